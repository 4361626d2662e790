/*
 * Shows a paged, filterable list of goods for a stock-count flow and hands the goods the user
 * picks to the next screen. Every list request goes through setRequestPage, which sends the
 * current page, keyword, category, brand, warehouse and back_id; each filter change resets the
 * page to 1 first, and the onSuccess/onFail callbacks rebuild, append to or patch the adapter's
 * list. Warehouses and brands are fetched once at start, and their responses build the two option
 * pickers that later drive reloads. The selection lives in the shared static Constants.choiceIds,
 * which yiXuan joins and routes by type, while EventBus subscriptions reload the list or close the
 * screen.
 */
package com.tellarix.app.function.purchase.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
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
import com.tellarix.app.function.purchase.adapter.InventoryGoodsRecyclerAdapter;
import com.tellarix.app.function.purchase.bean.AddInventoryInfoBean;
import com.tellarix.app.function.purchase.bean.AddInventoryInfoItemBean;
import com.tellarix.app.function.purchase.bean.PurchaseBrandBean;
import com.tellarix.app.function.purchase.bean.ReceiptGoodsBean;
import com.tellarix.app.function.purchase.model.IPurchaseBrandModel;
import com.tellarix.app.function.purchase.model.IReceiptGoodsModel;
import com.tellarix.app.function.purchase.presenter.PurchaseBrandPresenter;
import com.tellarix.app.function.purchase.presenter.ReceiptGoodslistPresenter;
import com.tellarix.app.intentmanager.IntentManager;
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
 * Besides this annotation, initEventAndData registers the activity on the bus and onDestroy
 * unregisters it; the five receiveEventBus overloads are told apart only by their event parameter
 * type.
 */
@BindEventBus
public class InventoryGoodsListActivity extends BaseTitleActivity implements IReceiptGoodsModel, IWarehouseModel, IPurchaseBrandModel {

    @BindView(R.id.et_content)
    SearchEditText etContent;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.tv_product)
    TextView tvProduct;


    @BindView(R.id.tv_type)
    TextView tvType;


    @BindView(R.id.tv_pinpai)
    TextView tvPinpai;

    @BindView(R.id.tv_meiyoushangpin)
    TextView tv_meiyoushangpin;
    @BindView(R.id.tv_serach)
    TextView tvSerach;
    @BindView(R.id.tv_add_shangpin)
    TextView tvAddShangpin;
    @BindView(R.id.tv_next)
    TextView tvNext;


    /**
     * One-based page number sent with each request; filter changes and pull-to-refresh set it back
     * to 1, load-more increments it, and onFail undoes that increment.
     */
    private int page = 1;
    /**
     * Set only by onLoadMore and cleared by the next response, so onFail can tell whether the page
     * was just incremented and must be rolled back.
     */
    private boolean loadingMore = false;
    /**
     * Filter values start empty and are sent as they are with every request; initEventAndData may
     * overwrite some of them from the starting intent.
     */
    private String keyword = "";
    private String cat_id = "";
    private String brand_id = "";
    private String warehouse_id = "";
    private String warehouse_name = "";
    private String cat_name = "";

    /**
     * Kept index-aligned with mcangKuList, which holds the names the warehouse picker shows, so a
     * picker index reads the matching warehouse bean here.
     */
    private List<WarehouseItemBean> warehouseBeanList;

    private InventoryGoodsRecyclerAdapter recyclerAdapter;
    private PurchaseBrandPresenter brandPresenter;
    private ReceiptGoodslistPresenter goodslistPresenter;
    private WarehousePresenter warehousePresenter;
    private List<String> mcangKuList;
    /**
     * brandBeanList and brandList are rebuilt together and stay index-aligned, so the brand
     * picker's options1 picks the matching bid.
     */
    private List<PurchaseBrandBean.DataBean> brandBeanList;
    private List<String> brandList;
    private OptionsPickerView cangKuPickerView;
    private OptionsPickerView brandPickerView;
    @BindView(R.id.tv_dangqian_ck)
    TextView tvDangqianCk;
    @BindView(R.id.tv_qihuan_ck)
    ImageView tvQihuanCk;
    @BindView(R.id.iv_saoma)
    ImageView ivSaoma;
    @BindView(R.id.iv_yixuan)
    ImageView ivYixuan;
    /**
     * Touch-down coordinates inside the dragged view; the two floating icons share downX, downY
     * and downViewX, since only one is touched at a time.
     */
    private float downX;
    private float downY;


    /**
     * The dragged icon's x when the finger went down; ACTION_UP compares it with the x before
     * snapping to tell a tap from a drag.
     */
    private float downViewX = 0;
    /**
     * Set to the first row's wg_id on each fresh page 1, and rebuilt by yiXuan as the comma-joined
     * selection before it is passed on.
     */
    private String ids;


    /**
     * Entry mode from the intent, default 1: 3 and 4 pick different next screens in yiXuan, and 4
     * also hides the scan and selection controls and changes the request flag.
     */
    protected int type;
    private View emptyView;
    @BindView(R.id.iv_close_product)
    ImageView ivCloseProduct;
    @BindView(R.id.iv_close_type)
    ImageView ivCloseType;
    @BindView(R.id.tv_saoma_caigou)
    LinearLayout tv_saoma_caigou;
    private List<String> wg_idList = new ArrayList<>();
    /**
     * Index into the filtered warehouseBeanList, not the raw response; it stays 0 when no active
     * warehouse is flagged as the default.
     */
    private int defalut_position = 0;
    private String schedule_order_id;
    /**
     * With back_id, marks a row awaiting an in-place refresh; -1 means none. Every new query,
     * refresh or filter change clears both.
     */
    private int aselectPosition = -1;
    private String back_id;
    private String orderid;
    private MPermissionHelper permissionHelper;
    @BindView(R.id.sao_tv)
    TextView sao_tv;


    @Override
    public void showError(String msg) {

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("选择盘点商品");
        sao_tv.setText("扫码盘点");
        emptyView = findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        // Intent extras seed the filters; a category name highlights the category chip, and a
        // warehouse name stops the default warehouse from being auto-selected later.
        type = getIntent().getIntExtra("type", 1); //4盘点入口
        wg_idList = getIntent().getStringArrayListExtra("wg_idList");
        schedule_order_id = getIntent().getStringExtra("schedule_order_id");
        cat_id = getIntent().getStringExtra("cat_id");
        cat_name = getIntent().getStringExtra("cat_name");
        warehouse_id = getIntent().getStringExtra("warehouse_id");
        warehouse_name = getIntent().getStringExtra("warehouse_name");
        orderid = getIntent().getStringExtra("orderid");
        // The category chip is styled as active only when a non-empty category came in; otherwise
        // it keeps its default look.
        if (cat_id != null && !"".equals(cat_id)) {
            setCheckClister(2, cat_name);
        }
        // A missing name becomes "" so onSuccess(WarehouseBean) treats the warehouse as unset and
        // applies the default warehouse.
        if (warehouse_name == null) {
            warehouse_name = "";
        } else {
            tvDangqianCk.setText(warehouse_name);
        }
        keyword = getIntent().getStringExtra("keyword");
        // A missing keyword becomes "" so the request never carries null; a given keyword is also
        // shown in the search box.
        if (keyword == null) {
            keyword = "";
        } else {
            etContent.setText("" + keyword);
        }

        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new InventoryGoodsRecyclerAdapter(this);
        xrvContent.setAdapter(recyclerAdapter);
        recyclerAdapter.setType(type);
        // A row click only records that row's wg_id and position, without sending a request. If
        // the next request (for example one caused by an EditGoodsEvent) returns exactly one item,
        // onSuccess puts it at this position instead of rebuilding the list.
        recyclerAdapter.setOnItemClick(new InventoryGoodsRecyclerAdapter.OnItemClick() {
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
        // Refresh and load-more both drop any pending row patch, so a one-item page is never
        // mistaken for a single-row update.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                back_id = "";
                aselectPosition = -1;
                page = 1;

                setRequestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                back_id = "";
                aselectPosition = -1;
                // The page moves forward before the request; if the request fails, onFail steps it
                // back so the next load-more asks for the same page again.
                page++;
                loadingMore = true;
                setRequestPage();
            }

        });
        xrvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stops any fling as soon as it starts settling, so the list stops moving when the
                // finger lifts.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    xrvContent.stopScroll();//停止滑动
                }
            }
        });

        // The first page is requested before warehouses arrive, so without an intent warehouse it
        // goes out with an empty warehouse_id; the warehouse response then sends a second page-1
        // request with the default warehouse.
        setRequestPage();

        etContent.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                back_id = "";
                aselectPosition = -1;
                // Every search action resets to page 1. An empty box clears the keyword, so the
                // unfiltered list comes back. Returning false leaves the action unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (EditTextUtil.isEditTextEmpty(etContent)) {
                        keyword = "";
                        page = 1;
                        setRequestPage();
                        KeyboardUtil.hideKeyboard(v);
                        return false;
                    }
                    KeyboardUtil.hideKeyboard(v);

                    String editTxtContent = EditTextUtil.getEditTxtContent(etContent);
                    keyword = editTxtContent;
                    page = 1;
                    setRequestPage();
                }
                return false;
            }
        });


        // The title bar's two views from BaseTitleActivity become icon buttons: mTvMore opens the
        // scanner and mTvRight goes on with the selection, after hiding the keyboard and any
        // popup.
        mTvMore.setText("");
        mTvMore.setBackgroundResource(R.drawable.icon_saoma);

        mTvRight.setText("");
        mTvRight.setBackgroundResource(R.drawable.icon_yixuan_shangpin);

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


        // Each lookup is requested once here; the matching onSuccess overload builds the picker,
        // so a picker stays null until its response arrives.
        warehousePresenter = new WarehousePresenter(this);
        warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));


        brandPresenter = new PurchaseBrandPresenter(this);
        // Brands are loaded for the category present at start; changing the category later does
        // not reload them.
        brandPresenter.getPurchaseBrandInfo(this, cat_id, GetRd3KeyUtil.getRd3Key(this));
        EventBusUtils.register(this);


        // Screen size is read once and used by both touch listeners as the drag bounds and the
        // snap threshold.
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        int widthPixels = outMetrics.widthPixels;
        int heightPixels = outMetrics.heightPixels;


        // The scan icon is draggable. Down records the start point, move follows the finger within
        // the screen, and up snaps to the nearest side 15 pixels in. For example, on a 1080-pixel
        // screen with a 120-pixel icon, letting go at x=700 (past 540) sets x to 1080-120-15=945,
        // and at x=300 sets x to 15.
        ivSaoma.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int action = event.getAction();

                switch (action) {
                    case MotionEvent.ACTION_DOWN://压下，记录压下的点

                        downX = event.getX();
                        downY = event.getY();

                        downViewX = ivSaoma.getX();

                        return true;
                    case MotionEvent.ACTION_MOVE://如果有移动，则让view也跟着移动

                        // Event coordinates are relative to the view, and the view moves with the
                        // finger, so each move adds the offset from the original touch point to
                        // the view's current position.
                        float moveX = event.getX() - downX;
                        float moveY = event.getY() - downY;

                        // 获取到距离父布局左边界的距离
                        float viewX = ivSaoma.getX();
                        float viewY = ivSaoma.getY();
                        int width = ivSaoma.getWidth();
                        int height = ivSaoma.getHeight();
                        // Horizontal clamp: the right limit is the screen width minus the view's
                        // height. With widthPixels 1080 and height 120, any target past 960 is
                        // pinned at 960, and a target at or below 0 is pinned at 0.
                        if (viewX + moveX + height > widthPixels) {
                            ivSaoma.setX(widthPixels - height);
                        } else {
                            if (viewX + moveX <= 0) {
                                ivSaoma.setX(0);
                            } else {
                                ivSaoma.setX(viewX + moveX);
                            }
                        }

                        // Vertical clamp works the same way, using the screen height and the
                        // view's width as the margin.
                        if (viewY + moveY + width > heightPixels) {
                            ivSaoma.setY(heightPixels - width);
                        } else {
                            if (viewY + moveY <= 0) {
                                ivSaoma.setY(0);
                            } else {
                                ivSaoma.setY(viewY + moveY);
                            }

                        }

                        return true;
                    // The x is read before snapping, so a touch with no horizontal movement counts
                    // as a tap and opens the scanner; any drag only repositions the icon.
                    case MotionEvent.ACTION_UP:
                        float viewX1 = ivSaoma.getX();
                        int halfScreenWidth = widthPixels / 2;
                        if (ivSaoma.getX() > halfScreenWidth) {
                            ivSaoma.setX(widthPixels - ivSaoma.getWidth() - 15);
                        } else {
                            ivSaoma.setX(15);
                        }

                        // Returning false after a tap leaves the event unconsumed, while a
                        // completed drag consumes it.
                        if (downViewX == viewX1) {
                            saoYiSao();
                            return false;
                        } else {
                            return true;
                        }
                }

                return false;
            }
        });

        // The selected-goods icon drags and snaps like the scan icon, and a tap on it calls yiXuan
        // instead of the scanner.
        ivYixuan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int action = event.getAction();

                switch (action) {
                    case MotionEvent.ACTION_DOWN://压下，记录压下的点

                        downX = event.getX();
                        downY = event.getY();

                        downViewX = ivYixuan.getX();
                        return true;
                    case MotionEvent.ACTION_MOVE://如果有移动，则让view也跟着移动

                        float moveX = event.getX() - downX;
                        float moveY = event.getY() - downY;

                        // 获取到距离父布局左边界的距离
                        float viewX = ivYixuan.getX();
                        float viewY = ivYixuan.getY();
                        int width = ivYixuan.getWidth();
                        int height = ivYixuan.getHeight();
                        if (viewX + moveX + height > widthPixels) {
                            ivYixuan.setX(widthPixels - height);
                        } else {
                            if (viewX + moveX <= 0) {
                                ivYixuan.setX(0);
                            } else {
                                ivYixuan.setX(viewX + moveX);
                            }
                        }

                        if (viewY + moveY + width > heightPixels) {
                            ivYixuan.setY(heightPixels - width);
                        } else {
                            if (viewY + moveY <= 0) {
                                ivYixuan.setY(0);
                            } else {
                                ivYixuan.setY(viewY + moveY);
                            }

                        }

                        return true;
                    case MotionEvent.ACTION_UP:

                        float viewX1 = ivYixuan.getX();
                        int halfScreenWidth = widthPixels / 2;
                        if (ivYixuan.getX() > halfScreenWidth) {
                            ivYixuan.setX(widthPixels - ivYixuan.getWidth() - 15);
                        } else {
                            ivYixuan.setX(15);
                        }

                        if (downViewX == viewX1) {
                            yiXuan();
                            return false;
                        } else {
                            return true;
                        }
                }

                return false;
            }
        });

        // In stock-count mode only the list, the filters and the next button stay visible;
        // warehouse switching, scanning, adding goods and the selected-goods shortcuts are hidden.
        if (type == 4) {
            ivSaoma.setVisibility(View.GONE);
            ivYixuan.setVisibility(View.GONE);
            mTvMore.setVisibility(View.GONE);
            mTvRight.setVisibility(View.GONE);
            tvQihuanCk.setVisibility(View.GONE);
            tvAddShangpin.setVisibility(View.GONE);
            tv_meiyoushangpin.setVisibility(View.GONE);
            tv_saoma_caigou.setVisibility(View.GONE);

        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_inventory_goodslist;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }


    /**
     * The presenter is created on first use, and each call sends the current field values. Callers
     * set page and the other filters before calling.
     */
    private void setRequestPage() {
        if (goodslistPresenter == null) {
            goodslistPresenter = new ReceiptGoodslistPresenter(this);
        }
        // type goes as text, and the extra flag is "1" only in stock-count mode (type 4),
        // otherwise "0".
        goodslistPresenter.getReceiptGoodslistInfo(this, page, "" + type, type == 4 ? "1" : "0", keyword, cat_id, brand_id, warehouse_id, back_id, GetRd3KeyUtil.getRd3Key(this));
    }


    /**
     * Ends the refresh animations whether or not a load-more was running.
     */
    @Override
    public void onFail() {
        finishResh();
        // Only a failed load-more is rolled back: page 3 failing returns to 2, while a failed
        // page-1 reload leaves page at 1.
        if (loadingMore && page > 1)
            page--;
        loadingMore = false;
    }

    /**
     * The response takes one of three paths: replace the clicked row, replace the whole list (page
     * 1), or append (later pages). A code other than success changes nothing.
     */
    @Override
    public void onSuccess(ReceiptGoodsBean bean) {
        finishResh();
        loadingMore = false;
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {

            // Single-row patch: a pending clicked row plus a one-item response overwrites that row
            // whatever the page is, then clears the pending state. For example, with row 5 clicked
            // and a reload returning one goods item, only row 5 changes.
            if (aselectPosition != -1 && bean.data.list.size() == 1) {
                recyclerAdapter.getDataList().set(aselectPosition, bean.data.list.get(0));
                recyclerAdapter.notifyDataSetChanged();

                back_id = "";
                aselectPosition = -1;
                return;
            }

            // Page 1 replaces the adapter contents and switches between the empty view and the
            // list.
            if (page == 1) {
                if (bean.data == null) {
                    return;
                }

                recyclerAdapter.deleteAllData();
                recyclerAdapter.addAllData(bean.data.list);
                // When the list is empty the empty view takes the list's place; otherwise ids
                // holds the first row's wg_id.
                if (bean.data.list == null || bean.data.list.size() == 0) {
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

                // A later page with no rows shows a toast and leaves the list and page number as
                // they are.
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    ToastUtil.shortShow(this, "暂无更多数据");
                } else {
                    recyclerAdapter.addAllData(bean.data.list);
                }
            }

        }
    }

    /**
     * Ends both the pull-down and the load-more animations; the null check covers calls made when
     * the refresh view is not bound.
     */
    private void finishResh() {
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }


    /**
     * Debounced by SystemUtil.isFastDoubleClick. The selection comes from the shared static
     * Constants.choiceIds, not from the adapter, so it can hold goods from earlier pages or
     * screens.
     */
    private void yiXuan() {
        if (SystemUtil.isFastDoubleClick()) {
            return;
        } else {
            // An empty or missing selection only shows a toast and opens nothing.
            if (Constants.choiceIds == null || Constants.choiceIds.size() == 0) {
                ToastUtil.shortShow(this, "请选择需要盘点的商品");
            } else {
                Intent intent = new Intent();
                ids = "";
                // Joins the ids with commas: ["12","34"] becomes "12,34," and then "12,34" once
                // the trailing comma is cut.
                for (int i = 0; i < Constants.choiceIds.size(); i++) {
                    ids += Constants.choiceIds.get(i) + ",";
                }
                // The selection is non-empty here, so ids always ends with a comma that this
                // removes.
                if (!"".equals(ids)) {
                    ids = ids.substring(0, ids.length() - 1);
                }

                // Type 3 goes to the plan confirmation screen with the current warehouse and
                // passes type 1 there.
                if (type == 3) {
                    intent.putExtra("warehouse_id", warehouse_id);
                    intent.putExtra("warehouse_name", warehouse_name);
                    intent.putExtra("type", 1);
                    intent.putExtra("ids", ids);
                    IntentManager.planChooiceClassifyConfirmActivity(this, intent);
                } else if (type == 4) {
                    //添加商品
                    EventBusUtils.post(new AddInventoryInfoItemBean());

                    // In stock-count mode an AddInventoryInfoItemBean is posted first, then the
                    // verification screen opens with the schedule order id, and this screen
                    // closes.
                    intent.putExtra("schedule_order_id", schedule_order_id);
                    intent.putExtra("type", 1);
                    intent.putExtra("ids", ids);
                    IntentManager.inventoryVerificationActivity(this, intent);

                    // This screen is closed only on the stock-count path; on the other two paths
                    // it stays on the back stack.
                    finish();
                } else {
                    // Any other type, including the default 1, goes to the offer-loss confirmation
                    // screen with the original type and orderid.
                    intent.putExtra("type", type);
                    intent.putExtra("ids", ids);
                    intent.putExtra("orderid", orderid);
                    IntentManager.confirmOfferLossOrderActivity(this, intent);
                }
            }
        }
    }


    /**
     * The helper is created once and reused; the scanner opens only after both camera and storage
     * permission are granted, and a denial does nothing.
     */
    private void saoYiSao() {
        if (permissionHelper == null) {
            permissionHelper = new MPermissionHelper(this);
        }
        // The current warehouse id and name go to the scanner screen.
        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
            @Override
            public void permissionRegisterSuccess(String... permission) {

                // Debounced inside the grant callback, so a fast second tap after permission is
                // granted opens no second scanner.
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("warehouse_id", warehouse_id);
                    intent.putExtra("warehouse_name", warehouse_name);
                    IntentManager.saoMaActivity(InventoryGoodsListActivity.this, intent);
                }
            }

            @Override
            public void permissionRegisterError(String... permission) {

            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);


    }

    /**
     * The clicked view's id picks the action; the annotation lists more ids than the switch
     * handles, and those clicks only clear the pending row patch.
     */
    @OnClick({R.id.tv_product, R.id.tv_type, R.id.tv_pinpai, R.id.tv_serach, R.id.tv_add_shangpin, R.id.tv_next, R.id.tv_qihuan_ck, R.id.tv_dangqian_ck, R.id.iv_close_product, R.id.iv_close_type, R.id.tv_yixuan_shangpin, R.id.tv_saoma_caigou})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        // Every handled click cancels a pending single-row patch before it may start a new
        // request.
        back_id = "";
        aselectPosition = -1;
        switch (view.getId()) {

            // The category choice comes back through onActivityResult with request code 100.
            case R.id.tv_product:
                intent.putExtra("choice_goods", true);
                intent.putExtra("type", type);
                intent.setClass(this, InventoryClassifyActivity.class);
                startActivityForResult(intent, 100);
                break;


            // The brand picker exists only after a brand response. Until then, a tap requests
            // brands again, and the picker shows on a later tap.
            case R.id.tv_pinpai:

                if (brandPickerView != null) {
                    brandPickerView.show();
                } else {

                    if (brandPresenter != null) {
                        brandPresenter.getPurchaseBrandInfo(this, cat_id, GetRd3KeyUtil.getRd3Key(this));
                    }
                }

                break;


            // Both the warehouse label and the switch icon open the same picker; nothing happens
            // before the warehouse response has built it.
            case R.id.tv_dangqian_ck:
            case R.id.tv_qihuan_ck:
                if (cangKuPickerView != null) {
                    cangKuPickerView.show();
                }
                break;

            case R.id.tv_add_shangpin:
                IntentManager.commodityAddActivity(this, new Intent());
                break;

            case R.id.tv_next:
                yiXuan();
                break;

            case R.id.tv_serach:

                KeyboardUtil.hideKeyboard(view);
                keyword = EditTextUtil.getEditTxtContent(etContent);
                page = 1;
                setRequestPage();

                break;

            // Clearing the category restores the chip's default style and reloads page 1 with an
            // empty cat_id; the brand and warehouse filters are kept.
            case R.id.iv_close_product:
                tvProduct.setBackgroundResource(R.drawable.shape_product_screen);
                tvProduct.setTextColor(getResources().getColor(R.color.color_black));
                ivCloseProduct.setVisibility(View.GONE);
                tvProduct.setText("分类");
                cat_id = "";

                page = 1;
                setRequestPage();


                break;


            case R.id.tv_yixuan_shangpin:

                yiXuan();

                break;

            case R.id.tv_saoma_caigou:
                saoYiSao();
                break;
        }
    }


    /**
     * The classification screen has to return result code 100 together with request code 100; any
     * other pair is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A category missing from the result arrives as null; setCheckClister then leaves the chip
        // unchanged, but the request still goes out.
        if (requestCode == 100 && resultCode == 100) {
            if (data == null) {
                return;
            }
            cat_id = data.getStringExtra("cat_id");
            cat_name = data.getStringExtra("cat_name");
            setCheckClister(2, cat_name);
            back_id = "";
            aselectPosition = -1;
            page = 1;

            setRequestPage();
        }
    }


    /**
     * Chip selector: 1 is the type chip, 2 the category chip, and 3 the brand chip, which gets no
     * close icon. A null or empty name leaves every chip as it is.
     */
    private void setCheckClister(int i, String name) {
        if (name == null || "".equals(name)) {
            return;
        }
        switch (i) {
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
            // Only the brand chip's text and colours change; brand_id is set by the caller.
            case 3:
                tvPinpai.setText(name);
                tvPinpai.setBackgroundResource(R.drawable.shape_product_screen_s);
                tvPinpai.setTextColor(getResources().getColor(R.color.color_white));
                break;
        }

    }


    /**
     * Builds the warehouse picker from the active warehouses and, when no warehouse came in,
     * applies the default one and reloads.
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

            // Only warehouses with status "1" are kept. For example, a response of [A status 0, B
            // status 1, C status 1 and default] gives the list [B, C] with defalut_position 1.
            for (int i = 0; i < bean.data.list.size(); i++) {
                if ("1".equals(bean.data.list.get(i).status)) {
                    warehouseBeanList.add(bean.data.list.get(i));
                    mcangKuList.add(bean.data.list.get(i).warehouse_name);

                    // index into the filtered list, not the full response
                    if ("1".equals(bean.data.list.get(i).is_default)) {
                        defalut_position = warehouseBeanList.size() - 1;
                    }
                }

            }


            // Picking the warehouse already in Constants.GlobalWarehouseId switches without
            // asking. Any other warehouse first shows a confirmation dialog warning that the
            // selection will be cleared, and Cancel leaves everything as it was.
            cangKuPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置

                    if (("" + warehouseBeanList.get(options1).warehouse_id).equals(Constants.GlobalWarehouseId)) {
                        tvDangqianCk.setText("" + mcangKuList.get(options1));
                        warehouse_id = "" + warehouseBeanList.get(options1).warehouse_id;
                        warehouse_name = "" + warehouseBeanList.get(options1).warehouse_name;
                        back_id = "";
                        aselectPosition = -1;
                        page = 1;
                        setRequestPage();
                    } else {
                        // dialog2 is effectively final, which lets the OK listener dismiss it.
                        SureConfirmDialog dialog2 = new SureConfirmDialog(InventoryGoodsListActivity.this, "切换仓库会清空已选商品");
                        dialog2.setCancel();
                        dialog2.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                back_id = "";
                                aselectPosition = -1;
                                dialog2.dismiss();
                                tvDangqianCk.setText("" + mcangKuList.get(options1));
                                warehouse_id = "" + warehouseBeanList.get(options1).warehouse_id;
                                warehouse_name = "" + warehouseBeanList.get(options1).warehouse_name;

                                // On confirmation the shared global warehouse id is updated and
                                // the shared selection is cleared, so the goods picked earlier are
                                // not carried into the new warehouse.
                                if (!warehouse_id.equals(Constants.GlobalWarehouseId)) {
                                    Constants.GlobalWarehouseId = warehouse_id;
                                    if (Constants.choiceIds != null) {
                                        Constants.choiceIds.clear();
                                    }

                                }
                                page = 1;
                                setRequestPage();

                            }
                        });
                        dialog2.show();
                    }

                }
            }).build();
            cangKuPickerView.setPicker(mcangKuList);
            // The default warehouse is applied only when no warehouse name came in. This sets
            // warehouse_id and issues a second page-1 request, but leaves
            // Constants.GlobalWarehouseId unchanged.
            if (mcangKuList != null && mcangKuList.size() != 0) {
                if (warehouse_name == null || "".equals(warehouse_name)) {

                    tvDangqianCk.setText("" + mcangKuList.get(defalut_position));
                    warehouse_id = "" + warehouseBeanList.get(defalut_position).warehouse_id;
                    warehouse_name = "" + warehouseBeanList.get(defalut_position).warehouse_name;
                    back_id = "";
                    aselectPosition = -1;
                    page = 1;
                    setRequestPage();
                }
            }
        }
    }


    /**
     * Each brand response rebuilds both lists and a new picker, which replaces any earlier one.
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

            // Clearing first keeps the two lists index-aligned with the response, so a repeated
            // brand request does not duplicate the options.
            brandList.clear();
            brandBeanList.clear();
            for (int i = 0; i < bean.data.size(); i++) {
                brandBeanList.add(bean.data.get(i));
                brandList.add(bean.data.get(i).brandname);
            }

            // Picking a brand sets brand_id from bid, marks the brand chip, and reloads page 1
            // with the category and warehouse kept.
            brandPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置

                    tvPinpai.setText("" + brandList.get(options1));
                    brand_id = "" + brandBeanList.get(options1).bid;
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


    /**
     * Sticky, so a SwitchWarehouseEvent posted before this screen registered is delivered on
     * registration and reloads the list with that warehouse.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(SwitchWarehouseEvent event) {

        if (event == null) {
            return;
        }

        // Only warehouse_id changes; the label is updated when a name is present, and
        // warehouse_name keeps its old value.
        warehouse_id = event.warehouse_id;
        if (event.warehouse_name != null) {
            tvDangqianCk.setText(event.warehouse_name);
        }
        back_id = "";
        aselectPosition = -1;
        page = 1;

        setRequestPage();
    }

    /**
     * Unregisters to match the register call in initEventAndData, so the bus stops delivering
     * events to a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * Only the text "finish" closes the screen; any other string event is ignored. Because the
     * subscription is sticky, a sticky "finish" already on the bus closes the screen once it
     * registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(String event) {
        if (event == null) {
            return;
        }

        if ("finish".equals(event)) {
            finish();
        }
    }

    //刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(EditGoodsEvent event) {
        // Not sticky: the reload keeps the current page and back_id, which is how a row clicked
        // earlier gets patched in place by onSuccess.
        setRequestPage();
    }

    /**
     * Only a "delete" value has an effect, and it only redraws the existing rows without sending a
     * request.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(OfflinOrderSuccessEvent event) {
        if (event == null) {
            return;
        }
        // Redraws the rows only; the list data is left unchanged.
        if ("delete".equals(event.value)) {
            recyclerAdapter.notifyDataSetChanged();
        }
    }


    //添加盘点后退出到上级页面
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(AddInventoryInfoBean event) {
        // Closes on any AddInventoryInfoBean, whatever its content; being sticky, one posted
        // before registration closes the screen as soon as it opens.
        finish();
    }
}
