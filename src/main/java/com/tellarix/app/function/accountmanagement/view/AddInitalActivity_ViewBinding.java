/*
 * Wires an AddInitalActivity to its layout by finding the views it needs by resource id and
 * storing them in the activity's fields. Clicks on the two clickable views go through debouncing
 * listeners to the activity's single onViewClicked handler, which gets the clicked view and can
 * tell them apart by id. unbind reverses this and may run only once, since a second call throws.
 */
package com.tellarix.app.function.accountmanagement.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class AddInitalActivity_ViewBinding implements Unbinder {
  private AddInitalActivity target;

  /**
   * Kept only so unbind can detach the click listener it set.
   */
  private View tvJsfsView;

  private View tvSaveView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set or the
   * required lookups fail.
   */
  public AddInitalActivity_ViewBinding(AddInitalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddInitalActivity_ViewBinding(final AddInitalActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_jsfs, "field 'tvJsfs' and method 'onViewClicked'");
    target.tvJsfs = Utils.castView(view, R.id.tv_jsfs, "field 'tvJsfs'", TextView.class);
    tvJsfsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCsje = Utils.findRequiredViewAsType(source, R.id.et_csje, "field 'etCsje'", EditText.class);
    // tv_save gets a click handler but no activity field, so only its listener is undone in
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddInitalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the guard above.
    this.target = null;

    target.tvJsfs = null;
    target.etCsje = null;

    tvJsfsView.setOnClickListener(null);
    tvJsfsView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
