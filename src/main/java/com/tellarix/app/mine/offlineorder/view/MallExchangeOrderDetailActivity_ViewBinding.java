/*
 * Connects the exchange-order detail screen to its layout. The constructor looks up twenty views
 * by id in a source view and stores each one in a field of the activity, and unbind later clears
 * those same fields. The one-argument constructor uses the decor view of the activity's window as
 * the source, so it must run after the content view has been set. A binding is single use: a
 * second unbind throws instead of quietly doing nothing.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;

/**
 * Holds the activity only until unbind runs; a null target marks the binding as already released.
 */
public class MallExchangeOrderDetailActivity_ViewBinding implements Unbinder {
  private MallExchangeOrderDetailActivity target;

  public MallExchangeOrderDetailActivity_ViewBinding(MallExchangeOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if source has no view with that id or the view is not of the requested
   * class. The quoted string names the field in that error, so a layout edit that drops or retypes
   * one of these ids fails here, when the screen opens, rather than later on first use.
   */
  public MallExchangeOrderDetailActivity_ViewBinding(MallExchangeOrderDetailActivity target,
      View source) {
    this.target = target;

    target.return_cause_name = Utils.findRequiredViewAsType(source, R.id.return_cause_name, "field 'return_cause_name'", TextView.class);
    target.return_sn = Utils.findRequiredViewAsType(source, R.id.return_sn, "field 'return_sn'", TextView.class);
    target.apply_time = Utils.findRequiredViewAsType(source, R.id.apply_time, "field 'apply_time'", TextView.class);
    target.order_sn = Utils.findRequiredViewAsType(source, R.id.order_sn, "field 'order_sn'", TextView.class);
    target.add_time = Utils.findRequiredViewAsType(source, R.id.add_time, "field 'add_time'", TextView.class);
    target.return_username = Utils.findRequiredViewAsType(source, R.id.return_username, "field 'return_username'", TextView.class);
    target.consignee = Utils.findRequiredViewAsType(source, R.id.consignee, "field 'consignee'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.consignee_info = Utils.findRequiredViewAsType(source, R.id.consignee_info, "field 'consignee_info'", TextView.class);
    target.goods_thumb = Utils.findRequiredViewAsType(source, R.id.goods_thumb, "field 'goods_thumb'", ImageView.class);
    target.goods_name = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goods_name'", TextView.class);
    target.goods_price = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goods_price'", TextView.class);
    target.tv_goods_number = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tv_goods_number'", TextView.class);
    target.left_btn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'left_btn'", TextView.class);
    target.right_one = Utils.findRequiredViewAsType(source, R.id.right_one, "field 'right_one'", TextView.class);
    target.right_two = Utils.findRequiredViewAsType(source, R.id.right_two, "field 'right_two'", TextView.class);
    target.jilu_layout = Utils.findRequiredViewAsType(source, R.id.jilu_layout, "field 'jilu_layout'", LinearLayout.class);
    target.jilu = Utils.findRequiredViewAsType(source, R.id.jilu, "field 'jilu'", TextView.class);
    target.return_mobile = Utils.findRequiredViewAsType(source, R.id.return_mobile, "field 'return_mobile'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before nulling the field, so the views can still be cleared
    // after the binding has let go of the activity.
    MallExchangeOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references into the view tree, so an activity that
    // outlives its views does not keep them reachable through these fields.
    target.return_cause_name = null;
    target.return_sn = null;
    target.apply_time = null;
    target.order_sn = null;
    target.add_time = null;
    target.return_username = null;
    target.consignee = null;
    target.mobile = null;
    target.consignee_info = null;
    target.goods_thumb = null;
    target.goods_name = null;
    target.goods_price = null;
    target.tv_goods_number = null;
    target.left_btn = null;
    target.right_one = null;
    target.right_two = null;
    target.jilu_layout = null;
    target.jilu = null;
    target.return_mobile = null;
    target.remark = null;
  }
}
