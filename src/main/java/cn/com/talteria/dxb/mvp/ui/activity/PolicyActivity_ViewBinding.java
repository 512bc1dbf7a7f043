/*
 * Fills PolicyActivity's titleBar from the inflated views and nulls it on unbind.
 */
package cn.com.talteria.dxb.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talteria.dxb.R;

import com.hjq.bar.TitleBar;

/**
 * Binds the title bar.
 */
public class PolicyActivity_ViewBinding implements Unbinder {
    private PolicyActivity target;

    public PolicyActivity_ViewBinding(PolicyActivity target) {
        // Views are searched from the window's decor view when no root is given.
        this(target, target.getWindow().getDecorView());
    }

    public PolicyActivity_ViewBinding(final PolicyActivity target, View source) {
        this.target = target;
        // Throws if title_policy is missing or is not a TitleBar.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_policy, "field 'titleBar'", TitleBar.class);
    }

    /**
     * A second call throws.
     */
    public void unbind() {
        PolicyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first turns a repeat unbind into the exception above.
        this.target = null;
        target.titleBar = null;
    }
}
