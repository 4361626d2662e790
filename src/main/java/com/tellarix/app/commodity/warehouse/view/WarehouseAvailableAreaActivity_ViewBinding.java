/*
 * Looks up three required views under a source view and stores them in the activity's fields, then
 * clears those fields on unbind. The one-argument constructor searches the activity's own window.
 * Unbind works once per binding object.
 */
package com.tellarix.app.commodity.warehouse.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

//可售区域管理
public class WarehouseAvailableAreaActivity_ViewBinding implements Unbinder {
  private WarehouseAvailableAreaActivity target;

  public WarehouseAvailableAreaActivity_ViewBinding(WarehouseAvailableAreaActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WarehouseAvailableAreaActivity_ViewBinding(WarehouseAvailableAreaActivity target, View source) {
    this.target = target;

    // Fails with an exception if the id is absent or the view has another type; the quoted text
    // names the field in that message.
    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WarehouseAvailableAreaActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.ll_ = null;
    target.xrvContent = null;
    target.refresh = null;
  }
}
