/*
 * Looks up the activity's content list and refresh layout by id, stores them in its fields, and
 * nulls those fields again when unbind is called.
 */
package com.tellarix.app.commodity.classify.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class CategoryJuniorInfoActivity_ViewBinding implements Unbinder {
  private CategoryJuniorInfoActivity target;

  public CategoryJuniorInfoActivity_ViewBinding(CategoryJuniorInfoActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CategoryJuniorInfoActivity_ViewBinding(CategoryJuniorInfoActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is of another type; the quoted field name labels that
    // error.
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CategoryJuniorInfoActivity target = this.target;
    // Unbinding twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvContent = null;
    target.refresh = null;
  }
}
