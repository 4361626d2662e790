/*
 * Binds the detail-entry activity's views to its fields and routes taps on eleven views to its
 * handler methods, then undoes both in unbind. The one-argument constructor searches from the
 * window's decor view; the two-argument constructor looks up each view by id. Views that only take
 * clicks are kept in this class's own fields, because nothing else holds them and unbind needs
 * them to detach the listeners. The constructor must run once, after the layout is set, and unbind
 * at most once, since a second call throws.
 */
package com.tellarix.app.function.otherspending.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class GenerateOtherSpendingReturnOrderActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null value marks the bindings as already cleared.
     */
    private GenerateOtherSpendingReturnOrderActivity target;

    /**
     * Each of these eleven fields keeps a view that was given a click listener; they are written
     * only in the constructor and read only in unbind, to remove those listeners.
     */
    private View view7f0901f3;
    private View view7f090180;
    private View view7f09052d;
    private View view7f09052c;
    private View view7f09052b;
    private View view7f09014a;
    private View view7f090b0c;
    private View view7f090abe;
    private View view7f090175;
    private View view7f090155;
    private View view7f09014f;

    /**
     * Searches the whole window content, so the activity's layout must already be inflated before
     * this runs; every lookup below is required and fails otherwise.
     */
    public GenerateOtherSpendingReturnOrderActivity_ViewBinding(GenerateOtherSpendingReturnOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The quoted description passed with each lookup only feeds the exception message when a
     * required view is missing or has the wrong type, so a renamed id in the layout fails here at
     * bind time, not later at use.
     */
    public GenerateOtherSpendingReturnOrderActivity_ViewBinding(final GenerateOtherSpendingReturnOrderActivity target, View source) {
        this.target = target;

        target.mTvReceiptNumber = Utils.findRequiredViewAsType(source, R.id.tv_receipt_number, "field 'mTvReceiptNumber'", TextView.class);
        target.mTvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'mTvSupplier'", TextView.class);
        target.mTvSpendingName = Utils.findRequiredViewAsType(source, R.id.tv_spending_name, "field 'mTvSpendingName'", TextView.class);
        target.mEtReceivableMoney = Utils.findRequiredViewAsType(source, R.id.et_receivable_money, "field 'mEtReceivableMoney'", EditText.class);
        target.mTvSpendingAccount = Utils.findRequiredViewAsType(source, R.id.tv_spending_account, "field 'mTvSpendingAccount'", TextView.class);
        target.mEtSpendingMoney = Utils.findRequiredViewAsType(source, R.id.et_spending_money, "field 'mEtSpendingMoney'", EditText.class);
        target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
        target.tv_busmanage_name = Utils.findRequiredViewAsType(source, R.id.tv_busmanage_name, "field 'tv_busmanage_name'", TextView.class);
        target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
        target.tv_card_date = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'tv_card_date'", TextView.class);
        // This view is both a field and a click target, so it is found once as a plain View, then
        // cast for the field and reused for the listener; its handler takes no argument, unlike
        // every other handler here.
        View view = Utils.findRequiredView(source, R.id.delete_customer, "field 'delete_customer' and method 'delete_customer'");
        target.delete_customer = Utils.castView(view, R.id.delete_customer, "field 'delete_customer'", ImageView.class);
        view7f0901f3 = view;
        // The debouncing listener drops a repeated tap that arrives before the previous one's
        // posted reset runs, so a quick double tap triggers delete_customer once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delete_customer();
            }
        });
        target.tk_leix = Utils.findRequiredViewAsType(source, R.id.tk_leix, "field 'tk_leix'", TextView.class);
        target.yingtui_money = Utils.findRequiredViewAsType(source, R.id.yingtui_money, "field 'yingtui_money'", TextView.class);
        target.tui_zh = Utils.findRequiredViewAsType(source, R.id.tui_zh, "field 'tui_zh'", TextView.class);
        target.tui_jine = Utils.findRequiredViewAsType(source, R.id.tui_jine, "field 'tui_jine'", TextView.class);
        target.account_date = Utils.findRequiredViewAsType(source, R.id.account_date, "field 'account_date'", TextView.class);
        // Also both a field and a click target; the tapped view is passed to onViewClicked so that
        // one method can tell all its sources apart by id.
        view = Utils.findRequiredView(source, R.id.clean_account, "field 'clean_account' and method 'onViewClicked'");
        target.clean_account = Utils.castView(view, R.id.clean_account, "field 'clean_account'", ImageView.class);
        view7f090180 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sk_jine_x = Utils.findRequiredViewAsType(source, R.id.sk_jine_x, "field 'sk_jine_x'", TextView.class);
        // From here on the views are click-only: the activity has no field for them, so the stored
        // copy in this class is the only reference kept for unbind.
        view = Utils.findRequiredView(source, R.id.ll_supplier, "method 'onViewClicked'");
        view7f09052d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_spending_name, "method 'onViewClicked'");
        view7f09052c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_spending_account, "method 'onViewClicked'");
        view7f09052b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_account_date, "method 'onViewClicked'");
        view7f09014a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two submit buttons share onViewClicked with the pickers above, so the handler must
        // branch on the view's id to tell a submit from a selection tap.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        view7f090b0c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_savesubmit, "method 'onViewClicked'");
        view7f090abe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_user, "method 'onViewClicked'");
        view7f090175 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_department, "method 'onViewClicked'");
        view7f090155 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_card_date, "method 'onViewClicked'");
        view7f09014f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears target before anything else, so a repeated call hits the null check and throws
     * instead of nulling views twice.
     */
    @Override
    public void unbind() {
        GenerateOtherSpendingReturnOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each bound field drops the activity's references to the views so they are not
        // kept alive with it.
        target.mTvReceiptNumber = null;
        target.mTvSupplier = null;
        target.mTvSpendingName = null;
        target.mEtReceivableMoney = null;
        target.mTvSpendingAccount = null;
        target.mEtSpendingMoney = null;
        target.mEtRemark = null;
        target.tv_busmanage_name = null;
        target.tv_department = null;
        target.tv_card_date = null;
        target.delete_customer = null;
        target.tk_leix = null;
        target.yingtui_money = null;
        target.tui_zh = null;
        target.tui_jine = null;
        target.account_date = null;
        target.clean_account = null;
        target.sk_jine_x = null;

        // Each listener is an inner class that captured target, so clearing listeners releases
        // that capture; the views are then dropped from this class as well.
        view7f0901f3.setOnClickListener(null);
        view7f0901f3 = null;
        view7f090180.setOnClickListener(null);
        view7f090180 = null;
        view7f09052d.setOnClickListener(null);
        view7f09052d = null;
        view7f09052c.setOnClickListener(null);
        view7f09052c = null;
        view7f09052b.setOnClickListener(null);
        view7f09052b = null;
        view7f09014a.setOnClickListener(null);
        view7f09014a = null;
        view7f090b0c.setOnClickListener(null);
        view7f090b0c = null;
        view7f090abe.setOnClickListener(null);
        view7f090abe = null;
        view7f090175.setOnClickListener(null);
        view7f090175 = null;
        view7f090155.setOnClickListener(null);
        view7f090155 = null;
        view7f09014f.setOnClickListener(null);
        view7f09014f = null;
    }
}
