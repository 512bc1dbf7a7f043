/*
 * Declares the contract for one order's detail: the Presenter asks by integer id, the Model emits
 * an OrderDetailBean wrapped in BaseObjectBean, and the View shows it via onGetOrderSuccess or
 * reports a Throwable through onError.
 */
package cn.com.talteria.dxb.mvp.contract;

import cn.com.talteria.dxb.app.base.BaseView;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;
import cn.com.talteria.dxb.mvp.model.entity.OrderDetailBean;

import io.reactivex.Flowable;

public interface OrderDetailContract {
    interface View extends BaseView {
        void onGetOrderSuccess(BaseObjectBean<OrderDetailBean> data);

        void showLoading();

        void hideLoading();

        void onError(Throwable e);
    }


    interface Model {
        Flowable<BaseObjectBean<OrderDetailBean>> getOrder(int id);
    }


    interface Presenter {
        void getOrder(int id);
    }
}
