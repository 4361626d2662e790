/*
 * Looks up seven views of InventoryListActivity under the given root, or under the window's decor
 * view, and stores them in its fields. No listeners are attached, so unbind only nulls the fields.
 * A second unbind throws IllegalStateException.
 */
package com.tellarix.app.function.purchase.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class InventoryListActivity_ViewBinding implements Unbinder {

  private InventoryListActivity target;

  public InventoryListActivity_ViewBinding(InventoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InventoryListActivity_ViewBinding(InventoryListActivity target, View source) {
    this.target = target;

    // ll_ must be a LinearLayout in the layout, or the lookup throws.
    target.ll_ = Utils
        .findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.shaixuan = Utils
        .findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
    target.add_order = Utils
        .findRequiredViewAsType(source, R.id.add_order, "field 'add_order'", TextView.class);
    target.choose_time = Utils
        .findRequiredViewAsType(source, R.id.choose_time, "field 'choose_time'", TextView.class);
    target.refresh = Utils
        .findRequiredViewAsType(source, R.id.refresh, "field 'refresh'",
            TwinklingRefreshLayout.class);
    target.xrvContent = Utils
        .findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'",
            RecyclerView.class);
    // emptyView is stored as a plain View without a cast, so any view type under empty_view is
    // accepted.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    InventoryListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind call fail at the null check.
    this.target = null;

    target.ll_ = null;
    target.shaixuan = null;
    target.add_order = null;
    target.choose_time = null;
    target.refresh = null;
    target.xrvContent = null;
    target.emptyView = null;
  }
}
