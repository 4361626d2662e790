/*
 * An Android screen for picking goods in a transfer-out, transfer-in or purchase flow, chosen by
 * the "type" intent extra. It pages a goods list from a presenter, filtered by keyword, category,
 * brand and warehouse, which the user changes through the search box, chips and pickers. Presenter
 * replies arrive through the onSuccess overloads and onFail, and EventBus events trigger reloads
 * or close the screen. The picked goods live in the shared Constants.choiceIds list, which yiXuan
 * joins into a comma string and forwards to the next screen. The warehouse in use is mirrored in
 * Constants.GlobalWarehouseId.
 */
package com.tellarix.app.function.purchase.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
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
import com.tellarix.app.eventbus.offlineorder.ScanGoodsRefreshGoods;
import com.tellarix.app.function.purchase.adapter.InventoryRuKuGoodsRecyclerAdapter;
import com.tellarix.app.function.purchase.bean.PurchaseBrandBean;
import com.tellarix.app.function.purchase.bean.ReceiptGoodsBean;
import com.tellarix.app.function.purchase.model.IPurchaseBrandModel;
import com.tellarix.app.function.purchase.model.IReceiptGoodsModel;
import com.tellarix.app.function.purchase.presenter.PurchaseBrandPresenter;
import com.tellarix.app.function.purchase.presenter.ReceiptGoodslistPresenter;
import com.tellarix.app.function.purchase.rbean.PurachseOrderDetailsBean;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.OfflineSearchGoodsBean;
import com.tellarix.app.mine.model.IOfflineSearchGoodsModel;
import com.tellarix.app.mine.presenter.OfflineSearchGoodsPresenter;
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
 * The three implemented model interfaces are why there are three onSuccess overloads: one for a
 * goods page, one for the warehouse list and one for the brand list.
 */
public class PurchaseRukuGoodsListActivity extends BaseTitleActivity implements IReceiptGoodsModel, IWarehouseModel, IPurchaseBrandModel {
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.iv_close_product)
    ImageView ivCloseProduct;
    @BindView(R.id.tv_pinpai)
    TextView tvPinpai;
    @BindView(R.id.et_content)
    SearchEditText etContent;
    @BindView(R.id.tv_dangqian_ck)
    TextView tvDangqianCk;
    @BindView(R.id.tv_qihuan_ck)
    ImageView tvQihuanCk;
    @BindView(R.id.tv_serach)
    TextView tvSerach;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_close_type)
    ImageView ivCloseType;
    @BindView(R.id.tv_add_shangpin)
    TextView tvAddShangpin;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.iv_saoma)
    ImageView ivSaoma;
    @BindView(R.id.iv_yixuan)
    ImageView ivYixuan;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Holds the empty-state view, which is shown in place of the RecyclerView when page 1 comes
     * back with no rows.
     */
    private View emptyView;
    private InventoryRuKuGoodsRecyclerAdapter recyclerAdapter;
    /**
     * The page number starts at 1. Load-more increments it before the request, and onFail rolls
     * that back.
     */
    private int page = 1;
    /**
     * Set only by load-more, so that onFail can tell a failed load-more (undo page++) from a
     * failed refresh. Every reply clears it.
     */
    private boolean loadingMore = false;
    //warehouse_id仓库
    private String keyword = "", cat_id = "", brand_id = "", warehouse_id = "", warehouse_name = "",
            ids, order_id, back_id;
    /**
     * Both pickers stay null until the brand or warehouse reply builds them, so click handlers
     * check for null before calling show().
     */
    private OptionsPickerView brandPickerView, cangKuPickerView;
    private ReceiptGoodslistPresenter goodslistPresenter;
    private PurchaseBrandPresenter brandPresenter;
    /**
     * Each pair is kept parallel: entry i of brandList is the name of brandBeanList entry i, and
     * likewise for mcangKuList and warehouseBeanList. The pickers' index options1 is used on both
     * lists.
     */
    private List<String> brandList, mcangKuList;
    private List<PurchaseBrandBean.DataBean> brandBeanList;
    /**
     * Sends the current filter state (page, keyword, cat_id, brand_id, warehouse_id, back_id) in
     * one request. The presenter is created on first use. The reply comes back to
     * onSuccess(ReceiptGoodsBean) or onFail.
     */
    private void setRequestPage() {
        if (goodslistPresenter == null) {
            goodslistPresenter = new ReceiptGoodslistPresenter(PurchaseRukuGoodsListActivity.this);
        }
        // Type 1 uses the transfer endpoint, which takes no bill_type. Every other type uses the
        // receipt goods list with bill_type, which is "1" only for type 0 or unknown types.
        if (type == 1) {
            goodslistPresenter.TransferdocChooseGoods(this, page, "",  keyword, cat_id, brand_id,warehouse_id, back_id,GetRd3KeyUtil.getRd3Key(this));
        } else {

            goodslistPresenter.getReceiptGoodslistInfo(this, page, "", bill_type, keyword, cat_id, brand_id, warehouse_id, back_id, GetRd3KeyUtil.getRd3Key(this));
        }
    }

    /**
     * Holds only warehouses whose status is "1", in the same order as the names in mcangKuList.
     */
    private List<WarehouseItemBean> warehouseBeanList;
    private WarehousePresenter warehousePresenter;
    //type 1:调拨出库 2:调拨入库 3:采购单添加商品
    protected int type;
//1正常采购
    private String bill_type = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_inventory_goodslist;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Runs setup in a fixed order. Intent extras are read first, then titles and filter chips,
     * then the list and refresh layout. The first goods request is sent at that point, before the
     * warehouse list has loaded, so it carries the intent's warehouse_id or "". After that come
     * the search box, toolbar icons, warehouse and brand requests, EventBus registration and the
     * draggable buttons.
     */
    @Override
    protected void initEventAndData() {
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        // A missing "type" extra gives 0, which takes the else branch below.
        type = getIntent().getIntExtra("type", 0);
        cat_id = getIntent().getStringExtra("cat_id");
        cat_name = getIntent().getStringExtra("cat_name");
        keyword = getIntent().getStringExtra("keyword");
        warehouse_name = getIntent().getStringExtra("warehouse_name");
        warehouse_id = getIntent().getStringExtra("warehouse_id");
        order_id = getIntent().getStringExtra("order_id");
        // Types 3 and 0 share a title. Only the default branch sets bill_type to "1", which only
        // the non-transfer request sends.
        if (type == 1) {
            setTitle("选择调拨出库商品");
        } else if (type == 2) {
            setTitle("选择调拨入库商品");
        } else if (type == 3) {
            setTitle("选择采购商品");
        } else {
            setTitle("选择采购商品");
            bill_type = "1";
        }
        // A null warehouse_id is normalised to "". This lets the warehouse reply detect "no
        // warehouse chosen" with "".equals and default to the first one.
        if (warehouse_id == null || "".equals(warehouse_id)) {
            warehouse_id = "";
        } else {
            //默认仓库名称
            tvDangqianCk.setText(warehouse_name);
        }
        // A keyword passed in is shown only as a hint, yet it is still sent as the search term
        // because the keyword field keeps it.
        if (keyword == null) {
            keyword = "";
        } else {
            etContent.setHint("" + keyword);
        }
        // A category passed in is highlighted through setCheckClister slot 2 with its name.
        if (cat_id != null && !"".equals(cat_id)) {
            setCheckClister(2, cat_name);
        }
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new InventoryRuKuGoodsRecyclerAdapter(this);
        xrvContent.setAdapter(recyclerAdapter);

        // A tap records the row's wg_id in back_id and its index in selectPosition. The next
        // request sends back_id, and onSuccess uses selectPosition to replace just that row when
        // the reply holds one item.
        recyclerAdapter.setOnItemClick(new InventoryRuKuGoodsRecyclerAdapter.OnItemClick() {
            @Override
            public void getClick(int position) {
                back_id = recyclerAdapter.getDataList().get(position).wg_id;
                selectPosition = position;
            }
        });
        SinaRefreshView header = new SinaRefreshView(this);
        header.setArrowResource(R.drawable.icon_fold);//改变下拉箭头
        refresh.setHeaderView(header);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);


        // Refresh and load-more both drop any row selection first. Otherwise a one-item page would
        // be mistaken for a single-row update.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                back_id = "";
                selectPosition = -1;
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                back_id = "";
                selectPosition = -1;
                // Increments page before the request. For example, from page 2 it asks for page 3,
                // and if that fails onFail sets it back to 2.
                page++;
                loadingMore = true;
                setRequestPage();
            }
        });
        // Cancels any fling as soon as it starts settling, so the list stops when the finger lifts
        // instead of coasting.
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });
        // First goods request, using the filters read from the intent.
        setRequestPage();
        etContent.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Handles the keyboard's search action. An empty box clears keyword, and both branches
        // restart from page 1 and hide the keyboard. Returning false leaves the event unconsumed.
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                back_id = "";
                selectPosition = -1;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (EditTextUtil.isEditTextEmpty(etContent)) {
                        keyword = "";
                        page = 1;
                        setRequestPage();
                        KeyboardUtil.hideKeyboard(v);
                        return false;
                    }
                    KeyboardUtil.hideKeyboard(v);
                    String serach_str = EditTextUtil.getEditTxtContent(etContent);
                    keyword = serach_str;
                    page = 1;
                    setRequestPage();
                }
                return false;
            }
        });
        // 这里给出的是控件的左上右下
        Drawable drawable_more = getResources().getDrawable(R.drawable.icon_saoma);
        // setCompoundDrawables uses the drawable's existing bounds, so bounds are set to the
        // intrinsic minimum size first, or the icon would draw at zero size.
        drawable_more.setBounds(0, 0, drawable_more.getMinimumWidth(), drawable_more.getMinimumHeight());
        Drawable drawable_right = getResources().getDrawable(R.drawable.icon_yixuan_shangpin);
        drawable_right.setBounds(0, 0, drawable_right.getMinimumWidth(), drawable_right.getMinimumHeight());
        //-----------------清空文字，设置右边图片------------------------------
        mTvMore.setText("");
        // The base class's text buttons become icon-only: mTvMore opens the scanner and mTvRight
        // opens the selected-goods step. Each also closes any CommonPopWindow and hides the
        // keyboard.
        mTvMore.setCompoundDrawables(null, null, drawable_more, null);
        mTvRight.setText("");
        mTvRight.setCompoundDrawables(null, null, drawable_right, null);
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

        // The warehouse list is requested once. Its reply builds the warehouse picker and may fill
        // in a default warehouse.
        warehousePresenter = new WarehousePresenter(this);
        warehousePresenter.warehouse_list_all(this, GetRd3KeyUtil.getRd3Key(this), false);

        // Brands are requested for the current cat_id, and they are fetched again whenever the
        // category changes.
        brandPresenter = new PurchaseBrandPresenter(this);
        brandPresenter.getPurchaseBrandInfo(this, cat_id, GetRd3KeyUtil.getRd3Key(this));
        tvNext.setText("确认已选好");
        // Registers for the @Subscribe methods below and is paired with unregister in onDestroy.
        // Sticky subscriptions receive the last matching posted event during this call.
        EventBusUtils.register(this);

        // 获取屏幕宽高，作为悬浮按钮拖动的边界
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // The screen size in pixels, taken once here, is the drag boundary for both floating
        // buttons.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int right = displayMetrics.widthPixels;
        int bottom = displayMetrics.heightPixels;

        // Drag logic for the scan button. On down, the touch point and the view's x are saved. On
        // move, the view shifts by the delta and is clamped to the screen. On up, it snaps to the
        // nearer side. If x is unchanged from the down event, the gesture counts as a tap.
        ivSaoma.setOnTouchListener(new View.OnTouchListener() {
            /**
             * 拖动悬浮按钮，抬起时吸附到左右边缘；未拖动时视为点击。
             */
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 保存按下点的坐标
                        downX = event.getX();
                        downY = event.getY();
                        downViewX = ivSaoma.getX();
                        // Returning true on ACTION_DOWN is what makes Android deliver the MOVE and
                        // UP events to this listener.
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // 计算拖动的距离
                        float distanceX = event.getX() - downX;
                        float distanceY = event.getY() - downY;
                        // 把距离加到view上
                        float vX = ivSaoma.getX();
                        float vY = ivSaoma.getY();
                        int view_width = ivSaoma.getWidth();
                        int view_height = ivSaoma.getHeight();

                        // Worked example: with right=1080, a view size of 150, vX=1000 and
                        // distanceX=20, the sum 1170 is past 1080, so x is set to 930. A negative
                        // result is pinned to 0.
                        if (vX + distanceX + view_height > right) {
                            ivSaoma.setX(right - view_height);
                        } else if (vX + distanceX <= 0) {
                            ivSaoma.setX(0);
                        } else {
                            ivSaoma.setX(vX + distanceX);
                        }
                        if (vY + distanceY + view_width > bottom) {
                            ivSaoma.setY(bottom - view_width);
                        } else if (vY + distanceY <= 0) {
                            ivSaoma.setY(0);
                        } else {
                            ivSaoma.setY(vY + distanceY);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        float mviewX = ivSaoma.getX();
                        // Worked example: with right=1080 the centre is 540. An x of 600 snaps to
                        // 1080 minus the width minus 15, and an x of 300 snaps to 15.
                        int center = (right) / 2;
                        if (ivSaoma.getX() > center) {
                            ivSaoma.setX((right) - ivSaoma.getWidth() - 15);
                        } else {
                            ivSaoma.setX(15);
                        }
                        // Only x is compared, as an exact float, using the position before the
                        // snap. A gesture that moves the button only vertically therefore still
                        // opens the scanner.
                        if (downViewX == mviewX) {
                            saoYiSao();
                            return false;
                        }
                        return true;
                }
                return false;
            }
        });
        // Same drag, clamp and snap logic for the selected-goods button, where a tap calls yiXuan.
        // downX, downY and downViewX are fields shared with the scan button, and each ACTION_DOWN
        // overwrites them.
        ivYixuan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 保存按下点的坐标
                        downX = event.getX();
                        downY = event.getY();
                        downViewX = ivYixuan.getX();

                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // 计算拖动的距离
                        float distanceX = event.getX() - downX;
                        float distanceY = event.getY() - downY;
                        // 把距离加到view上
                        float vX = ivYixuan.getX();
                        float vY = ivYixuan.getY();
                        int view_width = ivYixuan.getWidth();
                        int view_height = ivYixuan.getHeight();

                        if (vX + distanceX + view_height > right) {
                            ivYixuan.setX(right - view_height);
                        } else if (vX + distanceX <= 0) {
                            ivYixuan.setX(0);
                        } else {
                            ivYixuan.setX(vX + distanceX);
                        }
                        if (vY + distanceY + view_width > bottom) {
                            ivYixuan.setY(bottom - view_width);
                        } else if (vY + distanceY <= 0) {
                            ivYixuan.setY(0);
                        } else {
                            ivYixuan.setY(vY + distanceY);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        float mviewX = ivYixuan.getX();
                        int center = (right) / 2;
                        if (ivYixuan.getX() > center) {
                            ivYixuan.setX((right) - ivYixuan.getWidth() - 15);
                        } else {
                            ivYixuan.setX(15);
                        }
                        if (downViewX == mviewX) {
                            yiXuan();
                            return false;
                        }
                        return true;
                }
                return false;
            }
        });

    }
    /**
     * Created lazily by saoYiSao. The tv_saoma_caigou click replaces it with a new helper each
     * time.
     */
    private MPermissionHelper permissionHelper;

    /**
     * Ignored when double-tapped quickly. Otherwise it asks for camera and storage permission and,
     * once granted, opens the scanner with the current warehouse id and name. A denial does
     * nothing.
     */
    private void saoYiSao() {
        if (SystemUtil.isFastDoubleClick()) {
            return;
        }
        //动态权限申请
        if (null == permissionHelper) {
            permissionHelper = new MPermissionHelper(this);
        }
        String[] permissionKey = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
            @Override
            public void permissionRegisterSuccess(String... permission) {
                Intent mintent = new Intent();
                mintent.putExtra("warehouse_id", warehouse_id);
                mintent.putExtra("warehouse_name", warehouse_name);
                IntentManager.saoMaActivity(PurchaseRukuGoodsListActivity.this, mintent);
            }

            @Override
            public void permissionRegisterError(String... permission) {

            }
        }, permissionKey);
    }

    /**
     * Rejected with a toast when nothing is chosen. Otherwise the shared choiceIds are joined into
     * "ids" and sent with order_id and warehouse_id to a screen chosen by type. Types 1 and 2 go
     * to the same screen. The default type goes to confirm when order_id is empty and to edit
     * otherwise.
     */
    private void yiXuan() {
        if (SystemUtil.isFastDoubleClick()) {
            return;
        }
        if (Constants.choiceIds == null || Constants.choiceIds.size() == 0) {
            ToastUtil.shortShow(this, "请选择商品");
            return;
        }
        Intent intent = new Intent();
        ids = "";
        for (int i = 0; i < Constants.choiceIds.size(); i++) {
            ids = ids + Constants.choiceIds.get(i) + ",";
        }
        // With at least one id, the joined string always ends in a comma, which this cuts. For
        // example, ["12","7"] becomes "12,7," and then "12,7".
        if (!"".equals(ids)) {
            ids = ids.substring(0, ids.length() - 1);
        }
        intent.putExtra("ids", ids);
        intent.putExtra("order_id", order_id);
        intent.putExtra("warehouse_id", warehouse_id);
        if (type == 1) {
            IntentManager.transfelssueConfirmOrderActivity(PurchaseRukuGoodsListActivity.this, intent);
        } else if (type == 2) {
            IntentManager.transfelssueConfirmOrderActivity(PurchaseRukuGoodsListActivity.this, intent);
        } else if (type == 3) {
            //采购单添加商品
            IntentManager.purachseOrderActivity(PurchaseRukuGoodsListActivity.this, intent);
        } else {
            //确认采购单下单
            if (TextUtils.isEmpty(order_id)) {
                IntentManager.purchaseConfirmOrderActivity(PurchaseRukuGoodsListActivity.this, intent);
            } else {
                //编辑订单
                IntentManager.purchaseEditOrderActivity(PurchaseRukuGoodsListActivity.this, intent);
            }

        }
    }

    /**
     * Stops both loading animations and clears loadingMore on every reply, even a null one. A
     * successful reply then takes one of three paths: replace a single selected row, replace the
     * whole list for page 1, or append for later pages.
     */
    @Override
    public void onSuccess(ReceiptGoodsBean receiptcangkulistInfo) {
        finishResh();
        loadingMore = false;
        if (null == receiptcangkulistInfo) {
            return;
        }
        if (receiptcangkulistInfo.code == Constants.RESULT_CODE_SUCCESS) {
            // When a row was tapped, back_id is sent with the next request. A one-item reply
            // replaces only that row and keeps the scroll position. Any other size falls through
            // to a normal page load. Note that selectPosition must still index into the current
            // list.
            if (selectPosition != -1 && receiptcangkulistInfo.data != null && receiptcangkulistInfo.data.list != null
                    && receiptcangkulistInfo.data.list.size() == 1) {
                // selectPosition must still be a valid index into the adapter list here. The list
                // is not reloaded, so the scroll position stays where it was.
                recyclerAdapter.getDataList().set(selectPosition, receiptcangkulistInfo.data.list.get(0));
                recyclerAdapter.notifyDataSetChanged();
                back_id = "";
                selectPosition = -1;
                return;
            }
            // Page 1 replaces all rows and switches between the list and the empty view. A reply
            // with null data leaves the old rows shown.
            if (page == 1) {
                if (receiptcangkulistInfo.data == null) {
                    return;
                }
                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(receiptcangkulistInfo.data.list);
                if (receiptcangkulistInfo.data.list == null || receiptcangkulistInfo.data.list.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    xrvContent.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                    // ids is set to the first row's wg_id here, but yiXuan rebuilds ids from
                    // choiceIds before it is sent.
                    ids = receiptcangkulistInfo.data.list.get(0).wg_id;
                }
            } else {
                if (receiptcangkulistInfo.data == null) {
                    return;
                }
                // An empty later page only shows a toast. The incremented page is kept, so the
                // next load-more asks for the page after it.
                if (receiptcangkulistInfo.data.list == null || receiptcangkulistInfo.data.list.size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                } else {
                    recyclerAdapter.addAllData(receiptcangkulistInfo.data.list);
                }
            }
        }
    }

    /**
     * Both animations are stopped because the reply does not say whether a refresh or a load-more
     * started it. The null check covers a view that is not bound.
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
        if (loadingMore && page > 1)
            page--;
        loadingMore = false;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Every listed click first drops the row selection, so the next reply is handled as a normal
     * page and not a single-row update.
     */
    @OnClick({R.id.tv_next, R.id.iv_close_product, R.id.tv_product, R.id.tv_saoma_caigou, R.id.tv_yixuan_shangpin,
            R.id.tv_pinpai, R.id.tv_add_shangpin, R.id.tv_dangqian_ck, R.id.tv_qihuan_ck, R.id.tv_serach,
            R.id.tv_type, R.id.iv_close_type})
    public void onViewClicked(View view) {
        back_id = "";
        selectPosition = -1;
        Intent intent = new Intent();
        switch (view.getId()) {

            // Tapping the category chip closes this screen.
            case R.id.tv_product:
                finish();
                break;
            // Requests the same permissions as saoYiSao without the double-click guard, then opens
            // the scanner with the current warehouse.
            case R.id.tv_saoma_caigou:
                permissionHelper = new MPermissionHelper(this);
                String[] permissionKey_saoma = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String... permission) {
                        Intent mintent = new Intent();
                        mintent.putExtra("warehouse_id", warehouse_id);
                        mintent.putExtra("warehouse_name", warehouse_name);
                        IntentManager.saoMaActivity(PurchaseRukuGoodsListActivity.this, mintent);
                    }

                    @Override
                    public void permissionRegisterError(String... permission) {

                    }
                }, permissionKey_saoma);
                break;

            // Both warehouse views open the picker once it is built. The arrow animation starts
            // regardless, and the picker's dismiss listener stops it.
            case R.id.tv_dangqian_ck:
            case R.id.tv_qihuan_ck:
                if (cangKuPickerView != null) {
                    cangKuPickerView.show();
                }
                showDownAnim(tvQihuanCk);
                break;
            // Unlike the keyboard search, this always sends whatever getEditTxtContent returns as
            // the keyword and restarts at page 1.
            case R.id.tv_serach:
                KeyboardUtil.hideKeyboard(view);
                String serach_str = EditTextUtil.getEditTxtContent(etContent);
                keyword = serach_str;
                page = 1;
                setRequestPage();
                break;

            // Clearing the category restores the unselected chip look and the label, reloads page
            // 1 with no cat_id, and refetches brands for no category. brand_id is left unchanged.
            case R.id.iv_close_product:
                tvProduct.setBackgroundResource(R.drawable.shape_product_screen);
                tvProduct.setTextColor(getResources().getColor(R.color.color_black));
                ivCloseProduct.setVisibility(View.GONE);
                tvProduct.setText("分类");
                cat_id = "";
                page = 1;
                setRequestPage();
                if (brandPresenter != null) {
                    brandPresenter.getPurchaseBrandInfo(PurchaseRukuGoodsListActivity.this, cat_id, GetRd3KeyUtil.getRd3Key(this));
                }
                break;
            // If the brand picker is not built yet, this only refetches brands. The brand reply
            // builds the picker, and it is shown on a later tap.
            case R.id.tv_pinpai:
                //选择品牌
                if (brandPickerView != null) {
                    brandPickerView.show();
                } else {
                    if (brandPresenter != null) {
                        brandPresenter.getPurchaseBrandInfo(PurchaseRukuGoodsListActivity.this, cat_id, GetRd3KeyUtil.getRd3Key(this));
                    }
                }
                break;

            // Opens the add-goods screen with an empty intent and sends no filter state.
            case R.id.tv_add_shangpin:
                intent = new Intent();
                IntentManager.commodityAddActivity(PurchaseRukuGoodsListActivity.this, intent);
                break;

            case R.id.tv_next:
            case R.id.tv_yixuan_shangpin:
                yiXuan();
                break;
            default:
                break;
        }
    }

    /**
     * A 100/100 result carries a new category. The category chip is updated, brands are refetched,
     * brand_id is set to "0" with the brand chip reset, and the list reloads from page 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 100) {
            // A missing data intent leaves every filter unchanged.
            if (data == null) {
                return;
            }
            String cat_id_me = data.getStringExtra("cat_id");
            String cat_name_me = data.getStringExtra("cat_name");
            //更新采购分类id
            cat_id = cat_id_me;
            cat_name = cat_name_me;
            setCheckClister(2, cat_name);

            if (brandPresenter != null) {
                brandPresenter.getPurchaseBrandInfo(PurchaseRukuGoodsListActivity.this, cat_id, GetRd3KeyUtil.getRd3Key(this));
            }
            tvPinpai.setBackgroundResource(R.drawable.shape_product_screen);
            tvPinpai.setTextColor(getResources().getColor(R.color.color_black));
            brand_id = "0";
            back_id = "";
            selectPosition = -1;
            tvPinpai.setText("不限品牌");

            page = 1;
            setRequestPage();
        }
    }

    /**
     * selectPosition -1 means no row is selected. Other values index the adapter list and are
     * paired with back_id. downX, downY and downViewX hold the current drag's start.
     */
    private String cat_name = "";
    private float downX;
    private float downY;
    private float downViewX = 0f;
    private int selectPosition = -1;

    /**
     * Slot 1 is the type chip, slot 2 the category chip and slot 3 the brand chip. Each is
     * switched to the selected look. Only slots 1 and 2 also show a close icon, and a null or
     * empty name leaves the chip unchanged.
     */
    private void setCheckClister(int position, String name) {
        if (name == null || "".equals(name)) {
            return;
        }
        switch (position) {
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

        }
    }

    /**
     * Keeps only warehouses with status "1" and appends them to the parallel lists without
     * clearing them first. It then builds the picker and, if no warehouse was given, takes the
     * first one.
     */
    @Override
    public void onSuccess(WarehouseBean warehouselistInfo) {
        if (null == warehouselistInfo) {
            return;
        }
        if (warehouselistInfo.code == Constants.RESULT_CODE_SUCCESS) {
            if (warehouselistInfo.data == null) {
                return;
            }
            if (warehouselistInfo.data.list == null) {
                return;
            }
            if (mcangKuList == null) {
                mcangKuList = new ArrayList<>();
            }
            if (warehouseBeanList == null) {
                warehouseBeanList = new ArrayList<>();
            }
            for (int i = 0; i < warehouselistInfo.data.list.size(); i++) {
                //状态为1的只是可用
                if ("1".equals(warehouselistInfo.data.list.get(i).status)) {
                    warehouseBeanList.add(warehouselistInfo.data.list.get(i));
                    mcangKuList.add(warehouselistInfo.data.list.get(i).warehouse_name);
                }
            }
            //仓库选择
            cangKuPickerView = new OptionsPickerBuilder(PurchaseRukuGoodsListActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(final int options1, int option2, int options3, View v) {
                    // Choosing the warehouse already in Constants.GlobalWarehouseId only updates
                    // the label and the fields. No dialog is shown and no reload is done.
                    if ((warehouseBeanList.get(options1).warehouse_id + "").equals(Constants.GlobalWarehouseId)) {
                        tvDangqianCk.setText("" + mcangKuList.get(options1));
                        warehouse_id = "" + warehouseBeanList.get(options1).warehouse_id;
                        warehouse_name = "" + warehouseBeanList.get(options1).warehouse_name;
                        return;
                    }
                    // Any other warehouse asks for confirmation first. Cancelling leaves the
                    // warehouse and the list unchanged.
                    final SureConfirmDialog dialog = new SureConfirmDialog(PurchaseRukuGoodsListActivity.this, getString(R.string.choose_warehouse));
                    dialog.setCancel();
                    dialog.setOk(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            back_id = "";
                            selectPosition = -1;
                            dialog.dismiss();
                            tvDangqianCk.setText("" + mcangKuList.get(options1));
                            warehouse_id = "" + warehouseBeanList.get(options1).warehouse_id;
                            warehouse_name = "" + mcangKuList.get(options1);
                            // Only a real change updates the global id, remaps the chosen goods to
                            // the new warehouse through getNewWg_id and reloads page 1. The remap
                            // reply arrives asynchronously.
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

            }).build();
            cangKuPickerView.setPicker(mcangKuList);
            cangKuPickerView.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    stopDownAnim(tvQihuanCk);
                }
            });
            // 未指定仓库时默认选中第一个
            if (mcangKuList != null && mcangKuList.size() != 0 && "".equals(warehouse_id)) {
                tvDangqianCk.setText("" + mcangKuList.get(0));
                warehouse_id = "" + warehouseBeanList.get(0).warehouse_id;
                warehouse_name = "" + warehouseBeanList.get(0).warehouse_name;
            }
        }
    }

    /**
     * The chosen wg_ids belong to a warehouse, so they are sent as a comma list with the trailing
     * comma cut off. choiceIds is emptied at once and refilled only with returned goods whose
     * offline_status is "1", without duplicates. If the request fails, the selection is restored.
     */
    private void getNewWg_id() {
        // Does nothing when nothing is chosen. For example, choiceIds ["5","9"] build "5,9," and
        // the request sends "5,9".
        if (Constants.choiceIds.size() > 0) {
            StringBuffer wg_id = new StringBuffer();
            for (int i = 0; i < Constants.choiceIds.size(); i++) {
                wg_id.append(Constants.choiceIds.get(i) + ",");
            }
            // A copy is taken before the clear so that onFail can put back the exact earlier
            // selection.
            final List<String> previousIds = new ArrayList<>(Constants.choiceIds);
            if (Constants.choiceIds != null) {
                Constants.choiceIds.clear();
            }
            new OfflineSearchGoodsPresenter(new IOfflineSearchGoodsModel() {
                @Override
                public void onSuccess(OfflineSearchGoodsBean offlinesearchInfo) {
                    Constants.choiceIds.clear();
                    for (int i = 0; i < offlinesearchInfo.data.list.size(); i++) {
                        if ("1".equals(offlinesearchInfo.data.list.get(i).offline_status)) {
                            if (!Constants.choiceIds.contains(offlinesearchInfo.data.list.get(i).wg_id)) {
                                Constants.choiceIds.add(offlinesearchInfo.data.list.get(i).wg_id);
                            }
                        }
                    }
                }

                @Override
                public void onFail() {
                    Constants.choiceIds.clear();
                    Constants.choiceIds.addAll(previousIds);
                }
            }).change_warehouse_goods(mContext, wg_id.toString().substring(0, wg_id.length() - 1), warehouse_id, GetRd3KeyUtil.getRd3Key(mContext));
        }

    }

    /**
     * Clears and refills the parallel brand lists, then builds a new brand picker over them. A
     * second reply therefore replaces the earlier brands.
     */
    @Override
    public void onSuccess(PurchaseBrandBean purchasebrandInfo) {
        if (null == purchasebrandInfo) {
            return;
        }
        if (purchasebrandInfo.code == Constants.RESULT_CODE_SUCCESS) {
            if (purchasebrandInfo.data == null) {
                return;
            }

            if (purchasebrandInfo.data == null) {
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
            for (int i = 0; i < purchasebrandInfo.data.size(); i++) {
                brandBeanList.add(purchasebrandInfo.data.get(i));
                brandList.add(purchasebrandInfo.data.get(i).brandname);
            }
            //条件选择器
            brandPickerView = new OptionsPickerBuilder(PurchaseRukuGoodsListActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    tvPinpai.setText("" + brandList.get(options1));
                    brand_id = "" + brandBeanList.get(options1).bid;
                    //设置文字
                    setCheckClister(3, brandList.get(options1));
                    //商品选择清空
                    back_id = "";
                    selectPosition = -1;
                    page = 1;
                    setRequestPage();
                }
            }).build();
            //添加数据源
            brandPickerView.setPicker(brandList);
        }
    }

    /**
     * 接收商品列表切换仓库
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(SwitchWarehouseEvent event) {
        if (null == event) {
            return;
        }
        warehouse_id = event.warehouse_id;
        Constants.GlobalWarehouseId = warehouse_id;
        warehouse_name = event.warehouse_name;
        if (warehouse_name != null) {
            tvDangqianCk.setText(warehouse_name);
        }
        back_id = "";
        selectPosition = -1;
        page = 1;
        setRequestPage();
    }

    /**
     * 接收商品列表刷新
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(EditGoodsEvent event) {
        // When a row is selected, page and back_id are kept, so a one-item reply replaces only
        // that row. Otherwise the list reloads from page 1.
        if (selectPosition == -1) {
            page = 1;
        }
        setRequestPage();
    }

    /**
     * 接收离线订单上传成功的消息，当为提交时关闭页面||为删除时刷新列表
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(OfflinOrderSuccessEvent event) {
        // Because the subscription is sticky, the last such event posted earlier is delivered as
        // soon as initEventAndData registers.
        if (null == event) {
            return;
        }

        if ("delete".equals(event.value)) {
            recyclerAdapter.notifyDataSetChanged();
        } else {
            finish();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(ScanGoodsRefreshGoods event) {
        // Only redraws the current rows and sends no new request.
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(PurachseOrderDetailsBean event) {
        // Sticky as well, so a PurachseOrderDetailsBean posted earlier closes this screen when it
        // registers.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregisters to match the register call in initEventAndData.
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
