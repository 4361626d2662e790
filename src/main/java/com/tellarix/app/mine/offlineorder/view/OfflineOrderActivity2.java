/*
 * Lets the user browse and check goods for an offline order, filtered by keyword, brand, product
 * category, model and warehouse, then passes the checked goods on to OfflineOrderActivity3. Every
 * filter change and every pull-down resets page to 1 and calls setRequestPage, which sends all
 * current filter fields to OfflineSearchGoodsPresenter. Results come back through onSuccess or
 * onFail, which replace or append adapter rows and keep page in step with what was loaded.
 * Category and model filters come back from child screens through onActivityResult, while brand
 * and warehouse come from option pickers. A sticky OfflinOrderSuccessEvent received on the main
 * thread finishes the screen.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseActivity;
import com.tellarix.app.commodity.warehouse.bean.WarehouseItemBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderSuccessEvent;
import com.tellarix.app.mine.bean.OfflineSearchGoodsBandBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsBean;
import com.tellarix.app.mine.model.IOfflineSearchGoodsModel;
import com.tellarix.app.mine.offlineorder.adapter.OfflineOrderRecyclerAdapter2;
import com.tellarix.app.mine.presenter.OfflineSearchGoodsPresenter;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 作用：线下单选商品Act
 */
public class OfflineOrderActivity2 extends BaseActivity implements IOfflineSearchGoodsModel {


    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_choice_pingpai)
    TextView tvChoicePingpai;
    @BindView(R.id.tv_choice_fenlei)
    TextView tvChoiceFenlei;

    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.iv_close_product)
    ImageView ivCloseProduct;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_close_type)
    ImageView ivCloseType;
    @BindView(R.id.tv_pinpai)
    TextView tvPinpai;

    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;


    /**
     * Holds the listed rows and the user's checked selection; getCheckList is what the Next button
     * forwards.
     */
    private OfflineOrderRecyclerAdapter2 recyclerAdapter;
    /**
     * Created lazily in setRequestPage, since createPresenter does nothing here.
     */
    private OfflineSearchGoodsPresenter searchGoodsPresenter;
    /**
     * Aligned index by index with mlist, with slot 0 always the unlimited-brand entry whose bid is
     * empty; both are rebuilt on each successful response that gets past the early returns in
     * onSuccess.
     */
    public List<OfflineSearchGoodsBandBean> brand_list;
    private List<String> mlist, mcangKuList;
    /**
     * The brand picker is built only in onSuccess, so tapping tv_pinpai before a good response
     * does nothing; the warehouse picker is built only when the intent carries a warehouse list.
     */
    private OptionsPickerView optionsPickerView, cangKuPickerView;
    /**
     * Overwritten from the intent in initEventAndData, so these empty defaults become null when an
     * extra is absent; all three are forwarded to the next screen, and rank_id is also sent with
     * every search.
     */
    private String pay_id = "", rank_id = "";
    private String customer_id = "";
    private String warehouse_id = "";

    /**
     * One-based page number of the next request: reset to 1 on any filter change or pull-down,
     * raised by load-more and rolled back by onFail.
     */
    private int page = 1;
    private String brand_id = "";
    private String brand_name = "";

    //  机型id
    private String exca_id = "";
    private String exca_name = "";
    //  分类id
    private String classify_id = "";
    private String classify_name = "";
    private String keyword = "";
    private List<WarehouseItemBean> warehouseBeanList;
    @BindView(R.id.tv_qiehuanchangku)
    TextView tvQiehuanchangku;
    private View emptyView;

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void createPresenter() {

    }


    @Override
    protected int getLayout() {
        return R.layout.activity_offline_order_2;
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
        pay_id = getIntent().getStringExtra("pay_id");
        rank_id = getIntent().getStringExtra("rank_id");
        customer_id = getIntent().getStringExtra("customer_id");

        warehouse_id = getIntent().getStringExtra("warehouse_id");


        // Hidden until a first page comes back with no rows.
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);

        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new OfflineOrderRecyclerAdapter2(this);
        xrvContent.setAdapter(recyclerAdapter);

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);

        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);

        // Pull-down restarts from page 1 and pull-up asks for the next page; both reuse the
        // current filters through setRequestPage.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                page++;
                setRequestPage();
            }
        });

        // 惯性滑动时立即停止滚动
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The list is stopped as soon as it starts settling after a swipe, so it moves
                // only while the finger drags and never flings on.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });


        // First load uses only the filters from the intent (warehouse_id, rank_id); keyword,
        // brand, category and model are still empty.
        setRequestPage();

        /*******************搜索*******************/
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key triggers a query; an empty box clears keyword so the list
                // goes back to unfiltered results. Both paths return false, leaving the event
                // unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (EditTextUtil.isEditTextEmpty(etSearch)) {
                        keyword = "";
                        page = 1;
                        setRequestPage();
                        KeyboardUtil.hideKeyboard(v);
                        return false;
                    }
                    KeyboardUtil.hideKeyboard(v);

                    String editTxtContent = EditTextUtil.getEditTxtContent(etSearch);
                    keyword = editTxtContent;

                    page = 1;
                    setRequestPage();

                }
                return false;
            }
        });


        // Registered before the warehouse check so the early return below cannot skip it; because
        // the subscriber is sticky, an event posted before this point is still delivered.
        EventBusUtils.register(this);

        // Unchecked cast of the serializable extra. When it is absent the method stops here,
        // cangKuPickerView stays null and the warehouse button does nothing.
        warehouseBeanList = (List<WarehouseItemBean>) getIntent().getSerializableExtra("warehouse");
        if (warehouseBeanList == null) {
            return;
        }
        if (mcangKuList == null) {
            mcangKuList = new ArrayList<>();
        }
        // mcangKuList shares indexes with warehouseBeanList, which lets the picker's options1
        // index straight back into the bean list.
        for (int i = 0; i < warehouseBeanList.size(); i++) {
            mcangKuList.add(warehouseBeanList.get(i).warehouse_name);
        }
        cangKuPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Picking the warehouse already in use skips the reload; otherwise the id is
                // turned into a String by concatenation and the list restarts at page 1.
                if (warehouse_id.equals(warehouseBeanList.get(options1).warehouse_id)) {
                    return;
                }
                warehouse_id = "" + warehouseBeanList.get(options1).warehouse_id;
                page = 1;
                setRequestPage();
            }
        }).build();
        cangKuPickerView.setPicker(mcangKuList);
    }


    /**
     * Sends one search with every current filter; the presenter answers through onSuccess or
     * onFail on this activity. Callers set page first, so the request always reflects page and
     * filters as they stand at that moment.
     */
    private void setRequestPage() {
        if (searchGoodsPresenter == null) {
            searchGoodsPresenter = new OfflineSearchGoodsPresenter(this);
        }
        searchGoodsPresenter.getSearchGoods(this, page, classify_id, brand_id, exca_id, keyword, warehouse_id, rank_id, "", GetRd3KeyUtil.getRd3Key(this));
    }


    @Override
    public void showError(String msg) {

    }

    @OnClick({R.id.tv_return, R.id.tv_choice_pingpai, R.id.tv_choice_fenlei, R.id.tv_next,
            R.id.tv_product, R.id.iv_close_product, R.id.tv_type, R.id.iv_close_type,
            R.id.tv_qiehuanchangku, R.id.tv_pinpai})
    public void onViewClicked(View view) {
        // Built up front but only used by the Next, product and model cases.
        Intent intent = new Intent();
        switch (view.getId()) {

            case R.id.tv_return:
                KeyboardUtil.hideKeyboard(view);
                finish();
                break;


            // Restores the unselected style and default label, clears the category filter and
            // reloads from page 1.
            case R.id.iv_close_product:// 清除选中的产品
                tvProduct.setBackgroundResource(R.drawable.shape_product_screen);
                tvProduct.setTextColor(getResources().getColor(R.color.color_black));
                ivCloseProduct.setVisibility(View.GONE);
                tvProduct.setText("产品");
                classify_id = "";
                page = 1;
                setRequestPage();
                break;
            // Same reset for the model filter.
            case R.id.iv_close_type:
                tvType.setBackgroundResource(R.drawable.shape_product_screen);
                tvType.setTextColor(getResources().getColor(R.color.color_black));
                ivCloseType.setVisibility(View.GONE);
                tvType.setText("机型");
                exca_id = "";
                page = 1;
                setRequestPage();
                break;

            case R.id.tv_next:// 下一步
                if (recyclerAdapter == null) {
                    return;
                }
                // At least one checked row is required. The Serializable cast passes at compile
                // time only; at runtime the list returned by getCheckList must implement
                // Serializable or the cast throws.
                if (recyclerAdapter.getCheckList() == null || recyclerAdapter.getCheckList().size() == 0) {
                    ToastUtil.shortShow(this, "请选择需要下单的商品");
                    return;
                }

                intent.putExtra("customer_id", customer_id);
                intent.putExtra("pay_id", pay_id);
                intent.putExtra("rank_id", rank_id);
                intent.putExtra("bean", (Serializable) recyclerAdapter.getCheckList());
                intent.setClass(OfflineOrderActivity2.this, OfflineOrderActivity3.class);
                startActivity(intent);
                break;

            case R.id.tv_pinpai:
                if (optionsPickerView != null) {
                    optionsPickerView.show();
                }
                break;

            // Both child screens use request code 0; onActivityResult tells them apart only by
            // resultCode.
            case R.id.tv_product:
                intent.setClass(this, ClassifyActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_type:
                intent.setClass(this, TypeActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_qiehuanchangku:
                if (cangKuPickerView != null) {
                    cangKuPickerView.show();
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 100 means a model was chosen and 101 a product category; any other code, including a
        // cancel, leaves filters untouched and sends no request. Each id is stored before
        // setCheckClister, so the filter applies even when a null or empty name leaves the label
        // unchanged.
        if (resultCode == 100) {
            //  选择机型返回，修改ui
            exca_id = data.getStringExtra("id");
            setCheckClister(1, data.getStringExtra("name"));
            page = 1;
            setRequestPage();
        } else if (resultCode == 101) {
            //  选择产品返回，修改ui
            classify_id = data.getStringExtra("id");
            classify_name = data.getStringExtra("name");
            setCheckClister(2, data.getStringExtra("name"));
            page = 1;
            setRequestPage();
        }
    }


    /**
     * @param type type = 1  机型
     *            type = 2  产品
     *            type = 3  品牌
     */
    private void setCheckClister(int type, String name) {
        // A null or empty name changes nothing on screen. Case 3 styles the brand label but has no
        // close icon; the brand is cleared by picking slot 0 in the brand picker.
        if (name == null || "".equals(name)) {
            return;
        }
        switch (type) {
            case 1:
                tvType.setText(name);
                tvType.setBackgroundResource(R.drawable.shape_product_screen_s);
                tvType.setTextColor(getResources().getColor(R.color.color_white));
                ivCloseType.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvProduct.setText(name);
                tvProduct.setBackgroundResource(R.drawable.shape_product_screen_s);
                tvProduct.setTextColor(getResources().getColor(R.color.color_white));
                ivCloseProduct.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvPinpai.setText(name);
                tvPinpai.setBackgroundResource(R.drawable.shape_product_screen_s);
                tvPinpai.setTextColor(getResources().getColor(R.color.color_white));
                break;

            default:

                break;
        }
    }


    @Override
    public void onFail() {
        finishRefresh();
        // A failed load-more rolls page back so the next pull-up asks for the same page again:
        // page 3 fails, page becomes 2, and the next onLoadMore requests 3. A failed first page
        // stays at 1.
        if (page > 1) {
            page--;
        }
    }

    // 搜索数据成功
    @Override
    public void onSuccess(OfflineSearchGoodsBean bean) {
        // Both spinners are stopped first so they close even when the response is rejected below.
        finishRefresh();

        if (bean == null) {
            return;
        }
        if (Constants.RESULT_CODE_SUCCESS != bean.code) {
            return;
        }
        if (page == 1) {
// 列表数据
            if (bean.data == null) {
                return;
            }
            // Clearing before adding makes a new filter or pull-down replace the rows instead of
            // appending to them.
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
            if (bean.data == null) {
                return;
            }
            // An empty later page only shows a toast and returns before the brand picker is
            // rebuilt, and page is not rolled back: if page 3 is empty, the next pull-up requests
            // page 4.
            if (bean.data.list == null || bean.data.list.size() == 0) {
                ToastUtil.shortShow(this, "暂无更多数据");
                return;
            }
            recyclerAdapter.addAllData(bean.data.list);
        }

// 筛选数据
        optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                brand_id = brand_list.get(options1).bid;
                page = 1;
                setRequestPage();
                tvPinpai.setText(brand_list.get(options1).brandname);

                // Slot 0 carries an empty bid, so picking it clears the brand filter and restores
                // the unselected label style.
                if ("".equals(brand_id) || brand_id == null) {
                    tvPinpai.setBackgroundResource(R.drawable.shape_product_screen);
                    tvPinpai.setTextColor(getResources().getColor(R.color.color_black));
                } else {
                    tvPinpai.setBackgroundResource(R.drawable.shape_product_screen_s);
                    tvPinpai.setTextColor(getResources().getColor(R.color.color_white));
                }
            }
        }).build();
        // With brands A and B in the response, mlist becomes [不限品牌, A, B] and brand_list becomes
        // [empty-bid entry, A, B]; picking index 2 sets brand_id to B's bid.
        brand_list = new ArrayList<>();
        mlist = new ArrayList<>();
        if (bean.data.brand_list == null) {
            mlist.add("不限品牌");
            brand_list.add(new OfflineSearchGoodsBandBean("", "不限品牌"));
        } else {
            mlist.add("不限品牌");
            brand_list.add(new OfflineSearchGoodsBandBean("", "不限品牌"));
            for (int i = 0; i < bean.data.brand_list.size(); i++) {
                mlist.add(bean.data.brand_list.get(i).brandname);
            }
            brand_list.addAll(bean.data.brand_list);
        }
        optionsPickerView.setPicker(mlist);

    }

    private void finishRefresh() {
        // refresh is set to null by the view binding's unbind, so a response arriving after that
        // would otherwise dereference null.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }


    /**
     * Sticky delivery on the main thread: an event posted before this screen registered still
     * finishes it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(OfflinOrderSuccessEvent bean) {
        if (bean == null) {
            return;
        }
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The sticky event is removed before unregistering, so a later instance of this screen
        // does not receive the stale event on register and close at once.
        EventBusUtils.removeStickyEvent(OfflinOrderSuccessEvent.class);
        EventBusUtils.unregister(this);

    }
}
