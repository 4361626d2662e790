/*
 * Binds the views of VtRenewActivity's layout to its fields and routes clicks on four text views
 * to its onViewClicked method, then undoes all of it in unbind. The one-argument constructor looks
 * views up under the activity window's decor view, and the two-argument one can take any root.
 * Each clickable view is also kept in a field of this class, so unbind can detach its listener
 * after the activity's own fields are nulled. unbind can run only once, because a second call
 * throws.
 */
package com.tellarix.app.mine.project;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class VtRenewActivity_ViewBinding implements Unbinder {
  private VtRenewActivity target;

  private View tvQuxiaoView;
  private View tvXufeiView;
  private View tvWentiView;
  private View ruzhuView;

  public VtRenewActivity_ViewBinding(VtRenewActivity target) {
    // The decor view is the root of the whole window, so the activity's content view must already
    // be set when this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public VtRenewActivity_ViewBinding(final VtRenewActivity target, View source) {
    this.target = target;

    target.tvTitleExplain = Utils.findRequiredViewAsType(source, R.id.tv_title_explain, "field 'tvTitleExplain'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // One local is reused for each clickable view, so the same instance backs both the activity's
    // field and the reference kept here for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_quxiao, "field 'tvQuxiao' and method 'onViewClicked'");
    target.tvQuxiao = Utils.castView(view, R.id.tv_quxiao, "field 'tvQuxiao'", TextView.class);
    tvQuxiaoView = view;
    // All four listeners call the same onViewClicked, which has to branch on the clicked view's
    // id. The debouncing base class drops extra clicks that arrive while a click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xufei, "field 'tvXufei' and method 'onViewClicked'");
    target.tvXufei = Utils.castView(view, R.id.tv_xufei, "field 'tvXufei'", TextView.class);
    tvXufeiView = view;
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
    view = Utils.findRequiredView(source, R.id.ruzhu, "field 'ruzhu' and method 'onViewClicked'");
    target.ruzhu = Utils.castView(view, R.id.ruzhu, "field 'ruzhu'", TextView.class);
    ruzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VtRenewActivity target = this.target;
    // A null target marks the binding as already cleared, so a second unbind fails loudly instead
    // of touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleExplain = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.tvQuxiao = null;
    target.tvXufei = null;
    target.tvWenti = null;
    target.ruzhu = null;

    // Listeners are removed before the stored views are dropped, so the views no longer hold the
    // activity through the anonymous listener classes.
    tvQuxiaoView.setOnClickListener(null);
    tvQuxiaoView = null;
    tvXufeiView.setOnClickListener(null);
    tvXufeiView = null;
    tvWentiView.setOnClickListener(null);
    tvWentiView = null;
    ruzhuView.setOnClickListener(null);
    ruzhuView = null;
  }
}
