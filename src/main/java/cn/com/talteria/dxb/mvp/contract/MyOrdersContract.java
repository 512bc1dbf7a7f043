/*
 * Declares the contract for listing orders: getOrders takes no arguments, the Model emits the
 * whole list wrapped in a BaseObjectBean, and the View receives it in onGetOrdersSuccess or a
 * Throwable in onError.
 */
package cn.com.talteria.dxb.mvp.contract;

import cn.com.talteria.dxb.app.base.BaseView;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;
import cn.com.talteria.dxb.mvp.model.entity.OrdersBean;

import io.reactivex.Flowable;

import java.util.List;

public interface MyOrdersContract {
    interface View extends BaseView {
        void onGetOrdersSuccess(BaseObjectBean<List<OrdersBean>> data);

        void showLoading();

        void hideLoading();

        void onError(Throwable e);
    }

    interface Model {
        Flowable<BaseObjectBean<List<OrdersBean>>> getOrders();
    }


    interface Presenter {
        void getOrders();
    }
}
