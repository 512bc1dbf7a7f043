/*
 * Links BindStuSuccessActivity's title bar and its one button to the views, and undoes both on
 * unbind. The button view is kept in doFinishView so unbind can remove its listener.
 */
package cn.com.talteria.dxb.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.talteria.dxb.R;

import com.hjq.bar.TitleBar;

/**
 * Binds the title bar; the button calls doFinish.
 */
public class BindStuSuccessActivity_ViewBinding implements Unbinder {
    private BindStuSuccessActivity target;
    /**
     * Kept only so the click listener can be detached on unbind.
     */
    private View doFinishView;

    public BindStuSuccessActivity_ViewBinding(BindStuSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindStuSuccessActivity_ViewBinding(final BindStuSuccessActivity target, View source) {
        this.target = target;
        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bind_success, "field 'titleBar'", TitleBar.class);
        // Throws when btn_bind_success is missing; the message names doFinish as the method that
        // needed it.
        view = Utils.findRequiredView(source, R.id.btn_bind_success, "method 'doFinish'");
        this.doFinishView = view;
        // ButterKnife's debouncing listener ignores further taps until a reset it posts to the
        // main thread has run, so a quick double tap calls doFinish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.doFinish();
            }
        });
    }

    /**
     * A second call throws.
     */
    public void unbind() {
        BindStuSuccessActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleBar = null;
        // Removing the listener drops the anonymous class's hold on the activity.
        this.doFinishView.setOnClickListener(null);
        this.doFinishView = null;
    }
}
