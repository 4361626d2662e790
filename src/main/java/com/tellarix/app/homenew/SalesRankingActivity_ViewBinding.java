/*
 * Connects SalesRankingActivity to its layout, following ButterKnife's binder pattern. The
 * constructor looks up each required view under a root view and assigns it to the activity's
 * fields. It also attaches debounced click listeners that call the activity's handler methods,
 * keeping those views so the listeners can be removed later. unbind clears the activity fields and
 * the listeners, and may run only once.
 */
package com.tellarix.app.homenew;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class SalesRankingActivity_ViewBinding implements Unbinder {
  private SalesRankingActivity target;

  private View saleRackLayoutView;

  private View llTitleView;

  private View kehuLayoutView;

  private View goodsLayoutView;

  private View yewuyuanLayoutView;

  public SalesRankingActivity_ViewBinding(SalesRankingActivity target) {
    // With no root given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SalesRankingActivity_ViewBinding(final SalesRankingActivity target, View source) {
    this.target = target;

    // Each description string names the field or method that needs the view, for the error raised
    // when a required view is absent.
    target.salerank_list = Utils.findRequiredViewAsType(source, R.id.salerank_list, "field 'salerank_list'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.view = Utils.findRequiredView(source, R.id.empty_view, "field 'view'");
    // One local is reused for every view that gets a click listener; each is also stored in its
    // own field for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.sale_rackLayout, "field 'sale_rackLayout' and method 'sale_rackLayout'");
    target.sale_rackLayout = Utils.castView(view, R.id.sale_rackLayout, "field 'sale_rackLayout'", LinearLayout.class);
    saleRackLayoutView = view;
    // The debouncing listener drops a click that comes too soon after another, so a quick double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sale_rackLayout();
      }
    });
    target.sale_racktv = Utils.findRequiredViewAsType(source, R.id.sale_racktv, "field 'sale_racktv'", TextView.class);
    target.image_top = Utils.findRequiredViewAsType(source, R.id.image_top, "field 'image_top'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_title, "field 'll_title' and method 'll_title'");
    target.ll_title = Utils.castView(view, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    llTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_title();
      }
    });
    // The three tab containers are bound only for their click handlers; the activity has no fields
    // for them.
    view = Utils.findRequiredView(source, R.id.kehu_layout, "method 'kehu_layout'");
    kehuLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kehu_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_layout, "method 'goods_layout'");
    goodsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goods_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.yewuyuan_layout, "method 'yewuyuan_layout'");
    yewuyuanLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yewuyuan_layout();
      }
    });
  }

  @Override
  public void unbind() {
    SalesRankingActivity target = this.target;
    // A second call finds target already null and throws, so bindings are cleared once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.salerank_list = null;
    target.refresh = null;
    target.view = null;
    target.sale_rackLayout = null;
    target.sale_racktv = null;
    target.image_top = null;
    target.ll_title = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the activity.
    saleRackLayoutView.setOnClickListener(null);
    saleRackLayoutView = null;
    llTitleView.setOnClickListener(null);
    llTitleView = null;
    kehuLayoutView.setOnClickListener(null);
    kehuLayoutView = null;
    goodsLayoutView.setOnClickListener(null);
    goodsLayoutView = null;
    yewuyuanLayoutView.setOnClickListener(null);
    yewuyuanLayoutView = null;
  }
}
