/*
 * Shows a paged customer statement list for a date range and an optional customer name, starting
 * from the current month. Pull-to-refresh resets page to 1 and load-more raises it by one. Both of
 * these, the header date picker and the filter popup write into the shared fields beferTime,
 * afterTime, customer_name and page, then call getData to request that page. The ReceiptListBean
 * callback replaces the list on page 1 and appends on later pages, while showError and onFail step
 * page back after a failed load. The filter popup rebuilds its own start and end pickers each time
 * it is shown, and a picked customer comes back through onActivityResult.
 */
package com.tellarix.app.analyze.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tellarix.app.R;
import com.tellarix.app.analyze.adapter.ReceiptListAdapter;
import com.tellarix.app.analyze.bean.CustomerStatementBean;
import com.tellarix.app.analyze.bean.CustomerStatementNewBean;
import com.tellarix.app.analyze.bean.PaymentListBean;
import com.tellarix.app.analyze.bean.ReceiptListBean;
import com.tellarix.app.analyze.bean.SaleDetailsBean;
import com.tellarix.app.analyze.model.CustomterStatementListModel;
import com.tellarix.app.analyze.model.IReceiptListModel;
import com.tellarix.app.analyze.presenter.ReceiptListPresenter;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.CustomerTimePickerBuilder;
import com.tellarix.app.customview.CustomerTimePickerView;
import com.tellarix.app.mine.bean.OfflineCustomerItemBean;
import com.tellarix.app.mine.offlinecustomer.view.CustomerListActivity;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.CompareTimeUtil;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.KeyboardUtil;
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
 * Serves as the callback target for two model interfaces and for CommonPopWindow's child-view
 * hook; of the onSuccess overloads, only the ReceiptListBean one changes what is on screen.
 */
public class CustomerStatementListActivity extends BaseTitleActivity implements CustomterStatementListModel, IReceiptListModel, CommonPopWindow.ViewClickListener {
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
    @BindView(R.id.total_beging_money)
    TextView total_beging_money;
    @BindView(R.id.shaixuan)
    TextView shaixuan;

    /**
     * 1-based page index sent with every request; it is reset to 1 by refresh, date confirm, reset
     * and sure, and moved back by one after a failed load beyond page 1.
     */
    private int page = 1;
    private List<CustomerStatementNewBean.DataBean.ListBean> dataBeanList = new ArrayList<>();
    private ReceiptListAdapter recyclerAdapter;
    private CustomerTimePickerView customTimePicker;
    /**
     * Start and end of the queried range, formatted with DateUtils.YMD; both are set to the
     * current month's first and last day in setView and again on reset.
     */
    private String beferTime = "";
    private String afterTime = "";

    /**
     * Pickers that live inside the filter popup; they stay null until getChildView has built the
     * popup, which is why their click handlers check for null.
     */
    private TimePickerView stimePicker, etimePicker;

    private int type_id = 0;
    private int type_position = -1;
    private String type_name = "";
    private String customer_name = "";


    /**
     * Plain launcher with no extras; every filter starts from the defaults set in setView.
     */
    public static void start(Context context){
        Intent intent = new Intent(context,CustomerStatementListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        setTitle("客户对账单");
        // setView must run before getData because it fills beferTime and afterTime, which the
        // first request sends.
        setView();
        getData();
    }

    private void setView() {

        setTitleRight();

        // Default range is the whole current month, and the header text is built from the same two
        // fields so it always shows what is being queried.
        beferTime = DateUtils.getMonthOfFirstDay();
        afterTime = DateUtils.getMonthOfLastDay();
        search_time.setText(String.format(Locale.ENGLISH, "日期：%s ~ %s", beferTime, afterTime));
        // Hidden until the first page's result decides whether the list or the empty view is
        // shown.
        empty_view.setVisibility(View.GONE);
        //下拉刷新样式设置
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);

        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        // Refresh and load-more share getData and differ only in how they change page before
        // calling it.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page is raised before the fetch; if the fetch fails, showError or onFail lowers
                // it again, so a failed load of page 3 leaves page at 2 and the next load-more
                // asks for 3 again.
                page++;
                getData();
            }

        });

        customstament_list.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new ReceiptListAdapter(this);
        recyclerAdapter.setType(1);
        customstament_list.setAdapter(recyclerAdapter);

        chooseTime();
    }

    private void chooseTime() {
        search_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //时间选择器
                Calendar calendar = Calendar.getInstance();
                setStartTimeEndDate(calendar);

                // One-element array so the anonymous listeners can update the pending start; it
                // begins at the current beferTime, so confirming without scrolling keeps the old
                // start.
                final String[] pendingStart = {beferTime};
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        //选中事件回调
                        if (date == null) {
                            // Nothing is changed when the picker reports no date.
                            return;
                        }
                        // The confirmed date sets the end. The start scrolled in the change
                        // listener below is applied only now.
                        beferTime = pendingStart[0];
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        //间隔时间选择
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
                                // This fires on every wheel change, so the start is only held
                                // here until the picker is confirmed.
                                pendingStart[0] = DateUtils.getDateStr(date, DateUtils.YMD);
                            }
                        })
                        .isCenterLabel(false)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .build();

                // Seeds the picker with the current range so it opens on the dates already in use.
                customTimePicker.setStart_time(beferTime);
                customTimePicker.setEnd_time(afterTime);
                customTimePicker.show();
            }
        });
    }

    private void setTitleRight() {
        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);

                // Prevents a second popup from being stacked on one that is already open.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_statement_list_srceen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(CustomerStatementListActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(CustomerStatementListActivity.this)
                        .showAsBottom(topView);
            }
        });
    }

    private ReceiptListPresenter presenter;

    private void getData() {
        // Presenter is created lazily on the first request, with this activity as its callback
        // target.
        if (presenter == null) {
            presenter = new ReceiptListPresenter(this);
        }
        // Every request sends the current customer name, both dates and page, so callers only need
        // to update those fields before calling.
        presenter.get_customer_statement1(mContext, customer_name, beferTime, afterTime, page, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Views of the filter popup, captured in getChildView; onActivityResult and the end picker
     * write to them, so they are only meaningful once the popup has been built.
     */
    private TextView tv_customer,tv_start_time, tv_end_time;

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        // Only the statement filter layout is handled; any other layout id is ignored.
        if (mLayoutResId == R.layout.pop_statement_list_srceen) {

            FrameLayout ll_select_time = view.findViewById(R.id.ll_);
            // Both pickers are rebuilt for each popup and attached to this frame, so they always
            // reference the current popup's views.
            setTimePicker(ll_select_time);

            tv_start_time = view.findViewById(R.id.tv_stime);
            tv_end_time = view.findViewById(R.id.tv_etime);
            tv_customer = view.findViewById(R.id.tv_customer);
            // Prefills the popup with the filters currently in effect.
            tv_customer.setText(customer_name);
            tv_start_time.setText(beferTime);
            tv_end_time.setText(afterTime);
            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            View dan_layout = view.findViewById(R.id.dan_layout);
            dan_layout.setVisibility(View.GONE);
            View vw_ = view.findViewById(R.id.vw_);

            tv_customer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, CustomerListActivity.class);
                    // Request code 200 is matched in onActivityResult, which reads the chosen
                    // customer back.
                    startActivityForResult(intent, 200);
                }
            });

            tv_start_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (stimePicker != null) {
                        stimePicker.show();
                    }
                }
            });

            tv_end_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (etimePicker != null) {
                        etimePicker.show();
                    }
                }
            });

            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the popup without fetching; dates or a customer already chosen in it
                    // stay in the fields and are used by the next getData.
                    CommonPopWindow.dismiss();
                }
            });

            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    //重置数据
                    page = 1;
                    tv_start_time.setText("");
                    tv_end_time.setText("");
                    tv_customer.setText("");

                    beferTime = DateUtils.getMonthOfFirstDay();
                    afterTime = DateUtils.getMonthOfLastDay();
                    customer_name = "";
                    type_name = "";
                    type_id = 0;
                    getData();
                    search_time.setText(String.format(Locale.ENGLISH, "日期：%s ~ %s", beferTime, afterTime));
                }
            });

            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pickers and the customer pick have already written into the fields, so
                    // confirming only restarts at page 1, updates the header and fetches.
                    page = 1;
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    search_time.setText(String.format(Locale.ENGLISH, "日期：%s ~ %s", beferTime, afterTime));
                    getData();
                }
            });
        }
    }

    private void setTimePicker(FrameLayout ll_time) {
        // Both pickers open on today and may pick any date from 40 years back up to today.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();

        int year = startDate.get(Calendar.YEAR); //获取年月日
        int month = startDate.get(Calendar.MONTH) + 1;
        int day = startDate.get(Calendar.DAY_OF_MONTH);

        // Calendar.MONTH is zero-based, so the +1 above and the -1 here cancel out; if today is
        // day 15 of the sixth month, the range runs from the 15th of that month 40 years earlier
        // to today.
        startDate.set(year - 40, month - 1, day);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month - 1, day);

        stimePicker = new TimePickerBuilder(CustomerStatementListActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // With no end date there is nothing to compare against, so any start is accepted.
                if ("".equals(afterTime)) {
                    beferTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    tv_start_time.setText("" + beferTime);
                } else {
                    // compareDate is given the end first and the picked start second; a true
                    // result rejects the pick with a toast and leaves beferTime unchanged.
                    boolean result = CompareTimeUtil.compareDate(afterTime, DateUtils.getDateStr(date, DateUtils.YMD));
                    //true 开始时间大于截止时间 选择失败 ， false 开始时间小于截止时间选择成功
                    if (result) {
                        ToastUtil.showShortToast("选择的起始时间不能大于截止时间");
                        return;
                    }
                    beferTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    tv_start_time.setText("" + beferTime);
                }
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(ll_time)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();

        etimePicker = new TimePickerBuilder(CustomerStatementListActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if ("".equals(beferTime)) {
                    afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    if (tv_end_time != null) {
                        tv_end_time.setText("" + afterTime);
                    }
                } else {
                    // Arguments are in the opposite order from the start picker: the picked end
                    // first and the start second, with a true result rejecting the pick.
                    boolean result = CompareTimeUtil.compareDate(DateUtils.getDateStr(date, DateUtils.YMD), beferTime);
                    //true 开始时间大于截止时间 选择失败 ， false 开始时间小于截止时间选择成功
                    //如果选择的日期小于开始时间日期
                    if (result) {
                        ToastUtil.showShortToast("选择的截止时间不能小于起始时间");
                        return;
                    }
                    //如果选择的日期大于开始时间日期
                    afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    if (tv_end_time != null) {
                        tv_end_time.setText("" + afterTime);
                    }
                }
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(ll_time)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_customerstatement_list;
    }

    /**
     * Nothing is created here; getData creates the presenter on first use.
     */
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
    public void useNightMode(boolean isNight) {

    }

    /**
     * Stops the refresh animation, rolls back a load-more page and shows the server message.
     */
    @Override
    public void showError(String msg) {
        finishRefresh();
        // Page 1 is never lowered, so a failed refresh retries page 1 and a failed load of page 2
        // goes back to 1.
        if (page > 1) {
            page--;
        }
        showToast(msg);
    }

    @Override
    public void onSuccess(CustomerStatementBean menuBean) {
        if (menuBean != null && menuBean.getData() != null) {
            if (menuBean.getCode() != Constants.RESULT_CODE_SUCCESS) {

            }
        }
    }

    /**
     * 结束刷新
     */
    private void finishRefresh() {
        // refresh can be null because the view binding's unbind clears it, and a response may
        // still arrive afterwards.
        if (refresh != null) {
            // Both are called because either the refresh or the load-more animation may be the one
            // running.
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    @Override
    public void onSuccess(ReceiptListBean menuBean) {

        // The animation is stopped before the payload is checked, so it also ends for a null body
        // or a failure code.
        finishRefresh();

        if (menuBean != null && menuBean.getData() != null) {
            // A result with a non-success code leaves the list and the page unchanged.
            if (menuBean.getCode() == Constants.RESULT_CODE_SUCCESS) {
                ReceiptListBean.DataBean dataBean = menuBean.getData();
                        // Page 1 replaces the content: it switches between the empty view and the
                        // list, clears the adapter and updates the total.
                        if (page == 1) {
                            if (dataBean.getList() == null || dataBean.getList().size() == 0) {
                                empty_view.setVisibility(View.VISIBLE);
                                customstament_list.setVisibility(View.GONE);
                            } else {
                                empty_view.setVisibility(View.GONE);
                                customstament_list.setVisibility(View.VISIBLE);
                            }
                            recyclerAdapter.deleteAllData();
                            // The closing-balance total comes from the response's
                            // all_current_arrears value and is refreshed only with page 1.
                            total_beging_money.setText("期末余额总计：¥"+ dataBean.getAll_current_arrears());
                        } else {
                            if (dataBean.getList() == null || dataBean.getList().size() == 0) {
                                // An empty later page just shows a toast and returns before
                                // anything is appended.
                                showToast("暂无更多数据");
                                return;
                            }
                        }
                        // Appends the page, and then gives the adapter the range these rows were
                        // fetched for.
                        recyclerAdapter.addAllData(dataBean.getList());
                        recyclerAdapter.setStartTime(beferTime);
                        recyclerAdapter.setEndTime(afterTime);
            }
        }
    }

    @Override
    public void onSuccess(CustomerStatementNewBean menuBean) {

    }

    /**
     * Same recovery as showError, but with no message shown.
     */
    @Override
    public void onFail() {
        finishRefresh();
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onSuccess(PaymentListBean menuBean) {

    }

    @Override
    public void onSuccess(SaleDetailsBean menuBean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 100 for request 200 (the customer list opened from the popup) is
        // handled.
        if (resultCode == 100 && requestCode == 200) {
            if (data == null) return;
            OfflineCustomerItemBean bean = (OfflineCustomerItemBean) data.getSerializableExtra("bean");
            if (bean == null) return;
            // Stores only the customer's name; the list is not refetched until the popup is
            // confirmed.
            customer_name = bean.user_name;
            tv_customer.setText(bean.user_name);
        }
    }
}
