/*
 * Binds the views of ChooseOutInWarehouseGoodsActivity into its fields and wires twelve clickable
 * views to its single onViewClicked(View) handler. Every listener forwards the clicked view
 * itself, so the activity tells the buttons apart only by the view it receives. Eight of the
 * clicked views are also stored as activity fields; the other four are held only by this binding.
 * unbind clears the fields and detaches all twelve listeners, and it can run only once per
 * binding.
 */
package com.tellarix.app.function.outinwarehouse.view;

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

public class ChooseOutInWarehouseGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes it double as the already-unbound flag.
     */
    private ChooseOutInWarehouseGoodsActivity target;

    /**
     * One field per clickable view, twelve in all, declared in the order the listeners are
     * attached. unbind needs them to clear those listeners.
     */
    private View view7f090a4e;
    private View view7f0903f8;
    private View view7f090a45;
    private View view7f09093c;
    private View view7f0909fa;
    private View view7f090a4b;
    private View view7f090a5a;
    private View view7f090adc;
    private View view7f090a82;
    private View view7f090b54;
    private View view7f090a92;
    private View view7f0908bc;

    public ChooseOutInWarehouseGoodsActivity_ViewBinding(ChooseOutInWarehouseGoodsActivity target) {
        // The decor view is the lookup root, so the activity must have its content view set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in the order written. The first missing id or wrong view class throws
     * IllegalStateException naming the quoted field, and the exception stops binding at that
     * point: fields assigned before it stay set and the later ones stay null.
     */
    public ChooseOutInWarehouseGoodsActivity_ViewBinding(final ChooseOutInWarehouseGoodsActivity target, View source) {
        this.target = target;

        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", SearchEditText.class);
        // Found untyped first so the same View instance can be kept for unbind and then cast into
        // tvProduct.
        view7f090a4e = Utils.findRequiredView(source, R.id.tv_product, "field 'tvProduct' and method 'onViewClicked'");
        target.tvProduct = Utils.castView(view7f090a4e, R.id.tv_product, "field 'tvProduct'", TextView.class);
        // Passing v lets the one shared handler know which of the twelve views was tapped. The
        // debouncing base class drops a second click that arrives before the first one's frame has
        // finished.
        view7f090a4e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view7f0903f8 = Utils.findRequiredView(source, R.id.iv_close_product, "field 'ivCloseProduct' and method 'onViewClicked'");
        target.ivCloseProduct = Utils.castView(view7f0903f8, R.id.iv_close_product, "field 'ivCloseProduct'", ImageView.class);
        view7f0903f8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvType and ivCloseType are bound as fields only, with no click handler attached here,
        // unlike tvProduct and ivCloseProduct above.
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.ivCloseType = Utils.findRequiredViewAsType(source, R.id.iv_close_type, "field 'ivCloseType'", ImageView.class);
        view7f090a45 = Utils.findRequiredView(source, R.id.tv_pinpai, "field 'tvPinpai' and method 'onViewClicked'");
        target.tvPinpai = Utils.castView(view7f090a45, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
        view7f090a45.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view7f09093c = Utils.findRequiredView(source, R.id.tv_dangqian_ck, "field 'tvDangqianCk' and method 'onViewClicked'");
        target.tvDangqianCk = Utils.castView(view7f09093c, R.id.tv_dangqian_ck, "field 'tvDangqianCk'", TextView.class);
        view7f09093c.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view7f0909fa = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
        target.tv_next = Utils.castView(view7f0909fa, R.id.tv_next, "field 'tv_next'", TextView.class);
        view7f0909fa.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // sao_tv is likewise field-only, so taps on it reach no handler through this binding.
        target.sao_tv = Utils.findRequiredViewAsType(source, R.id.sao_tv, "field 'sao_tv'", TextView.class);
        view7f090a4b = Utils.findRequiredView(source, R.id.tv_price, "field 'mTvPrice' and method 'onViewClicked'");
        target.mTvPrice = Utils.castView(view7f090a4b, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        view7f090a4b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view7f090a5a = Utils.findRequiredView(source, R.id.tv_qihuan_ck, "field 'tv_qihuan_ck' and method 'onViewClicked'");
        // tv_qihuan_ck and, below, tv_switch_price are cast to ImageView. Their layout views must
        // be ImageView or a subclass, or castView throws.
        target.tv_qihuan_ck = Utils.castView(view7f090a5a, R.id.tv_qihuan_ck, "field 'tv_qihuan_ck'", ImageView.class);
        view7f090a5a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view7f090adc = Utils.findRequiredView(source, R.id.tv_switch_price, "field 'tv_switch_price' and method 'onViewClicked'");
        target.tv_switch_price = Utils.castView(view7f090adc, R.id.tv_switch_price, "field 'tv_switch_price'", ImageView.class);
        view7f090adc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on the views get a handler but no activity field, so only this binding holds a
        // reference to them, and onViewClicked sees them only as its argument.
        view7f090a82 = Utils.findRequiredView(source, R.id.tv_saoma_caigou, "method 'onViewClicked'");
        view7f090a82.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view7f090b54 = Utils.findRequiredView(source, R.id.tv_yixuan_shangpin, "method 'onViewClicked'");
        view7f090b54.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view7f090a92 = Utils.findRequiredView(source, R.id.tv_serach, "method 'onViewClicked'");
        view7f090a92.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view7f0908bc = Utils.findRequiredView(source, R.id.tv_add_shangpin, "method 'onViewClicked'");
        view7f0908bc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChooseOutInWarehouseGoodsActivity target = this.target;
        // Guard against a second unbind: after the first call, this.target is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views, so they are no longer
        // held through the activity object.
        target.refresh = null;
        target.xrvContent = null;
        target.etContent = null;
        target.tvProduct = null;
        target.ivCloseProduct = null;
        target.tvType = null;
        target.ivCloseType = null;
        target.tvPinpai = null;
        target.tvDangqianCk = null;
        target.tv_next = null;
        target.sao_tv = null;
        target.mTvPrice = null;
        target.tv_qihuan_ck = null;
        target.tv_switch_price = null;

        // Each stored view loses its listener. Without this, the anonymous listeners, which
        // capture the activity, would keep it reachable from the view hierarchy.
        view7f090a4e.setOnClickListener(null);
        view7f090a4e = null;
        view7f0903f8.setOnClickListener(null);
        view7f0903f8 = null;
        view7f090a45.setOnClickListener(null);
        view7f090a45 = null;
        view7f09093c.setOnClickListener(null);
        view7f09093c = null;
        view7f0909fa.setOnClickListener(null);
        view7f0909fa = null;
        view7f090a4b.setOnClickListener(null);
        view7f090a4b = null;
        view7f090a5a.setOnClickListener(null);
        view7f090a5a = null;
        view7f090adc.setOnClickListener(null);
        view7f090adc = null;
        view7f090a82.setOnClickListener(null);
        view7f090a82 = null;
        view7f090b54.setOnClickListener(null);
        view7f090b54 = null;
        view7f090a92.setOnClickListener(null);
        view7f090a92 = null;
        view7f0908bc.setOnClickListener(null);
        view7f0908bc = null;
    }
}
