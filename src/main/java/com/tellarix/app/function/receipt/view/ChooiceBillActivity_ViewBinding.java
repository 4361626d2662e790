/*
 * Finds three required views of a ChooiceBillActivity (a list, a refresh layout and a text view)
 * by resource id and stores them in its fields, then clears those fields in unbind. Binding runs
 * on the UI thread after the activity's layout exists, and unbinding twice throws.
 */
package com.tellarix.app.function.receipt.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ChooiceBillActivity_ViewBinding implements Unbinder {
  private ChooiceBillActivity target;

  @UiThread
  public ChooiceBillActivity_ViewBinding(ChooiceBillActivity target) {
    // With no explicit source, views are searched from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooiceBillActivity_ViewBinding(ChooiceBillActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another class; the quoted field name goes into
    // that error message.
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.tvQutuihuo = Utils.findRequiredViewAsType(source, R.id.tv_qutuihuo, "field 'tvQutuihuo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooiceBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind call hit the exception above.
    this.target = null;

    target.xrvContent = null;
    target.refresh = null;
    target.tvQutuihuo = null;
  }
}
