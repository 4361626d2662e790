/*
 * Connects MallReturnOrdersActivity's annotated fields to views found by id under a root view. It
 * sends clicks on tv_return, tv_screen and tv_add to the activity's onViewClicked. The
 * one-argument constructor uses the window's decor view as that root, so it must run after the
 * activity's layout is set. unbind releases every field and listener. A second call throws.
 */
package com.tellarix.app.mine.offlineorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

import com.tellarix.app.R;
import com.tellarix.app.customview.NoScrollViewPager;

public class MallReturnOrdersActivity_ViewBinding implements Unbinder {
  private MallReturnOrdersActivity target;

  /**
   * Click views are kept only so that unbind can detach their listeners.
   */
  private View tvReturnView;

  private View tvScreenView;

  private View tvAddView;

  @UiThread
  public MallReturnOrdersActivity_ViewBinding(MallReturnOrdersActivity target) {
    // Looks views up from the decor view, so the content layout must already be inflated or each
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallReturnOrdersActivity_ViewBinding(final MallReturnOrdersActivity target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the field when the id is missing
    // or the view has the wrong type. A layout that lacks any of these views therefore fails at
    // bind time rather than on first use.
    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.llOfflineOrder = Utils.findRequiredViewAsType(source, R.id.ll_offline_order, "field 'llOfflineOrder'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnView = view;
    // DebouncingOnClickListener ignores rapid repeat taps until the current click has been
    // handled, so a double tap on close does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'onViewClicked'");
    target.tvScreen = Utils.castView(view, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    tvScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    // tv_add is routed to onViewClicked in the same way as the other two views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rbDaifahuo = Utils.findRequiredViewAsType(source, R.id.rb_daifahuo, "field 'rbDaifahuo'", RadioButton.class);
    target.rbYifahuo = Utils.findRequiredViewAsType(source, R.id.rb_yifahuo, "field 'rbYifahuo'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg_, "field 'rg'", RadioGroup.class);
    target.ivLine1 = Utils.findRequiredViewAsType(source, R.id.iv_line1, "field 'ivLine1'", ImageView.class);
    target.ivLine2 = Utils.findRequiredViewAsType(source, R.id.iv_line2, "field 'ivLine2'", ImageView.class);
    target.ivLine3 = Utils.findRequiredViewAsType(source, R.id.iv_line3, "field 'ivLine3'", ImageView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallReturnOrdersActivity target = this.target;
    // Clearing target first means a second unbind throws instead of running again over fields
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_ = null;
    target.llOfflineOrder = null;
    target.tvReturn = null;
    target.etSearch = null;
    target.tvScreen = null;
    target.tvAdd = null;
    target.rbAll = null;
    target.rbDaifahuo = null;
    target.rbYifahuo = null;
    target.rg = null;
    target.ivLine1 = null;
    target.ivLine2 = null;
    target.ivLine3 = null;
    target.vpContent = null;
    target.ivMove = null;

    // Detaching the listeners stops these views from holding the activity through the anonymous
    // listeners that capture target.
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    tvScreenView.setOnClickListener(null);
    tvScreenView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
