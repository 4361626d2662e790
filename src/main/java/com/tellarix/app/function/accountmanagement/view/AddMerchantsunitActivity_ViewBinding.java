/*
 * Binds AddMerchantsunitActivity's two EditTexts, its title TextView and its save button from the
 * layout. Save clicks go to onViewClicked through a debouncing listener that ignores taps in quick
 * succession. The save view is kept in its own field so unbind can detach that listener after
 * nulling the activity fields, and unbind throws if called twice.
 */
package com.tellarix.app.function.accountmanagement.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class AddMerchantsunitActivity_ViewBinding implements Unbinder {
  private AddMerchantsunitActivity target;

  /**
   * Kept so unbind can remove the listener set on the save button.
   */
  private View tvSaveView;

  public AddMerchantsunitActivity_ViewBinding(AddMerchantsunitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddMerchantsunitActivity_ViewBinding(final AddMerchantsunitActivity target, View source) {
    this.target = target;

    target.etZhmc = Utils.findRequiredViewAsType(source, R.id.et_zhmc, "field 'etZhmc'", EditText.class);
    target.et_sort = Utils.findRequiredViewAsType(source, R.id.et_sort, "field 'et_sort'", EditText.class);
    target.title_add = Utils.findRequiredViewAsType(source, R.id.title_add, "field 'title_add'", TextView.class);
    // One lookup serves both the tv_save field and its click handler.
    View view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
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
    AddMerchantsunitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etZhmc = null;
    target.et_sort = null;
    target.title_add = null;
    target.tv_save = null;

    tvSaveView.setOnClickListener(null);
    // Dropping the reference lets the view be collected with the activity.
    tvSaveView = null;
  }
}
