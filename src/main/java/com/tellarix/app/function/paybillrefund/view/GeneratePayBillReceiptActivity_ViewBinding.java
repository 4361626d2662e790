/*
 * Connects a receipt-entry screen's layout to its activity. Given a root view, the constructor
 * looks up each required view by id, stores the typed views in the activity's fields, and sends
 * clicks on nine views to the activity's single onViewClicked method through debounced listeners.
 * unbind undoes this: it clears the activity's fields, removes the click listeners and forgets the
 * target. It can run only once per binding, and a second call fails.
 */
package com.tellarix.app.function.paybillrefund.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class GeneratePayBillReceiptActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and set to null by unbind, so a null value means the bindings are
     * already cleared.
     */
    private GeneratePayBillReceiptActivity target;
    /**
     * Each clickable view is kept here only so unbind can remove its listener later; the fields
     * from here to submitView follow the same pattern.
     */
    private View supplierView;
    private View refundAccountView;
    private View sourceListView;
    private View dateReceiptView;
    private View generateRefundReceiptView;
    private View chooseUserView;
    private View addAccountView;
    private View chooseDepartmentView;
    private View submitView;

    public GeneratePayBillReceiptActivity_ViewBinding(GeneratePayBillReceiptActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's whole
        // window hierarchy can be found.
        this(target, target.getWindow().getDecorView());
    }

    public GeneratePayBillReceiptActivity_ViewBinding(final GeneratePayBillReceiptActivity target, View source) {
        this.target = target;

        target.tvReceiptNumber = Utils.findRequiredViewAsType(source, R.id.tv_receipt_number, "field 'tvReceiptNumber'", TextView.class);
        // One lookup serves both the typed field and the click listener. The description string
        // names both, so the error raised when the id is missing from the layout points at the
        // field and the method.
        View view = Utils.findRequiredView(source, R.id.tv_supplier, "field 'tvSupplier' and method 'onViewClicked'");
        target.tvSupplier = Utils.castView(view, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
        supplierView = view;
        // Debounced listener: Butter Knife's DebouncingOnClickListener ignores a further click
        // that arrives before the previous one has been handled. The clicked view is passed
        // unchanged to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.tv_refund_account, "field 'tvRefundAccount' and method 'onViewClicked'");
        target.tvRefundAccount = Utils.castView(view1, R.id.tv_refund_account, "field 'tvRefundAccount'", TextView.class);
        refundAccountView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain field bindings with no listener. Each lookup fails at bind time if its id is
        // absent, or if the view found is not the requested class.
        target.etRefundAmount = Utils.findRequiredViewAsType(source, R.id.et_refund_amount, "field 'etRefundAmount'", EditText.class);
        target.tvDateReceipt = Utils.findRequiredViewAsType(source, R.id.tv_date_paybill, "field 'tvDateReceipt'", TextView.class);
        target.et_jyh = Utils.findRequiredViewAsType(source, R.id.et_jyh, "field 'et_jyh'", EditText.class);
        target.et_skbz = Utils.findRequiredViewAsType(source, R.id.et_skbz, "field 'et_skbz'", EditText.class);
        target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);
        target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.choose_Sourcelist, "field 'choose_Sourcelist' and method 'onViewClicked'");
        target.choose_Sourcelist = Utils.castView(view3, R.id.choose_Sourcelist, "field 'choose_Sourcelist'", TextView.class);
        sourceListView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mlvContent = Utils.findRequiredViewAsType(source, R.id.mlv_content, "field 'mlvContent'", RecyclerView.class);
        target.discount_amount = Utils.findRequiredViewAsType(source, R.id.discount_amount, "field 'discount_amount'", EditText.class);
        // Settlementaccount is bound as a RecyclerView, so the layout must declare that id with a
        // RecyclerView-compatible type.
        target.Settlementaccount = Utils.findRequiredViewAsType(source, R.id.Settlementaccount, "field 'Settlementaccount'", RecyclerView.class);
        target.llEditMoneny = Utils.findRequiredViewAsType(source, R.id.ll_edit_moneny, "field 'llEditMoneny'", LinearLayout.class);
        target.tvAllMoneny = Utils.findRequiredViewAsType(source, R.id.tv_all_moneny, "field 'tvAllMoneny'", TextView.class);
        target.mwhxMoney = Utils.findRequiredViewAsType(source, R.id.whxMoney, "field 'mwhxMoney'", TextView.class);
        target.tvEditMoneny = Utils.findRequiredViewAsType(source, R.id.tv_edit_moneny, "field 'tvEditMoneny'", TextView.class);
        target.youhuie_layout = Utils.findRequiredViewAsType(source, R.id.youhuie_layout, "field 'youhuie_layout'", LinearLayout.class);
        target.auto_hx = Utils.findRequiredViewAsType(source, R.id.auto_hx, "field 'auto_hx'", TextView.class);
        // From here on the views are bound only for clicks and are not stored in the activity. A
        // view with this id must still exist, or binding fails.
        View view5 = Utils.findRequiredView(source, R.id.ll_date_receipt, "method 'onViewClicked'");
        dateReceiptView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.tv_generate_refund_receipt, "method 'onViewClicked'");
        generateRefundReceiptView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.choose_user, "method 'onViewClicked'");
        chooseUserView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.add_account, "method 'onViewClicked'");
        addAccountView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.choose_department, "method 'onViewClicked'");
        chooseDepartmentView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        submitView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GeneratePayBillReceiptActivity target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are reset, which marks this binding as used even
        // if a later step throws.
        this.target = null;

        // Every activity field that the constructor set is reset to null, so the activity no
        // longer holds views after unbinding.
        target.tvReceiptNumber = null;
        target.tvSupplier = null;
        target.tvRefundAccount = null;
        target.etRefundAmount = null;
        target.tvDateReceipt = null;
        target.et_jyh = null;
        target.et_skbz = null;
        target.tv_customer = null;
        target.tv_department = null;
        target.choose_Sourcelist = null;
        target.mlvContent = null;
        target.discount_amount = null;
        target.Settlementaccount = null;
        target.llEditMoneny = null;
        target.tvAllMoneny = null;
        target.mwhxMoney = null;
        target.tvEditMoneny = null;
        target.youhuie_layout = null;
        target.auto_hx = null;

        // Each listener is an anonymous class that captures the activity. Removing the listeners
        // keeps the views from holding the activity after unbinding.
        supplierView.setOnClickListener(null);
        supplierView = null;
        refundAccountView.setOnClickListener(null);
        refundAccountView = null;
        sourceListView.setOnClickListener(null);
        sourceListView = null;
        dateReceiptView.setOnClickListener(null);
        dateReceiptView = null;
        generateRefundReceiptView.setOnClickListener(null);
        generateRefundReceiptView = null;
        chooseUserView.setOnClickListener(null);
        chooseUserView = null;
        addAccountView.setOnClickListener(null);
        addAccountView = null;
        chooseDepartmentView.setOnClickListener(null);
        chooseDepartmentView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
