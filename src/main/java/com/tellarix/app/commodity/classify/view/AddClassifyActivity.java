/*
 * Drives a form that creates a product category or, when the launching intent carries a non-empty
 * cat_id, loads and edits an existing one. initEventAndData reads the intent extras and starts the
 * category-info request. In edit mode it also starts a detail request, whose onSuccess fills the
 * form and the shared fields cat_id, parent_id and touchIcon. The icon flow runs from a permission
 * request to the Phoenix picker (request code 889) to onActivityResult, which uploads the chosen
 * image and keeps the returned url in touchIcon. The parent comes from a picker built from the
 * classify list, and sure() sends every field in one add/edit request, then posts a
 * CategoryAddEditEvent and finishes on success.
 */
package com.tellarix.app.commodity.classify.view;

import android.Manifest;
import android.content.Intent;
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
import com.tellarix.app.commodity.classify.bean.CategoryAllInfoBean;
import com.tellarix.app.commodity.classify.bean.CategoryDetailBean;
import com.tellarix.app.commodity.classify.model.ICategoryAllInfoModel;
import com.tellarix.app.commodity.classify.model.ICategoryDetailModel;
import com.tellarix.app.commodity.classify.presenter.CategoryAddEditPresenter;
import com.tellarix.app.commodity.classify.presenter.CategoryAllInfoPresenter;
import com.tellarix.app.commodity.classify.presenter.CategoryDetailPresenter;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.CommonUpLoadImgeBean;
import com.tellarix.app.common.model.ICommonImagModel;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.common.presenter.CommonUploadImagPresenter;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.classify.CategoryAddEditEvent;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.ClassifyBean;
import com.tellarix.app.mine.bean.GoodsUnitsBean;
import com.tellarix.app.mine.model.IClassifyModel;
import com.tellarix.app.mine.presenter.ClassifyPresenter;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.MPermissionHelper;
import com.tellarix.app.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements both presenter callback interfaces itself, so the info and detail presenters created
 * in initEventAndData report back through the onSuccess overloads at the end; the upload, submit
 * and classify requests use anonymous callbacks instead.
 */
public class AddClassifyActivity extends BaseTitleActivity implements ICategoryAllInfoModel, ICategoryDetailModel {


    /**
     * Filled in when the view binder runs; each of these ids must exist in activity_add_classify,
     * since the binder looks them up as required views.
     */
    @BindView(R.id.iv_upload_img)
    ImageView ivUploadImg;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_fenlei_mingchen)
    EditText etFenleiMingchen;
    @BindView(R.id.tv_choice_fenlei)
    TextView tvChoiceFenlei;
    @BindView(R.id.et_shuzi_tubiao)
    EditText etShuziTubiao;
    @BindView(R.id.et_shouye_paixu)
    EditText etShouyePaixu;
    @BindView(R.id.et_fenlei_paixu)
    EditText etFenleiPaixu;
    @BindView(R.id.rb_yes_show)
    RadioButton rbYesShow;
    @BindView(R.id.rb_yes_lineshow)
    RadioButton rb_yes_lineshow;
    @BindView(R.id.rb_no_show)
    RadioButton rbNoShow;
    @BindView(R.id.rg_show)
    RadioGroup rgShow;
    @BindView(R.id.rb_yes_home_show)
    RadioButton rbYesHomeShow;
    @BindView(R.id.rb_no_home_show)
    RadioButton rbNoHomeShow;
    @BindView(R.id.rg_home_show)
    RadioGroup rgHomeShow;
    @BindView(R.id.et_guanjianzi)
    EditText etGuanjianzi;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.is_show_online)
    LinearLayout is_show_online;
    @BindView(R.id.fenlei_img)
    LinearLayout fenlei_img;

    /**
     * Created on the first submit that passes the name check and reused for later submits.
     */
    private CategoryAddEditPresenter categoryAddEditPresenter;
    private CategoryAllInfoPresenter allInfoPresenter;
    private MPermissionHelper permissionHelper;
    /**
     * Created on the first image result and reused by both upload branches in onActivityResult.
     */
    private CommonUploadImagPresenter imagPresenter;
    private CategoryDetailPresenter detailPresenter;
    /**
     * Server-relative path of the category icon. Empty means no icon: a tap on ivUploadImg then
     * opens the picker instead of the zoom view, and sure() sends the empty string.
     */
    private String touchIcon = "";
    /**
     * The id the picker pairs with its top row is "0", so a category whose parent is never chosen
     * is submitted with that value.
     */
    private String parent_id = "0";
    /**
     * Empty means add mode. A non-empty value from the intent or the detail reply switches the
     * screen to edit mode and is sent with the submit.
     */
    private String cat_id = "";
    /**
     * Passed to the category-info request; it falls back to "1" when the intent omits it or gives
     * an empty string.
     */
    private String type = "1";
    private OptionsPickerView regionPickerView;
    /**
     * Parallel lists: index i of options1Region is the label shown in the picker, and index i of
     * options1RegionId is the id stored into parent_id when that row is picked, so both must
     * always change together.
     */
    private List<String> options1Region = new ArrayList<>();
    private List<String> options1RegionId = new ArrayList<>();

    @Override
    public void useNightMode(boolean isNightMode) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_classify;
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        setTitle("新增分类");
        GlideHelper.setImageViewInt(this, R.drawable.icon_add_brand_img, ivUploadImg);
        permissionHelper = new MPermissionHelper(this);
        // Extras are read before either presenter is created because both requests need type and
        // cat_id. A null cat_id becomes "" so the equals checks below hold.
        type = getIntent().getStringExtra("type");
        cat_id = getIntent().getStringExtra("cat_id");
        if (type == null || "".equals(type)) {
            type = "1";
        }
        if (cat_id == null) {
            cat_id = "";
        }
        allInfoPresenter = new CategoryAllInfoPresenter(this);
        allInfoPresenter.getCategoryAllInfo(this, type, GetRd3KeyUtil.getRd3Key(this));
        // Edit mode: the title changes, the detail request fills the form asynchronously, and the
        // fenlei_img row is hidden.
        if (!"".equals(cat_id)) {
            setTitle("编辑分类");
            //编辑调详情接口
            detailPresenter = new CategoryDetailPresenter(this);
            detailPresenter.getCategoryDetail(this, cat_id, GetRd3KeyUtil.getRd3Key(this));

            fenlei_img.setVisibility(View.GONE);
        }


        // is_show_online stays visible only when wapeibao_status is "1" and the two exceedLimit
        // flags are not both "2". For example, status "1" with flags "2" and "1" leaves it shown,
        // while status "0" always hides it.
        if ("1".equals(Constants.wapeibao_status)) {
            is_show_online.setVisibility(View.VISIBLE);
            if ("2".equals(Constants.wapeibao_exceedLimit) && "2".equals(Constants.yundian_exceedLimit)) {
                is_show_online.setVisibility(View.GONE);
            }
        } else {
            is_show_online.setVisibility(View.GONE);
        }

        setInputTips(etFenleiMingchen);
    }


    /**
     * The four clickable views all route here, and the branch is chosen by the clicked view's id.
     */
    @OnClick({R.id.iv_upload_img, R.id.iv_close, R.id.tv_choice_fenlei, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_upload_img:
                // With an icon already set, a tap shows it full size by passing a one-element list
                // under the "data" extra. Otherwise it asks for camera and storage permissions and
                // opens the picker once they are granted.
                if (touchIcon != null && !"".equals(touchIcon)) {
                    List<String> ImgList = new ArrayList<>();
                    ImgList.add(touchIcon);
                    Intent intent = new Intent();
                    intent.putExtra("data", (Serializable) ImgList);
                    IntentManager.zoomImageActivity(this, intent);
                } else {
                    permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                        @Override
                        public void permissionRegisterSuccess(String... permission) {
                            // Allows at most one image; the result comes back to onActivityResult
                            // under request code 889.
                            Phoenix.with()
                                    .theme(PhoenixOption.THEME_BLUE) // 主题
                                    .fileType(MimeType.ofImage()) //显示的文件类型图片、视频、图片和视频
                                    .maxPickNumber(1) // 最大选择数量
                                    .minPickNumber(0) // 最小选择数量
                                    .spanCount(4)//每行显示个数
                                    .enablePreview(true) // 是否开启预览
                                    .enableCamera(true) // 是否开启拍照 --- 注意 获取读写权限
                                    .enableAnimation(false) //选择界面图片点击效果
                                    .enableCompress(true)// 是否开启压缩
                                    .compressPictureFilterSize(300) //多少kb以下的图片不压缩
                                    .compressVideoFilterSize(2018) //多少kb以下的视频不压缩
                                    .thumbnailHeight(160) // 选择界面图片高度
                                    .thumbnailWidth(160)// 选择界面图片宽度
                                    .enableClickSound(false)// 是否开启点击声音
                                    .videoFilterTime(0) //显示多少秒以内的视频or音频也可适用
                                    .mediaFilterSize(0) //显示多少kb以下的图片/视频/音频，此条下限
                                    .start(AddClassifyActivity.this, 1, 889);
                        }

                        @Override
                        public void permissionRegisterError(String... permission) {
                        }
                    }, Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }

                break;
            case R.id.iv_close:
                // Clearing touchIcon means the next submit sends no icon and the next tap on
                // ivUploadImg opens the picker again.
                ivClose.setVisibility(View.GONE);
                touchIcon = "";
                GlideHelper.setImageViewInt(this, R.drawable.icon_add_brand_img, ivUploadImg);
                break;
            case R.id.tv_choice_fenlei:
                // Each tap fetches the list again and builds a new picker; the keyboard is hidden
                // so it does not cover the picker.
                setReqestPage();
                KeyboardUtil.hideKeyboard(view);
                break;
            case R.id.tv_sure:
                //确认新增/编辑分类接口
                sure();
                break;
        }
    }

    /*确认新增/编辑分类接口*/
    private void sure() {
        // Only the name field is required. The other text fields are sent as EditTextUtil returns
        // them, each radio state becomes "1" or "0", and cat_id is sent as well, empty in add
        // mode.
        if (EditTextUtil.isEditTextEmpty(etFenleiMingchen)) {
            ToastUtil.shortShow(this, "请输入分类名称");
            return;
        }
        if (categoryAddEditPresenter == null) {
            categoryAddEditPresenter = new CategoryAddEditPresenter();
        }
        categoryAddEditPresenter.setCategoryAddEdit(this, touchIcon, EditTextUtil.getEditTxtContent(etFenleiMingchen),
                parent_id, EditTextUtil.getEditTxtContent(etShuziTubiao), EditTextUtil.getEditTxtContent(etShouyePaixu),
                EditTextUtil.getEditTxtContent(etFenleiPaixu), rbYesShow.isChecked() ? "1" : "0",
                rb_yes_lineshow.isChecked() ? "1" : "0", rbYesHomeShow.isChecked() ? "1" : "0", EditTextUtil.getEditTxtContent(etGuanjianzi),
                EditTextUtil.getEditTxtContent(etContent), cat_id, GetRd3KeyUtil.getRd3Key(this), new ICommonModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if (bean == null) {
                            return;
                        }
                        // Only a success code closes the screen; the event carrying "11" lets
                        // listeners react. Any other code leaves the form open with no message
                        // from this callback.
                        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                            ToastUtil.shortShow(mContext, "操作成功");
                            EventBusUtils.post(new CategoryAddEditEvent("11"));
                            finish();
                        }
                    }
                });
    }

    //获取平台分类
    private void setReqestPage() {
        new ClassifyPresenter(new IClassifyModel() {
            @Override
            public void onSuccess(ClassifyBean bean) {
                if (bean.data.list == null) {
                    showToast("暂无分类");
                    return;
                } else {
                    // Both lists are cleared first because they are fields reused on every tap;
                    // otherwise rows would pile up.
                    options1Region.clear();
                    options1RegionId.clear();
                    for (int i = 0; i < bean.data.list.size(); i++) {
                        // An entry whose cat_name equals the current text in etFenleiMingchen is
                        // skipped, so the category being edited is not offered as its own parent.
                        // For example, text "Shoes" with list [Shoes, Bags] gives labels [top,
                        // Bags] and ids ["0", id of Bags].
                        if (!etFenleiMingchen.getText().toString().equals(bean.data.list.get(i).cat_name)) {
                            options1Region.add(bean.data.list.get(i).cat_name);
                            options1RegionId.add(bean.data.list.get(i).cat_id);

                        }
                    }
                    // Inserting at index 0 in both lists keeps them aligned and makes row 0 map to
                    // parent_id "0".
                    options1Region.add(0, "顶级分类");
                    options1RegionId.add(0, "0");
                }

                regionPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        tvChoiceFenlei.setText(options1Region.get(options1) + "");
                        // options1 indexes both lists, so the label shown and the stored id come
                        // from the same row.
                        parent_id = options1RegionId.get(options1);
                    }
                }).build();
                regionPickerView.setPicker(options1Region);
                if (regionPickerView != null) {
                    regionPickerView.show();
                }
            }


            @Override
            public void onSuccess(GoodsUnitsBean bean) {

            }


            @Override
            public void onError(Throwable e) {

            }

        }).getClassifyInfo(mContext, GetRd3KeyUtil.getRd3Key(this));


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the picker's request code 889 with RESULT_OK; any other result goes just to
        // super.
        if (requestCode == 889 && resultCode == RESULT_OK) {
            List<MediaEntity> result = Phoenix.result(data);
            if (result == null || result.isEmpty()) return;
            Log.e("=====result==", result.toString());
            // If the first entry's local path ends in .mp4, a toast is shown and nothing is
            // uploaded.
            if (result.size() > 0 && result.get(0).getLocalPath().endsWith(".mp4")) {
                showToast("请上传照片");
                return;
            }
            // An edited copy, when present and non-empty, is uploaded instead of the local
            // original. Both branches upload to "data/touch_icon" and handle the reply the same
            // way.
            if (result.get(0).getEditPath() != null && !"".equals(result.get(0).getEditPath())) {
                if (imagPresenter == null) {
                    imagPresenter = new CommonUploadImagPresenter();
                }
                imagPresenter.uploadCommonImage(this, result.get(0).getEditPath(), "data/touch_icon", GetRd3KeyUtil.getRd3Key(this), new ICommonImagModel() {
                    @Override
                    public void onSuccess(CommonUpLoadImgeBean bean) {
                        if (bean == null) {
                            return;
                        }
                        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                            if (bean.data == null) return;
                            // touchIcon keeps the relative url from the server, and the host
                            // prefix is added only for display. The close button appears so the
                            // icon can be removed.
                            touchIcon = bean.data.url;
                            GlideHelper.setImageViewUrl(AddClassifyActivity.this, "https://media-store.example/" + touchIcon, ivUploadImg);
                            ivClose.setVisibility(View.VISIBLE);
                        }

                    }
                });
                Log.e("=====result==photo-", result.get(0).getEditPath());
            } else {

                Log.e("=====result==photo-", result.get(0).getLocalPath());
                if (imagPresenter == null) {
                    imagPresenter = new CommonUploadImagPresenter();
                }

                imagPresenter.uploadCommonImage(this, result.get(0).getLocalPath(), "data/touch_icon", GetRd3KeyUtil.getRd3Key(this), new ICommonImagModel() {
                    @Override
                    public void onSuccess(CommonUpLoadImgeBean bean) {
                        if (bean == null) {
                            return;
                        }
                        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                            if (bean.data == null) return;
                            touchIcon = bean.data.url;
                            GlideHelper.setImageViewUrl(AddClassifyActivity.this, "https://media-store.example/" + touchIcon, ivUploadImg);
                            ivClose.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

        }

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(CategoryAllInfoBean bean) {
        if (bean == null) return;
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {

        }
    }

    /**
     * Fills the form from the edit-mode detail reply. The nested nulls are checked before the
     * code, so a partial reply is ignored. Text fields are set only for non-empty values;
     * otherwise they keep their layout defaults.
     */
    @Override
    public void onSuccess(CategoryDetailBean bean) {
        if (bean == null) return;
        if (bean.data == null) return;
        if (bean.data.data == null) return;
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            // Taking cat_id and parent_id from the reply ties the submit to the loaded record,
            // even if the user never opens the parent picker.
            cat_id = bean.data.data.cat_id;
            parent_id = bean.data.data.parent_id;
            if (bean.data.data.touch_icon != null && !"".equals(bean.data.data.touch_icon)) {
                touchIcon = bean.data.data.touch_icon;
                GlideHelper.setImageViewUrl(this, "https://media-store.example/" + touchIcon, ivUploadImg);
                ivClose.setVisibility(View.VISIBLE);
            }
            if (bean.data.data.cat_name != null && !"".equals(bean.data.data.cat_name)) {
                etFenleiMingchen.setText(bean.data.data.cat_name);
            }
            if (bean.data.data.measure_unit != null && !"".equals(bean.data.data.measure_unit)) {
                etShuziTubiao.setText(bean.data.data.measure_unit);
            }
            if (bean.data.data.index_sort_order != null && !"".equals(bean.data.data.index_sort_order)) {
                etShouyePaixu.setText(bean.data.data.index_sort_order);
            }
            if (bean.data.data.sort_order != null && !"".equals(bean.data.data.sort_order)) {
                etFenleiPaixu.setText(bean.data.data.sort_order);
            }
            if (bean.data.data.keywords != null && !"".equals(bean.data.data.keywords)) {
                etGuanjianzi.setText(bean.data.data.keywords);
            }
            if (bean.data.data.cat_desc != null && !"".equals(bean.data.data.cat_desc)) {
                etContent.setText(bean.data.data.cat_desc);
            }
            // Any is_show other than "1", including null, selects the no option; is_top_show is
            // handled the same way with the home-show pair.
            if ("1".equals(bean.data.data.is_show)) {
                rbYesShow.setChecked(true);
            } else {
                rbNoShow.setChecked(true);
            }
            if ("1".equals(bean.data.data.is_top_show)) {
                rbYesHomeShow.setChecked(true);
            } else {
                rbNoHomeShow.setChecked(true);
            }

        }
    }
}
