/*
 * Binds the views of the confirm screen for a new purchase return order to fields of
 * PurchaseReturnConfirmOrderActivity and routes taps to its onViewClicked. This follows the same
 * required lookup, debounced click and single unbind pattern as the edit screen binding. On this
 * screen the remark EditText and et_price_dan are plain fields without listeners, and every
 * listener here forwards to the one onViewClicked handler.
 */
package com.tellarix.app.function.purchasereturn.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.app.R;
import com.tellarix.app.customview.MyGridView;
import com.tellarix.app.customview.MyListView;

public class PurchaseReturnConfirmOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. That null marks the binding as spent.
     */
    private PurchaseReturnConfirmOrderActivity target;

    /**
     * Views kept only so unbind can detach the listeners given to them. Eleven views get listeners
     * in the constructor, one per field here.
     */
    private View viewTvJixuXuanzhe;
    private View viewTvXuanzeGongyingshang;
    private View viewTvXuanzeJszh;
    private View viewTvXinzenShangping;
    private View viewTvSaomaCaigou;
    private View viewIvAddImg;
    private View viewTvCaigouZhaopian;
    private View viewTvShengcheng;
    private View viewChooseCardDate;
    private View viewChooseUser;
    private View viewChooseDepartment;

    /**
     * Searches from the decor view, so this must run after the activity's layout is in place.
     */
    public PurchaseReturnConfirmOrderActivity_ViewBinding(PurchaseReturnConfirmOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any id absent from the layout, or a view of another class, throws during construction with
     * the quoted field or method named in the message. Binding therefore succeeds only when the
     * layout fully matches.
     */
    public PurchaseReturnConfirmOrderActivity_ViewBinding(final PurchaseReturnConfirmOrderActivity target, View source) {
        this.target = target;

        View view;
        target.tvCkmc = Utils.findRequiredViewAsType(source, R.id.tv_ckmc, "field 'tvCkmc'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        // Here the remark EditText is bound as a field only, unlike the edit screen where tapping
        // it calls a method.
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.tvPanShangping = Utils.findRequiredViewAsType(source, R.id.tv_pan_shangping, "field 'tvPanShangping'", TextView.class);
        // The view is cast for the field, stored for unbind and given a listener, which is why it
        // is first found untyped.
        view = Utils.findRequiredView(source, R.id.tv_jixu_xuanzhe, "field 'tvJixuXuanzhe' and method 'onViewClicked'");
        target.tvJixuXuanzhe = Utils.castView(view, R.id.tv_jixu_xuanzhe, "field 'tvJixuXuanzhe'", TextView.class);
        viewTvJixuXuanzhe = view;
        // Taps within the same debounce window are dropped across all debounced listeners, so
        // rapid double taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The view itself is handed over, so onViewClicked must branch on its id to know
                // which of the screen's buttons was pressed.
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
        view = Utils.findRequiredView(source, R.id.tv_xinzen_shangping, "field 'tvXinzenShangping' and method 'onViewClicked'");
        target.tvXinzenShangping = Utils.castView(view, R.id.tv_xinzen_shangping, "field 'tvXinzenShangping'", TextView.class);
        viewTvXinzenShangping = view;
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
        target.tvAllMoneny = Utils.findRequiredViewAsType(source, R.id.tv_all_moneny, "field 'tvAllMoneny'", TextView.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        target.tv_all_youhui = Utils.findRequiredViewAsType(source, R.id.tv_all_youhui, "field 'tv_all_youhui'", TextView.class);
        // et_price_dan is a display field on this screen with no click handling attached.
        target.et_price_dan = Utils.findRequiredViewAsType(source, R.id.et_price_dan, "field 'et_price_dan'", TextView.class);
        target.tv_card_date = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'tv_card_date'", TextView.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.tv_all_th = Utils.findRequiredViewAsType(source, R.id.tv_all_th, "field 'tv_all_th'", TextView.class);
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

        target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);

        target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
        target.etYishoukuanMoney = Utils.findRequiredViewAsType(source, R.id.et_yishoukuan_money, "field 'etYishoukuanMoney'", TextView.class);
        target.account_date = Utils.findRequiredViewAsType(source, R.id.account_date, "field 'account_date'", TextView.class);

        // The remaining views are found only for their listeners. Their ids must still exist in
        // the layout, but the activity gets no field for them.
        view = Utils.findRequiredView(source, R.id.tv_shengcheng, "method 'onViewClicked'");
        viewTvShengcheng = view;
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
        PurchaseReturnConfirmOrderActivity target = this.target;
        // Calling unbind twice on one binding throws, because the target was already cleared the
        // first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, the activity's bound fields read as null, so any later code path using
        // them must not run after unbind.
        target.tvCkmc = null;
        target.tvRemark = null;
        target.etRemark = null;
        target.tvPanShangping = null;
        target.tvJixuXuanzhe = null;
        target.mlvContent = null;
        target.tvXuanzeGongyingshang = null;
        target.tvXuanzeJszh = null;
        target.tvXinzenShangping = null;
        target.tvSaomaCaigou = null;
        target.tvAllMoneny = null;
        target.etPrice = null;
        target.tv_all_youhui = null;
        target.et_price_dan = null;
        target.tv_card_date = null;
        target.tvAll = null;
        target.tv_all_th = null;
        target.ivAddImg = null;
        target.tvCaigouZhaopian = null;
        target.gvImg = null;
        target.tv_customer = null;
        target.tv_department = null;
        target.etYishoukuanMoney = null;
        target.account_date = null;

        // Each listener holds the activity as its target. Setting the listener to null breaks that
        // link before the stored view reference is dropped.
        viewTvJixuXuanzhe.setOnClickListener(null);
        viewTvJixuXuanzhe = null;
        viewTvXuanzeGongyingshang.setOnClickListener(null);
        viewTvXuanzeGongyingshang = null;
        viewTvXuanzeJszh.setOnClickListener(null);
        viewTvXuanzeJszh = null;
        viewTvXinzenShangping.setOnClickListener(null);
        viewTvXinzenShangping = null;
        viewTvSaomaCaigou.setOnClickListener(null);
        viewTvSaomaCaigou = null;
        viewIvAddImg.setOnClickListener(null);
        viewIvAddImg = null;
        viewTvCaigouZhaopian.setOnClickListener(null);
        viewTvCaigouZhaopian = null;
        viewTvShengcheng.setOnClickListener(null);
        viewTvShengcheng = null;
        viewChooseCardDate.setOnClickListener(null);
        viewChooseCardDate = null;
        viewChooseUser.setOnClickListener(null);
        viewChooseUser = null;
        viewChooseDepartment.setOnClickListener(null);
        viewChooseDepartment = null;
    }
}
