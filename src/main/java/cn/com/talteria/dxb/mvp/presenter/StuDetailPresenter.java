/*
 * Sends a pupil id to the model to bind it and forwards the reply, success or not, to the view's
 * onBindSuccess.
 */
package cn.com.talteria.dxb.mvp.presenter;

import cn.com.talteria.dxb.app.base.BasePresenter;
import cn.com.talteria.dxb.mvp.contract.StuDetailContract;
import cn.com.talteria.dxb.mvp.model.StuDetailModel;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;

import io.reactivex.functions.Consumer;

public class StuDetailPresenter extends BasePresenter<StuDetailContract.View> implements StuDetailContract.Presenter {
    private final StuDetailContract.Model model = new StuDetailModel();

    @Override
    public void bind(String studentId) {
        // An empty id is passed on as it is; no check happens here.
        request(model.bind(studentId), new Consumer<BaseObjectBean>() {
            @Override
            public void accept(BaseObjectBean result) {
                mView.onBindSuccess(result);
            }
        });
    }
}
