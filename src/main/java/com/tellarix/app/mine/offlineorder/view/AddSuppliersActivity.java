/*
 * Shows a form to create a new offline supplier or edit one passed in under the intent extra
 * "bean". In edit mode the form is prefilled from that bean, and a detail request fills the
 * amounts, region, status and images. The amount fields are locked, and the delete action is
 * shown. In create mode the server is asked for a fresh supplier code. The region picker, current
 * location, company type and birthday pickers, and the image upload all write into fields of this
 * activity. submit reads all of those fields and sends one add request, which carries offline_id,
 * empty when creating. A successful add or edit sets result 100 and finishes.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.content.Intent;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.function.purchase.adapter.PurchaseImageAdapter;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.AddMemorAndTypeBean;
import com.tellarix.app.mine.bean.AreaRegionBean;
import com.tellarix.app.mine.bean.AreaRegionItemBean;
import com.tellarix.app.mine.bean.EquipmentDetailsBean;
import com.tellarix.app.mine.bean.OfflineCustomerBean;
import com.tellarix.app.mine.bean.OfflineSupplierBean;
import com.tellarix.app.mine.bean.OfflineSupplierItemBean;
import com.tellarix.app.mine.bean.OfflineSuppliersDetailBean;
import com.tellarix.app.mine.model.IAreaRegionModel;
import com.tellarix.app.mine.model.IOfflineCustomerModel;
import com.tellarix.app.mine.model.IOfflineSuppliersDetailModel;
import com.tellarix.app.mine.presenter.AreaRegionPresenter;
import com.tellarix.app.mine.presenter.OfflineCustomerPresenter;
import com.tellarix.app.mine.presenter.OfflineSuppliersAddPresenter;
import com.tellarix.app.mine.presenter.OfflineSuppliersDelPresenter;
import com.tellarix.app.mine.presenter.OfflineSuppliersDetailPresenter;
import com.tellarix.app.tencentmaps.MapChooseActivity;
import com.tellarix.app.tencentmaps.bean.MapChooseBean;
import com.tellarix.app.util.BitmapUtil;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.LocationUtils;
import com.tellarix.app.util.MPermissionHelper;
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
 * 新增供应商
 */
public class AddSuppliersActivity extends BaseTitleActivity implements ICommonModel, IOfflineSuppliersDetailModel, IAreaRegionModel, IOfflineCustomerModel {

    /**
     * Shown only in edit mode; its click opens a confirm dialog that leads to the delete request.
     */
    @BindView(R.id.tv_shanchu)
    TextView tv_shanchu;


    /**
     * Shows the label chosen in setChoose or loaded from the detail response; the matching id is
     * kept in company_type_id.
     */
    @BindView(R.id.company_type)
    TextView company_type;

    @BindView(R.id.et_gongyingshang)
    EditText etGongyingshang;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_remark)
    EditText etRemark;

    /**
     * Created lazily in submit and reused if the user taps the submit button again.
     */
    private OfflineSuppliersAddPresenter addPresenter;
    private OfflineSuppliersDetailPresenter detailPresenter;

    @BindView(R.id.tv_csjedj)
    TextView tvCsjedj;
    //已核销金额
    @BindView(R.id.yihexiao_jine)
    LinearLayout yihexiao_jine;


    @BindView(R.id.et_yfzje)
    EditText etYfzje;
    @BindView(R.id.ll_yhxyfje)
    LinearLayout llYhxyfje;
    @BindView(R.id.et_yhxyfje)
    EditText etYhxyfje;
    /**
     * Labels for the amount type picker; index 0 maps to amount_type "1" and index 1 to "2", so
     * the order must stay as added.
     */
    private List<String> JineTjype = new ArrayList<>();
    /**
     * Starts at "1" to match the label set in initEventAndData; in edit mode the chooser is
     * hidden, so it stays "1".
     */
    private String amount_type = "1";


    //供应商编码
    @BindView(R.id.supplier_sn)
    EditText supplier_sn;

    //初始预售金额
    @BindView(R.id.ll_csyushoujine)
    LinearLayout ll_csyushoujine;
    @BindView(R.id.init_amount2)
    EditText init_amount2;
    @BindView(R.id.offset_amount2)
    EditText offset_amount2;

    /**
     * Empty for a new supplier and set from the passed bean when editing; submit and the delete
     * request both send it.
     */
    private String offline_id = "";
    //供应商数据
    private OfflineSupplierItemBean itemBean;

    //纳税人编码：
    @BindView(R.id.duty_sn)
    EditText duty_sn;

    //开户行：
    @BindView(R.id.bank_name)
    EditText bank_name;

    //银行账号
    @BindView(R.id.bank_account)
    EditText bank_account;
    /**
     * Set only when the detail response arrives and handed to the initial amount screen; it is
     * null if that screen is opened first.
     */
    private String init_amount;
    /**
     * Holds "1", "2" or "3" once a type is picked or loaded (picker index plus one), and "" before
     * that.
     */
    private String company_type_id = "";

    @BindView(R.id.home_mobile)
    EditText home_mobile;

    /**
     * submit sends sex "1" when this is checked and "2" otherwise, whatever rbNv shows.
     */
    @BindView(R.id.rb_nan)
    RadioButton rbNan;
    @BindView(R.id.rb_nv)
    RadioButton rbNv;
    //0 无效 1有效
    @BindView(R.id.rb_jy)
    RadioButton rbJy;
    /**
     * submit sends status "1" when this is checked and "0" otherwise; the detail response checks
     * this one only for status "1".
     */
    @BindView(R.id.rb_qd)
    RadioButton rbQd;

    @BindView(R.id.tv_szdq)
    TextView tvSzdq;
    @BindView(R.id.et_xxdq)
    EditText etXxdq;

    /**
     * Filled by the region picker or the detail response; the ids are sent by submit, and the
     * names are set only by the picker.
     */
    private String province_id = "";
    private String province_name = "";
    private String city_id = "";
    private String city_name = "";
    private String district_id = "";
    private String district_name = "";

    private AreaRegionPresenter regionPresenter;
    /**
     * Parallel tables for the three-level picker: options2 at index i holds province i's cities,
     * and options3 at i then j holds city j's districts. Each Id list mirrors its name list
     * position by position, so picker indexes can be turned into ids.
     */
    private List<String> options1Region = new ArrayList<>();
    private List<String> options1RegionId = new ArrayList<>();
    private List<List<String>> options2Region = new ArrayList<>();
    private List<List<String>> options2RegionId = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3Region = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3RegionId = new ArrayList<>();
    /**
     * Stays null until initRegionData builds it; tv_szdq then falls back to fetching the region
     * data.
     */
    private OptionsPickerView regionPickerView;
    @BindView(R.id.show_address)
    TextView show_address;
    /**
     * Kept as strings and sent by submit; they stay empty unless initLocation gets a fix or the
     * map picker returns coordinates.
     */
    private String lng = "";
    private String lat = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_add_suppliers;
    }

    /**
     * Left empty; the presenters are created in initEventAndData and on demand in the handlers.
     */
    @Override
    protected void createPresenter() {

    }

    /**
     * Sets up the title button, the pickers and the mode. setAdapter must run before any detail or
     * upload response is handled, because both callbacks write into imageAdapter.
     */
    @Override
    protected void initEventAndData() {
        setTitle("新增供应商");
        mTvRight.setText("完成");
        mTvRight.setVisibility(View.VISIBLE);


        // The default label matches index 0, which is amount_type "1".
        JineTjype.add("应付");
        JineTjype.add("预付");
        tv_jine_type.setText("应付");
        setTimePicker();
        // The same button submits in both create and edit mode; offline_id tells the two apart.
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            submit();
            }
        });
        //查询详情
        itemBean = (OfflineSupplierItemBean) getIntent().getSerializableExtra("bean");
        if (itemBean != null) {
            offline_id = itemBean.offline_id;
            etGongyingshang.setText(itemBean.offline_name == null ? "" : itemBean.offline_name);
            etName.setText(itemBean.offline_user_name == null ? "" : itemBean.offline_user_name);
            etPhone.setText(itemBean.offline_tel == null ? "" : itemBean.offline_tel);
            etRemark.setText(itemBean.notes == null ? "" : itemBean.notes);
            //supplier_sn
            if (!TextUtils.isEmpty(itemBean.supplier_sn)) {
                if (itemBean.supplier_sn.contains("GYS"))
                    supplier_sn.setText(itemBean.supplier_sn.replace("GYS", ""));
            }
            //duty_sn  银行账号 开户行
            duty_sn.setText(itemBean.duty_sn);
            bank_name.setText(itemBean.bank_name);
            bank_account.setText(itemBean.bank_account);


            // The result arrives in onSuccess(OfflineSuppliersDetailBean), which fills the amount,
            // region, status and image fields.
            detailPresenter = new OfflineSuppliersDetailPresenter(this);
            detailPresenter.setAddOfflineSuppliers(this, itemBean.offline_id, GetRd3KeyUtil.getRd3Key(this));

            //主客商初始化金额
            tvCsjedj.setVisibility(View.VISIBLE);

            // In edit mode the amounts cannot be typed in; the initial amounts are reached through
            // tvCsjedj, and the amount type chooser is hidden.
            etYfzje.setFocusable(false);
            etYhxyfje.setFocusable(false);
            init_amount2.setFocusable(false);
            offset_amount2.setFocusable(false);
            setTitle("编辑供应商");
            choose_jine_type.setVisibility(View.GONE);
            tv_shanchu.setVisibility(View.VISIBLE);
              // Opens the initial amount list for this supplier, passing its id, its name and the
              // last loaded init_amount.
              tvCsjedj.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("offline_id", itemBean.offline_id);
                        intent.putExtra("name", itemBean.offline_name);
                        intent.putExtra("init_amount", init_amount);
                        IntentManager.supplierInitialColumnTableListActivity(AddSuppliersActivity.this, intent);
                    }
                });
        } else {
            //获取供应商编码
            getSn();
        }

        // Builds the amount type picker, reads location and loads region data; these do not depend
        // on the mode.
        setType();
        initLocation();
        getAddress();

        setInputTips(etName);
        setAdapter();
        // Used only for the image upload in onActivityResult; its callbacks come back to this
        // activity.
        presenter = new OfflineCustomerPresenter(AddSuppliersActivity.this);

    }

    /**
     * Uses the JSON cached under "addressList" when present and otherwise asks the server. Both
     * paths end in initRegionData, the server path through onRegionSuccess.
     */
    private void getAddress() {
        String cachedAddress = ACache.get(mContext).getAsString("addressList");
        if (cachedAddress == null) {
            regionPresenter = new AreaRegionPresenter(this);
            regionPresenter.getServiceAreaReferInfo(this);
        } else {
            String addressJson = ACache.get(mContext).getAsString("addressList");
            AreaRegionBean areaRegionBean = new Gson().fromJson(addressJson, AreaRegionBean.class);
            initRegionData(areaRegionBean.data.data);
        }
    }

    /**
     * When a location is returned, it is stored as strings and further updates are stopped.
     * Otherwise lat and lng keep their current values.
     */
    private void initLocation() {
        Location location = LocationUtils.getInstance(this).showLocation();
        if (location != null) {
            Log.d("jgy", "纬度：" + location.getLatitude() + "经度：" + location.getLongitude());
            lat = location.getLatitude() + "";
            lng = location.getLongitude() + "";
            //停止获取定位
            LocationUtils.getInstance(this).removeLocationUpdatesListener();
        }

    }

      //公司类型
    @OnClick(R.id.company_type)
    void company_type() {
        setChoose();

    }

      //选择公司地址
    @OnClick(R.id.choose_address)
    void choose_address() {
        Intent intent = new Intent();
        intent.setClass(this, MapChooseActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        startActivityForResult(intent, 200);
        KeyboardUtil.hideKeyboard(etYfzje);

    }
    //照片
    @OnClick(R.id.look_company_photo)
    void look_company_photo() {
        chooseImage();
    }
    //所在地区
    @OnClick(R.id.tv_szdq)
    void tv_szdq() {
        KeyboardUtil.hideKeyboard(etYfzje);
        if (regionPickerView != null) {
            regionPickerView.show();
        } else {
            if (regionPresenter == null) {
                regionPresenter = new AreaRegionPresenter(this);
            }
            regionPresenter.getServiceAreaReferInfo(this);
        }
    }

    //生日选择
    @BindView(R.id.birthday)
    TextView birthday;


    @OnClick(R.id.birthday)
    void birthday() {
        KeyboardUtil.hideKeyboard(etYfzje);
        // The picker is built in setTimePicker at startup, so the null check only guards a call
        // made before that.
        if (timePicker != null) {
            timePicker.show();
        }
    }

    private TimePickerView timePicker;

    /**
     * Limits the date range to 1900 and 2030 on today's month and day; for example, on March 5 the
     * range is 1900-03-05 to 2030-03-05. Calendar.MONTH is zero-based, so adding 1 and later
     * subtracting 1 gives back the same month. Only the year, month and day columns are shown.
     */
    private void setTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);//获取当前年份
        int month = 1 + startDate.get(Calendar.MONTH);
        int day = startDate.get(Calendar.DAY_OF_MONTH);
        //注意    月份是从0-11
        startDate.set(1900, month - 1, day);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2030, month - 1, day);

        //注意一、month-1 具体参照api      //注意二、对于月份，set和get是不一致的，set是0-11，get是1-12哦
        timePicker = new TimePickerBuilder(AddSuppliersActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // The formatted text is sent as is by submit, so the field holds whatever
                // DateUtils.YMD produces.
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

    /**
     * Uses its own presenter with an anonymous callback so that the code response does not reach
     * this activity's onSuccess(CommonSuccessBean), which would finish the screen on a success
     * code.
     */
    private void getSn() {
        OfflineSuppliersAddPresenter presenter = new OfflineSuppliersAddPresenter(new ICommonModel() {
            @Override
            public void onSuccess(CommonSuccessBean bean) {
                supplier_sn.setText(bean.data.toString());
            }
        });
        presenter.get_supplier_sn(mContext, GetRd3KeyUtil.getRd3Key(mContext));

    }

    private OptionsPickerView jinePicker;

    /**
     * Index 0 selects the payable type "1" and any other index the prepaid type "2";
     * user_jine_type and tv_jine_type are relabelled to match.
     */
    private void setType() {
        jinePicker = new OptionsPickerBuilder(AddSuppliersActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                if (options1 == 0) {
                    user_jine_type.setText("初始应付金额");
                    tv_jine_type.setText("应付");
                    amount_type = "1";
                } else {
                    amount_type = "2";
                    user_jine_type.setText("初始预付金额");
                    tv_jine_type.setText("预付");
                }
            }
        }).build();
        jinePicker.setPicker(JineTjype);//一级选择器

    }

    @BindView(R.id.choose_jine_type)
    LinearLayout choose_jine_type;
    @BindView(R.id.user_jine_type)
    TextView user_jine_type;
    @BindView(R.id.tv_jine_type)
    TextView tv_jine_type;

    @OnClick(R.id.choose_jine_type)
    void choose_jine_type() {
        if (jinePicker != null)
            jinePicker.show();
    }

    //删除
    @OnClick(R.id.tv_shanchu)
    void tv_shanchu() {


        SureConfirmDialog sureConfirmDialog = new SureConfirmDialog(this, " 确定删除？ ");
        sureConfirmDialog.setCancel();
        sureConfirmDialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OfflineSuppliersDelPresenter presenter = new OfflineSuppliersDelPresenter();
                presenter.setDelOfflineSuppliers(mContext, offline_id, GetRd3KeyUtil.getRd3Key(mContext), new ICommonModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if (bean == null) {
                            return;
                        }
                        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                            showToast("删除成功");
                            EventBusUtils.post(new OfflineSupplierBean());
                            finish();
                        }

                    }
                });
            }
        });
        sureConfirmDialog.show();
    }

    /**
     * Checks the supplier code, the supplier name, the contact name and the phone, in that order;
     * the first empty one shows a toast and stops the submit. The other fields may be empty.
     */
    private void submit() {
        if (EditTextUtil.isEditTextEmpty(supplier_sn)) {
            ToastUtil.shortShow(this, "请输入供应商编码");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etGongyingshang)) {
            ToastUtil.shortShow(this, "请输入供应商名称");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etName)) {
            ToastUtil.shortShow(this, "请输入联系人姓名");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etPhone)) {
            ToastUtil.shortShow(this, "请输入联系方式");
            return;
        }

        // Joins the image entries with commas and drops the trailing one, so ["a", "b"] gives
        // "a,b,", which becomes "a,b". With no images, company_img keeps its earlier value, which
        // is null at first.
        if (imageAdapter.getMlist() != null && imageAdapter.getMlist().size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < imageAdapter.getMlist().size(); i++) {
                buffer.append(imageAdapter.getMlist().get(i) + ",");
            }
            company_img = buffer.toString().substring(0, buffer.toString().length() - 1);
        }

        if (addPresenter == null) {
            addPresenter = new OfflineSuppliersAddPresenter(this);
        }
        // An empty amount is sent as "0", and region ids and the company type are sent as ""
        // unless they were picked or loaded. The response comes back to
        // onSuccess(CommonSuccessBean).
        addPresenter.setAddOfflineSuppliers(this, EditTextUtil.getEditTxtContent(etGongyingshang),
                EditTextUtil.getEditTxtContent(etName), EditTextUtil.getEditTxtContent(etPhone),
                EditTextUtil.getEditTxtContent(etRemark), amount_type, offline_id,
                TextUtils.isEmpty(EditTextUtil.getEditTxtContent(etYfzje)) ? "0" : EditTextUtil.getEditTxtContent(etYfzje),
                EditTextUtil.getEditTxtContent(supplier_sn), EditTextUtil.getEditTxtContent(duty_sn), EditTextUtil.getEditTxtContent(bank_name),
                EditTextUtil.getEditTxtContent(bank_account), EditTextUtil.getEditTxtContent(home_mobile),
                rbNan.isChecked() ? "1" : "2", rbQd.isChecked() ? "1" : "0",
                province_id, city_id, district_id, EditTextUtil.getEditTxtContent(etXxdq),
                company_img, lng, lat, company_type_id, EditTextUtil.getEditTxtContent(position), EditTextUtil.getTextViewContent(birthday), GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void onFail() {

    }

    /**
     * Only a success code reports result 100 to the caller and closes the screen; any other code
     * does nothing visible.
     */
    @Override
    public void onSuccess(CommonSuccessBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(this, "操作成功");
            setResult(100);
            finish();
        }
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
     * Adds the returned entries to the image grid, and submit later joins that list into
     * company_img.
     */
    @Override
    public void onSuccess(DelteContactBean bean) {
        imageAdapter.addAllData(bean.getData());
    }

    /**
     * Fills the edit form once the detail arrives. Any sex other than "1" checks rbNv, and any
     * status other than "1" checks rbJy.
     */
    @Override
    public void onSuccess(OfflineSuppliersDetailBean bean) {

        if (bean == null || bean.data == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data.data == null)
                return;
            // Kept so the initial amount screen opened from tvCsjedj gets the loaded value.
            init_amount = bean.data.data.init_amount + "";
            etYfzje.setText(bean.data.data.init_amount + "");
            etYhxyfje.setText(bean.data.data.offset_amount + "");
            init_amount2.setText(bean.data.data.init_amount2 + "");
            offset_amount2.setText(bean.data.data.offset_amount2 + "");
            supplier_sn.setText(bean.data.data.supplier_sn);
            home_mobile.setText(bean.data.data.home_phone);
            if ("1".equals(bean.data.data.sex)) {
                rbNan.setChecked(true);
            } else {
                rbNv.setChecked(true);
            }
            if ("1".equals(bean.data.data.status)) {
                rbQd.setChecked(true);
            } else {
                rbJy.setChecked(true);
            }
            // The loaded names are joined without separators, while the picker joins them with
            // "-". province_name and the other name fields are not updated here.
            tvSzdq.setText(bean.data.data.province_name + bean.data.data.city_name + bean.data.data.district_name);
            province_id = bean.data.data.province;
            city_id = bean.data.data.city;
            district_id = bean.data.data.district;
            province_id = bean.data.data.province;
            etXxdq.setText(bean.data.data.address);
            company_type_id = bean.data.data.company_type;
            position.setText(bean.data.data.position);
            birthday.setText(bean.data.data.birthday);
            // Ids 1 to 3 match the setChoose list at indexes 0 to 2; any other id leaves the label
            // unchanged.
            switch (company_type_id) {
                case "1":
                    company_type.setText("个体工商户");
                    break;
                case "2":
                    company_type.setText("小规模企业");
                    break;
                case "3":
                    company_type.setText("一般纳税企业");
                    break;

            }
            imageAdapter.addAllData(bean.data.data.company_img);
        }

    }


    @Override
    public void showError(String msg) {

    }

    /**
     * A null response, a failure code or missing data returns silently and leaves the region
     * picker unbuilt.
     */
    @Override
    public void onRegionSuccess(AreaRegionBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code != Constants.RESULT_CODE_SUCCESS) {
            return;
        }
        if (bean.data == null) {
            return;
        }
        initRegionData(bean.data.data);
    }

    /**
     * Appends one entry per province to every parallel table. A city with no districts gets one ""
     * district with id "". A province with no cities gets one "" city and one "" district, both
     * with id "0". The placeholders keep every level non-empty, so the picker's nested get calls
     * always find an index. For example, a province with cities A and B, where B has no districts,
     * gives the cities [A, B] and the districts [[A's districts], [""]]. Any exception is printed,
     * and the picker may then stay null.
     */
    private void initRegionData(List<AreaRegionBean.DataBean> data) {
        if (data == null) {
            return;
        }
        //初始化地区列表
        try {
            for (int i = 0; i < data.size(); i++) {

                options1Region.add(data.get(i).region_name + "");
                options1RegionId.add(data.get(i).region_id + "");

                List<String> city = new ArrayList<>();//城市列表
                List<String> cityId = new ArrayList<>();//城市列表id
                ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();
                ArrayList<ArrayList<String>> province_AreaListId = new ArrayList<>();
                List<AreaRegionItemBean> list = data.get(i).list;
                for (int j = 0; list != null && j < list.size(); j++) {
                    city.add(list.get(j).region_name + "");
                    cityId.add(list.get(j).region_id + "");

                    ArrayList<String> region = new ArrayList<>();
                    ArrayList<String> regionId = new ArrayList<>();
                    List<AreaRegionItemBean.ListBean> areaList = list.get(j).list;
                    if (areaList == null || areaList.size() == 0) {
                        region.add("");
                        regionId.add("");
                    } else {
                        for (int m = 0; m < areaList.size(); m++) {
                            region.add(areaList.get(m).region_name + "");
                            regionId.add(areaList.get(m).region_id + "");
                        }
                    }
                    province_AreaList.add(region);

                    province_AreaListId.add(regionId);

                }
                if (list == null || list.size() == 0) {
                    city.add("");
                    cityId.add("0");
                    ArrayList<String> Allregion = new ArrayList<>();
                    ArrayList<String> AllregionId = new ArrayList<>();
                    Allregion.add("");
                    AllregionId.add("0");
                    province_AreaList.add(Allregion);
                    province_AreaListId.add(AllregionId);
                }


                options2Region.add(city);//添加省份所有的市
                options2RegionId.add(cityId);

                options3Region.add(province_AreaList);//添加省份所有的市及地区
                options3RegionId.add(province_AreaListId);
            }
            //条件选择器初始化
            regionPickerView = new OptionsPickerBuilder(AddSuppliersActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = options1Region.get(options1)
                            + "-" + options2Region.get(options1).get(options2)
                            + "-" + options3Region.get(options1).get(options2).get(options3);
                    tvSzdq.setText(tx);

                    province_id = options1RegionId.get(options1);
                    city_id = options2RegionId.get(options1).get(options2);
                    district_id = options3RegionId.get(options1).get(options2).get(options3);

                    province_name = options1Region.get(options1);
                    city_name = options2Region.get(options1).get(options2);
                    district_name = options3Region.get(options1).get(options2).get(options3);

                }
            }).build();
            regionPickerView.setPicker(options1Region, options2Region, options3Region);//三级选择器

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private List<String> chooseList = new ArrayList<>();
    private OptionsPickerView choosePickerView;






    /**
     * Rebuilds the list and picker on every tap and shows it at once. Picking index 2 stores
     * company_type_id "3".
     */
    private void setChoose() {
        chooseList.clear();
        chooseList.add("个体工商户");
        chooseList.add("小规模企业");
        chooseList.add("一般纳税企业");

        choosePickerView = new OptionsPickerBuilder(AddSuppliersActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                company_type.setText(chooseList.get(options1));
                company_type_id = (options1 + 1) + "";
            }
        }).build();
        choosePickerView.setPicker(chooseList);//一级选择器
        if (choosePickerView != null)
            choosePickerView.show();
    }


    /**
     * Handles two requests: 200 from the map picker, accepted only with result code 100, and 889
     * from the image picker, accepted with RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == 100) {

            MapChooseBean bean = (MapChooseBean) data.getSerializableExtra("bean");
            if (bean == null) {
                return;
            }
            show_address.setText(bean.name + "");
            lat = bean.lat;
            lng = bean.lng;
        }
        if (requestCode == 889 && resultCode == RESULT_OK) {
            List<MediaEntity> result = Phoenix.result(data);
            Log.e("=====result==", result.toString());
            // Rejects the whole batch when the first picked path ends in ".mp4".
            if (result.size() > 0 && result.get(0).getLocalPath().endsWith(".mp4")) {
                showToast("请上传照片");
                return;
            }
            if (result == null) {
                return;
            }
            Map<String, RequestBody> bodyMap = new HashMap<String, RequestBody>();

            // An edited copy is preferred over the original, and each file is compressed under the
            // name "icon_updwon_" plus its index. The map key holds the field name "file[]", then
            // a closed quote and a filename built from the current millis and the file name. The
            // keys must differ, or the HashMap keeps only the last part.
            for (int i = 0; i < result.size(); i++) {
                //编辑过的
                if (result.get(i).getEditPath() != null && !"".equals(result.get(i).getEditPath())) {
                    File file = BitmapUtil.compressImage(result.get(i).getEditPath(), "icon_updwon_" + i);
                    RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    bodyMap.put("file[]\"; filename=\"" + System.currentTimeMillis() + file.getName(), body);
                } else { //原图
                    File file = BitmapUtil.compressImage(result.get(i).getLocalPath(), "icon_updwon_" + i);
                    RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    bodyMap.put("file[]\"; filename=\"" + System.currentTimeMillis() + file.getName(), body);
                }


            }
            // The upload response comes back through this activity's IOfflineCustomerModel
            // callbacks.
            presenter.upload_supplier_company_file(this, bodyMap, GetRd3KeyUtil.getRd3Key(AddSuppliersActivity.this));

        }

    }


    @BindView(R.id.gv_img)
    MyGridView gv_img;
    private PurchaseImageAdapter imageAdapter;
    private OfflineCustomerPresenter presenter;

    /**
     * The grid cell width is set to 80. A delete tap asks for confirmation before removing that
     * position from the adapter's list and redrawing, and submit reads that same list.
     */
    private void setAdapter() {
        imageAdapter = new PurchaseImageAdapter(mContext);
        imageAdapter.setwidth(80);
        imageAdapter.showDeleteDialog(true);
        imageAdapter.setRefreshItem(new PurchaseImageAdapter.RefreshItem() {
            @Override
            public void onRefresh(int position) {

                SureConfirmDialog dialog = new SureConfirmDialog(mContext, " 确定删除吗? ");
                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        imageAdapter.getMlist().remove(position);
                        imageAdapter.notifyDataSetChanged();

                    }
                });
                dialog.show();
            }
        });
        gv_img.setAdapter(imageAdapter);
    }

    private MPermissionHelper permissionHelper;

    /**
     * Asks for camera and storage permissions. Once they are granted it opens the picker for up to
     * 25 images with request code 889; a denial does nothing.
     */
    private void chooseImage() {
        permissionHelper = new MPermissionHelper(mContext);
        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
            @Override
            public void permissionRegisterSuccess(String... permission) {
                Phoenix.with()
                        .theme(PhoenixOption.THEME_BLUE)// 主题
                        .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图片和视频
                        .maxPickNumber(25)// 最大选择数量
                        .minPickNumber(0)// 最小选择数量
                        .spanCount(4)// 每行显示个数
                        .enablePreview(true)// 是否开启预览
                        .enableCamera(true)// 是否开启拍照
                        .enableAnimation(false)// 选择界面图片点击效果
                        .enableCompress(true)// 是否开启压缩
                        .compressPictureFilterSize(300)//多少kb以下的图片不压缩
                        .compressVideoFilterSize(2018)//多少kb以下的视频不压
                        .thumbnailHeight(160)// 选择界面图片高度
                        .thumbnailWidth(160)// 选择界面图片宽度
                        .enableClickSound(false)// 是否开启点击声音
                        .videoFilterTime(0)//显示多少秒以内的视频
                        .mediaFilterSize(0)//显示多少kb以内的图片或视频
                        .start(mContext, 1, 889);
            }

            @Override
            public void permissionRegisterError(String... permission) {

            }
        }, "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");

    }

    @BindView(R.id.position)
    EditText position;
    /**
     * Comma-joined image entries built in submit; null until a submit finds at least one image.
     */
    private String company_img;

    /**
     * No custom transition mode is supplied, and the override transition is turned off in
     * toggleOverridePendingTransition.
     */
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


}
