/*
 * Declares the contract for the message notice screen: the Presenter fetches a page of notices or
 * marks one read by id, and the Model returns each as a Flowable whose result goes to a matching
 * View callback.
 */
package cn.com.talteria.dxb.mvp.contract;

import cn.com.talteria.dxb.app.base.BaseView;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;
import cn.com.talteria.dxb.mvp.model.entity.MsgNoticeBean;

import io.reactivex.Flowable;

public interface MsgNoticeContract {
    interface View extends BaseView {
        void onGetMessageSuccess(BaseObjectBean<MsgNoticeBean> data);

        void onReadMessageSuccess(BaseObjectBean data);

        void showLoading();

        void hideLoading();

        void onError(Throwable e);
    }


    interface Model {
        Flowable<BaseObjectBean<MsgNoticeBean>> getMessage(int pageNumber, int pageSize);
        /**
         * Returns the raw BaseObjectBean, so any payload of the read call is untyped.
         */
        Flowable<BaseObjectBean> readMessage(String id);
    }


    interface Presenter {
        void getMessage(int pageNumber, int pageSize);
        void readMessage(String id);
    }
}
