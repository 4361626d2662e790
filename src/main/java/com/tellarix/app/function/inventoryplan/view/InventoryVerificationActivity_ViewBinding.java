/*
 * Connects the verification activity's annotated fields to its layout and routes every bound click
 * to onViewClicked. The constructor looks up nine views by id and assigns them to fields, and it
 * attaches debounced listeners to six views, three of which are also fields. Each listener passes
 * the clicked view to onViewClicked. unbind may be called only once; it nulls the fields and
 * detaches all six listeners.
 */
package com.tellarix.app.function.inventoryplan.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class InventoryVerificationActivity_ViewBinding implements Unbinder {
    private InventoryVerificationActivity target;

    private View viewLlGoods;
    private View viewNoInventory;
    private View viewYesInventory;
    private View viewSaomaPandian;
    private View viewSaomaPandianImage;
    private View viewWcpd;

    /**
     * Uses the window's decor view as the root, so it must run after the activity has set its
     * content view.
     */
    public InventoryVerificationActivity_ViewBinding(InventoryVerificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InventoryVerificationActivity_ViewBinding(final InventoryVerificationActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or if the view is of a different
        // type, so the layout must contain all of these ids.
        target.tvPddh = Utils.findRequiredViewAsType(source, R.id.tv_pddh, "field 'tvPddh'", TextView.class);
        target.tvCkmc = Utils.findRequiredViewAsType(source, R.id.tv_ckmc, "field 'tvCkmc'", TextView.class);
        target.etPdbz = Utils.findRequiredViewAsType(source, R.id.et_pdbz, "field 'etPdbz'", EditText.class);
        target.tvPdkssj = Utils.findRequiredViewAsType(source, R.id.tv_pdkssj, "field 'tvPdkssj'", TextView.class);
        target.tvPdlx = Utils.findRequiredViewAsType(source, R.id.tv_pdlx, "field 'tvPdlx'", TextView.class);
        target.mlvGoods = Utils.findRequiredViewAsType(source, R.id.mlv_goods, "field 'mlvGoods'", RecyclerView.class);
        // Views that are both fields and click targets are found once and then cast, so the field
        // and the listener share the same instance.
        view = Utils.findRequiredView(source, R.id.ll_goods, "field 'llGoods' and method 'onViewClicked'");
        target.llGoods = Utils.castView(view, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
        viewLlGoods = view;
        // The debouncing listener ignores a rapid second click, so onViewClicked is not run twice
        // for one tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, so onViewClicked can tell the six sources apart
                // by id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.no_inventory, "field 'no_inventory' and method 'onViewClicked'");
        target.no_inventory = Utils.castView(view, R.id.no_inventory, "field 'no_inventory'", TextView.class);
        viewNoInventory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yes_inventory, "field 'yes_inventory' and method 'onViewClicked'");
        target.yes_inventory = Utils.castView(view, R.id.yes_inventory, "field 'yes_inventory'", TextView.class);
        viewYesInventory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The scan text, the scan icon and the finish button have no fields; they are held here
        // only so that unbind can remove their listeners.
        view = Utils.findRequiredView(source, R.id.tv_saoma_pandian, "method 'onViewClicked'");
        viewSaomaPandian = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_saoma_pandian_iamge, "method 'onViewClicked'");
        viewSaomaPandianImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wcpd, "method 'onViewClicked'");
        viewWcpd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * target is nulled first, so a repeated call throws instead of clearing twice.
     */
    @Override
    public void unbind() {
        InventoryVerificationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPddh = null;
        target.tvCkmc = null;
        target.etPdbz = null;
        target.tvPdkssj = null;
        target.tvPdlx = null;
        target.mlvGoods = null;
        target.llGoods = null;
        target.no_inventory = null;
        target.yes_inventory = null;

        // Removing the listeners stops the views from keeping a reference to the activity through
        // the anonymous listener classes.
        viewLlGoods.setOnClickListener(null);
        viewLlGoods = null;
        viewNoInventory.setOnClickListener(null);
        viewNoInventory = null;
        viewYesInventory.setOnClickListener(null);
        viewYesInventory = null;
        viewSaomaPandian.setOnClickListener(null);
        viewSaomaPandian = null;
        viewSaomaPandianImage.setOnClickListener(null);
        viewSaomaPandianImage = null;
        viewWcpd.setOnClickListener(null);
        viewWcpd = null;
    }
}
