/*
 * Declares the contract for scanning and binding a card: the Presenter resolves a card id from a
 * scanned code and touchId and binds with a map of request parameters, and the View gets each raw
 * BaseObjectBean in its own callback.
 */
package cn.com.talteria.dxb.mvp.contract;

import cn.com.talteria.dxb.app.base.BaseView;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface PublicityContract {
    interface View extends BaseView {
        void onGetCardIdSuccess(BaseObjectBean data);

        void onBindSuccess(BaseObjectBean data);

        void onError(Throwable e);

        void hideLoading();

        void showLoading();
    }

    interface Model {
        Flowable<BaseObjectBean> getScanCardId(String code,String touchId);

        Flowable<BaseObjectBean> bind(Map<String, String> params);
    }

    interface Presenter {
        void getScanCardId(String code,String touchId);

        void bind(Map<String, String> params);
    }
}
