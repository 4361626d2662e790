/*
 * Finds three required views by resource id under a root view and stores them in the activity's
 * fields; unbind later nulls those fields and the stored activity.
 */
package com.tellarix.app.mine.yukeaccount;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class YuKeAccountActivity_ViewBinding implements Unbinder {
  private YuKeAccountActivity target;

  public YuKeAccountActivity_ViewBinding(YuKeAccountActivity target) {
    // The window's decor view is the root, so ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public YuKeAccountActivity_ViewBinding(YuKeAccountActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or has another type.
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.tips_tv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tips_tv'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YuKeAccountActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvContent = null;
    target.tips_tv = null;
    target.refresh = null;
  }
}
