/*
 * Connects ChoosePurchaseListActivity to its layout: each required view is looked up by id and
 * stored in the activity's fields, and clicks on the tv_save view are routed to target.tv_save().
 * unbind undoes this by clearing the fields and the listener, and it may run only once.
 */
package com.tellarix.app.function.purchasereturn.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ChoosePurchaseListActivity_ViewBinding implements Unbinder {
  private ChoosePurchaseListActivity target;

  /**
   * Kept so that unbind can detach the click listener from the save view.
   */
  private View view2131231077;

  public ChoosePurchaseListActivity_ViewBinding(ChoosePurchaseListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChoosePurchaseListActivity_ViewBinding(final ChoosePurchaseListActivity target, View source) {
    this.target = target;

    // The findRequired lookups throw if an id is absent from the layout or the view has a
    // different type.
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.choose_time = Utils.findRequiredViewAsType(source, R.id.choose_time, "field 'choose_time'", TextView.class);
    target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
    view2131231077 = Utils.findRequiredView(source, R.id.tv_save, "method 'tv_save'");
    // DebouncingOnClickListener collapses rapid repeat taps into a single tv_save call.
    view2131231077.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
              View p0
      ) {
        target.tv_save();
      }
    });
  }

  @Override
  public void unbind() {
    ChoosePurchaseListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvContent = null;
    target.emptyView = null;
    target.refresh = null;
    target.ll_ = null;
    target.choose_time = null;
    target.shaixuan = null;

    view2131231077.setOnClickListener(null);
    view2131231077 = null;
  }
}
