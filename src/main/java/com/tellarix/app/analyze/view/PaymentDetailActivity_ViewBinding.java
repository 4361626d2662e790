/*
 * Connects PaymentDetailActivity to its layout. The constructor finds the list, the refresh layout
 * and the header container in a source view and stores them in the activity's fields. It also
 * wires the share_supplier view to the activity's share_supplier method through a debouncing click
 * listener. unbind clears those fields and the listener.
 */
package com.tellarix.app.analyze.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class PaymentDetailActivity_ViewBinding implements Unbinder {
    private PaymentDetailActivity target;
    /**
     * Kept only so unbind can remove the click listener from the same view.
     */
    private View shareSupplierView;

    /**
     * Uses the window's decor view as the source, so every looked-up id must already be in the
     * activity's window.
     */
    public PaymentDetailActivity_ViewBinding(PaymentDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaymentDetailActivity_ViewBinding(PaymentDetailActivity target, View source) {
        this.target = target;
        target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.ll_ = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll_'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.share_supplier, "method 'share_supplier'");
        shareSupplierView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share_supplier();
            }
        });
    }

    @Override
    public void unbind() {
        PaymentDetailActivity target = this.target;
        // The first call sets target to null, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.xrvContent = null;
        target.refresh = null;
        target.ll_ = null;

        shareSupplierView.setOnClickListener(null);
        shareSupplierView = null;
    }
}
