/*
 * Binds the views of a goods-choosing screen to fields on a ChooseGoodsInitListActivity and routes
 * their clicks to it. The constructor looks up each view by resource id under a root view and
 * assigns it to an activity field, or attaches a click listener, or both. Every listener forwards
 * to the activity's single onViewClicked method. unbind reverses this: it clears the activity's
 * fields, then detaches every listener, and it may be called only once per binding.
 */
package com.tellarix.app.function.offline.view;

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

public class ChooseGoodsInitListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value marks this binding as already released.
     */
    private ChooseGoodsInitListActivity target;

    /**
     * These references are held only so unbind can detach the listeners. Five of them
     * (tvSaomaCaigouView onward) have no matching field on the activity.
     */
    private View tvProductView;
    private View ivCloseProductView;
    private View tvPinpaiView;
    private View tvDangqianCkView;
    private View tvSwitchPriceView;
    private View tvNextView;
    private View tvSaomaCaigouView;
    private View tvYixuanShangpinView;
    private View tvSerachView;
    private View tvQihuanCkView;
    private View tvAddShangpinView;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set.
     * Otherwise the required lookups below find nothing and throw.
     */
    public ChooseGoodsInitListActivity_ViewBinding(ChooseGoodsInitListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChooseGoodsInitListActivity_ViewBinding(final ChooseGoodsInitListActivity target, View source) {
        this.target = target;

        // A required lookup throws an exception naming the field when the id is missing under
        // source or the view is not of the requested type. This makes a layout mismatch fail here
        // rather than later as a null field.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", SearchEditText.class);
        // Clickable views that also have a field are found once as a plain View, cast for the
        // field, and kept for unbind. The description string names both the field and the method,
        // so a lookup failure reports both.
        View tvProductView = Utils.findRequiredView(source, R.id.tv_product, "field 'tvProduct' and method 'onViewClicked'");
        target.tvProduct = Utils.castView(tvProductView, R.id.tv_product, "field 'tvProduct'", TextView.class);
        this.tvProductView = tvProductView;
        // The debouncing listener drops a click that arrives before the previous debounced click
        // has finished, so a rapid double tap does not run onViewClicked twice.
        tvProductView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor calls this same method, so the activity must
                // tell the views apart by the View it receives, for example by its id.
                target.onViewClicked(p0);
            }
        });
        View ivCloseProductView = Utils.findRequiredView(source, R.id.iv_close_product, "field 'ivCloseProduct' and method 'onViewClicked'");
        target.ivCloseProduct = Utils.castView(ivCloseProductView, R.id.iv_close_product, "field 'ivCloseProduct'", ImageView.class);
        this.ivCloseProductView = ivCloseProductView;
        ivCloseProductView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View tvPinpaiView = Utils.findRequiredView(source, R.id.tv_pinpai, "field 'tvPinpai' and method 'onViewClicked'");
        target.tvPinpai = Utils.castView(tvPinpaiView, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
        this.tvPinpaiView = tvPinpaiView;
        tvPinpaiView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View tvDangqianCkView = Utils.findRequiredView(source, R.id.tv_dangqian_ck, "field 'tvDangqianCk' and method 'onViewClicked'");
        target.tvDangqianCk = Utils.castView(tvDangqianCkView, R.id.tv_dangqian_ck, "field 'tvDangqianCk'", TextView.class);
        this.tvDangqianCkView = tvDangqianCkView;
        tvDangqianCkView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The price and sao_tv views are only assigned, never given a listener, so taps on them
        // reach no handler here.
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.sao_tv = Utils.findRequiredViewAsType(source, R.id.sao_tv, "field 'sao_tv'", TextView.class);
        View tvSwitchPriceView = Utils.findRequiredView(source, R.id.tv_switch_price, "field 'tv_switch_price' and method 'onViewClicked'");
        target.tv_switch_price = Utils.castView(tvSwitchPriceView, R.id.tv_switch_price, "field 'tv_switch_price'", ImageView.class);
        this.tvSwitchPriceView = tvSwitchPriceView;
        tvSwitchPriceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View tvNextView = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
        target.tv_next = Utils.castView(tvNextView, R.id.tv_next, "field 'tv_next'", TextView.class);
        this.tvNextView = tvNextView;
        tvNextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views bound only to the click method get no activity field. The reference is kept here
        // solely so unbind can remove the listener.
        View tvSaomaCaigouView = Utils.findRequiredView(source, R.id.tv_saoma_caigou, "method 'onViewClicked'");
        this.tvSaomaCaigouView = tvSaomaCaigouView;
        tvSaomaCaigouView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View tvYixuanShangpinView = Utils.findRequiredView(source, R.id.tv_yixuan_shangpin, "method 'onViewClicked'");
        this.tvYixuanShangpinView = tvYixuanShangpinView;
        tvYixuanShangpinView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View tvSerachView = Utils.findRequiredView(source, R.id.tv_serach, "method 'onViewClicked'");
        this.tvSerachView = tvSerachView;
        tvSerachView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View tvQihuanCkView = Utils.findRequiredView(source, R.id.tv_qihuan_ck, "method 'onViewClicked'");
        this.tvQihuanCkView = tvQihuanCkView;
        tvQihuanCkView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View tvAddShangpinView = Utils.findRequiredView(source, R.id.tv_add_shangpin, "method 'onViewClicked'");
        this.tvAddShangpinView = tvAddShangpinView;
        tvAddShangpinView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChooseGoodsInitListActivity target = this.target;
        // A second call finds target already null and throws an IllegalStateException instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so even if a later step throws, a repeat call is still
        // rejected.
        this.target = null;

        // Clearing these keeps the activity from holding the view tree after unbinding; any code
        // that reads these fields afterwards gets null.
        target.refresh = null;
        target.xrvContent = null;
        target.etContent = null;
        target.tvProduct = null;
        target.ivCloseProduct = null;
        target.tvPinpai = null;
        target.tvDangqianCk = null;
        target.mTvPrice = null;
        target.sao_tv = null;
        target.tv_switch_price = null;
        target.tv_next = null;

        // Each anonymous listener captured the final target parameter. Removing the listeners
        // drops those references to the activity along with the stored views.
        tvProductView.setOnClickListener(null);
        tvProductView = null;
        ivCloseProductView.setOnClickListener(null);
        ivCloseProductView = null;
        tvPinpaiView.setOnClickListener(null);
        tvPinpaiView = null;
        tvDangqianCkView.setOnClickListener(null);
        tvDangqianCkView = null;
        tvSwitchPriceView.setOnClickListener(null);
        tvSwitchPriceView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        tvSaomaCaigouView.setOnClickListener(null);
        tvSaomaCaigouView = null;
        tvYixuanShangpinView.setOnClickListener(null);
        tvYixuanShangpinView = null;
        tvSerachView.setOnClickListener(null);
        tvSerachView = null;
        tvQihuanCkView.setOnClickListener(null);
        tvQihuanCkView = null;
        tvAddShangpinView.setOnClickListener(null);
        tvAddShangpinView = null;
    }
}
