/*
 * Handles the first step of a password reset. The phone typed here is checked for blank, then
 * RegisterPresenter asks for a code with the forget-password purpose. The reply's message is
 * always shown, and only an error value of 0 opens InputCodeActivity, carrying the phone. Loading
 * uses the shared ProgressDialog and errors show as a toast.
 */
package cn.com.talteria.dxb.mvp.ui.activity;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.talteria.dxb.R;
import cn.com.talteria.dxb.app.base.BaseMvpActivity;
import cn.com.talteria.dxb.app.utils.MyContents;
import cn.com.talteria.dxb.app.utils.ProgressDialog;
import cn.com.talteria.dxb.app.utils.ToastUtils;
import cn.com.talteria.dxb.mvp.contract.RegisterContract;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;
import cn.com.talteria.dxb.mvp.presenter.RegisterPresenter;

import com.hjq.bar.TitleBar;

/**
 * First step of a password reset: a code is sent to the phone, then InputCodeActivity takes it.
 */
public class FindPwdActivity extends BaseMvpActivity<RegisterPresenter> implements RegisterContract.View {
    @BindView(R.id.title_findpwd)
    TitleBar titleBar;
    @BindView(R.id.et_find_phone)
    EditText etFindPhone;
    @BindView(R.id.btn_find_next)
    Button btnNext;
    /**
     * Set on each click and read in onCaptchaSuccess, so the code screen gets the number as it was
     * when the request was sent, even if the field changed since.
     */
    private String phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_findpwd;
    }

    @Override
    public void initView() {
        mPresenter = new RegisterPresenter();
        mPresenter.attachView(this);
        titleBar.setOnTitleBarListener(this);
    }

    @OnClick(R.id.btn_find_next)
    public void getVCode() {
        phone = etFindPhone.getText().toString().trim();
        // Blank or spaces-only input is empty after trim and stops here with the phone_null toast.
        if (phone.isEmpty()) {
            ToastUtils.show(getResources().getString(R.string.phone_null));
            return;
        }
        mPresenter.getCaptcha(phone, MyContents.CAPTCHA_FORGET_PWD);
    }

    @Override
    public void onCaptchaSuccess(BaseObjectBean data) {
        ToastUtils.show(data.getMessage());
        // Any non-zero error leaves the user on this screen to correct the number.
        if (data.getError() == 0) {
            Intent intent = new Intent(this, InputCodeActivity.class);
            intent.putExtra(MyContents.INTENT_DATA_ACCOUNT, phone);
            startActivity(intent);
        }
    }

    /**
     * Required by RegisterContract.View; this screen never calls doRegister, so it stays empty.
     */
    @Override
    public void onRegisterSuccess(BaseObjectBean data) {
    }

    @Override
    public void showLoading() {
        ProgressDialog.getInstance().show(this);
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.show(e.getMessage());
    }
}
