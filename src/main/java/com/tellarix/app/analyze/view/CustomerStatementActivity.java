/*
 * Shows one customer's statement for a date range: summary totals at the top, a list of orders
 * that can each expand into their goods, and a filter popup. Every query goes through getData,
 * which reads the shared fields customer_id, type_id, beferTime and afterTime. The date dialog,
 * the filter popup, the customer picker result and pull-to-refresh each change some of these
 * fields, and all but the picker result then call getData. The response lands in
 * onSuccess(CustomerStatementNewBean), which refills the rows and totals and replaces payList, the
 * order types later drawn as tags in the filter popup. Because payList is filled only from a
 * response, the popup has no tags until a query has succeeded.
 */
package com.tellarix.app.analyze.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.analyze.bean.CustomerStatementBean;
import com.tellarix.app.analyze.bean.CustomerStatementNewBean;
import com.tellarix.app.analyze.bean.PaymentListBean;
import com.tellarix.app.analyze.bean.SaleDetailsBean;
import com.tellarix.app.analyze.model.CustomterStatementListModel;
import com.tellarix.app.analyze.presenter.CustomerStatementPresenter;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.CustomerTimePickerBuilder;
import com.tellarix.app.customview.CustomerTimePickerView;
import com.tellarix.app.customview.layout.AutoFlowLayout;
import com.tellarix.app.function.purchase.bean.AddInventoryInfoItemBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.mine.bean.OfflineCustomerItemBean;
import com.tellarix.app.mine.offlinecustomer.view.CustomerListActivity;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.CompareTimeUtil;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.DisplayUtil;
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
 * Serves as the presenter's CustomterStatementListModel, so query results come back through its
 * onSuccess and showError overloads. It is also the ViewClickListener passed to CommonPopWindow,
 * and it wires up the filter popup's views in getChildView.
 */
public class CustomerStatementActivity extends BaseTitleActivity implements CustomterStatementListModel, CommonPopWindow.ViewClickListener {

    /**
     * Views bound by ButterKnife from activity_customerstatement; the four totals and
     * customer_name are overwritten on every successful statement response.
     */
    @BindView(R.id.customstament_list)
    RecyclerView customstament_list;
    @BindView(R.id.total_beging_money)
    TextView total_beging_money;
    @BindView(R.id.total_inout_amount)
    TextView total_inout_amount;
    @BindView(R.id.c_money_total)
    TextView c_money_total;
    @BindView(R.id.c_offset_amount_total)
    TextView c_offset_amount_total;
    @BindView(R.id.c_wait_recipt_money_total)
    TextView c_wait_recipt_money_total;
    @BindView(R.id.search_time)
    TextView search_time;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    @BindView(R.id.topView)
    LinearLayout topView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.customer_name)
    TextView customer_name;


    /**
     * Wraps dataBeanList itself, so onSuccess changes that list in place and then notifies this
     * adapter.
     */
    private CustomerStatementAdapter adapter;
    /**
     * 1-based page index. Each fresh query sets it to 1 first, and onSuccess uses page == 1 to
     * clear and replace the rows instead of appending to them.
     */
    private int page = 1;
    private List<CustomerStatementNewBean.DataBean.ListBean> dataBeanList = new ArrayList<>();
    /**
     * Range bounds as text in DateUtils.YMD form. They start as the first and last day of the
     * current month and are sent by every getData call.
     */
    private String beferTime = "", afterTime = "";
    private TimePickerView stimePicker, etimePicker;
    private CustomerTimePickerView customTimePicker;

    /**
     * type_id 0 means no order type is chosen, and a tag click sets it to that entry's id from
     * payList. type_position keeps -1 until setStatusPickerView's listener fires.
     */
    private int type_id = 0, type_position = -1;
    private String type_name = "";
    /**
     * Customer sent with each query. It is taken from the launching intent, replaced by a customer
     * picked in the filter popup, and restored from the intent on reset.
     */
    private String customer_id = "";
    private OptionsPickerView statusPickerView;
    /**
     * Order types from the last response. setOrderType draws one tag per entry, so tag indexes
     * match list positions.
     */
    List<CustomerStatementNewBean.DataBean.OrderTypeListBean> payList = new ArrayList<>();
    /**
     * tv_customer is assigned in getChildView when the popup is built and is also written by
     * onActivityResult.
     */
    private TextView tv_customer, tv_start_time, tv_end_time;
    /**
     * Index of the highlighted order-type tag, or -1 for none; setOrderType reads it whenever the
     * tags are redrawn.
     */
    private int seletPosition = -1;


    /**
     * 启动跳转
     *
     * @param mContext
     */

    public static void start(Context mContext, String customer_id, String startTime, String endTime) {
        // Puts customer_id, startTime and endTime as extras; setView reads customer_id, which
        // scopes every query.
        Intent intent = new Intent(mContext, CustomerStatementActivity.class);
        intent.putExtra("customer_id", customer_id);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_customerstatement;
    }

    /**
     * Left empty because getData builds a new CustomerStatementPresenter for each query.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void initEventAndData() {

        setTitle("客户对账单");


        // setView must run first so that customer_id and the month range are set before the first
        // request goes out.
        setView();
        getData();

    }

    private void setView() {
        setTitleRight();
        // The default range is the current calendar month.
        beferTime = DateUtils.getMonthOfFirstDay();
        afterTime = DateUtils.getMonthOfLastDay();

        search_time.setText(String.format(Locale.ENGLISH, "日期：%s ~ %s", beferTime, afterTime));

        empty_view.setVisibility(View.GONE);

        SinaRefreshView sinaRefreshView = new SinaRefreshView(this);
        sinaRefreshView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(sinaRefreshView);
        // Only pull-down refresh is turned on, although a bottom LoadingView is still installed.
        refresh.setEnableLoadmore(false);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        // Read before the first getData call in initEventAndData, which needs it.
        customer_id = getIntent().getStringExtra("customer_id");
        //设置回调监听
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            //刷新时
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so onSuccess replaces the rows rather than appending
                // to them.
                page = 1;
                getData();

            }

            //加载更多时
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Moves to the next page, so onSuccess appends its rows, and an empty page then
                // shows the no-more-data toast.
                page++;
                getData();
            }
        });

        adapter = new CustomerStatementAdapter(dataBeanList);
        customstament_list.setAdapter(adapter);
        customstament_list.setLayoutManager(new LinearLayoutManager(CustomerStatementActivity.this));
        // Half-dp divider between statement rows.
        customstament_list.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 0.5F), R.color.line_light_color));


        chooseTime();
    }

    private void chooseTime() {
        search_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar selectedDate = Calendar.getInstance();
                setStartTimeEndDate(selectedDate);
                // This dialog keeps both ends of the range. The change listener keeps the start
                // date moved on the wheel, and the confirm callback writes it to beferTime
                // together with afterTime.
                final String[] pendingStart = {beferTime};
                // A new dialog is built on every tap, so pendingStart always starts from the range
                // currently in force.
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // A null date leaves both the range and the list untouched.
                        if (date == null) {
                            return;
                        }
                        beferTime = pendingStart[0];
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        search_time.setText(String.format(Locale.ENGLISH, "日期：%s ~ %s", beferTime, afterTime));
                        // A new range means a fresh first page.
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
                        .isCenterLabel(false) //是否显示为内容字体不同颜色 即选中项字体颜色与其他item字体颜色设置不同
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .build();
                // Seeds the dialog with the current range so it opens on what the list is showing.
                customTimePicker.setStart_time(beferTime);
                customTimePicker.setEnd_time(afterTime);
                customTimePicker.show();

            }
        });

    }

    /**
     * 设置右侧顶部按钮动态监听
     **/
    private void setTitleRight() {
        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtil.hideKeyboard(view);

                // A tap while the popup is already open does nothing, so a second popup is never
                // built on top of the first.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // Builds a full-screen popup below topView with the background dimmed to alpha
                // 0.7. This activity is passed as its ViewClickListener, and getChildView wires up
                // the popup's views.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_statement_list_srceen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(CustomerStatementActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(CustomerStatementActivity.this)
                        .showAsBottom(topView);


            }
        });
    }

    /**
     * Sends the current filters: type_id as a decimal string (0 when no type is chosen),
     * customer_id, the two range bounds and the key from GetRd3KeyUtil. A fresh presenter is built
     * for each call and given this activity as its listener.
     */
    private void getData() {
        new CustomerStatementPresenter(this)
                .get_customer_statement_detail1(mContext,

                        "" + type_id, customer_id, beferTime, afterTime, GetRd3KeyUtil.getRd3Key(this));

    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        // Acts only for the statement filter layout; any other layout id is ignored.
        if (mLayoutResId == R.layout.pop_statement_list_srceen) {
            FrameLayout ll_ = (FrameLayout) view.findViewById(R.id.ll_);
            tv_customer = view.findViewById(R.id.tv_customer);

            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            View vw_ = view.findViewById(R.id.vw_);
            View choose_kh = view.findViewById(R.id.choose_kh);
            choose_kh.setVisibility(View.GONE);
            View view_kh = view.findViewById(R.id.view_kh);
            view_kh.setVisibility(View.GONE);

            tv_customer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, CustomerListActivity.class);
                    // onActivityResult matches request code 200 and then fills tv_customer and
                    // customer_id.
                    startActivityForResult(intent, 200);
                }
            });


            AutoFlowLayout order_type = view.findViewById(R.id.order_type);
            // Draws one tag per payList entry and highlights seletPosition if it is set.
            setOrderType(order_type);
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping vw_ closes the popup without applying anything or querying.
                    CommonPopWindow.dismiss();
                }
            });

            // Reset goes back to the screen's own customer and the current calendar month and
            // clears the order-type selection. seletPosition is set to -1 before the tags are
            // rebuilt so that none of them is highlighted.
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    page = 1;
                    tv_customer.setText("");
                    customer_id = getIntent().getStringExtra("customer_id");
                    beferTime = DateUtils.getMonthOfFirstDay();
                    afterTime = DateUtils.getMonthOfLastDay();

                    type_name = "";
                    type_id = 0;
                    seletPosition = -1;
                    setOrderType(order_type);
                    // The query is sent before the label is rewritten. Both read the fields just
                    // reset, so this order does not change what is sent.
                    getData();
                    search_time.setText(String.format(Locale.ENGLISH, "日期：%s ~ %s", beferTime, afterTime));

                }
            });

            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm applies what the popup changed in place (type_id from a tag,
                    // customer_id from the picker) together with the existing date range. The
                    // label then takes the filter prefix instead of the date prefix.
                    page = 1;
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    search_time.setText(String.format(Locale.ENGLISH, "筛选：%s ~ %s", beferTime, afterTime));
                    getData();

                }
            });


        }
    }

    /**
     * Rebuilds the tags from payList. A tag click highlights that tag, stores its index in
     * seletPosition and its payList id in type_id, and then setOnClicekLayout greys out the rest.
     * Example: with three types and a click on the second, seletPosition becomes 1, type_id
     * becomes payList.get(1).id, and tags 0 and 2 get the unselected colour and background.
     */
    private void setOrderType(AutoFlowLayout order_type) {
        order_type.removeAllViews();
        for (int i = 0; i < payList.size(); i++) {
            // Inflated with a null parent, so the inflater applies no layout params from the tag's
            // root.
            View tagView = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView tv_item = tagView.findViewById(R.id.tv_item);

            tv_item.setText(payList.get(i).name);
            // Only the selected tag is styled here; the others keep the layout's default look.
            if (seletPosition == i) {
                tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);


            }
            final int finalI = i;
            tv_item.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                    tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);
                    seletPosition = finalI;
                    type_id = payList.get(seletPosition).id;
                    setOnClicekLayout(order_type, seletPosition);

                }
            });
            order_type.addView(tagView);
        }

    }

    /**
     * Resets every tag except the one at position to the unselected colour and background. The tag
     * at position keeps the highlight its own click gave it, and a null layout is ignored.
     */
    private void setOnClicekLayout(AutoFlowLayout order_type, int position) {
        if (order_type == null) return;
        int count = order_type.getChildCount();

        for (int i = 0; i < count; i++) {
            View view = order_type.getChildAt(i);
            TextView tv_item = view.findViewById(R.id.tv_item);
            if (i != position) {
                tv_item.setTextColor(getResources().getColor(R.color.color_5F5959));
                tv_item.setBackgroundResource(R.drawable.menu_search_bg_no_select);
            }
        }
    }


    /**
     * 时间选择
     *
     * @param decorView 将时间选择器绑定到指定的view上
     */
    private void setTimePicker(FrameLayout decorView) {

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH) + 1;
        int day = startDate.get(Calendar.DAY_OF_MONTH);
        // The month is shifted to 1-based and back again, so the start lands on today's day and
        // month, 40 years earlier.
        startDate.set(year - 40, month - 1, day);//起始时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month - 1, day);//终止时间
        stimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // With no end bound yet, any date becomes the start. Otherwise, if
                // CompareTimeUtil.compareDate(afterTime, chosen) is true, the choice is rejected
                // with a toast and beferTime stays as it was.
                if ("".equals(afterTime)) {
                    beferTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    tv_start_time.setText(beferTime + "");
                } else {

                    if (CompareTimeUtil.compareDate(afterTime, DateUtils.getDateStr(date, DateUtils.YMD))) {
                        ToastUtil.showShortToast("选择的起始时间不能大于截止时间");
                        return;
                    }
                    beferTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    tv_start_time.setText(beferTime + "");
                }
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false) //是否显示为内容字体不同颜色 即选中项字体颜色与其他item字体颜色设置不同
                .setDecorView(decorView)//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中

                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();


        etimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Mirrors the start picker. With no start, any date is taken; otherwise, if
                // compareDate(chosen, beferTime) is true, the choice is rejected with a toast and
                // afterTime is kept.
                if ("".equals(beferTime)) {
                    afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    if (tv_end_time != null) {
                        tv_end_time.setText(afterTime + "");
                    }
                } else {

                    if (CompareTimeUtil.compareDate(DateUtils.getDateStr(date, DateUtils.YMD), beferTime)) {
                        ToastUtil.showShortToast("选择的截止时间不能小于起始时间");
                        return;
                    }
                    afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    if (tv_end_time != null) {
                        tv_end_time.setText(afterTime + "");
                    }
                }

            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false) //是否显示为内容字体不同颜色 即选中项字体颜色与其他item字体颜色设置不同
                .setDecorView(decorView)//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中

                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }


    @Override
    public void onSuccess(SaleDetailsBean menuBean) {

    }

    @Override
    public void onSuccess(CustomerStatementBean menuBean) {
        if (menuBean == null || menuBean.getData() == null) return;
        if (menuBean.getCode() != Constants.RESULT_CODE_SUCCESS) {

        }

    }

    /**
     * Handles the statement query. On page 1 the rows are cleared and the empty view is shown when
     * the list is null or empty; on later pages an empty list only raises a toast. Totals,
     * customer name and payList are replaced on every call whatever the page.
     */
    @Override
    public void onSuccess(CustomerStatementNewBean menuBean) {
        if (page == 1) {
            dataBeanList.clear();
            if (menuBean.data.list == null || menuBean.data.list.size() == 0) {
                empty_view.setVisibility(View.VISIBLE);
                customstament_list.setVisibility(View.GONE);
            } else {
                empty_view.setVisibility(View.GONE);
                customstament_list.setVisibility(View.VISIBLE);
            }
        } else {
            if (menuBean.data.list == null || menuBean.data.list.size() == 0) {
                showToast("暂无更多数据");
            }
        }
        total_beging_money.setText("期初余额：¥" + menuBean.data.opening_receivable);
        c_money_total.setText("本期应收：¥" + menuBean.data.all_receipt_money);

        c_offset_amount_total.setText("本期实收：¥" + menuBean.data.all_ac_receipt_money);
        c_wait_recipt_money_total.setText("¥" + menuBean.data.total_arrears_money);
        customer_name.setText(menuBean.data.customer_name);
        // Rows are appended to what is already there. For example, 20 rows on page 1 and then 5 on
        // page 2 leave 25 rows.
        if (menuBean.data.list != null) {
            dataBeanList.addAll(menuBean.data.list);
        }

        adapter.notifyDataSetChanged();
        // Ends both the refresh and load-more animations, whichever one started the query.
        finishRefresh();

        payList.clear();
        // A null order_type_list leaves the list empty.
        if (menuBean.data.order_type_list != null) {
            payList.addAll(menuBean.data.order_type_list);
        }
    }


    @Override
    public void onSuccess(PaymentListBean menuBean) {

    }

    @Override
    public void showError(String msg) {
        // Stops the spinner on failure; rows and totals from the last success stay on screen.
        finishRefresh();
    }

    @Override
    public void useNightMode(boolean isNight) {

    }


    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only handles the customer picker launched with request 200; the picker must answer with
        // result code 100. The chosen customer is shown in tv_customer and becomes the one the
        // next query sends.
        if (resultCode == 100 && requestCode == 200) {
            // Results without extras or without a bean are ignored, which leaves the previous
            // customer in place.
            if (data == null) return;
            OfflineCustomerItemBean bean = (OfflineCustomerItemBean) data.getSerializableExtra("bean");
            if (bean == null) return;

            tv_customer.setText(bean.user_name);
            // Nothing is queried here; the new customer takes effect when the popup's confirm
            // button runs getData.
            customer_id = bean.customer_id;

        }
    }

    /**
     * Builds an options picker over payList whose choice sets type_name, type_position and
     * type_id. Here type_id is the option index plus one, so picking index 0 gives 1, whereas a
     * tag click uses the entry's id.
     */
    private void setStatusPickerView(FrameLayout decorView) {
        statusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                type_name = "" + payList.get(options1);
                type_position = options1;
                type_id = options1 + 1;
            }
        }).setDecorView(decorView).build();
        statusPickerView.setPicker(payList);
    }

    /**
     * Binds one row per order: date, number, type, amount received and amount receivable, plus a
     * nested list of its goods that can be expanded.
     */
    public class CustomerStatementAdapter extends BaseQuickAdapter<CustomerStatementNewBean.DataBean.ListBean, BaseViewHolder> {
        public CustomerStatementAdapter(List<CustomerStatementNewBean.DataBean.ListBean> list) {
            super(R.layout.item_customer_new_statement, list);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, CustomerStatementNewBean.DataBean.ListBean item) {

            viewHolder.setText(R.id.order_date, item.order_date);
            viewHolder.setText(R.id.order_sn, item.order_sn);
            viewHolder.setText(R.id.type_str, item.type_str);
            viewHolder.setText(R.id.receipt_money, "实收金额：¥" + item.receipt_money);
            viewHolder.setText(R.id.money, "应收金额：¥" + item.money);

            RecyclerView goods_list = viewHolder.getView(R.id.goods_list);

            // A new nested adapter is made on each bind because a recycled holder may have shown
            // another order's goods.
            CustomerGoodsAdapter customerGoodsAdapter = new CustomerGoodsAdapter(item.goods_list);
            goods_list.setAdapter(customerGoodsAdapter);

            goods_list.setLayoutManager(new LinearLayoutManager(mContext));
            // A divider is added only when the nested list has none or its first slot is null, so
            // rebinding a recycled holder does not stack dividers.
            if (goods_list.getItemDecorationCount() > 0) {
                if (goods_list.getItemDecorationAt(0) == null) {
                    goods_list.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 0.5F), R.color.line_light_color));
                }
            } else {
                goods_list.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 0.5F), R.color.line_light_color));
            }
            // setGone's flag means visible here, so isShow true shows the goods with the up arrow
            // and false hides them with the down arrow.
            if (item.isShow) {
                viewHolder.setGone(R.id.goods_list, true);
                viewHolder.setImageResource(R.id.arrow_down, R.drawable.receipt_arrow_top);
            } else {
                viewHolder.setGone(R.id.goods_list, false);
                viewHolder.setImageResource(R.id.arrow_down, R.drawable.receipt_arrow);
            }


            viewHolder.setOnClickListener(R.id.arrow_down, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is kept on the bean so it survives recycling; notifyDataSetChanged
                    // rebinds every row, not just this one.
                    item.isShow = !item.isShow;
                    notifyDataSetChanged();
                }
            });


        }
    }

    /**
     * Binds one goods line. It loads the thumbnail through GlideHelper from a fixed base URL plus
     * goods_thumb, then shows code, name, spec, unit, brand, warehouse, quantity, unit price,
     * discount and subtotal, each with its label.
     */
    public class CustomerGoodsAdapter extends BaseQuickAdapter<AddInventoryInfoItemBean, BaseViewHolder> {
        public CustomerGoodsAdapter(List<AddInventoryInfoItemBean> list) {
            super(R.layout.item_goods_customer_goods, list);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, AddInventoryInfoItemBean item) {

            GlideHelper.setImageViewUrl(mContext, "https://img.example/" + item.goods_thumb, (ImageView) viewHolder.getView(R.id.iv_goods));
            viewHolder.setText(R.id.goods_sn, "订货编码：" + item.goods_sn).setText(R.id.goods_name, item.goods_name);
            viewHolder.setText(R.id.goods_spec, "规格：" + item.goods_spec);
            viewHolder.setText(R.id.goods_unit, "单位：" + item.goods_unit);
            viewHolder.setText(R.id.goods_brand, "品牌：" + item.goods_brand);
            viewHolder.setText(R.id.warehouse_name, "仓库：" + item.warehouse_name);
            viewHolder.setText(R.id.goods_number, "数量：" + item.goods_number);
            viewHolder.setText(R.id.goods_price, "单价：" + item.goods_price);

            viewHolder.setText(R.id.goods_discounts_amount, "折扣额：" + item.goods_discounts_amount);

            viewHolder.setText(R.id.purchase_price, "小计：" + item.purchase_price);


        }
    }


    /**
     * Binds an OrderListBean row: customer, date, type with order number, business manager and the
     * money fields, with the row's goods shown in a nested list through CustomerGoodsAdapter.
     */
    public class CustomerStatementGoodsAdapter extends BaseQuickAdapter<CustomerStatementNewBean.DataBean.ListBean.OrderListBean, BaseViewHolder> {
        public CustomerStatementGoodsAdapter(List<CustomerStatementNewBean.DataBean.ListBean.OrderListBean> list) {
            super(R.layout.item_goods_customer_statement, list);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, CustomerStatementNewBean.DataBean.ListBean.OrderListBean item) {

            viewHolder.setText(R.id.customer_name_xh, item.user_name);
            viewHolder.setText(R.id.order_date_xh, item.order_date);
            viewHolder.setText(R.id.order_sn_xh, item.type_str + "：" + item.order_sn);
            viewHolder.setText(R.id.user_name_xh, item.business_manager_name);
            viewHolder.setText(R.id.goods_amount, "¥" + item.goods_amount);
            viewHolder.setText(R.id.discounts_amount, "¥" + item.discounts_amount);
            viewHolder.setText(R.id.money_xh, "¥" + item.money);
            viewHolder.setText(R.id.offset_amount_xh, "¥" + item.offset_amount);
            viewHolder.setText(R.id.wait_recipt_money_xh, "¥" + item.wait_recipt_money);
            viewHolder.setText(R.id.inout_amount_xh, "¥" + item.inout_amount);

            RecyclerView goods_list = viewHolder.getView(R.id.goods_list);

            CustomerGoodsAdapter customerGoodsAdapter = new CustomerGoodsAdapter(item.goods_list);
            // As in the adapter above, a divider is added only when none is present.
            if (goods_list.getItemDecorationCount() == 0) {
                goods_list.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 0.5F), R.color.line_light_color));
            }
            // The adapter is set before the layout manager; the nested list can lay out only once
            // both are present.
            goods_list.setAdapter(customerGoodsAdapter);

            goods_list.setLayoutManager(new LinearLayoutManager(mContext));

        }
    }

}
