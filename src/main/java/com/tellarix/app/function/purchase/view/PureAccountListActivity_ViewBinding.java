/*
 * Looks up the search box, search button, list, add button and refresh layout of
 * PureAccountListActivity by id, stores them in its fields, and clears them in unbind. A lookup
 * throws IllegalStateException naming the field when an id is missing or has another type, so the
 * layout must carry all six.
 */
package com.tellarix.app.function.purchase.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellarix.app.R;

public class PureAccountListActivity_ViewBinding implements Unbinder {
  private PureAccountListActivity target;

  public PureAccountListActivity_ViewBinding(PureAccountListActivity target) {
    // Binds against the window's decor view, so call it only after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public PureAccountListActivity_ViewBinding(final PureAccountListActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvSerach = Utils.findRequiredViewAsType(source, R.id.tv_serach, "field 'tvSerach'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    // refresh must be a TwinklingRefreshLayout in the layout, because any other class fails the
    // cast check at bind time.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PureAccountListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvSerach = null;
    target.llSearch = null;
    target.xrvContent = null;
    target.tvAdd = null;
    target.refresh = null;

  }
}
