/*
 * Looks up five views under a root view, stores them in fields of ChangePhoneTwoActivity and
 * routes clicks on the code and confirm text views to its onViewClicked. The two clickable views
 * are also kept here so that unbind, which may run only once, can clear the activity's fields and
 * detach their listeners.
 */
package com.tellarix.app.mine.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class ChangePhoneTwoActivity_ViewBinding implements Unbinder {
  private ChangePhoneTwoActivity target;

  private View tvPhoneCodeView;
  private View tvSureView;

  public ChangePhoneTwoActivity_ViewBinding(ChangePhoneTwoActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneTwoActivity_ViewBinding(final ChangePhoneTwoActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_code, "field 'tvPhoneCode' and method 'onViewClicked'");
    target.tvPhoneCode = Utils.castView(view, R.id.tv_phone_code, "field 'tvPhoneCode'", TextView.class);
    // Kept so unbind can remove this listener later.
    tvPhoneCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same handler, which must tell them apart by the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneTwoActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvPhoneCode = null;
    target.tvSure = null;

    tvPhoneCodeView.setOnClickListener(null);
    tvPhoneCodeView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
