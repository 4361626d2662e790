/*
 * Binds the activity's layout views to its fields and later releases them. The one-argument
 * constructor searches the window's decor view, the other looks up each view by id, and unbind
 * clears the fields once.
 */
package com.tellarix.app.mine.yukeaccount.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class VisitCallRecordActivity_ViewBinding implements Unbinder {
  private VisitCallRecordActivity target;

  public VisitCallRecordActivity_ViewBinding(VisitCallRecordActivity target) {
    // The whole window is the lookup root, so the layout must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public VisitCallRecordActivity_ViewBinding(VisitCallRecordActivity target, View source) {
    this.target = target;

    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VisitCallRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing fields makes any second unbind call throw.
    this.target = null;

    target.ll_ = null;
    target.xrvContent = null;
    target.refresh = null;
  }
}
