/*
 * Connects PurchaseSalesReturnActivity's RecyclerView and tv_qutuihuo TextView to the views in its
 * layout, and sends taps on that TextView to the activity's onViewClicked. The constructor looks
 * up and assigns the fields. unbind, which may be called once, nulls them and detaches the click
 * listener.
 */
package com.tellarix.app.function.purchase.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class PurchaseSalesReturnActivity_ViewBinding implements Unbinder {
  private PurchaseSalesReturnActivity target;

  /**
   * Kept so unbind can remove the click listener. That listener holds target, so leaving it set
   * would keep the activity reachable from the view.
   */
  private View viewTvQutuihuo;

  public PurchaseSalesReturnActivity_ViewBinding(PurchaseSalesReturnActivity target) {
    // Searches the window's decor view, so the content view must already be set or the required
    // lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseSalesReturnActivity_ViewBinding(final PurchaseSalesReturnActivity target, View source) {
    this.target = target;

    View view;
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_qutuihuo, "field 'tvQutuihuo' and method 'onViewClicked'");
    target.tvQutuihuo = Utils.castView(view, R.id.tv_qutuihuo, "field 'tvQutuihuo'", TextView.class);
    viewTvQutuihuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseSalesReturnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvContent = null;
    target.tvQutuihuo = null;

    viewTvQutuihuo.setOnClickListener(null);
    viewTvQutuihuo = null;
  }
}
