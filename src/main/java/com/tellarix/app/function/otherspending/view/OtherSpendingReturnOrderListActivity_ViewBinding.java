/*
 * Binds the views of OtherSpendingReturnOrderListActivity's layout to that activity's fields with
 * ButterKnife's Unbinder pattern, and clears them in unbind. Construction with only the activity
 * searches its window's decor view. unbind may run once, after which the binding holds nothing.
 */
package com.tellarix.app.function.otherspending.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class OtherSpendingReturnOrderListActivity_ViewBinding implements Unbinder {
    private OtherSpendingReturnOrderListActivity target;

    public OtherSpendingReturnOrderListActivity_ViewBinding(OtherSpendingReturnOrderListActivity target) {
        // Only valid after the activity has set its content view, because every lookup below is
        // required.
        this(target, target.getWindow().getDecorView());
    }

    public OtherSpendingReturnOrderListActivity_ViewBinding(OtherSpendingReturnOrderListActivity target, View source) {
        this.target = target;

        // Looks up the same seven ids with the same view types as the order list binding, so this
        // activity's layout must declare all of them. Any one missing or mistyped throws
        // IllegalStateException during construction.
        target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
        target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
        target.add_order = Utils.findRequiredViewAsType(source, R.id.add_order, "field 'add_order'", TextView.class);
        target.choose_time = Utils.findRequiredViewAsType(source, R.id.choose_time, "field 'choose_time'", TextView.class);
        target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);

    }

    @Override
    public void unbind() {
        OtherSpendingReturnOrderListActivity target = this.target;
        // The target is nulled by the first unbind, so this check rejects every later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulls the seven view fields assigned in the constructor, keeping the activity from
        // holding views after unbinding.
        target.ll_ = null;
        target.xrvContent = null;
        target.refresh = null;
        target.shaixuan = null;
        target.add_order = null;
        target.choose_time = null;
        target.ivMove = null;

    }
}
