/*
 * Shows a paged list of receipt refund orders and lets the user audit, un-audit, delete or edit
 * each row after a permission check and a confirmation dialog. Every list request goes through
 * setRequestPage, which sends the current page and filter fields. onSuccess(ReceiptRefundBean)
 * replaces or extends the adapter rows, and onFail rolls back a failed load-more. A slide-in popup
 * and a date-range picker change the filter fields and reload from page 1. Row actions record
 * selectPosition and type before sending a request, because onSuccess(CommonSuccessBean) reads
 * those two fields to patch the row in place.
 */
package com.tellarix.app.function.receiptrefund.view;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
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
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.receiptrefund.adapter.ReceiptRefundListAdapter;
import com.tellarix.app.function.receiptrefund.bean.ReceiptRefundBean;
import com.tellarix.app.function.receiptrefund.bean.ReceiptRefundItemBean;
import com.tellarix.app.function.receiptrefund.model.IReceiptRefundModel;
import com.tellarix.app.function.receiptrefund.presenter.ReceiptRefundPresenter;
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
 * 收款退款单列表
 */
public class ReceiptRefundListActivity extends BaseTitleActivity implements CommonPopWindow.ViewClickListener, IReceiptRefundModel {
    /**
     * Row list. When a first page or a row change leaves no rows, it is hidden and emptyView is
     * shown instead.
     */
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    @BindView(R.id.choose_time)
    TextView choose_time;
    /**
     * Anchor view that the filter popup is shown against through showAsBottom.
     */
    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.top_list)
    LinearLayout top_list;
    /**
     * A pull-down resets to page 1 and a pull-up requests the next page. Both indicators are
     * stopped in finishRefresh on success and on failure.
     */
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.add_order)
    TextView add_order;
    @BindView(R.id.iv_move)
    ImageView ivMove;
    /**
     * 1-based page sent with every list request. Refresh and filter changes set it back to 1,
     * onLoadMore increments it, and onFail undoes that increment.
     */
    private int page = 1;
    /**
     * True only between onLoadMore and the next response, so onFail can tell a failed load-more
     * from a failed first page.
     */
    private boolean loadingMore = false;
    /**
     * Sent unchanged as the keyword parameter of every list request.
     */
    private String keyword = "";
    private String account_type = "-1";//账户ID   搜索参数
    private String customer_name = "";//客户名称  搜索参数
    private String status_name = "";// 状态（未审核，已审核） 搜索参数
    private String account_name = "";
    private ReceiptRefundListAdapter recyclerAdapter;
    private ReceiptRefundBean receiptRefundBean;
    private View emptyView;
    private ReceiptRefundPresenter presenter;
    private YuKeAccountPresenter keAccountPresenter;
    private OptionsPickerView statusPickerView;
    /**
     * Adapter index that onSuccess(CommonSuccessBean) updates or removes. It is set together with
     * type in the dialog handlers, before the request goes out.
     */
    private int selectPosition = -1;//选择的位置，用于审核，删除
    private SureConfirmDialog sureConfirmDialog;
    /**
     * onSuccess(CommonSuccessBean) writes this number straight into the row's audit_status, so 0
     * and 1 also serve as the status values shown after the change.
     */
    private int type = -1;// 操作类型，0 反审核，1 审核，8 删除
    /**
     * Passed as the first argument of every CheckAuth call made by the row actions.
     */
    private String nav_name = "receipt_refund";
    private CustomerTimePickerView customTimePicker;
    /**
     * The default range runs from the first to the last day of the current month. The reset button
     * restores the same two values.
     */
    private String beferTime = DateUtils.getMonthOfFirstDay();
    private String afterTime = DateUtils.getMonthOfLastDay();
    /**
     * The customer and remark text filters. They are copied from the popup's fields only when the
     * confirm button is pressed.
     */
    private String kehu = "";
    private String remark = "";
    /**
     * Filled by getUserTypeList. The maker chips are built from whatever this list holds when the
     * popup is built.
     */
    private List<AdministratorItemBean> administratorItemBeans = new ArrayList<>();
    /**
     * Filled by getSearch. The business-manager chips are built from its contents each time the
     * popup is built.
     */
    public List<YuKeAccountItemBean> yuKeAccountItemBeans = new ArrayList<>();
    /**
     * Index of the highlighted audit-status chip. 0 is the "全部" chip, which matches status "-1".
     */
    private int ShenheStatusPosition = 0;
    /**
     * Index of the highlighted write-off-status chip. It starts at -1, so no chip in that group is
     * highlighted until one is tapped; reset sets it to 0.
     */
    private int OoffsetstatusPosition = -1;
    /**
     * Highlighted maker and business-manager chip. -1 means no chip is highlighted in that group.
     */
    private int userType_Position = -1, yunKe_Position = -1;
    /**
     * "-1" requests every audit state. The audit chips set "0" or "1".
     */
    private String status = "-1";//审核状态
    /**
     * "-1" requests every write-off state. The write-off chips set "0", "1" or "2".
     */
    private String offset_status = "-1";//核销状态
    private String add_user_id = "";//制单人ID
    /**
     * Stays null until a business-manager chip is tapped, and is sent that way. Reset sets it to
     * an empty string.
     */
    private String business_manager_id;//业务经理ID

    /**
     * Builds the adapter before the first setRequestPage, because the response handler writes into
     * recyclerAdapter.
     */
    @Override
    protected void initEventAndData() {
        setTitle("收款退款单列表");
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        top_list.setVisibility(View.VISIBLE);
        setAdapter();
        setMove(ivMove);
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
                // A pull-down always restarts from the first page, and the page-1 branch of
                // onSuccess replaces all rows.
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayouts) {
                // Incremented before the request is sent, so setRequestPage asks for the next
                // page. onFail decrements it again if the request fails.
                page++;
                loadingMore = true;
                setRequestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stops the list once it starts settling, so a fling does not carry it on after
                // the finger lifts.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });
        // The first load uses page 1, the current-month range and "-1" for every status filter.
        setRequestPage();
        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // Returns early while a popup is already open, so a second tap does not stack
                // another filter panel.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // Registers this activity as the popup's click listener. Its getChildView wires up
                // the inflated filter layout each time the panel opens.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_receipt_refund_srceen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(ReceiptRefundListActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(ReceiptRefundListActivity.this)
                        .showAsBottom(ll_);
            }
        });
        setTitle();
        // Loads the maker and business-manager lists up front, so the chip groups have data when
        // the filter panel is first built.
        getSearch();
        // The label starts with the same month bounds as the default beferTime and afterTime.
        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", DateUtils.getMonthOfFirstDay(), DateUtils.getMonthOfLastDay()));
    }

    @Override
    public void moveClick() {
        super.moveClick();
        Intent intent = new Intent(mContext, GenerateRefundReceiptActivity.class);
        startActivity(intent);
    }

    /**
     * Starts two independent requests whose callbacks fill the two chip source lists. A failed
     * request leaves its list as it was.
     */
    private void getSearch() {
        /*获取管理员集合*/
        getUserTypeList();
        /*获取业务经理集合*/
        if (keAccountPresenter == null) {
            // Created only once and reused, while the request below is sent on every call.
            keAccountPresenter = new YuKeAccountPresenter(new IYuKeAccountModel() {
                @Override
                public void onSuccess(YuKeAccountBean bean) {
                    // Replaces the contents instead of appending, so a repeated call does not
                    // duplicate chips.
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
     * Builds a new presenter on every call. Its success callback replaces the maker list, and the
     * other callbacks do nothing here.
     */
    private void getUserTypeList() {
        AdministratorPresenter presenter = new AdministratorPresenter(new IAdministratorModel() {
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
        presenter.security_privilege_seller_all(this, GetRd3KeyUtil.getRd3Key(this));
    }


    /**
     * Wires the add button to the creation screen, then sets up the date-range picker.
     */
    private void setTitle() {
        add_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GenerateRefundReceiptActivity.class);
                startActivity(intent);
            }
        });
        chooseTime();
    }

    private void chooseTime() {
        /*搜索时间*/
        choose_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh calendar is passed to setStartTimeEndDate each time the picker opens.
                Calendar selectedDate = Calendar.getInstance();
                setStartTimeEndDate(selectedDate);
                // Picker for the date range. Scrolling the wheel holds a pending start date, and
                // confirming sets beferTime and afterTime and reloads. The label always shows
                // "beferTime ~ afterTime", for example "2024-01-01 ~ 2024-01-31".
                final String[] pendingStart = {beferTime};
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调

                        // A null date returns at once and keeps the previous range and label.
                        if (date == null) {
                            return;
                        }
                        // Only the first wheel change after opening is not special: every change
                        // overwrites pendingStart, so the start is the last date scrolled to and
                        // the end is the confirmed date.
                        beferTime = pendingStart[0];
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                        // A new range always reloads from page 1, so the page-1 branch replaces
                        // the old rows.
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
                        .isCenterLabel(false).setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .build();

                // Passes the current range to the picker before it is shown.
                customTimePicker.setStart_time(beferTime);
                customTimePicker.setEnd_time(afterTime);
                customTimePicker.show();
            }
        });
    }

    /**
     * Each row action first passes CheckAuth with nav_name and its own code. Rows whose
     * balance_date is "1" are then refused with a toast. Only then is a confirmation dialog shown.
     */
    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new ReceiptRefundListAdapter(this);
        xrvContent.setAdapter(recyclerAdapter);
        recyclerAdapter.setOnItemClick(new ReceiptRefundListAdapter.OnItemClick() {
            @Override
            public void onapproval(String id, int position) {
                // Un-audit uses code 3 and type 0. The request sends "2", and on success the row's
                // audit_status becomes "0".
                CheckAuth(nav_name, 3, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        // Rows with balance_date "1" are refused with a toast, and no dialog
                        // opens.
                        if ("1".equals(recyclerAdapter.getData().get(position).balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        // Ignores the tap while another confirmation dialog is showing, so
                        // selectPosition and type are not overwritten mid-request.
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        // selectPosition and type must be set here, before the request, because
                        // the shared success callback reads them.
                        selectPosition = position;
                        type = 0;
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定反审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Uses the presenter created by the first setRequestPage call in
                                // initEventAndData.
                                presenter.receiptreturn_examine(mContext, id, "2", GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });

            }

            @Override
            public void ondelete(String id, int position) {
                // Delete uses code 4 and type 8. On success the row at selectPosition is removed
                // from the adapter data.
                CheckAuth(nav_name, 4, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if ("1".equals(recyclerAdapter.getData().get(position).balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        selectPosition = position;
                        type = 8;
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定删除吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                presenter.offline_receipt_order_return_del(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });

            }

            @Override
            public void examine(String id, int position) {
                // Audit uses code 2 and type 1. The request sends "1", and on success the row's
                // audit_status becomes "1".
                CheckAuth(nav_name, 2, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if ("1".equals(recyclerAdapter.getData().get(position).balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        selectPosition = position;
                        type = 1;
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                presenter.receiptreturn_examine(mContext, id, "1", GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });

            }

            @Override
            public void edit(String id, int position) {
                // Edit checks code 1 and opens the creation screen in edit mode. It leaves
                // selectPosition and type unchanged.
                CheckAuth(nav_name, 1, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if ("1".equals(recyclerAdapter.getData().get(position).balance_date)) {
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
                                // Ignores a rapid second tap on the confirm button, so the edit
                                // screen is not started twice.
                                if (SystemUtil.isFastDoubleClick()) {
                                    return;
                                }
                                Intent intent = new Intent();
                                intent.putExtra("id", id);
                                intent.putExtra("edit", true);
                                intent.setClass(mContext, GenerateRefundReceiptActivity.class);
                                // Request code 100 lets onActivityResult reload page 1 when the
                                // edit screen returns result code 100.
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

    /**
     * Creates the presenter on first use and sends the current page and all filter fields. The
     * response arrives in onSuccess(ReceiptRefundBean) or onFail.
     */
    private void setRequestPage() {
        if (presenter == null) {
            presenter = new ReceiptRefundPresenter(this);
        }
        // Arguments in order: page, audit status, keyword, account, range start and end, customer,
        // remark, maker ID, business-manager ID, write-off status, key.
        presenter.getReceiptRefundList(this, page,
                status, keyword, account_type, beferTime,
                afterTime, kehu, remark,
                add_user_id, business_manager_id, offset_status,
                GetRd3KeyUtil.getRd3Key(this));
    }


    @Override
    public void onSuccess(ReceiptRefundBean bean) {
        // Stops both refresh indicators and clears loadingMore before any early return, so a null
        // or failed body never leaves a spinner running.
        finishRefresh();
        loadingMore = false;
        if (bean == null) {
            return;
        }
        // A response with any other code leaves the current rows and the page counter untouched.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            receiptRefundBean = bean;
            // Page 1 replaces every row and toggles the empty view. Later pages only append.
            if (page == 1) {
                if (bean.data == null) {
                    return;
                }
                // Clears the old rows before adding the new ones, so a filter change never mixes
                // old and new results.
                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(receiptRefundBean.data.list);
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    xrvContent.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                }
            } else {
                if (bean.data == null) {
                    return;
                }
                // An empty later page shows "暂无更多数据" and returns without touching the adapter.
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                    return;
                }
                recyclerAdapter.addAllData(receiptRefundBean.data.list);
            }
            // Reached only when data is non-null. It passes the response's auth value to the
            // adapter.
            recyclerAdapter.setAuth(receiptRefundBean.data.auth);
        }
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        if (type == 8) {//删除
            recyclerAdapter.getData().remove(selectPosition);
        } else {
            recyclerAdapter.getData().get(selectPosition).audit_status = "" + type;
        }
        recyclerAdapter.notifyDataSetChanged();
        if (recyclerAdapter.getData().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            xrvContent.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFail() {
        finishRefresh();
        // Example: a failed load-more while page is 3 returns it to 2, so the next pull-up asks
        // for page 3 again. A failed refresh keeps page at 1.
        if (loadingMore && page > 1)
            page--;
        loadingMore = false;
    }


    private void finishRefresh() {
        // Guards against a callback arriving when the refresh view is no longer bound.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_receipt_refund_list;
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void createPresenter() {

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

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        switch (mLayoutResId) {
            case R.layout.pop_receipt_refund_srceen:
                TextView tvReset = view.findViewById(R.id.tv_reset);
                TextView tvSure = view.findViewById(R.id.tv_sure);
                final View dismissView = view.findViewById(R.id.vw_);
                EditText et_kehu = view.findViewById(R.id.et_kehu);
                EditText et_remark = view.findViewById(R.id.remark);
                // Pre-fills the text boxes with the last confirmed remark and customer text.
                // Unconfirmed typing is lost when the panel is closed.
                et_remark.setText(remark);
                et_kehu.setText(kehu);
                AutoFlowLayout sh_status_layout = view.findViewById(R.id.shenhe_layout);
                final List<String> sh_statusString = new ArrayList<>();
                sh_statusString.add("全部");
                sh_statusString.add("未审核");
                sh_statusString.add("已审核");
                // Code 3 selects the audit-status group in setOrderType, and code 1 below selects
                // the write-off group.
                int mtype = 3;
                setOrderType(sh_status_layout, sh_statusString, mtype);
                AutoFlowLayout offset_status_layout = view.findViewById(R.id.offset_status_layout);
                final List<String> offset_status_string = new ArrayList<>();
                offset_status_string.add("全部");
                offset_status_string.add("未核销");
                offset_status_string.add("部分核销");
                offset_status_string.add("已核销");
                setOrderType(offset_status_layout, offset_status_string, 1);
                AutoFlowLayout add_user_id_layout = view.findViewById(R.id.add_user_id_layout);//制单人
                // Builds the maker and business-manager chips from the lists loaded by getSearch.
                // They are empty if those requests have not returned yet.
                setUserType(add_user_id_layout, administratorItemBeans);
                AutoFlowLayout yunke_type = view.findViewById(R.id.abusiness_manager_id_layout);//业务经理
                setYunkeType(yunke_type, yuKeAccountItemBeans);
                // Tapping the dimmed area only closes the panel. Chip choices already made stay in
                // the fields, but no reload is sent.
                dismissView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyboardUtil.hideKeyboard(v);
                        CommonPopWindow.dismiss();
                    }
                });
                // Clears every filter, including the date range, which returns to the current
                // month. It redraws the chips with the reset positions and reloads page 1.
                tvReset.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyboardUtil.hideKeyboard(v);
                        CommonPopWindow.dismiss();
                        remark = "";
                        kehu = "";
                        et_remark.setText(remark);
                        et_kehu.setText(kehu);
                        beferTime = DateUtils.getMonthOfFirstDay();
                        afterTime = DateUtils.getMonthOfLastDay();
                        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                        offset_status = "-1";
                        status = "-1";
                        add_user_id = "";
                        business_manager_id = "";
                        ShenheStatusPosition = 0;
                        // Sets 0, so the write-off "全部" chip is drawn highlighted after a reset.
                        OoffsetstatusPosition = 0;
                        userType_Position = -1;
                        yunKe_Position = -1;
                        setOrderType(sh_status_layout, sh_statusString, 3);
                        setOrderType(offset_status_layout, offset_status_string, 1);
                        setUserType(add_user_id_layout, administratorItemBeans);
                        setYunkeType(yunke_type, yuKeAccountItemBeans);
                        page = 1;
                        setRequestPage();
                    }
                });
                // Copies the two text boxes into kehu and remark, then reloads from page 1 with
                // every current filter field.
                tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyboardUtil.hideKeyboard(v);
                        CommonPopWindow.dismiss();
                        remark = EditTextUtil.getEditTxtContent(et_remark);
                        kehu = EditTextUtil.getEditTxtContent(et_kehu);
                        page = 1;
                        setRequestPage();
                    }
                });
                break;
        }
    }

    /**
     * Inflates one chip per label and highlights the chip whose index equals the stored position
     * for this group. A tap stores the index and maps the label to the status code sent in
     * requests.
     */
    private void setOrderType(final AutoFlowLayout flowLayout, final List<String> orderTypeList, final int mtype) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i));
            // Any mtype other than 1 or 3 builds chips with no highlight.
            switch (mtype) {
                case 1:
                    if (OoffsetstatusPosition == i) {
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
                    // Highlights the tapped chip first. setOnClicekLayout then unhighlights every
                    // other chip in the group.
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    switch (mtype) {
                        case 1:
                            //核销状态
                            OoffsetstatusPosition = finalI;
                            setOnClicekLayout(flowLayout, OoffsetstatusPosition);
                            // Example: tapping "部分核销" at index 2 sets OoffsetstatusPosition to 2
                            // and offset_status to "1".
                            if ("全部".equals(orderTypeList.get(OoffsetstatusPosition))) {
                                offset_status = "-1";
                            } else if ("未核销".equals(orderTypeList.get(OoffsetstatusPosition))) {
                                offset_status = "0";
                            } else if ("部分核销".equals(orderTypeList.get(OoffsetstatusPosition))) {
                                offset_status = "1";
                            } else if ("已核销".equals(orderTypeList.get(OoffsetstatusPosition))) {
                                offset_status = "2";
                            }
                            break;
                        case 3:
                            //审核状态
                            ShenheStatusPosition = finalI;
                            setOnClicekLayout(flowLayout, ShenheStatusPosition);
                            // Example: tapping "已审核" at index 2 sets ShenheStatusPosition to 2 and
                            // status to "1".
                            if ("全部".equals(orderTypeList.get(ShenheStatusPosition))) {
                                status = "-1";
                            } else if ("未审核".equals(orderTypeList.get(ShenheStatusPosition))) {
                                status = "0";
                            } else if ("已审核".equals(orderTypeList.get(ShenheStatusPosition))) {
                                status = "1";
                            }
                            break;
                    }
                }
            });
            flowLayout.addView(view);
        }
    }

    /**
     * Restores the unselected colour and background on every chip except SelectPosition. The chip
     * at SelectPosition keeps the highlight its click handler gave it.
     */
    private void setOnClicekLayout(AutoFlowLayout autoFlowLayout, int SelectPosition) {
        if (autoFlowLayout == null) {
            return;
        }
        int childCount = autoFlowLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = autoFlowLayout.getChildAt(i);
            TextView ordertype = childView.findViewById(R.id.tv_item);
            if (i != SelectPosition) {
                ordertype.setTextColor(getResources().getColor(R.color.color_5F5959));
                ordertype.setBackgroundResource(R.drawable.menu_search_bg_no_select);
            }
        }
    }

    /**
     * Builds one chip per business manager. This group has no "全部" chip, so a choice is cleared
     * only by reset.
     */
    private void setYunkeType(final AutoFlowLayout flowLayout, final List<YuKeAccountItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = view.findViewById(R.id.tv_item);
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
                    // Takes user_id from the list captured when the chips were built.
                    business_manager_id = orderTypeList.get(yunKe_Position).user_id;
                    setOnClicekLayout(flowLayout, yunKe_Position);
                }
            });
            flowLayout.addView(view);
        }

    }

    /**
     * Builds one chip per maker. As with the business managers, a choice is cleared only by reset.
     */
    private void setUserType(final AutoFlowLayout flowLayout, final List<AdministratorItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = view.findViewById(R.id.tv_item);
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
                    // Takes yuntong_user_id from the list captured when the chips were built.
                    add_user_id = orderTypeList.get(userType_Position).yuntong_user_id;
                    setOnClicekLayout(flowLayout, userType_Position);
                }
            });
            flowLayout.addView(view);
        }
    }

    private void setStatusPickerView(FrameLayout view) {
        final List payList = new ArrayList<>();
        payList.add("全部");
        payList.add("未审核");
        payList.add("已审核");
        statusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String s = (String) payList.get(options1);
                if ("全部".equals(s)) {
                    status = "-1";
                } else if ("未审核".equals(s)) {
                    status = "0";
                } else if ("已审核".equals(s)) {
                    status = "1";
                }
                status_name = "" + payList.get(options1);

            }
        }).setDecorView(view)
                .build();
        statusPickerView.setPicker(payList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the edit screen with result 100 reloads from page 1, so the edited row
        // shows its new values.
        if (requestCode == 100 && resultCode == 100) {
            page = 1;
            setRequestPage();
        }
        if (resultCode == 100) {
            OfflineCustomerItemBean clientBean;
            PurchaseAccountBean.DataBean accountBean;
            switch (requestCode) {
                case 101://账户
                    // A missing intent or bean returns early and keeps the previous account
                    // filter.
                    if (data == null) {
                        return;
                    }
                    accountBean = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
                    if (accountBean == null) {
                        return;
                    }
                    // The new account_type takes effect with the next list request, since this
                    // case does not reload.
                    account_type = accountBean.account_id;
                    account_name = "" + accountBean.account_name;
                    break;
                case 102://客户
                    clientBean = (OfflineCustomerItemBean) data.getSerializableExtra("bean");
                    if (clientBean == null) {
                        return;
                    }
                    customer_name = clientBean.user_name;
                    page = 1;
                    setRequestPage();
                    break;
            }
        }
    }
}
