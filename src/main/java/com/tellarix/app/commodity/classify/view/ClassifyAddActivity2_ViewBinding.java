/*
 * Binds an activity's title text, grid and create-text views from a root view into the activity's
 * fields. Clicks on both text views go to the activity's single onViewClicked handler, which
 * receives the clicked view. The two View fields keep those clickable views so unbind can detach
 * their listeners. unbind may run only once, after construction.
 */
package com.tellarix.app.commodity.classify.view;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class ClassifyAddActivity2_ViewBinding implements Unbinder {
  private ClassifyAddActivity2 target;

  private View view7f0809b7;

  private View view7f0804ac;

  public ClassifyAddActivity2_ViewBinding(ClassifyAddActivity2 target) {
    // Searches the activity window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ClassifyAddActivity2_ViewBinding(final ClassifyAddActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, using this description in the error.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view7f0809b7 = view;
    // The debouncing listener suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvContent = Utils.findRequiredViewAsType(source, R.id.gv_content, "field 'gvContent'", GridView.class);
    view = Utils.findRequiredView(source, R.id.tv_chuangjian, "field 'tvChuangjian' and method 'onViewClicked'");
    target.tvChuangjian = Utils.castView(view, R.id.tv_chuangjian, "field 'tvChuangjian'", TextView.class);
    view7f0804ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassifyAddActivity2 target = this.target;
    // A second unbind fails here because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.gvContent = null;
    target.tvChuangjian = null;

    // Removing listeners stops these views from keeping the activity reachable.
    view7f0809b7.setOnClickListener(null);
    view7f0809b7 = null;
    view7f0804ac.setOnClickListener(null);
    view7f0804ac = null;
  }
}
