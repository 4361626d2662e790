/*
 * Binds the four view fields of SettlementMethodManagementActivity by id and nulls them on unbind.
 * Each lookup throws when a required view is missing or has the wrong type. The iv_move id is
 * stored in the field ivMove.
 */
package com.tellarix.app.function.accountmanagement.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class SettlementMethodManagementActivity_ViewBinding implements Unbinder {
    private SettlementMethodManagementActivity target;

    public SettlementMethodManagementActivity_ViewBinding(SettlementMethodManagementActivity target) {
        // Searches the activity's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SettlementMethodManagementActivity_ViewBinding(SettlementMethodManagementActivity target, View source) {
        this.target = target;

        target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
        target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
    }

    @Override
    public void unbind() {
        SettlementMethodManagementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call throw instead of touching
        // the activity again.
        this.target = null;

        target.ll_ = null;
        target.xrvContent = null;
        target.refresh = null;
        target.ivMove = null;
    }
}
