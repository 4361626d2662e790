/*
 * Screen for creating or editing a customer's initial amount record, which is either a receivable
 * (应收) or an advance receipt (预收). initEventAndData reads the intent extras, decides between edit
 * and new, and checks whether a customer was passed in. It then prepares the date and amount-type
 * pickers and either loads the stored record or asks the server for a default order date. The
 * fields customer_id, amount_type, isEdit and isSave are shared state: the pickers and the
 * customer chooser update them, save() reads them to choose one of three presenter calls, and
 * onSuccess reads them again before success() closes the screen.
 */
package com.tellarix.app.mine.user.view;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.OfflineCustomerDetailBean;
import com.tellarix.app.mine.bean.OfflineCustomerItemBean;
import com.tellarix.app.mine.model.IOfflineCustomerDetailModel;
import com.tellarix.app.mine.offlinecustomer.view.CustomerListActivity;
import com.tellarix.app.mine.presenter.OfflineCustomerQueryPresenter;
import com.tellarix.app.mine.supplier.bean.SupplierInitialColumnTableBean;
import com.tellarix.app.mine.supplier.model.ISupplierInitialColumnTableModel;
import com.tellarix.app.mine.user.bean.CustomerInitDetailBean;
import com.tellarix.app.mine.user.model.IOfflineCustomerInitDetailModel;
import com.tellarix.app.mine.user.presenter.UserInitialColumnAddPresenter;
import com.tellarix.app.mine.user.presenter.UserInitialColumnDetailPresenter;
import com.tellarix.app.mine.user.presenter.UserInitialColumnPresenter;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 新增/编辑客户初始单
 */
public class UserInitialColumnAddActivity extends BaseTitleActivity implements ICommonModel {


    @BindView(R.id.tv_mingchen)
    TextView tvMingchen;
    @BindView(R.id.tv_dianqiangyingfu)
    TextView tvDianqiangyingfu;
    @BindView(R.id.tv_kehu)
    TextView tvKehu;
    @BindView(R.id.et_yfje)
    EditText etYfje;
    @BindView(R.id.tv_card_date)
    TextView tv_card_date;
    @BindView(R.id.kh_layout)
    LinearLayout kh_layout;
    @BindView(R.id.supplier_inital_title)
    TextView supplier_inital_title;
    @BindView(R.id.yingshoujine)
    TextView yingshoujine;
    @BindView(R.id.user_layout)
    LinearLayout user_layout;
    @BindView(R.id.layout_line)
    View layout_line;
    @BindView(R.id.tv_jine_type)
    TextView tv_jine_type;
    private UserInitialColumnAddPresenter addPresenter;
    private String customer_id;
    private String name = "";
    private String init_order_id;
    private String init_amount = "";
    /**
     * Set by the tapped button just before save() and read again in onSuccess, so it must not
     * change while a request is pending.
     */
    private boolean isSave = false; //true:保存，false:保存并提交
    private boolean isEdit = false; //true:编辑，false：新增
    private TimePickerView timePicker;

    /**
     * Set only when no customer_id arrived in the intent; success() uses it to choose between
     * returning a result and reopening the list screen.
     */
    private boolean isAllDan = false; //true:全局新增 ，false：客户初始单中新增
    private OptionsPickerView jinePicker;
    private List<String> JineTjype = new ArrayList<>();
    /**
     * Sent to the server by save(); overwritten by the type picker or by the details loaded in
     * edit mode.
     */
    private String amount_type = "1";//1=应收，2=预收


    @Override
    protected void initEventAndData() {
        setTitle("新增客户初始单");
        //新增客户初始单
        customer_id = getIntent().getStringExtra("customer_id");
        name = getIntent().getStringExtra("name");
        init_amount = getIntent().getStringExtra("init_amount");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // A missing extra becomes "0", so the label shows "¥:0" instead of "¥:null".
        if (init_amount == null) {
            init_amount = "0";
        }
        tvMingchen.setText("" + EditTextUtil.isNull(name));
        tvDianqiangyingfu.setText("当前初始应收金额¥:" + init_amount);
        supplier_inital_title.setText("初始应收金额");
        setTimePicker();

        // Edit mode loads the stored date, amount and type asynchronously; the response overwrites
        // the today default that setTimePicker has just written.
        if (isEdit) {
            //编辑客户初始单
            init_order_id = getIntent().getStringExtra("init_order_id");
            getDetails();
            setTitle("编辑客户初始数据");
        } else {
            getOrderDate();
        }

        // An empty or missing customer_id means no customer was passed in, so the customer chooser
        // row and its amount label are shown and the fixed customer rows are hidden; the user then
        // picks a customer through tv_kehu.
        if (TextUtils.isEmpty(customer_id)) {
            isAllDan = true;
            kh_layout.setVisibility(View.VISIBLE);
            yingshoujine.setVisibility(View.VISIBLE);
            user_layout.setVisibility(View.GONE);
            layout_line.setVisibility(View.GONE);
        }
        setType();
    }

    //默认下单时间
    private void getOrderDate() {
        // The callback replaces the today date set by setTimePicker with the server's default
        // order date.
        UserInitialColumnDetailPresenter orderDetailPresenter = new UserInitialColumnDetailPresenter(new IOfflineCustomerInitDetailModel() {
            @Override
            public void onSuccess(CustomerInitDetailBean item) {
                tv_card_date.setText(item.data.order_date);
            }
        });
        orderDetailPresenter.get_init_order_date(mContext, GetRd3KeyUtil.getRd3Key(mContext));
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_supplier_initial_column_add;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Index 0 maps to amount_type "1" and any other index maps to "2". When a customer is known,
     * each pick refetches that customer so the current-balance labels match the chosen type.
     */
    private void setType() {
        JineTjype.add("应收");
        JineTjype.add("预收");
        jinePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (options1 == 0) {
                    amount_type = "1";
                    supplier_inital_title.setText("初始应收金额");
                    tv_jine_type.setText("应收");
                } else {
                    supplier_inital_title.setText("初始预收金额");
                    tv_jine_type.setText("预收");
                    amount_type = "2";
                }
                if (!TextUtils.isEmpty(customer_id)) {
                    getUserDetails();
                }
            }
        }).build();
        jinePicker.setPicker(JineTjype);
    }

    @OnClick({R.id.tv_kehu, R.id.tv_save, R.id.tv_savesubmit, R.id.choose_card_date, R.id.choose_jine_type, R.id.et_yfje})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_kehu://客户
                intent.setClass(this, CustomerListActivity.class);
                // Request code 101 is checked in onActivityResult, together with result code 100.
                startActivityForResult(intent, 101);
                break;
            case R.id.choose_card_date:
                if (timePicker != null) {
                    KeyboardUtil.hideKeyboard(view);
                    timePicker.show();
                }
                break;
            case R.id.choose_jine_type:
                //金额类型
                if (jinePicker != null) {
                    jinePicker.show();
                }
                break;
            case R.id.tv_save:
                // Both buttons run the same validation; only this flag differs, and it later
                // decides both the server call and the follow-up in onSuccess.
                isSave = true;
                save();
                break;
            case R.id.tv_savesubmit:
                isSave = false;
                save();
                break;
            default:
                break;
        }
    }

    /**
     * Runs only when an init_order_id extra was supplied. The response sets amount_type from the
     * stored record, so a later save keeps that type unless the user picks another.
     */
    private void getDetails() {
        if (!TextUtils.isEmpty(init_order_id)) {

            UserInitialColumnDetailPresenter orderDetailPresenter = new UserInitialColumnDetailPresenter(new IOfflineCustomerInitDetailModel() {
                @Override
                public void onSuccess(CustomerInitDetailBean item) {
                    amount_type = item.data.amount_type;
                    Log.e("mt","" + item.data.add_time);
                    tv_card_date.setText(item.data.order_date);
                    etYfje.setText(item.data.init_amount);
                    tv_jine_type.setText(item.data.amount_type_text);
                }
            });
            orderDetailPresenter.getOfflineCustomerDetail(this, init_order_id, GetRd3KeyUtil.getRd3Key(this));
        }
    }

    /**
     * Shows init_amount for type "1" and init_amount2 for any other type. Both the list-mode label
     * and the customer-mode label are filled, because only one of the two rows is visible at a
     * time.
     */
    private void getUserDetails() {
        OfflineCustomerQueryPresenter customerDetailPresenter = new OfflineCustomerQueryPresenter(new IOfflineCustomerDetailModel() {
            @Override
            public void onSuccess(OfflineCustomerDetailBean item) {
                if ("1".equals(amount_type)) {
                    yingshoujine.setText("当前初始应收金额¥:" + item.data.data.init_amount);
                    tvDianqiangyingfu.setText("当前初始应收金额¥:" + item.data.data.init_amount);
                    supplier_inital_title.setText("初始应收金额");
                } else {
                    yingshoujine.setText("当前初始预收金额¥:" + item.data.data.init_amount2);
                    tvDianqiangyingfu.setText("当前初始预收金额¥:" + item.data.data.init_amount2);
                    supplier_inital_title.setText("初始预收金额");
                }
                tvMingchen.setText("" + EditTextUtil.isNull(item.data.data.user_name));

            }
        });
        customerDetailPresenter.getOfflineCustomerDetail(this, customer_id, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * 保存/保存并提交
     */
    private void save() {
        if (EditTextUtil.isEditTextEmpty(etYfje)) {
            ToastUtil.shortShow(this, "请输入应收金额");
            return;
        }
        try {
            // Only input that parses as an int is checked here: "0" or "00" stops the save with a
            // message, while "12" continues.
            int yfjine = Integer.parseInt(EditTextUtil.getEditTxtContent(etYfje));
            if (yfjine == 0) {
                ToastUtil.shortShow(this, "初始金额应大于0");
                return;
            }
        } catch (Exception e) {
        }

        // Created once and reused on later taps, with this activity as its result callback.
        if (addPresenter == null) addPresenter = new UserInitialColumnAddPresenter(this);
        // Editing always uses the edit endpoint with the existing order id; when a submit is also
        // requested, it is sent from onSuccess.
        if (isEdit) {
            addPresenter.edit_offline_customer_init(this, customer_id, init_order_id, amount_type, EditTextUtil
                    .getEditTxtContent(etYfje), EditTextUtil.getTextViewContent(tv_card_date), GetRd3KeyUtil
                    .getRd3Key(this));
        } else {
            // For a new record, plain save goes through the edit endpoint with an empty order id,
            // while save-and-submit uses the add endpoint.
            if (isSave) {
                addPresenter.edit_offline_customer_init(this, customer_id, "", amount_type, EditTextUtil.getEditTxtContent
                        (etYfje), EditTextUtil.getTextViewContent(tv_card_date), GetRd3KeyUtil.getRd3Key(this));
            } else {
                addPresenter.setAddUserOfflineSuppliers(this, customer_id, EditTextUtil.getEditTxtContent(etYfje),
                        amount_type, EditTextUtil.getTextViewContent(tv_card_date), GetRd3KeyUtil.getRd3Key(this));
            }
        }
    }

    @Override
    public void onSuccess(CommonSuccessBean item) {
        if (item == null) return;
        if (item.code == Constants.RESULT_CODE_SUCCESS) {
            showToast(item.msg);

            //编辑并提交，调用提交接口
            if (isEdit && !isSave) {
                ISupplierInitialColumnTableModel iOfflineCustomerListModel = new ISupplierInitialColumnTableModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean item) {
                        success();
                    }

                    @Override
                    public void onSuccess(SupplierInitialColumnTableBean item) {

                    }

                    @Override
                    public void onFail() {

                    }
                };
                UserInitialColumnPresenter customerListPresenter = new UserInitialColumnPresenter(iOfflineCustomerListModel);
                // Sends "1" with the edited order id. The screen closes only when this call
                // reports through its CommonSuccessBean callback; the other two callbacks do
                // nothing.
                customerListPresenter.offline_curtomer_examine(mContext, init_order_id, "1", GetRd3KeyUtil.getRd3Key(mContext));
            } else {
                success();
            }
        }
    }

    /**
     * When opened for a given customer, reopens the initial-record list with
     * FLAG_ACTIVITY_CLEAR_TOP so the activities above it are cleared. When opened without a
     * customer, returns result code 100 to the caller instead.
     */
    private void success() {
        if (!isAllDan) {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            IntentManager.userInitialColumnTableListActivity(this, intent);
            finish();
        } else {
            setResult(100);
            finish();
        }
    }

    /**
     * Shows today's date first, then builds a year-month-day picker that defaults to now. The
     * range keeps today's month and day and runs from 40 years back up to 2030. For example, on
     * day 15 of month 3 of year Y, it spans Y-40/3/15 through 2030/3/15; month is raised by one
     * and then lowered again, so Calendar's zero-based month is kept.
     */
    private void setTimePicker() {
        tv_card_date.setText(DateUtils.getCurrentTime_Today(DateUtils.YMD));

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH) + 1;
        int day = startDate.get(Calendar.DATE);
        startDate.set(year - 40, month - 1, day);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2030, month - 1, day);
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv_card_date.setText(DateUtils.getDateStr(date, DateUtils.YMD));
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate).setType(new boolean[]{true, true, true, false,
                false, false}).isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3)).build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 返回调用onActivityResult方法
         * requestCode 请求码
         * resultCode 结果码
         */
        if (resultCode == 100 && requestCode == 101) {
            // Result 100 from request 101 means the customer list returned a choice in the "bean"
            // extra; its id replaces customer_id and that customer's balances are reloaded.
            OfflineCustomerItemBean customerItem = (OfflineCustomerItemBean) data.getSerializableExtra("bean");
            if (customerItem == null) return;
            customer_id = customerItem.customer_id;
            tvKehu.setText(customerItem.user_name);
            getUserDetails();
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
