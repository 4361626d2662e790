/*
 * Wires the sales-cost detail screen: each view field is found by id under source and cast to its
 * declared type, and unbind nulls all ten fields and the stored target so the activity no longer
 * holds its views. A missing id or a wrong view type throws at binding time, and unbind may run
 * only once.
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

public class SalesCostDetailsActivity_ViewBinding implements Unbinder {
  private SalesCostDetailsActivity target;

  public SalesCostDetailsActivity_ViewBinding(SalesCostDetailsActivity target) {
    // Searches from the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SalesCostDetailsActivity_ViewBinding(final SalesCostDetailsActivity target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.customstament_list = Utils.findRequiredViewAsType(source, R.id.customstament_list, "field 'customstament_list'", RecyclerView.class);
    // Plain View lookup with no cast, so any view type with this id passes.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.z_number = Utils.findRequiredViewAsType(source, R.id.z_number, "field 'z_number'", TextView.class);
    // The field is named zamount but the id is z_amount; renaming either must keep this pairing.
    target.zamount = Utils.findRequiredViewAsType(source, R.id.z_amount, "field 'zamount'", TextView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", LinearLayout.class);
    // Field tvwarehouse_name is bound to id warehouse_name; the field name and id differ here too.
    target.tvwarehouse_name = Utils.findRequiredViewAsType(source, R.id.warehouse_name, "field 'tvwarehouse_name'", TextView.class);
    target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
    target.choose_time = Utils.findRequiredViewAsType(source, R.id.choose_time, "field 'choose_time'", LinearLayout.class);
    target.search_time = Utils.findRequiredViewAsType(source, R.id.search_time, "field 'search_time'", TextView.class);
  }

  @Override
  public void unbind() {
    SalesCostDetailsActivity target = this.target;
    // A repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.customstament_list = null;
    target.empty_view = null;
    target.z_number = null;
    target.zamount = null;
    target.topView = null;
    target.tvwarehouse_name = null;
    target.shaixuan = null;
    target.choose_time = null;
    target.search_time = null;
  }
}
