/*
 * Connects the RecyclerView and the continue button of InventoryPlanDetailClassifyActivity to its
 * fields, and routes clicks on the button to onViewClicked. The button's view is kept in
 * tvJxpdView so that unbind can detach its listener. unbind clears everything and throws if it is
 * called a second time.
 */
package com.tellarix.app.function.inventoryplan.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class InventoryPlanDetailClassifyActivity_ViewBinding implements Unbinder {
  private InventoryPlanDetailClassifyActivity target;

  private View tvJxpdView;

  public InventoryPlanDetailClassifyActivity_ViewBinding(InventoryPlanDetailClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InventoryPlanDetailClassifyActivity_ViewBinding(final InventoryPlanDetailClassifyActivity target,
      View source) {
    this.target = target;
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.mlv_goods, "field 'xrvContent'", RecyclerView.class);

    View view;
    // One lookup serves both the field and the click handler. castView then checks that the view
    // found is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_jxpd, "field 'tvJxpd' and method 'onViewClicked'");
    target.tvJxpd = Utils.castView(view, R.id.tv_jxpd, "field 'tvJxpd'", TextView.class);
    tvJxpdView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's next frame, so a
    // quick double tap opens the verification screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InventoryPlanDetailClassifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvContent = null;
    target.tvJxpd = null;

    // Detaching the listener keeps the activity from staying reachable through the view.
    tvJxpdView.setOnClickListener(null);
    tvJxpdView = null;
  }
}
