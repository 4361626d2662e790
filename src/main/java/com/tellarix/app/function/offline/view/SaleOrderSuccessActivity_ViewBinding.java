/*
 * Binds the headline view of SaleOrderSuccessActivity and routes taps on its return and detail
 * buttons to onViewClicked, keeping both buttons so unbind can detach their listeners. The lookups
 * throw if the layout lacks either id or the headline is not a TextView, and unbind throws if it
 * runs twice.
 */
package com.tellarix.app.function.offline.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class SaleOrderSuccessActivity_ViewBinding implements Unbinder {
    private SaleOrderSuccessActivity target;

    private View view7f090aa8;
    private View view7f090a1c;

    @UiThread
    public SaleOrderSuccessActivity_ViewBinding(SaleOrderSuccessActivity target) {
        // Searches the whole window, so it must run after the activity's content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaleOrderSuccessActivity_ViewBinding(final SaleOrderSuccessActivity target, View source) {
        this.target = target;

        View view;
        target.sale_type = Utils.findRequiredViewAsType(source, R.id.sale_type, "field 'sale_type'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
        view7f090aa8 = view;
        // Both listeners debounce through one shared gate, so a tap on one button right after a
        // tap on the other is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_look_detail, "method 'onViewClicked'");
        view7f090a1c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaleOrderSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any repeat call hit the exception above; the listeners are
        // then removed so neither button keeps the activity reachable.
        this.target = null;

        target.sale_type = null;
        view7f090aa8.setOnClickListener(null);
        view7f090aa8 = null;
        view7f090a1c.setOnClickListener(null);
        view7f090a1c = null;
    }
}
