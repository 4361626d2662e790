/*
 * Lets the user add or edit a second-level category, with the parent chosen from the children of
 * one first-level category. initEventAndData reads the extras and requests the category tree. When
 * a cat_id is passed, it also requests that category's detail, which fills the form. The tree
 * response builds a two-column picker from the single first-level entry whose cat_id equals
 * prent_id, and a picker selection writes parent_id. A picked image is uploaded first and only its
 * returned url is kept in touchIcon. sure() then checks icon, name and unit and sends every field,
 * posting a CategoryAddEditEvent and finishing on success.
 */
package com.tellarix.app.commodity.classify.view;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.tellarix.app.commodity.classify.bean.CategoryAllInfoItemBean;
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
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：新增修改二级分类
 */
public class ClassifyNextEdiatActivity extends BaseTitleActivity implements
        ICategoryAllInfoModel, ICategoryDetailModel {
    //上传图片
    @BindView(R.id.iv_upload_img)
    ImageView ivUploadImg;
    //分类名称
    @BindView(R.id.et_fenlei_mingchen)
    EditText etFenleiMingchen;
    /**
     * Opens the parent picker when tapped and afterwards shows the chosen pair as
     * "first-level-child".
     */
    @BindView(R.id.tv_choice_fenlei)
    TextView tvChoiceFenlei;
    /**
     * Required field: sure() stops with the "please enter quantity unit" toast while it is empty;
     * it is filled from measure_unit when editing.
     */
    @BindView(R.id.et_shuzi_tubiao)
    EditText etShuziTubiao;
    /**
     * Filled from index_sort_order; sent as typed and may be left empty.
     */
    @BindView(R.id.et_shouye_paixu)
    EditText etShouyePaixu;
    /**
     * Filled from sort_order; sent as typed and may be left empty.
     */
    @BindView(R.id.et_fenlei_paixu)
    EditText etFenleiPaixu;
    /**
     * Its checked state becomes "1", otherwise "0", in the save request; the detail response
     * checks it when is_show is "1".
     */
    @BindView(R.id.rb_yes_show)
    RadioButton rbYesShow;
    @BindView(R.id.rb_no_show)
    RadioButton rbNoShow;
    @BindView(R.id.rg_show)
    RadioGroup rgShow;
    //首页显示
    @BindView(R.id.rb_yes_home_show)
    RadioButton rbYesHomeShow;
    /**
     * Checked by the detail response whenever is_top_show is anything but "1", including null.
     */
    @BindView(R.id.rb_no_home_show)
    RadioButton rbNoHomeShow;
    @BindView(R.id.rg_home_show)
    RadioGroup rgHomeShow;
    //平台显示
    @BindView(R.id.rb_yes_lineshow)
    RadioButton rb_yes_lineshow;
    @BindView(R.id.et_guanjianzi)
    EditText etGuanjianzi;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private CategoryAllInfoPresenter allInfoPresenter;
    private CategoryDetailPresenter detailPresenter;
    /**
     * regionPickerView stays null until the category tree response builds it.
     */
    private OptionsPickerView guanLianPickerView, regionPickerView;
    /**
     * touchIcon holds the uploaded icon's relative url, and empty means no icon, so saving is
     * refused. parent_id starts at "0" and is replaced by the detail response or a picker
     * selection, whichever runs last. An empty cat_id means a new category.
     */
    private String touchIcon = "", parent_id = "0", cat_id = "", prent_id = "";
    private CommonUploadImagPresenter imagPresenter;
    private CategoryAddEditPresenter categoryAddEditPresenter;

    /**
     * Passed to the tree request; falls back to "1" when the extra is missing or empty.
     */
    private String type = "1";
    //分类选择数据
    private List<String> options1Region = new ArrayList<String>();
    /**
     * Ids parallel to options1Region, same index for the same first-level entry.
     */
    private List<String> options1RegionId = new ArrayList<String>();
    /**
     * One inner list of child names per first-level entry, at the same index as options1Region;
     * options2RegionId has the same shape with child ids.
     */
    private List<List<String>> options2Region = new ArrayList<List<String>>();
    private List<List<String>> options2RegionId = new ArrayList<List<String>>();

    @Override
    protected int getLayout() {
        return R.layout.activity_add_classify;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        // Placeholder add-image drawable shown until an icon is uploaded or loaded from the
        // detail.
        GlideHelper.setImageViewInt(ClassifyNextEdiatActivity.this, R.drawable.icon_add_brand_img, ivUploadImg);
        // Extras are normalised to non-null here because prent_id is later compared with equals()
        // and cat_id with "", and a null would break both.
        type = getIntent().getStringExtra("type");
        cat_id = getIntent().getStringExtra("cat_id");//二级分类id
        prent_id = getIntent().getStringExtra("prent_id");
        if (prent_id == null) prent_id = "";
        if (type == null || "".equals(type)) {
            type = "1";
        }
        if (cat_id == null) cat_id = "";
        Log.d("fzw---子类-----prent_id=", prent_id);

        // The tree is always requested; the detail only in edit mode. Both answers arrive through
        // the onSuccess overloads of the two model interfaces.
        allInfoPresenter = new CategoryAllInfoPresenter(this);
        allInfoPresenter.getCategoryAllInfo(this, type, GetRd3KeyUtil.getRd3Key(this));
        // Empty cat_id means add mode: no detail is fetched and cat_id goes out empty on save.
        if (!("").equals(cat_id)) {
            detailPresenter = new CategoryDetailPresenter(this);
            detailPresenter.getCategoryDetail(this, cat_id, GetRd3KeyUtil.getRd3Key(this));
        }
    }


    @OnClick({R.id.iv_upload_img, R.id.tv_choice_fenlei, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_upload_img://上传图片
                // Picks at most one image with optional compression; the result comes back to
                // onActivityResult under request code 889, which must match the check there.
                Phoenix.with()
                        .theme(PhoenixOption.THEME_BLUE)
                        .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图片和视频
                        .maxPickNumber(1)//最大选择数量
                        .minPickNumber(0)//最小选择数量
                        .spanCount(4)//每行显示个数
                        .enablePreview(true) //是否开启预览
                        .enableCamera(true) //是否开启拍照
                        .enableAnimation(false)//选择界面图片点击效果
                        .enableCompress(true)  //是否开启压缩
                        .compressPictureFilterSize(300) //多少kb以下的图片不压缩
                        .compressVideoFilterSize(2018) //多少kb以下的视频不压缩
                        .thumbnailHeight(160)  //选择界面图片高度
                        .thumbnailWidth(160)  //选择界面图片宽度
                        .enableClickSound(false)//是否开启点击声音
                        .videoFilterTime(0)//显示多少秒以内的视频
                        .mediaFilterSize(0)//显示多少kb以下的图片/视频，为0不限制
                        .start(ClassifyNextEdiatActivity.this, 1, 889);

                break;
            case R.id.tv_choice_fenlei://选择分类
                // Taps before the tree response has arrived are ignored because the picker does
                // not exist yet.
                if (regionPickerView != null) {
                    regionPickerView.show();
                }
                break;
            case R.id.tv_sure://确定
                sure();
                break;
        }
    }

    /**
     * Validation runs in order icon, name, unit, and the first failure shows a toast and returns
     * without a request. Sort orders, keywords and description are not checked.
     */
    private void sure() {

        if (touchIcon == null || "".equals(touchIcon)) {
            ToastUtil.shortShow(ClassifyNextEdiatActivity.this, "请上传分类图标");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etFenleiMingchen)) {
            ToastUtil.shortShow(ClassifyNextEdiatActivity.this, "请输入分类名称");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etShuziTubiao)) {
            ToastUtil.shortShow(ClassifyNextEdiatActivity.this, "请输入数量单位");
            return;
        }
        // Created on first save and reused for later attempts.
        if (categoryAddEditPresenter == null) categoryAddEditPresenter = new CategoryAddEditPresenter();
        // Arguments are positional and must follow setCategoryAddEdit's parameter order. With no
        // picker choice in add mode, parent_id is still "0".
        categoryAddEditPresenter.setCategoryAddEdit(
                ClassifyNextEdiatActivity.this,
                touchIcon,
                EditTextUtil.getEditTxtContent(etFenleiMingchen),
                parent_id,
                EditTextUtil.getEditTxtContent(etShuziTubiao),
                EditTextUtil.getEditTxtContent(etShouyePaixu),
                EditTextUtil.getEditTxtContent(etFenleiPaixu),
                rbYesShow.isChecked() ? "1" : "0",
                rb_yes_lineshow.isChecked() ? "1" : "0",  //1是 0否
                rbYesHomeShow.isChecked() ? "1" : "0",
                EditTextUtil.getEditTxtContent(etGuanjianzi),
                EditTextUtil.getEditTxtContent(etContent),
                cat_id,
                GetRd3KeyUtil.getRd3Key(this),
                new ICommonModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        // A null bean or a non-success code is ignored silently, so the screen
                        // stays open and the user can retry.
                        if (bean == null) {
                            return;
                        }
                        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                            ToastUtil.shortShow(mContext, "操作成功");
                            //通知分类已新增或修改
                            EventBusUtils.post(new CategoryAddEditEvent("11"));
                            finish();
                        }
                    }
                }
        );


    }

    /**
     * 上传图片
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's own request code with an OK result is handled; a cancelled pick leaves
        // touchIcon unchanged.
        if (requestCode == 889 && resultCode == RESULT_OK) {
            List<MediaEntity> result = Phoenix.result(data);
            if (result == null) return;
            Log.e("=====result==", result.toString());

            // Uploads the edited file when an edit path exists, otherwise the original local file;
            // both branches use the same "data/touch_icon" argument and the same success handling.
            if (result.get(0).getEditPath() == null || "".equals(result.get(0).getEditPath())) {
                Log.e("=====result==photo-", result.get(0).getLocalPath());
                if (imagPresenter == null) imagPresenter = new CommonUploadImagPresenter();
                imagPresenter.uploadCommonImage(ClassifyNextEdiatActivity.this, result.get(0).getLocalPath(), "data/touch_icon", GetRd3KeyUtil.getRd3Key(this), new ICommonImagModel() {
                    @Override
                    public void onSuccess(CommonUpLoadImgeBean bean) {
                        if (bean == null) {
                            return;
                        }
                        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                            if (bean.data == null) return;
                            // touchIcon is set only after a successful upload, so tapping confirm
                            // during an upload still fails the icon check. The preview prefixes
                            // the stored relative url with the image host.
                            touchIcon = bean.data.url;
                            GlideHelper.setImageViewUrl(ClassifyNextEdiatActivity.this, "https://images.example/" + touchIcon, ivUploadImg);
                        }
                    }
                });
            } else {
                if (imagPresenter == null) imagPresenter = new CommonUploadImagPresenter();
                imagPresenter.uploadCommonImage(ClassifyNextEdiatActivity.this, result.get(0).getEditPath(), "data/touch_icon", GetRd3KeyUtil.getRd3Key(this), new ICommonImagModel() {
                    @Override
                    public void onSuccess(CommonUpLoadImgeBean bean) {
                        if (bean == null) {
                            return;
                        }
                        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                            if (bean.data == null) return;
                            touchIcon = bean.data.url;
                            GlideHelper.setImageViewUrl(ClassifyNextEdiatActivity.this, "https://images.example/" + touchIcon, ivUploadImg);
                        }
                    }
                });
                Log.e("=====result==photo-", result.get(0).getEditPath());
            }
        }

    }

    /**
     * 选择二级分类
     *
     * @param bean
     */
    @Override
    public void onSuccess(CategoryAllInfoBean bean) {
        // Builds the picker data from the tree response; any other code leaves the picker null.
        if (bean == null) return;
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (null == bean.data.list) return;

            // Only entries whose cat_id equals prent_id are kept. For example, with prent_id "5"
            // and entries "3" and "5", just entry "5" and its child_tree go into the picker.
            for (int i = 0; i < bean.data.list.size(); i++) {
                //只匹配所属的一级分类
                Log.d("fzw---子类-----cat_id=", bean.data.list.get(i).cat_id);
                if (prent_id.equals(bean.data.list.get(i).cat_id)) {
                    options1Region.add(bean.data.list.get(i).cat_name + "");
                    options1RegionId.add(bean.data.list.get(i).cat_id + "");
                    List<String> region = new ArrayList<String>();
                    List<String> regionId = new ArrayList<String>();
                    List<String> region1 = new ArrayList<String>();
                    List<String> region2 = new ArrayList<String>();
                    List<CategoryAllInfoItemBean.ChildTreeBean> child_list = bean.data.list.get(i).child_tree;
                    if (child_list != null) {
                        for (int j = 0; j < child_list.size(); j++) {
                            region.add(child_list.get(j).name + "");
                            regionId.add(child_list.get(j).id + "");
                        }
                    }
                    // An entry with no children gets a single placeholder child ("" with id "0"),
                    // so the second column is never empty; choosing it sets parent_id to "0".
                    if (null == child_list || child_list.size() == 0) {
                        region.add("");
                        regionId.add("0");
                    }
                    options2Region.add(region);
                    options2RegionId.add(regionId);
                }
            }

            // options1 indexes the first column and option2 that entry's child list. Choosing
            // "Fruit" then child "Apple" with id "12" shows "Fruit-Apple" and sets parent_id to
            // "12".
            regionPickerView = new OptionsPickerBuilder(ClassifyNextEdiatActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    String item1 = options1Region.get(options1);
                    String item2 = options2Region.get(options1).get(option2);
                    tvChoiceFenlei.setText(item1 + "-" + item2);
                    parent_id = options2RegionId.get(options1).get(option2);
                }
            }).build();
            // Passing the nested list links the second column to the selected first-column entry.
            regionPickerView.setPicker(options1Region, options2Region);
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(CategoryDetailBean bean) {
        // The data chain is checked for null before the code, so a partial response is dropped
        // without touching the form.
        if (bean == null) return;
        if (bean.data == null) return;
        if (bean.data.data == null) return;
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            // Adopting the server's parent_id keeps the existing parent on save unless the user
            // picks another.
            cat_id = bean.data.data.cat_id;//二级分类id
            parent_id = bean.data.data.parent_id;//上级分类
            // Text fields are only overwritten with non-empty values, so layout defaults stay
            // otherwise.
            if (bean.data.data.touch_icon != null && !"".equals(bean.data.data.touch_icon)) {
                touchIcon = bean.data.data.touch_icon;//图片
                GlideHelper.setImageViewUrl(this, "https://images.example/" + touchIcon, ivUploadImg);
            }
            if (bean.data.data.cat_name != null && !"".equals(bean.data.data.cat_name)) {
                // The category name fills the name EditText; the parent picker label is not set
                // here.
                etFenleiMingchen.setText(bean.data.data.cat_name);//分类名称
            }
            if (bean.data.data.measure_unit != null && !"".equals(bean.data.data.measure_unit)) {
                etShuziTubiao.setText(bean.data.data.measure_unit);//数量单位
            }
            if (bean.data.data.index_sort_order != null && !"".equals(bean.data.data.index_sort_order)) {
                etShouyePaixu.setText(bean.data.data.index_sort_order);//首页排序
            }
            if (bean.data.data.sort_order != null && !"".equals(bean.data.data.sort_order)) {
                etFenleiPaixu.setText(bean.data.data.sort_order);//分类排序
            }
            if (bean.data.data.keywords != null && !"".equals(bean.data.data.keywords)) {
                etGuanjianzi.setText(bean.data.data.keywords);//关键字
            }
            if (bean.data.data.cat_desc != null && !"".equals(bean.data.data.cat_desc)) {
                etContent.setText(bean.data.data.cat_desc);//详情
            }
            if ("1".equals(bean.data.data.is_show)) {//是否显示
                rbYesShow.setChecked(true);
            } else {
                rbNoShow.setChecked(true);
            }
            if ("1".equals(bean.data.data.is_top_show)) {//是否首页显示
                rbYesHomeShow.setChecked(true);
            } else {
                rbNoHomeShow.setChecked(true);
            }

        }
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
