/*
 * Connects a CommodityAddActivity to its layout. The constructor looks up each view by resource id
 * and stores it in the activity's fields. It gives the clickable views a debouncing listener that
 * sends every click to the activity's single onViewClicked method. This class keeps its own
 * reference to each clickable view so that unbind can detach the listeners later. unbind clears
 * the activity's view fields and every listener; calling it a second time throws.
 */
package com.tellarix.app.commodity.view;

import android.view.View;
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
 * Holds the bound activity and the clickable views, and implements Unbinder so the owner can
 * release them all with one call.
 */
public class CommodityAddActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which also treats null as the sign that the
   * bindings were already cleared.
   */
  private CommodityAddActivity target;

  /**
   * These twelve fields keep every view that got a click listener, so unbind can remove the
   * listener. Two of them, tv_liji_fabu and tv_tianjia_img, exist only here and have no matching
   * field in the activity.
   */
  private View tvCangkuModel1View;
  private View tvAddcangkuModel1View;
  private View tvCangkuModel2View;
  private View tvAddcangkuModel2View;
  private View tvShangpinFenleiView;
  private View tvShangchengFenleiView;
  private View tvAddShangpinpinpaiView;
  private View tvChoiceShangpinpinpaiView;
  private View tvChoiceJiliangdanweiView;
  private View tvShangpinShowView;
  private View tvLijiFabuView;
  private View tvTianjiaImgView;

  /**
   * Searches the window's decor view, which covers the whole activity content. The layout must
   * already be set, because each required lookup raises an error when its id is not found.
   */
  public CommodityAddActivity_ViewBinding(CommodityAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. target is final so the anonymous listeners below can
   * capture it.
   */
  public CommodityAddActivity_ViewBinding(final CommodityAddActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the view and casts it in one step. The quoted description is
    // used only in the error raised when the view is missing or has the wrong type.
    target.rgMoshi = Utils.findRequiredViewAsType(source, R.id.rg_moshi, "field 'rgMoshi'", RadioGroup.class);
    target.rbJianyiMoshi = Utils.findRequiredViewAsType(source, R.id.rb_jianyi_moshi, "field 'rbJianyiMoshi'", RadioButton.class);
    target.rbZuanyeMoshi = Utils.findRequiredViewAsType(source, R.id.rb_zuanye_moshi, "field 'rbZuanyeMoshi'", RadioButton.class);
    // view is reused for each clickable view: it is looked up once, cast into the activity field,
    // kept in this class for unbind, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cangku_model1, "field 'tvCangkuModel1' and method 'onViewClicked'");
    target.tvCangkuModel1 = Utils.castView(view, R.id.tv_cangku_model1, "field 'tvCangkuModel1'", TextView.class);
    tvCangkuModel1View = view;
    // The debouncing listener ignores a click that comes while an earlier one is still pending, so
    // a fast double tap reaches doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method and passes the clicked view, so onViewClicked has
        // only that view to tell the sources apart. A new clickable view bound here needs its own
        // case there.
        target.onViewClicked(p0);
      }
    });
    target.etKucunModel1 = Utils.findRequiredViewAsType(source, R.id.et_kucun_model1, "field 'etKucunModel1'", EditText.class);
    target.etKuweiModel1 = Utils.findRequiredViewAsType(source, R.id.et_kuwei_model1, "field 'etKuweiModel1'", EditText.class);
    target.etJiageModel1 = Utils.findRequiredViewAsType(source, R.id.et_jiage_model1, "field 'etJiageModel1'", EditText.class);
    // Bound like tv_cangku_model1: the activity field holds the cast TextView, and this class
    // keeps the uncast View for unbind.
    view = Utils.findRequiredView(source, R.id.tv_addcangku_model1, "field 'tvAddcangkuModel1' and method 'onViewClicked'");
    target.tvAddcangkuModel1 = Utils.castView(view, R.id.tv_addcangku_model1, "field 'tvAddcangkuModel1'", TextView.class);
    tvAddcangkuModel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExpalinModel1 = Utils.findRequiredViewAsType(source, R.id.tv_expalin_model1, "field 'tvExpalinModel1'", TextView.class);
    target.ll_model_1 = Utils.findRequiredViewAsType(source, R.id.ll_model_1, "field 'll_model_1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cangku_model2, "field 'tvCangkuModel2' and method 'onViewClicked'");
    target.tvCangkuModel2 = Utils.castView(view, R.id.tv_cangku_model2, "field 'tvCangkuModel2'", TextView.class);
    tvCangkuModel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups with no listener. These edit fields are only read or written by the activity,
    // so unbind nulls them and has nothing to detach.
    target.etKucunModel2 = Utils.findRequiredViewAsType(source, R.id.et_kucun_model2, "field 'etKucunModel2'", EditText.class);
    target.etKuweiModel2 = Utils.findRequiredViewAsType(source, R.id.et_kuwei_model2, "field 'etKuweiModel2'", EditText.class);
    target.etLsjModel2 = Utils.findRequiredViewAsType(source, R.id.et_lsj_model2, "field 'etLsjModel2'", EditText.class);
    target.etZsjModel2 = Utils.findRequiredViewAsType(source, R.id.et_zsj_model2, "field 'etZsjModel2'", EditText.class);
    target.etYjjxsjModel2 = Utils.findRequiredViewAsType(source, R.id.et_yjjxsj_model2, "field 'etYjjxsjModel2'", EditText.class);
    target.etEjjxsjModel2 = Utils.findRequiredViewAsType(source, R.id.et_ejjxsj_model2, "field 'etEjjxsjModel2'", EditText.class);
    target.etScjModel2 = Utils.findRequiredViewAsType(source, R.id.et_scj_model2, "field 'etScjModel2'", EditText.class);
    target.etCgjModel2 = Utils.findRequiredViewAsType(source, R.id.et_cgj_model2, "field 'etCgjModel2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_addcangku_model2, "field 'tvAddcangkuModel2' and method 'onViewClicked'");
    target.tvAddcangkuModel2 = Utils.castView(view, R.id.tv_addcangku_model2, "field 'tvAddcangkuModel2'", TextView.class);
    tvAddcangkuModel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExpalinModel2 = Utils.findRequiredViewAsType(source, R.id.tv_expalin_model2, "field 'tvExpalinModel2'", TextView.class);
    target.ll_model_2 = Utils.findRequiredViewAsType(source, R.id.ll_model_2, "field 'll_model_2'", LinearLayout.class);
    target.tvShangpinFenleiLeft = Utils.findRequiredViewAsType(source, R.id.tv_shangpin_fenlei_left, "field 'tvShangpinFenleiLeft'", TextView.class);
    // The label tvShangpinFenleiLeft above is bound without a listener, while this view next to it
    // is clickable. Both are cleared in unbind, but only this one has a listener removed.
    view = Utils.findRequiredView(source, R.id.tv_shangpin_fenlei, "field 'tvShangpinFenlei' and method 'onViewClicked'");
    target.tvShangpinFenlei = Utils.castView(view, R.id.tv_shangpin_fenlei, "field 'tvShangpinFenlei'", TextView.class);
    tvShangpinFenleiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShangchengFenlei = Utils.findRequiredViewAsType(source, R.id.ll_shangcheng_fenlei, "field 'llShangchengFenlei'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shangcheng_fenlei, "field 'tvShangchengFenlei' and method 'onViewClicked'");
    target.tvShangchengFenlei = Utils.castView(view, R.id.tv_shangcheng_fenlei, "field 'tvShangchengFenlei'", TextView.class);
    tvShangchengFenleiView = view;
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
    tvAddShangpinpinpaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of these clickable views follows the same four steps as the earlier ones. Leaving out
    // the step that stores it here would make unbind throw a NullPointerException when it calls
    // setOnClickListener.
    view = Utils.findRequiredView(source, R.id.tv_choice_shangpinpinpai, "field 'tvChoiceShangpinpinpai' and method 'onViewClicked'");
    target.tvChoiceShangpinpinpai = Utils.castView(view, R.id.tv_choice_shangpinpinpai, "field 'tvChoiceShangpinpinpai'", TextView.class);
    tvChoiceShangpinpinpaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.llMoreInfo = Utils.findRequiredViewAsType(source, R.id.ll_more_info, "field 'llMoreInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shangpin_show, "field 'tvShangpinShow' and method 'onViewClicked'");
    target.tvShangpinShow = Utils.castView(view, R.id.tv_shangpin_show, "field 'tvShangpinShow'", TextView.class);
    tvShangpinShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click: the description names just the method, no activity field is set,
    // and unbind clears only its listener and this class's reference.
    view = Utils.findRequiredView(source, R.id.tv_liji_fabu, "method 'onViewClicked'");
    tvLijiFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last binding, handled like tv_liji_fabu with a listener only. With it, all twelve stored
    // views hold a listener.
    view = Utils.findRequiredView(source, R.id.tv_tianjia_img, "method 'onViewClicked'");
    tvTianjiaImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases every reference that the constructor created. Call it once, when the activity's views
   * are no longer used.
   */
  @Override
  public void unbind() {
    // Copies the activity into a local first, so this.target can be marked cleared right away
    // while the fields are still nulled through the local.
    CommodityAddActivity target = this.target;
    // A repeated call throws instead of silently doing nothing, which brings a double unbind in
    // the caller to light.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so a call after this point fails the check above even if a
    // later line throws.
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree. Activity code that
    // reads these fields after unbind gets null.
    target.rgMoshi = null;
    target.rbJianyiMoshi = null;
    target.rbZuanyeMoshi = null;
    target.tvCangkuModel1 = null;
    target.etKucunModel1 = null;
    target.etKuweiModel1 = null;
    target.etJiageModel1 = null;
    target.tvAddcangkuModel1 = null;
    target.tvExpalinModel1 = null;
    target.ll_model_1 = null;
    target.tvCangkuModel2 = null;
    target.etKucunModel2 = null;
    target.etKuweiModel2 = null;
    target.etLsjModel2 = null;
    target.etZsjModel2 = null;
    target.etYjjxsjModel2 = null;
    target.etEjjxsjModel2 = null;
    target.etScjModel2 = null;
    target.etCgjModel2 = null;
    target.tvAddcangkuModel2 = null;
    target.tvExpalinModel2 = null;
    target.ll_model_2 = null;
    target.tvShangpinFenleiLeft = null;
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

    // Each anonymous listener captures target, so removing it breaks the chain from the view
    // through the listener back to the activity.
    tvCangkuModel1View.setOnClickListener(null);
    // Dropping this class's own reference as well leaves the Unbinder holding no views after the
    // call.
    tvCangkuModel1View = null;
    tvAddcangkuModel1View.setOnClickListener(null);
    tvAddcangkuModel1View = null;
    tvCangkuModel2View.setOnClickListener(null);
    tvCangkuModel2View = null;
    tvAddcangkuModel2View.setOnClickListener(null);
    tvAddcangkuModel2View = null;
    tvShangpinFenleiView.setOnClickListener(null);
    tvShangpinFenleiView = null;
    tvShangchengFenleiView.setOnClickListener(null);
    tvShangchengFenleiView = null;
    tvAddShangpinpinpaiView.setOnClickListener(null);
    tvAddShangpinpinpaiView = null;
    tvChoiceShangpinpinpaiView.setOnClickListener(null);
    tvChoiceShangpinpinpaiView = null;
    tvChoiceJiliangdanweiView.setOnClickListener(null);
    tvChoiceJiliangdanweiView = null;
    tvShangpinShowView.setOnClickListener(null);
    tvShangpinShowView = null;
    tvLijiFabuView.setOnClickListener(null);
    tvLijiFabuView = null;
    // All twelve listeners set in the constructor are removed in the same order. A clickable view
    // added there needs a matching pair of lines here, or its listener stays attached and keeps
    // the activity reachable.
    tvTianjiaImgView.setOnClickListener(null);
    tvTianjiaImgView = null;
  }
}
