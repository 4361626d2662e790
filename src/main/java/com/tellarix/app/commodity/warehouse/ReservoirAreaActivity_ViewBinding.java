/*
 * Looks up three views from an activity's layout by id and stores them in that activity's fields,
 * then clears those fields on unbind. The stored target links binding and unbinding, so unbind
 * works only once.
 */
package com.tellarix.app.commodity.warehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ReservoirAreaActivity_ViewBinding implements Unbinder {
  private ReservoirAreaActivity target;

  @UiThread
  public ReservoirAreaActivity_ViewBinding(ReservoirAreaActivity target) {
    // Searches from the window's decor view, so views anywhere in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReservoirAreaActivity_ViewBinding(ReservoirAreaActivity target, View source) {
    this.target = target;

    // Required lookups throw, naming the field, if the id is absent or the view is not the
    // expected type.
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservoirAreaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call fail instead of silently repeating.
    this.target = null;

    target.xrvContent = null;
    target.refresh = null;
    target.emptyView = null;
  }
}
