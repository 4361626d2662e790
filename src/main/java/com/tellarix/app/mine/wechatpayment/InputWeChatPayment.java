/*
 * Collects a merchant's details for a payment account application: contact data, organization
 * type, business license and ID card photos, bank account and the branch region. On start it asks
 * VtRenewPresenter for the saved application and fills the form from
 * onSuccess(GetWxShouFuTongBean); if that data marks it as not editable, the form is locked.
 * Photos flow from onViewClicked, which sets imageType, through the camera or album,
 * onActivityResult and an OCR upload, to the onSuccess overloads that call setImageData and fill
 * fields from the recognized text. imageType is shared state across that whole round trip, so it
 * must not change between the tap and the upload result. tv_save sends every collected value in
 * one presenter call.
 */
package com.tellarix.app.mine.wechatpayment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.CustomerTimePickerBuilder;
import com.tellarix.app.customview.CustomerTimePickerView;
import com.tellarix.app.fileProvider.FileProvider7;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.inappliy.FolderListActivity;
import com.tellarix.app.inappliy.bean.BusinessLicenseBean;
import com.tellarix.app.inappliy.bean.CommonUploadImgBean;
import com.tellarix.app.inappliy.bean.IDCardBean;
import com.tellarix.app.inappliy.bean.ImageFolderBean;
import com.tellarix.app.inappliy.model.CommonUploadImageModel;
import com.tellarix.app.inappliy.model.IUpLoadImagIDCardModel;
import com.tellarix.app.inappliy.presenter.CommonUploadImagePresenter;
import com.tellarix.app.inappliy.presenter.UpLoadImageIDCardPresenter;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.AreaRegionBean;
import com.tellarix.app.mine.bean.AreaRegionItemBean;
import com.tellarix.app.mine.bean.ReneSuccessBean;
import com.tellarix.app.mine.bean.VtRenewBean;
import com.tellarix.app.mine.model.IAreaRegionModel;
import com.tellarix.app.mine.model.IVtRenewModel;
import com.tellarix.app.mine.presenter.AreaRegionPresenter;
import com.tellarix.app.mine.presenter.VtRenewPresenter;
import com.tellarix.app.mine.yukeaccount.bean.GetWxShouFuTongBean;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.EmptyUtils;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.MPermissionHelper;
import com.tellarix.app.zoomimg.ACache;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Description 填写微信支付
 */
public class InputWeChatPayment extends BaseTitleActivity implements IAreaRegionModel, CommonUploadImageModel, IUpLoadImagIDCardModel , IVtRenewModel {

    /**
     * Anchor view: the photo source popup built in show() is shown at the bottom of this layout.
     */
    @BindView(R.id.ll_top)
    LinearLayout llTop;

    /**
     * Its label is switched between corporate account and bank account wording by the organization
     * type picker, isGr and the loaded application.
     */
    @BindView(R.id.duigong_zh_tv)
    TextView duigong_zh_tv;//对公账户或个人账号
    @BindView(R.id.contactName)
    EditText contactName;
    @BindView(R.id.contactPhone)
    EditText contactPhone;
    @BindView(R.id.contactEmail)
    EditText contactEmail;
    @BindView(R.id.organization_code)
    EditText organization_code;
    @BindView(R.id.choose_address)
    EditText choose_address;
    /**
     * Filled by ID card front side OCR or by the loaded application, not typed by the user, and
     * read back by tv_save.
     */
    @BindView(R.id.id_card_number)
    TextView id_card_number;//身份证号
    @BindView(R.id.id_card_valid_from_id_card_valid_to)
    TextView id_card_valid_from_id_card_valid_to;//身份证有效期
    @BindView(R.id.account_number)
    EditText account_number;
    @BindView(R.id.company_bank_name)
    EditText company_bank_name;
    @BindView(R.id.bank_name)
    EditText bank_name;
    @BindView(R.id.branch_bank_name)
    EditText branch_bank_name;
    @BindView(R.id.company_type)
    TextView company_type;

    @BindView(R.id.show_yingyezhizhao)
    ImageView show_yingyezhizhao;
    @BindView(R.id.iv_sfzzm_close)
    ImageView iv_sfzzm_close;
    @BindView(R.id.iv_sfzfm_close)
    ImageView ivSfzfmClose;
    @BindView(R.id.iv_yyzz_close)
    ImageView ivYyzzClose;
    @BindView(R.id.ivSfzzm)
    ImageView ivSfzzm;
    @BindView(R.id.ivSfzfm)
    ImageView ivSfzfm;
    /**
     * Holds the name read from the ID card front side; tv_save sends its text as the legal person.
     */
    @BindView(R.id.legal_person)
    TextView legal_person;////法人
    //内容显示
    @BindView(R.id.information)
    LinearLayout information;
    @BindView(R.id.look_more)
    LinearLayout look_more;
    @BindView(R.id.status_sh)
    TextView status_sh;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.yy_zz_layout)
    LinearLayout yy_zz_layout;
    //开户支行
    @BindView(R.id.kh_zhihang_layout)
    LinearLayout kh_zhihang_layout;
    @BindView(R.id.branch_place_choose)
    TextView branch_place_choose;//选择支行地址
    //对公账户
    @BindView(R.id.duigong_zh_layout)
    LinearLayout duigong_zh_layout;
    //法人
    @BindView(R.id.faren_layout)
    LinearLayout faren_layout;//法人
    //银行账户
    @BindView(R.id.bank_account_type_layout)
    LinearLayout bank_account_type_layout;//银行账户布局
    @BindView(R.id.bank_account_type)
    TextView bank_account_type_tv;//银行账户
    //有效期起始日期
    @BindView(R.id.choose_time)
    TextView choose_time;
    /**
     * Business license validity dates, set by license OCR or by the loaded application and sent by
     * tv_save; endTime can hold the literal "长期" (long-term) instead of a date.
     */
    String startTime;
    String endTime;
    private String beferTime = DateUtils.getCurrentTimeYMD();
    private String afterTime = DateUtils.getCurrentTimeYMD();
    /**
     * Picker for the organization type (company_type), built in getType; it stays null until
     * getType runs, so initEventAndData must build it before any tap on company_type.
     */
    private OptionsPickerView cangKuPickerView;
    /**
     * Picker for corporate or personal bank account; its selection sets bank_account_type.
     */
    private OptionsPickerView bankPickerView;//银行卡选择
    private AreaRegionPresenter regionPresenter;
    /**
     * Stays null until initRegionData has built the two level province and city picker;
     * onViewClicked uses null as the sign that region data still has to be fetched.
     */
    private OptionsPickerView regionPickerView;
    private CommonUploadImagePresenter uploadImagePresenter;
    private UpLoadImageIDCardPresenter idCardPresenter;
    /**
     * Relative paths returned by the upload; an empty or null value means the slot has no image,
     * which makes a tap open the photo popup instead of the zoom view.
     */
    private String yyzzImageUrl;
    private String sfzzmImageUrl;
    private String sfzfmImageUrl;
    /**
     * Absolute path of the camera output file, set by takePhoto and read by onActivityResult for
     * request code 0.
     */
    private String mTempPhotoPath;
    private Uri imageUri;
    private VtRenewPresenter vtRenewPresenter;
    private CustomerTimePickerView customTimePicker;

    /**
     * Province and city ids sent by tv_save; they stay empty until the region picker or the loaded
     * application sets them.
     */
    private String province_id = "";
    private String city_id = "";
    /**
     * Set on the slot tap and read again, after the camera or album returns and after the upload
     * answers, to route the result to the right slot.
     */
    private int imageType = 0; //0营业执照 1身份证正面  2身份证反面
    /**
     * Per slot selection lists handed to FolderListActivity when the album is opened for that
     * slot.
     */
    private ArrayList<ImageFolderBean> yyzzUpLoadList = new ArrayList<>(); //营业执照图片上传
    private ArrayList<ImageFolderBean> sfzmUpLoadList = new ArrayList<>();   //正面身份证图片上传
    private ArrayList<ImageFolderBean> sfzfmUpLoadList = new ArrayList<>(); //反面身份证图片上传
    private ArrayList<ImageFolderBean> scsfzUpLoadList = new ArrayList<>();

    /**
     * Cleared when the loaded application is not editable; every click handler that edits data
     * returns early while it is false.
     */
    private boolean isEdit = true;

    //通过上层传的id来判断是对公还是个人
    private String intentType = "";

    private String[] chooseType = {"个人", "个体工商户", "小规模企业", "一般纳税人企业"};//单位类型 传参 5 个人 个体工商户 4 小规模企业 2 一般纳税人企业 7
    private String[] bank_accountList = {"对公", "对私"};//银行账户类型 传参 1 对公 2 对私
    /**
     * Default "2" matches the personal entry that initEventAndData shows; the bank picker stores
     * its index plus one.
     */
    private String bank_account_type = "2";//银行账户类型
    @Override
    protected void initEventAndData() {
        setTitle("填写资料");
        intentType = getIntent().getStringExtra("type");
        permissionHelper = new MPermissionHelper(this);
        uploadImagePresenter = new CommonUploadImagePresenter(this);
        idCardPresenter = new UpLoadImageIDCardPresenter(this);
        vtRenewPresenter = new VtRenewPresenter(this);
        vtRenewPresenter.shop_wxsn_apply_return(mContext,GetRd3KeyUtil.getRd3Key(mContext));
        getAddress();
        addBankInputListen();
        getType();
        company_type.setText("一般纳税人企业");
        bank_account_type_tv.setText(bank_accountList[1]);
    }

    /**
     * Runs a server check on every non-empty change of the bank name; the answer in
     * onSuccess(ReneSuccessBean) shows or hides the branch section. Because setText also fires the
     * watcher, loading a saved bank name triggers the same check.
     */
    private void addBankInputListen() {
        bank_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty name sends no request, so the branch section keeps whatever visibility
                // it had.
                if (editable.toString().isEmpty()){
                    return;
                }
                //根据开户银行名称查询是否需要填写支行
                vtRenewPresenter.check_bank_need_bank_branch(InputWeChatPayment.this.mContext,EditTextUtil.getEditTxtContent(bank_name),GetRd3KeyUtil.getRd3Key(InputWeChatPayment.this.mContext));
            }
        });
    }

    @OnClick(R.id.look_more)
    void  look_more(){
        information.setVisibility(View.VISIBLE);
        look_more.setVisibility(View.GONE);
    }
    @OnClick(R.id.tv_save)  //提交
    void tv_save(){
        // Sends all form values in one request, with the fixed "1" in its position; note that the
        // back side image path is passed before the front side path. The result arrives in
        // onSuccess(CommonSuccessBean).
        vtRenewPresenter.shop_wxsn_apply(mContext,
                EditTextUtil.getEditTxtContent(contactName),
                EditTextUtil.getEditTxtContent(contactPhone),
                EditTextUtil.getEditTxtContent(contactEmail),
                Gettype(),
                sfzfmImageUrl,
                sfzzmImageUrl,
                yyzzImageUrl,
                EditTextUtil.getTextViewContent(legal_person),
                EditTextUtil.getTextViewContent(id_card_number),
                id_card_valid_from,
                id_card_valid_to,
                EditTextUtil.getEditTxtContent(organization_code),
                startTime,
                endTime,
                EditTextUtil.getEditTxtContent(choose_address),
                EditTextUtil.getEditTxtContent(company_bank_name),
                EditTextUtil.getEditTxtContent(branch_bank_name),
                EditTextUtil.getEditTxtContent(account_number),
                EditTextUtil.getEditTxtContent(bank_name),
                "1",
                province_id,
                city_id,
                id_card_address,
                bank_account_type,
                GetRd3KeyUtil.getRd3Key(mContext));
    }

    /**
     * ID card validity and address are set only by ID card OCR or the loaded application and are
     * passed as they are by tv_save, so they can still be null.
     */
    private String id_card_valid_from;
    private String id_card_valid_to;
    private String id_card_address;
    /**
     * Maps the displayed organization type label to the request code: "个人" gives "5", "个体工商户" "4",
     * "小规模企业" "2" and "一般纳税人企业" "7". For example, the default label set in initEventAndData yields
     * "7"; any other text yields "".
     */
    private String Gettype(){

        if ("个人".equals(EditTextUtil.getTextViewContent(company_type))) {
            return "5";
        } else if ("个体工商户".equals(EditTextUtil.getTextViewContent(company_type))) {
            return "4";
        } else if("小规模企业".equals(EditTextUtil.getTextViewContent(company_type))){
            return "2";
        } else if("一般纳税人企业".equals(EditTextUtil.getTextViewContent(company_type))) {
            return "7";
        }
        return "";
    }

    /**
     * Parallel region lists: index i of options1Region names the province whose id is
     * options1RegionId.get(i), whose cities are options2Region.get(i), and so on one level down.
     * The pickers rely on names and ids being appended in the same order.
     */
    private List<String> options1Region = new ArrayList<>();
    private List<String> options1RegionId = new ArrayList<>();
    private List<List<String>> options2Region = new ArrayList<>();
    private List<List<String>> options2RegionId = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3Region = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3RegionId = new ArrayList<>();

    /**
     * Uses the region JSON cached under "addressList" when present and parses it with Gson into
     * the same bean the server returns; otherwise it fetches the regions, and onRegionSuccess then
     * builds the picker.
     */
    private void getAddress() {
        if (ACache.get(mContext).getAsString("addressList") == null) {
            regionPresenter = new AreaRegionPresenter(this);
            regionPresenter.getServiceAreaReferInfo(mContext);
        } else {
            String addressJson = ACache.get(mContext).getAsString("addressList");
            AreaRegionBean regionBean = new Gson().fromJson(addressJson, AreaRegionBean.class);
            List<AreaRegionBean.DataBean> data = regionBean.data.data;
            initRegionData(data);
        }
    }

    private void getType() {
        // Dropping the individual entry shifts every index by one, so with intentType "2" index 0
        // means sole proprietorship; the callback below reads chooseType by index, not by a fixed
        // position.
        if ("2".equals(intentType)) {
            chooseType = new String[]{"个体工商户", "小规模企业", "一般纳税人企业"};
        }
        // An individual hides the license, legal person and account type sections; a sole
        // proprietorship shows all three and labels the account as a bank account; both enterprise
        // types show license and legal person, hide the account type choice and use the corporate
        // account label.
        cangKuPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                company_type.setText(chooseType[options1]);
                if ("个人".equals(chooseType[options1])) {
                    yy_zz_layout.setVisibility(View.GONE);
                    faren_layout.setVisibility(View.GONE);
                    bank_account_type_layout.setVisibility(View.GONE);
                } else if ("个体工商户".equals(chooseType[options1])) {
                    duigong_zh_tv.setText("银行账号");
                    yy_zz_layout.setVisibility(View.VISIBLE);
                    faren_layout.setVisibility(View.VISIBLE);
                    bank_account_type_layout.setVisibility(View.VISIBLE);
                } else {
                    duigong_zh_tv.setText("对公账户");
                    yy_zz_layout.setVisibility(View.VISIBLE);
                    faren_layout.setVisibility(View.VISIBLE);
                    bank_account_type_layout.setVisibility(View.GONE);
                }
            }
        }).build();
        cangKuPickerView.setPicker(Arrays.asList(chooseType));

        bankPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                bank_account_type_tv.setText(bank_accountList[options1]);
                // Converts the index to the request code: index 0 ("对公", corporate) gives 0+1 = 1,
                // so "1"; index 1 ("对私", personal) gives "2". The integer addition happens before
                // the concatenation with "".
                bank_account_type = options1+1+"";

            }
        }).build();
        bankPickerView.setPicker(Arrays.asList(bank_accountList));//选择银行账户类型
    }


    @OnClick({R.id.company_type, R.id.show_yingyezhizhao, R.id.iv_yyzz, R.id.iv_yyzz_close, R.id.iv_sfzzm,
            R.id.iv_sfzzm_close, R.id.iv_sfzfm_close, R.id.ivSfzfm, R.id.iv_sfzfm, R.id.ivSfzzm, R.id.branch_place_choose,R.id.bank_account_type_layout})
        public void onViewClicked(View view) {
        // Created once and reused by whichever zoom branch below runs.
        Intent intent = new Intent();
            // A locked application ignores every tap here, including opening the zoom view of an
            // existing image.
            if (!isEdit) {
                return;
            }
        switch (view.getId()) {
            case R.id.branch_place_choose:  //选择支行地址
                KeyboardUtil.hideKeyboard(view);
                // The first tap before region data exists only starts the fetch; onRegionSuccess
                // builds the picker without showing it, so the user has to tap again.
                if (regionPickerView != null) {
                    regionPickerView.show();
                } else {
                    if (regionPresenter == null) {
                        regionPresenter = new AreaRegionPresenter(this);
                    }
                    regionPresenter.getServiceAreaReferInfo(mContext);
                }
                break;
            case R.id.bank_account_type_layout: //选择银行账户类型
                bankPickerView.show();
                break;
            case R.id.company_type://单位类型
                cangKuPickerView.show();
                break;
            // Both views act on the license slot. show() only displays the popup, and its buttons
            // are pressed on a later tap, so imageType is already 0 by then. With an existing
            // image, a one element path list is passed to the zoom screen instead.
            case R.id.iv_yyzz:
            case R.id.show_yingyezhizhao://营业执照图片
                if (TextUtils.isEmpty(yyzzImageUrl)) {
                    show();
                    imageType = 0;
                } else {
                    List<String> imageList = new ArrayList<>();
                    imageList.add(yyzzImageUrl);

                    intent.putExtra("data", (Serializable) imageList);
                    IntentManager.zoomImageActivity(mContext, intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
            case R.id.iv_yyzz_close://营业执照编辑关闭图片
                // Clearing the path makes the next tap open the popup again, and tv_save then
                // sends an empty license path.
                yyzzImageUrl = "";
                show_yingyezhizhao.setImageResource(0);
                ivYyzzClose.setVisibility(View.GONE);
                break;
            // Same flow as the license slot, using slot 1 for the ID card front side.
            case R.id.ivSfzzm://身份证正面图片
            case R.id.iv_sfzzm:
                if (TextUtils.isEmpty(sfzzmImageUrl)) {
                    show();
                    imageType = 1;
                } else {
                    List<String> imageList = new ArrayList<>();
                    imageList.add(sfzzmImageUrl);
                    intent.putExtra("data", (Serializable) imageList);
                    IntentManager.zoomImageActivity(mContext, intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
            case R.id.iv_sfzzm_close://关闭身份证正面编辑状态
                // Clears the front side slot so the next tap offers the camera and album again.
                sfzzmImageUrl = "";
                ivSfzzm.setImageResource(0);
                iv_sfzzm_close.setVisibility(View.GONE);
                break;
            case R.id.iv_sfzfm_close: //关闭身份证反面编辑
                // Clears the back side slot in the same way.
                sfzfmImageUrl = "";
                ivSfzfm.setImageResource(0);
                ivSfzfmClose.setVisibility(View.GONE);
                break;
            // Same flow as the license slot, using slot 2 for the ID card back side.
            case R.id.iv_sfzfm:
            case R.id.ivSfzfm: //身份证反面图片
                if (TextUtils.isEmpty(sfzfmImageUrl)) {
                    show();
                    imageType = 2;
                } else {
                    List<String> imageList = new ArrayList<>();
                    imageList.add(sfzfmImageUrl);
                    intent.putExtra("data", (Serializable) imageList);
                    IntentManager.zoomImageActivity(mContext, intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
            default:

                break;
        }
    }
    // 选择时间
    private void chooseTime(){
        choose_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar selectedDate = Calendar.getInstance();
                setStartTimeEndDate(selectedDate);
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        //选中事件回调
                        if(date == null){
                            return;
                        }
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("选择日期")
                        .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                            @Override
                            public void onTimeSelectChanged(Date date) {
                                beferTime = DateUtils.getDateStr(date, DateUtils.YMD);
                            }
                        })
                        .isCenterLabel(false)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .build();
                customTimePicker.setStart_time(beferTime);
                customTimePicker.setEnd_time(afterTime); //设置默认结束时间

                customTimePicker.show();
            }
        });
    }

    @OnClick(R.id.qy_layout)
    void qy_layout(){
        if (!isEdit) {
            return;
        }
        isGr(false);
    }

    @OnClick(R.id.gr_layout)
    void gr_layout(){
        if (!isEdit) {
            return;
        }
        isGr(true);
    }

    @BindView(R.id.organization_type_gr)
    CheckBox organization_type_gr;
    @BindView(R.id.organization_type_qy)
    CheckBox organization_type_qy;
    @BindView(R.id.youxiang_xx)
    TextView youxiang_xx;
    /**
     * Keeps the two checkboxes acting as a radio pair and toggles the license section, account
     * label and email hint to match: individual hides the license and email hint, enterprise shows
     * them.
     */
    private void isGr(boolean isGr){
        if (isGr){
            organization_type_gr.setChecked(true);
            organization_type_qy.setChecked(false);
            yy_zz_layout.setVisibility(View.GONE);
            duigong_zh_tv.setText("银行账户");
            youxiang_xx.setVisibility(View.GONE);
        }else{
            organization_type_qy.setChecked(true);
            organization_type_gr.setChecked(false);
            yy_zz_layout.setVisibility(View.VISIBLE);
            duigong_zh_tv.setText("对公账户");
            youxiang_xx.setVisibility(View.VISIBLE);
        }

    }
    /**
     * 拍照or选择相册
     */
    private void show() {
        // Bottom popup anchored at llTop with camera, album and cancel buttons. Each button
        // dismisses the popup first; the camera asks for camera and storage write permission, the
        // album for storage read permission, and both act only after the permission callback
        // reports success.
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_selector_imgae_bottom)
                .setAnimationStyle(R.style.PickerAnim)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(new CommonPopWindow.ViewClickListener() {
                    @Override
                    public void getChildView(PopupWindow popupWindow, View contentView, int layoutResId) {
                        if (layoutResId == R.layout.pop_selector_imgae_bottom) {
                            TextView takePhoto = contentView.findViewById(R.id.tv_take_photo);
                            TextView photoAlbum = contentView.findViewById(R.id.tv_photo_album);
                            TextView btnCancel = contentView.findViewById(R.id.tv_cancel);
                            //拍照
                            takePhoto.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CommonPopWindow.dismiss();
                                    permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                                        @Override
                                        public void permissionRegisterSuccess(String... permission) {
                                            takePhoto(imageType);
                                        }

                                        @Override
                                        public void permissionRegisterError(String... permission) {

                                        }
                                    }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                }
                            });
                            //相册
                            photoAlbum.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CommonPopWindow.dismiss();
                                    permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                                        @Override
                                        public void permissionRegisterSuccess(String... permission) {
                                            // Opens the album for the slot chosen by imageType,
                                            // using request code 3, which onActivityResult handles
                                            // as the album result.
                                            if (imageType == 0) {
                                                FolderListActivity.startFolderListActivity(mContext, 3, yyzzUpLoadList, 1);
                                            } else if (imageType == 1) {
                                                FolderListActivity.startFolderListActivity(mContext, 3, sfzmUpLoadList, 1); //去相册
                                            } else if (imageType == 2) {
                                                FolderListActivity.startFolderListActivity(mContext, 3, sfzfmUpLoadList, 1); //去相册
                                            }
                                        }

                                        @Override
                                        public void permissionRegisterError(String... permission) {

                                        }
                                    }, Manifest.permission.READ_EXTERNAL_STORAGE);
                                }
                            });
                            //取消
                            btnCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CommonPopWindow.dismiss();
                                }
                            });
                        }
                    }
                })
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)
                .build(mContext)
                .showAsBottom(llTop);
    }

    private MPermissionHelper permissionHelper;

    /**
     * 拍照
     */
    private void takePhoto(final int typeNum) {
        // Always writes to the same file name, deleting an earlier file first so a leftover photo
        // cannot be uploaded when the camera saves nothing new. The Uri comes from FileProvider7
        // and the result returns with request code 0.
        String photoPath = Environment.getExternalStorageDirectory()
                + File.separator + "takePhoto" + File.separator;
        //用于保存调用相机拍照后所生成的文件
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File dir = new File(photoPath);
        if (!dir.exists())
            dir.mkdirs();
        File file = new File(dir, "photo_appliyin.jpeg");
        System.out.println("图片存在？===" + file.exists());
        if (file.exists()) {
            file.delete();
        }
        mTempPhotoPath = file.getAbsolutePath();// 用于拍照后，取出图片
        System.out.println("图片路劲====" + mTempPhotoPath);
        //把文件地址转换成Uri格式
        imageUri = FileProvider7.getUriForFile(this, file);
        //设置系统相机拍摄照片完成后图片文件的存放地址
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        //把imageUri参数通过intent传递到系统相机中，用来保存拍出的图片
        startActivityForResult(intent, 0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result is handled, so a cancelled camera or album leaves the slot as
        // it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0: //拍照
                    // ID card sides are uploaded as "IdCard" with "face" for slot 1 and "back" for
                    // slot 2; slot 0 is uploaded as "Business". The OCR answers reach the matching
                    // onSuccess overload, which reads imageType again.
                    if (imageType == 1 || imageType == 2) {
                        idCardPresenter.upLoadImgFileOcr(mContext, mTempPhotoPath, "/data/merchants_file/audit", "IdCard", imageType==1?"face":"back");
                    } else {
                        idCardPresenter.upLoadImgFileOcr(mContext, mTempPhotoPath, "/data/merchants_file/audit", "Business");
                    }
                    break;
                case 3: //相册返回
                    // The album returns its selection under "list"; a null or empty list changes
                    // nothing.
                    List<ImageFolderBean> tempPathList = (List<ImageFolderBean>) data.getSerializableExtra("list");
                    if (tempPathList == null) {
                        return;
                    }
                    if (tempPathList.size() > 0)//当没选择的时候不刷新
                    {
                        // Every selected path is uploaded with the same imageType, so every
                        // response is written into the same slot by setImageData.
                        for (int i = 0; i < tempPathList.size(); i++) {
                            if (imageType == 1 || imageType == 2) {
                                idCardPresenter.upLoadImgFileOcr(mContext, tempPathList.get(i).path, "/data/merchants_file/audit", "IdCard", imageType==1?"face":"back");
                            } else {
                                idCardPresenter.upLoadImgFileOcr(mContext, tempPathList.get(i).path, "/data/merchants_file/audit", "Business");
                            }
                        }
                    }
                    break;

            }
        }
    }


    @Override
    public void onRegionSuccess(AreaRegionBean regionBean) {
        List<AreaRegionBean.DataBean> data = regionBean.data.data;
        initRegionData(data);
    }

    /**
     * Flattens the nested region data into the parallel lists. For example, a province with cities
     * A and B, where A has no districts, adds the province once, [A, B] to options2, and [""] as
     * A's district list. Any exception is only logged, which leaves regionPickerView null, so the
     * next branch tap fetches again. Each call appends to the lists without clearing them.
     */
    private void initRegionData(List<AreaRegionBean.DataBean> data) {
        if (data == null) {
            return;
        }
        try {
            for (int count = 0; count < data.size(); count++) {
                options1Region.add("" + data.get(count).region_name);
                options1RegionId.add("" + data.get(count).region_id);
                ArrayList<String> regionLeafName = new ArrayList<>();
                ArrayList<String> regionLeafId = new ArrayList<>();
                ArrayList<ArrayList<String>> xianRegionName = new ArrayList<>();
                ArrayList<ArrayList<String>> xianRegionId = new ArrayList<>();
                List<AreaRegionItemBean> list2 = data.get(count).list;
                for (int i = 0; list2 != null && i < list2.size(); i++) {
                    regionLeafName.add("" + list2.get(i).region_name);
                    regionLeafId.add("" + list2.get(i).region_id);
                    ArrayList<String> leafName = new ArrayList<>();
                    ArrayList<String> leafId = new ArrayList<>();
                    List<AreaRegionItemBean.ListBean> list3 = list2.get(i).list;
                    // A city without districts still gets one empty entry, so the third level has
                    // a list at every city index.
                    if (list3 == null || list3.size() == 0) {
                        leafName.add("");
                        leafId.add("");
                    } else {
                        for (int j = 0; j < list3.size(); j++) {
                            leafName.add("" + list3.get(j).region_name);
                            leafId.add("" + list3.get(j).region_id);
                        }
                    }
                    xianRegionName.add(leafName);
                    xianRegionId.add(leafId);
                }
                // A province with no cities gets a placeholder city with an empty name and id "0",
                // so options2 has an entry at every province index; a null list2 skips the loop
                // above and is filled here too.
                if (list2 == null || list2.size() == 0) {
                    regionLeafName.add("");
                    regionLeafId.add("0");
                    ArrayList<String> leafName = new ArrayList<>();
                    ArrayList<String> leafId = new ArrayList<>();
                    leafName.add("");
                    leafId.add("0");
                    xianRegionName.add(leafName);
                    xianRegionId.add(leafId);
                }
                options2Region.add(regionLeafName);
                options2RegionId.add(regionLeafId);
                options3Region.add(xianRegionName);
                options3RegionId.add(xianRegionId);
            }
            // The selection writes "province-city" to the label and stores both ids for tv_save;
            // the district index is not used.
            regionPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    branch_place_choose.setText(options1Region.get(options1) + "-" + options2Region.get(options1).get(option2));
                    province_id = options1RegionId.get(options1);
                    city_id = options2RegionId.get(options1).get(option2);
                }
            }).build();
            // Only two levels are shown, so the third level lists built above are not used by the
            // picker.
            regionPickerView.setPicker(options1Region, options2Region);
        } catch (Exception E) {
            E.printStackTrace();
        }
    }

    @Override
    public void onSuccess(final CommonUploadImgBean imgBean) {
            setImageData(imgBean.data.url);
    }

    /**
     * Shows the image at the fixed image host prefix plus the relative path, reveals the slot's
     * close icon and stores the relative path for tv_save. The slot comes from imageType; any
     * other value changes nothing.
     */
    private void setImageData(String url) {
        switch (imageType) {
            case 0:
                GlideHelper.setImageViewUrl(mContext, "https://img.example/" + url, show_yingyezhizhao);
                ivYyzzClose.setVisibility(View.VISIBLE);
                yyzzImageUrl = url;
                break;
            case 1:
                GlideHelper.setImageViewUrl(mContext, "https://img.example/" + url, ivSfzzm);
                iv_sfzzm_close.setVisibility(View.VISIBLE);
                sfzzmImageUrl = url;
                break;
            case 2:
                GlideHelper.setImageViewUrl(mContext, "https://img.example/" + url, ivSfzfm);
                ivSfzfmClose.setVisibility(View.VISIBLE);
                sfzfmImageUrl = url;
                break;
        }
    }

    @Override
    public void onSuccess(final BusinessLicenseBean licenseBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setImageData(licenseBean.data.url);
            }
        });
        showToast(licenseBean.msg);
        if(licenseBean.data.ocr_info == null) return;
        choose_address.setText(licenseBean.data.ocr_info.address == null ? "" :
                "" + licenseBean.data.ocr_info.address);
        organization_code.setText(licenseBean.data.ocr_info.reg_num == null ? "" :
        ""+ licenseBean.data.ocr_info.reg_num);
        //营业执照的有效日期
        if (licenseBean.data.ocr_info.establish_y == null || "长期".equals(licenseBean.data.ocr_info.establish_y)) {
            choose_time.setText("");
        } else {
            startTime = (EmptyUtils.isEmpty(licenseBean.data.ocr_info.establish_y) ? "" : licenseBean.data.ocr_info.establish_y) +
                    (EmptyUtils.isEmpty(licenseBean.data.ocr_info.establish_m) ? "-01" : "-" + licenseBean.data.ocr_info.establish_m) +
                    (EmptyUtils.isEmpty(licenseBean.data.ocr_info.establish_d) ? "-01" : "-" + licenseBean.data.ocr_info.establish_d);
        }
        // A long-term validity shows "长期" and stores it as endTime, so the combined text below
        // reads start~长期 when a start date exists.
        if (licenseBean.data.ocr_info.valid_period_y == null) {
            choose_time.setText("");
        } else if ("长期".equals(licenseBean.data.ocr_info.valid_period_y)) {
            choose_time.setText("长期");
            endTime = "长期";
        } else {//不是长期时拼接结束日期
            endTime = (licenseBean.data.ocr_info.valid_period_y == null ? "" : licenseBean.data.ocr_info.valid_period_y) +
                    (EmptyUtils.isEmpty(licenseBean.data.ocr_info.valid_period_m) ? "-01" : "-" + licenseBean.data.ocr_info.valid_period_m) +
                    (EmptyUtils.isEmpty(licenseBean.data.ocr_info.valid_period_d) ? "-01" : "-" + licenseBean.data.ocr_info.valid_period_d);
        }
        // The combined range replaces any text set above only when both ends are non-empty.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            choose_time.setText(startTime + "~" + endTime);
        }
    }

    @Override
    public void onSuccess(IDCardBean idCardBean) {
        showToast(idCardBean.msg);
        setImageData(idCardBean.data.url);
        if (imageType == 1) {
            legal_person.setText(
                    idCardBean.data.ocr_info.name == null ? "" :
                            idCardBean.data.ocr_info.name);
            id_card_number.setText(idCardBean.data.ocr_info.num == null ? "" : idCardBean.data.ocr_info.num);
             id_card_address =  idCardBean.data.ocr_info.address;
        } else {
            if (idCardBean.data.ocr_info.start_y == null || "长期".equals(idCardBean.data.ocr_info.start_y)) {
            } else {//如果不是长期且有效期start有数据
                id_card_valid_from = (idCardBean.data.ocr_info.start_y == null ? "" : idCardBean.data.ocr_info.start_y) +
                        (EmptyUtils.isEmpty(idCardBean.data.ocr_info.start_m) ? ".01" : "." + idCardBean.data.ocr_info.start_m) +
                        (EmptyUtils.isEmpty(idCardBean.data.ocr_info.start_d) ? ".01" : "." + idCardBean.data.ocr_info.start_d);
            }
            if ("长期".equals(idCardBean.data.ocr_info.end_y)) {
                id_card_valid_to = "长期";
            } else if (idCardBean.data.ocr_info.end_y == null || "".equals(idCardBean.data.ocr_info.end_y)) {

            } else {//如果不是长期且有效期end有数据
                id_card_valid_to = (idCardBean.data.ocr_info.end_y == null ? "" : idCardBean.data.ocr_info.end_y) +
                        (EmptyUtils.isEmpty(idCardBean.data.ocr_info.end_m) ? ".01" : "." + idCardBean.data.ocr_info.end_m) +
                        (EmptyUtils.isEmpty(idCardBean.data.ocr_info.end_d) ? ".01" : "." + idCardBean.data.ocr_info.end_d);
            }
            id_card_valid_from_id_card_valid_to.setText(id_card_valid_from+"~"+id_card_valid_to);
        }
    }

    @Override
    public void onSuccess(ReneSuccessBean reneSuccessBean) {
        if (reneSuccessBean.data.status == 0) {
            kh_zhihang_layout.setVisibility(View.VISIBLE);
        } else {
            kh_zhihang_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(GetWxShouFuTongBean getWxShouFuTongBean) {
        //获取联系人
        contactName.setText(getWxShouFuTongBean.data.merchants_shop_information.contactname);
        contactPhone.setText(getWxShouFuTongBean.data.merchants_shop_information.contactphone);
        contactEmail.setText(getWxShouFuTongBean.data.merchants_shop_information.contactemail);
        organization_code.setText(getWxShouFuTongBean.data.merchants_shop_information.organization_code);
        startTime = getWxShouFuTongBean.data.merchants_shop_information.certificate_valid_from;
        endTime = getWxShouFuTongBean.data.merchants_shop_information.certificate_valid_to;
        choose_time.setText(startTime+"~"+endTime);
        choose_address.setText(getWxShouFuTongBean.data.merchants_shop_information.certificate_address);//营业执照住所
        legal_person.setText(getWxShouFuTongBean.data.merchants_shop_information.legal_person);//法人
        id_card_number.setText(getWxShouFuTongBean.data.merchants_shop_information.id_card_number);//身份证号
        id_card_address = getWxShouFuTongBean.data.merchants_shop_information.id_card_address;//身份证地址
        id_card_valid_from = getWxShouFuTongBean.data.merchants_shop_information.id_card_valid_from;
        id_card_valid_to = getWxShouFuTongBean.data.merchants_shop_information.id_card_valid_to;
        id_card_valid_from_id_card_valid_to.setText(getWxShouFuTongBean.data.merchants_shop_information.id_card_valid_from+"~"+getWxShouFuTongBean.data.merchants_shop_information.id_card_valid_to);

        company_bank_name.setText(getWxShouFuTongBean.data.merchants_shop_information.company_bank_name);
        account_number.setText(getWxShouFuTongBean.data.merchants_shop_information.account_number);
        bank_name.setText(getWxShouFuTongBean.data.merchants_shop_information.bank_name);
        branch_bank_name.setText(getWxShouFuTongBean.data.merchants_shop_information.branch_bank_name);
        province_id = getWxShouFuTongBean.data.region.province_id;
        city_id = getWxShouFuTongBean.data.region.city_id;
        branch_place_choose.setText(getWxShouFuTongBean.data.region.province + "-" + getWxShouFuTongBean.data.region.city);
        bank_account_type = getWxShouFuTongBean.data.merchants_shop_information.bank_account_type;
        // Only "1" shows the corporate label; any other value, including null, shows the personal
        // label, while bank_account_type keeps the raw value.
        if ("1".equals(bank_account_type)) {
            bank_account_type_tv.setText("对公");
        } else {
            bank_account_type_tv.setText("对私");
        }
        // Sets the type label and sections for the codes "5", "7", "4" and "2"; any other code
        // leaves the defaults from initEventAndData.
        switch (getWxShouFuTongBean.data.merchants_shop_information.organization_type) {
            case "5":
                yy_zz_layout.setVisibility(View.GONE);
                faren_layout.setVisibility(View.GONE);
                company_type.setText("个人");
                break;
            case "7":
                duigong_zh_tv.setText("对公账户");
                yy_zz_layout.setVisibility(View.VISIBLE);
                company_type.setText("一般纳税人企业");
                break;
            case "4":
                duigong_zh_tv.setText("银行账号");
                yy_zz_layout.setVisibility(View.VISIBLE);
                bank_account_type_layout.setVisibility(View.VISIBLE);
                company_type.setText("个体工商户");
                break;
            case "2":
                duigong_zh_tv.setText("对公账户");
                yy_zz_layout.setVisibility(View.VISIBLE);
                company_type.setText("小规模企业");
                break;
        }
        // apply equal to 1 means the application can still be edited. Any other value hides
        // submit, shows the review status, sets isEdit to false and removes focus from the text
        // fields so they cannot be typed into.
        if (getWxShouFuTongBean.data.apply == 1) {
            tv_save.setVisibility(View.VISIBLE);
            status_sh.setVisibility(View.GONE);

            information.setVisibility(View.VISIBLE);
            look_more.setVisibility(View.GONE);
        } else {
            look_more.setVisibility(View.VISIBLE);
            information.setVisibility(View.GONE);
            isEdit = false;
            tv_save.setVisibility(View.GONE);
            status_sh.setVisibility(View.VISIBLE);
            status_sh.setText("审核状态：" + getWxShouFuTongBean.data.status);
            contactName.setFocusable(false);
            contactPhone.setFocusable(false);
            contactEmail.setFocusable(false);
            organization_code.setFocusable(false);
            choose_address.setFocusable(false);
            company_bank_name.setFocusable(false);
            account_number.setFocusable(false);
            bank_name.setFocusable(false);
            branch_bank_name.setFocusable(false);
        }
        // Images are loaded and their close icons shown unconditionally, so each slot counts as
        // filled when the stored path is non-empty.
        GlideHelper.setImageViewUrl(mContext, "https://img.example/" + getWxShouFuTongBean.data.merchants_shop_information.certificate_img, show_yingyezhizhao);
        ivYyzzClose.setVisibility(View.VISIBLE);
        yyzzImageUrl = getWxShouFuTongBean.data.merchants_shop_information.certificate_img;
        // identity_img_one fills the front side slot and identity_img_two fills the back side
        // slot, as tv_save sends them.
        GlideHelper.setImageViewUrl(mContext, "https://img.example/" + getWxShouFuTongBean.data.merchants_shop_information.identity_img_one, ivSfzzm);
        iv_sfzzm_close.setVisibility(View.VISIBLE);
        sfzzmImageUrl = getWxShouFuTongBean.data.merchants_shop_information.identity_img_one;
        GlideHelper.setImageViewUrl(mContext, "https://img.example/" + getWxShouFuTongBean.data.merchants_shop_information.identity_img_two, ivSfzfm);
        ivSfzfmClose.setVisibility(View.VISIBLE);
        sfzfmImageUrl = getWxShouFuTongBean.data.merchants_shop_information.identity_img_two;
    }

    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {
        finish();
        if (!"ok".equals(commonSuccessBean.msg)) {
            showToast(commonSuccessBean.msg);
        }
    }
    @Override
    public void onSuccess(VtRenewBean vtRenewBean) {

    }
    @Override
    public void showError(String msg) {
    }
    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayout() {
        // Layout whose view ids the BindView and OnClick annotations above bind to.
        return R.layout.activity_input_wechatpayment;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

}
