/*
 * Binds CommodityInitialActivity's annotated view fields to the views with matching ids, and
 * clears them again on unbind. The constructor looks up each id and casts it to the field's type,
 * failing if the view is absent or of another type. unbind nulls every field once and rejects a
 * second call.
 */
package com.tellarix.app.function.commodityinitial;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class CommodityInitialActivity_ViewBinding implements Unbinder {
  private CommodityInitialActivity target;

  /**
   * Uses the window's decor view, so the activity's content must already be set before binding.
   */
  public CommodityInitialActivity_ViewBinding(CommodityInitialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommodityInitialActivity_ViewBinding(CommodityInitialActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing or the view is not a LinearLayout;
    // the quoted field name is used in that error message.
    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.top_list = Utils.findRequiredViewAsType(source, R.id.top_list, "field 'top_list'", LinearLayout.class);
    target.date_layout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'date_layout'", LinearLayout.class);
    target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
    target.add_order = Utils.findRequiredViewAsType(source, R.id.add_order, "field 'add_order'", TextView.class);
    target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommodityInitialActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets null checks such as the one in finishRefresh skip work after unbind.
    target.ll_ = null;
    target.xrvContent = null;
    target.refresh = null;
    target.top_list = null;
    target.date_layout = null;
    target.shaixuan = null;
    target.add_order = null;
    target.ivMove = null;
  }
}
