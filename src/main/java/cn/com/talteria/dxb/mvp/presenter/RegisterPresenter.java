package cn.com.talteria.dxb.mvp.presenter;

import cn.com.talteria.dxb.app.base.BasePresenter;
import cn.com.talteria.dxb.mvp.contract.RegisterContract;
import cn.com.talteria.dxb.mvp.model.RegisterModel;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {
    private final RegisterContract.Model model = new RegisterModel();

    @Override
    public void getCaptcha(String phone, String state) {
        request(model.getCaptcha(phone, state), result -> mView.onCaptchaSuccess(result));
    }

    @Override
    public void doRegister(String userId, String pwd, String code) {
        request(model.doRegister(userId, pwd, code), result -> mView.onRegisterSuccess(result));
    }
}
