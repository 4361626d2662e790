/*
 * Connects the five text views of YunKeActivity to its layout and routes clicks on the account,
 * visit-record and other entries to onViewClicked. Each clickable view is also kept in its own
 * field, because unbind needs it to remove that view's listener. unbind nulls the activity's
 * fields, detaches the three listeners and throws IllegalStateException if it is called again.
 */
package com.tellarix.app.mine.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class YunKeActivity_ViewBinding implements Unbinder {
  private YunKeActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the matching field in the activity
   * is cleared separately.
   */
  private View tvZhanghaoView;

  private View tvBaifangView;

  private View tvOtherView;

  public YunKeActivity_ViewBinding(YunKeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YunKeActivity_ViewBinding(final YunKeActivity target, View source) {
    this.target = target;

    target.tvYunkeAppLeft = Utils.findRequiredViewAsType(source, R.id.tv_yunke_app_left, "field 'tvYunkeAppLeft'", TextView.class);
    target.tvYunkeApp = Utils.findRequiredViewAsType(source, R.id.tv_yunke_app, "field 'tvYunkeApp'", TextView.class);
    View view;
    // One lookup serves both the field and the click binding; the description names both, so an
    // error about a missing id says which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_zhanghao, "field 'tvZhanghao' and method 'onViewClicked'");
    target.tvZhanghao = Utils.castView(view, R.id.tv_zhanghao, "field 'tvZhanghao'", TextView.class);
    tvZhanghaoView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the account entry: look the view up, cast it into the field, keep it for
    // unbind and route its clicks.
    view = Utils.findRequiredView(source, R.id.tv_baifang, "field 'tvBaifang' and method 'onViewClicked'");
    target.tvBaifang = Utils.castView(view, R.id.tv_baifang, "field 'tvBaifang'", TextView.class);
    tvBaifangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The other entry is wired the same way; its clicks reach onViewClicked with this view, so the
    // switch there sees its id.
    view = Utils.findRequiredView(source, R.id.tv_other, "field 'tvOther' and method 'onViewClicked'");
    target.tvOther = Utils.castView(view, R.id.tv_other, "field 'tvOther'", TextView.class);
    tvOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YunKeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYunkeAppLeft = null;
    target.tvYunkeApp = null;
    target.tvZhanghao = null;
    target.tvBaifang = null;
    target.tvOther = null;

    // Each listener is removed before the view reference is dropped, so these views stop calling
    // into the released activity.
    tvZhanghaoView.setOnClickListener(null);
    tvZhanghaoView = null;
    tvBaifangView.setOnClickListener(null);
    tvBaifangView = null;
    tvOtherView.setOnClickListener(null);
    tvOtherView = null;
  }
}
