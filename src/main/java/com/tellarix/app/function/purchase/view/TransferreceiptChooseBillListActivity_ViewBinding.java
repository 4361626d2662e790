/*
 * Finds the activity's views by resource id and stores them in its fields, and sends clicks on the
 * save text view to the activity's tv_save method. unbind undoes both. Each binding object
 * supports one bind and one unbind, because unbind clears target and a second call throws.
 */
package com.tellarix.app.function.purchase.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class TransferreceiptChooseBillListActivity_ViewBinding implements Unbinder {
  private TransferreceiptChooseBillListActivity target;

  private View tvSaveView;

  public TransferreceiptChooseBillListActivity_ViewBinding(TransferreceiptChooseBillListActivity target) {
    // The search starts from the window's decor view, so the activity's content must already be
    // set; otherwise every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public TransferreceiptChooseBillListActivity_ViewBinding(final TransferreceiptChooseBillListActivity target,
      View source) {
    this.target = target;

    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'tv_save'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    // The view is kept here so unbind can still remove its listener after the activity's field has
    // been set to null.
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_save();
      }
    });
  }

  @Override
  public void unbind() {
    TransferreceiptChooseBillListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call hits the null check above.
    this.target = null;

    target.ll_ = null;
    target.xrvContent = null;
    target.refresh = null;
    target.tv_save = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
