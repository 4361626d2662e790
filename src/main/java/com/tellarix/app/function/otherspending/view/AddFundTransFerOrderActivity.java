/*
 * Screen for creating or editing a fund transfer order made of a header (order number, handler,
 * department, date, remark) and a list of transfer detail rows. An "id" extra selects edit mode,
 * which loads the stored order. Without it, a fresh order number is requested and the handler's
 * department is looked up. The rows live in dataBeans, which the adapter shares. Adapter callbacks
 * record the tapped row in mposition before opening a picker, and onActivityResult writes the
 * picked value back into that row by request code. Saving serializes the adapter rows to JSON and
 * sends them with the header through AddFundTransFerOrderPresenter.
 */
package com.tellarix.app.function.otherspending.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.accountmanagement.bean.IncomeListBean;
import com.tellarix.app.function.accountmanagement.view.IncomeListActivity;
import com.tellarix.app.function.otherincome.presenter.AddFundTransFerOrderPresenter;
import com.tellarix.app.function.otherspending.bean.OtherSpendingOrderDetailBean;
import com.tellarix.app.function.otherspending.model.IOtherSpendingOrderDetailModel;
import com.tellarix.app.function.otherspending.presenter.OtherSpendingOrderDetailPresenter;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.purchase.view.PureAccountListActivity;
import com.tellarix.app.function.receipt.bean.GetOrderSnBean;
import com.tellarix.app.function.receipt.model.AddFundTransOrderModel;
import com.tellarix.app.mine.bean.ClassifyBean;
import com.tellarix.app.mine.bean.GoodsUnitsBean;
import com.tellarix.app.mine.model.IClassifyModel;
import com.tellarix.app.mine.role.bean.RoleBean;
import com.tellarix.app.mine.role.view.DepartmentManagementListActivity;
import com.tellarix.app.mine.yukeaccount.YuKeAccountActivity;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountItemBean;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ListItemDecoration;
import com.tellarix.app.util.SoftHideKeyBoardUtil;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.util.json.JsonUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Description:添加资金转账单
 */

public class AddFundTransFerOrderActivity extends BaseTitleActivity implements AddFundTransOrderModel {


    /**
     * Shows the order number with the "单据编号:" prefix. It is filled by the order-sn response in
     * create mode and by the loaded detail in edit mode.
     */
    @BindView(R.id.tv_receipt_number)
    TextView mTvReceiptNumber;

    @BindView(R.id.tv_busmanage_name)
    TextView tv_busmanage_name;
    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.tv_card_date)
    TextView tv_card_date;

    @BindView(R.id.choose_list)
    RecyclerView choose_list;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    /**
     * Order number taken from whichever response arrived. It is sent back unchanged on save.
     */
    private String ordersn;
    /**
     * Null in create mode. Its presence decides the title, whether setAdapter seeds an empty row,
     * and it is passed as the order id on save.
     */
    private String id;
    /**
     * Handler id. It comes from the order-sn response, the loaded detail or the picker with
     * request 200. Each change from the picker re-runs the department lookup.
     */
    private String business_manager_id;
    /**
     * Department id. It is set by the lookup, the loaded detail or the picker with request 300. It
     * becomes an empty string when the lookup fails.
     */
    private String department_id;

    @Override
    protected int getLayout() {
        return R.layout.activity_addfundtransfer;
    }

    @Override
    protected void createPresenter() {

    }

    /**
     * Passed to AddFundAdapter, which BaseQuickAdapter keeps as its data list. Changes here and
     * the adapter's addData/remove therefore act on the same rows, and positions from adapter
     * callbacks index straight into this list.
     */
    public List<OtherSpendingOrderDetailBean.DataBean> dataBeans = new ArrayList<OtherSpendingOrderDetailBean.DataBean>();

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initEventAndData() {

        Bundle extras = getIntent().getExtras();
        // The "id" extra switches the screen into edit mode. Otherwise a new order number is
        // fetched.
        if(extras!=null&&extras.containsKey("id")){
            id = extras.getString("id");
            setTitle("编辑资金转账单");
            getOtherReturn();
        }else{
            setTitle("新增资金转账单");
            getOrderSn();
        }
        // setTimePicker writes today's date into tv_card_date, so a new order defaults to the
        // current day.
        setTimePicker();
        setAdapter();

        SoftHideKeyBoardUtil.assistActivity(this);
    }

    /**
     * Fetches the stored order by id and fills every header field from it. It then replaces the
     * row list with the order's account_list.
     */
    private void getOtherReturn() {
        OtherSpendingOrderDetailPresenter orderDetailPresenter = new OtherSpendingOrderDetailPresenter(new IOtherSpendingOrderDetailModel() {
            @Override
            public void onSuccess(OtherSpendingOrderDetailBean bean) {
                ordersn = bean.getData().getOrder_sn();
                mTvReceiptNumber.setText("单据编号:" + ordersn);
                mEtRemark.setText(bean.getData().getRemark());

                tv_busmanage_name.setText(bean.getData().getBusiness_manager_name());
                business_manager_id = bean.getData().getBusiness_manager_id();

                tv_department.setText(bean.getData().getDepartment_name());
                department_id = bean.getData().getDepartment_id();
                tv_card_date.setText(bean.getData().getOrder_date());

                // The list is cleared and refilled in place rather than reassigned, so the
                // adapter, which holds this same list, sees the loaded rows.
                dataBeans.clear();
                dataBeans.addAll(bean.getData().getAccount_list());
                addFundAdapter.notifyDataSetChanged();
            }
        });

        orderDetailPresenter.FundTransferget_details(this, id, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * This activity is the AddFundTransOrderModel handed to the presenter. The order-sn reply
     * lands in onSuccess(GetOrderSnBean) and the save reply in onSuccess(CommonSuccessBean).
     */
    private void getOrderSn() {
        new AddFundTransFerOrderPresenter(this).FundTransferget_get_order_sn(mContext,GetRd3KeyUtil.getRd3Key(mContext));
    }

    private AddFundAdapter addFundAdapter;

    private void setAdapter() {

        addFundAdapter = new AddFundAdapter(dataBeans);
        addFundAdapter.setOnAddListen(new AddFundAdapter.onAddListen() {
            @Override

            public void getData(int position) {

                // Receives the item count after the append, for example 3 once a third row is
                // added, and scrolls toward that row.
                showToast("添加成功");

                choose_list.smoothScrollToPosition(position);

            }

            @Override
            public void ClickOut(int position) {

                // mposition remembers which row opened the picker, so onActivityResult knows where
                // to store the result. Request 101 is the outgoing account, 102 the incoming
                // account and 400 the expense category.
                mposition = position;
                Intent intent = new Intent();
                intent.setClass(mContext, PureAccountListActivity.class);
                startActivityForResult(intent, 101);

            }

            @Override
            public void ClickInto(int position) {
                mposition = position;
                Intent intent = new Intent();
                intent.setClass(mContext, PureAccountListActivity.class);
                startActivityForResult(intent, 102);
            }

            @Override
            public void ClickChooseType(int position) {

                mposition = position;
                Intent intent = new Intent();
                intent.putExtra("type", 2);
                intent.putExtra("isChoose", true);
                intent.setClass(mContext, IncomeListActivity.class);
                startActivityForResult(intent, 400);
            }

            // Type codes from the adapter's text watchers: 1 payment amount, 2 service charge, 3
            // received amount, 4 remark. Other codes are ignored. Values go straight into the row
            // bean, so they are included in the JSON built on save.
            @Override
            public void inPunt(int position, int type, String input) {
                switch (type) {
                    case 1:
                        dataBeans.get(position).setPay_settacct_price(input);
                        break;
                    case 2:
                        dataBeans.get(position).setPay_servicecharge(input);
                        break;
                    case 3:
                        dataBeans.get(position).setRec_settacct_price(input);
                        break;
                    case 4:
                        dataBeans.get(position).setRemark(input);
                        break;
                }
            }
        });
        choose_list.setAdapter(addFundAdapter);
        choose_list.setLayoutManager(new LinearLayoutManager(this));
        // Only create mode seeds one blank row. Row 0 carries the title and the add button, so the
        // list needs at least one row. In edit mode the rows come from the loaded order.
        if (TextUtils.isEmpty(id)) {
            dataBeans.add(new OtherSpendingOrderDetailBean.DataBean());
        }
        // Draws a 0.5dp divider between rows in the light line colour.
        choose_list.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 0.5f), R.color.line_light_color));
    }

    @OnClick({R.id.tv_submit, R.id.tv_savesubmit, R.id.choose_user, R.id.choose_department, R.id.choose_card_date})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        KeyboardUtil.hideKeyboard(view);
        switch (view.getId()) {
            case R.id.tv_submit:
                // tv_submit passes true, which sends status "0". tv_savesubmit passes false, which
                // sends "1".
                save(true);

                break;
            case R.id.tv_savesubmit:
                save(false);
                break;
            case R.id.choose_user://选择经手人
                bundle.putBoolean("isChoose", true);
                // Request codes 200 (handler) and 300 (department) are matched in
                // onActivityResult, together with the "isChoose" flag that asks the list screen to
                // return a selection.
                gotoActivity(YuKeAccountActivity.class, bundle, 200);
                break;
            case R.id.choose_department://选择部门
                bundle.putBoolean("isChoose", true);
                gotoActivity(DepartmentManagementListActivity.class, bundle, 300);
                break;
            case R.id.choose_card_date://选择制单日期
                KeyboardUtil.hideKeyboard(view);
                // The picker is built in setTimePicker during initEventAndData. The null check
                // covers a tap before that has run.
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
        }
    }

    /**
     * 保存 | 提交
     */
    private void save(boolean isSave) {
        // The request is not sent here directly. It is sent from the addOrder callback handed to
        // timeCompare along with the date field.
        AddFundTransFerOrderPresenter addFundTransFerOrderPresenter = new AddFundTransFerOrderPresenter(this);
        timeCompare(isSave, tv_card_date, new OnAddOrderListen() {
            @Override
            public void addOrder(boolean isSave) {
                // Sends id (null for a new order), the order number, the date and remark texts,
                // the handler and department ids, and the adapter rows as a JSON array string. The
                // last flag is "0" when isSave is true and "1" otherwise.
                addFundTransFerOrderPresenter.FundTransfersave_fundsTransfer(AddFundTransFerOrderActivity.this.mContext
                        , id
                        , ordersn
                        , EditTextUtil.getTextViewContent(tv_card_date)
                        , EditTextUtil.getTextViewContent(mEtRemark),
                        business_manager_id,
                        department_id,
                        JsonUtil.getList(addFundAdapter.getData()).toString(),
                        isSave ? "0" : "1",
                        GetRd3KeyUtil.getRd3Key(mContext));
            }
        });

    }

    /***
     * 获取单据编号
     * @param bean
     */
    @Override
    public void onSuccess(GetOrderSnBean bean) {
        // Create-mode reply: it fills the order number and default handler, then looks up that
        // handler's department.
        ordersn = bean.data.order_sn;
        mTvReceiptNumber.setText("单据编号:" + bean.data.order_sn);

        business_manager_id = bean.data.business_manager_id;
        tv_busmanage_name.setText(bean.data.business_manager_name);
        Department();
    }

    /**
     * Resolves the department of the current business_manager_id through the inherited
     * getYunKeDepartment. On error both the label and the id are cleared, so the previous
     * handler's department is not submitted with the new one. The GoodsUnitsBean overload belongs
     * to IClassifyModel and does nothing here.
     */
    private void Department() {
        getYunKeDepartment(business_manager_id, new IClassifyModel() {
            @Override
            public void onSuccess(ClassifyBean bean) {
                tv_department.setText(bean.data.name);
                department_id = bean.data.id;
            }

            @Override
            public void onError(Throwable throwable) {
                tv_department.setText("");
                department_id = "";
            }

            @Override
            public void onSuccess(GoodsUnitsBean bean) {

            }
        });
    }

    /***
     * 保存 | 提交
     * @param bean
     */
    @Override
    public void onSuccess(CommonSuccessBean bean) {
        // After a successful save, returns result code 100 to the caller and closes the screen.
        showToast("生成成功");
        setResult(100);
        finish();
    }

    /**
     * Index of the row whose picker was opened last. It is shared between the adapter callbacks
     * and onActivityResult.
     */
    private int mposition;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 is handled. Each case returns early if the intent or its "bean"
        // extra is missing, leaving the fields as they were.
        if (resultCode == 100) {
            switch (requestCode) {
                case 200:
                    if (data == null) return;
                    YuKeAccountItemBean yukebean = (YuKeAccountItemBean) data.getSerializableExtra("bean");
                    if (yukebean == null) return;
                    tv_busmanage_name.setText(yukebean.user_name);
                    business_manager_id = yukebean.user_id;
                    // Choosing a handler re-runs the department lookup, which overwrites any
                    // department picked before.
                    Department();
                    break;
                case 300:
                    if (data == null) return;
                    RoleBean.DataBean roleBean = (RoleBean.DataBean) data.getSerializableExtra("bean");
                    if (roleBean == null) return;
                    tv_department.setText(roleBean.getName());
                    department_id = roleBean.getId();

                    break;
                case 400:
                    if (data == null) return;
                    IncomeListBean.DataBean.ListBean type = (IncomeListBean.DataBean.ListBean) data.getSerializableExtra("bean");
                    if (type == null) return;

                    // Stores the chosen expense category on the row that opened the picker.
                    // Rebinding then shows its name and the clear button.
                    dataBeans.get(mposition).exp_cat_id = type.id;
                    dataBeans.get(mposition).exp_cat_name = type.cat_name;

                    addFundAdapter.notifyDataSetChanged();
                    break;
                case 101:
                    if (data == null) return;
                    PurchaseAccountBean.DataBean dataBean = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
                    if (dataBean == null) return;
                    dataBeans.get(mposition).setPay_settacct_id(dataBean.account_id);
                    dataBeans.get(mposition).setPay_settacct_name(dataBean.account_name);
                    addFundAdapter.notifyDataSetChanged();
                    break;
                // The incoming-account result mirrors case 101 but fills the rec_settacct fields.
                case 102:
                    if (data == null) return;
                    PurchaseAccountBean.DataBean databean = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
                    if (databean == null) return;
                    dataBeans.get(mposition).setRec_settacct_id(databean.account_id);
                    dataBeans.get(mposition).setRec_settacct_name(databean.account_name);
                    addFundAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Binds one transfer detail row per bean. Row 0 also shows the title and an add button, and
     * every other row shows a delete button. All picks and text edits are reported to onAddListen
     * with the row's adapter position rather than handled here.
     */
    public static class AddFundAdapter extends BaseQuickAdapter<OtherSpendingOrderDetailBean.DataBean, BaseViewHolder> {

        public AddFundAdapter(List<OtherSpendingOrderDetailBean.DataBean> data) {
            super(R.layout.item_add_fund_transfer_info, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, OtherSpendingOrderDetailBean.DataBean item) {
            // The label, colour and title visibility all depend on the position, so any insert or
            // remove must rebind every row, which the add/delete handler does.
            holder.setVisible(R.id.title, holder.getAdapterPosition() == 0);
            holder.setText(R.id.add_fund, holder.getAdapterPosition() == 0 ? "+添加转账明细" : "-删除转账明细");
            holder.setTextColor(R.id.add_fund, holder.getAdapterPosition() == 0 ? ContextCompat.getColor(mContext, R.color.themeColor) : ContextCompat.getColor(mContext, R.color.red));
            holder.setText(R.id.pay_settacct_name, item.getPay_settacct_name());
            holder.setText(R.id.rec_settacct_name, item.getRec_settacct_name());
            holder.setText(R.id.pay_settacct_price, item.getPay_settacct_price());
            holder.setText(R.id.pay_servicecharge, item.getPay_servicecharge());
            holder.setText(R.id.rec_settacct_price, item.getRec_settacct_price());

            holder.setText(R.id.Expendituretype, item.exp_cat_name);
            // In this adapter library setGone(id, true) makes the view visible. The category clear
            // button therefore shows only when a category name is set.
            if (TextUtils.isEmpty(item.exp_cat_name)) {
                holder.setGone(R.id.delete_customer, false);
            } else {
                holder.setGone(R.id.delete_customer, true);
            }
            holder.setOnClickListener(R.id.delete_customer, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clears both the category name and id on the bean, then rebinds so the label
                    // empties and the clear button hides.
                    item.exp_cat_name = "";
                    item.exp_cat_id = "";
                    notifyDataSetChanged();

                }
            });
            holder.setText(R.id.remark, item.getRemark());
            // Each watcher reads holder.getAdapterPosition() when the text changes, not the
            // position at bind time, so the value goes to the row the view currently shows.
            EditText tvpay_settacct_price = holder.getView(R.id.pay_settacct_price);
            EditText pay_servicecharge = holder.getView(R.id.pay_servicecharge);
            EditText rec_settacct_price = holder.getView(R.id.rec_settacct_price);

            rec_settacct_price.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (onAddListen != null) {
                        onAddListen.inPunt(holder.getAdapterPosition(), 3, s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            pay_servicecharge.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (onAddListen != null) {
                        onAddListen.inPunt(holder.getAdapterPosition(), 2, s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            tvpay_settacct_price.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (onAddListen != null) {
                        onAddListen.inPunt(holder.getAdapterPosition(), 1, s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            EditText remark = (EditText) holder.getView(R.id.remark);
            remark.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (onAddListen != null) {
                        onAddListen.inPunt(holder.getAdapterPosition(), 4, s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // On row 0 it appends a blank bean and reports the new count, for example 2 rows
            // become 3. On any other row it removes that row. In both cases a full rebind follows
            // so the position-based labels stay correct.
            holder.setOnClickListener(R.id.add_fund, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.getAdapterPosition() == 0) {
                        addData(new OtherSpendingOrderDetailBean.DataBean());
                        if (onAddListen != null) {
                            onAddListen.getData(getItemCount());
                        }

                    } else {
                        ToastUtil.shortShow(mContext, "已删除");
                        remove(holder.getAdapterPosition());
                    }
                    notifyDataSetChanged();
                }
            });
            // Account and category taps are only forwarded. The activity opens the picker and
            // later writes the result into the row.
            holder.setOnClickListener(R.id.pay_settacct_name_layout, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onAddListen != null) {
                        onAddListen.ClickOut(holder.getAdapterPosition());
                    }
                }
            });
            holder.setOnClickListener(R.id.choose_Expendituretype, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onAddListen != null) {
                        onAddListen.ClickChooseType(holder.getAdapterPosition());
                    }
                }
            });
            holder.setOnClickListener(R.id.rec_settacct_name_layout, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onAddListen != null) {
                        onAddListen.ClickInto(holder.getAdapterPosition());
                    }
                }
            });
        }

        public void setOnAddListen(onAddListen onAddListen) {
            this.onAddListen = onAddListen;
        }

        /**
         * Set by the activity in setAdapter. Every call site checks it for null first.
         */
        onAddListen onAddListen;

        /**
         * Callbacks from the rows to the host. Every position passed is the adapter position at
         * the moment of the event.
         */
        public interface onAddListen {

            /**
             * 获取到新添加的列表
             */
            void getData(int position);

            /**
             * 选择转出账户
             */
            void ClickOut(int position);

            /**
             * 选择转入账户
             */
            void ClickInto(int position);

            /**
             * 选择支出类别
             */
            void ClickChooseType(int position);

            /***
             * 输入
             */
            void inPunt(int position, int type, String input);
        }
    }

    private TimePickerView timePicker;

    /**
     * Sets the date label to today and builds a picker limited to the last 40 years up to today,
     * with today preselected. With today at year Y, month M and day D, the range runs from
     * Y-40/M/D to Y/M/D. The +1 and -1 on the month cancel out because Calendar months start at 0.
     */
    private void setTimePicker() {
        tv_card_date.setText(DateUtils.getCurrentTime_Today(DateUtils.YMD));

        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        int nowYear = startDate.get(Calendar.YEAR);
        int nowMonth = startDate.get(Calendar.MONTH) + 1;
        int nowDay = startDate.get(Calendar.DAY_OF_MONTH);
        startDate.set(nowYear - 40, nowMonth - 1, nowDay);
        // 结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(nowYear, nowMonth - 1, nowDay);
        setTimeEndDate(endDate);
        // The boolean array shows only the year, month and day wheels. A selection is written to
        // tv_card_date in YMD format, and save reads the date from that label.
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tv_card_date.setText(DateUtils.getDateStr(date, DateUtils.YMD));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }

}
