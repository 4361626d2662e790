/*
 * Lets the user create a new other-spending order or edit an existing one, then save or submit it
 * to the server. On start it either loads the order named by the "id" extra or, for a new order,
 * fills in today's date and requests a fresh order number. Picker screens fill the supplier,
 * spending name, account, manager and department, and onActivityResult copies each choice into the
 * id fields that save() later sends. One date picker serves both the order date and the account
 * date, and isOrderDate decides which label it fills. A success reply closes the screen with
 * result code 100.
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
import com.tellarix.app.mine.bean.OfflineSupplierItemBean;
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
 * Receives presenter replies through three onSuccess overloads: the loaded order details, the new
 * order number, and the result of a save or submit.
 */
public class GenerateOtherSpendingOrderActivity extends BaseTitleActivity implements IReceiptSkSnModel, ICommonModel ,IOtherSpendingOrderDetailModel{


    @BindView(R.id.tv_receipt_number)
    TextView mTvReceiptNumber;
    @BindView(R.id.tv_supplier)
    TextView mTvSupplier;
    @BindView(R.id.tv_spending_name)
    TextView mTvSpendingName;
    @BindView(R.id.et_receivable_money)
    EditText mEtReceivableMoney;
    @BindView(R.id.tv_spending_account)
    TextView mTvSpendingAccount;
    @BindView(R.id.et_spending_money)
    EditText mEtSpendingMoney;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_busmanage_name)
    TextView tv_busmanage_name;
    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.tv_card_date)
    TextView tv_card_date;
    @BindView(R.id.delete_customer)
    ImageView delete_customer;
    @BindView(R.id.account_date)
    TextView account_date;
    @BindView(R.id.clean_account)
    ImageView clean_account;
    @BindView(R.id.sk_jine_x)
    TextView sk_jine_x;

    /**
     * Set by whichever reply fills the header, either the new-number reply or the detail reply,
     * and sent back unchanged with every save or submit.
     */
    private String order_sn;
    /**
     * Set by the new-number reply, the detail reply or the manager picker (request 200), and
     * joined into the request as text.
     */
    private String business_manager_id;
    /**
     * Stays 0 until a department is loaded or picked, so a form saved without a department sends
     * "0".
     */
    private int department_id;
    /**
     * Server id of the order being edited; it stays null for a new order and is passed to the
     * submit call either way.
     */
    private String id;
    /**
     * True only when the launching intent carried an "id" extra; it chooses between loading the
     * order's details and requesting a new number.
     */
    private boolean idEdit = false;
    /**
     * Built once at start and built again whenever the account date is chosen, so that its end
     * range follows isOrderDate.
     */
    private TimePickerView timePicker;
      /**
       * True for submit and false for save; the value is passed to timeCompare.
       */
      private boolean isSave = false ; //传给时间判断
    /**
     * Read when the picker is built, to choose its end date, and again when a date is confirmed,
     * to choose which label gets the date.
     */
    private  boolean isOrderDate = true ;//弹出的时间选择器是哪个
    /**
     * Supplier id, from the supplier picker or the loaded order; the delete icon resets it to an
     * empty string.
     */
    private  String offline_id ;
    /**
     * Spending category id, from the spending-name picker (String.valueOf of the item id) or from
     * the loaded order.
     */
    private String cat_id;
    /**
     * Set to "0" when the account is cleared; picking an account whose id is "0" also sets the
     * paid amount to zero.
     */
    private String account_id;//账户ID

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("新增其他支出单");
        // Builds the picker before any click so that the order-date field can open it; isOrderDate
        // is still true here, so this first build limits dates to today.
        setTimePicker();
        getData();
    }


    /**
     * Whether the extras contain "id" is the only switch between edit mode and new mode, and the
     * title changes before either request starts.
     */
    private void getData() {  //获取数据
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("id")) {
            id = bundle.getString("id");
            idEdit = true;
            setTitle("编辑其他支出单");
        }
        // Edit mode fetches the whole order, which onSuccess(OtherSpendingOrderDetailBean) puts
        // into the form; new mode fills in today's date and asks for a number, which arrives in
        // onSuccess(ReceiptSkSnBean).
        if (idEdit) {  //编辑
            OtherSpendingOrderDetailPresenter otherSpendingOrderDetailPresenter = new OtherSpendingOrderDetailPresenter(this);
            otherSpendingOrderDetailPresenter.getOtherSpendingOrderDetail(this,id,GetRd3KeyUtil.getRd3Key(GenerateOtherSpendingOrderActivity.this));
        } else {
            tv_card_date.setText(DateUtils.getCurrentTime_Today(DateUtils.YMD));
            new GenerateOtherSpendingOrderPresenter(this).addOtherSpendingOrder(mContext, "", GetRd3KeyUtil.getRd3Key(GenerateOtherSpendingOrderActivity.this));
        }
    }


    /**
     * Clears only the supplier and hides its delete icon; the icon comes back when a supplier is
     * picked or loaded.
     */
    @OnClick(R.id.delete_customer)
    void delete_customer(){  //删除客户或者供应商
        offline_id = "" ;
        mTvSupplier.setText("");
        delete_customer.setVisibility(View.GONE);
    }

    /**
     * Each picker is opened with a request code that onActivityResult matches again (supplier 100,
     * account 101, spending name 102, manager 200, department 300), so a code changed here must
     * also change there; only the manager and department pickers get isChoose=true.
     */
    @OnClick({R.id.ll_supplier, R.id.tv_submit, R.id.tv_savesubmit,R.id.choose_user, R.id.choose_department,R.id.choose_card_date ,R.id.ll_spending_name,R.id.ll_spending_account,R.id.choose_account_date,R.id.clean_account})
    public void onViewClicked(View view) {
        Intent intent =  new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_generate_other_order:  //生成其他支出单
                save();
                break;
            case R.id.ll_supplier:
                intent.setClass(this, PurchaseSupplieListActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_submit: //提交
                // Submit and save both go through save(); only this flag differs.
                isSave = true ;
                save();
                break;
            case R.id.tv_savesubmit:  //保存
                isSave = false ;
                save();
                break;
            case R.id.ll_spending_name:  //选择支出名称
                intent.setClass(this, OtherSpendingTypeActivity.class);
                startActivityForResult(intent, 102);
                break;
            case R.id.ll_spending_account:  //选择支出账户
                intent.setClass(this, PurchaseAccountListActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.choose_account_date:  //选择账户日期
                // The flag is set before the rebuild so that the new picker gets the later end
                // date allowed for account dates.
                isOrderDate = false ;
                setTimePicker();
                // The soft keyboard is hidden before the picker is shown.
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null){
                    timePicker.show();
                }
                break;
            case R.id.choose_user:  //选择负责人
                bundle.putBoolean("isChoose", true);
                gotoActivity(YuKeAccountActivity.class, bundle, 200);
                break;
            case R.id.choose_department:  //选择部门
                bundle.putBoolean("isChoose", true);
                gotoActivity(DepartmentManagementListActivity.class, bundle, 300);
                break;
            case R.id.clean_account: //清空账户
                // Uses "0" rather than an empty string, so a submit made after clearing sends
                // account id "0".
                account_id  = "0" ;
                mTvSpendingAccount.setText("");
                clean_account.setVisibility(View.GONE);
                sk_jine_x.setVisibility(View.INVISIBLE);   //账户为空时隐藏实付金额标记

                break;
            case R.id.choose_card_date:  //选择单据日期
                // Only sets the flag, which sends the confirmed date to the order-date label; the
                // picker is not rebuilt here, so its range stays as it was last built.
                isOrderDate = true ;
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null){
                    timePicker.show();
                }
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure: the spending name must be chosen, then
     * the payable amount must be filled in. The paid amount, supplier, account, dates and remark
     * are not checked.
     */
    private void save()
    {
        if (EditTextUtil.isTextViewEmpty(mTvSpendingName))
        {
            ToastUtil.shortShow(mContext, "请选择支出名称");
            return;
        }

        if (EditTextUtil.isEditTextEmpty(mEtReceivableMoney))
        {
            ToastUtil.shortShow(mContext, "请输入应付金额");
            return;
        }

        // Both amounts are read as the typed text and sent as strings, with no number parsing
        // here.
        String should_amount = EditTextUtil.getEditTxtContent(mEtReceivableMoney);
        String amount = EditTextUtil.getEditTxtContent(mEtSpendingMoney);

        // The Business argument is sent as an empty string.
        final String Business="";

        // The request is built only inside the callback given to timeCompare, so the remark, both
        // dates and the status are read when that callback runs, not when save() starts.
        timeCompare(isSave, tv_card_date, new OnAddOrderListen() {  //时间处理
            @Override
            public void addOrder(boolean isSave) {
                String remark=EditTextUtil.getEditTxtContent(mEtRemark);
                String order_date=EditTextUtil.getTextViewContent(tv_card_date);
                String account_date=EditTextUtil.getTextViewContent(GenerateOtherSpendingOrderActivity.this.account_date);
                // The callback's own isSave argument, not the field, picks the status: "2" when
                // true, "1" when false.
                String status=isSave ?"2":"1";
                // Arguments are matched by position, so the payable field's text goes as
                // should_amount and the paid field's text goes as amount.
                new GenerateOtherSpendingSubmitPresenter(GenerateOtherSpendingOrderActivity.this).Otherexpnew_submit_order(mContext,id,""+business_manager_id,""+department_id,
                        order_sn,offline_id,account_id,cat_id,should_amount,amount,remark,order_date,account_date,Business,status,GetRd3KeyUtil.getRd3Key(GenerateOtherSpendingOrderActivity.this));


            }
        });

    }

    /**
     * Fills both the labels and the id fields from the loaded order, so submitting without changes
     * sends the same ids back.
     */
    @Override
    public void onSuccess(OtherSpendingOrderDetailBean detailBean) {
        mTvReceiptNumber.setText(String.format(Locale.ENGLISH, "单据编号：%s", detailBean.getData().getOrder_sn()));
        order_sn = detailBean.getData().getOrder_sn();
        cat_id = detailBean.getData().getCat_id();
        tv_card_date.setText(detailBean.getData().getOrder_date());
        account_date.setText(detailBean.getData().getAccount_date());
        mTvSupplier.setText(detailBean.getData().getOffline_supplier().getOffline_name());
        offline_id = detailBean.getData().getOffline_supplier().getOffline_id();
        mTvSpendingName.setText(detailBean.getData().getCat_name());
        mEtReceivableMoney.setText(detailBean.getData().getAmount());
        mTvSpendingAccount.setText(detailBean.getData().getAccount_name());
        mEtSpendingMoney.setText(detailBean.getData().getShould_amount());
        mEtRemark.setText(detailBean.getData().getRemark());
        tv_busmanage_name.setText(detailBean.getData().getBusiness_manager_name());
        business_manager_id = detailBean.getData().getBusiness_manager_id();
        account_id = detailBean.getData().getAccount_id();
        tv_department.setText(detailBean.getData().getDepartment_name());
        // The department id arrives as text; Integer.parseInt throws NumberFormatException unless
        // it is a whole number.
        department_id = Integer.parseInt(detailBean.getData().getDepartment_id());
        // Each clear icon is shown only when the loaded order has an account or a supplier;
        // otherwise its visibility is left as it is.
        if (!TextUtils.isEmpty(account_id))
        {
            clean_account.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(offline_id)){
            delete_customer.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Applies the order number and the default manager only when the reply and its data are
     * non-null and the code equals Constants.RESULT_CODE_SUCCESS; otherwise the header stays as it
     * was.
     */
    @Override
    public void onSuccess(ReceiptSkSnBean receiptSnBean) {
        if (receiptSnBean != null && receiptSnBean.data != null) {
            if (receiptSnBean.code == Constants.RESULT_CODE_SUCCESS) {
                mTvReceiptNumber.setText(String.format(Locale.ENGLISH, "单据编号：%s", receiptSnBean.data.order_sn));
                order_sn = receiptSnBean.data.order_sn;
                business_manager_id = receiptSnBean.data.business_manager_id;
                tv_busmanage_name.setText(receiptSnBean.data.business_manager_name);
            }
        }
    }

    /**
     * The picker screens report a choice with result code 100; any other code, such as the
     * RESULT_CANCELED from a back press, leaves the form unchanged. Each case reads a Serializable
     * extra named "bean" and returns early if it is missing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ( resultCode != 100)
            return;
        switch (requestCode) {

            case 100:
                if (data == null) {
                    return;
                }

                OfflineSupplierItemBean offlineSupplierItemBean = (OfflineSupplierItemBean) data.getSerializableExtra("bean");
                if (offlineSupplierItemBean == null)
                {
                    return;
                }
                offline_id = offlineSupplierItemBean.offline_id ;
                mTvSupplier.setText(offlineSupplierItemBean.offline_name);

                delete_customer.setVisibility(View.VISIBLE);
                break;
            case 200:
                if (data == null) {
                    return;
                }

                YuKeAccountItemBean yuKeAccountItemBean = (YuKeAccountItemBean) data.getSerializableExtra("bean");
                if (yuKeAccountItemBean == null)
                {
                    return;
                }
                tv_busmanage_name.setText(yuKeAccountItemBean.user_name);
                business_manager_id = yuKeAccountItemBean.user_id;
                break;
            case 300:
                if (data == null) {
                    return;
                }

                RoleBean.DataBean departmentBean = (RoleBean.DataBean) data.getSerializableExtra("bean");
                if (departmentBean == null)
                {
                    return;
                }
                tv_department.setText(departmentBean.getName());
                // As with the loaded order, the picked department's id must parse as a whole
                // number.
                department_id = Integer.parseInt(departmentBean.getId());

                break;
            case 102:  //支出名称
                OtherSpendingTypeBean.DataBean.ListBean otherSpendingTypeBeanList = (OtherSpendingTypeBean.DataBean.ListBean) data.getSerializableExtra("bean");
                if (otherSpendingTypeBeanList == null)
                {
                    return;
                }
                mTvSpendingName.setText(otherSpendingTypeBeanList.getCat_name());
                  // The numeric item id is turned into text; for example, id 7 becomes "7".
                  cat_id = String.valueOf(otherSpendingTypeBeanList.getId());
                break;
            case 101:  //支出账户
                if (data == null){
                    return;
                }
                PurchaseAccountBean.DataBean dataBean = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
                if (dataBean == null)
                {
                    return;
                }

                        mTvSpendingAccount.setText(dataBean.account_name);
                          account_id = dataBean.account_id ;
                         clean_account.setVisibility(View.VISIBLE);
                         sk_jine_x.setVisibility(View.VISIBLE);   //选了账户后显示实付金额标记

                      // When the picked account's id is "0", the paid amount is set to "0.00"; any
                      // other account keeps the amount already typed.
                      if ("0".equals(account_id)){  //无账户时把实付金额置为0
                         mEtSpendingMoney.setText("0.00");
                     }

                break;
        }
    }

    /**
     * 设置单据时间或账户时间
     */
    private void setTimePicker() {
        // Both Calendars start at the current moment, so the picker opens on today.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();//起始时间
        int tyear = selectedDate.get(Calendar.YEAR);
        // tmonth is made 1-based and then reduced by one in each set call, so the range bounds
        // keep today's month and day.
        int tmonth = selectedDate.get(Calendar.MONTH) + 1;
        int tdayOfMonth = selectedDate.get(Calendar.DAY_OF_MONTH);
        // The lower bound is the same day 40 years back; for a current year Y it starts in year
        // Y-40.
        startDate.set(tyear - 40, tmonth - 1, tdayOfMonth);
        Calendar endDate = Calendar.getInstance();//结束时间
        // Order dates cannot go past today, while account dates may go up to the same month and
        // day of the fixed year set in the else branch.
        if (isOrderDate) { //单据日期
            endDate.set(tyear, tmonth - 1, tdayOfMonth);
        } else {
            endDate.set(2030, tmonth - 1, tdayOfMonth);
        }
        setTimeEndDate(endDate);
        // onTimeSelect checks isOrderDate when the user confirms and writes the date, in
        // DateUtils.YMD format, into the matching label.
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (isOrderDate) {
                    tv_card_date.setText(DateUtils.getDateStr(date, DateUtils.YMD));
                } else {
                    account_date.setText(DateUtils.getDateStr(date,DateUtils.YMD));
                }
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false}) // 只显示年月日
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }

    /**
     * Closes the screen only for a success code; a null reply or any other code leaves the form
     * open for another try.
     */
    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {  //保存or提交

        if (commonSuccessBean == null){
            return;
        }
        if (commonSuccessBean.code== Constants.RESULT_CODE_SUCCESS){
            Success();

        }
    }


    /**
     * Shows a toast, reports result code 100 to the screen that started this one, and finishes.
     */
    private void Success(){  //成功 返回结果并关闭
        ToastUtil.shortShow(this, "生成成功");
        Intent other_order = new Intent(mContext, OtherSpendingOrderListActivity.class);
        other_order.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        setResult(100);
        finish();
    }



    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_generate_other_spending_order;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }
}
