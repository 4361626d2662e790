/*
 * Shows the goods stocked in one warehouse as a paged, pull-to-refresh list, and lets the user
 * narrow it with a slide-in filter popup. Every filter lives in an activity field. Most filter
 * changes reset page to 1 and call setRequestPage, which sends all current fields to
 * WarehouseGoodsListPresenter. The presenter answers through onSuccess(WarehouseGoodsBean) or
 * onFail: page 1 replaces the adapter contents, later pages append, and a failed later page steps
 * the counter back. A separate CategoryAllInfoPresenter request fills parallel name and id lists
 * that back the two-level category picker, and a chosen brand comes back from
 * ChooseBrandListActivity through onActivityResult.
 */
package com.tellarix.app.commodity.warehouse.view;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseActivity;
import com.tellarix.app.commodity.classify.bean.CategoryAllInfoBean;
import com.tellarix.app.commodity.classify.bean.CategoryAllInfoItemBean;
import com.tellarix.app.commodity.classify.model.ICategoryAllInfoModel;
import com.tellarix.app.commodity.classify.presenter.CategoryAllInfoPresenter;
import com.tellarix.app.commodity.warehouse.adapter.WarehouseGoodsRecyclerAdapter;
import com.tellarix.app.commodity.warehouse.bean.GoodsCategoryBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseGoodsBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseGoodsCategoryModel;
import com.tellarix.app.commodity.warehouse.model.IWarehouseGoodsModel;
import com.tellarix.app.commodity.warehouse.presenter.WarehouseGoodsListPresenter;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.purchase.view.ChooseBrandListActivity;
import com.tellarix.app.mine.bean.OfflineSupplierItemBean;
import com.tellarix.app.mine.offlineorder.view.OfflineOrderClassifyActivity;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.print.MainActivity;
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

/**
 * Serves as the callback target for three models: warehouse goods pages, goods categories (whose
 * handler is empty here) and the full category tree.
 */
public class WarehouseGoodsListActivity extends BaseActivity implements IWarehouseGoodsModel, IWarehouseGoodsCategoryModel, ICategoryAllInfoModel {


    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.stocktotal)
    TextView stocktotal;
    @BindView(R.id.stock_goods_num)
    TextView stock_goods_num;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_)
    LinearLayout ll_;
    @BindView(R.id.tv_qiehuanchangku)
    TextView tvQiehuanchangku;
    @BindView(R.id.print_all)
    TextView print_all;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_dialog)
    TextView tvDialog;
    @BindView(R.id.tv_one_fenlei)
    TextView tvOneFenlei;
    @BindView(R.id.tv_two_fenlei)
    TextView tvTwoFenlei;
    @BindView(R.id.tv_choice_pingpai)
    TextView tvChoicePingpai;
    @BindView(R.id.tv_choice_fenlei)
    TextView tvChoiceFenlei;

    /**
     * These views belong to the filter popup and stay null until the popup has been opened once.
     * The picker callbacks and onActivityResult test some of them for null before writing labels.
     */
    TextView tv_account;
    TextView tv_cp;
    TextView tv_pp;
    EditText et_keyword;
    TextView tv_rkzt;
    TextView tv_zfzt;
    TextView tv_wapeibao;
    TextView tv_yundian;
    private WarehouseGoodsRecyclerAdapter commodityRecyclerAdapter;
    private WarehouseGoodsListPresenter listPresenter;
    /**
     * The 1-based page of the last request. onRefresh, search, reset and the request-sending
     * pickers set it back to 1, onLoadMore adds one, and onFail undoes that step.
     */
    private int page = 1;
    /**
     * Comes from the "warehouse_id" intent extra and is handed to both the adapter and every list
     * request.
     */
    private String warehouse_id = "";
    /**
     * The search text sent with each request. It can come from the intent, the top search box or
     * the popup keyword field, and reset clears it to "".
     */
    private String keyword = "";
    private View emptyView;
    private String category_id = "0";
    /**
     * An empty value means no brand filter. It is filled from the ChooseBrandListActivity result
     * and cleared by reset.
     */
    private String brand_id = "";
    private CategoryAllInfoPresenter allInfoPresenter;

    //线上库存状态
    private String is_goods_number;
    /**
     * The label last picked for online stock, written back into tv_rkzt each time the popup opens.
     */
    private String xianshang_name;
    private OptionsPickerView rkStatusPickerView;
    //线下库存状态
    private String is_goods_erp_number;
    private String is_goods_erp_number_name;
    private OptionsPickerView payStatusPickerView;
    /**
     * Display names for the chosen category and brand, used to refill the popup labels. cp_name is
     * also passed to the print screen.
     */
    private String cp_name;
    private String pp_name;
    private String is_storage_location_name;
    /**
     * Storage-location code: "0", "1" or "2", following the order of the labels in
     * setKuWeiPickerView.
     */
    private String is_storage_location;
    private OptionsPickerView kuweiPickerView;
    private OptionsPickerView regionPickerView;
    /**
     * These four lists are kept index-aligned. Entry i of options1Region and options1RegionId is a
     * top-level category, and options2Region.get(i) and options2RegionId.get(i) hold its
     * children's names and ids in the same order. onSuccess(CategoryAllInfoBean) builds them.
     */
    private List<String> options1Region = new ArrayList<>();
    private List<String> options1RegionId = new ArrayList<>();
    private List<List<String>> options2Region = new ArrayList<>();
    private List<List<String>> options2RegionId = new ArrayList<>();
    /**
     * "-1" means no category is set. setRequestPage tests two_category against "-1" both to enable
     * load-more and to choose the flag argument.
     */
    private String one_category = "-1";
    private String two_category = "-1";
    /**
     * Only whether this is empty matters: any non-empty extra presets the offline-stock filter.
     */
    private String is_offLine_sku;
    /**
     * Labels picked in the two listing-status pickers. They are only used to refill those popup
     * labels.
     */
    private String wapeibao_name;
    private String yundian_name;
    private OptionsPickerView wapeiBaoPickerView;
    private OptionsPickerView yunDianPickerView;

    @Override
    protected int getLayout() {
        return R.layout.activity_warehouse_goods_list;
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    public void useNightMode(boolean isNight) {
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {

        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    /**
     * One-time setup. It reads the intent extras, wires the list, the refresh layout and the
     * search box, and sends the first page request before the category tree is even requested.
     */
    @Override
    protected void initEventAndData() {
        tvQiehuanchangku.setVisibility(View.VISIBLE);
        print_all.setVisibility(View.VISIBLE);
        tvDialog.setVisibility(View.GONE);
        title_name.setText("商品列表");
        // getStringExtra returns null for an absent extra. When the caller passes no category
        // extras, one_category and two_category lose their "-1" defaults, and setRequestPage then
        // treats the null two_category like a chosen subcategory.
        warehouse_id = getIntent().getStringExtra("warehouse_id");
        is_offLine_sku = getIntent().getStringExtra("is_offLine_sku");
        one_category = getIntent().getStringExtra("one_category");
        two_category = getIntent().getStringExtra("two_category");
        keyword = getIntent().getStringExtra("keyword");
        cp_name = getIntent().getStringExtra("cat_name");
        // Preselecting code "3" and its label means the very first request already filters offline
        // stock this way, and the popup shows that choice.
        if (!TextUtils.isEmpty(is_offLine_sku)) {
            is_goods_erp_number = "3";
            is_goods_erp_number_name = "线下负库存";
        }
        emptyView = findViewById(R.id.empty_view);
        // Stays hidden until a page-1 response arrives with no items.
        emptyView.setVisibility(View.GONE);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        commodityRecyclerAdapter = new WarehouseGoodsRecyclerAdapter(this);
        xrvContent.setAdapter(commodityRecyclerAdapter);
        commodityRecyclerAdapter.setWahoseId(warehouse_id);

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        LoadingView loadingView = new LoadingView(this);
        // Load-more starts disabled, but setRequestPage, called a few lines below, enables it
        // whenever two_category equals "-1".
        refresh.setEnableLoadmore(false);
        refresh.setEnableRefresh(true);
        refresh.setHeaderView(headerView);
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-down restarts from page 1, so onSuccess replaces the list instead of
                // appending to it.
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Asks for the next page. If that request fails, onFail steps the page back (for
                // example from 3 to 2), so the next pull asks for 3 again.
                page += 1;
                setRequestPage();
            }
        });
        setRequestPage();
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A fling is stopped as soon as it begins settling, so the list only moves while
                // the finger drags it.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query. Returning false leaves the event
                // unconsumed, so the editor's default handling still runs.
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
        // The category tree is requested once here. showSearch and printAll only attach click
        // listeners and send nothing.
        getTypes();
        showSearch();
        printAll();
    }

    /**
     * Hands the print screen every item now in the adapter, across all loaded pages, under "bean",
     * plus the current category name under "cp_name".
     */
    private void printAll() {
        print_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("cp_name", cp_name);
                bundle.putSerializable("bean", (Serializable) commodityRecyclerAdapter.getDataList());
                gotoActivity(MainActivity.class, bundle);
            }
        });
    }

    /**
     * Builds the filter popup anew on every tap. Its pickers are recreated inside the popup,
     * section visibility follows global Constants flags, and labels are refilled from the saved
     * *_name fields so earlier choices stay visible.
     */
    private void showSearch() {
        tvQiehuanchangku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(tvQiehuanchangku);
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_warehousegoods_list)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(new CommonPopWindow.ViewClickListener() {
                            @Override
                            public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
                                if (mLayoutResId == R.layout.pop_warehousegoods_list) {
                                    FrameLayout layout = view.findViewById(R.id.ll_);
                                    // Each picker gets the popup's FrameLayout as its decor view,
                                    // so it appears inside the popup. Rebuilding them on each open
                                    // replaces the previous picker instances held in the fields.
                                    setRKStatusPickerView(layout);
                                    setPayStatusPickerView(layout);
                                    setKuWeiPickerView(layout);
                                    setChanpingPicker(layout);
                                    setWaPeibaiStatus(layout);
                                    setYundiantatus(layout);
                                    // The review-status header is hidden only when both
                                    // exceed-limit flags equal "2". Either other value keeps it
                                    // visible.
                                    if ("2".equals(Constants.wapeibao_exceedLimit) && "2".equals(Constants.yundian_exceedLimit)) {
                                        //隐藏审核状态
                                        view.findViewById(R.id.shzt).setVisibility(View.GONE);
                                    }
                                    // Each listing-status row is shown only when its own status
                                    // flag equals "1"; every other value, null included, hides it.
                                    if ("1".equals(Constants.wapeibao_status)) {
                                        view.findViewById(R.id.wpb_status_layout).setVisibility(View.VISIBLE);
                                    } else {
                                        view.findViewById(R.id.wpb_status_layout).setVisibility(View.GONE);
                                    }
                                    if ("1".equals(Constants.yundian_status)) {
                                        view.findViewById(R.id.yundian_status_layout).setVisibility(View.VISIBLE);
                                    } else {
                                        view.findViewById(R.id.yundian_status_layout).setVisibility(View.GONE);
                                    }

                                    tv_rkzt = view.findViewById(R.id.tv_rkzt);
                                    tv_zfzt = view.findViewById(R.id.tv_zfzt);
                                    tv_account = view.findViewById(R.id.tv_account);
                                    et_keyword = view.findViewById(R.id.et_keyword);
                                    tv_cp = view.findViewById(R.id.tv_cp);
                                    tv_pp = view.findViewById(R.id.tv_pp);
                                    tv_wapeibao = view.findViewById(R.id.tv_wpb_status);
                                    tv_yundian = view.findViewById(R.id.tv_yundian_status);


                                    tv_pp = view.findViewById(R.id.tv_pp);
                                    // Refills the labels from the stored names. Fields never
                                    // chosen are still null, and setText then shows an empty
                                    // label.
                                    tv_rkzt.setText(xianshang_name);
                                    tv_zfzt.setText(is_goods_erp_number_name);
                                    tv_account.setText(is_storage_location_name);
                                    et_keyword.setText(keyword);
                                    tv_cp.setText(cp_name);
                                    tv_pp.setText(pp_name);
                                    tv_wapeibao.setText(wapeibao_name);
                                    tv_yundian.setText(yundian_name);
                                    tv_pp.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Request code 200 is the one onActivityResult matches
                                            // to read the chosen brand back.
                                            gotoActivity(ChooseBrandListActivity.class, 200);
                                        }
                                    });
                                    tv_cp.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // This screen is opened with type "4" through plain
                                            // startActivity, so it sends no result back to
                                            // onActivityResult.
                                            Intent intent = new Intent();
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.putExtra("type", "4");
                                            intent.setClass(mContext, OfflineOrderClassifyActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                    tv_wapeibao.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            KeyboardUtil.hideKeyboard(v);
                                            if (wapeiBaoPickerView != null) {
                                                wapeiBaoPickerView.show();
                                            }
                                        }
                                    });
                                    tv_yundian.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            KeyboardUtil.hideKeyboard(v);
                                            if (yunDianPickerView != null) {
                                                yunDianPickerView.show();
                                            }
                                        }
                                    });
                                    tv_rkzt.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            KeyboardUtil.hideKeyboard(v);
                                            if (rkStatusPickerView != null) {
                                                rkStatusPickerView.show();
                                            }
                                        }
                                    });
                                    tv_zfzt.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            KeyboardUtil.hideKeyboard(v);
                                            if (payStatusPickerView != null) {
                                                payStatusPickerView.show();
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
                                    // Tapping the backdrop closes the popup and leaves every
                                    // filter as it was.
                                    vw_.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            KeyboardUtil.hideKeyboard(vw_);
                                            CommonPopWindow.dismiss();
                                        }
                                    });
                                    tv_reset.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Clears every label and filter field, then reloads
                                            // page 1. Codes return to "0" rather than null and
                                            // both categories return to "-1", so the next request
                                            // sends explicit zeros and load-more is enabled again.
                                            KeyboardUtil.hideKeyboard(tv_reset);
                                            CommonPopWindow.dismiss();
                                            tv_rkzt.setText("");
                                            tv_zfzt.setText("");
                                            tv_account.setText("");
                                            et_keyword.setText("");
                                            tv_cp.setText("");
                                            tv_pp.setText("");
                                            tv_wapeibao.setText("");
                                            tv_yundian.setText("");
                                            xianshang_name = "";
                                            is_goods_number = "0";
                                            cp_name = "";
                                            is_goods_erp_number = "0";
                                            is_storage_location = "0";
                                            one_category = "-1";
                                            two_category = "-1";
                                            brand_id = "";
                                            pp_name = "";
                                            is_goods_erp_number_name = "";
                                            is_storage_location_name = "";
                                            wapeibao_name = "";
                                            yundian_name = "";
                                            keyword = "";
                                            page = 1;
                                            setRequestPage();

                                        }
                                    });
                                    tv_sure.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            KeyboardUtil.hideKeyboard(tv_sure);
                                            // Only the keyword field is read on confirm. The
                                            // request-sending pickers already applied their choice
                                            // and reloaded when they were picked.
                                            keyword = EditTextUtil.getEditTxtContent(et_keyword);
                                            CommonPopWindow.dismiss();
                                            page = 1;
                                            setRequestPage();
                                        }
                                    });
                                }
                            }
                        })
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(WarehouseGoodsListActivity.this)
                        .showAsBottom(ll_);
            }
        });
    }

    /**
     * The answer arrives in onSuccess(CategoryAllInfoBean), which fills the lists the category
     * picker reads.
     */
    private void getTypes() {
        //获取所有分类
        allInfoPresenter = new CategoryAllInfoPresenter(this);
        allInfoPresenter.getCategoryAllInfo(WarehouseGoodsListActivity.this, "1", GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Maps the picked label back to a code by comparing text: picking index 1, "有线上库存", sets
     * is_goods_number to "1". It then reloads page 1 at once, without waiting for the popup's
     * confirm button.
     */
    private void setRKStatusPickerView(FrameLayout view) {
        final List payList = new ArrayList();
        payList.add("全部线上库存");
        payList.add("有线上库存");
        payList.add("无线上库存");
        //弹出选择器
        rkStatusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (null != tv_rkzt) {
                    tv_rkzt.setText((CharSequence) payList.get(options1));
                }
                String type_name = (String) payList.get(options1);
                if ("全部线上库存".equals(type_name)) {
                    is_goods_number = "0";
                } else if ("有线上库存".equals(type_name)) {
                    is_goods_number = "1";
                } else if ("无线上库存".equals(type_name)) {
                    is_goods_number = "2";
                }
                xianshang_name = "" + (String) payList.get(options1);
                page = 1;
                setRequestPage();
            }
        })
                .setDecorView(view).build();
        // A single-level picker, so only options1 carries meaning in the callback.
        rkStatusPickerView.setPicker(payList);
    }

    /**
     * Works like setRKStatusPickerView, but with four labels mapped to "0" through "3"; the
     * fourth, "线下负库存", gives "3".
     */
    private void setPayStatusPickerView(FrameLayout view) {
        final List payList = new ArrayList();
        payList.add("全部线下库存");
        payList.add("有线下库存");
        payList.add("无线下库存");
        payList.add("线下负库存");
        //弹出选择器
        payStatusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (null != tv_zfzt) {
                    tv_zfzt.setText((CharSequence) payList.get(options1));
                }
                String type_name = (String) payList.get(options1);
                if ("全部线下库存".equals(type_name)) {
                    is_goods_erp_number = "0";
                } else if ("有线下库存".equals(type_name)) {
                    is_goods_erp_number = "1";
                } else if ("无线下库存".equals(type_name)) {
                    is_goods_erp_number = "2";
                } else if ("线下负库存".equals(type_name)) {
                    is_goods_erp_number = "3";
                }
                is_goods_erp_number_name = "" + (String) payList.get(options1);
                page = 1;
                setRequestPage();
            }
        })
                .setDecorView(view).build();
        payStatusPickerView.setPicker(payList);
    }

    /**
     * A two-level picker over the parallel category lists. options1 indexes the top level and
     * options2 indexes that category's children.
     */
    private void setChanpingPicker(FrameLayout view) {
        //弹出分类选择器
        regionPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The first entry, "全部分类", has the id "", so picking it clears the top-level
                // category filter.
                one_category = options1RegionId.get(options1);
                tv_cp.setText("" + options2Region.get(options1).get(options2));
                cp_name = options2Region.get(options1).get(options2);
                two_category = options2RegionId.get(options1).get(options2);
                // "-999" marks a placeholder child: the blank child of "全部分类" or "暂无分类". It
                // becomes an empty subcategory id, and the label falls back to the parent name,
                // while cp_name keeps the placeholder text. For example, a category with no
                // children gives one_category set to its id and two_category set to "", and since
                // "" is not "-1", setRequestPage disables load-more and sends flag "1".
                if ("-999".equals(two_category)) {
                    two_category = "";
                    tv_cp.setText("" + options1Region.get(options1));
                }
                page = 1;
                setRequestPage();
            }
        }).setDecorView(view).build();
        regionPickerView.setPicker(options1Region, options2Region);
    }

    /**
     * Picking only updates the label and wapeibao_name; no request is sent here.
     */
    private void setWaPeibaiStatus(FrameLayout view) {
        final List payList = new ArrayList();
        payList.add("全部");
        payList.add("已上架");
        payList.add("未上架");
        wapeiBaoPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (null != tv_wapeibao) {
                    tv_wapeibao.setText((CharSequence) payList.get(options1));
                }
                wapeibao_name = "" + (String) payList.get(options1);
            }
        })
                .setDecorView(view).build();
        wapeiBaoPickerView.setPicker(payList);
    }

    /**
     * Same as setWaPeibaiStatus, but for the yundian label and yundian_name.
     */
    private void setYundiantatus(FrameLayout view) {
        final List payList = new ArrayList();
        payList.add("全部");
        payList.add("已上架");
        payList.add("未上架");
        yunDianPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (null != tv_yundian) {
                    tv_yundian.setText((CharSequence) payList.get(options1));
                }
                yundian_name = "" + (String) payList.get(options1);
            }
        })
                .setDecorView(view).build();
        yunDianPickerView.setPicker(payList);
    }

    /**
     * Maps the three storage-location labels to "0", "1" and "2" by text, then reloads page 1.
     */
    private void setKuWeiPickerView(FrameLayout view) {
        final List payList = new ArrayList();
        payList.add("全部库位");
        payList.add("有库位");
        payList.add("无库位");
        //弹出选择器
        kuweiPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (null != tv_account) {
                    tv_account.setText((CharSequence) payList.get(options1));
                }
                String type_name = (String) payList.get(options1);
                if ("全部库位".equals(type_name)) {
                    is_storage_location = "0";
                } else if ("有库位".equals(type_name)) {
                    is_storage_location = "1";
                } else if ("无库位".equals(type_name)) {
                    is_storage_location = "2";
                }
                is_storage_location_name = "" + (String) payList.get(options1);
                page = 1;
                setRequestPage();
            }
        })
                .setDecorView(view).build();
        kuweiPickerView.setPicker(payList);
    }

    /**
     * The single place that sends a list request. Load-more is allowed only while two_category
     * equals "-1", and the same test picks the flag argument: "0" when it is "-1", "1" otherwise.
     * For example, after picking subcategory id "12", load-more turns off and page 1 is requested
     * with flag "1". The presenter is created on the first call and reused after that.
     */
    private void setRequestPage() {
        if (!"-1".equals(two_category)) {
            refresh.setEnableLoadmore(false);
        } else {
            refresh.setEnableLoadmore(true);
        }
        if (listPresenter == null) {
            listPresenter = new WarehouseGoodsListPresenter(this);
        }
        listPresenter.getWarehouseGoodsList(WarehouseGoodsListActivity.this, page, warehouse_id, one_category,
                two_category, brand_id, keyword, "-1".equals(two_category)?"0":"1", is_goods_number, is_goods_erp_number,
                is_storage_location, GetRd3KeyUtil.getRd3Key(this));
    }


    @Override
    public void showError(String errorMsg) {

    }

    /**
     * Closes the indicators and rolls back a load-more step. Page 1 is never lowered, so a failed
     * refresh retries page 1.
     */
    @Override
    public void onFail() {
        finishRefresh();
        if (page > 1) {
            page -= 1;
        }
    }

    @Override
    public void onSuccess(WarehouseGoodsBean bean) {
        // The indicators are closed first, so they stop even when the response is null or its code
        // is not a success.
        finishRefresh();
        if (null == bean) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            // Page 1 replaces the list. A null data field returns before the adapter is cleared,
            // so the old items stay on screen.
            if (page == 1) {
                if (null == bean.data) {
                    return;
                }
                commodityRecyclerAdapter.deleteAllData();
                commodityRecyclerAdapter.addAllData(bean.data.list);
                // An empty first page swaps the RecyclerView for the empty view. A non-empty one
                // swaps them back, because an earlier empty result may have hidden the list.
                if (null == bean.data.list || bean.data.list.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    xrvContent.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                    // The totals are written only for a non-empty first page. The stock count text
                    // is set even though its view is hidden.
                    stocktotal.setText("库存总计：¥" + bean.data.stocktotal);
                    stock_goods_num.setVisibility(View.GONE);
                    stock_goods_num.setText("库存数量：" + bean.data.stock_goods_num);
                }
            } else {
                if (null == bean.data) {
                    return;
                }
                // For later pages, an empty list only shows a toast. page keeps its incremented
                // value, so the next load-more asks for the page after it.
                if (null == bean.data.list || bean.data.list.size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                } else {
                    commodityRecyclerAdapter.addAllData(bean.data.list);
                }
            }
        }
    }

    /**
     * Ends both the load-more and the refresh animations, whichever of them started the request.
     */
    private void finishRefresh() {
        if (null != refresh) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @OnClick({R.id.tv_return, R.id.tv_choice_fenlei, R.id.tv_choice_pingpai, R.id.tv_two_fenlei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                KeyboardUtil.hideKeyboard(view);
                finish();
                break;
            // The category picker exists only after the popup has been opened once. Until then
            // this tap re-requests the category tree instead of showing anything.
            case R.id.tv_choice_fenlei:
                if (null != regionPickerView) {
                    regionPickerView.show();
                } else {
                    if (null != allInfoPresenter) {
                        allInfoPresenter.getCategoryAllInfo(WarehouseGoodsListActivity.this, "1", GetRd3KeyUtil.getRd3Key(this));
                    }
                }
                break;
            case R.id.tv_choice_pingpai:
                gotoActivity(ChooseBrandListActivity.class, 200);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 with result 100 only reloads page 1 with the current filters.
        if (requestCode == 100 && resultCode == 100) {
            page = 1;
            setRequestPage();
        } else if (requestCode == 200 && resultCode == 100) {
            // The brand chooser returns an OfflineSupplierItemBean under "bean". Its brandname
            // becomes the label and pp_name, and its bid becomes the brand filter.
            OfflineSupplierItemBean bean = (OfflineSupplierItemBean) data.getSerializableExtra("bean");
            // the filter popup may not have been opened yet
            if (null != tv_pp) {
                tv_pp.setText("" + bean.brandname);
            }
            pp_name = bean.brandname;
            brand_id = bean.bid;
            page = 1;
            setRequestPage();
        }
    }

    @Override
    public void onSuccess(GoodsCategoryBean bean) {

    }

    /**
     * Rebuilds the four parallel category lists from the tree. For example, categories A (children
     * x with id 5 and y with id 6) and B (no children) give options1Region ["全部分类","A","B"] and
     * options2RegionId [["-999"],["5","6"],["-999"]].
     */
    @Override
    public void onSuccess(CategoryAllInfoBean bean) {
        if (null == bean) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (null == bean.data.list) {
                return;
            }
            // All four lists are cleared together, so a repeated load neither duplicates entries
            // nor breaks the index alignment between names and ids.
            options1Region.clear();
            options1RegionId.clear();
            options2Region.clear();
            options2RegionId.clear();
            // Entry 0 is "全部分类" with id "", given one blank child with id "-999", so that the
            // second picker column always has at least one item.
            options1Region.add("全部分类");
            options1RegionId.add("");
            ArrayList<String> cpList = new ArrayList<>();
            ArrayList<String> cpIdList = new ArrayList<>();
            cpList.add("");
            cpIdList.add("-999");
            options2Region.add(cpList);
            options2RegionId.add(cpIdList);
            for (int i = 0; i < bean.data.list.size(); i++) {
                options1Region.add("" + bean.data.list.get(i).cat_name);
                options1RegionId.add("" + bean.data.list.get(i).cat_id);
                ArrayList<String> cpNameList = new ArrayList<>();
                ArrayList<String> cpIdeList = new ArrayList<>();
                ArrayList<CategoryAllInfoItemBean.ChildTreeBean> beans = new ArrayList<>();
                List<CategoryAllInfoItemBean.ChildTreeBean> child_tree = bean.data.list.get(i).child_tree;
                // The child_tree null check sits inside the loop condition, so a category without
                // children skips the loop and receives the placeholder below.
                for (int j = 0; child_tree != null && j < child_tree.size(); j++) {
                    cpNameList.add("" + child_tree.get(j).name);
                    cpIdeList.add("" + child_tree.get(j).id);
                }
                // A childless category gets the placeholder "暂无分类" with id "-999", which the
                // picker callback turns into an empty subcategory id.
                if (null == child_tree || child_tree.size() == 0) {
                    cpNameList.add("暂无分类");
                    cpIdeList.add("-999");
                }
                // Names and ids are appended at the same index as the parent entry added above,
                // keeping both levels aligned.
                options2Region.add(cpNameList);
                options2RegionId.add(cpIdeList);
            }
        }
    }
}
