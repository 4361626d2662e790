/*
 * Binds a WarehouseAddActivity form to its views and later releases them. The constructor finds
 * each view by resource id under a root view, casts it and stores it in an activity field: edit
 * texts, radio buttons and their groups, image views and layouts. For the seven tappable views
 * (the region and coordinate fields, the two code images with their close buttons, and the confirm
 * button), it also keeps a private reference and installs a debounced listener that forwards to
 * the activity's single onViewClicked. unbind, called once, nulls all 37 activity fields and
 * detaches those seven listeners.
 */
package com.tellarix.app.commodity.warehouse.view;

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

// 仓库添加
public class WarehouseAddActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings were already released and a repeat unbind
   * throws.
   */
  private WarehouseAddActivity target;

  /**
   * The seven view fields below are held only so unbind can detach their listeners; no other views
   * receive a listener here.
   */
  private View tvCkszdqView;

  private View tvJinweiduView;

  private View ivWeixinCodeView;

  private View ivWeixinCodeCloseView;

  private View ivZhifubaoCodeView;

  private View ivZhifubaoCodeCloseView;

  private View tvSureView;

  /**
   * Searches from the window's decor view, so the activity's content must already be set, or the
   * first required lookup (et_ckmc) throws.
   */
  public WarehouseAddActivity_ViewBinding(WarehouseAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding runs top to bottom; a missing id or wrong view type throws IllegalStateException
   * partway through, leaving earlier fields assigned and later ones null.
   */
  public WarehouseAddActivity_ViewBinding(final WarehouseAddActivity target, View source) {
    this.target = target;

    View view;
    target.etCkmc = Utils.findRequiredViewAsType(source, R.id.et_ckmc, "field 'etCkmc'", EditText.class);
    target.etCklxr = Utils.findRequiredViewAsType(source, R.id.et_cklxr, "field 'etCklxr'", EditText.class);
    target.etLxrDh = Utils.findRequiredViewAsType(source, R.id.et_lxr_dh, "field 'etLxrDh'", EditText.class);
    // The description names both the field and the click method, so a missing tv_ckszdq is
    // reported against both.
    view = Utils.findRequiredView(source, R.id.tv_ckszdq, "field 'tvCkszdq' and method 'onViewClicked'");
    target.tvCkszdq = Utils.castView(view, R.id.tv_ckszdq, "field 'tvCkszdq'", TextView.class);
    tvCkszdqView = view;
    // All seven listeners forward to the same onViewClicked, passing the tapped view, which is how
    // that method tells them apart; the debouncing drops a second tap that arrives before the
    // first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etXxdz = Utils.findRequiredViewAsType(source, R.id.et_xxdz, "field 'etXxdz'", EditText.class);
    // Radio buttons and their RadioGroup are bound as separate fields with no change listener
    // attached here, so the activity reads the selection itself.
    target.rbCktbNo = Utils.findRequiredViewAsType(source, R.id.rb_cktb_no, "field 'rbCktbNo'", RadioButton.class);
    target.rbCktbYes = Utils.findRequiredViewAsType(source, R.id.rb_cktb_yes, "field 'rbCktbYes'", RadioButton.class);
    target.rgCktb = Utils.findRequiredViewAsType(source, R.id.rg_cktb, "field 'rgCktb'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_jinweidu, "field 'tvJinweidu' and method 'onViewClicked'");
    target.tvJinweidu = Utils.castView(view, R.id.tv_jinweidu, "field 'tvJinweidu'", TextView.class);
    tvJinweiduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each code image and its close button get separate listeners, but both still land in
    // onViewClicked, so it must branch on the view to tell opening from closing.
    view = Utils.findRequiredView(source, R.id.iv_weixin_code, "field 'ivWeixinCode' and method 'onViewClicked'");
    target.ivWeixinCode = Utils.castView(view, R.id.iv_weixin_code, "field 'ivWeixinCode'", ImageView.class);
    ivWeixinCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weixin_code_close, "field 'ivWeixinCodeClose' and method 'onViewClicked'");
    target.ivWeixinCodeClose = Utils.castView(view, R.id.iv_weixin_code_close, "field 'ivWeixinCodeClose'", ImageView.class);
    ivWeixinCodeCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second image/close pair is wired the same way as the first, with the same shared
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_zhifubao_code, "field 'ivZhifubaoCode' and method 'onViewClicked'");
    target.ivZhifubaoCode = Utils.castView(view, R.id.iv_zhifubao_code, "field 'ivZhifubaoCode'", ImageView.class);
    ivZhifubaoCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zhifubao_code_close, "field 'ivZhifubaoCodeClose' and method 'onViewClicked'");
    target.ivZhifubaoCodeClose = Utils.castView(view, R.id.iv_zhifubao_code_close, "field 'ivZhifubaoCodeClose'", ImageView.class);
    ivZhifubaoCodeCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbZtNo = Utils.findRequiredViewAsType(source, R.id.rb_zt_no, "field 'rbZtNo'", RadioButton.class);
    target.rbZtYes = Utils.findRequiredViewAsType(source, R.id.rb_zt_yes, "field 'rbZtYes'", RadioButton.class);
    target.rgZt = Utils.findRequiredViewAsType(source, R.id.rg_zt, "field 'rgZt'", RadioGroup.class);
    target.rbZcztNo = Utils.findRequiredViewAsType(source, R.id.rb_zczt_no, "field 'rbZcztNo'", RadioButton.class);
    target.rbZcztYes = Utils.findRequiredViewAsType(source, R.id.rb_zczt_yes, "field 'rbZcztYes'", RadioButton.class);
    target.rgZczt = Utils.findRequiredViewAsType(source, R.id.rg_zczt, "field 'rgZczt'", RadioGroup.class);
    target.rbYksxNo = Utils.findRequiredViewAsType(source, R.id.rb_yksx_no, "field 'rbYksxNo'", RadioButton.class);
    target.rbYksxYes = Utils.findRequiredViewAsType(source, R.id.rb_yksx_yes, "field 'rbYksxYes'", RadioButton.class);
    target.rgYksx = Utils.findRequiredViewAsType(source, R.id.rg_yksx, "field 'rgYksx'", RadioGroup.class);
    // The confirm button is the last view given a listener; its reference tvSureView is cleared
    // last in unbind.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.warehouse_sn = Utils.findRequiredViewAsType(source, R.id.warehouse_sn, "field 'warehouse_sn'", EditText.class);
    // For the default, yundian and yuncang yes/no pairs, no RadioGroup is bound here, so the
    // activity can reach those choices only through the individual buttons.
    target.rb_is_default_yes = Utils.findRequiredViewAsType(source, R.id.rb_is_default_yes, "field 'rb_is_default_yes'", RadioButton.class);
    target.rb_is_defalut_no = Utils.findRequiredViewAsType(source, R.id.rb_is_defalut_no, "field 'rb_is_defalut_no'", RadioButton.class);
    target.rb_yundian_no = Utils.findRequiredViewAsType(source, R.id.rb_yundian_no, "field 'rb_yundian_no'", RadioButton.class);
    target.rb_yundian_yes = Utils.findRequiredViewAsType(source, R.id.rb_yundian_yes, "field 'rb_yundian_yes'", RadioButton.class);
    target.rb_yuncang_yes = Utils.findRequiredViewAsType(source, R.id.rb_yuncang_yes, "field 'rb_yuncang_yes'", RadioButton.class);
    target.rb_yuncang_no = Utils.findRequiredViewAsType(source, R.id.rb_yuncang_no, "field 'rb_yuncang_no'", RadioButton.class);
    // credit_amount is an EditText, while ywed_layout is bound as a LinearLayout container
    // alongside the rg_ywed pair that follows.
    target.credit_amount = Utils.findRequiredViewAsType(source, R.id.credit_amount, "field 'credit_amount'", EditText.class);
    target.ywed_layout = Utils.findRequiredViewAsType(source, R.id.ywed_layout, "field 'ywed_layout'", LinearLayout.class);
    target.rb_ywed_no = Utils.findRequiredViewAsType(source, R.id.rb_ywed_no, "field 'rb_ywed_no'", RadioButton.class);
    target.rb_ywed_yes = Utils.findRequiredViewAsType(source, R.id.rb_ywed_yes, "field 'rb_ywed_yes'", RadioButton.class);
    target.rg_ywed = Utils.findRequiredViewAsType(source, R.id.rg_ywed, "field 'rg_ywed'", RadioGroup.class);
    target.yundian_status = Utils.findRequiredViewAsType(source, R.id.yundian_status, "field 'yundian_status'", LinearLayout.class);
    // This is the last lookup, so a layout missing kucun_tongbu_layout fails only after all 36
    // earlier fields have been assigned.
    target.kucun_tongbu_layout = Utils.findRequiredViewAsType(source, R.id.kucun_tongbu_layout, "field 'kucun_tongbu_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WarehouseAddActivity target = this.target;
    // A second unbind finds target null and throws instead of running the clearing again on views
    // that are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the activity's fields, and the local copy keeps the activity
    // reachable for the nulling below.
    this.target = null;

    // Every field the constructor assigned is nulled, so the activity no longer points at these
    // views.
    target.etCkmc = null;
    target.etCklxr = null;
    target.etLxrDh = null;
    target.tvCkszdq = null;
    target.etXxdz = null;
    target.rbCktbNo = null;
    target.rbCktbYes = null;
    target.rgCktb = null;
    target.tvJinweidu = null;
    target.ivWeixinCode = null;
    target.ivWeixinCodeClose = null;
    target.ivZhifubaoCode = null;
    target.ivZhifubaoCodeClose = null;
    target.rbZtNo = null;
    target.rbZtYes = null;
    target.rgZt = null;
    target.rbZcztNo = null;
    target.rbZcztYes = null;
    target.rgZczt = null;
    target.rbYksxNo = null;
    target.rbYksxYes = null;
    target.rgYksx = null;
    target.tvSure = null;
    target.warehouse_sn = null;
    target.rb_is_default_yes = null;
    target.rb_is_defalut_no = null;
    target.rb_yundian_no = null;
    target.rb_yundian_yes = null;
    target.rb_yuncang_yes = null;
    target.rb_yuncang_no = null;
    target.credit_amount = null;
    target.ywed_layout = null;
    target.rb_ywed_no = null;
    target.rb_ywed_yes = null;
    target.rg_ywed = null;
    target.yundian_status = null;
    target.kucun_tongbu_layout = null;

    // The listeners are anonymous classes holding the final target, so removing them breaks the
    // path from each view back to the activity; each reference is then dropped in turn.
    tvCkszdqView.setOnClickListener(null);
    tvCkszdqView = null;
    tvJinweiduView.setOnClickListener(null);
    tvJinweiduView = null;
    ivWeixinCodeView.setOnClickListener(null);
    ivWeixinCodeView = null;
    ivWeixinCodeCloseView.setOnClickListener(null);
    ivWeixinCodeCloseView = null;
    ivZhifubaoCodeView.setOnClickListener(null);
    ivZhifubaoCodeView = null;
    ivZhifubaoCodeCloseView.setOnClickListener(null);
    ivZhifubaoCodeCloseView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
