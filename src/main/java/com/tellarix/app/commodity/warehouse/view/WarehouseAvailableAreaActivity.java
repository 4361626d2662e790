/*
 * Shows a paged, pull-to-refresh list of the areas where a warehouse can sell, and lets the user
 * add an area by picking a province and city. The warehouse id comes from the launching intent.
 * WarehouseAvailableAreaPresenter loads pages into onSuccess or onFail. AreaRegionPresenter
 * delivers the region tree to onRegionSuccess, which builds the picker. A picker selection posts
 * the chosen ids through WarehouseAvailableAreaAddPresenter and, on success, reloads the list from
 * page 1.
 */
package com.tellarix.app.commodity.warehouse.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.warehouse.adapter.WarehouseAvailableAreaRecyclerAdapterNew;
import com.tellarix.app.commodity.warehouse.bean.AvailableAreaBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseAvailableAreaModel;
import com.tellarix.app.commodity.warehouse.presenter.WarehouseAvailableAreaAddPresenter;
import com.tellarix.app.commodity.warehouse.presenter.WarehouseAvailableAreaPresenter;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.mine.bean.AreaRegionBean;
import com.tellarix.app.mine.bean.AreaRegionItemBean;
import com.tellarix.app.mine.model.IAreaRegionModel;
import com.tellarix.app.mine.presenter.AreaRegionPresenter;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the callback for both the area-list presenter and the region presenter, so
 * onSuccess/onFail belong to the list and onRegionSuccess belongs to the picker data.
 */
public class WarehouseAvailableAreaActivity extends BaseTitleActivity implements
        IWarehouseAvailableAreaModel, IAreaRegionModel {

    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;

    /**
     * Placeholder shown instead of the RecyclerView when the first page comes back with no rows.
     */
    private View emptyView;
    /**
     * One-based page of the list request. Refresh and a successful add reset it to 1, load-more
     * increments it, and onFail steps it back.
     */
    private int page = 1;
    /**
     * Read from the intent extra "id" and sent with every list and add request.
     */
    private String warehouse_id;
    private WarehouseAvailableAreaPresenter areaPresenter;
    private AreaRegionPresenter regionPresenter;
    private OptionsPickerView regionPickerView;
    private WarehouseAvailableAreaAddPresenter addPresenter;
    private WarehouseAvailableAreaRecyclerAdapterNew recyclerAdapter;
    /**
     * Parallel lists: index k holds the province name and its region id as strings, in server
     * order.
     */
    private List<String> options1Region = new ArrayList<>();
    private List<String> options1RegionId = new ArrayList<>();
    /**
     * For each province index, the city names and the matching city ids at the same positions.
     */
    private List<List<String>> options2Region = new ArrayList<>();
    private List<List<String>> options2RegionId = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3Region = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3RegionId = new ArrayList<>();
    /**
     * Set when the user taps add before the picker exists, so initRegionData opens the picker once
     * it has been built.
     */
    private boolean showPicker = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_warehouse_list;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        setTitle("可售区域");
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        warehouse_id=getIntent().getStringExtra("id");
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new WarehouseAvailableAreaRecyclerAdapterNew(this);
        xrvContent.setAdapter(recyclerAdapter);
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView footerView = new LoadingView(this);
        refresh.setBottomView(footerView);
        // Both gestures reuse setReqestPage and differ only in how page is changed first.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                setReqestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                page++;
                setReqestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 2 is RecyclerView's settling state, entered when a fling continues after
                // the finger lifts.
                if (newState == 2) {
                    // 惯性滑动时停止滚动
                    xrvContent.stopScroll();
                }
            }
        });
        mTvRight.setText("");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setBackgroundResource(R.drawable.icon_add_offline_suppliers);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Reuses an already built picker. Otherwise it marks showPicker and requests the
                 // regions again, and the picker opens when onRegionSuccess finishes building it.
                 if (regionPickerView != null) {
                    regionPickerView.show();
                } else {
                    if (regionPresenter!=null){
                        showPicker=true;
                    }
                    regionPresenter.getServiceAreaReferInfo(WarehouseAvailableAreaActivity.this,true);
                }
            }
        });
        // The list request goes out before the region presenter exists. The add presenter is
        // created last, and the picker callback checks it for null.
        setReqestPage();
        regionPresenter = new AreaRegionPresenter(this);
        regionPresenter.getServiceAreaReferInfo(this);
        addPresenter = new WarehouseAvailableAreaAddPresenter();
    }

    /**
     * Creates the list presenter on first use, then requests the current page with the warehouse
     * id and the key from GetRd3KeyUtil.
     */
    private void setReqestPage() {
        if (areaPresenter == null) {
            areaPresenter = new WarehouseAvailableAreaPresenter(this);
        }
        areaPresenter.getAvailableAreaInfo(this, page, warehouse_id, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Ends any refresh or load-more animation first, then applies the result only when the code
     * equals RESULT_CODE_SUCCESS. Page 1 replaces the rows; later pages append to them.
     */
    @Override
    public void onSuccess(AvailableAreaBean bean) {
        finishRefresh();
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (page == 1) {
                // A page-1 response without data returns before deleteAllData, so the rows already
                // on screen stay.
                if (bean.data == null) {
                    return;
                }
                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(bean.data.list);
                // The empty view and the list swap visibility, so only one of them is shown after
                // a first-page load.
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    xrvContent.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                }
            } else {
                if (bean.data == null) {
                    return;
                }
                // An empty later page only shows a toast. Page stays incremented, so the next
                // load-more asks for the page after it.
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                } else {
                    recyclerAdapter.addAllData(bean.data.list);
                }
            }
        }
    }

    /**
     * Stops both indicators because the same callback serves refresh and load-more.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    /**
     * Undoes the increment from a failed load-more. For example, page 3 fails and becomes 2, and
     * the next load-more asks for 3 again. Page 1 stays at 1.
     */
    @Override
    public void onFail() {
        finishRefresh();
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Ignores null, failed or data-less responses. Otherwise it clears every option list before
     * rebuilding, so a repeated fetch does not append a second copy of the tree.
     */
    @Override
    public void onRegionSuccess(AreaRegionBean bean) {
        if (bean==null){
            return;
        }
        if (bean.code!=Constants.RESULT_CODE_SUCCESS){
            return;
        }
        if (bean.data==null){
            return;
        }
        options1Region.clear();
        options1RegionId.clear();
        options2Region.clear();
        options2RegionId.clear();
        options3Region.clear();
        options3RegionId.clear();
        initRegionData(bean.data.data);
    }

    /**
     * Walks provinces, then cities, then districts, filling the name and id lists in step so that
     * picker positions map straight to ids.
     */
    private void initRegionData(List<AreaRegionBean.DataBean> data) {
        if (data==null){
            return;
        }
        try {
            //省份
            for (int k = 0; k < data.size();k++){
                options1Region.add("" + data.get(k).region_name);
                options1RegionId.add("" + data.get(k).region_id);

                //拿到对应的市区
                ArrayList<String> cityData = new ArrayList<>();//该省份的所有市
                ArrayList<String> cityReferId=new ArrayList<>();
                ArrayList<ArrayList<String>> areaListData = new ArrayList<>();//该省份的所有地区列表（第二级是地区）
                ArrayList<ArrayList<String>> areaListReferId = new ArrayList<>();
                List<AreaRegionItemBean> regionItemBeen = data.get(k).list;
                // The null check in the loop condition lets a province with no city list skip the
                // loop and fall through to the placeholder below.
                for (int i = 0; regionItemBeen != null && i < regionItemBeen.size(); i++) {
                    cityData.add("" + regionItemBeen.get(i).region_name);//添加城市
                    cityReferId.add(""+regionItemBeen.get(i).region_id);
                    ArrayList<String> areaData = new ArrayList<>();//该城市的所有地区列表
                    ArrayList<String> areaReferData = new ArrayList<>();//该城市的所有地区引用id列表
                    List<AreaRegionItemBean.ListBean> listBeans = regionItemBeen.get(i).list;
                    // A city with no districts still gets one empty entry, so its district list is
                    // never empty.
                    if (listBeans == null || listBeans.size()==0){
                        areaData.add("");
                        areaReferData.add("");
                    }else {
                        for (int j=0;j<listBeans.size();j++){
                            areaData.add(""+listBeans.get(j).region_name);//添加地区
                            areaReferData.add(""+listBeans.get(j).region_id);
                        }
                    }
                    areaListData.add(areaData);//添加该省所有地区数据
                    areaListReferId.add(areaReferData);
                }
                //如果市级没有数据，添加默认值
                if (regionItemBeen==null||regionItemBeen.size()==0){
                    cityData.add("");
                    cityReferId.add("0");
                    ArrayList<String> areaData = new ArrayList<>();//该城市的所有地区列表
                    ArrayList<String> areaReferData = new ArrayList<>();//该城市的所有地区id列表
                    areaData.add("");
                    areaReferData.add("0");
                    areaListData.add(areaData);
                    areaListReferId.add(areaReferData);
                }
                /**
                 * 添加城市数据
                 */
                options2Region.add(cityData);
                options2RegionId.add(cityReferId);
            }
            // The listener receives the selected position for each level. Only the first two are
            // used to look up the province id and the city id.
            regionPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int option1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    if (addPresenter!=null){
                        // Sends the warehouse id, the literal "1", the province id and the city
                        // id. For example, province 0 and city 1 pass options1RegionId.get(0) and
                        // options2RegionId.get(0).get(1).
                        addPresenter.setAvailableAreaAdd(WarehouseAvailableAreaActivity.this,
                                warehouse_id, "1", options1RegionId.get(option1),
                                options2RegionId.get(option1).get(options2),
                                GetRd3KeyUtil.getRd3Key(WarehouseAvailableAreaActivity.this), true, new ICommonModel() {
                            @Override
                            public void onSuccess(CommonSuccessBean bean) {
                                if (bean==null){
                                    return;
                                }
                                if (bean.code==Constants.RESULT_CODE_SUCCESS){
                                    ToastUtil.shortShow(WarehouseAvailableAreaActivity.this,"添加成功");
                                    // Going back to page 1 makes onSuccess replace the list, so
                                    // the new area appears without duplicating rows.
                                    page=1;
                                    setReqestPage();
                                }
                            }
                        });
                    }
                }
            }).build();
            // Only two levels are set, so the picker shows provinces and their cities.
            regionPickerView.setPicker(options1Region, options2Region);
            // The flag is cleared after use, so later region reloads do not pop the picker open
            // without a tap.
            if (showPicker){
                regionPickerView.show();
                showPicker=false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
