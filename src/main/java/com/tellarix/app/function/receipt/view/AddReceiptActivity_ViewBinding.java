/*
 * Binds AddReceiptActivity's view fields by looking up each resource id under a source view. It
 * routes clicks from nine views to the activity's single onViewClicked method. Views that get a
 * click listener are also kept in this class's own fields so that unbind can detach them later.
 * unbind may run only once after construction: it clears the activity's fields, the listeners and
 * this binding's target, and a second call throws IllegalStateException.
 */
package com.tellarix.app.function.receipt.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class AddReceiptActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills; unbind sets it to null, and a null here is how a
   * repeated unbind is detected.
   */
  private AddReceiptActivity target;

  /**
   * The submit, user, department and account views have no field on the activity, so these fields
   * are the only place all nine clickable views stay reachable for unbind to remove their
   * listeners.
   */
  private View tvKehuView;
  private View tvSkzhView;
  private View tvDateView;
  private View tvXuanzeYdView;
  private View tvShengchengView;
  private View tvSubmitView;
  private View chooseUserView;
  private View chooseDepartmentView;
  private View addAccountView;

  /**
   * Uses the window's decor view as the lookup root, so it has to run after the activity's content
   * view is set; otherwise the required lookups below find nothing and throw.
   */
  public AddReceiptActivity_ViewBinding(AddReceiptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class makes ButterKnife throw
   * IllegalStateException quoting the description string, so the layout and these ids must stay in
   * step.
   */
  public AddReceiptActivity_ViewBinding(final AddReceiptActivity target, View source) {
    this.target = target;

    target.tvDjbh = Utils.findRequiredViewAsType(source, R.id.tv_djbh, "field 'tvDjbh'", TextView.class);
    // Reused for each clickable view: it is fetched as a plain View, cast for the activity's
    // field, stored in this binding and given its listener before the variable moves on to the
    // next id.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_kehu, "field 'tvKehu' and method 'onViewClicked'");
    target.tvKehu = Utils.castView(view, R.id.tv_kehu, "field 'tvKehu'", TextView.class);
    tvKehuView = view;
    // ButterKnife's debouncing listener drops further clicks until its posted reset has run, so a
    // fast double tap reaches onViewClicked once. The activity receives the clicked View and must
    // tell the nine sources apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skzh, "field 'tvSkzh' and method 'onViewClicked'");
    target.tvSkzh = Utils.castView(view, R.id.tv_skzh, "field 'tvSkzh'", TextView.class);
    tvSkzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSkje = Utils.findRequiredViewAsType(source, R.id.et_skje, "field 'etSkje'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etJyh = Utils.findRequiredViewAsType(source, R.id.et_jyh, "field 'etJyh'", EditText.class);
    target.etSkbz = Utils.findRequiredViewAsType(source, R.id.et_skbz, "field 'etSkbz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_xuanze_yd, "field 'tvXuanzeYd' and method 'onViewClicked'");
    target.tvXuanzeYd = Utils.castView(view, R.id.tv_xuanze_yd, "field 'tvXuanzeYd'", TextView.class);
    tvXuanzeYdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mlvContent = Utils.findRequiredViewAsType(source, R.id.mlv_content, "field 'mlvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_shengcheng, "field 'tvShengcheng' and method 'onViewClicked'");
    target.tvShengcheng = Utils.castView(view, R.id.tv_shengcheng, "field 'tvShengcheng'", TextView.class);
    tvShengchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here to auto_hx take no clicks, so they are only looked up, cast and
    // assigned.
    target.tvAllMoneny = Utils.findRequiredViewAsType(source, R.id.tv_all_moneny, "field 'tvAllMoneny'", TextView.class);
    target.mwhxMoney = Utils.findRequiredViewAsType(source, R.id.whxMoney, "field 'mwhxMoney'", TextView.class);
    target.llEditMoneny = Utils.findRequiredViewAsType(source, R.id.ll_edit_moneny, "field 'llEditMoneny'", LinearLayout.class);
    target.tvEditMoneny = Utils.findRequiredViewAsType(source, R.id.tv_edit_moneny, "field 'tvEditMoneny'", TextView.class);
    target.discount_amount = Utils.findRequiredViewAsType(source, R.id.discount_amount, "field 'discount_amount'", EditText.class);
    target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.Settlementaccount = Utils.findRequiredViewAsType(source, R.id.Settlementaccount, "field 'Settlementaccount'", RecyclerView.class);
    target.input_discount = Utils.findRequiredViewAsType(source, R.id.input_discount, "field 'input_discount'", LinearLayout.class);
    target.auto_hx = Utils.findRequiredViewAsType(source, R.id.auto_hx, "field 'auto_hx'", TextView.class);
    // tv_submit and the three ids after it are bound for clicks only, so the description names
    // just the method and no activity field is set.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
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
    AddReceiptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDjbh = null;
    target.tvKehu = null;
    target.tvSkzh = null;
    target.etSkje = null;
    target.tvDate = null;
    target.etJyh = null;
    target.etSkbz = null;
    target.tvXuanzeYd = null;
    target.mlvContent = null;
    target.tvShengcheng = null;
    target.tvAllMoneny = null;
    target.mwhxMoney = null;
    target.llEditMoneny = null;
    target.tvEditMoneny = null;
    target.discount_amount = null;
    target.tv_customer = null;
    target.tv_department = null;
    target.Settlementaccount = null;
    target.input_discount = null;
    target.auto_hx = null;

    // Each anonymous listener holds the final target, so a listener left on a view would keep the
    // activity reachable through that view.
    tvKehuView.setOnClickListener(null);
    tvKehuView = null;
    tvSkzhView.setOnClickListener(null);
    tvSkzhView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvXuanzeYdView.setOnClickListener(null);
    tvXuanzeYdView = null;
    tvShengchengView.setOnClickListener(null);
    tvShengchengView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    chooseUserView.setOnClickListener(null);
    chooseUserView = null;
    chooseDepartmentView.setOnClickListener(null);
    chooseDepartmentView = null;
    addAccountView.setOnClickListener(null);
    addAccountView = null;
  }
}
