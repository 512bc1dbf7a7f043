/*
 * Declares the contract for buying voice service: the Presenter fetches the voice price and buys
 * or supplements voice for a card with a product and pay mode, and the Model returns a PriceBean
 * for the price and a CardOrderBean for each purchase.
 */
package cn.com.talteria.dxb.mvp.contract;

import cn.com.talteria.dxb.app.base.BaseView;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;
import cn.com.talteria.dxb.mvp.model.entity.CardOrderBean;
import cn.com.talteria.dxb.mvp.model.entity.PriceBean;

import io.reactivex.Flowable;

public interface OrderVoiceContract {
    interface View extends BaseView {
        void onGetPriceSuccess(BaseObjectBean<PriceBean> data);

        void onBuyVoiceSuccess(BaseObjectBean<CardOrderBean> data);

        void onSupplyVoiceSuccess(BaseObjectBean<CardOrderBean> data);

        void onError(Throwable e);

        void hideLoading();

        void showLoading();
    }

    interface Model {
        Flowable<BaseObjectBean<PriceBean>> getVoicePrice();

        /**
         * buyVoice and supplyVoice share one signature and result type, so the View tells their
         * results apart only by which success callback is called.
         */
        Flowable<BaseObjectBean<CardOrderBean>> buyVoice(int cardId, int product, int payMode);

        Flowable<BaseObjectBean<CardOrderBean>> supplyVoice(int cardId, int product, int payMode);
    }


    interface Presenter {
        void getVoicePrice();

        void buyVoice(int cardId, int product, int payMode);

        void supplyVoice(int cardId, int product, int payMode);
    }
}
