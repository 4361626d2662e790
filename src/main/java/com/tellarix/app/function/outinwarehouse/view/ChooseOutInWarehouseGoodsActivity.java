/*
 * Shows a paged, searchable list of warehouse goods to pick from for a stock-in, stock-out,
 * quotation or return order, with the mode taken from the ChooseGoodsInfoBean passed to start.
 * initEventAndData copies that bean into the filter fields, builds the list and pull-to-refresh,
 * and fires four requests: the goods page, plus warehouse, brand and price-rank lists whose
 * replies build the three pickers. Each filter change (keyword, category, brand, warehouse, price
 * rank) resets page to 1 and goes through setRequestPage, whose reply lands in
 * onSuccess(OfflineSearchGoodsBean) or onFail. Picked goods live in the shared
 * Constants.choiceIds, which yiXuan joins into an id string for the next order screen. EventBus
 * events can switch the warehouse or rank, refresh the list, redraw rows or close the screen.
 */
package com.tellarix.app.function.outinwarehouse.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.tellarix.app.eventbus.function.SwitchWarehouseEvent;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderSuccessEvent;
import com.tellarix.app.function.offline.view.ConfirmSaleReturnEditOrderActivity;
import com.tellarix.app.function.outinwarehouse.adapter.ChooseInOutGoodsListAdapter;
import com.tellarix.app.function.outinwarehouse.bean.ChooseGoodsInfoBean;
import com.tellarix.app.function.purchase.bean.PurchaseBrandBean;
import com.tellarix.app.function.purchase.model.IPurchaseBrandModel;
import com.tellarix.app.function.purchase.presenter.PurchaseBrandPresenter;
import com.tellarix.app.function.quotationorder.view.ConfirmQuotationActivity;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.OfflineCustomerItemBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsBean;
import com.tellarix.app.mine.bean.PriceRankBean;
import com.tellarix.app.mine.bean.PriceRankItemBean;
import com.tellarix.app.mine.model.IOfflineSearchGoodsModel;
import com.tellarix.app.mine.model.IPriceRankModel;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderAddBean;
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
 * 选择出入库商品
 */
@BindEventBus
public class ChooseOutInWarehouseGoodsActivity extends BaseTitleActivity implements IWarehouseModel
        , IPurchaseBrandModel
        , IOfflineSearchGoodsModel, IPriceRankModel {


    @BindView(R.id.et_content)
    SearchEditText etContent;
    @BindView(R.id.sao_tv)
    TextView sao_tv;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.iv_close_product)
    ImageView ivCloseProduct;
    @BindView(R.id.iv_close_type)
    ImageView ivCloseType;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_qihuan_ck)
    ImageView tv_qihuan_ck;
    @BindView(R.id.tv_switch_price)
    ImageView tv_switch_price;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_pinpai)
    TextView tvPinpai;
    @BindView(R.id.tv_dangqian_ck)
    TextView tvDangqianCk;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_next)
    TextView tv_next;
    /**
     * Placeholder shown in place of the list when page 1 comes back with no goods; it is looked up
     * by id in initEventAndData, so it is null until then.
     */
    private View emptyView;
    public static int selectPosition = -1;


    /**
     * PV请求参数
     */
    private int page = 1; // 默认第一页
    /**
     * Set only by onLoadMore. onFail uses it to tell a failed load-more from a failed refresh so
     * that only the load-more rolls page back, and every reply clears it again.
     */
    private boolean loadingMore = false;
    private String keyword = ""; // 搜索关键字
    private String cat_id = ""; // 产品分类
    private String brand_id = "";// 品牌
    private String warehouse_id = "";// 仓库id
    private String warehouse_name = "";
    /**
     * Mode from the start bean. It picks the title, the request made in setRequestPage (1 uses the
     * stock-in list, any other value the search list with a price rank) and the next screen opened
     * in yiXuan, which also handles a value of 5.
     */
    private int type;// 1入库2出库  3 报价  4 退货
    /**
     * Brand names shown by the brand picker, index-aligned with brandBeanList so a picker position
     * maps to the same brand in both lists.
     */
    private List<String> brandList;
    private List<PurchaseBrandBean.DataBean> brandBeanList;


    private String cat_name = "";
    private String order_id = "";
    private OfflineSearchGoodsPresenter presenter;
    private MPermissionHelper permissionHelper;
    private ChooseInOutGoodsListAdapter recyclerAdapter;

    /**
     * Names of the warehouses whose status is "1", index-aligned with warehouseBeanList so a
     * picker position maps to the same warehouse in both lists.
     */
    private List<String> mcangKuList;
    private List<WarehouseItemBean> warehouseBeanList;


    private PurchaseBrandPresenter brandPresenter;
    private OptionsPickerView cangKuPickerView, brandPickerView;

    /**
     * Rank names for the price picker, index-aligned with priceRankBeanList so a picker position
     * gives both the label and the id.
     */
    private List<String> priceRankList;
    private List<PriceRankItemBean> priceRankBeanList;
    private OptionsPickerView rankPickerView;

    /**
     * Price rank sent with every search that is not stock-in. It starts at "1"; types 3 and 4 may
     * take it from the start bean, and the rank picker or an OfflineCustomerItemBean event
     * replaces it later.
     */
    private String rank_id = "1";
    private String rank_name = "";

    /**
     * wg_id of the last tapped row, sent with each request. Together with aselectPosition it lets
     * a one-item reply replace just that row in onSuccess. Filter changes, refreshes and load-more
     * clear both, so a full page that happens to hold one item is not written over a single row.
     */
    private String back_id;
    private int aselectPosition = -1;

    /**
     * The bean travels as a Serializable extra under "chooseGoodsInfoBean", the same key
     * initEventAndData reads back; without it the screen sets nothing up.
     */
    public static void start(Context mContext, ChooseGoodsInfoBean chooseGoodsInfoBean) {
        Intent intent = new Intent(mContext, ChooseOutInWarehouseGoodsActivity.class);
        intent.putExtra("chooseGoodsInfoBean", chooseGoodsInfoBean);
        mContext.startActivity(intent);
    }

    @Override
    protected void createPresenter() {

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
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_choose_out_in_warehouse_goods;
    }

    @Override
    protected void initEventAndData() {
        // With no intent or no bean the method returns before any view, adapter, request or
        // EventBus registration is set up, leaving a bare screen.
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        ChooseGoodsInfoBean chooseGoodsInfoBean = (ChooseGoodsInfoBean) intent.getSerializableExtra("chooseGoodsInfoBean");
        if (chooseGoodsInfoBean == null) {
            return;
        }
        // Types 3 and 4 take the price rank from the bean, and an empty rank falls back to id "1"
        // with the retail-price label. Other types keep the field default "1" and get their label
        // later from the rank list reply.
        switch (chooseGoodsInfoBean.type) {

            case 1:
                setTitle("选择入库商品");
                sao_tv.setText("扫码入库");
                break;
            case 2:
                setTitle("选择出库商品");
                sao_tv.setText("扫码出库");
                break;
            case 3:
                setTitle("选择报价商品");
                sao_tv.setText("扫码报价");
                rank_id = chooseGoodsInfoBean.rank_id;
                rank_name = chooseGoodsInfoBean.rank_name;
                if (TextUtils.isEmpty(rank_id)) {
                    rank_id = "1";
                    rank_name = "零售价";
                    mTvPrice.setText("零售价");
                }
                break;
            case 4:
                setTitle("选择退款商品");
                sao_tv.setText("扫码退货");
                rank_id = chooseGoodsInfoBean.rank_id;
                rank_name = chooseGoodsInfoBean.rank_name;
                if (TextUtils.isEmpty(rank_id)) {
                    rank_id = "1";
                    rank_name = "零售价";
                    mTvPrice.setText("零售价");
                }
                // Only the return mode relabels the bottom button.
                tv_next.setText("确认已选好");
                break;
        }
        type = chooseGoodsInfoBean.type;
        warehouse_id = chooseGoodsInfoBean.warehouse_id;
        warehouse_name = chooseGoodsInfoBean.warehouse_name;
        cat_id = chooseGoodsInfoBean.classify_id;
        cat_name = chooseGoodsInfoBean.classify_name;

        keyword = chooseGoodsInfoBean.keyword;
        order_id = chooseGoodsInfoBean.id;
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        // A null warehouse id is turned into "" because onSuccess(WarehouseBean) checks for ""
        // when it picks the first active warehouse as the default.
        if (warehouse_id == null || "".equals(warehouse_id)) {
            warehouse_id = "";
        } else {
            tvDangqianCk.setText("" + warehouse_name);
        }
        // A keyword from the bean is shown only as the hint, not as the box text, yet it still
        // filters the first request. A later search with an empty box clears it.
        if (keyword == null) {
            keyword = "";
        } else {
            etContent.setHint("" + keyword);
        }
        // An empty category leaves the chip in its default style; a given one is styled as
        // selected with its close icon visible.
        if (cat_id == null || "".equals(cat_id)) {
        } else {
            setCheckClister(2, cat_name);
        }

        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new ChooseInOutGoodsListAdapter(this);
        // A row tap only records the row and sends nothing. A later request that still carries
        // back_id, such as the one made on an EditGoodsEvent, can then come back with one item
        // that replaces this row in onSuccess.
        recyclerAdapter.setOnItemClick(new ChooseInOutGoodsListAdapter.OnItemClick() {
            @Override
            public void getClick(int position) {
                back_id = recyclerAdapter.getDataList().get(position).wg_id;
                aselectPosition = position;
            }
        });
        recyclerAdapter.setType(type);
        xrvContent.setAdapter(recyclerAdapter);
        //设置支持显示箭头
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        //设置刷新和加载更多
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        //加载更多
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh starts again from page 1 and drops the tapped-row marker so the
                // reply is treated as a full page.
                page = 1;
                back_id = "";
                aselectPosition = -1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Load-more moves to the next page before it asks. If the request fails, onFail
                // steps back: page 3 failing returns to 2, so the next pull asks for 3 again.
                page++;
                loadingMore = true;
                back_id = "";
                aselectPosition = -1;
                setRequestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 惯性滚动时立即停止
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });
        // The four requests go out together and their replies can arrive in any order. The brand
        // list is filtered by the category that came with the bean.
        setRequestPage();
        new WarehousePresenter(this).warehouse_list_all(this, GetRd3KeyUtil.getRd3Key(this), false);
        brandPresenter = new PurchaseBrandPresenter(this);
        brandPresenter.getPurchaseBrandInfo(this, cat_id, GetRd3KeyUtil.getRd3Key(this));
        new PriceRankPresenter(this).getPriceRankInfo(this, GetRd3KeyUtil.getRd3Key(this));


        etContent.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                KeyboardUtil.hideKeyboard(textView);
                back_id = "";
                aselectPosition = -1;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty box clears the keyword, including one that came from the bean, and
                    // reloads page 1.
                    if (EditTextUtil.isEditTextEmpty(etContent)) {
                        keyword = "";
                        page = 1;
                        setRequestPage();
                        KeyboardUtil.hideKeyboard(textView);
                        return false;
                    }
                    keyword = EditTextUtil.getEditTxtContent(etContent);
                    page = 1;
                    setRequestPage();
                }
                // Returning false marks the editor action as not consumed.
                return false;
            }
        });
        // Bounds must be set before setCompoundDrawables, or the icons are drawn with no size.
        Drawable rightDrawable = getResources().getDrawable(R.drawable.icon_saoma);
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(),
                rightDrawable.getMinimumHeight());
        Drawable rightDrawable1 = getResources().getDrawable(R.drawable.icon_yixuan_shangpin);
        rightDrawable1.setBounds(0, 0, rightDrawable1.getMinimumWidth(),
                rightDrawable1.getMinimumHeight());
        // The base title bar's two text buttons become icon-only: the right one opens the
        // selection summary and the more one opens the scanner.
        mTvMore.setText("");
        mTvMore.setCompoundDrawables(null, null, rightDrawable, null);
        mTvRight.setText("");
        mTvRight.setCompoundDrawables(null, null, rightDrawable1, null);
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
        // Registration happens last, so a sticky SwitchWarehouseEvent or OfflineCustomerItemBean
        // that was already posted is delivered here and overrides the warehouse or rank taken from
        // the start bean.
        EventBusUtils.register(this);
    }

    /**
     * Requests the current page with every current filter. The presenter is created on first use
     * and then reused. Stock-in (type 1) uses the stock-in list call without a price rank, and
     * each other type uses the search call with rank_id. Replies come back to
     * onSuccess(OfflineSearchGoodsBean) or onFail.
     */
    private void setRequestPage() {
        if (presenter == null) {
            presenter = new OfflineSearchGoodsPresenter(this);
        }
        if (type == 1) {
            presenter.income_goods_list(mContext, page, cat_id, brand_id, keyword, warehouse_id, back_id, GetRd3KeyUtil.getRd3Key(this));
        } else {
            presenter.getSearchGoods(mContext, page, cat_id, brand_id, "", keyword, warehouse_id, rank_id, back_id, GetRd3KeyUtil.getRd3Key(this));
        }
    }

    /**
     * 扫一扫
     */
    private void saoYiSao() {
        // The helper is created once and kept for later scans.
        if (permissionHelper == null) {
            permissionHelper = new MPermissionHelper(this);//传入当前activity
        }
        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
            @Override
            public void permissionRegisterSuccess(String... strings) {//直接获取到权限了
                // The double-click guard runs after the permission grant, so a quick second tap
                // does not open the scanner twice.
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("warehouse_id", warehouse_id);
                intent.putExtra("warehouse_name", warehouse_name);
                IntentManager.saoMaActivity(ChooseOutInWarehouseGoodsActivity.this, intent);
            }

            @Override
            public void permissionRegisterError(String... strings) {

            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 已选好
     */
    private void yiXuan() {
        if (SystemUtil.isFastDoubleClick()) {
            return;
        }
        // Nothing opens until at least one item is in the shared selection.
        if (Constants.choiceIds == null || Constants.choiceIds.size() == 0) {
            ToastUtil.shortShow(this, "请选择需要下单商品");
            return;
        }
        // Joins the ids with commas and strips the trailing comma, so [7, 9] gives "7,9".
        String ids = "";
        for (int i = 0; i < Constants.choiceIds.size(); i++) {
            ids += Constants.choiceIds.get(i) + ",";
        }
        if (!"".equals(ids)) {
            ids = ids.substring(0, ids.length() - 1);
        }
        // Types 1, 2 and 5 share the stock order confirmation and pass the type along as a string.
        // A quotation passes the price rank instead.
        switch (type) {
            case 1:
                //入库
                ConfirmOutWarehouseOrderActivity.start(mContext, order_id, "" + type, ids);
                break;
            case 2:
                //出库
                ConfirmOutWarehouseOrderActivity.start(mContext, order_id, "" + type, ids);
                break;
            case 3:
                //报价
                ConfirmQuotationActivity.start(mContext, order_id, ids, rank_name, rank_id);
                break;
            case 4:
                //退货
                Intent intent = new Intent();
                intent.putExtra("ids", ids);
                intent.putExtra("customer_id", "");
                intent.putExtra("account_id", "");
                intent.putExtra("rank_id", rank_id);
                intent.putExtra("rank_name", rank_name);
                // A return that has an order id edits that order and carries the warehouse.
                // Without one, a new return is started with an empty customer and account.
                if (!TextUtils.isEmpty(order_id)) {
                    intent.putExtra("warehouse_id", warehouse_id);
                    intent.putExtra("order_id", order_id);
                    intent.setClass(mContext, ConfirmSaleReturnEditOrderActivity.class);
                    startActivity(intent);
                } else {
                    IntentManager.ConfirmSaleReturnOrderActivity(this, intent);
                }

                break;
            case 5:
                ConfirmOutWarehouseOrderActivity.start(mContext, order_id, "" + type, ids);
                break;
        }

    }

    @OnClick({R.id.tv_serach, R.id.tv_add_shangpin,
            R.id.iv_close_product, R.id.tv_product, R.id.tv_pinpai, R.id.tv_dangqian_ck,
            R.id.tv_saoma_caigou, R.id.tv_qihuan_ck, R.id.tv_switch_price, R.id.tv_price,
            R.id.tv_yixuan_shangpin, R.id.tv_next})
    public void onViewClicked(View view) {
        // Every click clears the tapped-row marker, so any request the click sends is treated as a
        // full page.
        back_id = "";
        aselectPosition = -1;
        switch (view.getId()) {
            // Clearing the category reloads page 1 and also reloads brands for all categories,
            // which rebuilds the brand picker.
            case R.id.iv_close_product:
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
            case R.id.tv_product:
                finish();
                break;
            case R.id.tv_add_shangpin:
                IntentManager.commodityAddActivity(this, new Intent());
                break;
            case R.id.tv_next:
            case R.id.tv_yixuan_shangpin:
                yiXuan();
                break;
            case R.id.tv_saoma_caigou:
                // Unlike saoYiSao, this path builds a new helper each time and has no double-click
                // guard. Once permission is granted it opens the scanner with the current
                // warehouse.
                permissionHelper = new MPermissionHelper(ChooseOutInWarehouseGoodsActivity.this);//传入当前activity
                permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String... strings) {//直接获取到权限了

                        Intent intent = new Intent();
                        intent.putExtra("warehouse_id", warehouse_id);
                        intent.putExtra("warehouse_name", warehouse_name);
                        IntentManager.saoMaActivity(ChooseOutInWarehouseGoodsActivity.this, intent);
                    }

                    @Override
                    public void permissionRegisterError(String... strings) {

                    }
                }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.tv_dangqian_ck:
            case R.id.tv_qihuan_ck:
                showDownAnim(tv_qihuan_ck);
                KeyboardUtil.hideKeyboard(view);
                // The picker exists only after the warehouse list reply. Until then a tap only
                // plays the arrow animation.
                if (cangKuPickerView != null) {
                    cangKuPickerView.show();
                }
                break;
            case R.id.tv_pinpai:
                // If the brand reply has not arrived yet, a tap requests the brands again and
                // shows nothing.
                if (brandPickerView != null) {
                    brandPickerView.show();
                } else {
                    if (brandPresenter != null) {
                        brandPresenter.getPurchaseBrandInfo(this, cat_id, GetRd3KeyUtil.getRd3Key(this));
                    }
                }
                break;
            case R.id.tv_switch_price:
            case R.id.tv_price:
                //价格
                showDownAnim(tv_switch_price);
                KeyboardUtil.hideKeyboard(view);
                // The rank picker exists only after the price rank reply, so an early tap only
                // animates the arrow.
                if (rankPickerView != null) {
                    rankPickerView.show();
                }
                break;
            case R.id.tv_serach:
                KeyboardUtil.hideKeyboard(view);
                // Uses the current box text as the keyword and reloads page 1.
                keyword = EditTextUtil.getEditTxtContent(etContent);
                page = 1;
                setRequestPage();
                break;

        }
    }


    /**
     * @param type
     * @param name
     * @description: 设置查询之后的样式
     */
    private void setCheckClister(int type, String name) {
        // A null or empty name leaves the chip unchanged.
        if (name == null || "".equals(name)) {
            return;
        }
        // The local type parameter hides the field. Mode 1 is the tvType chip, 2 the category and
        // 3 the brand. Only modes 1 and 2 reveal a close icon.
        switch (type) {
            case 1:
                tvType.setText(name);
                tvType.setBackgroundResource(R.drawable.shape_product_screen_s);
                tvType.setTextColor(getResources().getColor(R.color.color_white));
                ivCloseType.setVisibility(View.VISIBLE);
                break;
            case 2://商品分类
                tvProduct.setText(name);
                tvProduct.setBackgroundResource(R.drawable.shape_product_screen_s);
                tvProduct.setTextColor(getResources().getColor(R.color.color_white));
                ivCloseProduct.setVisibility(View.VISIBLE);
                break;
            case 3://品牌
                tvPinpai.setText(name);
                tvPinpai.setBackgroundResource(R.drawable.shape_product_screen_s);
                tvPinpai.setTextColor(getResources().getColor(R.color.color_white));
                break;
        }
    }

    /**
     * Stops both the refresh and the load-more animation, since the reply does not say which one
     * started the request.
     */
    private void finishResh() {
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    @Override
    public void onFail() {
        finishResh();
        // Undoes only a load-more page increment, and only above page 1, so a failed refresh keeps
        // page at 1.
        if (loadingMore && page > 1)
            page--;
        loadingMore = false;

    }

    @Override
    public void onSuccess(OfflineSearchGoodsBean bean) {
        finishResh();
        // loadingMore is cleared before any check, so even an empty or failed reply ends the
        // load-more state.
        loadingMore = false;
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            // Single-row path: a row was tapped and the reply holds exactly one item. That item
            // replaces the tapped row, the rest of the list stays as it is, and the marker is
            // cleared so the next reply is read as a page again.
            if (aselectPosition != -1 && bean.data != null && bean.data.list != null && bean.data.list.size() == 1) {
                recyclerAdapter.getDataList().set(aselectPosition, bean.data.list.get(0));
                recyclerAdapter.notifyDataSetChanged();
                back_id = "";
                aselectPosition = -1;
                return;
            }
            // Page 1 replaces the whole list and switches between list and empty view. A reply
            // with no data leaves the current list untouched.
            if (page == 1) {
                if (bean.data == null) {
                    return;
                }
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
                // An empty later page keeps the loaded rows and only shows a toast; the page
                // counter stays advanced.
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                } else {
                    recyclerAdapter.addAllData(bean.data.list);
                }
            }
        }
    }

    @Override
    public void showError(String msg) {

    }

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
            // The lists are created once and appended to, and this reply is requested once from
            // initEventAndData.
            if (mcangKuList == null) {
                mcangKuList = new ArrayList<>();
            }
            if (warehouseBeanList == null) {
                warehouseBeanList = new ArrayList<>();
            }
            for (int i = 0; i < bean.data.list.size(); i++) {
                // Only warehouses whose status is "1" are offered, so picker positions count only
                // those.
                if ("1".equals(bean.data.list.get(i).status)) {
                    warehouseBeanList.add(bean.data.list.get(i));
                    mcangKuList.add(bean.data.list.get(i).warehouse_name);
                }
            }

            // Choosing the warehouse that already equals Constants.GlobalWarehouseId only updates
            // the label and fields, with no reload. Any other choice asks for confirmation first.
            cangKuPickerView = new OptionsPickerBuilder(ChooseOutInWarehouseGoodsActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(final int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    if (("" + warehouseBeanList.get(options1).warehouse_id).equals(Constants.GlobalWarehouseId)) {
                        tvDangqianCk.setText(mcangKuList.get(options1));
                        warehouse_id = "" + warehouseBeanList.get(options1).warehouse_id;
                        warehouse_name = "" + warehouseBeanList.get(options1).warehouse_name;
                    } else {
                        SureConfirmDialog dialog = new SureConfirmDialog(ChooseOutInWarehouseGoodsActivity.this,
                                getString(R.string.choose_warehouse));
                        dialog.setCancel();
                        dialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                tvDangqianCk.setText(mcangKuList.get(options1));
                                warehouse_id = "" + warehouseBeanList.get(options1).warehouse_id;
                                warehouse_name = "" + mcangKuList.get(options1);
                                // On confirm, the global warehouse changes, getNewWg_id remaps the
                                // shared selection to the new warehouse, and page 1 reloads. The
                                // two requests run independently, so their replies can arrive in
                                // either order.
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

            cangKuPickerView.setPicker(mcangKuList);
            cangKuPickerView.setOnDismissListener(new OnDismissListener() {

                @Override
                public void onDismiss(Object o) {
                    stopDownAnim(tv_qihuan_ck);
                }
            });
            // With no warehouse from the bean, the first active warehouse becomes current. The
            // first goods request has already gone out with the empty id, and this step sends no
            // new one.
            if (mcangKuList != null && mcangKuList.size() != 0 && "".equals(warehouse_id)) {
                tvDangqianCk.setText(mcangKuList.get(0));
                warehouse_id = "" + warehouseBeanList.get(0).warehouse_id;
                warehouse_name = "" + warehouseBeanList.get(0).warehouse_name;
            }
        }
    }

    /**
     * 更换仓库查询购物车商品，并且重新设置wg_id
     */
    private void getNewWg_id() {
        // Sends the current selection to the server as a comma-joined list, e.g. ids 12 and 15
        // become "12,15", and rebuilds Constants.choiceIds from the reply. The list is cleared
        // before the call, so until the reply arrives the selection stays empty; on failure it is
        // restored.
        if (Constants.choiceIds.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < Constants.choiceIds.size(); i++) {
                stringBuffer.append(Constants.choiceIds.get(i) + ",");
            }
            // The copy is taken before clearing, because clear empties the shared list that onFail
            // needs to restore.
            final List<String> previousIds = new ArrayList<>(Constants.choiceIds);
            if (Constants.choiceIds != null) {
                Constants.choiceIds.clear();
            }
            new OfflineSearchGoodsPresenter(new IOfflineSearchGoodsModel() {
                @Override
                public void onFail() {
                    Constants.choiceIds.clear();
                    Constants.choiceIds.addAll(previousIds);
                }

                @Override
                public void onSuccess(OfflineSearchGoodsBean bean) {
                    Constants.choiceIds.clear();
                    if (bean == null || bean.data == null || bean.data.list == null) {
                        return;
                    }
                    // Only goods whose offline_status is "1" are kept and duplicates are skipped,
                    // so a reply of A(1), B(0), A(1) yields [A].
                    for (int i = 0; i < bean.data.list.size(); i++) {
                        if ("1".equals(bean.data.list.get(i).offline_status)
                                && !Constants.choiceIds.contains(bean.data.list.get(i).wg_id)) {
                            Constants.choiceIds.add(bean.data.list.get(i).wg_id);
                        }
                    }
                }
            }).change_warehouse_goods(mContext, stringBuffer.toString().substring(0, stringBuffer.length() - 1), warehouse_id, GetRd3KeyUtil.getRd3Key(mContext));
        }
    }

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
            // Both lists are cleared before refilling because this reply comes again whenever the
            // category is cleared. They stay index-aligned for the picker.
            brandList.clear();
            brandBeanList.clear();
            for (int i = 0; i < bean.data.size(); i++) {
                brandBeanList.add(bean.data.get(i));
                brandList.add(bean.data.get(i).brandname);
            }
            // A new picker replaces the previous one on each reply, so a later tap shows brands
            // for the current category.
            brandPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    tvPinpai.setText(brandList.get(options1));
                    // A new brand sets brand_id, styles the chip as selected and reloads page 1
                    // from a clean state.
                    brand_id = brandBeanList.get(options1).bid;
                    //品牌
                    setCheckClister(3, brandList.get(options1));
                    back_id = "";
                    aselectPosition = -1;
                    page = 1;
                    setRequestPage();
                }
            }).build();
            brandPickerView.setPicker(brandList);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(SwitchWarehouseEvent event) {
        if (event == null) {
            return;
        }
        // The event is sticky, so the last posted switch is also applied when this screen
        // registers. Unlike the picker, it sets the warehouse without touching
        // Constants.GlobalWarehouseId or the shared selection.
        if (TextUtils.isEmpty(event.warehouse_id)) {
            return;
        }
        warehouse_id = event.warehouse_id;
        warehouse_name = event.warehouse_name;

        if (warehouse_name != null) {
            tvDangqianCk.setText(warehouse_name);
        }
        back_id = "";
        aselectPosition = -1;
        page = 1;
        setRequestPage();
    }

    /**
     * 编辑商品 刷新页面
     *
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(EditGoodsEvent bean) {
        // back_id is kept here, so after a row tap the refresh can come back as that single row
        // and replace it in place.
        setRequestPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSucEvent(OfflineOrderAddBean bean) {
        // Any OfflineOrderAddBean posted while this screen is registered closes it.
        finish();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(OfflinOrderSuccessEvent event) {
        if (event == null) {
            return;
        }
        // A "delete" event only redraws the current rows from the adapter and sends no request.
        if ("delete".equals(event.value)) {
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 切换等级价
     *
     * @param bean
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(OfflineCustomerItemBean bean) {
        if (bean == null) {
            return;
        }
        // Events without a type are ignored. gradeid is turned into a string because rank_id is
        // compared and sent as text.
        if (TextUtils.isEmpty(bean.type)) {
            return;
        }
        rank_id = "" + bean.gradeid;
        mTvPrice.setText(bean.gradename);
        rank_name = bean.gradename;
        back_id = "";
        aselectPosition = -1;
        page = 1;
        setRequestPage();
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
            // Both lists are rebuilt together so picker positions stay aligned.
            priceRankList.clear();
            priceRankBeanList.clear();
            priceRankBeanList.addAll(bean.data.list);
            for (int i = 0; i < bean.data.list.size(); i++) {
                priceRankList.add(bean.data.list.get(i).name);
                // Gives the current rank its real name: with rank_id "1" and a list item whose id
                // is 1, that item's name becomes the label and rank_name, replacing any
                // placeholder set in initEventAndData.
                if (("" + bean.data.list.get(i).id).equals(rank_id)) {
                    mTvPrice.setText(bean.data.list.get(i).name);
                    rank_name = bean.data.list.get(i).name;
                }
            }

            rankPickerView = new OptionsPickerBuilder(ChooseOutInWarehouseGoodsActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(final int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    if (("" + priceRankBeanList.get(options1).id).equals(rank_id)) {
                        rank_id = "" + priceRankBeanList.get(options1).id;
                        mTvPrice.setText(priceRankList.get(options1));
                        rank_name = priceRankList.get(options1);
                    } else {
                        mTvPrice.setText(priceRankList.get(options1));
                        rank_id = "" + priceRankBeanList.get(options1).id;
                        rank_name = priceRankBeanList.get(options1).name;
                        back_id = "";
                        aselectPosition = -1;
                        page = 1;
                        setRequestPage();
                    }
                }
            }).build();
            rankPickerView.setPicker(priceRankList);
            rankPickerView.setOnDismissListener(new OnDismissListener() {

                @Override
                public void onDismiss(Object o) {
                    stopDownAnim(tv_switch_price);
                }
            });
            // Falls back to the first rank only when rank_id is empty at the time the reply
            // arrives.
            if (priceRankList != null && priceRankList.size() != 0 && TextUtils.isEmpty(rank_id)) {
                rank_id = "" + priceRankBeanList.get(0).id;
                mTvPrice.setText(priceRankList.get(0));
                rank_name = priceRankList.get(0);
            }
        }
    }
}
