/*
 * Runs a screen that creates or edits a payment document (付款单) against a supplier, its settlement
 * accounts and the source orders it writes off. getData picks the mode from the launch extras:
 * with no extras it asks for a new document number, with a type it builds the document from one
 * source order, and otherwise it loads an existing document for editing. Server results come back
 * through the onSuccess overloads, which fill the form and the two lists: source orders in
 * submitRecyclerAdapter and settlement accounts in settlementAccountAdapter. Picker screens return
 * through onActivityResult and update shared ids such as customer_id, account_id,
 * business_manager_id and department_id. save reads all of that state and sends it to
 * PayBillSubmitPresenter, and a successful submit reopens the list screen.
 */
package com.tellarix.app.function.paybill.view;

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
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.function.ReceiptConfirmRefershEvent;
import com.tellarix.app.function.otherspending.bean.GeneratePaymentOrderBean;
import com.tellarix.app.function.otherspending.model.IGeneratePaymentOrderModel;
import com.tellarix.app.function.otherspending.presenter.GeneratePaymentOrderPresenter;
import com.tellarix.app.function.paybill.PayBillListActivity;
import com.tellarix.app.function.paybill.adapter.PayBillSubmitRecyclerAdapter;
import com.tellarix.app.function.paybill.presenter.PayBillDetailPresenter;
import com.tellarix.app.function.paybill.presenter.PayBillSkSnPresenter;
import com.tellarix.app.function.paybill.presenter.PayBillSubmitPresenter;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.purchase.view.PurchaseSupplieListActivity;
import com.tellarix.app.function.purchase.view.PureAccountListActivity;
import com.tellarix.app.function.receipt.bean.ReceiptChooiceBillItemBean;
import com.tellarix.app.function.receipt.bean.ReceiptDetailBean;
import com.tellarix.app.function.receipt.bean.ReceiptSkSnBean;
import com.tellarix.app.function.receipt.model.IReceiptDetailModel;
import com.tellarix.app.function.receipt.model.IReceiptSkSnModel;
import com.tellarix.app.function.receipt.presenter.ReceiptDetailPresenter;
import com.tellarix.app.function.receipt.rbean.RAddReceiptBean;
import com.tellarix.app.mine.bean.ClassifyBean;
import com.tellarix.app.mine.bean.GoodsUnitsBean;
import com.tellarix.app.mine.bean.OfflineSupplierItemBean;
import com.tellarix.app.mine.model.IClassifyModel;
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
 * Implements four callback interfaces and passes itself to the presenters it creates; the
 * onSuccess overloads below differ only by bean type, and showError discards every error message.
 */
public class AddPayBillActivity extends BaseTitleActivity implements IReceiptSkSnModel, ICommonModel, IReceiptDetailModel, IGeneratePaymentOrderModel {
    /**
     * Document id taken from the launch extras; onSuccess(GeneratePaymentOrderBean) empties it,
     * and save sends whatever value it holds.
     */
    private String id;
    /**
     * Document number from the server, shown after the 单据编号 label and sent with the submit.
     */
    private String sk_sn;
    private PayBillSkSnPresenter snPresenter;
    /**
     * Non-empty only when the screen is launched to generate a document from a source order; it is
     * copied onto that single source row.
     */
    private String type;
    @BindView(R.id.tv_kehu)
    TextView tvKehu;
    @BindView(R.id.tv_skzh)
    TextView tvSkzh;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_djbh)
    TextView tvDjbh;
    @BindView(R.id.et_skje)
    EditText etSkje;
    @BindView(R.id.et_jyh)
    EditText etJyh;
    @BindView(R.id.et_skbz)
    EditText etSkbz;
    @BindView(R.id.mlv_content)
    RecyclerView mlvContent;
    @BindView(R.id.tv_xuanze_yd)
    TextView tvXuanzeYd;
    /**
     * Built by setTimePicker; the tv_date click shows it only if it is not null.
     */
    private TimePickerView timePicker;
    /**
     * Format that getDate applies to the picked date.
     */
    private String pattern = "yyyy-MM-dd";
    @BindView(R.id.tv_all_moneny)
    TextView tvAllMoneny;
    /**
     * account_id is set by the account picker or the loaded detail; customer_id is the supplier
     * id, and choosing source orders, auto write-off and save all refuse to run while it is empty.
     */
    private String account_id, customer_id, remark, transaction_sn, amount;
    private PayBillSubmitRecyclerAdapter submitRecyclerAdapter;
    private PayBillSubmitPresenter receiptSubmitPresenter;
    @BindView(R.id.whxMoney)
    TextView mwhxMoney;
    @BindView(R.id.ll_edit_moneny)
    LinearLayout llEditMoneny;
    @BindView(R.id.tv_edit_moneny)
    TextView tvEditMoneny;
    @BindView(R.id.tv_busmanage_name)
    TextView tv_customer;
    private PayBillDetailPresenter detailPresenter;
    @BindView(R.id.Settlementaccount)
    RecyclerView Settlementaccount;
    private SettlementAccountAdapter settlementAccountAdapter;
    /**
     * Templates for getTotal; each %s receives a computed total.
     */
    private String expalinString = "源单金额总计：¥%s";
    private String whxString = "源单未核销金额总计：¥%s";
    /**
     * Set only on the edit path of getData; it picks the toast text after a successful submit.
     */
    private boolean idEdit = false;
    /**
     * Source rows last sent to, or received from, the source order chooser (request 102).
     */
    private List<ReceiptChooiceBillItemBean> list;
    /**
     * tv_submit sets this to true and tv_savesubmit sets it to false before save passes it to
     * timeCompare.
     */
    private boolean isSave = false;
    /**
     * -1 means the next account picked is appended as a new settlement row; any other value is the
     * index of the row whose choose_skzh button opened the picker.
     */
    private int selectPosition = -1;
    @BindView(R.id.discount_amount)
    EditText discount_amount;
    @BindView(R.id.auto_hx)
    TextView auto_hx;
    @BindView(R.id.tv_department)
    TextView tv_department;

    @Override
    protected void createPresenter() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_paybill;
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

    @Override
    public void showError(String msg) {
    }

    /**
     * getData only starts requests; the adapters its callbacks fill are created by the two calls
     * after it.
     */
    @Override
    protected void initEventAndData() {
        setTitle("新增付款单");
        etSkbz.setHint("请输入");
        getData();
        setAdapter();
        setAccountAdapter();
        setTimePicker();
    }

    /**
     * Builds the source order list, and also registers for EventBus here; onDestroy unregisters.
     */
    private void setAdapter() {
        mlvContent.setLayoutManager(new LinearLayoutManager(this));
        submitRecyclerAdapter = new PayBillSubmitRecyclerAdapter(this);
        mlvContent.setAdapter(submitRecyclerAdapter);
        mlvContent.setNestedScrollingEnabled(false);
        // The subscription is sticky, so a ReceiptConfirmRefershEvent already posted is delivered
        // as soon as this registers and runs getTotal on the adapter set just above.
        EventBusUtils.register(this);
    }

    private void setAccountAdapter() {
        // Starts with no rows; rows come from the number or generate callbacks, the add_account
        // button, the account picker or the loaded detail.
        settlementAccountAdapter = new SettlementAccountAdapter(new ArrayList<ReceiptDetailBean.DataBean>());
        Settlementaccount.setAdapter(settlementAccountAdapter);
        Settlementaccount.setLayoutManager(new LinearLayoutManager(this));
        Settlementaccount.setNestedScrollingEnabled(false);
        Settlementaccount.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 1), R.color.color_E));
    }

    private void getData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras this is a brand-new document; with extras, the presence of a non-empty
        // type decides between generate mode and edit mode.
        if (bundle != null) {
            id = bundle.getString("id");
            // 传递过来的类型是生成单据的
            if (bundle.containsKey("type")) {
                type = bundle.getString("type");
            }
            // Generate mode: the date defaults to today and the source chooser is hidden, because
            // the source order is fixed by id and type.
            if (!TextUtils.isEmpty(type)) {
                tvDate.setText(DateUtils.getCurrentTime_Today(DateUtils.YMD));
                tvXuanzeYd.setVisibility(View.GONE);
                GeneratePaymentOrderPresenter generatePaymentOrderPresenter = new GeneratePaymentOrderPresenter(this);
                generatePaymentOrderPresenter.getAddPaymentOrder(mContext, "", id, type, GetRd3KeyUtil.getRd3Key(this));
            } else {
                // Edit mode: any extras without a type are treated as an existing document to load
                // by id.
                idEdit = true;
                setTitle("编辑付款单");
                detailPresenter = new PayBillDetailPresenter(this);
                detailPresenter.getPayBillDetail(this, id, GetRd3KeyUtil.getRd3Key(this));
            }
        } else {
            // New document: ask only for a fresh document number, and default the date to today.
            snPresenter = new PayBillSkSnPresenter(this);
            snPresenter.getPayBillSksn(this, "", GetRd3KeyUtil.getRd3Key(this));
            tvDate.setText(DateUtils.getCurrentTime_Today(DateUtils.YMD));
        }
        // Runs in all three modes.
        setOnAutoHxClick();
    }

    /**
     * Auto write-off adds up the account_money of every settlement row plus the discount, then
     * asks the server to pick source orders for that total. For example, rows of 100 and 50.5 with
     * a discount of 10 send "160.5".
     */
    private void setOnAutoHxClick() {
        auto_hx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(customer_id)) {
                    showToast("请选择供应商");
                    return;
                }
                // A boxed Double, so the sum is turned into text by string concatenation when the
                // request is built.
                Double double_account_money = 0.0;
                Double Double_discount_amount;
                try {
                    // Rows with empty account_money are skipped; one non-numeric amount aborts the
                    // whole action.
                    for (int i = 0; i < settlementAccountAdapter.getData().size(); i++) {
                        if (!TextUtils.isEmpty(settlementAccountAdapter.getData().get(i).account_money)) {
                            String account_money = settlementAccountAdapter.getData().get(i).account_money;
                            double_account_money += Double.parseDouble(account_money);
                        }
                    }
                    Double_discount_amount = EditTextUtil.getEditTxtDoubleContent(discount_amount);
                } catch (NumberFormatException e) {
                    showToast("请输入正确的金额");
                    return;
                }
                double_account_money += Double_discount_amount;
                new ReceiptDetailPresenter(new IReceiptDetailModel() {
                    @Override
                    public void onSuccess(ReceiptDetailBean receiptDetailBean) {
                        showToast("已自动生成核销源单");
                        // The server's list replaces the current source rows rather than being
                        // merged with them.
                        submitRecyclerAdapter.getDataList().clear();
                        submitRecyclerAdapter.addAllData(receiptDetailBean.data.list);

                        // Each returned row starts with its is_write_off_money as the amount to
                        // write off, so the totals show exactly what the server allocated.
                        for (int i = 0; i < submitRecyclerAdapter.getDataList().size(); i++) {
                            submitRecyclerAdapter.getDataList().get(i).edit_money = submitRecyclerAdapter.getDataList().get(i).is_write_off_money;
                        }
                        submitRecyclerAdapter.notifyDataSetChanged();
                        getTotal();

                    }
                }).Payauto_receipt_list(mContext, customer_id, double_account_money + "", GetRd3KeyUtil.getRd3Key(mContext));
            }
        });
    }

    /**
     * Generate mode result: takes the number, supplier and manager from the response and builds
     * one source row from the order. For example, amount "300" and check_amount "120" give money
     * "300.0", unoffset_money "180.0" and edit_money "180.0".
     */
    @Override
    public void onSuccess(GeneratePaymentOrderBean generatePaymentOrderBean) {
        GeneratePaymentOrderBean.DataBean data = generatePaymentOrderBean.getData();
        sk_sn = data.getFk_sn();
        // Cleared, so the later submit sends an empty id instead of the source order's id that was
        // passed in.
        id = "";
        GeneratePaymentOrderBean.DataBean.OrderBean order = data.getOrder();
        tvDjbh.setText("单据编号：" + sk_sn);
        tv_customer.setText(data.business_manager_name);
        business_manager_id = data.business_manager_id;
        customer_id = order.getOffline_supplier_id();
        tvKehu.setText(order.getOffline_supplier_name());
        // Both values are parsed without a catch, so a non-numeric amount or check amount throws
        // out of this callback.
        double amount = Double.parseDouble(order.getAmount());
        double check_amount = Double.parseDouble(order.getCheck_amount());
        List<ReceiptChooiceBillItemBean> list = new ArrayList<>();
        ReceiptChooiceBillItemBean itemBean = new ReceiptChooiceBillItemBean();
        itemBean.id = data.getOrder().getId();
        itemBean.order_sn = order.getOrder_sn();
        itemBean.type = type;
        itemBean.time = order.order_date;
        itemBean.money = amount + "";
        itemBean.offset_moeny = order.getCheck_amount() + "";
        // The part not yet written off becomes both the open amount and the default amount to pay.
        double offsetMoney = amount - check_amount;
        itemBean.unoffset_money = offsetMoney + "";
        itemBean.edit_money = offsetMoney + "";
        list.add(itemBean);
        // Existing rows are removed first, and setShowdelete(false) is applied before the
        // generated row is added.
        submitRecyclerAdapter.deleteAllData();
        submitRecyclerAdapter.setShowdelete(false);
        submitRecyclerAdapter.addAllData(list);
        // One empty settlement row is added so the user has a place to enter an account and
        // amount.
        settlementAccountAdapter.addData(new ReceiptDetailBean.DataBean());
        Department();
    }

    /**
     * Request codes: 100 supplier, 101 account, 102 source orders, 200 business manager and 300
     * department. The results are handled in onActivityResult, which only acts on result code 100.
     */
    @OnClick({R.id.tv_date, R.id.tv_xuanze_yd, R.id.tv_savesubmit, R.id.tv_submit, R.id.choose_user, R.id.choose_department, R.id.tv_skzh, R.id.tv_kehu, R.id.add_account})
    public void onViewClicked(View view) {
        // Created on every click, although only some cases use them.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.choose_user: //选择业务经理
                bundle.putBoolean("isChoose", true);
                gotoActivity(YuKeAccountActivity.class, bundle, 200);
                break;
            case R.id.choose_department://选择部门
                bundle.putBoolean("isChoose", true);
                gotoActivity(DepartmentManagementListActivity.class, bundle, 300);
                break;
            case R.id.tv_skzh:// 收款账户
                // Reset so an account picked from the header is appended as a new row instead of
                // overwriting the row a previous row-level pick targeted.
                selectPosition = -1;
                intent.setClass(this, PureAccountListActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_kehu: //供应商选择
                intent.setClass(this, PurchaseSupplieListActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_xuanze_yd: //选择源单
                KeyboardUtil.hideKeyboard(view);
                // Source orders belong to a supplier, so the chooser cannot open until one is
                // picked.
                if (TextUtils.isEmpty(customer_id)) {
                    ToastUtil.shortShow(this, "请选择供应商");
                    return;
                }
                // The current rows go to the chooser as a Serializable extra, so the cast requires
                // the adapter's list to be serializable.
                list = submitRecyclerAdapter.getDataList();
                intent.setClass(this, PayChooiceBillActivity.class);
                intent.putExtra("customer_id", customer_id);
                intent.putExtra("list", (Serializable) list);
                startActivityForResult(intent, 102);
                break;
            case R.id.tv_date: //日期选择
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            case R.id.add_account:
                // Appends an empty settlement row.
                settlementAccountAdapter.addData(new ReceiptDetailBean.DataBean());
                settlementAccountAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_submit://提交
                isSave = true;
                save();
                break;
            case R.id.tv_savesubmit://保存及提交
                isSave = false;
                save();
                break;
            default:
                break;
        }
    }


    /**
     * Validates the supplier, the date and a zero amount, then submits through timeCompare's
     * callback.
     */
    private void save() {
        if (TextUtils.isEmpty(customer_id)) {
            ToastUtil.shortShow(this, "请选择供应商");
            return;
        }
        if (EditTextUtil.isTextViewEmpty(tvDate)) {
            ToastUtil.shortShow(this, "请选择付款日期");
            return;
        }
        // Only text that parses as an integer equal to zero stops here, such as "0" or "00". Text
        // like "0.00" or "12.5" makes parseInt throw, the exception is swallowed, and saving
        // continues.
        try {
            if (Integer.parseInt(EditTextUtil.getEditTxtContent(etSkje)) == 0) {
                ToastUtil.shortShow(this, "请输入正确的金额");
                return;
            }
        } catch (Exception e) {

        }
        // The request is sent only from inside this callback; isAdd is supplied by timeCompare and
        // is sent as "1" when true and "2" otherwise.
        timeCompare(isSave, tvDate, new OnAddOrderListen() {
            @Override
            public void addOrder(boolean isAdd) {
                List<RAddReceiptBean> list = new ArrayList<>();
                List<ReceiptChooiceBillItemBean> datas = submitRecyclerAdapter.getDataList();
                if (datas != null && datas.size() > 0) {
                    for (int i = 0; i < datas.size(); i++) {
                        // Each source row is reduced to its type, id and edit_money, the amount
                        // written off against that order.
                        RAddReceiptBean multipleEntity = new RAddReceiptBean();
                        multipleEntity.type = datas.get(i).type;
                        multipleEntity.id = datas.get(i).id;
                        multipleEntity.money = datas.get(i).edit_money + "";
                        list.add(multipleEntity);
                    }
                }
                // Writes the serialized source list to standard output.
                System.out.print("提交ids=" + JsonUtil.getList(list).toString());
                // Created once and reused on later saves.
                if (receiptSubmitPresenter == null) {
                    receiptSubmitPresenter = new PayBillSubmitPresenter(AddPayBillActivity.this);
                }
                // When there are no settlement rows an empty string is sent instead of a JSON
                // list; every other field is read from the form at submit time.
                receiptSubmitPresenter.Paymentslipnew_submit_order(AddPayBillActivity.this, sk_sn, id, customer_id, account_id,
                        EditTextUtil.getEditTxtContent(etSkje), EditTextUtil.getEditTxtContent(discount_amount),
                        isAdd ? "1" : "2", EditTextUtil.getTextViewContent(tvDate),
                        EditTextUtil.getEditTxtContent(etJyh), EditTextUtil.getEditTxtContent(etSkbz),
                        JsonUtil.getList(list).toString(),
                        business_manager_id,
                        department_id,
                        settlementAccountAdapter.getData().size() > 0 ? JsonUtil.getList(settlementAccountAdapter.getData()).toString() : "",
                        GetRd3KeyUtil.getRd3Key(AddPayBillActivity.this));
            }
        });

    }

    /**
     * A new formatter is built on each call, using the default locale and the yyyy-MM-dd pattern.
     */
    private String getDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    /**
     * The picker shows only year, month and day, and allows dates from the same day 40 years ago
     * up to today; it opens on the current date.
     */
    private void setTimePicker() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);
        // The +1 here and the -1 in the set calls cancel out, so the months passed to Calendar
        // stay 0-based.
        int month = startDate.get(Calendar.MONTH) + 1;
        int day = startDate.get(Calendar.DAY_OF_MONTH);
        // Calendar.set leaves the time of day unchanged, so only the date part moves back 40
        // years.
        startDate.set(year - 40, month - 1, day);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month - 1, day);
        // Gives the same end date to the base activity, whose timeCompare check runs at save time.
        setTimeEndDate(endDate);
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvDate.setText(getDate(date) + "");

            }
        }).setDate(selectedDate).setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3)).build();
    }

    /**
     * Edit mode result: copies every header field into the form, then maps each
     * offline_paymentslip_source entry to a source row whose edit_money is that entry's
     * receipt_amount.
     */
    @Override
    public void onSuccess(ReceiptDetailBean receiptDetailBean) {
        tvDjbh.setText("单据编号：" + receiptDetailBean.data.order_sn);
        sk_sn = receiptDetailBean.data.order_sn;
        customer_id = receiptDetailBean.data.offline_supplier.offline_id;
        tvKehu.setText(receiptDetailBean.data.offline_supplier.offline_name);
        // The header account only fills the header label; the settlement rows come from
        // account_list further down.
        tvSkzh.setText(receiptDetailBean.data.account_name);// 账户
        account_id = receiptDetailBean.data.account_id;// 账户
        etSkje.setText(receiptDetailBean.data.amount);
        tvDate.setText(receiptDetailBean.data.order_date);
        etJyh.setText(receiptDetailBean.data.transaction_sn);
        etSkbz.setText(receiptDetailBean.data.remark);
        tv_customer.setText(receiptDetailBean.data.business_manager_name);
        business_manager_id = receiptDetailBean.data.business_manager_id;
        tv_department.setText(receiptDetailBean.data.department_name);
        discount_amount.setText(receiptDetailBean.data.discount_amount);
        department_id = receiptDetailBean.data.department_id;
        List<ReceiptChooiceBillItemBean> list = new ArrayList<>();
        for (int i = 0; i < receiptDetailBean.data.offline_paymentslip_source.size(); i++) {
            ReceiptChooiceBillItemBean itemBean = new ReceiptChooiceBillItemBean();
            itemBean.id = receiptDetailBean.data.offline_paymentslip_source.get(i).original_order_id;
            itemBean.order_sn = receiptDetailBean.data.offline_paymentslip_source.get(i).original_order_sn;
            itemBean.type = receiptDetailBean.data.offline_paymentslip_source.get(i).type;
            itemBean.time = receiptDetailBean.data.offline_paymentslip_source.get(i).order_date;
            itemBean.money = receiptDetailBean.data.offline_paymentslip_source.get(i).original_order_amount;
            itemBean.offset_moeny = receiptDetailBean.data.offline_paymentslip_source.get(i).original_order_receipt_amount;
            itemBean.unoffset_money = receiptDetailBean.data.offline_paymentslip_source.get(i).original_order_noreceipt_amount;
            itemBean.edit_money = receiptDetailBean.data.offline_paymentslip_source.get(i).receipt_amount;
            list.add(itemBean);
        }
        // Both lists are emptied before they are refilled, so reloading does not duplicate rows.
        submitRecyclerAdapter.deleteAllData();
        submitRecyclerAdapter.addAllData(list);
        settlementAccountAdapter.getData().clear();
        settlementAccountAdapter.addData(receiptDetailBean.data.account_list);
        // Shown here, but getTotal below hides them again if the source list is empty.
        tvAllMoneny.setVisibility(View.VISIBLE);
        llEditMoneny.setVisibility(View.VISIBLE);
        getTotal();
    }

    /**
     * New-document result: a null body, a null data field or a non-success code leaves the number
     * empty and skips the default settlement row and the department lookup.
     */
    @Override
    public void onSuccess(ReceiptSkSnBean receiptSkSnBean) {
        if (receiptSkSnBean == null || receiptSkSnBean.data == null || receiptSkSnBean.code != Constants.RESULT_CODE_SUCCESS)
            return;
        tvDjbh.setText("单据编号：" + receiptSkSnBean.data.fk_sn);
        sk_sn = receiptSkSnBean.data.fk_sn;
        business_manager_id = receiptSkSnBean.data.business_manager_id;
        tv_customer.setText(receiptSkSnBean.data.business_manager_name);
        // Starts the settlement list with one empty row, as generate mode does.
        settlementAccountAdapter.addData(new ReceiptDetailBean.DataBean());
        Department();
    }

    /**
     * Looks up the department that belongs to business_manager_id and stores it as the current
     * department.
     */
    private void Department() {
        getYunKeDepartment(business_manager_id, new IClassifyModel() {
            @Override
            public void onSuccess(GoodsUnitsBean goodsUnitsBean) {

            }

            @Override
            public void onSuccess(ClassifyBean classifyBean) {
                // Overwrites any department chosen earlier through picker 300.
                tv_department.setText(classifyBean.data.name);
                department_id = classifyBean.data.id;
            }

            @Override
            public void onError(Throwable e) {
                // On failure both the label and the id are cleared, so the submit sends an empty
                // department rather than the previous one.
                tv_department.setText("");
                department_id = "";
            }
        });
    }

    /**
     * Set from the number, generate or detail responses, or from picker 200; both ids go to the
     * submit request.
     */
    private String business_manager_id;
    private String department_id;

    /**
     * Only pickers that return result code 100 are handled; any other result code, including
     * RESULT_OK (-1) or a cancel, is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100) {
            switch (requestCode) {
                case 100:
                    if (data == null) {
                        return;
                    }
                    OfflineSupplierItemBean bean = (OfflineSupplierItemBean) data.getSerializableExtra("bean");
                    if (bean == null) {
                        return;
                    }
                    // Choosing the same supplier again keeps the rows; a different supplier clears
                    // the source rows and hides the totals, because those orders belonged to the
                    // previous supplier.
                    if (!bean.offline_id.equals(customer_id)) {
                        customer_id = bean.offline_id;
                        tvKehu.setText(bean.offline_name);
                        submitRecyclerAdapter.deleteAllData();
                        tvAllMoneny.setVisibility(View.GONE);
                        llEditMoneny.setVisibility(View.GONE);
                    }
                    break;
                case 101:
                    if (data == null) {
                        return;
                    }
                    PurchaseAccountBean.DataBean dataBean = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
                    if (dataBean == null) {
                        return;
                    }
                    // The header label always shows the last account picked, even when the pick
                    // came from a row.
                    tvSkzh.setText(dataBean.account_name + "");
                    account_id = dataBean.account_id;
                    // selectPosition is -1 unless a row's own account button opened the picker. In
                    // that case a new row is appended. Otherwise the account of the row at
                    // selectPosition is overwritten.
                    if (selectPosition == -1) {
                        ReceiptDetailBean.DataBean dataBean1 = new ReceiptDetailBean.DataBean();
                        dataBean1.account_id = dataBean.account_id;
                        dataBean1.account_name = dataBean.account_name;
                        settlementAccountAdapter.addData(dataBean1);
                    } else {
                        settlementAccountAdapter.getData().get(selectPosition).account_id = dataBean.account_id;
                        settlementAccountAdapter.getData().get(selectPosition).account_name = dataBean.account_name;
                    }
                    selectPosition = -1;
                    settlementAccountAdapter.notifyDataSetChanged();
                    break;
                case 102:
                    if (data == null) {
                        return;
                    }
                    list = (List<ReceiptChooiceBillItemBean>) data.getSerializableExtra("list");
                    if (list == null || list.size() == 0) {
                        return;
                    }
                    submitRecyclerAdapter.deleteAllData();
                    for (int j = 0; j < list.size(); j++) {
                        // Each chosen order starts with its full open amount to be paid; for
                        // example, an unoffset_money of "180.0" becomes its edit_money.
                        list.get(j).edit_money = list.get(j).unoffset_money;
                    }
                    submitRecyclerAdapter.addAllData(list);
                    submitRecyclerAdapter.getDataList().size();
                    getTotal();
                    break;
                case 200:
                    if (data == null) {
                        return;
                    }
                    YuKeAccountItemBean itemBean = (YuKeAccountItemBean) data.getSerializableExtra("bean");
                    if (itemBean == null) {
                        return;
                    }
                    tv_customer.setText(itemBean.user_name);
                    business_manager_id = itemBean.user_id;
                    // A new manager triggers a new department lookup, which replaces the current
                    // department.
                    Department();
                    break;
                case 300:
                    if (data == null) {
                        return;
                    }
                    RoleBean.DataBean dataBean2 = (RoleBean.DataBean) data.getSerializableExtra("bean");
                    if (dataBean2 == null) {
                        return;
                    }
                    tv_department.setText(dataBean2.getName());
                    department_id = dataBean2.getId();
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Totals three columns across the source rows: order amount, open amount and amount being
     * paid. For example, rows with money 300 and 200, unoffset 180 and 200, and edit 180 and -50
     * show 500.0, the 380 open total formatted by DoubleUtil, and "¥130.0".
     */
    private void getTotal() {
        if (submitRecyclerAdapter == null) {
            return;
        }
        List<ReceiptChooiceBillItemBean> datas = submitRecyclerAdapter.getDataList();
        if (datas == null || datas.size() == 0) {
            llEditMoneny.setVisibility(View.GONE);
            tvAllMoneny.setVisibility(View.GONE);
            return;
        }
        tvAllMoneny.setVisibility(View.VISIBLE);
        llEditMoneny.setVisibility(View.VISIBLE);
        double all = 0;
        double unoffset_money_total = 0;//未核销金额
        double moneyEdit = 0;
        for (int i = 0; i < datas.size(); i++) {
            // A parse failure ends that row early and keeps whatever it had already added. If
            // money parses but unoffset_money does not, the row counts toward the order total
            // only.
            try {
                double data = Double.parseDouble(datas.get(i).money);
                all += data;
                double unoffset_money = Double.parseDouble(datas.get(i).unoffset_money);
                unoffset_money_total += unoffset_money;
                // A leading "-" makes the row subtract, and replace strips every "-" in the text
                // before parsing; "-12.5" therefore subtracts 12.5.
                if (datas.get(i).edit_money.startsWith("-")) {
                    moneyEdit -= Double.parseDouble(datas.get(i).edit_money.replace("-", ""));
                } else {
                    moneyEdit += Double.parseDouble(datas.get(i).edit_money.replace("-", ""));
                }
            } catch (Exception e) {
            }
        }
        // The order total is not rounded and prints as Java's double text, such as "500.0".
        tvAllMoneny.setText(String.format("" + expalinString, all + ""));
        mwhxMoney.setText(String.format(whxString, DoubleUtil.KeepTwoDecimals(unoffset_money_total)));
        tvEditMoneny.setText("¥" + moneyEdit);
    }

    /**
     * Submit result: only a success code shows a toast and leaves; any other code does nothing
     * visible.
     */
    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {
        if (commonSuccessBean == null) {
            return;
        }
        if (commonSuccessBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (idEdit) {
                Success("编辑成功");
            } else {
                Success("添加成功");
            }
        }
    }

    /**
     * Sets result code 100 for the caller, closes this screen and starts the list screen with
     * FLAG_ACTIVITY_CLEAR_TOP. If the list screen is already in the task, the activities above it
     * are cleared.
     */
    private void Success(String s) {
        showToast(s);
        setResult(100);
        finish();
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(mContext, PayBillListActivity.class);
        mContext.startActivity(intent);
    }


    /**
     * Runs on the main thread; any posted ReceiptConfirmRefershEvent, including a sticky one still
     * pending, recalculates the totals.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(ReceiptConfirmRefershEvent event) {
        if (event == null) {
            return;
        }
        getTotal();
    }

    /**
     * Removing the sticky event stops it from being delivered again the next time this screen
     * registers.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.removeStickyEvent(ReceiptConfirmRefershEvent.class);
        EventBusUtils.unregister(this);
    }

    /**
     * A non-static inner adapter, so its row buttons can set the activity's selectPosition and
     * open the account picker with request code 101.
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
            // Position 0 gets different visibility settings than later rows for delete_account and
            // the three view_ separator views.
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
            holder.setGone(R.id.account_zh_x, false);
            // Shows a 1-based row number.
            holder.setText(R.id.count_assount, holder.getAdapterPosition() + 1 + "");
            // The clean_account button is set per row by whether an account id is present; a right
            // padding of 25dp applies only when one is.
            if (!TextUtils.isEmpty(item.account_id)) {
                holder.setGone(R.id.clean_account, true);
                tv_skzh.setPadding(0, 0, DisplayUtil.dip2px(mContext, 25), 0);
            } else {
                holder.setGone(R.id.clean_account, false);
                tv_skzh.setPadding(0, 0, 0, 0);
            }
            holder.setOnClickListener(R.id.clean_account, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Empties all five fields of the row but keeps the row itself; delete_account
                    // is what removes a row.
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
                public void onClick(View view) {
                    remove(holder.getAdapterPosition());
                }
            });
            holder.setOnClickListener(R.id.choose_skzh, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Records the row so that picker result 101 overwrites this row's account
                    // instead of appending a new row.
                    selectPosition = holder.getAdapterPosition();
                    Intent intent = new Intent();
                    intent.setClass(mContext, PureAccountListActivity.class);
                    ((Activity) mContext).startActivityForResult(intent, 101);
                }
            });
            //编辑金额
            EditText et_skje = (EditText) holder.getView(R.id.et_skje);
            // Each of the three fields follows the same pattern: tag the view with the position,
            // attach a watcher, then set the stored text.
            EditText et_jyh = (EditText) holder.getView(R.id.et_jyh);
            EditText et_skbz = (EditText) holder.getView(R.id.et_skbz);

            // The position is kept in the tag so a watcher finds its row when the text changes.
            // addTextChangedListener adds rather than replaces, so a rebound view also carries its
            // earlier watchers, and they read this same tag.
            et_skje.setTag(holder.getAdapterPosition());
            et_skje.addTextChangedListener(new MyTextWatcher(holder, et_skje, 1));
            // Setting the text after the watcher is attached fires afterTextChanged, which writes
            // the same value back into the row.
            et_skje.setText(TextUtils.isEmpty(item.account_money) ? "" : item.account_money);

            et_jyh.setTag(holder.getAdapterPosition());
            et_jyh.addTextChangedListener(new MyTextWatcher(holder, et_jyh, 2));
            et_jyh.setText(TextUtils.isEmpty(item.account_transaction_sn) ? "" : item.account_transaction_sn);

            et_skbz.setTag(holder.getAdapterPosition());
            et_skbz.addTextChangedListener(new MyTextWatcher(holder, et_skbz, 3));
            et_skbz.setText(TextUtils.isEmpty(item.account_remark) ? "" : item.account_remark);
        }

        /**
         * Copies an edited field back into the row named by the EditText's tag: type 1 is
         * account_money, 2 is account_transaction_sn and 3 is account_remark.
         */
        class MyTextWatcher implements TextWatcher {

            private EditText editText;
            private BaseViewHolder holder;
            private int type;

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
                // The row is found through the tag at edit time, not through a position saved at
                // construction, so it follows the view's latest binding.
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
        }
    }
}
