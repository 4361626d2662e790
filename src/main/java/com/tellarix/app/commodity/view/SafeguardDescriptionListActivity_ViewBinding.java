/*
 * Connects SafeguardDescriptionListActivity to its layout: the constructor finds the four list
 * views, stores them in the activity's fields and attaches click listeners that call tv_cancle and
 * tv_comfim. unbind reverses this once, clearing the fields and listeners, and a second call
 * throws.
 */
package com.tellarix.app.commodity.view;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class SafeguardDescriptionListActivity_ViewBinding implements Unbinder {
  private SafeguardDescriptionListActivity target;

  private View view2131298591;

  private View view2131298650;

  /**
   * Looks views up under the window's decor view, so the activity's content view must be set
   * before this runs.
   */
  public SafeguardDescriptionListActivity_ViewBinding(SafeguardDescriptionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SafeguardDescriptionListActivity_ViewBinding(
      final SafeguardDescriptionListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type, naming the
    // field in its message.
    target.safeguard_list = Utils.findRequiredViewAsType(source, R.id.safeguard_list, "field 'safeguard_list'", RecyclerView.class);
    target.wuliu_list = Utils.findRequiredViewAsType(source, R.id.wuliu_list, "field 'wuliu_list'", NestedScrollView.class);
    target.top_list = Utils.findRequiredViewAsType(source, R.id.top_list, "field 'top_list'", RecyclerView.class);
    target.bottom_list = Utils.findRequiredViewAsType(source, R.id.bottom_list, "field 'bottom_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'tv_cancle'");
    // Kept so unbind can detach the listener later.
    view2131298591 = view;
    // The debouncing listener ignores a click that comes before the main looper runs again after
    // the last one, so a fast double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_cancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comfim, "method 'tv_comfim'");
    view2131298650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_comfim();
      }
    });
  }

  @Override
  public void unbind() {
    SafeguardDescriptionListActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.safeguard_list = null;
    target.wuliu_list = null;
    target.top_list = null;
    target.bottom_list = null;

    // Removing the listeners stops later taps from calling into the released activity.
    view2131298591.setOnClickListener(null);
    view2131298591 = null;
    view2131298650.setOnClickListener(null);
    view2131298650 = null;
  }
}
