/*
 * Binds AddDepartMangementActivity's name and code inputs to its fields and routes clicks on the
 * confirm view to tv_confirm. unbind nulls those fields and removes the listener. It throws if it
 * is called a second time.
 */
package com.tellarix.app.mine.role;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class AddDepartMangementActivity_ViewBinding implements Unbinder {
  private AddDepartMangementActivity target;

  private View tvConfirmView;

  public AddDepartMangementActivity_ViewBinding(AddDepartMangementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddDepartMangementActivity_ViewBinding(final AddDepartMangementActivity target,
      View source) {
    this.target = target;

    target.et_department_name = Utils.findRequiredViewAsType(source, R.id.et_department_name, "field 'et_department_name'", EditText.class);
    target.department_sn = Utils.findRequiredViewAsType(source, R.id.department_sn, "field 'department_sn'", EditText.class);
    View view;
    // The confirm view has no activity field and is stored here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'tv_confirm'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_confirm();
      }
    });
  }

  @Override
  public void unbind() {
    AddDepartMangementActivity target = this.target;
    // A cleared target means unbind already ran, so a repeat call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_department_name = null;
    target.department_sn = null;

    // Removing the listener drops the anonymous class that refers to the activity.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
