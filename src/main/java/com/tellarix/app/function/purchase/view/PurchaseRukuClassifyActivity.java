/*
 * Shows a two-pane category browser used to pick goods for stocking into a warehouse on a
 * purchase. A left list of top-level categories fills a right grid with that category's children.
 * A keyword search or a child tap either hands the choice back to the caller with result code 100
 * or opens the goods list screen. On start the activity reads its launch extras, wires listeners
 * and asks two presenters for the category tree and the warehouse list, whose callbacks fill the
 * adapters and build the warehouse picker. The current warehouse lives in
 * warehouse_id/warehouse_name, is mirrored into the shared Constants.GlobalWarehouseId, and
 * switching warehouses re-sends the shared Constants.choiceIds selection for the new warehouse.
 */
package com.tellarix.app.function.purchase.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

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
import com.tellarix.app.customview.gridview.ExpandableGridView;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.eventbus.function.SwitchWarehouseEvent;
import com.tellarix.app.function.purchase.adapter.InventClassifyLeftActAdapter;
import com.tellarix.app.function.purchase.bean.InventoryClassifyBean;
import com.tellarix.app.function.purchase.model.IInventoryClassifyModel;
import com.tellarix.app.function.purchase.presenter.InventoryClassifyPresenter;
import com.tellarix.app.function.purchase.rbean.PurachseOrderDetailsBean;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.ClassifyChildTreeBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsBean;
import com.tellarix.app.mine.model.IOfflineSearchGoodsModel;
import com.tellarix.app.mine.offlineorder.adapter.ClassifyRightGridViewdapter;
import com.tellarix.app.mine.presenter.OfflineSearchGoodsPresenter;
import com.tellarix.app.util.EditTextUtil;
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

/**
 * @Description: 库存管理->商品清单->商品分类
 * 采购商品入库选择商品分类VC
 */
@BindEventBus
public class PurchaseRukuClassifyActivity extends BaseTitleActivity implements IInventoryClassifyModel, AdapterView.OnItemClickListener, IWarehouseModel {
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.vp_icon)
    ViewPager vpIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.gv_right)
    ExpandableGridView gvRight;
    @BindView(R.id.et_content)
    SearchEditText etContent;
    @BindView(R.id.tv_serach)
    TextView tvSerach;

    @BindView(R.id.tv_dangqian_ck)
    TextView tvDangqianCk;
    @BindView(R.id.tv_qihuan_ck)
    ImageView tvQihuanCk;
    Unbinder unbinder;
    @BindView(R.id.tv_add_shangpin)
    TextView tvAddShangpin;
    private InventClassifyLeftActAdapter leftAdapter;
    private ClassifyRightGridViewdapter rightGridViewdapter;
    private InventoryClassifyPresenter classifyPresenter;

    /**
     * Current warehouse id. It starts from the launch extra, falls back to the default warehouse
     * once the list loads, and is then changed by the picker or by a SwitchWarehouseEvent.
     */
    private String warehouse_id;
    private String warehouse_name;
    private WarehousePresenter warehousePresenter;
    /**
     * Holds only warehouses with status "1". It runs parallel to mcangKuList, so one picker index
     * addresses the same warehouse in both lists.
     */
    private List<WarehouseItemBean> warehouseBeanList;
    private OptionsPickerView cangKuPickerView;
    private List<String> mcangKuList;
    private ListViewClickCenterUtil listViewClickCenterUtil;
    /**
     * Static, so it is shared across instances. It is reset to 0 on start and on destroy, and set
     * on each left-list tap together with PurchaseClassifyActivity.mPosition.
     */
    public static int mPosition;
    private String order_id = "";
    /**
     * Taken from the "choice_goods" extra. When true, search and child-grid taps return result 100
     * and finish instead of opening the goods list.
     */
    private boolean isGoodsChoice = false;
    private String title = "";
    /**
     * Index in warehouseBeanList of the last warehouse whose is_default is "1". It stays 0 when
     * none is marked.
     */
    private int defalut_position = 0;
    /**
     * Forwarded unchanged as the "type" extra whenever the goods list screen is opened.
     */
    private int type = 0;
    private int Purchasetype;

    @Override
    protected void createPresenter() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_inventory_classify;
    }

    @Override
    protected void initEventAndData() {
        // Starts a new instance on the first category, matching the first-row prefill in
        // onSuccess.
        mPosition = 0;
        isGoodsChoice = getIntent().getBooleanExtra("choice_goods", false);
        order_id = getIntent().getStringExtra("order_id");
        warehouse_id = getIntent().getStringExtra("warehouse_id");
        warehouse_name = getIntent().getStringExtra("warehouse_name");
        title = getIntent().getStringExtra("title");
        Purchasetype = getIntent().getIntExtra("Purchasetype", 0);
        type = getIntent().getIntExtra("type", 0);
        if (!TextUtils.isEmpty(warehouse_name)) {
            tvDangqianCk.setText(warehouse_name);
        }
        // Falls back to the fixed category title when the caller passes no title or an empty one.
        setTitle(TextUtils.isEmpty(title) ? "商品分类" : title);
        etContent.setHint("订货编码/商品名称/规格");
        // Adapters must exist before getData runs, because the category callback calls leftAdapter
        // without a null check.
        setAdapter();
        searchClick();
        getData();

    }


    /**
     * Fires both requests at once. Their results arrive through the two onSuccess overloads, in no
     * fixed order.
     */
    private void getData() {
        classifyPresenter = new InventoryClassifyPresenter(this);
        classifyPresenter.getClassifyInfo(GetRd3KeyUtil.getRd3Key(this), mContext);
        warehousePresenter = new WarehousePresenter(this);
        warehousePresenter.warehouse_list_all(this, GetRd3KeyUtil.getRd3Key(this), false);
    }

    /**
     * Besides search, this wires the warehouse label and arrow, the add-goods link and the
     * title-bar scan icon.
     */
    private void searchClick() {
        tvSerach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty keyword only shows a toast; nothing is sent and no screen opens.
                if (EditTextUtil.isEditTextEmpty(etContent)) {
                    ToastUtil.shortShow(PurchaseRukuClassifyActivity.this, "请输入关键词");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("keyword", EditTextUtil.getTextViewContent(etContent));//搜索的关键词
                intent.putExtra("warehouse_id", warehouse_id);
                intent.putExtra("warehouse_name", warehouse_name);
                if (isGoodsChoice) {
                    setResult(100, intent);
                    finish();
                } else {
                    intent.putExtra("type", type);
                    intent.putExtra("order_id", order_id);
                    IntentManager.purchaseRuKuGoodsListActivity(PurchaseRukuClassifyActivity.this, intent);
                }
            }
        });

        // The picker stays null until the warehouse list has loaded, so a tap before then opens
        // nothing.
        tvDangqianCk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                showDownAnim(tvQihuanCk);
                if (cangKuPickerView != null) {
                    cangKuPickerView.show();
                }
            }
        });

        tvQihuanCk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDownAnim(tvQihuanCk);
                if (cangKuPickerView != null) {
                    cangKuPickerView.show();
                }
            }
        });

        tvAddShangpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.commodityAddActivity(PurchaseRukuClassifyActivity.this, new Intent());
            }
        });
        setRightDrawle();
    }

    /**
     * setCompoundDrawables draws by the drawable's own bounds, so setBounds at its minimum size is
     * needed for the icon to appear. The text is cleared so the right title view shows the icon
     * alone.
     */
    private void setRightDrawle() {
        Drawable drawable = getResources().getDrawable(R.drawable.icon_saoma);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("");
        mTvRight.setCompoundDrawables(null, null, drawable, null);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Scan();
            }
        });
    }

    //扫码
    private void Scan() {
        // Asks for camera and storage permission. When granted, it opens the scan screen with the
        // current warehouse, and a fast double tap is dropped; when refused, nothing happens.
        new MPermissionHelper(this).requestPermission(new MPermissionHelper.PermissionCallBack() {
            @Override
            public void permissionRegisterSuccess(String... permission) {
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("warehouse_id", warehouse_id);
                intent.putExtra("warehouse_name", warehouse_name);
                IntentManager.saoMaActivity(PurchaseRukuClassifyActivity.this, intent);
            }

            @Override
            public void permissionRegisterError(String... permission) {
            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Left-list taps go to this activity's own onItemClick, while right-grid taps go to the
     * anonymous listener below.
     */
    private void setAdapter() {
        leftAdapter = new InventClassifyLeftActAdapter(this);
        leftAdapter.setIsClassifyLeft(false);
        listview.setAdapter(leftAdapter);
        listview.setOnItemClickListener(this);

        listViewClickCenterUtil = new ListViewClickCenterUtil();

        rightGridViewdapter = new ClassifyRightGridViewdapter(this);
        gvRight.setAdapter(rightGridViewdapter);
        gvRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Sends the tapped child's id and name plus the current warehouse, either back to
                // the caller or on to the goods list.
                ClassifyChildTreeBean classifyChildTreeBean = (ClassifyChildTreeBean) parent.getItemAtPosition(position);
                Intent intent = new Intent();
                intent.putExtra("cat_id", classifyChildTreeBean.id);
                intent.putExtra("cat_name", classifyChildTreeBean.name);
                intent.putExtra("warehouse_id", warehouse_id);
                intent.putExtra("warehouse_name", warehouse_name);
                if (isGoodsChoice) {
                    setResult(100, intent);
                    finish();
                } else {
                    intent.putExtra("type", type);
                    intent.putExtra("order_id", order_id);
                    IntentManager.purchaseRuKuGoodsListActivity(PurchaseRukuClassifyActivity.this, intent);
                }
            }
        });

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * A left category tap recenters the list on the tapped row, then shows that category's
     * children in the right grid.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listViewClickCenterUtil != null) {
            listViewClickCenterUtil.changeTextLocation(listview, position);
        }
        // Both static positions are written before the null check, so a null row still moves the
        // stored position.
        mPosition = position;
        PurchaseClassifyActivity.mPosition = position;
        InventoryClassifyBean.DataBean dataBean = (InventoryClassifyBean.DataBean) parent.getItemAtPosition(position);
        if (dataBean == null) {
            return;
        }
        tvTitle.setText("" + dataBean.cat_name);
        if (rightGridViewdapter != null) {
            rightGridViewdapter.clear();
            rightGridViewdapter.addAll(dataBean.child_tree);
        }
        if (leftAdapter != null) {
            // Redraws the left list after the stored position changes.
            leftAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Any non-success code or null data is ignored. On success, the first category's children are
     * shown at once, matching mPosition 0.
     */
    @Override
    public void onSuccess(InventoryClassifyBean response) {
        if (response == null) {
            return;
        }
        if (response.code == Constants.RESULT_CODE_SUCCESS) {
            if (response.data == null) {
                return;
            }
            leftAdapter.addAllData(response.data);
            if (response.data.size() > 0) {
                InventoryClassifyBean.DataBean dataBean = response.data.get(0);
                if (dataBean == null) {
                    return;
                }
                tvTitle.setText("" + dataBean.cat_name);
                if (rightGridViewdapter != null) {
                    rightGridViewdapter.clear();
                    rightGridViewdapter.addAll(dataBean.child_tree);
                }
            }
        }
    }

    /**
     * Builds the warehouse picker from the active warehouses. For example, statuses "1","0","1"
     * with the third marked default give two entries and defalut_position 1.
     */
    @Override
    public void onSuccess(WarehouseBean response) {
        if (response == null) {
            return;
        }
        if (response.code == Constants.RESULT_CODE_SUCCESS) {
            if (response.data == null) {
                return;
            }
            if (response.data.list == null) {
                return;
            }
            if (mcangKuList == null) {
                mcangKuList = new ArrayList<>();
            }
            if (warehouseBeanList == null) {
                warehouseBeanList = new ArrayList<>();
            }

            for (int i = 0; i < response.data.list.size(); i++) {
                if ("1".equals(response.data.list.get(i).status)) {
                    warehouseBeanList.add(response.data.list.get(i));
                    mcangKuList.add(response.data.list.get(i).warehouse_name);
                }
            }

            // No break, so if several warehouses are marked default, the last one wins.
            for (int i = 0; i < warehouseBeanList.size(); i++) {
                if ("1".equals(warehouseBeanList.get(i).is_default)) {
                    defalut_position = i;
                }
            }

            cangKuPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(final int options1, int option2, int options3, View v) {
                    // Picking the warehouse that is already global switches silently. Any other
                    // choice first asks for confirmation.
                    if (("" + warehouseBeanList.get(options1).warehouse_id).equals(Constants.GlobalWarehouseId)) {
                        tvDangqianCk.setText("" + mcangKuList.get(options1));
                        warehouse_id = "" + warehouseBeanList.get(options1).warehouse_id;
                        warehouse_name = "" + warehouseBeanList.get(options1).warehouse_name;
                    } else {
                        final SureConfirmDialog dialog = new SureConfirmDialog(PurchaseRukuClassifyActivity.this, PurchaseRukuClassifyActivity.this.getString(R.string.choose_warehouse));
                        dialog.setCancel();
                        dialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                tvDangqianCk.setText("" + mcangKuList.get(options1));
                                warehouse_id = "" + warehouseBeanList.get(options1).warehouse_id;
                                warehouse_name = "" + warehouseBeanList.get(options1).warehouse_name;
                                // On confirm, the global warehouse is updated and the shared
                                // selection is re-sent for the new warehouse.
                                if (!warehouse_id.equals(Constants.GlobalWarehouseId)) {
                                    Constants.GlobalWarehouseId = warehouse_id;
                                    getNewWg_id();
                                }

                            }
                        });
                        dialog.show();
                    }
                }
            }).build();
            cangKuPickerView.setPicker(mcangKuList);

            // Stops the arrow animation that opening the picker started.
            cangKuPickerView.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    stopDownAnim(tvQihuanCk);
                }
            });
            // With no active warehouses the picker is empty, no default is applied and
            // GlobalWarehouseId is left unchanged.
            if (mcangKuList == null || mcangKuList.size() == 0) {
                return;
            }
            // A warehouse passed in by the caller is kept; only an empty one is replaced by the
            // default.
            if (TextUtils.isEmpty(warehouse_id)) {
                tvDangqianCk.setText("" + mcangKuList.get(defalut_position));
                warehouse_id = "" + warehouseBeanList.get(defalut_position).warehouse_id;
                warehouse_name = "" + warehouseBeanList.get(defalut_position).warehouse_name;
            }
            Constants.GlobalWarehouseId = warehouse_id;
        }
    }

    /**
     * Does nothing when nothing is selected. Otherwise it joins the ids, e.g. ["12","15"] gives
     * "12,15," and the substring drops the last comma to send "12,15". On success it rebuilds
     * choiceIds from returned goods with offline_status "1", skipping duplicates; on failure it
     * restores the earlier ids.
     */
    private void getNewWg_id() {
        if (Constants.choiceIds.size() > 0) {
            StringBuffer wg_id = new StringBuffer();
            for (int i = 0; i < Constants.choiceIds.size(); i++) {
                wg_id.append(Constants.choiceIds.get(i) + ",");
            }
            // Copied before clearing so that onFail can put the earlier selection back.
            final List<String> previousIds = new ArrayList<>(Constants.choiceIds);
            if (Constants.choiceIds != null) {
                Constants.choiceIds.clear();
            }

            OfflineSearchGoodsPresenter iOfflineSearchGoodsPresenter = new OfflineSearchGoodsPresenter(new IOfflineSearchGoodsModel() {

                @Override
                public void onSuccess(OfflineSearchGoodsBean data) {
                    Constants.choiceIds.clear();
                    for (int i = 0; i < data.data.list.size(); i++) {
                        if ("1".equals(data.data.list.get(i).offline_status)) {
                            if (!Constants.choiceIds.contains(data.data.list.get(i).wg_id)) {
                                Constants.choiceIds.add(data.data.list.get(i).wg_id);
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
            iOfflineSearchGoodsPresenter.change_warehouse_goods(this.mContext, wg_id.toString().substring(0, wg_id.length() - 1), warehouse_id, GetRd3KeyUtil.getRd3Key(mContext));
        }
    }

    /**
     * Cached purchase and transfer data and the selected ids are cleared only when no order_id was
     * given, so an order's state survives.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPosition = 0;
        PurchaseClassifyActivity.mPosition = 0;
        if (TextUtils.isEmpty(order_id)) {
            //清除缓存
            SPUtils.remove(mContext, Constants.purchaseConfirmBean);
            SPUtils.remove(mContext, Constants.TransferIssueBean);
            if (Constants.choiceIds != null) {
                Constants.choiceIds.clear();
            }
        }

    }

    /**
     * 收到采购订单详情事件后关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(PurachseOrderDetailsBean message) {
        // Sticky, so a matching event posted before this activity registered is still delivered on
        // registration and closes the page.
        finish();
    }

    /**
     * 切换仓库
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(SwitchWarehouseEvent message) {
        if (message == null) {
            return;
        }
        // One chained assignment updates both the field and the shared global id. The label
        // changes only when a name is present.
        Constants.GlobalWarehouseId = warehouse_id = message.warehouse_id;
        warehouse_name = message.warehouse_name;
        if (warehouse_name != null) {
            tvDangqianCk.setText(warehouse_name);
        }
    }

    @Override
    protected void onTitleBarClickLeft(View v) {
        // Leaving with selected ids and no order asks for confirmation; OK finishes the activity.
        if (Constants.choiceIds.size() > 0&&TextUtils.isEmpty(order_id)) {
            final SureConfirmDialog dialog = new SureConfirmDialog(mContext, getString(R.string.back_tips));
            dialog.setOk(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            super.onTitleBarClickLeft(v);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The super call is skipped here, so back does not close the page until the dialog's OK
        // finishes it.
        if (keyCode == KeyEvent.KEYCODE_BACK && Constants.choiceIds.size() > 0&&TextUtils.isEmpty(order_id)) {
            final SureConfirmDialog dialog = new SureConfirmDialog(mContext, getString(R.string.back_tips));
            dialog.setOk(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    dialog.dismiss();
                }
            });
            dialog.show();
            return false;
        }
        return super.onKeyDown(keyCode, event);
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
