/*
 * Shows a two-pane statistics menu: a vertical list of top-level menu groups on the left and a
 * three-column grid of report entries on the right. The menu is requested through
 * MenuListPresenter after the activity is created. onSuccess, the IMenuListModel callback, drops
 * every group and entry whose is_show flag is "0" and then fills both panes. Tapping a left row
 * swaps the grid's items for that group's children, and tapping a grid cell opens the report
 * screen that matches the entry's code. menuList is shared state: the left click handler reads it
 * by position, so it must stay in the same order as the rows LeftAdapter received.
 */
package com.tellarix.app.analyze;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.tellarix.app.R;
import com.tellarix.app.analyze.adapter.LeftAdapter;
import com.tellarix.app.analyze.bean.MenuBean;
import com.tellarix.app.analyze.model.IMenuListModel;
import com.tellarix.app.analyze.presenter.MenuListPresenter;
import com.tellarix.app.analyze.view.CustomerSaleDetailsNewActivity;
import com.tellarix.app.analyze.view.CustomerStatementListActivity;
import com.tellarix.app.analyze.view.GoodsReceiptDetailsActivity;
import com.tellarix.app.analyze.view.PaymentListActivity;
import com.tellarix.app.analyze.view.ReceiptListActivity;
import com.tellarix.app.analyze.view.RevenueTypeReportListActivity;
import com.tellarix.app.analyze.view.SalesCostDetailsActivity;
import com.tellarix.app.analyze.view.SalesRankingActivity;
import com.tellarix.app.analyze.view.SalesprofitSummaryActivity;
import com.tellarix.app.analyze.view.SettlementaccountListActivity;
import com.tellarix.app.analyze.view.SummaryOfgoodsActivity;
import com.tellarix.app.analyze.view.SupplierProcurementDetailsNewActivity;
import com.tellarix.app.analyze.view.SupplierrStatementListActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.SystemUtil;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StatisticFragment extends Fragment implements IMenuListModel {

    //左侧一级菜单
    private LeftAdapter leftAdapter;
    //右侧二级菜单
    private FuncationAdapter rightAdapter;
    private Map<Integer, List<MenuBean.DataBean.ChilBeanX>> map;
    private TextView title_tv;
    /**
     * Empty-state view, shown when no menu group survives filtering and hidden otherwise; only
     * onSuccess changes its visibility.
     */
    LinearLayout no_rule_layout;

    /**
     * Filtered top-level groups in display order. Index i here matches row i of the left list, and
     * the left click handler relies on that match.
     */
    List<MenuBean.DataBean> menuList = new ArrayList<>();
    /**
     * Backing list handed to rightAdapter when it is built. It starts empty, so the grid shows
     * nothing until onSuccess or a left click calls replaceData.
     */
    List<MenuBean.DataBean.ChilBeanX> chilBeanXList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        map = new LinkedHashMap<>();
        leftAdapter = new LeftAdapter(getActivity());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_statistic, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rv_left = view.findViewById(R.id.rv_left);
        RecyclerView rv_right = view.findViewById(R.id.rv_right);
        no_rule_layout = view.findViewById(R.id.no_rule_layout);
        title_tv = view.findViewById(R.id.title_tv);
        // Top padding is the status bar height plus 8dp, which keeps the title below the system
        // bar in the immersive layout; the bottom padding is 10dp.
        title_tv.setPadding(0,  ImmersionBar.getStatusBarHeight(getActivity())+ DisplayUtil.dip2px(getContext(),8), 0, DisplayUtil.dip2px(getContext(),10));
        rightAdapter = new FuncationAdapter(chilBeanXList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Three report entries per row in the right-hand grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);

        rv_right.setLayoutManager(gridLayoutManager);


        rv_left.setLayoutManager(linearLayoutManager);
        // The click listener below is registered on this instance, so this is the adapter that
        // onSuccess fills.
        leftAdapter = new LeftAdapter(getActivity());
        rv_left.setAdapter(leftAdapter);
        rv_right.setAdapter(rightAdapter);

        //点击左侧的item，右侧显示对应的二级菜单
        leftAdapter.setOnItemClickListener(new LeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position comes from the row LeftAdapter bound, which indexes the same list
                // passed to addAllData, so it maps back to the same group here.
                MenuBean.DataBean dataBean = menuList.get(position);
                rightAdapter.replaceData(dataBean.getChil());

            }
        });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 获取菜单
        new MenuListPresenter(this).getMenuList(getActivity(), GetRd3KeyUtil.getRd3Key(getActivity()));
    }

    @Override
    public void onSuccess(MenuBean menuBean) {
        // A missing payload or a non-success code returns early and leaves both panes and the
        // empty-state view unchanged.
        if (menuBean == null || menuBean.getData() == null ||
                menuBean.getCode() != Constants.RESULT_CODE_SUCCESS) return;

        List<MenuBean.DataBean> data = menuBean.getData();
        // Cleared first so that a repeated response does not stack groups twice in menuList.
        menuList.clear();

        // An explicit iterator lets hidden groups be removed from the response list in place while
        // looping. A removed group's children are still filtered, but they no longer reach
        // menuList.
        for (Iterator<MenuBean.DataBean> iterator = data.iterator(); iterator.hasNext(); ) {
            MenuBean.DataBean dataBean = iterator.next();
            Log.e("jgy-------", dataBean.getName());

            // Example: groups with is_show "1", "0", "1" leave two groups, and the third group
            // becomes index 1 in both menuList and the left list.
            if (dataBean.getIs_show().equals("0")) {
                iterator.remove();
            }
            // The same rule applies one level down: entries whose is_show is "0" are removed from
            // their group's chil list, so neither the grid nor the click switch ever sees them.
            for (Iterator<MenuBean.DataBean.ChilBeanX> itera = dataBean.getChil().iterator(); itera.hasNext(); ) {
                MenuBean.DataBean.ChilBeanX datas = itera.next();
                Log.e("jgy", datas.getName());
                if (datas.getIs_show().equals("0")) {
                    itera.remove();
                }
            }
        }
        menuList.addAll(data);
        // LeftAdapter appends rather than replaces, so a fresh one is created with each view and
        // fed once per menu request.
        leftAdapter.addAllData(menuList);

        // Example: if every group is hidden, the list is empty, the grid keeps what it already had
        // (initially nothing) and the empty-state view appears.
        if (menuList.size() > 0) {
            // replaceData swaps any items already in the grid for the first menu's children.
            rightAdapter.replaceData(menuList.get(0).getChil());
            no_rule_layout.setVisibility(View.GONE);
        } else {
            no_rule_layout.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Grid adapter for one group's entries. Each cell shows the entry's name and an icon loaded
     * from a fixed image host prefix joined with icon_url.
     */
    public class FuncationAdapter extends BaseQuickAdapter<MenuBean.DataBean.ChilBeanX, BaseViewHolder> {
        public FuncationAdapter(List<MenuBean.DataBean.ChilBeanX> data) {
            super(R.layout.item_function_right_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MenuBean.DataBean.ChilBeanX item) {
            GlideHelper.setImageViewUrl(StatisticFragment.this.getContext(), "https://images.example/" + item.icon_url,(ImageView)helper.getView(R.id.iv_));
            helper.setText(R.id.tv_name, item.name);
            // A new listener is set on every bind and replaces the one on a recycled cell, so it
            // always acts on the item currently bound there.
            helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A second tap that comes too quickly is dropped, so one tap opens only one
                    // report screen.
                    if (SystemUtil.isFastDoubleClick()) return;
                    String type = item.getCode();
                    // Only the two ranking cases put anything into this intent; the other cases
                    // ignore it.
                    Intent intent = new Intent();
                    Log.e("jgy点击类型", type);
                    switch (type) {
                        case "exp_statement":  //费用统计－支出类型统计
                            // The same list screen serves both expense and income types: it gets 2
                            // here and 1 for the income entry below.
                            RevenueTypeReportListActivity.start(mContext, 2);
                            break;
                        case "inc_statement":   //费用统计－收入类型统计
                            RevenueTypeReportListActivity.start(mContext, 1);
                            break;
                        case "account_receivable":  //应收账款余额
                            ReceiptListActivity.start(mContext);
                            break;
                        case "account_payable": //应付账款余额
                            PaymentListActivity.start(mContext);
                            break;
                        case "customer_statement":    //个人往来统计－客户统计
                            CustomerStatementListActivity.start(mContext);
                            break;
                        case "supplier_statement":   //个人往来统计－供应商统计
                            SupplierrStatementListActivity.start(mContext);
                            break;
                        case "seller_account_statement":  //个人往来统计－商家基本账户统计
                            SettlementaccountListActivity.start(mContext);
                            break;
                        case "sales_profit_details":  //销售利润汇总
                            SalesprofitSummaryActivity.start(mContext);
                            break;
                        case "sales_profit_ranking":  //利润排名
                            // Both ranking entries open SalesRankingActivity. The "type" extra
                            // ("maoli" here, "sale" for sales ranking) is the only difference
                            // between the two launches.
                            intent.putExtra("type", "maoli");
                            SalesRankingActivity.start(mContext, intent);
                            break;
                        case "customer_sale":   //客户销售明细分析
                            CustomerSaleDetailsNewActivity.start(mContext);
                            break;
                        case "supplier_procurement":  //供应商采购明细分析
                            SupplierProcurementDetailsNewActivity.start(mContext);
                            break;
                        case "sales_cost_details":   //销售成本明细
                            SalesCostDetailsActivity.start(mContext);
                            break;
                        case "sales_ranking":     //销售排名
                            intent.putExtra("type", "sale");
                            SalesRankingActivity.start(mContext, intent);
                            break;
                        case "goods_receipt_summary":   //商品出入库汇总
                            GoodsReceiptDetailsActivity.start(mContext);
                            break;
                        case "goods_receive_dispatch_summary":    //入库出库汇总
                            SummaryOfgoodsActivity.start(mContext);
                            break;
                        // Any code not listed above shows a "not yet open" toast and does not
                        // navigate.
                        default:
                            ToastUtil.shortShow(mContext, "暂未开放,敬请期待");
                            break;
                    }
                }
            });
        }
    }


}
