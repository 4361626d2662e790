/*
 * ButterKnife binder that looks up the activity's views by id into its fields. It sends clicks on
 * the address, birthday and save views to the matching activity methods through debouncing
 * listeners. The constructor does all the lookups, and unbind undoes them by clearing fields and
 * listeners, and it may run only once.
 */
package com.tellarix.app.mine.offlinecustomer;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class AddcontactActivity_ViewBinding implements Unbinder {
  private AddcontactActivity target;

  private View addressView;

  private View birthdayView;

  private View saveView;

  /**
   * Uses the window's decor view as the root, so it has to run after the activity's content view
   * is set.
   */
  public AddcontactActivity_ViewBinding(AddcontactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddcontactActivity_ViewBinding(final AddcontactActivity target, View source) {
    this.target = target;

    View view;
    // These lookups throw if an id is missing from the layout or has the wrong view type; the
    // description string appears in that error.
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.rbNan = Utils.findRequiredViewAsType(source, R.id.rb_nan, "field 'rbNan'", RadioButton.class);
    target.rbNv = Utils.findRequiredViewAsType(source, R.id.rb_nv, "field 'rbNv'", RadioButton.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    // This view is both a bound field and a click target, so it is kept in addressView for unbind
    // to detach its listener.
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'address'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.address();
      }
    });
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", EditText.class);
    target.home_phone = Utils.findRequiredViewAsType(source, R.id.home_phone, "field 'home_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.birthday, "field 'birthday' and method 'birthday'");
    target.birthday = Utils.castView(view, R.id.birthday, "field 'birthday'", TextView.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.birthday();
      }
    });
    // tv_save only gets a click listener; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'tv_save'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_save();
      }
    });
  }

  @Override
  public void unbind() {
    AddcontactActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_username = null;
    target.et_phone = null;
    target.rbNan = null;
    target.rbNv = null;
    target.et_address = null;
    target.address = null;
    target.position = null;
    target.home_phone = null;
    target.birthday = null;

    // Listeners are removed so the views no longer keep references back to the activity.
    addressView.setOnClickListener(null);
    addressView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
