/*
 * Declares the contract for the order result screen: refreshMain takes no arguments and fetches
 * the card list, which the Model emits as a BaseObjectBean of CardBean list and the View receives
 * in onOrderSuccess.
 */
package cn.com.talteria.dxb.mvp.contract;

import cn.com.talteria.dxb.app.base.BaseView;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;
import cn.com.talteria.dxb.mvp.model.entity.CardBean;

import io.reactivex.Flowable;

import java.util.List;

public interface OrderResultContract {
    interface View extends BaseView {
        void onOrderSuccess(BaseObjectBean<List<CardBean>> result);

        void onError(Throwable e);

        void hideLoading();

        void showLoading();
    }


    interface Model {
        Flowable<BaseObjectBean<List<CardBean>>> refreshMain();
    }


    interface Presenter {
        void refreshMain();
    }
}
