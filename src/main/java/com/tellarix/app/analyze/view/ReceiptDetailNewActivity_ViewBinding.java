/*
 * Connects ReceiptDetailNewActivity's views to its fields by id and sends clicks on the
 * share_customer view to its share_customer method. unbind clears those fields and the listener,
 * and a second unbind throws.
 */
package com.tellarix.app.analyze.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ReceiptDetailNewActivity_ViewBinding implements Unbinder {
  private ReceiptDetailNewActivity target;

  private View shareCustomerView;

  /**
   * Uses the window's decor view as the source, so it has to run after the content view is set.
   */
  public ReceiptDetailNewActivity_ViewBinding(ReceiptDetailNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceiptDetailNewActivity_ViewBinding(final ReceiptDetailNewActivity target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when a view is absent or has another type, so a
    // layout without these ids fails at bind time.
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);

    View  view= Utils.findRequiredView(source, R.id.share_customer, "method 'share_customer'");
    shareCustomerView=view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so share_customer is
    // not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share_customer();
      }
    });
  }

  @Override
  public void unbind() {
    ReceiptDetailNewActivity target = this.target;
    // target is nulled first, so this check throws on any later unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvContent = null;
    target.ll_ = null;
    target.refresh = null;

    // The listener is detached so the view no longer holds a reference to the activity.
    shareCustomerView.setOnClickListener(null);
    shareCustomerView = null;

  }
}
