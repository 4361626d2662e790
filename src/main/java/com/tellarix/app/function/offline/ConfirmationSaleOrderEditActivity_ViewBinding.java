/*
 * Binds the views of a ConfirmationSaleOrderEditActivity to that activity with Butter Knife
 * helpers. The constructor finds each required view by resource id, stores it in the matching
 * activity field, and attaches click listeners that forward taps to the activity's handler
 * methods. The views that receive listeners are also kept in this object's own fields. unbind
 * later clears the activity's view fields, detaches those listeners and drops the stored views.
 * The order is construct once, then unbind at most once; a second unbind throws
 * IllegalStateException.
 */
package com.tellarix.app.function.offline;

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

public class ConfirmationSaleOrderEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is what marks the bindings as
   * cleared.
   */
  private ConfirmationSaleOrderEditActivity target;

  /**
   * Each of these fields holds a view that got a click listener, so unbind can detach it later.
   * Views that are only assigned to activity fields, such as tvDjbh, have no entry here.
   */
  private View tvKehuView;
  private View tvPeisongView;
  private View tvJiesuanzhanghuView;
  private View tvJiagetixiView;
  private View etRemarkView;
  private View etPreferentialView;
  private View lookMoneyView;
  private View clickOpenView;
  private View chooseCurrentcollectionView;
  private View chooseZdYhView;
  private View addAccountView;
  private View autoJsView;
  private View tvJixuView;
  private View tvAddshangpinView;
  private View tvSubmitView;
  private View chooseCardDateView;
  private View chooseAccountDateView;
  private View chooseConstantView;
  private View chooseUserView;
  private View qiehuanListView;
  private View chooseDepartmentView;
  private View tvSavesubmitView;

  /**
   * Searches the whole window through its decor view. The activity's content layout must therefore
   * already be set; otherwise the required lookups below fail because the ids are not found.
   */
  public ConfirmationSaleOrderEditActivity_ViewBinding(ConfirmationSaleOrderEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root of the view tree that is searched. target is final so the anonymous
   * listeners below can capture it and call its handlers.
   */
  public ConfirmationSaleOrderEditActivity_ViewBinding(final ConfirmationSaleOrderEditActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field assignment and a listener, or
    // a listener alone.
    View view;
    // findRequiredViewAsType finds and casts in one call and throws if the id is missing or the
    // view has another type. The quoted text names the field in that error message.
    target.tvDjbh = Utils.findRequiredViewAsType(source, R.id.tv_djbh, "field 'tvDjbh'", TextView.class);
    target.tvCangku = Utils.findRequiredViewAsType(source, R.id.tv_cangku, "field 'tvCangku'", TextView.class);
    // The lookup and the cast are split here because the same view object is also kept in
    // tvKehuView and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_kehu, "field 'tvKehu' and method 'onViewClicked'");
    target.tvKehu = Utils.castView(view, R.id.tv_kehu, "field 'tvKehu'", TextView.class);
    tvKehuView = view;
    // Butter Knife's debouncing listener ignores a repeat click that arrives before the previous
    // one has been handled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onViewClicked is shared by many views and can only
        // tell them apart by the view it is given.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_peisong, "field 'tvPeisong' and method 'onViewClicked'");
    target.tvPeisong = Utils.castView(view, R.id.tv_peisong, "field 'tvPeisong'", TextView.class);
    tvPeisongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.tv_jiagetixi, "field 'tvJiagetixi' and method 'onViewClicked'");
    target.tvJiagetixi = Utils.castView(view, R.id.tv_jiagetixi, "field 'tvJiagetixi'", TextView.class);
    tvJiagetixiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remark field routes to its own no-argument handler, et_remark, rather than to the shared
    // onViewClicked.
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
    target.mTvOriginalTotal = Utils.findRequiredViewAsType(source, R.id.tv_original_total, "field 'mTvOriginalTotal'", TextView.class);
    // Tapping this text view calls choose_zd_yh. The separate choose_zd_yh view bound further down
    // calls the same method, so both taps take one path.
    view = Utils.findRequiredView(source, R.id.et_preferential, "field 'mEtPreferential' and method 'choose_zd_yh'");
    target.mEtPreferential = Utils.castView(view, R.id.et_preferential, "field 'mEtPreferential'", TextView.class);
    etPreferentialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose_zd_yh();
      }
    });
    target.tv_shop_count = Utils.findRequiredViewAsType(source, R.id.tv_shop_count, "field 'tv_shop_count'", TextView.class);
    target.mTvTotalPreferential = Utils.findRequiredViewAsType(source, R.id.tv_total_preferential, "field 'mTvTotalPreferential'", TextView.class);
    target.mTvActualTotal = Utils.findRequiredViewAsType(source, R.id.tv_actual_total, "field 'mTvActualTotal'", TextView.class);
    target.tv_card_date = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'tv_card_date'", TextView.class);
    target.account_date = Utils.findRequiredViewAsType(source, R.id.account_date, "field 'account_date'", TextView.class);
    target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.et_Currentcollection = Utils.findRequiredViewAsType(source, R.id.et_Currentcollection, "field 'et_Currentcollection'", TextView.class);
    target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    // Settlementaccount is bound as a RecyclerView, so the layout view with this id must be one; a
    // different widget type makes the cast throw.
    target.Settlementaccount = Utils.findRequiredViewAsType(source, R.id.Settlementaccount, "field 'Settlementaccount'", RecyclerView.class);
    target.arrow_img = Utils.findRequiredViewAsType(source, R.id.arrow_img, "field 'arrow_img'", ImageView.class);
    target.account_money_all = Utils.findRequiredViewAsType(source, R.id.account_money_all, "field 'account_money_all'", TextView.class);
    target.Referenceprice = Utils.findRequiredViewAsType(source, R.id.Referenceprice, "field 'Referenceprice'", TextView.class);
    target.tvGrossprofit = Utils.findRequiredViewAsType(source, R.id.Grossprofit, "field 'tvGrossprofit'", TextView.class);
    target.tvGrossprofitmargin = Utils.findRequiredViewAsType(source, R.id.Grossprofitmargin, "field 'tvGrossprofitmargin'", TextView.class);
    // The field and the handler share the name look_money. The field holds the ImageView, and the
    // handler is called with no arguments.
    view = Utils.findRequiredView(source, R.id.look_money, "field 'look_money' and method 'look_money'");
    target.look_money = Utils.castView(view, R.id.look_money, "field 'look_money'", ImageView.class);
    lookMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.look_money();
      }
    });
    target.one_x = Utils.findRequiredViewAsType(source, R.id.one_x, "field 'one_x'", TextView.class);
    target.two_x = Utils.findRequiredViewAsType(source, R.id.two_x, "field 'two_x'", TextView.class);
    target.three_x = Utils.findRequiredViewAsType(source, R.id.three_x, "field 'three_x'", TextView.class);
    target.ck_price_layout = Utils.findRequiredViewAsType(source, R.id.ck_price_layout, "field 'ck_price_layout'", LinearLayout.class);
    target.maolilv_layout = Utils.findRequiredViewAsType(source, R.id.maolilv_layout, "field 'maolilv_layout'", LinearLayout.class);
    target.show_maoli = Utils.findRequiredViewAsType(source, R.id.show_maoli, "field 'show_maoli'", LinearLayout.class);
    // click_open is both a field and a click target. Its handler takes no view, so it cannot tell
    // which view triggered it.
    view = Utils.findRequiredView(source, R.id.click_open, "field 'click_open' and method 'click_open'");
    target.click_open = Utils.castView(view, R.id.click_open, "field 'click_open'", TextView.class);
    clickOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click_open();
      }
    });
    target.cankao_layout = Utils.findRequiredViewAsType(source, R.id.cankao_layout, "field 'cankao_layout'", LinearLayout.class);
    // Binding by listener only: the activity gets no field for choose_Currentcollection, and this
    // object keeps the view solely so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.choose_Currentcollection, "method 'choose_Currentcollection'");
    chooseCurrentcollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose_Currentcollection();
      }
    });
    // Second trigger for choose_zd_yh, alongside et_preferential above.
    view = Utils.findRequiredView(source, R.id.choose_zd_yh, "method 'choose_zd_yh'");
    chooseZdYhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose_zd_yh();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_account, "method 'add_account'");
    addAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add_account();
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_js, "method 'auto_js'");
    autoJsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.auto_js();
      }
    });
    // This and every following binding send the tap to onViewClicked with the view. That method is
    // the single dispatch point for ten listener-only views plus the four text views bound near
    // the top.
    view = Utils.findRequiredView(source, R.id.tv_jixu, "method 'onViewClicked'");
    tvJixuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addshangpin, "method 'onViewClicked'");
    tvAddshangpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_submit and tv_savesubmit both reach onViewClicked, so the handler has to separate them by
    // the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_card_date, "method 'onViewClicked'");
    chooseCardDateView = view;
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
    view = Utils.findRequiredView(source, R.id.choose_constant, "method 'onViewClicked'");
    chooseConstantView = view;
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
    view = Utils.findRequiredView(source, R.id.qiehuan_list, "method 'onViewClicked'");
    qiehuanListView = view;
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
    // Last binding. Any view added here must also get a field above and a matching clear in
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_savesubmit, "method 'onViewClicked'");
    tvSavesubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the constructor. It must be called only after the constructor has finished, because
   * every stored view field is dereferenced without a null check.
   */
  @Override
  public void unbind() {
    ConfirmationSaleOrderEditActivity target = this.target;
    // A second call fails fast here instead of hitting a NullPointerException on the stored views,
    // which are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means the check above catches any later call.
    this.target = null;

    // After this block the activity holds no references to its views, so activity code that reads
    // these fields afterwards sees null.
    target.tvDjbh = null;
    target.tvCangku = null;
    target.tvKehu = null;
    target.tvPeisong = null;
    target.tvJiesuanzhanghu = null;
    target.tvJiagetixi = null;
    target.etRemark = null;
    target.lvContent = null;
    target.mTvShopNumber = null;
    target.mTvOriginalTotal = null;
    target.mEtPreferential = null;
    target.tv_shop_count = null;
    target.mTvTotalPreferential = null;
    target.mTvActualTotal = null;
    target.tv_card_date = null;
    target.account_date = null;
    target.tv_customer = null;
    target.tv_department = null;
    target.et_Currentcollection = null;
    target.tv_contact = null;
    target.Settlementaccount = null;
    target.arrow_img = null;
    target.account_money_all = null;
    target.Referenceprice = null;
    target.tvGrossprofit = null;
    target.tvGrossprofitmargin = null;
    target.look_money = null;
    target.one_x = null;
    target.two_x = null;
    target.three_x = null;
    target.ck_price_layout = null;
    target.maolilv_layout = null;
    target.show_maoli = null;
    target.click_open = null;
    target.cankao_layout = null;

    // Each anonymous listener captures target. Removing the listener cuts the link from the view
    // to the activity, and nulling the field then releases the view from this object.
    tvKehuView.setOnClickListener(null);
    tvKehuView = null;
    tvPeisongView.setOnClickListener(null);
    tvPeisongView = null;
    tvJiesuanzhanghuView.setOnClickListener(null);
    tvJiesuanzhanghuView = null;
    tvJiagetixiView.setOnClickListener(null);
    tvJiagetixiView = null;
    etRemarkView.setOnClickListener(null);
    etRemarkView = null;
    etPreferentialView.setOnClickListener(null);
    etPreferentialView = null;
    lookMoneyView.setOnClickListener(null);
    lookMoneyView = null;
    clickOpenView.setOnClickListener(null);
    clickOpenView = null;
    // Listener-only views are detached in the same way, even though the activity never had a field
    // for them.
    chooseCurrentcollectionView.setOnClickListener(null);
    chooseCurrentcollectionView = null;
    chooseZdYhView.setOnClickListener(null);
    chooseZdYhView = null;
    addAccountView.setOnClickListener(null);
    addAccountView = null;
    autoJsView.setOnClickListener(null);
    autoJsView = null;
    tvJixuView.setOnClickListener(null);
    tvJixuView = null;
    tvAddshangpinView.setOnClickListener(null);
    tvAddshangpinView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    chooseCardDateView.setOnClickListener(null);
    chooseCardDateView = null;
    chooseAccountDateView.setOnClickListener(null);
    chooseAccountDateView = null;
    chooseConstantView.setOnClickListener(null);
    chooseConstantView = null;
    chooseUserView.setOnClickListener(null);
    chooseUserView = null;
    qiehuanListView.setOnClickListener(null);
    qiehuanListView = null;
    chooseDepartmentView.setOnClickListener(null);
    chooseDepartmentView = null;
    // Last detach, mirroring the last binding. Every view field stored in the constructor is
    // cleared exactly once in this method.
    tvSavesubmitView.setOnClickListener(null);
    tvSavesubmitView = null;
  }
}
