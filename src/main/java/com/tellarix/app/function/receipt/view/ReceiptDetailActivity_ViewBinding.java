/*
 * Connects ReceiptDetailActivity's view fields to the views in its layout and disconnects them
 * again. The constructor looks each field's id up under a root view and stores the typed result in
 * the activity, and unbind sets the same fields back to null. Construction must come after the
 * layout is in place, and unbind may be called only once per instance.
 */
package com.tellarix.app.function.receipt.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class ReceiptDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which uses its null value to detect a second call.
   */
  private ReceiptDetailActivity target;

  /**
   * Searches from the window's decor view, so every view in the window can be reached; the content
   * view must already be set or the lookups fail.
   */
  public ReceiptDetailActivity_ViewBinding(ReceiptDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceiptDetailActivity_ViewBinding(ReceiptDetailActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException naming the quoted field when the
    // id is missing or the view is not of the given class. A layout change that drops or retypes
    // one of these views therefore stops the screen at binding.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvSkdh = Utils.findRequiredViewAsType(source, R.id.tv_skdh, "field 'tvSkdh'", TextView.class);
    target.tvSkrq = Utils.findRequiredViewAsType(source, R.id.tv_skrq, "field 'tvSkrq'", TextView.class);
    target.tvSkzh = Utils.findRequiredViewAsType(source, R.id.tv_skzh, "field 'tvSkzh'", TextView.class);
    target.tvJsfs = Utils.findRequiredViewAsType(source, R.id.tv_jsfs, "field 'tvJsfs'", TextView.class);
    target.tvSkje = Utils.findRequiredViewAsType(source, R.id.tv_skje, "field 'tvSkje'", TextView.class);
    target.tvYhxje = Utils.findRequiredViewAsType(source, R.id.tv_yhxje, "field 'tvYhxje'", TextView.class);
    target.tvSkbz = Utils.findRequiredViewAsType(source, R.id.tv_skbz, "field 'tvSkbz'", TextView.class);
    target.tvTjgly = Utils.findRequiredViewAsType(source, R.id.tv_tjgly, "field 'tvTjgly'", TextView.class);
    target.tvTjsj = Utils.findRequiredViewAsType(source, R.id.tv_tjsj, "field 'tvTjsj'", TextView.class);
    target.rlvContent = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'rlvContent'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    target.tvTrading = Utils.findRequiredViewAsType(source, R.id.tv_trading, "field 'tvTrading'", TextView.class);
    target.tv_order_date = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tv_order_date'", TextView.class);
    target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.tvGenerateRefundReceipt = Utils.findRequiredViewAsType(source, R.id.tv_generate_refund_receipt, "field 'tvGenerateRefundReceipt'", TextView.class);
    target.yi_hexiao_layout = Utils.findRequiredViewAsType(source, R.id.yi_hexiao_layout, "field 'yi_hexiao_layout'", LinearLayout.class);
    target.yihexiao_title = Utils.findRequiredViewAsType(source, R.id.yihexiao_title, "field 'yihexiao_title'", LinearLayout.class);
    target.discount_amount = Utils.findRequiredViewAsType(source, R.id.discount_amount, "field 'discount_amount'", TextView.class);
    target.account_list = Utils.findRequiredViewAsType(source, R.id.account_list, "field 'account_list'", RecyclerView.class);
    target.hx_mx_layout = Utils.findRequiredViewAsType(source, R.id.hx_mx_layout, "field 'hx_mx_layout'", LinearLayout.class);
    target.hx_content = Utils.findRequiredViewAsType(source, R.id.hx_content, "field 'hx_content'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets the field be cleared before the views are released, and a second
    // call finds null and throws.
    ReceiptDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is nulled here, so the activity keeps no references to
    // the views after unbind.
    target.tvUserName = null;
    target.tvAddress = null;
    target.tvSkdh = null;
    target.tvSkrq = null;
    target.tvSkzh = null;
    target.tvJsfs = null;
    target.tvSkje = null;
    target.tvYhxje = null;
    target.tvSkbz = null;
    target.tvTjgly = null;
    target.tvTjsj = null;
    target.rlvContent = null;
    target.tvMoney = null;
    target.llMoney = null;
    target.tvCustomer = null;
    target.tvTrading = null;
    target.tv_order_date = null;
    target.tv_user = null;
    target.tv_department = null;
    target.tvGenerateRefundReceipt = null;
    target.yi_hexiao_layout = null;
    target.yihexiao_title = null;
    target.discount_amount = null;
    target.account_list = null;
    target.hx_mx_layout = null;
    target.hx_content = null;
  }
}
