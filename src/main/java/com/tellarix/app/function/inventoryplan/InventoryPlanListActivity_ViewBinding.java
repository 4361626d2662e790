/*
 * Binds the views of the inventory plan list screen into fields of an InventoryPlanListActivity,
 * and nulls them again on unbind. It works like the plan screen binder: required lookups under a
 * root view at construction, then a single unbind afterwards.
 */
package com.tellarix.app.function.inventoryplan;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class InventoryPlanListActivity_ViewBinding implements Unbinder {
  private InventoryPlanListActivity target;

  public InventoryPlanListActivity_ViewBinding(InventoryPlanListActivity target) {
    // Uses the window decor view as the root, so the activity's layout must already be in the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public InventoryPlanListActivity_ViewBinding(InventoryPlanListActivity target, View source) {
    this.target = target;

    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
    target.add_order = Utils.findRequiredViewAsType(source, R.id.add_order, "field 'add_order'", TextView.class);
    target.choose_time = Utils.findRequiredViewAsType(source, R.id.choose_time, "field 'choose_time'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    // emptyView is looked up without a type check, so a view of any class under that id is
    // accepted. A missing id still fails.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
  }

  @Override
  public void unbind() {
    InventoryPlanListActivity target = this.target;
    // Clearing the target first makes any later unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_ = null;
    target.shaixuan = null;
    target.add_order = null;
    target.choose_time = null;
    target.refresh = null;
    target.xrvContent = null;
    target.emptyView = null;
    target.ivMove = null;
  }
}
