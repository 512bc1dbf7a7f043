/*
 * Handles code requests and registration for both RegisterActivity and FindPwdActivity. The state
 * argument picks the code's purpose: those screens pass MyContents.CAPTCHA_REGISTER or
 * CAPTCHA_FORGET_PWD. Replies reach the view unfiltered, and each screen reads getError itself.
 */
package cn.com.talteria.dxb.mvp.presenter;

import cn.com.talteria.dxb.app.base.BasePresenter;
import cn.com.talteria.dxb.mvp.contract.RegisterContract;
import cn.com.talteria.dxb.mvp.model.RegisterModel;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;

import io.reactivex.functions.Consumer;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {
    private final RegisterContract.Model model = new RegisterModel();

    @Override
    public void getCaptcha(String phone, String state) {
        request(model.getCaptcha(phone, state), new Consumer<BaseObjectBean>() {
            @Override
            public void accept(BaseObjectBean result) {
                mView.onCaptchaSuccess(result);
            }
        });
    }

    @Override
    public void doRegister(String userId, String pwd, String code) {
        request(model.doRegister(userId, pwd, code), new Consumer<BaseObjectBean>() {
            @Override
            public void accept(BaseObjectBean result) {
                mView.onRegisterSuccess(result);
            }
        });
    }
}
