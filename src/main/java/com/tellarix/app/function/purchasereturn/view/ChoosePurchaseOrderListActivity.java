/*
 * Shows a pageable list of purchase schedule orders so the user can pick one as the source for a
 * purchase return, and opens the confirm screen with the picked row's purchase_order_schedule_id.
 * Pull-to-refresh, load-more, the date picker and the filter popup all change shared fields (page,
 * the filter strings, start_time/end_time) and then call requestPage, which reads those fields at
 * call time. The results come back through onSuccess or onFail, and page 1 replaces the list while
 * later pages append to it. At start-up the warehouse, handler and account lists are fetched once
 * in the background. The filter popup builds its chips from whatever those lists hold when it
 * opens.
 */
package com.tellarix.app.function.purchasereturn.view;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.tellarix.app.R;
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
import com.tellarix.app.function.purchase.adapter.PurchaseOrderRecyclerAdapter;
import com.tellarix.app.function.purchase.bean.PurchaseRecepitBean;
import com.tellarix.app.function.purchase.bean.PurchaseRecepitItemBean;
import com.tellarix.app.function.purchase.model.IPurchaseRecepitModel;
import com.tellarix.app.function.purchase.presenter.PurchaseRecepitPresenter;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.administrator.bean.AdministratorBean;
import com.tellarix.app.mine.administrator.bean.AdministratorItemBean;
import com.tellarix.app.mine.administrator.model.IAdministratorModel;
import com.tellarix.app.mine.administrator.presenter.AdministratorPresenter;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountBean;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountItemBean;
import com.tellarix.app.mine.yukeaccount.model.IYuKeAccountModel;
import com.tellarix.app.mine.yukeaccount.presenter.YuKeAccountPresenter;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.EditTextUtil;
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
 * Implements both presenter callback interfaces, so onSuccess is overloaded by bean type:
 * PurchaseRecepitBean carries order pages and WarehouseBean carries warehouses. As the popup's
 * ViewClickListener it gets getChildView when the filter popup is inflated.
 */
public class ChoosePurchaseOrderListActivity extends BaseTitleActivity implements IPurchaseRecepitModel,
        IWarehouseModel, CommonPopWindow.ViewClickListener {

    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    @BindView(R.id.choose_time)
    TextView choose_time;
    private PurchaseOrderRecyclerAdapter recyclerAdapter;
    private CustomerTimePickerView customTimePicker;
    private EditText et_goods_sn;
    private EditText et_offline_name;
    private EditText et_remark;
    /**
     * One-based page number sent with every request. Refresh, date confirm, filter reset and
     * filter confirm set it back to 1, and load-more advances it.
     */
    private int page = 1;
    /**
     * True only while a load-more request is outstanding, so onFail rolls back the page counter
     * for load-more failures and not for first-page failures.
     */
    private boolean loadingMore = false;
    private PurchaseRecepitPresenter recepitPresenter;
    private PurchaseRecepitBean purchaseRecepitBean;
    /**
     * start_time and end_time are what is actually sent, and they stay empty until a date is
     * confirmed. The first request therefore has no date range, even though the label already
     * shows the current month from beferTime/afterTime.
     */
    private String start_time = "";
    private String end_time = "";
    /**
     * These three lists are filled asynchronously by their presenters and read only when the
     * filter popup builds its chips, so data that arrives later appears the next time the popup
     * opens.
     */
    private List<WarehouseItemBean> warehouseBeanList = new ArrayList<>();
    private List<AdministratorItemBean> administratorItemBeans = new ArrayList<>();
    public List<YuKeAccountItemBean> yuKeAccountItemBeans = new ArrayList<>();
    /**
     * Picker and label range, starting at the first and last day of the current month. They are
     * copied into start_time/end_time only on date confirm.
     */
    private String beferTime = DateUtils.getMonthOfFirstDay();
    private String afterTime = DateUtils.getMonthOfLastDay();
    private WarehousePresenter warehousePresenter;
    private YuKeAccountPresenter keAccountPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_choosepurchaselist;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("选择采购订单源单");
        initView();
        setTitleBar();
    }

    private void initView() {
        // The empty view stays hidden until a first page actually comes back empty.
        emptyView.setVisibility(View.GONE);
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
        setAdapter();
        SinaRefreshView header = new SinaRefreshView(this);
        header.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(header);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Going back to page 1 makes onSuccess clear the adapter before adding rows, so a
                // refresh replaces the list instead of appending to it.
                page = 1;
                requestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The page counter is advanced before the request and is rolled back in onFail,
                // so a failed load-more asks for that page again on the next try.
                page++;
                loadingMore = true;
                requestPage();
            }
        });
        // Any fling is stopped as soon as the finger lifts, so the list moves only while it is
        // being dragged.
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //RecyclerView处于手指松开滚动还在继续滚动状态时
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });
        // First load uses page 1 and the initial empty filters.
        requestPage();
    }

    private void setTitleBar() {
        // Label format is "start ~ end" in the date format DateUtils produces.
        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // A tap while the popup is already open does nothing, so a second popup is never
                // stacked on the first.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // Full-screen popup with a dimmed background, anchored to ll_. Passing this
                // activity as the click listener is what makes getChildView run and wire the
                // popup's fields and buttons.
                CommonPopWindow.newBuilder().setView(R.layout.pop_purchase_order_storage_list).setAnimationStyle(R.style
                        .AnimationRighttFade).setBackgroundDrawable(new BitmapDrawable()).setSize(ViewGroup
                        .LayoutParams
                        .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).setViewOnClickListener(ChoosePurchaseOrderListActivity.this).setBackgroundDarkEnable
                        (true).setBackgroundAlpha(0.7f).build(ChoosePurchaseOrderListActivity.this).showAsBottom
                        (ll_);
            }
        });
        chooseTime();
        getSearch();
    }

    /**
     * Each tap builds a fresh picker seeded with the current beferTime/afterTime, so it reopens on
     * the last chosen range.
     */
    private void chooseTime() {
        choose_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                setStartTimeEndDate(calendar);
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (date == null) {
                            return;
                        }
                        // Confirming sets only the range end; the start comes from the last wheel
                        // change. The range text updates, and the request sends the same range as
                        // start_time and end_time from the first page.
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                        start_time = beferTime;
                        end_time = afterTime;
                        page = 1;
                        requestPage();
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).setTitleText("选择日期").setTimeSelectChangeListener(new
                        OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        // Every wheel movement overwrites the range start. If the user scrolls and
                        // then confirms, the start is the last scrolled date and the end is the
                        // confirmed date, so the two are the same day unless the start was set
                        // before.
                        beferTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    }
                }).isCenterLabel(false).setDividerColor(getResources().getColor(R.color.color_F3F3F3)).build();
                customTimePicker.setStart_time(beferTime);
                customTimePicker.setEnd_time(afterTime);
                customTimePicker.show();

            }
        });
    }

    private String business_manager_id;// 业务员
    private String add_user_id;// 经办人

    /**
     * The account presenter is made once and reused, while a new WarehousePresenter is made on
     * each call. All three loads run in parallel, and their results land in the lists the popup
     * reads.
     */
    private void getSearch() {
        if (keAccountPresenter == null) {
            keAccountPresenter = new YuKeAccountPresenter(new IYuKeAccountModel() {
                @Override
                public void onSuccess(YuKeAccountBean bean) {

                    // Clearing before addAll keeps a repeated load from duplicating accounts; a
                    // failed load leaves the previous list as it was.
                    yuKeAccountItemBeans.clear();
                    yuKeAccountItemBeans.addAll(bean.data);

                }

                @Override
                public void onFail() {

                }
            });
        }
        keAccountPresenter.yunke_user_list_all(this, GetRd3KeyUtil.getRd3Key(this));

        getUserTypeList();

        warehousePresenter = new WarehousePresenter(this);
        warehousePresenter.warehouse_list_all(this, GetRd3KeyUtil.getRd3Key(this), false);
    }

    /**
     * Loads the handler list for the add_user_id chips. Only onSuccess does anything; the other
     * callbacks are empty.
     */
    private void getUserTypeList() {
        //经办人
        IAdministratorModel iAdministratorModel = new IAdministratorModel() {
            @Override
            public void onSuccess(AdministratorBean bean) {

                // Replaced wholesale so chip indexes match list indexes, which setUserType relies
                // on when mapping a tapped position to an id.
                administratorItemBeans.clear();
                administratorItemBeans.addAll(bean.data.list);
            }

            @Override
            public void onCommonSuccess(CommonSuccessIdListBean bean) {

            }

            @Override
            public void onFail() {

            }

            @Override
            public void onAddDataList(AdminAddOrEditBean bean) {

            }
        };
        AdministratorPresenter administratorPresenter = new AdministratorPresenter(iAdministratorModel);
        administratorPresenter.security_privilege_seller_all(this, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Scans the adapter in list order and sends only the first checked row. For example, if rows 0
     * and 2 are checked, only row 0's purchase_order_schedule_id is passed and the loop stops.
     * With nothing checked, a toast appears and nothing opens.
     */
    @OnClick(R.id.tv_save)
    void tv_save() {
        boolean ischeckAll = false;
        for (int i = 0; i < recyclerAdapter.getData().size(); i++) {
            if (recyclerAdapter.getData().get(i).check) {
                Intent intent = new Intent();
                intent.putExtra("purchase_order_schedule_id", recyclerAdapter.getData().get(i).purchase_order_schedule_id);
                IntentManager.purchaseConfirmOrderActivity(this, intent);
                ischeckAll = true;
                break;
            }
        }
        if (!ischeckAll) {
            showToast("请选择采购入库商品");
        }
    }

    /**
     * Type 1 is passed to the adapter and all item callbacks are empty, so edit, approval, delete,
     * examine and copy taps have no effect on this screen.
     */
    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new PurchaseOrderRecyclerAdapter(this);
        xrvContent.setAdapter(recyclerAdapter);
        recyclerAdapter.setType(1);
        recyclerAdapter.setOnItemClick(new PurchaseOrderRecyclerAdapter.onItemClick() {
            @Override
            public void edit(String scm_order_id, int position) {
            }

            @Override
            public void onapproval(String scm_order_id, int position) {
            }

            @Override
            public void ondelete(String scm_order_id, int position) {
            }

            @Override
            public void examine(String scm_order_id, int position) {
            }

            @Override
            public void onCopy(String scm_order_id, int position) {
            }
        });
    }

    /**
     * The presenter is created on first use. Every filter value and the key are read fresh on each
     * call, so a changed field only takes effect on the next request.
     */
    private void requestPage() {
        if (recepitPresenter == null) {
            recepitPresenter = new PurchaseRecepitPresenter(this);
        }
        String rd3Key = GetRd3KeyUtil.getRd3Key(this);
        recepitPresenter.PurchaseScheduleOrderList(this, page, "1", "", goods_sn, "1",
                start_time, end_time, offline_name, warehouse_id, add_user_id, business_manager_id,
                remark, into_status, rd3Key);
    }

    /**
     * Rolls back a failed load-more. For example, if page goes 2 to 3 and the request fails, page
     * returns to 2 and the next load-more asks for 3 again. A failed refresh leaves page at 1.
     */
    @Override
    public void onFail() {
        finishRefresh();
        if (loadingMore && page > 1)
            page--;
        loadingMore = false;
    }

    @Override
    public void onSuccess(PurchaseRecepitBean bean) {
        // The spinner is stopped before any early return, so every response path ends the refresh
        // or load-more animation.
        finishRefresh();
        loadingMore = false;
        if (bean == null) {
            return;
        }
        // For a non-success code the server message is toasted and the current list is kept
        // unchanged.
        if (bean.code != (Constants.RESULT_CODE_SUCCESS)) {
            ToastUtil.showShortToast("" + bean.msg);
            return;
        }
        if (bean.data == null) {
            return;
        }
        this.purchaseRecepitBean = bean;
        // On page 1 the adapter is cleared first. An empty first page switches to the empty view
        // and hides the list.
        if (page == 1) {
            recyclerAdapter.deleteAllData();
            if (bean.data.list == null || bean.data.list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
                return;
            }
        } else {
            // An empty later page keeps the existing rows and only toasts. page is not decremented
            // here, so a further load-more asks for the page after the empty one.
            if (bean.data.list == null || bean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
                return;
            }
        }
        emptyView.setVisibility(View.GONE);
        xrvContent.setVisibility(View.VISIBLE);
        if (bean.data == null) {
            return;
        }
        // Rows whose into_status is "1" are skipped, so a non-empty page can add fewer rows than
        // it returned, or none at all, without the empty view appearing.
        for (int i = 0; i < bean.data.list.size(); i++) {
            if ("1".equals(bean.data.list.get(i).into_status)) {
                continue;
            }
            recyclerAdapter.addData(bean.data.list.get(i));
        }
        // The auth value from the latest successful page replaces the adapter's previous one.
        recyclerAdapter.setAuth(bean.data.auth);
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

    /**
     * Both finish calls are made whichever action was running; the null check covers a response
     * arriving when refresh is not bound.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    private TextView tv_reset, tv_sure;
    private View vw_;
    /**
     * Chip selection indexes: -1 means nothing selected. ShoukuanseletPosition starts at 0 so the
     * first stock-in chip is highlighted by default. ShenheseletPosition is read only by the type
     * 2 branch, and this class calls setOrderType only with type 1.
     */
    private int ShoukuanseletPosition = 0;
    private int ShenheseletPosition = 0;
    private int WareHouseseletPosition = -1;
    private int userType_Position = -1;
    private int yunKe_Position = -1;

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, final int mLayoutResId) {
        if (mLayoutResId == R.layout.pop_purchase_order_storage_list) {
            FrameLayout ll_ = view.findViewById(R.id.ll_);
            et_goods_sn = view.findViewById(R.id.goods_sn);
            et_offline_name = view.findViewById(R.id.offline_name);
            et_remark = view.findViewById(R.id.remark);
            // Shows the text values last committed by the confirm button, not unconfirmed typing
            // from a dismissed popup.
            et_goods_sn.setText(goods_sn);
            et_offline_name.setText(offline_name);
            et_remark.setText(remark);
            view.findViewById(R.id.sh_status).setVisibility(View.GONE);
            view.findViewById(R.id.sh_layout).setVisibility(View.GONE);
            AutoFlowLayout shoukuan_layout = view.findViewById(R.id.shoukuan_layout);
            // Label order matters: setOrderType turns the tapped index into into_status as index
            // minus one, matching the -1/0/1/2 codes on the into_status field.
            List<String> shoukuan_List = new ArrayList<>();
            shoukuan_List.add("全部");
            shoukuan_List.add("未入库");
            shoukuan_List.add("部分入库");
            shoukuan_List.add("全部入库");
            setOrderType(shoukuan_layout, shoukuan_List, 1);
            AutoFlowLayout warehouse_layout = view.findViewById(R.id.warehouse_layout);
            // If the warehouse load has not returned yet, setWareHouseType leaves this group
            // empty.
            setWareHouseType(warehouse_layout, warehouseBeanList);
            AutoFlowLayout add_user_id_layout = view.findViewById(R.id.add_user_id_layout);
            setUserType(add_user_id_layout, administratorItemBeans);
            AutoFlowLayout yunke_type = (AutoFlowLayout) view.findViewById(R.id.abusiness_manager_id_layout);
            setYunkeType(yunke_type, yuKeAccountItemBeans);
            tv_reset = view.findViewById(R.id.tv_reset);
            tv_sure = view.findViewById(R.id.tv_sure);
            vw_ = view.findViewById(R.id.vw_);
            // Tapping outside the panel closes it without reading the text fields, so typed but
            // unconfirmed text is dropped.
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(vw_);
                    CommonPopWindow.dismiss();
                }
            });
            // Reset clears every selection, text field, filter value and the date range, with the
            // label back to the current month and start/end empty. It rebuilds the chip groups so
            // the highlights match, then reloads page 1 while the popup stays open.
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(tv_reset);
                    ShoukuanseletPosition = 0;
                    ShenheseletPosition = 0;
                    WareHouseseletPosition = -1;
                    userType_Position = -1;
                    yunKe_Position = -1;
                    et_goods_sn.setText("");
                    et_offline_name.setText("");
                    et_remark.setText("");
                    beferTime = DateUtils.getMonthOfFirstDay();
                    afterTime = DateUtils.getMonthOfLastDay();
                    choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                    start_time = "";
                    end_time = "";
                    warehouse_id = "";
                    add_user_id = "";
                    business_manager_id = "";
                    storage_state = "-1";
                    into_status = "-1";
                    remark = "";
                    goods_sn = "";
                    offline_name = "";
                    setOrderType(shoukuan_layout, shoukuan_List, 1);
                    setWareHouseType(warehouse_layout, warehouseBeanList);
                    setUserType(add_user_id_layout, administratorItemBeans);
                    setYunkeType(yunke_type, yuKeAccountItemBeans);
                    page = 1;
                    requestPage();
                }
            });
            // Chip taps have already written their ids and status, so confirm only commits the
            // three text fields before closing the popup and reloading from page 1.
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(tv_sure);
                    CommonPopWindow.dismiss();
                    goods_sn = EditTextUtil.getEditTxtContent(et_goods_sn);
                    offline_name = EditTextUtil.getEditTxtContent(et_offline_name);
                    remark = EditTextUtil.getEditTxtContent(et_remark);
                    page = 1;
                    requestPage();
                }
            });
        }
    }

    //经办人
    private void setUserType(AutoFlowLayout flowLayout, List<AdministratorItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).yuntong_user_name);
            if (userType_Position == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            // Effectively final copy of the loop index, so each listener keeps its own position.
            int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    userType_Position = finalI;
                    add_user_id = orderTypeList.get(userType_Position).yuntong_user_id;
                    setOnClicekLayout(flowLayout, userType_Position);
                }
            });
            flowLayout.addView(view);
        }
    }

    //业务员
    private void setYunkeType(AutoFlowLayout flowLayout, List<YuKeAccountItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).user_name);
            if (yunKe_Position == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    yunKe_Position = finalI;
                    business_manager_id = orderTypeList.get(yunKe_Position).user_id;
                    setOnClicekLayout(flowLayout, yunKe_Position);
                }
            });
            flowLayout.addView(view);
        }
    }

    // 仓库
    private String warehouse_id = "";
    private String storage_state = "1";
    // 入库状态：-1 全部 0未入库 1部分入库 2全部入库
    private String into_status = "-1";
    private String remark = "";
    private String goods_sn = "";
    private String offline_name = "";

    /**
     * Keeps only warehouses whose status is "1", in server order. A non-success code leaves the
     * earlier list untouched, and the popup's chip indexes follow this filtered list.
     */
    @Override
    public void onSuccess(WarehouseBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == (Constants.RESULT_CODE_SUCCESS)) {
            if (warehouseBeanList == null) {
                warehouseBeanList = new ArrayList<>();
            }
            warehouseBeanList.clear();
            for (int i = 0; i < bean.data.list.size(); i++) {
                if ("1".equals(bean.data.list.get(i).status)) {
                    warehouseBeanList.add(bean.data.list.get(i));
                }
            }
        }
    }

    /**
     * Clears the group first, so an empty list leaves no stale chips. The early return skips the
     * loop when there is nothing to show.
     */
    private void setWareHouseType(AutoFlowLayout flowLayout, List<WarehouseItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        if (orderTypeList.size() < 1) {
            return;
        }
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).warehouse_name);
            if (WareHouseseletPosition == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    WareHouseseletPosition = finalI;
                    // The id is looked up in the warehouseBeanList field by index, which matches
                    // the chips because that same list is what this class passes in.
                    warehouse_id = warehouseBeanList.get(WareHouseseletPosition).warehouse_id;
                    setOnClicekLayout(flowLayout, WareHouseseletPosition);
                }
            });
            flowLayout.addView(view);
        }
    }

    /**
     * type chooses which stored position to highlight and update. For type 1, a tap sets
     * into_status to the index minus one: index 0 gives "-1" and index 3 gives "2". For type 2,
     * the tapped label is matched to a storage_state value, and any other label leaves
     * storage_state as it was.
     */
    private void setOrderType(AutoFlowLayout flowLayout, List<String> orderTypeList, int type) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i));
            switch (type) {
                case 1:
                    if (ShoukuanseletPosition == i) {
                        textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                        textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
                    break;
                case 2:
                    if (ShenheseletPosition == i) {
                        textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                        textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
                    break;
            }
            int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    switch (type) {
                        case 1:
                            ShoukuanseletPosition = finalI;
                            setOnClicekLayout(flowLayout, ShoukuanseletPosition);
                            into_status = ShoukuanseletPosition - 1 + "";
                            break;
                        case 2:
                            ShenheseletPosition = finalI;
                            if ("全部".equals(orderTypeList.get(ShenheseletPosition))) {
                                storage_state = "-1";
                            } else if ("已审核".equals(orderTypeList.get(ShenheseletPosition))) {
                                storage_state = "1";
                            } else if ("未审核".equals(orderTypeList.get(ShenheseletPosition))) {
                                storage_state = "0";
                            }
                            setOnClicekLayout(flowLayout, ShenheseletPosition);
                            break;
                    }
                }
            });
            flowLayout.addView(view);
        }
    }

    //设置li选中效果
    private void setOnClicekLayout(AutoFlowLayout autoFlowLayout, int SelectPosition) {
        if (autoFlowLayout == null) {
            return;
        }
        int childCount = autoFlowLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = autoFlowLayout.getChildAt(i);
            TextView tv_item = (TextView) childAt.findViewById(R.id.tv_item);
            if (i != SelectPosition) {
                tv_item.setTextColor(getResources().getColor(R.color.color_5F5959));
                tv_item.setBackgroundResource(R.drawable.menu_search_bg_no_select);
            }
        }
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
}
