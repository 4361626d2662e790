/*
 * Binds the views of a ReceiptDetailActivity layout to that activity's fields, and clears them
 * again. The constructor looks up each view id under a root view, checks that it has the field's
 * type, and assigns it. unbind then nulls the same eleven fields and drops its own reference to
 * the activity. Each instance is meant to be bound once and unbound once.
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

public class ReceiptDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
   */
  private ReceiptDetailActivity target;

  public ReceiptDetailActivity_ViewBinding(ReceiptDetailActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public ReceiptDetailActivity_ViewBinding(ReceiptDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or has the wrong type; the string names
    // the field in that error.
    target.mLlCustomer = Utils.findRequiredViewAsType(source, R.id.ll_customer, "field 'mLlCustomer'", LinearLayout.class);
    target.mLlDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'mLlDate'", LinearLayout.class);
    target.mTvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'mTvCustomer'", TextView.class);
    target.mTvArrearsMoney = Utils.findRequiredViewAsType(source, R.id.tv_arrears_money, "field 'mTvArrearsMoney'", TextView.class);
    target.opening_receivable = Utils.findRequiredViewAsType(source, R.id.opening_receivable, "field 'opening_receivable'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvStartMoney = Utils.findRequiredViewAsType(source, R.id.tv_start_money, "field 'mTvStartMoney'", TextView.class);
    target.all_ac_receipt_money = Utils.findRequiredViewAsType(source, R.id.all_ac_receipt_money, "field 'all_ac_receipt_money'", TextView.class);
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReceiptDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer holds the activity.
    this.target = null;

    // Nulling every field releases the activity's hold on these views.
    target.mLlCustomer = null;
    target.mLlDate = null;
    target.mTvCustomer = null;
    target.mTvArrearsMoney = null;
    target.opening_receivable = null;
    target.mTvDate = null;
    target.mTvStartMoney = null;
    target.all_ac_receipt_money = null;
    target.xrvContent = null;
    target.ll_ = null;
    target.refresh = null;
  }
}
