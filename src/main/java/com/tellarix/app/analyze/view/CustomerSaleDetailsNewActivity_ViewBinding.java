/*
 * Wires the views of a CustomerSaleDetailsNewActivity layout to that activity's fields through
 * ButterKnife, and later releases them. The constructor looks up each required view by resource id
 * beneath a root view and assigns it to the matching field. unbind() nulls those same fields and
 * drops the stored activity. A binding can be unbound only once; a second call throws.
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

public class CustomerSaleDetailsNewActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind() can reach the activity; null means the bindings were already cleared.
   */
  private CustomerSaleDetailsNewActivity target;

  public CustomerSaleDetailsNewActivity_ViewBinding(CustomerSaleDetailsNewActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerSaleDetailsNewActivity_ViewBinding(CustomerSaleDetailsNewActivity target,
      View source) {
    this.target = target;

    // ButterKnife throws if an id is not found under source, and the quoted text names the field
    // in that error; empty_view is kept as a plain View, while the lines below also check the
    // view's class.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.customstament_list = Utils.findRequiredViewAsType(source, R.id.customstament_list, "field 'customstament_list'", RecyclerView.class);
    target.order_goods_discounts_total = Utils.findRequiredViewAsType(source, R.id.order_goods_discounts_total, "field 'order_goods_discounts_total'", TextView.class);
    target.order_goods_discounts_amount_total = Utils.findRequiredViewAsType(source, R.id.order_goods_discounts_amount_total, "field 'order_goods_discounts_amount_total'", TextView.class);
    target.search_time = Utils.findRequiredViewAsType(source, R.id.search_time, "field 'search_time'", TextView.class);
    target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
    target.order_total = Utils.findRequiredViewAsType(source, R.id.order_total, "field 'order_total'", TextView.class);
    target.order_discounts_total = Utils.findRequiredViewAsType(source, R.id.order_discounts_total, "field 'order_discounts_total'", TextView.class);
    target.order_goods_total = Utils.findRequiredViewAsType(source, R.id.order_goods_total, "field 'order_goods_total'", TextView.class);
    target.order_num = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'order_num'", TextView.class);
    target.title_one = Utils.findRequiredViewAsType(source, R.id.title_one, "field 'title_one'", TextView.class);
    target.title_two = Utils.findRequiredViewAsType(source, R.id.title_two, "field 'title_two'", TextView.class);
    target.title_three = Utils.findRequiredViewAsType(source, R.id.title_three, "field 'title_three'", TextView.class);
    target.title_four = Utils.findRequiredViewAsType(source, R.id.title_four, "field 'title_four'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerSaleDetailsNewActivity target = this.target;
    // Guards against a second unbind(), which would otherwise pass silently over an already
    // cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind() hit the check above.
    this.target = null;

    // Each field set in the constructor is nulled here, so adding a binding there needs a matching
    // line here.
    target.empty_view = null;
    target.topView = null;
    target.refresh = null;
    target.customstament_list = null;
    target.order_goods_discounts_total = null;
    target.order_goods_discounts_amount_total = null;
    target.search_time = null;
    target.shaixuan = null;
    target.order_total = null;
    target.order_discounts_total = null;
    target.order_goods_total = null;
    target.order_num = null;
    target.title_one = null;
    target.title_two = null;
    target.title_three = null;
    target.title_four = null;
  }
}
