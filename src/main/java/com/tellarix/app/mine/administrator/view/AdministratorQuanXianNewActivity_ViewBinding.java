/*
 * Finds the activity's views inside a source view, assigns them to its bound fields, and sends
 * taps on the confirm and select-all views to onViewClicked. unbind reverses all of this and may
 * be called only once.
 */
package com.tellarix.app.mine.administrator.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class AdministratorQuanXianNewActivity_ViewBinding implements Unbinder {
    private AdministratorQuanXianNewActivity target;

    private View tvSureView;
    private View allSelectView;

    public AdministratorQuanXianNewActivity_ViewBinding(AdministratorQuanXianNewActivity target) {
        // Uses the window's decor view as the source, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AdministratorQuanXianNewActivity_ViewBinding(final AdministratorQuanXianNewActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has the wrong type, naming
        // the field in the message.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.mlvContent = Utils.findRequiredViewAsType(source, R.id.mlv_content, "field 'mlvContent'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        // Kept so that unbind can remove the listener later.
        tvSureView = view;
        // The debouncing listener drops a click that arrives before the main thread re-enables
        // clicks, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.all_select, "field 'all_select' and method 'onViewClicked'");
        target.all_select = Utils.castView(view, R.id.all_select, "field 'all_select'", TextView.class);
        allSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.admins_name = Utils.findRequiredViewAsType(source, R.id.admins_name, "field 'admins_name'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AdministratorQuanXianNewActivity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvName = null;
        target.mlvContent = null;
        target.tvSure = null;
        target.all_select = null;
        target.admins_name = null;

        // Removing the listeners means the views stop referring back to the activity.
        tvSureView.setOnClickListener(null);
        tvSureView = null;
        allSelectView.setOnClickListener(null);
        allSelectView = null;
    }
}
