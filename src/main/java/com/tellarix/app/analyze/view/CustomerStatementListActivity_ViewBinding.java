/*
 * Fills the seven view fields of CustomerStatementListActivity from a view tree and clears them
 * again on unbind, following the Butter Knife binding pattern. Each field is found by its resource
 * id and cast to the declared type.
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

public class CustomerStatementListActivity_ViewBinding implements Unbinder {
  private CustomerStatementListActivity target;

  /**
   * Uses the activity window's decor view as the root, so the activity's content must be set
   * before binding.
   */
  public CustomerStatementListActivity_ViewBinding(CustomerStatementListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerStatementListActivity_ViewBinding(CustomerStatementListActivity target,
      View source) {
    this.target = target;

    // Butter Knife's required lookups throw if the id is missing or the view has the wrong type,
    // and the field name is used in that error message.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.customstament_list = Utils.findRequiredViewAsType(source, R.id.customstament_list, "field 'customstament_list'", RecyclerView.class);
    target.search_time = Utils.findRequiredViewAsType(source, R.id.search_time, "field 'search_time'", TextView.class);
    target.total_beging_money = Utils.findRequiredViewAsType(source, R.id.total_beging_money, "field 'total_beging_money'", TextView.class);
    target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerStatementListActivity target = this.target;
    // A second unbind fails because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views; code such as finishRefresh checks for these nulls.
    target.empty_view = null;
    target.topView = null;
    target.refresh = null;
    target.customstament_list = null;
    target.search_time = null;
    target.total_beging_money = null;
    target.shaixuan = null;
  }
}
