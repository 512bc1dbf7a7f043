/*
 * Declares the contract for renaming a card: the Presenter sends the card id and new name, the
 * Model answers with a raw BaseObjectBean, and the View gets onUpdateNameSuccess or onError.
 */
package cn.com.talteria.dxb.mvp.contract;

import cn.com.talteria.dxb.app.base.BaseView;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;

import io.reactivex.Flowable;

public interface UpdateNameContract {
    interface View extends BaseView {
        void onUpdateNameSuccess(BaseObjectBean data);

        void onError(Throwable e);

        void hideLoading();

        void showLoading();
    }

    interface Model {
        Flowable<BaseObjectBean> updateName(String cardId,String name);
    }

    interface Presenter {
        void updateName(String cardId,String name);
    }
}
