/*
 * Shows a paged, filterable list of refund orders for other spending, and lets the user audit,
 * un-audit, delete or edit a row once a permission check passes. initEventAndData wires the
 * adapter, pull-to-refresh, the date range button and the filter popup, then starts the seller,
 * YuKeAccount and spending-category lookups whose lists fill the popup's chips. Every list load
 * goes through setRequestPage, which sends the current filter fields and page to the presenter;
 * results return through onSuccess(OtherSpendingOrderBean) or onFail. Row actions record
 * selectPosition and type before calling the presenter, and onSuccess(CommonSuccessBean) uses that
 * pair to patch the row in place.
 */
package com.tellarix.app.function.otherspending.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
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
import com.tellarix.app.function.otherspending.adapter.OtherSpendingOrderListAdapter;
import com.tellarix.app.function.otherspending.bean.OtherSpendingOrderBean;
import com.tellarix.app.function.otherspending.bean.OtherSpendingTypeBean;
import com.tellarix.app.function.otherspending.model.IOtherSpendingOrderModel;
import com.tellarix.app.function.otherspending.model.IOtherSpendingTypeModel;
import com.tellarix.app.function.otherspending.presenter.OtherSpendingOrderListPresenter;
import com.tellarix.app.function.otherspending.presenter.OtherSpendingTypePresenter;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.mine.administrator.bean.AdministratorBean;
import com.tellarix.app.mine.administrator.bean.AdministratorItemBean;
import com.tellarix.app.mine.administrator.model.IAdministratorModel;
import com.tellarix.app.mine.administrator.presenter.AdministratorPresenter;
import com.tellarix.app.mine.bean.OfflineSupplierItemBean;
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
 * 其他支出退款单列表
 */
public class OtherSpendingReturnOrderListActivity extends BaseTitleActivity implements CommonPopWindow.ViewClickListener, IOtherSpendingOrderModel {

    /**
     * Drives both pull-to-refresh and load-more; finishRefresh closes both of its indicators after
     * each list result.
     */
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.choose_time)
    TextView choose_time;
    @BindView(R.id.add_order)
    TextView add_order;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    /**
     * Anchor for the filter popup, which is shown below it with showAsBottom.
     */
    @BindView(R.id.ll_)
    LinearLayout ll_;

    /**
     * One dialog is shared by all four row actions. Each action returns early while it is showing,
     * so a second dialog cannot open over the first.
     */
    private SureConfirmDialog sureConfirmDialog;
    private OtherSpendingOrderBean otherSpendingOrderBean;
    /**
     * Page index for the list request, starting at 1. Refresh, a new date range, confirming or
     * resetting the filter, and a result code of 100 from the add, edit or supplier screens all
     * set it back to 1.
     */
    private int page = 1;
    /**
     * True only while a load-more request is outstanding. Both list callbacks clear it, and onFail
     * uses it to decide whether to undo the page increment.
     */
    private boolean loadingMore = false;
    /**
     * These belong to the filter popup and are looked up again each time the popup is built. They
     * stay null until the popup has been shown once.
     */
    private EditText et_remark, et_kehu;
    /**
     * Shown in place of the RecyclerView when the list has no rows, and hidden otherwise.
     */
    private View emptyView;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    private OtherSpendingOrderListAdapter recyclerAdapter;
    private OptionsPickerView statusPickerView;
    private OtherSpendingOrderListPresenter presenter;
    /**
     * Filter state sent with every list request. "-1" for status and offset_status means no
     * filter, and an empty string means no id, name or remark was chosen. business_manager_id
     * starts as null and becomes "" only after a reset.
     */
    private String offline_user_name = "", remark = "", status = "-1", offset_status = "-1", business_manager_id, add_user_id = "", cat_id = "";
    /**
     * The default range is the first and last day of the current month as returned by DateUtils.
     * The picker and a filter reset both update these.
     */
    private String beferTime = DateUtils.getMonthOfFirstDay(), afterTime = DateUtils.getMonthOfLastDay();
    private CustomerTimePickerView customTimePicker;
    /**
     * type and selectPosition describe the row action awaiting its result: 0 for un-audit, 1 for
     * audit, 8 for delete. The *Position fields remember the selected chip in each popup group so
     * that rebuilt chips are highlighted again. -1 means no chip, and ShenheStatusPosition starts
     * at 0, which is "全部".
     */
    private int type = -1, selectPosition = -1, ShenheStatusPosition = 0, OoffsetstatusPosition = -1, userType_Position = -1, yunKe_Position = -1, CatidPosition = -1;
    /**
     * Filled asynchronously by getUserTypeList. If the popup opens before the lookup returns, the
     * seller group has no chips.
     */
    private List<AdministratorItemBean> administratorItemBeans = new ArrayList<>();
    public List<YuKeAccountItemBean> yuKeAccountItemBeans = new ArrayList<>();
    /**
     * Permission key passed to CheckAuth by every row action, together with an action code: 1 for
     * edit, 2 for audit, 3 for un-audit, 4 for delete.
     */
    private String nav_name = "other_expend_return";
    private YuKeAccountPresenter keAccountPresenter;
    /**
     * Spending categories for the category chips, filled by getSearch. This list is also read
     * directly when a category chip is tapped.
     */
    List<OtherSpendingTypeBean.DataBean.ListBean> incomelistBean = new ArrayList<>();
    @BindView(R.id.iv_move)
    ImageView ivMove;

    /**
     * Launches the list with no extras; all filters start at their defaults.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, OtherSpendingReturnOrderListActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_other_spending_order;
    }

    @Override
    protected void createPresenter() {
    }

    /**
     * The adapter must be set before setRefresh, because setRefresh fires the first page request
     * and its result goes into recyclerAdapter. The lookups in getSearch run after that and are
     * not awaited.
     */
    @Override
    protected void initEventAndData() {
        setTitle("其他支出退款单列表");
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        setAdapter();
        setRefresh();
        setTitleBar();
        chooseTime();
        getSearch();
        setMove(ivMove);
    }

    private void setTitleBar() {
        // The label shows the default month range by calling DateUtils again. beferTime and
        // afterTime are initialised from the same calls, so the label and the filter start out
        // matching.
        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", DateUtils.getMonthOfFirstDay(), DateUtils.getMonthOfLastDay()));
        add_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, GenerateOtherSpendingReturnOrderActivity.class);
                // onActivityResult reloads page 1 only when request code 100 comes back with
                // result code 100.
                startActivityForResult(intent, 100);
            }
        });
        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // Only one filter popup can be open; tapping the button again while it is shown
                // does nothing.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // A new popup is built on every open. This activity is its view-click listener, so
                // getChildView receives the inflated layout, refills the text fields and rebuilds
                // the chips from the saved filter state.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_other_spending_order_srceen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(OtherSpendingReturnOrderListActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7F)
                        .build(OtherSpendingReturnOrderListActivity.this).showAsBottom(ll_);
            }
        });
    }


    @Override
    public void moveClick() {
        super.moveClick();
        Intent intent = new Intent();
        intent.setClass(mContext, GenerateOtherSpendingReturnOrderActivity.class);
        startActivityForResult(intent, 100);
    }


    private void setRefresh() {
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView bottomView = new LoadingView(this);
        refresh.setBottomView(bottomView);
        // Initial load of page 1 with the default filters.
        setRequestPage();
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A pull to refresh restarts at page 1. Load more increments page before
                // requesting, and onFail steps it back when that load fails.
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                page++;
                // Marks this request as a load-more so that onFail can undo the increment.
                loadingMore = true;
                setRequestPage();
            }

        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Because of this, the list moves only while the user is dragging it.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    // 惯性滚动时立即停止
                    xrvContent.stopScroll();
                }
            }
        });
    }

    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new OtherSpendingOrderListAdapter(this);
        recyclerAdapter.setType(1);
        xrvContent.setAdapter(recyclerAdapter);
        recyclerAdapter.setOnItemClick(new OtherSpendingOrderListAdapter.onItemClick() {
            @Override
            public void onapproval(String id, int position) {//反审核
                // The dialog is reached only from CheckAuth's onSuccess callback, here with action
                // code 3 for un-audit.
                CheckAuth(nav_name, 3, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        // Rows whose balance_date is "1" are refused with a toast before any
                        // dialog opens. The same check guards all four actions.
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
                            public void onClick(View v) {
                                selectPosition = position;
                                // selectPosition and type are set only when the user confirms.
                                // Closing the dialog without confirming leaves the previous values
                                // in place for the next success callback.
                                type = 0;
                                // "2" requests the un-audit; the audit action makes the same call
                                // with "1". The result comes back in onSuccess(CommonSuccessBean),
                                // which sets the row's audit_status to type, which is "0" here.
                                presenter.Otherexpreturnotherexp_examine(mContext, id, "2", GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void ondelete(String id, int position) {//删除

                // Action code 4 is the delete permission.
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
                            public void onClick(View v) {
                                // Type 8 makes onSuccess(CommonSuccessBean) remove the row instead
                                // of changing its audit status.
                                type = 8;
                                selectPosition = position;
                                presenter.offline_otherexp_return_order_del(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });


            }

            @Override
            public void examine(String id, int position) {//审核
                // Action code 2 is the audit permission.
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
                            public void onClick(View v) {
                                selectPosition = position;
                                // Type 1 becomes the row's audit_status string "1" when the
                                // request succeeds.
                                type = 1;
                                presenter.Otherexpreturnotherexp_examine(mContext, id, "1", GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void edit(String id, int position) {//编辑

                // Action code 1 is the edit permission. Edit neither sets type nor calls the
                // presenter; it only opens the editor.
                CheckAuth(nav_name, 1, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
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
                            public void onClick(View v) {
                                // Ignores rapid repeat taps so the editor is not opened twice.
                                if (SystemUtil.isFastDoubleClick()) {
                                    return;
                                }
                                Bundle bundle = new Bundle();
                                // The existing order's id goes to the same screen used for
                                // creating orders. Request code 100 means a result code of 100
                                // reloads page 1.
                                bundle.putString( "id", id );
                                gotoActivity(GenerateOtherSpendingReturnOrderActivity.class, bundle, 100);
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
     * The presenter is created lazily on the first call, which comes from setRefresh during init.
     * The arguments are sent in this order: status, two fixed values ("" and "-1") that no filter
     * here changes, the date range, offline_user_name, add_user_id, business_manager_id,
     * offset_status, cat_id, remark, page and the key.
     */
    public void setRequestPage() {
        if (presenter == null) {
            presenter = new OtherSpendingOrderListPresenter(this);
        }
        presenter.Otherexpreturnget_list(this, status, "", "-1", beferTime, afterTime, offline_user_name, add_user_id, business_manager_id, offset_status, cat_id, remark, page, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Starts three independent lookups. Each success clears its list and then adds everything, so
     * repeated calls never duplicate entries. A failure leaves the list as it was.
     */
    private void getSearch() {
        getUserTypeList();
        // The YuKeAccount presenter is kept in a field and reused, while the category and seller
        // presenters are created anew on every call.
        if (keAccountPresenter == null) {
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
        OtherSpendingTypePresenter otherSpendingTypePresenter = new OtherSpendingTypePresenter(new IOtherSpendingTypeModel() {

            @Override
            public void onSuccess(OtherSpendingTypeBean bean) {
                incomelistBean.clear();
                incomelistBean.addAll(bean.getData().getList());
            }
        });
        otherSpendingTypePresenter.getOtherSpendingType(mContext, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Loads all sellers into administratorItemBeans. Their yuntong_user_id becomes add_user_id
     * when a chip is tapped.
     */
    private void getUserTypeList() {
        AdministratorPresenter adminAdminPresenter = new AdministratorPresenter(new IAdministratorModel() {
            @Override
            public void onSuccess(AdministratorBean bean) {
                administratorItemBeans.clear();
                administratorItemBeans.addAll( bean.data.list );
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
        adminAdminPresenter.security_privilege_seller_all(this, GetRd3KeyUtil.getRd3Key(this));
    }


    private void chooseTime() {
        choose_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //时间选择器
                Calendar instance = Calendar.getInstance();
                setStartTimeEndDate(instance);
                // A one-element array lets the anonymous listener write to it. It is seeded with
                // the current beferTime, so confirming without moving the wheel keeps the old
                // start date.
                final String[] pendingStart = {beferTime};
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (date == null) {
                            return;
                        }
                        // beferTime takes the last value reported by onTimeSelectChanged, and
                        // afterTime takes the date passed to onTimeSelect. Both are formatted with
                        // DateUtils.YMD.
                        beferTime = pendingStart[0];
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                        // A new range always restarts at page 1 and replaces the rows.
                        page = 1;
                        setRequestPage();
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("选择日期")
                        .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                            @Override
                            public void onTimeSelectChanged(Date date) {
                                // Every wheel change is held until the user confirms.
                                // Cancelling the picker leaves beferTime as it was.
                                pendingStart[0] = DateUtils.getDateStr(date, DateUtils.YMD);
                            }
                        })
                        .isCenterLabel(false)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .build();
                // The picker opens on the range currently in use.
                customTimePicker.setStart_time(beferTime);
                customTimePicker.setEnd_time(afterTime);
                customTimePicker.show();
            }
        });
    }

    /**
     * 其他支出退款单列表
     */
    @Override
    public void onSuccess(OtherSpendingOrderBean bean) {
        // The indicators are closed and loadingMore is cleared before any early return, so a null
        // or empty response still stops the spinners.
        finishRefresh();
        loadingMore = false;
        if (bean == null) {
            return;
        }
        // Responses with any other code leave the list untouched.
        if (bean.getCode() == Constants.RESULT_CODE_SUCCESS) {
            otherSpendingOrderBean = bean;
            // Page 1 replaces all rows, while later pages append to them.
            if (page == 1) {
                if (bean.getData() == null) {
                    return;
                }
                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(bean.getData().getList());
                // An empty first page swaps the RecyclerView for emptyView; any rows swap it back.
                if (bean.getData().getList() == null || bean.getData().getList().size() == 0) {
                    emptyView.setVisibility( View.VISIBLE );
                    xrvContent.setVisibility( View.GONE );
                } else {
                    emptyView.setVisibility( View.GONE );
                    xrvContent.setVisibility( View.VISIBLE );
                }
            } else {
                if (bean.getData() == null) {
                    return;
                }
                // An empty later page only shows a toast. The rows stay as they are, and setAuth
                // is skipped for that response.
                if (bean.getData().getList() == null || bean.getData().getList().size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                    return;
                }
                recyclerAdapter.addAllData(bean.getData().getList());
            }
            // The auth value from every successful page is handed to the adapter.
            recyclerAdapter.setAuth(bean.getData().auth);
        }
    }

    /**
     * Handles the result of an audit, un-audit or delete and relies on selectPosition and type
     * from the confirmed dialog. For example, confirming an audit on row 2 sets selectPosition 2
     * and type 1, so row 2's audit_status becomes "1". Deleting row 2 removes it, and the rows
     * after it shift up by one.
     */
    @Override
    public void onSuccess(CommonSuccessBean bean) {
        if (type == 8) {//删除成功
            recyclerAdapter.getData().remove(selectPosition);
        } else {
            recyclerAdapter.getData().get(selectPosition).setAudit_status(type + "");
        }
        recyclerAdapter.notifyDataSetChanged();
        // If the last row was deleted, emptyView replaces the list.
        if (recyclerAdapter.getData().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            xrvContent.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only a failed load-more rolls back. For example, if the request for page 3 fails, page
     * returns to 2, so the next load-more asks for 3 again. A failed refresh keeps page at 1.
     */
    @Override
    public void onFail() {
        finishRefresh();
        if (loadingMore && page > 1)
            page--;
        loadingMore = false;
    }


    /**
     * Closes both indicators, whichever one is running. The null check covers a call made before
     * the view has been bound.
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

    /**
     * Text fields are refilled from offline_user_name and remark, so text typed and then discarded
     * by closing the popup does not persist. Chip taps, however, write their filter field straight
     * away and apply to the next request even if the popup is closed without pressing sure.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        switch (mLayoutResId) {
            case R.layout.pop_other_spending_order_srceen:
                FrameLayout frameLayout = view.findViewById(R.id.ll_);
                TextView reset = view.findViewById(R.id.tv_reset);
                TextView sure = view.findViewById(R.id.tv_sure);
                View vw_ = view.findViewById(R.id.vw_);
                et_kehu = view.findViewById(R.id.et_kehu);
                et_remark = view.findViewById(R.id.remark);
                et_kehu.setText(offline_user_name);
                et_remark.setText(remark);


                AutoFlowLayout sh_status_layout = view.findViewById(R.id.shenhe_layout);

                // These texts are compared in setOrderType to choose the status value, so they
                // must match the strings there.
                List<String> sh_statusString = new ArrayList<>();
                sh_statusString.add("全部");
                sh_statusString.add("未审核");
                sh_statusString.add("已审核");
                setOrderType(sh_status_layout, sh_statusString, 3);

                AutoFlowLayout offset_status_layout = view.findViewById(R.id.offset_status_layout);

                // The order matters: a chip's index minus one is sent as offset_status, so "全部" at
                // index 0 means -1.
                List<String> offset_status_string = new ArrayList<>();
                offset_status_string.add("全部");
                offset_status_string.add("未核销");
                offset_status_string.add("部分核销");
                offset_status_string.add("已核销");
                setOrderType(offset_status_layout, offset_status_string, 1);

                AutoFlowLayout Outy_pe_layout = view.findViewById(R.id.cat_id_status_layout);

                // The category chips come from incomelistBean. The group is empty until the
                // category lookup has returned.
                setOutType(Outy_pe_layout, incomelistBean);


                AutoFlowLayout add_user_id_layout = view.findViewById(R.id.add_user_id_layout);
                setUserType(add_user_id_layout, administratorItemBeans);

                AutoFlowLayout yunke_type = view.findViewById(R.id.abusiness_manager_id_layout);
                setYunkeType(yunke_type, yuKeAccountItemBeans);

                // Tapping this view closes the popup without reading the text fields.
                vw_.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyboardUtil.hideKeyboard(v);
                        CommonPopWindow.dismiss();
                    }
                });
                reset.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyboardUtil.hideKeyboard(v);
                        CommonPopWindow.dismiss();
                        status = "-1";
                        // Reset restores the defaults: status and offset_status "-1", audit chip 0
                        // ("全部"), other chips unselected (-1), ids emptied, and the range set to
                        // this month. It then reloads page 1. The category chips are not rebuilt
                        // here.
                        offline_user_name = remark = "";
                        // The EditTexts are cleared as well, so a later open of the popup shows
                        // the empty values.
                        et_kehu.setText(offline_user_name);
                        et_remark.setText(remark);
                        ShenheStatusPosition = 0;
                        OoffsetstatusPosition = userType_Position = yunKe_Position = CatidPosition = -1;
                        add_user_id = business_manager_id = cat_id = "";
                        offset_status = "-1";
                        beferTime = DateUtils.getMonthOfFirstDay();
                        afterTime = DateUtils.getMonthOfLastDay();
                        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", DateUtils.getMonthOfFirstDay(), DateUtils.getMonthOfLastDay()));
                        setOrderType(sh_status_layout, sh_statusString, 3);
                        setOrderType(offset_status_layout, offset_status_string, 1);

                        setUserType(add_user_id_layout, administratorItemBeans);
                        setYunkeType(yunke_type, yuKeAccountItemBeans);

                        // Reset reloads immediately with the default filters.
                        page = 1;
                        setRequestPage();
                    }
                });
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyboardUtil.hideKeyboard(v);
                        CommonPopWindow.dismiss();
                        // The text fields are read only here. Confirming reloads page 1 using
                        // these values and every chip selection made so far.
                        offline_user_name = EditTextUtil.getEditTxtContent(et_kehu);
                        remark = EditTextUtil.getEditTxtContent(et_remark);
                        page = 1;
                        setRequestPage();
                    }
                });

                break;
        }
    }

    /**
     * Builds one chip per category and highlights the one at CatidPosition. A tap highlights that
     * chip, stores its index and id, and greys the rest through setOnClicekLayout. The id is read
     * from the incomelistBean field rather than the OutTypeList argument; the only caller passes
     * that same field.
     */
    private void setOutType(AutoFlowLayout flowLayout, List<OtherSpendingTypeBean.DataBean.ListBean> OutTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < OutTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(OutTypeList.get(i).getCat_name());
            if (CatidPosition == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    CatidPosition = finalI;
                    cat_id = incomelistBean.get(CatidPosition).getId();
                    setOnClicekLayout(flowLayout, CatidPosition);
                }
            });
            flowLayout.addView(view);
        }
    }

    /**
     * Builds one chip per seller. A tapped chip's yuntong_user_id becomes add_user_id. A chip
     * cannot be unselected; only a reset clears the choice.
     */
    private void setUserType(AutoFlowLayout flowLayout, List<AdministratorItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = view.findViewById(R.id.tv_item);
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
                    add_user_id = orderTypeList.get( userType_Position ).yuntong_user_id;
                    setOnClicekLayout(flowLayout, userType_Position);
                }
            });
            flowLayout.addView(view);
        }
    }

    /**
     * Builds one chip per YuKeAccount user. A tapped chip's user_id becomes business_manager_id,
     * and only a reset clears it.
     */
    private void setYunkeType(AutoFlowLayout flowLayout, List<YuKeAccountItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = view.findViewById(R.id.tv_item);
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
                    business_manager_id = orderTypeList.get( yunKe_Position ).user_id;
                    setOnClicekLayout(flowLayout, yunKe_Position);
                }
            });
            flowLayout.addView(view);
        }
    }

    /**
     * mtype 1 is the offset-status group and mtype 3 is the audit group. Any other value shows
     * plain chips that neither highlight nor store anything. For example, tapping "部分核销" at index
     * 2 of the offset group sets offset_status to "1".
     */
    private void setOrderType(AutoFlowLayout flowLayout, List<String> orderTypeList, final int mtype) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = view.findViewById(R.id.tv_item);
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
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);

                    switch (mtype) {
                        case 1:
                            OoffsetstatusPosition = finalI;
                            setOnClicekLayout(flowLayout, OoffsetstatusPosition);
                            // The chips map to -1 (all), 0, 1 and 2 by their index.
                            offset_status = (finalI - 1) + "";
                            break;
                        case 3:
                            ShenheStatusPosition = finalI;
                            setOnClicekLayout(flowLayout, ShenheStatusPosition);
                            // The audit status is chosen by the chip's text rather than its index:
                            // "全部" gives "-1", "未审核" gives "0" and "已审核" gives "1".
                            if ("全部".equals(orderTypeList.get( ShenheStatusPosition ))) {
                                status = "-1";
                            } else if ("未审核".equals(orderTypeList.get( ShenheStatusPosition ))) {
                                status = "0";
                            } else if ("已审核".equals(orderTypeList.get( ShenheStatusPosition ))) {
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
     * Greys every chip except the selected one. The click handler has already styled the selected
     * chip, so the loop skips it. A null layout is ignored.
     */
    private void setOnClicekLayout(AutoFlowLayout autoFlowLayout, int SelectPosition) {
        if (autoFlowLayout == null) {
            return;
        }
        int childCount = autoFlowLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            TextView textView = autoFlowLayout.getChildAt(i).findViewById(R.id.tv_item);
            if (i != SelectPosition) {
                textView.setTextColor(getResources().getColor(R.color.color_5F5959));
                textView.setBackgroundResource(R.drawable.menu_search_bg_no_select);
            }
        }
    }

    /**
     * Builds a three-option picker with the same text-to-status mapping as the audit chips.
     * Selecting an option only sets status; it does not reload the list.
     */
    private void setStatusPickerView(FrameLayout view) {
        List<String> payList = new ArrayList<>();
        payList.add("全部");
        payList.add("未审核");
        payList.add("已审核");
        statusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String s = payList.get(options1);
                if ("全部".equals(s)) {
                    status = "-1";
                }
                if ("未审核".equals(s)) {
                    status = "0";
                } else if ("已审核".equals(s)) {
                    status = "1";
                }
            }
        }).setDecorView(view).build();
        statusPickerView.setPicker(payList);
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
    public void useNightMode(boolean isNight) {

    }

    /**
     * Request code 100 comes from the add, edit and floating-button flows. A result code of 100
     * means the list reloads from page 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 100) {
            page = 1;
            setRequestPage();
        }
        // The cases below also require result code 100. Each one returns quietly when the intent
        // or its "bean" extra is missing.
        if (resultCode == 100) {
            switch (requestCode) {
                case 101://选择账户
                    if (data == null) {
                        return;
                    }
                    PurchaseAccountBean.DataBean serializableExtra = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
                    if (serializableExtra == null) {
                        return;
                    }
                    break;
                case 102://容商
                    if (data == null) {
                        return;
                    }
                    OfflineSupplierItemBean offlineSupplierItemBean = (OfflineSupplierItemBean) data.getSerializableExtra("bean");
                    if (offlineSupplierItemBean == null) {
                        return;
                    }
                    // The supplier's offline_name becomes the name filter. For example, picking a
                    // supplier sets offline_user_name and reloads page 1 with it.
                    offline_user_name = offlineSupplierItemBean.offline_name;
                    page = 1;
                    setRequestPage();
                    break;
            }
        }
    }
}
