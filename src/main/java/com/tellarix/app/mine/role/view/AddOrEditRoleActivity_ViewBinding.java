/*
 * Binds AddOrEditRoleActivity's select_all_check and recyclerView fields from a root view and
 * routes select_all_check clicks to the activity's select_all_check() method through a
 * DebouncingOnClickListener. The one-argument constructor uses the activity window's decor view as
 * that root. unbind clears both fields and the click listener, and it may run only once; a second
 * call throws IllegalStateException.
 */
package com.tellarix.app.mine.role.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class AddOrEditRoleActivity_ViewBinding implements Unbinder {
  private AddOrEditRoleActivity target;

  /**
   * Holds the clicked view so unbind can detach its listener after the activity's field is nulled.
   */
  private View view7f0907ed;

  public AddOrEditRoleActivity_ViewBinding(AddOrEditRoleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddOrEditRoleActivity_ViewBinding(final AddOrEditRoleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.select_all_check, "field 'select_all_check' and method 'select_all_check'");
    target.select_all_check = Utils.castView(view, R.id.select_all_check, "field 'select_all_check'", TextView.class);
    view7f0907ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_all_check();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddOrEditRoleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select_all_check = null;
    target.recyclerView = null;

    view7f0907ed.setOnClickListener(null);
    view7f0907ed = null;
  }
}
