/*
 * A ViewPager whose finger swiping can be switched off with setSlide(false), while setCurrentItem
 * still changes pages.
 */
package cn.com.talteria.dxb.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off; pages still change from code.
 */
public class ViewPagerSlider extends ViewPager {
    private boolean slide = true;

    public ViewPagerSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlide(boolean slide) {
        this.slide = slide;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When slide is false the expression short-circuits before super and returns false, so
        // touches go on to child views and no drag starts.
        return slide && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return slide && super.onTouchEvent(ev);
    }
}
