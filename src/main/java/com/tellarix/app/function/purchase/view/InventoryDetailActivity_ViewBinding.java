/*
 * Connects InventoryDetailActivity's view fields to a layout. The one-argument constructor uses
 * the window's decor view as the root. The two-argument one looks up each id under that root and
 * casts it to the field's type. unbind clears the fields. It may be called only once; a second
 * call throws IllegalStateException.
 */
package com.tellarix.app.function.purchase.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class InventoryDetailActivity_ViewBinding implements Unbinder {

  private InventoryDetailActivity target;

  public InventoryDetailActivity_ViewBinding(InventoryDetailActivity target) {
    // The decor view covers the whole window, so the content layout must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public InventoryDetailActivity_ViewBinding(InventoryDetailActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error that is thrown when the id is missing or the
    // view has another type.
    target.tvState = Utils
        .findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.rvView = Utils
        .findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.tvDanhaoLeft = Utils
        .findRequiredViewAsType(source, R.id.tv_danhao_left, "field 'tvDanhaoLeft'", TextView.class);
    target.tvDanhaoRight = Utils
        .findRequiredViewAsType(source, R.id.tv_danhao_right, "field 'tvDanhaoRight'", TextView.class);
    target.tvLeixing = Utils
        .findRequiredViewAsType(source, R.id.tv_leixing, "field 'tvLeixing'", TextView.class);
    target.tvPandianShijian = Utils
        .findRequiredViewAsType(source, R.id.tv_pandian_shijian, "field 'tvPandianShijian'",
            TextView.class);
    target.tvGuanliyuan = Utils
        .findRequiredViewAsType(source, R.id.tv_guanliyuan, "field 'tvGuanliyuan'", TextView.class);
    target.business_manager_name = Utils
        .findRequiredViewAsType(source, R.id.business_manager_name, "field 'business_manager_name'",
            TextView.class);
    target.department_name = Utils
        .findRequiredViewAsType(source, R.id.department_name, "field 'department_name'",
            TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'",
        TextView.class);
  }

  @Override
  public void unbind() {
    // this.target is cleared first, so a repeated unbind hits the check above instead of clearing
    // fields again.
    InventoryDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvState = null;
    target.rvView = null;
    target.tvDanhaoLeft = null;
    target.tvDanhaoRight = null;
    target.tvLeixing = null;
    target.tvPandianShijian = null;
    target.tvGuanliyuan = null;
    target.business_manager_name = null;
    target.department_name = null;
    target.remark = null;
  }
}
