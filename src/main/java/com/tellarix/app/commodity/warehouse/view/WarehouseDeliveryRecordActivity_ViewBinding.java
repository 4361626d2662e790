/*
 * Binds three required views of a delivery-record activity into its fields by resource id, and
 * nulls them on unbind. Either constructor does the lookup at once; unbind may run only once per
 * binding.
 */
package com.tellarix.app.commodity.warehouse.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class WarehouseDeliveryRecordActivity_ViewBinding implements Unbinder {
  private WarehouseDeliveryRecordActivity target;

  public WarehouseDeliveryRecordActivity_ViewBinding(WarehouseDeliveryRecordActivity target) {
    // Searching the decor view covers the whole window, so the activity's content view must be set
    // before this call.
    this(target, target.getWindow().getDecorView());
  }

  public WarehouseDeliveryRecordActivity_ViewBinding(WarehouseDeliveryRecordActivity target,
      View source) {
    this.target = target;

    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WarehouseDeliveryRecordActivity target = this.target;
    // A second unbind throws here because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_ = null;
    target.xrvContent = null;
    target.refresh = null;
  }
}
