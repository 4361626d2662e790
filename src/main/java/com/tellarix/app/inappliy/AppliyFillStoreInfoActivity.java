/*
 * Collects the shop details for one step of an application flow (shop name, one service area, a
 * capped set of business categories and three images) and submits them before opening the
 * bank-info screen. On start it requests saved data and the area list. A chosen area, or a saved
 * one, triggers a category request that builds the second picker. Images go from the bottom popup
 * to the camera or album, then to the upload presenter, and the returned path lands in the slot
 * named by imageType. seg_id, alayoutId and the three image path fields are shared state that
 * sure() validates and sends.
 */
package com.tellarix.app.inappliy;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.layout.AutoFlowLayout;
import com.tellarix.app.fileProvider.FileProvider7;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.inappliy.bean.AppliyFillStoreInfoBean;
import com.tellarix.app.inappliy.bean.AppliyInServiceAreaBean;
import com.tellarix.app.inappliy.bean.CommonUploadImgBean;
import com.tellarix.app.inappliy.bean.CompanyCategorysBean;
import com.tellarix.app.inappliy.bean.ImageFolderBean;
import com.tellarix.app.inappliy.bean.ShopCategortyBean;
import com.tellarix.app.inappliy.model.CommonUploadImageModel;
import com.tellarix.app.inappliy.model.IAppliyFillStoreInfoModel;
import com.tellarix.app.inappliy.model.IAppliyInServiceAreaModel;
import com.tellarix.app.inappliy.model.IShopCategortyModel;
import com.tellarix.app.inappliy.presenter.AppliyFillStoreInfoPresenter;
import com.tellarix.app.inappliy.presenter.AppliyInServiceAreaPresenter;
import com.tellarix.app.inappliy.presenter.AppliyShopCategortyPresenter;
import com.tellarix.app.inappliy.presenter.CommonUploadImagePresenter;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.MPermissionHelper;
import com.tellarix.app.util.ShapeUtil;
import com.tellarix.app.util.ToastUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 入驻申请--填写店铺信息
 */
public class AppliyFillStoreInfoActivity extends BaseTitleActivity implements CommonUploadImageModel, IAppliyFillStoreInfoModel, IShopCategortyModel, IAppliyInServiceAreaModel {

    /**
     * Back button: onViewClicked finishes the screen without submitting.
     */
    @BindView(R.id.tv_shang)
    TextView tvShang;
    /**
     * Submit button: onViewClicked routes it to sure().
     */
    @BindView(R.id.tv_xia)
    TextView tvXia;
    /**
     * Anchor for the image-source popup, which show() opens at the bottom.
     */
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    /**
     * Opens the area picker once it has been built, and shows the chosen or saved area name.
     */
    @BindView(R.id.tv_choice_servicearea)
    TextView tvChoiceServicearea;
    /**
     * Shop name; sure() refuses to submit while it is empty.
     */
    @BindView(R.id.et_dpmc)
    EditText etDpmc;
    /**
     * Filled only from saved data; nothing here edits it.
     */
    @BindView(R.id.tv_sjhtmc)
    TextView tvSjhtmc;
    /**
     * Opens the category picker, but only after seg_id is set.
     */
    @BindView(R.id.tv_choice_servicerange)
    TextView tvChoiceServicerange;
    /**
     * Shows the category limit text built from the saved setmeal_catenum.
     */
    @BindView(R.id.tv_choice_servicerange_num)
    TextView tvChoiceServicerangeNum;
    /**
     * Holds one chip per entry in alayoutId; chips are added by setAlayout and removed by their
     * close icons or by a change of area.
     */
    @BindView(R.id.afl_servicerange)
    AutoFlowLayout aflServicerange;
    /**
     * Logo slot: tapping it while empty opens the image-source popup, and tapping it while filled
     * opens the zoom viewer; the close icon below is shown only while dpLogoImageUrl holds a path.
     */
    @BindView(R.id.iv_dp_logo)
    ImageView ivDpLogo;
    @BindView(R.id.iv_dp_logo_close)
    ImageView ivDpLogoClose;
    /**
     * Trademark-certificate slot, with the same empty/filled tap behaviour as the logo slot.
     */
    @BindView(R.id.iv_sbzs)
    ImageView ivSbzs;
    @BindView(R.id.iv_sbzs_close)
    ImageView ivSbzsClose;
    /**
     * Authorization-letter slot, with the same empty/filled tap behaviour as the logo slot.
     */
    @BindView(R.id.iv_sqs)
    ImageView ivSqs;
    @BindView(R.id.iv_sqs_close)
    ImageView ivSqsClose;
    /**
     * Sent as the second text field on submit; sure() does not validate it.
     */
    @BindView(R.id.et_htdlmm)
    EditText etHtdlmm;

    /**
     * Uploads captured or picked images; results come back through onSuccess(CommonUploadImgBean).
     */
    private CommonUploadImagePresenter uploadImagePresenter;
    /**
     * Loads saved data into onSuccess(AppliyFillStoreInfoBean) and performs the final submit.
     */
    private AppliyFillStoreInfoPresenter fillStoreInfoPresenter;
    private MPermissionHelper permissionHelper;
    /**
     * Content URI for the camera output file, built in takePhoto.
     */
    private Uri imageUri;
    private AppliyShopCategortyPresenter shopCategortyPresenter;//业务种类
    private AppliyInServiceAreaPresenter areaPresenter;//服务领域 城市

    /**
     * Mode string for the fill-info presenter: the first load sends "show", and sure() sets it to
     * "choose" before submitting; it is never set back.
     */
    private String type = "show";


    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Left empty because every presenter is created in initEventAndData.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_appliy_fill_store_info;
    }

    /**
     * Creates the helpers and presenters and starts the two initial requests.
     * shopCategortyPresenter must exist before setInitData runs, because that method calls it
     * without a null check.
     */
    @Override
    protected void initEventAndData() {
        setTitle("填写资料");

        // Gives the back button an outlined look and the submit button a solid fill in the same
        // color.
        tvShang.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.transparent), 12, 1, getResources().getColor(R.color.color_008DCD)));

        tvXia.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_008DCD), 12));

        permissionHelper = new MPermissionHelper(this);
        uploadImagePresenter = new CommonUploadImagePresenter(this);

        fillStoreInfoPresenter = new AppliyFillStoreInfoPresenter(this);
        // Requests saved shop data in "show" mode with the rd3 key; the answer arrives in
        // onSuccess(AppliyFillStoreInfoBean).
        fillStoreInfoPresenter.getAppliyFillStoreInfo(mContext, type, GetRd3KeyUtil.getRd3Key(mContext));
        shopCategortyPresenter = new AppliyShopCategortyPresenter(this);
        areaPresenter = new AppliyInServiceAreaPresenter(this);
        // Requests the service areas; the answer arrives in onServiceAreaSuccess and builds
        // areaPickerView.
        areaPresenter.getAppliyInServiceAreaInfo(mContext);

    }

    /**
     * Builds the area picker. A null bean, a non-success code or null data returns early, leaving
     * any earlier picker and lists unchanged. mArealist and areaList are filled in the same order,
     * so picker index options1 selects both the shown name and its DataBean.
     */
    @Override
    public void onServiceAreaSuccess(AppliyInServiceAreaBean areaBean) {
        if (areaBean == null) {
            return;
        }
        if (areaBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (areaBean.data == null) {
                return;
            }
            // On a pick, stores that area's seg_id, clears every category chip and id, updates the
            // label and asks for the new area's categories. For example, picking index 2 takes
            // seg_id from areaList.get(2).
            areaPickerView = new OptionsPickerBuilder(AppliyFillStoreInfoActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    if (mArealist != null && mArealist.size() != 0) {
                        seg_id = areaList.get(options1).seg_id;
                        if (aflServicerange != null) {
                            aflServicerange.removeAllViews();
                        }
                        if (alayoutId != null) {
                            alayoutId.clear();
                        }
                        tvChoiceServicearea.setText(mArealist.get(options1));
                        if (shopCategortyPresenter != null) {
                            shopCategortyPresenter.getAppliyShopCategortyInfo(mContext, seg_id);
                        }

                    } else {
                        // With no names loaded there is nothing to select, so the picker is just
                        // closed.
                        areaPickerView.dismiss();
                    }


                }

            }).build();
            mArealist = new ArrayList<>();
            mArealist.clear();
            areaList = new ArrayList<>();
            areaList.clear();
            if (areaBean.data != null) {
                areaList.addAll(areaBean.data);
            }
            for (int i = 0; i < areaList.size(); i++) {
                // Appending "" makes a null seg_name appear as the text "null" instead of failing.
                mArealist.add(areaList.get(i).seg_name + "");

            }
            areaPickerView.setPicker(mArealist);
        }
    }

    /**
     * Built on each successful area response; null until then, so the area button does nothing
     * before that.
     */
    private OptionsPickerView areaPickerView;
    private List<String> mArealist;
    public List<AppliyInServiceAreaBean.DataBean> areaList;
    /**
     * Current area id, set by the area picker or by saved data; the category button needs it, and
     * submit sends it.
     */
    private String seg_id;

    /**
     * Builds the category picker for the current area, with the same early returns as the area
     * picker. categoryList and mlist are parallel, so one index gives both a cat_id and its name.
     */
    @Override
    public void getShopCategortySuccess(ShopCategortyBean categortyBean) {
        if (categortyBean == null) {
            return;
        }
        if (categortyBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (categortyBean.data == null) {
                return;
            }
            typePickerView = new OptionsPickerBuilder(AppliyFillStoreInfoActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    if (categoryList != null && categoryList.size() != 0) {
                        // Adds the picked category as a chip; setAlayout applies the count limit
                        // and rejects repeats.
                        String company_cat_id = categoryList.get(options1).cat_id;
                        setAlayout(mlist.get(options1), company_cat_id);
                    } else {
                        // An empty category list leaves nothing to select, so the picker is
                        // closed.
                        typePickerView.dismiss();
                    }
                }
            }).build();

            categoryList = new ArrayList<>();
            mlist = new ArrayList<>();
            mlist.clear();
            categoryList.clear();
            if (categortyBean.data != null) {
                categoryList.addAll(categortyBean.data);
            }
            for (int i = 0; i < categoryList.size(); i++) {
                mlist.add(categoryList.get(i).cat_name + "");

            }
            typePickerView.setPicker(mlist);
        }
    }

    /**
     * Rebuilt whenever a category response succeeds, which happens after every area change.
     */
    private OptionsPickerView typePickerView;
    public List<CompanyCategorysBean> categoryList;
    private List<String> mlist;

    /**
     * Handles the saved-data response; a null bean, a failure code or null data leaves the form
     * blank.
     */
    @Override
    public void onSuccess(AppliyFillStoreInfoBean infoBean) {
        if (infoBean == null) {
            return;
        }
        if (infoBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (infoBean.data == null) {
                return;
            }
            AppliyFillStoreInfoBean.DataBean dataBean = infoBean.data;
            if (dataBean == null) {
                return;
            }
            //设置填充的值
            setInitData(dataBean);
        }
    }

    /**
     * Starts as the saved category string, then sure() rebuilds it from alayoutId before
     * submitting.
     */
    private String company_category;
    /**
     * Category limit, 3 until saved data supplies a non-empty setmeal_catenum.
     */
    private int setmealCatenum = 3;

    /**
     * Fills the form from saved data. The limit is read before the saved categories are replayed,
     * so setAlayout applies the server's limit: with setmeal_catenum "5", up to five chips can be
     * restored, and with an empty value the limit stays 3.
     */
    private void setInitData(AppliyFillStoreInfoBean.DataBean dataBean) {
        if (dataBean.seg_id != null) {
            seg_id = dataBean.seg_id;
            // Fetches the categories of the saved area so the category picker is ready without a
            // new area pick.
            shopCategortyPresenter.getAppliyShopCategortyInfo(mContext, seg_id);
        }
        tvChoiceServicearea.setText(dataBean.seg_name + "");
        etDpmc.setText(dataBean.online_shopname == null ? "" : dataBean.online_shopname);
        tvSjhtmc.setText(dataBean.admin_name == null ? "" : dataBean.admin_name);
        tvChoiceServicerangeNum.setText("最多可选择" + dataBean.setmeal_catenum + "个");
        if (dataBean.setmeal_catenum != null && !"".equals(dataBean.setmeal_catenum)) {
            setmealCatenum = Integer.parseInt(dataBean.setmeal_catenum);
        }
        company_category = dataBean.company_category;
        // A saved image shows its close icon, drops the placeholder background, loads the
        // host-prefixed path and keeps the bare relative path for submit; the two blocks below do
        // the same for their slots.
        if (dataBean.company_image != null && !"".equals(dataBean.company_image)) {
            ivDpLogoClose.setVisibility(View.VISIBLE);
            ivDpLogo.setBackgroundResource(0);
            GlideHelper.showImageView(AppliyFillStoreInfoActivity.this,
                    "https://oss.example/" + dataBean.company_image, ivDpLogo);
            dpLogoImageUrl = dataBean.company_image;

        }
        if (dataBean.trademark_certificate_img != null && !"".equals(dataBean.trademark_certificate_img)) {
            ivSbzsClose.setVisibility(View.VISIBLE);
            ivSbzs.setBackgroundResource(0);
            GlideHelper.showImageView(AppliyFillStoreInfoActivity.this,

                    "https://oss.example/" + dataBean.trademark_certificate_img, ivSbzs);
            sbzsImageUrl = dataBean.trademark_certificate_img;
        }
        if (dataBean.sales_img != null && !"".equals(dataBean.sales_img)) {
            ivSqsClose.setVisibility(View.VISIBLE);
            ivSqs.setBackgroundResource(0);
            GlideHelper.showImageView(AppliyFillStoreInfoActivity.this,

                    "https://oss.example/" + dataBean.sales_img, ivSqs);
            sqsImageUrl = dataBean.sales_img;

        }
        // Without saved categories the form stays with no chips.
        if (dataBean.company_categorys == null) {
            return;
        }
        // Each saved category goes through setAlayout, so repeats and entries over the limit are
        // dropped, each with a toast.
        for (int j = 0; j < dataBean.company_categorys.size(); j++) {
            setAlayout(dataBean.company_categorys.get(j).cat_name, dataBean.company_categorys.get(j).cat_id);
        }
    }

    /**
     * Ids of the chosen categories in the order they were added, one per chip; sure() joins them
     * in this order.
     */
    private List<String> alayoutId = new ArrayList<>();

    /**
     * Adds one category chip. The limit check comes first, so once the limit is reached any pick
     * is refused with the limit toast, even a repeat. A repeated id gets a different toast.
     */
    private void setAlayout(String tv, final String id) {
        if (alayoutId.size() >= setmealCatenum) {
            ToastUtil.showShortToast("最多可选择" + setmealCatenum + "个");
            return;
        }
        if (alayoutId.contains(id)) {
            ToastUtil.showShortToast("请选择不同的经营类目");
            return;
        }
        // The id is recorded before the container check, so it counts toward the limit and submit
        // even if no chip can be shown.
        alayoutId.add(id);
        if (aflServicerange == null) {
            return;
        }

        final View itemView = LayoutInflater.from(this).inflate(R.layout.layout_advertise_fillinfo_servicerange, null);
        TextView textView = (TextView) itemView.findViewById(R.id.tv_name);
        TextView tv_close = itemView.findViewById(R.id.tv_close);
        // Removes this chip and its id. Because id is a String, remove(Object) drops the matching
        // entry, and repeats are refused on add, so only that entry goes.
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aflServicerange.removeView(itemView);
                alayoutId.remove(id);


            }
        });
        textView.setTextIsSelectable(true);
        textView.setText(tv + "");
        aflServicerange.addView(itemView);
    }

    /**
     * Relative paths of the three images; null or "" means the slot is empty. Only the logo is
     * required on submit.
     */
    private String dpLogoImageUrl;
    private String sbzsImageUrl;
    private String sqsImageUrl;

    /**
     * Checks the shop name, at least one category and a logo, stopping with a toast at the first
     * failure, then builds the category string and submits.
     */
    private void sure() {
        type = "choose";
        if (EditTextUtil.isEditTextEmpty(etDpmc)) {
            ToastUtil.shortShow(AppliyFillStoreInfoActivity.this, "请填写线上店铺名称");
            return;
        }
        if (alayoutId.size() == 0) {
            ToastUtil.showShortToast("请选择经验类目");
            return;
        }
        if (dpLogoImageUrl == null || "".equals(dpLogoImageUrl)) {
            ToastUtil.shortShow(AppliyFillStoreInfoActivity.this, "请上传店铺LOGO");
            return;
        }


        // Joins the ids with commas. For example, ["12","7"] becomes "12,7," and the trim below
        // makes it "12,7".
        company_category = "";
        for (int i = 0; i < alayoutId.size(); i++) {
            company_category = company_category + alayoutId.get(i) + ",";

        }
        // alayoutId is non-empty at this point, so there is always a trailing comma to strip.
        if (!"".equals(company_category)) {
            company_category = company_category.substring(0, company_category.length() - 1);
        }
        System.out.println("经验类目-------" + company_category);

        // Submits the shop name, the second text field, the categories, the three image paths, the
        // rd3 key and seg_id. The two optional image paths may be null or "". Only a success code
        // moves on to the bank-info screen; any other response leaves the user here.
        fillStoreInfoPresenter.getAppliyFillStoreSubmit(mContext, type, EditTextUtil.getEditTxtContent(etDpmc), EditTextUtil.getTextViewContent(etHtdlmm),
                company_category, dpLogoImageUrl, sbzsImageUrl, sqsImageUrl,
                GetRd3KeyUtil.getRd3Key(mContext), seg_id, new ICommonModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean registerBean) {
                        if (registerBean == null) {
                            return;
                        }
                        if (registerBean.code == Constants.RESULT_CODE_SUCCESS) {
                            Intent intent = new Intent();
                            IntentManager.jumpToAppliyFillBankInfoActivity(AppliyFillStoreInfoActivity.this, intent);
                        }
                    }
                });
    }

    /**
     * Presenter errors are ignored, so a failed request shows no message on this screen.
     */
    @Override
    public void showError(String error) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * One handler for every image slot, close icon, picker button and bottom button.
     */
    @OnClick({R.id.iv_dp_logo, R.id.iv_dp_logo_close, R.id.iv_sbzs, R.id.iv_sbzs_close
            , R.id.iv_sqs,
            R.id.iv_sqs_close, R.id.tv_choice_servicearea, R.id.tv_choice_servicerange, R.id.tv_shang, R.id.tv_xia})
    public void onViewClicked(View view) {
        // Used only by the zoom branches, which pass it a one-entry list under "data".
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_dp_logo:
                // imageType is set after show() returns, but the popup's options run only on a
                // later tap, so takePhoto or the album launcher reads the new value.
                if (TextUtils.isEmpty(dpLogoImageUrl)) {
                    show();
                    imageType = 0;
                } else {
                    List<String> imgUrlList = new ArrayList<>();

                    imgUrlList.add(dpLogoImageUrl);


                    // The ArrayList is passed as Serializable so the zoom viewer receives the
                    // single stored path.
                    intent.putExtra("data", (Serializable) imgUrlList);
                    IntentManager.zoomImageActivity(AppliyFillStoreInfoActivity.this, intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
            // Clearing empties the path so the next tap picks a new image, and it restores the add
            // placeholder and hides the close icon.
            case R.id.iv_dp_logo_close:
                dpLogoImageUrl = "";
                ivDpLogo.setImageResource(0);
                ivDpLogo.setBackgroundResource(R.drawable.icon_round_add_fill);
                ivDpLogoClose.setVisibility(View.GONE);
                break;
            case R.id.iv_sbzs:
                if (TextUtils.isEmpty(sbzsImageUrl)) {
                    show();
                    imageType = 1;
                } else {
                    List<String> imgUrlList = new ArrayList<>();

                    imgUrlList.add(sbzsImageUrl);


                    intent.putExtra("data", (Serializable) imgUrlList);
                    IntentManager.zoomImageActivity(AppliyFillStoreInfoActivity.this, intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
            // Clearing this slot empties its path and loads a remote placeholder image instead of
            // a background resource.
            case R.id.iv_sbzs_close:
                sbzsImageUrl = "";
                ivSbzs.setImageResource(0);
                GlideHelper.showImageView(AppliyFillStoreInfoActivity.this,
                        "https://oss.example/mobile/resources/assets/img/idcard_pos.png", ivSbzs);
                ivSbzsClose.setVisibility(View.GONE);
                break;
            case R.id.iv_sqs:
                if (TextUtils.isEmpty(sqsImageUrl)) {
                    show();
                    imageType = 2;
                } else {
                    List<String> imgUrlList = new ArrayList<>();

                    imgUrlList.add(sqsImageUrl);


                    intent.putExtra("data", (Serializable) imgUrlList);
                    IntentManager.zoomImageActivity(AppliyFillStoreInfoActivity.this, intent);
                    overridePendingTransition(R.anim.fade, R.anim.hold);
                }
                break;
            // Same reset for the authorization slot, also with a remote placeholder.
            case R.id.iv_sqs_close:
                sqsImageUrl = "";
                ivSqs.setImageResource(0);
                GlideHelper.showImageView(AppliyFillStoreInfoActivity.this,
                        "https://oss.example/mobile/resources/assets/img/idcard_neg.png", ivSqs);
                ivSqs.setTag(false);
                ivSqsClose.setVisibility(View.GONE);
                break;
            case R.id.tv_choice_servicearea://服务领域
                if (areaPickerView != null) {
                    areaPickerView.show();
                }
                break;
            // Category choice depends on an area; the return here has the same effect as a break.
            case R.id.tv_choice_servicerange:        //业务范围
                if (seg_id == null || "".equals(seg_id)) {

                    ToastUtil.showShortToast("请选择业务领域");
                    return;
                }

                if (typePickerView != null) {
                    typePickerView.show();
                }
                break;
            case R.id.tv_shang:
                finish();
                break;
            case R.id.tv_xia:
                sure();
        }
    }

    /**
     * Absolute path of the camera output file, set in takePhoto and uploaded when the camera
     * result comes back.
     */
    private String mTempPhotoPath;
    /**
     * Chooses which slot the next upload result fills; it must be set before the popup's choice is
     * acted on.
     */
    private int imageType = 0;//0---店铺logo，1---商标证书，2---授权书

    /**
     * Request code 0 comes from takePhoto and 3 from the album launcher. Camera results upload the
     * file at mTempPhotoPath; album results upload every returned image. Each upload result is put
     * into the slot of the current imageType, so with several images the last result to arrive
     * replaces the others.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {//拍照
                uploadImagePresenter.applyProviderUpLoadImgFile(mContext, mTempPhotoPath, "/data/merchants_file/audit");

            } else if (requestCode == 3) {//本地相册
                List<ImageFolderBean> imgList = (List<ImageFolderBean>) data.getSerializableExtra("list");
                if (imgList == null) {
                    return;
                }
                if (imgList.size() > 0) {
                    for (int i = 0; i < imgList.size(); i++) {
                        uploadImagePresenter.applyProviderUpLoadImgFile(mContext, imgList.get(i).path, "/data/merchants_file/audit");
                    }
                }
            }
        }
    }

    /**
     * Lists handed to the folder picker, one per slot; this class never fills or reads them.
     */
    private ArrayList<ImageFolderBean> yyzzUpLoadList = new ArrayList<>();
    private ArrayList<ImageFolderBean> sfzmUpLoadList = new ArrayList<>();
    private ArrayList<ImageFolderBean> sfzfmUpLoadList = new ArrayList<>();

    /**
     * Upload result: on success the returned relative url goes to the slot chosen by imageType; a
     * failure or null data changes nothing.
     */
    @Override
    public void onSuccess(CommonUploadImgBean imgBean) {
        if (imgBean == null) {
            return;
        }
        if (imgBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (imgBean.data == null) {
                return;
            }

            setImageData(imgBean.data.url);
        }
    }

    /**
     * Stores the relative path and loads its host-prefixed URL into the slot for imageType (0
     * logo, 1 trademark certificate, 2 authorization letter); any other value is ignored.
     */
    private void setImageData(String imageul) {
        switch (imageType) {
            case 0://logo
                ivDpLogo.setBackgroundResource(0);
                GlideHelper.showImageView(this, "https://oss.example/" + imageul, ivDpLogo);
                ivDpLogoClose.setVisibility(View.VISIBLE);
                dpLogoImageUrl = imageul;
                break;
            case 1://商标证书
                ivSbzs.setBackgroundResource(0);
                GlideHelper.showImageView(this, "https://oss.example/" + imageul, ivSbzs);
                ivSbzsClose.setVisibility(View.VISIBLE);
                sbzsImageUrl = imageul;
                break;
            case 2://授权书
                ivSqs.setBackgroundResource(0);
                GlideHelper.showImageView(this, "https://oss.example/" + imageul, ivSqs);
                ivSqsClose.setVisibility(View.VISIBLE);
                sqsImageUrl = imageul;
                break;
        }
    }

    /**
     * Shows a bottom popup with camera, album and cancel choices; each choice closes the popup
     * first.
     */
    private void show() {


        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_selector_imgae_bottom)
                .setAnimationStyle(R.style.PickerAnim)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(new CommonPopWindow.ViewClickListener() {
                    @Override
                    public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {
                        if (layoutResId == R.layout.pop_selector_imgae_bottom) {
                            TextView takePhoto = view.findViewById(R.id.tv_take_photo);
                            TextView photoAlbum = view.findViewById(R.id.tv_photo_album);
                            TextView cancel = view.findViewById(R.id.tv_cancel);
                            takePhoto.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CommonPopWindow.dismiss();
                                    // The camera needs CAMERA and WRITE_EXTERNAL_STORAGE because
                                    // the photo is written to external storage; if permission is
                                    // denied, nothing happens.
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
                            photoAlbum.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CommonPopWindow.dismiss();
                                    permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                                        @Override
                                        public void permissionRegisterSuccess(String... permission) {
                                            // Uses request code 3, the album branch in
                                            // onActivityResult, with a separate list for each
                                            // slot.
                                            if (imageType == 0) {
                                                FolderListActivity.startFolderListActivity(AppliyFillStoreInfoActivity.this, 3, yyzzUpLoadList, 1);

                                            } else if (imageType == 1) {
                                                FolderListActivity.startFolderListActivity(AppliyFillStoreInfoActivity.this, 3, sfzmUpLoadList, 1);
                                            } else if (imageType == 2) {
                                                FolderListActivity.startFolderListActivity(AppliyFillStoreInfoActivity.this, 3, sfzfmUpLoadList, 1);
                                            }
                                        }

                                        @Override
                                        public void permissionRegisterError(String... permission) {

                                        }
                                    }, Manifest.permission.READ_EXTERNAL_STORAGE);


                                }
                            });
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CommonPopWindow.dismiss();
                                }
                            });
                        }
                    }
                })
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f).build(this).showAsBottom(llTop);
    }

    /**
     * 拍照
     */
    private void takePhoto(int i) {
        // Starts the system image-capture action with a fixed output file, so the result comes
        // back as a file path rather than in the returned intent.
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // The folder is created on demand in external storage, so the capture has somewhere to
        // write.
        File path = new File(Environment.getExternalStorageDirectory() + File.separator + "takePhoto" + File.separator);
        if (!path.exists()) {
            path.mkdirs();
        }
        File file = new File(path, "photo" + "_appliyin.jpeg");
        System.out.println("图片存在？===" + file.exists());
        // The same file name is reused for every capture, so a leftover photo is deleted before
        // the camera writes a new one.
        if (file.exists()) {
            file.delete();
        }
        mTempPhotoPath = file.getAbsolutePath();
        System.out.println("图片路劲====" + mTempPhotoPath);
        // The URI from FileProvider7 goes to EXTRA_OUTPUT so the camera writes the full image to
        // mTempPhotoPath.
        imageUri = FileProvider7.getUriForFile(this, file);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Request code 0 matches the camera branch in onActivityResult.
        startActivityForResult(intent, 0);

    }
}
