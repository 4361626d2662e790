/*
 * Binds the permission screen's name label, list and two buttons from a root view into the
 * activity's fields. It sends clicks on the confirm and all_select buttons to the one
 * onViewClicked, which branches on view id. unbind clears those fields, removes both listeners,
 * and may be called only once.
 */
package com.tellarix.app.mine.administrator.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.MyListView;

public class AdministratorQuanXianActivity_ViewBinding implements Unbinder {
  private AdministratorQuanXianActivity target;

  private View view7f090adb;

  private View view7f090081;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set.
   */
  public AdministratorQuanXianActivity_ViewBinding(AdministratorQuanXianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdministratorQuanXianActivity_ViewBinding(final AdministratorQuanXianActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Throws at bind time if mlv_content is missing or is not a MyListView.
    target.mlvContent = Utils.findRequiredViewAsType(source, R.id.mlv_content, "field 'mlvContent'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view7f090adb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_select, "field 'all_select' and method 'onViewClicked'");
    target.all_select = Utils.castView(view, R.id.all_select, "field 'all_select'", TextView.class);
    view7f090081 = view;
    // Debounced, so a quick double tap on the toggle flips the selection once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdministratorQuanXianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.mlvContent = null;
    target.tvSure = null;
    target.all_select = null;

    // The two saved views exist so that the listeners, which hold the activity, can be detached
    // here.
    view7f090adb.setOnClickListener(null);
    view7f090adb = null;
    view7f090081.setOnClickListener(null);
    view7f090081 = null;
  }
}
