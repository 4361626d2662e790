/*
 * Shows a paged list of purchase and sales records for one goods item, with a slide-in filter
 * panel for document type, date range and warehouse. Setup builds the adapter, reads goods_id and
 * warehouse_id from the intent, starts the first refresh and requests the warehouse list.
 * Pull-to-refresh and load-more both go through requestPage, which sends the current page and
 * every filter field to GoodsListPresenter. Results return through the two onSuccess overloads and
 * onFail, which share the page, loadingMore and dataBeanList state. The filter pickers only write
 * into fields; the list reloads when reset or confirm calls requestPage again.
 */
package com.tellarix.app.commodity;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.bean.GoodsListBean;
import com.tellarix.app.commodity.bean.GoodsListItemBean;
import com.tellarix.app.commodity.model.ICommodityModel;
import com.tellarix.app.commodity.presenter.GoodsListPresenter;
import com.tellarix.app.commodity.warehouse.bean.WarehouseBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseItemBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseModel;
import com.tellarix.app.commodity.warehouse.presenter.WarehousePresenter;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.CompareTimeUtil;
import com.tellarix.app.util.DateUtils;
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

/**
 * Acts as the callback target for both presenters and for the popup's inflation callback, so
 * results from all three arrive on this one set of fields.
 */
public class PurchaseSalesRecordsActivity extends BaseTitleActivity implements ICommodityModel, CommonPopWindow.ViewClickListener, IWarehouseModel {
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.empty_view)
    View emptyView;
    /**
     * Page number sent with each request, starting at 1; page 1 replaces the list on success,
     * higher pages append to it.
     */
    private int page = 1;
    /**
     * True only while a load-more request is in flight, so onFail can tell whether the page
     * increment must be undone.
     */
    private boolean loadingMore = false;
    private RecordsAdapter recordsAdapter;
    /**
     * Backing list handed to recordsAdapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same list object.
     */
    List<GoodsListItemBean> dataBeanList = new ArrayList<>();
    private OptionsPickerView statusPickerView;
    @BindView(R.id.ll_)
    LinearLayout ll_;
    private TextView tv_ck;
    /**
     * Set when the screen was opened with a warehouse_id; then the warehouse row in the filter
     * panel is hidden and reset keeps that id.
     */
    private boolean isWareHouse = false;
    private String warehouse_name = "", warehouse_id;
    private OptionsPickerView cangKuPickerView;
    /**
     * warehouseBeanList and mcangKuList are parallel: entry i of mcangKuList is the name of
     * element i of warehouseBeanList, which the warehouse picker relies on to turn a picked
     * position into an id.
     */
    private List<WarehouseItemBean> warehouseBeanList;
    private List<String> mcangKuList;
    private WarehousePresenter warehousePresenter;
    TextView tv_order_type, tv_start_time, tv_end_time;
    /**
     * Filter values, where an empty string means no filter; orderTypeId is the picked type
     * position plus one, and both times are dates formatted with DateUtils.YMD.
     */
    private String orderType = "", orderTypeId = "", beferTime = "", afterTime = "";
    private TimePickerView stimePicker, etimePicker;
    private GoodsListPresenter listPresenter;
    private String goods_id;
    @BindView(R.id.goods_name)
    TextView goods_name;
    @BindView(R.id.goods_spec)
    TextView goods_spec;
    @BindView(R.id.brand_name)
    TextView brand_name;

    @Override
    protected void createPresenter() {

    }

    @Override
    public void useNightMode(boolean isNight) {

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
        return R.layout.activity_purchasesalesrecords;
    }

    /**
     * setAdapter runs first so recordsAdapter exists before setRefresh starts the first load,
     * whose result calls recordsAdapter.notifyDataSetChanged.
     */
    @Override
    protected void initEventAndData() {
        setAdapter();
        setRefresh();
        setRight();
    }

    /**
     * Turns the title bar's right view into a filter icon that opens the filter popup anchored
     * below ll_.
     */
    private void setRight() {
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("");
        mTvRight.setBackgroundResource(R.drawable.icon_screen_right);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // Taps while a popup is already open are ignored, so the panel is never stacked
                // twice.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // After inflating the layout the popup calls getChildView on this activity, which
                // is where the filter controls get their listeners.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_records_list_srceen)
                        .setAnimationStyle(R.style.AnimationRighttFade)                //设置动画
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(PurchaseSalesRecordsActivity.this)                      //设置加载的布局文件的监听
                        .setBackgroundDarkEnable(true)                      //设置背景是否变暗
                        .setBackgroundAlpha(0.7f)
                        .build(PurchaseSalesRecordsActivity.this)                       //设置产生背景变暗所需要的参数--上下文
                        .showAsBottom(ll_);
            }
        });
    }

    /**
     * Besides configuring the refresh layout, this reads the intent extras that every later
     * request sends, so it has to run before the first requestPage.
     */
    private void setRefresh() {
        setTitle("采销记录");
        goods_id = getIntent().getStringExtra("goods_id");
        warehouse_id = getIntent().getStringExtra("warehouse_id");
        if (!TextUtils.isEmpty(warehouse_id)) {
            isWareHouse = true;
        }
        final SinaRefreshView headerView = new SinaRefreshView(mContext);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView bottomView = new LoadingView(mContext);
        refresh.setBottomView(bottomView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                requestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The page advances before the request. onFail rolls it back if the request fails.
                loadingMore = true;
                ++page;
                requestPage();
            }
        });
        // Any fling that reaches the settling state is stopped at once, so the list only moves
        // while it is being dragged.
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {   // 滑动中
                    xrvContent.stopScroll();
                }
            }
        });
        // Triggers onRefresh, which loads page 1; the warehouse list is requested separately so
        // the warehouse picker can be built when the panel opens.
        refresh.startRefresh();
        warehousePresenter = new WarehousePresenter(this);
        warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));
    }


    /**
     * The presenter is created on first use. Unset filters go out as empty strings, or
     * warehouse_id as null when the intent carried no such extra.
     */
    private void requestPage() {
        if (listPresenter == null) {
            listPresenter = new GoodsListPresenter(this);
        }
        listPresenter.goods_record_list(mContext, page, goods_id, orderTypeId, beferTime, afterTime, warehouse_id, GetRd3KeyUtil.getRd3Key(mContext));
    }

    private void setAdapter() {
        recordsAdapter = new RecordsAdapter(dataBeanList);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        xrvContent.setAdapter(recordsAdapter);
        xrvContent.addItemDecoration(new ListItemDecoration(mContext, R.color.gray3));
    }

    /**
     * Runs each time the filter popup is built. The view is new every time, so the pickers and
     * text view references are rebuilt and the texts are refilled from the saved filter fields.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        if (mLayoutResId == R.layout.pop_records_list_srceen) {
            // The pickers use this container inside the popup as their decor view, so they open
            // within the panel.
            FrameLayout pickView = view.findViewById(R.id.ll_);
            setTimePicker(pickView);
            setStatusPickerView(pickView);
            // If the warehouse list has not arrived yet this only requests it again and leaves
            // cangKuPickerView as it was, so the warehouse row has no new picker until the panel
            // is opened after the list loads.
            setCangKuPickerView(pickView);
            tv_order_type = view.findViewById(R.id.order_type);
            tv_start_time = view.findViewById(R.id.tv_stime);
            tv_end_time = view.findViewById(R.id.tv_etime);
            // When the screen is tied to one warehouse the row is hidden, so the intent's
            // warehouse_id cannot be changed from the panel.
            if (isWareHouse) {
                view.findViewById(R.id.warehouse_layout).setVisibility(View.GONE);
            }
            tv_order_type.setText(orderType);
            tv_start_time.setText(beferTime);
            tv_end_time.setText(afterTime);
            View vw_ = view.findViewById(R.id.vw_);
            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            tv_ck = view.findViewById(R.id.tv_ck);
            tv_ck.setText(warehouse_name);
            tv_ck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    if (cangKuPickerView != null) {
                        cangKuPickerView.show();
                    }
                }
            });
            tv_order_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (statusPickerView != null) {
                        statusPickerView.show();
                    }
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
                    CommonPopWindow.dismiss();
                }
            });
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset clears every filter and reloads page 1 at once while the panel stays
                    // open; a warehouse_id that came from the intent survives.
                    page = 1;
                    //开始时间
                    tv_start_time.setText("");
                    //截止时间
                    tv_end_time.setText("");
                    //单据类型
                    tv_order_type.setText("");
                    beferTime = "";
                    afterTime = "";
                    orderType = "";
                    orderTypeId = "";
                    warehouse_name = "";
                    if (!isWareHouse) {
                        warehouse_id = "";
                    }
                    tv_ck.setText("");
                    requestPage();
                }
            });
            // Confirm closes the panel and reloads from page 1 with whatever the pickers saved
            // into the filter fields.
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                    page = 1;
                    requestPage();
                }
            });
        }
    }

    /**
     * Builds the warehouse picker only when names are loaded; picking position n stores name n and
     * the id of warehouseBeanList element n.
     */
    private void setCangKuPickerView(FrameLayout pickView) {
        if (mcangKuList == null || mcangKuList.size() == 0) {
            // 仓库列表还没加载到时重新请求
            if (warehousePresenter != null) {
                warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(PurchaseSalesRecordsActivity.this));
            }
        } else {
            cangKuPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Name and id are stored only when the popup's text view exists, so the label
                    // and the saved values stay in step.
                    if (tv_ck != null) {
                        tv_ck.setText("" + mcangKuList.get(options1));
                        warehouse_name = "" + mcangKuList.get(options1);
                        warehouse_id = warehouseBeanList.get(options1).warehouse_id;
                    }
                }
            }).setDecorView(pickView).build();
            cangKuPickerView.setPicker(mcangKuList);
        }
    }

    @Override
    public void onSuccess(WarehouseBean o) {
        if (mcangKuList == null) {
            mcangKuList = new ArrayList<>();
        }
        if (warehouseBeanList == null) {
            warehouseBeanList = new ArrayList<>();
        }
        mcangKuList.clear();
        warehouseBeanList.clear();
        for (int i = 0; i < o.data.list.size(); i++) {
            if ("1".equals(o.data.list.get(i).status)) {
                warehouseBeanList.add(o.data.list.get(i));
                mcangKuList.add(o.data.list.get(i).warehouse_name);
            }
        }
    }

    @Override
    public void onSuccess(GoodsListBean o) {
        finishRefresh();
        loadingMore = false;
        if (page == 1) {
            dataBeanList.clear();
        }
        dataBeanList.addAll(o.data.list);
        if (dataBeanList.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        goods_name.setText("商品名称：" + o.data.goods_info.goods_name);
        goods_spec.setText("规格：" + o.data.goods_info.goods_spec);
        brand_name.setText("品牌：" + o.data.goods_info.brand_name);
        recordsAdapter.notifyDataSetChanged();
    }

    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void onFail() {
        finishRefresh();
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
    }

    @Override
    public void showError(String str) {

    }

    /**
     * Both date pickers open on today, show only year, month and day, and span January 1 thirty
     * years before the current year to December 31 thirty years after it.
     */
    private void setTimePicker(FrameLayout pickView) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        int currentYear = startDate.get(Calendar.YEAR);
        startDate.set(currentYear - 30, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(currentYear + 30, 11, 31);
        stimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A start date is taken at once when no end date is set; otherwise
                // compareDate(afterTime, picked date) returning true rejects it with a toast about
                // the start being later than the end, and the old value is kept.
                if ("".equals(afterTime)) {
                    beferTime = DateUtils.getCurrentTime_Today(date, DateUtils.YMD);
                    if (tv_start_time != null) {
                        tv_start_time.setText("" + beferTime);
                    }
                } else {
                    if (CompareTimeUtil.compareDate(afterTime, DateUtils.getCurrentTime_Today(date, DateUtils.YMD))) {
                        ToastUtil.showShortToast("选择的起始时间不能大于截止时间");
                    } else {
                        beferTime = DateUtils.getCurrentTime_Today(date, DateUtils.YMD);
                        if (tv_start_time != null) {
                            tv_start_time.setText("" + beferTime);
                        }
                    }
                }
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false}).isCenterLabel(false).setDecorView(pickView).setDividerColor(getResources().getColor(R.color.color_F3F3F3)).build();
        etimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The mirror of the start picker: with a start date set, compareDate(picked date,
                // beferTime) returning true rejects the end date with a toast and keeps the old
                // value.
                if ("".equals(beferTime)) {
                    afterTime = DateUtils.getCurrentTime_Today(date, DateUtils.YMD);
                    if (tv_end_time != null) {
                        tv_end_time.setText(afterTime);
                    }
                } else {
                    if (CompareTimeUtil.compareDate(DateUtils.getCurrentTime_Today(date, DateUtils.YMD), beferTime)) {
                        ToastUtil.showShortToast("选择的截止时间不能小于起始时间");
                    } else {
                        afterTime = DateUtils.getCurrentTime_Today(date, DateUtils.YMD);
                        if (tv_end_time != null) {
                            tv_end_time.setText(afterTime);
                        }
                    }
                }
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false}).isCenterLabel(false).setDecorView(pickView).setDividerColor(getResources().getColor(R.color.color_F3F3F3)).build();
    }

    /**
     * The order-type picker holds four fixed labels; orderTypeId is the picked index plus one, so
     * the first label sends "1" and the fourth sends "4".
     */
    private void setStatusPickerView(FrameLayout pickView) {
        final List payList = new ArrayList();
        payList.add("销货出库单");
        payList.add("销货退货单");
        payList.add("采购入库单");
        payList.add("采购退货单");

        statusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tv_order_type.setText((String) payList.get(options1));
                orderType = (String) payList.get(options1);
                orderTypeId = (options1 + 1) + "";
            }
        }).setDecorView(pickView).build();
        statusPickerView.setPicker(payList);
    }

    public class RecordsAdapter extends BaseQuickAdapter<GoodsListItemBean, BaseViewHolder> {

        public RecordsAdapter(List<GoodsListItemBean> data) {
            super(R.layout.item_records_layout, data);
        }

        /**
         * Rows whose order_type starts with "销货" are labelled with the customer prefix and
         * coloured color_0DB214; all other rows get the supplier prefix and themeColor.
         */
        @Override
        protected void convert(BaseViewHolder helper, GoodsListItemBean item) {
            helper.setText(R.id.add_time, item.add_time)
                    .setText(R.id.goods_number, item.goods_number)
                    .setText(R.id.name, (item.order_type.startsWith("销货") ? "客户：" : "供应商：") + item.name)
                    .setText(R.id.goods_price, "单价：" + item.goods_price)
                    .setText(R.id.goods_number, "数量：" + item.goods_number)
                    .setText(R.id.order_type, item.order_type)
                    .setTextColor(R.id.order_type, item.order_type.startsWith("销货") ? ContextCompat.getColor(mContext, R.color.color_0DB214) : ContextCompat.getColor(mContext, R.color.themeColor));
        }
    }
}
