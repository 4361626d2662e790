/*
 * Binds the order list screen's seven view fields and releases them again on unbind. The fields
 * are a LinearLayout, a RecyclerView, a TwinklingRefreshLayout, three TextViews and an ImageView.
 * Each one is required, so construction fails if the layout lacks an id or holds a view of another
 * class there.
 */
package com.tellarix.app.function.otherincome.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class OtherIncomeOrderListActivity_ViewBinding implements Unbinder {
  private OtherIncomeOrderListActivity target;

  public OtherIncomeOrderListActivity_ViewBinding(OtherIncomeOrderListActivity target) {
    // The decor view is the search root, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public OtherIncomeOrderListActivity_ViewBinding(OtherIncomeOrderListActivity target, View source) {
    this.target = target;

    // The lookups run in any order, and each throws if its id is missing or its view has the wrong
    // type.
    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    // Cast to the refresh library's layout class; another container under this id would fail the
    // type check.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
    target.add_order = Utils.findRequiredViewAsType(source, R.id.add_order, "field 'add_order'", TextView.class);
    target.choose_time = Utils.findRequiredViewAsType(source, R.id.choose_time, "field 'choose_time'", TextView.class);
    target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
  }

  @Override
  public void unbind() {
    OtherIncomeOrderListActivity target = this.target;
    // Clearing the stored activity first makes any later unbind call fail here rather than repeat
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the two lists must stay in step.
    target.ll_ = null;
    target.xrvContent = null;
    target.refresh = null;
    target.shaixuan = null;
    target.add_order = null;
    target.choose_time = null;
    target.ivMove = null;
  }
}
