/*
 * Binds the activity's eight annotated view fields to views found by id under a source view, by
 * default the window's decor view. It sets them back to null on unbind.
 */
package com.tellarix.app.mine.supplier;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class SupplierInitialColumnTableListActivity_ViewBinding implements Unbinder {
  private SupplierInitialColumnTableListActivity target;

  public SupplierInitialColumnTableListActivity_ViewBinding(
      SupplierInitialColumnTableListActivity target) {
    // The decor view makes the lookup cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SupplierInitialColumnTableListActivity_ViewBinding(
      SupplierInitialColumnTableListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view is missing or has another type; the quoted name
    // identifies the field in that error.
    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
    target.add_order = Utils.findRequiredViewAsType(source, R.id.add_order, "field 'add_order'", TextView.class);
    target.top_list = Utils.findRequiredViewAsType(source, R.id.top_list, "field 'top_list'", LinearLayout.class);
    target.date_layout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'date_layout'", LinearLayout.class);
    target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
  }

  @Override
  public void unbind() {
    SupplierInitialColumnTableListActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, the null check on refresh in finishRefresh sees the view as gone.
    target.ll_ = null;
    target.xrvContent = null;
    target.refresh = null;
    target.shaixuan = null;
    target.add_order = null;
    target.top_list = null;
    target.date_layout = null;
    target.ivMove = null;
  }
}
