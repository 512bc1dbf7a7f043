/*
 * Connects StuDetailActivity to its layout. It finds the title bar and the eight detail text views
 * by id and stores them in the activity's fields. It then gives the next button a debouncing click
 * listener that calls doNext. The one-argument constructor searches the activity window's decor
 * view. unbind clears every field and the listener, and it may be called only once.
 */
package cn.com.talteria.dxb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.talteria.dxb.R;

import com.hjq.bar.TitleBar;

public class StuDetailActivity_ViewBinding implements Unbinder {
  private StuDetailActivity target;

  /**
   * Kept so unbind can remove the button's listener.
   */
  private View doNextView;

  public StuDetailActivity_ViewBinding(StuDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StuDetailActivity_ViewBinding(final StuDetailActivity target, View source) {
    this.target = target;

    View view;
    // If an id is missing or has a different view type, the error names the quoted field, which
    // points to the mismatch between layout and activity.
    target.sd_title = Utils.findRequiredViewAsType(source, R.id.sd_title, "field 'sd_title'", TitleBar.class);
    target.sd_name = Utils.findRequiredViewAsType(source, R.id.sd_name, "field 'sd_name'", TextView.class);
    target.sd_grade = Utils.findRequiredViewAsType(source, R.id.sd_grade, "field 'sd_grade'", TextView.class);
    target.sd_class = Utils.findRequiredViewAsType(source, R.id.sd_class, "field 'sd_class'", TextView.class);
    target.sd_parent_name = Utils.findRequiredViewAsType(source, R.id.sd_parent_name, "field 'sd_parent_name'", TextView.class);
    target.sd_parent_phone = Utils.findRequiredViewAsType(source, R.id.sd_parent_phone, "field 'sd_parent_phone'", TextView.class);
    target.sd_stu_no = Utils.findRequiredViewAsType(source, R.id.sd_stu_no, "field 'sd_stu_no'", TextView.class);
    target.tv_sd_card_id = Utils.findRequiredViewAsType(source, R.id.tv_sd_card_id, "field 'tv_sd_card_id'", TextView.class);
    target.sd_card_id_hint = Utils.findRequiredViewAsType(source, R.id.sd_card_id_hint, "field 'sd_card_id_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sd_next, "method 'doNext'");
    doNextView = view;
    // Rapid repeated taps are collapsed into one, so a double tap does not send two bind requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doNext();
      }
    });
  }

  @Override
  public void unbind() {
    StuDetailActivity target = this.target;
    // Repeating unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are nulled so the activity no longer references views from the released
    // layout.
    target.sd_title = null;
    target.sd_name = null;
    target.sd_grade = null;
    target.sd_class = null;
    target.sd_parent_name = null;
    target.sd_parent_phone = null;
    target.sd_stu_no = null;
    target.tv_sd_card_id = null;
    target.sd_card_id_hint = null;

    // The listener is detached before the reference is dropped, because it holds a reference to
    // the activity.
    doNextView.setOnClickListener(null);
    doNextView = null;
  }
}
