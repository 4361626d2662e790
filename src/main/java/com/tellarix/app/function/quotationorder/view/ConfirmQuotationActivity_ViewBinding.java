/*
 * Connects the confirm-quotation layout to the activity: each needed view is looked up under the
 * given root and stored in the activity's fields, and each clickable view gets a debounced
 * listener that forwards to the activity's handler. Views that carry a listener are also kept
 * here, because unbind needs them to detach those listeners. The constructor runs once per layout
 * and unbind undoes it; a second unbind throws.
 */
package com.tellarix.app.function.quotationorder.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class ConfirmQuotationActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already gone.
     */
    private ConfirmQuotationActivity target;

    /**
     * These views are held only so unbind can remove their click listeners; views without a
     * handler are not kept here.
     */
    private View tvKehuView;
    private View tvJiagetixiView;
    private View etPreferentialView;
    private View tvAddshangpinView;
    private View tvJixuView;
    private View chooseConstantView;
    private View tvNoOrderView;
    private View chooseCardDateView;
    private View tvToOrderView;

    /**
     * Uses the activity's decor view as the search root, so the layout must already be set on the
     * activity before this runs.
     */
    public ConfirmQuotationActivity_ViewBinding(ConfirmQuotationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmQuotationActivity_ViewBinding(final ConfirmQuotationActivity target, View source) {
        this.target = target;

        // Butter Knife's required lookups throw if an id is missing from the layout or the view
        // has another type, so a layout change that drops one of these ids fails here rather than
        // later.
        target.tvDjbh = Utils.findRequiredViewAsType(source, R.id.tv_djbh, "field 'tvDjbh'", TextView.class);
        target.tvCangku = Utils.findRequiredViewAsType(source, R.id.tv_cangku, "field 'tvCangku'", TextView.class);
        // One lookup serves both the field and the click handler; the description string only
        // appears in the error message if the lookup fails.
        View view = Utils.findRequiredView(source, R.id.tv_kehu, "field 'tvKehu' and method 'onViewClicked'");
        target.tvKehu = Utils.castView(view, R.id.tv_kehu, "field 'tvKehu'", TextView.class);
        tvKehuView = view;
        // The debouncing listener drops a click that comes right after another one, which stops a
        // double tap from running the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, so several views can share onViewClicked and be
                // told apart by their id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jiagetixi, "field 'tvJiagetixi' and method 'onViewClicked'");
        target.tvJiagetixi = Utils.castView(view, R.id.tv_jiagetixi, "field 'tvJiagetixi'", TextView.class);
        tvJiagetixiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lvContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", RecyclerView.class);
        target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
        target.mTvShopNumber = Utils.findRequiredViewAsType(source, R.id.tv_shop_number, "field 'mTvShopNumber'", TextView.class);
        target.mTvOriginalTotal = Utils.findRequiredViewAsType(source, R.id.tv_original_total, "field 'mTvOriginalTotal'", TextView.class);
        // The field is cast to TextView, so the layout view under this id must be a TextView or a
        // subclass of it.
        view = Utils.findRequiredView(source, R.id.et_preferential, "field 'mEtPreferential' and method 'choose_zd_yh'");
        target.mEtPreferential = Utils.castView(view, R.id.et_preferential, "field 'mEtPreferential'", TextView.class);
        etPreferentialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This handler takes no view argument, unlike the views that share onViewClicked.
                target.choose_zd_yh();
            }
        });
        target.mTvTotalPreferential = Utils.findRequiredViewAsType(source, R.id.tv_total_preferential, "field 'mTvTotalPreferential'", TextView.class);
        target.mTvActualTotal = Utils.findRequiredViewAsType(source, R.id.tv_actual_total, "field 'mTvActualTotal'", TextView.class);
        target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
        target.all_zhengdan = Utils.findRequiredViewAsType(source, R.id.all_zhengdan, "field 'all_zhengdan'", LinearLayout.class);
        target.all_zhenkou = Utils.findRequiredViewAsType(source, R.id.all_zhenkou, "field 'all_zhenkou'", LinearLayout.class);
        target.tv_card_date = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'tv_card_date'", TextView.class);
        // From here on, views only get a click handler and no field in the activity; the local
        // reference is what unbind later uses.
        view = Utils.findRequiredView(source, R.id.tv_addshangpin, "method 'onViewClicked'");
        tvAddshangpinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jixu, "method 'onViewClicked'");
        tvJixuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_constant, "method 'onViewClicked'");
        chooseConstantView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_no_order, "method 'onViewClicked'");
        tvNoOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_card_date, "method 'onViewClicked'");
        chooseCardDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_to_order, "method 'onViewClicked'");
        tvToOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the activity's fields first and then detaches every listener, leaving both sides with
     * no references to the other.
     */
    @Override
    public void unbind() {
        ConfirmQuotationActivity target = this.target;
        // Calling unbind twice reaches this check, because target was set to null on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a failure later in this method still leaves the binding
        // marked as cleared.
        this.target = null;

        target.tvDjbh = null;
        target.tvCangku = null;
        target.tvKehu = null;
        target.tvJiagetixi = null;
        target.lvContent = null;
        target.mEtRemark = null;
        target.mTvShopNumber = null;
        target.mTvOriginalTotal = null;
        target.mEtPreferential = null;
        target.mTvTotalPreferential = null;
        target.mTvActualTotal = null;
        target.tv_contact = null;
        target.all_zhengdan = null;
        target.all_zhenkou = null;
        target.tv_card_date = null;

        // The anonymous listeners capture the activity, so removing them lets the views stop
        // holding the activity alive.
        tvKehuView.setOnClickListener(null);
        tvKehuView = null;
        tvJiagetixiView.setOnClickListener(null);
        tvJiagetixiView = null;
        etPreferentialView.setOnClickListener(null);
        etPreferentialView = null;
        tvAddshangpinView.setOnClickListener(null);
        tvAddshangpinView = null;
        tvJixuView.setOnClickListener(null);
        tvJixuView = null;
        chooseConstantView.setOnClickListener(null);
        chooseConstantView = null;
        tvNoOrderView.setOnClickListener(null);
        tvNoOrderView = null;
        chooseCardDateView.setOnClickListener(null);
        chooseCardDateView = null;
        tvToOrderView.setOnClickListener(null);
        tvToOrderView = null;
    }
}
