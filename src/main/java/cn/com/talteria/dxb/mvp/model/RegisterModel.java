/*
 * Backs registration with the shared Retrofit API: a captcha request for a phone and a state, and
 * the register call with user id, password and code.
 */
package cn.com.talteria.dxb.mvp.model;

import cn.com.talteria.dxb.mvp.contract.RegisterContract;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;
import cn.com.talteria.dxb.net.RetrofitClient;

import io.reactivex.Flowable;

public class RegisterModel implements RegisterContract.Model {
    @Override
    public Flowable<BaseObjectBean> getCaptcha(String phone, String state) {
        return RetrofitClient.getApi().getCaptcha(phone, state);
    }

    @Override
    public Flowable<BaseObjectBean> doRegister(String userId, String pwd, String code) {
        return RetrofitClient.getApi().register(userId, pwd, code);
    }
}
