/*
 * Links RegisterActivity's title bar and its phone, code and password fields to the inflated
 * views, wires debounced clicks for the code and register buttons, and undoes everything on
 * unbind. Each click view is stored so its listener can later be removed.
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
 * Binds the title bar and the three fields. The code button calls getCode and register calls doRegister.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;
    private View getCodeView;
    private View doRegisterView;

    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Lookups start at the window's decor view, so the layout must already be set, or the
        // required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;
        View view;
        // Each required lookup throws when its id is absent or the view has another type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_register, "field 'titleBar'", TitleBar.class);
        target.et_reg_phone = Utils.findRequiredViewAsType(source, R.id.et_reg_phone, "field 'et_reg_phone'", EditText.class);
        target.et_reg_code = Utils.findRequiredViewAsType(source, R.id.et_reg_code, "field 'et_reg_code'", EditText.class);
        target.et_reg_pwd = Utils.findRequiredViewAsType(source, R.id.et_reg_pwd, "field 'et_reg_pwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_reg_code, "method 'getCode'");
        this.getCodeView = view;
        // Debouncing keeps a fast double tap from sending two code requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.getCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_register, "method 'doRegister'");
        this.doRegisterView = view;
        // The same guard stops one double tap from registering twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.doRegister();
            }
        });
    }

    /**
     * A second call throws.
     */
    public void unbind() {
        RegisterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first is what makes a second unbind throw.
        this.target = null;
        target.titleBar = null;
        target.et_reg_phone = null;
        target.et_reg_code = null;
        target.et_reg_pwd = null;
        // Detaching the listeners drops their hold on the activity through target.
        this.getCodeView.setOnClickListener(null);
        this.getCodeView = null;
        this.doRegisterView.setOnClickListener(null);
        this.doRegisterView = null;
    }
}
