/*
 * Connects AccountDetailActivity's twelve TextView fields to views found by id and clears them
 * again. The one-argument constructor searches the activity window's decor view, so the layout
 * must already be set. unbind nulls every field and may run only once.
 */
package com.tellarix.app.function.accountmanagement.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class AccountDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a null here is how a repeated unbind is detected.
   */
  private AccountDetailActivity target;

  public AccountDetailActivity_ViewBinding(AccountDetailActivity target) {
    // The decor view is the window's root and holds the content layout, so every id is searched in
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public AccountDetailActivity_ViewBinding(AccountDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // field name only goes into that error message.
    target.tvZhbh = Utils.findRequiredViewAsType(source, R.id.tv_zhbh, "field 'tvZhbh'", TextView.class);
    target.tvZhmc = Utils.findRequiredViewAsType(source, R.id.tv_zhmc, "field 'tvZhmc'", TextView.class);
    target.tvJsfs = Utils.findRequiredViewAsType(source, R.id.tv_jsfs, "field 'tvJsfs'", TextView.class);
    target.tvYhzh = Utils.findRequiredViewAsType(source, R.id.tv_yhzh, "field 'tvYhzh'", TextView.class);
    target.tvKhm = Utils.findRequiredViewAsType(source, R.id.tv_khm, "field 'tvKhm'", TextView.class);
    target.tvKhh = Utils.findRequiredViewAsType(source, R.id.tv_khh, "field 'tvKhh'", TextView.class);
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    target.tvCsje = Utils.findRequiredViewAsType(source, R.id.tv_csje, "field 'tvCsje'", TextView.class);
    target.tvDqye = Utils.findRequiredViewAsType(source, R.id.tv_dqye, "field 'tvDqye'", TextView.class);
    target.tvTjr = Utils.findRequiredViewAsType(source, R.id.tv_tjr, "field 'tvTjr'", TextView.class);
    target.tvTjsj = Utils.findRequiredViewAsType(source, R.id.tv_tjsj, "field 'tvTjsj'", TextView.class);
    target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountDetailActivity target = this.target;
    // A second unbind fails fast instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so the binder no longer holds the
    // activity.
    this.target = null;

    target.tvZhbh = null;
    target.tvZhmc = null;
    target.tvJsfs = null;
    target.tvYhzh = null;
    target.tvKhm = null;
    target.tvKhh = null;
    target.tvBz = null;
    target.tvCsje = null;
    target.tvDqye = null;
    target.tvTjr = null;
    target.tvTjsj = null;
    target.tv_sort = null;
  }
}
