/*
 * Wires a RequestWithdrawalActivity to its layout. The constructor looks up five required views by
 * id and stores them in the activity's fields. It also sends clicks on the two withdrawal text
 * views to the activity's single onViewClicked method, through debouncing listeners. unbind undoes
 * all of this once, clearing the fields and the listeners; a second call throws.
 */
package com.tellarix.app.mine.tenpay.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class RequestWithdrawalActivity_ViewBinding implements Unbinder {
  private RequestWithdrawalActivity target;

  /**
   * Kept here so unbind can still reach the view and detach its listener after the activity's own
   * field has been nulled.
   */
  private View tvAllWithdrawalView;
  private View tvWithdrawalView;

  public RequestWithdrawalActivity_ViewBinding(RequestWithdrawalActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public RequestWithdrawalActivity_ViewBinding(final RequestWithdrawalActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    // Throws if the id is absent; the description string names the field and method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_all_withdrawal, "field 'tvAllWithdrawal' and method 'onViewClicked'");
    target.tvAllWithdrawal = Utils.castView(view, R.id.tv_all_withdrawal, "field 'tvAllWithdrawal'", TextView.class);
    tvAllWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_withdrawal, "field 'tvWithdrawal' and method 'onViewClicked'");
    target.tvWithdrawal = Utils.castView(view, R.id.tv_withdrawal, "field 'tvWithdrawal'", TextView.class);
    tvWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RequestWithdrawalActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.etMoney = null;
    target.tvAllWithdrawal = null;
    target.etRemark = null;
    target.tvWithdrawal = null;

    // Removing the listeners drops the anonymous classes' captured references to the activity.
    tvAllWithdrawalView.setOnClickListener(null);
    tvAllWithdrawalView = null;
    tvWithdrawalView.setOnClickListener(null);
    tvWithdrawalView = null;
  }
}
