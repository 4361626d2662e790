/*
 * Binds the views of an order screen to its activity and routes their clicks to the activity's
 * handler methods, then undoes all of it on request. The constructor finds each view by resource
 * id under a root view and stores it in a field of the target activity. Each clickable view gets a
 * debounced listener that calls back into the target, and that view is also kept in a field of
 * this object. unbind() is meant to run once after construction: it clears the activity's view
 * fields, removes every stored listener and drops the target, and a second call throws.
 */
package com.tellarix.app.function.purchasereturn.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.MyGridView;
import com.tellarix.app.customview.MyListView;

/**
 * Keeps the target and each view that received a listener, because unbind() needs those views to
 * remove the listeners, including views the activity holds no field for.
 */
public class PurchaseReturnConfirmAddOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null afterwards means the bindings are already
   * cleared.
   */
  private PurchaseReturnConfirmAddOrderActivity target;

  /**
   * Views that got a click listener, kept only so unbind() can call setOnClickListener(null) on
   * each one and release the anonymous listeners, which capture the final target.
   */
  private View etRemarkView;
  private View tvJixuXuanzheView;
  private View tvXuanzeGongyingshangView;
  private View tvXuanzeJszhView;
  private View tvXinzenShangpingView;
  private View tvSaomaCaigouView;
  private View etPriceDanView;
  private View ivAddImgView;
  private View tvCaigouZhaopianView;
  private View chooseZdYhView;
  private View addAccountView;
  private View chooseTkeView;
  private View tvSavesubmitView;
  private View tvSubmitView;
  private View qiehuanListView;
  private View chooseCardDateView;
  private View chooseAccountDateView;
  private View chooseUserView;
  private View chooseDepartmentView;

  /**
   * Uses the activity window's decor view as the search root, so every id below must already be in
   * the activity's inflated content when this runs; any required lookup that finds nothing throws.
   */
  public PurchaseReturnConfirmAddOrderActivity_ViewBinding(PurchaseReturnConfirmAddOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view under source. Each required lookup throws if the id is missing, and each
   * cast throws if the view has the wrong class. The quoted description names the field or method
   * in that error, so a layout change that drops or retypes one of these ids fails here at bind
   * time rather than later.
   */
  public PurchaseReturnConfirmAddOrderActivity_ViewBinding(final PurchaseReturnConfirmAddOrderActivity target,
      View source) {
    this.target = target;

    target.top_tv = Utils.findRequiredViewAsType(source, R.id.top_tv, "field 'top_tv'", TextView.class);
    target.tvCkmc = Utils.findRequiredViewAsType(source, R.id.tv_ckmc, "field 'tvCkmc'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // A view that is both a field and a click target is first fetched untyped and then cast for
    // the field, so the same View instance can also take the listener and be remembered in
    // etRemarkView.
    View etRemark = Utils.findRequiredView(source, R.id.et_remark, "field 'etRemark' and method 'et_remark'");
    target.etRemark = Utils.castView(etRemark, R.id.et_remark, "field 'etRemark'", EditText.class);
    etRemarkView = etRemark;
    // DebouncingOnClickListener forwards onClick to doClick but drops taps that arrive before the
    // previous one has been processed, so a fast double tap calls et_remark() once.
    etRemark.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.et_remark();
      }
    });
    target.tvPanShangping = Utils.findRequiredViewAsType(source, R.id.tv_pan_shangping, "field 'tvPanShangping'", TextView.class);
    // This view, and most click targets after it, hands itself to onViewClicked, so that one
    // handler has to branch on the view it receives, for example on its id, to tell which control
    // was tapped.
    View tvJixuXuanzhe = Utils.findRequiredView(source, R.id.tv_jixu_xuanzhe, "field 'tvJixuXuanzhe' and method 'onViewClicked'");
    target.tvJixuXuanzhe = Utils.castView(tvJixuXuanzhe, R.id.tv_jixu_xuanzhe, "field 'tvJixuXuanzhe'", TextView.class);
    tvJixuXuanzheView = tvJixuXuanzhe;
    tvJixuXuanzhe.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // MyListView here and MyGridView below are the app's own view classes; the layout must declare
    // exactly these types for the casts to succeed.
    target.mlvContent = Utils.findRequiredViewAsType(source, R.id.mlv_content, "field 'mlvContent'", MyListView.class);
    View tvXuanzeGongyingshang = Utils.findRequiredView(source, R.id.tv_xuanze_gongyingshang, "field 'tvXuanzeGongyingshang' and method 'onViewClicked'");
    target.tvXuanzeGongyingshang = Utils.castView(tvXuanzeGongyingshang, R.id.tv_xuanze_gongyingshang, "field 'tvXuanzeGongyingshang'", TextView.class);
    tvXuanzeGongyingshangView = tvXuanzeGongyingshang;
    tvXuanzeGongyingshang.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View tvXuanzeJszh = Utils.findRequiredView(source, R.id.tv_xuanze_jszh, "field 'tvXuanzeJszh' and method 'onViewClicked'");
    target.tvXuanzeJszh = Utils.castView(tvXuanzeJszh, R.id.tv_xuanze_jszh, "field 'tvXuanzeJszh'", TextView.class);
    tvXuanzeJszhView = tvXuanzeJszh;
    tvXuanzeJszh.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View tvXinzenShangping = Utils.findRequiredView(source, R.id.tv_xinzen_shangping, "field 'tvXinzenShangping' and method 'onViewClicked'");
    target.tvXinzenShangping = Utils.castView(tvXinzenShangping, R.id.tv_xinzen_shangping, "field 'tvXinzenShangping'", TextView.class);
    tvXinzenShangpingView = tvXinzenShangping;
    tvXinzenShangping.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View tvSaomaCaigou = Utils.findRequiredView(source, R.id.tv_saoma_caigou, "field 'tvSaomaCaigou' and method 'onViewClicked'");
    target.tvSaomaCaigou = Utils.castView(tvSaomaCaigou, R.id.tv_saoma_caigou, "field 'tvSaomaCaigou'", TextView.class);
    tvSaomaCaigouView = tvSaomaCaigou;
    tvSaomaCaigou.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllMoneny = Utils.findRequiredViewAsType(source, R.id.tv_all_moneny, "field 'tvAllMoneny'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tv_card_date = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'tv_card_date'", TextView.class);
    target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.tv_all_youhui = Utils.findRequiredViewAsType(source, R.id.tv_all_youhui, "field 'tv_all_youhui'", TextView.class);
    // Cast to TextView, and its clicks call choose_zd_yh(), the same no-argument method that the
    // choose_zd_yh layout further down calls. Tapping either view runs the same action, and
    // because the method receives no view, it cannot tell which one was tapped.
    View etPriceDan = Utils.findRequiredView(source, R.id.et_price_dan, "field 'et_price_dan' and method 'choose_zd_yh'");
    target.et_price_dan = Utils.castView(etPriceDan, R.id.et_price_dan, "field 'et_price_dan'", TextView.class);
    etPriceDanView = etPriceDan;
    etPriceDan.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose_zd_yh();
      }
    });
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tv_all_th = Utils.findRequiredViewAsType(source, R.id.tv_all_th, "field 'tv_all_th'", TextView.class);
    target.etYishoukuanMoney = Utils.findRequiredViewAsType(source, R.id.et_yishoukuan_money, "field 'etYishoukuanMoney'", TextView.class);
    target.tv_shop_count = Utils.findRequiredViewAsType(source, R.id.tv_shop_count, "field 'tv_shop_count'", TextView.class);
    View ivAddImg = Utils.findRequiredView(source, R.id.iv_add_img, "field 'ivAddImg' and method 'onViewClicked'");
    target.ivAddImg = Utils.castView(ivAddImg, R.id.iv_add_img, "field 'ivAddImg'", ImageView.class);
    ivAddImgView = ivAddImg;
    ivAddImg.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View tvCaigouZhaopian = Utils.findRequiredView(source, R.id.tv_caigou_zhaopian, "field 'tvCaigouZhaopian' and method 'onViewClicked'");
    target.tvCaigouZhaopian = Utils.castView(tvCaigouZhaopian, R.id.tv_caigou_zhaopian, "field 'tvCaigouZhaopian'", TextView.class);
    tvCaigouZhaopianView = tvCaigouZhaopian;
    tvCaigouZhaopian.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvImg = Utils.findRequiredViewAsType(source, R.id.gv_img, "field 'gvImg'", MyGridView.class);
    target.choose_goods = Utils.findRequiredViewAsType(source, R.id.choose_goods, "field 'choose_goods'", LinearLayout.class);
    target.mTvOriginalTotal = Utils.findRequiredViewAsType(source, R.id.tv_original_total, "field 'mTvOriginalTotal'", TextView.class);
    // Looked up as the support-library RecyclerView, so the layout must use that class for this id
    // or the cast check fails.
    target.Settlementaccount = Utils.findRequiredViewAsType(source, R.id.Settlementaccount, "field 'Settlementaccount'", RecyclerView.class);
    target.arrow_img = Utils.findRequiredViewAsType(source, R.id.arrow_img, "field 'arrow_img'", ImageView.class);
    target.account_money_all = Utils.findRequiredViewAsType(source, R.id.account_money_all, "field 'account_money_all'", TextView.class);
    target.account_date = Utils.findRequiredViewAsType(source, R.id.account_date, "field 'account_date'", TextView.class);
    View chooseZdYh = Utils.findRequiredView(source, R.id.choose_zd_yh, "field 'choose_zd_yh' and method 'choose_zd_yh'");
    target.choose_zd_yh = Utils.castView(chooseZdYh, R.id.choose_zd_yh, "field 'choose_zd_yh'", RelativeLayout.class);
    chooseZdYhView = chooseZdYh;
    chooseZdYh.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose_zd_yh();
      }
    });
    target.zhekouall_layout = Utils.findRequiredViewAsType(source, R.id.zhekouall_layout, "field 'zhekouall_layout'", RelativeLayout.class);
    // From here on the views bind only a method: the activity gets no field for them. The local
    // view is reused for each one, and the matching field of this object is the only lasting
    // reference, which unbind() needs.
    View view = Utils.findRequiredView(source, R.id.add_account, "method 'add_account'");
    addAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add_account();
      }
    });
    // Like add_account(), choose_tke() takes no argument, so only this view triggers it and
    // nothing needs to be passed along.
    view = Utils.findRequiredView(source, R.id.choose_tke, "method 'choose_tke'");
    chooseTkeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose_tke();
      }
    });
    // The views from here to the end all go to onViewClicked with the clicked view, sharing the
    // single handler used by the field-bound views above.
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
    view = Utils.findRequiredView(source, R.id.qiehuan_list, "method 'onViewClicked'");
    qiehuanListView = view;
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
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the check and the clearing work on
    // one snapshot. A second unbind() finds null and throws IllegalStateException instead of
    // touching the views again.
    PurchaseReturnConfirmAddOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field on the activity so it stops referencing the view hierarchy; activity
    // code that touches these fields after unbind() would get a NullPointerException.
    target.top_tv = null;
    target.tvCkmc = null;
    target.tvRemark = null;
    target.etRemark = null;
    target.tvPanShangping = null;
    target.tvJixuXuanzhe = null;
    target.mlvContent = null;
    target.tvXuanzeGongyingshang = null;
    target.tvXuanzeJszh = null;
    target.tvXinzenShangping = null;
    target.tvSaomaCaigou = null;
    target.tvAllMoneny = null;
    target.etPrice = null;
    target.tv_card_date = null;
    target.tv_customer = null;
    target.tv_department = null;
    target.tv_all_youhui = null;
    target.et_price_dan = null;
    target.tvAll = null;
    target.tv_all_th = null;
    target.etYishoukuanMoney = null;
    target.tv_shop_count = null;
    target.ivAddImg = null;
    target.tvCaigouZhaopian = null;
    target.gvImg = null;
    target.choose_goods = null;
    target.mTvOriginalTotal = null;
    target.Settlementaccount = null;
    target.arrow_img = null;
    target.account_money_all = null;
    target.account_date = null;
    target.choose_zd_yh = null;
    target.zhekouall_layout = null;

    // Removing each listener breaks the chain from view to anonymous listener to activity. Neither
    // this step nor the field clearing above reads what the other changes, so their order does not
    // matter. Each stored view is then nulled so this binding object holds no views either.
    etRemarkView.setOnClickListener(null);
    etRemarkView = null;
    tvJixuXuanzheView.setOnClickListener(null);
    tvJixuXuanzheView = null;
    tvXuanzeGongyingshangView.setOnClickListener(null);
    tvXuanzeGongyingshangView = null;
    tvXuanzeJszhView.setOnClickListener(null);
    tvXuanzeJszhView = null;
    tvXinzenShangpingView.setOnClickListener(null);
    tvXinzenShangpingView = null;
    tvSaomaCaigouView.setOnClickListener(null);
    tvSaomaCaigouView = null;
    etPriceDanView.setOnClickListener(null);
    etPriceDanView = null;
    ivAddImgView.setOnClickListener(null);
    ivAddImgView = null;
    tvCaigouZhaopianView.setOnClickListener(null);
    tvCaigouZhaopianView = null;
    chooseZdYhView.setOnClickListener(null);
    chooseZdYhView = null;
    addAccountView.setOnClickListener(null);
    addAccountView = null;
    chooseTkeView.setOnClickListener(null);
    chooseTkeView = null;
    tvSavesubmitView.setOnClickListener(null);
    tvSavesubmitView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    qiehuanListView.setOnClickListener(null);
    qiehuanListView = null;
    chooseCardDateView.setOnClickListener(null);
    chooseCardDateView = null;
    chooseAccountDateView.setOnClickListener(null);
    chooseAccountDateView = null;
    chooseUserView.setOnClickListener(null);
    chooseUserView = null;
    chooseDepartmentView.setOnClickListener(null);
    chooseDepartmentView = null;
  }
}
