/*
 * Binds MachLineListActivity's views. The constructor looks up each required view under the source
 * view, assigns it to the activity's field, and connects tv_add's click to the activity's tv_add
 * method through a debouncing listener. unbind clears those fields and detaches the listener. It
 * can run only once; a second call throws IllegalStateException.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.SearchEditText;
import com.tellarix.app.customview.layout.AutoFlowLayout;

public class MachLineListActivity_ViewBinding implements Unbinder {
  private MachLineListActivity target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View view7f0908ec;

  public MachLineListActivity_ViewBinding(MachLineListActivity target) {
    // With no explicit root given, the views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MachLineListActivity_ViewBinding(final MachLineListActivity target, View source) {
    this.target = target;

    View view;
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'",
        RecyclerView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'searchEditText'",
        SearchEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'tv_add'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    view7f0908ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add();
      }
    });
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.drivice_list, "field 'flowLayout'",
        AutoFlowLayout.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    MachLineListActivity target = this.target;
    // The target is nulled first, so any later unbind call fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvContent = null;
    target.searchEditText = null;
    target.tv_add = null;
    target.flowLayout = null;
    target.empty_view = null;

    view7f0908ec.setOnClickListener(null);
    view7f0908ec = null;
  }
}
