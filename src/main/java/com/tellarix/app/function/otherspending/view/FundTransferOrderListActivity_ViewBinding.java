/*
 * Looks up seven views of FundTransferOrderListActivity, among them its RecyclerView and
 * TwinklingRefreshLayout, into the activity's fields, and sets those fields back to null on
 * unbind. No listeners are attached here; only field references are set and cleared, and unbind
 * may run at most once per instance.
 */
package com.tellarix.app.function.otherspending.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class FundTransferOrderListActivity_ViewBinding implements Unbinder {
    private FundTransferOrderListActivity target;

    /**
     * Searches from the window's decor view, so the content view must already be set.
     */
    public FundTransferOrderListActivity_ViewBinding(FundTransferOrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FundTransferOrderListActivity_ViewBinding(FundTransferOrderListActivity target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of another class throws while binding,
        // with the quoted field name in the error.
        target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
        target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.other_layout = Utils.findRequiredViewAsType(source, R.id.other_layout, "field 'other_layout'", LinearLayout.class);
        target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
        target.add_order = Utils.findRequiredViewAsType(source, R.id.add_order, "field 'add_order'", TextView.class);
        target.choose_time = Utils.findRequiredViewAsType(source, R.id.choose_time, "field 'choose_time'", TextView.class);
    }

    @Override
    public void unbind() {
        FundTransferOrderListActivity target = this.target;
        // A second call throws because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any code that uses them after unbind
        // would fail.
        target.ll_ = null;
        target.xrvContent = null;
        target.refresh = null;
        target.other_layout = null;
        target.shaixuan = null;
        target.add_order = null;
        target.choose_time = null;
    }
}
