/*
 * Links FaceActivity's title bar and next button to the inflated views and undoes both on unbind;
 * doNextView is kept only so unbind can remove its listener.
 */
package cn.com.talteria.dxb.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.talteria.dxb.R;

import com.hjq.bar.TitleBar;

/**
 * Binds the title bar; the button calls doNext.
 */
public class FaceActivity_ViewBinding implements Unbinder {
    private FaceActivity target;
    private View doNextView;

    public FaceActivity_ViewBinding(FaceActivity target) {
        // Without a given root, lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public FaceActivity_ViewBinding(final FaceActivity target, View source) {
        this.target = target;
        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_face, "field 'titleBar'", TitleBar.class);
        // Throws if btn_face_next is missing; the message names doNext.
        view = Utils.findRequiredView(source, R.id.btn_face_next, "method 'doNext'");
        this.doNextView = view;
        // The debouncing listener ignores extra taps until its posted reset runs, so a double tap
        // starts doNext once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.doNext();
            }
        });
    }

    /**
     * A second call throws.
     */
    public void unbind() {
        FaceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleBar = null;
        this.doNextView.setOnClickListener(null);
        this.doNextView = null;
    }
}
