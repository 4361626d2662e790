/*
 * Connects a ManagementinvoicesSubmitActivity to the views in its layout. The two-argument
 * constructor finds each required view under the given root, stores it in the matching activity
 * field, and attaches debounced click listeners that call add_img, delete_img and tv_liji_fabu on
 * the activity. The three clickable views are also kept in this object's own fields so that unbind
 * can detach their listeners. After unbind, every bound activity field is null, and a second call
 * throws.
 */
package com.tellarix.app.mine.offlineorder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class ManagementinvoicesSubmitActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ManagementinvoicesSubmitActivity target;

  /**
   * This field and the next two hold the clickable views, so unbind can remove their listeners
   * without looking the views up again.
   */
  private View view7f090058;

  private View view7f0901f4;

  private View view7f090a13;

  public ManagementinvoicesSubmitActivity_ViewBinding(ManagementinvoicesSubmitActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public ManagementinvoicesSubmitActivity_ViewBinding(final ManagementinvoicesSubmitActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not the
    // requested class. The quoted text names the field in that error message.
    target.order_sn = Utils.findRequiredViewAsType(source, R.id.order_sn, "field 'order_sn'", TextView.class);
    target.order_amount = Utils.findRequiredViewAsType(source, R.id.order_amount, "field 'order_amount'", TextView.class);
    target.order_time = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'order_time'", TextView.class);
    target.status_str = Utils.findRequiredViewAsType(source, R.id.status_str, "field 'status_str'", TextView.class);
    target.invoice_type_str = Utils.findRequiredViewAsType(source, R.id.invoice_type_str, "field 'invoice_type_str'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.invoice_user_str = Utils.findRequiredViewAsType(source, R.id.invoice_user_str, "field 'invoice_user_str'", TextView.class);
    target.corporate_name = Utils.findRequiredViewAsType(source, R.id.corporate_name, "field 'corporate_name'", TextView.class);
    target.duty_paragraph = Utils.findRequiredViewAsType(source, R.id.duty_paragraph, "field 'duty_paragraph'", TextView.class);
    target.receiver_name = Utils.findRequiredViewAsType(source, R.id.receiver_name, "field 'receiver_name'", TextView.class);
    target.receiver_tel = Utils.findRequiredViewAsType(source, R.id.receiver_tel, "field 'receiver_tel'", TextView.class);
    target.receiver_region = Utils.findRequiredViewAsType(source, R.id.receiver_region, "field 'receiver_region'", TextView.class);
    target.goods_list = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goods_list'", RecyclerView.class);
    // add_img is both a field and a click target, so the view is found once, cast for the field,
    // and kept in view7f090058 for later cleanup.
    view = Utils.findRequiredView(source, R.id.add_img, "field 'add_img' and method 'add_img'");
    target.add_img = Utils.castView(view, R.id.add_img, "field 'add_img'", ImageView.class);
    view7f090058 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to doClick, so one tap
    // does not run add_img twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add_img();
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.delete_img, "field 'delete_img' and method 'delete_img'");
    target.delete_img = Utils.castView(view, R.id.delete_img, "field 'delete_img'", ImageView.class);
    view7f0901f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete_img();
      }
    });
    target.image_list = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'image_list'", RecyclerView.class);
    // tv_liji_fabu has only a click method and no activity field, so this binding's field is the
    // sole reference to the view.
    view = Utils.findRequiredView(source, R.id.tv_liji_fabu, "method 'tv_liji_fabu'");
    view7f090a13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_liji_fabu();
      }
    });
  }

  @Override
  public void unbind() {
    ManagementinvoicesSubmitActivity target = this.target;
    // Fails fast on a second unbind instead of dereferencing already-cleared views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a failure partway still leaves the binding marked as unbound.
    this.target = null;

    target.order_sn = null;
    target.order_amount = null;
    target.order_time = null;
    target.status_str = null;
    target.invoice_type_str = null;
    target.money = null;
    target.invoice_user_str = null;
    target.corporate_name = null;
    target.duty_paragraph = null;
    target.receiver_name = null;
    target.receiver_tel = null;
    target.receiver_region = null;
    target.goods_list = null;
    target.add_img = null;
    target.llTop = null;
    target.delete_img = null;
    target.image_list = null;

    // Removing the listeners drops the anonymous classes that reference the activity, so the views
    // no longer keep it reachable.
    view7f090058.setOnClickListener(null);
    view7f090058 = null;
    view7f0901f4.setOnClickListener(null);
    view7f0901f4 = null;
    view7f090a13.setOnClickListener(null);
    view7f090a13 = null;
  }
}
