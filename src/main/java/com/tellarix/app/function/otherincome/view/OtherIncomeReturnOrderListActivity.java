/*
 * Shows a paged, filterable list of other-income return orders and lets the user audit,
 * reverse-audit, delete or edit each row. Every list request goes through setRequestPage, which
 * reads the shared filter fields and page. The reply comes back to
 * onSuccess(OtherIncomeOrderBean), which replaces the rows when page is 1 and appends them
 * otherwise. The filter popup is bound in getChildView from lookup lists that getSearch loads once
 * at start. Its tags write the filter fields directly, and confirming or resetting starts a new
 * request from page 1. Row actions store selectPosition and type before calling the presenter, so
 * onSuccess(CommonSuccessBean) can update that single row locally instead of reloading.
 */
package com.tellarix.app.function.otherincome.view;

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
import com.tellarix.app.function.otherincome.adapter.OtherIncomeOrderListAdapter;
import com.tellarix.app.function.otherincome.bean.OtherIncomeOrderBean;
import com.tellarix.app.function.otherincome.bean.OtherIncomeTypeBean;
import com.tellarix.app.function.otherincome.model.CheckAuthModel;
import com.tellarix.app.function.otherincome.model.IOtherIncomeOrderModel;
import com.tellarix.app.function.otherincome.model.IOtherIncomeTypeModel;
import com.tellarix.app.function.otherincome.presenter.OtherIncomeOrderListPresenter;
import com.tellarix.app.function.otherincome.presenter.OtherIncomeTypePresenter;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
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
 * Acts as the popup's ViewClickListener, so getChildView binds the filter layout. Also acts as
 * IOtherIncomeOrderModel, so the list presenter reports list replies, action replies and failures
 * back through the onSuccess overloads and onFail.
 */
public class OtherIncomeReturnOrderListActivity extends BaseTitleActivity implements CommonPopWindow.ViewClickListener, IOtherIncomeOrderModel {
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.choose_time)
    TextView choose_time;
    @BindView(R.id.add_order)
    TextView add_order;
    @BindView(R.id.iv_move)
    ImageView ivMove;
    /**
     * The 1-based page index sent with every list request. Refresh, date confirm, filter confirm,
     * reset and a returning editor all set it back to 1, which makes onSuccess replace the rows
     * instead of appending.
     */
    private int page = 1;
    /**
     * True only between a load-more request and its reply, so onFail knows whether the page++ in
     * onLoadMore must be undone.
     */
    private boolean loadingMore = false;
    /**
     * Adapter index of the row whose audit, reverse audit or delete is in flight, read by
     * onSuccess(CommonSuccessBean).
     */
    private int selectPosition = -1;
    /**
     * Code of the pending row action, set on confirm: 0 for reverse audit, 1 for audit, 8 for
     * delete. For 0 and 1, the value itself becomes the row's new audit status.
     */
    private int type = -1;
    private View emptyView;
    /**
     * Key passed to CheckAuth together with an action code: 1 edit, 2 audit, 3 reverse audit, 4
     * delete.
     */
    private String nav_name = "other_income_return";
    /**
     * Kept in a field so each row action can refuse to open a second confirm dialog while one is
     * showing.
     */
    private SureConfirmDialog sureConfirmDialog;//确认取消

    private OtherIncomeOrderListAdapter recyclerAdapter;// 列表适配器
    private OtherIncomeOrderListPresenter presenter;
    private CustomerTimePickerView customTimePicker;
    private OptionsPickerView statusPickerView;
    private OtherIncomeOrderBean otherIncomeOrderBean;
    /**
     * Re-bound every time the filter popup is built, and read only when its confirm button is
     * tapped.
     */
    private EditText et_kehu, et_remark;
    /**
     * Created lazily on first use, so later getSearch calls reuse it.
     */
    private YuKeAccountPresenter keAccountPresenter;

    /**
     * These three lookup lists are filled asynchronously by getSearch and read when the filter
     * popup is built. If a reply has not arrived yet, that tag group shows no tags. Each success
     * clears its list first, so a repeated load replaces the entries instead of duplicating them.
     */
    private List<AdministratorItemBean> administratorItemBeans = new ArrayList<>();
    public List<YuKeAccountItemBean> yuKeAccountItemBeans = new ArrayList<>();
    List<OtherIncomeTypeBean.DataBean.ListBean> incomelistBean = new ArrayList<>();


    /**
     * The date range sent with every request, as DateUtils strings. It defaults to the first and
     * last day of the current month, the same values setTitleBar shows.
     */
    private String beferTime = DateUtils.getMonthOfFirstDay();
    private String afterTime = DateUtils.getMonthOfLastDay();
    /**
     * Text filters. An empty string is sent when nothing has been typed.
     */
    private String customer_name = "";
    private String remark = "";//备注
    /**
     * "-1" covers every audit state. The audit tags set "0" or "1".
     */
    private String status = "-1";//审核状态
    /**
     * Set from the tapped channel-manager tag's yuntong_user_id. Reset makes it empty again.
     */
    private String add_user_id = "";
    /**
     * Set from the tapped 运客 tag's user_id.
     */
    private String business_manager_id;
    private String cat_id = "";
    /**
     * Written as tag index minus one by the offset-status tags, so "-1" matches the first tag.
     */
    private String offset_status = "-1";

    /**
     * Tag indices used to re-highlight each group when the popup is rebuilt, with -1 meaning no
     * tag highlighted. The audit group starts at 0, so its first tag shows selected, matching
     * status "-1".
     */
    private int ShenheStatusPosition = 0;//审核状态
    private int OoffsetstatusPosition = -1;//核销状态
    private int userType_Position = -1;//渠道经理
    private int yunKe_Position = -1;//运客
    private int CatidPosition = -1;//收入类型

    /**
     * Launches this screen with an explicit Intent and no extras.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, OtherIncomeReturnOrderListActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_other_income_order;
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
    protected void initEventAndData() {
        // setAdapter runs before setRefresh because setRefresh sends the first list request, whose
        // reply is written into recyclerAdapter.
        setTitle("其他收入退款单列表");
        setAdapter();
        setRefresh();
        setTitleBar();
        setMove(ivMove);
    }

    /**
     * 设置title数据栏
     */
    private void setTitleBar() {
        // Shows the default month range. It matches the initial beferTime and afterTime values, so
        // the label and the first request agree.
        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", DateUtils.getMonthOfFirstDay(), DateUtils.getMonthOfLastDay()));
        add_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, GenerateOtherIncomeReturnOrderActivity.class);
                // Request code 100. onActivityResult reloads page 1 only when this code returns
                // with result code 100.
                startActivityForResult(intent, 100);
            }
        });
        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // Stops a second tap from stacking another filter popup on top of the open one.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // Passes this activity as the view click listener, so getChildView binds the
                // popup's widgets. Because they are rebound from the current fields each time,
                // reopening the popup shows the last applied filters.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_other_income_order_srceen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(OtherIncomeReturnOrderListActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(OtherIncomeReturnOrderListActivity.this)
                        .showAsBottom(ll_);
            }
        });
        // Lookup data for the filter popup is requested here, once, when the title bar is set up
        // at start.
        chooseTime();
        getSearch();
    }

    //新增其他收入退款单
    @Override
    public void moveClick() {
        // Same action as the add_order button: opens the creation screen with request code 100, so
        // a successful save reloads the list.
        super.moveClick();
        Intent intent = new Intent();
        intent.setClass(mContext, GenerateOtherIncomeReturnOrderActivity.class);
        startActivityForResult(intent, 100);
    }

    //获取搜索栏数据
    private void getSearch() {
        //获取渠道经理列表
        getUserTypeList();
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
        // A new presenter is made on each call. Its success callback swaps in
        // bean.getData().getList().
        new OtherIncomeTypePresenter(new IOtherIncomeTypeModel() {
            @Override
            public void onSuccess(OtherIncomeTypeBean bean) {
                incomelistBean.clear();
                incomelistBean.addAll(bean.getData().getList());
            }
        }).getOtherIncomeType(mContext, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * 获取渠道经理列表
     */
    private void getUserTypeList() {
        new AdministratorPresenter(new IAdministratorModel() {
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
        }).security_privilege_seller_all(this, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * 选择时间和筛选文字提示
     */
    private void chooseTime() {
        choose_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar instance = Calendar.getInstance();
                setStartTimeEndDate(instance);
                // Confirm commits the end date and the start date that the change listener below
                // held while the wheel moved; cancelling leaves beferTime as it was.
                final String[] pendingStart = {beferTime};
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // A null date changes nothing and sends no request.
                        if (date == null) {
                            return;
                        }
                        beferTime = pendingStart[0];
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                        // A new range always restarts from the first page, so rows from the old
                        // range are replaced rather than extended.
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
                // Passes the range currently in use to the picker before showing it.
                customTimePicker.setStart_time(beferTime);
                customTimePicker.setEnd_time(afterTime);
                customTimePicker.show();
            }
        });
    }

    private void setRefresh() {
        // The empty view stays hidden until the first reply decides whether rows exist.
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        final SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        // The initial list load of the screen is triggered here, after the header and footer views
        // are attached.
        setRequestPage();
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh goes back to page 1, so onSuccess replaces the rows instead of
                // appending.
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // page is increased before the request; onFail rolls it back if the request fails,
                // but not when it returns no rows.
                page++;
                loadingMore = true;
                setRequestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // As soon as a fling starts settling, the list is stopped, so it moves only while
                // the finger drags.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });
    }

    /**
     * 设置列表适配器
     */
    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new OtherIncomeOrderListAdapter(this);//数据适配器
        recyclerAdapter.setType(1);
        xrvContent.setAdapter(recyclerAdapter);
        // Each of the four row callbacks follows the same chain: CheckAuth with its action code,
        // then the locked-date check, then the one-dialog guard, then a confirm dialog. The
        // request is sent only from the dialog's OK button.
        recyclerAdapter.setOnItemClick(new OtherIncomeOrderListAdapter.onItemClick() {

            @Override
            public void onapproval(String id, int position) {
                CheckAuth(nav_name, 3, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        // The row is looked up by position when the permission reply arrives, not
                        // when it was tapped. A balance_date of "1" blocks the action with a
                        // toast.
                        if ("1".equals(recyclerAdapter.getData().get(position).getBalance_date())) {  //锁定日期不能操作
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (sureConfirmDialog != null) {
                            if (sureConfirmDialog.getDialog().isShowing()) {
                                return;
                            }
                        }
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定反审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // selectPosition and type are written only on OK, right before the
                                // request, so a cancelled dialog leaves any earlier values
                                // untouched. The "2" argument requests the reverse audit, and type
                                // 0 is what onSuccess then stores as the row's audit status.
                                selectPosition = position;
                                type = 0;
                                presenter.Otherincreturnotherinc_examine(mContext, id, "2", GetRd3KeyUtil.getRd3Key(mContext));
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
                        if ("1".equals(recyclerAdapter.getData().get(position).getBalance_date())) {  //锁定日期不能操作
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (sureConfirmDialog != null) {
                            if (sureConfirmDialog.getDialog().isShowing()) {
                                return;
                            }
                        }
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定删除吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Type 8 sends onSuccess(CommonSuccessBean) down its removal
                                // branch instead of the status update.
                                type = 8;
                                selectPosition = position;
                                presenter.offline_otherinc_return_order_del(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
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
                        if ("1".equals(recyclerAdapter.getData().get(position).getBalance_date())) {  //锁定日期不能操作
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (sureConfirmDialog != null) {
                            if (sureConfirmDialog.getDialog().isShowing()) {
                                return;
                            }
                        }
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定审核吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectPosition = position;
                                type = 1;
                                // The "1" argument requests the audit, and type 1 becomes the
                                // row's audit status once it succeeds.
                                presenter.Otherincreturnotherinc_examine(mContext, id, "1", GetRd3KeyUtil.getRd3Key(mContext));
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
                        if ("1".equals(recyclerAdapter.getData().get(position).getBalance_date())) {  //锁定日期不能操作
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        if (sureConfirmDialog != null) {
                            if (sureConfirmDialog.getDialog().isShowing()) {
                                return;
                            }
                        }
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定编辑吗? ");
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A fast second tap is ignored, so the editor is not opened twice.
                                // selectPosition and type are not set here, because the editor's
                                // result reloads the whole list instead.
                                if (SystemUtil.isFastDoubleClick()) {
                                    return;
                                }
                                Bundle bundle = new Bundle();
                                // The order id goes in the bundle under "id", and request code 100
                                // routes the editor's result to the same reload as creation.
                                bundle.putString("id", id);
                                gotoActivity(GenerateOtherIncomeReturnOrderActivity.class, bundle, 100);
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
     * 请求参数
     */
    public void setRequestPage() {
        // createPresenter is empty, so the list presenter is made here on first use and reused
        // afterwards. This is the only place the list request is sent. It carries the audit
        // status, two fixed arguments, the date range, the text and id filters, the offset status,
        // the remark and the page.
        if (presenter == null) {
            presenter = new OtherIncomeOrderListPresenter(this);
        }
        presenter.OtherincreturngetList(this, status, "", "-1", beferTime, afterTime, customer_name, add_user_id, business_manager_id, cat_id, offset_status, remark, page, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        // Only the filter layout is handled. Tag taps write the filter fields immediately, even if
        // the popup is then closed through vw_ without confirming, so the next request of any kind
        // uses them. The text fields, by contrast, are read only on confirm.
        if (mLayoutResId == R.layout.pop_other_income_order_srceen) { //筛选弹窗
            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            View vw_ = view.findViewById(R.id.vw_);
            et_kehu = view.findViewById(R.id.et_kehu);
            et_remark = view.findViewById(R.id.remark);
            et_kehu.setText(customer_name);
            et_remark.setText(remark);
            final AutoFlowLayout sh_status_layout = view.findViewById(R.id.shenhe_layout);
            final List sh_statusString = new ArrayList<>();
            sh_statusString.add("全部");
            sh_statusString.add("未审核");
            sh_statusString.add("已审核");
            // The third argument picks the branch in setOrderType: 3 is audit status, 1 is offset
            // status.
            setOrderType(sh_status_layout, sh_statusString, 3);
            final AutoFlowLayout offset_status_layout = view.findViewById(R.id.offset_status_layout);
            final List offset_status_string = new ArrayList<>();
            offset_status_string.add("全部");
            offset_status_string.add("未核销");
            offset_status_string.add("部分核销");
            offset_status_string.add("已核销");
            setOrderType(offset_status_layout, offset_status_string, 1);
            //收入类型
            final AutoFlowLayout out_type_layout = view.findViewById(R.id.cat_id_status_layout);
            // Fed from the shared lookup lists, so the tags reflect whatever getSearch has loaded
            // by the time the popup opens.
            setOutType(out_type_layout, incomelistBean);
            //渠道经理
            final AutoFlowLayout add_user_id_layout = view.findViewById(R.id.add_user_id_layout);
            setUserType(add_user_id_layout, administratorItemBeans);
            //运客账号
            final AutoFlowLayout yunke_type = view.findViewById(R.id.abusiness_manager_id_layout);
            setYunkeType(yunke_type, yuKeAccountItemBeans);

            // Tapping vw_ closes the popup without sending a request.
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                }
            });
            //重置
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    // Reset restores every filter, including the date range and its label. The
                    // audit position returns to 0, so its first tag is highlighted again to match
                    // status "-1". All tag groups are then rebuilt with the cleared positions, and
                    // page 1 is reloaded while the popup stays open.
                    customer_name = "";
                    remark = "";
                    status = "-1";
                    offset_status = "-1";
                    et_kehu.setText(customer_name);
                    et_remark.setText(remark);
                    ShenheStatusPosition = 0;
                    OoffsetstatusPosition = -1;
                    userType_Position = -1;
                    yunKe_Position = -1;
                    CatidPosition = -1;
                    beferTime = DateUtils.getMonthOfFirstDay();
                    afterTime = DateUtils.getMonthOfLastDay();
                    choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                    add_user_id = "";
                    business_manager_id = "";
                    cat_id = "";
                    setOrderType(sh_status_layout, sh_statusString, 3);
                    setOrderType(offset_status_layout, offset_status_string, 1);
                    setUserType(add_user_id_layout, administratorItemBeans);
                    setYunkeType(yunke_type, yuKeAccountItemBeans);
                    setOutType(out_type_layout, incomelistBean);
                    page = 1;
                    setRequestPage();
                }
            });
            //确认按钮
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    // The typed customer and remark text is captured only here, after the popup
                    // has been dismissed.
                    customer_name = EditTextUtil.getEditTxtContent(et_kehu);
                    remark = EditTextUtil.getEditTxtContent(et_remark);
                    page = 1;
                    setRequestPage();
                }
            });

        }
    }

    /**
     * 收入类型标签布局
     *
     * @param OutTypeList 收入类型
     */
    private void setOutType(AutoFlowLayout flowLayout, final List<OtherIncomeTypeBean.DataBean.ListBean> OutTypeList) {
        // Each call rebuilds the group from scratch, so repeated builds do not stack duplicate
        // tags. A tap highlights its tag, stores the index and id, and has setOnClicekLayout
        // unhighlight the rest. The id is read from incomelistBean, the same list every call here
        // passes in.
        flowLayout.removeAllViews();
        for (int i = 0; i < OutTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(OutTypeList.get(i).getCat_name());
            // Re-highlights the previously chosen index on rebuild. This relies on the list
            // keeping the same order between builds.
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
     * 运客账号标签布局
     *
     * @param orderTypeList 运客账号
     */
    private void setYunkeType(AutoFlowLayout flowLayout, final List<YuKeAccountItemBean> orderTypeList) {
        // Same tag pattern as setOutType. A tap stores the index and copies that entry's user_id
        // into business_manager_id.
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
                    business_manager_id = orderTypeList.get(yunKe_Position).user_id;
                    setOnClicekLayout(flowLayout, yunKe_Position);
                }
            });
            flowLayout.addView(view);
        }
    }


    /**
     * 渠道经理标签布局
     *
     * @param orderTypeList 渠道经理
     */
    private void setUserType(AutoFlowLayout flowLayout, final List<AdministratorItemBean> orderTypeList) {
        // Same tag pattern. A tap copies the entry's yuntong_user_id into add_user_id.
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
                    add_user_id = orderTypeList.get(userType_Position).yuntong_user_id;
                    setOnClicekLayout(flowLayout, userType_Position);
                }
            });
            flowLayout.addView(view);
        }
    }

    /**
     * 状态标签布局
     *
     * @param orderTypeList 标签文字
     * @param mtype         1 核销状态, 3 审核状态
     */
    private void setOrderType(AutoFlowLayout flowLayout, final List<String> orderTypeList, final int mtype) {
        // Any mtype other than 1 or 3 still renders the tags and highlights a tapped one, but
        // stores no selection.
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i));
            switch (mtype) {
                case 1:
                    // 核销状态
                    if (OoffsetstatusPosition == i) {
                        textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                        textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
                    break;
                case 3:
                    // 审核状态
                    if (ShenheStatusPosition == i) {
                        textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                        textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
                    break;
                default:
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
                            //核销状态标签
                            OoffsetstatusPosition = finalI;
                            setOnClicekLayout(flowLayout, OoffsetstatusPosition);
                            // The index is shifted down by one. For example, index 0 gives "-1",
                            // index 1 gives "0", index 2 gives "1" and index 3 gives "2".
                            offset_status = (finalI -1) + "";
                            break;
                        case 3:
                            //审核状态标签
                            ShenheStatusPosition = finalI;
                            setOnClicekLayout(flowLayout, ShenheStatusPosition);
                            // Status is chosen by the label text rather than the index: 全部 gives
                            // "-1", 未审核 gives "0", 已审核 gives "1".
                            if ("全部".equals(orderTypeList.get(ShenheStatusPosition))) {
                                status = "-1";
                            } else if ("未审核".equals(orderTypeList.get(ShenheStatusPosition))) {
                                status = "0";
                            } else if ("已审核".equals(orderTypeList.get(ShenheStatusPosition))) {
                                status = "1";
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
            flowLayout.addView(view);
        }
    }

    /**
     * 设置标签布局点击事件
     *
     * @param autoFlowLayout 标签布局
     * @param SelectPosition 选择位置
     */
    private void setOnClicekLayout(AutoFlowLayout autoFlowLayout, int SelectPosition) {
        // Sets every tag except SelectPosition to the unselected colour and background. The
        // selected tag keeps the style its click handler just applied. Each child is expected to
        // contain an R.id.tv_item TextView.
        if (autoFlowLayout == null) {
            return;
        }
        int childCount = autoFlowLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View inflate = autoFlowLayout.getChildAt(i);
            TextView textView = inflate.findViewById(R.id.tv_item);
            if (i != SelectPosition) {
                textView.setTextColor(getResources().getColor(R.color.color_5F5959));
                textView.setBackgroundResource(R.drawable.menu_search_bg_no_select);
            }
        }
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void onSuccess(OtherIncomeOrderBean bean) {
        // The animations are finished and loadingMore is cleared first, before any early return,
        // so neither a null reply nor a failed code leaves the spinner running.
        finishRefresh();
        loadingMore = false;
        if (bean == null) {
            return;
        }
        if (bean.getCode() == Constants.RESULT_CODE_SUCCESS) {
            otherIncomeOrderBean = bean;
            // On the first page the rows are replaced, and the empty view and the list swap
            // visibility. For example, a filter that matches nothing clears the list and shows the
            // empty view.
            if (page == 1) {
                if (bean.getData() == null) {
                    return;
                }
                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(bean.getData().getList());
                if (bean.getData().getList() == null || bean.getData().getList().size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    xrvContent.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                }
            } else {
                if (bean.getData() == null) {
                    return;
                }
                // On a later page, an empty result shows a toast and keeps the rows already
                // loaded.
                if (bean.getData().getList() == null || bean.getData().getList().size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                    return;
                }
                recyclerAdapter.addAllData(bean.getData().getList());
            }
            // Every successful reply with data passes its auth field to the adapter, including a
            // first page with no rows.
            recyclerAdapter.setAuth(bean.getData().auth);
        }
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        // Uses the index and action code stored when the dialog was confirmed. For example, audit
        // stores type 1, so the row's audit status becomes "1". After either branch, the whole
        // list is redrawn and deleting the last row shows the empty view.
        if (type == 8) {
            // Removes by index using the position captured when the delete was confirmed. If the
            // list was refreshed or paged in between, this index can point at a different row than
            // the one deleted.
            recyclerAdapter.getData().remove(selectPosition);
        } else {
            recyclerAdapter.getData().get(selectPosition).setAudit_status(type + "");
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
        // Only a failed load-more steps the page back. For example, page 3 goes back to 2, so the
        // next pull-up asks for 3 again. A failed first page leaves the current rows as they are.
        if (loadingMore && page > 1)
            page--;
        loadingMore = false;
    }

    private void finishRefresh() {
        // Ends both the load-more and refresh animations, whichever one is running. The null check
        // covers a call made when the refresh view is not bound.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    private void setStatusPickerView(FrameLayout view) {
        // Builds an options picker over three audit labels, attached to the given container.
        // Choosing an option writes the status field but does not send a request.
        final List payList = new ArrayList<>();
        payList.add("全部");
        payList.add("未审核");
        payList.add("已审核");
        statusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String statusText = (String) payList.get(options1);
                if ("全部".equals(statusText)) {
                    status = "-0";
                } else if ("未审核".equals(statusText)) {
                    status = "0";
                } else if ("已审核".equals(statusText)) {
                    status = "1";
                }
            }
        }).setDecorView(view).build();
        statusPickerView.setPicker(payList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A save from the creation or edit screen returns result code 100 for request 100, which
        // reloads page 1 with the current filters.
        if (requestCode == 100 && resultCode == 100) {
            page = 1;
            setRequestPage();
        }
        if (resultCode == 100) {
            switch (requestCode) {
                case 102:
                    // A customer picked in another screen becomes the customer_name filter and
                    // reloads page 1.
                    final OfflineCustomerItemBean customerBean = (OfflineCustomerItemBean) data.getSerializableExtra("bean");
                    if (customerBean == null) {
                        return;
                    }
                    customer_name = customerBean.user_name;
                    page = 1;
                    setRequestPage();
                    break;
                case 101:
                    if (data == null) {
                        return;
                    }
                    final PurchaseAccountBean.DataBean bean = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
                    if (bean == null) {
                        return;
                    }
                default:
                    break;
            }
        }
    }
}
