/*
 * Screen for creating or editing a supplier's opening balance record, which holds an amount, a
 * payable or prepaid type and an order date. getData reads the intent extras once at start, fills
 * the header, builds the date and type pickers, then loads the stored record in edit mode or
 * fetches a default order date for a new one. When no supplier id arrives, a supplier row is shown
 * instead, and the user picks a supplier in another activity whose result sets offline_id and
 * reloads its balance. amount_type is shared state: the type picker and a loaded record set it,
 * getUserDetails reads it to pick which balance to show, and save sends it. A successful save
 * posts a refresh event and closes the screen, after an extra examine call when an edited record
 * is submitted.
 */
package com.tellarix.app.mine.supplier.view;

import android.content.Intent;
import android.text.TextUtils;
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
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.classify.CategoryAddEditEvent;
import com.tellarix.app.function.purchase.view.PurchaseSupplieListActivity;
import com.tellarix.app.mine.bean.OfflineSupplierItemBean;
import com.tellarix.app.mine.bean.OfflineSuppliersDetailBean;
import com.tellarix.app.mine.model.IOfflineSuppliersDetailModel;
import com.tellarix.app.mine.presenter.OfflineSuppliersDetailPresenter;
import com.tellarix.app.mine.supplier.bean.SupplierInitialColumnTableBean;
import com.tellarix.app.mine.supplier.model.ISupplierInitialColumnTableModel;
import com.tellarix.app.mine.supplier.presenter.SupplierInitialColumnAddPresenter;
import com.tellarix.app.mine.supplier.presenter.SupplierInitialColumnDetailPresenter;
import com.tellarix.app.mine.supplier.presenter.SupplierInitialColumnPresenter;
import com.tellarix.app.mine.user.bean.CustomerInitDetailBean;
import com.tellarix.app.mine.user.model.IOfflineCustomerInitDetailModel;
import com.tellarix.app.mine.user.presenter.UserInitialColumnDetailPresenter;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Description :供应商初始单新增或编辑
 */
public class SupplierInitialColumnAddActivity extends BaseTitleActivity implements ICommonModel {

    @BindView(R.id.tv_mingchen)
    TextView tvMingchen;
    @BindView(R.id.tv_dianqiangyingfu)
    TextView tvDianqiangyingfu;
    @BindView(R.id.et_yfje)
    EditText etYfje;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_card_date)
    TextView tv_card_date;
    @BindView(R.id.ll_gongyingshang)
    LinearLayout ll_gongyingshang;
    @BindView(R.id.tv_gongyingshang)
    TextView tv_gongyingshang;
    @BindView(R.id.supplier_inital_title)
    TextView supplier_inital_title;
    @BindView(R.id.layout_line)
    View layout_line;
    @BindView(R.id.tv_jine_type)
    TextView tv_jine_type;
    @BindView(R.id.yingshoujine)
    TextView yingshoujine;
    @BindView(R.id.user_layout)
    LinearLayout user_layout;

    /**
     * Supplier name and current balance from the intent; a missing balance extra becomes "0" in
     * getData.
     */
    private String name = "";
    private String init_amount = "";

    /**
     * Supplier id; empty or null switches getData into the pick-a-supplier layout, and
     * onActivityResult can replace it later.
     */
    private String offline_id;
    /**
     * Read from the intent only in edit mode, so it stays null for new records and getDetails then
     * skips the record fetch.
     */
    private String init_order_id;
    /**
     * Set by the pressed button just before save(); onSuccess reads it after the request returns
     * to decide whether the examine step runs.
     */
    private boolean isSave = false;
    private boolean isEdit = false;
    private boolean isAllDan = false;
    /**
     * Picker labels; index 0 maps to amount_type "1" and any other index to "2".
     */
    private List<String> JineTjype = new ArrayList();
    //1应付2是预付
    private String amount_type = "1";
    private OptionsPickerView jinePicker;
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

    @Override
    protected void initEventAndData() {
        setTitle("新增供应商初始单");
        getData();
    }

    /**
     * Reads every extra before drawing, because the header text, the mode and the fetches all
     * depend on them.
     */
    private void getData() {
        offline_id = getIntent().getStringExtra("offline_id");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        name = getIntent().getStringExtra("name");
        init_amount = getIntent().getStringExtra("init_amount");
        // An absent extra is shown as 0 until getUserDetails replaces this line with the server
        // value.
        if (init_amount == null) {
            init_amount = "0";
        }
        tvMingchen.setText("" + EditTextUtil.isNull(name));
        tvDianqiangyingfu.setText("当前初始应付金额¥:" + init_amount);
        tv_jine_type.setText("应付");
        // Runs before the fetches so that the default of today's date is written first and a date
        // returned by the server replaces it, not the reverse.
        setTimePicker();

        // Edit mode loads the saved record; a new record only needs a default order date.
        if (isEdit) {
            init_order_id = getIntent().getStringExtra("init_order_id");
            getDetails();
        } else {
            getOrderDate();
        }

        // No supplier id means the user must choose one, so the supplier row and its balance line
        // are shown and the fixed user block is hidden.
        if (TextUtils.isEmpty(offline_id)) {
            isAllDan = true;
            ll_gongyingshang.setVisibility(View.VISIBLE);
            yingshoujine.setVisibility(View.VISIBLE);
            user_layout.setVisibility(View.GONE);
            layout_line.setVisibility(View.GONE);
        }
        // The type picker stays null until this runs; onViewClicked checks for null before showing
        // it.
        setType();
    }

    //获取默认单据时间
    private void getOrderDate() {
        // Replaces the locally set date with the default order date supplied by the server.
        new UserInitialColumnDetailPresenter(new IOfflineCustomerInitDetailModel() {
            @Override
            public void onSuccess(CustomerInitDetailBean bean) {
                tv_card_date.setText(bean.data.order_date);
            }
        }).get_init_order_date(mContext, GetRd3KeyUtil.getRd3Key(mContext));
    }

    /**
     * With an order id, loads the stored record and copies its amount_type, name, amount, date and
     * type label into the screen, then refreshes the balance so it matches the loaded type.
     * getUserDetails is also called straight away with whatever amount_type is current at that
     * moment.
     */
    private void getDetails() {
        if (!TextUtils.isEmpty(init_order_id)) {
            new SupplierInitialColumnDetailPresenter(new IOfflineCustomerInitDetailModel() {
                @Override
                public void onSuccess(CustomerInitDetailBean bean) {
                    amount_type = bean.data.amount_type;
                    tvMingchen.setText(bean.data.offline_name);
                    etYfje.setText(bean.data.init_amount);
                    tv_card_date.setText(bean.data.order_date);
                    tv_jine_type.setText(bean.data.amount_type_text);
                    getUserDetails();
                }
            }).getOfflineSuppliersDetail(this, init_order_id, GetRd3KeyUtil.getRd3Key(this));

        }


        getUserDetails();
    }

    /**
     * Builds the two-entry type picker; choosing an entry updates amount_type, the heading and the
     * type label together.
     */
    private void setType() {
        JineTjype.add("应付");
        JineTjype.add("预付");
        jinePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Example: picking "预付" gives options1 = 1, so amount_type becomes "2" and the
                // prepaid heading is shown.
                if (options1 == 0) {
                    amount_type = "1";
                    supplier_inital_title.setText("初始应付金额");
                    tv_jine_type.setText("应付");
                } else {
                    supplier_inital_title.setText("初始预付金额");
                    tv_jine_type.setText("预付");

                    amount_type = "2";
                }
                // The balance is reloaded only when a supplier id is known, since the request is
                // keyed by offline_id.
                if (!TextUtils.isEmpty(offline_id)) {
                    getUserDetails();
                }
            }
        }).build();
        jinePicker.setPicker(JineTjype);

    }

    /**
     * Fetches the supplier and shows its payable balance (init_amount) when amount_type is "1",
     * otherwise its prepaid balance (init_amount2). amount_type is read when the reply arrives,
     * not when the request is sent.
     */
    private void getUserDetails() {
        new OfflineSuppliersDetailPresenter(new IOfflineSuppliersDetailModel() {
            @Override
            public void onSuccess(OfflineSuppliersDetailBean bean) {
                if ("1".equals(amount_type)) {
                    yingshoujine.setText("当前初始应付金额¥:" + bean.data.data.init_amount);
                    tvDianqiangyingfu.setText("当前初始应付金额¥:" + bean.data.data.init_amount);
                    supplier_inital_title.setText("初始应付金额");
                } else {
                    yingshoujine.setText("当前初始预付金额¥:" + bean.data.data.init_amount2);
                    tvDianqiangyingfu.setText("当前初始预付金额¥:" + bean.data.data.init_amount2);
                    supplier_inital_title.setText("初始预付金额");
                }
                tvMingchen.setText("" + EditTextUtil.isNull(bean.data.data.offline_name));
            }
        }).setAddOfflineSuppliers(this, offline_id, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    protected void createPresenter() {

    }

    /**
     * One handler for six views; save and submit differ only in the isSave flag they set before
     * calling save().
     */
    @OnClick({R.id.et_yfje, R.id.tv_save, R.id.tv_savesubmit, R.id.tv_gongyingshang, R.id.choose_card_date, R.id.choose_jine_type})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.choose_card_date:
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            case R.id.choose_jine_type:
                if (jinePicker != null) {
                    jinePicker.show();
                }

                break;
            case R.id.tv_gongyingshang:
                // Request code 100 must match the check in onActivityResult.
                intent.setClass(this, PurchaseSupplieListActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_save:
                isSave = true;
                save();
                break;
            case R.id.tv_savesubmit:
                isSave = false;
                save();

                break;
        }
    }

    /**
     * Validates the amount, then picks the request from isEdit and isSave; the result comes back
     * through onSuccess.
     */
    private void save() {
        if (EditTextUtil.isEditTextEmpty(etYfje)) {
            ToastUtil.shortShow(this, "请输入应付金额");
            return;
        }

        try {
            double cishu = Double.parseDouble(EditTextUtil.getEditTxtContent(etYfje));
            // Only a value that parses to zero is rejected here; for example "0.00" gives 0.0 and
            // is stopped, while "12.5" passes on.
            if (cishu == 0) {
                ToastUtil.shortShow(this, "初始金额应大于0");
                return;
            }
        } catch (Exception e) {
        }
        // Created on first save and reused for later presses.
        if (addPresenter == null) {
            addPresenter = new SupplierInitialColumnAddPresenter(this);
        }
        // Edit always sends the existing order id through setAddOfflineSuppliers, whether the user
        // saved or submitted.
        if (isEdit) {
            addPresenter.setAddOfflineSuppliers(this, offline_id, EditTextUtil.getEditTxtContent(etYfje), amount_type, EditTextUtil.getTextViewContent(tv_card_date), init_order_id, GetRd3KeyUtil.getRd3Key(this));

        } else {

            // For a new record, save uses preserve_offline_supplier_init, and submit uses
            // setAddOfflineSuppliers with an empty order id.
            if (isSave) {
                addPresenter.preserve_offline_supplier_init(this, offline_id, EditTextUtil.getEditTxtContent(etYfje), amount_type, EditTextUtil.getTextViewContent(tv_card_date), GetRd3KeyUtil.getRd3Key(this));
            } else {
                addPresenter.setAddOfflineSuppliers(this, offline_id, EditTextUtil.getEditTxtContent(etYfje), amount_type, EditTextUtil.getTextViewContent(tv_card_date), "", GetRd3KeyUtil.getRd3Key(this));
            }


        }
    }

    private SupplierInitialColumnAddPresenter addPresenter;


    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * A null bean or a code other than success does nothing and leaves the screen open.
     */
    @Override
    public void onSuccess(CommonSuccessBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {

            // An edited record that is submitted is also passed to offline_supplier_examine with
            // "1"; the refresh event and finish wait for that call to succeed, and onFail leaves
            // the screen open.
            if (isEdit && !isSave) {
                new SupplierInitialColumnPresenter(new ISupplierInitialColumnTableModel() {
                    @Override
                    public void onSuccess(SupplierInitialColumnTableBean bean) {

                    }

                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        EventBusUtils.post(new CategoryAddEditEvent("refresh"));
                        finish();
                    }

                    @Override
                    public void onFail() {
                    }
                }).offline_supplier_examine(mContext, init_order_id, "1", GetRd3KeyUtil.getRd3Key(mContext));
            } else {
                EventBusUtils.post(new CategoryAddEditEvent("refresh"));
                finish();

            }
        }
    }

    @Override
    public void showError(String msg) {

    }

    private TimePickerView timePicker;

    /**
     * Shows today's date in the date field and builds a year-month-day picker limited to the last
     * 40 years.
     */
    private void setTimePicker() {
        //时间选择器
        String time = DateUtils.getCurrentTime_Today(DateUtils.YMD);
        tv_card_date.setText(time);
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();

        int year = startDate.get(Calendar.YEAR);
        // Calendar months are zero-based; the +1 here and the -1 in set() cancel out, so the range
        // ends today and starts on the same month and day 40 years earlier.
        int month = startDate.get(Calendar.MONTH) + 1;
        int day = startDate.get(Calendar.DATE);
        // 初始化开始年月日
        startDate.set(year - 40, month - 1, day);
        Calendar endDate = Calendar.getInstance();
        // 初始化结束年月日
        endDate.set(year, month - 1, day);
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                tv_card_date.setText(DateUtils.getDateStr(date, DateUtils.YMD));
            }

        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false) // 是否显示标签
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply to request 100 that also returned result code 100 is accepted; any other
        // reply is ignored.
        if (resultCode == 100 && requestCode == 100) {
            if (data == null) {
                return;
            }

            // The chosen supplier comes as a Serializable under "bean"; a missing intent or bean
            // leaves the screen unchanged.
            OfflineSupplierItemBean supplierBean = (OfflineSupplierItemBean) data.getSerializableExtra("bean");
            if (supplierBean == null) {
                return;
            }
            offline_id = supplierBean.offline_id;
            tv_gongyingshang.setText(supplierBean.offline_name);
            tvMingchen.setText("" + supplierBean.offline_name);
            // Reloads the balance line for the newly chosen supplier using the current
            // amount_type.
            getDetails();
        }
    }
}
