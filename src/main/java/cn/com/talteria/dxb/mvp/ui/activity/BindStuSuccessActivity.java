package cn.com.talteria.dxb.mvp.ui.activity;

import android.content.Intent;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.talteria.dxb.R;
import cn.com.talteria.dxb.app.base.BaseActivity;
import cn.com.talteria.dxb.app.base.BaseApplication;

import com.hjq.bar.TitleBar;

/**
 * Says that the pupil is bound. A binding that began at login goes on to the main screen; any
 * other returns to where it began.
 */
public class BindStuSuccessActivity extends BaseActivity {
    @BindView(R.id.title_bind_success)
    TitleBar titleBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_success;
    }

    @Override
    public void initView() {
        titleBar.setOnTitleBarListener(this);
    }

    @OnClick(R.id.btn_bind_success)
    public void doFinish() {
        if ("LoginActivity".equals(getIntent().getStringExtra("from"))) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            BaseApplication.destoryActivity("StuDetailActivity");
        }
        finish();
    }
}
