package com.tellarix.app.mine.yukeaccount.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Looks up three views of a VisitRecordActivity by resource id, stores them in its fields, and
 * clears those fields again on unbind.
 */
public class VisitRecordActivity_ViewBinding implements Unbinder {
  private VisitRecordActivity target;

  public VisitRecordActivity_ViewBinding(VisitRecordActivity target) {
    // The window's decor view is the root, so the lookups search the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public VisitRecordActivity_ViewBinding(VisitRecordActivity target, View source) {
    this.target = target;

    // The lookup fails, naming the quoted field, if the id is missing or the view has another
    // type.
    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VisitRecordActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_ = null;
    target.xrvContent = null;
    target.refresh = null;
  }
}
