/*
 * Connects an AssemBlyGoodsListActivity's layout to its view fields, routes clicks on twelve of
 * those views to the activity's onViewClicked, and later undoes all of it. The constructor looks
 * up each view by resource id under a root view, casts it to the field's declared type and stores
 * it on the activity. For each clickable view it also keeps the view in a private field and
 * attaches a debouncing listener. A single unbind call after construction nulls the activity's
 * seventeen view fields, detaches every listener and clears the stored views.
 */
package com.tellarix.app.function.purchase.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.SearchEditText;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class AssemBlyGoodsListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind sets it to null and uses that to detect a second call.
     */
    private AssemBlyGoodsListActivity target;

    /**
     * These twelve references exist only so unbind can reach the same views and detach their
     * listeners without a second lookup.
     */
    private View tvSerachClickView;
    private View tvProductClickView;
    private View ivCloseProductClickView;
    private View tvTypeClickView;
    private View ivCloseTypeClickView;
    private View tvPinpaiClickView;
    private View tvDangqianCkClickView;
    private View tvAddShangpinClickView;
    private View tvNextClickView;
    private View saomaCaigouClickView;
    private View yixuanShangpinClickView;
    private View qihuanCkClickView;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content must already be
     * set when this runs or the required lookups fail.
     */
    public AssemBlyGoodsListActivity_ViewBinding(AssemBlyGoodsListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each field is bound in the order below, and the first missing or mistyped view aborts the
     * constructor with an exception, leaving later fields unassigned.
     */
    public AssemBlyGoodsListActivity_ViewBinding(final AssemBlyGoodsListActivity target, View source) {
        this.target = target;

        View view;
        // The quoted text names the field in the error message raised when the id is absent or the
        // view is not a TwinklingRefreshLayout.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.xrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", SearchEditText.class);
        // Clickable views are found as a plain View first, so the same object can be cast into the
        // typed field and also kept untyped for the listener.
        view = Utils.findRequiredView(source, R.id.tv_serach, "field 'tvSerach' and method 'onViewClicked'");
        target.tvSerach = Utils.castView(view, R.id.tv_serach, "field 'tvSerach'", TextView.class);
        tvSerachClickView = view;
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier click is
        // still being handled, which stops double taps from running onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every listener forwards the clicked view to the same onViewClicked method, so
                // that method has to tell the sources apart, for example by the view's id.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_product, "field 'tvProduct' and method 'onViewClicked'");
        target.tvProduct = Utils.castView(view, R.id.tv_product, "field 'tvProduct'", TextView.class);
        tvProductClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close_product, "field 'ivCloseProduct' and method 'onViewClicked'");
        target.ivCloseProduct = Utils.castView(view, R.id.iv_close_product, "field 'ivCloseProduct'", ImageView.class);
        ivCloseProductClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
        target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
        tvTypeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close_type, "field 'ivCloseType' and method 'onViewClicked'");
        target.ivCloseType = Utils.castView(view, R.id.iv_close_type, "field 'ivCloseType'", ImageView.class);
        ivCloseTypeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pinpai, "field 'tvPinpai' and method 'onViewClicked'");
        target.tvPinpai = Utils.castView(view, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
        tvPinpaiClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dangqian_ck, "field 'tvDangqianCk' and method 'onViewClicked'");
        target.tvDangqianCk = Utils.castView(view, R.id.tv_dangqian_ck, "field 'tvDangqianCk'", TextView.class);
        tvDangqianCkClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_shangpin, "field 'tvAddShangpin' and method 'onViewClicked'");
        target.tvAddShangpin = Utils.castView(view, R.id.tv_add_shangpin, "field 'tvAddShangpin'", TextView.class);
        tvAddShangpinClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // This id must resolve to a LinearLayout or a subclass; the field's prefix does not
        // reflect the type the cast requires.
        view = Utils.findRequiredView(source, R.id.tv_saoma_caigou, "field 'tv_saoma_caigou' and method 'onViewClicked'");
        target.tv_saoma_caigou = Utils.castView(view, R.id.tv_saoma_caigou, "field 'tv_saoma_caigou'", LinearLayout.class);
        saomaCaigouClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yixuan_shangpin, "field 'tv_yixuan_shangpin' and method 'onViewClicked'");
        target.tv_yixuan_shangpin = Utils.castView(view, R.id.tv_yixuan_shangpin, "field 'tv_yixuan_shangpin'", LinearLayout.class);
        yixuanShangpinClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These two image views get fields but no listener, so unbind only has to null them and
        // has no click view to detach.
        target.ivSaoma = Utils.findRequiredViewAsType(source, R.id.iv_saoma, "field 'ivSaoma'", ImageView.class);
        target.ivYixuan = Utils.findRequiredViewAsType(source, R.id.iv_yixuan, "field 'ivYixuan'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_qihuan_ck, "field 'tv_qihuan_ck' and method 'onViewClicked'");
        // Bound as an ImageView, so the layout must declare this id with an ImageView-compatible
        // type, despite the field's prefix.
        target.tv_qihuan_ck = Utils.castView(view, R.id.tv_qihuan_ck, "field 'tv_qihuan_ck'", ImageView.class);
        qihuanCkClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AssemBlyGoodsListActivity target = this.target;
        // A second call finds the target already null and fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first stops this binding from keeping the activity reachable and
        // marks it as released even if a later step throws.
        this.target = null;

        // Nulling the activity's fields lets the views be collected while the activity object
        // itself is still referenced.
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
        target.tvAddShangpin = null;
        target.tvNext = null;
        target.tv_saoma_caigou = null;
        target.tv_yixuan_shangpin = null;
        target.ivSaoma = null;
        target.ivYixuan = null;
        target.tv_qihuan_ck = null;

        // Each anonymous listener captures the activity, so removing it from the view breaks the
        // path from a surviving view back to the activity.
        tvSerachClickView.setOnClickListener(null);
        tvSerachClickView = null;
        tvProductClickView.setOnClickListener(null);
        tvProductClickView = null;
        ivCloseProductClickView.setOnClickListener(null);
        ivCloseProductClickView = null;
        tvTypeClickView.setOnClickListener(null);
        tvTypeClickView = null;
        ivCloseTypeClickView.setOnClickListener(null);
        ivCloseTypeClickView = null;
        tvPinpaiClickView.setOnClickListener(null);
        tvPinpaiClickView = null;
        tvDangqianCkClickView.setOnClickListener(null);
        tvDangqianCkClickView = null;
        tvAddShangpinClickView.setOnClickListener(null);
        tvAddShangpinClickView = null;
        tvNextClickView.setOnClickListener(null);
        tvNextClickView = null;
        saomaCaigouClickView.setOnClickListener(null);
        saomaCaigouClickView = null;
        yixuanShangpinClickView.setOnClickListener(null);
        yixuanShangpinClickView = null;
        // This is the last of the twelve listeners attached in the constructor; a click view added
        // there needs a matching detach-and-null pair here.
        qihuanCkClickView.setOnClickListener(null);
        qihuanCkClickView = null;
    }
}
