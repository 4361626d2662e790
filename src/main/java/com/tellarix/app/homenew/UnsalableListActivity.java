/*
 * Shows a paged list of unsalable goods, filtered by a period code "1" to "4" (half year to three
 * years) and by a goods category. The period comes first from the intent's range extra, then from
 * the chip row (MonthAdapter) or the time picker. The category comes from a two-level picker built
 * from data loaded in getType. Every filter change or pull-to-refresh sets page to 1 and calls
 * setRequestPage, while load-more raises page. Replies reach onSuccess(IndexGoodsListBean), which
 * replaces the list on page 1 and appends on later pages; type, page and m_cat_id together hold
 * the current query.
 */
package com.tellarix.app.homenew;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.classify.bean.CategoryAllInfoBean;
import com.tellarix.app.commodity.classify.bean.CategoryAllInfoItemBean;
import com.tellarix.app.commodity.classify.model.ICategoryAllInfoModel;
import com.tellarix.app.commodity.classify.presenter.CategoryAllInfoPresenter;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.homenew.bean.AddEditPerfomanceMenuBean;
import com.tellarix.app.homenew.bean.Get_receipt_totalBean;
import com.tellarix.app.homenew.bean.GrossprofitBean;
import com.tellarix.app.homenew.bean.IndexBusinessTargeBean;
import com.tellarix.app.homenew.bean.IndexCustomerAssetsBean;
import com.tellarix.app.homenew.bean.IndexCustomerBean;
import com.tellarix.app.homenew.bean.IndexGoodsListBean;
import com.tellarix.app.homenew.bean.IndexJianHuoBean;
import com.tellarix.app.homenew.bean.IndexSaleDataBean;
import com.tellarix.app.homenew.bean.IndexSaleRackIngBean;
import com.tellarix.app.homenew.bean.IndexScutomerDerviceBean;
import com.tellarix.app.homenew.bean.IndexWarehouseBean;
import com.tellarix.app.homenew.bean.Merchants_cloud_infoBean;
import com.tellarix.app.homenew.bean.SalePurChaseOrderBean;
import com.tellarix.app.homenew.bean.YunTongUserTypeBean;
import com.tellarix.app.homenew.model.HomeNewlModel;
import com.tellarix.app.homenew.presenter.HomeNewPresenter;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ListItemDecoration;
import com.tellarix.app.util.RecyclerViewMarginDecoration;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

public class UnsalableListActivity extends BaseTitleActivity implements HomeNewlModel {
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.empty_view)
    View view;
    /**
     * Page of the current query, starting at 1. It is reset on each filter change or refresh,
     * raised by load-more and lowered again by showError.
     */
    private int page = 1;
    @BindView(R.id.choose_type)
    RecyclerView choose_type;
    @BindView(R.id.total_unsala)
    TextView total_unsala;
    @BindView(R.id.choose_option_type)
    TextView choose_option_type;
    @BindView(R.id.choose_time)
    TextView choose_time;
    @BindView(R.id.type_iamge)
    ImageView type_iamge;
    @BindView(R.id.time_iamge)
    ImageView time_iamge;
    private MonthAdapter monthAdapter;
    /**
     * Replaced by a new instance on every setRequestPage call.
     */
    private HomeNewPresenter homeNewPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_unsalablelist;
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected void initEventAndData() {
        // Order matters. setAdapter reads the range extra into type, and setRefresh creates the
        // list adapter and sends the first request with that type. getType and setTime only
        // prepare the two pickers.
        setTitle("滞销");
        setAdapter();
        setRefresh();
        getType();
        setTime();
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
    public void showError(String msg) {
        finishRefresh();
        // Undoes the increment from a load-more, so the next pull asks for the same page again.
        // Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    private CategoryAllInfoPresenter allInfoPresenter;

    private void getType() {
        allInfoPresenter = new CategoryAllInfoPresenter(new ICategoryAllInfoModel() {
            @Override
            public void onSuccess(CategoryAllInfoBean bean) {

            }
        });

        // Loads the category tree and hands the result to setTypeClassify2. Until that reply
        // arrives regionTypePickerView is null, and tapping the category label only calls
        // showDownAnim.
        allInfoPresenter.getCategoryAllInfo(UnsalableListActivity.this, "1", GetRd3KeyUtil.getRd3Key(UnsalableListActivity.this), new ICategoryAllInfoModel() {
            @Override
            public void onSuccess(CategoryAllInfoBean bean) {
                setTypeClassify2(bean);
            }
        });

    }

    private void setAdapter() {
        monthAdapter = new MonthAdapter(new ArrayList<>());
        choose_type.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        choose_type.setAdapter(monthAdapter);
        choose_type.addItemDecoration(new RecyclerViewMarginDecoration(mContext, 4, 10));
        // The four chips carry codes "1" to "4", the same codes used by the time picker and the
        // range extra. The first chip starts checked.
        monthAdapter.addData(new AddEditPerfomanceMenuBean("半年", "1", true));
        monthAdapter.addData(new AddEditPerfomanceMenuBean("一年", "2", false));
        monthAdapter.addData(new AddEditPerfomanceMenuBean("两年", "3", false));
        monthAdapter.addData(new AddEditPerfomanceMenuBean("三年", "4", false));

        // The range extra sets the period sent with every request. A value other than "1" to "4"
        // matches no case, so the label keeps its layout text while the value is still used as
        // type.
        type = getIntent().getStringExtra("range");
        switch (type) {
            case "1":
                choose_time.setText("半年");
                break;
            case "2":
                choose_time.setText("一年");
                break;
            case "3":
                choose_time.setText("两年");
                break;
            case "4":
                choose_time.setText("三年");
                break;

        }
    }

    /**
     * Single-choice chip row for the period. Each item's check flag decides its colours in
     * convert.
     */
    public class MonthAdapter extends BaseQuickAdapter<AddEditPerfomanceMenuBean, BaseViewHolder> {


        public MonthAdapter(List<AddEditPerfomanceMenuBean> data) {
            super(R.layout.activity_month_item, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, AddEditPerfomanceMenuBean item) {

            TextView month = helper.getView(R.id.month);

            month.setText(item.value);
            if (item.check) {
                month.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                month.setBackgroundResource(R.drawable.yuan_check_bg);
            } else {
                month.setTextColor(ContextCompat.getColor(mContext, R.color.c2D3644));
                month.setBackgroundResource(R.drawable.yuan_nomal_bg);
            }

            helper.setOnClickListener(R.id.month, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Clears every check, marks only the tapped item and redraws the whole row, so
                    // exactly one chip is highlighted. It then reloads from page 1 with that
                    // item's type.
                    for (int i = 0; i < getData().size(); i++) {
                        getData().get(i).check = false;
                    }
                    item.check = true;
                    notifyDataSetChanged();
                    type = item.type;
                    page = 1;
                    setRequestPage();
                }
            });

        }
    }


    @OnClick(R.id.choose_option_type)
    void choose_option_type() {

        // The picker exists only after setTypeClassify2 has built it from a successful category
        // reply.
        if (regionTypePickerView != null) {
            regionTypePickerView.show();
        }
        showDownAnim(type_iamge);
    }

    /**
     * Parallel lists for the category picker. Level-one names and ids share an index, and the
     * level-two list at index i holds the children of level-one item i, with names and ids again
     * aligned by index.
     */
    private OptionsPickerView regionTypePickerView, rankPickerView;
    private List<String> optionsType1Region = new ArrayList<>();
    private List<String> optionsType1RegionId = new ArrayList<>();
    private List<List<String>> optionsType2Region = new ArrayList<>();
    private List<List<String>> optionsType2RegionId = new ArrayList<>();


    @OnClick(R.id.choose_time)
    void choose_time() {
        showDownAnim(time_iamge);
        KeyboardUtil.hideKeyboard(view);

        if (rankPickerView != null) {
            rankPickerView.show();
        }
    }

    /**
     * Period code sent with each request. It is overwritten in setAdapter from the range extra
     * before the first request.
     */
    private String type = "1";

    private void setTime() {
        final List<String> timeList = new ArrayList<>();
        timeList.add("半年");
        timeList.add("一年");
        timeList.add("两年");
        timeList.add("三年");
        rankPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View extra) {
                // The picker index becomes the code by adding one. For example, choosing the third
                // entry (options1 = 2, two years) gives type "3", the same code that chip carries.
                type = "" + (options1 + 1);
                choose_time.setText(timeList.get(options1));
                page = 1;
                setRequestPage();
            }
        }).build();

        // Pairs stopDownAnim with the showDownAnim in choose_time, and runs whether or not an
        // option was picked.
        rankPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                stopDownAnim(time_iamge);
            }
        });
        rankPickerView.setPicker(timeList);
    }
    UnsalableAdapter unsalableAdapter;
    private void setRefresh() {
        // The list adapter must exist before the request at the end of this method, since
        // onSuccess writes into it.
        setUnsalableAdapter();
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        //上拉加载和下拉刷新
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-down restarts at page 1, and load-more asks for the next page. Both go
                // through setRequestPage with the current type and m_cat_id.
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                page++;
                setRequestPage();
            }
        });
        // First load: page 1 with the type read in setAdapter.
        setRequestPage();
    }

    /**
     * Id of the chosen level-two category. It stays empty until a category is picked, and holds
     * "-999" if the picked top category had no children.
     */
    private String m_cat_id = "";

    private void setRequestPage() {
        homeNewPresenter = new HomeNewPresenter(this);
        String time = "";
        // Requests 15 rows for the current period, page and category. The time argument is always
        // empty here. Replies arrive in onSuccess(IndexGoodsListBean), and a failure rolls page
        // back in showError.
        homeNewPresenter.index_unsalable_list(mContext, type, page, 15, time, m_cat_id, GetRd3KeyUtil.getRd3Key(mContext));
    }

    private void setTypeClassify2(CategoryAllInfoBean bean) {
        if (bean == null) {
            return;
        }
        // With any other result code, the previous lists and picker stay as they were.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data.list == null) {
                return;
            }

            // Cleared first so that a repeat load rebuilds the tree instead of appending to it.
            optionsType1Region.clear();
            optionsType2Region.clear();
            optionsType1RegionId.clear();
            optionsType2RegionId.clear();

            for (int i = 0; i < bean.data.list.size(); i++) {
                optionsType1Region.add("" + bean.data.list.get(i).cat_name);
                optionsType1RegionId.add("" + bean.data.list.get(i).cat_id);

                ArrayList<String> options2ItemsRegion = new ArrayList<>();
                ArrayList<String> options2ItemsRegionId = new ArrayList<>();
                ArrayList<String> cityRegionIds = new ArrayList<>();
                ArrayList<String> districtRegionIds = new ArrayList<>();
                List<CategoryAllInfoItemBean.ChildTreeBean> childTree = bean.data.list.get(i).child_tree;
                for (int j = 0; childTree != null && j < childTree.size(); j++) {
                    options2ItemsRegion.add("" + childTree.get(j).name);
                    options2ItemsRegionId.add("" + childTree.get(j).id);
                }

                // A top category without children gets one placeholder entry with id "-999". This
                // keeps its second column from being empty, so get(options2) in the select
                // listener always has an item.
                if (childTree == null || childTree.size() == 0) {
                    options2ItemsRegion.add("暂无子分类");
                    options2ItemsRegionId.add("-999");
                }
                optionsType2Region.add(options2ItemsRegion);
                optionsType2RegionId.add(options2ItemsRegionId);
            }
            regionTypePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // With an empty tree there is nothing to select, so only a toast is shown.
                    if (optionsType1Region.size()<1){
                        showToast("暂无数据");
                        return;
                    }
                    // For example, options1 = 0 and options2 = 1 show the first category's name, a
                    // dash, then its second child's name. The child's id is taken from the same
                    // positions in the id lists.
                    choose_option_type.setText(optionsType1Region.get(options1) + "-"
                            + optionsType2Region.get(options1).get(options2));
                    m_cat_id = optionsType2RegionId.get(options1).get(options2);
                    page = 1;
                    setRequestPage();
                }
            }).build();
            regionTypePickerView.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    stopDownAnim(type_iamge);
                }
            });
            regionTypePickerView.setPicker(optionsType1Region, optionsType2Region);
        }

    }


    /**
     * These HomeNewlModel callbacks are left empty here. This screen acts only on
     * onSuccess(IndexGoodsListBean).
     */
    @Override
    public void onCusomerError(Throwable onError) {

    }

    @Override
    public void onSuccess(IndexCustomerBean bean) {

    }

    @Override
    public void onSuccess(IndexWarehouseBean bean) {

    }

    @Override
    public void onWareHouseError(Throwable onError) {

    }

    @Override
    public void onSuccess(IndexCustomerAssetsBean bean) {

    }

    @Override
    public void onSuccess(IndexScutomerDerviceBean bean) {

    }

    @Override
    public void onSuccess(IndexBusinessTargeBean bean) {

    }

    @Override
    public void onSuccess(IndexSaleDataBean bean) {

    }

    @Override
    public void onSuccess(IndexSaleRackIngBean bean) {

    }

    @Override
    public void onSuccess(IndexJianHuoBean bean) {

    }

    @Override
    public void onSuccess(Get_receipt_totalBean bean) {

    }

    @Override
    public void onSuccess(SalePurChaseOrderBean bean) {

    }

    @Override
    public void onSuccess(GrossprofitBean bean) {

    }

    @Override
    public void onSuccess(Merchants_cloud_infoBean bean) {

    }

    @Override
    public void onSuccess(YunTongUserTypeBean bean) {
    }

    @Override
    public void onSuccess(IndexGoodsListBean bean) {
        // Stops both the refresh header and the load-more footer, whichever one started this
        // request.
        finishRefresh();
        // Page 1 replaces the list and switches between the empty view and the list. Later pages
        // append; an empty later page shows a toast and returns before the total is updated.
        if (page == 1) {
            if (bean.data.list == null || bean.data.list.size() == 0) {
                view.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.GONE);
                xrvContent.setVisibility(View.VISIBLE);
            }
            // Clears the backing list directly, then addData (or a plain notify when no list came) refreshes the view.
            unsalableAdapter.getData().clear();
            if (bean.data.list != null) {
                unsalableAdapter.addData(bean.data.list);
            } else {
                unsalableAdapter.notifyDataSetChanged();
            }
        } else {
            if (bean.data.list == null || bean.data.list.size() == 0) {
                showToast("暂无更多数据");
                return;
            }
            unsalableAdapter.addData(bean.data.list);
        }
        // Reached on page 1 even when its list is empty, so every reload refreshes the total.
        total_unsala.setText(bean.data.total);
    }

    public class UnsalableAdapter extends BaseQuickAdapter<IndexGoodsListBean.DataBean.ListBean, BaseViewHolder> {
        public UnsalableAdapter(List<IndexGoodsListBean.DataBean.ListBean> data) {
            super(R.layout.item_index_unsalable, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, IndexGoodsListBean.DataBean.ListBean item) {
            // The thumbnail path is appended to a fixed image host prefix and then loaded by
            // GlideHelper.
            GlideHelper.setImageViewUrl(mContext, "https://img.example/" + item.goods_thumb, (ImageView) helper.getView(R.id.goods_thumb));
            helper
                    .setText(R.id.goods_name, item.goods_name)
                    .setText(R.id.goods_spec, "规格  " + item.goods_spec)
                    .setText(R.id.sale_number, "销量  " + item.sale_number)
                    .setText(R.id.goods_erp_number, "库存  " + item.goods_erp_number)
                    .setText(R.id.warehouse_name, "仓库 " + item.warehouse_name);
        }
    }


    private void setUnsalableAdapter() {
        // Starts with an empty list that onSuccess fills and, on page 1, clears.
        unsalableAdapter = new UnsalableAdapter(new ArrayList<>());
        xrvContent.setLayoutManager(new LinearLayoutManager(mContext));
        xrvContent.setAdapter(unsalableAdapter);
        xrvContent.addItemDecoration(new ListItemDecoration(mContext, 5, R.color.white));
        xrvContent.setNestedScrollingEnabled(false);
    }

    private void finishRefresh() {
        // The null check covers a reply that arrives after the views were unbound.
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }

    }
}
