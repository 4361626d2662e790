/*
 * Shows a paged, filterable list of service orders and lets the user open, edit or delete each
 * one. initEventAndData builds the list, the filter popup and the date-range picker. requestPage
 * sends the page number, date range, customer name, place type and status, plus a key from
 * GetRd3KeyUtil, to ServiceOrderPresenter, and results come back through the ServiceOrderModel
 * callbacks onSuccess and onFail. Pull-to-refresh, the date picker, the filter popup and an
 * EventBus event all reset page to 1, so onSuccess replaces the list, while load-more raises page
 * and appends. Applied filters live in activity fields, so a reopened popup redraws its chips from
 * the last confirmed values.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.mvp.BindEventBus;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.CustomerTimePickerBuilder;
import com.tellarix.app.customview.CustomerTimePickerView;
import com.tellarix.app.customview.NoScrollViewPager;
import com.tellarix.app.customview.layout.AutoFlowLayout;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.ServiceDetailsBean;
import com.tellarix.app.mine.bean.ServiceOrderListBean;
import com.tellarix.app.mine.model.ServiceOrderModel;
import com.tellarix.app.mine.offlineorder.bean.TypeRightBean;
import com.tellarix.app.mine.presenter.ServiceOrderPresenter;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ListItemDecoration;
import com.tellarix.app.util.ShapeUtil;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is both the popup view-binding callback and the presenter's result sink:
 * requestPage passes this to the presenter, and the popup builders pass it as the view listener.
 */
@BindEventBus
public class ServiceOrderListActivity extends BaseTitleActivity implements CommonPopWindow.ViewClickListener, ServiceOrderModel {

    @BindView(R.id.shaixuan)
    TextView shaixuan;
    @BindView(R.id.ll_offline_order)
    LinearLayout llOfflineOrder;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.iv_line1)
    ImageView ivLine1;
    @BindView(R.id.iv_line2)
    ImageView ivLine2;
    @BindView(R.id.iv_line3)
    ImageView ivLine3;
    @BindView(R.id.iv_move)
    ImageView ivMove;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.choose_time)
    TextView choose_time;
    @BindView(R.id.empty_view)
    View emptyView;
    /**
     * Created lazily in requestPage, since createPresenter is empty; showDialog's delete call
     * relies on initView having already run requestPage.
     */
    private ServiceOrderPresenter orderPresenter;
    private ServiceOrderListBean offlineOrderBean;
    private CustomerTimePickerView customTimePicker;
    /**
     * One-based page to request; page 1 replaces the rows in onSuccess and any higher page appends
     * to them.
     */
    private int page = 1;
    /**
     * True only while a load-more request is in flight, so onFail can tell when to undo the page
     * increment.
     */
    private boolean loadingMore = false;
    /**
     * Pending chip positions edited in the popup before confirm. The status position is the status
     * code plus one; the place position equals the place code.
     */
    private int order_statusPosition = 0;
    private int service_place_typePosition = 0;
    /**
     * Applied filters sent with every request; "-1" and "0" are the all-values that reset
     * restores.
     */
    private String order_status = "-1";
    private String service_place_type = "0";
    /**
     * Applied customer-name filter, copied from the popup field only when confirm is tapped.
     */
    private String user_name = "";
    /**
     * Popup views, reassigned each time getChildView binds the filter popup.
     */
    EditText ed_user_name;

    @BindView(R.id.ll_)
    LinearLayout ll_;
    /**
     * Applied date range as strings, defaulting to the first and last day of the current month as
     * reported by DateUtils.
     */
    private String beferTime = DateUtils.getMonthOfFirstDay();
    private String afterTime = DateUtils.getMonthOfLastDay();
    private ServiceListAdapter serviceListAdapter;
    TextView tv_start_time;
    TextView tv_end_time;
    @BindView(R.id.add_order)
    TextView add_order;

    @Override
    protected int getLayout() {
        return R.layout.activity_offline_orders;
    }

    /**
     * Setup order: initView builds the list and fires the first request, then the filter button
     * and the date picker listeners are wired.
     */
    @Override
    protected void initEventAndData() {
        setTitle("服务工单");
        setMove(ivMove);
        initView();
        setRight();
        chooseTime();
    }

    private void initView() {
        // The label matches the field defaults because both come from the same DateUtils calls.
        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", DateUtils.getMonthOfFirstDay(), DateUtils.getMonthOfLastDay()));
        //填充空视图
        emptyView.setVisibility(View.GONE);
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
        setAdapter();
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadView = new LoadingView(this);
        refresh.setBottomView(loadView);
        // Refresh restarts at page 1. Load-more sets loadingMore before raising page, so a failed
        // load can be rolled back in onFail.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                requestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                loadingMore = true;
                page++;
                requestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 2 is RecyclerView's SCROLL_STATE_SETTLING, so a fling is halted as soon as
                // the finger lifts and the list moves only while it is dragged.
                if (newState == 2) {
                    xrvContent.stopScroll();
                }
            }
        });
        add_order.setOnClickListener(v -> {
            KeyboardUtil.hideKeyboard(v);
            gotoActivity(AddServiceOrderActivity.class);
        });
        // The first request uses the default month range, all statuses, all place types and an
        // empty customer name.
        requestPage();
    }

    /**
     * The ivMove button opens the same add screen as add_order.
     */
    @Override
    public void moveClick() {
        super.moveClick();
        gotoActivity(AddServiceOrderActivity.class);
    }

    /**
     * Every call sends the current filters with page; the presenter answers through one of the
     * onSuccess overloads or through onFail.
     */
    private void requestPage() {
        if (orderPresenter == null) {
            orderPresenter = new ServiceOrderPresenter(this);
        }
        orderPresenter.ServiceOrderList(mContext, page, beferTime, afterTime, user_name, service_place_type, order_status, GetRd3KeyUtil.getRd3Key(mContext));
    }

    /**
     * The adapter starts empty; rows arrive only through onSuccess.
     */
    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(mContext));
        serviceListAdapter = new ServiceListAdapter(new ArrayList<>());
        xrvContent.setAdapter(serviceListAdapter);
        xrvContent.addItemDecoration(new ListItemDecoration(mContext));
    }

    private void setRight() {
        ivMove.setVisibility(View.VISIBLE);
        shaixuan.setOnClickListener(view -> {
            // The isShowing check keeps a second tap from stacking another popup on the one
            // already open.
            KeyboardUtil.hideKeyboard(view);
            // 防止重复按按钮
            if (CommonPopWindow.isShowing()) {
                return;
            }
            // The popup is anchored to ll_, and CommonPopWindow hands the inflated layout back to
            // getChildView, where the chips and buttons are bound.
            CommonPopWindow.newBuilder()
                    .setView(R.layout.pop_servicelist_screen)
                    .setAnimationStyle(R.style.AnimationRighttFade)
                    .setBackgroundDrawable(new BitmapDrawable())
                    .setSize(-1, -1)
                    .setViewOnClickListener(this)
                    .setBackgroundDarkEnable(true)
                    .setBackgroundAlpha(0.7f)
                    .build(this)
                    .showAsBottom(ll_);
        });
    }

    private void chooseTime() {
        choose_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar selectedDate = Calendar.getInstance();
                setStartTimeEndDate(selectedDate);
                // pendingStart holds the start date reported by the change listener. An array lets
                // the anonymous listeners write to it. It starts as the applied start, so a
                // confirm without any change keeps that start.
                final String[] pendingStart = {beferTime};
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Only confirm writes both ends and reloads from page 1. Closing the
                        // picker without confirming leaves beferTime and afterTime as they were.
                        if (date == null) {
                            return;
                        }
                        beferTime = pendingStart[0];
                        // The end of the range is the confirmed date, while the start is the last
                        // date the change listener reported.
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);//结束时间
                        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                        page = 1;
                        requestPage();
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("选择日期")
                        .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                            @Override
                            public void onTimeSelectChanged(Date date) {
                                pendingStart[0] = DateUtils.getDateStr(date, DateUtils.YMD);//开始时间
                            }
                        })
                        .isCenterLabel(false)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .build();
                // The picker is seeded with the applied range before it is shown.
                customTimePicker.setStart_time(beferTime);
                customTimePicker.setEnd_time(afterTime);
                customTimePicker.show();
            }
        });
    }

    @OnClick({R.id.tv_add, R.id.tv_return, R.id.tv_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                KeyboardUtil.hideKeyboard(view);
                finish();
                break;
            case R.id.tv_add:
                // The add button goes through IntentManager with a blank Intent, unlike add_order
                // and ivMove, which open AddServiceOrderActivity directly.
                IntentManager.offlineOrderActivity1(mContext, new Intent());
                break;
            case R.id.tv_screen:
                // This popup uses pop_invoceslist_screen, which getChildView does not match, so
                // none of the filter bindings below are attached to it.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_invoceslist_screen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(-1, -1)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(this)
                        .showAsBottom(ll_);
                break;
        }
    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        // Binds the filter popup each time it is built. Chips are rebuilt from the applied
        // filters, and the name field is refilled from user_name.
        if (mLayoutResId == R.layout.pop_servicelist_screen) {
            FrameLayout ll_ = view.findViewById(R.id.ll_);
            ed_user_name = (EditText) view.findViewById(R.id.ed_phone);
            tv_start_time = (TextView) view.findViewById(R.id.tv_stime);
            tv_end_time = (TextView) view.findViewById(R.id.tv_etime);
            TextView tv_reset = (TextView) view.findViewById(R.id.tv_reset);
            TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
            View vw_ = view.findViewById(R.id.vw_);
            // The chips show the applied filter; a chip tapped and then dismissed is dropped.
            order_statusPosition = Integer.parseInt(order_status) + 1;
            // The place code is the chip position itself, so "2" highlights 驻场服务.
            service_place_typePosition = Integer.parseInt(service_place_type);
            AutoFlowLayout shipping_status_layout = (AutoFlowLayout) view.findViewById(R.id.order_status_layout);
            List<String> shipping_status_List = new ArrayList<>();
            shipping_status_List.add("全部");
            shipping_status_List.add("待服务");
            shipping_status_List.add("服务中");
            shipping_status_List.add("已完成");
            // Type 1 ties chip taps to order_statusPosition and type 2 to
            // service_place_typePosition.
            setOrderType(shipping_status_layout, shipping_status_List, 1);

            AutoFlowLayout service_place_type_layout = (AutoFlowLayout) view.findViewById(R.id.service_place_type_layout);
            List<String> service_place_type_List = new ArrayList<>();
            service_place_type_List.add("全部");
            service_place_type_List.add("外出服务");
            service_place_type_List.add("驻场服务");
            setOrderType(service_place_type_layout, service_place_type_List, 2);

            //客户名称
            ed_user_name.setText(user_name);

            //点击空白取消弹窗展示
            vw_.setOnClickListener(view1 -> {
                KeyboardUtil.hideKeyboard(view1);
                // Dismissing through the blank area applies nothing; the pending chip positions
                // are recomputed from the applied filters the next time the popup opens.
                CommonPopWindow.dismiss();
            });
            //点击重置
            tv_reset.setOnClickListener(view1 -> {
                // Reset takes effect at once: it clears every applied filter and the date range,
                // updates the range label and reloads page 1, while the popup stays open. Only the
                // status chip group is redrawn here.
                KeyboardUtil.hideKeyboard(view1);
                ed_user_name.setText("");
                beferTime = DateUtils.getMonthOfFirstDay();
                afterTime = DateUtils.getMonthOfLastDay();
                order_statusPosition = 0;
                service_place_typePosition = 0;
                order_status = "-1";
                service_place_type = "0";
                user_name = "";
                setOrderType(shipping_status_layout, shipping_status_List, 1);
                choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                page = 1;
                requestPage();
            });
            //点击确定
            tv_sure.setOnClickListener(view1 -> {
                // Confirm is the only place where chip positions and the typed name become applied
                // filters. The date range is untouched, since the picker applies it.
                KeyboardUtil.hideKeyboard(view1);
                CommonPopWindow.dismiss();
                user_name = EditTextUtil.getEditTxtContent(ed_user_name);
                order_status = "" + (order_statusPosition - 1);
                service_place_type = "" + service_place_typePosition;
                page = 1;
                requestPage();
            });
        }
    }

    /**
     * Inflates one chip per label into the given layout and highlights the chip whose index
     * matches the pending position for that type.
     */
    private void setOrderType(AutoFlowLayout shipping_status_layout, List<String> shipping_status_List, int type) {
        // Clearing first lets reset call this again without duplicating chips.
        shipping_status_layout.removeAllViews();
        for (int i = 0; i < shipping_status_List.size(); i++) {
            final int finalI = i;
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView tv_item = (TextView) view.findViewById(R.id.tv_item);
            tv_item.setText(shipping_status_List.get(i));
            switch (type) {
                case 1:
                    // Only the chip at the pending position starts highlighted; the others keep
                    // the item layout's default look.
                    if (order_statusPosition == i) {
                        tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                        tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);

                    }
                    break;
                case 2:
                    if (service_place_typePosition == i) {
                        tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                        tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);

                    }
                    break;
            }
            tv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tapped chip highlights itself, then setOnClicekLayout greys every other
                    // chip in the same group, so one chip per group looks selected.
                    tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                    tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);
                    switch (type) {
                        case 1:
                            order_statusPosition = finalI;
                            // The first chip "全部" sits at position 0 and confirm maps it to "-1",
                            // so later chips shift down by one: position 1 sends "0", 2 sends "1",
                            // 3 sends "2". This matches the reset value "-1" and the status codes
                            // checked in the adapter.
                            setOnClicekLayout(shipping_status_layout, order_statusPosition);
                            break;
                        case 2:
                            service_place_typePosition = finalI;
                            // Unlike the order status, confirm sends the place type as the position
                            // itself: "全部" at 0 sends "0", which is also the reset value; 1 and 2
                            // send "1" and "2".
                            setOnClicekLayout(shipping_status_layout, service_place_typePosition);
                            break;

                    }
                }
            });
            shipping_status_layout.addView(view);
        }
    }

    /**
     * Greys every chip except the one at SelectPosition and does nothing when given a null layout.
     */
    private void setOnClicekLayout(AutoFlowLayout autoFlowLayout, int SelectPosition) {
        if (autoFlowLayout == null) {
            return;
        }
        int childCount = autoFlowLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = autoFlowLayout.getChildAt(i);
            TextView tv_item = view.findViewById(R.id.tv_item);
            // The selected chip is skipped, because its click handler has already styled it.
            if (i != SelectPosition) {
                tv_item.setTextColor(getResources().getColor(R.color.color_5F5959));
                tv_item.setBackgroundResource(R.drawable.menu_search_bg_no_select);
            }
        }
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void onSuccess(ServiceOrderListBean bean) {
        // Both indicators are stopped and loadingMore is cleared before the result is inspected,
        // so an empty page also ends the spinner.
        loadingMore = false;
        finishRefresh();
        offlineOrderBean = bean;

        // On page 1 the old rows are cleared first, so an empty first page shows only the empty
        // view. On later pages an empty result shows a toast and keeps the rows already loaded.
        if (page == 1) {
            serviceListAdapter.getData().clear();
            if (bean.data.list == null || bean.data.list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
                return;
            }
        } else {
            if (bean.data.list == null || bean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
                return;
            }
        }
        emptyView.setVisibility(View.GONE);
        xrvContent.setVisibility(View.VISIBLE);
        if (bean.data != null) {
            // addData appends, which is correct for page 1 as well, because that branch cleared
            // the rows above.
            serviceListAdapter.addData(offlineOrderBean.data.list);
        }
    }

    /**
     * Adapter position of the row whose delete button was tapped; -1 until a delete is tapped.
     */
    private int selectPosition = -1;

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        // Deletion result: removes the row remembered in selectPosition, redraws the list and
        // shows the server's message.
        serviceListAdapter.getData().remove(selectPosition);
        serviceListAdapter.notifyDataSetChanged();
        showToast(bean.msg);
    }

    private void showDialog(boolean isEdit, String id) {
        // One confirm dialog serves both actions. Edit opens AddServiceOrderActivity with
        // "service_id"; delete asks the presenter, and the result returns through
        // onSuccess(CommonSuccessBean).
        SureConfirmDialog dialog = new SureConfirmDialog(mContext, isEdit ? " 确定编辑？ " : "确定删除？");
        dialog.setCancel();
        dialog.setOk(v -> {
            dialog.dismiss();
            if (isEdit) {
                Bundle bundle = new Bundle();
                bundle.putString("service_id", id);
                gotoActivity(AddServiceOrderActivity.class, bundle);
            } else {
                orderPresenter.delete_order(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
            }
        });
        dialog.show();
    }

    /**
     * Result types from the shared model interface that this screen does not use.
     */
    @Override
    public void onSuccess(ServiceDetailsBean bean) {

    }

    @Override
    public void onSuccess(TypeRightBean bean) {

    }

    /**
     * Stops both the refresh header and the load-more footer, since the failed or finished request
     * may have come from either.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void onFail() {
        // Rolls back a failed load-more so that the next pull asks for the same page again.
        // Example: page 2 is loaded, load-more raises it to 3 and fails, page drops back to 2, and
        // the next load-more requests 3 again. Failed refreshes leave page at 1.
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
        finishRefresh();
    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Binds one order row and routes its buttons back to the activity: edit and delete both go
     * through showDialog, and delete also records the row position.
     */
    public class ServiceListAdapter extends BaseQuickAdapter<ServiceOrderListBean.DataBean.ListBean, BaseViewHolder> {
        public ServiceListAdapter(List<ServiceOrderListBean.DataBean.ListBean> data) {
            super(R.layout.item_service_order_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, ServiceOrderListBean.DataBean.ListBean item) {
            TextView order_status_str = holder.getView(R.id.order_status_str);
            holder.setText(R.id.order_sn, "单据编号：" + item.order_sn)
                    .setText(R.id.order_status_str, item.order_status_str)
                    .setText(R.id.user_name, "客户：" + item.user_name)
                    .setText(R.id.service_name, "服务名称：" + item.service_name)
                    .setText(R.id.service_place_type, "服务场所：" + item.service_place_type)
                    .setText(R.id.business_manager_name, "服务人员：" + item.business_manager_name)
                    .setText(R.id.reservation_service_date, "预约服务时间：" + item.reservation_service_date);

            // Status codes "1", "2" and "0" each get their own text colour and rounded badge of
            // radius 42. Only "2" passes true to setGone for the edit button. Any other code sets
            // no colour here.
            switch (item.order_status) {
                case "1":
                    order_status_str.setTextColor(getResources().getColor(R.color.color_1777e4));
                    order_status_str.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_EFF8FD), 42));
                    holder.setGone(R.id.dan_edit, false);
                    break;
                case "2":
                    order_status_str.setTextColor(getResources().getColor(R.color.white));
                    order_status_str.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_1777e4), 42));
                    holder.setGone(R.id.dan_edit, true);
                    break;
                case "0":
                    order_status_str.setTextColor(getResources().getColor(R.color.color_1EA50E));
                    order_status_str.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_F4FFEF), 42));
                    holder.setGone(R.id.dan_edit, false);
                    break;
            }

            //item  点击
            holder.setOnClickListener(R.id.item_view, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Orders not in status "2" open the edit screen with key "service_id". Status
                    // "2" opens ServiceOrderDetailsActivity with key "id" instead.
                    if (!"2".equals(item.order_status)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("service_id", item.service_id);
                        gotoActivity(AddServiceOrderActivity.class, bundle);
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.service_id);
                    gotoActivity(ServiceOrderDetailsActivity.class, bundle);
                }
            });
            //编辑
            holder.setOnClickListener(R.id.dan_edit, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog(true, item.service_id);
                }
            });
            //删除
            holder.setOnClickListener(R.id.tv_detle, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured when delete is tapped, because the delete result
                    // arrives later in onSuccess(CommonSuccessBean), which removes that index.
                    selectPosition = holder.getAdapterPosition();
                    showDialog(false, item.service_id);
                }
            });
        }
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Posting any ServiceOrderListActivity instance on EventBus reloads page 1 on the main thread
     * and keeps the current filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(ServiceOrderListActivity event) {
        page = 1;
        requestPage();
    }

}
