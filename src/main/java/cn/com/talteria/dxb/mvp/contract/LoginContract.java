package cn.com.talteria.dxb.mvp.contract;

import cn.com.talteria.dxb.app.base.BaseView;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;

import io.reactivex.Flowable;

/**
 * Contract for logging in: a phone and a password, answered with the account's token.
 */
public interface LoginContract {
    interface View extends BaseView {
        void onLoginSuccess(BaseObjectBean<String> result);
    }

    interface Model {
        Flowable<BaseObjectBean<String>> login(String phone, String pwd);
    }

    interface Presenter {
        void login(String phone, String pwd);
    }
}
