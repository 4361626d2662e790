/*
 * Binds PickingListActivity's four view fields to required views, looked up by ID in the window's
 * decor view or in a given root, and clears them again on unbind.
 */
package com.tellarix.app.homenew;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class PickingListActivity_ViewBinding implements Unbinder {
    private PickingListActivity target;

    public PickingListActivity_ViewBinding(PickingListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PickingListActivity_ViewBinding(PickingListActivity target, View source) {
        this.target = target;

        target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.view = Utils.findRequiredView(source, R.id.empty_view, "field 'view'");
        target.choose_type = Utils.findRequiredViewAsType(source, R.id.choose_type, "field 'choose_type'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PickingListActivity target = this.target;
        // A second unbind throws, because the first call sets target to null; nulling the fields
        // afterwards lets finishRefresh's null check skip the refresh view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xrvContent = null;
        target.refresh = null;
        target.view = null;
        target.choose_type = null;
    }
}
