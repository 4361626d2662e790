/*
 * Looks up seven views in SummaryOfgoodsActivity by id and stores each one in a field of the
 * activity, so the activity can use them. unbind sets those same fields back to null. The fields
 * can only be relied on between construction and unbind.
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

public class SummaryOfgoodsActivity_ViewBinding implements Unbinder {
  /**
   * A null value here means the bindings were already cleared, and unbind throws in that case.
   */
  private SummaryOfgoodsActivity target;

  public SummaryOfgoodsActivity_ViewBinding(SummaryOfgoodsActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public SummaryOfgoodsActivity_ViewBinding(final SummaryOfgoodsActivity target, View source) {
    this.target = target;

    // Each required lookup fails at once, naming the quoted field, if the id is absent under
    // source or the view is not of the requested class.
    target.customstament_list = Utils.findRequiredViewAsType(source, R.id.customstament_list, "field 'customstament_list'", RecyclerView.class);
    target.search_time = Utils.findRequiredViewAsType(source, R.id.search_time, "field 'search_time'", TextView.class);
    target.in_stock_all = Utils.findRequiredViewAsType(source, R.id.in_stock_all, "field 'in_stock_all'", TextView.class);
    target.out_stock_all = Utils.findRequiredViewAsType(source, R.id.out_stock_all, "field 'out_stock_all'", TextView.class);
    // empty_view is bound as a plain View, so any widget type in the layout fits it.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SummaryOfgoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customstament_list = null;
    target.search_time = null;
    target.in_stock_all = null;
    target.out_stock_all = null;
    target.empty_view = null;
    target.refresh = null;
    target.topView = null;
  }
}
