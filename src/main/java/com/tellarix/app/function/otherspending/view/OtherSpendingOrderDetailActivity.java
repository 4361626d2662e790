/*
 * Shows one other-spending order, or its refund counterpart when the type extra is "1", in a
 * layout shared by both. start packs the order id and type into the intent; initEventAndData reads
 * them, relabels the screen for the chosen mode and asks a presenter to load the details. The
 * presenter calls back into onSuccess, which fills the text views and, for refunds, appends
 * audit-trail rows to a list. In the other mode a payment button opens AddPayBillActivity with the
 * current id, and onSuccess decides whether that button is visible.
 */
package com.tellarix.app.function.otherspending.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.otherspending.bean.OtherSpendingOrderDetailBean;
import com.tellarix.app.function.otherspending.model.IOtherSpendingOrderDetailModel;
import com.tellarix.app.function.otherspending.presenter.OtherSpendingOrderDetailPresenter;
import com.tellarix.app.function.outinwarehouse.view.TransFerIssueOrdersDetailsActivity;
import com.tellarix.app.function.paybill.view.AddPayBillActivity;
import com.tellarix.app.mine.bean.SaleReturnDetailsBean;
import com.tellarix.app.util.EditTextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the presenter's callback target through IOtherSpendingOrderDetailModel; results land in
 * onSuccess or showError.
 */
public class OtherSpendingOrderDetailActivity extends BaseTitleActivity implements IOtherSpendingOrderDetailModel {


    @BindView(R.id.tv_other_order_no)
    TextView mTvOtherOrderNo;
    @BindView(R.id.tv_document_date)
    TextView mTvDocumentDate;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_verification_state)
    TextView mTvVerificationState;
    @BindView(R.id.tv_spending_name)
    TextView mTvSpendingName;
    @BindView(R.id.tv_receivable_money)
    TextView mTvReceivableMoney;
    @BindView(R.id.tv_order_money)
    TextView mTvOrderMoney;
    @BindView(R.id.tv_verification_money)
    TextView mTvVerificationMoney;
    @BindView(R.id.tv_no_verification_money)
    TextView mTvNoVerificationMoney;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.tv_add_admin)
    TextView mTvAddAdmin;
    @BindView(R.id.tv_add_time)
    TextView mTvAddTime;
    @BindView(R.id.tv_supplier)
    TextView mTvSupplier;
    @BindView(R.id.tv_go_payment)
    TextView mTvGoPayment;
    @BindView(R.id.top_title)
    TextView top_title;

    @BindView(R.id.other_list)
    RecyclerView other_list;
    @BindView(R.id.yingfu_jine)
    TextView yingfu_jine;
    @BindView(R.id.benc_fuk)
    TextView benc_fuk;
    @BindView(R.id.tuikuan_type)
    TextView tuikuan_type;
    @BindView(R.id.remark_title)
    TextView remark_title;
    @BindView(R.id.department_name)
    TextView department_name;
    @BindView(R.id.business_manager_name)
    TextView business_manager_name;
    @BindView(R.id.account_date)
    TextView account_date;

    /**
     * Starts as the intent extra and is replaced in onSuccess by the order id from the response,
     * so a payment tap after loading sends the server's id.
     */
    private String id;
    /**
     * "1" selects refund mode; any other value, including null, selects the plain spending-order
     * mode.
     */
    private String type;

    /**
     * Created only in refund mode by setInfoAdapter; onSuccess touches it only under the same type
     * check, so it is never used while null.
     */
    private TransFerIssueOrdersDetailsActivity.SaleInfoGoodsAdapter orderAdapter;

    /**
     * Backing list shared with orderAdapter; onSuccess appends to it and then notifies the
     * adapter.
     */
    List<SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean> ordergoodsBeans = new ArrayList<>();

    /**
     * Both values travel as string extras; pass type "1" to open the refund view.
     */
    public static void start(Context context, String id, String type) {
        Intent intent = new Intent(context, OtherSpendingOrderDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // Comparing from the literal side keeps a missing type extra from throwing; it simply
        // falls to the else branch.
        if ("1".equals(type)) {
            setTitle("其他支出退款单详情");
            // The adapter is set up before the request is sent so it already exists when onSuccess
            // adds rows.
            setInfoAdapter();
            getOtherReturn();
            // The shared layout's labels are reworded for refunds: amount to refund, this order's
            // refund amount and refund type.
            yingfu_jine.setText("应退金额");
            benc_fuk.setText("本单退款金额");
            tuikuan_type.setText("退款类型");
            top_title.setText("其他支出退款信息");


        } else {
            setTitle("其他支出单详情");
            remark_title.setText("备注");
            getOter();
        }
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(id)) {
            return;
        }
    }

    /**
     * Nested scrolling is turned off so the list moves with the surrounding page instead of
     * scrolling on its own.
     */
    private void setInfoAdapter() {
        orderAdapter = new TransFerIssueOrdersDetailsActivity.SaleInfoGoodsAdapter(ordergoodsBeans);
        other_list.setLayoutManager(new LinearLayoutManager(this));
        other_list.setNestedScrollingEnabled(false);
        other_list.setAdapter(orderAdapter);
    }

    /**
     * A new presenter is made per request with this activity as callback; the key from
     * GetRd3KeyUtil is sent along with the id.
     */
    private void getOtherReturn() {
        String rd3Key = GetRd3KeyUtil.getRd3Key(this);
        new OtherSpendingOrderDetailPresenter(this).Otherexpreturnotherexp_detail(this,id,rd3Key);
    }

    /**
     * The click listener is set at request time, but whether the button is shown is decided later
     * in onSuccess; the bundle marks the payment source with type "2".
     */
    private void getOter() {
        String rd3Key = GetRd3KeyUtil.getRd3Key(this);
        new OtherSpendingOrderDetailPresenter(this).getOtherSpendingOrderDetail(this, id, rd3Key);
        mTvGoPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("type", "2");
                gotoActivity(AddPayBillActivity.class, bundle);
            }
        });
    }

    @Override
    public void onSuccess(OtherSpendingOrderDetailBean otherSpendingOrderDetailBean) {
        // A null bean, null data or a non-success code leaves every view unchanged; showError gets
        // nothing from this path.
        if (otherSpendingOrderDetailBean != null && otherSpendingOrderDetailBean.getData() != null) {
            if (otherSpendingOrderDetailBean.getCode() == Constants.RESULT_CODE_SUCCESS) {
                OtherSpendingOrderDetailBean.DataBean data = otherSpendingOrderDetailBean.getData();

                OtherSpendingOrderDetailBean.DataBean.OfflineSupplierBean offlineSupplier = data.getOffline_supplier();
                if (offlineSupplier != null) {
                    mTvSupplier.setText(String.format(Locale.ENGLISH, "%s   %s", offlineSupplier.getOffline_name(), offlineSupplier.getOffline_tel()));
                    // Null province, city or district become empty strings; for example null, "A",
                    // "B" with address "C" gives " A B C".
                    mTvAddress.setText( (offlineSupplier.getProvince()==null ? "" :offlineSupplier.getProvince())+" " +
                            ( offlineSupplier.getCity()==null ? "" :offlineSupplier.getCity())+" " +
                            (offlineSupplier.getDistrict()==null ? "" :offlineSupplier.getDistrict())
                            +" "+ offlineSupplier.getAddress());
                    mTvAddress.setVisibility(!TextUtils.isEmpty(EditTextUtil.getTextViewContent(mTvAddress)) ? View.VISIBLE : View.GONE);
                }
                id = data.getOtherexp_order_id();
                mTvOtherOrderNo.setText(data.getOrder_sn());
                mTvDocumentDate.setText(data.getOrder_date());
                account_date.setText(data.getAccount_date());

                // These three amounts are shown as the bean returns them after a yen sign, while
                // the unverified amount below is formatted to two decimals, e.g. 12.5 becomes
                // "¥12.50 ".
                mTvReceivableMoney.setText("¥" + data.getAmount());
                mTvOrderMoney.setText("¥" + data.getShould_amount());
                mTvVerificationMoney.setText("¥" + data.getCheck_amount());

                // Check status "0" is unverified, "1" partly verified and "2" fully verified; any
                // other value leaves the state text and payment button as they were. For "0" and
                // "1" the button shows only when the audit status is "1" or "4".
                switch (data.getCheck_status()) {
                    case "0":
                        mTvVerificationState.setText("未核销");
                        mTvNoVerificationMoney.setText(String.format(Locale.ENGLISH,"¥%.2f ", data.getNo_check_amount()));
                        if ("1".equals(data.getAudit_status()) || "4".equals(data.getAudit_status())){
                            mTvGoPayment.setVisibility(View.VISIBLE);
                        }else {
                            mTvGoPayment.setVisibility(View.GONE);
                        }
                        break;
                    case "1":
                        mTvVerificationState.setText("部分核销");
                        mTvNoVerificationMoney.setText(String.format(Locale.ENGLISH, "¥%.2f ", data.getNo_check_amount()));
                        if ("1".equals(data.getAudit_status()) || "4".equals(data.getAudit_status())){
                            mTvGoPayment.setVisibility(View.VISIBLE);
                        }else {
                            mTvGoPayment.setVisibility(View.GONE);
                        }
                        break;
                    case "2":
                        // A fully verified order always shows 0.00 as unverified, whatever the
                        // server sent.
                        mTvNoVerificationMoney.setText(String.format(Locale.ENGLISH, "¥%.2f ", 0.00));
                        mTvGoPayment.setVisibility(View.GONE);
                        mTvVerificationState.setText("已核销");
                        break;
                }
                mTvSpendingName.setText(data.getCat_name());
                mTvRemark.setText(data.getRemark());


                mTvAddAdmin.setText(data.getAdd_user_name());
                mTvAddTime.setText(data.getAdd_time());
                business_manager_name.setText(data.getBusiness_manager_name());
                department_name.setText(data.getDepartment_name());

                // In refund mode the payment button is hidden even if the switch above showed it,
                // and six label/value rows for creator, auditor and last editor with their times
                // are appended before the adapter is refreshed.
                if ("1".equals(type)) {
                    mTvGoPayment.setVisibility(View.GONE);
                    ordergoodsBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("制单人", otherSpendingOrderDetailBean.getData().getAdd_user_name(), false));
                    ordergoodsBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("制单时间", otherSpendingOrderDetailBean.getData().getAdd_time(), false));

                    ordergoodsBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("审核人", otherSpendingOrderDetailBean.getData().getAudit_user_name(), false));
                    ordergoodsBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("审核时间", otherSpendingOrderDetailBean.getData().getAudit_time(), false));

                    ordergoodsBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("最后修改人", otherSpendingOrderDetailBean.getData().getEdit_user_name(), false));
                    ordergoodsBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("最后修改时间", otherSpendingOrderDetailBean.getData().getEdit_time(), false));
                    orderAdapter.notifyDataSetChanged();


                }
            }

        }
    }

    @Override
    public void showError(String res) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_other_spending_order_detail;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Left empty because each load builds its own presenter in getOtherReturn or getOter.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
