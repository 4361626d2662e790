/*
 * Connects InventoryGoodsListActivity's fields to its layout and routes its clicks. Display-only
 * views are looked up and cast. Each of the twelve clickable views is found, cast into its field,
 * remembered in a private field here, and given a DebouncingOnClickListener. The listener forwards
 * to target.onViewClicked, so that one method must tell the views apart by id. unbind first nulls
 * the activity fields, then detaches every listener. It may run only once.
 */
package com.tellarix.app.function.purchase.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.SearchEditText;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class InventoryGoodsListActivity_ViewBinding implements Unbinder {

  private InventoryGoodsListActivity target;

  /**
   * Private references to the clickable views, so unbind can detach listeners after the activity
   * fields are nulled; tvYixuanShangpinView has no activity field at all.
   */
  private View tvSerachView;
  private View tvProductView;
  private View ivCloseProductView;
  private View tvTypeView;
  private View ivCloseTypeView;
  private View tvPinpaiView;
  private View tvDangqianCkView;
  private View tvQihuanCkView;
  private View tvAddShangpinView;
  private View tvNextView;
  private View tvSaomaCaigouView;
  private View tvYixuanShangpinView;

  public InventoryGoodsListActivity_ViewBinding(InventoryGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it.
   */
  public InventoryGoodsListActivity_ViewBinding(final InventoryGoodsListActivity target,
      View source) {
    this.target = target;

    target.refresh = Utils
        .findRequiredViewAsType(source, R.id.refresh, "field 'refresh'",
            TwinklingRefreshLayout.class);
    target.xrvContent = Utils
        .findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'",
            RecyclerView.class);
    target.etContent = Utils
        .findRequiredViewAsType(source, R.id.et_content, "field 'etContent'",
            SearchEditText.class);
    // One variable is reused for every clickable view, always in the same order: find, cast into
    // the field, remember here, attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_serach, "field 'tvSerach' and method 'onViewClicked'");
    target.tvSerach = Utils.castView(view, R.id.tv_serach, "field 'tvSerach'", TextView.class);
    tvSerachView = view;
    // DebouncingOnClickListener ignores clicks that follow another click too quickly, across all
    // views that use it, and only then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product, "field 'tvProduct' and method 'onViewClicked'");
    target.tvProduct = Utils.castView(view, R.id.tv_product, "field 'tvProduct'", TextView.class);
    tvProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_product, "field 'ivCloseProduct' and method 'onViewClicked'");
    target.ivCloseProduct = Utils.castView(view, R.id.iv_close_product, "field 'ivCloseProduct'", ImageView.class);
    ivCloseProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_type, "field 'ivCloseType' and method 'onViewClicked'");
    target.ivCloseType = Utils.castView(view, R.id.iv_close_type, "field 'ivCloseType'", ImageView.class);
    ivCloseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pinpai, "field 'tvPinpai' and method 'onViewClicked'");
    target.tvPinpai = Utils.castView(view, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
    tvPinpaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dangqian_ck, "field 'tvDangqianCk' and method 'onViewClicked'");
    target.tvDangqianCk = Utils.castView(view, R.id.tv_dangqian_ck, "field 'tvDangqianCk'", TextView.class);
    tvDangqianCkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qihuan_ck, "field 'tvQihuanCk' and method 'onViewClicked'");
    // tvQihuanCk is cast to ImageView, so the view under tv_qihuan_ck must be an ImageView or
    // castView throws.
    target.tvQihuanCk = Utils.castView(view, R.id.tv_qihuan_ck, "field 'tvQihuanCk'", ImageView.class);
    tvQihuanCkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_shangpin, "field 'tvAddShangpin' and method 'onViewClicked'");
    target.tvAddShangpin = Utils.castView(view, R.id.tv_add_shangpin, "field 'tvAddShangpin'", TextView.class);
    tvAddShangpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_meiyoushangpin is display-only and gets no listener.
    target.tv_meiyoushangpin = Utils.findRequiredViewAsType(source, R.id.tv_meiyoushangpin, "field 'tv_meiyoushangpin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saoma_caigou, "field 'tv_saoma_caigou' and method 'onViewClicked'");
    // tv_saoma_caigou is a LinearLayout, so a tap anywhere on that row reaches onViewClicked.
    target.tv_saoma_caigou = Utils.castView(view, R.id.tv_saoma_caigou, "field 'tv_saoma_caigou'", LinearLayout.class);
    tvSaomaCaigouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivSaoma, ivYixuan and sao_tv are bound for display only, with no click handling.
    target.ivSaoma = Utils.findRequiredViewAsType(source, R.id.iv_saoma, "field 'ivSaoma'", ImageView.class);
    target.ivYixuan = Utils.findRequiredViewAsType(source, R.id.iv_yixuan, "field 'ivYixuan'", ImageView.class);
    target.sao_tv = Utils.findRequiredViewAsType(source, R.id.sao_tv, "field 'sao_tv'", TextView.class);
    // tv_yixuan_shangpin is bound only for its click; the description names just the method
    // because no field receives it.
    view = Utils.findRequiredView(source, R.id.tv_yixuan_shangpin, "method 'onViewClicked'");
    tvYixuanShangpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InventoryGoodsListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Activity fields are cleared before the listeners are detached below.
    target.refresh = null;
    target.xrvContent = null;
    target.etContent = null;
    target.tvSerach = null;
    target.tvProduct = null;
    target.ivCloseProduct = null;
    target.tvType = null;
    target.ivCloseType = null;
    target.tvPinpai = null;
    target.tvDangqianCk = null;
    target.tvQihuanCk = null;
    target.tvAddShangpin = null;
    target.tv_meiyoushangpin = null;
    target.tvNext = null;
    target.tv_saoma_caigou = null;
    target.ivSaoma = null;
    target.ivYixuan = null;
    target.sao_tv = null;

    // These stored views are all non-null here, because the constructor set all twelve and a
    // second unbind stops at the check above.
    tvSerachView.setOnClickListener(null);
    tvSerachView = null;
    tvProductView.setOnClickListener(null);
    tvProductView = null;
    ivCloseProductView.setOnClickListener(null);
    ivCloseProductView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    ivCloseTypeView.setOnClickListener(null);
    ivCloseTypeView = null;
    tvPinpaiView.setOnClickListener(null);
    tvPinpaiView = null;
    tvDangqianCkView.setOnClickListener(null);
    tvDangqianCkView = null;
    tvQihuanCkView.setOnClickListener(null);
    tvQihuanCkView = null;
    tvAddShangpinView.setOnClickListener(null);
    tvAddShangpinView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvSaomaCaigouView.setOnClickListener(null);
    tvSaomaCaigouView = null;
    tvYixuanShangpinView.setOnClickListener(null);
    tvYixuanShangpinView = null;
  }
}
