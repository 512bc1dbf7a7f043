package cn.com.talteria.dxb.app.base;

/**
 * A screen with a presenter, which the screen creates in initView and which is detached when the
 * screen is destroyed.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity {
    protected P mPresenter;

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
