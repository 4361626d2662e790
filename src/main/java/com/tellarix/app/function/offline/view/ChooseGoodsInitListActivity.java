/*
 * Shows a paged, filterable list of goods from which the user picks items for one of two flows
 * chosen by the "type" extra ("1" or "2"), then hands the picked ids to a matching confirmation
 * screen. At start it sends three lookups (warehouses, price ranks, brands); each reply builds a
 * picker, and choosing in a picker updates a filter field, resets to page 1 and calls
 * setRequestPage. That method sends page, category, brand, keyword, warehouse and back_id to
 * OfflineSearchGoodsPresenter, and the replies come back through onSuccess(OfflineSearchGoodsBean)
 * or onFail. Picked ids live in the static Constants.choiceIds, and EventBus events trigger
 * reloads, redraws or closing.
 */
package com.tellarix.app.function.offline.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tellarix.app.R;
import com.tellarix.app.base.mvp.BindEventBus;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.warehouse.bean.WarehouseBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseItemBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseModel;
import com.tellarix.app.commodity.warehouse.presenter.WarehousePresenter;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.SearchEditText;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.function.EditGoodsEvent;
import com.tellarix.app.eventbus.function.SwitchWarehouseEvent;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderSuccessEvent;
import com.tellarix.app.function.offline.ConfirmationSaleOrderEditActivity;
import com.tellarix.app.function.purchase.adapter.ChooseSaleGoodsListAdapter;
import com.tellarix.app.function.purchase.bean.PurchaseBrandBean;
import com.tellarix.app.function.purchase.model.IPurchaseBrandModel;
import com.tellarix.app.function.purchase.presenter.PurchaseBrandPresenter;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.OfflineCustomerItemBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsBean;
import com.tellarix.app.mine.bean.PriceRankBean;
import com.tellarix.app.mine.bean.PriceRankItemBean;
import com.tellarix.app.mine.model.IOfflineSearchGoodsModel;
import com.tellarix.app.mine.model.IPriceRankModel;
import com.tellarix.app.mine.presenter.OfflineSearchGoodsPresenter;
import com.tellarix.app.mine.presenter.PriceRankPresenter;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.MPermissionHelper;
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
 * 选择初始数据商品列表
 * type:1:选择初始化商品，2:选择成本调整商品,空白：离线选择商品
 */
@BindEventBus
public class ChooseGoodsInitListActivity extends BaseTitleActivity implements IWarehouseModel, IPurchaseBrandModel, IPriceRankModel, IOfflineSearchGoodsModel {

    /**
     * Search box; its text becomes keyword when the keyboard search action or the search button is
     * used.
     */
    @BindView(R.id.et_content)
    SearchEditText etContent;
    @BindView(R.id.iv_close_product)
    ImageView ivCloseProduct;
    /**
     * Shows the current price rank name; hidden in initEventAndData, though the rank callbacks
     * still set its text.
     */
    @BindView(R.id.tv_price)
    TextView mTvPrice;

    @BindView(R.id.sao_tv)
    TextView sao_tv;
    @BindView(R.id.tv_switch_price)
    ImageView tv_switch_price;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.tv_dangqian_ck)
    TextView tvDangqianCk;
    @BindView(R.id.tv_pinpai)
    TextView tvPinpai;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_next)
    TextView tv_next;
    /**
     * Pull-to-refresh container; both its refresh and load-more spinners are stopped by
     * finishRefresh after every list reply or failure.
     */
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;


    /**
     * Rows shown in the list; aselectPosition indexes into its data list, so that list must not be
     * reordered while a single-row refresh is pending.
     */
    private ChooseSaleGoodsListAdapter recyclerAdapter;

    /**
     * Shown instead of the list only when page 1 comes back with no goods.
     */
    private View emptyView;
    /**
     * 1-based page number; every filter change resets it to 1, load-more increments it, and onFail
     * rolls a failed load-more back.
     */
    private int page = 1;

    /**
     * "1" and "2" pick the request endpoint and confirmation screen; any other value, including
     * null, sends no list request and uses the order-edit branch in yixuan.
     */
    protected String type;
    // 当前区域仓库
    private OptionsPickerView cangKuPickerView;
    /**
     * Picker labels; index i here and index i in warehouseBeanList describe the same warehouse, so
     * the picker index reads both.
     */
    private List<String> mcangKuList;
    private List<WarehouseItemBean> warehouseBeanList;
    /**
     * Comma-joined copy of Constants.choiceIds, rebuilt on each call to yixuan.
     */
    String ids = "";
    // 搜索关键字
    private String keyword = "";
    // 分类id
    private String cat_id = "";
    // 品牌id
    private String brand_id = "";
    // 仓库id
    private String warehouse_id = "";
    private String warehouse_name = "";
    /**
     * Forwarded to the type "2" screen, and it gates the default branch of yixuan.
     */
    private String order_id;
    private OptionsPickerView brandPickerView;
    /**
     * Brand picker labels, index-aligned with brandBeanList; both are cleared and refilled on each
     * brand reply.
     */
    private List<String> brandList;
    private List<PurchaseBrandBean.DataBean> brandBeanList;
    /**
     * Kept so the brand list can be requested again when the category is cleared or the brand
     * picker is not built yet.
     */
    private PurchaseBrandPresenter brandPresenter;
    /**
     * Created lazily in saoYiSao; the scan button in onViewClicked replaces it with a new instance
     * each time.
     */
    private MPermissionHelper permissionHelper;
    private String customer_id = "";
    private String account_id = "";
    // 切换价格相关
    private OptionsPickerView rankPickerView;
    /**
     * Price rank labels, index-aligned with priceRankBeanList.
     */
    private List<String> priceRankList;
    private List<PriceRankItemBean> priceRankBeanList;
    /**
     * Numeric rank ids are turned into strings with + "" so they can be compared with equals.
     */
    private String rank_id = "";//切换id
    private String rank_name = "";//现名称
    /**
     * Created on the first call to setRequestPage and reused after that.
     */
    private OfflineSearchGoodsPresenter presenter;
    // 单个刷新的商品id及其列表位置
    private String back_id;
    private int aselectPosition = -1;
    private boolean isswitchWarehouse = false;


    /**
     * Left empty; the presenters are created in getData and setRequestPage instead.
     */
    @Override
    protected void createPresenter() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_choose_sale_goods_list;
    }

    /**
     * Order matters: the filter fields are filled from the intent before setAdapter and
     * setRequestPage read them, and EventBus registration comes last, so sticky events delivered
     * at registration find the adapter and presenter ready.
     */
    @Override
    protected void initEventAndData() {
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        type = getIntent().getStringExtra("type");
        order_id = getIntent().getStringExtra("order_id");
        order_id = getIntent().getStringExtra("order_id");
        // May be null; the category chip is highlighted below only when it is non-empty, and
        // setCheckListener also ignores an empty name.
        cat_id = getIntent().getStringExtra("classify_id");
        cat_name = getIntent().getStringExtra("classify_name");
        keyword = getIntent().getStringExtra("keyword");

        warehouse_name = getIntent().getStringExtra("warehouse_name");
        warehouse_id = getIntent().getStringExtra("warehouse_id");

        sao_tv.setText("扫码选择");
        if ("1".equals(type)) {
            setTitle("选择初始数据商品");
            tv_next.setText("确认已选好");
        }
        else if ("2".equals(type)) {
            setTitle("选择成本调整商品");
            tv_next.setText("确认已选好");
        }

        // Turns a null id into "", so the request gets an empty string and the warehouse reply can
        // later fill in the first enabled warehouse.
        if (TextUtils.isEmpty(warehouse_id)) {
            warehouse_id = "";
        }
        else {
            tvDangqianCk.setText(warehouse_name);
        }
        // A null keyword becomes "" so requests never carry null; a given keyword is also shown in
        // the search box.
        if (keyword == null) {
            keyword = "";
        }
        else {
            etContent.setText(keyword);
        }
        if (cat_id != null && !"".equals(cat_id)) {
            setCheckListener(2, cat_name);
        }
        mTvPrice.setVisibility(View.GONE);
        tv_switch_price.setVisibility(View.GONE);
        // 设置Adapter
        setAdapter();
        setimage();
        // Sends the three lookups before the first list request; their replies may arrive in any
        // order.
        getData();
        // 数据请求
        setRequestPage();
        // Sticky subscribers below receive the last posted sticky event of their type right away,
        // so any of them may send an extra page-1 request at once.
        EventBusUtils.register(this);
    }

    /**
     * Sends three independent async lookups; each reply is handled by its own onSuccess overload,
     * which builds that picker. Brands are filtered by the category id held at this moment.
     */
    private void getData() {
        new WarehousePresenter(this).getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));
        new PriceRankPresenter(this).getPriceRankInfo(this, GetRd3KeyUtil.getRd3Key(this));
        brandPresenter = new PurchaseBrandPresenter(this);
        brandPresenter.getPurchaseBrandInfo(this, cat_id, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Replaces the text of the two title-bar views from BaseTitleActivity with icons and wires
     * them to the selected-goods screen and to scanning.
     */
    private void setimage() {
        Drawable drawable = getResources().getDrawable(R.drawable.icon_saoma);
        // setCompoundDrawables draws using the drawable's own bounds, so without setting them here
        // the icon would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        Drawable drawable1 = getResources().getDrawable(R.drawable.icon_yixuan_shangpin);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        mTvMore.setText("");
        mTvMore.setCompoundDrawables(null, null, drawable, null);
        mTvRight.setText("");
        mTvRight.setCompoundDrawables(null, null, drawable1, null);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                CommonPopWindow.dismiss();
                Intent intent = new Intent();
                // Passes a fresh Intent; yixuan fills it only for types "1" and "2".
                yixuan(v, intent);
            }
        });

        mTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                CommonPopWindow.dismiss();
                saoYiSao();
            }
        });
    }

    /**
     * 设置Adapter
     */
    private void setAdapter() {
        // Builds the list, the refresh header and footer, the scroll behaviour and the keyboard
        // search action; it needs the bound views, so it runs after ButterKnife binding.
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new ChooseSaleGoodsListAdapter(this);
        recyclerAdapter.setType(1);
        xrvContent.setAdapter(recyclerAdapter);
        recyclerAdapter.setOnItemClick(new ChooseSaleGoodsListAdapter.OnItemClick() {
            @Override
            public void getClick(int position) {
                // Records which row was clicked so a later EditGoodsEvent reload can ask for and
                // replace only that row.
                back_id = recyclerAdapter.getDataList().get(position).wg_id;
                aselectPosition = position;
            }
        });

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        // 设置触底自加载布局
        LoadingView loadView = new LoadingView(this);
        refresh.setBottomView(loadView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Clears the single-row state so the reply is treated as a full page 1.
                back_id = "";
                aselectPosition = -1;
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                back_id = "";
                aselectPosition = -1;
                // Advances before the request; if it fails with an empty back_id, onFail steps it
                // back.
                page++;
                setRequestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stops a fling as soon as it starts settling, so the list halts when the finger
                // lifts.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });

        etContent.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // 点击软键盘上的确定按钮来搜索
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                KeyboardUtil.hideKeyboard(v);
                back_id = "";
                aselectPosition = -1;
                // Both branches reset to page 1; an empty box clears the keyword, so the search
                // lists all goods under the other filters.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (EditTextUtil.isEditTextEmpty(etContent)) {
                        keyword = "";
                        page = 1;
                        setRequestPage();
                        return false;
                    }
                    keyword = EditTextUtil.getEditTxtContent(etContent);
                    page = 1;
                    setRequestPage();
                    return false;
                }

                // Returning false leaves the action unconsumed for the default editor handling.
                return false;
            }
        });
    }

    /**
     * 数据请求
     */
    private void setRequestPage() {
        if (presenter == null) {
            presenter = new OfflineSearchGoodsPresenter(this);
        }

        if ("1".equals(type)) {
            //选择初始化商品
            presenter.warehouse_init_goods_list(mContext, page, cat_id, brand_id, keyword, warehouse_id, back_id, GetRd3KeyUtil.getRd3Key(this));
        }
        else if ("2".equals(type)) {
            //选择成本调整商品
            presenter.cost_adjust_goods_list(mContext, page, cat_id, brand_id, keyword, warehouse_id, back_id, GetRd3KeyUtil.getRd3Key(this));
        }
    }

    /**
     * 扫一扫
     */
    private void saoYiSao() {
        // Requests the camera and storage permissions; on success it opens the scan screen with
        // the current warehouse, and on denial nothing happens.
        if (permissionHelper == null) {
            permissionHelper = new MPermissionHelper(this);
        }
        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
            @Override
            public void permissionRegisterSuccess(String... permission) {
                Intent intent = new Intent();
                intent.putExtra("warehouse_id", warehouse_id);
                intent.putExtra("warehouse_name", warehouse_name);
                IntentManager.saoMaActivity(ChooseGoodsInitListActivity.this, intent);
            }

            @Override
            public void permissionRegisterError(String... permission) {
            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Stops both spinners and undoes the page step of a failed load-more. Example: page 3 fails
     * with back_id "" or null, page goes back to 2, and the next load-more asks for page 3 again.
     * A single-row request never advanced page, so it is left alone.
     */
    @Override
    public void onFail() {
        finishRefresh();
        if (page > 1 && TextUtils.isEmpty(back_id)) page--;
    }

    /**
     * The reply takes one of three paths: a one-row replacement, a full page 1 replacing all rows,
     * or a later page that is appended. Null beans and non-success codes are ignored apart from
     * stopping the spinners.
     */
    @Override
    public void onSuccess(OfflineSearchGoodsBean bean) {
        finishRefresh();
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            // Example: row 4 was clicked, so aselectPosition is 4; a reply with exactly one item
            // overwrites row 4 and clears the pending state. A reply of any other size falls
            // through to the page logic.
            if (aselectPosition != -1 && bean.data != null && bean.data.list != null && bean.data.list.size() == 1) {
                recyclerAdapter.getDataList().set(aselectPosition, bean.data.list.get(0));
                recyclerAdapter.notifyDataSetChanged();
                back_id = "";
                aselectPosition = -1;
                return;
            }
            if (page == 1) {
                if (bean.data == null) {
                    return;
                }
                // Page 1 replaces every row; an empty or null list swaps the list for the empty
                // view.
                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(bean.data.list);
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    xrvContent.setVisibility(View.GONE);
                }
                else {
                    emptyView.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                }
            }
            else {
                if (bean.data == null) {
                    return;
                }
                // An empty later page adds nothing and shows a toast instead.
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                    return;
                }
                recyclerAdapter.addAllData(bean.data.list);
            }
        }
    }

    /**
     * Ends both the refresh and load-more spinners at once, since the caller does not know which
     * one started the request; skipped if the layout is not bound.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    /**
     * Each click first clears the single-row state, so any list request it makes is handled as a
     * normal page.
     */
    @OnClick({R.id.iv_close_product, R.id.tv_pinpai, R.id.tv_product, R.id.tv_dangqian_ck, R.id.tv_next, R.id.tv_yixuan_shangpin, R.id.tv_qihuan_ck,
            R.id.tv_serach, R.id.tv_add_shangpin, R.id.tv_saoma_caigou, R.id.tv_switch_price})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        back_id = "";
        aselectPosition = -1;
        switch (view.getId()) {
            // Resets the category chip to its plain look, drops the category filter, reloads page
            // 1 and asks for brands again with an empty category id.
            case R.id.iv_close_product:
                // 清空分类
                tvProduct.setBackgroundResource(R.drawable.shape_product_screen);
                tvProduct.setTextColor(getResources().getColor(R.color.color_black));
                ivCloseProduct.setVisibility(View.GONE);
                tvProduct.setText("分类");
                cat_id = "";
                page = 1;
                setRequestPage();
                if (brandPresenter != null) {
                    brandPresenter.getPurchaseBrandInfo(this, cat_id, GetRd3KeyUtil.getRd3Key(this));
                }
                break;
            case R.id.tv_add_shangpin:
                // 添加商品
                IntentManager.commodityAddActivity(this, new Intent());
                break;
            case R.id.tv_product:
                // 分类
                finish();
                break;
            case R.id.tv_dangqian_ck:
            case R.id.tv_qihuan_ck:
                // 当前仓库
                KeyboardUtil.hideKeyboard(view);
                if (cangKuPickerView != null) {
                    cangKuPickerView.show();
                }
                break;
            case R.id.tv_next:
            case R.id.tv_yixuan_shangpin:
                // 已选商品
                yixuan(view, intent);
                break;
            case R.id.tv_serach:
                // 搜索
                KeyboardUtil.hideKeyboard(view);
                keyword = EditTextUtil.getEditTxtContent(etContent);
                page = 1;
                setRequestPage();
                break;
            case R.id.tv_saoma_caigou:
                // 扫一扫
                permissionHelper = new MPermissionHelper(this);
                permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String... permission) {
                        Intent intent = new Intent();
                        intent.putExtra("warehouse_id", warehouse_id);
                        intent.putExtra("warehouse_name", warehouse_name);
                        IntentManager.saoMaActivity(ChooseGoodsInitListActivity.this, intent);
                    }

                    @Override
                    public void permissionRegisterError(String... permission) {
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.tv_pinpai:
                // 品牌
                KeyboardUtil.hideKeyboard(view);
                // If the brand reply has not built the picker yet, the brands are requested again
                // and the user must click once more after they arrive.
                if (brandPickerView != null) {
                    brandPickerView.show();
                }
                else {
                    if (brandPresenter != null) {
                        brandPresenter.getPurchaseBrandInfo(this, cat_id, GetRd3KeyUtil.getRd3Key(this));
                    }
                }
                break;
            case R.id.tv_switch_price:
                // 切换价格
                KeyboardUtil.hideKeyboard(view);
                // Does nothing until the price rank reply has built the picker; the button itself
                // is hidden in initEventAndData.
                if (rankPickerView != null) {
                    rankPickerView.show();
                }
                break;
        }
    }


    /**
     * Needs a non-empty Constants.choiceIds. It joins the ids and opens the screen for the current
     * type; the ids stay in the static list after leaving. Repeat taps in quick succession are
     * dropped by SystemUtil.isFastDoubleClick.
     */
    private void yixuan(View view, Intent intent) {
        if (SystemUtil.isFastDoubleClick()) {
            return;
        }
        KeyboardUtil.hideKeyboard(view);
        if (Constants.choiceIds == null || Constants.choiceIds.size() == 0) {
            ToastUtil.shortShow(this, "请选择需要下单商品");
            return;
        }

        ids = "";
        // Example: choiceIds [12, 7, 30] gives "12,7,30," and the trailing comma is cut off below,
        // giving "12,7,30".
        for (int i = 0; i < Constants.choiceIds.size(); i++) {
            ids = ids + Constants.choiceIds.get(i) + ",";
        }
        if (!"".equals(ids)) {
            ids = ids.substring(0, ids.length() - 1);
        }
        if ("1".equals(type)) {
            //选择初始化商品
            intent.putExtra("ids", ids);
            intent.putExtra("warehouse_id", warehouse_id);
            intent.setClass(this, ConfirmGoodInitActivity.class);
            startActivity(intent);
        }
        else if ("2".equals(type)) {
            //选择成本调整商品
            intent.putExtra("ids", ids);
            intent.putExtra("order_id", order_id);
            intent.putExtra("warehouse_id", warehouse_id);
            intent.setClass(this, ConfirmCostAdjustGoodInitActivity.class);
            startActivity(intent);
        }
        else {
            // For any other type the ids go to the order-edit screen in a Bundle, and only when an
            // order id was passed in; otherwise the tap does nothing.
            if (!TextUtils.isEmpty(order_id)) {
                Bundle bundle = new Bundle();
                bundle.putString("ids", ids);
                bundle.putString("order_id", order_id);
                gotoActivity(ConfirmationSaleOrderEditActivity.class, bundle);
            }
        }
    }


    /**
     * Handles a category choice only when both the request and result codes are 100; the new
     * category id is applied even if its name is empty, in which case setCheckListener leaves the
     * chip unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 100) {
            if (data == null) {
                return;
            }
            cat_id = data.getStringExtra("cat_id");
            cat_name = data.getStringExtra("cat_name");
            setCheckListener(2, cat_name);
            back_id = "";
            aselectPosition = -1;
            page = 1;
            setRequestPage();
        }
    }


    /**
     * Set from the intent in initEventAndData and from the category result; read only to label the
     * category chip.
     */
    private String cat_name = "";

    /**
     * Position 2 styles the category chip and shows its clear icon; position 3 styles the brand
     * chip, which has no clear icon. A null or empty label changes nothing.
     */
    private void setCheckListener(int position, String str) {
        if (str == null || "".equals(str)) {
            return;
        }
        switch (position) {
            case 2:
                tvProduct.setText(str);
                tvProduct.setBackgroundResource(R.drawable.shape_product_screen_s);
                tvProduct.setTextColor(getResources().getColor(R.color.color_white));
                ivCloseProduct.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvPinpai.setText(str);
                tvPinpai.setBackgroundResource(R.drawable.shape_product_screen_s);
                tvPinpai.setTextColor(getResources().getColor(R.color.color_white));
                break;
            default:
                break;
        }
    }

    /**
     * Keeps only warehouses whose status is "1" and builds the warehouse picker from them.
     * Choosing the warehouse already in Constants.GlobalWarehouseId just updates the labels;
     * choosing another one opens a confirmation dialog first.
     */
    @Override
    public void onSuccess(WarehouseBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            if (bean.data.list == null) {
                return;
            }
            if (mcangKuList == null) {
                mcangKuList = new ArrayList<>();
            }
            if (warehouseBeanList == null) {
                warehouseBeanList = new ArrayList<>();
            }
            for (int i = 0; i < bean.data.list.size(); i++) {
                // 过滤停用的仓库
                if ("1".equals(bean.data.list.get(i).status)) {
                    warehouseBeanList.add(bean.data.list.get(i));
                    mcangKuList.add(bean.data.list.get(i).warehouse_name);
                }
            }
            // The index the picker passes in reads both aligned lists, so they must stay the same
            // length and order.
            cangKuPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(final int options1, int option2, int options3, View v) {
                    if (warehouseBeanList.get(options1).warehouse_id.equals(Constants.GlobalWarehouseId)) {
                        tvDangqianCk.setText(mcangKuList.get(options1));
                        warehouse_id = warehouseBeanList.get(options1).warehouse_id;
                        warehouse_name = warehouseBeanList.get(options1).warehouse_name;
                    }
                    else {
                        final SureConfirmDialog dialog = new SureConfirmDialog(ChooseGoodsInitListActivity.this, "切换仓库会清空已选商品");
                        dialog.setCancel();
                        // Only on OK does it switch the shared global warehouse, clear all picked
                        // ids and reload page 1; cancelling leaves the current warehouse and
                        // selection as they were.
                        dialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                tvDangqianCk.setText(mcangKuList.get(options1));
                                warehouse_id = warehouseBeanList.get(options1).warehouse_id;
                                warehouse_name = mcangKuList.get(options1);
                                if (!warehouse_id.equals(Constants.GlobalWarehouseId)) {
                                    Constants.GlobalWarehouseId = warehouse_id;
                                    if (Constants.choiceIds != null) Constants.choiceIds.clear();
                                    back_id = "";
                                    aselectPosition = -1;
                                    page = 1;
                                    setRequestPage();
                                }
                            }
                        });
                        dialog.show();
                    }
                }
            }).build();
            cangKuPickerView.setPicker(mcangKuList);

            // When no warehouse came from the intent, the first enabled warehouse is shown and
            // used as the filter; this neither sets Constants.GlobalWarehouseId nor sends a new
            // request.
            if (mcangKuList == null || mcangKuList.size() == 0 || !TextUtils.isEmpty(warehouse_id)) {
            }
            else {
                tvDangqianCk.setText(mcangKuList.get(0));
                warehouse_id = warehouseBeanList.get(0).warehouse_id;
                warehouse_name = warehouseBeanList.get(0).warehouse_name;
            }
        }

    }

    /**
     * Replaces the brand options on every reply, so a request sent after the category changes
     * rebuilds the picker for that category. A choice sets brand_id, styles the brand chip and
     * reloads page 1.
     */
    @Override
    public void onSuccess(PurchaseBrandBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            if (brandList == null) {
                brandList = new ArrayList<>();
            }
            if (brandBeanList == null) {
                brandBeanList = new ArrayList<>();
            }
            brandList.clear();
            brandBeanList.clear();
            for (int i = 0; i < bean.data.size(); i++) {
                brandBeanList.add(bean.data.get(i));
                brandList.add(bean.data.get(i).brandname);
            }
            brandPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    tvPinpai.setText(brandList.get(options1));
                    brand_id = brandBeanList.get(options1).bid;
                    setCheckListener(3, brandList.get(options1));
                    back_id = "";
                    aselectPosition = -1;
                    page = 1;
                    setRequestPage();
                }
            }).build();
            brandPickerView.setPicker(brandList);
        }
    }

    /**
     * Reloads page 1 with the warehouse id already held here; the event's fields are not read.
     * Being sticky, it can also fire right after registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(SwitchWarehouseEvent event) {
        if (event == null) {
            return;
        }
        back_id = "";
        aselectPosition = -1;
        page = 1;
        setRequestPage();
    }

    /**
     * Takes the customer's grade as the current price rank, shows its name and reloads page 1; the
     * numeric gradeid becomes a string with + "".
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(OfflineCustomerItemBean event) {
        if (event == null) {
            return;
        }
        rank_id = event.gradeid + "";
        mTvPrice.setText(event.gradename);
        rank_name = event.gradename;
        back_id = "";
        aselectPosition = -1;
        page = 1;
        setRequestPage();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initEventAndData, so events stop reaching this activity
        // once it is destroyed.
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * Rebuilds the rank options on each reply, showing the name of the rank whose id matches
     * rank_id. Choosing the current rank only refreshes the labels; choosing another one stores
     * its id and reloads page 1.
     */
    @Override
    public void onSuccess(PriceRankBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            if (bean.data.list == null) {
                return;
            }

            if (priceRankList == null) {
                priceRankList = new ArrayList<>();
            }
            if (priceRankBeanList == null) {
                priceRankBeanList = new ArrayList<>();
            }
            priceRankList.clear();
            priceRankBeanList.clear();
            priceRankBeanList.addAll(bean.data.list);
            for (int i = 0; i < bean.data.list.size(); i++) {
                priceRankList.add(bean.data.list.get(i).name);

                if (("" + bean.data.list.get(i).id).equals(rank_id)) {
                    mTvPrice.setText(bean.data.list.get(i).name);
                    rank_name = bean.data.list.get(i).name;
                }
            }
            rankPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(final int options1, int option2, int options3, View v) {
                    String id = priceRankBeanList.get(options1).id + "";
                    back_id = "";
                    aselectPosition = -1;
                    if (id.equals(rank_id)) {
                        rank_id = priceRankBeanList.get(options1).id + "";
                        mTvPrice.setText(priceRankList.get(options1));
                        rank_name = priceRankList.get(options1);

                    }
                    else {
                        mTvPrice.setText(priceRankList.get(options1));
                        rank_id = priceRankBeanList.get(options1).id + "";
                        page = 1;
                        setRequestPage();
                    }
                }
            }).build();
            rankPickerView.setPicker(priceRankList);

            // With no rank chosen yet, the first rank becomes current without a new request.
            if (priceRankList == null || priceRankList.size() == 0 || !TextUtils.isEmpty(rank_id)) {
            }
            else {
                rank_id = priceRankBeanList.get(0).id + "";
                mTvPrice.setText(priceRankList.get(0));
                rank_name = priceRankList.get(0);
            }
        }
    }

    /**
     * Redraws the rows from the data already held, without a request, when the posted string
     * matches the literal checked here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(String event) {
        if (event.equals("刷新")) {
            recyclerAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Not sticky, and it clears neither back_id nor page, so after a row click it becomes the
     * single-row refresh request handled in onSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(EditGoodsEvent event) {
        setRequestPage();
    }

    /**
     * A "delete" value redraws the rows and logs the current picked ids; any other value closes
     * the screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(OfflinOrderSuccessEvent event) {
        if (event == null) {
            return;
        }
        if ("delete".equals(event.value)) {
            recyclerAdapter.notifyDataSetChanged();
            Log.e("jgy", Constants.choiceIds.toString());
        }
        else {
            finish();
        }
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
}
