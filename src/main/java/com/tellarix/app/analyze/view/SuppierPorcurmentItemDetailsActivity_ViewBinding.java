/*
 * Binds ten views of SuppierPorcurmentItemDetailsActivity by id into the activity's own fields and
 * clears them again in unbind. The constructor must run only after the activity's layout is in
 * place, because every lookup is required and fails if the view is absent. After unbind, each
 * bound field reads null until a new binding is made.
 */
package com.tellarix.app.analyze.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellarix.app.R;

public class SuppierPorcurmentItemDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; setting it to null before clearing the fields is what
   * lets a second unbind be detected.
   */
  private SuppierPorcurmentItemDetailsActivity target;

  public SuppierPorcurmentItemDetailsActivity_ViewBinding(SuppierPorcurmentItemDetailsActivity target) {
    // Searches from the window's decor view, which covers everything set with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SuppierPorcurmentItemDetailsActivity_ViewBinding(final SuppierPorcurmentItemDetailsActivity target, View source) {
    this.target = target;

    // The quoted text is used only in the failure message when the view is missing or has another
    // class.
    target.search_time = Utils.findRequiredViewAsType(source, R.id.search_time, "field 'search_time'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.customer_t_two = Utils.findRequiredViewAsType(source, R.id.customer_t_two, "field 'customer_t_two'", TextView.class);
    target.custom_c_one = Utils.findRequiredViewAsType(source, R.id.custom_c_one, "field 'custom_c_one'", TextView.class);
    target.order_amount = Utils.findRequiredViewAsType(source, R.id.order_amount, "field 'order_amount'", TextView.class);
    target.return_amount = Utils.findRequiredViewAsType(source, R.id.return_amount, "field 'return_amount'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    // Unlike its neighbours, empty_view is kept as a plain View with no cast.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.customstament_list = Utils.findRequiredViewAsType(source, R.id.customstament_list, "field 'customstament_list'", RecyclerView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SuppierPorcurmentItemDetailsActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_time = null;
    target.userName = null;
    target.customer_t_two = null;
    target.custom_c_one = null;
    target.order_amount = null;
    target.return_amount = null;
    target.refresh = null;
    target.empty_view = null;
    target.customstament_list = null;
    target.topView = null;
  }
}
