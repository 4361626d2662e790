/*
 * Shows a paged, ranked list of sales or gross profit for a date range, grouped by the dimension
 * picked in a popup. The intent's type extra decides which presenter request getData sends. The
 * date picker, the dimension popup and pull-to-refresh all change the shared page, bill_type and
 * date fields and then call getData. Results come back through onSuccess(CustomerSaleDetailsBean),
 * which replaces the list on page 1 and appends on later pages. Failures come back through onFail,
 * which steps the page back.
 */
package com.tellarix.app.analyze.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.tellarix.app.R;
import com.tellarix.app.analyze.bean.CustomerSaleDetailsBean;
import com.tellarix.app.analyze.bean.SaleCustomerBean;
import com.tellarix.app.analyze.bean.SaleDetailsBean;
import com.tellarix.app.analyze.bean.SaleDetailsItemBean;
import com.tellarix.app.analyze.bean.SalesConstDetailsBean;
import com.tellarix.app.analyze.bean.SalesprofitSummaryBean;
import com.tellarix.app.analyze.bean.SupplierProcurementDetailsBeanNew;
import com.tellarix.app.analyze.bean.SupplierprocurmentItemBean;
import com.tellarix.app.analyze.model.SaleDetailsModel;
import com.tellarix.app.analyze.presenter.SaleDetailstPresenter;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.CustomerTimePickerBuilder;
import com.tellarix.app.customview.CustomerTimePickerView;
import com.tellarix.app.homenew.bean.DLPopItem;
import com.tellarix.app.homenew.bean.DLPopupWindow;
import com.tellarix.app.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 销售排行 / 利润排行 report: the "type" extra "maoli" ranks by gross profit, "sale" by sales.
 * Ranked by customer, goods or salesman (bill_type 1, 2, 3) within a date range.
 */
public class SalesRankingActivity extends BaseTitleActivity implements SaleDetailsModel {
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.topView)
    LinearLayout topView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.customstament_list)
    RecyclerView customstament_list;
    @BindView(R.id.search_time)
    TextView search_time;
    @BindView(R.id.shaixuan)
    TextView shaixuan;

    /**
     * Read from the intent extra "type". Only the exact value "maoli" selects the profit ranking;
     * any other value, null included, selects the sales ranking.
     */
    private String type;
    /**
     * Starts at "1", which matches the "客户" label set on shaixuan in initEventAndData, so the two
     * must be changed together.
     */
    private String bill_type = "1";
    private String beferTime = "";
    private String afterTime = "";
    /**
     * 1-based page sent with every request. Refresh and every filter change reset it to 1,
     * load-more adds one, and onFail takes one back.
     */
    private int page = 1;
    private RankingAdapter adapter;
    private SaleDetailstPresenter presenter;

    public static void start(Context context, Intent intent) {
        intent.setClass(context, SalesRankingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sales_ranking;
    }

    @Override
    protected void initEventAndData() {
        type = getIntent().getStringExtra("type");
        setTitle("maoli".equals(type) ? "利润排名" : "销售排名");
        beferTime = DateUtils.getMonthOfFirstDay();
        afterTime = DateUtils.getMonthOfLastDay();
        search_time.setText(String.format(Locale.ENGLISH, "日期：%s ~ %s", beferTime, afterTime));
        empty_view.setVisibility(View.GONE);

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setBottomView(new LoadingView(this));
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        // Both handlers go through getData, so a pull reloads page 1 and a load-more asks for the
        // next page with the same filters.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });

        adapter = new RankingAdapter(new ArrayList<CustomerSaleDetailsBean.DataBean.ListBean>());
        customstament_list.setLayoutManager(new LinearLayoutManager(this));
        customstament_list.setAdapter(adapter);

        search_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseTime();
            }
        });
        shaixuan.setText("客户");
        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseBillType();
            }
        });
        getData();
    }

    private void chooseTime() {
        setStartTimeEndDate(Calendar.getInstance());
        // One-element array so the anonymous listeners can update the pending start date. It
        // starts as the current start, so confirming without scrolling keeps the old start.
        final String[] pendingStart = {beferTime};
        CustomerTimePickerView customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (date == null) {
                    return;
                }
                // The end is the date confirmed in the picker. The start is whatever date the
                // change listener recorded last, or the previous start when it never fired.
                beferTime = pendingStart[0];
                afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                search_time.setText(String.format(Locale.ENGLISH, "日期：%s ~ %s", beferTime, afterTime));
                page = 1;
                getData();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText("选择日期")
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        pendingStart[0] = DateUtils.getDateStr(date, DateUtils.YMD);
                    }
                })
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
        customTimePicker.setStart_time(beferTime);
        customTimePicker.setEnd_time(afterTime);
        customTimePicker.show();
    }

    private void chooseBillType() {
        // Each popup item pairs the label shown on shaixuan with the bill_type id sent to the
        // server, so position 0 is 客户 with "1".
        final List<DLPopItem> mList = new ArrayList<>();
        mList.add(new DLPopItem("客户", "1"));
        mList.add(new DLPopItem("商品", "2"));
        mList.add(new DLPopItem("业务员", "3"));
        DLPopupWindow window = new DLPopupWindow(mContext, mList, 0);
        window.setOnItemClickListener(new DLPopupWindow.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                // Switching dimension resets to page 1 so the list is replaced, not appended to.
                bill_type = mList.get(position).getId();
                shaixuan.setText(mList.get(position).getText());
                page = 1;
                getData();
            }
        });
        window.showAsDropDown(shaixuan, 0, 0);
    }

    private void getData() {
        // The presenter is created on the first request and reused for all later ones.
        if (presenter == null) {
            presenter = new SaleDetailstPresenter(this);
        }
        if ("maoli".equals(type)) {
            // Both requests take the same arguments, so only the endpoint differs between the two
            // ranking modes.
            presenter.sales_profit_ranking(mContext, "", bill_type, beferTime, afterTime, page, pageSize, GetRd3KeyUtil.getRd3Key(this));
        } else {
            presenter.sales_ranking(mContext, "", bill_type, beferTime, afterTime, page, pageSize, GetRd3KeyUtil.getRd3Key(this));
        }
    }

    @Override
    public void onSuccess(CustomerSaleDetailsBean bean) {
        // Both loading indicators are stopped before any check, so a rejected response never
        // leaves a spinner running.
        refresh.finishRefreshing();
        refresh.finishLoadmore();
        // A null bean or data, or a code other than success, leaves the list and the page number
        // as they are.
        if (bean == null || bean.data == null || bean.code != Constants.RESULT_CODE_SUCCESS) {
            return;
        }
        // Page 1 clears before adding so a refresh replaces the list. On a later page, an empty or
        // null list only shows the toast, and the page counter keeps its raised value.
        if (page == 1) {
            adapter.getData().clear();
        } else if (bean.data.list == null || bean.data.list.size() == 0) {
            showToast("暂无更多数据");
            return;
        }
        if (bean.data.list != null) {
            adapter.addData(bean.data.list);
        }
        adapter.notifyDataSetChanged();
        // Visibility follows the adapter's total row count after the update, not the size of this
        // page.
        empty_view.setVisibility(adapter.getData().size() > 0 ? View.GONE : View.VISIBLE);
        customstament_list.setVisibility(adapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * A ranked row: name, amount, frequency and share, with medals for the first three.
     */
    public class RankingAdapter extends BaseQuickAdapter<CustomerSaleDetailsBean.DataBean.ListBean, BaseViewHolder> {

        public RankingAdapter(List<CustomerSaleDetailsBean.DataBean.ListBean> data) {
            super(R.layout.item_index_sale_racking, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, CustomerSaleDetailsBean.DataBean.ListBean item) {
            // A null proportion shows as an empty string rather than "null%".
            holder.setText(R.id.name, item.name)
                    .setText(R.id.rank_amount, "金额 " + item.rank_amount)
                    .setText(R.id.rank_num, "频次 " + item.rank_num)
                    .setText(R.id.customer_num, item.proportion == null ? "" : item.proportion + "%");
            // Medals go by adapter position, so the first three rows of the whole list get gold,
            // silver and bronze. Position 3 onwards gets resource 0, which clears any medal left
            // on a recycled row.
            switch (holder.getAdapterPosition()) {
                case 0:
                    holder.setImageResource(R.id.paihang, R.drawable.shouye_jinpai);
                    break;
                case 1:
                    holder.setImageResource(R.id.paihang, R.drawable.shouye_yinpai);
                    break;
                case 2:
                    holder.setImageResource(R.id.paihang, R.drawable.shouye_tongpai);
                    break;
                default:
                    holder.setImageResource(R.id.paihang, 0);
                    break;
            }
        }
    }

    /**
     * This and the other empty SaleDetailsModel callbacks below ignore any result of those types
     * on this screen.
     */
    @Override
    public void onSuccess(SaleDetailsBean data) {

    }

    @Override
    public void onSuccess(SalesprofitSummaryBean saleDetailsItemBean) {

    }

    @Override
    public void onSuccess(SupplierProcurementDetailsBeanNew productBean) {

    }

    @Override
    public void onSuccess(SaleCustomerBean saleCustomerBean) {

    }

    /**
     * Stepping back keeps the page number equal to the last page that loaded. A failed load-more
     * from 2 to 3 returns to 2, so the next pull asks for 3 again; page 1 stays 1.
     */
    @Override
    public void onFail() {
        refresh.finishRefreshing();
        refresh.finishLoadmore();
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onSaleDetailsSuccess(SaleDetailsItemBean saleDetailsItemBean) {

    }

    @Override
    public void onSaleConstDetails(SalesConstDetailsBean salesConstDetailsBean) {

    }

    @Override
    public void onSupplierProSuccess(SupplierprocurmentItemBean saleDetailsItemBean) {

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
