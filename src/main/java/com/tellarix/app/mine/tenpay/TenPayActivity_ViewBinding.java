/*
 * Binds TenPayActivity's fields to layout views and routes five clickable ids to its
 * onViewClicked, then undoes both on unbind. For tv_tx and tv_look_all, the same view is stored in
 * the activity field and also given a listener. finish_tenpay, tx_jilu and shaixuan get only a
 * listener. Each clickable view is also kept in a private field here so unbind can detach its
 * listener. Lookups are required, so a missing id or a wrong type fails during binding with a
 * message naming the field or method.
 */
package com.tellarix.app.mine.tenpay;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.ObservableScrollView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class TenPayActivity_ViewBinding implements Unbinder {
    private TenPayActivity target;

    /**
     * Clickable views kept only for unbind; each carries a listener that captures target.
     */
    private View view7f090b3d;
    private View view7f090a1a;
    private View view7f09030b;
    private View view7f090bb0;
    private View view7f090805;

    public TenPayActivity_ViewBinding(TenPayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TenPayActivity_ViewBinding(final TenPayActivity target, View source) {
        this.target = target;

        target.tvKyye = Utils.findRequiredViewAsType(source, R.id.tv_kyye, "field 'tvKyye'", TextView.class);
        // The description names both the field and the method, so a missing view reports both
        // uses; castView then checks the type before assigning.
        View view = Utils.findRequiredView(source, R.id.tv_tx, "field 'tvTx' and method 'onViewClicked'");
        target.tvTx = Utils.castView(view, R.id.tv_tx, "field 'tvTx'", TextView.class);
        view7f090b3d = view;
        // DebouncingOnClickListener shares one static enabled flag across all its instances. After
        // a click, any further click before the main thread runs the next posted task is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDjye = Utils.findRequiredViewAsType(source, R.id.tv_djye, "field 'tvDjye'", TextView.class);
        target.tvTxje = Utils.findRequiredViewAsType(source, R.id.tv_txje, "field 'tvTxje'", TextView.class);
        target.tvTxbs = Utils.findRequiredViewAsType(source, R.id.tv_txbs, "field 'tvTxbs'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_look_all, "field 'tvLookAll' and method 'onViewClicked'");
        target.tvLookAll = Utils.castView(view, R.id.tv_look_all, "field 'tvLookAll'", TextView.class);
        view7f090a1a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rylist = Utils.findRequiredViewAsType(source, R.id.rylist, "field 'rylist'", RecyclerView.class);
        target.sl = Utils.findRequiredViewAsType(source, R.id.sl_, "field 'sl'", ObservableScrollView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", LinearLayout.class);
        // finish_tenpay has no field in the activity, so only the stored view and its listener are
        // set.
        view = Utils.findRequiredView(source, R.id.finish_tenpay, "method 'onViewClicked'");
        view7f09030b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_jilu, "method 'onViewClicked'");
        view7f090bb0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shaixuan, "method 'onViewClicked'");
        view7f090805 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TenPayActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw instead of running the clean-up twice.
        this.target = null;

        target.tvKyye = null;
        target.tvTx = null;
        target.tvDjye = null;
        target.tvTxje = null;
        target.tvTxbs = null;
        target.tvLookAll = null;
        target.rylist = null;
        target.sl = null;
        target.refresh = null;
        target.title_layout = null;

        // Removing the listeners drops the activity references they hold through target, so these
        // views no longer keep the activity reachable.
        view7f090b3d.setOnClickListener(null);
        view7f090b3d = null;
        view7f090a1a.setOnClickListener(null);
        view7f090a1a = null;
        view7f09030b.setOnClickListener(null);
        view7f09030b = null;
        view7f090bb0.setOnClickListener(null);
        view7f090bb0 = null;
        view7f090805.setOnClickListener(null);
        view7f090805 = null;
    }
}
