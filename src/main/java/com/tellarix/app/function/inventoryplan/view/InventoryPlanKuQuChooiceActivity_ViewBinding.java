/*
 * Connects the area-selection activity's annotated fields to the views in its layout and sends
 * clicks on the warehouse label and on the switch icon to tvQihuanCk. The constructor looks up
 * each required view by id and assigns it to the activity; unbind reverses this once, nulling the
 * fields and removing the two click listeners.
 */
package com.tellarix.app.function.inventoryplan.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.gridview.ExpandableGridView;

public class InventoryPlanKuQuChooiceActivity_ViewBinding implements Unbinder {
    private InventoryPlanKuQuChooiceActivity target;

    private View viewDangqianCk;
    private View viewQihuanCkImage;

    /**
     * Uses the window's decor view as the root, so it must run after the content view has been
     * set.
     */
    public InventoryPlanKuQuChooiceActivity_ViewBinding(InventoryPlanKuQuChooiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InventoryPlanKuQuChooiceActivity_ViewBinding(final InventoryPlanKuQuChooiceActivity target, View source) {
        this.target = target;

        View view;
        // This view is both a field and a click target, so it is also kept in viewDangqianCk for
        // unbind to detach.
        view = Utils.findRequiredView(source, R.id.tv_dangqian_ck, "field 'tvDangqianCk' and method 'tvQihuanCk'");
        target.tvDangqianCk = Utils.castView(view, R.id.tv_dangqian_ck, "field 'tvDangqianCk'", TextView.class);
        viewDangqianCk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvQihuanCk();
            }
        });
        target.tvAddShangpin = Utils.findRequiredViewAsType(source, R.id.tv_add_shangpin, "field 'tvAddShangpin'", TextView.class);
        target.tvShengcheng = Utils.findRequiredViewAsType(source, R.id.tv_shengcheng, "field 'tvShengcheng'", TextView.class);
        target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
        target.gvRight = Utils.findRequiredViewAsType(source, R.id.gv_right, "field 'gvRight'", ExpandableGridView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        // The icon has no field; it is kept only so that its listener can be removed in unbind.
        view = Utils.findRequiredView(source, R.id.tv_qihuan_ck_image, "method 'tvQihuanCk'");
        viewQihuanCkImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvQihuanCk();
            }
        });
    }

    @Override
    public void unbind() {
        InventoryPlanKuQuChooiceActivity target = this.target;
        // target is cleared first, so a second unbind call throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDangqianCk = null;
        target.tvAddShangpin = null;
        target.tvShengcheng = null;
        target.cbAll = null;
        target.gvRight = null;
        target.emptyView = null;

        viewDangqianCk.setOnClickListener(null);
        viewDangqianCk = null;
        viewQihuanCkImage.setOnClickListener(null);
        viewQihuanCkImage = null;
    }
}
