/*
 * Serves the main screen with three server calls and one local store. Card list, version check and
 * a message page each go through the inherited request, and each callback forwards the full reply
 * to a matching view method. insertMultCardDao instead calls the model straight away and reports
 * nothing back.
 */
package cn.com.talteria.dxb.mvp.presenter;

import cn.com.talteria.dxb.app.base.BasePresenter;
import cn.com.talteria.dxb.mvp.contract.MainContract;
import cn.com.talteria.dxb.mvp.model.MainModel;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;
import cn.com.talteria.dxb.mvp.model.entity.CardBean;
import cn.com.talteria.dxb.mvp.model.entity.CustomUpdateResult;
import cn.com.talteria.dxb.mvp.model.entity.MsgNoticeBean;

import io.reactivex.functions.Consumer;

import java.util.List;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {
    private final MainContract.Model model = new MainModel();

    @Override
    public void getCardList() {
        request(model.getCardList(), new Consumer<BaseObjectBean<List<CardBean>>>() {
            @Override
            public void accept(BaseObjectBean<List<CardBean>> result) {
                mView.onGetCardListSuccess(result);
            }
        });
    }

    @Override
    public void getVersion(String type, String originVersion) {
        request(model.getVersion(type, originVersion), new Consumer<BaseObjectBean<CustomUpdateResult>>() {
            @Override
            public void accept(BaseObjectBean<CustomUpdateResult> result) {
                mView.onGetVersionSuccess(result);
            }
        });
    }

    @Override
    public void insertMultCardDao(List<CardBean> list) {
        // This call does not go through request, so no callback reaches the view for this store.
        model.insertMultCardDao(list);
    }

    @Override
    public void getMessage(int pageNumber, int pageSize) {
        // Both numbers go to the model unchanged; no range check happens here.
        request(model.getMessage(pageNumber, pageSize), new Consumer<BaseObjectBean<MsgNoticeBean>>() {
            @Override
            public void accept(BaseObjectBean<MsgNoticeBean> result) {
                mView.onGetMessageSuccess(result);
            }
        });
    }
}
