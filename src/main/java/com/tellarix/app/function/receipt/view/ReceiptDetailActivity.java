/*
 * Shows one receipt order's details. initEventAndData reads an id from the launching intent, sets
 * up three lists and asks a ReceiptDetailPresenter to load that id; onSuccess then fills the bound
 * text views and the adapters from the returned ReceiptDetailBean. The settled-account list and
 * the write-off detail list use the two nested BaseQuickAdapter subclasses, and the written-off
 * order list uses ReceiptDetailRecyclerAdapter. The id field is shared by the load, onSuccess and
 * the refund button's click handler. onSuccess also relies on the adapters being created before
 * the request is sent.
 */
package com.tellarix.app.function.receipt.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.receipt.adapter.ReceiptDetailRecyclerAdapter;
import com.tellarix.app.function.receipt.bean.ReceiptDetailBean;
import com.tellarix.app.function.receipt.model.IReceiptDetailModel;
import com.tellarix.app.function.receipt.presenter.ReceiptDetailPresenter;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.util.EditTextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/*
 * 收款单详情
 * */
public class ReceiptDetailActivity extends BaseTitleActivity implements IReceiptDetailModel {

    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_skdh)
    TextView tvSkdh;
    @BindView(R.id.tv_skrq)
    TextView tvSkrq;
    @BindView(R.id.tv_skzh)
    TextView tvSkzh;
    @BindView(R.id.tv_jsfs)
    TextView tvJsfs;
    @BindView(R.id.tv_skje)
    TextView tvSkje;
    @BindView(R.id.tv_yhxje)
    TextView tvYhxje;
    @BindView(R.id.tv_skbz)
    TextView tvSkbz;
    @BindView(R.id.tv_tjgly)
    TextView tvTjgly;
    @BindView(R.id.tv_tjsj)
    TextView tvTjsj;
    @BindView(R.id.rlv_content)
    RecyclerView rlvContent;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_trading)
    TextView tvTrading;
    @BindView(R.id.tv_order_date)
    TextView tv_order_date;
    @BindView(R.id.tv_user)
    TextView tv_user;
    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.tv_generate_refund_receipt)
    TextView tvGenerateRefundReceipt;
    @BindView(R.id.yi_hexiao_layout)
    LinearLayout yi_hexiao_layout;//已核销账目
    @BindView(R.id.yihexiao_title)
    LinearLayout yihexiao_title;//账目类型栏
    @BindView(R.id.discount_amount)
    TextView discount_amount;//优惠金额
    @BindView(R.id.account_list)
    RecyclerView account_list;
    @BindView(R.id.hx_mx_layout)
    LinearLayout hx_mx_layout;//核销明细
    @BindView(R.id.hx_content)
    RecyclerView hx_content;//核销明细

    /**
     * Receives offline_receipt_source, and its row count decides whether the written-off section
     * is made visible.
     */
    private ReceiptDetailRecyclerAdapter recyclerAdapter;//已核销订单
    private SettlementAccountAdapter settlementAccountAdapter;//结算账户
    private HeXiaoAdapter HeXiaoMxrecyclerAdapter;//核销明细

    private ReceiptDetailPresenter detailPresenter;
    /**
     * Starts as the intent's id extra, is replaced by receipt_order_id in onSuccess, and is read
     * by the refund click handler at the moment of the click.
     */
    private String id;
    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_receipt_detail;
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

    @Override
    protected void initEventAndData() {
        setTitle("收款单详情");
        // A missing or empty id returns before the adapters, presenter or click listener are set
        // up, so the screen keeps its layout defaults.
        id = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(id)) return;

        // The adapters are created before the request is sent, so onSuccess never finds them null.
        setAccountAdapter();
        setHexOrder();

        detailPresenter = new ReceiptDetailPresenter(this);
        detailPresenter.getReceiptDetail(this,id,GetRd3KeyUtil.getRd3Key(this));

        // The listener reads the id field when clicked, not when it is registered, so after a load
        // it passes the server's receipt_order_id; isYuanDan is always sent as true.
        tvGenerateRefundReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id",id);
                intent.putExtra("isYuanDan",true);
                IntentManager.generateRefundReceipt(mContext,intent);
            }
        });
    }

    private void setHexOrder(){
        rlvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new ReceiptDetailRecyclerAdapter(this);
        rlvContent.setAdapter(recyclerAdapter);
        // Nested scrolling is turned off here and for the other two lists, so none of them
        // dispatches nested scroll events to a parent.
        rlvContent.setNestedScrollingEnabled(false);
    }

    private void setAccountAdapter() {

        // Each adapter starts with its own empty ArrayList, which onSuccess later clears and
        // refills.
        settlementAccountAdapter = new SettlementAccountAdapter(new ArrayList<>());
        account_list.setAdapter(settlementAccountAdapter);
        account_list.setLayoutManager(new LinearLayoutManager(this));
        account_list.setNestedScrollingEnabled(false);


        HeXiaoMxrecyclerAdapter = new HeXiaoAdapter(new ArrayList<>());
        hx_content.setAdapter(HeXiaoMxrecyclerAdapter);
        hx_content.setLayoutManager(new LinearLayoutManager(this));
        hx_content.setNestedScrollingEnabled(false);
    }

    @Override
    public void onSuccess(ReceiptDetailBean bean) {
        // A null bean, missing data or any code other than Constants.RESULT_CODE_SUCCESS returns
        // without touching the views.
        if(bean == null || bean.data == null ||  bean.code != Constants.RESULT_CODE_SUCCESS)return;
        if (bean.data.customer != null) {
            tvUserName.setText(bean.data.customer.user_name + "  " + bean.data.customer.mobile_phone);
            // A null province, city or district becomes an empty string, so each missing part
            // leaves only its separating space. The address view is hidden when EditTextUtil
            // reports its content empty.
            tvAddress.setText((bean.data.customer.province == null ? "" : bean.data.customer.province) + " " + (bean.data.customer.city == null ? "" : bean.data.customer.city) + " " + (bean.data.customer.district == null ? "" : bean.data.customer.district) + " " + bean.data.customer.address);
            tvAddress.setVisibility(TextUtils.isEmpty(EditTextUtil.getTextViewContent(tvAddress)) ? View.GONE : View.VISIBLE);
        }

        recyclerAdapter.addAllData(bean.data.offline_receipt_source);
        // The written-off section is only made visible here and never hidden, so with no rows it
        // keeps the visibility set in the layout.
        if (recyclerAdapter.getDataList().size() > 0) {
            yi_hexiao_layout.setVisibility(View.VISIBLE);
            yihexiao_title.setVisibility(View.VISIBLE);
        }
        if (bean.data.write_off_detail.size()>0){
            hx_mx_layout.setVisibility(View.VISIBLE);
            // Clearing before addData replaces the detail rows instead of appending to earlier
            // ones; the settlement list below does the same.
            HeXiaoMxrecyclerAdapter.getData().clear();
            HeXiaoMxrecyclerAdapter.addData(bean.data.write_off_detail);
        }
        settlementAccountAdapter.getData().clear();
        settlementAccountAdapter.addData(bean.data.account_list);

        // From here on the refund button sends this id instead of the one from the intent.
        id = bean.data.receipt_order_id;
        tvSkdh.setText(bean.data.order_sn);
        tvSkrq.setText(bean.data.date);
        tvSkzh.setText(bean.data.account_name);
        tvJsfs.setText(bean.data.account_name);
        tvSkje.setText("¥"+bean.data.amount);
        tvYhxje.setText("¥"+bean.data.check_amount);
        tvSkbz.setText(bean.data.remark);
        tvTjgly.setText(bean.data.add_user_name);
        tvTjsj.setText(bean.data.add_time);
        if (bean.data.customer != null) {
            tvCustomer.setText(bean.data.customer.user_name);
        }
        tvTrading.setText(bean.data.transaction_sn);
        tv_order_date.setText(bean.data.order_date);
        tv_user.setText(bean.data.business_manager_name);
        tv_department.setText(bean.data.department_name);
        discount_amount.setText("¥"+bean.data.discount_amount);
        // The refund button shows only when refund is 1 and audit_status is neither "3" nor "0".
        // For example, refund 1 with audit_status "1" shows it, and audit_status "0" hides it.
        if (bean.data.refund == 1 && !"3".equals(bean.data.audit_status) && !"0".equals(bean.data.audit_status)){
            tvGenerateRefundReceipt.setVisibility(View.VISIBLE);
        }else {
            tvGenerateRefundReceipt.setVisibility(View.GONE);
        }
        // The total sums receipt_amount across the rows, and a value that does not parse adds
        // nothing: "100.5" and "20" give ¥120.50. With no rows, llMoney keeps its layout
        // visibility.
        if (bean.data.offline_receipt_source != null && bean.data.offline_receipt_source.size() > 0) {
            double money = 0;
            for (int i = 0; i < bean.data.offline_receipt_source.size(); i++) {
                try {
                    money += Double.parseDouble(bean.data.offline_receipt_source.get(i).receipt_amount);
                } catch (Exception e) {
                }
            }
            llMoney.setVisibility(View.VISIBLE);
            // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale is.
            tvMoney.setText("¥" + String.format(Locale.ENGLISH, "%.2f", money));
        }
    }


    /**
     * Shows one row per entry of account_list: the name, the amount with a ¥ prefix, the
     * transaction number and the remark.
     */
    public class SettlementAccountAdapter extends BaseQuickAdapter<ReceiptDetailBean.DataBean, BaseViewHolder> {


        public SettlementAccountAdapter(List<ReceiptDetailBean.DataBean> data) {
            super(R.layout.item_settlement_account_details, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReceiptDetailBean.DataBean item) {

            helper.setText(R.id.account_name, item.account_name)
                    .setText(R.id.account_money, "¥" + item.account_money)
                    .setText(R.id.account_transaction_sn, item.account_transaction_sn)
                    .setText(R.id.account_remark, item.account_remark);

        }


    }


    /**
     * Reuses the item_receipt_detail_recycler layout with tv_name hidden. Each row shows the order
     * type and number, then the written-off, not-written-off and current write-off amounts.
     */
    public static class HeXiaoAdapter extends BaseQuickAdapter<ReceiptDetailBean.DataBean, BaseViewHolder> {

        public HeXiaoAdapter(List<ReceiptDetailBean.DataBean> data) {
            super(R.layout.item_receipt_detail_recycler, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReceiptDetailBean.DataBean item) {
            helper
                    .setGone(R.id.tv_name, false)
                    .setText(R.id.tv_ydje, item.order_type_str + "号：" + item.order_sn)
                    .setText(R.id.tv_yhxje, "已核销金额：¥" + item.check_amount)
                    .setText(R.id.tv_whxje, "未核销金额：¥" + item.noreceipt_amount)
                    .setText(R.id.tv_bchxje, "本次核销金额：¥" + item.receipt_amount);
        }
    }


}
