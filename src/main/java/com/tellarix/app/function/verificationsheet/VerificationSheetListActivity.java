/*
 * Shows a paged list of records loaded through VerificationSheetPresenter, with pull-to-refresh,
 * load-more, a date-range picker and a slide-in filter panel for audit status, offset type,
 * creator, manager, customer, supplier and remark. Every filter lives in a field of the activity.
 * Any change sets page to 1 and calls setRequestPage, which sends all of them, and the reply lands
 * in onSuccess(VerificationSheetBean), which replaces the list on page 1 and appends to it
 * otherwise. Row edit, delete, audit and reverse-audit actions each pass a CheckAuth call and a
 * confirm dialog. The last three record edittype and selectPosition before their request, and
 * onSuccess(CommonSuccessBean) reads those fields to patch the row.
 */
package com.tellarix.app.function.verificationsheet;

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
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.verificationsheet.adapter.VerificationSheetRecyclerAdapter;
import com.tellarix.app.function.verificationsheet.bean.VerificationSheetBean;
import com.tellarix.app.function.verificationsheet.bean.VerificationSheetItemBean;
import com.tellarix.app.function.verificationsheet.model.IVerificationSheetModel;
import com.tellarix.app.function.verificationsheet.presenter.VerificationSheetPresenter;
import com.tellarix.app.function.verificationsheet.view.AddVerificationSheetActivity;
import com.tellarix.app.mine.administrator.bean.AdministratorBean;
import com.tellarix.app.mine.administrator.bean.AdministratorItemBean;
import com.tellarix.app.mine.administrator.model.IAdministratorModel;
import com.tellarix.app.mine.administrator.presenter.AdministratorPresenter;
import com.tellarix.app.mine.bean.OfflineCustomerItemBean;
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
 * Acts as the IVerificationSheetModel callback for its own presenter, so list replies and
 * single-action replies both arrive in the two onSuccess overloads below; it is also the
 * CommonPopWindow listener that wires the filter panel's controls.
 */
public class VerificationSheetListActivity extends BaseTitleActivity implements CommonPopWindow.ViewClickListener, IVerificationSheetModel {

    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.add_order)
    TextView add_order;
    @BindView(R.id.top_list)
    LinearLayout top_list;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    @BindView(R.id.choose_time)
    TextView choose_time;
    @BindView(R.id.iv_move)
    ImageView ivMove;
    @BindView(R.id.ll_)
    LinearLayout ll_;
    /**
     * Created on first use by setRequestPage and reused by the delete, examine and reverse-examine
     * dialogs; the first list request runs during initEventAndData, so it exists before any row
     * can be tapped.
     */
    private VerificationSheetPresenter presenter;
    /**
     * Holds the most recent page-1 response; later pages are appended to the adapter but never
     * stored here.
     */
    private VerificationSheetBean receiptBean;
    private VerificationSheetRecyclerAdapter recyclerAdapter;
    /**
     * One-based page number sent with every list request; refreshes, filter changes and successful
     * audit actions all set it back to 1 before requesting.
     */
    private int page = 1;
    /**
     * True only between a load-more request and its response, so onFail knows whether to step page
     * back.
     */
    private boolean loadingMore = false;
    private String customer_id = "";
    private String init_amount = "";
    private View emptyView;
    private SureConfirmDialog sureConfirmDialog;
    /**
     * Offset-type code sent to the server; "" means no type filter, and setOrderType writes "1",
     * "2" or "3" from the tapped label.
     */
    private String type = "";
    private String name = "";
    /**
     * Adapter index of the row whose delete or audit request is in flight;
     * onSuccess(CommonSuccessBean) edits that row.
     */
    private int selectPosition = -1;
    /**
     * Tells onSuccess(CommonSuccessBean) which action just succeeded: 8 removes the row, while 1
     * and 0 are written into the row's audit_status and trigger a reload. It must be set before
     * the request goes out, because the reply handler only reads this field.
     */
    private int edittype = -1;
    private String nav_name = "write_off";
    private CustomerTimePickerView customTimePicker;
    /**
     * The date range starts as the current month; the picker and the reset button change it, and
     * every list request sends both ends.
     */
    private String beferTime = DateUtils.getMonthOfFirstDay();
    private String afterTime = DateUtils.getMonthOfLastDay();
    private String customer_name = "";
    private String offline_user_name = "";
    private String remark = "";
    /**
     * Audit-status code; "-1" is what the first status label maps to, and "0" and "1" come from
     * the other two.
     */
    private String status = "-1";
    private String add_user_id = "";
    /**
     * Views of the filter panel, found in getChildView; they stay null until the panel is first
     * opened, which is why onActivityResult and the pickers check tv_skzh before using it.
     */
    private TextView tv_skzh;
    private EditText et_kehu;
    private EditText et_gongyingshang;
    private EditText et_remark;
    /**
     * Manager filter sent as it stands; it starts as null, becomes "" only after a reset and holds
     * a user_id after a chip tap.
     */
    private String business_manager_id;
    /**
     * Chip indexes used to redraw the selection whenever a group is rebuilt; 0 highlights the
     * first status chip, matching status "-1", while -1 means no chip in that group is
     * highlighted.
     */
    private int ShenheStatusPosition = 0;
    private int OoffsetstatusPosition = -1;
    private int userType_Position = -1;
    private int yunKe_Position = -1;

    /**
     * Filled by the replies started in getSearch and read when the filter panel is built; each
     * reply clears its list first, so a repeated load replaces the entries instead of doubling
     * them.
     */
    private List<AdministratorItemBean> administratorItemBeans = new ArrayList<>();
    public List<YuKeAccountItemBean> yuKeAccountItemBeans = new ArrayList<>();
    private YuKeAccountPresenter keAccountPresenter;

    @Override
    protected void createPresenter() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_offline_suppliers;
    }

    @Override
    protected void initEventAndData() {
        setTitle("核销单列表");
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        // Missing extras come back as null; customer_id goes to the adapter as it is, while
        // init_amount falls back to "0".
        customer_id = getIntent().getStringExtra("customer_id");
        name = getIntent().getStringExtra("name");
        init_amount = getIntent().getStringExtra("init_amount");
        if (init_amount == null) {
            init_amount = "0";
        }
        // setAdapter must run before setRefresh, because setRefresh sends the first request and
        // onSuccess writes into recyclerAdapter.
        setAdapter();
        setRefresh();
        top_list.setVisibility(View.VISIBLE);
    }

    private void setRefresh() {
        // The label starts at the current month, matching the default beferTime and afterTime.
        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", DateUtils.getMonthOfFirstDay(), DateUtils.getMonthOfLastDay()));
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        // First page load; the reply arrives in onSuccess(VerificationSheetBean) or onFail.
        setRequestPage();
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh always reloads from page 1, which onSuccess treats as a full
                // replacement of the list; it leaves loadingMore unchanged.
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The page is incremented before the request. If that page comes back empty,
                // onSuccess shows a toast and does not roll page back; onFail does.
                ++page;
                loadingMore = true;
                setRequestPage();
            }
        });
        // Once a fling reaches the settling state the scroll is stopped, so the list moves only
        // while a finger drags it.
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });
        // Opens the add screen with request code 100; onActivityResult reloads page 1 when that
        // screen returns result code 100.
        add_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(VerificationSheetListActivity.this, AddVerificationSheetActivity.class);
                startActivityForResult(intent, 100);
            }
        });

        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // Stops a second tap from stacking another filter panel on top of one that is
                // already open.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // The panel uses layout pop_receipt_srceen with this activity as its click
                // listener; getChildView checks for that same layout id before wiring the
                // controls.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_receipt_srceen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(VerificationSheetListActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(VerificationSheetListActivity.this)
                        .showAsBottom(ll_);
            }
        });
        // chooseTime only registers the date label's click handler; getSearch starts the two
        // requests that fill the creator and manager chip lists.
        chooseTime();
        getSearch();
        setMove(ivMove);
    }

    /**
     * Same action as the add_order button: open the add screen with request code 100, so a result
     * of 100 reloads the list.
     */
    @Override
    public void moveClick() {
        super.moveClick();
        Intent intent = new Intent();
        intent.setClass(VerificationSheetListActivity.this, AddVerificationSheetActivity.class);
        startActivityForResult(intent, 100);
    }

    private void getSearch() {
        getUserTypeList();//用户列表
        // The account presenter is created once and then reused, whereas getUserTypeList builds a
        // new presenter on every call.
        if (keAccountPresenter == null) {
            keAccountPresenter = new YuKeAccountPresenter(new IYuKeAccountModel() {
                @Override
                public void onSuccess(YuKeAccountBean bean) {
                    // Only the list is filled here; chips already drawn in an open panel are not
                    // redrawn, so new entries appear the next time the panel is opened or reset.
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
     * Fetches the creator list; a failure and the other callbacks do nothing, leaving
     * administratorItemBeans as it was.
     */
    private void getUserTypeList() {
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
     * Builds a new date picker on each tap, seeded with the current range.
     */
    private void chooseTime() {
        choose_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();
                setStartTimeEndDate(calendar);
                //时间选择器 ，点击事件在回调接口中处理
                final String[] pendingStart = {beferTime};
                // The six-flag setType array enables only the year, month and day columns, and
                // both ends of the range are formatted with DateUtils.YMD.
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // A null date leaves both the range and the list untouched.
                        if (date == null) {
                            return;
                        }
                        beferTime = pendingStart[0];
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                        // A new range always starts again from page 1.
                        page = 1;
                        setRequestPage();
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("选择日期")
                        .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                            @Override
                            public void onTimeSelectChanged(Date date) {
                                // This runs on every wheel change; the pending start date is
                                // applied only when the picker is confirmed.
                                pendingStart[0] = DateUtils.getDateStr(date, DateUtils.YMD);
                            }
                        })
                        .isCenterLabel(false)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .build();
                // Seeds the custom picker with the current range before it is shown.
                customTimePicker.setStart_time(beferTime);
                customTimePicker.setEnd_time(afterTime);
                customTimePicker.show();
            }
        });
    }

    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new VerificationSheetRecyclerAdapter(this);
        // The adapter gets the customer id that came in the intent, which may be null.
        recyclerAdapter.setCustomerId(customer_id);
        xrvContent.setAdapter(recyclerAdapter);
        recyclerAdapter.setOnItemClick(new VerificationSheetRecyclerAdapter.onItemClick() {
            @Override
            public void edit(String id, int position) {
                // Each row action runs only inside CheckAuth's onSuccess callback, which is given
                // nav_name and a different number per action: 1 for edit, 4 for delete, 2 for
                // examine and 3 for reverse examine.
                CheckAuth(nav_name, 1, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        // A row whose balance_date is "1" is refused with a toast before any
                        // dialog opens; all four actions make the same check.
                        if ("1".equals(recyclerAdapter.getData().get(position).balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        // Only one confirm dialog at a time: while the previous one is showing,
                        // the tap is ignored.
                        if (null != sureConfirmDialog && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定编辑吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Ignores a rapid second tap on OK so the edit screen is not
                                // started twice.
                                if (SystemUtil.isFastDoubleClick()) {
                                    return;
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("id", id);
                                // Edit opens the same add screen with the row's id; request code
                                // 100 means a result of 100 reloads page 1.
                                gotoActivity(AddVerificationSheetActivity.class, bundle, 100);
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });

            }

            @Override
            public void ondelete(String id, int position) {
                CheckAuth(nav_name, 4, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if ("1".equals(recyclerAdapter.getData().get(position).balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (null != sureConfirmDialog && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        // Delete records its state before the dialog shows, so a cancelled dialog
                        // leaves edittype 8 and this position in place until the next action
                        // overwrites them.
                        edittype = 8;
                        selectPosition = position;
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定删除吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The reply arrives in onSuccess(CommonSuccessBean), which removes
                                // the row at selectPosition without reloading.
                                presenter.offline_writeoff_order_del(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });

            }

            @Override
            public void examine(String id, int position) {
                CheckAuth(nav_name, 2, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if ("1".equals(recyclerAdapter.getData().get(position).balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (null != sureConfirmDialog && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        selectPosition = position;
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Here edittype is set only when OK is tapped, just before the
                                // request; a successful reply writes "1" into the row's
                                // audit_status and reloads page 1.
                                edittype = 1;
                                presenter.writeoff_examine(mContext, id, "1", GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });

            }

            @Override
            public void onapproval(String id, int position) {
                CheckAuth(nav_name, 3, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if ("1".equals(recyclerAdapter.getData().get(position).balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (null != sureConfirmDialog && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        selectPosition = position;
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定反审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Sends "2" to writeoff_examine but stores edittype 0, so a
                                // successful reply writes audit_status "0" into the row.
                                edittype = 0;
                                presenter.writeoff_examine(mContext, id, "2", GetRd3KeyUtil.getRd3Key(mContext));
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
     * Sends one list request carrying every current filter; the reply comes back through onSuccess
     * or onFail below.
     */
    private void setRequestPage() {
        if (null == presenter) {
            presenter = new VerificationSheetPresenter(this);
        }

        // The fourth argument is always an empty string here, and business_manager_id is still
        // null until a reset or a manager chip tap.
        presenter.getVerificationSheetList(this, page, status, "", type, beferTime, afterTime, customer_name, offline_user_name, add_user_id, business_manager_id, remark, GetRd3KeyUtil.getRd3Key(this));
    }


    /**
     * Example: a load-more from page 2 to 3 that fails puts page back to 2, so the next load-more
     * asks for 3 again. A failed refresh leaves page at 1, since loadingMore is false then.
     */
    @Override
    public void onFail() {
        finishRefresh();
        if (loadingMore && page > 1)
            page--;
        loadingMore = false;
    }

    @Override
    public void onSuccess(VerificationSheetBean bean) {
        // Both animations are stopped and loadingMore is cleared first, even when the body is null
        // or the code is not a success.
        finishRefresh();
        loadingMore = false;
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            // Page 1 replaces the whole list and switches between the empty view and the list;
            // later pages only append.
            if (page == 1) {
                if (bean.data == null) {
                    return;
                }
                receiptBean = bean;
                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(receiptBean.data.list);
                if (null == bean.data.list || bean.data.list.size() == 0) {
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
                // An empty later page leaves the list as it was while page stays advanced, so the
                // next load-more asks for the page after it.
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    ToastUtil.shortShow(VerificationSheetListActivity.this, "暂无更多数据");
                    return;
                }
                recyclerAdapter.addAllData(bean.data.list);
            }
            // Permissions come from the page-1 response held in receiptBean when there is one,
            // otherwise from the page just received.
            recyclerAdapter.setAuth(receiptBean != null ? receiptBean.data.auth : bean.data.auth);
        }
    }

    /**
     * Handles the replies to delete, examine and reverse examine; which of them it was is known
     * only from the edittype and selectPosition set before the request.
     */
    @Override
    public void onSuccess(CommonSuccessBean bean) {
        // Delete removes the row locally; notifyDataSetChanged below redraws the list.
        if (edittype == 8) {
            recyclerAdapter.getData().remove(selectPosition);
        } else {
            // edittype + "" turns 1 into "1" and 0 into "0". The row is patched at once, then page
            // 1 is reloaded, and that reply replaces the list with the server's data.
            recyclerAdapter.getData().get(selectPosition).audit_status = edittype + "";
            if (edittype == 1 || edittype == 0) {
                page = 1;
                setRequestPage();
            }
        }
        recyclerAdapter.notifyDataSetChanged();
        // After a removal the list may be empty, so visibility is worked out again from the
        // adapter's size.
        if (recyclerAdapter.getData().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            xrvContent.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ends both the header and the footer animation, whichever of them started the request.
     */
    private void finishRefresh() {
        if (null != refresh) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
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
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 with result 100 means the add or edit screen reported a save, so the
        // list reloads from page 1.
        if (requestCode == 100 && resultCode == 100) {
            page = 1;
            setRequestPage();
        }

        // Result code 100 also carries picks for the filter panel: 101 puts an account name into
        // tv_skzh, 102 sets the customer filter and 103 the supplier filter, and those last two
        // reload page 1. A missing intent or bean ends handling with no change.
        if (resultCode == 100) {
            switch (requestCode) {
                case 101:// 账户信息
                    if (data == null) {
                        return;
                    }
                    PurchaseAccountBean.DataBean accountBean = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
                    if (accountBean == null) {
                        return;
                    }
                    if (tv_skzh != null) {
                        tv_skzh.setText(accountBean.account_name);
                    }
                    break;
                case 102:
                    if (data == null) {
                        return;
                    }
                    OfflineCustomerItemBean bean = (OfflineCustomerItemBean) data.getSerializableExtra("bean");
                    if (bean == null) {
                        return;
                    }
                    // Only the filter field changes here; et_kehu is refilled from customer_name
                    // the next time the panel opens.
                    customer_name = bean.user_name;
                    page = 1;
                    setRequestPage();
                    break;
                case 103:
                    if (data == null) {
                        return;
                    }
                    OfflineSupplierItemBean offlineSuppliersBean = (OfflineSupplierItemBean) data.getSerializableExtra("bean");
                    if (offlineSuppliersBean == null) {
                        return;
                    }
                    offline_user_name = offlineSuppliersBean.offline_name;
                    page = 1;
                    setRequestPage();
                    break;
            }
        }

    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        // Restores the panel's inputs from the current filter values, rebuilds the four chip
        // groups from the saved positions, and wires the close, reset and confirm controls.
        if (mLayoutResId == R.layout.pop_receipt_srceen) {
            tv_skzh = view.findViewById(R.id.hx_type);
            et_kehu = view.findViewById(R.id.et_kehu);
            et_gongyingshang = view.findViewById(R.id.et_gongyingshang);
            et_remark = view.findViewById(R.id.remark);
            tv_skzh.setHint("核销类型");
            // Because the inputs are refilled from the saved filters, reopening the panel shows
            // the values last applied, not text that was typed but never confirmed.
            et_kehu.setText(customer_name);
            et_gongyingshang.setText(offline_user_name);
            et_remark.setText(remark);
            view.findViewById(R.id.gys_layout).setVisibility(View.VISIBLE);
            TextView reset = view.findViewById(R.id.tv_reset);
            TextView sure = view.findViewById(R.id.tv_sure);
            View vw_ = view.findViewById(R.id.vw_);

            AutoFlowLayout sh_status_layout = view.findViewById(R.id.shenhe_layout);
            List<String> sh_statusString = new ArrayList<>();
            sh_statusString.add("全部");
            sh_statusString.add("未审核");
            sh_statusString.add("已审核");
            // The last argument chooses which position field and which code setOrderType uses: 3
            // for audit status, 1 for offset type.
            setOrderType(sh_status_layout, sh_statusString, 3);

            AutoFlowLayout offset_status_layout = view.findViewById(R.id.offset_status_layout);
            List<String> offset_status_string = new ArrayList<>();
            offset_status_string.add("预收冲应收");
            offset_status_string.add("预付冲应付");
            offset_status_string.add("应收冲应付");
            setOrderType(offset_status_layout, offset_status_string, 1);

            AutoFlowLayout add_user_id_layout = view.findViewById(R.id.add_user_id_layout);
            // Creator and manager chips come from lists loaded by getSearch; if those replies have
            // not arrived yet, these groups are drawn empty.
            setUserType(add_user_id_layout, administratorItemBeans);

            AutoFlowLayout yunke_type = view.findViewById(R.id.abusiness_manager_id_layout);
            setYunkeType(yunke_type, yuKeAccountItemBeans);

            // Tapping the dimmed area only closes the panel. Chip taps have already written their
            // codes into the filter fields, so they still apply to the next request, though no
            // request is sent here.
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
                    // Reset returns every filter to its starting value, including the
                    // current-month date range, then redraws the chip groups from the reset
                    // positions before reloading page 1.
                    beferTime = DateUtils.getMonthOfFirstDay();
                    afterTime = DateUtils.getMonthOfLastDay();
                    customer_name = "";
                    offline_user_name = "";
                    remark = "";
                    status = "-1";
                    type = "";
                    business_manager_id = "";
                    add_user_id = "";
                    et_kehu.setText("");
                    et_gongyingshang.setText("");
                    et_remark.setText("");
                    ShenheStatusPosition = 0;
                    OoffsetstatusPosition = -1;
                    userType_Position = -1;
                    yunKe_Position = -1;
                    setOrderType(sh_status_layout, sh_statusString, 3);
                    setOrderType(offset_status_layout, offset_status_string, 1);
                    setUserType(add_user_id_layout,administratorItemBeans);
                    setYunkeType(yunke_type,yuKeAccountItemBeans);
                    page = 1;
                    setRequestPage();
                }
            });

            // Confirm copies only the three text inputs, because chip choices were stored as soon
            // as they were tapped.
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    remark = EditTextUtil.getEditTxtContent(et_remark);
                    customer_name = EditTextUtil.getEditTxtContent(et_kehu);
                    offline_user_name = EditTextUtil.getEditTxtContent(et_gongyingshang);
                    page = 1;
                    setRequestPage();
                }
            });
        }
    }

    /**
     * Draws one chip per label and highlights the one whose saved index matches; mtype 1 uses
     * OoffsetstatusPosition and mtype 3 uses ShenheStatusPosition, and any other value neither
     * highlights nor records anything.
     */
    private void setOrderType(AutoFlowLayout flowLayout, List<String> orderTypeList, int mtype) {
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
                    if(ShenheStatusPosition == i){
                        textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                        textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
            }
            // Copied into a final local so the click listener records the index at which this chip
            // was drawn.
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped chip is highlighted first, then setOnClicekLayout clears every
                    // other chip in the group, skipping this index.
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    switch (mtype) {
                        case 1:
                            OoffsetstatusPosition = finalI;
                            setOnClicekLayout(flowLayout, OoffsetstatusPosition);
                            // Codes come from matching the label text, so the labels and these
                            // comparisons must change together. Example: tapping the second offset
                            // chip matches "预付冲应付" and sets type to "2".
                            if ("预收冲应收".equals(orderTypeList.get(OoffsetstatusPosition))) {
                                type = "1";
                            } else if ("预付冲应付".equals(orderTypeList.get(OoffsetstatusPosition))) {
                                type = "2";
                            } else if ("应收冲应付".equals(orderTypeList.get(OoffsetstatusPosition))) {
                                type = "3";
                            }
                            break;
                        case 3:
                            ShenheStatusPosition = finalI;
                            setOnClicekLayout(flowLayout, ShenheStatusPosition);
                            // Example: tapping the second status chip sets ShenheStatusPosition to
                            // 1 and status to "0"; tapping the first chip puts status back to
                            // "-1".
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
     * Restores the unselected look on every chip except SelectPosition and never highlights that
     * one, so callers must do it themselves; a null layout is ignored.
     */
    private void setOnClicekLayout(AutoFlowLayout autoFlowLayout, int SelectPosition) {
        if (autoFlowLayout==null) {
            return;
        }
        int childCount = autoFlowLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            TextView textView = autoFlowLayout.getChildAt(i).findViewById(R.id.tv_item);
            if (i == SelectPosition) continue;
            textView.setTextColor(getResources().getColor(R.color.color_5F5959));
            textView.setBackgroundResource(R.drawable.menu_search_bg_no_select);
        }

    }

    /**
     * Manager chips show user_name and store the tapped entry's user_id in business_manager_id; a
     * second tap cannot clear the choice, only reset can.
     */
    private void setYunkeType(AutoFlowLayout flowLayout, List<YuKeAccountItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).user_name);
            if(yunKe_Position == i){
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
     * Creator chips show yuntong_user_name and store the tapped entry's yuntong_user_id in
     * add_user_id, using userType_Position for the highlight.
     */
    private void setUserType(AutoFlowLayout flowLayout, List<AdministratorItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).yuntong_user_name);
            if(userType_Position == i){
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
                    add_user_id = orderTypeList.get(userType_Position).yuntong_user_id;
                    setOnClicekLayout(flowLayout, userType_Position);
                }
            });
            flowLayout.addView(view);
        }
    }

    private OptionsPickerView statusPickerView;

    /**
     * Builds an option picker over the three status labels, and its selection writes the same
     * status codes the status chips use; setDecorView places the picker inside the given
     * FrameLayout.
     */
    private void setStatusPickerView(FrameLayout view) {
        List<String> payList = new ArrayList<>();
        payList.add("全部");
        payList.add("未审核");
        payList.add("已审核");

        statusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String type = payList.get(options1);
                if ("全部".equals(type)) {
                    status = "-1";
                } else if ("未审核".equals(type)) {
                    status = "0";
                } else if ("已审核".equals(type)) {
                    status = "1";
                }

            }
        }).setDecorView(view).build();
        statusPickerView.setPicker(payList);
    }

    private OptionsPickerView statusTypePickerView;

    /**
     * Picking an offset label here only shows it in tv_skzh; type is left unchanged.
     */
    private void setTypePickerView(FrameLayout view) {
        List<String> payList = new ArrayList<>();
        payList.add("预收冲应收");
        payList.add("预付冲应付");
        payList.add("应收冲应付");

        statusTypePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (tv_skzh != null) {
                    tv_skzh.setText(payList.get(options1));
                }

            }
        }).setDecorView(view).build();
        statusTypePickerView.setPicker(payList);
    }

    private OptionsPickerView typePickerView;

    /**
     * 类型选择
     */
    private void setjsStatusPickerView(FrameLayout view) {
        // The four labels this picker offers; the choice is only written into tv_skzh when the
        // panel's view exists.
        List<String> payList = new ArrayList<>();
        payList.add("按商品");
        payList.add("按分类");
        payList.add("按销售单");
        payList.add("扫码盘库");

        typePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (tv_skzh != null) {
                    tv_skzh.setText(payList.get(options1));
                }

            }
        }).setDecorView(view).build();
        typePickerView.setPicker(payList);
    }

    private OptionsPickerView rkStatusPickerView;

    private void setCangKuPickerView(FrameLayout view) {
    }
}
