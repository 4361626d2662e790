/*
 * Shows a paged, filterable list of payment-refund slips and lets the user audit, reverse-audit,
 * edit or delete each row. initEventAndData wires the list, pull-to-refresh, the date-range picker
 * and the filter popup, then sends the first request. Every load goes through setRequestPage,
 * which passes the page and all filter fields to the presenter. Results come back through the
 * IPayBillReceiptModel callbacks: the list response replaces the rows on page 1 or appends them on
 * later pages, and the action response patches or removes the row recorded in selectPosition
 * according to type. The filter fields are shared state: popup chips and the date picker write
 * them, and they only take effect on the next setRequestPage call.
 */
package com.tellarix.app.function.paybillrefund.view;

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
import com.tellarix.app.function.paybillrefund.adapter.PayBillReceiptListAdapter;
import com.tellarix.app.function.paybillrefund.bean.PayBillReceiptBean;
import com.tellarix.app.function.paybillrefund.model.IPayBillReceiptModel;
import com.tellarix.app.function.paybillrefund.presenter.PayBillReceiptPresenter;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 付款退款单列表
 */
public class PayBillReceiptListActivity extends BaseTitleActivity implements IPayBillReceiptModel, CommonPopWindow.ViewClickListener {

    /**
     * Tapping this opens the filter popup, which getChildView fills in.
     */
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    TextView tv_skzh;
    TextView tv_pay_people;
    @BindView(R.id.choose_time)
    TextView choose_time;

    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.add_order)
    TextView add_order;
    @BindView(R.id.iv_move)
    ImageView ivMove;
    TextView tv_shzt;
    private PayBillReceiptPresenter presenter;
    /**
     * Page number sent with the next request. A value of 1 makes the response replace all rows,
     * and any higher value makes it append. Load-more raises it before the request, and onFail
     * lowers it again if that request fails.
     */
    private int page = 1;
    /**
     * True only between a load-more request and its response, so onFail knows whether to undo the
     * page increment.
     */
    private boolean loadingMore = false;
    private String keyword = "";
    private String account_type = "-1";
    private String status_name = "";
    private String account_name = "";
    private String offline_user_name = "";
    private String offline_tel = "";
    /**
     * Row index and action code are set when a confirm dialog's OK is pressed and read by
     * onSuccess(CommonSuccessBean). A type of 8 removes the row, and any other value is written as
     * the row's audit status.
     */
    private int selectPosition = -1;
    private int type = -1;
    private String nav_name = "paymentslip_refund";

    private PayBillReceiptListAdapter recyclerAdapter;
    private PayBillReceiptBean payBillReceiptBean;
    private View emptyView;
    /**
     * Date range sent with every request, as strings from DateUtils. It starts as the first and
     * last day of the current month, and the reset button restores those defaults.
     */
    private String beferTime = DateUtils.getMonthOfFirstDay();
    private String afterTime = DateUtils.getMonthOfLastDay();
    private String kehu = "";
    private String remark = "";
    private CustomerTimePickerView customTimePicker;
    private List<AdministratorItemBean> administratorItemBeans = new ArrayList<>();
    public List<YuKeAccountItemBean> yuKeAccountItemBeans = new ArrayList<>();
    private int ShenheStatusPosition = 0; // 0 全部  1 未审核   2 已审核
    /**
     * Starting at -1 highlights no offset chip the first time the popup opens, even though
     * offset_status is already "-1". After a reset it is 0, so 全部 is highlighted.
     */
    private int OoffsetstatusPosition = -1; // 0 全部  1 未核销   2 部分核销 3 已核销
    /**
     * Index of the highlighted chip in the user row and the yunke row of the filter popup; -1
     * highlights none.
     */
    private int userType_Position = -1;
    private int yunKe_Position = -1;
    private String status = "-1"; // 状态  -1 全部  0 待审核  1 已审核
    private String offset_status = "-1"; //  -1 全部  0 未核销   1 部分核销  2 已核销
    private String add_user_id = ""; //用户id
    private YuKeAccountPresenter keAccountPresenter;
    /**
     * Starts null and is set only by tapping a yunke chip or by a reset, which sets it to "".
     */
    private String business_manager_id; //云客id
    private SureConfirmDialog sureConfirmDialog;
    private OptionsPickerView statusPickerView;
    private String pattern = "yyyy-MM-dd";

    /**
     * Setup runs in order. The adapter must exist before the first setRequestPage so the response
     * has rows to fill. The presenter created by that first request is the one the row dialogs use
     * later.
     */
    @Override
    protected void initEventAndData() {
        setTitle("付款退款单列表");
        // The empty view starts hidden and is shown only by a response that leaves no rows.
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        setAdapter();
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);//头部
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        refresh.setBottomView(new LoadingView(this));//底部加载
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            //下拉刷新
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-down always restarts from page 1, so its response replaces every row.
                page = 1;
                setRequestPage();
            }

            //加载更多
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // loadingMore marks this request so onFail can undo the increment. For example,
                // page goes from 2 to 3 here and falls back to 2 if the request fails.
                page++;
                loadingMore = true;
                setRequestPage();
            }
        });

        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {//惯性滑动时停止滚动
                    xrvContent.stopScroll();
                }
            }
        });
        // The first load uses the default filters: status "-1", offset_status "-1" and the current
        // month.
        setRequestPage();
        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // Taps are ignored while a popup is already open, so a second one is not stacked
                // over it.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // This activity is passed as the ViewClickListener, so the popup hands its
                // inflated layout to getChildView, where the chips and buttons are wired.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_receipt_refund_srceen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(PayBillReceiptListActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(PayBillReceiptListActivity.this)
                        .showAsBottom(ll_);
            }
        });
        setTitle();
        // Fetches the chip lists for the filter popup. If the popup opens before they arrive,
        // those chip rows are empty.
        getSearch();
        chooseTime();
        setMove(ivMove);
    }

    @Override
    public void moveClick() {
        super.moveClick();
        // Opens the create screen with no extras, like add_order. It is started without a request
        // code, so onActivityResult does not reload the list for it.
        startActivity(new Intent(mContext, GeneratePayBillReceiptActivity.class));
    }

    /**
     * Puts the current month range into choose_time and builds a date picker on each tap.
     * Scrolling the wheel stages the start date, and the confirmed date becomes the end.
     */
    private void chooseTime() {
        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", DateUtils.getMonthOfFirstDay(), DateUtils.getMonthOfLastDay()));
        choose_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Calendar instance = Calendar.getInstance();
                setStartTimeEndDate(instance);
                /*时间选择器*/
                final String[] pendingStart = {beferTime};
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // A null date leaves the range and the list unchanged.
                        if (date == null) {
                            return;
                        }

                        beferTime = pendingStart[0];
                        // The confirmed date becomes the end of the range, formatted with
                        // DateUtils.YMD.
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                        // The page is reset here, so the new range replaces the rows from page 1.
                        page = 1;
                        setRequestPage();
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("选择日期")
                        .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                            // Every scroll of the wheel is held until the picker is confirmed, so
                            // cancelling it leaves beferTime as it was.
                            @Override
                            public void onTimeSelectChanged(Date date) {//实时监听
                                pendingStart[0] = DateUtils.getDateStr(date, DateUtils.YMD);
                            }
                        })
                        .isCenterLabel(false)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .build();
                // The picker is rebuilt on every tap and seeded with the current range before it
                // is shown.
                customTimePicker.setStart_time(beferTime);
                customTimePicker.setEnd_time(afterTime);
                customTimePicker.show();
            }
        });
    }

    /**
     * 获取制单人和云客筛选数据
     */
    private void getSearch() {
        getUserTypeList();
        // The yunke presenter is created once and reused, while getUserTypeList builds a new
        // administrator presenter on each call.
        if (keAccountPresenter == null) {
            keAccountPresenter = new YuKeAccountPresenter(new IYuKeAccountModel() {
                @Override
                public void onSuccess(YuKeAccountBean bean) {
                    // Clearing and refilling keeps the same list object, which setYunkeType reads
                    // each time the popup opens. A failed call leaves the previous contents in
                    // place.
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
     * 获取用户身份列表
     */
    private void getUserTypeList() {
        new AdministratorPresenter(new IAdministratorModel() {
            @Override
            public void onSuccess(AdministratorBean indexBean) {
                // indexBean.data.list replaces the chips for the user row. The list object stays
                // the same, so the popup picks up the new contents the next time it opens.
                administratorItemBeans.clear();
                administratorItemBeans.addAll(indexBean.data.list);
            }

            @Override
            public void onAddDataList(AdminAddOrEditBean addOrEditBean) {

            }

            @Override
            public void onCommonSuccess(CommonSuccessIdListBean commonSuccessBean) {

            }

            @Override
            public void onFail() {

            }
        }).security_privilege_seller_all(this, GetRd3KeyUtil.getRd3Key(this));
    }

    private void setTitle() {
        // add_order opens the create screen with no id, unlike the edit path, which passes id and
        // edit=true.
        add_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, GeneratePayBillReceiptActivity.class));
            }
        });
    }

    /**
     * All four row actions follow one pattern. The CheckAuth success callback runs with nav_name
     * and the action's own code, blocks rows whose balance_date is "1", and opens a confirm
     * dialog. That dialog's OK sets selectPosition and type before calling the presenter.
     */
    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new PayBillReceiptListAdapter(this);
        xrvContent.setAdapter(recyclerAdapter);
        recyclerAdapter.setOnItemClick(new PayBillReceiptListAdapter.OnItemClick() {
            @Override
            public void onapproval(String id, int position) {
                CheckAuth(nav_name, 3, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean checkAuthBean) {
                        // Rows whose balance_date is "1" show the balance_date message and stop
                        // here, before any dialog opens.
                        if ("1".equals(recyclerAdapter.getData().get(position).getBalance_date())) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        // Skipped while a confirm dialog is still showing, so repeated taps open
                        // only one dialog.
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }

                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定反审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // selectPosition and type must be set before the request, because
                                // onSuccess(CommonSuccessBean) reads them. Here type 0 becomes the
                                // row's audit status "0" once the "2" request succeeds.
                                selectPosition = position;
                                //反审核单据
                                type = 0;
                                // presenter is not null here, because setRequestPage created it
                                // during initEventAndData before any row existed.
                                presenter.paymentslipreturn_examine(mContext, id, "2", GetRd3KeyUtil.getRd3Key(mContext));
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
                    public void onSuccess(CommonSuccessBean checkAuthBean) {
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
                                // type 8 makes onSuccess(CommonSuccessBean) remove the row instead
                                // of changing its status.
                                type = 8;
                                selectPosition = position;
                                //删除单据
                                presenter.offline_paymentslip_order_return_del(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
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
                    public void onSuccess(CommonSuccessBean checkAuthBean) {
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
                                selectPosition = position;
                                //审核单据
                                type = 1;
                                presenter.paymentslipreturn_examine(mContext, id, "1", GetRd3KeyUtil.getRd3Key(mContext));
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
                    public void onSuccess(CommonSuccessBean checkAuthBean) {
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
                                //编辑单据
                                if (SystemUtil.isFastDoubleClick()) {
                                    return;
                                }
                                Intent intent = new Intent();
                                intent.putExtra("id", id);
                                intent.putExtra("edit", true);
                                intent.setClass(mContext, GeneratePayBillReceiptActivity.class);
                                // Request code 100 lets onActivityResult reload page 1 when the
                                // edit screen returns result 100. No local row is changed on this
                                // path.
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
     * Every load, refresh and filter change ends here, so a changed filter field has no effect
     * until this runs. The presenter is created on first use and kept.
     */
    private void setRequestPage() {
        if (presenter == null) {
            presenter = new PayBillReceiptPresenter(this);
        }
        // All filter fields are sent as they stand, including empty strings and "-1" for the
        // unfiltered status values.
        presenter.getPayBillReceiptList(this, page, status, keyword, account_type, beferTime, afterTime, offline_user_name, offline_tel, remark, add_user_id, business_manager_id, offset_status, GetRd3KeyUtil.getRd3Key(this));
    }


    @Override
    public void onSuccess(PayBillReceiptBean payBillReceiptBean) {
        // Both spinners stop and loadingMore clears before any check, so they end even when the
        // response is null or not a success.
        finishRefresh();
        loadingMore = false;
        if (payBillReceiptBean == null) {
            return;
        }
        // A non-success code leaves the rows and page as they are.
        if (payBillReceiptBean.getCode() == Constants.RESULT_CODE_SUCCESS) {
            this.payBillReceiptBean = payBillReceiptBean;
            // Page 1 replaces every row and toggles the empty view, while later pages only append.
            if (page == 1) {
                // Null data on page 1 returns before the clear, so the old rows stay on screen.
                if (payBillReceiptBean.getData() == null) {
                    return;
                }
                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(this.payBillReceiptBean.getData().getList());
                if (payBillReceiptBean.getData().getList() == null || payBillReceiptBean.getData().getList().size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    xrvContent.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                }
            } else {
                if (payBillReceiptBean.getData() == null) {
                    return;
                }
                // An empty later page only shows a toast, and the current rows stay.
                if (payBillReceiptBean.getData().getList() == null || payBillReceiptBean.getData().getList().size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                    return;
                }
                recyclerAdapter.addAllData(this.payBillReceiptBean.getData().getList());
            }
            // Reached only when rows were replaced or appended, so the adapter gets auth from each
            // response that carried a list.
            recyclerAdapter.setAuth(payBillReceiptBean.getData().auth);
        }
    }

    /**
     * Applies an audit, reverse-audit or delete to the row at selectPosition without reloading.
     * For example, a delete (type 8) of row 2 shrinks the list by one, and an audit (type 1) sets
     * that row's audit status to "1".
     */
    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {
        if (type == 8) {
            recyclerAdapter.getData().remove(selectPosition);
        } else {
            recyclerAdapter.getData().get(selectPosition).setAudit_status(type + "");
        }
        recyclerAdapter.notifyDataSetChanged();
        // The empty view is checked again because a delete can remove the last row.
        if (recyclerAdapter.getData().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            xrvContent.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only a load-more increment is undone; a failed page-1 request keeps page at 1. For example,
     * page 4 with loadingMore true goes back to 3.
     */
    @Override
    public void onFail() {
        finishRefresh();
        if (loadingMore && page > 1)
            page--;
        loadingMore = false;
    }


    /**
     * Ends both the load-more and the pull-down animation, whichever one started the request.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    /**
     * Wires the filter popup each time it opens, handling only pop_receipt_refund_srceen. The text
     * fields are refilled from remark and kehu, and the chip rows are rebuilt from the stored
     * positions, so the popup shows the last chosen filters.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {

        if (mLayoutResId == R.layout.pop_receipt_refund_srceen) {
            EditText et_kehu = (EditText) view.findViewById(R.id.et_kehu);
            et_kehu.setHint("供应商名称/手机号");
            EditText et_remark = (EditText) view.findViewById(R.id.remark);
            et_remark.setText(remark);
            et_kehu.setText(kehu);
            AutoFlowLayout sh_status_layout = (AutoFlowLayout) view.findViewById(R.id.shenhe_layout);
            List<String> sh_statusString = new ArrayList<>();
            sh_statusString.add("全部");
            sh_statusString.add("未审核");
            sh_statusString.add("已审核");
            // mtype 3 ties this row to ShenheStatusPosition and status.
            setOrderType(sh_status_layout, sh_statusString, 3);

            AutoFlowLayout offset_status_layout = (AutoFlowLayout) view.findViewById(R.id.offset_status_layout);
            List<String> offset_status_string = new ArrayList<>();
            offset_status_string.add("全部");
            offset_status_string.add("未核销");
            offset_status_string.add("部分核销");
            offset_status_string.add("已核销");
            // mtype 1 ties this row to OoffsetstatusPosition and offset_status.
            setOrderType(offset_status_layout, offset_status_string, 1);

            AutoFlowLayout add_user_id_layout = (AutoFlowLayout) view.findViewById(R.id.add_user_id_layout);
            // These rows are built from the lists getSearch loaded, so an empty list gives an
            // empty row.
            setUserType(add_user_id_layout, administratorItemBeans);

            AutoFlowLayout yunke_type = (AutoFlowLayout) view.findViewById(R.id.abusiness_manager_id_layout);
            setYunkeType(yunke_type, yuKeAccountItemBeans);

            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            View vw_ = view.findViewById(R.id.vw_);
            // Tapping the dimmed area closes the popup without reading the text fields. Chips
            // tapped before that have already changed their filter fields, and those changes apply
            // on the next request.
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                }
            });
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Restores the popup filters and the date range to their defaults, then
                    // reloads page 1.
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
                    // The offset row goes to index 0 (全部), while userType_Position and
                    // yunKe_Position go to -1 because those rows have no all chip.
                    OoffsetstatusPosition = 0;
                    userType_Position = -1;
                    yunKe_Position = -1;
                    // The chip rows are rebuilt so their highlights match the reset positions.
                    setOrderType(sh_status_layout, sh_statusString, 3);
                    setOrderType(offset_status_layout, offset_status_string, 1);
                    setUserType(add_user_id_layout, administratorItemBeans);
                    setYunkeType(yunke_type, yuKeAccountItemBeans);
                    page = 1;
                    setRequestPage();

                }
            });
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    // remark and kehu are kept so the popup shows them when reopened. Requesting
                    // page 1 makes the filtered result replace the rows.
                    remark = EditTextUtil.getEditTxtContent(et_remark);
                    kehu = EditTextUtil.getEditTxtContent(et_kehu);
                    page = 1;
                    setRequestPage();
                }
            });

        }
    }

    /**
     * Builds one chip per label and highlights the chip at the stored position for mtype (1 for
     * offset, 3 for audit). A tap highlights that chip, clears the others through
     * setOnClicekLayout and maps its label to a status code. Any other mtype draws chips with no
     * highlight and no mapping.
     */
    private void setOrderType(AutoFlowLayout flowLayout, List<String> orderTypeList, int mtype) {
        flowLayout.removeAllViews();

        for (int i = 0; i < orderTypeList.size(); i++) {

            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_item);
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

            // finalI captures the loop index for the listener, so the position field matches the
            // chip order.
            int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    switch (mtype) {
                        case 1:
                            OoffsetstatusPosition = finalI;
                            setOnClicekLayout(flowLayout, OoffsetstatusPosition);
                            // The code comes from the label text, not the index. For example,
                            // tapping 部分核销 (index 2) sets offset_status to "1".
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
                            // For example, 已审核 at index 2 gives status "1", and 全部 gives "-1".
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
     * Resets every chip except SelectPosition to the unselected colour and background. The caller
     * styles the chosen chip, so this method only clears the others. Each child must hold an
     * R.id.tv_item TextView.
     */
    private void setOnClicekLayout(AutoFlowLayout autoFlowLayout, int SelectPosition) {
        if (autoFlowLayout == null) return;
        int childCount = autoFlowLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {

            View flowView = autoFlowLayout.getChildAt(i);

            TextView textView = (TextView) flowView.findViewById(R.id.tv_item);
            if (i != SelectPosition) {
                textView.setTextColor(getResources().getColor(R.color.color_5F5959));
                textView.setBackgroundResource(R.drawable.menu_search_bg_no_select);

            }


        }

    }

    /**
     * 设置云客筛选
     */
    private void setYunkeType(AutoFlowLayout flowLayout, List<YuKeAccountItemBean> orderTypeList) {
        // Builds one chip per yunke account showing user_name, and a tap stores that account's
        // user_id in business_manager_id. No chip clears the choice; only reset does.
        flowLayout.removeAllViews();

        for (int i = 0; i < orderTypeList.size(); i++) {

            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).user_name);
            // When yunKe_Position is -1, every chip is left unselected.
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
                    // The id is read at tap time, from the list as it stands then.
                    business_manager_id = orderTypeList.get(yunKe_Position).user_id;
                    setOnClicekLayout(flowLayout, yunKe_Position);
                }
            });
            flowLayout.addView(view);

        }
    }


    /**
     * 设置制单人筛选
     */
    private void setUserType(AutoFlowLayout flowLayout, List<AdministratorItemBean> orderTypeList) {
        // Same pattern as setYunkeType, for the user row: it shows yuntong_user_name and stores
        // yuntong_user_id in add_user_id.
        flowLayout.removeAllViews();

        for (int i = 0; i < orderTypeList.size(); i++) {

            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).yuntong_user_name);
            if (userType_Position == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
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

    /**
     * 设置审核状态选择器
     *
     * @param view
     */
    private void setStatusPickerView(FrameLayout view) {

        List<String> payList = new ArrayList<>();
        payList.add("全部");
        payList.add("未审核");
        payList.add("已审核");
        /*弹窗*/
        statusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                if (tv_shzt != null) {
                    tv_shzt.setText(payList.get(options1));
                }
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
        }).setDecorView(view)
                .build();
        // 设置显示数据，刷新视图
        statusPickerView.setPicker(payList);

    }

    private String getDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);

    }


    private void setTimePicker(FrameLayout view) {

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        int nowY = startDate.get(Calendar.YEAR);
        int nowM = startDate.get(Calendar.MONTH) + 1;
        int nowD = startDate.get(Calendar.DAY_OF_MONTH);
        startDate.set(nowY - 40, nowM - 1, nowD);
        Calendar endDate = Calendar.getInstance();
        endDate.set(nowY, nowM - 1, nowD);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result 100 come back from the edit screen and reload page 1 so the edit
        // shows in the list.
        if (requestCode == 100 && resultCode == 100) {
            page = 1;
            setRequestPage();
        }
        // Only result code 100 is handled. Requests 101 and 102 read a Serializable "bean" extra
        // and stop if the intent or the extra is missing.
        if (resultCode == 100) {
            switch (requestCode) {
                case 101:
                    if (data == null) {
                        return;
                    }
                    PurchaseAccountBean.DataBean dataBean = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
                    if (dataBean == null) {
                        return;
                    }
                    if (tv_skzh != null) {
                        tv_skzh.setText("" + dataBean.account_name);
                    }
                    // account_type feeds setRequestPage, but no request is sent here, so it
                    // applies from the next load.
                    account_type = dataBean.account_id;
                    account_name = dataBean.account_name + "";

                    break;

                case 102:
                    if (data == null) {
                        return;
                    }
                    OfflineSupplierItemBean offlineSupplierItemBean = (OfflineSupplierItemBean) data.getSerializableExtra("bean");
                    if (offlineSupplierItemBean == null) {
                        return;
                    }
                    tv_pay_people.setText(offlineSupplierItemBean.offline_name);
                    offline_user_name = offlineSupplierItemBean.offline_name;
                    page = 1;
                    setRequestPage();
                    break;
            }
        }
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    protected void createPresenter() {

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
    protected int getLayout() {
        return R.layout.activity_paybill_refund_list;
    }
}
