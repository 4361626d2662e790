/*
 * Binds the image grid and refresh layout of the equipment image screen to the activity's fields,
 * then releases them. The constructor finds each view by id and assigns it; unbind nulls both
 * fields and drops the target, throwing if already cleared.
 */
package com.tellarix.app.mine.offlinecustomer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.MyGridView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class EquipmentImageListActivity_ViewBinding implements Unbinder {
  private EquipmentImageListActivity target;

  public EquipmentImageListActivity_ViewBinding(EquipmentImageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EquipmentImageListActivity_ViewBinding(EquipmentImageListActivity target, View source) {
    this.target = target;

    target.gv_img = Utils.findRequiredViewAsType(source, R.id.gv_img, "field 'gv_img'", MyGridView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EquipmentImageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the check above.
    this.target = null;

    target.gv_img = null;
    target.refresh = null;
  }
}
