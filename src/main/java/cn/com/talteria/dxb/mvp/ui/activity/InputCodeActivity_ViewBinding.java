/*
 * Ties InputCodeActivity's title bar, code field, two password fields and resend button to the
 * inflated views, and routes two button clicks into the activity; unbind reverses every step. Each
 * click view is held in its own field so its listener can be removed later.
 */
package cn.com.talteria.dxb.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.talteria.dxb.R;

import com.hjq.bar.TitleBar;

/**
 * Binds the title bar, the code and both password fields. Resend calls doResend and commit calls doCommit.
 */
public class InputCodeActivity_ViewBinding implements Unbinder {
    private InputCodeActivity target;
    private View doResendView;
    private View doCommitView;

    public InputCodeActivity_ViewBinding(InputCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InputCodeActivity_ViewBinding(final InputCodeActivity target, View source) {
        this.target = target;
        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_inputcode, "field 'titleBar'", TitleBar.class);
        target.etInputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'etInputCode'", EditText.class);
        target.et_input_pwd = Utils.findRequiredViewAsType(source, R.id.et_input_pwd, "field 'et_input_pwd'", EditText.class);
        target.et_reinput_pwd = Utils.findRequiredViewAsType(source, R.id.et_reinput_pwd, "field 'et_reinput_pwd'", EditText.class);
        // One lookup serves both the btnResend field and the doResend click; the description names
        // both, so a missing view reports each use.
        view = Utils.findRequiredView(source, R.id.btn_resend, "field 'btnResend' and method 'doResend'");
        // castView throws if btn_resend is not a Button.
        target.btnResend = Utils.castView(view, R.id.btn_resend, "field 'btnResend'", Button.class);
        this.doResendView = view;
        // Debouncing keeps a fast double tap from running doResend twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.doResend();
            }
        });
        // The commit button has no field in the activity, only a click handler.
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'doCommit'");
        this.doCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.doCommit();
            }
        });
    }

    /**
     * A second call throws.
     */
    public void unbind() {
        InputCodeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first is what makes the check above catch a repeat call.
        this.target = null;
        target.titleBar = null;
        target.etInputCode = null;
        target.et_input_pwd = null;
        target.et_reinput_pwd = null;
        target.btnResend = null;
        // The listeners reach the activity through target, so removing them stops the views from
        // keeping it alive.
        this.doResendView.setOnClickListener(null);
        this.doResendView = null;
        this.doCommitView.setOnClickListener(null);
        this.doCommitView = null;
    }
}
