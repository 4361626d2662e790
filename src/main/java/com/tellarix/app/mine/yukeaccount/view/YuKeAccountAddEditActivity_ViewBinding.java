/*
 * Connects the views of the activity's layout to the activity's own fields and sends clicks on
 * twelve of those views to the activity's single onViewClicked(View) handler. The constructor runs
 * once per activity. It looks up each view by resource ID under a root view, stores it in the
 * matching target field and, where a click handler is needed, attaches a listener and remembers
 * the view in a private field. unbind() undoes this: it nulls the target's view fields, detaches
 * every listener and drops the remembered views. It may be called only once per binding.
 */
package com.tellarix.app.mine.yukeaccount.view;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.layout.AutoFlowLayout;

public class YuKeAccountAddEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills in. It stays set from construction until unbind(),
   * and null here is how unbind() detects a second call.
   */
  private YuKeAccountAddEditActivity target;

  /**
   * This and the view fields below it are held only so unbind() can remove the click listeners it
   * attached. The last two, for the department and birthday layouts, have no matching field on the
   * activity.
   */
  private View tvSureView;
  private View ivSwitchLoginView;
  private View chooseWarehouseLayoutView;
  private View tvAddShangpinpinpaiView;
  private View ivUpdatePriceView;
  private View priceListView;
  private View isForbiddenView;
  private View discountDisableView;
  private View giftDisableView;
  private View creditAmountStatusView;
  private View chooseDepartmentLayoutView;
  private View chooseBirthdayView;

  /**
   * Uses the window's decor view as the search root, so every ID is looked up across the whole
   * window. It must run after the activity's content view is set, or the required lookups below
   * throw.
   */
  public YuKeAccountAddEditActivity_ViewBinding(YuKeAccountAddEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired* call throws an IllegalStateException if the ID is not found under source,
   * and each castView call throws if the found view is not of the requested class. The quoted
   * descriptions are used only to name the field or method in that error message. A layout that
   * lacks any one of these IDs therefore fails here rather than later with a null field.
   */
  public YuKeAccountAddEditActivity_ViewBinding(final YuKeAccountAddEditActivity target, View source) {
    this.target = target;

    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    // Reused for each clickable view, so each listener's view is copied into its own field right
    // after lookup, before this local is overwritten.
    View view;
    // Clickable views are looked up untyped first, then cast. The same View object is needed both
    // as the typed field on the activity and as the holder of the listener that unbind() must
    // later remove.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // Every listener in this constructor forwards to the same target.onViewClicked. That method
    // must tell the views apart by the View it is passed, for example by its ID. The debouncing
    // base class ignores a click that arrives before the listener has been re-enabled after a
    // previous click, so rapid double taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Department text shown to the user. Its click target is the separate choose_department_layout
    // bound near the end.
    target.department_tv = Utils.findRequiredViewAsType(source, R.id.department_tv, "field 'department_tv'", TextView.class);
    target.fragment_container = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragment_container'", FrameLayout.class);
    target.user_sn = Utils.findRequiredViewAsType(source, R.id.user_sn, "field 'user_sn'", EditText.class);
    target.rbNan = Utils.findRequiredViewAsType(source, R.id.rb_nan, "field 'rbNan'", RadioButton.class);
    target.rbNv = Utils.findRequiredViewAsType(source, R.id.rb_nv, "field 'rbNv'", RadioButton.class);
    // Birthday display field. Clicks are taken on choose_birthday, not on this view.
    target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_switch_login, "field 'iv_switch_login' and method 'onViewClicked'");
    target.iv_switch_login = Utils.castView(view, R.id.iv_switch_login, "field 'iv_switch_login'", ImageView.class);
    ivSwitchLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_warehouse_layout, "field 'choose_warehouse_layout' and method 'onViewClicked'");
    target.choose_warehouse_layout = Utils.castView(view, R.id.choose_warehouse_layout, "field 'choose_warehouse_layout'", LinearLayout.class);
    chooseWarehouseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Container-only views like this one get no listener. The activity presumably shows or hides
    // them itself; unbind() only nulls the field.
    target.jurisdiction_layout = Utils.findRequiredViewAsType(source, R.id.jurisdiction_layout, "field 'jurisdiction_layout'", LinearLayout.class);
    target.login_pwd = Utils.findRequiredViewAsType(source, R.id.login_pwd, "field 'login_pwd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_shangpinpinpai, "field 'tv_add_shangpinpinpai' and method 'onViewClicked'");
    target.tv_add_shangpinpinpai = Utils.castView(view, R.id.tv_add_shangpinpinpai, "field 'tv_add_shangpinpinpai'", TextView.class);
    tvAddShangpinpinpaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ed_code = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'ed_code'", EditText.class);
    target.code_layout = Utils.findRequiredViewAsType(source, R.id.code_layout, "field 'code_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_update_price, "field 'iv_update_price' and method 'onViewClicked'");
    target.iv_update_price = Utils.castView(view, R.id.iv_update_price, "field 'iv_update_price'", ImageView.class);
    ivUpdatePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Custom flow layout from the app's own customview package. It is bound like the platform
    // views, so its class must match exactly or castView throws.
    target.flCangku = Utils.findRequiredViewAsType(source, R.id.fl_cangku, "field 'flCangku'", AutoFlowLayout.class);
    target.credit_amount = Utils.findRequiredViewAsType(source, R.id.credit_amount, "field 'credit_amount'", EditText.class);
    target.phone_layout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phone_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.price_list, "field 'price_list' and method 'onViewClicked'");
    target.price_list = Utils.castView(view, R.id.price_list, "field 'price_list'", TextView.class);
    priceListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The ID and field name keep the spelling "chage" as it stands. Renaming either side alone
    // breaks the lookup or the assignment.
    target.use_chage_price_layout = Utils.findRequiredViewAsType(source, R.id.use_chage_price_layout, "field 'use_chage_price_layout'", LinearLayout.class);
    target.price_tips = Utils.findRequiredViewAsType(source, R.id.price_tips, "field 'price_tips'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.remark_layout = Utils.findRequiredViewAsType(source, R.id.remark_layout, "field 'remark_layout'", LinearLayout.class);
    target.yunke_code_layout = Utils.findRequiredViewAsType(source, R.id.yunke_code_layout, "field 'yunke_code_layout'", LinearLayout.class);
    target.center_yunke_layout = Utils.findRequiredViewAsType(source, R.id.center_yunke_layout, "field 'center_yunke_layout'", LinearLayout.class);
    target.use_phone_layout = Utils.findRequiredViewAsType(source, R.id.use_phone_layout, "field 'use_phone_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.is_forbidden, "field 'is_forbidden' and method 'onViewClicked'");
    target.is_forbidden = Utils.castView(view, R.id.is_forbidden, "field 'is_forbidden'", ImageView.class);
    isForbiddenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.is_forbidden_layout = Utils.findRequiredViewAsType(source, R.id.is_forbidden_layout, "field 'is_forbidden_layout'", LinearLayout.class);
    // The discount and gift toggles are separate views with separate listeners, even though both
    // call the same handler.
    view = Utils.findRequiredView(source, R.id.discount_disable, "field 'discount_disable' and method 'onViewClicked'");
    target.discount_disable = Utils.castView(view, R.id.discount_disable, "field 'discount_disable'", ImageView.class);
    discountDisableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_disable, "field 'gift_disable' and method 'onViewClicked'");
    target.gift_disable = Utils.castView(view, R.id.gift_disable, "field 'gift_disable'", ImageView.class);
    giftDisableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.discount_disable_layout = Utils.findRequiredViewAsType(source, R.id.discount_disable_layout, "field 'discount_disable_layout'", LinearLayout.class);
    target.gift_disable_layout = Utils.findRequiredViewAsType(source, R.id.gift_disable_layout, "field 'gift_disable_layout'", LinearLayout.class);
    target.credit_amount_status_layout = Utils.findRequiredViewAsType(source, R.id.credit_amount_status_layout, "field 'credit_amount_status_layout'", LinearLayout.class);
    // The status toggle is looked up after its layout, which is bound on the line before. Lookup
    // order does not matter here because each ID is searched independently from source.
    view = Utils.findRequiredView(source, R.id.credit_amount_status, "field 'credit_amount_status' and method 'onViewClicked'");
    target.credit_amount_status = Utils.castView(view, R.id.credit_amount_status, "field 'credit_amount_status'", ImageView.class);
    creditAmountStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description names only the method because the activity has no field for this view. The
    // listener is the only binding, which is why unbind() clears just the stored view for it.
    view = Utils.findRequiredView(source, R.id.choose_department_layout, "method 'onViewClicked'");
    chooseDepartmentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as the department layout: the view is kept in chooseBirthdayView only so its
    // listener can be detached later.
    view = Utils.findRequiredView(source, R.id.choose_birthday, "method 'onViewClicked'");
    chooseBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears every reference this binding created, so that a destroyed activity's views are no
   * longer reachable through the activity's fields. The layout itself is left untouched.
   */
  @Override
  public void unbind() {
    YuKeAccountAddEditActivity target = this.target;
    // A second call finds target already null and throws instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other step. Once the first call reaches this line, any later
    // call throws, even if something further down fails.
    this.target = null;

    // After this block, any activity code that touches these fields gets a NullPointerException.
    // Callers must stop using the views once unbind() has run.
    target.etName = null;
    target.etLoginPwd = null;
    target.etPhone = null;
    target.gridView = null;
    target.tvSure = null;
    target.department_tv = null;
    target.fragment_container = null;
    target.user_sn = null;
    target.rbNan = null;
    target.rbNv = null;
    target.birthday = null;
    target.iv_switch_login = null;
    target.choose_warehouse_layout = null;
    target.jurisdiction_layout = null;
    target.login_pwd = null;
    target.tv_add_shangpinpinpai = null;
    target.ed_code = null;
    target.code_layout = null;
    target.iv_update_price = null;
    target.flCangku = null;
    target.credit_amount = null;
    target.phone_layout = null;
    target.price_list = null;
    target.use_chage_price_layout = null;
    target.price_tips = null;
    target.remark = null;
    target.remark_layout = null;
    target.yunke_code_layout = null;
    target.center_yunke_layout = null;
    target.use_phone_layout = null;
    target.is_forbidden = null;
    target.is_forbidden_layout = null;
    target.discount_disable = null;
    target.gift_disable = null;
    target.discount_disable_layout = null;
    target.gift_disable_layout = null;
    target.credit_amount_status_layout = null;
    target.credit_amount_status = null;

    // Each anonymous listener captures the activity. Setting the listener to null breaks the path
    // from view to activity, and nulling the stored field then drops the binding's own hold on the
    // view. The two steps go in that order for each of the twelve listeners.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    ivSwitchLoginView.setOnClickListener(null);
    ivSwitchLoginView = null;
    chooseWarehouseLayoutView.setOnClickListener(null);
    chooseWarehouseLayoutView = null;
    tvAddShangpinpinpaiView.setOnClickListener(null);
    tvAddShangpinpinpaiView = null;
    ivUpdatePriceView.setOnClickListener(null);
    ivUpdatePriceView = null;
    priceListView.setOnClickListener(null);
    priceListView = null;
    isForbiddenView.setOnClickListener(null);
    isForbiddenView = null;
    discountDisableView.setOnClickListener(null);
    discountDisableView = null;
    giftDisableView.setOnClickListener(null);
    giftDisableView = null;
    creditAmountStatusView.setOnClickListener(null);
    creditAmountStatusView = null;
    // The department and birthday views are cleared here too, even though the activity had no
    // fields for them to null above.
    chooseDepartmentLayoutView.setOnClickListener(null);
    chooseDepartmentLayoutView = null;
    chooseBirthdayView.setOnClickListener(null);
    chooseBirthdayView = null;
  }
}
