/*
 * Shows an administrator a paged list of offline customers, filtered by a date range, a keyword
 * and a province/city/district region. Every filter change sets page to 1 and calls setReqestPage,
 * which sends all filter fields through one lazily created OfflineCustomerPresenter. Results come
 * back in onSuccess(EquipmentDetailsBean), which replaces the list on page 1 and appends on later
 * pages, while onFail steps page back. Region data comes from the ACache entry "addressList" or
 * from AreaRegionPresenter, and initRegionData turns it into parallel name and id tables that the
 * region picker and the filter panel index together. Edits in the filter panel stay pending until
 * its confirm button copies them into the shared filter fields.
 */
package com.tellarix.app.mine.offlinecustomer;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.tellarix.app.R;
import com.tellarix.app.analyze.bean.ConstactListBean;
import com.tellarix.app.analyze.bean.DelteContactBean;
import com.tellarix.app.base.mvp.BindEventBus;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.ChooseSupplierNewListBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.CustomerTimePickerBuilder;
import com.tellarix.app.customview.CustomerTimePickerView;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.home.HomeRefreshCustomerEvent;
import com.tellarix.app.mine.bean.AddMemorAndTypeBean;
import com.tellarix.app.mine.bean.AreaRegionBean;
import com.tellarix.app.mine.bean.AreaRegionItemBean;
import com.tellarix.app.mine.bean.EquipmentDetailsBean;
import com.tellarix.app.mine.bean.OfflineCustomerBean;
import com.tellarix.app.mine.model.IAreaRegionModel;
import com.tellarix.app.mine.model.IOfflineCustomerModel;
import com.tellarix.app.mine.offlinecustomer.adapter.OfflineCustomerRecyclerAdapter;
import com.tellarix.app.mine.presenter.AreaRegionPresenter;
import com.tellarix.app.mine.presenter.OfflineCustomerPresenter;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.zoomimg.ACache;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 管理者
 * 线下客户
 */
@BindEventBus
public class ManageCustomerActivity extends BaseTitleActivity implements IOfflineCustomerModel, CommonPopWindow
        .ViewClickListener, IAreaRegionModel {

    /**
     * Anchor passed to showAsBottom when the filter popup opens in setTitleRight.
     */
    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    private View emptyView;
    private LinearLayoutManager linearLayoutManager;
    private OfflineCustomerRecyclerAdapter recyclerAdapter;
    private OfflineCustomerPresenter presenter;
    /**
     * One-based page requested next. Refresh and every filter change reset it to 1, load-more
     * increments it, and onFail steps it back so that a failed load-more asks for the same page
     * next time.
     */
    private int page = 1;
    /**
     * Read from the intent extras only when that key is present; otherwise it stays null and is
     * still passed to every request.
     */
    private String yuntong_user_id;
    @BindView(R.id.choose_time)
    TextView choose_time;
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    private String province = "";
    private String city = "";
    private String district = "";
    /**
     * Search text sent with each request. It changes only on panel confirm (read from et_content)
     * or on reset (set to "").
     */
    private String keyword = "";
    /**
     * The ids are sent with each request. The names are used only to show the saved region again
     * when the filter panel reopens.
     */
    private String province_id = "";
    private String province_name = "";
    private String city_id = "";
    private String city_name = "";
    private String district_id = "";
    private String district_name = "";
    /**
     * Indices of the region picked in the open panel; they become the region filter on confirm.
     */
    private int[] chooseRegion;
    /**
     * Both stay empty until the date picker's confirm callback sets them together in DateUtils.YMD
     * form. While empty, the picker opens on the current month.
     */
    private String beferTime = ""; // 开始时间
    private String afterTime = ""; // 结束时间
    private TextView tv_choice_area;
    private OptionsPickerView regionPickerView;
    private EditText et_content;
    /**
     * Region tables filled by initRegionData: level 1 is indexed by province, level 2 by
     * [province][city] and level 3 by [province][city][district]. Each *Id list has the same shape
     * as its name list, so one index triple reads both a name and an id.
     */
    private List<String> options1Region = new ArrayList<>();
    private List<String> options1RegionId = new ArrayList<>();
    private List<List<String>> options2Region = new ArrayList<>();
    private List<List<String>> options2RegionId = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3Region = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3RegionId = new ArrayList<>();
    private AreaRegionPresenter regionPresenter;
    /**
     * Rebuilt on every tap of choose_time, so each opening starts from the current beferTime and
     * afterTime.
     */
    private CustomerTimePickerView customTimePicker;

    @Override
    protected int getLayout() {
        return R.layout.activity_manage_customer;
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
    public void useNightMode(boolean isNight) {

    }

    /**
     * Reads the optional user id, then sets up the list and refresh layout before the first
     * request so recyclerAdapter exists when onSuccess fills it. After that it sets up the filter
     * button, loads the region data and wires the date picker.
     */
    @Override
    protected void initEventAndData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle.containsKey("yuntong_user_id"))
            yuntong_user_id = bundle.getString("yuntong_user_id");
        setTitle("线下客户");
        setAdapter();
        setOnFresh();
        setReqestPage();
        setTitleRight();
        getAddress();
        chooseTime();           // 选择时间
    }

    @Override
    protected void createPresenter() {

    }
    /**
     * 设置数据适配器
     */
    private void setAdapter() {
        // 空页面
        emptyView = findViewById(R.id.empty_view);
        // Stays hidden until a page-1 result comes back empty.
        emptyView.setVisibility(View.GONE);

        linearLayoutManager = new LinearLayoutManager(this);
        recyclerAdapter = new OfflineCustomerRecyclerAdapter(this);
        xrvContent.setLayoutManager(linearLayoutManager);
        recyclerAdapter.setAdminsList(true);
        xrvContent.setAdapter(recyclerAdapter);
    }

    private void setOnFresh() {
        // 刷新
        SinaRefreshView sinaRefreshView = new SinaRefreshView(this);
        sinaRefreshView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(sinaRefreshView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        //设置上拉加载样式
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-down starts again from page 1, so onSuccess replaces the list instead of
                // appending.
                page = 1;
                setReqestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Asks for the next page; onFail undoes this increment if the request fails.
                page++;
                setReqestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stops a fling as soon as the list starts settling, so the list moves only while
                // it is being dragged.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });
    }

    /**
     * Uses the cached region JSON when it exists. Otherwise it asks AreaRegionPresenter, whose
     * onRegionSuccess callback builds the tables and writes the cache. The cache holds a whole
     * AreaRegionBean serialized by Gson, so it is parsed back into that type.
     */
    private void getAddress() {
        if (ACache.get(mContext).getAsString("addressList") == null) {
            regionPresenter = new AreaRegionPresenter(this);
            regionPresenter.getServiceAreaReferInfo(this);
        } else {
            String referInfo = ACache.get(mContext).getAsString("addressList");
            AreaRegionBean addressEntity = new Gson().fromJson(referInfo, AreaRegionBean.class);
            initRegionData(addressEntity.data.data);
        }
    }
    /**
     * 选择时间
     */
    private void chooseTime() {
        choose_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Holds the current time; setStartTimeEndDate receives it before the picker is
                // built.
                Calendar now = Calendar.getInstance();
                setStartTimeEndDate(now);
                // A one-element array, so the anonymous listeners below can overwrite it. It
                // starts at the current filter start, or at the month's first day when no range is
                // set yet.
                final String[] pendingStart = {TextUtils.isEmpty(beferTime) ? DateUtils.getMonthOfFirstDay() : beferTime};
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The end date is the one confirmed here. The start date comes from the
                        // scroll listener below, or is the start the picker opened on.
                        if (date == null) {
                            return;
                        }
                        // If the wheels are never scrolled, the start is pendingStart's first
                        // value: the previous start, or the month's first day.
                        beferTime = pendingStart[0];
                        afterTime = DateUtils.getDateStr(date, DateUtils.YMD);
                        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                        // A new range makes earlier pages invalid, so loading starts again from
                        // page 1.
                        page = 1;
                        setReqestPage();
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).setTitleText("选择日期").setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        pendingStart[0] = DateUtils.getDateStr(date, DateUtils.YMD);
                    }
                }).isCenterLabel(false).setDividerColor(getResources().getColor(R.color.color_F3F3F3)).build();
                // Opens on the whole current month until a range has been confirmed. After that it
                // reopens on the saved range.
                if (TextUtils.isEmpty(beferTime)) {
                    // 默认当月第一天开始至当月最后一天
                    customTimePicker.setStart_time(DateUtils.getMonthOfFirstDay());
                    customTimePicker.setEnd_time(DateUtils.getMonthOfLastDay());
                } else {
                    customTimePicker.setStart_time(beferTime);
                    customTimePicker.setEnd_time(afterTime);
                }
                customTimePicker.show();
            }
        });
    }

    /**
     * The activity is passed as the popup's ViewClickListener, so getChildView wires the panel's
     * views. The isShowing check stops a second tap from building another popup over the open one.
     */
    private void setTitleRight () {
        mTvRight.setBackgroundResource(R.drawable.icon_screen_right);
        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtil.hideKeyboard(view);
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                int h = ViewGroup.LayoutParams.MATCH_PARENT;
                int w = ViewGroup.LayoutParams.MATCH_PARENT;
                CommonPopWindow.newBuilder()
                        .setView(R.layout.layout_manage_customer_screen) // 设置 PopupWindow 布局
                        .setAnimationStyle(R.style.AnimationRighttFade) // 设置动画
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(w, h) // 设置 PopupWindow 的宽和高
                        .setViewOnClickListener(ManageCustomerActivity.this) // 设置子 view 点击事件
                        .setBackgroundDarkEnable(true) // 使 PopupWindow 背景变暗
                        .setBackgroundAlpha(0.7f)       // 设置背景变暗透明度
                        .build(ManageCustomerActivity.this)
                        .showAsBottom(ll_);
            }
        });
    }
    /**
     * 请求网络
     */
    private void setReqestPage() {
        // Created on first use and then shared by the refresh, load-more, filter and event paths.
        if (presenter == null) {
            presenter = new OfflineCustomerPresenter(this);
        }
        // Sends the filter state as it stands now. Fields that were never set are sent as empty
        // strings.
        presenter.admin_offline_customer_list(this, page, yuntong_user_id, province_id, city_id, district_id, keyword, beferTime, afterTime, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onFail() {
        // Stops both loading animations, then steps page back so that the next load-more asks for
        // the same page again. Page 1 is never stepped below 1.
        finishRefresh();
        if (page > 1) {
            page--;
        }
    }

    /**
     * The request for page 1 (refresh, filter change, first load) replaces the adapter contents
     * and switches between the list and the empty view. Later pages append to the list, and an
     * empty later page only shows a toast.
     */
    @Override
    public void onSuccess(EquipmentDetailsBean bean) {
        finishRefresh();
        if (page == 1) {
            // A null body returns only after finishRefresh, so the spinner still stops.
            if (bean.data == null) {
                return;
            }
            recyclerAdapter.deleteAllData();
            recyclerAdapter.addAllData(bean.data.list);
            //空处理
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
            if (bean.data.list == null || bean.data.list.size() == 0) {
                showToast("暂无更多数据");
                return;
            }
            // Appends directly to the adapter's own list and then redraws the whole set, keeping
            // the rows loaded earlier.
            recyclerAdapter.getDataList().addAll(bean.data.list);
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * These are callbacks for result types this screen does not use; they do nothing.
     */
    @Override
    public void onSuccess(ConstactListBean bean) {

    }

    @Override
    public void onSuccess(DelteContactBean bean) {

    }

    /**
     * Ends both the header and footer animations, whichever one started. The null check covers the
     * refresh field that unbind clears.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the screen launched with request 100 returns result 100, subscribers receive
        // HomeRefreshCustomerEvent and this list reloads from page 1.
        if (requestCode == 100 && resultCode == 100) {
            EventBusUtils.post(new HomeRefreshCustomerEvent());
            page = 1;
            setReqestPage();
        }
    }

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        // Runs each time the filter panel is built. It prefills the keyword, and the saved region
        // names when a province id is set. chooseRegion is cleared so that a pick made in an
        // earlier panel is not applied by this panel's confirm.
        if (mLayoutResId == R.layout.layout_manage_customer_screen) {
            View vw_ = view.findViewById(R.id.vw_);
            // This local hides the ll_ field. The region picker attaches to this frame inside the
            // panel, so it appears over the popup.
            FrameLayout ll_ = view.findViewById(R.id.ll_);
            tv_choice_area = view.findViewById(R.id.tv_choice_area);
            et_content = view.findViewById(R.id.et_content);
            et_content.setText(keyword);
            if (province_id != null && !"".equals(province_id))
                tv_choice_area.setText(province_name + " " + city_name + " " + district_name);
            chooseRegion = null;
            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            tv_choice_area.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setPicker(ll_);
                }
            });
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                }
            });
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset clears the keyword and the three region ids, closes the panel and
                    // reloads at once, without waiting for confirm.
                    tv_choice_area.setText("");
                    et_content.setText("");
                    keyword = "";
                    province_id = "";
                    city_id = "";
                    district_id = "";
                    CommonPopWindow.dismiss();
                    page = 1;
                    setReqestPage();
                }
            });
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtil.hideKeyboard(view);
                    CommonPopWindow.dismiss();
                    // The keyword and a region picked in the panel are only applied when the
                    // user confirms.
                    keyword = EditTextUtil.getEditTxtContent(et_content);
                    // With no pick in this panel, the region filter that was already applied stays
                    // as it is.
                    if (chooseRegion != null) {
                        // Example: chooseRegion {2,0,1} takes province index 2, that province's
                        // first city and that city's second district. The id and the name come
                        // from the same positions.
                        province_id = options1RegionId.get(chooseRegion[0]);
                        city_id = options2RegionId.get(chooseRegion[0]).get(chooseRegion[1]);
                        district_id = options3RegionId.get(chooseRegion[0]).get(chooseRegion[1]).get(chooseRegion[2]);
                        province_name = options1Region.get(chooseRegion[0]);
                        city_name = options2Region.get(chooseRegion[0]).get(chooseRegion[1]);
                        district_name = options3Region.get(chooseRegion[0]).get(chooseRegion[1]).get(chooseRegion[2]);
                    }
                    page = 1;
                    setReqestPage();
                }
            });
        }
    }

    /**
     * The bean is built and cached only when the code is a success and data is present, so
     * getAddress later reuses only a good response.
     */
    @Override
    public void onRegionSuccess(AreaRegionBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code != Constants.RESULT_CODE_SUCCESS) {
            return;
        }
        if (bean.data == null) {
            return;
        }
        initRegionData(bean.data.data);
        ACache.get(mContext).put("addressList", new Gson().toJson(bean));
    }

    /**
     * Adds every province's entries to the six tables. It appends without clearing them first.
     */
    private void initRegionData(List<AreaRegionBean.DataBean> data) {
        if (data == null) return;
        // If an exception occurs partway through, it is printed, and the tables keep the provinces
        // finished before it. Each province's six adds happen together at the end of its loop.
        try {
            for (int i = 0; i < data.size(); i++) {
                //该省的城市列表（第二级）
                List<String> options2CityLevel = new ArrayList<>();
                List<String> options2CityLevelId = new ArrayList<>();
                //该省的所有地区列表（第三级）
                ArrayList<ArrayList<String>> options3TranLevel = new ArrayList<>();
                ArrayList<ArrayList<String>> options3TranLevelId = new ArrayList<>();
                List<AreaRegionItemBean> options2 = data.get(i).list;
                // A null city list skips this loop and is handled by the blank entry below.
                for (int c = 0; options2 != null && c < options2.size(); c++) {
                    options2CityLevel.add("" + options2.get(c).region_name);
                    options2CityLevelId.add("" + options2.get(c).region_id);
                    //该城市的所有地区列表
                    ArrayList<String> options3LineNameLevel = new ArrayList<>();
                    ArrayList<String> options3LineNameLevelId = new ArrayList<>();
                    List<AreaRegionItemBean.ListBean> options3 = options2.get(c).list;
                    // A city with no districts gets one blank district with id "". This keeps
                    // index [p][c][0] valid for the third wheel and for confirm.
                    if (options3.size() == 0) {
                        options3LineNameLevel.add("");
                        options3LineNameLevelId.add("");
                    } else {
                        for (int d = 0; d < options3.size(); d++) {
                            options3LineNameLevel.add("" + options3.get(d).region_name);
                            options3LineNameLevelId.add("" + options3.get(d).region_id);
                        }
                    }
                    options3TranLevel.add(options3LineNameLevel);
                    options3TranLevelId.add(options3LineNameLevelId);
                }
                // 添加空数据
                if (options2 == null || options2.size() == 0) {
                    options2CityLevel.add("");
                    options2CityLevelId.add("0");
                    ArrayList<String> options3LineNameLevel = new ArrayList<>();
                    ArrayList<String> options3LineNameLevelId = new ArrayList<>();
                    options3LineNameLevel.add("");
                    options3LineNameLevelId.add("0");
                    options3TranLevel.add(options3LineNameLevel);
                    options3TranLevelId.add(options3LineNameLevelId);
                }
                options1Region.add("" + data.get(i).region_name);
                options1RegionId.add("" + data.get(i).region_id);
                options2Region.add(options2CityLevel);
                options2RegionId.add(options2CityLevelId);
                options3Region.add(options3TranLevel);
                options3RegionId.add(options3TranLevelId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns without a picker while region data has not been loaded.
     */
    private void setPicker(FrameLayout ll_) {
        if (options1Region == null || options1Region.size() == 0) {
            return;
        }
        if (options2Region == null || options2Region.size() == 0) {
            return;
        }
        if (options3Region == null || options3Region.size() == 0) {
            return;
        }
        // Built again on each tap, attached to the panel's frame. Confirm only records the indices
        // and updates the label; the filter fields change later, on panel confirm.
        regionPickerView = new OptionsPickerBuilder(ManageCustomerActivity.this,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        if (tv_choice_area != null) {
                            String opt1tx = options1Region.get(options1);
                            String opt2tx = options2Region.get(options1).get(option2);
                            String opt3tx = options3Region.get(options1).get(option2).get(options3);
                            tv_choice_area.setText(opt1tx + "-" + opt2tx + "-" + opt3tx);
                        }
                        // Confirm reads the ids from the parallel id lists with the same indices,
                        // so they always match the names that are shown.
                        chooseRegion = new int[]{options1, option2, options3};
                    }
                }).setDecorView(ll_)
                .build();
        regionPickerView.setPicker(options1Region, options2Region, options3Region);
        regionPickerView.show();
    }
    /**
     * Sticky, so a ChooseSupplierNewListBean posted before this activity subscribed is still
     * delivered. It reloads the current page without resetting it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(ChooseSupplierNewListBean event) {
        setReqestPage();
    }

    @Override
    public void onSuccess(ChooseSupplierNewListBean bean) {

    }

    @Override
    public void onSuccess(AddMemorAndTypeBean bean) {

    }

    @Override
    public void onSuccess(OfflineCustomerBean bean) {

    }
}
