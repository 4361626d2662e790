/*
 * Binds the views of an out-of-warehouse order confirmation screen to fields of
 * ConfirmOutWarehouseOrderActivity and routes their clicks to its handlers, in the ButterKnife
 * style. The constructor looks up each view by id under a root view, casts it to the field's type
 * and assigns it to the activity. For clickable views it also keeps a private reference and
 * attaches a debouncing listener. Most clicks go to onViewClicked with the clicked view; the
 * remark field's clicks go to et_remark. unbind reverses all of this: it clears the activity
 * fields, removes the listeners and drops the kept references, and it throws if called a second
 * time.
 */
package com.tellarix.app.function.outinwarehouse.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

/**
 * Holds the bound activity plus one reference to each view that got a click listener, so that
 * unbind can detach exactly those listeners later.
 */
public class ConfirmOutWarehouseOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here is how unbind tells that the
     * bindings were already released.
     */
    private ConfirmOutWarehouseOrderActivity target;

    /**
     * Kept separately from the activity's mEtRemark field because unbind nulls that field before
     * it removes the listener, and still needs the view to do so.
     */
    private View etRemarkView;

    /**
     * Listener holders for the remaining clickable views; the last six (tvChooseView onward) have
     * no matching activity field, so these are their only references here.
     */
    private View deleteCustomerView;
    private View deleteSuppView;
    private View chooseKhLayoutView;
    private View tvXuanzeGongyingshangView;
    private View chooseOutTypeView;
    private View deleteTypeView;
    private View tvChooseView;
    private View tvGenerateOutOrderView;
    private View chooseCardDateView;
    private View chooseUserView;
    private View chooseDepartmentView;
    private View tvSubmitView;

    /**
     * Uses the window's decor view as the search root, so every id is searched across the whole
     * window; the layout has to be in the window already or the required lookups fail.
     */
    public ConfirmOutWarehouseOrderActivity_ViewBinding(ConfirmOutWarehouseOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup fails with an exception if its id is absent under source; the quoted
     * description names the field or method that needed it, for the error message.
     */
    public ConfirmOutWarehouseOrderActivity_ViewBinding(final ConfirmOutWarehouseOrderActivity target, View source) {
        this.target = target;

        target.mTvReceiptNumber = Utils.findRequiredViewAsType(source, R.id.tv_receipt_number, "field 'mTvReceiptNumber'", TextView.class);
        target.mTvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'mTvWarehouse'", TextView.class);
        // Lookup and cast are split here because the same View object is needed both for the field
        // and for attaching the listener.
        View view = Utils.findRequiredView(source, R.id.et_remark, "field 'mEtRemark' and method 'et_remark'");
        target.mEtRemark = Utils.castView(view, R.id.et_remark, "field 'mEtRemark'", EditText.class);
        etRemarkView = view;
        // The debouncing listener suppresses rapid repeat clicks, so a double tap does not run the
        // handler twice in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the other handlers, et_remark receives no view argument, so it cannot
                // tell which view fired and is wired to this one view only.
                target.et_remark();
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'mTvGoodsNumber'", TextView.class);
        target.tv_card_date = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'tv_card_date'", TextView.class);
        target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);
        target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
        target.title_order = Utils.findRequiredViewAsType(source, R.id.title_order, "field 'title_order'", TextView.class);
        target.out_warehouse_remark_title = Utils.findRequiredViewAsType(source, R.id.out_warehouse_remark_title, "field 'out_warehouse_remark_title'", TextView.class);
        target.tvKehu = Utils.findRequiredViewAsType(source, R.id.tv_kehu, "field 'tvKehu'", TextView.class);
        // Every listener from here on calls the same onViewClicked with the clicked view, so the
        // activity has to branch on that view's id to tell delete, choose and submit actions
        // apart.
        View view1 = Utils.findRequiredView(source, R.id.delete_customer, "field 'delete_customer' and method 'onViewClicked'");
        target.delete_customer = Utils.castView(view1, R.id.delete_customer, "field 'delete_customer'", ImageView.class);
        deleteCustomerView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.delete_supp, "field 'delete_supp' and method 'onViewClicked'");
        target.delete_supp = Utils.castView(view2, R.id.delete_supp, "field 'delete_supp'", ImageView.class);
        deleteSuppView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.choose_kh_layout, "field 'choose_kh_layout' and method 'onViewClicked'");
        target.choose_kh_layout = Utils.castView(view3, R.id.choose_kh_layout, "field 'choose_kh_layout'", LinearLayout.class);
        chooseKhLayoutView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a field only; no listener is attached, so clicks on this layout are not routed
        // to any handler by this class.
        target.choose_supplie_layout = Utils.findRequiredViewAsType(source, R.id.choose_supplie_layout, "field 'choose_supplie_layout'", LinearLayout.class);
        View view4 = Utils.findRequiredView(source, R.id.tv_xuanze_gongyingshang, "field 'tvXuanzeGongyingshang' and method 'onViewClicked'");
        target.tvXuanzeGongyingshang = Utils.castView(view4, R.id.tv_xuanze_gongyingshang, "field 'tvXuanzeGongyingshang'", TextView.class);
        tvXuanzeGongyingshangView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.choose_out_type, "field 'choose_out_type' and method 'onViewClicked'");
        target.choose_out_type = Utils.castView(view5, R.id.choose_out_type, "field 'choose_out_type'", LinearLayout.class);
        chooseOutTypeView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // out_type and kehu are plain display fields, bound without listeners, unlike the
        // choose_out_type and choose_kh_layout containers.
        target.out_type = Utils.findRequiredViewAsType(source, R.id.out_type, "field 'out_type'", TextView.class);
        View view6 = Utils.findRequiredView(source, R.id.delete_type, "field 'delete_type' and method 'onViewClicked'");
        target.delete_type = Utils.castView(view6, R.id.delete_type, "field 'delete_type'", ImageView.class);
        deleteTypeView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.kehu = Utils.findRequiredViewAsType(source, R.id.kehu, "field 'kehu'", TextView.class);
        // Bound for its click only: the activity gets no field for tv_choose, so the reference
        // stored below is the only handle unbind has on this view.
        View view7 = Utils.findRequiredView(source, R.id.tv_choose, "method 'onViewClicked'");
        tvChooseView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The generate-order, date, user, department and submit views follow the same
        // listener-only pattern and also go to onViewClicked.
        View view8 = Utils.findRequiredView(source, R.id.tv_generate_out_order, "method 'onViewClicked'");
        tvGenerateOutOrderView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.choose_card_date, "method 'onViewClicked'");
        chooseCardDateView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.choose_user, "method 'onViewClicked'");
        chooseUserView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view11 = Utils.findRequiredView(source, R.id.choose_department, "method 'onViewClicked'");
        chooseDepartmentView = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view12 = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        tvSubmitView = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases everything the constructor set up; it can run only once per binding instance.
     */
    @Override
    public void unbind() {
        // Reads target into a local first so the field can be nulled right away; a second call
        // then sees null and throws IllegalStateException instead of clearing twice.
        ConfirmOutWarehouseOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each view field lets the activity stop holding views from its old layout; the
        // list matches the fields assigned in the constructor.
        target.mTvReceiptNumber = null;
        target.mTvWarehouse = null;
        target.mEtRemark = null;
        target.mRecyclerView = null;
        target.mTvGoodsNumber = null;
        target.tv_card_date = null;
        target.tv_customer = null;
        target.tv_department = null;
        target.title_order = null;
        target.out_warehouse_remark_title = null;
        target.tvKehu = null;
        target.delete_customer = null;
        target.delete_supp = null;
        target.choose_kh_layout = null;
        target.choose_supplie_layout = null;
        target.tvXuanzeGongyingshang = null;
        target.choose_out_type = null;
        target.out_type = null;
        target.delete_type = null;
        target.kehu = null;

        // Each anonymous listener captures the final target, so detaching it stops the view from
        // keeping the activity reachable and from calling its handlers after unbind.
        etRemarkView.setOnClickListener(null);
        etRemarkView = null;
        deleteCustomerView.setOnClickListener(null);
        deleteCustomerView = null;
        deleteSuppView.setOnClickListener(null);
        deleteSuppView = null;
        chooseKhLayoutView.setOnClickListener(null);
        chooseKhLayoutView = null;
        tvXuanzeGongyingshangView.setOnClickListener(null);
        tvXuanzeGongyingshangView = null;
        chooseOutTypeView.setOnClickListener(null);
        chooseOutTypeView = null;
        deleteTypeView.setOnClickListener(null);
        deleteTypeView = null;
        // These last six views exist only in the holder fields, so clearing listeners through
        // those fields is the only place their bindings are removed.
        tvChooseView.setOnClickListener(null);
        tvChooseView = null;
        tvGenerateOutOrderView.setOnClickListener(null);
        tvGenerateOutOrderView = null;
        chooseCardDateView.setOnClickListener(null);
        chooseCardDateView = null;
        chooseUserView.setOnClickListener(null);
        chooseUserView = null;
        chooseDepartmentView.setOnClickListener(null);
        chooseDepartmentView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
