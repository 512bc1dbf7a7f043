/*
 * Fills HaveCardActivity's title bar and two text fields from the source view tree. There are no
 * click bindings, so unbind() only nulls the three fields and forgets the target. A second
 * unbind() throws because target is already null.
 */
package cn.com.talteria.dxb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.talteria.dxb.R;

import com.hjq.bar.TitleBar;

public class HaveCardActivity_ViewBinding implements Unbinder {
    private HaveCardActivity target;

    public HaveCardActivity_ViewBinding(HaveCardActivity target) {
        // Looks the views up from the activity window's decor view, the root of its whole content.
        this(target, target.getWindow().getDecorView());
    }

    public HaveCardActivity_ViewBinding(HaveCardActivity target, View source) {
        this.target = target;
        target.have_card_title = Utils.findRequiredViewAsType(source, R.id.have_card_title, "field 'have_card_title'", TitleBar.class);
        target.tv_hc_no = Utils.findRequiredViewAsType(source, R.id.tv_hc_no, "field 'tv_hc_no'", TextView.class);
        target.tv_hc_time = Utils.findRequiredViewAsType(source, R.id.tv_hc_time, "field 'tv_hc_time'", TextView.class);
    }

    public void unbind() {
        HaveCardActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.have_card_title = null;
            target.tv_hc_no = null;
            target.tv_hc_time = null;
        }
    }
}
