/*
 * Binds the transfer issue list screen's views from a root view into the activity's fields when
 * constructed, and clears those fields on unbind. All lookups happen in the constructor, so the
 * layout must already be in the root view. Unbind works once per binding.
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

//调拨开单-列表
public class TransferIssueOrderListActivity_ViewBinding implements Unbinder {
    private TransferIssueOrderListActivity target;

    public TransferIssueOrderListActivity_ViewBinding(TransferIssueOrderListActivity target) {
        // The window's decor view is the root here, so the activity must have set its content view
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public TransferIssueOrderListActivity_ViewBinding(TransferIssueOrderListActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type, so a layout mismatch fails here and not later on a null field.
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
        TransferIssueOrderListActivity target = this.target;
        // A second call finds the target already null and throws.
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
