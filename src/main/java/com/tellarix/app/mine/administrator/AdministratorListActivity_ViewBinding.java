/*
 * Binds three views of an AdministratorListActivity from a view tree into its fields and nulls
 * them on unbind; the one-argument constructor searches the window's decor view.
 */
package com.tellarix.app.mine.administrator;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class AdministratorListActivity_ViewBinding implements Unbinder {
  private AdministratorListActivity target;

  @UiThread
  public AdministratorListActivity_ViewBinding(AdministratorListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministratorListActivity_ViewBinding(AdministratorListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so layout mismatches
    // fail here at bind time.
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.tips_tv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tips_tv'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AdministratorListActivity target = this.target;
    // Unbind works once: target is nulled below, so any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvContent = null;
    target.tips_tv = null;
    target.refresh = null;
  }
}
