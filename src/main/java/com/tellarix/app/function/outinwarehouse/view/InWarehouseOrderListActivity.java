/*
 * Shows a paged, pull-to-refresh list of inbound warehouse orders of document type Dantype, and
 * lets the user filter, edit, examine, reverse-examine and delete them. initEventAndData builds
 * the adapter first, then setRefresh sends the first list request and starts loading the
 * warehouse, handler and salesperson lists that the filter popup shows as chips. The date picker,
 * the filter popup and setRequestPage all share the filter fields and page, so every reload sends
 * whatever those fields hold at that moment. Row actions first pass CheckAuth and a confirm
 * dialog, then store selectPosition and type so onSuccess(CommonSuccessBean) can patch that one
 * row without reloading.
 */
package com.tellarix.app.function.outinwarehouse.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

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
import com.tellarix.app.function.otherincome.model.CheckAuthModel;
import com.tellarix.app.function.outinwarehouse.adapter.InWarehouseOrderListAdapter;
import com.tellarix.app.function.outinwarehouse.bean.OutInWarehouseOrderBean;
import com.tellarix.app.function.outinwarehouse.model.IOutInWarehouseOrderListModel;
import com.tellarix.app.function.outinwarehouse.presenter.OutInWarehouseOrderListPresenter;
import com.tellarix.app.mine.administrator.bean.AdministratorBean;
import com.tellarix.app.mine.administrator.bean.AdministratorItemBean;
import com.tellarix.app.mine.administrator.model.IAdministratorModel;
import com.tellarix.app.mine.administrator.presenter.AdministratorPresenter;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderAddBean;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 其他入库单
 */
@BindEventBus
public class InWarehouseOrderListActivity extends BaseTitleActivity implements IWarehouseModel, CommonPopWindow.ViewClickListener, IOutInWarehouseOrderListModel {

    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    /**
     * One-based page sent with every list request. Refresh, filter changes, a confirmed date, an
     * edit result and the event reset it to 1, and load-more raises it.
     * onSuccess(OutInWarehouseOrderBean) reads it to choose between replacing the list (page 1)
     * and appending to it.
     */
    private int page = 1;
    /**
     * True while a load-more request is waiting for its answer, so a failure can step page back.
     */
    private boolean loadMorePending = false;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    private WarehousePresenter warehousePresenter;
    /**
     * Holds only the warehouses whose status is "1", rebuilt by onSuccess(WarehouseBean).
     * Warehouse chip i in the popup is built from entry i of this list, so WareHouseseletPosition
     * indexes straight into it.
     */
    private List<WarehouseItemBean> warehouseBeanList = new ArrayList<>();
    /**
     * Document type sent with every list request and with both examine calls.
     */
    private String Dantype = "1";
    private OutInWarehouseOrderListPresenter presenter;
    private InWarehouseOrderListAdapter recyclerAdapter;
    private OutInWarehouseOrderBean outInWarehouseOrderBean;
    private SureConfirmDialog sureConfirmDialog;
    /**
     * Row index the last examine, reverse-examine or delete acts on. It is set when the dialog
     * is confirmed and read in onSuccess(CommonSuccessBean) once the server answers.
     */
    private int selectPosition = -1;
    /**
     * Action code that onSuccess(CommonSuccessBean) reads: 8 removes the row, and any other value
     * is written into the row as its audit status, so examine uses 1 and reverse examine uses 0.
     */
    private int type = -1;
    private CustomerTimePickerView customTimePicker;
    @BindView(R.id.choose_time)
    TextView choose_time;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.iv_move)
    ImageView ivMove;
    @BindView(R.id.add_order)
    TextView add_order;
    /**
     * Permission key passed to CheckAuth together with the action codes 1 to 4 used by edit,
     * examine, reverse examine and delete.
     */
    private String nav_name = "other_instorage";
    /**
     * The range starts as the first and last day of the current month as DateUtils reports them,
     * and the filter reset restores the same defaults.
     */
    private String beferTime = DateUtils.getMonthOfFirstDay();
    private String afterTime = DateUtils.getMonthOfLastDay();
    private String keyword = "";
    private String remark = "";
    /**
     * Filter text read from the popup's et_gongyingshang field, and cleared to "" by reset.
     */
    private String gongyingshang="";
    /**
     * "-1" means every audit state. setOrderType sets "0" or "1" from the chip label the user
     * taps.
     */
    private String audit_status = "-1";
    private String warehouse_id = "";
    private String admin_user_id = "";
    /**
     * Starts as null, unlike the other id filters which start as "". It becomes a user_id when a
     * salesperson chip is tapped and "" after a reset.
     */
    private String business_manager_id;
    /**
     * Filled asynchronously by getUserTypeList. The popup builds its chips from whatever this list
     * holds when it opens, so an answer that has not arrived yet leaves that section empty.
     */
    private List<AdministratorItemBean> administratorItemBeans = new ArrayList<>();
    public List<YuKeAccountItemBean> yuKeAccountItemBeans = new ArrayList<>();
    private View emptyView;
    private YuKeAccountPresenter keAccountPresenter;
    /**
     * Chip selection per popup section, kept across popup openings so a reopened popup highlights
     * the same chips. -1 highlights nothing, and audit index 0 highlights the first label, which
     * means all.
     */
    private int ShenheStatusPosition = 0;
    private int WareHouseseletPosition = -1;
    private int userType_Position = -1;
    private int yunKe_Position = -1;

    /**
     * Starts the list with no extras; all filters begin at their defaults.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, InWarehouseOrderListActivity.class));
    }

    @Override
    protected void createPresenter() {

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
    protected int getLayout() {
        return R.layout.activity_out_in_warehouse_list;
    }

    /**
     * setAdapter must run before setRefresh, because setRefresh sends the first list request and
     * its answer fills recyclerAdapter and toggles emptyView.
     */
    @Override
    protected void initEventAndData() {
        setTitle("其他入库单列表");
        setAdapter();
        setRefresh();
        setTitleBar();
        setMove(ivMove);
    }

    private void setTitleBar() {
        // Shows the default month range in the same "start ~ end" form that the date picker and
        // the filter reset write.
        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", DateUtils.getMonthOfFirstDay(), DateUtils.getMonthOfLastDay()));
        add_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsClassificationActivity.start(mContext, 1);
            }
        });
        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first. The early return stops a second tap from building
                // another filter popup while one is already up.
                KeyboardUtil.hideKeyboard(v);
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // Builds the full-screen filter popup. This activity is its ViewClickListener, so
                // getChildView receives the inflated layout and wires its fields before the popup
                // is shown against ll_.
                CommonPopWindow
                        .newBuilder()
                        .setView(R.layout.pop_in_warehouse_srceen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(InWarehouseOrderListActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(InWarehouseOrderListActivity.this)
                        .showAsBottom(ll_);
            }
        });
    }

        /**
         * 点击悬浮按钮跳转商品分类
         */
        @Override
        public void moveClick () {
            super.moveClick();
            GoodsClassificationActivity.start(mContext, 1);
        }

    private void setRefresh() {
        SinaRefreshView sinaRefreshView = new SinaRefreshView(this);
        sinaRefreshView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(sinaRefreshView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        // Sends the first page request with the default filters.
        setRequestPage();
        // The presenter gets this activity as its IWarehouseModel, so warehouse answers come back
        // through onSuccess(WarehouseBean).
        warehousePresenter = new WarehousePresenter(this);
        warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Page 1 makes onSuccess(OutInWarehouseOrderBean) clear the adapter and replace
                // its rows instead of appending to them.
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The page is raised before the request, and the flag lets onFail step it back. If
                // page 3 is shown, load-more asks for page 4, and a failure returns page to 3 so
                // the next pull asks for page 4 again.
                page++;
                loadMorePending = true;
                setRequestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 2 is RecyclerView.SCROLL_STATE_SETTLING, so a fling is stopped as soon as
                // it starts and the list only moves while the finger drags it.
                if (newState == 2) {
                    xrvContent.stopScroll();
                }
            }
        });
        // Wires the date label and starts loading the chip lists the filter popup needs.
        chooseTime();
        getSearch();
    }

    private void chooseTime() {
        choose_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker reports the range in two steps. Each wheel change holds the
                // start, and the confirm button sets both dates and reloads.
                Calendar selectedDate = Calendar.getInstance();
                setStartTimeEndDate(selectedDate);
                // A one-element array lets the anonymous listeners below update the pending start.
                // It is seeded with the current start, so confirming without touching the wheels
                // keeps that start.
                final String[] pendingStart = {beferTime};
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // A null date is ignored and the previous range stays.
                        if (date == null) {
                            return;
                        }
                        // The start comes from the last wheel change and the end from the date
                        // being confirmed. If the wheels are moved to day A and then to day B
                        // before confirming, the start becomes B as well, because each change
                        // overwrites the pending start.
                        beferTime = pendingStart[0];
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                        // The new range needs a fresh first page, so the list is replaced.
                        page = 1;
                        setRequestPage();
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
                        .isCenterLabel(false)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .build();
                // Passes the current range to the picker before it is shown.
                customTimePicker.setStart_time(beferTime);
                customTimePicker.setEnd_time(afterTime);
                customTimePicker.show();
            }
        });
    }

    private void getSearch() {
        warehousePresenter = new WarehousePresenter(this);
        // Answers to this call also arrive in onSuccess(WarehouseBean), which keeps only status
        // "1" warehouses for the warehouse chips.
        warehousePresenter.warehouse_list_all(this, GetRd3KeyUtil.getRd3Key(this), true);
        getUserTypeList();
        // The salesperson presenter is created once and reused on later calls. Its callback
        // replaces yuKeAccountItemBeans with bean.data.
        if (keAccountPresenter == null) {
            keAccountPresenter = new YuKeAccountPresenter(new IYuKeAccountModel() {
                @Override
                public void onSuccess(YuKeAccountBean bean) {
                    yuKeAccountItemBeans.clear();
                    yuKeAccountItemBeans.addAll(bean.data);
                }

                // A failure leaves the previous salesperson list unchanged.
                @Override
                public void onFail() {

                }
            });
        }
        keAccountPresenter.yunke_user_list_all(this, GetRd3KeyUtil.getRd3Key(this));
    }

    private void getUserTypeList() {
        // A new presenter is made on each call. Its success callback replaces
        // administratorItemBeans with bean.data.list, and every other callback does nothing.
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
            public void onFail() {

            }

            @Override
            public void onAddDataList(AdminAddOrEditBean bean) {

            }
        }).security_privilege_seller_all(this, GetRd3KeyUtil.getRd3Key(this));
    }

    private void setAdapter() {
        // The empty view stays hidden until the first list answer decides between it and the list.
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new InWarehouseOrderListAdapter(this);
        xrvContent.setAdapter(recyclerAdapter);
        // All four row actions follow one pattern: CheckAuth with nav_name and the action's code;
        // refusing with a toast when the row's balance_date is "1"; doing nothing while a confirm
        // dialog is already showing; and otherwise showing a new dialog whose OK button performs
        // the action.
        recyclerAdapter.setOnItemClick(new InWarehouseOrderListAdapter.onItemClick() {
            @Override
            public void edit(@NonNull final String id, final int position) {
                CheckAuth(nav_name, 1, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        // position is the index captured when the row was tapped, and it is read
                        // against the adapter's current data.
                        if ("1".equals(recyclerAdapter.getData().get(position).getBalance_date())) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定编辑吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The fast-double-click guard stops one confirm from opening the
                                // editor twice.
                                if (SystemUtil.isFastDoubleClick()) {
                                    return;
                                } else {
                                    Intent intent = new Intent();
                                    intent.putExtra("id", id);
                                    intent.putExtra("type", "1");
                                    // Opens the editor with the order id and type "1" under
                                    // request code 100. onActivityResult reloads page 1 when the
                                    // editor also returns result code 100.
                                    intent.setClass(mContext, ConfirmOutWarehouseOrderActivity.class);
                                    startActivityForResult(intent, 100);
                                    sureConfirmDialog.dismiss();
                                }
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void examine(@NonNull final String id, final int position) {
                CheckAuth(nav_name, 2, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if ("1".equals(recyclerAdapter.getData().get(position).getBalance_date())) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // selectPosition and type are stored before the request so the
                                // shared success callback knows which row to mark. Operation "1"
                                // with type 1 leaves that row showing audit status "1".
                                selectPosition = position;
                                type = 1;
                                presenter.otherincome_examine(mContext, "1", id, Dantype, GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void onapproval(@NonNull final String id, final int position) {
                CheckAuth(nav_name, 3, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if ("1".equals(recyclerAdapter.getData().get(position).getBalance_date())) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定反审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Operation "2" is the reverse examine, and type 0 makes the
                                // success callback set that row's audit status to "0".
                                selectPosition = position;
                                type = 0;
                                presenter.otherincome_examine(mContext, "2", id, Dantype, GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void ondelete(@NonNull final String id, final int position) {
                CheckAuth(nav_name, 4, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if ("1".equals(recyclerAdapter.getData().get(position).getBalance_date())) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定删除吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Type 8 makes onSuccess(CommonSuccessBean) remove the row at
                                // selectPosition instead of changing its status.
                                type = 8;
                                selectPosition = position;
                                presenter.offline_otherincome_order_del(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

        });
    }

    /**
     * Creates the list presenter lazily. Because setRefresh calls this during start-up, the
     * presenter exists before any row action uses it. Every filter field and the current page are
     * sent, and the answer arrives in onSuccess(OutInWarehouseOrderBean) or onFail.
     */
    public void setRequestPage() {
        if (presenter == null) {
            presenter = new OutInWarehouseOrderListPresenter(this);
        }
        presenter.getOutInWarehouseOrderList(this,Dantype,warehouse_id,keyword,"",beferTime,afterTime,audit_status,gongyingshang,remark,admin_user_id,business_manager_id,"",gongyingshang,page,
                GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Rebuilds the warehouse chip source, keeping only entries whose status is "1". For statuses
     * "1", "0", "1", two entries are kept, and chips 0 and 1 map to the first and third warehouse.
     */
    @Override
    public void onSuccess(WarehouseBean bean) {
        warehouseBeanList.clear();
        for (int i = 0; i < bean.data.list.size(); i++) {
            if ("1".equals(bean.data.list.get(i).status)) {
                warehouseBeanList.add(bean.data.list.get(i));
            }
        }
    }

    @Override
    public void getChildView(final PopupWindow mPopupWindow, final View view, int mLayoutResId) {
        if (mLayoutResId == R.layout.pop_in_warehouse_srceen) {
            final FrameLayout layout = view.findViewById(R.id.ll_);
            final EditText et_keyword = view.findViewById(R.id.et_keyword);
            final EditText et_gongyingshang = view.findViewById(R.id.et_gongyingshang);
            final EditText et_remark = view.findViewById(R.id.remark);
            et_keyword.setText(keyword);
            et_gongyingshang.setText(gongyingshang);
            et_remark.setText(remark);
            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            View vw_ = view.findViewById(R.id.vw_);//点击区域
            //审核状态
            final AutoFlowLayout shenhe_layout = view.findViewById(R.id.shenhe_layout);
            // setOrderType maps these exact label strings to audit_status, so a changed label also
            // needs its mapping changed.
            final List<String> sh_statusString = new ArrayList<>();
            sh_statusString.add("全部");
            sh_statusString.add("未审核");
            sh_statusString.add("已审核");
            setOrderType(shenhe_layout, sh_statusString, 3);
            //仓库
            final AutoFlowLayout warehouse_layout = view.findViewById(R.id.warehouse_layout);
            setWareHouseType(warehouse_layout, warehouseBeanList);
            //经手人
            final AutoFlowLayout add_user_id_layout = view.findViewById(R.id.add_user_id_layout);
            setUserType(add_user_id_layout, administratorItemBeans);
            //业务员
            final AutoFlowLayout yunke_type = view.findViewById(R.id.abusiness_manager_id_layout);
            setYunkeType(yunke_type, yuKeAccountItemBeans);
            // Closing through the outside area keeps the chip filters, which were stored on tap,
            // but drops any text typed since the popup opened.
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                }
            });
            // Restores every filter and chip position to its default, redraws all four chip
            // sections, resets the date label and reloads page 1 while the popup stays open.
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    et_keyword.setText("");
                    et_gongyingshang.setText("");
                    et_remark.setText("");
                    beferTime = DateUtils.getMonthOfFirstDay();
                    afterTime = DateUtils.getMonthOfLastDay();
                    keyword = remark = gongyingshang = "";
                    audit_status = "-1";
                    warehouse_id = admin_user_id = business_manager_id = "";
                    ShenheStatusPosition = 0;
                    WareHouseseletPosition = -1;
                    userType_Position = -1;
                    yunKe_Position = -1;
                    setOrderType(shenhe_layout, sh_statusString, 3);
                    setWareHouseType(warehouse_layout, warehouseBeanList);
                    setUserType(add_user_id_layout, administratorItemBeans);
                    setYunkeType(yunke_type, yuKeAccountItemBeans);
                    choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", DateUtils.getMonthOfFirstDay(), DateUtils.getMonthOfLastDay()));
                    page = 1;
                    setRequestPage();
                }
            });
            // Chip filters are already stored, so confirming only copies the three text fields
            // before reloading page 1.
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    keyword = EditTextUtil.getEditTxtContent(et_keyword);
                    gongyingshang = EditTextUtil.getEditTxtContent(et_gongyingshang);
                    EditText et_remark = view.findViewById(R.id.remark);
                    remark = EditTextUtil.getEditTxtContent(et_remark);
                    page = 1;
                    setRequestPage();
                }
            });
        }
    }

    /**
     * Rebuilds the salesperson chips and highlights the one at yunKe_Position. A tap highlights
     * its own chip, stores the index and user_id, and clears the others. Tapping the selected chip
     * again keeps it selected, and only reset clears the choice.
     */
    private void setYunkeType(final AutoFlowLayout flowLayout, final List<YuKeAccountItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView tv_customer_type = view.findViewById(R.id.tv_item);
            tv_customer_type.setText(orderTypeList.get(i).user_name);
            if (yunKe_Position == i) {
                tv_customer_type.setTextColor(getResources().getColor(R.color.color_1777E4));
                tv_customer_type.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            final int finalI = i;
            tv_customer_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_customer_type.setTextColor(getResources().getColor(R.color.color_1777E4));
                    tv_customer_type.setBackgroundResource(R.drawable.menu_search_bg_select);
                    yunKe_Position = finalI;
                    business_manager_id = orderTypeList.get(yunKe_Position).user_id;
                    setOnClicekLayout(flowLayout, yunKe_Position);
                }
            });
            flowLayout.addView(view);
        }
    }

    /**
     * Same chip pattern as setYunkeType, but a tap stores yuntong_user_id into admin_user_id and
     * the index into userType_Position.
     */
    private void setUserType(final AutoFlowLayout flowLayout, final List<AdministratorItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView tv_customer_type = view.findViewById(R.id.tv_item);
            tv_customer_type.setText(orderTypeList.get(i).yuntong_user_name);
            if (userType_Position == i) {
                tv_customer_type.setTextColor(getResources().getColor(R.color.color_1777E4));
                tv_customer_type.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            final int finalI = i;
            tv_customer_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_customer_type.setTextColor(getResources().getColor(R.color.color_1777E4));
                    tv_customer_type.setBackgroundResource(R.drawable.menu_search_bg_select);
                    userType_Position = finalI;
                    admin_user_id = orderTypeList.get(userType_Position).yuntong_user_id;
                    setOnClicekLayout(flowLayout, userType_Position);
                }
            });
            flowLayout.addView(view);
        }
    }

    /**
     * Same chip pattern, storing warehouse_id. The tap reads warehouseBeanList, which is also the
     * list both callers pass in, so the index and the chip match.
     */
    private void setWareHouseType(final AutoFlowLayout flowLayout, final List<WarehouseItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView tv_customer_type = view.findViewById(R.id.tv_item);
            tv_customer_type.setText(orderTypeList.get(i).warehouse_name);
            if (WareHouseseletPosition == i) {
                tv_customer_type.setTextColor(getResources().getColor(R.color.color_1777E4));
                tv_customer_type.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            final int finalI = i;
            tv_customer_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_customer_type.setTextColor(getResources().getColor(R.color.color_1777E4));
                    tv_customer_type.setBackgroundResource(R.drawable.menu_search_bg_select);
                    WareHouseseletPosition = finalI;
                    warehouse_id = (warehouseBeanList.get(WareHouseseletPosition).warehouse_id);
                    setOnClicekLayout(flowLayout, WareHouseseletPosition);
                }
            });
            flowLayout.addView(view);
        }
    }

    /**
     * Restyles every chip except the selected one as unselected, because the caller has already
     * styled the selected chip. Each child is expected to hold a tv_item view, and a null layout
     * is ignored.
     */
    private void setOnClicekLayout(AutoFlowLayout autoFlowLayout, int SelectPosition) {
        if (autoFlowLayout == null) {
            return;
        }
        int childCount = autoFlowLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            TextView textViewItem = autoFlowLayout.getChildAt(i).findViewById(R.id.tv_item);
            if (i != SelectPosition) {
                textViewItem.setTextColor(getResources().getColor(R.color.color_5F5959));
                textViewItem.setBackgroundResource(R.drawable.menu_search_bg_no_select);
            }
        }
    }

    /**
     * Only mode 3, the audit section, stores state. A tap on index 1 sets ShenheStatusPosition to
     * 1 and audit_status to "0". Any other mode only restyles the tapped chip.
     */
    private void setOrderType(final AutoFlowLayout flowLayout, final List<String> orderTypeList, final int mtype) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView tv_customer_type = view.findViewById(R.id.tv_item);
            tv_customer_type.setText(orderTypeList.get(i));
            if (mtype == 3) {
                if (ShenheStatusPosition == i) {
                    tv_customer_type.setTextColor(getResources().getColor(R.color.color_1777E4));
                    tv_customer_type.setBackgroundResource(R.drawable.menu_search_bg_select);
                }
            }
            final int finalI = i;
            tv_customer_type.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    tv_customer_type.setTextColor(getResources().getColor(R.color.color_1777E4));
                    tv_customer_type.setBackgroundResource(R.drawable.menu_search_bg_select);
                    if (mtype == 3) {
                        ShenheStatusPosition = finalI;
                        setOnClicekLayout(flowLayout, ShenheStatusPosition);
                        if ("全部".equals(orderTypeList.get(ShenheStatusPosition))) {
                            audit_status = "-1";
                        } else if ("未审核".equals(orderTypeList.get(ShenheStatusPosition))) {
                            audit_status = "0";
                        } else if ("已审核".equals(orderTypeList.get(ShenheStatusPosition))) {
                            audit_status = "1";
                        }
                    }
                }
            });
            flowLayout.addView(view);
        }
    }

    private void setStatusPickerView(FrameLayout view) {
        List<String> warehouseStringList = new ArrayList<>();
        warehouseStringList.add("全部");
        warehouseStringList.add("未审核");
        warehouseStringList.add("已审核");
    }

    private void setCangKuPickerView(FrameLayout view) {
    }

    @Override
    public void onSuccess(OutInWarehouseOrderBean bean) {
        // The spinners are stopped and the load-more flag cleared first, so even a null answer or
        // a failure code ends the loading animation.
        finishRefresh();
        loadMorePending = false;
        if (bean == null) {
            return;
        }
        // Only a success code changes the list. Any other code leaves the rows as they were.
        if (bean.getCode() == Constants.RESULT_CODE_SUCCESS) {
            outInWarehouseOrderBean = bean;
            if (page == 1) {
                if (bean.getData()==null){
                    return;
                }
                recyclerAdapter.deleteAllData();
                // Each order's goods names are joined with newlines into its multipleitems text.
                // Goods "A" and "B" give "A\nB\n", and the final newline is cut to leave "A\nB".
                // An order with no goods gets "".
                for (int i=0;bean.getData().getList()!=null && i<bean.getData().getList().size();i++){
                    StringBuffer reason=new StringBuffer();
                    for (int j=0;j<bean.getData().getList().get(i).getGoods_list().size();j++){
                        reason.append(bean.getData().getList().get(i).getGoods_list().get(j).getGoods_name() +"\n");
                    }
                    String s = reason.length() > 0 ? reason.toString().substring(0, reason.toString().length() - 1) : "";
                    bean.getData().getList().get(i).setMultipleitems(s);
                }
                recyclerAdapter.addAllData(bean.getData().getList());
                // The empty view appears only when the first page holds no orders.
                if (bean.getData().getList()==null || bean.getData().getList().size()==0){
                    emptyView.setVisibility(View.VISIBLE);
                    xrvContent.setVisibility(View.GONE);
                }else {
                    emptyView.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                }
            } else {
                // Later pages are appended. An empty page only shows a toast saying there is no
                // more data.
                if (bean.getData()==null){
                    return;
                }
                if (bean.getData().getList()==null || bean.getData().getList().size()==0){
                    ToastUtil.shortShow(this,"暂无更多数据");
                    return;
                }
                recyclerAdapter.addAllData(bean.getData().getList());
            }
            // The permission flags from each successful answer go to the adapter.
            recyclerAdapter.setAuth(bean.getData().auth);
        }
    }

    /**
     * Patches the acted-on row instead of reloading. If row 2 was examined, type 1 sets row 2's
     * audit status to "1". If it was deleted, type 8 removes row 2 and the rows below move up by
     * one, and the empty view appears when no rows are left.
     */
    @Override
    public void onSuccess(CommonSuccessBean bean) {
        if (type==8){
            recyclerAdapter.getData().remove(selectPosition);
        }else {
            recyclerAdapter.getData().get(selectPosition).setAudit_status(""+type);
        }
        recyclerAdapter.notifyDataSetChanged();
        if (recyclerAdapter.getData().size()==0){
            emptyView.setVisibility(View.VISIBLE);
            xrvContent.setVisibility(View.GONE);
        }else {
            emptyView.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Request code 100 comes from the edit action. A result code of 100 reloads the first page,
     * and any other result leaves the list as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 100) {
            page = 1;
            setRequestPage();
        }
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Stops both spinners. Only a failed load-more steps the page back, and never below 1, so a
     * failed refresh keeps page 1.
     */
    @Override
    public void onFail() {
        finishRefresh();
        if (loadMorePending) {
            loadMorePending = false;
            if (page > 1) {
                page--;
            }
        }
    }

    /**
     * Ends both the header and footer animations whichever one started them, and does nothing
     * while refresh is null.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSucEvent(OfflineOrderAddBean event) {
        page = 1;
        setRequestPage();
    }

}
