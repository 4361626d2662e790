/*
 * Binds ChatComplainActivity's list field to the MyListView with id lv_content under a root view,
 * using the decor view when none is given. unbind clears the field and the held activity, and a
 * second call throws IllegalStateException.
 */
package com.tellarix.app.persionchat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.MyListView;

public class ChatComplainActivity_ViewBinding implements Unbinder {

  private ChatComplainActivity target;

  @UiThread
  public ChatComplainActivity_ViewBinding(ChatComplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatComplainActivity_ViewBinding(ChatComplainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a MyListView, so the
    // layout must contain it.
    target.lvContent = Utils
        .findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'",
            MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatComplainActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.lvContent = null;
  }
}
