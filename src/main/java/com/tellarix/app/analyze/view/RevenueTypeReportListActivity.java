/*
 * Shows a paged report of income or expense totals grouped by category for a date range, where the
 * `type` extra chooses the labels and which presenter request is sent. Initial setup,
 * pull-to-refresh, load-more, the filter popup, the date picker and a result code of 100 all end
 * in setRequestPage, which sends the shared fields `type`, `cat_name`, `beferTime`, `afterTime`
 * and `page`. Results come back through the IReceiptListModel callbacks: onSuccess replaces the
 * list on page 1 and appends on later pages, and onFail rolls back `page`. Tapping a row opens a
 * detail screen with that row's id, the current range and `type`.
 */
package com.tellarix.app.analyze.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.analyze.bean.ReceiptListBean;
import com.tellarix.app.analyze.model.IReceiptListModel;
import com.tellarix.app.analyze.presenter.ReceiptListPresenter;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.CustomerTimePickerBuilder;
import com.tellarix.app.customview.CustomerTimePickerView;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ListItemDecoration;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 收入类型报表和支出类型报表
 */
public class RevenueTypeReportListActivity extends BaseTitleActivity implements CommonPopWindow.ViewClickListener, IReceiptListModel {

    @BindView(R.id.receipt_title)
    TextView receipt_title;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.pay_title)
    TextView pay_title;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.ll_)
    LinearLayout ll_;

    private View emptyView;
    private RevenueTypeAdapter recyclerAdapter;
    /**
     * One-based page number sent with each request; onSuccess treats page 1 as a full replacement
     * and any higher page as an append.
     */
    private int page = 1;
    EditText et_keyword;
    private String cat_name = "";
    /**
     * Start and end of the range start as the current month's first and last day from DateUtils;
     * they are sent to the presenter and passed to the detail screen.
     */
    private String beferTime = DateUtils.getMonthOfFirstDay();
    private String afterTime = DateUtils.getMonthOfLastDay();
    private CustomerTimePickerView customTimePicker;
    private ReceiptListPresenter presenter;
    /**
     * Kept as the value read from the launching intent; only 1 selects income, and every other
     * value selects expense.
     */
    private int type = 1;//1收入/2支出

    /**
     * Puts `type` into the intent that initEventAndData reads back, so callers pass 1 for income
     * and any other value for expense.
     */
    public static void start(Context context, int type) {
        Intent starter = new Intent(context, RevenueTypeReportListActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }


    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_revenue_typereport_list;
    }

    @Override
    protected void initEventAndData() {
        // Defaults to 1 when the extra is absent, so a plain launch shows the income report.
        type = getIntent().getIntExtra("type", 1);
        setTitle(type == 1 ? "收入类型报表" : "支出类型报表");
        receipt_title.setText("日期：");
        pay_title.setText(type == 1 ? "收入合计：" : "支出合计：");
        // The empty view stays hidden until the first page-1 result decides whether the list or
        // the placeholder is shown.
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);

        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        // Adapter starts with an empty list, and onSuccess fills it through replaceData or
        // addData.
        recyclerAdapter = new RevenueTypeAdapter(new ArrayList<>());
        xrvContent.setAdapter(recyclerAdapter);
        xrvContent.addItemDecoration(new ListItemDecoration(mContext));

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        //设置底部加载视图
        refresh.setBottomView(loadingView);
        // First load runs before the listeners are attached, using the current-month defaults and
        // an empty category name.
        setRequestPage();
        // The label is built from fresh DateUtils calls rather than from beferTime and afterTime.
        mTvDate.setText(String.format(Locale.ENGLISH, "%s ~ %s", DateUtils.getMonthOfFirstDay(), DateUtils.getMonthOfLastDay()));
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh resets to page 1 so the response replaces the rows instead of
                // appending them.
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The page number is advanced before the request; it is rolled back on failure
                // but not on an empty page.
                page++;
                setRequestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //滑动监听
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();//停止滑动
                }
            }
        });
        //筛选
        shaixuan.setOnClickListener(v -> {
            KeyboardUtil.hideKeyboard(v);
            // Returns early so a second filter sheet is not stacked on top of one already showing.
            if (CommonPopWindow.isShowing()) {
                return;
            }
            // The activity is registered as the view listener, so getChildView wires up the
            // sheet's controls once the layout is inflated; the sheet is anchored at `ll_`.
            CommonPopWindow.newBuilder()
                    .setView(R.layout.pop_settlement)
                    .setAnimationStyle(R.style.AnimationRighttFade)
                    .setBackgroundDrawable(new BitmapDrawable())
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setViewOnClickListener(this)
                    .setBackgroundDarkEnable(true)
                    .setBackgroundAlpha(0.7f)
                    .build(this)
                    .showAsBottom(ll_);

        });
        chooseTime();
    }


    private void chooseTime() {
        mTvDate.setOnClickListener(view -> {
            Calendar calendarStart = Calendar.getInstance();
            setStartTimeEndDate(calendarStart);
            // A one-element array lets the anonymous listeners write the value. It starts at the
            // current start date, so confirming without moving the wheels keeps the start
            // unchanged while the end becomes the shown date.
            final String[] pendingStart = {beferTime};
            customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    if (date == null)
                        return;
                    // The picker's confirm sets the end date and applies the start date held
                    // by the change listener below, so both ends of the range come from
                    // the last wheel positions.
                    beferTime = pendingStart[0];
                    afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    mTvDate.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                    page = 1;
                    setRequestPage();
                }
            }).setType(new boolean[]{true, true, true, false, false, false}).setTitleText("选择日期")
                    .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                        @Override
                        public void onTimeSelectChanged(Date date) {
                            // Every wheel movement updates the pending start date, which is
                            // applied only when the user confirms the picker.
                            pendingStart[0] = DateUtils.getDateStr(date, DateUtils.YMD);

                        }
                    }).isCenterLabel(false).setDividerColor(getResources().getColor(R.color.color_F3F3F3)).build();
            // The picker is seeded with the range currently in effect before it is shown.
            customTimePicker.setStart_time(beferTime);
            customTimePicker.setEnd_time(afterTime);
            customTimePicker.show();
        });
    }

    private void setRequestPage() {
        // The presenter is created lazily on the first request because createPresenter is left
        // empty. The `type` field alone chooses between the income and expense calls, and both
        // receive the same filter, range and page.
        if (presenter == null)
            presenter = new ReceiptListPresenter(this);
        //按类型请求收入或支出列表
        if (type == 1)
            presenter.inc_statement_list(mContext, cat_name, beferTime, afterTime, page, GetRd3KeyUtil.getRd3Key(this));
        else
            presenter.exp_statement_list(mContext, cat_name, beferTime, afterTime, page, GetRd3KeyUtil.getRd3Key(this));

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View mContentView, int mLayoutResId) {
        // Only the settlement layout is handled; callbacks for any other layout id do nothing.
        if (mLayoutResId == R.layout.pop_settlement) {
            et_keyword = mContentView.findViewById(R.id.et_keyword);//搜索框
            // The search box is refilled with the last applied name, so reopening the sheet shows
            // the filter that is in effect.
            et_keyword.setHint(type == 1 ? "收入名称" : "支出名称");
            et_keyword.setText(cat_name);
            TextView tv_reset = mContentView.findViewById(R.id.tv_reset);//重置
            TextView tv_sure = mContentView.findViewById(R.id.tv_sure);//确定

            // Tapping the `vw_` view closes the sheet without applying the typed name.
            mContentView.findViewById(R.id.vw_).setOnClickListener(v -> CommonPopWindow.dismiss());
            //重置
            tv_reset.setOnClickListener(v -> {
                // Reset restores the current-month range, clears the name and reloads page 1 while
                // the sheet stays open, because no dismiss is called here.
                page = 1;
                beferTime = DateUtils.getMonthOfFirstDay();
                afterTime = DateUtils.getMonthOfLastDay();
                cat_name = "";
                et_keyword.setText("");
                setRequestPage();
                mTvDate.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
            });
            //确定
            tv_sure.setOnClickListener(v -> {
                KeyboardUtil.hideKeyboard(v);
                // Confirm closes the sheet and applies only the typed name; the date range set
                // through the picker is kept.
                CommonPopWindow.dismiss();
                page = 1;
                cat_name = EditTextUtil.getEditTxtContent(et_keyword);//类型名称
                setRequestPage();
                mTvDate.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
            });
        }
    }

    @Override
    public void onSuccess(ReceiptListBean jsonObj) {
        // Loading indicators are stopped before any check, so they end even when the response is
        // null or unsuccessful.
        finishRefresh();
        // On a null response or null data the list, the total and `page` are all left as they are.
        if (jsonObj == null || jsonObj.getData() == null)
            return;

        // With any other result code nothing on screen is updated.
        if (jsonObj.getCode() == Constants.RESULT_CODE_SUCCESS) {
            // The total is rewritten on every successful response, including load-more pages.
            total.setText("¥" + jsonObj.data.z_amount);
            ReceiptListBean.DataBean dataBean = jsonObj.getData();
            if (page == 1) {
                if (dataBean.getList() == null || dataBean.getList().size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    xrvContent.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                }
                // A null list is swapped for an empty one, so page 1 with no rows clears the
                // previous results.
                recyclerAdapter.replaceData(dataBean.getList() != null ? dataBean.getList() : new ArrayList<>());
            } else {
                // An empty later page only shows a toast, and the rows already loaded stay on
                // screen.
                if (dataBean.getList() == null || dataBean.getList().size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                } else {
                    recyclerAdapter.addData(dataBean.getList());
                }
            }
        }
    }

    @Override
    public void onFail() {
        finishRefresh();
        if (page > 1)
            page--;
    }

    @Override
    public void showError(String error) {
    }


    private void finishRefresh() {
        if (refresh != null) {
            // Both refreshing and load-more are finished, so whichever one triggered the request
            // stops animating.
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 only when both the request code and the result code are 100.
        if (resultCode == 100 && requestCode == 100) {
            //刷新列表
            this.page = 1;
            setRequestPage();
        }
    }

    /**
     * The adapter is an inner, non-static class so row clicks can read the activity's current
     * range and `type`.
     */
    public class RevenueTypeAdapter extends BaseQuickAdapter<ReceiptListBean.DataBean.ListBean, BaseViewHolder> {

        public RevenueTypeAdapter(List<ReceiptListBean.DataBean.ListBean> goodsList) {
            super(R.layout.item_revenuetype, goodsList);
        }

        @Override
        protected void convert(BaseViewHolder holder, ReceiptListBean.DataBean.ListBean item) {
            holder.setText(R.id.cat_name, item.cat_name);
            holder.setText(R.id.cat_name_type, item.cat_name_type);
            // The amount is shown exactly as it arrives, with only a yuan sign added in front.
            holder.setText(R.id.amount, "¥" + item.amount);
            // The listener is set again on every bind, so a recycled row always opens the item it
            // currently shows.
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("cat_id", item.id);
                    // The detail screen receives the range in effect when the row is tapped, which
                    // may differ from the one that loaded the row if a new range was applied
                    // since.
                    bundle.putString("startTime", beferTime);
                    bundle.putString("endTime", afterTime);
                    // The `type` value is forwarded unchanged, so the detail screen gets the same
                    // income or expense mode the report was opened with.
                    bundle.putInt("type", type);
                    gotoActivity(RevenueTypeReportDetailsActivity.class, bundle);
                }
            });
        }
    }


}
