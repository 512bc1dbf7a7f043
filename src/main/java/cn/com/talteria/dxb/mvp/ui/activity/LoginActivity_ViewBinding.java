/*
 * Links LoginActivity's title bar and its phone and password fields to the inflated views, sets
 * debouncing click listeners for login and find-password, and clears all of it on unbind. The two
 * click views are kept in fields only so unbind can remove their listeners.
 */
package cn.com.talteria.dxb.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.talteria.dxb.R;

import com.hjq.bar.TitleBar;

/**
 * Binds the title bar and both fields. It wires two clicks: login and find password.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;
    private View doLoginView;
    private View intentFindPwdView;

    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;
        // Reused for both click views; each is stored in its own field right after lookup.
        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_login, "field 'titleBar'", TitleBar.class);
        target.et_login_phone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'et_login_phone'", EditText.class);
        target.et_login_pwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'et_login_pwd'", EditText.class);
        // A missing btn_login throws here, naming doLogin in the message.
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'doLogin'");
        this.doLoginView = view;
        // Debouncing stops a quick double tap from sending two login requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.doLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_findpwd, "method 'intentFindPwd'");
        this.intentFindPwdView = view;
        // Debouncing here keeps one tap from opening FindPwdActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.intentFindPwd();
            }
        });
    }

    /**
     * A second call throws.
     */
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target goes null before anything else, so a repeat call fails at the check above.
        this.target = null;
        target.titleBar = null;
        target.et_login_phone = null;
        target.et_login_pwd = null;
        this.doLoginView.setOnClickListener(null);
        this.doLoginView = null;
        this.intentFindPwdView.setOnClickListener(null);
        this.intentFindPwdView = null;
    }
}
