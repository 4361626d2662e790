/*
 * Drives the screen that turns a set of picked goods into an inbound warehouse order.
 * initEventAndData sets up the list adapter, asks the presenter for the draft order using the
 * "ids" extra from start, and builds the date picker. The presenter answers through
 * onSuccess(OutInWarehouseOrderAddBean), which fills the receipt number, warehouse and goods rows.
 * The adapter calls back into updatePrice and deleteGoods. The handler and department pickers
 * return through onActivityResult. The static Constants.choiceIds and Constants.GlobalWarehouseId
 * are shared with other screens and are changed here on delete and on a successful submit.
 */
package com.tellarix.app.function.outinwarehouse.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderSuccessEvent;
import com.tellarix.app.function.outinwarehouse.adapter.InWarehouseOrderAddAdapter;
import com.tellarix.app.function.outinwarehouse.bean.OutInWarehouseOrderAddBean;
import com.tellarix.app.function.outinwarehouse.model.IConfirmOutInWarehouseOrderAddModel;
import com.tellarix.app.function.outinwarehouse.presenter.ConfirmOutInWarehouseOrderAddPresenter;
import com.tellarix.app.mine.role.bean.RoleBean;
import com.tellarix.app.mine.role.view.DepartmentManagementListActivity;
import com.tellarix.app.mine.yukeaccount.YuKeAccountActivity;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountItemBean;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.LogUtil;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.util.json.JsonUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

//入库生成订单页面
public class ConfirmInWarehouseOrderActivity extends BaseTitleActivity implements IConfirmOutInWarehouseOrderAddModel, InWarehouseOrderAddAdapter.UpdatePrice, ICommonModel {
    @BindView(R.id.tv_receipt_number)
    TextView mTvReceiptNumber;
    @BindView(R.id.tv_warehouse)
    TextView mTvWarehouse;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_goods_number)
    TextView mTvGoodsNumber;    //商品总数量
    @BindView(R.id.tv_goods_money)
    TextView mTvGoodsMoney; // 商品价格
    @BindView(R.id.tv_card_date)
    TextView tv_card_date;  //选择采购日期
    @BindView(R.id.tv_customer)
    TextView tv_customer;  //选择经办人
    @BindView(R.id.tv_department)
    TextView tv_department;  //选择部门

    /**
     * Filled only by a successful onSuccess(OutInWarehouseOrderAddBean) and shown in
     * mTvReceiptNumber; it stays null until that response arrives.
     */
    String order_sn; //订单sn码

    private InWarehouseOrderAddAdapter mAdapter;
    private TimePickerView timePicker;
    /**
     * This and business_manager_id are set only in onActivityResult, from the department (request
     * 300) and handler (request 200) pickers, and stay null until a choice is returned.
     */
    private String department_id;  //部门ID
    private String business_manager_id;  //客户经理ID

    /**
     * Launch helper. ids is passed unchanged under the "ids" key, which initEventAndData reads
     * back.
     */
    public static void start(Context context, String ids) {
        Intent intent = new Intent(context, ConfirmInWarehouseOrderActivity.class);
        intent.putExtra("ids", ids);
        context.startActivity(intent);
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        // If there is no intent, the method returns before the adapter, the request and the time
        // picker are set up, so mAdapter and timePicker stay null; the null checks elsewhere cover
        // this case.
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String ids = intent.getStringExtra("ids");
        // The adapter must exist before the request is sent, because onSuccess writes the response
        // rows straight into mAdapter.
        setAdapter();
        ConfirmOutInWarehouseOrderAddPresenter presenter = new ConfirmOutInWarehouseOrderAddPresenter(this);
        presenter.getAddOutInWarehouseOrder("1", "", ids, GetRd3KeyUtil.getRd3Key(this), mContext);
        setTimePicker();
    }

    /**
     * Registering this activity as the adapter's UpdatePrice listener is what lets row changes
     * reach updatePrice and deleteGoods.
     */
    private void setAdapter() {
        mAdapter = new InWarehouseOrderAddAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setUpdatePrice(this);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_confirm_in_warehouse_order;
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

    /**
     * tv_choose closes the screen. choose_user and choose_department open picker screens with
     * isChoose set, using request codes 200 and 300, which onActivityResult matches.
     */
    @OnClick({R.id.tv_choose, R.id.tv_generate_in_order, R.id.choose_card_date, R.id.choose_user, R.id.choose_department})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_choose:
                finish();
                break;
            case R.id.tv_submit://生成入库订单
            case R.id.tv_generate_in_order:
                // Both checks show the same "please choose goods" toast, one when there is no
                // adapter and one when the adapter's list is null or empty.
                if (mAdapter == null) {
                    ToastUtil.shortShow(mContext, "请选择商品");
                    return;
                }
                List<OutInWarehouseOrderAddBean.DataBean.ListBean> items = mAdapter.getList();
                if (items == null || items.size() == 0) {
                    ToastUtil.shortShow(mContext, "请选择商品");
                    return;
                }
                items.size();
                List<OutInWarehouseOrderAddBean.DataBean.ListBean> list = new ArrayList<OutInWarehouseOrderAddBean.DataBean.ListBean>();
                mRecyclerView.getLayoutManager();
                LogUtil.info("jgy", JsonUtil.getList(list).toString());
                break;
            case R.id.choose_card_date://采购日期
                // The keyboard is hidden first so it does not cover the picker. timePicker can be
                // null only when initEventAndData returned early.
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            case R.id.choose_user://选择经办人
                bundle.putBoolean("isChoose", true);
                gotoActivity(YuKeAccountActivity.class, bundle, 200);
                break;
            case R.id.choose_department:    //部门
                bundle.putBoolean("isChoose", true);
                gotoActivity(DepartmentManagementListActivity.class, bundle, 300);
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Recomputes the money total one second after every resume, so the total is also refreshed
        // when the user comes back from another screen.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                updatePrice();
            }
        }, 1000);
    }

    /**
     * Sums purchase price times number over every adapter row. For example, rows ("2.50", 4) and
     * ("1.25", 2) give 10.0 + 2.5 = 12.5, shown as "12.50". A null or empty list leaves the
     * current text as it is.
     */
    @Override
    public void updatePrice() {
        if (mAdapter == null) {
            return;
        }
        List<OutInWarehouseOrderAddBean.DataBean.ListBean> list = mAdapter.getList();
        if (list == null || list.size() == 0) {
            return;
        }
        double price = 0;
        for (int i = 0; i < list.size(); i++) {
            // purchase_price is a string. Double.parseDouble throws on a null or non-numeric
            // value, which stops the whole update.
            double itemPrice = Double.parseDouble(list.get(i).getPurchase_price());
            price += itemPrice * list.get(i).getNumber();
        }
        // Locale.ENGLISH keeps the decimal separator as a dot whatever the device locale is.
        mTvGoodsMoney.setText(String.format(Locale.ENGLISH, "%.2f", price));
    }

    /**
     * Nothing changes until the user confirms. position is captured when the dialog is built and
     * used only after the OK click.
     */
    @Override
    public void deleteGoods(int position) {
        final SureConfirmDialog dialog = new SureConfirmDialog(mContext, " 确定删除? ");
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's wg_id is removed as a string from the shared choiceIds, so other
                // screens no longer treat that item as selected.
                if (Constants.choiceIds.contains(mAdapter.getList().get(position).getWg_id() + "")) {
                    Constants.choiceIds.remove(mAdapter.getList().get(position).getWg_id() + "");
                }
                mAdapter.getList().remove(position);
                mAdapter.notifyDataSetChanged();
                // Posts a "delete" OfflinOrderSuccessEvent on the event bus so subscribers
                // elsewhere can react to the removal.
                EventBusUtils.post(new OfflinOrderSuccessEvent("delete"));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows today's date as the default label, then builds a year/month/day-only picker that
     * starts on today.
     */
    private void setTimePicker() {
        tv_card_date.setText(DateUtils.getCurrentTime_Today(DateUtils.YMD));
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();

        // Calendar months are zero-based. month is raised by one here and lowered again in set, so
        // the bounds are day D of the current month in year Y-40 and in year Y.
        int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH) + 1;
        int day = startDate.get(Calendar.DAY_OF_MONTH);

        // 可选范围：四十年前的今天至今天
        startDate.set(year - 40, month - 1, day);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month - 1, day);


        //时间选择器
        timePicker = new TimePickerBuilder(ConfirmInWarehouseOrderActivity.this, new OnTimeSelectListener() {
            // Only the label text changes; no field stores the selected Date.
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tv_card_date.setText(DateUtils.getDateStr(date, DateUtils.YMD));
            }

        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }

    /**
     * Fills the header and rows only when data is present and the code equals RESULT_CODE_SUCCESS.
     * Any other response leaves the screen unchanged.
     */
    @Override
    public void onSuccess(OutInWarehouseOrderAddBean bean) {

        if (bean == null) {
            return;
        }
        if (bean.getData() != null && bean.getCode() == com.tellarix.app.constant.Constants.RESULT_CODE_SUCCESS) {
            OutInWarehouseOrderAddBean.DataBean data = bean.getData();

            order_sn = data.getOrder_sn();
            mTvReceiptNumber.setText(String.format(Locale.ENGLISH, "单据编号：%s", order_sn));

            List<OutInWarehouseOrderAddBean.DataBean.ListBean> list = data.getList();
            if (list == null) {
                return;
            }
            if (!list.isEmpty()) {
                // The warehouse label comes from the first row only, so an empty list leaves it
                // unchanged while the count still shows 0.
                OutInWarehouseOrderAddBean.DataBean.ListBean firstRow = list.get(0);
                mTvWarehouse.setText(firstRow.getWarehouse_name());
            }

            // This counts rows (kinds of goods), not the summed number field of each row.
            int goodsNumber = list.size();

            mTvGoodsNumber.setText(String.format(Locale.ENGLISH, "共%d款商品,入库成本总额：¥ ", goodsNumber));
            // The old rows are cleared before the new ones are added, so a repeated response
            // replaces the list instead of adding to it.
            mAdapter.deleteAllData();
            mAdapter.addAllData(list);

        }
    }

    /**
     * Reacts only to RESULT_CODE_SUCCESS. Any other code is ignored without a message.
     */
    @Override
    public void onSuccess(CommonSuccessBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(this, "生成成功");
            Intent intent = new Intent();
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing InWarehouseOrderListActivity to the top
            // of the task and closes the screens above it, instead of stacking a new copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setClass(this, InWarehouseOrderListActivity.class);
            startActivity(intent);
            // Resets the shared warehouse id and the selected ids so the next order starts with no
            // selection.
            Constants.GlobalWarehouseId = "";
            if (Constants.choiceIds != null) {
                Constants.choiceIds.clear();
            }
            finish();
        }
    }


    /**
     * Results are handled only when resultCode is 100. A null intent or a missing "bean" extra
     * leaves the previous choice in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100) {
            switch (requestCode) {
                case 200:   //选择经办人
                    if (data == null) {
                        return;
                    }
                    // The picker returns its choice as a Serializable under "bean". The cast
                    // assumes the account screen sends a YuKeAccountItemBean.
                    YuKeAccountItemBean bean = (YuKeAccountItemBean) data.getSerializableExtra("bean");
                    if (bean == null) {
                        return;
                    }
                    tv_customer.setText(bean.user_name);
                    business_manager_id = bean.user_id;
                    break;
                case 300:   //选择部门
                    if (data == null) {
                        return;
                    }
                    // For request 300 the same "bean" key carries a RoleBean.DataBean, whose name
                    // and id fill the department label and department_id.
                    RoleBean.DataBean mSelectDepartmentBean = (RoleBean.DataBean) data.getSerializableExtra("bean");
                    if (mSelectDepartmentBean == null) {
                        return;
                    }
                    tv_department.setText(mSelectDepartmentBean.getName());
                    department_id = mSelectDepartmentBean.getId();
                    break;
            }
        }
    }

    @Override
    public void showError(String msg) {

    }
}
