/*
 * Binds PickingListActivity's views for ButterKnife. The constructor looks up each id in the given
 * root view and stores the view in a field of the activity. It also routes clicks on four views to
 * onViewClicked through debouncing listeners. unbind reverses this by clearing the fields and
 * listeners.
 */
package com.tellarix.app.mine.offlineorder.view;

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

public class PickingListActivity_ViewBinding implements Unbinder {
  private PickingListActivity target;

  /**
   * These references are kept so that unbind can remove the click listeners it installed.
   */
  private View viewRbAll;
  private View viewRbDaifahuo;
  private View viewRbYifahuo;
  private View viewShowTips;

  public PickingListActivity_ViewBinding(PickingListActivity target) {
    // The window's decor view serves as the search root, so the activity's layout must already be
    // set, or the lookups of required ids fail.
    this(target, target.getWindow().getDecorView());
  }

  public PickingListActivity_ViewBinding(final PickingListActivity target, View source) {
    this.target = target;

    target.ivLine1 = Utils.findRequiredViewAsType(source, R.id.iv_line1, "field 'ivLine1'", ImageView.class);
    target.ivLine2 = Utils.findRequiredViewAsType(source, R.id.iv_line2, "field 'ivLine2'", ImageView.class);
    target.ivLine3 = Utils.findRequiredViewAsType(source, R.id.iv_line3, "field 'ivLine3'", ImageView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rb_all, "field 'rbAll' and method 'onViewClicked'");
    target.rbAll = Utils.castView(view, R.id.rb_all, "field 'rbAll'", TextView.class);
    viewRbAll = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so tapping a tab quickly leads to a
    // single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_daifahuo, "field 'rbDaifahuo' and method 'onViewClicked'");
    target.rbDaifahuo = Utils.castView(view, R.id.rb_daifahuo, "field 'rbDaifahuo'", TextView.class);
    viewRbDaifahuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_yifahuo, "field 'rbYifahuo' and method 'onViewClicked'");
    target.rbYifahuo = Utils.castView(view, R.id.rb_yifahuo, "field 'rbYifahuo'", TextView.class);
    viewRbYifahuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rg and ll_ are bound without listeners, and ll_ is the anchor the filter popup uses.
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg_, "field 'rg'", LinearLayout.class);
    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.show_tips, "field 'show_tips' and method 'onViewClicked'");
    target.show_tips = Utils.castView(view, R.id.show_tips, "field 'show_tips'", FrameLayout.class);
    viewShowTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PickingListActivity target = this.target;
    // A second call to unbind throws, because target was already cleared by the first.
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

    // Removing the listeners stops the views from keeping the activity reachable after unbind.
    viewRbAll.setOnClickListener(null);
    viewRbAll = null;
    viewRbDaifahuo.setOnClickListener(null);
    viewRbDaifahuo = null;
    viewRbYifahuo.setOnClickListener(null);
    viewRbYifahuo = null;
    viewShowTips.setOnClickListener(null);
    viewShowTips = null;
  }
}
