/*
 * Connects ConfirmInWarehouseOrderActivity to its layout. The constructor looks up each view by
 * id, stores the typed views in the activity's fields, and sends clicks on five views to
 * onViewClicked. unbind undoes this by clearing the fields and click listeners, so it must run
 * after the constructor and only once.
 */
package com.tellarix.app.function.outinwarehouse.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class ConfirmInWarehouseOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. That null is how a second unbind call is detected.
     */
    private ConfirmInWarehouseOrderActivity target;

    /**
     * The clickable views are kept here only so that unbind can detach their listeners.
     */
    private View tvChooseView;
    private View tvGenerateInOrderView;
    private View chooseCardDateView;
    private View chooseUserView;
    private View chooseDepartmentView;

    /**
     * Uses the window's decor view as the root, so every id must be found in the activity's
     * layout.
     */
    public ConfirmInWarehouseOrderActivity_ViewBinding(ConfirmInWarehouseOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmInWarehouseOrderActivity_ViewBinding(final ConfirmInWarehouseOrderActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so a layout change fails here, at bind time.
        target.mTvReceiptNumber = Utils.findRequiredViewAsType(source, R.id.tv_receipt_number, "field 'mTvReceiptNumber'", TextView.class);
        target.mTvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'mTvWarehouse'", TextView.class);
        target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'mTvGoodsNumber'", TextView.class);
        target.mTvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'mTvGoodsMoney'", TextView.class);
        target.tv_card_date = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'tv_card_date'", TextView.class);
        target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);
        target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);

        tvChooseView = Utils.findRequiredView(source, R.id.tv_choose, "method 'onViewClicked'");
        // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
        // does not call onViewClicked twice. The click listeners on the other four views below use
        // the same class.
        tvChooseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        tvGenerateInOrderView = Utils.findRequiredView(source, R.id.tv_generate_in_order, "method 'onViewClicked'");
        tvGenerateInOrderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        chooseCardDateView = Utils.findRequiredView(source, R.id.choose_card_date, "method 'onViewClicked'");
        chooseCardDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        chooseUserView = Utils.findRequiredView(source, R.id.choose_user, "method 'onViewClicked'");
        chooseUserView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        chooseDepartmentView = Utils.findRequiredView(source, R.id.choose_department, "method 'onViewClicked'");
        chooseDepartmentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears every activity field set by the constructor and removes all five click listeners, so
     * the views no longer hold the activity.
     */
    @Override
    public void unbind() {
        ConfirmInWarehouseOrderActivity target = this.target;
        // A second call throws IllegalStateException instead of failing on already-null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvReceiptNumber = null;
        target.mTvWarehouse = null;
        target.mEtRemark = null;
        target.mRecyclerView = null;
        target.mTvGoodsNumber = null;
        target.mTvGoodsMoney = null;
        target.tv_card_date = null;
        target.tv_customer = null;
        target.tv_department = null;

        tvChooseView.setOnClickListener(null);
        tvChooseView = null;
        tvGenerateInOrderView.setOnClickListener(null);
        tvGenerateInOrderView = null;
        chooseCardDateView.setOnClickListener(null);
        chooseCardDateView = null;
        chooseUserView.setOnClickListener(null);
        chooseUserView = null;
        chooseDepartmentView.setOnClickListener(null);
        chooseDepartmentView = null;
    }
}
