/*
 * Shows one manual stock-in or stock-out order. start puts the order id into an Intent, and
 * initEventAndData reads it back, sets up the goods list and asks ManualOutInOrderDetailPresenter
 * to load the order. The presenter reports back through onSuccess, because this activity is its
 * IManualOutInOrderDetailModel callback. onSuccess fills the header views and passes the order's
 * goods as a one-row list to mAdapter. mAdapter must be created before the request is sent, since
 * onSuccess uses it.
 */
package com.tellarix.app.function.manual.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.manual.adapter.ManualOrderDetailAdapter;
import com.tellarix.app.function.manual.bean.ManualOutInOrderDetailBean;
import com.tellarix.app.function.manual.bean.ManualOutInOrderGoodsBean;
import com.tellarix.app.function.manual.model.IManualOutInOrderDetailModel;
import com.tellarix.app.function.manual.presenter.ManualOutInOrderDetailPresenter;
import com.tellarix.app.util.ShapeUtil;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ManualOutInOrderDetailActivity extends BaseTitleActivity implements IManualOutInOrderDetailModel {

    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.tv_time_name)
    TextView mTvTimeName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_admin)
    TextView mTvAdmin;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private ManualOrderDetailAdapter mAdapter;

    /**
     * The extra key "id" must match the key that initEventAndData reads. Without it, the screen
     * shows only its title.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, ManualOutInOrderDetailActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_manual_order_detail;
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected void initEventAndData() {
        setTitle("手工出入库单详情");
        Intent intent = getIntent();
        // If the intent or id is missing, this returns before the adapter is built and before any
        // request is made, so onSuccess is never called while mAdapter is null.
        if (intent == null) return;
        String id = intent.getStringExtra("id");
        if (TextUtils.isEmpty(id)) return;
        // The adapter is attached before the request so that onSuccess has a list ready to fill.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mAdapter = new ManualOrderDetailAdapter(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // The presenter gets this activity as its callback and is not stored in a field. The
        // request carries the context, the order id and the value from GetRd3KeyUtil.getRd3Key.
        new ManualOutInOrderDetailPresenter(this).getManualOutInOrderDetail(mContext, id, GetRd3KeyUtil.getRd3Key(this));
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

    @Override
    public void onSuccess(ManualOutInOrderDetailBean bean) {
        // A null response is ignored without a message. A code other than RESULT_CODE_SUCCESS
        // shows the server message as a short toast. The "" + prefix turns a null message into the
        // text "null" instead of passing null.
        if (bean == null) return;
        if (bean.getCode() != Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + bean.getMsg());
            return;
        }
        ManualOutInOrderDetailBean.DataBean dataBean = bean.getData();
        if (dataBean == null) return;
        ManualOutInOrderDetailBean.DataBean.ListBean listBean = dataBean.getList();
        if (listBean == null) return;
        // "1" = stock in, "2" = stock out
        switch (listBean.getOrder_type() == null ? "" : listBean.getOrder_type()) {
            case "1":
                mTvState.setText("入库");
                mTvState.setTextColor(mContext.getResources().getColor(R.color.color_1EA50E));
                mTvState.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_F4FFEF), 20));
                mTvTimeName.setText("入库时间");
                break;
            case "2":
                mTvState.setText("出库");
                mTvState.setTextColor(mContext.getResources().getColor(R.color.color_1777e4));
                mTvState.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_EFF8FD), 20));
                mTvTimeName.setText("出库时间");
                break;
        }
        // Formatting with %s turns a null field into the text "null" rather than passing null to
        // setText.
        mTvOrder.setText(String.format(Locale.ENGLISH, "%s", listBean.getOrder_sn()));
        mTvTime.setText(String.format(Locale.ENGLISH, "%s", listBean.getAdd_time()));
        mTvAdmin.setText(String.format(Locale.ENGLISH, "%s", listBean.getUser_name()));
        // The detail holds only one record, so its goods fields are copied into a single
        // ManualOutInOrderGoodsBean. This gives the list-based adapter exactly one row to show.
        List<ManualOutInOrderGoodsBean> goodsBeans = new ArrayList<>();
        goodsBeans.clear();
        ManualOutInOrderGoodsBean goodsBean = new ManualOutInOrderGoodsBean();
        goodsBean.setGoods_id(listBean.getGoods_id());
        goodsBean.setGoods_sn(listBean.getGoods_sn());
        goodsBean.setWarehouse_id(listBean.getWarehouse_id());
        goodsBean.setWarehouse_name(listBean.getWarehouse_name());
        goodsBean.setGoods_thumb(listBean.getGoods_thumb());
        goodsBean.setGoods_name(listBean.getGoods_name());
        goodsBean.setGoods_spec(listBean.getGoods_spec());
        goodsBean.setMerchant_brand(listBean.getMerchant_brand());
        goodsBean.setBefore_goods_num(listBean.getBefore_goods_num());
        goodsBean.setAfter_goods_num(listBean.getAfter_goods_num());
        goodsBean.setChange_number(listBean.getChange_number());
        goodsBean.setPurchase_price(listBean.getPurchase_price());
        goodsBean.setAll_purchase_price(listBean.getAll_purchase_price());
        goodsBeans.add(goodsBean);
        // Existing rows are cleared before the new list is added, so the adapter holds only this
        // order's row.
        mAdapter.deleteAllData();
        mAdapter.addAllData(goodsBeans);
    }

    @Override
    public void showError(String msg) {

    }
}
