/*
 * Shows a static page: it loads activity_agreement and lets the activity itself handle title-bar
 * clicks.
 */
package cn.com.talteria.dxb.mvp.ui.activity;

import butterknife.BindView;

import cn.com.talteria.dxb.R;
import cn.com.talteria.dxb.app.base.BaseActivity;

import com.hjq.bar.TitleBar;

/**
 * The user agreement, from R.string.agreement_text.
 */
public class AgreementActivity extends BaseActivity {
    @BindView(R.id.title_agreement)
    TitleBar titleBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initView() {
        // Passing this compiles because BaseActivity is a title-bar listener.
        titleBar.setOnTitleBarListener(this);
    }
}
