/*
 * Declares the contract for unbinding a card: the Presenter passes the card id, the Model returns
 * a raw BaseObjectBean, and the View receives it in onUnBindCardSuccess or a Throwable in onError.
 */
package cn.com.talteria.dxb.mvp.contract;

import cn.com.talteria.dxb.app.base.BaseView;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;

import io.reactivex.Flowable;

public interface UnbindCardContract {
    interface View extends BaseView {
        void onUnBindCardSuccess(BaseObjectBean data);

        void onError(Throwable e);

        void hideLoading();

        void showLoading();
    }

    interface Model {
        Flowable<BaseObjectBean> unbindCard(String cardId);
    }

    interface Presenter {
        void unbindCard(String cardId);
    }
}
