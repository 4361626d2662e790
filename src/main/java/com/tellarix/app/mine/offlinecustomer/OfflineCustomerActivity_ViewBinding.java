/*
 * Connects the nine bound view fields of OfflineCustomerActivity to views found by id, including
 * the side letter index and the touched-letter label, and sets them back to null on unbind. The
 * one-argument constructor uses the window's decor view as the root to search.
 * findRequiredViewAsType throws when a view is missing.
 */
package com.tellarix.app.mine.offlinecustomer;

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

public class OfflineCustomerActivity_ViewBinding implements Unbinder {
  private OfflineCustomerActivity target;

  public OfflineCustomerActivity_ViewBinding(OfflineCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup runs before the constructor returns, so the activity sees all nine fields set or
   * construction fails.
   */
  public OfflineCustomerActivity_ViewBinding(OfflineCustomerActivity target, View source) {
    this.target = target;

    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.indexLetter = Utils.findRequiredViewAsType(source, R.id.index_letter, "field 'indexLetter'", SideIndexLetter.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.tv_touch_letter = Utils.findRequiredViewAsType(source, R.id.tv_touch_letter, "field 'tv_touch_letter'", TextView.class);
    target.layout_supplie = Utils.findRequiredViewAsType(source, R.id.layout_supplie, "field 'layout_supplie'", FrameLayout.class);
    target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
    target.add_order = Utils.findRequiredViewAsType(source, R.id.add_order, "field 'add_order'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
  }

  /**
   * Nulls all nine fields and the target; because the target is cleared first, calling unbind a
   * second time throws IllegalStateException.
   */
  @Override
  public void unbind() {
    OfflineCustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_ = null;
    target.xrvContent = null;
    target.indexLetter = null;
    target.refresh = null;
    target.tv_touch_letter = null;
    target.layout_supplie = null;
    target.shaixuan = null;
    target.add_order = null;
    target.total = null;
  }
}
