/*
 * Binds RefundGoodsActivity's four view fields to the views with matching ids under a root view,
 * and clears them in unbind.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class RefundGoodsActivity_ViewBinding implements Unbinder {
    private RefundGoodsActivity target;

    /**
     * Binds against the window's decor view, so the activity's content must already be set.
     */
    public RefundGoodsActivity_ViewBinding(RefundGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RefundGoodsActivity_ViewBinding(RefundGoodsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is of another type; the
        // string names the field in that error.
        target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
        target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.tv_return_goods = Utils.findRequiredViewAsType(source, R.id.tv_return_goods, "field 'tv_return_goods'", TextView.class);
    }

    @Override
    public void unbind() {
        RefundGoodsActivity target = this.target;
        // A second unbind throws, since target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so the binding no longer holds the activity.
        this.target = null;

        target.ll_ = null;
        target.xrvContent = null;
        target.refresh = null;
        target.tv_return_goods = null;
    }
}
