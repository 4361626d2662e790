/*
 * Shows sales target progress for one period: a header with overall amount, order and visit
 * completion, and below it one row per business manager with the same three measures. The period
 * code in type ("1", "2" or "3") drives both the summary request through HomeNewPresenter and the
 * list request through PerformanceObjectivesaPresenter. The summary callback fills the header and
 * then asks for the list again, so picking a period in the header refreshes both parts. Each row
 * has its own period picker that fetches only that manager's figures and patches the row in place,
 * and an edit button that opens AddEditPerformanceActivity for that manager.
 */
package com.tellarix.app.homenew;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.RoundProgressBar;
import com.tellarix.app.homenew.bean.Business_target_infoBean;
import com.tellarix.app.homenew.bean.DLPopItem;
import com.tellarix.app.homenew.bean.DLPopupWindow;
import com.tellarix.app.homenew.bean.EditPerformanceSuceess;
import com.tellarix.app.homenew.bean.Get_receipt_totalBean;
import com.tellarix.app.homenew.bean.GrossprofitBean;
import com.tellarix.app.homenew.bean.IndexBusinessTargeBean;
import com.tellarix.app.homenew.bean.IndexCustomerAssetsBean;
import com.tellarix.app.homenew.bean.IndexCustomerBean;
import com.tellarix.app.homenew.bean.IndexGoodsListBean;
import com.tellarix.app.homenew.bean.IndexJianHuoBean;
import com.tellarix.app.homenew.bean.IndexSaleDataBean;
import com.tellarix.app.homenew.bean.IndexSaleRackIngBean;
import com.tellarix.app.homenew.bean.IndexScutomerDerviceBean;
import com.tellarix.app.homenew.bean.IndexWarehouseBean;
import com.tellarix.app.homenew.bean.Merchants_cloud_infoBean;
import com.tellarix.app.homenew.bean.PerformanceDetailsBean;
import com.tellarix.app.homenew.bean.PerformanceListBean;
import com.tellarix.app.homenew.bean.SalePurChaseOrderBean;
import com.tellarix.app.homenew.bean.YunTongUserTypeBean;
import com.tellarix.app.homenew.model.HomeNewlModel;
import com.tellarix.app.homenew.model.PerformanceModel;
import com.tellarix.app.homenew.presenter.HomeNewPresenter;
import com.tellarix.app.homenew.presenter.PerformanceObjectivesaPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 业绩目标详情
 */
public class PerformanceObjectivesDetails extends BaseTitleActivity {

    /**
     * Only this view is injected by the binding class; every other view field below lives in the
     * header layout and is looked up by hand in initView.
     */
    @BindView(R.id.performance_list)
    RecyclerView performance_list;
    /**
     * Ring charts in the header for amount, order count and visit count completion; each is given
     * the raw percent as a float.
     */
    RoundProgressBar progress_jine, progress_order_count, progress_visit_count;

    /**
     * Header texts: the *_percent views show the percent followed by "%", while the *_total and
     * business_*_total views show the server strings unchanged.
     */
    TextView amount_percent, order_num_percent, visit_num_percent, amount_total, order_num_total,
            visit_num_total, business_amount_total, business_order_num_total, business_visit_num_total;
    /**
     * Hidden at the end of initView, so the "more" entry never shows on this screen.
     */
    LinearLayout lookmore;
    LinearLayout yejimubiao_layout;
    TextView yejimubiao_tv;

    private PerformanceObjectivesaPresenter performanceObjectivesaPresenter;
    private HomeNewPresenter homeNewPresenter;
    /**
     * Header inflated in initView; it has no parent until the first list response attaches it, and
     * that null parent is what keeps it from being added twice.
     */
    private View view;
    /**
     * Set from the intent and by the header picker; both requests send it, and the list callback
     * turns it into each row's period label.
     */
    private String type = "1";// 默认本月 1本月 2本季 3本年
    /**
     * Data index (adapter position minus the header) of the row whose own picker was used last; it
     * stays -1 until then, and the per-manager callback reads it, so that callback must only
     * follow a row pick.
     */
    private int selectPosition = -1;

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_performanceobjectivers;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    /**
     * Order matters: type must be read before initView switches on it, and the adapter must be set
     * before getData, because both callbacks cast the RecyclerView's adapter.
     */
    @Override
    protected void initEventAndData() {
        setTitle("业绩目标详情");

        // Callers must supply this extra: it replaces the "1" default, and a switch on a null
        // String throws NullPointerException.
        type = getIntent().getStringExtra("yeji_type");

        initView();

        setAdapter();
        getData();
    }

    /**
     * Builds the header without a parent so it can later be attached as the adapter's header view,
     * and wires the header's period picker.
     */
    private void initView() {
        // 顶部菜单
        view = LayoutInflater.from(mContext).inflate(R.layout.performance_layout_top, null);
        lookmore = (LinearLayout) view.findViewById(R.id.lookmore);

        progress_jine = (RoundProgressBar) view.findViewById(R.id.progress_jine);
        progress_order_count = (RoundProgressBar) view.findViewById(R.id.progress_order_count);
        progress_visit_count = (RoundProgressBar) view.findViewById(R.id.progress_visit_count);
        amount_percent = (TextView) view.findViewById(R.id.amount_percent);
        order_num_percent = (TextView) view.findViewById(R.id.order_num_percent);
        visit_num_percent = (TextView) view.findViewById(R.id.visit_num_percent);
        amount_total = (TextView) view.findViewById(R.id.amount_total);
        order_num_total = (TextView) view.findViewById(R.id.order_num_total);
        visit_num_total = (TextView) view.findViewById(R.id.visit_num_total);
        business_amount_total = (TextView) view.findViewById(R.id.business_amount_total);
        business_order_num_total = (TextView) view.findViewById(R.id.business_order_num_total);
        business_visit_num_total = (TextView) view.findViewById(R.id.business_visit_num_total);

        yejimubiao_layout = (LinearLayout) view.findViewById(R.id.yejimubiao_layout);
        yejimubiao_tv = (TextView) view.findViewById(R.id.yejimubiao_tv);
        // A code outside "1" to "3" leaves the label as the layout defines it.
        switch (type) {
            case "1":
                yejimubiao_tv.setText("本月");
                break;
            case "2":
                yejimubiao_tv.setText("本季");
                break;
            case "3":
                yejimubiao_tv.setText("本年");
                break;
        }

        // The header picker changes only the page-wide period: it updates type and the label and
        // requests the summary; the list reload follows from the summary callback.
        yejimubiao_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<DLPopItem> mList = new ArrayList<>();
                mList.add(new DLPopItem("本月", "1"));
                mList.add(new DLPopItem("本季", "2"));
                mList.add(new DLPopItem("本年", "3"));
                final DLPopupWindow yejimubiao = new DLPopupWindow(mContext, mList, 0);
                yejimubiao.setOnItemClickListener(new DLPopupWindow.OnItemClickListener() {
                    @Override
                    public void OnClick(int position) {
                        // Stored before the request so the getListData call made by the summary
                        // callback sends the new period.
                        type = mList.get(position).getId();// 默认本月 1本月 2本季 3本年
                        yejimubiao_tv.setText(mList.get(position).getText());
                        homeNewPresenter.index_business_target_info(mContext, mList.get(position).getId(), GetRd3KeyUtil.getRd3Key(mContext));
                    }
                });
                yejimubiao.showAsDropDown(yejimubiao_layout, 0, 0);
            }
        });

        lookmore.setVisibility(View.GONE);
    }

    private void setAdapter() {
        // Starts empty; the list callback fills it and adds the header on its first run.
        ListAdapter adapter = new ListAdapter(new ArrayList<PerformanceListBean.DataBean.ListBean>());
        performance_list.setLayoutManager(new LinearLayoutManager(this));
        performance_list.setAdapter(adapter);
    }

    /**
     * The callback object must implement every HomeNewlModel method, but only the
     * IndexBusinessTargeBean result is acted on; all others, errors included, are ignored.
     */
    private void getData() {
        homeNewPresenter = new HomeNewPresenter(new HomeNewlModel() {
            @Override
            public void onWareHouseError(Throwable onError) {

            }

            @Override
            public void onSuccess(IndexSaleDataBean bean) {

            }

            @Override
            public void onSuccess(IndexJianHuoBean bean) {

            }

            @Override
            public void onSuccess(IndexSaleRackIngBean bean) {

            }

            @Override
            public void onSuccess(IndexScutomerDerviceBean bean) {

            }

            @Override
            public void onSuccess(IndexWarehouseBean bean) {

            }

            @Override
            public void onSuccess(IndexCustomerAssetsBean bean) {

            }

            @Override
            public void onSuccess(GrossprofitBean bean) {

            }

            @Override
            public void onSuccess(SalePurChaseOrderBean bean) {

            }

            @Override
            public void onSuccess(IndexCustomerBean bean) {

            }

            @Override
            public void onSuccess(IndexGoodsListBean bean) {

            }

            @Override
            public void onSuccess(Get_receipt_totalBean bean) {

            }

            @Override
            public void onSuccess(Merchants_cloud_infoBean bean) {

            }


            // Fills the header from the summary: the percents go to the rings as floats and to the
            // texts with "%" appended, so 45.5 shows as "45.5%".
            @Override
            public void onSuccess(IndexBusinessTargeBean bean) {
                progress_jine.setCurrentProgress((float) bean.data.amount_percent);
                progress_order_count.setCurrentProgress((float) bean.data.order_num_percent);
                progress_visit_count.setCurrentProgress((float) bean.data.visit_num_percent);
                amount_total.setText(bean.data.amount_total);
                order_num_total.setText(bean.data.order_num_total);
                visit_num_total.setText(bean.data.visit_num_total);
                business_amount_total.setText(bean.data.business_amount_total);
                business_order_num_total.setText(bean.data.business_order_num_total);
                business_visit_num_total.setText(bean.data.business_visit_num_total);
                amount_percent.setText(bean.data.amount_percent + "%");
                order_num_percent.setText(bean.data.order_num_percent + "%");
                visit_num_percent.setText(bean.data.visit_num_percent + "%");

                // Reloading here keeps the rows on the same period as the header after a header
                // pick; at startup this comes on top of the call at the end of getData.
                getListData();
            }

            @Override
            public void onCusomerError(Throwable onError) {

            }

            @Override
            public void onSuccess(YunTongUserTypeBean bean) {

            }
        });
        // First summary request, using the period passed in the intent.
        homeNewPresenter.index_business_target_info(mContext, type, GetRd3KeyUtil.getRd3Key(mContext));

        getListData();
    }

    /**
     * Creates a fresh presenter on every call and requests the list for the current type, with 1
     * as the third argument.
     */
    private void getListData() {
        performanceObjectivesaPresenter = new PerformanceObjectivesaPresenter(new PerformanceModel() {
            @Override
            public void onSuccess(Business_target_infoBean bean) {
                // Patches only the row chosen in a row picker instead of reloading the list;
                // selectPosition must already hold a valid data index, since get(-1) would throw.
                ListAdapter adapter = (ListAdapter) performance_list.getAdapter();
                PerformanceListBean.DataBean.ListBean item = adapter.getData().get(selectPosition);
                item.amount_total = bean.data.amount_total;
                item.order_num_total = bean.data.order_num_total;
                item.visit_num_total = bean.data.visit_num_total;
                item.business_amount_total = bean.data.business_amount_total;
                item.business_order_num_total = bean.data.business_order_num_total;
                item.business_visit_num_total = bean.data.business_visit_num_total;
                item.amount_percent = bean.data.amount_percent;
                item.order_num_percent = bean.data.order_num_percent;
                item.visit_num_percent = bean.data.visit_num_percent;
                // A full redraw is used so the patched row shows its new figures.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(PerformanceDetailsBean bean) {

            }

            @Override
            public void onSuccess(PerformanceListBean bean) {
                // On the first response the header has no parent yet, so it is attached here;
                // later responses find it attached and skip this.
                ListAdapter adapter = (ListAdapter) performance_list.getAdapter();
                // The header is added on the first list response, not during setup.
                if (view.getParent() == null) {
                    adapter.addHeaderView(view);
                }
                // Cleared before addData so each response replaces the rows instead of appending
                // to them.
                adapter.getData().clear();

                // Every row is labelled with the current page period, so each row picker shows it
                // until the user picks another period for that row.
                for (int i = 0; i < bean.data.list.size(); i++) {
                    switch (type) {
                        case "1":
                            bean.data.list.get(i).order_name_tv = "本月";
                            break;
                        case "2":
                            bean.data.list.get(i).order_name_tv = "本季";
                            break;
                        case "3":
                            bean.data.list.get(i).order_name_tv = "本年";
                            break;
                    }
                }
                adapter.addData(bean.data.list);
            }

            @Override
            public void onSuccess(EditPerformanceSuceess bean) {

            }
        });
        performanceObjectivesaPresenter.index_business_target_detail(mContext, type, 1, GetRd3KeyUtil.getRd3Key(mContext));
    }

    /**
     * Binds each row to item_performance; the header occupies adapter position 0, which is why the
     * row picker subtracts one from the adapter position.
     */
    public class ListAdapter extends BaseQuickAdapter<PerformanceListBean.DataBean.ListBean, BaseViewHolder> {
        public ListAdapter(List<PerformanceListBean.DataBean.ListBean> data) {
            super(R.layout.item_performance, data);
        }

        @Override
        protected void convert(final BaseViewHolder holder, final PerformanceListBean.DataBean.ListBean item) {
            // Units are appended to the server values: yuan for the amount, orders for the count
            // and shops for visits.
            holder.setText(R.id.amount_total, item.amount_total + "元").
                    setText(R.id.order_num_total, item.order_num_total + "笔").
                    setText(R.id.visit_num_total, item.visit_num_total + "家").
                    setText(R.id.business_manager_name, item.business_manager_name).
                    setText(R.id.order_name_tv, item.order_name_tv);
            ProgressBar money_progress = holder.getView(R.id.amount_percent);
            // The cast truncates the percent, so 67.9 fills the bar to 67.
            money_progress.setProgress((int) item.amount_percent);
            ProgressBar bill_progress = holder.getView(R.id.order_num_percent);
            bill_progress.setProgress((int) item.order_num_percent);
            ProgressBar visit_progress = holder.getView(R.id.visit_num_percent);
            visit_progress.setProgress((int) item.visit_num_percent);

            CardView month_choose = holder.getView(R.id.month_choose);
            TextView progesss_value1 = holder.getView(R.id.progesss_value1);
            TextView progesss_value2 = holder.getView(R.id.progesss_value2);
            TextView progesss_value3 = holder.getView(R.id.progesss_value3);
            // Writes the target totals into the labels once the bars have been laid out.
            setPos(progesss_value1, (int) item.amount_percent, money_progress, item.business_amount_total);
            setPos(progesss_value2, (int) item.order_num_percent, bill_progress, item.business_order_num_total);
            setPos(progesss_value3, (int) item.visit_num_percent, bill_progress, item.business_visit_num_total);

            // Per-row picker: it changes the period for this manager only, leaving type and the
            // header untouched.
            holder.setOnClickListener(R.id.month_choose, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<DLPopItem> mList = new ArrayList<>();
                    mList.add(new DLPopItem("本月", "1"));
                    mList.add(new DLPopItem("本季", "2"));
                    mList.add(new DLPopItem("本年", "3"));
                    final DLPopupWindow yejimubiao = new DLPopupWindow(mContext, mList, 0);
                    yejimubiao.setOnItemClickListener(new DLPopupWindow.OnItemClickListener() {
                        @Override
                        public void OnClick(int position) {
                            // Adapter position includes the header, so a row at adapter position 3
                            // is data index 2.
                            selectPosition = holder.getAdapterPosition() - 1;
                            // The label changes at once; the figures change only when the
                            // Business_target_infoBean callback patches this row.
                            item.order_name_tv = mList.get(position).getText();// 查询自动刷新列表
                            performanceObjectivesaPresenter.business_target_info(mContext, mList.get(position).getId(),
                                    item.business_manager_id, GetRd3KeyUtil.getRd3Key(mContext));
                            // Redraws straight away so the new label shows while the request is
                            // pending.
                            notifyDataSetChanged();
                        }
                    });
                    yejimubiao.showAsDropDown(month_choose, 0, 0);
                }
            });

            // Opens the editor for this manager, passing the id and the display name.
            holder.setOnClickListener(R.id.edit, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle devBundle = new Bundle();
                    devBundle.putString("business_manager_id", item.business_manager_id);
                    devBundle.putString("name", item.business_manager_name);
                    gotoActivity(AddEditPerformanceActivity.class, devBundle);
                }
            });
        }
    }

    /**
     * Posts the work so it runs after the layout pass, when getWidth no longer returns 0; it
     * divides the bar width by 100 to get pixels per percent (350 px gives 3) and sets the label
     * text to value.
     */
    public void setPos(final TextView progesssValue, final int pro, final ProgressBar amount_percent, final String value) {
        progesssValue.post(new Runnable() {
            @Override
            public void run() {
                int width = amount_percent.getWidth();
                Log.e("jgy", width + "----");
                int singleW = width / 100;
                progesssValue.setText(value);
            }
        });
    }

    private void getViewLeftOffset(final View view) {
    }
}
