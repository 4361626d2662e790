/*
 * Builds a form that creates or edits a refund slip against a supplier, linking source bills and
 * settlement accounts to it. initEventAndData sends one load request, and the matching onSuccess
 * callback fills the form and the shared fields such as offline_id, account_id, order_sn and
 * business_manager_id. The user picks the supplier, salesperson, department, accounts and source
 * bills in activities started for result, and onActivityResult writes each pick into those fields.
 * Source-bill rows live in a ReceiptSubmitRecyclerAdapter, and getTotal recomputes the summary
 * from them whenever they change. submit turns both row lists into JSON and sends them with the
 * form fields, and a success response closes the page.
 */
package com.tellarix.app.function.paybillrefund.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.mvp.BindEventBus;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.function.ReceiptConfirmRefershEvent;
import com.tellarix.app.function.paybillrefund.bean.GeneratePayBillDetailBean;
import com.tellarix.app.function.paybillrefund.bean.PayBillReceiptDetailBean;
import com.tellarix.app.function.paybillrefund.model.IGeneratePayBillReceiptModel;
import com.tellarix.app.function.paybillrefund.model.IPayBillReceiptDetailModel;
import com.tellarix.app.function.paybillrefund.presenter.GeneratePayBillReceiptPresenter;
import com.tellarix.app.function.paybillrefund.presenter.GeneratePayBillReceiptSubmitPresenter;
import com.tellarix.app.function.paybillrefund.presenter.PayBillReceiptDetailPresenter;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.purchase.view.PurchaseSupplieListActivity;
import com.tellarix.app.function.purchase.view.PureAccountListActivity;
import com.tellarix.app.function.receipt.adapter.ReceiptSubmitRecyclerAdapter;
import com.tellarix.app.function.receipt.bean.ReceiptChooiceBillItemBean;
import com.tellarix.app.function.receipt.bean.ReceiptDetailBean;
import com.tellarix.app.function.receipt.model.IReceiptDetailModel;
import com.tellarix.app.function.receipt.presenter.ReceiptDetailPresenter;
import com.tellarix.app.function.receipt.rbean.RAddReceiptBean;
import com.tellarix.app.function.receipt.view.ChooiceBillActivity;
import com.tellarix.app.mine.bean.ClassifyBean;
import com.tellarix.app.mine.bean.GoodsUnitsBean;
import com.tellarix.app.mine.bean.OfflineSupplierItemBean;
import com.tellarix.app.mine.model.IClassifyModel;
import com.tellarix.app.mine.role.bean.RoleBean;
import com.tellarix.app.mine.role.view.DepartmentManagementListActivity;
import com.tellarix.app.mine.yukeaccount.YuKeAccountActivity;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountItemBean;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.DoubleUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ListItemDecoration;
import com.tellarix.app.util.LogUtil;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.util.json.JsonUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 生成付款退款单
 */
@BindEventBus
public class GeneratePayBillReceiptActivity extends BaseTitleActivity implements IGeneratePayBillReceiptModel, ICommonModel, IReceiptDetailModel, IPayBillReceiptDetailModel {

    @BindView(R.id.tv_receipt_number)
    TextView tvReceiptNumber;
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    @BindView(R.id.tv_refund_account)
    TextView tvRefundAccount;
    @BindView(R.id.et_refund_amount)
    EditText etRefundAmount;
    @BindView(R.id.tv_date_paybill)
    TextView tvDateReceipt;
    @BindView(R.id.mlv_content)
    RecyclerView mlvContent;
    @BindView(R.id.tv_all_moneny)
    TextView tvAllMoneny;
    @BindView(R.id.ll_edit_moneny)
    LinearLayout llEditMoneny;
    @BindView(R.id.whxMoney)
    TextView mwhxMoney;
    @BindView(R.id.tv_edit_moneny)
    TextView tvEditMoneny;
    @BindView(R.id.et_jyh)
    EditText et_jyh;
    @BindView(R.id.et_skbz)
    EditText et_skbz;
    @BindView(R.id.auto_hx)
    TextView auto_hx;
    @BindView(R.id.tv_customer)
    TextView tv_customer;
    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.discount_amount)
    EditText discount_amount;
    @BindView(R.id.youhuie_layout)
    LinearLayout youhuie_layout;
    @BindView(R.id.Settlementaccount)
    RecyclerView Settlementaccount;
    @BindView(R.id.choose_Sourcelist)
    TextView choose_Sourcelist;
    /**
     * Built at the end of initEventAndData by setTimePicker; the date row opens it only when it is
     * non-null.
     */
    private TimePickerView timePicker;
    /**
     * Holds the source-bill rows. Its data list feeds getTotal, goes to ChooiceBillActivity as the
     * list extra, and is mapped to RAddReceiptBean entries on submit.
     */
    private ReceiptSubmitRecyclerAdapter submitRecyclerAdapter;
    /**
     * Holds the settlement-account rows. Auto write-off sums each row's account_money, and submit
     * serializes the whole list; typed values reach the items through MyTextWatcher.
     */
    private SettlementAccountAdapter settlementAccountAdapter;
    /**
     * offline_id is the chosen supplier and must be non-empty before auto write-off, choosing
     * source bills or submitting. id starts as the intent extra; while it is non-empty, supplier
     * clicks are ignored and submit skips its empty-id branch. In edit mode the detail callback
     * overwrites id with the first source row's original order id.
     */
    private String offline_id, account_id, order_sn, id, paymentslip_return_order_id, business_manager_id;
    /**
     * Sent as text on submit. It stays 0 until a department is loaded or picked, and becomes -1
     * when the salesperson's department lookup fails.
     */
    private int department_id;
    /**
     * amount and type are copied from the source order, or from the first source row, by the two
     * load callbacks.
     */
    private String amount;
    private int type;
    /**
     * 是否保存
     */
    private boolean isSave = false;
    /**
     * 是否编辑
     */
    private boolean isEdit = false;
    /**
     * -1 makes the next account pick (request 101) append a new settlement row. A row's choose
     * button sets this to that row's index, so the pick overwrites the row instead. Only the
     * header account row resets it to -1.
     */
    private int selectPosition = -1;


    /**
     * Both formats are filled in getTotal with DoubleUtil.KeepTwoDecimals output.
     */
    private String expalinString = "源单金额总计：¥%s";
    private String whxString = "源单未核销金额总计：¥%s";


    /**
     * Left empty: each request in this class builds its own presenter where it is made.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_generate_paybill_receipt;
    }

    /**
     * Both adapters are set up before the load request starts, so the callback that fills rows
     * finds them in place.
     */
    @Override
    protected void initEventAndData() {
        setTitle("新增付款退款单");
        isEdit = getIntent().getBooleanExtra("edit", false);
        id = getIntent().getStringExtra("id");
        setAdapter();
        setAccountAdapter();
        if (isEdit) {
            setTitle("编辑付款退款单");
            // Edit mode: the stored slip is loaded and arrives in
            // onSuccess(PayBillReceiptDetailBean).
            new PayBillReceiptDetailPresenter(this).getPayBillReceiptDetail(this, id, GetRd3KeyUtil.getRd3Key(this));
        } else {
            // New mode passes id, which is empty when there is none, and the result arrives in
            // onSuccess(GeneratePayBillDetailBean). Without an id the source-bill chooser is
            // shown, so bills can be added by hand.
            new GeneratePayBillReceiptPresenter(this).getGeneratePayBillReceipt(mContext, id, "", GetRd3KeyUtil.getRd3Key(this));
            if (TextUtils.isEmpty(id)) {
                choose_Sourcelist.setVisibility(View.VISIBLE);
            }
            Date date = new Date(System.currentTimeMillis());
            // pattern is an instance field set at construction, so it already holds its value here
            // even though it is declared further down. A new slip defaults to today's date in that
            // year-month-day form.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.CANADA);
            tvDateReceipt.setText(simpleDateFormat.format(date));
        }
        // The picker and the auto write-off button are wired in both modes.
        setTimePicker();
        setOnAutoHxClick();
    }


    private void setAdapter() {
        mlvContent.setLayoutManager(new LinearLayoutManager(this));
        submitRecyclerAdapter = new ReceiptSubmitRecyclerAdapter(this);
        // Starts as type 2; picking source bills through request 102 switches the adapter to type
        // 1.
        submitRecyclerAdapter.setType(2);
        mlvContent.setAdapter(submitRecyclerAdapter);
        mlvContent.setNestedScrollingEnabled(false);
    }


    /**
     * 自动核销
     */
    private void setOnAutoHxClick() {

        auto_hx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The server needs a supplier to list that supplier's bills, so the user is
                // stopped here first.
                if (TextUtils.isEmpty(offline_id)) {
                    showToast("请选择供应商");
                    return;
                }
                // The amount sent is the sum of settlement amounts plus the discount. For example,
                // rows "100", "" and "50.5" with a discount of 10 give 160.5, which is sent as the
                // text "160.5". Empty rows are skipped, and any row that doesn't parse aborts with
                // a toast before a request is made.
                Double accountTotal = 0.0;
                try {
                    for (int i = 0; i < settlementAccountAdapter.getData().size(); i++) {
                        if (!TextUtils.isEmpty(settlementAccountAdapter.getData().get(i).account_money)) {
                            accountTotal += Double.parseDouble(settlementAccountAdapter.getData().get(i).account_money);
                        }
                    }
                    Double ZKmoneny = EditTextUtil.getEditTxtDoubleContent(discount_amount);//折扣金额
                    accountTotal = accountTotal + ZKmoneny;
                } catch (NumberFormatException e) {
                    showToast("请输入正确的金额");
                    return;
                }
                // On success the source rows are replaced by the returned list. Each row's
                // edit_money is set to its is_write_off_money, so the returned write-off amounts
                // are what submit sends, and then the totals are recomputed.
                new ReceiptDetailPresenter(new IReceiptDetailModel() {
                    @Override
                    public void onSuccess(ReceiptDetailBean bean) {
                        showToast("已自动生成核销源单");
                        submitRecyclerAdapter.getDataList().clear();
                        submitRecyclerAdapter.addAllData(bean.data.list);
                        for (int i1 = 0; i1 < submitRecyclerAdapter.getDataList().size(); i1++) {
                            submitRecyclerAdapter.getDataList().get(i1).edit_money = submitRecyclerAdapter.getDataList().get(i1).is_write_off_money;
                        }
                        submitRecyclerAdapter.notifyDataSetChanged();
                        getTotal();
                    }
                }).Paymentreturn_receipt_list(mContext, offline_id,
                        accountTotal + "", GetRd3KeyUtil.getRd3Key(mContext));
            }
        });
    }

    private void setAccountAdapter() {
        // Starts empty. Rows come from add_account, from the one blank row the generate callback
        // adds, from account picks while selectPosition is -1, and from the edit-mode
        // account_list.
        settlementAccountAdapter = new SettlementAccountAdapter(new ArrayList<>());
        Settlementaccount.setAdapter(settlementAccountAdapter);
        Settlementaccount.setLayoutManager(new LinearLayoutManager(this));
        Settlementaccount.setNestedScrollingEnabled(false);
        Settlementaccount.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 1), R.color.color_E));
    }


    /**
     * Each click gets a fresh Intent and Bundle. Request codes 100 supplier, 101 account, 102
     * source bills, 200 salesperson and 300 department are matched in onActivityResult.
     */
    @OnClick({R.id.tv_refund_account, R.id.tv_supplier,
            R.id.ll_date_receipt, R.id.tv_generate_refund_receipt,
            R.id.choose_Sourcelist, R.id.tv_submit, R.id.add_account, R.id.choose_department, R.id.choose_user})
    public void onViewClicked(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.choose_user:
                bundle.putBoolean("isChoose", true);
                gotoActivity(YuKeAccountActivity.class, bundle, 200);
                break;
            case R.id.choose_department:
                bundle.putBoolean("isChoose", true);
                gotoActivity(DepartmentManagementListActivity.class, bundle, 300);
                break;
            //添加结算账户
            case R.id.add_account:
                // Appends a blank settlement row for the user to fill in.
                settlementAccountAdapter.addData(new ReceiptDetailBean.DataBean());
                settlementAccountAdapter.notifyDataSetChanged();
                break;
            case R.id.choose_Sourcelist:
                KeyboardUtil.hideKeyboard(v);
                if (TextUtils.isEmpty(offline_id)) {
                    ToastUtil.shortShow(this, "请选择供应商");
                    return;
                }
                // The current source rows go along under "list", with the supplier as customer_id
                // and type 2. The list that comes back under request 102 replaces all rows.
                intent.putExtra("list", (Serializable) submitRecyclerAdapter.getDataList());
                intent.setClass(this, ChooiceBillActivity.class);
                intent.putExtra("customer_id", offline_id);
                intent.putExtra("type", 2);
                startActivityForResult(intent, 102);
                break;
            case R.id.tv_refund_account:
                // Reset to -1, so the picked account is appended as a new settlement row as well
                // as becoming the header account.
                selectPosition = -1;
                intent.setClass(this, PureAccountListActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_supplier:
                // The supplier is locked while id is set, that is, when the page was opened with a
                // source id or after an edit-mode load.
                if (!TextUtils.isEmpty(id)) {
                    return;
                }
                intent.setClass(this, PurchaseSupplieListActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_date_receipt:
                KeyboardUtil.hideKeyboard(v);
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            case R.id.tv_generate_refund_receipt:
                // isSave is false here and true for tv_submit. timeCompare receives it and calls
                // addOrder with isDraft, which is sent as "1" when true and "2" otherwise.
                isSave = false;
                KeyboardUtil.hideKeyboard(v);
                submit();
                break;
            case R.id.tv_submit:
                isSave = true;
                submit();
                break;
        }
    }

    private void submit() {
        // Every path needs a supplier. The date check and the draft decision then go through
        // timeCompare, which calls back addOrder.
        if (TextUtils.isEmpty(offline_id)) {
            ToastUtil.shortShow(this, "请选择供应商");
            return;
        }
        timeCompare(isSave, tvDateReceipt, new OnAddOrderListen() {
            @Override
            public void addOrder(boolean isDraft) {
                if (TextUtils.isEmpty(id)) {
                    // Each source row becomes an RAddReceiptBean carrying type, id and edit_money.
                    // The log line prints the list built so far on each pass.
                    List<RAddReceiptBean> arrayList = new ArrayList<>();
                    for (int i = 0; i < submitRecyclerAdapter.getDataList().size(); i++) {
                        RAddReceiptBean rAddReceiptBean = new RAddReceiptBean();
                        rAddReceiptBean.type = submitRecyclerAdapter.getDataList().get(i).type;
                        rAddReceiptBean.id = submitRecyclerAdapter.getDataList().get(i).id;
                        rAddReceiptBean.money = submitRecyclerAdapter.getDataList().get(i).edit_money;
                        arrayList.add(rAddReceiptBean);
                        LogUtil.info("jgy", JsonUtil.getList(arrayList).toString());
                    }
                    // business_manager_id + "" gives the text null when no salesperson was ever
                    // set, and department_id sends 0 or -1 when it is unset or the lookup failed.
                    // The settlement JSON is an empty string when there are no rows.
                    new GeneratePayBillReceiptSubmitPresenter(GeneratePayBillReceiptActivity.this)
                            .add_new_paymentslip_return
                                    (
                                            mContext,
                                            order_sn,
                                            EditTextUtil.getTextViewContent(tvDateReceipt),
                                            offline_id,
                                            account_id,
                                            EditTextUtil.getEditTxtContent(etRefundAmount),
                                            business_manager_id + "",
                                            department_id + "",
                                            EditTextUtil.getEditTxtContent(et_jyh),
                                            EditTextUtil.getEditTxtContent(discount_amount),
                                            EditTextUtil.getEditTxtContent(et_skbz),
                                            isDraft ? "1" : "2",
                                            JsonUtil.getList(arrayList).toString(),
                                            settlementAccountAdapter.getData().size() > 0 ?
                                                    JsonUtil.getList(settlementAccountAdapter.getData()).toString() : "",
                                            GetRd3KeyUtil.getRd3Key(GeneratePayBillReceiptActivity.this)
                                    );
                } else {

                    // Same row mapping as in the empty-id branch; only the request that follows
                    // differs.
                    List<RAddReceiptBean> arrayList = new ArrayList<>();
                    for (int i = 0; i < submitRecyclerAdapter.getDataList().size(); i++) {
                        RAddReceiptBean rAddReceiptBean = new RAddReceiptBean();
                        rAddReceiptBean.type = submitRecyclerAdapter.getDataList().get(i).type;
                        rAddReceiptBean.id = submitRecyclerAdapter.getDataList().get(i).id;
                        rAddReceiptBean.money = submitRecyclerAdapter.getDataList().get(i).edit_money;
                        arrayList.add(rAddReceiptBean);
                        LogUtil.info("jgy", JsonUtil.getList(arrayList).toString());
                    }
                    GeneratePayBillReceiptSubmitPresenter generatePayBillReceiptSubmitPresenter = new GeneratePayBillReceiptSubmitPresenter(GeneratePayBillReceiptActivity.this);

                    // The edit call adds paymentslip_return_order_id from the detail load. A
                    // non-edit page opened with an id uses the same add call as the empty-id
                    // branch.
                    if (isEdit) {
                        generatePayBillReceiptSubmitPresenter.edit_new_paymentslip_return(mContext,
                                paymentslip_return_order_id,
                                order_sn,
                                EditTextUtil.getTextViewContent(tvDateReceipt),
                                offline_id,
                                account_id,
                                EditTextUtil.getEditTxtContent(etRefundAmount),
                                business_manager_id + "",
                                department_id + "",
                                EditTextUtil.getEditTxtContent(et_jyh),
                                EditTextUtil.getEditTxtContent(discount_amount),
                                EditTextUtil.getEditTxtContent(et_skbz),
                                isDraft ? "1" : "2",
                                JsonUtil.getList(arrayList).toString(),
                                settlementAccountAdapter.getData().size() > 0 ?
                                        JsonUtil.getList(settlementAccountAdapter.getData()).toString() : "",
                                GetRd3KeyUtil.getRd3Key(GeneratePayBillReceiptActivity.this)
                        );
                    } else {
                        generatePayBillReceiptSubmitPresenter
                                .add_new_paymentslip_return(mContext,
                                        order_sn,
                                        EditTextUtil.getTextViewContent(tvDateReceipt),
                                        offline_id,
                                        account_id,
                                        EditTextUtil.getEditTxtContent(etRefundAmount),
                                        business_manager_id + "",
                                        department_id + "",
                                        EditTextUtil.getEditTxtContent(et_jyh),
                                        EditTextUtil.getEditTxtContent(discount_amount),
                                        EditTextUtil.getEditTxtContent(et_skbz),
                                        isDraft ? "1" : "2",
                                        JsonUtil.getList(arrayList).toString(),
                                        settlementAccountAdapter.getData().size() > 0 ?
                                                JsonUtil.getList(settlementAccountAdapter.getData()).toString() : "",
                                        GetRd3KeyUtil.getRd3Key(GeneratePayBillReceiptActivity.this)
                                );
                    }
                }
            }
        });
    }

    /**
     * Fills the edit form. Header fields are copied as they are, and the supplier id and name come
     * from the nested offline_supplier object.
     */
    @Override
    public void onSuccess(PayBillReceiptDetailBean bean) {
        paymentslip_return_order_id = bean.getData().getPaymentslip_return_order_id();
        order_sn = bean.getData().getOrder_sn();
        offline_id = bean.getData().getOffline_supplier().getOffline_id();
        tvSupplier.setText(bean.getData().getOffline_supplier().getOffline_name());
        tvReceiptNumber.setText(bean.getData().getOrder_sn());
        tvRefundAccount.setText(bean.getData().getAccount_name());
        account_id = bean.getData().getAccount_id();
        etRefundAmount.setText(bean.getData().getAmount());
        tvDateReceipt.setText(bean.getData().getOrder_date());
        et_jyh.setText(bean.getData().getTransaction_sn());
        et_skbz.setText(bean.getData().getRemark());
        tv_customer.setText(bean.getData().getBusiness_manager_name());
        discount_amount.setText(bean.getData().getDiscount_amount());
        // If the department id fails to parse, department_id keeps its earlier value.
        // business_manager_id and the department name, already set by then, remain.
        try {
            business_manager_id = bean.getData().getBusiness_manager_id();
            tv_department.setText(bean.getData().getDepartment_name());
            department_id = Integer.parseInt(bean.getData().getDepartment_id());
        } catch (Exception e) {

        }

        // Each saved source line becomes a row in picker form: original order fields map to
        // order_sn, money, offset_money, unoffset_money and id. The saved receipt_amount becomes
        // edit_money, so the earlier write-off shows up for editing.
        for (int i = 0; i < bean.getData().getOffline_paymentslip_source_return().size(); i++) {
            ReceiptChooiceBillItemBean receiptChooiceBillItemBean = new ReceiptChooiceBillItemBean();
            PayBillReceiptDetailBean.DataBean.OfflinePaymentslipSourceReturnBean offlinePaymentslipSourceReturnBean = bean.getData().getOffline_paymentslip_source_return().get(i);
            receiptChooiceBillItemBean.order_sn = offlinePaymentslipSourceReturnBean.getOriginal_order_sn();
            receiptChooiceBillItemBean.type = offlinePaymentslipSourceReturnBean.getType();
            receiptChooiceBillItemBean.money = offlinePaymentslipSourceReturnBean.getOriginal_order_amount();
            receiptChooiceBillItemBean.offset_money = offlinePaymentslipSourceReturnBean.getOriginal_order_receipt_amount();
            receiptChooiceBillItemBean.unoffset_money = offlinePaymentslipSourceReturnBean.getOriginal_order_noreceipt_amount();
            receiptChooiceBillItemBean.id = offlinePaymentslipSourceReturnBean.getOriginal_order_id();
            receiptChooiceBillItemBean.edit_money = offlinePaymentslipSourceReturnBean.getReceipt_amount();
            submitRecyclerAdapter.addData(receiptChooiceBillItemBean);
        }
        // The first source row supplies type, amount and id. Replacing id locks the supplier and
        // keeps submit out of the empty-id branch.
        if (bean.getData().getOffline_paymentslip_source_return().size() > 0) {
            PayBillReceiptDetailBean.DataBean.OfflinePaymentslipSourceReturnBean offlinePaymentslipSourceReturnBean = bean.getData().getOffline_paymentslip_source_return().get(0);
            type = Integer.parseInt(offlinePaymentslipSourceReturnBean.getType());
            amount = offlinePaymentslipSourceReturnBean.getOriginal_order_amount();
            id = offlinePaymentslipSourceReturnBean.getOriginal_order_id();
        }

        // Clearing first leaves the loaded account_list as the only settlement rows.
        settlementAccountAdapter.getData().clear();
        settlementAccountAdapter.addData(bean.getData().account_list);

        // The summary area is shown and filled only when source rows exist.
        if (submitRecyclerAdapter.getDataList().size() > 0) {
            llEditMoneny.setVisibility(View.VISIBLE);
            getTotal();
        }
    }

    /**
     * 汇总源单金额、未核销金额和本次核销金额
     */
    private void getTotal() {
        // Example: rows (money 100, unoffset 40, edit 40) and (50, 50, -20) give labels of 150, 90
        // and 20 in DoubleUtil.KeepTwoDecimals form.
        if (submitRecyclerAdapter == null) {
            return;
        }
        double Totalaccount = 0;
        double totalwhx = 0;
        double totaleditmoney = 0;
        List<ReceiptChooiceBillItemBean> list = submitRecyclerAdapter.getDataList();
        // With no rows the edit-amount area is hidden and the labels keep their old text.
        if (list == null || list.size() == 0) {
            llEditMoneny.setVisibility(View.GONE);
            return;
        }
        tvAllMoneny.setVisibility(View.VISIBLE);
        llEditMoneny.setVisibility(View.VISIBLE);
        for (int i = 0; i < list.size(); i++) {
            try {
                Totalaccount += Double.parseDouble(list.get(i).money);
                totalwhx += Double.parseDouble(list.get(i).unoffset_money);
                // A leading minus subtracts the value after every "-" is removed, so "-20" takes
                // 20 off the total.
                if (list.get(i).edit_money.startsWith("-")) {
                    totaleditmoney -= Double.parseDouble(list.get(i).edit_money.replace("-", ""));
                } else {
                    totaleditmoney += Double.parseDouble(list.get(i).edit_money.replace("-", ""));
                }
            } catch (Exception e) {
                // A row that fails to parse, or has a null field, stops at that point, so any
                // amounts already added from the same row stay in the totals.
                continue;
            }
        }
        tvAllMoneny.setText(String.format(expalinString, DoubleUtil.KeepTwoDecimals(Totalaccount)));
        mwhxMoney.setText(String.format(whxString, DoubleUtil.KeepTwoDecimals(totalwhx)));
        tvEditMoneny.setText("¥" + DoubleUtil.KeepTwoDecimals(totaleditmoney));
    }


    private String pattern = "yyyy-MM-dd";

    private String getDate(Date date) {
        // Uses the default locale with the same pattern as the initial date, so picked dates match
        // the text format set at start.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(date);
    }


    private void setTimePicker() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // The range runs from the same day 40 years back up to today, and the picker opens on
        // today. mMonth adds 1 and later subtracts 1, so Calendar's zero-based month is kept.
        Calendar startDate = Calendar.getInstance();
        int mYear = startDate.get(Calendar.YEAR);
        int mMonth = startDate.get(Calendar.MONTH) + 1;
        int mDay = startDate.get(Calendar.DAY_OF_MONTH);
        startDate.set(mYear - 40, mMonth - 1, mDay);
        Calendar endDate = Calendar.getInstance();
        endDate.set(mYear, mMonth - 1, mDay);
        // The same end date is also handed to setTimeEndDate.
        setTimeEndDate(endDate);
        //时间选择器
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date replaces the text that timeCompare and submit read.
                tvDateReceipt.setText(getDate(date));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }


    @Override
    public void onSuccess(GeneratePayBillDetailBean bean) {
        // Fills a new slip. It stops on a null bean or data, or on any code other than success.
        if (bean == null || bean.getData() == null) {
            return;
        }
        if (bean.getCode() != Constants.RESULT_CODE_SUCCESS) {
            return;
        }
        GeneratePayBillDetailBean.DataBean data = bean.getData();
        if (data == null) {
            return;
        }
        order_sn = data.getOrder_sn();
        tvReceiptNumber.setText(data.getOrder_sn());
        business_manager_id = data.business_manager_id;
        tv_customer.setText(data.business_manager_name);
        // "0" hides the discount row; any other value leaves it as laid out.
        if ("0".equals(data.is_goods_discount)) {
            youhuie_layout.setVisibility(View.GONE);
        }
        // One blank settlement row is added, so a new form opens with an account line.
        settlementAccountAdapter.addData(new ReceiptDetailBean.DataBean());
        GeneratePayBillDetailBean.DataBean.OrderBean order = data.getOrder();
        // Department runs before the order check, so the salesperson's department loads whether or
        // not a source order came back.
        Department();
        // Without an order, the supplier, account and source rows are left for the user to pick.
        if (order == null) {
            return;
        }
        tvSupplier.setText(order.getOffline_supplier_name());
        tvRefundAccount.setText(order.getAccount_name());
        offline_id = order.getOffline_supplier_id();
        account_id = order.getAccount_id();
        type = order.getType();
        amount = order.getAmount();
        if (bean.getData().getOrder() != null) {
            ReceiptChooiceBillItemBean receiptChooiceBillItemBean = new ReceiptChooiceBillItemBean();
            GeneratePayBillDetailBean.DataBean.OrderBean order1 = bean.getData().getOrder();
            receiptChooiceBillItemBean.order_sn = order1.getOrder_sn();
            receiptChooiceBillItemBean.type = order1.getType() + "";
            receiptChooiceBillItemBean.money = order1.getAmount();
            receiptChooiceBillItemBean.offset_money = order1.getCheck_amount();
            receiptChooiceBillItemBean.time = order1.order_date;
            // The open amount is amount minus check_amount. For example, "300" and "120" give
            // "180.0", which fills both edit_money and unoffset_money.
            receiptChooiceBillItemBean.edit_money = (Double.parseDouble(order1.getAmount()) - Double.parseDouble(order1.getCheck_amount())) + "";
            receiptChooiceBillItemBean.unoffset_money = (Double.parseDouble(order1.getAmount()) - Double.parseDouble(order1.getCheck_amount())) + "";
            receiptChooiceBillItemBean.id = order1.getPaymentslip_order_id();
            submitRecyclerAdapter.addData(receiptChooiceBillItemBean);
            submitRecyclerAdapter.setShowdelete(false);
        }
        // The same difference is formatted with two decimals, giving "180.00"; Locale.ENGLISH
        // keeps a dot as the decimal separator.
        etRefundAmount.setText(String.format(Locale.ENGLISH, "%.2f", (Double.parseDouble(order.getAmount()) - Double.parseDouble(order.getCheck_amount()))));

    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        // Handles the response to both add and edit calls; only the success code closes the page,
        // and any other response leaves it open.
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            finishPage();
        }
    }

    private void finishPage() {
        showToast("生成成功");
        // setResult(100) tells the caller the slip was saved. FLAG_ACTIVITY_CLEAR_TOP returns to
        // an existing PayBillReceiptListActivity and clears the activities above it. A
        // ReceiptDetailBean is posted on EventBus before this page finishes.
        setResult(100);
        Intent intent0 = new Intent();
        intent0.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent0.setClass(mContext, PayBillReceiptListActivity.class);
        mContext.startActivity(intent0);
        EventBusUtils.post(new ReceiptDetailBean());
        finish();
    }

    @Override
    public void showError(String msg) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 100 is handled; any other code, such as RESULT_CANCELED (0) from a back
        // press, changes nothing.
        if (resultCode != 100) {
            return;
        }
        switch (requestCode) {
            case 200:         //业务员
                if (data == null) {
                    return;
                }
                YuKeAccountItemBean managerBean = (YuKeAccountItemBean) data.getSerializableExtra("bean");
                if (managerBean == null) {
                    return;
                }
                tv_customer.setText(managerBean.user_name);
                // A new salesperson triggers Department, so the department follows the
                // salesperson; a later manual department pick overrides it.
                business_manager_id = managerBean.user_id;
                Department();
                break;
            case 300://部门
                if (data == null) {
                    return;
                }
                RoleBean.DataBean departmentBean = (RoleBean.DataBean) data.getSerializableExtra("bean");
                if (departmentBean == null) {
                    return;
                }
                tv_department.setText(departmentBean.getName());
                // The picked department's id is parsed with Integer.parseInt and stored for
                // submit.
                department_id = Integer.parseInt(departmentBean.getId());
                break;


            case 100:
                if (data == null) {
                    return;
                }
                OfflineSupplierItemBean bean = (OfflineSupplierItemBean) data.getSerializableExtra("bean");
                if (bean == null) {
                    return;
                }
                // Changing the supplier clears the source rows that were picked for the old one;
                // picking the same supplier keeps them. equals on a null offline_id is false, so
                // the first pick always applies.
                if (!bean.offline_id.equals(offline_id)) {
                    offline_id = bean.offline_id;
                    tvSupplier.setText(bean.offline_name);
                    submitRecyclerAdapter.deleteAllData();
                }
                break;

            case 101:
                if (data == null) {
                    return;
                }
                PurchaseAccountBean.DataBean accountBean = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
                if (accountBean == null) {
                    return;
                }
                // Every account pick also sets the header account and account_id, whichever row
                // started the pick.
                tvRefundAccount.setText(accountBean.account_name + "");
                account_id = accountBean.account_id;
                // With -1 a new row is appended; otherwise the row at selectPosition is
                // overwritten. selectPosition is not reset here.
                if (selectPosition == -1) {
                    ReceiptDetailBean.DataBean dataBean = new ReceiptDetailBean.DataBean();
                    dataBean.account_id = accountBean.account_id;
                    dataBean.account_name = accountBean.account_name;
                    settlementAccountAdapter.addData(dataBean);
                } else {
                    settlementAccountAdapter.getData().get(selectPosition).account_id = accountBean.account_id;
                    settlementAccountAdapter.getData().get(selectPosition).account_name = accountBean.account_name;
                }
                settlementAccountAdapter.notifyDataSetChanged();
                break;
            case 102:
                if (data == null) {
                    return;
                }
                List<ReceiptChooiceBillItemBean> itemDataList = (List<ReceiptChooiceBillItemBean>) data.getSerializableExtra("list");
                // A missing or empty list leaves the current rows untouched.
                if (itemDataList == null || itemDataList.size() == 0) {
                    return;
                }
                if (data == null) {
                    return;
                }
                // The picked rows replace all rows, and each starts with edit_money equal to its
                // unoffset_money, so by default the whole open amount is written off.
                submitRecyclerAdapter.deleteAllData();
                for (int i = 0; i < itemDataList.size(); i++) {
                    itemDataList.get(i).edit_money = itemDataList.get(i).unoffset_money;
                }
                submitRecyclerAdapter.setType(1);
                submitRecyclerAdapter.addAllData(itemDataList);
                llEditMoneny.setVisibility(View.VISIBLE);
                getTotal();
                break;

        }


    }

    //查询业务员所属部门
    private void Department() {
        // Success sets the department name and its parsed id. An error clears the name and sets
        // -1, which submit then sends as "-1". The GoodsUnitsBean callback is a required no-op.
        getYunKeDepartment(business_manager_id, new IClassifyModel() {
            @Override
            public void onSuccess(ClassifyBean bean) {
                tv_department.setText(bean.data.name);
                department_id = Integer.parseInt(bean.data.id);
            }

            @Override
            public void onError(Throwable e) {
                tv_department.setText("");
                department_id = -1;
            }

            @Override
            public void onSuccess(GoodsUnitsBean bean) {

            }
        });
    }

    /**
     * Sticky main-thread subscription: each ReceiptConfirmRefershEvent recomputes the totals, and
     * a sticky event posted earlier is also delivered when the subscriber registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(ReceiptConfirmRefershEvent event) {
        if (event == null) {
            return;
        }
        getTotal();
    }

    /**
     * 源单类型  1 付款单   2 供应商初始单
     */
    private String getType(int type) {
        // Any type other than 1 or 2 gets an empty label.
        if (type == 1) {
            return "(付款单)";
        } else if (type == 2) {
            return "(供应商初始单)";
        }
        return "";
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        // Returns no transition mode, and toggleOverridePendingTransition returns false.
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Interface no-op: auto write-off handles its result in its own anonymous IReceiptDetailModel.
     */
    @Override
    public void onSuccess(ReceiptDetailBean bean) {

    }


    /**
     * One list row per settlement account. convert binds each row's views, and MyTextWatcher
     * writes edits back into the getData items that submit serializes.
     */
    public class SettlementAccountAdapter extends BaseQuickAdapter<ReceiptDetailBean.DataBean, BaseViewHolder> {

        public SettlementAccountAdapter(List<ReceiptDetailBean.DataBean> data) {
            super(R.layout.item_settlement_account_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, ReceiptDetailBean.DataBean item) {
            holder.setText(R.id.tv_skzh, item.account_name);
            holder.setText(R.id.account_title, "结算账户");
            holder.setText(R.id.account_money_title, "结算金额");
            // In the first row, delete and view_two to view_four are set GONE, so that row can't
            // be removed with its own button. Other rows show delete and keep those views
            // INVISIBLE.
            if (holder.getAdapterPosition() == 0) {
                holder.setGone(R.id.delete_account, false);
                holder.setGone(R.id.view_two, false);
                holder.setGone(R.id.view_three, false);
                holder.setGone(R.id.view_four, false);
            } else {
                holder.setGone(R.id.delete_account, true);
                holder.setVisible(R.id.view_two, false);
                holder.setVisible(R.id.view_three, false);
                holder.setVisible(R.id.view_four, false);
            }
            TextView textView = holder.getView(R.id.tv_skzh);
            holder.setGone(R.id.account_zh_x, false);
            // Shows a row number counting from 1.
            holder.setText(R.id.count_assount, (holder.getAdapterPosition() + 1) + "");
            // The clear button shows only once an account is chosen, and the name is padded 25dp
            // on the right while it is shown.
            if (!TextUtils.isEmpty(item.account_id)) {
                holder.setGone(R.id.clean_account, true);
                textView.setPadding(0, 0, DisplayUtil.dip2px(mContext, 25), 0);
            } else {
                holder.setGone(R.id.clean_account, false);
                textView.setPadding(0, 0, 0, 0);
            }
            holder.setOnClickListener(R.id.clean_account, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Blanks all five fields of this row but keeps the row itself.
                    getData().get(holder.getAdapterPosition()).account_money = "";
                    getData().get(holder.getAdapterPosition()).account_transaction_sn = "";
                    getData().get(holder.getAdapterPosition()).account_name = "";
                    getData().get(holder.getAdapterPosition()).account_id = "";
                    getData().get(holder.getAdapterPosition()).account_remark = "";
                    notifyDataSetChanged();
                }
            });
            holder.setOnClickListener(R.id.delete_account, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    remove(holder.getAdapterPosition());
                }
            });
            //选择账户
            holder.setOnClickListener(R.id.choose_skzh, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row index is recorded before the picker starts, so request 101
                    // overwrites this row. The result arrives through the hosting Activity's
                    // onActivityResult.
                    selectPosition = holder.getAdapterPosition();
                    Intent intent = new Intent();
                    intent.setClass(mContext, PureAccountListActivity.class);
                    ((Activity) mContext).startActivityForResult(intent, 101);
                }
            });
            // These locals shadow the activity fields with the same names; they are the row's own
            // views.
            EditText et_skje = holder.getView(R.id.et_skje);
            EditText et_jyh = holder.getView(R.id.et_jyh);
            EditText et_skbz = holder.getView(R.id.et_skbz);
            // The tag gets the position before the watcher is added and before setText. setText
            // therefore writes the item's current value back into the same row, with null turned
            // into "".
            et_skje.setTag(holder.getAdapterPosition());
            et_skje.addTextChangedListener(new MyTextWatcher(holder, et_skje, 1));
            et_skje.setText(TextUtils.isEmpty(item.account_money) ? "" : item.account_money);
            et_jyh.setTag(holder.getAdapterPosition());
            et_jyh.addTextChangedListener(new MyTextWatcher(holder, et_jyh, 2));
            et_jyh.setText(TextUtils.isEmpty(item.account_transaction_sn) ? "" : item.account_transaction_sn);
            et_skbz.setTag(holder.getAdapterPosition());
            et_skbz.addTextChangedListener(new MyTextWatcher(holder, et_skbz, 3));
            et_skbz.setText(TextUtils.isEmpty(item.account_remark) ? "" : item.account_remark);
        }


        /**
         * Sends typed text to one field of the row whose position is in the EditText's tag when
         * the text changes.
         */
        class MyTextWatcher implements TextWatcher {
            private BaseViewHolder holder;
            private EditText editText;
            private int type;//1代表结算金额  2交易号  3 备注

            public MyTextWatcher(BaseViewHolder holder, EditText editText, int type) {
                this.holder = holder;
                this.editText = editText;
                this.type = type;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                switch (type) {
                    case 1:
                        // The tag is read at change time, so the write goes to the row the view
                        // was last bound to.
                        getData().get((int) editText.getTag()).account_money = s + "";
                        break;
                    case 2:
                        getData().get((int) editText.getTag()).account_transaction_sn = s + "";
                        break;
                    case 3:
                        getData().get((int) editText.getTag()).account_remark = s + "";
                        break;
                }
            }
        }
    }
}
