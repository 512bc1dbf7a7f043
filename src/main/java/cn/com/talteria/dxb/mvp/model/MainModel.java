/*
 * Serves the main screen with three server calls from the shared Retrofit API: the card list, the
 * version check and a page of messages. A fourth, local step replaces the stored cards through
 * DaoManager. The network calls only return Flowables and run once subscribed.
 */
package cn.com.talteria.dxb.mvp.model;

import cn.com.talteria.dxb.mvp.contract.MainContract;
import cn.com.talteria.dxb.mvp.model.data.DaoManager;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;
import cn.com.talteria.dxb.mvp.model.entity.CardBean;
import cn.com.talteria.dxb.mvp.model.entity.CustomUpdateResult;
import cn.com.talteria.dxb.mvp.model.entity.MsgNoticeBean;
import cn.com.talteria.dxb.net.RetrofitClient;

import io.reactivex.Flowable;

import java.util.List;

public class MainModel implements MainContract.Model {
    @Override
    public Flowable<BaseObjectBean<List<CardBean>>> getCardList() {
        return RetrofitClient.getApi().getCardList();
    }

    /**
     * Unlike the other methods, this one writes to SQLite at once, on the calling thread.
     */
    @Override
    public void insertMultCardDao(List<CardBean> list) {
        DaoManager.getInstance().insertMultCard(list);
    }

    @Override
    public Flowable<BaseObjectBean<CustomUpdateResult>> getVersion(String type, String originVersion) {
        return RetrofitClient.getApi().getVersion(type, originVersion);
    }

    @Override
    public Flowable<BaseObjectBean<MsgNoticeBean>> getMessage(int pageNumber, int pageSize) {
        return RetrofitClient.getApi().getMessage(pageNumber, pageSize);
    }
}
