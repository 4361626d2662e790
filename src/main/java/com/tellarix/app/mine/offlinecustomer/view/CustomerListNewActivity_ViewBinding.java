/*
 * Binds CustomerListNewActivity's annotated fields to views looked up by id, and routes clicks on
 * tv_return and tv_dialog to the activity's methods. The constructor does all lookups at once,
 * keeping the two clicked views so that unbind can detach their listeners and null every bound
 * field.
 */
package com.tellarix.app.mine.offlinecustomer.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.SideIndexLetter;

public class CustomerListNewActivity_ViewBinding implements Unbinder {
  private CustomerListNewActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View view7f090aa8;

  private View view7f090987;

  public CustomerListNewActivity_ViewBinding(CustomerListNewActivity target) {
    // Looks up every view under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerListNewActivity_ViewBinding(final CustomerListNewActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type, so a layout change surfaces at bind time.
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.indexLetter = Utils.findRequiredViewAsType(source, R.id.index_letter, "field 'indexLetter'", SideIndexLetter.class);
    target.tv_touch_letter = Utils.findRequiredViewAsType(source, R.id.tv_touch_letter, "field 'tv_touch_letter'", TextView.class);
    target.tv_qiehuanchangku = Utils.findRequiredViewAsType(source, R.id.tv_qiehuanchangku, "field 'tv_qiehuanchangku'", TextView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'tv_return'");
    view7f090aa8 = view;
    // Debouncing drops a click that arrives while a previous one is still being handled, so a
    // double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_return();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog, "method 'tv_dialog'");
    view7f090987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_dialog();
      }
    });
  }

  @Override
  public void unbind() {
    CustomerListNewActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvContent = null;
    target.indexLetter = null;
    target.tv_touch_letter = null;
    target.tv_qiehuanchangku = null;
    target.empty_view = null;
    target.etSearch = null;

    view7f090aa8.setOnClickListener(null);
    view7f090aa8 = null;
    view7f090987.setOnClickListener(null);
    view7f090987 = null;
  }
}
