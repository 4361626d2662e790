/*
 * Connects the activity's annotated fields to views found by id under a root view, and routes
 * clicks on the start_search view through a debouncing listener to start_search. unbind undoes
 * this by clearing the fields and the click listener, and a second call throws
 * IllegalStateException because target is already null.
 */
package com.tellarix.app.mine.offlineorder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ManagementinvoicesActivity_ViewBinding implements Unbinder {
  private ManagementinvoicesActivity target;

  private View view7f090851;

  /**
   * Uses the activity window's decor view as the root, so every id is looked up across the whole
   * window.
   */
  public ManagementinvoicesActivity_ViewBinding(ManagementinvoicesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManagementinvoicesActivity_ViewBinding(final ManagementinvoicesActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not found, and names the field or method in the
    // message.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.customstament_list = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'customstament_list'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.start_search, "method 'start_search'");
    view7f090851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.start_search();
      }
    });
  }

  @Override
  public void unbind() {
    ManagementinvoicesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty_view = null;
    target.refresh = null;
    target.customstament_list = null;
    target.et_search = null;
    target.llTop = null;

    // The stored view reference lets unbind detach the click listener after the activity's fields
    // are cleared.
    view7f090851.setOnClickListener(null);
    view7f090851 = null;
  }
}
