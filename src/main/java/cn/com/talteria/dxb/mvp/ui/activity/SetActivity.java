/*
 * Settings screen that shows the installed version name and the cache size, clears the cache after
 * a confirmation dialog, and checks the server for a newer version. initView attaches a new
 * SetPresenter before any click can reach it. Tapping the version row sends the converted version
 * name to the presenter, which answers through onGetVersionSuccess or onError. A pending update
 * opens a dialog whose confirm button opens the first installed app market from a fixed list, or
 * the server's download URL when none of them is installed.
 */
package cn.com.talteria.dxb.mvp.ui.activity;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.talteria.dxb.R;
import cn.com.talteria.dxb.app.base.BaseMvpActivity;
import cn.com.talteria.dxb.app.update.MarketUtil;
import cn.com.talteria.dxb.app.utils.CommonUtils;
import cn.com.talteria.dxb.app.utils.DataCleanManager;
import cn.com.talteria.dxb.app.utils.MyContents;
import cn.com.talteria.dxb.app.utils.ToastUtils;
import cn.com.talteria.dxb.mvp.contract.SetContract;
import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;
import cn.com.talteria.dxb.mvp.model.entity.CustomUpdateResult;
import cn.com.talteria.dxb.mvp.presenter.SetPresenter;
import cn.com.talteria.dxb.mvp.ui.widget.CustomDialog;
import cn.com.talteria.dxb.mvp.ui.widget.CustomUpdateParser;

import com.hjq.bar.TitleBar;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.utils.UpdateUtils;

public class SetActivity extends BaseMvpActivity<SetPresenter> implements SetContract.View {
    @BindView(R.id.title_set)
    TitleBar titleBar;
    @BindView(R.id.tv_version_name)
    TextView tv_version_name;
    @BindView(R.id.tv_cache)
    TextView tv_cache;
    /**
     * Holds the activity itself so the clear-cache dialog's anonymous listener can hand it to
     * DataCleanManager.
     */
    private Context context;
    private boolean isFront = false;
    @Override
    public void initView() {
        // The presenter is created and attached here; setVersionCheck calls mPresenter directly,
        // so it relies on initView having run first.
        mPresenter = new SetPresenter();
        mPresenter.attachView(this);
        context = this;
        titleBar.setOnTitleBarListener(this);
        initVersionName();
        initCache();
    }

    private void initVersionName(){
        // Prefixes the version name with "V", so a version name of 1.2.0 is shown as V1.2.0.
        tv_version_name.setText("V"+ UpdateUtils.getVersionName(this));
    }

    private void initCache() {
        String totalCacheSize = null;
        // Any exception while measuring the cache is caught and the label falls back to "0B", so
        // the text view never receives null.
        try {
            totalCacheSize = DataCleanManager.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
            totalCacheSize = "0B";
        }
        tv_cache.setText(totalCacheSize);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.show(e.getMessage());
    }

    @OnClick(R.id.tv_set_ring)
    public void setRing(){
        ToastUtils.show("正在维护中...");
    }

    @OnClick(R.id.tv_clear_cache)
    public void setClearCache(){
        // Declared final so the button callbacks below can dismiss the same dialog they belong to.
        final CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle(getResources().getString(R.string.set_cache_dialog))
                .setSingle(false)
                .setOnClickBottomListener(new CustomDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        // The cache is cleared first and then measured again by initCache, so the
                        // label shows the size left after clearing.
                        DataCleanManager.clearAllCache(context);
                        initCache();
                        ToastUtils.show(getResources().getString(R.string.set_cache_clear_success));
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                }).show();
    }

    @OnClick(R.id.tv_version_check)
    public void setVersionCheck(){
        // CommonUtils.toVersion turns the displayed version name into the form sent to the server;
        // the reply arrives later in onGetVersionSuccess, not here.
        String version = CommonUtils.toVersion(UpdateUtils.getVersionName(this));
        mPresenter.getVersion(version,"1");
    }

    private void showVersionDialog(final String url, final int isHard) {
        final CustomDialog dialog = new CustomDialog(this);
        // An isHard of exactly 1 makes the dialog single; every other value, including 0, leaves
        // it not single.
        if(isHard == 1){
            dialog.setSingle(true);
        }else{
            dialog.setSingle(false);
        }
        dialog.setTitle(getResources().getString(R.string.dialog_new_version))
                .setPositive("更新")
                .setOnClickBottomListener(new CustomDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        // When isHard is 1, confirming opens the market or URL but leaves the
                        // dialog showing. For any other value, confirming also dismisses it.
                        doCheckVersion(url);
                        if(isHard != 1){ dialog.dismiss(); }
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * 版本更新 - 调取应用市场
     */
    private void doCheckVersion(String url){
        // The markets are checked in this fixed order, and the first one installed is launched on
        // this app's own package name. When none is installed, the URL from the server is opened
        // in a browser instead.
        if(MarketUtil.isAvailable(this,"com.huawei.appmarket")){
            MarketUtil.launchAppDetail(this,this.getPackageName(),"com.huawei.appmarket");
        }else if(MarketUtil.isAvailable(this,"com.xiaomi.market")){
            MarketUtil.launchAppDetail(this,this.getPackageName(),"com.xiaomi.market");
        }else if(MarketUtil.isAvailable(this,"com.tencent.android.qqdownloader")){
            MarketUtil.launchAppDetail(this,this.getPackageName(),"com.tencent.android.qqdownloader");
        }else if(MarketUtil.isAvailable(this,"com.oppo.market")){
            MarketUtil.launchAppDetail(this,this.getPackageName(),"com.oppo.market");
        }else if(MarketUtil.isAvailable(this,"com.bbk.appstore")){
            MarketUtil.launchAppDetail(this,this.getPackageName(),"com.bbk.appstore");
        }else{
            MarketUtil.launchWebUrl(this,url);
        }
    }

    private void checkVersion(){
        XUpdate.newBuild(this)
                .updateUrl(MyContents.CHECK_VERSION_URL)
                .updateParser(new CustomUpdateParser())
                .promptWidthRatio(0.7f)
                .update();
    }

    @Override
    public void onGetVersionSuccess(BaseObjectBean<CustomUpdateResult> baseObjectBean) {
        // A nonzero error code only shows the server's message. With error 0, update_status 1
        // opens the update dialog with the download URL and the hard-update flag, and any other
        // status shows the already-latest toast.
        if(baseObjectBean.getError() != 0){
            ToastUtils.show(baseObjectBean.getMessage());
        }else{
            if(baseObjectBean.getData().update_status == 1){
                showVersionDialog(baseObjectBean.getData().download_url,baseObjectBean.getData().is_hard_update);
            }else{
                ToastUtils.show("已是最新版本！");
            }
        }
    }
}
