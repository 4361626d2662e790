/*
 * Shows one receipt-refund record. initEventAndData reads the record id from the launching intent,
 * prepares the list adapter and asks ReceiptRefundDetailPresenter to load the detail. The
 * presenter's result arrives through onSuccess, which fills the text views, hands the source lines
 * to the adapter and sums their amounts. When the id is missing, no request is made and the
 * adapter stays unset.
 */
package com.tellarix.app.function.receiptrefund.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.receiptrefund.adapter.ReceiptRefundDetailAdapter;
import com.tellarix.app.function.receiptrefund.bean.ReceiptRefundDetailBean;
import com.tellarix.app.function.receiptrefund.model.IReceiptRefundDetailModel;
import com.tellarix.app.function.receiptrefund.presenter.ReceiptRefundDetailPresenter;
import com.tellarix.app.util.EditTextUtil;

public class ReceiptRefundDetailActivity extends BaseTitleActivity implements IReceiptRefundDetailModel {


    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_skdh)
    TextView tvSkdh;
    @BindView(R.id.tv_skrq)
    TextView tvSkrq;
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
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    private ReceiptRefundDetailAdapter recyclerAdapter;

    /**
     * Left empty because the presenter is created directly in initEventAndData and is not kept in
     * a field.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_receipt_refund_detail;
    }

    @Override
    protected void initEventAndData() {
        setTitle("收款退款单详情");

        // The id extra is the only input. An empty or missing id leaves the screen with its title
        // and layout text but sends no request.
        String orderListId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(orderListId)) {
            return;
        }

        rlvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new ReceiptRefundDetailAdapter(this);
        rlvContent.setAdapter(recyclerAdapter);
        // Nested scrolling is turned off so the list moves with its scrolling parent instead of
        // handling scroll itself.
        rlvContent.setNestedScrollingEnabled(false);

        // This activity is passed to the presenter's constructor and again as the first argument,
        // together with the key from GetRd3KeyUtil. The result comes back through onSuccess.
        new ReceiptRefundDetailPresenter(this).getReceiptRefundDetail(this, orderListId, GetRd3KeyUtil.getRd3Key(this));
    }


    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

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
    public void onSuccess(ReceiptRefundDetailBean receiptRefundBean) {
        // Three early returns cover a null response, a response without data, and any code other
        // than Constants.RESULT_CODE_SUCCESS. Each leaves every view as laid out, with no message
        // shown.
        if (receiptRefundBean == null) {
            return;
        }

        if (receiptRefundBean.getData() == null) {
            return;
        }

        if (receiptRefundBean.getCode() != Constants.RESULT_CODE_SUCCESS) {
            return;
        }


        ReceiptRefundDetailBean.DataBean dataBean = receiptRefundBean.getData();

        if (dataBean.getCustomer() != null) {
            ReceiptRefundDetailBean.DataBean.CustomerBean dataBeanCustomer = dataBean.getCustomer();

            tvUserName.setText(dataBeanCustomer.getUser_name() + "  " + dataBeanCustomer.getMobile_phone());
            // Province, city and district fall back to an empty string when null, while the
            // address is appended as it is. For example, province A, city null, district C and
            // address D give "A  C D".
            tvAddress.setText((dataBeanCustomer.getProvince() == null ? "" : dataBeanCustomer.getProvince()) + " " + (dataBeanCustomer.getCity() == null ? "" : dataBeanCustomer.getCity()) + " " + (dataBeanCustomer.getDistrict() == null ? "" : dataBeanCustomer.getDistrict()) + " " + dataBeanCustomer.getAddress());
            tvAddress.setVisibility(TextUtils.isEmpty(EditTextUtil.getTextViewContent(tvAddress)) ? View.GONE : View.VISIBLE);

            tvCustomer.setText(dataBeanCustomer.getUser_name());
        }

        // These fields are filled whether or not a customer was present.
        tvSkdh.setText(dataBean.getOrder_sn());
        tvSkrq.setText(dataBean.getDate());
        tvJsfs.setText(dataBean.getAccount_name());
        // Amounts get a ¥ prefix with the value appended as returned, so no rounding or formatting
        // is applied here.
        tvSkje.setText("¥" + dataBean.getAmount());
        tvYhxje.setText("¥" + dataBean.getCheck_amount());
        tvTrading.setText(dataBean.getTransaction_sn());
        tvSkbz.setText(dataBean.getRemark());
        tvTjgly.setText(dataBean.getAdd_user_name());
        tvTjsj.setText(dataBean.getAdd_time());
        tv_ywy.setText(dataBean.getBusiness_manager_name());
        tv_department_name.setText(dataBean.getDepartment_name());
        discount_amount.setText("¥" + dataBean.getDiscount_amount());
        //加载列表数据
        recyclerAdapter.addAllData(dataBean.getOffline_receipt_source_return());

        //合计金额
        if (dataBean.getOffline_receipt_source_return() != null && dataBean.getOffline_receipt_source_return().size() > 0) {
            // Each line's receipt_amount string is parsed and added. A value that fails to parse,
            // including null, throws inside the try and is skipped, so lines "10.5", "x" and "4"
            // sum to 14.5. The sum is a float, so longer decimals can show float rounding.
            float totalAmount = 0;
            for (int i = 0; i < dataBean.getOffline_receipt_source_return().size(); i++) {
                try {
                    totalAmount += Float.parseFloat(dataBean.getOffline_receipt_source_return().get(i).getReceipt_amount());
                } catch (Exception e) {
                    e.getStackTrace();
                }
            }
            // The total row is shown only when there is at least one line; otherwise llMoney keeps
            // its layout visibility.
            llMoney.setVisibility(View.VISIBLE);
            tvMoney.setText("¥" + totalAmount);
        }
    }
    /**
     * These bindings sit after the methods but are bound by the same ViewBinding class as the ones
     * above.
     */
    @BindView(R.id.tv_tksj)
    TextView tv_tksj;
    @BindView(R.id.tv_ywy)
    TextView tv_ywy;
    @BindView(R.id.tv_department_name)
    TextView tv_department_name;

    @BindView(R.id.discount_amount)
    TextView discount_amount;
}
