package cn.com.talteria.dxb.app.base;

/**
 * UI calls that every screen's View shares: the progress indicator and the failure of a request.
 */
public interface BaseView {
    void showLoading();

    void hideLoading();

    void onError(Throwable e);
}
