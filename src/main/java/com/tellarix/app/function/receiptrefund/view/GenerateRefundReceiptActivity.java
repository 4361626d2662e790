/*
 * Builds and submits a refund against customer receipts, in one of three modes: a new refund, a
 * refund generated from a source order, or an existing refund reopened for editing.
 * initEventAndData picks the mode from the intent extras "edit", "isYuanDan" and "id" and fires
 * the matching load request. The onSuccess overloads then copy the response into the form, the
 * source-bill list and the settlement account list. Pickers started from onViewClicked report back
 * through onActivityResult under request codes 100, 101, 102, 200 and 300, updating shared fields
 * such as customer_id, account_id, business_manager_id and department_id. getTotal recomputes the
 * summary lines whenever the source rows change, and submit serializes both lists into an add or
 * edit request whose success is routed by onSuccess(CommonSuccessBean).
 */
package com.tellarix.app.function.receiptrefund.view;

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
import com.tellarix.app.eventbus.function.ReceiptConfirmRefershEvent;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.purchase.view.PureAccountListActivity;
import com.tellarix.app.function.receipt.adapter.ReceipTuikuantRecyclerAdapter;
import com.tellarix.app.function.receipt.bean.ReceiptChooiceBillItemBean;
import com.tellarix.app.function.receipt.bean.ReceiptDetailBean;
import com.tellarix.app.function.receipt.model.IReceiptDetailModel;
import com.tellarix.app.function.receipt.presenter.ReceiptDetailPresenter;
import com.tellarix.app.function.receipt.rbean.RAddReceiptBean;
import com.tellarix.app.function.receipt.view.ChooiceBillActivity;
import com.tellarix.app.function.receiptrefund.bean.GenerateDetailBean;
import com.tellarix.app.function.receiptrefund.bean.ReceiptRefundDetailBean;
import com.tellarix.app.function.receiptrefund.model.IGenerateReceiptRefundModel;
import com.tellarix.app.function.receiptrefund.model.IReceiptRefundDetailModel;
import com.tellarix.app.function.receiptrefund.presenter.GenerateRefundReceiptPresenter;
import com.tellarix.app.function.receiptrefund.presenter.GenerateRefundReceiptSubmitPresenter;
import com.tellarix.app.function.receiptrefund.presenter.ReceiptRefundDetailPresenter;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.ClassifyBean;
import com.tellarix.app.mine.bean.GoodsUnitsBean;
import com.tellarix.app.mine.bean.OfflineCustomerItemBean;
import com.tellarix.app.mine.model.IClassifyModel;
import com.tellarix.app.mine.offlinecustomer.view.CustomerListActivity;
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
 * 收款退款单->新台生成
 */
@BindEventBus
public class GenerateRefundReceiptActivity extends BaseTitleActivity implements IGenerateReceiptRefundModel, ICommonModel, IReceiptRefundDetailModel {


    @BindView(R.id.et_jyh)
    EditText et_jyh;
    /**
     * Backs the settlement account rows. Row buttons and text watchers edit its data list in
     * place, and submit serializes that whole list, or sends an empty string when it has no rows.
     */
    private SettlementAccountAdapter settlementAccountAdapter;
    @BindView(R.id.Settlementaccount)
    RecyclerView Settlementaccount;

    @BindView(R.id.tv_refund_account)
    TextView tvRefundAccount;
    @BindView(R.id.tv_edit_moneny)
    TextView tvEditMoneny;
    @BindView(R.id.tv_receipt_number)
    TextView tvReceiptNumber;
    @BindView(R.id.tv_kehu)
    TextView tvKehu;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_ydje)
    TextView tvYdje;
    @BindView(R.id.tv_yhxje)
    TextView tvYhxje;

    @BindView(R.id.discount_amount)
    EditText discount_amount;

    @BindView(R.id.et_bchxje)
    EditText etBchxje;
    @BindView(R.id.tv_all_moneny)
    TextView tvAllMoneny;
    @BindView(R.id.et_refund_amount)
    EditText etRefundAmount;
    @BindView(R.id.tv_date_receipt)
    TextView tvDateReceipt;


    @BindView(R.id.mlv_content)
    RecyclerView mlvContent;

    @BindView(R.id.et_skbz)
    EditText et_skbz;
    private TimePickerView timePicker;


    @BindView(R.id.ll_edit_moneny)
    LinearLayout llEditMoneny;

    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.tv_customer)
    TextView tv_customer;

    private String business_manager_id; //客服
    /**
     * Remains 0 until a department is picked or looked up, and Department sets it to -1 when the
     * lookup fails; submit sends it as text either way.
     */
    private int department_id; //部门


    /**
     * Backs the source bill rows. Each row's edit_money is the amount submitted for that bill and
     * the value getTotal adds into the edited total.
     */
    private ReceipTuikuantRecyclerAdapter submitRecyclerAdapter;
    /**
     * Chooses the submit flag: tv_submit sets it true and the request carries "1", while
     * tv_generate_refund_receipt sets it false and the request carries "2".
     */
    private boolean isSave = false;

    /**
     * 如果已经生成了收款退款单，则进入编辑页面
     */
    private boolean isEdit = false;
    /**
     * Empty means a refund with no source order. In create mode a non-empty value is sent as the
     * source id, and in edit mode it is the id whose detail is loaded.
     */
    private String id;
    /**
     * Taken from whichever load response arrives and sent back unchanged on submit.
     */
    private String order_sn;
    /**
     * Must be set before automatic offsetting or choosing source bills; it is filled by the load
     * responses or by the customer picker.
     */
    private String customer_id;

    @BindView(R.id.choose_Sourcelist)
    TextView choose_Sourcelist;
    @BindView(R.id.auto_hx)
    TextView auto_hx;

    @BindView(R.id.only_one)
    LinearLayout only_one;
    /**
     * Copied from the source order in onSuccess(GenerateDetailBean).
     */
    private int type;
    private String amount;
    private String account_id;
    /**
     * Set only by the edit-mode detail response; the edit request targets this id rather than the
     * intent id.
     */
    private String receipt_order_return_id;


    /**
     * 是否是源单生成的
     */
    private boolean isYuanDan = false;


    //点击此那条的结算账户,-1代表新增
    private int selectPosition = -1;


    /**
     * Reads the mode first because the edit and create branches load different data and only the
     * create branch stamps today's date. Both branches create the source bill adapter, and the
     * settlement adapter is created later in this method, so the load responses rely on arriving
     * after this method returns.
     */
    @Override
    protected void initEventAndData() {
        setTitle("新增收款退款单");
        isEdit = getIntent().getBooleanExtra("edit", false);
        isYuanDan = getIntent().getBooleanExtra("isYuanDan", false);
        id = getIntent().getStringExtra("id");
        if (isEdit) {
            setTitle("编辑收款退款单");
            //编辑页面
            new ReceiptRefundDetailPresenter(this).getReceiptRefundDetail(this, id, GetRd3KeyUtil.getRd3Key(this));
            setAdapter();
        } else {
            setAdapter();
            // An empty id is passed through as it is; the response lands in
            // onSuccess(GenerateDetailBean).
            new GenerateRefundReceiptPresenter(this).getGenerateRefundReceipt(mContext, id, "", GetRd3KeyUtil.getRd3Key(this));
            // Without a source order the user must pick source bills, so the picker button
            // replaces the single-order block.
            if (TextUtils.isEmpty(id)) {
                choose_Sourcelist.setVisibility(View.VISIBLE);
                only_one.setVisibility(View.GONE);
            }

            // Pre-fills today as the refund date in the yyyy-MM-dd pattern; edit mode skips this
            // because the loaded order date fills the field.
            Date date = new Date(System.currentTimeMillis());
            tvDateReceipt.setText(new SimpleDateFormat(pattern, Locale.CANADA).format(date));
        }

        setAccountAdapter();

        setTimePicker();

        setOnAutoHxClick();
    }

    /**
     * Nested scrolling is turned off so the list moves with the enclosing page instead of
     * scrolling on its own.
     */
    private void setAdapter() {
        mlvContent.setLayoutManager(new LinearLayoutManager(this));
        submitRecyclerAdapter = new ReceipTuikuantRecyclerAdapter(this);
        mlvContent.setAdapter(submitRecyclerAdapter);
        mlvContent.setNestedScrollingEnabled(false);
    }

    /**
     * Starts empty; rows arrive from the load responses, the add button or the account picker. The
     * decoration draws a 1dp divider in color_E between rows.
     */
    private void setAccountAdapter() {
        settlementAccountAdapter = new SettlementAccountAdapter(new ArrayList<>());
        Settlementaccount.setAdapter(settlementAccountAdapter);
        Settlementaccount.setLayoutManager(new LinearLayoutManager(this));
        Settlementaccount.setNestedScrollingEnabled(false);
        Settlementaccount.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 1), R.color.color_E));
    }

    /**
     * Asks the server to pick source bills for the chosen customer up to the total being settled,
     * then replaces the source rows with the answer.
     */
    private void setOnAutoHxClick() {
        auto_hx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(customer_id)) {
                    showToast("请选择客户");
                    return;
                }
                // Blank account_money rows are skipped, and a non-numeric one throws from
                // parseDouble. Example: rows "100", "" and "50" with a discount of 10 give 160.0,
                // sent as the text "160.0".
                Double accountTotal = 0.0;
                for (int i = 0; i < settlementAccountAdapter.getData().size(); i++) {
                    if (!TextUtils.isEmpty(settlementAccountAdapter.getData().get(i).account_money)) {
                        accountTotal += Double.parseDouble(settlementAccountAdapter.getData().get(i).account_money);
                    }
                }

                accountTotal += EditTextUtil.getEditTxtDoubleContent(discount_amount);
                new ReceiptDetailPresenter(new IReceiptDetailModel() {
                    @Override
                    public void onSuccess(ReceiptDetailBean bean) {
                        showToast("已自动生成核销源单");
                        // The server list replaces the current rows rather than being merged with
                        // them.
                        submitRecyclerAdapter.getDataList().clear();
                        submitRecyclerAdapter.addAllData(bean.data.list);
                        for (int i = 0; i < submitRecyclerAdapter.getDataList().size(); i++) {
                            // Each returned bill is prefilled with its is_write_off_money, so
                            // getTotal sums the amounts the server allocated.
                            submitRecyclerAdapter.getDataList().get(i).edit_money = submitRecyclerAdapter.getDataList().get(i).is_write_off_money;
                        }
                        submitRecyclerAdapter.notifyDataSetChanged();
                        getTotal();
                    }
                }).Receiptreturn_receipt_list(mContext, customer_id, accountTotal + "", GetRd3KeyUtil.getRd3Key(mContext));
            }
        });
    }

    /**
     * One Intent and one Bundle are created up front and filled only by the cases that open
     * another screen. Request codes: 100 customer, 101 settlement account, 102 source bills, 200
     * business manager, 300 department.
     */
    @OnClick({R.id.choose_department, R.id.choose_user, R.id.ll_date_receipt, R.id.tv_generate_refund_receipt, R.id.tv_kehu, R.id.tv_refund_account, R.id.tv_submit, R.id.choose_Sourcelist,R.id.add_account})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Adds a blank settlement row; its account is chosen later through that row's own
            // picker button.
            case R.id.add_account:
                settlementAccountAdapter.addData(new ReceiptDetailBean.DataBean());
                settlementAccountAdapter.notifyDataSetChanged();
                break;
            case R.id.choose_Sourcelist:
                KeyboardUtil.hideKeyboard(view);
                if (TextUtils.isEmpty(customer_id)) {
                    ToastUtil.shortShow(this, "请选择客户");
                    return;
                }
                // The current rows travel as a Serializable extra together with customer_id and
                // type 1, and the selection comes back under code 102.
                intent.putExtra("list", (Serializable) submitRecyclerAdapter.getDataList());
                intent.setClass(this, ChooiceBillActivity.class);
                intent.putExtra("customer_id", customer_id);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 102);
                break;
            case R.id.choose_department:
                bundle.putBoolean("isChoose", true);
                gotoActivity(DepartmentManagementListActivity.class, bundle, 300);
                break;
            case R.id.choose_user:
                bundle.putBoolean("isChoose", true);
                gotoActivity(YuKeAccountActivity.class, bundle, 200);
                break;
            case R.id.ll_date_receipt:
                KeyboardUtil.hideKeyboard(view);
                // The picker is built by setTimePicker during initEventAndData, so the null check
                // only matters for a click before that.
                if (timePicker != null)
                    timePicker.show();
                break;
            case R.id.tv_generate_refund_receipt:
                isSave = false;
                submit();

                break;
            case R.id.tv_kehu:
                // A refund generated from a receipt keeps that receipt's customer, since its
                // source row belongs to that customer.
                if (!TextUtils.isEmpty(id) && isYuanDan) {
                    showToast("收款单生成的收款退款单，不能重新选择客户~");
                    return;
                }
                intent.setClass(this, CustomerListActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_refund_account:
                // -1 tells onActivityResult to append a new settlement row instead of replacing an
                // existing one.
                selectPosition = -1;
                intent.setClass(this, PureAccountListActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_submit:
                isSave = true;
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Only the date is checked here. The request itself is built inside the addOrder callback
     * handed to timeCompare, which receives the date view and the save flag.
     */
    private void submit() {
        if (EditTextUtil.isTextViewEmpty(tvDateReceipt)) {
            ToastUtil.shortShow(this, "请选择退款日期");
            return;
        }
        timeCompare(isSave, tvDateReceipt, new OnAddOrderListen() {
            @Override
            public void addOrder(boolean isSave) {
                // With no id, the request always adds a new refund and passes the empty id along.
                if (TextUtils.isEmpty(id)) {
                    // Each source row becomes an RAddReceiptBean holding type, id and edit_money,
                    // and the list is sent as one JSON array string.
                    List<RAddReceiptBean> list = new ArrayList<>();
                    for (int i = 0; i < submitRecyclerAdapter.getDataList().size(); i++) {
                        RAddReceiptBean rAddReceiptBean = new RAddReceiptBean();
                        rAddReceiptBean.type = submitRecyclerAdapter.getDataList().get(i).type;
                        rAddReceiptBean.id = submitRecyclerAdapter.getDataList().get(i).id;
                        rAddReceiptBean.money = submitRecyclerAdapter.getDataList().get(i).edit_money;
                        list.add(rAddReceiptBean);
                        // Logs the list built so far on every pass, so the last log line holds the
                        // full array.
                        LogUtil.info("jgy", JsonUtil.getList(list).toString());
                    }
                    // business_manager_id + "" yields the text "null" when no manager was set, and
                    // department_id goes out as its int value.
                    new GenerateRefundReceiptSubmitPresenter(GenerateRefundReceiptActivity.this).add_new_receipt_return(mContext, id, EditTextUtil.getTextViewContent(tvDateReceipt), order_sn, customer_id,
                            account_id, EditTextUtil.getEditTxtContent(etRefundAmount), business_manager_id + "", department_id + "", EditTextUtil.getEditTxtContent(et_jyh),
                            EditTextUtil.getEditTxtContent(discount_amount), EditTextUtil.getEditTxtContent(et_skbz), isSave ? "1" : "2", JsonUtil.getList(list).toString(),
                            settlementAccountAdapter.getData().size() > 0 ? JsonUtil.getList(settlementAccountAdapter.getData()).toString() : "", GetRd3KeyUtil.getRd3Key(GenerateRefundReceiptActivity.this));
                } else {
                    List<RAddReceiptBean> list = new ArrayList<>();
                    for (int i = 0; i < submitRecyclerAdapter.getDataList().size(); i++) {
                        RAddReceiptBean rAddReceiptBean = new RAddReceiptBean();
                        rAddReceiptBean.type = submitRecyclerAdapter.getDataList().get(i).type;
                        rAddReceiptBean.id = submitRecyclerAdapter.getDataList().get(i).id;
                        rAddReceiptBean.money = submitRecyclerAdapter.getDataList().get(i).edit_money;
                        list.add(rAddReceiptBean);
                        LogUtil.info("jgy", JsonUtil.getList(list).toString());
                    }
                    GenerateRefundReceiptSubmitPresenter presenter = new GenerateRefundReceiptSubmitPresenter(GenerateRefundReceiptActivity.this);
                    // Edit mode updates the loaded refund, addressed by receipt_order_return_id;
                    // otherwise the intent id is sent as the source of a new refund.
                    if (isEdit) {
                        presenter.edit_new_receipt_return(mContext, receipt_order_return_id, EditTextUtil.getTextViewContent(tvDateReceipt), order_sn, customer_id,
                                account_id, EditTextUtil.getEditTxtContent(etRefundAmount), business_manager_id + "", department_id + "", EditTextUtil.getEditTxtContent(et_jyh),
                                EditTextUtil.getEditTxtContent(discount_amount), EditTextUtil.getEditTxtContent(et_skbz), isSave ? "1" : "2", JsonUtil.getList(list).toString(),
                                settlementAccountAdapter.getData().size() > 0 ? JsonUtil.getList(settlementAccountAdapter.getData()).toString() : "", GetRd3KeyUtil.getRd3Key(GenerateRefundReceiptActivity.this));
                    } else {
                        new GenerateRefundReceiptSubmitPresenter(GenerateRefundReceiptActivity.this).add_new_receipt_return(mContext, id, EditTextUtil.getTextViewContent(tvDateReceipt), order_sn, customer_id,
                                account_id, EditTextUtil.getEditTxtContent(etRefundAmount), business_manager_id + "", department_id + "", EditTextUtil.getEditTxtContent(et_jyh),
                                EditTextUtil.getEditTxtContent(discount_amount), EditTextUtil.getEditTxtContent(et_skbz), isSave ? "1" : "2", JsonUtil.getList(list).toString(),
                                settlementAccountAdapter.getData().size() > 0 ? JsonUtil.getList(settlementAccountAdapter.getData()).toString() : "", GetRd3KeyUtil.getRd3Key(GenerateRefundReceiptActivity.this));
                    }
                }
            }
        });
    }


    /**
     * Sticky delivery also hands over the last posted event when this subscriber registers; the
     * handler only refreshes the totals from the current rows.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(ReceiptConfirmRefershEvent event) {
        if (event == null)
            return;

        getTotal();
    }

    /**
     * Fills the form in edit mode from the stored refund, including the ids that submit sends
     * back. Source rows are appended to whatever the adapter already holds, while the settlement
     * list is replaced outright.
     */
    @Override
    public void onSuccess(ReceiptRefundDetailBean bean) {
        receipt_order_return_id = bean.getData().getReceipt_order_return_id();
        order_sn = bean.getData().getOrder_sn();
        customer_id = bean.getData().getCustomer_id();
        tvKehu.setText(bean.getData().getCustomer().getUser_name());
        tvReceiptNumber.setText(bean.getData().getOrder_sn());
        tvRefundAccount.setText(bean.getData().getAccount_name());
        account_id = bean.getData().getAccount_id();
        etRefundAmount.setText(bean.getData().getAmount());
        tvDateReceipt.setText(bean.getData().getOrder_date());
        et_jyh.setText(bean.getData().getTransaction_sn());
        et_skbz.setText(bean.getData().getRemark());
        tv_customer.setText(bean.getData().getBusiness_manager_name());
        discount_amount.setText(bean.getData().getDiscount_amount());
        // A non-numeric department id stops here, after the manager id and department name are
        // already set, and leaves department_id at its previous value.
        try {
            business_manager_id = bean.getData().getBusiness_manager_id();
            tv_department.setText(bean.getData().getDepartment_name());
            department_id = Integer.parseInt(bean.getData().getDepartment_id());
        } catch (Exception e) {
        }

        // Rebuilds each stored source line as a picker row so the same adapter and getTotal work
        // in edit mode. Money, offset and unoffset amounts come from the original order, and
        // edit_money from the amount refunded against it.
        for (int j = 0; j < bean.getData().getOffline_receipt_source_return().size(); j++) {
            ReceiptChooiceBillItemBean itemBean = new ReceiptChooiceBillItemBean();
            ReceiptRefundDetailBean.DataBean.OfflineReceiptSourceReturnBean returnBean = bean.getData().getOffline_receipt_source_return().get(j);
            itemBean.order_sn = returnBean.getOriginal_order_sn();
            itemBean.type = returnBean.getType();
            itemBean.time = returnBean.order_date;
            itemBean.money = returnBean.getOriginal_order_amount();

            itemBean.offset_money = returnBean.getOriginal_order_receipt_amount();
            itemBean.unoffset_money = returnBean.getOriginal_order_noreceipt_amount();
            itemBean.id = returnBean.getOriginal_order_id();
            itemBean.edit_money = returnBean.getReceipt_amount();

            submitRecyclerAdapter.addData(itemBean);

        }

        settlementAccountAdapter.getData().clear();
        settlementAccountAdapter.addData(bean.getData().account_list);

        // With no source rows the summary block keeps its current visibility.
        if (submitRecyclerAdapter.getDataList().size() > 0) {
            llEditMoneny.setVisibility(View.VISIBLE);
            getTotal();
        }


    }

    /**
     * Shared by the initial date and getDate; instance initializers run at construction, so it is
     * set before initEventAndData uses it.
     */
    private String pattern = "yyyy-MM-dd";

    /**
     * Turns a picked date into the same yyyy-MM-dd text that submit later sends.
     */
    private String getDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);

        return sdf.format(date);

    }


    /**
     * The picker opens on today and allows dates from 40 years back up to today, with only year,
     * month and day columns. Example: if today is day 15 of month 3 in year Y, the range runs from
     * that day in year Y-40 to the same day in year Y.
     */
    private void setTimePicker() {

        Calendar selectedDate = Calendar.getInstance();// 系统当前时间
        Calendar startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH);
        int day = startDate.get(Calendar.DAY_OF_MONTH);
        //当前时间减去40年
        startDate.set(year - 40, month, day);

        // endDate comes from a fresh Calendar with only year, month and day set, so it keeps the
        // current time of day.
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month, day);

        setTimeEndDate(endDate);
        // The selection callback only writes the date text; nothing else reads the picker's value.
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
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
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_generate_refund_receipt;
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
    public void useNightMode(boolean isNight) {

    }

    /**
     * The body is empty, so reported errors change nothing on screen.
     */
    @Override
    public void showError(String msg) {

    }


    /**
     * Fills the form in create mode. The header values and a blank settlement row are applied
     * before the order null check, so a response without an order still yields an order number, a
     * manager and a department lookup.
     */
    @Override
    public void onSuccess(GenerateDetailBean bean) {
        // Any code other than Constants.RESULT_CODE_SUCCESS leaves the form untouched.
        if (bean == null || bean.getData() == null || bean.getCode() != Constants.RESULT_CODE_SUCCESS)
            return;


        GenerateDetailBean.DataBean data = bean.getData();
        if (data == null)
            return;
        order_sn = data.getOrder_sn();
        tvReceiptNumber.setText(data.getOrder_sn());
        business_manager_id = data.business_manager_id;
        tv_customer.setText(data.business_manager_name);


        // The blank row gives the user a first settlement account line to fill.
        settlementAccountAdapter.addData(new ReceiptDetailBean.DataBean());
        GenerateDetailBean.DataBean.OrderBean order = data.getOrder();
        // Looks up the department of the business_manager_id set just above.
        Department();
        if (order == null)
            return;
        tvKehu.setText(order.getCustomer_name());
        tvRefundAccount.setText(order.getAccount_name());
        customer_id = order.getCustomer_id();
        account_id = order.getAccount_id();
        type = order.getType();
        amount = order.getAmount();



        // getType appends a label only for types 1 and 2.
        tvOrder.setText(order.getOrder_sn() + getType(order.getType()));
        tvYdje.setText("源单金额：¥" + order.getAmount());
        tvYhxje.setText("源单已核销金额：¥" + order.getCheck_amount());
        discount_amount.setText(order.getDiscount_amount());


        // From a source order, the order itself becomes the only source row, with its delete
        // button hidden so it cannot be dropped.
        if (isYuanDan) {
            ReceiptChooiceBillItemBean receiptChooiceBillItemBean = new ReceiptChooiceBillItemBean();
            GenerateDetailBean.DataBean.OrderBean order1 = bean.getData().getOrder();
            receiptChooiceBillItemBean.order_sn = order1.getOrder_sn();
            receiptChooiceBillItemBean.type = order1.getType() + "";
            receiptChooiceBillItemBean.money = order1.getAmount();

            receiptChooiceBillItemBean.offset_money = order1.getCheck_amount();
            receiptChooiceBillItemBean.id = order1.getReceipt_order_id();
            receiptChooiceBillItemBean.time = order1.order_date;
            // edit_money is the unsettled part, kept as full double text: amount "200" and
            // check_amount "50.5" give "149.5".
            receiptChooiceBillItemBean.edit_money = (Double.parseDouble(order1.getAmount()) - Double.parseDouble(order1.getCheck_amount())) + "";

            submitRecyclerAdapter.addData(receiptChooiceBillItemBean);
            submitRecyclerAdapter.setShowdelete(false);

        }
        // Locale.ENGLISH keeps a dot as the decimal separator; with the same numbers both fields
        // show "149.50".
        etRefundAmount.setText(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(order.getAmount()) - Double.parseDouble(order.getCheck_amount())));
        etBchxje.setText(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(order.getAmount()) - Double.parseDouble(order.getCheck_amount())));


    }

    /**
     * Fetches the department for the current business_manager_id and writes its name and id into
     * the form; a failure clears the name and sets department_id to -1.
     */
    private void Department() {
        getYunKeDepartment(business_manager_id, new IClassifyModel() {
            @Override
            public void onSuccess(ClassifyBean bean) {
                tv_department.setText(bean.data.name);
                // parseInt throws if the returned id is not numeric, since nothing catches it
                // here.
                department_id = Integer.parseInt(bean.data.id);
            }

            // The goods-unit overload belongs to IClassifyModel and is ignored here.
            @Override
            public void onSuccess(GoodsUnitsBean bean) {

            }

            @Override
            public void onError(Throwable throwable) {
                tv_department.setText("");
                department_id = -1;
            }
        });
    }

    /**
     * Routes a successful submit; a null bean or any other result code does nothing.
     */
    @Override
    public void onSuccess(CommonSuccessBean bean) {
        if (bean == null)
            return;


        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            // With no id the user goes to the refund list, cleared to the top, and this screen
            // closes.
            if (TextUtils.isEmpty(id)) {
                ToastUtil.shortShow(this, "生成成功");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                IntentManager.receiptRefundListActivity(mContext, intent);
                this.finish();
            } else {
                //编辑成功后自动关闭
                if (isEdit) {
                    // Edit mode returns result 100 to the caller through finishPage.
                    finishPage();
                } else {
                    // When created from a source order, result 100 is set and the user goes to the
                    // receipt list.
                    ToastUtil.shortShow(this, "生成成功");
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    setResult(100);
                    IntentManager.receiptListActivity(this, intent);
                    this.finish();
                }
            }
        }
    }


    private void finishPage() {
        showToast("编辑成功");
        setResult(100);
        finish();
    }

    /**
     * Only result code 100 is handled. Each case reads a Serializable "bean" or "list" extra and
     * returns early when it is missing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100) {
            switch (requestCode) {
                // A new business manager triggers a fresh department lookup, which can overwrite a
                // department chosen earlier.
                case 200:
                    if (data == null) return;
                    YuKeAccountItemBean yuKeAccountItemBean = (YuKeAccountItemBean) data.getSerializableExtra("bean");
                    if (yuKeAccountItemBean == null) return;
                    tv_customer.setText(yuKeAccountItemBean.user_name);
                    business_manager_id = yuKeAccountItemBean.user_id;
                    Department();
                    break;
                case 300:
                    if (data == null) return;
                    RoleBean.DataBean dataBean = (RoleBean.DataBean) data.getSerializableExtra("bean");
                    if (dataBean == null) return;
                    tv_department.setText(dataBean.getName());
                    // parseInt throws on a non-numeric role id.
                    department_id = Integer.parseInt(dataBean.getId());
                    break;
                case 100:
                    if (data == null) return;
                    OfflineCustomerItemBean offlineCustomerItemBean = (OfflineCustomerItemBean) data.getSerializableExtra("bean");
                    if (offlineCustomerItemBean == null) return;
                    // Changing the customer drops all source rows, which belonged to the old
                    // customer. The first pick compares against a null customer_id, so it also
                    // clears the still-empty list.
                    if (!offlineCustomerItemBean.customer_id.equals(customer_id)) {
                        submitRecyclerAdapter.deleteAllData();
                        getTotal();
                    }
                    customer_id = offlineCustomerItemBean.customer_id;
                    tvKehu.setText(offlineCustomerItemBean.user_name);

                    break;

                case 101:
                    if (data == null) return;
                    PurchaseAccountBean.DataBean purchaseAccountBean = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
                    if (purchaseAccountBean == null) return;
                    // selectPosition -1 comes from tv_refund_account and appends a row; a row's
                    // own picker button sets its index, so that row is updated in place.
                    if (selectPosition == -1) {
                        //新增一条银行账户数据
                        ReceiptDetailBean.DataBean newAccountData = new ReceiptDetailBean.DataBean();
                        newAccountData.account_id = purchaseAccountBean.account_id;
                        newAccountData.account_name = purchaseAccountBean.account_name;
                        settlementAccountAdapter.addData(newAccountData);

                    } else {
                        settlementAccountAdapter.getData().get(selectPosition).account_id = purchaseAccountBean.account_id;
                        settlementAccountAdapter.getData().get(selectPosition).account_name = purchaseAccountBean.account_name;
                    }
                    settlementAccountAdapter.notifyDataSetChanged();
                    break;
                case 102:
                    if (data == null) return;
                    // Unchecked cast; an empty or missing list leaves the current rows as they
                    // are.
                    List<ReceiptChooiceBillItemBean> receiptChooiceBillItemBeans = (List<ReceiptChooiceBillItemBean>) data.getSerializableExtra("list");
                    if (receiptChooiceBillItemBeans == null || receiptChooiceBillItemBeans.size() == 0)
                        return;
                    onSelectOrder(receiptChooiceBillItemBeans);
                    break;
            }
        }
    }

    /**
     * Replaces the rows with the picked bills and defaults each edit_money to its unoffset_money,
     * so the full open amount is offset unless the user edits it.
     */
    private void onSelectOrder(List<ReceiptChooiceBillItemBean> selectedList) {
        submitRecyclerAdapter.deleteAllData();
        for (int i = 0; i < selectedList.size(); i++) {
            selectedList.get(i).edit_money = selectedList.get(i).unoffset_money;
        }
        submitRecyclerAdapter.setType(1);
        submitRecyclerAdapter.addAllData(selectedList);

        llEditMoneny.setVisibility(View.VISIBLE);
        getTotal();
    }


    private String expalinString = "源单金额总计：¥%s";


    private String whxString = "源单未核销金额总计：¥%s";

    /**
     * Recomputes the three summary lines from the source rows; an empty list hides the block
     * instead.
     */
    private void getTotal() {

        if (submitRecyclerAdapter == null) {
            return;
        }
        List<ReceiptChooiceBillItemBean> dataList = submitRecyclerAdapter.getDataList();
        if (dataList == null || dataList.size() == 0) {
            llEditMoneny.setVisibility(View.GONE);
            return;
        } else {
            tvAllMoneny.setVisibility(View.VISIBLE);
            llEditMoneny.setVisibility(View.VISIBLE);
        }


        // Example: rows with money "100" and "80", unoffset "60" and "80", and edit_money "30" and
        // "-12.5" give 180.00, 140.00 and 17.50.
        double allMoney = 0.0;
        double whxMoney = 0.0;
        double refundMoneny = 0.0;
        for (int i = 0; i < dataList.size(); i++) {

            // A parse failure, such as on a null field, skips the rest of that row, while the
            // fields of the row already added stay counted.
            try {
                allMoney = allMoney + Double.parseDouble(dataList.get(i).money);
                whxMoney += Double.parseDouble(dataList.get(i).unoffset_money);
                // The sign is handled by stripping every "-" and then subtracting, so "-12.5"
                // lowers the total by 12.5.
                if (dataList.get(i).edit_money.startsWith("-")) {
                    refundMoneny -= Double.parseDouble(dataList.get(i).edit_money.replace("-", ""));
                } else {
                    refundMoneny += Double.parseDouble(dataList.get(i).edit_money.replace("-", ""));
                }

            } catch (Exception e) {
            }


        }

        tvAllMoneny.setText(String.format(expalinString, DoubleUtil.KeepTwoDecimals(allMoney)));
        mwhxMoney.setText(String.format(whxString, DoubleUtil.KeepTwoDecimals(whxMoney)));
        tvEditMoneny.setText("¥" + DoubleUtil.KeepTwoDecimals(refundMoneny));
    }


    /**
     * Bound like the other views even though it is declared here; getTotal writes the unoffset
     * total into it.
     */
    @BindView(R.id.whxMoney)
    TextView mwhxMoney;


    /**
     * Maps 1 and 2 to bracketed labels and any other type to an empty string.
     */
    private String getType(int type) {
        String typeName = "";
        if (type == 1) {
            typeName = "(收款单)";
        } else if (type == 2) {
            typeName = "(客户初始单)";
        }
        return typeName;
    }


    /**
     * Edits ReceiptDetailBean.DataBean rows in place. The fields it writes are account_id,
     * account_name, account_money, account_transaction_sn and account_remark, and these are what
     * submit serializes. As an inner class it shares selectPosition with the activity and starts
     * the account picker through mContext.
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
            // setGone(id, false) removes the view from the layout, so the first row has no delete
            // button and no dividers.
            if (holder.getAdapterPosition() == 0) {
                //第一条数据不显示横线
                holder.setGone(R.id.delete_account, false);
                holder.setGone(R.id.view_two, false);
                holder.setGone(R.id.view_three, false);
                holder.setGone(R.id.view_four, false);

            } else {
                holder.setGone(R.id.delete_account, true);

                // setVisible(id, false) hides the dividers but keeps their space, so rows after
                // the first keep their spacing.
                holder.setVisible(R.id.view_two, false);
                holder.setVisible(R.id.view_three, false);
                holder.setVisible(R.id.view_four, false);
            }
            TextView tvAccountName = holder.getView(R.id.tv_skzh);
            holder.setGone(R.id.account_zh_x, false);
            // Shows a 1-based row number, so the first row reads 1.
            holder.setText(R.id.count_assount, "" + (holder.getAdapterPosition()+1));
            // The clear button appears only once an account is chosen, and the 25dp right padding
            // keeps the name from running under it.
            if (!TextUtils.isEmpty(item.account_id)) {
                holder.setGone(R.id.clean_account, true);
                tvAccountName.setPadding(0, 0, DisplayUtil.dip2px(mContext, 25), 0);
            } else {
                holder.setGone(R.id.clean_account, false);
                tvAccountName.setPadding(0, 0, 0, 0);
            }


            //清空结算账户
            holder.setOnClickListener(R.id.clean_account, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing resets every field of the row but keeps the row itself in the list.
                    getData().get(holder.getAdapterPosition()).account_money = "";
                    getData().get(holder.getAdapterPosition()).account_transaction_sn = "";
                    getData().get(holder.getAdapterPosition()).account_name = "";
                    getData().get(holder.getAdapterPosition()).account_id = "";
                    getData().get(holder.getAdapterPosition()).account_remark = "";
                    notifyDataSetChanged();
                }
            });

            //删除此条数据
            holder.setOnClickListener(R.id.delete_account, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    remove(holder.getAdapterPosition());

                }
            });


            holder.setOnClickListener(R.id.choose_skzh, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Remembers which row opened the picker, so code 101 in onActivityResult
                    // updates that row. The request goes through the activity because mContext is
                    // cast to Activity.
                    selectPosition = holder.getAdapterPosition();
                    Intent intent = new Intent();
                    intent.setClass(mContext, PureAccountListActivity.class);
                    ((Activity) mContext).startActivityForResult(intent, 101);

                }
            });


            //收款金额
            EditText etSkje = holder.getView(R.id.et_skje);
            //交易号
            EditText etJyh = holder.getView(R.id.et_jyh);
            //收款备注
            EditText etSkbz = holder.getView(R.id.et_skbz);
            // The tag holds the row index at bind time and is rewritten on every bind, so any
            // watcher on this view writes to the row the view currently shows.
            etSkje.setTag(holder.getAdapterPosition());
            etSkje.addTextChangedListener(new MyTextWatcher(holder, etSkje, 1));
            // Setting the text after adding the watcher fires afterTextChanged, which writes the
            // same value back into the row.
            etSkje.setText(TextUtils.isEmpty(item.account_money) ? "" : item.account_money);

            etJyh.setTag(holder.getAdapterPosition());
            etJyh.addTextChangedListener(new MyTextWatcher(holder, etJyh, 2));
            etJyh.setText(TextUtils.isEmpty(item.account_transaction_sn) ? "" : item.account_transaction_sn);

            etSkbz.setTag(holder.getAdapterPosition());
            etSkbz.addTextChangedListener(new MyTextWatcher(holder, etSkbz, 3));
            etSkbz.setText(TextUtils.isEmpty(item.account_remark) ? "" : item.account_remark);

        }

        /**
         * Copies text from one of the three row inputs back into the data list. type picks the
         * target field: 1 account_money, 2 account_transaction_sn, 3 account_remark; any other
         * value writes nothing.
         */
        class MyTextWatcher implements TextWatcher {
            private BaseViewHolder holder;
            private EditText editText;
            private int type;

            public MyTextWatcher(BaseViewHolder holder, EditText editText, int type) {
                this.holder = holder;
                this.editText = editText;
                this.type = type;
            }

            @Override
            public void afterTextChanged(Editable s) {
                switch (type) {
                    case 1: //收款金额
                        // The row index comes from the view's tag rather than the holder, so it
                        // follows the most recent bind.
                        getData().get((Integer) editText.getTag()).account_money = s.toString();
                        break;
                    case 2: //交易号
                        getData().get((Integer) editText.getTag()).account_transaction_sn = s.toString();
                        break;
                    case 3: //结算备注
                        getData().get((Integer) editText.getTag()).account_remark = s.toString();
                        break;
                }
            }

            /**
             * Only afterTextChanged is needed; the other two callbacks are empty.
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {



            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        }
    }
}
