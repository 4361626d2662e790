/*
 * Shows supplier payment statements for a date range and an optional supplier name, paged with
 * pull-to-refresh and load-more. Every reload goes through getData, which sends the shared fields
 * page, beferTime, afterTime and customer_name to a new presenter. The PaymentListBean reply
 * reaches onSuccess, which clears or appends rows depending on page and updates the total label.
 * The date label opens a range picker, and the filter label opens a popup whose reset and confirm
 * buttons reload from page 1. Picking a supplier in that popup goes to another activity and comes
 * back through onActivityResult. Callers set page before calling getData, because getData reads it
 * directly.
 */
package com.tellarix.app.analyze.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.analyze.adapter.PaymentListAdapter;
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
import com.tellarix.app.function.purchase.view.PurchaseSupplieListActivity;
import com.tellarix.app.mine.bean.OfflineSupplierItemBean;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.CompareTimeUtil;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SupplierrStatementListActivity extends BaseTitleActivity implements CustomterStatementListModel, CommonPopWindow.ViewClickListener {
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
    @BindView(R.id.c_money_total)
    TextView c_money_total;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    private PaymentListAdapter adapter;

    /**
     * The page index is 1-based; 1 means a fresh load that replaces the rows, and higher values
     * append.
     */
    private int page = 1;
    //开始时间
    private String beferTime = "";
    //结束时间
    private String afterTime = "";
    /**
     * stimePicker and etimePicker are built only by setTimePicker.
     */
    private TimePickerView stimePicker;
    private TimePickerView etimePicker;
    private TextView tv_start_time;
    private TextView tv_end_time;
    /**
     * tv_start_time, tv_end_time and tv_supplier are assigned nowhere in this class, so they stay
     * null here.
     */
    private TextView tv_supplier;
    /**
     * type_id and type_name are only reset to their defaults by the popup's reset button;
     * type_position is never read.
     */
    private int type_id = 0;
    private int type_position = -1;
    private String type_name = "";
    /**
     * This is the supplier name sent with every query. It starts empty, is set from the supplier
     * chosen in onActivityResult, and is cleared by reset.
     */
    private String customer_name = "";
    /**
     * A new picker is built on each tap of the date label and replaces the previous one.
     */
    private CustomerTimePickerView customTimePicker;

    /**
     * The screen is launched with no extras and always opens on the current month.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, SupplierrStatementListActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        setTitle("供应商对账单");
        setView();
        getData();
    }


    private void setView() {
        // The filter listener and the default range must be set before getData runs at the end of
        // initEventAndData, because that first query reads beferTime and afterTime.
        setTitleRight();
        // The range defaults to the first and last day of the current month.
        beferTime = DateUtils.getMonthOfFirstDay();
        afterTime = DateUtils.getMonthOfLastDay();
        search_time.setText(String.format(Locale.ENGLISH, "日期：%s ~ %s", beferTime, afterTime));
        // The empty view stays hidden until a page-1 reply arrives with no rows.
        empty_view.setVisibility(View.GONE);
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-down restarts at page 1, so onSuccess replaces the rows.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Load-more moves to the next page before querying, so onSuccess appends the new
                // rows.
                page++;
                getData();
            }
        });
        adapter = new PaymentListAdapter(mContext);
        customstament_list.setAdapter(adapter);
        adapter.setType(1);
        customstament_list.setLayoutManager(new LinearLayoutManager(this));
        // This only attaches the click listener; no picker is built until the label is tapped.
        chooseTime();
    }

    /**
     * Opens the range picker on the date label. The start date is tracked as the wheel moves, and
     * both dates are taken on confirm, which then reloads from page 1.
     */
    private void chooseTime() {
        search_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                // The one-element array lets the anonymous listeners below change the pending
                // start date, because a captured local has to be effectively final. It starts at
                // the current beferTime, so confirming without moving the wheel keeps the old
                // start.
                final String[] pendingStart = {beferTime};
                setStartTimeEndDate(calendar);
                customTimePicker = new CustomerTimePickerBuilder(mContext,
                        new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                // A null date leaves both ends of the range unchanged.
                                if (date == null)
                                    return;
                                // The start comes from the tracked wheel value and the end from
                                // the confirmed date. For example, moving to 3 and confirming on
                                // 10 of the same month gives that day-3 to day-10 range.
                                beferTime = pendingStart[0];
                                afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                                search_time.setText(String.format(Locale.ENGLISH, "日期：%s ~ %s", beferTime, afterTime));
                                // A new range invalidates the loaded pages, so the query restarts
                                // at page 1.
                                page = 1;
                                getData();
                            }
                        }).setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("选择日期")
                        .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                            @Override
                            public void onTimeSelectChanged(Date date) {
                                // The start date is held until the picker is confirmed.
                                pendingStart[0] = DateUtils.getDateStr(date, DateUtils.YMD);
                            }
                        })
                        .isCenterLabel(false)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .build();
                // The picker opens showing the current range.
                customTimePicker.setStart_time(beferTime);
                customTimePicker.setEnd_time(afterTime);
                customTimePicker.show();
            }
        });
    }

    /**
     * This is a row adapter for CustomerStatementNewBean rows. Tapping a row opens
     * SupplierStatementActivity with only the class, so nothing from the row is passed on.
     */
    public class CustomerStatementListAdapter extends BaseQuickAdapter<CustomerStatementNewBean.DataBean.ListBean, BaseViewHolder> {
        public CustomerStatementListAdapter(List<CustomerStatementNewBean.DataBean.ListBean> data) {
            super(R.layout.item_customer_list_statement, data);
        }

        @Override
        protected void convert(final BaseViewHolder baseViewHolder, CustomerStatementNewBean.DataBean.ListBean menuBean) {
            baseViewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoActivity(SupplierStatementActivity.class);
                }
            });
        }
    }

    private void setTitleRight() {
        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // A tap while a popup is open is ignored, so a second popup is never stacked on
                // the first.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // The popup fills the screen and is anchored under topView. Its child views are
                // wired in getChildView through the listener passed here.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_statement_list_srceen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(SupplierrStatementListActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(SupplierrStatementListActivity.this)
                        .showAsBottom(topView);
            }
        });
    }

    /**
     * A new presenter is created on every call. The query is supplier name plus date range and
     * page.
     */
    private void getData() {
        // The activity passes itself as the CustomterStatementListModel, and the onSuccess and
        // showError methods below handle the replies.
        CustomerStatementPresenter share = new CustomerStatementPresenter(this);
        share.get_supplier_statement1(mContext, customer_name, beferTime, afterTime, page,
                GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * This holds the supplier label of the open popup, so onActivityResult can show the chosen
     * name on it.
     */
    private TextView tv_customer;

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        // Only the statement filter layout is handled; other layouts get no wiring.
        if (mLayoutResId == R.layout.pop_statement_list_srceen) {
            FrameLayout timePicker = view.findViewById(R.id.ll_);
            tv_customer = view.findViewById(R.id.tv_customer);
            tv_customer.setHint("供应商");
            // The label is filled from customer_name, so a supplier chosen earlier is still shown
            // when the popup opens again.
            tv_customer.setText(customer_name);
            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            // The filter popup hides its document-number section on this screen.
            view.findViewById(R.id.dan_layout).setVisibility(View.GONE);
            View view_ = view.findViewById(R.id.vw_);
            tv_customer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, PurchaseSupplieListActivity.class);
                    // Request code 200 is the value onActivityResult matches to recognise the
                    // supplier pick.
                    startActivityForResult(intent, 200);
                }
            });
            view_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                }
            });
            // Reset clears the supplier and type filters and reloads page 1. The date range is
            // kept, which is why the label is rewritten with the same dates.
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    page = 1;
                    tv_customer.setText("");
                    customer_name = "";
                    type_name = "";
                    type_id = 0;
                    getData();
                    search_time.setText(String.format(Locale.ENGLISH, "日期：%s ~ %s", beferTime, afterTime));
                }
            });
            // Confirm applies the current filters, including a supplier picked from the popup, by
            // reloading from page 1.
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    page = 1;
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    search_time.setText(String.format(Locale.ENGLISH, "日期：%s ~ %s", beferTime, afterTime));
                    getData();
                }
            });
        }
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * This builds separate start and end pickers inside the given container. Each one shares a
     * range that runs from 40 years before today up to today.
     */
    private void setTimePicker(FrameLayout timePicker) {
        Calendar calendar = Calendar.getInstance();
        Calendar sStartCalendar = Calendar.getInstance();
        int sYear = sStartCalendar.get(Calendar.YEAR);
        int sMonth = sStartCalendar.get(Calendar.MONTH) + 1;
        int sDay = sStartCalendar.get(Calendar.DAY_OF_MONTH);
        // The month is converted to 1-based and back again, so the net effect is the same day 40
        // years earlier. For example, day 15 of month index 5 becomes day 15 of month index 5, 40
        // years back.
        sStartCalendar.set(sYear - 40, sMonth - 1, sDay);

        Calendar sEndCalendar = Calendar.getInstance();
        sEndCalendar.set(sYear, sMonth - 1, sDay);
        stimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // With no end date set, any start is accepted. Otherwise, a start for which
                // compareDate(afterTime, start) is true is rejected with a toast and the range is
                // left unchanged.
                if ("".equals(afterTime)) {
                    beferTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    tv_start_time.setText("" + beferTime);
                } else {
                    if (CompareTimeUtil.compareDate(afterTime, DateUtils.getDateStr(date, DateUtils.YMD))) {
                        ToastUtil.showShortToast("选择的起始时间不能大于截止时间");
                        return;
                    }
                    beferTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    tv_start_time.setText("" + beferTime);
                }
            }
        })
                .setDate(calendar)
                .setRangDate(sStartCalendar, sEndCalendar)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(timePicker)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
        etimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // This mirrors the start picker. With no start set, any end is accepted;
                // otherwise, an end for which compareDate(end, beferTime) is true is rejected.
                if ("".equals(beferTime)) {
                    afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    // The label is written only when it exists.
                    if (tv_end_time != null)
                        tv_end_time.setText("" + afterTime);
                } else {
                    if (CompareTimeUtil.compareDate(DateUtils.getDateStr(date, DateUtils.YMD), beferTime)) {
                        ToastUtil.showShortToast("选择的截止时间不能小于起始时间");
                        return;
                    }
                    afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    if (tv_end_time != null)
                        tv_end_time.setText("" + afterTime);
                }
            }
        })
                .setDate(calendar)
                .setRangDate(sStartCalendar, sEndCalendar)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(timePicker)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }

    @Override
    protected int getLayout() {
        // This reuses the customer statement list layout, so the bound ids come from that layout.
        return R.layout.activity_customerstatement_list;
    }

    /**
     * There is nothing to create here, because getData builds its own presenter for each request.
     */
    @Override
    protected void createPresenter() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This accepts only a reply to the supplier pick launched with request code 200 that comes
        // back with result code 100.
        if (resultCode == 100 && requestCode == 200) {
            // The chosen supplier arrives as a serialized bean under the "bean" extra; without it,
            // nothing changes.
            OfflineSupplierItemBean offlineBean = (OfflineSupplierItemBean) data.getSerializableExtra("bean");
            if (offlineBean == null)
                return;
            // The new supplier is only stored and shown; the list reloads when the popup's confirm
            // button is pressed.
            customer_name = offlineBean.offline_name;
            tv_customer.setText(offlineBean.offline_name);
        }
    }

    @Override
    public void onSuccess(CustomerStatementBean menuBean) {
        if (menuBean != null && menuBean.getData() != null) {
            if (menuBean.getCode() != Constants.RESULT_CODE_SUCCESS) {

            }
        }
    }

    @Override
    public void showError(String msg) {
        // Stopping both the header and footer animations keeps the refresh layout from spinning
        // after a failed request.
        finishRefresh();
    }

    @Override
    public void useNightMode(boolean isNight) {
    }

    /**
     * Replies of this type are received but not acted on here.
     */
    @Override
    public void onSuccess(SaleDetailsBean menuBean) {

    }

    @Override
    public void onSuccess(CustomerStatementNewBean menuBean) {

    }

    /**
     * The PaymentListBean reply is what fills this screen.
     */
    @Override
    public void onSuccess(PaymentListBean menuBean) {
        // On page 1 the old rows are removed first, and the empty view and list swap visibility
        // depending on whether any rows came back.
        if (page == 1) {
            adapter.deleteAllData();
            if (menuBean.getData().getList() == null || menuBean.getData().getList().size() == 0) {
                empty_view.setVisibility(View.VISIBLE);
                customstament_list.setVisibility(View.GONE);
            } else {
                empty_view.setVisibility(View.GONE);
                customstament_list.setVisibility(View.VISIBLE);
            }
        } else {
            // Later pages keep the existing rows and only show a toast when nothing more arrives.
            if (menuBean.getData().getList() == null || menuBean.getData().getList().size() == 0) {
                showToast("暂无更多数据");
            }
        }
        // The rows are appended in every case. After the page-1 clear this gives a replace; on
        // later pages it gives an append.
        adapter.addAllData(menuBean.getData().getList());
        // The total label shows the reply's all_current_arrears value after a currency sign, and
        // it is updated on every page.
        c_money_total.setText("¥" + menuBean.getData().getAll_current_arrears());
        finishRefresh();
    }

    private void finishRefresh() {
        // refresh is cleared when the binding unbinds, so a reply that arrives afterwards skips
        // the animation calls.
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }
}
