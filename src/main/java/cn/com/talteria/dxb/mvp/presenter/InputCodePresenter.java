package cn.com.talteria.dxb.mvp.presenter;

import cn.com.talteria.dxb.app.base.BasePresenter;
import cn.com.talteria.dxb.mvp.contract.InputCodeContract;
import cn.com.talteria.dxb.mvp.model.InputCodeModel;

public class InputCodePresenter extends BasePresenter<InputCodeContract.View> implements InputCodeContract.Presenter {
    private final InputCodeContract.Model model = new InputCodeModel();

    @Override
    public void reGetCaptcha(String account, String state) {
        request(model.reGetCaptcha(account, state), result -> mView.onGetCaptchaSuccess(result));
    }

    @Override
    public void setPwd(String account, String pwd, String code) {
        request(model.setPwd(account, pwd, code), result -> mView.onSetPwdSuccess(result));
    }
}
