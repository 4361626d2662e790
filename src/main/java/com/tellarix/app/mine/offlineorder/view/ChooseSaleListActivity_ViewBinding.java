/*
 * Binds ChooseSaleListActivity's views and its save click handler from a source view, and undoes
 * that binding in unbind. The constructor looks up each required view by id and assigns it to a
 * field of the target. unbind sets those fields to null, removes the click listener and clears the
 * target, so it can succeed only once.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ChooseSaleListActivity_ViewBinding implements Unbinder {
  private ChooseSaleListActivity target;

  private View tvSaveView;

  public ChooseSaleListActivity_ViewBinding(ChooseSaleListActivity target) {
    // When an activity is bound, its window's decor view is the root in which the ids are
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseSaleListActivity_ViewBinding(final ChooseSaleListActivity target, View source) {
    this.target = target;

    View view;
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    target.choose_time = Utils.findRequiredViewAsType(source, R.id.choose_time, "field 'choose_time'", TextView.class);
    target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
    // The save button is kept in a field so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'tv_save'");
    tvSaveView = view;
    // The debouncing listener drops clicks that come in quick succession before it calls
    // target.tv_save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_save();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseSaleListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvContent = null;
    target.emptyView = null;
    target.refresh = null;
    target.ll_ = null;
    target.choose_time = null;
    target.shaixuan = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
