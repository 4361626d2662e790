/*
 * Looks up every view that AdministratorAddActivity needs under a root view, writes each into the
 * matching field of the activity, and attaches click listeners to twenty of those views. Every
 * listener forwards to the one method target.onViewClicked, so that method has to tell the clicked
 * views apart by their IDs. The views that carry a listener are also kept in this object's own
 * fields, because unbind needs them to detach the listeners after it has nulled the activity's
 * view fields and dropped its reference to the activity. All binding happens once, in the
 * constructor, and unbind may follow only once; a second call throws.
 */
package com.tellarix.app.mine.administrator.view;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.layout.AutoFlowLayout;

/**
 * Implements Unbinder so the owner can undo everything the constructor did by calling unbind.
 */
public class AdministratorAddActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind. unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private AdministratorAddActivity target;
    /**
     * These twenty fields hold every view that received a click listener, including the two
     * layouts that have no field on the activity, so that unbind can reach each one to remove its
     * listener.
     */
    private View view7f090a3e;
    private View view7f090adb;
    private View view7f090434;
    private View view7f090438;
    private View view7f090439;
    private View view7f090792;
    private View view7f09078f;
    private View view7f0905fa;
    private View view7f0903ba;
    private View view7f0903c0;
    private View view7f09043f;
    private View view7f090420;
    private View view7f090325;
    private View view7f090b9a;
    private View view7f09040a;
    private View view7f090c18;
    private View view7f090436;
    private View view7f09046c;
    private View view7f090169;
    private View view7f090172;

    /**
     * Searches from the activity window's decor view, so the activity's content view must already
     * be set before this runs; otherwise the first required lookup fails.
     */
    public AdministratorAddActivity_ViewBinding(AdministratorAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view. Every lookup is required, so a missing ID or a view of the
     * wrong class throws instead of leaving a field null, and fields assigned before the failing
     * lookup stay assigned.
     */
    public AdministratorAddActivity_ViewBinding(final AdministratorAddActivity target, View source) {
        this.target = target;

        // Plain input fields get only a typed lookup and no listener, so unbind only has to null
        // them on the activity.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        // view is reused as a scratch variable for each view that needs both a field and a
        // listener. The view is found untyped, cast into the activity field, copied into one of
        // this object's fields, and then given its listener.
        View view;
        // The quoted description is used only as error text when the lookup or the cast fails; it
        // does not affect which view is found.
        view = Utils.findRequiredView(source, R.id.tv_phone_code, "field 'tvPhoneCode' and method 'onViewClicked'");
        target.tvPhoneCode = Utils.castView(view, R.id.tv_phone_code, "field 'tvPhoneCode'", TextView.class);
        view7f090a3e = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click is still
        // being handled, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the captured constructor parameter rather than this.target, so
                // clearing this.target alone would not stop the call; unbind therefore also
                // removes the listener itself.
                target.onViewClicked(p0);
            }
        });
        target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", EditText.class);
        target.etLoginPwd1 = Utils.findRequiredViewAsType(source, R.id.et_login_pwd1, "field 'etLoginPwd1'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view7f090adb = view;
        // tv_sure shares the same onViewClicked entry point as every toggle below, so the activity
        // must switch on the view ID to tell a submit apart from a toggle.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as the project's AutoFlowLayout class, so the layout must declare that exact view
        // type or the typed lookup throws.
        target.flCangku = Utils.findRequiredViewAsType(source, R.id.fl_cangku, "field 'flCangku'", AutoFlowLayout.class);
        target.layout_add_admin = Utils.findRequiredViewAsType(source, R.id.layout_add_admin, "field 'layout_add_admin'", FrameLayout.class);
        target.role_tv = Utils.findRequiredViewAsType(source, R.id.role_tv, "field 'role_tv'", TextView.class);
        target.user_tv = Utils.findRequiredViewAsType(source, R.id.user_tv, "field 'user_tv'", TextView.class);
        // Each ImageView from here onward follows the same three steps: it is stored on the
        // activity, stored here for unbind, and routed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_switch, "field 'iv_switch' and method 'onViewClicked'");
        target.iv_switch = Utils.castView(view, R.id.iv_switch, "field 'iv_switch'", ImageView.class);
        view7f090434 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_switch_phone_use, "field 'iv_switch_phone_use' and method 'onViewClicked'");
        target.iv_switch_phone_use = Utils.castView(view, R.id.iv_switch_phone_use, "field 'iv_switch_phone_use'", ImageView.class);
        view7f090438 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_switch_web_use, "field 'iv_switch_web_use' and method 'onViewClicked'");
        target.iv_switch_web_use = Utils.castView(view, R.id.iv_switch_web_use, "field 'iv_switch_web_use'", ImageView.class);
        view7f090439 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The activity field uses the same name as the ID here, so renaming one in the layout
        // without the other breaks the lookup at runtime rather than at build time.
        view = Utils.findRequiredView(source, R.id.sales_unit_price_greater_than_cost_price, "field 'sales_unit_price_greater_than_cost_price' and method 'onViewClicked'");
        target.sales_unit_price_greater_than_cost_price = Utils.castView(view, R.id.sales_unit_price_greater_than_cost_price, "field 'sales_unit_price_greater_than_cost_price'", ImageView.class);
        view7f090792 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sales_order_discount_disable, "field 'sales_order_discount_disable' and method 'onViewClicked'");
        target.sales_order_discount_disable = Utils.castView(view, R.id.sales_order_discount_disable, "field 'sales_order_discount_disable'", ImageView.class);
        view7f09078f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.otherincome_order_price_greater_than_cost_price, "field 'otherincome_order_price_greater_than_cost_price' and method 'onViewClicked'");
        target.otherincome_order_price_greater_than_cost_price = Utils.castView(view, R.id.otherincome_order_price_greater_than_cost_price, "field 'otherincome_order_price_greater_than_cost_price'", ImageView.class);
        view7f0905fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.is_audit_other_order, "field 'is_audit_other_order' and method 'onViewClicked'");
        target.is_audit_other_order = Utils.castView(view, R.id.is_audit_other_order, "field 'is_audit_other_order'", ImageView.class);
        view7f0903ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These container layouts are bound without listeners, so the activity can only read or
        // show and hide them; clicks on them are not delivered to onViewClicked.
        target.addmin_code = Utils.findRequiredViewAsType(source, R.id.addmin_code, "field 'addmin_code'", LinearLayout.class);
        target.addmin_login_pwd = Utils.findRequiredViewAsType(source, R.id.addmin_login_pwd, "field 'addmin_login_pwd'", LinearLayout.class);
        target.addmin_login_confimpwd = Utils.findRequiredViewAsType(source, R.id.addmin_login_confimpwd, "field 'addmin_login_confimpwd'", LinearLayout.class);
        target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", EditText.class);
        // The field name image_is_discover differs from its ID is_discover, so a search for either
        // name alone will not find the other.
        view = Utils.findRequiredView(source, R.id.is_discover, "field 'image_is_discover' and method 'onViewClicked'");
        target.image_is_discover = Utils.castView(view, R.id.is_discover, "field 'image_is_discover'", ImageView.class);
        view7f0903c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Another run of listener-free containers, each found under an ID identical to its field
        // name.
        target.look_cost = Utils.findRequiredViewAsType(source, R.id.look_cost, "field 'look_cost'", LinearLayout.class);
        target.find_layout = Utils.findRequiredViewAsType(source, R.id.find_layout, "field 'find_layout'", LinearLayout.class);
        target.warehouse_layout = Utils.findRequiredViewAsType(source, R.id.warehouse_layout, "field 'warehouse_layout'", LinearLayout.class);
        target.use_phone_layout = Utils.findRequiredViewAsType(source, R.id.use_phone_layout, "field 'use_phone_layout'", LinearLayout.class);
        target.is_login_web = Utils.findRequiredViewAsType(source, R.id.is_login_web, "field 'is_login_web'", LinearLayout.class);
        target.pwd_hint = Utils.findRequiredViewAsType(source, R.id.pwd_hint, "field 'pwd_hint'", TextView.class);
        // iv_yanjing and iv_queren that follow both route to the same onViewClicked as the
        // permission toggles, distinguished only by ID.
        view = Utils.findRequiredView(source, R.id.iv_yanjing, "field 'iv_yanjing' and method 'onViewClicked'");
        target.iv_yanjing = Utils.castView(view, R.id.iv_yanjing, "field 'iv_yanjing'", ImageView.class);
        view7f09043f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_queren, "field 'iv_queren' and method 'onViewClicked'");
        target.iv_queren = Utils.castView(view, R.id.iv_queren, "field 'iv_queren'", ImageView.class);
        view7f090420 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field name repeats "disable" exactly as the ID does; both must keep that spelling
        // for the lookup to match.
        view = Utils.findRequiredView(source, R.id.gift_disable_disable, "field 'gift_disable_disable' and method 'onViewClicked'");
        target.gift_disable_disable = Utils.castView(view, R.id.gift_disable_disable, "field 'gift_disable_disable'", ImageView.class);
        view7f090325 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.update_price_disable, "field 'update_price_disable' and method 'onViewClicked'");
        target.update_price_disable = Utils.castView(view, R.id.update_price_disable, "field 'update_price_disable'", ImageView.class);
        view7f090b9a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The clickable image uses ID iv_is_forbidden, while the container bound just below uses
        // the different ID is_forbidden.
        view = Utils.findRequiredView(source, R.id.iv_is_forbidden, "field 'iv_is_forbidden' and method 'onViewClicked'");
        target.iv_is_forbidden = Utils.castView(view, R.id.iv_is_forbidden, "field 'iv_is_forbidden'", ImageView.class);
        view7f09040a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Field is_forbidden_layout is found under ID is_forbidden, not under an ID matching its
        // own name.
        target.is_forbidden_layout = Utils.findRequiredViewAsType(source, R.id.is_forbidden, "field 'is_forbidden_layout'", LinearLayout.class);
        target.jy_layout = Utils.findRequiredViewAsType(source, R.id.jy_layout, "field 'jy_layout'", LinearLayout.class);
        // The ScrollView is bound with its exact class, so a layout that wraps the content in
        // another scrolling container would fail this cast.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.youhuie_jy, "field 'youhuie_jy' and method 'onViewClicked'");
        target.youhuie_jy = Utils.castView(view, R.id.youhuie_jy, "field 'youhuie_jy'", ImageView.class);
        view7f090c18 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // After this toggle, the container choose_kefu_layout is bound without a listener, while
        // the text inside it, kefu_tv, does get one.
        view = Utils.findRequiredView(source, R.id.iv_switch_kefu, "field 'iv_switch_kefu' and method 'onViewClicked'");
        target.iv_switch_kefu = Utils.castView(view, R.id.iv_switch_kefu, "field 'iv_switch_kefu'", ImageView.class);
        view7f090436 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.choose_kefu_layout = Utils.findRequiredViewAsType(source, R.id.choose_kefu_layout, "field 'choose_kefu_layout'", LinearLayout.class);
        // A TextView bound with a click listener, so the activity treats taps on this text through
        // onViewClicked like the image toggles.
        view = Utils.findRequiredView(source, R.id.kefu_tv, "field 'kefu_tv' and method 'onViewClicked'");
        target.kefu_tv = Utils.castView(view, R.id.kefu_tv, "field 'kefu_tv'", TextView.class);
        view7f09046c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only a listener is bound here: choose_role_layout has no activity field, so
        // onViewClicked is the only way the activity learns of it, and view7f090169 is its only
        // reference for unbind.
        view = Utils.findRequiredView(source, R.id.choose_role_layout, "method 'onViewClicked'");
        view7f090169 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same click-only binding as the role layout: view7f090172 is the single place this view
        // is held.
        view = Utils.findRequiredView(source, R.id.choose_user_layout, "method 'onViewClicked'");
        view7f090172 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Must run at most once per binding. It nulls the activity's view fields first, and then
     * detaches and drops every listener-bearing view held here.
     */
    @Override
    public void unbind() {
        AdministratorAddActivity target = this.target;
        // A second call finds target already null and throws instead of touching fields that were
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field work, so the guard above sees null on any later call.
        this.target = null;

        // Afterwards every one of these activity fields reads null, so activity code that runs
        // after unbind must not use them without a check.
        target.etName = null;
        target.etPhone = null;
        target.etCode = null;
        target.tvPhoneCode = null;
        target.etLoginPwd = null;
        target.etLoginPwd1 = null;
        target.tvSure = null;
        target.flCangku = null;
        target.layout_add_admin = null;
        target.role_tv = null;
        target.user_tv = null;
        target.iv_switch = null;
        target.iv_switch_phone_use = null;
        target.iv_switch_web_use = null;
        target.sales_unit_price_greater_than_cost_price = null;
        target.sales_order_discount_disable = null;
        target.otherincome_order_price_greater_than_cost_price = null;
        target.is_audit_other_order = null;
        target.addmin_code = null;
        target.addmin_login_pwd = null;
        target.addmin_login_confimpwd = null;
        target.remarks = null;
        target.image_is_discover = null;
        target.look_cost = null;
        target.find_layout = null;
        target.warehouse_layout = null;
        target.use_phone_layout = null;
        target.is_login_web = null;
        target.pwd_hint = null;
        target.iv_yanjing = null;
        target.iv_queren = null;
        target.gift_disable_disable = null;
        target.update_price_disable = null;
        target.iv_is_forbidden = null;
        target.is_forbidden_layout = null;
        target.jy_layout = null;
        target.scrollView = null;
        target.youhuie_jy = null;
        target.iv_switch_kefu = null;
        target.choose_kefu_layout = null;
        target.kefu_tv = null;

        // Each listener captures the activity, so it is removed before the view reference is
        // dropped; otherwise the view would keep the activity reachable.
        view7f090a3e.setOnClickListener(null);
        view7f090a3e = null;
        view7f090adb.setOnClickListener(null);
        view7f090adb = null;
        view7f090434.setOnClickListener(null);
        view7f090434 = null;
        view7f090438.setOnClickListener(null);
        view7f090438 = null;
        view7f090439.setOnClickListener(null);
        view7f090439 = null;
        view7f090792.setOnClickListener(null);
        view7f090792 = null;
        view7f09078f.setOnClickListener(null);
        view7f09078f = null;
        view7f0905fa.setOnClickListener(null);
        view7f0905fa = null;
        view7f0903ba.setOnClickListener(null);
        view7f0903ba = null;
        view7f0903c0.setOnClickListener(null);
        view7f0903c0 = null;
        view7f09043f.setOnClickListener(null);
        view7f09043f = null;
        view7f090420.setOnClickListener(null);
        view7f090420 = null;
        view7f090325.setOnClickListener(null);
        view7f090325 = null;
        view7f090b9a.setOnClickListener(null);
        view7f090b9a = null;
        view7f09040a.setOnClickListener(null);
        view7f09040a = null;
        view7f090c18.setOnClickListener(null);
        view7f090c18 = null;
        view7f090436.setOnClickListener(null);
        view7f090436 = null;
        view7f09046c.setOnClickListener(null);
        view7f09046c = null;
        // The two click-only layouts are detached the same way, although the activity never held
        // fields for them.
        view7f090169.setOnClickListener(null);
        view7f090169 = null;
        view7f090172.setOnClickListener(null);
        view7f090172 = null;
    }
}
