/*
 * Binds a BrandListActivity's views to its fields through ButterKnife. The constructor looks up
 * each required view by resource id under the source view, casts it and assigns it to the
 * activity. The return and add views also get debounced click listeners that pass the click to the
 * activity's onViewClicked. Those two views are kept in fields so that unbind can detach their
 * listeners. unbind clears all five fields and can succeed only once.
 */
package com.tellarix.app.commodity.brand;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class BrandListActivity_ViewBinding implements Unbinder {
  private BrandListActivity target;

  private View view2131298931;

  private View view2131298488;

  public BrandListActivity_ViewBinding(BrandListActivity target) {
    // With no source view given, lookups search the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public BrandListActivity_ViewBinding(final BrandListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and this string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    view2131298931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view2131298488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BrandListActivity target = this.target;
    // A second call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.etSearch = null;
    target.tvAdd = null;
    target.xrvContent = null;
    target.refresh = null;

    // Removing the listeners lets the views drop the anonymous listeners, which each capture
    // target.
    view2131298931.setOnClickListener(null);
    view2131298931 = null;
    view2131298488.setOnClickListener(null);
    view2131298488 = null;
  }
}
