/*
 * Second step of password recovery. It takes the account from the launching intent, counts down
 * before the verification code may be resent, and checks the code and the new password typed twice
 * before asking InputCodePresenter to set it. The presenter answers through the
 * InputCodeContract.View callbacks here: onGetCaptchaSuccess after a resend, onSetPwdSuccess after
 * the change and onError on failure. A successful change returns to LoginActivity.
 */
package cn.com.talteria.dxb.mvp.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.talteria.dxb.R;
import cn.com.talteria.dxb.app.base.BaseMvpActivity;
import cn.com.talteria.dxb.app.utils.CommonUtils;
import cn.com.talteria.dxb.app.utils.MyContents;
import cn.com.talteria.dxb.app.utils.ProgressDialog;
import cn.com.talteria.dxb.app.utils.ToastUtils;
import cn.com.talteria.dxb.mvp.contract.InputCodeContract;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;
import cn.com.talteria.dxb.mvp.presenter.InputCodePresenter;

import com.hjq.bar.TitleBar;

public class InputCodeActivity extends BaseMvpActivity<InputCodePresenter> implements InputCodeContract.View {
    @BindView(R.id.title_inputcode)
    TitleBar titleBar;
    @BindView(R.id.et_input_code)    EditText etInputCode;
    @BindView(R.id.btn_resend)    Button btnResend;
    @BindView(R.id.et_input_pwd)    EditText et_input_pwd;
    @BindView(R.id.et_reinput_pwd)    EditText et_reinput_pwd;
    private String dataAccount;
    private CountDownTimer timer;
    @Override
    public void initView() {
        // The presenter is created and attached here, so it exists before any click handler can
        // reach mPresenter.
        mPresenter=new InputCodePresenter();
        mPresenter.attachView(this);
        titleBar.setOnTitleBarListener(this);
        getIntentData();
        // The first countdown starts at once, so resending is blocked for the opening 60 seconds.
        initTimer();
    }

    /**
     * 获取传递过来的数据
     */
    private void getIntentData(){
        Intent intent=getIntent();
        dataAccount = intent.getStringExtra(MyContents.INTENT_DATA_ACCOUNT);
    }

    /**
     * 初始化倒计时器
     */
    private void initTimer(){
        timer=new CountDownTimer(60*1000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Seconds left use integer division; for example, 59400 ms shows (59).
                btnResend.setText(getResources().getString(R.string.register_reget_code)+"("+millisUntilFinished/1000+")");
                btnResend.setTextColor(getResources().getColor(R.color.text_countdown));
                btnResend.setEnabled(false);
                // The button stays disabled for the whole countdown, so doResend can only be
                // reached after onFinish enables it again.
                btnResend.setClickable(false);
            }

            @Override
            public void onFinish() {
                btnResend.setText(getResources().getString(R.string.register_reget_code));
                btnResend.setTextColor(getResources().getColor(R.color.selector_text_orange));
                btnResend.setEnabled(true);
                btnResend.setClickable(true);
            }
        };
        timer.start();
    }

    /**
     * 重新发送验证码
     */
    @OnClick(R.id.btn_resend)
    public void doResend(){
        // The countdown restarts before the request, so the button locks again for another 60
        // seconds.
        timer.start();
        mPresenter.reGetCaptcha(dataAccount,MyContents.CAPTCHA_FORGET_PWD);
    }

    @OnClick(R.id.btn_commit)
    public void doCommit(){
        // Checks run in order: empty code, then the password rule, then the match. The first
        // failure shows its toast and, for the password checks, puts the cursor at the end of that
        // field. All inputs are trimmed, so a code made only of spaces counts as empty.
        if (getCode().isEmpty()){
            ToastUtils.show(getResources().getString(R.string.code_null));
            return;
        }
        //验证用户登录密码
        if (!CommonUtils.validatePwd(getPwd())){
            ToastUtils.show(getResources().getString(R.string.password_hint1));
            et_input_pwd.requestFocus();
            et_input_pwd.setSelection(getPwd().length());
            return;
        }
        if (!getPwd().equals(getRePwd())){
            ToastUtils.show(getResources().getString(R.string.two_password_input_error));
            et_reinput_pwd.requestFocus();
            et_reinput_pwd.setSelection(getRePwd().length());
            return;
        }
        // Sends the retyped password, which equals the first one after the check above.
        mPresenter.setPwd(dataAccount,getRePwd(),getCode());
    }

    /**
     * 获取用户输入的验证码
     */
    private String getCode(){
        return etInputCode.getText().toString().trim();
    }
    /**
     * 获取用户输入的密码
     */
    private String getPwd(){
        return et_input_pwd.getText().toString().trim();
    }

    /**
     * 获取用户再次输入的密码
     */
    private String getRePwd(){
        return et_reinput_pwd.getText().toString().trim();
    }
    @Override
    public void onError(Throwable e) {
        ToastUtils.show(e.getMessage());
    }

    @Override
    public void onGetCaptchaSuccess(BaseObjectBean result) {
        ToastUtils.show(result.getMessage());
    }

    @Override
    public void onSetPwdSuccess(BaseObjectBean result) {
        ToastUtils.show(result.getMessage());
        // The message is shown whatever the error code, but only error 0 navigates. If a
        // LoginActivity is already in the task, CLEAR_TOP brings it back and removes the screens
        // above it.
        if (result.getError()==0){
            Intent intent = new Intent();
            intent.setClass(this,LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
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
    public int getLayoutId() {
        return R.layout.activity_inputcode;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from changing the button of this destroyed screen.
        timer.cancel();
    }
}
