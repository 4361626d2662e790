/*
 * Binds an order detail activity's views into its fields. The two-argument constructor looks up
 * every required view by resource id under a root view and stores each one in a field on the
 * target. Three of those views also get debouncing click listeners that call `look_money()`,
 * `click_open()` and `confim_layout()` on the target. This binding keeps its own references to
 * those three views so that `unbind()` can detach their listeners after it has nulled every target
 * field. `unbind()` may run only once per binding, because a second call finds `target` already
 * null and throws.
 */
package com.tellarix.app.mine.offlineorder.view;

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

/**
 * The constructors do all the binding work. The instance then lives only to be unbound, so the
 * owner must keep it and call `unbind()` when the activity's views go away.
 */
public class OfflineOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until `unbind()`. Setting it to null there is what marks the
   * bindings as cleared.
   */
  private OfflineOrderDetailActivity target;

  /**
   * Kept only so `unbind()` can remove this view's listener. The target's own field for the same
   * view is nulled separately.
   */
  private View lookMoneyView;
  private View clickOpenView;
  /**
   * Unlike the other two clickable views, this one has no matching field on the target, so this
   * reference is the only one the binding holds to it.
   */
  private View confimLayoutView;

  /**
   * Uses the window's decor view as the search root. The activity's content view must already be
   * set when this runs, or the required lookups below throw.
   */
  public OfflineOrderDetailActivity_ViewBinding(OfflineOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: an id missing under `source`, or a view of the wrong class,
   * makes ButterKnife throw with the quoted field description in its message. `target` is final
   * because the anonymous listeners capture it.
   */
  public OfflineOrderDetailActivity_ViewBinding(final OfflineOrderDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each of the three clickable views in turn, so it only ever holds the most recent
    // one.
    View view;
    // The quoted strings such as "field 'tvUserName'" are used only to build the error message
    // when the lookup fails. They have no effect on a successful bind.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.lvContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", RecyclerView.class);
    target.mTvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'mTvGoodsMoney'", TextView.class);
    target.mTvActualMoney = Utils.findRequiredViewAsType(source, R.id.tv_actual_money, "field 'mTvActualMoney'", TextView.class);
    target.tvDdbh = Utils.findRequiredViewAsType(source, R.id.tv_ddbh, "field 'tvDdbh'", TextView.class);
    target.tvXdsj = Utils.findRequiredViewAsType(source, R.id.tv_xdsj, "field 'tvXdsj'", TextView.class);
    target.mTvAccountsReceivable = Utils.findRequiredViewAsType(source, R.id.tv_accounts_receivable, "field 'mTvAccountsReceivable'", TextView.class);
    target.mTvBeenReceiving = Utils.findRequiredViewAsType(source, R.id.tv_been_receiving, "field 'mTvBeenReceiving'", TextView.class);
    target.offset_amount = Utils.findRequiredViewAsType(source, R.id.offset_amount, "field 'offset_amount'", TextView.class);
    target.tvZffs = Utils.findRequiredViewAsType(source, R.id.tv_zffs, "field 'tvZffs'", TextView.class);
    target.mTvAdmin = Utils.findRequiredViewAsType(source, R.id.tv_admin, "field 'mTvAdmin'", TextView.class);
    target.tvYhbz = Utils.findRequiredViewAsType(source, R.id.tv_yhbz, "field 'tvYhbz'", TextView.class);
    target.tvYjfh = Utils.findRequiredViewAsType(source, R.id.tv_yjfh, "field 'tvYjfh'", TextView.class);
    target.mTvProceeds = Utils.findRequiredViewAsType(source, R.id.tv_proceeds, "field 'mTvProceeds'", TextView.class);
    target.tvSdtk = Utils.findRequiredViewAsType(source, R.id.tv_sdtk, "field 'tvSdtk'", TextView.class);
    target.logistics_name = Utils.findRequiredViewAsType(source, R.id.logistics_name, "field 'logistics_name'", TextView.class);
    target.logistics_telephone = Utils.findRequiredViewAsType(source, R.id.logistics_telephone, "field 'logistics_telephone'", TextView.class);
    target.shipping = Utils.findRequiredViewAsType(source, R.id.shipping, "field 'shipping'", TextView.class);
    target.shipping_no = Utils.findRequiredViewAsType(source, R.id.shipping_no, "field 'shipping_no'", TextView.class);
    target.wl_title = Utils.findRequiredViewAsType(source, R.id.wl_title, "field 'wl_title'", TextView.class);
    target.wl_line = Utils.findRequiredViewAsType(source, R.id.wl_line, "field 'wl_line'", ImageView.class);
    target.gv_img = Utils.findRequiredViewAsType(source, R.id.gv_img, "field 'gv_img'", MyGridView.class);
    target.wl_layout = Utils.findRequiredViewAsType(source, R.id.wl_layout, "field 'wl_layout'", LinearLayout.class);
    target.tv_shop_count = Utils.findRequiredViewAsType(source, R.id.tv_shop_count, "field 'tv_shop_count'", TextView.class);
    target.Referenceprice = Utils.findRequiredViewAsType(source, R.id.Referenceprice, "field 'Referenceprice'", TextView.class);
    target.tvGrossprofit = Utils.findRequiredViewAsType(source, R.id.Grossprofit, "field 'tvGrossprofit'", TextView.class);
    target.tvGrossprofitmargin = Utils.findRequiredViewAsType(source, R.id.Grossprofitmargin, "field 'tvGrossprofitmargin'", TextView.class);
    target.account_date = Utils.findRequiredViewAsType(source, R.id.account_date, "field 'account_date'", TextView.class);
    target.one_x = Utils.findRequiredViewAsType(source, R.id.one_x, "field 'one_x'", TextView.class);
    target.two_x = Utils.findRequiredViewAsType(source, R.id.two_x, "field 'two_x'", TextView.class);
    target.three_x = Utils.findRequiredViewAsType(source, R.id.three_x, "field 'three_x'", TextView.class);
    target.ck_price_layout = Utils.findRequiredViewAsType(source, R.id.ck_price_layout, "field 'ck_price_layout'", LinearLayout.class);
    target.maolilv_layout = Utils.findRequiredViewAsType(source, R.id.maolilv_layout, "field 'maolilv_layout'", LinearLayout.class);
    // Looked up first as a plain `View` so that one instance can be cast into the target field,
    // remembered for `unbind()`, and given a listener. The description names both the field and
    // the method for error reporting.
    view = Utils.findRequiredView(source, R.id.look_money, "field 'look_money' and method 'look_money'");
    target.look_money = Utils.castView(view, R.id.look_money, "field 'look_money'", ImageView.class);
    lookMoneyView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // pending on the main thread, so a quick double tap calls `look_money()` only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.look_money();
      }
    });
    target.llChoiceTitle = Utils.findRequiredViewAsType(source, R.id.ll_choice_title, "field 'llChoiceTitle'", LinearLayout.class);
    target.tvChoiceGoods = Utils.findRequiredViewAsType(source, R.id.tv_choice_goods, "field 'tvChoiceGoods'", TextView.class);
    target.tvChoiceWuliu = Utils.findRequiredViewAsType(source, R.id.tv_choice_wuliu, "field 'tvChoiceWuliu'", TextView.class);
    target.ivChoiceGoodsLine = Utils.findRequiredViewAsType(source, R.id.iv_choice_goods_line, "field 'ivChoiceGoodsLine'", ImageView.class);
    target.ivChoiceWuliuLine = Utils.findRequiredViewAsType(source, R.id.iv_choice_wuliu_line, "field 'ivChoiceWuliuLine'", ImageView.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    target.llWuliu = Utils.findRequiredViewAsType(source, R.id.ll_wuliu, "field 'llWuliu'", LinearLayout.class);
    target.tvWlmc = Utils.findRequiredViewAsType(source, R.id.tv_wlmc, "field 'tvWlmc'", TextView.class);
    target.tvWldh = Utils.findRequiredViewAsType(source, R.id.tv_wldh, "field 'tvWldh'", TextView.class);
    target.tvWldz = Utils.findRequiredViewAsType(source, R.id.tv_wldz, "field 'tvWldz'", TextView.class);
    target.tvWldanhao = Utils.findRequiredViewAsType(source, R.id.tv_wldanhao, "field 'tvWldanhao'", TextView.class);
    target.tvPsfsRight = Utils.findRequiredViewAsType(source, R.id.tv_psfs_right, "field 'tvPsfsRight'", TextView.class);
    target.order_date = Utils.findRequiredViewAsType(source, R.id.order_date, "field 'order_date'", TextView.class);
    target.business_manager_name = Utils.findRequiredViewAsType(source, R.id.business_manager_name, "field 'business_manager_name'", TextView.class);
    target.department_name = Utils.findRequiredViewAsType(source, R.id.department_name, "field 'department_name'", TextView.class);
    target.shipping_name = Utils.findRequiredViewAsType(source, R.id.shipping_name, "field 'shipping_name'", TextView.class);
    target.order_title = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'order_title'", TextView.class);
    target.manage_layout = Utils.findRequiredViewAsType(source, R.id.manage_layout, "field 'manage_layout'", LinearLayout.class);
    target.department_layout = Utils.findRequiredViewAsType(source, R.id.department_layout, "field 'department_layout'", LinearLayout.class);
    target.shop_list_title = Utils.findRequiredViewAsType(source, R.id.shop_list_title, "field 'shop_list_title'", RecyclerView.class);
    target.shop_store_layout = Utils.findRequiredViewAsType(source, R.id.shop_store_layout, "field 'shop_store_layout'", LinearLayout.class);
    target.is_order_pick = Utils.findRequiredViewAsType(source, R.id.is_order_pick, "field 'is_order_pick'", TextView.class);
    target.jh_layout = Utils.findRequiredViewAsType(source, R.id.jh_layout, "field 'jh_layout'", LinearLayout.class);
    target.jh_title = Utils.findRequiredViewAsType(source, R.id.jh_title, "field 'jh_title'", TextView.class);
    target.jh_name = Utils.findRequiredViewAsType(source, R.id.jh_name, "field 'jh_name'", TextView.class);
    target.jh_img = Utils.findRequiredViewAsType(source, R.id.jh_img, "field 'jh_img'", MyGridView.class);
    target.account_list = Utils.findRequiredViewAsType(source, R.id.account_list, "field 'account_list'", RecyclerView.class);
    target.cbj_title = Utils.findRequiredViewAsType(source, R.id.cbj_title, "field 'cbj_title'", TextView.class);
    target.maolirun_title = Utils.findRequiredViewAsType(source, R.id.maolirun_title, "field 'maolirun_title'", TextView.class);
    target.maolilv_title = Utils.findRequiredViewAsType(source, R.id.maolilv_title, "field 'maolilv_title'", TextView.class);
    target.show_maoli = Utils.findRequiredViewAsType(source, R.id.show_maoli, "field 'show_maoli'", LinearLayout.class);
    // Same three-step pattern as `look_money`: cast into the target field, remember it for
    // `unbind()`, then attach a listener that calls `click_open()`.
    view = Utils.findRequiredView(source, R.id.click_open, "field 'click_open' and method 'click_open'");
    target.click_open = Utils.castView(view, R.id.click_open, "field 'click_open'", TextView.class);
    clickOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click_open();
      }
    });
    target.add_time = Utils.findRequiredViewAsType(source, R.id.add_time, "field 'add_time'", TextView.class);
    target.pick_time = Utils.findRequiredViewAsType(source, R.id.pick_time, "field 'pick_time'", TextView.class);
    target.discounts_amount = Utils.findRequiredViewAsType(source, R.id.discounts_amount, "field 'discounts_amount'", TextView.class);
    target.receipt_order = Utils.findRequiredViewAsType(source, R.id.receipt_order, "field 'receipt_order'", RecyclerView.class);
    target.return_order = Utils.findRequiredViewAsType(source, R.id.return_order, "field 'return_order'", RecyclerView.class);
    target.sale_tuihuo = Utils.findRequiredViewAsType(source, R.id.sale_tuihuo, "field 'sale_tuihuo'", TextView.class);
    target.hx_mx_layout = Utils.findRequiredViewAsType(source, R.id.hx_mx_layout, "field 'hx_mx_layout'", LinearLayout.class);
    target.hx_content = Utils.findRequiredViewAsType(source, R.id.hx_content, "field 'hx_content'", RecyclerView.class);
    target.btn_list = Utils.findRequiredViewAsType(source, R.id.btn_list, "field 'btn_list'", RecyclerView.class);
    target.kh_queren = Utils.findRequiredViewAsType(source, R.id.kh_queren, "field 'kh_queren'", LinearLayout.class);
    target.customer_confirmation_time = Utils.findRequiredViewAsType(source, R.id.customer_confirmation_time, "field 'customer_confirmation_time'", TextView.class);
    target.order_customer_confirmation_img = Utils.findRequiredViewAsType(source, R.id.order_customer_confirmation_img, "field 'order_customer_confirmation_img'", ImageView.class);
    // Stored as a plain `View` with no cast, so any view type under this id is accepted.
    target.line_view = Utils.findRequiredView(source, R.id.line_view, "field 'line_view'");
    target.cankao_layout = Utils.findRequiredViewAsType(source, R.id.cankao_layout, "field 'cankao_layout'", LinearLayout.class);
    // Bound for its click only. Nothing is written to the target, and the description mentions
    // only the method, so the error message will not name a field.
    view = Utils.findRequiredView(source, R.id.confim_layout, "method 'confim_layout'");
    confimLayoutView = view;
    // Third debouncing listener. Like the other two, it holds the captured `target` until
    // `unbind()` sets this view's listener to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confim_layout();
      }
    });
  }

  /**
   * Releases every reference the binding created. It must be called at most once per binding.
   */
  @Override
  public void unbind() {
    OfflineOrderDetailActivity target = this.target;
    // A second call fails fast here instead of nulling fields that may by then belong to a fresh
    // binding of the same activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling, so the instance counts as unbound from this point on.
    this.target = null;

    // After this, any target code that reads these fields gets null. Callbacks that can fire after
    // `unbind()` must check for that.
    target.tvUserName = null;
    target.tvAddress = null;
    target.lvContent = null;
    target.mTvGoodsMoney = null;
    target.mTvActualMoney = null;
    target.tvDdbh = null;
    target.tvXdsj = null;
    target.mTvAccountsReceivable = null;
    target.mTvBeenReceiving = null;
    target.offset_amount = null;
    target.tvZffs = null;
    target.mTvAdmin = null;
    target.tvYhbz = null;
    target.tvYjfh = null;
    target.mTvProceeds = null;
    target.tvSdtk = null;
    target.logistics_name = null;
    target.logistics_telephone = null;
    target.shipping = null;
    target.shipping_no = null;
    target.wl_title = null;
    target.wl_line = null;
    target.gv_img = null;
    target.wl_layout = null;
    target.tv_shop_count = null;
    target.Referenceprice = null;
    target.tvGrossprofit = null;
    target.tvGrossprofitmargin = null;
    target.account_date = null;
    target.one_x = null;
    target.two_x = null;
    target.three_x = null;
    target.ck_price_layout = null;
    target.maolilv_layout = null;
    target.look_money = null;
    target.llChoiceTitle = null;
    target.tvChoiceGoods = null;
    target.tvChoiceWuliu = null;
    target.ivChoiceGoodsLine = null;
    target.ivChoiceWuliuLine = null;
    target.llGoods = null;
    target.llWuliu = null;
    target.tvWlmc = null;
    target.tvWldh = null;
    target.tvWldz = null;
    target.tvWldanhao = null;
    target.tvPsfsRight = null;
    target.order_date = null;
    target.business_manager_name = null;
    target.department_name = null;
    target.shipping_name = null;
    target.order_title = null;
    target.manage_layout = null;
    target.department_layout = null;
    target.shop_list_title = null;
    target.shop_store_layout = null;
    target.is_order_pick = null;
    target.jh_layout = null;
    target.jh_title = null;
    target.jh_name = null;
    target.jh_img = null;
    target.account_list = null;
    target.cbj_title = null;
    target.maolirun_title = null;
    target.maolilv_title = null;
    target.show_maoli = null;
    target.click_open = null;
    target.add_time = null;
    target.pick_time = null;
    target.discounts_amount = null;
    target.receipt_order = null;
    target.return_order = null;
    target.sale_tuihuo = null;
    target.hx_mx_layout = null;
    target.hx_content = null;
    target.btn_list = null;
    target.kh_queren = null;
    target.customer_confirmation_time = null;
    target.order_customer_confirmation_img = null;
    target.line_view = null;
    target.cankao_layout = null;

    // The anonymous listeners keep a reference to the activity. Removing them lets the activity be
    // collected even if these views outlive it. This runs after the field nulling but uses the
    // binding's own saved view references, so those are still valid here.
    lookMoneyView.setOnClickListener(null);
    lookMoneyView = null;
    clickOpenView.setOnClickListener(null);
    clickOpenView = null;
    confimLayoutView.setOnClickListener(null);
    confimLayoutView = null;
  }
}
