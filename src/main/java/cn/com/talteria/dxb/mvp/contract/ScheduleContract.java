/*
 * Declares the contract for a card's schedule list: the Presenter loads all schedules for a card,
 * sets one schedule's state, or deletes schedules by an id string, and the Model returns a typed
 * list for loads and a raw BaseObjectBean for the other two calls.
 */
package cn.com.talteria.dxb.mvp.contract;

import cn.com.talteria.dxb.app.base.BaseView;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;
import cn.com.talteria.dxb.mvp.model.entity.CardScheduleBean;

import io.reactivex.Flowable;

import java.util.List;

public interface ScheduleContract {
    interface View extends BaseView {
        void onGetScheduleSuccess(BaseObjectBean<List<CardScheduleBean>> data);

        void onSetStatusSuccess(BaseObjectBean data);

        void onDeleteScheduleSuccess(BaseObjectBean data);

        void onError(Throwable e);

        void hideLoading();

        void showLoading();

        /**
         * A second Throwable callback beside onError; which failures reach it is decided by the
         * Presenter.
         */
        void onGetError(Throwable e);

    }

    interface Model {
        Flowable<BaseObjectBean<List<CardScheduleBean>>> getCardSchedule(String cardId);

        Flowable<BaseObjectBean> setScheduleState(String cardId, String scheduleId);

        Flowable<BaseObjectBean> deleteSchedule(String id);
    }

    interface Presenter {
        void getCardSchedule(String cardId);

        void setScheduleState(String cardId, String schedule);

        void deleteSchedule(String ids);
    }
}
