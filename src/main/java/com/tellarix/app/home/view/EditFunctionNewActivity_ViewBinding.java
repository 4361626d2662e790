/*
 * Binds the activity's two RecyclerView fields by id from a root view, by default the window's
 * decor view. unbind nulls them again, and a second call throws because the target is cleared.
 */
package com.tellarix.app.home.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class EditFunctionNewActivity_ViewBinding implements Unbinder {
  private EditFunctionNewActivity target;

  public EditFunctionNewActivity_ViewBinding(EditFunctionNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditFunctionNewActivity_ViewBinding(EditFunctionNewActivity target, View source) {
    this.target = target;

    target.gvMineContent = Utils.findRequiredViewAsType(source, R.id.gv_mine_content, "field 'gvMineContent'", RecyclerView.class);
    target.gvAllContent = Utils.findRequiredViewAsType(source, R.id.gv_all_content, "field 'gvAllContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EditFunctionNewActivity target = this.target;
    // target is nulled on the first call, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvMineContent = null;
    target.gvAllContent = null;
  }
}
