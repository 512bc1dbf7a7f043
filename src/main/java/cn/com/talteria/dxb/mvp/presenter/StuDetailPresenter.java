package cn.com.talteria.dxb.mvp.presenter;

import cn.com.talteria.dxb.app.base.BasePresenter;
import cn.com.talteria.dxb.mvp.contract.StuDetailContract;
import cn.com.talteria.dxb.mvp.model.StuDetailModel;

public class StuDetailPresenter extends BasePresenter<StuDetailContract.View> implements StuDetailContract.Presenter {
    private final StuDetailContract.Model model = new StuDetailModel();

    @Override
    public void bind(String cardId) {
        request(model.bind(cardId), result -> mView.onBindSuccess(result));
    }
}
