/*
 * Wires the views of a CommodityAddActivityNew window into that activity's fields and attaches
 * click listeners, then undoes both on request. The constructor looks up each view by id under a
 * root view and assigns it to a target field. For clickable views it also keeps the view in a
 * private field of this binder and installs a debounced listener that calls back into the
 * activity. unbind() reverses this: it drops the target, nulls the target fields the constructor
 * set and detaches each stored listener. The constructor needs the layout already inflated, and
 * unbind() may run only once per binder.
 */
package com.tellarix.app.commodity.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

/**
 * Holds the activity only between construction and unbind(), so that a second unbind() can be
 * detected and no reference to the activity outlives the bindings.
 */
public class CommodityAddActivityNew_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which sets it to null; that null is the signal that
   * the bindings are already cleared.
   */
  private CommodityAddActivityNew target;

  /**
   * Each field from here down keeps a view that got a click listener. unbind() needs these to
   * detach the listeners. Views that are bound only as target fields are not kept here, because
   * they get no listener.
   */
  private View cangkuModel1View;
  private View addcangkuModel1View;
  private View cangkuModel2View;
  private View addcangkuModel2View;
  private View shangpinFenleiView;
  private View shangchengFenleiView;
  private View addShangpinpinpaiView;
  private View choiceShangpinpinpaiView;
  private View choiceJiliangdanweiView;
  private View shangpinShowView;
  private View choseKuquView;
  private View choseKuqu2View;
  private View liJiFabuView;
  private View tianjiaImgView;

  /**
   * Binds against the activity's own window by using its decor view as the search root. Call it
   * only after the activity has set its content view; otherwise the first required lookup finds
   * nothing and throws.
   */
  public CommodityAddActivityNew_ViewBinding(CommodityAddActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup against source, so source must contain all the listed ids. A single
   * missing id or wrong view class stops binding with an exception, and fields bound before that
   * point stay set on the target.
   */
  public CommodityAddActivityNew_ViewBinding(final CommodityAddActivityNew target, View source) {
    this.target = target;

    // The quoted text only names the field in the exception message raised when the id is absent
    // or the view is not a RadioGroup. It has no effect when binding succeeds.
    target.rgMoshi = Utils.findRequiredViewAsType(source, R.id.rg_moshi, "field 'rgMoshi'", RadioGroup.class);
    target.rbJianyiMoshi = Utils.findRequiredViewAsType(source, R.id.rb_jianyi_moshi, "field 'rbJianyiMoshi'", RadioButton.class);
    target.rbZuanyeMoshi = Utils.findRequiredViewAsType(source, R.id.rb_zuanye_moshi, "field 'rbZuanyeMoshi'", RadioButton.class);
    // One local is reused for every view that needs both a field and a listener. It is reassigned
    // before each use, so no listener ever sees a stale view.
    View view;
    // The two-step pattern starts here: findRequiredView fetches the view untyped so it can be
    // stored for unbind(), then castView checks that it is a TextView before assigning the field.
    // The message mentions both the field and the method because a failure affects both.
    view = Utils.findRequiredView(source, R.id.tv_cangku_model1, "field 'tvCangkuModel1' and method 'onViewClicked'");
    target.tvCangkuModel1 = Utils.castView(view, R.id.tv_cangku_model1, "field 'tvCangkuModel1'", TextView.class);
    cangkuModel1View = view;
    // DebouncingOnClickListener drops a click that arrives while a previous debounced click is
    // still being processed. Rapid repeat taps on any of these views therefore reach the activity
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so one onViewClicked in the activity receives clicks
        // from many different views; any per-view behaviour there depends on the view it is given.
        target.onViewClicked(p0);
      }
    });
    target.etKucunModel1 = Utils.findRequiredViewAsType(source, R.id.et_kucun_model1, "field 'etKucunModel1'", EditText.class);
    target.goods_number = Utils.findRequiredViewAsType(source, R.id.goods_number, "field 'goods_number'", EditText.class);
    target.etKuweiModel1 = Utils.findRequiredViewAsType(source, R.id.et_kuwei_model1, "field 'etKuweiModel1'", EditText.class);
    target.etJiageModel1 = Utils.findRequiredViewAsType(source, R.id.et_jiage_model1, "field 'etJiageModel1'", EditText.class);
    target.etChengbenjiaModel1 = Utils.findRequiredViewAsType(source, R.id.et_chengbenjia_model1, "field 'etChengbenjiaModel1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_addcangku_model1, "field 'tvAddcangkuModel1' and method 'onViewClicked'");
    target.tvAddcangkuModel1 = Utils.castView(view, R.id.tv_addcangku_model1, "field 'tvAddcangkuModel1'", TextView.class);
    addcangkuModel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExpalinModel1 = Utils.findRequiredViewAsType(source, R.id.tv_expalin_model1, "field 'tvExpalinModel1'", TextView.class);
    // The field name has no suffix while the id ends in 1; the next three lines pair ids and
    // fields the same way with their own suffixes. Going by the ids, mCbOffline and mCbOnline
    // belong to the first set of checkboxes and the ones ending in 2 to the second.
    target.mCbOffline = Utils.findRequiredViewAsType(source, R.id.cb_offline1, "field 'mCbOffline'", CheckBox.class);
    target.mCbOnline = Utils.findRequiredViewAsType(source, R.id.cb_online1, "field 'mCbOnline'", CheckBox.class);
    target.mCbOffline2 = Utils.findRequiredViewAsType(source, R.id.cb_offline2, "field 'mCbOffline2'", CheckBox.class);
    target.mCbOnline2 = Utils.findRequiredViewAsType(source, R.id.cb_online2, "field 'mCbOnline2'", CheckBox.class);
    target.ll_model_1 = Utils.findRequiredViewAsType(source, R.id.ll_model_1, "field 'll_model_1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cangku_model2, "field 'tvCangkuModel2' and method 'onViewClicked'");
    target.tvCangkuModel2 = Utils.castView(view, R.id.tv_cangku_model2, "field 'tvCangkuModel2'", TextView.class);
    cangkuModel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etKucunModel2 = Utils.findRequiredViewAsType(source, R.id.et_kucun_model2, "field 'etKucunModel2'", EditText.class);
    target.goods_number2 = Utils.findRequiredViewAsType(source, R.id.goods_number2, "field 'goods_number2'", EditText.class);
    target.etKuweiModel2 = Utils.findRequiredViewAsType(source, R.id.et_kuwei_model2, "field 'etKuweiModel2'", EditText.class);
    target.etLsjModel2 = Utils.findRequiredViewAsType(source, R.id.et_lsj_model2, "field 'etLsjModel2'", EditText.class);
    target.etZsjModel2 = Utils.findRequiredViewAsType(source, R.id.et_zsj_model2, "field 'etZsjModel2'", EditText.class);
    target.etYjjxsjModel2 = Utils.findRequiredViewAsType(source, R.id.et_yjjxsj_model2, "field 'etYjjxsjModel2'", EditText.class);
    target.etEjjxsjModel2 = Utils.findRequiredViewAsType(source, R.id.et_ejjxsj_model2, "field 'etEjjxsjModel2'", EditText.class);
    target.etScjModel2 = Utils.findRequiredViewAsType(source, R.id.et_scj_model2, "field 'etScjModel2'", EditText.class);
    target.etCgjModel2 = Utils.findRequiredViewAsType(source, R.id.et_cgj_model2, "field 'etCgjModel2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_addcangku_model2, "field 'tvAddcangkuModel2' and method 'onViewClicked'");
    target.tvAddcangkuModel2 = Utils.castView(view, R.id.tv_addcangku_model2, "field 'tvAddcangkuModel2'", TextView.class);
    addcangkuModel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExpalinModel2 = Utils.findRequiredViewAsType(source, R.id.tv_expalin_model2, "field 'tvExpalinModel2'", TextView.class);
    // Bound after the model-2 fields even though it carries a model-1 name. The lookups do not
    // depend on one another, so order only decides which missing id is reported first.
    target.tvQccbModel1 = Utils.findRequiredViewAsType(source, R.id.tv_qccb_1, "field 'tvQccbModel1'", TextView.class);
    target.ll_model_2 = Utils.findRequiredViewAsType(source, R.id.ll_model_2, "field 'll_model_2'", LinearLayout.class);
    target.tvQccbModel2 = Utils.findRequiredViewAsType(source, R.id.tv_qccb_2, "field 'tvQccbModel2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shangpin_fenlei, "field 'tvShangpinFenlei' and method 'onViewClicked'");
    target.tvShangpinFenlei = Utils.castView(view, R.id.tv_shangpin_fenlei, "field 'tvShangpinFenlei'", TextView.class);
    shangpinFenleiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This LinearLayout is bound without a listener, unlike the TextView bound right after it, so
    // clicks on the layout itself are not routed to the activity by this binder.
    target.llShangchengFenlei = Utils.findRequiredViewAsType(source, R.id.ll_shangcheng_fenlei, "field 'llShangchengFenlei'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shangcheng_fenlei, "field 'tvShangchengFenlei' and method 'onViewClicked'");
    target.tvShangchengFenlei = Utils.castView(view, R.id.tv_shangcheng_fenlei, "field 'tvShangchengFenlei'", TextView.class);
    shangchengFenleiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etShangpinbianma = Utils.findRequiredViewAsType(source, R.id.et_shangpinbianma, "field 'etShangpinbianma'", EditText.class);
    target.etShangpinmingchen = Utils.findRequiredViewAsType(source, R.id.et_shangpinmingchen, "field 'etShangpinmingchen'", EditText.class);
    target.etShangpinguige = Utils.findRequiredViewAsType(source, R.id.et_shangpinguige, "field 'etShangpinguige'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_shangpinpinpai, "field 'tvAddShangpinpinpai' and method 'onViewClicked'");
    target.tvAddShangpinpinpai = Utils.castView(view, R.id.tv_add_shangpinpinpai, "field 'tvAddShangpinpinpai'", TextView.class);
    addShangpinpinpaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choice_shangpinpinpai, "field 'tvChoiceShangpinpinpai' and method 'onViewClicked'");
    target.tvChoiceShangpinpinpai = Utils.castView(view, R.id.tv_choice_shangpinpinpai, "field 'tvChoiceShangpinpinpai'", TextView.class);
    choiceShangpinpinpaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choice_jiliangdanwei, "field 'tvChoiceJiliangdanwei' and method 'onViewClicked'");
    target.tvChoiceJiliangdanwei = Utils.castView(view, R.id.tv_choice_jiliangdanwei, "field 'tvChoiceJiliangdanwei'", TextView.class);
    choiceJiliangdanweiView = view;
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
    target.llMoreInfo = Utils.findRequiredViewAsType(source, R.id.ll_more_info, "field 'llMoreInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shangpin_show, "field 'tvShangpinShow' and method 'onViewClicked'");
    target.tvShangpinShow = Utils.castView(view, R.id.tv_shangpin_show, "field 'tvShangpinShow'", TextView.class);
    shangpinShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbTongbu = Utils.findRequiredViewAsType(source, R.id.cb_tongbu, "field 'cbTongbu'", CheckBox.class);
    target.commodity_cbj_1 = Utils.findRequiredViewAsType(source, R.id.commodity_cbj_1, "field 'commodity_cbj_1'", LinearLayout.class);
    target.commodity_cbj_2 = Utils.findRequiredViewAsType(source, R.id.commodity_cbj_2, "field 'commodity_cbj_2'", LinearLayout.class);
    // Unlike the other clickable views, this one is routed to a dedicated method, choose_kuqu(),
    // which is called without the clicked view, so that method cannot tell which view triggered
    // it.
    view = Utils.findRequiredView(source, R.id.choose_kuqu, "field 'choose_kuqu' and method 'choose_kuqu'");
    target.choose_kuqu = Utils.castView(view, R.id.choose_kuqu, "field 'choose_kuqu'", TextView.class);
    choseKuquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures target, a final constructor parameter. The view therefore keeps a
        // reference to the activity until unbind() removes the listener.
        target.choose_kuqu();
      }
    });
    // Same arrangement as the view above, but routed to choose_kuqu2(); the two are separate
    // methods rather than one handler that receives the view.
    view = Utils.findRequiredView(source, R.id.choose_kuqu2, "field 'choose_kuqu2' and method 'choose_kuqu2'");
    target.choose_kuqu2 = Utils.castView(view, R.id.choose_kuqu2, "field 'choose_kuqu2'", TextView.class);
    choseKuqu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose_kuqu2();
      }
    });
    target.mallinventory = Utils.findRequiredViewAsType(source, R.id.mallinventory, "field 'mallinventory'", LinearLayout.class);
    target.mallinventory2 = Utils.findRequiredViewAsType(source, R.id.mallinventory2, "field 'mallinventory2'", LinearLayout.class);
    // Bound for its click only: the message names no field, and nothing is assigned on the target.
    // Only this binder's field keeps the view, so unbind() can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_liji_fabu, "method 'onViewClicked'");
    liJiFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Also bound for its click only, with no target field, and routed to the shared onViewClicked
    // like most other clickable views.
    view = Utils.findRequiredView(source, R.id.tv_tianjia_img, "method 'onViewClicked'");
    tianjiaImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken so the target's fields can still be cleared after this.target has been
    // set to null.
    CommodityAddActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that any later call, even one made after an exception
    // below, sees null and throws instead of clearing twice.
    this.target = null;

    // Resets every target field that the constructor assigned, in the same order. After this,
    // activity code that reads these fields gets null rather than a view from the old layout.
    target.rgMoshi = null;
    target.rbJianyiMoshi = null;
    target.rbZuanyeMoshi = null;
    target.tvCangkuModel1 = null;
    target.etKucunModel1 = null;
    target.goods_number = null;
    target.etKuweiModel1 = null;
    target.etJiageModel1 = null;
    target.etChengbenjiaModel1 = null;
    target.tvAddcangkuModel1 = null;
    target.tvExpalinModel1 = null;
    target.mCbOffline = null;
    target.mCbOnline = null;
    target.mCbOffline2 = null;
    target.mCbOnline2 = null;
    target.ll_model_1 = null;
    target.tvCangkuModel2 = null;
    target.etKucunModel2 = null;
    target.goods_number2 = null;
    target.etKuweiModel2 = null;
    target.etLsjModel2 = null;
    target.etZsjModel2 = null;
    target.etYjjxsjModel2 = null;
    target.etEjjxsjModel2 = null;
    target.etScjModel2 = null;
    target.etCgjModel2 = null;
    target.tvAddcangkuModel2 = null;
    target.tvExpalinModel2 = null;
    target.tvQccbModel1 = null;
    target.ll_model_2 = null;
    target.tvQccbModel2 = null;
    target.tvShangpinFenlei = null;
    target.llShangchengFenlei = null;
    target.tvShangchengFenlei = null;
    target.etShangpinbianma = null;
    target.etShangpinmingchen = null;
    target.etShangpinguige = null;
    target.tvAddShangpinpinpai = null;
    target.tvChoiceShangpinpinpai = null;
    target.tvChoiceJiliangdanwei = null;
    target.edZhibao = null;
    target.edShangpinzhongliang = null;
    target.edShangpinjinzhongliang = null;
    target.edTijiChang = null;
    target.edTijiKuan = null;
    target.edTijiGao = null;
    target.edYuanchangdi = null;
    target.llMoreInfo = null;
    target.tvShangpinShow = null;
    target.cbTongbu = null;
    target.commodity_cbj_1 = null;
    target.commodity_cbj_2 = null;
    target.choose_kuqu = null;
    target.choose_kuqu2 = null;
    target.mallinventory = null;
    target.mallinventory2 = null;

    // Each stored view has its listener set to null, which breaks the view-to-listener-to-activity
    // chain created in the constructor. The binder field is then nulled so the binder no longer
    // keeps the view.
    cangkuModel1View.setOnClickListener(null);
    cangkuModel1View = null;
    addcangkuModel1View.setOnClickListener(null);
    addcangkuModel1View = null;
    cangkuModel2View.setOnClickListener(null);
    cangkuModel2View = null;
    addcangkuModel2View.setOnClickListener(null);
    addcangkuModel2View = null;
    shangpinFenleiView.setOnClickListener(null);
    shangpinFenleiView = null;
    shangchengFenleiView.setOnClickListener(null);
    shangchengFenleiView = null;
    addShangpinpinpaiView.setOnClickListener(null);
    addShangpinpinpaiView = null;
    choiceShangpinpinpaiView.setOnClickListener(null);
    choiceShangpinpinpaiView = null;
    choiceJiliangdanweiView.setOnClickListener(null);
    choiceJiliangdanweiView = null;
    shangpinShowView.setOnClickListener(null);
    shangpinShowView = null;
    choseKuquView.setOnClickListener(null);
    choseKuquView = null;
    choseKuqu2View.setOnClickListener(null);
    choseKuqu2View = null;
    // These two views have no field on the target, so removing their listeners here is the only
    // cleanup they get.
    liJiFabuView.setOnClickListener(null);
    liJiFabuView = null;
    tianjiaImgView.setOnClickListener(null);
    tianjiaImgView = null;
  }
}
