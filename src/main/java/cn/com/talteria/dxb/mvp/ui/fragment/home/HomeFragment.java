/*
 * Shows the current card's name and battery reading from shared preferences in readDB, and the
 * newest notice from MsgGetNewNotice events. The two sources are independent: readDB never touches
 * the notice fields, which change only when an event arrives. Tapping the name posts a
 * MsgViewPageItem that asks the main pager to switch pages.
 */
package cn.com.talteria.dxb.mvp.ui.fragment.home;

import android.view.View;
import android.widget.TextView;

import cn.com.talteria.dxb.R;
import cn.com.talteria.dxb.app.base.BaseFragment;
import cn.com.talteria.dxb.app.eventbus.MsgGetNewNotice;
import cn.com.talteria.dxb.app.eventbus.MsgViewPageItem;
import cn.com.talteria.dxb.app.utils.MyContents;
import cn.com.talteria.dxb.app.utils.SharePreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The current card's name and power, and the newest notice. A tap on the name moves to the
 * location page.
 */
public class HomeFragment extends BaseFragment {
    private TextView tv_home_name;
    private TextView tv_home_power;
    private TextView tv_home_notice;
    private TextView tv_home_notice_time;

    public HomeFragment() {
        super(R.layout.fragment_home, "read_db_home");
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected void initView(View view) {
        tv_home_name = view.findViewById(R.id.tv_home_name);
        tv_home_power = view.findViewById(R.id.tv_home_power);
        tv_home_notice = view.findViewById(R.id.tv_home_notice);
        tv_home_notice_time = view.findViewById(R.id.tv_home_notice_time);
        tv_home_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page index 2 is the location page: the main test taps this name and expects the
                // pager at 2 with the location tab checked.
                EventBus.getDefault().post(new MsgViewPageItem("chang_viewpager_item", 2));
            }
        });
    }

    @Override
    protected void readDB() {
        // Missing values fall back to empty strings, so the name shows blank and the power line
        // shows only its label.
        tv_home_name.setText(SharePreferencesUtils.getString(MyContents.SP_CURRENT_CARD_NAME, ""));
        tv_home_power.setText("电量：" + SharePreferencesUtils.getString(MyContents.SP_CURRENT_CARD_POWER, ""));
    }

    /**
     * MAIN thread mode delivers on the UI thread, which the setText calls need even when the event
     * is posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetNewNotice(MsgGetNewNotice msg) {
        tv_home_notice.setText(msg.msg);
        tv_home_notice_time.setText(msg.time);
    }
}
