/*
 * Shows a paged, filterable list of payment slips and lets the user approve, reverse approval,
 * delete or edit each row. Every list load goes through setRequestPage, which sends the page
 * number and all filter fields to PayBillPresenter. The answer arrives in onSuccess(ReceiptBean),
 * which replaces the adapter rows on page one and appends them on later pages. Filters come from a
 * full-screen pop-up, a date-range picker and activity results, and each applied change resets
 * page to 1 before reloading. A row action first passes a permission check and a reconciliation
 * check, then records selectPosition and type, so that onSuccess(CommonSuccessBean) can patch or
 * remove that row locally instead of reloading.
 */
package com.tellarix.app.function.paybill;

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
import com.tellarix.app.base.mvp.BindEventBus;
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
import com.tellarix.app.function.paybill.adapter.PayBillRecyclerAdapter;
import com.tellarix.app.function.paybill.presenter.PayBillPresenter;
import com.tellarix.app.function.paybill.view.AddPayBillActivity;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.receipt.bean.ReceiptBean;
import com.tellarix.app.function.receipt.bean.ReceiptDetailBean;
import com.tellarix.app.function.receipt.bean.ReceiptItemBean;
import com.tellarix.app.function.receipt.model.IReceiptModel;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//付款单列表页
@BindEventBus
public class PayBillListActivity extends BaseTitleActivity implements CommonPopWindow.ViewClickListener, IReceiptModel {

    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.top_list)
    LinearLayout top_list;  //排序区域
    /**
     * Anchor view that the filter pop-up is shown against.
     */
    @BindView(R.id.ll_)
    LinearLayout ll_;
    /**
     * Shows the active date range as "start ~ end" and opens the range picker when tapped.
     */
    @BindView(R.id.choose_time)
    TextView choose_time;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.iv_move)
    ImageView ivMove;
    /**
     * One-based page index sent with every request. Any refresh or filter change resets it to 1,
     * load-more increments it, and onFail steps it back when a load-more fails.
     */
    private int page = 1;
    /**
     * True only between a load-more request and its callback, so onFail can tell whether the page
     * increment has to be undone.
     */
    private boolean loadingMore = false;
    private PayBillRecyclerAdapter recyclerAdapter;
    private PayBillPresenter presenter;
    private String customer_id = "";
    private String name = "";
    private String status_name = "";
    private View emptyView;
    private String keyword = "";
    private String offline_tel = "";
    /**
     * Account filter sent as account_type. It starts at "-1" and is replaced by the account id
     * returned through request code 101.
     */
    private String account_type = "-1";

    @BindView(R.id.add_order)
    TextView add_order;

    @BindView(R.id.shaixuan)
    TextView shaixuan;

    private String account_name = "";
    private SureConfirmDialog sureConfirmDialog;
    private int selectPosition = -1; //需要修改的点击位置
    private int type = -1;  //审核状态 0 未审核  1 已审核  8 删除
    /**
     * Permission key passed to CheckAuth together with an action code. The calls below use 1 for
     * edit, 2 for approve, 3 for reverse approval and 4 for delete.
     */
    private String nav_name = "paymentslip";
    private CustomerTimePickerView customTimePicker; //自定义日期筛选
    /**
     * Date filter bounds as formatted strings. They start at the first and last day of the current
     * month, and the pop-up reset button restores those values.
     */
    private String beferTime = DateUtils.getMonthOfFirstDay();
    private String afterTime = DateUtils.getMonthOfLastDay();
    private ReceiptBean receiptBean;

    private OptionsPickerView typePickerView;
    private OptionsPickerView statusPickerView, rkStatusPickerView;
    private String offline_user_name = "";
    private String remark = "";
    /**
     * Index of the highlighted chip in the approval-status row of the pop-up. 0 is the first chip,
     * "全部", which matches status "-1".
     */
    private int ShenheStatusPosition = 0;
    /**
     * Index of the highlighted chip in the write-off row. With -1 no chip is highlighted when the
     * pop-up first opens. The reset button sets it to 0, which highlights "全部".
     */
    private int OoffsetstatusPosition = -1;
    /**
     * Highlighted indexes in the creator row and the manager row. -1 means no chip is highlighted
     * and no id filter has been chosen from that row.
     */
    private int userType_Position = -1;
    private int yunKe_Position = -1;
    /**
     * Approval filter and write-off filter as request strings. "-1" is sent for the "全部" choice of
     * each row.
     */
    private String status = "-1";
    private String offset_status = "-1";
    private String add_user_id = "";
    /**
     * Manager id filter. It stays null until a manager chip is tapped or the reset button stores
     * an empty string.
     */
    private String business_manager_id;
    /**
     * Filled asynchronously by getUserTypeList and getSearch. The pop-up builds its creator and
     * manager chip rows from whatever these lists hold when it opens, so opening it before the
     * loads finish shows empty rows.
     */
    private List<AdministratorItemBean> administratorItemBeans = new ArrayList<>();
    private YuKeAccountPresenter keAccountPresenter;
    public List<YuKeAccountItemBean> yuKeAccountItemBeans = new ArrayList<>();

    @Override
    protected void initEventAndData() {
        setTitle("付款单列表");
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        // customer_id and name come from the launching intent and are null when the extras are
        // absent. customer_id goes only to the adapter and is not part of the list request.
        customer_id = getIntent().getStringExtra("customer_id"); //供应商id
        name = getIntent().getStringExtra("name");

        // Order matters here. setAdapter must run before setRequestPage so that the first response
        // has an adapter to fill. setRequestPage also creates the presenter that the row actions
        // later call.
        setAdapter();
        setRequestPage();
        setRefresh();
        // Starts the two lookups that feed the creator and manager chip rows of the filter pop-up.
        getSearch();
        chooseTime();
        top_list.setVisibility(View.VISIBLE);  //可以排序了
        setMove(ivMove);
    }

    @Override
    public void moveClick() {
        super.moveClick();
        // Opens the add screen with request code 100, like the add button does, so a result code
        // of 100 reloads page one in onActivityResult.
        Intent intent = new Intent();
        intent.setClass(this, AddPayBillActivity.class);
        startActivityForResult(intent, 100);
    }

    /**
     * Sets the initial date label, wires pull-to-refresh and load-more to setRequestPage, and
     * attaches the add and filter buttons.
     */
    private void setRefresh() {
        //赋初值
        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", DateUtils.getMonthOfFirstDay(), DateUtils.getMonthOfLastDay()));

        SinaRefreshView head = new SinaRefreshView(this);
        head.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(head);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from the first page, so onSuccess replaces the rows
                // instead of appending to them.
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Asks for the next page. loadingMore is set so that a failure lets onFail step
                // page back and the same page is requested again next time.
                page++;
                loadingMore = true;
                setRequestPage();
            }
        });

        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stops the fling momentum as soon as the list starts settling, so the list halts
                // where the finger left it instead of coasting.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING)
                    xrvContent.stopScroll();
            }
        });

        add_order.setOnClickListener(new View.OnClickListener() {  //新增付款单
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(PayBillListActivity.this, AddPayBillActivity.class);
                startActivityForResult(intent, 100);
            }
        });

        shaixuan.setOnClickListener(new View.OnClickListener() {  //筛选
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // Ignores a repeated tap while a pop-up is already open. The layout inflated below
                // reaches getChildView through the ViewClickListener that this activity
                // implements.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_receipt_srceen)
                        .setAnimationStyle(R.style.AnimationRighttFade) //弹出的动画效果
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(PayBillListActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(PayBillListActivity.this)
                        .showAsBottom(ll_);
            }
        });
    }

    private void chooseTime() {
        choose_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar instance = Calendar.getInstance();
                setStartTimeEndDate(instance);
                // A one-element array lets the anonymous listeners update the pending start date.
                // It is seeded with the current start, so confirming without scrolling keeps the
                // old start.
                final String[] pickedStart = {beferTime};
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (date == null) {
                            return;
                        }
                        // The confirmed date is written to afterTime; the start recorded by the
                        // change listener while scrolling is applied to beferTime only here.
                        beferTime = pickedStart[0];
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                        // A new range restarts the list from page one, with both bounds already
                        // stored for setRequestPage.
                        page = 1;
                        setRequestPage();
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("选择日期")

                        .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                            @Override
                            public void onTimeSelectChanged(Date date) {
                                // Scrolling only records the pending start; beferTime keeps its
                                // value if the picker is dismissed without confirming.
                                pickedStart[0] = DateUtils.getDateStr(date, DateUtils.YMD);
                            }
                        })
                        .isCenterLabel(false).setDividerColor(getResources().getColor(R.color.color_F3F3F3)).build();
                // Passes the current range to the picker before showing it.
                customTimePicker.setStart_time(beferTime);
                customTimePicker.setEnd_time(afterTime);
                customTimePicker.show();

            }
        });
    }

    /**
     * Loads the administrator list and the manager account list for the pop-up. The account
     * presenter is created once and reused on later calls, while the administrator presenter is
     * rebuilt on each call. A failed load leaves the existing list unchanged because both onFail
     * handlers are empty.
     */
    private void getSearch() {
        getUserTypeList();
        if (this.keAccountPresenter == null) {
            this.keAccountPresenter = new YuKeAccountPresenter(new IYuKeAccountModel() {
                @Override
                public void onSuccess(YuKeAccountBean bean) {
                    // Clearing before adding keeps repeated loads from duplicating the manager
                    // chips.
                    yuKeAccountItemBeans.clear();
                    yuKeAccountItemBeans.addAll(bean.data);
                }

                @Override
                public void onFail() {
                }
            });
        }
        this.keAccountPresenter.yunke_user_list_all(this, GetRd3KeyUtil.getRd3Key(this));
    }

    private void getUserTypeList() {
        AdministratorPresenter presenter = new AdministratorPresenter(new IAdministratorModel() {
            @Override
            public void onSuccess(AdministratorBean bean) {
                // Clearing before adding keeps repeated loads from duplicating the creator chips.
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
     * Every row action follows the same pattern. It calls CheckAuth with its action code, refuses
     * when the row's balance_date is "1", and ignores the tap while a confirm dialog is already
     * showing. Only when OK is pressed does it store selectPosition and type and call the
     * presenter.
     */
    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new PayBillRecyclerAdapter(this);
        recyclerAdapter.setCustomerId(customer_id);
        xrvContent.setAdapter(recyclerAdapter);

        recyclerAdapter.setOnItemClick(new PayBillRecyclerAdapter.onItemClick() {
            @Override
            public void onapproval(String id, int position) {
                //反审核
                CheckAuth(nav_name, 3, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        //先判断下是否对账完成  对账完成就不能反审核了
                        String balance_date = recyclerAdapter.getData().get(position).balance_date;
                        if ("1".equals(balance_date)) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        // Keeps a second dialog from replacing the one that is already on screen.
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定反审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectPosition = position;
                                // selectPosition and type are set only when the user confirms,
                                // so cancelling leaves the previous action's values unchanged.
                                type = 0;
                                // Action "2" asks the server to reverse the approval. On success,
                                // type 0 becomes the row's audit_status "0".
                                presenter.paymentslip_examine(mContext, id, "2", GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void ondelete(String id, int position) {
                //弹个框 二次确认下是否删除
                CheckAuth(nav_name, 4, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        //先判断下是否对账完成  对账完成就不能删除了
                        String balance_date = recyclerAdapter.getData().get(position).balance_date;
                        if ("1".equals(balance_date)) {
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
                                // Type 8 tells onSuccess(CommonSuccessBean) to remove the row
                                // instead of changing its status.
                                type = 8;   //删除标识
                                selectPosition = position;
                                presenter.offline_paymentslip_order_del(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void examine(String id, int position) {
                //执行审核  1审核  2反审核
                CheckAuth(nav_name, 2, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        //先判断下是否对账完成
                        String balance_date = recyclerAdapter.getData().get(position).balance_date;
                        if ("1".equals(balance_date)) {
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
                                selectPosition = position;
                                type = 1;
                                // Action "1" approves the slip. On success, type 1 becomes the
                                // row's audit_status "1".
                                presenter.paymentslip_examine(mContext, id, "1", GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void edit(String id, int position) {
                CheckAuth(nav_name, 1, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        //先判断下是否对账完成
                        String balance_date = recyclerAdapter.getData().get(position).balance_date;
                        if ("1".equals(balance_date)) {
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
                                // Drops a fast second tap so that only one edit screen opens.
                                if (SystemUtil.isFastDoubleClick()) return;
                                Bundle bundle = new Bundle();
                                bundle.putString("id", id);
                                // Editing reuses the add screen, which receives the slip id as the
                                // "id" extra. Request code 100 means a result code of 100 reloads
                                // page one.
                                gotoActivity(AddPayBillActivity.class, bundle, 100);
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
     * Sends every filter field with each request, so a filter change takes effect on the next load
     * of any kind. For example, after the pop-up is confirmed with status "0", a later
     * pull-to-refresh or load-more still asks only for unapproved slips.
     */
    private void setRequestPage() {
        // The presenter is created on first use because createPresenter is empty. The row actions
        // rely on this field having been set by the first load.
        if (presenter == null)
            presenter = new PayBillPresenter(this);
        presenter.getPayBillList(this, page, status, keyword, account_type, beferTime, afterTime, offline_user_name, offline_tel, remark, add_user_id, business_manager_id, offset_status, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Stops both refresh animations whatever the failed request was. For example, if load-more for
     * page 3 fails, page goes back to 2, so the next load-more asks for page 3 again.
     */
    @Override
    public void onFail() {
        finishRefresh();
        // The page > 1 check keeps the counter from dropping below the first page.
        if (loadingMore && page > 1)
            page--;
        loadingMore = false;
    }

    @Override
    public void onSuccess(ReceiptBean bean) {
        // The animations and the loadingMore flag are cleared before any early return, so a null
        // or rejected response does not leave a spinner running. A response whose code is not
        // Constants.RESULT_CODE_SUCCESS changes nothing.
        finishRefresh();
        loadingMore = false;
        if (bean == null)
            return;
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            receiptBean = bean;
            // Page one replaces all rows and switches between the list and the empty view. Later
            // pages only append rows.
            if (page == 1) {  //第一页
                if (bean.data == null)
                    return;
                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(bean.data.list);

                if (bean.data.list == null || bean.data.list.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    xrvContent.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                }
            } else {  //加载下一页数据
                // On a later page, a response without data or with an empty list only shows the
                // "no more data" toast or returns, and leaves the existing rows untouched.
                if (bean.data == null)
                    return;
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                    return;
                }
                recyclerAdapter.addAllData(bean.data.list);
            }
            // The response's permission flags reach the adapter on page one whenever data is
            // present, and on later pages only when rows were added.
            recyclerAdapter.setAuth(bean.data.auth);
        }
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        //审核  或者反审核成功直接更新列表  不需要刷新
        if (type == 8) {
            // selectPosition is the adapter index captured when the delete was confirmed; a refresh
            // that changes the list before this callback would make it point at a different row.
            recyclerAdapter.getData().remove(selectPosition);
        } else {
            recyclerAdapter.getData().get(selectPosition).audit_status = type + "";
        }
        recyclerAdapter.notifyDataSetChanged();
        // Deleting the last remaining row switches the screen to the empty view.
        if (recyclerAdapter.getData().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            xrvContent.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ends both the header and the footer animations, so it works whichever gesture started the
     * request.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    /**
     * Left empty because the presenter is built on demand in setRequestPage.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        // This layout has to provide every view bound above, including refresh, empty_view,
        // top_list and iv_move.
        return R.layout.activity_offline_suppliers;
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
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Result code 100 is the only result code acted on here. Request 100 reloads after an add or
     * edit, request 102 applies a picked supplier name, and request 101 applies a picked account.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 100) {
            page = 1;
            setRequestPage();
        }
        // This check is separate from the reload above because the supplier and account choices
        // arrive with different request codes.
        if (resultCode == 100) {
            switch (requestCode) {
                case 102:
                    if (data == null)
                        return;
                    OfflineSupplierItemBean supplierItemBean = (OfflineSupplierItemBean) data.getSerializableExtra("bean");
                    if (supplierItemBean == null)
                        return;
                    tv_pay_people.setText(supplierItemBean.offline_name);
                    // The picked supplier's name becomes the name filter, and the list restarts
                    // from page one.
                    offline_user_name = supplierItemBean.offline_name;
                    page = 1;
                    setRequestPage();
                    break;
                case 101:
                    if (data == null)
                        return;
                    PurchaseAccountBean.DataBean accountBean = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
                    if (accountBean == null)
                        return;
                    if (tv_skzh != null)
                        tv_skzh.setText(accountBean.account_name);
                    // The account id and name are stored without starting a reload, and the new
                    // account_type is sent with the next request.
                    account_type = accountBean.account_id;
                    account_name = accountBean.account_name + "";
                    break;
            }
        }
    }

    /**
     * Views for the pop-up and picker code. None of them is assigned in this class, so they stay
     * null unless set elsewhere, and the picker code checks tv_skzh and tv_shzt for null before
     * use.
     */
    EditText etoffline_tel;
    LinearLayout offline_tel_layout;
    TextView tv_pay_people;  //付款人
    TextView tv_skzh;  //收款账户
    TextView tv_start_time;
    TextView tv_end_time;
    TextView tv_shzt;

    /**
     * Fills the pop-up's text fields and chip rows from the current filter fields, so reopening it
     * shows the last selection. Chip taps write their filter fields at once, while the two text
     * fields are copied only on confirm. Closing through the backdrop therefore keeps chip changes
     * but drops typed text.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        if (mLayoutResId == R.layout.pop_receipt_srceen) {
            //供应商
            EditText et_kehu = (EditText) view.findViewById(R.id.et_kehu);
            EditText et_remark = (EditText) view.findViewById(R.id.remark);
            et_remark.setText(remark);
            et_kehu.setHint("供应商名称/手机号");
            et_kehu.setText(offline_user_name);
            //审核状态
            AutoFlowLayout sh_status_layout = (AutoFlowLayout) view.findViewById(R.id.shenhe_layout);
            List<String> sh_statusString = new ArrayList<>();
            sh_statusString.add("全部");
            sh_statusString.add("未审核");
            sh_statusString.add("已审核");
            // Mode 3 ties this row to ShenheStatusPosition and the status filter.
            setOrderType(sh_status_layout, sh_statusString, 3);

            //核销状态
            AutoFlowLayout offset_status_layout = (AutoFlowLayout) view.findViewById(R.id.offset_status_layout);
            List<String> offset_status_string = new ArrayList<>();
            offset_status_string.add("全部");
            offset_status_string.add("未核销");
            offset_status_string.add("部分核销");
            offset_status_string.add("已核销");
            // Mode 1 ties this row to OoffsetstatusPosition and the offset_status filter.
            setOrderType(offset_status_layout, offset_status_string, 1);

            AutoFlowLayout add_user_id_layout = (AutoFlowLayout) view.findViewById(R.id.add_user_id_layout);
            // The creator and manager rows use the lists loaded at startup, and their chips carry
            // ids rather than fixed codes.
            setUserType(add_user_id_layout, administratorItemBeans);

            AutoFlowLayout yunke_type = (AutoFlowLayout) view.findViewById(R.id.abusiness_manager_id_layout);
            setYunkeType(yunke_type, yuKeAccountItemBeans);

            TextView remake_num = (TextView) view.findViewById(R.id.tv_reset);
            TextView make_sure = (TextView) view.findViewById(R.id.tv_sure);
            View vw_ = view.findViewById(R.id.vw_);
            // Tapping the backdrop closes the pop-up without copying the text fields.
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                }
            });
            remake_num.setOnClickListener(new View.OnClickListener() {   //重置
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    // Reset restores every filter to its starting value, including the date range
                    // and its label, and then reloads page one. The write-off index becomes 0
                    // rather than -1, so "全部" is highlighted in that row afterwards.
                    remark = "";
                    offline_user_name = "";
                    et_remark.setText(remark);
                    et_kehu.setText(offline_user_name);
                    beferTime = DateUtils.getMonthOfFirstDay();
                    afterTime = DateUtils.getMonthOfLastDay();
                    choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                    offset_status = "-1";
                    status = "-1";
                    add_user_id = "";
                    business_manager_id = "";
                    ShenheStatusPosition = 0;
                    OoffsetstatusPosition = 0;
                    userType_Position = -1;
                    yunKe_Position = -1;
                    // The chip rows are redrawn because the existing chips still show the old
                    // highlights.
                    setOrderType(sh_status_layout, sh_statusString, 3);
                    setOrderType(offset_status_layout, offset_status_string, 1);
                    setUserType(add_user_id_layout, administratorItemBeans);
                    setYunkeType(yunke_type, yuKeAccountItemBeans);
                    page = 1;
                    setRequestPage();
                }
            });

            make_sure.setOnClickListener(new View.OnClickListener() {   //确定筛选
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    // Only the two text fields are read here, because the chip rows already
                    // updated their filter fields when tapped.
                    remark = EditTextUtil.getEditTxtContent(et_remark);
                    offline_user_name = EditTextUtil.getEditTxtContent(et_kehu);
                    page = 1;
                    setRequestPage();
                }
            });
        }
    }

    /**
     * Rebuilds a row of chips from text labels. mtype chooses which index field marks the
     * highlighted chip and which filter a tap writes. Labels are matched by their text; for
     * example, tapping the third chip "部分核销" in mode 1 sets OoffsetstatusPosition to 2 and
     * offset_status to "1".
     */
    private void setOrderType(AutoFlowLayout flowLayout, List<String> orderTypeList, int mtype) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View lableView = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView tv_item = (TextView) lableView.findViewById(R.id.tv_item);
            tv_item.setText(orderTypeList.get(i));

            switch (mtype) {
                case 1:
                    if (OoffsetstatusPosition == i) {
                        tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                        tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
                    break;
                case 3:
                    if (ShenheStatusPosition == i) {
                        tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                        tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
                    break;

            }
            final int finalI = i;
            tv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped chip is highlighted first, and setOnClicekLayout then resets
                    // every other chip in the row.
                    tv_item.setTextColor(getResources().getColor(R.color.color_1777E4));
                    tv_item.setBackgroundResource(R.drawable.menu_search_bg_select);
                    switch (mtype) {
                        case 1:
                            OoffsetstatusPosition = finalI;
                            setOnClicekLayout(flowLayout, OoffsetstatusPosition);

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
            flowLayout.addView(lableView);
        }
    }

    /**
     * Gives every chip except the one at SelectPosition the unselected colour and background. The
     * selected chip keeps whatever styling the caller gave it.
     */
    private void setOnClicekLayout(AutoFlowLayout autoFlowLayout, int SelectPosition) {
        if (autoFlowLayout == null)
            return;
        int childCount = autoFlowLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View lableView = autoFlowLayout.getChildAt(i);
            TextView tv_item = (TextView) lableView.findViewById(R.id.tv_item);
            if (i == SelectPosition) {
                continue;
            }
            tv_item.setTextColor(getResources().getColor(R.color.color_5F5959));
            tv_item.setBackgroundResource(R.drawable.menu_search_bg_no_select);
        }
    }

    /**
     * Uses the same chip pattern as setUserType. Each chip shows user_name, and a tap stores its
     * index and its user_id as the manager filter. No chip clears this choice; only the pop-up
     * reset does.
     */
    private void setYunkeType(AutoFlowLayout flowLayout, List<YuKeAccountItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View lableView = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView tv_item = (TextView) lableView.findViewById(R.id.tv_item);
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
            flowLayout.addView(lableView);
        }
    }

    /**
     * Each creator chip shows yuntong_user_name, and a tap sets add_user_id to that item's
     * yuntong_user_id.
     */
    private void setUserType(AutoFlowLayout flowLayout, List<AdministratorItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View lableView = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView tv_item = (TextView) lableView.findViewById(R.id.tv_item);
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
            flowLayout.addView(lableView);
        }
    }


    private void setCangKuPickerView(FrameLayout view) {


    }

    /**
     * Builds an options picker inside the given container. The chosen label maps to the same
     * status codes the pop-up uses: "全部" to "-1", "未审核" to "0" and "已审核" to "1".
     */
    private void setStatusPickerView(FrameLayout view) {
        List payList = new ArrayList<>();
        payList.add("全部");
        payList.add("未审核");
        payList.add("已审核");
        statusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (tv_shzt != null)
                    tv_shzt.setText((String) payList.get(options1));

                String s = (String) payList.get(options1);
                if ("全部".equals(s)) {
                    status = "-1";
                } else if ("未审核".equals(s)) {
                    status = "0";
                } else if ("已审核".equals(s)) {
                    status = "1";
                }

                // status_name keeps the chosen label text alongside the code.
                status_name = (String) payList.get(options1) + "";
            }
        }).setDecorView(view).build();
        statusPickerView.setPicker(payList);
    }

    private void setCkStatusPickerView(FrameLayout view) {

    }

    /**
     * Builds a picker with four fixed labels. Choosing one only writes the label into tv_skzh when
     * that view exists.
     */
    private void setjsStatusPickerView(FrameLayout view) {
        List payList = new ArrayList<>();
        payList.add("按商品");
        payList.add("按分类");
        payList.add("按销售单");
        payList.add("扫码盘库");
        typePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (tv_skzh != null)
                    tv_skzh.setText((String) payList.get(options1));
            }
        }).setDecorView(view).build();
        typePickerView.setPicker(payList);
    }


    //刷新当前页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnRefreshPage(ReceiptDetailBean event) {
        // Any ReceiptDetailBean posted on the event bus reloads page one on the main thread. The
        // content of the event is not read.
        page = 1;
        setRequestPage();
    }
}
