package cn.com.talteria.dxb.mvp.contract;

import cn.com.talteria.dxb.app.base.BaseView;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;

import io.reactivex.Flowable;

/**
 * Contract for the second step of a password reset: ask for the code again, or set the new
 * password with the code.
 */
public interface InputCodeContract {
    interface View extends BaseView {
        void onGetCaptchaSuccess(BaseObjectBean result);

        void onSetPwdSuccess(BaseObjectBean result);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Model {
        Flowable<BaseObjectBean> reGetCaptcha(String account, String state);

        Flowable<BaseObjectBean> setPwd(String account, String pwd, String code);
    }

    interface Presenter {
        void reGetCaptcha(String account, String state);

        void setPwd(String account, String pwd, String code);
    }
}
