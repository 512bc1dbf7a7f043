/*
 * Declares the registration contract: the Presenter requests a captcha for a phone number and a
 * state string, and registers with a user id, password and code, each raw BaseObjectBean result
 * reaching the View through its own success callback or onError.
 */
package cn.com.talteria.dxb.mvp.contract;

import cn.com.talteria.dxb.app.base.BaseView;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;

import io.reactivex.Flowable;

public interface RegisterContract {
    interface View extends BaseView {
        void onCaptchaSuccess(BaseObjectBean data);

        void onRegisterSuccess(BaseObjectBean data);

        void onError(Throwable e);

        void hideLoading();

        void showLoading();
    }

    interface Model {
        Flowable<BaseObjectBean> getCaptcha(String phone, String state);

        Flowable<BaseObjectBean> doRegister(String userId, String pwd, String code);
    }

    //注册界面 Presenter 获取验证码
    interface Presenter {
        void getCaptcha(String phone, String state);

        void doRegister(String userId, String pwd, String code);
    }
}
