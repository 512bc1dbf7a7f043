/*
 * Declares the contract for extending an order: the Presenter loads extension details for an order
 * and posts an extension with a product id and autoType, and the Model answers with an
 * OrderExtendBean and a CardOrderBean respectively, each delivered to its own View callback.
 */
package cn.com.talteria.dxb.mvp.contract;

import cn.com.talteria.dxb.app.base.BaseView;
import cn.com.talteria.dxb.mvp.model.OrderExtendBean;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;
import cn.com.talteria.dxb.mvp.model.entity.CardOrderBean;

import io.reactivex.Flowable;

public interface OrderContract {
    interface View extends BaseView {
        void onGetOrderExtendSuccess(BaseObjectBean<OrderExtendBean> data);

        void onPostOrderExtendSuccess(BaseObjectBean<CardOrderBean> data);

        void showLoading();

        void hideLoading();

        void onError(Throwable e);
    }


    interface Model {
        Flowable<BaseObjectBean<OrderExtendBean>> getOrderExtend(int type);

        /**
         * The Presenter's orderId argument corresponds to this method's id parameter.
         */
        Flowable<BaseObjectBean<CardOrderBean>> postOrderExtend(int productId, int id, int autoType);
    }


    interface Presenter {

        void getOrderExtend(int orderId);

        void postOrderExtend(int productId, int orderId, int autoType);
    }
}
