/*
 * Binds AddReservoirAreaActivity's views by id into its fields and routes taps on the save view to
 * onViewClicked through a debouncing listener. unbind clears those fields and the listener and may
 * run only once.
 */
package com.tellarix.app.commodity.warehouse;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class AddReservoirAreaActivity_ViewBinding implements Unbinder {
  private AddReservoirAreaActivity target;

  private View tvSaveView;

  public AddReservoirAreaActivity_ViewBinding(AddReservoirAreaActivity target) {
    // The one-argument form searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public AddReservoirAreaActivity_ViewBinding(final AddReservoirAreaActivity target, View source) {
    this.target = target;

    target.etZhmc = Utils.findRequiredViewAsType(source, R.id.et_zhmc, "field 'etZhmc'", EditText.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.title_add = Utils.findRequiredViewAsType(source, R.id.title_add, "field 'title_add'", TextView.class);
    // tv_save is looked up once as a plain View, so the same instance can be cast into the field
    // and kept in tvSaveView for unbind.
    View view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddReservoirAreaActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etZhmc = null;
    target.et_remark = null;
    target.title_add = null;
    target.tv_save = null;
    target.iv_check = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
