/*
 * Defines the MVP contract for the main screen: the Presenter asks for the card list, a version
 * check and a page of messages, and the Model answers each with a Flowable of BaseObjectBean whose
 * payload type matches one View success callback. The Model's card-storing method is void and
 * returns no Flowable, so no View callback pairs with it.
 */
package cn.com.talteria.dxb.mvp.contract;

import cn.com.talteria.dxb.app.base.BaseView;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;
import cn.com.talteria.dxb.mvp.model.entity.CardBean;
import cn.com.talteria.dxb.mvp.model.entity.CustomUpdateResult;
import cn.com.talteria.dxb.mvp.model.entity.MsgNoticeBean;

import io.reactivex.Flowable;

import java.util.List;

public interface MainContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void onGetCardListSuccess(BaseObjectBean<List<CardBean>> result);

        void onGetVersionSuccess(BaseObjectBean<CustomUpdateResult> data);

        void onGetMessageSuccess(BaseObjectBean<MsgNoticeBean> data);

        void showLoading();

        void hideLoading();

        void onError(Throwable e);
    }

    //Model层定义接口,外部只需关心接口,无需关心具体实现,降低耦合度
    interface Model {
        Flowable<BaseObjectBean<List<CardBean>>> getCardList();
        //存入数据库
        void insertMultCardDao(List<CardBean> list);

        Flowable<BaseObjectBean<CustomUpdateResult>> getVersion(String type, String originVersion);

        /**
         * pageNumber and pageSize pick one page of notices, but the page arrives as a single
         * MsgNoticeBean rather than a list.
         */
        Flowable<BaseObjectBean<MsgNoticeBean>> getMessage(int pageNumber, int pageSize);
    }

    interface Presenter {

        void getCardList();

        void getVersion(String type, String originVersion);

        void insertMultCardDao(List<CardBean> list);

        void getMessage(int pageNumber, int pageSize);
    }
}
