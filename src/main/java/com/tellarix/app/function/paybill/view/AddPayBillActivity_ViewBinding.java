/*
 * Connects an AddPayBillActivity to the views of its layout: the constructor looks up each
 * required view by resource id, stores it in the matching field of the activity and routes every
 * clickable view's clicks to the activity's single onViewClicked(View) method, which receives the
 * clicked view. The binder keeps the target and each clickable view so that unbind() can later
 * null the activity's fields and detach the listeners. The constructor must run after the
 * activity's layout is in place, and unbind() may run only once per binder.
 */
package com.tellarix.app.function.paybill.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class AddPayBillActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); null here marks the bindings as released.
   */
  private AddPayBillActivity target;
  
  /**
   * Each clickable view is held in its own field only so that unbind() can remove its listener;
   * the activity's fields alone would not reach the last five views, which have no field in the
   * activity.
   */
  private View tvKehuView;
  
  private View tvSkzhView;
  
  private View tvDateView;
  
  private View tvXuanzeYdView;
  
  private View tvSubmitView;
  
  private View tvSavesubmitView;
  
  private View chooseUserView;
  
  private View chooseDepartmentView;
  
  private View addAccountView;
  
  /**
   * Binds against the window's decor view, so every id below is searched across the activity's
   * whole content hierarchy.
   */
  public AddPayBillActivity_ViewBinding(AddPayBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }
  
  /**
   * If any id is absent from source, or a view has the wrong class, the Utils lookup throws and
   * binding stops at that view, leaving the later fields unset.
   */
  public AddPayBillActivity_ViewBinding(final AddPayBillActivity target, View source) {
    this.target = target;
    target.tvDjbh = Utils.findRequiredViewAsType(source, R.id.tv_djbh, "field 'tvDjbh'", TextView.class);
    // One lookup serves both the field and the click listener, and the description string names
    // both so a failure message points at the right member.
    View view = Utils.findRequiredView(source, R.id.tv_kehu, "field 'tvKehu' and method 'onViewClicked'");
    target.tvKehu = Utils.castView(view, R.id.tv_kehu, "field 'tvKehu'", TextView.class);
    this.tvKehuView = view;
    // All clickable views share this handler shape, so onViewClicked must tell them apart through
    // the passed view. The debouncing listener drops a second click that arrives before its
    // re-enable has been posted to the main thread, so a quick double tap is dispatched once.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = Utils.findRequiredView(source, R.id.tv_skzh, "field 'tvSkzh' and method 'onViewClicked'");
    target.tvSkzh = Utils.castView(view, R.id.tv_skzh, "field 'tvSkzh'", TextView.class);
    this.tvSkzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    // Plain lookups like this bind a field without any listener.
    target.etSkje = Utils.findRequiredViewAsType(source, R.id.et_skje, "field 'etSkje'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    this.tvDateView = view;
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
    this.tvXuanzeYdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    target.mlvContent = Utils.findRequiredViewAsType(source, R.id.mlv_content, "field 'mlvContent'", RecyclerView.class);
    // The field name differs from the id it is bound to, so searches for the id by field name will
    // not find it here.
    target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_busmanage_name, "field 'tv_customer'", TextView.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.tvAllMoneny = Utils.findRequiredViewAsType(source, R.id.tv_all_moneny, "field 'tvAllMoneny'", TextView.class);
    target.mwhxMoney = Utils.findRequiredViewAsType(source, R.id.whxMoney, "field 'mwhxMoney'", TextView.class);
    target.llEditMoneny = Utils.findRequiredViewAsType(source, R.id.ll_edit_moneny, "field 'llEditMoneny'", LinearLayout.class);
    target.tvEditMoneny = Utils.findRequiredViewAsType(source, R.id.tv_edit_moneny, "field 'tvEditMoneny'", TextView.class);
    target.discount_amount = Utils.findRequiredViewAsType(source, R.id.discount_amount, "field 'discount_amount'", EditText.class);
    target.Settlementaccount = Utils.findRequiredViewAsType(source, R.id.Settlementaccount, "field 'Settlementaccount'", RecyclerView.class);
    target.auto_hx = Utils.findRequiredViewAsType(source, R.id.auto_hx, "field 'auto_hx'", TextView.class);
    // Only a listener is attached to these five views; the activity gets no field for them, so
    // this binder's view fields are their only references.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    this.tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = Utils.findRequiredView(source, R.id.tv_savesubmit, "method 'onViewClicked'");
    this.tvSavesubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = Utils.findRequiredView(source, R.id.choose_user, "method 'onViewClicked'");
    this.chooseUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = Utils.findRequiredView(source, R.id.choose_department, "method 'onViewClicked'");
    this.chooseDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = Utils.findRequiredView(source, R.id.add_account, "method 'onViewClicked'");
    this.addAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
  }
  
  @Override
  public void unbind() {
    // Reads the target into a local first, so the guard and the field clearing both work on the
    // same reference after this.target is nulled.
    AddPayBillActivity target = this.target;
    // A second call to unbind() finds target already null and throws instead of silently passing.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    // Clearing the target before the fields means a repeat call fails at the guard even if
    // clearing below throws partway.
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
    target.tv_customer = null;
    target.tv_department = null;
    target.tvAllMoneny = null;
    target.mwhxMoney = null;
    target.llEditMoneny = null;
    target.tvEditMoneny = null;
    target.discount_amount = null;
    target.Settlementaccount = null;
    target.auto_hx = null;
    // Each listener holds the activity through its captured target, so removing it before dropping
    // the view releases that reference from the view as well.
    this.tvKehuView.setOnClickListener(null);
    this.tvKehuView = null;
    this.tvSkzhView.setOnClickListener(null);
    this.tvSkzhView = null;
    this.tvDateView.setOnClickListener(null);
    this.tvDateView = null;
    this.tvXuanzeYdView.setOnClickListener(null);
    this.tvXuanzeYdView = null;
    this.tvSubmitView.setOnClickListener(null);
    this.tvSubmitView = null;
    this.tvSavesubmitView.setOnClickListener(null);
    this.tvSavesubmitView = null;
    this.chooseUserView.setOnClickListener(null);
    this.chooseUserView = null;
    this.chooseDepartmentView.setOnClickListener(null);
    this.chooseDepartmentView = null;
    this.addAccountView.setOnClickListener(null);
    this.addAccountView = null;
  }
}
