/*
 * Shows a paged, filterable goods list from which the user picks items to return, loaded through
 * ReceiptGoodslistPresenter and delivered to onSuccess(ReceiptGoodsBean) or onFail. Every reload
 * goes through setRequestPage, which reads the current page, keyword, cat_id, brand_id,
 * warehouse_id and back_id fields, so each caller sets those fields first. The chosen goods live
 * in the shared static Constants.choiceIds; yiXuan and two buttons join them with commas and open
 * a confirm screen picked from the title extra and order_id. Warehouse and brand lists are fetched
 * at start-up and each builds an option picker. Choosing another warehouse updates
 * Constants.GlobalWarehouseId and remaps the selection through getNewWg_id. EventBus handlers are
 * live from the end of initEventAndData until onDestroy.
 */
package com.tellarix.app.function.purchasereturn.view;

import android.Manifest;
import android.content.Context;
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
import com.tellarix.app.function.offline.view.ConfirmSaleReturnEditOrderActivity;
import com.tellarix.app.function.purchase.adapter.InventoryGoodsRecyclerAdapter;
import com.tellarix.app.function.purchase.bean.PurchaseBrandBean;
import com.tellarix.app.function.purchase.bean.ReceiptGoodsBean;
import com.tellarix.app.function.purchase.model.IPurchaseBrandModel;
import com.tellarix.app.function.purchase.model.IReceiptGoodsModel;
import com.tellarix.app.function.purchase.presenter.PurchaseBrandPresenter;
import com.tellarix.app.function.purchase.presenter.ReceiptGoodslistPresenter;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.OfflineSearchGoodsBean;
import com.tellarix.app.mine.model.IOfflineSearchGoodsModel;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderAddBean;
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
 * description：选择退货商品
 */
public class PurchaseReturnGoodsListActivity extends BaseTitleActivity implements IReceiptGoodsModel, IWarehouseModel, IPurchaseBrandModel {

    @BindView(R.id.tv_meiyoushangpin)
    TextView tvMeiyoushangpin;
    @BindView(R.id.tv_add_shangpin)
    TextView tvAddShangpin;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    /**
     * Holds the loaded rows. onSuccess replaces them on page 1, appends to them on later pages, or
     * swaps a single row in place.
     */
    private InventoryGoodsRecyclerAdapter recyclerAdapter;
    /**
     * One-based page number sent with every request. onLoadMore increments it before the request,
     * and onFail undoes that step.
     */
    private int page = 1;
    /**
     * Set only by onLoadMore, so onFail knows whether page was advanced. It is reset after every
     * response.
     */
    private boolean loadingMore = false;
    private ReceiptGoodslistPresenter goodslistPresenter;
    @BindView(R.id.et_content)
    SearchEditText etContent;
    @BindView(R.id.tv_serach)
    TextView tvSerach;
    @BindView(R.id.iv_yixuan)
    ImageView ivYixuan;
    @BindView(R.id.sao_tv)
    TextView sao_tv;
    @BindView(R.id.iv_saoma)
    ImageView ivSaoma;
    private MPermissionHelper permissionHelper;
    @BindView(R.id.iv_close_type)
    ImageView ivCloseType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_qihuan_ck)
    ImageView tvQihuanCk;
    @BindView(R.id.iv_close_product)
    ImageView ivCloseProduct;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_pinpai)
    TextView tvPinpai;
    @BindView(R.id.tv_dangqian_ck)
    TextView tvDangqianCk;
    /**
     * Shown in place of the list when page 1 comes back with no rows.
     */
    private View emptyView;

    /**
     * Built in onSuccess(WarehouseBean) and null until then, so an early tap on the warehouse
     * label only starts the arrow animation.
     */
    private OptionsPickerView cangKuPickerView;
    /**
     * Same order as warehouseBeanList: index i in the picker names the warehouse at index i there.
     * Only warehouses with status "1" are added.
     */
    private List<String> mcangKuList;
    /**
     * Request filters and labels. initEventAndData overwrites them from intent extras. keyword and
     * warehouse_id fall back to empty strings, while cat_id, cat_name and warehouse_name can stay
     * null when their extra is absent.
     */
    private String keyword = "", cat_id = "", brand_id = "", warehouse_id = "", warehouse_name = "", cat_name = "";
    private List<WarehouseItemBean> warehouseBeanList;
    private PurchaseBrandPresenter brandPresenter;
    private OptionsPickerView brandPickerView;
    /**
     * Same order as brandList. The picker index selects both the name shown and the bid sent as
     * brand_id.
     */
    private List<PurchaseBrandBean.DataBean> brandBeanList;
    private List<String> brandList;
    protected int type;
    /**
     * Comma-joined choiceIds, rebuilt just before each navigation to a confirm screen.
     */
    private String ids, title; //ids拼接
    /**
     * Decides the route for the "采购退货" title: with a non-empty order_id it goes to the edit
     * screen, otherwise to the add-order route.
     */
    private String order_id; //退货订单id
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    private WarehousePresenter warehousePresenter;
    /**
     * wg_id of the last tapped row. While it is set, setRequestPage sends it, and onSuccess treats
     * a one-row answer as a replacement for that row.
     */
    private String back_id;

    /**
     * Sticky, so a SwitchWarehouseEvent already posted can reach this handler once the activity
     * registers. It adopts the new warehouse and keeps the old label if the name is null. It drops
     * any tapped-row state so a full first page is loaded.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(SwitchWarehouseEvent event) {
        if (event == null) {
            return;
        }
        warehouse_id = event.warehouse_id;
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
     * Sent after a goods edit. back_id and selectPosition are kept on purpose: if a row was
     * tapped, only that row is fetched again and replaced in onSuccess; otherwise the list
     * reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(EditGoodsEvent event) {
        if (selectPosition == -1) {
            page = 1;
        }
        setRequestPage();
    }

    /**
     * Any OfflineOrderAddBean, including a sticky one found at registration, closes this screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void EditSuccess(OfflineOrderAddBean event) {
        finish();
    }

    /**
     * Ignores a null event. Only the value "delete" matters, and it just redraws the current rows
     * from the adapter's data without a request.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(OfflinOrderSuccessEvent event) {
        if (event == null) {
            return;
        }
        if ("delete".equals(event.value)) {
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call at the end of initEventAndData, so handlers stop once the
        // activity is gone.
        EventBusUtils.unregister(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_inventory_goodslist;
    }

    /**
     * Left empty. The goods presenter is created on first use in setRequestPage, and the warehouse
     * and brand presenters in initEventAndData.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {

        // Reuses the inventory goods layout with return wording. It hides the no-goods and
        // add-goods entries.
        setTitle("选择退货商品");
        sao_tv.setText("扫码退货");
        tvMeiyoushangpin.setVisibility(View.GONE);
        tvAddShangpin.setVisibility(View.GONE);
        tvNext.setText("确认已选好");

        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);

        // Extras from the caller. Any of them may be absent, which yields null.
        cat_id = getIntent().getStringExtra("cat_id");
        cat_name = getIntent().getStringExtra("cat_name");
        keyword = getIntent().getStringExtra("keyword");
        warehouse_name = getIntent().getStringExtra("warehouse_name");
        warehouse_id = getIntent().getStringExtra("warehouse_id");
        title = getIntent().getStringExtra("title");
        order_id = getIntent().getStringExtra("order_id");
        // An empty or missing warehouse_id is normalised to "", which onSuccess(WarehouseBean)
        // relies on to pick the first active warehouse as the default.
        if (warehouse_id != null && !"".equals(warehouse_id)) {
            tvDangqianCk.setText(warehouse_name);
        } else {
            warehouse_id = "";
        }
        // A passed keyword is shown only as a hint, not as editable text. It is still sent with
        // every request until a search replaces it.
        if (keyword == null) {
            keyword = "";
        } else {
            etContent.setHint("" + keyword);
        }
        // When opened with a category, its chip is highlighted through setCheckClister case 2.
        if (cat_id != null && !"".equals(cat_id)) {
            setCheckClister(2, cat_name);
        }

        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new InventoryGoodsRecyclerAdapter(this);
        // A tap only records the row's wg_id and position; nothing is requested here. A later
        // EditGoodsEvent uses them to refetch that one row. Refresh, load more, search, filter
        // clicks and warehouse switches clear them first.
        recyclerAdapter.setOnItemClick(new InventoryGoodsRecyclerAdapter.OnItemClick() {
            @Override
            public void getClick(int position) {
                back_id = recyclerAdapter.getDataList().get(position).wg_id;
                selectPosition = position;
            }
        });
        xrvContent.setAdapter(recyclerAdapter);
        // The "采购退货" title puts the adapter into its no-SKU mode.
        if ("采购退货".equals(title)) {
            recyclerAdapter.setNoSku(true);
        }

        // Pull-down refresh and pull-up load more are both enabled. finishResh stops whichever
        // animation is running when a response or failure arrives.
        SinaRefreshView refreshViewHeader = new SinaRefreshView(this);
        refreshViewHeader.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(refreshViewHeader);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Clearing back_id and selectPosition ensures the server returns a full page
                // rather than a single row.
                back_id = "";
                selectPosition = -1;
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                back_id = "";
                selectPosition = -1;
                // The page advances before the request. For example, if page 3 fails, onFail sees
                // loadingMore and steps back to 2, so the next pull retries page 3.
                page++;
                loadingMore = true;
                setRequestPage();
            }
        });

        // Once the finger lifts and the list starts settling, the fling is cancelled, so the list
        // stops where it was released.
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });

        // First load, using the intent filters. The warehouse list may not have arrived yet, so
        // warehouse_id can still be "" for this request.
        setRequestPage();

        //设置键盘的搜索
        etContent.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // A search with an empty box clears the keyword and reloads page 1. Otherwise the box text
        // becomes the keyword. Both paths return false, so the keyboard action is not reported as
        // consumed.
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Cleared for any editor action, even when the action is not a search and no
                // request follows.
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
                    String contents = EditTextUtil.getEditTxtContent(etContent);
                    keyword = contents;
                    page = 1;
                    setRequestPage();
                }
                return false;
            }
        });

        // Both title-bar buttons lose their text and show only an icon. mTvMore opens saoYiSao and
        // mTvRight opens yiXuan, each after hiding the keyboard and dismissing any
        // CommonPopWindow.
        Drawable rightDrawable = getResources().getDrawable(R.drawable.icon_saoma);
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        Drawable rightDrawable2 = getResources().getDrawable(R.drawable.icon_yixuan_shangpin);
        rightDrawable2.setBounds(0, 0, rightDrawable2.getMinimumWidth(), rightDrawable2.getMinimumHeight());
        mTvMore.setText("");
        mTvMore.setCompoundDrawables(null, null, rightDrawable, null);
        mTvRight.setText("");
        mTvRight.setCompoundDrawables(null, null, rightDrawable2, null);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                KeyboardUtil.hideKeyboard(v1);
                CommonPopWindow.dismiss();
                yiXuan();
            }
        });
        mTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                KeyboardUtil.hideKeyboard(v1);
                CommonPopWindow.dismiss();
                saoYiSao();
            }
        });

        // Warehouse and brand lists are requested once here. Their onSuccess overloads build the
        // two pickers, and the brand list is scoped to the cat_id from the intent.
        warehousePresenter = new WarehousePresenter(this);
        warehousePresenter.warehouse_list_all(this, GetRd3KeyUtil.getRd3Key(this), false);
        brandPresenter = new PurchaseBrandPresenter(this);
        brandPresenter.getPurchaseBrandInfo(this, cat_id, GetRd3KeyUtil.getRd3Key(this));
        // Registered only after the views, adapter and presenters exist, because sticky events
        // delivered at registration call handlers that use recyclerAdapter, tvDangqianCk and
        // setRequestPage.
        EventBusUtils.register(this);

        // Screen size in pixels, read once, bounds the dragging of the two floating buttons below.
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        // Makes the scan button draggable. DOWN records the finger and view position. MOVE shifts
        // the view by the finger delta, keeping x and y from going below 0 or past the screen's
        // right and bottom edges. UP snaps the view to the nearer side, 15 px in.
        ivSaoma.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        downViewX = ivSaoma.getX();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float moveY = event.getX() - downX;//x轴方向上的偏移量
                        float maxY = event.getY() - downY;//y轴方向上的偏移量
                        //获取原来的坐标
                        float originalX = ivSaoma.getX();
                        float originalY = ivSaoma.getY();
                        //获取view宽高
                        int width = ivSaoma.getWidth();
                        int height = ivSaoma.getHeight();
                        //将要拖到的x坐标
                        float willMoveX = originalX + moveY;

                        if (willMoveX + height > screenWidth) {//不能超过屏幕宽度
                            ivSaoma.setX(screenWidth - height);
                        } else if (willMoveX <= 0) {
                            ivSaoma.setX(0);//不能小于0
                        } else {
                            ivSaoma.setX(willMoveX);
                        }
                        //将要拖到的y坐标
                        float willMoveY = originalY + maxY;
                        if (willMoveY + width > screenHeight) {//不能超过屏幕高度
                            ivSaoma.setY(screenHeight - width);
                        } else if (willMoveY <= 0) {
                            ivSaoma.setY(0);//不能小于0
                        } else {
                            ivSaoma.setY(willMoveY);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        // The x is read before snapping. With screenWidth 1080, a release at x 600
                        // is past 540, so the view moves to 1080 minus its width minus 15; with a
                        // width of 120 that is 945.
                        float downCurrentViewX = ivSaoma.getX();
                        if (ivSaoma.getX() > screenWidth / 2) {
                            ivSaoma.setX(screenWidth - ivSaoma.getWidth() - 15);
                        } else {
                            ivSaoma.setX(15);
                        }
                        // If the view's x is unchanged since DOWN, the gesture counts as a tap:
                        // saoYiSao runs and false is returned. A real drag is consumed with true.
                        if (downViewX == downCurrentViewX) { //点击的时候触发
                            saoYiSao();
                        } else {
                            return true;
                        }

                        break;
                }
                return false;
            }
        });
        // Same drag, snap and tap handling as the scan button, but a tap opens yiXuan.
        ivYixuan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        downViewX = ivYixuan.getX();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float x = event.getX() - downX;//x轴方向上的偏移量
                        float y = event.getY() - downY;//y轴方向上的偏移量
                        //获取原来的坐标
                        float originalX = ivYixuan.getX();
                        float originalY = ivYixuan.getY();
                        //获取view宽高
                        int width = ivYixuan.getWidth();
                        int height = ivYixuan.getHeight();
                        //将要拖到的x坐标
                        float willMoveX = originalX + x;

                        if (willMoveX + height > screenWidth) {//不能超过屏幕宽度
                            ivYixuan.setX(screenWidth - height);
                        } else if (willMoveX <= 0) {
                            ivYixuan.setX(0);//不能小于0
                        } else {
                            ivYixuan.setX(willMoveX);
                        }
                        //将要拖到的y坐标
                        float willMoveY = originalY + y;
                        if (willMoveY + width > screenHeight) {//不能超过屏幕高度
                            ivYixuan.setY(screenHeight - width);
                        } else if (willMoveY <= 0) {
                            ivYixuan.setY(0);//不能小于0
                        } else {
                            ivYixuan.setY(willMoveY);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        float downCurrentViewX = ivYixuan.getX();
                        if (ivYixuan.getX() > screenWidth / 2) {
                            ivYixuan.setX(screenWidth - ivYixuan.getWidth() - 15);
                        } else {
                            ivYixuan.setX(15);
                        }
                        if (downViewX == downCurrentViewX) { //点击的时候触发
                            yiXuan();
                        } else {
                            return true;
                        }
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Shared by both floating buttons' touch listeners; each ACTION_DOWN overwrites them.
     */
    private float downX;//手指按下给的X坐标
    private float downY;
    /**
     * View x at ACTION_DOWN, compared at ACTION_UP with the pre-snap x to tell a tap from a drag.
     */
    private float downViewX = 0;

    /**
     * The single entry point for loading goods. Callers set page and the filter fields first. The
     * presenter is created on first use and reused, and it answers through
     * onSuccess(ReceiptGoodsBean) or onFail.
     */
    private void setRequestPage() {
        if (goodslistPresenter == null) {
            goodslistPresenter = new ReceiptGoodslistPresenter(this);
        }
        goodslistPresenter.getReceiptGoodslistInfo(this, page, "", "1", keyword, cat_id, brand_id, warehouse_id, back_id, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Ignores rapid repeat taps. It reuses one permission helper and asks for camera and storage
     * access. If both are granted, it opens the scan screen with the current warehouse; if they
     * are refused, nothing happens.
     */
    private void saoYiSao() {
        if (SystemUtil.isFastDoubleClick())
            return;
        if (permissionHelper == null)
            permissionHelper = new MPermissionHelper(this);
        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
            @Override
            public void permissionRegisterSuccess(String... permission) {
                Intent intent = new Intent();
                intent.putExtra("warehouse_id", warehouse_id);
                intent.putExtra("warehouse_name", warehouse_name);
                IntentManager.saoMaActivity(PurchaseReturnGoodsListActivity.this, intent);
            }

            @Override
            public void permissionRegisterError(String... permissions) {
            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Does nothing but show a toast when nothing is selected. Otherwise it joins choiceIds and
     * routes by title: "确认退货" opens ConfirmSaleReturnEditOrderActivity, "采购退货" with an order_id
     * opens PurchaseReturnConfirmEditOrderActivity, and anything else takes the add-order route.
     */
    private void yiXuan() {
        if (SystemUtil.isFastDoubleClick())
            return;
        if (Constants.choiceIds == null || Constants.choiceIds.size() == 0) {
            ToastUtil.shortShow(this, "暂无已选商品");
            return;
        }

        Intent intent = new Intent();
        ids = "";
        // For example, choiceIds [12, 15] builds "12,15," and the trailing comma is then cut to
        // give "12,15".
        for (int i = 0; i < Constants.choiceIds.size(); i++) {
            ids += Constants.choiceIds.get(i) + ",";
        }
        if (!"".equals(ids)) {
            ids = ids.substring(0, ids.length() - 1);
        }
        intent.putExtra("ids", ids);
        intent.putExtra("warehouse_id", warehouse_id);
        intent.putExtra("order_id", order_id);
        // 确认退货/销售退货
        if ("确认退货".equals(title)) {
            intent.setClass(mContext, ConfirmSaleReturnEditOrderActivity.class);
            startActivity(intent);
        } else if ("采购退货".equals(title) && !TextUtils.isEmpty(order_id)) {
            intent.setClass(mContext, PurchaseReturnConfirmEditOrderActivity.class);
            startActivity(intent);
        } else
            IntentManager.purchaseReturnConfirmAddOrderActivity(this, intent);
    }

    /**
     * Only a failed load-more rolls page back, so a failed refresh or search stays on page 1.
     */
    @Override
    public void onFail() {
        finishResh();
        if (loadingMore && page > 1)
            page--;
        loadingMore = false;
    }

    /**
     * Every response ends the refresh animation. A null bean or a non-success code leaves the list
     * unchanged.
     */
    @Override
    public void onSuccess(ReceiptGoodsBean bean) {
        finishResh();
        loadingMore = false;
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            // Tapped-row path: exactly one returned row replaces the one at selectPosition and
            // clears the tap state. Any other count falls through and is handled as a normal page.
            if (selectPosition != -1 && null != bean.data && null != bean.data.list && bean.data.list.size() == 1) {
                recyclerAdapter.getDataList().set(selectPosition, bean.data.list.get(0));
                recyclerAdapter.notifyDataSetChanged();
                back_id = "";
                selectPosition = -1;
                return;
            }
            // Page 1 replaces all rows and toggles between the list and emptyView.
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
                    ids = bean.data.list.get(0).wg_id;
                }
            } else {
                // A later page with no rows only shows a toast; otherwise its rows are appended
                // after the existing ones.
                if (bean.data == null) {
                    return;
                }
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                    return;
                }
                recyclerAdapter.addAllData(bean.data.list);
            }
            // Adapter mode 1 for the "确认退货" title, 0 otherwise. It is applied after each page load
            // but not after a single-row replacement.
            recyclerAdapter.setType("确认退货".equals(title) ? 1 : 0);
        }
    }

    /**
     * Stops both the header and footer animations, because either one may have started the
     * request. It checks for null because the refresh layout may not be bound.
     */
    private void finishResh() {
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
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

    /**
     * -1 means no row is tapped. A value other than -1 pairs with back_id for the single-row
     * refetch.
     */
    private int selectPosition = -1;

    /**
     * Click handler for the bound buttons and chips.
     */
    @OnClick({R.id.tv_serach, R.id.iv_yixuan, R.id.iv_close_type, R.id.tv_qihuan_ck, R.id.tv_next, R.id.iv_close_product, R.id.tv_product, R.id.tv_pinpai, R.id.tv_add_shangpin, R.id.tv_yixuan_shangpin, R.id.tv_dangqian_ck, R.id.tv_saoma_caigou})
    public void onViewClicked(View view) {
        // Every click drops the tapped-row state, so any request started below loads a full page.
        back_id = "";
        selectPosition = -1;
        Intent intent = new Intent();
        switch (view.getId()) {
            // Confirm button. With nothing selected it shows a toast and stays. Otherwise it uses
            // the same join and title routing as yiXuan.
            case R.id.tv_next:
                if (SystemUtil.isFastDoubleClick())
                    return;
                if (Constants.choiceIds == null || Constants.choiceIds.size() == 0) {
                    ToastUtil.shortShow(this, "请选择需要采购退货的商品");
                    break;
                }
                ids = "";
                for (int i = 0; i < Constants.choiceIds.size(); i++) {
                    ids += Constants.choiceIds.get(i) + ",";
                }
                if (!"".equals(ids)) {
                    ids = ids.substring(0, ids.length() - 1);
                }
                intent.putExtra("ids", ids);
                intent.putExtra("warehouse_id", warehouse_id);
                intent.putExtra("order_id", order_id);
                if ("确认退货".equals(title)) {
                    intent.setClass(mContext, ConfirmSaleReturnEditOrderActivity.class);
                    startActivity(intent);
                } else if ("采购退货".equals(title) && !TextUtils.isEmpty(order_id)) {
                    intent.setClass(mContext, PurchaseReturnConfirmEditOrderActivity.class);
                    startActivity(intent);
                } else
                    IntentManager.purchaseReturnConfirmAddOrderActivity(this, intent);
                break;
            // Clearing the category resets its chip and reloads page 1. It also refetches brands
            // with an empty cat_id, while the chosen brand_id is kept.
            case R.id.iv_close_product:
                tvProduct.setBackgroundResource(R.drawable.shape_product_screen);
                tvProduct.setTextColor(getResources().getColor(R.color.color_black));
                ivCloseProduct.setVisibility(View.GONE);
                tvProduct.setText("分类");
                cat_id = "";
                page = 1;
                setRequestPage();
                if (brandPresenter != null) {
                    // Rebuilds the brand picker for the now unscoped category.
                    brandPresenter.getPurchaseBrandInfo(this, cat_id, GetRd3KeyUtil.getRd3Key(this));
                }
                break;
            // The category chip closes this screen rather than opening a picker here. A category
            // arrives through the cat_id extra or onActivityResult.
            case R.id.tv_product:
                finish();
                break;
            // Unlike saoYiSao, this creates a new permission helper each time and checks for a
            // double click only after permission is granted.
            case R.id.tv_saoma_caigou:
                permissionHelper = new MPermissionHelper(this);
                permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String... permission) {
                        if (SystemUtil.isFastDoubleClick())
                            return;
                        Intent intent = new Intent();
                        intent.putExtra("warehouse_id", warehouse_id);
                        intent.putExtra("warehouse_name", warehouse_name);
                        IntentManager.saoMaActivity(PurchaseReturnGoodsListActivity.this, intent);
                    }

                    @Override
                    public void permissionRegisterError(String... permissions) {
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            // Takes the box text as the keyword even when it is empty, which removes the keyword
            // filter.
            case R.id.tv_serach:
                KeyboardUtil.hideKeyboard(view);
                keyword = EditTextUtil.getEditTxtContent(etContent);
                page = 1;
                setRequestPage();
                break;
            // Both the label and the arrow open the warehouse picker once it exists. The arrow
            // animation is stopped by the picker's dismiss listener.
            case R.id.tv_dangqian_ck:
            case R.id.tv_qihuan_ck:
                if (cangKuPickerView != null) {
                    cangKuPickerView.show();
                }
                showDownAnim(tvQihuanCk);
                break;
            // If the brand picker is not built yet, the brand list is fetched again; a later tap
            // can then show the picker.
            case R.id.tv_pinpai:
                // 筛序 品牌
                if (brandPickerView != null) {
                    brandPickerView.show();
                } else {
                    if (brandPresenter != null) {
                        brandPresenter.getPurchaseBrandInfo(this, cat_id, GetRd3KeyUtil.getRd3Key(this));
                    }
                }
                break;
            // Hidden in initEventAndData, but still wired to open the add-goods screen.
            case R.id.tv_add_shangpin:
                if (SystemUtil.isFastDoubleClick())
                    return;
                IntentManager.commodityAddActivity(this, new Intent());
                break;
            // Same selection check, join and routing as tv_next, with the empty-selection message
            // used by yiXuan.
            case R.id.tv_yixuan_shangpin:
                if (SystemUtil.isFastDoubleClick())
                    return;
                if (Constants.choiceIds == null || Constants.choiceIds.size() == 0) {
                    ToastUtil.shortShow(this, "暂无已选商品");
                    break;
                }

                ids = "";
                for (int i = 0; i < Constants.choiceIds.size(); i++) {
                    ids += Constants.choiceIds.get(i) + ",";
                }
                if (!"".equals(ids)) {
                    ids = ids.substring(0, ids.length() - 1);
                }
                intent.putExtra("ids", ids);
                intent.putExtra("warehouse_id", warehouse_id);
                intent.putExtra("order_id", order_id);
                if ("确认退货".equals(title)) {
                    intent.setClass(mContext, ConfirmSaleReturnEditOrderActivity.class);
                    startActivity(intent);
                } else if ("采购退货".equals(title) && !TextUtils.isEmpty(order_id)) {
                    intent.setClass(mContext, PurchaseReturnConfirmEditOrderActivity.class);
                    startActivity(intent);
                } else
                    IntentManager.purchaseReturnConfirmAddOrderActivity(this, intent);
                break;
        }
    }


    /**
     * Handles a category chosen on another screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request and result code 100 with data are handled. The new category highlights its
        // chip and rescopes the brand list. Brand is reset to "0" with the catch-all label, then
        // page 1 reloads.
        if (requestCode == 100 && resultCode == 100) {
            if (data == null) {
                return;
            }
            cat_id = data.getStringExtra("cat_id");
            cat_name = data.getStringExtra("cat_name");
            setCheckClister(2, cat_name);
            if (brandPresenter != null) {
                brandPresenter.getPurchaseBrandInfo(this, cat_id, GetRd3KeyUtil.getRd3Key(this));
            }
            tvPinpai.setBackgroundResource(R.drawable.shape_product_screen);
            tvPinpai.setTextColor(getResources().getColor(R.color.color_black));
            brand_id = "0";
            tvPinpai.setText("不限品牌");
            page = 1;
            setRequestPage();
        }
    }

    /**
     * Highlights a filter chip with the given name: 1 for type, 2 for category, 3 for brand. A
     * null or empty name leaves the chip untouched. Only the type and category cases reveal a
     * close icon.
     */
    private void setCheckClister(int checkType, String name) {
        if (name == null || "".equals(name)) {
            return;
        }
        switch (checkType) {
            case 1:
                tvType.setText(name);
                tvType.setBackgroundResource(R.drawable.shape_product_screen_s);
                tvType.setTextColor(getResources().getColor(R.color.color_white));
                ivCloseType.setVisibility(View.VISIBLE);
                break;
            // 分类
            case 2:
                tvProduct.setText(name);
                tvProduct.setBackgroundResource(R.drawable.shape_product_screen_s);
                tvProduct.setTextColor(getResources().getColor(R.color.color_white));
                ivCloseProduct.setVisibility(View.VISIBLE);
                break;
            // 品牌
            case 3:
                tvPinpai.setText(name);
                tvPinpai.setBackgroundResource(R.drawable.shape_product_screen_s);
                tvPinpai.setTextColor(getResources().getColor(R.color.color_white));

                break;
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Builds the warehouse picker from warehouses with status "1", keeping names and beans in
     * step. Both lists are created once and appended to; they are filled by the single request in
     * initEventAndData.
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
                if ("1".equals(bean.data.list.get(i).status)) {
                    warehouseBeanList.add(bean.data.list.get(i));
                    mcangKuList.add(bean.data.list.get(i).warehouse_name);
                }
            }

            cangKuPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Picking the warehouse already in Constants.GlobalWarehouseId just updates
                    // the label and fields, with no reload. Any other pick first asks for
                    // confirmation in a dialog.
                    if ((warehouseBeanList.get(options1).warehouse_id + "").equals(Constants.GlobalWarehouseId)) {
                        tvDangqianCk.setText(mcangKuList.get(options1) + "");
                        warehouse_id = warehouseBeanList.get(options1).warehouse_id + "";
                        warehouse_name = warehouseBeanList.get(options1).warehouse_name + "";
                    } else {
                        SureConfirmDialog dialog = new SureConfirmDialog(PurchaseReturnGoodsListActivity.this, getString(R.string.choose_warehouse));
                        dialog.setCancel();
                        dialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                tvDangqianCk.setText(mcangKuList.get(options1) + "");
                                warehouse_id = warehouseBeanList.get(options1).warehouse_id + "";
                                warehouse_name = mcangKuList.get(options1) + "";

                                // After confirmation, only a real change of warehouse updates the
                                // global id, remaps the selected ids through getNewWg_id and
                                // reloads page 1.
                                if (!warehouse_id.equals(Constants.GlobalWarehouseId)) {
                                    // 切换了分仓
                                    Constants.GlobalWarehouseId = warehouse_id;

                                    back_id = "";
                                    selectPosition = -1;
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
                    stopDownAnim(tvQihuanCk);
                }
            });
            // With no warehouse given, the first active one becomes the default. In every case the
            // global id then follows this screen's warehouse_id.
            if (mcangKuList != null && mcangKuList.size() != 0) {
                if ("".equals(warehouse_id)) {
                    tvDangqianCk.setText(mcangKuList.get(0) + "");
                    warehouse_id = warehouseBeanList.get(0).warehouse_id + "";
                    warehouse_name = warehouseBeanList.get(0).warehouse_name + "";
                }
                Constants.GlobalWarehouseId = warehouse_id;
            }
        }
    }

    /**
     * Sends the selected ids, comma-joined, with the new warehouse and replaces the selection with
     * the server's wg_ids. Only ids with offline_status "1" are kept, each once. The selection is
     * cleared before the request and restored if the call fails. With nothing selected, no
     * request is made.
     */
    private void getNewWg_id() {
        if (Constants.choiceIds.size() > 0) {
            final StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < Constants.choiceIds.size(); i++) {
                buffer.append(Constants.choiceIds.get(i) + ",");
            }
            // The copy is taken before clearing, so onFail can restore the exact previous
            // selection.
            final List<String> previousIds = new ArrayList<>(Constants.choiceIds);
            if (Constants.choiceIds != null) {
                Constants.choiceIds.clear();
            }
            OfflineSearchGoodsPresenter presenter = new OfflineSearchGoodsPresenter(new IOfflineSearchGoodsModel() {
                @Override
                public void onSuccess(OfflineSearchGoodsBean bean) {
                    // Ids are added only after the answer arrives, so choiceIds stays empty while
                    // the request is in flight.
                    Constants.choiceIds.clear();
                    for (int i = 0; i < bean.data.list.size(); i++) {
                        if ("1".equals(bean.data.list.get(i).offline_status)) {
                            if (!Constants.choiceIds.contains(bean.data.list.get(i).wg_id)) {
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
            // The substring drops the trailing comma; for example, choiceIds [3, 7] is sent as
            // "3,7".
            presenter.change_warehouse_goods(mContext, buffer.toString().substring(0, buffer.length() - 1),
                    warehouse_id, GetRd3KeyUtil.getRd3Key(mContext));
        }
    }

    /**
     * Each response clears and refills the parallel brand lists and rebuilds the picker, because
     * brands are refetched whenever the category changes.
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
            // Picking a brand sets brand_id from its bid and highlights the brand chip. It then
            // clears the tapped-row state and reloads from page 1.
            brandPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    tvPinpai.setText(brandList.get(options1) + "");
                    brand_id = brandBeanList.get(options1).bid + "";
                    setCheckClister(3, brandList.get(options1));
                    back_id = "";
                    selectPosition = -1;
                    page = 1;
                    setRequestPage();
                }
            }).build();
            brandPickerView.setPicker(brandList);
        }
    }
}
