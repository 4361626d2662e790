/*
 * Connects YunCangFragment's two annotated views to their fields and click handlers, and undoes
 * the connection on unbind. The constructor looks up each required view in the inflated layout,
 * casts it, stores it on both the target and this binding, and attaches a listener that calls the
 * matching handler. unbind clears both sides.
 */
package com.tellarix.app.homenew.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class YunCangFragment_ViewBinding implements Unbinder {
    private YunCangFragment target;

    /**
     * The two views are kept here so that unbind can detach their click listeners.
     */
    private View view7f0907e6;
    private View view7f090c5f;

    public YunCangFragment_ViewBinding(final YunCangFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is missing, and castView
        // checks the view's type.
        view = Utils.findRequiredView(source, R.id.search_yuncang, "field 'search_yuncang' and method 'search_yuncang'");
        target.search_yuncang = Utils.castView(view, R.id.search_yuncang, "field 'search_yuncang'", TextView.class);
        view7f0907e6 = view;
        // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a fast
        // double tap runs search_yuncang once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search_yuncang();
            }
        });
        view = Utils.findRequiredView(source, R.id.yuncang_layout, "field 'yuncang_layout' and method 'yuncang_layout'");
        target.yuncang_layout = Utils.castView(view, R.id.yuncang_layout, "field 'yuncang_layout'", LinearLayout.class);
        view7f090c5f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yuncang_layout();
            }
        });
    }

    @Override
    public void unbind() {
        YunCangFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of running on fields that are
        // already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.search_yuncang = null;
        target.yuncang_layout = null;

        view7f0907e6.setOnClickListener(null);
        view7f0907e6 = null;
        view7f090c5f.setOnClickListener(null);
        view7f090c5f = null;
    }
}
