/*
 * Shows the detail of one refund record. initEventAndData reads the "id" extra, prepares the
 * source-line list and asks the presenter for the record. onSuccess then copies the response into
 * the bound views and totals the line amounts. initEventAndData must run first, because it is the
 * only place that creates the list adapter that onSuccess fills.
 */
package com.tellarix.app.function.paybillrefund.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.paybillrefund.adapter.PayBillReceiptDetailAdapter;
import com.tellarix.app.function.paybillrefund.bean.PayBillReceiptDetailBean;
import com.tellarix.app.function.paybillrefund.model.IPayBillReceiptDetailModel;
import com.tellarix.app.function.paybillrefund.presenter.PayBillReceiptDetailPresenter;
import com.tellarix.app.util.EditTextUtil;

/**
 * 付款退款单详情
 */
public class PayBillReceiptDetailActivity extends BaseTitleActivity implements IPayBillReceiptDetailModel {

    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.tv_skdh)
    TextView tvSkdh;
    @BindView(R.id.tv_skrq)
    TextView tvSkrq;
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_jsfs)
    TextView tvJsfs;
    @BindView(R.id.tv_skje)
    TextView tvSkje;
    @BindView(R.id.tv_yhxje)
    TextView tvYhxje;
    @BindView(R.id.tv_trading)
    TextView tvTrading;
    @BindView(R.id.tv_skbz)
    TextView tvSkbz;
    @BindView(R.id.tv_tjgly)
    TextView tvTjgly;
    @BindView(R.id.tv_tjsj)
    TextView tvTjsj;
    @BindView(R.id.rlv_content)
    RecyclerView rlvContent;

    /**
     * Created only in initEventAndData, and only when a non-empty id was supplied.
     */
    private PayBillReceiptDetailAdapter recyclerAdapter;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_ywy)
    TextView tv_ywy;
    @BindView(R.id.tv_department_name)
    TextView tv_department_name;
    @BindView(R.id.discount_amount)
    TextView discount_amount;

    @Override
    protected void createPresenter() {
    }

    @Override
    public void onSuccess(PayBillReceiptDetailBean bean) {
        // Null responses, a null data part and any code other than success all return early and
        // leave the views as they were.
        if (bean == null) return;
        if (bean.getData() == null) return;
        if (bean.getCode() != Constants.RESULT_CODE_SUCCESS) return;
        PayBillReceiptDetailBean.DataBean data = bean.getData();
        // Name, address and customer fields are filled only when supplier data is present.
        // Otherwise they keep their previous text.
        if (data.getOffline_supplier() != null) {
            PayBillReceiptDetailBean.DataBean.OfflineSupplierBean offlineSupplier = data.getOffline_supplier();
            //供应商
            tvUserName.setText(offlineSupplier.getOffline_name() + "  " + offlineSupplier.getOffline_tel());
            // Null province, city or district values become empty strings, but the separating
            // spaces stay. For example, province "P", a null city, district "D" and address "A"
            // give "P  D A".
            tvAddress.setText((offlineSupplier.getProvince() == null ? "" : offlineSupplier.getProvince()) + " "
                    + (offlineSupplier.getCity() == null ? "" : offlineSupplier.getCity()) + " "
                    + (offlineSupplier.getDistrict() == null ? "" : offlineSupplier.getDistrict()) + " "
                    + offlineSupplier.getAddress());
            // The address line is hidden when the helper reports its text as empty, and shown
            // otherwise.
            tvAddress.setVisibility(TextUtils.isEmpty(EditTextUtil.getTextViewContent(tvAddress)) ? View.GONE : View.VISIBLE);
            tvCustomer.setText(offlineSupplier.getOffline_name());
        }
        tvSkdh.setText(data.getOrder_sn());
        tvSkrq.setText(data.getOrder_date());
        tvJsfs.setText(data.getAccount_name());
        // Amounts are shown as received from the response, prefixed with the yuan sign and not
        // reformatted.
        tvSkje.setText("¥" + data.getAmount());
        tvYhxje.setText("¥" + data.getCheck_amount());
        tvTrading.setText(data.getTransaction_sn());
        tvSkbz.setText(data.getRemark());
        tvTjgly.setText(data.getAdd_user_name());
        tvTjsj.setText(data.getAdd_time());
        tv_ywy.setText(data.getBusiness_manager_name());
        tv_department_name.setText(data.getDepartment_name());
        discount_amount.setText("¥" + data.getDiscount_amount());
        // The whole source-line list goes to the adapter before the total is computed. The total
        // below sums the same list.
        recyclerAdapter.addAllData(data.getOffline_paymentslip_source_return());

        // The total row is made visible only for a non-empty list. For an empty or null list its
        // visibility is not changed here.
        if (data.getOffline_paymentslip_source_return() != null && data.getOffline_paymentslip_source_return().size() > 0) {
            // Sums each source line's receipt amount as an exact decimal, e.g. "10.5" and "2.25"
            // give 12.75.
            BigDecimal moneyFloat = BigDecimal.ZERO;
            for (int i = 0; i < data.getOffline_paymentslip_source_return().size(); i++) {
                // An entry whose amount is null or not a number throws and is skipped, so the
                // total covers only the amounts that parse. For example, "10", "abc" and " 5 "
                // give 15, because trim removes the spaces first.
                try {
                    moneyFloat = moneyFloat.add(new BigDecimal(data.getOffline_paymentslip_source_return().get(i).getReceipt_amount().trim()));
                } catch (Exception exception) {
                    exception.getStackTrace();
                }
            }
            llMoney.setVisibility(View.VISIBLE);
            // toPlainString prints the sum without exponent notation, so an amount parsed from
            // "1E3" is shown as "1000".
            tvMoney.setText("¥" + moneyFloat.toPlainString());
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_receipt_refund_detail;
    }

    @Override
    protected void initEventAndData() {
        // The two captions are set in code rather than taken from the layout.
        setTitle("付款退款单详情");
        tvPayment.setText("付款退款单号");
        tvSupplier.setText("供应商");
        String id = getIntent().getStringExtra("id");
        // Without an id the method returns before the adapter is created or any request is made,
        // so the screen stays unfilled.
        if (TextUtils.isEmpty(id)) return;
        rlvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new PayBillReceiptDetailAdapter(this);
        rlvContent.setAdapter(recyclerAdapter);
        // Nested scrolling is turned off so the list does not handle scroll gestures by itself.
        rlvContent.setNestedScrollingEnabled(false);
        PayBillReceiptDetailPresenter presenter = new PayBillReceiptDetailPresenter(this);
        // The request passes this activity, the record id and a key obtained from GetRd3KeyUtil.
        presenter.getPayBillReceiptDetail(this, id, GetRd3KeyUtil.getRd3Key(this));
    }
}
