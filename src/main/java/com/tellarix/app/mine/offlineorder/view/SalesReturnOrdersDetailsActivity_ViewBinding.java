/*
 * Binds a SalesReturnOrdersDetailsActivity's views to its fields and routes taps on six views to
 * its methods through debouncing listeners. Construction does every lookup and listener setup in
 * one pass, and any missing view aborts it. Each view that got a listener is also kept in a view_*
 * field so that unbind can detach the listener. Four clickable views also fill a field:
 * look_money, kh_queren_btn, click_open and jianhuo_btn. tv_save and tv_share only get a listener,
 * and both call onViewClicked with the tapped view.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tellarix.app.R;
import com.tellarix.app.customview.MyGridView;

public class SalesReturnOrdersDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses that to reject a second call.
   */
  private SalesReturnOrdersDetailsActivity target;

  /**
   * Each view_* field holds a view that was given a click listener; they are read only in unbind,
   * to remove those listeners.
   */
  private View view_click_open;

  private View view_jianhuo_btn;

  private View view_kh_queren_btn;

  private View view_tv_save;

  private View view_tv_share;

  private View view_look_money;

  public SalesReturnOrdersDetailsActivity_ViewBinding(SalesReturnOrdersDetailsActivity target) {
    // The decor view is the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SalesReturnOrdersDetailsActivity_ViewBinding(final SalesReturnOrdersDetailsActivity target, View source) {
    this.target = target;

    // Scratch reference reused for every view that needs both a field and a listener, or only a
    // listener.
    View view;
    target.view_root = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'view_root'", NestedScrollView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.sale_returnDetails_list = Utils.findRequiredViewAsType(source, R.id.sale_returnDetails_list, "field 'sale_returnDetails_list'", RecyclerView.class);
    target.tv_goods_number = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tv_goods_number'", TextView.class);
    target.mTvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'mTvGoodsMoney'", TextView.class);
    target.mTvActualMoney = Utils.findRequiredViewAsType(source, R.id.tv_actual_money, "field 'mTvActualMoney'", TextView.class);
    target.Referenceprice = Utils.findRequiredViewAsType(source, R.id.Referenceprice, "field 'Referenceprice'", TextView.class);
    target.tvGrossprofit = Utils.findRequiredViewAsType(source, R.id.Grossprofit, "field 'tvGrossprofit'", TextView.class);
    target.tvGrossprofitmargin = Utils.findRequiredViewAsType(source, R.id.Grossprofitmargin, "field 'tvGrossprofitmargin'", TextView.class);
    target.discounts_amount = Utils.findRequiredViewAsType(source, R.id.discounts_amount, "field 'discounts_amount'", TextView.class);
    // The view is found once, then cast for the field and given the listener; the message names
    // both field and method so a failure says which binding needed it.
    view = Utils.findRequiredView(source, R.id.look_money, "field 'look_money' and method 'look_money'");
    target.look_money = Utils.castView(view, R.id.look_money, "field 'look_money'", ImageView.class);
    view_look_money = view;
    // Butterknife's debouncing listener passes a click on only if no other debounced click was
    // handled in the same main-thread frame, so a rapid double tap calls look_money once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter, not this.target, so the call would still reach the
        // activity after this.target is nulled; removing the listener in unbind is what stops it.
        target.look_money();
      }
    });
    target.one_x = Utils.findRequiredViewAsType(source, R.id.one_x, "field 'one_x'", TextView.class);
    target.two_x = Utils.findRequiredViewAsType(source, R.id.two_x, "field 'two_x'", TextView.class);
    target.three_x = Utils.findRequiredViewAsType(source, R.id.three_x, "field 'three_x'", TextView.class);
    target.cbj_title = Utils.findRequiredViewAsType(source, R.id.cbj_title, "field 'cbj_title'", TextView.class);
    target.maolirun_title = Utils.findRequiredViewAsType(source, R.id.maolirun_title, "field 'maolirun_title'", TextView.class);
    target.maolilv_title = Utils.findRequiredViewAsType(source, R.id.maolilv_title, "field 'maolilv_title'", TextView.class);
    target.ck_price_layout = Utils.findRequiredViewAsType(source, R.id.ck_price_layout, "field 'ck_price_layout'", LinearLayout.class);
    // Same pattern as look_money: one view serves both the kh_queren_btn field and the
    // kh_queren_btn method.
    view = Utils.findRequiredView(source, R.id.kh_queren_btn, "field 'kh_queren_btn' and method 'kh_queren_btn'");
    target.kh_queren_btn = Utils.castView(view, R.id.kh_queren_btn, "field 'kh_queren_btn'", TextView.class);
    view_kh_queren_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kh_queren_btn();
      }
    });
    target.maolilv_layout = Utils.findRequiredViewAsType(source, R.id.maolilv_layout, "field 'maolilv_layout'", LinearLayout.class);
    // Same field-plus-method pattern for click_open.
    view = Utils.findRequiredView(source, R.id.click_open, "field 'click_open' and method 'click_open'");
    target.click_open = Utils.castView(view, R.id.click_open, "field 'click_open'", TextView.class);
    view_click_open = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click_open();
      }
    });
    target.show_maoli = Utils.findRequiredViewAsType(source, R.id.show_maoli, "field 'show_maoli'", LinearLayout.class);
    target.account_list = Utils.findRequiredViewAsType(source, R.id.account_list, "field 'account_list'", RecyclerView.class);
    target.hx_content = Utils.findRequiredViewAsType(source, R.id.hx_content, "field 'hx_content'", RecyclerView.class);
    target.hx_mx_layout = Utils.findRequiredViewAsType(source, R.id.hx_mx_layout, "field 'hx_mx_layout'", LinearLayout.class);
    target.kh_queren = Utils.findRequiredViewAsType(source, R.id.kh_queren, "field 'kh_queren'", LinearLayout.class);
    target.order_customer_confirmation_img = Utils.findRequiredViewAsType(source, R.id.order_customer_confirmation_img, "field 'order_customer_confirmation_img'", ImageView.class);
    target.customer_confirmation_time = Utils.findRequiredViewAsType(source, R.id.customer_confirmation_time, "field 'customer_confirmation_time'", TextView.class);
    target.jh_name = Utils.findRequiredViewAsType(source, R.id.jh_name, "field 'jh_name'", TextView.class);
    target.pick_time = Utils.findRequiredViewAsType(source, R.id.pick_time, "field 'pick_time'", TextView.class);
    target.jh_img = Utils.findRequiredViewAsType(source, R.id.jh_img, "field 'jh_img'", MyGridView.class);
    // Same field-plus-method pattern for jianhuo_btn.
    view = Utils.findRequiredView(source, R.id.jianhuo_btn, "field 'jianhuo_btn' and method 'jianhuo_btn'");
    target.jianhuo_btn = Utils.castView(view, R.id.jianhuo_btn, "field 'jianhuo_btn'", TextView.class);
    view_jianhuo_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jianhuo_btn();
      }
    });
    target.jh_layout = Utils.findRequiredViewAsType(source, R.id.jh_layout, "field 'jh_layout'", LinearLayout.class);
    // Method-only binding: the activity has no tv_save field, so view_tv_save is the only
    // reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view_tv_save = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view so the shared onViewClicked can branch on its id; tv_share below
        // calls the same method.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    view_tv_share = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SalesReturnOrdersDetailsActivity target = this.target;
    // Construction either finished or threw, so reaching this point means every view_* field below
    // is non-null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a new binding added above needs a
    // matching line in this list.
    target.view_root = null;
    target.tv_user_name = null;
    target.tv_address = null;
    target.recyclerView = null;
    target.sale_returnDetails_list = null;
    target.tv_goods_number = null;
    target.mTvGoodsMoney = null;
    target.mTvActualMoney = null;
    target.Referenceprice = null;
    target.tvGrossprofit = null;
    target.tvGrossprofitmargin = null;
    target.discounts_amount = null;
    target.look_money = null;
    target.one_x = null;
    target.two_x = null;
    target.three_x = null;
    target.cbj_title = null;
    target.maolirun_title = null;
    target.maolilv_title = null;
    target.ck_price_layout = null;
    target.kh_queren_btn = null;
    target.maolilv_layout = null;
    target.click_open = null;
    target.show_maoli = null;
    target.account_list = null;
    target.hx_content = null;
    target.hx_mx_layout = null;
    target.kh_queren = null;
    target.order_customer_confirmation_img = null;
    target.customer_confirmation_time = null;
    target.jh_name = null;
    target.pick_time = null;
    target.jh_img = null;
    target.jianhuo_btn = null;
    target.jh_layout = null;

    // Each listener is detached before its stored view reference is dropped, so the view can no
    // longer call into the activity.
    view_click_open.setOnClickListener(null);
    view_click_open = null;
    view_jianhuo_btn.setOnClickListener(null);
    view_jianhuo_btn = null;
    view_kh_queren_btn.setOnClickListener(null);
    view_kh_queren_btn = null;
    view_tv_save.setOnClickListener(null);
    view_tv_save = null;
    view_tv_share.setOnClickListener(null);
    view_tv_share = null;
    view_look_money.setOnClickListener(null);
    view_look_money = null;
  }
}
