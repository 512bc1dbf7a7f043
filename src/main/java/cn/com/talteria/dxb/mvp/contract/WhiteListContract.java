/*
 * Declares the contract for a card's whitelist: the Presenter reads it by card id or writes it as
 * a map of string pairs, and both Model calls return a raw BaseObjectBean delivered to separate
 * View callbacks.
 */
package cn.com.talteria.dxb.mvp.contract;

import cn.com.talteria.dxb.app.base.BaseView;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface WhiteListContract {
    interface View extends BaseView {
        void onGetWhiteSuccess(BaseObjectBean data);

        void onSetWhiteSuccess(BaseObjectBean data);

        void onError(Throwable e);

        void hideLoading();

        void showLoading();
    }

    interface Model {
        Flowable<BaseObjectBean> getWhiteList(String cardId);

        Flowable<BaseObjectBean> setWhiteList(String cardId,Map<String, String> whiteList);
    }

    interface Presenter {
        void getWhiteList(String cardId);

        void setWhiteList(String cardId,Map<String, String> whiteList);
    }
}
