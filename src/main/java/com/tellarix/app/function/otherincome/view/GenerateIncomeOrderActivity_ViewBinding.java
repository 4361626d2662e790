/*
 * Binds the views of a GenerateIncomeOrderActivity layout into the activity's fields and sends
 * clicks on six views to its onViewClicked method. The constructor looks up each required view
 * from a source view and keeps every clickable one in a field of its own, so that unbind can later
 * detach its listener. unbind may run only once: it clears the activity's view fields, removes
 * each click listener and drops the references, and a second call throws.
 */
package com.tellarix.app.function.otherincome.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

/**
 * As a ButterKnife Unbinder, this object is what the caller invokes to release the bindings.
 */
public class GenerateIncomeOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value is how unbind detects a repeated
     * call.
     */
    private GenerateIncomeOrderActivity target;

    /**
     * Each of these six fields holds one clickable view found in the constructor, kept only so
     * unbind can reset its listener to null.
     */
    private View view2131296629;
    private View view2131296640;
    private View view2131296591;
    private View view2131297545;
    private View view2131299084;
    private View view2131296597;

    /**
     * Searches the activity window's decor view, so every id below must already be in the
     * activity's content; call it only after the layout is set, or the lookups fail.
     */
    public GenerateIncomeOrderActivity_ViewBinding(GenerateIncomeOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GenerateIncomeOrderActivity_ViewBinding(final GenerateIncomeOrderActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the quoted field if the id is missing
        // from source or the view has another type, so a layout change that drops one of these ids
        // fails here instead of leaving a null field.
        target.mTvReceiptNumber = Utils.findRequiredViewAsType(source, R.id.tv_receipt_number, "field 'mTvReceiptNumber'", TextView.class);
        target.mTvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'mTvCustomer'", TextView.class);
        target.mTvIncomeAccount = Utils.findRequiredViewAsType(source, R.id.tv_income_account, "field 'mTvIncomeAccount'", TextView.class);
        target.mEtIncomeMoney = Utils.findRequiredViewAsType(source, R.id.et_income_money, "field 'mEtIncomeMoney'", EditText.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mEtTransaction = Utils.findRequiredViewAsType(source, R.id.et_transaction, "field 'mEtTransaction'", EditText.class);
        target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
        target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
        target.mTvSourceMoney = Utils.findRequiredViewAsType(source, R.id.tv_source_money, "field 'mTvSourceMoney'", TextView.class);
        target.mTvSourceVerificationMoney = Utils.findRequiredViewAsType(source, R.id.tv_source_verification_money, "field 'mTvSourceVerificationMoney'", TextView.class);
        target.mTvSourceNoVerificationMoney = Utils.findRequiredViewAsType(source, R.id.tv_source_no_verification_money, "field 'mTvSourceNoVerificationMoney'", TextView.class);
        target.mEtVerificationMoney = Utils.findRequiredViewAsType(source, R.id.et_verification_money, "field 'mEtVerificationMoney'", EditText.class);
        // The field tv_customer takes the view with id tv_busmanage_name, while the tv_customer id
        // is bound to mTvCustomer above.
        target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_busmanage_name, "field 'tv_customer'", TextView.class);
        target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
        target.discount_amount = Utils.findRequiredViewAsType(source, R.id.discount_amount, "field 'discount_amount'", EditText.class);
        // The local variable view is reused for every clickable view, so each result is copied
        // into its own field before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.ll_income_account, "method 'onViewClicked'");
        view2131296629 = view;
        // DebouncingOnClickListener drops rapid repeat clicks; all six listeners forward to the
        // same onViewClicked, which must tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target here is the final constructor parameter, so the listener keeps calling
                // the activity even after unbind nulls this.target; only removing the listener in
                // unbind stops it.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_date, "method 'onViewClicked'");
        view2131296640 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        view2131296591 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_user, "method 'onViewClicked'");
        view2131297545 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_department, "method 'onViewClicked'");
        view2131299084 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shengcheng, "method 'onViewClicked'");
        view2131296597 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GenerateIncomeOrderActivity target = this.target;
        // A second call lands here, because the first call set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvReceiptNumber = null;
        target.mTvCustomer = null;
        target.mTvIncomeAccount = null;
        target.mEtIncomeMoney = null;
        target.mTvDate = null;
        target.mEtTransaction = null;
        target.mEtRemark = null;
        target.mTvOrderNo = null;
        target.mTvSourceMoney = null;
        target.mTvSourceVerificationMoney = null;
        target.mTvSourceNoVerificationMoney = null;
        target.mEtVerificationMoney = null;
        target.tv_customer = null;
        target.tv_department = null;
        target.discount_amount = null;

        // Each listener is set to null before its field is cleared, because after that the view
        // can no longer be reached to detach the anonymous listener that holds the activity.
        view2131296629.setOnClickListener(null);
        view2131296629 = null;
        view2131296640.setOnClickListener(null);
        view2131296640 = null;
        view2131296591.setOnClickListener(null);
        view2131296591 = null;
        view2131297545.setOnClickListener(null);
        view2131297545 = null;
        view2131299084.setOnClickListener(null);
        view2131299084 = null;
        view2131296597.setOnClickListener(null);
        view2131296597 = null;
    }
}
