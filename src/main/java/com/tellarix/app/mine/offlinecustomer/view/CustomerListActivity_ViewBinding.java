/*
 * Connects CustomerListActivity to its layout: each annotated field is filled with the view of the
 * matching id, and the return and dialog views get click listeners that call the activity's
 * tv_return and tv_dialog methods. Those listeners extend DebouncingOnClickListener and run the
 * activity method from doClick. The single-argument constructor uses the activity window's decor
 * view as the search root. unbind nulls the fields, detaches both listeners and throws if it is
 * called a second time.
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

public class CustomerListActivity_ViewBinding implements Unbinder {
  private CustomerListActivity target;

  /**
   * The two click-bound views are kept so unbind can remove their listeners.
   */
  private View view2131298984;

  private View view2131298695;

  public CustomerListActivity_ViewBinding(CustomerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerListActivity_ViewBinding(final CustomerListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is a required one, so binding fails if the id is missing from the layout or has
    // the wrong type.
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.indexLetter = Utils.findRequiredViewAsType(source, R.id.index_letter, "field 'indexLetter'", SideIndexLetter.class);
    target.tv_touch_letter = Utils.findRequiredViewAsType(source, R.id.tv_touch_letter, "field 'tv_touch_letter'", TextView.class);
    target.tv_qiehuanchangku = Utils.findRequiredViewAsType(source, R.id.tv_qiehuanchangku, "field 'tv_qiehuanchangku'", TextView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'tv_return'");
    view2131298984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_return();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog, "method 'tv_dialog'");
    view2131298695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_dialog();
      }
    });
  }

  @Override
  public void unbind() {
    CustomerListActivity target = this.target;
    // The target is cleared first, so a repeated unbind is detected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvContent = null;
    target.indexLetter = null;
    target.tv_touch_letter = null;
    target.tv_qiehuanchangku = null;
    target.empty_view = null;
    target.etSearch = null;

    view2131298984.setOnClickListener(null);
    view2131298984 = null;
    view2131298695.setOnClickListener(null);
    view2131298695 = null;
  }
}
