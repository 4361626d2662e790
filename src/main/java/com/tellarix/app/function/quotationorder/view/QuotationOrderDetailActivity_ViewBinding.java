/*
 * Connects the quotation detail screen's eleven widgets to the activity's fields and sends clicks
 * on two views to the activity's one onViewClicked handler. The constructor finds each required
 * view under a root view, which is the window's decor view by default. A missing view or a view of
 * the wrong type fails the binding. The two clickable views are kept in fields so that unbind can
 * detach their listeners. unbind clears everything and may run only once; a second call throws.
 */
package com.tellarix.app.function.quotationorder.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class QuotationOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bindings are live; unbind sets it to null, and the guard there uses that null
     * to reject a repeat call.
     */
    private QuotationOrderDetailActivity target;

    /**
     * Holds the tv_save_share view, and the next field holds tv_order, so unbind can remove their
     * listeners without looking the views up again.
     */
    private View view2131299005;
    private View view2131298896;

    public QuotationOrderDetailActivity_ViewBinding(QuotationOrderDetailActivity target) {
        // Looks views up from the decor view, so the activity's content view must already be set,
        // or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public QuotationOrderDetailActivity_ViewBinding(final QuotationOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is
        // not a TextView. The quoted description becomes part of that error message.
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'mTvGoodsMoney'", TextView.class);
        target.mTvPreferential = Utils.findRequiredViewAsType(source, R.id.tv_preferential, "field 'mTvPreferential'", TextView.class);
        target.mTvPreferentialTotal = Utils.findRequiredViewAsType(source, R.id.tv_preferential_total, "field 'mTvPreferentialTotal'", TextView.class);
        target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
        target.mTvQuotation = Utils.findRequiredViewAsType(source, R.id.tv_quotation, "field 'mTvQuotation'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvAdmin = Utils.findRequiredViewAsType(source, R.id.tv_admin, "field 'mTvAdmin'", TextView.class);
        target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
        // This view is looked up as a plain View because it is only a click target and not stored
        // on the activity.
        view = Utils.findRequiredView(source, R.id.tv_save_share, "method 'onViewClicked'");
        view2131299005 = view;
        // DebouncingOnClickListener drops rapid repeat clicks. Both views forward the clicked
        // view, so the activity must tell tv_save_share and tv_order apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order, "method 'onViewClicked'");
        view2131298896 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        QuotationOrderDetailActivity target = this.target;
        // Makes unbind single-use. Because the field is nulled right after this check, a second
        // call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvUserName = null;
        target.mTvAddress = null;
        target.mRecyclerView = null;
        target.mTvGoodsMoney = null;
        target.mTvPreferential = null;
        target.mTvPreferentialTotal = null;
        target.mTvTotalMoney = null;
        target.mTvQuotation = null;
        target.mTvTime = null;
        target.mTvAdmin = null;
        target.mTvRemark = null;

        // Removing the listeners drops the anonymous listeners' captured reference to the
        // activity. Nulling the fields drops the binder's own reference.
        view2131299005.setOnClickListener(null);
        view2131299005 = null;
        view2131298896.setOnClickListener(null);
        view2131298896 = null;
    }
}
