/*
 * Builds the screen for creating or editing an other-income refund order. It relabels a shared
 * income-order layout for refunds and fills the form either from a freshly requested order number
 * or from an existing order's detail. The user picks customer, account, refund type, manager,
 * department and two dates through child screens and a date picker, then submits. The picked IDs
 * live in fields that the result callbacks, the picker and the click handlers all write, and
 * save() reads them all at submit time. An "id" extra selects the edit path; without it a new
 * order number is requested and the order date defaults to today.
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
 * 功能描述：其他退款单生成
 */
public class GenerateOtherIncomeReturnOrderActivity extends BaseTitleActivity implements IReceiptSkSnModel, ICommonModel, IOtherIncomeOrderDetailModel {


    @BindView(R.id.et_income_money)
    EditText mEtIncomeMoney;
    @BindView(R.id.account_date)
    TextView account_date;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_card_date)
    TextView tv_card_date;
    @BindView(R.id.et_receivable_money)
    EditText mEtReceivableMoney;
    @BindView(R.id.tv_income_name)
    TextView mTvIncomeName;
    @BindView(R.id.tv_receipt_number)
    TextView mTvReceiptNumber;
    @BindView(R.id.tv_income_account)
    TextView mTvIncomeAccount;
    @BindView(R.id.tv_customer)
    TextView mTvCustomer;
    @BindView(R.id.clean_account)
    ImageView clean_account;
    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.tv_busmanage_name)
    TextView tv_busmanage_name;
    @BindView(R.id.delete_customer)
    ImageView delete_customer;
    /**
     * Marker next to the refund account: shown when an account is picked in onActivityResult, set
     * invisible again when the account is cleared.
     */
    @BindView(R.id.sk_jine_x)
    TextView sk_jine_x;
    /**
     * The four title views below keep the layout's income wording until getData() overwrites them
     * with refund labels.
     */
    @BindView(R.id.zhanghu_title)
    TextView zhanghu_title;
    @BindView(R.id.money_title)
    TextView money_title;
    @BindView(R.id.shoukuan_title)
    TextView shoukuan_title;
    @BindView(R.id.shour_title)
    TextView shour_title;

    /**
     * Order number taken from either the new-order response or the loaded detail, and sent back
     * unchanged on submit.
     */
    private String order_sn;
    /**
     * Stays null until a customer is picked or loaded; delete_customer sets it to the empty string
     * instead.
     */
    private String customer_id;
    /**
     * No account can mean either "" (initial value, or an empty value from the detail) or "0"
     * (after the clear button), and both reach the submit call as they are.
     */
    private String account_id = "";
    private String cat_id;
    private String business_manager_id;
    /**
     * Defaults to 0 and becomes -1 when the department lookup fails; it is sent as its decimal
     * text, so a failed lookup submits "-1".
     */
    private int department_id;
    /**
     * Set only from the "id" extra, together with idEdit; when it is absent, null is passed as the
     * order id on submit.
     */
    private String id;
    private boolean idEdit = false;
    /**
     * Records which submit button started save(); tv_submit sets it true and tv_savesubmit sets it
     * false.
     */
    private boolean isSave = false;
    private TimePickerView timePicker;
    /**
     * Chooses both the end bound setTimePicker() builds and the text view that a picked date is
     * written into.
     */
    private boolean isOrderDate = true;

    @Override
    protected int getLayout() {
        return R.layout.activity_generate_other_income_order;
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
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        // The default title for a new order; getData() replaces it when an "id" extra is present.
        setTitle("新增其他收入退款单");

        // getData() runs before the picker is built, and isOrderDate is still true here, so the
        // first picker is set up for the order date.
        getData();

        setTimePicker();
    }
    private void getData() {
        // The layout is shared with the income form, so its labels are rewritten here to refund
        // wording before any data arrives.
        shour_title.setText("退款类型");
        money_title.setText("应退金额");
        zhanghu_title.setText("退款账户");
        shoukuan_title.setText("退款金额");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("id")) {
                id = bundle.getString("id");
                idEdit = true;
                setTitle("编辑其他收入退款单");
            }
        }

        // Edit mode loads the existing order by id; otherwise the order date is set to today and a
        // new order is requested with an empty first argument, and the number it returns fills the
        // header.
        if (idEdit) {
            new OtherIncomeOrderDetailPresenter(this).Otherincreturnotherinc_detail(this,id, GetRd3KeyUtil.getRd3Key(this));
        } else {

            tv_card_date.setText(DateUtils.getCurrentTime_Today(DateUtils.YMD));
            new GenerateOtherIncomeOrderPresenter(this).OtherincreturnAddOrder(mContext, "", GetRd3KeyUtil.getRd3Key(this));
        }
    }

    @OnClick(R.id.delete_customer)
    void delete_customer(){
        // Clears to the empty string, not null, so later submits send "" for the customer.
        customer_id = "";
        mTvCustomer.setText("");
        delete_customer.setVisibility(View.GONE);
    }

    /**
     * A fresh Intent and Bundle are built on every click, but only some branches fill and use
     * them.
     */
    @OnClick({R.id.clean_account, R.id.ll_customer, R.id.ll_income_account, R.id.ll_income_name, R.id.tv_submit, R.id.tv_savesubmit, R.id.choose_card_date, R.id.choose_user, R.id.choose_department, R.id.choose_account_date})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_submit:
                // Both buttons run the same validation; only this flag differs, and it becomes
                // status "2" here and "1" for tv_savesubmit.
                isSave = true;
                save();
                break;
            case R.id.tv_savesubmit:
                isSave = false;
                save();
                break;
            case R.id.choose_card_date:
                // Reuses whatever picker was built last; only the account-date branch rebuilds it,
                // so its end bound follows the account-date range.
                isOrderDate = true;
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            case R.id.choose_account_date:
                isOrderDate = false;
                setTimePicker();
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            case R.id.choose_user:
                // The request codes used here (200 manager, 300 department, 100 customer, 101
                // account, 102 type) must match the cases in onActivityResult.
                bundle.putBoolean("isChoose", true);
                gotoActivity(YuKeAccountActivity.class, bundle, 200);
                break;
            case R.id.clean_account:
                // Clearing sets "0" rather than restoring the initial "", and hides both the clear
                // icon and the amount marker.
                account_id = "0";
                mTvIncomeAccount.setText("");
                clean_account.setVisibility(View.GONE);
                sk_jine_x.setVisibility(View.INVISIBLE);
                break;
            case R.id.choose_department:
                bundle.putBoolean("isChoose", true);
                gotoActivity(DepartmentManagementListActivity.class, bundle, 300);
                break;
            case R.id.ll_customer:
                intent.setClass(GenerateOtherIncomeReturnOrderActivity.this, CustomerListActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_income_account:
                // The account list is opened with type 1 in its extras.
                intent.putExtra("type", 1);
                intent.setClass(GenerateOtherIncomeReturnOrderActivity.this, PurchaseAccountListActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.ll_income_name:
                intent.setClass(GenerateOtherIncomeReturnOrderActivity.this, OtherIncomeTypeActivity.class);
                startActivityForResult(intent, 102);
                break;
            default:
                break;
        }
    }


    /**
     * Checks run in order: refund type chosen, refund-due amount present, then amount numeric and
     * positive. For example "abc" throws in the parse and shows the same empty-amount toast, "0"
     * or "-5" fail the positive test, and "12.5" passes.
     */
    private void save() {
        if (EditTextUtil.isTextViewEmpty(mTvIncomeName)){
            ToastUtil.shortShow(mContext,"请选择退款类型");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(mEtReceivableMoney)) {
            ToastUtil.shortShow(mContext, "请输入应退金额");
            return;
        }

        // A non-numeric amount is rejected here as well, so the bare parse below only sees numeric
        // text. The positive check rejects numeric values of 0 or less, such as "0" or "-5".
        try{
            if (Double.parseDouble(EditTextUtil.getEditTxtContent(mEtReceivableMoney))<=0){
                ToastUtil.shortShow(mContext,"应退金额需要大于0");
                return;
            }
        }catch (Exception e){
            ToastUtil.shortShow(mContext, "请输入应退金额");
            return;
        }
        // Captured as finals so the callback sends the text that was just validated; the refund
        // amount field is not checked and may be sent empty.
        final String receivableMoneyStr = EditTextUtil.getEditTxtContent(mEtReceivableMoney);
        final String incomeMoneyStr = EditTextUtil.getEditTxtContent(mEtIncomeMoney);
        Double.parseDouble(receivableMoneyStr);
        // Submission happens only if timeCompare calls addOrder, and the flag it passes there, not
        // the field, picks the status sent.
        timeCompare(isSave, tv_card_date, new OnAddOrderListen() {
            @Override
            public void addOrder(boolean isSave) {
                // The id is null for a new order, and the manager and department ids are turned
                // into text with + "" just before sending.
                new GenerateOtherIncomeSubmitPresenter(GenerateOtherIncomeReturnOrderActivity.this)
                        .Otherincreturnnew_submit_order(mContext, id, EditTextUtil.getTextViewContent(tv_card_date),
                                EditTextUtil.getTextViewContent(account_date), order_sn, customer_id, account_id,
                                cat_id, receivableMoneyStr, incomeMoneyStr, EditTextUtil.getEditTxtContent(mEtRemark), "",
                                business_manager_id + "", department_id + "",  isSave ? "2" : "1",
                                GetRd3KeyUtil.getRd3Key(GenerateOtherIncomeReturnOrderActivity.this));
            }
        });

    }

    /**
     * Ignores responses without data or without the success code; on success it also fills the
     * default manager and then looks up that manager's department.
     */
    @Override
    public void onSuccess(ReceiptSkSnBean bean) {
        if (bean != null && bean.data != null && bean.code == Constants.RESULT_CODE_SUCCESS) {
            mTvReceiptNumber.setText(String.format(Locale.ENGLISH, "单据编号：%s", bean.data.order_sn));
            order_sn = bean.data.order_sn;

            business_manager_id = bean.data.business_manager_id;
            tv_busmanage_name.setText(bean.data.business_manager_name);
            Department();
        }
    }
    /**
     * Looks up the department of the current business_manager_id. It runs both after the order
     * number arrives and after a manager is picked, so a new manager replaces any department
     * chosen earlier. On error the name is cleared and the id becomes -1.
     */
    private void Department(){
        getYunKeDepartment(business_manager_id,new IClassifyModel() {
            @Override
            public void onSuccess(ClassifyBean bean) {
                tv_department.setText(bean.data.name);
                // The returned id is text and is parsed into the int field.
                department_id = Integer.parseInt(bean.data.id);
            }

            @Override
            public void onSuccess(GoodsUnitsBean bean) {

            }

            @Override
            public void onError(Throwable e) {
                tv_department.setText("");
                department_id = -1;
            }
        });
    }
    @Override
    public void onSuccess(OtherIncomeOrderDetailBean bean) {
        // Fills every form field from the loaded order. getAmount() goes into the refund-due
        // amount field and getShould_amount() into the refund amount field, and those two fields
        // are submitted in the same order.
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

        // The clear icons are made visible only for non-empty ids; for empty ids their visibility
        // is left unchanged.
        if (!TextUtils.isEmpty(account_id)) {
            clean_account.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(customer_id)){
            delete_customer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than 100 is ignored, including a cancelled child screen.
        if (resultCode == 100) {
            switch (requestCode) {
                case 100:
                    if (data == null) {
                        return;
                    }
                    OfflineCustomerItemBean bean = (OfflineCustomerItemBean) data.getSerializableExtra("bean");
                    if (bean == null) {
                        return;
                    }
                    customer_id = bean.customer_id;
                    mTvCustomer.setText(bean.user_name);
                    delete_customer.setVisibility(View.VISIBLE);
                    break;
                case 101:
                    if (data == null) {
                        return;
                    }
                    // The account list returns its pick as a serializable extra under "bean".
                    PurchaseAccountBean.DataBean account = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
                    if (account == null) {
                        return;
                    }
                    mTvIncomeAccount.setText(account.account_name);
                    account_id = account.account_id;
                    clean_account.setVisibility(View.VISIBLE);
                    sk_jine_x.setVisibility(View.VISIBLE);
                    // Choosing the account whose id is "0" also forces the refund amount to
                    // "0.00".
                    if ("0".equals(account_id)){
                        mEtIncomeMoney.setText("0.00");
                    }
                    break;
                case 102:
                    OtherIncomeTypeBean.DataBean.ListBean typeBean = (OtherIncomeTypeBean.DataBean.ListBean) data.getSerializableExtra("bean");
                    if (typeBean == null) {
                        return;
                    }
                    mTvIncomeName.setText(typeBean.getCat_name());
                    // The type id arrives as a number and is kept as text for submission.
                    cat_id = String.valueOf(typeBean.getId());
                    break;
                case 200:
                    if (data == null) {
                        return;
                    }
                    YuKeAccountItemBean managerBean = (YuKeAccountItemBean) data.getSerializableExtra("bean");
                    if (managerBean == null) {
                        return;
                    }

                    tv_busmanage_name.setText(managerBean.user_name);
                    business_manager_id = managerBean.user_id;
                    // Picking a manager starts a department lookup, which fills or clears the
                    // department shown.
                    Department();
                    break;
                case 300:
                    if (data == null) {
                        return;
                    }
                    RoleBean.DataBean dataBean = (RoleBean.DataBean) data.getSerializableExtra("bean");
                    if (dataBean == null) {
                        return;
                    }
                    tv_department.setText(dataBean.getName());
                    // The department screen returns its id as text, so it is parsed here into the
                    // int field.
                    department_id = Integer.parseInt(dataBean.getId());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        // Only the success code leads to Success(); other codes are dropped without a message.
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            Success();
        }
    }

    /**
     * Shows a success toast, returns result code 100 to the calling screen and closes this one.
     */
    private void Success() {
        ToastUtil.shortShow(this, "生成成功");
        Intent intent = new Intent(mContext, OtherIncomeOrderListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        setResult(100);
        finish();
    }

    @Override
    public void useNightMode(boolean isNight) {

    }


    /**
     * Rebuilds the picker from the current isOrderDate, so it must be called again after that flag
     * changes for the range to follow.
     */
    private void setTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH) + 1;
        int day = startDate.get(Calendar.DAY_OF_MONTH);
        // The start is the same month and day forty years back; if today is day 15 of month 6 of
        // year Y, the range starts at day 15 of month 6 of year Y-40 (month index 5).
        startDate.set(year - 40, month - 1, day);
        Calendar endDate = Calendar.getInstance();
        // Order dates may not go past today, while account dates may reach a fixed later year with
        // today's month and day.
        if (isOrderDate) {
            endDate.set(year, month - 1, day);
        } else {
            endDate.set(2030, month - 1, day);
        }

        // Hands the same end bound to the base class before the picker is built with it.
        setTimeEndDate(endDate);

        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The flag is read when a date is picked, not when the picker is built, so the
                // last click decides which field receives the date.
                if (isOrderDate) {
                    tv_card_date.setText(DateUtils.getDateStr(date, DateUtils.YMD));
                } else {
                    account_date.setText(DateUtils.getDateStr(date, DateUtils.YMD));
                }
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false}).isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }

}
