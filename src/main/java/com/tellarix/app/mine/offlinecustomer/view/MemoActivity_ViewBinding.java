/*
 * Fills MemoActivity's RecyclerView, empty layout and refresh layout from a view tree, and nulls
 * them in unbind. A missing id or wrong type throws IllegalStateException at construction. Since
 * target is cleared on the first unbind, a second call throws.
 */
package com.tellarix.app.mine.offlinecustomer.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MemoActivity_ViewBinding implements Unbinder {
  private MemoActivity target;

  public MemoActivity_ViewBinding(MemoActivity target) {
    // Searches from the window's decor view, so the ids can sit anywhere in the content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public MemoActivity_ViewBinding(MemoActivity target, View source) {
    this.target = target;

    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MemoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes this object unusable for a second unbind.
    this.target = null;

    target.xrvContent = null;
    target.llEmpty = null;
    target.refresh = null;
  }
}
