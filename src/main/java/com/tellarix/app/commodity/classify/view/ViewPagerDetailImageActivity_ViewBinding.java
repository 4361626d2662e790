/*
 * Finds the activity's ViewPager and TextView by id under a root view and stores them in its
 * fields; unbind sets them to null again.
 */
package com.tellarix.app.commodity.classify.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class ViewPagerDetailImageActivity_ViewBinding implements Unbinder {
  private ViewPagerDetailImageActivity target;

  public ViewPagerDetailImageActivity_ViewBinding(ViewPagerDetailImageActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ViewPagerDetailImageActivity_ViewBinding(ViewPagerDetailImageActivity target, View source) {
    this.target = target;

    target.vpPreview = Utils.findRequiredViewAsType(source, R.id.vp_preview, "field 'vpPreview'", ViewPager.class);
    target.tvNubmer = Utils.findRequiredViewAsType(source, R.id.tv_nubmer, "field 'tvNubmer'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewPagerDetailImageActivity target = this.target;
    // Clearing target first makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpPreview = null;
    target.tvNubmer = null;
  }
}
