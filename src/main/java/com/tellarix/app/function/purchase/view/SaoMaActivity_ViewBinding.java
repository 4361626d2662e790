/*
 * Binds the four @BindView fields of SaoMaActivity to views found by id in a source view, and sets
 * them back to null in unbind. Utils.findRequiredViewAsType throws if a view is missing or has the
 * wrong type.
 */
package com.tellarix.app.function.purchase.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class SaoMaActivity_ViewBinding implements Unbinder {
  private SaoMaActivity target;

  public SaoMaActivity_ViewBinding(SaoMaActivity target) {
    // Without an explicit source, views are looked up in the window's decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SaoMaActivity_ViewBinding(SaoMaActivity target, View source) {
    this.target = target;

    target.secondButton1 = Utils.findRequiredViewAsType(source, R.id.second_button1, "field 'secondButton1'", TextView.class);
    target.mLlWarehouse = Utils.findRequiredViewAsType(source, R.id.ll_warehouse, "field 'mLlWarehouse'", LinearLayout.class);
    target.tvDangqianCangku = Utils.findRequiredViewAsType(source, R.id.tv_dangqian_cangku, "field 'tvDangqianCangku'", TextView.class);
    target.tvQihuanCangku = Utils.findRequiredViewAsType(source, R.id.tv_qihuan_cangku, "field 'tvQihuanCangku'", TextView.class);
  }

  @Override
  public void unbind() {
    SaoMaActivity target = this.target;
    // unbind works only once: target is cleared here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.secondButton1 = null;
    target.mLlWarehouse = null;
    target.tvDangqianCangku = null;
    target.tvQihuanCangku = null;
  }
}
