/*
 * Shows a paged list of supplier purchase orders for a date range, with summary totals above the
 * list and a slide-in filter panel. initEventAndData sets the current month as the default range,
 * wires up the refresh layout and the list, requests page 1 through SaleDetailstPresenter, and
 * preloads merchant accounts and departments for the filter chips. Every filter value lives in an
 * activity field. The popup, the date-range picker and the chips write to those fields, and each
 * reload passes all of them to getData. Results arrive in
 * onSuccess(SupplierProcurementDetailsBeanNew), which clears the list only for page 1, while
 * onFail steps the page back so a failed load-more can be retried.
 */
package com.tellarix.app.analyze.view;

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
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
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
import com.tellarix.app.mine.yukeaccount.YuKeAccountActivity;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountBean;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountItemBean;
import com.tellarix.app.mine.yukeaccount.model.IYuKeAccountModel;
import com.tellarix.app.mine.yukeaccount.presenter.YuKeAccountPresenter;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.CompareTimeUtil;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ListItemDecoration;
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
 * 供应商采购明细
 */
public class SupplierProcurementDetailsNewActivity extends BaseTitleActivity implements SaleDetailsModel, CommonPopWindow.ViewClickListener {
    /**
     * Anchor row under which the filter popup is shown by showAsBottom.
     */
    @BindView(R.id.topView)
    LinearLayout topView;
    //刷新刷新控件
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    /**
     * Order list whose adapter holds the dataBeanList instance, so rows change only after that
     * list is edited and notifyDataSetChanged runs.
     */
    @BindView(R.id.customstament_list)
    RecyclerView customstament_list;
    //搜索条件
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    /**
     * 1-based page sent with each request. Refresh, confirm, reset and a new date range set it to
     * 1, load-more adds one, and onFail takes one back when it is above 1.
     */
    private int page = 1;
    private CustomerStatementAdapter adapter;
    /**
     * Shared with the adapter and only cleared and refilled in place, never reassigned, so the
     * adapter keeps seeing the same list.
     */
    private List<SupplierProcurementDetailsBeanNew.DataBean.ListBean.OrderListBean> dataBeanList = new ArrayList<>();
    /**
     * Start and end of the query range as text, either from DateUtils.getDateStr with
     * DateUtils.YMD or from the month defaults; both go straight into the request and the date
     * label.
     */
    private String beferTime = "";
    private String afterTime = "";
    //搜索关键字
    EditText keywords;
    /**
     * Confirmed keyword, kept apart from the field so it survives the popup being rebuilt; this
     * value, not the field text, is what getData sends.
     */
    private String keywords_v;
    EditText ed_customer_name;
    /**
     * Confirmed supplier name, sent as the customer-name argument of the request.
     */
    private String customer_name_v;
    @BindView(R.id.search_time)
    TextView search_time;
    EditText order_sn;
    /**
     * Confirmed order number, copied from the popup on confirm and cleared on reset.
     */
    private String order_sn_v;
    private TextView tv_end_time;
    private TextView tv_start_time;
    private YuKeAccountPresenter keAccountPresenter;
    /**
     * Popup views that onActivityResult writes the picked account or department into.
     */
    TextView tv_business_manager;
    TextView tv_department;
    private String tv_customer_v;
    /**
     * Id sent as the business-manager filter, set either by tapping an account chip or by the
     * account returned for request 200; reset sets it to an empty string.
     */
    private String business_manager_id;
    /**
     * Id sent as the department filter, set either by a department chip or by the request-300
     * result.
     */
    private String department_id;
    /**
     * Display names written back into the popup each time it is rebuilt.
     */
    private String business_manager;
    private String department_v;
    /**
     * Order-type code sent as text: 0 means all orders. setOrderType and setStatusPickerView each
     * derive it from a picked index.
     */
    private int type_id = 0;
    //订单类型选项
    List<String> payList = new ArrayList<>();
    /**
     * Range picker, created anew on each tap of the date label.
     */
    private CustomerTimePickerView customTimePicker;
    private String type_name = "";
    /**
     * Start and end pickers placed in the popup's frame layout and rebuilt each time the popup
     * opens.
     */
    private TimePickerView stimePicker;
    private TimePickerView etimePicker;
    AutoFlowLayout order_type;
    /**
     * Index of the highlighted order-type chip. 0 is 'all orders', which is also the default after
     * reset.
     */
    private int orderType_seletPosition = 0;
    /**
     * Indices of the highlighted account and department chips; -1 means no chip is highlighted.
     */
    private int yunKe_Position = -1;
    private int depart_Position = -1;
    private OptionsPickerView statusPickerView;
    /**
     * Toggle state of the 'other statistics' row. Its click handler flips it, and the matching
     * icon is restored when the popup is rebuilt.
     */
    private boolean lt_amount;
    @BindView(R.id.empty_view)
    View empty_view;
    LinearLayout tongji_other;
    ImageView iv_switch_check;
    /**
     * Summary figures, filled only from the first page of each query.
     */
    @BindView(R.id.order_total)
    TextView order_total;
    @BindView(R.id.order_num)
    TextView order_num;
    @BindView(R.id.order_discounts_total)
    TextView order_discounts_total;
    @BindView(R.id.order_goods_total)
    TextView order_goods_total;
    //商家账号列表
    public List<YuKeAccountItemBean> yuKeAccountItemBeans = new ArrayList<>();
    private RolePresenter rolePresenter;
    /**
     * Department list from rolePresenter, refilled the same way and used to build the department
     * chips.
     */
    private List<RoleBean.DataBean> roleListBean = new ArrayList<>();

    /**
     * Launches this screen with no extras, so every filter starts from the defaults set in
     * setView.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SupplierProcurementDetailsNewActivity.class));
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
    protected int getLayout() {
        return R.layout.activity_customersalenewdetails;
    }

    /**
     * No presenter is kept here; getData builds a new SaleDetailstPresenter for each request.
     */
    @Override
    protected void createPresenter() {
    }


    /**
     * The order matters: setView must set the default dates and the adapter before getData sends
     * the first request, whose reply notifies that adapter.
     */
    @Override
    protected void initEventAndData() {
        setTitle("供应商采购明细");
        setView();
        getData();
        getSearch();
    }

    /**
     * Prepares the list screen: default range, refresh header and footer, adapter and the date
     * label's click handler.
     */
    private void setView() {
        setTitleRight();
        // The default range is the current month as given by DateUtils; reset restores the same
        // pair.
        beferTime = DateUtils.getMonthOfFirstDay();
        afterTime = DateUtils.getMonthOfLastDay();
        search_time.setText(String.format(Locale.ENGLISH, "日期：%s ~ %s", beferTime, afterTime));
        empty_view.setVisibility(View.GONE);
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);

        // Pull-down restarts at page 1 so onSuccess clears the list, and pull-up requests the next
        // page, which onSuccess appends. For example, on page 2 a load-more requests page 3, and
        // if that fails onFail sets page back to 2.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {//刷新
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {//加载
                page++;
                getData();
            }


        });

        // The adapter gets the same list instance that onSuccess clears and fills.
        adapter = new CustomerStatementAdapter(dataBeanList);
        customstament_list.setAdapter(adapter);
        customstament_list.addItemDecoration(new ListItemDecoration(mContext, R.color.gray3));
        customstament_list.setLayoutManager(new LinearLayoutManager(this));
        setChooseTime();
    }


    /**
     * In the range picker, scrolling picks the start date and confirming sets both beferTime and
     * the end date (afterTime). The list then reloads from page 1.
     */
    private void setChooseTime() {
        search_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar nowCal = Calendar.getInstance();
                setStartTimeEndDate(nowCal);
                // A one-element array lets the anonymous change listener update the start. It
                // begins as the current beferTime, so confirming without scrolling keeps the old
                // start.
                final String[] pickedStart = {beferTime};
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // A null date leaves the range unchanged and skips the reload.
                        if (date == null) {
                            return;
                        }
                        beferTime = pickedStart[0];
                        // The confirmed date becomes the end. page goes back to 1 so the new range
                        // replaces the list instead of being appended.
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);

                        search_time.setText(String.format(Locale.ENGLISH, "日期：%s ~ %s", beferTime, afterTime));
                        page = 1;
                        getData();
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("选择日期")
                        .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                            @Override
                            public void onTimeSelectChanged(Date date) {
                                pickedStart[0] = DateUtils.getDateStr(date, DateUtils.YMD);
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
     * Opens the full-screen filter popup below topView. This activity is registered as the popup's
     * click listener, and getChildView fills in the inflated layout.
     */
    private void setTitleRight() {
        //点击筛选
        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // A tap while a popup is already showing does nothing, so two panels never stack.
                if ((CommonPopWindow.isShowing())) {
                    return;
                }
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_statement_list_srceen_new)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(SupplierProcurementDetailsNewActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7F)
                        .build(SupplierProcurementDetailsNewActivity.this)
                        .showAsBottom(topView);


            }
        });
    }

    /**
     * Reads every filter field at the moment of the call, so callers update the fields first. The
     * reply comes back in onSuccess or onFail.
     */
    private void getData() {
        //供应商采购明细列表
        new SaleDetailstPresenter(this).get_sales_purchase_supplier_list_new(mContext, keywords_v, type_id + "", beferTime, afterTime, customer_name_v, business_manager_id, department_id, order_sn_v, page, pageSize, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Requests the merchant accounts and the department list that feed the filter chips. Each
     * presenter is created once and then reused, and a failure leaves the previous list in place.
     */
    private void getSearch() {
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
        //获取商家账号
        keAccountPresenter.getYuKeAccountInfo(this, GetRd3KeyUtil.getRd3Key(this));
        if (rolePresenter == null) {
            rolePresenter = new RolePresenter(new IRoleModel() {
                @Override
                public void onSuccess(RoleBean bean) {
                    roleListBean.clear();
                    roleListBean.addAll(bean.getData());

                }

                @Override
                public void onFail() {

                }
            });
        }
        //获取部门信息
        rolePresenter.department_list(mContext, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Runs with the inflated popup each time the filter panel opens, and only for the filter
     * layout id. It rebinds every view field to the new layout, builds the pickers and chips from
     * the current state, and restores the confirmed text values, so text that was typed but not
     * confirmed is lost when the panel reopens.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        if (mLayoutResId == R.layout.pop_statement_list_srceen_new) {
            FrameLayout frameLayout = view.findViewById(R.id.ll_);
            setTimePicker(frameLayout);
            setStatusPickerView(frameLayout);
            keywords = view.findViewById(R.id.keywords);
            order_sn = view.findViewById(R.id.order_sn);
            ed_customer_name = view.findViewById(R.id.customer_name);
            ed_customer_name.setHint("供应商名称");
            order_type = view.findViewById(R.id.order_type);
             View status_layout = view.findViewById(R.id.status_layout);
            // The status section is hidden; the order type is chosen with the chips instead.
            status_layout.setVisibility(View.GONE);
            AutoFlowLayout yunke_type = view.findViewById(R.id.yunke_layout);
            AutoFlowLayout department_layout = view.findViewById(R.id.department_layout);
            tv_department = view.findViewById(R.id.department_id);
            tv_start_time = view.findViewById(R.id.tv_stime);
            tv_end_time = view.findViewById(R.id.tv_etime);
            tv_business_manager = view.findViewById(R.id.tv_customer);
            tongji_other = view.findViewById(R.id.tongji_other);
            iv_switch_check = view.findViewById(R.id.iv_switch_check);
            tv_business_manager.setText(business_manager);
            tv_start_time.setText(beferTime);
            tv_end_time.setText(afterTime);
            // A chip's index becomes type_id, so 0 means all, 1 a purchase receipt and 2 a
            // purchase return. These match the order_type codes "1" and "2" that the row adapter
            // labels.
            List<String> orderTypeList = new ArrayList<>();
            orderTypeList.add("全部订单");
            orderTypeList.add("采购入库单");
            orderTypeList.add("采购退货单");

            setOrderType(order_type, orderTypeList);
            // Chips reflect the account and department lists as they are at this moment. If
            // getSearch's replies have not arrived yet, those sections stay empty until the popup
            // is opened again.
            setYunkeType(yunke_type, yuKeAccountItemBeans);
            setDepartType(department_layout, roleListBean);

            ed_customer_name.setText(customer_name_v);
            keywords.setText(keywords_v);
            tv_department.setText(department_v);
            order_sn.setText(order_sn_v);
            //重置按钮
            TextView tv_reset = view.findViewById(R.id.tv_reset);
            //确认按钮
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            //取消
            View vw_cancel = view.findViewById(R.id.vw_);
            if (lt_amount) {
                iv_switch_check.setImageResource(R.drawable.icon_classify_check_s);
            } else {
                iv_switch_check.setImageResource(R.drawable.icon_classify_check);
            }
            // One bundle is reused by the click handler. Request code 200 routes the picked
            // account to onActivityResult.
            Bundle bundle = new Bundle();
            tv_business_manager.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bundle.putBoolean("isChoose", true);
                    gotoActivity(YuKeAccountActivity.class, bundle, 200);
                }
            });
            // The 'other statistics' row is hidden but keeps its toggle handler.
            tongji_other.setVisibility(View.GONE);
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
            vw_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                }
            });
            // Puts every filter back to its default and rebuilds the chips so only 'all orders' is
            // highlighted. It then reloads page 1 and rewrites the date label with the month
            // defaults.
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    page = 1;
                    tv_start_time.setText("");
                    tv_end_time.setText("");
                    ed_customer_name.setText("");
                    keywords.setText("");
                    beferTime = DateUtils.getMonthOfFirstDay();
                    afterTime = DateUtils.getMonthOfLastDay();
                    keywords_v = "";
                    customer_name_v = "";
                    type_name = "";
                    type_id = 0;
                    order_sn_v = "";
                    business_manager_id = "";
                    business_manager = "";
                    department_id = "";
                    department_v = "";
                    lt_amount = false;
                    orderType_seletPosition = 0;
                    yunKe_Position = -1;
                    depart_Position = -1;
                    setOrderType(order_type, orderTypeList);
                    setYunkeType(yunke_type, yuKeAccountItemBeans);
                    setDepartType(department_layout, roleListBean);
                    setOrderType(order_type, orderTypeList);
                    // The reload comes after all fields are reset, because getData reads them at
                    // call time.
                    getData();
                    search_time.setText(String.format(Locale.ENGLISH, "日期：%s ~ %s", beferTime, afterTime));


                }
            });
            // Chip taps and date picks have already written their fields, so only the three text
            // inputs are copied here before the reload.
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    page = 1;
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    // The label is rebuilt from beferTime and afterTime, which the popup's date
                    // pickers may have changed.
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
     * Builds one chip per label and highlights the one at orderType_seletPosition. A tapped chip
     * styles itself as selected and stores its index as both the position and type_id, then
     * setOnClicekLayout unstyles the rest. For example, tapping index 2 makes the next request
     * send type_id 2.
     */
    private void setOrderType(AutoFlowLayout view, List<String> orderTypeList) {
        view.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View ll_view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = ll_view.findViewById(R.id.tv_item);

            textView.setText(orderTypeList.get(i));
            if (orderType_seletPosition == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }
            int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    orderType_seletPosition = finalI;
                    type_id = orderType_seletPosition;
                    setOnClicekLayout(view, orderType_seletPosition);
                }
            });
            view.addView(ll_view);
        }
    }


    /**
     * Same chip pattern for merchant accounts. A tap stores that account's user_id in
     * business_manager_id, the same field the request-200 result sets, so whichever happened last
     * is what gets sent.
     */
    private void setYunkeType(AutoFlowLayout view, List<YuKeAccountItemBean> orderTypeList) {
        view.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View ll_view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = ll_view.findViewById(R.id.tv_item);

            textView.setText(orderTypeList.get(i).user_name);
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
                    business_manager_id = orderTypeList.get(yunKe_Position).user_id;
                    setOnClicekLayout(view, yunKe_Position);
                }
            });
            view.addView(ll_view);
        }
    }

    /**
     * Same chip pattern for departments. A tap stores getId() in department_id, which the
     * request-300 result also writes.
     */
    private void setDepartType(AutoFlowLayout view, List<RoleBean.DataBean> orderTypeList) {
        view.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View ll_view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = ll_view.findViewById(R.id.tv_item);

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
                    setOnClicekLayout(view, depart_Position);
                }
            });
            view.addView(ll_view);
        }
    }


    /**
     * Restyles every chip except the selected one as unselected. The selected chip styles itself
     * in its own handler, so this only clears the previous highlight. It returns without doing
     * anything when given no layout.
     */
    private void setOnClicekLayout(AutoFlowLayout flowLayout, int SelectPosition) {
        if (flowLayout == null) {
            return;
        }
        int childCount = flowLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            TextView textView = flowLayout.getChildAt(i).findViewById(R.id.tv_item);

            if (i != SelectPosition) {
                textView.setTextColor(getResources().getColor(R.color.color_5F5959));
                textView.setBackgroundResource(R.drawable.menu_search_bg_no_select);
            }
        }
    }


    /**
     * Builds the start and end pickers inside the popup frame. Both open on today and allow dates
     * from 40 years before today up to today. The month is read 1-based and set back as month - 1,
     * so the two cancel out: with the calendar in its sixth month, month is 6 and set(..., 5, ...)
     * targets that same month.
     */
    private void setTimePicker(FrameLayout frameLayout) {
        final Calendar selectedDate = Calendar.getInstance();
        final Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH) + 1;
        int day = startDate.get(Calendar.DAY_OF_MONTH);
        startDate.set(year - 40, month - 1, day);
        endDate.set(year, month - 1, day);

        //时间选择器
        stimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // With no end set, any start is accepted. Otherwise a true result from
                // compareDate(afterTime, picked) is taken to mean the start falls after the end,
                // and a toast rejects the pick, leaving beferTime as it was.
                if ("".equals(afterTime)) {
                    beferTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    tv_start_time.setText("" + beferTime);
                } else {

                    boolean lt = CompareTimeUtil.compareDate(afterTime, DateUtils.getDateStr(date, DateUtils.YMD));
                    if (lt) {
                        ToastUtil.showShortToast("选择的起始时间不能大于截止时间");
                        return;

                    } else {
                        beferTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        tv_start_time.setText("" + beferTime);
                    }
                }

            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(frameLayout)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();


        //时间选择器
        etimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The mirror rule for the end: a true result from compareDate(picked, beferTime)
                // rejects the pick. tv_end_time is checked for null before it is written.
                if ("".equals(beferTime)) {
                    afterTime = DateUtils.getDateStr(date, DateUtils.YMD);

                    if (tv_end_time != null) {
                        tv_end_time.setText("" + afterTime);
                    }
                } else {
                    boolean lt = CompareTimeUtil.compareDate(DateUtils.getDateStr(date, DateUtils.YMD), beferTime);
                    if (lt) {
                        ToastUtil.showShortToast("选择的截止时间不能小于起始时间");
                        return;
                    } else {
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        if (tv_end_time != null) {
                            tv_end_time.setText("" + afterTime);
                        }
                    }
                }


            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(frameLayout)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }


    /**
     * Options picker with two order types, where the picked index plus one becomes type_id: the
     * purchase order gives 1 and the purchase return gives 2. The label list is cleared first
     * because this runs on every popup open.
     */
    private void setStatusPickerView(FrameLayout frameLayout) {
        payList.clear();
        payList.add("采购单");
        payList.add("采购退货单");

        statusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                type_name = "" + payList.get(options1);
                type_id = options1 + 1;
            }
        })
                .setDecorView(frameLayout)
                .build();

        statusPickerView.setPicker(payList);

    }

    @Override
    public void showError(String msg) {

    }


    @Override
    public void onSuccess(CustomerSaleDetailsBean menuBean) {

    }

    @Override
    public void onSuccess(SalesprofitSummaryBean menuBean) {

    }

    @Override
    public void onSuccess(SaleDetailsBean menuBean) {

    }

    @Override
    public void onSuccess(SaleCustomerBean menuBean) {

        if (menuBean != null && menuBean.data == null) {

            return;
        }


    }

    /**
     * Handles one page of supplier orders. Page 1 clears the list first so a refresh or new filter
     * replaces the rows, and later pages append. An empty or missing order_list shows a 'no more
     * data' toast on any page, page 1 included.
     */
    @Override
    public void onSuccess(SupplierProcurementDetailsBeanNew menuBean) {
        if (page == 1) {
            dataBeanList.clear();
        }

        if ((menuBean.data.list.order_list == null || menuBean.data.list.order_list.size() == 0)) {
            showToast("暂无更多数据");
        }

        if (menuBean.data.list.order_list != null) {
            dataBeanList.addAll(menuBean.data.list.order_list);
        }
        // The refresh and load-more indicators stop only after the new rows are in place.
        adapter.notifyDataSetChanged();
        finishRefresh();

        // Totals are written only for page 1, so loading further pages keeps the figures of the
        // whole query.
        if (page == 1) {
            order_total.setText("¥ " + menuBean.data.list.order_total);
            order_discounts_total.setText("¥ " + menuBean.data.list.order_discounts_total);
            order_goods_total.setText("¥ " + menuBean.data.list.order_goods_total);
            order_num.setText("" + menuBean.data.list.order_num);

        }

    }

    @Override
    public void onSaleDetailsSuccess(SaleDetailsItemBean menuBean) {

    }

    @Override
    public void onSupplierProSuccess(SupplierprocurmentItemBean menuBean) {

    }

    @Override
    public void onSaleConstDetails(SalesConstDetailsBean menuBean) {

    }

    /**
     * Stops both the header and footer animations whichever one was running, and does nothing once
     * the refresh view is gone.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    /**
     * Only result code 100 is handled. Request 200 brings back a serialized account under "bean"
     * and sets the manager id and name, and request 300 does the same for a department. A missing
     * intent or bean changes nothing. No request is sent here, so the choice takes effect on the
     * next confirm or reload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 100) {

            switch (requestCode) {

                case 200:
                    if (data == null) {
                        return;
                    }

                    YuKeAccountItemBean bean = (YuKeAccountItemBean) data.getSerializableExtra("bean");
                    if (bean == null) {
                        return;
                    }
                    tv_business_manager.setText(bean.user_name);
                    business_manager_id = bean.user_id;
                    business_manager = bean.user_name;
                    break;
                case 300:

                    if (data == null) {
                        return;
                    }

                    RoleBean.DataBean bean2 = (RoleBean.DataBean) data.getSerializableExtra("bean");
                    if (bean2 == null) {
                        return;
                    }
                    tv_department.setText(bean2.getName());
                    department_id = bean2.getId();
                    department_v = bean2.getName();
                    break;


            }
        }

    }


    /**
     * Undoes the page step of a failed load-more so the next pull retries the same page; a page of
     * 1 stays 1.
     */
    @Override
    public void onFail() {
        if (page > 1) {
            page--;
        }
        finishRefresh();
    }

    @Override
    public void useNightMode(boolean isNight) {

    }


    /**
     * Binds one order row: supplier, date, amounts, order number, a type label and a nested goods
     * list that expands and collapses.
     */
    public class CustomerStatementAdapter extends BaseQuickAdapter<SupplierProcurementDetailsBeanNew.DataBean.ListBean.OrderListBean, BaseViewHolder> {

        public CustomerStatementAdapter(List<SupplierProcurementDetailsBeanNew.DataBean.ListBean.OrderListBean> data) {
            super(R.layout.item_customer_sale_item_new, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final SupplierProcurementDetailsBeanNew.DataBean.ListBean.OrderListBean item) {
            helper
                    .setText(R.id.offline_name, item.offline_name)
                    .setText(R.id.order_date, item.order_date)
                    .setText(R.id.all_order_amount, "实际单据金额：¥ " + item.sj_order_price)
                    .setText(R.id.order_sn, "" + item.order_sn)
                    .setText(R.id.discounts_amount, "整单折扣总金额：¥ " + item.discounts_amount);
            RecyclerView goodsList = helper.getView(R.id.goods_list);
            // Only the codes "1" and "2" set a label; any other code writes nothing to type_str.
            if ("1".equals(item.order_type)) {
                helper.setText(R.id.type_str, "采购入库单");
            }
            if ("2".equals(item.order_type)) {
                helper.setText(R.id.type_str, "采购退货单");
            }
            // A new goods adapter is made on every bind, because the nested list view is reused
            // across different orders.
            goodsList.setAdapter(new CustomerGoodsAdapter(item.goods_list));
            goodsList.setLayoutManager(new LinearLayoutManager(mContext));

            // Adds the divider only when the nested list has none, so rebinding a recycled row
            // does not stack dividers.
            if (goodsList.getItemDecorationCount() > 0) {
                if (goodsList.getItemDecorationAt(0) == null) {
                    goodsList.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 0.5f), R.color.line_light_color));
                }
            } else {
                goodsList.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 0.5f), R.color.line_light_color));
            }

            // isShow is stored on the item, so the expanded state follows the order rather than
            // the recycled row view.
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
                    //取反
                    item.isShow = !item.isShow;
                    // Rebinds every row so the toggled order's list visibility and arrow update.
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Binds one goods line inside an order row, prefixing each value with its label.
     */
    public class CustomerGoodsAdapter extends BaseQuickAdapter<SupplierProcurementDetailsBeanNew.DataBean.ListBean.OrderListBean.GoodsListBean, BaseViewHolder> {

        public CustomerGoodsAdapter(List<SupplierProcurementDetailsBeanNew.DataBean.ListBean.OrderListBean.GoodsListBean> data) {
            super(R.layout.item_goods_customer_goods, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final SupplierProcurementDetailsBeanNew.DataBean.ListBean.OrderListBean.GoodsListBean item) {
            // The thumbnail path is appended to a fixed base address before GlideHelper loads it.
            GlideHelper.setImageViewUrl(mContext, "https://album.example/" + item.goods_thumb, (ImageView) helper.getView(R.id.iv_goods));
            helper
                    .setText(R.id.goods_sn, "订货编码：" + item.goods_sn)
                    .setText(R.id.goods_name, item.goods_name)
                    .setText(R.id.goods_spec, "规格：" + item.goods_spec)
                    .setText(R.id.goods_unit, "单位：" + item.goods_unit)
                    .setText(R.id.goods_brand, "品牌：" + item.brand_name)
                    .setText(R.id.warehouse_name, "" + item.warehouse_name)
                    .setText(R.id.goods_number, "数量：" + item.goods_num)
                    .setText(R.id.goods_price, "单价：¥ " + item.goods_price)
                    .setText(R.id.goods_discounts_amount, "折扣额：¥ " + item.goods_discounts_amount)
                    .setText(R.id.purchase_price, "小计：¥ " + item.goods_total);
        }
    }

}
