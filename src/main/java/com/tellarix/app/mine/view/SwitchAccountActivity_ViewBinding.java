/*
 * Connects the account list and the empty view of SwitchAccountActivity to its layout and releases
 * them again. unbind nulls both fields and may run only once; a second call throws
 * IllegalStateException.
 */
package com.tellarix.app.mine.view;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class SwitchAccountActivity_ViewBinding implements Unbinder {
  private SwitchAccountActivity target;

  public SwitchAccountActivity_ViewBinding(SwitchAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SwitchAccountActivity_ViewBinding(SwitchAccountActivity target, View source) {
    this.target = target;

    // The one-argument constructor searches the window's decor view, so the layout must already be
    // set; a missing id or a view that is not a ListView throws.
    target.gv_ = Utils.findRequiredViewAsType(source, R.id.gv_, "field 'gv_'", ListView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    SwitchAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv_ = null;
    target.empty_view = null;
  }
}
