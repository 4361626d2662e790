/*
 * Lists offline sales orders for a date range and a set of filters, so the user can pick one as
 * the source of a sales return. Orders load page by page through OfflineOrderPresenter into
 * OfflineAllOrderRecyclerAdapter. Pull-to-refresh, load-more, the date picker and the filter popup
 * each change shared fields such as page, beferTime, afterTime and the filter ids, then call
 * requestPage, which sends all of them together. Lookup lists for warehouses, managers and
 * creators are fetched at start and drawn as chip rows whenever the popup opens, and saved chip
 * positions keep the selections between openings. Saving forwards the first checked order to the
 * return confirmation screen, and an OfflineOrderRefundGoodsEvent closes this screen.
 */
package com.tellarix.app.mine.offlineorder.view;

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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.tellarix.app.eventbus.offlineorder.OfflineOrderRefundGoodsEvent;
import com.tellarix.app.function.costaccounting.bean.ConsAccountLisDetailsBean;
import com.tellarix.app.function.costaccounting.bean.ConsAccountListBean;
import com.tellarix.app.function.costaccounting.bean.CostAccountDetailsBean;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.administrator.bean.AdministratorBean;
import com.tellarix.app.mine.administrator.bean.AdministratorItemBean;
import com.tellarix.app.mine.administrator.model.IAdministratorModel;
import com.tellarix.app.mine.administrator.presenter.AdministratorPresenter;
import com.tellarix.app.mine.bean.OfflineOrderBean;
import com.tellarix.app.mine.bean.OfflineOrderItemBean;
import com.tellarix.app.mine.bean.SaleReturnDetailsBean;
import com.tellarix.app.mine.bean.SaleReturnOrderBean;
import com.tellarix.app.mine.model.IOfflineOrderModel;
import com.tellarix.app.mine.offlineorder.adapter.OfflineAllOrderRecyclerAdapter;
import com.tellarix.app.mine.presenter.OfflineOrderPresenter;
import com.tellarix.app.mine.role.bean.RoleBean;
import com.tellarix.app.mine.role.presenter.RolePresenter;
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

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the order and warehouse callback interfaces so presenters can hand results straight
 * back here. It also implements the popup click interface so getChildView can wire the filter
 * sheet. The callbacks for return details, cost accounting and common results have empty bodies.
 */
@BindEventBus
public class ChooseSaleListActivity extends BaseTitleActivity implements IOfflineOrderModel, CommonPopWindow.ViewClickListener, IWarehouseModel {
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.empty_view)
    View emptyView;

    /**
     * Created lazily on the first requestPage call and reused for every later page.
     */
    private OfflineOrderPresenter orderPresenter;
    /**
     * One-based page number sent with each request. Refresh and every filter change set it to 1,
     * load-more increments it, and onFail steps it back.
     */
    private int page = 1;
    private OfflineAllOrderRecyclerAdapter orderRecyclerAdapter;
    /**
     * Latest successful order response. tuihuo reads its warehouse_list, so it must be set before
     * an order can be forwarded.
     */
    private OfflineOrderBean offlineOrderBean;
    private CustomerTimePickerView customTimePicker;
    /**
     * Sent as the account filter. It is "-1" until an account chip or the account result in
     * onActivityResult sets a real id.
     */
    private String account_id = "-1";
    private String offsetstatus = "";
    private String audit_status = "2";//单据状态，-1：全部；1：未审核；2：已审核
    private String shipping_status = "-1";//发货状态，-1：全部；0：未发货；1：已发货
    /**
     * Creator type sent with each request: "1" for the first creator-type chip and "2" for the
     * second, matching position + 1 in setOrderType.
     */
    private String add_user_type = "1";
    private String business_manager_id;
    private String department_id;
    private String warehouse_id = "";
    private String keyword = "";
    private String order_sn = "";
    private String original_order_sn = "";
    private String remark = "";
    private String user_name = "";
    /**
     * The chip positions below store one selection per popup row. -1 means no chip is highlighted,
     * and 0 highlights the first chip, which is labelled 全部 in the status rows.
     */
    private int WareHouseseletPosition = -1;
    private int ShenheseletPosition = 0;
    private int shipping_statusPosition = 0;
    private int ShoukuanseletPosition = 0;
    private int userTypePosition = 0;
    private int userType_Position = -1;
    private int zhidanPosition = -1;
    private int yunKe_Position = -1;
    private int depart_Position = -1;
    private int account_Position = -1;
    private String customer_name = "";
    /**
     * Source of the account chip row. It is read both when the row is drawn and when an account
     * chip is tapped.
     */
    List<PurchaseAccountBean.DataBean> accountList = new ArrayList<>();
    /**
     * Fed by the yunke account request in getSearch. It fills both the business-manager row and
     * the creator row when creator type 2 is chosen.
     */
    public List<YuKeAccountItemBean> yuKeAccountItemBeans = new ArrayList<>();
    private List<RoleBean.DataBean> roleListBean = new ArrayList<>();
    /**
     * Filled by the administrator request in getUserTypeList and drawn as the creator row when
     * creator type 1 is chosen.
     */
    private List<AdministratorItemBean> administratorItemBeans = new ArrayList<>();
    /**
     * Kept as a field because the creator-type chip handler in setOrderType must redraw this row,
     * and that method only receives its own layout.
     */
    private AutoFlowLayout add_user_id_layout;


    @BindView(R.id.choose_time)
    TextView choose_time;
    /**
     * The popup views below are looked up again in getChildView each time the popup opens. They
     * are null until the popup is first shown.
     */
    TextView tv_ddzt;
    TextView tv_account;
    EditText et_keyword;
    EditText ed_user_name;
    EditText et_customer_name;
    TextView tv_start_time;
    TextView tv_end_time;
    EditText et_order_sn;
    EditText et_original_order_sn;
    EditText et_remark;
    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.shaixuan)
    TextView shaixuan;

    private RolePresenter rolePresenter;
    private YuKeAccountPresenter keAccountPresenter;
    /**
     * Creator id filter. It is set by a creator chip, and cleared whenever the creator type
     * changes or the filters are reset.
     */
    private String add_user_id;

    /**
     * Warehouses whose status is "1", rebuilt on each warehouse response. It stays null until the
     * first response arrives.
     */
    private List<WarehouseItemBean> warehouseBeanList;
    private WarehousePresenter warehousePresenter;


    /**
     * Empty because the presenters are created on demand in initView, getSearch, getUserTypeList
     * and requestPage.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_choosepurchaselist;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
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
    public void showError(String msg) {

    }

    /**
     * Order matters: initView builds the adapter before it issues the first page request. The
     * filter and date handlers are attached next, and the lookup lists are fetched last, so they
     * usually arrive before the user opens the popup.
     */
    @Override
    protected void initEventAndData() {
        setTitle("选择销货单源单");
        // The label starts at the current month, the same range that beferTime and afterTime hold
        // when the first request goes out.
        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", DateUtils.getMonthOfFirstDay(), DateUtils.getMonthOfLastDay()));
        initView();
        setRight();
        chooseTime();
        getSearch();
    }

    private void initView() {
        // The empty view stays hidden until a first page comes back with no rows.
        emptyView.setVisibility(View.GONE);
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
        setAdapter();
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView bottomView = new LoadingView(this);
        refresh.setBottomView(bottomView);

        //仓库列表=================================

        warehousePresenter = new WarehousePresenter(this);
        // Warehouse results come back through onSuccess(WarehouseBean), which fills
        // warehouseBeanList for the popup.
        warehousePresenter.warehouse_list_all(this, GetRd3KeyUtil.getRd3Key(this), false);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A pull-to-refresh restarts from page 1, so onSuccess clears the adapter before
                // adding rows.
                page = 1;
                requestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Load-more asks for the next page. If the request fails, onFail undoes this
                // increment, so the next attempt requests the same page again.
                page++;
                requestPage();
            }
        });

        //惯性滑动时立即停止
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The value 2 is RecyclerView.SCROLL_STATE_SETTLING, the fling phase. Stopping
                // there ends a fling as soon as the finger lifts.
                if (newState == 2) {
                    xrvContent.stopScroll();
                }
            }
        });
        // First load, using the current-month range and the default filters, where audit_status is
        // "2".
        requestPage();
    }

    private void chooseTime() {
        choose_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is rebuilt on every tap and seeded with the current range. The change
                // listener holds the start date and the select callback writes both dates,
                // which then triggers a reload.
                Calendar selectedDate = Calendar.getInstance();
                setStartTimeEndDate(selectedDate);
                // A one-element array, because the anonymous listeners cannot reassign a captured
                // local. If the wheel is never moved, it keeps the current beferTime.
                final String[] pendingStart = {beferTime};
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // A null date leaves the range and the list unchanged.
                        if (date == null) return;
                        // The start date comes from the change listener and the end date from the
                        // confirmed date. For example, moving the wheel to 2020-03-05 and
                        // confirming 2020-03-20 gives the range 2020-03-05 ~ 2020-03-20.
                        beferTime = pendingStart[0];
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                        page = 1;
                        requestPage();

                    }
                }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                        .setTitleText("选择日期")
                        .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                            @Override
                            public void onTimeSelectChanged(Date date) {
                                pendingStart[0] = DateUtils.getDateStr(date, DateUtils.YMD);
                            }
                        })//选中列位置变化事件监听
                        .isCenterLabel(false)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .build();
                // The custom picker view receives the current range before it is shown.
                customTimePicker.setStart_time(beferTime);
                customTimePicker.setEnd_time(afterTime);
                customTimePicker.show();
            }
        });
    }

    private void setRight() {
        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // Ignores the tap while a popup is already open, so two filter sheets are never
                // stacked.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // Passing this activity as the click listener makes the popup call getChildView
                // with its inflated layout, which is where every filter row and button is wired.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_offline_orders_screen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(ChooseSaleListActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(ChooseSaleListActivity.this)
                        .showAsBottom(ll_);
            }
        });
    }

    private void getSearch() {
        // The presenter is built once. Every call still issues a fresh request, and the success
        // handler replaces the list contents in place.
        if (keAccountPresenter == null) {
            keAccountPresenter = new YuKeAccountPresenter(new IYuKeAccountModel() {
                @Override
                public void onSuccess(YuKeAccountBean bean) {
                    // The list is cleared and refilled in place, not replaced. The chip rows read
                    // it each time the popup opens, so they show the latest data.
                    yuKeAccountItemBeans.clear();
                    yuKeAccountItemBeans.addAll(bean.data);
                }

                @Override
                public void onFail() {

                }
            });
        }
        keAccountPresenter.yunke_user_list_all(this, GetRd3KeyUtil.getRd3Key(this));
        // Requests the creator list for the current creator type. At startup that type is "1", so
        // the administrator list is the one fetched.
        getUserTypeList();
    }

    private void getUserTypeList() {
        // Only creator type "1" triggers a request. The list for type "2" comes from the yunke
        // account request in getSearch.
        if ("1".equals(add_user_type)) {
            new AdministratorPresenter(new IAdministratorModel() {
                @Override
                public void onSuccess(AdministratorBean bean) {
                    administratorItemBeans.clear();
                    administratorItemBeans.addAll(bean.data.list);
                }

                @Override
                public void onCommonSuccess(CommonSuccessIdListBean bean) {

                }

                @Override
                public void onAddDataList(AdminAddOrEditBean bean) {

                }

                @Override
                public void onFail() {

                }
            }).security_privilege_seller_all(this, GetRd3KeyUtil.getRd3Key(this));
        }
    }

    /**
     * Forwards one order to ConfirmSaleReturnOrderActivity with its goods, their comma-joined ids,
     * its price system and the warehouse list of the latest response. The order must have at least
     * one goods entry, because the last character of the joined string is removed.
     */
    private void tuihuo(OfflineOrderItemBean listBean) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < listBean.goods.size(); i++) {
            // Each wg_id is followed by a comma, for example ids 5 and 9 give "5,9,".
            sb.append(listBean.goods.get(i).wg_id + ",");
        }
        // Drops the trailing comma, so "5,9," becomes "5,9".
        String ids = sb.toString().substring(0, sb.toString().length() - 1);
        Intent intent = new Intent();
        intent.putExtra("ids", ids);
        intent.putExtra("order_id", listBean.offline_order_id);
        intent.putExtra("rank_id", listBean.price_system);
        intent.putExtra("listbean", listBean);
        intent.putExtra("Submitype", "chooseBill");
        // The cast succeeds only if the runtime class of the goods list is Serializable, and
        // likewise for the warehouse list below.
        intent.putExtra("goodsList", (Serializable) listBean.goods);
        intent.putExtra("warehouse_list", (Serializable) offlineOrderBean.data.warehouse_list);
        IntentManager.ConfirmSaleReturnOrderActivity(this, intent);
    }

    private void requestPage() {
        if (orderPresenter == null) {
            orderPresenter = new OfflineOrderPresenter(this);
        }
        // Uses whatever page currently holds. The date picker callback resets page to 1 first,
        // so a new range always starts from its first page.
        orderPresenter.getOfflineCustomer(mContext, page, keyword, user_name, account_id, audit_status, offsetstatus, beferTime, afterTime, warehouse_id, shipping_status, customer_name, order_sn, original_order_sn, remark, add_user_type, add_user_id, business_manager_id, department_id, "3", GetRd3KeyUtil.getRd3Key(mContext));
    }

    /**
     * Type 1 sets the adapter's display mode for this picker screen. Every row action callback is
     * empty here, so rows only serve to be checked and then saved.
     */
    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        orderRecyclerAdapter = new OfflineAllOrderRecyclerAdapter(this);
        orderRecyclerAdapter.setType(1);
        xrvContent.setAdapter(orderRecyclerAdapter);
        orderRecyclerAdapter.setOnItemClick(new OfflineAllOrderRecyclerAdapter.onItemClick() {
            @Override
            public void edit(String id, int position) {
            }

            @Override
            public void copy(String id, int position) {
            }

            @Override
            public void examine(String id, int position) {
            }

            @Override
            public void ondelete(String id, int position) {
            }

            @Override
            public void onapproval(String id, int position) {
            }

            @Override
            public void onCopy(String id, int position) {
            }
        });
    }

    @OnClick(R.id.tv_save)
    void tv_save() {
        // Scans the rows in adapter order and forwards only the first one whose check flag is set.
        // Later checked rows are ignored.
        boolean isChoose = false;
        for (int i = 0; i < orderRecyclerAdapter.getData().size(); i++) {
            if (orderRecyclerAdapter.getData().get(i).check) {
                isChoose = true;
                tuihuo(orderRecyclerAdapter.getData().get(i));
                break;
            }
        }
        // No checked row means nothing is forwarded and a toast asks the user to choose.
        if (!isChoose) {
            showToast("请选择退货商品");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the shared choice ids and the cached sale order each time the screen comes to the
        // foreground, so each visit starts with no stored choices.
        Constants.choiceIds.clear();
        SPUtils.remove(mContext, Constants.cacheSaleOrderBean);
    }

    @Override
    public void onFail() {
        // Both the refresh spinner and the load-more spinner are stopped, whichever one started
        // the request.
        finishRefresh();
        // Only load-more pages are rolled back. For example, if page 3 fails, page returns to 2
        // and the next load-more asks for 3 again. Page 1 never goes to 0.
        if (page > 1) {
            page--;
        }
    }

    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void onSuccess(OfflineOrderBean bean) {
        // The spinners stop before any early return, so a bad response never leaves the list stuck
        // in a loading state.
        finishRefresh();
        if (bean == null) return;
        // A non-success code shows the server message and leaves the current rows untouched.
        if (bean.code != Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + bean.msg);
            return;
        }
        if (bean.data == null) return;
        // Stored before rendering so that tuihuo can later read this response's warehouse_list.
        offlineOrderBean = bean;
        // A first page replaces all rows. An empty first page swaps in the empty view and stops
        // there.
        if (page == 1) {
            orderRecyclerAdapter.deleteAllData();
            if (bean.data.list == null || bean.data.list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
                return;
            }
        } else {
            // An empty later page only shows a "no more data" toast and keeps the rows already
            // loaded.
            if (bean.data.list == null || bean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
            }
        }

        emptyView.setVisibility(View.GONE);
        xrvContent.setVisibility(View.VISIBLE);
        if (bean.data != null) {
            orderRecyclerAdapter.addAllData(offlineOrderBean.data.list);
        }
        // The permissions from the latest page are passed to the adapter after the rows are added.
        orderRecyclerAdapter.setAuth(offlineOrderBean.data.auth);
    }

    @Override
    public void onSaleReturnDetailsSuccess(SaleReturnDetailsBean bean) {

    }

    @Override
    public void onSaleReturnSuccess(SaleReturnOrderBean bean) {

    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

    @Override
    public void onSuccess(ConsAccountListBean bean) {

    }

    @Override
    public void onSuccess(ConsAccountLisDetailsBean bean) {

    }

    @Override
    public void onSuccess(CostAccountDetailsBean bean) {

    }

    /**
     * Hold the date range sent with every request. They start at the first and last day of the
     * current month and are restored to those by reset.
     */
    private String beferTime = DateUtils.getMonthOfFirstDay(), afterTime = DateUtils.getMonthOfLastDay();

    /**
     * Formats with the yyyy-MM-dd pattern below. Field initializers run before any method call, so
     * pattern is already set here.
     */
    private String getDate(Date date) {
        return new SimpleDateFormat(pattern).format(date);
    }

    private String pattern = "yyyy-MM-dd";

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        // Only the filter-sheet layout is handled. Runs on every popup opening, so all rows are
        // redrawn from the saved positions and the text fields are refilled from the last applied
        // values.
        if (mLayoutResId == R.layout.pop_offline_orders_screen) {
            FrameLayout ll_ = view.findViewById(R.id.ll_);
            tv_ddzt = view.findViewById(R.id.tv_ddzt);
            tv_account = view.findViewById(R.id.tv_account);
            et_keyword = view.findViewById(R.id.et_keyword);
            ed_user_name = view.findViewById(R.id.ed_phone);
            et_customer_name = view.findViewById(R.id.et_shouhuoren);
            tv_start_time = view.findViewById(R.id.tv_stime);
            tv_end_time = view.findViewById(R.id.tv_etime);
            et_order_sn = view.findViewById(R.id.order_sn);
            et_original_order_sn = view.findViewById(R.id.original_order_sn);
            et_remark = view.findViewById(R.id.remark);
            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            // The account row is hidden, so account_id changes only through onActivityResult or
            // reset.
            view.findViewById(R.id.account_layout).setVisibility(View.GONE);
            View vw_ = view.findViewById(R.id.vw_);
            AutoFlowLayout accountTypeLayout = view.findViewById(R.id.account_id_layout);
            // The account chip row is built from accountList even though its container is hidden.
            setAccountType(accountTypeLayout, accountList);

            //仓库
            AutoFlowLayout warehouse_layout = view.findViewById(R.id.warehouse_layout);
            // If no warehouse response has arrived yet, the list is null and this row stays empty.
            setWareHouseType(warehouse_layout, warehouseBeanList);

            AutoFlowLayout sh_layout = view.findViewById(R.id.sh_layout);
            List<String> shTypeList = new ArrayList<>();
            shTypeList.add("全部");
            shTypeList.add("已审核");
            shTypeList.add("未审核");
            setOrderType(sh_layout, shTypeList, 2);
            // The audit heading and row are hidden, so audit_status keeps "2" from its field
            // default or from reset.
            view.findViewById(R.id.sh_status).setVisibility(View.GONE);
            sh_layout.setVisibility(View.GONE);

            AutoFlowLayout shoukuan_layout = view.findViewById(R.id.shoukuan_layout);
            List<String> shoukuanTypeList = new ArrayList<>();
            shoukuanTypeList.add("全部");
            shoukuanTypeList.add("未收款");
            shoukuanTypeList.add("部分收款");
            shoukuanTypeList.add("已收款");
            // The last argument picks which position field and which request value a row drives: 1
            // payment, 2 audit, 3 shipping, 4 creator type.
            setOrderType(shoukuan_layout, shoukuanTypeList, 1);

            AutoFlowLayout shipping_status_layout = view.findViewById(R.id.shipping_status_layout);
            List<String> shipping_status_List = new ArrayList<>();
            shipping_status_List.add("全部");
            shipping_status_List.add("未发货");
            shipping_status_List.add("已发货");
            setOrderType(shipping_status_layout, shipping_status_List, 3);

            AutoFlowLayout add_user_type_layout = view.findViewById(R.id.add_user_type_layout);
            List<String> add_user_type_layout_List = new ArrayList<>();
            add_user_type_layout_List.add("星河");                  //1 星河   2 星河客
            add_user_type_layout_List.add("星河客");
            setOrderType(add_user_type_layout, add_user_type_layout_List, 4);

            add_user_id_layout = view.findViewById(R.id.add_user_id_layout);
            // Draws the administrator list first. The check below then redraws this row from
            // whichever creator list matches the saved creator type.
            setUserType(add_user_id_layout, administratorItemBeans);

            // Despite its local name, this row lists yunke accounts and sets business_manager_id.
            AutoFlowLayout department_layout = view.findViewById(R.id.abusiness_manager_id_layout);
            AutoFlowLayout department_id_layout = view.findViewById(R.id.department_id_layout);

            setYunkeType(department_layout, yuKeAccountItemBeans);
            setDepartType(department_id_layout, roleListBean);
            // Creator type position 0 shows administrators and any other position shows yunke
            // accounts, both in the same shared row.
            if (userTypePosition == 0) {
                setUserType(add_user_id_layout, administratorItemBeans);
            } else {
                setZhidanYunke(add_user_id_layout, yuKeAccountItemBeans);
            }

            // Text fields show the last applied values. Edits take effect only when the confirm
            // button is tapped.
            et_keyword.setText(keyword);
            ed_user_name.setText(user_name);
            et_customer_name.setText(customer_name);
            et_order_sn.setText(order_sn);
            et_original_order_sn.setText(original_order_sn);
            et_remark.setText(remark);

            // Tapping outside the sheet closes it without reading the text fields. Chip taps have
            // already written their values into the fields and are used by the next request, such
            // as a pull-to-refresh.
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                }
            });
            View.OnClickListener onClickListener;
            // Reset closes the popup, clears every chip position and text field, restores the
            // current-month range and reloads page 1. The values sent afterwards come from the
            // assignments below, not from the chip defaults, so shipping_status becomes "-1" and
            // offsetstatus becomes "-1".
            tv_reset.setOnClickListener(onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    WareHouseseletPosition = -1;
                    ShenheseletPosition = 0;
                    shipping_statusPosition = 0;
                    ShoukuanseletPosition = 0;
                    userTypePosition = 0;
                    userType_Position = -1;
                    zhidanPosition = -1;
                    yunKe_Position = -1;
                    depart_Position = -1;
                    account_Position = -1;
                    // Redraws every chip row with the cleared positions. The views are still built
                    // even though the popup is being dismissed.
                    setOrderType(sh_layout, shTypeList, 2);
                    setOrderType(shoukuan_layout, shoukuanTypeList, 1);
                    setOrderType(shipping_status_layout, shipping_status_List, 3);
                    setOrderType(add_user_type_layout, add_user_type_layout_List, 4);
                    setUserType(add_user_id_layout, administratorItemBeans);
                    setYunkeType(department_layout, yuKeAccountItemBeans);
                    setDepartType(department_id_layout, roleListBean);
                    setWareHouseType(warehouse_layout, warehouseBeanList);


                    et_keyword.setText("");
                    ed_user_name.setText("");
                    et_customer_name.setText("");
                    et_order_sn.setText("");
                    et_original_order_sn.setText("");
                    et_remark.setText("");

                    // Restores the current-month range and its label, as set when the screen first
                    // loads.
                    beferTime = DateUtils.getMonthOfFirstDay();//重置时间
                    afterTime = DateUtils.getMonthOfLastDay();
                    choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                    audit_status = "2";
                    offsetstatus = "-1";
                    shipping_status = "-1";
                    add_user_type = "1";
                    business_manager_id = "";
                    keyword = "";
                    department_id = "";
                    add_user_id = "";
                    warehouse_id = "";
                    account_id = "-1";
                    user_name = "";
                    customer_name = "";
                    order_sn = "";
                    original_order_sn = "";
                    remark = "";
                    page = 1;
                    requestPage();
                }
            });
            // Confirm copies the six text fields into their filter fields and reloads page 1. Chip
            // values were already stored when the chips were tapped.
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    keyword = EditTextUtil.getEditTxtContent(et_keyword);
                    user_name = EditTextUtil.getEditTxtContent(ed_user_name);
                    customer_name = EditTextUtil.getEditTxtContent(et_customer_name);
                    order_sn = EditTextUtil.getEditTxtContent(et_order_sn);
                    original_order_sn = EditTextUtil.getEditTxtContent(et_original_order_sn);
                    remark = EditTextUtil.getEditTxtContent(et_remark);
                    page = 1;
                    requestPage();
                }
            });

        }
    }

    /**
     * 设置业务经理
     */
    private void setYunkeType(AutoFlowLayout autoFlowLayout, List<YuKeAccountItemBean> orderTypeList) {
        // Clears the old chips so repeated popup openings do not add duplicates.
        autoFlowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            final int finalI = i;
            final View accountItem = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = (TextView) accountItem.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).user_name);
            // Re-highlights the previously chosen business manager when the popup reopens.
            if (yunKe_Position == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped chip is highlighted first, and setOnClicekLayout then greys every
                    // other chip in the row. Tapping the selected chip again keeps it selected, so
                    // there is no way to clear it except reset.
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    yunKe_Position = finalI;
                    // For example, tapping the third chip stores position 2 and sends that
                    // account's user_id as business_manager_id.
                    business_manager_id = orderTypeList.get(yunKe_Position).user_id;
                    setOnClicekLayout(autoFlowLayout, yunKe_Position);
                }
            });
            autoFlowLayout.addView(accountItem);
        }
    }

    /**
     * 设置管理员
     */
    private void setUserType(AutoFlowLayout autoFlowLayout, List<AdministratorItemBean> orderTypeList) {
        autoFlowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            final int finalI = i;
            final View accountItem = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = (TextView) accountItem.findViewById(R.id.tv_item);
            // Chips show the yuntong user name, and a tap stores that user's yuntong_user_id as
            // add_user_id.
            textView.setText(orderTypeList.get(i).yuntong_user_name);
            if (userType_Position == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    userType_Position = finalI;
                    add_user_id = orderTypeList.get(userType_Position).yuntong_user_id;
                    setOnClicekLayout(autoFlowLayout, userType_Position);
                }
            });
            autoFlowLayout.addView(accountItem);
        }
    }


    /**
     * 设置部门
     */
    private void setDepartType(AutoFlowLayout autoFlowLayout, List<RoleBean.DataBean> orderTypeList) {
        autoFlowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            final int finalI = i;
            final View accountItem = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = (TextView) accountItem.findViewById(R.id.tv_item);
            // Department chips come from roleListBean, showing getName() and storing getId() as
            // department_id on a tap.
            textView.setText(orderTypeList.get(i).getName());
            if (depart_Position == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    depart_Position = finalI;
                    department_id = orderTypeList.get(depart_Position).getId();
                    setOnClicekLayout(autoFlowLayout, depart_Position);
                }
            });
            autoFlowLayout.addView(accountItem);
        }
    }

    /**
     * 设置销货订单状态
     */
    private void setOrderType(AutoFlowLayout autoFlowLayout, List<String> orderTypeList, int type) {
        autoFlowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            final int finalI = i;
            final View accountItem = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = (TextView) accountItem.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i));
            // Chooses which saved position to highlight for this row: the payment, audit, shipping
            // or creator-type position.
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
                case 3:
                    if (shipping_statusPosition == i) {
                        textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                        textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
                    break;
                case 4:
                    if (userTypePosition == i) {
                        textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                        textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
                    break;

            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    switch (type) {
                        case 1:
                            ShoukuanseletPosition = finalI;
                            setOnClicekLayout(autoFlowLayout, ShoukuanseletPosition);
                            // The payment filter is chosen by the chip label, not by its index: 全部
                            // gives "-1", 未收款 "1", 部分收款 "2" and 已收款 "3". A chip with any other
                            // label leaves offsetstatus unchanged.
                            if ("全部".equals(orderTypeList.get(ShoukuanseletPosition))) {
                                offsetstatus = "-1";
                            } else if ("未收款".equals(orderTypeList.get(ShoukuanseletPosition))) {
                                offsetstatus = "1";
                            } else if ("部分收款".equals(orderTypeList.get(ShoukuanseletPosition))) {
                                offsetstatus = "2";
                            } else if ("已收款".equals(orderTypeList.get(ShoukuanseletPosition))) {
                                offsetstatus = "3";
                            }
                            break;
                        case 2:
                            ShenheseletPosition = finalI;
                            // The audit filter is also chosen by label: 全部 gives "-1", 已审核 "2" and
                            // 未审核 "1". This matches the codes noted on the audit_status field.
                            if ("全部".equals(orderTypeList.get(ShenheseletPosition))) {
                                audit_status = "-1";
                            } else if ("已审核".equals(orderTypeList.get(ShenheseletPosition))) {
                                audit_status = "2";
                            } else if ("未审核".equals(orderTypeList.get(ShenheseletPosition))) {
                                audit_status = "1";
                            }
                            setOnClicekLayout(autoFlowLayout, ShenheseletPosition);
                            break;
                        case 3:
                            shipping_statusPosition = finalI;
                            // The shipping value is the position minus one: 全部 at 0 gives "-1",
                            // 未发货 at 1 gives "0" and 已发货 at 2 gives "1", matching the codes on the
                            // shipping_status field.
                            shipping_status = (shipping_statusPosition - 1) + "";
                            setOnClicekLayout(autoFlowLayout, shipping_statusPosition);
                            break;
                        case 4:
                            userTypePosition = finalI;
                            // The position is shifted up by one, so the first chip sends "1" and
                            // the second sends "2".
                            add_user_type = (userTypePosition + 1) + "";    //1 星河   2 星河客
                            add_user_id = "";
                            setOnClicekLayout(autoFlowLayout, userTypePosition);
                            // Both creator lists draw into the shared add_user_id_layout, so the
                            // row is rebuilt every time the type changes. add_user_id is cleared
                            // until the user taps a chip from the newly shown list.
                            if (userTypePosition == 0) {
                                setUserType(add_user_id_layout, administratorItemBeans);
                                userType_Position = -1;
                            } else {
                                setZhidanYunke(add_user_id_layout, yuKeAccountItemBeans);
                                zhidanPosition = -1;
                            }
                            break;
                    }
                }
            });
            autoFlowLayout.addView(accountItem);
        }
    }

    /**
     * 设置云客制单人
     */
    private void setZhidanYunke(AutoFlowLayout autoFlowLayout, List<YuKeAccountItemBean> orderTypeList) {
        // Yunke accounts drawn as creator chips. A tap stores the account's user_id as
        // add_user_id.
        autoFlowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            final int finalI = i;
            final View accountItem = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = (TextView) accountItem.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).user_name);
            if (zhidanPosition == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    zhidanPosition = finalI;
                    add_user_id = orderTypeList.get(zhidanPosition).user_id;
                    setOnClicekLayout(autoFlowLayout, zhidanPosition);
                }
            });
            autoFlowLayout.addView(accountItem);
        }
    }

    /**
     * 设置仓库
     */
    private void setWareHouseType(AutoFlowLayout autoFlowLayout, List<WarehouseItemBean> orderTypeList) {
        autoFlowLayout.removeAllViews();
        // A null list, before the warehouse response arrives, leaves the row empty, and no chip
        // can be tapped.
        if (orderTypeList == null) return;
        for (int i = 0; i < orderTypeList.size(); i++) {
            final int finalI = i;
            final View accountItem = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = (TextView) accountItem.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).warehouse_name);
            if (WareHouseseletPosition == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    WareHouseseletPosition = finalI;
                    // Reads the warehouseBeanList field, the same list that was passed in, so a
                    // chip index maps straight to a warehouse_id.
                    warehouse_id = warehouseBeanList.get(WareHouseseletPosition).warehouse_id;
                    setOnClicekLayout(autoFlowLayout, WareHouseseletPosition);
                }
            });
            autoFlowLayout.addView(accountItem);
        }
    }


    /**
     * 设置账户类型
     */
    private void setAccountType(AutoFlowLayout autoFlowLayout, List<PurchaseAccountBean.DataBean> orderTypeList) {
        autoFlowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            final int finalI = i;
            final View accountItem = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = (TextView) accountItem.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).account_name);
            if (account_Position == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    account_Position = finalI;
                    // Reads the accountList field, the same list that was passed in, so a chip
                    // index maps to its account_id.
                    account_id = accountList.get(account_Position).account_id;
                    setOnClicekLayout(autoFlowLayout, account_Position);
                }
            });
            autoFlowLayout.addView(accountItem);
        }
    }

    /**
     * 设置点击效果layout，未选中项恢复默认样式
     */
    private void setOnClicekLayout(AutoFlowLayout autoFlowLayout, int SelectPosition) {
        // Restyles every chip except the selected one as unselected. The selected chip is left
        // untouched because its own click handler has just highlighted it.
        if (autoFlowLayout == null) return;
        int count = autoFlowLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View accountItem = autoFlowLayout.getChildAt(i);
            TextView textView = (TextView) accountItem.findViewById(R.id.tv_item);
            if (i != SelectPosition) {
                textView.setTextColor(getResources().getColor(R.color.color_5F5959));
                textView.setBackgroundResource(R.drawable.menu_search_bg_no_select);
            }
        }
    }

    /**
     * Builds two option pickers attached to the given container. The audit picker only copies the
     * chosen label into tv_ddzt, and the payment picker maps its label to offsetstatus the same
     * way the chip row does.
     */
    private void setStatusPickerView(FrameLayout ll_) {
        final List payList = new ArrayList();
        payList.add("全部");
        payList.add("已审核");
        payList.add("未审核");
        statusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (tv_ddzt != null) {
                    tv_ddzt.setText((String) payList.get(options1));
                }
            }
        }).setDecorView(ll_).build();
        statusPickerView.setPicker(payList);

        final List offsetList = new ArrayList();
        offsetList.add("全部");
        offsetList.add("未收款");
        offsetList.add("部分收款");
        offsetList.add("已收款");
        offset_statusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options11, int option2, int options3, View v) {
                if ("全部".equals((String) offsetList.get(options11))) {
                    offsetstatus = "-1";
                } else if ("未收款".equals((String) offsetList.get(options11))) {
                    offsetstatus = "1";
                } else if ("部分收款".equals((String) offsetList.get(options11))) {
                    offsetstatus = "2";
                } else if ("已收款".equals((String) offsetList.get(options11))) {
                    offsetstatus = "3";
                }
            }
        }).setDecorView(ll_).build();
        offset_statusPickerView.setPicker(offsetList);
    }


    private OptionsPickerView statusPickerView;
    private OptionsPickerView offset_statusPickerView;
    private TimePickerView stimePicker;
    private TimePickerView etimePicker;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 with result 100 returns an account bean under the extra "bean". It sets
        // the account label and account_id but does not reload the list.
        switch (requestCode) {
            case 101://账户
                switch (resultCode) {
                    case 100:
                        if (data == null) return;
                        PurchaseAccountBean.DataBean beand = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
                        if (beand == null) return;
                        tv_account.setText(beand.account_name);
                        account_id = beand.account_id;
                        break;
                }
                break;
        }
    }

    /**
     * Sticky, so an event posted before this screen subscribed is still delivered. Any such event
     * closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(OfflineOrderRefundGoodsEvent event) {
        if (event == null) return;
        finish();
    }

    @Override
    public void onSuccess(WarehouseBean bean) {
        // A null, failed or empty response keeps the previous warehouse list.
        if (bean == null) return;
        if (bean.code != Constants.RESULT_CODE_SUCCESS) {
            return;
        }
        if (bean.data == null) return;
        if (bean.data.list == null) return;
        // The list is created on the first usable response and cleared on later ones, so repeated
        // responses do not duplicate entries.
        if (warehouseBeanList == null) {
            warehouseBeanList = new ArrayList<>();
        }
        warehouseBeanList.clear();
        for (int i = 0; i < bean.data.list.size(); i++) {
            // Only entries whose status is "1" are kept, so chip positions in the popup index this
            // filtered list.
            if ("1".equals(bean.data.list.get(i).status)) {
                warehouseBeanList.add(bean.data.list.get(i));
            }
        }

    }
}
