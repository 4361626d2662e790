/*
 * Binds the views of the edit screen for a purchase return order to fields of
 * PurchaseReturnConfirmEditOrderActivity and routes their taps to methods on that activity, using
 * ButterKnife's Utils lookups and debouncing click listeners. The constructor fills the target's
 * fields and attaches listeners in one pass over the layout, and it fails fast if any expected id
 * is missing or has the wrong view type. The binding keeps its own references to every view that
 * got a listener. unbind later uses them to detach those listeners and clear the target's fields,
 * and it may be called only once per binding.
 */
package com.tellarix.app.function.purchasereturn.view;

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
import com.tellarix.app.customview.MyListView;

public class PurchaseReturnConfirmEditOrderActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity while bound. unbind sets it to null, and that null is what makes a second
     * unbind call fail.
     */
    private PurchaseReturnConfirmEditOrderActivity target;

    /**
     * One reference per view that received a click listener, kept only so unbind can remove that
     * listener. Views bound purely as fields, such as tvCkmc or mlvContent, need no entry here
     * because nothing is attached to them.
     */
    private View viewEtRemark;
    private View viewTvJixuXuanzhe;
    private View viewTvXuanzeGongyingshang;
    private View viewTvXuanzeJszh;
    private View viewTvSaomaCaigou;
    private View viewEtPriceDan;
    private View viewIvAddImg;
    private View viewTvCaigouZhaopian;
    private View viewChooseZdYh;
    private View viewAddAccount;
    private View viewChooseTke;
    private View viewTvXinzenShangping;
    private View viewTvSavesubmit;
    private View viewTvSubmit;
    private View viewQiehuanList;
    private View viewChooseAccountDate;
    private View viewChooseCardDate;
    private View viewChooseUser;
    private View viewChooseDepartment;

    /**
     * Uses the window's decor view as the search root, so the activity must already have set its
     * content view. Otherwise every required lookup below fails.
     */
    public PurchaseReturnConfirmEditOrderActivity_ViewBinding(PurchaseReturnConfirmEditOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required. A missing id makes Utils throw an IllegalStateException whose
     * message includes the quoted description. A view of the wrong type makes the cast step throw
     * instead. The layout therefore has to contain all of these ids with matching view classes.
     */
    public PurchaseReturnConfirmEditOrderActivity_ViewBinding(final PurchaseReturnConfirmEditOrderActivity target, View source) {
        this.target = target;

        // Scratch variable reused by each view that needs both a typed field and a listener, or a
        // listener alone.
        View view;
        target.tvCkmc = Utils.findRequiredViewAsType(source, R.id.tv_ckmc, "field 'tvCkmc'", TextView.class);
        // Two steps are used instead of findRequiredViewAsType because the same untyped view is
        // needed three times: cast for the field, stored for unbind, and given the listener.
        view = Utils.findRequiredView(source, R.id.et_remark, "field 'etRemark' and method 'et_remark'");
        target.etRemark = Utils.castView(view, R.id.et_remark, "field 'etRemark'", EditText.class);
        viewEtRemark = view;
        // The debouncing listener drops a click that arrives before the previous click's re-enable
        // post has run on the main thread. The flag is shared by all such listeners, so quick taps
        // on two different buttons also collapse into one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Tapping the remark EditText calls the activity's et_remark, while its text
                // remains reachable through the etRemark field.
                target.et_remark();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jixu_xuanzhe, "field 'tvJixuXuanzhe' and method 'onViewClicked'");
        target.tvJixuXuanzhe = Utils.castView(view, R.id.tv_jixu_xuanzhe, "field 'tvJixuXuanzhe'", TextView.class);
        viewTvJixuXuanzhe = view;
        // The tapped view is passed through, so the activity's single onViewClicked can tell its
        // many callers apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mlvContent = Utils.findRequiredViewAsType(source, R.id.mlv_content, "field 'mlvContent'", MyListView.class);

        view = Utils.findRequiredView(source, R.id.tv_xuanze_gongyingshang, "field 'tvXuanzeGongyingshang' and method 'onViewClicked'");
        target.tvXuanzeGongyingshang = Utils.castView(view, R.id.tv_xuanze_gongyingshang, "field 'tvXuanzeGongyingshang'", TextView.class);
        viewTvXuanzeGongyingshang = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xuanze_jszh, "field 'tvXuanzeJszh' and method 'onViewClicked'");
        target.tvXuanzeJszh = Utils.castView(view, R.id.tv_xuanze_jszh, "field 'tvXuanzeJszh'", TextView.class);
        viewTvXuanzeJszh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_saoma_caigou, "field 'tvSaomaCaigou' and method 'onViewClicked'");
        target.tvSaomaCaigou = Utils.castView(view, R.id.tv_saoma_caigou, "field 'tvSaomaCaigou'", TextView.class);
        viewTvSaomaCaigou = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        target.tv_card_date = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'tv_card_date'", TextView.class);
        target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);

        target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
        target.tv_all_youhui = Utils.findRequiredViewAsType(source, R.id.tv_all_youhui, "field 'tv_all_youhui'", TextView.class);
        // et_price_dan and the separate choose_zd_yh view (bound further down) both call
        // choose_zd_yh, giving two tap targets for the same action.
        view = Utils.findRequiredView(source, R.id.et_price_dan, "field 'et_price_dan' and method 'choose_zd_yh'");
        target.et_price_dan = Utils.castView(view, R.id.et_price_dan, "field 'et_price_dan'", TextView.class);
        viewEtPriceDan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.choose_zd_yh();
            }
        });
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.tv_all_th = Utils.findRequiredViewAsType(source, R.id.tv_all_th, "field 'tv_all_th'", TextView.class);
        target.etYishoukuanMoney = Utils.findRequiredViewAsType(source, R.id.et_yishoukuan_money, "field 'etYishoukuanMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_add_img, "field 'ivAddImg' and method 'onViewClicked'");
        target.ivAddImg = Utils.castView(view, R.id.iv_add_img, "field 'ivAddImg'", ImageView.class);
        viewIvAddImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_caigou_zhaopian, "field 'tvCaigouZhaopian' and method 'onViewClicked'");
        target.tvCaigouZhaopian = Utils.castView(view, R.id.tv_caigou_zhaopian, "field 'tvCaigouZhaopian'", TextView.class);
        viewTvCaigouZhaopian = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.gvImg = Utils.findRequiredViewAsType(source, R.id.gv_img, "field 'gvImg'", MyGridView.class);
        target.choose_goods = Utils.findRequiredViewAsType(source, R.id.choose_goods, "field 'choose_goods'", LinearLayout.class);

        target.top_tv = Utils.findRequiredViewAsType(source, R.id.top_tv, "field 'top_tv'", TextView.class);
        target.tv_shop_count = Utils.findRequiredViewAsType(source, R.id.tv_shop_count, "field 'tv_shop_count'", TextView.class);
        target.mTvOriginalTotal = Utils.findRequiredViewAsType(source, R.id.tv_original_total, "field 'mTvOriginalTotal'", TextView.class);
        // The field keeps its capitalised name as declared on the activity. The description string
        // must match it for the error message to point at the right field.
        target.Settlementaccount = Utils.findRequiredViewAsType(source, R.id.Settlementaccount, "field 'Settlementaccount'", RecyclerView.class);
        target.arrow_img = Utils.findRequiredViewAsType(source, R.id.arrow_img, "field 'arrow_img'", ImageView.class);
        target.account_money_all = Utils.findRequiredViewAsType(source, R.id.account_money_all, "field 'account_money_all'", TextView.class);
        target.account_date = Utils.findRequiredViewAsType(source, R.id.account_date, "field 'account_date'", TextView.class);

        // Views from here on are looked up only to attach a listener. Nothing is assigned on the
        // activity, and the description mentions the method alone.
        view = Utils.findRequiredView(source, R.id.choose_zd_yh, "method 'choose_zd_yh'");
        viewChooseZdYh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.choose_zd_yh();
            }
        });
        view = Utils.findRequiredView(source, R.id.add_account, "method 'add_account'");
        viewAddAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add_account();
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_tke, "method 'choose_tke'");
        viewChooseTke = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.choose_tke();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xinzen_shangping, "method 'onViewClicked'");
        viewTvXinzenShangping = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_savesubmit, "method 'onViewClicked'");
        viewTvSavesubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        viewTvSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qiehuan_list, "method 'onViewClicked'");
        viewQiehuanList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_account_date, "method 'onViewClicked'");
        viewChooseAccountDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_card_date, "method 'onViewClicked'");
        viewChooseCardDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_user, "method 'onViewClicked'");
        viewChooseUser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_department, "method 'onViewClicked'");
        viewChooseDepartment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PurchaseReturnConfirmEditOrderActivity target = this.target;
        // A second call on the same binding throws here, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field work, so even if a later step throws, this binding can no
        // longer be unbound again.
        this.target = null;

        // After this point, any activity code that reads these fields gets null, so nothing may
        // touch them once unbind has run.
        target.tvCkmc = null;
        target.etRemark = null;
        target.tvJixuXuanzhe = null;
        target.mlvContent = null;
        target.tvXuanzeGongyingshang = null;
        target.tvXuanzeJszh = null;
        target.tvSaomaCaigou = null;
        target.etPrice = null;
        target.tv_card_date = null;
        target.tv_customer = null;
        target.tv_department = null;
        target.tv_all_youhui = null;
        target.et_price_dan = null;
        target.tvAll = null;
        target.tv_all_th = null;
        target.etYishoukuanMoney = null;
        target.ivAddImg = null;
        target.tvCaigouZhaopian = null;
        target.gvImg = null;
        target.choose_goods = null;
        target.top_tv = null;
        target.tv_shop_count = null;
        target.mTvOriginalTotal = null;
        target.Settlementaccount = null;
        target.arrow_img = null;
        target.account_money_all = null;
        target.account_date = null;

        // Each listener captures the activity. Removing it stops a surviving view from keeping the
        // activity reachable or calling methods on it after unbind.
        viewEtRemark.setOnClickListener(null);
        viewEtRemark = null;
        viewTvJixuXuanzhe.setOnClickListener(null);
        viewTvJixuXuanzhe = null;
        viewTvXuanzeGongyingshang.setOnClickListener(null);
        viewTvXuanzeGongyingshang = null;
        viewTvXuanzeJszh.setOnClickListener(null);
        viewTvXuanzeJszh = null;
        viewTvSaomaCaigou.setOnClickListener(null);
        viewTvSaomaCaigou = null;
        viewEtPriceDan.setOnClickListener(null);
        viewEtPriceDan = null;
        viewIvAddImg.setOnClickListener(null);
        viewIvAddImg = null;
        viewTvCaigouZhaopian.setOnClickListener(null);
        viewTvCaigouZhaopian = null;
        viewChooseZdYh.setOnClickListener(null);
        viewChooseZdYh = null;
        viewAddAccount.setOnClickListener(null);
        viewAddAccount = null;
        viewChooseTke.setOnClickListener(null);
        viewChooseTke = null;
        viewTvXinzenShangping.setOnClickListener(null);
        viewTvXinzenShangping = null;
        viewTvSavesubmit.setOnClickListener(null);
        viewTvSavesubmit = null;
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
        viewQiehuanList.setOnClickListener(null);
        viewQiehuanList = null;
        viewChooseAccountDate.setOnClickListener(null);
        viewChooseAccountDate = null;
        viewChooseCardDate.setOnClickListener(null);
        viewChooseCardDate = null;
        viewChooseUser.setOnClickListener(null);
        viewChooseUser = null;
        viewChooseDepartment.setOnClickListener(null);
        viewChooseDepartment = null;
    }
}
