/*
 * Connects AppliyFillBankInfoActivity to its layout: the constructor finds each required view by
 * id, assigns it to the matching activity field, and routes taps on four views to onViewClicked
 * through a debouncing listener. unbind() reverses this by nulling the fields, detaching the
 * listeners and clearing its own references, and it may run only once.
 */
package com.tellarix.app.inappliy;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class AppliyFillBankInfoActivity_ViewBinding implements Unbinder {
  private AppliyFillBankInfoActivity target;

  /**
   * These four views are kept only so unbind() can remove their click listeners; the other bound
   * views need no such reference.
   */
  private View tvShangView;
  private View tvXiaView;
  private View tvDgjszhView;
  private View tvJszhView;

  public AppliyFillBankInfoActivity_ViewBinding(AppliyFillBankInfoActivity target) {
    // Searches the activity's whole window, so every id below must be present in the layout that
    // was set.
    this(target, target.getWindow().getDecorView());
  }

  public AppliyFillBankInfoActivity_ViewBinding(final AppliyFillBankInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so a layout without any of these views fails
    // here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.tv_shang, "field 'tvShang' and method 'onViewClicked'");
    target.tvShang = Utils.castView(view, R.id.tv_shang, "field 'tvShang'", TextView.class);
    tvShangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xia, "field 'tvXia' and method 'onViewClicked'");
    target.tvXia = Utils.castView(view, R.id.tv_xia, "field 'tvXia'", TextView.class);
    tvXiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llYhkhm = Utils.findRequiredViewAsType(source, R.id.ll_yhkhm, "field 'llYhkhm'", LinearLayout.class);
    target.etYhkhm = Utils.findRequiredViewAsType(source, R.id.et_yhkhm, "field 'etYhkhm'", EditText.class);
    target.llCkrxm = Utils.findRequiredViewAsType(source, R.id.ll_ckrxm, "field 'llCkrxm'", LinearLayout.class);
    target.etCkrxm = Utils.findRequiredViewAsType(source, R.id.et_ckrxm, "field 'etCkrxm'", EditText.class);
    target.llDgjszh = Utils.findRequiredViewAsType(source, R.id.ll_dgjszh, "field 'llDgjszh'", LinearLayout.class);
    target.etDgjszh = Utils.findRequiredViewAsType(source, R.id.et_dgjszh, "field 'etDgjszh'", EditText.class);
    target.llJszh = Utils.findRequiredViewAsType(source, R.id.ll_jszh, "field 'llJszh'", LinearLayout.class);
    target.etJszh = Utils.findRequiredViewAsType(source, R.id.et_jszh, "field 'etJszh'", EditText.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
    target.etBankLcation = Utils.findRequiredViewAsType(source, R.id.et_bank_lcation, "field 'etBankLcation'", EditText.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // tv_dgjszh and tv_jszh have no activity field; they are looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_dgjszh, "method 'onViewClicked'");
    tvDgjszhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jszh, "method 'onViewClicked'");
    tvJszhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AppliyFillBankInfoActivity target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields means stray later use fails with a NullPointerException instead
    // of touching views from a torn-down layout.
    target.tvShang = null;
    target.tvXia = null;
    target.llYhkhm = null;
    target.etYhkhm = null;
    target.llCkrxm = null;
    target.etCkrxm = null;
    target.llDgjszh = null;
    target.etDgjszh = null;
    target.llJszh = null;
    target.etJszh = null;
    target.etBank = null;
    target.etBankLcation = null;
    target.llTop = null;

    tvShangView.setOnClickListener(null);
    tvShangView = null;
    tvXiaView.setOnClickListener(null);
    tvXiaView = null;
    tvDgjszhView.setOnClickListener(null);
    tvDgjszhView = null;
    tvJszhView.setOnClickListener(null);
    tvJszhView = null;
  }
}
