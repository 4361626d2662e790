/*
 * Screen that turns an other-income source order into a receipt. On start it reads the id and type
 * extras, requests draft data from GenerateIncomeOrderPresenter, sets today's date and builds the
 * date picker. The draft callback stores the receipt number, customer and order type, and fills
 * the amount fields from the amount and check amount. The salesperson, department and account come
 * back from picker screens through onActivityResult. Both buttons run save, which validates and
 * then submits through ReceiptSubmitPresenter, and the common success callback closes the screen.
 * A submit only gets past validation after the draft has loaded, because customer_id is set only
 * from the draft.
 */
package com.tellarix.app.function.otherincome.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.function.otherincome.bean.GenerateIncomeOrderBean;
import com.tellarix.app.function.otherincome.bean.GenerateSuccessBeanEvent;
import com.tellarix.app.function.otherincome.model.IGenerateIncomeOrderModel;
import com.tellarix.app.function.otherincome.presenter.GenerateIncomeOrderPresenter;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.purchase.view.PureAccountListActivity;
import com.tellarix.app.function.receipt.ReceiptListActivity;
import com.tellarix.app.function.receipt.presenter.ReceiptSubmitPresenter;
import com.tellarix.app.function.receipt.rbean.RAddReceiptBean;
import com.tellarix.app.mine.role.bean.RoleBean;
import com.tellarix.app.mine.role.view.DepartmentManagementListActivity;
import com.tellarix.app.mine.yukeaccount.YuKeAccountActivity;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountItemBean;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.LogUtil;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.util.json.JsonUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * description：生成收款单
 */
public class GenerateIncomeOrderActivity extends BaseTitleActivity implements IGenerateIncomeOrderModel, ICommonModel {
    @BindView(R.id.tv_customer)
    TextView mTvCustomer;
    @BindView(R.id.tv_receipt_number)
    TextView mTvReceiptNumber;
    @BindView(R.id.et_income_money)
    EditText mEtIncomeMoney;
    @BindView(R.id.tv_income_account)
    TextView mTvIncomeAccount;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.tv_source_money)
    TextView mTvSourceMoney;
    @BindView(R.id.tv_source_verification_money)
    TextView mTvSourceVerificationMoney;
    @BindView(R.id.tv_source_no_verification_money)
    TextView mTvSourceNoVerificationMoney;
    @BindView(R.id.et_verification_money)
    EditText mEtVerificationMoney;
    @BindView(R.id.et_transaction)
    EditText mEtTransaction;
    @BindView(R.id.tv_busmanage_name)
    TextView tv_customer;
    @BindView(R.id.tv_department)
    TextView tv_department;
    /**
     * customer_id is filled only by the draft response; business_manager_id and department_id are
     * filled only by picker results and are sent as null if never picked.
     */
    private String customer_id, business_manager_id, department_id;
    /**
     * sk_sn is the receipt number from the draft, id is the source order id from the intent, and
     * type is overwritten from the draft response rather than taken from the intent.
     */
    private String sk_sn, id, type;
    private String pattern = "yyyy-MM-dd";
    private TimePickerView timePicker;
    /**
     * Decides the status sent on submit: true gives "1" (tv_submit), false gives "2"
     * (tv_shengcheng).
     */
    private boolean isSave = false;//是否保存
    private ReceiptSubmitPresenter receiptSubmitPresenter;
    /**
     * Required by save; it is set only when the account picker returns.
     */
    private String account_id;
    /**
     * Source amount minus the already checked amount, kept from the draft response.
     */
    private double noVerificationMoney;
    @BindView(R.id.discount_amount)
    EditText discount_amount;

    /**
     * Puts the two extras that initEventAndData reads back by the same keys.
     */
    public static void start(Context mContext, String id, String type) {
        Intent intent = new Intent(mContext, GenerateIncomeOrderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_generate_income_order;
    }

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        // Without an intent the draft is never requested and the picker is never built; the date
        // click null-checks timePicker for this case.
        if (intent == null) return;
        id = intent.getStringExtra("id");
        // This local copy is used only for the draft request; the type field is set later from the
        // response.
        String type = intent.getStringExtra("type");
        GenerateIncomeOrderPresenter generateIncomeOrderPresenter = new GenerateIncomeOrderPresenter(this);
        generateIncomeOrderPresenter.getAddIncomeOrder(mContext, "", id, type, GetRd3KeyUtil.getRd3Key(this));
        Date date = new Date(System.currentTimeMillis());
        // Pre-fills the date as yyyy-MM-dd so the date check in save passes without opening the
        // picker.
        mTvDate.setText(new SimpleDateFormat(pattern, Locale.CANADA).format(date));
        //时间选择器
        setTimePicker();

    }

    @Override
    public void onSuccess(GenerateIncomeOrderBean customerListBean) {
        // A null bean or null data leaves the screen empty, so customer_id stays unset and save
        // stops at the customer check.
        if (customerListBean == null || customerListBean.getData() == null) return;
        if (customerListBean.getCode() == Constants.RESULT_CODE_SUCCESS) {
            GenerateIncomeOrderBean.DataBean data = customerListBean.getData();
            sk_sn = data.getSk_sn();
            GenerateIncomeOrderBean.DataBean.OrderBean sourceOrderBean = data.getOrder();
            // When the order is missing, sk_sn is already stored but none of the fields are
            // filled.
            if (sourceOrderBean == null) return;
            mTvReceiptNumber.setText(String.format(Locale.ENGLISH, "单据编号：%s", sk_sn));
            mTvCustomer.setText(sourceOrderBean.getCustomer_name());
            // Double.parseDouble throws if either string is null or not a number, and nothing here
            // catches it.
            double convertAmount = Double.parseDouble(sourceOrderBean.getAmount());
            double convertVerificationAmount = Double.parseDouble(sourceOrderBean.getCheck_amount());
            // For example, amount "1000.00" and check amount "250.50" give 749.50, which pre-fills
            // both the income and verification fields as "749.50".
            noVerificationMoney = convertAmount - convertVerificationAmount;
            mEtIncomeMoney.setText(String.format(Locale.ENGLISH, "%.2f", noVerificationMoney));
            mTvOrderNo.setText(String.format(Locale.ENGLISH, "%s(%s)", sourceOrderBean.getOrder_sn(), sourceOrderBean.getType_str()));
            mTvSourceMoney.setText(String.format(Locale.ENGLISH, "源单金额：¥ %.2f", convertAmount));
            mTvSourceVerificationMoney.setText(String.format(Locale.ENGLISH, "源单已核销金额：¥ %.2f", convertVerificationAmount));
            mTvSourceNoVerificationMoney.setText(String.format(Locale.ENGLISH, "源单未核销金额：¥ %.2f", noVerificationMoney));
            mEtVerificationMoney.setText(String.format(Locale.ENGLISH, "%.2f", noVerificationMoney));
            customer_id = sourceOrderBean.getCustomer_id();
            // Stored for the single entry that save builds; the source id comes from the intent
            // instead.
            this.type = sourceOrderBean.getType();

        }
    }

    @Override
    public void onSuccess(CommonSuccessBean customerListBean) {
        if (customerListBean == null) return;
        // Only the success code acts; any other code leaves the screen open with no message shown
        // here.
        if (customerListBean.code == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(this, "生成成功");
            EventBusUtils.post(new GenerateSuccessBeanEvent());
            Intent intent = new Intent(mContext, ReceiptListActivity.class);
            // CLEAR_TOP removes any activities above an existing ReceiptListActivity in the task,
            // so the list is shown without this form behind it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Result code 100 is set before finish so a caller that started this screen for a
            // result receives it.
            setResult(100);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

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

    @OnClick({R.id.choose_user, R.id.choose_department, R.id.ll_date, R.id.ll_income_account, R.id.tv_submit, R.id.tv_shengcheng})
    public void onViewClicked(View view) {
        // The bundle is sent only to the salesperson and department pickers; the request codes
        // 200, 300 and 101 must match the cases in onActivityResult.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.choose_user://业务员
                bundle.putBoolean("isChoose", true);
                gotoActivity(YuKeAccountActivity.class, bundle, 200);
                break;
            case R.id.choose_department://部门
                bundle.putBoolean("isChoose", true);
                gotoActivity(DepartmentManagementListActivity.class, bundle, 300);
                break;
            case R.id.tv_shengcheng://点击了生成按钮
            case R.id.ll_generate:
                isSave = false;
                save();
                break;
            case R.id.ll_income_account://收款账户
                Intent intent = new Intent();
                intent.setClass(this, PureAccountListActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_submit:
                isSave = true;
                save();
                break;
            case R.id.ll_date://日期
                // Hides the soft keyboard first so it does not cover the wheel picker.
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null) timePicker.show();
                break;
            default:
                break;
        }
    }

    private void save() {
        // Checks run in this order and stop at the first failure with a toast, so only one message
        // appears per tap.
        if (TextUtils.isEmpty(customer_id)) {
            ToastUtil.shortShow(this, "请选择客户");
            return;
        }
        if (TextUtils.isEmpty(account_id)) {
            ToastUtil.shortShow(this, "请选择收款账户");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(mEtIncomeMoney)) {
            ToastUtil.shortShow(this, "请输入收款金额");
            return;
        }
        if (EditTextUtil.isTextViewEmpty(mTvDate)) {
            ToastUtil.shortShow(this, "请选择收款日期");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(mEtVerificationMoney)) {
            ToastUtil.shortShow(this, "请输入本次核销金额");
            return;
        }

        // 金额须为数字，否则提示并返回
        try {
            // These parses only validate; the amounts are still sent as the raw text from the
            // fields.
            Double.parseDouble(EditTextUtil.getEditTxtContent(mEtIncomeMoney));
            Double.parseDouble(EditTextUtil.getEditTxtContent(mEtVerificationMoney));
        } catch (NumberFormatException e) {
            ToastUtil.shortShow(this, "请输入正确的金额");
            return;
        }

        // The write-off list always holds one entry: the source order's type, its id and the
        // verification amount. For example, "749.50" becomes a single JSON element with that money
        // value.
        List<RAddReceiptBean> list = new ArrayList<>();
        RAddReceiptBean bean = new RAddReceiptBean();
        bean.type = type;
        bean.id = id;
        bean.money = EditTextUtil.getEditTxtContent(mEtVerificationMoney);
        list.add(bean);
        LogUtil.info("jgy", JsonUtil.getList(list).toString());
        System.out.print("提交ids=" + JsonUtil.getList(list).toString());
        if (receiptSubmitPresenter == null)
            receiptSubmitPresenter = new ReceiptSubmitPresenter(this);
        // The status argument is "1" when saving and "2" when generating; the discount field may
        // be empty, because save does not check it.
        receiptSubmitPresenter.new_submit_order(this, business_manager_id, department_id, sk_sn, "", customer_id, account_id,
                EditTextUtil.getEditTxtContent(mEtIncomeMoney), EditTextUtil.getEditTxtContent(discount_amount),
                isSave ? "1" : "2", EditTextUtil.getTextViewContent(mTvDate), EditTextUtil.getEditTxtContent(mEtTransaction),
                EditTextUtil.getEditTxtContent(mEtRemark), JsonUtil.getList(list).toString(), "",
                GetRd3KeyUtil.getRd3Key(this));
    }


    private String getDate(Date date) {
        // Uses the same yyyy-MM-dd pattern as the initial date, so a picked date has the same
        // format as the default.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }


    private void setTimePicker() {
        //控制时间范围,如果不设置, 范围默认是从1900年到2100年
        Calendar dateNow = Calendar.getInstance();
        // The month is read as 1-based and then turned back to 0-based in set, so it lands on
        // today's month.
        Calendar startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH) + 1;
        int day = startDate.get(Calendar.DAY_OF_MONTH);
        // The range starts on the same month and day 40 years back and ends today, so future dates
        // cannot be picked.
        startDate.set(year - 40, month - 1, day);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month - 1, day);
        //时间选择器
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                mTvDate.setText(getDate(date));
            }
        })
                .setDate(dateNow)
                .setRangDate(startDate, endDate)
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 is handled; a picker closed with any other code leaves the previous
        // selection in place.
        if (resultCode == 100) {
            switch (requestCode) {
                case 200://选择业务员
                    // A missing intent or bean returns early without changing the shown name or
                    // the stored id.
                    if (data == null) return;
                    YuKeAccountItemBean yuKeAccountItemBean = (YuKeAccountItemBean) data.getSerializableExtra("bean");
                    if (yuKeAccountItemBean == null) return;
                    tv_customer.setText(yuKeAccountItemBean.user_name);
                    business_manager_id = yuKeAccountItemBean.user_id;
                    break;
                case 300: //选择部门
                    if (data == null) return;
                    RoleBean.DataBean dataBean = (RoleBean.DataBean) data.getSerializableExtra("bean");
                    if (dataBean == null) return;
                    tv_department.setText(dataBean.getName());
                    department_id = dataBean.getId();
                    break;
                case 101://选中账户
                    if (data == null) return;
                    // Sets both the displayed account name and the account_id that save requires.
                    PurchaseAccountBean.DataBean accountBean = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
                    if (accountBean == null) return;
                    mTvIncomeAccount.setText(accountBean.account_name);
                    account_id = accountBean.account_id;
                    break;
                default:
                    break;
            }
        }
    }
}
