/*
 * Connects PurchaseSupplieListActivity to its layout: it finds each bound view by id, checks its
 * type, assigns it to the activity field and attaches debounced click listeners that call
 * tv_dialog and tv_return. unbind reverses this by clearing the fields and both listeners.
 */
package com.tellarix.app.function.purchase.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.SideIndexLetter;

/**
 * 选择供应商
 */
public class PurchaseSupplieListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call fails.
   */
  private PurchaseSupplieListActivity target;

  /**
   * Kept so unbind can remove the listener it attached.
   */
  private View tvDialogView;

  private View tvReturnView;

  public PurchaseSupplieListActivity_ViewBinding(PurchaseSupplieListActivity target) {
    // With no source view given, views are searched in the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseSupplieListActivity_ViewBinding(final PurchaseSupplieListActivity target,
      View source) {
    this.target = target;

    target.indexLetter = Utils.findRequiredViewAsType(source, R.id.index_letter, "field 'indexLetter'", SideIndexLetter.class);
    target.tv_touch_letter = Utils.findRequiredViewAsType(source, R.id.tv_touch_letter, "field 'tv_touch_letter'", TextView.class);
    target.xrv_content = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrv_content'", RecyclerView.class);
    target.tv_qiehuanchangku = Utils.findRequiredViewAsType(source, R.id.tv_qiehuanchangku, "field 'tv_qiehuanchangku'", TextView.class);
    View view;
    // tv_dialog serves as both a field and a click target, so it is found once, cast for the field
    // and used for the listener.
    view = Utils.findRequiredView(source, R.id.tv_dialog, "field 'tv_dialog' and method 'tv_dialog'");
    target.tv_dialog = Utils.castView(view, R.id.tv_dialog, "field 'tv_dialog'", TextView.class);
    tvDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_dialog();
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.emptyView =Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    // tv_return has only a click handler and no field, so the view is kept solely in tvReturnView.
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'tv_return'");
    tvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_return();
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseSupplieListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexLetter = null;
    target.tv_touch_letter = null;
    target.xrv_content = null;
    target.tv_qiehuanchangku = null;
    target.tv_dialog = null;
    target.et_search = null;
    target.emptyView = null;

    tvDialogView.setOnClickListener(null);
    tvDialogView = null;
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
  }
}
