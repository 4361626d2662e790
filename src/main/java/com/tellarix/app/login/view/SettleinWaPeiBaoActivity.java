/*
 * Shows and submits a merchant entry form in one of two modes, chosen by the "type" extra: "3"
 * uses the yundian presenter calls and hides the industry section, and any other value uses the
 * wapeibao calls. The load result arrives in onSuccess(ProjectIndexBean), which fills the fields,
 * the image grid and the industry picker. It also keeps the bean that later holds the chosen
 * region ids. A three-level region picker is built from a cached region list, and uploaded image
 * data is kept in the grid adapter ahead of a trailing empty slot. save_service reads the bean,
 * the grid and the fields and submits them, and the success callback closes the screen.
 */
package com.tellarix.app.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.guoxiaoxing.phoenix.picker.widget.GridSpacingItemDecoration;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.presenter.GoodsUpLoadImgPresenter;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.UpLoadImgeMultipartBean;
import com.tellarix.app.common.model.ICommonImagListModel;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.login.bean.AddUserOrderBean;
import com.tellarix.app.login.bean.ProjectIndexBean;
import com.tellarix.app.login.bean.ProjectProductBean;
import com.tellarix.app.login.bean.Project_indexBean;
import com.tellarix.app.login.bean.UserListBean;
import com.tellarix.app.login.bean.YunKeDataListBean;
import com.tellarix.app.login.model.ProjectBuyModel;
import com.tellarix.app.login.presenter.ProjectBuyPresenter;
import com.tellarix.app.mine.bean.AreaRegionBean;
import com.tellarix.app.mine.bean.AreaRegionItemBean;
import com.tellarix.app.mine.model.IAreaRegionModel;
import com.tellarix.app.mine.offlineorder.adapter.ChooseImageAdapter;
import com.tellarix.app.mine.presenter.AreaRegionPresenter;
import com.tellarix.app.util.BitmapUtil;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.zoomimg.ACache;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 入驻挖配宝
 */
public class SettleinWaPeiBaoActivity extends BaseTitleActivity implements ProjectBuyModel, IAreaRegionModel {
    @BindView(R.id.service_name)
    EditText service_name;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.userName)
    EditText userName;
    @BindView(R.id.user_phone)
    EditText user_phone;

    @BindView(R.id.gv_img)
    RecyclerView gv_img;
    @BindView(R.id.yw_bankuai)
    LinearLayout yw_bankuai;
    @BindView(R.id.choose_type)
    TextView choose_type;
    @BindView(R.id.ll_)
    FrameLayout layout;
    @BindView(R.id.audit_msg)
    TextView audit_msg;


    /**
     * Both the load result and the submit result come back through this activity's ProjectBuyModel
     * callbacks.
     */
    private ProjectBuyPresenter projectBuyPresenter;

    /**
     * Backing list handed to the adapter. It starts as a single empty entry that acts as the
     * add-image slot and is kept last.
     */
    List<String> imageList = new ArrayList<>();
    private ChooseImageAdapter imageAdapter;

    /**
     * The "type" extra. "3" selects the yundian mode, and any other value, null included, selects
     * the wapeibao mode.
     */
    private String id;
    private ProjectIndexBean projectIndexBean;
    /**
     * Industry segment id sent only with the wapeibao submit. It starts from the loaded profile
     * and is replaced when the user picks from the industry picker.
     */
    private String wpb_industry_id;


    //入驻行业
    private List<ProjectIndexBean.DataBean.IndustrySegmentsBean> ChoosePicker = new ArrayList<>();
    /**
     * Built in setPicker() after the profile loads and null before that, so choose_type() does
     * nothing until then.
     */
    private OptionsPickerView shippingPickerView;


    @Override
    protected int getLayout() {
        return R.layout.activity_settleinwapeibao;
    }

    @Override
    protected void initEventAndData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("type");
        }
        setTitle("3".equals(id) ? "入驻精管云店资料" : "入驻挖配宝资料");

        yw_bankuai.setVisibility("3".equals(id) ? View.GONE : View.VISIBLE);

        projectBuyPresenter = new ProjectBuyPresenter(this);
        if ("3".equals(id)) {
            // The loaded profile arrives in onSuccess(ProjectIndexBean), which fills
            // projectIndexBean; save_service and the address picker read its data, so both do
            // nothing until this call has returned.
            projectBuyPresenter.apply_entry_yundian(mContext, GetRd3KeyUtil.getRd3Key(mContext));
        } else {
            projectBuyPresenter.apply_entry_wapeibao(mContext, GetRd3KeyUtil.getRd3Key(mContext));
        }
        // onSuccess(ProjectIndexBean) writes into imageAdapter, so the adapter is created here in
        // the same setup pass.
        setAdapter();

        // Builds the region lists that address() needs before its picker can open.
        getAddress();

    }

    @OnClick(R.id.choose_type)
    void choose_type() {
        KeyboardUtil.hideKeyboard(service_name);
        if (shippingPickerView != null) {
            shippingPickerView.show();
        }
    }

    @OnClick(R.id.address)
    void address() {
        KeyboardUtil.hideKeyboard(service_name);
        // Without the loaded bean, the region picker's listener would have nowhere to write the
        // province, city and district ids.
        if (projectIndexBean == null) {
            return;
        }
        setPicker(layout);
    }

    @OnClick(R.id.save_service)
    void save_service() {
        if (projectIndexBean == null) {
            return;
        }
        // The count includes the trailing empty slot, so 11 entries (10 images plus the slot) is
        // the first size rejected.
        if (imageAdapter.getData().size() > 10) {
            showToast("最多选择10张图片");
            return;
        }
        String total_str = "";
        // Joins every entry except the last one, the empty add slot, with commas. For data
        // ["a","b",""] the loop gives "a,b," and the trim gives "a,b". With only the slot present,
        // the string stays empty.
        if (imageAdapter.getData().size() > 1) {
            for (int i = 0; i < imageAdapter.getData().size() - 1; i++) {
                total_str += imageAdapter.getData().get(i) + ",";
            }           //截取，并判断逗号是否存在
            if (!TextUtils.isEmpty(total_str)) {
                total_str = total_str.substring(0, total_str.length() - 1);
            }

        }
        //提交资料
        if ("3".equals(id)) {
            // Region ids come from projectIndexBean, which holds the loaded ids until the address
            // picker overwrites them.
            projectBuyPresenter.apply_entry_yundian_set(mContext, EditTextUtil.getEditTxtContent(service_name),
                    projectIndexBean.data.province, projectIndexBean.data.city, projectIndexBean.data.district,
                    EditTextUtil.getEditTxtContent(userName), EditTextUtil.getEditTxtContent(user_phone)
                    , total_str, GetRd3KeyUtil.getRd3Key(mContext));
        } else {
            projectBuyPresenter.apply_entry_wapeibao_set(mContext, EditTextUtil.getEditTxtContent(service_name), wpb_industry_id,
                    projectIndexBean.data.province, projectIndexBean.data.city, projectIndexBean.data.district,
                    EditTextUtil.getEditTxtContent(userName), EditTextUtil.getEditTxtContent(user_phone)
                    , total_str, GetRd3KeyUtil.getRd3Key(mContext));
        }


    }


    /**
     * Sets up a four-column grid with 15dp spacing around an adapter whose single empty entry is
     * the add-image slot. The onChooseImg callback body is empty.
     */
    private void setAdapter() {
        imageList.add("");
        imageAdapter = new ChooseImageAdapter(imageList, mContext, 0);
        imageAdapter.setonChooseImg(new ChooseImageAdapter.onChooseImg() {
            @Override
            public void chooseImgae(int pos) {
            }
        });
        gv_img.setLayoutManager(new GridLayoutManager(mContext, 4));
        gv_img.addItemDecoration(new GridSpacingItemDecoration(4, DisplayUtil.dip2px(mContext, 15.0F), true));
        gv_img.setAdapter(imageAdapter);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results with request code 188 are handled. The picked media list is passed on
        // for compression and upload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    uploadImageSend(selectList);
                    break;
            }
        }


    }


    /**
     * 上传图片
     *
     * @param imageList
     */
    private void uploadImageSend(List<LocalMedia> imageList) {
        // Each picked file is compressed and wrapped as a multipart/form-data body. The map key
        // closes the part name and appends a filename attribute built from the current time in
        // milliseconds and the compressed file's name.
        Map<String, RequestBody> map = new HashMap<>();
        for (int i = 0; i < imageList.size(); i++) {
            File file = BitmapUtil.compressImage(imageList.get(i).getPath(), "icon_updwon_" + i);
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            map.put("file[]\"; filename=\"" + System.currentTimeMillis()+file.getName(), fileBody);
        }
        new GoodsUpLoadImgPresenter(new ICommonImagListModel() {
            @Override
            public void onSuccess(UpLoadImgeMultipartBean multipartBean) {
                // Inserts the returned data at the index of the empty slot, so the slot stays last
                // and save_service still skips it.
                imageAdapter.addData(imageAdapter.getData().size() - 1, multipartBean.data);
            }
        }).setGoodsUpLoadImag(mContext, map, GetRd3KeyUtil.getRd3Key(mContext));
    }

    @Override
    public void onSuccess(ProjectIndexBean projectIndexBean) {
        // Kept for save_service and the region picker, which read and write its province, city and
        // district.
        this.projectIndexBean = projectIndexBean;
        service_name.setText(projectIndexBean.data.shop_name);
        userName.setText(projectIndexBean.data.user_name);
        user_phone.setText(projectIndexBean.data.mobile);
        this.wpb_industry_id = projectIndexBean.data.wpb_industry_id;
        address.setText(projectIndexBean.data.province_name + projectIndexBean.data.city_name + projectIndexBean.data.district_name);
        // Replaces the segment list instead of appending, so repeated loads don't duplicate picker
        // entries.
        ChoosePicker.clear();
        ChoosePicker.addAll(projectIndexBean.data.industry_segments);

        // Rebuilds the grid as the loaded certificate images followed by one empty slot, the
        // layout that save_service and the upload callback expect.
        imageList.clear();
        imageAdapter.getData().clear();
        imageAdapter.addData(projectIndexBean.data.trademark_certificate_img);
        imageAdapter.addData("");
        // Rebuilt on each load, so the industry picker reflects the current segment list.
        setPicker();

        if (!TextUtils.isEmpty(projectIndexBean.data.audit_msg)) {
            audit_msg.setVisibility(View.VISIBLE);
            audit_msg.setText("审核状态：" + projectIndexBean.data.audit_msg);
        }

        // When yundian_audit is "1", the text fields stop taking focus and the address view stops
        // responding to taps, so the loaded values can't be edited.
        if ("1".equals(projectIndexBean.data.yundian_audit)) {
            //已经提交了申请资料，不能再修改
            service_name.setFocusable(false);
            address.setFocusable(false);
            userName.setFocusable(false);
            user_phone.setFocusable(false);
            address.setClickable(false);

        }

    }


    //-----------------------入驻行业选择----------------------------//

    private void setPicker() {
        // stringList holds the names in ChoosePicker's order, so a picker index maps to the same
        // segment in both lists.
        final List<String> stringList = new ArrayList<>();
        for (int i = 0; i < ChoosePicker.size(); i++) {
            stringList.add(ChoosePicker.get(i).seg_name);
            // Shows the name of the segment whose id matches the loaded wpb_industry_id. If none
            // matches, choose_type keeps its current text.
            if (ChoosePicker.get(i).seg_id.equals(projectIndexBean.data.wpb_industry_id)) {
                choose_type.setText(ChoosePicker.get(i).seg_name);
            }
        }
        shippingPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only options1 is used, because the picker is given a single column.
                wpb_industry_id = ChoosePicker.get(options1).seg_id;
                choose_type.setText(stringList.get(options1));
            }
        }).build();
        shippingPickerView.setPicker(stringList);
    }


    /**
     * Submit result for either mode: shows a toast and closes the activity.
     */
    @Override
    public void onSuccess(CommonSuccessBean bean) {
        showToast("提交资料成功");
        finish();
    }


/******地址列表选择器 开始 ********/
    private OptionsPickerView regionPickerView;
    private AreaRegionPresenter regionPresenter;
    /**
     * Parallel name and id lists indexed as [province], [province][city] and
     * [province][city][district], so the same picker indexes select both a name and its id.
     */
    private List<String> options1Region = new ArrayList<>();
    private List<String> options1RegionId = new ArrayList<>();
    private List<List<String>> options2Region = new ArrayList<>();
    private List<List<String>> options2RegionId = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3Region = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3RegionId = new ArrayList<>();


    /**
     * 获取初始化地址
     */
    private void getAddress() {
        // Uses the cached JSON under "addressList" when present. Otherwise it asks the presenter
        // for the three-level region data.
        if (ACache.get(mContext).getAsString("addressList") == null) {
            regionPresenter = new AreaRegionPresenter(this);
            //获取3级关联地址
            regionPresenter.getServiceAreaReferInfo(mContext);
        } else {
            //读取缓存的地址
            String addressList = ACache.get(mContext).getAsString("addressList");
            AreaRegionBean areaRegionBean = new Gson().fromJson(addressList, AreaRegionBean.class);
            initRegionData(areaRegionBean.data.data);
        }
    }


    /**
     * 接口数据
     *
     * @param data
     */
    private void initRegionData(List<AreaRegionBean.DataBean> data) {
        // Null input leaves the lists empty, and setPicker(FrameLayout) then returns without
        // showing anything.
        if (data == null) return;
        try {
            for (int i = 0; i < data.size(); i++) {
                options1Region.add("" + data.get(i).region_name);
                options1RegionId.add("" + data.get(i).region_id);
                ArrayList<String> options2Region_index = new ArrayList<>();
                ArrayList<String> options2RegionId_index = new ArrayList<>();
                ArrayList<ArrayList<String>> options3Region_index = new ArrayList<>();
                ArrayList<ArrayList<String>> options3RegionId_index = new ArrayList<>();
                List<AreaRegionItemBean> lists = data.get(i).list;
                for (int j = 0; j < lists.size(); j++) {
                    options2Region_index.add("" + lists.get(j).region_name);
                    options2RegionId_index.add("" + lists.get(j).region_id);
                    ArrayList<String> options3_index = new ArrayList<>();
                    ArrayList<String> options3_regionId_index = new ArrayList<>();
                    List<AreaRegionItemBean.ListBean> areaList = lists.get(j).list;
                    // A city without districts gets one empty name and id, so its third column
                    // still has an entry. For example, for province P with city C1 (districts D1,
                    // D2) and city C2 (none), options3Region for P becomes [[D1, D2], [""]].
                    if (areaList.size() == 0) {
                        options3_index.add("");
                        options3_regionId_index.add("");
                    } else {
                        for (int m = 0; m < areaList.size(); m++) {
                            options3_index.add("" + areaList.get(m).region_name);
                            options3_regionId_index.add("" + areaList.get(m).region_id);
                        }
                    }
                    options3Region_index.add(options3_index);
                    options3RegionId_index.add(options3_regionId_index);
                }
                // A province without cities gets one placeholder city and district with empty
                // names and id "0", which keeps the name and id lists the same shape.
                if (lists == null || lists.size() == 0) {
                    options2Region_index.add("");
                    options2RegionId_index.add("0");
                    ArrayList<String> options3_index = new ArrayList<>();
                    ArrayList<String> options3_regionId_index = new ArrayList<>();
                    options3_index.add("");
                    options3_regionId_index.add("0");
                    options3Region_index.add(options3_index);
                    options3RegionId_index.add(options3_regionId_index);
                }
                options2Region.add(options2Region_index);
                options2RegionId.add(options2RegionId_index);
                options3Region.add(options3Region_index);
                options3RegionId.add(options3RegionId_index);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 地址选择
     *
     * @param frameLayout
     */
    private void setPicker(FrameLayout frameLayout) {
        // Returns without a picker when any level is empty, for example before region data has
        // been built.
        if (options1Region == null || options1Region.size() == 0) {
            return;
        }
        if (options2Region == null || options2Region.size() == 0) {
            return;
        }
        if (options3Region == null || options3Region.size() == 0) {
            return;
        }
        // A new picker is built on each tap, and setDecorView places it inside the given layout.
        regionPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (address != null) {
                    // The shown text joins names with "-". The address loaded in
                    // onSuccess(ProjectIndexBean) is joined without a separator.
                    address.setText(options1Region.get(options1) + "-" + options2Region.get(options1).get(options2) + "-" + options3Region.get(options1).get(options2).get(options3));
                }
                // Writes the chosen ids into projectIndexBean, which is loaded before the picker
                // can be opened.
                projectIndexBean.data.province = options1RegionId.get(options1);
                projectIndexBean.data.city = options2RegionId.get(options1).get(options2);
                projectIndexBean.data.district = options3RegionId.get(options1).get(options2).get(options3);


            }
        }).setDecorView(frameLayout).build();
        regionPickerView.setPicker(options1Region, options2Region, options3Region);
        regionPickerView.show();
    }

    /**
     * Region results from the presenter are not used here. In this class, the region lists are
     * filled only from the cached JSON in getAddress().
     */
    @Override
    public void onRegionSuccess(AreaRegionBean regionBean) {
    }

    /******地址列表选择器 结束 ********/
    @Override
    public void onSuccess(ProjectProductBean projectProductBean) {

    }

    @Override
    public void onSuccess(AddUserOrderBean addUserOrderBean) {

    }


    @Override
    public void onSuccess(UserListBean userListBean) {
// no-ops
    }

    @Override
    public void onSuccess(YunKeDataListBean bean) {
// no-ops
    }


    @Override
    public void onSuccess(Project_indexBean bean) {
// no-ops
    }

    /**
     * Errors reported by the presenter produce no message on screen.
     */
    @Override
    public void showError(String msg) {
// no-ops
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNight) {
// no-ops
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Presenters are created directly in initEventAndData, getAddress and uploadImageSend instead
     * of here.
     */
    @Override
    protected void createPresenter() {
// no-ops
    }
}
