/*
 * Shows a paged, searchable and filterable list of invoices and opens an invoice's detail screen
 * when a row is tapped. Every load goes through getList, which hands the search text, the
 * committed status, the two date bounds and the current page to AccountManagementPresenter.
 * Results come back through onSuccess(IncomeListBean) or showError. The page field is shared by
 * search, pull-to-refresh, load-more, the filter popup and the event bus handler, and each of them
 * resets it to 1 except load-more, which increments it. The filter popup only edits its labels and
 * choose_status, and only its confirm and reset buttons copy values into the committed fields that
 * getList reads.
 */
package com.tellarix.app.mine.offlineorder;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.mvp.BindEventBus;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.accountmanagement.bean.AccountManagementBean;
import com.tellarix.app.function.accountmanagement.bean.IncomeListBean;
import com.tellarix.app.function.accountmanagement.bean.MerchantsunitBean;
import com.tellarix.app.function.accountmanagement.model.IAccountManagementModel;
import com.tellarix.app.function.accountmanagement.presenter.AccountManagementPresenter;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe: 发票管理
 */
@BindEventBus
public class ManagementinvoicesActivity extends BaseTitleActivity implements IAccountManagementModel, CommonPopWindow.ViewClickListener {

    // 列表
    @BindView(R.id.xrv_content)
    RecyclerView customstament_list;
    @BindView(R.id.empty_view)
    View empty_view;
    // 加载更多
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    /**
     * 1-based page of the next request. Load-more raises it before asking, and showError lowers it
     * again, so a failed request for page 3 leaves it at 2 and the next load-more asks for page 3
     * again.
     */
    int page = 1;

    private AccountManagementPresenter presenter;
    private ListAdapter adapter;

    @OnClick(R.id.start_search)
    void start_search() {
        // A new search restarts at page 1 so that onSuccess replaces the list instead of appending
        // to it.
        page = 1;
        KeyboardUtil.hideKeyboard(et_search);
        getList();
    }

    // 搜索
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.llTop)
    LinearLayout llTop;

    // 筛选部分的控件
    TextView tv_ck, tv_start_time, tv_end_time;
    private TimePickerView stimePicker, etimePicker;
    /**
     * Dates are stored as formatted strings; an empty string means no bound and is sent to the
     * server as is. Confirm reads them from the popup's labels, and reset sets them back to ""
     * rather than null.
     */
    private String beferTime = "", afterTime = "";   // 选择的起始时间和截止时间
    private String statuName;
    /**
     * -1 means no status filter and is the value the "全部" option maps to; getList passes it on as
     * a string, so it is sent as "-1", "0" or "1".
     */
    private int status =-1 ; // 发票 初始状态
    /**
     * The status picked in the open popup; it becomes status on confirm.
     */
    private int choose_status = -1;
    private OptionsPickerView rkStatusPickerView;

    @Override
    protected int getLayout() {
        return R.layout.activity_managementvoices;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("发票管理");
        getList();
        setView();
        setRight();
    }

    private void setRight() {
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("");
        mTvRight.setBackgroundResource(R.drawable.icon_screen_right);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // Returns early so a second tap while the filter popup is open does not build
                // another popup on top of it.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // The popup fills the screen and is anchored below llTop. Once its layout is
                // inflated it calls back getChildView, which wires up the filter controls.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_management_srceen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(ManagementinvoicesActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(ManagementinvoicesActivity.this)
                        .showAsBottom(llTop);
            }
        });
    }

    /**
     * The presenter is created here on first use, because createPresenter leaves it unset. Callers
     * set page first, and the keyword, status and dates come from the committed fields, not from
     * the popup labels.
     */
    private void getList() {
        if (null == presenter) {
            presenter = new AccountManagementPresenter(this);
        }
        presenter.invoice_list(mContext, EditTextUtil.getEditTxtContent(et_search), status + "",
                beferTime, afterTime, GetRd3KeyUtil.getRd3Key(mContext), page);
    }

    private void setView() {
        // 空布局
        //先隐藏
        empty_view.setVisibility(View.GONE);
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView bottomView = new LoadingView(this);
        refresh.setBottomView(bottomView);
        getIntent().getExtras();
        // Pull-down reloads from page 1 and pull-up asks for the following page; onSuccess then
        // checks page to decide whether to replace the list or append to it.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                getList();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                page++;
                getList();
            }
        });

        customstament_list.setLayoutManager(new LinearLayoutManager(this));
        customstament_list.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 5), R.color.line_light_color));
        adapter = new ListAdapter(new ArrayList<>());
        customstament_list.setAdapter(adapter);
    }

    @Override
    public void onSuccess(IncomeListBean bean) {
        // Both refresh animations are stopped on every response, whichever gesture started the
        // request.
        finishRefresh();
        // Page 1 replaces the whole list. A later page with no rows leaves the current list and
        // its visibility untouched and only shows a toast.
        if (page == 1) {
            adapter.getData().clear();
        } else {
            if (bean.data.list.size() == 0 && page > 1) {
                ToastUtil.showShortToast("暂无更多数据");
                return;
            }
        }
        adapter.addData(bean.data.list);
        adapter.notifyDataSetChanged();

        // The empty view replaces the list only when no rows are held at all, for example after a
        // page 1 search with no matches.
        if (adapter.getData().size() < 1) {
            //empty view
            empty_view.setVisibility(View.VISIBLE);
            customstament_list.setVisibility(View.GONE);
        } else {
            empty_view.setVisibility(View.GONE);
            customstament_list.setVisibility(View.VISIBLE);
        }
    }

    private void finishRefresh() {
        // The null check covers the case where the view binding has already been cleared and
        // refresh has been set to null.
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    // 筛选弹窗
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        // The pickers are rebuilt each time the popup opens. They use the popup's FrameLayout as
        // their decor view, so they appear inside the popup.
        if (mLayoutResId == R.layout.pop_management_srceen) {
            // 筛选部分的控件
            FrameLayout ll_ = view.findViewById(R.id.ll_);
            TextView tv_reset, tv_sure;
            setTimePicker(ll_);
            setRKStatusPickerView(ll_);

            tv_ck = view.findViewById(R.id.tv_ck);
            tv_start_time = view.findViewById(R.id.tv_stime);
            tv_end_time = view.findViewById(R.id.tv_etime);
            // The labels start from the committed filter, and choose_status is reset to status, so
            // a selection that was not confirmed last time is dropped.
            tv_ck.setText(statuName);
            tv_start_time.setText(beferTime);
            tv_end_time.setText(afterTime);
            choose_status = status;

            tv_reset = view.findViewById(R.id.tv_reset);
            tv_sure = view.findViewById(R.id.tv_sure);
            View vw_ = view.findViewById(R.id.vw_);

            tv_ck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    if (null != rkStatusPickerView) {
                        rkStatusPickerView.show();
                    }
                }
            });

            tv_start_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    if (null != stimePicker) {
                        stimePicker.show();
                    }
                }
            });

            tv_end_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    if (null != etimePicker) {
                        etimePicker.show();
                    }
                }
            });

            // Tapping the outer area closes the popup without storing anything, so the committed
            // filter and the list stay unchanged.
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                }
            });

            // Reset clears both the labels and the committed filter and reloads from page 1 at
            // once, while the popup stays open.
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    tv_start_time.setText("");
                    tv_end_time.setText("");
                    tv_ck.setText("");
                    beferTime = "";
                    afterTime = "";
                    statuName = "";
                    status=-1;
                    choose_status = -1;
                    page=1;
                    getList();
                }
            });

            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    // The status and dates shown in the popup are stored here.
                    beferTime = EditTextUtil.getTextViewContent(tv_start_time);
                    afterTime = EditTextUtil.getTextViewContent(tv_end_time);
                    statuName = EditTextUtil.getTextViewContent(tv_ck);
                    status = choose_status;
                    page = 1;
                    getList();
                }
            });
        }
    }

    // 发票状态
    private void setRKStatusPickerView(FrameLayout view) {
        // The status is the option index minus one: index 0 "全部" gives -1, index 1 "未开具" gives 0,
        // and index 2 "已开具" gives 1.
        final List payList = new ArrayList();
        payList.add("全部");
        payList.add("未开具");
        payList.add("已开具");
        //条件选择器
        rkStatusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tv_ck.setText((CharSequence) payList.get(options1));
                choose_status = options1 - 1;
            }
        }).setDecorView(view)
                .build();
        rkStatusPickerView.setPicker(payList);
    }

    // 时间筛选器
    private void setTimePicker(FrameLayout view) {
        // The selectable range runs from 40 years before today to 50 years after. Month is made
        // 1-based and then turned back, because Calendar months start at 0: on 15 March, month is
        // 3 and both range ends are set with month 2, which Calendar reads as March.
        Calendar endDate = Calendar.getInstance();
        int year = endDate.get(Calendar.YEAR);
        int month = endDate.get(Calendar.MONTH) + 1;
        int day = endDate.get(Calendar.DAY_OF_MONTH);

        Calendar selectedDate = Calendar.getInstance();
        Calendar rangeStart = Calendar.getInstance();
        rangeStart.set(year - 40, month - 1, day);
        Calendar rangeEnd = Calendar.getInstance();
        rangeEnd.set(year + 50, month - 1, day);

        stimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked day is written to the label only when no end date is set or
                // CompareTimeUtil.compareDate(end, picked) is false. Otherwise the toast is shown
                // and the old start date stays.
                String end = EditTextUtil.getTextViewContent(tv_end_time);
                if ("".equals(end)) {
                    tv_start_time.setText(DateUtils.getDateStr(date, DateUtils.YMD) + "");
                } else if (CompareTimeUtil.compareDate(end, DateUtils.getDateStr(date, DateUtils.YMD))) {
                    ToastUtil.showShortToast("选择的起始时间不能大于截止时间");
                    return;
                } else {
                    tv_start_time.setText(DateUtils.getDateStr(date, DateUtils.YMD) + "");
                }
            }
        }).setDate(selectedDate)
                .setRangDate(rangeStart, rangeEnd)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false) //是否显示为对齐样式
                .setDecorView(view)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))//设置分割线的颜色
                .build();

        etimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // This mirrors the start picker: when a start date is set and compareDate(picked,
                // start) is true, the pick is rejected and the old end date stays.
                String start = EditTextUtil.getTextViewContent(tv_start_time);
                if ("".equals(start)) {
                    tv_end_time.setText(DateUtils.getDateStr(date, DateUtils.YMD));
                } else if (CompareTimeUtil.compareDate(DateUtils.getDateStr(date, DateUtils.YMD), start)) {
                    ToastUtil.showShortToast("选择的截止时间不能小于起始时间");
                    return;
                } else {
                    tv_end_time.setText(DateUtils.getDateStr(date, DateUtils.YMD));
                }
            }
        }).setDate(selectedDate)
                .setRangDate(rangeStart, rangeEnd)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false) //是否显示为对齐样式
                .setDecorView(view)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))//设置分割线的颜色
                .build();
    }

    /**
     * Sticky delivery lets a ManagementinvoicesSubmitActivity event posted before this activity
     * registered still reach it. The handler runs on the main thread and reloads the list from
     * page 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(ManagementinvoicesSubmitActivity recBean) {
        page = 1;
        getList();
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * The other result types of IAccountManagementModel are not used by this screen, so these
     * callbacks do nothing.
     */
    @Override
    public void onSuccess(AccountManagementBean bean) {

    }

    @Override
    public void onSuccess(MerchantsunitBean beans) {

    }

    @Override
    public void onSuccess(CommonSuccessBean result) {

    }

    @Override
    public void showError(String msg) {
        // Only load-more moves page past 1, so decrementing here undoes that step, while a failed
        // page 1 load keeps page at 1.
        finishRefresh();
        if (page > 1) {
            page--;
        }
    }

    /**
     * Binds each invoice row. Its data list is the one onSuccess clears and appends to, and the
     * status text gets one colour for "未开具" and another for any other status.
     */
    public class ListAdapter extends BaseQuickAdapter<IncomeListBean.DataBean.ListBean, BaseViewHolder> {
        public ListAdapter(List<IncomeListBean.DataBean.ListBean> data) {
            super(R.layout.item_managevoice_recycler, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, final IncomeListBean.DataBean.ListBean item) {
            // 关联单号
            holder.setText(R.id.order_sn, "订单编号：" + item.order_sn);
            // 发票类型
            holder.setText(R.id.invoice_type_str, item.invoice_type_str);
            // 时间
            holder.setText(R.id.add_time, item.add_time);
            // 公司名称
            holder.setText(R.id.corporate_name, item.corporate_name);
            // 状态
            holder.setText(R.id.status_str, item.status_str);
            // 金额
            holder.setText(R.id.order_amount, item.order_amount);
            // 状态颜色
            holder.setTextColor(R.id.status_str, "未开具".equals(item.status_str) ? ContextCompat.getColor(mContext, R.color.color_ea5c58) :
                    ContextCompat.getColor(mContext, R.color.color_dab79));
            // Tapping a row opens ManagementinvoicesSubmitActivity, passing the row's invoice_id
            // under the key "id".
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.invoice_id);
                    gotoActivity(ManagementinvoicesSubmitActivity.class, bundle);
                }
            });
        }
    }
}
