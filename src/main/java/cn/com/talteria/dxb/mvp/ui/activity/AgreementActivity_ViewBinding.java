/*
 * Fills AgreementActivity's titleBar from the inflated views and clears it on unbind; the binder
 * holds the activity only until unbind.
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
public class AgreementActivity_ViewBinding implements Unbinder {
    private AgreementActivity target;

    public AgreementActivity_ViewBinding(AgreementActivity target) {
        // Without a given root, views are looked up in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
        this.target = target;
        // Throws if the id is missing or the view is not a TitleBar, so a layout change fails at
        // bind time.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_agreement, "field 'titleBar'", TitleBar.class);
    }

    /**
     * A second call throws.
     */
    public void unbind() {
        AgreementActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeat unbind hit the check above.
        this.target = null;
        target.titleBar = null;
    }
}
