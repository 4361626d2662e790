/*
 * Binds the views of CloudHousekeeperActivity from a root view into the activity's fields, and
 * routes clicks on the five clickable views to its onViewClicked. References to those clickable
 * views are kept so unbind can detach their listeners and clear every bound field. Unbinding a
 * second time throws.
 */
package com.tellarix.app.mine.project;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class CloudHousekeeperActivity_ViewBinding implements Unbinder {
  private CloudHousekeeperActivity target;

  private View ivLeftView;
  private View ivRightView;
  private View tvGoumaiView;
  private View tvTiyanView;
  private View tvWentiView;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the whole activity
   * layout.
   */
  public CloudHousekeeperActivity_ViewBinding(CloudHousekeeperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CloudHousekeeperActivity_ViewBinding(final CloudHousekeeperActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: the description string names the field and method in the failure message
    // when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Each of the five clickable views forwards to the same onViewClicked, which branches on the
    // view id; the debouncing listener stands between the click and that call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager and project_name are only assigned, with no listener, so no view reference is kept
    // for them.
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goumai, "field 'tvGoumai' and method 'onViewClicked'");
    target.tvGoumai = Utils.castView(view, R.id.tv_goumai, "field 'tvGoumai'", TextView.class);
    tvGoumaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tiyan, "field 'tvTiyan' and method 'onViewClicked'");
    target.tvTiyan = Utils.castView(view, R.id.tv_tiyan, "field 'tvTiyan'", TextView.class);
    tvTiyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wenti, "field 'tvWenti' and method 'onViewClicked'");
    target.tvWenti = Utils.castView(view, R.id.tv_wenti, "field 'tvWenti'", TextView.class);
    tvWentiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.project_name = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'project_name'", TextView.class);
  }

  @Override
  public void unbind() {
    CloudHousekeeperActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call fails here instead of
    // running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.vpContent = null;
    target.ivRight = null;
    target.tvGoumai = null;
    target.tvTiyan = null;
    target.tvWenti = null;
    target.project_name = null;

    // Listeners are removed from the kept view references so the views no longer reach the
    // activity after unbinding.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvGoumaiView.setOnClickListener(null);
    tvGoumaiView = null;
    tvTiyanView.setOnClickListener(null);
    tvTiyanView = null;
    tvWentiView.setOnClickListener(null);
    tvWentiView = null;
  }
}
