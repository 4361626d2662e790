/*
 * Shows a paged list of quotation orders and lets the user filter it, refresh it and page through
 * it. Every load goes through setRequestPage, which sends all filter fields plus page, so a
 * handler must set those fields and usually reset page to 1 before calling it. A right-side popup
 * is filled by getChildView with text fields and chip rows for warehouse, creator type and
 * creator; their lists are loaded at start-up by the warehouse, administrator and account
 * presenters. With intent extra type 1, the screen instead lets the user pick one order and
 * forward it to the sale-order confirmation screen. Delete and edit each pass a permission check
 * and then a confirm dialog.
 */
package com.tellarix.app.function.quotationorder.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.tellarix.app.R;
import com.tellarix.app.base.mvp.BindEventBus;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.warehouse.bean.WarehouseBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseItemBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseModel;
import com.tellarix.app.commodity.warehouse.presenter.WarehousePresenter;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.CommonSuccessIdListBean;
import com.tellarix.app.common.view.AdminAddOrEditBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.CustomerTimePickerBuilder;
import com.tellarix.app.customview.CustomerTimePickerView;
import com.tellarix.app.customview.layout.AutoFlowLayout;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.function.QuotationListEvent;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderSuccessEvent;
import com.tellarix.app.function.otherincome.model.CheckAuthModel;
import com.tellarix.app.function.outinwarehouse.view.GoodsClassificationActivity;
import com.tellarix.app.function.quotationorder.adapter.QuotationOrderListAdapter;
import com.tellarix.app.function.quotationorder.bean.ConsAdjustmentListBean;
import com.tellarix.app.function.quotationorder.bean.QuotationOrderBean;
import com.tellarix.app.function.quotationorder.model.IQuotationOrderListModel;
import com.tellarix.app.function.quotationorder.presenter.QuotationOrderListPresenter;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.administrator.bean.AdministratorBean;
import com.tellarix.app.mine.administrator.bean.AdministratorItemBean;
import com.tellarix.app.mine.administrator.model.IAdministratorModel;
import com.tellarix.app.mine.administrator.presenter.AdministratorPresenter;
import com.tellarix.app.mine.bean.OfflineCustomerItemBean;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountBean;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountItemBean;
import com.tellarix.app.mine.yukeaccount.model.IYuKeAccountModel;
import com.tellarix.app.mine.yukeaccount.presenter.YuKeAccountPresenter;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.SPUtils;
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
 * 报价单列表
 */
@BindEventBus
public class QuotationOrderListActivity extends BaseTitleActivity implements IWarehouseModel, IQuotationOrderListModel, CommonPopWindow.ViewClickListener, QuotationOrderListAdapter.onItemClick {

    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    /**
     * This field and the four search fields below are not bound by ButterKnife; getChildView looks
     * them up again each time the filter popup opens, so they stay null until the popup has been
     * shown once.
     */
    EditText et_keyword;

    @BindView(R.id.add_order)
    TextView add_order;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    @BindView(R.id.tv_save)
    TextView tv_save;
    //搜索
    EditText ed_user_name;
    EditText et_customer_name;
    EditText et_order_sn;
    EditText et_remark;

    private View emptyView;
    private QuotationOrderListAdapter recyclerAdapter;
    /**
     * Page number is 1-based and reset to 1 on every filter change or refresh. Load-more
     * increments it before the request, and onFail rolls it back.
     */
    private int page = 1;
    /**
     * Only load-more sets this flag, so onFail can tell whether the failed request should undo a
     * page increment.
     */
    private boolean loadingMore = false;
    private String warehouse_id = "";
    private String customer_id = "";
    private SureConfirmDialog sureConfirmDialog;
    private String warehouse_name = "";
    private String mobile = "";
    private String customer_name = "";
    private String order_sn = "";
    /**
     * Row index of the order awaiting deletion. ondelete stores it, and
     * onSuccess(CommonSuccessBean) removes that row once the server confirms.
     */
    private int position = -1;
    /**
     * The text filters start empty, are copied from the popup's edit texts only when the user
     * confirms, and are cleared again by the reset button.
     */
    private String keyword = "";
    private String remark = "";
    private String user_name = "";
    private WarehousePresenter warehousePresenter;
    /**
     * These two lists are filled in step by onSuccess(WarehouseBean), so index i refers to the
     * same warehouse in both. A chip index from the popup is used directly against
     * warehouseBeanList.
     */
    private List<String> mcangKuList;
    private List<WarehouseItemBean> warehouseBeanList;
    /**
     * Permission key passed to CheckAuth for both delete and edit.
     */
    private String nav_name = "quotation";

    public static void start(Context context) {
        // No "type" extra is added, so the screen opens in normal list mode (type 0).
        Intent intent = new Intent(context, QuotationOrderListActivity.class);
        //启动
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_quotation_order_list;
    }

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
    protected void initEventAndData() {
        setTitle("报价单列表");
        // type must be read before serAdapter runs, because serAdapter passes it on to the
        // adapter.
        type = getIntent().getIntExtra("type", 0);
        // The label shows the current month range, which matches the initial values of beferTime
        // and afterTime.
        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", DateUtils.getMonthOfFirstDay(), DateUtils.getMonthOfLastDay()));
        serAdapter();
        EventBusUtils.register(this);
        // Picker mode: shows the save button and hides both ways of creating an order. ivMove is
        // hidden here after serAdapter has made it visible, so this order of calls matters.
        if (type == 1){
            tv_save.setVisibility(View.VISIBLE);
            setTitle("选择报价单源单");
            add_order.setVisibility(View.GONE);
            ivMove.setVisibility(View.GONE);
        }
        setOnMove();
        chooseTime();
        getUserTypeList();
    }
    /**
     * 0 means normal list mode; 1 means the user picks a source order and confirms it with
     * tv_save.
     */
    private int type;

    /**
     * Builds the list and its pull-to-refresh, starts the first page request and the warehouse
     * request, and wires the add and filter buttons.
     */
    private void serAdapter() {
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));

        recyclerAdapter = new QuotationOrderListAdapter(this);
        recyclerAdapter.setOnItemClick(this);
        recyclerAdapter.setType(type);
        xrvContent.setAdapter(recyclerAdapter);

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);

        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        // This first load uses page 1 and the default month range. The presenter is created lazily
        // inside setRequestPage.
        setRequestPage();
        ivMove.setVisibility(View.VISIBLE);
        warehousePresenter = new WarehousePresenter(this);
        warehousePresenter.warehouse_list_all(this, GetRd3KeyUtil.getRd3Key(this), false);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A refresh does not set loadingMore, so if it fails onFail leaves page at 1.
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Moves to the next page before the request. If the request fails, onFail
                // decrements page again, so the next load-more asks for the same page.
                ++page;
                loadingMore = true;
                setRequestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // SETTLING is the animation after a fling. Stopping it here means the list moves
                // only while the finger drags it.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });
        add_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsClassificationActivity.start(mContext, 3);
            }
        });

        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // The popup state is checked statically, so a second tap while the panel is open
                // does not build a second panel.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // getChildView matches on this same layout id to fill the panel, because this
                // activity is passed as the view listener.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_baojia_srceen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(QuotationOrderListActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7F)
                        .build(QuotationOrderListActivity.this).showAsBottom(ll_);
            }
        });
    }
    /**
     * Kept as a field because a tap in the creator-type row (setOrderType) rebuilds this row with
     * a different list.
     */
    private AutoFlowLayout add_user_id_layout;
    /**
     * Holds an administrator's yuntong_user_id or an account's user_id, depending on which
     * creator-type chip is selected.
     */
    private String add_user_id;
    private String business_manager_id;
    /**
     * Touch position at ACTION_DOWN, in the floating button's own coordinates.
     */
    private float downX;
    private float downY;
    @BindView(R.id.iv_move)
    ImageView ivMove;

    /**
     * add_user_type starts as "1", so at start-up the administrator list is requested, and the
     * account list is always requested. Both replies replace lists that the popup only reads when
     * it opens; if the popup opens before a reply, its creator row is empty.
     */
    private void getUserTypeList() {
        if ("1".equals(this.add_user_type)) {
            new AdministratorPresenter(new IAdministratorModel() {
                @Override
                public void onSuccess(AdministratorBean bean) {
                    administratorItemBeans.clear();
                    administratorItemBeans.addAll(bean.data.list);
                }

                @Override
                public void onAddDataList(AdminAddOrEditBean bean) {

                }

                @Override
                public void onCommonSuccess(CommonSuccessIdListBean bean) {

                }

                @Override
                public void onFail() {

                }
            }).security_privilege_seller_all(this, GetRd3KeyUtil.getRd3Key(this));
        }
        // The account presenter is created once and reused on later calls.
        if (null == keAccountPresenter) {
            keAccountPresenter = new YuKeAccountPresenter(new IYuKeAccountModel() {
                @Override
                public void onSuccess(YuKeAccountBean bean) {
                    yuKeAccountItemBeans.clear();
                    yuKeAccountItemBeans.addAll(bean.data);
                }

                @Override
                public void onFail() {

                }
            });
        }
        keAccountPresenter.getYuKeAccountInfo(this, GetRd3KeyUtil.getRd3Key(this));
    }

    private CustomerTimePickerView customTimePicker;
    @BindView(R.id.choose_time)
    TextView choose_time;

    /**
     * The picker's change listener holds the start date while the user scrolls, and confirming
     * applies it, sets the end date and reloads, so one pick sets both ends of the range.
     */
    private void chooseTime() {
        choose_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setStartTimeEndDate receives a fresh Calendar each time the picker opens.
                Calendar calendar = Calendar.getInstance();
                setStartTimeEndDate(calendar);
                // A one-element array lets both anonymous listeners share a changeable value. It
                // starts at the current start date, so confirming without scrolling moves only the
                // end date.
                final String[] pendingStart = {beferTime};
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (date == null) {
                            return;
                        }
                        beferTime = pendingStart[0];
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                        // A new range starts the list again from the first page.
                        page = 1;
                        setRequestPage();
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("选择日期")
                        .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                            @Override
                            public void onTimeSelectChanged(Date date) {
                                pendingStart[0] = DateUtils.getDateStr(date, DateUtils.YMD);
                            }
                        }).isCenterLabel(false).setDividerColor(getResources().getColor(R.color.color_F3F3F3)).build();
                // Seeds the picker with the range currently in use.
                customTimePicker.setStart_time(beferTime);
                customTimePicker.setEnd_time(afterTime);
                customTimePicker.show();
            }
        });
    }

    /**
     * Start and end of the date filter, as strings from DateUtils.YMD. They default to the current
     * month, and reset restores that default.
     */
    private String beferTime = DateUtils.getMonthOfFirstDay();
    private String afterTime = DateUtils.getMonthOfLastDay();

    //上下左右移动
    private void setOnMove() {
        // Screen size is read once when the listener is set up and is used for every drag bound
        // below.
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        ivMove.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        // The button's x at touch-down is saved so ACTION_UP can tell a tap from a
                        // drag.
                        downViewX = ivMove.getX();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // event.getX is relative to the button, which moves with the finger. The
                        // delta is therefore measured against the original touch point inside the
                        // button, and adding it to the current position makes the button follow
                        // the finger.
                        float moveX = event.getX() - downX;
                        float moveY = event.getY() - downY;

                        float viewX = ivMove.getX();
                        float viewY = ivMove.getY();

                        int viewWidth = ivMove.getWidth();
                        int viewHeight = ivMove.getHeight();

                        // Clamps the new x so the button stays within the screen width; anything
                        // at or past 0 is pinned to 0.
                        if (viewX + moveX + viewHeight > width) {
                            ivMove.setX(width - viewHeight);
                        } else if (viewX + moveX <= 0) {
                            ivMove.setX(0);
                        } else {
                            ivMove.setX(viewX + moveX);
                        }


                        // Clamps y to the screen height in the same way.
                        if (viewY + moveY + viewWidth > height) {
                            ivMove.setY(height - viewWidth);
                        } else if (viewY + moveY <= 0) {
                            ivMove.setY(0);
                        } else {
                            ivMove.setY(viewY + moveY);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        // x is read before snapping, so it still reflects whether the drag moved
                        // the button.
                        float x = ivMove.getX();
                        // Snaps to the nearer side with a 15-pixel margin. For example, with a
                        // width of 1080 a release at x 600 exceeds 540, so x becomes 1080 minus
                        // the button width minus 15.
                        if (ivMove.getX() > width / 2) {
                            ivMove.setX(width - ivMove.getWidth() - 15);
                        } else {
                            ivMove.setX(15);
                        }
                        // An unchanged x since touch-down counts as a tap, and a tap opens the
                        // same screen as the add button.
                        if (downViewX == x) {
                            KeyboardUtil.hideKeyboard(v);
                            GoodsClassificationActivity.start(mContext, 3);
                            return false;
                        }
                        return true;
                }
                return false;
            }
        });

    }

    /**
     * Button x at the last ACTION_DOWN, compared on ACTION_UP.
     */
    private float downViewX = 0f;

    /**
     * Every call resends the full filter state and the current page. The reply arrives in
     * onSuccess(QuotationOrderBean) or onFail.
     */
    public void setRequestPage() {
        // createPresenter is empty, so the presenter is built here on first use.
        if (presenter == null) {
            presenter = new QuotationOrderListPresenter(this);
        }
        presenter.getQuotationOrderList(this, order_sn, keyword, beferTime, afterTime, remark, add_user_type, add_user_id, user_name, customer_name, warehouse_id, page, GetRd3KeyUtil.getRd3Key(this));

    }

    private QuotationOrderListPresenter presenter;

    @OnClick(R.id.tv_save)
    void  tv_save(){
        boolean checkOk = false;
        for (int i=0;i<recyclerAdapter.getList().size();i++){
            if (recyclerAdapter.getList().get(i).isCheck()){
                tuihuo(recyclerAdapter.getList().get(i));
                checkOk = true;
                break;
            }
        }
        if (!checkOk){
            showToast("请选择报价单");
        }
    }

    private void tuihuo(QuotationOrderBean.DataBean.ListBean item){
        // The confirmation screen receives the order id, the order number and the order's customer
        // id.
        Intent intent = new Intent();
        intent.putExtra("baojiaId",item.getId());
        intent.putExtra("order_sn",item.getOrder_sn());
        intent.putExtra("customer_id",item.getCustomer().getCustomer_id());
        IntentManager.confirmationSaleOrderActivity(this,intent);
    }
    /**
     * Being sticky, this subscriber also receives an event posted before it registered. Once an
     * order has been made, this list closes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(OfflinOrderSuccessEvent mMessageEvent) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time this screen returns to the foreground, it clears the shared choice ids and the
        // saved quotation bean.
        if (Constants.choiceIds != null) {
            Constants.choiceIds.clear();
        }
        SPUtils.remove(mContext, Constants.baojiaOrderBean);
    }

    /**
     * Another screen can post this event to make the list reload from page 1 with the current
     * filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(QuotationListEvent mMessageEvent) {

        if (mMessageEvent == null) {
            return;
        }
        page = 1;
        setRequestPage();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * Only warehouses with status "1" are kept. Both lists are cleared and refilled together so
     * their indexes stay aligned. A non-success code leaves both lists unchanged.
     */
    @Override
    public void onSuccess(WarehouseBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            if (bean.data.list == null) {
                return;
            }
            if (null == mcangKuList) {
                mcangKuList = new ArrayList<>();
            }
            if (null == warehouseBeanList) {
                warehouseBeanList = new ArrayList<>();
            }
            mcangKuList.clear();
            warehouseBeanList.clear();
            for (int i = 0; i < bean.data.list.size(); i++) {
                if ("1".equals(bean.data.list.get(i).status)) {
                    warehouseBeanList.add(bean.data.list.get(i));
                    mcangKuList.add(bean.data.list.get(i).warehouse_name);
                }
            }
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(ConsAdjustmentListBean bean) {

    }

    /**
     * The refresh spinners are stopped and loadingMore is cleared before any early return, so even
     * a null reply ends the loading state.
     */
    @Override
    public void onSuccess(QuotationOrderBean bean) {
        finishRefresh();
        loadingMore = false;
        if (bean == null) {
            return;
        }
        if (bean.getCode() == Constants.RESULT_CODE_SUCCESS) {
            // Page 1 replaces the adapter contents and toggles the empty view when the list is
            // empty.
            if (page == 1) {
                if (bean.getData() == null) {
                    return;
                }
                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(bean.getData().getList());
                if (bean.getData().getList() == null || bean.getData().getList().size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    xrvContent.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                }
            } else {
                // A later page is appended to the list. If it is empty, a "no more data" toast is
                // shown and the method returns before setAuth.
                if (bean.getData() == null) {
                    return;
                }
                if (bean.getData().getList() == null || bean.getData().getList().size() == 0) {
                    ToastUtil.shortShow(this,"暂无更多数据");
                    return;
                }
                recyclerAdapter.addAllData(bean.getData().getList());
            }
            // The permission flags from each successful reply are passed to the adapter.
            recyclerAdapter.setAuth(bean.getData().auth);
        }
    }

    /**
     * The delete has succeeded; the row recorded in ondelete is removed and the list is redrawn.
     */
    @Override
    public void onSuccess(CommonSuccessBean bean) {
        recyclerAdapter.getList().remove(position);
        recyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFail() {
        finishRefresh();
        // Only a failed load-more rolls the page back. For example, if a request for page 3 fails,
        // page becomes 2, so the next load-more retries page 3.
        if (loadingMore && page > 1)
            page--;
        loadingMore = false;
    }

    /**
     * Ends both the header and the footer animation, whichever one is running.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    /**
     * Selected chip indexes for the popup rows; -1 means nothing is highlighted.
     */
    private int WareHouseseletPosition = -1;
    private List<AdministratorItemBean> administratorItemBeans = new ArrayList<>();
    private int userType_Position = -1;
    /**
     * Index of the creator-type chip. It defaults to the first chip, which corresponds to
     * add_user_type "1".
     */
    private int userTypePosition = 0;
    private int zhidanPosition = -1;
    private int yunKe_Position = -1;
    private YuKeAccountPresenter keAccountPresenter;
    public List<YuKeAccountItemBean> yuKeAccountItemBeans = new ArrayList<>();
    /**
     * Sent as userTypePosition + 1: the first chip gives "1" and the second gives "2".
     */
    private String add_user_type = "1";

    /**
     * Called each time the filter popup opens. It rebinds the edit texts and fills them from the
     * saved filter fields. It also rebuilds the chip rows with the saved highlights. Chip taps
     * change warehouse_id, add_user_type and add_user_id at once, while the text fields apply only
     * when the user confirms.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        if (mLayoutResId == R.layout.pop_baojia_srceen) {
            FrameLayout vw_ = view.findViewById(R.id.ll_);
            et_keyword = view.findViewById(R.id.et_keyword);
            ed_user_name = view.findViewById(R.id.et_mobile);
            et_customer_name = view.findViewById(R.id.customer_name);
            et_order_sn = view.findViewById(R.id.ed_pddh);
            et_remark = view.findViewById(R.id.remark);
            AutoFlowLayout warehouse_layout = view.findViewById(R.id.warehouse_layout);
            // The warehouse row stays empty until the warehouse reply has arrived with at least
            // one active warehouse.
            if (warehouseBeanList != null && warehouseBeanList.size() > 0) {
                setWareHouseType(warehouse_layout, warehouseBeanList);
            }
            AutoFlowLayout add_user_type_layout = view.findViewById(R.id.add_user_type_layout);
            List<String> add_user_type_layout_List = new ArrayList<>();
            add_user_type_layout_List.add("星河");
            add_user_type_layout_List.add("星河客");
            setOrderType(add_user_type_layout, add_user_type_layout_List);
            add_user_id_layout = view.findViewById(R.id.add_user_id_layout);
            setUserType(add_user_id_layout, administratorItemBeans);

            et_keyword.setText(keyword);
            ed_user_name.setText(user_name);
            et_customer_name.setText(customer_name);
            et_order_sn.setText(order_sn);
            et_remark.setText(remark);
            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            View vw__ = view.findViewById(R.id.vw_);
            // The creator row is rebuilt to match the selected type: administrators for the first
            // chip, accounts otherwise.
            if (userTypePosition == 0) {
                setUserType(add_user_id_layout, administratorItemBeans);
            } else {
                setZhidanYunke(add_user_id_layout, yuKeAccountItemBeans);
            }

            // Tapping the dimmed area closes the panel without reading the edit texts, though any
            // chip choices already made stay in effect.
            vw__.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                }
            });
            // Clears every filter, including the date range. It redraws all chip rows unselected
            // and reloads page 1 at once, leaving the panel open.
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    WareHouseseletPosition = -1;
                    userType_Position = -1;
                    userTypePosition = 0;
                    yunKe_Position = -1;
                    zhidanPosition = -1;
                    et_keyword.setText("");
                    ed_user_name.setText("");
                    et_customer_name.setText("");
                    et_order_sn.setText("");
                    et_remark.setText("");
                    keyword = "";
                    user_name = "";
                    customer_name = "";
                    order_sn = "";
                    warehouse_id = "";
                    add_user_id = "";
                    add_user_type = "1";
                    remark = "";
                    beferTime = DateUtils.getMonthOfFirstDay();
                    afterTime = DateUtils.getMonthOfLastDay();
                    choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                    setUserType(add_user_id_layout, administratorItemBeans);
                    if (warehouseBeanList != null) {
                        setWareHouseType(warehouse_layout, warehouseBeanList);
                    }
                    setOrderType(add_user_type_layout, add_user_type_layout_List);
                    page = 1;
                    setRequestPage();
                }
            });
            // Copies the five text fields into the filter state, then reloads from page 1.
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    keyword = EditTextUtil.getEditTxtContent(et_keyword);
                    user_name = EditTextUtil.getEditTxtContent(ed_user_name);
                    customer_name = EditTextUtil.getEditTxtContent(et_customer_name);
                    order_sn = EditTextUtil.getEditTxtContent(et_order_sn);
                    remark = EditTextUtil.getEditTxtContent(et_remark);
                    page = 1;
                    setRequestPage();
                }
            });
        }
    }

    /**
     * One chip per administrator. A tap highlights the chip, stores its index and its
     * yuntong_user_id, then clears the highlight on the others. Tapping a chip never deselects it.
     */
    private void setUserType(AutoFlowLayout flowLayout, List<AdministratorItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView tv_item = itemView.findViewById(R.id.tv_item);
            tv_item.setText(orderTypeList.get(i).yuntong_user_name);
            if (userType_Position == i) {
                tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            final int finalI = i;
            tv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                    tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);
                    userType_Position = finalI;
                    add_user_id = orderTypeList.get(userType_Position).yuntong_user_id;
                    setOnClicekLayout(flowLayout, userType_Position);
                }
            });
            flowLayout.addView(itemView);
        }
    }

    /**
     * A tap sets add_user_type to the index plus one. It swaps the creator row to the matching
     * list and clears the other list's saved index, so switching back shows no highlight.
     */
    private void setOrderType(AutoFlowLayout flowLayout, List<String> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView tv_item = itemView.findViewById(R.id.tv_item);
            tv_item.setText(orderTypeList.get(i));
            if (userTypePosition == i) {
                tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            final int finalI = i;
            tv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                    tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);
                    userTypePosition = finalI;
                    add_user_type = (userTypePosition + 1) + "";
                    setOnClicekLayout(flowLayout, userTypePosition);
                    if (userTypePosition == 0) {
                        setUserType(add_user_id_layout, administratorItemBeans);
                        zhidanPosition = -1;
                    } else {
                        setZhidanYunke(add_user_id_layout, yuKeAccountItemBeans);
                        userType_Position = -1;
                    }
                }
            });
            flowLayout.addView(itemView);
        }

    }

    /**
     * Same chip pattern as setUserType, but over the account list, taking add_user_id from
     * user_id.
     */
    private void setZhidanYunke(AutoFlowLayout flowLayout, List<YuKeAccountItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView tv_item = itemView.findViewById(R.id.tv_item);
            tv_item.setText(orderTypeList.get(i).user_name);
            if (zhidanPosition == i) {
                tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            final int finalI = i;
            tv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                    tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);
                    zhidanPosition = finalI;
                    add_user_id = orderTypeList.get(zhidanPosition).user_id;
                    setOnClicekLayout(flowLayout, zhidanPosition);
                }
            });
            flowLayout.addView(itemView);
        }
    }
    private void setYunkeType(AutoFlowLayout flowLayout, List<YuKeAccountItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView tv_item = itemView.findViewById(R.id.tv_item);
            tv_item.setText(orderTypeList.get(i).user_name);
            if (yunKe_Position == i) {
                tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            final int finalI = i;
            tv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                    tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);
                    yunKe_Position = finalI;
                    business_manager_id = orderTypeList.get(yunKe_Position).user_id;
                    setOnClicekLayout(flowLayout, yunKe_Position);
                }
            });
            flowLayout.addView(itemView);
        }
    }

    /**
     * A tap reads warehouse_id from the warehouseBeanList field at the tapped index; callers pass
     * that same list in.
     */
    private void setWareHouseType(AutoFlowLayout flowLayout, List<WarehouseItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView tv_item = itemView.findViewById(R.id.tv_item);
            tv_item.setText(orderTypeList.get(i).warehouse_name);
            if (WareHouseseletPosition == i) {
                tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            final int finalI = i;
            tv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                    tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);
                    WareHouseseletPosition = finalI;
                    warehouse_id = warehouseBeanList.get(WareHouseseletPosition).warehouse_id;
                    setOnClicekLayout(flowLayout, WareHouseseletPosition);
                }
            });
            flowLayout.addView(itemView);
        }
    }

    /**
     * Restyles every chip except the selected one as unselected. The click handler has already
     * styled the selected chip itself. Each child is expected to contain a tv_item view.
     */
    private void setOnClicekLayout(AutoFlowLayout autoFlowLayout, int selectPosition) {
        if (autoFlowLayout == null) {
            return;
        }
        int childCount = autoFlowLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            TextView tv_item = autoFlowLayout.getChildAt(i).findViewById(R.id.tv_item);
            if (i != selectPosition) {
                tv_item.setTextColor(getResources().getColor(R.color.color_5F5959));
                tv_item.setBackgroundResource(R.drawable.menu_search_bg_no_select);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with code 100 are handled here. Request 100 reloads page 1. Request 200
        // stores the chosen customer's id and name without reloading; the name is used in the next
        // request and shown the next time the popup opens.
        if (resultCode != 100) {
            return;
        }
        switch (requestCode) {
            case 100:
                page = 1;
                setRequestPage();
                break;
            case 200:
                if (data == null) {
                    return;
                }
                OfflineCustomerItemBean bean = (OfflineCustomerItemBean) data.getSerializableExtra("bean");
                if (bean == null) {
                    return;
                }
                customer_id = bean.customer_id;
                customer_name = bean.user_name;
                break;
        }
    }

    @Override
    public void ondelete(String id, int mposition) {
        // The confirm dialog appears only after the permission check reports success. The row
        // index is saved so the delete reply removes the right row.
        CheckAuth(nav_name, 4, new CheckAuthModel() {
            @Override
            public void onSuccess(CommonSuccessBean bean) {
                position = mposition;
                sureConfirmDialog = new SureConfirmDialog(mContext, " 确定删除吗? ");
                // The OK listener is set on every call because the dialog is rebuilt for each
                // delete or edit and must act on the current id.
                sureConfirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.offline_quotation_order_del(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
                        sureConfirmDialog.dismiss();
                    }
                });
                sureConfirmDialog.show();
            }
        });

    }

    @Override
    public void edit(String id, int position) {
        // After the permission check, confirming opens ConfirmQuotationActivity with the order id
        // under "order_id".
        CheckAuth(nav_name, 1, new CheckAuthModel() {
            @Override
            public void onSuccess(CommonSuccessBean bean) {
                sureConfirmDialog = new SureConfirmDialog(mContext, " 确定编辑吗? ");
                sureConfirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BaseTitleActivity activity = (BaseTitleActivity) mContext;
                        Bundle bundle = new Bundle();
                        bundle.putString("order_id", id);
                        activity.gotoActivity(ConfirmQuotationActivity.class, bundle);
                        sureConfirmDialog.dismiss();
                    }
                });
                sureConfirmDialog.show();
            }
        });
    }
}
