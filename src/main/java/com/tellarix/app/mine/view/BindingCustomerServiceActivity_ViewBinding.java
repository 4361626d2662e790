/*
 * Binds BindingCustomerServiceActivity's phone, code and confirm views into its fields and sends
 * clicks on tvPhoneCode and tvSure to its one onViewClicked method. The constructor finds each
 * view by id under the root and throws if a view is missing or has the wrong type. unbind clears
 * the fields and listeners and may run only once.
 */
package com.tellarix.app.mine.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class BindingCustomerServiceActivity_ViewBinding implements Unbinder {
  private BindingCustomerServiceActivity target;

  private View tvPhoneCodeClick;
  private View tvSureClick;

  public BindingCustomerServiceActivity_ViewBinding(BindingCustomerServiceActivity target) {
    // The root is the window's decor view, so setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  public BindingCustomerServiceActivity_ViewBinding(final BindingCustomerServiceActivity target,
      View source) {
    this.target = target;

    View view;
    // Views without click handling are found and cast in one call; only the two clickable views
    // take the separate find-then-cast path.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_code, "field 'tvPhoneCode' and method 'onViewClicked'");
    target.tvPhoneCode = Utils.castView(view, R.id.tv_phone_code, "field 'tvPhoneCode'", TextView.class);
    tvPhoneCodeClick = view;
    // Both listeners call the same onViewClicked, which has to branch on the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindingCustomerServiceActivity target = this.target;
    // A second call stops here instead of dereferencing the already-null click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvPhoneCode = null;
    target.tvSure = null;

    // Removing the listeners drops their captured reference to the activity.
    tvPhoneCodeClick.setOnClickListener(null);
    tvPhoneCodeClick = null;
    tvSureClick.setOnClickListener(null);
    tvSureClick = null;
  }
}
