/*
 * Declares the contract for a card's power-saving schedule: the Presenter reads it by card id or
 * sets new start and stop times, and the Model returns a PowerSaveBean for reads and a raw
 * BaseObjectBean for writes.
 */
package cn.com.talteria.dxb.mvp.contract;

import cn.com.talteria.dxb.app.base.BaseView;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;
import cn.com.talteria.dxb.mvp.model.entity.PowerSaveBean;

import io.reactivex.Flowable;

public interface PowerSaveContract {
    interface View extends BaseView {
        void onGetScheduleSuccess(BaseObjectBean<PowerSaveBean> data);

        void onSetScheduleSuccess(BaseObjectBean data);

        void showLoading();

        void hideLoading();

        void onError(Throwable e);
    }


    interface Model {
        Flowable<BaseObjectBean<PowerSaveBean>> getSchedule(String cardId);
        /**
         * start and stop are plain strings, so their time format is set by whatever implements the
         * Model.
         */
        Flowable<BaseObjectBean> setSchedule(String cardId, String start, String stop);
    }


    interface Presenter {
        void getSchedule(String cardId);
        void setSchedule(String cardId, String start, String stop);
    }
}
