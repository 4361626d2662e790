/*
 * Runs the "新增客户" (new customer) form: it collects text fields, picker choices, warehouse
 * checkboxes and company photos, then sends them all in one setAddOfflineCustomer request when the
 * title-bar "完成" button is tapped. Picker callbacks write the chosen names into TextViews and the
 * matching ids into string fields such as grade, amount_type, tag_type_id and province_id, and
 * add() reads those fields back when it builds the request. Setup in initEventAndData must run
 * before add(), because getPriceList creates imageAdapter through setAdapter and add() reads that
 * adapter. Region, warehouse, customer-code and photo-upload data arrive later through presenter
 * callbacks. A successful save sets result code 100 and finishes the activity.
 */
package com.tellarix.app.mine.offlinecustomer.view;

import android.Manifest;
import android.content.Intent;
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
import com.tellarix.app.mine.bean.AddMemorAndTypeBean;
import com.tellarix.app.mine.bean.AreaRegionBean;
import com.tellarix.app.mine.bean.AreaRegionItemBean;
import com.tellarix.app.mine.bean.EquipmentDetailsBean;
import com.tellarix.app.mine.bean.OfflineCustomerBean;
import com.tellarix.app.mine.model.IAreaRegionModel;
import com.tellarix.app.mine.model.IOfflineCustomerModel;
import com.tellarix.app.mine.presenter.AreaRegionPresenter;
import com.tellarix.app.mine.presenter.OfflineCustomerAddPresenter;
import com.tellarix.app.mine.presenter.OfflineCustomerPresenter;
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
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 新增客户
 */
public class AddUserActivity extends BaseTitleActivity implements IAreaRegionModel, ICommonModel, IOfflineCustomerModel {

    @BindView(R.id.et_xxdq)
    EditText etXxdq;
    @BindView(R.id.et_szdw)
    EditText etSzdw;
    @BindView(R.id.et_yfzje)
    EditText etYfzje;
    /**
     * Shows the place name returned by MapChooseActivity in onActivityResult; it is display only
     * and is not sent in add().
     */
    @BindView(R.id.show_address)
    TextView show_address;
    @BindView(R.id.et_sjhm)
    EditText etSjhm;

    /**
     * Displays the chosen region as "province-city-district" joined with hyphens; tapping it opens
     * regionPickerView, or fetches region data first if the picker was never built.
     */
    @BindView(R.id.tv_szdq)
    TextView tvSzdq;
    @BindView(R.id.et_khmc)
    EditText etKhmc;
    @BindView(R.id.tv_yhdj)
    TextView tvYhdj;
    @BindView(R.id.rg_xingbie)
    RadioGroup rgXingbie;
    /**
     * add() sends "1" when this button is checked and "2" otherwise.
     */
    @BindView(R.id.rb_nan)
    RadioButton rbNan;
    @BindView(R.id.rb_nv)
    RadioButton rbNv;

    /**
     * add() sends "1" when checked and "0" otherwise.
     */
    @BindView(R.id.rb_qd)
    RadioButton rbQd;


    @BindView(R.id.rg_zt)
    RadioGroup rgZt;
    @BindView(R.id.tv_shanchu)
    TextView tvShanchu;
    @BindView(R.id.tv_tjr)
    TextView tvTjr;
    /**
     * Two-entry picker built in setType over JineTjype; its selection sets amount_type and the
     * user_jine_type label.
     */
    private OptionsPickerView jinePicker;
    @BindView(R.id.user_jine_type)
    TextView user_jine_type;
    @BindView(R.id.tag_type)
    TextView tag_type; // 标签类型
    @BindView(R.id.demand_status)
    TextView demand_status; // 需求状态
    @BindView(R.id.company_type)
    TextView company_type; // 公司类型
    @BindView(R.id.credit_amount)
    EditText credit_amount; // 授信额度
    /**
     * Only toggles the visibility of ywed_layout; add() still reads rb_ywed_yes directly, whatever
     * the layout's visibility.
     */
    @BindView(R.id.rg_ywed)
    RadioGroup rg_ywed;
    @BindView(R.id.rb_ywed_yes)
    RadioButton rb_ywed_yes;
    @BindView(R.id.rb_ywed_no)
    RadioButton rb_ywed_no;
    @BindView(R.id.ywed_layout)
    LinearLayout ywed_layout;
    @BindView(R.id.duty_sn)
    EditText duty_sn;
    @BindView(R.id.bank_name)
    EditText bank_name;
    @BindView(R.id.bank_account)
    EditText bank_account;
    /**
     * Filled with the code that getsn fetches; add() rejects the form while it is empty.
     */
    @BindView(R.id.et_khbm)
    EditText et_khbm;
    @BindView(R.id.home_mobile)
    EditText home_mobile;
    @BindView(R.id.gv_img)
    MyGridView gv_img;
    @BindView(R.id.position)
    EditText position; // 职位
    @BindView(R.id.rb_jy)
    RadioButton rbJy;
    @BindView(R.id.birthday)
    TextView birthday;
    /**
     * Holds one checkbox row per warehouse, built by setWarHouse.
     */
    @BindView(R.id.fl_cangku)
    AutoFlowLayout flCangku;
    /**
     * getGrade rewrites this label to match the chosen customer grade.
     */
    @BindView(R.id.tv_price_dj)
    TextView tv_price_dj;
    private TimePickerView timePicker;
    /**
     * Comma-joined image list built in add(); it stays null until at least one image is in
     * imageAdapter.
     */
    private String company_img;
    private MPermissionHelper permissionHelper;

    /**
     * Region ids and names start as empty strings and are set only by the region picker, so an
     * untouched picker sends empty ids.
     */
    private String province_id = "";
    private String province_name = "";
    private String city_id = "";
    private String city_name = "";
    private String district_id = "";
    private String district_name = "";
    /**
     * Coordinates kept as strings; initLocation fills them from the device, and the map chooser
     * result replaces them.
     */
    private String lng = "";
    private String lat = "";
    private OptionsPickerView choosePickerView;
    /**
     * Not assigned anywhere in this class, so add() always sends "".
     */
    private String customer_id = "";
    private AreaRegionPresenter regionPresenter;
    private OptionsPickerView regionPickerView;
    private OptionsPickerView classPickerView;
    private List<String> mclassList;
    private List<String> chooseList = new ArrayList<>();
    /**
     * Defaults to "6", the same value getGrade gives "尊贵客户" and any unrecognised name.
     */
    private String grade = "6"; // 客户等级
    /**
     * Index 0 ("应收") maps to amount_type "1" and any other index to "2" in setType's listener.
     */
    private List<String> JineTjype = new ArrayList<>();
    private String amount_type = "1"; //金额类型 1初始应收金额 2初始预收金额
    /**
     * Defaults to "1", which the tag picker also uses for "C类".
     */
    private String tag_type_id = "1"; //标签类型
    /**
     * One-based position in the demand list, or empty if nothing has been picked.
     */
    private String demand_status_id = ""; //需求状态（无需求 有需求 有意向 待跟进 已成交）
    private String company_type_id = ""; //公司类型
    private OfflineCustomerPresenter presenter;
    /**
     * The same list object is handed to setWarHouse, so checkbox changes write straight into it
     * and add() reads the checks from here.
     */
    private List<AddMemorAndTypeBean.DataBean> warehouseBeanList = new ArrayList<AddMemorAndTypeBean.DataBean>();
    private PurchaseImageAdapter imageAdapter;
    private OfflineCustomerAddPresenter addPresenter;

    /**
     * Order matters: getPriceList must run before any submit because it creates imageAdapter, and
     * presenter is assigned last but is only needed later for photo uploads in onActivityResult.
     */
    @Override
    protected void initEventAndData() {
        setTitle("新增客户");
        tvShanchu.setVisibility(View.GONE);
        tvTjr.setVisibility(View.GONE);
        getAddress();
        initLocation();
        getsn();
        getPriceList();
        setType();
        setRight();
        setTimePicker();
        getWareHouse();
        setInputTips(etKhmc);
        setInputTips(position);
        // Built with this activity as its IOfflineCustomerModel, so its callbacks reach this
        // class's onSuccess overloads.
        presenter = new OfflineCustomerPresenter(this);

    }

    /**
     * Makes the title-bar right text a visible "完成" button that submits through add(), then wires
     * the radio group listener.
     */
    private void setRight() {
        mTvRight.setText("完成");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 add();
            }
        });
        setRadioListen();

    }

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
     * Also builds the image grid adapter. The order of mclassList matters because the grade picker
     * reports an index into it.
     */
    private void getPriceList() {
        setAdapter();
        mclassList = new ArrayList<>();
        mclassList.add("尊贵客户");
        mclassList.add("三级客户");
        mclassList.add("二级客户");
        mclassList.add("一级客户");
        JineTjype.add("应收"); //amount_type = 1 //金额类型 1初始应收金额 2初始预收金额
        JineTjype.add("预收");
        // 等级列表
        classPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvYhdj.setText(mclassList.get(options1));
                // Example: picking index 3, "一级客户", sets grade "1" and changes the price label to
                // "一级价格".
                grade = getGrade(mclassList.get(options1));
            }
        }).build();
        classPickerView.setPicker(mclassList);

    }

    /**
     * 获取客户编码
     */
    private void getsn() {
        // Uses a separate presenter with its own one-method callback, so the code fills et_khbm
        // without going through the activity's onSuccess(CommonSuccessBean), which would finish
        // the screen.
        new OfflineCustomerAddPresenter(new ICommonModel() {
            @Override
            public void onSuccess(CommonSuccessBean bean) {
                et_khbm.setText(bean.data.toString());
            }
        }).get_customer_sn(mContext, GetRd3KeyUtil.getRd3Key(mContext));
    }

    /**
     * 标签类型 需求 公司类型
     */
    private void setChoose(int type) {
        // Rebuilds the option list and a new picker on every tap. type 1 is tag class, 2 is demand
        // status and 3 is company type; any other value leaves the list empty.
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
            // Reads the stored industry_id, defaulting to "0". Only the value "1" inserts "配件与维修"
            // at the front, which shifts the indices, so case 3 below maps by label instead of by
            // position.
            if ("1".equals(SPUtils.get(mContext, "industry_id", "0").toString())) {
                chooseList.add("配件与维修");
            }
            chooseList.add("个体客户");
            chooseList.add("企业客户");

        }


        choosePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                switch (type) {
                    case 1:
                        tag_type.setText(chooseList.get(options1));
                        // Maps by label rather than by index, because the list order E-A does not
                        // match the ids. Example: index 4, "A类", gives "3", and index 2, "C类",
                        // gives "1".
                        switch (chooseList.get(options1)) {
                            case "A类":
                                tag_type_id = "3";
                                break;
                            case "B类":
                                tag_type_id = "2";
                                break;
                            case "C类":
                                tag_type_id = "1";
                                break;
                            case "D类":
                                tag_type_id = "4";
                                break;
                            case "E类":
                                tag_type_id = "5";
                                break;
                        }
                        break;
                    case 2:
                        demand_status.setText(chooseList.get(options1));
                        // Example: index 2, "有意向", stores "3".
                        demand_status_id = "" + (options1 + 1);
                        break;
                    case 3:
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
                        break;
                }
            }
        }).build();
        choosePickerView.setPicker(chooseList);

        // choosePickerView was assigned just above, so this check always passes here.
        if (choosePickerView != null) {
            choosePickerView.show();
        }
    }

    /**
     * Uses a throwaway callback that handles only the warehouse list result; every other callback
     * is a no-op.
     */
    private void getWareHouse() {

        new OfflineCustomerPresenter(new IOfflineCustomerModel() {
            @Override
            public void onSuccess(OfflineCustomerBean bean) {

            }

            @Override
            public void onSuccess(ConstactListBean bean) {

            }

            @Override
            public void onSuccess(DelteContactBean bean) {

            }

            @Override
            public void onSuccess(CommonSuccessBean bean) {

            }

            @Override
            public void onSuccess(ChooseSupplierNewListBean bean) {

            }

            @Override
            public void onSuccess(EquipmentDetailsBean bean) {

            }

            @Override
            public void onSuccess(AddMemorAndTypeBean bean) {
                // Clears before adding so that a repeated response replaces the list instead of
                // duplicating entries.
                warehouseBeanList.clear();
                warehouseBeanList.addAll(bean.data);
                setWarHouse(warehouseBeanList);
            }

            @Override
            public void onFail() {

            }


        }).get_wareshouse_all_list(mContext, GetRd3KeyUtil.getRd3Key(mContext));


    }

    /**
     * Rebuilds the flow layout from scratch. Every warehouse starts checked, both in the bean and
     * in the checkbox, so by default add() sends all warehouse ids.
     */
    private void setWarHouse(List<AddMemorAndTypeBean.DataBean> warehouseS) {

        flCangku.removeAllViews();
        for (int i = 0; i < warehouseS.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_addadmin_warhouse_item, null);
            TextView tvItem = (TextView) view.findViewById(R.id.tv_item);
            CheckBox cb_addadmin = (CheckBox) view.findViewById(R.id.cb_addadmin);
            warehouseS.get(i).check = true;
            cb_addadmin.setChecked(true);
            // Copies the loop index into a final variable so that each listener updates its own
            // list entry.
            int finalI = i;
            cb_addadmin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    warehouseS.get(finalI).check = cb_addadmin.isChecked();
                }
            });

            tvItem.setText(warehouseS.get(i).warehouse_name);
            tvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            flCangku.addView(view);
        }
    }

    private void getAddress() {
        // Uses the region tree cached under "addressList" when present; otherwise it requests the
        // tree, and the result comes back through onRegionSuccess.
        if (ACache.get(mContext).getAsString("addressList") == null) {
            regionPresenter = new AreaRegionPresenter(this);
            regionPresenter.getServiceAreaReferInfo(this);
        } else {
            String addressJson = ACache.get(mContext).getAsString("addressList");
            AreaRegionBean addressBean = new Gson().fromJson(addressJson, AreaRegionBean.class);
            initRegionData(addressBean.data.data);
        }

    }

    /**
     * 客户生日
     */
    @OnClick(R.id.birthday)
    void birthday() {
        // Hides the soft keyboard before the wheel picker opens so the keyboard does not cover it.
        KeyboardUtil.hideKeyboard(et_khbm);
        if (timePicker != null) {
            timePicker.show();
        }
    }


    private void setType() {

        // Index 0 stores "1" with the label "初始应收金额"; any other index stores "2" with "初始预收金额".
        jinePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (options1 == 0) {
                    user_jine_type.setText("初始应收金额");
                    amount_type = "1";
                } else {
                    amount_type = "2";
                    user_jine_type.setText("初始预收金额");
                }


            }
        }).build();
        jinePicker.setPicker(JineTjype);
    }

    /**
     * Returns the grade id for a grade name and, as a side effect, relabels tv_price_dj. The label
     * is reset to "零售价" first, so "尊贵客户" and unknown names both give "6" with that label.
     */
    public String getGrade(String name) {

        String grade = "6";
        tv_price_dj.setText("零售价");
        if ("一级客户".equals(name)) {
            grade = "1";
            tv_price_dj.setText("一级价格");
        } else if ("二级客户".equals(name)) {
            grade = "2";
            tv_price_dj.setText("二级价格");
        } else if ("三级客户".equals(name)) {
            grade = "3";
            tv_price_dj.setText("三级价格");
        } else if ("尊贵客户".equals(name)) {
            grade = "6";
        }

        return grade;
    }


    /*   添加客户*/
    private void add() {

        // Checks run in order (code, name, phone), and each shows a toast and stops at the first
        // empty field.
        if (EditTextUtil.isEditTextEmpty(et_khbm)) {
            ToastUtil.shortShow(this, "请输入客户编码");
            return;
        } else if (EditTextUtil.isEditTextEmpty(etKhmc)) {
            ToastUtil.shortShow(this, "请输入客户名称");
            return;
        } else if (EditTextUtil.isEditTextEmpty(etSjhm)) {
            ToastUtil.shortShow(this, "请输入手机号码");
            return;
        } else {
            try {
                // Only an exact integer zero is blocked. An empty or non-integer amount such as
                // "12.5" makes parseInt throw, so the check is skipped.
                if (Integer.parseInt(EditTextUtil.getEditTxtContent(etYfzje)) == 0) {
                    ToastUtil.shortShow(this, "初始金额应大于0");
                    return;
                }
            } catch (Exception e) {
                // 金额为空或不是整数时不做此校验
            }
        }


        // Joins the image entries and drops the trailing comma; for example entries a and b become
        // "a,b," and then "a,b".
        if (imageAdapter.getMlist() != null && imageAdapter.getMlist().size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < imageAdapter.getMlist().size(); i++) {
                buffer.append(imageAdapter.getMlist().get(i) + ",");
            }
            company_img = buffer.toString().substring(0, buffer.toString().length() - 1);

        }
        //仓库id
        StringBuffer warehouseIdss = new StringBuffer();
        // Collects only checked warehouses. If none are checked, warehouseIds stays null instead
        // of an empty string.
        for (int i = 0; i < warehouseBeanList.size(); i++) {
            if (warehouseBeanList.get(i).check) {
                warehouseIdss.append(warehouseBeanList.get(i).warehouse_id + ",");
            }
        }
        String warehouseIds = null;
        if (!TextUtils.isEmpty(warehouseIdss.toString()))
            warehouseIds = warehouseIdss.toString().substring(0, warehouseIdss.toString().length() - 1);


        // A new presenter is created on each submit with this activity as its callback, so the
        // outcome arrives in onSuccess(CommonSuccessBean).
        addPresenter = new OfflineCustomerAddPresenter(this);
        addPresenter.setAddOfflineCustomer(this, EditTextUtil.getEditTxtContent(etKhmc),
                EditTextUtil.getEditTxtContent(etSjhm),
                rbNan.isChecked() ? "1" : "2",
                rbQd.isChecked() ? "1" : "0",
                province_id,
                city_id,
                district_id,
                EditTextUtil.getEditTxtContent(etXxdq),
                EditTextUtil.getEditTxtContent(etSzdw),
                grade,
                lng,
                lat,
                customer_id
                ,
                amount_type,
                EditTextUtil.getEditTxtContent(etYfzje),

                EditTextUtil.getEditTxtContent(duty_sn),
                EditTextUtil.getEditTxtContent(bank_name),
                EditTextUtil.getEditTxtContent(bank_account),
                EditTextUtil.getEditTxtContent(et_khbm),
                EditTextUtil.getEditTxtContent(home_mobile),
                company_img,
                EditTextUtil.getEditTxtContent(position),
                EditTextUtil.getTextViewContent(birthday),
                tag_type_id,
                demand_status_id,
                company_type_id,
                warehouseIds,
                EditTextUtil.getEditTxtContent(credit_amount),
                rb_ywed_yes.isChecked() ? "1" : "0",
                GetRd3KeyUtil.getRd3Key(this));

    }

    private void initLocation() {

        // Takes one location reading; if none is available, lat and lng stay "" until the map
        // chooser supplies them.
        Location location = LocationUtils.getInstance(this).showLocation();
        if (location != null) {
            Log.d("jgy", "纬度：" + location.getLatitude() + "经度：" + location.getLongitude());
            lat = location.getLatitude() + "";
            lng = location.getLongitude() + "";
            // Stops location updates once a fix has been read, so later fixes do not overwrite the
            // values.
            LocationUtils.getInstance(this).removeLocationUpdatesListener();
        }
    }

    /**
     * Left empty; the presenters here are created directly in the methods that use them.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_user;
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Only RESULT_CODE_SUCCESS shows "添加成功", returns result code 100 to the caller and closes the
     * screen; any other code is silently ignored and the form stays open.
     */
    @Override
    public void onSuccess(CommonSuccessBean bean) {
        if (bean == null)
            return;
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(this, "添加成功");
            setResult(100);
            this.finish();
        }
    }

    @Override
    public void onSuccess(OfflineCustomerBean bean) {

    }

    @Override
    public void onSuccess(ChooseSupplierNewListBean bean) {

    }

    @Override
    public void onSuccess(EquipmentDetailsBean bean) {

    }

    /**
     * Appends the returned list to imageAdapter; add() later joins the adapter's getMlist()
     * entries into company_img.
     */
    @Override
    public void onSuccess(DelteContactBean bean) {

        imageAdapter.addAllData(bean.getData());
    }

    @Override
    public void onSuccess(AddMemorAndTypeBean bean) {

    }

    @Override
    public void onSuccess(ConstactListBean bean) {

    }

    @Override
    public void onFail() {

    }

    /**
     * Birthday picker limited to year, month and day. It starts on today, and its range runs from
     * 1900 to 2030 on today's month and day.
     */
    private void setTimePicker() {
        //生日选择器，可选范围为1900年至2030年的今日
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // The month is raised by one and lowered again in set(), so both bounds keep the current
        // month and day unchanged.
        int month = startDate.get(Calendar.MONTH) + 1;
        int day = startDate.get(Calendar.DAY_OF_MONTH);

        startDate.set(1900, month - 1, day);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2030, month - 1, day);

        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // Formats the selection with DateUtils.YMD; add() sends this label text as the
                // birthday, so it is empty until a date is picked.
                birthday.setText(DateUtils.getDateStr(date, DateUtils.YMD));

            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();

    }

    @OnClick({R.id.choose_address, R.id.choose_jine_type, R.id.tag_type, R.id.demand_status,
            R.id.company_type,
            R.id.tv_szdq, R.id.tv_yhdj, R.id.look_company_photo, R.id.tv_shanchu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.look_company_photo:
                chooseImage();
                break;

            // Opens the map chooser under request code 200 and passes the current coordinates,
            // which are "" if no location fix was read.
            case R.id.choose_address:

                Intent intent = new Intent();
                intent.setClass(this, MapChooseActivity.class);
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                startActivityForResult(intent, 200);
                KeyboardUtil.hideKeyboard(view);
                break;
            case R.id.choose_jine_type:
                if (jinePicker != null) {
                    jinePicker.show();
                }
                break;

            case R.id.tag_type: //标签类型
                KeyboardUtil.hideKeyboard(view);
                setChoose(1);
                break;
            case R.id.demand_status: //需求状态
                KeyboardUtil.hideKeyboard(view);
                setChoose(2);
                break;
            case R.id.company_type: //公司类型
                KeyboardUtil.hideKeyboard(view);
                setChoose(3);
                break;
            // If regionPickerView was never built (no cache, or a failed or pending fetch), this
            // requests the region tree again instead of showing a picker.
            case R.id.tv_szdq:
                KeyboardUtil.hideKeyboard(view);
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
                KeyboardUtil.hideKeyboard(view);
                if (classPickerView != null) {
                    classPickerView.show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The map chooser must return result code 100 with a serializable "bean" extra; otherwise
        // the address and coordinates are left unchanged.
        if (requestCode == 200 && resultCode == 100) {
            MapChooseBean mapChooseBean = (MapChooseBean) data.getSerializableExtra("bean");
            if (mapChooseBean == null)
                return;

            show_address.setText(mapChooseBean.name + "");
            lat = mapChooseBean.lat;
            lng = mapChooseBean.lng;
        } else if (requestCode == 889 && resultCode == RESULT_OK) {
            //List的对象，其属性有：图片路径、选中状态、裁剪后的图片路径
            List<MediaEntity> result = Phoenix.result(data);
            Log.e("=====result==", result.toString());
            if (result.size() > 0) {
                // Only the first picked item is checked for a .mp4 path; one video in first place
                // aborts the whole upload.
                if (result.get(0).getLocalPath().endsWith(".mp4")) {
                    showToast("请上传照片");
                    return;
                }
            }

            if (result == null) {
                return;
            }
            Map<String, RequestBody> params = new HashMap<>();
            for (int i = 0; i < result.size(); i++) {
                // Prefers the edited path when it is non-empty and falls back to the local path.
                // Each file is compressed under the name "icon_updwon_" plus its index.
                if (result.get(i).getEditPath() != null && !"".equals(result.get(i).getEditPath())) {
                    File oldFile = BitmapUtil.compressImage(result.get(i).getEditPath(), "icon_updwon_" + i);
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), oldFile);
                    // The map key closes the quoted part name and appends a filename attribute, so
                    // when it is placed in a Content-Disposition header each part is sent as
                    // file[] with a filename of the current millis plus the compressed file's
                    // name.
                    params.put("file[]\"; filename=\"" + System.currentTimeMillis() + oldFile.getName(), requestFile);

                } else {
                    File oldFile = BitmapUtil.compressImage(result.get(i).getLocalPath(), "icon_updwon_" + i);
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), oldFile);
                    params.put("file[]\"; filename=\"" + System.currentTimeMillis() + oldFile.getName(), requestFile);
                }
            }
            // All picked images go up in one multipart request through presenter, which is built
            // with this activity as its callback.
            presenter.upload_company_file(this, params, GetRd3KeyUtil.getRd3Key(this));


        }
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
     * Ignores a null response, a non-success code or a missing data field, which leaves any
     * existing picker untouched.
     */
    @Override
    public void onRegionSuccess(AreaRegionBean result) {
        if (result == null)
            return;
        if (result.code != Constants.RESULT_CODE_SUCCESS)
            return;
        if (result.data == null)
            return;

        initRegionData(result.data.data);

    }

    /**
     * Parallel lists: at every level the name at a given index matches the id at the same index,
     * so one set of picker indices yields both name and id.
     */
    private List<String> options1Region = new ArrayList<>();
    private List<String> options1RegionId = new ArrayList<>();
    private List<List<String>> options2Region = new ArrayList<>();
    private List<List<String>> options2RegionId = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3Region = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3RegionId = new ArrayList<>();

    // 地区三级城市
    private void initRegionData(List<AreaRegionBean.DataBean> datas) {
        if (datas == null)
            return;
        try {
            for (int i = 0; i < datas.size(); i++) {//遍历省份
                options1Region.add("" + datas.get(i).region_name);//省名字添加进数组
                options1RegionId.add("" + datas.get(i).region_id);//省id添加进数组

                ArrayList<String> options2data = new ArrayList<>();//声明二级列表（市）
                ArrayList<String> options2dataId = new ArrayList<>();//声明二级列表（市）
                ArrayList<ArrayList<String>> options3data = new ArrayList<>();//声明三级列表（地区）--每一个省
                ArrayList<ArrayList<String>> options3dataId = new ArrayList<>();//声明三级列表（地区）--每一个省

                List<AreaRegionItemBean> citysBean = datas.get(i).list;
                for (int j = 0; j < citysBean.size(); j++) {
                    options2data.add("" + citysBean.get(j).region_name);
                    options2dataId.add("" + citysBean.get(j).region_id);
                    ArrayList<String> options3citydata = new ArrayList<>();//声明三级列表（地区）
                    ArrayList<String> options3citydataId = new ArrayList<>();//声明三级列表（地区）
                    List<AreaRegionItemBean.ListBean> listBeans = citysBean.get(j).list;
                    // A city with no districts gets one "" entry, so the third column always has
                    // an item at index 0.
                    if (listBeans.size() == 0) {

                        options3citydata.add("");
                        options3citydataId.add("");

                    } else
                        for (int k = 0; k < listBeans.size(); k++) {

                            options3citydata.add("" + listBeans.get(k).region_name);
                            options3citydataId.add("" + listBeans.get(k).region_id);

                        }
                    //添加该市的地区列表
                    options3data.add(options3citydata);
                    options3dataId.add(options3citydataId);
                }
                // A province with no cities gets a placeholder city "" with id "0", holding one
                // placeholder district "" with id "0".
                if (citysBean == null || citysBean.size() == 0) {
                    options2data.add("");
                    options2dataId.add("0");
                    ArrayList<String> options3citydata = new ArrayList<>();//声明三级列表（地区）
                    ArrayList<String> options3citydataId = new ArrayList<>();//声明三级列表（地区）

                    options3citydata.add("");
                    options3citydataId.add("0");
                    //只添加一个市
                    options3data.add(options3citydata);
                    options3dataId.add(options3citydataId);
                }
                options2Region.add(options2data);//每个省份，创建市列表
                options2RegionId.add(options2dataId);//每个省份，创建市列表

                options3Region.add(options3data);//每个省份，创建地区列表
                options3RegionId.add(options3dataId);//每个省份，创建地区列表
            }


            // One set of indices reads both names and ids. For example, (2, 0, 1) selects the
            // third province, its first city and that city's second district.
            regionPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    tvSzdq.setText(options1Region.get(options1) + "-"
                            + options2Region.get(options1).get(options2) + "-"
                            + options3Region.get(options1).get(options2).get(options3));
                    //查地区id
                    province_id = options1RegionId.get(options1);
                    city_id = options2RegionId.get(options1).get(options2);
                    district_id = options3RegionId.get(options1).get(options2).get(options3);

                    province_name = options1Region.get(options1) + "";
                    city_name = options2Region.get(options1).get(options2);
                    district_name = options3Region.get(options1).get(options2).get(options3);

                }
            }).build();
            regionPickerView.setPicker(options1Region, options2Region, options3Region);

        } catch (Exception e) {

            e.printStackTrace();
        }

    }


/*上传图片*/

    private void setAdapter() {
        // Builds the photo grid adapter. Deleting an image first asks for confirmation in a
        // dialog, then removes that position from getMlist() and refreshes the grid.
        imageAdapter = new PurchaseImageAdapter(mContext);
        imageAdapter.setwidth(80);
        imageAdapter.showDeleteDialog(true);
        imageAdapter.setRefreshItem(new PurchaseImageAdapter.RefreshItem() {
            @Override
            public void onRefresh(int position) {
                SureConfirmDialog sureConfirmDialog = new SureConfirmDialog(mContext, " 确定删除吗? ");
                sureConfirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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

    /**
     * Requests camera and storage permissions; a denial does nothing. When they are granted, it
     * opens the Phoenix image picker with up to 25 images under request code 889, which
     * onActivityResult handles.
     */
    private void chooseImage() {


        permissionHelper = new MPermissionHelper(mContext);
        permissionHelper.requestPermission(
                new MPermissionHelper.PermissionCallBack() {

                    @Override
                    public void permissionRegisterError(String... mPermission) {
                    }

                    @Override
                    public void permissionRegisterSuccess(String... mPermissions) {

                        // Images only, with compression enabled for pictures over 300 KB, four
                        // thumbnails per row and the camera available inside the picker.
                        Phoenix.with()
                                .theme(PhoenixOption.THEME_BLUE)
                                .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图片和视频
                                .maxPickNumber(25)// 最大选择数量
                                .minPickNumber(0)// 最小选择数量
                                .spanCount(4)// 每行显示个数
                                .enablePreview(true)// 是否开启预览
                                .enableCamera(true)// 是否开启拍照
                                .enableAnimation(false)// 选择界面图片点击效果
                                .enableCompress(true)// 是否开启压缩
                                .compressPictureFilterSize(300)//多少kb以下的图片不压缩
                                .compressVideoFilterSize(2018)//多少kb以下的视频不压缩
                                .thumbnailHeight(160)// 选择界面图片高度
                                .thumbnailWidth(160)// 选择界面图片宽度
                                .enableClickSound(false)// 是否开启点击声音
                                .videoFilterTime(0)//显示多少秒以内的视频
                                .mediaFilterSize(0)
                                .start(mContext, 1, 889);
                    }
                },
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        );

    }


}
