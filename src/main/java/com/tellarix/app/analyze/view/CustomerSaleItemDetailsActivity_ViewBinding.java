/*
 * Fills the sale-detail screen's view fields by looking each one up by id under source. unbind
 * sets the same fields back to null and drops the activity reference, so the views are no longer
 * held. A lookup throws an exception naming the field when its id is missing or points to a view
 * of another type, and unbind can run only once.
 */
package com.tellarix.app.analyze.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellarix.app.R;

public class CustomerSaleItemDetailsActivity_ViewBinding implements Unbinder {
  private CustomerSaleItemDetailsActivity target;

  public CustomerSaleItemDetailsActivity_ViewBinding(CustomerSaleItemDetailsActivity target) {
    // Uses the window's decor view as root, so it works only after the activity's content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerSaleItemDetailsActivity_ViewBinding(final CustomerSaleItemDetailsActivity target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.customstament_list = Utils.findRequiredViewAsType(source, R.id.customstament_list, "field 'customstament_list'", RecyclerView.class);
    // Bound as a plain View with no type check, unlike the typed lookups around it.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.search_time = Utils.findRequiredViewAsType(source, R.id.search_time, "field 'search_time'", TextView.class);
    target.order_amount = Utils.findRequiredViewAsType(source, R.id.order_amount, "field 'order_amount'", TextView.class);
    target.return_amount = Utils.findRequiredViewAsType(source, R.id.return_amount, "field 'return_amount'", TextView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", LinearLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerSaleItemDetailsActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops referring to the activity even while it nulls
    // them.
    this.target = null;

    target.refresh = null;
    target.customstament_list = null;
    target.empty_view = null;
    target.search_time = null;
    target.order_amount = null;
    target.return_amount = null;
    target.topView = null;
    target.userName = null;
  }
}
