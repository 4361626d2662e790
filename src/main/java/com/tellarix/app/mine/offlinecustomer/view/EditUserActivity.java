/*
 * Edits or deletes one offline customer record, whose id arrives as the "id" intent extra.
 * initEventAndData requests the record, and onSuccess(OfflineCustomerDetailBean) fills the form,
 * stores the bean, and then starts the warehouse list, the admin check and the image grid. The
 * pickers for region, grade, tag, demand status, company type and birthday keep their choices in
 * string id fields, and add() sends those fields together with the text inputs. The region picker
 * is built from a cached JSON list or a server reply, and it reads the stored detail bean to
 * preselect the saved province, city and district. Images are picked and uploaded through
 * onActivityResult, and the save and delete callbacks set result code 100 before closing.
 */
package com.tellarix.app.mine.offlinecustomer.view;

import android.Manifest;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.tellarix.app.R;
import com.tellarix.app.analyze.bean.ConstactListBean;
import com.tellarix.app.analyze.bean.DelteContactBean;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.ChooseSupplierNewListBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.MyGridView;
import com.tellarix.app.customview.layout.AutoFlowLayout;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.function.purchase.adapter.PurchaseImageAdapter;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.AccountInfoBean;
import com.tellarix.app.mine.bean.AddMemorAndTypeBean;
import com.tellarix.app.mine.bean.AreaRegionBean;
import com.tellarix.app.mine.bean.AreaRegionItemBean;
import com.tellarix.app.mine.bean.EquipmentDetailsBean;
import com.tellarix.app.mine.bean.OfflineCustomerBean;
import com.tellarix.app.mine.bean.OfflineCustomerDetailBean;
import com.tellarix.app.mine.model.IAccountInfoModel;
import com.tellarix.app.mine.model.IAreaRegionModel;
import com.tellarix.app.mine.model.IOfflineCustomerDetailModel;
import com.tellarix.app.mine.model.IOfflineCustomerModel;
import com.tellarix.app.mine.presenter.AccountInfoPresenter;
import com.tellarix.app.mine.presenter.AreaRegionPresenter;
import com.tellarix.app.mine.presenter.OfflineCustomerAddPresenter;
import com.tellarix.app.mine.presenter.OfflineCustomerDelPresenter;
import com.tellarix.app.mine.presenter.OfflineCustomerPresenter;
import com.tellarix.app.mine.presenter.OfflineCustomerQueryPresenter;
import com.tellarix.app.tencentmaps.MapChooseActivity;
import com.tellarix.app.tencentmaps.bean.MapChooseBean;
import com.tellarix.app.util.BitmapUtil;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.LocationUtils;
import com.tellarix.app.util.MPermissionHelper;
import com.tellarix.app.util.SPUtils;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.zoomimg.ACache;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenters report back through the four implemented callback interfaces, and the bean type of
 * each reply chooses the onSuccess overload that runs. Several of those overloads do nothing.
 */
public class EditUserActivity extends BaseTitleActivity implements IAreaRegionModel, IOfflineCustomerDetailModel,
        ICommonModel, IOfflineCustomerModel {
    @BindView(R.id.et_khbm)
    EditText et_khbm;
    @BindView(R.id.et_khmc)
    EditText etKhmc;
    @BindView(R.id.et_szdw)
    EditText etSzdw;
    @BindView(R.id.et_xxdq)
    EditText etXxdq;
    @BindView(R.id.et_sjhm)
    EditText etSjhm;
    @BindView(R.id.rb_nan)
    RadioButton rbNan;
    @BindView(R.id.rb_nv)
    RadioButton rbNv;
    @BindView(R.id.rg_xingbie)
    RadioGroup rgXingbie;
    @BindView(R.id.rb_qd)
    RadioButton rbQd;
    @BindView(R.id.rb_jy)
    RadioButton rbJy;
    @BindView(R.id.rg_zt)
    RadioGroup rgZt;
    @BindView(R.id.tv_szdq)
    TextView tvSzdq;
    @BindView(R.id.tv_yhdj)
    TextView tvYhdj;
    @BindView(R.id.tv_tjr)
    TextView tvTjr;
    @BindView(R.id.tv_shanchu)
    TextView tvShanchu;
    @BindView(R.id.rb_ywed_no)
    RadioButton rb_ywed_no;
    @BindView(R.id.rb_ywed_yes)
    RadioButton rb_ywed_yes;
    @BindView(R.id.rg_ywed)
    RadioGroup rg_ywed;
    @BindView(R.id.tv_csjedj)
    TextView tvCsjedj;
    @BindView(R.id.et_yfzje)
    EditText etYfzje;
    @BindView(R.id.et_yhxyfje)
    EditText etYhxyfje;
    @BindView(R.id.ll_yhxyfje)
    LinearLayout llYhxyfje;
    @BindView(R.id.tv_price_dj)
    TextView tv_price_dj;
    @BindView(R.id.demand_status)
    TextView demand_status;
    @BindView(R.id.show_address)
    TextView show_address;
    @BindView(R.id.company_type)
    TextView company_type;
    private OfflineCustomerAddPresenter addPresenter;
    private OfflineCustomerDelPresenter delPresenter;
    private OptionsPickerView regionPickerView;
    private OptionsPickerView classPickerView;
    private OptionsPickerView choosePickerView;
    private List<String> mclassList;
    private AreaRegionPresenter regionPresenter;
    private OfflineCustomerPresenter presenter;
    private OfflineCustomerQueryPresenter queryPresenter;
    /**
     * Region ids and coordinates start as empty strings, so add() sends "" rather than null for
     * any of them that is never filled in.
     */
    private String province_id = "";
    private String province_name = "";
    private String city_id = "";
    private String city_name = "";
    private String district_id = "";
    private String district_name = "";
    /**
     * lat and lng start from the device location (initLocation) and are replaced only when the map
     * chooser returns. The detail callback does not set them from the record.
     */
    private String lng = "";
    private String lat = "";
    /**
     * Starts as the intent extra and is replaced by the customer_id of the loaded record. Both
     * add() and del() send it.
     */
    private String customer_id = "";
    /**
     * "6" is the grade code for any label other than the first, second or third level in getGrade,
     * so it matches the first grade-picker entry.
     */
    private String grade = "6";

    /**
     * The time picker is built by setTimePicker during initEventAndData. The null check covers a
     * click that arrives before that has run.
     */
    @OnClick(R.id.birthday)
    void birthday() {
        KeyboardUtil.hideKeyboard(et_khbm);
        if (timePicker != null) {
            timePicker.show();
        }
    }

    /**
     * Index of the saved district in the region picker. It stays -1 until initRegionData finds a
     * matching district name, and it is passed to setSelectOptions.
     */
    private int disSelect = -1;
    private List<String> JineTjype = new ArrayList<>();
    @BindView(R.id.choose_jine_type)
    LinearLayout choose_jine_type;
    @BindView(R.id.tv_jine_type)
    TextView tv_jine_type;
    private String amount_type = "";
    private TimePickerView timePicker;
    @BindView(R.id.home_mobile)
    EditText home_mobile;
    @BindView(R.id.gv_img)
    MyGridView gv_img;
    @BindView(R.id.position)
    EditText position;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.tag_type)
    TextView tag_type;
    /**
     * Numeric string codes for tag class, demand status and company type. They are filled from the
     * record, replaced by picker choices in setChoose, and sent by add().
     */
    private String tag_type_id = "";
    private String demand_status_id = "";
    private String company_type_id = "";
    /**
     * Shared by every setChoose call. It is cleared and refilled on each call, so a picker's
     * listener reads labels from the list built for that picker.
     */
    private List<String> chooseList = new ArrayList<>();
    @BindView(R.id.user_jine_type)
    TextView user_jine_type;
    @BindView(R.id.duty_sn)
    EditText duty_sn;
    @BindView(R.id.bank_name)
    EditText bank_name;
    @BindView(R.id.bank_account)
    EditText bank_account;
    @BindView(R.id.yihexiao_jine)
    LinearLayout yihexiao_jine;
    @BindView(R.id.fl_cangku)
    AutoFlowLayout flCangku;
    /**
     * Holds the full warehouse list. Each item's check flag mirrors its checkbox, and add() joins
     * the ids of the checked items.
     */
    private List<AddMemorAndTypeBean.DataBean> warehouseBeanList = new ArrayList<>();
    /**
     * Becomes true when the account check reports a master account. setWarHouse reads it when it
     * builds the checkboxes, to decide whether they can be clicked.
     */
    private boolean isAdmin = false;
    private String user_name;
    private String init_amount;
    /**
     * Stored by the detail callback. setWarHouse and initRegionData read it to restore the saved
     * warehouses and region, so both rely on it having been set first.
     */
    private OfflineCustomerDetailBean offlineCustomerDetailBean;
    @BindView(R.id.init_amount2)
    EditText init_amount2;
    @BindView(R.id.offset_amount2)
    EditText offset_amount2;
    @BindView(R.id.credit_amount)
    EditText credit_amount;
    @BindView(R.id.ll_csyushoujine)
    LinearLayout ll_csyushoujine;
    @BindView(R.id.ywed_layout)
    LinearLayout ywed_layout;

    /**
     * getAddress runs first so the region picker can be built early, and the detail request is
     * asynchronous. If the cached region list is used, initRegionData runs before the record
     * arrives.
     */
    @Override
    protected void initEventAndData() {
        setTitle("编辑客户");
        getAddress();
        // getStringExtra returns null when the extra is absent. That null is passed to the detail
        // request.
        customer_id = getIntent().getStringExtra("id");
        queryPresenter = new OfflineCustomerQueryPresenter(this);
        queryPresenter.getOfflineCustomerDetail(this, customer_id, GetRd3KeyUtil.getRd3Key(this));
        // The right-hand title view from the base class becomes the save button, and tapping it
        // runs add().
        mTvRight.setText("完成");
        mTvRight.setVisibility(View.VISIBLE);
        choose_jine_type.setVisibility(View.GONE);
        getPriceList();
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add();
            }
        });
        // The amount fields are made non-focusable so they only display values. Amounts are
        // changed on the separate screen opened by tvCsjedj.
        tvCsjedj.setVisibility(View.VISIBLE);
        etYfzje.setFocusable(false);
        etYhxyfje.setFocusable(false);
        init_amount2.setFocusable(false);
        offset_amount2.setFocusable(false);
        tvCsjedj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The initial-amount screen receives the customer id, the name stored by the
                // detail callback and the init_amount field.
                Intent intent = new Intent();
                intent.putExtra("customer_id", customer_id);
                intent.putExtra("name", user_name);
                intent.putExtra("init_amount", init_amount);
                IntentManager.userInitialColumnTableListActivity(EditUserActivity.this, intent);
            }
        });
        // initLocation seeds lat/lng before any map choice is made.
        initLocation();
        setTimePicker();
        setInputTips(etKhmc);
        setInputTips(position);
        presenter = new OfflineCustomerPresenter(this);
        // The listener is registered before the record loads, so when onSuccess checks a radio
        // button the credit section's visibility is set to match the saved state.
        setRadioListen();
    }

    /**
     * Showing or hiding ywed_layout follows the credit radio group: "no" hides the section and
     * "yes" shows it.
     */
    private void setRadioListen() {
        rg_ywed.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_ywed_no:
                        ywed_layout.setVisibility(View.GONE);
                        break;
                    case R.id.rb_ywed_yes:
                        ywed_layout.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    /**
     * Builds the grade picker. Picking an entry passes its label to getGrade, which returns the
     * code and also updates the price label. For example, index 3 "一级客户" gives grade "1" and the
     * label "一级价格", and index 0 gives "6" and "零售价".
     */
    private void getPriceList() {
        mclassList = new ArrayList<>();
        mclassList.add("尊贵客户");
        mclassList.add("三级客户");
        mclassList.add("二级客户");
        mclassList.add("一级客户");
        JineTjype.add("应收");
        JineTjype.add("预收");
        classPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvYhdj.setText(mclassList.get(options1));
                grade = getGrade(mclassList.get(options1));
            }
        }).build();
        classPickerView.setPicker(mclassList);
    }

    /**
     * The region tree is cached as JSON under "addressList". On a cache miss the server is asked
     * and the reply arrives in onRegionSuccess. On a hit the JSON is parsed and the picker is
     * built at once.
     */
    private void getAddress() {
        if (ACache.get(mContext).getAsString("addressList") == null) {
            regionPresenter = new AreaRegionPresenter(this);
            regionPresenter.getServiceAreaReferInfo(this);
        } else {
            String addressList = ACache.get(mContext).getAsString("addressList");
            AreaRegionBean areaRegionBean = new Gson().fromJson(addressList, AreaRegionBean.class);
            initRegionData(areaRegionBean.data.data);
        }
    }

    /**
     * Uses its own callback object, so the warehouse reply is handled here and not by the
     * activity's empty onSuccess(AddMemorAndTypeBean). Only the warehouse overload does any work.
     */
    private void getWareHouse() {
        new OfflineCustomerPresenter(new IOfflineCustomerModel() {
            @Override
            public void onSuccess(AddMemorAndTypeBean memorAndTypeBean) {
                // The list is cleared before refilling, so a repeated request replaces the items
                // instead of appending copies.
                warehouseBeanList.clear();
                warehouseBeanList.addAll(memorAndTypeBean.data);
                setWarHouse(warehouseBeanList);
            }

            @Override
            public void onSuccess(OfflineCustomerBean bean) {

            }

            @Override
            public void onSuccess(ConstactListBean bean) {

            }

            @Override
            public void onSuccess(ChooseSupplierNewListBean bean) {

            }

            @Override
            public void onSuccess(DelteContactBean bean) {

            }

            @Override
            public void onSuccess(EquipmentDetailsBean equipmentDetailsBean) {

            }

            @Override
            public void onFail() {

            }

            @Override
            public void onSuccess(CommonSuccessBean bean) {

            }
        }).get_wareshouse_all_list(mContext, GetRd3KeyUtil.getRd3Key(mContext));
    }

    /**
     * Inflates one checkbox row per warehouse and checks the rows whose id appears in the saved
     * warehouse_ids. For example, "3,7" splits into ["3","7"], so the warehouse with id "7" is
     * checked. A value without a comma is compared as a single id.
     */
    private void setWarHouse(final List<AddMemorAndTypeBean.DataBean> warehouseS) {
        flCangku.removeAllViews();
        for (int i = 0; i < warehouseS.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_addadmin_warhouse_item, null);
            TextView tv_item = view.findViewById(R.id.tv_item);
            CheckBox cb_addadmin = view.findViewById(R.id.cb_addadmin);
            // Reached only from the warehouse callback, which is requested after the detail
            // callback has stored the bean.
            String warehouse_ids = offlineCustomerDetailBean.data.data.warehouse_ids;
            if (!TextUtils.isEmpty(warehouse_ids)) {
                if (warehouse_ids.contains(",")) {
                    List<String> list = Arrays.asList(warehouse_ids.split(","));
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        if (warehouseS.get(i).warehouse_id.equals(list.get(i1))) {
                            // The model flag is set along with the checkbox, so add() resends the
                            // saved warehouses even if the user never touches them.
                            warehouseS.get(i).check = true;
                            cb_addadmin.setChecked(true);
                            break;
                        }
                    }
                } else {
                    if (warehouseS.get(i).warehouse_id.equals(warehouse_ids)) {
                        warehouseS.get(i).check = true;
                        cb_addadmin.setChecked(true);
                    }
                }
            }
            // When isAdmin is false at the time the list is built, the checkboxes cannot be
            // toggled.
            if (!isAdmin) {
                cb_addadmin.setClickable(false);
            }
            final int finalI = i;
            // Registered after the initial setChecked, so restoring the saved state does not go
            // through this listener. Later taps write the checkbox state back into the item's
            // check flag.
            cb_addadmin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    warehouseS.get(finalI).check = cb_addadmin.isChecked();
                }
            });
            tv_item.setText(warehouseS.get(i).warehouse_name);
            tv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            flCangku.addView(view);
        }
    }

    /**
     * Validates in a fixed order (customer code, then name, then mobile number). The first empty
     * field shows a toast and stops the save. Otherwise the form is sent as an update, and the
     * reply arrives in onSuccess(CommonSuccessBean).
     */
    private void add() {
        String user_name = EditTextUtil.getEditTxtContent(etKhmc);
        // Sex is "1" when rbNan is checked and "2" otherwise. Status is "1" when rbQd is checked
        // and "0" otherwise.
        String sex = rbNan.isChecked() ? "1" : "2";
        String status = rbQd.isChecked() ? "1" : "0";
        String address = EditTextUtil.getEditTxtContent(etXxdq);
        String company = EditTextUtil.getEditTxtContent(etSzdw);
        String mobile_phone = EditTextUtil.getEditTxtContent(etSjhm);
        // Read from a non-focusable field, so this is the displayed value, not user input. It
        // shadows the init_amount field.
        String init_amount = EditTextUtil.getEditTxtContent(etYfzje);
        if (EditTextUtil.isEditTextEmpty(et_khbm)) {
            ToastUtil.shortShow(this, "请输入客户编码");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etKhmc)) {
            ToastUtil.shortShow(this, "请输入客户名称");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etSjhm)) {
            ToastUtil.shortShow(this, "请输入手机号码");
            return;
        }

        // Joins the checked ids and drops the trailing comma. For example, checked ids 3 and 7
        // give "3,7," and then "3,7". With nothing checked, warehouse_ids stays null.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < warehouseBeanList.size(); i++) {
            if (warehouseBeanList.get(i).check) {
                buffer.append(warehouseBeanList.get(i).warehouse_id + ",");
            }
        }
        String warehouse_ids = null;
        if (!TextUtils.isEmpty(buffer.toString())) {
            warehouse_ids = buffer.toString().substring(0, buffer.toString().length() - 1);
        }
        // imageAdapter is created only in the detail callback. Before the detail loads, no images
        // are joined here.
        if (imageAdapter != null && imageAdapter.getMlist() != null && imageAdapter.getMlist().size() > 0) {
            StringBuffer imgBuffer = new StringBuffer();
            for (int i = 0; i < imageAdapter.getMlist().size(); i++) {
                imgBuffer.append(imageAdapter.getMlist().get(i) + ",");
            }
            // Joins the grid's image entries with commas and trims the final comma.
            company_img = imgBuffer.toString().substring(0, imgBuffer.toString().length() - 1);
        }
        // Created on the first save and reused by later saves.
        if (addPresenter == null) {
            addPresenter = new OfflineCustomerAddPresenter(this);
        }
        // Passes customer_id so the record is updated. The credit flag is "1" when rb_ywed_yes is
        // checked and "0" otherwise.
        addPresenter.setAddOfflineCustomer(this, user_name, mobile_phone, sex,
                status, province_id, city_id, district_id, address, company, grade, lng, lat, customer_id, "", init_amount,
                EditTextUtil.getEditTxtContent(duty_sn), EditTextUtil.getEditTxtContent(bank_name),
                EditTextUtil.getEditTxtContent(bank_account), EditTextUtil.getEditTxtContent(et_khbm), EditTextUtil.getEditTxtContent(home_mobile),
                company_img, EditTextUtil.getEditTxtContent(position), EditTextUtil.getTextViewContent(birthday), tag_type_id, demand_status_id,
                company_type_id, warehouse_ids, EditTextUtil.getEditTxtContent(credit_amount), rb_ywed_yes.isChecked() ? "1" : "0",
                GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * type selects the list: 1 is the tag class, 2 is demand status, 3 is company type. When
     * showOnly is true, the existing id is only shown as text and the method returns without
     * building a picker.
     */
    private void setChoose(final int type, boolean showOnly, String selectedId) {
        // Refilling the shared list here means each picker built below captures the list for this
        // type.
        chooseList.clear();
        if (type == 1) {
            chooseList.add("E类");
            chooseList.add("D类");
            chooseList.add("C类");
            chooseList.add("B类");
            chooseList.add("A类");
        } else if (type == 2) {
            chooseList.add("无需求");
            chooseList.add("有需求");
            chooseList.add("有意向");
            chooseList.add("待跟进");
            chooseList.add("已成交");
        } else if (type == 3) {
            // With the stored industry_id equal to "1", an extra first entry is added. This shifts
            // the indexes, which is why type 3 maps labels to ids instead of using the position.
            if ("1".equals(SPUtils.get(mContext, "industry_id", "0").toString())) {
                chooseList.add("配件与维修");
            }
            chooseList.add("个体客户");
            chooseList.add("企业客户");
        }
        if (showOnly) {
            if (type == 1) {
                // 1-C类 2-B类 3-A类 4-D类 5-E类
                if (Integer.parseInt(selectedId) > 0) {
                    switch (selectedId) {
                        case "1":
                            tag_type.setText("C类");
                            break;
                        case "2":
                            tag_type.setText("B类");
                            break;
                        case "3":
                            tag_type.setText("A类");
                            break;
                        case "4":
                            tag_type.setText("D类");
                            break;
                        case "5":
                            tag_type.setText("E类");
                            break;
                    }
                }
            } else if (type == 2) {
                if (Integer.parseInt(selectedId) > 0) {
                    // Demand ids follow list order starting at 1. For example, "3" shows
                    // chooseList.get(2), which is "有意向".
                    demand_status.setText(chooseList.get(Integer.parseInt(selectedId) - 1));
                }
            } else if (type == 3) {
                // 1-配件与维修 2-个体客户 3-企业客户
                if (Integer.parseInt(selectedId) > 0) {
                    switch (selectedId) {
                        case "1":
                            company_type.setText("配件与维修");
                            break;
                        case "2":
                            company_type.setText("个体客户");
                            break;
                        case "3":
                            company_type.setText("企业客户");
                            break;
                    }
                }
            }
            return;
        }
        // A new picker is built on each call, and its listener captures type. Tag ids do not
        // follow list order (E is first in the list but has id "5"), so tags are mapped by label.
        choosePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (type == 1) {
                    switch (chooseList.get(options1)) {
                        case "C类":
                            tag_type_id = "1";
                            tag_type.setText("C类");
                            break;
                        case "B类":
                            tag_type_id = "2";
                            tag_type.setText("B类");
                            break;
                        case "A类":
                            tag_type_id = "3";
                            tag_type.setText("A类");
                            break;
                        case "D类":
                            tag_type_id = "4";
                            tag_type.setText("D类");
                            break;
                        case "E类":
                            tag_type_id = "5";
                            tag_type.setText("E类");
                            break;
                    }
                } else if (type == 2) {
                    demand_status.setText(chooseList.get(options1));
                    // The position plus one becomes the id. For example, picking index 4 "已成交"
                    // stores "5".
                    demand_status_id = (options1 + 1) + "";
                } else if (type == 3) {
                    company_type.setText(chooseList.get(options1));
                    switch (chooseList.get(options1)) {
                        case "配件与维修":
                            company_type_id = "1";
                            break;
                        case "个体客户":
                            company_type_id = "2";
                            break;
                        case "企业客户":
                            company_type_id = "3";
                            break;
                    }
                }
            }
        }).build();
        choosePickerView.setPicker(chooseList);
        if (choosePickerView != null) {
            choosePickerView.show();
        }
    }

    /**
     * Callback for the save. On the success code it shows a toast, sets result 100 for the calling
     * screen and closes. Any other code, or a null bean, leaves the screen open with no message.
     */
    @Override
    public void onSuccess(CommonSuccessBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(this, "编辑成功");
            setResult(100);
            finish();
        }
    }

    @Override
    public void onSuccess(DelteContactBean bean) {
        // Appends the returned entries to the image grid. imageAdapter exists only after the
        // detail callback has run setAdapter.
        imageAdapter.addAllData(bean.getData());
    }

    /**
     * Fills the form from the loaded record. It returns early when the bean, its data or data.data
     * is null. The bean is stored as soon as data is non-null, before data.data is checked.
     */
    @Override
    public void onSuccess(OfflineCustomerDetailBean offlineCustomerDetailBean) {
        if (offlineCustomerDetailBean == null) {
            return;
        }
        if (offlineCustomerDetailBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (offlineCustomerDetailBean.data == null) {
                return;
            }
            this.offlineCustomerDetailBean = offlineCustomerDetailBean;
            if (offlineCustomerDetailBean.data.data == null) {
                return;
            }
            customer_id = offlineCustomerDetailBean.data.data.customer_id;
            province_id = offlineCustomerDetailBean.data.data.province_id;
            city_id = offlineCustomerDetailBean.data.data.city_id;
            district_id = offlineCustomerDetailBean.data.data.district_id;
            grade = offlineCustomerDetailBean.data.data.grade;
            // The region text is shown only when a province id is present. The saved names are
            // joined with spaces.
            if (province_id != null && !"".equals(province_id)) {
                tvSzdq.setText(offlineCustomerDetailBean.data.data.province + " " + offlineCustomerDetailBean.data.data.city + " "
                        + offlineCustomerDetailBean.data.data.district);
            }
            // Any sex other than "1" selects rbNv. Any status other than "1", and any credit flag
            // other than "1", selects the second button of its group.
            if ("1".equals(offlineCustomerDetailBean.data.data.sex)) {
                rbNan.setChecked(true);
            } else {
                rbNv.setChecked(true);
            }
            if ("1".equals(offlineCustomerDetailBean.data.data.status)) {
                rbQd.setChecked(true);
            } else {
                rbJy.setChecked(true);
            }
            if ("1".equals(offlineCustomerDetailBean.data.data.credit_amount_status)) {
                rb_ywed_yes.setChecked(true);
            } else {
                rb_ywed_no.setChecked(true);
            }
            credit_amount.setText(offlineCustomerDetailBean.data.data.credit_amount);
            etKhmc.setText((offlineCustomerDetailBean.data.data.user_name == null ? "" : offlineCustomerDetailBean.data.data.user_name));
            etSjhm.setText((offlineCustomerDetailBean.data.data.mobile_phone == null ? "" : offlineCustomerDetailBean.data.data.mobile_phone));
            etXxdq.setText((offlineCustomerDetailBean.data.data.address == null ? "" : offlineCustomerDetailBean.data.data.address));
            etSzdw.setText((offlineCustomerDetailBean.data.data.company == null ? "" : offlineCustomerDetailBean.data.data.company));
            // getGradeName also updates the price label to match the saved grade.
            tvYhdj.setText(getGradeName(offlineCustomerDetailBean.data.data.grade));
            if (offlineCustomerDetailBean.data.data.add_username != null
                    && !"".equals(offlineCustomerDetailBean.data.data.add_username)) {
                tvTjr.setText("添加人：" + offlineCustomerDetailBean.data.data.add_username);
            } else {
                tvTjr.setText("");
            }

            tag_type_id = offlineCustomerDetailBean.data.data.tag_type;
            demand_status_id = offlineCustomerDetailBean.data.data.demand_status;
            company_type_id = offlineCustomerDetailBean.data.data.company_type;

            birthday.setText(offlineCustomerDetailBean.data.data.birthday);
            position.setText(offlineCustomerDetailBean.data.data.position);
            // In show-only mode setChoose sets the label text from each saved id without building
            // a picker.
            setChoose(1, true, tag_type_id);
            setChoose(2, true, demand_status_id);
            setChoose(3, true, company_type_id);
            // A null home_phone is shown as an empty field.
            home_mobile.setText(offlineCustomerDetailBean.data.data.home_phone == null ? "" : offlineCustomerDetailBean.data.data.home_phone + "");

            et_khbm.setText(offlineCustomerDetailBean.data.data.customer_sn);
            duty_sn.setText(offlineCustomerDetailBean.data.data.duty_sn);
            bank_name.setText(offlineCustomerDetailBean.data.data.bank_name);
            bank_account.setText(offlineCustomerDetailBean.data.data.bank_account);
            user_name = offlineCustomerDetailBean.data.data.user_name == null ? "" : offlineCustomerDetailBean.data.data.user_name;
            // Reverse geocoding runs only when the record has both coordinates. Both the log line
            // and the view call getAddress, so the lookup is made twice.
            if (!TextUtils.isEmpty(offlineCustomerDetailBean.data.data.lat)
                    && !TextUtils.isEmpty(offlineCustomerDetailBean.data.data.lng)) {
                Log.e("jgy", "获取地理位置：" + getAddress(Double.parseDouble(offlineCustomerDetailBean.data.data.lng),
                        Double.parseDouble(offlineCustomerDetailBean.data.data.lat)));
                show_address.setText(getAddress(Double.parseDouble(offlineCustomerDetailBean.data.data.lng),
                        Double.parseDouble(offlineCustomerDetailBean.data.data.lat)));
            }
            // getWareHouse and getIsAdmin are asynchronous. setAdapter must run before the next
            // line, because it creates the adapter that receives the saved images.
            getWareHouse();
            getIsAdmin();
            setAdapter();
            imageAdapter.addAllData(offlineCustomerDetailBean.data.data.company_img);
        }
    }

    private PurchaseImageAdapter imageAdapter;

    /**
     * Builds a new image adapter for the grid. Confirming a delete removes the entry straight from
     * the adapter's list, which is the same list add() joins when saving.
     */
    private void setAdapter() {
        imageAdapter = new PurchaseImageAdapter(mContext);
        imageAdapter.setwidth(80);
        imageAdapter.showDeleteDialog(true);
        imageAdapter.setRefreshItem(new PurchaseImageAdapter.RefreshItem() {
            @Override
            public void onRefresh(final int position) {
                // 删除
                final SureConfirmDialog sureConfirmDialog = new SureConfirmDialog(mContext, " 确定删除吗? ");
                sureConfirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sureConfirmDialog.dismiss();
                        imageAdapter.getMlist().remove(position);
                        imageAdapter.notifyDataSetChanged();
                    }
                });
                sureConfirmDialog.show();
            }
        });
        gv_img.setAdapter(imageAdapter);
    }

    //判断当前登录账号是否为公司老板账号
    private void getIsAdmin() {
        new AccountInfoPresenter(new IAccountInfoModel() {
            @Override
            public void onSuccess(AccountInfoBean accountInfoBean) {
                // Only "1" sets the flag. Nothing here sets it back to false.
                if ("1".equals(accountInfoBean.data.is_master)) {
                    isAdmin = true;
                }
            }

            @Override
            public void onFail() {

            }
        }).check_yuntong_user_master(mContext, GetRd3KeyUtil.getRd3Key(mContext));
    }

    /**
     * When a location is available, it is stored as strings and location updates are stopped. When
     * it is null, lat and lng stay "".
     */
    private void initLocation() {
        Location location = LocationUtils.getInstance(EditUserActivity.this).showLocation();
        if (location != null) {
            Log.d("jgy", "纬度：" + location.getLatitude() + "经度：" + location.getLongitude());
            lat = location.getLatitude() + "";
            lng = location.getLongitude() + "";
            LocationUtils.getInstance(EditUserActivity.this).removeLocationUpdatesListener();
        }
    }

    public String getAddress(double longitude, double latitude) {
        Geocoder mgc = new Geocoder(this);
        Log.e("jgy " + Geocoder.isPresent(), "the falg is ");
        StringBuilder address = new StringBuilder();
        try {
            // Geocoder takes latitude first, the reverse of this method's parameter order.
            List<Address> post = mgc.getFromLocation(latitude, longitude, 1);
            if (post.size() > 0) {
                Address ad = post.get(0);
                for (int i = 0; i < ad.getMaxAddressLineIndex(); i++) {
                    if (i == 0) {
                        address.append(ad.getAddressLine(i));
                        address.append("-");
                    }
                    if (i == 1) {
                        address.append(ad.getAddressLine(i));
                        break;
                    }

                }
                address.append(ad.getAdminArea());
                address.append("");
                address.append(ad.getLocality());
                address.append("");
                address.append(ad.getFeatureName());
                address.append("");
                Log.d("jgy", "地址信息--->" + address.toString());
            }
        } catch (Exception e) {
            Log.d("jgy", "jgy");
            e.printStackTrace();
        }
        return address.toString();
    }

    /**
     * Maps a grade label to its code and sets the price label as a side effect. Any other label,
     * including "尊贵客户", gives "6" and "零售价".
     */
    public String getGrade(String value) {
        tv_price_dj.setText("零售价");
        String grade = "6";
        if ("一级客户".equals(value)) {
            tv_price_dj.setText("一级价格");
            grade = "1";
        } else if ("二级客户".equals(value)) {
            tv_price_dj.setText("二级价格");
            grade = "2";
        } else if ("三级客户".equals(value)) {
            tv_price_dj.setText("三级价格");
            grade = "3";
        }
        return grade;
    }

    /**
     * The inverse of getGrade. Any code other than "1", "2" or "3", including null, gives "尊贵客户"
     * and "零售价".
     */
    public String getGradeName(String value) {
        tv_price_dj.setText("零售价");
        String grade = "尊贵客户";
        if ("1".equals(value)) {
            tv_price_dj.setText("一级价格");
            grade = "一级客户";
        } else if ("2".equals(value)) {
            tv_price_dj.setText("二级价格");
            grade = "二级客户";
        } else if ("3".equals(value)) {
            tv_price_dj.setText("三级价格");
            grade = "三级客户";
        }
        return grade;
    }


    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_user;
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
    public void useNightMode(boolean isNightMode) {

    }

    @Override
    public void showError(String errorMsg) {

    }

    /**
     * Failures and errors are ignored here, so a failed request leaves the form as it was with no
     * message.
     */
    @Override
    public void onFail() {

    }

    @Override
    public void onSuccess(ConstactListBean bean) {

    }

    @Override
    public void onSuccess(ChooseSupplierNewListBean bean) {

    }

    @Override
    public void onSuccess(AddMemorAndTypeBean bean) {

    }

    @Override
    public void onSuccess(EquipmentDetailsBean bean) {

    }

    @Override
    public void onSuccess(OfflineCustomerBean bean) {

    }

    /**
     * One handler serves every listed view, and the switch on the clicked view's id chooses the
     * action.
     */
    @OnClick({R.id.choose_address, R.id.tag_type, R.id.demand_status, R.id.company_type, R.id.look_company_photo,
            R.id.tv_shanchu, R.id.tv_szdq, R.id.tv_yhdj, 2131296750})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_address:
                // Opens the map chooser with request code 200 and the current coordinates. The
                // chosen place comes back in onActivityResult.
                Intent intent = new Intent();
                intent.setClass(this, MapChooseActivity.class);
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                startActivityForResult(intent, 200);
                KeyboardUtil.hideKeyboard(view);
                break;
            case R.id.tag_type:
                KeyboardUtil.hideKeyboard(view);
                setChoose(1, false, "");
                break;
            case R.id.demand_status:
                KeyboardUtil.hideKeyboard(view);
                setChoose(2, false, "");
                break;
            case R.id.company_type:
                KeyboardUtil.hideKeyboard(view);
                setChoose(3, false, "");
                break;
            case R.id.look_company_photo:
                chooseImage();
                break;
            case R.id.tv_shanchu:
                // Deletion runs only after the user confirms in the dialog.
                final SureConfirmDialog sureConfirmDialog1 = new SureConfirmDialog(EditUserActivity.this, " 确定删除？ ");
                sureConfirmDialog1.setCancel();
                sureConfirmDialog1.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        del();
                    }
                });
                sureConfirmDialog1.show();
                break;
            case R.id.tv_szdq:
                // When the region list has not loaded yet, it is requested again. onRegionSuccess
                // then builds the picker but does not show it, so a second tap opens it.
                if (regionPickerView != null) {
                    regionPickerView.show();
                } else {
                    if (regionPresenter == null) {
                        regionPresenter = new AreaRegionPresenter(this);
                    }
                    regionPresenter.getServiceAreaReferInfo(this);
                }
                break;
            case R.id.tv_yhdj:
                if (classPickerView != null) {
                    classPickerView.show();
                }
                break;
        }
    }

    /**
     * Created on first use. The delete reply goes to this inline callback, not the activity's own.
     * On the success code it sets result 100 and closes.
     */
    private void del() {
        if (delPresenter == null) {
            delPresenter = new OfflineCustomerDelPresenter();
        }
        delPresenter.setDelOfflineCustomer(this, customer_id, GetRd3KeyUtil.getRd3Key(this), new ICommonModel() {
            @Override
            public void onSuccess(CommonSuccessBean bean) {
                if (bean == null) {
                    return;
                }
                if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                    ToastUtil.shortShow(EditUserActivity.this, "编辑成功");
                    setResult(100);
                    finish();
                }
            }
        });
    }

    /**
     * Ignores a null reply, a non-success code or null data. Otherwise it builds the region
     * picker.
     */
    @Override
    public void onRegionSuccess(AreaRegionBean areaRegionBean) {
        if (areaRegionBean == null) {
            return;
        }
        if (areaRegionBean.code != Constants.RESULT_CODE_SUCCESS) {
            return;
        }

        if (areaRegionBean.data == null) {
            return;
        }
        initRegionData(areaRegionBean.data.data);
    }

    /**
     * These are parallel lists. Provinces are at level one, each province's cities at level two,
     * and each city's districts at level three, with names and ids in the same shape. The picker's
     * index triple therefore reads a name and its id from the same positions.
     */
    private List<String> options1Region = new ArrayList<>();
    private List<String> options1RegionId = new ArrayList<>();
    private List<List<String>> options2Region = new ArrayList<>();
    private List<List<String>> options2RegionId = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3Region = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3RegionId = new ArrayList<>();
    private int porvinceSelect;
    private int citySelect;

    /**
     * Appends every province, city and district to the parallel lists, then builds the picker and
     * preselects the saved region by name. An exception anywhere is caught and printed, and the
     * picker keeps whatever state it had reached.
     */
    private void initRegionData(List<AreaRegionBean.DataBean> list) {
        if (list == null) {
            return;
        }
        try {
            for (int p = 0; p < list.size(); p++) {// 省集合
                options1Region.add(list.get(p).region_name + "");
                options1RegionId.add(list.get(p).region_id + "");
                ArrayList<String> Option2Lable = new ArrayList<String>();
                ArrayList<String> Option2Value = new ArrayList<String>();
                ArrayList<ArrayList<String>> Option3Lables = new ArrayList<ArrayList<String>>();
                ArrayList<ArrayList<String>> Option3Values = new ArrayList<ArrayList<String>>();
                List<AreaRegionItemBean> cityLists = list.get(p).list;// 城市集合
                for (int c = 0; c < cityLists.size(); c++) {
                    Option2Lable.add(cityLists.get(c).region_name + "");
                    Option2Value.add(cityLists.get(c).region_id + "");
                    ArrayList<String> option3Lables = new ArrayList<String>();//地区集合
                    ArrayList<String> option3Values = new ArrayList<String>();//地区集合
                    List<AreaRegionItemBean.ListBean> option3List = cityLists.get(c).list;
                    // A city with no districts gets one "" entry, so the picker's third column has
                    // something to show and the id lists stay aligned.
                    if (option3List.size() == 0) {
                        option3Lables.add("");
                        option3Values.add("");
                    } else {
                        for (int d = 0; d < option3List.size(); d++) {
                            option3Lables.add(option3List.get(d).region_name + "");
                            option3Values.add(option3List.get(d).region_id + "");
                        }
                    }
                    Option3Lables.add(option3Lables);
                    Option3Values.add(option3Values);
                }
                // A province with no cities gets a single "" city with id "0" and a matching
                // one-entry district list.
                if (cityLists == null || cityLists.size() == 0) {
                    Option2Lable.add("");
                    Option2Value.add("0");
                    ArrayList<String> option2Lables = new ArrayList<String>();
                    ArrayList<String> option2Values = new ArrayList<String>();
                    option2Lables.add("");
                    option2Values.add("0");
                    Option3Lables.add(option2Lables);
                    Option3Values.add(option2Values);
                }
                options2Region.add(Option2Lable);//省下面的城市
                options2RegionId.add(Option2Value);//省下面的城市
                options3Region.add(Option3Lables);//城市下面的地区
                options3RegionId.add(Option3Values);//城市下面的地区
            }
            // A selection reads names and ids at the same indexes. For example, (2, 0, 1) sets
            // province_id to options1RegionId.get(2), city_id to options2RegionId.get(2).get(0)
            // and district_id to the id at [2][0][1]. The text is joined with "-".
            regionPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int option1, int options2, int options3, View v) {
                    tvSzdq.setText(options1Region.get(option1)
                            + "-" + options2Region.get(option1).get(options2)
                            + "-" + options3Region.get(option1).get(options2).get(options3));
                    province_id = options1RegionId.get(option1);
                    city_id = options2RegionId.get(option1).get(options2);
                    district_id = options3RegionId.get(option1).get(options2)
                            .get(options3);
                    province_name = options1Region.get(option1);
                    city_name = options2Region.get(option1).get(options2);
                    district_name = options3Region.get(option1).get(options2)
                            .get(options3);
                }
            }).build();
            // regionPickerView is assigned before preselection. If the lookups below throw, for
            // example because the record has not loaded, the picker can still be opened.
            regionPickerView.setPicker(options1Region, options2Region,
                    options3Region);
            // Searches by name for the province, then for the city within it, then for the
            // district. An index that is not found keeps its previous value (0 for province and
            // city, -1 for district).
            for (int i = 0; i < options1Region.size(); i++) {
                if (offlineCustomerDetailBean.data.data.province.equals(options1Region.get(i))) {
                    porvinceSelect = i;
                    break;
                }
            }
            for (int i = 0; i < options2Region.size(); i++) {
                if (offlineCustomerDetailBean.data.data.city.equals(options2Region.get(porvinceSelect).get(i))) {
                    citySelect = i;
                    break;
                }
            }
            for (int i = 0; i < options3Region.size(); i++) {
                if (offlineCustomerDetailBean.data.data.district.equals(options3Region.get(porvinceSelect).get(citySelect).get(i))) {
                    disSelect = i;
                    break;
                }
            }
            regionPickerView.setSelectOptions(porvinceSelect, citySelect, disSelect);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a date-only picker, with year, month and day shown and time hidden, that opens on
     * today. The range runs from today's month and day in 1900 to the same day in 2030. For
     * example, on the 5th of March the range is 5 March 1900 to 5 March 2030.
     */
    private void setTimePicker() {
        // 时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH) + 1;
        int day = startDate.get(Calendar.DAY_OF_MONTH);
        startDate.set(1900, month - 1, day);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2030, month - 1, day);
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is formatted as DateUtils.YMD into the birthday text, and add()
                // sends that text.
                birthday.setText(DateUtils.getDateStr(date, DateUtils.YMD));
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }

    /**
     * The comma-joined image list that add() builds from the grid and sends with the record.
     */
    private String company_img;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 200 is the map chooser, which returns result code 100 and a serializable "bean".
        // Its name is shown, and its coordinates replace lat and lng.
        if (requestCode == 200) {
            if (resultCode == 100) {
                MapChooseBean bean = (MapChooseBean) data.getSerializableExtra("bean");
                if (bean == null) {
                    return;
                }
                show_address.setText(bean.name + "");
                lat = bean.lat;
                lng = bean.lng;
            }

        } else if (requestCode == 889 && resultCode == RESULT_OK) {
            List<MediaEntity> result = Phoenix.result(data);
            Log.e("=====result==", result.toString());
            // When the first picked item is an .mp4 file, the whole batch is rejected with a
            // prompt to upload photos.
            if (result.size() > 0 && result.get(0).getLocalPath().endsWith(".mp4")) {
                showToast("请上传照片");
                return;
            }
            if (result == null) {
                return;
            }
            Map<String, RequestBody> map = new HashMap<>();
            for (int i = 0; i < result.size(); i++) {
                // Each item uses its edited path when one is present and its local path otherwise.
                // The file is compressed with a name that includes the item's index.
                if (result.get(i).getEditPath() != null && !"".equals(result.get(i).getEditPath())) {
                    File fileFor = BitmapUtil.compressImage(result.get(i).getEditPath(),
                            "icon_updwon_" + i);
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse("multipart/form-data"), fileFor);
                    // The map key carries the filename parameter of the multipart header, built
                    // from the current time and the compressed file's name. A repeated key would
                    // replace the earlier part in the HashMap.
                    map.put("file[]\"; filename=\"" + System.currentTimeMillis() + fileFor.getName(), requestFile);
                } else {
                    File fileFor = BitmapUtil.compressImage(result.get(i).getLocalPath(),
                            "icon_updwon_" + i);
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse("multipart/form-data"), fileFor);
                    map.put("file[]\"; filename=\"" + System.currentTimeMillis() + fileFor.getName(), requestFile);
                }
            }
            // Sends every compressed image in one upload request through the presenter.
            presenter.upload_company_file(this, map, GetRd3KeyUtil.getRd3Key(this));
        }
    }

    private MPermissionHelper permissionHelper;

    /**
     * Requests camera and storage permissions. Once they are granted, it opens the image picker
     * for up to 25 images with request code 889, which onActivityResult handles. If they are
     * denied, nothing happens.
     */
    private void chooseImage() {
        permissionHelper = new MPermissionHelper(mContext);
        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
            @Override
            public void permissionRegisterSuccess(String... permission) {
                Phoenix.with().theme(PhoenixOption.THEME_BLUE)//主题
                        .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图片和视频
                        .maxPickNumber(25) // 最大选择数量
                        .minPickNumber(0)   // 最小选择数量
                        .spanCount(4)       // 每行显示个数
                        .enablePreview(true)    // 是否开启预览
                        .enableCamera(true)   // 是否开启拍照
                        .enableAnimation(false) // 选择界面图片点击效果
                        .enableCompress(true)   // 是否开启压缩
                        .compressPictureFilterSize(300)  //多少kb以下的图片不压缩
                        .compressVideoFilterSize(2018)   //多少kb以下的视频不压缩
                        .thumbnailHeight(160)    // 选择界面图片高度
                        .thumbnailWidth(160)   // 选择界面图片宽度
                        .enableClickSound(false)    // 是否开启点击音效
                        .videoFilterTime(0)    //显示多少秒以内的视频or音频也可适用
                        .mediaFilterSize(0)
                        .start(mContext, 1, 889);
            }

            @Override
            public void permissionRegisterError(String... permission) {
            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
