/*
 * ButterKnife binding for InvoicesListActivity. The constructor finds each required view by id,
 * casts it and stores it in the activity's fields. It gives the three tab labels and show_tips a
 * debouncing listener that forwards to onViewClicked. unbind reverses this by nulling the fields
 * and detaching the listeners; after it, target is null and any further unbind throws.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.NoScrollViewPager;

public class InvoicesListActivity_ViewBinding implements Unbinder {
  /**
   * A null value marks the bindings as already cleared.
   */
  private InvoicesListActivity target;

  /**
   * These views are kept so unbind can remove their listeners.
   */
  private View allClickView;
  private View daifahuoClickView;
  private View yifahuoClickView;

  private View showTipsClickView;

  @UiThread
  public InvoicesListActivity_ViewBinding(InvoicesListActivity activity) {
    // Uses the window's decor view as the search root for every lookup.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public InvoicesListActivity_ViewBinding(final InvoicesListActivity target, View source) {
    this.target = target;

    target.ivLine1 = Utils.findRequiredViewAsType(source, R.id.iv_line1, "field 'ivLine1'", ImageView.class);
    target.ivLine2 = Utils.findRequiredViewAsType(source, R.id.iv_line2, "field 'ivLine2'", ImageView.class);
    target.ivLine3 = Utils.findRequiredViewAsType(source, R.id.iv_line3, "field 'ivLine3'", ImageView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", LinearLayout.class);
    View view;
    // A missing view throws here, and the description string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.rb_all, "field 'rbAll' and method 'onViewClicked'");
    target.rbAll = Utils.castView(view, R.id.rb_all, "field 'rbAll'", TextView.class);
    allClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_daifahuo, "field 'rbDaifahuo' and method 'onViewClicked'");
    target.rbDaifahuo = Utils.castView(view, R.id.rb_daifahuo, "field 'rbDaifahuo'", TextView.class);
    daifahuoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_yifahuo, "field 'rbYifahuo' and method 'onViewClicked'");
    target.rbYifahuo = Utils.castView(view, R.id.rb_yifahuo, "field 'rbYifahuo'", TextView.class);
    yifahuoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg_, "field 'rg'", LinearLayout.class);
    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.show_tips, "field 'show_tips' and method 'onViewClicked'");
    target.show_tips = Utils.castView(view, R.id.show_tips, "field 'show_tips'", FrameLayout.class);
    showTipsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoicesListActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLine1 = null;
    target.ivLine2 = null;
    target.ivLine3 = null;
    target.vpContent = null;
    target.shaixuan = null;
    target.rbAll = null;
    target.rbDaifahuo = null;
    target.rbYifahuo = null;
    target.rg = null;
    target.ll_ = null;
    target.show_tips = null;

    // Removing the listeners drops the references that the views hold back to the activity.
    allClickView.setOnClickListener(null);
    allClickView = null;
    daifahuoClickView.setOnClickListener(null);
    daifahuoClickView = null;
    yifahuoClickView.setOnClickListener(null);
    yifahuoClickView = null;
    showTipsClickView.setOnClickListener(null);
    showTipsClickView = null;
  }
}
