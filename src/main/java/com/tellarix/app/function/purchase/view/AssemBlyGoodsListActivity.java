/*
 * Lets the user pick goods for an assembly or disassembly order from a paged list that the server
 * filters, then passes the shared selection in Constants.choiceGoods to
 * ConfirmAssemblyDisassOrderActivity. initEventAndData reads the intent extras, builds the list
 * and refresh layout, then sends three requests: a goods page through setRequestPage, the
 * warehouses, and the brands. Each answer comes back through one of the three onSuccess overloads.
 * The filters (keyword, cat_id, brand_id, warehouse_id) live in fields; most filter handlers reset
 * page to 1 and call setRequestPage so the list is replaced, while load-more increments page and
 * appends. EventBus is registered in initEventAndData and unregistered in onDestroy, and it drives
 * warehouse switches, order completion and single-row refreshes after an edit.
 */
package com.tellarix.app.function.purchase.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.tellarix.app.function.outinwarehouse.view.ConfirmAssemblyDisassOrderActivity;
import com.tellarix.app.function.purchase.adapter.AssemBlyGoodsRecyclerAdapter;
import com.tellarix.app.function.purchase.bean.PurchaseBrandBean;
import com.tellarix.app.function.purchase.bean.ReceiptGoodsBean;
import com.tellarix.app.function.purchase.model.IPurchaseBrandModel;
import com.tellarix.app.function.purchase.model.IReceiptGoodsModel;
import com.tellarix.app.function.purchase.presenter.PurchaseBrandPresenter;
import com.tellarix.app.function.purchase.presenter.ReceiptGoodslistPresenter;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The three model interfaces are how the presenters return results here: the ReceiptGoodsBean,
 * WarehouseBean and PurchaseBrandBean overloads of onSuccess, plus onFail and showError.
 */
public class AssemBlyGoodsListActivity extends BaseTitleActivity implements IReceiptGoodsModel, IWarehouseModel, IPurchaseBrandModel {

    @BindView(R.id.et_content)
    SearchEditText etContent;
    @BindView(R.id.tv_serach)
    TextView tvSerach;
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
    @BindView(R.id.tv_saoma_caigou)
    LinearLayout tv_saoma_caigou;
    @BindView(R.id.tv_dangqian_ck)
    TextView tvDangqianCk;
    @BindView(R.id.tv_qihuan_ck)
    ImageView tv_qihuan_ck;
    @BindView(R.id.tv_yixuan_shangpin)
    LinearLayout tv_yixuan_shangpin;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * 1-based page number sent with every goods request; 1 means the answer replaces the list, and
     * anything higher means it is appended.
     */
    private int page = 1;
    /**
     * Set only by onLoadMore and cleared on every answer, so onFail can tell a failed load-more,
     * which rolls page back, from a failed refresh, which leaves it alone.
     */
    private boolean loadingMore = false;
    protected int type;
    /**
     * An empty value means no keyword filter. getData overwrites it with the intent extra, which
     * is null when the extra is absent.
     */
    private String keyword = "";
    private String cat_id = "";
    private String ids;
    private String order_id;
    protected int goods_type;
    /**
     * Starts as "" and is set to "0" when a category comes back in onActivityResult; both values
     * are sent to the server unchanged.
     */
    private String brand_id = "";
    /**
     * When this is still "" after the warehouse list arrives, onSuccess(WarehouseBean) fills it
     * with the first active warehouse.
     */
    private String warehouse_id = "";
    private String warehouse_name = "";
    private String cat_name = "";

    private ReceiptGoodslistPresenter goodslistPresenter;
    private AssemBlyGoodsRecyclerAdapter recyclerAdapter;


    private OptionsPickerView brandPickerView;
    /**
     * Parallel to brandBeanList: picker position i shows brandList.get(i) and maps to
     * brandBeanList.get(i).bid.
     */
    private List<String> brandList;
    private List<PurchaseBrandBean.DataBean> brandBeanList;
    private PurchaseBrandPresenter brandPresenter;

    private OptionsPickerView cangKuPickerView;
    /**
     * Parallel to warehouseBeanList and holding only warehouses with status "1", so a picker index
     * maps directly to a warehouse id.
     */
    private List<String> mcangKuList;
    private  List<WarehouseItemBean> warehouseBeanList;
    private WarehousePresenter warehousePresenter;

    private MPermissionHelper permissionHelper;

    @BindView(R.id.tv_add_shangpin)
    TextView tvAddShangpin;
    @BindView(R.id.iv_saoma)
    ImageView ivSaoma;
    @BindView(R.id.iv_yixuan)
    ImageView ivYixuan;

    /**
     * Touch position inside the button at ACTION_DOWN. Both floating buttons share it, along with
     * downY and downViewX.
     */
    private float downX;
    private float downY;
    private View emptyView;
    /**
     * wg_id of the last tapped row. It is sent as back_id so the server returns just that row, and
     * setRequestPage clears it unless isEditSuccess is set.
     */
    private String back_id;

    /**
     * Adapter index of the last tapped row, or -1 for none. When a one-row answer arrives,
     * onSuccess replaces the row at this index.
     */
    private int aselectPosition = -1;
    /**
     * X position of the dragged button at ACTION_DOWN. ACTION_UP compares it with the position
     * before snapping to tell a tap from a drag.
     */
    private float downViewX = 0;
    /**
     * True only between an EditGoodsEvent and the request it triggers. While it is set,
     * setRequestPage keeps back_id and aselectPosition, so the server is asked for that single
     * row.
     */
    private boolean isEditSuccess = false;


    /**
     * Uses the inventory goods-list layout, which supplies every view bound above plus empty_view.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_inventory_goodslist;
    }

    /**
     * Left empty because the presenters are built on demand: goods in setRequestPage, warehouses
     * and brands in initEventAndData.
     */
    @Override
    protected void createPresenter() {

    }

    /**
     * The order matters: getData must run first, because setRefresh gives goods_type to the
     * adapter, setCheckClister needs cat_name and setRequestPage sends the filter fields.
     */
    @Override
    protected void initEventAndData() {
        getData();
        setTitle("选择商品");

        tvDangqianCk.setText(warehouse_name);
        // The incoming keyword appears only as a hint, yet setRequestPage still sends it as a
        // filter until the user searches again.
        etContent.setHint(keyword + "");

        // A category passed in is shown as the active category chip (case 2 of setCheckClister).
        if (cat_id != null && !"".equals(cat_id)) {
            setCheckClister(2,cat_name);
        }

        setRefresh();
        setRequestPage();

        setInputListen();
        setRightDrawle();

        warehousePresenter = new WarehousePresenter(this);
        // The answer arrives in onSuccess(WarehouseBean), which builds the warehouse picker; until
        // then tapping the warehouse label shows no picker.
        warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));

        brandPresenter = new PurchaseBrandPresenter(this);
        // Brands are fetched for the current cat_id; the same call is repeated whenever cat_id
        // changes so the brand picker is rebuilt.
        brandPresenter.getPurchaseBrandInfo(this, cat_id, GetRd3KeyUtil.getRd3Key(this));

        tvNext.setText("确认已选好");

        // Two subscribers are sticky, so a SwitchWarehouseEvent or OfflinOrderSuccessEvent posted
        // before this screen opened is delivered as soon as it registers, possibly starting a
        // second goods request.
        EventBusUtils.register(this);

        setMove();
    }

    /**
     * Intent.getStringExtra returns null for an absent extra, so the "" defaults of the string
     * filters can become null here.
     */
    private void getData() {
        emptyView = findViewById(R.id.empty_view);
        // Stays hidden until a page-1 answer shows that the list is empty.
        emptyView.setVisibility(View.GONE);
        type = getIntent().getIntExtra("type", 0);
        goods_type = getIntent().getIntExtra("goods_type", 0);
        cat_id = getIntent().getStringExtra("cat_id");
        cat_name = getIntent().getStringExtra("cat_name");
        keyword = getIntent().getStringExtra("keyword");
        warehouse_name = getIntent().getStringExtra("warehouse_name");
        warehouse_id = getIntent().getStringExtra("warehouse_id");
        order_id = getIntent().getStringExtra("order_id");
    }

    /**
     * Turns the two title-bar texts into icons: mTvMore opens the scanner and mTvRight opens the
     * selected goods. Both do the same as the floating buttons.
     */
    private void setRightDrawle() {
        // Bounds are set by hand because setCompoundDrawables, unlike the IntrinsicBounds variant,
        // draws a drawable with empty bounds as nothing.
        Drawable saoMaDrawable = getResources().getDrawable(R.drawable.icon_saoma);
        saoMaDrawable.setBounds(0, 0, saoMaDrawable.getMinimumWidth(), saoMaDrawable.getMinimumHeight());
        Drawable yiXuanDrawable = getResources().getDrawable(R.drawable.icon_yixuan_shangpin);
        yiXuanDrawable.setBounds(0, 0, yiXuanDrawable.getMinimumWidth(), yiXuanDrawable.getMinimumHeight());

        mTvMore.setText("");
        mTvMore.setCompoundDrawables(null, null, saoMaDrawable, null);
        mTvRight.setText("");
        mTvRight.setCompoundDrawables(null, null, yiXuanDrawable, null);

        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard and any common popup before leaving, so neither stays over
                // the next screen.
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

    }


    /**
     * Hides the inline scan and selected-goods bars, then makes the keyboard's search action run a
     * page-1 query.
     */
    private void setInputListen() {
        tv_saoma_caigou.setVisibility(View.GONE);
        tv_yixuan_shangpin.setVisibility(View.GONE);
        etContent.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty box clears the keyword filter and reloads page 1. Returning false
                    // leaves the editor's default handling in place.
                    if (EditTextUtil.isEditTextEmpty(etContent)) {
                        keyword = "";
                        page = 1;
                        setRequestPage();
                        KeyboardUtil.hideKeyboard(v);
                        return false;
                    }

                    KeyboardUtil.hideKeyboard(v);
                    // This local shadows the field, which is why the next line assigns the field
                    // through the outer class.
                    String keyword = EditTextUtil.getEditTxtContent(etContent);
                    AssemBlyGoodsListActivity.this.keyword = keyword;
                    page = 1;
                    setRequestPage();
                }
                return false;
            }
        });
    }


    private void setRefresh() {
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new AssemBlyGoodsRecyclerAdapter(this);
        // A tap only records the row's wg_id and index and sends nothing. A later EditGoodsEvent
        // uses them to refresh just that row.
        recyclerAdapter.setOnItemClick(new AssemBlyGoodsRecyclerAdapter.OnItemClick() {
            @Override
            public void getClick(int position) {
                back_id = recyclerAdapter.getDataList().get(position).wg_id;
                aselectPosition = position;

            }
        });

        // Set before the adapter is attached, so rows are bound with the goods_type from the
        // intent.
        recyclerAdapter.setType(goods_type);
        xrvContent.setAdapter(recyclerAdapter);
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        LoadingView bottomView = new LoadingView(this);
        refresh.setBottomView(bottomView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh always returns to page 1, which replaces the list in onSuccess.
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Pages are 1-based. If the load fails, onFail rolls page back, so the next
                // load-more asks for the same page.
                page++;
                loadingMore = true;
                setRequestPage();
            }
        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 惯性滑动时立即停止滚动
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();
                }
            }
        });
    }

    /**
     * Makes the scan and selected-goods buttons draggable. On ACTION_MOVE each is clamped to the
     * screen, and on ACTION_UP it snaps to the nearer side with a 15 px margin. It counts as a tap
     * only if its x before snapping equals its x at ACTION_DOWN.
     */
    private void setMove() {
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        ivSaoma.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // MotionEvent.getX is relative to the view. Because the view moves with
                        // the finger, getX() - downX on each move is the offset since the view was
                        // last placed.
                        downX = motionEvent.getX();
                        downY = motionEvent.getY();
                        downViewX = ivSaoma.getX();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float dx = motionEvent.getX() - downX;
                        float dy = motionEvent.getY() - downY;
                        float x = ivSaoma.getX();
                        float y = ivSaoma.getY();

                        int width = ivSaoma.getWidth();
                        int height = ivSaoma.getHeight();
                        // Clamps the new x and y so the button is not pushed past the screen
                        // edges, measured in pixels from the display metrics.
                        if (x + dx + height > screenWidth) {
                            ivSaoma.setX(screenWidth - height);
                        } else if (x + dx <= 0) {
                            ivSaoma.setX(0);
                        } else {
                            ivSaoma.setX(x + dx);
                        }

                        if (y + dy + width > screenHeight) {
                            ivSaoma.setY(screenHeight - width);
                        } else if (y + dy <= 0) {
                            ivSaoma.setY(0);
                        } else {
                            ivSaoma.setY(y + dy);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        float x1 = ivSaoma.getX();
                        // Snap example: on a 1080 px wide screen with a 150 px button, a release
                        // at x=600 is past 540, so x becomes 1080-150-15=915; a release at 300
                        // gives 15.
                        if (ivSaoma.getX() > (screenWidth / 2)) {
                            ivSaoma.setX(screenWidth - ivSaoma.getWidth() - 15);
                        } else {
                            ivSaoma.setX(15);
                        }
                        // x1 was read before the snap, so an unmoved button still matches
                        // downViewX and the touch opens the scanner.
                        if (downViewX == x1) {
                            //点击事件
                            saoYiSao();
                            return false;
                        }
                        return true;
                }
                return false;
            }
        });

        // Same drag, snap and tap handling as the scan button, but a tap calls yiXuan.
        ivYixuan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = motionEvent.getX();
                        downY = motionEvent.getY();
                        downViewX = ivYixuan.getX();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float dx = motionEvent.getX() - downX;
                        float dy = motionEvent.getY() - downY;
                        float x = ivYixuan.getX();
                        float y = ivYixuan.getY();
                        int width = ivYixuan.getWidth();
                        int height = ivYixuan.getHeight();
                        if (x + dx + height > screenWidth) {
                            ivYixuan.setX(screenWidth - height);
                        } else if (x + dx <= 0) {
                            ivYixuan.setX(0);
                        } else {
                            ivYixuan.setX(x + dx);
                        }
                        if (y + dy + width > screenHeight) {
                            ivYixuan.setY(screenHeight - width);
                        } else if (y + dy <= 0) {
                            ivYixuan.setY(0);
                        } else {
                            ivYixuan.setY(y + dy);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        float x2 = ivYixuan.getX();
                        if (ivYixuan.getX() > (screenWidth / 2)) {
                            ivYixuan.setX(screenWidth - ivYixuan.getWidth() - 15);
                        } else {
                            ivYixuan.setX(15);
                        }
                        if (downViewX == x2) {
                            //点击事件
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
     * Single entry point for goods requests. Normally it clears back_id and aselectPosition so the
     * server returns a full page. When isEditSuccess is set, it consumes the flag and keeps both,
     * so the request carries the tapped row's wg_id. Example: after tapping row 3 (wg_id "A") and
     * editing, the request sends back_id "A", and a one-row answer replaces row 3.
     */
    private void setRequestPage() {
        if (isEditSuccess == false) {
            aselectPosition = -1;
            back_id = "";
        } else {
            isEditSuccess = false;
        }
        if (goodslistPresenter == null) {
            goodslistPresenter = new ReceiptGoodslistPresenter(this);
        }
        // goods_type is sent as a string; the same page number is used whether the request
        // replaces, appends or refreshes one row.
        goodslistPresenter.AssemblyDemountget_goods_list(this, page, goods_type + "",
                keyword, cat_id, brand_id, warehouse_id, back_id, GetRd3KeyUtil.getRd3Key(this));
    }


    /**
     * Ignores rapid repeat taps, asks for camera and storage permission, then opens the scanner
     * with the current warehouse. If permission is denied, nothing happens.
     */
    private void saoYiSao() {
        if (SystemUtil.isFastDoubleClick()) {
            return;
        }
        if (permissionHelper == null) {
            permissionHelper = new MPermissionHelper(this);
        }
        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
            @Override
            public void permissionRegisterSuccess(String... permissionsName) {
                Intent intent = new Intent();
                intent.putExtra("warehouse_id", warehouse_id);
                intent.putExtra("warehouse_name", warehouse_name);
                IntentManager.saoMaActivity(AssemBlyGoodsListActivity.this, intent);
            }

            @Override
            public void permissionRegisterError(String... permissionsName) {

            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Opens the confirmation screen with the shared selection in Constants.choiceGoods, and
     * refuses with a toast when it is null or empty.
     */
    private void yiXuan() {
        if (SystemUtil.isFastDoubleClick()) {
            return;
        }

        if (Constants.choiceGoods == null || Constants.choiceGoods.size() == 0) {
            ToastUtil.shortShow(this, "请选择商品");
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("order_id", order_id);
        intent.putExtra("type", type);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//目标Activity已在栈中时，清除其上方的Activity
        intent.putExtra("goods_type", goods_type);
        intent.putExtra("warehouse_id", warehouse_id);
        // The cast requires the list's runtime class to be Serializable, because the list travels
        // as a Serializable extra.
        intent.putExtra("goodsItemBeans", (Serializable) Constants.choiceGoods);
        intent.setClass(this, ConfirmAssemblyDisassOrderActivity.class);
        startActivity(intent);
    }

    /**
     * Left empty: request errors are shown nowhere on this screen; onFail only resets the loading
     * state.
     */
    @Override
    public void showError(String msg) {

    }

    /**
     * Stops both spinners. Example: a failed load-more for page 3 sets page back to 2, so the next
     * load-more asks for 3 again; a failed refresh keeps page at 1.
     */
    @Override
    public void onFail() {
        finishResh();
        if (loadingMore && page > 1)
            page--;
        loadingMore = false;
    }

    /**
     * Chooses one of three paths: a one-row answer while a row is selected replaces that row, page
     * 1 replaces the list, and later pages append.
     */
    @Override
    public void onSuccess(ReceiptGoodsBean bean) {
        finishResh();
        loadingMore = false;
        if (bean == null) {
            return;
        }

        // Any other result code still stops the spinners, which finishResh has already done, but
        // leaves the list unchanged.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {

            // 编辑后只刷新被选中的那一条
            if (aselectPosition != -1 && bean.data != null && bean.data.list != null && bean.data.list.size() == 1) {
                // set keeps the index, so other rows and the scroll position stay put. Clearing
                // the selection right after makes later answers take the page paths.
                recyclerAdapter.getDataList().set(aselectPosition, bean.data.list.get(0));
                recyclerAdapter.notifyDataSetChanged();
                back_id = "";
                isEditSuccess = false;
                aselectPosition = -1;
            } else if (page == 1) {
                // Page 1 replaces the whole list. Later pages only append.
                // With a null data block on page 1, the old rows stay on screen.
                if (bean.data == null) {
                    return;
                }
                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(bean.data.list);
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    // An empty first page swaps the list for the empty view; any non-empty page 1
                    // swaps them back.
                    emptyView.setVisibility(View.VISIBLE);
                    xrvContent.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    xrvContent.setVisibility(View.VISIBLE);
                    ids = bean.data.list.get(0).wg_id;
                }
            } else {
                if (bean.data == null) {
                    return;
                }

                if (bean.data.list == null || bean.data.list.size() == 0) {
                    // An empty later page shows a no-more-data toast and returns before the
                    // tagging loop below.
                    ToastUtil.shortShow(this, "暂无更多数据");
                    return;
                }
                recyclerAdapter.addAllData(bean.data.list);
            }

            // Tags every row in the adapter, not just the new ones, with the goods type and
            // warehouse as strings. A row whose wg_id is in Constants.choiceGoods gets check =
            // true; the loop never sets check to false. Example: with choiceGoods holding wg_ids
            // "12" and "40", only those rows are marked.
            for (int i = 0; i < recyclerAdapter.getDataList().size(); i++) {
                recyclerAdapter.getDataList().get(i).type = "" + goods_type;
                recyclerAdapter.getDataList().get(i).warehouse_name = "" + warehouse_name;
                recyclerAdapter.getDataList().get(i).warehouse_id = "" + warehouse_id;
                for (int j = 0; j < Constants.choiceGoods.size(); j++) {
                    if (Constants.choiceGoods.get(j).wg_id.equals(recyclerAdapter.getDataList().get(i).wg_id)) {
                        recyclerAdapter.getDataList().get(i).check = true;
                        break;
                    }
                }
            }
        }
    }


    /**
     * Stops both the refresh header and the load-more footer, since either may have started the
     * request; it does nothing when refresh is null.
     */
    private void finishResh() {
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    /**
     * One handler for all the filter chips and buttons. Each branch changes a filter field and
     * reloads page 1, opens a picker, or leaves the screen.
     */
    @OnClick({R.id.tv_pinpai, R.id.tv_dangqian_ck, R.id.tv_serach, R.id.iv_close_product, R.id.tv_saoma_caigou
            , R.id.tv_next, R.id.tv_yixuan_shangpin, R.id.tv_qihuan_ck, R.id.tv_add_shangpin, R.id.tv_product
            , R.id.tv_type, R.id.iv_close_type})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_product:
                // Tapping the category chip closes this screen.
                finish();
                break;

            case R.id.iv_close_product:
                tvProduct.setBackgroundResource(R.drawable.shape_product_screen);
                tvProduct.setTextColor(getResources().getColor(R.color.color_black));
                ivCloseProduct.setVisibility(View.GONE);
                tvProduct.setText("分类");
                // Clearing the category also re-fetches brands with an empty cat_id, so the brand
                // picker is rebuilt for no category.
                cat_id = "";
                page = 1;
                setRequestPage();
                if (brandPresenter != null) {
                    brandPresenter.getPurchaseBrandInfo(this, cat_id, GetRd3KeyUtil.getRd3Key(this));
                }
                break;
            case R.id.tv_pinpai:
                // Before the brands arrive there is no picker, so this only re-requests them; the
                // user must tap again once onSuccess(PurchaseBrandBean) has built it.
                if (brandPickerView != null) {
                    brandPickerView.show();
                } else {
                    if (brandPresenter != null) {
                        brandPresenter.getPurchaseBrandInfo(this, cat_id, GetRd3KeyUtil.getRd3Key(this));
                    }
                }
                break;
            case R.id.tv_dangqian_ck:
            case R.id.tv_qihuan_ck:
                if (cangKuPickerView != null) {
                    cangKuPickerView.show();
                }
                // The arrow animation starts here and is stopped by the picker's dismiss listener
                // set in onSuccess(WarehouseBean).
                showDownAnim(tv_qihuan_ck);
                break;
            case R.id.tv_saoma_caigou:
                // Same flow as saoYiSao, but without the double-tap guard and with a new
                // permission helper each time.
                permissionHelper = new MPermissionHelper(this);
                permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String... permissionsName) {
                        Intent intent = new Intent();
                        intent.putExtra("warehouse_id", warehouse_id);
                        intent.putExtra("warehouse_name", warehouse_name);
                        IntentManager.saoMaActivity(AssemBlyGoodsListActivity.this, intent);
                    }

                    @Override
                    public void permissionRegisterError(String... permissionsName) {

                    }
                }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.tv_serach://搜索
                KeyboardUtil.hideKeyboard(view);
                // Whatever is in the box becomes the keyword filter, and the query restarts at
                // page 1.
                keyword = EditTextUtil.getEditTxtContent(etContent);
                page = 1;
                setRequestPage();
                break;
            case R.id.tv_add_shangpin:
                Intent intent1 = new Intent();
                // Opens the add-commodity screen; nothing here reloads the list when it returns.
                IntentManager.commodityAddActivity(this, intent1);
                break;
            case R.id.tv_yixuan_shangpin://已选商品
            case R.id.tv_next:
                yiXuan();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result whose request code and result code are both 100 is handled, and it carries
        // a new category.
        if (requestCode == 100 && resultCode == 100) {
            if (data == null) {
                return;
            }
            cat_id = data.getStringExtra("cat_id");
            cat_name = data.getStringExtra("cat_name");
            setCheckClister(2,cat_name);

            if (brandPresenter != null) {
                brandPresenter.getPurchaseBrandInfo(this, cat_id, GetRd3KeyUtil.getRd3Key(this));
            }
            tvPinpai.setBackgroundResource(R.drawable.shape_product_screen);
            tvPinpai.setTextColor(getResources().getColor(R.color.color_black));
            // A new category resets the brand filter to "0" and relabels the chip as no brand
            // limit, since the brand list is being refetched for that category.
            brand_id = "0";
            tvPinpai.setText("不限品牌");
            page = 1;
            setRequestPage();
        }

    }


    /**
     * type selects the chip: 1 is the type chip with its close icon, 2 the category chip with its
     * close icon, 3 the brand chip with no close icon. A null or empty label leaves the chip as it
     * was.
     */
    private void setCheckClister(int type, String product) {
        if (product != null && !"".equals(product)) {
            switch (type) {
                case 1:
                    tvType.setText(product);
                    tvType.setBackgroundResource(R.drawable.shape_product_screen_s);
                    tvType.setTextColor(getResources().getColor(R.color.color_white));
                    ivCloseType.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tvProduct.setText(product);
                    tvProduct.setBackgroundResource(R.drawable.shape_product_screen_s);
                    tvProduct.setTextColor(getResources().getColor(R.color.color_white));
                    ivCloseProduct.setVisibility(View.VISIBLE);

                    break;
                case 3:
                    tvPinpai.setText(product);
                    tvPinpai.setBackgroundResource(R.drawable.shape_product_screen_s);
                    tvPinpai.setTextColor(getResources().getColor(R.color.color_white));
                    break;
            }
        }
    }

    // 获取所有仓库
    @Override
    public void onSuccess(WarehouseBean bean) {
        // Builds the warehouse picker from the warehouses with status "1". The parallel lists are
        // created once and appended to on each answer.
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
                public void onOptionsSelect(final int options1, int option2, int options3, View v) {
                    // Choosing the warehouse that matches Constants.GlobalWarehouseId only updates
                    // the label and fields, with no dialog and no reload.
                    if ((warehouseBeanList.get(options1).warehouse_id + "").equals(Constants.GlobalWarehouseId)) {
                        tvDangqianCk.setText(mcangKuList.get(options1) + "");
                        warehouse_id = warehouseBeanList.get(options1).warehouse_id + "";
                        warehouse_name = warehouseBeanList.get(options1).warehouse_name + "";
                        return;
                    }
                    // Any other warehouse needs confirmation. On OK it becomes the global
                    // warehouse, the selected goods are remapped and page 1 is reloaded.
                    SureConfirmDialog dialog = new SureConfirmDialog(AssemBlyGoodsListActivity.this, getString(R.string.choose_warehouse));
                    dialog.setCancel();
                    dialog.setOk(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            tvDangqianCk.setText(mcangKuList.get(options1) + "");
                            warehouse_id = warehouseBeanList.get(options1).warehouse_id + "";
                            warehouse_name = mcangKuList.get(options1) + "";
                            if (!warehouse_id.equals(Constants.GlobalWarehouseId)) {
                                Constants.GlobalWarehouseId = warehouse_id;
                                // Runs before the reload so the selected ids start being remapped
                                // to the new warehouse; the reload does not wait for that answer.
                                getNewWg_id();
                                page = 1;
                                setRequestPage();
                            }
                        }
                    });
                    dialog.show();
                }
            }).build();
            cangKuPickerView.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    stopDownAnim(tv_qihuan_ck);
                }
            });
            cangKuPickerView.setPicker(mcangKuList);
            // Falls back to the first active warehouse only when no warehouse_id was given. This
            // starts no reload, so the first goods request already went out with "".
            if (mcangKuList != null && mcangKuList.size() != 0 && "".equals(warehouse_id)) {
                tvDangqianCk.setText(mcangKuList.get(0) + "");
                warehouse_id = warehouseBeanList.get(0).warehouse_id + "";
                warehouse_name = warehouseBeanList.get(0).warehouse_name + "";
            }
        }
    }

    /**
     * 切换仓库后，获取已选商品在新仓库中对应的wg_id
     */
    private void getNewWg_id() {
        if (Constants.choiceIds.size() > 0) {

            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < Constants.choiceIds.size(); i++) {
                stringBuffer.append(Constants.choiceIds.get(i) + ",");
            }
            final List<String> previousIds = new ArrayList<>(Constants.choiceIds);
            if (Constants.choiceIds != null) {
                // The old ids are cleared before the request. If it fails, they are restored.
                Constants.choiceIds.clear();
            }
            new OfflineSearchGoodsPresenter(new IOfflineSearchGoodsModel() {
                @Override
                public void onSuccess(OfflineSearchGoodsBean bean) {
                    Constants.choiceIds.clear();
                    for (int i = 0; i < bean.data.list.size(); i++) {
                        if ("1".equals(bean.data.list.get(i).offline_status) && !Constants.choiceIds.contains(bean.data.list.get(i).wg_id)) {
                            Constants.choiceIds.add(bean.data.list.get(i).wg_id);
                        }
                    }
                }

                @Override
                public void onFail() {
                    Constants.choiceIds.clear();
                    Constants.choiceIds.addAll(previousIds);
                }
            }).change_warehouse_goods(mContext, stringBuffer.toString().substring(0, stringBuffer.length() - 1), warehouse_id, GetRd3KeyUtil.getRd3Key(mContext));
        }
    }

    //获取品牌
    @Override
    public void onSuccess(PurchaseBrandBean bean) {
        // Rebuilds both brand lists and a new picker on every answer, so the picker always
        // reflects the last category requested.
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

            brandPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    tvPinpai.setText(brandList.get(options1) + "");
                    brand_id = brandBeanList.get(options1).bid + "";
                    setCheckClister(3, brandList.get(options1));
                    page = 1;
                    setRequestPage();
                }
            }).build();
            brandPickerView.setPicker(brandList);
        }
    }

    /**
     * 切换仓库事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(SwitchWarehouseEvent event) {
        if (event == null) {
            return;
        }
        warehouse_id = event.warehouse_id;
        warehouse_name = event.warehouse_name;
        if (warehouse_name != null) {
            tvDangqianCk.setText(warehouse_name);
        }
        page = 1;
        setRequestPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(OfflinOrderSuccessEvent event) {
        if (event == null) {
            return;
        }
        if ("delete".equals(event.value)) {
            recyclerAdapter.notifyDataSetChanged();
        } else {
            finish();
        }
    }


    /**
     * Pairs with the register call in initEventAndData, so no subscriber is called on a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(EditGoodsEvent event) {//刷新单条数据
        isEditSuccess = true;
        setRequestPage();
    }

    /**
     * Returns no transition mode, and together with toggleOverridePendingTransition returning
     * false it requests no custom transition.
     */
    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    /**
     * Night mode is ignored on this screen.
     */
    @Override
    public void useNightMode(boolean isNight) {

    }
}
