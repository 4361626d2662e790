/*
 * Shows one customer's receivables statement for a date range. A header holds the totals, and a
 * paged list below it holds the entries; each entry expands into its goods lines or its
 * settlement-account lines. The customer id and date range arrive as intent extras and are passed
 * to ReceiptDetailPresenter on every request. Results come back through onSuccess or onFail.
 * Pull-to-refresh, load-more and the right-hand filter popup all change the shared state (page,
 * startTime, endTime, type_id) and then call setRequestPage again. The last successful response is
 * kept in receiptListDetailBean, and both the order-type picker and the share action read from it.
 */
package com.tellarix.app.analyze.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.tellarix.app.analyze.bean.ReceiptListDetailBean;
import com.tellarix.app.analyze.model.IReceiptDetailModel;
import com.tellarix.app.analyze.presenter.ReceiptDetailPresenter;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.function.otherincome.view.OtherIncomeOrderDetailActivity;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.role.bean.RoleBean;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountItemBean;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.CompareTimeUtil;
import com.tellarix.app.util.ConvertUtil;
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
 * Implements IReceiptDetailModel, so the presenter reports results back through onSuccess, onFail
 * and showError.
 */
public class ReceiptDetailNewActivity extends BaseTitleActivity implements IReceiptDetailModel {

    /**
     * Bound by ButterKnife; the filter popup is shown against this view with showAsBottom.
     */
    @BindView(R.id.ll_)
    LinearLayout ll_;
    /**
     * These header views, along with the three fields that follow the blank line, are filled in by
     * setAdapter from the inflated header layout rather than by ButterKnife, so they stay null
     * until setAdapter has run.
     */
    TextView mTvArrearsMoney;
    TextView mTvCustomer;
    TextView mTvDate;
    TextView mTvStartMoney;
    TextView opening_receivable;
    TextView all_ac_receipt_money;

    ImageView wenhao_receipt;
    LinearLayout mLlCustomer;
    LinearLayout mLlDate;
    TextView tv_phone;

    private ReceiptDetailsdapter receiptDetailsdapter;
    private View emptyView;
    /**
     * One-based page index. A refresh sets it to 1, load-more increments it, and onFail steps it
     * back so the same page is requested again.
     */
    private int page = 1;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    private ReceiptDetailPresenter presenter;
    /**
     * Set once from the intent extras and sent unchanged with every request.
     */
    private String customer_id;
    private String business_manager_id, business_manager_name;
    private String department_id, department_name;
    /**
     * startTime and endTime default to the first and last day of the current month. The date
     * pickers overwrite them, and the reset button restores the defaults.
     */
    private String startTime;
    private String endTime;
    private TimePickerView etimePicker;
    private TimePickerView stimePicker;
    private TextView yewuyuan_tv;
    private TextView tv_start_time;
    private TextView tv_end_time;
    private TextView tv_customer;
    private OptionsPickerView rkStatusPickerView;
    private TextView order_type_tv;
    private String typeName;
    /**
     * Order-type filter sent with each request. It is null until the type picker sets it, and the
     * reset button sets it to an empty string.
     */
    private String type_id;
    /**
     * Holds the names from the latest order_type_list, in the same order, so an index chosen in
     * the options picker maps straight back to that list's entry.
     */
    List<String> orderType = new ArrayList<>();
    /**
     * Set only when a response has a success code and data. The type picker and the share link
     * read ids and names from it.
     */
    private ReceiptListDetailBean receiptListDetailBean;

    /**
     * The extra keys here must match the ones read in initEventAndData. A null or empty startTime
     * or endTime falls back to the current month there.
     */
    public static void start(Context context, String customer_id, String startTime, String endTime) {
        Intent intent = new Intent();
        intent.setClass(context, ReceiptDetailNewActivity.class);
        intent.putExtra("customer_id", customer_id);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        context.startActivity(intent);
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_receipt_payment_list_detail_new;
    }

    @Override
    protected void initEventAndData() {
        setTitle("应收账款明细");
        Intent intent = getIntent();
        // Without an intent no extras can be read, so setup stops before any view or request is
        // configured.
        if (intent == null) return;
        customer_id = intent.getStringExtra("customer_id");
        startTime = intent.getStringExtra("startTime");
        endTime = intent.getStringExtra("endTime");
        // An empty or missing range falls back to the whole current month. For example, no extras
        // give the first day of this month to the last day of this month.
        if (TextUtils.isEmpty(startTime))
            startTime = DateUtils.getMonthOfFirstDay();
        if (TextUtils.isEmpty(endTime))
            endTime = DateUtils.getMonthOfLastDay();
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView bottomView = new LoadingView(this);
        refresh.setBottomView(bottomView);

        // The first request is issued before setAdapter runs. onSuccess writes into the adapter
        // and the header views, so those must exist by the time a result is delivered.
        setRequestPage();
        setAdapter();
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A refresh always restarts from page 1; onSuccess then clears the list before
                // adding rows.
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Load-more asks for the next page. If the call fails, onFail rolls this back.
                page++;
                setRequestPage();
            }

        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The value 2 is RecyclerView's SCROLL_STATE_SETTLING. Stopping here cancels the
                // fling momentum as soon as the finger lifts.
                if (newState == 2) {
                    xrvContent.stopScroll();
                }
            }
        });
        setRight();
    }



    @OnClick(R.id.wx_share_ll)
    void share_customer() {
        // Sharing needs the shop and customer source ids from a loaded response; with nothing
        // loaded yet the click does nothing.
        if (receiptListDetailBean == null || receiptListDetailBean.getData() == null) return;
        // Shares a link through WeChat. The link carries the shop and customer source ids, the
        // current date range, today's date in DateUtils.YMD form and the fixed source type from
        // getSource_type.
        WeiXinShareUtil.shareUrl(mContext,
                receiptListDetailBean.getData().getUser_name() + "给您分享了一张对账单",
                "可以查看账单详情，请及时查收 ",
                "https://apps.example/dist?type=1&source=1&shop_id_source=" + receiptListDetailBean.getData().getShop_id_source() + "&customer_id_source=" + receiptListDetailBean.getData().getCustomer_id_source() + "&start_time=" + startTime + "&end_time=" + endTime + "&source_date=" + DateUtils.getCurrentTime_Today(DateUtils.YMD) + "&source_type=" + getSource_type());
    }

    private String getSource_type() {
        return "1";
    }

    private void setAdapter() {
        // The adapter starts empty; rows are added only by onSuccess.
        receiptDetailsdapter = new ReceiptDetailsdapter(new ArrayList<ReceiptListDetailBean.DataBean.ListBean>());
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        xrvContent.setAdapter(receiptDetailsdapter);


        // The header is inflated without a parent and then added with addHeaderView. Because of
        // this, adapter positions of data rows are shifted by one.
        View view = LayoutInflater.from(mContext).inflate(R.layout.receiptdetails_top, null);
        mLlCustomer = view.findViewById(R.id.ll_customer);
        mLlDate = view.findViewById(R.id.ll_date);
        mTvCustomer = view.findViewById(R.id.tv_customer);
        mTvArrearsMoney = view.findViewById(R.id.tv_arrears_money);
        opening_receivable = view.findViewById(R.id.opening_receivable);
        wenhao_receipt = view.findViewById(R.id.wenhao_receipt);
        mTvDate = view.findViewById(R.id.tv_date);
        mTvStartMoney = view.findViewById(R.id.tv_start_money);
        all_ac_receipt_money = view.findViewById(R.id.all_ac_receipt_money);
        tv_phone = view.findViewById(R.id.tv_phone);


        // The date label is set here for the initial range, and again whenever the filter popup is
        // confirmed or reset.
        mTvDate.setText("筛选日期：" + String.format(Locale.ENGLISH, "%s ~ %s", startTime, endTime));
        receiptDetailsdapter.addHeaderView(view);


        showTips();
    }

    private void showTips() {
        // The question-mark icon opens a dialog that explains the four header totals. Its single
        // button only dismisses the dialog.
        wenhao_receipt.setOnClickListener
                (new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SureConfirmDialog dialog = new SureConfirmDialog(mContext, "");
                        dialog.setContent("期初应收：筛选时间之前的应收金额\n期末余额：该客户所有应收金额总计\n本期已收：筛选时间内已收金额　　\n本期应收：筛选时间内应收金额　　");
                        dialog.setVisibilityLine();
                        dialog.setOk("知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                });
    }

    /**
     * The right-hand title button becomes an icon that opens a full-screen filter popup. The popup
     * edits the date range and order type, then reloads page 1.
     */
    private void setRight() {
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("");
        mTvRight.setBackgroundResource(R.drawable.icon_screen_right);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // While a CommonPopWindow is already showing, a second tap is ignored, so only one
                // filter popup exists at a time.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_receipt_list_details_srceen)//设置自己的布局
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())//设置阴影透明
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)//设置窗口的大小，
                        .setViewOnClickListener(new CommonPopWindow.ViewClickListener() {
                            @Override
                            public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
                                // The callback may be invoked for other layouts; only the filter
                                // layout's children are wired here.
                                if (mLayoutResId != R.layout.pop_receipt_list_details_srceen) {
                                    return;
                                }
                                FrameLayout ll = view.findViewById(R.id.ll_);
                                tv_start_time = view.findViewById(R.id.tv_stime);
                                tv_end_time = view.findViewById(R.id.tv_etime);
                                order_type_tv = view.findViewById(R.id.order_type_tv);
                                View v_ = view.findViewById(R.id.vw_);
                                TextView resetTv = view.findViewById(R.id.tv_reset);
                                TextView sureTv = view.findViewById(R.id.tv_sure);
                                // Each time the popup opens, it is prefilled from the current
                                // fields, so it shows the filter that is currently in effect.
                                tv_start_time.setText(startTime);
                                tv_end_time.setText(endTime);
                                order_type_tv.setText(typeName);

                                // Both date pickers and the type picker are rebuilt on every open,
                                // using the popup's container as their decor view so they appear
                                // over the popup. The type picker picks up whatever orderType
                                // holds at that moment.
                                setTimePicker(ll);

                                setRKStatusPickerView(ll);

                                Bundle bundle = new Bundle();
                                order_type_tv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The options shown come from the most recent successful
                                        // response. Before any data has loaded, the list is empty.
                                        rkStatusPickerView.show();

                                    }
                                });

                                tv_start_time.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        KeyboardUtil.hideKeyboard(v);
                                        // The pickers are created just above, so the null checks
                                        // only guard against the popup being wired before
                                        // setTimePicker runs.
                                        if (stimePicker != null) {
                                            stimePicker.show();
                                        }
                                    }
                                });

                                tv_end_time.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        KeyboardUtil.hideKeyboard(v);
                                        if (etimePicker != null) {
                                            etimePicker.show();
                                        }
                                    }
                                });

                                // Tapping the backdrop closes the popup without a request. Dates
                                // already picked have been written into startTime and endTime, so
                                // the next request uses them anyway.
                                v_.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        KeyboardUtil.hideKeyboard(v);
                                        CommonPopWindow.dismiss();
                                    }
                                });
                                // Reset clears the type filter, restores the current-month range,
                                // updates the header label and reloads page 1 right away.
                                resetTv.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        KeyboardUtil.hideKeyboard(v);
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
                                // Confirm applies whatever the pickers have already written into
                                // startTime, endTime and type_id. No extra validation happens
                                // here, because the pickers reject inverted ranges when a date is
                                // chosen.
                                sureTv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        KeyboardUtil.hideKeyboard(v);
                                        CommonPopWindow.dismiss();

                                        mTvDate.setText("筛选日期：" + String.format(Locale.ENGLISH, "%s ~ %s", startTime, endTime));
                                        page = 1;
                                        setRequestPage();
                                    }
                                });

                            }
                        })
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(ReceiptDetailNewActivity.this)
                        .showAsBottom(ll_);
            }
        });
    }

    /**
     * Creates the presenter on first use, then requests the current page using the shared filter
     * fields and a key from GetRd3KeyUtil.
     */
    private void setRequestPage() {
        if (presenter == null) {
            presenter = new ReceiptDetailPresenter(this);
        }
        presenter.getReceiptDetail(mContext, type_id, customer_id, startTime, endTime, page, GetRd3KeyUtil.getRd3Key(this));
    }


    @Override
    protected void createPresenter() {
    }

    @Override
    public void onSuccess(ReceiptListDetailBean bean) {
        // The refresh and load-more indicators are stopped first, so they stop even when the
        // response is empty or is not a success.
        finishRefresh();
        // Only a successful bean with data is kept. The type picker and the
        // share link read their data from this field later.
        if (bean == null || bean.getData() == null) return;
        // A response that does not have the success code is ignored: the list, the header and
        // receiptListDetailBean all keep their previous values.
        if (bean.getCode() == Constants.RESULT_CODE_SUCCESS) {
            this.receiptListDetailBean = bean;
            ReceiptListDetailBean.DataBean data = bean.getData();
            // On page 1 the existing rows are cleared before the new ones are added, so a refresh
            // or a filter change replaces the list instead of appending to it.
            if (page == 1) {
                receiptDetailsdapter.getData().clear();
                receiptDetailsdapter.notifyDataSetChanged();
                if (data.getList() != null)
                    receiptDetailsdapter.addData(data.getList());
            } else {
                // An empty later page only shows a toast. The early return also skips the header
                // and type-list updates below.
                if (data.getList() == null || data.getList().size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                    return;
                }
                receiptDetailsdapter.addData(data.getList());
            }


            // The header is rewritten on every accepted page, using the totals from that response.
            tv_phone.setText("这是贵公司的对账单，请核实，\n如果有问题请联系" + data.getMobile());
            mTvCustomer.setText("尊敬的" + data.getCustomer_name());
            mTvArrearsMoney.setText("¥" + data.getTotal_arrears_money());
            opening_receivable.setText("期初应收：¥" + data.getOpening_receivable());
            all_ac_receipt_money.setText("本期已收：¥" + data.getAll_ac_receipt_money());
            mTvStartMoney.setText(String.format(Locale.ENGLISH, "¥ %s", data.getAll_receipt_money()));
            // The type names are rebuilt from scratch, so they never mix with an earlier response.
            // A null list leaves orderType empty.
            orderType.clear();
            if (receiptListDetailBean.getData().getOrder_type_list() != null)
            for (int i = 0; i < receiptListDetailBean.getData().getOrder_type_list().size(); i++) {
                orderType.add(receiptListDetailBean.getData().getOrder_type_list().get(i).getName());
            }

        }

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
    public void onFail() {
        // Rolls back the increment made by onLoadMore. For example, if page 3 fails, page becomes
        // 2, and the next load-more asks for page 3 again. Page 1 is never lowered below 1.
        if (page > 1) {
            page--;
        }
        finishRefresh();
    }

    /**
     * A single call stops both the header and the footer animation, because a response can come
     * from either a refresh or a load-more.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    private void setRKStatusPickerView(FrameLayout ll) {
        // The selected index options1 is used to read the name and id directly from
        // receiptListDetailBean's order_type_list. This relies on orderType mirroring that list.
        rkStatusPickerView = new OptionsPickerBuilder(ReceiptDetailNewActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                order_type_tv.setText(receiptListDetailBean.getData().getOrder_type_list().get(options1).getName());
                typeName = receiptListDetailBean.getData().getOrder_type_list().get(options1).getName();
                type_id = receiptListDetailBean.getData().getOrder_type_list().get(options1).getId();
            }
        }).setDecorView(ll).build();
        // The picker gets the current contents of orderType when it is built, which happens each
        // time the popup opens.
        rkStatusPickerView.setPicker(orderType);//一级选择器
    }


    /**
     * Builds the start and end date pickers. Both open on today and allow dates from forty years
     * before today to thirty years after it.
     */
    private void setTimePicker(FrameLayout ll) {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间

        Calendar startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);//获取年份
        // The month is read one-based and then passed back as month - 1, so the calendar month is
        // unchanged. Only the year is shifted: by -40 for the lower bound and +30 for the upper
        // bound.
        int month = startDate.get(Calendar.MONTH) + 1;//获取月份，从0开始
        int day = startDate.get(Calendar.DATE);//获取日期
        startDate.set(year - 40, month - 1, day);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year + 30, month - 1, day);
        //开始时间
        stimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // With no end date set, any start date is accepted. Otherwise, when
                // CompareTimeUtil.compareDate(endTime, chosen) is true, a toast refuses the date
                // and startTime keeps its old value.
                if ("".equals(endTime)) {
                    startTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    tv_start_time.setText(startTime + "");
                } else {
                    if (CompareTimeUtil.compareDate(endTime, DateUtils.getDateStr(date, DateUtils.YMD))) {
                        ToastUtil.showShortToast("选择的起始时间不能大于截止时间");
                    } else {
                        startTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        tv_start_time.setText(startTime + "");
                    }
                }
            }
        })
                .setDate(selectedDate)//系统当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setType(new boolean[]{true, true, true, false, false, false})//显示年月日
                .isCenterLabel(false)
                .setDecorView(ll)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();

        //结束时间
        etimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Mirrors the start picker. With no start date, any end date is accepted;
                // otherwise a chosen date for which compareDate(chosen, startTime) is true is
                // refused with a toast and endTime is kept.
                if ("".equals(startTime)) {
                    endTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    if (tv_end_time != null)
                        tv_end_time.setText(endTime + "");
                } else {
                    if (CompareTimeUtil.compareDate(DateUtils.getDateStr(date, DateUtils.YMD), startTime)) {
                        ToastUtil.showShortToast("选择的截止时间不能小于起始时间");
                    } else {
                        endTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        if (tv_end_time != null)
                            tv_end_time.setText(endTime + "");
                    }
                }
            }
        })
                .setDate(selectedDate)//系统当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setType(new boolean[]{true, true, true, false, false, false})//显示年月日
                .isCenterLabel(false)
                .setDecorView(ll)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results returned with code 100 are handled. Request 200 returns a
        // YuKeAccountItemBean and request 300 returns a RoleBean, each in the "bean" extra; a
        // missing intent or bean leaves the fields as they were.
        if (resultCode != 100) return;
        if (requestCode == 200) {
            // 业务员
            if (data == null) return;
            YuKeAccountItemBean itemBean = (YuKeAccountItemBean) data.getSerializableExtra("bean");
            if (itemBean == null) return;
            yewuyuan_tv.setText(itemBean.user_name);
            business_manager_id = itemBean.user_id;
            business_manager_name = itemBean.user_name;
        } else if (requestCode == 300) {
            if (data == null) return;
            RoleBean.DataBean roleBean = (RoleBean.DataBean) data.getSerializableExtra("bean");
            if (roleBean == null) return;
            tv_customer.setText(roleBean.getName());
            department_id = roleBean.getId();
            department_name = roleBean.getName();
        }
    }


    /**
     * 对应的列表
     */
    public class ReceiptDetailsdapter extends BaseQuickAdapter<ReceiptListDetailBean.DataBean.ListBean, BaseViewHolder> {

        /**
         * Binds one statement entry per row from item_receiptdetails_layout. Each row has a nested
         * list of its goods or account lines.
         */
        public ReceiptDetailsdapter(List<ReceiptListDetailBean.DataBean.ListBean> data) {
            super(R.layout.item_receiptdetails_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, ReceiptListDetailBean.DataBean.ListBean listDataBean) {
            holder.setBackgroundColor(R.id.view_line, holder.getAdapterPosition() == 1 ? ContextCompat.getColor(mContext, R.color.color_E) : ContextCompat.getColor(mContext, R.color.color_E));
            // 日期
            holder.setText(R.id.tv_date, listDataBean.getOrder_date());
            // The type code changes the amount label: rows of type "6" or "7" get the alternative
            // label, and all other rows get the receivable-amount label.
            String type = listDataBean.getType();
            //单据标签
            holder.setText(R.id.type_str, listDataBean.getType_str());
            // 订单编号
            holder.setText(R.id.order_sn, listDataBean.getOrder_sn());

            //判断单据类型(应收金额，核销类型）
            if ("6".equals(type) || "7".equals(type)) {
                holder.setText(R.id.tv_type, "核销类型：");
            } else {
                holder.setText(R.id.tv_type, "应收金额：");
            }
            //应收金额
            holder.setText(R.id.tv_source_money, String.format(Locale.ENGLISH, "¥ %s", listDataBean.getMoney()));

            //收款金额
            holder.setText(R.id.receipt_money, String.format(Locale.ENGLISH, "¥ %s", listDataBean.getReceipt_money()));
            //当前欠款
            holder.setText(R.id.tv_collection_money, String.format(Locale.ENGLISH, "¥ %s", listDataBean.getCurrent_arrears_money()));

            // Tapping a row opens the detail screen that matches its type_str label. The entry id
            // is passed as "id".
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("id", listDataBean.getId());
                    switch (listDataBean.getType_str()) {
                        case "收款单":
                            IntentManager.receiptDetailActivity(mContext, intent);
                            break;
                        case "收款退款单":
                            IntentManager.receiptRefundDetailActivity(mContext, intent);
                            break;
                        case "销货退货单":
                            IntentManager.saleReturnDetailActivity(mContext, intent);
                            break;
                        case "销货单":
                            IntentManager.offlineOrderDetailActivity(mContext, intent);
                            break;
                        // The customer-initial screen also needs the customer id alongside the
                        // entry id.
                        case "客户初始单":
                            intent.putExtra("customer_id", listDataBean.getCustomer_id());
                            IntentManager.userInitialColumnDetailActivity(mContext, intent);
                            break;
                        case "其他收入单":
                            OtherIncomeOrderDetailActivity.start(mContext, listDataBean.getId(), "");
                            break;
                        // A label that matches none of the cases leaves the tap with no effect.
                        default:
                            break;
                    }
                }
            });

            // The expanded state is stored on the bean itself, so it survives view recycling and
            // is restored whenever the row is bound again.
            if (listDataBean.isShow()) {
                holder.setGone(R.id.goods_list_receipt, true);
                holder.setImageResource(R.id.arrow_down, R.drawable.receipt_arrow_top);
            } else {
                holder.setGone(R.id.goods_list_receipt, false);
                holder.setImageResource(R.id.arrow_down, R.drawable.receipt_arrow);
            }
            holder.setOnClickListener(R.id.arrow_down, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the flag and rebinds every row; convert then shows or hides the nested
                    // list and swaps the arrow icon.
                    listDataBean.setShow(!listDataBean.isShow());
                    notifyDataSetChanged();
                }
            });

            // The type label is tinted one way for type "8" and another way for every other type.
            if ("8".equals(listDataBean.getType())) {
                holder.setBackgroundColor(R.id.type_str, Color.parseColor("#EFFFF6"));
                holder.setTextColor(R.id.type_str, Color.parseColor("#1FAF5E"));
            } else {
                holder.setBackgroundColor(R.id.type_str, Color.parseColor("#EFF6FF"));
                holder.setTextColor(R.id.type_str, Color.parseColor("#1777E5"));

            }
//商品list
            RecyclerView goods_list_receipt = holder.getView(R.id.goods_list_receipt);

//判断是商品还是账户
            if (listDataBean.getGoods_list().size() > 0) {
                // A non-empty goods list is shown in goods mode "0"; otherwise the row's account
                // list is shown in account mode "1". A new nested adapter is set on every bind.
                goods_list_receipt.setAdapter(new ReceiptGoodsdapter(listDataBean.getGoods_list(), "0"));
                goods_list_receipt.setLayoutManager(new LinearLayoutManager(mContext));
            } else {
                goods_list_receipt.setAdapter(new ReceiptGoodsdapter(listDataBean.getManny_account(), "1"));
                goods_list_receipt.setLayoutManager(new LinearLayoutManager(mContext));
            }

            // Row views are recycled, so without this tag each bind would stack one more divider
            // on the nested list. The tag makes sure the decoration is added once per
            // RecyclerView.
            if (goods_list_receipt.getTag(R.id.goods_list_receipt) == null) {
                goods_list_receipt.addItemDecoration(new ListItemDecoration(mContext, 0.2f, R.color.gray3));
                goods_list_receipt.setTag(R.id.goods_list_receipt, Boolean.TRUE);
            }
        }
    }


    /**
     * 小列表
     */
    public class ReceiptGoodsdapter extends BaseQuickAdapter<ReceiptListDetailBean.DataBean.ListBean, BaseViewHolder> {
        /**
         * "0" selects the goods layout; any other value selects the account layout.
         */
        private String type;

        // 0 商品类型  不为0的 为账户类型
        public ReceiptGoodsdapter(List<ReceiptListDetailBean.DataBean.ListBean> data, String type) {
            // Both goods lines and account lines are ListBean items; the type argument decides
            // which of their fields are read.
            super(R.layout.item_receipt_goods_detail, data);
            this.type = type;
        }

        /**
         * In goods mode the subtotal is price times quantity minus the discount, where an empty
         * discount counts as 0. For example, price "12.5", quantity "4" and discount "5" give 50 −
         * 5 = 45, which is formatted with ConvertUtil.formatFloatNumber. Double.parseDouble throws
         * if the price or quantity is empty or not a number.
         */
        @Override
        protected void convert(BaseViewHolder holder, ReceiptListDetailBean.DataBean.ListBean listDataBean) {
            // 商品类
            if ("0".equals(type)) {
                holder.setGone(R.id.account_layout, false);
                holder.setGone(R.id.goods_layout, true);

                // The thumbnail path is appended to a fixed image host before Glide loads it.
                GlideHelper.setImageViewUrl(mContext, "https://images.example/" + listDataBean.getGoods_thumb(), (ImageView) holder.getView(R.id.iv_goods));
                //商品名
                holder.setText(R.id.tv_goods_name, "" + listDataBean.getGoods_name());
                // 商品单价
                holder.setText(R.id.tv_danjia, "单价：¥" + listDataBean.getGoods_price());
                //商品数量
                holder.setText(R.id.tv_shuliang, "数量：" + listDataBean.getGoods_number());
                //商品小计
                holder.setText(R.id.tv_xiaoji, "小计：¥" + ConvertUtil.formatFloatNumber(Double.parseDouble(listDataBean.getGoods_price()) * Double.parseDouble(listDataBean.getGoods_number()) - (TextUtils.isEmpty(listDataBean.getGoods_discounts_amount()) ? 0 : Double.parseDouble(listDataBean.getGoods_discounts_amount()))));
                //商品规格
                holder.setText(R.id.tv_guige, "规格：" + listDataBean.getGoods_spec());
                //商品优惠额
                holder.setText(R.id.goods_discounts_amount, "优惠额：¥" + listDataBean.getGoods_discounts_amount());
                //商品单位
                holder.setText(R.id.goods_unit, "单位：" + listDataBean.getGoods_unit());
                //商品品牌
                holder.setText(R.id.tv_pinpai, "品牌：" + listDataBean.getGoods_brand());
            } else {
                //账户信息
                holder.setGone(R.id.account_layout, true);
                // In account mode only the settlement account name and its received amount are
                // shown, and the goods block is hidden.
                holder.setGone(R.id.goods_layout, false);
                holder.setText(R.id.account_name, "结算账户：" + listDataBean.getAccount_name())
                        .setText(R.id.account_money, "收款金额：¥" + listDataBean.getAccount_money());
            }


        }
    }

}
