/*
 * Connects YunDianBuyActivity's fields and click handlers to its layout the way ButterKnife does.
 * The constructor looks up each required view, fills the five TextView fields and sends clicks on
 * four views to the activity's methods through DebouncingOnClickListener. unbind reverses all of
 * this and works only once.
 */
package com.tellarix.app.login.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class YunDianBuyActivity_ViewBinding implements Unbinder {
    private YunDianBuyActivity target;

    private View timeCountView;
    private View addOrderView;
    private View jianTimeView;
    private View jiaTimeView;

    public YunDianBuyActivity_ViewBinding(YunDianBuyActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public YunDianBuyActivity_ViewBinding(final YunDianBuyActivity target, View source) {
        this.target = target;

        View view;
        // time_count is both a field and a click source, so one lookup serves both; the
        // description string goes into the exception thrown if the view is missing.
        view = Utils.findRequiredView(source, R.id.time_count, "field 'time_count' and method 'time_count'");
        target.time_count = Utils.castView(view, R.id.time_count, "field 'time_count'", TextView.class);
        // Kept so unbind can detach the listener later.
        timeCountView = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous click has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.time_count();
            }
        });
        target.price_project = Utils.findRequiredViewAsType(source, R.id.price_project, "field 'price_project'", TextView.class);
        target.yup_end_time = Utils.findRequiredViewAsType(source, R.id.yup_end_time, "field 'yup_end_time'", TextView.class);
        target.use_date_num = Utils.findRequiredViewAsType(source, R.id.use_date_num, "field 'use_date_num'", TextView.class);
        target.jingguanyun_yundian_price = Utils.findRequiredViewAsType(source, R.id.jingguanyun_yundian_price, "field 'jingguanyun_yundian_price'", TextView.class);

        // add_order, jian_time and jia_time are used only for clicks, so no field on the activity
        // receives them.
        view = Utils.findRequiredView(source, R.id.add_order, "method 'add_order'");
        addOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add_order();
            }
        });
        view = Utils.findRequiredView(source, R.id.jian_time, "method 'jian_time'");
        jianTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jian_time();
            }
        });
        view = Utils.findRequiredView(source, R.id.jia_time, "method 'jia_time'");
        jiaTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jia_time();
            }
        });
    }

    @Override
    public void unbind() {
        YunDianBuyActivity target = this.target;
        // A second unbind call fails here, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.time_count = null;
        target.price_project = null;
        target.yup_end_time = null;
        target.use_date_num = null;
        target.jingguanyun_yundian_price = null;
        // Removing each listener drops the anonymous class's reference to the activity before the
        // view reference is cleared.
        this.timeCountView.setOnClickListener(null);
        this.timeCountView = null;
        this.addOrderView.setOnClickListener(null);
        this.addOrderView = null;
        this.jianTimeView.setOnClickListener(null);
        this.jianTimeView = null;
        this.jiaTimeView.setOnClickListener(null);
        this.jiaTimeView = null;
    }
}
