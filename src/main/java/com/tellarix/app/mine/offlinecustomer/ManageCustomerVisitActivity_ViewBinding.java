/*
 * Binds the views of ManageCustomerVisitActivity with Butterknife: the constructor looks up the
 * refresh layout, the RecyclerView and a LinearLayout in the source view and stores them in the
 * activity's fields; unbind sets those fields back to null. unbind may run only once for each
 * binding.
 */
package com.tellarix.app.mine.offlinecustomer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellarix.app.R;

public class ManageCustomerVisitActivity_ViewBinding implements Unbinder {
  private ManageCustomerVisitActivity target;

  public ManageCustomerVisitActivity_ViewBinding(ManageCustomerVisitActivity target) {
    // With no source given, the activity's whole window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ManageCustomerVisitActivity_ViewBinding(final ManageCustomerVisitActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once when an id is absent or the view has a different type,
    // so the layout and these fields must change together.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ManageCustomerVisitActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.xrvContent = null;
    target.ll_ = null;
  }
}
