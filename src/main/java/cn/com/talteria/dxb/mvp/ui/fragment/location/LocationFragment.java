/*
 * Shows three coordinate pairs kept in shared preferences: the card's, the school's and the
 * home's, each as "lat,lon" behind a label. readDB fills all three, and a MsgGetCardLoc event
 * reruns readDB. Whoever posts that event must therefore write the new coordinates first.
 */
package cn.com.talteria.dxb.mvp.ui.fragment.location;

import android.view.View;
import android.widget.TextView;

import cn.com.talteria.dxb.R;
import cn.com.talteria.dxb.app.base.BaseFragment;
import cn.com.talteria.dxb.app.eventbus.MsgGetCardLoc;
import cn.com.talteria.dxb.app.utils.MyContents;
import cn.com.talteria.dxb.app.utils.SharePreferencesUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The current card's last position, and its school and home positions.
 */
public class LocationFragment extends BaseFragment {
    private TextView tv_loc_card;
    private TextView tv_loc_school;
    private TextView tv_loc_home;

    public LocationFragment() {
        super(R.layout.fragment_location, "read_db_loc");
    }

    public static LocationFragment newInstance() {
        return new LocationFragment();
    }

    @Override
    protected void initView(View view) {
        tv_loc_card = view.findViewById(R.id.tv_loc_card);
        tv_loc_school = view.findViewById(R.id.tv_loc_school);
        tv_loc_home = view.findViewById(R.id.tv_loc_home);
    }

    @Override
    protected void readDB() {
        tv_loc_card.setText("当前位置：" + position(MyContents.SP_CURRENT_CARD_LAT, MyContents.SP_CURRENT_CARD_LON));
        tv_loc_school.setText("学校位置：" + position(MyContents.SP_CURRENT_SCHOOL_LAT, MyContents.SP_CURRENT_SCHOOL_LON));
        tv_loc_home.setText("家庭位置：" + position(MyContents.SP_CURRENT_HOME_LAT, MyContents.SP_CURRENT_HOME_LON));
    }

    /**
     * Joins the two stored strings with a comma. For example, "31.2304" and "121.4737" give
     * "31.2304,121.4737"; if neither is stored the result is just ",".
     */
    private String position(String latKey, String lonKey) {
        return SharePreferencesUtils.getString(latKey, "") + "," + SharePreferencesUtils.getString(lonKey, "");
    }

    /**
     * The event's contents are not read; the refresh comes entirely from preferences.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCardLoc(MsgGetCardLoc msg) {
        readDB();
    }
}
