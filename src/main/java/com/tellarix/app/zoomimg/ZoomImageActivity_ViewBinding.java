/*
 * Binds ZoomImageActivity's pager and counter fields to their views and clears them again on
 * unbind.
 */
package com.tellarix.app.zoomimg;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class ZoomImageActivity_ViewBinding implements Unbinder {
  private ZoomImageActivity target;

  public ZoomImageActivity_ViewBinding(ZoomImageActivity target) {
    // With no root given, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ZoomImageActivity_ViewBinding(ZoomImageActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type, so the layout must contain both
    // views.
    target.vpPreview = Utils.findRequiredViewAsType(source, R.id.vp_preview, "field 'vpPreview'", ViewPager.class);
    target.tvNubmer = Utils.findRequiredViewAsType(source, R.id.tv_nubmer, "field 'tvNubmer'", TextView.class);
  }

  @Override
  public void unbind() {
    ZoomImageActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpPreview = null;
    target.tvNubmer = null;
  }
}
