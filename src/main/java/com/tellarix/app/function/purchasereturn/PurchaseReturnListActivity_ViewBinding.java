/*
 * Stores eight views found by id under a source view into the activity's fields, including a
 * RecyclerView and a TwinklingRefreshLayout, and clears them in unbind. No listeners are attached.
 */
package com.tellarix.app.function.purchasereturn;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class PurchaseReturnListActivity_ViewBinding implements Unbinder {
  private PurchaseReturnListActivity target;

  public PurchaseReturnListActivity_ViewBinding(PurchaseReturnListActivity target) {
    // The search starts from the window's decor view, so the content view must be set before the
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseReturnListActivity_ViewBinding(PurchaseReturnListActivity target, View source) {
    this.target = target;

    // A missing id throws IllegalStateException naming the field, for example "field 'add_order'",
    // when the binding is constructed.
    target.add_order = Utils.findRequiredViewAsType(source, R.id.add_order, "field 'add_order'", TextView.class);
    target.choose_time = Utils.findRequiredViewAsType(source, R.id.choose_time, "field 'choose_time'", TextView.class);
    target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
    target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    // emptyView uses the untyped lookup, so any View subclass in the layout satisfies it; only its
    // presence is checked.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PurchaseReturnListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first turns a repeated unbind into an IllegalStateException instead
    // of a silent no-op.
    this.target = null;

    target.add_order = null;
    target.choose_time = null;
    target.ivMove = null;
    target.shaixuan = null;
    target.ll_ = null;
    target.xrvContent = null;
    target.emptyView = null;
    target.refresh = null;
  }
}
