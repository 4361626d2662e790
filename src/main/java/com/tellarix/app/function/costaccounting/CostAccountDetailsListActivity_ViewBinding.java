/*
 * Finds six views under a root view by id and assigns them to fields of the activity: a refresh
 * layout, a list, an empty placeholder, two text views and a linear layout. unbind later nulls
 * them and drops the activity reference.
 */
package com.tellarix.app.function.costaccounting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class CostAccountDetailsListActivity_ViewBinding implements Unbinder {
    private CostAccountDetailsListActivity target;

    public CostAccountDetailsListActivity_ViewBinding(CostAccountDetailsListActivity target) {
        // Searches the window's decor view, so the activity's content must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CostAccountDetailsListActivity_ViewBinding(CostAccountDetailsListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view has another class; the
        // quoted text names the field in that error.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
        // Bound as a plain View, with no type check.
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CostAccountDetailsListActivity target = this.target;
        // The target is nulled below, so a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh = null;
        target.xrvContent = null;
        target.empty_view = null;
        target.total = null;
        target.time = null;
        target.ll_ = null;
    }
}
