/*
 * Shows the product list and the product recycle bin as two fragments in a view pager, switched by
 * a radio group. It also keeps the shared filters: category id, brand id, keyword and warehouse
 * id. At start it asks presenters for the category, brand and warehouse lists, and their onSuccess
 * callbacks rebuild the option pickers from the replies. Whenever a filter changes, through the
 * search box, the filter popups, a picker or the brand chooser result, a CommodityRefreshEvent is
 * posted with the current values of all filters and the current type. The warehouse list must load
 * before the warehouse picker can open, and the filter popups must be opened before their text
 * views can be updated.
 */
package com.tellarix.app.commodity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.adapter.CommodityRecyclerAdapter;
import com.tellarix.app.commodity.bean.GoodsListBean;
import com.tellarix.app.commodity.brand.bean.BrandBean;
import com.tellarix.app.commodity.brand.bean.BrandDetailsBean;
import com.tellarix.app.commodity.brand.model.IBrandModel;
import com.tellarix.app.commodity.brand.presenter.BrandPresenter;
import com.tellarix.app.commodity.classify.bean.CategoryAllInfoBean;
import com.tellarix.app.commodity.classify.bean.CategoryAllInfoItemBean;
import com.tellarix.app.commodity.classify.model.ICategoryAllInfoModel;
import com.tellarix.app.commodity.classify.presenter.CategoryAllInfoPresenter;
import com.tellarix.app.commodity.fragment.CommodityFragment;
import com.tellarix.app.commodity.fragment.CommodityHuiShouZhanFragment;
import com.tellarix.app.commodity.model.ICommodityModel;
import com.tellarix.app.commodity.presenter.GoodsListPresenter;
import com.tellarix.app.commodity.view.AddProductInformationActivity;
import com.tellarix.app.commodity.warehouse.bean.WarehouseBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseItemBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseModel;
import com.tellarix.app.commodity.warehouse.presenter.WarehousePresenter;
import com.tellarix.app.common.bean.UpLoadImgeMultipartBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.NoScrollViewPager;
import com.tellarix.app.dialog.CommodityAddDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.classify.CommodityRefreshEvent;
import com.tellarix.app.function.purchase.view.ChooseBrandListActivity;
import com.tellarix.app.home.adapter.MainViewPagerAdapter;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.OfflineSupplierItemBean;
import com.tellarix.app.mine.offlineorder.view.OfflineOrderClassifyActivity;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the callback for the goods, category, brand and warehouse presenters, and as the click
 * listener for popups built with this activity's layout.
 */
public class CommodityActivity extends BaseTitleActivity implements ICommodityModel, CommonPopWindow.ViewClickListener, ICategoryAllInfoModel, IBrandModel, IWarehouseModel {
    /**
     * Paging state read by onSuccess(GoodsListBean): the value 1 replaces the adapter contents,
     * and any other value appends to them.
     */
    private int page = 1;
    private GoodsListPresenter listPresenter;
    private CommodityRecyclerAdapter commodityRecyclerAdapter1;
    private CommodityRecyclerAdapter commodityRecyclerAdapter2;
    private View emptyView;
    private CommodityAddDialog commodityAddDialog;
    private CategoryAllInfoPresenter allInfoPresenter;
    private BrandPresenter brandPresenter;
    /**
     * Page type sent in every refresh event: 1 for the product list and 2 for the recycle bin. It
     * is set from the launch position and then from the radio group.
     */
    private int type = 1;
    private String keyword = "";
    private OptionsPickerView brandPickerView;
    private OptionsPickerView regionPickerView;
    private OptionsPickerView cangKuPickerView;
    /**
     * Filter fields carried by each CommodityRefreshEvent. They start as empty strings, except
     * brand_id, which stays null until a brand is chosen or the filters are reset.
     */
    private String cat_id = "";
    private String cat_name = "";
    private String brand_name = "";
    private String brand_id;
    private String status = "";
    private String warehouse_id = "";
    private String warehouse_name = "";
    /**
     * Warehouse entries kept in step with mcangKuList by index, so a picker index selects both the
     * shown name and the id.
     */
    private List<WarehouseItemBean> warehouseBeanList;
    private boolean isLine2 = false;
    private String typeName = "1";
    private String cate_type = "";
    /**
     * These four fields are assigned only inside the popup builders. They stay null until a popup
     * has been shown, and each new popup overwrites them.
     */
    private EditText input_search;
    private TextView tv_fenLei;
    private TextView tv_ck;
    private TextView tv_pingpai;
    private List<Fragment> fragmentList;
    /**
     * Launch page from the intent. It is not updated when the radio group switches pages, so the
     * popup's category-type extra and the right button's visibility follow the launch page.
     */
    private int selectPosition = 0;
    private LinearLayout layout;
    @BindView(R.id.rg_)
    RadioGroup rg_;
    @BindView(R.id.rb_shanping)
    RadioButton rbShanping;
    @BindView(R.id.rb_shanping_huishouzhan)
    RadioButton rbShanpingHuishouzhan;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_choice_fenlei)
    TextView tvChoiceFenlei;
    @BindView(R.id.tv_choice_pingpai)
    TextView tvChoicePingpai;
    @BindView(R.id.tv_choice_cangku)
    TextView tvChoiceCangku;
    @BindView(R.id.tv_qiehuanchangku)
    TextView tvQiehuanchangku;
    @BindView(R.id.xrv_content_1)
    RecyclerView xrvContent1;
    @BindView(R.id.xrv_content_2)
    RecyclerView xrvContent2;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    @BindView(R.id.iv_line1)
    ImageView ivLine1;
    @BindView(R.id.iv_line2)
    ImageView ivLine2;
    @BindView(R.id.iv_move)
    ImageView ivMove;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.ll_)
    LinearLayout ll_;


    @Override
    protected int getLayout() {
        return R.layout.activity_commodity;
    }

    @Override
    protected void initEventAndData() {
        // The empty view starts hidden and is shown only when a first-page goods reply has no
        // items.
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        // Extras may be absent. cat_id and typeName get defaults below, but keyword and cate_type
        // can stay null and are passed to the fragments as they are.
        typeName = getIntent().getStringExtra("type");
        cat_id = getIntent().getStringExtra("cat_id");
        cat_name = getIntent().getStringExtra("cat_name");
        cate_type = getIntent().getStringExtra("cate_type");
        keyword = getIntent().getStringExtra("keyword");
        selectPosition = getIntent().getIntExtra("position", 0);
        // Position 0 opens the product list. Any other value opens the recycle bin and sets type
        // to 2 before any event is posted.
        if (selectPosition == 0) {
            setTitle("商品列表");
        } else {
            setTitle("商品回收站");
            type = 2;
        }
        if (cat_id == null)
            cat_id = "";
        // The category label is filled only when the caller passed a name. Otherwise the layout's
        // text stays.
        if (cat_name != null)
            tvChoiceFenlei.setText("" + cat_name);
        if (typeName == null) {
            typeName = "1";
        }
        // Registers the floating view, whose clicks arrive in moveClick.
        setMove(ivMove);
        allInfoPresenter = new CategoryAllInfoPresenter(this);
        // typeName must already be defaulted to "1" above, so a missing extra never reaches the
        // request as null.
        allInfoPresenter.getCategoryAllInfo(this, typeName, GetRd3KeyUtil.getRd3Key(this));
        brandPresenter = new BrandPresenter(this);
        // Fetches the brand list. The reply builds brandPickerView in onSuccess(BrandBean).
        brandPresenter.getBrandInfo(this, 1, 100, "", GetRd3KeyUtil.getRd3Key(this));
        //商品列表
        fragmentList = new ArrayList<>();
        // Fragment order matters: index 0 is the list with type 1 and index 1 is the recycle bin
        // with type 2. These indices match the radio cases and selectPosition.
        fragmentList.add(CommodityFragment.getInstance(1, cat_id, cate_type, keyword));
        fragmentList.add(CommodityHuiShouZhanFragment.getInstance(2, cat_id, keyword));
        MainViewPagerAdapter adapter = new MainViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        vpContent.setAdapter(adapter);
        vpContent.setNoScroll(true);
        vpContent.setCurrentItem(selectPosition);
        // Clears a static field shared by all CommodityFragment instances before the pager shows
        // them.
        CommodityFragment.back_id = "";
        // Switching tabs updates type, the underline images and the pager page together, so later
        // events carry the tab that is shown.
        rg_.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_shanping:
                        type = 1;
                        ivLine1.setVisibility(View.VISIBLE);
                        ivLine2.setVisibility(View.GONE);
                        if (vpContent != null) {
                            vpContent.setCurrentItem(0);
                        }
                        break;

                    case R.id.rb_shanping_huishouzhan:
                        type = 2;
                        ivLine1.setVisibility(View.GONE);
                        ivLine2.setVisibility(View.VISIBLE);
                        if (vpContent != null) {
                            vpContent.setCurrentItem(1);
                        }
                        break;
                }
            }
        });
        // This runs after the listener is set, so checking the recycle-bin button fires it. The
        // underlines and page are then updated the same way as a user tap.
        if (selectPosition != 0) {
            rbShanpingHuishouzhan.setChecked(true);
        }
        //回车搜索监听
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action posts an event. The method returns false in every case,
                // so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtil.hideKeyboard(v);
                    String editTxtContent = EditTextUtil.getEditTxtContent(etSearch);
                     keyword = editTxtContent;

                    // Builds the same event as postSearch, with the new keyword and the other
                    // filters left unchanged.
                    CommodityRefreshEvent event1 = new CommodityRefreshEvent();
                    event1.brand_id = brand_id;
                    event1.cat_id = cat_id;
                    event1.type = type;
                    event1.keyword = keyword;
                    event1.warehouse_id = warehouse_id;
                    EventBusUtils.post(event1);
                }
                return false;
            }
        });
        //获取仓库信息列表
        warehousePresenter = new WarehousePresenter(this);
        warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));
        mTvRight.setText("");
        // The add button keeps its layout space but is hidden on the recycle bin (INVISIBLE rather
        // than GONE).
        if (selectPosition == 0) {
            mTvRight.setVisibility(View.VISIBLE);
        } else {
            mTvRight.setVisibility(View.INVISIBLE);
        }
        mTvRight.setBackgroundResource(R.drawable.icon_add_offline_suppliers);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //商品添加
                startActivity(new Intent(mContext, AddProductInformationActivity.class));
            }
        });
        mTvMore.setVisibility(View.VISIBLE);
        mTvMore.setText("");
        mTvMore.setBackgroundResource(R.drawable.icon_screen_right);
        // Opens the full-screen filter popup anchored below ll_. Its views are wired each time it
        // is built, and its fields start from the current filter values.
        mTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_choose_cangku)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(new CommonPopWindow.ViewClickListener() {
                            @Override
                            public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
                                FrameLayout layout = (FrameLayout) view.findViewById(R.id.ll_);
                                tv_ck = (TextView) view.findViewById(R.id.tv_ck);
                                input_search = (EditText) view.findViewById(R.id.input_search);
                                tv_fenLei = (TextView) view.findViewById(R.id.tv_fenLei);
                                tv_pingpai = (TextView) view.findViewById(R.id.tv_pingpai);
                                // brand_name starts as "" and is set in onActivityResult, so the
                                // popup shows the last brand picked through
                                // ChooseBrandListActivity.
                                tv_pingpai.setText(""+brand_name);
                                tv_fenLei.setText(cat_name);
                                input_search.setText(keyword);
                                tv_fenLei.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View view) {
                                        Intent intent = new Intent();
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        // The type extra sent to the classify screen depends on
                                        // the launch page: "3" for the list and "5" for the
                                        // recycle bin.
                                        intent.putExtra("type", selectPosition == 0 ? "3" : "5");
                                        intent.setClass(mContext, OfflineOrderClassifyActivity.class);
                                        startActivity(intent);
                                    }
                                });
                                tv_pingpai.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View view) {
                                        // Request code 200 is the one onActivityResult accepts,
                                        // together with result code 100.
                                        gotoActivity(ChooseBrandListActivity.class, 200);
                                    }
                                });
                                view.findViewById(R.id.vw_).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        CommonPopWindow.dismiss();
                                    }
                                });
                                view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        CommonPopWindow.dismiss();
                                        // The keyword comes from the popup's field, not from
                                        // etSearch, so the two can differ after this.
                                        keyword = EditTextUtil.getEditTxtContent(input_search);
                                        postSearch();
                                    }
                                });
                                view.findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Reset clears the category, keyword and brand but leaves
                                        // the warehouse filter. Only the warehouse popup's reset
                                        // clears that.
                                        CommonPopWindow.dismiss();
                                        cat_name = "";
                                        keyword = "";
                                        cat_name = "";
                                        brand_id = "";
                                        brand_name = "";
                                        cat_id = "";
                                        tv_fenLei.setText(cat_name);
                                        input_search.setText(keyword);
                                        tv_pingpai.setText("");
                                        postSearch();
                                    }
                                });

                            }
                        })
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(CommodityActivity.this)
                        .showAsBottom(ll_);
            }
        });

    }

    /**
     * Click on the floating view registered with setMove. It runs the base handling first, then
     * opens the add-product screen.
     */
    @Override
    public void moveClick() {
        super.moveClick();
        startActivity(new Intent(mContext, AddProductInformationActivity.class));
    }

    /**
     * Posts one event that snapshots all five filter values. Subscribers get the state as it is at
     * this moment, and later field changes need another post.
     */
    private void postSearch() {
        CommodityRefreshEvent event = new CommodityRefreshEvent();
        event.brand_id = brand_id;
        event.cat_id = cat_id;
        event.type = type;
        event.keyword = keyword;
        event.warehouse_id = warehouse_id;
        EventBusUtils.post(event);

    }

    private void setRequestPage() {
    }


    /**
     * Handles the bound header and toolbar views. The shared intent is filled only by the category
     * case.
     */
    @OnClick({R.id.tv_qiehuanchangku, R.id.tv_dialog, R.id.tv_choice_pingpai, R.id.tv_choice_fenlei, R.id.tv_choice_cangku, R.id.tv_return, R.id.tv_choice_caiwuxingzhi})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_return:
                KeyboardUtil.hideKeyboard(view);
                finish();
                break;
            case R.id.tv_choice_cangku:
                // The warehouse picker is built once the warehouse list has loaded. Until then, a
                // tap re-requests the warehouse list instead of showing anything.
                if (mcangKuList != null) {
                    showPicker(null);
                    cangKuPickerView.show();
                } else {
                    if (warehousePresenter != null) {
                        warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));
                    }
                }
                break;
            // Unlike the popup's category link, this always sends type "3", whatever page the
            // activity opened on.
            case R.id.tv_choice_fenlei:
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("type", "3");
                intent.setClass(this, OfflineOrderClassifyActivity.class);
                startActivity(intent);
                break;
            // The brand chooser returns through onActivityResult with request code 200.
            case R.id.tv_choice_pingpai:
                gotoActivity(ChooseBrandListActivity.class, 200);
                break;
            case R.id.tv_dialog:
                startActivity(new Intent(mContext, AddProductInformationActivity.class));

                break;
            // Opens the warehouse popup, which uses the same layout as the filter popup. Only the
            // warehouse row and its buttons are wired here.
            case R.id.tv_qiehuanchangku:
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_choose_cangku)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(new CommonPopWindow.ViewClickListener() {
                            @Override
                            public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
                                // This local shadows the activity's LinearLayout field inside the
                                // callback. The FrameLayout is what showPicker gets, while
                                // showAsBottom below still uses the field.
                                FrameLayout ll_ = (FrameLayout) view.findViewById(R.id.ll_);
                                tv_ck = (TextView) view.findViewById(R.id.tv_ck);
                                tv_ck.setText(warehouse_name);
                                view.findViewById(R.id.vw_).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        CommonPopWindow.dismiss();
                                    }
                                });
                                view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Confirm only closes the popup, because choosing a
                                        // warehouse in the picker has already posted its event.
                                        CommonPopWindow.dismiss();
                                    }
                                });
                                view.findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Reset clears the warehouse name and id, then posts so
                                        // the list reloads without the warehouse filter.
                                        CommonPopWindow.dismiss();
                                        warehouse_name ="";
                                        warehouse_id = "";
                                        tv_ck.setText(warehouse_name);
                                        postSearch();
                                    }
                                });
                                tv_ck.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View view) {
                                        // Once the warehouse list has loaded, the picker is rebuilt
                                        // and shown right away. Before that, a tap re-requests the
                                        // warehouse list.
                                        if (mcangKuList != null) {
                                            showPicker(ll_);
                                            cangKuPickerView.show();
                                        } else {
                                            if (warehousePresenter != null) {
                                                warehousePresenter.getWarehouseInfo(CommodityActivity.this, GetRd3KeyUtil.getRd3Key(CommodityActivity.this));
                                            }
                                        }

                                    }
                                });

                            }
                        })
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(CommodityActivity.this)
                        .showAsBottom(ll_);
                break;
        }
    }

    /**
     * The picker is rebuilt on every call with the given frame as its decor view, so it opens
     * inside the popup when one is passed, and over the activity when null. It reads mcangKuList, so the warehouse list
     * must have loaded before this runs.
     */
    private void showPicker(FrameLayout ll_) {
        // The selection index options1 reads both mcangKuList and warehouseBeanList. This works
        // because onSuccess(WarehouseBean) fills them in parallel. For example, index 0 is the
        // leading placeholder in both, and index 2 is the second active warehouse.
        cangKuPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (tv_ck != null) {
                    tv_ck.setText(mcangKuList.get(options1));
                }
                warehouse_name = mcangKuList.get(options1);
                // String concatenation turns the id into text for the event.
                warehouse_id = "" + warehouseBeanList.get(options1).warehouse_id;
                CommodityRefreshEvent event = new CommodityRefreshEvent();
                event.brand_id = brand_id;
                event.cat_id = cat_id;
                event.type = type;
                event.keyword = keyword;
                event.warehouse_id = warehouse_id;
                EventBusUtils.post(event);
            }
        }).setDecorView(ll_).build();
        // Single-level picker: only the first index is used, and it runs over the warehouse names.
        cangKuPickerView.setPicker(mcangKuList);
    }

    /**
     * A failed goods request ends the refresh and load-more spinners and leaves the current items
     * in place.
     */
    @Override
    public void onFail() {
        finishRefresh();
    }

    /**
     * Chooses the list by type and the mode by page. For example, a type 2, page 1 reply with zero
     * items clears adapter 2, hides both lists and shows the empty view. The same empty reply on a
     * later page keeps the items and shows a toast instead.
     */
    @Override
    public void onSuccess(GoodsListBean bean) {
        // Spinners are stopped before the null and code checks, so they end even when the reply is
        // dropped.
        finishRefresh();
        if (bean == null)
            return;
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (type == 1) {
                xrvContent2.setVisibility(View.GONE);
                // When data is null on a refresh, the method returns before clearing, so the old
                // items stay on screen.
                if (page == 1) {
                    //刷新
                    if (bean.data == null)
                        return;
                    commodityRecyclerAdapter1.deleteAllData();
                    commodityRecyclerAdapter1.addAllData(bean.data.list);
                    if (bean.data.list == null || bean.data.list.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        xrvContent1.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        xrvContent1.setVisibility(View.VISIBLE);
                    }
                } else {
                    //加载更多
                    if (bean.data == null)
                        return;
                    if (bean.data.list == null || bean.data.list.size() == 0) {
                        ToastUtil.shortShow(this, "暂无更多数据");
                    } else {
                        commodityRecyclerAdapter1.addAllData(bean.data.list);
                    }
                }

            } else {
                // Type 2 hides the first list, and the second list is shown or hidden below
                // depending on whether the reply has items.
                xrvContent1.setVisibility(View.GONE);
                if (page == 1) {
                    //刷新
                    if (bean.data == null)
                        return;
                    commodityRecyclerAdapter2.deleteAllData();
                    commodityRecyclerAdapter2.addAllData(bean.data.list);
                    if (bean.data.list == null || bean.data.list.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        xrvContent2.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        xrvContent2.setVisibility(View.VISIBLE);
                    }
                } else {
                    //加载更多
                    if (bean.data == null)
                        return;
                    if (bean.data.list == null || bean.data.list.size() == 0) {
                        ToastUtil.shortShow(this, "暂无更多数据");
                    } else {
                        commodityRecyclerAdapter2.addAllData(bean.data.list);
                    }
                }
            }
        }
    }

    /**
     * Ends both the load-more and the refresh animation, since the same callback serves both
     * gestures.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    /**
     * Parallel lists: the brand name at index i belongs to the id at index i. Index 0 is a leading
     * entry paired with an empty id.
     */
    private List<String> brannList = new ArrayList<>();
    private List<String> brannIdList = new ArrayList<>();

    /**
     * Drops the reply if any level is null, then rebuilds both lists and the picker only on a
     * success code. For example, two brands give three entries, and choosing index 2 sets brand_id
     * to the second brand's bid.
     */
    @Override
    public void onSuccess(BrandBean bean) {
        if (bean == null)
            return;
        if (bean.data == null)
            return;
        if (bean.data.list == null)
            return;
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            // Both lists are cleared before refilling, so a repeated reply replaces the old
            // entries instead of adding to them.
            brannIdList.clear();
            brannList.clear();
            brannList.add("全部品牌");
            brannIdList.add("");
            for (int i = 0; i < bean.data.list.size(); i++) {
                brannList.add(bean.data.list.get(i).brandname);
                brannIdList.add(bean.data.list.get(i).bid);
            }
            brandPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    tv_pingpai.setText("" + brannList.get(options1));
                    brand_id = brannIdList.get(options1);
                    CommodityRefreshEvent event = new CommodityRefreshEvent();
                    event.brand_id = brand_id;
                    event.cat_id = cat_id;
                    event.type = type;
                    event.keyword = keyword;
                    event.warehouse_id = warehouse_id;
                    EventBusUtils.post(event);
                }
            }).build();
            brandPickerView.setPicker(brannList);
        }
    }

    /**
     * Two-level category data. options1Region holds the top names, and options2Region holds one
     * child-name list per top entry at the same index, each with a parallel id list.
     */
    private List<String> options1Region = new ArrayList<>();
    private List<String> options1RegionId = new ArrayList<>();
    private List<List<String>> options2Region = new ArrayList<>();
    private List<List<String>> options2RegionId = new ArrayList<>();

    /**
     * Builds the two-level category picker. Every top entry gets at least one child, so the second
     * column is never empty and options2 always indexes a real item.
     */
    @Override
    public void onSuccess(CategoryAllInfoBean bean) {
        if (bean == null)
            return;
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data.list == null)
                return;
            options1Region.clear();
            options1RegionId.clear();
            options2Region.clear();
            options2RegionId.clear();
            options1Region.add("全部分类");
            options1RegionId.add("");
            // The leading top entry gets a single child with id "-999". Choosing it falls back to
            // that entry's own id, which is an empty string, and its own name.
            List<String> placeholderChildNames = new ArrayList<>();
            List<String> placeholderChildIds = new ArrayList<>();
            placeholderChildNames.add("");
            placeholderChildIds.add("-999");
            options2Region.add(placeholderChildNames);
            options2RegionId.add(placeholderChildIds);
            for (int i = 0; i < bean.data.list.size(); i++) {
                options1Region.add(bean.data.list.get(i).cat_name + "");
                options1RegionId.add(bean.data.list.get(i).cat_id + "");
                List<String> childNames = new ArrayList<>();
                List<String> childIds = new ArrayList<>();
                List<String> tmp11 = new ArrayList<>();
                List<String> tmp1Id1 = new ArrayList<>();
                List<CategoryAllInfoItemBean.ChildTreeBean> child_tree = bean.data.list.get(i).child_tree;
                // The null check in the loop condition skips the loop when child_tree is null. The
                // block below then adds the "-999" child.
                for (int j = 0; child_tree != null && j < child_tree.size(); j++) {
                    childNames.add(child_tree.get(j).name + "");
                    childIds.add(child_tree.get(j).id + "");
                }
                // "-999" marks a top-level category without children
                if (child_tree == null || child_tree.size() == 0) {
                    childNames.add("暂无分类");
                    childIds.add("-999");
                }
                options2Region.add(childNames);
                options2RegionId.add(childIds);
            }
            regionPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    tvChoiceFenlei.setText("" + options2Region.get(options1).get(options2));
                    cat_id = options2RegionId.get(options1).get(options2);
                    Log.d("xyz选择options2RegionId=", "" + options2RegionId.get(options1).get(options2));
                    Log.d("xyz选择options1RegionId=", "" + options1RegionId.get(options1));
                    if ("-999".equals(cat_id)) {
                        cat_id = options1RegionId.get(options1);
                        tvChoiceFenlei.setText("" + options1Region.get(options1));
                    }
                    CommodityRefreshEvent event = new CommodityRefreshEvent();
                    event.brand_id = brand_id;
                    event.cat_id = cat_id;
                    event.type = type;
                    event.keyword = keyword;
                    event.warehouse_id = warehouse_id;
                    EventBusUtils.post(event);
                }
            }).build();
            regionPickerView.setPicker(options1Region, options2Region);
        }
    }

    /**
     * Stays null until the first successful warehouse reply. The click handlers use that null to
     * decide whether to open the picker or re-request the list.
     */
    private List<String> mcangKuList;
    private WarehousePresenter warehousePresenter;

    /**
     * Popup callback for popups built with this activity as listener. It only wires the add-goods
     * dialog layout, and any other layout is ignored.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        if (mLayoutResId == R.layout.dialog_commodity_add) {
            TextView view1 = (TextView) view.findViewById(R.id.iv_close);
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_add_goods);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses before navigating, so the popup is not left open behind the new
                    // screen.
                    CommonPopWindow.dismiss();
                    IntentManager.commodityAddActivity(CommodityActivity.this, new Intent());
                }
            });
            view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonPopWindow.dismiss();
                }
            });
        }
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
    public void onSuccess(BrandDetailsBean bean) {

    }

    /**
     * Rebuilds the warehouse names and entries in parallel. Each list starts with one placeholder
     * and then holds only warehouses whose status is "1". For example, three warehouses with
     * statuses "1", "0" and "1" give three entries, and picker index 2 maps to the third one from
     * the server.
     */
    @Override
    public void onSuccess(WarehouseBean bean) {
        if (bean == null)
            return;
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null)
                return;
            if (bean.data.list == null)
                return;
            // The lists are created lazily here, so mcangKuList becomes non-null only after a
            // success code with a non-null list.
            if (mcangKuList == null) {
                mcangKuList = new ArrayList<>();
            }
            if (warehouseBeanList == null) {
                warehouseBeanList = new ArrayList<>();
            }
            // Clearing both lists before refilling keeps their indices aligned when the warehouse
            // list is fetched again after a tap.
            mcangKuList.clear();
            warehouseBeanList.clear();
            warehouseBeanList.add(new WarehouseItemBean("", "全部仓库"));
            mcangKuList.add("全部仓库");
            for (int i = 0; i < bean.data.list.size(); i++) {
                if ("1".equals(bean.data.list.get(i).status)) {
                    warehouseBeanList.add(bean.data.list.get(i));
                    mcangKuList.add(bean.data.list.get(i).warehouse_name);
                }
            }
        }
    }

    @Override
    public void onSuccess(UpLoadImgeMultipartBean bean) {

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
     * Handles the brand chooser result. It stores the brand name for the next time the filter
     * popup opens, stores the id, and posts a refresh with the chosen brand.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match, so any other result, including a cancel, leaves the brand filter
        // as it was.
        if (requestCode == 200 && resultCode == 100) {
            OfflineSupplierItemBean serializableExtra = (OfflineSupplierItemBean) data.getSerializableExtra("bean");
            // tv_pingpai is only assigned when the filter popup is built, so it is only updated
            // once that popup has been opened.
            if (tv_pingpai != null) {
                tv_pingpai.setText("" + serializableExtra.brandname);
            }
            // brand_name is what the filter popup loads into its brand row when it is next built.
            brand_name = serializableExtra.brandname;
            brand_id = serializableExtra.bid;
            CommodityRefreshEvent event = new CommodityRefreshEvent();
            event.brand_id = brand_id;
            event.cat_id = cat_id;
            event.type = type;
            event.keyword = keyword;
            event.warehouse_id = warehouse_id;
            EventBusUtils.post(event);
        }
    }
}
