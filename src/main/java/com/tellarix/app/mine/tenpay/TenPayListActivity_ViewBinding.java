/*
 * Wires a TenPayListActivity's list, empty view and refresh layout to its fields, then releases
 * them. The views are looked up under a root view, which defaults to the window's decor view, and
 * unbind may run only once.
 */
package com.tellarix.app.mine.tenpay;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class TenPayListActivity_ViewBinding implements Unbinder {
  private TenPayListActivity target;

  public TenPayListActivity_ViewBinding(TenPayListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TenPayListActivity_ViewBinding(TenPayListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or, for the typed lookups, if the view's class does
    // not match.
    target.rylist = Utils.findRequiredViewAsType(source, R.id.rylist, "field 'rylist'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TenPayListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the exception above.
    this.target = null;

    target.rylist = null;
    target.emptyView = null;
    target.refresh = null;
  }
}
