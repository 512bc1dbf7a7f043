/*
 * Wires a FindPwdActivity to its layout views for ButterKnife. The constructor looks up the title
 * bar, the phone field and the next button under the source view and stores them in the activity's
 * fields. A click on the next button reaches target.getVCode() through a debouncing listener.
 * unbind() reverses all of it and may run once, since a second call throws.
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

public class FindPwdActivity_ViewBinding implements Unbinder {
    private FindPwdActivity target;
    /**
     * Kept only so unbind() can remove the click listener from the same view it was set on.
     */
    private View btnNextView;

    public FindPwdActivity_ViewBinding(FindPwdActivity target) {
        // With no source given, lookups start from the window's decor view, so the layout must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public FindPwdActivity_ViewBinding(final FindPwdActivity target, View source) {
        this.target = target;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_findpwd, "field 'titleBar'", TitleBar.class);
        target.etFindPhone = Utils.findRequiredViewAsType(source, R.id.et_find_phone, "field 'etFindPhone'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.btn_find_next, "field 'btnNext' and method 'getVCode'");
        target.btnNext = Utils.castView(view, R.id.btn_find_next, "field 'btnNext'", Button.class);
        this.btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.getVCode();
            }
        });
    }

    public void unbind() {
        FindPwdActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.titleBar = null;
            target.etFindPhone = null;
            target.btnNext = null;
            this.btnNextView.setOnClickListener(null);
            this.btnNextView = null;
        }
    }
}
