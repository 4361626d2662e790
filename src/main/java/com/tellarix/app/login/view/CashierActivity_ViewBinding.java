/*
 * Connects CashierActivity's annotated fields to the views in its layout, and routes taps on the
 * pay and cancel views to pay_btn and cancle_order. Binding happens once in the constructor.
 * unbind undoes it by clearing each field and listener, and it may be called only once.
 */
package com.tellarix.app.login.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class CashierActivity_ViewBinding implements Unbinder {
  private CashierActivity target;

  private View view2131297827;

  private View view2131296499;

  public CashierActivity_ViewBinding(CashierActivity target) {
    // With no explicit root, views are looked up in the activity window's decor view, which holds
    // the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public CashierActivity_ViewBinding(final CashierActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the layout or the
    // view has a different type, so the layout and the field declarations must change together.
    target.order_sn = Utils.findRequiredViewAsType(source, R.id.order_sn, "field 'order_sn'", TextView.class);
    target.meal_accountnum = Utils.findRequiredViewAsType(source, R.id.meal_accountnum, "field 'meal_accountnum'", TextView.class);
    target.setmeal_period = Utils.findRequiredViewAsType(source, R.id.setmeal_period, "field 'setmeal_period'", TextView.class);
    target.used_space = Utils.findRequiredViewAsType(source, R.id.used_space, "field 'used_space'", TextView.class);
    target.order_amount = Utils.findRequiredViewAsType(source, R.id.order_amount, "field 'order_amount'", TextView.class);
    target.type_img = Utils.findRequiredViewAsType(source, R.id.type_img, "field 'type_img'", ImageView.class);
    target.ali_pay = Utils.findRequiredViewAsType(source, R.id.ali_pay, "field 'ali_pay'", RadioButton.class);
    target.wachat_pay = Utils.findRequiredViewAsType(source, R.id.wachat_pay, "field 'wachat_pay'", RadioButton.class);
    target.offline_pay = Utils.findRequiredViewAsType(source, R.id.offline_pay, "field 'offline_pay'", RadioButton.class);
    target.xufei_layout = Utils.findRequiredViewAsType(source, R.id.xufei_layout, "field 'xufei_layout'", LinearLayout.class);
    target.account_num_period = Utils.findRequiredViewAsType(source, R.id.account_num_period, "field 'account_num_period'", TextView.class);
    target.account_type = Utils.findRequiredViewAsType(source, R.id.account_type, "field 'account_type'", TextView.class);
    view2131297827 = Utils.findRequiredView(source, R.id.pay_btn, "method 'pay_btn'");
    // The debouncing listener ignores repeat taps that arrive before the first one is handled, so
    // a quick double tap calls pay_btn once.
    view2131297827.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay_btn();
      }
    });
    view2131296499 = Utils.findRequiredView(source, R.id.cancle_order, "method 'cancle_order'");
    view2131296499.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle_order();
      }
    });
  }

  @Override
  public void unbind() {
    CashierActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_sn = null;
    target.meal_accountnum = null;
    target.setmeal_period = null;
    target.used_space = null;
    target.order_amount = null;
    target.type_img = null;
    target.ali_pay = null;
    target.wachat_pay = null;
    target.offline_pay = null;
    target.xufei_layout = null;
    target.account_num_period = null;
    target.account_type = null;

    // Detaching the listeners drops their references to target, so the views no longer hold the
    // activity after unbinding.
    view2131297827.setOnClickListener(null);
    view2131297827 = null;
    view2131296499.setOnClickListener(null);
    view2131296499 = null;
  }
}
