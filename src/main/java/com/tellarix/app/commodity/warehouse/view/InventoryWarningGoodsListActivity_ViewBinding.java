/*
 * Wires an InventoryWarningGoodsListActivity to the views under a root view and later undoes that
 * wiring. The constructor looks up each view by resource id and stores it in a field of the
 * activity. For the four clickable views it also keeps its own reference and installs a debounced
 * listener that forwards to the activity's onViewClicked. unbind may run only once: it clears the
 * activity's fields and removes those four listeners.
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

public class InventoryWarningGoodsListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private InventoryWarningGoodsListActivity target;

  /**
   * Kept only so unbind can remove the click listener; views bound without a listener need no
   * reference here.
   */
  private View tvReturnView;


  private View tvTwoFenleiView;

  private View tvChoiceFenleiView;

  private View tvChoicePingpaiView;

  /**
   * Searches from the window's decor view, so it finds views only after the activity's content
   * view has been set; if called earlier, the first lookup throws.
   */
  public InventoryWarningGoodsListActivity_ViewBinding(InventoryWarningGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InventoryWarningGoodsListActivity_ViewBinding(final InventoryWarningGoodsListActivity target,
          View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, if the id is
    // absent, and castView throws if the view is not a TextView; fields assigned before a failure
    // stay set on the activity.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnView = view;
    // DebouncingOnClickListener drops a tap that arrives before handling of the previous tap has
    // been re-enabled. All four listeners call the same onViewClicked, and the clicked view p0 is
    // its only clue to which control was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call, which throws the same way on a
    // missing id or a wrong type.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvQiehuanchangku = Utils.findRequiredViewAsType(source, R.id.tv_qiehuanchangku, "field 'tvQiehuanchangku'", TextView.class);
    target.tvDialog = Utils.findRequiredViewAsType(source, R.id.tv_dialog, "field 'tvDialog'", TextView.class);
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    // tvOneFenlei gets no listener, unlike the three views bound after it.
    target.tvOneFenlei = Utils.findRequiredViewAsType(source, R.id.tv_one_fenlei, "field 'tvOneFenlei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_two_fenlei, "field 'tvTwoFenlei' and method 'onViewClicked'");
    target.tvTwoFenlei = Utils.castView(view, R.id.tv_two_fenlei, "field 'tvTwoFenlei'", TextView.class);
    tvTwoFenleiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choice_fenlei, "field 'tvChoiceFenlei' and method 'onViewClicked'");
    target.tvChoiceFenlei = Utils.castView(view, R.id.tv_choice_fenlei, "field 'tvChoiceFenlei'", TextView.class);
    tvChoiceFenleiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choice_pingpai, "field 'tvChoicePingpai' and method 'onViewClicked'");
    target.tvChoicePingpai = Utils.castView(view, R.id.tv_choice_pingpai, "field 'tvChoicePingpai'", TextView.class);
    tvChoicePingpaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.print_all = Utils.findRequiredViewAsType(source, R.id.print_all, "field 'print_all'", TextView.class);
    target.stocktotal = Utils.findRequiredViewAsType(source, R.id.stocktotal, "field 'stocktotal'", TextView.class);
    target.stock_goods_num = Utils.findRequiredViewAsType(source, R.id.stock_goods_num, "field 'stock_goods_num'", TextView.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
  }

  @Override
  public void unbind() {
    InventoryWarningGoodsListActivity target = this.target;
    // Reading target and then clearing it makes unbind single-use: a second call sees null and
    // throws instead of touching the views again.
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
    target.print_all = null;
    target.stocktotal = null;
    target.stock_goods_num = null;
    target.title_name = null;

    // Each listener is an anonymous class holding the final target, so removing it cuts the path
    // from the view back to the activity; the binding's own references are dropped afterwards.
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    tvTwoFenleiView.setOnClickListener(null);
    tvTwoFenleiView = null;
    tvChoiceFenleiView.setOnClickListener(null);
    tvChoiceFenleiView = null;
    tvChoicePingpaiView.setOnClickListener(null);
    tvChoicePingpaiView = null;
  }
}
