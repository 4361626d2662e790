/*
 * Binds views from an AddProductInformationActivity layout to the activity's fields and routes
 * clicks on twelve of them to the activity's single onViewClicked(View) method, in the ButterKnife
 * Unbinder form. The two-argument constructor walks the layout once, looking up each view by
 * resource id under the given root, casting it to the field's widget type and attaching a
 * debouncing listener where a handler is wanted. Each clickable view is also kept in a private
 * field so that unbind, which may run only once, can null every activity field and detach every
 * listener.
 */
package com.tellarix.app.commodity.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.layout.AutoFlowLayout;

/**
 * Holds just the state needed to undo the binding: the target and the twelve views that received
 * listeners; views bound without a handler need no entry here because unbind only nulls their
 * activity fields.
 */
public class AddProductInformationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the sign that bindings were
   * already cleared and refuses a second call.
   */
  private AddProductInformationActivity target;

  /**
   * Clickable views in binding order, kept only so unbind can remove their listeners; three of
   * them, tvLijiFabuView, tvAddShangpinpinpaiView and tvAddFenleiView, have no matching activity
   * field.
   */
  private View tvShangpinFenleiView;
  private View tvShangchengFenleiView;
  private View tvChoiceShangpinpinpaiView;
  private View tvChoiceJiliangdanweiView;
  private View tvLijiFabuTwoView;
  private View llBaozhangshuomingView;
  private View llBaoyouguizheView;
  private View tvTianjiaImgView;
  private View llWuliuguizheView;
  private View tvLijiFabuView;
  private View tvAddShangpinpinpaiView;
  private View tvAddFenleiView;

  /**
   * Form for binding from inside the activity itself: the window's decor view becomes the search
   * root, so the content layout must already be set before this runs or the required lookups fail.
   */
  public AddProductInformationActivity_ViewBinding(AddProductInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: findRequiredView throws IllegalStateException when an id is
   * absent under source, and castView throws when the view is not the expected class, naming the
   * field from the description string. Because the steps run in order, a failure leaves earlier
   * fields assigned and later ones unset, and no Unbinder is returned.
   */
  public AddProductInformationActivity_ViewBinding(final AddProductInformationActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, carrying the found View from lookup to cast, to the private
    // field and to setOnClickListener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_shangpin_fenlei, "field 'tvShangpinFenlei' and method 'onViewClicked'");
    // The cast follows the untyped lookup so the same View reference can go both into the typed
    // activity field and into the private field used for listener removal.
    target.tvShangpinFenlei = Utils.castView(view, R.id.tv_shangpin_fenlei, "field 'tvShangpinFenlei'", TextView.class);
    tvShangpinFenleiView = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables clicking
    // after a handled one, so a fast double tap calls onViewClicked once. The anonymous class
    // captures the final target parameter, which is why unbind has to detach it later.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners forward to this same method, so onViewClicked must branch on the id
        // of p0 to tell the views apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shangcheng_fenlei, "field 'tvShangchengFenlei' and method 'onViewClicked'");
    target.tvShangchengFenlei = Utils.castView(view, R.id.tv_shangcheng_fenlei, "field 'tvShangchengFenlei'", TextView.class);
    tvShangchengFenleiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no handler use findRequiredViewAsType, which looks up and casts in one call; no
    // private View is kept because unbind only needs to null the activity field.
    target.etShangpinbianma = Utils.findRequiredViewAsType(source, R.id.et_shangpinbianma, "field 'etShangpinbianma'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_choice_shangpinpinpai, "field 'tvChoiceShangpinpinpai' and method 'onViewClicked'");
    target.tvChoiceShangpinpinpai = Utils.castView(view, R.id.tv_choice_shangpinpinpai, "field 'tvChoiceShangpinpinpai'", TextView.class);
    tvChoiceShangpinpinpaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etShangpinmingchen = Utils.findRequiredViewAsType(source, R.id.et_shangpinmingchen, "field 'etShangpinmingchen'", EditText.class);
    target.etShangpinguige = Utils.findRequiredViewAsType(source, R.id.et_shangpinguige, "field 'etShangpinguige'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_choice_jiliangdanwei, "field 'tvChoiceJiliangdanwei' and method 'onViewClicked'");
    target.tvChoiceJiliangdanwei = Utils.castView(view, R.id.tv_choice_jiliangdanwei, "field 'tvChoiceJiliangdanwei'", TextView.class);
    tvChoiceJiliangdanweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edZhibao = Utils.findRequiredViewAsType(source, R.id.ed_zhibao, "field 'edZhibao'", EditText.class);
    target.edShangpinzhongliang = Utils.findRequiredViewAsType(source, R.id.ed_shangpinzhongliang, "field 'edShangpinzhongliang'", EditText.class);
    target.edShangpinjinzhongliang = Utils.findRequiredViewAsType(source, R.id.ed_shangpinjinzhongliang, "field 'edShangpinjinzhongliang'", EditText.class);
    target.edTijiChang = Utils.findRequiredViewAsType(source, R.id.ed_tiji_chang, "field 'edTijiChang'", EditText.class);
    target.edTijiKuan = Utils.findRequiredViewAsType(source, R.id.ed_tiji_kuan, "field 'edTijiKuan'", EditText.class);
    target.edTijiGao = Utils.findRequiredViewAsType(source, R.id.ed_tiji_gao, "field 'edTijiGao'", EditText.class);
    target.edYuanchangdi = Utils.findRequiredViewAsType(source, R.id.ed_yuanchangdi, "field 'edYuanchangdi'", EditText.class);
    // These price inputs share their names with the String fields of RCommodityModelBean:
    // shop_price, dealer_price, agent_one_price, agent_two_price and, below, purchase_price.
    target.shop_price = Utils.findRequiredViewAsType(source, R.id.shop_price, "field 'shop_price'", EditText.class);
    target.dealer_price = Utils.findRequiredViewAsType(source, R.id.dealer_price, "field 'dealer_price'", EditText.class);
    target.agent_two_price = Utils.findRequiredViewAsType(source, R.id.agent_two_price, "field 'agent_two_price'", EditText.class);
    target.agent_one_price = Utils.findRequiredViewAsType(source, R.id.agent_one_price, "field 'agent_one_price'", EditText.class);
    target.goods_origin_sn = Utils.findRequiredViewAsType(source, R.id.goods_origin_sn, "field 'goods_origin_sn'", EditText.class);
    target.name_extend = Utils.findRequiredViewAsType(source, R.id.name_extend, "field 'name_extend'", EditText.class);
    target.vcode_extend = Utils.findRequiredViewAsType(source, R.id.vcode_extend, "field 'vcode_extend'", EditText.class);
    target.oem_code_extend = Utils.findRequiredViewAsType(source, R.id.oem_code_extend, "field 'oem_code_extend'", EditText.class);
    // Container layouts are bound as plain LinearLayouts with no listener, so clicks on them reach
    // no handler set up here.
    target.llShangchengFenlei = Utils.findRequiredViewAsType(source, R.id.ll_shangcheng_fenlei, "field 'llShangchengFenlei'", LinearLayout.class);
    target.purchase_price = Utils.findRequiredViewAsType(source, R.id.purchase_price, "field 'purchase_price'", EditText.class);
    target.price_layout = Utils.findRequiredViewAsType(source, R.id.price_layout, "field 'price_layout'", LinearLayout.class);
    target.ll_more_info = Utils.findRequiredViewAsType(source, R.id.ll_more_info, "field 'll_more_info'", LinearLayout.class);
    target.only_btn = Utils.findRequiredViewAsType(source, R.id.only_btn, "field 'only_btn'", LinearLayout.class);
    target.all_btn = Utils.findRequiredViewAsType(source, R.id.all_btn, "field 'all_btn'", LinearLayout.class);
    // This view is stored in an activity field as well as given a listener, unlike tv_liji_fabu
    // further down, which gets only the listener.
    view = Utils.findRequiredView(source, R.id.tv_liji_fabu_two, "field 'tv_liji_fabu_two' and method 'onViewClicked'");
    target.tv_liji_fabu_two = Utils.castView(view, R.id.tv_liji_fabu_two, "field 'tv_liji_fabu_two'", TextView.class);
    tvLijiFabuTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.warehouse_layout = Utils.findRequiredViewAsType(source, R.id.warehouse_layout, "field 'warehouse_layout'", LinearLayout.class);
    // Both flow containers are the app's AutoFlowLayout; the type check makes a layout that puts
    // another ViewGroup at fl_cangku or fl_cangku_price fail here at bind time.
    target.flCangku = Utils.findRequiredViewAsType(source, R.id.fl_cangku, "field 'flCangku'", AutoFlowLayout.class);
    target.warehouse_layout_price = Utils.findRequiredViewAsType(source, R.id.warehouse_layout_price, "field 'warehouse_layout_price'", LinearLayout.class);
    target.fl_cangku_price = Utils.findRequiredViewAsType(source, R.id.fl_cangku_price, "field 'fl_cangku_price'", AutoFlowLayout.class);
    target.shangjia_fenlei_layout = Utils.findRequiredViewAsType(source, R.id.shangjia_fenlei_layout, "field 'shangjia_fenlei_layout'", LinearLayout.class);
    target.shangpin_guige_layout = Utils.findRequiredViewAsType(source, R.id.shangpin_guige_layout, "field 'shangpin_guige_layout'", LinearLayout.class);
    target.pinpai_layout = Utils.findRequiredViewAsType(source, R.id.pinpai_layout, "field 'pinpai_layout'", LinearLayout.class);
    target.cankao_chengben_layout = Utils.findRequiredViewAsType(source, R.id.cankao_chengben_layout, "field 'cankao_chengben_layout'", LinearLayout.class);
    target.yiji_jiage_layout = Utils.findRequiredViewAsType(source, R.id.yiji_jiage_layout, "field 'yiji_jiage_layout'", LinearLayout.class);
    target.erji_jiage_layout = Utils.findRequiredViewAsType(source, R.id.erji_jiage_layout, "field 'erji_jiage_layout'", LinearLayout.class);
    target.sanji_jiage_layout = Utils.findRequiredViewAsType(source, R.id.sanji_jiage_layout, "field 'sanji_jiage_layout'", LinearLayout.class);
    target.lsj_layout = Utils.findRequiredViewAsType(source, R.id.lsj_layout, "field 'lsj_layout'", LinearLayout.class);
    target.zhibao_layout = Utils.findRequiredViewAsType(source, R.id.zhibao_layout, "field 'zhibao_layout'", LinearLayout.class);
    target.yuanchandi_layout = Utils.findRequiredViewAsType(source, R.id.yuanchandi_layout, "field 'yuanchandi_layout'", LinearLayout.class);
    target.yuanjianhao_layout = Utils.findRequiredViewAsType(source, R.id.yuanjianhao_layout, "field 'yuanjianhao_layout'", LinearLayout.class);
    target.kuozhan_layout = Utils.findRequiredViewAsType(source, R.id.kuozhan_layout, "field 'kuozhan_layout'", LinearLayout.class);
    target.kuozhan_yuanchang_layout = Utils.findRequiredViewAsType(source, R.id.kuozhan_yuanchang_layout, "field 'kuozhan_yuanchang_layout'", LinearLayout.class);
    target.oem_layout = Utils.findRequiredViewAsType(source, R.id.oem_layout, "field 'oem_layout'", LinearLayout.class);
    target.zhonglian_layout = Utils.findRequiredViewAsType(source, R.id.zhonglian_layout, "field 'zhonglian_layout'", LinearLayout.class);
    target.jhl_layout = Utils.findRequiredViewAsType(source, R.id.jhl_layout, "field 'jhl_layout'", LinearLayout.class);
    target.tiji_layout = Utils.findRequiredViewAsType(source, R.id.tiji_layout, "field 'tiji_layout'", LinearLayout.class);
    target.online_min_buy_num_layout = Utils.findRequiredViewAsType(source, R.id.online_min_buy_num_layout, "field 'online_min_buy_num_layout'", LinearLayout.class);
    target.online_min_buy_num = Utils.findRequiredViewAsType(source, R.id.online_min_buy_num, "field 'online_min_buy_num'", EditText.class);
    // Whole rows are clickable here: the LinearLayout itself receives the listener, while its text
    // view baozhang_tv is bound separately below without one.
    view = Utils.findRequiredView(source, R.id.ll_baozhangshuoming, "field 'll_baozhangshuoming' and method 'onViewClicked'");
    target.ll_baozhangshuoming = Utils.castView(view, R.id.ll_baozhangshuoming, "field 'll_baozhangshuoming'", LinearLayout.class);
    llBaozhangshuomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baoyouguizhe, "field 'll_baoyouguizhe' and method 'onViewClicked'");
    target.ll_baoyouguizhe = Utils.castView(view, R.id.ll_baoyouguizhe, "field 'll_baoyouguizhe'", LinearLayout.class);
    llBaoyouguizheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baozhang_tv = Utils.findRequiredViewAsType(source, R.id.baozhang_tv, "field 'baozhang_tv'", TextView.class);
    target.baoyou_tv = Utils.findRequiredViewAsType(source, R.id.baoyou_tv, "field 'baoyou_tv'", TextView.class);
    target.img_index = Utils.findRequiredViewAsType(source, R.id.img_index, "field 'img_index'", ImageView.class);
    target.show_img = Utils.findRequiredViewAsType(source, R.id.show_img, "field 'show_img'", LinearLayout.class);
    target.no_img_show = Utils.findRequiredViewAsType(source, R.id.no_img_show, "field 'no_img_show'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tianjia_img, "field 'tv_tianjia_img' and method 'onViewClicked'");
    // This id is cast to LinearLayout, not TextView, so the layout must declare a LinearLayout or
    // a subclass at tv_tianjia_img.
    target.tv_tianjia_img = Utils.castView(view, R.id.tv_tianjia_img, "field 'tv_tianjia_img'", LinearLayout.class);
    tvTianjiaImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pack_num = Utils.findRequiredViewAsType(source, R.id.pack_num, "field 'pack_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_wuliuguizhe, "field 'll_wuliuguizhe' and method 'onViewClicked'");
    target.ll_wuliuguizhe = Utils.castView(view, R.id.ll_wuliuguizhe, "field 'll_wuliuguizhe'", LinearLayout.class);
    llWuliuguizheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wuliu_tv = Utils.findRequiredViewAsType(source, R.id.wuliu_tv, "field 'wuliu_tv'", TextView.class);
    target.et_shangpinmingchen_en = Utils.findRequiredViewAsType(source, R.id.et_shangpinmingchen_en, "field 'et_shangpinmingchen_en'", EditText.class);
    // The last three clickable views get a listener but no activity field, so the description
    // string names only the method and the View lives on only in the private field.
    view = Utils.findRequiredView(source, R.id.tv_liji_fabu, "method 'onViewClicked'");
    tvLijiFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_shangpinpinpai, "method 'onViewClicked'");
    tvAddShangpinpinpaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_fenlei, "method 'onViewClicked'");
    tvAddFenleiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the activity and its views; it may be called once, since a second call throws.
   */
  @Override
  public void unbind() {
    // Copied into a local before this.target is cleared so the rest of the method can still reach
    // the activity.
    AddProductInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, which makes any later call fail at the null check above.
    this.target = null;

    // Nulls each activity field the constructor assigned, so the activity keeps no references into
    // the view hierarchy after unbind; code that reads these fields afterwards gets null.
    target.tvShangpinFenlei = null;
    target.tvShangchengFenlei = null;
    target.etShangpinbianma = null;
    target.tvChoiceShangpinpinpai = null;
    target.etShangpinmingchen = null;
    target.etShangpinguige = null;
    target.tvChoiceJiliangdanwei = null;
    target.edZhibao = null;
    target.edShangpinzhongliang = null;
    target.edShangpinjinzhongliang = null;
    target.edTijiChang = null;
    target.edTijiKuan = null;
    target.edTijiGao = null;
    target.edYuanchangdi = null;
    target.shop_price = null;
    target.dealer_price = null;
    target.agent_two_price = null;
    target.agent_one_price = null;
    target.goods_origin_sn = null;
    target.name_extend = null;
    target.vcode_extend = null;
    target.oem_code_extend = null;
    target.llShangchengFenlei = null;
    target.purchase_price = null;
    target.price_layout = null;
    target.ll_more_info = null;
    target.only_btn = null;
    target.all_btn = null;
    target.tv_liji_fabu_two = null;
    target.warehouse_layout = null;
    target.flCangku = null;
    target.warehouse_layout_price = null;
    target.fl_cangku_price = null;
    target.shangjia_fenlei_layout = null;
    target.shangpin_guige_layout = null;
    target.pinpai_layout = null;
    target.cankao_chengben_layout = null;
    target.yiji_jiage_layout = null;
    target.erji_jiage_layout = null;
    target.sanji_jiage_layout = null;
    target.lsj_layout = null;
    target.zhibao_layout = null;
    target.yuanchandi_layout = null;
    target.yuanjianhao_layout = null;
    target.kuozhan_layout = null;
    target.kuozhan_yuanchang_layout = null;
    target.oem_layout = null;
    target.zhonglian_layout = null;
    target.jhl_layout = null;
    target.tiji_layout = null;
    target.online_min_buy_num_layout = null;
    target.online_min_buy_num = null;
    target.ll_baozhangshuoming = null;
    target.ll_baoyouguizhe = null;
    target.baozhang_tv = null;
    target.baoyou_tv = null;
    target.img_index = null;
    target.show_img = null;
    target.no_img_show = null;
    target.tv_tianjia_img = null;
    target.pack_num = null;
    target.ll_wuliuguizhe = null;
    target.wuliu_tv = null;
    target.et_shangpinmingchen_en = null;

    // Removing listeners matters because each anonymous listener captures the activity, so a view
    // still holding one would keep the activity reachable. Each private field is then nulled,
    // leaving this object holding no views.
    tvShangpinFenleiView.setOnClickListener(null);
    tvShangpinFenleiView = null;
    tvShangchengFenleiView.setOnClickListener(null);
    tvShangchengFenleiView = null;
    tvChoiceShangpinpinpaiView.setOnClickListener(null);
    tvChoiceShangpinpinpaiView = null;
    tvChoiceJiliangdanweiView.setOnClickListener(null);
    tvChoiceJiliangdanweiView = null;
    tvLijiFabuTwoView.setOnClickListener(null);
    tvLijiFabuTwoView = null;
    llBaozhangshuomingView.setOnClickListener(null);
    llBaozhangshuomingView = null;
    llBaoyouguizheView.setOnClickListener(null);
    llBaoyouguizheView = null;
    tvTianjiaImgView.setOnClickListener(null);
    tvTianjiaImgView = null;
    llWuliuguizheView.setOnClickListener(null);
    llWuliuguizheView = null;
    // These last three views were found only for their listeners, so detaching the listener and
    // dropping the private reference is all the cleanup they need.
    tvLijiFabuView.setOnClickListener(null);
    tvLijiFabuView = null;
    tvAddShangpinpinpaiView.setOnClickListener(null);
    tvAddShangpinpinpaiView = null;
    tvAddFenleiView.setOnClickListener(null);
    tvAddFenleiView = null;
  }
}
