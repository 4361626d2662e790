/*
 * Shows a paged customer list in one of two modes, chosen by the "type" intent extra: "1" gives
 * the birthday list, and any other value or no value gives the monthly repurchase list.
 * initEventAndData sets the title and builds one adapter, then setRefresh starts a refresh that
 * calls requestPage. The presenter reports back through onSuccess or onFail, which merge results
 * into offlineCustomerBeans, the one list that both adapters are built on. A right-side title
 * button opens a filter popup whose fields set customer_name, mobile_phone and grade, and every
 * later requestPage sends these with the current page. page is shared state: refresh sets it to 1,
 * load-more increments it, and a failed load-more steps it back.
 */
package com.tellarix.app.homenew;

import android.graphics.drawable.BitmapDrawable;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.analyze.bean.ConstactListBean;
import com.tellarix.app.analyze.bean.DelteContactBean;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.ChooseSupplierNewListBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.mine.bean.AddMemorAndTypeBean;
import com.tellarix.app.mine.bean.EquipmentDetailsBean;
import com.tellarix.app.mine.bean.OfflineCustomerBean;
import com.tellarix.app.mine.bean.OfflineCustomerItemBean;
import com.tellarix.app.mine.model.IOfflineCustomerModel;
import com.tellarix.app.mine.presenter.OfflineCustomerPresenter;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ListItemDecoration;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * The popup callback wires the filter controls. Of the presenter callbacks, only onFail and
 * onSuccess(OfflineCustomerBean) do any work here.
 */
public class RepurchaseMonthActivity extends BaseTitleActivity implements CommonPopWindow.ViewClickListener, IOfflineCustomerModel {
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.empty_view)
    View emptyView;
    /**
     * Anchor that the filter popup is shown against in setRight.
     */
    @BindView(R.id.ll_)
    LinearLayout ll_;
    /**
     * Only one of bridayAdapter and recordsAdapter is created, depending on type, and the other
     * stays null. Any code that touches them must branch on type the same way onSuccess does.
     */
    private BridayAdapter bridayAdapter;
    /**
     * 1-based page for the next request. It is set to 1 on refresh or on a filter change,
     * incremented on load-more, and decremented by onFail when above 1.
     */
    private int page = 1;
    private RepurchaseAdapter recordsAdapter;

    /**
     * Filter values sent with every request. They are null until the popup first sets them, and
     * the reset button sets them to empty strings. grade holds the numeric code chosen in the
     * picker, while gradeName holds the label shown again when the popup reopens.
     */
    private String grade;
    private String customer_name;
    private String mobile_phone;
    private String gradeName;
    /**
     * Popup controls, reassigned each time the popup builds its view in getChildView.
     */
    private EditText etcustomer_name;
    private EditText etmobile_phone;
    private TextView tvgrade;
    /**
     * createPresenter is empty; the presenter is created lazily on the first requestPage.
     */
    private OfflineCustomerPresenter listPresenter;
    /**
     * Passed by reference to whichever adapter is built. onSuccess changes it in place and then
     * notifies that adapter, so the field must not be reassigned.
     */
    private List<OfflineCustomerItemBean> offlineCustomerBeans = new ArrayList<>();
    /**
     * Read from the intent in initEventAndData. Every check uses "1".equals(type), so a missing
     * extra (null) falls into repurchase mode.
     */
    private String type = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_repurchasemonth;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        type = getIntent().getStringExtra("type");
        setTitle("1".equals(type) ? "生日提醒" : "本月复购");
        setRight();
        // The adapter must exist before setRefresh, because startRefresh leads to a request whose
        // onSuccess notifies the adapter for this type.
        if ("1".equals(type)) {
            setBridayAdapter();
        } else {
            setAdapter();
        }
        setRefresh();
    }

    private void setRefresh() {
        SinaRefreshView headerView = new SinaRefreshView(mContext);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);//是否开启上拉加载功能
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(mContext);
        refresh.setBottomView(loadingView);
        // Pull-down restarts from page 1, so onSuccess clears the list; pull-up asks for the next
        // page, and its rows are appended.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                requestPage();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
                requestPage();
            }

        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 2 is RecyclerView.SCROLL_STATE_SETTLING, so a fling is stopped as soon as
                // the finger lifts, and the list only moves while it is being dragged.
                if (newState == 2) {
                    xrvContent.stopScroll();
                }
            }
        });
        // Fires onRefresh, which loads page 1 for the first time.
        refresh.startRefresh();
    }

    private void requestPage() {
        if (listPresenter == null) {
            listPresenter = new OfflineCustomerPresenter(this);
        }
        // Both endpoints take the same arguments. The filter fields, the page and a key from
        // GetRd3KeyUtil are read at call time, so set them before calling.
        if ("1".equals(type)) {
            listPresenter.customer_birthday_rem_list(mContext, grade, customer_name, mobile_phone, page, GetRd3KeyUtil.getRd3Key(mContext));
        } else {
            listPresenter.customer_month_repurchase_list(mContext, grade, customer_name, mobile_phone, page, GetRd3KeyUtil.getRd3Key(mContext));
        }
    }

    private void setRight() {
        // Turns the title bar's right text view into an icon-only button by clearing its text and
        // showing a background image.
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("");
        mTvRight.setBackgroundResource(R.drawable.icon_screen_right);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // Prevents a second popup from opening on top of the first when the button is
                // tapped while one is showing.
                if (CommonPopWindow.isShowing()) return;
                // The popup fills the screen over a dimmed background. Its inflated layout comes
                // back to getChildView on this activity to be wired up.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_rrecords_srceen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(RepurchaseMonthActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(RepurchaseMonthActivity.this)
                        .showAsBottom(ll_);
            }
        });
    }

    private void setAdapter() {
        recordsAdapter = new RepurchaseAdapter(offlineCustomerBeans);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        xrvContent.setAdapter(recordsAdapter);
        // 加入分割线
        xrvContent.addItemDecoration(new ListItemDecoration(mContext, R.color.gray3));
    }

    private void setBridayAdapter() {
        bridayAdapter = new BridayAdapter(offlineCustomerBeans);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        xrvContent.setAdapter(bridayAdapter);
        // 加入分割线
        xrvContent.addItemDecoration(new ListItemDecoration(mContext, R.color.gray3));
    }

    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
        // Only the filter layout is handled; any other layout id is ignored.
        switch (layoutResId) {
            case R.layout.pop_rrecords_srceen:
                etcustomer_name = (EditText) view.findViewById(R.id.customer_name);
                etmobile_phone = (EditText) view.findViewById(R.id.mobile_phone);
                tvgrade = (TextView) view.findViewById(R.id.grade);
                View vw_ = view.findViewById(R.id.vw_);
                TextView tv_reset = (TextView) view.findViewById(R.id.tv_reset);
                TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
                // The picker is rebuilt on every popup open and attached inside the popup's own
                // container.
                setStatusPickerView((FrameLayout) view.findViewById(R.id.ll_));
                // Restores the last applied filters so that reopening the popup shows them. On
                // first open they are null, which displays as empty.
                tvgrade.setText(gradeName);
                etcustomer_name.setText(customer_name);
                etmobile_phone.setText(mobile_phone);
                tvgrade.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyboardUtil.hideKeyboard(v);
                        if (null != statusPickerView) {
                            statusPickerView.show();
                        }
                    }
                });
                // Tapping vw_ closes the popup without reading the text fields, so typed edits are
                // discarded. A grade picked in the meantime has already been stored by the picker
                // callback.
                vw_.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonPopWindow.dismiss();
                    }
                });
                // Reset clears both the fields and the stored filters and reloads page 1 straight
                // away, leaving the popup open.
                tv_reset.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        page = 1;
                        etcustomer_name.setText("");
                        etmobile_phone.setText("");
                        tvgrade.setText("");
                        customer_name = "";
                        mobile_phone = "";
                        grade = "";
                        gradeName = "";
                        requestPage();
                    }
                });
                // Confirm copies the text fields into the filters. grade needs no copy because the
                // picker callback already stored it. Page goes back to 1 so that onSuccess
                // replaces the list instead of appending to it.
                tv_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonPopWindow.dismiss();
                        customer_name = EditTextUtil.getEditTxtContent(etcustomer_name);
                        mobile_phone = EditTextUtil.getEditTxtContent(etmobile_phone);
                        page = 1;
                        requestPage();
                    }
                });
                break;
        }
    }

    /**
     * Recreated by setStatusPickerView on every popup open; the grade label's click handler shows
     * the latest instance.
     */
    private OptionsPickerView statusPickerView;

    private void setStatusPickerView(FrameLayout ll_) {
        // Labels in the order the picker displays them; options1 is an index into this list.
        List<String> payList = new ArrayList<>();
        payList.add("尊贵用户");
        payList.add("一级用户");
        payList.add("二级用户");
        payList.add("VIP");
        statusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // gradeName keeps the label for redisplay, while grade is overwritten below with
                // the code the list endpoints receive. For example, picking the first entry gives
                // grade "6" and picking the fourth gives "3".
                grade = payList.get(options1);
                gradeName = payList.get(options1);
                tvgrade.setText(payList.get(options1));
                // 将等级名称转换为接口使用的等级编号
                switch (grade) {
                    case "尊贵用户":
                        grade = "6";
                        break;
                    case "一级用户":
                        grade = "1";
                        break;
                    case "二级用户":
                        grade = "2";
                        break;
                    case "VIP":
                        grade = "3";
                        break;
                }
            }
        }).setDecorView(ll_).build();
        statusPickerView.setPicker(payList);
    }

    @Override
    public void onFail() {
        // Undoes the increment from onLoadMore so that the next pull-up asks for the same page
        // again. Page 1 never drops below 1.
        if (page > 1) {
            page--;
        }
        finishRefresh();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(OfflineCustomerBean bean) {
        finishRefresh();
        // Page 1 means a refresh or a new filter, so old rows are dropped; later pages are
        // appended. A page with no rows leaves the existing list unchanged.
        if (page == 1) {
            offlineCustomerBeans.clear();
        }
        offlineCustomerBeans.addAll(bean.data.list);
        // The empty view follows the whole accumulated list, not just this page. For example, an
        // empty page 3 after 20 rows keeps it hidden.
        if (offlineCustomerBeans.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        // Must match the branch in initEventAndData, because the other adapter field is null.
        if ("1".equals(type)) {
            bridayAdapter.notifyDataSetChanged();
        } else {
            recordsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Ends both the pull-down and pull-up animations, whichever one was running. The null check
     * covers a callback that arrives after unbind has cleared refresh.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    /**
     * Empty: nothing on this screen reads these result types.
     */
    @Override
    public void onSuccess(AddMemorAndTypeBean bean) {

    }

    @Override
    public void onSuccess(ConstactListBean bean) {

    }

    @Override
    public void onSuccess(EquipmentDetailsBean bean) {

    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

    @Override
    public void onSuccess(DelteContactBean bean) {

    }

    @Override
    public void onSuccess(ChooseSupplierNewListBean bean) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Row adapter for birthday mode. Each customer's fields are shown with fixed label prefixes,
     * and the rows come from the activity's list, shared by reference.
     */
    public class BridayAdapter extends BaseQuickAdapter<OfflineCustomerItemBean, BaseViewHolder> {

        public BridayAdapter(List<OfflineCustomerItemBean> datas) {
            super(R.layout.item_briday_tx, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, OfflineCustomerItemBean item) {
            helper.setText(R.id.customer_name, item.customer_name)
                    .setText(R.id.grade, item.grade)
                    .setText(R.id.mobile_phone, "联系电话：" + item.mobile_phone)
                    .setText(R.id.machine_num, "设备数量：" + item.machine_num)
                    .setText(R.id.birthday, "生日：" + item.birthday)
                    .setText(R.id.order_num, "订单数：" + item.order_num)
                    .setText(R.id.order_amount, "订单金额：¥" + item.order_amount);
        }
    }

    /**
     * Row adapter for repurchase mode. Each row holds its own RecyclerView of that customer's
     * orders, which the row can expand or collapse.
     */
    public class RepurchaseAdapter extends BaseQuickAdapter<OfflineCustomerItemBean, BaseViewHolder> {

        public RepurchaseAdapter(List<OfflineCustomerItemBean> datas) {
            super(R.layout.item_repurchase_month, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, OfflineCustomerItemBean item) {
            helper.setText(R.id.customer_name, item.customer_name)
                    .setText(R.id.grade, item.grade)
                    .setText(R.id.mobile_phone, item.mobile_phone)
                    .setText(R.id.machine_num, "本月频次：" + item.order_num);
            //订单列表
            RecyclerView orderList = helper.getView(R.id.orderList);
            // A new nested adapter and layout manager are built on every bind, because a recycled
            // row view may still hold another customer's orders.
            RepurchaseDetailsAdapter repurchaseDetailsAdapter = new RepurchaseDetailsAdapter(item.order_list);
            orderList.setLayoutManager(new LinearLayoutManager(RepurchaseMonthActivity.this));
            orderList.setAdapter(repurchaseDetailsAdapter);
            // 加入分割线
            orderList.addItemDecoration(new ListItemDecoration(mContext, R.color.gray3));
            // isShow is per-item state kept on the bean, so a row keeps its expanded or collapsed
            // state when it scrolls away and back. The flag chooses the list's visibility and the
            // arrow image.
            if (item.isShow) {
                helper.setGone(R.id.orderList, true);
                helper.setImageResource(R.id.arrow_down, R.drawable.receipt_arrow_top);
            } else {
                helper.setGone(R.id.orderList, false);
                helper.setImageResource(R.id.arrow_down, R.drawable.receipt_arrow);
            }
            helper.setOnClickListener(R.id.click_open, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flipping the flag and then notifying the whole adapter rebinds every row,
                    // which redraws this row with its new visibility and arrow.
                    item.isShow = !item.isShow;
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Lists one customer's order_list inside a repurchase row. Order entries reuse the customer
     * bean type for their number, date and amounts.
     */
    public class RepurchaseDetailsAdapter extends BaseQuickAdapter<OfflineCustomerItemBean, BaseViewHolder> {

        public RepurchaseDetailsAdapter(List<OfflineCustomerItemBean> datas) {
            super(R.layout.item_repurchase_details, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, OfflineCustomerItemBean item) {
            helper.setText(R.id.order_sn, item.order_sn)
                    .setText(R.id.order_date, item.order_date)
                    .setText(R.id.order_amount, "应付金额：¥" + item.order_amount)
                    .setText(R.id.offset_amount, "已核销：¥" + item.offset_amount);
        }
    }
}
