/*
 * Assigns EquipmentListActivity's three bound views from a view tree and clears them in unbind. A
 * missing or wrongly typed id throws IllegalStateException during construction. Because unbind
 * nulls target first, a second call throws as well.
 */
package com.tellarix.app.mine.offlinecustomer.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class EquipmentListActivity_ViewBinding implements Unbinder {
  private EquipmentListActivity target;

  public EquipmentListActivity_ViewBinding(EquipmentListActivity target) {
    // Uses the window's decor view as the search root for all three ids.
    this(target, target.getWindow().getDecorView());
  }

  public EquipmentListActivity_ViewBinding(EquipmentListActivity target, View source) {
    this.target = target;

    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EquipmentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled first, so it serves as the one-shot flag checked by the guard above.
    this.target = null;

    target.xrvContent = null;
    target.llEmpty = null;
    target.refresh = null;
  }
}
