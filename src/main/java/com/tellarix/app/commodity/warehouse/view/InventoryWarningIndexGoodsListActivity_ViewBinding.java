/*
 * Binds an InventoryWarningIndexGoodsListActivity to its views and later releases them. The
 * constructor finds each view by resource id under a root view and assigns it to an activity
 * field. The return, second-category, category-choice and brand-choice views also get a debounced
 * listener that forwards the tapped view to the activity's onViewClicked, plus a private reference
 * kept for cleanup. unbind must be called exactly once after construction: it nulls all sixteen
 * activity fields and detaches the four listeners.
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

public class InventoryWarningIndexGoodsListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind detects this and throws.
   */
  private InventoryWarningIndexGoodsListActivity target;

  /**
   * These four references exist only so unbind can detach the listeners installed in the
   * constructor.
   */
  private View tvReturnView;


  private View tvTwoFenleiView;

  private View tvChoiceFenleiView;

  private View tvChoicePingpaiView;

  public InventoryWarningIndexGoodsListActivity_ViewBinding(
          InventoryWarningIndexGoodsListActivity target) {
    // Uses the decor view as the lookup root, so it works only once the activity's layout is in
    // place; otherwise the first required view is missing and an exception is thrown.
    this(target, target.getWindow().getDecorView());
  }

  public InventoryWarningIndexGoodsListActivity_ViewBinding(
          final InventoryWarningIndexGoodsListActivity target, View source) {
    this.target = target;

    View view;
    // If tv_return is missing, the IllegalStateException quotes this description; if it is not a
    // TextView, castView throws; either failure stops binding partway, with earlier fields already
    // set.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnView = view;
    // The debouncing listener ignores a tap that arrives before the previous one has finished
    // being handled, so a quick double tap reaches onViewClicked once; onViewClicked must use p0
    // to tell which of the four views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups with no listener combine find and cast, and throw on a missing id or a
    // mismatched type.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvQiehuanchangku = Utils.findRequiredViewAsType(source, R.id.tv_qiehuanchangku, "field 'tvQiehuanchangku'", TextView.class);
    target.tvDialog = Utils.findRequiredViewAsType(source, R.id.tv_dialog, "field 'tvDialog'", TextView.class);
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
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
    // goods_title is the last lookup, so a layout without it fails only after every other field
    // has been assigned.
    target.goods_title = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goods_title'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is nulled, so the clearing below still
    // reaches the activity while repeat calls fail fast.
    InventoryWarningIndexGoodsListActivity target = this.target;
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
    target.goods_title = null;

    // The anonymous listeners capture target; detaching them stops the views from keeping the
    // activity reachable after unbind.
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
