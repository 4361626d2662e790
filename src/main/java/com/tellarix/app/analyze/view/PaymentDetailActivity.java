/*
 * Shows a payable statement for one offline_id: a header with totals and a paged list of
 * documents, each row expandable to its goods lines or settlement accounts. Every request goes
 * through setRequestPage, which sends the shared page, type_id, startTime and endTime fields to
 * PaymentDetailPresenter. onSuccess and onFail, the IPaymentDetailModel callbacks, then fill the
 * list or roll the page back. A full-screen filter popup edits the date range and the document
 * type, whose choices come from the last successful response, and reloads from page 1. That stored
 * response also feeds the share action.
 */
package com.tellarix.app.analyze.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.analyze.bean.PaymentListDetailBean;
import com.tellarix.app.analyze.model.IPaymentDetailModel;
import com.tellarix.app.analyze.presenter.PaymentDetailPresenter;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.otherspending.view.OtherSpendingOrderDetailActivity;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.CompareTimeUtil;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ListItemDecoration;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.weixinshare.WeiXinShareUtil;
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
 * Implements IPaymentDetailModel so it can be handed to the presenter created in setRequestPage.
 * createPresenter stays empty because the presenter is made lazily on the first request.
 */
public class PaymentDetailActivity extends BaseTitleActivity implements IPaymentDetailModel {
    TextView mTvDate;
    TextView mTvStartMoney;
    TextView mTvArrearsMoney;

    private TextView order_type_tv;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;

    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    /**
     * One-based page sent with each request. Pull-to-refresh, filter confirm and filter reset set
     * it back to 1, load-more raises it, and onFail lowers it again.
     */
    private int page = 1;
    private PaymentDetailPresenter presenter;
    /**
     * Last response that had a success code and non-null data. The share action and the type
     * picker read it, and its order type list is the source of orderType.
     */
    private PaymentListDetailBean receiptListDetailBean;
    private ReceiptDetailsdapter receiptDetailsdapter;
    private View emptyView;
    private String offline_id;

    /**
     * These popup views and pickers are reassigned each time the filter popup opens, so they refer
     * to the views of the most recently opened popup.
     */
    private TextView tv_start_time;
    private TextView tv_end_time;
    private TimePickerView stimePicker;
    private TimePickerView etimePicker;
    private OptionsPickerView rkStatusPickerView;

    /**
     * The query date range. It is sent with every request and written into the header text and the
     * share link. Dates picked in the popup are formatted with DateUtils.YMD.
     */
    private String startTime;
    private String endTime;
    @BindView(R.id.ll_)
    LinearLayout ll_;
    /**
     * Document type filter. typeName is shown in the popup and type_id is sent with requests. Both
     * start as null, and reset turns them into empty strings.
     */
    private String typeName;
    private String type_id;
    TextView opening_receivable;
    TextView all_ac_receipt_money;
    LinearLayout mLlCustomer;
    LinearLayout mLlDate;

    TextView mTvCustomer;
    TextView tv_phone;
    /**
     * Both dates may be null or empty. initEventAndData then replaces them with DateUtils
     * defaults, so callers can pass only the id.
     */
    public static void start(Context context, String offline_id, String startTime, String endTime) {
        Intent intent = new Intent(context, PaymentDetailActivity.class);
        intent.putExtra("offline_id", offline_id);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        context.startActivity(intent);
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_receipt_payment_list_detail;
    }

    @Override
    protected void initEventAndData() {
        setTitle("应付账款明细");
        Intent intent = getIntent();
        // Without an intent the method returns before the list, the refresh layout or the first
        // request are set up.
        if (intent == null) return;
        offline_id = intent.getStringExtra("offline_id");
        startTime = intent.getStringExtra("startTime");
        endTime = intent.getStringExtra("endTime");
        // Missing dates fall back to DateUtils.getMonthOfFirstDay() and getMonthOfLastDay(). The
        // reset button uses the same two values.
        if (TextUtils.isEmpty(startTime)) {
            startTime = DateUtils.getMonthOfFirstDay();
        }
        if (TextUtils.isEmpty(endTime)) {
            endTime = DateUtils.getMonthOfLastDay();
        }
        // The empty view is hidden here, and no other code in this class makes it visible again.
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        SinaRefreshView sinaRefreshView = new SinaRefreshView(this);
        sinaRefreshView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(sinaRefreshView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        // 加载更多的样式
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        // The first load uses page 1, the launch date range and a null type_id.
        setRequestPage();
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-down always restarts at page 1, which onSuccess treats as replacing the
                // whole list rather than appending to it.
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The page number goes up before the request. onFail rolls it back on failure, but
                // an empty page keeps it, so a later load-more asks for the page after that one.
                page++;
                setRequestPage();
            }
        });
        // Stopping the list as soon as it starts settling means a fling ends when the finger
        // lifts, with no momentum scrolling.
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {//惯性滚动时，停止滚动
                    xrvContent.stopScroll();
                }
            }
        });
        setRight();
        setAdapter();
    }
    @OnClick(R.id.iv_right1)
    void share_supplier(){
        // The share link carries the supplier and shop ids from the last response plus the active
        // date range. Nothing is shared until a load has stored receiptListDetailBean and its data.
        if (receiptListDetailBean == null || receiptListDetailBean.getData() == null) return;
        // The title embeds the user name from the stored response. The link carries the current
        // startTime and endTime, today's date formatted with DateUtils.YMD, and the fixed value
        // from getSource_type.
        WeiXinShareUtil.shareUrl(mContext, ""+receiptListDetailBean.getData().getUser_name()+"给您分享了一张对账单", "可以查看账单详情，请及时查收 ", "https://apps.vendor-portal.example/dist?type=2" + "&source=" + "1" +
                "&shop_id_source=" + receiptListDetailBean.getData().getShop_id_source() + "&offline_supplier_id_source=" + receiptListDetailBean.getData().getOffline_supplier_id_source() +
                "&start_time=" + startTime + "&end_time=" + endTime + "&source_date=" + DateUtils.getCurrentTime_Today(DateUtils.YMD)+"&source_type="+getSource_type());

    }
    /**
     * Creates the list adapter with an empty list and attaches a header view inflated without a
     * parent. The header's views are kept in fields so that onSuccess can rewrite the totals after
     * each load.
     */
    private void setAdapter() {
        receiptDetailsdapter = new ReceiptDetailsdapter(new ArrayList<>());
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        xrvContent.setAdapter(receiptDetailsdapter);
        View topView = LayoutInflater.from(mContext).inflate(R.layout.receipt_payment_top, null);
        mLlCustomer = (LinearLayout) topView.findViewById(R.id.ll_customer);        //供应商
        mLlDate = (LinearLayout) topView.findViewById(R.id.ll_date);        //日期区间
        mTvCustomer = (TextView) topView.findViewById(R.id.tv_customer);
        mTvArrearsMoney = (TextView) topView.findViewById(R.id.tv_arrears_money);        //总期末应付
        opening_receivable = (TextView) topView.findViewById(R.id.opening_receivable);  //期初应付
        mTvDate = (TextView) topView.findViewById(R.id.tv_date);
        mTvStartMoney = (TextView) topView.findViewById(R.id.tv_start_money);
        all_ac_receipt_money = (TextView) topView.findViewById(R.id.all_ac_receipt_money);      //本期已付
        tv_phone = (TextView) topView.findViewById(R.id.tv_phone);
        // Filter confirm and filter reset write the same format. For example, start A and end B
        // give "筛选日期：A ~ B".
        mTvDate.setText("筛选日期：" + String.format(Locale.ENGLISH, "%s ~ %s", startTime, endTime));
        receiptDetailsdapter.addHeaderView(topView);
    }

    /**
     * 设置右上角筛选
     */


    private void setRight() {
        // The text is cleared so that only the background icon shows as the filter button.
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("");       //筛选图标文字
        mTvRight.setBackgroundResource(R.drawable.icon_screen_right);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtil.hideKeyboard(view);//隐藏键盘
                // A second tap while the popup is showing is ignored, so only one popup is open at
                // a time.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // A new popup is built on every tap. It fills the screen, dims the screen behind
                // it to 0.7 alpha and is anchored at the bottom of the ll_ layout.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_receipt_list_details_srceen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(new CommonPopWindow.ViewClickListener() {
                            @Override
                            public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
                                // The callback wires views only for the filter layout. Any other
                                // layout id is left untouched.
                                if (mLayoutResId == R.layout.pop_receipt_list_details_srceen) {
                                    FrameLayout ll_ = (FrameLayout) view.findViewById(R.id.ll_);
                                    tv_start_time = (TextView) view.findViewById(R.id.tv_stime);
                                    tv_end_time = (TextView) view.findViewById(R.id.tv_etime);
                                    order_type_tv = (TextView) view.findViewById(R.id.order_type_tv);
                                    View vw_ = view.findViewById(R.id.vw_);
                                    TextView tv_reset = (TextView) view.findViewById(R.id.tv_reset);
                                    TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
                                    // The popup is prefilled from the current filter state, so
                                    // reopening it shows what the last request used.
                                    tv_start_time.setText(startTime);
                                    tv_end_time.setText(endTime);
                                    order_type_tv.setText(typeName);
                                    // Both pickers use the popup's own FrameLayout as their decor
                                    // view, so they appear inside the popup. They are rebuilt on
                                    // each open, which gives the type picker the current
                                    // orderType.
                                    setTimePicker(ll_);
                                    setRKStatusPickerView(ll_);
                                    Bundle bundle = new Bundle();
                                    order_type_tv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            rkStatusPickerView.show();
                                        }
                                    });

                                    // 选择开始日期
                                    tv_start_time.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            KeyboardUtil.hideKeyboard(view);//隐藏键盘
                                            if (stimePicker != null) {
                                                stimePicker.show();
                                            }
                                        }
                                    });

                                    // 选择结束日期
                                    tv_end_time.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            KeyboardUtil.hideKeyboard(view);//隐藏键盘
                                            if (etimePicker != null) {
                                                etimePicker.show();
                                            }
                                        }
                                    });

                                    // 关闭筛选框
                                    vw_.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            KeyboardUtil.hideKeyboard(view);//隐藏键盘
                                            CommonPopWindow.dismiss();
                                        }
                                    });
                                    // Reset clears the popup texts and the type filter, restores
                                    // the default date range, rewrites the header and reloads page
                                    // 1 right away.
                                    tv_reset.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            KeyboardUtil.hideKeyboard(view);//隐藏键盘
                                            CommonPopWindow.dismiss();
                                            order_type_tv.setText("");
                                            tv_start_time.setText("");
                                            tv_end_time.setText("");
                                            typeName = "";
                                            type_id = "";
                                            startTime = DateUtils.getMonthOfFirstDay();
                                            endTime = DateUtils.getMonthOfLastDay();
                                            mTvDate.setText("筛选日期：" + String.format(Locale.ENGLISH, "%s ~ %s", startTime, endTime));
                                            page = 1;
                                            setRequestPage();
                                        }
                                    });
                                    // The pickers have already written startTime, endTime and
                                    // type_id into the fields, so confirm only refreshes the
                                    // header date text and reloads from page 1.
                                    tv_sure.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            KeyboardUtil.hideKeyboard(view);//隐藏键盘
                                            CommonPopWindow.dismiss();
                                            mTvDate.setText("筛选日期：" + String.format(Locale.ENGLISH, "%s ~ %s", startTime, endTime));
                                            page = 1;
                                            setRequestPage();
                                        }
                                    });
                                }
                            }
                        })
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(PaymentDetailActivity.this)
                        .showAsBottom(ll_);

            }
        });
    }

    /**
     * The presenter is created on the first call and reused afterwards. Each call sends the
     * current field values plus a key from GetRd3KeyUtil.
     */
    private void setRequestPage() {
        if (presenter == null) {
            presenter = new PaymentDetailPresenter(this);
        }
        presenter.getPaymentDetail(mContext, type_id, offline_id, startTime, endTime, page, GetRd3KeyUtil.getRd3Key(this));
    }




    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void onSuccess(PaymentListDetailBean bean) {    //应付款明细
        // The bean is stored only after a successful load with data, so the share action and the
        // order type picker read the same response that orderType was built from.
        finishRefresh();
        // The refresh indicators stop first, so they end even when the response is discarded. A
        // null bean, null data or a code other than RESULT_CODE_SUCCESS changes nothing else.
        if (bean == null || bean.getData() == null) return;
        if (bean.getCode() == Constants.RESULT_CODE_SUCCESS) {
            PaymentListDetailBean.DataBean data = bean.getData();
            // On page 1 the old rows are cleared and the list is notified before adding anything.
            // A null list therefore leaves an empty list instead of stale rows.
            if (page == 1) {    //第一页
                receiptDetailsdapter.getData().clear();
                receiptDetailsdapter.notifyDataSetChanged();
                if (data.getList() != null)
                    receiptDetailsdapter.addData(data.getList());    //data.getList()返回<PaymentListDetailBean.DataBean.listBean>
            } else {
                // An empty later page returns here, before the header and the stored bean are
                // updated, so both keep the values from the previous response.
                if (data.getList() == null || data.getList().size() == 0) {
                    ToastUtil.shortShow(PaymentDetailActivity.this, "暂无更多数据");
                    return;
                }
                receiptDetailsdapter.addData(data.getList());
            }
            // The header totals are rewritten from every successful page that has rows, not only
            // from page 1.
            mTvCustomer.setText(data.getSupplier_name());    //供应商名
            opening_receivable.setText("期初应付：¥" + data.getOpening_receivable());
            all_ac_receipt_money.setText("本期已付：¥" + data.getAll_ac_receipt_money());
            tv_phone.setText("这是贵公司的对账单，请核实，\n如果有问题请联系" + data.getMobile());
            mTvArrearsMoney.setText(String.format(Locale.ENGLISH, "¥ %s", data.getTotal_arrears_money()));    //期末应付
            mTvStartMoney.setText(String.format(Locale.ENGLISH, "¥ %s", data.getAll_receipt_money()));

            receiptListDetailBean = bean;
            // orderType is rebuilt in the same order as order_type_list. The picker's selected
            // index options1 therefore picks the matching entry in setRKStatusPickerView.
            orderType.clear();  //单据类型筛选项
            if (receiptListDetailBean.getData().getOrder_type_list() != null)
            for (int i = 0; i < receiptListDetailBean.getData().getOrder_type_list().size(); i++) {
                orderType.add(receiptListDetailBean.getData().getOrder_type_list().get(i).getName());
            }
        }

    }

    @Override
    public void onFail() {
        // Page 1 is never lowered, so a failed first load or refresh keeps page at 1.
        if (page > 1) {
            page--;
        }
        finishRefresh();
    }

    /**
     * Both finish calls run because either a refresh or a load-more may be in progress. The null
     * check covers a layout that was never bound.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    /**
     * Labels for the type picker. They are handed to a picker each time the filter popup opens, so
     * changes made after opening show on the next open.
     */
    List<String> orderType = new ArrayList<>();

    /**
     * Both pickers open on today's date and allow dates from 40 years back to 30 years ahead on
     * the same month and day. For example, day d of month m in year Y gives a range from Y-40 to
     * Y+30, both on day d of month m.
     */
    private void setTimePicker(FrameLayout ll_) {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        int mYear = startDate.get(Calendar.YEAR);
        // Adding 1 here and subtracting 1 in set() cancels out, so set() receives the zero-based
        // Calendar month unchanged.
        int mMonth = startDate.get(Calendar.MONTH) + 1;
        int mDay = startDate.get(Calendar.DAY_OF_MONTH);
        startDate.set(mYear - 40, mMonth - 1, mDay);
        Calendar endDate = Calendar.getInstance();
        endDate.set(mYear + 30, mMonth - 1, mDay);
        stimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // When endTime is the empty string, the picked date is taken without any check.
                // Otherwise a true result from CompareTimeUtil.compareDate(endTime, picked) shows
                // a toast and leaves startTime unchanged.
                if ("".equals(endTime)) {
                    startTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    tv_start_time.setText("" + startTime);
                } else {
                    if (CompareTimeUtil.compareDate(endTime, DateUtils.getDateStr(date, DateUtils.YMD))) {
                        ToastUtil.showShortToast("选择的起始时间不能大于截止时间");
                        return;
                    } else {
                        startTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        tv_start_time.setText("" + startTime);
                    }

                }
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})//仅显示年/月/日
                .isCenterLabel(false)
                .setDecorView(ll_)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
        // This mirrors the start picker with the comparison arguments swapped to (picked,
        // startTime). The end TextView is null-checked before it is written.
        etimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if ("".equals(startTime)) {
                    endTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    if (tv_end_time != null) {
                        tv_end_time.setText("" + endTime);
                    }
                } else {
                    if (CompareTimeUtil.compareDate(DateUtils.getDateStr(date, DateUtils.YMD), startTime)) {

                        ToastUtil.showShortToast("选择的截止时间不能小于起始时间");
                        return;
                    } else {
                        endTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        if (tv_end_time != null) {
                            tv_end_time.setText("" + endTime);
                        }
                    }

                }
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})//仅显示年/月/日
                .isCenterLabel(false)
                .setDecorView(ll_)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();


    }

    /**
     * Each selection writes the name to the popup and sets typeName and type_id from
     * order_type_list at index options1 of the stored response. No request is sent until confirm.
     */
    private void setRKStatusPickerView(FrameLayout ll_) {
        rkStatusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                order_type_tv.setText(receiptListDetailBean.getData().getOrder_type_list().get(options1).getName());
                typeName = receiptListDetailBean.getData().getOrder_type_list().get(options1).getName();
                type_id = receiptListDetailBean.getData().getOrder_type_list().get(options1).getId();
            }
        })
                .setDecorView(ll_)
                .build();
        rkStatusPickerView.setPicker(orderType);
    }

    /**
     * Binds one document row below the header added in setAdapter. Each row carries its own nested
     * list of goods or accounts.
     */
    public class ReceiptDetailsdapter extends BaseQuickAdapter<PaymentListDetailBean.DataBean.ListBean, BaseViewHolder> {        //BaseQuickAdapter快速适配器 (item文件,数据源)

        public ReceiptDetailsdapter(List<PaymentListDetailBean.DataBean.ListBean> data) {
            super(R.layout.item_receiptdetails_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final PaymentListDetailBean.DataBean.ListBean item) {
            helper.setText(R.id.tv_date, item.getOrder_date());         //日期
            final String type = item.getType();
            helper.setText(R.id.type_str, item.getType_str());      //单据名称
            helper.setText(R.id.order_sn, item.getOrder_sn());      //单据号
            // Types "6" and "7" label the first amount as a write-off type. All other types label
            // it as the amount payable.
            if ("6".equals(type) || "7".equals(type)) {
                helper.setText(R.id.tv_type, "核销类型：");
            } else {
                helper.setText(R.id.tv_type, "应付金额：");
            }
            helper.setText(R.id.money_type, "实付余额：");     //实付余额
            helper.setText(R.id.tv_source_money, String.format(Locale.ENGLISH, "¥ %s", item.getMoney()));
            helper.setText(R.id.receipt_money, String.format(Locale.ENGLISH, "¥ %s", item.getReceipt_money()));
            helper.setText(R.id.tv_collection_money, String.format(Locale.ENGLISH, "¥ %s", item.getCurrent_arrears_money()));
            // The "id" extra is put before the switch, so every branch that uses this intent
            // receives it. The other-spending detail opens through its own start method with the
            // id. An unmatched type_str does nothing.
            helper.itemView.setOnClickListener(new View.OnClickListener() {     //点击进入单据详情
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("id", item.getId());
                    switch (item.getType_str()) {
                        case "供应商初始单":
                            intent.putExtra("id", item.getId());
                            IntentManager.supplierInitialColumnDetailActivity(mContext, intent);
                            break;
                        case "采购入库单":
                            IntentManager.purchaseStorageDetailActivity(mContext, intent);
                            break;
                        case "采购退货单":
                            IntentManager.purchaseReturnDetailActivity(mContext, intent);
                            break;
                        case "付款单":
                            IntentManager.payBillDetailActivity(mContext, intent);
                            break;
                        case "付款退款单":
                            IntentManager.payBillRefundDetailActivity(mContext, intent);
                            break;
                        case "其他支出单":
                            OtherSpendingOrderDetailActivity.start(mContext, item.getId(), "");
                            break;
                        default:

                    }
                }
            });


            // The expanded state lives on the item itself, so it survives rebinding and view
            // recycling.
            if (item.isShow()) {
                helper.setGone(R.id.goods_list_receipt, true);
                helper.setImageResource(R.id.arrow_down, R.drawable.receipt_arrow_top);
            } else {
                helper.setGone(R.id.goods_list_receipt, false);
                helper.setImageResource(R.id.arrow_down, R.drawable.receipt_arrow);
            }
            helper.setOnClickListener(R.id.arrow_down, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flipping the flag and notifying the whole adapter rebinds every row, which
                    // redraws the arrow and shows or hides this row's nested list.
                    item.setShow(!item.isShow());
                    notifyDataSetChanged();
                }
            });
            // Type "8" gets a green tag and every other type gets a blue one.
            if ("8".equals(item.getType())) {
                helper.setBackgroundColor(R.id.type_str, Color.parseColor("#EFFFF6"));
                helper.setTextColor(R.id.type_str, Color.parseColor("#1FAF5E"));
            } else {
                helper.setBackgroundColor(R.id.type_str, Color.parseColor("#EFF6FF"));
                helper.setTextColor(R.id.type_str, Color.parseColor("#1777E5"));
            }
            RecyclerView goodList = helper.getView(R.id.goods_list_receipt);        //item展开后的RecyclerView
            // Non-empty goods_list is shown as goods lines in mode "0". Otherwise manny_account is
            // shown as account lines in mode "1". A new nested adapter is created on every bind.
            if (item.getGoods_list().size() > 0) {
                goodList.setAdapter(new ReceiptGoodsdapter(item.getGoods_list(), "0"));     //goods_list
                goodList.setLayoutManager(new LinearLayoutManager(mContext));
            } else {
                goodList.setAdapter(new ReceiptGoodsdapter(item.getManny_account(), "1"));      //manny_account
                goodList.setLayoutManager(new LinearLayoutManager(mContext));
            }
            // A decoration is added only once, so a recycled view does not collect several.
            if (goodList.getItemDecorationCount() == 0) {
                goodList.addItemDecoration(new ListItemDecoration(mContext, R.color.gray3));
            }
        }
    }

    /**
     * Renders the nested lines of one row. The type string passed in chooses between the goods
     * layout and the account layout.
     */
    public class ReceiptGoodsdapter extends BaseQuickAdapter<PaymentListDetailBean.DataBean.ListBean, BaseViewHolder> {
        private String type;

        public ReceiptGoodsdapter(List<PaymentListDetailBean.DataBean.ListBean> data, String type) {
            super(R.layout.item_receipt_goods_detail, data);
            this.type = type;
        }

        @Override
        protected void convert(BaseViewHolder helper, PaymentListDetailBean.DataBean.ListBean item) {
            // Only "0" shows the goods layout. Any other value shows the account layout with the
            // account name and the payment amount.
            if ("0".equals(type)) {
                helper.setGone(R.id.account_layout, false);
                helper.setGone(R.id.goods_layout, true);
                // The thumbnail address is a fixed image host followed by goods_thumb, loaded
                // through GlideHelper.
                GlideHelper.setImageViewUrl(mContext, "https://images.vendor-portal.example/" + item.getGoods_thumb(), ((ImageView) helper.getView(R.id.iv_goods)));
                helper.setText(R.id.tv_goods_name, item.getGoods_name() + "");
                helper.setText(R.id.tv_danjia, "单价：¥" + item.getGoods_price());
                helper.setText(R.id.tv_shuliang, "数量：" + item.getGoods_number());
                // The subtotal is price times quantity minus discount, parsed from strings; for
                // example price 12.5, quantity 4 and discount 5 give 45.0. A null or empty discount
                // counts as none; a price or quantity that is null or not numeric throws while binding
                // the row.
                helper.setText(R.id.tv_xiaoji, "小计：¥" + (Double.parseDouble(item.getGoods_price()) * Double.parseDouble(item.getGoods_number()) - (TextUtils.isEmpty(item.getGoods_discounts_amount()) ? 0 : Double.parseDouble(item.getGoods_discounts_amount()))));
                helper.setText(R.id.tv_guige, "规格：" + item.getGoods_spec());
                helper.setText(R.id.goods_discounts_amount, "优惠额：¥" + item.getGoods_discounts_amount());
                helper.setText(R.id.goods_unit, "单位：" + item.getGoods_unit());
                helper.setText(R.id.tv_pinpai, "品牌：" + item.getGoods_brand());
            } else {
                helper.setGone(R.id.account_layout, true);
                helper.setGone(R.id.goods_layout, false);
                // setText returns the helper, so both account fields are written in one chained
                // call.
                helper.setText(R.id.account_name, "结算账户:" + item.getAccount_name()).setText(R.id.account_money, "付款金额：¥" + item.getAccount_money());
            }

        }

    }

    /**
     * Supplies the fixed source_type value appended to the share link in share_supplier.
     */
    private String getSource_type() {
        return "1";

    }
}
