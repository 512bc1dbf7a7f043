package cn.com.talteria.dxb.mvp.presenter;

import cn.com.talteria.dxb.app.base.BasePresenter;
import cn.com.talteria.dxb.mvp.contract.SetContract;
import cn.com.talteria.dxb.mvp.model.SetModel;

public class SetPresenter extends BasePresenter<SetContract.View> implements SetContract.Presenter {
    private final SetContract.Model model = new SetModel();

    @Override
    public void getVersion(String originVersion, String type) {
        request(model.getVersion(originVersion, type), result -> mView.onGetVersionSuccess(result));
    }
}
