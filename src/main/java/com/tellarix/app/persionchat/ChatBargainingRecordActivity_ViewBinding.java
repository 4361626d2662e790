/*
 * Connects the activity's two annotated fields to their views. The constructors look up the
 * RecyclerView and the total-price TextView by id under a root view and store them in the
 * activity. unbind nulls them and the held activity so the binding is released once.
 */
package com.tellarix.app.persionchat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class ChatBargainingRecordActivity_ViewBinding implements Unbinder {
  private ChatBargainingRecordActivity target;

  @UiThread
  public ChatBargainingRecordActivity_ViewBinding(ChatBargainingRecordActivity target) {
    // Without an explicit root, lookups start from the window's decor view, so the content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatBargainingRecordActivity_ViewBinding(ChatBargainingRecordActivity target,
      View source) {
    this.target = target;

    target.rv_bargain_content = Utils.findRequiredViewAsType(source, R.id.rv_bargain_content, "field 'rv_bargain_content'", RecyclerView.class);
    target.price_all = Utils.findRequiredViewAsType(source, R.id.price_all, "field 'price_all'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatBargainingRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_bargain_content = null;
    target.price_all = null;
  }
}
