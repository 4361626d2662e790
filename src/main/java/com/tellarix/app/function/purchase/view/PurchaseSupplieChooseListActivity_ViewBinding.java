/*
 * Finds five views of a purchase supply chooser screen under a root view and assigns them to the
 * activity's fields, then nulls those fields on unbind. It must be built after the layout is
 * inflated, because each required lookup throws if its view is absent or has another type.
 */
package com.tellarix.app.function.purchase.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.SearchEditText;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class PurchaseSupplieChooseListActivity_ViewBinding implements Unbinder {
    private PurchaseSupplieChooseListActivity target;

    public PurchaseSupplieChooseListActivity_ViewBinding(PurchaseSupplieChooseListActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public PurchaseSupplieChooseListActivity_ViewBinding(PurchaseSupplieChooseListActivity target, View source) {
        this.target = target;

        target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtSearch'", SearchEditText.class);
        target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_serach, "field 'mTvSearch'", TextView.class);
    }

    @Override
    public void unbind() {
        PurchaseSupplieChooseListActivity target = this.target;
        // A second unbind call throws instead of passing silently, because the first call cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before nulling the fields marks this binding as released for the
        // check above.
        this.target = null;

        target.xrvContent = null;
        target.refresh = null;
        target.tvAdd = null;
        target.mEtSearch = null;
        target.mTvSearch = null;
    }
}
