/*
 * Binds the warehouse goods list screen's views into the activity's fields and routes taps on four
 * text views to its onViewClicked method. The constructor looks up each view under a given root
 * and stores it on the target. It also keeps the four clickable views so that unbind can detach
 * their listeners. unbind may run only once after binding; it clears every field it set and every
 * listener, so the activity no longer holds the layout's views.
 */
package com.tellarix.app.commodity.warehouse.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class WarehouseGoodsListActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private WarehouseGoodsListActivity target;

  /**
   * The clickable views are kept here only so that unbind can remove their click listeners.
   */
  private View viewTvReturn;

  private View viewTvTwoFenlei;

  private View viewTvChoiceFenlei;

  private View viewTvChoicePingpai;

  /**
   * Binds against the activity's window decor view, so the content view must already be set or the
   * required lookups will fail.
   */
  public WarehouseGoodsListActivity_ViewBinding(WarehouseGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WarehouseGoodsListActivity_ViewBinding(final WarehouseGoodsListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string names the
    // field and the method in that error.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    viewTvReturn = view;
    // All four clickable views share the same debounced listener body, which forwards the tapped
    // view itself to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one step; a view of the wrong type
    // throws instead of returning null.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvQiehuanchangku = Utils.findRequiredViewAsType(source, R.id.tv_qiehuanchangku, "field 'tvQiehuanchangku'", TextView.class);
    target.tvDialog = Utils.findRequiredViewAsType(source, R.id.tv_dialog, "field 'tvDialog'", TextView.class);
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.tvOneFenlei = Utils.findRequiredViewAsType(source, R.id.tv_one_fenlei, "field 'tvOneFenlei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_two_fenlei, "field 'tvTwoFenlei' and method 'onViewClicked'");
    target.tvTwoFenlei = Utils.castView(view, R.id.tv_two_fenlei, "field 'tvTwoFenlei'", TextView.class);
    viewTvTwoFenlei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choice_fenlei, "field 'tvChoiceFenlei' and method 'onViewClicked'");
    target.tvChoiceFenlei = Utils.castView(view, R.id.tv_choice_fenlei, "field 'tvChoiceFenlei'", TextView.class);
    viewTvChoiceFenlei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choice_pingpai, "field 'tvChoicePingpai' and method 'onViewClicked'");
    target.tvChoicePingpai = Utils.castView(view, R.id.tv_choice_pingpai, "field 'tvChoicePingpai'", TextView.class);
    viewTvChoicePingpai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.stocktotal = Utils.findRequiredViewAsType(source, R.id.stocktotal, "field 'stocktotal'", TextView.class);
    target.print_all = Utils.findRequiredViewAsType(source, R.id.print_all, "field 'print_all'", TextView.class);
    target.stock_goods_num = Utils.findRequiredViewAsType(source, R.id.stock_goods_num, "field 'stock_goods_num'", TextView.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
  }

  @Override
  public void unbind() {
    WarehouseGoodsListActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.etSearch = null;
    target.tvQiehuanchangku = null;
    target.tvDialog = null;
    target.xrvContent = null;
    target.refresh = null;
    target.tvOneFenlei = null;
    target.tvTwoFenlei = null;
    target.tvChoiceFenlei = null;
    target.tvChoicePingpai = null;
    target.ll_ = null;
    target.stocktotal = null;
    target.print_all = null;
    target.stock_goods_num = null;
    target.title_name = null;

    // Detaching the listeners stops these views from calling back into the activity once it has
    // been unbound.
    viewTvReturn.setOnClickListener(null);
    viewTvReturn = null;
    viewTvTwoFenlei.setOnClickListener(null);
    viewTvTwoFenlei = null;
    viewTvChoiceFenlei.setOnClickListener(null);
    viewTvChoiceFenlei = null;
    viewTvChoicePingpai.setOnClickListener(null);
    viewTvChoicePingpai = null;
  }
}
