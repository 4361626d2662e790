/*
 * Wires the views of OtherSpendingOrderDetailActivity's layout to that activity's fields, and
 * later clears them, following ButterKnife's Unbinder contract. The one-argument constructor
 * passes the window's decor view to the two-argument one. That constructor looks up each id under
 * that root and stores the view in the matching field. unbind drops the reference to the activity
 * and nulls the same fields, so it pairs with one construction and a second call throws.
 */
package com.tellarix.app.function.otherspending.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class OtherSpendingOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. It becomes null once unbind has run, which is how a
     * repeated unbind is detected.
     */
    private OtherSpendingOrderDetailActivity target;

    public OtherSpendingOrderDetailActivity_ViewBinding(OtherSpendingOrderDetailActivity target) {
        // Uses the activity's window as the search root, so the content view must already be set
        // or the required lookups below will throw.
        this(target, target.getWindow().getDecorView());
    }

    public OtherSpendingOrderDetailActivity_ViewBinding(OtherSpendingOrderDetailActivity target, View source) {
        this.target = target;

        // Each lookup searches under source by id and casts the view to the given class. A missing
        // id or a view of another type raises IllegalStateException, and the quoted string names
        // the field in that message. The lookups are independent of one another, so their order
        // does not matter.
        target.mTvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'mTvSupplier'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvOtherOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_other_order_no, "field 'mTvOtherOrderNo'", TextView.class);
        target.mTvDocumentDate = Utils.findRequiredViewAsType(source, R.id.tv_document_date, "field 'mTvDocumentDate'", TextView.class);
        target.mTvReceivableMoney = Utils.findRequiredViewAsType(source, R.id.tv_receivable_money, "field 'mTvReceivableMoney'", TextView.class);
        target.mTvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'mTvOrderMoney'", TextView.class);
        target.mTvVerificationMoney = Utils.findRequiredViewAsType(source, R.id.tv_verification_money, "field 'mTvVerificationMoney'", TextView.class);
        target.mTvNoVerificationMoney = Utils.findRequiredViewAsType(source, R.id.tv_no_verification_money, "field 'mTvNoVerificationMoney'", TextView.class);
        target.mTvSpendingName = Utils.findRequiredViewAsType(source, R.id.tv_spending_name, "field 'mTvSpendingName'", TextView.class);
        target.mTvVerificationState = Utils.findRequiredViewAsType(source, R.id.tv_verification_state, "field 'mTvVerificationState'", TextView.class);
        target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
        target.mTvAddAdmin = Utils.findRequiredViewAsType(source, R.id.tv_add_admin, "field 'mTvAddAdmin'", TextView.class);
        target.mTvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'mTvAddTime'", TextView.class);
        target.mTvGoPayment = Utils.findRequiredViewAsType(source, R.id.tv_go_payment, "field 'mTvGoPayment'", TextView.class);
        target.business_manager_name = Utils.findRequiredViewAsType(source, R.id.business_manager_name, "field 'business_manager_name'", TextView.class);
        target.department_name = Utils.findRequiredViewAsType(source, R.id.department_name, "field 'department_name'", TextView.class);
        target.yingfu_jine = Utils.findRequiredViewAsType(source, R.id.yingfu_jine, "field 'yingfu_jine'", TextView.class);
        target.benc_fuk = Utils.findRequiredViewAsType(source, R.id.benc_fuk, "field 'benc_fuk'", TextView.class);
        target.tuikuan_type = Utils.findRequiredViewAsType(source, R.id.tuikuan_type, "field 'tuikuan_type'", TextView.class);
        target.top_title = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'top_title'", TextView.class);
        // This is the one binding in this class that is not a TextView, so the layout's other_list
        // view must be a RecyclerView or the type check fails.
        target.other_list=Utils.findRequiredViewAsType(source, R.id.other_list, "field 'other_list'", RecyclerView.class);
        target.remark_title = Utils.findRequiredViewAsType(source, R.id.remark_title, "field 'remark_title'", TextView.class);
        target.account_date = Utils.findRequiredViewAsType(source, R.id.account_date, "field 'account_date'", TextView.class);

    }

    @Override
    public void unbind() {
        OtherSpendingOrderDetailActivity target = this.target;
        // Guards against a second unbind, or an unbind after the constructor never completed, by
        // throwing instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so this binding stops referencing the activity. The local copy is what the
        // nulling below works on.
        this.target = null;

        // Nulls the same 23 fields assigned in the constructor, so the activity holds no view
        // references after unbind. Any binding added above needs a matching line here.
        target.mTvSupplier = null;
        target.mTvAddress = null;
        target.mTvOtherOrderNo = null;
        target.mTvDocumentDate = null;
        target.mTvReceivableMoney = null;
        target.mTvOrderMoney = null;
        target.mTvVerificationMoney = null;
        target.mTvNoVerificationMoney = null;
        target.mTvSpendingName = null;
        target.mTvVerificationState = null;
        target.mTvRemark = null;
        target.mTvAddAdmin = null;
        target.mTvAddTime = null;
        target.mTvGoPayment = null;
        target.business_manager_name = null;
        target.department_name = null;
        target.yingfu_jine = null;
        target.benc_fuk = null;
        target.tuikuan_type = null;
        target.top_title = null;
        target.other_list = null;
        target.remark_title = null;
        target.account_date = null;

    }
}
