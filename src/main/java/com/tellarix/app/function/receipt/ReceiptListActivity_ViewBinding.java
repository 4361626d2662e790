/*
 * Connects the views of a ReceiptListActivity to its fields and releases them again. The
 * constructor looks up each view by id in a source view and stores it in the matching activity
 * field. unbind() sets the fields back to null.
 */
package com.tellarix.app.function.receipt;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ReceiptListActivity_ViewBinding implements Unbinder {
  private ReceiptListActivity target;

  /**
   * Uses the window's decor view as the search root, so every id below must be somewhere in the
   * activity's whole view tree.
   */
  public ReceiptListActivity_ViewBinding(ReceiptListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses ButterKnife's required variant, which throws if the id is missing or the view
   * has a different class, so the layout and the field types must stay in sync.
   */
  public ReceiptListActivity_ViewBinding(ReceiptListActivity target, View source) {
    this.target = target;

    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
    target.add_order = Utils.findRequiredViewAsType(source, R.id.add_order, "field 'add_order'", TextView.class);
    target.choose_time = Utils.findRequiredViewAsType(source, R.id.choose_time, "field 'choose_time'", TextView.class);
    target.top_list = Utils.findRequiredViewAsType(source, R.id.top_list, "field 'top_list'", LinearLayout.class);
    target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReceiptListActivity target = this.target;
    // A second unbind() call throws; the target is cleared first so that this guard catches any
    // repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_ = null;
    target.xrvContent = null;
    target.refresh = null;
    target.shaixuan = null;
    target.add_order = null;
    target.choose_time = null;
    target.top_list = null;
    target.ivMove = null;
  }
}
