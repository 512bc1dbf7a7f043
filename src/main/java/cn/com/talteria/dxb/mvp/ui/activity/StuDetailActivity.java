/*
 * Shows a student's details, passed in the launching intent as a BindDetailBean, and binds that
 * student when the next button is pressed. initView attaches the presenter and registers the
 * activity with BaseApplication. It then reads the "from" extra and the bean and fills the labels.
 * The presenter reports back through onBindSuccess, showLoading, hideLoading and onError. On
 * success, "from" decides whether the student id is saved to shared preferences or an event asks
 * other screens to reload students. The bean's face URL decides whether the face page or the
 * success page opens next.
 */
package cn.com.talteria.dxb.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.talteria.dxb.R;
import cn.com.talteria.dxb.app.base.BaseApplication;
import cn.com.talteria.dxb.app.base.BaseMvpActivity;
import cn.com.talteria.dxb.app.eventbus.MsgInitStuFromNet;
import cn.com.talteria.dxb.app.utils.MyContents;
import cn.com.talteria.dxb.app.utils.ProgressDialog;
import cn.com.talteria.dxb.app.utils.SharePreferencesUtils;
import cn.com.talteria.dxb.app.utils.ToastUtils;
import cn.com.talteria.dxb.mvp.contract.StuDetailContract;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;
import cn.com.talteria.dxb.mvp.model.entity.BindDetailBean;
import cn.com.talteria.dxb.mvp.presenter.StuDetailPresenter;

import com.hjq.bar.TitleBar;

import org.greenrobot.eventbus.EventBus;

public class StuDetailActivity extends BaseMvpActivity<StuDetailPresenter> implements StuDetailContract.View {
    @BindView(R.id.sd_title)
    TitleBar sd_title;
    @BindView(R.id.sd_name)
    TextView sd_name;
    @BindView(R.id.sd_grade)
    TextView sd_grade;
    @BindView(R.id.sd_class)
    TextView sd_class;
    @BindView(R.id.sd_parent_name)
    TextView sd_parent_name;
    @BindView(R.id.sd_parent_phone)
    TextView sd_parent_phone;
    @BindView(R.id.sd_stu_no)
    TextView sd_stu_no;
    @BindView(R.id.tv_sd_card_id)
    TextView tv_sd_card_id;
    @BindView(R.id.sd_card_id_hint)
    TextView sd_card_id_hint;

    /**
     * Both fields are set once in initView and read again by doNext, onBindSuccess and the two
     * navigation helpers.
     */
    private BindDetailBean bindDetailBean;
    private String intentFrom;
    @Override
    public void initView() {
        mPresenter = new StuDetailPresenter();
        mPresenter.attachView(this);

        BaseApplication.addDestoryActivity(this,"StuDetailActivity");

        sd_title.setOnTitleBarListener(this);
        Intent intent = getIntent();
        intentFrom = intent.getStringExtra("from");
        bindDetailBean = intent.getParcelableExtra("BindDetailBean");
        initDatas(bindDetailBean);
    }

    private void initDatas(BindDetailBean bindDetailBean) {
        // A null bean leaves every label with whatever text the layout gives it.
        if(bindDetailBean != null){
            // Each label is a resource prefix followed by the raw value, so a name prefix followed
            // by a student name shows both in one text view.
            sd_name.setText(this.getResources().getString(R.string.sd_name)+ bindDetailBean.getStudent_name());
            sd_grade.setText(this.getResources().getString(R.string.sd_grade)+ bindDetailBean.getStudent_grade());
            sd_class.setText(this.getResources().getString(R.string.sd_class)+ bindDetailBean.getStudent_class());
            sd_parent_name.setText(this.getResources().getString(R.string.sd_parent_name)+ bindDetailBean.getParent_name());
            sd_parent_phone.setText(this.getResources().getString(R.string.sd_parent_phone)+ bindDetailBean.getParent_mobile());
            sd_stu_no.setText(this.getResources().getString(R.string.sd_stu_no)+ bindDetailBean.getStudent_no());
            String card_id = bindDetailBean.getCard_sn();
            // A card_sn of "0" counts as no card. The label shows the no-card text and the hint is
            // made visible; any other value is shown as the card number and the hint is hidden.
            if(card_id.equals("0")){
                tv_sd_card_id.setText(this.getResources().getString(R.string.sd_card_no_id));
                sd_card_id_hint.setVisibility(View.VISIBLE);
            }else{
                tv_sd_card_id.setText(card_id);
                sd_card_id_hint.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBindSuccess(BaseObjectBean baseObjectBean) {
        if(baseObjectBean.getError() != 0){
            ToastUtils.show(baseObjectBean.getMessage());
        }else{
            ToastUtils.show("绑定成功");
            // Only a "from" of exactly "LoginActivity" stores the student id as the current
            // student. Every other origin posts MsgInitStuFromNet so other screens reload the
            // student list from the server.
            if(intentFrom.equals("LoginActivity")){
                SharePreferencesUtils.putInt(MyContents.SP_CURRENT_STU_ID,bindDetailBean.getStudent_id());
            }else{
                EventBus.getDefault().post(new MsgInitStuFromNet("init_stu_from_net"));
            }
            // A face_id_url of "0" means no face is on record, so the face page opens; otherwise
            // the bind-success page opens.
            if(bindDetailBean.getFace_id_url().equals("0")){
                intentToFace();
            }else{
                intentToBindSuccess();
            }
        }
    }

    @Override
    public void showLoading() {
        // Uses the shared ProgressDialog instance, so hideLoading dismisses the same dialog this
        // call showed.
        ProgressDialog.getInstance().show(StuDetailActivity.this, "加载中...");
    }

    @Override
    public void hideLoading() {
        ProgressDialog.getInstance().dismiss();
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.show(e.getMessage());
    }

    @OnClick(R.id.btn_sd_next)
    public void doNext(){
        // The integer id is turned into a string by concatenation; for example, student id 42 is
        // sent as "42".
        mPresenter.bind(""+bindDetailBean.getStudent_id());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stu_detail;
    }

    /**
     * 跳转人脸页面
     * */
    private void intentToFace(){
        Intent intent = new Intent(this,FaceActivity.class);
        // The face page receives "bindStu" as its origin plus the numeric student id, not the
        // origin this screen was opened with.
        intent.putExtra("from","bindStu");
        intent.putExtra("stu_id",bindDetailBean.getStudent_id());
        startActivity(intent);
    }

    /**
     * 跳转绑定成功页面
     * */
    private void intentToBindSuccess(){
        Intent intent = new Intent();
        intent.setClass(this,BindStuSuccessActivity.class);
        // The original origin is passed on, so the success page sees the same "from" value this
        // screen received.
        intent.putExtra("from",intentFrom);
        startActivity(intent);
    }
}
