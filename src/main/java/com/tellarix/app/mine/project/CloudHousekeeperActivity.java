/*
 * Shows one project's detail page: it reads "id" and "title" from the launching intent, requests
 * the project detail, and on a success code fills the ViewPager with the project's images and sets
 * the heading. The arrow icons move the pager back or forward one page, with a toast at either
 * end. tvTiyan sends a project choice request, and a success response opens a HomeDialog that
 * carries the project id and, when present, a shop_name. Region and industry responses build
 * option pickers inside that dialog, and a selection writes its text into the dialog through
 * setHangyeContent. A sticky HomeDialogEvent received on the main thread closes the page.
 */
package com.tellarix.app.mine.project;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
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
import com.tellarix.app.dialog.HomeDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.home.HomeDialogEvent;
import com.tellarix.app.mine.adapter.ProjectDetailViewAdapter;
import com.tellarix.app.mine.bean.AreaRegionBean;
import com.tellarix.app.mine.bean.AreaRegionItemBean;
import com.tellarix.app.mine.bean.IndustryBean;
import com.tellarix.app.mine.bean.IndustryItemBean;
import com.tellarix.app.mine.bean.ProjectDetailBean;
import com.tellarix.app.mine.model.IAreaRegionModel;
import com.tellarix.app.mine.model.IIndustryModel;
import com.tellarix.app.mine.model.IProjectDetailModel;
import com.tellarix.app.mine.presenter.AreaRegionPresenter;
import com.tellarix.app.mine.presenter.IndustryListPresenter;
import com.tellarix.app.mine.presenter.ProjectChoicePresenter;
import com.tellarix.app.mine.presenter.ProjectDetailPresenter;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 云通项目CloudHousekeeperActivity
 * 页面
 */

public class CloudHousekeeperActivity extends BaseTitleActivity implements IProjectDetailModel, IAreaRegionModel, View.OnClickListener, IIndustryModel {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_goumai)
    TextView tvGoumai;
    @BindView(R.id.tv_tiyan)
    TextView tvTiyan;
    @BindView(R.id.tv_wenti)
    TextView tvWenti;
    @BindView(R.id.project_name)
    TextView project_name;
    /**
     * Read from the intent extra "id"; it is sent with both the detail and the choice requests and
     * set on every HomeDialog this page creates.
     */
    private String project_id;
    private String title;
    private ProjectDetailPresenter presenter;
    private ProjectDetailViewAdapter detailViewAdapter;
    private ProjectChoicePresenter choicePresenter;
    /**
     * The picker callbacks read this field when an option is chosen, so they write into whichever
     * dialog is current at that moment, not necessarily the one that existed when the picker was
     * built.
     */
    private HomeDialog homeDialog;
    private AreaRegionPresenter regionPresenter;
    private OptionsPickerView regionPickerView;
    /**
     * The selected region's ids and names; each starts empty and is set together only when a
     * region picker selection is made.
     */
    private String province_id = "";
    private String province_name = "";
    private String city_id = "";
    private String city_name = "";
    private String district_id = "";
    private String district_name = "";
    /**
     * Parallel name and id lists for the three-level region picker: level one is indexed by
     * province, level two by province then city, and level three by province, city, then district,
     * so the same index triple reads a name and its id.
     */
    private List<String> options1Region = new ArrayList<>();
    private List<String> options1RegionId = new ArrayList<>();
    private List<List<String>> options2Region = new ArrayList<>();
    private List<List<String>> options2RegionId = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3Region = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3RegionId = new ArrayList<>();
    private IndustryListPresenter listPresenter;
    /**
     * Industry display names in the same order as industryBeanList, so a picker index also
     * addresses the matching bean.
     */
    private List<String> industryList;
    private List<IndustryItemBean> industryBeanList;
    private OptionsPickerView industryPickerView;
    private String industry_id = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_cloud_housekeeper;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        // Concatenating with an empty string passes the text "null" to setTitle when the intent
        // has no title, rather than passing null itself.
        project_id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        setTitle("" + title);
        presenter = new ProjectDetailPresenter(CloudHousekeeperActivity.this);
        // The response arrives in onSuccess(ProjectDetailBean), which fills the pager.
        presenter.getProjectListInfo(CloudHousekeeperActivity.this, project_id, GetRd3KeyUtil.getRd3Key(CloudHousekeeperActivity.this));
        choicePresenter = new ProjectChoicePresenter();
        // The dialog is created here with the project id so it exists before any choice response;
        // a successful choice later replaces it.
        homeDialog = new HomeDialog(CloudHousekeeperActivity.this);
        homeDialog.setId(project_id);
        // Registering a sticky subscriber delivers an already posted HomeDialogEvent right away,
        // which finishes this page at once. That is why onDestroy removes the sticky event.
        EventBusUtils.register(this);
    }

    /**
     * Any non-null HomeDialogEvent closes the page; the MAIN thread mode runs finish on the UI
     * thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(HomeDialogEvent event) {
        if (event == null) {
            return;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the sticky event before unregistering keeps the next instance of this page from
        // receiving the same event and closing itself as soon as it registers.
        EventBusUtils.removeStickyEvent(HomeDialogEvent.class);
        EventBusUtils.unregister(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_goumai, R.id.tv_tiyan, R.id.tv_wenti})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // At index 0 only a toast is shown; otherwise the pager moves back one page.
                if (vpContent.getCurrentItem() == 0) {
                    ToastUtil.shortShow(CloudHousekeeperActivity.this, "当前正在第一张");
                } else {
                    vpContent.setCurrentItem(vpContent.getCurrentItem() - 1);
                }
                break;
            case R.id.iv_right:
                // A single attached page view gets its own toast. Otherwise the index is checked
                // against the adapter count, which also covers the case before the detail response
                // has set an adapter. Example: with 5 images at index 4, 4 >= 5 - 1 gives the
                // last-page toast; at index 2 the pager moves to 3.
                if (vpContent.getChildCount() == 1) {
                    ToastUtil.shortShow(CloudHousekeeperActivity.this, "当前只有一张图片");
                } else if (vpContent.getAdapter() == null || vpContent.getCurrentItem() >= vpContent.getAdapter().getCount() - 1) {
                    ToastUtil.shortShow(CloudHousekeeperActivity.this, "当前已经是最后一张了");
                } else {
                    vpContent.setCurrentItem(vpContent.getCurrentItem() + 1);
                }
                break;
            case R.id.tv_goumai:

                break;
            case R.id.tv_tiyan:
                if (choicePresenter == null) {
                    choicePresenter = new ProjectChoicePresenter();
                }
                // The response is handled inline; a null bean or a non-success code leaves the
                // page and dialog unchanged.
                choicePresenter.setProjectChoice(this, project_id, GetRd3KeyUtil.getRd3Key(this), new ICommonModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        if (bean == null) {
                            return;
                        }
                        //bean.code  状态码
                        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                            // Each successful response builds a new dialog carrying the project
                            // id, replacing the previous instance.
                            homeDialog = new HomeDialog(CloudHousekeeperActivity.this);
                            homeDialog.setId(project_id);
                            // The data's string form is checked for the shop_name key before it is
                            // parsed as JSON. A parse failure is only printed, and the dialog
                            // still shows without a shop name.
                            if (bean.data.toString().contains("shop_name")){
                                JSONObject object = null;
                                try {
                                    object = new JSONObject(bean.data.toString());
                                    homeDialog.setShop_name(object.getString("shop_name"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            homeDialog.show();
                        }
                    }
                });
                break;
            case R.id.tv_wenti:
                break;
        }
    }

    @Override
    public void onSuccess(ProjectDetailBean bean) {
        // Each null level returns without touching the views; the adapter and heading are set only
        // under the success code, with a fixed suffix appended to project_name.
        if (bean == null) {
            return;
        }
        if (bean.data == null) {
            return;
        }
        //bean.code  状态码
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data.list == null) {
                return;
            }
            if (bean.data.list.yuntong_project_img == null) {
                return;
            }
            detailViewAdapter = new ProjectDetailViewAdapter(CloudHousekeeperActivity.this, bean.data.list.yuntong_project_img);
            vpContent.setAdapter(detailViewAdapter);
            project_name.setText(bean.data.list.project_name+"项目详情");
        }
    }

    @Override
    public void onRegionSuccess(AreaRegionBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code != Constants.RESULT_CODE_SUCCESS) {
            return;
        }
        //bean.code  状态码
        if (bean.data == null) {
            return;
        }
        // All six lists are cleared before rebuilding, so a repeated region response replaces the
        // picker data instead of appending to it.
        options1Region.clear();
        options1RegionId.clear();
        options2Region.clear();
        options2RegionId.clear();
        options3Region.clear();
        options3RegionId.clear();
        initRegionData(bean.data.data);
    }

    /**
     * Fills the parallel name and id lists from the response and then builds the region picker.
     * Any exception inside is printed, and in that case the picker may be left unbuilt.
     */
    private void initRegionData(List<AreaRegionBean.DataBean> data) {
        if (data == null) {
            return;
        }
        try {
            for (int i = 0; i < data.size(); i++) {
                //省级数据
                options1Region.add("" + data.get(i).region_name);
                options1RegionId.add("" + data.get(i).region_id);
                //市级数据
                List<String> o2 = new ArrayList<>();
                List<String> o2r = new ArrayList<>();
                //区级数据
                ArrayList<ArrayList<String>> o3 = new ArrayList<>();
                ArrayList<ArrayList<String>> o3r = new ArrayList<>();
                List<AreaRegionItemBean> list = data.get(i).list;
                // A null city list skips this loop and is handled by the empty-province case
                // further down.
                for (int j = 0; list != null && j < list.size(); j++) {
                    o2.add("" + list.get(j).region_name);
                    o2r.add("" + list.get(j).region_id);
                    ArrayList<String> o3Data = new ArrayList<>();
                    ArrayList<String> o3RegionId = new ArrayList<>();
                    List<AreaRegionItemBean.ListBean> list1 = list.get(j).list;
                    // A city with no districts gets a single "" name and "" id, so the third
                    // column still has an entry at index 0 for the picker and callback to read.
                    if (list1 == null || list1.size() == 0) {
                        o3Data.add("");
                        o3RegionId.add("");
                    } else {
                        for (int k = 0; k < list1.size(); k++) {
                            o3Data.add("" + list1.get(k).region_name);
                            o3RegionId.add("" + list1.get(k).region_id);
                        }
                    }
                    o3.add(o3Data);
                    o3r.add(o3RegionId);
                }
                // This also catches a non-null but empty city list. Example: a province whose list
                // is null yields o2 = [""], o2r = ["0"], o3 = [[""]] and o3r = [["0"]], so every
                // province has at least one city and one district entry.
                if (list == null || list.size() == 0) {
                    o2.add("");
                    o2r.add("0");
                    ArrayList<String> o3Data = new ArrayList<>();
                    ArrayList<String> o3RegionId = new ArrayList<>();
                    o3Data.add("");
                    o3RegionId.add("0");
                    o3.add(o3Data);
                    o3r.add(o3RegionId);
                }
                options2Region.add(o2);
                options2RegionId.add(o2r);
                options3Region.add(o3);
                options3RegionId.add(o3r);
            }
            // The selected label joins the province, city and district names with "-", for example
            // options (1, 0, 2) reads options1Region[1], options2Region[1][0] and
            // options3Region[1][0][2]. The matching ids and names are then stored in the fields.
            regionPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    if (homeDialog == null) {
                        return;
                    }
                    homeDialog.setHangyeContent(options1Region.get(options1) + "-" + options2Region.get(options1).get(options2) + "-" + options3Region.get(options1).get(options2).get(options3));
                    province_id = options1RegionId.get(options1);
                    city_id = options2RegionId.get(options1).get(options2);
                    district_id = options3RegionId.get(options1).get(options2).get(options3);
                    province_name = options1Region.get(options1);
                    city_name = options2Region.get(options1).get(options2);
                    district_name = options3Region.get(options1).get(options2).get(options3);
                }
            }).setDecorView(homeDialog.ll_).build();
            // The three linked lists let the second and third columns follow the first column's
            // selected index.
            regionPickerView.setPicker(options1Region, options2Region, options3Region);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSuccess(IndustryBean bean) {
        if (bean == null) {
            return;
        }
        //bean.code  状态码
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            if (bean.data.list == null) {
                return;
            }
            // Both lists are created lazily and cleared on each response, so the picker always
            // reflects the latest list only.
            if (industryList == null) {
                industryList = new ArrayList<>();
            }
            industryList.clear();
            if (industryBeanList == null) {
                industryBeanList = new ArrayList<>();
            }
            industryBeanList.clear();
            industryBeanList.addAll(bean.data.list);
            for (int i = 0; i < industryBeanList.size(); i++) {
                // A null seg_name is shown as the text "null" because of the string concatenation.
                industryList.add("" + industryBeanList.get(i).seg_name);
            }
            industryPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    if (homeDialog == null) {
                        return;
                    }
                    // Only the industry name reaches the dialog; no id is recorded here.
                    homeDialog.setHangyeContent("" + industryList.get(options1));

                }
            }).setDecorView(homeDialog.ll_).build();
            industryPickerView.setPicker(industryList);
        }
    }
}
