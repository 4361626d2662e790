/*
 * Butter Knife binding for ConfirmGoodInitActivity: it looks up lvContent and tv_shop_number,
 * sends submit-button clicks to tv_submit, and sends the two other buttons to onViewClicked, which
 * tells them apart by id. unbind may run only once; it nulls both fields and removes all three
 * listeners.
 */
package com.tellarix.app.function.offline.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class ConfirmGoodInitActivity_ViewBinding implements Unbinder {
  private ConfirmGoodInitActivity target;

  private View tvSubmit;
  private View tvJixuXuanzhe;
  private View tvXinzenShangping;

  public ConfirmGoodInitActivity_ViewBinding(
      ConfirmGoodInitActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmGoodInitActivity_ViewBinding(final ConfirmGoodInitActivity target, View source) {
    this.target = target;

    target.lvContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", RecyclerView.class);
    target.tv_shop_number = Utils.findRequiredViewAsType(source, R.id.tv_shop_number, "field 'tv_shop_number'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'tv_submit'");
    tvSubmit = view;
    // The debouncing listener ignores repeated clicks until the current one has been handled, so a
    // double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jixu_xuanzhe, "method 'onViewClicked'");
    tvJixuXuanzhe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xinzen_shangping, "method 'onViewClicked'");
    tvXinzenShangping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmGoodInitActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvContent = null;
    target.tv_shop_number = null;

    tvSubmit.setOnClickListener(null);
    tvSubmit = null;
    tvJixuXuanzhe.setOnClickListener(null);
    tvJixuXuanzhe = null;
    tvXinzenShangping.setOnClickListener(null);
    tvXinzenShangping = null;
  }
}
