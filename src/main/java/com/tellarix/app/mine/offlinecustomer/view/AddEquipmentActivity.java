/*
 * Form screen that adds a machine for an offline customer, or edits one when an "id" extra is
 * present. In edit mode the presenter fetches details and onSuccess(EquipmentDetailsBean) fills
 * every field and the image grid. The model comes from TypeActivity (request 100, result 102) and
 * sets exca_id and the name. Photos come from the Phoenix picker (request 889), are compressed and
 * uploaded, and the upload response data is appended to the image adapter. Submitting checks model
 * and count, joins the adapter's image entries with commas and sends all fields.
 * onSuccess(ConstactListBean) then toasts and closes the screen, while the other
 * IOfflineCustomerModel callbacks do nothing.
 */
package com.tellarix.app.mine.offlinecustomer.view;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.tellarix.app.R;
import com.tellarix.app.analyze.bean.ConstactListBean;
import com.tellarix.app.analyze.bean.DelteContactBean;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.presenter.GoodsUpLoadImgPresenter;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.ChooseSupplierNewListBean;
import com.tellarix.app.common.bean.UpLoadImgeMultipartBean;
import com.tellarix.app.common.model.ICommonImagListModel;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.MyGridView;
import com.tellarix.app.function.purchase.adapter.PurchaseImageAdapter;
import com.tellarix.app.mine.bean.AddMemorAndTypeBean;
import com.tellarix.app.mine.bean.EquipmentDetailsBean;
import com.tellarix.app.mine.bean.OfflineCustomerBean;
import com.tellarix.app.mine.model.IOfflineCustomerModel;
import com.tellarix.app.mine.offlineorder.view.TypeActivity;
import com.tellarix.app.mine.presenter.OfflineCustomerPresenter;
import com.tellarix.app.util.BitmapUtil;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.MPermissionHelper;
import com.tellarix.app.util.SystemUtil;
import com.tellarix.app.util.ToastUtil;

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
 * 线下客户 -- 添加设备
 */
public class AddEquipmentActivity extends BaseTitleActivity implements IOfflineCustomerModel {

    private TimePickerView timePicker;
    private MPermissionHelper permissionHelper;
    private List<String> CheckListId = new ArrayList<>();
    /**
     * Equipment id from the intent. Empty or null means add mode; it is also passed unchanged on
     * submit.
     */
    private String id;
    /**
     * Second date picker, the one that writes add_date.
     */
    private TimePickerView AddtimePicker;
    /**
     * Owning customer, read from the intent and sent with both the detail request and the submit.
     */
    String customer_id;
    /**
     * Set by the detail load, by the ChooseSupplierNewListBean callback or by the TypeActivity
     * result. It stays null if none of these runs before submit.
     */
    String exca_id;//挖机ID

    @BindView(R.id.engine_model)
    EditText engine_model;
    @BindView(R.id.hydraulic_model)
    EditText hydraulic_model;
    @BindView(R.id.input_count)
    EditText input_count;
    @BindView(R.id.gv_img)
    MyGridView gv_img;
    @BindView(R.id.production_date)
    TextView production_date;
    @BindView(R.id.add_date)
    TextView add_date;
    @BindView(R.id.machine_number)
    EditText machine_number;
    @BindView(R.id.distribution_model)
    EditText distribution_model;
    @BindView(R.id.traveling_motor_model)
    EditText traveling_motor_model;
    @BindView(R.id.rotary_motor_model)
    EditText rotary_motor_model;
    @BindView(R.id.machinename)
    EditText machinename;
    @BindView(R.id.input_remark)
    EditText input_remark;

    /**
     * Holds the image entries shown in gv_img; submit joins its list into the images argument.
     */
    PurchaseImageAdapter imageAdapter;
    private OfflineCustomerPresenter presenter;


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
        customer_id = getIntent().getStringExtra("customer_id");
        id = getIntent().getStringExtra("id");

        setTitle("添加设备");
        // Runs before the detail request is sent, so today's default dates are in place first and
        // the later detail reply overwrites them.
        setTimePicker();

        imageAdapter = new PurchaseImageAdapter(mContext);
        imageAdapter.setwidth(80);
        gv_img.setAdapter(imageAdapter);

        presenter = new OfflineCustomerPresenter(this);
        // Only a non-empty id triggers the detail fetch; the title is switched to edit mode after
        // the request is issued.
        if (!TextUtils.isEmpty(id)) {
            getDetailsData();
            setTitle("编辑设备");
        }

    }

    private void getDetailsData() {
        // The reply arrives in onSuccess(EquipmentDetailsBean), which fills the form.
        presenter.offline_customer_machine_detail(mContext, GetRd3KeyUtil.getRd3Key(mContext), customer_id, id);
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_equipment;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }


    /**
     * Opens TypeActivity in single-choice mode with no preselected entries. The chosen model
     * returns through onActivityResult with request 100 and result code 102.
     */
    @OnClick(R.id.machinename)
    void addmachinename() {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("checkList", new ArrayList<String>());
        intent.putExtra("isChooseOne", true);
        intent.setClass(this, TypeActivity.class);
        startActivityForResult(intent, 100);
    }

    @OnClick(R.id.production_date)
    void chooseData() {
        // Hides the soft keyboard, using machinename as the anchor view, so it does not sit over
        // the picker. The null check covers a tap before setTimePicker has built the picker.
        KeyboardUtil.hideKeyboard(machinename);
        if (timePicker != null) timePicker.show();
    }

    @OnClick(R.id.add_date)
    void add_date() {
        KeyboardUtil.hideKeyboard(machinename);
        if (AddtimePicker != null) AddtimePicker.show();
    }

    @OnClick(R.id.iv_upload_img)
    void iv_upload_img() {
        chooseImage();
    }


    /**
     * 选择图片或拍照
     */
    private void chooseImage() {
        // A new helper is made on each tap. It asks for camera and storage permissions, and only a
        // grant opens the picker; a denial does nothing.
        permissionHelper = new MPermissionHelper(mContext);
        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
            @Override
            public void permissionRegisterSuccess(String... permissions) {
                // Allows up to 25 images or camera shots. The chosen media comes back in
                // onActivityResult under request code 889, which the start call sets.
                Phoenix.with()
                        .theme(PhoenixOption.THEME_BLUE)// 主题
                        .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图片和视频
                        .maxPickNumber(25)// 最大选择数量
                        .minPickNumber(0)// 最小选择数量
                        .spanCount(4)// 每行显示个数
                        .enablePreview(true)// 是否打开预览选项
                        .enableCamera(true)// 是否打开相机选项
                        .enableAnimation(false)// 选择界面图片点击效果
                        .enableCompress(true)// 是否打开压缩选项
                        .compressPictureFilterSize(300)// 多少kb以下不压缩
                        .compressVideoFilterSize(2018)// 多少kb以下不压缩
                        .thumbnailHeight(160)// 压缩后高度
                        .thumbnailWidth(160)// 压缩后宽度
                        .enableClickSound(false)// 是否打开点击声音
                        .videoFilterTime(0)//显示多少秒以内的视频or音频也可适用
                        .mediaFilterSize(0)//显示多少kb以内的图片or视频也可适用
                        .start(mContext, 1, 889);
            }

            @Override
            public void permissionRegisterError(String... permissions) {

            }
        }, "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");


    }

    /**
     * DatePicker
     */
    private void setTimePicker() {

        // Both date fields show today's date in YMD format until the user picks another.
        production_date.setText(DateUtils.getCurrentTime_Today(DateUtils.YMD));
        add_date.setText(DateUtils.getCurrentTime_Today(DateUtils.YMD));
        Calendar selectedDate = Calendar.getInstance();

        // 起始时间
        Calendar startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);
        // Calendar months are zero-based, so the +1 here and the -1 in set cancel out; June reads
        // as 5, becomes 6, and is set back as 5.
        int month = startDate.get(Calendar.MONTH) + 1;
        int day = startDate.get(Calendar.DAY_OF_MONTH);
        // The range runs from the same day forty years back up to today, so neither picker can
        // choose a future date.
        startDate.set(year - 40, month - 1, day);
        // 结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month - 1, day);
        // Each selection writes the picked date back as YMD text. The type flags show year, month
        // and day only.
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                production_date.setText(DateUtils.getDateStr(date, DateUtils.YMD));
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();

        // Same range and layout as the production picker; only the target field differs.
        AddtimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                add_date.setText(DateUtils.getDateStr(date, DateUtils.YMD));
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }

    @OnClick(R.id.tv_shanchu)
    void tv_shanchu() {
        // isFastDoubleClick drops rapid repeat taps, so one tap sends only one save request.
        if (SystemUtil.isFastDoubleClick()) {
            return;
        }
        submit();
    }

    private void submit() {
        // Checks run in order, model then count. The first empty one shows its toast and stops the
        // submit.
        if (EditTextUtil.isEditTextEmpty(machinename)) {
            ToastUtil.shortShow(this, "请选择设备型号");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(input_count)) {
            ToastUtil.shortShow(this, "请输入设备数量");
            return;
        }
        // Each entry gets a trailing comma, and the last one is cut below; entries "a" and "b"
        // give "a,b,", sent as "a,b", and an empty list sends "".
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < imageAdapter.getMlist().size(); i++) {
            buffer.append(imageAdapter.getMlist().get(i) + ",");
        }
        // Uses a new presenter instance; the arguments are positional and must stay in the
        // presenter's parameter order. The server reply arrives in onSuccess(ConstactListBean).
        new OfflineCustomerPresenter(this).insert_offline_customer_machine(this,
                customer_id,
                id,
                EditTextUtil.getEditTxtContent(machinename),
                EditTextUtil.getTextViewContent(production_date),
                EditTextUtil.getEditTxtContent(machine_number),
                EditTextUtil.getEditTxtContent(engine_model),
                EditTextUtil.getEditTxtContent(hydraulic_model),
                buffer.toString().length() > 0 ? buffer.toString().substring(0, buffer.length() - 1) : "",
                EditTextUtil.getTextViewContent(add_date),
                EditTextUtil.getTextViewContent(input_count),
                exca_id,
                EditTextUtil.getTextViewContent(distribution_model),
                EditTextUtil.getTextViewContent(traveling_motor_model),
                EditTextUtil.getTextViewContent(rotary_motor_model),
                EditTextUtil.getTextViewContent(input_remark),
                GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void onFail() {

    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

    @Override
    public void onSuccess(ConstactListBean bean) {
        // A successful save toasts and closes the screen.
        showToast("添加成功");
        finish();
    }

    @Override
    public void onSuccess(DelteContactBean bean) {

    }

    @Override
    public void onSuccess(EquipmentDetailsBean bean) {
        // All values sit two levels down, in bean.data.data. exca_id is kept so that saving again
        // without reselecting keeps the same model.
        machinename.setText(bean.data.data.excavator_name);
        exca_id = bean.data.data.excavator_id;
        production_date.setText(bean.data.data.production_date);
        machine_number.setText(bean.data.data.machine_number);
        hydraulic_model.setText(bean.data.data.hydraulic_model);
        engine_model.setText(bean.data.data.engine_model);
        input_count.setText(bean.data.data.number);
        distribution_model.setText(bean.data.data.distribution_model);
        traveling_motor_model.setText(bean.data.data.traveling_motor_model);
        rotary_motor_model.setText(bean.data.data.rotary_motor_model);
        input_remark.setText(bean.data.data.remark);
        // Each image url is appended after whatever the adapter already holds.
        for (int i = 0; i < bean.data.data.machine_img.size(); i++) {
            imageAdapter.addData(bean.data.data.machine_img.get(i).url);
        }
    }

    @Override
    public void onSuccess(ChooseSupplierNewListBean bean) {
        // A second route for setting the model name and exca_id together.
        machinename.setText(bean.data.excavator_name);
        exca_id = bean.data.excavator_id;
    }

    @Override
    public void onSuccess(AddMemorAndTypeBean bean) {

    }

    @Override
    public void onSuccess(OfflineCustomerBean bean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 889 is the request code the Phoenix picker was started with.
        if (requestCode == 889 && resultCode == RESULT_OK) {

            // 必传 data返回选择的MediaEntity集合
            List<MediaEntity> result = Phoenix.result(data);
            Log.e("=====result==", result.toString());
            // Only the first entry is checked. If its local path ends in ".mp4", the whole
            // selection is rejected with a toast.
            if (result.size() > 0 && result.get(0).getLocalPath().endsWith(".mp4")) {
                showToast("请上传照片");
                return;
            }

            if (result == null) {
                return;
            }
            // Each key embeds a filename in the multipart part name. A file x.jpg at millisecond T
            // gives the key file[]"; filename="Tx.jpg.
            Map<String, RequestBody> params = new HashMap<>();
            for (int i = 0; i < result.size(); i++) {
                // A non-empty edited path is preferred over the original local path. Either one is
                // compressed to a file named icon_updwon_ plus the loop index.
                if (result.get(i).getEditPath() != null && !"".equals(result.get(i).getEditPath())) {
                    File file = BitmapUtil.compressImage(result.get(i).getEditPath(), "icon_updwon_" + i);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    params.put("file[]\"; filename=\"" + System.currentTimeMillis() + file.getName(), requestBody);
                } else {
                    File file = BitmapUtil.compressImage(result.get(i).getLocalPath(), "icon_updwon_" + i);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    params.put("file[]\"; filename=\"" + System.currentTimeMillis() + file.getName(), requestBody);
                }
            }
            // Uploads all parts in one request with the rd3 key; the response data is appended to
            // the image grid.
            new GoodsUpLoadImgPresenter(new ICommonImagListModel() {
                @Override
                public void onSuccess(UpLoadImgeMultipartBean multipartBean) {
                    imageAdapter.addAllData(multipartBean.data);
                }
            }).upload_machine_file(this, params, GetRd3KeyUtil.getRd3Key(this));

        } else if (requestCode == 100 && resultCode == 102) {
            exca_id = data.getStringExtra("id");
            String name = data.getStringExtra("name");
            machinename.setText(name);
        }
    }
}
