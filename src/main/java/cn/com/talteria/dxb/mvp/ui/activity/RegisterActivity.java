/*
 * Runs the registration screen, which has two buttons. getCode checks the phone and asks
 * RegisterPresenter for a code with the register purpose. doRegister checks phone, code and
 * password in that order, stops at the first failure with its own toast, then registers. Replies
 * come back to onCaptchaSuccess and onRegisterSuccess; only a register reply with error 0 moves on
 * to LoginActivity.
 */
package cn.com.talteria.dxb.mvp.ui.activity;

import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.talteria.dxb.R;
import cn.com.talteria.dxb.app.base.BaseMvpActivity;
import cn.com.talteria.dxb.app.utils.CommonUtils;
import cn.com.talteria.dxb.app.utils.MyContents;
import cn.com.talteria.dxb.app.utils.ProgressDialog;
import cn.com.talteria.dxb.app.utils.ToastUtils;
import cn.com.talteria.dxb.mvp.contract.RegisterContract;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;
import cn.com.talteria.dxb.mvp.presenter.RegisterPresenter;

import com.hjq.bar.TitleBar;

/**
 * Registers a phone: get a code for it, then register with a password and that code.
 */
public class RegisterActivity extends BaseMvpActivity<RegisterPresenter> implements RegisterContract.View {
    @BindView(R.id.title_register)
    TitleBar titleBar;
    @BindView(R.id.et_reg_phone)
    EditText et_reg_phone;
    @BindView(R.id.et_reg_code)
    EditText et_reg_code;
    @BindView(R.id.et_reg_pwd)
    EditText et_reg_pwd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        mPresenter = new RegisterPresenter();
        mPresenter.attachView(this);
        titleBar.setOnTitleBarListener(this);
    }

    /**
     * Reads the field fresh on each call, so the phone sent is the one typed at click time.
     */
    private String getPhone() {
        return et_reg_phone.getText().toString().trim();
    }

    @OnClick(R.id.btn_reg_code)
    public void getCode() {
        if (getPhone().isEmpty()) {
            ToastUtils.show(getResources().getString(R.string.phone_null));
            return;
        }
        mPresenter.getCaptcha(getPhone(), MyContents.CAPTCHA_REGISTER);
    }

    @OnClick(R.id.btn_register)
    public void doRegister() {
        // Trimmed before the checks, so a code of only spaces counts as empty.
        String code = et_reg_code.getText().toString().trim();
        String pwd = et_reg_pwd.getText().toString().trim();
        if (getPhone().isEmpty()) {
            ToastUtils.show(getResources().getString(R.string.phone_null));
            return;
        }
        if (code.isEmpty()) {
            ToastUtils.show(getResources().getString(R.string.code_null));
            return;
        }
        // The rule is in CommonUtils.validatePwd; any rejection shows password_hint1.
        if (!CommonUtils.validatePwd(pwd)) {
            ToastUtils.show(getResources().getString(R.string.password_hint1));
            return;
        }
        // The phone is sent in the presenter's userId slot.
        mPresenter.doRegister(getPhone(), pwd, code);
    }

    @Override
    public void onCaptchaSuccess(BaseObjectBean data) {
        // The message is shown for success and failure alike; a code reply never changes screen.
        ToastUtils.show(data.getMessage());
    }

    @Override
    public void onRegisterSuccess(BaseObjectBean data) {
        ToastUtils.show(data.getMessage());
        // Error 0 replaces this screen with LoginActivity; any other value leaves the fields for
        // another try.
        if (data.getError() == 0) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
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
