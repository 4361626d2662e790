/*
 * Drives the cost-accounting screen. On init it sets the title and a right-hand link to
 * CostAccountListActivity, builds the warehouse and date pickers, shows today's date, and preloads
 * the warehouse list in the background. Picking a warehouse fills the warehouse label and resolves
 * its id. Picking a date rewrites the date label. Submitting passes the radio option and the date
 * label's text to ConstAccountingPresenter.to_calculation with this activity as the callback. A
 * CommonSuccessBean reply shows its message and closes the screen; the other callbacks do nothing.
 */
package com.tellarix.app.function.costaccounting;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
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
import com.tellarix.app.commodity.warehouse.bean.WarehouseBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseModel;
import com.tellarix.app.commodity.warehouse.presenter.WarehousePresenter;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.costaccounting.bean.ConsAccountLisDetailsBean;
import com.tellarix.app.function.costaccounting.bean.ConsAccountListBean;
import com.tellarix.app.function.costaccounting.bean.CostAccountDetailsBean;
import com.tellarix.app.function.costaccounting.presenter.ConstAccountingPresenter;
import com.tellarix.app.mine.bean.OfflineOrderBean;
import com.tellarix.app.mine.bean.SaleReturnDetailsBean;
import com.tellarix.app.mine.bean.SaleReturnOrderBean;
import com.tellarix.app.mine.model.IOfflineOrderModel;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.KeyboardUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 页面描述：成本核算
 */
public class CostAccountingActivity extends BaseTitleActivity implements IOfflineOrderModel {
    @BindView(R.id.tv_card_date)
    TextView tv_card_date;
    @BindView(R.id.tv_warehouse)
    TextView tv_warehouse;//仓库
    /**
     * Host container handed to the warehouse picker as its decor view, so the picker is drawn
     * inside this layout.
     */
    @BindView(R.id.constacc_frgment)
    FrameLayout constacc_frgment;
    /**
     * Its checked state is sent as the new_status argument of to_calculation: "1" when checked,
     * "0" otherwise.
     */
    @BindView(R.id.rb_cktb_option)
    RadioButton rb_cktb_option;
    private OptionsPickerView cangKuPickerView;//仓库PickerView
    /**
     * Holds names of status "1" warehouses only, in response order, so a picker index maps
     * straight to an entry here.
     */
    private List<String> warehouseList = new ArrayList<>();//仓库list
    private WarehousePresenter warehousePresenter;
    private TimePickerView timePicker;//时间
    /**
     * Full last warehouse response, including entries filtered out of warehouseList; the picker
     * uses it to turn a chosen name back into an id.
     */
    private WarehouseBean warehouseBean;//仓库列表
    /**
     * Set only by the warehouse picker's selection listener; stays null until the user picks a
     * warehouse.
     */
    private String warehouseid;//仓库id

    private ConstAccountingPresenter constAccountingPresenter;

    /**
     * Launches this screen from any Context with a plain explicit intent and no extras.
     */
    public static void start(Context activity) {
        Intent intent = new Intent(activity, CostAccountingActivity.class);
        activity.startActivity(intent);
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

    @Override
    protected int getLayout() {
        return R.layout.activity_constaccounting;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Everything besides the title is set up in setTitleBar, so this method only fixes the order:
     * title first, then the bar, pickers and data.
     */
    @Override
    protected void initEventAndData() {
        setTitle("成本核算");
        setTitleBar();

    }

    /**
     * The warehouse picker is built before getWareHouseData runs, because a fetch started with
     * isShow true calls setPicker and show on it.
     */
    private void setTitleBar() {
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("成本核算报告");
        setUserPickerView(constacc_frgment);
        // The date label starts at today in DateUtils.YMD form and is the value later submitted,
        // so it must never be left empty.
        tv_card_date.setText(DateUtils.getCurrentTime_Today(DateUtils.YMD));
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                gotoActivity(CostAccountListActivity.class);
            }
        });
        setTimePicker();
        getWareHouseData(false);

    }

    /**
     * A new WarehousePresenter is made on each call. The reply rebuilds warehouseList from scratch
     * and keeps the whole bean. isShow is true only when the user tapped the warehouse row, so a
     * background preload never opens the picker.
     */
    private void getWareHouseData(boolean isShow) {
        warehousePresenter = new WarehousePresenter(new IWarehouseModel() {
            @Override
            public void onSuccess(WarehouseBean bean) {
                CostAccountingActivity.this.warehouseBean = bean;
                warehouseList.clear();
                for (int i = 0; i < bean.data.list.size(); i++) {
                    // Comparing with "1".equals skips entries with a null status instead of
                    // throwing; only status "1" warehouses become choices.
                    if ("1".equals(bean.data.list.get(i).status)){
                        warehouseList.add(bean.data.list.get(i).warehouse_name);
                    }
                }
                if (isShow) {
                    // Example: three warehouses with statuses "1", "0" and "1" give a list of two
                    // names and the picker opens. If none is "1", only the toast appears.
                    if (warehouseList.size() > 0) {
                        cangKuPickerView.setPicker(warehouseList);
                        cangKuPickerView.show();
                    }else {
                        showToast("暂无仓库");
                    }
                }
            }
        });
        warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));
    }

    //选择日期
    @OnClick(R.id.choose_time)
    void choose_card_date() {
        // timePicker is built in setTitleBar, so this check only guards a tap that arrives before
        // initialisation finishes.
        if (timePicker != null) {
            timePicker.show();
        }
    }

    //选择仓库
    @OnClick(R.id.choose_warehouse_layout)
    void choose_warehouse_layout() {
        // An empty list means the preload has not returned, failed, or found no status "1"
        // warehouse. It refetches with isShow true and returns, leaving the reply to open the
        // picker or show the toast.
        if (warehouseList.size() < 1) {
            getWareHouseData(true);
            return;
        }
        cangKuPickerView.setPicker(warehouseList);
        cangKuPickerView.show();
    }

    //提交
    @OnClick(R.id.tv_submit)
    void tv_submit() {
        // A new presenter is built on every submit. The response comes back through this
        // activity's onSuccess(CommonSuccessBean) or onFail.
        showLoneToast("成本核算耗时较长，请耐心等待~");
        constAccountingPresenter = new ConstAccountingPresenter(this);
        // The date is read from the label text, so it is whatever setText last wrote: today at
        // start, or the last picked day.
        constAccountingPresenter.to_calculation(mContext, rb_cktb_option.isChecked() ? "1" : "0", tv_card_date.getText().toString(), GetRd3KeyUtil.getRd3Key(mContext));
    }

    /**
     * 选择仓库弹框
     *
     * @param frameLayout
     */
    private void setUserPickerView(FrameLayout frameLayout) {
        // options1 is an index into warehouseList. The list is set on the picker only when it is
        // non-empty, so warehouseBean is already filled when this listener runs.
        cangKuPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tv_warehouse.setText(warehouseList.get(options1));
                // The name is looked up in the full response list, and the loop stops at the first
                // name match. If two warehouses share a name, the earlier one's id is kept.
                for (int i = 0; i < warehouseBean.data.list.size(); i++) {
                    if (warehouseList.get(options1).equals(warehouseBean.data.list.get(i).warehouse_name)){
                        warehouseid=warehouseBean.data.list.get(i).warehouse_id;
                        break;
                    }
                }

            }
        }).setDecorView(frameLayout).build();
    }

    /**
     * 选择时间控件--年月日
     *
     */
    private void setTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);
        // month is shifted to 1-based and then shifted back in set(), so the zero-based Calendar
        // month round-trips. For example, MONTH 0 gives month 1 and is set back to 0.
        int month = startDate.get(Calendar.MONTH) + 1;
        int day = startDate.get(Calendar.DAY_OF_MONTH);
        // Picker range runs from the same day 40 years ago up to today, so future dates cannot be
        // chosen.
        startDate.set(year - 40, month - 1, day);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month - 1, day);
        // The type flags enable year, month and day columns only. The selection is formatted with
        // the same YMD pattern as the initial label text.
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = DateUtils.getDateStr(date, DateUtils.YMD);
                tv_card_date.setText(time);
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }


    /**
     * Only to_calculation delivers this bean here. Its message is toasted and the activity
     * finishes, returning to the previous screen.
     */
    @Override
    public void onSuccess(CommonSuccessBean bean) {
        showToast(bean.msg);
        finish();
    }

    /**
     * Callbacks for list, detail and order beans are never triggered by to_calculation, so they
     * are left empty.
     */
    @Override
    public void onSuccess(OfflineOrderBean bean) {

    }

    @Override
    public void onSaleReturnSuccess(SaleReturnOrderBean bean) {

    }

    @Override
    public void onSaleReturnDetailsSuccess(SaleReturnDetailsBean bean) {

    }

    @Override
    public void onSuccess(ConsAccountLisDetailsBean bean) {

    }

    /**
     * The presenter already dismisses its loading dialog before calling this, so a failed
     * calculation just leaves the form open for another try.
     */
    @Override
    public void onFail() {

    }

    @Override
    public void onSuccess(ConsAccountListBean bean) {

    }

    @Override
    public void onSuccess(CostAccountDetailsBean bean) {

    }


}
