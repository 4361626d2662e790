/*
 * Binds the six permission-screen TextViews into PermissionActivity's fields and routes every
 * click to its onViewClicked. The constructor must run before the activity touches any row. unbind
 * then clears the fields and listeners in reverse so that the activity and the views can be
 * released. After unbind, a second call throws.
 */
package com.tellarix.app.mine.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class PermissionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private PermissionActivity target;

  /**
   * Keeps each bound view so that unbind can detach its click listener.
   */
  private View view2131299162;

  private View view2131298711;

  private View view2131299121;

  private View view2131299175;

  private View view2131298850;

  private View view2131299213;

  public PermissionActivity_ViewBinding(PermissionActivity target) {
    // Binds against the window's decor view, so the layout must already be set when this is
    // constructed.
    this(target, target.getWindow().getDecorView());
  }

  public PermissionActivity_ViewBinding(final PermissionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and the description names the field and
    // method for that message.
    view = Utils.findRequiredView(source, R.id.tv_weizhi, "field 'tvWeizhi' and method 'onViewClicked'");
    target.tvWeizhi = Utils.castView(view, R.id.tv_weizhi, "field 'tvWeizhi'", TextView.class);
    view2131299162 = view;
    // butterknife's debouncing listener drops repeat clicks that arrive before the current one has
    // been handled, so a double tap cannot start two permission requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_duxie, "field 'tvDuxie' and method 'onViewClicked'");
    target.tvDuxie = Utils.castView(view, R.id.tv_duxie, "field 'tvDuxie'", TextView.class);
    view2131298711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tongxunlu, "field 'tvTongxunlu' and method 'onViewClicked'");
    target.tvTongxunlu = Utils.castView(view, R.id.tv_tongxunlu, "field 'tvTongxunlu'", TextView.class);
    view2131299121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiangce, "field 'tvXiangce' and method 'onViewClicked'");
    target.tvXiangce = Utils.castView(view, R.id.tv_xiangce, "field 'tvXiangce'", TextView.class);
    view2131299175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_miankefeng, "field 'tvMiankefeng' and method 'onViewClicked'");
    target.tvMiankefeng = Utils.castView(view, R.id.tv_miankefeng, "field 'tvMiankefeng'", TextView.class);
    view2131298850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yszc, "field 'tvYszc' and method 'onViewClicked'");
    target.tvYszc = Utils.castView(view, R.id.tv_yszc, "field 'tvYszc'", TextView.class);
    view2131299213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PermissionActivity target = this.target;
    // A second unbind fails loudly here instead of calling setOnClickListener on views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeizhi = null;
    target.tvDuxie = null;
    target.tvTongxunlu = null;
    target.tvXiangce = null;
    target.tvMiankefeng = null;
    target.tvYszc = null;

    // Removing the listeners drops their references to target, which the anonymous classes
    // captured.
    view2131299162.setOnClickListener(null);
    view2131299162 = null;
    view2131298711.setOnClickListener(null);
    view2131298711 = null;
    view2131299121.setOnClickListener(null);
    view2131299121 = null;
    view2131299175.setOnClickListener(null);
    view2131299175 = null;
    view2131298850.setOnClickListener(null);
    view2131298850 = null;
    view2131299213.setOnClickListener(null);
    view2131299213 = null;
  }
}
