/*
 * Wires the cost-adjust confirmation activity's views through Butter Knife. The two-argument
 * constructor looks up eight required views by id and stores them in the activity's fields. It
 * then attaches a debouncing click listener to seven more views, and every one of those listeners
 * forwards to the activity's onViewClicked. The one-argument constructor uses the window's decor
 * view as the lookup root. unbind may run only once: it nulls the activity's fields and detaches
 * each listener, so the views stop pointing back at the activity.
 */
package com.tellarix.app.function.offline.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class ConfirmCostAdjustGoodInitActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind clears it; a null value here means the bindings were already released.
   */
  private ConfirmCostAdjustGoodInitActivity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners; the activity
   * never receives them as fields.
   */
  private View tvJixuXuanzhe;
  private View tvXinzenShangping;
  private View chooseUser;
  private View chooseDepartment;
  private View tvSubmit;
  private View tvSavesubmit;
  private View chooseCardDate;

  public ConfirmCostAdjustGoodInitActivity_ViewBinding(
      ConfirmCostAdjustGoodInitActivity target) {
    // Each id must exist somewhere in the activity's window, so this should run after the layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmCostAdjustGoodInitActivity_ViewBinding(
      final ConfirmCostAdjustGoodInitActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.tvDjbh = Utils.findRequiredViewAsType(source, R.id.tv_djbh, "field 'tvDjbh'", TextView.class);
    target.tvCangku = Utils.findRequiredViewAsType(source, R.id.tv_cangku, "field 'tvCangku'", TextView.class);
    target.lvContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", RecyclerView.class);
    target.tv_shop_number = Utils.findRequiredViewAsType(source, R.id.tv_shop_number, "field 'tv_shop_number'", TextView.class);
    target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.tv_card_date = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'tv_card_date'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // A single local is reused for each clickable view in turn.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_jixu_xuanzhe, "method 'onViewClicked'");
    tvJixuXuanzhe = view;
    // The debouncing listener swallows further clicks until the current one has been handled, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same method handles all seven views, so the activity must tell them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xinzen_shangping, "method 'onViewClicked'");
    tvXinzenShangping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_user, "method 'onViewClicked'");
    chooseUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_department, "method 'onViewClicked'");
    chooseDepartment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_savesubmit, "method 'onViewClicked'");
    tvSavesubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_card_date, "method 'onViewClicked'");
    chooseCardDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmCostAdjustGoodInitActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before anything else, so any later call hits the check above.
    this.target = null;

    target.tvDjbh = null;
    target.tvCangku = null;
    target.lvContent = null;
    target.tv_shop_number = null;
    target.tv_customer = null;
    target.tv_department = null;
    target.tv_card_date = null;
    target.etRemark = null;

    // Removing the listener drops the anonymous class that holds the activity, so the view no
    // longer keeps the activity reachable.
    tvJixuXuanzhe.setOnClickListener(null);
    tvJixuXuanzhe = null;
    tvXinzenShangping.setOnClickListener(null);
    tvXinzenShangping = null;
    chooseUser.setOnClickListener(null);
    chooseUser = null;
    chooseDepartment.setOnClickListener(null);
    chooseDepartment = null;
    tvSubmit.setOnClickListener(null);
    tvSubmit = null;
    tvSavesubmit.setOnClickListener(null);
    tvSavesubmit = null;
    chooseCardDate.setOnClickListener(null);
    chooseCardDate = null;
  }
}
