/*
 * Butterknife binding for ChangeZhangHaoActivity. It binds etCode and tvSure from the source view
 * and routes tvSure clicks through a debouncing listener to onViewClicked. unbind clears both
 * fields and the listener, and throws if called a second time.
 */
package com.tellarix.app.mine.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class ChangeZhangHaoActivity_ViewBinding implements Unbinder {
    private ChangeZhangHaoActivity target;
    private View view7f090b10;

    /**
     * With no root given, lookups run against the window's decor view.
     */
    public ChangeZhangHaoActivity_ViewBinding(ChangeZhangHaoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangeZhangHaoActivity_ViewBinding(final ChangeZhangHaoActivity target, View source) {
        this.target = target;

        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        // Kept as a field so unbind can detach the listener from this same view.
        view7f090b10 = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view7f090b10, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view7f090b10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChangeZhangHaoActivity target = this.target;
        // target is nulled on the next line, so this check makes a second unbind fail instead of
        // repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etCode = null;
        target.tvSure = null;

        view7f090b10.setOnClickListener(null);
        view7f090b10 = null;
    }
}
