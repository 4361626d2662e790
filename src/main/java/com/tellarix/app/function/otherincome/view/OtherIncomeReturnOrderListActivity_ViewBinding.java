/*
 * Binds the same seven ids and field names as the order list binding, but targets the return order
 * list activity. The constructor fills each field from the layout under a root view. unbind sets
 * each field back to null and may be called only once.
 */
package com.tellarix.app.function.otherincome.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class OtherIncomeReturnOrderListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; set to null on unbind so that a repeated call can be detected.
   */
  private OtherIncomeReturnOrderListActivity target;

  public OtherIncomeReturnOrderListActivity_ViewBinding(OtherIncomeReturnOrderListActivity target) {
    // Delegates with the decor view as the root, which requires the activity to have set its
    // content first.
    this(target, target.getWindow().getDecorView());
  }

  public OtherIncomeReturnOrderListActivity_ViewBinding(OtherIncomeReturnOrderListActivity target,
      View source) {
    this.target = target;

    // A required lookup: a missing id or a view of the wrong class throws, naming the field in the
    // message.
    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
    target.add_order = Utils.findRequiredViewAsType(source, R.id.add_order, "field 'add_order'", TextView.class);
    target.choose_time = Utils.findRequiredViewAsType(source, R.id.choose_time, "field 'choose_time'", TextView.class);
    target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
  }

  @Override
  public void unbind() {
    OtherIncomeReturnOrderListActivity target = this.target;
    // A second unbind finds this null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the seven constructor assignments one for one.
    target.ll_ = null;
    target.xrvContent = null;
    target.refresh = null;
    target.shaixuan = null;
    target.add_order = null;
    target.choose_time = null;
    target.ivMove = null;
  }
}
