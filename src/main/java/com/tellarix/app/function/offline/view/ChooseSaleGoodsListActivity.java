/*
 * Lets the user browse goods page by page and pick items for a sales order, or for a service order
 * when the intent's type is "6", and then passes the picked ids to the next screen. Each goods
 * query goes through setRequestPage, which sends the current page, category, brand, keyword,
 * warehouse, price rank and back_id. The search box, pickers, pull-to-refresh, activity results
 * and events only change those fields and call it again. Warehouse, price-rank and brand lists are
 * requested at start-up, and each reply builds its own option picker, so a picker button has no
 * effect (or re-requests brands) until that reply has arrived. Picked goods are kept in the static
 * Constants.choiceIds list. Switching to a warehouse other than Constants.GlobalWarehouseId
 * rewrites both that list and the global warehouse id.
 */
package com.tellarix.app.function.offline.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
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
import com.bigkoo.pickerview.listener.OnDismissListener;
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
import com.tellarix.app.mine.bean.ServiceOrderListBean;
import com.tellarix.app.mine.model.IOfflineSearchGoodsModel;
import com.tellarix.app.mine.model.IPriceRankModel;
import com.tellarix.app.mine.offlineorder.view.AddServiceOrderActivity;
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

//选择销货商品列表界面
@BindEventBus
public class ChooseSaleGoodsListActivity extends BaseTitleActivity implements IWarehouseModel, IPurchaseBrandModel, IPriceRankModel, IOfflineSearchGoodsModel {
    @BindView(R.id.tv_pinpai)
    TextView tvPinpai;
    /**
     * Arrow icon beside the warehouse label; showDownAnim starts its animation when the warehouse
     * picker opens, and the picker's dismiss listener stops it.
     */
    @BindView(R.id.tv_qihuan_ck)
    ImageView tv_qihuan_ck;
    /**
     * Arrow icon beside the price label; it is animated the same way as the warehouse arrow, with
     * the rank picker's dismiss listener ending the animation.
     */
    @BindView(R.id.tv_switch_price)
    ImageView tv_switch_price;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.et_content)
    SearchEditText etContent;
    @BindView(R.id.tv_dangqian_ck)
    TextView tvDangqianCk;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_price)
    TextView mTvPrice;

    @BindView(R.id.iv_close_product)
    ImageView ivCloseProduct;
    @BindView(R.id.sao_tv)
    TextView sao_tv;

    /**
     * Placeholder shown in place of the list when the first page comes back with no goods.
     */
    private View emptyView;

    /**
     * 1-based page index for the goods query. Filter changes and pull-to-refresh reset it to 1,
     * load-more raises it, and onFail lowers it again when a later page fails.
     */
    private int page = 1;
    private OfflineSearchGoodsPresenter presenter;
    private ChooseSaleGoodsListAdapter recyclerAdapter;
    /**
     * Filter values sent with every goods request. initEventAndData turns a missing keyword into
     * "", and only the brand picker sets brand_id.
     */
    private String keyword = "", cat_id = "", cat_name = "", brand_id = "";
    /**
     * Empty until the caller passes a warehouse or the warehouse reply falls back to the first
     * active one.
     */
    private String warehouse_id = "";
    private String warehouse_name = "";
    /**
     * customer_id and account_id are forwarded to the new-order confirmation screen. rank_id is
     * the price rank id kept as a string and defaults to "1".
     */
    private String customer_id = "", account_id = "", rank_id = "", rank_name = "";
    /**
     * When both order_id and Copytype are empty, the picked ids open the new sale-order
     * confirmation screen; otherwise they open ConfirmationSaleOrderEditActivity with order_id and
     * Copytype passed as "type".
     */
    private String order_id;
    /**
     * back_id holds the wg_id of the last tapped row. While it is non-empty, the next goods
     * request is treated as a refresh of that single item.
     */
    private String Copytype, back_id;
    private boolean isswitchWarehouse = false;

    /**
     * Parallel lists: entry i of mcangKuList is the picker label for warehouseBeanList.get(i), and
     * both hold only warehouses whose status is "1".
     */
    private List<String> mcangKuList;
    private List<WarehouseItemBean> warehouseBeanList;
    private OptionsPickerView cangKuPickerView;

    /**
     * Parallel lists: brandList.get(i) is the picker label for brandBeanList.get(i).bid.
     */
    private List<String> brandList;
    private List<PurchaseBrandBean.DataBean> brandBeanList;
    private OptionsPickerView brandPickerView;
    private PurchaseBrandPresenter brandPresenter;
    private MPermissionHelper permissionHelper;

    public int selectPosition = -1;
    /**
     * Adapter row that a single-item reply replaces; -1 means no single-item refresh is pending.
     */
    private int aselectPosition = -1;

    /**
     * Parallel lists: priceRankList.get(i) is the label shown for priceRankBeanList.get(i).id.
     */
    private List<String> priceRankList;
    private List<PriceRankItemBean> priceRankBeanList;
    private OptionsPickerView rankPickerView;
    /**
     * The value "6" switches the screen to service-order mode. That changes the title, the scan
     * label and the target of the three navigation paths.
     */
    private String type;

    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String msg) {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_choose_sale_goods_list;
    }

    @Override
    protected void initEventAndData() {
        setTitle("选择销货商品");
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        // Every start-up filter comes from the launching intent; any extra that is absent arrives
        // as null.
        order_id = getIntent().getStringExtra("order_id");
        cat_id = getIntent().getStringExtra("classify_id");
        cat_name = getIntent().getStringExtra("classify_name");
        keyword = getIntent().getStringExtra("keyword");
        warehouse_name = getIntent().getStringExtra("warehouse_name");
        warehouse_id = getIntent().getStringExtra("warehouse_id");
        rank_id = getIntent().getStringExtra("rank_id");
        rank_name = getIntent().getStringExtra("rank_name");
        Copytype = getIntent().getStringExtra("Copytype");
        type = getIntent().getStringExtra("type");
        sao_tv.setText("扫码出库");
        // Service-order mode overrides the title and scan label that were just set.
        if ("6".equals(type)) {
            setTitle("选择商品");
            sao_tv.setText("扫码选择");
        }
        // With no warehouse passed, the label stays blank until the warehouse reply picks the
        // first active warehouse.
        if (TextUtils.isEmpty(warehouse_id)) {
            warehouse_id = "";
        } else {
            tvDangqianCk.setText(warehouse_name);
        }
        if (keyword == null) {
            keyword = "";
        } else {
            etContent.setText(keyword);
        }
        // A preset category is shown as a selected chip with its close icon.
        if (cat_id != null && !"".equals(cat_id)) {
            setCheckListener(2, cat_name);
        }
        // With no rank passed, the price defaults to rank "1". The price-rank reply can later
        // replace the label with the server's name for id "1".
        if (TextUtils.isEmpty(rank_id)) {
            rank_id = "1";
            rank_name = "零售价";
            mTvPrice.setText("零售价");
        }
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new ChooseSaleGoodsListAdapter(this);
        xrvContent.setAdapter(recyclerAdapter);
        ((SimpleItemAnimator) xrvContent.getItemAnimator()).setSupportsChangeAnimations(false);
        // Tapping a row sends no request; it only records the row's wg_id and position. The next
        // setRequestPage that keeps these values, such as the one from EditGoodsEvent, becomes a
        // single-item refresh of that row.
        recyclerAdapter.setOnItemClick(new ChooseSaleGoodsListAdapter.OnItemClick() {
            @Override
            public void getClick(int position) {
                back_id = recyclerAdapter.getDataList().get(position).wg_id;
                aselectPosition = position;
            }
        });

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-down drops any pending single-item refresh so the reply is treated as page
                // 1 and replaces the whole list.
                page = 1;
                back_id = "";
                aselectPosition = -1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Load-more asks for the next page. If it fails, onFail lowers page again, e.g.
                // from 3 back to 2, so the next attempt requests 3 once more.
                page += 1;
                back_id = "";
                aselectPosition = -1;
                setRequestPage();
            }
        });

        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // SETTLING is the fling that continues after the finger lifts. Stopping it here
                // means the list moves only while it is being dragged.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        //惯性滑动时立即停止
                        xrvContent.stopScroll();
                        break;
                }
            }
        });

        etContent.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                KeyboardUtil.hideKeyboard(v);
                aselectPosition = -1;
                back_id = "";
                // A search with an empty box clears the keyword and reloads unfiltered goods. Both
                // paths return false, so the editor's default action handling still runs.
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
                }
                return false;
            }
        });

        // setCompoundDrawables draws nothing unless the drawable has bounds, so each icon is given
        // its intrinsic size first.
        Drawable Saodrawable = getResources().getDrawable(R.drawable.icon_saoma);
        Saodrawable.setBounds(0, 0, Saodrawable.getMinimumWidth(), Saodrawable.getMinimumHeight());

        Drawable gouwudrawable = getResources().getDrawable(R.drawable.icon_yixuan_shangpin);
        gouwudrawable.setBounds(0, 0, gouwudrawable.getMinimumWidth(), gouwudrawable.getMinimumHeight());

        // The base title bar's two text buttons become icon-only: mTvMore opens the scanner and
        // mTvRight opens the selected goods.
        mTvMore.setText("");
        mTvMore.setCompoundDrawables(null, null, Saodrawable, null);
        mTvRight.setText("");
        mTvRight.setCompoundDrawables(null, null, gouwudrawable, null);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                CommonPopWindow.dismiss();
                yiXuan();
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
        //获取仓库列表
        new WarehousePresenter(this).warehouse_list_all(this, GetRd3KeyUtil.getRd3Key(this), false);
        //--------获取价格排行数据start----------
        PriceRankPresenter rankPresenter = new PriceRankPresenter(this);
        // The warehouse, price-rank, brand and goods requests run side by side, so their replies
        // can arrive in any order. For that reason the price-rank reply re-matches rank_id, and
        // the warehouse reply sends another goods request when no warehouse was set.
        rankPresenter.getPriceRankInfo(this, GetRd3KeyUtil.getRd3Key(this));
        //--------获取价格排行数据end----------
        //----------获取品牌数据 start-----------
        brandPresenter = new PurchaseBrandPresenter(this);
        // Brands are requested for the current category; cat_id may still be null here if the
        // intent had none.
        brandPresenter.getPurchaseBrandInfo(this, cat_id, GetRd3KeyUtil.getRd3Key(this));
        //----------获取品牌数据 end-----------
        setRequestPage();
        // Registration comes after the first goods request. A sticky OfflineCustomerItemBean
        // already posted is delivered at this point and triggers another page-1 load with the
        // customer's rank.
        EventBusUtils.register(this);
    }

    /**
     * 取消动画
     */
    public void closeDefaultAnimator() {
        // Sets every item animation duration to zero and disables change animations.
        xrvContent.getItemAnimator().setAddDuration(0);
        xrvContent.getItemAnimator().setChangeDuration(0);
        xrvContent.getItemAnimator().setMoveDuration(0);
        xrvContent.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) xrvContent.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void setRequestPage() {
        // The presenter is created lazily on the first request and reused for every request after
        // that.
        if (presenter == null) {
            presenter = new OfflineSearchGoodsPresenter(this);
        }
        // Sends the current field values in a fixed order. For example, after a row with wg_id W
        // is tapped and an EditGoodsEvent arrives, back_id is W and the reply is handled as a
        // single-item refresh.
        presenter.getSearchGoods(mContext, page, cat_id, brand_id, "", keyword, warehouse_id, rank_id, back_id, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * 扫一扫功能
     */
    private void saoYiSao() {
        // The helper is created once and reused. The scanner opens only after both the camera and
        // storage permissions are granted, and it receives the current warehouse; a denial does
        // nothing.
        if (permissionHelper == null) {
            permissionHelper = new MPermissionHelper(this);
        }
        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
            @Override
            public void permissionRegisterSuccess(String... permission) {
                Intent intent = new Intent();
                intent.putExtra("warehouse_id", warehouse_id);
                intent.putExtra("warehouse_name", warehouse_name);
                IntentManager.saoMaActivity(ChooseSaleGoodsListActivity.this, intent);
            }

            @Override
            public void permissionRegisterError(String... permission) {

            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 已选商品 跳转下单页面
     */
    private void yiXuan() {
        // Repeated taps within the fast-click window are ignored, so the next screen is not opened
        // twice.
        if (SystemUtil.isFastDoubleClick()) {
            return;
        }
        if (Constants.choiceIds == null || Constants.choiceIds.size() == 0) {
            ToastUtil.shortShow(this, "暂无已选商品");
        } else {
            Intent intent = new Intent();
            String ids = "";
            // Joins the picked ids and then drops the final comma, e.g. ["12","15"] becomes
            // "12,15," and then "12,15".
            for (int i = 0; i < Constants.choiceIds.size(); i++) {
                ids += Constants.choiceIds.get(i) + ",";
            }
            if (!"".equals(ids)) {
                ids = ids.substring(0, ids.length() - 1);
            }
            // CLEAR_TOP makes an AddServiceOrderActivity already in the task come back to the
            // front and receive the ids; the activities above it, this one included, are finished.
            if ("6".equals(type)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("ids", ids);
                intent.putExtra("rank_id", rank_id);
                intent.setClass(ChooseSaleGoodsListActivity.this, AddServiceOrderActivity.class);
                startActivity(intent);
            } else {
                // A new sale order gets the customer, account and rank. Editing or copying an
                // existing order gets only the ids, the order id and Copytype.
                if (TextUtils.isEmpty(order_id) && TextUtils.isEmpty(Copytype)) {
                    intent.putExtra("ids", ids);
                    intent.putExtra("customer_id", customer_id);
                    intent.putExtra("account_id", account_id);
                    intent.putExtra("rank_id", rank_id);
                    IntentManager.confirmationSaleOrderActivity(this, intent);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("ids", ids);
                    bundle.putString("order_id", order_id);
                    bundle.putString("type", Copytype);
                    gotoActivity(ConfirmationSaleOrderEditActivity.class, bundle);
                }
            }
        }
    }

    @Override
    public void onFail() {
        finishRefresh();
        // When page > 1 and no single-item refresh was pending, the failed request is treated as a
        // load-more and the page is rolled back, e.g. 3 becomes 2. Failures on page 1 or of a
        // single-item refresh leave page alone.
        if (page > 1 && TextUtils.isEmpty(back_id)) page--;
    }

    @Override
    public void onSuccess(OfflineSearchGoodsBean bean) {
        finishRefresh();
        // A null reply changes nothing. A reply with a non-success code also leaves the list
        // untouched; only the refresh indicators stop.
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            // 只刷新了单个商品时，替换所选位置的数据
            if (aselectPosition != -1 && bean.data != null && bean.data.list != null && bean.data.list.size() == 1) {
                // Runs before the page handling below, and only when data and list are present
                // while a single-item refresh is pending.
                recyclerAdapter.getDataList().set(aselectPosition, bean.data.list.get(0));
                // After the row swap, the single-item state is cleared so the next request is a
                // normal page request.
                recyclerAdapter.notifyDataSetChanged();
                back_id = "";
                aselectPosition = -1;
                return;
            }
            // Page 1 replaces the whole list; if data is null, the old rows stay.
            if (page == 1) {
                if (bean.data == null) {
                    return;
                }
                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(bean.data.list);
                // The empty view and the list are switched so that exactly one of them is visible.
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    xrvContent.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                }
            } else {
                // Later pages are appended. An empty page shows a no-more-data toast and leaves
                // page at its raised value.
                if (bean.data == null) {
                    return;
                }
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                } else {
                    recyclerAdapter.addAllData(bean.data.list);
                }
            }
        }
    }

    private void finishRefresh() {
        if (refresh != null) {
            // Both header and footer are stopped because this method does not track which gesture
            // started the request.
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    @OnClick({R.id.tv_qihuan_ck, R.id.tv_product, R.id.iv_close_product,
            R.id.tv_saoma_caigou, R.id.tv_serach, R.id.tv_pinpai, R.id.tv_next,
            R.id.tv_dangqian_ck, R.id.tv_add_shangpin, R.id.tv_yixuan_shangpin,
            R.id.tv_price, R.id.tv_switch_price})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        // Any click clears a pending single-item refresh, so the requests below load full pages.
        aselectPosition = -1;
        back_id = "";
        switch (view.getId()) {
            // The category chip's text closes this screen.
            case R.id.tv_product:
                finish();
                break;
            case R.id.iv_close_product:
                // The close icon resets the category chip and clears cat_id. It then reloads goods
                // and brands with no category; brand_id and the brand label are left as they are.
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
            case R.id.tv_serach:
                KeyboardUtil.hideKeyboard(view);
                // The search button reads the box even when it is empty, which sets keyword to ""
                // and loads unfiltered goods.
                keyword = EditTextUtil.getEditTxtContent(etContent);
                back_id = "";
                page = 1;
                setRequestPage();
                break;
            // Same flow as yiXuan, except that in service-order mode the ids keep their trailing
            // comma, e.g. ["12","15"] gives "12,15,".
            case R.id.tv_yixuan_shangpin:
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }
                if (Constants.choiceIds == null || Constants.choiceIds.size() == 0) {
                    ToastUtil.shortShow(this, "暂无已选商品");
                } else {
                    String ids = "";
                    for (int i = 0; i < Constants.choiceIds.size(); i++) {
                        ids += Constants.choiceIds.get(i) + ",";
                    }
                    if ("6".equals(type)) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("ids", ids);
                        intent.putExtra("rank_id", rank_id);
                        intent.setClass(ChooseSaleGoodsListActivity.this, AddServiceOrderActivity.class);
                        startActivity(intent);
                    } else {
                        if (!"".equals(ids)) {
                            ids = ids.substring(0, ids.length() - 1);
                        }
                        if (TextUtils.isEmpty(order_id) && TextUtils.isEmpty(Copytype)) {
                            intent.putExtra("ids", ids);
                            intent.putExtra("customer_id", customer_id);
                            intent.putExtra("account_id", account_id);
                            intent.putExtra("rank_id", rank_id);
                            IntentManager.confirmationSaleOrderActivity(this, intent);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("ids", ids);
                            bundle.putString("order_id", order_id);
                            bundle.putString("type", Copytype);
                            gotoActivity(ConfirmationSaleOrderEditActivity.class, bundle);
                        }
                    }
                }
                break;
            case R.id.tv_pinpai:
                KeyboardUtil.hideKeyboard(view);
                // Shows the brand picker if it exists. Otherwise it re-requests brands; the reply
                // builds the picker but does not open it, so a second tap is needed.
                if (brandPickerView != null) {
                    brandPickerView.show();
                } else {
                    if (brandPresenter != null) {
                        brandPresenter.getPurchaseBrandInfo(this, cat_id, GetRd3KeyUtil.getRd3Key(this));
                    }
                }
                break;
            // In service-order mode, Next posts the rank and ids (comma-terminated) plus an
            // OfflinOrderSuccessEvent and closes this screen instead of opening another. Other
            // modes navigate the same way as yiXuan.
            case R.id.tv_next:
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }
                KeyboardUtil.hideKeyboard(view);
                if (Constants.choiceIds == null || Constants.choiceIds.size() == 0) {
                    ToastUtil.shortShow(this, "请选择需要下单商品");
                } else {
                    String ids = "";
                    for (int i = 0; i < Constants.choiceIds.size(); i++) {
                        ids += Constants.choiceIds.get(i) + ",";
                    }
                    if ("6".equals(type)) {
                        EventBusUtils.post(new ServiceOrderListBean(rank_id, ids));
                        EventBusUtils.post(new OfflinOrderSuccessEvent());
                        finish();
                    } else {
                        if (!"".equals(ids)) {
                            ids = ids.substring(0, ids.length() - 1);
                        }
                        if (TextUtils.isEmpty(order_id) && TextUtils.isEmpty(Copytype)) {
                            intent.putExtra("ids", ids);
                            intent.putExtra("customer_id", customer_id);
                            intent.putExtra("account_id", account_id);
                            intent.putExtra("rank_id", rank_id);
                            IntentManager.confirmationSaleOrderActivity(this, intent);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("ids", ids);
                            bundle.putString("order_id", order_id);
                            bundle.putString("type", Copytype);
                            gotoActivity(ConfirmationSaleOrderEditActivity.class, bundle);
                        }
                    }
                }
                break;
            case R.id.tv_price:
            case R.id.tv_switch_price:
                // The price label and the arrow both open the rank picker. The picker's dismiss
                // listener, set when the price ranks load, stops the arrow animation.
                showDownAnim(tv_switch_price);
                KeyboardUtil.hideKeyboard(view);
                if (rankPickerView != null) {
                    rankPickerView.show();
                }
                break;
            case R.id.tv_saoma_caigou:
                // Unlike saoYiSao, this builds a new permission helper on each tap. It requests
                // the same permissions and opens the same scanner.
                permissionHelper = new MPermissionHelper(this);
                permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String... permission) {
                        Intent intent = new Intent();
                        intent.putExtra("warehouse_id", warehouse_id);
                        intent.putExtra("warehouse_name", warehouse_name);
                        IntentManager.saoMaActivity(ChooseSaleGoodsListActivity.this, intent);
                    }

                    @Override
                    public void permissionRegisterError(String... permission) {

                    }
                }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.tv_qihuan_ck:
            case R.id.tv_dangqian_ck:
                // The warehouse label and its arrow both open the warehouse picker, which exists
                // only after the warehouse list reply.
                showDownAnim(tv_qihuan_ck);
                KeyboardUtil.hideKeyboard(view);
                if (cangKuPickerView != null) {
                    cangKuPickerView.show();
                }
                break;
            case R.id.tv_add_shangpin:
                Intent intent1 = new Intent();
                IntentManager.commodityAddActivity(this, intent1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //分类回调
        if (requestCode == 100 && resultCode == 100) {
            if (data == null) {
                return;
            }
            cat_id = data.getStringExtra("cat_id");
            cat_name = data.getStringExtra("cat_name");
            setCheckListener(2, cat_name);
            aselectPosition = -1;
            back_id = "";
            page = 1;
            setRequestPage();
        }
    }

    /**
     * type 2--分类 3--品牌 点击筛选
     */
    private void setCheckListener(int type, String name) {
        // A null or empty name leaves the chip untouched.
        if (name == null || "".equals(name)) {
            return;
        }
        switch (type) {
            // The category chip turns selected and shows its close icon, which resets the filter.
            case 2:
                tvProduct.setText(name);
                tvProduct.setBackgroundResource(R.drawable.shape_product_screen_s);
                tvProduct.setTextColor(getResources().getColor(R.color.color_white));
                ivCloseProduct.setVisibility(View.VISIBLE);
                break;
            // The brand chip turns selected too, but no close icon is shown for it.
            case 3:
                tvPinpai.setText(name);
                tvPinpai.setBackgroundResource(R.drawable.shape_product_screen_s);
                tvPinpai.setTextColor(getResources().getColor(R.color.color_white));
                break;
            default:
                break;
        }
    }

    /**
     * 仓库列表
     *
     * @param bean
     */
    @Override
    public void onSuccess(WarehouseBean bean) {
        // Keeps only warehouses with status "1". The picker and the default choice are built from
        // them.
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
                // Each active warehouse is appended to both lists at the same index, which keeps
                // them parallel for the picker.
                if ("1".equals(bean.data.list.get(i).status)) {
                    warehouseBeanList.add(bean.data.list.get(i));
                    mcangKuList.add(bean.data.list.get(i).warehouse_name);
                }
            }
            cangKuPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(final int options1, int option2, int options3, View v) {
                    back_id = "";
                    // Choosing the warehouse that already matches Constants.GlobalWarehouseId
                    // updates the label and fields and reloads goods if the shown warehouse
                    // changes; any other warehouse goes through a
                    // confirmation dialog because switching rewrites the shared selection.
                    if (warehouseBeanList.get(options1).warehouse_id.equals(Constants.GlobalWarehouseId)) {
                        // changed is computed before warehouse_id is overwritten, because
                        // afterwards the comparison would always be false.
                        boolean changed = !warehouseBeanList.get(options1).warehouse_id.equals(warehouse_id);
                        tvDangqianCk.setText(mcangKuList.get(options1));
                        warehouse_id = warehouseBeanList.get(options1).warehouse_id;
                        warehouse_name = warehouseBeanList.get(options1).warehouse_name;
                        if (changed) {
                            aselectPosition = -1;
                            page = 1;
                            setRequestPage();
                        }
                    } else {
                        // Cancel leaves every field as it was. OK applies the choice, and the
                        // check below then switches the global warehouse.
                        SureConfirmDialog dialog = new SureConfirmDialog(ChooseSaleGoodsListActivity.this, getString(R.string.choose_warehouse));
                        dialog.setCancel();
                        dialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                tvDangqianCk.setText(mcangKuList.get(options1));
                                warehouse_id = warehouseBeanList.get(options1).warehouse_id;
                                warehouse_name = mcangKuList.get(options1);
                                // On switch, getNewWg_id clears and remaps Constants.choiceIds
                                // asynchronously, while the page-1 goods reload is sent at the
                                // same time.
                                if (!warehouse_id.equals(Constants.GlobalWarehouseId)) {
                                    Constants.GlobalWarehouseId = warehouse_id;
                                    getNewWg_id();
                                    page = 1;
                                    setRequestPage();
                                }
                            }
                        });
                        dialog.show();
                    }
                }
            }).build();
            // Closing the warehouse picker in any way ends the arrow animation started by
            // showDownAnim.
            cangKuPickerView.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    stopDownAnim(tv_qihuan_ck);
                }
            });
            cangKuPickerView.setPicker(mcangKuList);
            // When no warehouse was given, the first active one is selected, and goods are
            // requested again filtered by it. The initial request had been sent with an empty
            // warehouse_id.
            if (mcangKuList != null && mcangKuList.size() != 0 && TextUtils.isEmpty(warehouse_id)) {
                aselectPosition = -1;
                back_id = "";
                tvDangqianCk.setText(mcangKuList.get(0));
                warehouse_id = warehouseBeanList.get(0).warehouse_id;
                warehouse_name = warehouseBeanList.get(0).warehouse_name;
                setRequestPage();
            }
        }
    }

    /**
     * 切换仓库时 重新获取新的ID
     */
    private void getNewWg_id() {
        // Nothing is sent when no goods are selected. That also guarantees the joined string below
        // contains at least one comma to cut.
        if (Constants.choiceIds.size() > 0) {
            StringBuffer ids = new StringBuffer();
            for (int i = 0; i < Constants.choiceIds.size(); i++) {
                ids.append(Constants.choiceIds.get(i) + ",");
            }
            // The old ids are copied before clearing, so onFail can restore them if the remapping
            // request fails.
            final List<String> previousIds = new ArrayList<>(Constants.choiceIds);
            if (Constants.choiceIds != null) {
                // The selection is emptied before the request and restored if the request fails.
                Constants.choiceIds.clear();
            }
            OfflineSearchGoodsPresenter presenter = new OfflineSearchGoodsPresenter(new IOfflineSearchGoodsModel() {
                @Override
                public void onSuccess(OfflineSearchGoodsBean bean) {
                    // A null or listless reply returns here with the selection already emptied
                    // above.
                    if (bean == null || bean.data == null || bean.data.list == null) {
                        return;
                    }
                    // Rebuilds the selection from the reply, keeping only goods whose
                    // offline_status is "1" and skipping duplicate wg_ids.
                    Constants.choiceIds.clear();
                    for (int i = 0; i < bean.data.list.size(); i++) {
                        if ("1".equals(bean.data.list.get(i).offline_status)) {
                            if (Constants.choiceIds.contains(bean.data.list.get(i).wg_id)) {
                            } else {
                                Constants.choiceIds.add(bean.data.list.get(i).wg_id);
                            }
                        }
                    }
                }

                @Override
                public void onFail() {
                    Constants.choiceIds.clear();
                    Constants.choiceIds.addAll(previousIds);
                }
            });
            // Sends the old ids without the trailing comma, e.g. "12,15," becomes "12,15",
            // together with the new warehouse_id.
            presenter.change_warehouse_goods(mContext, ids.toString().substring(0, ids.length() - 1), warehouse_id, GetRd3KeyUtil.getRd3Key(mContext));
        }
    }

    @Override
    public void onSuccess(PurchaseBrandBean bean) {
        // Brands are requested again whenever the category is cleared, so both lists are emptied
        // and rebuilt instead of appended to.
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
                    // Sets the brand filter and styles the chip, then reloads from page 1. back_id
                    // is not reset here; it was normally cleared by the tv_pinpai click that
                    // opened the picker.
                    tvPinpai.setText(brandList.get(options1));
                    brand_id = brandBeanList.get(options1).bid;
                    setCheckListener(3, brandList.get(options1));
                    page = 1;
                    setRequestPage();
                }
            }).build();
            brandPickerView.setPicker(brandList);
        }
    }

    /**
     * The sticky customer event sets the price rank from the customer's grade. The label updates
     * only if the ranks are already loaded; otherwise the price-rank reply matches rank_id when it
     * arrives.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(OfflineCustomerItemBean bean) {
        if (bean == null) {
            return;
        }
        rank_id = bean.gradeid + "";
        rank_name = bean.gradename;
        if (priceRankBeanList != null && priceRankBeanList.size() > 0) {
            for (int i = 0; i < priceRankBeanList.size(); i++) {
                if (("" + priceRankBeanList.get(i).id).equals(rank_id)) {
                    mTvPrice.setText(priceRankBeanList.get(i).name);
                    break;
                }
            }
        }
        aselectPosition = -1;
        back_id = "";
        page = 1;
        setRequestPage();
    }

    /**
     * Reloads without clearing back_id or aselectPosition. After a row tap, the reply can
     * therefore replace just that row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(EditGoodsEvent editGoodsEvent) {
        setRequestPage();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the event bus so events posted after this screen is destroyed no longer
        // reach it.
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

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
                    // Picking the current rank only refreshes the label. Picking a different rank
                    // updates rank_id and reloads from page 1 so the prices change.
                    if (("" + priceRankBeanList.get(options1).id).equals(rank_id)) {
                        rank_id = priceRankBeanList.get(options1).id + "";
                        mTvPrice.setText(priceRankList.get(options1));
                        rank_name = priceRankList.get(options1);
                    } else {
                        mTvPrice.setText(priceRankList.get(options1));
                        rank_id = priceRankBeanList.get(options1).id + "";
                        aselectPosition = -1;
                        back_id = "";
                        page = 1;
                        setRequestPage();
                    }
                }
            }).build();
            // Closing the rank picker in any way ends the price arrow animation.
            rankPickerView.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    stopDownAnim(tv_switch_price);
                }
            });
            rankPickerView.setPicker(priceRankList);
            // Falls back to the first rank only when rank_id is empty.
            if (priceRankList != null && priceRankList.size() != 0 && TextUtils.isEmpty(rank_id)) {
                rank_id = priceRankBeanList.get(0).id + "";
                mTvPrice.setText(priceRankList.get(0));
                rank_name = priceRankList.get(0);
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(String value) {
        // The matching string only repaints the rows from the adapter's current data; no request
        // is sent.
        if (value.equals("刷新")) {
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(OfflinOrderSuccessEvent bean) {
        if (bean == null) {
            return;
        }
        // The value "delete" repaints the rows and logs the current selection. Any other value,
        // including the event this screen posts from Next, closes the screen.
        if ("delete".equals(bean.value)) {
            recyclerAdapter.notifyDataSetChanged();
            Log.e("jgy", Constants.choiceIds.toString());
        } else {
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
