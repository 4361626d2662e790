/*
 * Lets the user set per-month targets for amount, order count and visit count for the business
 * manager named in the intent extras, then saves them. initEventAndData first fills the adapter
 * with twelve placeholder months and attaches the radio and text listeners. getDetails then
 * creates the presenter and requests the stored targets, and the reply replaces the month list.
 * selectPosition marks the month whose values the three inputs show, and each keystroke is written
 * straight into that item. Save serializes the adapter's items to JSON and sends them through the
 * same presenter, and a successful save closes the screen.
 */
package com.tellarix.app.homenew;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.homenew.bean.Business_target_infoBean;
import com.tellarix.app.homenew.bean.EditPerformanceSuceess;
import com.tellarix.app.homenew.bean.PerformanceDetailsBean;
import com.tellarix.app.homenew.bean.PerformanceListBean;
import com.tellarix.app.homenew.model.PerformanceModel;
import com.tellarix.app.homenew.presenter.PerformanceObjectivesaPresenter;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.RecyclerViewMarginDecoration;
import com.tellarix.app.util.json.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class AddEditPerformanceActivity extends BaseTitleActivity {

    /**
     * Built in getDetails rather than createPresenter; submit() relies on it, which holds because
     * getDetails runs during initEventAndData.
     */
    private PerformanceObjectivesaPresenter performanceObjectivesaPresenter;
    /**
     * 1月度 3年度
     */
    private int type;
    /**
     * 当前选中状态
     */
    private boolean isClick = false;
    private double year = 0;

    @BindView(R.id.et_monty)
    EditText et_monty;

    @BindView(R.id.et_order_count)
    EditText et_order_count;

    @BindView(R.id.et_baifang)
    EditText et_baifang;
    @BindView(R.id.month_ji_list)
    RecyclerView month_ji_list;
    @BindView(R.id.name)
    TextView name;
    private MonthAdapter yunDianAdapter;
    /**
     * Index into the adapter data of the month the inputs edit; set by setMonth, selectPosition()
     * and a tap on a month.
     */
    private int selectPosition = 0;
    private List<PerformanceDetailsBean.DataBean.MonthDataBean> monthDataBeans = new ArrayList<>();
    @BindView(R.id.type_radio_group)
    RadioGroup type_radio_group;
    /**
     * Taken from the intent extras; if there are none it stays null and is sent as-is with both
     * the detail and save requests.
     */
    private String business_manager_id;
    private PerformanceDetailsBean performanceDetailsBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_addeditperformance;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("新增业绩目标");
        mTvRight.setText("保存");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // setAdapter runs before the text watchers are attached, so the setText calls in setMonth
        // only display values and write nothing back.
        setAdapter();
        setChangeListen();
        setInputMonthListen();
        setInputJiduListen();
        setInputBaifangListen();
        getDetails();
    }

    /**
     * 提交各月业绩目标
     */
    private void submit() {
        // The watchers store every edit into the items as it is typed, so the adapter data already
        // holds each month's latest values and no read-back from the inputs is needed.
        String list = JsonUtil.getList(yunDianAdapter.getData()).toString();
        performanceObjectivesaPresenter.business_target_set(mContext, business_manager_id, list, GetRd3KeyUtil.getRd3Key(mContext));
    }

    private void getDetails() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            business_manager_id = extras.getString("business_manager_id");
            name.setText(extras.getString("name"));
        }
        performanceObjectivesaPresenter = new PerformanceObjectivesaPresenter(new PerformanceModel() {
            @Override
            public void onSuccess(PerformanceDetailsBean bean) {
                // The reply refills the list the adapter was built on, then the current month is
                // picked and its values loaded before the redraw.
                performanceDetailsBean = bean;
                monthDataBeans.clear();
                monthDataBeans.addAll(bean.data.month_data);
                selectPosition();
                yunDianAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(Business_target_infoBean bean) {

            }

            @Override
            public void onSuccess(PerformanceListBean bean) {

            }

            @Override
            public void onSuccess(EditPerformanceSuceess bean) {
                // Save succeeded: show the toast, then finish() closes the screen.
                showToast("设置成功");
                finish();
            }
        });
        performanceObjectivesaPresenter.business_target_detail(mContext, business_manager_id, GetRd3KeyUtil.getRd3Key(mContext));
    }

    /**
     * 输入月度业绩目标
     */
    private void setInputMonthListen() {
        //文本变化事件
        et_monty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing a field leaves the stored value as it was instead of writing zero.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                // type is 0 until a radio button is checked, which is not 3, so edits are stored
                // from the start; in year mode the text is shown but not stored.
                if (type != 3) {
                    // Text that is not a number yet, such as a lone "." or "-", also leaves the
                    // stored value unchanged.
                    try {
                        // Example: typing 1500.5 while index 4 is selected sets that item's amount
                        // to 1500.5.
                        yunDianAdapter.getData().get(selectPosition).amount = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                    }
                }

            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
            }
        });
    }

    /**
     * 输入月度订单数目标
     */
    private void setInputJiduListen() {
        //文本变化事件
        et_order_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                if (type != 3) {
                    // Non-empty text is parsed as an int into the selected month's order_num, with
                    // the same empty-text and year-mode rules as the amount field.
                    yunDianAdapter.getData().get(selectPosition).order_num = Integer.parseInt(s.toString());
                }

            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
            }
        });
    }

    /**
     * 输入月度拜访数目标
     */
    private void setInputBaifangListen() {
        //文本变化事件
        et_baifang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (TextUtils.isEmpty(s)) {
                    return;
                }
                if (type != 3) {
                    // Same rules again, writing visit_num.
                    yunDianAdapter.getData().get(selectPosition).visit_num = Integer.parseInt(s.toString());
                }
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
            }
        });
    }

    private void setChangeListen() {
        type_radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                isClick = true;
                switch (checkedId) {
                    case R.id.month:
                        month_ji_list.setVisibility(View.VISIBLE);
                        // This runs before type becomes 1, so if the previous mode was year, the
                        // values echoed into the inputs are not written back.
                        selectPosition();
                        type = 1;
                        // Undoes the focus lock set by the year branch so all three fields can be
                        // edited again; et_baifang asks last, so it ends up holding focus.
                        showSoftInputFromWindow(et_monty);
                        showSoftInputFromWindow(et_order_count);
                        showSoftInputFromWindow(et_baifang);
                        break;
                    case R.id.year:
                        month_ji_list.setVisibility(View.GONE);
                        // type is set to 3 before the zeros are written, so the watchers skip them
                        // and the monthly values in the items are kept.
                        type = 3;
                        for (int i = 0; i < yunDianAdapter.getData().size(); i++) {
                        }
                        et_monty.setText(0.00 + "");
                        et_order_count.setText(0 + "");
                        et_baifang.setText(0 + "");
                        et_monty.setFocusable(false);
                        et_order_count.setFocusable(false);
                        et_baifang.setFocusable(false);
                        break;
                }
            }
        });
    }

    /**
     * Only restores focusability and requests focus; no keyboard call is made here.
     */
    public static void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    /**
     * All three watchers skip empty text, so clearing the inputs never changes stored values;
     * isClick is reset as well.
     */
    private void setEditNull() {
        et_monty.setText("");
        et_order_count.setText("");
        et_baifang.setText("");
        isClick = false;
    }

    private void setAdapter() {
        yunDianAdapter = new MonthAdapter(monthDataBeans);
        month_ji_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        month_ji_list.setAdapter(yunDianAdapter);
        month_ji_list.addItemDecoration(new RecyclerViewMarginDecoration(mContext, 12, 10));
        month_ji_list.setNestedScrollingEnabled(false);
        // Seeds placeholder months so the list and inputs have data before the detail request
        // returns.
        setMonth();
    }


    private void setMonth() {
        monthDataBeans.clear();
        // Items get month values 0 to 11; the one equal to DateUtils.getIntMonth() is checked and
        // becomes selectPosition.
        for (int i = 0; i < 12; i++) {
            if (DateUtils.getIntMonth() == i) {
                selectPosition = i;
                monthDataBeans.add(new PerformanceDetailsBean.DataBean.MonthDataBean(i, true));
            } else {
                monthDataBeans.add(new PerformanceDetailsBean.DataBean.MonthDataBean(i, false));
            }
        }
        if (selectPosition > 0) {
            month_ji_list.smoothScrollToPosition(selectPosition);
        }
        yunDianAdapter.notifyDataSetChanged();
        // Only a positive index is decremented, so selectPosition never drops below 0; example: a
        // match at 5 is scrolled to, then selectPosition becomes 4.
        if (selectPosition > 0) {
            selectPosition--;
        }
        et_monty.setText(yunDianAdapter.getData().get(selectPosition).amount + "");
        et_order_count.setText(yunDianAdapter.getData().get(selectPosition).order_num + "");
        et_baifang.setText(yunDianAdapter.getData().get(selectPosition).visit_num + "");
    }

    public class MonthAdapter extends BaseQuickAdapter<PerformanceDetailsBean.DataBean.MonthDataBean, BaseViewHolder> {

        public MonthAdapter(List<PerformanceDetailsBean.DataBean.MonthDataBean> data) {
            super(R.layout.activity_month_item, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, final PerformanceDetailsBean.DataBean.MonthDataBean item) {
            // Each chip shows the item's month number with a month suffix and is styled by its
            // check flag.
            TextView view = holder.getView(R.id.month);
            view.setText(item.month + "月份");
            if (item.check) {
                view.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                view.setBackgroundResource(R.drawable.yuan_check_bg);
            } else {
                view.setTextColor(ContextCompat.getColor(mContext, R.color.c2D3644));
                view.setBackgroundResource(R.drawable.yuan_nomal_bg);
            }
            holder.setOnClickListener(R.id.month, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Single selection: every flag is cleared before the tapped item is marked.
                    for (int i = 0; i < getData().size(); i++) {
                        getData().get(i).check = false;
                    }
                    // selectPosition is updated before the setText calls, so the watchers' echo of
                    // each value lands on the newly tapped month, not the previous one.
                    selectPosition = holder.getAdapterPosition();
                    et_monty.setText(yunDianAdapter.getData().get(holder.getAdapterPosition()).amount + "");
                    et_order_count.setText(yunDianAdapter.getData().get(holder.getAdapterPosition()).order_num + "");
                    et_baifang.setText(yunDianAdapter.getData().get(holder.getAdapterPosition()).visit_num + "");
                    item.check = true;
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Checks the first item whose month equals DateUtils.getIntMonth() and selects it. If none
     * matches, selectPosition keeps its earlier value, which must still index into the list or the
     * lookups below fail.
     */
    private void selectPosition() {
        for (int i = 0; i < monthDataBeans.size(); i++) {
            if (monthDataBeans.get(i).month == DateUtils.getIntMonth()) {
                monthDataBeans.get(i).check = true;
                selectPosition = i;
                break;
            }
        }
        if (selectPosition > 0) {
            month_ji_list.smoothScrollToPosition(selectPosition);
        }
        // These setText calls fire the watchers, which store the same parsed values back into the
        // selected item unless type is 3.
        et_monty.setText(yunDianAdapter.getData().get(selectPosition).amount + "");
        et_order_count.setText(yunDianAdapter.getData().get(selectPosition).order_num + "");
        et_baifang.setText(yunDianAdapter.getData().get(selectPosition).visit_num + "");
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
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
