/*
 * Creates or edits one customer visit record. initEventAndData reads the extras, sets today's date
 * and asks OfflineCustomerPresenter for the type list and, when editing, for the record. The
 * answers come back through the IOfflineCustomerModel callbacks in no fixed order, so both the
 * type-list handler and the record handler look up the shown type name from whatever the other has
 * already stored in typeList and type_id. The business manager is chosen on YuKeAccountActivity
 * and comes back through onActivityResult. save checks the inputs and sends the add or edit
 * request; a success answer sets the result and closes the screen.
 */
package com.tellarix.app.mine.offlinecustomer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tellarix.app.R;
import com.tellarix.app.analyze.bean.ConstactListBean;
import com.tellarix.app.analyze.bean.DelteContactBean;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.ChooseSupplierNewListBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.mine.bean.AddMemorAndTypeBean;
import com.tellarix.app.mine.bean.EquipmentDetailsBean;
import com.tellarix.app.mine.bean.OfflineCustomerBean;
import com.tellarix.app.mine.model.IOfflineCustomerModel;
import com.tellarix.app.mine.presenter.OfflineCustomerPresenter;
import com.tellarix.app.mine.yukeaccount.YuKeAccountActivity;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountItemBean;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Adds or edits one visit record (memorandum) of a customer. An "id" extra (the record id) means
 * edit; "customer_id" names the customer. Type, date and business manager are picked, content and
 * address typed in. The list screen reloads when this one closes.
 */
public class AddMemorandActivity extends BaseTitleActivity implements IOfflineCustomerModel {

    private TextView tv_type;
    private TextView tv_time;
    private TextView tv_business_manager;
    private EditText et_content;
    private EditText et_address;

    private OfflineCustomerPresenter presenter;
    private OptionsPickerView typePickerView;
    private TimePickerView timePicker;
    /**
     * Kept in the same order as the picker's names, so a picked index selects the type here.
     */
    private List<AddMemorAndTypeBean.DataBean> typeList = new ArrayList<>();

    private String record_id;
    private String customer_id;
    /**
     * Empty until a type is picked or the edited record supplies one; save refuses an empty type.
     */
    private String type_id = "";
    /**
     * Sent as an empty string when no manager was chosen.
     */
    private String business_manager_id = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_add_memorand;
    }

    @Override
    protected void initEventAndData() {
        record_id = getIntent().getStringExtra("id");
        customer_id = getIntent().getStringExtra("customer_id");
        setTitle(TextUtils.isEmpty(record_id) ? "添加拜访记录" : "编辑拜访记录");

        tv_type = (TextView) findViewById(R.id.tv_type);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_business_manager = (TextView) findViewById(R.id.tv_business_manager);
        et_content = (EditText) findViewById(R.id.et_content);
        et_address = (EditText) findViewById(R.id.et_address);
        TextView tv_save = (TextView) findViewById(R.id.tv_save);

        // Today's date in DateUtils.YMD form is the default add_time; the picker or the edited
        // record can replace it.
        tv_time.setText(DateUtils.getDateStr(new Date(), DateUtils.YMD));
        setTimePicker();

        tv_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // The picker exists only after a good type-list answer. Until then a tap asks for
                // the list again, and that answer builds the picker without opening it, so the
                // user taps once more.
                if (typePickerView != null) {
                    typePickerView.show();
                } else {
                    presenter.memorandum_type_list(mContext, GetRd3KeyUtil.getRd3Key(mContext));
                }
            }
        });
        tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                timePicker.show();
            }
        });
        tv_business_manager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isChoose", true);
                // 200 is the request code that onActivityResult matches.
                gotoActivity(YuKeAccountActivity.class, bundle, 200);
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

        presenter = new OfflineCustomerPresenter(this);
        // Sent together with the detail request below, so either answer may arrive first.
        presenter.memorandum_type_list(mContext, GetRd3KeyUtil.getRd3Key(this));
        if (!TextUtils.isEmpty(record_id)) {
            presenter.offline_memorandum_detail(mContext, GetRd3KeyUtil.getRd3Key(this), record_id);
        }
    }

    private void setTimePicker() {
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv_time.setText(DateUtils.getDateStr(date, DateUtils.YMD));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }

    private void save() {
        // The type is checked before the content. The address may be empty, and the date always
        // has a value from tv_time.
        if (TextUtils.isEmpty(type_id)) {
            showToast("请选择类型");
            return;
        }
        if (TextUtils.isEmpty(EditTextUtil.getEditTxtContent(et_content))) {
            showToast("请输入内容");
            return;
        }
        String content = EditTextUtil.getEditTxtContent(et_content);
        String add_time = EditTextUtil.getTextViewContent(tv_time);
        String address = EditTextUtil.getEditTxtContent(et_address);
        // No images and no visit type are collected on this screen.
        if (TextUtils.isEmpty(record_id)) {
            // An empty record_id adds a new record; otherwise the same fields plus record_id go to
            // the edit request.
            presenter.offline_memorandum_add(mContext, GetRd3KeyUtil.getRd3Key(this), customer_id, content, add_time,
                    business_manager_id, "", "", address, type_id);
        } else {
            presenter.offline_memorandum_edit(mContext, GetRd3KeyUtil.getRd3Key(this), record_id, customer_id, content,
                    add_time, business_manager_id, "", "", address, type_id);
        }
    }

    @Override
    public void onSuccess(AddMemorAndTypeBean bean) {
        // On a failed or empty answer, typePickerView stays null, so the next tap on the type
        // field asks for the list again.
        if (bean == null || bean.code != Constants.RESULT_CODE_SUCCESS || bean.data == null) {
            return;
        }
        // Cleared first, so a second answer replaces the types instead of adding them twice.
        typeList.clear();
        typeList.addAll(bean.data);
        final List<String> names = new ArrayList<>();
        for (int i = 0; i < typeList.size(); i++) {
            names.add(typeList.get(i).type_name);
            // An edited record shows the name of its type once the types are known.
            if (typeList.get(i).type_id != null && typeList.get(i).type_id.equals(type_id)) {
                tv_type.setText(typeList.get(i).type_name);
            }
        }
        // names is final so the listener can use it; options1 indexes both names and typeList,
        // which were filled in the same order.
        typePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                type_id = typeList.get(options1).type_id;
                tv_type.setText(names.get(options1));
            }
        }).build();
        typePickerView.setPicker(names);
    }

    /**
     * The record being edited.
     */
    @Override
    public void onSuccess(OfflineCustomerBean bean) {
        if (bean == null || bean.code != Constants.RESULT_CODE_SUCCESS || bean.data == null) {
            return;
        }
        OfflineCustomerBean.DataBean data = bean.data;
        // The extra wins; the record's customer_id is used only when the screen was opened without
        // one.
        if (TextUtils.isEmpty(customer_id)) {
            customer_id = data.customer_id;
        }
        et_content.setText(data.content);
        et_address.setText(data.address);
        // A record without a date keeps today's date.
        if (!TextUtils.isEmpty(data.add_time)) {
            tv_time.setText(data.add_time);
        }
        business_manager_id = data.business_manager_id;
        tv_business_manager.setText(data.business_manager_name);
        // This only finds the name if the type list arrived first. If the record comes first,
        // typeList is empty and the loop does nothing; the type-list handler later matches this
        // type_id and sets tv_type.
        type_id = data.type;
        for (int i = 0; i < typeList.size(); i++) {
            if (typeList.get(i).type_id != null && typeList.get(i).type_id.equals(type_id)) {
                tv_type.setText(typeList.get(i).type_name);
            }
        }
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        if (bean == null) return;
        // Any other code leaves the screen open with what the user entered, so saving can be tried
        // again.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            showToast("保存成功");
            setResult(100);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the chooser opened with request code 200 and returning result code 100 with data
        // counts; its "bean" extra carries the picked account.
        if (requestCode == 200 && resultCode == 100 && data != null) {
            YuKeAccountItemBean itemBean = (YuKeAccountItemBean) data.getSerializableExtra("bean");
            // Without a bean, the earlier choice stays.
            if (itemBean == null) return;
            business_manager_id = itemBean.user_id;
            tv_business_manager.setText(itemBean.user_name);
        }
    }

    @Override
    public void onSuccess(ConstactListBean bean) {

    }

    @Override
    public void onSuccess(DelteContactBean bean) {

    }

    @Override
    public void onSuccess(EquipmentDetailsBean bean) {

    }

    @Override
    public void onSuccess(ChooseSupplierNewListBean bean) {

    }

    @Override
    public void onFail() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }
}
