/*
 * Connects AnalyzeFragment's annotated fields to views found by id in the inflated layout, and
 * sends clicks on the two type labels to onViewClicked. ButterKnife's required-view lookups throw
 * if an id is missing or has the wrong type. Unbinding reverses all of this once: it nulls the
 * fields and removes the click listeners.
 */
package com.tellarix.app.analyze;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.tellarix.app.R;
import com.tellarix.app.customview.MyGridView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class AnalyzeFragment_ViewBinding implements Unbinder {
  private AnalyzeFragment target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * fragment's own fields are nulled.
   */
  private View userTypeView;
  private View dateTypeView;

  public AnalyzeFragment_ViewBinding(final AnalyzeFragment target, View source) {
    this.target = target;

    target.tvTitlebarName = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_name, "field 'tvTitlebarName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_user_type, "field 'tvUserType' and method 'onViewClicked'");
    target.tvUserType = Utils.castView(view, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    userTypeView = view;
    // DebouncingOnClickListener drops clicks that come too quickly after one it has already
    // handled, so a fast double tap opens a picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_type, "field 'tvDateType' and method 'onViewClicked'");
    target.tvDateType = Utils.castView(view, R.id.tv_date_type, "field 'tvDateType'", TextView.class);
    dateTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBenqiXse = Utils.findRequiredViewAsType(source, R.id.tv_benqi_xse, "field 'tvBenqiXse'", TextView.class);
    target.tvShangqiXse = Utils.findRequiredViewAsType(source, R.id.tv_shangqi_xse, "field 'tvShangqiXse'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart_template, "field 'mChart'", BarChart.class);
    target.gvTemplate = Utils.findRequiredViewAsType(source, R.id.gv_template, "field 'gvTemplate'", MyGridView.class);
    target.rvTemplate = Utils.findRequiredViewAsType(source, R.id.rv_template, "field 'rvTemplate'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh_bottom, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AnalyzeFragment target = this.target;
    // A second unbind finds target already null and throws, so unbind must run exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitlebarName = null;
    target.tvUserType = null;
    target.tvDateType = null;
    target.tvBenqiXse = null;
    target.tvShangqiXse = null;
    target.mChart = null;
    target.gvTemplate = null;
    target.rvTemplate = null;
    target.refresh = null;

    // Removing the listeners stops them from calling the fragment after its views are released.
    userTypeView.setOnClickListener(null);
    userTypeView = null;
    dateTypeView.setOnClickListener(null);
    dateTypeView = null;
  }
}
