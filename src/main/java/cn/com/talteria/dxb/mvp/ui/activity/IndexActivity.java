/*
 * Landing screen offering register and login. Both buttons stay disabled until the user ticks the
 * agreement checkbox. getLayoutId jumps straight to MainActivity when a token and at least one
 * card are stored. Otherwise initView resets the checkbox, disables the buttons and turns two
 * ranges of the agreement text into links to the agreement and policy screens. Pressing Back twice
 * within two seconds ends the process.
 */
package cn.com.talteria.dxb.mvp.ui.activity;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.talteria.dxb.R;
import cn.com.talteria.dxb.app.base.BaseActivity;
import cn.com.talteria.dxb.app.base.BaseApplication;
import cn.com.talteria.dxb.app.utils.MyContents;
import cn.com.talteria.dxb.app.utils.SharePreferencesUtils;
import cn.com.talteria.dxb.app.utils.ToastUtils;

public class IndexActivity extends BaseActivity {
    @BindView(R.id.btn_index_reg)
    Button btn_index_reg;
    @BindView(R.id.btn_index_login)
    Button btn_index_login;
    @BindView(R.id.tv_index_agreement)
    TextView tv_index_agreement;
    @BindView(R.id.iv_index_check)
    ImageView iv_index_check;
    //退出时间
    private long mExitTime;
    /**
     * Mirrors the checkbox image and the buttons' enabled state; doCheck flips all three together.
     */
    private boolean check=false;

    @Override
    public int getLayoutId() {
        String userToken= SharePreferencesUtils.getString(MyContents.SP_TOKEN,"");
        int cardCount=SharePreferencesUtils.getInt(MyContents.SP_CARD_COUNT,0);
        // The redirect runs as a side effect inside getLayoutId, and the layout id is still
        // returned afterwards. An empty token or a card count of 0, which is the default, keeps
        // the user on this screen.
        if (!userToken.equals("")&&cardCount>0){ //如果用户信息和卡信息不为空，直接跳转至首页
            intentToMain();
        }
        return R.layout.activity_index;
    }

    @Override
    public void initView() {
        BaseApplication.addDestoryActivity(this,"IndexActivity");
        iv_index_check.setImageResource(R.mipmap.cycle_uncheck);
        // Forces the unchecked state on every setup, so the buttons always start disabled.
        check=false;
        btn_index_reg.setEnabled(false);
        btn_index_login.setEnabled(false);
        toAgreement();
    }

    private void toAgreement() {
        SpannableStringBuilder builder=new SpannableStringBuilder();
        builder.append(getResources().getString(R.string.register_agreement));
        final ClickableSpan clickableSpan_1=new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //阅读用户协议
                intentToAgreement();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.selector_text_orange));
                ds.setUnderlineText(false);
            }
        };
        final ClickableSpan clickableSpan_2=new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //阅读隐私政策
                intentToPolicy();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.selector_text_orange));
                ds.setUnderlineText(false);
            }
        };
        // Offsets are character positions within the register_agreement string. Characters 10 to
        // 15 open the agreement and 17 to 22 open the policy, since the end index is exclusive.
        // Changing that string's wording means moving these numbers.
        builder.setSpan(clickableSpan_1,10,16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickableSpan_2,17,23,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the spans render but do not receive taps.
        tv_index_agreement.setMovementMethod(LinkMovementMethod.getInstance());
        tv_index_agreement.setText(builder);
        tv_index_agreement.setHighlightColor(getResources().getColor(R.color.bar_transparent));
    }

    private void intentToAgreement(){
        Intent intent=new Intent();
        intent.setClass(this,AgreementActivity.class);
        startActivity(intent);
    }
    private void intentToPolicy(){
        Intent intent=new Intent();
        intent.setClass(this,PolicyActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ll_index_agree)
    public void doCheck(){
        if (check){ //已经是选择状态，那么现在操作是取消选择
            check=false;
            iv_index_check.setImageResource(R.mipmap.cycle_uncheck);
            btn_index_reg.setEnabled(false);
            btn_index_login.setEnabled(false);
        }else{ //没选择，那么现在操作是选择
            check=true;
            iv_index_check.setImageResource(R.mipmap.cycle_check);
            btn_index_reg.setEnabled(true);
            btn_index_login.setEnabled(true);
        }
    }

    @OnClick(R.id.btn_index_reg)
    public void intentReg(){
        Intent intent=new Intent(this,RegisterActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btn_index_login)
    public void intentLogin(){
        Intent intent=new Intent(this,LoginActivity.class);
        startActivity(intent);
    }

    /**
     * 跳转至主页
     */
    private void intentToMain(){
        Intent intent=new Intent();
        intent.setClass(this,MainActivity.class);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a press counts; held-key repeats go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    public void exit(){
        // Presses more than 2000 ms apart only show a toast and restart the window. For example,
        // presses at t and t+1500 ms differ by 1500, so the second one finishes and calls
        // System.exit(0). mExitTime starts at 0, so the very first press always takes the toast
        // branch.
        if ((System.currentTimeMillis()-mExitTime) > 2000){
            ToastUtils.show("再按一次退出丁小贝");
            mExitTime = System.currentTimeMillis();
        }else{
            finish();
            System.exit(0);
        }
    }
}
