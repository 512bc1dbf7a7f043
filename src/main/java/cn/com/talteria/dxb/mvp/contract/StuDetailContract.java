package cn.com.talteria.dxb.mvp.contract;

import cn.com.talteria.dxb.app.base.BaseView;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;

import io.reactivex.Flowable;

/**
 * Contract for the student detail screen: bind a student by id, answered through onBindSuccess or
 * onError.
 */
public interface StuDetailContract {
    interface View extends BaseView {
        void onBindSuccess(BaseObjectBean data);

        void onError(Throwable e);

        void hideLoading();

        void showLoading();
    }

    interface Model {

        Flowable<BaseObjectBean> bind(String studentId);
    }

    interface Presenter {

        void bind(String studentId);
    }
}
