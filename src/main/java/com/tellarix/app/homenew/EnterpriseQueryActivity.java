/*
 * Builds a company search form: a keyword box, a province–city–district picker, two rows of
 * multi-select chips and an agreement checkbox, and sends them to YunDianDetailsPresenter as one
 * search request. initEventAndData builds the chips, loads region data from the ACache entry
 * "addressList" or from AreaRegionPresenter, and asks for the agreement state. The picker's
 * parallel name lists and the chip check flags are the shared state that look_result reads. A
 * MonthAdapter result with at least one list entry opens EnterpriseQueryListActivity, carrying the
 * same filter values that were sent.
 */
package com.tellarix.app.homenew;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.homenew.bean.AddEditPerfomanceMenuBean;
import com.tellarix.app.homenew.bean.CustomerBean;
import com.tellarix.app.homenew.bean.LingJianListBean;
import com.tellarix.app.homenew.bean.Merchants_cloud_infoBean;
import com.tellarix.app.homenew.bean.MerchantsanalyseBean;
import com.tellarix.app.homenew.bean.NoviceDetailsBean;
import com.tellarix.app.homenew.bean.NoviceSearchBean;
import com.tellarix.app.homenew.model.YunDianDetailModel;
import com.tellarix.app.homenew.presenter.YunDianDetailsPresenter;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.AreaRegionBean;
import com.tellarix.app.mine.bean.AreaRegionItemBean;
import com.tellarix.app.mine.model.IAreaRegionModel;
import com.tellarix.app.mine.presenter.AreaRegionPresenter;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.RecyclerViewMarginDecoration;
import com.tellarix.app.zoomimg.ACache;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业查询
 */

public class EnterpriseQueryActivity extends BaseTitleActivity implements IAreaRegionModel, YunDianDetailModel {

    @BindView(R.id.input_search)
    EditText input_search;
    @BindView(R.id.tvSzdq)
    TextView tvSzdq;
    @BindView(R.id.choose_type)
    RecyclerView choose_type;
    @BindView(R.id.company_type)
    RecyclerView company_type;
    @BindView(R.id.ch_argment)
    CheckBox ch_argment;
    @BindView(R.id.xieyi_layout)
    LinearLayout xieyi_layout;

    /**
     * Chip rows for search scope (choose_type) and company type (company_type); each chip's check
     * flag is toggled in place and read by look_result and reset.
     */
    private MonthAdapter monthAdapter;
    private MonthAdapter companyAdapter;
    private OptionsPickerView regionPickerView;

    /**
     * Region filters sent with the search; an empty string means no filter at that level, so the
     * 全国 and 全部 picker choices map to "".
     */
    private String province_name = "";
    private String city_name = "";
    private String district_name = "";

    private AreaRegionPresenter regionPresenter;
    /**
     * Name and ID lists are filled in step by initRegionData, so options1Region[p],
     * options2Region[p][c] and options3Region[p][c][d] give one picker path, with index 0 at each
     * level holding the 全国 or 全部 entry.
     */
    private List<String> options1Region = new ArrayList<>();//省份
    private List<String> options1RegionId = new ArrayList<>();//省份ID
    private List<List<String>> options2Region = new ArrayList<>();//城市
    private List<List<String>> options2RegionId = new ArrayList<>();//城市ID
    private List<ArrayList<ArrayList<String>>> options3Region = new ArrayList<>();//地区
    private List<ArrayList<ArrayList<String>>> options3RegionId = new ArrayList<>();//地区ID

    private YunDianDetailsPresenter yunDianDetailsPresenter;

    /**
     * Comma-joined chip positions built in look_result and reused when the result opens the list
     * screen, so both carry the same filter.
     */
    private String search_scope_v = "";
    private String company_type_v = "";

    @Override
    protected void initEventAndData() {
        setTitle("企业查询");
        setAdapter();
        getAddress();
        yunDianDetailsPresenter = new YunDianDetailsPresenter(this);
        yunDianDetailsPresenter.get_company_search_agreement(mContext, GetRd3KeyUtil.getRd3Key(mContext));
        sleep();
    }

    private void getAddress() {
        // A cached JSON string skips the network; otherwise the area list is requested, and
        // onRegionSuccess builds the picker once it arrives.
        if (ACache.get(mContext).getAsString("addressList") == null) {
            regionPresenter = new AreaRegionPresenter(this);
            regionPresenter.getServiceAreaReferInfo(mContext);
        } else {
            String addressList = ACache.get(mContext).getAsString("addressList");
            Gson gson = new Gson();
            AreaRegionBean entities = gson.fromJson(addressList, AreaRegionBean.class);
            initRegionData(entities.data.data);
        }
    }

    /**
     * Sets isClick on a background thread after 1500 ms; until then choose_address only shows a
     * "please wait" toast.
     */
    private void sleep() {
        new Thread() {
            public void run() {
                super.run();
                try {
                    Thread.sleep(1500);
                    isClick = true;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    boolean isClick = false;

    @OnClick(R.id.look_xieyi)
    void look_xieyi() {
        Intent intent = new Intent();
        intent.putExtra("title", "企业查询服务协议");
        intent.putExtra("url", "https://rules.portal.example/detail?mtag=41&detail_id=21");
        IntentManager.commonWebActivity(this, intent);
    }

    /**
     * Flattens the province → city → district tree into the picker's three parallel levels and
     * builds regionPickerView. Any exception is caught and printed, so regionPickerView can stay
     * null, and choose_address then asks for the data again.
     */
    private void initRegionData(List<AreaRegionBean.DataBean> list) {
        // A null list returns before anything is cleared, so earlier picker data stays in place.
        if (list == null) return;
        options1Region.clear();
        options1RegionId.clear();
        options2Region.clear();
        options2RegionId.clear();
        options3Region.clear();
        options3RegionId.clear();
        try {
            // Province level 0 is the nationwide entry, with ID "0".
            options1Region.add("全国");
            options1RegionId.add("0");

            for (int i = 0; i < list.size(); i++) {
                options1Region.add(list.get(i).region_name + "");
                options1RegionId.add(list.get(i).region_id + "");

                // 该省的所有城市列表（第一级）
                ArrayList<String> cityRegion = new ArrayList<>();
                ArrayList<String> cityRegionId = new ArrayList<>();
                ArrayList<ArrayList<String>> districtRegion = new ArrayList<>();
                ArrayList<ArrayList<String>> districtRegionId = new ArrayList<>();
                List<AreaRegionItemBean> cityData = list.get(i).list;
                // Each province's city list starts with 全部 at index 0, so city j of the data sits
                // at index j+1.
                cityRegion.add("全部");
                cityRegionId.add("0");

                for (int j = 0; cityData != null && j < cityData.size(); j++) {
                    cityRegion.add(cityData.get(j).region_name + "");
                    cityRegionId.add(cityData.get(j).region_id + "");
                    // 该城市的所有地区列表
                    ArrayList<String> districtList = new ArrayList<>();
                    ArrayList<String> districtListId = new ArrayList<>();
                    List<AreaRegionItemBean.ListBean> sub_list = cityData.get(j).list;
                    // A city with no districts still gets one blank entry, so after 全部 is inserted
                    // at index 0 its list is ["全部", ""].
                    if (sub_list.size() == 0) {
                        districtList.add("");
                        districtListId.add("");
                    } else {
                        for (int k = 0; k < sub_list.size(); k++) {
                            districtList.add(sub_list.get(k).region_name + "");
                            districtListId.add(sub_list.get(k).region_id + "");
                        }
                    }
                    // 全部 is put at index 0 after the districts are added, so district k of the
                    // data sits at index k+1, matching the city offset.
                    districtList.add(0, "全部");
                    districtListId.add(0, "0");

                    districtRegion.add(districtList);
                    districtRegionId.add(districtListId);
                }

                // This district list is inserted at index 0 to pair with the city-level 全部 entry;
                // without it, district lists would be one city off.
                ArrayList<String> districtList = new ArrayList<>();
                ArrayList<String> districtListId = new ArrayList<>();
                districtList.add("全部");
                districtListId.add("0");
                districtRegion.add(0, districtList);
                districtRegionId.add(0, districtListId);

                // A province with no cities gets a blank city and a blank district, giving cities
                // ["全部", ""] and districts [["全部"], [""]].
                if (cityData == null || cityData.size() == 0) {
                    cityRegion.add("");
                    cityRegionId.add("0");
                    ArrayList<String> districtListLatest = new ArrayList<>();
                    ArrayList<String> districtListIdLatest = new ArrayList<>();
                    districtListLatest.add("");
                    districtListIdLatest.add("0");
                    districtRegion.add(districtListLatest);
                    districtRegionId.add(districtListIdLatest);
                }

                options2Region.add(cityRegion);
                options2RegionId.add(cityRegionId);
                options3Region.add(districtRegion);
                options3RegionId.add(districtRegionId);
            }

            // Level 0 for the nationwide province is added last, at index 0, so provinces, cities
            // and districts all share the +1 offset.
            List<String> listAc = new ArrayList<>();
            listAc.add("全国");
            List<String> listAcId = new ArrayList<>();
            listAcId.add("0");
            options2Region.add(0, listAc);
            options2RegionId.add(0, listAcId);

            ArrayList<ArrayList<String>> provinceAddress = new ArrayList<>();
            ArrayList<ArrayList<String>> provinceAddressId = new ArrayList<>();
            ArrayList<String> provinceList = new ArrayList<>();
            provinceList.add("全国");
            provinceAddress.add(provinceList);

            ArrayList<String> provinceListId = new ArrayList<>();
            provinceListId.add("0");
            provinceAddressId.add(provinceListId);

            options3Region.add(0, provinceAddress);
            options3RegionId.add(0, provinceAddressId);

            regionPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    tvSzdq.setText(options1Region.get(options1)
                            + "-" + options2Region.get(options1).get(options2)
                            + "-" + options3Region.get(options1).get(options2).get(options3));

                    province_name = options1Region.get(options1);
                    city_name = options2Region.get(options1).get(options2);
                    district_name = options3Region.get(options1).get(options2).get(options3);

                    if ("全国".equals(province_name)) province_name = "";
                    if ("全国".equals(city_name) || "全部".equals(city_name)) city_name = "";
                    if ("全国".equals(district_name) || "全部".equals(district_name)) district_name = "";

                }
            }).build();
            regionPickerView.setPicker(options1Region, options2Region, options3Region);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both chip rows start unchecked; their positions (0, 1, 2) become the values 1, 2, 3 in
     * look_result, and the bean IDs are not used.
     */
    private void setAdapter() {
        monthAdapter = new MonthAdapter(new ArrayList<AddEditPerfomanceMenuBean>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        choose_type.setLayoutManager(linearLayoutManager);
        choose_type.setAdapter(monthAdapter);
        RecyclerViewMarginDecoration decoration = new RecyclerViewMarginDecoration(mContext, 3, 10);
        choose_type.addItemDecoration(decoration);

        monthAdapter.addData(new AddEditPerfomanceMenuBean("企业名称", "1", false));
        monthAdapter.addData(new AddEditPerfomanceMenuBean("经营范围", "2", false));
        monthAdapter.addData(new AddEditPerfomanceMenuBean("注册地址", "3", false));

        companyAdapter = new MonthAdapter(new ArrayList<AddEditPerfomanceMenuBean>());
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        company_type.setLayoutManager(linearLayoutManager1);
        company_type.setAdapter(companyAdapter);
        RecyclerViewMarginDecoration decoration2 = new RecyclerViewMarginDecoration(mContext, 3, 10);
        company_type.addItemDecoration(decoration2);

        companyAdapter.addData(new AddEditPerfomanceMenuBean("个体工商户", "1", false));
        companyAdapter.addData(new AddEditPerfomanceMenuBean("有限责任公司", "2", false));
        companyAdapter.addData(new AddEditPerfomanceMenuBean("国有企业", "3", false));
    }

    @OnClick(R.id.choose_address)
    void choose_address() {
        if (!isClick) {
            showToast("数据获取中，请稍后");
            return;
        }
        if (regionPickerView != null) {
            regionPickerView.show();
        } else {
            if (regionPresenter == null) {
                regionPresenter = new AreaRegionPresenter(this);
            }
            regionPresenter.getServiceAreaReferInfo(mContext);
        }
        // The keyboard is hidden so it does not cover the picker.
        KeyboardUtil.hideKeyboard(input_search);
    }

    @OnClick(R.id.reset)
    void reset() {
        for (int i = 0; i < monthAdapter.getData().size(); i++) {
            monthAdapter.getData().get(i).check = false;
        }
        monthAdapter.notifyDataSetChanged();

        for (int i = 0; i < companyAdapter.getData().size(); i++) {
            companyAdapter.getData().get(i).check = false;
        }

        input_search.setText("");
        province_name = "";
        city_name = "";
        district_name = "";
        tvSzdq.setText("");

        companyAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.look_result)
    void look_result() {
        if (!ch_argment.isChecked()) {
            showToast("请同意服务协议");
            return;
        }

        search_scope_v = "";
        company_type_v = "";
        // Each checked chip adds its position + 1 and a comma; for example, checking the first and
        // third chips gives "1,3," before trimming.
        for (int i = 0; i < monthAdapter.getData().size(); i++) {
            if (monthAdapter.getData().get(i).check) {
                search_scope_v += (i + 1) + ",";
            }
        }

        for (int i = 0; i < companyAdapter.getData().size(); i++) {
            if (companyAdapter.getData().get(i).check) {
                company_type_v += (i + 1) + ",";
            }
        }

        // Drops the trailing comma only when a chip was checked; with no checks the value stays
        // "".
        if (!"".equals(search_scope_v)) {
            search_scope_v = search_scope_v.substring(0, search_scope_v.length() - 1);
        }

        if (!"".equals(company_type_v)) {
            company_type_v = company_type_v.substring(0, company_type_v.length() - 1);
        }

        // The agreement flag is always "1" here because an unchecked box returns above. The page
        // number is fixed at 1.
        yunDianDetailsPresenter.index_company_search(mContext, EditTextUtil.getEditTxtContent(input_search),
                province_name, city_name, district_name,
                search_scope_v, company_type_v, ch_argment.isChecked() ? "1" : "0", 1, GetRd3KeyUtil.getRd3Key(mContext));

    }

    @Override
    public void onRegionSuccess(AreaRegionBean info) {
        initRegionData(info.data.data);
    }

    @Override
    public void onSuccess(LingJianListBean info) {

    }

    @Override
    public void onSuccess(CustomerBean info) {

    }

    @Override
    public void onSuccess(NoviceSearchBean info) {

    }

    @Override
    public void onSuccess(NoviceDetailsBean info) {

    }

    @Override
    public void onSuccess(MerchantsanalyseBean info) {
        // An empty result list shows a "no results" toast. Otherwise the same keyword, region and
        // chip values are passed in a Bundle to EnterpriseQueryListActivity.
        if (info.data.list.size() < 1) {
            showToast("暂无结果");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("keyword", EditTextUtil.getEditTxtContent(input_search));
            bundle.putString("province", province_name);
            bundle.putString("city", city_name);
            bundle.putString("district", district_name);
            bundle.putString("search_scope", search_scope_v);
            bundle.putString("company_type", company_type_v);

            gotoActivity(EnterpriseQueryListActivity.class, bundle);
        }
    }

    @Override
    public void onSuccess(Merchants_cloud_infoBean info) {
        if ("1".equals(info.data.status)) {
            xieyi_layout.setVisibility(View.GONE);
            ch_argment.setChecked(true);
        }
    }

    @Override
    public void showError(String message) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_enterprisequer;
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
    public void useNightMode(boolean isNight) {

    }

    /**
     * Chip adapter used for both rows. Each item toggles its own check flag on tap, so any number
     * of chips can be selected.
     */
    public class MonthAdapter extends BaseQuickAdapter<AddEditPerfomanceMenuBean, BaseViewHolder> {

        public MonthAdapter(List<AddEditPerfomanceMenuBean> data) {
            super(R.layout.activity_enterprise_type_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final AddEditPerfomanceMenuBean item) {
            TextView type = helper.getView(R.id.type);
            type.setText(item.value);

            if (item.check) {
                type.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                type.setBackgroundResource(R.drawable.bg_search_select_color);
            } else {
                type.setTextColor(ContextCompat.getColor(mContext, R.color.c2D3644));
                type.setBackgroundResource(R.drawable.bg_search_color);
            }

            helper.setOnClickListener(R.id.type, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.check = !item.check;
                    notifyDataSetChanged();
                }
            });
        }
    }
}
