/*
 * Asks the model whether a newer app version exists and forwards the CustomUpdateResult reply,
 * success or not, to the settings view.
 */
package cn.com.talteria.dxb.mvp.presenter;

import cn.com.talteria.dxb.app.base.BasePresenter;
import cn.com.talteria.dxb.mvp.contract.SetContract;
import cn.com.talteria.dxb.mvp.model.SetModel;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;
import cn.com.talteria.dxb.mvp.model.entity.CustomUpdateResult;

import io.reactivex.functions.Consumer;

public class SetPresenter extends BasePresenter<SetContract.View> implements SetContract.Presenter {
    private final SetContract.Model model = new SetModel();

    @Override
    public void getVersion(String originVersion, String type) {
        // The arguments go on as originVersion, then type, which is the opposite of
        // MainPresenter's order.
        request(model.getVersion(originVersion, type), new Consumer<BaseObjectBean<CustomUpdateResult>>() {
            @Override
            public void accept(BaseObjectBean<CustomUpdateResult> result) {
                mView.onGetVersionSuccess(result);
            }
        });
    }
}
