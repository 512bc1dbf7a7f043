/*
 * Runs the login screen. doLogin reads and trims both fields, stops with a toast on the first
 * empty one, then asks LoginPresenter to log in. The reply comes back to onLoginSuccess, which
 * toasts any error. On error 0 it saves the token from the reply's data along with the phone,
 * closes IndexActivity through BaseApplication, and opens MainActivity in place of itself. The
 * find-password link opens FindPwdActivity.
 */
package cn.com.talteria.dxb.mvp.ui.activity;

import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.talteria.dxb.R;
import cn.com.talteria.dxb.app.base.BaseApplication;
import cn.com.talteria.dxb.app.base.BaseMvpActivity;
import cn.com.talteria.dxb.app.utils.MyContents;
import cn.com.talteria.dxb.app.utils.ProgressDialog;
import cn.com.talteria.dxb.app.utils.SharePreferencesUtils;
import cn.com.talteria.dxb.app.utils.ToastUtils;
import cn.com.talteria.dxb.mvp.contract.LoginContract;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;
import cn.com.talteria.dxb.mvp.presenter.LoginPresenter;

import com.hjq.bar.TitleBar;

/**
 * Logs in with phone and password. On success the token and the phone are stored and the main
 * screen takes over from the entry screen.
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.title_login)
    TitleBar titleBar;
    @BindView(R.id.et_login_phone)
    EditText et_login_phone;
    @BindView(R.id.et_login_pwd)
    EditText et_login_pwd;
    /**
     * Captured at click time and saved in onLoginSuccess, so the stored number is the one sent
     * with the request.
     */
    private String phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);
        titleBar.setOnTitleBarListener(this);
    }

    @OnClick(R.id.btn_login)
    public void doLogin() {
        phone = et_login_phone.getText().toString().trim();
        // The password is trimmed too, so leading or trailing spaces never reach the server.
        String pwd = et_login_pwd.getText().toString().trim();
        // Phone is checked before password, so with both empty only the phone_null toast shows.
        if (phone.isEmpty()) {
            ToastUtils.show(getResources().getString(R.string.phone_null));
            return;
        }
        if (pwd.isEmpty()) {
            ToastUtils.show(getResources().getString(R.string.password_null));
            return;
        }
        mPresenter.login(phone, pwd);
    }

    @OnClick(R.id.tv_login_findpwd)
    public void intentFindPwd() {
        startActivity(new Intent(this, FindPwdActivity.class));
    }

    @Override
    public void onLoginSuccess(BaseObjectBean<String> result) {
        // Any non-zero error, such as 1, only shows the server's message; nothing is stored and
        // the screen stays.
        if (result.getError() != 0) {
            ToastUtils.show(result.getMessage());
            return;
        }
        SharePreferencesUtils.putString(MyContents.SP_TOKEN, result.getData());
        SharePreferencesUtils.putString(MyContents.SP_ACCOUNT_MOBILE, phone);
        // Closes IndexActivity so it does not stay under MainActivity; this screen then finishes
        // too.
        BaseApplication.destoryActivity("IndexActivity");
        startActivity(new Intent(this, MainActivity.class));
        finish();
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
