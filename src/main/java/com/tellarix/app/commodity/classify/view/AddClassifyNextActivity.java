/*
 * Creates or edits a product category. It reads type, cat_id and parent_id from the launching
 * intent, then asks CategoryAllInfoPresenter for the category tree that fills a two-level picker.
 * When cat_id is non-empty it also asks CategoryDetailPresenter for the existing record and uses
 * it to prefill the form. Picking an image through Phoenix uploads it with
 * CommonUploadImagPresenter and keeps the returned path in touchIcon, and a picker choice sets
 * parent_id. The confirm button sends the form values with touchIcon, parent_id and cat_id through
 * CategoryAddEditPresenter; on a success code it posts CategoryAddNextEditEvent and finishes.
 */
package com.tellarix.app.commodity.classify.view;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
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
import com.tellarix.app.eventbus.classify.CategoryAddNextEditEvent;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品--  新增分类二级页面
 *
 */

public class AddClassifyNextActivity extends BaseTitleActivity implements ICategoryAllInfoModel, ICategoryDetailModel{

    @BindView(R.id.iv_upload_img)
    ImageView ivUploadImg;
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
    @BindView(R.id.sc_)
    ScrollView sc_;
    @BindView(R.id.rb_yes_lineshow)
    RadioButton rb_yes_lineshow;
    @BindView(R.id.ll_choice_fenlei)
    LinearLayout llChoiceFenlei;


    /**
     * Server-relative icon path, empty until an upload succeeds or the detail reply carries one.
     * It is submitted as-is and displayed by prefixing the fixed media base URL.
     */
    private String touchIcon = "";

    /**
     * Parent id sent on submit. initEventAndData replaces the "0" initializer with the intent
     * extra, or with "" when the extra is absent. The picker or the detail reply may overwrite it
     * later.
     */
    private String parent_id = "0";
    /**
     * Id of the category being edited. An empty value means a new category, and that decides both
     * the screen title and whether details are fetched.
     */
    private String cat_id = "";
    /**
     * Type passed to the tree request. It falls back to "1" when the extra is missing or empty.
     */
    private String type = "1";

    /**
     * Created on the first image result and reused for later uploads.
     */
    private CommonUploadImagPresenter imagPresenter;

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Presenter errors are ignored here, so a failed request leaves the form as it was and shows
     * no message.
     */
    @Override
    public void showError(String msg) {

    }


    @Override
    protected int getLayout() {
        return R.layout.activity_add_classify;
    }

    /**
     * regionPickerView is built only when the tree reply arrives, so it stays null until then.
     */
    private OptionsPickerView regionPickerView, guanLianPickerView;

    private CategoryAllInfoPresenter allInfoPresenter;
    private CategoryDetailPresenter detailPresenter;
    private CategoryAddEditPresenter categoryAddEditPresenter;

    /**
     * Presenters are created on demand in initEventAndData, sure and onActivityResult instead of
     * here.
     */
    @Override
    protected void createPresenter() {

    }

    /**
     * These four lists are parallel. options1Region holds first-level names, and options1RegionId
     * holds their ids at the same index. options2Region and options2RegionId hold the child names
     * and ids for each first-level index. The picker's pair of selected indices reads straight
     * into them, so all four must stay aligned.
     */
    private List<String> options1Region = new ArrayList<>();
    private List<String> options1RegionId = new ArrayList<>();
    private List<List<String>> options2Region = new ArrayList<>();
    private List<List<String>> options2RegionId = new ArrayList<>();


    @Override
    protected void initEventAndData() {
        setTitle("新增分类");

        GlideHelper.setImageViewInt(this, R.drawable.icon_add_brand_img, ivUploadImg);


        // Reading the extras replaces the field defaults, and missing extras come back null, which
        // is normalised below.
        type = getIntent().getStringExtra("type");
        cat_id = getIntent().getStringExtra("cat_id");
        parent_id = getIntent().getStringExtra("parent_id");

        // Example: a missing type extra gives null, which becomes "1". An absent cat_id becomes ""
        // and means add mode.
        if (type == null || "".equals(type)) {
            type = "1";
        }

        if (cat_id == null) {
            cat_id = "";
        }
        // A missing parent_id becomes "", not the field's "0" default.
        if (parent_id == null) {
            parent_id = "";
        }

        allInfoPresenter = new CategoryAllInfoPresenter(AddClassifyNextActivity.this);
        // The tree is requested in both add and edit modes, and its reply arrives in
        // onSuccess(CategoryAllInfoBean).
        allInfoPresenter.getCategoryAllInfo(this, type,GetRd3KeyUtil.getRd3Key(this));
        // A non-empty cat_id switches to edit mode. The screen is retitled and the existing record
        // is loaded, with the reply arriving in onSuccess(CategoryDetailBean).
        if (!"".equals(cat_id)) {
            setTitle("编辑分类");

            detailPresenter = new CategoryDetailPresenter(AddClassifyNextActivity.this);
            detailPresenter.getCategoryDetail(this, cat_id,GetRd3KeyUtil.getRd3Key(this));
        }
        // The parent selector row is hidden, so tvChoiceFenlei is not shown. parent_id then stays
        // as passed in or as loaded from the detail reply.
        llChoiceFenlei.setVisibility(View.GONE);
        sc_.scrollTo(0, 0);
    }

    /**
     * The binding class routes clicks on the three views here, and the view id picks the action.
     */
    @OnClick({R.id.iv_upload_img, R.id.tv_choice_fenlei, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_upload_img:
                // Opens the picker for a single image. The request code 889 must match the one
                // onActivityResult checks.
                Phoenix.with()
                        .theme(PhoenixOption.THEME_BLUE)
                        .fileType(MimeType.ofImage())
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
                        .videoFilterTime(0)//显示多少秒以内的视频
                        .mediaFilterSize(0)//显示多少kb以下的图片/视频，默认为0，代表不过滤
                        .start(this, 1, 889);
                break;
            case R.id.tv_sure:
                sure();
                break;
            case R.id.tv_choice_fenlei:
                // The picker is null until the category tree has loaded, so taps before that are
                // ignored.
                if (regionPickerView != null) {
                    regionPickerView.show();
                }
                break;
        }
    }

    /**
     * Only the name is validated; every other text field may be empty and is sent as typed.
     */
    private void sure() {
        if (EditTextUtil.isEditTextEmpty(etFenleiMingchen)) {
            ToastUtil.shortShow(this, "请输入分类名称");
            return;
        }


        if (categoryAddEditPresenter == null) {
            categoryAddEditPresenter = new CategoryAddEditPresenter();
        }
        // The presenter takes arguments by position, in this order: icon, name, parent_id, three
        // text fields, then the show, line-show and home-show flags, keywords, description, cat_id
        // and key. Each flag is "1" when its yes button is checked and "0" otherwise.
        categoryAddEditPresenter.setCategoryAddEdit(this, touchIcon,
                EditTextUtil.getEditTxtContent(etFenleiMingchen)
                , parent_id,
                EditTextUtil.getEditTxtContent(etShuziTubiao)
                , EditTextUtil.getEditTxtContent(etShouyePaixu)
                , EditTextUtil.getEditTxtContent(etFenleiPaixu)
                , rbYesShow.isChecked() ? "1" : "0"
                , rb_yes_lineshow.isChecked() ? "1" : "0"
                , rbYesHomeShow.isChecked() ? "1" : "0"
                , EditTextUtil.getEditTxtContent(etGuanjianzi)
                , EditTextUtil.getEditTxtContent(etContent)
                , cat_id, GetRd3KeyUtil.getRd3Key(this), new ICommonModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        // A null reply or a non-success code is dropped silently and leaves the
                        // screen open.
                        if (bean == null) {
                            return;
                        }
                        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                            ToastUtil.shortShow(mContext, "操作成功");

                            // EventBus subscribers are notified of the change before the screen
                            // closes.
                            EventBusUtils.post(new CategoryAddNextEditEvent());

                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker request with RESULT_OK is handled, so a cancelled pick changes nothing.
        if (requestCode == 889 && resultCode == RESULT_OK) {
            List<MediaEntity> result = Phoenix.result(data);

            // Only the first entity is used, since the picker allows one selection.
            if (result == null || result.isEmpty()) {
                return;
            }
            Log.e("=====result==", result.toString());
            // The edited file is used when the picker produced one; otherwise the original local
            // file is uploaded. Both branches upload to the same data/touch_icon folder and handle
            // the reply the same way.
            if (result.get(0).getEditPath() == null || "".equals(result.get(0).getEditPath())) {
                Log.e("=====result==photo-", result.get(0).getLocalPath());

                if (imagPresenter == null) {
                    imagPresenter = new CommonUploadImagPresenter();
                }
                imagPresenter.uploadCommonImage(this, result.get(0).getLocalPath(),
                        "data" + "/" + "touch_icon", GetRd3KeyUtil.getRd3Key(this), new ICommonImagModel() {
                            @Override
                            public void onSuccess(CommonUpLoadImgeBean bean) {
                                // On success the returned url becomes touchIcon and the preview
                                // reloads from the media base URL. A null reply, null data or
                                // failure code keeps the previous icon.
                                if (bean == null) {
                                    return;
                                }
                                if(bean.code==Constants.RESULT_CODE_SUCCESS){
                                    if(bean.data==null){
                                        return;
                                    }
                                    touchIcon = bean.data.url;
                                    GlideHelper.setImageViewUrl(AddClassifyNextActivity.this,
                                            "https://media.example/" + touchIcon, ivUploadImg);
                                }
                            }
                        });
            } else {
                // The edited file is uploaded here, with the same folder, key and reply handling
                // as the branch above.
                Log.e("=====result==photo-", result.get(0).getEditPath());
                if (imagPresenter == null) {
                    imagPresenter = new CommonUploadImagPresenter();
                }
                imagPresenter.uploadCommonImage(this, result.get(0).getEditPath(),
                        "data" + "/" + "touch_icon", GetRd3KeyUtil.getRd3Key(this), new ICommonImagModel() {
                            @Override
                            public void onSuccess(CommonUpLoadImgeBean bean) {
                                if (bean == null) {
                                    return;
                                }
                                if(bean.code==Constants.RESULT_CODE_SUCCESS){
                                    if(bean.data==null){
                                        return;
                                    }
                                    touchIcon = bean.data.url;
                                    GlideHelper.setImageViewUrl(AddClassifyNextActivity.this,
                                            "https://media.example/" + touchIcon, ivUploadImg);
                                }
                            }
                        });
            }

        }
    }

    /**
     * Converts the tree reply into the parallel picker lists and builds the picker over them.
     */
    @Override
    public void onSuccess(CategoryAllInfoBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data.list == null) {
                return;
            }



            // Each top-level item adds one name and id pair, plus one child list to each
            // second-level list.
            for (int i = 0; i < bean.data.list.size(); i++) {
                options1Region.add("" + bean.data.list.get(i).cat_name);
                options1RegionId.add("" + bean.data.list.get(i).cat_id);

                List<String> options2Regions = new ArrayList<>();
                List<String> options2RegionIds = new ArrayList<>();

                List<String> options3Regions = new ArrayList<>();
                List<String> options3RegionIds = new ArrayList<>();

                List<CategoryAllInfoItemBean.ChildTreeBean> child_tree = bean.data.list.get(i).child_tree;
                // A null child_tree is tolerated by the loop condition and simply adds no
                // children.
                for (int j = 0; child_tree != null && j < child_tree.size(); j++) {
                    options2Regions.add("" + child_tree.get(j).name);
                    options2RegionIds.add("" + child_tree.get(j).id);
                }

                // A top-level item without children gets one placeholder child with an empty name
                // and id "0", so the second column is never empty. Example: item A with no
                // children adds [""] to options2Region and ["0"] to options2RegionId. Choosing
                // that placeholder sets parent_id to "0" and labels the row "A-".
                if (child_tree == null || child_tree.size() == 0) {
                    options2Regions.add("");
                    options2RegionIds.add("0");
                }

                options2Region.add(options2Regions);
                options2RegionId.add(options2RegionIds);

            }

            regionPickerView = new OptionsPickerBuilder(this,
                    new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            tvChoiceFenlei.setText(options1Region.get(options1) + "-" + options2Region.get(options1).get(option2));

                            // parent_id takes the chosen child's id, not the top-level id, so the
                            // category is placed under a second-level node.
                            parent_id = options2RegionId.get(options1).get(option2);
                        }
                    }).build();
            // The picker is given two levels only, so the third index passed to onOptionsSelect is
            // unused.
            regionPickerView.setPicker(options1Region, options2Region);

        }
    }


    /**
     * Prefills the form in edit mode. The checks for data and nested data come before the code
     * check, so a missing level returns without touching the form.
     */
    @Override
    public void onSuccess(CategoryDetailBean bean) {
        if (bean == null) {
            return;
        }


        if (bean.data == null) {
            return;
        }

        if (bean.data.data == null) {
            return;
        }

        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            // The server's cat_id and parent_id replace the intent values, and the next submit
            // sends them back.
            cat_id = bean.data.data.cat_id;
            parent_id = bean.data.data.parent_id;

            // Blank server values leave the widget's current content as it is instead of clearing
            // it.
            if (bean.data.data.touch_icon != null && !"".equals(bean.data.data.touch_icon)) {
                touchIcon = bean.data.data.touch_icon;
                GlideHelper.setImageViewUrl(this, "https://media.example/" + touchIcon, ivUploadImg);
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

            // Any is_show value other than "1", including null, checks the no button; is_top_show
            // below follows the same rule.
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
