/*
 * Connects the order detail screen's view fields to the widgets in its layout, and later releases
 * them. The constructor looks up each widget by resource id under a root view, checks its type and
 * stores it in the matching field of the activity. unbind sets every one of those fields back to
 * null so the activity stops holding its views. Construct once after the layout is in place, then
 * call unbind once; a second unbind throws.
 */
package com.tellarix.app.function.otherincome.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class OtherIncomeOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind, where it is set to null; that null is what
   * marks the bindings as cleared.
   */
  private OtherIncomeOrderDetailActivity target;

  public OtherIncomeOrderDetailActivity_ViewBinding(OtherIncomeOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so every view in the window can be found.
    // The activity's layout must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public OtherIncomeOrderDetailActivity_ViewBinding(OtherIncomeOrderDetailActivity target,
      View source) {
    // Stored before any lookup so that unbind has the activity to clear later.
    this.target = target;

    // Each findRequiredViewAsType call searches under source for the id and casts the view to the
    // given class. A missing id or a view of the wrong class raises an exception whose message
    // includes the quoted field name. No assignment depends on another, so their order does not
    // matter.
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvOtherOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_other_order_no, "field 'mTvOtherOrderNo'", TextView.class);
    target.mTvDocumentDate = Utils.findRequiredViewAsType(source, R.id.tv_document_date, "field 'mTvDocumentDate'", TextView.class);
    target.mTvReceivableMoney = Utils.findRequiredViewAsType(source, R.id.tv_receivable_money, "field 'mTvReceivableMoney'", TextView.class);
    target.mTvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'mTvOrderMoney'", TextView.class);
    target.mTvVerificationMoney = Utils.findRequiredViewAsType(source, R.id.tv_verification_money, "field 'mTvVerificationMoney'", TextView.class);
    target.mTvNoVerificationMoney = Utils.findRequiredViewAsType(source, R.id.tv_no_verification_money, "field 'mTvNoVerificationMoney'", TextView.class);
    target.mTvIncomeName = Utils.findRequiredViewAsType(source, R.id.tv_income_name, "field 'mTvIncomeName'", TextView.class);
    target.mTvVerificationState = Utils.findRequiredViewAsType(source, R.id.tv_verification_state, "field 'mTvVerificationState'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mTvAddAdmin = Utils.findRequiredViewAsType(source, R.id.tv_add_admin, "field 'mTvAddAdmin'", TextView.class);
    target.mTvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'mTvAddTime'", TextView.class);
    target.mTvGoReceiving = Utils.findRequiredViewAsType(source, R.id.tv_go_receiving, "field 'mTvGoReceiving'", TextView.class);
    target.business_manager_name = Utils.findRequiredViewAsType(source, R.id.business_manager_name, "field 'business_manager_name'", TextView.class);
    target.department_name = Utils.findRequiredViewAsType(source, R.id.department_name, "field 'department_name'", TextView.class);
    target.tv_receivable_money_tv = Utils.findRequiredViewAsType(source, R.id.tv_receivable_money_tv, "field 'tv_receivable_money_tv'", TextView.class);
    target.tv_order_money_tv = Utils.findRequiredViewAsType(source, R.id.tv_order_money_tv, "field 'tv_order_money_tv'", TextView.class);
    target.tv_income_name_t = Utils.findRequiredViewAsType(source, R.id.tv_income_name_t, "field 'tv_income_name_t'", TextView.class);
    target.top_title = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'top_title'", TextView.class);
    // The only lookup here that expects a RecyclerView; every other field is a TextView.
    target.other_list = Utils.findRequiredViewAsType(source, R.id.other_list, "field 'other_list'", RecyclerView.class);
    target.account_date = Utils.findRequiredViewAsType(source, R.id.account_date, "field 'account_date'", TextView.class);
  }

  @Override
  public void unbind() {
    OtherIncomeOrderDetailActivity target = this.target;
    // Guards against a second unbind: once the reference is null this throws IllegalStateException
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These 22 assignments match the 22 lookups in the constructor one for one. A field added to
    // the binding must be added in both places, or the activity keeps a view reference after
    // unbind.
    target.mTvUserName = null;
    target.mTvAddress = null;
    target.mTvOtherOrderNo = null;
    target.mTvDocumentDate = null;
    target.mTvReceivableMoney = null;
    target.mTvOrderMoney = null;
    target.mTvVerificationMoney = null;
    target.mTvNoVerificationMoney = null;
    target.mTvIncomeName = null;
    target.mTvVerificationState = null;
    target.mTvRemark = null;
    target.mTvAddAdmin = null;
    target.mTvAddTime = null;
    target.mTvGoReceiving = null;
    target.business_manager_name = null;
    target.department_name = null;
    target.tv_receivable_money_tv = null;
    target.tv_order_money_tv = null;
    target.tv_income_name_t = null;
    target.top_title = null;
    target.other_list = null;
    target.account_date = null;
  }
}
