/*
 * Binds the refund detail screen's nineteen views to the fields of ReceiptRefundDetailActivity and
 * clears them again on unbind. Nothing here is clickable, so the binding keeps only the target
 * activity and installs no listeners. The constructor must run after the content view exists, and
 * unbind may be called once.
 */
package com.tellarix.app.function.receiptrefund.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class ReceiptRefundDetailActivity_ViewBinding implements Unbinder {
  private ReceiptRefundDetailActivity target;

  public ReceiptRefundDetailActivity_ViewBinding(ReceiptRefundDetailActivity target) {
    // Searching from the decor view covers the whole window, so the ids can sit anywhere in the
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public ReceiptRefundDetailActivity_ViewBinding(ReceiptRefundDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent or
    // the view has another type. A layout edit that drops one of these ids therefore fails when
    // the activity binds, not later in onSuccess.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvSkdh = Utils.findRequiredViewAsType(source, R.id.tv_skdh, "field 'tvSkdh'", TextView.class);
    target.tvSkrq = Utils.findRequiredViewAsType(source, R.id.tv_skrq, "field 'tvSkrq'", TextView.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    target.tvJsfs = Utils.findRequiredViewAsType(source, R.id.tv_jsfs, "field 'tvJsfs'", TextView.class);
    target.tvSkje = Utils.findRequiredViewAsType(source, R.id.tv_skje, "field 'tvSkje'", TextView.class);
    target.tvYhxje = Utils.findRequiredViewAsType(source, R.id.tv_yhxje, "field 'tvYhxje'", TextView.class);
    target.tvTrading = Utils.findRequiredViewAsType(source, R.id.tv_trading, "field 'tvTrading'", TextView.class);
    target.tvSkbz = Utils.findRequiredViewAsType(source, R.id.tv_skbz, "field 'tvSkbz'", TextView.class);
    target.tvTjgly = Utils.findRequiredViewAsType(source, R.id.tv_tjgly, "field 'tvTjgly'", TextView.class);
    target.tvTjsj = Utils.findRequiredViewAsType(source, R.id.tv_tjsj, "field 'tvTjsj'", TextView.class);
    target.rlvContent = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'rlvContent'", RecyclerView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tv_tksj = Utils.findRequiredViewAsType(source, R.id.tv_tksj, "field 'tv_tksj'", TextView.class);
    target.tv_ywy = Utils.findRequiredViewAsType(source, R.id.tv_ywy, "field 'tv_ywy'", TextView.class);
    target.tv_department_name = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tv_department_name'", TextView.class);
    // discount_amount is bound as a TextView, matching the activity's declaration; the
    // generate-receipt binding treats the same id name as an EditText in its own layout.
    target.discount_amount = Utils.findRequiredViewAsType(source, R.id.discount_amount, "field 'discount_amount'", TextView.class);
  }

  @Override
  public void unbind() {
    // The first call nulls target before clearing the fields, so a repeated call throws here.
    ReceiptRefundDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views of its layout. Code in
    // onSuccess that runs after this finds these fields null.
    target.tvUserName = null;
    target.tvAddress = null;
    target.tvSkdh = null;
    target.tvSkrq = null;
    target.tvCustomer = null;
    target.tvJsfs = null;
    target.tvSkje = null;
    target.tvYhxje = null;
    target.tvTrading = null;
    target.tvSkbz = null;
    target.tvTjgly = null;
    target.tvTjsj = null;
    target.rlvContent = null;
    target.llMoney = null;
    target.tvMoney = null;
    target.tv_tksj = null;
    target.tv_ywy = null;
    target.tv_department_name = null;
    target.discount_amount = null;
  }
}
