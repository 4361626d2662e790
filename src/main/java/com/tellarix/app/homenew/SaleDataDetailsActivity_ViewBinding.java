/*
 * Connects SaleDataDetailsActivity's chart, list, radio-button, text and container fields to their
 * views by id, and releases them in unbind. Construction must happen after the activity's layout
 * is in place, and unbind may run only once.
 */
package com.tellarix.app.homenew;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.tellarix.app.R;

/**
 * Holds the target only between construction and unbind; a null target marks bindings that are
 * already released.
 */
public class SaleDataDetailsActivity_ViewBinding implements Unbinder
{
  private SaleDataDetailsActivity target;
  
  /**
   * Defaults the search root to the window's decor view, which holds the whole activity content.
   */
  public SaleDataDetailsActivity_ViewBinding(SaleDataDetailsActivity target)
  {
    this(target, target.getWindow().getDecorView());
  }
  
  /**
   * Every field is required. A missing id, or a view of the wrong class, stops construction with
   * an exception that quotes the field name given as the third argument.
   */
  public SaleDataDetailsActivity_ViewBinding(SaleDataDetailsActivity target, View source)
  {
    this.target = target;
    
    target.mPieChart = Utils.findRequiredViewAsType(source, R.id.mPieChart, "field 'mPieChart'", PieChart.class);
    // Field name and id differ here: mBarChart is looked up by record_barchart, so renaming that
    // id in the layout means changing this line, not the field.
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.record_barchart, "field 'mBarChart'", BarChart.class);
    target.type_list = Utils.findRequiredViewAsType(source, R.id.type_list, "field 'type_list'", RecyclerView.class);
    target.top_search = Utils.findRequiredViewAsType(source, R.id.top_search, "field 'top_search'", RadioGroup.class);
    target.type_btn_option = Utils.findRequiredViewAsType(source, R.id.type_btn_option, "field 'type_btn_option'", RadioButton.class);
    target.type_btn_brand = Utils.findRequiredViewAsType(source, R.id.type_btn_brand, "field 'type_btn_brand'", RadioButton.class);
    target.type_btn_all = Utils.findRequiredViewAsType(source, R.id.type_btn_all, "field 'type_btn_all'", RadioButton.class);
    target.type_btn_saleman = Utils.findRequiredViewAsType(source, R.id.type_btn_saleman, "field 'type_btn_saleman'", RadioButton.class);
    target.date_search = Utils.findRequiredViewAsType(source, R.id.date_search, "field 'date_search'", RadioGroup.class);
    target.today = Utils.findRequiredViewAsType(source, R.id.today, "field 'today'", RadioButton.class);
    target.lastday = Utils.findRequiredViewAsType(source, R.id.lastday, "field 'lastday'", RadioButton.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", RadioButton.class);
    target.lastmonth = Utils.findRequiredViewAsType(source, R.id.lastmonth, "field 'lastmonth'", RadioButton.class);
    target.lastyear = Utils.findRequiredViewAsType(source, R.id.lastyear, "field 'lastyear'", RadioButton.class);
    target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", RadioButton.class);
    // empty_view is bound as a plain View with no type check, so any view class can sit under that
    // id.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.choose_time = Utils.findRequiredViewAsType(source, R.id.choose_time, "field 'choose_time'", TextView.class);
    // ll_ must be a LinearLayout in this layout, unlike the FrameLayout under the same id that
    // RepurchaseMonthActivity's filter popup casts to.
    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
    target.search_result = Utils.findRequiredViewAsType(source, R.id.search_result, "field 'search_result'", TextView.class);
    target.chart_sale = Utils.findRequiredViewAsType(source, R.id.chart_sale, "field 'chart_sale'", LineChart.class);
  }
  
  /**
   * Clears the stored target first, so a second call hits the exception, then nulls every bound
   * field so the activity no longer refers to the views.
   */
  @Override
  public void unbind()
  {
    SaleDataDetailsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    
    target.mPieChart = null;
    target.mBarChart = null;
    target.type_list = null;
    target.top_search = null;
    target.type_btn_option = null;
    target.type_btn_brand = null;
    target.type_btn_all = null;
    target.type_btn_saleman = null;
    target.date_search = null;
    target.today = null;
    target.lastday = null;
    target.month = null;
    target.lastmonth = null;
    target.lastyear = null;
    target.year = null;
    target.empty_view = null;
    target.choose_time = null;
    target.ll_ = null;
    target.shaixuan = null;
    target.search_result = null;
    target.chart_sale = null;
  }
}
