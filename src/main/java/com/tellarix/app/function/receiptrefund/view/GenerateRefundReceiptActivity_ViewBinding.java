/*
 * Connects a refund-receipt screen's layout to its activity. The constructor looks up each
 * required view by id and stores it in the activity's fields. It also attaches debounced click
 * listeners that all forward to the activity's single onViewClicked handler. The clickable views
 * are also kept in this object's own fields, and unbind relies on that state. Construction must
 * happen after the activity's content view exists, because lookups start from the decor view.
 * unbind may run only once; it clears every field and detaches every listener.
 */
package com.tellarix.app.function.receiptrefund.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class GenerateRefundReceiptActivity_ViewBinding implements Unbinder {
  private GenerateRefundReceiptActivity target;

  /**
   * Clickable views held so unbind can detach their listeners. tvKehu, tvRefundAccount and
   * choose_Sourcelist are also stored on the activity, while the other six exist only here.
   */
  private View tvKehuView;
  private View tvRefundAccountView;
  private View chooseSourcelistView;
  private View llDateReceiptView;
  private View tvGenerateRefundReceiptView;
  private View chooseUserView;
  private View chooseDepartmentView;
  private View tvSubmitView;
  private View addAccountView;

  public GenerateRefundReceiptActivity_ViewBinding(GenerateRefundReceiptActivity target) {
    // Uses the window's decor view as the search root, so every id below must be somewhere in the
    // activity's inflated hierarchy. Calling this before the content view is set makes the first
    // required lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  public GenerateRefundReceiptActivity_ViewBinding(final GenerateRefundReceiptActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is absent or the view has another type. A layout mismatch therefore fails here at bind time
    // rather than later as a null field.
    target.tvReceiptNumber = Utils.findRequiredViewAsType(source, R.id.tv_receipt_number, "field 'tvReceiptNumber'", TextView.class);
    // Views that are both a field and a click target are found once and then cast, so the same
    // View instance is stored on the activity and kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_kehu, "field 'tvKehu' and method 'onViewClicked'");
    target.tvKehu = Utils.castView(view, R.id.tv_kehu, "field 'tvKehu'", TextView.class);
    tvKehuView = view;
    // The anonymous listener captures the final target, so it keeps the activity reachable from
    // the view until unbind removes it. DebouncingOnClickListener drops a click that arrives while
    // an earlier one is still being handled on the main thread, so a rapid double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes only the clicked view, so onViewClicked has to branch on the
        // view's id to tell the nine targets apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund_account, "field 'tvRefundAccount' and method 'onViewClicked'");
    target.tvRefundAccount = Utils.castView(view, R.id.tv_refund_account, "field 'tvRefundAccount'", TextView.class);
    tvRefundAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRefundAmount = Utils.findRequiredViewAsType(source, R.id.et_refund_amount, "field 'etRefundAmount'", EditText.class);
    target.tvDateReceipt = Utils.findRequiredViewAsType(source, R.id.tv_date_receipt, "field 'tvDateReceipt'", TextView.class);
    target.et_jyh = Utils.findRequiredViewAsType(source, R.id.et_jyh, "field 'et_jyh'", EditText.class);
    target.et_skbz = Utils.findRequiredViewAsType(source, R.id.et_skbz, "field 'et_skbz'", EditText.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvYdje = Utils.findRequiredViewAsType(source, R.id.tv_ydje, "field 'tvYdje'", TextView.class);
    target.tvYhxje = Utils.findRequiredViewAsType(source, R.id.tv_yhxje, "field 'tvYhxje'", TextView.class);
    target.etBchxje = Utils.findRequiredViewAsType(source, R.id.et_bchxje, "field 'etBchxje'", EditText.class);
    target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_Sourcelist, "field 'choose_Sourcelist' and method 'onViewClicked'");
    target.choose_Sourcelist = Utils.castView(view, R.id.choose_Sourcelist, "field 'choose_Sourcelist'", TextView.class);
    chooseSourcelistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mlvContent = Utils.findRequiredViewAsType(source, R.id.mlv_content, "field 'mlvContent'", RecyclerView.class);
    target.only_one = Utils.findRequiredViewAsType(source, R.id.only_one, "field 'only_one'", LinearLayout.class);
    target.discount_amount = Utils.findRequiredViewAsType(source, R.id.discount_amount, "field 'discount_amount'", EditText.class);
    target.Settlementaccount = Utils.findRequiredViewAsType(source, R.id.Settlementaccount, "field 'Settlementaccount'", RecyclerView.class);
    target.llEditMoneny = Utils.findRequiredViewAsType(source, R.id.ll_edit_moneny, "field 'llEditMoneny'", LinearLayout.class);
    target.tvAllMoneny = Utils.findRequiredViewAsType(source, R.id.tv_all_moneny, "field 'tvAllMoneny'", TextView.class);
    target.mwhxMoney = Utils.findRequiredViewAsType(source, R.id.whxMoney, "field 'mwhxMoney'", TextView.class);
    target.tvEditMoneny = Utils.findRequiredViewAsType(source, R.id.tv_edit_moneny, "field 'tvEditMoneny'", TextView.class);
    target.auto_hx = Utils.findRequiredViewAsType(source, R.id.auto_hx, "field 'auto_hx'", TextView.class);
    // From here on the views are bound for their click only: the activity has no field for them,
    // and the description string names just the method.
    view = Utils.findRequiredView(source, R.id.ll_date_receipt, "method 'onViewClicked'");
    llDateReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_generate_refund_receipt, "method 'onViewClicked'");
    tvGenerateRefundReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_user, "method 'onViewClicked'");
    chooseUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_department, "method 'onViewClicked'");
    chooseDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_account, "method 'onViewClicked'");
    addAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The guard lets only the first call proceed. target is nulled before anything else, so a
    // second unbind throws instead of clearing an already detached activity.
    GenerateRefundReceiptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to views of the bound layout. Any
    // access to these fields afterwards yields null.
    target.tvReceiptNumber = null;
    target.tvKehu = null;
    target.tvRefundAccount = null;
    target.etRefundAmount = null;
    target.tvDateReceipt = null;
    target.et_jyh = null;
    target.et_skbz = null;
    target.tvOrder = null;
    target.tvYdje = null;
    target.tvYhxje = null;
    target.etBchxje = null;
    target.tv_customer = null;
    target.tv_department = null;
    target.choose_Sourcelist = null;
    target.mlvContent = null;
    target.only_one = null;
    target.discount_amount = null;
    target.Settlementaccount = null;
    target.llEditMoneny = null;
    target.tvAllMoneny = null;
    target.mwhxMoney = null;
    target.tvEditMoneny = null;
    target.auto_hx = null;

    // Removing each listener breaks the link from the view back to the activity held by the
    // anonymous listener; the view field is then dropped so this binding holds no views either.
    // These fields were all assigned in the constructor, so they are non-null on the first call.
    tvKehuView.setOnClickListener(null);
    tvKehuView = null;
    tvRefundAccountView.setOnClickListener(null);
    tvRefundAccountView = null;
    chooseSourcelistView.setOnClickListener(null);
    chooseSourcelistView = null;
    llDateReceiptView.setOnClickListener(null);
    llDateReceiptView = null;
    tvGenerateRefundReceiptView.setOnClickListener(null);
    tvGenerateRefundReceiptView = null;
    chooseUserView.setOnClickListener(null);
    chooseUserView = null;
    chooseDepartmentView.setOnClickListener(null);
    chooseDepartmentView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    addAccountView.setOnClickListener(null);
    addAccountView = null;
  }
}
