/*
 * Binds BusinessAnalysisActivity's views to its fields and attaches click listeners that forward
 * taps to the activity's methods. Seven clickable views are held in private fields so that unbind
 * can detach their listeners later. Two of them, order_type and order_name, are also assigned to
 * activity fields. The other five carry only a listener. Four layouts share onViewClicked and pass
 * it the tapped view, so that one handler can tell them apart. The debouncing listeners drop a
 * click that arrives before the main thread has re-enabled them after the previous click.
 */
package com.tellarix.app.homenew;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.tellarix.app.R;

public class BusinessAnalysisActivity_ViewBinding implements Unbinder {
  private BusinessAnalysisActivity target;

  /**
   * Holds the clickable views separately from the target's fields, so unbind can still reach them
   * after the target's references are nulled.
   */
  private View view15e7;

  private View view15eb;

  private View view1608;

  private View view15f1;

  private View view17bf;

  private View view17a0;

  private View view16d7;

  public BusinessAnalysisActivity_ViewBinding(BusinessAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public BusinessAnalysisActivity_ViewBinding(final BusinessAnalysisActivity target, View source) {
    this.target = target;

    View view;
    target.choose_time = Utils.findRequiredViewAsType(source, R.id.choose_time, "field 'choose_time'", TextView.class);
    // The description names both the field and the method, so a failed lookup reports both uses of
    // the id.
    view = Utils.findRequiredView(source, R.id.order_type, "field 'order_type' and method 'order_type'");
    // castView checks the type of the view already found, so one lookup serves both the field and
    // the listener.
    target.order_type = Utils.castView(view, R.id.order_type, "field 'order_type'", CardView.class);
    view15e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order_type();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_name, "field 'order_name' and method 'order_name'");
    target.order_name = Utils.castView(view, R.id.order_name, "field 'order_name'", LinearLayout.class);
    view15eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order_name();
      }
    });
    // Plain display fields follow; they receive no listener, so unbind only nulls them.
    target.order_name_tv = Utils.findRequiredViewAsType(source, R.id.order_name_tv, "field 'order_name_tv'", TextView.class);
    target.sale_data_tv = Utils.findRequiredViewAsType(source, R.id.sale_data_tv, "field 'sale_data_tv'", TextView.class);
    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.offline_order_money_unit = Utils.findRequiredViewAsType(source, R.id.offline_order_money_unit, "field 'offline_order_money_unit'", TextView.class);
    target.offline_return_money_unit = Utils.findRequiredViewAsType(source, R.id.offline_return_money_unit, "field 'offline_return_money_unit'", TextView.class);
    target.maoli_unit = Utils.findRequiredViewAsType(source, R.id.maoli_unit, "field 'maoli_unit'", TextView.class);
    target.offline_otherexp_order_amount_unit = Utils.findRequiredViewAsType(source, R.id.offline_otherexp_order_amount_unit, "field 'offline_otherexp_order_amount_unit'", TextView.class);
    target.offline_order_money = Utils.findRequiredViewAsType(source, R.id.offline_order_money, "field 'offline_order_money'", TextView.class);
    target.offline_orde_number = Utils.findRequiredViewAsType(source, R.id.offline_orde_number, "field 'offline_orde_number'", TextView.class);
    target.offline_return_money = Utils.findRequiredViewAsType(source, R.id.offline_return_money, "field 'offline_return_money'", TextView.class);
    target.offline_return_count = Utils.findRequiredViewAsType(source, R.id.offline_return_count, "field 'offline_return_count'", TextView.class);
    target.maoli = Utils.findRequiredViewAsType(source, R.id.maoli, "field 'maoli'", TextView.class);
    target.offline_otherexp_order_amount = Utils.findRequiredViewAsType(source, R.id.offline_otherexp_order_amount, "field 'offline_otherexp_order_amount'", TextView.class);
    target.chart_sale = Utils.findRequiredViewAsType(source, R.id.chart_sale, "field 'chart_sale'", LineChart.class);
    target.search_result = Utils.findRequiredViewAsType(source, R.id.search_result, "field 'search_result'", TextView.class);
    // kh_area has no field on the target, so this view is kept only to remove its listener later.
    view = Utils.findRequiredView(source, R.id.kh_area, "method 'kh_area'");
    view1608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kh_area();
      }
    });
    // sale_data_layout, sale_return_layout, maoli_layout and other_money_layout all route to
    // onViewClicked, which receives the tapped view p0 and can branch on its id.
    view = Utils.findRequiredView(source, R.id.sale_data_layout, "method 'onViewClicked'");
    view15f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sale_return_layout, "method 'onViewClicked'");
    view17bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.maoli_layout, "method 'onViewClicked'");
    view17a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_money_layout, "method 'onViewClicked'");
    view16d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before its fields, so any later call to unbind fails at the check
    // above.
    this.target = null;

    target.choose_time = null;
    target.order_type = null;
    target.order_name = null;
    target.order_name_tv = null;
    target.sale_data_tv = null;
    target.ll_ = null;
    target.offline_order_money_unit = null;
    target.offline_return_money_unit = null;
    target.maoli_unit = null;
    target.offline_otherexp_order_amount_unit = null;
    target.offline_order_money = null;
    target.offline_orde_number = null;
    target.offline_return_money = null;
    target.offline_return_count = null;
    target.maoli = null;
    target.offline_otherexp_order_amount = null;
    target.chart_sale = null;
    target.search_result = null;

    // Clearing each listener drops the anonymous listener, and with it the captured target, from
    // the view. After this, a tap no longer calls back into the activity.
    view15e7.setOnClickListener(null);
    view15e7 = null;
    view15eb.setOnClickListener(null);
    view15eb = null;
    view1608.setOnClickListener(null);
    view1608 = null;
    view15f1.setOnClickListener(null);
    view15f1 = null;
    view17bf.setOnClickListener(null);
    view17bf = null;
    view17a0.setOnClickListener(null);
    view17a0 = null;
    view16d7.setOnClickListener(null);
    view16d7 = null;
  }
}
