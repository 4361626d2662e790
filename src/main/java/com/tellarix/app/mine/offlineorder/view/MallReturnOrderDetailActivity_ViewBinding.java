/*
 * Connects the return-order detail screen to its layout. The constructor looks up twenty views by
 * id and stores them in the activity's fields, and it attaches a click listener to look_order that
 * calls the activity's look_order method. unbind clears those fields, removes that listener and
 * may be called only once. The one-argument constructor takes the decor view of the activity's
 * window, so the content view has to be set before it runs.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class MallReturnOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the binding was already released and makes a repeat call
   * throw.
   */
  private MallReturnOrderDetailActivity target;

  /**
   * Kept only so unbind can detach the listener from the look_order view; the activity has no
   * field for that view.
   */
  private View lookOrderView;

  public MallReturnOrderDetailActivity_ViewBinding(MallReturnOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listener captures it. Every lookup throws, naming
   * the field or method in its message, when an id is missing or has the wrong class.
   */
  public MallReturnOrderDetailActivity_ViewBinding(final MallReturnOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.order_info_list = Utils.findRequiredViewAsType(source, R.id.order_info_list, "field 'order_info_list'", RecyclerView.class);
    target.goods_sn = Utils.findRequiredViewAsType(source, R.id.goods_sn, "field 'goods_sn'", TextView.class);
    target.return_cause_name = Utils.findRequiredViewAsType(source, R.id.return_cause_name, "field 'return_cause_name'", TextView.class);
    target.return_time = Utils.findRequiredViewAsType(source, R.id.return_time, "field 'return_time'", TextView.class);
    target.return_sn = Utils.findRequiredViewAsType(source, R.id.return_sn, "field 'return_sn'", TextView.class);
    target.total_fee = Utils.findRequiredViewAsType(source, R.id.total_fee, "field 'total_fee'", TextView.class);
    target.goods_thumb = Utils.findRequiredViewAsType(source, R.id.goods_thumb, "field 'goods_thumb'", ImageView.class);
    target.goods_name = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goods_name'", TextView.class);
    target.goods_price = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goods_price'", TextView.class);
    target.tv_goods_number = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tv_goods_number'", TextView.class);
    target.pay_tv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'pay_tv'", TextView.class);
    target.send_tv = Utils.findRequiredViewAsType(source, R.id.send_tv, "field 'send_tv'", TextView.class);
    target.success_tv = Utils.findRequiredViewAsType(source, R.id.success_tv, "field 'success_tv'", TextView.class);
    // line_1 and line_2 are plain View fields, so they are looked up without a class check.
    target.line_2 = Utils.findRequiredView(source, R.id.line_2, "field 'line_2'");
    target.line_1 = Utils.findRequiredView(source, R.id.line_1, "field 'line_1'");
    target.image_two = Utils.findRequiredViewAsType(source, R.id.image_two, "field 'image_two'", ImageView.class);
    target.image_three = Utils.findRequiredViewAsType(source, R.id.image_three, "field 'image_three'", ImageView.class);
    target.left_btn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'left_btn'", TextView.class);
    target.right_one = Utils.findRequiredViewAsType(source, R.id.right_one, "field 'right_one'", TextView.class);
    target.right_two = Utils.findRequiredViewAsType(source, R.id.right_two, "field 'right_two'", TextView.class);
    view = Utils.findRequiredView(source, R.id.look_order, "method 'look_order'");
    lookOrderView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a quick double tap opens the order screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.look_order();
      }
    });
  }

  @Override
  public void unbind() {
    // Takes a local copy before clearing the field, so the views can still be nulled after the
    // binding has released the activity.
    MallReturnOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_info_list = null;
    target.goods_sn = null;
    target.return_cause_name = null;
    target.return_time = null;
    target.return_sn = null;
    target.total_fee = null;
    target.goods_thumb = null;
    target.goods_name = null;
    target.goods_price = null;
    target.tv_goods_number = null;
    target.pay_tv = null;
    target.send_tv = null;
    target.success_tv = null;
    target.line_2 = null;
    target.line_1 = null;
    target.image_two = null;
    target.image_three = null;
    target.left_btn = null;
    target.right_one = null;
    target.right_two = null;

    // Removing the listener breaks the link from the view to the anonymous listener, which holds
    // the activity.
    lookOrderView.setOnClickListener(null);
    lookOrderView = null;
  }
}
