/*
 * Butterknife binding for SupplierrStatementListActivity. The constructors look up each of the
 * activity's eight @BindView fields by resource id under a root view and assign them. unbind
 * clears the same eight fields and can run only once. The lookups fail when an id is absent, so
 * the binding is created once the layout is in place.
 */
package com.tellarix.app.analyze.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class SupplierrStatementListActivity_ViewBinding implements Unbinder {
  private SupplierrStatementListActivity target;

  @UiThread
  public SupplierrStatementListActivity_ViewBinding(SupplierrStatementListActivity target) {
    // The decor view is used as the root so that any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplierrStatementListActivity_ViewBinding(SupplierrStatementListActivity target,
      View source) {
    this.target = target;

    // empty_view is bound as a plain View. The other fields are also checked against their
    // declared classes, and they fail with the quoted field name on a missing id or a mismatched
    // type.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.customstament_list = Utils.findRequiredViewAsType(source, R.id.customstament_list, "field 'customstament_list'", RecyclerView.class);
    target.search_time = Utils.findRequiredViewAsType(source, R.id.search_time, "field 'search_time'", TextView.class);
    target.total_beging_money = Utils.findRequiredViewAsType(source, R.id.total_beging_money, "field 'total_beging_money'", TextView.class);
    target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
    target.c_money_total = Utils.findRequiredViewAsType(source, R.id.c_money_total, "field 'c_money_total'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the stored target first means a repeated unbind throws instead of clearing the
    // fields twice.
    SupplierrStatementListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, and finishRefresh in the activity checks
    // for that.
    target.empty_view = null;
    target.topView = null;
    target.refresh = null;
    target.customstament_list = null;
    target.search_time = null;
    target.total_beging_money = null;
    target.shaixuan = null;
    target.c_money_total = null;
  }
}
