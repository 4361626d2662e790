/*
 * Shows a paged, filterable list of receipt orders and lets the user approve, un-approve, delete
 * or edit each one. Every list load goes through setRequestPage, which sends the current filter
 * fields (date range, audit and write-off status, creator, manager, customer and remark text) with
 * the page number to ReceiptPresenter. Replies come back through onSuccess(ReceiptBean), which
 * replaces the adapter's data on page 1 and appends it for later pages. Row actions pass
 * CheckAuth, then a confirm dialog, then a presenter call whose reply lands in
 * onSuccess(CommonSuccessBean), which uses the shared type and selectPosition fields to patch that
 * row in place. A full-screen popup wired in getChildView edits the filter fields, and
 * pull-to-refresh, the date picker, the popup buttons and returns from AddReceiptActivity with
 * result code 100 all restart from page 1.
 */
package com.tellarix.app.function.receipt;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.tellarix.app.function.receipt.adapter.ReceiptRecyclerAdapter;
import com.tellarix.app.function.receipt.bean.ReceiptBean;
import com.tellarix.app.function.receipt.model.IReceiptModel;
import com.tellarix.app.function.receipt.presenter.ReceiptPresenter;
import com.tellarix.app.function.receipt.view.AddReceiptActivity;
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
 * Implements IReceiptModel so ReceiptPresenter, created with this activity, reports list loads and
 * row-action results back through onSuccess and onFail, and CommonPopWindow.ViewClickListener so
 * the filter popup's inflated layout is handed to getChildView for wiring.
 */
public class ReceiptListActivity extends BaseTitleActivity implements CommonPopWindow.ViewClickListener, IReceiptModel {
    @BindView(R.id.choose_time)
    TextView choose_time;
    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.add_order)
    TextView add_order;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.top_list)
    LinearLayout top_list;
    @BindView(R.id.iv_move)
    ImageView ivMove;
    /**
     * Page number sent with each list request; every action that starts a fresh list resets it to
     * 1, and only load-more increments it.
     */
    private int page = 1;
    /**
     * True only while a load-more request is in flight, so onFail knows whether to step page back;
     * both list result callbacks clear it.
     */
    private boolean loadingMore = false;
    private ReceiptRecyclerAdapter recyclerAdapter;
    private ReceiptPresenter presenter;
    private String customer_id = "";
    private String name = "";
    private String status_name = "";
    /**
     * Sent with each list request starting at "-1"; onActivityResult case 101 replaces it, and
     * account_name, with the picked account.
     */
    private String account_type = "-1";
    private String account_name = "";
    /**
     * Row index of the pending approve, un-approve or delete, recorded when the confirm dialog is
     * built and read by onSuccess(CommonSuccessBean) to find the row to patch.
     */
    private int selectPosition = -1;
    private SureConfirmDialog sureConfirmDialog;
    private ReceiptBean receiptBean;
    /**
     * Action code read by onSuccess(CommonSuccessBean): 8 removes the row at selectPosition, and
     * any other value is written as that row's audit_status, e.g. "1" after approving and "0"
     * after un-approving.
     */
    private int type = -1;
    /**
     * Passed to CheckAuth together with an action code before each row action.
     */
    private String nav_name = "receipt";
    private CustomerTimePickerView customTimePicker;
    /**
     * Date range sent with every list request; it defaults to the first and last day of the
     * current month and changes only when the picker is confirmed or the filter is reset.
     */
    private String beferTime = DateUtils.getMonthOfFirstDay();
    private String afterTime = DateUtils.getMonthOfLastDay();
    private OptionsPickerView statusPickerView;
    private View emptyView;
    /**
     * Filled asynchronously by getUserTypeList and getSearch; the popup builds its creator and
     * manager chips from these lists each time it opens, so a reply that arrives after an opening
     * shows up on the next one.
     */
    private List<AdministratorItemBean> administratorItemBeans = new ArrayList<>();
    private YuKeAccountPresenter keAccountPresenter;
    public List<YuKeAccountItemBean> yuKeAccountItemBeans = new ArrayList<>();
    /**
     * Customer and remark text filters; copied from the popup's text fields only by its confirm
     * button and cleared by reset.
     */
    private String kehu = "";
    private String remark = "";
    /**
     * Selected chip indexes for the four popup groups, kept across popup openings so the previous
     * choice is highlighted again; -1 matches no chip.
     */
    private int ShenheStatusPosition = 0;
    private int OoffsetstatusPosition = -1;
    private int userType_Position = -1;
    private int yunKe_Position = -1;
    /**
     * Codes sent as the audit and write-off status filters; "-1" is sent for the first chip of
     * each group, and setOrderType sets the other values from the tapped chip's label.
     */
    private String status = "-1";
    private String offset_status = "-1";
    /**
     * Creator and manager ids sent as filters; add_user_id starts empty and business_manager_id
     * starts null, each is set by a chip tap and reset clears both to an empty string.
     */
    private String add_user_id = "";
    private String business_manager_id;


    @Override
    protected int getLayout() {
        return R.layout.activity_offline_suppliers;
    }

    /**
     * Left empty; the list presenter is created on first use in setRequestPage instead.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String msg) {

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

    /**
     * Reads the intent extras before setAdapter so the adapter receives the customer id, then
     * fires the first page request and wires refresh, the date picker and the filter-option loads.
     */
    @Override
    protected void initEventAndData() {
        setTitle("收款单列表");
        // getStringExtra returns null when the extra is absent, which overwrites the empty-string
        // default.
        customer_id = getIntent().getStringExtra("customer_id");
        name = getIntent().getStringExtra("name");
        setAdapter();
        setRequestPage();
        setRefresh();
        chooseTime();
        getSearch();
        top_list.setVisibility(View.VISIBLE);
        setMove(ivMove);
    }

    /**
     * Sets up pull-to-refresh and load-more on the refresh layout, hides the empty view until a
     * reply decides its visibility, and wires the add and filter buttons.
     */
    private void setRefresh() {
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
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
                // Refresh restarts from page 1, which onSuccess treats as replacing the whole
                // list.
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Load-more asks for the next page and flags it; e.g. if page 3 fails, onFail
                // returns page to 2 so the next pull asks for page 3 again.
                page++;
                loadingMore = true;
                setRequestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stopping the scroll as soon as it starts settling cancels fling momentum, so the
                // list moves only while it is being dragged.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });
        // Shows the default month range that beferTime and afterTime already hold.
        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", DateUtils.getMonthOfFirstDay(), DateUtils.getMonthOfLastDay()));
        add_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(ReceiptListActivity.this, AddReceiptActivity.class);
                // Request code 100 matches the branch in onActivityResult that reloads page 1 when
                // AddReceiptActivity answers with result code 100.
                startActivityForResult(intent, 100);
            }
        });

        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtil.hideKeyboard(view);
                // Ignores taps while a popup is already open so a second one is not stacked on it.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // Registering this activity as the view listener routes the inflated
                // pop_receipt_srceen layout to getChildView, which binds the filter controls.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_receipt_srceen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(ReceiptListActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(ReceiptListActivity.this)
                        .showAsBottom(ll_);
            }
        });


    }

    @Override
    public void moveClick() {
        super.moveClick();
        Intent intent = new Intent();
        intent.setClass(ReceiptListActivity.this, AddReceiptActivity.class);
        startActivityForResult(intent, 100);
    }

    /**
     * Builds a new picker on each tap, primed with the current range before it is shown.
     */
    private void chooseTime() {
        choose_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar selectedDate = Calendar.getInstance();
                // 系统当前时间
                setStartTimeEndDate(selectedDate);
                // A one-element array lets the anonymous listeners share a mutable start date; it
                // starts at the current beferTime, so confirming without moving the wheels keeps
                // the old start.
                final String[] pendingStart = {beferTime};
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // A null date leaves the range, the label and the list unchanged.
                        if (date == null) {
                            return;
                        }
                        beferTime = pendingStart[0];
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                        // The new range is requested from page 1 so it replaces the list.
                        page = 1;
                        setRequestPage();
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("选择日期")
                        .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                            @Override
                            public void onTimeSelectChanged(Date date) {
                                // Start of the range is held on every scroll of the wheel and,
                                // like the end, only taken on confirmation in onTimeSelect.
                                pendingStart[0] = DateUtils.getDateStr(date, DateUtils.YMD);
                            }
                        })
                        .isCenterLabel(false)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .build();
                customTimePicker.setStart_time(beferTime);
                customTimePicker.setEnd_time(afterTime);
                customTimePicker.show();
            }
        });
    }

    /**
     * 获取筛选条件
     */
    private void getSearch() {
        // Fires both filter-option requests; their replies only refill the lists, which the popup
        // reads when it next opens.
        getUserTypeList();
        // The manager presenter is created once and reused by later calls.
        if (keAccountPresenter == null) {
            keAccountPresenter = new YuKeAccountPresenter(new IYuKeAccountModel() {
                @Override
                public void onSuccess(YuKeAccountBean bean) {
                    // Clearing before adding makes each reply replace the list rather than grow
                    // it.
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

    private void getUserTypeList() {
        // A new presenter is built on each call; only onSuccess acts, replacing
        // administratorItemBeans with the returned list.
        new AdministratorPresenter(new IAdministratorModel() {

            @Override
            public void onCommonSuccess(CommonSuccessIdListBean bean) {

            }

            @Override
            public void onFail() {

            }

            @Override
            public void onAddDataList(AdminAddOrEditBean bean) {

            }

            @Override
            public void onSuccess(AdministratorBean bean) {
                administratorItemBeans.clear();
                administratorItemBeans.addAll(bean.data.list);
            }
        }).security_privilege_seller_all(this, GetRd3KeyUtil.getRd3Key(this));
    }


    /**
     * Creates the adapter with the customer id and routes its four row actions. Each action first
     * passes CheckAuth with nav_name and its own action code, then refuses rows whose balance_date
     * is "1" with a toast, ignores the tap while a confirm dialog is already open, and calls the
     * presenter only from the dialog's OK button.
     */
    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new ReceiptRecyclerAdapter(this);
        recyclerAdapter.setCustomerId(customer_id);
        xrvContent.setAdapter(recyclerAdapter);
        recyclerAdapter.setOnItemClick(new ReceiptRecyclerAdapter.onItemClick() {
            @Override
            public void onapproval(final String id, final int position) {
                CheckAuth(nav_name, 3, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        // Reads the row at the position the adapter passed when it was tapped.
                        if ("1".equals(recyclerAdapter.getData().get(position).balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing())
                            return;
                        // The position is recorded before the request so
                        // onSuccess(CommonSuccessBean) knows which row to patch.
                        selectPosition = position;
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定反审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // type is set only once OK is tapped; the server is sent "2" for
                                // this action, and onSuccess then writes audit_status "0" into the
                                // row.
                                type = 0;
                                presenter.receipt_examine(mContext, id, "2", GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();

                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void ondelete(final String id, final int position) {
                CheckAuth(nav_name, 4, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if ("1".equals(recyclerAdapter.getData().get(position).balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing())
                            return;
                        // 8 tells onSuccess(CommonSuccessBean) to remove the row rather than
                        // change its status.
                        type = 8;
                        selectPosition = position;
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定删除吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                presenter.offline_receipt_order_del(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void examine(final String id, final int position) {
                CheckAuth(nav_name, 2, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if ("1".equals(recyclerAdapter.getData().get(position).balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing())
                            return;
                        selectPosition = position;
                        // Approving sends "1", and onSuccess then writes audit_status "1" into the
                        // row without reloading the list.
                        type = 1;
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                presenter.receipt_examine(mContext, id, "1", GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void edit(final String id, final int position) {
                CheckAuth(nav_name, 1, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if ("1".equals(recyclerAdapter.getData().get(position).balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing())
                            return;
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定编辑吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Drops a rapid second tap so the editor is not opened twice.
                                if (SystemUtil.isFastDoubleClick()) {
                                    return;
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("id", id);
                                // The row id travels in the bundle; request code 100 matches the
                                // reload branch in onActivityResult. Editing leaves type and
                                // selectPosition untouched.
                                gotoActivity(AddReceiptActivity.class, bundle, 100);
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
     * Single entry point for list loads; the presenter is built on first use and reused
     * afterwards.
     */
    private void setRequestPage() {
        if (presenter == null) {
            presenter = new ReceiptPresenter(this);
        }
        // Arguments in the presenter's order: page, status, an empty string, account_type, the
        // date range, customer text, remark, creator id, manager id, write-off status and a key
        // from GetRd3KeyUtil.
        presenter.getReceiptList(this, page, status, "", account_type, beferTime, afterTime, kehu, remark, add_user_id, business_manager_id, offset_status, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void onFail() {
        // Stops both spinners so the layout can be pulled again. A failed load-more steps page
        // back.
        finishRefresh();
        if (loadingMore && page > 1)
            page--;
        loadingMore = false;
    }

    @Override
    public void onSuccess(ReceiptBean bean) {
        // Both indicators stop and the load-more flag clears before any early return, so a null or
        // rejected reply never leaves the layout spinning.
        finishRefresh();
        loadingMore = false;
        if (bean == null) {
            return;
        }
        // Replies with any other code are ignored, and the list stays as it was.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            this.receiptBean = bean;
            // Page 1 replaces the adapter data and toggles the empty view, while later pages
            // append. E.g. a refresh returning 0 rows shows the empty view; a load-more returning
            // 0 rows only shows a toast, and page keeps the number that was requested.
            if (page == 1) {
                if (bean.data == null) {
                    return;
                }
                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(bean.data.list);

                if (bean.data.list == null || bean.data.list.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    xrvContent.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                }
            } else {
                if (bean.data == null)
                    return;
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                    return;
                }
                recyclerAdapter.addAllData(bean.data.list);
            }
            // Row permissions come from the latest reply; the early returns above skip this for
            // null data and for empty later pages.
            recyclerAdapter.setAuth(bean.data.auth);
        }
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        // E.g. deleting row 2 removes it from the adapter data; approving row 2 sets its
        // audit_status to "1". Neither case reloads from the server.
        if (type == 8) {
            recyclerAdapter.getData().remove(selectPosition);
        } else {
            recyclerAdapter.getData().get(selectPosition).audit_status = "" + type;
        }
        // A full redraw covers both a removal and a field change; the empty view is shown if the
        // last row was deleted.
        recyclerAdapter.notifyDataSetChanged();

        if (recyclerAdapter.getData().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            xrvContent.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called from both list result callbacks; finishes whichever of refresh or load-more is
     * active.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 100 from an editor opened under request code 100 reloads the list from page
        // 1.
        if (requestCode == 100 && resultCode == 100) {
            page = 1;
            setRequestPage();
        }
        // The switch also requires result code 100; request codes 101 and 102 return a picked
        // account and a picked customer.
        if (resultCode == 100)
            switch (requestCode) {
                case 101://结算账户
                    if (data == null)
                        return;
                    PurchaseAccountBean.DataBean bean = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
                    if (bean == null)
                        return;
                    // The account choice is stored for the next request, but no reload starts
                    // here.
                    account_type = bean.account_id;
                    account_name = bean.account_name;
                    break;
                case 102:
                    if (data == null)
                        return;
                    OfflineCustomerItemBean offlineCustomerItemBean = (OfflineCustomerItemBean) data.getSerializableExtra("bean");
                    if (offlineCustomerItemBean == null) {
                        return;
                    }
                    // A returned customer triggers a fresh page-1 load; the bean itself is only
                    // checked for null.
                    page = 1;
                    setRequestPage();
                    break;
                default:
                    break;
            }
    }

    @Override
    public void getChildView(final PopupWindow mPopupWindow, View view, int mLayoutResId) {
        if (mLayoutResId == R.layout.pop_receipt_srceen) {
            final EditText et_kehu = view.findViewById(R.id.et_kehu);
            final EditText et_remark = view.findViewById(R.id.remark);
            et_remark.setText(remark);
            et_kehu.setText(kehu);
            final AutoFlowLayout sh_status_layout = view.findViewById(R.id.shenhe_layout);
            final List<String> sh_statusString = new ArrayList<>();
            sh_statusString.add("全部");
            sh_statusString.add("未审核");
            sh_statusString.add("已审核");
            // mtype 3 ties this group to ShenheStatusPosition and status.
            setOrderType(sh_status_layout, sh_statusString, 3);

            final AutoFlowLayout offset_status_layout = view.findViewById(R.id.offset_status_layout);
            final List<String> offset_status_string = new ArrayList<>();
            offset_status_string.add("全部");
            offset_status_string.add("未核销");
            offset_status_string.add("部分核销");
            offset_status_string.add("已核销");
            // mtype 1 ties this group to OoffsetstatusPosition and offset_status.
            setOrderType(offset_status_layout, offset_status_string, 1);

            final AutoFlowLayout add_user_id_layout = view.findViewById(R.id.add_user_id_layout);
            setUserType(add_user_id_layout, administratorItemBeans);

            final AutoFlowLayout yunke_type = view.findViewById(R.id.abusiness_manager_id_layout);
            setYunkeType(yunke_type, yuKeAccountItemBeans);

            TextView tv_reset = (TextView) view.findViewById(R.id.tv_reset);
            TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);

            // 点击空白地方关闭popupWindow
            view.findViewById(R.id.vw_).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtil.hideKeyboard(view);
                    CommonPopWindow.dismiss();
                }
            });
            //重置
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtil.hideKeyboard(view);
                    CommonPopWindow.dismiss();
                    remark = "";
                    kehu = "";
                    et_remark.setText(remark);
                    et_kehu.setText(kehu);
                    // Reset restores the month range and its label as well as the popup fields,
                    // then reloads page 1.
                    beferTime = DateUtils.getMonthOfFirstDay();
                    afterTime = DateUtils.getMonthOfLastDay();
                    choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));

                    offset_status = "-1";
                    status = "-1";
                    add_user_id = "";
                    business_manager_id = "";

                    ShenheStatusPosition = 0;
                    // Both status groups go back to their first chip and creator and manager to no
                    // chip; the groups are redrawn with these positions before the reload.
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

            //确定
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtil.hideKeyboard(view);
                    CommonPopWindow.dismiss();
                    // Only the text filters are read here, since the chip filters were stored when
                    // tapped.
                    remark = EditTextUtil.getEditTxtContent(et_remark);
                    kehu = EditTextUtil.getEditTxtContent(et_kehu);
                    page = 1;
                    setRequestPage();
                }
            });
        }
    }

    /**
     * Inflates one chip per label and highlights the one at the group's saved index. mtype picks
     * the group, 1 for write-off status and 3 for audit status; any other value gets neither a
     * highlight nor field updates.
     */
    private void setOrderType(final AutoFlowLayout flowLayout, final List<String> orderTypeList, final int mtype) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i));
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
                public void onClick(View view) {
                    // The tapped chip is highlighted first and setOnClicekLayout then greys every
                    // other chip, so exactly one chip in the group stays highlighted.
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    switch (mtype) {
                        case 1:
                            OoffsetstatusPosition = finalI;
                            setOnClicekLayout(flowLayout, OoffsetstatusPosition);
                            // Codes come from matching the label text, e.g. the third of the four
                            // labels sets offset_status to "1"; a label not listed leaves the
                            // field unchanged.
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
                            ShenheStatusPosition = finalI;
                            setOnClicekLayout(flowLayout, ShenheStatusPosition);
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
     * Restyles every chip except the one at SelectPosition as unselected; the selected chip keeps
     * whatever style the caller gave it. Each child is expected to contain a tv_item view.
     */
    private void setOnClicekLayout(AutoFlowLayout autoFlowLayout, int SelectPosition) {
        if (autoFlowLayout == null) {
            return;
        }
        int size = autoFlowLayout.getChildCount();
        for (int i = 0; i < size; i++) {

            View view = autoFlowLayout.getChildAt(i);
            TextView tv_item = view.findViewById(R.id.tv_item);
            if (i != SelectPosition) {
                tv_item.setTextColor(getResources().getColor(R.color.color_5F5959));
                tv_item.setBackgroundResource(R.drawable.menu_search_bg_no_select);
            }
        }
    }

    /**
     * Manager chips: tapping stores that entry's user_id in business_manager_id. No chip clears
     * the choice; only reset does.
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
                public void onClick(View view) {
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
     * Creator chips follow the same pattern as setYunkeType, storing yuntong_user_id in
     * add_user_id.
     */
    private void setUserType(final AutoFlowLayout flowLayout, final List<AdministratorItemBean> orderTypeList) {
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
                public void onClick(View view) {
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


    /**
     * Builds an options picker over the three audit labels, attached to the given container. A
     * selection sets status with the same label-to-code mapping as the audit chips and records the
     * chosen label in status_name.
     */
    private void setStatusPickerView(FrameLayout view) {
        final List<String> payList = new ArrayList<>();
        payList.add("全部");
        payList.add("未审核");
        payList.add("已审核");
        statusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String s = payList.get(options1);
                if ("全部".equals(s)) {
                    status = "-1";
                } else if ("未审核".equals(s)) {
                    status = "0";
                } else if ("已审核".equals(s)) {
                    status = "1";
                }
                status_name = "" + payList.get(options1);
            }
        }).setDecorView(view).build();
        statusPickerView.setPicker(payList);
    }


}
