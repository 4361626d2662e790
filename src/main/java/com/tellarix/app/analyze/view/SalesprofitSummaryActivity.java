/*
 * Shows a sales-profit summary: overall totals at the top and a paged list with one row per
 * customer. Requests go through SaleDetailstPresenter and come back through the SaleDetailsModel
 * callbacks, where onSuccess fills the list and onFail undoes a page step. Every request sends the
 * fields that hold the current filters: the date range, order type, account, department, the text
 * fields and the toggle. The date dialog and the slide-in filter panel write those fields, then
 * reset page to 1 and request again. initEventAndData runs the setup in order: build the views and
 * the default range, load the first page, fetch the account and department lists for the panel,
 * then wire the date dialog.
 */
package com.tellarix.app.analyze.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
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
import com.tellarix.app.mine.role.bean.RoleBean;
import com.tellarix.app.mine.role.model.IRoleModel;
import com.tellarix.app.mine.role.presenter.RolePresenter;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountBean;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountItemBean;
import com.tellarix.app.mine.yukeaccount.model.IYuKeAccountModel;
import com.tellarix.app.mine.yukeaccount.presenter.YuKeAccountPresenter;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.CompareTimeUtil;
import com.tellarix.app.util.DateUtils;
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
 * Acts as the SaleDetailsModel callback target for its own requests, and as the ViewClickListener
 * that wires the filter popup's layout in getChildView. Of the model callbacks, only onFail and
 * onSuccess(SalesprofitSummaryBean) have bodies.
 */
public class SalesprofitSummaryActivity extends BaseTitleActivity implements SaleDetailsModel, CommonPopWindow.ViewClickListener {
    @BindView(R.id.all_goods_price)
    TextView all_goods_price;
    @BindView(R.id.all_ml_goods_price)
    TextView all_ml_goods_price;
    @BindView(R.id.all_order_purchase)
    TextView all_order_purchase;
    /**
     * The page number starts at 1. Pull-to-refresh, a date confirm, reset and confirm all set it
     * back to 1. onSuccess treats page 1 as a fresh query: it clears the rows and rewrites the
     * header totals.
     */
    private int page = 1;
    @BindView(R.id.is_cost)
    TextView is_cost;
    @BindView(R.id.mlr_num)
    TextView mlr_num;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.customstament_list)
    RecyclerView customstament_list;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    @BindView(R.id.search_time)
    TextView search_time;
    @BindView(R.id.order_num)
    TextView order_num;
    private String tv_customer_v;
    /**
     * This is the backing list handed to the adapter in setView. onSuccess clears and appends to
     * it in place and then notifies the adapter, so it must never be swapped for a new list.
     */
    private List<SalesprofitSummaryBean.DataBean.ListBeanX.ListBean> dataBeanList = new ArrayList<>();
    @BindView(R.id.topView)
    LinearLayout topView;
    /**
     * Both ends use the DateUtils.YMD string form. They are shown in search_time and sent with
     * every request. The panel's date pickers treat an empty string as an unset end.
     */
    private String beferTime = "";//开始时间
    private String afterTime = "";//结束时间
    /**
     * Order-type code sent as a string. 0 means all orders. The chip row sets it to the chip index
     * (0 to 3), and the options picker sets options1 + 1 (1 to 3), so both give the same code for
     * the same label: 销货退货单 is 2 either way.
     */
    private int type_id = 0;
    /**
     * Labels for the options picker, without the all-orders entry; that missing entry is why the
     * picker adds 1 to its index.
     */
    List<String> payList = new ArrayList<>();
    private OptionsPickerView statusPickerView;
    private TimePickerView stimePicker;
    private TimePickerView etimePicker;

    /**
     * Starts this screen from any Context with a plain Intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SalesprofitSummaryActivity.class);
        context.startActivity(intent);
    }

    /**
     * setView must run before getData, because it sets the default month range and the adapter
     * that onSuccess notifies. getSearch fills the lists that the filter panel reads each time it
     * opens.
     */
    @Override
    protected void initEventAndData() {
        setTitle("销售利润汇总");
        setView();
        getData();
        getSearch();
        setChooseTime();
    }

    private void setView() {
        setTitleRight();
        // The default range is the first to the last day of the current month. The reset button
        // restores the same range.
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
        // A refresh restarts at page 1, so onSuccess replaces the rows. A load-more appends the
        // next page to them.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page is raised before the request; onFail lowers it again, so a failed
                // load-more asks for the same page on the next pull.
                page++;
                getData();
            }
        });

        // The adapter shares dataBeanList, so changes made in onSuccess show up after
        // notifyDataSetChanged.
        adapter = new CustomerStatementAdapter(dataBeanList);
        customstament_list.setAdapter(adapter);
        customstament_list.addItemDecoration(new ListItemDecoration(mContext, R.color.gray3));
        customstament_list.setLayoutManager(new LinearLayoutManager(this));
    }

    //获取搜索框的各种数据
    private void getSearch() {
        // Each presenter is created once and reused. Its success callback replaces the list
        // contents (clear, then addAll), so calling getSearch again does not duplicate entries. On
        // failure the list keeps its previous contents, which is empty on the first load, so that
        // panel section then shows no chips.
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
        // The account list fills yuKeAccountItemBeans, which setYunkeType turns into one chip per
        // account the next time the panel opens.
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

        // The department list fills roleListBean, which setDepartType reads the same way.
        rolePresenter.department_list(mContext, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * A new picker is built on every tap of the date label and kept here, so only the latest
     * dialog is referenced.
     */
    private CustomerTimePickerView customTimePicker;

    //设置时间
    private void setChooseTime() {
        search_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar instance = Calendar.getInstance();
                setStartTimeEndDate(instance);
                // While the dial moves, the change listener below holds the start, and the
                // confirm callback writes it to beferTime with afterTime. So this one dialog edits
                // both ends of the range, and a cancelled dialog changes neither.
                final String[] pendingStart = {beferTime};
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // A null date returns early, leaving both ends and the list unchanged.
                        if (date == null) {
                            return;
                        }
                        beferTime = pendingStart[0];
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        search_time.setText(String.format(Locale.ENGLISH, "日期：%s ~ %s", beferTime, afterTime));
                        // Page goes back to 1 so the new range replaces the rows instead of adding
                        // to them.
                        page = 1;
                        getData();
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("选择日期")//标题文字
                        .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                            @Override
                            public void onTimeSelectChanged(Date date) {
                                pendingStart[0] = DateUtils.getDateStr(date, DateUtils.YMD);
                            }
                        })
                        .isCenterLabel(false)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .build();
                // The dialog opens with the range currently in effect. It is built again on each
                // tap, so it always reflects the latest beferTime and afterTime.
                customTimePicker.setStart_time(beferTime);
                customTimePicker.setEnd_time(afterTime);
                customTimePicker.show();

            }
        });
    }

    /**
     * The filter button hides the keyboard and slides in the panel, filling the screen over a
     * dimmed background. The popup is given this activity as its listener, and its inflated layout
     * arrives in getChildView. The isShowing check stops a second panel from opening over the
     * first.
     */
    private void setTitleRight() {
        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_statement_list_srceen_new)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(SalesprofitSummaryActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(SalesprofitSummaryActivity.this)
                        .showAsBottom(topView);
            }
        });

    }

    private CustomerStatementAdapter adapter;

    /**
     * A new presenter is made for each request. The arguments go in this order: order number,
     * customer name, keyword, type code, start, end, account id, department id, the toggle as "1"
     * or "0", page, page size and key. Whichever of onSuccess or onFail the presenter calls then
     * finishes the request.
     */
    private void getData() {
        SaleDetailstPresenter saleDetailstPresenter = new SaleDetailstPresenter(SalesprofitSummaryActivity.this);

        saleDetailstPresenter.sales_profit_details(mContext, order_sn_v, customer_name_v, keywords_v, type_id + "", beferTime, afterTime, business_manager_id, department_id, lt_amount ? "1" : "0"/*其他*/, page, pageSize, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * These three strings are the applied text filters. They are copied from the EditTexts only
     * when confirm is tapped, and they refill those EditTexts each time the panel opens.
     */
    private String customer_name_v;
    private String keywords_v;
    private String order_sn_v;
    /**
     * The views from the most recently opened panel, replaced in getChildView on every open.
     */
    EditText keywords;
    EditText order_sn;
    EditText ed_customer_name;
    LinearLayout tongji_other;

    /**
     * The toggle changes this flag as soon as it is tapped, not on confirm. Closing the panel by
     * tapping outside still keeps the new value for the next request.
     */
    private boolean lt_amount;
    ImageView iv_switch_check;
    /**
     * Set by the account chips or by onActivityResult. getData sends only the id field. The name
     * and department_v are stored but are not part of the request.
     */
    private String business_manager_id;
    private String business_manager;
    private String department_id;
    private String department_v;

    /**
     * Runs each time the filter panel is inflated, so every view reference and listener is bound
     * again. The saved text, chip positions and toggle are restored into the new views, so
     * reopening shows the filters that are applied. The date and type pickers are also rebuilt
     * inside the panel's ll_ container.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        if (mLayoutResId == R.layout.pop_statement_list_srceen_new) {
            FrameLayout ll_parent = view.findViewById(R.id.ll_);
            setTimePicker(ll_parent);
            setStatusPickerView(ll_parent);
            keywords = view.findViewById(R.id.keywords);
            order_sn = view.findViewById(R.id.order_sn);
            ed_customer_name = view.findViewById(R.id.customer_name);
            tongji_other = view.findViewById(R.id.tongji_other);
            iv_switch_check = view.findViewById(R.id.iv_switch_check);

            // The status row is hidden for this report, and the other-items toggle row is shown.
            view.findViewById(R.id.status_layout).setVisibility(View.GONE);
            tongji_other.setVisibility(View.VISIBLE);

            ed_customer_name.setText(customer_name_v);
            keywords.setText(keywords_v);
            order_sn.setText(order_sn_v);

            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            View vw_ = view.findViewById(R.id.vw_);

            AutoFlowLayout order_type = view.findViewById(R.id.order_type);

            // The label order matters: a label's index becomes type_id, with 0 for all orders.
            List<String> orderTypeList = new ArrayList<>();
            orderTypeList.add("全部订单");
            orderTypeList.add("销货出库单");
            orderTypeList.add("销货退货单");
            orderTypeList.add("其他出库单");

            setStatusType(order_type, orderTypeList);

            AutoFlowLayout yunke_type = view.findViewById(R.id.yunke_layout);
            AutoFlowLayout department_layout = view.findViewById(R.id.department_layout);
            setYunkeType(yunke_type, yuKeAccountItemBeans);
            setDepartType(department_layout, roleListBean);


            // The toggle image is set from the saved flag, so it matches the state from the last
            // open.
            if (lt_amount) {
                iv_switch_check.setImageResource(R.drawable.icon_classify_check_s);
            } else {
                iv_switch_check.setImageResource(R.drawable.icon_classify_check);
            }
            tongji_other.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (lt_amount) {
                        iv_switch_check.setImageResource(R.drawable.icon_classify_check);
                        lt_amount = false;
                    } else {
                        iv_switch_check.setImageResource(R.drawable.icon_classify_check_s);
                        lt_amount = true;
                    }
                }
            });

            // Tapping the dimmed area closes the panel without reading the text fields. Chip
            // choices and the toggle were already written when they were tapped, so those still
            // apply.
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                }
            });
            // Reset clears every filter field and sets the range back to the current month. It
            // sets the chip positions back (type 0, account and department -1, which means nothing
            // selected), redraws the three chip rows from those positions, then requests page 1
            // and updates the date label.
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    page = 1;
                    ed_customer_name.setText("");
                    keywords.setText("");
                    beferTime = DateUtils.getMonthOfFirstDay();
                    afterTime = DateUtils.getMonthOfLastDay();
                    keywords_v = "";
                    customer_name_v = "";
                    type_name = "";
                    lt_amount = false;
                    type_id = 0;
                    order_sn_v = "";
                    business_manager_id = "";
                    business_manager = "";
                    department_id = "";
                    department_v = "";

                    orderTypePosition = 0;
                    yunKe_Position = -1;
                    depart_Position = -1;


                    setStatusType(order_type, orderTypeList);

                    setYunkeType(yunke_type, yuKeAccountItemBeans);

                    setDepartType(department_layout, roleListBean);


                    getData();
                    search_time.setText(String.format(Locale.ENGLISH, "日期：%s ~ %s", beferTime, afterTime));
                }
            });


            // Confirm only needs to read the three text fields here. The date, type, account,
            // department and toggle handlers already wrote their fields when they were used. Page
            // goes back to 1 before the request so the result replaces the rows.
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    page = 1;
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    search_time.setText(String.format(Locale.ENGLISH, "日期：%s ~ %s", beferTime, afterTime));
                    keywords_v = EditTextUtil.getEditTxtContent(keywords);  //关键字

                    order_sn_v = EditTextUtil.getEditTxtContent(order_sn);  //单号
                    customer_name_v = EditTextUtil.getEditTxtContent(ed_customer_name);
                    getData();
                }
            });

        }

    }

    //筛选按钮处用到的对象
    private String type_name = "";        //单据类型
    /**
     * Index of the highlighted order-type chip, 0 for all orders. A value of -1 in the two
     * positions below means no chip is highlighted.
     */
    private int orderTypePosition = 0;
    private int yunKe_Position = -1;
    private int depart_Position = -1;


    /**
     * Rebuilds the type chips and highlights the saved position. A tap styles the tapped chip as
     * selected, saves its index as both position and type_id, and then greys out the others. For
     * example, tapping 其他出库单 sets both to 3.
     */
    private void setStatusType(AutoFlowLayout autoFlowLayout, List<String> orderTypeList) {
        autoFlowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(orderTypeList.get(i));
            if (orderTypePosition == i) {
                textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                textView.setBackgroundResource(R.drawable.menu_search_bg_select);
            }

            int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    orderTypePosition = finalI;
                    type_id = orderTypePosition;
                    setOnClicekLayout(autoFlowLayout, orderTypePosition);

                }
            });
            autoFlowLayout.addView(view);
        }

    }

    /**
     * One chip per loaded account, labelled with user_name. A tap saves the index and puts that
     * account's user_id into business_manager_id. Nothing is highlighted while yunKe_Position is
     * -1.
     */
    private void setYunkeType(AutoFlowLayout autoFlowLayout, List<YuKeAccountItemBean> yunkeList) {
        autoFlowLayout.removeAllViews();
        for (int i = 0; i < yunkeList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(yunkeList.get(i).user_name);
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
                    business_manager_id = yunkeList.get(yunKe_Position).user_id;

                    setOnClicekLayout(autoFlowLayout, yunKe_Position);

                }
            });
            autoFlowLayout.addView(view);
        }

    }

    /**
     * One chip per department, labelled with getName(). A tap saves the index and puts getId()
     * into department_id. An empty department list gives an empty row.
     */
    private void setDepartType(AutoFlowLayout autoFlowLayout, List<RoleBean.DataBean> departList) {
        autoFlowLayout.removeAllViews();
        for (int i = 0; i < departList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_saixuan_item, null);
            TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(departList.get(i).getName());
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
                    department_id = departList.get(depart_Position).getId();

                    setOnClicekLayout(autoFlowLayout, depart_Position);

                }
            });
            autoFlowLayout.addView(view);
        }

    }

    //处理选中的点击颜色改变

    private void setOnClicekLayout(AutoFlowLayout layout, int SelectPosition) {
        if (layout == null) {
            return;
        }
        int childCount = layout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = layout.getChildAt(i);
            View view = childAt.findViewById(R.id.tv_item);
            TextView tv_item = (TextView) view;
            if (i != SelectPosition) {
                tv_item.setTextColor(getResources().getColor(R.color.color_5F5959));
                tv_item.setBackgroundResource(R.drawable.menu_search_bg_no_select);
            }
        }
    }


    //时间选择
    private void setTimePicker(FrameLayout decorview) {
        final Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();

        int year = startDate.get(Calendar.YEAR);
        // Calendar months start at 0, so the +1 here and the -1 in the set calls cancel out, and
        // the range ends on today's month and day.
        int month = startDate.get(Calendar.MONTH) + 1;
        int day = startDate.get(Calendar.DAY_OF_MONTH);
        //设置起始时间
        //前40年
        startDate.set(year - 40, month - 1, day);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month - 1, day);


        stimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //如果结束时间为空白，则选择
                if ("".equals(afterTime)) {
                    beferTime = DateUtils.getDateStr(date, DateUtils.YMD);
                } else {
                    if (CompareTimeUtil.compareDate(afterTime, DateUtils.getDateStr(date, DateUtils.YMD))) {
                        ToastUtil.showShortToast("选择的起始时间不能大于截止时间");
                        return;
                    } else {
                        //有结束时间，而且结束时间比当前选中的时间大
                        beferTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    }

                }

            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(decorview)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();

        etimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //如果起始时间为空白，则直接选择当前的结束时间
                if ("".equals(beferTime)) {
                    afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                } else {

                    if (CompareTimeUtil.compareDate(DateUtils.getDateStr(date, DateUtils.YMD), beferTime)) {
                        ToastUtil.showShortToast("选择的截止时间不能小于起始时间");
                        return;
                    } else {
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                    }

                }

            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(decorview)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }

    //单据类型选择
    private void setStatusPickerView(FrameLayout decorview) {
        // The list is cleared first because this runs on every panel open; without the clear it
        // would grow by three labels each time. The selection maps index to code by adding 1:
        // index 0 (销货出库单) gives type_id 1.
        payList.clear();
        payList.add("销货出库单");
        payList.add("销货退货单");
        payList.add("其他出库单");
        statusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                type_name = payList.get(options1) + "";
                type_id = options1 + 1;
            }
        })
                .setDecorView(decorview)
                .build();
        statusPickerView.setPicker(payList);//添加数据源
    }


    /**
     * Ends both the refresh and the load-more animation whatever the cause. Page never drops below
     * 1.
     */
    @Override
    public void onFail() {
        if (page > 1) {
            page--;
        }
        finishRefresh();
    }

    /**
     * The cost label is shown only when is_cost is "1", and it is checked on every page. The
     * header values are rewritten only on page 1, because they describe the whole query. A null or
     * empty page shows a no-more-data toast but keeps the existing rows. For example, a load-more
     * that returns nothing leaves the list unchanged and only stops the spinner.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(SalesprofitSummaryBean menuBean) {
        if ("1".equals(menuBean.data.list.is_cost)) {
            is_cost.setVisibility(View.VISIBLE);
        } else {
            is_cost.setVisibility(View.GONE);
        }
        if (page == 1) {
            dataBeanList.clear();
            order_num.setText(menuBean.data.list.order_num + "");
            all_goods_price.setText("¥" + menuBean.data.list.all_goods_price);
            all_order_purchase.setText("¥" + menuBean.data.list.all_order_purchase);
            all_ml_goods_price.setText("¥" + menuBean.data.list.all_ml_goods_price);
            mlr_num.setText(menuBean.data.list.mlr_num + "%");
        }
        if (menuBean.data.list.list == null || menuBean.data.list.list.size() == 0) showToast("暂无更多数据");

        if (menuBean.data.list.list != null) {
            dataBeanList.addAll(menuBean.data.list.list);
        }
        adapter.notifyDataSetChanged();
        finishRefresh();
    }

    /**
     * Stops both animations so the caller doesn't need to know which gesture started the request.
     * The null check covers a call that arrives after the view is gone.
     */
    private void finishRefresh() {
        if (null != refresh) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Only handles a result code of 100. Request 200 carries an account and request 300 a
     * department, each as a Serializable under "bean". A null intent or a null bean returns early
     * and keeps the previous choice. The new id is used by the next request; this method does not
     * start one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 100:
                switch (requestCode) {
                    case 200://业务经理
                        if (data == null) return;
                        YuKeAccountItemBean item = (YuKeAccountItemBean) data.getSerializableExtra("bean");
                        if (item == null) return;
                        business_manager_id = item.user_id;
                        business_manager = item.user_name;
                        break;
                    case 300://部门
                        if (data == null) return;
                        RoleBean.DataBean bean = (RoleBean.DataBean) data.getSerializableExtra("bean");
                        if (bean == null) return;
                        department_id = bean.getId();
                        department_v = bean.getName();
                        break;
                }
                break;
        }

    }

    /**
     * These overloads are needed to satisfy SaleDetailsModel. This screen only uses the
     * sales-profit summary result, so they have empty bodies.
     */
    @Override
    public void onSaleConstDetails(SalesConstDetailsBean menuBean) {

    }

    @Override
    public void onSaleDetailsSuccess(SaleDetailsItemBean menuBean) {

    }

    @Override
    public void onSupplierProSuccess(SupplierprocurmentItemBean menuBean) {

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
    public void onSuccess(SupplierProcurementDetailsBeanNew menuBean) {

    }

    /**
     * Left empty because the presenters are created where they are used: in getData and, once
     * each, in getSearch.
     */
    @Override
    protected void createPresenter() {
    }

    private YuKeAccountPresenter keAccountPresenter;
    /**
     * Filled by getSearch; setYunkeType and the click handlers index into it by chip position.
     */
    public List<YuKeAccountItemBean> yuKeAccountItemBeans = new ArrayList<>();

    private RolePresenter rolePresenter;
    private List<RoleBean.DataBean> roleListBean = new ArrayList<>();

    @Override
    protected int getLayout() {
        // The layout that holds the header totals, the refresh layout, the list, the date label
        // and the filter button.
        return R.layout.activity_salreprofitsummarydetails;
    }

    /**
     * Reuses the item_receipt_payment row layout and relabels its four titles as sales amount,
     * sales cost, gross profit and gross margin. Each value is taken from the matching field on
     * the item: amounts get a ¥ prefix and the margin gets a % suffix. The margin text is set to
     * black.
     */
    public class CustomerStatementAdapter extends BaseQuickAdapter<SalesprofitSummaryBean.DataBean.ListBeanX.ListBean, BaseViewHolder> {

        public CustomerStatementAdapter(List<SalesprofitSummaryBean.DataBean.ListBeanX.ListBean> data) {
            super(R.layout.item_receipt_payment, data);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(BaseViewHolder helper, final SalesprofitSummaryBean.DataBean.ListBeanX.ListBean item) {
            helper.setText(R.id.tv_customer_supplier, item.customer_name)

                    .setText(R.id.title_one, "销售金额：")
                    .setText(R.id.type_pay, "销售成本：")
                    .setText(R.id.benqi_yifu, "销售毛利：")
                    .setText(R.id.title_four, "毛利率：")

                    .setText(R.id.tv_start_money, "¥" + item.all_goods_price)
                    .setText(R.id.tv_business_money, "¥" + item.all_order_purchase)
                    .setText(R.id.tv_current_period_money, "¥" + item.all_ml_goods_price)
                    .setText(R.id.tv_arrears_money, item.mlr_num + "%")
                    .setTextColor(R.id.tv_arrears_money, ContextCompat.getColor(mContext, R.color.black));

        }


    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
