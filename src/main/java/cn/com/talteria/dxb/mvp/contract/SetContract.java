/*
 * Declares the settings contract for checking for an update: the Presenter passes the current
 * version and a type string, the Model returns a CustomUpdateResult wrapped in BaseObjectBean, and
 * the View receives it in onGetVersionSuccess or onError.
 */
package cn.com.talteria.dxb.mvp.contract;

import cn.com.talteria.dxb.app.base.BaseView;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;
import cn.com.talteria.dxb.mvp.model.entity.CustomUpdateResult;

import io.reactivex.Flowable;

public interface SetContract {
   interface View extends BaseView {
        void onGetVersionSuccess(BaseObjectBean<CustomUpdateResult> data);

        void onError(Throwable e);

        void hideLoading();

        void showLoading();
    }

    interface Model {
        Flowable<BaseObjectBean<CustomUpdateResult>> getVersion(String originVersion,String type);
    }

    interface Presenter {
        void getVersion(String originVersion,String type);
    }
}
