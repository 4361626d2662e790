/*
 * Wires the views of ConfirmationSaleOrderActivity's layout into that activity's fields and
 * attaches its click handlers, then undoes all of it in unbind. The two-argument constructor does
 * every lookup in one pass against a root view. Any lookup that finds no view, or a view of the
 * wrong class, throws, so the layout must hold every id listed here. Views that get a click
 * handler are also kept in this object's own fields, because unbind needs them to detach the
 * listeners after the activity's fields are cleared. The binding is single use: once unbind has
 * run, a second call throws.
 */
package com.tellarix.app.function.offline.view;

import android.support.annotation.UiThread;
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

public class ConfirmationSaleOrderActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind; unbind uses a null here as its sign that
     * the bindings are already gone.
     */
    private ConfirmationSaleOrderActivity target;

    /**
     * One field per click handler set in the constructor, 22 in all, each assigned right after its
     * lookup. Views bound without a handler have no field here because unbind only needs to reach
     * views that carry a listener.
     */
    private View view7f0909fe;
    private View view7f090a70;
    private View view7f0909ee;
    private View view7f0909ec;
    private View view7f0902cc;
    private View view7f0902c4;
    private View view7f09054d;
    private View view7f090186;
    private View view7f09017b;
    private View view7f09009e;
    private View view7f090052;
    private View view7f090147;
    private View view7f0909f3;
    private View view7f0908f7;
    private View view7f0906c7;
    private View view7f090150;
    private View view7f090b0c;
    private View view7f09014f;
    private View view7f09014a;
    private View view7f090175;
    private View view7f090155;
    private View view7f090abe;

    @UiThread
    public ConfirmationSaleOrderActivity_ViewBinding(ConfirmationSaleOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmationSaleOrderActivity_ViewBinding(final ConfirmationSaleOrderActivity target, View source) {
        // Every listener below captures the final parameter rather than this field, so the
        // listeners still call the activity directly after unbind nulls the field.
        this.target = target;

        // Reused holder for each view that needs both a field and a listener: it is looked up
        // once, cast into the field, saved for unbind and then given its handler.
        View view;
        target.tvDjbh = Utils.findRequiredViewAsType(source, R.id.tv_djbh, "field 'tvDjbh'", TextView.class);//单据编号
        target.tvCangku = Utils.findRequiredViewAsType(source, R.id.tv_cangku, "field 'tvCangku'", TextView.class);//仓库
        // The description string is only used in the exception message when the id is absent; it
        // names both the field and the handler the view serves.
        view = Utils.findRequiredView(source, R.id.tv_kehu, "field 'tvKehu' and method 'onViewClicked'");
        // castView checks the class separately from the lookup, so a view of another class fails
        // here with the field named in the message.
        target.tvKehu = Utils.castView(view, R.id.tv_kehu, "field 'tvKehu'", TextView.class);//客户
        view7f0909fe = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
        // clicks after the previous one. The gate is shared by all such listeners, so a quick
        // second tap on any bound view is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through because onViewClicked serves fourteen of
                // these views and gets no other sign of which one fired.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_peisong, "field 'tvPeisong' and method 'onViewClicked'");
        target.tvPeisong = Utils.castView(view, R.id.tv_peisong, "field 'tvPeisong'", TextView.class);//配送方式
        view7f090a70 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jiesuanzhanghu, "field 'tvJiesuanzhanghu' and method 'onViewClicked'");
        target.tvJiesuanzhanghu = Utils.castView(view, R.id.tv_jiesuanzhanghu, "field 'tvJiesuanzhanghu'", TextView.class);//结算账户
        view7f0909ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jiagetixi, "field 'tvJiagetixi' and method 'onViewClicked'");
        target.tvJiagetixi = Utils.castView(view, R.id.tv_jiagetixi, "field 'tvJiagetixi'", TextView.class);//价格体系
        view7f0909ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Unlike the four views above, a tap here calls the no-argument et_remark, so the tapped
        // view is not passed on.
        view = Utils.findRequiredView(source, R.id.et_remark, "field 'etRemark' and method 'et_remark'");
        target.etRemark = Utils.castView(view, R.id.et_remark, "field 'etRemark'", EditText.class);//备注
        view7f0902cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.et_remark();
            }
        });

        // Display-only views are bound with a single checked lookup and get no listener, so unbind
        // only has to null them on the activity.
        target.lvContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", RecyclerView.class);//参数列表

        target.mTvShopNumber = Utils.findRequiredViewAsType(source, R.id.tv_shop_number, "field 'mTvShopNumber'", TextView.class);//商品数量
        target.tv_shop_count = Utils.findRequiredViewAsType(source, R.id.tv_shop_count, "field 'tv_shop_count'", TextView.class);//商品合计
        target.mTvOriginalTotal = Utils.findRequiredViewAsType(source, R.id.tv_original_total, "field 'mTvOriginalTotal'", TextView.class);//原合计
        // Both this view and the choose_zd_yh layout further down call choose_zd_yh, so tapping
        // either one reaches the same handler. This field is cast as a TextView, so the layout may
        // hold any TextView subclass under this id.
        view = Utils.findRequiredView(source, R.id.et_preferential, "field 'mEtPreferential' and method 'choose_zd_yh'");
        target.mEtPreferential = Utils.castView(view, R.id.et_preferential, "field 'mEtPreferential'", TextView.class);//优惠
        view7f0902c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.choose_zd_yh();
            }
        });
        target.mTvTotalPreferential = Utils.findRequiredViewAsType(source, R.id.tv_total_preferential, "field 'mTvTotalPreferential'", TextView.class);//合计优惠
        target.mTvActualTotal = Utils.findRequiredViewAsType(source, R.id.tv_actual_total, "field 'mTvActualTotal'", TextView.class);//总额

        target.tv_card_date = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'tv_card_date'", TextView.class);//单据日期
        target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);//客户
        target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);//部门
        target.et_Currentcollection = Utils.findRequiredViewAsType(source, R.id.et_Currentcollection, "field 'et_Currentcollection'", TextView.class);//当前收款
        target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);//发货地址
        target.Settlementaccount = Utils.findRequiredViewAsType(source, R.id.Settlementaccount, "field 'Settlementaccount'", RecyclerView.class);//结算账户列表
        target.arrow_img = Utils.findRequiredViewAsType(source, R.id.arrow_img, "field 'arrow_img'", ImageView.class);//金额折线
        target.account_money_all = Utils.findRequiredViewAsType(source, R.id.account_money_all, "field 'account_money_all'", TextView.class);//收款总金额
        target.Referenceprice = Utils.findRequiredViewAsType(source, R.id.Referenceprice, "field 'Referenceprice'", TextView.class);//参考收款金额
        target.tvGrossprofit = Utils.findRequiredViewAsType(source, R.id.Grossprofit, "field 'tvGrossprofit'", TextView.class);//销售金额总成本
        target.tvGrossprofitmargin = Utils.findRequiredViewAsType(source, R.id.Grossprofitmargin, "field 'tvGrossprofitmargin'", TextView.class);//销售金额毛利
        target.one_x = Utils.findRequiredViewAsType(source, R.id.one_x, "field 'one_x'", TextView.class);//成本价
        target.two_x = Utils.findRequiredViewAsType(source, R.id.two_x, "field 'two_x'", TextView.class);//参考价
        target.three_x = Utils.findRequiredViewAsType(source, R.id.three_x, "field 'three_x'", TextView.class);//毛利率
        target.ck_price_layout = Utils.findRequiredViewAsType(source, R.id.ck_price_layout, "field 'ck_price_layout'", LinearLayout.class);//查看成本参考价
        target.maolilv_layout = Utils.findRequiredViewAsType(source, R.id.maolilv_layout, "field 'maolilv_layout'", LinearLayout.class);//显示毛利
        // look_money, click_open, choose_zd_yh and auto_js are each both a field and a method on
        // the activity. Java keeps the two kinds of names apart, so these blocks assign the field
        // and the listener calls the method.
        view = Utils.findRequiredView(source, R.id.look_money, "field 'look_money' and method 'look_money'");
        target.look_money = Utils.castView(view, R.id.look_money, "field 'look_money'", ImageView.class);//展开缩回
        view7f09054d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.look_money();
            }
        });
        target.account_date = Utils.findRequiredViewAsType(source, R.id.account_date, "field 'account_date'", TextView.class);//到期日期
        target.show_maoli = Utils.findRequiredViewAsType(source, R.id.show_maoli, "field 'show_maoli'", LinearLayout.class);//显示毛利
        view = Utils.findRequiredView(source, R.id.click_open, "field 'click_open' and method 'click_open'");
        target.click_open = Utils.castView(view, R.id.click_open, "field 'click_open'", TextView.class);//点击展开
        view7f090186 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click_open();
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_zd_yh, "field 'choose_zd_yh' and method 'choose_zd_yh'");
        target.choose_zd_yh = Utils.castView(view, R.id.choose_zd_yh, "field 'choose_zd_yh'", LinearLayout.class);//整单优惠
        view7f09017b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.choose_zd_yh();
            }
        });
        target.zhekouall_layout = Utils.findRequiredViewAsType(source, R.id.zhekouall_layout, "field 'zhekouall_layout'", LinearLayout.class);//折扣选项
        view = Utils.findRequiredView(source, R.id.auto_js, "field 'auto_js' and method 'auto_js'");
        target.auto_js = Utils.castView(view, R.id.auto_js, "field 'auto_js'", TextView.class);//自动算款
        view7f09009e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.auto_js();
            }
        });
        target.cankao_layout = Utils.findRequiredViewAsType(source, R.id.cankao_layout, "field 'cankao_layout'", LinearLayout.class);//参考收款金额

        // Method-only bindings start here. The view is looked up and kept for unbind, but no
        // activity field is set, so the activity reaches it only through the click callback.
        view = Utils.findRequiredView(source, R.id.add_account, "method 'add_account'");//添加收款方式
        view7f090052 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add_account();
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

        // This view and the nine after it all call onViewClicked, like the four at the top. Adding
        // another view to that handler means adding another block like these, with its own field
        // for unbind.
        view = Utils.findRequiredView(source, R.id.tv_jixu, "method 'onViewClicked'");
        view7f0909f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addshangpin, "method 'onViewClicked'");
        view7f0908f7 = view;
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
        view = Utils.findRequiredView(source, R.id.choose_constant, "method 'onViewClicked'");
        view7f090150 = view;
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
        view = Utils.findRequiredView(source, R.id.choose_card_date, "method 'onViewClicked'");
        view7f09014f = view;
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
        view = Utils.findRequiredView(source, R.id.tv_savesubmit, "method 'onViewClicked'");
        view7f090abe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


    }

    @Override
    public void unbind() {
        // Read into a local before the check so the rest of the method still reaches the activity
        // after the field is cleared.
        ConfirmationSaleOrderActivity target = this.target;
        // A null target means unbind already ran. Without this check, a second call would fail
        // anyway on the view fields that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field right after the check is what makes any later call hit the exception
        // above.
        this.target = null;

        // Dropping these references lets the views be released with the layout even if the
        // activity object lives on. Code in the activity that uses these fields after unbind will
        // find null.
        target.tvDjbh = null;//单据编号
        target.tvCangku = null;//仓库
        target.tvKehu = null;//客户
        target.tvPeisong = null;//配送方式
        target.tvJiesuanzhanghu = null;//结算账户
        target.tvJiagetixi = null;//价格体系
        target.etRemark = null;//备注

        target.lvContent = null;//参数列表

        target.mTvShopNumber = null;//商品数量
        target.tv_shop_count = null;//商品合计
        target.mTvOriginalTotal = null;//原合计
        target.mEtPreferential = null;//优惠
        target.mTvTotalPreferential = null;//合计优惠
        target.mTvActualTotal = null;//总额

        target.tv_card_date = null;//单据日期
        target.tv_customer = null;//客户
        target.tv_department = null;//部门
        target.et_Currentcollection = null;//当前收款
        target.tv_contact = null;//发货地址
        target.Settlementaccount = null;//结算账户列表
        target.arrow_img = null;//金额折线
        target.account_money_all = null;//收款总金额
        target.Referenceprice = null;//参考收款金额
        target.tvGrossprofit = null;//销售金额总成本
        target.tvGrossprofitmargin = null;//销售金额毛利
        target.one_x = null;//成本价
        target.two_x = null;//参考价
        target.three_x = null;//毛利率
        target.ck_price_layout = null;//查看成本参考价
        target.maolilv_layout = null;//显示毛利
        target.look_money = null;//展开缩回
        target.account_date = null;//到期日期
        target.show_maoli = null;//显示毛利
        target.click_open = null;//点击展开
        target.choose_zd_yh = null;//整单优惠
        target.zhekouall_layout = null;//折扣选项
        target.auto_js = null;//自动算款
        target.cankao_layout = null;//参考收款金额

        // Each listener is removed because its anonymous class holds the activity. A view that
        // outlives the unbind would otherwise keep the activity reachable and could still call
        // into it when tapped.
        view7f0909fe.setOnClickListener(null);
        view7f0909fe = null;
        view7f090a70.setOnClickListener(null);
        view7f090a70 = null;
        view7f0909ee.setOnClickListener(null);
        view7f0909ee = null;
        view7f0909ec.setOnClickListener(null);
        view7f0909ec = null;
        view7f0902cc.setOnClickListener(null);
        view7f0902cc = null;
        view7f0902c4.setOnClickListener(null);
        view7f0902c4 = null;
        view7f09054d.setOnClickListener(null);
        view7f09054d = null;
        view7f090186.setOnClickListener(null);
        view7f090186 = null;
        view7f09017b.setOnClickListener(null);
        view7f09017b = null;
        view7f09009e.setOnClickListener(null);
        view7f09009e = null;
        view7f090052.setOnClickListener(null);
        view7f090052 = null;
        view7f090147.setOnClickListener(null);
        view7f090147 = null;
        view7f0909f3.setOnClickListener(null);
        view7f0909f3 = null;
        view7f0908f7.setOnClickListener(null);
        view7f0908f7 = null;
        view7f0906c7.setOnClickListener(null);
        view7f0906c7 = null;
        view7f090150.setOnClickListener(null);
        view7f090150 = null;
        view7f090b0c.setOnClickListener(null);
        view7f090b0c = null;
        view7f09014f.setOnClickListener(null);
        view7f09014f = null;
        view7f09014a.setOnClickListener(null);
        view7f09014a = null;
        view7f090175.setOnClickListener(null);
        view7f090175 = null;
        view7f090155.setOnClickListener(null);
        view7f090155 = null;
        view7f090abe.setOnClickListener(null);
        view7f090abe = null;



    }
}
