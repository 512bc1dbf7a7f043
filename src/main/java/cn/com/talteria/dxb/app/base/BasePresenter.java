package cn.com.talteria.dxb.app.base;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the attached View. Requests run on the io scheduler and answer on the main thread, with
 * the loading indicator shown around them; nothing reaches a View that has been detached.
 */
public class BasePresenter<V extends BaseView> {
    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }

    public boolean isViewAttached() {
        return mView != null;
    }

    protected <T> void request(Flowable<T> flowable, final Consumer<T> onSuccess) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T result) throws Exception {
                        if (isViewAttached()) {
                            mView.hideLoading();
                            onSuccess.accept(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (isViewAttached()) {
                            mView.hideLoading();
                            mView.onError(throwable);
                        }
                    }
                });
    }
}
