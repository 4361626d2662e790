/*
 * Connects PersonalInfoActivity to its layout. The constructor finds each bound view under a root
 * view, casts it into the activity's field and gives clickable views a DebouncingOnClickListener
 * that forwards to onViewClicked or my_rule. Those clickable views are also kept in private
 * fields, so unbind can detach their listeners and clear every reference. Binding needs the layout
 * to be set first, and unbind may run only once.
 */
package com.tellarix.app.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity being bound. unbind sets it to null, and that is how a repeated unbind is
     * detected.
     */
    private PersonalInfoActivity target;

    /**
     * These ten fields each keep a view that received a click listener, in binding order, so
     * unbind removes exactly those listeners.
     */
    private View view7f090427;
    private View view7f090b9d;
    private View view7f090423;
    private View view7f090989;
    private View view7f090815;
    private View view7f090819;
    private View view7f090a72;
    private View view7f090931;
    private View view7f090906;
    private View view7f09059b;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set.
     */
    public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws with the given description when an id is missing from the layout,
     * and castView throws when the view is not the field's type; either one stops binding partway.
     */
    public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
        target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
        view7f090427 = view;
        // The debouncing listener ignores further clicks until the current click has been handled,
        // so a fast double tap on the head image starts the permission request once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zhanghao, "field 'tvZhanghao' and method 'onViewClicked'");
        target.tvZhanghao = Utils.castView(view, R.id.tv_zhanghao, "field 'tvZhanghao'", TextView.class);
        view7f090b9d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_erweima, "field 'ivErweima' and method 'onViewClicked'");
        target.ivErweima = Utils.castView(view, R.id.iv_erweima, "field 'ivErweima'", ImageView.class);
        view7f090423 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The merchant QR image and the shop_name row are bound as plain fields with no click
        // listener.
        target.shop_merchants_qrcode = Utils.findRequiredViewAsType(source, R.id.shop_merchants_qrcode, "field 'shop_merchants_qrcode'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_dianpumingchen, "field 'tvDianpumingchen' and method 'onViewClicked'");
        target.tvDianpumingchen = Utils.castView(view, R.id.tv_dianpumingchen, "field 'tvDianpumingchen'", TextView.class);
        view7f090989 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_code, "field 'shop_code' and method 'onViewClicked'");
        target.shop_code = Utils.castView(view, R.id.shop_code, "field 'shop_code'", LinearLayout.class);
        view7f090815 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_merchants_qrcode_layout, "field 'shop_merchants_qrcode_layout' and method 'onViewClicked'");
        target.shop_merchants_qrcode_layout = Utils.castView(view, R.id.shop_merchants_qrcode_layout, "field 'shop_merchants_qrcode_layout'", LinearLayout.class);
        view7f090819 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.shop_name = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
        target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        view7f090a72 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvChangePassword is also routed to onViewClicked, where its id selects the password
        // screen.
        view = Utils.findRequiredView(source, R.id.tv_change_password, "field 'tvChangePassword' and method 'onViewClicked'");
        target.tvChangePassword = Utils.castView(view, R.id.tv_change_password, "field 'tvChangePassword'", TextView.class);
        view7f090931 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bangdingkefu, "field 'tvBangdingkefu' and method 'onViewClicked'");
        target.tvBangdingkefu = Utils.castView(view, R.id.tv_bangdingkefu, "field 'tvBangdingkefu'", TextView.class);
        view7f090906 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        // The activity has no field for my_rule, only a handler, so only the view reference is
        // stored here.
        view = Utils.findRequiredView(source, R.id.my_rule, "method 'my_rule'");
        view7f09059b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.my_rule();
            }
        });


    }

    @Override
    public void unbind() {
        PersonalInfoActivity target = this.target;
        // A second call finds target null and throws instead of touching fields that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every injected field so the activity holds no views after unbinding.
        target.ivHead = null;
        target.tvZhanghao = null;
        target.ivErweima = null;
        target.shop_merchants_qrcode = null;
        target.tvDianpumingchen = null;
        target.shop_code = null;
        target.shop_merchants_qrcode_layout = null;
        target.shop_name = null;
        target.tvPhone = null;
        target.tvChangePassword = null;
        target.tvBangdingkefu = null;

        // The forwarding listeners capture target, so removing them cuts the link from the views
        // back to the activity before the references are dropped.
        view7f090427.setOnClickListener(null);
        view7f090427 = null;
        view7f090b9d.setOnClickListener(null);
        view7f090b9d = null;
        view7f090423.setOnClickListener(null);
        view7f090423 = null;
        view7f090989.setOnClickListener(null);
        view7f090989 = null;
        view7f090815.setOnClickListener(null);
        view7f090815 = null;
        view7f090819.setOnClickListener(null);
        view7f090819 = null;
        view7f090a72.setOnClickListener(null);
        view7f090a72 = null;
        view7f090931.setOnClickListener(null);
        view7f090931 = null;
        view7f090906.setOnClickListener(null);
        view7f090906 = null;
        view7f09059b.setOnClickListener(null);
        view7f09059b = null;
    }
}
