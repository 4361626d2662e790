/*
 * Shows one member's submitted details for review and sends an audit decision together with a
 * validity date range and a rank. On start, an id from the intent extras triggers a detail request
 * and an audit-settings request through one presenter, and the replies come back through the
 * onSuccess overloads, which fill the labels and photo grids and choose which sections are
 * visible. The rank picker, the date picker and the region lists are prepared before any reply
 * arrives, with region data read from a local cache or fetched and then cached. The range fields
 * beferTime and afterTime and the rank label are written by the detail reply and by the pickers,
 * and read by the save handler when the button is tapped.
 */
package com.tellarix.app.mine.offlinecustomer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.tellarix.app.R;
import com.tellarix.app.analyze.bean.ConstactListBean;
import com.tellarix.app.analyze.bean.DelteContactBean;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.ChooseSupplierNewListBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.CustomerTimePickerBuilder;
import com.tellarix.app.customview.CustomerTimePickerView;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.AddMemorAndTypeBean;
import com.tellarix.app.mine.bean.AreaRegionBean;
import com.tellarix.app.mine.bean.AreaRegionItemBean;
import com.tellarix.app.mine.bean.EquipmentDetailsBean;
import com.tellarix.app.mine.bean.OfflineCustomerBean;
import com.tellarix.app.mine.model.IAreaRegionModel;
import com.tellarix.app.mine.model.IOfflineCustomerModel;
import com.tellarix.app.mine.presenter.AreaRegionPresenter;
import com.tellarix.app.mine.presenter.OfflineCustomerPresenter;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.zoomimg.ACache;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 会员审核
 */
public class MemberExamineActivity extends BaseTitleActivity implements IOfflineCustomerModel, IAreaRegionModel {
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.company_name)
    TextView company_name;
    @BindView(R.id.contact_name)
    TextView contact_name;
    @BindView(R.id.contact_phone)
    TextView contact_phone;
    @BindView(R.id.customer_type)
    TextView customer_type;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.sh_status)
    TextView sh_status;
    @BindView(R.id.contact_name_layout)
    LinearLayout contact_name_layout;
    @BindView(R.id.area_layout)
    LinearLayout area_layout;
    @BindView(R.id.address_layout)
    LinearLayout address_layout;
    @BindView(R.id.customer_type_layout)
    LinearLayout customer_type_layout;
    @BindView(R.id.business_place_imgs)
    LinearLayout business_place_imgs_layout;
    @BindView(R.id.company_name_layout)
    LinearLayout company_name_layout;
    @BindView(R.id.business_license_imgs)
    LinearLayout business_license_imgs_layout;
    @BindView(R.id.user_name_layout)
    LinearLayout user_name_layout;
    @BindView(R.id.contact_phone_layout)
    LinearLayout contact_phone_layout;

    @BindView(R.id.agent_rank)
    TextView agent_rank;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.save_memeber)
    TextView save_memeber;
    @BindView(R.id.rb_ywed_no)
    RadioButton rb_ywed_no;
    @BindView(R.id.rb_ywed_yes)
    RadioButton rb_ywed_yes;
    @BindView(R.id.placeofbusiness)
    RecyclerView placeofbusiness;
    @BindView(R.id.businesslicense)
    RecyclerView businesslicense;

    /**
     * Rank picker built once in getPriceList; its rows come from mclassList, whose order lines up
     * with the codes returned by getArent_rank.
     */
    private OptionsPickerView classPickerView;
    private List<String> mclassList = new ArrayList<>();

    private OfflineCustomerPresenter presenter;
    /**
     * Member id from the intent extras; it stays null when no extras were passed, and then no
     * detail request is made.
     */
    private String id;
    private AreaRegionPresenter regionPresenter;
    //一级联动数据
    private List<String> options1Region = new ArrayList<>();
    /**
     * Each id list runs parallel to the name list of the same level, so a position chosen at any
     * level also indexes the matching region id.
     */
    private List<String> options1RegionId = new ArrayList<>();
    //二级联动数据
    private List<List<String>> options2Region = new ArrayList<>();
    private List<List<String>> options2RegionId = new ArrayList<>();
    //三级联动数据
    private List<ArrayList<ArrayList<String>>> options3Region = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3RegionId = new ArrayList<>();
    private OptionsPickerView regionPickerView;
    /**
     * Region ids of the member as given by the detail reply; they stay empty strings until that
     * reply arrives.
     */
    private String province_id = "";
    private String city_id = "";
    private String district_id = "";

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_memberexamine;
    }

    @Override
    protected void initEventAndData() {
        setTitle("会员审核");
        // Details are fetched only when the launching intent carried extras; the rank picker,
        // region data and date picker are set up either way, and the date label first shows the
        // default range held in beferTime and afterTime.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            id = extras.getString("id");
            getDetails();
        }
        getPriceList();
        getAddress();
        chooseTime();
        date.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
    }

    private void getDetails() {
        if (presenter == null) {
            presenter = new OfflineCustomerPresenter(this);
        }
        // Both requests use the same presenter and session key; each reply type lands in its own
        // onSuccess overload.
        presenter.agents_detail(this, GetRd3KeyUtil.getRd3Key(this), id);
        presenter.agents_audit_setting(this, GetRd3KeyUtil.getRd3Key(this));
    }

    @OnClick(R.id.save_memeber)
    void save_memeber() {
        // The audit flag sent is the opposite of the current state: the button reads 审核 only when
        // the member is not yet audited, so it sends "1", while 取消审核 sends "0". The range and the
        // rank code are taken from the current fields, whether they were set by the reply or by
        // the pickers.
        presenter.agents_edit(this, beferTime, afterTime, "审核".equals(EditTextUtil.getTextViewContent(save_memeber)) ? "1" : "0", getArent_rank(), id, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Maps the rank label back to the code sent on save: 钻石会员 gives "1", 铂金会员 "2" and 黄金会员 "3".
     * Any other text, including a label never set, gives an empty code.
     */
    private String getArent_rank() {
        if ("钻石会员".equals(EditTextUtil.getTextViewContent(agent_rank))) {
            return "1";
        } else if ("铂金会员".equals(EditTextUtil.getTextViewContent(agent_rank))) {
            return "2";
        } else if ("黄金会员".equals(EditTextUtil.getTextViewContent(agent_rank))) {
            return "3";
        } else {
            return "";
        }
    }

    private TimePickerView stimePicker;
    private TimePickerView etimePicker;
    private String pattern = "yyyy-MM-dd";
    /**
     * Default range used on save when neither the reply nor the picker has replaced it; both
     * values are date strings from DateUtils.
     */
    private String beferTime = DateUtils.getCurrentTimeYMD();
    private String afterTime = DateUtils.nowDayNextOne();
    private CustomerTimePickerView customTimePicker;

    private void chooseTime() {
        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar startDate = Calendar.getInstance();
                setStartTimeEndDate(startDate);
                // The change listener holds the start on every scroll, while the select callback
                // applies it and writes the chosen date into afterTime. One picker therefore sets
                // both ends of the range.
                final String[] pendingStart = {beferTime};
                // A fresh picker is built on each tap, so pendingStart starts again from the
                // current beferTime every time the dialog opens.
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // A null date leaves the shown range and both fields unchanged.
                        if (date == null) {
                            return;
                        }
                        beferTime = pendingStart[0];
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        MemberExamineActivity.this.date.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("选择日期")
                        .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                            @Override
                            public void onTimeSelectChanged(Date date) {
                                pendingStart[0] = DateUtils.getDateStr(date, DateUtils.YMD);
                            }
                        })
                        .isCenterLabel(false)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .build();
                // The picker's bounds are reset from DateUtils on every open and do not depend on
                // the range currently shown.
                customTimePicker.setStart_time(DateUtils.getCurrentTimeYMD());
                customTimePicker.setEnd_time(DateUtils.nowDayNextOne());
                customTimePicker.show();//弹出时间选择器
            }
        });

    }

    private void getAddress() {
        // The region tree is cached as the JSON of the whole reply under the key addressList,
        // which onRegionSuccess writes. The cached copy is parsed back with the same bean class,
        // and bean.data.data holds the province list.
        if (ACache.get(mContext).getAsString("addressList") == null) {
            //数据空，请求数据
            regionPresenter = new AreaRegionPresenter(this);
            regionPresenter.getServiceAreaReferInfo(mContext);
        } else {
            //不为空,从缓存取出来
            String addressJson = ACache.get(mContext).getAsString("addressList");
            Gson gson = new Gson();
            AreaRegionBean bean = gson.fromJson(addressJson, AreaRegionBean.class);
            List<AreaRegionBean.DataBean> regionList = bean.data.data;
            initRegionData(regionList);
        }
    }

    @Override
    public void onSuccess(OfflineCustomerBean beans) {
        // A flag of 1 shows its section and any other value hides it. The area flag drives both
        // the area row and the address row.
        setIsShow(beans.data.contact_name, contact_name_layout);
        setIsShow(beans.data.area, area_layout);
        setIsShow(beans.data.area, address_layout);
        setIsShow(beans.data.customer_type, customer_type_layout);
        setIsShow(beans.data.business_place_imgs, business_place_imgs_layout);
        setIsShow(beans.data.company_name, company_name_layout);
        setIsShow(beans.data.business_license_imgs, business_license_imgs_layout);
    }

    private void setIsShow(int show, LinearLayout llBusinessPlaceImgs) {
        llBusinessPlaceImgs.setVisibility(show == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Any reply of this type, whether for an audit or a cancel, posts the event, closes the screen
     * and shows the same message.
     */
    @Override
    public void onSuccess(CommonSuccessBean success) {
        EventBusUtils.post(new MemberManagementActivity());
        finish();
        showToast("审核成功");
    }

    @Override
    public void onFail() {

    }

    @Override
    public void onSuccess(ConstactListBean bean) {

    }

    @Override
    public void onSuccess(DelteContactBean bean) {

    }

    @Override
    public void onSuccess(ChooseSupplierNewListBean bean) {

    }

    @Override
    public void onSuccess(AddMemorAndTypeBean bean) {

    }

    @Override
    public void showError(String message) {

    }

    @OnClick(R.id.agent_rank)
    void agent_rank() {
        // classPickerView is built in getPriceList during start-up, so it already exists when this
        // is tapped.
        classPickerView.show();
    }

    @OnClick(R.id.address)
    void address() {
        // Opens the region picker only once the region lists are filled; until cached or fetched
        // data is in, a tap does nothing.
        setPicker();
    }

    @Override
    public void onSuccess(EquipmentDetailsBean bean) {
        user_name.setText(bean.data.user_name);
        company_name.setText(bean.data.company_name);
        contact_name.setText(bean.data.contact_name);
        contact_phone.setText(bean.data.contact_phone);
        customer_type.setText(bean.data.customer_type);
        // Region ids are stored as given, and the area label simply joins the three names with no
        // separator; for example, names A, B and C show as ABC.
        province_id = bean.data.province;
        city_id = bean.data.city;
        district_id = bean.data.district;
        area.setText(bean.data.province_name + bean.data.city_name + bean.data.district_name);
        address_tv.setText(bean.data.address);
        // Button and status follow is_audit. With "1" the button reads 取消审核 and a save sends "0".
        // With any other value, including null, it reads 审核 and a save sends "1".
        save_memeber.setText("1".equals(bean.data.is_audit) ? "取消审核" : "审核");
        sh_status.setText("1".equals(bean.data.is_audit) ? "已审核" : "未审核");
        // The stored effective range replaces the defaults only when both ends are present, so a
        // reply with just one end keeps the default pair in the fields and in the label.
        if (!TextUtils.isEmpty(bean.data.effective_start_time) && !TextUtils.isEmpty(bean.data.effective_end_time)) {
            date.setText(bean.data.effective_start_time + "~" + bean.data.effective_end_time);
            beferTime = bean.data.effective_start_time;
            afterTime = bean.data.effective_end_time;
        }
        // Rank codes other than "1" to "3" leave the label as it was. A null agent_rank is
        // treated as an empty code.
        switch (bean.data.agent_rank == null ? "" : bean.data.agent_rank) {
            case "1":
                agent_rank.setText("钻石会员");
                break;
            case "2":
                agent_rank.setText("铂金会员");
                break;
            case "3":
                agent_rank.setText("黄金会员");
                break;
        }
        // License photos use two columns and business-place photos use three.
        setAdapter(bean.data.business_license_imgs, businesslicense, 2);
        setAdapter(bean.data.business_place_imgs, placeofbusiness, 3);
    }

    /**
     * Builds a grid of spanCount columns with 10 dp spacing between cells, filled directly from
     * the given list of image paths.
     */
    private void setAdapter(List<String> data, RecyclerView recyclerView, int spanCount) {
        ImageListAdapter imageListAdapter = new ImageListAdapter(data);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, DisplayUtil.dip2px(mContext, 10), false));
        recyclerView.setAdapter(imageListAdapter);

    }

    /**
     * Each item is a relative image path; convert appends it to a fixed base address and loads it
     * with rounded corners through GlideHelper.
     */
    public class ImageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ImageListAdapter(List<String> data) {
            super(R.layout.item_busineess_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            GlideHelper.setImageViewRound(mContext, "https://ossalbum.wapeibao.com/" + item, helper.getView(R.id.img_show));
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // The position is read at click time rather than bind time, so it reflects the
                    // row's current place, and the full list of paths is passed along with it.
                    intent.putExtra("position", helper.getAdapterPosition());
                    intent.putExtra("data", (Serializable) getData());
                    IntentManager.zoomImageActivity(mContext, intent);
                }
            });
        }
    }

    private void getPriceList() {
        // Label order sets the picker index: indexes 0, 1 and 2 match codes "1", "2" and "3" in
        // getArent_rank.
        mclassList.add("钻石会员");
        mclassList.add("铂金会员");
        mclassList.add("黄金会员");
        //会员等级选择器
        classPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            // Only the first-level index is used, since this picker is given a single list.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                agent_rank.setText(mclassList.get(options1));
            }
        })
                .build();
        classPickerView.setPicker(mclassList);
    }

    //地址数据回调
    @Override
    public void onRegionSuccess(AreaRegionBean bean) {
        // A reply without data neither fills the lists nor writes the cache, so the next start
        // requests the regions again.
        if (bean == null) {
            return;
        }
        if (bean.data == null) {
            return;
        }
        List<AreaRegionBean.DataBean> regionList = bean.data.data;
        //设置地址，并缓存
        initRegionData(regionList);
        // The whole bean is cached, so getAddress can parse it back with the same class and read
        // the same nested list.
        ACache.get(mContext).put("addressList", new Gson().toJson(bean));
    }

    /**
     * 初始化地址数据
     *
     * @param regionList
     */
    private void initRegionData(List<AreaRegionBean.DataBean> regionList) {
        // Flattens the province, city and district tree into three parallel name lists and three
        // matching id lists, adding one entry per province at each level, which is the shape the
        // three-column picker takes.
        if (regionList == null) {
            return;
        }
        try {
            // Example: a province with city X (districts a, b) and city Y (no districts) adds [X,
            // Y] to options2Region and [[a, b], [""]] to options3Region.
            for (int i = 0; i < regionList.size(); i++) {
                options1Region.add("" + regionList.get(i).region_name);
                options1RegionId.add("" + regionList.get(i).region_id);
                ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
                ArrayList<String> cityIdList = new ArrayList<>();//该省的城市列表（第二级）
                ArrayList<ArrayList<String>> areaList = new ArrayList<>();//该省所有地区列表
                ArrayList<ArrayList<String>> areaIdList = new ArrayList<>();//该省所有地区列表
                List<AreaRegionItemBean> levelThreeBeanList = regionList.get(i).list;

                for (int j = 0; j < levelThreeBeanList.size(); j++) {
                    cityList.add("" + levelThreeBeanList.get(j).region_name);
                    cityIdList.add("" + levelThreeBeanList.get(j).region_id);
                    ArrayList<String> cityAreaList = new ArrayList<>();
                    ArrayList<String> cityAreaIdList = new ArrayList<>();

                    List<AreaRegionItemBean.ListBean> list = levelThreeBeanList.get(j).list;
                    // A city without districts gets one empty name with an empty id, so the third
                    // column still has a row for it.
                    if (list.size() == 0) {//该城市下没有地区
                        cityAreaList.add("");
                        cityAreaIdList.add("");
                    } else {
                        for (int k = 0; k < list.size(); k++) {
                            cityAreaList.add("" + list.get(k).region_name);
                            cityAreaIdList.add("" + list.get(k).region_id);
                        }
                    }
                    areaList.add(cityAreaList);
                    areaIdList.add(cityAreaIdList);
                }
                // A province with no cities gets one empty city with id "0" and one empty district
                // with id "0", keeping the levels aligned.
                if (levelThreeBeanList == null || levelThreeBeanList.size() == 0) {
                    cityList.add("");
                    cityIdList.add("0");
                    ArrayList<String> cityAreaIdList = new ArrayList<>();
                    ArrayList<String> cityAreaList = new ArrayList<>();
                    cityAreaList.add("");
                    cityAreaIdList.add("0");
                    areaList.add(cityAreaList);
                    areaIdList.add(cityAreaIdList);
                }
                /*添加城市数据*/
                options2Region.add(cityList);
                options2RegionId.add(cityIdList);
                /*添加地区数据*/
                options3Region.add(areaList);
                options3RegionId.add(areaIdList);
            }
        } catch (Exception e) {
            // An exception stops the loop and is only logged; provinces added before it stay in
            // the lists.
            e.printStackTrace();
        }
    }

    private void setPicker() {
        // All three levels must be non-empty. The picker is rebuilt on every tap from the current
        // name lists.
        if (options1Region != null && options1Region.size() != 0
                && options2Region != null && options2Region.size() != 0
                && options3Region != null && options3Region.size() != 0) {
            //条件选择器
            regionPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                }
            })
                    .build();
            regionPickerView.setPicker(options1Region, options2Region, options3Region);
            regionPickerView.show();
        }
    }
}
