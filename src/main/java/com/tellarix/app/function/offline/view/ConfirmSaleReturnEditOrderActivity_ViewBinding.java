/*
 * Binds the activity's widget fields to views in a layout by resource id and wires tap handling on
 * many of those views to the activity's handler methods. The two-argument constructor does every
 * lookup and listener registration in one pass, and the one-argument constructor only supplies the
 * window's decor view as the search root. Between construction and unbind this object holds the
 * activity plus every view that got a listener. unbind reverses the work by nulling the activity's
 * fields and detaching each listener, and it may run only once.
 */
package com.tellarix.app.function.offline.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

/**
 * Implements ButterKnife's Unbinder so the owning activity can keep this object and release every
 * binding through a single unbind call.
 */
public class ConfirmSaleReturnEditOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value is how a second unbind
   * is detected.
   */
  private ConfirmSaleReturnEditOrderActivity target;

  /**
   * Each of these nineteen fields keeps a view that received a click listener, so unbind can
   * detach it; some of them, such as add_account, are kept only for that purpose because the
   * activity has no field for them.
   */
  private View tvKehuView;
  private View tvJiesuanzhanghuView;
  private View etRemarkView;
  private View etPriceDanView;
  private View tvJixuView;
  private View tvJiagetixiView;
  private View lookMoneyView;
  private View clickOpenView;
  private View addAccountView;
  private View chooseZdYhView;
  private View tvAddshangpinView;
  private View chooseTimeView;
  private View tvSavesubmitView;
  private View tvSubmitView;
  private View chooseUserView;
  private View chooseDepartmentView;
  private View qiehuanListView;
  private View chooseAccountDateView;
  private View chooseCardDateView;

  /**
   * Searches from the decor view so any view in the activity's window can be found; the layout
   * must already be inflated, otherwise the first required lookup throws.
   */
  public ConfirmSaleReturnEditOrderActivity_ViewBinding(ConfirmSaleReturnEditOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id that is missing under source, or any view of the wrong class, makes the Utils call
   * throw. The constructor then stops there, and fields assigned before the failure stay set.
   */
  public ConfirmSaleReturnEditOrderActivity_ViewBinding(final ConfirmSaleReturnEditOrderActivity target,
      View source) {
    this.target = target;

    // Temporary slot that is reassigned for each view needing both a field and a listener, so the
    // looked-up view can be cast, stored and wired without searching twice.
    View view;
    // Views that only need a field use findRequiredViewAsType, which looks up and casts in one
    // step; the quoted description is used only in the error message if the lookup fails.
    target.tvDjbh = Utils.findRequiredViewAsType(source, R.id.tv_djbh, "field 'tvDjbh'", TextView.class);
    target.tvCangku = Utils.findRequiredViewAsType(source, R.id.tv_cangku, "field 'tvCangku'", TextView.class);
    // The description names both the field and the handler, so a missing tv_kehu reports both uses
    // in the exception text.
    view = Utils.findRequiredView(source, R.id.tv_kehu, "field 'tvKehu' and method 'onViewClicked'");
    target.tvKehu = Utils.castView(view, R.id.tv_kehu, "field 'tvKehu'", TextView.class);
    tvKehuView = view;
    // The debouncing listener checks a shared enabled flag and re-enables it with a runnable
    // posted to the view. A second tap arriving before that runnable runs is dropped rather than
    // calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because many views share onViewClicked, which has to tell
        // them apart, for example by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiesuanzhanghu, "field 'tvJiesuanzhanghu' and method 'onViewClicked'");
    target.tvJiesuanzhanghu = Utils.castView(view, R.id.tv_jiesuanzhanghu, "field 'tvJiesuanzhanghu'", TextView.class);
    tvJiesuanzhanghuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A tap on the remark field calls et_remark with no argument. The field is bound as EditText,
    // so a layout that declares another view class there fails the cast.
    view = Utils.findRequiredView(source, R.id.et_remark, "field 'etRemark' and method 'et_remark'");
    target.etRemark = Utils.castView(view, R.id.et_remark, "field 'etRemark'", EditText.class);
    etRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.et_remark();
      }
    });
    target.lvContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", RecyclerView.class);
    target.mTvShopNumber = Utils.findRequiredViewAsType(source, R.id.tv_shop_number, "field 'mTvShopNumber'", TextView.class);
    target.tv_shop_count = Utils.findRequiredViewAsType(source, R.id.tv_shop_count, "field 'tv_shop_count'", TextView.class);
    target.mTvOriginalTotal = Utils.findRequiredViewAsType(source, R.id.tv_original_total, "field 'mTvOriginalTotal'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
    target.tv_card_date = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'tv_card_date'", TextView.class);
    target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.mTvTotalPreferential = Utils.findRequiredViewAsType(source, R.id.tv_all_youhui, "field 'mTvTotalPreferential'", TextView.class);
    // et_price_dan and the separate choose_zd_yh view below both call choose_zd_yh, so either one
    // opens the same action. et_price_dan is bound as a TextView even though its id begins with
    // et.
    view = Utils.findRequiredView(source, R.id.et_price_dan, "field 'et_price_dan' and method 'choose_zd_yh'");
    target.et_price_dan = Utils.castView(view, R.id.et_price_dan, "field 'et_price_dan'", TextView.class);
    etPriceDanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose_zd_yh();
      }
    });
    // The field name does not follow its id tv_all_th, so renaming an id in the layout means
    // editing the id constant here, not the field.
    target.mTvActualTotal = Utils.findRequiredViewAsType(source, R.id.tv_all_th, "field 'mTvActualTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jixu, "field 'tv_jixu' and method 'onViewClicked'");
    target.tv_jixu = Utils.castView(view, R.id.tv_jixu, "field 'tv_jixu'", TextView.class);
    tvJixuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiagetixi, "field 'tvJiagetixi' and method 'onViewClicked'");
    target.tvJiagetixi = Utils.castView(view, R.id.tv_jiagetixi, "field 'tvJiagetixi'", TextView.class);
    tvJiagetixiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a RecyclerView; the activity is expected to set its adapter and layout manager,
    // since nothing here configures the list.
    target.Settlementaccount = Utils.findRequiredViewAsType(source, R.id.Settlementaccount, "field 'Settlementaccount'", RecyclerView.class);
    target.arrow_img = Utils.findRequiredViewAsType(source, R.id.arrow_img, "field 'arrow_img'", ImageView.class);
    target.account_money_all = Utils.findRequiredViewAsType(source, R.id.account_money_all, "field 'account_money_all'", TextView.class);
    target.Referenceprice = Utils.findRequiredViewAsType(source, R.id.Referenceprice, "field 'Referenceprice'", TextView.class);
    target.tvGrossprofit = Utils.findRequiredViewAsType(source, R.id.Grossprofit, "field 'tvGrossprofit'", TextView.class);
    target.tvGrossprofitmargin = Utils.findRequiredViewAsType(source, R.id.Grossprofitmargin, "field 'tvGrossprofitmargin'", TextView.class);
    target.one_x = Utils.findRequiredViewAsType(source, R.id.one_x, "field 'one_x'", TextView.class);
    target.two_x = Utils.findRequiredViewAsType(source, R.id.two_x, "field 'two_x'", TextView.class);
    target.three_x = Utils.findRequiredViewAsType(source, R.id.three_x, "field 'three_x'", TextView.class);
    target.ck_price_layout = Utils.findRequiredViewAsType(source, R.id.ck_price_layout, "field 'ck_price_layout'", LinearLayout.class);
    target.maolilv_layout = Utils.findRequiredViewAsType(source, R.id.maolilv_layout, "field 'maolilv_layout'", LinearLayout.class);
    // The ImageView look_money is both stored in the field of that name and wired to the handler
    // of that name; tapping it calls look_money with no argument.
    view = Utils.findRequiredView(source, R.id.look_money, "field 'look_money' and method 'look_money'");
    target.look_money = Utils.castView(view, R.id.look_money, "field 'look_money'", ImageView.class);
    lookMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.look_money();
      }
    });
    target.account_date = Utils.findRequiredViewAsType(source, R.id.account_date, "field 'account_date'", TextView.class);
    target.show_maoli = Utils.findRequiredViewAsType(source, R.id.show_maoli, "field 'show_maoli'", LinearLayout.class);
    // click_open is stored as a TextView and its tap calls click_open without passing the view.
    view = Utils.findRequiredView(source, R.id.click_open, "field 'click_open' and method 'click_open'");
    target.click_open = Utils.castView(view, R.id.click_open, "field 'click_open'", TextView.class);
    clickOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click_open();
      }
    });
    // This view is only looked up for its listener, so an absent add_account id still throws even
    // though no field depends on it.
    view = Utils.findRequiredView(source, R.id.add_account, "method 'add_account'");
    addAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add_account();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_zd_yh, "method 'choose_zd_yh'");
    chooseZdYhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose_zd_yh();
      }
    });
    // From here to the end of the constructor, every view routes to onViewClicked with itself as
    // argument, the same handler used by tv_kehu, tv_jiesuanzhanghu, tv_jixu and tv_jiagetixi.
    view = Utils.findRequiredView(source, R.id.tv_addshangpin, "method 'onViewClicked'");
    tvAddshangpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_time, "method 'onViewClicked'");
    chooseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_savesubmit, "method 'onViewClicked'");
    tvSavesubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_user, "method 'onViewClicked'");
    chooseUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_department, "method 'onViewClicked'");
    chooseDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qiehuan_list, "method 'onViewClicked'");
    qiehuanListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_account_date, "method 'onViewClicked'");
    chooseAccountDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last registration; each listener added above has a matching detach in unbind, in the
    // same order.
    view = Utils.findRequiredView(source, R.id.choose_card_date, "method 'onViewClicked'");
    chooseCardDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up; callers use it when the activity's views are no
   * longer needed.
   */
  @Override
  public void unbind() {
    ConfirmSaleReturnEditOrderActivity target = this.target;
    // A repeated call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the rest of the work, so even if a later step throws, another
    // call to unbind is rejected.
    this.target = null;

    // Fields are nulled on the local copy of the activity so that it stops holding views from this
    // layout.
    target.tvDjbh = null;
    target.tvCangku = null;
    target.tvKehu = null;
    target.tvJiesuanzhanghu = null;
    target.etRemark = null;
    target.lvContent = null;
    target.mTvShopNumber = null;
    target.tv_shop_count = null;
    target.mTvOriginalTotal = null;
    target.mTvDate = null;
    target.tv_card_date = null;
    target.tv_customer = null;
    target.tv_department = null;
    target.mTvTotalPreferential = null;
    target.et_price_dan = null;
    target.mTvActualTotal = null;
    target.tv_jixu = null;
    target.tvJiagetixi = null;
    target.Settlementaccount = null;
    target.arrow_img = null;
    target.account_money_all = null;
    target.Referenceprice = null;
    target.tvGrossprofit = null;
    target.tvGrossprofitmargin = null;
    target.one_x = null;
    target.two_x = null;
    target.three_x = null;
    target.ck_price_layout = null;
    target.maolilv_layout = null;
    target.look_money = null;
    target.account_date = null;
    target.show_maoli = null;
    target.click_open = null;

    // Each anonymous listener captures the final target parameter, so leaving a listener on a view
    // would keep the activity reachable from that view. Removing the listener and then dropping
    // the stored view breaks that link.
    tvKehuView.setOnClickListener(null);
    tvKehuView = null;
    tvJiesuanzhanghuView.setOnClickListener(null);
    tvJiesuanzhanghuView = null;
    etRemarkView.setOnClickListener(null);
    etRemarkView = null;
    etPriceDanView.setOnClickListener(null);
    etPriceDanView = null;
    tvJixuView.setOnClickListener(null);
    tvJixuView = null;
    tvJiagetixiView.setOnClickListener(null);
    tvJiagetixiView = null;
    lookMoneyView.setOnClickListener(null);
    lookMoneyView = null;
    clickOpenView.setOnClickListener(null);
    clickOpenView = null;
    // add_account, choose_zd_yh and the later views have no activity field, so clearing the
    // listener here is all that unbinding does for them.
    addAccountView.setOnClickListener(null);
    addAccountView = null;
    chooseZdYhView.setOnClickListener(null);
    chooseZdYhView = null;
    tvAddshangpinView.setOnClickListener(null);
    tvAddshangpinView = null;
    chooseTimeView.setOnClickListener(null);
    chooseTimeView = null;
    tvSavesubmitView.setOnClickListener(null);
    tvSavesubmitView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    chooseUserView.setOnClickListener(null);
    chooseUserView = null;
    chooseDepartmentView.setOnClickListener(null);
    chooseDepartmentView = null;
    qiehuanListView.setOnClickListener(null);
    qiehuanListView = null;
    chooseAccountDateView.setOnClickListener(null);
    chooseAccountDateView = null;
    // This is the last of the nineteen stored views. After this point the object holds no
    // references to views or to the activity.
    chooseCardDateView.setOnClickListener(null);
    chooseCardDateView = null;
  }
}
