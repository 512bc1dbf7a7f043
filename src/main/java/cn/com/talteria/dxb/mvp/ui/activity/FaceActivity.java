package cn.com.talteria.dxb.mvp.ui.activity;

import android.content.Intent;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.talteria.dxb.R;
import cn.com.talteria.dxb.app.base.BaseActivity;

import com.hjq.bar.TitleBar;

/**
 * The face page of a binding ("from" and "stu_id" in its Intent). The photo itself needs the
 * camera; the button goes on to the success page.
 */
public class FaceActivity extends BaseActivity {
    @BindView(R.id.title_face)
    TitleBar titleBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_face;
    }

    @Override
    public void initView() {
        titleBar.setOnTitleBarListener(this);
    }

    @OnClick(R.id.btn_face_next)
    public void doNext() {
        Intent intent = new Intent(this, BindStuSuccessActivity.class);
        intent.putExtra("from", getIntent().getStringExtra("from"));
        startActivity(intent);
        finish();
    }
}
