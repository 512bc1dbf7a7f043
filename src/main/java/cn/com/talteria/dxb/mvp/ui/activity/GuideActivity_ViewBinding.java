/*
 * Binds GuideActivity's pager, three indicator images and back button from the source view tree.
 * Back-button clicks go through a debouncing listener to jumpTo(). unbind() nulls those activity
 * fields and removes the listener, so the activity no longer holds the views afterwards. It may
 * run once; a second call throws.
 */
package cn.com.talteria.dxb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.talteria.dxb.R;

public class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity target;
    /**
     * Retained so unbind() can detach the listener from the same view instance it was set on.
     */
    private View btnBackView;

    public GuideActivity_ViewBinding(GuideActivity target) {
        // Defaults the lookup root to the window's decor view, which holds the whole activity
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public GuideActivity_ViewBinding(final GuideActivity target, View source) {
        this.target = target;
        target.guide_viewPager = Utils.findRequiredViewAsType(source, R.id.guide_viewPager, "field 'guide_viewPager'", ViewPager.class);
        target.bottom_line1 = Utils.findRequiredViewAsType(source, R.id.bottom_line1, "field 'bottom_line1'", ImageView.class);
        target.bottom_line2 = Utils.findRequiredViewAsType(source, R.id.bottom_line2, "field 'bottom_line2'", ImageView.class);
        target.bottom_line3 = Utils.findRequiredViewAsType(source, R.id.bottom_line3, "field 'bottom_line3'", ImageView.class);
        // One lookup serves both the btn_back field and the jumpTo() click, so the cast below and
        // the listener act on the same view.
        View view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'jumpTo'");
        target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", Button.class);
        this.btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.jumpTo();
            }
        });
    }

    public void unbind() {
        GuideActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.guide_viewPager = null;
            target.bottom_line1 = null;
            target.bottom_line2 = null;
            target.bottom_line3 = null;
            target.btn_back = null;
            this.btnBackView.setOnClickListener(null);
            this.btnBackView = null;
        }
    }
}
