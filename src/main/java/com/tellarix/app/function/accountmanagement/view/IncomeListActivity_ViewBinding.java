/*
 * Binds the four views of IncomeListActivity's layout by id into its fields, and ButterKnife's
 * Utils throws if any of them is missing or has the wrong type. unbind nulls those fields and
 * clears the stored target, so the bindings can be cleared only once.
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

public class IncomeListActivity_ViewBinding implements Unbinder {
    private IncomeListActivity target;

    public IncomeListActivity_ViewBinding(IncomeListActivity target) {
        // Looks the views up in the window decor view, so the activity's layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public IncomeListActivity_ViewBinding(IncomeListActivity target, View source) {
        this.target = target;

        target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
        target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
    }

    @Override
    public void unbind() {
        IncomeListActivity target = this.target;
        // A second unbind throws here, because the target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_ = null;
        target.xrvContent = null;
        target.refresh = null;
        target.ivMove = null;
    }
}
