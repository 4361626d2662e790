/*
 * Binds the screen's views to the activity's fields and routes their clicks to it. The constructor
 * finds each view by resource id under the given root, assigns most of them to the activity's
 * fields, and gives six of them debounced click listeners that all call the activity's single
 * onViewClicked, which must tell them apart by the clicked view. unbind reverses this: it clears
 * the fields and detaches the listeners. It works once per binding; a second call throws.
 */
package com.tellarix.app.function.purchase.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.MyListView;

public class ConfirmOfferLossOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings are already cleared.
   */
  private ConfirmOfferLossOrderActivity target;

  /**
   * The six clickable views are kept here only so unbind can detach their listeners; four of them
   * (card date, user, department, submit) have no field on the activity.
   */
  private View tvJixuXuanzheView;
  private View tvShengchengView;
  private View chooseCardDateView;
  private View chooseUserView;
  private View chooseDepartmentView;
  private View tvSubmitView;

  public ConfirmOfferLossOrderActivity_ViewBinding(ConfirmOfferLossOrderActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOfferLossOrderActivity_ViewBinding(final ConfirmOfferLossOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is not found or the view has the wrong type; the quoted text names the
    // field in that error.
    target.tvDjbh = Utils.findRequiredViewAsType(source, R.id.tv_djbh, "field 'tvDjbh'", TextView.class);
    target.tvCkmc = Utils.findRequiredViewAsType(source, R.id.tv_ckmc, "field 'tvCkmc'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvPanShangping = Utils.findRequiredViewAsType(source, R.id.tv_pan_shangping, "field 'tvPanShangping'", TextView.class);
    // Finds the view first and casts it afterwards, because the same view both fills a field and
    // gets a click listener.
    view = Utils.findRequiredView(source, R.id.tv_jixu_xuanzhe, "field 'tvJixuXuanzhe' and method 'onViewClicked'");
    target.tvJixuXuanzhe = Utils.castView(view, R.id.tv_jixu_xuanzhe, "field 'tvJixuXuanzhe'", TextView.class);
    tvJixuXuanzheView = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so a double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mlvContent = Utils.findRequiredViewAsType(source, R.id.mlv_content, "field 'mlvContent'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.tv_shengcheng, "field 'tvShengcheng' and method 'onViewClicked'");
    target.tvShengcheng = Utils.castView(view, R.id.tv_shengcheng, "field 'tvShengcheng'", TextView.class);
    tvShengchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_card_date = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'tv_card_date'", TextView.class);
    target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    // This view only triggers onViewClicked and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.choose_card_date, "method 'onViewClicked'");
    chooseCardDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_user, "method 'onViewClicked'");
    chooseUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_department, "method 'onViewClicked'");
    chooseDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmOfferLossOrderActivity target = this.target;
    // Reading and clearing target first makes a second unbind fail here rather than null out
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDjbh = null;
    target.tvCkmc = null;
    target.etRemark = null;
    target.tvPanShangping = null;
    target.tvJixuXuanzhe = null;
    target.mlvContent = null;
    target.tvShengcheng = null;
    target.tv_card_date = null;
    target.tv_customer = null;
    target.tv_department = null;
    target.tvAll = null;

    // Each anonymous listener captures the activity, so removing it lets a view that outlives the
    // activity stop pointing at it.
    tvJixuXuanzheView.setOnClickListener(null);
    tvJixuXuanzheView = null;
    tvShengchengView.setOnClickListener(null);
    tvShengchengView = null;
    chooseCardDateView.setOnClickListener(null);
    chooseCardDateView = null;
    chooseUserView.setOnClickListener(null);
    chooseUserView = null;
    chooseDepartmentView.setOnClickListener(null);
    chooseDepartmentView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
