/*
 * Shows a paged, filterable list of customer payment-term reminders: a pull-to-refresh
 * RecyclerView fed by OfflineCustomerPresenter.customer_month_repurchase_list, with a slide-in
 * filter popup for customer name, phone, grade and order type. Filter values live in activity
 * fields, and requestPage sends them together with the current page. The activity implements
 * IOfflineCustomerModel, but only onSuccess(OfflineCustomerBean) and onFail act. Pull-down and
 * filter changes reset page to 1 so the list is replaced, while load-more increments page so rows
 * are appended.
 */
package com.tellarix.app.homenew.presenter;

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
 * 账期提醒页面
 */

public class AccountingReminderActivity extends BaseTitleActivity implements CommonPopWindow.ViewClickListener, IOfflineCustomerModel {

    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    /**
     * Anchor the filter popup is shown against; not the same view as the popup's own ll_ frame
     * looked up in getChildView.
     */
    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    /**
     * Made visible whenever a successful load leaves the list with no rows.
     */
    @BindView(R.id.empty_view)
    View emptyView;

    private RepurchaseAdapter recordsAdapter;
    /**
     * 1-based page sent with each request: reset to 1 by pull-down, reset or confirm, incremented
     * by load-more, and stepped back by onFail.
     */
    private int page = 1;
    private EditText etcustomer_name;
    private EditText etmobile_phone;
    /**
     * Text filters are copied from the popup's edit texts only when confirm is tapped, so text
     * typed without confirming is not sent.
     */
    private String customer_name;
    private String mobile_phone;
    /**
     * Created on the first request rather than in createPresenter.
     */
    private OfflineCustomerPresenter listPresenter;
    /**
     * The adapter holds this same list instance, so it must be changed in place with clear and
     * addAll, never reassigned.
     */
    private List<OfflineCustomerItemBean> offlineCustomerBeans = new ArrayList<>();
    private TextView tvgrade;
    /**
     * Code sent to the server; gradeName holds the matching label shown in the popup.
     */
    private String grade;
    private String gradeName;
    /**
     * Label shown in the popup; order_typeId holds the code that is sent.
     */
    private String order_type;
    private String order_typeId;
    private TextView tvorder_type;

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    /**
     * Left empty because requestPage builds the presenter lazily.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_repurchasemonth;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void initEventAndData() {
        // The adapter must be set up before setRefresh, because setRefresh ends with startRefresh,
        // and the load that triggers notifies recordsAdapter on success.
        setTitle("账期提醒");
        setRight();
        setAdapter();
        setRefresh();
    }

    private void setRefresh() {
        final SinaRefreshView headerView = new SinaRefreshView(mContext);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        final LoadingView bottomView = new LoadingView(mContext);
        refresh.setBottomView(bottomView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Back to page 1 so onSuccess clears the old rows instead of appending.
                page = 1;
                requestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Incremented before the request; onFail undoes it if the page fails to load.
                page++;
                requestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 2 is RecyclerView.SCROLL_STATE_SETTLING, so a fling is halted as soon as
                // the finger lifts and the list only moves while dragged.
                if (newState == 2) {
                    xrvContent.stopScroll();
                }
            }
        });
        // Starts a refresh, which runs onRefresh and so loads page 1 without the user pulling.
        refresh.startRefresh();

    }

    private void requestPage() {
        if (listPresenter == null) {
            listPresenter = new OfflineCustomerPresenter(this);
        }
        // Sends the current filter fields as they stand; they stay null until the user first picks
        // or confirms a filter.
        listPresenter.customer_month_repurchase_list(mContext, grade, customer_name, mobile_phone, order_typeId, page, GetRd3KeyUtil.getRd3Key(mContext));
    }

    private void setRight() {
        mTvRight.setVisibility(View.VISIBLE);
        // Text cleared so only the screen icon background shows on the title-bar button.
        mTvRight.setText("");
        mTvRight.setBackgroundResource(R.drawable.icon_screen_right);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // Returns early so a second tap does not open another popup on top of the first.
                if (CommonPopWindow.isShowing()) return;
                // This activity is passed as the view click listener so getChildView can fill in
                // and wire up the popup's contents.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_rrecords_srceen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(AccountingReminderActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(AccountingReminderActivity.this)
                        .showAsBottom(ll_);
            }
        });
    }

    private void setAdapter() {
        // Hands the adapter the shared list that onSuccess fills.
        recordsAdapter = new RepurchaseAdapter(offlineCustomerBeans);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        xrvContent.setAdapter(recordsAdapter);
        xrvContent.addItemDecoration(new ListItemDecoration(mContext, R.color.gray3));
    }

    public class RepurchaseAdapter extends BaseQuickAdapter<OfflineCustomerItemBean, BaseViewHolder> {

        public RepurchaseAdapter(List<OfflineCustomerItemBean> data) {
            super(R.layout.item_reminder_details, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OfflineCustomerItemBean item) {

            // Order number, type, grade and name are shown raw; the date and phone get "payment
            // date:" and "contact phone:" label prefixes.
            helper.setText(R.id.order_sn, item.order_sn)
                    .setText(R.id.order_type, item.order_type)
                    .setText(R.id.grade, item.grade)
                    .setText(R.id.customer_name, item.customer_name)
                    .setText(R.id.account_date, "账期日期：" + item.account_date)
                    .setText(R.id.mobile_phone, "联系电话：" + item.mobile_phone);
        }
    }


    @Override
    public void showError(String msg) {

    }

    @Override
    public void onFail() {
        // Undoes the load-more increment so the next load-more asks for the same page again; page
        // 1 is never taken below 1.
        if (page > 1) {
            page--;
        }
        finishRefresh();
    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        // Only the filter popup layout is handled; other layouts get no wiring.
        if (mLayoutResId == R.layout.pop_rrecords_srceen) {
            etcustomer_name = view.findViewById(R.id.customer_name);
            etmobile_phone = view.findViewById(R.id.mobile_phone);
            tvgrade = view.findViewById(R.id.grade);
            tvorder_type = view.findViewById(R.id.order_type);
            View vw_ = view.findViewById(R.id.vw_);
            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            view.findViewById(R.id.order_type_layout).setVisibility(View.VISIBLE);
            // This local ll_ shadows the field and is the popup's own frame; it is used as the
            // picker's decor view so the picker opens inside the popup.
            FrameLayout ll_ = view.findViewById(R.id.ll_);
            // Pre-filled from the stored filters so reopening the popup shows what is currently
            // applied.
            tvgrade.setText(gradeName);
            etcustomer_name.setText(customer_name);
            etmobile_phone.setText(mobile_phone);
            tvorder_type.setText(order_type);
            tvgrade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtil.hideKeyboard(view);
                    // Type 1 opens the grade picker; type 2 below opens the order-type picker.
                    setStatusPickerView(ll_, 1);
                }
            });
            tvorder_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtil.hideKeyboard(view);
                    setStatusPickerView(ll_, 2);
                }
            });
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                }
            });

            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears both labels and codes together, so no stale code is sent under an
                    // empty label, then reloads page 1 unfiltered at once.
                    page = 1;
                    etcustomer_name.setText("");
                    etmobile_phone.setText("");
                    tvgrade.setText("");
                    tvorder_type.setText("");
                    customer_name = "";
                    mobile_phone = "";
                    grade = "";
                    gradeName = "";
                    order_type = "";
                    order_typeId = "";
                    requestPage();
                }
            });

            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the text filters are read here; grade and order type were already
                    // stored when picked.
                    CommonPopWindow.dismiss();
                    customer_name = EditTextUtil.getEditTxtContent(etcustomer_name);
                    mobile_phone = EditTextUtil.getEditTxtContent(etmobile_phone);
                    page = 1;
                    requestPage();
                }
            });
        }
    }

    /**
     * Rebuilt on every setStatusPickerView call, so it only ever holds the latest picker.
     */
    private OptionsPickerView statusPickerView;

    /**
     * Type 1 lists grades; any other value lists order types. Each switch case must match its list
     * entry exactly, or a pick leaves the previously stored code unchanged.
     */
    private void setStatusPickerView(FrameLayout view, int type) {
        List<String> payList = new ArrayList<>();
        if (type == 1) {
            payList.add("尊贵用户");
            payList.add("一级用户");
            payList.add("二级用户");
            payList.add("VIP");
        } else {
            payList.add("销货出库单");
            payList.add("销货退货单");
            payList.add("其他收入单");
            payList.add("其他收入退款单");
        }
        statusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (type == 1) {
                    // For example, picking index 3 gives "VIP", which sets gradeName to "VIP" and
                    // grade to "3".
                    gradeName = payList.get(options1);
                    tvgrade.setText(payList.get(options1));
                    switch (gradeName) {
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

                } else if (type == 2) {
                    // For example, picking index 0 gives "销货出库单" and sets order_typeId to "1"; the
                    // label is shown, the id is sent.
                    order_type = payList.get(options1);
                    switch (order_type) {
                        case "其他收入退款单":
                            order_typeId = "6";
                            break;
                        case "其他收入单":
                            order_typeId = "2";
                            break;
                        case "销货出库单":
                            order_typeId = "1";
                            break;
                        case "销货退货单":
                            order_typeId = "2";
                            break;
                    }
                    tvorder_type.setText(payList.get(options1));
                }
            }
        })
                .setDecorView(view)
                .build();
        // Both pickers use a single column filled from payList, so options1 is the only index the
        // listener reads.
        statusPickerView.setPicker(payList);
        statusPickerView.show();
    }


    @Override
    public void onSuccess(ChooseSupplierNewListBean bean) {

    }

    @Override
    public void onSuccess(OfflineCustomerBean bean) {
        // Stops whichever indicator, refresh or load-more, started this request.
        finishRefresh();
        // Page 1 replaces the list; later pages are appended below the rows already held.
        if (page == 1) {
            offlineCustomerBeans.clear();
        }
        offlineCustomerBeans.addAll(bean.data.list);
        // The empty view follows the total row count, so an empty later page leaves earlier rows
        // and hides the empty view.
        if (offlineCustomerBeans.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        recordsAdapter.notifyDataSetChanged();
    }

    /**
     * Ends both the pull-down and load-more animations, so one method serves success and failure
     * from either trigger.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }


    @Override
    public void onSuccess(AddMemorAndTypeBean bean) {

    }

    @Override
    public void onSuccess(EquipmentDetailsBean bean) {

    }


    @Override
    public void onSuccess(ConstactListBean bean) {

    }

    @Override
    public void onSuccess(DelteContactBean bean) {

    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

}
