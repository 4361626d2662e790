/*
 * Binds ChoosePurchaseOrderListActivity's fields to the views with matching ids under a source
 * view and sends debounced clicks on the tv_save view to target.tv_save(). The binding holds its
 * target reference until unbind, which nulls every bound field and removes the click listener.
 */
package com.tellarix.app.function.purchasereturn.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ChoosePurchaseOrderListActivity_ViewBinding implements Unbinder {
  private ChoosePurchaseOrderListActivity target;

  /**
   * The save view, held only so its listener can be removed during unbind.
   */
  private View view2131231077;

  public ChoosePurchaseOrderListActivity_ViewBinding(ChoosePurchaseOrderListActivity target) {
    // The single-argument form searches from the window decor view, so call it after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ChoosePurchaseOrderListActivity_ViewBinding(final ChoosePurchaseOrderListActivity target, View source) {
    this.target = target;

    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    // emptyView is bound as a plain View, so no type check is made for it.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.choose_time = Utils.findRequiredViewAsType(source, R.id.choose_time, "field 'choose_time'", TextView.class);
    target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
    view2131231077 = Utils.findRequiredView(source, R.id.tv_save, "method 'tv_save'");
    view2131231077.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
              View p0
      ) {
        target.tv_save();
      }
    });
  }

  @Override
  public void unbind() {
    ChoosePurchaseOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeat unbind fail fast on the check above.
    this.target = null;

    target.xrvContent = null;
    target.emptyView = null;
    target.refresh = null;
    target.ll_ = null;
    target.choose_time = null;
    target.shaixuan = null;

    view2131231077.setOnClickListener(null);
    view2131231077 = null;
  }
}
