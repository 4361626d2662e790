/*
 * Binds the four views of the warehouse list screen to fields of its activity through Butter Knife
 * lookups and clears them again on unbind; the binding holds the activity only until unbind runs,
 * which is allowed once.
 */
package com.tellarix.app.commodity.warehouse;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class WarehouseListActivity_ViewBinding implements Unbinder {
  private WarehouseListActivity target;

  public WarehouseListActivity_ViewBinding(WarehouseListActivity target) {
    // Looks the views up under the window's decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public WarehouseListActivity_ViewBinding(WarehouseListActivity target, View source) {
    this.target = target;

    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
  }

  @Override
  public void unbind() {
    WarehouseListActivity target = this.target;
    // A second unbind throws, since the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_ = null;
    target.xrvContent = null;
    target.refresh = null;
    target.ivMove = null;
  }
}
