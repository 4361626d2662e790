package com.tellarix.app.function.purchase.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class PurchaseSalesReturnActivity_ViewBinding implements Unbinder {
  private PurchaseSalesReturnActivity target;

  private View viewTvNext;

  public PurchaseSalesReturnActivity_ViewBinding(PurchaseSalesReturnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseSalesReturnActivity_ViewBinding(final PurchaseSalesReturnActivity target, View source) {
    this.target = target;

    View view;
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", View.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseSalesReturnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvContent = null;
    target.emptyView = null;
    target.tvNext = null;

    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
