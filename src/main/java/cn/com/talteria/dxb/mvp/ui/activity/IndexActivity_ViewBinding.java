/*
 * Attaches IndexActivity's agreement text, check image, and register and login buttons from the
 * source view tree. It installs debouncing click listeners that call intentReg(), intentLogin()
 * and doCheck(). The three clicked views are kept in their own fields so that unbind() can clear
 * each listener before dropping the view. unbind() also nulls the four activity fields and throws
 * if called twice.
 */
package cn.com.talteria.dxb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.talteria.dxb.R;

public class IndexActivity_ViewBinding implements Unbinder {
    private IndexActivity target;
    private View regView;
    private View loginView;
    /**
     * The agreement row is bound only for its click; the activity has no field for it.
     */
    private View agreeView;

    public IndexActivity_ViewBinding(IndexActivity target) {
        // Lookups start from the window's decor view, the root of the activity content.
        this(target, target.getWindow().getDecorView());
    }

    public IndexActivity_ViewBinding(final IndexActivity target, View source) {
        this.target = target;
        target.tv_index_agreement = Utils.findRequiredViewAsType(source, R.id.tv_index_agreement, "field 'tv_index_agreement'", TextView.class);
        target.iv_index_check = Utils.findRequiredViewAsType(source, R.id.iv_index_check, "field 'iv_index_check'", ImageView.class);
        // The same local variable is reused for each clicked view. Each value is copied into its
        // own field before the variable is reassigned.
        View view = Utils.findRequiredView(source, R.id.btn_index_reg, "field 'btn_index_reg' and method 'intentReg'");
        target.btn_index_reg = Utils.castView(view, R.id.btn_index_reg, "field 'btn_index_reg'", Button.class);
        this.regView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.intentReg();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_index_login, "field 'btn_index_login' and method 'intentLogin'");
        target.btn_index_login = Utils.castView(view, R.id.btn_index_login, "field 'btn_index_login'", Button.class);
        this.loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.intentLogin();
            }
        });
        // Only the method appears in the error text, since no field receives this view.
        view = Utils.findRequiredView(source, R.id.ll_index_agree, "method 'doCheck'");
        this.agreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.doCheck();
            }
        });
    }

    public void unbind() {
        IndexActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tv_index_agreement = null;
            target.iv_index_check = null;
            target.btn_index_reg = null;
            target.btn_index_login = null;
            this.regView.setOnClickListener(null);
            this.regView = null;
            this.loginView.setOnClickListener(null);
            this.loginView = null;
            this.agreeView.setOnClickListener(null);
            this.agreeView = null;
        }
    }
}
