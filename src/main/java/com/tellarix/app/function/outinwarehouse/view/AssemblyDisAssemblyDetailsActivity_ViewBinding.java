/*
 * Binds the views of an assembly/disassembly details screen into fields of
 * AssemblyDisAssemblyDetailsActivity and routes clicks on three views to its goods_parpents,
 * goods_child and jianhuo_btn methods. The two-argument constructor does every lookup against one
 * root view. The one-argument form passes the activity window's decor view as that root. The three
 * clicked views are kept in fields so unbind can detach their listeners. unbind then nulls the
 * target's view fields, and the binding cannot be unbound a second time.
 */
package com.tellarix.app.function.outinwarehouse.view;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.MyGridView;

public class AssemblyDisAssemblyDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private AssemblyDisAssemblyDetailsActivity target;

    /**
     * Views that carry click listeners, held only so unbind can remove those listeners. Views
     * bound to fields only are not kept here.
     */
    private View view7f090345;
    private View view7f090330;
    private View view7f090459;

    public AssemblyDisAssemblyDetailsActivity_ViewBinding(AssemblyDisAssemblyDetailsActivity target) {
        // Looks views up across the whole window, so the activity's content view must be set
        // before this runs or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listeners below capture it. Each required lookup
     * throws IllegalStateException naming the quoted field or method if the id is absent from
     * source, and the cast fails if the view has another class. A layout missing any of these ids
     * therefore cannot be bound.
     */
    public AssemblyDisAssemblyDetailsActivity_ViewBinding(final AssemblyDisAssemblyDetailsActivity target, View source) {
        this.target = target;

        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_goods_number = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tv_goods_number'", TextView.class);
        target.view_root = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'view_root'", NestedScrollView.class);
        target.sale_returnDetails_list = Utils.findRequiredViewAsType(source, R.id.sale_returnDetails_list, "field 'sale_returnDetails_list'", RecyclerView.class);

        target.goods_parpents_list = Utils.findRequiredViewAsType(source, R.id.goods_parpents_list, "field 'goods_parpents_list'", RecyclerView.class);
        target.goods_child_list = Utils.findRequiredViewAsType(source, R.id.goods_child_list, "field 'goods_child_list'", RecyclerView.class);
        target.title_top = Utils.findRequiredViewAsType(source, R.id.title_top, "field 'title_top'", TextView.class);
        // For a view that is both a field and a click target, the view is first found untyped and
        // kept for unbind, then cast into the field and given its listener.
        view7f090345 = Utils.findRequiredView(source, R.id.goods_parpents, "field 'goods_parpents' and method 'goods_parpents'");
        target.goods_parpents = Utils.castView(view7f090345, R.id.goods_parpents, "field 'goods_parpents'", TextView.class);
        // DebouncingOnClickListener ignores a click that arrives while a previous debounced click
        // is still being handled in the same main-thread frame, so a rapid double tap calls
        // goods_parpents once.
        view7f090345.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goods_parpents();
            }
        });
        view7f090330 = Utils.findRequiredView(source, R.id.goods_child, "field 'goods_child' and method 'goods_child'");
        target.goods_child = Utils.castView(view7f090330, R.id.goods_child, "field 'goods_child'", TextView.class);
        view7f090330.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goods_child();
            }
        });
        target.group_number = Utils.findRequiredViewAsType(source, R.id.group_number, "field 'group_number'", TextView.class);
        target.child_number = Utils.findRequiredViewAsType(source, R.id.child_number, "field 'child_number'", TextView.class);
        target.jh_layout = Utils.findRequiredViewAsType(source, R.id.jh_layout, "field 'jh_layout'", LinearLayout.class);
        target.pick_time = Utils.findRequiredViewAsType(source, R.id.pick_time, "field 'pick_time'", TextView.class);
        target.jh_name = Utils.findRequiredViewAsType(source, R.id.jh_name, "field 'jh_name'", TextView.class);
        target.jh_img = Utils.findRequiredViewAsType(source, R.id.jh_img, "field 'jh_img'", MyGridView.class);
        // jianhuo_btn has only a click handler and no field in the activity, so this binding is
        // the only place the view is held.
        view7f090459 = Utils.findRequiredView(source, R.id.jianhuo_btn, "method 'jianhuo_btn'");
        view7f090459.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.jianhuo_btn();
            }
        });
    }

    @Override
    public void unbind() {
        AssemblyDisAssemblyDetailsActivity target = this.target;
        // Reading this.target and then nulling it makes unbind one-shot: a second call hits this
        // check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_user_name = null;
        target.tv_address = null;
        target.tv_goods_number = null;
        target.view_root = null;
        target.sale_returnDetails_list = null;
        target.goods_parpents_list = null;
        target.goods_child_list = null;
        target.title_top = null;
        target.goods_parpents = null;
        target.goods_child = null;
        target.group_number = null;
        target.child_number = null;
        target.jh_layout = null;
        target.pick_time = null;
        target.jh_name = null;
        target.jh_img = null;

        // Each anonymous listener holds the activity, so leaving the listeners on the views would
        // keep the activity reachable through the view tree.
        view7f090345.setOnClickListener(null);
        view7f090345 = null;
        view7f090330.setOnClickListener(null);
        view7f090330 = null;
        view7f090459.setOnClickListener(null);
        view7f090459 = null;
    }
}
