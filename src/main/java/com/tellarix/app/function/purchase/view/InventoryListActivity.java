/*
 * Shows a paged, pull-to-refresh list of stocktake orders and lets the user narrow it by a date
 * range and a slide-in filter panel. Every filter value lives in a field of the activity, and
 * requestPage sends all of them with the current page to InventoryListPresenter;
 * onSuccess(InventoryBean) then replaces or extends the adapter's rows. Row actions (reverse
 * approval, delete, approve, edit) first pass CheckAuth, then a confirm dialog. The dialog records
 * the row index in selectPosition and the action code in type_sh, and onSuccess(CommonSuccessBean)
 * applies the result to that row locally. Warehouse, user and account lists load once in getSearch
 * and only feed the filter chips.
 */
package com.tellarix.app.function.purchase.view;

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
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.function.otherincome.model.CheckAuthModel;
import com.tellarix.app.function.purchase.adapter.InventoryRecyclerAdapter;
import com.tellarix.app.function.purchase.bean.IInventoryBeanModel;
import com.tellarix.app.function.purchase.bean.InventoryBean;
import com.tellarix.app.function.purchase.bean.InventoryItemBean;
import com.tellarix.app.function.purchase.presenter.InventoryListPresenter;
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
import com.tellarix.app.util.SystemUtil;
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
 * 盘点管理列表
 */
public class InventoryListActivity extends BaseTitleActivity implements CommonPopWindow.ViewClickListener, IWarehouseModel, IInventoryBeanModel {
    /**
     * Rebuilt on every tap of choose_time, so it always opens on the current start_time and
     * end_time.
     */
    private CustomerTimePickerView customTimePicker;   //时间选择器
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    private InventoryRecyclerAdapter recyclerAdapter;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;

    @BindView(R.id.choose_time)
    TextView choose_time;

    /**
     * Holds only the warehouses whose status is "1" (see onSuccess(WarehouseBean)), so a chip's
     * index in the filter panel is an index into this list, not into the server's list.
     */
    private List<WarehouseItemBean> warehouseBeanList = new ArrayList<>();  //仓库
    /**
     * Filled by getUserTypeList and shown as the adder chips; stays empty if that request fails.
     */
    private List<AdministratorItemBean> administratorItemBeans = new ArrayList<>();  //用户集合
    @BindView(R.id.shaixuan)
    TextView shaixuan;

    @BindView(R.id.add_order)
    TextView add_order;

    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.ll_)
    LinearLayout ll_;
    private WarehousePresenter warehousePresenter;  //仓库
    private InventoryListPresenter listPresenter;
    /**
     * Index in the adapter's data of the row whose approve, reverse or delete is pending;
     * onSuccess(CommonSuccessBean) reads it to know which row to change or remove.
     */
    private int selectPosition = -1;
    /**
     * Code of the pending row action: 0 after reverse approval, 1 after approval, 8 for delete, -1
     * before any action; onSuccess(CommonSuccessBean) removes the row for 8 and otherwise writes
     * this number as the row's audit_status text.
     */
    private int type_sh = -1;
    /**
     * Passed as the first argument to every CheckAuth call, together with an action code: 1 edit,
     * 2 approve, 3 reverse approval, 4 delete.
     */
    private String nav_name = "stocktake";
    private SureConfirmDialog sureConfirmDialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_inventoryplan_list;
    }

    /**
     * One-based page sent to the server; refresh, date confirm, filter confirm and filter reset
     * all set it back to 1 so that onSuccess(InventoryBean) clears the list first.
     */
    private int page = 1;
    /**
     * True only between onLoadMore and the reply, so onFail can tell a failed load-more from a
     * failed first page.
     */
    private boolean loadingMore = false;
    /**
     * The default range is the current month, the same pair initData writes into choose_time.
     */
    private String start_time = DateUtils.getMonthOfFirstDay();
    private String end_time = DateUtils.getMonthOfLastDay();
    private YuKeAccountPresenter keAccountPresenter;
    public List<YuKeAccountItemBean> yuKeAccountItemBeans = new ArrayList<>();
    /**
     * Selected chip indices for the filter panel, used to re-highlight chips each time it is
     * rebuilt; -1 means no chip is selected.
     */
    private int WareHouseseletPosition = -1;
    private int PanDianTypePosition = -1;
    /**
     * Starts at 0, not -1, so the first audit-status chip ("全部") is highlighted, matching
     * audit_status "-1".
     */
    private int ShenheStatusPosition = 0;
    private int userType_Position = -1;
    private int yunKe_Position = -1;

    /**
     * Runs once when the activity sets up its content; the title is set before initData starts the
     * first request.
     */
    @Override
    protected void initEventAndData() {
        setTitle("盘点单列表");
        initData();
    }

    @Override
    protected void createPresenter() {

    }

    /**
     * keyword and remark only change when the filter panel is confirmed or reset, not while
     * typing.
     */
    private String keyword = "";
    private String remark = "";

    private String warehouse_id = "";
    private String type = "";
    /**
     * "-1" requests every audit status; setOrderType maps the chips to "-1", "0" and "1".
     */
    private String audit_status = "-1";
    private String admin_user_id = "";
    /**
     * Stays null until an account chip is tapped; a reset sets it to "" instead.
     */
    private String business_manager_id;

    /**
     * The refresh views and the adapter are set up before the first requestPage, because
     * onSuccess(InventoryBean) writes into recyclerAdapter as soon as the reply arrives.
     */
    private void initData() {
        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", DateUtils.getMonthOfFirstDay(), DateUtils.getMonthOfLastDay()));
        SinaRefreshView headerView = new SinaRefreshView(mContext);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(mContext);
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-down always starts again from page 1, which makes onSuccess(InventoryBean)
                // drop the old rows before adding new ones.
                page = 1;
                requestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The page advances before the request goes out. If the server returns nothing,
                // the page stays advanced and only a toast is shown; onFail steps it back.
                ++page;
                loadingMore = true;
                requestPage();
            }
        });
        setAdapter();
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);

                /**
                 * Scroll states:
                 * SCROLL_STATE_IDLE = 0;   Not scrolling
                 * SCROLL_STATE_DRAGGING = 1; Being dragged by the finger
                 * SCROLL_STATE_SETTLING = 2; Still moving after the finger has left the screen
                 * */
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    //Interrupt the rolling of the recyclerview
                    xrvContent.stopScroll();
                }
            }
        });
        // The first page loads before the filter data from getSearch, so the list can show while
        // the warehouse, user and account lists are still loading.
        requestPage();
        setRight();
        chooseTime();
        getSearch();
    }

    /**
     * The presenter is created lazily on the first call and reused after that; each call sends the
     * full current filter state, so callers only change fields and the page before calling it.
     */
    private void requestPage() {
        if (listPresenter == null) {
            listPresenter = new InventoryListPresenter(this);
        }
        listPresenter.getInventoryListInfo(mContext, page, type, warehouse_id, keyword, "", start_time, end_time, audit_status, admin_user_id, remark, business_manager_id, GetRd3KeyUtil.getRd3Key(mContext));
    }

    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerAdapter = new InventoryRecyclerAdapter(mContext);
        xrvContent.setAdapter(recyclerAdapter);
        // Gets the type value at setup time, which is "" here; later filter choices change the
        // field but are not passed to the adapter again.
        recyclerAdapter.setStatus(type);
        recyclerAdapter.setOnItemClick(new InventoryRecyclerAdapter.onItemClick() {
            @Override
            public void onapproval(final String id, final int position) {
                // 反审核
                CheckAuth(nav_name, 3, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        // Rows whose balance_date is "1" are refused with a toast before any
                        // dialog opens; the same check guards all four row actions.
                        if ("1".equals(recyclerAdapter.getData().get(position).balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        // While a confirm dialog is open, further row taps are ignored, so only
                        // one action can be pending in selectPosition and type_sh at a time.
                        if (sureConfirmDialog != null) {
                            if (sureConfirmDialog.getDialog().isShowing()) {
                                return;
                            }
                        }
                        // The row index is stored before the dialog opens, but type_sh is set only
                        // when the user presses OK, so cancelling leaves the previous action code
                        // in place.
                        selectPosition = position;
                        sureConfirmDialog = new SureConfirmDialog(mContext, "确定反审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                type_sh = 0;
                                // Status "2" asks the server to reverse approval; the approve
                                // handler sends "1" for the same call.
                                listPresenter.inventory_order_examine(mContext, id, "2", GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void ondelete(final String id, final int position) {
                // 删除
                CheckAuth(nav_name, 4, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if ("1".equals(recyclerAdapter.getData().get(position).balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (sureConfirmDialog != null) {
                            if (sureConfirmDialog.getDialog().isShowing()) {
                                return;
                            }
                        }
                        // Unlike approve and reverse, delete sets type_sh to 8 as soon as the
                        // dialog opens, before OK is pressed.
                        type_sh = 8;
                        selectPosition = position;
                        sureConfirmDialog = new SureConfirmDialog(mContext, "确定删除吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listPresenter.offline_inventory_order_del(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void examine(final String id, final int position) {
                // 审核
                CheckAuth(nav_name, 2, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if ("1".equals(recyclerAdapter.getData().get(position).balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (sureConfirmDialog != null) {
                            if (sureConfirmDialog.getDialog().isShowing()) {
                                return;
                            }
                        }
                        selectPosition = position;
                        sureConfirmDialog = new SureConfirmDialog(mContext, "确定审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                type_sh = 1;
                                listPresenter.inventory_order_examine(mContext, id, "1", GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void edit(final String id, final int position, final String type) {
                //编辑功能
                CheckAuth(nav_name, 1, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if ("1".equals(recyclerAdapter.getData().get(position).balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (sureConfirmDialog != null) {
                            if (sureConfirmDialog.getDialog().isShowing()) {
                                return;
                            }
                        }
                        // Edit does not set selectPosition, because the edited order is opened in
                        // another screen instead of being changed in this list.
                        sureConfirmDialog = new SureConfirmDialog(mContext, "确定编辑吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Drops a second quick tap on OK, so the edit screen is not
                                // started twice.
                                if (SystemUtil.isFastDoubleClick()) {
                                    return;
                                }
                                Intent intent = new Intent();
                                intent.putExtra("orderid", id);
                                // The adapter passes the order type as text; parseInt throws
                                // NumberFormatException if it is not a plain integer.
                                intent.putExtra("type", Integer.parseInt(type));
                                intent.setClass(mContext, ConfirmOfferLossOrderActivity.class);
                                startActivityForResult(intent, 100);
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });

            }
        });
    }

    private void chooseTime() {
        choose_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar selectDate = Calendar.getInstance();   //系统当前时间

                setStartTimeEndDate(selectDate);
                //时间选择器
                final String[] pendingStart = {start_time};
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (date == null) return;
                        // Confirming the picker sets end_time and applies the start date that the
                        // change listener held while the wheel moved.
                        start_time = pendingStart[0];
                        // The confirmed wheel date becomes the end of the range, formatted with
                        // the YMD pattern, and the list restarts from page 1 with the new pair.
                        end_time = DateUtils.getDateStr(date, DateUtils.YMD);
                        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", start_time, end_time));
                        page = 1;
                        requestPage();
                    }
                })
                        //年月日时分秒 的显示与否，不设置则默认全部显示
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("选择日期")
                        .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                            @Override
                            public void onTimeSelectChanged(Date date) {
                                // The wheel's start date is held until the picker is confirmed,
                                // so cancelling it leaves start_time as it was.
                                pendingStart[0] = DateUtils.getDateStr(date, DateUtils.YMD);
                            }
                        }).isCenterLabel(false).setDividerColor(getResources().getColor(R.color.color_F3F3F3)).build();

                // Start and end are handed to the picker after build() and before show(), so it
                // opens on the current range.
                customTimePicker.setStart_time(start_time);
                customTimePicker.setEnd_time(end_time);
                customTimePicker.show();
            }
        });
    }

    private void getSearch() {
        // The three lookups run independently; their results only fill the lists behind the filter
        // chips, so a panel opened before a reply arrives shows that group empty until it is
        // opened again.
        warehousePresenter = new WarehousePresenter(this);
        // 仓库列表
        warehousePresenter.warehouse_list_all(this, GetRd3KeyUtil.getRd3Key(this), false);
        // 用户
        getUserTypeList();
        // 云客
        if (keAccountPresenter == null) {
            // The account presenter is created once and reused; each success replaces the whole
            // list, and a failure leaves the previous list unchanged.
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
        keAccountPresenter.yunke_user_list_all(this, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * 查询用户列表
     */
    private void getUserTypeList() {
        // A new presenter is created on each call; only onSuccess is used, and it replaces the
        // whole adder list with bean.data.list.
        AdministratorPresenter administratorPresenter = new AdministratorPresenter(new IAdministratorModel() {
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
        });
        administratorPresenter.security_privilege_seller_all(this, GetRd3KeyUtil.getRd3Key(this));

    }

    /**
     * Wires the two header buttons: add_order opens the order-type choice screen, and shaixuan
     * opens the filter panel.
     */
    private void setRight() {
        add_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                IntentManager.inventoryTypeChoiceActivity(InventoryListActivity.this, new Intent());
            }
        });
        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // Returns early while the filter panel is already showing, so taps on shaixuan
                // never stack a second panel.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                //筛选
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_inventory_srceen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(InventoryListActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(InventoryListActivity.this)
                        .showAsBottom(ll_);
            }
        });
    }

    /**
     * 筛选弹窗
     * 设置子视图的方法
     *
     * @param mPopupWindow 窗口帮助类
     * @param view         子控件
     * @param mLayoutResId
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        // CommonPopWindow calls this each time the panel is built; the chips are made again from
        // the current lists, and the selection indices and text fields are restored from the saved
        // filter fields, so earlier choices show again.
        if (mLayoutResId == R.layout.pop_inventory_srceen) {
            final EditText et_keyword = (EditText) view.findViewById(R.id.et_keyword);  //关键词
            final EditText et_remark = (EditText) view.findViewById(R.id.remark);  //备注
            et_keyword.setText(keyword);
            et_remark.setText(remark);
            TextView resetView = (TextView) view.findViewById(R.id.tv_reset);
            TextView sureView = (TextView) view.findViewById(R.id.tv_sure);
            View vw = view.findViewById(R.id.vw_);

            final AutoFlowLayout warehouse_layout = (AutoFlowLayout) view.findViewById(R.id.warehouse_layout);  //仓库集合布局
            setWareHouseType(warehouse_layout, warehouseBeanList);
            final AutoFlowLayout type_layout = (AutoFlowLayout) view.findViewById(R.id.type_layout);
            // The chip index becomes the type value sent to the server: the first chip gives "0",
            // the second "1" and the third "2".
            final List<String> shTypeList = new ArrayList<>();
            shTypeList.add("全部");
            shTypeList.add("盘盈");
            shTypeList.add("盘亏");
            setOrderType(type_layout, shTypeList, 1);

            final AutoFlowLayout sh_status_layout = (AutoFlowLayout) view.findViewById(R.id.sh_status_layout);
            final List<String> sh_statusString = new ArrayList<>();
            sh_statusString.add("全部");
            sh_statusString.add("未审核");
            sh_statusString.add("已审核");
            setOrderType(sh_status_layout, sh_statusString, 3);

            final AutoFlowLayout add_user_id_layout = (AutoFlowLayout) view.findViewById(R.id.add_user_id_layout);  //添加人集合布局
            setUserType(add_user_id_layout, administratorItemBeans);

            final AutoFlowLayout yunke_type = (AutoFlowLayout) view.findViewById(R.id.abusiness_manager_id_layout);
            setYunkeType(yunke_type, yuKeAccountItemBeans);

            // Tapping the dimmed area closes the panel without reading the text fields; chip
            // choices made there are already stored, because each chip tap writes its field at
            // once.
            vw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                }
            });
            View.OnClickListener resetListener;
            // Reset clears every filter field and selection index, rebuilds all five chip groups
            // with no highlight except the first audit-status chip, and reloads page 1 while the
            // panel stays open.
            resetListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    et_keyword.setText("");
                    et_remark.setText("");
                    keyword = "";
                    remark = "";
                    warehouse_id = "";
                    type = "";
                    audit_status = "-1";
                    admin_user_id = "";
                    business_manager_id = "";
                    WareHouseseletPosition = -1;
                    PanDianTypePosition = -1;
                    ShenheStatusPosition = 0;
                    userType_Position = -1;
                    yunKe_Position = -1;
                    // Reset and confirm both query again from the first page.
                    page = 1;
                    setWareHouseType(warehouse_layout, warehouseBeanList);
                    setOrderType(type_layout, shTypeList, 1);
                    setOrderType(sh_status_layout, sh_statusString, 3);
                    setUserType(add_user_id_layout, administratorItemBeans);
                    setYunkeType(yunke_type, yuKeAccountItemBeans);
                    requestPage();
                }
            };
            resetView.setOnClickListener(resetListener);
            sureView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    // The keyword and remark fields are read only here, on confirm; chip taps have
                    // already updated the other filter fields.
                    keyword = EditTextUtil.getEditTxtContent(et_keyword);
                    remark = EditTextUtil.getEditTxtContent(et_remark);
                    page = 1;
                    requestPage();

                }
            });
        }
    }

    /**
     * Each tap highlights the chip, stores its index, sets business_manager_id from that account's
     * user_id, then resets the other chips' style; tapping the selected chip again keeps it
     * selected, so only a reset can clear the choice.
     */
    private void setYunkeType(final AutoFlowLayout flowLayout, final List<YuKeAccountItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).user_name);
            if (yunKe_Position == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }

            final int finalI = i;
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

    /**
     * 设置用户类型（添加人）
     *
     * @param flowLayout    布局类型
     * @param orderTypeList bean
     */
    private void setUserType(final AutoFlowLayout flowLayout, final List<AdministratorItemBean> orderTypeList) {
        // Works like setYunkeType, but stores yuntong_user_id into admin_user_id.
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).yuntong_user_name);
            if (userType_Position == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }

            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    userType_Position = finalI;
                    admin_user_id = orderTypeList.get(userType_Position).yuntong_user_id;
                    setOnClicekLayout(flowLayout, userType_Position);
                }
            });
            flowLayout.addView(view);
        }
    }

    /**
     * 订单类型
     *
     * @param flowLayout    布局
     * @param orderTypeList 集合数据
     * @param mtype         布局类型：1、盘点类型 3、审核状态
     */
    private void setOrderType(final AutoFlowLayout flowLayout, final List<String> orderTypeList, final int mtype) {
        // mtype picks which selection index a chip reads and writes: 1 uses PanDianTypePosition
        // and sets type, 3 uses ShenheStatusPosition and sets audit_status; any other value builds
        // chips that only change colour when tapped.
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i));

            switch (mtype) {
                case 1:
                    if (PanDianTypePosition == i) {
                        textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                        textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
                    break;
                case 3:
                    if (ShenheStatusPosition == i) {
                        textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                        textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
                    break;
            }
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    switch (mtype) {
                        case 1:
                            PanDianTypePosition = finalI;
                            setOnClicekLayout(flowLayout, PanDianTypePosition);
                            // The index becomes the type text, so tapping the third chip (index 2)
                            // sets type to "2".
                            type = PanDianTypePosition + "";
                            break;
                        case 3:
                            ShenheStatusPosition = finalI;
                            setOnClicekLayout(flowLayout, ShenheStatusPosition);
                            // The audit value is chosen by the chip's label, not its index: "全部"
                            // gives "-1", "未审核" gives "0", "已审核" gives "1".
                            if ("全部".equals(orderTypeList.get(ShenheStatusPosition))) {
                                audit_status = "-1";
                            } else if ("未审核".equals(orderTypeList.get(ShenheStatusPosition))) {
                                audit_status = "0";
                            } else if ("已审核".equals(orderTypeList.get(ShenheStatusPosition))) {
                                audit_status = "1";
                            }
                            break;
                    }

                }
            });
            flowLayout.addView(view);
        }
    }

    /**
     * 查询仓库类型
     */
    private void setWareHouseType(final AutoFlowLayout flowLayout, List<WarehouseItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).warehouse_name);
            if (WareHouseseletPosition == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }

            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    WareHouseseletPosition = finalI;
                    warehouse_id = warehouseBeanList.get(WareHouseseletPosition).warehouse_id;
                    setOnClicekLayout(flowLayout, WareHouseseletPosition);
                }
            });
            flowLayout.addView(view);
        }
    }

    /**
     * 筛选设置背景颜色
     *
     * @param autoFlowLayout 布局父view
     * @param SelectPosition 选中的位置
     */
    private void setOnClicekLayout(AutoFlowLayout autoFlowLayout, int SelectPosition) {
        // Only the chips other than SelectPosition are set back to the unselected style; the
        // tapped chip has already been styled by its own click handler.
        if (autoFlowLayout == null) {
            return;
        }
        int childCount = autoFlowLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = autoFlowLayout.getChildAt(i);
            TextView tvSize = (TextView) childAt.findViewById(R.id.tv_item);
            if (i != SelectPosition) {
                tvSize.setTextColor(getResources().getColor(R.color.color_5F5959));
                tvSize.setBackgroundResource(R.drawable.menu_search_bg_no_select);
            }
        }
    }

    /**
     * 设置审核状态（暂时无用）
     *
     * @param view 布局view
     */
    private void setStatusPickerView(FrameLayout view) {
        // Builds a three-label list and does nothing else with it.
        List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("未审核");
        list.add("已审核");
    }

    @Override
    public void onSuccess(WarehouseBean bean) {
        // Keeps only warehouses with status "1": with statuses "1", "0", "1", the filter shows two
        // chips, and the second chip maps to the third warehouse in the server list.
        if (bean == null) return;
        warehouseBeanList.clear();
        for (int i = 0; i < bean.data.list.size(); i++) {
            if ("1".equals(bean.data.list.get(i).status)) {
                warehouseBeanList.add(bean.data.list.get(i));
            }
        }
    }

    @Override
    public void onFail() {
        finishRefresh();
        if (loadingMore && page > 1)
            page--;
        loadingMore = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each time the activity pauses, the shared order number is cleared and choiceIds is left
        // as an empty list, created if it was null, so later readers never see null.
        Constants.cg_order_sn = "";
        if (Constants.choiceIds != null) {
            Constants.choiceIds.clear();
        } else {
            Constants.choiceIds = new ArrayList<>();
        }
    }

    @Override
    public void onSuccess(InventoryBean bean) {
        // Spinners stop and loadingMore resets before any early return, so an error reply or an
        // empty body still ends the loading state.
        finishRefresh();
        loadingMore = false;
        if (bean == null) return;
        // A non-success code shows the server message and leaves the current rows as they are.
        if (bean.code != Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.showShortToast(bean.msg + "");
            return;
        }
        if (bean.data == null) return;
        // Page 1 replaces all rows and shows the empty view if nothing came back; a later page
        // appends rows, and an empty later page only shows a "no more data" toast while keeping
        // the rows already loaded.
        if (page == 1) {
            recyclerAdapter.deleteAllData();
            if (bean.data.list == null || bean.data.list.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
                return;
            }
        } else if (bean.data.list == null || bean.data.list.size() == 0) {
            ToastUtil.shortShow(mContext, "暂无更多数据");
        }
        emptyView.setVisibility(View.GONE);
        xrvContent.setVisibility(View.VISIBLE);
        if (bean.data != null) {
            recyclerAdapter.addAllData(bean.data.list);
        }
        // The auth value from each reply is passed to the adapter, so permissions always follow
        // the latest page loaded.
        recyclerAdapter.setAuth(bean.data.auth);
        recyclerAdapter.notifyDataSetChanged();

    }

    /**
     * The null check covers a reply that arrives when the refresh view is not bound.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        // Applies the confirmed action to the row stored in selectPosition without reloading:
        // delete removes it, reverse approval sets audit_status to "0", approval sets it to "1".
        if (type_sh == 8) {
            recyclerAdapter.getData().remove(selectPosition);
        } else {
            recyclerAdapter.getData().get(selectPosition).audit_status = type_sh + "";
        }
        recyclerAdapter.notifyDataSetChanged();

        // Removing the last row switches to the empty view, the same way an empty first page does
        // in onSuccess(InventoryBean).
        if (recyclerAdapter.getData().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            xrvContent.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        // Returns no transition mode, and the toggle below returns false.
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }
}
