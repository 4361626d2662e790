/*
 * Screen for creating or editing an other-spending refund order, built on a layout shared with the
 * spending order form. On start it relabels the shared views, then either loads an existing order
 * by id or asks for a new order, whose number and default salesperson arrive through a callback
 * that then looks up the salesperson's department. Picker screens started for result fill the
 * supplier, refund type, account, salesperson and department, and their ids are kept in fields.
 * Both date views share one time picker. Submitting validates the type and amount, then sends the
 * ids and field texts through the submit presenter, whose success callback closes the screen with
 * result 100.
 */
package com.tellarix.app.function.otherspending.view;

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
import com.tellarix.app.function.otherspending.bean.OtherSpendingOrderDetailBean;
import com.tellarix.app.function.otherspending.bean.OtherSpendingTypeBean;
import com.tellarix.app.function.otherspending.model.IOtherSpendingOrderDetailModel;
import com.tellarix.app.function.otherspending.presenter.GenerateOtherSpendingOrderPresenter;
import com.tellarix.app.function.otherspending.presenter.GenerateOtherSpendingSubmitPresenter;
import com.tellarix.app.function.otherspending.presenter.OtherSpendingOrderDetailPresenter;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.purchase.view.PurchaseAccountListActivity;
import com.tellarix.app.function.purchase.view.PurchaseSupplieListActivity;
import com.tellarix.app.function.receipt.bean.ReceiptSkSnBean;
import com.tellarix.app.function.receipt.model.IReceiptSkSnModel;
import com.tellarix.app.mine.bean.ClassifyBean;
import com.tellarix.app.mine.bean.GoodsUnitsBean;
import com.tellarix.app.mine.bean.OfflineSupplierItemBean;
import com.tellarix.app.mine.model.IClassifyModel;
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
 * @Description: 生成其他支出退款单
 */
public class GenerateOtherSpendingReturnOrderActivity extends BaseTitleActivity implements IReceiptSkSnModel, ICommonModel, IOtherSpendingOrderDetailModel {

    @BindView(R.id.tv_receipt_number)
    TextView mTvReceiptNumber;
    @BindView(R.id.tv_card_date)
    TextView tv_card_date;
    /**
     * Single picker shared by both date views; it is rebuilt whenever the account-date view is
     * tapped, and isOrderDate decides which view receives the chosen date.
     */
    private TimePickerView timePicker;
    @BindView(R.id.tv_supplier)
    TextView mTvSupplier;//客户
    @BindView(R.id.tv_spending_name)
    TextView mTvSpendingName;//其他支出名称
    @BindView(R.id.et_receivable_money)
    EditText mEtReceivableMoney;//应收款
    @BindView(R.id.tv_spending_account)
    TextView mTvSpendingAccount;//支出账户
    @BindView(R.id.et_spending_money)
    EditText mEtSpendingMoney;//收款金额
    @BindView(R.id.et_remark)
    EditText mEtRemark;//备注
    @BindView(R.id.tv_busmanage_name)
    TextView tv_busmanage_name;//业务员
    @BindView(R.id.tv_department)
    TextView tv_department;//业务员部门
    @BindView(R.id.account_date)
    TextView account_date;//账目日期
    @BindView(R.id.clean_account)
    ImageView clean_account;//清除账户
    @BindView(R.id.delete_customer)
    ImageView delete_customer;//清除客户
    @BindView(R.id.tk_leix)
    TextView tk_leix;//退款类型
    @BindView(R.id.sk_jine_x)
    TextView sk_jine_x;//收款金额
    @BindView(R.id.yingtui_money)
    TextView yingtui_money;//应退金额
    @BindView(R.id.tui_zh)
    TextView tui_zh;//退款账号
    @BindView(R.id.tui_jine)
    TextView tui_jine;//退款金额
    /**
     * Ids held for submission; offline_id and cat_id stay null until a supplier or refund type is
     * chosen or an edited order is loaded, and business_manager_id comes from a server response or
     * the salesperson picker.
     */
    private String business_manager_id, order_sn, offline_id, cat_id;
    private String id;
    /**
     * Empty until an account is picked; clearing the account sets it to "0" rather than back to
     * empty.
     */
    private String account_id = "";
    /**
     * Sent as text on submit; stays 0 if no department is resolved and becomes -1 when the
     * department lookup fails.
     */
    private int department_id;
    /**
     * True only when the intent carries an id, which switches the screen to loading and
     * resubmitting that order.
     */
    private boolean idEdit = false;
    /**
     * Passed to timeCompare with the order date; the flag handed back to its callback picks status
     * "2" when true and "1" otherwise.
     */
    private boolean isSave=false;//是否提交
    /**
     * Tells the picker listener to write to the order date (true) or the account date (false), and
     * sets the picker's end date when it is built.
     */
    private boolean isOrderDate=true;
    @Override
    protected int getLayout() {
        return R.layout.activity_generate_other_spending_order;
    }

    /**
     * Presenters are created per request in the methods below, each given this activity as its
     * callback.
     */
    @Override
    protected void createPresenter() {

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
    protected void initEventAndData() {
        // setTimePicker runs before getData while isOrderDate is still true, so the first picker
        // ends today.
        setTitle("新增其他支出退款单");
        setTimePicker();
        getData();
    }

    private void getData() {
        // The layout is shared with the spending order form, so its labels are replaced with
        // refund wording before any data arrives.
        tk_leix.setText("退款类型");
        yingtui_money.setText("应退金额");
        tui_zh.setText("退款账户");
        tui_jine.setText("退款金额");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("id")) {
            id = bundle.getString("id");
            idEdit = true;
            setTitle("编辑其他支出退款单");
        }
        // Edit mode fetches the stored order, which is answered through
        // onSuccess(OtherSpendingOrderDetailBean); new mode stamps today's date as the order date
        // and asks the order presenter for a new order with an empty argument.
        if (idEdit) {
            new OtherSpendingOrderDetailPresenter(this).Otherexpreturnotherexp_detail(this, id, GetRd3KeyUtil.getRd3Key(this));
        } else {
            tv_card_date.setText(DateUtils.getCurrentTime_Today(DateUtils.YMD));
            new GenerateOtherSpendingOrderPresenter(this).Otherexpreturnadd_order(mContext, "", GetRd3KeyUtil.getRd3Key(this));
        }
    }

    /**
     * 清除客户选择
     */
    @OnClick(R.id.delete_customer)
    void delete_customer() {
        // Clearing sets an empty id rather than null, so a cleared supplier is sent as an empty
        // string.
        offline_id = "";
        mTvSupplier.setText("");
        delete_customer.setVisibility(View.GONE);
    }

    @OnClick({R.id.ll_supplier, R.id.ll_spending_name, R.id.ll_spending_account, R.id.tv_submit, R.id.tv_savesubmit,
            R.id.clean_account, R.id.choose_user, R.id.choose_department,R.id.choose_card_date,R.id.choose_account_date})
    public void onViewClicked(View view) {
        // Each branch uses its own request code, matched in onActivityResult: 100 supplier, 101
        // account, 102 refund type, 200 salesperson, 300 department.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_spending_account:
                intent.putExtra("type", 2);
                intent.setClass(this, PurchaseAccountListActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.ll_supplier:
                intent.setClass(this, PurchaseSupplieListActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_spending_name:
                intent.setClass(this, OtherSpendingTypeActivity.class);
                startActivityForResult(intent, 102);
                break;
            case R.id.tv_submit:
                isSave=true;
                save();
                break;
                case R.id.ll_generate_other_order:
                save();
                break;
            case R.id.tv_savesubmit://保存提交
                isSave=false;
                save();
                break;
            case R.id.choose_account_date:
                // The account date may run past today, so the picker is rebuilt with isOrderDate
                // false to extend its end date before it is shown.
                isOrderDate=false;
                setTimePicker();
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            case R.id.choose_card_date:
                // The picker is not rebuilt here; only the flag changes, and the listener reads it
                // at selection time to target the order date view.
                isOrderDate=true;
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            case R.id.clean_account:
                // Also hides the amount marker, which the account picker branch shows again.
                account_id = "0";
                mTvSpendingAccount.setText("");
                clean_account.setVisibility(View.GONE);
                sk_jine_x.setVisibility(View.INVISIBLE);
                break;
            case R.id.choose_user:
                bundle.putBoolean("isChoose", true);
                gotoActivity(YuKeAccountActivity.class, bundle, 200);
                break;
            case R.id.choose_department:
                bundle.putBoolean("isChoose", true);
                gotoActivity(DepartmentManagementListActivity.class, bundle, 300);
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure: a refund type must be shown, and the
     * refund-due amount must be non-empty and parse as a double, so "12.5" passes while "12,5"
     * shows the amount toast. The payment amount is sent unchecked.
     */
    private void save() {
        if (EditTextUtil.isTextViewEmpty(mTvSpendingName)) {
            ToastUtil.shortShow(mContext, "请选择退款类型");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(mEtReceivableMoney)) {
            ToastUtil.shortShow(mContext, "请输入应退金额");
            return;
        }
        String s_receivable = EditTextUtil.getEditTxtContent(mEtReceivableMoney);
        String s_spending = EditTextUtil.getEditTxtContent(mEtSpendingMoney);
        try {
            Double.parseDouble(s_receivable);
        } catch (NumberFormatException e) {
            ToastUtil.shortShow(mContext, "请输入应退金额");
            return;
        }

        // Submission happens only inside the callback from timeCompare, which is handed the order
        // date view; the callback's flag, not the field, picks status "2" or "1".
        timeCompare(isSave, tv_card_date, new OnAddOrderListen() {
            @Override
            public void addOrder(boolean isSave) {
                // Ids are concatenated with an empty string, so department 0 is sent as "0" and a
                // null manager id as "null". Dates are sent as the displayed text.
                new GenerateOtherSpendingSubmitPresenter(GenerateOtherSpendingReturnOrderActivity.this).Otherexpreturnnew_submit_order(mContext, id, "" + business_manager_id, "" + department_id,
                        order_sn, offline_id, account_id, cat_id, s_receivable,
                        s_spending, EditTextUtil.getEditTxtContent(mEtRemark), EditTextUtil.getTextViewContent(tv_card_date),
                        EditTextUtil.getTextViewContent(account_date), "", isSave ? "2" : "1", GetRd3KeyUtil.getRd3Key(GenerateOtherSpendingReturnOrderActivity.this));
            }
        });
    }

    @Override
    public void onSuccess(OtherSpendingOrderDetailBean bean) {
        // Fills every view and id field from the stored order, so resubmitting with the same id
        // carries the unchanged values.
        mTvReceiptNumber.setText(String.format(Locale.ENGLISH, "单据编号：%s", bean.getData().getOrder_sn()));
        order_sn = bean.getData().getOrder_sn();
        cat_id = bean.getData().getCat_id();
        tv_card_date.setText(bean.getData().getOrder_date());
        account_date.setText(bean.getData().getAccount_date());
        mTvSupplier.setText(bean.getData().getOffline_supplier().getOffline_name());
        offline_id = bean.getData().getOffline_supplier().getOffline_id();
        mTvSpendingName.setText(bean.getData().getCat_name());
        mEtReceivableMoney.setText(bean.getData().getAmount());//应收
        mTvSpendingAccount.setText(bean.getData().getAccount_name());
        mEtSpendingMoney.setText(bean.getData().getShould_amount());//收款
        mEtRemark.setText(bean.getData().getRemark());
        tv_busmanage_name.setText(bean.getData().getBusiness_manager_name());
        business_manager_id = bean.getData().getBusiness_manager_id();
        account_id = bean.getData().getAccount_id();
        tv_department.setText(bean.getData().getDepartment_name());
        // Integer.parseInt needs a numeric department id string; a non-number throws here.
        department_id = Integer.parseInt(bean.getData().getDepartment_id());

        // Clear buttons are shown only when an account or supplier is present, as the pickers do
        // after a choice.
        if (!TextUtils.isEmpty(account_id)) {
            clean_account.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(offline_id)) {
            delete_customer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(ReceiptSkSnBean bean) {
        // Empty responses and any non-success code are ignored, leaving the order number and
        // salesperson blank.
        if (bean == null || bean.data == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            mTvReceiptNumber.setText(String.format(Locale.ENGLISH, "单据编号：%s", bean.data.order_sn));
            order_sn = bean.data.order_sn;
            business_manager_id = bean.data.business_manager_id;
            tv_busmanage_name.setText(bean.data.business_manager_name);
            // The department follows from the salesperson, so it is looked up after the manager id
            // is stored.
            Department();
        }
    }

    /**
     * Looks up the department of business_manager_id; success fills the name and the numeric id,
     * failure clears the name and sets the id to -1, which save then sends.
     */
    private void Department() {
        getYunKeDepartment(business_manager_id, new IClassifyModel() {
            @Override
            public void onSuccess(ClassifyBean bean) {
                tv_department.setText(bean.data.name);
                department_id = Integer.parseInt(bean.data.id);
            }

            @Override
            public void onError(Throwable throwable) {
                tv_department.setText("");
                department_id = -1;
            }

            // Required by IClassifyModel but unused for this lookup.
            @Override
            public void onSuccess(GoodsUnitsBean bean) {

            }
        });
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        if (bean == null) {
            return;
        }
        // Only a success code closes the screen; other codes leave the form as it is for another
        // attempt.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            Success();
        }
    }

    private void Success() {
        ToastUtil.shortShow(this, "生成成功");
        Intent intent1 = new Intent(mContext, OtherSpendingOrderListActivity.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Result 100 is the same code this screen accepts from its own pickers; the caller
        // receives it when an order was saved.
        setResult(100);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pickers report a choice with result 100; any other result, such as backing out, leaves
        // the form untouched.
        if (resultCode != 100) {
            return;
        }
        switch (requestCode) {
            case 200://选择业务员
                if (data == null) {
                    return;
                }
                YuKeAccountItemBean yukebean = (YuKeAccountItemBean) data.getSerializableExtra("bean");
                if (yukebean == null) {
                    return;
                }
                tv_busmanage_name.setText(yukebean.user_name);
                business_manager_id = yukebean.user_id;
                // A new salesperson resets the department to that person's own, overriding an
                // earlier manual department choice.
                Department();
                break;
            case 300: //选择部门
                if (data == null) {
                    return;
                }
                RoleBean.DataBean deparbean = (RoleBean.DataBean) data.getSerializableExtra("bean");
                if (deparbean == null) {
                    return;
                }
                tv_department.setText(deparbean.getName());
                // The picked department id must be a numeric string for parseInt.
                department_id = Integer.parseInt(deparbean.getId());
                break;
            case 102: //其他支出名称
                OtherSpendingTypeBean.DataBean.ListBean bean = (OtherSpendingTypeBean.DataBean.ListBean) data.getSerializableExtra("bean");
                if (bean == null) {
                    return;
                }
                mTvSpendingName.setText(bean.getCat_name());
                // The type id is kept as a string because submit sends every id as text.
                cat_id = String.valueOf(bean.getId());
                break;
            case 100://客户
                if (data == null) {
                    return;
                }

                OfflineSupplierItemBean supplierBean = (OfflineSupplierItemBean) data.getSerializableExtra("bean");
                if (supplierBean == null) {
                    return;
                }
                offline_id = supplierBean.offline_id;
                mTvSupplier.setText(supplierBean.offline_name);
                delete_customer.setVisibility(View.VISIBLE);
                break;
            case 101://支出账户
                if (data == null) {
                    return;
                }

                PurchaseAccountBean.DataBean accountBean = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
                if (accountBean == null) {
                    return;
                }

                mTvSpendingAccount.setText(accountBean.account_name);
                account_id = accountBean.account_id;
                clean_account.setVisibility(View.VISIBLE);
                sk_jine_x.setVisibility(View.VISIBLE);
                // Account id "0" forces the payment amount to "0.00".
                if ("0".equals(account_id)) {
                    mEtSpendingMoney.setText("0.00");
                }
                break;
        }
    }

    /**
     * 设置时间选择器
     */
    private void setTimePicker() {
        Calendar currentDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so the +1 here and the -1 in each set call cancel out.
        int currentYear = startDate.get(Calendar.YEAR);
        int currentMonth = startDate.get(Calendar.MONTH) + 1;
        int currentDay = startDate.get(Calendar.DAY_OF_MONTH);
        // The range starts forty years back, on the same month and day.
        startDate.set(currentYear - 40, currentMonth - 1, currentDay);
        Calendar endDate = Calendar.getInstance();
        // The order date may not be later than today; the account date may run up to the same
        // month and day in the fixed year coded below.
        if (isOrderDate) {
            endDate.set(currentYear, currentMonth - 1, currentDay);
        } else {
            endDate.set(2030, currentMonth - 1, currentDay);
        }
        // setTimeEndDate receives the chosen end date before the picker is built.
        setTimeEndDate(endDate);
        // Only the year, month and day columns are shown; the picker opens on today and writes
        // dates in the YMD format.
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The flag is read when a date is picked, so the view whose button was last tapped
                // receives it.
                if(isOrderDate){
                    tv_card_date.setText(DateUtils.getDateStr(date, DateUtils.YMD));
                }else{
                    account_date.setText(DateUtils.getDateStr(date, DateUtils.YMD));
                }

            }
        }).setDate(currentDate).setRangDate(startDate, endDate).setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }
}
