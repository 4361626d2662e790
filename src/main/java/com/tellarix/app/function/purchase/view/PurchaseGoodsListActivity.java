/*
 * Shows a paged, filterable list of goods and passes the chosen goods on to an order screen. The
 * intent extra "type" sets the title, which goods request setRequestPage sends, and which screen
 * yiXuan opens. Goods, warehouse and brand results come back through the three onSuccess
 * callbacks: the goods callback fills, appends or replaces one row, and the other two build the
 * warehouse and brand pickers. Every filter change updates a field, clears the single-row state
 * (back_id, selectPosition), sets page to 1 and then calls setRequestPage, which reads those
 * fields. Chosen goods ids live in the static Constants.choiceIds list, and EventBus is registered
 * in initEventAndData and unregistered in onDestroy.
 */
package com.tellarix.app.function.purchase.view;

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
import com.tellarix.app.eventbus.offlineorder.ScanGoodsRefreshGoods;
import com.tellarix.app.function.purchase.adapter.InventoryGoodsRecyclerAdapter;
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
 * 采购商品列表
 */
public class PurchaseGoodsListActivity extends BaseTitleActivity implements IReceiptGoodsModel, IWarehouseModel, IPurchaseBrandModel {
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
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.et_content)
    SearchEditText etContent;
    @BindView(R.id.tv_serach)
    TextView tvSerach;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.tv_qihuan_ck)
    ImageView tvQihuanCk;
    @BindView(R.id.tv_dangqian_ck)
    TextView tvDangqianCk;
    @BindView(R.id.tv_add_shangpin)
    TextView tvAddShangpin;
    @BindView(R.id.iv_saoma)
    ImageView ivSaoma;
    @BindView(R.id.iv_yixuan)
    ImageView ivYixuan;
    /**
     * 1-based page sent with each goods request. onRefresh and every filter change set it to 1,
     * onLoadMore increments it, and onFail steps back a failed load-more.
     */
    private int page = 1;
    /**
     * True from onLoadMore until the next goods callback, so onFail knows whether the page number
     * was just incremented and must be rolled back.
     */
    private boolean loadingMore = false;
    /**
     * Search keyword sent with every request, where "" means no keyword. initEventAndData turns a
     * missing extra into "".
     */
    private String keyword = "";
    /**
     * Category filter taken from the intent or the category result. It is not normalized, so it
     * stays null when the extra is absent.
     */
    private String cat_id = "";
    /**
     * Brand filter: "" at start, "0" after a category result, or the bid of the picked brand.
     */
    private String brand_id = "";
    /**
     * Warehouse filter. It stays "" until set from the intent, from the first active warehouse in
     * the warehouse callback, from the picker, or from a SwitchWarehouseEvent.
     */
    private String warehouse_id = "";
    private String warehouse_name = "";
    private String cat_name = "";
    /**
     * Screen mode from the intent: 1, 2, 3, or any other value (the default is 0), which is
     * treated like the plain purchase case.
     */
    protected int type;
    private ReceiptGoodslistPresenter goodslistPresenter;
    private InventoryGoodsRecyclerAdapter recyclerAdapter;
    private String ids;
    private View emptyView;
    /**
     * wg_id of the last tapped row. Only the non-type-1 request sends it, and together with
     * selectPosition it lets onSuccess swap that single row in place. It is reset to "" before
     * every full reload.
     */
    private String back_id;
    private MPermissionHelper permissionHelper;

    private WarehousePresenter warehousePresenter;
    /**
     * Parallel to mcangKuList: both are appended in the same loop and only for status "1", so
     * picker index options1 points at the same warehouse in both lists.
     */
    private List<WarehouseItemBean> warehouseBeanList;
    private List<String> mcangKuList;
    private OptionsPickerView cangKuPickerView;
    private PurchaseBrandPresenter brandPresenter;
    private OptionsPickerView brandPickerView;
    /**
     * Parallel to brandList, which holds the names shown in the brand picker. Both are cleared and
     * refilled together on each brand callback.
     */
    private List<PurchaseBrandBean.DataBean> brandBeanList;
    private List<String> brandList;
    /**
     * Touch point inside the dragged view at ACTION_DOWN. It is shared by both floating buttons'
     * touch listeners.
     */
    private float downX;
    private float downY;
    /**
     * The view's x at ACTION_DOWN. ACTION_UP compares it with the x before snapping to tell a tap
     * from a drag.
     */
    private float downViewX = 0;
    private String order_id;
    /**
     * Set to "1" only in the default type branch, and sent only by getReceiptGoodslistInfo.
     */
    private String bill_type = "";
    /**
     * Adapter index of the tapped row, where -1 means none. onSuccess replaces only this row when
     * it is set and the reply holds exactly one item.
     */
    private int selectPosition = -1;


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
        // The empty view stays hidden until a first page comes back with no goods.
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        // Reads the launch extras. A missing "type" gives 0 and falls into the final else branch.
        type = getIntent().getIntExtra("type", 0);
        cat_id = getIntent().getStringExtra("cat_id");
        cat_name = getIntent().getStringExtra("cat_name");
        keyword = getIntent().getStringExtra("keyword");
        warehouse_name = getIntent().getStringExtra("warehouse_name");
        warehouse_id = getIntent().getStringExtra("warehouse_id");
        order_id = getIntent().getStringExtra("order_id");
        // Type 3 and the default branch share a title. Only the default branch also sets bill_type
        // to "1".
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

        // A warehouse passed in is shown at once. Otherwise the field stays "" so the warehouse
        // callback can fill in the first active warehouse.
        if (null == warehouse_id || "".equals(warehouse_id)) {
            warehouse_id = "";
        } else {
            tvDangqianCk.setText(warehouse_name);
        }

        // A passed keyword is both sent as the filter and shown only as the hint, so the box looks
        // empty while the results are already filtered.
        if (null == keyword) {
            keyword = "";
        } else {
            etContent.setHint("" + keyword);
        }

        // A category passed in marks the category chip as active (kind 2 in setCheckClister).
        if (null != cat_id && !"".equals(cat_id)) {
            setCheckClister(2, cat_name);
        }
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new InventoryGoodsRecyclerAdapter(this);
        xrvContent.setAdapter(recyclerAdapter);
        // A row tap records its wg_id and index. A later EditGoodsEvent then reloads just that
        // row.
        recyclerAdapter.setOnItemClick(new InventoryGoodsRecyclerAdapter.OnItemClick() {
            @Override
            public void getClick(int i) {
                back_id = recyclerAdapter.getDataList().get(i).wg_id;
                selectPosition = i;
            }
        });
        SinaRefreshView sinaRefreshView = new SinaRefreshView(this);//这个是卷悬停时的图片
        sinaRefreshView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(sinaRefreshView);//下拉刷新view
        refresh.setEnableLoadmore(true);//是否启用上啦加载更多
        refresh.setEnableRefresh(true);//是否启用下啦刷新
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);//底部视图
        // Both gestures clear the single-row state. Otherwise a one-item page could be written
        // over the tapped row in onSuccess.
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
                // The page is incremented before the request is sent; onFail undoes this when
                // loadingMore is set.
                ++page;
                loadingMore = true;
                setRequestPage();
            }
        });
        // Stops any fling as soon as the list starts settling, so the list moves only while it is
        // being dragged.
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });
        // First request, made with the intent filters. warehouse_id may still be "" here because
        // the warehouse list loads asynchronously.
        setRequestPage();

        etContent.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // The keyboard search action: an empty box clears the keyword filter, otherwise the text
        // becomes the keyword, and both cases reload page 1. Returning false leaves the default
        // editor handling in place.
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                back_id = "";
                selectPosition = -1;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    boolean isEditTxtAllEmpty = EditTextUtil.isEditTextEmpty(etContent);
                    if (isEditTxtAllEmpty) {
                        keyword = "";
                        page = 1;
                        setRequestPage();
                        KeyboardUtil.hideKeyboard(v);
                    } else {
                        KeyboardUtil.hideKeyboard(v);
                        String con = EditTextUtil.getEditTxtContent(etContent);
                        keyword = con;
                        page = 1;
                        setRequestPage();
                    }
                }
                return false;
            }
        });
        // setCompoundDrawables draws nothing useful without bounds, so each icon is sized to its
        // intrinsic minimum first.
        Drawable iconSaoMa = getResources().getDrawable(R.drawable.icon_saoma);
        iconSaoMa.setBounds(0, 0, iconSaoMa.getMinimumWidth(), iconSaoMa.getMinimumHeight());
        Drawable iconYiXuan = getResources().getDrawable(R.drawable.icon_yixuan_shangpin);
        iconYiXuan.setBounds(0, 0, iconYiXuan.getMinimumWidth(), iconYiXuan.getMinimumHeight());
        // The title bar's two right text views become icon buttons. mTvMore runs saoYiSao and
        // mTvRight runs yiXuan, after hiding the keyboard and closing any open CommonPopWindow.
        mTvMore.setText("");
        mTvMore.setCompoundDrawables(null, null, iconSaoMa, null);
        mTvRight.setText("");
        mTvRight.setCompoundDrawables(null, null, iconYiXuan, null);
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

        warehousePresenter = new WarehousePresenter(PurchaseGoodsListActivity.this);
        // The warehouse and brand lists are requested once at start, and their callbacks build the
        // pickers. The brand request uses the category from the intent.
        warehousePresenter.warehouse_list_all(PurchaseGoodsListActivity.this, GetRd3KeyUtil.getRd3Key(PurchaseGoodsListActivity.this), false);
        brandPresenter = new PurchaseBrandPresenter(this);
        brandPresenter.getPurchaseBrandInfo(this, cat_id, GetRd3KeyUtil.getRd3Key(this));
        tvNext.setText("确认已选好");
        EventBusUtils.register(this);
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // Screen size in pixels, used to keep the two floating buttons on screen while they are
        // dragged.
        final int weith = dm.widthPixels;
        final int height = dm.heightPixels;
        // Makes ivSaoma draggable. ACTION_MOVE shifts it by how far the finger moved from the
        // original touch point inside the view. Example: touched at x 20, the event x reaches 50,
        // so the offset is 30 and the view moves right by 30, putting the finger back near 20
        // inside it.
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
                        float moveX = event.getX();
                        float moveY = event.getY();
                        // 计算偏移量
                        float offsetX = moveX - downX;
                        float offsetY = moveY - downY;
                        float viewX = ivSaoma.getX();
                        float viewY = ivSaoma.getY();
                        int width = ivSaoma.getWidth();
                        int heights = ivSaoma.getHeight();
                        // Clamps the new position to the screen. Example: weith 1080, heights 150,
                        // viewX plus offset 1000 gives 1150 > 1080, so x becomes 930.
                        if (viewX + offsetX + heights > weith) {
                            ivSaoma.setX(weith - heights);
                        } else if (viewX + offsetX <= 0) {
                            ivSaoma.setX(0);
                        } else {
                            ivSaoma.setX(viewX + offsetX);
                        }
                        if (viewY + offsetY + width > height) {
                            ivSaoma.setY(height - width);
                        } else if (viewY + offsetY <= 0) {
                            ivSaoma.setY(0);
                        } else {
                            ivSaoma.setY(viewY + offsetY);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        // x is read before snapping, so it still matches downViewX only if the
                        // view never moved during this gesture.
                        float downViewXs = ivSaoma.getX();
                        // Snaps to the nearer side with a 15 px margin. weith / 2 is integer
                        // division, so for 1080 an x of 600 goes right to 1080 minus the width
                        // minus 15, and an x of 500 goes to 15.
                        if (ivSaoma.getX() > (weith / 2)) {
                            ivSaoma.setX(weith - ivSaoma.getWidth() - 15);
                        } else {
                            ivSaoma.setX(15);
                        }
                        // An unmoved gesture counts as a tap and opens the scanner. Because the
                        // previous release already snapped the view, a still tap keeps x exactly
                        // equal.
                        if (downViewX == downViewXs) {
                            saoYiSao();
                            return false;
                        }
                        return true;
                }
                return false;
            }
        });

        // Same drag, clamp and snap logic for ivYixuan, but a tap opens yiXuan. It reuses the
        // shared downX, downY and downViewX fields.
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
                        float moveX = event.getX();
                        float moveY = event.getY();
                        // 计算偏移量
                        float offsetX = moveX - downX;
                        float offsetY = moveY - downY;
                        float viewX = ivYixuan.getX();
                        float viewY = ivYixuan.getY();
                        int width = ivYixuan.getWidth();
                        int heights = ivYixuan.getHeight();
                        if (viewX + offsetX + heights > weith) {
                            ivYixuan.setX(weith - heights);
                        } else if (viewX + offsetX <= 0) {
                            ivYixuan.setX(0);
                        } else {
                            ivYixuan.setX(viewX + offsetX);
                        }
                        if (viewY + offsetY + width > height) {
                            ivYixuan.setY(height - width);
                        } else if (viewY + offsetY <= 0) {
                            ivYixuan.setY(0);
                        } else {
                            ivYixuan.setY(viewY + offsetY);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        float downViewXs = ivYixuan.getX();
                        if (ivYixuan.getX() > (weith / 2)) {
                            ivYixuan.setX(weith - ivYixuan.getWidth() - 15);
                        } else {
                            ivYixuan.setX(15);
                        }
                        if (downViewX == downViewXs) {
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
     * Every request reads the current page, keyword, cat_id, brand_id and warehouse_id fields, so
     * callers set those fields first. The presenter is created lazily on the first call.
     */
    private void setRequestPage() {
        if (goodslistPresenter == null) {
            goodslistPresenter = new ReceiptGoodslistPresenter(PurchaseGoodsListActivity.this);
        }
        // Type 1 uses the transfer request, which has no bill_type and gets "" where the other
        // request gets back_id.
        if (type == 1) {
            goodslistPresenter.TransferdocChooseGoods(PurchaseGoodsListActivity.this, page, "", keyword, cat_id, brand_id, warehouse_id, "", GetRd3KeyUtil.getRd3Key(PurchaseGoodsListActivity.this));
        } else {
            goodslistPresenter.getReceiptGoodslistInfo(PurchaseGoodsListActivity.this, page, "", bill_type, keyword, cat_id, brand_id, warehouse_id, back_id, GetRd3KeyUtil.getRd3Key(PurchaseGoodsListActivity.this));
        }
    }

    /**
     * Guarded against double taps. The permission helper is created once and reused, a grant opens
     * the scan screen with the current warehouse, and a denial does nothing.
     */
    private void saoYiSao() {
        if (SystemUtil.isFastDoubleClick()) {
            return;
        }
        if (permissionHelper == null) {
            permissionHelper = new MPermissionHelper(PurchaseGoodsListActivity.this);
        }
        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
            @Override
            public void permissionRegisterSuccess(String... permission) {
                Intent intent = new Intent();
                intent.putExtra("warehouse_id", warehouse_id);
                intent.putExtra("warehouse_name", warehouse_name);
                IntentManager.saoMaActivity(PurchaseGoodsListActivity.this, intent);
            }

            @Override
            public void permissionRegisterError(String... permission) {

            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Needs at least one id in Constants.choiceIds, else it shows a toast and stops. The ids are
     * joined with commas and the trailing comma is cut, e.g. ["12","15"] gives "12,15," and then
     * "12,15".
     */
    private void yiXuan() {
        if (SystemUtil.isFastDoubleClick()) {
            return;
        }
        if (null == Constants.choiceIds || Constants.choiceIds.size() == 0) {
            ToastUtil.shortShow(PurchaseGoodsListActivity.this, "请选择商品");
            return;
        }
        Intent intent = new Intent();
        ids = "";
        for (int i = 0; i < Constants.choiceIds.size(); i++) {
            ids += Constants.choiceIds.get(i) + ",";
        }
        if (!"".equals(ids)) {
            ids = ids.substring(0, ids.length() - 1);
        }
        intent.putExtra("ids", ids);
        intent.putExtra("order_id", order_id);
        intent.putExtra("warehouse_id", warehouse_id);
        // Types 1 and 2 open the same confirmation screen and type 3 opens another. For other
        // types an empty order_id opens the confirm screen and a non-empty one opens the edit
        // screen.
        if (type == 1) {
            IntentManager.transfelssueConfirmOrderActivity(PurchaseGoodsListActivity.this, intent);
        } else if (type == 2) {
            IntentManager.transfelssueConfirmOrderActivity(PurchaseGoodsListActivity.this, intent);
        } else if (type == 3) {
            IntentManager.purachseOrderActivity(PurchaseGoodsListActivity.this, intent);
        } else {
            if (TextUtils.isEmpty(order_id)) {
                IntentManager.purchaseConfirmOrderActivity(PurchaseGoodsListActivity.this, intent);
            } else {
                IntentManager.purchaseEditOrderActivity(PurchaseGoodsListActivity.this, intent);
            }
        }
    }

    @Override
    public void showError(String error) {

    }

    /**
     * Stops both indicators and rolls back only a failed load-more past page 1. Example: loading
     * page 3 fails, so page returns to 2 and the next load-more asks for 3 again.
     */
    @Override
    public void onFail() {
        finishResh();
        if (loadingMore && page > 1)
            page--;
        loadingMore = false;
    }

    @Override
    public void onSuccess(ReceiptGoodsBean bean) {
        finishResh();
        loadingMore = false;
        if (null == bean) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            // Example: row 4 tapped, then an edit event fires, the request carries back_id, and a
            // one-item reply replaces row 4. Clearing the state afterwards makes the next reload a
            // normal one.
            if (selectPosition != -1 && null != bean.data && null != bean.data.list && bean.data.list.size() == 1) {
                recyclerAdapter.getDataList().set(selectPosition, bean.data.list.get(0));
                recyclerAdapter.notifyDataSetChanged();
                back_id = "";
                selectPosition = -1;
                return;
            }
            // Page 1 replaces all rows. An empty or null list swaps the list for the empty view,
            // and a later non-empty page 1 swaps them back.
            if (page == 1) {
                if (null == bean.data) {
                    return;
                }
                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(bean.data.list);
                if (null == bean.data.list || bean.data.list.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    xrvContent.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                    ids = bean.data.list.get(0).wg_id;
                }
            } else {
                if (null == bean.data) {
                    return;
                }
                // An empty later page adds nothing and shows a "no more data" toast.
                if (null == bean.data.list || bean.data.list.size() == 0) {
                    ToastUtil.shortShow(PurchaseGoodsListActivity.this, "暂无更多数据");
                } else {
                    recyclerAdapter.addAllData(bean.data.list);
                }
            }
        }
    }

    /**
     * Ends both the refresh and the load-more indicators, since the callback cannot tell which
     * gesture started the request.
     */
    private void finishResh() {
        if (null != refresh) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_inventory_goodslist;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void createPresenter() {

    }

    @OnClick({R.id.tv_product, R.id.iv_close_product, R.id.tv_type, R.id.iv_close_type, R.id.tv_qihuan_ck, R.id.tv_dangqian_ck, R.id.tv_pinpai, R.id.tv_add_shangpin, R.id.tv_yixuan_shangpin, R.id.tv_saoma_caigou, R.id.tv_serach, R.id.tv_next})
    public void onViewClicked(View view) {
        // Every handled click first drops the single-row state, so any reload it starts fetches a
        // full page.
        back_id = "";
        selectPosition = -1;
        Intent intent = new Intent();
        switch (view.getId()) {
            // Tapping the category chip closes this screen instead of opening a picker here.
            case R.id.tv_product:
                finish();
                break;
            // Clearing the category restores the chip's plain look and label, reloads page 1
            // without a category, and reloads the brands for all categories. brand_id is kept.
            case R.id.iv_close_product:
                tvProduct.setBackgroundResource(R.drawable.shape_product_screen);
                tvProduct.setTextColor(getResources().getColor(R.color.color_black));
                ivCloseProduct.setVisibility(View.GONE);
                tvProduct.setText("分类");
                cat_id = "";
                page = 1;
                setRequestPage();
                if (null != brandPresenter) {
                    brandPresenter.getPurchaseBrandInfo(PurchaseGoodsListActivity.this, cat_id, GetRd3KeyUtil.getRd3Key(PurchaseGoodsListActivity.this));
                }
                break;
            // Both warehouse views open the picker only after the warehouse list has loaded. The
            // arrow animation is stopped by the picker's dismiss listener.
            case R.id.tv_qihuan_ck:
            case R.id.tv_dangqian_ck:
                if (null != cangKuPickerView) {
                    cangKuPickerView.show();
                }
                showDownAnim(tvQihuanCk);
                break;
            // If the brand picker has not been built yet, the brands are requested again instead,
            // and a later tap shows the picker.
            case R.id.tv_pinpai:
                if (brandPickerView != null) {
                    brandPickerView.show();
                } else {
                    if (null != brandPresenter) {
                        brandPresenter.getPurchaseBrandInfo(PurchaseGoodsListActivity.this, cat_id, GetRd3KeyUtil.getRd3Key(PurchaseGoodsListActivity.this));
                    }
                }
                break;
            case R.id.tv_add_shangpin:
                IntentManager.commodityAddActivity(this, intent);
                break;
            case R.id.tv_yixuan_shangpin:
                yiXuan();
                break;
            // Opens the scan screen like saoYiSao, but without the double-tap guard and with a new
            // permission helper each time.
            case R.id.tv_saoma_caigou:
                permissionHelper = new MPermissionHelper(PurchaseGoodsListActivity.this);
                permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String... permission) {
                        Intent intent = new Intent();
                        intent.putExtra("warehouse_id", warehouse_id);
                        intent.putExtra("warehouse_name", warehouse_name);
                        IntentManager.saoMaActivity(PurchaseGoodsListActivity.this, intent);
                    }

                    @Override
                    public void permissionRegisterError(String... permission) {

                    }
                }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            // Uses the box text as the keyword and reloads page 1.
            case R.id.tv_serach:
                KeyboardUtil.hideKeyboard(view);
                String con = EditTextUtil.getEditTxtContent(etContent);
                keyword = con;
                page = 1;
                setRequestPage();
                break;
            case R.id.tv_next:
                yiXuan();
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code and result code both equal to 100 carry a category. The result sets
        // the category chip and the brands for that category, resets the brand chip to no brand
        // with brand_id "0", and reloads page 1.
        if (requestCode == 100 && resultCode == 100) {
            if (data == null) {
                return;
            }
            cat_id = data.getStringExtra("cat_id");
            cat_name = data.getStringExtra("cat_name");
            setCheckClister(2, cat_name);
            if (null != brandPresenter) {
                brandPresenter.getPurchaseBrandInfo(PurchaseGoodsListActivity.this, cat_id, GetRd3KeyUtil.getRd3Key(PurchaseGoodsListActivity.this));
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
     * Kind 2 marks the category chip and kind 3 the brand chip. Kinds 1 and 2 also show a close
     * icon. A null or empty label leaves the chips untouched.
     */
    private void setCheckClister(int type, String con) {
        if (null == con || "".equals(con)) {
            return;
        }
        if (type == 1) {
            tvType.setText(con);
            tvType.setBackgroundResource(R.drawable.shape_product_screen_s);
            tvType.setTextColor(getResources().getColor(R.color.color_white));
            ivCloseType.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            tvProduct.setText(con);
            tvProduct.setBackgroundResource(R.drawable.shape_product_screen_s);
            tvProduct.setTextColor(getResources().getColor(R.color.color_white));
            ivCloseProduct.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            tvPinpai.setText(con);
            tvPinpai.setBackgroundResource(R.drawable.shape_product_screen_s);
            tvPinpai.setTextColor(getResources().getColor(R.color.color_white));
        }
    }

    @Override
    public void onSuccess(WarehouseBean bean) {
        if (null == bean) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (null == bean.data) {
                return;
            }
            if (null == bean.data.list) {
                return;
            }
            if (null == mcangKuList) {
                mcangKuList = new ArrayList<>();
            }
            if (null == warehouseBeanList) {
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
                public void onOptionsSelect(final int options1, int option2, int options3, View v) {
                    // Picking the warehouse already stored in Constants.GlobalWarehouseId only
                    // updates the label and fields, with no reload. Any other warehouse needs
                    // confirmation in a dialog first.
                    if (("" + warehouseBeanList.get(options1).warehouse_id).equals(Constants.GlobalWarehouseId)) {
                        tvDangqianCk.setText("" + mcangKuList.get(options1));
                        warehouse_id = "" + warehouseBeanList.get(options1).warehouse_id;
                        warehouse_name = "" + warehouseBeanList.get(options1).warehouse_name;
                    } else {
                        final SureConfirmDialog dialog = new SureConfirmDialog(PurchaseGoodsListActivity.this, PurchaseGoodsListActivity.this.getString(R.string.choose_warehouse));
                        dialog.setCancel();
                        dialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                tvDangqianCk.setText("" + mcangKuList.get(options1));
                                warehouse_id = "" + warehouseBeanList.get(options1).warehouse_id;
                                warehouse_name = "" + mcangKuList.get(options1);
                                back_id = "";
                                selectPosition = -1;
                                // On confirming a new warehouse, the global id is updated, the
                                // chosen ids are remapped to it through getNewWg_id, and page 1 is
                                // reloaded.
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
                    stopDownAnim(tvQihuanCk);
                }
            });
            // With no warehouse from the intent, the first active one fills the label and fields.
            // The goods request already sent from initEventAndData is not repeated here.
            if (null != mcangKuList && mcangKuList.size() != 0) {
                if ("".equals(warehouse_id)) {
                    tvDangqianCk.setText("" + mcangKuList.get(0));
                    warehouse_id = "" + warehouseBeanList.get(0).warehouse_id;
                    warehouse_name = "" + warehouseBeanList.get(0).warehouse_name;
                }
            }
        }
    }

    /**
     * 第一次如果选择其它仓库后，wg_id就是旧的了，需要跟进新的仓库来查询
     */
    private void getNewWg_id() {
        // The current ids are sent with the new warehouse_id, e.g. ["5","9"] gives "5,9," and then
        // "5,9". Constants.choiceIds is cleared at once, so yiXuan shows the select-goods toast
        // until the reply arrives.
        if (Constants.choiceIds.size() > 0) {
            StringBuffer wg_ids = new StringBuffer();
            for (int i = 0; i < Constants.choiceIds.size(); i++) {
                wg_ids.append(Constants.choiceIds.get(i) + ",");
            }
            final List<String> previousIds = new ArrayList<>(Constants.choiceIds);
            if (null != Constants.choiceIds) {
                Constants.choiceIds.clear();
            }
            OfflineSearchGoodsPresenter goodsPresenter = new OfflineSearchGoodsPresenter(new IOfflineSearchGoodsModel() {
                @Override
                public void onSuccess(OfflineSearchGoodsBean bean) {
                    // On success the list is rebuilt from returned goods whose offline_status is
                    // "1", skipping duplicate wg_ids.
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
                    // On failure the copy taken before clearing is restored, so the selection is
                    // unchanged.
                    Constants.choiceIds.clear();
                    Constants.choiceIds.addAll(previousIds);
                }
            });
            goodsPresenter.change_warehouse_goods(mContext, wg_ids.toString().substring(0, wg_ids.length() - 1), warehouse_id, GetRd3KeyUtil.getRd3Key(mContext));
        }
    }

    @Override
    public void onSuccess(PurchaseBrandBean bean) {
        if (null == bean) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (null == bean.data) {
                return;
            }
            if (null == bean.data) {
                return;
            }
            if (null == brandList) {
                brandList = new ArrayList<>();
            }
            if (null == brandBeanList) {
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
                    back_id = "";
                    selectPosition = -1;
                    tvPinpai.setText("" + brandList.get(options1));
                    brand_id = "" + brandBeanList.get(options1).bid;
                    setCheckClister(3, brandList.get(options1));
                    page = 1;
                    setRequestPage();
                }
            }).build();
            brandPickerView.setPicker(brandList);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(SwitchWarehouseEvent event) {
        if (null == event) {
            return;
        }
        Constants.GlobalWarehouseId = warehouse_id = event.warehouse_id;
        warehouse_name = event.warehouse_name;
        if (null != warehouse_name) {
            tvDangqianCk.setText(warehouse_name);
        }
        back_id = "";
        selectPosition = -1;
        page = 1;
        setRequestPage();
    }

    /**
     * After a goods edit, reload the tapped row, or the list from page 1, with the current filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(EditGoodsEvent event) {
        // Example: row 7 tapped gives selectPosition 7 and back_id set to its wg_id. The request
        // keeps the current page, and a one-item reply replaces row 7.
        if (selectPosition == -1) {
            page = 1;
        }
        setRequestPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(OfflinOrderSuccessEvent event) {
        if (null == event) {
            return;
        }
        if ("delete".equals(event.value)) {
            recyclerAdapter.notifyDataSetChanged();
        } else {
            finish();
        }
    }

    /**
     * 扫码商品后刷新商品列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(ScanGoodsRefreshGoods event) {
        // Redraws the current rows without fetching them again.
        if (null != recyclerAdapter) {
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(PurachseOrderDetailsBean event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber so no further events reach this activity once it is
        // destroyed.
        EventBusUtils.unregister(this);
    }
}
