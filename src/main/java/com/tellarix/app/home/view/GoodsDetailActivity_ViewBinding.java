/*
 * Wires the views of GoodsDetailActivity's layout into the activity's fields and sends clicks on
 * eight of them to the activity's handler methods, under Butter Knife's Unbinder contract. The
 * constructor looks up each ID under a root view and assigns typed references into the target. For
 * each clickable view it also attaches a debouncing listener and keeps that view in a private
 * field. unbind() reverses this: it clears the target's fields, removes each listener and drops
 * the kept views. A second unbind() throws.
 */
package com.tellarix.app.home.view;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which treats it as its "still bound" flag; null
   * here means the bindings were already cleared.
   */
  private GoodsDetailActivity target;

  /**
   * These views carry a click listener and are kept only so unbind() can detach it. The views for
   * edit_goods, edit_price, tv_look_baoyou, zhibao_layout and cuxiao_layout are not assigned to
   * any activity field, so these are the only references to them.
   */
  private View tvCancelView;
  private View tvChoiceView;
  private View tvEditGoodsView;
  private View editGoodsView;
  private View editPriceView;
  private View lookBaoyouView;
  private View zhibaoLayoutView;
  private View cuxiaoLayoutView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be
   * inflated into its window; otherwise the required lookups fail.
   */
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException if the ID is absent or the
    // view is not of the given class; the quoted text names the field in that error.
    target.vpImg = Utils.findRequiredViewAsType(source, R.id.vp_img, "field 'vpImg'", ViewPager.class);
    target.llHorizontalImg = Utils.findRequiredViewAsType(source, R.id.ll_horizontal_img, "field 'llHorizontalImg'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCangku = Utils.findRequiredViewAsType(source, R.id.tv_cangku, "field 'tvCangku'", TextView.class);
    target.tvMc = Utils.findRequiredViewAsType(source, R.id.tv_mc, "field 'tvMc'", TextView.class);
    target.tvKc = Utils.findRequiredViewAsType(source, R.id.tv_kc, "field 'tvKc'", TextView.class);
    target.tvPp = Utils.findRequiredViewAsType(source, R.id.tv_pp, "field 'tvPp'", TextView.class);
    target.tvSpbm = Utils.findRequiredViewAsType(source, R.id.tv_spbm, "field 'tvSpbm'", TextView.class);
    target.tvSpgg = Utils.findRequiredViewAsType(source, R.id.tv_spgg, "field 'tvSpgg'", TextView.class);
    target.tvDyjh = Utils.findRequiredViewAsType(source, R.id.tv_dyjh, "field 'tvDyjh'", TextView.class);
    target.tvCw = Utils.findRequiredViewAsType(source, R.id.tv_cw, "field 'tvCw'", TextView.class);
    target.tvDw = Utils.findRequiredViewAsType(source, R.id.tv_dw, "field 'tvDw'", TextView.class);
    target.tvCd = Utils.findRequiredViewAsType(source, R.id.tv_cd, "field 'tvCd'", TextView.class);
    target.tvZb = Utils.findRequiredViewAsType(source, R.id.tv_zb, "field 'tvZb'", TextView.class);
    target.svDetail = Utils.findRequiredViewAsType(source, R.id.sv_detail, "field 'svDetail'", NestedScrollView.class);
    View view;
    // Clickable views are fetched untyped first so the same View can be cast into the field and
    // also kept for listener removal; the description names both the field and the method for the
    // failure message.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a burst of clicks reaches the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tvCancel and tvChoice both go to this handler with the clicked view, so the activity has
        // to tell them apart by view ID.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choice, "field 'tvChoice' and method 'onViewClicked'");
    target.tvChoice = Utils.castView(view, R.id.tv_choice, "field 'tvChoice'", TextView.class);
    tvChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll'", LinearLayout.class);
    target.ku_c_layout = Utils.findRequiredViewAsType(source, R.id.ku_c_layout, "field 'ku_c_layout'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_goods, "field 'tv_edit_goods' and method 'tv_edit_goods'");
    target.tv_edit_goods = Utils.castView(view, R.id.tv_edit_goods, "field 'tv_edit_goods'", TextView.class);
    tvEditGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike onViewClicked, this handler receives no view argument.
        target.tv_edit_goods();
      }
    });
    target.order_layout = Utils.findRequiredViewAsType(source, R.id.order_layout, "field 'order_layout'", LinearLayout.class);
    target.warehouse_list_layout = Utils.findRequiredViewAsType(source, R.id.warehouse_list_layout, "field 'warehouse_list_layout'", RecyclerView.class);
    target.ljbm = Utils.findRequiredViewAsType(source, R.id.ljbm, "field 'ljbm'", LinearLayout.class);
    target.onLine_layout = Utils.findRequiredViewAsType(source, R.id.onLine_layout, "field 'onLine_layout'", LinearLayout.class);
    target.free_shipping_tag = Utils.findRequiredViewAsType(source, R.id.free_shipping_tag, "field 'free_shipping_tag'", TextView.class);
    target.service_tag = Utils.findRequiredViewAsType(source, R.id.service_tag, "field 'service_tag'", TextView.class);
    target.give_tag = Utils.findRequiredViewAsType(source, R.id.give_tag, "field 'give_tag'", TextView.class);
    // Method-only binding: the view must exist in the layout but is stored only in editGoodsView,
    // not in the activity.
    view = Utils.findRequiredView(source, R.id.edit_goods, "method 'edit_goods'");
    editGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit_goods();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_price, "method 'edit_price'");
    editPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit_price();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_baoyou, "method 'tv_look_baoyou'");
    lookBaoyouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_look_baoyou();
      }
    });
    view = Utils.findRequiredView(source, R.id.zhibao_layout, "method 'zhibao_layout'");
    zhibaoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhibao_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.cuxiao_layout, "method 'cuxiao_layout'");
    cuxiaoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cuxiao_layout();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target before the work makes a repeated unbind() fail
    // fast with the exception instead of touching the fields again.
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any code that runs after unbind and uses
    // them must handle null.
    target.vpImg = null;
    target.llHorizontalImg = null;
    target.tvPrice = null;
    target.tvCangku = null;
    target.tvMc = null;
    target.tvKc = null;
    target.tvPp = null;
    target.tvSpbm = null;
    target.tvSpgg = null;
    target.tvDyjh = null;
    target.tvCw = null;
    target.tvDw = null;
    target.tvCd = null;
    target.tvZb = null;
    target.svDetail = null;
    target.tvCancel = null;
    target.tvChoice = null;
    target.ll = null;
    target.ku_c_layout = null;
    target.llBottom = null;
    target.tv_edit_goods = null;
    target.order_layout = null;
    target.warehouse_list_layout = null;
    target.ljbm = null;
    target.onLine_layout = null;
    target.free_shipping_tag = null;
    target.service_tag = null;
    target.give_tag = null;

    // Clearing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity; the kept view fields are then nulled too.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvChoiceView.setOnClickListener(null);
    tvChoiceView = null;
    tvEditGoodsView.setOnClickListener(null);
    tvEditGoodsView = null;
    editGoodsView.setOnClickListener(null);
    editGoodsView = null;
    editPriceView.setOnClickListener(null);
    editPriceView = null;
    lookBaoyouView.setOnClickListener(null);
    lookBaoyouView = null;
    zhibaoLayoutView.setOnClickListener(null);
    zhibaoLayoutView = null;
    cuxiaoLayoutView.setOnClickListener(null);
    cuxiaoLayoutView = null;
  }
}
