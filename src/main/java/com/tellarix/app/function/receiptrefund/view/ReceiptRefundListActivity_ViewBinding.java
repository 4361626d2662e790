/*
 * Binds the receipt-refund list screen's eight views to ReceiptRefundListActivity fields and nulls
 * them on unbind. The views include a TwinklingRefreshLayout and a RecyclerView. No click
 * listeners are attached here, so clicks on these views are not handled by this binding.
 */
package com.tellarix.app.function.receiptrefund.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ReceiptRefundListActivity_ViewBinding implements Unbinder {
  private ReceiptRefundListActivity target;

  public ReceiptRefundListActivity_ViewBinding(ReceiptRefundListActivity target) {
    // Lookups start at the window decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReceiptRefundListActivity_ViewBinding(ReceiptRefundListActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type throws an IllegalStateException naming the quoted field,
    // which stops the activity at bind time.
    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.top_list = Utils.findRequiredViewAsType(source, R.id.top_list, "field 'top_list'", LinearLayout.class);
    target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
    target.add_order = Utils.findRequiredViewAsType(source, R.id.add_order, "field 'add_order'", TextView.class);
    target.choose_time = Utils.findRequiredViewAsType(source, R.id.choose_time, "field 'choose_time'", TextView.class);
    target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A second call throws because the first one nulls target before clearing the fields.
    ReceiptRefundListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_ = null;
    target.xrvContent = null;
    target.refresh = null;
    target.top_list = null;
    target.shaixuan = null;
    target.add_order = null;
    target.choose_time = null;
    target.ivMove = null;
  }
}
