/*
 * Sends a phone and password to the model through the inherited request and passes the reply, with
 * its String data, to the view.
 */
package cn.com.talteria.dxb.mvp.presenter;

import cn.com.talteria.dxb.app.base.BasePresenter;
import cn.com.talteria.dxb.mvp.contract.LoginContract;
import cn.com.talteria.dxb.mvp.model.LoginModel;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;

import io.reactivex.functions.Consumer;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    private final LoginContract.Model model = new LoginModel();

    @Override
    public void login(String phone, String pwd) {
        request(model.login(phone, pwd), new Consumer<BaseObjectBean<String>>() {
            @Override
            public void accept(BaseObjectBean<String> result) {
                // Error replies arrive here too; LoginActivity checks getError before it reads the
                // token.
                mView.onLoginSuccess(result);
            }
        });
    }
}
