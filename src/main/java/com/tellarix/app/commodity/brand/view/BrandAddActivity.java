/*
 * Runs a screen that creates or edits a brand. An empty or missing "id" extra means add mode.
 * Otherwise the brand's details are fetched and fill the form through onSuccess(BrandDetailsBean).
 * The logo is picked through Phoenix after a permission check, then uploaded, and the returned
 * path is kept in brand_log. Qualification images are uploaded as multipart parts and collected in
 * a ChooseImageAdapter, whose list is kept with a trailing empty placeholder entry. The
 * related-brand list loads at start and feeds an options picker that sets link_brand_id;
 * confirming sends everything in one request and finishes with result code 100 on success.
 */
package com.tellarix.app.commodity.brand.view;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.guoxiaoxing.phoenix.picker.widget.GridSpacingItemDecoration;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.brand.bean.BrandBean;
import com.tellarix.app.commodity.brand.bean.BrandDetailsBean;
import com.tellarix.app.commodity.brand.bean.BrandGuanLianBean;
import com.tellarix.app.commodity.brand.bean.BrandGuanLianItemBean;
import com.tellarix.app.commodity.brand.bean.BrandItemBean;
import com.tellarix.app.commodity.brand.model.IBrandGuanLianModel;
import com.tellarix.app.commodity.brand.model.IBrandModel;
import com.tellarix.app.commodity.brand.presenter.BrandAddPresenter;
import com.tellarix.app.commodity.brand.presenter.BrandDetailPresenter;
import com.tellarix.app.commodity.brand.presenter.BrandGuanLianPresenter;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.CommonUpLoadImgeBean;
import com.tellarix.app.common.bean.UpLoadImgeMultipartBean;
import com.tellarix.app.common.model.ICommonImagModel;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.common.presenter.CommonUploadImagPresenter;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.offlineorder.adapter.ChooseImageAdapter;
import com.tellarix.app.util.BitmapUtil;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.MPermissionHelper;
import com.tellarix.app.util.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements both callback interfaces, so the presenters built with this report back through the
 * overloaded onSuccess methods below, each picked by the bean type it receives.
 */
public class BrandAddActivity extends BaseTitleActivity implements IBrandGuanLianModel, IBrandModel {
    /**
     * Request code given to Phoenix when starting the logo picker, and matched in onActivityResult
     * to tell its result from the PictureSelector result.
     */
    private static final int REQUEST_CODE_PHOTO = 889;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_upload_img)
    ImageView ivUploadImg;
    @BindView(R.id.et_zhongwen_mingchen)
    EditText etZhongwenMingchen;
    @BindView(R.id.et_yingwen_mingchen)
    EditText etYingwenMingchen;
    @BindView(R.id.tv_choice_guanlian)
    TextView tvChoiceGuanlian;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.band_add)
    LinearLayout band_add;
    @BindView(R.id.is_show_layout)
    LinearLayout is_show_layout;
    @BindView(R.id.is_show_group)
    RadioGroup is_show_group;
    @BindView(R.id.rb_open)
    RadioButton rb_open;
    @BindView(R.id.rb_close)
    RadioButton rb_close;
    @BindView(R.id.qualifications_layout)
    LinearLayout qualifications_layout;
    @BindView(R.id.gv_img)
    RecyclerView gv_img;
    private BrandDetailsBean brandDetailsBean;
    private CommonUploadImagPresenter imagPresenter;
    /**
     * Read from the "id" extra. Null or empty selects add mode, and the value is passed unchanged
     * to setBrandAddEdit on save.
     */
    private String brand_id = "";
    private OptionsPickerView guanLianPickerView;
    /**
     * guanLianList and guanLianBeanList are filled in the same order, so one picker index selects
     * both the shown name and its matching bean.
     */
    private List<String> guanLianList;
    private List<BrandGuanLianItemBean> guanLianBeanList;
    private BrandGuanLianPresenter guanLianPresenter;
    private BrandItemBean itemBean;
    private BrandAddPresenter addPresenter;
    private BrandDetailPresenter detailPresenter;
    /**
     * Server path of the current logo, relative to the image host. When it is empty, tapping the
     * image opens the picker; otherwise the tap opens the zoom view.
     */
    private String brand_log = "";
    /**
     * Stays empty until a related brand is chosen in the picker, and is sent as-is with the save
     * request.
     */
    private String link_brand_id = "";
    private ChooseImageAdapter imageAdapter;
    /**
     * Backing list shared with imageAdapter. It holds uploaded qualification image paths followed
     * by one empty placeholder entry.
     */
    private List<String> project_img = new ArrayList<>();
    private MPermissionHelper permissionHelper;

    @Override
    protected void initEventAndData() {
        // Helpers and the add presenter are created first, since the click handlers and
        // addEditBrand use them without waiting for any response.
        permissionHelper = new MPermissionHelper(this);
        imagPresenter = new CommonUploadImagPresenter();
        addPresenter = new BrandAddPresenter();
        brand_id = getIntent().getStringExtra("id");
        itemBean = (BrandItemBean) getIntent().getSerializableExtra("bean");
        GlideHelper.setImageViewInt(this, R.drawable.icon_add_brand_img, ivUploadImg);

        // In add mode, the display switch row and the qualification section are shown only when
        // the status flag in Constants is "1".
        if (brand_id == null || "".equals(brand_id)) {
            setTitle("新增品牌");
            if ("1".equals(Constants.wapeibao_status)) {
                is_show_layout.setVisibility(View.VISIBLE);
                qualifications_layout.setVisibility(View.VISIBLE);
            } else {
                is_show_layout.setVisibility(View.GONE);
                qualifications_layout.setVisibility(View.GONE);
            }
        } else {
            setTitle("编辑品牌");
            // In edit mode with no bean, the logo starts empty and the rest of the setup still
            // runs.
            brand_log = itemBean == null ? "" : itemBean.brandlogo;
            if (brand_log == null || "".equals(brand_log)) {
                GlideHelper.setImageViewInt(this, R.drawable.icon_add_brand_img, ivUploadImg);
            } else {
                ivClose.setVisibility(View.VISIBLE);
                GlideHelper.setImageViewUrl(this, "https://images.example/" + itemBean.brandlogo, ivUploadImg);
            }
            // The detail response arrives in onSuccess(BrandDetailsBean), which fills the text
            // fields and rebuilds the image list.
            detailPresenter = new BrandDetailPresenter(this);
            detailPresenter.getBrandDetail(this, brand_id, GetRd3KeyUtil.getRd3Key(this));
        }
        // When both exceed-limit flags are "2", the brand-add section, switch row and
        // qualification section are hidden. This overrides whatever the add or edit branch chose
        // above.
        if ("2".equals(Constants.wapeibao_exceedLimit) && "2".equals(Constants.yundian_exceedLimit)) {
            band_add.setVisibility(View.GONE);
            is_show_layout.setVisibility(View.GONE);
            qualifications_layout.setVisibility(View.GONE);
        }
        // The related-brand list loads in both modes. guanLianPickerView stays null until
        // onSuccess(BrandGuanLianBean) runs.
        guanLianPresenter = new BrandGuanLianPresenter(this);
        guanLianPresenter.getBrandInfo(this);
        setOnCheck();
        setAdapter();
    }

    /**
     * Sets up a four-column grid of qualification images, with a limit of 4 set on the adapter and
     * 15dp spacing converted to pixels.
     */
    private void setAdapter() {
        imageAdapter = new ChooseImageAdapter(project_img, mContext, 0);
        imageAdapter.setBrandImg(true);
        imageAdapter.setMaxCount(4);
        imageAdapter.setonChooseImg(new ChooseImageAdapter.onChooseImg() {
            @Override
            public void chooseImgae(int position) {
            }
        });
        gv_img.setLayoutManager(new GridLayoutManager(mContext, 4));
        gv_img.setAdapter(imageAdapter);
        gv_img.addItemDecoration(new GridSpacingItemDecoration(4, DisplayUtil.dip2px(mContext, 15), true));//添加分割线
        // The placeholder is added after the adapter is attached. addEditBrand and
        // onSuccess(UpLoadImgeMultipartBean) both treat the last entry as this placeholder.
        project_img.add("");
        imageAdapter.notifyDataSetChanged();
    }

    private void setOnCheck() {
        // Checking rb_open shows the brand-add and qualification sections, and any other check
        // hides them. The listener only fires on changes made after it is set.
        is_show_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (rb_open.isChecked()) {
                    band_add.setVisibility(View.VISIBLE);
                    qualifications_layout.setVisibility(View.VISIBLE);
                } else {
                    band_add.setVisibility(View.GONE);
                    qualifications_layout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_brand_add;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @OnClick({R.id.iv_close, R.id.iv_upload_img, R.id.tv_choice_guanlian, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Clearing the logo only resets local state and the preview; the next save sends
                // an empty logo path.
                ivClose.setVisibility(View.GONE);
                brand_log = "";
                GlideHelper.setImageViewInt(this, R.drawable.icon_add_brand_img, ivUploadImg);
                break;
            case R.id.iv_upload_img:
                // With no logo, the single-image picker opens only once camera and storage
                // permissions are granted; a denial leaves the screen unchanged.
                if (brand_log == null || "".equals(brand_log)) {//显示为空
                    permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                        @Override
                        public void permissionRegisterSuccess(String... permission) {
                            // Picks at most one image with compression on. The result returns to
                            // onActivityResult under REQUEST_CODE_PHOTO.
                            Phoenix.with()
                                    .theme(PhoenixOption.THEME_BLUE)// 主题
                                    .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图片和视频
                                    .maxPickNumber(1)// 最大选择数量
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
                                    .videoFilterTime(0)//显示多少秒以内的视频or音频也可适用
                                    .mediaFilterSize(0)//显示多少kb以内的图片or视频也可适用
                                    .start(BrandAddActivity.this, 1, REQUEST_CODE_PHOTO);
                        }

                        @Override
                        public void permissionRegisterError(String... permission) {
                        }
                    }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                } else {//显示了图片
                    // With a logo set, its path is passed to the zoom screen as a one-element list
                    // under the "data" extra.
                    List<String> listImageInfo = new ArrayList<>();
                    listImageInfo.add(brand_log);
                    Intent intent = new Intent();
                    intent.putExtra("data", (Serializable) listImageInfo);
                    IntentManager.zoomImageActivity(this, intent);
                }
                break;
            case R.id.tv_choice_guanlian:
                // The picker is null until the related-brand list has loaded, so a tap before then
                // only hides the keyboard.
                if (guanLianPickerView != null) guanLianPickerView.show();
                KeyboardUtil.hideKeyboard(view);
                break;
            case R.id.tv_sure:
                addEditBrand();
                break;
            default:
                break;
        }
    }

    /**
     * Checks only the first name field for emptiness, then joins the qualification paths with
     * commas and sends every form value in one request.
     */
    private void addEditBrand() {
        if (EditTextUtil.isEditTextEmpty(etZhongwenMingchen)) {
            ToastUtil.shortShow(this, "请输入正确的品牌名称");
            return;
        }
        String qualificationImages = "";
        // The loop stops one entry short to skip the placeholder. For ["a.jpg","b.jpg",""] it
        // builds "a.jpg,b.jpg,", and the trim below gives "a.jpg,b.jpg".
        for (int i = 0; i < imageAdapter.getData().size() - 1; i++) {
            qualificationImages = qualificationImages + imageAdapter.getData().get(i) + ",";
        }
        // Only trimmed when non-empty. With only the placeholder in the list, qualificationImages
        // stays "" and the qualification field is sent empty.
        if (!"".equals(qualificationImages)) qualificationImages = qualificationImages.substring(0, qualificationImages.length() - 1);
        if (addPresenter == null) addPresenter = new BrandAddPresenter();
        // The display switch is sent as "1" when rb_open is checked and "0" otherwise. Result 100
        // and finish happen only on a success code; any other response leaves the screen open.
        addPresenter.setBrandAddEdit(this, brand_log, EditTextUtil.getEditTxtContent(etZhongwenMingchen),
                EditTextUtil.getEditTxtContent(etYingwenMingchen), link_brand_id, EditTextUtil.getEditTxtContent(etContent),
                brand_id, rb_open.isChecked() ? "1" : "0", qualificationImages, GetRd3KeyUtil.getRd3Key(this), new ICommonModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if (bean == null) return;
                        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                            ToastUtil.shortShow(BrandAddActivity.this, "操作成功");
                            setResult(100);
                            finish();
                        }
                    }
                });
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void createPresenter() {
    }

    /**
     * Handles two pickers. PictureSelector results under CHOOSE_REQUEST go to the multipart
     * qualification upload, and Phoenix results under REQUEST_CODE_PHOTO become the logo.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            uploadImageSend(PictureSelector.obtainMultipleResult(data));
        }
        if (requestCode == REQUEST_CODE_PHOTO && resultCode == RESULT_OK) {
            List<MediaEntity> result = Phoenix.result(data);
            if (result == null || result.isEmpty()) return;
            Log.e("=====result==", result.toString());
            if (result.size() > 0) {
                String localPath = result.get(0).getLocalPath();
                // Only the first entry is checked; a path ending in ".mp4" is rejected with a
                // toast before any upload.
                if (localPath.endsWith(".mp4")) {
                    showToast("请上传照片");
                    return;
                }
            }
            // An empty edit path means the image was not edited, so the local file is uploaded;
            // otherwise the edited file is uploaded. Both callbacks store the returned url in
            // brand_log and show the close button.
            if (result.get(0).getEditPath() == null || "".equals(result.get(0).getEditPath())) {
                //不是编辑过的
                Log.e("=====result==photo-", result.get(0).getLocalPath());
                if (imagPresenter == null) imagPresenter = new CommonUploadImagPresenter();
                imagPresenter.uploadCommonImage(this, result.get(0).getLocalPath(), "data/septs_Image", GetRd3KeyUtil.getRd3Key(this), new ICommonImagModel() {
                    @Override
                    public void onSuccess(CommonUpLoadImgeBean bean) {
                        if (bean == null) return;
                        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                            if (bean.data == null) return;
                            brand_log = bean.data.url;
                            GlideHelper.setImageViewUrl(BrandAddActivity.this, "https://images.example/" + brand_log, ivUploadImg);
                            ivClose.setVisibility(View.VISIBLE);
                        }
                    }
                });
            } else {//是编辑后的图片
                if (imagPresenter == null) imagPresenter = new CommonUploadImagPresenter();
                imagPresenter.uploadCommonImage(this, result.get(0).getEditPath(), "data/septs_Image", GetRd3KeyUtil.getRd3Key(this), new ICommonImagModel() {
                    @Override
                    public void onSuccess(CommonUpLoadImgeBean bean) {
                        if (bean == null) return;
                        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                            if (bean.data == null) return;
                            brand_log = bean.data.url;
                            GlideHelper.setImageViewUrl(BrandAddActivity.this, "https://images.example/" + brand_log, ivUploadImg);
                            ivClose.setVisibility(View.VISIBLE);
                        }
                    }
                });
                Log.e("=====result==photo-", result.get(0).getEditPath());
            }
        }
    }

    /**
     * Compresses each selected image into a file and wraps it as a multipart body. All parts go
     * out in one request, and its result arrives in onSuccess(UpLoadImgeMultipartBean).
     */
    private void uploadImageSend(List<LocalMedia> selectList) {
        HashMap<String, RequestBody> imgpostfile = new HashMap<>();
        for (int i = 0; i < selectList.size(); i++) {
            final File file = BitmapUtil.compressImage(selectList.get(i).getPath(), "icon_updwon_" + i);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // the key carries the file name into the part's Content-Disposition header
            imgpostfile.put("file[]\"; filename=\"" + System.currentTimeMillis() + file.getName(), requestBody);
        }
        // A new detail presenter is created here because add mode never creates one in
        // initEventAndData.
        detailPresenter = new BrandDetailPresenter(this);
        detailPresenter.upload_imgs_file(this, "data/septs_Image/qualification_image", GetRd3KeyUtil.getRd3Key(mContext), imgpostfile);
    }

    //关联品牌
    @Override
    public void onSuccess(BrandGuanLianBean bean) {
        // Appends every returned brand to both parallel lists, then builds a picker over the
        // names. Selecting index i shows name i and stores that brand's id in link_brand_id.
        if (bean == null) return;
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) return;
            if (bean.data.list == null) return;
            if (guanLianBeanList == null) guanLianBeanList = new ArrayList<>();
            if (guanLianList == null) guanLianList = new ArrayList<>();
            for (int i = 0; i < bean.data.list.size(); i++) {
                guanLianBeanList.add(bean.data.list.get(i));
                guanLianList.add(bean.data.list.get(i).brand_name);
            }
            //create picker view
            guanLianPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    tvChoiceGuanlian.setText(guanLianList.get(options1));
                    // Concatenating with "" turns the id into a String, whatever its field type.
                    link_brand_id = guanLianBeanList.get(options1).brand_id + "";
                }
            }).build();
            guanLianPickerView.setPicker(guanLianList);
        }
    }

    //品牌资质图片上传
    @Override
    public void onSuccess(UpLoadImgeMultipartBean bean) {
        // Inserts the upload result at size minus one, just before the placeholder, so [a, ""]
        // becomes [a, new, ""].
        imageAdapter.addData(imageAdapter.getData().size() - 1, bean.data);
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(BrandBean bean) {
    }

    @Override
    public void onSuccess(BrandDetailsBean bean) {
        // Copies the nested detail data into the form. The display switch is checked only when
        // is_show is "1"; otherwise the switch row is hidden and rb_open keeps its current state.
        brandDetailsBean = bean;
        etZhongwenMingchen.setText(bean.getData().getData().getBrandname() + "");
        etYingwenMingchen.setText(bean.getData().getData().getBank_name_letter() + "");
        tvChoiceGuanlian.setText(bean.getData().getData().getLink_brand_name());
        etContent.setText(bean.getData().getData().getBrand_desc());
        if ("1".equals(bean.getData().getData().getIs_show())) {
            rb_open.setChecked(true);
            band_add.setVisibility(View.VISIBLE);
            is_show_layout.setVisibility(View.VISIBLE);
        } else {
            is_show_layout.setVisibility(View.GONE);
        }
        // Rebuilds the image list as the server images plus a trailing placeholder, the layout
        // that addEditBrand and the upload callback rely on.
        imageAdapter.getData().clear();
        for (int i = 0; i < bean.getData().getData().qualification_image.size(); i++) {
            imageAdapter.addData(bean.getData().getData().qualification_image.get(i));
        }
        imageAdapter.addData("");
        // When audit_status is "1", the switch buttons, the related-brand picker and the image
        // clicks are all disabled.
        if ("1".equals(bean.getData().getData().audit_status)) {
            for (int i = 0; i < is_show_group.getChildCount(); i++) {
                is_show_group.getChildAt(i).setEnabled(false);
                tvChoiceGuanlian.setFocusable(false);
                tvChoiceGuanlian.setClickable(false);
                imageAdapter.setClick(false);
            }
        }
    }

    @Override
    public void showError(String errorMsg) {
    }

    @Override
    public void onFail() {
    }
}
