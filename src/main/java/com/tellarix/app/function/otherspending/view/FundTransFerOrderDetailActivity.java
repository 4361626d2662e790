/*
 * Shows one fund transfer order as three read-only lists of label and value rows. The launcher
 * passes the order id as an intent extra; initEventAndData reads it, attaches an adapter to each
 * of the three RecyclerViews and then asks OtherSpendingOrderDetailPresenter for the details,
 * passing this activity as the IOtherSpendingOrderDetailModel callback. onSuccess turns the
 * response into rows: the order number and date go into the first list, a block of seven rows per
 * transfer account into the second, and remarks, staff and audit fields into the third. The row
 * lists and adapters are fields shared by setInfoAdapter and onSuccess, so the adapters must be
 * built before the response is handled.
 */
package com.tellarix.app.function.otherspending.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.otherspending.bean.OtherSpendingOrderDetailBean;
import com.tellarix.app.function.otherspending.model.IOtherSpendingOrderDetailModel;
import com.tellarix.app.function.otherspending.presenter.OtherSpendingOrderDetailPresenter;
import com.tellarix.app.function.outinwarehouse.view.TransFerIssueOrdersDetailsActivity;
import com.tellarix.app.mine.bean.SaleReturnDetailsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 资金转账单详情
 */
public class FundTransFerOrderDetailActivity extends BaseTitleActivity implements IOtherSpendingOrderDetailModel {

    /**
     * The three lists are filled only by onSuccess: fun_one gets the header rows, fun_two the
     * per-account rows and fun_three the remark, staff and audit rows.
     */
    @BindView(R.id.fun_one)
    RecyclerView fun_one;

    @BindView(R.id.fun_two)
    RecyclerView fun_two;

    @BindView(R.id.fun_three)
    RecyclerView fun_three;


    /**
     * Read from the "id" extra; it is null if the activity was started without that extra, and it
     * is passed to the request unchanged.
     */
    private String id;

    private TransFerIssueOrdersDetailsActivity.SaleInfoGoodsAdapter orderAdapter;

    /**
     * 启动
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, FundTransFerOrderDetailActivity.class);
        // This key must match the one that initEventAndData reads back.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_fundtran_order_detail;
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected void initEventAndData() {
        id = getIntent().getStringExtra("id");
        setTitle("资金转账单详情");
        // Adapters are attached before the request is sent so that onSuccess has non-null adapters
        // to notify.
        setInfoAdapter();

        getOtherReturn();
    }

    /**
     * Rows for fun_one; like the other two row lists it is created with the activity and is only
     * appended to, by onSuccess.
     */
    List<SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean> ordergoodsBeans = new ArrayList<>();

    private TransFerIssueOrdersDetailsActivity.SaleInfoGoodsAdapter orderthreeAdapter;

    List<SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean> orderTwogoodsBeans = new ArrayList<>();

    private TransFerIssueOrdersDetailsActivity.SaleInfoGoodsAdapter ordertwoAdapter;

    List<SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean> orderThreegoodsBeans = new ArrayList<>();

    /**
     * 绑定三个信息列表的适配器
     * */
    private void setInfoAdapter() {
        // Each adapter is built over its section's row list, and onSuccess calls
        // notifyDataSetChanged on the matching adapter after it appends rows.
        orderAdapter = new TransFerIssueOrdersDetailsActivity.SaleInfoGoodsAdapter(ordergoodsBeans);
        fun_one.setLayoutManager(new LinearLayoutManager(this));
        // Turns off nested scrolling for each list so that it does not take part in nested scroll
        // dispatch with a scrolling parent.
        fun_one.setNestedScrollingEnabled(false);
        fun_one.setAdapter(orderAdapter);

        ordertwoAdapter = new TransFerIssueOrdersDetailsActivity.SaleInfoGoodsAdapter(orderTwogoodsBeans);
        fun_two.setLayoutManager(new LinearLayoutManager(this));
        fun_two.setNestedScrollingEnabled(false);
        fun_two.setAdapter(ordertwoAdapter);

        orderthreeAdapter = new TransFerIssueOrdersDetailsActivity.SaleInfoGoodsAdapter(orderThreegoodsBeans);
        fun_three.setLayoutManager(new LinearLayoutManager(this));
        fun_three.setNestedScrollingEnabled(false);
        fun_three.setAdapter(orderthreeAdapter);
    }


    /**
     * 资金转账单详情接口
     * */
    private void getOtherReturn() {
        // Builds a new presenter for each call because createPresenter keeps none; the activity is
        // passed both as the callback and as a context, along with the order id and the value from
        // GetRd3KeyUtil.getRd3Key.
        new OtherSpendingOrderDetailPresenter(this).FundTransferget_details(this, id, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(OtherSpendingOrderDetailBean bean) {
        // A null bean or null data leaves all three lists empty; rows are appended rather than
        // replaced, so a second successful response would add a second copy of every row.
        if (bean != null && bean.getData() != null) {
            ordergoodsBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("单号", bean.getData().getOrder_sn(), false));
            ordergoodsBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("单据日期", bean.getData().getOrder_date(), false));
        orderAdapter.notifyDataSetChanged();

            // Each account adds seven rows in a fixed order, so two accounts give fourteen rows in
            // fun_two, with the second account's block starting at row eight.
            for (int i=0;i<bean.getData().getAccount_list().size();i++){
                OtherSpendingOrderDetailBean.DataBean dataBean = bean.getData().getAccount_list().get(i);
                orderTwogoodsBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("转出账户", dataBean.getPay_settacct_name(), false));

                orderTwogoodsBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("转出金额", dataBean.getPay_settacct_price(), false));
                orderTwogoodsBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("转出手续费", dataBean.getPay_servicecharge(), false));
                orderTwogoodsBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("支出类型", dataBean.exp_cat_name, false));
                orderTwogoodsBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("转入账户", dataBean.getRec_settacct_name(), false));

                orderTwogoodsBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("转入金额", dataBean.getRec_settacct_price(), false));
                orderTwogoodsBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("转账备注", dataBean.getRemark(), false));

            }
            ordertwoAdapter.notifyDataSetChanged();

            // The third section gets nine rows, one per field, whatever the field values are.
            orderThreegoodsBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("单据备注", bean.getData().getRemark(), false));
            orderThreegoodsBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("业务员", bean.getData().getBusiness_manager_name(), false));
            orderThreegoodsBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("部门", bean.getData().getDepartment_name(), false));
            orderThreegoodsBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("制单人", bean.getData().getAdd_user_name(), false));
            orderThreegoodsBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("制单时间", bean.getData().getAdd_time(), false));
            orderThreegoodsBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("审核人", bean.getData().getAudit_user_name(), false));
            orderThreegoodsBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("审核时间", bean.getData().getAudit_time(), false));
            orderThreegoodsBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("最后修改人", bean.getData().getEdit_user_name(), false));
            orderThreegoodsBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("最后修改时间", bean.getData().getEdit_time(), false));
            orderthreeAdapter.notifyDataSetChanged();

        }

    }
}
