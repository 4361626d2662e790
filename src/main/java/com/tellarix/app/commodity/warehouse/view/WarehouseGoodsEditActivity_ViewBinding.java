/*
 * Connects WarehouseGoodsEditActivity's @BindView fields and its onViewClicked handler to the
 * views of its layout. The constructor looks up each view by id, casts it to the field's type and
 * assigns it, and gives the five clickable views debounced listeners that forward to
 * onViewClicked. It keeps its own references to those five views so unbind can detach their
 * listeners after clearing the activity's fields. Construction must happen after the layout is
 * set, and unbind may run only once.
 */
package com.tellarix.app.commodity.warehouse.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class WarehouseGoodsEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private WarehouseGoodsEditActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View viewIvJian;

  private View viewIvJia;

  private View viewTvReset;

  private View viewTvSave;

  /**
   * choose_kq_layout has no field in the activity, so this is the only reference held to it.
   */
  private View viewChooseKqLayout;

  public WarehouseGoodsEditActivity_ViewBinding(WarehouseGoodsEditActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public WarehouseGoodsEditActivity_ViewBinding(final WarehouseGoodsEditActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is absent or the view has the
    // wrong type; the quoted text names the field in that message.
    target.tvSpmc = Utils.findRequiredViewAsType(source, R.id.tv_spmc, "field 'tvSpmc'", TextView.class);
    target.etLsj = Utils.findRequiredViewAsType(source, R.id.et_lsj, "field 'etLsj'", EditText.class);
    target.llJiage = Utils.findRequiredViewAsType(source, R.id.ll_jiage, "field 'llJiage'", LinearLayout.class);
    target.etFwsj = Utils.findRequiredViewAsType(source, R.id.et_fwsj, "field 'etFwsj'", EditText.class);
    target.etEjjxsj = Utils.findRequiredViewAsType(source, R.id.et_ejjxsj, "field 'etEjjxsj'", EditText.class);
    target.etYjjxsj = Utils.findRequiredViewAsType(source, R.id.et_yjjxsj, "field 'etYjjxsj'", EditText.class);
    target.etCgj = Utils.findRequiredViewAsType(source, R.id.et_cgj, "field 'etCgj'", EditText.class);
    target.etKw = Utils.findRequiredViewAsType(source, R.id.et_kw, "field 'etKw'", EditText.class);
    // Clickable views are found first as a plain View and then cast, so the error text can name
    // both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_jian, "field 'ivJian' and method 'onViewClicked'");
    target.ivJian = Utils.castView(view, R.id.iv_jian, "field 'ivJian'", ImageView.class);
    viewIvJian = view;
    // The debouncing listener drops a click that arrives too soon after a previous one from any
    // debounced view, then forwards the rest to the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etKc = Utils.findRequiredViewAsType(source, R.id.et_kc, "field 'etKc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_jia, "field 'ivJia' and method 'onViewClicked'");
    target.ivJia = Utils.castView(view, R.id.iv_jia, "field 'ivJia'", ImageView.class);
    viewIvJia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    viewTvReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbj_layout = Utils.findRequiredViewAsType(source, R.id.cbj_layout, "field 'cbj_layout'", LinearLayout.class);
    target.alarm_goods_number = Utils.findRequiredViewAsType(source, R.id.alarm_goods_number, "field 'alarm_goods_number'", EditText.class);
    target.alarm_goods_max_number = Utils.findRequiredViewAsType(source, R.id.alarm_goods_max_number, "field 'alarm_goods_max_number'", EditText.class);
    target.et_jscb = Utils.findRequiredViewAsType(source, R.id.et_jscb, "field 'et_jscb'", TextView.class);
    target.jscb_layout = Utils.findRequiredViewAsType(source, R.id.jscb_layout, "field 'jscb_layout'", LinearLayout.class);
    target.tv_kehu = Utils.findRequiredViewAsType(source, R.id.tv_kehu, "field 'tv_kehu'", TextView.class);
    target.tv_goods_sn = Utils.findRequiredViewAsType(source, R.id.tv_goods_sn, "field 'tv_goods_sn'", TextView.class);
    target.goods_spec = Utils.findRequiredViewAsType(source, R.id.goods_spec, "field 'goods_spec'", TextView.class);
    target.brand_name = Utils.findRequiredViewAsType(source, R.id.brand_name, "field 'brand_name'", TextView.class);
    target.online_min_buy_num = Utils.findRequiredViewAsType(source, R.id.online_min_buy_num, "field 'online_min_buy_num'", EditText.class);
    target.online_min_buy_num_layou = Utils.findRequiredViewAsType(source, R.id.online_min_buy_num_layou, "field 'online_min_buy_num_layou'", LinearLayout.class);
    // Bound by method only, so there is no cast and no field assignment.
    view = Utils.findRequiredView(source, R.id.choose_kq_layout, "method 'onViewClicked'");
    viewChooseKqLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    WarehouseGoodsEditActivity target = this.target;
    // A second unbind throws instead of running on bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any view access in the activity hits a NullPointerException rather than reaching
    // a view from the old layout.
    target.tvSpmc = null;
    target.etLsj = null;
    target.llJiage = null;
    target.etFwsj = null;
    target.etEjjxsj = null;
    target.etYjjxsj = null;
    target.etCgj = null;
    target.etKw = null;
    target.ivJian = null;
    target.etKc = null;
    target.ivJia = null;
    target.tvReset = null;
    target.tvSave = null;
    target.cbj_layout = null;
    target.alarm_goods_number = null;
    target.alarm_goods_max_number = null;
    target.et_jscb = null;
    target.jscb_layout = null;
    target.tv_kehu = null;
    target.tv_goods_sn = null;
    target.goods_spec = null;
    target.brand_name = null;
    target.online_min_buy_num = null;
    target.online_min_buy_num_layou = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // keeping it reachable.
    viewIvJian.setOnClickListener(null);
    viewIvJian = null;
    viewIvJia.setOnClickListener(null);
    viewIvJia = null;
    viewTvReset.setOnClickListener(null);
    viewTvReset = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewChooseKqLayout.setOnClickListener(null);
    viewChooseKqLayout = null;
  }
}
