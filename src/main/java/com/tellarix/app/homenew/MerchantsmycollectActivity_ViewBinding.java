/*
 * Binds a MerchantsmycollectActivity's list, pull-to-refresh layout and empty-state view by id
 * from a root view, and clears those fields when unbound.
 */
package com.tellarix.app.homenew;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MerchantsmycollectActivity_ViewBinding implements Unbinder {
  private MerchantsmycollectActivity target;

  public MerchantsmycollectActivity_ViewBinding(MerchantsmycollectActivity target) {
    // The decor view is the lookup root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantsmycollectActivity_ViewBinding(MerchantsmycollectActivity target, View source) {
    this.target = target;

    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    // The empty-state view is bound as a plain View with no type check.
    target.view = Utils.findRequiredView(source, R.id.empty_view, "field 'view'");
  }

  @Override
  public void unbind() {
    MerchantsmycollectActivity target = this.target;
    // The target is nulled after the first unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvContent = null;
    target.refresh = null;
    target.view = null;
  }
}
