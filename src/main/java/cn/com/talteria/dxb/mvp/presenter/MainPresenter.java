package cn.com.talteria.dxb.mvp.presenter;

import cn.com.talteria.dxb.app.base.BasePresenter;
import cn.com.talteria.dxb.mvp.contract.MainContract;
import cn.com.talteria.dxb.mvp.model.MainModel;
import cn.com.talteria.dxb.mvp.model.entity.CardBean;

import java.util.List;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {
    private final MainContract.Model model = new MainModel();

    @Override
    public void getCardList() {
        request(model.getCardList(), result -> mView.onGetCardListSuccess(result));
    }

    @Override
    public void getVersion(String type, String originVersion) {
        request(model.getVersion(type, originVersion), result -> mView.onGetVersionSuccess(result));
    }

    @Override
    public void insertMultCardDao(List<CardBean> list) {
        model.insertMultCardDao(list);
    }

    @Override
    public void getMessage(int pageNumber, int pageSize) {
        request(model.getMessage(pageNumber, pageSize), result -> mView.onGetMessageSuccess(result));
    }
}
