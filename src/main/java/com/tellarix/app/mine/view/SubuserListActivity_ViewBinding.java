/*
 * Connects the fields of SubuserListActivity to views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view, and unbind nulls both fields and
 * throws IllegalStateException on a second call.
 */
package com.tellarix.app.mine.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class SubuserListActivity_ViewBinding implements Unbinder {
  private SubuserListActivity target;

  public SubuserListActivity_ViewBinding(SubuserListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubuserListActivity_ViewBinding(SubuserListActivity target, View source) {
    this.target = target;

    // Throws when the id is missing from the layout or the view found is not a RecyclerView.
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    SubuserListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvContent = null;
    target.empty_view = null;
  }
}
