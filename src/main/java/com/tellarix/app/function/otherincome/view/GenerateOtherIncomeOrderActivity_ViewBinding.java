/*
 * Connects a GenerateOtherIncomeOrderActivity to its layout. Each required view is looked up by id
 * and stored in the activity's fields, and the clickable ones get debounced listeners that forward
 * to the activity's delete_customer or onViewClicked handlers. The constructors must run before
 * the activity reads those fields. unbind reverses the work exactly once: it nulls the activity's
 * fields, then detaches every listener. Each clickable view is also held here, so unbind can reach
 * it even when the activity has no field for it.
 */
package com.tellarix.app.function.otherincome.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class GenerateOtherIncomeOrderActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared and guards against a second
     * unbind.
     */
    private GenerateOtherIncomeOrderActivity target;
    /**
     * Clickable views are kept here only so unbind can remove their listeners; most of them, such
     * as the row containers, have no matching field on the activity.
     */
    private View viewDeleteCustomer;
    private View viewCleanAccount;
    private View viewLlCustomer;
    private View viewLlIncomeName;
    private View viewLlIncomeAccount;
    private View viewTvSubmit;
    private View viewChooseAccountDate;
    private View viewTvSavesubmit;
    private View viewChooseUser;
    private View viewChooseDepartment;
    private View viewChooseCardDate;

    /**
     * Searches from the window's decor view, so the activity must already have set its content
     * view; otherwise the required lookups below throw.
     */
    public GenerateOtherIncomeOrderActivity_ViewBinding(GenerateOtherIncomeOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root under which every id below is searched.
     */
    public GenerateOtherIncomeOrderActivity_ViewBinding(final GenerateOtherIncomeOrderActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text names the field in that error message.
        target.mTvReceiptNumber = Utils.findRequiredViewAsType(source, R.id.tv_receipt_number, "field 'mTvReceiptNumber'", TextView.class);
        target.mTvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'mTvCustomer'", TextView.class);
        target.mTvIncomeName = Utils.findRequiredViewAsType(source, R.id.tv_income_name, "field 'mTvIncomeName'", TextView.class);
        target.mEtReceivableMoney = Utils.findRequiredViewAsType(source, R.id.et_receivable_money, "field 'mEtReceivableMoney'", EditText.class);
        target.mTvIncomeAccount = Utils.findRequiredViewAsType(source, R.id.tv_income_account, "field 'mTvIncomeAccount'", TextView.class);
        target.mEtIncomeMoney = Utils.findRequiredViewAsType(source, R.id.et_income_money, "field 'mEtIncomeMoney'", EditText.class);
        target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
        target.tv_busmanage_name = Utils.findRequiredViewAsType(source, R.id.tv_busmanage_name, "field 'tv_busmanage_name'", TextView.class);
        target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
        target.tv_card_date = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'tv_card_date'", TextView.class);
        // delete_customer is both a field and a click target, so it is found once as a plain View,
        // cast for the field, and reused for the listener; the description string covers both
        // uses.
        View view = Utils.findRequiredView(source, R.id.delete_customer, "field 'delete_customer' and method 'delete_customer'");
        target.delete_customer = Utils.castView(view, R.id.delete_customer, "field 'delete_customer'", ImageView.class);
        viewDeleteCustomer = view;
        // ButterKnife's DebouncingOnClickListener drops a further click that arrives before the
        // previous one has been handled, so a fast double tap runs delete_customer only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.delete_customer();
            }
        });
        target.account_date = Utils.findRequiredViewAsType(source, R.id.account_date, "field 'account_date'", TextView.class);
        view = Utils.findRequiredView(source, R.id.clean_account, "field 'clean_account' and method 'onViewClicked'");
        target.clean_account = Utils.castView(view, R.id.clean_account, "field 'clean_account'", ImageView.class);
        viewCleanAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed on, so onViewClicked can tell clean_account apart
                // from the rows and buttons below that share it.
                target.onViewClicked(clicked);
            }
        });
        target.sk_jine_x = Utils.findRequiredViewAsType(source, R.id.sk_jine_x, "field 'sk_jine_x'", TextView.class);
        // Only a listener is needed here, so the view is kept locally for unbind and no activity
        // field is written.
        view = Utils.findRequiredView(source, R.id.ll_customer, "method 'onViewClicked'");
        viewLlCustomer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_income_name, "method 'onViewClicked'");
        viewLlIncomeName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_income_account, "method 'onViewClicked'");
        viewLlIncomeAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // tv_submit and tv_savesubmit both route into onViewClicked; the activity must distinguish
        // them by view id.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        viewTvSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_account_date, "method 'onViewClicked'");
        viewChooseAccountDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_savesubmit, "method 'onViewClicked'");
        viewTvSavesubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_user, "method 'onViewClicked'");
        viewChooseUser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_department, "method 'onViewClicked'");
        viewChooseDepartment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_card_date, "method 'onViewClicked'");
        viewChooseCardDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the rest of this method
        // still reaches the activity while any later call sees null.
        GenerateOtherIncomeOrderActivity target = this.target;
        // A second unbind fails fast with IllegalStateException instead of hitting null views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the activity's view fields lets them be released; any activity code that reads
        // them after unbind gets null.
        target.mTvReceiptNumber = null;
        target.mTvCustomer = null;
        target.mTvIncomeName = null;
        target.mEtReceivableMoney = null;
        target.mTvIncomeAccount = null;
        target.mEtIncomeMoney = null;
        target.mEtRemark = null;
        target.tv_busmanage_name = null;
        target.tv_department = null;
        target.tv_card_date = null;
        target.delete_customer = null;
        target.account_date = null;
        target.clean_account = null;
        target.sk_jine_x = null;

        // Each anonymous listener captured the final target, so leaving it attached would keep the
        // activity reachable through the view; the listener is removed before the reference is
        // dropped.
        viewDeleteCustomer.setOnClickListener(null);
        viewDeleteCustomer = null;
        viewCleanAccount.setOnClickListener(null);
        viewCleanAccount = null;
        viewLlCustomer.setOnClickListener(null);
        viewLlCustomer = null;
        viewLlIncomeName.setOnClickListener(null);
        viewLlIncomeName = null;
        viewLlIncomeAccount.setOnClickListener(null);
        viewLlIncomeAccount = null;
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
        viewChooseAccountDate.setOnClickListener(null);
        viewChooseAccountDate = null;
        viewTvSavesubmit.setOnClickListener(null);
        viewTvSavesubmit = null;
        viewChooseUser.setOnClickListener(null);
        viewChooseUser = null;
        viewChooseDepartment.setOnClickListener(null);
        viewChooseDepartment = null;
        viewChooseCardDate.setOnClickListener(null);
        viewChooseCardDate = null;
    }
}
