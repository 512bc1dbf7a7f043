/*
 * Declares the contract for a student's profile: the Presenter loads the Student for a card, saves
 * edits and fetches the school mode, with the Model answering each as a Flowable and the View
 * receiving a matching success callback.
 */
package cn.com.talteria.dxb.mvp.contract;

import cn.com.talteria.dxb.app.base.BaseView;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;
import cn.com.talteria.dxb.mvp.model.entity.Student;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MultipartBody;

public interface StuInfoContract {
    interface View extends BaseView {
        void onGetStuSuccess(BaseObjectBean<Student> data);

        void onSetStuSuccess(BaseObjectBean data);

        void onGetSchoolSuccess(BaseObjectBean data);

        void showLoading();

        void hideLoading();

        void onError(Throwable e);
    }

    interface Model {
        Flowable<BaseObjectBean<Student>> getStuInfo(String cardId);
        /**
         * Edits travel as OkHttp multipart parts, so text fields and file uploads can be sent in
         * one request.
         */
        Flowable<BaseObjectBean> setStuInfo(List<MultipartBody.Part> parts);
        Flowable<BaseObjectBean> getSchoolMode();
    }


    interface Presenter {
        void getStuInfo(String cardId);
        void setStuInfo(List<MultipartBody.Part> parts);
        void getSchoolMode();
    }
}
