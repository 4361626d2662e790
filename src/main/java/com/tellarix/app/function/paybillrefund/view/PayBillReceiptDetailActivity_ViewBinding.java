/*
 * Connects the refund-detail screen's layout to its activity. The constructor finds each required
 * view by id and stores it, checked against the requested type, in the activity's matching field.
 * unbind resets those same fields to null. No click listeners are attached, so unbind only has
 * fields to clear.
 */
package com.tellarix.app.function.paybillrefund.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class PayBillReceiptDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value shows that the bindings were
     * already released.
     */
    private PayBillReceiptDetailActivity target;

    public PayBillReceiptDetailActivity_ViewBinding(PayBillReceiptDetailActivity target) {
        // Searches from the window's decor view, which covers every view in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public PayBillReceiptDetailActivity_ViewBinding(PayBillReceiptDetailActivity target, View source) {
        this.target = target;

        // Each lookup fails at bind time when the id is missing from the layout or the view is not
        // of the requested class. The description string names the field in that error.
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
        target.tvSkdh = Utils.findRequiredViewAsType(source, R.id.tv_skdh, "field 'tvSkdh'", TextView.class);
        target.tvSkrq = Utils.findRequiredViewAsType(source, R.id.tv_skrq, "field 'tvSkrq'", TextView.class);
        target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
        target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
        target.tvJsfs = Utils.findRequiredViewAsType(source, R.id.tv_jsfs, "field 'tvJsfs'", TextView.class);
        target.tvSkje = Utils.findRequiredViewAsType(source, R.id.tv_skje, "field 'tvSkje'", TextView.class);
        target.tvYhxje = Utils.findRequiredViewAsType(source, R.id.tv_yhxje, "field 'tvYhxje'", TextView.class);
        target.tvTrading = Utils.findRequiredViewAsType(source, R.id.tv_trading, "field 'tvTrading'", TextView.class);
        target.tvSkbz = Utils.findRequiredViewAsType(source, R.id.tv_skbz, "field 'tvSkbz'", TextView.class);
        target.tvTjgly = Utils.findRequiredViewAsType(source, R.id.tv_tjgly, "field 'tvTjgly'", TextView.class);
        target.tvTjsj = Utils.findRequiredViewAsType(source, R.id.tv_tjsj, "field 'tvTjsj'", TextView.class);
        // rlvContent must be a RecyclerView, because the activity sets its layout manager and
        // adapter.
        target.rlvContent = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'rlvContent'", RecyclerView.class);
        target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tv_ywy = Utils.findRequiredViewAsType(source, R.id.tv_ywy, "field 'tv_ywy'", TextView.class);
        target.tv_department_name = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tv_department_name'", TextView.class);
        target.discount_amount = Utils.findRequiredViewAsType(source, R.id.discount_amount, "field 'discount_amount'", TextView.class);
    }

    @Override
    public void unbind() {
        PayBillReceiptDetailActivity target = this.target;
        // A second call to unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Resets the same fields the constructor assigned, one for one, so the activity keeps no
        // view references after unbinding.
        target.tvUserName = null;
        target.tvAddress = null;
        target.tvPayment = null;
        target.tvSkdh = null;
        target.tvSkrq = null;
        target.tvSupplier = null;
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
        target.tv_ywy = null;
        target.tv_department_name = null;
        target.discount_amount = null;
    }
}
