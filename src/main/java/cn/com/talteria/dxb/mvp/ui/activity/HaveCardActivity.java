/*
 * Displays the current card's phone number and validity period, read from shared preferences
 * during view setup. initData builds a line of label plus phone and a date range. The title bar
 * reports back to this activity as its listener.
 */
package cn.com.talteria.dxb.mvp.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import cn.com.talteria.dxb.R;
import cn.com.talteria.dxb.app.base.BaseActivity;
import cn.com.talteria.dxb.app.utils.MyContents;
import cn.com.talteria.dxb.app.utils.MyDateUtils;
import cn.com.talteria.dxb.app.utils.SharePreferencesUtils;

import com.hjq.bar.TitleBar;

public class HaveCardActivity extends BaseActivity {
    @BindView(R.id.have_card_title)
    TitleBar have_card_title;
    @BindView(R.id.tv_hc_no)
    TextView tv_hc_no;
    @BindView(R.id.tv_hc_time)
    TextView tv_hc_time;
    @Override
    public void initView() {
        have_card_title.setOnTitleBarListener(this);
        initData();
    }

    /**
     * 初始化界面信息
     */
    private void initData(){
        // A missing phone falls back to an empty string, which leaves only the label text.
        String phone=SharePreferencesUtils.getString(MyContents.SP_CURRENT_CARD_PHONE,"");
        // -1 is the default when a timestamp was never stored. Both timestamps must be present to
        // show a range; otherwise the time line is blanked.
        long activationAt= SharePreferencesUtils.getLong(MyContents.SP_CURRENT_ACTIVATION_AT,-1);
        long expireAt=SharePreferencesUtils.getLong(MyContents.SP_CURRENT_EXPIRE_AT,-1);
        String phoneStr=getResources().getString(R.string.hc_card_no)+phone;
        tv_hc_no.setText(phoneStr);
        if (activationAt!=-1&&expireAt!=-1){
            String startTime=MyDateUtils.timeStamp2Date(activationAt,"yyyy-MM-dd");
            String endTime=MyDateUtils.timeStamp2Date(expireAt,"yyyy-MM-dd");
            String timeStr=startTime+"~"+endTime;
            tv_hc_time.setText(timeStr);
        }else{
            tv_hc_time.setText("");
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_have_card;
    }
}
