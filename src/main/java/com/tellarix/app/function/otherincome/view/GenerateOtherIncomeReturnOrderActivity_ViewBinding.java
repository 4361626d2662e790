/*
 * Binds views in a GenerateOtherIncomeReturnOrderActivity layout to that activity's fields and
 * wires its click handlers with ButterKnife's Utils and DebouncingOnClickListener. The constructor
 * looks up each required view by id under the source view and stores it in the target's field. For
 * every clickable view it also keeps a reference here, so that unbind can detach the listener
 * later. Of the eleven clickable views, delete_customer calls target.delete_customer() and the
 * other ten call target.onViewClicked(v). unbind clears everything and may be called only once per
 * binding.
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

public class GenerateOtherIncomeReturnOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null value here marks the bindings as already cleared.
   */
  private GenerateOtherIncomeReturnOrderActivity target;

  /**
   * Each view* field keeps one clickable view only so that unbind can remove its listener; views
   * without a handler are not kept in this class.
   */
  private View viewDeleteCustomer;

  private View viewCleanAccount;

  private View viewLlCustomer;

  private View viewLlIncomeName;

  private View viewLlIncomeAccount;

  private View viewChooseAccountDate;

  private View viewTvSubmit;

  private View viewTvSavesubmit;

  private View viewChooseUser;

  private View viewChooseDepartment;

  private View viewChooseCardDate;

  /**
   * Uses the activity window's decor view as the search root, so the activity's content view must
   * already be set or the required lookups fail.
   */
  public GenerateOtherIncomeReturnOrderActivity_ViewBinding(
      GenerateOtherIncomeReturnOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GenerateOtherIncomeReturnOrderActivity_ViewBinding(
      final GenerateOtherIncomeReturnOrderActivity target, View source) {
    this.target = target;

    // Temporary that is reused for every view which gets a listener, whether or not the target
    // also gets a field for it.
    View view;
    // findRequiredViewAsType throws if the id is absent from the source tree or the view is not of
    // the given class; the quoted text only names the field in that error.
    target.mTvReceiptNumber =
        Utils.findRequiredViewAsType(source, R.id.tv_receipt_number, "field 'mTvReceiptNumber'",
            TextView.class);
    target.mTvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'mTvCustomer'",
        TextView.class);
    target.mTvIncomeName =
        Utils.findRequiredViewAsType(source, R.id.tv_income_name, "field 'mTvIncomeName'",
            TextView.class);
    target.mEtReceivableMoney =
        Utils.findRequiredViewAsType(source, R.id.et_receivable_money, "field 'mEtReceivableMoney'",
            EditText.class);
    target.mTvIncomeAccount =
        Utils.findRequiredViewAsType(source, R.id.tv_income_account, "field 'mTvIncomeAccount'",
            TextView.class);
    target.mEtIncomeMoney =
        Utils.findRequiredViewAsType(source, R.id.et_income_money, "field 'mEtIncomeMoney'",
            EditText.class);
    target.mEtRemark =
        Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.tv_busmanage_name = Utils.findRequiredViewAsType(source, R.id.tv_busmanage_name, "field 'tv_busmanage_name'", TextView.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.tv_card_date = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'tv_card_date'", TextView.class);
    // Looked up once as a plain View and then cast, so the same instance receives both the field
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.delete_customer, "field 'delete_customer' and method 'delete_customer'");
    target.delete_customer = Utils.castView(view, R.id.delete_customer, "field 'delete_customer'", ImageView.class);
    viewDeleteCustomer = view;
    // The debouncing listener filters out rapid repeated clicks before doClick runs, so a double
    // tap does not trigger the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delete_customer();
      }
    });
    target.shour_title = Utils.findRequiredViewAsType(source, R.id.shour_title, "field 'shour_title'", TextView.class);
    target.money_title = Utils.findRequiredViewAsType(source, R.id.money_title, "field 'money_title'", TextView.class);
    target.zhanghu_title = Utils.findRequiredViewAsType(source, R.id.zhanghu_title, "field 'zhanghu_title'", TextView.class);
    target.shoukuan_title = Utils.findRequiredViewAsType(source, R.id.shoukuan_title, "field 'shoukuan_title'", TextView.class);
    target.account_date = Utils.findRequiredViewAsType(source, R.id.account_date, "field 'account_date'", TextView.class);
    // clean_account shares onViewClicked with the row and button views below, so that handler must
    // branch on the clicked view it is given.
    view = Utils.findRequiredView(source, R.id.clean_account, "field 'clean_account' and method 'onViewClicked'");
    target.clean_account = Utils.castView(view, R.id.clean_account, "field 'clean_account'", ImageView.class);
    viewCleanAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sk_jine_x = Utils.findRequiredViewAsType(source, R.id.sk_jine_x, "field 'sk_jine_x'", TextView.class);
    // From here on the views are bound only for their listeners; the target gets no field for
    // them.
    view = Utils.findRequiredView(source, R.id.ll_customer, "method 'onViewClicked'");
    viewLlCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_income_name, "method 'onViewClicked'");
    viewLlIncomeName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_income_account, "method 'onViewClicked'");
    viewLlIncomeAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_account_date, "method 'onViewClicked'");
    viewChooseAccountDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both submit views reach the same onViewClicked, so the view argument is the only thing that
    // tells them apart in the handler.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_savesubmit, "method 'onViewClicked'");
    viewTvSavesubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_user, "method 'onViewClicked'");
    viewChooseUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_department, "method 'onViewClicked'");
    viewChooseDepartment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_card_date, "method 'onViewClicked'");
    viewChooseCardDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the target reference before anything else, so that a second call fails fast with
   * IllegalStateException instead of reaching view fields that are already null.
   */
  @Override
  public void unbind() {
    GenerateOtherIncomeReturnOrderActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Drops the activity's references to the views bound above, so the activity does not hold the
    // view tree after unbinding.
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
    target.shour_title = null;
    target.money_title = null;
    target.zhanghu_title = null;
    target.shoukuan_title = null;
    target.account_date = null;
    target.clean_account = null;
    target.sk_jine_x = null;

    // The listener is removed before the reference is dropped, so a view that outlives the binding
    // no longer calls back into the activity.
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
    viewChooseAccountDate.setOnClickListener(null);
    viewChooseAccountDate = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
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
