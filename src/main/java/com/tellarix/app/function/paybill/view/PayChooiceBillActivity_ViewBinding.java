/*
 * Binds three views from a PayChooiceBillActivity layout into the activity's fields, then clears
 * them on unbind. The one-argument constructor searches the window's decor view. Unbind may run
 * only once.
 */
package com.tellarix.app.function.paybill.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class PayChooiceBillActivity_ViewBinding implements Unbinder {
  private PayChooiceBillActivity target;

  public PayChooiceBillActivity_ViewBinding(PayChooiceBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayChooiceBillActivity_ViewBinding(PayChooiceBillActivity target, View source) {
    this.target = target;

    // Butter Knife throws if the id is missing or the view has another type, and the quoted field
    // name appears in that error.
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.tvQutuihuo = Utils.findRequiredViewAsType(source, R.id.tv_qutuihuo, "field 'tvQutuihuo'", TextView.class);
  }

  @Override
  public void unbind() {
    PayChooiceBillActivity target = this.target;
    // A second unbind call fails here, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views.
    target.xrvContent = null;
    target.refresh = null;
    target.tvQutuihuo = null;
  }
}
