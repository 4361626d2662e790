/*
 * ButterKnife view binding for OtherSaleDataDetailsActivity. The constructor looks up each
 * required view by id under a root view and stores it in the matching activity field. unbind
 * clears those fields and works only once. It needs the activity's layout to be in place already,
 * because every lookup is required to find its view.
 */
package com.tellarix.app.homenew;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.tellarix.app.R;

public class OtherSaleDataDetailsActivity_ViewBinding implements Unbinder {
  private OtherSaleDataDetailsActivity target;

  public OtherSaleDataDetailsActivity_ViewBinding(OtherSaleDataDetailsActivity target) {
    // The window's decor view is used as the root, so every view of the activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public OtherSaleDataDetailsActivity_ViewBinding(final OtherSaleDataDetailsActivity target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the field when the id is not
    // found. The typed form also checks the view's class.
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", RadioButton.class);
    target.lastmonth = Utils.findRequiredViewAsType(source, R.id.lastmonth, "field 'lastmonth'", RadioButton.class);
    target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", RadioButton.class);
    target.lastyear = Utils.findRequiredViewAsType(source, R.id.lastyear, "field 'lastyear'", RadioButton.class);
    target.date_search = Utils.findRequiredViewAsType(source, R.id.date_search, "field 'date_search'", RadioGroup.class);
    target.type_btn_all = Utils.findRequiredViewAsType(source, R.id.type_btn_all, "field 'type_btn_all'", RadioButton.class);
    target.type_btn_saleman = Utils.findRequiredViewAsType(source, R.id.type_btn_saleman, "field 'type_btn_saleman'", RadioButton.class);
    target.type_btn_brand = Utils.findRequiredViewAsType(source, R.id.type_btn_brand, "field 'type_btn_brand'", RadioButton.class);
    target.type_btn_option = Utils.findRequiredViewAsType(source, R.id.type_btn_option, "field 'type_btn_option'", RadioButton.class);
    // empty_view is kept as a plain View, so any view type is accepted.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.mPieChart = Utils.findRequiredViewAsType(source, R.id.mPieChart, "field 'mPieChart'", PieChart.class);
    target.type_list = Utils.findRequiredViewAsType(source, R.id.type_list, "field 'type_list'", RecyclerView.class);
    // The field name differs from the id here: mBarChart is bound to record_barchart.
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.record_barchart, "field 'mBarChart'", BarChart.class);
    target.top_search = Utils.findRequiredViewAsType(source, R.id.top_search, "field 'top_search'", RadioGroup.class);
    target.today = Utils.findRequiredViewAsType(source, R.id.today, "field 'today'", RadioButton.class);
    target.lastday = Utils.findRequiredViewAsType(source, R.id.lastday, "field 'lastday'", RadioButton.class);
    target.chart_sale = Utils.findRequiredViewAsType(source, R.id.chart_sale, "field 'chart_sale'", LineChart.class);
  }

  @Override
  public void unbind() {
    OtherSaleDataDetailsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first is what makes a repeat call detectable.
    this.target = null;

    // Nulling the fields stops the activity from holding these views after unbind.
    target.month = null;
    target.lastmonth = null;
    target.year = null;
    target.lastyear = null;
    target.date_search = null;
    target.type_btn_all = null;
    target.type_btn_saleman = null;
    target.type_btn_brand = null;
    target.type_btn_option = null;
    target.empty_view = null;
    target.mPieChart = null;
    target.type_list = null;
    target.mBarChart = null;
    target.top_search = null;
    target.today = null;
    target.lastday = null;
    target.chart_sale = null;
  }
}
