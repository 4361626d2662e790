/*
 * Binds the views of the sale-return confirmation screen to fields of
 * ConfirmSaleReturnOrderActivity, sends their clicks to the activity's handler methods, and undoes
 * all of this in unbind. The constructor looks up each view under a root view, casts it to the
 * field's widget type and assigns it to the activity. Every view that gets a click listener is
 * also kept in this object's own fields, so unbind can detach the listener even when the activity
 * has no field for that view. Each listener is a DebouncingOnClickListener that forwards to a
 * method on the same target. A second unbind call throws.
 */
package com.tellarix.app.function.offline.view;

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

public class ConfirmSaleReturnOrderActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views and the clicks; it is set to null in unbind, and that null
     * is the sign that unbinding already happened.
     */
    private ConfirmSaleReturnOrderActivity target;

    /**
     * Each of these fields holds a view that has a click listener attached. For several of them,
     * such as the add-account and submit buttons, this is the only reference anywhere, because the
     * activity declares no field for them.
     */
    private View view7f0909fe;
    private View view7f0909ee;
    private View view7f0902cc;
    private View view7f0902c7;
    private View view7f0909ec;
    private View view7f0909f3;
    private View view7f09054d;
    private View view7f090186;
    private View view7f090052;
    private View view7f09017b;
    private View view7f0908f7;
    private View view7f090172;
    private View view7f090abe;
    private View view7f0906c7;
    private View view7f09014a;
    private View view7f090b0c;
    private View view7f090175;
    private View view7f090155;
    private View view7f09014f;

    /**
     * Searches the activity's window decor view, so it must run after the activity's content
     * layout is set; otherwise the required lookups find nothing and throw.
     */
    public ConfirmSaleReturnOrderActivity_ViewBinding(ConfirmSaleReturnOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * All lookups search under source. A required view that is missing, or has the wrong type,
     * makes the Utils call throw, so a layout change that drops any of these ids fails here, at
     * binding time.
     */
    public ConfirmSaleReturnOrderActivity_ViewBinding(final ConfirmSaleReturnOrderActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view and casts it in one step. The quoted text only
        // describes the field, for the error message when the lookup fails.
        target.tvDjbh = Utils.findRequiredViewAsType(source, R.id.tv_djbh, "field 'tvDjbh'", TextView.class);
        target.tvCangku = Utils.findRequiredViewAsType(source, R.id.tv_cangku, "field 'tvCangku'", TextView.class);
        // Reused for every clickable view, so each one is stored in its own field before the
        // variable is overwritten.
        View view;
        // Views that are both a field and a click target are looked up first as a plain View and
        // then cast, so the same object can be saved for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_kehu, "field 'tvKehu' and method 'onViewClicked'");
        target.tvKehu = Utils.castView(view, R.id.tv_kehu, "field 'tvKehu'", TextView.class);
        view7f0909fe = view;
        // The debouncing listener ignores a click that comes in before the previous click has been
        // reset on the main thread, so a fast double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view because many views share onViewClicked, and the view
                // argument is the only thing the handler can use to tell them apart.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jiesuanzhanghu, "field 'tvJiesuanzhanghu' and method 'onViewClicked'");
        target.tvJiesuanzhanghu = Utils.castView(view, R.id.tv_jiesuanzhanghu, "field 'tvJiesuanzhanghu'", TextView.class);
        view7f0909ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Clicking the remark field calls et_remark(), which takes no argument, so that handler
        // cannot tell which view fired it.
        view = Utils.findRequiredView(source, R.id.et_remark, "field 'etRemark' and method 'et_remark'");
        target.etRemark = Utils.castView(view, R.id.et_remark, "field 'etRemark'", EditText.class);
        view7f0902cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.et_remark();
            }
        });
        // Display-only views have no listener and no local field; unbind only has to null the
        // activity's field for them.
        target.lvContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", RecyclerView.class);
        target.mTvShopNumber = Utils.findRequiredViewAsType(source, R.id.tv_shop_number, "field 'mTvShopNumber'", TextView.class);
        target.tv_shop_count = Utils.findRequiredViewAsType(source, R.id.tv_shop_count, "field 'tv_shop_count'", TextView.class);
        target.mTvOriginalTotal = Utils.findRequiredViewAsType(source, R.id.tv_original_total, "field 'mTvOriginalTotal'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
        target.tv_card_date = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'tv_card_date'", TextView.class);
        target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);
        target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
        target.mTvTotalPreferential = Utils.findRequiredViewAsType(source, R.id.tv_all_youhui, "field 'mTvTotalPreferential'", TextView.class);
        // Both this view and the choose_zd_yh view further down call choose_zd_yh(), so either one
        // starts the same action, and the handler cannot tell which was clicked.
        view = Utils.findRequiredView(source, R.id.et_price_dan, "field 'et_price_dan' and method 'choose_zd_yh'");
        target.et_price_dan = Utils.castView(view, R.id.et_price_dan, "field 'et_price_dan'", TextView.class);
        view7f0902c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.choose_zd_yh();
            }
        });
        // The activity's field name says actual total, but the view is looked up by the tv_all_th
        // id. Renaming either one means changing this line and the matching null in unbind.
        target.mTvActualTotal = Utils.findRequiredViewAsType(source, R.id.tv_all_th, "field 'mTvActualTotal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_jiagetixi, "field 'tvJiagetixi' and method 'onViewClicked'");
        target.tvJiagetixi = Utils.castView(view, R.id.tv_jiagetixi, "field 'tvJiagetixi'", TextView.class);
        view7f0909ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jixu, "field 'tv_jixu' and method 'onViewClicked'");
        target.tv_jixu = Utils.castView(view, R.id.tv_jixu, "field 'tv_jixu'", TextView.class);
        view7f0909f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A second RecyclerView, separate from lvContent; it is bound here only as a field, and
        // its adapter is left to the activity.
        target.Settlementaccount = Utils.findRequiredViewAsType(source, R.id.Settlementaccount, "field 'Settlementaccount'", RecyclerView.class);
        target.arrow_img = Utils.findRequiredViewAsType(source, R.id.arrow_img, "field 'arrow_img'", ImageView.class);
        target.account_money_all = Utils.findRequiredViewAsType(source, R.id.account_money_all, "field 'account_money_all'", TextView.class);
        target.Referenceprice = Utils.findRequiredViewAsType(source, R.id.Referenceprice, "field 'Referenceprice'", TextView.class);
        target.tvGrossprofit = Utils.findRequiredViewAsType(source, R.id.Grossprofit, "field 'tvGrossprofit'", TextView.class);
        target.tvGrossprofitmargin = Utils.findRequiredViewAsType(source, R.id.Grossprofitmargin, "field 'tvGrossprofitmargin'", TextView.class);
        target.one_x = Utils.findRequiredViewAsType(source, R.id.one_x, "field 'one_x'", TextView.class);
        target.two_x = Utils.findRequiredViewAsType(source, R.id.two_x, "field 'two_x'", TextView.class);
        target.three_x = Utils.findRequiredViewAsType(source, R.id.three_x, "field 'three_x'", TextView.class);
        target.ck_price_layout = Utils.findRequiredViewAsType(source, R.id.ck_price_layout, "field 'ck_price_layout'", LinearLayout.class);
        target.maolilv_layout = Utils.findRequiredViewAsType(source, R.id.maolilv_layout, "field 'maolilv_layout'", LinearLayout.class);
        // The image view gets its own handler, look_money(), which also takes no view argument.
        view = Utils.findRequiredView(source, R.id.look_money, "field 'look_money' and method 'look_money'");
        target.look_money = Utils.castView(view, R.id.look_money, "field 'look_money'", ImageView.class);
        view7f09054d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.look_money();
            }
        });
        target.account_date = Utils.findRequiredViewAsType(source, R.id.account_date, "field 'account_date'", TextView.class);
        target.show_maoli = Utils.findRequiredViewAsType(source, R.id.show_maoli, "field 'show_maoli'", LinearLayout.class);
        // click_open is both an activity field and a click target, so it appears in both halves of
        // unbind: its field is nulled and its listener removed.
        view = Utils.findRequiredView(source, R.id.click_open, "field 'click_open' and method 'click_open'");
        target.click_open = Utils.castView(view, R.id.click_open, "field 'click_open'", TextView.class);
        view7f090186 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click_open();
            }
        });
        // Bound only for its click, so the description mentions just the method; if the id is
        // missing, construction fails even though no field depends on it.
        view = Utils.findRequiredView(source, R.id.add_account, "method 'add_account'");
        view7f090052 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add_account();
            }
        });
        // This is the second way into choose_zd_yh(), next to the et_price_dan click above.
        view = Utils.findRequiredView(source, R.id.choose_zd_yh, "method 'choose_zd_yh'");
        view7f09017b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.choose_zd_yh();
            }
        });
        // From here to the end, every view sends its click to onViewClicked(p0). A new view added
        // to this group also needs handling for its id inside that method, or its clicks do
        // nothing there.
        view = Utils.findRequiredView(source, R.id.tv_addshangpin, "method 'onViewClicked'");
        view7f0908f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_time, "method 'onViewClicked'");
        view7f090172 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both tv_savesubmit and tv_submit below lead to the same onViewClicked method, so any
        // difference in what they do depends on the view passed in.
        view = Utils.findRequiredView(source, R.id.tv_savesubmit, "method 'onViewClicked'");
        view7f090abe = view;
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
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        view7f090b0c = view;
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
        // This is the last listener attached. Each view wired here must also be released in
        // unbind, or its listener keeps a reference to the activity.
        view = Utils.findRequiredView(source, R.id.choose_card_date, "method 'onViewClicked'");
        view7f09014f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Reverses the constructor: it clears the activity's view fields, then removes the listeners
     * and drops this object's view references.
     */
    @Override
    public void unbind() {
        // Keeps a local copy because the field is cleared before the activity's fields are nulled
        // through it.
        ConfirmSaleReturnOrderActivity target = this.target;
        // A repeated unbind ends here, because the target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so a second unbind call throws even if the first one
        // failed partway through.
        this.target = null;

        // After this, the activity's view fields are null, so any activity code that runs after
        // unbind must not use them without a check.
        target.tvDjbh = null;
        target.tvCangku = null;
        target.tvKehu = null;
        target.tvJiesuanzhanghu = null;
        target.etRemark = null;
        target.lvContent = null;
        target.mTvShopNumber = null;
        target.tv_shop_count = null;
        target.mTvOriginalTotal = null;
        target.mTvDate = null;
        target.tv_card_date = null;
        target.tv_customer = null;
        target.tv_department = null;
        target.mTvTotalPreferential = null;
        target.et_price_dan = null;
        target.mTvActualTotal = null;
        target.tvJiagetixi = null;
        target.tv_jixu = null;
        target.Settlementaccount = null;
        target.arrow_img = null;
        target.account_money_all = null;
        target.Referenceprice = null;
        target.tvGrossprofit = null;
        target.tvGrossprofitmargin = null;
        target.one_x = null;
        target.two_x = null;
        target.three_x = null;
        target.ck_price_layout = null;
        target.maolilv_layout = null;
        target.look_money = null;
        target.account_date = null;
        target.show_maoli = null;
        target.click_open = null;

        // Each listener's anonymous class holds the target, so removing the listeners keeps the
        // views from calling back into an unbound activity. Nulling the field after each one
        // releases the view itself.
        view7f0909fe.setOnClickListener(null);
        view7f0909fe = null;
        view7f0909ee.setOnClickListener(null);
        view7f0909ee = null;
        view7f0902cc.setOnClickListener(null);
        view7f0902cc = null;
        view7f0902c7.setOnClickListener(null);
        view7f0902c7 = null;
        view7f0909ec.setOnClickListener(null);
        view7f0909ec = null;
        view7f0909f3.setOnClickListener(null);
        view7f0909f3 = null;
        view7f09054d.setOnClickListener(null);
        view7f09054d = null;
        view7f090186.setOnClickListener(null);
        view7f090186 = null;
        view7f090052.setOnClickListener(null);
        view7f090052 = null;
        view7f09017b.setOnClickListener(null);
        view7f09017b = null;
        view7f0908f7.setOnClickListener(null);
        view7f0908f7 = null;
        view7f090172.setOnClickListener(null);
        view7f090172 = null;
        view7f090abe.setOnClickListener(null);
        view7f090abe = null;
        view7f0906c7.setOnClickListener(null);
        view7f0906c7 = null;
        view7f09014a.setOnClickListener(null);
        view7f09014a = null;
        view7f090b0c.setOnClickListener(null);
        view7f090b0c = null;
        view7f090175.setOnClickListener(null);
        view7f090175 = null;
        view7f090155.setOnClickListener(null);
        view7f090155 = null;
        // This is the last of the listeners set in the constructor. The clearing here must stay in
        // step with that list, since a view left out would still call into the activity.
        view7f09014f.setOnClickListener(null);
        view7f09014f = null;
    }
}
