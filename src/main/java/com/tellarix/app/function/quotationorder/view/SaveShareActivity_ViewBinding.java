/*
 * Connects SaveShareActivity's ten widgets to its fields and sends clicks on tv_save and tv_share
 * to the activity's onViewClicked. Views are found under a root, which is the decor view by
 * default, and a missing view or wrong type fails the binding. The two clickable views are kept so
 * unbind can detach their listeners. unbind nulls every field and throws if called a second time.
 */
package com.tellarix.app.function.quotationorder.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;

public class SaveShareActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind. The unbind guard relies on this.
     */
    private SaveShareActivity target;

    /**
     * These two fields hold tv_save and tv_share so unbind can clear their listeners.
     */
    private View view2131299003;
    private View view2131299030;

    public SaveShareActivity_ViewBinding(SaveShareActivity target) {
        // Uses the decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SaveShareActivity_ViewBinding(final SaveShareActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException with this description if tv_shop_name is missing or is not
        // a TextView.
        target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'mTvGoodsNumber'", TextView.class);
        target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
        target.mTvQuotation = Utils.findRequiredViewAsType(source, R.id.tv_quotation, "field 'mTvQuotation'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvAdmin = Utils.findRequiredViewAsType(source, R.id.tv_admin, "field 'mTvAdmin'", TextView.class);
        target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
        // Only a click target, so it is looked up as a plain View and not stored on the activity.
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        view2131299003 = view;
        // Both buttons call the same handler with the clicked view, and the activity chooses the
        // action by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The ids used here must match the ones listed in the activity's @OnClick, or a branch of
        // its switch is never reached.
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
        view2131299030 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SaveShareActivity target = this.target;
        // Rejects a second unbind, because the first call already nulled this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvShopName = null;
        target.mTvUserName = null;
        target.mTvAddress = null;
        target.mRecyclerView = null;
        target.mTvGoodsNumber = null;
        target.mTvTotalMoney = null;
        target.mTvQuotation = null;
        target.mTvTime = null;
        target.mTvAdmin = null;
        target.mTvRemark = null;

        // Removing the listeners drops the debouncing listeners' captured reference to the
        // activity.
        view2131299003.setOnClickListener(null);
        view2131299003 = null;
        view2131299030.setOnClickListener(null);
        view2131299030 = null;
    }
}
