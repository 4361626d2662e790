/*
 * Binds nine views of the supplier list screen into the activity's fields by id, each one required
 * and type-checked, and clears them on unbind. No click listeners are set here; the activity sets
 * its own in code. The one-argument constructor uses the window's decor view as the root to
 * search.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.SideIndexLetter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class OfflineSuppliersActivity_ViewBinding implements Unbinder {
  private OfflineSuppliersActivity target;

  public OfflineSuppliersActivity_ViewBinding(OfflineSuppliersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws when an id is missing or the view is not of the given class, and
   * names the field in the message, so the activity never works with null fields after binding.
   */
  public OfflineSuppliersActivity_ViewBinding(OfflineSuppliersActivity target, View source) {
    this.target = target;

    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.indexLetter = Utils.findRequiredViewAsType(source, R.id.index_letter, "field 'indexLetter'", SideIndexLetter.class);
    target.tv_touch_letter = Utils.findRequiredViewAsType(source, R.id.tv_touch_letter, "field 'tv_touch_letter'", TextView.class);
    target.layout_supplie = Utils.findRequiredViewAsType(source, R.id.layout_supplie, "field 'layout_supplie'", FrameLayout.class);
    target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
    target.add_order = Utils.findRequiredViewAsType(source, R.id.add_order, "field 'add_order'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
  }

  @Override
  public void unbind() {
    OfflineSuppliersActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so later code that uses them, such as
    // finishRefresh, has to check for null.
    target.ll_ = null;
    target.xrvContent = null;
    target.refresh = null;
    target.indexLetter = null;
    target.tv_touch_letter = null;
    target.layout_supplie = null;
    target.shaixuan = null;
    target.add_order = null;
    target.total = null;
  }
}
