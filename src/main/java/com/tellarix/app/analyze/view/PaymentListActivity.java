/*
 * Shows a paged list of amounts owed to suppliers, filtered by a date range, a supplier name and
 * two flags kept as "1"/"0" strings. Every load goes through setRequestPage, which sends all
 * current filter fields and the page number to a lazily created PaymentListPresenter. Results come
 * back to onSuccess or onFail, which stop the refresh spinners and then replace or append the
 * adapter's rows. Filters are edited from the date picker on mTvDate or from a screening popup
 * whose views are captured in getChildView. Popup edits change the shared fields at once, but only
 * confirm or reset there starts a load.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tellarix.app.R;
import com.tellarix.app.analyze.adapter.PaymentListAdapter;
import com.tellarix.app.analyze.bean.PaymentListBean;
import com.tellarix.app.analyze.model.IPaymentListModel;
import com.tellarix.app.analyze.presenter.PaymentListPresenter;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Acts as the popup's ViewClickListener, so the popup's inflated view reaches getChildView. Also
 * acts as the IPaymentListModel that receives list results in onSuccess and onFail.
 */
public class PaymentListActivity extends BaseTitleActivity implements CommonPopWindow.ViewClickListener, IPaymentListModel {
    @BindView(R.id.ll_)
    LinearLayout ll_;//头部
    /**
     * These three are not bound. getChildView assigns them from the popup view, so they stay null
     * until the screening popup is first shown.
     */
    TextView tv_supplier; //供应商
    TextView tv_start_time; //开始时间
    TextView tv_end_time; //结束时间
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.pay_title)
    TextView pay_title;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    //是否统计其它交易
    private ImageView iv_switch_check;
    /**
     * Popup row that toggles end_balance; it is also assigned in getChildView.
     */
    LinearLayout tongji_other;

    /**
     * Check icon for unpaidStr. It shows icon_classify_check_s when unpaidStr is "1".
     */
    private ImageView iv_unpaidStr_check;
    LinearLayout click_unpaid;
    private PaymentListPresenter presenter;
    //请求页面
    private int page = 1;
    //供应商名称
    private String supplier_name = "";
    /**
     * Sent unchanged to the presenter. "1" shows the switch icon as checked, the popup toggle
     * flips it between "1" and "0", and reset restores "1".
     */
    private String end_balance = "1";
    /**
     * Uses the same "1"/"0" scheme as end_balance, but it starts at "0" (unchecked) and reset
     * restores "0".
     */
    private String unpaidStr = "0";
    //选择的起始时间
    private String beferTime = DateUtils.getMonthOfFirstDay();
    //选择的截止时间
    private String afterTime = DateUtils.getMonthOfLastDay();
    /**
     * Used only by getDate for the popup pickers. The mTvDate picker formats with DateUtils.YMD
     * instead.
     */
    private String pattern = "yyyy-MM-dd";

    //日期自定义选择器
    private CustomerTimePickerView customTimePicker;

    /**
     * Starts the screen with no extras, so every filter begins at its field default.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PaymentListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Sets up the list and the refresh layout, issues the first request for page 1, then wires the
     * refresh, scroll, screening and date handlers.
     */
    @Override
    protected void initEventAndData() {
        setTitle("应付账款汇总");

        // emptyView is looked up by id rather than bound. It stays hidden until a first page comes
        // back empty.
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);


        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        // Kept in a field because onSuccess clears, fills and appends to it.
        recyclerAdapter = new PaymentListAdapter(this);
        xrvContent.setAdapter(recyclerAdapter);

        final SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        final LoadingView bottomView = new LoadingView(PaymentListActivity.this);
        refresh.setBottomView(bottomView);
        // The first load runs before the refresh listener is attached and uses the field defaults
        // for the range and flags.
        setRequestPage();
        // Fills the label from the same DateUtils calls used by the beferTime and afterTime
        // initializers, not from the fields themselves.
        mTvDate.setText(String.format(Locale.ENGLISH, "%s ~ %s", DateUtils.getMonthOfFirstDay(), DateUtils.getMonthOfLastDay()));
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-down always returns to page 1, so onSuccess replaces the list instead of
                // appending.
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page is raised before the request. If the load fails, onFail lowers it again so
                // the same page is retried: a failed page 3 drops back to 2, and the next pull
                // asks for 3 again.
                page++;
                setRequestPage();
            }
        });

        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stops a fling as soon as it starts settling, so the list moves only while it is
                // being dragged.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });

        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtil.hideKeyboard(view);
                // A tap while a popup is already up does nothing, so a second popup never stacks
                // over the first.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // Inflates pop_payment_list_srceen with this activity as its ViewClickListener,
                // whose getChildView sets up every control in it. The popup is shown below the
                // header ll_.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_payment_list_srceen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(PaymentListActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(PaymentListActivity.this)
                        .showAsBottom(PaymentListActivity.this.ll_);
            }
        });


        chooseTime();
    }

    /**
     * Each tap on mTvDate builds a new CustomerTimePickerView, seeded with the current beferTime
     * and afterTime.
     */
    private void chooseTime() {
        mTvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                setStartTimeEndDate(calendar);
                // This one picker sets both ends of the range. Scrolling holds the start through
                // the change listener, and confirming writes it and afterTime, then reloads page 1.
                final String[] pendingStart = {beferTime};
                // pendingStart is a one-element array because the anonymous listeners below must
                // change it, and a captured local must be effectively final. It starts at
                // beferTime, so confirming without scrolling keeps the current start.
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // A null date leaves both ends of the range and the list unchanged.
                        if (date == null) {
                            return;
                        }
                        // The start comes from the last scroll position held in pendingStart and
                        // the end from the date passed on confirm. Both are formatted with
                        // DateUtils.YMD.
                        beferTime = pendingStart[0];
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        mTvDate.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                        // Back to page 1 so onSuccess replaces the rows with those for the new
                        // range.
                        page = 1;
                        setRequestPage();
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("选择日期")
                        .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                            @Override
                            public void onTimeSelectChanged(Date date) {
                                // Fires on every scroll of the wheels. It only records the value;
                                // nothing is loaded until a date is confirmed.
                                pendingStart[0] = DateUtils.getDateStr(date, DateUtils.YMD);
                            }
                        }).isCenterLabel(false)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .build();
                customTimePicker.setStart_time(beferTime);
                customTimePicker.setEnd_time(afterTime);
                customTimePicker.show();
            }
        });
    }

    /**
     * The single entry point for loading. The presenter is created on first use with this activity
     * passed in. Each call then sends every filter field, the page and the key from GetRd3KeyUtil,
     * so callers only change fields and call this.
     */
    private void setRequestPage() {
        if (presenter == null) {
            presenter = new PaymentListPresenter(this);
        }
        presenter.getPaymentList(mContext, end_balance, supplier_name, beferTime, afterTime, unpaidStr, page, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_receipt_payment_list;
    }

    /**
     * Left empty because setRequestPage creates the presenter on demand.
     */
    @Override
    protected void createPresenter() {
    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Assigned in initEventAndData before the first request can return.
     */
    private PaymentListAdapter recyclerAdapter;
    private View emptyView;

    /**
     * Page 1 replaces the rows and updates the empty state and the arrears total; later pages only
     * append.
     */
    @Override
    public void onSuccess(PaymentListBean bean) {
        // Runs before any check, so the header and footer stop spinning even when the response is
        // null, lacks data or has a code other than Constants.RESULT_CODE_SUCCESS. In those cases
        // nothing else changes.
        finishRefresh();
        if (bean == null || bean.getData() == null || bean.getCode() != Constants.RESULT_CODE_SUCCESS) {
            return;
        }
        pay_title.setText("应付供应商：");
        // Refreshed on every valid page, so it follows the latest response; a total of 12 shows
        // "12家".
        total.setText(bean.getData().getTotal() + "家");

        PaymentListBean.DataBean data = bean.getData();

        // On page 1 only, emptyView and the list swap visibility: an empty result shows emptyView
        // and hides xrvContent.
        if (page == 1) {
            if (data.getList() == null || data.getList().size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                xrvContent.setVisibility(View.VISIBLE);

            }
            // Clears first so rows from an earlier range or filter never mix with new ones.
            // addAllData then gets the list as returned, even when it is empty or null.
            recyclerAdapter.deleteAllData();
            recyclerAdapter.addAllData(data.getList());
            mTvMoney.setText("¥" + data.getAll_current_arrears());

        } else {
            // An empty later page shows a toast and returns. page keeps its raised value, and the
            // adapter's range is not updated.
            if (data.getList() == null || data.getList().size() == 0) {
                ToastUtil.shortShow(this, "暂无更多数据");
                return;
            }
            recyclerAdapter.addAllData(data.getList());
        }
        // After each loaded page, the adapter gets the range currently held in the fields.
        recyclerAdapter.setStartTime(beferTime);
        recyclerAdapter.setEndTime(afterTime);
    }


    /**
     * Stops the spinners and undoes the load-more increment; page never goes below 1 here.
     */
    @Override
    public void onFail() {
        finishRefresh();
        if (page > 1) {
            page--;
        }

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * refresh is null after the binding's unbind, so a late callback skips it.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    /**
     * Popup pickers, rebuilt by setTimePicker each time getChildView handles the popup view. The
     * start and end text views open them.
     */
    private TimePickerView stimePicker;
    private TimePickerView etimePicker;

    /**
     * Handles only the screening popup's layout id. Its views are stored in fields because the
     * pickers, onActivityResult and the listeners below read them later.
     */
    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
        if (layoutResId == R.layout.pop_payment_list_srceen) {
            // This FrameLayout from the popup, not the activity's header field, becomes the decor
            // view for both pickers.
            FrameLayout ll_ = view.findViewById(R.id.ll_);
            setTimePicker(ll_);//设置时间选择器
            tv_supplier = view.findViewById(R.id.tv_supplier);
            tv_start_time = view.findViewById(R.id.tv_stime);
            tv_end_time = view.findViewById(R.id.tv_etime);
            iv_switch_check = view.findViewById(R.id.iv_switch_check);
            tongji_other = view.findViewById(R.id.tongji_other);
            click_unpaid = view.findViewById(R.id.click_unpaid);
            iv_unpaidStr_check = view.findViewById(R.id.iv_unpaidStr_check);
            // The current filter fields are copied into the popup, so it opens showing the filters
            // in use.
            tv_supplier.setText(supplier_name);
            tv_start_time.setText(beferTime);
            tv_end_time.setText(afterTime);
            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            View vw_ = view.findViewById(R.id.vw_);
            // Each icon follows its flag: "1" shows icon_classify_check_s, and any other value
            // shows icon_classify_check.
            if ("1".equals(end_balance)) {
                iv_switch_check.setImageResource(R.drawable.icon_classify_check_s);
            } else {
                iv_switch_check.setImageResource(R.drawable.icon_classify_check);
            }
            if ("1".equals(unpaidStr)) {
                iv_unpaidStr_check.setImageResource(R.drawable.icon_classify_check_s);
            } else {
                iv_unpaidStr_check.setImageResource(R.drawable.icon_classify_check);
            }
            // Both toggles change end_balance and unpaidStr at once. No request is sent until
            // tv_sure or tv_reset, but a pull-to-refresh in between would also use the new values.
            tongji_other.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("1".equals(end_balance)) {
                        iv_switch_check.setImageResource(R.drawable.icon_classify_check);
                        end_balance = "0";
                    } else {
                        iv_switch_check.setImageResource(R.drawable.icon_classify_check_s);
                        end_balance = "1";
                    }
                }
            });
            click_unpaid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("1".equals(unpaidStr)) {
                        iv_unpaidStr_check.setImageResource(R.drawable.icon_classify_check);
                        unpaidStr = "0";
                    } else {
                        iv_unpaidStr_check.setImageResource(R.drawable.icon_classify_check_s);
                        unpaidStr = "1";
                    }
                }
            });

            // Request code 200 is matched in onActivityResult, which applies the result only when
            // the result code is 100.
            tv_supplier.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, PurchaseSupplieListActivity.class);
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
            // Tapping vw_ closes the popup without loading. Edits already made to the fields stay
            // in effect.
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                }
            });
            // Reloads page 1 with the default range and flags while the popup stays open. The
            // popup's date texts are blanked even though beferTime and afterTime get their month
            // defaults again.
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    page = 1;
                    //重置
                    tv_start_time.setText("");
                    tv_end_time.setText("");
                    tv_supplier.setText("");
                    beferTime = DateUtils.getMonthOfFirstDay();
                    afterTime = DateUtils.getMonthOfLastDay();
                    supplier_name = "";
                    unpaidStr = "0";
                    end_balance = "1";
                    iv_switch_check.setImageResource(R.drawable.icon_classify_check_s);
                    iv_unpaidStr_check.setImageResource(R.drawable.icon_classify_check);
                    setRequestPage();
                    mTvDate.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                }
            });

            // Closes the popup and reloads page 1 with whatever the popup's controls left in the
            // fields, then shows that range on mTvDate.
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                    page = 1;

                    setRequestPage();
                    mTvDate.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                }
            });

        }
    }

    /**
     * 格式时间
     */
    private String getDate(Date date) {

        // Creates a new SimpleDateFormat on each call, using the default locale. Month and day are
        // zero-padded, so the ninth of March gives 03 and 09.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);

    }

    /**
     * 设置时间选择器
     */
    private void setTimePicker(FrameLayout ll_) {

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // Both pickers open on today and allow 30 years either side. For current year Y the range
        // runs from 1 January of Y-30 to 31 December of Y+30, since Calendar months count from 0
        // (0 is January, 11 is December).
        Calendar startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);
        startDate.set(year - 30, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year + 30, 11, 31);

        //时间选择器 ，自定义布局
        stimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // An empty afterTime lets any start through. Otherwise, if
                // CompareTimeUtil.compareDate(afterTime, picked) returns true, a toast is shown
                // and beferTime is kept.
                if ("".equals(afterTime)) {
                    beferTime = getDate(date);
                    if (tv_start_time != null) {
                        tv_start_time.setText(beferTime);
                    }
                } else {
                    //截止时间和起始时间判断
                    if (CompareTimeUtil.compareDate(afterTime, getDate(date))) {
                        ToastUtil.showShortToast("选择的起始时间不能大于截止时间");
                    } else {
                        beferTime = getDate(date);
                        if (tv_start_time != null) {
                            tv_start_time.setText(beferTime);
                        }
                    }
                }

            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(ll_)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();


        // Mirrors the start picker. An empty beferTime lets any end through; otherwise, if
        // compareDate(picked, beferTime) returns true, a toast is shown and afterTime is kept.
        etimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if ("".equals(beferTime)) {
                    afterTime = getDate(date);
                    if (tv_end_time != null) {
                        tv_end_time.setText(afterTime);
                    }

                } else {
                    //起始时间和截止时间判断
                    if (CompareTimeUtil.compareDate(getDate(date), beferTime)) {
                        ToastUtil.showShortToast("选择的截止时间不能小于起始时间");
                    } else {
                        afterTime = getDate(date);
                        if (tv_end_time != null) {
                            tv_end_time.setText(afterTime);
                        }
                    }
                }

            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(ll_)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();

    }

    /**
     * Only resultCode 100 is handled. Request 100 reloads page 1, and request 200 applies the
     * chosen supplier.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100) {
            switch (requestCode) {
                case 100:
                    page = 1;
                    setRequestPage();
                    break;
                case 200: {
                    //选择供应商
                    if (data == null) {
                        return;
                    }
                    OfflineSupplierItemBean bean = (OfflineSupplierItemBean) data.getSerializableExtra("bean");
                    if (bean == null) {
                        return;
                    }
                    // Stores offline_name and shows it in the popup. No reload happens until the
                    // popup is confirmed.
                    supplier_name = bean.offline_name;
                    tv_supplier.setText(bean.offline_name);
                }
                default:
                    break;
            }
        }
    }
}
