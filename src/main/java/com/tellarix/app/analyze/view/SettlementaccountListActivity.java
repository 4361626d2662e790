/*
 * Shows a paged list of settlement account figures for a date range, loaded through
 * ReceiptListPresenter. initEventAndData looks up the views by id, sets the current month as the
 * range and sends the first request. Pull-to-refresh, load-more and the date picker all change the
 * page or the range and call getData. onSuccess replaces the list on page 1, appends on later
 * pages and hands the adapter the range that produced its rows. onFail and rejected responses step
 * the page back.
 */
package com.tellarix.app.analyze.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.tellarix.app.R;
import com.tellarix.app.analyze.adapter.SettlementListAdapter;
import com.tellarix.app.analyze.bean.ReceiptListBean;
import com.tellarix.app.analyze.model.IReceiptListModel;
import com.tellarix.app.analyze.presenter.ReceiptListPresenter;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.CustomerTimePickerBuilder;
import com.tellarix.app.customview.CustomerTimePickerView;
import com.tellarix.app.util.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 商家基本账户统计: income, payments, opening and closing balance of each settlement account in a
 * date range; a row opens SettlementDetailsActivity for that account.
 */
public class SettlementaccountListActivity extends BaseTitleActivity implements IReceiptListModel {

    private View empty_view;
    private TwinklingRefreshLayout refresh;
    private RecyclerView customstament_list;
    private TextView search_time;

    /**
     * 1-based page number. Refresh or a new range resets it to 1, load-more raises it, and it is
     * lowered again when a load fails.
     */
    private int page = 1;
    private SettlementListAdapter recyclerAdapter;
    private ReceiptListPresenter presenter;
    private String beferTime = "";
    private String afterTime = "";

    public static void start(Context context) {
        Intent intent = new Intent(context, SettlementaccountListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_settlementaccount_list;
    }

    @Override
    protected void initEventAndData() {
        setTitle("商家基本账户统计");
        empty_view = findViewById(R.id.empty_view);
        refresh = (TwinklingRefreshLayout) findViewById(R.id.refresh);
        customstament_list = (RecyclerView) findViewById(R.id.customstament_list);
        search_time = (TextView) findViewById(R.id.search_time);

        // The first request covers the current month, first to last day, as DateUtils returns
        // them.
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

        customstament_list.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new SettlementListAdapter(this);
        customstament_list.setAdapter(recyclerAdapter);

        search_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseTime();
            }
        });
        getData();
    }

    private void chooseTime() {
        setStartTimeEndDate(Calendar.getInstance());
        // Holds the start date from the change listener for the confirm listener. It starts as the
        // current start, so a picker that is never scrolled keeps it.
        final String[] pendingStart = {beferTime};
        CustomerTimePickerView customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (date == null) {
                    return;
                }
                // Confirming sets the end to the picked date and the start to the last changed
                // date. It then reloads from page 1 so the old range's rows are replaced.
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

    private void getData() {
        if (presenter == null) {
            presenter = new ReceiptListPresenter(this);
        }
        // No page size is sent here, only the page number.
        presenter.seller_account_statement_list(mContext, "", beferTime, afterTime, page, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void onSuccess(ReceiptListBean bean) {
        // The indicators are stopped first, so every response, good or bad, ends the spinner.
        refresh.finishRefreshing();
        refresh.finishLoadmore();
        // A null bean or data, or a non-success code, counts as a failed load: the page is stepped
        // back as in onFail and the list is left as it was.
        if (bean == null || bean.getData() == null || bean.getCode() != Constants.RESULT_CODE_SUCCESS) {
            if (page > 1) {
                page--;
            }
            return;
        }
        ReceiptListBean.DataBean dataBean = bean.getData();
        // On page 1, visibility is decided from this page alone, and the adapter is emptied before
        // the new rows are added, so a refresh or a new range replaces the list. A later page that
        // comes back empty only shows the toast and keeps its raised page number.
        if (page == 1) {
            boolean empty = dataBean.getList() == null || dataBean.getList().size() == 0;
            empty_view.setVisibility(empty ? View.VISIBLE : View.GONE);
            customstament_list.setVisibility(empty ? View.GONE : View.VISIBLE);
            recyclerAdapter.deleteAllData();
        } else if (dataBean.getList() == null || dataBean.getList().size() == 0) {
            showToast("暂无更多数据");
            return;
        }
        recyclerAdapter.addAllData(dataBean.getList());
        // The range is passed after every successful load, so the adapter always holds the dates
        // that produced the rows it shows, even if a later request for another range fails.
        recyclerAdapter.setStartTime(beferTime);
        recyclerAdapter.setEndTime(afterTime);
    }

    @Override
    public void onFail() {
        refresh.finishRefreshing();
        refresh.finishLoadmore();
        // Example: a failed load-more from page 2 to 3 goes back to 2, so the next pull requests 3
        // again.
        if (page > 1) {
            page--;
        }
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
