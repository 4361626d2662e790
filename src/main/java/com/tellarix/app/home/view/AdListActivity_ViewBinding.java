/*
 * Binds the activity's RecyclerView and refresh-layout fields to views found by id under a source
 * view, and nulls them again on unbind.
 */
package com.tellarix.app.home.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class AdListActivity_ViewBinding implements Unbinder {
  private AdListActivity target;

  public AdListActivity_ViewBinding(AdListActivity target) {
    // The whole window's decor view serves as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public AdListActivity_ViewBinding(AdListActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or has another type; the quoted field name goes into that error.
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AdListActivity target = this.target;
    // A second unbind throws, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvContent = null;
    target.refresh = null;
  }
}
