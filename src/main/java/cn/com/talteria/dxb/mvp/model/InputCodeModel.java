/*
 * Backs the password-reset code step with two calls to the shared Retrofit API: a new captcha for
 * the account and state, and the new password set with the code.
 */
package cn.com.talteria.dxb.mvp.model;

import cn.com.talteria.dxb.mvp.contract.InputCodeContract;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;
import cn.com.talteria.dxb.net.RetrofitClient;

import io.reactivex.Flowable;

public class InputCodeModel implements InputCodeContract.Model {
    @Override
    public Flowable<BaseObjectBean> reGetCaptcha(String account, String state) {
        return RetrofitClient.getApi().getCaptcha(account, state);
    }

    @Override
    public Flowable<BaseObjectBean> setPwd(String account, String pwd, String code) {
        return RetrofitClient.getApi().setPwd(account, pwd, code);
    }
}
