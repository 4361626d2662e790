/*
 * Shows a two-pane category browser for a purchase-return flow. The left ListView holds top-level
 * categories loaded by InventoryClassifyPresenter, and the right grid holds the children of the
 * tapped one. A keyword search box and a warehouse picker, built from WarehousePresenter's list,
 * sit alongside. Tapping a child category or searching either hands the choice back with result
 * code 100, when opened with "choice_goods", or opens the purchase-return goods list; both paths
 * forward the current warehouse_id and warehouse_name. Confirming a different warehouse rewrites
 * the shared Constants.GlobalWarehouseId and re-requests the goods in the shared
 * Constants.choiceIds for that warehouse. Because mPosition and choiceIds outlive the screen,
 * onDestroy resets them, and back navigation asks for confirmation while choiceIds is non-empty
 * and there is no order_id.
 */
package com.tellarix.app.function.purchasereturn.view;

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
import com.tellarix.app.function.purchase.bean.InventoryClassifyBean;
import com.tellarix.app.function.purchase.model.IInventoryClassifyModel;
import com.tellarix.app.function.purchase.presenter.InventoryClassifyPresenter;
import com.tellarix.app.function.purchasereturn.adapter.ReturnClassifyLeftActAdapter;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.ClassifyChildTreeBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsBean;
import com.tellarix.app.mine.model.IOfflineSearchGoodsModel;
import com.tellarix.app.mine.offlineorder.adapter.ClassifyRightGridViewdapter;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderAddBean;
import com.tellarix.app.mine.presenter.OfflineSearchGoodsPresenter;
import com.tellarix.app.util.EditTextUtil;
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
 * Acts as the view for two presenters, receiving their results through the two onSuccess
 * overloads, and as the click listener of the left category list; EditSuccess below is its
 * EventBus subscriber.
 */
@BindEventBus
public class PurchaseReturnClassifyActivity extends BaseTitleActivity implements IInventoryClassifyModel, AdapterView.OnItemClickListener, IWarehouseModel {

    @BindView(R.id.listview)
    ListView listview;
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
    @BindView(R.id.vp_icon)
    ViewPager vpIcon;

    Unbinder unbinder;
    private InventoryClassifyPresenter classifyPresenter;//商品分类的p
    private ReturnClassifyLeftActAdapter leftAdapter;//商品分类的左侧adapter
    /**
     * Static, so one value is shared by every instance; initEventAndData and onDestroy reset it to
     * 0 so a new screen starts on the first category, matching what onSuccess shows first.
     */
    public static int mPosition; //分类打开的哪个位置
    private ListViewClickCenterUtil listViewClickCenterUtil;//分类listview居中工具
    private ClassifyRightGridViewdapter rightGridViewdapter;//gridview的adapter
    private WarehousePresenter warehousePresenter;//仓库信息
    /**
     * Parallel lists: index i of warehouseBeanList and mcangKuList describe the same warehouse,
     * and the picker's option index is used to read both.
     */
    private List<WarehouseItemBean> warehouseBeanList;
    private List<String> mcangKuList;
    @BindView(R.id.tv_add_shangpin)
    TextView tvAddShangpin;
    private OptionsPickerView cangKuPickerView; //仓库列表
    @BindView(R.id.tv_meiyoushangpin)
    TextView tvMeiyoushangpin;

    /**
     * Starts as the intent extra; if that is empty when the warehouse list arrives, the default
     * warehouse fills it. It is forwarded in every intent this screen starts or returns.
     */
    private String warehouse_id;//仓库id
    private String warehouse_name;//仓库名称
    /**
     * Never reassigned in this class; sent as the "type" extra to the goods list.
     */
    private int type = 1;
    /**
     * When true, picks are returned to the caller with setResult(100) and the screen finishes
     * instead of opening the goods list.
     */
    private boolean isGoodsChoice = false;
    private String title;
    private String order_id;

    @Override
    protected int getLayout() {
        return R.layout.activity_inventory_classify;
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected void initEventAndData() {
        mPosition = 0;
        // Absent string extras come back as null; a null warehouse_id counts as empty in the
        // default-warehouse step of onSuccess(WarehouseBean).
        isGoodsChoice = getIntent().getBooleanExtra("choice_goods", false);
        title = getIntent().getStringExtra("title");
        order_id = getIntent().getStringExtra("order_id");
        warehouse_id = getIntent().getStringExtra("warehouse_id");
        warehouse_name = getIntent().getStringExtra("warehouse_name");
        setTitle("商品分类");
        leftAdapter = new ReturnClassifyLeftActAdapter(this);
        leftAdapter.setIsClassifyLeft(false);
        listview.setAdapter(leftAdapter);
        listview.setOnItemClickListener(this);
        listViewClickCenterUtil = new ListViewClickCenterUtil();
        //右侧的gridviewadapter
        rightGridViewdapter = new ClassifyRightGridViewdapter(this);
        gvRight.setAdapter(rightGridViewdapter);
        gvRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Right-grid items are ClassifyChildTreeBean because both fill paths add a
                // category's child_tree to this adapter.
                ClassifyChildTreeBean item = (ClassifyChildTreeBean) parent.getItemAtPosition(position);
                Intent intent = new Intent();
                intent.putExtra("cat_id", item.id);
                intent.putExtra("cat_name", item.name);
                intent.putExtra("warehouse_id", warehouse_id);
                intent.putExtra("warehouse_name", warehouse_name);
                // Selection mode only returns category and warehouse; type, title and order_id are
                // added only when the goods list is opened.
                if (isGoodsChoice) {
                    setResult(100, intent);
                    finish();
                } else {
                    intent.putExtra("type", type);
                    intent.putExtra("title", title);
                    intent.putExtra("order_id", order_id);
                    IntentManager.purchaseReturnGoodsListActivity(PurchaseReturnClassifyActivity.this, intent);
                }
            }
        });
        //搜索
        tvSerach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty keyword stops here with a toast, so no intent is built or sent.
                if (EditTextUtil.isEditTextEmpty(etContent)) {
                    ToastUtil.shortShow(PurchaseReturnClassifyActivity.this, "请输入关键词");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("keyword", EditTextUtil.getTextViewContent(etContent));
                intent.putExtra("warehouse_id", warehouse_id);
                intent.putExtra("warehouse_name", warehouse_name);
                if (isGoodsChoice) {
                    setResult(100, intent);
                    finish();
                } else {
                    intent.putExtra("type", type);
                    intent.putExtra("title", title);
                    intent.putExtra("order_id", order_id);
                    IntentManager.purchaseReturnGoodsListActivity(PurchaseReturnClassifyActivity.this, intent);
                }
            }
        });

        // The category and warehouse requests are issued together with no ordering between them;
        // each reply arrives in its own onSuccess overload.
        classifyPresenter = new InventoryClassifyPresenter(this);
        classifyPresenter.getClassifyInfo(GetRd3KeyUtil.getRd3Key(this), mContext);
        //获取仓库列表信息
        warehousePresenter = new WarehousePresenter(this);
        warehousePresenter.warehouse_list_all(this, GetRd3KeyUtil.getRd3Key(this), true);

        tvDangqianCk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker stays null until the warehouse list has loaded, so an earlier tap
                // only starts the arrow animation; the picker's dismiss listener stops it.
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
        // Both views start hidden and nothing in this class shows them again, though the add view
        // keeps its click listener.
        tvMeiyoushangpin.setVisibility(View.GONE);
        tvAddShangpin.setVisibility(View.GONE);
        tvAddShangpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentManager.commodityAddActivity(PurchaseReturnClassifyActivity.this, new Intent());
            }
        });
        setRightDrawle();
    }

    /**
     * Turns the base title bar's right view into an icon-only button that calls Scan.
     */
    private void setRightDrawle() {
        Drawable drawable = getResources().getDrawable(R.drawable.icon_saoma);
        // setCompoundDrawables draws nothing visible without bounds, so the icon is given its
        // minimum size here.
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

    /**
     * 扫码
     */
    private void Scan() {
        // Requests CAMERA and WRITE_EXTERNAL_STORAGE first; the saoMaActivity screen opens with
        // the current warehouse only on grant, and a denial is ignored.
        MPermissionHelper marshMallowPermissionHelper = new MPermissionHelper(PurchaseReturnClassifyActivity.this);
        marshMallowPermissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
            @Override
            public void permissionRegisterSuccess(String... permission) {
                // A rapid second tap is dropped so the screen is not started twice.
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("warehouse_id", warehouse_id);
                intent.putExtra("warehouse_name", warehouse_name);
                IntentManager.saoMaActivity(PurchaseReturnClassifyActivity.this, intent);
            }

            @Override
            public void permissionRegisterError(String... permission) {
            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Left-list tap: scrolls the tapped row toward the centre, records it in mPosition, and
     * refills the right grid and title with that category's children.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listViewClickCenterUtil != null) {
            listViewClickCenterUtil.changeTextLocation(listview, position);
        }
        // Set before the null check, so mPosition moves even when the row has no item.
        mPosition = position;
        InventoryClassifyBean.DataBean item = (InventoryClassifyBean.DataBean) parent.getItemAtPosition(position);
        if (item == null) {
            return;
        }
        tvTitle.setText("" + item.cat_name);
        List<ClassifyChildTreeBean> child_tree = item.child_tree;
        if (rightGridViewdapter != null) {
            rightGridViewdapter.clear();
            rightGridViewdapter.addAll(child_tree);
        }
        if (leftAdapter != null) {
            // Redraws the left rows once mPosition has changed.
            leftAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Category reply: fills the left list and preselects the first category. For example, with
     * three categories the title becomes data[0].cat_name and the grid shows data[0].child_tree. A
     * failure code, null data or an empty list leaves the right pane untouched.
     */
    @Override
    public void onSuccess(InventoryClassifyBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            leftAdapter.addAllData(bean.data);
            if (bean.data.size() > 0) {
                InventoryClassifyBean.DataBean infoBean = bean.data.get(0);
                if (infoBean == null) {
                    return;
                }
                tvTitle.setText("" + infoBean.cat_name);
                if (rightGridViewdapter != null) {
                    rightGridViewdapter.clear();
                    rightGridViewdapter.addAll(infoBean.child_tree);
                }
            }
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

    /**
     * Warehouse reply: keeps only entries whose status is "1", builds the picker over their names,
     * and picks a default when no warehouse came in the intent. A failure code or missing data
     * returns before the picker is built.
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
            // The lists are appended to, not replaced; each kept entry adds one id row and one
            // name at the same index.
            for (int i = 0; i < bean.data.list.size(); i++) {
                if ("1".equals(bean.data.list.get(i).status)) {
                    warehouseBeanList.add(bean.data.list.get(i));
                    mcangKuList.add(bean.data.list.get(i).warehouse_name);
                }
            }
            // The loop does not break, so the last entry with is_default "1" wins. For example,
            // with kept [A(0), B(1), C(1)] defalut_position becomes 2; with none marked it stays
            // 0.
            for (int i = 0; i < warehouseBeanList.size(); i++) {
                if ("1".equals(warehouseBeanList.get(i).is_default)) {
                    defalut_position = i;
                }
            }
            //获取仓库选项列表
            cangKuPickerView = new OptionsPickerBuilder(PurchaseReturnClassifyActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(final int options1, int option2, int options3, View v) {
                    //选择仓库
                    if (("" + warehouseBeanList.get(options1).warehouse_id).equals(Constants.GlobalWarehouseId)) {
                        tvDangqianCk.setText("" + mcangKuList.get(options1));
                        warehouse_id = "" + warehouseBeanList.get(options1).warehouse_id;
                        warehouse_name = "" + warehouseBeanList.get(options1).warehouse_name;
                    } else {
                        final SureConfirmDialog dialog = new SureConfirmDialog(PurchaseReturnClassifyActivity.this, getString(R.string.choose_warehouse));
                        dialog.setCancel();
                        dialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                tvDangqianCk.setText("" + mcangKuList.get(options1));
                                warehouse_id = "" + warehouseBeanList.get(options1).warehouse_id;
                                warehouse_name = "" + warehouseBeanList.get(options1).warehouse_name;
                                // Only a real change of the global warehouse updates it and
                                // re-requests the selected goods for the new warehouse.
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
            // Option index n shows mcangKuList[n] and maps back to warehouseBeanList[n].
            cangKuPickerView.setPicker(mcangKuList);
            cangKuPickerView.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    stopDownAnim(tvQihuanCk);
                }
            });
            // The picker is built even for an empty list; only the default fill is skipped,
            // because it reads index defalut_position.
            if (mcangKuList == null || mcangKuList.size() == 0) {
                return;
            }
            // A warehouse passed in the intent takes precedence over the default.
            if (TextUtils.isEmpty(warehouse_id)) {
                tvDangqianCk.setText("" + mcangKuList.get(defalut_position));
                warehouse_id = "" + warehouseBeanList.get(defalut_position).warehouse_id;
                warehouse_name = "" + warehouseBeanList.get(defalut_position).warehouse_name;
            }
        }
    }

    /**
     * Index into the filtered warehouse lists, set by onSuccess(WarehouseBean).
     */
    private int defalut_position = 0; //所选仓库的默认position

    /**
     * Re-requests the selected goods after a warehouse change, then rebuilds Constants.choiceIds
     * from the reply. Nothing is sent when choiceIds is empty.
     */
    private void getNewWg_id() {
        if (Constants.choiceIds.size() > 0) {
            // Joins the ids with a trailing comma, which the request strips. For example, [5, 9]
            // builds "5,9," and substring(0, length - 1) sends "5,9".
            StringBuffer wg_id = new StringBuffer();
            for (int i = 0; i < Constants.choiceIds.size(); i++) {
                wg_id.append(Constants.choiceIds.get(i) + ",");
            }
            // The copy is taken before clearing so onFail can put the old selection back.
            final List<String> previousIds = new ArrayList<>(Constants.choiceIds);
            if (Constants.choiceIds != null) {
                // The selection is emptied before the request. If the request fails, it is
                // restored.
                Constants.choiceIds.clear();
            }
            new OfflineSearchGoodsPresenter(new IOfflineSearchGoodsModel() {
                @Override
                public void onSuccess(OfflineSearchGoodsBean bean) {
                    // Replaces the selection with the returned wg_ids whose offline_status is "1",
                    // skipping repeats through contains. For example, returned [7 (1), 7 (1), 8
                    // (0)] leaves [7].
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
            }).change_warehouse_goods(mContext, wg_id.toString().substring(0, wg_id.length() - 1), warehouse_id, GetRd3KeyUtil.getRd3Key(mContext));
        }
    }

    /**
     * The cached confirm and return-order beans and the selection are dropped only when no
     * order_id was passed; with an order_id they are kept. mPosition is always reset.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPosition = 0;
        if (TextUtils.isEmpty(order_id)) {
            SPUtils.remove(mContext, Constants.purchaseReturnConfirmBean);
            SPUtils.remove(mContext, Constants.cacheSaleReturnOrderBean);
            if (Constants.choiceIds != null) {
                Constants.choiceIds.clear();
            }
        }
    }

    /**
     * While goods are selected and there is no order_id, the back arrow asks first; OK finishes
     * the screen and dismisses the dialog.
     */
    @Override
    protected void onTitleBarClickLeft(View view) {
        //如果有选择的商品就得提示是否退出页面
        if (Constants.choiceIds.size() > 0 && TextUtils.isEmpty(order_id)) {
            final SureConfirmDialog sureConfirmDialog = new SureConfirmDialog(mContext, getString(R.string.back_tips));
            sureConfirmDialog.setOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    sureConfirmDialog.dismiss();
                }
            });
            sureConfirmDialog.show();
        } else {
            super.onTitleBarClickLeft(view);
        }
    }

    /**
     * Same guard as the title-bar back arrow. Returning without calling super keeps the default
     * back handling from running, so only the dialog's OK finishes the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && Constants.choiceIds.size() > 0 && TextUtils.isEmpty(order_id)) {
            final SureConfirmDialog sureConfirmDialog = new SureConfirmDialog(mContext, getString(R.string.back_tips));
            sureConfirmDialog.setOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    sureConfirmDialog.dismiss();
                }
            });
            sureConfirmDialog.show();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Sticky on the main thread, so an OfflineOrderAddBean posted before registration is still
     * delivered on registration and closes this screen at once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void EditSuccess(OfflineOrderAddBean offlineOrderAddBean) {
        finish();
    }
}
