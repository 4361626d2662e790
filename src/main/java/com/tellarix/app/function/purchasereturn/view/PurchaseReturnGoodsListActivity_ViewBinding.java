/*
 * Connects the views of a PurchaseReturnGoodsListActivity layout to the activity's fields, and
 * routes clicks on twelve views to its onViewClicked method. The constructor finds each view by
 * resource id, casts it to the field type and writes it into the activity. For clickable views it
 * also keeps the view here and installs a debounced listener that forwards the clicked view. Two
 * clickable views, tv_saoma_caigou and tv_yixuan_shangpin, get no activity field and are reachable
 * only through their listeners. unbind reverses all of this once: it clears the activity's fields,
 * then detaches and forgets every listener, and it throws if called again.
 */
package com.tellarix.app.function.purchasereturn.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.SearchEditText;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class PurchaseReturnGoodsListActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null value is how a repeated
     * unbind is detected.
     */
    private PurchaseReturnGoodsListActivity target;
    /**
     * Holds one view per listener installed in the constructor, because unbind needs them to
     * remove the listeners. This is why saomaCaigouView and yixuanShangpinView exist even though
     * the activity has no field for those views.
     */
    private View tvSerachView;
    private View tvProductView;
    private View ivCloseProductView;
    private View tvTypeView;
    private View ivCloseTypeView;
    private View tvPinpaiView;
    private View tvDangqianCkView;
    private View tvQihuanCkView;
    private View tvAddShangpinView;
    private View tvNextView;
    private View saomaCaigouView;
    private View yixuanShangpinView;

    /**
     * Looks views up in the window's decor view, so the activity's content view must be set before
     * this runs, or the required lookups fail.
     */
    public PurchaseReturnGoodsListActivity_ViewBinding(PurchaseReturnGoodsListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. A missing id or a wrong view type throws IllegalStateException
     * carrying the quoted description, and the fields assigned before that point stay set.
     */
    public PurchaseReturnGoodsListActivity_ViewBinding(final PurchaseReturnGoodsListActivity target, View source) {
        this.target = target;

        // These three are plain bindings with no listener, so findRequiredViewAsType finds and
        // casts each one in a single call.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", SearchEditText.class);
        // Clickable views are found with findRequiredView and cast separately, so the uncast View
        // can be stored and given the listener. The description names both the field and the
        // method, so an error message points to whichever one uses this id.
        View view = Utils.findRequiredView(source, R.id.tv_serach, "field 'tvSerach' and method 'onViewClicked'");
        target.tvSerach = Utils.castView(view, R.id.tv_serach, "field 'tvSerach'", TextView.class);
        tvSerachView = view;
        // The listener captures the final target parameter, so clicks keep reaching the activity
        // until the listener is removed, even after unbind nulls this.target. Debouncing drops a
        // rapid repeat tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor forwards the clicked view to the same
                // onViewClicked, so that argument is the only way the handler can tell the twelve
                // sources apart.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_product, "field 'tvProduct' and method 'onViewClicked'");
        target.tvProduct = Utils.castView(view, R.id.tv_product, "field 'tvProduct'", TextView.class);
        tvProductView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close_product, "field 'ivCloseProduct' and method 'onViewClicked'");
        target.ivCloseProduct = Utils.castView(view, R.id.iv_close_product, "field 'ivCloseProduct'", ImageView.class);
        ivCloseProductView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
        target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
        tvTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close_type, "field 'ivCloseType' and method 'onViewClicked'");
        target.ivCloseType = Utils.castView(view, R.id.iv_close_type, "field 'ivCloseType'", ImageView.class);
        ivCloseTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pinpai, "field 'tvPinpai' and method 'onViewClicked'");
        target.tvPinpai = Utils.castView(view, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
        tvPinpaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dangqian_ck, "field 'tvDangqianCk' and method 'onViewClicked'");
        target.tvDangqianCk = Utils.castView(view, R.id.tv_dangqian_ck, "field 'tvDangqianCk'", TextView.class);
        tvDangqianCkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qihuan_ck, "field 'tvQihuanCk' and method 'onViewClicked'");
        target.tvQihuanCk = Utils.castView(view, R.id.tv_qihuan_ck, "field 'tvQihuanCk'", ImageView.class);
        tvQihuanCkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_shangpin, "field 'tvAddShangpin' and method 'onViewClicked'");
        target.tvAddShangpin = Utils.castView(view, R.id.tv_add_shangpin, "field 'tvAddShangpin'", TextView.class);
        tvAddShangpinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These four views are bound for display only. They get no listener, so no View field is
        // kept for them here.
        target.ivSaoma = Utils.findRequiredViewAsType(source, R.id.iv_saoma, "field 'ivSaoma'", ImageView.class);
        target.ivYixuan = Utils.findRequiredViewAsType(source, R.id.iv_yixuan, "field 'ivYixuan'", ImageView.class);
        target.tvMeiyoushangpin = Utils.findRequiredViewAsType(source, R.id.tv_meiyoushangpin, "field 'tvMeiyoushangpin'", TextView.class);
        target.sao_tv = Utils.findRequiredViewAsType(source, R.id.sao_tv, "field 'sao_tv'", TextView.class);
        // This view is bound only for its click. The description mentions just the method, and no
        // cast is made because the view is never stored in the activity.
        view = Utils.findRequiredView(source, R.id.tv_saoma_caigou, "method 'onViewClicked'");
        saomaCaigouView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yixuan_shangpin, "method 'onViewClicked'");
        yixuanShangpinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before this.target is nulled so its fields can still be
        // cleared. The null check makes a second call throw instead of failing on the already-null
        // View fields below.
        PurchaseReturnGoodsListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each activity field lets the views be collected even while the activity object
        // lives on.
        target.refresh = null;
        target.xrvContent = null;
        target.etContent = null;
        target.tvSerach = null;
        target.tvProduct = null;
        target.ivCloseProduct = null;
        target.tvType = null;
        target.ivCloseType = null;
        target.tvPinpai = null;
        target.tvDangqianCk = null;
        target.tvQihuanCk = null;
        target.tvAddShangpin = null;
        target.tvNext = null;
        target.ivSaoma = null;
        target.ivYixuan = null;
        target.tvMeiyoushangpin = null;
        target.sao_tv = null;

        // Detaching each listener releases the activity that the listener captured. These View
        // fields are non-null here, because a constructor that returned normally assigned all
        // twelve.
        tvSerachView.setOnClickListener(null);
        tvSerachView = null;
        tvProductView.setOnClickListener(null);
        tvProductView = null;
        ivCloseProductView.setOnClickListener(null);
        ivCloseProductView = null;
        tvTypeView.setOnClickListener(null);
        tvTypeView = null;
        ivCloseTypeView.setOnClickListener(null);
        ivCloseTypeView = null;
        tvPinpaiView.setOnClickListener(null);
        tvPinpaiView = null;
        tvDangqianCkView.setOnClickListener(null);
        tvDangqianCkView = null;
        tvQihuanCkView.setOnClickListener(null);
        tvQihuanCkView = null;
        tvAddShangpinView.setOnClickListener(null);
        tvAddShangpinView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        // These two are cleared like the rest even though the activity never held them. Otherwise
        // their listeners would keep the activity reachable from the view tree.
        saomaCaigouView.setOnClickListener(null);
        saomaCaigouView = null;
        yixuanShangpinView.setOnClickListener(null);
        yixuanShangpinView = null;
    }
}
