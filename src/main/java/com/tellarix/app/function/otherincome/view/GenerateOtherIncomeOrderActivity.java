/*
 * Lets the user create a new other-income order or edit one, then submits it through presenters.
 * getData picks the mode from an "id" extra: edit mode loads the order detail, new mode sets
 * today's date and requests a fresh order number. Results come back through the onSuccess
 * callbacks, which fill the form and the ids kept in fields. Clicks open picker screens, and
 * onActivityResult writes the chosen customer, account, income type, manager or department into
 * those fields. save validates the amounts and submits everything; success returns result code 100
 * and finishes.
 */
package com.tellarix.app.function.otherincome.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.otherincome.bean.OtherIncomeOrderDetailBean;
import com.tellarix.app.function.otherincome.bean.OtherIncomeTypeBean;
import com.tellarix.app.function.otherincome.model.IOtherIncomeOrderDetailModel;
import com.tellarix.app.function.otherincome.presenter.GenerateOtherIncomeOrderPresenter;
import com.tellarix.app.function.otherincome.presenter.GenerateOtherIncomeSubmitPresenter;
import com.tellarix.app.function.otherincome.presenter.OtherIncomeOrderDetailPresenter;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.purchase.view.PurchaseAccountListActivity;
import com.tellarix.app.function.receipt.bean.ReceiptSkSnBean;
import com.tellarix.app.function.receipt.model.IReceiptSkSnModel;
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
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ToastUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 新增/编辑其他收入单 页面
 */
public class GenerateOtherIncomeOrderActivity extends BaseTitleActivity implements IReceiptSkSnModel, ICommonModel, IOtherIncomeOrderDetailModel {

    /**
     * No custom enter or exit transition: the mode is null and the toggle returns false.
     */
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
     * Left empty because each request builds its own presenter locally in getData and save,
     * passing this activity as the callback.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_generate_other_income_order;
    }

    @BindView(R.id.tv_receipt_number)
    TextView mTvReceiptNumber;
    @BindView(R.id.tv_customer)
    TextView mTvCustomer;
    @BindView(R.id.tv_income_account)
    TextView mTvIncomeAccount;
    @BindView(R.id.et_income_money)
    EditText mEtIncomeMoney;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_income_name)
    TextView mTvIncomeName;
    @BindView(R.id.et_receivable_money)
    EditText mEtReceivableMoney;
    @BindView(R.id.tv_busmanage_name)
    TextView tv_busmanage_name;
    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.tv_card_date)
    TextView tv_card_date;
    @BindView(R.id.account_date)
    TextView account_date;
    @BindView(R.id.delete_customer)
    ImageView delete_customer;
    @BindView(R.id.clean_account)
    ImageView clean_account;
    @BindView(R.id.sk_jine_x)
    TextView sk_jine_x;
    /**
     * Ids sent with the order; they stay null until a callback or picker result fills them, and
     * customer_id becomes an empty string when the customer is cleared.
     */
    private String customer_id, order_sn, cat_id, business_manager_id, id;
    /**
     * "0" means no income account: it is the starting value, the value clean_account restores, and
     * the case in which save accepts a zero received amount.
     */
    private String account_id = "0";
    /**
     * Set from the department lookup, the order detail or the department picker; a failed lookup
     * stores -1, and the value is sent as text on submit.
     */
    private int department_id;
    /**
     * idEdit is true only when the intent carried an "id" extra; isSave records which submit
     * button was pressed.
     */
    private boolean idEdit = false, isSave = false;
    private boolean isOrderDate = true;//true选择下单日期  false选择账期日期
    /**
     * Rebuilt by setTimePicker, whose range depends on isOrderDate at build time.
     */
    private TimePickerView timePicker;


    /**
     * getData runs before setTimePicker, and isOrderDate starts true, so the first picker is
     * bounded by today.
     */
    @Override
    protected void initEventAndData() {
        setTitle("新增其他收入单");
        getData();
        setTimePicker();
    }

    private void getData() {
        Bundle bundle = getIntent().getExtras();
        // Only an "id" extra switches to edit mode; a missing bundle or key leaves create mode and
        // the default title.
        if (bundle != null && bundle.containsKey("id")) {
            id = bundle.getString("id");
            idEdit = true;
            setTitle("编辑其他收入单");
        }
        if (idEdit) {//编辑
            OtherIncomeOrderDetailPresenter detailPresenter = new OtherIncomeOrderDetailPresenter(this);
            // The detail arrives in onSuccess(OtherIncomeOrderDetailBean), which fills every form
            // field.
            detailPresenter.getOtherIncomeOrderDetail(this, id, GetRd3KeyUtil.getRd3Key(this));
        } else {
            // New orders default the order date to today; the order number, business manager and
            // department follow from onSuccess(ReceiptSkSnBean).
            tv_card_date.setText(DateUtils.getCurrentTime_Today(DateUtils.YMD));
            GenerateOtherIncomeOrderPresenter orderPresenter = new GenerateOtherIncomeOrderPresenter(this);
            orderPresenter.addOtherIncomeOrder(mContext, "", GetRd3KeyUtil.getRd3Key(this));
        }

    }

    /**
     * Clears the customer so the order is submitted with an empty customer_id, and hides the clear
     * icon until a customer is chosen again.
     */
    @OnClick(R.id.delete_customer)
    void delete_customer() {
        customer_id = "";
        mTvCustomer.setText("");
        delete_customer.setVisibility(View.GONE);
    }

    /**
     * Handles all form clicks by view id; intent and bundle are fresh on each click and are used
     * only by the branches that open another screen. Request codes 100, 101, 102, 200 and 300 must
     * match the cases in onActivityResult.
     */
    @OnClick({R.id.choose_card_date, R.id.choose_account_date, R.id.ll_income_name, R.id.tv_submit, R.id.ll_customer, R.id.ll_income_account, R.id.tv_savesubmit, R.id.choose_user, R.id.choose_department, R.id.clean_account})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.clean_account:
                // Returns to the no-account state: id "0", empty name, and the clear icon and
                // sk_jine_x marker hidden.
                account_id = "0";
                mTvIncomeAccount.setText("");
                clean_account.setVisibility(View.GONE);
                sk_jine_x.setVisibility(View.INVISIBLE);
                break;
            case R.id.choose_department:
                bundle.putBoolean("isChoose", true);
                gotoActivity(DepartmentManagementListActivity.class, bundle, 300);
                break;
            case R.id.choose_user:
                bundle.putBoolean("isChoose", true);
                gotoActivity(YuKeAccountActivity.class, bundle, 200);
                break;
            case R.id.choose_card_date://下单时间
                // The existing picker is shown without a rebuild, so it keeps the range that the
                // last setTimePicker call gave it.
                isOrderDate = true;
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            case R.id.choose_account_date://账期日期
                // The flag must be false before setTimePicker runs, so that the rebuilt picker
                // allows dates up to 2030.
                isOrderDate = false;
                setTimePicker();
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            case R.id.ll_customer:
                intent.setClass(this, CustomerListActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_income_account:
                intent.setClass(this, PurchaseAccountListActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.ll_income_name:
                intent.setClass(this, OtherIncomeTypeActivity.class);
                startActivityForResult(intent, 102);
                break;
            case R.id.tv_savesubmit:
                // The two submit buttons differ only in isSave: false here, true for tv_submit.
                isSave = false;
                save();
                break;
            case R.id.tv_submit:
                isSave = true;
                save();
                break;
        }
    }

    //保存数据
    private void save() {
        // Checks run in order and stop at the first failure with a toast: income name, receivable
        // amount present, numeric and above zero, received amount present and numeric, then
        // received not above receivable.
        if (EditTextUtil.isTextViewEmpty(mTvIncomeName)) {
            ToastUtil.shortShow(mContext, "请选择收入名称");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(mEtReceivableMoney)) {
            ToastUtil.shortShow(mContext, "请输入应收金额");
            return;
        }
        // A non-numeric receivable amount stops the save with the same prompt as an empty one.
        try {
            if (Double.parseDouble(EditTextUtil.getEditTxtContent(mEtReceivableMoney)) <= 0) {
                ToastUtil.shortShow(mContext, "应收金额需要大于0");
                return;
            }
        } catch (Exception e) {
            ToastUtil.shortShow(mContext, "请输入应收金额");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(mEtIncomeMoney)) {
            ToastUtil.shortShow(mContext, "请输入收款金额");
            return;
        }
        try {
            double incomeMoney = Double.parseDouble(EditTextUtil.getEditTxtContent(mEtIncomeMoney));
            // A zero or negative received amount is refused only when an account is chosen; with
            // account_id "0", receivable 50 and received 0 passes.
            if (!"0".equals(account_id) && incomeMoney <= 0) {
                showToast("请输入收款金额");
                return;
            }
        } catch (NumberFormatException e) {
            showToast("请输入收款金额");
            return;
        }
        // Both amounts are read once and captured by the callback, so the submitted strings are
        // the ones just validated; both already parsed above, so the parses below cannot throw.
        final String receivableMoneyStr = EditTextUtil.getEditTxtContent(mEtReceivableMoney);
        final String incomeMoneyStr = EditTextUtil.getEditTxtContent(mEtIncomeMoney);
        // Equal amounts pass: with receivable 100, a received amount of 100 or 80 goes on to
        // submit, while 120 shows the error toast.
        if (Double.parseDouble(receivableMoneyStr) >= Double.parseDouble(incomeMoneyStr)) {
            // timeCompare is inherited and receives isSave and the order date view; the order is
            // sent only if it calls addOrder, whose flag selects status "2" when true and "1" when
            // false.
            timeCompare(isSave, tv_card_date, new OnAddOrderListen() {
                @Override
                public void addOrder(boolean isSayve) {
                    GenerateOtherIncomeSubmitPresenter submitPresenter = new GenerateOtherIncomeSubmitPresenter(GenerateOtherIncomeOrderActivity.this);
                    // The dates and the remark are read when the callback runs, not when save
                    // started.
                    submitPresenter.Otherincnew_submit_order(mContext, id, EditTextUtil.getTextViewContent(GenerateOtherIncomeOrderActivity.this.tv_card_date), EditTextUtil.getTextViewContent(GenerateOtherIncomeOrderActivity.this.account_date), order_sn, customer_id, account_id, cat_id, receivableMoneyStr, incomeMoneyStr, EditTextUtil.getEditTxtContent(mEtRemark), "",business_manager_id + "", department_id + "", isSayve ? "2" : "1", GetRd3KeyUtil.getRd3Key(GenerateOtherIncomeOrderActivity.this));
                }
            });
        } else {
            ToastUtil.shortShow(mContext, "收款金额不能大于应收金额");
        }
    }

    //生成单号网络回查获取成功
    @Override
    public void onSuccess(ReceiptSkSnBean bean) {
        // Only a reply with a body, data and the success code updates the form; any other reply
        // leaves it unchanged and shows no message.
        if (bean != null && bean.data != null) {
            if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                mTvReceiptNumber.setText(String.format(Locale.ENGLISH, "单据编号：%s", bean.data.order_sn));
                order_sn = bean.data.order_sn;
                business_manager_id = bean.data.business_manager_id;
                tv_busmanage_name.setText(bean.data.business_manager_name);
                // The department depends on the business manager id just stored, so the lookup
                // must come after that assignment.
                Department();
            }
        }
    }

    /**
     * Asks the inherited getYunKeDepartment for the current business manager's department; success
     * shows its name and parses its id to an int, while failure clears the name and stores -1.
     * Only the ClassifyBean callback does anything.
     */
    private void Department() {
        getYunKeDepartment(business_manager_id, new IClassifyModel() {
            @Override
            public void onSuccess(ClassifyBean bean) {
                tv_department.setText(bean.data.name);
                department_id = Integer.parseInt(bean.data.id);
            }

            @Override
            public void onSuccess(GoodsUnitsBean bean) {

            }

            @Override
            public void onError(Throwable ex) {
                tv_department.setText("");
                department_id = -1;
            }
        });
    }

    //获取其他收入详情成功
    @Override
    public void onSuccess(OtherIncomeOrderDetailBean bean) {
        // Copies each field of the loaded order into the views and into the ids save uses, so an
        // edit resubmits the same customer, account, category, manager and department unless the
        // user changes them.
        mTvReceiptNumber.setText(String.format(Locale.ENGLISH, "单据编号：%s", bean.getData().getOrder_sn()));
        order_sn = bean.getData().getOrder_sn();
        cat_id = bean.getData().getCat_id();
        tv_card_date.setText(bean.getData().getOrder_date());
        account_date.setText(bean.getData().getAccount_date());
        mTvCustomer.setText(bean.getData().getCustomer().getUser_name());
        customer_id = bean.getData().getCustomer().getCustomer_id();
        mTvIncomeName.setText(bean.getData().getCat_name());
        mEtReceivableMoney.setText(bean.getData().getAmount());
        mTvIncomeAccount.setText(bean.getData().getAccount_name());
        mEtIncomeMoney.setText(bean.getData().getShould_amount());
        mEtRemark.setText(bean.getData().getRemark());
        tv_busmanage_name.setText(bean.getData().getBusiness_manager_name());
        business_manager_id = bean.getData().getBusiness_manager_id();
        account_id = bean.getData().getAccount_id();
        tv_department.setText(bean.getData().getDepartment_name());
        department_id = bean.getData().getDepartment_id();

        // The clear icons appear only for a non-empty id; an account_id of "0" is non-empty, so
        // its clear icon shows as well.
        if (!TextUtils.isEmpty(customer_id)) {
            delete_customer.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(account_id)) {
            clean_account.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 is handled, and any other code leaves the form unchanged;
        // requestCode then selects which field to update.
        if (resultCode == 100) {
            switch (requestCode) {
                case 100://客户
                    if (data == null) {
                        return;
                    }
                    OfflineCustomerItemBean itemBean = (OfflineCustomerItemBean) data.getSerializableExtra("bean");
                    if (itemBean == null) {
                        return;
                    }
                    customer_id = itemBean.customer_id;
                    mTvCustomer.setText(itemBean.user_name);
                    delete_customer.setVisibility(View.VISIBLE);
                    break;
                case 101://账户
                    if (data == null) {
                        return;
                    }
                    PurchaseAccountBean.DataBean customerBean = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
                    if (customerBean == null) {
                        return;
                    }
                    mTvIncomeAccount.setText(customerBean.account_name);
                    account_id = customerBean.account_id;
                    clean_account.setVisibility(View.VISIBLE);
                    sk_jine_x.setVisibility(View.VISIBLE);
                    // Account id "0" sets the received amount to "0.00", the zero amount that save
                    // accepts when no account is set.
                    if ("0".equals(account_id)) {
                        mEtIncomeMoney.setText("0.00");
                    }
                    break;
                case 102://收入类别
                    OtherIncomeTypeBean.DataBean.ListBean typeBean = (OtherIncomeTypeBean.DataBean.ListBean) data.getSerializableExtra("bean");
                    if (typeBean == null) {
                        return;
                    }
                    mTvIncomeName.setText(typeBean.getCat_name());
                    // The category id is kept as text because it is sent as a string on submit.
                    cat_id = String.valueOf(typeBean.getId());
                    break;
                case 200:
                    if (data == null) {
                        return;
                    }
                    YuKeAccountItemBean accountBean = (YuKeAccountItemBean) data.getSerializableExtra("bean");
                    if (accountBean == null) {
                        return;
                    }
                    tv_busmanage_name.setText(accountBean.user_name);
                    business_manager_id = accountBean.user_id;
                    // A new business manager triggers a fresh department lookup, which overwrites
                    // any department picked earlier.
                    Department();
                    break;
                case 300:
                    if (data == null) {
                        return;
                    }
                    RoleBean.DataBean bean = (RoleBean.DataBean) data.getSerializableExtra("bean");
                    if (bean == null) {
                        return;
                    }
                    tv_department.setText(bean.getName());
                    // Integer.parseInt throws NumberFormatException on a non-numeric id.
                    department_id = Integer.parseInt(bean.getId());
                    break;
            }
        }
    }

    //其他收入单提交 成功
    @Override
    public void onSuccess(CommonSuccessBean bean) {
        if (bean == null) {
            return;
        }
        // Only the success code closes the page; any other code leaves the form open with no
        // message.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            Success();
        }
    }

    private void Success() {
        ToastUtil.shortShow(this, "生成成功");
        new Intent(mContext, OtherIncomeOrderListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Returns result code 100 to the launching screen, then closes.
        setResult(100);
        finish();
    }

    /**
     * Builds a year-month-day picker that starts 40 years before today and ends today for the
     * order date, or on today's month and day in 2030 for the account date; if the current year is
     * Y, the range starts in Y minus 40.
     */
    private void setTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);
        // month is 1-based here and turned back with month - 1 in each set call, because Calendar
        // months are 0-based.
        int month = startDate.get(Calendar.MONTH) + 1;
        int day = startDate.get(Calendar.DATE);
        startDate.set(year - 40, month - 1, day);
        Calendar endDate = Calendar.getInstance();
        if (isOrderDate) {
            endDate.set(year, month - 1, day);
        } else {
            endDate.set(2030, month - 1, day);
        }
        // setTimeEndDate is inherited and receives the same end bound before the picker is built.
        setTimeEndDate(endDate);
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // isOrderDate is read when a date is picked, not when the picker was built, so it
                // decides which view gets the date.
                if (isOrderDate) {
                    tv_card_date.setText(DateUtils.getDateStr(date, DateUtils.YMD));
                } else {
                    account_date.setText(DateUtils.getDateStr(date, DateUtils.YMD));
                }
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate).setType(new boolean[]{true, true, true, false, false, false}).isCenterLabel(false).setDividerColor(getResources().getColor(R.color.color_F3F3F3)).build();
    }
}
