/*
 * Shows a paged, pull-to-refresh list of warehouse goods fetched through
 * WarehouseGoodsListPresenter.negative_stock_list, where each goods row holds a nested list of
 * per-warehouse stock entries. The filter state lives in activity fields: warehouse, two category
 * levels, brand, keyword and warning type. Each filter change sets page and calls setRequestPage,
 * which sends those fields; onSuccess(WarehouseGoodsBean) then either replaces or extends the list
 * shared with the adapter. The category tree and warehouse list load once at start through their
 * own presenters, and they feed picker views that are rebuilt each time the filter popup opens. A
 * brand picked in ChooseBrandListActivity comes back through onActivityResult under request code
 * 200.
 */
package com.tellarix.app.commodity.warehouse.view;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseActivity;
import com.tellarix.app.commodity.classify.bean.CategoryAllInfoBean;
import com.tellarix.app.commodity.classify.bean.CategoryAllInfoItemBean;
import com.tellarix.app.commodity.classify.model.ICategoryAllInfoModel;
import com.tellarix.app.commodity.classify.presenter.CategoryAllInfoPresenter;
import com.tellarix.app.commodity.warehouse.bean.GoodsCategoryBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseGoodsBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseGoodsItemBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseItemBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseGoodsCategoryModel;
import com.tellarix.app.commodity.warehouse.model.IWarehouseGoodsModel;
import com.tellarix.app.commodity.warehouse.model.IWarehouseModel;
import com.tellarix.app.commodity.warehouse.presenter.WarehouseGoodsListPresenter;
import com.tellarix.app.commodity.warehouse.presenter.WarehousePresenter;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.purchase.view.ChooseBrandListActivity;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.mine.bean.OfflineSupplierItemBean;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ListItemDecoration;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenters report back through the overloaded onSuccess methods, told apart by bean type, and
 * through onFail and showError.
 */
public class InventoryWarningIndexGoodsListActivity extends BaseActivity implements IWarehouseGoodsModel, IWarehouseGoodsCategoryModel, ICategoryAllInfoModel, IWarehouseModel {

    /**
     * Created lazily by the first setRequestPage call and reused for every later page.
     */
    private WarehouseGoodsListPresenter listPresenter;
    private View emptyView;
    private CustomerGoodsAdapter commodityRecyclerAdapter;
    /**
     * One-based page counter; 1 means the response replaces the list, and any higher value means
     * it is appended.
     */
    private int page = 1;
    /**
     * Set only by load-more, so onFail can tell a failed extra page from a failed first page and
     * roll the counter back.
     */
    private boolean loadingMore;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;

    @BindView(R.id.title_name)
    TextView title_name;    //标题文字
    @BindView(R.id.tv_dialog)
    TextView tvDialog;      //筛选按钮
    @BindView(R.id.tv_qiehuanchangku)
    TextView tvQiehuanchangku;  //切换仓库按钮
    @BindView(R.id.tv_return)
    TextView tvReturn;          //返回按钮
    @BindView(R.id.stocktotal)
    TextView stocktotal;   //缺货数
    @BindView(R.id.stock_goods_num)
    TextView stock_goods_num;   //超储数量
    @BindView(R.id.goods_title)
    LinearLayout goods_title;   //条目标题
    @BindView(R.id.print_all)
    TextView print_all;   //打印

    /**
     * Sent with every list request; the reset button clears it to "" and the warehouse picker
     * overwrites it.
     */
    private String warehouse_id = ""; //仓库id
    /**
     * Both category levels start at "-1" and return to "-1" on reset until a category is picked.
     */
    private String one_category = "-1";
    private String two_category = "-1";
    private String is_goods_erp_number_name;
    private String is_storage_location_name;
    private String warning_type;//预警类型
    private String xianshang_name;
    private String cp_name;             //类别名称
    private String pp_name;             //品牌名称
    private String keyword = "";
    private String is_goods_erp_number;

    private String category_id = "0";
    /**
     * Sent with every request; "" until a brand returns from ChooseBrandListActivity.
     */
    private String brand_id = "";

    /**
     * Parallel picker data: options1Region/options1RegionId hold the top categories, and entry i
     * of options2Region/options2RegionId holds the children of top category i, so the same indexes
     * address names and ids.
     */
    private List<String> options1Region = new ArrayList<>();
    private List<String> options1RegionId = new ArrayList<>();
    private List<List<String>> options2Region = new ArrayList<>();
    private List<List<String>> options2RegionId = new ArrayList<>();
    private CategoryAllInfoPresenter allInfoPresenter;
    private OptionsPickerView regionPickerView;
    @BindView(R.id.ll_)
    LinearLayout ll_;
    TextView tv_account;
    TextView tv_rkzt;
    TextView tv_zfzt;
    EditText et_keyword;
    TextView tv_cp;
    TextView tv_pp;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_choice_fenlei)
    TextView tvChoiceFenlei;
    @BindView(R.id.tv_one_fenlei)
    TextView tvOneFenlei;
    @BindView(R.id.tv_two_fenlei)
    TextView tvTwoFenlei;
    @BindView(R.id.tv_choice_pingpai)
    TextView tvChoicePingpai;
    /**
     * The same list instance is handed to the adapter, so it is only cleared and refilled in
     * place, never reassigned.
     */
    private List<WarehouseGoodsItemBean> warehouseGoodsItemBeans = new ArrayList<>();   //整体数据
    private OptionsPickerView kuweiPickerView;
    private WarehousePresenter warehousePresenter;
    /**
     * mcangKuList (names) and warehouseBeanList (beans) are filled together, so a picker index
     * into one addresses the same warehouse in the other.
     */
    private List<String> mcangKuList = new ArrayList<>();
    private List<WarehouseItemBean> warehouseBeanList = new ArrayList<>();
    private OptionsPickerView cangKuPickerView;//仓库
    @Override
    protected int getLayout() {
        return R.layout.activity_warehouse_goods_list;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        // Turns the generic warehouse-goods layout into the negative-stock screen: the warehouse
        // switch button opens the filter popup, and the dialog button and column header are
        // hidden.
        tvQiehuanchangku.setVisibility(View.VISIBLE);
        title_name.setText("负库存列表");
        tvDialog.setVisibility(View.GONE);
        goods_title.setVisibility(View.GONE);
        // Values passed by the opening screen replace the field defaults and become the first
        // request's filters.
        warehouse_id = getIntent().getStringExtra("warehouse_id");//上页获取的仓库id
        warning_type = getIntent().getStringExtra("warning_type");//上页获取的预警类型
        is_goods_erp_number = getIntent().getStringExtra("is_goods_erp_number");


        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps warehouseGoodsItemBeans itself, so notifyDataSetChanged after mutating
        // that list is enough to redraw.
        commodityRecyclerAdapter = new CustomerGoodsAdapter(warehouseGoodsItemBeans);
        xrvContent.setAdapter(commodityRecyclerAdapter);
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        LoadingView loadingView = new LoadingView(this);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        refresh.setHeaderView(headerView);
        refresh.setBottomView(loadingView);

        warehousePresenter = new WarehousePresenter(this);
        // The warehouse list is fetched up front so the warehouse picker has options when the
        // popup first opens; the result arrives in onSuccess(WarehouseBean).
        warehousePresenter.warehouse_list_all(this, GetRd3KeyUtil.getRd3Key(this),false);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 with the current filters.
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // loadingMore is set before page is bumped so a failure can undo it, e.g. a failed
                // load of page 3 puts page back to 2.
                loadingMore = true;
                page++;
                setRequestPage();
            }
        });
        // First load, using the filters taken from the intent and the field defaults.
        setRequestPage();
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 2 is RecyclerView.SCROLL_STATE_SETTLING; stopping there cancels fling
                // momentum, so the list halts when the finger lifts.
                if (newState == 2) {
                    xrvContent.stopScroll();
                }
            }
        });
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search action stores the typed text as keyword and reloads from
                // page 1; returning false leaves the event to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtil.hideKeyboard(v);
                    String editTxtContent = EditTextUtil.getEditTxtContent(etSearch);
                    keyword = editTxtContent;
                    page = 1;
                    setRequestPage();

                }
                return false;
            }
        });
        // The category tree is requested now; showSearch only wires the popup button and loads
        // nothing.
        getTypes();
        showSearch();
    }

    @Override
    public void onSuccess(WarehouseBean bean) {
        //仓库
        warehouseBeanList.clear();
        mcangKuList.clear();
        for (int i = 0; i < bean.data.list.size(); i++) {
            if ("1".equals(bean.data.list.get(i).status)) {
                warehouseBeanList.add(bean.data.list.get(i));
                mcangKuList.add(bean.data.list.get(i).warehouse_name);
            }
        }

    }

    /**
     * The popup is built anew on every tap, and so are its pickers, which use the popup's frame as
     * decor view so they appear inside it.
     */
    private void showSearch() {
        tvQiehuanchangku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtil.hideKeyboard(tvQiehuanchangku);

                // Ignores taps while a popup is already showing, so a second one is never stacked.
                if (CommonPopWindow.isShowing())
                    return;
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_warehousegoods_list)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(new CommonPopWindow.ViewClickListener() {
                            @Override
                            public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
                                if (mLayoutResId == R.layout.pop_warehousegoods_list) {
                                    FrameLayout ll_ = view.findViewById(R.id.ll_);

                                    // setCangKuPickerView may return without building if no
                                    // warehouses have loaded yet; it starts a fetch and leaves
                                    // cangKuPickerView as it was, null on the first open.
                                    setKuWeiPickerView(ll_);
                                    setChanpingPicker(ll_);
                                    setCangKuPickerView(ll_);

                                    tv_rkzt = view.findViewById(R.id.tv_rkzt);
                                    tv_zfzt = view.findViewById(R.id.tv_zfzt);
                                    tv_account = view.findViewById(R.id.tv_account);
                                    et_keyword = view.findViewById(R.id.et_keyword);
                                    tv_account.setHint("选择仓库");
                                    // Copies the current filter fields into the popup's views so
                                    // it reopens showing the earlier choices.
                                    tv_rkzt.setText(xianshang_name);
                                    tv_zfzt.setText(is_goods_erp_number_name);
                                    et_keyword.setText(keyword);
                                    view.findViewById(R.id.shzt).setVisibility(View.GONE);
                                    view.findViewById(R.id.xianxia_kucun).setVisibility(View.GONE);
                                    view.findViewById(R.id.goods_input_search).setVisibility(View.VISIBLE);
                                    tv_cp = view.findViewById(R.id.tv_cp);
                                    tv_pp = view.findViewById(R.id.tv_pp);
                                    tv_rkzt.setText(xianshang_name);
                                    tv_zfzt.setText(is_goods_erp_number_name);
                                    tv_account.setText(is_storage_location_name);
                                    et_keyword.setText(keyword);
                                    tv_cp.setText(cp_name);
                                    tv_pp.setText(pp_name);

                                    tv_pp.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            gotoActivity(ChooseBrandListActivity.class, 200);
                                        }
                                    });
                                    tv_cp.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Shows the category picker if it exists, otherwise
                                            // asks for the category tree again.
                                            if (regionPickerView != null) {
                                                regionPickerView.show();
                                            } else if (allInfoPresenter != null) {
                                                allInfoPresenter.getCategoryAllInfo(mContext, "1", GetRd3KeyUtil.getRd3Key(mContext));
                                            }
                                        }
                                    });


                                    tv_account.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            KeyboardUtil.hideKeyboard(v);
                                            // Does nothing while no warehouse picker has been
                                            // built, which is the case when the list was empty at
                                            // popup open.
                                            if (cangKuPickerView != null) {
                                                cangKuPickerView.show();
                                            }
                                        }
                                    });
                                    TextView tv_reset = view.findViewById(R.id.tv_reset);
                                    TextView tv_sure = view.findViewById(R.id.tv_sure);
                                    View vw_ = view.findViewById(R.id.vw_);

                                    // Tapping outside closes without reloading, but a warehouse or
                                    // category already picked has written its field and takes
                                    // effect on the next request.
                                    vw_.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            KeyboardUtil.hideKeyboard(vw_);
                                            CommonPopWindow.dismiss();
                                        }
                                    });

                                    // Clears the keyword, category, brand, warehouse and
                                    // display-name fields (categories back to "-1", the rest to
                                    // ""), then reloads page 1; warning_type is not touched here.
                                    tv_reset.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            KeyboardUtil.hideKeyboard(tv_reset);
                                            CommonPopWindow.dismiss();
                                            tv_rkzt.setText("");
                                            tv_zfzt.setText("");
                                            tv_account.setText("");
                                            xianshang_name = "";
                                            is_goods_erp_number_name = "";
                                            is_storage_location_name = "";
                                            keyword = "";
                                            one_category = "-1";
                                            two_category = "-1";
                                            brand_id ="";
                                            pp_name = "";
                                            warehouse_id = "";
                                            cp_name = "";
                                            et_keyword.setText("");
                                            page = 1;
                                            setRequestPage();
                                        }
                                    });

                                    // Confirm reads the keyword from the popup's own field rather
                                    // than etSearch; warehouse, category and brand were already
                                    // written by their pickers.
                                    tv_sure.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            KeyboardUtil.hideKeyboard(tv_sure);
                                            CommonPopWindow.dismiss();
                                            keyword = EditTextUtil.getEditTxtContent(et_keyword);
                                            page = 1;
                                            setRequestPage();
                                        }
                                    });
                                }
                            }
                        })
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(InventoryWarningIndexGoodsListActivity.this)
                        .showAsBottom(ll_);
            }
        });
    }

    /**
     * The response fills the category picker lists in onSuccess(CategoryAllInfoBean).
     */
    private void getTypes() {
        allInfoPresenter = new CategoryAllInfoPresenter(this);
        allInfoPresenter.getCategoryAllInfo(this, "1", GetRd3KeyUtil.getRd3Key(this));
        //所有分类
    }

    /**
     * Builds a three-entry warning-type picker; picking an entry maps its label to warning_type
     * ("" / "1" / "2"), shows it in tv_account, stores it in is_storage_location_name and reloads
     * page 1.
     */
    private void setKuWeiPickerView(FrameLayout ll_) {
        List<String> payList = new ArrayList<>();
        payList.add("全部预警类型");
        payList.add("低于最小预警值");
        payList.add("高于最小预警值");
        kuweiPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (tv_account != null) {
                    tv_account.setText(payList.get(options1));
                }
                // The mapping compares label text, so the strings added to payList and those in
                // the equals checks must match exactly.
                String s = payList.get(options1);
                if ("全部预警类型".equals(s)) {
                    warning_type = "";
                } else if ("低于最小预警值".equals(s)) {
                    warning_type = "1";
                } else if ("高于最小预警值".equals(s)) {
                    warning_type = "2";
                }
                is_storage_location_name = payList.get(options1) + "";
                page = 1;
                setRequestPage();
            }
        }).setDecorView(ll_)
                .build();
        kuweiPickerView.setPicker(payList);
    }

    private void setChanpingPicker(FrameLayout ll_) {
        // Two-level category picker over the parallel option lists, e.g. options1=2, option2=0
        // gives one_category = options1RegionId[2] and two_category = options2RegionId[2][0].
        regionPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                one_category = options1RegionId.get(options1);
                tv_cp.setText(options2Region.get(options1).get(option2) + "");
                cp_name = options2Region.get(options1).get(option2) + "";
                two_category = options2RegionId.get(options1).get(option2);
                // The "-999" id marks the placeholder child (under "全部分类" or under a category
                // without children); it becomes an empty two_category, and the label falls back to
                // the parent name.
                if ("-999".equals(two_category)) {
                    two_category = "";
                    tv_cp.setText(options1Region.get(options1) + "");
                }

                page = 1;
                setRequestPage();
            }
        }).setDecorView(ll_).build();
        // Receives whatever the option lists hold when the popup opens, so categories that arrive
        // later show up the next time it opens.
        regionPickerView.setPicker(options1Region, options2Region);
    }

    /**
     * Every caller sets page first; the request sends all current filter fields plus a freshly
     * fetched key.
     */
    private void setRequestPage() {
        if (listPresenter == null) {
            listPresenter = new WarehouseGoodsListPresenter(this);
        }

        listPresenter.negative_stock_list(this, page, warehouse_id, one_category, two_category, brand_id, keyword, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void onFail() {
        // Only a failed load-more rolls page back (2 becomes 1); a failed refresh keeps page 1,
        // and both paths stop the spinner.
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
        finishRefresh();
    }

    @Override
    public void onSuccess(WarehouseGoodsBean bean) {
        // The spinner is stopped before any early return so the refresh UI cannot stay stuck when
        // the bean is null or the code isn't success.
        loadingMore = false;
        finishRefresh();
        if (null == bean) return;
        int resultCode = bean.code;
        if (resultCode == Constants.RESULT_CODE_SUCCESS) {
            // On page 1 the list is replaced, and the empty view swaps in when the result has no
            // rows.
            if (page == 1) {
                if (null == bean.data) return;
                warehouseGoodsItemBeans.clear();
                if (bean.data.list != null) {
                    warehouseGoodsItemBeans.addAll(bean.data.list);
                }
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    xrvContent.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                }
            } else {
                if (null == bean.data) return;
                // An empty later page shows a "no more data" toast and returns before the adapter
                // and counters are updated.
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                    return;
                } else {
                    warehouseGoodsItemBeans.addAll(bean.data.list);
                }
            }


            commodityRecyclerAdapter.notifyDataSetChanged();     //更新数据
            // warning_type "1" hides the over-storage counter and "2" hides the shortage counter;
            // both values are then written from the same response.
            if ("1".equals(warning_type)) {
                stock_goods_num.setVisibility(View.GONE);
            }
            if ("2".equals(warning_type)) {
                stocktotal.setVisibility(View.GONE);
            }
            stocktotal.setText("缺货种数：" + bean.data.lack_stock_num);
            stock_goods_num.setText("超储数量：" + bean.data.exceed_stock_num);
        }
    }

    /**
     * Binds one goods row with its header fields and thumbnail, and nests the row's per-warehouse
     * entries in an inner list.
     */
    public class CustomerGoodsAdapter extends BaseQuickAdapter<WarehouseGoodsItemBean, BaseViewHolder> {


        public CustomerGoodsAdapter(List<WarehouseGoodsItemBean> data) {
            super(R.layout.item_warehouse_waring_goods_recycler, data);

        }

        @Override
        protected void convert(BaseViewHolder holder, WarehouseGoodsItemBean item) {

            holder.setText(R.id.tv_spbm, "订货编码:" + item.goods_sn);
            holder.setText(R.id.tv_time, item.warehouse_name);
            holder.setText(R.id.tv_time, "品牌：" + item.brand_name);
            holder.setText(R.id.tv_goods_name, item.goods_name);
            holder.setText(R.id.goods_spec, "规格:" + item.goods_spec);


            ImageView ivThumb = (ImageView) holder.getView(R.id.iv_goods);

            // The image address is the fixed host prefix plus the item's thumb path.
            GlideHelper.setImageViewUrl(mContext, "https://images.example/" + item.goods_thumb, ivThumb);
            holder.setVisible(R.id.print, false);  //隐藏打印按钮
            holder.setVisible(R.id.tv_edit, false);  //隐藏编辑按钮
            holder.setVisible(R.id.tv_time, true);  //显示品牌
            holder.setVisible(R.id.bottom_wrapper, false);
            // Opening the editor for result under request code 100 lets onActivityResult reload
            // page 1 when it returns result code 100.
            holder.setOnClickListener(R.id.tv_edit, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("wg_id", item.wg_id);
                    intent.putExtra("warehouse_id", warehouse_id);
                    intent.setClass(mContext, WarehouseGoodsEditActivity.class);
                    startActivityForResult(intent, 100);
                }
            });

            // Each bind gives the inner list a new adapter over item.list, so recycled rows show
            // the current item's warehouses.
            RecyclerView rycyc_list_shangjia = holder.getView(R.id.warehose_list);
            rycyc_list_shangjia.setAdapter(new WauseHouseAdapter(item.list));
            rycyc_list_shangjia.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 0.5f), R.color.line_light_color));
            rycyc_list_shangjia.setLayoutManager(new LinearLayoutManager(InventoryWarningIndexGoodsListActivity.this));
        }
    }

    /**
     * Binds one per-warehouse stock entry: it shows warehouse name, stock and location, and hides
     * the warning, count, difference and third-line views.
     */
    public class WauseHouseAdapter extends BaseQuickAdapter<WarehouseGoodsItemBean, BaseViewHolder> {

        public WauseHouseAdapter(List<WarehouseGoodsItemBean> data) {
            super(R.layout.item_warehouse_waring_warehouse_recycler, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, WarehouseGoodsItemBean item) {
            holder.setText(R.id.warehouse_name, item.warehouse_name);
            holder.setGone(R.id.warning_type, false);
            holder.setText(R.id.alarm_goods_number, "库存：" + item.goods_number + "");
            holder.setText(R.id.alarm_goods_max_number, "库位：" + item.storage_location + "");
            holder.setGone(R.id.goods_number, false);
            holder.setGone(R.id.difference_num, false);
            holder.setGone(R.id.three_layout, false);
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("wg_id", item.wg_id);
                    // The editor gets the entry's own warehouse_id rather than the screen's
                    // filter, and it is started without a result, so returning does not reload.
                    intent.putExtra("warehouse_id", item.warehouse_id);
                    intent.setClass(mContext, WarehouseGoodsEditActivity.class);
                    startActivity(intent);

                }
            });
        }
    }

    /**
     * Stops both the header and footer animations, whichever one was running.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 100 from the editor (request 100) reloads page 1; result 100 from the brand
        // chooser (request 200) brings a bean extra whose bid becomes the brand filter, followed
        // by an immediate reload.
        if (requestCode == 100 && resultCode == 100) {
            page = 1;
            setRequestPage();
        } else if (requestCode == 200 && resultCode == 100) {
            OfflineSupplierItemBean serializableExtra = (OfflineSupplierItemBean) data.getSerializableExtra("bean");
            if (tv_pp != null) {
                tv_pp.setText(serializableExtra.brandname + "");
            }
            brand_id = serializableExtra.bid;
            pp_name = serializableExtra.brandname;
            page = 1;
            setRequestPage();
        }
    }

    @Override
    public void onSuccess(CategoryAllInfoBean bean) {
        // Rebuilds all four option lists from scratch only on a success code with a non-null list,
        // so a failed call keeps the previous tree.
        if (null == bean) return;
        int resultCode = bean.code;
        if (resultCode == Constants.RESULT_CODE_SUCCESS) {
            if (null == bean.data.list) return;
            options1Region.clear();
            options1RegionId.clear();
            options2Region.clear();
            options2RegionId.clear();
            // Index 0 is the "全部分类" entry with id "" and a single blank child with id "-999", so
            // picking it clears both category filters.
            options1Region.add("全部分类");
            options1RegionId.add("");
            List<String> optionsY = new ArrayList<>();
            List<String> optionsYID = new ArrayList<>();
            optionsY.add("");
            optionsYID.add("-999");
            options2Region.add(optionsY);
            options2RegionId.add(optionsYID);
            List<String> optionsX1 = new ArrayList<>();
            List<String> optionsX1ID = new ArrayList<>();
            List<CategoryAllInfoItemBean.ChildTreeBean> optionsD = new ArrayList<>();


            for (int i = 0; i < bean.data.list.size(); i++) {
                options1Region.add(bean.data.list.get(i).cat_name + "");
                options1RegionId.add(bean.data.list.get(i).cat_id + "");
                optionsX1 = new ArrayList<>();
                optionsX1ID = new ArrayList<>();
                optionsD = new ArrayList<>();
                optionsD = bean.data.list.get(i).child_tree;
                for (int j = 0; optionsD != null && j < optionsD.size(); j++) {
                    optionsX1.add(optionsD.get(j).name + "");
                    optionsX1ID.add(optionsD.get(j).id + "");
                }
                // A top category without children gets the placeholder "暂无分类" with id "-999", so
                // no second column is empty; e.g. [A(x,y), B(none)] gives ids
                // [[-999],[x,y],[-999]].
                if (optionsD == null || optionsD.size() == 0) {
                    optionsX1.add("暂无分类");
                    optionsX1ID.add("-999");
                }
                options2Region.add(optionsX1);
                options2RegionId.add(optionsX1ID);
            }

        }
    }

    @Override
    public void onSuccess(GoodsCategoryBean bean) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected BaseActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    private void setCangKuPickerView(FrameLayout ll_) {
        // With no warehouses loaded it asks for them again and returns without building a picker,
        // so the warehouse choice is only available the next time the popup opens.
        if (mcangKuList == null || mcangKuList.size() == 0) {
            if (warehousePresenter != null) {
                //仓库列表为空时重新拉取
                warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));
            }
            return;
        }
        // Selecting a warehouse only records its name and id; the list reloads when the popup's
        // confirm button is pressed.
        cangKuPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv_account.setText(mcangKuList.get(options1) + "");
                is_storage_location_name = mcangKuList.get(options1) + "";

                // The index is valid in warehouseBeanList because onSuccess(WarehouseBean) fills
                // both lists in the same order.
                warehouse_id = warehouseBeanList.get(options1).warehouse_id;//映射关系仓库id
            }
        }).setDecorView(ll_).build();
        cangKuPickerView.setPicker(mcangKuList);
    }

    @OnClick(value = {R.id.tv_dialog, R.id.tv_choice_fenlei, R.id.tv_choice_pingpai, R.id.tv_return})
    public void onViewClicked(View view) {
        // Handles the top-bar buttons: return closes the screen, the brand button opens the
        // chooser under request 200, and the category button shows the picker or re-requests the
        // tree.
        switch (view.getId()) {
            case R.id.tv_return:
                KeyboardUtil.hideKeyboard(view);
                finish();
                break;
            case R.id.tv_choice_pingpai:
                gotoActivity(ChooseBrandListActivity.class, 200);
                break;
            case R.id.tv_choice_fenlei:
                if (regionPickerView != null) {
                    regionPickerView.show();
                } else if (allInfoPresenter != null) {
                    allInfoPresenter.getCategoryAllInfo(this, "1", GetRd3KeyUtil.getRd3Key(this));
                }
        }
    }
}
