/*
 * Shows transfer-issue bills as a paged, pull-to-refresh list in which the user checks bills and
 * then returns the checked ones to the calling screen. initEventAndData reads the transfer type
 * and the caller's already-chosen goods from the extras, then binds the adapter and starts the
 * first request. The presenter answers through onSuccess(TransferreceChooseBillsBean), which
 * replaces or extends listBeans and re-marks earlier picks. A filter popup edits the shared fields
 * keyword, business_type, beferTime and afterTime; confirm or reset sets page back to 1 and
 * requests again. Save returns the checked rows with result code 101.
 */
package com.tellarix.app.function.purchase.view;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.outinwarehouse.bean.TransFerissUrOrderListBean;
import com.tellarix.app.function.outinwarehouse.bean.TransferIssueAddOrderBean;
import com.tellarix.app.function.outinwarehouse.bean.TransferIssueOrderDetailsBean;
import com.tellarix.app.function.outinwarehouse.bean.TransferreceChooseBillsBean;
import com.tellarix.app.function.outinwarehouse.model.TransferIssueOrderListModel;
import com.tellarix.app.function.outinwarehouse.presenter.TransferIssueOrderListPresenter;
import com.tellarix.app.function.purchase.bean.TransferreceiptSuccessBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.CompareTimeUtil;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.DoubleUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ListItemDecoration;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Description：选择调拨订单
 */

public class TransferreceiptChooseBillListActivity extends BaseTitleActivity implements CommonPopWindow.ViewClickListener,
        TransferIssueOrderListModel {
    /**
     * Created lazily in setRequestPage on the first request and reused for every later page or
     * filter change.
     */
    private TransferIssueOrderListPresenter offline_return_order_lists;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    private View emptyView;
    /**
     * One-based page number sent with each request: pull-down sets it to 1, load-more adds 1, and
     * onFail takes that step back.
     */
    private int page = 1;
    private String keyword = "";
    private String business_type = "";
    private String status_name = "";
    private TimePickerView stimePicker;
    private TimePickerView etimePicker;
    private OptionsPickerView statusPickerView;
    /**
     * Backing list shared with TransferrectChooseBillAdapter; onSuccess edits it in place and then
     * notifies the adapter, so it must never be swapped for another list object.
     */
    private List<TransferreceChooseBillsBean.DataBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Goods passed in by the caller under "bean"; only their transfer_issue_id is read, to
     * pre-check bills that match.
     */
    private List<TransferreceChooseBillsBean.DataBean.ListBean.GoodsListBean> CheckList = new ArrayList<>();
    /**
     * Start and end of the date filter, formatted with pattern; an empty string means no bound on
     * that side. Both are set the moment a date is picked, so a date picked in a popup that is
     * closed without confirming still applies to the next request.
     */
    private String beferTime = "";
    private String afterTime = "";
    private String pattern = "yyyy-MM-dd";
    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * These three point into the filter popup and stay null until it has been opened once, which
     * is why the picker callbacks test them before use.
     */
    TextView tv_shzt;
    TextView tv_start_time;
    TextView tv_end_time;

    @Override
    protected void initEventAndData() {
        setTitle("选择调拨出库单据");

        // With no extras, business_type stays "" and CheckList stays empty. If the "business_type"
        // key is absent, getString gives null and the label falls to the else branch.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            business_type = bundle.getString("business_type");
            CheckList = (List<TransferreceChooseBillsBean.DataBean.ListBean.GoodsListBean>) bundle.getSerializable("bean");
        }
        if ("1".equals(business_type)) {
            status_name = "同价调拨";
        } else {
            status_name = "异价调拨";
        }
        // The adapter must be attached first, because initRefresh sends the first request and its
        // onSuccess calls xrvContent.getAdapter().notifyDataSetChanged().
        setAdapter();
        initRefresh();
        tv_save.setVisibility(View.VISIBLE);
    }

    private void initRefresh() {
        // The empty view starts hidden; onSuccess shows it only when page 1 comes back with no
        // rows.
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        final SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView footerView = new LoadingView(this);
        refresh.setBottomView(footerView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                page = page + 1;
                setRequestPage();
            }
        });
        // Any fling is cut short: once the finger lifts and the list starts settling, stopScroll
        // halts it. Drag and idle states do nothing.
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING://拖动
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE://停止滚动
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING://惯性滚动
                        xrvContent.stopScroll();
                        break;
                }
            }
        });
        // First load, using page 1 and the filters read from the extras.
        setRequestPage();
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("");
        mTvRight.setBackgroundResource(R.drawable.icon_screen_right);
        // The title bar's right-hand view opens the filter popup. The isShowing check stops a
        // second popup from being stacked over one already open.
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_receipt_choose_bill)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(TransferreceiptChooseBillListActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(TransferreceiptChooseBillListActivity.this)
                        .showAsBottom(ll_);
            }
        });
    }

    @OnClick(R.id.tv_save)
    void tv_save() {
        // Gathers every row whose check flag is set. Row taps allow only one at a time, but the
        // pre-check in onSuccess can mark several rows, so more than one bill may be returned.
        List<TransferreceChooseBillsBean.DataBean.ListBean> Check = new ArrayList<>();
        for (int i = 0; i < listBeans.size(); i++) {
            if (listBeans.get(i).getCheck()) {
                Check.add(listBeans.get(i));
            }
        }
        if (Check.size() < 1) {
            showToast("请选择单据");
            return;
        }
        Intent intent = new Intent();
        // The ArrayList is passed as Serializable under "bean", and code 101 tells the caller that
        // bills were chosen. With nothing checked, a toast is shown and the screen stays open.
        intent.putExtra("bean", (Serializable) Check);
        setResult(101, intent);
        finish();
    }

    private void setRequestPage() {
        if (offline_return_order_lists == null) {
            offline_return_order_lists = new TransferIssueOrderListPresenter(this);
        }
        // Sends the current keyword, business_type, date range and page, plus the key from
        // GetRd3KeyUtil. The fourth filter argument is always sent as an empty string here.
        offline_return_order_lists.Transferdocget_issue_list(this, keyword, business_type, "", beferTime, afterTime, page, GetRd3KeyUtil.getRd3Key(this));
    }

    private void setAdapter() {
        TransferrectChooseBillAdapter adapter = new TransferrectChooseBillAdapter(listBeans);
        xrvContent.setAdapter(adapter);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        // Rows are separated by a 1dp divider in color_E, converted to pixels for the screen
        // density.
        xrvContent.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 1), R.color.color_E));
    }

    /**
     * 调拨選擇單據
     */
    @Override
    public void onSuccess(TransferreceChooseBillsBean transfer_order_list_bean) {
        // Page 1 replaces the list and decides between the list and the empty view. Later pages
        // only append, and an empty later page just shows a "no more data" toast. For example,
        // with 10 rows loaded and page 2 returning 10 more, firstNew is 10 and only rows 10 to 19
        // are matched against CheckList.
        if (page == 1) {
            listBeans.clear();
            if (transfer_order_list_bean.getData().getList() == null || transfer_order_list_bean.getData().getList().size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                xrvContent.setVisibility(View.VISIBLE);
            }
        } else {
            if (transfer_order_list_bean.getData().getList() == null || transfer_order_list_bean.getData().getList().size() == 0) {
                showToast("暂无更多数据");
            }
        }
        int firstNew = listBeans.size();
        if (transfer_order_list_bean.getData().getList() != null) {
            listBeans.addAll(transfer_order_list_bean.getData().getList());
        }
        // Marks as checked every loaded bill whose transfer_issue_id matches one passed in through
        // "bean", so bills already picked by the caller show as selected. This runs only over the
        // rows just appended, so a choice made on earlier pages is kept.
        for (int i = firstNew; i < listBeans.size(); i++) {
            for (int i1 = 0; i1 < CheckList.size(); i1++) {
                if (listBeans.get(i).getTransfer_issue_id().equals(CheckList.get(i1).getTransfer_issue_id())) {
                    listBeans.get(i).setCheck(true);
                    break;
                }
            }
        }
        // A full refresh is needed because pre-checked rows change their check icons as well as
        // the new rows appearing.
        xrvContent.getAdapter().notifyDataSetChanged();
        finishRefresh();
    }

    @Override
    public void onFail() {
        if (page > 1) {
            page--;
        }
        finishRefresh();
    }

    private void finishRefresh() {
        // Calls both finishers because the same callback ends either a pull-down or a load-more,
        // whichever is running.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void getChildView(final PopupWindow mPopupWindow, View view, int mLayoutResId) {
        if (mLayoutResId == R.layout.pop_receipt_choose_bill) {

            FrameLayout ll_ = view.findViewById(R.id.ll_);
            setTimePicker(ll_);
            setStatusPickerView(ll_);
            tv_shzt = view.findViewById(R.id.tv_shzt);
            final EditText et_keyword = view.findViewById(R.id.et_keyword);
            // Fills the fields with the current filter values so the popup reopens showing what is
            // in effect.
            et_keyword.setText(keyword);
            tv_shzt.setText(status_name);
            tv_shzt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    if (statusPickerView != null) {
                        statusPickerView.show();
                    }
                }
            });
            tv_start_time = view.findViewById(R.id.tv_stime);
            tv_end_time = view.findViewById(R.id.tv_etime);
            tv_start_time.setText(beferTime);
            tv_end_time.setText(afterTime);
            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            View vw_ = view.findViewById(R.id.vw_);
            tv_start_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    if (stimePicker != null) {
                        stimePicker.show();
                    }
                }
            });
            tv_end_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    if (etimePicker != null) {
                        etimePicker.show();
                    }
                }
            });
            // Tapping the dimmed area closes the popup without sending a request. Keyword edits
            // are dropped, but dates and type chosen in the pickers stay set.
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                }
            });
            // Reset clears the keyword and the dates but sets the type back to same-price transfer
            // ("1") rather than leaving it empty, then reloads from page 1.
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    tv_shzt.setText("");
                    et_keyword.setText("");
                    tv_start_time.setText("");
                    tv_end_time.setText("");
                    status_name = "";
                    keyword = "";
                    afterTime = "";
                    beferTime = "";
                    business_type = "1";
                    status_name = "同价调拨";
                    page = 1;
                    setRequestPage();
                }
            });
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    // The keyword is read only here on confirm. The type and dates were already
                    // stored by their pickers.
                    keyword = EditTextUtil.getEditTxtContent(et_keyword);
                    page = 1;
                    setRequestPage();
                }
            });
        }
    }

    /**
     * Formats the date with pattern as zero-padded year-month-day. The strings made here are the
     * ones compared and sent as beferTime and afterTime.
     */
    private String getDate(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        return dateFormat.format(date);
    }

    /**
     * Both pickers share a range of the same day 40 years back through today, and start on today.
     * Calendar.MONTH is zero-based, so the +1 and -1 cancel out and endDate stays on today. The
     * type array shows only the year, month and day wheels.
     */
    private void setTimePicker(FrameLayout ll_) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        int myYear = startDate.get(Calendar.YEAR);
        int myMonth = startDate.get(Calendar.MONTH) + 1;
        int myDay = startDate.get(Calendar.DAY_OF_MONTH);

        startDate.set(myYear - 40, myMonth - 1, myDay);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(myYear, myMonth - 1, myDay);


        //时间选择器 ，赋值、设置选择器日期
        stimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // With no end date set, any start date is accepted. Otherwise
                // CompareTimeUtil.compareDate(afterTime, chosen) decides: if it returns true, a
                // toast is shown and beferTime keeps its old value.
                if ("".equals(afterTime)) {
                    beferTime = getDate(date);
                    if (tv_start_time != null) {
                        tv_start_time.setText(beferTime);
                    }
                } else {
                    if (CompareTimeUtil.compareDate(afterTime, getDate(date))) {
                        ToastUtil.showShortToast("选择的起始时间不能大于截止时间");
                        return;
                    }
                    beferTime = getDate(date);
                    if (tv_start_time != null) {
                        tv_start_time.setText(beferTime);
                    }
                }

            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(ll_)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
        etimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Mirrors the start picker: with no start date any end date is accepted. Otherwise
                // compareDate(chosen, beferTime) returning true rejects the choice and keeps
                // afterTime.
                if ("".equals(beferTime)) {
                    afterTime = getDate(date);
                    if (tv_end_time != null) {
                        tv_end_time.setText(afterTime);
                    }
                } else {
                    if (CompareTimeUtil.compareDate(getDate(date), beferTime)) {
                        ToastUtil.showShortToast("选择的截止时间不能小于起始时间");
                        return;
                    }
                    afterTime = getDate(date);
                    if (tv_end_time != null) {
                        tv_end_time.setText(afterTime);
                    }
                }

            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDecorView(ll_)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }

    /**
     * Option index 0 maps to business_type "1" and index 1 to "2". status_name keeps the label so
     * the popup can show it when reopened, and the new type takes effect only on the next request.
     */
    private void setStatusPickerView(FrameLayout ll_) {
        final List<String> payList = new ArrayList<>();
        payList.add("同价调拨");
        payList.add("异价调拨");
        statusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (tv_shzt != null) {
                    tv_shzt.setText(payList.get(options1));
                }
                String trim = payList.get(options1);
                if ("同价调拨".equals(trim)) {
                    business_type = "1";
                } else if ("异价调拨".equals(trim)) {
                    business_type = "2";
                }
                status_name = "" + payList.get(options1);
            }
        }).setDecorView(ll_)
                .build();
        statusPickerView.setPicker(payList);
    }

    /**
     * Left empty; the presenter is created on demand in setRequestPage instead.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_receipt_refund_list;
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

    /**
     * 内部列表
     */
    public class GoodsAdapter extends BaseQuickAdapter<TransferreceChooseBillsBean.DataBean.ListBean.GoodsListBean, BaseViewHolder> {
        /**
         * Shows one bill's goods inside its row, one line per goods item with its name, price,
         * quantities, code and target warehouse.
         */
        public GoodsAdapter(List<TransferreceChooseBillsBean.DataBean.ListBean.GoodsListBean> data) {
            super(R.layout.item_transferreceipt_bill_goods, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, final TransferreceChooseBillsBean.DataBean.ListBean.GoodsListBean item) {

            helper.setText(R.id.goods_name, item.getGoods_name())
                    .setText(R.id.goods_price, "单价:" + item.getGoods_price())//单价
                    .setText(R.id.enter_goods_number, "已入库数量:" + item.getEnter_goods_number())//已入库数量
                    .setText(R.id.goods_number, "出库数量:" + item.getGoods_number())//出库数量
                    .setText(R.id.goods_sn, "订货编码:" + item.getGoods_sn())
                    .setText(R.id.enter_warehouse, item.getEnter_warehouse());
        }
    }

    /**
     * adapter
     */

    public class TransferrectChooseBillAdapter extends BaseQuickAdapter<TransferreceChooseBillsBean.DataBean.ListBean, BaseViewHolder> {
        /**
         * The adapter's data is listBeans itself, so check flags set here are the ones tv_save
         * reads.
         */
        public TransferrectChooseBillAdapter(List<TransferreceChooseBillsBean.DataBean.ListBean> data) {
            super(R.layout.item_transferreceipt_bill, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final TransferreceChooseBillsBean.DataBean.ListBean item) {

            helper.setText(R.id.order_sn, "单据编号：" + item.getOrder_sn())
                    .setText(R.id.business_type_text, "业务类型：" + item.getBusiness_type_text())
                    .setText(R.id.order_date, "单据日期：" + item.getOrder_date())
                    .setImageResource(R.id.check_image, item.getCheck() ? R.drawable.icon_offline_order_check_s : R.drawable.icon_offline_order_check);
            // Tapping a row makes it the only checked bill: every flag in the adapter data is
            // cleared, this item is set, and all rows are redrawn to update their icons.
            helper.setOnClickListener(R.id.item_bill, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < getData().size(); i++) {
                        getData().get(i).setCheck(false);
                    }
                    item.setCheck(true);
                    notifyDataSetChanged();
                }
            });
            double goods_total = 0;
            // The thumbnail is the first goods item's goods_thumb appended to a fixed base URL. A
            // bill with no goods passes an empty URL to GlideHelper.
            if (item.getGoods_list().size() > 0) {
                GlideHelper.setImageViewUrl(mContext, "https://ossalbum.example/" + item.getGoods_list().get(0).goods_thumb, (ImageView) helper.getView(R.id.iv_goods));
            } else {
                GlideHelper.setImageViewUrl(mContext, "", (ImageView) helper.getView(R.id.iv_goods));
            }
            // Each goods_total_price string is parsed as a double and summed. For example, "10.5"
            // and "2.25" give 12.75, which is then shown through DoubleUtil.RoundTwoDecimals with
            // a ¥ prefix.
            for (int i = 0; i < item.getGoods_list().size(); i++) {
                goods_total += Double.parseDouble(item.getGoods_list().get(i).getGoods_total_price());
            }
            helper.setText(R.id.goods_total_price, "¥" + DoubleUtil.RoundTwoDecimals(goods_total));
            helper.setText(R.id.tv_goods_number, item.getGoods_list().size() + "");

            // Each bind gives the nested list a new GoodsAdapter. The decoration is added only
            // while the count is zero, so a recycled row does not stack a second divider. Nested
            // scrolling is turned off so the inner list does not scroll apart from the outer list.
            RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.transferre_item_list);
            recyclerView.setClickable(false);
            recyclerView.setAdapter(new GoodsAdapter(item.getGoods_list()));
            recyclerView.setLayoutManager(new LinearLayoutManager(TransferreceiptChooseBillListActivity.this));
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 0.5f), R.color.line_light_color));
            }
            recyclerView.setNestedScrollingEnabled(false);
        }
    }

    /**
     * TransferIssueOrderListModel requires these callbacks; this screen uses only the choose-bills
     * result and leaves the rest empty.
     */
    @Override
    public void onSuccess(TransferIssueOrderDetailsBean transfer_order_details_bean) {

    }

    @Override
    public void onSuccess(TransFerissUrOrderListBean trans_warehouse_list_bean) {

    }

    @Override
    public void onSuccess(TransferIssueAddOrderBean transfer_order_add_bean) {

    }

    @Override
    public void onSuccess(CommonSuccessBean common_success_bean) {

    }

    @Override
    public void onSuccess(TransferreceiptSuccessBean receiptchoosebills) {

    }

    @Override
    public void onSuccess(String bean) {

    }

    /**
     * Left empty, so an error reported here neither shows a message nor stops the refresh
     * indicators; only onFail does that.
     */
    @Override
    public void showError(String errorMsg) {

    }
}
