/*
 * Declares the contract for saving one card schedule: the Presenter passes the card id, week
 * string, start and end times, status and name, and the View gets back a raw BaseObjectBean or a
 * Throwable.
 */
package cn.com.talteria.dxb.mvp.contract;

import cn.com.talteria.dxb.app.base.BaseView;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;

import io.reactivex.Flowable;

public interface ScheduleEditContract {
    interface View extends BaseView {

        void onSetScheduleSuccess(BaseObjectBean data);

        void onError(Throwable e);

        void hideLoading();

        void showLoading();
    }

    interface Model {
        Flowable<BaseObjectBean> setCardSchedule(String cardId, String week, String endTime, String startTime, String status,String scheduleName);
    }

    interface Presenter {
        void setCardSchedule(String cardId, String week, String startTime, String endTime, String status,String scheduleName);

    }
}
