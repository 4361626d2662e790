/*
 * Binds PurchaseEditOrderActivity, which edits a purchase order, to its layout. The constructor
 * finds every required view under a source view and stores most of them in the activity's fields.
 * It attaches debounced click listeners that forward to the activity's handlers. Some views are
 * both stored and clickable; they are found once and cast, while others only get a listener and
 * are kept in this class's own fields. Fourteen views share onViewClicked, and et_remark, auto_js,
 * choose_Currentcollection, add_account and the two preferential views have their own handlers.
 * unbind clears both sets exactly once.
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

/**
 * 编辑 采购开单
 */
public class PurchaseEditOrderActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null value to detect a repeated call.
     */
    private PurchaseEditOrderActivity target;

    /**
     * These twenty private fields each keep one clickable view, so unbind can remove its listener;
     * the activity never sees them.
     */
    private View view2131230874;
    private View view2131231447;
    private View view2131231084;
    private View view2131231032;
    private View view2131231071;
    private View view2131231484;
    private View view2131231456;
    private View view2131230808;
    private View view2131231016;
    private View view2131230782;
    private View view2131231181;
    private View view2131231043;
    private View view2131231880;
    private View view2131231879;
    private View view2131231109;
    private View view2131230778;
    private View view2131230796;
    private View view2131230797;
    private View view2131231081;
    private View view2131231018;

    public PurchaseEditOrderActivity_ViewBinding(PurchaseEditOrderActivity target) {
        // Searches from the window's decor view, so the activity's content must be set before this
        // runs, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public PurchaseEditOrderActivity_ViewBinding(final PurchaseEditOrderActivity target, View source) {
        this.target = target;

        // A required lookup throws when the id is absent under source or the view has the wrong
        // class; the quoted description is used in that error message.
        target.tvDjbh = Utils.findRequiredViewAsType(source, R.id.tv_djbh, "field 'tvDjbh'", TextView.class);
        target.tvCkmc = Utils.findRequiredViewAsType(source, R.id.tv_ckmc, "field 'tvCkmc'", TextView.class);
        // One lookup serves two jobs. findRequiredView fetches the view, castView checks it is an
        // EditText for etRemark, and the same object then gets the listener, so the field and the
        // clickable view are always identical.
        view2131230874 = Utils.findRequiredView(source, R.id.et_remark, "field 'etRemark' and method 'et_remark'");
        target.etRemark = Utils.castView(view2131230874, R.id.et_remark, "field 'etRemark'", EditText.class);
        // A tap here calls et_remark with no argument, so that handler is not told which view
        // fired.
        view2131230874.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.et_remark();
            }
        });
        view2131231447 = Utils.findRequiredView(source, R.id.tv_jixu_xuanzhe, "field 'tvJixuXuanzhe' and method 'onViewClicked'");
        target.tvJixuXuanzhe = Utils.castView(view2131231447, R.id.tv_jixu_xuanzhe, "field 'tvJixuXuanzhe'", TextView.class);
        view2131231447.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onViewClicked is shared by fourteen views in this binding, and the passed view
                // is the only thing that tells them apart.
                target.onViewClicked(p0);
            }
        });
        target.mlvContent = Utils.findRequiredViewAsType(source, R.id.mlv_content, "field 'mlvContent'", RecyclerView.class);
        view2131231084 = Utils.findRequiredView(source, R.id.tv_xuanze_gongyingshang, "field 'tvXuanzeGongyingshang' and method 'onViewClicked'");
        target.tvXuanzeGongyingshang = Utils.castView(view2131231084, R.id.tv_xuanze_gongyingshang, "field 'tvXuanzeGongyingshang'", TextView.class);
        view2131231084.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131231032 = Utils.findRequiredView(source, R.id.tv_xuanze_jszh, "field 'tvXuanzeJszh' and method 'onViewClicked'");
        target.tvXuanzeJszh = Utils.castView(view2131231032, R.id.tv_xuanze_jszh, "field 'tvXuanzeJszh'", TextView.class);
        view2131231032.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131231071 = Utils.findRequiredView(source, R.id.tv_xinzen_shangping, "field 'tvXinzenShangping' and method 'onViewClicked'");
        target.tvXinzenShangping = Utils.castView(view2131231071, R.id.tv_xinzen_shangping, "field 'tvXinzenShangping'", TextView.class);
        view2131231071.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131231484 = Utils.findRequiredView(source, R.id.tv_saoma_caigou, "field 'tvSaomaCaigou' and method 'onViewClicked'");
        target.tvSaomaCaigou = Utils.castView(view2131231484, R.id.tv_saoma_caigou, "field 'tvSaomaCaigou'", TextView.class);
        view2131231484.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views such as the shop number, count and totals get no listener, so none of
        // them needs a field in this class.
        target.mTvShopNumber = Utils.findRequiredViewAsType(source, R.id.tv_shop_number, "field 'mTvShopNumber'", TextView.class);
        target.tv_shop_count = Utils.findRequiredViewAsType(source, R.id.tv_shop_count, "field 'tv_shop_count'", TextView.class);
        target.mTvOriginalTotal = Utils.findRequiredViewAsType(source, R.id.tv_original_total, "field 'mTvOriginalTotal'", TextView.class);
        // mEtPreferential is cast to TextView. Tapping it calls choose_zd_yh, the same handler the
        // separate choose_zd_yh view triggers further down, so either view runs that method.
        view2131231456 = Utils.findRequiredView(source, R.id.et_preferential, "field 'mEtPreferential' and method 'choose_zd_yh'");
        target.mEtPreferential = Utils.castView(view2131231456, R.id.et_preferential, "field 'mEtPreferential'", TextView.class);
        view2131231456.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.choose_zd_yh();
            }
        });

        target.mTvTotalPreferential = Utils.findRequiredViewAsType(source, R.id.tv_total_preferential, "field 'mTvTotalPreferential'", TextView.class);
        target.mTvActualTotal = Utils.findRequiredViewAsType(source, R.id.tv_actual_total, "field 'mTvActualTotal'", TextView.class);
        view2131230808 = Utils.findRequiredView(source, R.id.iv_add_img, "field 'ivAddImg' and method 'onViewClicked'");
        target.ivAddImg = Utils.castView(view2131230808, R.id.iv_add_img, "field 'ivAddImg'", ImageView.class);
        view2131230808.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131231016 = Utils.findRequiredView(source, R.id.tv_caigou_zhaopian, "field 'tvCaigouZhaopian' and method 'onViewClicked'");
        target.tvCaigouZhaopian = Utils.castView(view2131231016, R.id.tv_caigou_zhaopian, "field 'tvCaigouZhaopian'", TextView.class);
        view2131231016.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // gvImg is checked against the project's MyGridView, so a view of another class under
        // gv_img makes the binding throw.
        target.gvImg = Utils.findRequiredViewAsType(source, R.id.gv_img, "field 'gvImg'", MyGridView.class);
        target.tv_card_date = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'tv_card_date'", TextView.class);
        target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);
        target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
        // et_Currentcollection is only stored here; taps on the separate choose_Currentcollection
        // view reach choose_Currentcollection.
        target.et_Currentcollection = Utils.findRequiredViewAsType(source, R.id.et_Currentcollection, "field 'et_Currentcollection'", TextView.class);

        target.Settlementaccount = Utils.findRequiredViewAsType(source, R.id.Settlementaccount, "field 'Settlementaccount'", RecyclerView.class);

        target.arrow_img = Utils.findRequiredViewAsType(source, R.id.arrow_img, "field 'arrow_img'", ImageView.class);
        target.account_money_all = Utils.findRequiredViewAsType(source, R.id.account_money_all, "field 'account_money_all'", TextView.class);
        target.account_date = Utils.findRequiredViewAsType(source, R.id.account_date, "field 'account_date'", TextView.class);

        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        // From here on, views are only made clickable and never stored in the activity, so the
        // activity cannot reach them through a field.
        view2131230778 = Utils.findRequiredView(source, R.id.auto_js, "method 'auto_js'");
        view2131230778.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.auto_js();
            }
        });
        // Second view bound to choose_zd_yh, alongside et_preferential above.
        view2131230796 = Utils.findRequiredView(source, R.id.choose_zd_yh, "method 'choose_zd_yh'");
        view2131230796.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.choose_zd_yh();
            }
        });
        view2131231081 = Utils.findRequiredView(source, R.id.choose_Currentcollection, "method 'choose_Currentcollection'");
        view2131231081.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.choose_Currentcollection();
            }
        });

        // add_account, tv_shengcheng and tv_submit are bound the same way as in the
        // confirm-settlement binding.
        view2131231043 = Utils.findRequiredView(source, R.id.add_account, "method 'add_account'");
        view2131231043.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add_account();
            }
        });
        view2131231880 = Utils.findRequiredView(source, R.id.tv_shengcheng, "method 'onViewClicked'");
        view2131231880.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131231879 = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        view2131231879.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131231109 = Utils.findRequiredView(source, R.id.qiehuan_list, "method 'onViewClicked'");
        view2131231109.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The date, user and department choosers have no handler of their own; they also go
        // through onViewClicked with the clicked view.
        view2131230782 = Utils.findRequiredView(source, R.id.choose_account_date, "method 'onViewClicked'");
        view2131230782.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131230797 = Utils.findRequiredView(source, R.id.choose_card_date, "method 'onViewClicked'");
        view2131230797.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131231181 = Utils.findRequiredView(source, R.id.choose_user, "method 'onViewClicked'");
        view2131231181.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131231018 = Utils.findRequiredView(source, R.id.choose_department, "method 'onViewClicked'");
        view2131231018.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PurchaseEditOrderActivity target = this.target;
        // Throws on a repeated call. This also keeps the listener removals below from running on
        // view fields that are already null, which would throw a NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are cleared first, so after unbinding any access to them in the
        // activity sees null.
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
        target.ivAddImg = null;
        target.tvCaigouZhaopian = null;
        target.gvImg = null;
        target.tv_card_date = null;
        target.tv_customer = null;
        target.tv_department = null;
        target.et_Currentcollection = null;
        target.Settlementaccount = null;

        target.arrow_img = null;
        target.account_money_all = null;
        target.account_date = null;

        target.llTop = null;

        // Each anonymous listener captures target, so removing it releases the activity from the
        // view; the view field is then nulled as well.
        view2131230874.setOnClickListener(null);
        view2131230874 = null;
        view2131231447.setOnClickListener(null);
        view2131231447 = null;
        view2131231084.setOnClickListener(null);
        view2131231084 = null;
        view2131231032.setOnClickListener(null);
        view2131231032 = null;
        view2131231071.setOnClickListener(null);
        view2131231071 = null;
        view2131231484.setOnClickListener(null);
        view2131231484 = null;
        view2131231456.setOnClickListener(null);
        view2131231456 = null;
        view2131230808.setOnClickListener(null);
        view2131230808 = null;
        view2131231016.setOnClickListener(null);
        view2131231016 = null;
        // The listener-only views from the constructor's second half are released in the order
        // they were bound.
        view2131230778.setOnClickListener(null);
        view2131230778 = null;
        view2131230796.setOnClickListener(null);
        view2131230796 = null;
        view2131231081.setOnClickListener(null);
        view2131231081 = null;
        view2131231043.setOnClickListener(null);
        view2131231043 = null;
        view2131231880.setOnClickListener(null);
        view2131231880 = null;
        view2131231879.setOnClickListener(null);
        view2131231879 = null;
        view2131231109.setOnClickListener(null);
        view2131231109 = null;
        view2131230782.setOnClickListener(null);
        view2131230782 = null;
        view2131230797.setOnClickListener(null);
        view2131230797 = null;
        view2131231181.setOnClickListener(null);
        view2131231181 = null;
        // choose_department is the last of the twenty fields; after this the binding holds neither
        // views nor the activity.
        view2131231018.setOnClickListener(null);
        view2131231018 = null;
    }
}
