/*
 * Wires the AddServiceOrderActivity layout to the activity's fields and click handlers through
 * ButterKnife. The constructor looks up each view by id under a root view and stores it in the
 * matching activity field. Clickable views also get a private reference and a debouncing listener.
 * Almost every listener forwards the clicked view to target.onViewClicked, while add_account goes
 * to target.add_account(). unbind must run once, after the constructor; it nulls every activity
 * field, detaches every listener and drops the private references, so the views no longer reach
 * the activity.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tellarix.app.R;

public class AddServiceOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how unbind detects a second call.
   */
  private AddServiceOrderActivity target;

  /**
   * Each view_ field keeps the view a listener was attached to, including views with no activity
   * field, so unbind can still detach the listener after the activity fields are nulled.
   */
  private View view_input_customer;

  private View view_choose_constant;

  private View view_choose_end_address;

  private View view_choose_start_address;

  private View view_getAddress_one;

  private View view_tv_kehu;

  private View view_getAddress_two;

  private View view_save_service;

  private View view_finish_service;

  private View view_service_equipment;

  private View view_choose_user;

  private View view_guarantee_date;

  private View view_reservation_service_date;

  private View view_tv_jixu;

  private View view_choose_zc_address;

  private View view_choose_card_date;

  private View view_service_place_type;

  private View view_service_end_address;

  private View view_service_end;

  private View view_getAddress_three;

  private View view_add_account;

  /**
   * Uses the window's decor view as root, so ids are searched across the whole window. The
   * activity must already have set its content view, or the lookups find nothing and throw.
   */
  public AddServiceOrderActivity_ViewBinding(AddServiceOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: an id missing from the layout throws an IllegalStateException whose
   * message includes the quoted description. The constructor then stops there, with the fields
   * assigned before that point already set.
   */
  public AddServiceOrderActivity_ViewBinding(final AddServiceOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both looks up and casts; if the layout changes all_price to a view
    // that is not a TextView, the cast fails with an exception naming the field.
    target.all_price = Utils.findRequiredViewAsType(source, R.id.all_price, "field 'all_price'", TextView.class);
    target.goods_list = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goods_list'", RecyclerView.class);
    // For views that are both a field and a click target, the untyped view is fetched first, so
    // the same object can be cast into the field and also kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_kehu, "field 'kehu' and method 'onViewClicked'");
    target.kehu = Utils.castView(view, R.id.tv_kehu, "field 'kehu'", TextView.class);
    view_tv_kehu = view;
    // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled after an
    // earlier one, so a fast double tap reaches the handler once. The anonymous class holds
    // target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so the shared handler receives which of the many controls
        // fired.
        target.onViewClicked(p0);
      }
    });
    // Fields with no listener, such as tv_customer and tv_contact, are only looked up and cast
    // here.
    target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);
    target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    view = Utils.findRequiredView(source, R.id.service_equipment, "field 'service_equipment' and method 'onViewClicked'");
    target.service_equipment = Utils.castView(view, R.id.service_equipment, "field 'service_equipment'", TextView.class);
    view_service_equipment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_place_type, "field 'service_place_type' and method 'onViewClicked'");
    target.service_place_type = Utils.castView(view, R.id.service_place_type, "field 'service_place_type'", TextView.class);
    view_service_place_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // service_project is cast to RecyclerView, like goods_list, so the layout must keep a
    // RecyclerView under that id.
    target.service_project = Utils.findRequiredViewAsType(source, R.id.service_project, "field 'service_project'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.reservation_service_date, "field 'reservation_service_date' and method 'onViewClicked'");
    target.reservation_service_date = Utils.castView(view, R.id.reservation_service_date, "field 'reservation_service_date'", TextView.class);
    view_reservation_service_date = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reservation_service_place = Utils.findRequiredViewAsType(source, R.id.reservation_service_place, "field 'reservation_service_place'", EditText.class);
    view = Utils.findRequiredView(source, R.id.guarantee_date, "field 'guarantee_date' and method 'onViewClicked'");
    target.guarantee_date = Utils.castView(view, R.id.guarantee_date, "field 'guarantee_date'", TextView.class);
    view_guarantee_date = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.car_desc = Utils.findRequiredViewAsType(source, R.id.car_desc, "field 'car_desc'", EditText.class);
    target.time_start = Utils.findRequiredViewAsType(source, R.id.time_start, "field 'time_start'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_start_address, "field 'choose_start_address' and method 'onViewClicked'");
    target.choose_start_address = Utils.castView(view, R.id.choose_start_address, "field 'choose_start_address'", TextView.class);
    view_choose_start_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.time_end = Utils.findRequiredViewAsType(source, R.id.time_end, "field 'time_end'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_end_address, "field 'choose_end_address' and method 'onViewClicked'");
    target.choose_end_address = Utils.castView(view, R.id.choose_end_address, "field 'choose_end_address'", TextView.class);
    view_choose_end_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.departure_mileage = Utils.findRequiredViewAsType(source, R.id.departure_mileage, "field 'departure_mileage'", EditText.class);
    target.end_mileage = Utils.findRequiredViewAsType(source, R.id.end_mileage, "field 'end_mileage'", EditText.class);
    target.benci_juli = Utils.findRequiredViewAsType(source, R.id.benci_juli, "field 'benci_juli'", TextView.class);
    // out_layout and zhuchang_layout are cast to LinearLayout, so the layout must declare them
    // with that type or a subclass for the cast to succeed.
    target.out_layout = Utils.findRequiredViewAsType(source, R.id.out_layout, "field 'out_layout'", LinearLayout.class);
    target.zhuchang_layout = Utils.findRequiredViewAsType(source, R.id.zhuchang_layout, "field 'zhuchang_layout'", LinearLayout.class);
    target.zc_time = Utils.findRequiredViewAsType(source, R.id.zc_time, "field 'zc_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_zc_address, "field 'choose_zc_address' and method 'onViewClicked'");
    target.choose_zc_address = Utils.castView(view, R.id.choose_zc_address, "field 'choose_zc_address'", TextView.class);
    view_choose_zc_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.service_end_time = Utils.findRequiredViewAsType(source, R.id.service_end_time, "field 'service_end_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.service_end_address, "field 'service_end_address' and method 'onViewClicked'");
    target.service_end_address = Utils.castView(view, R.id.service_end_address, "field 'service_end_address'", TextView.class);
    view_service_end_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_card_date = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'tv_card_date'", TextView.class);
    target.order_sn = Utils.findRequiredViewAsType(source, R.id.order_sn, "field 'order_sn'", TextView.class);
    target.service_name = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'service_name'", EditText.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    // From here on the views are only click targets with no activity field, so the sole reference
    // to each lives in its view_ field.
    view = Utils.findRequiredView(source, R.id.input_customer, "method 'onViewClicked'");
    view_input_customer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_constant, "method 'onViewClicked'");
    view_choose_constant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getAddress_one, "method 'onViewClicked'");
    view_getAddress_one = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getAddress_two, "method 'onViewClicked'");
    view_getAddress_two = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_service, "method 'onViewClicked'");
    view_save_service = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_service, "method 'onViewClicked'");
    view_finish_service = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_user, "method 'onViewClicked'");
    view_choose_user = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jixu, "method 'onViewClicked'");
    view_tv_jixu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_card_date, "method 'onViewClicked'");
    view_choose_card_date = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_end, "method 'onViewClicked'");
    view_service_end = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getAddress_three, "method 'onViewClicked'");
    view_getAddress_three = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The only listener here that calls a method other than onViewClicked, and it passes no view.
    view = Utils.findRequiredView(source, R.id.add_account, "method 'add_account'");
    view_add_account = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add_account();
      }
    });
  }

  /**
   * Must be called at most once per binding instance.
   */
  @Override
  public void unbind() {
    AddServiceOrderActivity target = this.target;
    // The first call cleared target, so a second call throws here instead of failing later on the
    // already-nulled view_ fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so this binding stops holding the activity even if a later step
    // throws.
    this.target = null;

    // Nulling the fields keeps the views from being reachable through the activity; any activity
    // code that runs after unbind must check these fields for null.
    target.all_price = null;
    target.goods_list = null;
    target.kehu = null;
    target.tv_customer = null;
    target.tv_contact = null;
    target.service_equipment = null;
    target.service_place_type = null;
    target.service_project = null;
    target.reservation_service_date = null;
    target.reservation_service_place = null;
    target.guarantee_date = null;
    target.car_desc = null;
    target.time_start = null;
    target.choose_start_address = null;
    target.time_end = null;
    target.choose_end_address = null;
    target.departure_mileage = null;
    target.end_mileage = null;
    target.benci_juli = null;
    target.out_layout = null;
    target.zhuchang_layout = null;
    target.zc_time = null;
    target.choose_zc_address = null;
    target.service_end_time = null;
    target.service_end_address = null;
    target.tv_card_date = null;
    target.order_sn = null;
    target.service_name = null;
    target.et_remark = null;

    // Each listener captures target, so detaching it breaks the link from the view back to the
    // activity; the field is then nulled so the binding itself holds no view.
    view_input_customer.setOnClickListener(null);
    view_input_customer = null;
    view_choose_constant.setOnClickListener(null);
    view_choose_constant = null;
    view_choose_end_address.setOnClickListener(null);
    view_choose_end_address = null;
    view_choose_start_address.setOnClickListener(null);
    view_choose_start_address = null;
    view_getAddress_one.setOnClickListener(null);
    view_getAddress_one = null;
    view_tv_kehu.setOnClickListener(null);
    view_tv_kehu = null;
    view_getAddress_two.setOnClickListener(null);
    view_getAddress_two = null;
    view_save_service.setOnClickListener(null);
    view_save_service = null;
    view_finish_service.setOnClickListener(null);
    view_finish_service = null;
    view_service_equipment.setOnClickListener(null);
    view_service_equipment = null;
    view_choose_user.setOnClickListener(null);
    view_choose_user = null;
    view_guarantee_date.setOnClickListener(null);
    view_guarantee_date = null;
    view_reservation_service_date.setOnClickListener(null);
    view_reservation_service_date = null;
    view_tv_jixu.setOnClickListener(null);
    view_tv_jixu = null;
    view_choose_zc_address.setOnClickListener(null);
    view_choose_zc_address = null;
    view_choose_card_date.setOnClickListener(null);
    view_choose_card_date = null;
    view_service_place_type.setOnClickListener(null);
    view_service_place_type = null;
    view_service_end_address.setOnClickListener(null);
    view_service_end_address = null;
    view_service_end.setOnClickListener(null);
    view_service_end = null;
    view_getAddress_three.setOnClickListener(null);
    view_getAddress_three = null;
    // Like every clickable view here, add_account needs its own view_ field, a lookup, a listener
    // and a matching detach pair in this method.
    view_add_account.setOnClickListener(null);
    view_add_account = null;
  }
}
