/*
 * Connects the two image views of AssemBlydisassemTypeActivity to its onViewClicked handler, and
 * removes those connections on unbind. Each view is kept in a field so that unbind can clear its
 * listener.
 */
package com.tellarix.app.function.outinwarehouse.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class AssemBlydisassemTypeActivity_ViewBinding implements Unbinder {
    private AssemBlydisassemTypeActivity target;

    private View view2131297340;
    private View view2131297339;

    public AssemBlydisassemTypeActivity_ViewBinding(AssemBlydisassemTypeActivity target) {
        // With no root given, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public AssemBlydisassemTypeActivity_ViewBinding(final AssemBlydisassemTypeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView uses this text to describe the view if it cannot be found.
        view = Utils.findRequiredView(source, R.id.iv_panying, "method 'onViewClicked'");
        view2131297340 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pankui, "method 'onViewClicked'");
        view2131297339 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // unbind may run only once, because target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the listeners drops the click listeners that call target.
        view2131297340.setOnClickListener(null);
        view2131297340 = null;
        view2131297339.setOnClickListener(null);
        view2131297339 = null;
    }
}
