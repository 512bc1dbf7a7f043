/*
 * Turns the code-entry screen's two actions into model calls. Each method hands the model's call
 * for a resend or a password set to the inherited request, together with a callback. That callback
 * passes the whole BaseObjectBean to the attached view, whatever its error value. The view is
 * reached through mView, so it must be attached before either method runs.
 */
package cn.com.talteria.dxb.mvp.presenter;

import cn.com.talteria.dxb.app.base.BasePresenter;
import cn.com.talteria.dxb.mvp.contract.InputCodeContract;
import cn.com.talteria.dxb.mvp.model.InputCodeModel;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;

import io.reactivex.functions.Consumer;

public class InputCodePresenter extends BasePresenter<InputCodeContract.View> implements InputCodeContract.Presenter {
    private final InputCodeContract.Model model = new InputCodeModel();

    @Override
    public void reGetCaptcha(String account, String state) {
        request(model.reGetCaptcha(account, state), new Consumer<BaseObjectBean>() {
            @Override
            public void accept(BaseObjectBean result) {
                mView.onGetCaptchaSuccess(result);
            }
        });
    }

    @Override
    public void setPwd(String account, String pwd, String code) {
        request(model.setPwd(account, pwd, code), new Consumer<BaseObjectBean>() {
            @Override
            public void accept(BaseObjectBean result) {
                mView.onSetPwdSuccess(result);
            }
        });
    }
}
