/*
 * Builds and submits a receipt form in one of three modes, chosen from the launching intent's
 * extras. With no extras it fetches a new document number through ReceiptSkSnPresenter. With an
 * "id" and a "type" it prefills a single source order through GenerateIncomeOrderPresenter. With
 * an "id" and no "type" it loads an existing receipt for editing through ReceiptDetailPresenter.
 * Each response arrives in one of the onSuccess overloads, which fill the header views, the
 * source-order rows in submitRecyclerAdapter and the settlement account rows in
 * settlementAccountAdapter; picker screens return through onActivityResult and update the id
 * fields that save later sends. On a successful submit the screen closes and ReceiptListActivity
 * is brought to the front.
 */
package com.tellarix.app.function.receipt.view;

import android.app.Activity;
import android.content.Context;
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
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.function.ReceiptConfirmRefershEvent;
import com.tellarix.app.function.otherincome.bean.GenerateIncomeOrderBean;
import com.tellarix.app.function.otherincome.bean.GenerateSuccessBeanEvent;
import com.tellarix.app.function.otherincome.model.IGenerateIncomeOrderModel;
import com.tellarix.app.function.otherincome.presenter.GenerateIncomeOrderPresenter;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.purchase.view.PureAccountListActivity;
import com.tellarix.app.function.receipt.ReceiptListActivity;
import com.tellarix.app.function.receipt.adapter.ReceiptSubmitRecyclerAdapter;
import com.tellarix.app.function.receipt.bean.ReceiptChooiceBillItemBean;
import com.tellarix.app.function.receipt.bean.ReceiptDetailBean;
import com.tellarix.app.function.receipt.bean.ReceiptSkSnBean;
import com.tellarix.app.function.receipt.model.IReceiptDetailModel;
import com.tellarix.app.function.receipt.model.IReceiptSkSnModel;
import com.tellarix.app.function.receipt.presenter.ReceiptDetailPresenter;
import com.tellarix.app.function.receipt.presenter.ReceiptSkSnPresenter;
import com.tellarix.app.function.receipt.presenter.ReceiptSubmitPresenter;
import com.tellarix.app.function.receipt.rbean.RAddReceiptBean;
import com.tellarix.app.mine.bean.ClassifyBean;
import com.tellarix.app.mine.bean.GoodsUnitsBean;
import com.tellarix.app.mine.bean.OfflineCustomerItemBean;
import com.tellarix.app.mine.model.IClassifyModel;
import com.tellarix.app.mine.offlinecustomer.view.CustomerListActivity;
import com.tellarix.app.mine.role.bean.RoleBean;
import com.tellarix.app.mine.role.view.DepartmentManagementListActivity;
import com.tellarix.app.mine.yukeaccount.YuKeAccountActivity;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountItemBean;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.DoubleUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ListItemDecoration;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.util.json.JsonUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新增收款单
 */
public class AddReceiptActivity extends BaseTitleActivity implements IReceiptSkSnModel, ICommonModel, IReceiptDetailModel, IGenerateIncomeOrderModel {


    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_kehu)
    TextView tvKehu;
    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.tv_skzh)
    TextView tvSkzh;
    @BindView(R.id.et_skje)
    EditText etSkje;
    @BindView(R.id.et_jyh)
    EditText etJyh;
    @BindView(R.id.et_skbz)
    EditText etSkbz;
    @BindView(R.id.tv_shengcheng)
    TextView tvShengcheng;
    @BindView(R.id.mlv_content)
    RecyclerView mlvContent;

    @BindView(R.id.tv_all_moneny)
    TextView tvAllMoneny;
    @BindView(R.id.tv_edit_moneny)
    TextView tvEditMoneny;
    @BindView(R.id.tv_xuanze_yd)
    TextView tvXuanzeYd;
    @BindView(R.id.whxMoney)
    TextView mwhxMoney;
    @BindView(R.id.ll_edit_moneny)
    LinearLayout llEditMoneny;

    @BindView(R.id.tv_djbh)
    TextView tvDjbh;
    /**
     * Holds the settlement account rows that save serialises to JSON; each row is a
     * ReceiptDetailBean.DataBean edited in place by SettlementAccountAdapter.
     */
    @BindView(R.id.Settlementaccount)
    RecyclerView Settlementaccount;
    @BindView(R.id.discount_amount)
    EditText discount_amount;

    @BindView(R.id.tv_customer)
    TextView tv_customer;
    private String account_id;
    /**
     * Required by save and by the auto write-off button; picking a different customer clears the
     * source-order rows, because those rows were chosen for the previous customer.
     */
    private String customer_id;
    /**
     * Filled from detail data, from the Department lookup or from the department picker; set to an
     * empty string when the lookup fails.
     */
    private String department_id;
    /**
     * Comes from the server responses or from the user picker (request code 200); each change from
     * the picker runs Department again so the department follows it.
     */
    private String business_manager_id;
    private SettlementAccountAdapter settlementAccountAdapter;

    @BindView(R.id.input_discount)
    LinearLayout input_discount;

    @BindView(R.id.auto_hx)
    TextView auto_hx;

    /**
     * Format templates that getTotal fills with the two-decimal sums of money and unoffset_money.
     */
    private String expalinString = "源单金额总计：¥%s";
    private String whxString = "源单未核销金额总计：¥%s";
    /**
     * id is sent with the submission. It keeps the extra's value only in edit mode, is reset to an
     * empty string once a generated order loads, and stays null when the activity starts without
     * extras.
     */
    private String id, type;
    /**
     * Document number shown in tvDjbh and submitted; set by whichever of the three load responses
     * arrives.
     */
    private String sk_sn;
    private ReceiptDetailPresenter detailPresenter;
    /**
     * True only in edit mode; it only chooses the success toast text.
     */
    private boolean idEdit = false;
    /**
     * Last list handed to or returned from ChooiceBillActivity.
     */
    private List<ReceiptChooiceBillItemBean> list;

    private boolean isSave = false;//是否提交审批
    private String pattern = "yyyy-MM-dd";
    private TimePickerView timePicker;

    private ReceiptSubmitPresenter receiptSubmitPresenter;
    private ReceiptSubmitRecyclerAdapter submitRecyclerAdapter;
    private ReceiptSkSnPresenter snPresenter;
    /**
     * Index of the settlement row that receives the next account-picker result; -1 means that
     * result is appended as a new row instead.
     */
    private int selectPosition = -1;

    /**
     * Starts with no extras, so getData takes the new-receipt path.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AddReceiptActivity.class);
        context.startActivity(intent);

    }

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
        return R.layout.activity_add_receipt;
    }

    @Override
    protected void initEventAndData() {
        // getData only reads extras, sets the date and starts requests here; the adapters it
        // relies on are touched only inside response callbacks and click listeners, which is why
        // they can be created after it.
        setTitle("新增收款单");
        getData();
        setAdapter();
        setAccountAdapter();
        setTimePicker();
        // Registered last because the subscriber is sticky: a pending ReceiptConfirmRefershEvent
        // is delivered on registration and calls getTotal, which needs submitRecyclerAdapter to
        // exist.
        EventBusUtils.register(this);
    }

    private void setAdapter() {
        mlvContent.setLayoutManager(new LinearLayoutManager(this));
        submitRecyclerAdapter = new ReceiptSubmitRecyclerAdapter(this);
        mlvContent.setAdapter(submitRecyclerAdapter);
        mlvContent.setNestedScrollingEnabled(false);
    }

    private void setAccountAdapter() {
        // Starts empty; its first row comes later from a load response, either a blank row or the
        // saved account_list.
        settlementAccountAdapter = new SettlementAccountAdapter(new ArrayList<>());
        Settlementaccount.setAdapter(settlementAccountAdapter);
        Settlementaccount.setLayoutManager(new LinearLayoutManager(this));
        Settlementaccount.setNestedScrollingEnabled(false);
        Settlementaccount.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 1), R.color.color_E));
    }

    private void getData() {
        Bundle bundle = getIntent().getExtras();
        detailPresenter = new ReceiptDetailPresenter(this);
        if (bundle != null) {
            id = bundle.getString("id");

            // type stays null unless the key is present, which sends the call into the edit branch
            // below.
            if (bundle.containsKey("type")) {
                type = bundle.getString("type");
            }
            // Generate mode: the source order is fixed by the extras, so today's date is preset
            // and the source picker is hidden.
            if (!TextUtils.isEmpty(type)) {
                tvDate.setText(DateUtils.getCurrentTime_Today(DateUtils.YMD));
                tvXuanzeYd.setVisibility(View.GONE);//隐藏选择源单
                new GenerateIncomeOrderPresenter(this).getAddIncomeOrder(mContext, "", id, type, GetRd3KeyUtil.getRd3Key(this));
            } else {
                // Edit mode: any id without a type is treated as an existing receipt to load.
                idEdit = true;
                setTitle("编辑收款单");
                detailPresenter.getReceiptDetail(this, id, GetRd3KeyUtil.getRd3Key(this));
            }
        } else {
            // New mode: only a document number and the business manager are fetched; the date
            // defaults to today.
            snPresenter = new ReceiptSkSnPresenter(this);
            snPresenter.getReceiptSksn(this, "", GetRd3KeyUtil.getRd3Key(this));
            tvDate.setText(DateUtils.getCurrentTime_Today(DateUtils.YMD));
        }

        // The auto write-off listener is attached in every mode; it checks for a customer itself
        // when clicked.
        setOnAutoHxClick();
    }

    private void setOnAutoHxClick() {
        auto_hx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(customer_id)) {
                    showToast("请选择客户");
                    return;
                }
                // Sums the amount typed in every settlement row, skipping blank ones, then adds
                // the discount. Example: rows "100" and "" with discount 5 give 105.0, sent as the
                // string "105.0".
                Double total = 0.0;

                for (int i = 0; i < settlementAccountAdapter.getData().size(); i++) {
                    if (!TextUtils.isEmpty(settlementAccountAdapter.getData().get(i).account_money)) {
                        total = total + Double.parseDouble(settlementAccountAdapter.getData().get(i).account_money);
                    }
                }
                Double discount = Double.parseDouble(EditTextUtil.getEditTxtDoubleContent(discount_amount).toString());
                Double de_total = total + discount;
                // Uses its own presenter and anonymous callback so this response does not reach
                // the activity's onSuccess(ReceiptDetailBean), which would overwrite the whole
                // form.
                new ReceiptDetailPresenter(new IReceiptDetailModel() {
                    @Override
                    public void onSuccess(ReceiptDetailBean bean) {
                        showToast("已自动生成核销源单");
                        // Replaces the source rows with the server's list and sets each row's
                        // write-off amount to the server's is_write_off_money.
                        submitRecyclerAdapter.getDataList().clear();
                        submitRecyclerAdapter.addAllData(bean.data.list);
                        for (int i = 0; i < submitRecyclerAdapter.getDataList().size(); i++) {
                            submitRecyclerAdapter.getDataList().get(i).edit_money = submitRecyclerAdapter.getDataList().get(i).is_write_off_money;
                        }

                        submitRecyclerAdapter.notifyDataSetChanged();
                        getTotal();
                    }
                }).auto_receipt_list(mContext, customer_id, de_total + "", GetRd3KeyUtil.getRd3Key(mContext));
            }
        });
    }

    /**
     * Edit-mode load: copies the saved header fields, document number, manager and department,
     * then rebuilds the source rows and the settlement rows from the response.
     */
    @Override
    public void onSuccess(ReceiptDetailBean bean) {

        tvKehu.setText(bean.data.customer.user_name);
        this.customer_id = bean.data.customer.customer_id;
        this.tvSkzh.setText(bean.data.account_name);
        this.account_id = bean.data.account_id;
        this.etSkje.setText(bean.data.amount);
        this.tvDate.setText(bean.data.order_date);
        this.etJyh.setText(bean.data.transaction_sn);
        this.etSkbz.setText(bean.data.remark);
        this.tv_customer.setText(bean.data.business_manager_name);

        this.tv_department.setText(bean.data.department_name);
        this.discount_amount.setText(bean.data.discount_amount);

        sk_sn = bean.data.order_sn;
        tvDjbh.setText("单据编号：" + sk_sn);


        business_manager_id = bean.data.business_manager_id;
        department_id = bean.data.department_id;
        // A local list that shadows the field; the field list is left as it was.
        List<ReceiptChooiceBillItemBean> list = new ArrayList<>();
        for (int i = 0; i < bean.data.offline_receipt_source.size(); i++) {
            ReceiptChooiceBillItemBean billItemBean = new ReceiptChooiceBillItemBean();
            billItemBean.id = bean.data.offline_receipt_source.get(i).original_order_id;
            billItemBean.order_sn = bean.data.offline_receipt_source.get(i).original_order_sn;
            billItemBean.type = bean.data.offline_receipt_source.get(i).type;
            billItemBean.time = bean.data.offline_receipt_source.get(i).order_date;
            billItemBean.money = bean.data.offline_receipt_source.get(i).original_order_amount;
            billItemBean.offset_moeny = bean.data.offline_receipt_source.get(i).original_order_receipt_amount;
            billItemBean.unoffset_money = bean.data.offline_receipt_source.get(i).original_order_noreceipt_amount;
            // edit_money takes the saved receipt_amount, so the amounts already recorded on the
            // receipt are shown, not the unoffset remainder.
            billItemBean.edit_money = bean.data.offline_receipt_source.get(i).receipt_amount;
            list.add(billItemBean);
        }

        submitRecyclerAdapter.deleteAllData();
        submitRecyclerAdapter.addAllData(list);

        // Cleared before adding so the saved account rows replace whatever rows were there.
        settlementAccountAdapter.getData().clear();
        settlementAccountAdapter.addData(bean.data.account_list);

        // Totals are shown only when there is at least one source row; with none, the summary
        // views keep their layout state.
        if (list.size() > 0) {
            tvAllMoneny.setVisibility(View.VISIBLE);
            llEditMoneny.setVisibility(View.VISIBLE);
            getTotal();
        }
    }

    /**
     * Generate-mode load: builds exactly one source row from the returned order, adds one blank
     * settlement row and looks up the manager's department. getTotal is not called here.
     */
    @Override
    public void onSuccess(GenerateIncomeOrderBean bean) {
        GenerateIncomeOrderBean.DataBean dataBean = bean.getData();
        sk_sn = dataBean.getSk_sn();
        // The extra's id was needed only to fetch the order; it is cleared so save sends an empty
        // id in this mode.
        id = "";
        GenerateIncomeOrderBean.DataBean.OrderBean orderBean = dataBean.getOrder();
        tvDjbh.setText("单据编号：" + sk_sn);
        customer_id = orderBean.getCustomer_id();
        tvKehu.setText(orderBean.getCustomer_name());
        tv_customer.setText(bean.getData().business_manager_name);
        business_manager_id = bean.getData().business_manager_id;
        double selectTotal = Double.parseDouble(orderBean.getAmount());
        double totalCheckPrice = Double.parseDouble(orderBean.getCheck_amount());
        List<ReceiptChooiceBillItemBean> list = new ArrayList<>();
        ReceiptChooiceBillItemBean billItemBean = new ReceiptChooiceBillItemBean();
        //源单编号
        billItemBean.id = dataBean.getOrder().getId();
        billItemBean.order_sn = orderBean.getOrder_sn();
        billItemBean.type = type;
        billItemBean.time = orderBean.getOrder_date();
        billItemBean.money = "" + selectTotal;
        billItemBean.offset_moeny = "" + orderBean.getCheck_amount();
        // Unoffset and default write-off amounts are amount minus check_amount. Example: amount
        // "500" and check_amount "120" give money "500.0", offset "120", and unoffset and edit
        // "380.0".
        billItemBean.unoffset_money = "" + (selectTotal - totalCheckPrice);
        billItemBean.edit_money = "" + (selectTotal - totalCheckPrice);
        list.add(billItemBean);
        submitRecyclerAdapter.deleteAllData();
        submitRecyclerAdapter.setShowdelete(false);
        submitRecyclerAdapter.addAllData(list);
        settlementAccountAdapter.addData(new ReceiptDetailBean.DataBean());
        Department();
    }

    /**
     * Request codes used with onActivityResult: 100 customer, 101 account, 102 source orders, 200
     * user, 300 department.
     */
    @OnClick({   R.id.choose_department, R.id.tv_date, R.id.tv_kehu, R.id.tv_skzh, R.id.tv_xuanze_yd, R.id.tv_shengcheng, R.id.tv_submit, R.id.choose_user, R.id.add_account})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {



            case R.id.choose_department:
                // isChoose tells the picker screens to return a choice; the department comes back
                // under request code 300.
                bundle.putBoolean("isChoose", true);
                gotoActivity(DepartmentManagementListActivity.class, bundle, 300);
                break;
            case R.id.choose_user:

                bundle.putBoolean("isChoose", true);
                gotoActivity(YuKeAccountActivity.class, bundle, 200);

                break;
            case R.id.tv_date:
                // The keyboard is hidden first so it does not cover the date picker.
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            case R.id.tv_kehu:


                intent.setClass(this, CustomerListActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_skzh:
                // Reset so the picked account is appended as a new settlement row rather than
                // replacing a row chosen earlier.
                selectPosition = -1;
                intent.setClass(this, PureAccountListActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_xuanze_yd:
                KeyboardUtil.hideKeyboard(view);
                if (TextUtils.isEmpty(customer_id)) {
                    ToastUtil.shortShow(this, "请选择客户");
                    return;
                }
                // The current rows are passed to ChooiceBillActivity; its returned list replaces
                // them under request code 102.
                list = submitRecyclerAdapter.getDataList();
                intent.setClass(this, ChooiceBillActivity.class);
                intent.putExtra("customer_id", customer_id);
                intent.putExtra("list", (Serializable) list);
                startActivityForResult(intent, 102);
                break;
            case R.id.tv_shengcheng:
                //无需审批
                isSave = false;
                save();
                break;
            case R.id.tv_submit:

                //需要审批
                isSave = true;
                save();
                break;
            case R.id.add_account:
                // Adds an empty settlement row for the user to fill.
                settlementAccountAdapter.addData(new ReceiptDetailBean.DataBean());
                settlementAccountAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void save() {

        // A customer and a date are required before anything is built.
        if (TextUtils.isEmpty(customer_id)) {
            ToastUtil.shortShow(this, "请选择客户");
            return;
        }

        if (EditTextUtil.isTextViewEmpty(tvDate)) {
            ToastUtil.shortShow(this, "请选择收款日期");
            return;
        }
        List<RAddReceiptBean> receiptBeans = new ArrayList<>();
        List<ReceiptChooiceBillItemBean> list = submitRecyclerAdapter.getDataList();
        if (list != null && list.size() > 0) {
            // Builds one RAddReceiptBean per source row with its type, id and write-off amount.
            for (int i = 0; i < list.size(); i++) {
                RAddReceiptBean receiptBean = new RAddReceiptBean();
                receiptBean.type = list.get(i).type;
                receiptBean.id = list.get(i).id;
                // Only the exact string "0" is rejected, and the whole save stops there; "0.0" or
                // "0.00" pass this check.
                if ("0".equals(list.get(i).edit_money)) {
                    showToast("核销金额不能为0");
                    return;
                }
                receiptBean.money = "" + list.get(i).edit_money;
                receiptBeans.add(receiptBean);
            }
        }

        System.out.print("提交ids=" + JsonUtil.getList(receiptBeans).toString());

        // The submission sits in the callback handed to timeCompare together with the date view
        // and isSave.
        timeCompare(isSave, tvDate, new OnAddOrderListen() {
            @Override
            public void addOrder(boolean isSave) {

                // The submit presenter is created on first use and reused for later submits.
                if (receiptSubmitPresenter == null) {
                    receiptSubmitPresenter = new ReceiptSubmitPresenter(AddReceiptActivity.this);
                }

                // isSave picks the status argument: "1" for submit for approval, "2" for no
                // approval. An empty settlement list is sent as an empty string instead of JSON.
                receiptSubmitPresenter.new_submit_order(AddReceiptActivity.this,
                        business_manager_id,
                        department_id,
                        sk_sn,
                        id,
                        customer_id,
                        "",
                        EditTextUtil.getEditTxtContent(etSkje),
                        EditTextUtil.getEditTxtContent(discount_amount),
                        (isSave ? "1" : "2"),
                        EditTextUtil.getTextViewContent(tvDate),
                        EditTextUtil.getEditTxtContent(etJyh),
                        EditTextUtil.getEditTxtContent(etSkbz),
                        JsonUtil.getList(receiptBeans).toString(),
                        settlementAccountAdapter.getData().size() > 0 ? JsonUtil.getList(settlementAccountAdapter.getData()).toString() : "",
                        GetRd3KeyUtil.getRd3Key(AddReceiptActivity.this));
            }
        });

    }

    /**
     * Presenters are created on demand in the methods that use them.
     */
    @Override
    protected void createPresenter() {
    }

    /**
     * Errors reported through the model interfaces produce no message on this screen.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * New-mode load. It is applied only when the response has data and a success code; otherwise
     * the form stays blank.
     */
    @Override
    public void onSuccess(ReceiptSkSnBean bean) {
        if (bean != null && bean.data != null && bean.code == Constants.RESULT_CODE_SUCCESS) {
            tvDjbh.setText("单据编号：" + bean.data.sk_sn);
            sk_sn = bean.data.sk_sn;
            business_manager_id = bean.data.business_manager_id;
            tv_customer.setText(bean.data.business_manager_name);
            // The discount input is hidden when is_goods_discount is "0".
            if ("0".equals(bean.data.is_goods_discount)) {
                input_discount.setVisibility(View.GONE);
            }
            settlementAccountAdapter.addData(new ReceiptDetailBean.DataBean());
            Department();
        }

    }

    /**
     * Looks up the department of business_manager_id and shows it.
     */
    private void Department() {
        getYunKeDepartment(business_manager_id, new IClassifyModel() {
            @Override
            public void onSuccess(ClassifyBean bean) {

                tv_department.setText(bean.data.name);
                department_id = bean.data.id;
            }

            @Override
            public void onError(Throwable e) {

                // On failure both name and id are cleared, so the department of an earlier manager
                // is not submitted with a new one.
                tv_department.setText("");
                department_id = "";
            }

            // Required by IClassifyModel; nothing to do for this response here.
            @Override
            public void onSuccess(GoodsUnitsBean bean) {

            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results returned with result code 100 are handled; a cancelled picker, which
        // returns another code, leaves the form unchanged.
        if (resultCode == 100) {
            switch (requestCode) {
                case 100:
                    if (data == null)
                        return;
                    OfflineCustomerItemBean offlineCustomerItemBean =
                            (OfflineCustomerItemBean) data.getSerializableExtra("bean");
                    if (offlineCustomerItemBean == null)
                        return;
                    // A different customer invalidates the chosen source rows, so they and both
                    // summary views are cleared.
                    if (!offlineCustomerItemBean.customer_id.equals(this.customer_id)) {
                        submitRecyclerAdapter.deleteAllData();
                        tvAllMoneny.setVisibility(View.GONE);
                        llEditMoneny.setVisibility(View.GONE);
                    }
                    this.customer_id = offlineCustomerItemBean.customer_id;
                    tvKehu.setText(offlineCustomerItemBean.user_name);
                    break;
                case 101:
                    if (data == null)
                        return;
                    PurchaseAccountBean.DataBean dataBean = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
                    if (dataBean == null)
                        return;
                    // The top-level account view and account_id are updated whichever row the pick
                    // was for.
                    tvSkzh.setText("" + dataBean.account_name);
                    account_id = dataBean.account_id;

                    // -1 (set by the top-level account view) appends a new row; a row's own choose
                    // button sets the index of the row to update.
                    if (selectPosition == -1) {
                        ReceiptDetailBean.DataBean dataBean1 = new ReceiptDetailBean.DataBean();
                        dataBean1.account_id = dataBean.account_id;
                        dataBean1.account_name = dataBean.account_name;
                        settlementAccountAdapter.addData(dataBean1);
                    } else {
                        settlementAccountAdapter.getData().get(selectPosition).account_id = dataBean.account_id;
                        settlementAccountAdapter.getData().get(selectPosition).account_name = dataBean.account_name;
                    }
                    settlementAccountAdapter.notifyDataSetChanged();

                    break;
                case 200:
                    if (data == null)
                        return;
                    YuKeAccountItemBean itemBean =
                            (YuKeAccountItemBean) data.getSerializableExtra("bean");
                    if (itemBean == null)
                        return;
                    this.tv_customer.setText(itemBean.user_name);
                    // A new manager may belong to another department, so Department runs again.
                    business_manager_id = itemBean.user_id;
                    Department();
                    break;
                case 300:
                    if (data == null)
                        return;
                    RoleBean.DataBean department =
                            (RoleBean.DataBean) data.getSerializableExtra("bean");
                    if (department == null)
                        return;
                    this.tv_department.setText(department.getName());
                    department_id = department.getId();
                    break;
                case 102:
                    if (data == null)
                        return;

                    list = (List<ReceiptChooiceBillItemBean>) data.getSerializableExtra("list");

                    // A null or empty result keeps the current rows.
                    if (list == null || list.size() == 0) {
                        return;
                    }

                    // The returned list replaces the current rows, and each row's write-off amount
                    // defaults to its full unoffset amount.
                    submitRecyclerAdapter.deleteAllData();
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).edit_money = list.get(i).unoffset_money;
                    }
                    submitRecyclerAdapter.addAllData(list);

                    getTotal();

                    break;
            }
        }
    }

    /**
     * 获取核销金额
     */

    private void getTotal() {
        if (submitRecyclerAdapter == null) {
            return;
        }
        List<ReceiptChooiceBillItemBean> list = submitRecyclerAdapter.getDataList();
        if (list == null || list.size() == 0) {
            llEditMoneny.setVisibility(View.GONE);
            tvAllMoneny.setVisibility(View.GONE);
            return;
        }
        tvAllMoneny.setVisibility(View.VISIBLE);
        llEditMoneny.setVisibility(View.VISIBLE);
        double total = 0;
        double totalWhx = 0;
        double editTotal = 0;
        // Each row adds its money, its unoffset amount and its signed write-off amount to the
        // sums. A value that fails to parse, or a null one, stops that row's remaining sums, while
        // sums already added for that row stay.
        for (int i = 0; i < list.size(); i++) {
            try {
                total = total + Double.parseDouble(list.get(i).money);
                totalWhx = totalWhx + Double.parseDouble(list.get(i).unoffset_money);
                // The sign is handled by hand: a leading "-" subtracts the value with every "-"
                // removed. Example: "-30" and "50" give 20.
                if (list.get(i).edit_money.startsWith("-")) {
                    editTotal -= Double.parseDouble(list.get(i).edit_money.replace("-", ""));
                } else {
                    editTotal += Double.parseDouble(list.get(i).edit_money.replace("-", ""));
                }
            } catch (Exception e) {

            }
        }
        this.tvAllMoneny.setText(String.format(expalinString, DoubleUtil.KeepTwoDecimals(total)));
        this.mwhxMoney.setText(String.format(whxString, DoubleUtil.KeepTwoDecimals(totalWhx)));
        this.tvEditMoneny.setText("¥" + DoubleUtil.KeepTwoDecimals(editTotal));

    }


    /**
     * Inner class so its row button can set the activity's selectPosition. Row fields are written
     * straight into the DataBean items that save serialises.
     */
    public class SettlementAccountAdapter extends BaseQuickAdapter<ReceiptDetailBean.DataBean, BaseViewHolder> {
        public SettlementAccountAdapter(List<ReceiptDetailBean.DataBean> data) {
            super(R.layout.item_settlement_account_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, ReceiptDetailBean.DataBean item) {

            holder.setText(R.id.tv_skzh, item.account_name);
            holder.setText(R.id.account_money_title, "结算金额");

            // The first row has no delete button and its separators are gone, so one account row
            // always stays; other rows keep separator space but show it empty.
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

            TextView tv_skzh = holder.getView(R.id.tv_skzh);
            // The clear button appears only once an account is chosen, and the 25dp right padding
            // keeps the account name clear of it.
            if (!TextUtils.isEmpty(item.account_id)) {
                holder.setGone(R.id.clean_account, true);
                tv_skzh.setPadding(0, 0, DisplayUtil.dip2px(mContext, 25), 0);
            } else {
                holder.setGone(R.id.clean_account, false);
                tv_skzh.setPadding(0, 0, 0, 0);
            }

            holder.setGone(R.id.account_zh_x, false);
            // Shows the 1-based row number.
            holder.setText(R.id.count_assount, "" + (holder.getAdapterPosition() + 1));

            holder.setOnClickListener(R.id.clean_account, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears every field of the row, leaving the row in place.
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

            holder.setOnClickListener(R.id.choose_skzh, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records which row asked, so the request code 101 result updates that row;
                    // the picker is started through the activity so onActivityResult receives the
                    // result.
                    selectPosition = holder.getAdapterPosition();
                    Intent intent = new Intent();
                    intent.setClass(mContext, PureAccountListActivity.class);
                    ((Activity) mContext).startActivityForResult(intent, 101);
                }
            });


            EditText et_skje = (EditText) holder.getView(R.id.et_skje);
            EditText et_jyh = (EditText) holder.getView(R.id.et_jyh);
            EditText et_skbz = (EditText) holder.getView(R.id.et_skbz);

            // Watchers are added on every bind and none are removed. Every watcher on a field
            // reads the row index from the field's tag, so the tag is set before setText fires the
            // watchers, and writes land on the row currently bound.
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
         * Copies each edit into the bound row: type 1 to account_money, 2 to
         * account_transaction_sn, 3 to account_remark.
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

                    case 1:
                        getData().get((int) editText.getTag()).account_money = s.toString();
                        break;
                    case 2:
                        getData().get((int) editText.getTag()).account_transaction_sn = s.toString();
                        break;
                    case 3:
                        getData().get((int) editText.getTag()).account_remark = s.toString();
                        break;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        }

    }


    /**
     * Submit response. Only a success code closes the screen; other codes leave the form open with
     * nothing shown.
     */
    @Override
    public void onSuccess(CommonSuccessBean bean) {

        if (bean == null)
            return;
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {

            if (idEdit) {
                Success("编辑成功");
            } else {
                Success("添加成功");
            }

        }

    }

    private void Success(String value) {
        ToastUtil.shortShow(this, value);
        // Result code 100, the same code this screen accepts from its own pickers.
        setResult(100);
        finish();

        Intent intentGo = new Intent();
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing ReceiptListActivity to the front and clears
        // activities above it, rather than stacking another copy.
        intentGo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intentGo.setClass(mContext, ReceiptListActivity.class);
        mContext.startActivity(intentGo);
        EventBusUtils.post(new GenerateSuccessBeanEvent());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(ReceiptConfirmRefershEvent value) {
        if (value == null)
            return;
        getTotal();
    }

    /**
     * 日期转字符串
     */
    private String getDate(Date date) {//可根据需要自行截取数据显示
        // Uses the same yyyy-MM-dd pattern as the rest of the form.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    private void setTimePicker() {
        //Today
        Calendar selectedDate = Calendar.getInstance();
        //Start Date
        Calendar startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH) + 1;
        int day = startDate.get(Calendar.DAY_OF_MONTH);
        // The selectable range runs from 40 years before today up to today. The month is turned
        // 1-based and back again, so it ends up unchanged.
        startDate.set(year - 40, month - 1, day);
        //End Date
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month - 1, day);
        // The same end date is also passed to the base class through setTimeEndDate.
        setTimeEndDate(endDate);
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvDate.setText("" + getDate(date));
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The sticky event is removed so a later instance of this screen does not receive it on
        // registration.
        EventBusUtils.removeStickyEvent(ReceiptConfirmRefershEvent.class);
        EventBusUtils.unregister(this);
    }
}
