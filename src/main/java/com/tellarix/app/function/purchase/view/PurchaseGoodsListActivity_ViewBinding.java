/*
 * Wires the views of PurchaseGoodsListActivity's layout into its fields, routes their taps to its
 * single onViewClicked handler, and undoes all of it in unbind. The constructor finds each view by
 * id under a root view and casts it to the field's type. For clickable views it also keeps the
 * View in a private field so unbind can remove the listener later. Fifteen activity fields are
 * filled and twelve views get a click listener; tv_yixuan_shangpin and tv_saoma_caigou are
 * clickable but not stored on the activity. The layout must already be in place when the binding
 * is built, and unbind can run only once.
 */
package com.tellarix.app.function.purchase.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellarix.app.R;
import com.tellarix.app.customview.SearchEditText;

public class PurchaseGoodsListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private PurchaseGoodsListActivity target;

  /**
   * Each stored view is kept only so unbind can detach its click listener. Holding it here also
   * keeps the view reachable until unbind runs.
   */
  private View viewTvProduct;

  private View viewIvCloseProduct;

  private View viewTvType;

  private View viewIvCloseType;

  private View viewTvQihuanCk;

  private View viewTvDangqianCk;

  private View viewTvPinpai;

  private View viewTvAddShangpin;

  private View viewTvYixuanShangpin;

  private View viewTvSaomaCaigou;

  private View viewTvSerach;

  private View viewTvNext;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must be set
   * before this runs, or every lookup fails.
   */
  public PurchaseGoodsListActivity_ViewBinding(PurchaseGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseGoodsListActivity_ViewBinding(final PurchaseGoodsListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists. The description text names the field and the method,
    // so the error points at the missing view.
    view = Utils.findRequiredView(source, R.id.tv_product, "field 'tvProduct' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws on a mismatch, so the widget type
    // in the layout must agree with the field's type.
    target.tvProduct = Utils.castView(view, R.id.tv_product, "field 'tvProduct'", TextView.class);
    viewTvProduct = view;
    // The debouncing listener ignores a tap that arrives while an earlier tap on any such listener
    // is still pending. A quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same handler with the tapped view, so the activity has to tell
        // the buttons apart by that view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_product, "field 'ivCloseProduct' and method 'onViewClicked'");
    target.ivCloseProduct = Utils.castView(view, R.id.iv_close_product, "field 'ivCloseProduct'", ImageView.class);
    viewIvCloseProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    viewTvType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_type, "field 'ivCloseType' and method 'onViewClicked'");
    target.ivCloseType = Utils.castView(view, R.id.iv_close_type, "field 'ivCloseType'", ImageView.class);
    viewIvCloseType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pinpai, "field 'tvPinpai' and method 'onViewClicked'");
    target.tvPinpai = Utils.castView(view, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
    viewTvPinpai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found and typed but given no listener. The list, the search box, the refresh layout and the
    // two icons are only handed to the activity.
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", SearchEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_serach, "field 'tvSerach' and method 'onViewClicked'");
    target.tvSerach = Utils.castView(view, R.id.tv_serach, "field 'tvSerach'", TextView.class);
    viewTvSerach = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_qihuan_ck, "field 'tvQihuanCk' and method 'onViewClicked'");
    // Bound as ImageView although its name starts with tv. The cast has to match both the field's
    // declared type and the widget in the layout.
    target.tvQihuanCk = Utils.castView(view, R.id.tv_qihuan_ck, "field 'tvQihuanCk'", ImageView.class);
    viewTvQihuanCk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dangqian_ck, "field 'tvDangqianCk' and method 'onViewClicked'");
    target.tvDangqianCk = Utils.castView(view, R.id.tv_dangqian_ck, "field 'tvDangqianCk'", TextView.class);
    viewTvDangqianCk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_shangpin, "field 'tvAddShangpin' and method 'onViewClicked'");
    target.tvAddShangpin = Utils.castView(view, R.id.tv_add_shangpin, "field 'tvAddShangpin'", TextView.class);
    viewTvAddShangpin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSaoma = Utils.findRequiredViewAsType(source, R.id.iv_saoma, "field 'ivSaoma'", ImageView.class);
    target.ivYixuan = Utils.findRequiredViewAsType(source, R.id.iv_yixuan, "field 'ivYixuan'", ImageView.class);
    // This view gets a listener but no activity field, so its description mentions only the
    // method.
    view = Utils.findRequiredView(source, R.id.tv_yixuan_shangpin, "method 'onViewClicked'");
    viewTvYixuanShangpin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saoma_caigou, "method 'onViewClicked'");
    viewTvSaomaCaigou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Takes a local copy before clearing the field, so the nulling below still reaches the
    // activity after this.target is gone.
    PurchaseGoodsListActivity target = this.target;
    // Stops a second unbind rather than acting on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references so later code does not reach views from a torn-down
    // layout.
    target.tvProduct = null;
    target.ivCloseProduct = null;
    target.tvType = null;
    target.ivCloseType = null;
    target.tvPinpai = null;
    target.xrvContent = null;
    target.etContent = null;
    target.tvSerach = null;
    target.tvNext = null;
    target.refresh = null;
    target.tvQihuanCk = null;
    target.tvDangqianCk = null;
    target.tvAddShangpin = null;
    target.ivSaoma = null;
    target.ivYixuan = null;

    // Detaching each listener cuts the link from the view back to the activity. None of these
    // views is null here, because the constructor either assigned all of them or threw.
    viewTvProduct.setOnClickListener(null);
    viewTvProduct = null;
    viewIvCloseProduct.setOnClickListener(null);
    viewIvCloseProduct = null;
    viewTvType.setOnClickListener(null);
    viewTvType = null;
    viewIvCloseType.setOnClickListener(null);
    viewIvCloseType = null;
    viewTvQihuanCk.setOnClickListener(null);
    viewTvQihuanCk = null;
    viewTvDangqianCk.setOnClickListener(null);
    viewTvDangqianCk = null;
    viewTvPinpai.setOnClickListener(null);
    viewTvPinpai = null;
    viewTvAddShangpin.setOnClickListener(null);
    viewTvAddShangpin = null;
    viewTvYixuanShangpin.setOnClickListener(null);
    viewTvYixuanShangpin = null;
    viewTvSaomaCaigou.setOnClickListener(null);
    viewTvSaomaCaigou = null;
    viewTvSerach.setOnClickListener(null);
    viewTvSerach = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
