/*
 * Builds and submits a sales-return order for chosen goods of an offline order. A launcher passes
 * id, order_sn and the comma-joined ids; initEventAndData requests the return draft through
 * SalesReturnOrderPresenter, whose reply in onSuccess(SaleOrderReturnBean) fills the number,
 * warehouse, amount and goods list and stores mId, mOrderSn and warehouse_id. Tapping the account
 * row opens PurchaseAccountListActivity for a result that sets account_id, and tapping the return
 * button turns the goods rows into JSON and submits them through SalesReturnOrderSubmitPresenter.
 * A success reply to the submit goes back to OfflineOrdersListActivity and closes this screen.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.purchase.view.PurchaseAccountListActivity;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;
import com.tellarix.app.mine.offlineorder.adapter.SalesReturnOrderAdapter;
import com.tellarix.app.mine.offlineorder.bean.AddSalesReturnOrderBean;
import com.tellarix.app.mine.offlineorder.bean.SaleOrderReturnBean;
import com.tellarix.app.mine.offlineorder.bean.SaleOrderReturnBeanSubmit;
import com.tellarix.app.mine.offlineorder.model.ISalesReturnOrderModel;
import com.tellarix.app.mine.offlineorder.presenter.SalesReturnOrderPresenter;
import com.tellarix.app.mine.offlineorder.presenter.SalesReturnOrderSubmitPresenter;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.util.json.JsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SalesReturnOrderActivity extends BaseTitleActivity implements ISalesReturnOrderModel, ICommonModel {

    @BindView(R.id.tv_sale_return_number)
    TextView tv_sale_return_number;
    @BindView(R.id.tv_warehouse)
    TextView tv_warehouse;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_account)
    LinearLayout ll_account;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.et_actual_money)
    EditText et_actual_money;
    @BindView(R.id.et_retired_money)
    EditText et_retired_money;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.tv_return_goods)
    TextView tv_return_goods;

    private SalesReturnOrderAdapter adapter;
    /**
     * mId, mOrderSn and warehouse_id are set only from the draft reply; a submit before that reply
     * sends them as null.
     */
    private String mId;
    private String mOrderSn;
    private String warehouse_id;
    /**
     * Starts as an empty string, so a submit before an account is picked sends "" as the account.
     */
    private String account_id = "";

    /**
     * Packs the three values under the "id", "order_sn" and "ids" keys that initEventAndData reads
     * back.
     */
    public static void start(Context context, String id, String order_sn, String ids) {
        Intent intent = new Intent(context, SalesReturnOrderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("order_sn", order_sn);
        intent.putExtra("ids", ids);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sales_return_order;
    }

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        // With no intent, nothing is set up: no adapter, no request and no click handlers.
        if (null == intent) {
            return;
        }
        String id = intent.getStringExtra("id");
        String order_sn = intent.getStringExtra("order_sn");
        String ids = intent.getStringExtra("ids");

        adapter = new SalesReturnOrderAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);


        SalesReturnOrderPresenter salesReturnOrderPresenter = new SalesReturnOrderPresenter(this);
        // The fifth argument is always passed as an empty string here.
        salesReturnOrderPresenter.getSaleOrderReturn(mContext, id, order_sn, ids, "", GetRd3KeyUtil.getRd3Key(this));

        ll_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(SalesReturnOrderActivity.this, PurchaseAccountListActivity.class);
                // Request code 101 is matched in onActivityResult together with result code 100.
                startActivityForResult(intent, 101);
            }
        });

        tv_return_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<OfflineSearchGoodsItemBean> list = adapter.getList();
                int size = list.size();
                List<AddSalesReturnOrderBean> orderList = new ArrayList<>();
                orderList.clear();
                // Each adapter row becomes one entry holding goods_id, warehouse_id, goods_price
                // and goods_number copied to number; an empty adapter yields an empty list.
                for (int i = 0; i < size; i++) {
                    OfflineSearchGoodsItemBean searchGoodsItemBean = list.get(i);
                    AddSalesReturnOrderBean order = new AddSalesReturnOrderBean();
                    order.goods_id = searchGoodsItemBean.goods_id;
                    order.warehouse_id = searchGoodsItemBean.warehouse_id;
                    order.goods_price = searchGoodsItemBean.goods_price;
                    order.number = searchGoodsItemBean.goods_number;
                    orderList.add(order);
                }

                // The serialized list is sent as the goods argument of the submit.
                String s = JsonUtil.getList(orderList).toString();

                SalesReturnOrderSubmitPresenter returnOrderSubmitPresenter = new SalesReturnOrderSubmitPresenter(SalesReturnOrderActivity.this);
                // Sends ids, account, warehouse, actual amount, returned amount, the current time
                // formatted as YMDHMS, remark, goods JSON and the key; no amount is checked before
                // sending.
                returnOrderSubmitPresenter.submitSalesReturnOrder(mContext, mId, mOrderSn,account_id, warehouse_id, EditTextUtil.getEditTxtContent(et_actual_money), EditTextUtil.getEditTxtContent(et_retired_money)
                        , DateUtils.getCurrentTime_Today(DateUtils.YMDHMS),EditTextUtil.getEditTxtContent(et_remark), s, GetRd3KeyUtil.getRd3Key(mContext));


            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match; any other result leaves the chosen account unchanged.
        if (resultCode == 100 && requestCode == 101) {
            if (null == data) {
                return;
            }
            // The picker must put a PurchaseAccountBean.DataBean under the "bean" key; a missing
            // one is ignored.
            PurchaseAccountBean.DataBean dataBean = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
            if (null == dataBean) {
                return;
            }
            tv_account.setText(dataBean.account_name);
            account_id = dataBean.account_id;
        }
    }

    @Override
    protected void createPresenter() {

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
    public void showError(final String error) {

    }

    @Override
    public void useNightMode(final boolean isNight) {

    }

    @Override
    public void onSuccess(SaleOrderReturnBean returnBean) {
        // A null body, null data or a non-success code is dropped without any message.
        if (null == returnBean || null == returnBean.getData() || Constants.RESULT_CODE_SUCCESS != returnBean.getCode()) {
            return;
        }
        SaleOrderReturnBean.DataBean data = returnBean.getData();
        // Locale.ENGLISH keeps the formatting of the number independent of the device locale.
        tv_sale_return_number.setText(String.format(Locale.ENGLISH, "销货退货单号：%s", data.getOrder_sn()));
        SaleOrderReturnBean.DataBean.OrderBean order = data.getOrder();
        // With no order object, only the return number is shown and the stored ids stay unset.
        if (null == order) {
            return;
        }
        mId = order.getId();
        mOrderSn = order.getOrder_sn();
        warehouse_id = order.getWarehouse_id();
        tv_warehouse.setText(order.getWarehouse_name());
        et_actual_money.setText(order.getAmount());
        List<OfflineSearchGoodsItemBean> order_goods = order.getOrder_goods();
        if (null == order_goods) {
            return;
        }
        // Clears old rows so a repeated reply replaces the goods instead of appending them.
        adapter.deleteAllData();
        adapter.addAllData(order_goods);

    }

    /**
     * Left empty; no view state changes on this reply.
     */
    @Override
    public void onSuccess(SaleOrderReturnBeanSubmit submit) {

    }

    /**
     * Reply to the submit request; only the success code acts, other codes are ignored.
     */
    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {
        if (null == commonSuccessBean) {
            return;
        }
        if (commonSuccessBean.code == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(this, "退货成功");
            Intent intent = new Intent();
            // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing
            // OfflineOrdersListActivity in the task, so the return screens are dropped from the
            // back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setClass(this, OfflineOrdersListActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
