/*
 * Connects BuyProjectActivity's three click methods to the back, getFangan and tv_tiyan views with
 * debouncing listeners. No fields are assigned into the activity. Each clicked view is kept so
 * unbind can detach its listener, and a second unbind throws.
 */
package com.tellarix.app.login.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class BuyProjectActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the bindings as released.
     */
    private BuyProjectActivity target;

    private View view7f09009f;
    private View view7f090331;
    private View view7f090b28;

    public BuyProjectActivity_ViewBinding(BuyProjectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BuyProjectActivity_ViewBinding(final BuyProjectActivity target, View source) {
        this.target = target;

        View view;
        // The lookup fails with this description if the layout lacks the id. The listener ignores
        // rapid repeat taps.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        view7f09009f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.getFangan, "method 'getFangan'");
        view7f090331 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getFangan();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tiyan, "method 'tv_tiyan'");
        view7f090b28 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_tiyan();
            }
        });
    }

    @Override
    public void unbind() {
        BuyProjectActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listeners drops their references to the activity.
        view7f09009f.setOnClickListener(null);
        view7f09009f = null;
        view7f090331.setOnClickListener(null);
        view7f090331 = null;
        view7f090b28.setOnClickListener(null);
        view7f090b28 = null;
    }
}
