/*
 * Binds the views of a sale goods-choosing screen to a ChooseSaleGoodsListActivity and sends all
 * their clicks to its onViewClicked method. The constructor resolves each view by id under a root,
 * casts it into an activity field, and for clickable views also attaches a debouncing listener and
 * keeps the view. Unlike the initial-list binding, the price text is clickable and the
 * switch-warehouse view is exposed as an ImageView field, while the next button has a listener but
 * no field. unbind clears the fields and removes every listener, and a second call throws.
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

public class ChooseSaleGoodsListActivity_ViewBinding implements Unbinder {
    /**
     * Serves as the bound or unbound flag: unbind nulls it and checks it first.
     */
    private ChooseSaleGoodsListActivity target;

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
     * Kept only so unbind can detach the price view's listener. That view is clickable here,
     * unlike in the initial-list screen.
     */
    private View tvPriceView;

    public ChooseSaleGoodsListActivity_ViewBinding(ChooseSaleGoodsListActivity target) {
        // Uses the decor view as the lookup root, so the activity's layout must already be
        // inflated into the window before this runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Plain fields are resolved first, then each clickable view. Any required view that is missing
     * or of the wrong type throws immediately, and the remaining views are not bound.
     */
    public ChooseSaleGoodsListActivity_ViewBinding(final ChooseSaleGoodsListActivity target, View source) {
        this.target = target;

        // The description string passed to each lookup only appears in the exception message when
        // the view is absent or mistyped.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", SearchEditText.class);
        View tvProductView = Utils.findRequiredView(source, R.id.tv_product, "field 'tvProduct' and method 'onViewClicked'");
        target.tvProduct = Utils.castView(tvProductView, R.id.tv_product, "field 'tvProduct'", TextView.class);
        this.tvProductView = tvProductView;
        // Rapid repeat taps are filtered by the debouncing base class; only doClick reaches the
        // activity.
        tvProductView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All twelve listeners call this one method, so the activity must branch on the
                // clicked View, for example by its id, to know which control fired.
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
        // The price view is both a field (mTvPrice) and a click source here. onViewClicked must
        // therefore also handle the tv_price id.
        View tvPriceView = Utils.findRequiredView(source, R.id.tv_price, "field 'mTvPrice' and method 'onViewClicked'");
        target.mTvPrice = Utils.castView(tvPriceView, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        this.tvPriceView = tvPriceView;
        tvPriceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sao_tv = Utils.findRequiredViewAsType(source, R.id.sao_tv, "field 'sao_tv'", TextView.class);
        // Stored in tvQihuanCkView despite the different local name. unbind detaches the listener
        // through that field.
        View tv_qihuan_ckView = Utils.findRequiredView(source, R.id.tv_qihuan_ck, "field 'tv_qihuan_ck' and method 'onViewClicked'");
        // Cast to ImageView, so the layout must declare tv_qihuan_ck as an ImageView or a
        // subclass, or this cast throws.
        target.tv_qihuan_ck = Utils.castView(tv_qihuan_ckView, R.id.tv_qihuan_ck, "field 'tv_qihuan_ck'", ImageView.class);
        this.tvQihuanCkView = tv_qihuan_ckView;
        tv_qihuan_ckView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View tvSwitchPriceView = Utils.findRequiredView(source, R.id.tv_switch_price, "field 'tv_switch_price' and method 'onViewClicked'");
        target.tv_switch_price = Utils.castView(tvSwitchPriceView, R.id.tv_switch_price, "field 'tv_switch_price'", ImageView.class);
        this.tvSwitchPriceView = tvSwitchPriceView;
        tvSwitchPriceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound only to the click method, with no activity field. The view reference exists just
        // for listener removal.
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

        View tvAddShangpinView = Utils.findRequiredView(source, R.id.tv_add_shangpin, "method 'onViewClicked'");
        this.tvAddShangpinView = tvAddShangpinView;
        tvAddShangpinView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The next button gets a listener but no activity field, so the activity cannot reach it
        // through a bound field.
        View tvNextView = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
        this.tvNextView = tvNextView;
        tvNextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChooseSaleGoodsListActivity target = this.target;
        // Calling unbind twice, for example once from onDestroy and once again elsewhere, makes
        // the second call throw "Bindings already cleared."
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before anything else, so a partially failed unbind still cannot be repeated.
        this.target = null;

        // tv_next has no field to clear because the constructor never assigned one.
        target.refresh = null;
        target.xrvContent = null;
        target.etContent = null;
        target.tvProduct = null;
        target.ivCloseProduct = null;
        target.tvPinpai = null;
        target.tvDangqianCk = null;
        target.mTvPrice = null;
        target.sao_tv = null;
        target.tv_qihuan_ck = null;
        target.tv_switch_price = null;

        // Removing each listener drops the captured reference to the activity. The view fields are
        // then nulled so this binding keeps no views alive.
        tvProductView.setOnClickListener(null);
        tvProductView = null;
        ivCloseProductView.setOnClickListener(null);
        ivCloseProductView = null;
        tvPinpaiView.setOnClickListener(null);
        tvPinpaiView = null;
        tvDangqianCkView.setOnClickListener(null);
        tvDangqianCkView = null;
        tvPriceView.setOnClickListener(null);
        tvPriceView = null;
        tvQihuanCkView.setOnClickListener(null);
        tvQihuanCkView = null;
        tvSwitchPriceView.setOnClickListener(null);
        tvSwitchPriceView = null;
        tvSaomaCaigouView.setOnClickListener(null);
        tvSaomaCaigouView = null;
        tvYixuanShangpinView.setOnClickListener(null);
        tvYixuanShangpinView = null;
        tvSerachView.setOnClickListener(null);
        tvSerachView = null;
        tvAddShangpinView.setOnClickListener(null);
        tvAddShangpinView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
    }
}
