/*
 * Connects the views of a SalesRankingActivity layout to six fields on that activity through
 * ButterKnife, and later releases them. A constructor looks up each view by resource id beneath a
 * root view and stores it on the target. unbind nulls those same six fields and may run once per
 * binding.
 */
package com.tellarix.app.analyze.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class SalesRankingActivity_ViewBinding implements Unbinder {
    private SalesRankingActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    public SalesRankingActivity_ViewBinding(SalesRankingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SalesRankingActivity_ViewBinding(SalesRankingActivity target, View source) {
        this.target = target;

        // This field is kept as a plain View with no cast. The required lookup throws if the id is
        // absent under source.
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", LinearLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.customstament_list = Utils.findRequiredViewAsType(source, R.id.customstament_list, "field 'customstament_list'", RecyclerView.class);
        target.search_time = Utils.findRequiredViewAsType(source, R.id.search_time, "field 'search_time'", TextView.class);
        target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
    }

    @Override
    public void unbind() {
        SalesRankingActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.empty_view = null;
        target.topView = null;
        target.refresh = null;
        target.customstament_list = null;
        target.search_time = null;
        target.shaixuan = null;
    }
}
