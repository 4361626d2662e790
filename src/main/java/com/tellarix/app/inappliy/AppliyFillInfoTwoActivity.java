/*
 * Runs the second step of an application form. The user enters company and legal-person details,
 * uploads a business license and three ID-card photos, picks a region from a three-level picker,
 * sets a map location, and then submits. initEventAndData starts two requests: one for the region
 * tree, which builds the region picker, and one for saved form data, which setInitData copies into
 * the fields. onViewClicked routes every tap. Image picks travel show → camera or album →
 * onActivityResult → an upload presenter → an onSuccess overload → setImageData, and the shared
 * imageType decides which slot each step serves. Dates go through one shared picker keyed by
 * timePickerType, and sure() validates the form before sending it in a single call.
 */
package com.tellarix.app.inappliy;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.fileProvider.FileProvider7;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.inappliy.bean.AppliyFillTwoInfoBean;
import com.tellarix.app.inappliy.bean.BusinessLicenseBean;
import com.tellarix.app.inappliy.bean.CommonUploadImgBean;
import com.tellarix.app.inappliy.bean.IDCardBean;
import com.tellarix.app.inappliy.bean.ImageFolderBean;
import com.tellarix.app.inappliy.bean.ServiceAreaRegionBean;
import com.tellarix.app.inappliy.bean.ServiceAreaRegionItemBean;
import com.tellarix.app.inappliy.model.CommonUploadImageModel;
import com.tellarix.app.inappliy.model.IAppliyFillTwoInfoModel;
import com.tellarix.app.inappliy.model.IServiceAreaRegionModel;
import com.tellarix.app.inappliy.model.IUpLoadImagIDCardModel;
import com.tellarix.app.inappliy.presenter.AppliyFillInfoTwoPresenter;
import com.tellarix.app.inappliy.presenter.CommonUploadImagePresenter;
import com.tellarix.app.inappliy.presenter.ServiceAreaRegionPresenter;
import com.tellarix.app.inappliy.presenter.UpLoadImageIDCardPresenter;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.AreaRegionBean;
import com.tellarix.app.mine.bean.AreaRegionItemBean;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.tencentmaps.MapChooseActivity;
import com.tellarix.app.tencentmaps.bean.MapChooseBean;
import com.tellarix.app.util.CompareTimeUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.EmptyUtils;
import com.tellarix.app.util.MPermissionHelper;
import com.tellarix.app.util.ShapeUtil;
import com.tellarix.app.util.ToastUtil;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Address2GeoParam;
import com.tencent.lbssearch.object.result.Address2GeoResultObject;

import java.io.File;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the view for four presenters at once. Each presenter answers through the interface
 * method it expects, so the four onSuccess overloads are told apart only by their bean type.
 */
public class AppliyFillInfoTwoActivity extends BaseTitleActivity implements CommonUploadImageModel, IServiceAreaRegionModel,
        IAppliyFillTwoInfoModel, IUpLoadImagIDCardModel {

    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.et_gsmc)
    EditText etGsmc;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_tyshxym)
    EditText etTyshxym;
    @BindView(R.id.et_frxm)
    EditText etFrxm;
    @BindView(R.id.iv_sfzzm)
    ImageView ivSfzzm;
    @BindView(R.id.iv_sfzzm_close)
    ImageView ivSfzzmClose;
    @BindView(R.id.iv_sfzfm)
    ImageView ivSfzfm;
    @BindView(R.id.iv_sfzfm_close)
    ImageView ivSfzfmClose;
    @BindView(R.id.iv_scsfz)
    ImageView ivScsfz;
    @BindView(R.id.iv_scsfz_close)
    ImageView ivScsfzClose;
    @BindView(R.id.tv_choice_area)
    TextView tvChoiceArea;
    @BindView(R.id.tv_choice_location)
    TextView tvChoiceLocation;
    /**
     * Mode value sent with both the load request and the submit request. It starts as "show" for
     * the load in initEventAndData, and sure() switches it to "choose" for good.
     */
    private String type = "show";
    /**
     * One date picker shared by all four date fields. setTimePicker builds it once, and
     * timePickerType decides which field a picked date goes into.
     */
    private TimePickerView timePickerBefer;
    /**
     * The values are 0 for license start, 1 for license end, 2 for ID card start and 3 for ID card
     * end. onViewClicked or an end-date dialog's cancel button sets it right before the picker
     * opens, and onTimeSelect reads it.
     */
    private int timePickerType;

    /**
     * 0营业执照    1身份证正面    2身份证反面    3手持身份证
     */
    private int imageType = 0;
    @BindView(R.id.iv_yyzz)
    ImageView ivYyzz;
    @BindView(R.id.iv_yyzz_close)
    ImageView ivYyzzClose;
    @BindView(R.id.tv_yyzz_starttime)
    TextView tvYyzzStarttime;
    @BindView(R.id.tv_yyzz_endtime)
    TextView tvYyzzEndtime;
    @BindView(R.id.et_yyzz_address)
    EditText etYyzzAddress;
    @BindView(R.id.tv_idcard_fr_starttime)
    TextView tvIdcardFrStarttime;
    @BindView(R.id.tv_idcard_fr_endtime)
    TextView tvIdcardFrEndtime;
    @BindView(R.id.et_idcard_fr_nubmer)
    EditText etIdcardFrNubmer;
    @BindView(R.id.tv_shang)
    TextView tvShang;
    @BindView(R.id.tv_xia)
    TextView tvXia;
    @BindView(R.id.tv_reset_locate)
    TextView tvResetLocate;

    //get请求的presenter
    private AppliyFillInfoTwoPresenter fillInfoTwoPresenter;

    //上传图片的File
    private String mTempPhotoPath;
    //上传图片file 的uri
    private Uri imageUri;

    //传图图片的bean类
    private ArrayList<ImageFolderBean> yyzzUpLoadList = new ArrayList<>();
    /**
     * Holds one list per image slot, 0 to 3, passed to the album screen in show(). The images the
     * user picks come back in the result intent, and onActivityResult reads them from there.
     */
    private ArrayList<ImageFolderBean> sfzmUpLoadList = new ArrayList<>();
    private ArrayList<ImageFolderBean> sfzfmUpLoadList = new ArrayList<>();
    private ArrayList<ImageFolderBean> scsfzUpLoadList = new ArrayList<>();

    //上传图片的presenter
    private CommonUploadImagePresenter uploadImagePresenter;
    /**
     * Uploads with OCR, used for the license (slot 0) and both ID card sides (slots 1 and 2). The
     * hand-held photo (slot 3) goes through uploadImagePresenter instead.
     */
    private UpLoadImageIDCardPresenter idCardPresenter;

    //权限申请
    private MPermissionHelper permissionHelper;
    //营业执照
    private String yyzzImageUrl;
    //身份证正面
    private String sfzzmImageUrl;
    //身份证反面
    private String sfzfmImageUrl;
    //手持身份证
    private String scsfzImageUrl;
    //经纬度
    private double lat, lng;

    //获取区域参数的 Presenter
    private ServiceAreaRegionPresenter regionPresenter;
    /**
     * Stays null until the region tree arrives in onRegionSuccess. Until then, tapping the area
     * field does nothing because of the null check in onViewClicked.
     */
    private OptionsPickerView regionPickerView;

    /**
     * Parallel name and id tables for the three-level picker. Index i is a province, [i][j] a city
     * in it and [i][j][k] a district. initRegionData adds names and ids in lockstep, and
     * onOptionsSelect relies on the same indices matching in both tables.
     */
    private List<String> options1Region = new ArrayList<>();
    private List<String> options1RegionId = new ArrayList<>();
    private List<List<String>> options2Region = new ArrayList<>();
    private List<List<String>> options2RegionId = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3Region = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3RegionId = new ArrayList<>();

    //eg: 省,市,区
    private String province_;
    private String city_;
    private String district_;
    /**
     * Comma-joined province, city and district ids sent on submit. setInitData takes it from
     * region_scope, and each picker selection rebuilds it; for example, ids 1, 12 and 123 give
     * "1,12,123".
     */
    private String province_city_district;
    /**
     * Shared by both end-date fields. Each tap replaces it with a new dialog whose buttons dismiss
     * that same instance.
     */
    private SureConfirmDialog timeDialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_appliy_fill_info_two;
    }

    /**
     * Both network loads start immediately, and their answers may come back in either order. The
     * region picker only exists once the region answer arrives. Saved values fill the fields
     * whenever the form answer arrives.
     */
    @Override
    protected void initEventAndData() {
        setTitle("填写资料");
        // The previous button gets a transparent fill with a 1-pixel outline, and the next button
        // a solid fill, both with corner radius 12.
        tvShang.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.transparent), 12, 1, getResources().getColor(R.color.color_008DCD)));
        tvXia.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_008DCD), 12));

        permissionHelper = new MPermissionHelper(this);

        uploadImagePresenter = new CommonUploadImagePresenter(this);
        regionPresenter = new ServiceAreaRegionPresenter(this);
        regionPresenter.getServiceAreaReferInfo(mContext);

        fillInfoTwoPresenter = new AppliyFillInfoTwoPresenter(this);
        // The rd3 key goes with the load request and again with the submit request in sure().
        fillInfoTwoPresenter.getAppliyFillInfo(mContext, type, GetRd3KeyUtil.getRd3Key(mContext));

        idCardPresenter = new UpLoadImageIDCardPresenter(this);

        // Builds the date picker before any date field can be tapped. The show() calls in
        // onViewClicked still check it for null.
        setTimePicker(llTop);

        //初始化  身份证的正面和背面
        GlideHelper.setImageViewUrl(mContext, "https://oss.example/mobile/resources/assets/img/idcard_pos.png", ivSfzzm);
        GlideHelper.setImageViewUrl(mContext, "https://oss.example/mobile/resources/assets/img/idcard_neg.png", ivSfzfm);
    }


    /**
     * The default date is today, and the selectable window is 35 years on either side of today's
     * month and day. For example, if the current year is N, the wheel runs from N-35 to N+35, a
     * window of 71 years.
     */
    private void setTimePicker(LinearLayout llTop) {
        //时间选择器 ，自定义时间
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        int startYear = startDate.get(Calendar.YEAR);//参数 YEAR 是日历字段，指示年。
        // Calendar.MONTH is zero-based, so the +1 here and the -1 in set() cancel out and the
        // bounds keep today's month.
        int startMonth = startDate.get(Calendar.MONTH) + 1;//参数MONTH是日历字段，表示月份。
        int startDay = startDate.get(Calendar.DAY_OF_MONTH);//参数DAY_OF_MONTH 是日历字段，指示一个月中的某天。
        startDate.set(startYear - 35, startMonth - 1, startDay);//设置开始时间

        Calendar endDate = Calendar.getInstance();
        endDate.set(startYear + 35, startMonth - 1, startDay);

        //时间选择器 ，自定义设置前后时间
        timePickerBefer = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Without a comparable end date, that is an empty field or the long-term marker
                // 长期, a new license start is accepted as is. Otherwise the start is rejected when
                // compareDate(end, picked) returns true; the toast shows and the field keeps its
                // old text.
                if (timePickerType == 0) {//营业执照起始时间
                    if (EditTextUtil.isTextViewEmpty(tvYyzzEndtime) || "长期".equals(EditTextUtil.getTextViewContent(tvYyzzEndtime))) {
                        tvYyzzStarttime.setText(getDate(date));
                    } else {
                        boolean isEndNext = CompareTimeUtil.compareDate(EditTextUtil.getTextViewContent(tvYyzzEndtime), getDate(date));
                        if (isEndNext) {
                            ToastUtil.showShortToast("选择的起始时间不能大于截止时间");
                            return;
                        }
                        tvYyzzStarttime.setText(getDate(date));
                    }
                } else if (timePickerType == 1) {//营业执照止时间
                    // When the start field is still empty the date is taken as is. Otherwise the
                    // date is compared against the current start field.
                    if (EditTextUtil.isTextViewEmpty(tvYyzzStarttime)) {
                        tvYyzzEndtime.setText(getDate(date));
                    } else {
                        // The end is rejected when compareDate(start, picked) returns false, the
                        // opposite outcome from the start check, so both checks keep the start no
                        // later than the end.
                        boolean isEndNext = CompareTimeUtil.compareDate(EditTextUtil.getTextViewContent(tvYyzzStarttime), getDate(date));
                        if (!isEndNext) {
                            ToastUtil.showShortToast("选择的截止时间不能小于起始时间");
                            return;
                        }
                        tvYyzzEndtime.setText(getDate(date));
                    }
                } else if (timePickerType == 2) {//身份证开始时间
                    // ID card dates are displayed with dots. getDate returns dashes, so replaceAll
                    // turns "yyyy-MM-dd" into "yyyy.MM.dd" before the text is set.
                    if (EditTextUtil.isTextViewEmpty(tvIdcardFrEndtime) || "长期".equals(EditTextUtil.getTextViewContent(tvIdcardFrEndtime))) {
                        tvIdcardFrStarttime.setText(getDate(date).replaceAll("-", "."));
                    } else {
                        // The stored end text is turned back into dashes so both arguments to
                        // compareDate share getDate's format. String.replace with a CharSequence
                        // replaces every dot, not just the first.
                        boolean isEndNext = CompareTimeUtil.compareDate(EditTextUtil.getTextViewContent(tvIdcardFrEndtime).replace(".", "-"), getDate(date));
                        if (isEndNext) {
                            ToastUtil.showShortToast("选择的起始时间不能大于截止时间");
                            return;
                        }
                        tvIdcardFrStarttime.setText(getDate(date).replaceAll("-", "."));
                    }
                } else if (timePickerType == 3) {//身份证截止时间
                    if (EditTextUtil.isTextViewEmpty(tvIdcardFrStarttime)) {
                        tvIdcardFrEndtime.setText(getDate(date).replaceAll("-", "."));
                    } else {
                        // Same dot-to-dash conversion as the start check, applied to the stored
                        // start before comparing it with the new end date.
                        boolean isEndNext = CompareTimeUtil.compareDate(EditTextUtil.getTextViewContent(tvIdcardFrStarttime).replace(".", "-"), getDate(date));
                        if (!isEndNext) {
                            ToastUtil.showShortToast("选择的截止时间不能小于起始时间");
                            return;
                        }
                        tvIdcardFrEndtime.setText(getDate(date).replaceAll("-", "."));
                    }
                }
            }
        })
                .setDate(selectedDate)//设置默认时间
                .setRangDate(startDate, endDate)//起始和结束时间
                .setType(new boolean[]{true, true, true, false, false, false})//年月日时分秒 的显示与否，不设置则默认全部显示
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))//时间轮的切换线颜色
                .build();
    }

    /**
     * Formats dates as zero-padded yyyy-MM-dd. The date branches only ever pass compareDate
     * strings in this shape, or dotted text converted back to it. A new formatter is created on
     * each call.
     */
    private String getDate(Date date) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(date);
    }

    @Override
    public void onSuccess(AppliyFillTwoInfoBean bean) {
        // A null bean, a non-success code or null data all return early. The fields then keep
        // their layout defaults, apart from the ID card placeholder images.
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            //设置初始化的数据
            setInitData(bean.data);
        }
    }

    /**
     * Copies saved values into the form and maps null to empty text. An image slot is filled only
     * when its path is non-empty: the close button appears, the add background is cleared, the
     * image loads from the fixed host plus the stored relative path, and that relative path is
     * kept for sure() to check and submit.
     */
    private void setInitData(AppliyFillTwoInfoBean.DataBean data) {
        etGsmc.setText(data.companyname == null ? "" : data.companyname);
        etTyshxym.setText(data.organization_code == null ? "" : data.organization_code);
        etFrxm.setText(data.legal_person == null ? "" : data.legal_person);
        // Empty coordinates leave lat and lng at their previous values (0.0 on a fresh screen).
        // Those values go to the map screen and are formatted on submit.
        if (!TextUtils.isEmpty(data.lat)) {
            lat = Double.parseDouble(data.lat);
        }
        if (!TextUtils.isEmpty(data.lng)) {
            lng = Double.parseDouble(data.lng);
        }

        // The reset-location link is shown only when a saved address exists. Otherwise it stays in
        // its layout state, and the location field itself opens the map.
        if (data.company_address != null) {
            tvResetLocate.setVisibility(View.VISIBLE);
            tvChoiceLocation.setText(data.company_address);
        }
        // Keeps the stored region ids so that resubmitting without opening the region picker still
        // sends them. tvChoiceArea below only shows the region name.
        province_city_district = data.region_scope;

        tvChoiceArea.setText(data.region_name == null ? "" : data.region_name);
        tvYyzzStarttime.setText(data.establish_date == null ? "" : data.establish_date);
        tvYyzzEndtime.setText(data.business_term == null ? "" : data.business_term);
        etYyzzAddress.setText(data.license_address == null ? "" : data.license_address);
        // Saved ID card dates are shown as delivered. sure() replaces any dashes with dots on
        // submit either way.
        tvIdcardFrStarttime.setText(data.personal_start_date == null ? "" : data.personal_start_date);
        tvIdcardFrEndtime.setText(data.personal_end_date == null ? "" : data.personal_end_date);
        etIdcardFrNubmer.setText(data.personalno == null ? "" : data.personalno);

        if (data.license_fileimg != null && !"".equals(data.license_fileimg)) {
            ivYyzzClose.setVisibility(View.VISIBLE);
            ivYyzz.setBackgroundResource(0);
            GlideHelper.setImageViewUrl(mContext, "https://oss.example/" + data.license_fileimg, ivYyzz);
            yyzzImageUrl = data.license_fileimg;
        }

        if (data.legal_person_fileimg != null && !"".equals(data.legal_person_fileimg)) {
            ivSfzzmClose.setVisibility(View.VISIBLE);
            ivSfzzm.setBackgroundResource(0);
            GlideHelper.showImageView(mContext, "https://oss.example/" + data.legal_person_fileimg, ivSfzzm);
            sfzzmImageUrl = data.legal_person_fileimg;
        }

        if (data.legal_person_fileimg_back != null && !"".equals(data.legal_person_fileimg_back)) {
            ivSfzfmClose.setVisibility(View.VISIBLE);
            ivSfzfm.setBackgroundResource(0);
            GlideHelper.showImageView(mContext, "https://oss.example/" + data.legal_person_fileimg_back, ivSfzfm);
            sfzfmImageUrl = data.legal_person_fileimg_back;
        }

        if (data.hard_idcard_img != null && !"".equals(data.hard_idcard_img)) {
            ivScsfzClose.setVisibility(View.VISIBLE);
            ivScsfz.setBackgroundResource(0);
            GlideHelper.showImageView(mContext, "https://oss.example/" + data.hard_idcard_img, ivScsfz);
            scsfzImageUrl = data.hard_idcard_img;
        }
    }

    /**
     * Checks the fields in screen order and stops at the first gap, so each tap reports one
     * problem. Image slots are judged by their stored relative paths, not by what the image views
     * show. When every check passes, the whole form goes out in one call. The success callback
     * opens the store-info step, and no finish() is called here.
     */
    private void sure() {
        // Set before validation, so a failed attempt also leaves the mode at "choose".
        type = "choose";
        if (EditTextUtil.isEditTextEmpty(etGsmc)) {
            ToastUtil.shortShow(this, "请填写营业执照上的公司名称");
            return;
        }
        if (yyzzImageUrl == null || "".equals(yyzzImageUrl)) {
            ToastUtil.shortShow(this, "请上传营业执照");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etTyshxym)) {
            ToastUtil.shortShow(this, "请填写统一社会信用代码");
            return;
        }
        if (EditTextUtil.isTextViewEmpty(tvYyzzStarttime)) {
            ToastUtil.shortShow(this, "请选择营业执照有效开始时间");
            return;
        }
        // Only emptiness is checked, so the long-term marker counts as a valid end.
        if (EditTextUtil.isTextViewEmpty(tvYyzzEndtime)) {
            ToastUtil.shortShow(this, "请选择营业执照有效结束时间");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etYyzzAddress)) {
            ToastUtil.shortShow(this, "请填写证照注册地址");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etFrxm)) {
            ToastUtil.shortShow(this, "请填写法人姓名");
            return;
        }
        if (sfzzmImageUrl == null || "".equals(sfzzmImageUrl)) {
            ToastUtil.shortShow(this, "请上传身份证正面照片");
            return;
        }
        if (sfzfmImageUrl == null || "".equals(sfzfmImageUrl)) {
            ToastUtil.shortShow(this, "请上传身份证反面照片");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etIdcardFrNubmer)) {
            ToastUtil.shortShow(this, "请填写法人身份证号");
            return;
        }
        if (EditTextUtil.isTextViewEmpty(tvIdcardFrStarttime)) {
            ToastUtil.shortShow(this, "请选择法人身份证有效开始时间");
            return;
        }
        if (EditTextUtil.isTextViewEmpty(tvIdcardFrEndtime)) {
            ToastUtil.shortShow(this, "请选择法人身份证有效结束时间");
            return;
        }
        if (scsfzImageUrl == null || "".equals(scsfzImageUrl)) {
            ToastUtil.shortShow(this, "请上传法人手持身份证照片");
            return;
        }
        // This check looks at the displayed area text. province_city_district may still hold the
        // ids copied from saved data rather than from a picker selection.
        if (EditTextUtil.isTextViewEmpty(tvChoiceArea)) {
            ToastUtil.shortShow(this, "请选择公司所在区域");
            return;
        }
        if (EditTextUtil.isTextViewEmpty(tvChoiceLocation)) {
            ToastUtil.shortShow(this, "请选择定位");
            return;
        }
        // The pattern always gives five decimals and drops a leading zero below 1. For example,
        // 113.2 becomes "113.20000", and an unset 0.0 becomes ".00000". The same formatted strings
        // are logged here and submitted below.
        DecimalFormat df = new DecimalFormat("#.00000");
        System.out.println("经纬度----lng=" + df.format(lng));
        System.out.println("经纬度----lat=" + df.format(lat));
        //上传个人信息2
        fillInfoTwoPresenter.getAppliyFillSubmit(mContext, type,
                EditTextUtil.getEditTxtContent(etGsmc),
                yyzzImageUrl,
                EditTextUtil.getEditTxtContent(etTyshxym),
                EditTextUtil.getEditTxtContent(etFrxm),
                sfzzmImageUrl,
                sfzfmImageUrl,
                scsfzImageUrl,
                province_city_district,
                EditTextUtil.getTextViewContent(tvChoiceLocation),
                df.format(lng),
                df.format(lat),
                EditTextUtil.getTextViewContent(tvYyzzStarttime),
                EditTextUtil.getTextViewContent(tvYyzzEndtime),
                EditTextUtil.getEditTxtContent(etYyzzAddress),
                EditTextUtil.getTextViewContent(tvIdcardFrStarttime).replaceAll("-", "."),
                EditTextUtil.getTextViewContent(tvIdcardFrEndtime).replaceAll("-", "."),
                EditTextUtil.getEditTxtContent(etIdcardFrNubmer),
                GetRd3KeyUtil.getRd3Key(mContext),
                new ICommonModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        // The navigation helper receives an empty intent, so nothing from this
                        // form is passed to the next step through extras.
                        Intent intent = new Intent();
                        IntentManager.jumpToAppliyFillStoreInfo(AppliyFillInfoTwoActivity.this, intent);
                    }
                });
    }


    /**
     * One handler for every tappable view. The intent and imageList created at the top are used
     * only by the branches that open the zoom viewer or the map.
     */
    @OnClick({R.id.iv_yyzz_close,
            R.id.iv_sfzzm_close,
            R.id.iv_sfzfm_close,
            R.id.iv_scsfz_close,
            R.id.iv_yyzz,
            R.id.tv_reset_locate,
            R.id.iv_sfzzm,
            R.id.iv_sfzfm,
            R.id.iv_scsfz,
            R.id.tv_choice_area,
            R.id.tv_choice_location,
            R.id.tv_yyzz_starttime,
            R.id.tv_yyzz_endtime,

            R.id.tv_idcard_fr_starttime,
            R.id.tv_idcard_fr_endtime,
            R.id.tv_shang,
            R.id.tv_xia})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        List<String> imageList = new ArrayList<>();
        switch (view.getId()) {
            // License start date opens the shared picker directly. The start-versus-end checks
            // happen later in onTimeSelect.
            case R.id.tv_yyzz_starttime://选择营业执照时间
                timePickerType = 0;
                if (timePickerBefer != null) {
                    timePickerBefer.show();
                }
                break;
            case R.id.tv_yyzz_endtime://选择营业执照时间
                // An end-date tap first asks whether to use long-term. OK writes the marker 长期
                // directly and skips all date checks. The other button opens the picker with
                // timePickerType 1, so a real date goes through the end-date check.
                timeDialog = new SureConfirmDialog(this, "是否时间设置为长期？");
                timeDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvYyzzEndtime.setText("长期");
                        timeDialog.dismiss();
                    }
                });
                timeDialog.setCanel("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timeDialog.dismiss();
                        timePickerType = 1;
                        if (timePickerBefer != null) {
                            timePickerBefer.show();
                        }
                    }
                });
                timeDialog.show();
                break;
            case R.id.tv_idcard_fr_starttime://选择身份证有效开始时间
                // ID card start uses type 2, so onTimeSelect writes the picked date in dotted
                // form.
                timePickerType = 2;
                if (timePickerBefer != null) {
                    timePickerBefer.show();
                }
                break;
            case R.id.tv_idcard_fr_endtime://选择身份证有效截止时间
                // Same long-term dialog as the license end date. The non-OK button opens the
                // picker with type 3, so a picked date is checked against the ID card start.
                timeDialog = new SureConfirmDialog(this, "时间设置为长期");
                timeDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvIdcardFrEndtime.setText("长期");
                        timeDialog.dismiss();
                    }
                });
                timeDialog.setCanel("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timeDialog.dismiss();
                        timePickerType = 3;
                        if (timePickerBefer != null) {
                            timePickerBefer.show();
                        }
                    }
                });
                timeDialog.show();
                break;
            case R.id.iv_yyzz://营业执照图片设置
                // An empty path opens the photo-source popup. Otherwise the zoom viewer gets a
                // one-item list holding the stored relative path under "data". imageType is set
                // just after show(), but the popup's options can only be tapped later, so their
                // callbacks already see the new slot.
                if (TextUtils.isEmpty(yyzzImageUrl)) {
                    show();
                    imageType = 0;
                } else {
                    imageList.add(yyzzImageUrl);
                    intent.putExtra("data", (Serializable) imageList);
                    IntentManager.zoomImageActivity(this, intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
            case R.id.iv_yyzz_close:
                // Clearing only blanks the stored path and resets the view, so sure() will ask for
                // a new upload. The ID card slots reload their remote placeholders, while the
                // license and hand-held slots get local drawable backgrounds.
                yyzzImageUrl = "";
                ivYyzz.setImageResource(0);
                ivYyzz.setBackgroundResource(R.drawable.icon_round_add_fill);
                ivYyzzClose.setVisibility(View.GONE);
                break;
            case R.id.iv_sfzzm://身份证正面照片设置
                if (TextUtils.isEmpty(sfzzmImageUrl)) {
                    show();
                    imageType = 1;
                } else {
                    imageList.add(sfzzmImageUrl);
                    intent.putExtra("data", (Serializable) imageList);
                    IntentManager.zoomImageActivity(this, intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
            case R.id.iv_sfzzm_close:
                // The image is cleared first so the placeholder request has an empty view to load
                // into.
                sfzzmImageUrl = "";
                ivSfzzm.setImageResource(0);
                GlideHelper.setImageViewUrl(mContext, "https://oss.example/mobile/resources/assets/img/idcard_pos.png", ivSfzzm);
                ivSfzzmClose.setVisibility(View.GONE);
                break;
            case R.id.iv_sfzfm://身份证反面照片设置
                if (TextUtils.isEmpty(sfzfmImageUrl)) {
                    show();
                    imageType = 2;
                } else {
                    imageList.add(sfzfmImageUrl);
                    intent.putExtra("data", (Serializable) imageList);
                    IntentManager.zoomImageActivity(this, intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
            case R.id.iv_sfzfm_close:
                sfzfmImageUrl = "";
                ivSfzfm.setImageResource(0);
                GlideHelper.setImageViewUrl(mContext, "https://oss.example/mobile/resources/assets/img/idcard_neg.png", ivSfzfm);
                ivSfzfmClose.setVisibility(View.GONE);
                break;
            case R.id.
                    iv_scsfz://手持身份证照片设置
                if (TextUtils.isEmpty(scsfzImageUrl)) {
                    show();
                    imageType = 3;
                } else {
                    imageList.add(scsfzImageUrl);
                    intent.putExtra("data", (Serializable) imageList);
                    IntentManager.zoomImageActivity(this, intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
            case R.id.iv_scsfz_close:
                scsfzImageUrl = "";
                ivScsfz.setImageResource(0);
                ivScsfz.setBackgroundResource(R.drawable.icon_hold_idcard);
                ivScsfzClose.setVisibility(View.GONE);
                break;
            case R.id.tv_choice_area:
                // Does nothing until the region tree has loaded and initRegionData has built the
                // picker.
                if (regionPickerView != null) {
                    regionPickerView.show();
                }
                break;
            case R.id.tv_choice_location: //地图上选择地址
                // Sends the current coordinates, which are 0.0 if none are set yet, under request
                // code 100. The map result is handled only when its result code is also 100.
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                intent.setClass(this, MapChooseActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_xia:
                // Next runs validation and submit. Previous just closes this screen.
                sure();
                break;
            case R.id.tv_shang:
                finish();
                break;
            case R.id.tv_reset_locate://重新定位
                // Identical to the location-field branch, so either control opens the map at the
                // current coordinates.
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                intent.setClass(this, MapChooseActivity.class);
                startActivityForResult(intent, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Map results need request and result code 100 and are handled first. Every other result
        // must be RESULT_OK. Request 0 is the camera started by takePhoto, and request 3 is the
        // album screen started from show().
        if (requestCode == 100 && resultCode == 100) {
            if (data == null) {
                return;
            }
            // Coordinates are replaced only when the result carries them, so a result without lat
            // or lng keeps the earlier values. The reset link becomes visible after any accepted
            // map result.
            MapChooseBean bean = (MapChooseBean) data.getSerializableExtra("bean");
            tvChoiceLocation.setText(bean.name + "");
            if (bean.lat != null && !"".equals(bean.lat)) {
                lat = Double.parseDouble(bean.lat);
            }
            if (bean.lng != null && !"".equals(bean.lng)) {
                lng = Double.parseDouble(bean.lng);
            }
            tvResetLocate.setVisibility(View.VISIBLE);
            return;
        }

        // 结果码不等于取消时候
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0://拍照
                    // imageType picks the upload route. Slot 0 uses OCR as a business license,
                    // slots 1 and 2 use ID card OCR for the face and back sides, and slot 3 or any
                    // other value uses the plain upload. The camera always wrote to
                    // mTempPhotoPath, which takePhoto set.
                    switch (imageType) {
                        case 0:
                            idCardPresenter.upLoadImgFileOcr(mContext, mTempPhotoPath, "/data/merchants_file/audit", "Business");
                            break;
                        case 1:
                            idCardPresenter.upLoadImgFileOcr(mContext, mTempPhotoPath, "/data/merchants_file/audit", "IdCard", "face");
                            break;
                        case 2:
                            idCardPresenter.upLoadImgFileOcr(mContext, mTempPhotoPath, "/data/merchants_file/audit", "IdCard", "back");
                            break;
                        default:
                            uploadImagePresenter.applyProviderUpLoadImgFile(mContext, mTempPhotoPath, "/data/merchants_file/audit");
                            break;
                    }
                    break;
                case 3://相册选择
                    // Each returned path starts its own upload. All their answers go through
                    // setImageData for the same slot, so with several images the slot keeps
                    // whichever answer arrives last.
                    List<ImageFolderBean> selectedList = (List<ImageFolderBean>) (data.getSerializableExtra("list"));
                    if (selectedList == null) {
                        return;
                    }
                    if (selectedList.size() > 0) {
                        for (int i = 0; i < selectedList.size(); i++) {
                            switch (imageType) {
                                case 0:
                                    idCardPresenter.upLoadImgFileOcr(mContext, selectedList.get(i).path, "/data/merchants_file/audit", "Business");
                                    break;
                                case 1:
                                    idCardPresenter.upLoadImgFileOcr(mContext, selectedList.get(i).path, "/data/merchants_file/audit", "IdCard", "face");
                                    break;
                                case 2:
                                    idCardPresenter.upLoadImgFileOcr(mContext, selectedList.get(i).path, "/data/merchants_file/audit", "IdCard", "back");
                                    break;
                                default:
                                    uploadImagePresenter.applyProviderUpLoadImgFile(mContext, selectedList.get(i).path, "/data/merchants_file/audit");
                                    break;
                            }
                        }
                    }
                    break;

            }
        }

    }

    /**
     * Stores the license image through setImageData first, so it is kept even when OCR returns
     * nothing. The address, credit code and both validity dates are then overwritten from the OCR
     * result.
     */
    @Override
    public void onSuccess(BusinessLicenseBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            setImageData(bean.data.url);

            //设置营业执照详情
            if (bean.data.ocr_info == null) {
                return;
            }
            etYyzzAddress.setText((bean.data.ocr_info.address == null ? "" : "" + bean.data.ocr_info.address));
            etTyshxym.setText((bean.data.ocr_info.reg_num == null ? "" : "" + bean.data.ocr_info.reg_num));

            // Date parts are joined with dashes. A missing month or day becomes 01, and present
            // parts are used as given, without padding; for example, year Y, an empty month and
            // day 7 give "Y-01-7". A null or long-term start year clears the start field.
            if (bean.data.ocr_info.establish_y != null && !"长期".equals(bean.data.ocr_info.establish_y)) {
                tvYyzzStarttime.setText((EmptyUtils.isEmpty(bean.data.ocr_info.establish_y) ? "" : bean.data.ocr_info.establish_y) +
                        (EmptyUtils.isEmpty(bean.data.ocr_info.establish_m) ? "-01" : "-" + bean.data.ocr_info.establish_m) +
                        (EmptyUtils.isEmpty(bean.data.ocr_info.establish_d) ? "-01" : "-" + bean.data.ocr_info.establish_d));
            } else {
                tvYyzzStarttime.setText("");
            }

            // A null end year clears the field, and the long-term marker is copied through as is.
            // The inner null test always sees a non-null year at this point.
            if (bean.data.ocr_info.valid_period_y != null) {
                if ("长期".equals(bean.data.ocr_info.valid_period_y)) {
                    tvYyzzEndtime.setText("长期");
                } else {
                    tvYyzzEndtime.setText((bean.data.ocr_info.valid_period_y == null ? "" : bean.data.ocr_info.valid_period_y) +
                            (EmptyUtils.isEmpty(bean.data.ocr_info.valid_period_m) ? "-01" : "-" + bean.data.ocr_info.valid_period_m) +
                            (EmptyUtils.isEmpty(bean.data.ocr_info.valid_period_d) ? "-01" : "-" + bean.data.ocr_info.valid_period_d));
                }

            } else {
                tvYyzzEndtime.setText("");
            }
        }
    }

    /**
     * Stores the image first, then reads OCR fields by slot. The front (imageType 1) fills the
     * name and ID number. Any other slot fills the validity dates, joined with dots and 01 for
     * missing parts.
     */
    @Override
    public void onSuccess(IDCardBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            setImageData(bean.data.url);

            //设置身份证详情
            if (bean.data.ocr_info == null) {
                return;
            }

            if (imageType == 1) {
                etFrxm.setText((bean.data.ocr_info.name == null ? "" : bean.data.ocr_info.name));
                etIdcardFrNubmer.setText((bean.data.ocr_info.num == null ? "" : bean.data.ocr_info.num));
            } else {
                if (bean.data.ocr_info.start_y != null && !"长期".equals(bean.data.ocr_info.start_y)) {
                    tvIdcardFrStarttime.setText((bean.data.ocr_info.start_y == null ? "" : bean.data.ocr_info.start_y) +
                            (EmptyUtils.isEmpty(bean.data.ocr_info.start_m) ? ".01" : "." + bean.data.ocr_info.start_m) +
                            (EmptyUtils.isEmpty(bean.data.ocr_info.start_d) ? ".01" : "." + bean.data.ocr_info.start_d));
                } else {
                    tvIdcardFrStarttime.setText("");
                }
                // The end becomes long-term when end_y is the marker, and it is cleared when end_y
                // is null or empty. Otherwise it is built like the start date.
                if ("长期".equals(bean.data.ocr_info.end_y)) {
                    tvIdcardFrEndtime.setText("长期");
                } else {
                    if (bean.data.ocr_info.end_y != null && !"".equals(bean.data.ocr_info.end_y)) {
                        tvIdcardFrEndtime.setText((bean.data.ocr_info.end_y == null ? "" : bean.data.ocr_info.end_y) +
                                (EmptyUtils.isEmpty(bean.data.ocr_info.end_m) ? ".01" : "." + bean.data.ocr_info.end_m) +
                                (EmptyUtils.isEmpty(bean.data.ocr_info.end_d) ? ".01" : "." + bean.data.ocr_info.end_d));
                    } else {
                        tvIdcardFrEndtime.setText("");
                    }
                }
            }
        }
    }

    /**
     * Answers the plain upload used for the hand-held photo. There is no OCR data, so only the
     * image slot is updated.
     */
    @Override
    public void onSuccess(CommonUploadImgBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            setImageData(bean.data.url);

        }
    }

    /**
     * Puts a returned relative path into the slot named by imageType: clears the placeholder
     * background, loads host plus path, shows the close button and stores the path for submit.
     * Values outside 0 to 3 are ignored. Because imageType is shared, changing it before an upload
     * answers sends that image to the new slot.
     */
    private void setImageData(String bean) {
        switch (imageType) {
            case 0:
                ivYyzz.setBackgroundResource(0);
                GlideHelper.setImageViewUrl(mContext, "https://oss.example/" + bean, ivYyzz);
                ivYyzzClose.setVisibility(View.VISIBLE);
                yyzzImageUrl = bean;
                break;
            case 1:
                ivSfzzm.setBackgroundResource(0);
                GlideHelper.setImageViewUrl(mContext, "https://oss.example/" + bean, ivSfzzm);
                ivSfzzmClose.setVisibility(View.VISIBLE);
                sfzzmImageUrl = bean;
                break;
            case 2:
                ivSfzfm.setBackgroundResource(0);
                GlideHelper.setImageViewUrl(mContext, "https://oss.example/" + bean, ivSfzfm);
                ivSfzfmClose.setVisibility(View.VISIBLE);
                sfzfmImageUrl = bean;
                break;
            case 3:
                ivScsfz.setBackgroundResource(0);
                GlideHelper.setImageViewUrl(mContext, "https://oss.example/" + bean, ivScsfz);
                ivScsfzClose.setVisibility(View.VISIBLE);
                scsfzImageUrl = bean;
                break;
        }
    }

    /**
     * 展示照片添加的两种方式
     */
    private void show() {
        // Opens a bottom popup over llTop with camera, album and cancel options and a 70% dark
        // backdrop. Each option dismisses the popup before doing anything else.
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_selector_imgae_bottom)    //显示的布局
                .setAnimationStyle(R.style.PickerAnim)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(new CommonPopWindow.ViewClickListener() {
                    @Override
                    public void getChildView(final PopupWindow mPopupWindow, View view, int mLayoutResId) {
                        if (mLayoutResId == R.layout.pop_selector_imgae_bottom) {
                            TextView tvTakePhoto = (TextView) view.findViewById(R.id.tv_take_photo);
                            TextView tvPhotoAlbum = (TextView) view.findViewById(R.id.tv_photo_album);
                            TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
                            tvTakePhoto.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CommonPopWindow.dismiss();
                                    // The camera needs both camera and external storage write
                                    // permission, because takePhoto writes to external storage. If
                                    // permission is denied, nothing happens; the popup is already
                                    // gone.
                                    permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                                        @Override
                                        public void permissionRegisterSuccess(String... value) {
                                            takePhoto(imageType);
                                        }

                                        @Override
                                        public void permissionRegisterError(String... values) {

                                        }
                                    }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                }
                            });
                            tvPhotoAlbum.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CommonPopWindow.dismiss();
                                    permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                                        @Override
                                        public void permissionRegisterSuccess(String... value) {
                                            // Starts the album screen with the selection list for
                                            // the current slot. The 3 passed here is the same
                                            // value handled by the album case in onActivityResult.
                                            if (imageType == 0) {
                                                FolderListActivity.startFolderListActivity(AppliyFillInfoTwoActivity.this, 3, yyzzUpLoadList, 1);
                                            } else if (imageType == 1) {
                                                FolderListActivity.startFolderListActivity(AppliyFillInfoTwoActivity.this, 3, sfzmUpLoadList, 1);
                                            } else if (imageType == 2) {
                                                FolderListActivity.startFolderListActivity(AppliyFillInfoTwoActivity.this, 3, sfzfmUpLoadList, 1);
                                            } else if (imageType == 3) {
                                                FolderListActivity.startFolderListActivity(AppliyFillInfoTwoActivity.this, 3, scsfzUpLoadList, 1);
                                            }
                                        }

                                        @Override
                                        public void permissionRegisterError(String... values) {

                                        }
                                    }, Manifest.permission.READ_EXTERNAL_STORAGE);
                                }
                            });
                            tvCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CommonPopWindow.dismiss();

                                }
                            });

                        }
                    }
                })
                .setBackgroundDarkEnable(true)       //是否有黑色背景
                .setBackgroundAlpha(0.7f)
                .build(this)
                .showAsBottom(llTop);
    }

    /**
     * 拍照
     */
    private void takePhoto(int type) {
        // Uses one fixed file name in a takePhoto folder on external storage, creating the folder
        // if needed. Any old file is deleted first so the camera writes a fresh one.
        // mTempPhotoPath keeps the absolute path, which onActivityResult case 0 uploads.
        Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //表明拍照的照片存于何处
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + "takePhoto" + File.separator);
        if (!file.exists()) {
            file.mkdirs();
        }

        File filePhoto = new File(file, "photo_appliyin.jpeg");
        System.out.println("图片存在？===" + filePhoto.exists());
        if (filePhoto.exists()) {
            filePhoto.delete();
        }
        mTempPhotoPath = filePhoto.getAbsolutePath();
        System.out.println("图片路劲====" + mTempPhotoPath);
        imageUri = FileProvider7.getUriForFile(this, filePhoto);
        //拍照结果写入该文件
        intent1.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent1, 0);
    }

    @Override
    protected void createPresenter() {

    }

    /**
     * Presenter errors are ignored here, so a failed load or upload leaves the screen as it was
     * and shows no message.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        // Opts out of the base class's transition handling. The zoom-viewer branches set their own
        // fade animation instead.
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void onRegionSuccess(AreaRegionBean bean) {
        // Only a null bean is checked here. The region list inside is checked for null in
        // initRegionData.
        if (bean == null) {
            return;
        }
        initRegionData(bean.data.data);
    }

    //  测试三级联动器
    private void initRegionData(List<AreaRegionBean.DataBean> list) {
        if (list == null) {
            return;
        }
        // An exception anywhere stops building and only prints the trace. If it happens before
        // build(), regionPickerView stays null and the area field stays inert. The tables are
        // appended to, never cleared.
        try {
            for (int i = 0; i < list.size(); i++) {//遍历省份
                options1Region.add("" + list.get(i).region_name);
                options1RegionId.add("" + list.get(i).region_id);

                ArrayList<String> options2RegionItem = new ArrayList<>();
                ArrayList<String> options2RegionItemId = new ArrayList<>();

                ArrayList<ArrayList<String>> list2_Region = new ArrayList<>();
                ArrayList<ArrayList<String>> list2_RegionId = new ArrayList<>();

                List<AreaRegionItemBean> list2 = list.get(i).list;

                for (int j = 0; j < list2.size(); j++) {//遍历该省份的所有城市
                    options2RegionItem.add("" + list2.get(j).region_name);
                    options2RegionItemId.add("" + list2.get(j).region_id);

                    ArrayList<String> list3_Region = new ArrayList<>();
                    ArrayList<String> list3_RegionId = new ArrayList<>();

                    List<AreaRegionItemBean.ListBean> list3 = list2.get(j).list;
                    if (list3.size() == 0) {
                        list3_Region.add("");
                        list3_RegionId.add("");
                    } else {
                        for (int k = 0; k < list3.size(); k++) {//遍历该城市的所有区县
                            list3_Region.add("" + list3.get(k).region_name);
                            list3_RegionId.add("" + list3.get(k).region_id);
                        }
                    }

                    list2_Region.add(list3_Region);
                    list2_RegionId.add(list3_RegionId);
                }

                if (list2 == null || list2.size() == 0) {//添加城市数据
                    options2RegionItem.add("");
                    options2RegionItemId.add("0");
                    ArrayList<String> list3_Region = new ArrayList<>();
                    ArrayList<String> list3_RegionId = new ArrayList<>();
                    list3_Region.add("");
                    list3_RegionId.add("0");
                    list2_Region.add(list3_Region);
                    list2_RegionId.add(list3_RegionId);
                }

                options2Region.add(options2RegionItem);
                options2RegionId.add(options2RegionItemId);

                options3Region.add(list2_Region);
                options3RegionId.add(list2_RegionId);
            }

            regionPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Shows names joined by dashes. An empty filler district leaves a trailing
                    // dash, for example "A-B-".
                    tvChoiceArea.setText(options1Region.get(options1) + "-"
                            + options2Region.get(options1).get(options2) + "-"
                            + options3Region.get(options1).get(options2).get(options3));

                    //eg: 省,市,区
                    province_ = options1RegionId.get(options1);
                    city_ = options2RegionId.get(options1).get(options2);
                    district_ = options3RegionId.get(options1).get(options2).get(options3);
                    // Ids are read at the same indices as the names shown above, which is why both
                    // table families are built in lockstep.
                    province_city_district = province_ + "," + city_ + "," + district_;

                    //地图地址编码开始解析地址的经纬度
                    String address = options1Region.get(options1) + options2Region.get(options1).get(options2) + options3Region.get(options1).get(options2).get(options3);
                    geocoder(address, options2Region.get(options1).get(options2));
                }
            }).build();

            regionPickerView.setPicker(options1Region, options2Region, options3Region);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //  测试三级联动器 旧接口
    private void initRegionOldData(List<ServiceAreaRegionBean.DataBean> list) {
        // Builds the same tables and picker as initRegionData from the ServiceAreaRegionBean form
        // of the tree. The filler entries, the appending, the selection text, the id string and
        // the geocoding call all work the same way.
        if (list == null) {
            return;
        }
        try {
            for (int i = 0; i < list.size(); i++) {//遍历省份
                options1Region.add("" + list.get(i).region_name);
                options1RegionId.add("" + list.get(i).region_id);

                ArrayList<String> options2RegionItem = new ArrayList<>();
                ArrayList<String> options2RegionItemId = new ArrayList<>();

                ArrayList<ArrayList<String>> list2_Region = new ArrayList<>();
                ArrayList<ArrayList<String>> list2_RegionId = new ArrayList<>();

                List<ServiceAreaRegionItemBean> list2 = list.get(i).list;

                for (int j = 0; j < list2.size(); j++) {//遍历该省份的所有城市
                    options2RegionItem.add("" + list2.get(j).region_name);
                    options2RegionItemId.add("" + list2.get(j).region_id);

                    ArrayList<String> list3_Region = new ArrayList<>();
                    ArrayList<String> list3_RegionId = new ArrayList<>();

                    List<ServiceAreaRegionItemBean.ListBean> list3 = list2.get(j).list;
                    if (list3.size() == 0) {
                        list3_Region.add("");
                        list3_RegionId.add("");
                    } else {
                        for (int k = 0; k < list3.size(); k++) {//遍历该城市的所有区县
                            list3_Region.add("" + list3.get(k).region_name);
                            list3_RegionId.add("" + list3.get(k).region_id);
                        }
                    }

                    list2_Region.add(list3_Region);
                    list2_RegionId.add(list3_RegionId);
                }

                if (list2 == null || list2.size() == 0) {//添加城市数据
                    options2RegionItem.add("");
                    options2RegionItemId.add("0");
                    ArrayList<String> list3_Region = new ArrayList<>();
                    ArrayList<String> list3_RegionId = new ArrayList<>();
                    list3_Region.add("");
                    list3_RegionId.add("0");
                    list2_Region.add(list3_Region);
                    list2_RegionId.add(list3_RegionId);
                }

                options2Region.add(options2RegionItem);
                options2RegionId.add(options2RegionItemId);

                options3Region.add(list2_Region);
                options3RegionId.add(list2_RegionId);
            }

            // Picking an option here has the same effects as in initRegionData: it updates the
            // displayed area, province_city_district and the geocoded coordinates.
            regionPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    tvChoiceArea.setText(options1Region.get(options1) + "-"
                            + options2Region.get(options1).get(options2) + "-"
                            + options3Region.get(options1).get(options2).get(options3));

                    //eg: 省,市,区
                    province_ = options1RegionId.get(options1);
                    city_ = options2RegionId.get(options1).get(options2);
                    district_ = options3RegionId.get(options1).get(options2).get(options3);
                    province_city_district = province_ + "," + city_ + "," + district_;

                    //地图地址编码开始解析地址的经纬度
                    String address = options1Region.get(options1) + options2Region.get(options1).get(options2) + options3Region.get(options1).get(options2).get(options3);
                    geocoder(address, options2Region.get(options1).get(options2));
                }
            }).build();

            regionPickerView.setPicker(options1Region, options2Region, options3Region);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 地址编码
     *
     * @param address 所要编码的位置描述
     * @param city    所属地区
     *                {@link TencentSearch#address2geo(Address2GeoParam, HttpResponseListener)}
     */
    protected void geocoder(String address, String city) {
        // A new search client is created per call, and the request runs asynchronously. The answer
        // may arrive after the user has already picked a point on the map.
        TencentSearch tencentSearch = new TencentSearch(this);
        Address2GeoParam geoParam = new Address2GeoParam(address).region(city);
        tencentSearch.address2geo(geoParam, new HttpResponseListener<BaseObject>() {

            @Override
            public void onSuccess(int statusCode, BaseObject response) {
                if (null == response) {
                    return;
                }
                // The response is cast to the address result type before its fields are read.
                Address2GeoResultObject obj = ((Address2GeoResultObject) response);
                StringBuilder sb = new StringBuilder();
                sb.append("地址解析");
                // lat and lng change only when the result includes coordinates. Without them, the
                // earlier values stay, including 0.0 if nothing was ever set.
                if (null != obj.result.latLng) {
                    sb.append("\n坐标：" + obj.result.latLng.toString());
                    lat = obj.result.latLng.latitude;
                    lng = obj.result.latLng.longitude;
                } else {
                    sb.append("\n无坐标");
                }
                // Everything from here on only builds and logs a message. It has no effect on the
                // form.
                sb.append("\n无坐标\n" + obj.result.ad_info + "\n"
                        + obj.result.address_components.toString()
                        + "\n无坐标" + obj.result.ad_info
                        + "\n无坐标");
                Log.e("test", sb.toString());
            }

            @Override
            public void onFailure(int statusCode, String responseString, Throwable throwable) {
                // A failure is only logged, so the coordinates keep whatever value they had before
                // the area was picked.
                Log.e("test", "error code:" + statusCode + ", msg:" + responseString);
            }

        });
    }

}
