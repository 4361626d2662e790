/*
 * Binds SelectProjectActivity's list view from the layout into lvContent, using the window's decor
 * view as the root when none is given. unbind clears that field and throws if it is called a
 * second time.
 */
package com.tellarix.app.login.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.MyListView;

public class SelectProjectActivity_ViewBinding implements Unbinder {
  private SelectProjectActivity target;

  public SelectProjectActivity_ViewBinding(SelectProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectProjectActivity_ViewBinding(SelectProjectActivity target, View source) {
    this.target = target;

    // Throws if lv_content is missing or is not a MyListView.
    target.lvContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", MyListView.class);
  }

  @Override
  public void unbind() {
    SelectProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvContent = null;
  }
}
