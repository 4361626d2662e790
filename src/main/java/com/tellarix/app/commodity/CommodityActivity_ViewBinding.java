/*
 * Binds the goods screen by looking up its views by id into fields of CommodityActivity. The views
 * include a radio group, a search box, text choices, two RecyclerViews, a NoScrollViewPager, line
 * images and the refresh layout. One click listener is created and attached to seven views, and
 * every click goes to target.onViewClicked with the tapped view. The seven clickable views are
 * also kept in this class, so unbind can detach their listeners after nulling the activity's
 * fields.
 */
package com.tellarix.app.commodity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellarix.app.R;
import com.tellarix.app.customview.NoScrollViewPager;

/**
 * Binds the goods screen's views by id and sends the seven clickable views to onViewClicked.
 */
public class CommodityActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the start of unbind; unbind uses a null value to reject a
   * second call.
   */
  private CommodityActivity target;

  /**
   * These seven fields keep the views that received the click listener, including two that have no
   * activity field, so unbind can remove the listener from each.
   */
  private View view_tv_return;
  private View view_tv_choice_fenlei;
  private View view_tv_choice_pingpai;
  private View view_tv_choice_cangku;
  private View view_tv_qiehuanchangku;
  private View view_tv_dialog;
  private View view_tv_choice_caiwuxingzhi;

  @UiThread
  public CommodityActivity_ViewBinding(CommodityActivity target) {
    // Uses the decor view as root, so the search covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityActivity_ViewBinding(final CommodityActivity target, View source) {
    this.target = target;

    View view;
    // A single listener instance serves all seven views and passes along the clicked view, so
    // onViewClicked has to tell the views apart by id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    target.rg_ = Utils.findRequiredViewAsType(source, R.id.rg_, "field 'rg_'", RadioGroup.class);
    target.rbShanping = Utils.findRequiredViewAsType(source, R.id.rb_shanping, "field 'rbShanping'", RadioButton.class);
    target.rbShanpingHuishouzhan = Utils.findRequiredViewAsType(source, R.id.rb_shanping_huishouzhan, "field 'rbShanpingHuishouzhan'", RadioButton.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The clickable views are first found as plain Views and then cast, so that the same View
    // object can be kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    view_tv_return = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_choice_fenlei, "field 'tvChoiceFenlei' and method 'onViewClicked'");
    target.tvChoiceFenlei = Utils.castView(view, R.id.tv_choice_fenlei, "field 'tvChoiceFenlei'", TextView.class);
    view_tv_choice_fenlei = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_choice_pingpai, "field 'tvChoicePingpai' and method 'onViewClicked'");
    target.tvChoicePingpai = Utils.castView(view, R.id.tv_choice_pingpai, "field 'tvChoicePingpai'", TextView.class);
    view_tv_choice_pingpai = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_choice_cangku, "field 'tvChoiceCangku' and method 'onViewClicked'");
    target.tvChoiceCangku = Utils.castView(view, R.id.tv_choice_cangku, "field 'tvChoiceCangku'", TextView.class);
    view_tv_choice_cangku = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_qiehuanchangku, "field 'tvQiehuanchangku' and method 'onViewClicked'");
    target.tvQiehuanchangku = Utils.castView(view, R.id.tv_qiehuanchangku, "field 'tvQiehuanchangku'", TextView.class);
    view_tv_qiehuanchangku = view;
    view.setOnClickListener(click);
    // These views take no clicks and are only found and stored.
    target.xrvContent1 = Utils.findRequiredViewAsType(source, R.id.xrv_content_1, "field 'xrvContent1'", RecyclerView.class);
    target.xrvContent2 = Utils.findRequiredViewAsType(source, R.id.xrv_content_2, "field 'xrvContent2'", RecyclerView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    target.ivLine1 = Utils.findRequiredViewAsType(source, R.id.iv_line1, "field 'ivLine1'", ImageView.class);
    target.ivLine2 = Utils.findRequiredViewAsType(source, R.id.iv_line2, "field 'ivLine2'", ImageView.class);
    target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    // tv_dialog and tv_choice_caiwuxingzhi only route clicks; the activity gets no field for them,
    // and this class holds the only reference to each.
    view = Utils.findRequiredView(source, R.id.tv_dialog, "method 'onViewClicked'");
    view_tv_dialog = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_choice_caiwuxingzhi, "method 'onViewClicked'");
    view_tv_choice_caiwuxingzhi = view;
    view.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg_ = null;
    target.rbShanping = null;
    target.rbShanpingHuishouzhan = null;
    target.etSearch = null;
    target.tvReturn = null;
    target.tvChoiceFenlei = null;
    target.tvChoicePingpai = null;
    target.tvChoiceCangku = null;
    target.tvQiehuanchangku = null;
    target.xrvContent1 = null;
    target.xrvContent2 = null;
    target.vpContent = null;
    target.ivLine1 = null;
    target.ivLine2 = null;
    target.ivMove = null;
    target.refresh = null;
    target.ll_ = null;

    // Removing the listener drops the views' link back to the activity through onViewClicked, and
    // the view fields are then cleared.
    view_tv_return.setOnClickListener(null);
    view_tv_return = null;
    view_tv_choice_fenlei.setOnClickListener(null);
    view_tv_choice_fenlei = null;
    view_tv_choice_pingpai.setOnClickListener(null);
    view_tv_choice_pingpai = null;
    view_tv_choice_cangku.setOnClickListener(null);
    view_tv_choice_cangku = null;
    view_tv_qiehuanchangku.setOnClickListener(null);
    view_tv_qiehuanchangku = null;
    view_tv_dialog.setOnClickListener(null);
    view_tv_dialog = null;
    view_tv_choice_caiwuxingzhi.setOnClickListener(null);
    view_tv_choice_caiwuxingzhi = null;
  }
}
