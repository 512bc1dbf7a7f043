/*
 * Binds the account to a student by passing the student id to the API's bind call, returned as a
 * Flowable that runs when subscribed.
 */
package cn.com.talteria.dxb.mvp.model;

import cn.com.talteria.dxb.mvp.contract.StuDetailContract;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;
import cn.com.talteria.dxb.net.RetrofitClient;

import io.reactivex.Flowable;

public class StuDetailModel implements StuDetailContract.Model {
    @Override
    public Flowable<BaseObjectBean> bind(String studentId) {
        return RetrofitClient.getApi().bind(studentId);
    }
}
