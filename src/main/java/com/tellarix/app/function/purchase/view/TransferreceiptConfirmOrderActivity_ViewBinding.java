/*
 * Fills the activity's fields with views found by resource id under a source view and attaches
 * debounced click listeners. Clicks on the remark field call et_remark, and clicks on eight other
 * views all call onViewClicked with the clicked view, so that method must tell them apart by id.
 * Five views (tv_shengcheng, tv_submit, choose_card_date, choose_user, choose_department) are
 * bound only for clicks and get no activity field. unbind clears every field, removes each
 * listener and then refuses to run again.
 */
package com.tellarix.app.function.purchase.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class TransferreceiptConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind; a null value means the binding has already
   * been released.
   */
  private TransferreceiptConfirmOrderActivity target;

  /**
   * Each view kept below holds a listener installed by the constructor, and unbind must call
   * setOnClickListener(null) on all nine. Adding a click binding therefore means adding a field
   * here and a matching cleanup step.
   */
  private View etRemarkView;

  private View tvJixuXuanzheView;

  private View tvXuanzeGongyingshangView;

  private View chooseOrderView;

  private View tvShengchengView;

  private View tvSubmitView;

  private View chooseCardDateView;

  private View chooseUserView;

  private View chooseDepartmentView;

  public TransferreceiptConfirmOrderActivity_ViewBinding(TransferreceiptConfirmOrderActivity target) {
    // The search starts from the window's decor view, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TransferreceiptConfirmOrderActivity_ViewBinding(final TransferreceiptConfirmOrderActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the id is absent
    // under source, so the layout and the activity must stay in step.
    target.tvDjbh = Utils.findRequiredViewAsType(source, R.id.tv_djbh, "field 'tvDjbh'", TextView.class);
    target.tvCkmc = Utils.findRequiredViewAsType(source, R.id.tv_ckmc, "field 'tvCkmc'", TextView.class);
    // The view is first fetched untyped because it serves both the field and the listener;
    // castView then checks that it is an EditText.
    View view = Utils.findRequiredView(source, R.id.et_remark, "field 'etRemark' and method 'et_remark'");
    target.etRemark = Utils.castView(view, R.id.et_remark, "field 'etRemark'", EditText.class);
    etRemarkView = view;
    // Clicking the remark field calls the activity's no-argument et_remark, not onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.et_remark();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jixu_xuanzhe, "field 'tvJixuXuanzhe' and method 'onViewClicked'");
    target.tvJixuXuanzhe = Utils.castView(view, R.id.tv_jixu_xuanzhe, "field 'tvJixuXuanzhe'", TextView.class);
    tvJixuXuanzheView = view;
    // Passing p0 lets onViewClicked identify the source by its id; for example, a tap here arrives
    // with getId() equal to R.id.tv_jixu_xuanzhe.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mlvContent = Utils.findRequiredViewAsType(source, R.id.mlv_content, "field 'mlvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_xuanze_gongyingshang, "field 'tvXuanzeGongyingshang' and method 'onViewClicked'");
    target.tvXuanzeGongyingshang = Utils.castView(view, R.id.tv_xuanze_gongyingshang, "field 'tvXuanzeGongyingshang'", TextView.class);
    tvXuanzeGongyingshangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvShopNumber = Utils.findRequiredViewAsType(source, R.id.tv_shop_number, "field 'mTvShopNumber'", TextView.class);
    target.tv_card_date = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'tv_card_date'", TextView.class);
    target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.tv_pan_shangping = Utils.findRequiredViewAsType(source, R.id.tv_pan_shangping, "field 'tv_pan_shangping'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_order, "field 'choose_order' and method 'onViewClicked'");
    target.choose_order = Utils.castView(view, R.id.choose_order, "field 'choose_order'", TextView.class);
    chooseOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.show_choose = Utils.findRequiredViewAsType(source, R.id.show_choose, "field 'show_choose'", LinearLayout.class);
    target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", LinearLayout.class);
    // No field is assigned for this view or the next four; only the listener is bound, so the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_shengcheng, "method 'onViewClicked'");
    tvShengchengView = view;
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
  }

  @Override
  public void unbind() {
    TransferreceiptConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any later unbind call hit the check above and throw.
    this.target = null;

    target.tvDjbh = null;
    target.tvCkmc = null;
    target.etRemark = null;
    target.tvJixuXuanzhe = null;
    target.mlvContent = null;
    target.tvXuanzeGongyingshang = null;
    target.mTvShopNumber = null;
    target.tv_card_date = null;
    target.tv_customer = null;
    target.tv_department = null;
    target.tv_pan_shangping = null;
    target.choose_order = null;
    target.show_choose = null;
    target.bottom_layout = null;

    // Listeners are removed through the views kept in this binding, which are the only handle on
    // the five click-only views. Removing a listener also drops the anonymous class's captured
    // reference to target.
    etRemarkView.setOnClickListener(null);
    etRemarkView = null;
    tvJixuXuanzheView.setOnClickListener(null);
    tvJixuXuanzheView = null;
    tvXuanzeGongyingshangView.setOnClickListener(null);
    tvXuanzeGongyingshangView = null;
    chooseOrderView.setOnClickListener(null);
    chooseOrderView = null;
    tvShengchengView.setOnClickListener(null);
    tvShengchengView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    chooseCardDateView.setOnClickListener(null);
    chooseCardDateView = null;
    chooseUserView.setOnClickListener(null);
    chooseUserView = null;
    chooseDepartmentView.setOnClickListener(null);
    chooseDepartmentView = null;
  }
}
