/*
 * Connects AddUserCountActivity's bound fields and click methods to views in its layout. The
 * constructor looks up each id under source, casts it to the field's type and assigns it into the
 * activity. For each click target it installs a DebouncingOnClickListener that calls the matching
 * handler. The one-argument constructor uses the window's decor view, so it needs the content view
 * to be set first. unbind reverses all of this and throws if it is called twice.
 */
package com.tellarix.app.login.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class AddUserCountActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the bindings as released.
     */
    private AddUserCountActivity target;

    /**
     * Each of these six fields keeps one clickable view so unbind can detach its listener.
     * jian_user, jia_user, jian_time and jia_time have no field in the activity, so these are the
     * only references to those views.
     */
    private View view7f09005a;
    private View view7f09088b;
    private View view7f09047a;
    private View view7f090475;
    private View view7f090478;
    private View view7f090473;

    public AddUserCountActivity_ViewBinding(AddUserCountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddUserCountActivity_ViewBinding(final AddUserCountActivity target, View source) {
        this.target = target;

        View view;
        // add_order is both a field and a click target, so one lookup serves both the cast and the
        // listener. The description string names what failed if the id is missing.
        view = Utils.findRequiredView(source, R.id.add_order, "field 'add_order' and method 'add_order'");
        target.add_order = Utils.castView(view, R.id.add_order, "field 'add_order'", TextView.class);
        view7f09005a = view;
        // The debouncing listener filters rapid repeat clicks, so a double tap does not submit
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add_order();
            }
        });
        // Views with no click handler are found and cast in one call.
        target.time_user = Utils.findRequiredViewAsType(source, R.id.time_user, "field 'time_user'", TextView.class);
        target.tv_meal_accountnum = Utils.findRequiredViewAsType(source, R.id.meal_accountnum, "field 'tv_meal_accountnum'", TextView.class);
        target.price_project = Utils.findRequiredViewAsType(source, R.id.price_project, "field 'price_project'", TextView.class);
        view = Utils.findRequiredView(source, R.id.time_count, "field 'time_count' and method 'time_count'");
        target.time_count = Utils.castView(view, R.id.time_count, "field 'time_count'", TextView.class);
        view7f09088b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.time_count();
            }
        });
        target.child_count = Utils.findRequiredViewAsType(source, R.id.child_count, "field 'child_count'", TextView.class);
        target.bottom_tips = Utils.findRequiredViewAsType(source, R.id.bottom_tips, "field 'bottom_tips'", TextView.class);
        target.yup_end_time = Utils.findRequiredViewAsType(source, R.id.yup_end_time, "field 'yup_end_time'", TextView.class);
        target.use_date_num = Utils.findRequiredViewAsType(source, R.id.use_date_num, "field 'use_date_num'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.user_time = Utils.findRequiredViewAsType(source, R.id.user_time, "field 'user_time'", LinearLayout.class);
        target.buy_price = Utils.findRequiredViewAsType(source, R.id.buy_price, "field 'buy_price'", LinearLayout.class);
        // These four controls bind only a method, so nothing is assigned into the activity for
        // them.
        view = Utils.findRequiredView(source, R.id.jian_user, "method 'jian_user'");
        view7f09047a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jian_user();
            }
        });
        view = Utils.findRequiredView(source, R.id.jia_user, "method 'jia_user'");
        view7f090475 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jia_user();
            }
        });
        view = Utils.findRequiredView(source, R.id.jian_time, "method 'jian_time'");
        view7f090478 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jian_time();
            }
        });
        view = Utils.findRequiredView(source, R.id.jia_time, "method 'jia_time'");
        view7f090473 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jia_time();
            }
        });
    }

    @Override
    public void unbind() {
        AddUserCountActivity target = this.target;
        // A second unbind fails here because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field in the activity, so it no longer holds onto the layout.
        target.add_order = null;
        target.time_user = null;
        target.tv_meal_accountnum = null;
        target.price_project = null;
        target.time_count = null;
        target.child_count = null;
        target.bottom_tips = null;
        target.yup_end_time = null;
        target.use_date_num = null;
        target.price = null;
        target.user_time = null;
        target.buy_price = null;

        // Removes each listener, because they capture the activity.
        view7f09005a.setOnClickListener(null);
        view7f09005a = null;
        view7f09088b.setOnClickListener(null);
        view7f09088b = null;
        view7f09047a.setOnClickListener(null);
        view7f09047a = null;
        view7f090475.setOnClickListener(null);
        view7f090475 = null;
        view7f090478.setOnClickListener(null);
        view7f090478 = null;
        view7f090473.setOnClickListener(null);
        view7f090473 = null;
    }
}
