/*
 * Assigns the required kanban_list RecyclerView of CustomKanbanActivity on construction and nulls
 * it on unbind. A missing view, or one that is not a RecyclerView, makes construction throw.
 * Calling unbind a second time also throws, because the target reference is cleared on the first
 * call.
 */
package com.tellarix.app.homenew;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class CustomKanbanActivity_ViewBinding implements Unbinder {
  private CustomKanbanActivity target;

  public CustomKanbanActivity_ViewBinding(CustomKanbanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomKanbanActivity_ViewBinding(CustomKanbanActivity target, View source) {
    this.target = target;

    target.kanban_list = Utils.findRequiredViewAsType(source, R.id.kanban_list, "field 'kanban_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomKanbanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kanban_list = null;
  }
}
