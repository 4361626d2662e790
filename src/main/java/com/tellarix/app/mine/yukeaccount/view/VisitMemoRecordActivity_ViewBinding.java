/*
 * Binds three views of a VisitMemoRecordActivity by resource id into its fields, and clears those
 * fields again on unbind.
 */
package com.tellarix.app.mine.yukeaccount.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class VisitMemoRecordActivity_ViewBinding implements Unbinder {
  private VisitMemoRecordActivity target;

  public VisitMemoRecordActivity_ViewBinding(VisitMemoRecordActivity target) {
    // With no source given, the activity window's decor view is the root searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  public VisitMemoRecordActivity_ViewBinding(VisitMemoRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has another class.
    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VisitMemoRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call hit the check above and throw.
    this.target = null;

    target.ll_ = null;
    target.xrvContent = null;
    target.refresh = null;
  }
}
