/*
 * Looks up the activity's list and refresh-layout views by resource id and stores them in its
 * fields, then nulls them again on unbind. Unbind may run only once per binding.
 */
package com.tellarix.app.commodity.classify.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class CategoryJuniorPinTaiInfoActivity_ViewBinding implements Unbinder {
  private CategoryJuniorPinTaiInfoActivity target;

  public CategoryJuniorPinTaiInfoActivity_ViewBinding(CategoryJuniorPinTaiInfoActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CategoryJuniorPinTaiInfoActivity_ViewBinding(CategoryJuniorPinTaiInfoActivity target,
      View source) {
    this.target = target;

    // Fails if the view is missing or of another type.
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CategoryJuniorPinTaiInfoActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvContent = null;
    target.refresh = null;
  }
}
