/*
 * Declares the contract for a card's trail records: the Presenter asks for entries between a start
 * and end date, the Model emits them as a list of TrailBean in a BaseObjectBean, and the View gets
 * them in onSuccess or onError.
 */
package cn.com.talteria.dxb.mvp.contract;

import cn.com.talteria.dxb.app.base.BaseView;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;
import cn.com.talteria.dxb.mvp.model.entity.TrailBean;

import io.reactivex.Flowable;

import java.util.List;

public interface TrailContract {
    interface View extends BaseView {
        void onSuccess(BaseObjectBean<List<TrailBean>> data);

        void showLoading();

        void hideLoading();

        void onError(Throwable e);
    }

    //Model层定义接口,外部只需关心接口,无需关心具体实现,降低耦合度
    interface Model  {
        Flowable<BaseObjectBean<List<TrailBean>>> getTrailById(String cardId, String startDate, String endDate);
    }

    interface Presenter  {
        void getTrailById(String cardId, String startDate, String endDate);
    }
}
