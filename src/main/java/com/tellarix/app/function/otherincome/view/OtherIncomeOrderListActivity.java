/*
 * Shows a paged, filterable list of other-income orders and lets the user create, edit, audit,
 * reverse-audit and delete them. Every list fetch goes through setRequestPage, which sends the
 * current filter fields and page number. The result comes back in onSuccess(OtherIncomeOrderBean),
 * which replaces the list on page 1 and appends to it on later pages. Filters are chosen in a
 * right-side popup whose option rows are built from three lists fetched once at startup; each row
 * group stores its selected index in a position field, so reopening the popup restores the
 * highlight. Row actions store the target position and an action code in selectPosition and type
 * before calling the presenter, and onSuccess(CommonSuccessBean) reads both to patch the local
 * list without a reload.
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
import com.bigkoo.pickerview.view.TimePickerView;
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
 * Serves as the IOtherIncomeOrderModel callback target for its own list presenter. It is also the
 * CommonPopWindow.ViewClickListener that receives the inflated filter popup in getChildView.
 */
public class OtherIncomeOrderListActivity extends BaseTitleActivity implements CommonPopWindow.ViewClickListener, IOtherIncomeOrderModel {

    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.add_order)
    TextView add_order;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    @BindView(R.id.choose_time)
    TextView choose_time;
    @BindView(R.id.iv_move)
    ImageView ivMove;

    /**
     * One-based page counter. Refresh, filter changes and returning from the create/edit screen
     * set it to 1, load-more increments it, and onFail steps it back so a failed load-more is
     * requested again next time.
     */
    private int page = 1;
    private OtherIncomeOrderListAdapter recyclerAdapter;
    private OtherIncomeOrderListPresenter presenter;
    private OtherIncomeOrderBean otherIncomeOrderBean;
    /**
     * Index of the adapter row targeted by the latest audit, reverse-audit or delete request. It
     * is only written when the user confirms, and onSuccess(CommonSuccessBean) reads it to patch
     * that row.
     */
    private int selectPosition = -1;
    /**
     * Action code of the latest row request: 0 for reverse audit, 1 for audit, 8 for delete. For 0
     * and 1 the value is also written back as the row's audit status.
     */
    private int type = -1;
    private SureConfirmDialog sureConfirmDialog;
    /**
     * Module key passed to CheckAuth before every row action.
     */
    private String nav_name = "other_income";

    private TimePickerView etimePicker;
    private TimePickerView stimePicker;
    private OptionsPickerView statusPickerView;
    private View emptyView;
    @BindView(R.id.ll_)
    LinearLayout ll_;
    private EditText et_kehu;
    private EditText et_remark;
    private CustomerTimePickerView customTimePicker;
    /**
     * Date range sent with every list request as strings. It defaults to the first and last day of
     * the current month; the date picker changes it, and the filter reset restores the default.
     */
    private String beferTime = DateUtils.getMonthOfFirstDay();
    private String afterTime = DateUtils.getMonthOfLastDay();


    public static void start(Context context) {
        Intent intent = new Intent(context, OtherIncomeOrderListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Filled asynchronously by getUserTypeList. The filter popup builds its entry-user rows from
     * whatever this holds when it opens, so opening it before the response arrives shows no rows.
     */
    private List<AdministratorItemBean> administratorItemBeans = new ArrayList<>();
    /**
     * Income categories filled by getSearch; the filter popup's category rows and the cat_id
     * lookup both index into this list.
     */
    List<OtherIncomeTypeBean.DataBean.ListBean> incomelistBean = new ArrayList<>();
    /**
     * Business-manager accounts filled by getSearch; each popup row shows user_name and sends
     * user_id as business_manager_id.
     */
    public List<YuKeAccountItemBean> yuKeAccountItemBeans = new ArrayList<>();
    private YuKeAccountPresenter keAccountPresenter;

    private String customer_name = "";
    private String remark = "";
    /**
     * Audit-status filter sent to the server, where "-1" means all. It is set from the
     * audit-status row in setOrderType and cleared back to "-1" by reset.
     */
    private String status = "-1";//接口状态值
    private String offset_status = "-1";//接口核销状态值
    private String cat_id = "";
    private String add_user_id = "";

    /**
     * Selected index of each filter row group. The audit group starts at 0 so its first option,
     * all, is highlighted by default; the other groups start at -1, so nothing is highlighted
     * until the user taps.
     */
    private int ShenheStatusPosition = 0;//审核状态
    private int OoffsetstatusPosition = -1;//核销状态
    private int CatidPosition = -1;//收入类型
    private int userType_Position = -1;//录入人
    private int yunKe_Position = -1;//云客
    /**
     * Stays null until a business-manager row is tapped or the filter is reset, which sets it to
     * an empty string; both values are passed straight through to the request.
     */
    private String business_manager_id;

    private String pattern = "yyyy-MM-dd";

    /**
     * setAdapter must run before setRefresh, because setRefresh fires the first list request and
     * its response is written into recyclerAdapter.
     */
    @Override
    protected void initEventAndData() {
        setTitle("其他收入单列表");
        setAdapter();
        setRefresh();
        setTitleBar();
        setMove(ivMove);
    }


    /**
     * 设置标题栏
     */
    private void setTitleBar() {
        // Shows the default current-month range, matching the initial beferTime and afterTime
        // values.
        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", DateUtils.getMonthOfFirstDay(), DateUtils.getMonthOfLastDay()));

        /**
         * 创建其他收入单
         */
        add_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, GenerateOtherIncomeOrderActivity.class);
                // Request code 100 pairs with onActivityResult, which reloads page 1 when the
                // screen returns result code 100.
                startActivityForResult(intent, 100);
            }
        });

        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // Returning here keeps a second tap from stacking another filter popup on top of
                // the open one.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // Builds a full-screen popup from the filter layout. Because this activity is
                // passed as the view click listener, getChildView receives the inflated view and
                // wires the filter rows and buttons.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_other_income_order_srceen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(OtherIncomeOrderListActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(OtherIncomeOrderListActivity.this)
                        .showAsBottom(ll_);
            }
        });

        // Sets up the date-range picker and starts fetching the three option lists the filter
        // popup needs.
        chooseTime();
        getSearch();
    }

    @Override
    public void moveClick() {
        super.moveClick();
        /**
         * 创建其他收入单
         */
        Intent intent = new Intent();
        intent.setClass(mContext, GenerateOtherIncomeOrderActivity.class);
        startActivityForResult(intent, 100);
    }

    private void getSearch() {
        // Fetches entry users for the filter's entry-user rows; getSearch then fetches business
        // managers and income categories.
        getUserTypeList();

        // The account presenter is created once and reused; each success callback replaces the
        // list contents rather than appending to them.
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
        // Each call reads a fresh key from GetRd3KeyUtil and passes it with the request.
        keAccountPresenter.yunke_user_list_all(this, GetRd3KeyUtil.getRd3Key(this));
        // Only onSuccess is overridden here; on success the category list is cleared and refilled
        // from data.getData().getList().
        IOtherIncomeTypeModel otherIncomeTypeModel = new IOtherIncomeTypeModel() {
            @Override
            public void onSuccess(OtherIncomeTypeBean data) {
                incomelistBean.clear();
                incomelistBean.addAll(data.getData().getList());
            }
        };
        OtherIncomeTypePresenter otherIncomeTypePresenter = new OtherIncomeTypePresenter(otherIncomeTypeModel);
        otherIncomeTypePresenter.getOtherIncomeType(mContext, GetRd3KeyUtil.getRd3Key(this));
    }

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
        // A successful response replaces administratorItemBeans with bean.data.list; the failure
        // and other callbacks do nothing.
        presenter.security_privilege_seller_all(this, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Opens a year/month/day picker. Confirming applies the new range, redraws the label and
     * reloads from page 1.
     */
    private void chooseTime() {
        choose_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //打开时间选择器
                Calendar instance = Calendar.getInstance();
                setStartTimeEndDate(instance);
                // A one-element array lets both anonymous listeners share a mutable value. It
                // starts at the current beferTime, so confirming without scrolling keeps the
                // existing start date.
                final String[] pendingStart = {beferTime};
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Only the end date is taken from the final selection. The start date
                        // comes from the change listener below, which holds the last scrolled
                        // value until this confirmation applies it.
                        if (date == null) {
                            return;
                        }
                        beferTime = pendingStart[0];
                        // The confirmed date becomes the end of the range, formatted with
                        // DateUtils.YMD; for example, a start of 2024-03-01 and a confirmed
                        // 2024-03-15 give the label "2024-03-01 ~ 2024-03-15".
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                        // A new date range invalidates the loaded pages, so the list restarts from
                        // the first page.
                        page = 1;
                        setRequestPage();
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).setTitleText("选择日期").setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        // Every scroll of the wheel records a pending start date, which is applied
                        // only when the picker is confirmed.
                        pendingStart[0] = DateUtils.getDateStr(date, DateUtils.YMD);
                    }
                }).isCenterLabel(false).setDividerColor(getResources().getColor(R.color.color_F3F3F3)).build();
                // Seeds the picker with the range currently in effect, so it opens on the last
                // applied dates.
                customTimePicker.setStart_time(beferTime);
                customTimePicker.setEnd_time(afterTime);
                customTimePicker.show();
            }
        });
    }


    private void setRefresh() {
        // The empty view stays hidden until the first response decides whether the list has any
        // rows.
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        //设置SinaRefreshView
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);

        // Fires the first page request; the refresh listeners below only handle later pull-down
        // and load-more gestures.
        setRequestPage();

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh keeps the current filters and reloads only the first page.
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Load-more asks for the next page; onSuccess appends it, and onFail undoes this
                // increment.
                page++;
                setRequestPage();
            }
        });

        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Value 2 is RecyclerView.SCROLL_STATE_SETTLING, so a fling stops as soon as the
                // finger lifts and the list never coasts.
                if (newState == 2) {
                    xrvContent.stopScroll();
                }
            }
        });
    }

    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new OtherIncomeOrderListAdapter(this);
        xrvContent.setAdapter(recyclerAdapter);
        // Each row action runs the same sequence: permission check via CheckAuth, then a block on
        // rows whose balance_date is "1", then a single confirm dialog, and only on confirm the
        // request.
        recyclerAdapter.setOnItemClick(new OtherIncomeOrderListAdapter.onItemClick() {

            @Override
            public void onapproval(String id, final int position) {
                CheckAuth(nav_name, 3, new CheckAuthModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        // A row with balance_date "1" is refused with a toast before any dialog
                        // appears; the same check guards audit, delete and edit.
                        if ("1".equals(recyclerAdapter.getData().get(position).getBalance_date())) {
                            ToastUtil.showShortToast(getString(R.string.balance_date));
                            return;
                        }
                        // If a confirm dialog is already on screen, the new action is dropped so
                        // two dialogs cannot overlap.
                        if (sureConfirmDialog != null && sureConfirmDialog.getDialog().isShowing()) {
                            return;
                        }
                        sureConfirmDialog = new SureConfirmDialog(mContext, " 确定反审核吗? ");
                        //设置确认按钮
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Position and type are written only on confirm, so dismissing the
                                // dialog leaves the state from the previous request intact.
                                selectPosition = position;
                                //反审核请求
                                type = 0;
                                // Sends flag "2" for the reverse audit; when it succeeds, type 0
                                // makes onSuccess(CommonSuccessBean) set the row's audit status to
                                // "0".
                                presenter.otherinc_examine(mContext, id, "2", GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void ondelete(String id, final int position) {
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
                        //设置确认按钮
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Type 8 tells onSuccess(CommonSuccessBean) to remove the row at
                                // selectPosition instead of changing its audit status.
                                type = 8;
                                selectPosition = position;
                                presenter.offline_otherinc_order_del(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();
                    }
                });
            }

            @Override
            public void examine(String id, final int position) {
                //审核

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
                        //设置确认按钮
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectPosition = position;
                                //审核的请求
                                type = 1;
                                // Sends flag "1" for the audit; when it succeeds, type 1 sets the
                                // row's audit status to "1" locally.
                                presenter.otherinc_examine(mContext, id, "1", GetRd3KeyUtil.getRd3Key(mContext));
                                sureConfirmDialog.dismiss();
                            }
                        });
                        sureConfirmDialog.show();

                    }
                });

            }

            @Override
            public void edit(final String id, final int position) {
                //编辑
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
                        //设置确认按钮
                        sureConfirmDialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //前往编辑界面
                                if (SystemUtil.isFastDoubleClick()) {
                                    return;
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("id", id);
                                // Opens the create screen with the order id under the key "id",
                                // using request code 100, so a result code of 100 reloads the list
                                // from page 1.
                                gotoActivity(GenerateOtherIncomeOrderActivity.class, bundle, 100);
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
     * Creates the presenter lazily, so it works no matter which caller fires first. Every filter
     * field is read at call time, so callers only need to update fields and page before calling.
     */
    public void setRequestPage() {
        if (presenter == null) {
            presenter = new OtherIncomeOrderListPresenter(this);
        }
        // The second and fourth arguments are fixed at "" and "-1"; the rest come from the filter
        // fields, the date range and the page.
        presenter.getOtherIncomeOrderList(this, status, "", "-1", beferTime, afterTime, customer_name, add_user_id, business_manager_id, offset_status, cat_id, remark, page, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_other_income_order;
    }

    @Override
    protected void createPresenter() {

    }


    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        // Returning null together with false below leaves the base class's default screen
        // transitions in place.
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }


    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        // Only the filter layout is handled; any other popup layout reaching this callback is
        // ignored.
        if (mLayoutResId == R.layout.pop_other_income_order_srceen) {
            FrameLayout ll_ = (FrameLayout) view.findViewById(R.id.ll_);
            et_kehu = (EditText) view.findViewById(R.id.et_kehu);
            et_remark = (EditText) view.findViewById(R.id.remark);
            TextView tv_reset = (TextView) view.findViewById(R.id.tv_reset);
            TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);

            // Prefills the text boxes with the last applied values. Typed text is only committed
            // by the confirm button, so text typed and then abandoned is not kept.
            et_kehu.setText(customer_name);
            et_remark.setText(remark);

            View vw_ = view.findViewById(R.id.vw_);
            //审核状态
            AutoFlowLayout sh_status_layout = (AutoFlowLayout) view.findViewById(R.id.shenhe_layout);
            // The option order defines the index mapping used in setOrderType: index 0 is all, 1
            // is not audited, 2 is audited.
            List<String> sh_statusString = new ArrayList<>();
            sh_statusString.add("全部");
            sh_statusString.add("未审核");
            sh_statusString.add("已审核");


            // Group code 3 selects the audit-status branch in setOrderType, and code 1 below
            // selects the write-off branch.
            setOrderType(sh_status_layout, sh_statusString, 3);
            //核销状态
            AutoFlowLayout offset_status_layout = (AutoFlowLayout) view.findViewById(R.id.offset_status_layout);
            List<String> offset_status_string = new ArrayList<>();
            offset_status_string.add("全部");
            offset_status_string.add("未核销");
            offset_status_string.add("部分核销");
            offset_status_string.add("已核销");
            setOrderType(offset_status_layout, offset_status_string, 1);

            //收入类型
            AutoFlowLayout out_type_layout = (AutoFlowLayout) view.findViewById(R.id.cat_id_status_layout);
            // Rows are built from the lists fetched by getSearch and getUserTypeList, so whatever
            // has arrived by now is what the user can pick from.
            setOutType(out_type_layout, incomelistBean);

            //录入人
            AutoFlowLayout add_user_id_layout = (AutoFlowLayout) view.findViewById(R.id.add_user_id_layout);
            setUserType(add_user_id_layout, administratorItemBeans);

            //云客
            AutoFlowLayout yunke_type = (AutoFlowLayout) view.findViewById(R.id.abusiness_manager_id_layout);
            setYunkeType(yunke_type, yuKeAccountItemBeans);


            // Tapping the dimmed area outside the panel closes the popup without applying the
            // typed text.
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                }
            });

            // Reset clears every filter field, rebuilds each row group so only the defaults stay
            // highlighted, restores the current-month range and reloads page 1. The popup stays
            // open afterwards.
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);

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

                    // Reset also restores the date range and its label, which are otherwise set
                    // only by the date picker outside the popup.
                    beferTime = DateUtils.getMonthOfFirstDay();
                    afterTime = DateUtils.getMonthOfLastDay();
                    add_user_id = "";
                    business_manager_id = "";
                    cat_id = "";
                    choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));

                    setOrderType(sh_status_layout, sh_statusString, 3);
                    setOrderType(offset_status_layout, offset_status_string, 1);
                    setUserType(add_user_id_layout, administratorItemBeans);
                    setYunkeType(yunke_type, yuKeAccountItemBeans);
                    setOutType(out_type_layout, incomelistBean);

                    page = 1;
                    setRequestPage();
                }
            });

            // Row selections were already written to their fields when tapped, so confirming only
            // needs to collect the two text fields before reloading page 1.
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    customer_name = EditTextUtil.getEditTxtContent(et_kehu);
                    remark = EditTextUtil.getEditTxtContent(et_remark);
                    page = 1;
                    setRequestPage();
                }
            });
        }
    }

    /**
     * Rebuilds the category row from scratch and highlights the saved index. A tap highlights the
     * tapped item, stores its index and category id, and lets setOnClicekLayout reset the other
     * items.
     */
    private void setOutType(AutoFlowLayout typeLayout, final List<OtherIncomeTypeBean.DataBean.ListBean> orderTypeList) {
        typeLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = (TextView) view.findViewById(R.id.tv_item);
            int finalI = i;
            textView.setText(orderTypeList.get(i).getCat_name());

            if (CatidPosition == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //单选
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);

                    CatidPosition = finalI;
                    // The id is read from incomelistBean, which is the same list the popup passes
                    // in as orderTypeList.
                    cat_id = incomelistBean.get(CatidPosition).getId();
                    setOnClicekLayout(typeLayout, CatidPosition);
                }
            });
            typeLayout.addView(view);
        }
    }

    /**
     * Same single-select pattern as setOutType, for business managers; a tap stores the account's
     * user_id as business_manager_id.
     */
    private void setYunkeType(AutoFlowLayout typeLayout, final List<YuKeAccountItemBean> orderTypeList) {
        typeLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = (TextView) view.findViewById(R.id.tv_item);
            int finalI = i;
            textView.setText(orderTypeList.get(i).user_name);

            if (yunKe_Position == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //单选
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);

                    yunKe_Position = finalI;
                    business_manager_id = orderTypeList.get(yunKe_Position).user_id;
                    setOnClicekLayout(typeLayout, yunKe_Position);
                }
            });
            typeLayout.addView(view);
        }
    }


    /**
     * Same single-select pattern, for entry users; a tap stores yuntong_user_id as add_user_id.
     */
    private void setUserType(AutoFlowLayout typeLayout, final List<AdministratorItemBean> orderTypeList) {
        typeLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = (TextView) view.findViewById(R.id.tv_item);
            int finalI = i;
            textView.setText(orderTypeList.get(i).yuntong_user_name);

            if (userType_Position == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //单选
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);

                    userType_Position = finalI;
                    add_user_id = orderTypeList.get(userType_Position).yuntong_user_id;
                    setOnClicekLayout(typeLayout, userType_Position);
                }
            });
            typeLayout.addView(view);
        }
    }

    /**
     * Builds a fixed-label row group. mtype picks which saved index to highlight and which filter
     * field a tap writes: 1 for write-off status, 3 for audit status; any other value only draws
     * the labels.
     */
    private void setOrderType(AutoFlowLayout typeLayout, List<String> orderTypeList, int mtype) {
        typeLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            final TextView textView = (TextView) view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i));
            int finalI = i;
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
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //单选
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    switch (mtype) {
                        case 1:
                            OoffsetstatusPosition = finalI;
                            setOnClicekLayout(typeLayout, OoffsetstatusPosition);
                            // The index is shifted down by one, so all maps to -1; for example,
                            // tapping index 2 (partly written off) sends "1".
                            offset_status = finalI - 1 + "";
                            /**
                             * 0未核销 1部分核销 2已核销 全部则为-1
                             */
                            break;
                        case 3:
                            ShenheStatusPosition = finalI;
                            setOnClicekLayout(typeLayout, ShenheStatusPosition);
                            // The audit status is chosen by matching the label text, giving "-1",
                            // "0" or "1" for the three labels.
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
            typeLayout.addView(view);
        }
    }

    /**
     * Resets every child except the selected index to the unselected colour and background. The
     * caller has already highlighted the tapped child, so this routine never highlights anything
     * itself.
     */
    private void setOnClicekLayout(AutoFlowLayout layout, int SelectPosition) {
        if (layout == null) return;
        int childCount = layout.getChildCount();
        for (int j = 0; j < childCount; j++) {
            TextView textView = (TextView) layout.getChildAt(j).findViewById(R.id.tv_item);
            if (j != SelectPosition) {
                textView.setTextColor(getResources().getColor(R.color.color_5F5959));
                textView.setBackgroundResource(R.drawable.menu_search_bg_no_select);
            }
        }
    }


    /**
     * Handles a list response for the current page. Page 1 replaces the adapter contents and
     * toggles the empty view; later pages append. Auth flags are refreshed from every successful
     * page that has data.
     */
    @Override
    public void onSuccess(OtherIncomeOrderBean bean) {
        // The refresh and load-more spinners are stopped first, so they end even when the response
        // is null or carries an error code.
        finishRefresh();
        if (bean == null) {
            return;
        }
        if (bean.getCode() == Constants.RESULT_CODE_SUCCESS) {
            otherIncomeOrderBean = bean;
            if (page == 1) {
                // A null data block returns before the adapter is cleared, so the rows already
                // shown stay on screen.
                if (bean.getData() == null) {
                    return;
                }
                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(bean.getData().getList());

                //list 为空显示空布局
                if (bean.getData().getList() == null || bean.getData().getList().size() == 0) {
                    //显示空布局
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
                // An empty later page shows a no-more-data toast and returns before the adapter or
                // auth are touched.
                if (bean.getData().getList() == null || bean.getData().getList().size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                    return;
                } else {
                    recyclerAdapter.addAllData(bean.getData().getList());
                }
            }
            // Applied after either branch, so every successful page with data refreshes the action
            // permissions the adapter uses.
            recyclerAdapter.setAuth(bean.getData().auth);
        }
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        if (type == 8) {
            //列表remove数据
            recyclerAdapter.getData().remove(selectPosition);
        } else {
            // For example, after an audit confirm (type 1) on row 3, row 3's audit status becomes
            // "1".
            recyclerAdapter.getData().get(selectPosition).setAudit_status(type + "");
        }
        // After a delete the list may now be empty, so the empty view is checked again here and
        // not only on page loads.
        recyclerAdapter.notifyDataSetChanged();
        //list 为空显示空布局
        if (recyclerAdapter.getData().size() == 0) {
            //显示空布局
            emptyView.setVisibility(View.VISIBLE);
            xrvContent.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onFail() {
        // Undoes the load-more increment; for example, a failed request for page 3 sets page back
        // to 2, so the next load-more asks for page 3 again. Page 1 is never decremented.
        if (page > 1) {
            page--;
        }
        finishRefresh();
    }

    private void finishRefresh() {
        // refresh can be null if a callback arrives after the layout's views are gone, so it is
        // checked before the spinners are stopped.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }


    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Builds an option picker for audit status, attached to the given container, whose selection
     * writes status from the chosen label. It only builds and fills the picker and never shows it.
     */
    private void setStatusPickerView(FrameLayout ll_) {
        final List<String> payList = new ArrayList<>();
        payList.add("全部");
        payList.add("未审核");
        payList.add("已审核");

        statusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String payString = payList.get(options1);
                //审核状态 0未审核 1 已审核
                if ("全部".equals(payString)) {
                    status = "-0";
                } else if ("未审核".equals(payString)) {
                    status = "0";
                } else if ("已审核".equals(payString)) {
                    status = "1";
                }
            }
        }).setDecorView(ll_).build();
        statusPickerView.setPicker(payList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 100 from the create or edit screen reloads the list from page 1 with
        // the current filters.
        if (requestCode == 100 && resultCode == 100) {
            page = 1;
            setRequestPage();
        }
        // Results with code 100 from request codes 101 and 102 are handled below.
        if (resultCode == 100) {
            switch (requestCode) {
                case 101:
                    if (data == null) {
                        return;
                    }
                    PurchaseAccountBean.DataBean bean = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
                    if (bean == null) {
                        return;
                    }
                    break;
                case 102:
                    //客户
                    OfflineCustomerItemBean item = (OfflineCustomerItemBean) data.getSerializableExtra("bean");
                    if (item == null) {
                        return;
                    }
                    customer_name = item.user_name;
                    page = 1;
                    setRequestPage();
                    break;
            }
        }
    }

}
