/*
 * Runs the app's main screen: a four-page pager (home, communication, location and mine fragments)
 * kept in step with a bottom navigation bar, plus the refresh and logout flows around them.
 * initView builds the pages and wires both listeners. Each onResume queues version, card-list and
 * notice requests on a Handler that calls the presenter, and the results come back through the
 * on...Success callbacks. The card-list result picks a current card, writes its fields to shared
 * preferences and posts EventBus messages so the pages reread their data. EventBus subscribers and
 * the back key share the bottomShow and setState flags to decide whether the bar is hidden and
 * whether back exits.
 */
package cn.com.talteria.dxb.mvp.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.com.talteria.dxb.R;
import cn.com.talteria.dxb.app.base.BaseMvpActivity;
import cn.com.talteria.dxb.app.eventbus.MsgBottomDismiss;
import cn.com.talteria.dxb.app.eventbus.MsgGetCardLoc;
import cn.com.talteria.dxb.app.eventbus.MsgGetNewNotice;
import cn.com.talteria.dxb.app.eventbus.MsgInitCardFromNet;
import cn.com.talteria.dxb.app.eventbus.MsgLogout;
import cn.com.talteria.dxb.app.eventbus.MsgReadDB;
import cn.com.talteria.dxb.app.eventbus.MsgViewPageItem;
import cn.com.talteria.dxb.app.update.MarketUtil;
import cn.com.talteria.dxb.app.utils.CommonUtils;
import cn.com.talteria.dxb.app.utils.MyContents;
import cn.com.talteria.dxb.app.utils.MyDateUtils;
import cn.com.talteria.dxb.app.utils.SharePreferencesUtils;
import cn.com.talteria.dxb.app.utils.TagAliasOperatorHelper;
import cn.com.talteria.dxb.app.utils.ToastUtils;
import cn.com.talteria.dxb.mvp.contract.MainContract;
import cn.com.talteria.dxb.mvp.model.data.DaoManager;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;
import cn.com.talteria.dxb.mvp.model.entity.CardBean;
import cn.com.talteria.dxb.mvp.model.entity.CustomUpdateResult;
import cn.com.talteria.dxb.mvp.model.entity.MsgNoticeBean;
import cn.com.talteria.dxb.mvp.model.entity.NoticeBean;
import cn.com.talteria.dxb.mvp.presenter.MainPresenter;
import cn.com.talteria.dxb.mvp.ui.adapter.MyFragmentPagerAdapter;
import cn.com.talteria.dxb.mvp.ui.fragment.communication.ComFragment;
import cn.com.talteria.dxb.mvp.ui.fragment.home.HomeFragment;
import cn.com.talteria.dxb.mvp.ui.fragment.location.LocationFragment;
import cn.com.talteria.dxb.mvp.ui.fragment.mine.MineFragment;
import cn.com.talteria.dxb.mvp.ui.widget.CustomDialog;
import cn.com.talteria.dxb.mvp.ui.widget.CustomUpdateParser;
import cn.com.talteria.dxb.mvp.ui.widget.ViewPagerSlider;

import com.example.jianfeng.wisdomprogresshud.WisdomProgressHUD;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View  {
    @BindView(R.id.container)
    ConstraintLayout constraintLayout;
    @BindView(R.id.nav_view)
    BottomNavigationView bottomNavigationView;
    @BindView(R.id.vp_fragment)
    ViewPagerSlider viewPager;
    /**
     * Cleared the first time the version message is handled, so the update request runs once per
     * activity instance even though onResume queues it on every resume.
     */
    private boolean firstIn=true;
    private List<Fragment> mFragments;
    private MyFragmentPagerAdapter mPagerAdapter;
    private List<CardBean> list_card=new ArrayList<>();

    /**
     * Message codes for mHandler; handleMessage turns each code into one presenter request.
     */
    private static final int HANDLER_GET_CARDS = 1;
    private static final int HANDLER_VERSION = 2;
    private static final int HANDLER_GET_NEW_NOTICE = 3;

    /**
     * Created while the activity is being constructed and given no explicit Looper, so it binds to
     * the main thread; queued requests run after the current callback returns rather than inside
     * it.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {
                case HANDLER_GET_CARDS: {
                    mPresenter.getCardList();
                    break;
                }
                case HANDLER_VERSION: {
                    if (firstIn){
                        firstIn=false;
                        // The installed version name is normalised by CommonUtils.toVersion before
                        // it is sent with the fixed first argument "1".
                        String version= CommonUtils.toVersion(UpdateUtils.getVersionName(MainActivity.this));
                        mPresenter.getVersion("1",version);
                    }
                    break;
                }
                case HANDLER_GET_NEW_NOTICE: {
                    // onGetMessageSuccess reads only the first entry of the returned list.
                    mPresenter.getMessage(1,1);
                    break;
                }
            }
            // Returning true marks every message as handled, so the Handler's own handleMessage is
            // not called.
            return true;
        }
    });

    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            //根据滑动改变Bottomvav的被选中状态
            bottomNavigationView.getMenu().getItem(position).setChecked(true);
            // Each page index posts its own MsgReadDB tag. The home page also refetches the newest
            // notice, and the mine tag carries an extra 0 argument.
            switch (position) {
                case 0:
                    EventBus.getDefault().post(MsgReadDB.getInstance("read_db_home"));
                    mHandler.sendEmptyMessage(HANDLER_GET_NEW_NOTICE);
                    break;
                case 1:
                    EventBus.getDefault().post(MsgReadDB.getInstance("read_db_com"));
                    break;
                case 2:
                    EventBus.getDefault().post(MsgReadDB.getInstance("read_db_loc"));
                    break;
                case 3:
                    EventBus.getDefault().post(MsgReadDB.getInstance("read_db_mine",0));
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

    };
    //底部导航栏点击监听
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            // Menu ids map to the same indexes as the fragment list built in initView; the pager's
            // page-change callback then checks the matching menu item.
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    viewPager.setCurrentItem(0);
                    break;
                case R.id.navigation_com:
                    viewPager.setCurrentItem(1);
                    break;
                case R.id.navigation_loc:
                    viewPager.setCurrentItem(2);
                    break;
                case R.id.navigation_mine:
                    viewPager.setCurrentItem(3);
                    break;
            }
            // Returning false means the bar does not mark the tapped item itself; onPageSelected
            // checks it once the pager has moved.
            return false;
        }
    };
    /**
     * bottomShow tracks whether the navigation bar is visible, and setState is toggled by fence
     * events; exit() reads both on each back press.
     */
    private boolean bottomShow=true;
    private boolean setState=false;
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void initView() {
        // The presenter is attached before the EventBus registration, so subscriber callbacks that
        // use mPresenter find it set.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        EventBus.getDefault().register(this);
        // A null tint list makes the bar draw the menu icons in their own colors instead of
        // tinting them.
        bottomNavigationView.setItemIconTintList(null);
        // List order is the page index used by the navigation listener and by onPageSelected;
        // reordering pages means updating both switch statements.
        mFragments = new ArrayList<>(5);
        mFragments.add(HomeFragment.newInstance());
        mFragments.add(ComFragment.newInstance());
        mFragments.add(LocationFragment.newInstance());
        mFragments.add(MineFragment.newInstance());

        mPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(mPagerAdapter);
        // With four pages, a limit of 3 keeps every page attached, so switching tabs does not
        // destroy a fragment.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setSlide(false);
        viewPager.addOnPageChangeListener(mPageChangeListener);
        bottomNavigationView.setOnNavigationItemSelectedListener(mOnNavSelectedListener);
        // A "from" extra equal to "order" opens the last page (index 3); a null, empty or any
        // other value opens the home page.
        String intentFrom = getIntent().getStringExtra("from");
        if (intentFrom!=null&&!intentFrom.isEmpty()) {
            if (intentFrom.equals("order")) {
                viewPager.setCurrentItem(3);
            } else {
                viewPager.setCurrentItem(0);
            }
        }
        else {
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // All three requests are queued on every resume. The version case ignores all but the
        // first, while cards and the newest notice are refetched each time.
        mHandler.sendEmptyMessage(HANDLER_VERSION);
        mHandler.sendEmptyMessage(HANDLER_GET_CARDS);
        mHandler.sendEmptyMessage(HANDLER_GET_NEW_NOTICE);

    }

    private void showVersionDialog(String downloadUrl,int is_hard_update) {
        CustomDialog dialog=new CustomDialog(this);
        // An is_hard_update value of 1 puts the dialog in single mode. After a positive click the
        // dialog then stays open, so it is still shown when the user comes back from the store;
        // any other value dismisses it after the click.
        if (is_hard_update==1){
            dialog.setSingle(true);
        }
        else {
            dialog.setSingle(false);
        }
        dialog.setTitle(getResources().getString(R.string.dialog_new_version))
                .setPositive("更新")
                .setOnClickBottomListener(new CustomDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        doCheckVersion(downloadUrl);
                        if (is_hard_update!=1)
                            dialog.dismiss();
                    }
                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                })
                .show();
    }
    private void doCheckVersion(String downloadUrl){
        // Tries five app-market package names in a fixed order and opens this app's detail page in
        // the first one that is installed. Only when none is present does it open downloadUrl.
        if(MarketUtil.isAvailable(this, "com.huawei.appmarket")){
            MarketUtil.launchAppDetail(this, getPackageName(), "com.huawei.appmarket");
        }
        else if(MarketUtil.isAvailable(this, "com.xiaomi.market")){
            MarketUtil.launchAppDetail(this, getPackageName(), "com.xiaomi.market");
        }
        else if(MarketUtil.isAvailable(this, "com.tencent.android.qqdownloader")){
            MarketUtil.launchAppDetail(this, getPackageName(), "com.tencent.android.qqdownloader");
        }
        else if(MarketUtil.isAvailable(this, "com.oppo.market")){
            MarketUtil.launchAppDetail(this, getPackageName(), "com.oppo.market");
        }
        else if(MarketUtil.isAvailable(this, "com.bbk.appstore")){
            MarketUtil.launchAppDetail(this, getPackageName(), "com.bbk.appstore");
        }
        else{
            MarketUtil.launchWebUrl(this, downloadUrl);
        }
    }

    /**
     * Starts an XUpdate check against CHECK_VERSION_URL, parsed by CustomUpdateParser at 70%
     * prompt width. It then compares the installed version with the one stored in preferences.
     */
    private void checkVersion() {
        XUpdate.newBuild(this)
                .updateUrl( MyContents.CHECK_VERSION_URL)
                .updateParser(new CustomUpdateParser())
                .promptWidthRatio(0.7f)
                .update();
        String version = UpdateUtils.getVersionName(MainActivity.this);
        version=CommonUtils.toVersion(version);
        String sp_vs=SharePreferencesUtils.getString(MyContents.SP_CURRENT_VERSION,"");
        // An empty stored value means no version has been recorded yet, so the current one is
        // saved and nothing is cleared.
        if (sp_vs.equals("")){
            SharePreferencesUtils.putString(MyContents.SP_CURRENT_VERSION,version);
        }
        else{
            if (!sp_vs.equals(version)){
                // On a version change the trimmed login token is read before preferences and the
                // database are wiped and is written back afterwards. This keeps the user logged in
                // while the two requests queued next rebuild the card data.
                String token=SharePreferencesUtils.getString(MyContents.SP_TOKEN,"");
                token=token.trim();
                SharePreferencesUtils.deleAll();
                DaoManager.getInstance().deleSQL();
                SharePreferencesUtils.putString(MyContents.SP_TOKEN,token);
                mHandler.sendEmptyMessage(HANDLER_GET_CARDS);
                mHandler.sendEmptyMessage(HANDLER_GET_NEW_NOTICE);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it EventBus would keep a reference to
        // the destroyed activity.
        EventBus.getDefault().unregister(this);
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(mPageChangeListener);
        }
    }

    @Override
    public void showLoading() {
        // Shows the progress HUD over the root ConstraintLayout; hideLoading dismisses it.
        WisdomProgressHUD.startOnCreate(4, MainActivity.this, "Loading", constraintLayout);
    }

    @Override
    public void hideLoading() {
        WisdomProgressHUD.dismiss();
    }

    @Override
    public void onGetCardListSuccess(BaseObjectBean<List<CardBean>> result) {
        // A nonzero error code shows the server message and leaves the stored card data untouched.
        if (result.getError()!=0){
            ToastUtils.show(result.getMessage());
            return;
        }
        else {
            // The list is written to the database before the size check, so an empty list also
            // reaches insertMultCardDao before logout.
            List<CardBean> cardList = result.getData();
            mPresenter.insertMultCardDao(cardList);
            if (cardList.size()<1){
                doLogOut();
            }
            else {
                // Picks the current card: the stored SP_CURRENT_CARD_ID if it is in the list,
                // otherwise the first card. Example: with list ids [3, 7], a stored id of 7 keeps
                // card 7, while a stored id of 9 or no stored id (-1) selects card 3.
                int currentCard_id = SharePreferencesUtils.getInt(MyContents.SP_CURRENT_CARD_ID, -1);
                int id = -1;
                String card_name = "";
                String mobile = "";
                String power="";
                String lat = "";
                String lon = "";
                String school_lat = "";
                String school_lon = "";
                String home_lat = "";
                String home_lon = "";
                String avatar_url = "";
                long activation_at=-1;
                long expire_at=-1;
                String validTime="";
                int cycle_id=-1;
                if (currentCard_id != -1) {
                    // The loop does not break, so if an id appears more than once the last match
                    // wins.
                    for (CardBean bean : cardList) {
                        if (bean.getCard_id() == currentCard_id) {
                            id = bean.getCard_id();
                            card_name = bean.getCard_name();
                            mobile = bean.getMobile();
                            power=bean.getPower();
                            lat = bean.getGeo_lat();
                            lon = bean.getGeo_lon();
                            school_lat = bean.getSchool_geo_lat();
                            school_lon = bean.getSchool_geo_lng();
                            home_lat = bean.getHome_geo_lat();
                            home_lon = bean.getHome_geo_lng();
                            avatar_url = bean.getAvatar_url();
                            activation_at=bean.getActivation_at();
                            expire_at=bean.getExpire_at();
                            validTime=bean.getValidTime();
                            cycle_id=bean.getCycle_id();
                        }
                    }
                    // Falls back to the first card when no card matched. A matching card whose
                    // name and mobile are both empty also falls back.
                    if (card_name.equals("") && mobile.equals("")) {
                        id = cardList.get(0).getCard_id();
                        card_name = cardList.get(0).getCard_name();
                        mobile = cardList.get(0).getMobile();
                        power=cardList.get(0).getPower();
                        lat = cardList.get(0).getGeo_lat();
                        lon = cardList.get(0).getGeo_lon();
                        school_lat = cardList.get(0).getSchool_geo_lat();
                        school_lon = cardList.get(0).getSchool_geo_lng();
                        home_lat = cardList.get(0).getHome_geo_lat();
                        home_lon = cardList.get(0).getHome_geo_lng();
                        avatar_url = cardList.get(0).getAvatar_url();
                        activation_at=cardList.get(0).getActivation_at();
                        expire_at=cardList.get(0).getExpire_at();
                        validTime=cardList.get(0).getValidTime();
                        cycle_id=cardList.get(0).getCycle_id();
                    }
                } else {
                    id = cardList.get(0).getCard_id();
                    card_name = cardList.get(0).getCard_name();
                    mobile = cardList.get(0).getMobile();
                    power=cardList.get(0).getPower();
                    lat = cardList.get(0).getGeo_lat();
                    lon = cardList.get(0).getGeo_lon();
                    school_lat = cardList.get(0).getSchool_geo_lat();
                    school_lon = cardList.get(0).getSchool_geo_lng();
                    home_lat = cardList.get(0).getHome_geo_lat();
                    home_lon = cardList.get(0).getHome_geo_lng();
                    avatar_url = cardList.get(0).getAvatar_url();
                    activation_at=cardList.get(0).getActivation_at();
                    expire_at=cardList.get(0).getExpire_at();
                    validTime=cardList.get(0).getValidTime();
                    cycle_id=cardList.get(0).getCycle_id();
                }

                // The card count and the chosen card's fields are stored before the events below
                // are posted, so anything that reads preferences in response sees the new card.
                SharePreferencesUtils.putInt(MyContents.SP_CARD_COUNT,cardList.size());
                SharePreferencesUtils.putInt(MyContents.SP_CURRENT_CARD_ID, id);
                SharePreferencesUtils.putString(MyContents.SP_CURRENT_CARD_NAME, card_name);
                SharePreferencesUtils.putString(MyContents.SP_CURRENT_CARD_PHONE, mobile);
                SharePreferencesUtils.putString(MyContents.SP_CURRENT_CARD_POWER, power);
                SharePreferencesUtils.putString(MyContents.SP_CURRENT_CARD_LAT, lat);
                SharePreferencesUtils.putString(MyContents.SP_CURRENT_CARD_LON, lon);
                SharePreferencesUtils.putString(MyContents.SP_CURRENT_SCHOOL_LAT, school_lat);
                SharePreferencesUtils.putString(MyContents.SP_CURRENT_SCHOOL_LON, school_lon);
                SharePreferencesUtils.putString(MyContents.SP_CURRENT_HOME_LAT, home_lat);
                SharePreferencesUtils.putString(MyContents.SP_CURRENT_HOME_LON, home_lon);
                SharePreferencesUtils.putString(MyContents.SP_CURRENT_AVATAR_URL, avatar_url);
                SharePreferencesUtils.putLong(MyContents.SP_CURRENT_ACTIVATION_AT,activation_at);
                SharePreferencesUtils.putLong(MyContents.SP_CURRENT_EXPIRE_AT,expire_at);
                SharePreferencesUtils.putString(MyContents.SP_CURRENT_VALID_TIME, validTime);
                SharePreferencesUtils.putInt(MyContents.SP_CURRENT_CYCLE_ID, cycle_id);
                // One read tag per page plus a card-location request, so all four pages are told
                // to refresh after the card list is stored.
                EventBus.getDefault().post(MsgReadDB.getInstance("read_db_home"));
                EventBus.getDefault().post(MsgReadDB.getInstance("read_db_com"));
                EventBus.getDefault().post(MsgReadDB.getInstance("read_db_loc"));
                EventBus.getDefault().post(MsgReadDB.getInstance("read_db_mine"));
                EventBus.getDefault().post(MsgGetCardLoc.getInstance());
            }

        }




    }

    @Override
    public void onGetMessageSuccess(BaseObjectBean<MsgNoticeBean> result) {
        if (result.getError()!=0){
            ToastUtils.show(result.getMessage());
            return;
        }
        else {
            String msg="";
            String time="";
            // Only the newest notice is used. Its created_at string is parsed as a long timestamp
            // and formatted by MyDateUtils. An empty list posts empty strings instead.
            List<NoticeBean> bean_list=result.getData().getList();
            if (bean_list.size()>0){
                msg=bean_list.get(0).getContent();
                long msg_time = Long.parseLong(bean_list.get(0).getCreated_at());
                time= MyDateUtils.timeStamp2Date(msg_time,null);
                EventBus.getDefault().post(MsgGetNewNotice.getInstance(msg,time));
            }
            else {
                EventBus.getDefault().post(MsgGetNewNotice.getInstance("",""));
            }

        }
    }

    @Override
    public void onGetVersionSuccess(BaseObjectBean<CustomUpdateResult> result) {
        if (result.getError()!=0){
            ToastUtils.show(result.getMessage());
            return;
        }
        else {
            // Only an update_status of 1 opens the dialog; any other status does nothing.
            if (result.getData().update_status==1){
                showVersionDialog(result.getData().download_url,result.getData().is_hard_update);
            }
        }
    }
    /**
     * Visibility changes first and the animation plays on top of it; setDuration(500) overrides
     * the duration in the animation resource.
     */
    private void bottomGone(){
        Animation outAnim = AnimationUtils.loadAnimation(this, R.anim.bottom_out);
        outAnim.setDuration(500);//动画持续时间、、等价于android:duration
        bottomNavigationView.setVisibility(View.GONE);
        bottomNavigationView.startAnimation(outAnim);

    }
    private void bottomShow(){
        Animation inAnim = AnimationUtils.loadAnimation(this, R.anim.bottom_in);
        inAnim.setDuration(500);//动画持续时间、、等价于android:duration
        bottomNavigationView.setVisibility(View.VISIBLE);
        bottomNavigationView.startAnimation(inAnim);

    }
    /**
     * Handles four fence types: show hides the bar, gone restores it, and the two set_state types
     * toggle setState. Any other type matches no branch and is ignored here, including the
     * fence_set_state and fence_dismiss messages that exit() posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MsgBottomDismiss msg){

        if (msg.type.equals("fence_show")){
            bottomGone();
            bottomShow=false;
        }
        else {
            if (msg.type.equals("fence_gone")){
                bottomShow();
                bottomShow=true;
            }
            else {
                if (msg.type.equals("fence_set_state_true")){
                    setState=true;
                }
                else if (msg.type.equals("fence_set_state_false")) {
                    setState=false;
                }
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MsgViewPageItem msg){

        if (msg.type.equals("chang_viewpager_item")){
            // Changing the page fires onPageSelected, which checks the menu item and posts that
            // page's read tag.
            viewPager.setCurrentItem(msg.item_num);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddCardMessage(MsgInitCardFromNet msg){

        if (msg.type.equals("init_card_from_net")){
            // Calls the presenter directly instead of going through mHandler, so the card list is
            // requested at once.
            mPresenter.getCardList();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(MsgLogout msg){
        doLogOut();
    }
    private void doLogOut(){
        String account_mobile = SharePreferencesUtils.getString(MyContents.SP_ACCOUNT_MOBILE, "");
        // The push alias is removed only when an account mobile was stored.
        if (!account_mobile.isEmpty()) {
            deletePushAlias(account_mobile);
        }
        SharePreferencesUtils.deleAll();
        DaoManager.getInstance().deleSQL();
        // Written after the wipe, so clearing preferences does not erase this flag.
        SharePreferencesUtils.putBoolean(MyContents.SP_FIRST_IN,false);
        intentToLogin();
    }
    private void intentToLogin(){
        Intent i = new Intent();
        i.setClass(this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK starts the login screen in a fresh task and removes
        // this activity and the rest of the back stack.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }
    private void deletePushAlias(String alias){
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = TagAliasOperatorHelper.ACTION_DELETE;
        tagAliasBean.isAliasAction = true;
        tagAliasBean.alias = alias;
        TagAliasOperatorHelper.getInstance().handleAction(this, TagAliasOperatorHelper.sequence, tagAliasBean);

    }
    private long mExitTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event is handled here; auto-repeat events from a held key go to
        // the default handler.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            exit();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // Back undoes fence state first. With setState set it only posts fence_set_state, and with
        // the bar hidden it shows the bar and posts fence_dismiss. The double-press exit applies
        // only when neither holds.
        if (setState){
            EventBus.getDefault().post(new MsgBottomDismiss("fence_set_state"));
        }
        else{
            if (bottomShow){
                // Two presses within 2000 ms exit. A press at 10000 shows the toast and records
                // the time, and a press at 11500 (1500 apart) finishes, but one at 13000 (3000
                // apart) shows the toast again. mExitTime starts at 0, so the first press always
                // shows the toast.
                if ((System.currentTimeMillis() - mExitTime) > 2000) {
                    ToastUtils.show( "再按一次退出丁小贝");
                    mExitTime = System.currentTimeMillis();
                } else {
                    finish();
                    // System.exit ends the whole process after finish, not just this activity.
                    System.exit(0);
                }
            }
            else{
                bottomShow();
                EventBus.getDefault().post(new MsgBottomDismiss("fence_dismiss"));
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }
}
