/*
 * Shows a paged, filterable list of other-spending orders and lets the user audit, reverse-audit,
 * delete or edit each one after a permission check. The filter values live in the activity's
 * fields. setRequestPage sends them with the current page to the list presenter, and
 * onSuccess(OtherSpendingOrderBean) either replaces the adapter data for page 1 or appends to it.
 * Audit and delete record the row index and an action code in selectPosition and type before the
 * request, and onSuccess(CommonSuccessBean) reads both back to patch that one row. Option lists
 * for the filter popup are fetched once in initEventAndData and cached, then turned into chips in
 * getChildView, and chip taps only change fields until the confirm button reloads page 1.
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

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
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
 * Description : 其他支出单列表
 */
public class OtherSpendingOrderListActivity extends BaseTitleActivity implements CommonPopWindow.ViewClickListener
, IOtherSpendingOrderModel {

    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.choose_time)
    TextView choose_time;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    /**
     * Handed to setMove in initEventAndData; the overridden moveClick opens the same create screen
     * as add_order.
     */
    @BindView(R.id.iv_move)
    ImageView ivMove;
    /**
     * Anchor row for the filter popup, which is shown below it with showAsBottom.
     */
    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.add_order)
    TextView add_order;
    private OtherSpendingOrderListAdapter recyclerAdapter;

    /**
     * One-based page number sent with every list request. Refresh, a new date range, filter
     * confirm or reset and a return with result 100 set it back to 1; load-more raises it and
     * onFail lowers it again.
     */
    private int page = 1;
    /**
     * Adapter index of the row whose audit or delete request is in flight;
     * onSuccess(CommonSuccessBean) patches or removes this index.
     */
    private int selectPosition = -1;
    private CustomerTimePickerView customTimePicker;
    private EditText et_kehu;
    private OtherSpendingOrderListPresenter presenter;
    private SureConfirmDialog sureConfirmDialog;
    /**
     * Action code of the pending request: 0 for reverse audit, 1 for audit, 8 for delete. For 0
     * and 1 the same number becomes the row's new audit status string.
     */
    private int type = -1;
    private View emptyView;
    /**
     * Permission key passed to every CheckAuth call from the row actions.
     */
    private String nav_name = "other_expend"; // 其他支出单列表
    /**
     * Current query range, starting as the first and last day of the current month; both strings
     * go straight into the list request.
     */
    private String beferTime = DateUtils.getMonthOfFirstDay();
    private String afterTime = DateUtils.getMonthOfLastDay();
    /**
     * Start date taken from picker scrolling; it only becomes beferTime when a date is confirmed.
     */
    private String pendingBeferTime = beferTime;
    /**
     * True while a load-more request is outstanding, so that onFail knows the page counter was
     * raised and must be rolled back.
     */
    private boolean loadingMore = false;
    private YuKeAccountPresenter keAccountPresenter;
    /**
     * Cached option lists for the popup's chip groups; each is cleared and refilled by its own
     * async callback and stays empty until that callback runs.
     */
    private List<AdministratorItemBean> administratorItemBeans =  new ArrayList<>();
    public List<YuKeAccountItemBean> yuKeAccountItemBeans = new ArrayList<>();
    List<OtherSpendingTypeBean.DataBean.ListBean> incomelistBean = new ArrayList<>();
    private OtherSpendingOrderBean otherSpendingOrderBean;
    /**
     * Filter values sent with every request. They are changed only by popup chips, popup confirm
     * or reset and the supplier result in onActivityResult.
     */
    private String offline_user_name = "";
    private String remark = "";
    /**
     * Audit filter: "-1" for all, "0" for unaudited, "1" for audited, as set in setOrderType.
     */
    private String  status = "-1";
    /**
     * Offset filter, derived from the chip index minus one, so "-1" means all.
     */
    private String  offset_status = "-1";
    private String  add_user_id  = "";
    /**
     * Starts unset (null) and becomes an empty string after a reset or a salesperson id after a
     * chip tap.
     */
    private String  business_manager_id;
    private String  cat_id = "";
    private EditText et_remark;
    private int ShenheStatusPosition = 0;// 审核状态(0=全部,1=未审核,2=已审核)
    /**
     * -1 matches no chip index, so no chip in that group is highlighted until the user taps one;
     * for offset status, index 0 is the "all" chip.
     */
    private int OoffsetstatusPosition = -1;
    private int userType_Position = -1;
    private int yunKe_Position = -1;
    private int  CatidPosition = -1;

    /**
     * Convenience launcher with no extras; the screen builds its whole state from defaults.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, OtherSpendingOrderListActivity.class);
        context.startActivity(starter);
    }


    /**
     * setAdapter runs before setRefresh because setRefresh issues the first list request, and the
     * adapter must exist when its response arrives.
     */
    @Override
    protected void initEventAndData() {
        setTitle("其他支出单列表");
        emptyView = findViewById(R.id.empty_view);
        // Kept hidden until the first response decides between the empty view and the list.
        emptyView.setVisibility(View.GONE);
        setAdapter();
        setRefresh();
        setTitleBar();
        chooseTime();
        getSearch();
        // 设置可移动
        setMove(ivMove);
    }



    private void setTitleBar() {
        // The label shows the same month range that beferTime and afterTime default to, so the
        // display matches the first query.
        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", DateUtils.getMonthOfFirstDay(), DateUtils.getMonthOfLastDay()));
        add_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 新增其他支出单
                Intent intent = new Intent();
                intent.setClass(mContext, GenerateOtherSpendingOrderActivity.class);
                // Request code 100 lets onActivityResult reload page 1 when the create screen
                // returns result 100.
                startActivityForResult(intent, 100);
            }
        });
        // 筛选
        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // Ignores taps while a popup is already open, so a second filter panel is never
                // stacked on top.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // Passing this activity as the ViewClickListener makes the popup call getChildView
                // with the inflated screen layout, where the chips and buttons are wired.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_other_spending_order_srceen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(OtherSpendingOrderListActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(OtherSpendingOrderListActivity.this)
                        .showAsBottom(ll_);
            }
        });
    }

    @Override
    public void moveClick() {
        // The floating button opens the same create screen as the add button, with the same
        // request code 100.
        super.moveClick();
        // 新增其他支出单
        Intent intent = new Intent();
        intent.setClass(mContext, GenerateOtherSpendingOrderActivity.class);
        startActivityForResult(intent, 100);
    }

    private void setRefresh() {
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);

        // Both gestures are enabled: pull-down reloads page 1 and pull-up asks for the next page.
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView lv = new LoadingView(this);
        refresh.setBottomView(lv);
        // Issues the first page-1 request as soon as the refresh layout is set up.
        setRequestPage();
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Resets to page 1 so that onSuccess clears the adapter instead of appending.
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // loadingMore is set so a failure can undo this increment; for example, if page 3
                // fails, onFail returns page to 2 and the next pull asks for 3 again.
                page++;
                loadingMore = true;
                setRequestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stopping the scroll as soon as it enters the settling (fling) state means the
                // list halts when the finger lifts instead of coasting.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });
    }

    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new OtherSpendingOrderListAdapter(this);
        xrvContent.setAdapter(recyclerAdapter);
        // Each row action first runs CheckAuth with its own operation code (1 edit, 2 audit, 3
        // reverse audit, 4 delete) and continues only in the success callback.
        recyclerAdapter.setOnItemClick(new OtherSpendingOrderListAdapter.onItemClick() {
            @Override
            public void onapproval(String id, int position) {
                //反审核
                CheckAuth(nav_name, 3, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean info) {
                        // A row whose balance_date is "1" is refused with a toast before any
                        // dialog opens.
                        if ("1".equals(recyclerAdapter.getData().get(position).getBalance_date())) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        // A new dialog is built only when none exists or the last one is closed; a
                        // tap while one is showing does nothing.
                        if (sureConfirmDialog == null || !sureConfirmDialog.getDialog().isShowing()) {
                            sureConfirmDialog = new SureConfirmDialog(mContext, " 确定反审核吗? ");
                            sureConfirmDialog.setOk(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // selectPosition and type are set before the request so the
                                    // shared onSuccess(CommonSuccessBean) knows which row to patch
                                    // and to what status.
                                    selectPosition = position;
                                    type = 0;
                                    // "2" is the status argument for reverse audit; on success the
                                    // row's audit status becomes "0", taken from type.
                                    presenter.otherexp_examine(mContext, id, "2", GetRd3KeyUtil.getRd3Key(mContext));
                                    sureConfirmDialog.dismiss();
                                }

                            });
                            sureConfirmDialog.show();
                        }
                    }
                });
            }

            @Override
            public void ondelete(String id, int position) {
                //删除
                CheckAuth(nav_name, 4, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean info) {
                        if ("1".equals(recyclerAdapter.getData().get(position).getBalance_date())) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (sureConfirmDialog == null || !sureConfirmDialog.getDialog().isShowing()) {
                            sureConfirmDialog = new SureConfirmDialog(mContext, " 确定删除吗? ");
                            sureConfirmDialog.setOk(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // type 8 tells onSuccess(CommonSuccessBean) to remove the row
                                    // instead of changing its status.
                                    type = 8;
                                    selectPosition = position;
                                    presenter.offline_otherexp_order_del(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
                                    sureConfirmDialog.dismiss();
                                }

                            });
                            sureConfirmDialog.show();
                        }
                    }
                });
            }

            @Override
            public void examine(String id, int position) {
                //审核
                CheckAuth(nav_name, 2, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean info) {
                        if ("1".equals(recyclerAdapter.getData().get(position).getBalance_date())) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (sureConfirmDialog == null || !sureConfirmDialog.getDialog().isShowing()) {
                            sureConfirmDialog = new SureConfirmDialog(mContext, " 确定审核吗? ");
                            sureConfirmDialog.setOk(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectPosition = position;
                                    type = 1;
                                    // "1" is the status argument for audit; on success the row's
                                    // audit status becomes "1" from type.
                                    presenter.otherexp_examine(mContext, id, "1", GetRd3KeyUtil.getRd3Key(mContext));
                                    sureConfirmDialog.dismiss();
                                }

                            });
                            sureConfirmDialog.show();
                        }
                    }
                });
            }

            @Override
            public void edit(String id, int position) {
                //编辑
                CheckAuth(nav_name, 1, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean info) {
                        if ("1".equals(recyclerAdapter.getData().get(position).getBalance_date())) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (sureConfirmDialog == null || !sureConfirmDialog.getDialog().isShowing()) {
                            sureConfirmDialog = new SureConfirmDialog(mContext, " 确定编辑吗? ");
                            sureConfirmDialog.setOk(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Drops a rapid second tap so the edit screen is not opened
                                    // twice.
                                    if (SystemUtil.isFastDoubleClick()) {
                                        return;
                                    }
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id" , id);
                                    // Passes the order id under "id" with request code 100, so a
                                    // save that returns result 100 reloads page 1.
                                    gotoActivity(GenerateOtherSpendingOrderActivity.class, bundle, 100);
                                    sureConfirmDialog.dismiss();
                                }

                            });
                            sureConfirmDialog.show();
                        }

                    }
                });

            }
        });
    }

    /**
     * The presenter is created on first use, since createPresenter is empty.
     */
    public void setRequestPage() {
        if (presenter == null) {
            presenter = new OtherSpendingOrderListPresenter(this);
        }
        // Sends every current filter field together with page, so any change to a filter field
        // only takes effect on the next call here.
        presenter.getOtherSpendingOrderList(this, status, "", "-1", beferTime, afterTime, offline_user_name, add_user_id, business_manager_id,  offset_status,  cat_id, remark, page, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Loads the three option sources for the filter popup; each response only fills a cached list
     * and triggers no query.
     */
    private void getSearch() {
        //获取的权限列表
        getUserTypeList();
        //获取与客账号
        if (keAccountPresenter == null) {
            // The account presenter is created only once; its failure callback leaves the cached
            // list as it was.
            keAccountPresenter = new YuKeAccountPresenter(new IYuKeAccountModel() {
                @Override
                public void onSuccess(YuKeAccountBean info) {
                    // Clearing before adding keeps the list free of duplicates if the request is
                    // made again.
                    yuKeAccountItemBeans.clear();
                    yuKeAccountItemBeans.addAll(info.data);
                }

                @Override
                public void onFail() {
                }
            });
        }
        keAccountPresenter.yunke_user_list_all(this, GetRd3KeyUtil.getRd3Key(this));

        //获取支出分类列表
        OtherSpendingTypePresenter otherSpendingTypePresenter = new OtherSpendingTypePresenter(new IOtherSpendingTypeModel() {
            @Override
            public void onSuccess(OtherSpendingTypeBean info) {
                // Replaces the cached category list in place, so the popup reads the latest list
                // by reference.
                incomelistBean.clear();
                incomelistBean.addAll(info.getData().getList());
            }
        });
        // This presenter is local and created on each call; only its callback writes to shared
        // state.
        otherSpendingTypePresenter.getOtherSpendingType(mContext,GetRd3KeyUtil.getRd3Key(this));
    }

    private void getUserTypeList(){
        //获取的权限列表
        AdministratorPresenter administratorPresenter = new AdministratorPresenter(new IAdministratorModel() {
            @Override
            public void onSuccess(AdministratorBean info) {
                administratorItemBeans.clear();
                // Refills the cached list of order creators, whose yuntong_user_id becomes
                // add_user_id when its chip is tapped.
                administratorItemBeans.addAll(info.data.list);
            }

            @Override
            public void onAddDataList(AdminAddOrEditBean info) {

            }

            @Override
            public void onCommonSuccess(CommonSuccessIdListBean info) {

            }

            @Override
            public void onFail() {

            }
        });
        administratorPresenter.security_privilege_seller_all(this, GetRd3KeyUtil.getRd3Key(this));
    }

    private void chooseTime() {
        choose_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setStartTimeEndDate is given the current time before the picker is built.
                Calendar calendar = Calendar.getInstance();
                setStartTimeEndDate(calendar);
                // Seeds the pending start from the current range, so confirming without scrolling
                // keeps the old start date.
                pendingBeferTime = beferTime;
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // A null date from the picker leaves the range unchanged and sends no
                        // request.
                        if (date == null) {
                            return;
                        }
                        // Confirming sets the end date and applies the start date held from
                        // scrolling in onTimeSelectChanged. For example, scrolling to 2024-03-05
                        // and confirming on 2024-03-20 queries that span.
                        beferTime = pendingBeferTime;
                        // Both ends use the DateUtils.YMD pattern, the same form used for
                        // pendingBeferTime.
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                        // A new range starts again at page 1 so onSuccess replaces the list rather
                        // than appending.
                        page = 1;
                        setRequestPage();
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("选择日期")
                        .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                            @Override
                            public void onTimeSelectChanged(Date date) {
                                // Every scroll change is held until the picker is confirmed.
                                pendingBeferTime = DateUtils.getDateStr(date, DateUtils.YMD);
                            }
                        })
                        .isCenterLabel(false)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .build();
                // The picker is handed the current range through setStart_time and setEnd_time
                // before it is shown.
                customTimePicker.setStart_time(beferTime);
                customTimePicker.setEnd_time(afterTime);
                customTimePicker.show();
            }
        });
    }

    /**
     * Left empty: the list presenter is created lazily in setRequestPage and the helper presenters
     * in getSearch.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_other_spending_order;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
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


    /**
     * Handles both the page-1 reload and load-more pages, which differ only in replacing or
     * appending.
     */
    @Override
    public void onSuccess(OtherSpendingOrderBean info) {//获取其他支出单列表

        // The refresh and load-more spinners stop before any early return, so a null or failed
        // response still ends the animation.
        finishRefresh();
        loadingMore = false;
        if (info == null) {
            return;
        }
        if (info.getCode() == Constants.RESULT_CODE_SUCCESS) {
            otherSpendingOrderBean = info;
            // page 1 means a refresh or a new filter, so the old rows are cleared before the new
            // ones are added.
            if (page == 1) {
                if (info.getData() == null) {
                    return;
                }
                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(info.getData().getList());
                // The empty view is shown only for an empty first page; an empty later page keeps
                // the existing rows.
                if (info.getData().getList() == null || info.getData().getList().size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    xrvContent.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                }
            } else {
                if (info.getData() == null) {
                    return;
                }
                // An empty later page only shows a toast; the rows already shown stay and page is
                // not lowered.
                if (info.getData().getList() == null || info.getData().getList().size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                    return;
                }
                recyclerAdapter.addAllData(info.getData().getList());
            }
            // Both branches return early when getData() is null, so auth is read from a non-null
            // data object here.
            recyclerAdapter.setAuth(info.getData().auth);
        }
    }

    /**
     * Shared result for audit, reverse audit and delete, told apart by type; it relies on
     * selectPosition still pointing at the same row.
     */
    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {//审核删除

        // Delete removes the row from the adapter list; the other actions write type as the new
        // audit status, for example type 1 gives "1".
        if (type == 8) {
            recyclerAdapter.getData().remove(selectPosition);
        } else {
            recyclerAdapter.getData().get(selectPosition).setAudit_status("" + type);
        }
        recyclerAdapter.notifyDataSetChanged();
        // After a delete empties the list, the empty view replaces the list, matching the rule
        // used on page 1.
        if (recyclerAdapter.getData().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            xrvContent.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only a failed load-more undoes the page increment; a failed refresh leaves page at 1.
     */
    @Override
    public void onFail() {
        finishRefresh();
        if (loadingMore) {
            loadingMore = false;
            // The guard keeps page from going below 1.
            if (page > 1) {
                page--;
            }
        }
    }

    /**
     * The null check covers a callback arriving when the bound refresh view is not available.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    /**
     * Builds the filter panel from the current field values each time the popup layout is
     * inflated, so it reopens showing the last applied filters.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        // Only the screening layout is handled; any other layout id is ignored.
        if (mLayoutResId == R.layout.pop_other_spending_order_srceen) {

            FrameLayout ll_ = (FrameLayout) view.findViewById(R.id.ll_);
            et_kehu = (EditText) view.findViewById(R.id.et_kehu);
            et_remark = (EditText) view.findViewById(R.id.remark);
            TextView tv_reset = (TextView) view.findViewById(R.id.tv_reset);
            TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
            // The text boxes are refilled from the stored values because the popup view is created
            // anew each time.
            et_kehu.setText(offline_user_name);
            et_remark.setText(remark);

            View vw_ = view.findViewById(R.id.vw_);//占位区域
            //审核状态
            AutoFlowLayout shenhe_layout = (AutoFlowLayout) view.findViewById(R.id.shenhe_layout);
            List<String> sh_statusString = new ArrayList<>();
            sh_statusString.add("全部");
            sh_statusString.add("未审核");
            sh_statusString.add("已审核");
            // Group code 3 is audit status; its labels are compared by text in setOrderType to
            // give "-1", "0" or "1".
            setOrderType(shenhe_layout, sh_statusString,3);

            // 核销状态(0=未核销,1=部分核销,2=已核销)
            AutoFlowLayout offset_status_layout = (AutoFlowLayout) view.findViewById(R.id.offset_status_layout);
            List<String> offset_status_string = new ArrayList<>();
            offset_status_string.add("全部");
            offset_status_string.add("未核销");
            offset_status_string.add("部分核销");
            offset_status_string.add("已核销");
            // Group code 1 is offset status; chip index i gives offset_status i - 1, so "全部" gives
            // "-1".
            setOrderType(offset_status_layout, offset_status_string,1);

            //下单单据人
            AutoFlowLayout add_user_id_layout = (AutoFlowLayout) view.findViewById(R.id.add_user_id_layout);
            // The chip groups built from cached lists are empty if their fetch has not returned
            // yet.
            setUserType(add_user_id_layout,administratorItemBeans);

            //支出分类
            AutoFlowLayout  out_type_layout = (AutoFlowLayout) view.findViewById(R.id.cat_id_status_layout);
            setOutType(out_type_layout,incomelistBean);

            //业务员
            AutoFlowLayout  yunke_type = (AutoFlowLayout) view.findViewById(R.id.abusiness_manager_id_layout);
            setYunkeType(yunke_type,yuKeAccountItemBeans);


            //空白区域
            vw_.setOnClickListener(new View.OnClickListener() {
                // Tapping the blank area closes the panel without applying the text boxes, but
                // chip taps made before have already changed their fields.
                @Override
                public void onClick(View view) {
                    KeyboardUtil.hideKeyboard(view);
                    CommonPopWindow.dismiss();
                }
            });

            //重置
            tv_reset.setOnClickListener(new View.OnClickListener() {
                // Reset restores every filter and the date range to the defaults and reloads at
                // once, without needing confirm.
                @Override
                public void onClick(View view) {
                    KeyboardUtil.hideKeyboard(view);
                    CommonPopWindow.dismiss();

                    // 供货商名称
                    offline_user_name = "";
                    // 备注
                    remark = "";
                    // 审核状态(0=未审核,1=已审核)
                    status = "-1";


                    et_kehu.setText(offline_user_name);
                    et_remark.setText(remark);
                    //审核状态
                    ShenheStatusPosition = 0;
                    // The positions return to their defaults: audit to 0, which highlights "全部",
                    // and the others to -1, which highlights nothing.
                    OoffsetstatusPosition = -1;
                    userType_Position = -1;
                    yunKe_Position = -1;
                    CatidPosition = -1;
                    add_user_id = "";
                    business_manager_id = "";
                    //核销状态
                    offset_status = "-1";
                    cat_id = "";

                    //时间重置
                    beferTime = DateUtils.getMonthOfFirstDay();
                    // The range goes back to the current month, the same default the fields start
                    // with.
                    afterTime = DateUtils.getMonthOfLastDay();
                    choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));

                    // The chip groups are rebuilt so their highlights match the cleared positions.
                    setOrderType(shenhe_layout, sh_statusString,3);
                    setOrderType(offset_status_layout, offset_status_string, 1);
                    setUserType(add_user_id_layout,administratorItemBeans);
                    setYunkeType(yunke_type,yuKeAccountItemBeans);
                    setOutType(out_type_layout,incomelistBean);

                    //重置掉调用接口
                    page = 1;
                    // Page 1 makes onSuccess replace the rows with the unfiltered result.
                    setRequestPage();

                }
            });

            //确认
            tv_sure.setOnClickListener(new View.OnClickListener() {
                // Confirm reads only the two text boxes, since the chip choices were written to
                // their fields when tapped, then reloads page 1.
                @Override
                public void onClick(View view) {
                    KeyboardUtil.hideKeyboard(view);
                    CommonPopWindow.dismiss();

                    // 供应商名称
                    offline_user_name = EditTextUtil.getEditTxtContent(et_kehu);
                    // EditTextUtil.getEditTxtContent reads the remark box the same way as the
                    // supplier box.
                    remark = EditTextUtil.getEditTxtContent(et_remark);
                    page = 1;
                    setRequestPage();
                }
            });
        }
    }

    /**
     * Builds one chip per spending category and highlights the one at CatidPosition, so a reopened
     * panel shows the last choice.
     */
    private void setOutType(AutoFlowLayout flowLayout, List<OtherSpendingTypeBean.DataBean.ListBean> OutTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < OutTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(OutTypeList.get(i).getCat_name());

            // With CatidPosition at -1 no chip matches and all keep the default style from the
            // layout.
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
                    // The category id is read from the cached incomelistBean, the same list this
                    // method is called with.
                    cat_id = incomelistBean.get(CatidPosition).getId();
                    // The tapped chip is styled above; this call resets every other chip in the
                    // group.
                    setOnClicekLayout(flowLayout, CatidPosition);
                }
            });
            flowLayout.addView(view);
        }
    }
    /**
     * Same chip pattern for order creators; a tap stores the creator's yuntong_user_id as
     * add_user_id.
     */
    private void setUserType(AutoFlowLayout flowLayout , List<AdministratorItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_item);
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
                    // Selecting a chip has no unselect path; only reset clears add_user_id back to
                    // an empty string.
                    add_user_id = orderTypeList.get(userType_Position).yuntong_user_id;
                    setOnClicekLayout(flowLayout, userType_Position);
                }
            });
            flowLayout.addView(view);
        }
    }

    /**
     * Same chip pattern for salespeople; a tap stores user_id as business_manager_id.
     */
    private void setYunkeType(AutoFlowLayout flowLayout , List<YuKeAccountItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_item);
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
                    // The id is taken from the list passed in, so it matches the label shown on
                    // the tapped chip.
                    business_manager_id = orderTypeList.get(yunKe_Position).user_id;
                    setOnClicekLayout(flowLayout, yunKe_Position);
                }
            });
            flowLayout.addView(view);
        }
    }

    /**
     * Builds a fixed-label chip group, where mtype chooses which position field is highlighted and
     * updated: 1 for offset status, 3 for audit status.
     */
    private void setOrderType(AutoFlowLayout flowLayout, List<String> orderTypeList, final int mtype) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i));

            // Any other mtype highlights nothing and its taps change no field.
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
                            setOnClicekLayout(flowLayout,OoffsetstatusPosition);
                            // Index to value: "全部" at 0 gives "-1", "未核销" 1 gives "0", "部分核销" 2
                            // gives "1", "已核销" 3 gives "2".
                            offset_status= finalI - 1 + "";
                            break;
                        case 3:// 审核状态(0=未审核,1=已审核)
                            ShenheStatusPosition = finalI;
                            setOnClicekLayout(flowLayout,ShenheStatusPosition);
                            // The audit value is chosen by the label text, not the index, so these
                            // strings must match the labels built in getChildView.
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
     * Clears the highlight on every chip in the group except SelectPosition, whose style was
     * already set by the tap handler.
     */
    private void setOnClicekLayout(AutoFlowLayout autoFlowLayout, int SelectPosition) {
        if (autoFlowLayout == null) {
            return;
        }
        int childCount =  autoFlowLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = autoFlowLayout.getChildAt(i);
            TextView viewById = (TextView) child.findViewById(R.id.tv_item);
            // The selected chip is skipped, not restyled, so its highlight from the click stays.
            if (i != SelectPosition) {
                viewById.setTextColor(getResources().getColor(R.color.color_5F5959));
                viewById.setBackgroundResource(R.drawable.menu_search_bg_no_select);
            }
        }
    }


    /**
     * Result code 100 is the success signal from every screen started here; the request code tells
     * which screen returned.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A create or edit screen started with request code 100 and returning 100 reloads page 1
        // so the new or changed order shows.
        if (requestCode == 100 && resultCode == 100) {// 新增其他支出单
            page = 1;
            setRequestPage();
        }
        if(resultCode ==100){
            switch (requestCode) {
                case 101:
                    if (data == null) {
                        return;
                    }
                    PurchaseAccountBean.DataBean dto = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
                    if (dto == null) {
                        return;
                    }
                    break;
                // A supplier pick returns its bean under "bean"; a missing intent or bean leaves
                // the filter unchanged.
                case 102://供货商选择
                    if (data == null) {
                        return;
                    }
                    OfflineSupplierItemBean supplierBean = (OfflineSupplierItemBean) data.getSerializableExtra("bean");
                    if (supplierBean == null) {
                        return;
                    }

                    // The picked supplier's name becomes the supplier filter and page 1 is
                    // reloaded with it.
                    offline_user_name = supplierBean.offline_name;
                    page = 1;
                    setRequestPage();
                    break;
            }
        }
    }
}
