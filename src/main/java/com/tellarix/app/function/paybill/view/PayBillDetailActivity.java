/*
 * Shows one payment slip by reusing the receipt-detail layout and rewriting its labels with
 * payment wording. The slip id comes from the "id" intent extra and is handed to
 * PayBillDetailPresenter. The result comes back through onSuccess, which fills the header fields,
 * the source list, the write-off rows and the settlement accounts, adds up the source amounts and
 * decides whether the refund button is shown. The list adapters must exist before the request is
 * sent, because onSuccess writes into them. Tapping the button opens refund-slip generation for
 * the current id, and any ReceiptDetailBean posted on the event bus closes the screen.
 */
package com.tellarix.app.function.paybill.view;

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
import com.tellarix.app.base.mvp.BindEventBus;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.paybill.adapter.PayBillDetailRecyclerAdapter;
import com.tellarix.app.function.paybill.presenter.PayBillDetailPresenter;
import com.tellarix.app.function.receipt.bean.ReceiptDetailBean;
import com.tellarix.app.function.receipt.model.IReceiptDetailModel;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.ListItemDecoration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 付款单详情
 */
@BindEventBus
public class PayBillDetailActivity extends BaseTitleActivity implements IReceiptDetailModel {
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
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_kehu)
    TextView tvKehu;
    @BindView(R.id.tv_skd_info)
    TextView tvSkdInfo;
    @BindView(R.id.tv_skdh_left)
    TextView tvSkdhLeft;
    @BindView(R.id.tv_skrq_left)
    TextView tvSkrqLeft;
    @BindView(R.id.tv_skje_left)
    TextView tvSkjeLeft;
    @BindView(R.id.tv_skbz_left)
    TextView tvSkbzLeft;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_trading)
    TextView tvTrading;
    @BindView(R.id.tv_user)
    TextView tv_user;

    @BindView(R.id.account_list)
    RecyclerView account_list;

    @BindView(R.id.tv_department)
    TextView tv_department;

    @BindView(R.id.tv_order_date)
    TextView tv_order_date;

    @BindView(R.id.discount_amount)
    TextView discount_amount;

    /**
     * Starts as the intent extra and is replaced by paymentslip_order_id once a response arrives;
     * the refund button passes whichever value it holds at click time.
     */
    private String id;
    private PayBillDetailRecyclerAdapter recyclerAdapter;
    private PayBillDetailPresenter detailPresenter;

    @BindView(R.id.hx_content)
    RecyclerView hx_content;
    @BindView(R.id.hx_mx_layout)
    LinearLayout hx_mx_layout;
    @BindView(R.id.yihexiao_title)
    LinearLayout yihexiao_title;
    private HeXiaoAdapter HeXiaoMxrecyclerAdapter;
    private SettlementAccountAdapter settlementAccountAdapter;

    @BindView(R.id.tv_generate_refund_receipt)
    TextView tvGenerateRefundReceipt;//生成退款单

    /**
     * Turns off the base class's custom enter and exit animation, so the null mode below is not
     * used for a transition.
     */
    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayout() {
        // The layout is shared with the receipt detail screen, which is why initEventAndData
        // relabels its views.
        return R.layout.activity_receipt_detail;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("付款单详情");
        id = getIntent().getStringExtra("id");
        // With a missing or empty id the method stops here: labels keep their receipt wording, no
        // adapters are built and no request is made.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // Rewrites the shared layout's receipt labels with payment wording before any data
        // arrives.
        tvSkdInfo.setText("付款单信息");
        tvSkdhLeft.setText("付款单号");
        tvSkrqLeft.setText("单据日期");
        tvKehu.setText("供应商");
        tvSkjeLeft.setText("付款金额");
        tvSkbzLeft.setText("付款备注");
        tvGenerateRefundReceipt.setText("生成付款退款单");
        // Builds the account and write-off adapters before the request below, since onSuccess
        // clears and fills them.
        setAccountAdapter();
        rlvContent.setLayoutManager(new LinearLayoutManager(PayBillDetailActivity.this));
        recyclerAdapter = new PayBillDetailRecyclerAdapter(PayBillDetailActivity.this);
        rlvContent.setAdapter(recyclerAdapter);
        rlvContent.setNestedScrollingEnabled(false);
        detailPresenter = new PayBillDetailPresenter(this);
        // Sends the id with the key from GetRd3KeyUtil; a successful response arrives in
        // onSuccess.
        detailPresenter.getPayBillDetail(this, id, GetRd3KeyUtil.getRd3Key(this));

        tvGenerateRefundReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", id);
                // Reads the field at click time, so after a load it sends the order id from the
                // response rather than the original extra.
                IntentManager.generatePayBillReceipt(mContext, intent);
            }
        });
    }

    /**
     * Gives both lists empty backing lists so that getData().clear() and addData() in onSuccess
     * have a list to work on; only the account list gets a 1dp color_E divider.
     */
    private void setAccountAdapter() {
        settlementAccountAdapter = new SettlementAccountAdapter(new ArrayList<>());
        account_list.setAdapter(settlementAccountAdapter);
        account_list.setLayoutManager(new LinearLayoutManager(this));
        account_list.setNestedScrollingEnabled(false);
        account_list.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 1),
                R.color.color_E));
        HeXiaoMxrecyclerAdapter = new HeXiaoAdapter(new ArrayList<>());
        hx_content.setAdapter(HeXiaoMxrecyclerAdapter);
        hx_content.setLayoutManager(new LinearLayoutManager(PayBillDetailActivity.this));
        hx_content.setNestedScrollingEnabled(false);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void onSuccess(ReceiptDetailBean bean) {
        // A response is applied only when it is non-null, carries data and has the success code;
        // otherwise the screen stays as it was.
        if (bean != null && bean.data != null && bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data.offline_supplier != null) {
                tvUserName.setText(bean.data.offline_supplier.offline_name + "  " + bean.data.offline_supplier.offline_tel);
                // A null province, city or district becomes an empty string, the parts are joined
                // with single spaces, and address is appended unchanged.
                tvAddress.setText((bean.data.offline_supplier.province == null ? "" : bean.data.offline_supplier.province) + " " +
                        (bean.data.offline_supplier.city == null ? "" : bean.data.offline_supplier.city) + " " +
                        (bean.data.offline_supplier.district == null ? "" : bean.data.offline_supplier.district) + " " +
                        bean.data.offline_supplier.address);
                // The address line is hidden whenever EditTextUtil reports its shown text as
                // empty.
                tvAddress.setVisibility(TextUtils.isEmpty(EditTextUtil.getTextViewContent(tvAddress)) ? View.GONE : View.VISIBLE);
            }
            // addAllData appends rows; the title is made visible only when the adapter then holds
            // rows and is not hidden again here.
            recyclerAdapter.addAllData(bean.data.offline_paymentslip_source);
            if (recyclerAdapter.getDataList().size() > 0) {
                yihexiao_title.setVisibility(View.VISIBLE);
            }

            // The write-off section opens only when there are entries; clearing first makes a
            // repeated response replace the rows rather than add to them.
            if (bean.data.write_off_detail.size() > 0) {
                hx_mx_layout.setVisibility(View.VISIBLE);
                HeXiaoMxrecyclerAdapter.getData().clear();
                HeXiaoMxrecyclerAdapter.addData(bean.data.write_off_detail);
            }
            // Keeps the order id for the refund button's click handler.
            this.id = bean.data.paymentslip_order_id;
            tvSkdh.setText(bean.data.order_sn + "");
            tvSkrq.setText(bean.data.date + "");
            tvSkzh.setText(bean.data.account_name + "");
            tvJsfs.setText(bean.data.account_name + "");
            // Amounts are shown exactly as received, only prefixed with ¥.
            tvSkje.setText("¥" + bean.data.amount);
            tvYhxje.setText("¥" + bean.data.check_amount);
            discount_amount.setText("¥"+bean.data.discount_amount);
            tvSkbz.setText(bean.data.remark + "");
            tvTjgly.setText(bean.data.add_user_name + "");
            tvTjsj.setText(bean.data.add_time + "");
            tvCustomer.setText(bean.data.offline_supplier == null ? "" : bean.data.offline_supplier.offline_name);
            tvTrading.setText(bean.data.transaction_sn);
            tv_user.setText(bean.data.business_manager_name);
            tv_department.setText(bean.data.department_name);
            tv_order_date.setText(bean.data.order_date);

            //可退款且审核状态不是"0"或"3"时才显示“生成付款退款单”
            if (bean.data.refund == 1 && !"3".equals(bean.data.audit_status) && !"0".equals(bean.data.audit_status)) {
                // For example, refund 1 with audit_status "2" shows the button, while audit_status
                // "0" or "3", or any refund value other than 1, hides it.
                tvGenerateRefundReceipt.setVisibility(View.VISIBLE);
            } else {
                tvGenerateRefundReceipt.setVisibility(View.GONE);
            }

            // Adds up every source row's receipt_amount with BigDecimal. A row whose value is null
            // or not numeric throws, is caught and is left out. For example, "100.50" and " 20 "
            // sum to 120.50, which is shown as ¥120.50, and toPlainString keeps exponent notation
            // out of the text.
            if (bean.data.offline_paymentslip_source != null && bean.data.offline_paymentslip_source.size() > 0) {
                BigDecimal kuCunShuLiang = BigDecimal.ZERO;
                for (int i = 0; i < bean.data.offline_paymentslip_source.size(); i++) {
                    try {
                        kuCunShuLiang = kuCunShuLiang.add(new BigDecimal(bean.data.offline_paymentslip_source.get(i).receipt_amount.trim()));
                    } catch (Exception e) {
                        e.getStackTrace();
                    }
                }
                llMoney.setVisibility(View.VISIBLE);
                tvMoney.setText("¥" + kuCunShuLiang.toPlainString());
            }
            // Clearing before adding keeps the settlement list equal to the latest response's
            // account_list.
            settlementAccountAdapter.getData().clear();
            settlementAccountAdapter.addData(bean.data.account_list);
        }
    }

    /**
     * Any ReceiptDetailBean posted on the bus closes this screen on the main thread, whatever its
     * contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onfinishPage(ReceiptDetailBean event) {
        finish();
    }


    /**
     * Each write-off row hides tv_name and shows the order number with its checked, unchecked and
     * current amounts, each after a Chinese label.
     */
    public class HeXiaoAdapter extends BaseQuickAdapter<ReceiptDetailBean.DataBean, BaseViewHolder> {

        public HeXiaoAdapter(List<ReceiptDetailBean.DataBean> data) {
            super(R.layout.item_receipt_detail_recycler, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReceiptDetailBean.DataBean item) {
            helper.setGone(R.id.tv_name, false);
            helper.setText(R.id.tv_ydje, "核销单号：" + item.order_sn)
                    .setText(R.id.tv_yhxje, "已核销金额：" + item.check_amount)
                    .setText(R.id.tv_whxje, "未核销金额：" + item.noreceipt_amount)
                    .setText(R.id.tv_bchxje, "本次核销金额：" + item.receipt_amount);

        }
    }

    /**
     * Each row of account_list shows the account name, its amount prefixed with ¥, the transaction
     * number and the remark.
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
}
