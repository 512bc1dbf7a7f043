/*
 * Connects SetActivity to its layout. It finds the title bar and the two text views by id and
 * stores them in the activity's fields, then wires the ring, clear-cache and version-check rows to
 * the matching activity methods. Each row gets a debouncing click listener. The one-argument
 * constructor searches the activity window's decor view, and unbind undoes every assignment.
 * unbind may be called only once.
 */
package cn.com.talteria.dxb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.talteria.dxb.R;

import com.hjq.bar.TitleBar;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target here marks the binding as already released.
   */
  private SetActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners later.
   */
  private View setRingView;
  private View clearCacheView;
  private View versionCheckView;

  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the id is missing from the
    // layout or has a different view type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_set, "field 'titleBar'", TitleBar.class);
    target.tv_version_name = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tv_version_name'", TextView.class);
    target.tv_cache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tv_cache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_set_ring, "method 'setRing'");
    setRingView = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a double
    // tap does not open two dialogs or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setRing();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_cache, "method 'setClearCache'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setClearCache();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_version_check, "method 'setVersionCheck'");
    versionCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setVersionCheck();
      }
    });
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops it from keeping the released views reachable.
    target.titleBar = null;
    target.tv_version_name = null;
    target.tv_cache = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that point at the activity.
    setRingView.setOnClickListener(null);
    setRingView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    versionCheckView.setOnClickListener(null);
    versionCheckView = null;
  }
}
