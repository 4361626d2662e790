/*
 * Connects the views of a CustomerStatementActivity layout to that activity's fields through
 * ButterKnife and disconnects them again. Construction looks up each required view by id under a
 * root view and stores it in the matching field. unbind() nulls the same fields and forgets the
 * activity, and it may be called only once per binding.
 */
package com.tellarix.app.analyze.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class CustomerStatementActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); it serves as the marker that the fields were already released.
   */
  private CustomerStatementActivity target;

  public CustomerStatementActivity_ViewBinding(CustomerStatementActivity target) {
    // Uses the window's decor view as the root, so this must run after the activity has set its
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerStatementActivity_ViewBinding(CustomerStatementActivity target, View source) {
    this.target = target;

    // A missing id makes ButterKnife throw, with the quoted field name in the message; only
    // empty_view skips the class check the other lookups make.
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
  public void unbind() {
    CustomerStatementActivity target = this.target;
    // A repeated unbind() fails here instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field list mirrors the constructor one for one; a field added there but missed here
    // keeps its view alive after unbind().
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
