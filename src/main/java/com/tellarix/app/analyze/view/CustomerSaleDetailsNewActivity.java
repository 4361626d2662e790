/*
 * Shows a customer sales detail list as a paged, pull-to-refresh list of orders, each of which
 * expands to show its goods. Every query goes through getData, which sends the current filter
 * fields and page to SaleDetailstPresenter. The results arrive in
 * onSuccess(SupplierProcurementDetailsBeanNew), which fills the shared dataBeanList and, for page
 * 1 only, the summary totals. The filters are set in three places: the date picker on search_time,
 * the slide-in filter popup wired in getChildView, and onActivityResult. Salesperson and
 * department choices come from lists that getSearch fills asynchronously at start-up.
 */
package com.tellarix.app.analyze.view;

import android.content.Context;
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

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.analyze.bean.CustomerSaleDetailsBean;
import com.tellarix.app.analyze.bean.SaleCustomerBean;
import com.tellarix.app.analyze.bean.SaleDetailsBean;
import com.tellarix.app.analyze.bean.SaleDetailsItemBean;
import com.tellarix.app.analyze.bean.SalesConstDetailsBean;
import com.tellarix.app.analyze.bean.SalesprofitSummaryBean;
import com.tellarix.app.analyze.bean.SupplierProcurementDetailsBeanNew;
import com.tellarix.app.analyze.bean.SupplierprocurmentItemBean;
import com.tellarix.app.analyze.model.SaleDetailsModel;
import com.tellarix.app.analyze.presenter.SaleDetailstPresenter;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.CustomerTimePickerBuilder;
import com.tellarix.app.customview.CustomerTimePickerView;
import com.tellarix.app.customview.layout.AutoFlowLayout;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.mine.role.bean.RoleBean;
import com.tellarix.app.mine.role.model.IRoleModel;
import com.tellarix.app.mine.role.presenter.RolePresenter;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountBean;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountItemBean;
import com.tellarix.app.mine.yukeaccount.model.IYuKeAccountModel;
import com.tellarix.app.mine.yukeaccount.presenter.YuKeAccountPresenter;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ListItemDecoration;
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
 * 客户销售明细
 */
public class CustomerSaleDetailsNewActivity extends BaseTitleActivity implements SaleDetailsModel, CommonPopWindow.ViewClickListener {

    @BindView(R.id.search_time)
    TextView search_time;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    @BindView(R.id.order_total)
    TextView order_total;
    @BindView(R.id.order_discounts_total)
    TextView order_discounts_total;
    @BindView(R.id.order_goods_total)
    TextView order_goods_total;
    @BindView(R.id.order_num)
    TextView order_num;
    @BindView(R.id.customstament_list)
    RecyclerView customstament_list;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.order_goods_discounts_amount_total)
    TextView order_goods_discounts_amount_total;
    @BindView(R.id.title_one)
    TextView title_one;
    @BindView(R.id.title_two)
    TextView title_two;
    @BindView(R.id.title_three)
    TextView title_three;
    @BindView(R.id.title_four)
    TextView title_four;
    @BindView(R.id.order_goods_discounts_total)
    TextView order_goods_discounts_total;
    /**
     * Current page for the next request; 1 means the list is rebuilt from scratch and the totals
     * are refreshed.
     */
    private int page = 1;
    private CustomerStatementAdapter adapter;
    @BindView(R.id.topView)
    LinearLayout topView;
    /**
     * Not bound by ButterKnife; it, order_sn and ed_customer_name are only assigned when the
     * filter popup inflates, so they are null until the popup has been opened once.
     */
    EditText keywords;
    private String keywords_v;
    /**
     * Sent to the presenter as the tapped index of the audit-status chip row, as a string: "0" for
     * the first chip, which is also the value restored by reset.
     */
    private String audit_type = "0";//审核状态
    private String status_name = "";//审核状态name
    /**
     * The same list instance is handed to CustomerStatementAdapter in setView, so onSuccess
     * changes rows just by clearing or appending to it and then notifying the adapter.
     */
    private List<SupplierProcurementDetailsBeanNew.DataBean.ListBean.OrderListBean> dataBeanList = new ArrayList<>();
    /**
     * Start and end of the date range as strings from DateUtils; getData sends both, and the
     * picker, reset and setView all rewrite them.
     */
    private String beferTime = "";
    private String afterTime = "";

    private String department_id;
    private String department_v;
    private String business_manager_id;
    private String business_manager;
    private String order_sn_v;
    EditText order_sn;

    private String customer_name_v;
    /**
     * Order-type filter: the index of the chip tapped in the order-type row, so 0 is the first
     * chip and 3 the fourth.
     */
    private int type_id = 0;//单据类型
    List<String> payList = new ArrayList<>();
    private String type_name = "";
    /**
     * statusPosition and orderTypePosition remember which chip is highlighted, so a reopened popup
     * rebuilds its rows with the same selection shown.
     */
    private int statusPosition = 0;
    private int orderTypePosition = 0;
    /**
     * Switch toggled by tongji_other in the popup; getData sends it as "1" when on and "0" when
     * off.
     */
    private boolean lt_amount = false;

    EditText ed_customer_name;

    private TimePickerView etimePicker;
    private TimePickerView stimePicker;
    private CustomerTimePickerView customTimePicker;
    private OptionsPickerView statusPickerView;

    private String tv_customer_v;

    public static void start(Context context) {
        Intent stament = new Intent(context, CustomerSaleDetailsNewActivity.class);
        context.startActivity(stament);
    }

    @Override
    protected void initEventAndData() {
        // Order matters: setView creates the adapter and the default date range, which getData and
        // its onSuccess callback both depend on; getSearch starts loading the chip data before the
        // popup can be opened.
        setTitle("客户销售明细");
        setView();
        getSearch();
        getData();
        setChooseTime();
    }

    private void setChooseTime() {
        search_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calendar instance is handed to setStartTimeEndDate before a new picker is built
                // on each tap.
                Calendar instance = Calendar.getInstance();
                setStartTimeEndDate(instance);
                // One-element array so the anonymous listeners can update the pending start date;
                // it begins as the current beferTime.
                final String[] pendingStart = {beferTime};
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (date == null) return;
                        // The confirmed date becomes the end of the range, while the start is
                        // whatever the change listener last recorded, or the old beferTime if the
                        // wheels never moved. The range is then committed and page 1 is reloaded.
                        beferTime = pendingStart[0];
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        search_time.setText(String.format(Locale.ENGLISH, "日期：%s ~ %s", beferTime, afterTime));
                        page = 1;
                        getData();
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).setTitleText("选择日期").setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        // Fires as the wheels turn, so the pending start tracks the latest wheel
                        // position, not a confirmed choice.
                        pendingStart[0] = DateUtils.getDateStr(date, DateUtils.YMD);
                    }
                }).isCenterLabel(false).setDividerColor(getResources().getColor(R.color.color_F3F3F3)).build();
                // Seeds the picker with the range now in force, so the dialog opens on the current
                // dates.
                customTimePicker.setStart_time(beferTime);
                customTimePicker.setEnd_time(afterTime);
                customTimePicker.show();
            }
        });
    }

    /**
     * description：初始化布局
     */
    private void setView() {
        title_three.setText("单据笔数：");
        title_four.setText("折扣后金额总计：");
        setTitleRight();
        //默认时间赋值
        beferTime = DateUtils.getMonthOfFirstDay();
        afterTime = DateUtils.getMonthOfLastDay();
        search_time.setText(String.format(Locale.ENGLISH, "日期：%s ~ %s", beferTime, afterTime));
        empty_view.setVisibility(View.GONE);

        //初始化刷新
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        // Both pull-down refresh and pull-up load-more are on; refresh restarts at page 1 and
        // load-more asks for the following page.
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resetting page before getData makes onSuccess clear the list and redraw the
                // totals.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page is raised before the request and is only reset to 1 by refresh or a new
                // query; a failed load-more steps it back in the failure callbacks.
                page++;
                getData();
            }
        });
        adapter = new CustomerStatementAdapter(dataBeanList);
        customstament_list.setAdapter(adapter);
        // Adds the divider decoration once, at setup, for the outer order list.
        customstament_list.addItemDecoration(new ListItemDecoration(mContext, R.color.gray3));
        customstament_list.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    private YuKeAccountPresenter keAccountPresenter;
    public List<YuKeAccountItemBean> yuKeAccountItemBeans = new ArrayList<>();
    private RolePresenter rolePresenter;
    private List<RoleBean.DataBean> roleListBean = new ArrayList<>();

    /**
     * description：筛选条件
     */
    private void getSearch() {
        // Created only once, but the account list is requested again on every call; onSuccess
        // replaces yuKeAccountItemBeans, which setYunkeType reads to build the salesperson chips.
        if (keAccountPresenter == null) keAccountPresenter = new YuKeAccountPresenter(new IYuKeAccountModel() {
            @Override
            public void onSuccess(YuKeAccountBean bean) {
                // clear before addAll so a repeated response replaces the list rather than
                // appending duplicates.
                yuKeAccountItemBeans.clear();
                yuKeAccountItemBeans.addAll(bean.data);
            }

            @Override
            public void onFail() {

            }
        });
        // Both requests run in the background; if the popup opens before they return, the
        // salesperson and department rows are built from empty lists and show no chips.
        keAccountPresenter.getYuKeAccountInfo(this, GetRd3KeyUtil.getRd3Key(this));
        if (rolePresenter == null) {
            rolePresenter = new RolePresenter(new IRoleModel() {

                @Override
                public void onSuccess(RoleBean bean) {
                    // Fills roleListBean for the department chip row in the same
                    // replace-not-append way.
                    roleListBean.clear();
                    roleListBean.addAll(bean.getData());
                }

                @Override
                public void onFail() {

                }
            });
        }
        rolePresenter.department_list(mContext, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * description：筛选
     */
    private void setTitleRight() {
        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                KeyboardUtil.hideKeyboard(v);
                // Returns early so a second tap while the popup is open does not stack another
                // one.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // The full-screen popup slides in below topView; this activity is registered as
                // its ViewClickListener, and its getChildView wires the popup's controls.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_statement_list_srceen_new)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(CustomerSaleDetailsNewActivity.this)
                        .setBackgroundDarkEnable(true).setBackgroundAlpha(0.7f)
                        .build(CustomerSaleDetailsNewActivity.this).showAsBottom(topView);
            }
        });
    }

    private void getData() {
        // A new presenter is made per request. Text filters still at their initial value are
        // passed as is, type_id is turned into a string, lt_amount becomes "1" or "0", one
        // argument is always an empty string, and page selects which slice of results comes back.
        new SaleDetailstPresenter(this).
                sales_customer_details_new(mContext, keywords_v, type_id + "", beferTime, afterTime, customer_name_v, business_manager_id, department_id, lt_amount ? "1" : "0", "", order_sn_v, page, pageSize, audit_type, GetRd3KeyUtil.getRd3Key(this));
    }

    LinearLayout tongji_other;
    ImageView iv_switch_check;

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        // Runs each time the popup layout is inflated, so every control is looked up again and
        // filled from the activity fields.
        if (mLayoutResId == R.layout.pop_statement_list_srceen_new) {
            FrameLayout ll = (FrameLayout) view.findViewById(R.id.ll_);
            keywords = (EditText) view.findViewById(R.id.keywords);
            order_sn = (EditText) view.findViewById(R.id.order_sn);
            ed_customer_name = (EditText) view.findViewById(R.id.customer_name);
            tongji_other = (LinearLayout) view.findViewById(R.id.tongji_other);
            iv_switch_check = (ImageView) view.findViewById(R.id.iv_switch_check);
            //赋值
            ed_customer_name.setText(customer_name_v);
            keywords.setText(keywords_v);
            order_sn.setText(order_sn_v);

            TextView tv_reset = (TextView) view.findViewById(R.id.tv_reset);
            TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
            View vw_ = view.findViewById(R.id.vw_);
            AutoFlowLayout status_type = (AutoFlowLayout) view.findViewById(R.id.status_type);
            List<String> statusTypeList = new ArrayList<>();
            statusTypeList.add("全部");
            statusTypeList.add("未审核");
            statusTypeList.add("已审核");
            // true marks the audit-status row; the flag decides which position field highlights
            // and stores the tap and which filter field it writes.
            setStatusType(status_type, statusTypeList, true);

            AutoFlowLayout order_type = (AutoFlowLayout) view.findViewById(R.id.order_type);
            List<String> orderTypeList = new ArrayList<>();
            orderTypeList.add("全部订单");
            orderTypeList.add("销货出库单");
            orderTypeList.add("销货退货单");
            orderTypeList.add("其他出库单");
            setStatusType(order_type, orderTypeList, false);

            AutoFlowLayout yunke_type = view.findViewById(R.id.yunke_layout);
            AutoFlowLayout department_layout = view.findViewById(R.id.department_layout);
            // Built from whatever the background requests have delivered so far; -1 positions
            // leave every chip unhighlighted.
            setYunkeType(yunke_type, yuKeAccountItemBeans);
            setDepartType(department_layout, roleListBean);
            // The check icon reflects lt_amount as it stands when the popup opens, and each tap on
            // tongji_other flips both the icon and the field at once.
            if (lt_amount) {
                iv_switch_check.setImageResource(R.drawable.icon_classify_check_s);
            } else {
                iv_switch_check.setImageResource(R.drawable.icon_classify_check);

            }
            tongji_other.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lt_amount) {
                        iv_switch_check.setImageResource(R.drawable.icon_classify_check);

                        lt_amount = false;
                    } else {
                        iv_switch_check.setImageResource(R.drawable.icon_classify_check_s);
                        lt_amount = true;
                    }
                }
            });
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The backdrop only dismisses the popup. Chip and switch taps have already
                    // written their filter fields, but the text fields are read only by tv_sure.
                    CommonPopWindow.dismiss();
                }
            });

            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    // Restores every filter to its default and clears the highlighted positions;
                    // the chip rows are then rebuilt so the highlights follow. Everything is reset
                    // before getData so the request uses the defaults.
                    page = 1;
                    ed_customer_name.setText("");
                    keywords.setText("");
                    beferTime = DateUtils.getMonthOfFirstDay();
                    afterTime = DateUtils.getMonthOfLastDay();
                    keywords_v = "";
                    customer_name_v = "";
                    status_name = "";
                    type_name = "";
                    type_id = 0;
                    audit_type = "0";
                    order_sn_v = "";
                    business_manager_id = "";
                    business_manager = "";
                    department_id = "";
                    department_v = "";
                    lt_amount = false;
                    statusPosition = 0;
                    orderTypePosition = 0;
                    // -1 matches no chip index, so after the rebuild no salesperson or department
                    // chip is highlighted.
                    yunKe_Position = -1;
                    depart_Position = -1;
                    setStatusType(status_type, statusTypeList, true);
                    setStatusType(order_type, orderTypeList, false);
                    setYunkeType(yunke_type, yuKeAccountItemBeans);
                    setDepartType(department_layout, roleListBean);
                    getData();
                    // The label is set after getData, but only from fields that are already reset;
                    // the request itself is asynchronous.
                    search_time.setText(String.format(Locale.ENGLISH, "日期：%s ~ %s", beferTime, afterTime));
                }
            });

            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm copies only the three text fields into their query values; chip,
                    // switch and date choices were stored when they were made. It then reloads
                    // from page 1.
                    page = 1;
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    //赋值
                    search_time.setText(String.format(Locale.ENGLISH, "日期：%s ~ %s", beferTime, afterTime));

                    keywords_v = EditTextUtil.getEditTxtContent(keywords);
                    order_sn_v = EditTextUtil.getEditTxtContent(order_sn);
                    customer_name_v = EditTextUtil.getEditTxtContent(ed_customer_name);
                    getData();
                }
            });
        }
    }

    /**
     * Highlighted salesperson and department chip indexes; -1 means none. They survive closing the
     * popup, so a reopened popup shows the same choice.
     */
    private int yunKe_Position = -1;
    private int depart_Position = -1;

    /**
     * Rebuilds the salesperson row from scratch, one inflated chip per account, with the chip at
     * yunKe_Position highlighted. A tap stores the chip's index and sets business_manager_id to
     * that account's user_id.
     */
    private void setYunkeType(AutoFlowLayout flowLayout, List<YuKeAccountItemBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view2 = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = view2.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).user_name);
            if (yunKe_Position == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            // Effectively final copy of the loop index so the click listener can capture it.
            int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    yunKe_Position = finalI;
                    business_manager_id = orderTypeList.get(yunKe_Position).user_id;
                    // The tapped chip is highlighted directly above; this call resets every other
                    // chip in the row to the unselected style.
                    setOnClicekLayout(flowLayout, yunKe_Position);
                }
            });
            flowLayout.addView(view2);
        }
    }

    /**
     * Same pattern as setYunkeType for departments: a tap sets depart_Position and department_id
     * from the matching RoleBean entry.
     */
    private void setDepartType(AutoFlowLayout flowLayout, List<RoleBean.DataBean> orderTypeList) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view2 = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = view2.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i).getName());
            if (depart_Position == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    depart_Position = finalI;
                    department_id = orderTypeList.get(depart_Position).getId();
                    setOnClicekLayout(flowLayout, depart_Position);
                }
            });
            flowLayout.addView(view2);
        }
    }

    /**
     * Shared by the audit-status row and the order-type row. In both rows the chip index itself
     * becomes the filter value: tapping the third status chip, index 2, gives audit_type "2", and
     * tapping the fourth order-type chip gives type_id 3.
     */
    private void setStatusType(AutoFlowLayout flowLayout, List<String> orderTypeList, boolean isStatusSh) {
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i));
            if (isStatusSh) {
                if (statusPosition == i) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                }
            } else {
                if (orderTypePosition == i) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                }
            }
            int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    if (isStatusSh) {
                        statusPosition = finalI;
                    } else {
                        orderTypePosition = finalI;
                    }
                    if (isStatusSh) {
                        //审核状态
                        audit_type = statusPosition + "";
                    } else {
                        //单据类型
                        type_id = orderTypePosition;
                    }
                    setOnClicekLayout(flowLayout, isStatusSh ? statusPosition : orderTypePosition);
                }
            });
            flowLayout.addView(view);
        }
    }

    /**
     * Only turns the chips that are not selected back to the unselected colours; the selected chip
     * must already have been styled by the caller. A null layout is ignored.
     */
    private void setOnClicekLayout(AutoFlowLayout autoFlowLayout, int SelectPosition) {
        if (autoFlowLayout == null) {
            return;
        }
        int childCount = autoFlowLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            //代表非选中
            View childAt = autoFlowLayout.getChildAt(i);
            TextView textView = (TextView) childAt.findViewById(R.id.tv_item);
            // Compared by child index, so it relies on the chips having been added in the same
            // order as the list they came from.
            if (i != SelectPosition) {
                textView.setTextColor(getResources().getColor(R.color.color_5F5959));
                textView.setBackgroundResource(R.drawable.menu_search_bg_no_select);
            }
        }
    }

    @Override
    public void onSuccess(SaleCustomerBean menuBean) {

    }

    @Override
    public void onSuccess(SaleDetailsBean menuBean) {

    }

    @Override
    public void onSuccess(CustomerSaleDetailsBean menuBean) {

    }

    @Override
    public void onSuccess(SalesprofitSummaryBean menuBean) {

    }

    @Override
    public void onSaleDetailsSuccess(SaleDetailsItemBean menuBean) {

    }

    @Override
    public void onSaleConstDetails(SalesConstDetailsBean menuBean) {

    }

    @Override
    public void onSupplierProSuccess(SupplierprocurmentItemBean menuBean) {

    }

    /**
     * Clears the list on page 1 and appends any rows that came back. If the page is empty or
     * missing, it shows a toast and leaves the list as it was. For example, load-more to page 3
     * with no rows keeps pages 1 and 2 on screen and leaves page at 3.
     */
    @Override
    public void onSuccess(SupplierProcurementDetailsBeanNew menuBean) {
        if (page == 1) {
            dataBeanList.clear();
        }
        if (menuBean.data.list.list == null || menuBean.data.list.list.size() == 0) {
            showToast("暂无更多数据");
        }
        if (menuBean.data.list.list != null) {
            dataBeanList.addAll(menuBean.data.list.list);
        }
        // Called after the list has changed so the adapter redraws it, and before finishRefresh so
        // the spinners stop either way.
        adapter.notifyDataSetChanged();
        finishRefresh();
        // The totals describe the whole query, so they are only rewritten on the first page;
        // load-more pages leave them alone.
        if (page == 1) {
            order_total.setText("¥ " + menuBean.data.list.order_total);
            order_discounts_total.setText("¥ " + menuBean.data.list.order_discounts_total);
            order_goods_total.setText(menuBean.data.list.order_num + "");
            order_num.setText("¥ " + menuBean.data.list.order_goods_total);
        }
    }

    @Override
    public void onFail() {
        // Undoes the increment made by load-more: if a request for page 2 fails, page goes back to
        // 1 and the next pull asks for page 2 again. Page 1 is never lowered.
        if (page > 1) page--;
        finishRefresh();
    }

    @Override
    public void showError(String msg) {
        // Same step-back as onFail, so an error reply and a failed request leave page in the same
        // state.
        if (page > 1) page--;
        finishRefresh();
    }

    /**
     * Stops both the refresh and load-more spinners, whichever one started the request; the null
     * check covers a call that arrives when the refresh view is unset.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_customersalenewdetails;
    }

    @Override
    protected void createPresenter() {

    }

    /**
     * Row adapter over the shared dataBeanList. Each order row holds its own nested goods list,
     * shown or hidden by the item's isShow flag.
     */
    public class CustomerStatementAdapter extends BaseQuickAdapter<SupplierProcurementDetailsBeanNew.DataBean.ListBean.OrderListBean, BaseViewHolder> {

        public CustomerStatementAdapter(List<SupplierProcurementDetailsBeanNew.DataBean.ListBean.OrderListBean> data) {
            super(R.layout.item_customer_sale_item_new, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SupplierProcurementDetailsBeanNew.DataBean.ListBean.OrderListBean item) {
            helper.setText(R.id.offline_name, item.user_name)
                    .setText(R.id.order_date, item.order_date)
                    .setText(R.id.all_order_amount, "单据金额：¥ " + item.order_amount)
                    .setText(R.id.order_sn, item.order_sn + "")
                    .setText(R.id.discounts_amount, "折扣总金额：¥ " + item.discounts_amount);
            RecyclerView goods_list = (RecyclerView) helper.getView(R.id.goods_list);
            helper.setText(R.id.type_str, item.type_name);
            // A fresh goods adapter is built for every bind, because recycled row views may still
            // hold another order's goods.
            goods_list.setAdapter(new CustomerGoodsAdapter(item.order_goods));
            goods_list.setLayoutManager(new LinearLayoutManager(mContext));
            // Recycled rows keep their decorations, so the divider is added only when none is
            // present; otherwise each rebind would stack another divider.
            if (goods_list.getItemDecorationCount() > 0) {
                if (goods_list.getItemDecorationAt(0) == null) {
                    goods_list.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 0.5f), R.color.line_light_color));
                }
            } else {
                goods_list.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 0.5f), R.color.line_light_color));
            }
            // The expanded state lives on the data item, not the view, so it stays correct when
            // rows are recycled or the list is rebound.
            if (item.isShow) {
                helper.setGone(R.id.goods_list, true);
                helper.setImageResource(R.id.arrow_down, R.drawable.receipt_arrow_top);
            } else {
                helper.setGone(R.id.goods_list, false);
                helper.setImageResource(R.id.arrow_down, R.drawable.receipt_arrow);
            }
            helper.setOnClickListener(R.id.arrow_down, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the item's state and rebinds the whole list, which re-runs convert and
                    // swaps the goods visibility and arrow icon.
                    item.isShow = !item.isShow;
                    CustomerStatementAdapter.this.notifyDataSetChanged();
                }
            });
        }

    }

    /**
     * Read-only adapter for one order's goods lines; it only formats each field into a labelled
     * text and loads the thumbnail.
     */
    public class CustomerGoodsAdapter extends BaseQuickAdapter<SupplierProcurementDetailsBeanNew.DataBean.ListBean.OrderListBean.GoodsListBean, BaseViewHolder> {

        public CustomerGoodsAdapter(List<SupplierProcurementDetailsBeanNew.DataBean.ListBean.OrderListBean.GoodsListBean> data) {
            super(R.layout.item_goods_customer_goods, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SupplierProcurementDetailsBeanNew.DataBean.ListBean.OrderListBean.GoodsListBean item) {
            // The thumbnail path from the item is added to a fixed base URL before being loaded
            // through GlideHelper.
            GlideHelper.setImageViewUrl(mContext, "https://images.example/" + item.goods_thumb, (ImageView) helper.getView(R.id.iv_goods));
            helper.setText(R.id.goods_sn, "订货编码：" + item.goods_sn)
                    .setText(R.id.goods_name, item.goods_name)
                    .setText(R.id.goods_spec, "规格：" + item.goods_spec)
                    .setText(R.id.goods_unit, "单位：" + item.goods_unit)
                    .setText(R.id.goods_brand, "品牌：" + item.brand_name)
                    .setText(R.id.warehouse_name, item.warehouse_name + "")
                    .setText(R.id.goods_number, "数量：" + item.goods_num)
                    .setText(R.id.goods_price, "单价：¥ " + item.goods_price)
                    .setText(R.id.goods_discounts_amount, "折扣额：¥ " + item.goods_discounts_amount)
                    .setText(R.id.purchase_price, "小计：¥ " + item.xj_price);
        }
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    /**
     * Handles only resultCode 100. For requestCode 200 it takes a YuKeAccountItemBean from the
     * "bean" extra and sets the salesperson filter. For requestCode 300 it takes a
     * RoleBean.DataBean and sets the department filter. A missing intent or extra leaves the
     * filters as they were, and no reload is started here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 100:
                switch (requestCode) {
                    case 200:
                        if (data == null) return;
                        YuKeAccountItemBean serializableExtra = (YuKeAccountItemBean) data.getSerializableExtra("bean");
                        if (serializableExtra == null) return;
                        business_manager_id = serializableExtra.user_id;
                        business_manager = serializableExtra.user_name;
                        break;
                    case 300:
                        if (data == null) return;
                        RoleBean.DataBean dataBean = (RoleBean.DataBean) data.getSerializableExtra("bean");
                        if (dataBean == null) return;
                        department_id = dataBean.getId();
                        department_v = dataBean.getName();
                        break;
                }
                break;
        }
    }
}
