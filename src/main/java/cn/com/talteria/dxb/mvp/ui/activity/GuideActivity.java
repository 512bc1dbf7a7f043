/*
 * Shows a three-page swipe guide and then hands over to IndexActivity. getLayoutId reads the
 * SP_FIRST_IN flag and leaves at once if it is false. initView inflates the three pages into
 * mList, which GuideAdapter serves to the ViewPager by index. A page listener repaints the three
 * bottom indicator lines and hides the back button on the last page. The back button and the end
 * button on page three both call intentToIndex, which clears the flag before starting
 * IndexActivity and finishing.
 */
package cn.com.talteria.dxb.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.talteria.dxb.R;
import cn.com.talteria.dxb.app.base.BaseActivity;
import cn.com.talteria.dxb.app.utils.MyContents;
import cn.com.talteria.dxb.app.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Page views in display order; positions 0 to 2 here are the same positions the adapter and
     * onPageSelected use.
     */
    private List<View> mList = new ArrayList<>();
    private View view1;
    private View view2;
    private View view3;
    private Button btn_guide_end;
    @BindView(R.id.btn_back)
    Button btn_back;
    @BindView(R.id.guide_viewPager)
    ViewPager guide_viewPager;
    @BindView(R.id.bottom_line1)
    ImageView bottom_line1;
    @BindView(R.id.bottom_line2)
    ImageView bottom_line2;
    @BindView(R.id.bottom_line3)
    ImageView bottom_line3;
    @Override
    public int getLayoutId() {
        // Once the guide has been left, SP_FIRST_IN is false (kept so across a logout) and later
        // starts go straight on to IndexActivity.
        if (!SharePreferencesUtils.getBoolean(MyContents.SP_FIRST_IN, true)) {
            intentToIndex();
        }
        return R.layout.activity_guide;
    }

    @Override
    public void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Page 0 is shown first, so its indicator is lit here rather than waiting for a page
        // change.
        setLineImg(true,false,false);

        view1=View.inflate(this, R.layout.guide_item_one,null);
        view2=View.inflate(this, R.layout.guide_item_two,null);
        view3=View.inflate(this, R.layout.guide_item_three,null);

        // The end button exists only in page three's layout, so it is found inside view3 and
        // routed to onClick.
        btn_guide_end=view3.findViewById(R.id.btn_guide_end);
        btn_guide_end.setOnClickListener(this);

        mList.add(view1);
        mList.add(view2);
        mList.add(view3);
        guide_viewPager.setAdapter(new GuideAdapter());
        guide_viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions outside 0 to 2 fall through with no change. Page 2 hides the back
                // button because page three carries its own end button.
                switch (position){
                    case 0:
                        setLineImg(true,false,false);
                        btn_back.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        setLineImg(false,true,false);
                        btn_back.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        setLineImg(false,false,true);
                        btn_back.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 跳转至首页
     */
    @OnClick(R.id.btn_back)
    public void jumpTo(){
        intentToIndex();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_guide_end: //结束引导
                intentToIndex();
                break;
        }
    }

    class GuideAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns each page view itself as the key, so an identity comparison
            // is enough.
            return view==object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same inflated view is added each time the pager needs this page, and destroyItem
            // removes that same instance when the page leaves.
            container.addView(mList.get(position));
            return mList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mList.get(position));
        }
    }

    private void intentToIndex(){
        // The flag is written before leaving so that the next getLayoutId call skips the guide.
        SharePreferencesUtils.putBoolean(MyContents.SP_FIRST_IN,false);
        Intent intent=new Intent(this,IndexActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Each true flag gets the yellow line and each false one the dark line. For example, page 1
     * calls (false, true, false), which lights only the middle line.
     */
    private void setLineImg(boolean line1,boolean line2,boolean line3){
        if (line1){
            bottom_line1.setBackgroundResource(R.mipmap.guide_yellow_line);
        }else{
            bottom_line1.setBackgroundResource(R.mipmap.guide_dark_line);
        }

        if (line2){
            bottom_line2.setBackgroundResource(R.mipmap.guide_yellow_line);
        }else{
            bottom_line2.setBackgroundResource(R.mipmap.guide_dark_line);
        }

        if (line3){
            bottom_line3.setBackgroundResource(R.mipmap.guide_yellow_line);
        }else{
            bottom_line3.setBackgroundResource(R.mipmap.guide_dark_line);
        }
    }
}
