/*
 * Connects the picking screen's layout to its fields and click handlers: it looks up the image
 * grid and order number view, and wires the cancel and confirm buttons to tv_cancle and
 * tv_confirm.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class PickingActivity_ViewBinding implements Unbinder {
  private PickingActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View view2131298591;

  private View view2131298652;

  public PickingActivity_ViewBinding(PickingActivity target) {
    // With no root given, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PickingActivity_ViewBinding(final PickingActivity target, View source) {
    this.target = target;

    View view;
    target.gvImg = Utils.findRequiredViewAsType(source, R.id.gv_img, "field 'gvImg'", RecyclerView.class);
    target.order_sn = Utils.findRequiredViewAsType(source, R.id.order_sn, "field 'order_sn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'tv_cancle'");
    view2131298591 = view;
    // The debouncing listener passes a click through to the screen's cancel method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_cancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'tv_confirm'");
    view2131298652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_confirm();
      }
    });
  }

  @Override
  public void unbind() {
    PickingActivity target = this.target;
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvImg = null;
    target.order_sn = null;

    view2131298591.setOnClickListener(null);
    view2131298591 = null;
    view2131298652.setOnClickListener(null);
    view2131298652 = null;
  }
}
