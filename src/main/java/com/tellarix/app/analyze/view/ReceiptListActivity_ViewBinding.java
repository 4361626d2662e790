/*
 * Binds nine views from a ReceiptListActivity layout to the activity's fields, then clears them
 * again. The two-argument constructor looks up each view by id under a root view and fails if a
 * view is missing or has the wrong type. unbind nulls the same fields and can run only once per
 * binding.
 */
package com.tellarix.app.analyze.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ReceiptListActivity_ViewBinding implements Unbinder {
  private ReceiptListActivity target;

  public ReceiptListActivity_ViewBinding(ReceiptListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReceiptListActivity_ViewBinding(ReceiptListActivity target, View source) {
    this.target = target;

    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.receipt_title = Utils.findRequiredViewAsType(source, R.id.receipt_title, "field 'receipt_title'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.pay_title = Utils.findRequiredViewAsType(source, R.id.pay_title, "field 'pay_title'", TextView.class);
    target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiptListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields assigned in the constructor, so add or remove fields in both
    // places together.
    target.ll_ = null;
    target.mTvMoney = null;
    target.mTvDate = null;
    target.xrvContent = null;
    target.refresh = null;
    target.receipt_title = null;
    target.total = null;
    target.pay_title = null;
    target.shaixuan = null;
  }
}
