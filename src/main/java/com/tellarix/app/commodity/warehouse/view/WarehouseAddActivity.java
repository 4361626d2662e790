/*
 * Lets the user create a new warehouse record or edit an existing one by filling in a form and
 * submitting it through WarehouseAddEditPresenter. A "warehouse_id" extra in the launching intent
 * switches the screen into update mode, and WarehouseDetailPresenter then loads the record into
 * the form. Otherwise a fresh serial number is fetched for the warehouse_sn field. The region list
 * arrives through onRegionSuccess and is turned into a three-level picker whose selection fills
 * province_id, city_id and district_id. Coordinates come from the device location or from
 * MapChooseActivity (request code 100). The two payment-code images are picked with Phoenix
 * (request code 889), uploaded, and stored as relative paths that sure() submits.
 */
package com.tellarix.app.commodity.warehouse.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.warehouse.bean.WarehouseDetailBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseDetailModel;
import com.tellarix.app.commodity.warehouse.presenter.WarehouseAddEditPresenter;
import com.tellarix.app.commodity.warehouse.presenter.WarehouseDetailPresenter;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.CommonUpLoadImgeBean;
import com.tellarix.app.common.model.ICommonImagModel;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.common.presenter.CommonUploadImagPresenter;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.AreaRegionBean;
import com.tellarix.app.mine.bean.AreaRegionItemBean;
import com.tellarix.app.mine.model.IAreaRegionModel;
import com.tellarix.app.mine.presenter.AreaRegionPresenter;
import com.tellarix.app.tencentmaps.MapChooseActivity;
import com.tellarix.app.tencentmaps.bean.MapChooseBean;
import com.tellarix.app.tencentmaps.bean.MyLatLngPoint;
import com.tellarix.app.tencentmaps.util.CoordMath;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.LocationUtils;
import com.tellarix.app.util.RegexPhoneUtils;
import com.tellarix.app.util.SPUtils;
import com.tellarix.app.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own listener for the region list (IAreaRegionModel) and the warehouse detail
 * (IWarehouseDetailModel); its own onSuccess(CommonSuccessBean) does nothing, so the serial number
 * is delivered through a separate anonymous listener in getsn().
 */
public class WarehouseAddActivity extends BaseTitleActivity implements IAreaRegionModel, IWarehouseDetailModel {

    @BindView(R.id.et_ckmc)
    EditText etCkmc;
    @BindView(R.id.et_cklxr)
    EditText etCklxr;
    @BindView(R.id.et_lxr_dh)
    EditText etLxrDh;
    @BindView(R.id.tv_ckszdq)
    TextView tvCkszdq;
    @BindView(R.id.et_xxdz)
    EditText etXxdz;
    @BindView(R.id.rb_cktb_yes)
    RadioButton rbCktbYes;
    @BindView(R.id.rb_cktb_no)
    RadioButton rbCktbNo;
    @BindView(R.id.rg_cktb)
    RadioGroup rgCktb;
    @BindView(R.id.tv_jinweidu)
    TextView tvJinweidu;
    @BindView(R.id.iv_weixin_code)
    ImageView ivWeixinCode;
    @BindView(R.id.iv_weixin_code_close)
    ImageView ivWeixinCodeClose;
    @BindView(R.id.iv_zhifubao_code)
    ImageView ivZhifubaoCode;
    @BindView(R.id.iv_zhifubao_code_close)
    ImageView ivZhifubaoCodeClose;
    @BindView(R.id.rb_zt_yes)
    RadioButton rbZtYes;
    @BindView(R.id.rb_zt_no)
    RadioButton rbZtNo;
    @BindView(R.id.rg_zt)
    RadioGroup rgZt;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.rb_zczt_yes)
    RadioButton rbZcztYes;
    @BindView(R.id.rb_zczt_no)
    RadioButton rbZcztNo;
    @BindView(R.id.rg_zczt)
    RadioGroup rgZczt;
    @BindView(R.id.rb_yksx_yes)
    RadioButton rbYksxYes;
    @BindView(R.id.rb_yksx_no)
    RadioButton rbYksxNo;
    @BindView(R.id.rg_yksx)
    RadioGroup rgYksx;

    /**
     * Stays null until initRegionData finishes building it, so a tap on tv_ckszdq before then
     * triggers a new region request instead of opening the picker.
     */
    private OptionsPickerView regionPickerView;
    private AreaRegionPresenter regionPresenter;
    /**
     * Region ids and names are filled either by the picker callback or, for ids only, by the
     * detail response; sure() refuses to submit while province_id is empty, but city_id and
     * district_id are not checked and may hold the "" or "0" filler ids from initRegionData.
     */
    private String province_id = "";
    private String province_name = "";
    private String city_id = "";
    private String city_name = "";
    private String district_id = "";
    private String district_name = "";
    /**
     * Coordinates are kept as strings because they are passed straight through as intent extras
     * and as submit parameters; initLocation, the map result and the detail response each
     * overwrite them, and the last one to run wins.
     */
    private String lng = "";
    private String lat = "";
    private WarehouseAddEditPresenter addEditPresenter;
    /**
     * Each holds the relative path returned by the image upload (or loaded from the detail); an
     * empty string means no image, and onViewClicked uses that to decide between opening the
     * picker and showing the zoom view.
     */
    private String weixinUrl = "";
    private String zhifubaoUrl = "";
    private CommonUploadImagPresenter imagPresenter;
    /**
     * Records which image slot started the picker, because both slots use the same request code
     * 889; 1 routes the upload result to weixinUrl and any other value to zhifubaoUrl.
     */
    private int typeImg = 1;
    /**
     * Sent as the save mode; it stays "insert" unless initEventAndData finds a non-empty
     * warehouse_id and switches it to "update".
     */
    private String saveType = "insert";
    private String warehouse_id = "";
    private WarehouseDetailPresenter detailPresenter;
    @BindView(R.id.warehouse_sn)
    EditText warehouse_sn;
    @BindView(R.id.rb_is_defalut_no)
    RadioButton rb_is_defalut_no;
    @BindView(R.id.rb_is_default_yes)
    RadioButton rb_is_default_yes;
    @BindView(R.id.rb_yundian_no)
    RadioButton rb_yundian_no;
    @BindView(R.id.rb_yundian_yes)
    RadioButton rb_yundian_yes;
    @BindView(R.id.rb_yuncang_no)
    RadioButton rb_yuncang_no;
    @BindView(R.id.rb_yuncang_yes)
    RadioButton rb_yuncang_yes;
    @BindView(R.id.yundian_status)
    LinearLayout yundian_status;
    @BindView(R.id.rg_ywed)
    RadioGroup rg_ywed;
    @BindView(R.id.rb_ywed_no)
    RadioButton rb_ywed_no;
    @BindView(R.id.rb_ywed_yes)
    RadioButton rb_ywed_yes;
    @BindView(R.id.credit_amount)
    EditText credit_amount;
    @BindView(R.id.ywed_layout)
    LinearLayout ywed_layout;
    @BindView(R.id.kucun_tongbu_layout)
    LinearLayout kucun_tongbu_layout;

    @Override
    protected int getLayout() {
        return R.layout.activity_warehouse_add;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        // The title set here is replaced a few lines below when a warehouse id is present.
        setTitle("添加仓库");
        // A missing extra is normalized to "" so that warehouse_id can be passed to the save call
        // without a null check.
        warehouse_id = getIntent().getStringExtra("warehouse_id");
        if (warehouse_id == null) {
            warehouse_id = "";
        }
        regionPresenter = new AreaRegionPresenter(this);
        // The region request starts right away so the picker is usually ready before the user taps
        // the region field; the answer arrives in onRegionSuccess.
        regionPresenter.getServiceAreaReferInfo(this);
        // Both image slots start with the add placeholder; the detail response or an upload
        // replaces it.
        GlideHelper.setImageViewInt(this, R.drawable.icon_add_brand_img, ivWeixinCode);
        GlideHelper.setImageViewInt(this, R.drawable.icon_add_brand_img, ivZhifubaoCode);
        addEditPresenter = new WarehouseAddEditPresenter();
        // A non-empty id means edit mode: the record is loaded asynchronously into the form. With
        // no id, only a new serial number is requested and every other field starts blank.
        if (warehouse_id != null && !"".equals(warehouse_id)) {
            setTitle("编辑仓库");
            saveType = "update";
            detailPresenter = new WarehouseDetailPresenter(this);
            detailPresenter.getWarehouseDetail(this, warehouse_id, GetRd3KeyUtil.getRd3Key(this));
        } else {
            getsn();
        }
        // Runs in both modes; in edit mode the detail response, if it arrives later, replaces
        // these coordinates with the stored ones.
        initLocation();
        setRadioListen();
    }

    private void setRadioListen() {
        // Visibility rules from global flags: yundian_status is shown only when
        // Constants.yundian_status is "1" and yundian_exceedLimit is not "2". For example, status
        // "1" with exceedLimit "2" still hides it.
        if (!"1".equals(Constants.yundian_status)) {
            yundian_status.setVisibility(View.GONE);
        }
        if ("2".equals(Constants.yundian_exceedLimit)) {
            yundian_status.setVisibility(View.GONE);
        }

        // The stock-sync block is hidden only when both exceed-limit flags are "2"; either one
        // alone leaves it visible.
        if ("2".equals(Constants.wapeibao_exceedLimit) && "2".equals(Constants.yundian_exceedLimit)) {
            kucun_tongbu_layout.setVisibility(View.GONE);
        }
        // Shows the credit amount layout only while the yes button is checked. Later setChecked
        // calls, including those made by the detail response, also fire this listener.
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

    private void initLocation() {
        // Takes whatever fix LocationUtils already holds; when it returns null, lat and lng keep
        // their empty defaults and the update listener is left registered.
        Location location = LocationUtils.getInstance(this).showLocation();
        if (null != location) {
            Log.d("jgy", "纬度：" + location.getLatitude() + "经度：" + location.getLongitude());
            lat = location.getLatitude() + "";
            lng = location.getLongitude() + "";


            // Updates are removed once a fix has been copied, since this screen reads the location
            // only once.
            LocationUtils.getInstance(this).removeLocationUpdatesListener();
        }

    }

    private void getsn() {
        // A throwaway listener is used because the activity's own onSuccess(CommonSuccessBean) is
        // empty; only that callback of this listener does anything.
        new WarehouseDetailPresenter(new IWarehouseDetailModel() {
            @Override
            public void onSuccess(WarehouseDetailBean bean) {

            }

            @Override
            public void onSuccess(CommonSuccessBean bean) {
                // The serial number arrives as bean.data and is shown through toString(), so the
                // user can still edit it before submitting.
                warehouse_sn.setText(bean.data.toString());
            }
        }).get_warehouse_sn(mContext, GetRd3KeyUtil.getRd3Key(mContext));
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @OnClick({R.id.iv_weixin_code, R.id.tv_sure, R.id.iv_weixin_code_close, R.id.iv_zhifubao_code, R.id.iv_zhifubao_code_close, R.id.tv_ckszdq, R.id.tv_jinweidu})
    public void onViewClicked(View view) {
        // One Intent is created for every click; only the image-zoom and map cases fill and use
        // it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_weixin_code:
                // With no stored path the tap opens the picker, and with a path it shows the image
                // in the zoom view instead, so replacing an image requires the close button first.
                if (weixinUrl == null || "".equals(weixinUrl)) {
                    typeImg = 1;
                    // Single-image picker; the result comes back to onActivityResult under request
                    // code 889, with typeImg = 1 telling it which slot to fill.
                    Phoenix.with()
                            .theme(PhoenixOption.THEME_BLUE)//主题
                            .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图片和视频
                            .maxPickNumber(1)//最大选择数量
                            .minPickNumber(0)//最小选择数量
                            .spanCount(4)//每行显示个数
                            .enablePreview(true)//是否开启预览
                            .enableCamera(true)//是否开启相机
                            .enableAnimation(false)//选择界面图片点击效果
                            .enableCompress(true)//是否开启压缩
                            .compressPictureFilterSize(300)//多少kb以下的图片不压缩
                            .compressVideoFilterSize(2018)//多少kb以下的视频不压缩
                            .thumbnailHeight(160)//选择界面图片高度
                            .thumbnailWidth(160)//选择界面图片宽度
                            .enableClickSound(false)//是否开启点击声音
                            .videoFilterTime(0)//显示多少秒以内的视频
                            .mediaFilterSize(0)//显示多少kb以内的图片或视频
                            .start(this, 1, 889);
                } else {
                    // The zoom screen receives a one-element list under "data", cast to
                    // Serializable so putExtra accepts it.
                    List<String> data = new ArrayList<>();
                    data.add(weixinUrl);
                    intent.putExtra("data", (Serializable) data);
                    IntentManager.zoomImageActivity(this, intent);
                }

                break;
            case R.id.iv_weixin_code_close:
                // Clearing the path resets the slot, so sure() then submits an empty string and
                // the next tap opens the picker again.
                weixinUrl = "";
                ivWeixinCodeClose.setVisibility(View.GONE);
                GlideHelper.setImageViewInt(this, R.drawable.icon_add_brand_img, ivWeixinCode);
                break;
            case R.id.iv_zhifubao_code:
                if (zhifubaoUrl == null || "".equals(zhifubaoUrl)) {

                    // Same picker and request code as the other slot; only typeImg = 2 tells the
                    // result handler to fill zhifubaoUrl.
                    typeImg = 2;
                    Phoenix.with()
                            .theme(PhoenixOption.THEME_BLUE)//主题
                            .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图片和视频
                            .maxPickNumber(1)//最大选择数量
                            .minPickNumber(0)//最小选择数量
                            .spanCount(4)//每行显示个数
                            .enablePreview(true)//是否开启预览
                            .enableCamera(true)//是否开启相机
                            .enableAnimation(false)//选择界面图片点击效果
                            .enableCompress(true)//是否开启压缩
                            .compressPictureFilterSize(300)//多少kb以下的图片不压缩
                            .compressVideoFilterSize(2018)//多少kb以下的视频不压缩
                            .thumbnailHeight(160)//选择界面图片高度
                            .thumbnailWidth(160)//选择界面图片宽度
                            .enableClickSound(false)//是否开启点击声音
                            .videoFilterTime(0)//显示多少秒以内的视频
                            .mediaFilterSize(0)//显示多少kb以内的图片或视频
                            .start(this, 1, 889);

                } else {
                    List<String> data1 = new ArrayList<>();
                    data1.add(zhifubaoUrl);
                    intent.putExtra("data", (Serializable) data1);
                    IntentManager.zoomImageActivity(this, intent);
                }
                break;
            case R.id.iv_zhifubao_code_close:
                zhifubaoUrl = "";
                ivZhifubaoCodeClose.setVisibility(View.GONE);
                GlideHelper.setImageViewInt(this, R.drawable.icon_add_brand_img, ivZhifubaoCode);
                break;
            case R.id.tv_ckszdq:
                // When the picker is not built yet (region data not yet received or the build
                // failed), the list is requested again; the picker opens only on a later tap after
                // onRegionSuccess has run.
                if (regionPickerView != null) {
                    regionPickerView.show();
                } else {
                    if (regionPresenter != null) {
                        regionPresenter.getServiceAreaReferInfo(this);
                    }
                }
                KeyboardUtil.hideKeyboard(view);
                break;
            case R.id.tv_jinweidu:
                // The current coordinates go to the map screen as the starting point; its answer
                // comes back under request code 100 with result code 100.
                intent.setClass(this, MapChooseActivity.class);
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                startActivityForResult(intent, 100);
                KeyboardUtil.hideKeyboard(view);
                break;
            case R.id.tv_sure:
                sure();
                break;
        }
    }

    private void sure() {
        // Checks run in order and stop at the first failure with a toast, so only one message
        // shows per tap.
        if (EditTextUtil.isEditTextEmpty(etCkmc)) {
            ToastUtil.shortShow(this, "请输入仓库名称");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etCklxr)) {
            ToastUtil.shortShow(this, "请输入仓库联系人");
            return;
        }

        if (EditTextUtil.isEditTextEmpty(etLxrDh)) {
            ToastUtil.shortShow(this, "请输入联系人电话");
            return;
        }
        // The phone field must pass RegexPhoneUtils.isBasePhone as well as being non-empty.
        if (RegexPhoneUtils.isBasePhone(EditTextUtil.getEditTxtContent(etLxrDh)) == false) {
            ToastUtil.shortShow(this, "请输入正确的手机号码");
            return;
        }

        // Only the province is required; coordinates, address and images may be empty and are sent
        // as they are.
        if (province_id == null || "".equals(province_id)) {
            ToastUtil.shortShow(this, "请选择仓库所在地区");
            return;
        }


        if (addEditPresenter == null) {
            addEditPresenter = new WarehouseAddEditPresenter();
        }
        // Every yes/no radio group is sent as "1" when its yes button is checked and "0"
        // otherwise. The literal "1" in the fourth value position is fixed and does not come from
        // any form field.
        addEditPresenter.setWarehouseAddEdit(this, warehouse_id, saveType, EditTextUtil.getTextViewContent(etCkmc),
                EditTextUtil.getEditTxtContent(etCklxr), EditTextUtil.getEditTxtContent(etLxrDh), "1",
                province_id, city_id, district_id, EditTextUtil.getEditTxtContent(etXxdz),
                rbCktbYes.isChecked() ? "1" : "0", lng, lat, weixinUrl,
                zhifubaoUrl, rbZtYes.isChecked() ? "1" : "0", rbZcztYes.isChecked() ? "1" : "0",
                rbYksxYes.isChecked() ? "1" : "0", rb_is_default_yes.isChecked() ? "1" : "0",
                rb_yundian_yes.isChecked() ? "1" : "0", rb_yuncang_yes.isChecked() ? "1" : "0", EditTextUtil.getEditTxtContent(warehouse_sn),
                EditTextUtil.getEditTxtContent(credit_amount), rb_ywed_yes.isChecked() ? "1" : "0", GetRd3KeyUtil.getRd3Key(this), new ICommonModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        // A null bean or a code other than RESULT_CODE_SUCCESS leaves the screen
                        // open without any message from this callback.
                        if (bean == null) {
                            return;
                        }
                        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                            showToast(bean.msg);
                            // Result code 100 tells the caller that a save succeeded before this
                            // screen closes.
                            setResult(100);
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 100, so a map screen closed without a choice changes nothing.
        if (requestCode == 100 && resultCode == 100) {
            MapChooseBean bean = (MapChooseBean) data.getSerializableExtra("bean");
            if (bean == null) {
                return;
            }
            // Only the place name is shown; the coordinates are kept in the fields for submission.
            tvJinweidu.setText(bean.name + "");
            lat = bean.lat;
            lng = bean.lng;
        } else if (requestCode == 889 && resultCode == RESULT_OK) {
            // Phoenix.result turns the returned intent into the picked entities; only the first is
            // used because maxPickNumber is 1.
            List<MediaEntity> result = Phoenix.result(data);
            Log.e("=====result==", String.valueOf(result));
            // A null or empty list means nothing was picked, so there is nothing to upload.
            if (result == null || result.isEmpty()) {
                return;
            }

            // The edited path is preferred when present; otherwise the local path of the original
            // file is uploaded. Both branches handle the upload result the same way.
            if (result.get(0).getEditPath() != null && !"".equals(result.get(0).getEditPath())) {
                if (imagPresenter == null) {
                    imagPresenter = new CommonUploadImagPresenter();
                }
                // The upload answers asynchronously. typeImg is read when the answer arrives, so
                // it decides which slot receives the path, image and close button.
                imagPresenter.uploadCommonImage(this, result.get(0).getEditPath(), "data/collection_code/seller", GetRd3KeyUtil.getRd3Key(this), new ICommonImagModel() {
                    @Override
                    public void onSuccess(CommonUpLoadImgeBean bean) {
                        if (bean == null) {
                            return;
                        }
                        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                            if (bean.data == null) {
                                return;
                            }
                            // The stored value is the relative path from the response; the shown
                            // image uses that path appended to the fixed image host prefix.
                            if (typeImg == 1) {
                                weixinUrl = bean.data.url;
                                GlideHelper.setImageViewUrl(WarehouseAddActivity.this, "https://ossalbum.shop.example/" + weixinUrl, ivWeixinCode);
                                ivWeixinCodeClose.setVisibility(View.VISIBLE);
                            } else {
                                zhifubaoUrl = bean.data.url;
                                GlideHelper.setImageViewUrl(WarehouseAddActivity.this, "https://ossalbum.shop.example/" + zhifubaoUrl, ivZhifubaoCode);
                                ivZhifubaoCodeClose.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
                Log.e("=====result==photo-", result.get(0).getEditPath());
            } else {
                // Fallback when there is no edited path; the upload and its result handling match
                // the branch above.
                Log.e("=====result==photo-", result.get(0).getLocalPath());
                if (imagPresenter == null) {
                    imagPresenter = new CommonUploadImagPresenter();
                }
                imagPresenter.uploadCommonImage(this, result.get(0).getLocalPath(), "data/collection_code/seller", GetRd3KeyUtil.getRd3Key(this), new ICommonImagModel() {
                    @Override
                    public void onSuccess(CommonUpLoadImgeBean bean) {
                        if (bean == null) {
                            return;
                        }
                        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                            if (bean.data == null) {
                                return;
                            }
                            if (typeImg == 1) {
                                weixinUrl = bean.data.url;
                                GlideHelper.setImageViewUrl(WarehouseAddActivity.this, "https://ossalbum.shop.example/" + weixinUrl, ivWeixinCode);
                                ivWeixinCodeClose.setVisibility(View.VISIBLE);
                            } else {
                                zhifubaoUrl = bean.data.url;
                                GlideHelper.setImageViewUrl(WarehouseAddActivity.this, "https://ossalbum.shop.example/" + zhifubaoUrl, ivZhifubaoCode);
                                ivZhifubaoCodeClose.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

            }

        }
    }


    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

    /**
     * Returns quietly on a null bean, a failure code or null data, leaving any picker already
     * built unchanged.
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

        // The lists are cleared first because this callback can run more than once (at start and
        // again from the region tap), and initRegionData only appends.
        options1Region.clear();
        options1RegionId.clear();
        options2Region.clear();
        options2RegionId.clear();
        options3Region.clear();
        options3RegionId.clear();
        initRegionData(bean.data.data);
    }

    /**
     * Names and ids are kept in parallel lists with the same shape, so one index triple from the
     * picker reads both. For example, (2,0,1) gives options1Region.get(2) and
     * options1RegionId.get(2).
     */
    private List<String> options1Region = new ArrayList<>();
    private List<String> options1RegionId = new ArrayList<>();
    private List<List<String>> options2Region = new ArrayList<>();
    private List<List<String>> options2RegionId = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3Region = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3RegionId = new ArrayList<>();

    /**
     * Builds the three-level lists for the picker. A level with no children gets one blank entry
     * so that every index path the picker can return still resolves. For example, a city with no
     * districts gets the name "" and id "". A province with no cities gets a city and district
     * named "" with id "0", as does one whose child list is null. Any exception abandons the build
     * and leaves regionPickerView unset.
     */
    private void initRegionData(List<AreaRegionBean.DataBean> bean) {
        if (bean == null) {
            return;
        }
        try {
            // Each province adds exactly one entry to every list at its level, which keeps the
            // city and district lists aligned with the province index.
            for (int i = 0; i < bean.size(); i++) {
                options1Region.add(bean.get(i).region_name + "");
                options1RegionId.add(bean.get(i).region_id + "");
                List<String> tempRegion = new ArrayList<>();
                List<String> tempRegionId = new ArrayList<>();
                ArrayList<ArrayList<String>> tempRegion1 = new ArrayList<>();
                ArrayList<ArrayList<String>> tempRegionId1 = new ArrayList<>();
                List<AreaRegionItemBean> itemBeans = bean.get(i).list;
                // A null child list skips this loop and reaches the filler branch below.
                for (int j = 0; itemBeans != null && j < itemBeans.size(); j++) {
                    tempRegion.add(itemBeans.get(j).region_name + "");
                    tempRegionId.add(itemBeans.get(j).region_id + "");
                    ArrayList<String> tempItemList = new ArrayList<>();
                    ArrayList<String> tempItemListId = new ArrayList<>();
                    List<AreaRegionItemBean.ListBean> itemListBean = itemBeans.get(j).list;
                    if (itemListBean == null || itemListBean.size() == 0) {
                        tempItemList.add("");
                        tempItemListId.add("");
                    } else {
                        for (int k = 0; k < itemListBean.size(); k++) {
                            tempItemList.add(itemListBean.get(k).region_name + "");
                            tempItemListId.add(itemListBean.get(k).region_id + "");
                        }
                    }
                    tempRegion1.add(tempItemList);
                    tempRegionId1.add(tempItemListId);
                }
                if (itemBeans == null || itemBeans.size() == 0) {
                    tempRegion.add("");
                    tempRegionId.add("0");

                    ArrayList<String> tempItemList = new ArrayList<>();
                    ArrayList<String> tempItemListId = new ArrayList<>();
                    tempItemList.add("");
                    tempItemListId.add("0");
                    tempRegion1.add(tempItemList);
                    tempRegionId1.add(tempItemListId);

                }
                options2Region.add(tempRegion);
                options2RegionId.add(tempRegionId);
                options3Region.add(tempRegion1);
                options3RegionId.add(tempRegionId1);
            }
            // The picker returns index positions. The callback turns them into the shown
            // "province-city-district" text and copies the matching ids and names into the fields
            // that sure() reads.
            regionPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    tvCkszdq.setText(options1Region.get(options1) + "-" + options2Region.get(options1).get(options2)
                            + "-" + options3Region.get(options1).get(options2).get(options3));
                    province_id = options1RegionId.get(options1);
                    city_id = options2RegionId.get(options1).get(options2);
                    district_id = options3RegionId.get(options1).get(options2).get(options3);

                    province_name = options1Region.get(options1);
                    city_name = options2Region.get(options1).get(options2);
                    district_name = options3Region.get(options1).get(options2).get(options3);
                }
            }).build();

            // The picker gets only the name lists; ids are looked up by the same indices in the
            // selection callback.
            regionPickerView.setPicker(options1Region, options2Region, options3Region);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(WarehouseDetailBean bean) {
        // On success the form is filled from the stored record; a null bean, a failure code or
        // null data leaves the form as it is.
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }

            lat = bean.data.lat;
            lng = bean.data.lng;
            // Setting the ids here lets sure() pass the region check without reopening the picker;
            // the name fields stay as they were, because the region text is built directly from
            // the response.
            province_id = bean.data.province;
            city_id = bean.data.city;
            district_id = bean.data.district;
            // credit_amount is passed without the + "" used for the other fields, so a null value
            // reaches setText unchanged.
            credit_amount.setText(bean.data.credit_amount);
            etCkmc.setText(bean.data.warehouse_name + "");
            warehouse_sn.setText(bean.data.warehouse_sn + "");
            etCklxr.setText(bean.data.contact_user + "");
            etLxrDh.setText(bean.data.mobile_phone + "");
            tvCkszdq.setText(bean.data.province_name + "-" + bean.data.city_name + "-" + bean.data.district_name);
            etXxdz.setText(bean.data.address + "");
            // Each yes/no group is set to yes only for the exact string "1"; any other value,
            // including null, selects no.
            if ("1".equals(bean.data.is_synchron)) {
                rbCktbYes.setChecked(true);
            } else {
                rbCktbNo.setChecked(true);
            }

            if ("1".equals(bean.data.credit_amount_status)) {
                rb_ywed_yes.setChecked(true);
            } else {
                rb_ywed_no.setChecked(true);
            }

            if ("1".equals(bean.data.is_yuncang)) {
                rb_yuncang_yes.setChecked(true);
            } else {
                rb_yuncang_no.setChecked(true);
            }

            if ("1".equals(bean.data.is_yundian)) {
                rb_yundian_yes.setChecked(true);
            } else {
                rb_yundian_no.setChecked(true);
            }

            // The stored paths are loaded with the same host prefix used after an upload, so both
            // kinds of path display the same way.
            weixinUrl = bean.data.collection_wx_code;
            zhifubaoUrl = bean.data.collection_zfb_code;
            GlideHelper.setImageViewUrl(WarehouseAddActivity.this, "https://ossalbum.shop.example/" + zhifubaoUrl, ivZhifubaoCode);
            GlideHelper.setImageViewUrl(WarehouseAddActivity.this, "https://ossalbum.shop.example/" + weixinUrl, ivWeixinCode);
            // The close buttons become visible only for slots that actually hold a path.
            if (weixinUrl != null && !"".equals(weixinUrl)) {
                ivWeixinCodeClose.setVisibility(View.VISIBLE);
            }
            if (zhifubaoUrl != null && !"".equals(zhifubaoUrl)) {
                ivZhifubaoCodeClose.setVisibility(View.VISIBLE);
            }
            if ("1".equals(bean.data.status)) {
                rbZtYes.setChecked(true);
            } else {
                rbZtNo.setChecked(true);
            }
            if ("1".equals(bean.data.status)) {
                rbZcztYes.setChecked(true);
            } else {
                rbZcztNo.setChecked(true);
            }

            // The default-warehouse flag uses rb_is_defalut_no for the no case, spelled as the
            // field is declared.
            if ("1".equals(bean.data.is_default)) {
                rb_is_default_yes.setChecked(true);
            } else {
                rb_is_defalut_no.setChecked(true);
            }

            // is_zero_stock drives the rbYksx pair in the same "1"-means-yes way.
            if ("1".equals(bean.data.is_zero_stock)) {
                rbYksxYes.setChecked(true);
            } else {
                rbYksxNo.setChecked(true);
            }
        }
    }


    /******************************************************获取定位信息********************************/

    /**
     * 定位控制
     */
    private void location() {
        // Location is asked for only when neither fine nor coarse permission is held; either one
        // alone is enough to go straight to startLocate. The permission request code 100 is
        // separate from the map activity-result code 100 because the two arrive in different
        // callbacks.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // 没有定位权限，进行申请
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 100);
        } else {
            // 已经开启了定位权限
            startLocate();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // If neither permission is held after the dialog, the request is repeated and the method
        // returns before calling super; once either is granted, locating starts.
        if (100 == requestCode) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 100);
                return;
            } else {
                startLocate();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }


    private void startLocate() {

        // Nothing happens unless the GPS provider is enabled; the fix is then read from the best
        // provider for the given criteria, which need not be GPS.
        final LocationManager mlocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // 查询定位信息
        if (mlocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // getLastKnownLocation returns a cached fix and may return null, in which case nothing
            // is stored.
            Location location = locationManager.getLastKnownLocation(locationManager.getBestProvider(com.tellarix.app.tencentmaps.util.LocationUtils.getCriteria(), true));
            if (null != location) {
                Log.e("jgy", "定位方式：" + location.getProvider());
                Log.e("jgy", "纬度：" + location.getLatitude());
                Log.e("jgy", "经度：" + location.getLongitude());
                Log.e("jgy", "海拔：" + location.getAltitude());
                Log.e("jgy", "时间：" + location.getTime());
                Log.e("jgy", "国家：" + com.tellarix.app.tencentmaps.util.LocationUtils.getCountryName(this, location.getLatitude(), location.getLongitude()));
                Log.e("jgy", "获取地理位置：" + com.tellarix.app.tencentmaps.util.LocationUtils.getAddress(this, location.getLatitude(), location.getLongitude()));
                Log.e("jgy", "所在地：" + com.tellarix.app.tencentmaps.util.LocationUtils.getLocality(this, location.getLatitude(), location.getLongitude()));
                Log.e("jgy", "所在街道：" + com.tellarix.app.tencentmaps.util.LocationUtils.getStreet(this, location.getLatitude(), location.getLongitude()));
                // The fix is converted with CoordMath.gps84_To_Gcj02; when that returns null, the
                // raw coordinates are stored instead. The values go to SPUtils under "lat" and
                // "lng", not into this activity's lat and lng fields.
                MyLatLngPoint latLngPoint = CoordMath.gps84_To_Gcj02(new MyLatLngPoint(location.getLatitude(), location.getLongitude()));
                if (latLngPoint == null) {
                    SPUtils.put(this, "lat", location.getLatitude() + "");
                    SPUtils.put(this, "lng", location.getLongitude() + "");
                } else {
                    SPUtils.put(this, "lat", latLngPoint.getLat() + "");
                    SPUtils.put(this, "lng", latLngPoint.getLng() + "");
                }

            }
        }
    }
}
