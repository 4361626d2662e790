/*
 * Connects InWarehouseOrderListActivity's filter, add and time views, its list, refresh layout and
 * move icon to fields by view id. The constructor looks up each view under a source view and fails
 * if an id is absent or has the wrong type. unbind nulls those fields and can run only once.
 */
package com.tellarix.app.function.outinwarehouse.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class InWarehouseOrderListActivity_ViewBinding implements Unbinder {
    private InWarehouseOrderListActivity target;

    public InWarehouseOrderListActivity_ViewBinding(InWarehouseOrderListActivity target) {
        // Searches from the window's decor view, so the activity's layout must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    public InWarehouseOrderListActivity_ViewBinding(InWarehouseOrderListActivity target, View source) {
        this.target = target;

        target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
        target.add_order = Utils.findRequiredViewAsType(source, R.id.add_order, "field 'add_order'", TextView.class);
        target.choose_time = Utils.findRequiredViewAsType(source, R.id.choose_time, "field 'choose_time'", TextView.class);
        target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
        target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
    }

    @Override
    public void unbind() {
        InWarehouseOrderListActivity target = this.target;
        // A second unbind throws; there are no click listeners here, so clearing the fields is all
        // it does.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shaixuan = null;
        target.add_order = null;
        target.choose_time = null;
        target.ll_ = null;
        target.xrvContent = null;
        target.refresh = null;
        target.ivMove = null;
    }
}
