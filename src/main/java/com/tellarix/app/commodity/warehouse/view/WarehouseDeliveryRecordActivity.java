/*
 * Shows a paged list of warehouse stock-out or stock-in records, chosen by the "type" intent extra
 * ("out" gives the outgoing title, any other value the incoming one), and lets the user narrow it
 * through a full-screen filter popup. The first load, every pull-to-refresh, every load-more and
 * every filter confirmation go through setReqestPage, which sends the shared filter fields and the
 * current page to WarehouseLogsPresenter. Its results come back to
 * onSuccess(WarehouseDeliveryRecordBean) or onFail. A second presenter fetches the warehouse list
 * once at start, and onSuccess(WarehouseBean) keeps the entries that feed the popup's warehouse
 * picker. The popup's date and warehouse pickers are rebuilt each time getChildView runs for the
 * filter layout.
 */
package com.tellarix.app.commodity.warehouse.view;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.warehouse.adapter.WarehouseDeliveryRecyclerAdapter;
import com.tellarix.app.commodity.warehouse.bean.WarehouseBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseDeliveryRecordBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseItemBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseLogsModel;
import com.tellarix.app.commodity.warehouse.model.IWarehouseModel;
import com.tellarix.app.commodity.warehouse.presenter.WarehouseLogsPresenter;
import com.tellarix.app.commodity.warehouse.presenter.WarehousePresenter;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.CompareTimeUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 仓库管理/其它出入库记录
 */
public class WarehouseDeliveryRecordActivity extends BaseTitleActivity implements IWarehouseLogsModel,
        CommonPopWindow.ViewClickListener, IWarehouseModel {

    /**
     * Shown in place of the list when the first page comes back with no records, and hidden again
     * when a later first page has records.
     */
    private View emptyView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    /**
     * 加载的页数
     */
    private int page = 1;
    private WarehouseDeliveryRecyclerAdapter recyclerAdapter;
    /**
     * 出入库 类型
     */
    private String type = "";
    /**
     * 仓库ID
     */
    private String warehouse_id = "";
    /**
     * sku 或者 商品名称/编码
     */
    private String keyword = "";
    /**
     * 领用单号/ 库存调整编号/ 其他出入库单号
     */
    private String order_sn = "";
    /**
     * 开始时间
     */
    private String start_time = "";
    /**
     * 结束时间
     */
    private String end_time = "";
    /**
     * True when the activity was opened without a warehouse_id. In that mode the adapter is told
     * so, and the filter popup shows a warehouse chooser whose selection fills warehouse_id.
     */
    private boolean isAllNoWarehouse = false;
    private TextView tv_start_time, tv_end_time, tv_cangku;
    /**
     * Parallel to warehouseBeanList: the name at index i belongs to the item at index i, because
     * the picker's selected index is used to read both lists.
     */
    private List<String> mcangKuList;
    private String warehouseName = "";
    private List<WarehouseItemBean> warehouseBeanList;
    private OptionsPickerView cangKuPickerView;
    /**
     * Used by getDate, so the stored start_time and end_time hold only the day, with no time of
     * day.
     */
    private String pattern = "yyyy-MM-dd";// pattern可以为："yyyy-MM-dd" hh:mm:ss"
    /**
     * Both stay null until the filter popup is first built. The click handlers check for null
     * before calling show.
     */
    private TimePickerView stimePicker, etimePicker;
    private WarehousePresenter warehousePresenter;
    private WarehouseLogsPresenter logsPresenter;

    /**
     * Anchor view passed to showAsBottom when the filter popup opens.
     */
    @BindView(R.id.ll_)
    LinearLayout ll_;

    @Override
    protected int getLayout() {
        return R.layout.activity_warehouse_list;
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected void initEventAndData() {
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);

        // getStringExtra returns null when the extra is absent. Both values are turned into "" so
        // the equals checks below and the request parameters never get null.
        warehouse_id = getIntent().getStringExtra("warehouse_id");
        type = getIntent().getStringExtra("type");//out出库
        if (warehouse_id == null)
            warehouse_id = "";
        if (type == null)
            type = "";
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new WarehouseDeliveryRecyclerAdapter(WarehouseDeliveryRecordActivity.this);
        xrvContent.setAdapter(recyclerAdapter);

        if ("out".equals(type)) {
            setTitle("出库记录");
            recyclerAdapter.setTypeName("出库类型:");//设置出入库类型的名称
        } else {
            setTitle("入库记录");
            recyclerAdapter.setTypeName("入库类型:");//设置出入库类型的名称
        }

        // An empty id means no single warehouse was given, so the list covers all warehouses.
        if ("".equals(warehouse_id)) {//获取所有的数据
            isAllNoWarehouse = true;
            recyclerAdapter.setIsWarehouseId(true);
        }
        SinaRefreshView headerView = new SinaRefreshView(WarehouseDeliveryRecordActivity.this);
        headerView.setArrowResource(R.drawable.icon_fold);

        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);

        LoadingView loadingView1 = new LoadingView(WarehouseDeliveryRecordActivity.this);
        refresh.setBottomView(loadingView1);

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Resetting to page 1 makes onSuccess clear the adapter before it adds the new
                // rows, instead of appending them.
                page = 1;
                setReqestPage();

            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The page number is raised before the request and lowered again on failure, so
                // a failed load-more asks for the same page on the next pull.
                page++;
                setReqestPage();

            }
        });
        // Once a scroll enters the settling state, stopScroll halts it at once. A fling therefore
        // ends as soon as the finger lifts, with no momentum scrolling.
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
//                用户手指离开屏幕从新开始滚动时触发
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });
        // The first request uses page 1 with the intent's type and warehouse_id, and every other
        // filter empty.
        setReqestPage();
        mTvRight.setText("");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setBackgroundResource(R.drawable.icon_screen_right);
        //筛选
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against opening a second filter popup over one that is already showing.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_warehouse_delivery_screen)
                        .setAnimationStyle(R.style.AnimationRighttFade)//设置动画
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(WarehouseDeliveryRecordActivity.this)//监听
                        .setBackgroundDarkEnable(true)//开启背景变暗效果
                        .setBackgroundAlpha(0.7f)
                        .build(WarehouseDeliveryRecordActivity.this)
                        .showAsBottom(ll_);
            }
        });


        warehousePresenter = new WarehousePresenter(WarehouseDeliveryRecordActivity.this);
        // The reply arrives in onSuccess(WarehouseBean). If it comes after the popup has been
        // built, that popup has no warehouse picker.
        warehousePresenter.getWarehouseInfo(WarehouseDeliveryRecordActivity.this, GetRd3KeyUtil.getRd3Key(WarehouseDeliveryRecordActivity.this));

    }

    /**
     * 设置页码和请求网络
     */
    private void setReqestPage() {
        // 创建Presenter
        if (logsPresenter == null)
            logsPresenter = new WarehouseLogsPresenter(WarehouseDeliveryRecordActivity.this);
        // Every filter field is passed as it stands, as an empty string when the user has not set
        // it. The result is delivered to onSuccess or onFail.
        logsPresenter.getWarehouseLogsInfo(WarehouseDeliveryRecordActivity.this, page, type, warehouse_id, keyword, order_sn, start_time, end_time, GetRd3KeyUtil.getRd3Key(WarehouseDeliveryRecordActivity.this));
    }

    @Override
    public void onFail() {
        finishRefresh();
        // Lowered only above 1, so page never drops below 1. A failed first load leaves it at 1.
        if (page > 1)
            page--;
    }

    @Override
    public void onSuccess(WarehouseDeliveryRecordBean warehouseBean) {
        finishRefresh();
        if (warehouseBean == null) {
            return;
        }
        if (warehouseBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (page == 1) {//下拉刷新或第一次请求
                if (warehouseBean.data == null)
                    return;
                recyclerAdapter.deleteAllData();//清空data
                recyclerAdapter.addAllData(warehouseBean.data.list);
                // For example, a refresh that returns an empty list hides the RecyclerView and
                // shows emptyView. A non-empty one reverses this.
                if (warehouseBean.data.list == null || warehouseBean.data.list.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    xrvContent.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                }
            } else {//上拉加载
                if (warehouseBean.data == null)
                    return;
                // An empty later page adds nothing and only shows a toast. Page keeps its raised
                // value here, because only onFail lowers it.
                if (warehouseBean.data.list == null || warehouseBean.data.list.size() == 0) {
                    ToastUtil.shortShow(WarehouseDeliveryRecordActivity.this, "暂无更多数据");
                } else {
                    recyclerAdapter.addAllData(warehouseBean.data.list);
                }
            }
        }
    }

    //记得关闭刷新
    private void finishRefresh() {
        // Both finish calls are made whatever the request was, so whichever indicator is running,
        // refresh or load-more, is stopped.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }


    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        if (mLayoutResId == R.layout.pop_warehouse_delivery_screen) {
            FrameLayout ll_ = view.findViewById(R.id.ll_);
            setTimePicker(ll_);
            setCangKuPickerView(ll_);
            EditText et_spmc = view.findViewById(R.id.et_spmc);//商品
            EditText et_ddh = view.findViewById(R.id.et_ddh);//订单号
            LinearLayout ll_cangku = view.findViewById(R.id.ll_cangku);
            tv_cangku = view.findViewById(R.id.tv_cangku);
            // The warehouse row is made visible only in all-warehouses mode.
            if (isAllNoWarehouse) {
                ll_cangku.setVisibility(View.VISIBLE);
                tv_cangku.setText("" + warehouseName);

            }

            et_spmc.setText(keyword);
            et_ddh.setText(order_sn);
            tv_start_time = view.findViewById(R.id.tv_stime);
            tv_end_time = view.findViewById(R.id.tv_etime);
            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            View vw_ = view.findViewById(R.id.vw_);

            tv_start_time.setText(start_time);
            tv_end_time.setText(end_time);
            //选择仓库
            tv_cangku.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cangKuPickerView != null)
                        cangKuPickerView.show();
                }
            });
            //开始时间
            tv_start_time.setOnClickListener((new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (stimePicker != null) {
                        stimePicker.show();
                    }
                }
            }));
            //结束时间
            tv_end_time.setOnClickListener((new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (etimePicker != null) {
                        etimePicker.show();
                    }
                }
            }));
            //关闭
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                }
            });
            //重置
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset clears the fields and inputs but sends no request. The list changes
                    // only after a confirm. The warehouse is cleared only in all-warehouses mode,
                    // so an id passed in through the intent is kept.
                    if (isAllNoWarehouse) {
                        tv_cangku.setText("");
                        warehouse_id = "";
                        warehouseName = "";
                    }
                    keyword = "";
                    order_sn = "";
                    end_time = "";
                    start_time = "";
                    KeyboardUtil.hideKeyboard(v);
                    et_ddh.setText("");
                    et_spmc.setText("");
                    tv_start_time.setText("");
                    tv_end_time.setText("");

                }
            });
            //确定
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The typed text becomes the filter here. This is the only place keyword and
                    // order_sn take input from the user.
                    keyword = EditTextUtil.getEditTxtContent(et_spmc);
                    order_sn = EditTextUtil.getEditTxtContent(et_ddh);
                    KeyboardUtil.hideKeyboard(v);
                    // Back to page 1, so the filtered result replaces the current rows rather than
                    // being appended to them.
                    page = 1;
                    setReqestPage();
                    CommonPopWindow.dismiss();
                    KeyboardUtil.hideKeyboard(v);
                }
            });
        }
    }

    /**
     * A new SimpleDateFormat is made on every call with the default locale, using pattern.
     */
    private String getDate(Date date) {// 可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    /**
     * Both pickers allow dates from 40 years before today up to today, start on today, and show
     * only year, month and day. Calendar.MONTH is zero-based: in March it returns 2, month becomes
     * 3, and set receives 2 again, so the +1 and -1 cancel out.
     */
    private void setTimePicker(FrameLayout view) {
        Calendar selectedDate = Calendar.getInstance();// 时间选择器内的时间
        Calendar startDate = Calendar.getInstance();// 起始时间
        int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH) + 1;
        int day = startDate.get(Calendar.DATE);
        startDate.set(year - 40, month - 1, day);
        Calendar endDate = Calendar.getInstance();// 终止时间
        endDate.set(year, month - 1, day);

        stimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // With no end date chosen, any start date is accepted. Otherwise a true result
                // from compareDate(end_time, picked) rejects the pick with a toast, and start_time
                // stays unchanged.
                if ("".equals(end_time)) {//选择起始时间
                    start_time = getDate(date);
                    if (tv_start_time != null)
                        tv_start_time.setText("" + start_time);
                } else if (CompareTimeUtil.compareDate(end_time, getDate(date))) {
                    ToastUtil.showShortToast("选择的起始时间不能大于截止时间");
                    return;
                } else {//选择起始时间
                    start_time = getDate(date);
                    if (tv_start_time != null)
                        tv_start_time.setText("" + start_time);
                }
            }
        })
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)// 起始终止年月日设定
                .setType(new boolean[]{true, true, true, false, false, false})//只显示年月日
                .isCenterLabel(false)
                .setDecorView(view).setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();

        // Mirrors the start picker with the compareDate arguments swapped: the picked date first,
        // start_time second. An unset start_time lets any end date through.
        etimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if ("".equals(start_time)) {//选择截止时间
                    end_time = getDate(date);
                    if (tv_end_time != null)
                        tv_end_time.setText("" + end_time);
                } else if (CompareTimeUtil.compareDate(getDate(date), start_time)) {
                    ToastUtil.showShortToast("选择的截止时间不能小于起始时间");
                    return;
                } else {//选择截止时间
                    end_time = getDate(date);
                    if (tv_end_time != null)
                        tv_end_time.setText("" + end_time);
                }
            }
        })
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)// 起始终止年月日设定
                .setType(new boolean[]{true, true, true, false, false, false})//只显示年月日
                .isCenterLabel(false)
                .setDecorView(view).setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }


    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {//activity 切换方式
        // Returning null here, together with false below, leaves the activity's enter and exit
        // transitions to the base class's handling.
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String errorMsg) {

    }

    /**
     * The two lists are reused and cleared, then refilled with only the warehouses whose status is
     * "1". For example, statuses "1", "0", "1" give two entries, and picker index 1 then maps to
     * the third warehouse. A null bean, data or list keeps whatever was stored before.
     */
    @Override
    public void onSuccess(WarehouseBean warehouseBean) {
        if (warehouseBean == null) {
            return;
        }
        if (warehouseBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (warehouseBean.data == null)
                return;
            if (warehouseBean.data.list == null) {
                return;
            }
            if (mcangKuList == null)
                mcangKuList = new ArrayList<>();
            if (warehouseBeanList == null)
                warehouseBeanList = new ArrayList<>();
            mcangKuList.clear();
            warehouseBeanList.clear();
            for (int i = 0; i < warehouseBean.data.list.size(); i++) {
                if ("1".equals(warehouseBean.data.list.get(i).status)) {
                    warehouseBeanList.add(warehouseBean.data.list.get(i));
                    mcangKuList.add(warehouseBean.data.list.get(i).warehouse_name);
                }
            }
        }
    }

    /**
     * Without a warehouse list yet, no new picker is built, and the method returns early.
     */
    private void setCangKuPickerView(FrameLayout view) {
        if (mcangKuList == null)
            return;
        cangKuPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (tv_cangku != null)
                    tv_cangku.setText(mcangKuList.get(options1));
                warehouseName = mcangKuList.get(options1);
                // The id is read from the same index as the name, and the + "" turns it into a
                // String, whatever its type.
                warehouse_id = warehouseBeanList.get(options1).warehouse_id + "";
            }
        })

                .setDecorView(view)
                .build();

        // The picker shows the names in mcangKuList. The selection callback above indexes both
        // parallel lists with options1.
        cangKuPickerView.setPicker(mcangKuList);
    }
}
