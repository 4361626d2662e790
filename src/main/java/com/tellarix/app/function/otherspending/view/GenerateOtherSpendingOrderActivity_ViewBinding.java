/*
 * Binds the activity's annotated fields and click handlers to the views of its layout, and undoes
 * the binding in unbind(). The constructor looks up each view by id, casts it to the field's type
 * and stores it on the activity. Clickable views also get a DebouncingOnClickListener that
 * forwards to delete_customer() or onViewClicked(). Each clickable view is also kept in a field of
 * its own, so unbind() can later remove its listener and drop the reference.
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

public class GenerateOtherSpendingOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind() sets it to null, which is how a second unbind call is
   * detected.
   */
  private GenerateOtherSpendingOrderActivity target;

  /**
   * Holds a clickable view so that unbind() can remove its listener; there is one such field for
   * each clickable view.
   */
  private View view2131297581;

  private View view2131297580;

  private View view2131297579;

  private View view2131296755;

  private View view2131299084;

  private View view2131299006;

  private View view2131296586;

  private View view2131296640;

  private View view2131296629;

  private View view2131296597;

  private View view2131296591;

  /**
   * Binds against the window's decor view, so every id is looked up in the whole activity window.
   */
  public GenerateOtherSpendingOrderActivity_ViewBinding(
      GenerateOtherSpendingOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw IllegalStateException, naming the field or
   * method, when an id is missing from the layout, so the layout must contain every id bound here.
   */
  public GenerateOtherSpendingOrderActivity_ViewBinding(final GenerateOtherSpendingOrderActivity target,
      View source) {
    this.target = target;

    View view;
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
    // delete_customer is both a field and a click target, so it is looked up once, cast for the
    // field and then given its listener.
    view = Utils.findRequiredView(source, R.id.delete_customer, "field 'delete_customer' and method 'delete_customer'");
    target.delete_customer = Utils.castView(view, R.id.delete_customer, "field 'delete_customer'", ImageView.class);
    view2131296755 = view;
    // DebouncingOnClickListener ignores further clicks until its reset, posted to the main thread,
    // has run, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete_customer();
      }
    });
    target.account_date = Utils.findRequiredViewAsType(source, R.id.account_date, "field 'account_date'", TextView.class);
    // The clear-account icon goes to onViewClicked, which tells it apart from the other views by
    // its id.
    view = Utils.findRequiredView(source, R.id.clean_account, "field 'clean_account' and method 'onViewClicked'");
    target.clean_account = Utils.castView(view, R.id.clean_account, "field 'clean_account'", ImageView.class);
    view2131296640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so that the activity can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.sk_jine_x = Utils.findRequiredViewAsType(source, R.id.sk_jine_x, "field 'sk_jine_x'", TextView.class);
    // The remaining click targets have no field on the activity; they are looked up only to attach
    // the shared onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.ll_supplier, "method 'onViewClicked'");
    view2131297581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_spending_name, "method 'onViewClicked'");
    view2131297580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_spending_account, "method 'onViewClicked'");
    view2131297579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_account_date, "method 'onViewClicked'");
    view2131296586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit and save buttons both end in onViewClicked, where the switch sets the isSave flag
    // from the button's id.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view2131299084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_savesubmit, "method 'onViewClicked'");
    view2131299006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_user, "method 'onViewClicked'");
    view2131296629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_department, "method 'onViewClicked'");
    view2131296597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_card_date, "method 'onViewClicked'");
    view2131296591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every bound field and listener; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    GenerateOtherSpendingOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so the binding counts as released while the local
    // copy is still used below.
    this.target = null;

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
    target.account_date = null;
    target.clean_account = null;
    target.sk_jine_x = null;

    // Removing each listener drops the anonymous listener that holds a reference to the activity,
    // so the views no longer reach it.
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
    view2131297581.setOnClickListener(null);
    view2131297581 = null;
    view2131297580.setOnClickListener(null);
    view2131297580 = null;
    view2131297579.setOnClickListener(null);
    view2131297579 = null;
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
    view2131299084.setOnClickListener(null);
    view2131299084 = null;
    view2131299006.setOnClickListener(null);
    view2131299006 = null;
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
  }
}
