/*
 * Binds four EditText fields of a PurchaseSupplieAddActivity to views looked up by resource id,
 * then nulls them on unbind, which may run only once.
 */
package com.tellarix.app.function.purchase.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class PurchaseSupplieAddActivity_ViewBinding implements Unbinder {
  private PurchaseSupplieAddActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  public PurchaseSupplieAddActivity_ViewBinding(PurchaseSupplieAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseSupplieAddActivity_ViewBinding(PurchaseSupplieAddActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent or its view is not an EditText.
    target.etGongyingshang = Utils.findRequiredViewAsType(source, R.id.et_gongyingshang, "field 'etGongyingshang'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
  }

  @Override
  public void unbind() {
    PurchaseSupplieAddActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etGongyingshang = null;
    target.etName = null;
    target.etPhone = null;
    target.etRemark = null;
  }
}
