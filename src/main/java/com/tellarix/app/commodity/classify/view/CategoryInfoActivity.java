/*
 * Shows a category list with two tabs, store and platform, and pages through it with
 * pull-to-refresh and load-more. Each tab has its own RecyclerView, adapter and page counter.
 * Refresh and load-more gestures pick the tab from the checked radio button and call setReqestPage
 * or setReqestPage1. Those methods record the requesting tab in loadingDianpu before asking a
 * presenter, which answers through onSuccess or onFail; both use the flag to update the matching
 * adapter, counter and the shared empty view. The radio group also switches a view pager, and the
 * title-bar button opens AddClassifyActivity for the checked tab.
 */
package com.tellarix.app.commodity.classify.view;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.classify.adapter.CategoryInfoRecyclerAdapter;
import com.tellarix.app.commodity.classify.bean.CategoryInfoBean;
import com.tellarix.app.commodity.classify.fragment.CategoryDianPuFragment;
import com.tellarix.app.commodity.classify.fragment.CategoryPinTaiFragment;
import com.tellarix.app.commodity.classify.model.ICategoryInfoModel;
import com.tellarix.app.commodity.classify.presenter.CategoryInfoPresenter;
import com.tellarix.app.commodity.classify.presenter.CategoryPinTaiInfoPresenter;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.NoScrollViewPager;
import com.tellarix.app.home.adapter.MainViewPagerAdapter;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderAddBean;
import com.tellarix.app.util.SystemUtil;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the ICategoryInfoModel callback for both presenters, so one onSuccess/onFail pair
 * handles answers for both tabs.
 */
public class CategoryInfoActivity extends BaseTitleActivity implements ICategoryInfoModel {

    /**
     * xrvContent lists the store tab and xrvContent1 the platform tab; the single refresh layout
     * drives both.
     */
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.xrv_content1)
    RecyclerView xrvContent1;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.rg_)
    RadioGroup rg_;
    @BindView(R.id.rb_dianpu)
    RadioButton rbDianpu;
    @BindView(R.id.rb_pintai)
    RadioButton rbPintai;

    @BindView(R.id.iv_line1)
    ImageView ivLine1;
    @BindView(R.id.iv_line2)
    ImageView ivLine2;
    @BindView(R.id.pingtai_line)
    LinearLayout pingtai_line;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;

    /**
     * Left empty because the presenters are built on first use in setReqestPage and
     * setReqestPage1.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_category_info;
    }

    private CategoryInfoRecyclerAdapter recyclerAdapter;
    private CategoryInfoRecyclerAdapter recyclerAdapter1;
    private CategoryInfoPresenter infoPresenter;
    private CategoryPinTaiInfoPresenter taiInfoPresenter;

    /**
     * One empty-state view is shared by both tabs; whichever tab last received a first page
     * decides whether it shows.
     */
    private View emptyView;
    /**
     * Page counter for the store tab (page1 for the platform tab). It is 1-based: refresh resets
     * it to 1, load-more increments it before the request. A failed request rolls it back.
     */
    private int page = 1;
    private int page1 = 1;
    /** Tab of the latest request: true for store, false for platform. */
    private boolean loadingDianpu = true;
    /**
     * keyword goes with both tabs' requests and cat_id with store requests; neither is reassigned
     * here, so both stay empty strings.
     */
    private String keyword = "";
    private String cat_id = "";

    @Override
    protected void initEventAndData() {
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new CategoryInfoRecyclerAdapter(CategoryInfoActivity.this);
        xrvContent.setAdapter(recyclerAdapter);

        xrvContent1.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter1 = new CategoryInfoRecyclerAdapter(CategoryInfoActivity.this);
        xrvContent1.setAdapter(recyclerAdapter1);

        //刷新头部
        SinaRefreshView headerView = new SinaRefreshView(CategoryInfoActivity.this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        //是否启用上拉加载功能
        refresh.setEnableLoadmore(true);
        //是否启用下拉刷新功能
        refresh.setEnableRefresh(true);
        //刷新底部
        LoadingView mBottomView = new LoadingView(CategoryInfoActivity.this);
        refresh.setBottomView(mBottomView);

        // Each gesture acts on the tab checked at that moment: refresh resets that tab's counter
        // to 1, and load-more raises it before the request, so three load-mores on the store tab
        // ask for pages 2, 3 and 4.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                if (rbDianpu.isChecked()) {
                    page++;
                    setReqestPage();
                } else {
                    page1++;
                    setReqestPage1();
                }
            }

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                if (rbDianpu.isChecked()) {
                    page = 1;
                    setReqestPage();
                } else {
                    page1 = 1;
                    setReqestPage1();
                }
            }
        });

        // Calling stopScroll as soon as the list starts settling ends each fling, so the store
        // list moves only while dragged.
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }

        });

        // Loads store page 1 at startup; the platform list stays empty until a gesture is made
        // while the platform tab is checked.
        setReqestPage();
        setTitle("商品分类");

        // The store fragment is always page 0. The platform fragment becomes page 1 only when
        // Constants.wapeibao_status is "1"; otherwise its radio button and line are hidden, so the
        // radio group never selects page 1.
        fragmentList = new ArrayList<>();
        fragmentList.add(CategoryDianPuFragment.getInstance("11"));
        if ("1".equals(Constants.wapeibao_status)) {
            fragmentList.add(CategoryPinTaiFragment.getInstance("2"));
        } else {
            rbPintai.setVisibility(View.GONE);
            pingtai_line.setVisibility(View.GONE);
        }
        MainViewPagerAdapter viewPagerAdapter = new MainViewPagerAdapter(getSupportFragmentManager(), fragmentList);

        vpContent.setAdapter(viewPagerAdapter);
        vpContent.setNoScroll(true);
        // The pager index used for each tab matches the fragment order built above.
        rg_.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_pintai:
                        ivLine1.setVisibility(View.GONE);
                        ivLine2.setVisibility(View.VISIBLE);
                        if (vpContent != null) vpContent.setCurrentItem(1);
                        break;
                    case R.id.rb_dianpu:
                        ivLine1.setVisibility(View.VISIBLE);
                        ivLine2.setVisibility(View.GONE);
                        if (vpContent != null) vpContent.setCurrentItem(0);
                        break;
                }
            }
        });

        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("");
        mTvRight.setBackgroundResource(R.drawable.icon_add_offline_suppliers);
        // Ignores fast repeated taps, then sends type "11" for the store tab or "2" for the
        // platform tab, the same codes given to the fragments, under request code 100.
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent();

                if (rbDianpu.isChecked()) {
                    intent.putExtra("type", "11");
                } else {
                    intent.putExtra("type", "2");
                }
                intent.setClass(CategoryInfoActivity.this, AddClassifyActivity.class);
                startActivityForResult(intent, 100);
            }
        });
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
     * The flag is set before the request so the answer reaches the store adapter and counter; it
     * reflects only the latest request.
     */
    private void setReqestPage() {
        if (infoPresenter == null) infoPresenter = new CategoryInfoPresenter(this);
        loadingDianpu = true;
        infoPresenter.getCategoryInfo(this, page, keyword, cat_id, GetRd3KeyUtil.getRd3Key(CategoryInfoActivity.this));
    }

    /**
     * Platform requests send an empty category id instead of cat_id.
     */
    private void setReqestPage1() {
        if (taiInfoPresenter == null) taiInfoPresenter = new CategoryPinTaiInfoPresenter(this);
        loadingDianpu = false;
        taiInfoPresenter.getCategoryInfo(this, page1, keyword, "", GetRd3KeyUtil.getRd3Key(CategoryInfoActivity.this));
    }

    @Override
    public void onSuccess(CategoryInfoBean bean) {
        // Finishing first stops both refresh indicators even when the bean is null or its code is
        // not success; in those cases the lists stay unchanged.
        finishRefresh();
        if (bean == null)
            return;
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            // The branch is chosen by the tab that made the request, so a tab change
            // mid-request does not move the data to the other tab's adapter.
            if (loadingDianpu) {
                // A first page replaces the list, while a null data block keeps the old rows; an
                // empty list swaps the RecyclerView for the empty view.
                if (page == 1) {
                    if (bean.data == null) return;
                    recyclerAdapter.deleteAllData();
                    recyclerAdapter.addAllData(bean.data.list);
                    if (bean.data.list == null || bean.data.list.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        xrvContent.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        xrvContent.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On a later page an empty list only shows a toast and leaves page raised, so
                    // after an empty page 3 the next load-more asks for page 4.
                    if (bean.data == null) return;
                    if (bean.data.list == null || bean.data.list.size() == 0) {
                        ToastUtil.shortShow(this, "暂无更多数据");
                        return;
                    } else {
                        recyclerAdapter.addAllData(bean.data.list);
                    }
                }

            } else {
                if (page1 == 1) {
                    if (bean.data == null) return;
                    recyclerAdapter1.deleteAllData();
                    recyclerAdapter1.addAllData(bean.data.list);
                    if (bean.data.list == null || bean.data.list.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        xrvContent1.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        xrvContent1.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (bean.data == null) return;
                    if (bean.data.list == null || bean.data.list.size() == 0) {
                        ToastUtil.shortShow(this, "暂无更多数据");
                        return;
                    } else {
                        recyclerAdapter1.addAllData(bean.data.list);
                    }
                }
            }
        }
    }

    /**
     * Only the requesting tab's counter is rolled back, and never below 1: if a load-more from
     * page 1 to 2 fails, page returns to 1 and the next load-more asks for 2 again.
     */
    @Override
    public void onFail() {
        if (loadingDianpu) {
            if (page > 1) page--;
        } else if (page1 > 1) {
            page1--;
        }
        finishRefresh();
    }

    /**
     * The null check covers a callback arriving after unbind has cleared the view fields; both
     * finish calls are made because either gesture may be running.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    /**
     * Any OfflineOrderAddBean event delivered to this subscriber closes the activity, on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSucEvent(OfflineOrderAddBean event) {
        finish();
    }

    @Override
    public void showError(String errorMsg) {

    }

    /**
     * Holds the pager's pages, one or two fragments, filled in initEventAndData.
     */
    private List<Fragment> fragmentList;

}
