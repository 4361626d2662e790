/*
 * Fills ten view fields of SupplierProcurementDetailsNewActivity, including shaixuan and the four
 * order_* text views, by looking each one up by id. unbind then clears every one of them.
 * Construction needs the content view to exist already, and unbind may be called only once per
 * binding.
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

public class SupplierProcurementDetailsNewActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind can reach the activity; it becomes null once unbind starts.
   */
  private SupplierProcurementDetailsNewActivity target;

  public SupplierProcurementDetailsNewActivity_ViewBinding(SupplierProcurementDetailsNewActivity target) {
    // Delegates with the decor view as the root, so ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  public SupplierProcurementDetailsNewActivity_ViewBinding(final SupplierProcurementDetailsNewActivity target, View source) {
    this.target = target;

    // Lookups run in this order, and the first missing or wrongly typed view throws with its
    // quoted field name, leaving the later fields unset.
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.customstament_list = Utils.findRequiredViewAsType(source, R.id.customstament_list, "field 'customstament_list'", RecyclerView.class);
    target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
    target.search_time = Utils.findRequiredViewAsType(source, R.id.search_time, "field 'search_time'", TextView.class);
    // empty_view needs no particular class, so it skips the typed lookup.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.order_total = Utils.findRequiredViewAsType(source, R.id.order_total, "field 'order_total'", TextView.class);
    target.order_num = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'order_num'", TextView.class);
    target.order_discounts_total = Utils.findRequiredViewAsType(source, R.id.order_discounts_total, "field 'order_discounts_total'", TextView.class);
    target.order_goods_total = Utils.findRequiredViewAsType(source, R.id.order_goods_total, "field 'order_goods_total'", TextView.class);
  }

  @Override
  public void unbind() {
    SupplierProcurementDetailsNewActivity target = this.target;
    // Guards against clearing twice: the stored target is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.refresh = null;
    target.customstament_list = null;
    target.shaixuan = null;
    target.search_time = null;
    target.empty_view = null;
    target.order_total = null;
    target.order_num = null;
    target.order_discounts_total = null;
    target.order_goods_total = null;
  }
}
