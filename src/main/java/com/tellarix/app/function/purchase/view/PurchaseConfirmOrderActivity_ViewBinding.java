/*
 * Wires the purchase confirm-order screen's views to a PurchaseConfirmOrderActivity, then tears
 * that wiring down again. The constructor looks up each required view under a root view and stores
 * typed references in the activity's fields. It also attaches click listeners that call back into
 * the activity. Views that only carry a click handler are kept in this object's own fields instead
 * of on the activity. unbind must run once, after the constructor, to drop the activity's view
 * references and detach every listener; a second call throws.
 */
package com.tellarix.app.function.purchase.view;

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
import com.tellarix.app.customview.MyGridView;

public class PurchaseConfirmOrderActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is set in the constructor and cleared by unbind, whose null check
     * on it is how a second unbind call is detected.
     */
    private PurchaseConfirmOrderActivity target;

    /**
     * Views that received a click listener, kept so unbind can remove each listener. The first
     * nine are also assigned to activity fields; the last eleven are held only here.
     */
    private View view7f0902cc;
    private View view7f0909f4;
    private View view7f090b6d;
    private View view7f090b6e;
    private View view7f090b6a;
    private View view7f090ab7;
    private View view7f0902c4;
    private View view7f09040e;
    private View view7f09091c;
    private View view7f090052;
    private View view7f09009e;
    private View view7f09017b;
    private View view7f090147;
    private View view7f090ad8;
    private View view7f090b0c;
    private View view7f0906c7;
    private View view7f09014a;
    private View view7f09014f;
    private View view7f090175;
    private View view7f090155;

    /**
     * Binds against the whole window's decor view, so it must run after the activity's content
     * layout is set. Otherwise the lookups find nothing and the first required view fails.
     */
    public PurchaseConfirmOrderActivity_ViewBinding(PurchaseConfirmOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up every view by id under source, in the order written. findRequiredView and
     * findRequiredViewAsType throw an IllegalStateException naming the quoted field or method if
     * an id is missing. The cast variants also throw if the view's class does not match. So a
     * layout lacking any of these ids fails here rather than later with a null field.
     */
    public PurchaseConfirmOrderActivity_ViewBinding(final PurchaseConfirmOrderActivity target, View source) {
        // The anonymous listeners below capture the final target parameter, not this field.
        // Clearing the field in unbind therefore does not stop them, which is why unbind also
        // removes each listener.
        this.target = target;

        target.tvDjbh = Utils.findRequiredViewAsType(source, R.id.tv_djbh, "field 'tvDjbh'", TextView.class);
        target.tvCkmc = Utils.findRequiredViewAsType(source, R.id.tv_ckmc, "field 'tvCkmc'", TextView.class);
        // Views that are both a field and a click target are found untyped first and then cast.
        // This way the same View instance gets the listener, is kept for unbind, and lands in the
        // activity field.
        View view7f0902cc = Utils.findRequiredView(source, R.id.et_remark, "field 'etRemark' and method 'et_remark'");
        target.etRemark = Utils.castView(view7f0902cc, R.id.et_remark, "field 'etRemark'", EditText.class);
        this.view7f0902cc = view7f0902cc;
        // DebouncingOnClickListener drops repeated clicks that arrive before the previous click
        // has been handled, so a quick double tap reaches et_remark once.
        view7f0902cc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.et_remark();
            }
        });
        // This binding and every other onViewClicked binding pass the clicked view along, so the
        // activity can tell them apart only by that view. The other handlers here take no
        // argument.
        View view7f0909f4 = Utils.findRequiredView(source, R.id.tv_jixu_xuanzhe, "field 'tvJixuXuanzhe' and method 'onViewClicked'");
        target.tvJixuXuanzhe = Utils.castView(view7f0909f4, R.id.tv_jixu_xuanzhe, "field 'tvJixuXuanzhe'", TextView.class);
        this.view7f0909f4 = view7f0909f4;
        view7f0909f4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Typed lookups with no click handler are stored only on the activity and need no field in
        // this class.
        target.mlvContent = Utils.findRequiredViewAsType(source, R.id.mlv_content, "field 'mlvContent'", RecyclerView.class);
        View view7f090b6d = Utils.findRequiredView(source, R.id.tv_xuanze_gongyingshang, "field 'tvXuanzeGongyingshang' and method 'onViewClicked'");
        target.tvXuanzeGongyingshang = Utils.castView(view7f090b6d, R.id.tv_xuanze_gongyingshang, "field 'tvXuanzeGongyingshang'", TextView.class);
        this.view7f090b6d = view7f090b6d;
        view7f090b6d.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view7f090b6e = Utils.findRequiredView(source, R.id.tv_xuanze_jszh, "field 'tvXuanzeJszh' and method 'onViewClicked'");
        target.tvXuanzeJszh = Utils.castView(view7f090b6e, R.id.tv_xuanze_jszh, "field 'tvXuanzeJszh'", TextView.class);
        this.view7f090b6e = view7f090b6e;
        view7f090b6e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view7f090b6a = Utils.findRequiredView(source, R.id.tv_xinzen_shangping, "field 'tvXinzenShangping' and method 'onViewClicked'");
        target.tvXinzenShangping = Utils.castView(view7f090b6a, R.id.tv_xinzen_shangping, "field 'tvXinzenShangping'", TextView.class);
        this.view7f090b6a = view7f090b6a;
        view7f090b6a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view7f090ab7 = Utils.findRequiredView(source, R.id.tv_saoma_caigou, "field 'tvSaomaCaigou' and method 'onViewClicked'");
        target.tvSaomaCaigou = Utils.castView(view7f090ab7, R.id.tv_saoma_caigou, "field 'tvSaomaCaigou'", TextView.class);
        this.view7f090ab7 = view7f090ab7;
        view7f090ab7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvShopNumber = Utils.findRequiredViewAsType(source, R.id.tv_shop_number, "field 'mTvShopNumber'", TextView.class);
        target.tv_shop_count = Utils.findRequiredViewAsType(source, R.id.tv_shop_count, "field 'tv_shop_count'", TextView.class);
        target.mTvOriginalTotal = Utils.findRequiredViewAsType(source, R.id.tv_original_total, "field 'mTvOriginalTotal'", TextView.class);
        // The view is cast to TextView, so mEtPreferential must be declared as TextView or a
        // supertype. Tapping it calls choose_zd_yh, the same method bound to R.id.choose_zd_yh
        // further down, so two views lead to one action.
        View view7f0902c4 = Utils.findRequiredView(source, R.id.et_preferential, "field 'mEtPreferential' and method 'choose_zd_yh'");
        target.mEtPreferential = Utils.castView(view7f0902c4, R.id.et_preferential, "field 'mEtPreferential'", TextView.class);
        this.view7f0902c4 = view7f0902c4;
        view7f0902c4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.choose_zd_yh();
            }
        });
        target.mTvTotalPreferential = Utils.findRequiredViewAsType(source, R.id.tv_total_preferential, "field 'mTvTotalPreferential'", TextView.class);
        target.mTvActualTotal = Utils.findRequiredViewAsType(source, R.id.tv_actual_total, "field 'mTvActualTotal'", TextView.class);
        target.et_Currentcollection = Utils.findRequiredViewAsType(source, R.id.et_Currentcollection, "field 'et_Currentcollection'", TextView.class);
        View view7f09040e = Utils.findRequiredView(source, R.id.iv_add_img, "field 'ivAddImg' and method 'onViewClicked'");
        target.ivAddImg = Utils.castView(view7f09040e, R.id.iv_add_img, "field 'ivAddImg'", ImageView.class);
        this.view7f09040e = view7f09040e;
        view7f09040e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view7f09091c = Utils.findRequiredView(source, R.id.tv_caigou_zhaopian, "field 'tvCaigouZhaopian' and method 'onViewClicked'");
        target.tvCaigouZhaopian = Utils.castView(view7f09091c, R.id.tv_caigou_zhaopian, "field 'tvCaigouZhaopian'", TextView.class);
        this.view7f09091c = view7f09091c;
        view7f09091c.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // gvImg is cast to MyGridView, so the layout must declare that class or a subclass for the
        // id, or the cast throws.
        target.gvImg = Utils.findRequiredViewAsType(source, R.id.gv_img, "field 'gvImg'", MyGridView.class);
        target.tv_card_date = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'tv_card_date'", TextView.class);
        target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);
        target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
        target.Settlementaccount = Utils.findRequiredViewAsType(source, R.id.Settlementaccount, "field 'Settlementaccount'", RecyclerView.class);
        target.arrow_img = Utils.findRequiredViewAsType(source, R.id.arrow_img, "field 'arrow_img'", ImageView.class);
        target.account_money_all = Utils.findRequiredViewAsType(source, R.id.account_money_all, "field 'account_money_all'", TextView.class);
        target.account_date = Utils.findRequiredViewAsType(source, R.id.account_date, "field 'account_date'", TextView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        // From here on, views are bound only for clicks. One local variable is reused for each
        // lookup, and its value is copied into the matching field so unbind can detach the
        // listener.
        View view = Utils.findRequiredView(source, R.id.add_account, "method 'add_account'");
        view7f090052 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add_account();
            }
        });
        view = Utils.findRequiredView(source, R.id.auto_js, "method 'auto_js'");
        view7f09009e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.auto_js();
            }
        });
        // Second view bound to choose_zd_yh; the et_preferential view above calls the same method.
        view = Utils.findRequiredView(source, R.id.choose_zd_yh, "method 'choose_zd_yh'");
        view7f09017b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.choose_zd_yh();
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_Currentcollection, "method 'choose_Currentcollection'");
        view7f090147 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.choose_Currentcollection();
            }
        });
        // tv_shengcheng, tv_submit, qiehuan_list and the four choose_* views below all share
        // onViewClicked with the earlier bindings. Adding another such view needs handling for its
        // id in the activity.
        view = Utils.findRequiredView(source, R.id.tv_shengcheng, "method 'onViewClicked'");
        view7f090ad8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        view7f090b0c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qiehuan_list, "method 'onViewClicked'");
        view7f0906c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_account_date, "method 'onViewClicked'");
        view7f09014a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_card_date, "method 'onViewClicked'");
        view7f09014f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_user, "method 'onViewClicked'");
        view7f090175 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_department, "method 'onViewClicked'");
        view7f090155 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Reads and clears target first, so a second call sees null and throws with a clear message.
     * Without that check, it would fail on the already-null view fields.
     */
    @Override
    public void unbind() {
        PurchaseConfirmOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field the constructor assigned on the activity, so the activity keeps
        // no references to this layout's views after unbind.
        target.tvDjbh = null;
        target.tvCkmc = null;
        target.etRemark = null;
        target.tvJixuXuanzhe = null;
        target.mlvContent = null;
        target.tvXuanzeGongyingshang = null;
        target.tvXuanzeJszh = null;
        target.tvXinzenShangping = null;
        target.tvSaomaCaigou = null;
        target.mTvShopNumber = null;
        target.tv_shop_count = null;
        target.mTvOriginalTotal = null;
        target.mEtPreferential = null;
        target.mTvTotalPreferential = null;
        target.mTvActualTotal = null;
        target.et_Currentcollection = null;
        target.ivAddImg = null;
        target.tvCaigouZhaopian = null;
        target.gvImg = null;
        target.tv_card_date = null;
        target.tv_customer = null;
        target.tv_department = null;
        target.Settlementaccount = null;
        target.arrow_img = null;
        target.account_money_all = null;
        target.account_date = null;
        target.llTop = null;

        // Each listener is removed before its field is cleared. The anonymous listeners hold the
        // activity, so leaving them attached would keep it reachable through any view that
        // outlives it.
        view7f0902cc.setOnClickListener(null);
        view7f0902cc = null;
        view7f0909f4.setOnClickListener(null);
        view7f0909f4 = null;
        view7f090b6d.setOnClickListener(null);
        view7f090b6d = null;
        view7f090b6e.setOnClickListener(null);
        view7f090b6e = null;
        view7f090b6a.setOnClickListener(null);
        view7f090b6a = null;
        view7f090ab7.setOnClickListener(null);
        view7f090ab7 = null;
        view7f0902c4.setOnClickListener(null);
        view7f0902c4 = null;
        view7f09040e.setOnClickListener(null);
        view7f09040e = null;
        view7f09091c.setOnClickListener(null);
        view7f09091c = null;
        view7f090052.setOnClickListener(null);
        view7f090052 = null;
        view7f09009e.setOnClickListener(null);
        view7f09009e = null;
        view7f09017b.setOnClickListener(null);
        view7f09017b = null;
        view7f090147.setOnClickListener(null);
        view7f090147 = null;
        view7f090ad8.setOnClickListener(null);
        view7f090ad8 = null;
        view7f090b0c.setOnClickListener(null);
        view7f090b0c = null;
        view7f0906c7.setOnClickListener(null);
        view7f0906c7 = null;
        view7f09014a.setOnClickListener(null);
        view7f09014a = null;
        view7f09014f.setOnClickListener(null);
        view7f09014f = null;
        view7f090175.setOnClickListener(null);
        view7f090175 = null;
        // After the last pair, the binding holds no views, and none of the twenty bound views can
        // call into the activity any more.
        view7f090155.setOnClickListener(null);
        view7f090155 = null;
    }
}
