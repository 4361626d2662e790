/*
 * Binds the detail activity's view fields to views looked up by id in a source view, and routes
 * clicks on eight views to the activity's handler methods. The constructor assigns each field and
 * attaches a debouncing listener to every click target. Each view that gets a listener is also
 * stored in this object, so unbind can detach that listener later. unbind must follow the
 * constructor and may run only once. It clears the target's fields, then removes every listener it
 * attached.
 */
package com.tellarix.app.function.purchase.view;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps this object and calls unbind when the
 * activity's views are torn down.
 */
public class ChoiceGoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses the null value to detect a second
     * call.
     */
    private ChoiceGoodsDetailActivity target;

    /**
     * Each of these fields holds a view that received a click listener, so unbind can detach it;
     * views bound only to activity fields are not kept here.
     */
    private View view2131296801;
    private View view2131296802;
    private View view2131296861;
    private View view2131296868;
    private View view2131296873;
    private View view2131297219;
    private View view2131297286;
    private View view2131297289;

    /**
     * Looks up views in the window's decor view, so the activity's layout must already be set, or
     * the required lookups throw for the missing ids.
     */
    public ChoiceGoodsDetailActivity_ViewBinding(ChoiceGoodsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChoiceGoodsDetailActivity_ViewBinding(final ChoiceGoodsDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view by id and casts it to the given class, throwing if
        // it is absent or of another type; the quoted text is used only in that error message.
        target.vpImg = Utils.findRequiredViewAsType(source, R.id.vp_img, "field 'vpImg'", ViewPager.class);
        target.llHorizontalImg = Utils.findRequiredViewAsType(source, R.id.ll_horizontal_img, "field 'llHorizontalImg'", LinearLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvCangku = Utils.findRequiredViewAsType(source, R.id.tv_cangku, "field 'tvCangku'", TextView.class);
        target.tvMc = Utils.findRequiredViewAsType(source, R.id.tv_mc, "field 'tvMc'", TextView.class);
        target.tvKc = Utils.findRequiredViewAsType(source, R.id.tv_kc, "field 'tvKc'", TextView.class);
        target.tvPp = Utils.findRequiredViewAsType(source, R.id.tv_pp, "field 'tvPp'", TextView.class);
        target.tvSpbm = Utils.findRequiredViewAsType(source, R.id.tv_spbm, "field 'tvSpbm'", TextView.class);
        target.tvSpgg = Utils.findRequiredViewAsType(source, R.id.tv_spgg, "field 'tvSpgg'", TextView.class);
        target.tvDyjh = Utils.findRequiredViewAsType(source, R.id.tv_dyjh, "field 'tvDyjh'", TextView.class);
        target.tvCw = Utils.findRequiredViewAsType(source, R.id.tv_cw, "field 'tvCw'", TextView.class);
        target.tvDw = Utils.findRequiredViewAsType(source, R.id.tv_dw, "field 'tvDw'", TextView.class);
        target.tvCd = Utils.findRequiredViewAsType(source, R.id.tv_cd, "field 'tvCd'", TextView.class);
        target.tvZb = Utils.findRequiredViewAsType(source, R.id.tv_zb, "field 'tvZb'", TextView.class);
        target.svDetail = Utils.findRequiredViewAsType(source, R.id.sv_detail, "field 'svDetail'", NestedScrollView.class);
        // For views that are both a field and a click target, the view is found untyped first,
        // cast for the field, kept for unbind, and then given its listener.
        View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view2131296861 = view;
        // DebouncingOnClickListener ignores further clicks on any such listener until the main
        // looper re-enables them, so rapid double taps reach the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // tvCancel and tvChoice both call onViewClicked with the clicked view, so that
                // method has to tell the two apart from the view passed in.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_choice, "field 'tvChoice' and method 'onViewClicked'");
        target.tvChoice = Utils.castView(view, R.id.tv_choice, "field 'tvChoice'", TextView.class);
        view2131296868 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll'", LinearLayout.class);
        target.order_layout = Utils.findRequiredViewAsType(source, R.id.order_layout, "field 'order_layout'", LinearLayout.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.ll_bottom_pandian = Utils.findRequiredViewAsType(source, R.id.ll_bottom_pandian, "field 'll_bottom_pandian'", LinearLayout.class);
        target.goods_number = Utils.findRequiredViewAsType(source, R.id.goods_number, "field 'goods_number'", TextView.class);
        view = Utils.findRequiredView(source, R.id.choose_count, "field 'choose_count' and method 'choose_count'");
        target.choose_count = Utils.castView(view, R.id.choose_count, "field 'choose_count'", TextView.class);
        view2131296802 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike onViewClicked, this handler and the ones below take no argument, so the
                // clicked view is not passed on.
                target.choose_count();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit_goods, "field 'tv_edit_goods' and method 'tv_edit_goods'");
        target.tv_edit_goods = Utils.castView(view, R.id.tv_edit_goods, "field 'tv_edit_goods'", TextView.class);
        view2131297219 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_edit_goods();
            }
        });
        target.warehouse_list_layout = Utils.findRequiredViewAsType(source, R.id.warehouse_list_layout, "field 'warehouse_list_layout'", RecyclerView.class);
        target.ljbm = Utils.findRequiredViewAsType(source, R.id.ljbm, "field 'ljbm'", LinearLayout.class);
        // These four views are click targets only, with no matching field on the activity; they
        // are held here solely so unbind can remove their listeners.
        view = Utils.findRequiredView(source, R.id.edit_goods, "method 'edit_goods'");
        view2131296801 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.edit_goods();
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_price, "method 'edit_price'");
        view2131296873 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.edit_price();
            }
        });
        view = Utils.findRequiredView(source, R.id.pandian, "method 'pandian'");
        view2131297286 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pandian();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancle, "method 'cancle'");
        view2131297289 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancle();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is nulled, so a second unbind fails
        // with an IllegalStateException instead of clearing fields twice.
        ChoiceGoodsDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these references lets the views be released while the activity object itself
        // may still be reachable.
        target.vpImg = null;
        target.llHorizontalImg = null;
        target.tvPrice = null;
        target.tvCangku = null;
        target.tvMc = null;
        target.tvKc = null;
        target.tvPp = null;
        target.tvSpbm = null;
        target.tvSpgg = null;
        target.tvDyjh = null;
        target.tvCw = null;
        target.tvDw = null;
        target.tvCd = null;
        target.tvZb = null;
        target.svDetail = null;
        target.tvCancel = null;
        target.tvChoice = null;
        target.ll = null;
        target.order_layout = null;
        target.llBottom = null;
        target.ll_bottom_pandian = null;
        target.goods_number = null;
        target.choose_count = null;
        target.tv_edit_goods = null;
        target.warehouse_list_layout = null;
        target.ljbm = null;

        // The anonymous listeners capture the target, so detaching them stops the views from
        // keeping the activity reachable after unbind.
        view2131296861.setOnClickListener(null);
        view2131296861 = null;
        view2131296868.setOnClickListener(null);
        view2131296868 = null;
        view2131296802.setOnClickListener(null);
        view2131296802 = null;
        view2131297219.setOnClickListener(null);
        view2131297219 = null;
        view2131296801.setOnClickListener(null);
        view2131296801 = null;
        view2131296873.setOnClickListener(null);
        view2131296873 = null;
        view2131297286.setOnClickListener(null);
        view2131297286 = null;
        view2131297289.setOnClickListener(null);
        view2131297289 = null;
    }
}
