/*
 * Binds EditEquipmentActivity's five fields to views looked up by id. It routes clicks on tv_ccrq
 * and et_zjbh to onViewClicked. Those two views serve as both field and click target, so each is
 * found once, cast for the field, and kept for unbind. unbind nulls every field and removes both
 * listeners.
 */
package com.tellarix.app.mine.offlinecustomer.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class EditEquipmentActivity_ViewBinding implements Unbinder {
  private EditEquipmentActivity target;

  /**
   * Holds the tv_ccrq view so unbind can detach its listener; view7f0902f6 does the same for
   * et_zjbh.
   */
  private View view7f090928;

  private View view7f0902f6;

  public EditEquipmentActivity_ViewBinding(EditEquipmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditEquipmentActivity_ViewBinding(final EditEquipmentActivity target, View source) {
    this.target = target;

    View view;
    target.etJxmc = Utils.findRequiredViewAsType(source, R.id.et_jxmc, "field 'etJxmc'", EditText.class);
    // Found once as a plain View, then cast for the field, so the same instance gets both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_ccrq, "field 'tvCcrq' and method 'onViewClicked'");
    target.tvCcrq = Utils.castView(view, R.id.tv_ccrq, "field 'tvCcrq'", TextView.class);
    view7f090928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so onViewClicked can tell the two ids apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_zjbh, "field 'etZjbh' and method 'onViewClicked'");
    target.etZjbh = Utils.castView(view, R.id.et_zjbh, "field 'etZjbh'", EditText.class);
    view7f0902f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etYyxh = Utils.findRequiredViewAsType(source, R.id.et_yyxh, "field 'etYyxh'", EditText.class);
    target.etFdjxh = Utils.findRequiredViewAsType(source, R.id.et_fdjxh, "field 'etFdjxh'", EditText.class);
  }

  @Override
  public void unbind() {
    EditEquipmentActivity target = this.target;
    // Calling unbind twice throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etJxmc = null;
    target.tvCcrq = null;
    target.etZjbh = null;
    target.etYyxh = null;
    target.etFdjxh = null;

    view7f090928.setOnClickListener(null);
    view7f090928 = null;
    view7f0902f6.setOnClickListener(null);
    view7f0902f6 = null;
  }
}
