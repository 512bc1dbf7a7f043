/*
 * Returns the API's login call for a phone and a password as a Flowable, leaving threading and
 * subscription to the caller.
 */
package cn.com.talteria.dxb.mvp.model;

import cn.com.talteria.dxb.mvp.contract.LoginContract;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;
import cn.com.talteria.dxb.net.RetrofitClient;

import io.reactivex.Flowable;

public class LoginModel implements LoginContract.Model {
    @Override
    public Flowable<BaseObjectBean<String>> login(String phone, String pwd) {
        return RetrofitClient.getApi().login(phone, pwd);
    }
}
