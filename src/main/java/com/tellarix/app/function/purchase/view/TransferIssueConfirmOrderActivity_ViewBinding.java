/*
 * Binds the views of a TransferIssueConfirmOrderActivity layout to fields on that activity and
 * routes their clicks to its handlers, using ButterKnife's helper calls. The constructor looks up
 * each required id under a root view and stores typed views in the activity's fields. For
 * clickable ids it attaches a debouncing listener that calls et_remark or onViewClicked, and keeps
 * that view in a private field. unbind later clears the activity's fields and detaches those
 * listeners, and it may succeed only once per binding.
 */
package com.tellarix.app.function.purchase.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class TransferIssueConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its marker that the bindings
   * were already cleared.
   */
  private TransferIssueConfirmOrderActivity target;

  /**
   * Each of these fields holds a view that received a click listener, including ids that have no
   * field on the activity, so unbind can still reach them to detach the listener.
   */
  private View etRemarkView;
  private View tvJixuXuanzheView;
  private View tvXuanzeGongyingshangView;
  private View tvXinzenShangpingView;
  private View tvShengchengView;
  private View tvSubmitView;
  private View chooseCardDateView;
  private View chooseUserView;
  private View chooseDepartmentView;
  private View chooseDiaochuLayoutView;
  private View diaoruLayoutView;

  public TransferIssueConfirmOrderActivity_ViewBinding(TransferIssueConfirmOrderActivity target) {
    // Searches the whole window's decor view, so the activity must already have set its content
    // view or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public TransferIssueConfirmOrderActivity_ViewBinding(final TransferIssueConfirmOrderActivity target, View source) {
    this.target = target;

    // Every lookup is "required": a missing id or wrong view type makes binding fail, and the
    // quoted description names the field in that failure.
    target.tvDjbh = Utils.findRequiredViewAsType(source, R.id.tv_djbh, "field 'tvDjbh'", TextView.class);
    target.tvCkmc = Utils.findRequiredViewAsType(source, R.id.tv_ckmc, "field 'tvCkmc'", TextView.class);
    View view;
    // Looked up once, then cast separately, because the same view is both stored as a field and
    // given a listener; the description names both bindings.
    view = Utils.findRequiredView(source, R.id.et_remark, "field 'etRemark' and method 'et_remark'");
    target.etRemark = Utils.castView(view, R.id.et_remark, "field 'etRemark'", EditText.class);
    etRemarkView = view;
    // The debouncing listener drops a click that follows another before the debounce resets, so a
    // quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // This id goes to its own no-argument handler rather than the shared onViewClicked.
        target.et_remark();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jixu_xuanzhe, "field 'tvJixuXuanzhe' and method 'onViewClicked'");
    target.tvJixuXuanzhe = Utils.castView(view, R.id.tv_jixu_xuanzhe, "field 'tvJixuXuanzhe'", TextView.class);
    tvJixuXuanzheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passing the clicked view lets the single onViewClicked handler tell the bound ids apart,
        // for example by the view's id.
        target.onViewClicked(clickedView);
      }
    });
    // The list view is only stored; no listener is attached here.
    target.mlvContent = Utils.findRequiredViewAsType(source, R.id.mlv_content, "field 'mlvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_xuanze_gongyingshang, "field 'tvXuanzeGongyingshang' and method 'onViewClicked'");
    target.tvXuanzeGongyingshang = Utils.castView(view, R.id.tv_xuanze_gongyingshang, "field 'tvXuanzeGongyingshang'", TextView.class);
    tvXuanzeGongyingshangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xinzen_shangping, "field 'tvXinzenShangping' and method 'onViewClicked'");
    target.tvXinzenShangping = Utils.castView(view, R.id.tv_xinzen_shangping, "field 'tvXinzenShangping'", TextView.class);
    tvXinzenShangpingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvShopNumber = Utils.findRequiredViewAsType(source, R.id.tv_shop_number, "field 'mTvShopNumber'", TextView.class);
    target.mTvOriginalTotal = Utils.findRequiredViewAsType(source, R.id.tv_original_total, "field 'mTvOriginalTotal'", TextView.class);
    target.tv_card_date = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'tv_card_date'", TextView.class);
    target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.tv_diaochu_ck = Utils.findRequiredViewAsType(source, R.id.tv_diaochu_ck, "field 'tv_diaochu_ck'", TextView.class);
    target.tv_diaoru_ck = Utils.findRequiredViewAsType(source, R.id.tv_diaoru_ck, "field 'tv_diaoru_ck'", TextView.class);
    // From here on, ids are bound only to the click handler: the activity gets no field for them,
    // and the private field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.tv_shengcheng, "method 'onViewClicked'");
    tvShengchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_card_date, "method 'onViewClicked'");
    chooseCardDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_user, "method 'onViewClicked'");
    chooseUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_department, "method 'onViewClicked'");
    chooseDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_diaochu_layout, "method 'onViewClicked'");
    chooseDiaochuLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.diaoru_layout, "method 'onViewClicked'");
    diaoruLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TransferIssueConfirmOrderActivity target = this.target;
    // A second unbind, or one after a failed clear, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so the binding no longer refers to the activity once unbind
    // starts.
    this.target = null;

    // Nulling the activity's fields stops it from holding views after unbind; code that reads them
    // later sees null.
    target.tvDjbh = null;
    target.tvCkmc = null;
    target.etRemark = null;
    target.tvJixuXuanzhe = null;
    target.mlvContent = null;
    target.tvXuanzeGongyingshang = null;
    target.tvXinzenShangping = null;
    target.mTvShopNumber = null;
    target.mTvOriginalTotal = null;
    target.tv_card_date = null;
    target.tv_customer = null;
    target.tv_department = null;
    target.tv_diaochu_ck = null;
    target.tv_diaoru_ck = null;

    // Each listener is an anonymous class holding the activity. Removing it means a view that
    // outlives the screen does not keep the activity reachable. The view reference is dropped
    // after that.
    etRemarkView.setOnClickListener(null);
    etRemarkView = null;
    tvJixuXuanzheView.setOnClickListener(null);
    tvJixuXuanzheView = null;
    tvXuanzeGongyingshangView.setOnClickListener(null);
    tvXuanzeGongyingshangView = null;
    tvXinzenShangpingView.setOnClickListener(null);
    tvXinzenShangpingView = null;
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
    chooseDiaochuLayoutView.setOnClickListener(null);
    chooseDiaochuLayoutView = null;
    diaoruLayoutView.setOnClickListener(null);
    diaoruLayoutView = null;
  }
}
