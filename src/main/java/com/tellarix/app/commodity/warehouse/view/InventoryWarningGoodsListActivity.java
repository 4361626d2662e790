/*
 * Shows a paged list of goods whose stock in one warehouse has triggered a warning, filtered by
 * category, brand, keyword and warning type. The warehouse id, warning type and ERP-number flag
 * come from the starting intent. Every filter change sets its field, resets page to 1 and calls
 * setRequestPage, which sends all current filter fields to the list presenter; results return
 * through onSuccess(WarehouseGoodsBean) or onFail. The category tree loads through a second
 * presenter and is flattened into parallel name and id lists for a two-level picker, while brand
 * choice returns from another activity through onActivityResult. Each goods row holds a nested
 * list of per-warehouse warning rows.
 */
package com.tellarix.app.commodity.warehouse.view;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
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
import com.tellarix.app.commodity.warehouse.bean.WarehouseGoodsBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseGoodsItemBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseGoodsCategoryModel;
import com.tellarix.app.commodity.warehouse.model.IWarehouseGoodsModel;
import com.tellarix.app.commodity.warehouse.presenter.WarehouseGoodsListPresenter;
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
 * Receives presenter results through the three model interfaces it implements;
 * onSuccess(GoodsCategoryBean) is empty, so only the goods list and the full category tree change
 * the screen.
 */
public class InventoryWarningGoodsListActivity extends BaseActivity implements IWarehouseGoodsModel, IWarehouseGoodsCategoryModel, ICategoryAllInfoModel {

    /**
     * Views inside the filter popup, assigned only when the popup is built; they stay null until
     * it first opens, which is why the picker callbacks and onActivityResult check them before
     * use.
     */
    EditText et_keyword;
    TextView tv_rkzt, tv_zfzt, tv_account, tv_cp, tv_pp;

    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.tv_one_fenlei)
    TextView tvOneFenlei;
    @BindView(R.id.tv_two_fenlei)
    TextView tvTwoFenlei;
    @BindView(R.id.tv_choice_fenlei)
    TextView tvChoiceFenlei;
    @BindView(R.id.tv_choice_pingpai)
    TextView tvChoicePingpai;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.tv_qiehuanchangku)
    TextView tvQiehuanchangku;
    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_dialog)
    TextView tvDialog;
    @BindView(R.id.stock_goods_num)
    TextView stock_goods_num;
    @BindView(R.id.stocktotal)
    TextView stocktotal;
    @BindView(R.id.print_all)
    TextView print_all;

    /**
     * 1-based page of the list request: refresh sets it to 1, load-more increments it, and onFail
     * steps it back when it is above 1.
     */
    private int page = 1;
    private String warehouse_id = "";
    /**
     * Both category levels start at "-1", and reset puts them back to "-1"; the category picker
     * instead writes "" for "all categories" and for missing second levels, so these values reach
     * the server as written here.
     */
    private String one_category = "-1";
    private String two_category = "-1";
    private String keyword = "";
    private String category_id = "0";
    /**
     * Set from the brand chosen in ChooseBrandListActivity and cleared by reset.
     */
    private String brand_id = "";

    private CategoryAllInfoPresenter allInfoPresenter;
    private WarehouseGoodsListPresenter listPresenter;


    private CustomerGoodsAdapter commodityRecyclerAdapter;
    /**
     * Parallel lists for the category picker: options1Region[i] has id options1RegionId[i], and
     * options2Region[i][j] has id options2RegionId[i][j]. Index 0 is the "all categories" entry
     * with one placeholder child, so indices stay aligned with the picker's positions.
     */
    private List<String> options1Region = new ArrayList<>();
    private List<String> options1RegionId = new ArrayList<>();
    private List<List<String>> options2Region = new ArrayList<>();
    private List<List<String>> options2RegionId = new ArrayList<>();
    /**
     * Built in setChanpingPicker, either when the category response first arrives or each time the
     * popup is built.
     */
    private OptionsPickerView regionPickerView;

    /**
     * Warning-type picker, built only when the popup is built, so tapping the warning-type field
     * before that does nothing.
     */
    private OptionsPickerView kuweiPickerView;


    private View emptyView;
    /**
     * "" means all types, "1" below the minimum and "2" above it; it also decides which summary
     * counts onSuccess shows. It starts from the intent extra.
     */
    private String warning_type;

    /**
     * Labels kept so that a rebuilt popup shows the last choices again; reset empties them.
     */
    private String xianshang_name;
    private String is_goods_erp_number;
    private String is_goods_erp_number_name;
    private String is_storage_location_name;

    @Override
    protected int getLayout() {
        return R.layout.activity_warehouse_goods_list;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {

        tvQiehuanchangku.setVisibility(View.VISIBLE);
        title_name.setText("库存预警列表");
        tvDialog.setVisibility(View.GONE);

        // These extras must be read before the first setRequestPage below, because the request
        // sends warehouse_id, warning_type and is_goods_erp_number.
        warehouse_id = this.getIntent().getStringExtra("warehouse_id");
        warning_type = this.getIntent().getStringExtra("warning_type");
        is_goods_erp_number = this.getIntent().getStringExtra("is_goods_erp_number");

        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same list instance that onSuccess clears and appends to, so
        // notifyDataSetChanged there is enough to show new data. The field is initialised at its
        // declaration, which runs before this method.
        commodityRecyclerAdapter = new CustomerGoodsAdapter(warehouseGoodsItemBeans);
        xrvContent.setAdapter(commodityRecyclerAdapter);

        SinaRefreshView sinaHeadView = new SinaRefreshView(this);
        sinaHeadView.setArrowResource(R.drawable.icon_fold);
        LoadingView loadingView = new LoadingView(this);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        refresh.setHeaderView(sinaHeadView);
        refresh.setBottomView(loadingView);

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout tkt) {
                // A pull-to-refresh drops back to the first page; onSuccess then replaces the list
                // instead of appending.
                page = 1;
                setRequestPage();
            }


            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Moves to the next page before the request; if it fails, onFail undoes this so
                // the same page is asked for again.
                page++;
                setRequestPage();
            }
        });
        // First load, using only the intent's filters and the field defaults.
        setRequestPage();
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 惯性滑动时立即停止
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });
        //搜索键盘监听
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyword changes here; category, brand and warning type keep their
                // current values. Returning false leaves the editor's default handling in place.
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

        //分类
        getTypes();
        showSearch();
    }

    /**
     * Wires the switch-warehouse button to open a full-screen filter popup. The isShowing check
     * keeps a second tap from stacking another popup over the first.
     */
    private void showSearch() {
        tvQiehuanchangku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtil.hideKeyboard(tvQiehuanchangku);
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                CommonPopWindow popWindow = CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_warehousegoods_list)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(new CommonPopWindow.ViewClickListener() {
                            @Override
                            public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
                                // Both pickers are rebuilt with the popup's frame as their decor
                                // view so they open inside the popup. This replaces any category
                                // picker built earlier by the category callback.
                                if (mLayoutResId == R.layout.pop_warehousegoods_list) {
                                    FrameLayout ll_ = view.findViewById(R.id.ll_);
                                    setKuWeiPickerView(ll_);
                                    setChanpingPicker(ll_);


                                    tv_rkzt = (TextView) view.findViewById(R.id.tv_rkzt);
                                    tv_zfzt = (TextView) view.findViewById(R.id.tv_zfzt);
                                    tv_account = (TextView) view.findViewById(R.id.tv_account);
                                    et_keyword = (EditText) view.findViewById(R.id.et_keyword);
                                    // The warning-type selector reuses the account field, so its
                                    // hint is changed here.
                                    tv_account.setHint("预警类型");
                                    tv_rkzt.setText(xianshang_name);
                                    tv_zfzt.setText(is_goods_erp_number_name);
                                    et_keyword.setText(keyword);
                                    view.findViewById(R.id.shzt).setVisibility(View.GONE);
                                    view.findViewById(R.id.xianxia_kucun).setVisibility(View.GONE);
                                    view.findViewById(R.id.goods_input_search).setVisibility(View.VISIBLE);

                                    // Brand and category fields are filled from pp_name and
                                    // cp_name, which hold the last chosen labels.
                                    tv_cp = (TextView) view.findViewById(R.id.tv_cp);
                                    tv_pp = (TextView) view.findViewById(R.id.tv_pp);
                                    tv_rkzt.setText(xianshang_name);
                                    tv_zfzt.setText(is_goods_erp_number_name);
                                    tv_account.setText(is_storage_location_name);
                                    et_keyword.setText(keyword);
                                    tv_cp.setText(cp_name);
                                    tv_pp.setText(pp_name);
                                    tv_pp.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Request code 200 is the one onActivityResult reads
                                            // back as a brand choice.
                                            gotoActivity(ChooseBrandListActivity.class, 200);
                                        }
                                    });
                                    tv_cp.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Without a built picker the category tree is fetched
                                            // again; the callback builds the picker but does not
                                            // open it, so the user must tap once more.
                                            if (regionPickerView != null) {
                                                regionPickerView.show();
                                            } else {
                                                if (allInfoPresenter != null) {
                                                    allInfoPresenter.getCategoryAllInfo(mContext, "1", GetRd3KeyUtil.getRd3Key(mContext));
                                                }
                                            }
                                        }
                                    });
                                    tv_account.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            KeyboardUtil.hideKeyboard(v);
                                            if (kuweiPickerView != null) {
                                                kuweiPickerView.show();
                                            }
                                        }
                                    });

                                    TextView tv_reset = view.findViewById(R.id.tv_reset);
                                    TextView tv_sure = view.findViewById(R.id.tv_sure);
                                    View vw_ = view.findViewById(R.id.vw_);
                                    // Tapping the dimmed backdrop only closes the popup; no filter
                                    // is applied and no request is sent.
                                    vw_.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            KeyboardUtil.hideKeyboard(vw_);
                                            CommonPopWindow.dismiss();
                                        }
                                    });

                                    // Clears the popup filters and the category and brand filters,
                                    // puts the warning type back to the one the screen was opened
                                    // with, then reloads from page 1.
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
                                            // The warning type goes back to the intent's value
                                            // rather than to "", so a screen opened for one
                                            // warning type keeps it after reset.
                                            warning_type = getIntent().getStringExtra("warning_type");
                                            keyword = "";
                                            one_category = "-1";
                                            two_category = "-1";
                                            brand_id = "";
                                            pp_name = "";
                                            cp_name = "";
                                            et_keyword.setText("");
                                            page = 1;
                                            setRequestPage();
                                        }
                                    });
                                    // Picker choices already reloaded the list when they were
                                    // made, so confirming only reads the popup's keyword box and
                                    // reloads page 1 with all current filters.
                                    tv_sure.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            KeyboardUtil.hideKeyboard(tv_sure);
                                            CommonPopWindow.dismiss();
                                            String editTxtContent = EditTextUtil.getEditTxtContent(et_keyword);
                                            keyword = editTxtContent;
                                            page = 1;
                                            setRequestPage();
                                        }
                                    });
                                }
                            }
                        })
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(InventoryWarningGoodsListActivity.this);
                popWindow.showAsBottom(ll_);
            }
        });

    }

    private void getTypes() {
        //全部分类
        allInfoPresenter = new CategoryAllInfoPresenter(this);
        allInfoPresenter.getCategoryAllInfo(this, "1", GetRd3KeyUtil.getRd3Key(this));
    }

    private String cp_name;
    private String pp_name;

    /**
     * Maps the chosen label back to a warning-type code by text, so the labels here and the if
     * chain below must stay in step. Example: choosing the second entry sets warning_type to "1",
     * and the next onSuccess then hides the over-stock count.
     */
    private void setKuWeiPickerView(FrameLayout view) {
        final List<String> payList = new ArrayList<>();
        payList.add("全部预警类型");
        payList.add("低于最小预警值");
        payList.add("高于最小预警值");
        kuweiPickerView = new OptionsPickerBuilder(InventoryWarningGoodsListActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (tv_account != null) {
                    tv_account.setText(payList.get(options1));
                }
                String s = payList.get(options1);
                if ("全部预警类型".equals(s)) {
                    warning_type = "";
                } else if ("低于最小预警值".equals(s)) {
                    warning_type = "1";
                } else if ("高于最小预警值".equals(s)) {
                    warning_type = "2";
                }

                // Kept so a rebuilt popup shows the chosen warning-type label again.
                is_storage_location_name = "" + payList.get(options1);
                page = 1;
                setRequestPage();
            }
        }).setDecorView(view).build();
        kuweiPickerView.setPicker(payList);
    }

    /**
     * setPicker gets the current contents of the four parallel lists, so this must run after the
     * category response has filled them.
     */
    private void setChanpingPicker(FrameLayout view) {
        /**
         * 一级、二级分类的选择
         */
        regionPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Example: picking index 0 sets one_category to "" and finds child id "-999", so
                // two_category becomes "" and the label shows the "all categories" name. A parent
                // with no children also has a "-999" child, so it filters by the parent alone and
                // shows the parent's name.
                one_category = options1RegionId.get(options1);
                if (tv_cp != null) {
                    tv_cp.setText("" + options2Region.get(options1).get(options2));
                }
                cp_name = options2Region.get(options1).get(options2);
                two_category = options2RegionId.get(options1).get(options2);
                if ("-999".equals(two_category)) {
                    two_category = "";
                    if (tv_cp != null) {
                        tv_cp.setText("" + options1Region.get(options1));
                    }
                }
                page = 1;
                setRequestPage();
            }
        }).setDecorView(view)
                .build();
        regionPickerView.setPicker(options1Region, options2Region);
    }

    /**
     * Every reload goes through here. The call reads page and all filter fields when it runs, so
     * callers set them first. The presenter is created on first use and then reused.
     */
    private void setRequestPage() {
        if (listPresenter == null) {
            listPresenter = new WarehouseGoodsListPresenter(this);
        }
        listPresenter.warehouse_warning_goods_all(this, page, warehouse_id, one_category, two_category, brand_id, keyword, warning_type, is_goods_erp_number, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Example: load-more moves page from 2 to 3 and the request fails, so page returns to 2 and
     * the next load-more asks for 3 again. A failed refresh stays at page 1.
     */
    @Override
    public void onFail() {
        finishRefresh();
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onSuccess(WarehouseGoodsBean bean) {
        finishRefresh();
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (page == 1) {
                if (bean.data == null) {
                    return;
                }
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
                if (bean.data == null) {
                    return;
                }
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                    return;
                }
                warehouseGoodsItemBeans.addAll(bean.data.list);
            }
            commodityRecyclerAdapter.notifyDataSetChanged();

            // The summary counts follow the warning type: "1" hides the over-stock count, "2"
            // hides the shortage count, and "" or any other value shows both.
            stock_goods_num.setVisibility("1".equals(warning_type) ? View.GONE : View.VISIBLE);
            stocktotal.setVisibility("2".equals(warning_type) ? View.GONE : View.VISIBLE);

            stocktotal.setText("缺货种数：" + bean.data.lack_stock_num);
            stock_goods_num.setText("超储数量：" + bean.data.exceed_stock_num);
        }

    }

    /**
     * Stops both the load-more and the refresh animation whatever started the request, because
     * onSuccess and onFail cannot tell which gesture it was.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    /**
     * Back closes the screen, the category button opens the category picker (or fetches the tree
     * first, as in the popup), and the brand button opens the brand chooser with request code 200.
     */
    @OnClick({R.id.tv_return, R.id.tv_one_fenlei, R.id.tv_choice_fenlei, R.id.tv_choice_pingpai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                KeyboardUtil.hideKeyboard(view);
                this.finish();
                break;
            case R.id.tv_choice_fenlei:
                if (regionPickerView != null) {
                    regionPickerView.show();
                } else {
                    if (allInfoPresenter != null) {
                        allInfoPresenter.getCategoryAllInfo(this, "1", GetRd3KeyUtil.getRd3Key(this));
                    }
                }
                break;


            case R.id.tv_choice_pingpai:
                gotoActivity(ChooseBrandListActivity.class, 200);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 returns from the edit screen opened by a goods row; a result code of 100
        // reloads from page 1 to show the edited values.
        if (requestCode == 100 && resultCode == 100) {
            page = 1;
            setRequestPage();
        } else if (requestCode == 200 && resultCode == 100) {
            // The brand chooser returns its choice as a serialized item under "bean"; its id
            // becomes the brand filter and its name is kept for the popup.
            OfflineSupplierItemBean itemBean = (OfflineSupplierItemBean) data.getSerializableExtra("bean");
            if (tv_pp != null) {
                tv_pp.setText("" + itemBean.brandname);
            }
            brand_id = itemBean.bid;
            pp_name = itemBean.brandname;
            page = 1;
            setRequestPage();
        }

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Binds the nested per-warehouse warning rows. The view ids do not match the text they show:
     * alarm_goods_number shows the actual stock, alarm_goods_max_number the storage location,
     * goods_number the minimum and difference_num the maximum warning quantity.
     */
    public class WauseHouseAdapter extends BaseQuickAdapter<WarehouseGoodsItemBean, BaseViewHolder> {

        public WauseHouseAdapter(@Nullable List<WarehouseGoodsItemBean> data) {
            super(R.layout.item_warehouse_waring_warehouse_recycler, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final WarehouseGoodsItemBean item) {
            helper.setText(R.id.warehouse_name, item.warehouse_name);
            helper.setText(R.id.warning_type, "预警类型：" + item.warning_type);
            helper.setText(R.id.alarm_goods_number, "实际库存数量：" + item.goods_number);
            helper.setText(R.id.alarm_goods_max_number, "库位：" + item.storage_location);
            helper.setText(R.id.goods_number, "最小预警数量：" + item.alarm_goods_number);
            helper.setText(R.id.difference_num, "最大预警数量：" + item.alarm_goods_max_number);

            // Opens the edit screen for this row's own wg_id and warehouse_id with startActivity,
            // so returning from it does not trigger the reload in onActivityResult.
            helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("wg_id", item.wg_id);
                    intent.putExtra("warehouse_id", item.warehouse_id);
                    intent.setClass(mContext, WarehouseGoodsEditActivity.class);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * 商品
     */
    public class CustomerGoodsAdapter extends BaseQuickAdapter<WarehouseGoodsItemBean, BaseViewHolder> {

        public CustomerGoodsAdapter(@Nullable List<WarehouseGoodsItemBean> data) {
            super(R.layout.item_warehouse_waring_goods_recycler, data);
        }

        /**
         * Fills one goods row from the list item; the image URL is the item's thumbnail path
         * appended to a fixed prefix.
         */
        @Override
        protected void convert(BaseViewHolder helper, final WarehouseGoodsItemBean item) {

            helper.setText(R.id.tv_spbm, "订货编码:" + item.goods_sn);
            helper.setText(R.id.tv_time, item.warehouse_name);
            helper.setText(R.id.brand_name, item.brand_name);
            helper.setText(R.id.tv_goods_name, item.goods_name);
            helper.setText(R.id.goods_spec, "规格:" + item.goods_spec);
            ImageView imageView = helper.getView(R.id.iv_goods);
            GlideHelper.setImageViewUrl(mContext, "https://images.example/" + item.goods_thumb, imageView);

            // The print button, edit button and bottom bar from the shared row layout are hidden
            // on this screen.
            helper.setVisible(R.id.print, false);
            helper.setVisible(R.id.tv_edit, false);
            helper.setVisible(R.id.bottom_wrapper, false);

            helper.setOnClickListener(R.id.tv_edit, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("wg_id", item.wg_id);
                    // Passes the screen's warehouse_id, unlike the nested rows, which pass each
                    // row's own. Request code 100 leads to a reload on return.
                    intent.putExtra("warehouse_id", warehouse_id);
                    intent.setClass(mContext, WarehouseGoodsEditActivity.class);
                    startActivityForResult(intent, 100);
                }
            });


            RecyclerView rdwarehoselist = helper.getView(R.id.warehose_list);
            // A new adapter and layout manager are set on every bind. Because addItemDecoration
            // adds to the existing decorations, the divider is added only once per row view.
            WauseHouseAdapter wauseHouseAdapter = new WauseHouseAdapter(item.list);
            rdwarehoselist.setAdapter(wauseHouseAdapter);
            if (rdwarehoselist.getTag(R.id.warehose_list) == null) {
                rdwarehoselist.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 0.5f), R.color.line_light_color));
                rdwarehoselist.setTag(R.id.warehose_list, Boolean.TRUE);
            }
            rdwarehoselist.setLayoutManager(new LinearLayoutManager(InventoryWarningGoodsListActivity.this));

        }
    }

    /**
     * Backing list shared with the goods adapter; onSuccess(WarehouseGoodsBean) is the only place
     * that changes it.
     */
    private List<WarehouseGoodsItemBean> warehouseGoodsItemBeans = new ArrayList<>();

    //全部分类
    @Override
    public void onSuccess(CategoryAllInfoBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data.list == null) {
                return;
            }
            // All four lists are cleared together so a second response cannot leave the names and
            // ids out of line.
            options1Region.clear();
            options1RegionId.clear();
            options2Region.clear();
            options2RegionId.clear();
            options1Region.add("全部分类");
            options1RegionId.add("");
            List<String> placeholderChildNames = new ArrayList<>();
            List<String> placeholderChildIds = new ArrayList<>();
            placeholderChildNames.add("");
            placeholderChildIds.add("-999");
            options2Region.add(placeholderChildNames);
            options2RegionId.add(placeholderChildIds);
            for (int i = 0; i < bean.data.list.size(); i++) {
                options1Region.add("" + bean.data.list.get(i).cat_name);
                options1RegionId.add("" + bean.data.list.get(i).cat_id);
                List<String> childNames = new ArrayList<>();
                List<String> childIds = new ArrayList<>();
                List<CategoryAllInfoItemBean.ChildTreeBean> list = new ArrayList<>();
                List<String> children = new ArrayList<>();
                list = bean.data.list.get(i).child_tree;
                // A null child_tree is treated as empty and gets the placeholder child, so every
                // first-level entry has at least one second-level option.
                for (int j = 0; list != null && j < list.size(); j++) {
                    childNames.add("" + list.get(j).name);
                    childIds.add("" + list.get(j).id);
                }
                if (list == null || list.size() == 0) {
                    childNames.add("暂无分类");
                    childIds.add("-999");
                }
                options2Region.add(childNames);
                options2RegionId.add(childIds);
            }
            // Builds the picker only the first time, with no decor view; opening the popup later
            // replaces it with one attached to the popup.
            if (regionPickerView == null) {
                setChanpingPicker(null);
            }
        }
    }


    /**
     * The error message is dropped; nothing on screen changes here.
     */
    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onSuccess(GoodsCategoryBean bean) {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

}
