/*
 * Butterknife binding for SupplierStatementActivity. The constructors look up twelve views under a
 * root view by resource id and store them in the activity's fields, and unbind clears those same
 * fields. The lookups fail when an id is absent, so the binding has to be created after the
 * activity's layout is in place. unbind can run only once, because the first call drops the target
 * reference.
 */
package com.tellarix.app.analyze.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class SupplierStatementActivity_ViewBinding implements Unbinder {
  private SupplierStatementActivity target;

  @UiThread
  public SupplierStatementActivity_ViewBinding(SupplierStatementActivity target) {
    // The window's decor view is the search root, so any view in the activity's content can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplierStatementActivity_ViewBinding(SupplierStatementActivity target, View source) {
    this.target = target;

    // empty_view is kept as a plain View, so no type check applies. The other lookups also check
    // the view's class, and they fail with the quoted field name when the id is missing or the
    // view has a different type.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.customstament_list = Utils.findRequiredViewAsType(source, R.id.customstament_list, "field 'customstament_list'", RecyclerView.class);
    target.search_time = Utils.findRequiredViewAsType(source, R.id.search_time, "field 'search_time'", TextView.class);
    target.total_beging_money = Utils.findRequiredViewAsType(source, R.id.total_beging_money, "field 'total_beging_money'", TextView.class);
    target.c_money_total = Utils.findRequiredViewAsType(source, R.id.c_money_total, "field 'c_money_total'", TextView.class);
    target.c_offset_amount_total = Utils.findRequiredViewAsType(source, R.id.c_offset_amount_total, "field 'c_offset_amount_total'", TextView.class);
    target.c_wait_recipt_money_total = Utils.findRequiredViewAsType(source, R.id.c_wait_recipt_money_total, "field 'c_wait_recipt_money_total'", TextView.class);
    target.total_inout_amount = Utils.findRequiredViewAsType(source, R.id.total_inout_amount, "field 'total_inout_amount'", TextView.class);
    target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
    target.customer_name = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'customer_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy and nulling the field first means a second unbind finds null and throws.
    SupplierStatementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views once the binding is
    // released.
    target.empty_view = null;
    target.topView = null;
    target.refresh = null;
    target.customstament_list = null;
    target.search_time = null;
    target.total_beging_money = null;
    target.c_money_total = null;
    target.c_offset_amount_total = null;
    target.c_wait_recipt_money_total = null;
    target.total_inout_amount = null;
    target.shaixuan = null;
    target.customer_name = null;
  }
}
