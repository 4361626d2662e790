/*
 * Binds ten fields of AddAccountActivity to views found by id and routes clicks on three of them,
 * the type, bank account and save views, to onViewClicked. It keeps those three views so unbind
 * can remove their listeners as well as null the fields.
 */
package com.tellarix.app.function.accountmanagement.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class AddAccountActivity_ViewBinding implements Unbinder {
  private AddAccountActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View jsfsView;
  private View yhzhView;
  private View saveView;

  public AddAccountActivity_ViewBinding(AddAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAccountActivity_ViewBinding(final AddAccountActivity target, View source) {
    this.target = target;

    target.etZhbh = Utils.findRequiredViewAsType(source, R.id.et_zhbh, "field 'etZhbh'", EditText.class);
    target.etZhmc = Utils.findRequiredViewAsType(source, R.id.et_zhmc, "field 'etZhmc'", EditText.class);
    // One lookup serves both the field and the click handler, so it uses findRequiredView followed
    // by castView.
    View view = Utils.findRequiredView(source, R.id.tv_jsfs, "field 'tvJsfs' and method 'onViewClicked'");
    target.tvJsfs = Utils.castView(view, R.id.tv_jsfs, "field 'tvJsfs'", TextView.class);
    jsfsView = view;
    // ButterKnife's debouncing listener ignores another click that arrives before the first has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhzh, "field 'tvYhzh' and method 'onViewClicked'");
    // The bank-account view is bound as an EditText; castView throws if the layout holds another
    // type.
    target.tvYhzh = Utils.castView(view, R.id.tv_yhzh, "field 'tvYhzh'", EditText.class);
    yhzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etKhm = Utils.findRequiredViewAsType(source, R.id.et_khm, "field 'etKhm'", EditText.class);
    target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
    target.etCsje = Utils.findRequiredViewAsType(source, R.id.et_csje, "field 'etCsje'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etKhh = Utils.findRequiredViewAsType(source, R.id.et_khh, "field 'etKhh'", EditText.class);
    target.et_sort = Utils.findRequiredViewAsType(source, R.id.et_sort, "field 'et_sort'", EditText.class);
  }

  @Override
  public void unbind() {
    AddAccountActivity target = this.target;
    // A second call throws rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etZhbh = null;
    target.etZhmc = null;
    target.tvJsfs = null;
    target.tvYhzh = null;
    target.etKhm = null;
    target.etBz = null;
    target.etCsje = null;
    target.tvSave = null;
    target.etKhh = null;
    target.et_sort = null;

    // Removing the listeners stops these views from calling back into the activity after unbind.
    jsfsView.setOnClickListener(null);
    jsfsView = null;
    yhzhView.setOnClickListener(null);
    yhzhView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
