/*
 * Shows one cost adjustment order, fetched by the id passed in the launching intent.
 * initEventAndData sets up two lists: the goods list and a label/value info list. It then builds a
 * presenter whose callback handles only the cost-adjustment response. It starts the request, and
 * setdata fills both lists from the reply. A sticky event of type PurachseOrderDetailsBean,
 * delivered on the main thread, closes the screen.
 */
package com.tellarix.app.function.purchase.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.mvp.BindEventBus;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.MyListView;
import com.tellarix.app.function.outinwarehouse.view.TransFerIssueOrdersDetailsActivity;
import com.tellarix.app.function.purchase.adapter.ConstAdjuseDetailAdapter;
import com.tellarix.app.function.purchase.bean.AddPurchaseInfoBean;
import com.tellarix.app.function.purchase.bean.PurchaseDetailBean;
import com.tellarix.app.function.purchase.model.IAddPurchaseInfoModel;
import com.tellarix.app.function.purchase.model.IPurchaseDetailModel;
import com.tellarix.app.function.purchase.rbean.ConsAdjustmentDetailsBean;
import com.tellarix.app.function.purchase.rbean.PurachseOrderDetailsBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;
import com.tellarix.app.mine.bean.SaleReturnDetailsBean;
import com.tellarix.app.mine.offlineorder.presenter.AddPurchaseInfoPresenter;
import com.tellarix.app.util.ShapeUtil;
import com.tellarix.app.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Marked for event-bus registration, so that receiveEventBus can get events posted on the bus.
 */
@BindEventBus
public class ConstAdjuseDetailActivity extends BaseTitleActivity implements IPurchaseDetailModel {
    @BindView(R.id.tv_staus)
    TextView tvStaus;
    @BindView(R.id.tv_spcgzj)
    TextView tvSpcgzj;
    @BindView(R.id.tv_sjcgzj)
    TextView tv_sjcgzj;
    @BindView(R.id.sale_returnDetails_list)
    RecyclerView sale_returnDetails_list;
    @BindView(R.id.lv_content)
    MyListView lvContent;
    @BindView(R.id.tv_qfk)
    TextView tv_qfk;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    /**
     * Feeds lvContent with the order's goods rows; setdata clears it and refills it from each
     * response.
     */
    private ConstAdjuseDetailAdapter detailAdapter;

    /**
     * Renders saleInfoBeans in the RecyclerView; setdata appends rows to that same list and then
     * notifies this adapter.
     */
    private TransFerIssueOrdersDetailsActivity.SaleInfoGoodsAdapter saleInfoGoodsAdapter;

    /**
     * Label/value rows for the order header, built only inside setdata.
     */
    private List<SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean> saleInfoBeans = new ArrayList<>();
    /**
     * Holds the data part of the latest response; setdata reads the summary fields from it.
     */
    private ConsAdjustmentDetailsBean.DataBean data;
    /**
     * Sends the detail request; results come back through the anonymous IAddPurchaseInfoModel
     * built in initEventAndData.
     */
    private AddPurchaseInfoPresenter detailPresenter;

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Left empty; the presenter is created in initEventAndData together with its callback.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_constadjuse_detail;
    }

    @Override
    protected void initEventAndData() {
        setTitle("成本调整单详情");
        detailAdapter = new ConstAdjuseDetailAdapter(this);
        lvContent.setAdapter(detailAdapter);
        // Read from the intent extra "id" and passed unchanged to the request; it is null when the
        // extra is absent.
        String id = getIntent().getStringExtra("id");
        saleInfoGoodsAdapter = new TransFerIssueOrdersDetailsActivity.SaleInfoGoodsAdapter(saleInfoBeans);
        sale_returnDetails_list.setAdapter(saleInfoGoodsAdapter);
        sale_returnDetails_list.setLayoutManager(new LinearLayoutManager(this));
        // Only the ConsAdjustmentDetailsBean overload acts; every other callback, including onFail
        // and onError, is a no-op, so a failed request leaves the screen unfilled.
        detailPresenter = new AddPurchaseInfoPresenter(new IAddPurchaseInfoModel() {
            @Override
            public void onSuccess(AddPurchaseInfoBean bean) {

            }

            @Override
            public void onSuccess(PurachseOrderDetailsBean bean) {

            }

            @Override
            public void onSuccess(ConsAdjustmentDetailsBean bean) {
                setdata(bean);
            }

            @Override
            public void success(CommonSuccessBean bean) {

            }

            @Override
            public void onError(List<OfflineSearchGoodsItemBean> bean) {

            }

            @Override
            public void onFail() {

            }
        });
        // The request takes the context, the order id and the key from GetRd3KeyUtil; its answer
        // reaches setdata through onSuccess(ConsAdjustmentDetailsBean).
        detailPresenter.cost_adjust_info(mContext, id, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Writes the summary line, replaces the goods rows and appends the header rows, in that order.
     */
    private void setdata(ConsAdjustmentDetailsBean bean) {
        data = bean.data;

        // The summary is written only when a goods list exists; for example, three goods and
        // adjust_amount "12.50" give "共3款商品,调整金额合计 ¥ 12.50".
        if (bean.data.order_goods != null) {
            tvSpcgzj.setText("共" + data.order_goods.size() + "款商品,调整金额合计 ¥ " + data.adjust_amount);
        }
        // Clearing first means the goods list shows only this response's rows.
        detailAdapter.clear();
        detailAdapter.addAllData(bean.data.order_goods);
        // Eleven rows are appended in display order; the third argument is false for every row
        // except the final remark row, which passes true.
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("单据编号", bean.data.order_sn, false));
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("单据日期", bean.data.order_date, false));
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("业务员", bean.data.business_manager_name, false));
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("部门", bean.data.department_name, false));
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("制单人", bean.data.add_user_name, false));
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("制单时间", bean.data.add_time, false));
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("审核人", bean.data.audit_user_name, false));
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("审核时间", bean.data.audit_time, false));
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("最后一次编辑人", bean.data.edit_user_name, false));
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("最后一次编辑时间", bean.data.edit_time, false));
        saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("订单备注", bean.data.remark, true));
        // A single notify after all rows are added refreshes the info list once.
        saleInfoGoodsAdapter.notifyDataSetChanged();
    }

    /**
     * Maps status codes "0" to "4" to a label, a text colour and a rounded background of radius
     * 42; any other value, including null, leaves the view unchanged.
     */
    private void setStatus(String status) {

        if ("0".equals(status)) {
            tvStaus.setText("未审核");
            tvStaus.setTextColor(mContext.getResources().getColor(R.color.color_1777e4));
            tvStaus.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_EFF8FD), 42));
        } else if ("1".equals(status)) {
            tvStaus.setText("已审核");
            tvStaus.setTextColor(mContext.getResources().getColor(R.color.color_1EA50E));
            tvStaus.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_F4FFEF), 42));
        } else if ("2".equals(status)) {
            tvStaus.setText("审核失败");
            tvStaus.setTextColor(mContext.getResources().getColor(R.color.color_ff4500));
            tvStaus.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_FEF5EE), 42));
        } else if ("3".equals(status)) {
            tvStaus.setText("反审核");
            tvStaus.setTextColor(mContext.getResources().getColor(R.color.color_f65d00));
            tvStaus.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_FEF5EE), 42));
        } else if ("4".equals(status)) {
            tvStaus.setText("自动审核");
            tvStaus.setTextColor(mContext.getResources().getColor(R.color.color_1EA50E));
            tvStaus.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_F4FFEF), 42));
        }
    }

    /**
     * The IPurchaseDetailModel callbacks have empty bodies here.
     */
    @Override
    public void onSuccess(PurchaseDetailBean bean) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Wired to tv_qfk by the generated binding; it returns early when SystemUtil.isFastDoubleClick
     * reports a repeated tap.
     */
    @OnClick({R.id.tv_qfk})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        if (SystemUtil.isFastDoubleClick()) {
            return;
        }
    }

    /**
     * Because the subscription is sticky, a PurachseOrderDetailsBean posted even before
     * registration is still delivered, and it finishes this activity on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(PurachseOrderDetailsBean bean) {
        finish();
    }
}
