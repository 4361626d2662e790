/*
 * Wires CostAccountingActivity's views and click handlers in ButterKnife's generated style. The
 * constructor finds four required views and assigns them to the activity's fields. It also
 * attaches debouncing listeners to the date row, warehouse row and submit button, routing taps to
 * the matching activity methods. unbind reverses every field assignment and listener and may be
 * called only once.
 */
package com.tellarix.app.function.costaccounting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class CostAccountingActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is how a second unbind is detected.
   */
  private CostAccountingActivity target;

  /**
   * Click-source views are kept so unbind can detach their listeners later.
   */
  private View chooseTimeView;

  private View chooseWarehouseLayoutView;

  private View tvSubmitView;

  /**
   * Binds against the activity window's decor view, so every id must be present in the activity's
   * inflated layout.
   */
  public CostAccountingActivity_ViewBinding(CostAccountingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CostAccountingActivity_ViewBinding(final CostAccountingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or has another type; the quoted field
    // name is used in that failure's message.
    target.tv_card_date = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'tv_card_date'", TextView.class);
    target.tv_warehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tv_warehouse'", TextView.class);
    target.constacc_frgment = Utils.findRequiredViewAsType(source, R.id.constacc_frgment, "field 'constacc_frgment'", FrameLayout.class);
    target.rb_cktb_option = Utils.findRequiredViewAsType(source, R.id.rb_cktb_option, "field 'rb_cktb_option'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.choose_time, "method 'choose_card_date'");
    chooseTimeView = view;
    // The debouncing listener ignores a repeated tap that arrives before the previous one is
    // handled, so one quick double tap on submit starts a single calculation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose_card_date();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_warehouse_layout, "method 'choose_warehouse_layout'");
    chooseWarehouseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choose_warehouse_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'tv_submit'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
  }

  @Override
  public void unbind() {
    CostAccountingActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_card_date = null;
    target.tv_warehouse = null;
    target.constacc_frgment = null;
    target.rb_cktb_option = null;

    // Listeners are removed before the references are dropped, so a detached view cannot call back
    // into the released activity.
    chooseTimeView.setOnClickListener(null);
    chooseTimeView = null;
    chooseWarehouseLayoutView.setOnClickListener(null);
    chooseWarehouseLayoutView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
