/*
 * Binds the four clickable labels of AccountSecurityActivity and routes their clicks to
 * onViewClicked. For each id the constructor finds the view, casts it into the activity field,
 * keeps it in a private View field and attaches a DebouncingOnClickListener. unbind clears the
 * activity fields, then detaches each listener through the kept views and forgets them.
 */
package com.tellarix.app.mine.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
    private AccountSecurityActivity target;

    /**
     * Uses the window's decor view as the root for all id lookups.
     */
    public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing, and castView throws when the view is not
        // a TextView. The message string names the field and the method for that error.
        View view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
        target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        view7f090a72 = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view
        // until the main thread has finished handling the current one, so a quick double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_change_password, "field 'tvChangePassword' and method 'onViewClicked'");
        target.tvChangePassword = Utils.castView(view2, R.id.tv_change_password, "field 'tvChangePassword'", TextView.class);
        view7f090931 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_bangdingkefu, "field 'tvBangdingkefu' and method 'onViewClicked'");
        target.tvBangdingkefu = Utils.castView(view3, R.id.tv_bangdingkefu, "field 'tvBangdingkefu'", TextView.class);
        view7f090906 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_zhuxiao, "field 'tvZhuxiao' and method 'onViewClicked'");
        target.tvZhuxiao = Utils.castView(view4, R.id.tv_zhuxiao, "field 'tvZhuxiao'", TextView.class);
        view7f090ba2 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    /**
     * Kept only so that unbind can reach the same views and remove their listeners.
     */
    private View view7f090a72;
    private View view7f090931;
    private View view7f090906;
    private View view7f090ba2;

    @Override
    public void unbind() {
        AccountSecurityActivity target = this.target;
        // A second unbind throws here because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvPhone = null;
        target.tvChangePassword = null;
        target.tvBangdingkefu = null;
        target.tvZhuxiao = null;


        // Removing each listener makes the view drop the listener, and with it the captured
        // target, so the views no longer reach the activity.
        view7f090a72.setOnClickListener(null);
        view7f090a72 = null;
        view7f090931.setOnClickListener(null);
        view7f090931 = null;
        view7f090906.setOnClickListener(null);
        view7f090906 = null;
        view7f090ba2.setOnClickListener(null);
        view7f090ba2 = null;
    }
}
