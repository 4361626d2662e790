/*
 * Runs a two-pane goods category browser for building orders: top-level categories fill the left
 * list and the children of the chosen one fill the right grid, with keyword search, a warehouse
 * picker and two draggable floating buttons for scanning and for the selected goods. On start it
 * reads the order context from the Intent extras, then asks for the category tree and the
 * warehouse list; the two onSuccess callbacks show the first category and build the picker. Grid
 * clicks, searches and the selected-goods button each build an Intent from the shared warehouse,
 * order and rank fields and pick the next screen by the "type" extra. The selection lives in the
 * shared Constants.choiceIds list, which this screen reads, remaps after a confirmed warehouse
 * change and clears on leaving when there is no order_id.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tellarix.app.R;
import com.tellarix.app.base.mvp.BindEventBus;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.CommodityActivity;
import com.tellarix.app.commodity.warehouse.bean.WarehouseBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseItemBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseModel;
import com.tellarix.app.commodity.warehouse.presenter.WarehousePresenter;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.SearchEditText;
import com.tellarix.app.customview.gridview.ExpandableGridView;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.eventbus.function.SwitchWarehouseEvent;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderSuccessEvent;
import com.tellarix.app.function.offline.ConfirmationSaleOrderEditActivity;
import com.tellarix.app.function.offline.view.ChooseGoodsInitListActivity;
import com.tellarix.app.function.offline.view.ConfirmCostAdjustGoodInitActivity;
import com.tellarix.app.function.offline.view.ConfirmGoodInitActivity;
import com.tellarix.app.function.purchase.adapter.InventClassifyLeftActAdapter;
import com.tellarix.app.function.purchase.bean.InventoryClassifyBean;
import com.tellarix.app.function.purchase.model.IInventoryClassifyModel;
import com.tellarix.app.function.purchase.presenter.InventoryClassifyPresenter;
import com.tellarix.app.function.purchase.view.InventoryClassifyActivity;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.AccountInfoBean;
import com.tellarix.app.mine.bean.ClassifyChildTreeBean;
import com.tellarix.app.mine.bean.OfflineCustomerItemBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsBean;
import com.tellarix.app.mine.model.IAccountInfoModel;
import com.tellarix.app.mine.model.IOfflineSearchGoodsModel;
import com.tellarix.app.mine.offlineorder.adapter.ClassifyRightGridViewdapter;
import com.tellarix.app.mine.presenter.AccountInfoPresenter;
import com.tellarix.app.mine.presenter.OfflineSearchGoodsPresenter;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.FileSavePrintUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ListViewClickCenterUtil;
import com.tellarix.app.util.MPermissionHelper;
import com.tellarix.app.util.SPUtils;
import com.tellarix.app.util.SystemUtil;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//选中商品分类
@BindEventBus
public class OfflineOrderClassifyActivity extends BaseTitleActivity implements IInventoryClassifyModel, AdapterView.OnItemClickListener, IWarehouseModel {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.gv_right)
    ExpandableGridView gvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_content)
    SearchEditText etContent;
    @BindView(R.id.iv_saoma)
    ImageView mIvScanCode;
    @BindView(R.id.tv_add_shangpin)
    TextView tvAddShangpin;
    @BindView(R.id.tv_serach)
    TextView tvSerach;
    @BindView(R.id.tv_dangqian_ck)
    TextView tvDangqianCk;
    @BindView(R.id.tv_qihuan_ck)
    ImageView tvQihuanCk;
    @BindView(R.id.iv_yixuan)
    ImageView mIvSelected;
    /**
     * Starts from the static InventoryClassifyActivity.mPosition but is reset to 0 in
     * initEventAndData; left-list clicks write this field and that static together, and onDestroy
     * resets both to 0.
     */
    public int mPosition = InventoryClassifyActivity.mPosition; // 左侧一级分类的position
    /**
     * Both floating buttons share downX, downY and downViewX, which works because only one view
     * receives a touch sequence at a time.
     */
    private float downX;
    private float downY;
    /**
     * The view's X at ACTION_DOWN; ACTION_UP compares it with the X before snapping to tell a tap
     * from a drag.
     */
    private float downViewX = 0;
    private ListViewClickCenterUtil listViewClickCenterUtil;
    private ClassifyRightGridViewdapter rightGridViewdapter;
    private InventClassifyLeftActAdapter leftAdapter;
    /**
     * Filled from the "warehouse_id" extra, which may be null when absent; the warehouse callback
     * picks the default warehouse only when this is still empty, and the picker and
     * SwitchWarehouseEvent overwrite it later.
     */
    private String warehouse_id = "";
    private String warehouse_name = "";
    private OptionsPickerView cangKuPickerView;
    private String order_id;
    private String type, Copytype;
    /**
     * The "1" default is overwritten by the "rank_id" extra, which can be null; yiXuan sends "1"
     * when it is empty on a new sales order.
     */
    private String rank_id = "1";
    private String rank_name = "";
    private String title;
    /**
     * Holds the cat_id of the top-level category whose children fill the grid; only the type "4"
     * grid click sends it.
     */
    private String one_category;
    /**
     * Picker labels, kept parallel to warehouseBeanList so that one picker index selects the name
     * in this list and the bean in the other.
     */
    private List<String> mcangKuList;
    private List<WarehouseItemBean> warehouseBeanList;
    /**
     * Index into warehouseBeanList of the default warehouse; it stays 0 when no warehouse is
     * flagged as default.
     */
    private int defalut_position = 0;
    private MPermissionHelper permissionHelper;

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_offline_order_classify;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void initEventAndData() {
        // Resets the selected left row to the first category, because onSuccess always shows
        // data.get(0) in the grid.
        mPosition = 0;
        order_id = getIntent().getStringExtra("order_id");
        title = getIntent().getStringExtra("title");
        // Overwrites the "1" default with null when the caller passes no rank_id.
        rank_id = getIntent().getStringExtra("rank_id");
        rank_name = getIntent().getStringExtra("rank_name");
        Copytype = getIntent().getStringExtra("Copytype");
        type = getIntent().getStringExtra("type");
        warehouse_name = getIntent().getStringExtra("warehouse_name");
        warehouse_id = getIntent().getStringExtra("warehouse_id");
        etContent.setHint("订货编码/名称/规格");
        if (TextUtils.isEmpty(title)) {
            setTitle("商品分类");
        } else {
            setTitle(title);
        }
        leftAdapter = new InventClassifyLeftActAdapter(this);
        listview.setAdapter(leftAdapter);
        listview.setOnItemClickListener(this);
        listViewClickCenterUtil = new ListViewClickCenterUtil();

        rightGridViewdapter = new ClassifyRightGridViewdapter(this);
        gvRight.setAdapter(rightGridViewdapter);
        gvRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A second tap that follows too closely is ignored, so one tap opens only one
                // screen.
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }
                ClassifyChildTreeBean bean = (ClassifyChildTreeBean) parent.getItemAtPosition(position);
                Intent intent = new Intent();
                intent.putExtra("warehouse_id", warehouse_id);
                intent.putExtra("warehouse_name", warehouse_name);
                intent.putExtra("classify_id", bean.id);
                intent.putExtra("order_id", order_id);
                intent.putExtra("classify_name", bean.name);
                intent.putExtra("title", title);
                intent.putExtra("type", type);
                intent.putExtra("Copytype", Copytype);
                intent.putExtra("rank_id", rank_id);
                intent.putExtra("rank_name", rank_name);
                // Route by type: "1"/"2" open the goods init list; "3" and "5" open
                // CommodityActivity with position 0 or 1 and the category as cat_id; "4" opens the
                // warehouse goods list with two category levels; "6" and any other value open the
                // sales goods chooser.
                if ("1".equals(type) || "2".equals(type)) {
                    intent.setClass(mContext, ChooseGoodsInitListActivity.class);
                    startActivity(intent);
                } else if ("3".equals(type)) {
                    intent.putExtra("cat_id", bean.id);
                    intent.putExtra("cat_name", bean.name);
                    intent.putExtra("position", 0);
                    intent.setClass(mContext, CommodityActivity.class);
                    startActivity(intent);
                } else if ("4".equals(type)) {
                    intent.putExtra("warehouse_id", warehouse_id);
                    // one_category is the top-level cat_id of the category shown on the left,
                    // set by onSuccess for the first one and by each left-list click.
                    intent.putExtra("one_category", one_category);
                    intent.putExtra("two_category", bean.id);
                    intent.putExtra("cat_name", bean.name);
                    IntentManager.warehouseGoodsListActivity(mContext, intent);
                } else if ("5".equals(type)) {
                    intent.putExtra("cat_id", bean.id);
                    intent.putExtra("cat_name", bean.name);
                    intent.putExtra("position", 1);
                    intent.setClass(mContext, CommodityActivity.class);
                    startActivity(intent);
                } else if ("6".equals(type)) {
                    //退换服务单
                    IntentManager.chooseSaleGoodsListActivity(OfflineOrderClassifyActivity.this, intent);
                } else {
                    IntentManager.chooseSaleGoodsListActivity(OfflineOrderClassifyActivity.this, intent);

                }

            }
        });

        tvSerach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }
                // An empty keyword only shows a toast and starts no search.
                if (EditTextUtil.isEditTextEmpty(etContent)) {
                    ToastUtil.shortShow(OfflineOrderClassifyActivity.this, "请输入关键词");
                    return;
                }
                // A search sends the keyword in place of classify_id and classify_name, and uses
                // the same type routing as a grid click.
                Intent intent = new Intent();
                intent.putExtra("warehouse_id", warehouse_id);
                intent.putExtra("warehouse_name", warehouse_name);
                intent.putExtra("order_id", order_id);
                intent.putExtra("type", type);
                intent.putExtra("keyword", EditTextUtil.getTextViewContent(etContent));
                intent.putExtra("rank_id", rank_id);
                intent.putExtra("rank_name", rank_name);
                intent.putExtra("Copytype", Copytype);
                if ("1".equals(type) || "2".equals(type)) {
                    intent.setClass(mContext, ChooseGoodsInitListActivity.class);
                    startActivity(intent);
                } else if ("3".equals(type)) {
                    intent.putExtra("keyword", EditTextUtil.getTextViewContent(etContent));
                    intent.putExtra("position", 0);
                    intent.setClass(mContext, CommodityActivity.class);
                    startActivity(intent);
                } else if ("4".equals(type)) {
                    intent.putExtra("warehouse_id", warehouse_id);
                    intent.putExtra("keyword", EditTextUtil.getTextViewContent(etContent));
                    IntentManager.warehouseGoodsListActivity(mContext, intent);
                } else if ("5".equals(type)) {
                    intent.putExtra("keyword", EditTextUtil.getTextViewContent(etContent));
                    intent.putExtra("position", 1);
                    intent.setClass(mContext, CommodityActivity.class);
                    startActivity(intent);
                } else if ("6".equals(type)) {
                    //退换服务单
                    IntentManager.chooseSaleGoodsListActivity(OfflineOrderClassifyActivity.this, intent);
                } else {
                    IntentManager.chooseSaleGoodsListActivity(OfflineOrderClassifyActivity.this, intent);
                }
            }
        });
        // Both requests are started together and report back through the two onSuccess overloads.
        // Their order of arrival is not fixed, so neither callback relies on the other having run.
        new InventoryClassifyPresenter(this).getClassifyInfo(GetRd3KeyUtil.getRd3Key(this), mContext);
        new WarehousePresenter(this).warehouse_list_all(this, GetRd3KeyUtil.getRd3Key(this), true);

        // The warehouse label and the arrow open the same picker. The picker is null until the
        // warehouse list arrives, so a tap before that only starts the arrow animation; the
        // picker's dismiss listener stops it.
        tvDangqianCk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDownAnim(tvQihuanCk);
                KeyboardUtil.hideKeyboard(v);
                if (cangKuPickerView != null) {
                    cangKuPickerView.show();
                }
            }
        });

        tvQihuanCk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDownAnim(tvQihuanCk);
                KeyboardUtil.hideKeyboard(v);

                if (cangKuPickerView != null) {
                    cangKuPickerView.show();
                }
            }
        });
        tvAddShangpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentManager.commodityAddActivity(OfflineOrderClassifyActivity.this, new Intent());
            }
        });
        // Sets up dragging for both floating buttons, then the scan icon in the title bar, the
        // permission helper that SaveImg uses, and the fetch of the default images.
        setOnMove();
        setRightDrawle();
        permissionHelper = new MPermissionHelper(this);
        loadDefaultImg();
    }

    private void setRightDrawle() {
        Drawable drawable = getResources().getDrawable(R.drawable.icon_saoma);
        // setCompoundDrawables draws only drawables whose bounds are set, so the bounds are set to
        // the drawable's minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("");
        mTvRight.setCompoundDrawables(null, null, drawable, null);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Scan();
            }
        });
    }

    private void setOnMove() {
        // The screen size is read once here and fixed as the drag limit for both floating buttons.
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        // 宽度
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        mIvSelected.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    // event.getX()/getY() are relative to the view, so this stores where inside
                    // the icon the finger landed. Returning true keeps the following MOVE and UP
                    // events coming to this listener.
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        downViewX = mIvSelected.getX();
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        // The finger's offset from its grab point is added to the view position,
                        // so the icon follows the finger. The result is clamped to stay on screen;
                        // e.g. screenWidth 1080, a 120px icon at X 1000 and moveX 20 give 1140 >
                        // 1080, so X becomes 960.
                        float moveX = event.getX() - downX;
                        float moveY = event.getY() - downY;
                        float viewX = mIvSelected.getX();
                        float viewY = mIvSelected.getY();
                        int width = mIvSelected.getWidth();
                        int height = mIvSelected.getHeight();
                        if (viewX + moveX + height > screenWidth) {
                            mIvSelected.setX(screenWidth - height);
                        } else if (viewX + moveX <= 0) {
                            mIvSelected.setX(0);
                        } else {
                            mIvSelected.setX(viewX + moveX);
                        }
                        if (viewY + moveY + width > screenHeight) {
                            mIvSelected.setY(screenHeight - width);
                        } else if (viewY + moveY <= 0) {
                            mIvSelected.setY(0);
                        } else {
                            mIvSelected.setY(viewY + moveY);
                        }
                        return true;
                    // Snaps to the nearer side by the icon's left edge: with screenWidth 1080 the
                    // half is 540, so X 600 becomes 1080 - 120 - 15 = 945, and X 300 becomes 15.
                    case MotionEvent.ACTION_UP:
                        float x = mIvSelected.getX();
                        float halfScreenWidth = screenWidth / 2;
                        if (mIvSelected.getX() > halfScreenWidth) {
                            mIvSelected.setX(screenWidth - mIvSelected.getWidth() - 15);
                        } else {
                            mIvSelected.setX(15);
                        }
                        // x is read before the snap, so it still equals downViewX only when no
                        // MOVE changed X. A press without horizontal movement counts as a tap and
                        // opens the selected goods; a vertical-only drag also counts as a tap.
                        if (downViewX == x) {
                            KeyboardUtil.hideKeyboard(v);
                            yiXuan();
                            return false;
                        } else {
                            return true;
                        }
                }
                return false;
            }
        });
        mIvScanCode.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    // Uses the same drag, clamp and edge-snap steps as the selected-goods button,
                    // but a tap here opens the scanner.
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        downViewX = mIvScanCode.getX();
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        float moveX = event.getX() - downX;
                        float moveY = event.getY() - downY;
                        float viewX = mIvScanCode.getX();
                        float viewY = mIvScanCode.getY();
                        int width = mIvScanCode.getWidth();
                        int height = mIvScanCode.getHeight();
                        if (viewX + moveX + height > screenWidth) {
                            mIvScanCode.setX(screenWidth - height);
                        } else if (viewX + moveX <= 0) {
                            mIvScanCode.setX(0);
                        } else {
                            mIvScanCode.setX(viewX + moveX);
                        }
                        if (viewY + moveY + width > screenHeight) {
                            mIvScanCode.setY(screenHeight - width);
                        } else if (viewY + moveY <= 0) {
                            mIvScanCode.setY(0);
                        } else {
                            mIvScanCode.setY(viewY + moveY);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        float x = mIvScanCode.getX();
                        float halfScreenWidth = screenWidth / 2;
                        if (mIvScanCode.getX() > halfScreenWidth) {
                            mIvScanCode.setX(screenWidth - mIvScanCode.getWidth() - 15);
                        } else {
                            mIvScanCode.setX(15);
                        }
                        if (downViewX == x) {
                            Scan();
                            return false;
                        } else {
                            return true;
                        }
                }
                return false;
            }
        });

    }

    /**
     * Asks for camera and storage permission. Once they are granted it opens the scan screen with
     * the current warehouse; a denial does nothing.
     */
    private void Scan() {
        new MPermissionHelper(this).requestPermission(new MPermissionHelper.PermissionCallBack() {
            @Override
            public void permissionRegisterSuccess(String... permissions) {
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("warehouse_id", warehouse_id);
                intent.putExtra("warehouse_name", warehouse_name);
                IntentManager.saoMaActivity(OfflineOrderClassifyActivity.this, intent);
            }

            @Override
            public void permissionRegisterError(String... permissions) {

            }
            //传一个参数，是某个单独权限，可以传多个参数，就是某几个权限
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    //已选中
    private void yiXuan() {

        // Guards against a double tap, and shows a toast instead of navigating while nothing is
        // selected.
        if (SystemUtil.isFastDoubleClick()) {
            return;
        }
        if (Constants.choiceIds == null || Constants.choiceIds.size() == 0) {
            ToastUtil.shortShow(this, "暂无已选商品");
            return;
        }
        Intent intent = new Intent();
        String ids = "";
        // Joins the selected ids with commas and trims the last one: ["7","9"] gives "7,9," and
        // then "7,9".
        for (int i = 0; i < Constants.choiceIds.size(); i++) {
            ids += Constants.choiceIds.get(i) + ",";
        }
        if (!"".equals(ids)) {
            ids = ids.substring(0, ids.length() - 1);
        }

        // Route by type: "1" opens the goods init confirmation and "2" the cost-adjust
        // confirmation, both with order and warehouse; "6" opens the service order; any other type
        // is a sales order.
        if ("1".equals(type)) {
            intent.putExtra("ids", ids);
            intent.putExtra("warehouse_id", warehouse_id);
            intent.putExtra("order_id", order_id);
            intent.setClass(this, ConfirmGoodInitActivity.class);
            startActivity(intent);
        } else if ("2".equals(type)) {
            intent.putExtra("ids", ids);
            intent.putExtra("order_id", order_id);
            intent.putExtra("warehouse_id", warehouse_id);
            intent.setClass(this, ConfirmCostAdjustGoodInitActivity.class);
            startActivity(intent);
        } else if ("6".equals(type)) {
            //退换货服务单
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("ids", ids);
            intent.putExtra("rank_id", rank_id);
            intent.setClass(this, AddServiceOrderActivity.class);
            startActivity(intent);
            //销售单
        } else {
            // A non-empty order_id means goods are being added to an existing sales order, so the
            // edit screen gets the ids and the order. Otherwise a new sales order is confirmed
            // with rank "1" when no rank is known.
            if (!TextUtils.isEmpty(order_id)) {
                //添加商品
                Bundle bundle = new Bundle();
                bundle.putString("ids", ids);
                bundle.putString("order_id", order_id);
                gotoActivity(ConfirmationSaleOrderEditActivity.class, bundle);
            } else {
                intent.putExtra("ids", ids);
                if (TextUtils.isEmpty(rank_id)) {
                    intent.putExtra("rank_id", "1");
                } else {
                    intent.putExtra("rank_id", rank_id);
                }
                IntentManager.confirmationSaleOrderActivity(this, intent);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Handles a tap on the left list. It scrolls the tapped row toward the centre and records
        // the position here and in InventoryClassifyActivity's static field before the row is
        // read. A null row stops the handler after that.
        if (null != listViewClickCenterUtil) {
            listViewClickCenterUtil.changeTextLocation(listview, position);
        }
        mPosition = position;
        InventoryClassifyActivity.mPosition = position;
        InventoryClassifyBean.DataBean dataBean = (InventoryClassifyBean.DataBean) parent.getItemAtPosition(position);
        if (null == dataBean) {
            return;
        }
        // Later grid clicks of type "4" send this as one_category, so it has to follow the
        // category shown in the grid.
        one_category = dataBean.cat_id;
        tvTitle.setText(dataBean.cat_name);
        if (null != rightGridViewdapter) {
            rightGridViewdapter.clear();
            rightGridViewdapter.addAll(dataBean.child_tree);
        }
        if (null != leftAdapter) {
            // Redraws the left rows after the selected position has changed.
            leftAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(InventoryClassifyBean inventoryClassifyBean) {
        // A null response, a code other than RESULT_CODE_SUCCESS or null data are ignored, and the
        // list stays empty.
        if (null == inventoryClassifyBean) {
            return;
        }

        if (inventoryClassifyBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (null == inventoryClassifyBean.data) {
                return;
            }
            leftAdapter.addAllData(inventoryClassifyBean.data);
            // Shows the first category's children by default, which matches mPosition being 0.
            if (inventoryClassifyBean.data.size() > 0) {
                InventoryClassifyBean.DataBean dataBean = inventoryClassifyBean.data.get(0);
                if (null == dataBean) {
                    return;
                }
                one_category = dataBean.cat_id;
                tvTitle.setText(dataBean.cat_name);
                if (null != rightGridViewdapter) {
                    rightGridViewdapter.clear();
                    rightGridViewdapter.addAll(dataBean.child_tree);
                }
            }
        }
    }

    @Override
    public void onSuccess(WarehouseBean warehouseBean) {
        // Builds the warehouse picker. A null response, a failure code, or missing data or list
        // leave cangKuPickerView null, so the warehouse taps do nothing.
        if (null == warehouseBean) {
            return;
        }
        if (warehouseBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (null == warehouseBean.data) {
                return;
            }
            if (null == warehouseBean.data.list) {
                return;
            }
            if (null == mcangKuList) {
                mcangKuList = new ArrayList<>();
            }
            if (null == warehouseBeanList) {
                warehouseBeanList = new ArrayList<>();
            }

            // Only warehouses with status "1" are offered, appended to both parallel lists at the
            // same index.
            for (int i = 0; i < warehouseBean.data.list.size(); i++) {
                if ("1".equals(warehouseBean.data.list.get(i).status)) {
                    warehouseBeanList.add(warehouseBean.data.list.get(i));
                    mcangKuList.add(warehouseBean.data.list.get(i).warehouse_name);
                }
            }

            //默认选择
            for (int i = 0; i < warehouseBeanList.size(); i++) {
                if ("1".equals(warehouseBeanList.get(i).is_default)) {
                    defalut_position = i;
                }
            }

            cangKuPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(final int options1, int option2, int options3, View v) {
                    // Picking the warehouse already in Constants.GlobalWarehouseId only updates
                    // the label and fields. For types "3", "4" and "5" a different warehouse is
                    // also applied at once, without a dialog and without changing the global id or
                    // the selection.
                    if (!("" + warehouseBeanList.get(options1).warehouse_id).equals(Constants.GlobalWarehouseId)) {
                        if ("3".equals(type) || "4".equals(type) || "5".equals(type)) {
                            tvDangqianCk.setText(mcangKuList.get(options1));
                            warehouse_id = warehouseBeanList.get(options1).warehouse_id;
                            warehouse_name = warehouseBeanList.get(options1).warehouse_name;
                        } else {
                            // For order types a change of warehouse needs confirmation. After OK
                            // the global id is updated and the selected goods ids are remapped to
                            // the new warehouse; Cancel keeps everything as it was.
                            SureConfirmDialog sureConfirmDialog = new SureConfirmDialog(OfflineOrderClassifyActivity.this, getString(R.string.choose_warehouse));

                            sureConfirmDialog.setCancel();
                            sureConfirmDialog.setOk(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    sureConfirmDialog.dismiss();
                                    tvDangqianCk.setText(mcangKuList.get(options1));
                                    warehouse_id = warehouseBeanList.get(options1).warehouse_id;
                                    warehouse_name = warehouseBeanList.get(options1).warehouse_name;
                                    if (!warehouse_id.equals(Constants.GlobalWarehouseId)) {
                                        Constants.GlobalWarehouseId = warehouse_id;
                                        getNewWg_id();
                                    }
                                }
                            });
                            sureConfirmDialog.show();
                        }
                    } else {
                        tvDangqianCk.setText(mcangKuList.get(options1));
                        warehouse_id = warehouseBeanList.get(options1).warehouse_id;
                        warehouse_name = warehouseBeanList.get(options1).warehouse_name;
                    }
                }
            }).build();


            cangKuPickerView.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    stopDownAnim(tvQihuanCk);
                }
            });
            // The picker gets its items before the empty check, so it still opens, empty, when no
            // warehouse is active.
            cangKuPickerView.setPicker(mcangKuList);
            if (null == mcangKuList || mcangKuList.size() == 0) {
                return;
            }
            // Without a warehouse from the Intent or an event, the default warehouse is applied;
            // otherwise only the passed name is shown.
            if (TextUtils.isEmpty(warehouse_id)) {
                tvDangqianCk.setText("" + mcangKuList.get(defalut_position));
                warehouse_id = "" + warehouseBeanList.get(defalut_position).warehouse_id;
                warehouse_name = "" + warehouseBeanList.get(defalut_position).warehouse_name;
            } else {
                tvDangqianCk.setText(warehouse_name);
            }

            // Publishes the warehouse this screen starts with, so the picker compares later
            // choices with it.
            Constants.GlobalWarehouseId = warehouse_id;

        }
    }

    /**
     * Replaces each selected goods id with the matching wg_id in the new warehouse. The list is
     * cleared before the request, so it stays empty until the answer arrives, and is restored if
     * the request fails.
     */
    private void getNewWg_id() {
        if (Constants.choiceIds.size() > 0) {
            final StringBuffer ids = new StringBuffer();
            for (int i = 0; i < Constants.choiceIds.size(); i++) {
                ids.append(Constants.choiceIds.get(i)).append(",");
            }
            // Copies the ids before clear(), because clearing Constants.choiceIds would also empty
            // any reference to the same list.
            final List<String> previousIds = new ArrayList<>(Constants.choiceIds);
            if (null != Constants.choiceIds) {
                Constants.choiceIds.clear();
            }
            new OfflineSearchGoodsPresenter(new IOfflineSearchGoodsModel() {
                @Override
                public void onSuccess(OfflineSearchGoodsBean bean) {
                    // Keeps only entries with offline_status "1" and skips a wg_id that is already
                    // in the list, so the new selection has no duplicates.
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
            }).change_warehouse_goods(mContext, ids.toString().substring(0, ids.length() - 1), warehouse_id, GetRd3KeyUtil.getRd3Key(mContext));

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared left position so the next category screen starts at the first
        // category.
        mPosition = 0;
        InventoryClassifyActivity.mPosition = 0;
        // Only a new order (empty order_id) drops its selection and the cached sale order bean.
        // When an existing order is edited, both are left for the screens that use them.
        if (TextUtils.isEmpty(order_id)) {
            if (null != Constants.choiceIds) {
                Constants.choiceIds.clear();
            }
            SPUtils.remove(mContext, Constants.cacheSaleOrderBean);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back with goods selected on a new order asks first. OK clears the selection and
            // cache and finishes. Returning false without calling super keeps the screen open
            // while the dialog is shown.
            if (Constants.choiceIds.size() > 0 && TextUtils.isEmpty(order_id)) {
                SureConfirmDialog sureConfirmDialog = new SureConfirmDialog(mContext, getString(R.string.back_tips));

                sureConfirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(order_id)) {
                            if (null != Constants.choiceIds) {
                                Constants.choiceIds.clear();
                            }
                            SPUtils.remove(mContext, Constants.cacheSaleOrderBean);
                        }
                        finish();
                        sureConfirmDialog.dismiss();
                    }
                });
                sureConfirmDialog.show();
            } else {
                // Otherwise the new-order cleanup runs and the default back handling follows. Keys
                // other than back return false without calling super.
                if (TextUtils.isEmpty(order_id)) {
                    if (null != Constants.choiceIds) {
                        Constants.choiceIds.clear();
                    }
                    SPUtils.remove(mContext, Constants.cacheSaleOrderBean);
                }
                return super.onKeyDown(keyCode, event);
            }


        }
        return false;
    }

    /**
     * sticky = true also delivers the last event of this type posted before registration, not only
     * later ones. A completed offline order closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(OfflinOrderSuccessEvent event) {
        if (null == event) {
            return;
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(SwitchWarehouseEvent event) {
        // Takes the warehouse from another screen. An event with an empty id is ignored, and
        // Constants.GlobalWarehouseId is left unchanged.
        if (null == event) {
            return;
        }
        if (TextUtils.isEmpty(event.warehouse_id)) {
            return;
        }
        warehouse_id = event.warehouse_id;
        warehouse_name = event.warehouse_name;
        if (null != warehouse_name) {
            tvDangqianCk.setText(warehouse_name);
        }
    }


    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(OfflineCustomerItemBean event) {
        if (null == event) {
            return;
        }
        // Concatenating with "" turns gradeid into the string form used for the rank_id extras.
        rank_id = event.gradeid + "";
        rank_name = event.gradename;
    }

    /**
     * Fetches the shop's default goods and category images. If either URL is empty, nothing is
     * done. If the goods image file is missing, both images are downloaded (types 1 and 2);
     * otherwise the paths of both saved files go into Constants. Only the goods file's presence
     * decides between the two.
     */
    private void loadDefaultImg() {
        //default_category_image分类默认图片
//        default_goods_image商品默认图片
        new AccountInfoPresenter(new IAccountInfoModel() {
            @Override
            public void onSuccess(AccountInfoBean accountInfoBean) {
                if (TextUtils.isEmpty(accountInfoBean.data.default_category_image)
                        || TextUtils.isEmpty(accountInfoBean.data.default_goods_image)) {
                    return;
                }
                if (TextUtils.isEmpty(FileSavePrintUtil.fileIsExists("default_goods_image.jpg"))) {
                    SaveImg(accountInfoBean.data.default_goods_image, "default_goods_image.jpg", 1);
                    SaveImg(accountInfoBean.data.default_category_image, "default_category_image.jpg", 2);
                } else {
                    Constants.default_goods_image = FileSavePrintUtil.fileIsExists("default_goods_image.jpg");
                    Constants.default_category_image = FileSavePrintUtil.fileIsExists("default_category_image.jpg");
                }
            }

            @Override
            public void onFail() {

            }
        }).shop_default_thumb(mContext, GetRd3KeyUtil.getRd3Key(mContext));
    }

    /**
     * Creates the helper if it is missing, then downloads only after storage read and write
     * permission are granted. Any exception from the download is caught and ignored.
     */
    private void SaveImg(final String url, final String img, final int type) {
        if (null == permissionHelper) {
            permissionHelper = new MPermissionHelper(this);
        }
        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
            @Override
            public void permissionRegisterSuccess(String... permissions) {

                try {
                    FileSavePrintUtil.downLoadImg(mContext, img, url, type);
                } catch (Exception e) {

                }

            }

            @Override
            public void permissionRegisterError(String... permissions) {

            }
            //传一个参数，是某个单独权限，可以传多个参数，就是某几个权限
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    @Override
    protected void onTitleBarClickLeft(View v) {
        // Same confirmation as the back key, but OK only finishes. With an empty order_id,
        // onDestroy then clears the selection and the cached sale order bean.
        if (Constants.choiceIds.size() > 0 && TextUtils.isEmpty(order_id)) {
            SureConfirmDialog sureConfirmDialog = new SureConfirmDialog(mContext, getString(R.string.back_tips));
            sureConfirmDialog.setOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    sureConfirmDialog.dismiss();
                }
            });
            sureConfirmDialog.show();

        } else {
            super.onTitleBarClickLeft(v);
        }
    }
}
