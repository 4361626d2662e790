/*
 * Connects two text views on the success screen to the activity. Each view is found by id in the
 * source view, cast to TextView and stored in the activity, then given a debouncing click listener
 * that passes the click to the activity's single onViewClicked handler. unbind undoes all of this.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class OfflineSuccessActivity_ViewBinding implements Unbinder {
  private OfflineSuccessActivity target;

  private View view1ce;

  private View view715;

  public OfflineSuccessActivity_ViewBinding(OfflineSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both views are required: a missing id makes findRequiredView throw with the quoted field text,
   * so the activity never keeps a null field after binding.
   */
  public OfflineSuccessActivity_ViewBinding(final OfflineSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_retrun, "field 'tvRetrun' and method 'onViewClicked'");
    target.tvRetrun = Utils.castView(view, R.id.tv_retrun, "field 'tvRetrun'", TextView.class);
    view1ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_detail, "field 'tvLookDetail' and method 'onViewClicked'");
    target.tvLookDetail = Utils.castView(view, R.id.tv_look_detail, "field 'tvLookDetail'", TextView.class);
    view715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OfflineSuccessActivity target = this.target;
    // target is cleared before the fields, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRetrun = null;
    target.tvLookDetail = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity.
    view1ce.setOnClickListener(null);
    view1ce = null;
    view715.setOnClickListener(null);
    view715 = null;
  }
}
