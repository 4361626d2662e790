/*
 * Connects the views of an inflated layout to the fields and click handlers of a
 * RevisionHomeFragment, and later disconnects them. The constructor looks up each view in the
 * given root view, checks its type, stores it in the matching fragment field, and attaches a
 * debounced click listener to each clickable view that calls the matching no-argument fragment
 * method, or onViewClicked with the clicked view. Each view that gets a listener is also kept in a
 * private field of this binder. unbind() relies on those fields: it clears every fragment field
 * and listener, and may be called only once after construction.
 */
package com.tellarix.app.homenew;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.tellarix.app.R;
import com.tellarix.app.customview.RoundProgressBar;

/**
 * Holds the fragment being bound plus one reference per clickable view, so that unbind() can reach
 * views that have no field on the fragment. The binder is the link between one fragment and one
 * inflated view tree. Build a new binder for each new tree rather than reusing this one after
 * unbind().
 */
public class RevisionHomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() treats null as already unbound and
     * throws. The click listeners do not read this field.
     */
    private RevisionHomeFragment target;

    /**
     * Each of these fields holds a view whose click listener was installed in the constructor.
     * They exist only so unbind() can call setOnClickListener(null) on the same views, even when
     * the fragment keeps no field for them.
     */
    private View view7f090611;
    private View view7f090c62;
    private View view7f090c6c;
    private View view7f090c3d;
    private View view7f090c09;
    private View view7f0907b1;
    private View view7f090010;
    private View view7f090602;
    private View view7f09047c;
    private View view7f0900eb;
    private View view7f090bcc;
    private View view7f0900fb;
    private View view7f0909fd;
    private View view7f090a2a;
    private View view7f090020;
    private View view7f0903b8;
    private View view7f0905b4;
    private View view7f0900d5;
    private View view7f09048c;
    private View view7f090387;
    private View view7f0901d3;
    private View view7f090120;
    private View view7f0902d0;
    private View view7f0905e4;
    private View view7f090307;
    private View view7f090489;
    private View view7f0907b6;
    private View view7f090569;
    private View view7f090096;
    private View view7f090c67;
    private View view7f0907a9;
    private View view7f0907b8;
    private View view7f090568;
    private View view7f09061f;
    private View view7f09047d;
    private View view7f090492;
    private View view7f090349;
    private View view7f090c41;
    private View view7f090493;
    private View view7f09034a;
    private View view7f090c42;
    private View view7f090c4e;
    private View view7f090c4a;
    private View view7f090c53;
    private View view7f090bce;

    /**
     * Every lookup uses findRequiredView or findRequiredViewAsType, so a missing id or a view of
     * the wrong class throws IllegalStateException. The exception message is built from the quoted
     * description string. Because fields are assigned one after another, a failure partway through
     * leaves the earlier fragment fields already set and the later ones untouched. In that case no
     * binder is returned, so unbind() cannot be used to clean up.
     */
    public RevisionHomeFragment_ViewBinding(final RevisionHomeFragment target, View source) {
        // Stored for unbind() only. The anonymous listeners below capture the final constructor
        // parameter instead, so clearing this field later does not stop them from calling the
        // fragment.
        this.target = target;

        // Reused scratch variable for each view that needs both a field and a listener, or only a
        // listener. It is overwritten at every such step.
        View view;
        // findRequiredViewAsType combines the lookup and the type check in one call. It is used
        // where the view only needs a field on the fragment and no click handler.
        target.yundian_list = Utils.findRequiredViewAsType(source, R.id.yundian_list, "field 'yundian_list'", RecyclerView.class);
        target.ofLine_customer_list = Utils.findRequiredViewAsType(source, R.id.ofLine_customer_list, "field 'ofLine_customer_list'", RecyclerView.class);
        target.wousehouse_list = Utils.findRequiredViewAsType(source, R.id.wousehouse_list, "field 'wousehouse_list'", RecyclerView.class);
        target.picking_list = Utils.findRequiredViewAsType(source, R.id.picking_list, "field 'picking_list'", RecyclerView.class);
        target.purchase_list = Utils.findRequiredViewAsType(source, R.id.purchase_list, "field 'purchase_list'", RecyclerView.class);
        target.unsalable_list = Utils.findRequiredViewAsType(source, R.id.unsalable_list, "field 'unsalable_list'", RecyclerView.class);
        target.customer_assets_list = Utils.findRequiredViewAsType(source, R.id.customer_assets_list, "field 'customer_assets_list'", RecyclerView.class);
        // Two-step pattern for views that are both fields and click targets. First get the raw
        // view, with a description naming the field and the method, so an error points at both.
        // Then cast it separately so the same View object can also receive a listener.
        view = Utils.findRequiredView(source, R.id.order_type, "field 'order_type' and method 'order_type'");
        // castView throws if the layout's order_type view is not a CardView. The field type on the
        // fragment must stay in step with the layout's element type.
        target.order_type = Utils.castView(view, R.id.order_type, "field 'order_type'", CardView.class);
        // Kept so unbind() can detach this listener. The fragment field alone would not be enough,
        // because unbind() nulls it first.
        view7f090611 = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances and
        // re-enables it by posting to the view's message queue. A second tap on any bound view
        // before that post runs is ignored. Rapid double taps therefore trigger only one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the fragment's handler without the view, so the handler cannot tell which
                // view was tapped. That is fine here because only this view routes to
                // order_type().
                target.order_type();
            }
        });
        // The three RoundProgressBar fields come from the app's own custom view class. The layout
        // must declare that exact class, or a subclass, at these ids, or the type check fails.
        target.progress_jine = Utils.findRequiredViewAsType(source, R.id.progress_jine, "field 'progress_jine'", RoundProgressBar.class);
        target.progress_order_count = Utils.findRequiredViewAsType(source, R.id.progress_order_count, "field 'progress_order_count'", RoundProgressBar.class);
        target.progress_visit_count = Utils.findRequiredViewAsType(source, R.id.progress_visit_count, "field 'progress_visit_count'", RoundProgressBar.class);
        target.amount_percent = Utils.findRequiredViewAsType(source, R.id.amount_percent, "field 'amount_percent'", TextView.class);
        target.order_num_percent = Utils.findRequiredViewAsType(source, R.id.order_num_percent, "field 'order_num_percent'", TextView.class);
        target.visit_num_percent = Utils.findRequiredViewAsType(source, R.id.visit_num_percent, "field 'visit_num_percent'", TextView.class);
        target.amount_total = Utils.findRequiredViewAsType(source, R.id.amount_total, "field 'amount_total'", TextView.class);
        target.order_num_total = Utils.findRequiredViewAsType(source, R.id.order_num_total, "field 'order_num_total'", TextView.class);
        target.visit_num_total = Utils.findRequiredViewAsType(source, R.id.visit_num_total, "field 'visit_num_total'", TextView.class);
        target.business_amount_total = Utils.findRequiredViewAsType(source, R.id.business_amount_total, "field 'business_amount_total'", TextView.class);
        target.business_order_num_total = Utils.findRequiredViewAsType(source, R.id.business_order_num_total, "field 'business_order_num_total'", TextView.class);
        target.business_visit_num_total = Utils.findRequiredViewAsType(source, R.id.business_visit_num_total, "field 'business_visit_num_total'", TextView.class);
        // The field name and the resource id differ in spelling: field llVpBottom is bound to id
        // ll_vp_bottom. Renaming either side means editing this string and the id reference
        // together.
        target.llVpBottom = Utils.findRequiredViewAsType(source, R.id.ll_vp_bottom, "field 'llVpBottom'", LinearLayout.class);
        // Bound as a ViewPager. The id vp_bottom must refer to a ViewPager, or a subclass, in the
        // layout.
        target.vpBottom = Utils.findRequiredViewAsType(source, R.id.vp_bottom, "field 'vpBottom'", ViewPager.class);
        target.receipt_total = Utils.findRequiredViewAsType(source, R.id.receipt_total, "field 'receipt_total'", TextView.class);
        target.paymentslip_total = Utils.findRequiredViewAsType(source, R.id.paymentslip_total, "field 'paymentslip_total'", TextView.class);
        target.customer_num = Utils.findRequiredViewAsType(source, R.id.customer_num, "field 'customer_num'", TextView.class);
        target.offline_num = Utils.findRequiredViewAsType(source, R.id.offline_num, "field 'offline_num'", TextView.class);
        target.yundian_choose_tv = Utils.findRequiredViewAsType(source, R.id.yundian_choose_tv, "field 'yundian_choose_tv'", TextView.class);
        // Field yundian_type_tv is bound to id yundian_type, not yundian_type_tv. The id
        // yundian_type_tv is not looked up anywhere in this binder. Keep this mapping in mind when
        // searching the layout for the view.
        target.yundian_type_tv = Utils.findRequiredViewAsType(source, R.id.yundian_type, "field 'yundian_type_tv'", TextView.class);
        // yundian_choose is a LinearLayout that is both stored on the fragment and clickable. Its
        // listener calls yundian_choose() on the fragment.
        view = Utils.findRequiredView(source, R.id.yundian_choose, "field 'yundian_choose' and method 'yundian_choose'");
        target.yundian_choose = Utils.castView(view, R.id.yundian_choose, "field 'yundian_choose'", LinearLayout.class);
        view7f090c62 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yundian_choose();
            }
        });
        // Same field-plus-handler pattern. The id, the fragment field and the fragment method all
        // share the name yundian_type_choose.
        view = Utils.findRequiredView(source, R.id.yundian_type_choose, "field 'yundian_type_choose' and method 'yundian_type_choose'");
        target.yundian_type_choose = Utils.castView(view, R.id.yundian_type_choose, "field 'yundian_type_choose'", LinearLayout.class);
        view7f090c6c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yundian_type_choose();
            }
        });
        // Stored as a LinearLayout and wired to yejimubiao_layout(). The text view bound next at
        // yejimubiao_tv is a separate, non-clickable field.
        view = Utils.findRequiredView(source, R.id.yejimubiao_layout, "field 'yejimubiao_layout' and method 'yejimubiao_layout'");
        target.yejimubiao_layout = Utils.castView(view, R.id.yejimubiao_layout, "field 'yejimubiao_layout'", LinearLayout.class);
        view7f090c3d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yejimubiao_layout();
            }
        });
        // Plain field with no listener. Taps on it reach the fragment only if it sits inside a
        // clickable parent such as yejimubiao_layout.
        target.yejimubiao_tv = Utils.findRequiredViewAsType(source, R.id.yejimubiao_tv, "field 'yejimubiao_tv'", TextView.class);
        // The id warehose_choose_layout is spelled as it stands in the layout and in the fragment.
        // All three must match exactly, or the lookup throws at bind time.
        view = Utils.findRequiredView(source, R.id.warehose_choose_layout, "field 'warehose_choose_layout' and method 'warehose_choose_layout'");
        target.warehose_choose_layout = Utils.castView(view, R.id.warehose_choose_layout, "field 'warehose_choose_layout'", LinearLayout.class);
        view7f090c09 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.warehose_choose_layout();
            }
        });
        // Non-clickable TextView bound by type only. Its clickable counterpart is
        // warehose_choose_layout above.
        target.warehose_choose = Utils.findRequiredViewAsType(source, R.id.warehose_choose, "field 'warehose_choose'", TextView.class);
        target.sales_ranking_list = Utils.findRequiredViewAsType(source, R.id.sales_ranking_list, "field 'sales_ranking_list'", RecyclerView.class);
        // Field named sale_rackLayout, bound as a LinearLayout and wired to sale_rackLayout().
        view = Utils.findRequiredView(source, R.id.sale_rackLayout, "field 'sale_rackLayout' and method 'sale_rackLayout'");
        target.sale_rackLayout = Utils.castView(view, R.id.sale_rackLayout, "field 'sale_rackLayout'", LinearLayout.class);
        view7f0907b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sale_rackLayout();
            }
        });
        // sale_racktv and sale_racktv1 are separate fields. sale_racktv1 is bound below, next to
        // Grossprofit_rackLayout rather than here.
        target.sale_racktv = Utils.findRequiredViewAsType(source, R.id.sale_racktv, "field 'sale_racktv'", TextView.class);
        target.gross_profit_list = Utils.findRequiredViewAsType(source, R.id.gross_profit_list, "field 'gross_profit_list'", RecyclerView.class);
        // The id starts with a capital letter, Grossprofit_rackLayout, and the fragment field and
        // method use the same casing. Changing the case on one side only causes a build or bind
        // failure.
        view = Utils.findRequiredView(source, R.id.Grossprofit_rackLayout, "field 'Grossprofit_rackLayout' and method 'Grossprofit_rackLayout'");
        target.Grossprofit_rackLayout = Utils.castView(view, R.id.Grossprofit_rackLayout, "field 'Grossprofit_rackLayout'", LinearLayout.class);
        view7f090010 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Grossprofit_rackLayout();
            }
        });
        target.sale_racktv1 = Utils.findRequiredViewAsType(source, R.id.sale_racktv1, "field 'sale_racktv1'", TextView.class);
        target.jingyingleibie = Utils.findRequiredViewAsType(source, R.id.jingyingleibie, "field 'jingyingleibie'", TextView.class);
        // chart_sale must be a MPAndroidChart LineChart in the layout. A plain View or another
        // chart class fails the type check.
        target.chart_sale = Utils.findRequiredViewAsType(source, R.id.chart_sale, "field 'chart_sale'", LineChart.class);
        target.offline_order_money = Utils.findRequiredViewAsType(source, R.id.offline_order_money, "field 'offline_order_money'", TextView.class);
        target.offline_orde_number = Utils.findRequiredViewAsType(source, R.id.offline_orde_number, "field 'offline_orde_number'", TextView.class);
        target.offline_return_money = Utils.findRequiredViewAsType(source, R.id.offline_return_money, "field 'offline_return_money'", TextView.class);
        target.offline_return_count = Utils.findRequiredViewAsType(source, R.id.offline_return_count, "field 'offline_return_count'", TextView.class);
        target.maoli = Utils.findRequiredViewAsType(source, R.id.maoli, "field 'maoli'", TextView.class);
        target.offline_otherexp_order_amount = Utils.findRequiredViewAsType(source, R.id.offline_otherexp_order_amount, "field 'offline_otherexp_order_amount'", TextView.class);
        // order_name is a clickable LinearLayout. The TextView order_name_tv, bound on the next
        // line, holds its label and has no listener of its own.
        view = Utils.findRequiredView(source, R.id.order_name, "field 'order_name' and method 'order_name'");
        target.order_name = Utils.castView(view, R.id.order_name, "field 'order_name'", LinearLayout.class);
        view7f090602 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.order_name();
            }
        });
        target.order_name_tv = Utils.findRequiredViewAsType(source, R.id.order_name_tv, "field 'order_name_tv'", TextView.class);
        target.sale_data_tv = Utils.findRequiredViewAsType(source, R.id.sale_data_tv, "field 'sale_data_tv'", TextView.class);
        // jianhuo_layout is clickable and calls jianhuo_layout(). It is a different view from
        // jh_layout, bound later as a plain LinearLayout field.
        view = Utils.findRequiredView(source, R.id.jianhuo_layout, "field 'jianhuo_layout' and method 'jianhuo_layout'");
        target.jianhuo_layout = Utils.castView(view, R.id.jianhuo_layout, "field 'jianhuo_layout'", LinearLayout.class);
        view7f09047c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jianhuo_layout();
            }
        });
        target.jianhuo_tv = Utils.findRequiredViewAsType(source, R.id.jianhuo_tv, "field 'jianhuo_tv'", TextView.class);
        // Same pattern for caigou_layout. Note that caigoulayout, bound later without an
        // underscore, is a separate id and field.
        view = Utils.findRequiredView(source, R.id.caigou_layout, "field 'caigou_layout' and method 'caigou_layout'");
        target.caigou_layout = Utils.castView(view, R.id.caigou_layout, "field 'caigou_layout'", LinearLayout.class);
        view7f0900eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.caigou_layout();
            }
        });
        target.caigou_tv = Utils.findRequiredViewAsType(source, R.id.caigou_tv, "field 'caigou_tv'", TextView.class);
        // The four *_unit TextViews are bound only as fields. No click handling is attached to
        // them here.
        target.offline_order_money_unit = Utils.findRequiredViewAsType(source, R.id.offline_order_money_unit, "field 'offline_order_money_unit'", TextView.class);
        target.offline_return_money_unit = Utils.findRequiredViewAsType(source, R.id.offline_return_money_unit, "field 'offline_return_money_unit'", TextView.class);
        target.maoli_unit = Utils.findRequiredViewAsType(source, R.id.maoli_unit, "field 'maoli_unit'", TextView.class);
        target.offline_otherexp_order_amount_unit = Utils.findRequiredViewAsType(source, R.id.offline_otherexp_order_amount_unit, "field 'offline_otherexp_order_amount_unit'", TextView.class);
        // The RadioGroup and its two RadioButtons are bound without any check-change listener. Any
        // reaction to their selection has to be set up by the fragment itself.
        target.set_type_assets = Utils.findRequiredViewAsType(source, R.id.set_type_assets, "field 'set_type_assets'", RadioGroup.class);
        target.type_btn_one = Utils.findRequiredViewAsType(source, R.id.type_btn_one, "field 'type_btn_one'", RadioButton.class);
        target.type_btn_two = Utils.findRequiredViewAsType(source, R.id.type_btn_two, "field 'type_btn_two'", RadioButton.class);
        // unsalable_layout is clickable. unsalable_lay, bound a few lines below, is a different,
        // non-clickable LinearLayout.
        view = Utils.findRequiredView(source, R.id.unsalable_layout, "field 'unsalable_layout' and method 'unsalable_layout'");
        target.unsalable_layout = Utils.castView(view, R.id.unsalable_layout, "field 'unsalable_layout'", LinearLayout.class);
        view7f090bcc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.unsalable_layout();
            }
        });
        target.unsalable_tv = Utils.findRequiredViewAsType(source, R.id.unsalable_tv, "field 'unsalable_tv'", TextView.class);
        // The *_no_data fields are all bound as ImageView. Each layout id must therefore be an
        // ImageView or a subclass of it.
        target.unsalable_no_data = Utils.findRequiredViewAsType(source, R.id.unsalable_no_data, "field 'unsalable_no_data'", ImageView.class);
        target.unsalable_lay = Utils.findRequiredViewAsType(source, R.id.unsalable_lay, "field 'unsalable_lay'", LinearLayout.class);
        // Field slMe comes from id sl_me and must be a SwipeRefreshLayout. No refresh listener is
        // set here; that wiring is left to the fragment.
        target.slMe = Utils.findRequiredViewAsType(source, R.id.sl_me, "field 'slMe'", SwipeRefreshLayout.class);
        target.picking_layout = Utils.findRequiredViewAsType(source, R.id.picking_layout, "field 'picking_layout'", LinearLayout.class);
        target.picking_no_data = Utils.findRequiredViewAsType(source, R.id.picking_no_data, "field 'picking_no_data'", ImageView.class);
        target.sale_rank_layout = Utils.findRequiredViewAsType(source, R.id.sale_rank_layout, "field 'sale_rank_layout'", LinearLayout.class);
        target.sale_rank_no_data = Utils.findRequiredViewAsType(source, R.id.sale_rank_no_data, "field 'sale_rank_no_data'", ImageView.class);
        target.gross_profit_layout = Utils.findRequiredViewAsType(source, R.id.gross_profit_layout, "field 'gross_profit_layout'", LinearLayout.class);
        target.gross_profit_no_data = Utils.findRequiredViewAsType(source, R.id.gross_profit_no_data, "field 'gross_profit_no_data'", ImageView.class);
        // capital_layout follows the field-plus-handler pattern. capital_tv, bound next, is a
        // non-clickable field.
        view = Utils.findRequiredView(source, R.id.capital_layout, "field 'capital_layout' and method 'capital_layout'");
        target.capital_layout = Utils.castView(view, R.id.capital_layout, "field 'capital_layout'", LinearLayout.class);
        view7f0900fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.capital_layout();
            }
        });
        target.capital_tv = Utils.findRequiredViewAsType(source, R.id.capital_tv, "field 'capital_tv'", TextView.class);
        target.customer_assets_no_data = Utils.findRequiredViewAsType(source, R.id.customer_assets_no_data, "field 'customer_assets_no_data'", ImageView.class);
        target.ofline_customer_no_data = Utils.findRequiredViewAsType(source, R.id.ofline_customer_no_data, "field 'ofline_customer_no_data'", ImageView.class);
        // news_company is bound as a CardView field but gets no listener, unlike order_type, which
        // is also a CardView.
        target.news_company = Utils.findRequiredViewAsType(source, R.id.news_company, "field 'news_company'", CardView.class);
        target.account_layout = Utils.findRequiredViewAsType(source, R.id.account_layout, "field 'account_layout'", LinearLayout.class);
        target.account_title = Utils.findRequiredViewAsType(source, R.id.account_title, "field 'account_title'", TextView.class);
        // tv_kefu is a TextView that is both a fragment field and a click target. kefu_layout and
        // kefu_msg are bound separately further down.
        view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tv_kefu' and method 'tv_kefu'");
        target.tv_kefu = Utils.castView(view, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
        view7f0909fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_kefu();
            }
        });
        // tv_msg is stored on the fragment and calls tv_msg() when tapped. tv_unread_count is
        // bound later as a plain field.
        view = Utils.findRequiredView(source, R.id.tv_msg, "field 'tv_msg' and method 'tv_msg'");
        target.tv_msg = Utils.castView(view, R.id.tv_msg, "field 'tv_msg'", TextView.class);
        view7f090a2a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_msg();
            }
        });
        // The id Tobereviewed starts with a capital letter. The field and method names copy that
        // spelling exactly.
        view = Utils.findRequiredView(source, R.id.Tobereviewed, "field 'Tobereviewed' and method 'Tobereviewed'");
        target.Tobereviewed = Utils.castView(view, R.id.Tobereviewed, "field 'Tobereviewed'", TextView.class);
        view7f090020 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Tobereviewed();
            }
        });
        // The run of plain LinearLayout fields starting here gets no listeners. All the clickable
        // views from here on use separate method-only bindings.
        target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
        target.tv_unread_count = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tv_unread_count'", TextView.class);
        target.kefu_msg = Utils.findRequiredViewAsType(source, R.id.kefu_msg, "field 'kefu_msg'", TextView.class);
        target.sale_layout = Utils.findRequiredViewAsType(source, R.id.sale_layout, "field 'sale_layout'", LinearLayout.class);
        target.yundian_layout = Utils.findRequiredViewAsType(source, R.id.yundian_layout, "field 'yundian_layout'", LinearLayout.class);
        target.xianxia_kh = Utils.findRequiredViewAsType(source, R.id.xianxia_kh, "field 'xianxia_kh'", LinearLayout.class);
        target.yj_mb_layout = Utils.findRequiredViewAsType(source, R.id.yj_mb_layout, "field 'yj_mb_layout'", LinearLayout.class);
        target.zj_xinxi = Utils.findRequiredViewAsType(source, R.id.zj_xinxi, "field 'zj_xinxi'", LinearLayout.class);
        target.warehouse_layout = Utils.findRequiredViewAsType(source, R.id.warehouse_layout, "field 'warehouse_layout'", LinearLayout.class);
        target.wousehouse_no_data = Utils.findRequiredViewAsType(source, R.id.wousehouse_no_data, "field 'wousehouse_no_data'", ImageView.class);
        target.jh_layout = Utils.findRequiredViewAsType(source, R.id.jh_layout, "field 'jh_layout'", LinearLayout.class);
        target.caigoulayout = Utils.findRequiredViewAsType(source, R.id.caigoulayout, "field 'caigoulayout'", LinearLayout.class);
        target.zhixiao_layout = Utils.findRequiredViewAsType(source, R.id.zhixiao_layout, "field 'zhixiao_layout'", LinearLayout.class);
        target.kh_zicang = Utils.findRequiredViewAsType(source, R.id.kh_zicang, "field 'kh_zicang'", LinearLayout.class);
        target.sale_paihang = Utils.findRequiredViewAsType(source, R.id.sale_paihang, "field 'sale_paihang'", LinearLayout.class);
        target.maolirun_layout = Utils.findRequiredViewAsType(source, R.id.maolirun_layout, "field 'maolirun_layout'", LinearLayout.class);
        // From here on, views are looked up only to attach a handler. The fragment has no field
        // for them, so the binder's viewXXXX fields are the only references unbind() can use to
        // clear these listeners. The description string mentions only the method.
        view = Utils.findRequiredView(source, R.id.index_scan, "method 'index_scan'");
        view7f0903b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.index_scan();
            }
        });
        // Method-only binding: the lookup is required and throws if the id is absent. No type
        // check is done, because the view is never cast.
        view = Utils.findRequiredView(source, R.id.novice_guidance, "method 'novice_guidance'");
        view7f0905b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.novice_guidance();
            }
        });
        // Tapping bug_pro calls the fragment's bug_pro().
        view = Utils.findRequiredView(source, R.id.bug_pro, "method 'bug_pro'");
        view7f0900d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bug_pro();
            }
        });
        // kefu_layout is a method-only binding, separate from the tv_kefu field-plus-handler
        // binding above. Each has its own listener and its own binder field.
        view = Utils.findRequiredView(source, R.id.kefu_layout, "method 'kefu_layout'");
        view7f09048c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.kefu_layout();
            }
        });
        view = Utils.findRequiredView(source, R.id.help_center, "method 'help_center'");
        view7f090387 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.help_center();
            }
        });
        // Tapping customer_menu calls customer_menu() on the fragment, with the same debounce as
        // every other listener here.
        view = Utils.findRequiredView(source, R.id.customer_menu, "method 'customer_menu'");
        view7f0901d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.customer_menu();
            }
        });
        view = Utils.findRequiredView(source, R.id.change_changyong, "method 'change_changyong'");
        view7f090120 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.change_changyong();
            }
        });
        // et_search gets only a click listener. Any text-change or focus handling has to come from
        // the fragment.
        view = Utils.findRequiredView(source, R.id.et_search, "method 'et_search'");
        view7f0902d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.et_search();
            }
        });
        view = Utils.findRequiredView(source, R.id.online_data, "method 'online_data'");
        view7f0905e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.online_data();
            }
        });
        view = Utils.findRequiredView(source, R.id.find, "method 'find'");
        view7f090307 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.find();
            }
        });
        // The *_more bindings, such as jysj_more, sale_ranking_more, maoli_more, assets_more and
        // yundian_more, each call a matching no-argument method.
        view = Utils.findRequiredView(source, R.id.jysj_more, "method 'jysj_more'");
        view7f090489 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jysj_more();
            }
        });
        view = Utils.findRequiredView(source, R.id.sale_ranking_more, "method 'sale_ranking_more'");
        view7f0907b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sale_ranking_more();
            }
        });
        view = Utils.findRequiredView(source, R.id.maoli_more, "method 'maoli_more'");
        view7f090569 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.maoli_more();
            }
        });
        view = Utils.findRequiredView(source, R.id.assets_more, "method 'assets_more'");
        view7f090096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.assets_more();
            }
        });
        view = Utils.findRequiredView(source, R.id.yundian_more, "method 'yundian_more'");
        view7f090c67 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yundian_more();
            }
        });
        // The four ids sale_data_layout, sale_return_layout, maoli_layout and other_money_layout
        // all route to the single fragment method onViewClicked(View). That method must tell them
        // apart, typically by the view's id.
        view = Utils.findRequiredView(source, R.id.sale_data_layout, "method 'onViewClicked'");
        view7f0907a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view, unlike the other handlers. For example, a tap on
                // sale_data_layout reaches onViewClicked with that layout as its argument.
                target.onViewClicked(p0);
            }
        });
        // Second of the four views sharing onViewClicked. It has its own listener instance and its
        // own binder field so it can be detached on its own.
        view = Utils.findRequiredView(source, R.id.sale_return_layout, "method 'onViewClicked'");
        view7f0907b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // maoli_layout also routes to onViewClicked. It is a separate view from the maoli TextView
        // field and the maoli_more handler.
        view = Utils.findRequiredView(source, R.id.maoli_layout, "method 'onViewClicked'");
        view7f090568 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last of the onViewClicked group. Adding another view to this group needs a new id here
        // and a matching case in the fragment's onViewClicked.
        view = Utils.findRequiredView(source, R.id.other_money_layout, "method 'onViewClicked'");
        view7f09061f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // jianhuo_more is method-only, while jianhuo_layout above is both a field and a click
        // target.
        view = Utils.findRequiredView(source, R.id.jianhuo_more, "method 'jianhuo_more'");
        view7f09047d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jianhuo_more();
            }
        });
        // kehu_layout, goods_layout and yewuyuan_layout each have a numbered twin ending in 1. The
        // twins are bound below to distinct methods, such as kehu_layout1().
        view = Utils.findRequiredView(source, R.id.kehu_layout, "method 'kehu_layout'");
        view7f090492 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.kehu_layout();
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_layout, "method 'goods_layout'");
        view7f090349 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goods_layout();
            }
        });
        view = Utils.findRequiredView(source, R.id.yewuyuan_layout, "method 'yewuyuan_layout'");
        view7f090c41 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yewuyuan_layout();
            }
        });
        // The id kehu_layout1 calls kehu_layout1(), not kehu_layout(). Each numbered twin has its
        // own handler.
        view = Utils.findRequiredView(source, R.id.kehu_layout1, "method 'kehu_layout1'");
        view7f090493 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.kehu_layout1();
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_layout1, "method 'goods_layout1'");
        view7f09034a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goods_layout1();
            }
        });
        view = Utils.findRequiredView(source, R.id.yewuyuan_layout1, "method 'yewuyuan_layout1'");
        view7f090c42 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yewuyuan_layout1();
            }
        });
        // yingshou and yingfu are separate ids with separate no-argument handlers.
        view = Utils.findRequiredView(source, R.id.yingshou, "method 'yingshou'");
        view7f090c4e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yingshou();
            }
        });
        view = Utils.findRequiredView(source, R.id.yingfu, "method 'yingfu'");
        view7f090c4a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yingfu();
            }
        });
        // yj_mb_more is clickable, while yj_mb_layout above is bound only as a field.
        view = Utils.findRequiredView(source, R.id.yj_mb_more, "method 'yj_mb_more'");
        view7f090c53 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yj_mb_more();
            }
        });
        // Final binding. unbind() clears the same set of binder fields in the same order as the
        // constructor assigns them.
        view = Utils.findRequiredView(source, R.id.unsalable_more, "method 'unsalable_more'");
        view7f090bce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.unsalable_more();
            }
        });
    }

    /**
     * Breaks the links set up in the constructor. The fragment fields are nulled so the fragment
     * no longer holds the old views. Listeners are cleared so the views no longer hold the
     * anonymous listeners, which capture the fragment. A second call throws.
     */
    @Override
    public void unbind() {
        // Copied into a local before this.target is nulled, so the field clearing below still has
        // a reference to the fragment.
        RevisionHomeFragment target = this.target;
        // Guards against a double unbind. The view fields would already be null, and the
        // setOnClickListener calls below would otherwise fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so a later call is rejected by the check above even if
        // something below throws.
        this.target = null;

        // Nulls each fragment field the constructor assigned. Method-only views have no fragment
        // field and are handled only in the listener section below.
        target.yundian_list = null;
        target.ofLine_customer_list = null;
        target.wousehouse_list = null;
        target.picking_list = null;
        target.purchase_list = null;
        target.unsalable_list = null;
        target.customer_assets_list = null;
        target.order_type = null;
        target.progress_jine = null;
        target.progress_order_count = null;
        target.progress_visit_count = null;
        target.amount_percent = null;
        target.order_num_percent = null;
        target.visit_num_percent = null;
        target.amount_total = null;
        target.order_num_total = null;
        target.visit_num_total = null;
        target.business_amount_total = null;
        target.business_order_num_total = null;
        target.business_visit_num_total = null;
        target.llVpBottom = null;
        target.vpBottom = null;
        target.receipt_total = null;
        target.paymentslip_total = null;
        target.customer_num = null;
        target.offline_num = null;
        target.yundian_choose_tv = null;
        // yundian_type_tv is cleared like every other field, even though it was bound from id
        // yundian_type.
        target.yundian_type_tv = null;
        target.yundian_choose = null;
        target.yundian_type_choose = null;
        target.yejimubiao_layout = null;
        target.yejimubiao_tv = null;
        target.warehose_choose_layout = null;
        target.warehose_choose = null;
        target.sales_ranking_list = null;
        target.sale_rackLayout = null;
        target.sale_racktv = null;
        target.gross_profit_list = null;
        target.Grossprofit_rackLayout = null;
        target.sale_racktv1 = null;
        target.jingyingleibie = null;
        target.chart_sale = null;
        target.offline_order_money = null;
        target.offline_orde_number = null;
        target.offline_return_money = null;
        target.offline_return_count = null;
        target.maoli = null;
        target.offline_otherexp_order_amount = null;
        target.order_name = null;
        target.order_name_tv = null;
        target.sale_data_tv = null;
        target.jianhuo_layout = null;
        target.jianhuo_tv = null;
        target.caigou_layout = null;
        target.caigou_tv = null;
        target.offline_order_money_unit = null;
        target.offline_return_money_unit = null;
        target.maoli_unit = null;
        target.offline_otherexp_order_amount_unit = null;
        target.set_type_assets = null;
        target.type_btn_one = null;
        target.type_btn_two = null;
        target.unsalable_layout = null;
        target.unsalable_tv = null;
        target.unsalable_no_data = null;
        target.unsalable_lay = null;
        target.slMe = null;
        target.picking_layout = null;
        target.picking_no_data = null;
        target.sale_rank_layout = null;
        target.sale_rank_no_data = null;
        target.gross_profit_layout = null;
        target.gross_profit_no_data = null;
        target.capital_layout = null;
        target.capital_tv = null;
        target.customer_assets_no_data = null;
        target.ofline_customer_no_data = null;
        target.news_company = null;
        target.account_layout = null;
        target.account_title = null;
        target.tv_kefu = null;
        target.tv_msg = null;
        target.Tobereviewed = null;
        target.ll_title = null;
        target.tv_unread_count = null;
        target.kefu_msg = null;
        target.sale_layout = null;
        target.yundian_layout = null;
        target.xianxia_kh = null;
        target.yj_mb_layout = null;
        target.zj_xinxi = null;
        target.warehouse_layout = null;
        target.wousehouse_no_data = null;
        target.jh_layout = null;
        target.caigoulayout = null;
        target.zhixiao_layout = null;
        target.kh_zicang = null;
        target.sale_paihang = null;
        target.maolirun_layout = null;

        // Each listener is removed from its view before the binder's reference is dropped.
        // Otherwise a view that outlives the fragment would keep calling into it through the
        // captured target.
        view7f090611.setOnClickListener(null);
        view7f090611 = null;
        view7f090c62.setOnClickListener(null);
        view7f090c62 = null;
        view7f090c6c.setOnClickListener(null);
        view7f090c6c = null;
        view7f090c3d.setOnClickListener(null);
        view7f090c3d = null;
        view7f090c09.setOnClickListener(null);
        view7f090c09 = null;
        view7f0907b1.setOnClickListener(null);
        view7f0907b1 = null;
        view7f090010.setOnClickListener(null);
        view7f090010 = null;
        view7f090602.setOnClickListener(null);
        view7f090602 = null;
        view7f09047c.setOnClickListener(null);
        view7f09047c = null;
        view7f0900eb.setOnClickListener(null);
        view7f0900eb = null;
        view7f090bcc.setOnClickListener(null);
        view7f090bcc = null;
        view7f0900fb.setOnClickListener(null);
        view7f0900fb = null;
        view7f0909fd.setOnClickListener(null);
        view7f0909fd = null;
        view7f090a2a.setOnClickListener(null);
        view7f090a2a = null;
        view7f090020.setOnClickListener(null);
        view7f090020 = null;
        view7f0903b8.setOnClickListener(null);
        view7f0903b8 = null;
        view7f0905b4.setOnClickListener(null);
        view7f0905b4 = null;
        view7f0900d5.setOnClickListener(null);
        view7f0900d5 = null;
        view7f09048c.setOnClickListener(null);
        view7f09048c = null;
        view7f090387.setOnClickListener(null);
        view7f090387 = null;
        view7f0901d3.setOnClickListener(null);
        view7f0901d3 = null;
        view7f090120.setOnClickListener(null);
        view7f090120 = null;
        view7f0902d0.setOnClickListener(null);
        view7f0902d0 = null;
        view7f0905e4.setOnClickListener(null);
        view7f0905e4 = null;
        view7f090307.setOnClickListener(null);
        view7f090307 = null;
        view7f090489.setOnClickListener(null);
        view7f090489 = null;
        view7f0907b6.setOnClickListener(null);
        view7f0907b6 = null;
        view7f090569.setOnClickListener(null);
        view7f090569 = null;
        view7f090096.setOnClickListener(null);
        view7f090096 = null;
        view7f090c67.setOnClickListener(null);
        view7f090c67 = null;
        // The four onViewClicked views are detached one by one, since each got its own listener
        // instance.
        view7f0907a9.setOnClickListener(null);
        view7f0907a9 = null;
        view7f0907b8.setOnClickListener(null);
        view7f0907b8 = null;
        view7f090568.setOnClickListener(null);
        view7f090568 = null;
        view7f09061f.setOnClickListener(null);
        view7f09061f = null;
        view7f09047d.setOnClickListener(null);
        view7f09047d = null;
        view7f090492.setOnClickListener(null);
        view7f090492 = null;
        view7f090349.setOnClickListener(null);
        view7f090349 = null;
        view7f090c41.setOnClickListener(null);
        view7f090c41 = null;
        view7f090493.setOnClickListener(null);
        view7f090493 = null;
        view7f09034a.setOnClickListener(null);
        view7f09034a = null;
        view7f090c42.setOnClickListener(null);
        view7f090c42 = null;
        view7f090c4e.setOnClickListener(null);
        view7f090c4e = null;
        view7f090c4a.setOnClickListener(null);
        view7f090c4a = null;
        view7f090c53.setOnClickListener(null);
        view7f090c53 = null;
        // Last listener cleared. After this the binder holds no views and no fragment, and a new
        // binder is needed to bind again.
        view7f090bce.setOnClickListener(null);
        view7f090bce = null;
    }
}
