/*
 * Shows a static page: it loads activity_policy and hands title-bar clicks to the activity, which
 * is a listener through BaseActivity.
 */
package cn.com.talteria.dxb.mvp.ui.activity;

import butterknife.BindView;

import cn.com.talteria.dxb.R;
import cn.com.talteria.dxb.app.base.BaseActivity;

import com.hjq.bar.TitleBar;

/**
 * The privacy policy, from R.string.policy_text.
 */
public class PolicyActivity extends BaseActivity {
    @BindView(R.id.title_policy)
    TitleBar titleBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_policy;
    }

    @Override
    public void initView() {
        titleBar.setOnTitleBarListener(this);
    }
}
