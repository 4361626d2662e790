/*
 * Connects RepurchaseMonthActivity's four @BindView fields to views in its layout, and clears them
 * again in unbind.
 */
package com.tellarix.app.homenew;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class RepurchaseMonthActivity_ViewBinding implements Unbinder
{
  private RepurchaseMonthActivity target;
  
  /**
   * Uses the window's decor view as the search root, so the activity's content must be set before
   * this runs.
   */
  public RepurchaseMonthActivity_ViewBinding(RepurchaseMonthActivity target)
  {
    this(target, target.getWindow().getDecorView());
  }
  
  public RepurchaseMonthActivity_ViewBinding(RepurchaseMonthActivity target, View source)
  {
    this.target = target;
    
    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type. A layout change that drops one of these ids therefore fails at bind time.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
  }
  
  /**
   * Nulling the fields lets the activity's null check in finishRefresh see that the views are
   * gone. A second call throws.
   */
  @Override
  public void unbind()
  {
    RepurchaseMonthActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    
    target.refresh = null;
    target.xrvContent = null;
    target.emptyView = null;
    target.ll_ = null;
  }
}
