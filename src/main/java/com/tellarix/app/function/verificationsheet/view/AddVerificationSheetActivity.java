/*
 * Screen for creating or editing a write-off sheet that offsets one list of source bills against a
 * second list. On start it either loads an existing sheet (edit mode, when any extras are present)
 * or asks for a new sheet number and default salesperson, whose department is then looked up. The
 * write-off type chosen in the options picker decides whether a customer, a supplier or both are
 * needed and how the two lists are titled. Each list is filled through
 * VerificationChooiceBillActivity, and its results come back through onActivityResult. save
 * validates the form, serializes both lists to JSON and sends them through the submit presenter,
 * and a success callback closes the screen.
 */
package com.tellarix.app.function.verificationsheet.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.tellarix.app.eventbus.function.ReceiptConfirmRefershEvent;
import com.tellarix.app.function.purchase.view.PurchaseSupplieListActivity;
import com.tellarix.app.function.receipt.bean.ReceiptChooiceBillItemBean;
import com.tellarix.app.function.receipt.bean.ReceiptSkSnBean;
import com.tellarix.app.function.receipt.model.IReceiptSkSnModel;
import com.tellarix.app.function.receipt.rbean.RAddReceiptBean;
import com.tellarix.app.function.verificationsheet.VerificationSheetListActivity;
import com.tellarix.app.function.verificationsheet.adapter.VerificationSubmitRecyclerAdapter;
import com.tellarix.app.function.verificationsheet.bean.VerificationDetailBean;
import com.tellarix.app.function.verificationsheet.model.IVerificationDetailModel;
import com.tellarix.app.function.verificationsheet.presenter.VerificationDetailPresenter;
import com.tellarix.app.function.verificationsheet.presenter.VerificationSheetFkSnPresenter;
import com.tellarix.app.function.verificationsheet.presenter.VerificationSubmitPresenter;
import com.tellarix.app.mine.bean.ClassifyBean;
import com.tellarix.app.mine.bean.GoodsUnitsBean;
import com.tellarix.app.mine.bean.OfflineCustomerItemBean;
import com.tellarix.app.mine.bean.OfflineSupplierItemBean;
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
 * Implements the three callback interfaces so that the sheet-number, submit and detail presenters
 * can report back to this activity through its overloaded onSuccess methods.
 */
public class AddVerificationSheetActivity extends BaseTitleActivity implements IReceiptSkSnModel, ICommonModel, IVerificationDetailModel {
    @BindView(R.id.tv_customer)
    TextView tv_customer;
    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.tv_djbh)
    TextView tvDjbh;
    @BindView(R.id.tv_danjuriqi)
    TextView tvDanjuriqi;
    @BindView(R.id.et_skbz)
    EditText etSkbz;
    @BindView(R.id.tv_all_moneny)
    TextView tvAllMoneny;
    @BindView(R.id.tv_edit_moneny)
    TextView tvEditMoneny;
    @BindView(R.id.ll_edit_moneny)
    LinearLayout llEditMoneny;
    @BindView(R.id.tv_kehu_left)
    TextView tvKehuLeft;
    @BindView(R.id.tv_kehu)
    TextView tvKehu;
    @BindView(R.id.ll_kehu)
    LinearLayout llKehu;
    @BindView(R.id.tv_gongyingshang)
    TextView tvGongyingshang;
    @BindView(R.id.ll_gongyingshang)
    LinearLayout llGongyingshang;
    @BindView(R.id.mlv_content)
    RecyclerView mlvContent;
    @BindView(R.id.tv_xuanze_yd)
    TextView tvXuanzeYd;
    @BindView(R.id.yingshou_mlv_content)
    RecyclerView yingshouMlvContent;
    @BindView(R.id.tv_xuanze_yd2)
    TextView tvYingshoudanju;
    @BindView(R.id.tv_xuanze_title1)
    TextView tvXuanzeYdTitle1;
    @BindView(R.id.tv_xuanze_title2)
    TextView tvXuanzeYdTitle2;

    @BindView(R.id.all_ys)
    TextView all_ys;
    @BindView(R.id.all_yins)
    TextView all_yins;
    @BindView(R.id.tv_hexiaoleixing)
    TextView tvHexiaoleixing;

    /**
     * @describe 提交列表
     */
    private VerificationSubmitRecyclerAdapter submitRecyclerAdapter;
    /**
     * Adapter for the second list; the field above serves the first list, and the two are only
     * ever filled separately.
     */
    private VerificationSubmitRecyclerAdapter submitRecyclerAdapter1;
    private VerificationSheetFkSnPresenter snPresenter;
    private VerificationSubmitPresenter receiptSubmitPresenter;
    private TimePickerView timePicker;
    /**
     * sk_sn holds the sheet number shown in tvDjbh, taken from either the number request or the
     * loaded detail, and is sent on submit.
     */
    private String sk_sn, transaction_sn, ids;
    /**
     * Selected customer; required for types "1" and "3", and changing it to a different value
     * empties both lists.
     */
    private String customer_id;
    /**
     * Selected supplier; required for types "2" and "3", and changing it to a different value
     * empties both lists.
     */
    private String offline_id;
    /**
     * Write-off type code: "" until the user picks one, then "1", "2" or "3"; every chooser and
     * save check rejects the empty value first.
     */
    private String type = "";
    /**
     * id is only set in edit mode, so it stays null when a new sheet is submitted;
     * business_manager_id and department_id follow the salesperson and department shown on screen.
     */
    private String remark, amount, department_id, business_manager_id, id;
    /**
     * Set by the submit button (true) or the generate button (false) right before save, and handed
     * to timeCompare.
     */
    private boolean isSave = false;
    /**
     * True when the launching intent carried any extras bundle, which switches getData to loading
     * an existing sheet.
     */
    private boolean isEdit = false;
    /**
     * Last list sent to or returned from the chooser for the first list (request 102); list1 plays
     * the same role for the second list (request 103).
     */
    private List<ReceiptChooiceBillItemBean> list;
    private List<ReceiptChooiceBillItemBean> list1;
    /**
     * Sums of edit_money for the first and second lists, rebuilt from zero on every save.
     */
    private double itemMoney,itemMoney1;
    /**
     * Summary line for the first list; the first %s takes the total bill amount, the second the
     * total amount not yet written off.
     */
    private String expalinString = "源单金额总计：¥%s,源单未核销金额总计：¥%s";
    private String account_id;
    /**
     * Running totals of edit_money shown in all_ys and all_yins; TotalYCalculation and
     * TotalCalculation reset them, and the detail loader adds to them.
     */
    double allyuShou = 0;
    double allyinShou = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_verificationsheet;
    }


    /**
     * Left empty because each presenter here is created on demand, at the point where its request
     * is made.
     */
    @Override
    protected void createPresenter() {

    }
    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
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
     * Order matters: getData may start the detail request that fills the adapters, setAdapter
     * creates those adapters, setGone registers for events, and setTimePicker also builds the type
     * picker that onViewClicked relies on.
     */
    @Override
    protected void initEventAndData() {
        setTitle("新增核销单");
        getData();
        setAdapter();
        setGone();
        setTimePicker();
    }
    private  void setGone(){
        /*隐藏客户、供应商*/
        EventBusUtils.register(this);
        llKehu.setVisibility(View.GONE);
        llGongyingshang.setVisibility(View.GONE);
    }

    /**
     * @describe 获取数据
     */
    private void getData() {
        // Any non-null extras bundle counts as edit mode, even if it holds no "id" key.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
            isEdit = true;
        }
        if (isEdit) {
            // Edit mode loads the saved sheet, and the result arrives in
            // onSuccess(VerificationDetailBean); create mode instead requests a fresh sheet
            // number, handled by onSuccess(ReceiptSkSnBean).
            new VerificationDetailPresenter(this).getVerificationDetail(this, id, GetRd3KeyUtil.getRd3Key(this));
            setTitle("编辑核销单");
        } else {
            //新增核销单时获取单据编号
            snPresenter = new VerificationSheetFkSnPresenter(this);
            snPresenter.getPayBillSksn(this, "", GetRd3KeyUtil.getRd3Key(this));
        }

    }

    /**
     * @describe 设置初始化recyclerview
     */
    private void setAdapter() {
        // Both lists use the same adapter class. Each adapter gets the TextView for its own list
        // total and the shared remark EditText, and nested scrolling is turned off so the lists
        // scroll with the outer page.
        mlvContent.setLayoutManager(new LinearLayoutManager(this));
        submitRecyclerAdapter = new VerificationSubmitRecyclerAdapter(this, all_ys);
        mlvContent.setAdapter(submitRecyclerAdapter);
        mlvContent.setNestedScrollingEnabled(false);
        submitRecyclerAdapter.setEditInput(etSkbz);

        yingshouMlvContent.setLayoutManager(new LinearLayoutManager(this));
        submitRecyclerAdapter1 = new VerificationSubmitRecyclerAdapter(this, all_yins);
        yingshouMlvContent.setAdapter(submitRecyclerAdapter1);
        yingshouMlvContent.setNestedScrollingEnabled(false);
        submitRecyclerAdapter1.setEditInput(etSkbz);
    }

    /**
     * Created in setStatusPickerView, which setTimePicker calls, so it stays null until
     * initEventAndData has run; the click handler checks for that.
     */
    private OptionsPickerView statusPickerView;
    /**
     * The picker index maps straight to the type code: index 0 gives "1", index 1 gives "2", index
     * 2 gives "3". The three label strings are compared again in the listener, so they must match
     * the list entries exactly.
     */
    private void setStatusPickerView() {
        List<String> payList = new ArrayList<>();
        payList.add("预收冲应收");
        payList.add("预付冲应付");
        payList.add("应收冲应付");
        statusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvHexiaoleixing.setText(payList.get(options1));
                String typeName = payList.get(options1);
                if ("预收冲应收".equals(typeName)) {
                    type = "1";
                    // Type "1" shows only the customer row, type "2" only the supplier row, and
                    // type "3" both. The same mapping is repeated in the detail loader.
                    llKehu.setVisibility(View.VISIBLE);
                    llGongyingshang.setVisibility(View.GONE);
                    tvXuanzeYdTitle1.setText("预收单据");
                    tvXuanzeYdTitle2.setText("应收单据");
                } else if ("预付冲应付".equals(typeName)) {
                    type = "2";
                    llKehu.setVisibility(View.GONE);
                    llGongyingshang.setVisibility(View.VISIBLE);
                    tvXuanzeYdTitle1.setText("预付单据");
                    tvXuanzeYdTitle2.setText("应付单据");
                } else if ("应收冲应付".equals(typeName)) {
                    type = "3";
                    llKehu.setVisibility(View.VISIBLE);
                    llGongyingshang.setVisibility(View.VISIBLE);
                    tvXuanzeYdTitle1.setText("应收单据");
                    tvXuanzeYdTitle2.setText("应付单据");
                }
                // Bills chosen under one type do not belong to another, so any type change,
                // including picking the same type again, empties both lists and resets both
                // footers to ¥0.00.
                submitRecyclerAdapter.deleteAllData();
                submitRecyclerAdapter1.deleteAllData();
                TotalYCalculation();
                TotalCalculation();
            }


        }).build();
        statusPickerView.setPicker(payList);
    }

    /**
     * Tapping the remark area makes etSkbz focusable first, because requestFocus has no effect on
     * a view that cannot take focus.
     */
    @OnClick({R.id.et_remark})
    void et_remark() {
        etSkbz.setFocusable(true);
        etSkbz.setFocusableInTouchMode(true);
        etSkbz.requestFocus();
        KeyboardUtil.showKeyboard(etSkbz);
    }

    /**
     * Request codes pair each chooser with its case in onActivityResult: 101 customer, 100
     * supplier, 200 salesperson, 300 department, 102 first list, 103 second list. Submit and
     * generate differ only in the isSave flag passed into save.
     */
    @OnClick({R.id.tv_kehu, R.id.tv_gongyingshang, R.id.choose_user, R.id.choose_department, R.id.tv_danjuriqi, R.id.tv_xuanze_yd,R.id.tv_xuanze_yd2, R.id.tv_submit, R.id.tv_shengcheng,R.id.tv_hexiaoleixing})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_kehu://客户
                intent.setClass(this, CustomerListActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_gongyingshang://供应商
                intent.setClass(this, PurchaseSupplieListActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.choose_user://选择业务员
                bundle.putBoolean("isChoose", true);
                gotoActivity(YuKeAccountActivity.class, bundle, 200);
                break;
            case R.id.choose_department://选择部门
                bundle.putBoolean("isChoose", true);
                gotoActivity(DepartmentManagementListActivity.class, bundle, 300);

                break;
            case R.id.tv_danjuriqi://单据日期
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            case R.id.tv_hexiaoleixing://核销类型
                KeyboardUtil.hideKeyboard(view);
                if (statusPickerView != null) {
                    statusPickerView.show();
                }
                break;
            case R.id.tv_xuanze_yd://选择源单(第一个列表)
                KeyboardUtil.hideKeyboard(view);
                chooseSourseList(intent);
                break;
            case R.id.tv_xuanze_yd2://选择源单(第二个列表)
                receivable(intent);
                break;
            case R.id.tv_submit://提交
                KeyboardUtil.hideKeyboard(view);
                isSave = true;
                save();
                break;
            case R.id.tv_shengcheng://生成
                isSave = false;
                KeyboardUtil.hideKeyboard(view);
                save();
                break;
            default:
                break;
        }
    }

    /**
     * @describe 选择源单(第一个列表, mode 1)
     */
    private void chooseSourseList(Intent intent) {
        // Runs the same checks as save: a type must be chosen, then the parties that type needs,
        // and the first missing one stops the launch with a toast. Type "3" sends both ids.
        if (TextUtils.isEmpty(type)) {
            ToastUtil.shortShow(this, "请选择核销类型");
            return;
        } else {
            if ("1".equals(type)) {
                if (TextUtils.isEmpty(customer_id)) {
                    ToastUtil.shortShow(this, "请选择客户");
                    return;
                }
                intent.putExtra("customer_id", customer_id);
            } else if ("2".equals(type)) {
                if (TextUtils.isEmpty(offline_id)) {
                    ToastUtil.shortShow(this, "请选择供应商");
                    return;
                }
                intent.putExtra("offline_id", offline_id);
            } else if ("3".equals(type)) {
                if (TextUtils.isEmpty(customer_id)) {
                    ToastUtil.shortShow(this, "请选择客户");
                    return;
                }
                if (TextUtils.isEmpty(offline_id)) {
                    ToastUtil.shortShow(this, "请选择供应商");
                    return;
                }
                intent.putExtra("customer_id", customer_id);
                intent.putExtra("offline_id", offline_id);
            }
            // Current rows go to the chooser as a Serializable list in "list" with mode "1", so
            // the chooser receives what is already selected; the reply comes back on request 102.
            list = submitRecyclerAdapter.getDataList();
            intent.setClass(this, VerificationChooiceBillActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("mode", "1");
            intent.putExtra("list", (Serializable) list);
            startActivityForResult(intent, 102);
        }
    }

    /**
     * @describe 选择源单(第二个列表, mode 2)
     */
    private void receivable(Intent intent) {
        // Mirror of chooseSourseList for the second list: same checks per type, but mode "2" and
        // request code 103, and offline_id is always added to the intent, even when it is null.
        if (TextUtils.isEmpty(type)) {
            ToastUtil.shortShow(this, "请选择核销类型");
            return;
        } else {
            if ("1".equals(type)) {
                if (TextUtils.isEmpty(customer_id)) {
                    ToastUtil.shortShow(this, "请选择客户");
                    return;
                }
                intent.putExtra("customer_id", customer_id);
            } else if ("2".equals(type)) {
                if (TextUtils.isEmpty(offline_id)) {
                    ToastUtil.shortShow(this, "请选择供应商");
                    return;
                }
                intent.putExtra("offline_id", offline_id);
            } else if ("3".equals(type)) {
                if (TextUtils.isEmpty(customer_id)) {
                    ToastUtil.shortShow(this, "请选择客户");
                    return;
                }
                if (TextUtils.isEmpty(offline_id)) {
                    ToastUtil.shortShow(this, "请选择供应商");
                    return;
                }
                intent.putExtra("customer_id", customer_id);
                intent.putExtra("offline_id", offline_id);
            }
            intent.setClass(this, VerificationChooiceBillActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("offline_id", offline_id);
            intent.putExtra("mode", "2");
            list1 = submitRecyclerAdapter1.getDataList();
            intent.putExtra("list", (Serializable) list1);
            startActivityForResult(intent, 103);
        }
    }


    /*提交*/
    private void save(){
        // Checks run in a fixed order: date, then type, then the parties that type needs. For type
        // "1" any leftover supplier is cleared, and for type "2" any leftover customer, so a party
        // picked under an earlier type is not submitted.
        if (EditTextUtil.isTextViewEmpty(tvDanjuriqi)) {
            ToastUtil.shortShow(this, "请选择单据日期");
            return;
        } else if (TextUtils.isEmpty(type)) {
            ToastUtil.shortShow(this, "请选择核销类型");
            return;
        } else if ("1".equals(type)) {
            if (TextUtils.isEmpty(customer_id)) {
                ToastUtil.shortShow(this, "请选择客户");
                return;
            }
            offline_id = "";
            tvGongyingshang.setText("");
        } else if ("2".equals(type)) {
            if (TextUtils.isEmpty(offline_id)) {
                ToastUtil.shortShow(this, "请选择供应商");
                return;
            }
            customer_id = "";
            tvKehu.setText("");
        } else if ("3".equals(type)) {
            if (TextUtils.isEmpty(customer_id)) {
                ToastUtil.shortShow(this, "请选择客户");
                return;
            } else if (TextUtils.isEmpty(offline_id)) {
                ToastUtil.shortShow(this, "请选择供应商");
                return;
            }
        }

        /**
         * @describe 第一个列表的核销单据
         */
        List<RAddReceiptBean> list_new = new ArrayList<>();
        // Each row of the first list becomes an RAddReceiptBean with money taken as text. A row
        // whose edit_money parses to 0 aborts the whole save with a toast, so nothing is sent.
        // Example: rows "50" and "0" stop at the second row.
        itemMoney=0;
        itemMoney1=0;
        List<ReceiptChooiceBillItemBean> datalist = submitRecyclerAdapter.getDataList();
        if (datalist != null && datalist.size() > 0) {
            for (int i = 0; i < datalist.size(); i++) {
                RAddReceiptBean rAddReceiptBean = new RAddReceiptBean();
                rAddReceiptBean.type = datalist.get(i).type;
                rAddReceiptBean.id = datalist.get(i).id;
                rAddReceiptBean.money = datalist.get(i).edit_money + "";
                list_new.add(rAddReceiptBean);
                if (Double.parseDouble(datalist.get(i).edit_money)==0){
                    ToastUtil.shortShow(this,"本次核销金额不能为0");
                    return;
                }else {
                    itemMoney =itemMoney+  Double.parseDouble(datalist.get(i).edit_money);
                }
            }
        }
        /**
         * @describe 第二个列表的核销单据
         */
        List<RAddReceiptBean> list_new_cx = new ArrayList<>();
        // Same conversion and zero check for the second list. Its JSON is sent as a separate
        // argument from the first list's.
        List<ReceiptChooiceBillItemBean> datalist_cx = submitRecyclerAdapter1.getDataList();
        if (datalist_cx != null && datalist_cx.size() > 0) {
            for (int i = 0; i < datalist_cx.size(); i++) {
                RAddReceiptBean rAddReceiptBean = new RAddReceiptBean();
                rAddReceiptBean.type = datalist_cx.get(i).type;
                rAddReceiptBean.id = datalist_cx.get(i).id;
                rAddReceiptBean.money = datalist_cx.get(i).edit_money + "";
                list_new_cx.add(rAddReceiptBean);
                if (Double.parseDouble(datalist_cx.get(i).edit_money)==0){
                    ToastUtil.shortShow(this,"本次核销金额不能为0");
                    return;
                }else {
                    itemMoney1 =itemMoney1+  Double.parseDouble(datalist_cx.get(i).edit_money);
                }
            }
        }
        // Submission only happens inside the OnAddOrderListen callback. Its isOrder flag becomes
        // the status argument, "2" when true and "1" otherwise. The presenter is created on first
        // use and then reused on later saves.
        timeCompare(isSave, tvDanjuriqi, new OnAddOrderListen() {
            @Override
            public void addOrder(boolean isOrder) {
                System.out.print("提交ids=" + JsonUtil.getList(list_new).toString());
                if (receiptSubmitPresenter == null)
                    receiptSubmitPresenter = new VerificationSubmitPresenter(AddVerificationSheetActivity.this);
                receiptSubmitPresenter.setVerificationSubmit(AddVerificationSheetActivity.this,
                        id,
                        sk_sn,
                        EditTextUtil.getTextViewContent(tvDanjuriqi),
                        type,
                        customer_id,
                        offline_id,
                        EditTextUtil.getEditTxtContent(etSkbz),
                        JsonUtil.getList(list_new).toString(),
                        JsonUtil.getList(list_new_cx).toString(),
                        business_manager_id,
                        department_id,
                        isOrder ? "2" : "1",
                        GetRd3KeyUtil.getRd3Key(AddVerificationSheetActivity.this));
            }
        });

    }
    /**
     * Callback for the new sheet number: shows and stores order_sn, takes the default salesperson,
     * then chains the department lookup for that salesperson. Nothing happens when the bean, its
     * data or its success code is missing.
     */
    @Override
    public void onSuccess(ReceiptSkSnBean receiptSkSnBean) {
        if (receiptSkSnBean == null || receiptSkSnBean.data == null) return;
        if (receiptSkSnBean.code == Constants.RESULT_CODE_SUCCESS) {
            tvDjbh.setText("单据编号：" + receiptSkSnBean.data.order_sn);
            sk_sn = receiptSkSnBean.data.order_sn;
            business_manager_id = receiptSkSnBean.data.business_manager_id;
            tv_customer.setText(receiptSkSnBean.data.business_manager_name);
            Department();
        }
    }

    /**
     * Looks up the department of the current business_manager_id. On error both the label and
     * department_id are blanked, so a department belonging to an earlier salesperson is not
     * submitted. The GoodsUnitsBean overload is empty because only the ClassifyBean reply is used
     * here.
     */
    private void Department() {
        getYunKeDepartment(business_manager_id, new IClassifyModel() {
            @Override
            public void onSuccess(ClassifyBean classifyBean) {
                tv_department.setText(classifyBean.data.name);
                department_id = classifyBean.data.id;
            }

            @Override
            public void onError(Throwable e) {

                tv_department.setText("");
                department_id = "";
            }

            @Override
            public void onSuccess(GoodsUnitsBean goodsUnitsBean) {
            }
        });
    }


    /**
     * Only replies with resultCode 100 are handled; any other result code, including a cancelled
     * chooser, leaves the screen unchanged. Each case then checks the returned "bean" or "list"
     * extra before using it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100) {
            switch (requestCode){
                case 300://选择部门
                    if (data==null){return;}
                    RoleBean.DataBean bean = (RoleBean.DataBean) data.getSerializableExtra("bean");
                    if (bean ==null){return;}
                    tv_department.setText(bean.getName());
                    department_id  =bean.getId();
                    break;
                case 200://选择业务员
                    if (data==null){return;}
                    YuKeAccountItemBean bean_user = (YuKeAccountItemBean) data.getSerializableExtra("bean");
                    if (bean_user ==null){return;}
                    tv_customer.setText(bean_user.user_name);
                    business_manager_id   =  bean_user.user_id;
                    // Choosing a salesperson sets the department from that person's record, which
                    // replaces any department chosen by hand earlier.
                    Department();
                    break;
                case 100://供应商
                    if (data==null){return;}
                    OfflineSupplierItemBean supplierBean = (OfflineSupplierItemBean) data.getSerializableExtra("bean");
                    if (supplierBean ==null){return;}
                    // Lists are emptied only when a supplier was already set and the new one
                    // differs. Example: offline_id "5" replaced by "7" clears both lists, while
                    // the first pick, from an empty value, keeps them.
                    if (!TextUtils.isEmpty(offline_id)&&!offline_id.equals(supplierBean.offline_id)){
                        submitRecyclerAdapter.deleteAllData();
                        submitRecyclerAdapter1.deleteAllData();
                    }
                    offline_id = supplierBean.offline_id;
                    tvGongyingshang.setText(supplierBean.offline_name);
                    break;
                case 101://客户
                    OfflineCustomerItemBean customerBean = (OfflineCustomerItemBean) data.getSerializableExtra("bean");
                    if (customerBean ==null){return;}
                    // Same rule for the customer: a change from one non-empty id to a different
                    // one empties both lists.
                    if (!TextUtils.isEmpty(customer_id)&&!customer_id.equals(customerBean.customer_id)){
                        submitRecyclerAdapter.deleteAllData();
                        submitRecyclerAdapter1.deleteAllData();
                    }
                    customer_id = customerBean.customer_id;
                    tvKehu.setText(customerBean.user_name);
                    break;
                case 102: //第一个列表的源单
                    if (data == null) {
                        return;
                    }
                    list = (List<ReceiptChooiceBillItemBean>) data.getSerializableExtra("list");
                    // An empty or missing reply keeps the current rows; otherwise the rows are
                    // replaced completely rather than merged.
                    if (list == null || list.size() == 0) {
                        return;
                    }
                    submitRecyclerAdapter.deleteAllData();
                    for (int i = 0; i < list.size(); i++) {
                        // Each new row starts with edit_money equal to its unoffset_money, so by
                        // default the whole outstanding amount of every bill is written off.
                        // Example: a bill with 80 still open starts at 80.
                        list.get(i).edit_money = list.get(i).unoffset_money;
                    }
                    submitRecyclerAdapter.addAllData(list);
                    TotalYCalculation();
                    break;
                case 103://第二个列表的源单
                    if (data == null) {
                        return;
                    }
                    list1 = (List<ReceiptChooiceBillItemBean>) data.getSerializableExtra("list");
                    if (list1 == null || list1.size() == 0) {
                        return;
                    }
                    submitRecyclerAdapter1.deleteAllData();
                    for (int i = 0; i < list1.size(); i++) {
                        list1.get(i).edit_money = list1.get(i).unoffset_money;
                    }
                    submitRecyclerAdapter1.addAllData(list1);
                    TotalCalculation();
                    break;
                default:
                    break;

            }
        }

    }


    /**
     * Recomputes both footer totals, then the first list's summary. With no rows the summary views
     * are hidden. Otherwise the bill amount, unoffset amount and edit amount are summed over all
     * rows.
     */
    private void getTotal() {
        if (submitRecyclerAdapter == null) {
            return;
        }
        List<ReceiptChooiceBillItemBean> datalist = submitRecyclerAdapter.getDataList();
        TotalCalculation();
        TotalYCalculation();
        if (datalist == null || datalist.size() == 0) {
            llEditMoneny.setVisibility(View.GONE);
            tvAllMoneny.setVisibility(View.GONE);
        } else {
            double all_money = 0;
            double unoffsetMoney = 0;
            double editMoney = 0;
            for (int i = 0; i < datalist.size(); i++) {
                try {
                    all_money = all_money + Double.parseDouble(datalist.get(i).money);
                    unoffsetMoney = unoffsetMoney + Double.parseDouble(datalist.get(i).unoffset_money);
                    // A leading minus is stripped and the value subtracted instead, which gives
                    // the same result as parsing it signed. Example: "-30" and "50" give 20. If a
                    // row fails to parse, its remaining sums are skipped, but additions already
                    // made for that row stay.
                    if (datalist.get(i).edit_money.startsWith("-")){
                        editMoney = editMoney - Double.parseDouble(datalist.get(i).edit_money.replace("-",""));
                    }else {
                        editMoney = editMoney + Double.parseDouble(datalist.get(i).edit_money.replace("-",""));
                    }
                } catch (Exception e) {

                }
            }
            // Values are formatted by string concatenation of doubles, so 100 shows as "100.0" in
            // the summary, and the edit total shows as "¥100.0".
            tvAllMoneny.setText(""+String.format(expalinString, all_money + "", unoffsetMoney + ""));
            tvEditMoneny.setText("¥" + editMoney);
        }
    }

    /*
     * @describe 本次核销金额总计(第二个列表)
     */
    private void TotalCalculation() {
        // Rebuilds the second list's total from zero on each call, so repeated calls never
        // double-count. Example: 12.5 and 7.25 display as ¥19.75.
        allyinShou = 0;
        for (int i = 0; i < submitRecyclerAdapter1.getDataList().size(); i++) {
            allyinShou += Double.parseDouble(submitRecyclerAdapter1.getDataList().get(i).edit_money);
        }
        setTextAndDouble(all_yins,  "¥%.2f", allyinShou);
    }

    /*
     * @describe 本次核销金额总计(第一个列表)
     */
    private void TotalYCalculation() {
        // Same rebuild for the first list, written into all_ys.
        allyuShou = 0;
        for (int i = 0; i < submitRecyclerAdapter.getDataList().size(); i++) {
            allyuShou += Double.parseDouble(submitRecyclerAdapter.getDataList().get(i).edit_money);
        }
        setTextAndDouble(all_ys,  "¥%.2f", allyuShou);
    }


    /**
     * Fills the form from a saved sheet: type, parties, date, remark, salesperson and department
     * ids. The source lists map to the first adapter and the B lists to the second, with each
     * row's edit_money taken from receipt_amount.
     */
    @Override
    public void onSuccess(VerificationDetailBean verificationDetailBean) {
        tvDjbh.setText("单据编号:" + verificationDetailBean.data.order_sn);
        type = verificationDetailBean.data.type;
        sk_sn = verificationDetailBean.data.order_sn;
        customer_id = verificationDetailBean.data.customer_id;
        offline_id = verificationDetailBean.data.offline_supplier_id;
        tvDanjuriqi.setText(verificationDetailBean.data.date);
        tvKehu.setText(verificationDetailBean.data.customer_name + "");
        etSkbz.setText(verificationDetailBean.data.remark + "");
        tv_customer.setText(verificationDetailBean.data.business_manager_name);
        tv_department.setText(verificationDetailBean.data.department_name);
        tvGongyingshang.setText(verificationDetailBean.data.offline_supplier_name);
        business_manager_id =  verificationDetailBean.data.business_manager_id;
        department_id =  verificationDetailBean.data.department_id;

        // This local variable hides the field of the same name but holds the same value. The
        // branches repeat the picker's visibility and title rules and also set the type label.
        String type = verificationDetailBean.data.type;
        if ("1".equals(type)) {
            llKehu.setVisibility(View.VISIBLE);
            llGongyingshang.setVisibility(View.GONE);
            tvXuanzeYdTitle1.setText("预收单据");
            tvXuanzeYdTitle2.setText("应收单据");
            tvHexiaoleixing.setText("预收冲应收");
        } else if ("2".equals(type)) {
            llKehu.setVisibility(View.GONE);
            llGongyingshang.setVisibility(View.VISIBLE);
            tvXuanzeYdTitle1.setText("预付单据");
            tvXuanzeYdTitle2.setText("应付单据");
            tvHexiaoleixing.setText("预付冲应付");
        } else if ("3".equals(type)) {
            llKehu.setVisibility(View.VISIBLE);
            llGongyingshang.setVisibility(View.VISIBLE);
            tvXuanzeYdTitle1.setText("应收单据");
            tvXuanzeYdTitle2.setText("应付单据");
            tvHexiaoleixing.setText("应收冲应付");
        }

        for (int i = 0; i < verificationDetailBean.data.offline_writeoff_source_alist.size(); i++) {
            ReceiptChooiceBillItemBean itemBean = new ReceiptChooiceBillItemBean();
            itemBean.id = verificationDetailBean.data.offline_writeoff_source_alist.get(i).original_order_id;
            itemBean.type = verificationDetailBean.data.offline_writeoff_source_alist.get(i).type;
            itemBean.time = verificationDetailBean.data.offline_writeoff_source_alist.get(i).order_date;
            itemBean.money = verificationDetailBean.data.offline_writeoff_source_alist.get(i).money;
            itemBean.offset_moeny = verificationDetailBean.data.offline_writeoff_source_alist.get(i).original_order_receipt_amount;
            itemBean.unoffset_money = verificationDetailBean.data.offline_writeoff_source_alist.get(i).original_order_noreceipt_amount;
            itemBean.order_sn = verificationDetailBean.data.offline_writeoff_source_alist.get(i).original_order_sn;
            itemBean.type_str = verificationDetailBean.data.offline_writeoff_source_alist.get(i).type_str;
            itemBean.edit_money = verificationDetailBean.data.offline_writeoff_source_alist.get(i).receipt_amount;
            submitRecyclerAdapter.addData(itemBean);
            allyuShou +=Double.parseDouble(itemBean.edit_money);
        }
        // Totals are added to the current allyuShou and allyinShou rather than reset, and are
        // written as raw doubles (for example "150.0") without the ¥%.2f format used elsewhere.
        all_ys.setText(allyuShou+"");

        for (int i = 0; i < verificationDetailBean.data.offline_writeoff_source_blist.size(); i++) {
            ReceiptChooiceBillItemBean itemBean1 = new ReceiptChooiceBillItemBean();
            itemBean1.id = verificationDetailBean.data.offline_writeoff_source_blist.get(i).original_order_id;
            itemBean1.type = verificationDetailBean.data.offline_writeoff_source_blist.get(i).type;
            itemBean1.time = verificationDetailBean.data.offline_writeoff_source_blist.get(i).order_date;
            itemBean1.money = verificationDetailBean.data.offline_writeoff_source_blist.get(i).money;
            itemBean1.offset_moeny = verificationDetailBean.data.offline_writeoff_source_blist.get(i).original_order_receipt_amount;
            itemBean1.unoffset_money = verificationDetailBean.data.offline_writeoff_source_blist.get(i).original_order_noreceipt_amount;
            itemBean1.order_sn = verificationDetailBean.data.offline_writeoff_source_blist.get(i).original_order_sn;
            itemBean1.type_str = verificationDetailBean.data.offline_writeoff_source_blist.get(i).type_str;
            itemBean1.edit_money = verificationDetailBean.data.offline_writeoff_source_blist.get(i).receipt_amount;
            submitRecyclerAdapter1.addData(itemBean1);
            allyinShou +=Double.parseDouble(itemBean1.edit_money);
        }
        all_yins.setText(allyinShou+"");

    }

    @Override
    public void onSuccess(CommonSuccessBean result) {
        // The submit presenter reports here; only a success code closes the screen, and other
        // codes are ignored.
        if (result == null)return;
        if (result.code == Constants.RESULT_CODE_SUCCESS) {
            Success();
        }
    }
    /**
     * Sets result 100 so that a caller waiting for the same code used here can react, finishes
     * this screen, and then opens the sheet list.
     */
    private void Success(){
        ToastUtil.shortShow(this, "添加成功");
        setResult(100);
        finish();
        Intent intent = new Intent();
        // With CLEAR_TOP, if the sheet list is already in the task, the activities above it are
        // removed and that list comes to the front instead of a second copy being stacked.
        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(mContext, VerificationSheetListActivity.class);
        startActivity(intent);
    }
    @Override
    public void showError(String msg) {

    }
    /**
     * Sticky subscription on the main thread: an event posted before registration is still
     * delivered, and getTotal then runs on the UI thread where it can update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(ReceiptConfirmRefershEvent event) {
        if (event == null) return;
        getTotal();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The sticky event is removed before unregistering, so a later instance of this screen is
        // not handed a stale event when it registers.
        EventBusUtils.removeStickyEvent(ReceiptConfirmRefershEvent.class);
        EventBusUtils.unregister(this);
    }


    /**
     * Date pattern for the picker result, matching the year-month-day form used for the default
     * date in setTimePicker.
     */
    private String pattern = "yyyy-MM-dd";

    /**
     * Builds a new SimpleDateFormat on every call, using the default locale.
     */
    private String getDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    /**
     * 设置时间选择器
     */
    private void setTimePicker() {
        // Also builds the type picker. The date field is set to today before any selection, so
        // save's date check passes unless the text is cleared.
        setStatusPickerView();
        tvDanjuriqi.setText(DateUtils.getCurrentTime_Today(DateUtils.YMD));
        Calendar selectday = Calendar.getInstance();
        //时间选择器，可选范围为今天往前40年
        Calendar c_begin = Calendar.getInstance();
        Calendar c_end = Calendar.getInstance();
        int year = c_end.get(Calendar.YEAR);
        int month = c_end.get(Calendar.MONTH) + 1;
        int date = c_end.get(Calendar.DAY_OF_MONTH);
        // Calendar months are zero-based, so the +1 and -1 cancel out. The range runs from the
        // same month and day 40 years back up to today. Example: for year y the earliest
        // selectable date is in year y−40.
        c_begin.set(year - 40, month - 1, date);
        c_end = Calendar.getInstance();
        c_end.set(year, month - 1, date);
        setTimeEndDate(c_end);
        // Opens on the current date within that range, and setType shows only year, month and day
        // columns. A selection is written back as yyyy-MM-dd through getDate.
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvDanjuriqi.setText("" + getDate(date));
            }
        }).setDate(selectday).setRangDate(c_begin, c_end)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }

}
