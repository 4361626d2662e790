/*
 * Shows a two-pane goods category picker for warehouse in/out work: the left list holds top-level
 * categories and the grid on the right holds the children of the chosen one. initEventAndData
 * reads the launch extras, wires the lists, search box, warehouse picker, add button and scan
 * icon, then starts two requests whose results come back through the two onSuccess overloads. A
 * grid tap or a keyword search packs the current type, order id, warehouse and customer group into
 * a ChooseGoodsInfoBean and opens the goods chooser. The chosen warehouse is mirrored in
 * Constants.GlobalWarehouseId, and switching it rebuilds the shared Constants.choiceIds selection
 * for the new warehouse. The selected category index is shared through the static
 * InventoryClassifyActivity.mPosition.
 */
package com.tellarix.app.function.outinwarehouse.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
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
import com.tellarix.app.commodity.warehouse.bean.WarehouseBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseItemBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseModel;
import com.tellarix.app.commodity.warehouse.presenter.WarehousePresenter;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.SearchEditText;
import com.tellarix.app.customview.gridview.ExpandableGridView;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.function.outinwarehouse.bean.ChooseGoodsInfoBean;
import com.tellarix.app.function.purchase.adapter.InventClassifyLeftActAdapter;
import com.tellarix.app.function.purchase.bean.InventoryClassifyBean;
import com.tellarix.app.function.purchase.model.IInventoryClassifyModel;
import com.tellarix.app.function.purchase.presenter.InventoryClassifyPresenter;
import com.tellarix.app.function.purchase.view.InventoryClassifyActivity;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.ClassifyChildTreeBean;
import com.tellarix.app.mine.bean.OfflineCustomerItemBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsBean;
import com.tellarix.app.mine.model.IOfflineSearchGoodsModel;
import com.tellarix.app.mine.offlineorder.adapter.ClassifyRightGridViewdapter;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderAddBean;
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
 * @类名描述: 商品分类选择
 */
@BindEventBus
public class GoodsClassificationActivity extends BaseTitleActivity implements AdapterView.OnItemClickListener, IInventoryClassifyModel, IWarehouseModel {
    /**
     * These view fields are assigned by the GoodsClassificationActivity_ViewBinding constructor
     * and set back to null by its unbind, so they stay package-visible.
     */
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
    @BindView(R.id.tv_add_shangpin)
    TextView tvAddShangpin;

    /**
     * listview点击记录位置
     */
    private ListViewClickCenterUtil listViewClickCenterUtil;//中间位置
    /**
     * Starts from the static index kept by InventoryClassifyActivity, so a category chosen on
     * either screen carries over; onItemClick updates both and onDestroy resets both to 0.
     */
    public int mPosition = InventoryClassifyActivity.mPosition;
    private InventClassifyLeftActAdapter leftAdapter;
    private ClassifyRightGridViewdapter rightGridViewdapter;//adapter

    /**
     * Parallel to mcangKuList: both hold only enabled warehouses in the same order, so one picker
     * index selects the same warehouse in each.
     */
    private List<WarehouseItemBean> warehouseBeanList;//仓库列表
    private List<String> mcangKuList;
    private OptionsPickerView cangKuPickerView;
    /**
     * Null when launched through the one-argument start; an empty order id is what makes Back and
     * the title-bar back button ask for confirmation while goods are selected.
     */
    private String orderid;
    /**
     * Replaced in initEventAndData by the warehouse_id extra, which is null when absent;
     * onSuccess(WarehouseBean) then fills it from the default enabled warehouse.
     */
    private String warehouse_id="";//仓库id
    private String warehouse_name="";//仓库名称
    /**
     * Index into the filtered warehouse lists, not the server list; stays 0 when no enabled
     * warehouse is flagged default.
     */
    private int defalut_position=0;

    /**
     * @param mContext
     * @param type 跳转来模式
     */
    public static void start(Context mContext, int type) {
        // Only the type extra is set, so orderid stays null and the warehouse is taken from the
        // loaded list's default.
        Intent intent = new Intent(mContext, GoodsClassificationActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }
    /**
     * Adds order and customer-group extras; neither start method sets warehouse_id or
     * warehouse_name.
     */
    public static void start(Context mContext, int type, String orderid,String rank_name,String rank_id) {
        Intent intent = new Intent(mContext, GoodsClassificationActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("orderid", orderid);
        intent.putExtra("rank_name", rank_name);
        intent.putExtra("rank_id", rank_id);
        mContext.startActivity(intent);
    }

    /**
     * Stays an empty string unless a non-empty intent extra or a sticky OfflineCustomerItemBean
     * event replaces it.
     */
    private String rank_id = "";//客户分组id
    private String rank_name = "";//客户分组名称

    @Override
    protected void createPresenter() {

    }

    @Override
    public void useNightMode(boolean isNightMode) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_classification;
    }

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // Defaults to 2 when absent; every branch below sets the same title, so type only travels
        // on to the goods chooser inside ChooseGoodsInfoBean.
        int type = intent.getIntExtra("type", 2);//跳转来模式
        orderid = intent.getStringExtra("orderid");//订单id
        warehouse_name = intent.getStringExtra("warehouse_name");//仓库名称
        warehouse_id = intent.getStringExtra("warehouse_id");//仓库id
        if ( !TextUtils.isEmpty(intent.getStringExtra("rank_name"))){
            rank_name=intent.getStringExtra("rank_name");
        }
        if ( !TextUtils.isEmpty(intent.getStringExtra("rank_id"))){
            rank_id=intent.getStringExtra("rank_id");
        }
        if (type == 3) {
            setTitle("商品分类");
        } else if (type == 4) {
            setTitle("商品分类");
        } else if (type == 1) {
            setTitle("商品分类");
        } else {
            setTitle("商品分类");
        }


        leftAdapter = new InventClassifyLeftActAdapter(this);
        listview.setAdapter(leftAdapter);
        listview.setOnItemClickListener(this);
        listViewClickCenterUtil = new ListViewClickCenterUtil();

        rightGridViewdapter = new ClassifyRightGridViewdapter(this);
        gvRight.setAdapter(rightGridViewdapter);
        // Opens the goods chooser filtered by the tapped child category; grid items come from the
        // child_tree last loaded by onItemClick or onSuccess(InventoryClassifyBean).
        gvRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ClassifyChildTreeBean item = (ClassifyChildTreeBean) adapterView.getItemAtPosition(i);
                if (item == null) return;
                ChooseGoodsInfoBean chooseGoodsInfoBean = new ChooseGoodsInfoBean();
                chooseGoodsInfoBean.type = type;
                chooseGoodsInfoBean.warehouse_id = warehouse_id;
                chooseGoodsInfoBean.warehouse_name = warehouse_name;
                chooseGoodsInfoBean.classify_id = item.id;//分类id
                chooseGoodsInfoBean.classify_name = item.name;//分类名称
                chooseGoodsInfoBean.id = orderid;//订单id
                chooseGoodsInfoBean.rank_id = rank_id;//客户分组id
                chooseGoodsInfoBean.rank_name = rank_name;//客户分组名称
                ChooseOutInWarehouseGoodsActivity.start(mContext, chooseGoodsInfoBean);
            }
        });

        // Keyword search needs no category: this bean carries type, order, warehouse and keyword
        // but no classify or customer-group fields.
        tvSerach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EditTextUtil.isEditTextEmpty(etContent)) {
                    ToastUtil.shortShow(mContext, "请输入关键词");
                    return;
                }
                ChooseGoodsInfoBean chooseGoodsInfoBean = new ChooseGoodsInfoBean();
                chooseGoodsInfoBean.type = type;
                chooseGoodsInfoBean.id = orderid;
                chooseGoodsInfoBean.warehouse_id = warehouse_id;
                chooseGoodsInfoBean.warehouse_name = warehouse_name;
                chooseGoodsInfoBean.keyword = EditTextUtil.getEditTxtContent(etContent);//关键词
                ChooseOutInWarehouseGoodsActivity.start(mContext, chooseGoodsInfoBean);
            }
        });


        // Both presenters receive this activity as callback; categories arrive in
        // onSuccess(InventoryClassifyBean) and warehouses in onSuccess(WarehouseBean), which is
        // where the picker is built.
        new InventoryClassifyPresenter(this).getClassifyInfo(GetRd3KeyUtil.getRd3Key(this), mContext);
        //切换仓库
        new WarehousePresenter(this).warehouse_list_all(this, GetRd3KeyUtil.getRd3Key(this),true);

        tvDangqianCk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker stays null until the warehouse list has loaded, so earlier taps only
                // start the arrow animation.
                showDownAnim(tvQihuanCk);
                KeyboardUtil.hideKeyboard(view);
                if (cangKuPickerView != null) {
                    cangKuPickerView.show();
                }
            }
        });
        tvQihuanCk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDownAnim(tvQihuanCk);
                if (cangKuPickerView != null) {
                    cangKuPickerView.show();
                }
            }
        });
        // Opens the commodity-add screen with an empty intent, so no warehouse or category is
        // passed along.
        tvAddShangpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.commodityAddActivity(mContext, new Intent());
            }
        });
        setRightDrawle();
    }

    private void setRightDrawle() {
        Drawable rightImg = getResources().getDrawable(R.drawable.icon_saoma);
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set first or
        // the icon would have zero size.
        rightImg.setBounds(0, 0, rightImg.getMinimumWidth(), rightImg.getMinimumHeight());    //设置边界
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("");//右侧字眼
        mTvRight.setCompoundDrawables(null, null, rightImg, null);//左上右下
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
        MPermissionHelper mPermissionHelper = new MPermissionHelper(this);
        // The scanner opens only after both camera and storage permissions are granted; a denied
        // request does nothing.
        mPermissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
            @Override
            public void permissionRegisterSuccess(String... permission) {
                // Returns without opening the scanner when SystemUtil.isFastDoubleClick() is true.
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent();
                // The scanner receives the warehouse currently in effect, which the picker may
                // have changed since launch.
                intent.putExtra("warehouse_id", warehouse_id);
                intent.putExtra("warehouse_name", warehouse_name);
                IntentManager.saoMaActivity(GoodsClassificationActivity.this, intent);
            }

            @Override
            public void permissionRegisterError(String... permission) {


            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }


    @Override
    public void showError(String message) {

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listViewClickCenterUtil != null) {
            listViewClickCenterUtil.changeTextLocation(listview, position);
        }
        // Written to both the instance and the static field, so InventoryClassifyActivity sees the
        // same selection.
        mPosition = position;
        InventoryClassifyActivity.mPosition = position;
        InventoryClassifyBean.DataBean item = (InventoryClassifyBean.DataBean) parent.getItemAtPosition(position);
        if (item == null) return;
        tvTitle.setText(item.cat_name);
        // The grid is cleared and refilled with this category's child_tree, then
        // notifyDataSetChanged redraws the left list after the position change.
        if (rightGridViewdapter != null) {
            rightGridViewdapter.clear();
            rightGridViewdapter.addAll(item.child_tree);
        }
        if (leftAdapter != null)
            leftAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resetting the static index makes the next opening of either screen start at the first
        // category; two cached order entries are also removed through SPUtils.
        mPosition = 0;
        InventoryClassifyActivity.mPosition = 0;
        SPUtils.remove(mContext, Constants.cacheSaleReturnOrderBean);
        SPUtils.remove(mContext, Constants.OutWareHouseBean);
    }

    @Override
    public void onSuccess(InventoryClassifyBean inventoryClassifyBean) {
        // Loads all top-level categories into the left list and fills the grid with the first
        // one's children without touching mPosition; a non-success code or null data leaves both
        // empty.
        if (inventoryClassifyBean == null) return;
        if (inventoryClassifyBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (inventoryClassifyBean.data == null) return;
            leftAdapter.addAllData(inventoryClassifyBean.data);
            if (inventoryClassifyBean.data.size() > 0) {
                InventoryClassifyBean.DataBean item = inventoryClassifyBean.data.get(0);
                if (item == null) return;
                tvTitle.setText(item.cat_name);
                if (rightGridViewdapter != null) {
                    rightGridViewdapter.clear();
                    rightGridViewdapter.addAll(item.child_tree);
                }
            }
        }
    }

    /**
     * 仓库列表
     *
     * @param warehouseBean
     */
    @Override
    public void onSuccess(WarehouseBean warehouseBean) {
        // Only warehouses whose status is "1" enter the lists; the lists are created once and
        // appended to on each call.
        if (warehouseBean == null) return;
        if (warehouseBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (warehouseBean.data == null) return;
            if (warehouseBean.data.list == null) return;
            if (mcangKuList == null) mcangKuList = new ArrayList<String>();
            if (warehouseBeanList == null) {
                warehouseBeanList = new ArrayList<WarehouseItemBean>();
            }
            for (int i = 0; i < warehouseBean.data.list.size(); i++) {
                if ("1".equals(warehouseBean.data.list.get(i).status)) {//启用
                    warehouseBeanList.add(warehouseBean.data.list.get(i));
                    mcangKuList.add(warehouseBean.data.list.get(i).warehouse_name);
                }
            }
            // There is no break, so the last flagged warehouse wins: with enabled A, B, C where A
            // and C have is_default "1", defalut_position ends at 2.
            for (int i = 0; i < warehouseBeanList.size(); i++) {
                if ("1".equals(warehouseBeanList.get(i).is_default)) {//默认
                    defalut_position = i;
                }
            }
            cangKuPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Picking the warehouse already in Constants.GlobalWarehouseId just updates
                    // the label and fields; any other one needs confirmation because it rebuilds
                    // the selected goods.
                    if (("" + warehouseBeanList.get(options1).warehouse_id).equals(Constants.GlobalWarehouseId)) {
                        tvDangqianCk.setText(mcangKuList.get(options1));
                        warehouse_id = "" + warehouseBeanList.get(options1).warehouse_id;
                        warehouse_name = "" + warehouseBeanList.get(options1).warehouse_name;
                    } else {
                        SureConfirmDialog dialog = new SureConfirmDialog(GoodsClassificationActivity.this, getString(R.string.choose_warehouse));
                        dialog.setCancel();
                        dialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                tvDangqianCk.setText(mcangKuList.get(options1));
                                warehouse_id = "" + warehouseBeanList.get(options1).warehouse_id;//仓库id
                                warehouse_name = "" + warehouseBeanList.get(options1).warehouse_name;//仓库名称
                                // The global id is updated and the selection remapped only when
                                // the confirmed id differs from it.
                                if (!warehouse_id.equals(Constants.GlobalWarehouseId)) {
                                    Constants.GlobalWarehouseId = warehouse_id;
                                    //按新仓库更新已选商品
                                    getNewWg_id();
                                }
                            }
                        });
                        dialog.show();
                    }
                }
            }).build();
            cangKuPickerView.setPicker(mcangKuList);
            // Dismissal stops the arrow animation started by the label and arrow click listeners.
            cangKuPickerView.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    stopDownAnim(tvQihuanCk);
                }
            });

            // With no warehouse id from the intent, the default enabled warehouse fills the label
            // and fields; otherwise the intent's name is shown. Either way the id becomes
            // Constants.GlobalWarehouseId, which an empty list leaves unchanged.
            if (mcangKuList != null && mcangKuList.size() != 0) {
                if (TextUtils.isEmpty(warehouse_id)) {
                    tvDangqianCk.setText("" + mcangKuList.get(defalut_position));
                    warehouse_id = "" + warehouseBeanList.get(defalut_position).warehouse_id;//仓库id
                    warehouse_name = "" + warehouseBeanList.get(defalut_position).warehouse_name;//仓库名称
                } else {
                    tvDangqianCk.setText(warehouse_name);
                }
                Constants.GlobalWarehouseId = warehouse_id;
            }
        }
    }


    /**
     * Asks the server to map the selected goods to the new warehouse and replaces
     * Constants.choiceIds with its reply.
     */
    private void getNewWg_id() {
        if (Constants.choiceIds.size() > 0) {
            // Joins the ids with commas and trims the trailing one: ids 12 and 30 give "12,30,"
            // and then "12,30".
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < Constants.choiceIds.size(); i++) {
                sb.append(Constants.choiceIds.get(i) + ",");
            }
            // The copy is taken before clearing so that onFail can put the old selection back.
            final List<String> previousIds = new ArrayList<>(Constants.choiceIds);
            if (Constants.choiceIds != null) {
                // The selection is emptied before the request and restored if the request fails.
                Constants.choiceIds.clear();
            }
            new OfflineSearchGoodsPresenter(new IOfflineSearchGoodsModel() {
                @Override
                public void onSuccess(OfflineSearchGoodsBean offlineSearchGoodsBean) {
                    // Keeps only goods whose offline_status is "1", skipping repeated wg_id
                    // values.
                    Constants.choiceIds.clear();
                    for (int i = 0; i < offlineSearchGoodsBean.data.list.size(); i++) {
                        if ("1".equals(offlineSearchGoodsBean.data.list.get(i).offline_status)) {
                            if (!Constants.choiceIds.contains(offlineSearchGoodsBean.data.list.get(i).wg_id)) {
                                Constants.choiceIds.add(offlineSearchGoodsBean.data.list.get(i).wg_id);
                            }
                        }
                    }
                }

                @Override
                public void onFail() {
                    Constants.choiceIds.clear();
                    Constants.choiceIds.addAll(previousIds);
                }
            }).change_warehouse_goods(mContext, sb.toString().substring(0, sb.length() - 1), warehouse_id, GetRd3KeyUtil.getRd3Key(mContext));

        }
    }

    /**
     * 收到 OfflineOrderAddBean 事件时关闭页面
     *
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSucEvent(OfflineOrderAddBean bean) {
        finish();
    }


    /**
     * 客户分组
     *
     * @param offlineCustomerItemBean
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(OfflineCustomerItemBean offlineCustomerItemBean) {
        // Being sticky, this also receives the last OfflineCustomerItemBean posted before
        // registration; its values replace any rank extras from the intent.
        if (offlineCustomerItemBean == null)
            return;
        rank_id = "" + offlineCustomerItemBean.gradeid;
        rank_name = offlineCustomerItemBean.gradename;
    }

    @Override
    protected void onTitleBarClickLeft(View view) {
        // Confirmation is asked only when goods are selected and no order id was passed; OK
        // finishes the activity, otherwise the base handler runs.
        if (Constants.choiceIds.size() > 0 && TextUtils.isEmpty(orderid)) {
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


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Applies to Back only; while goods are selected without an order, returning false
        // swallows the key and shows the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && Constants.choiceIds.size() > 0 && TextUtils.isEmpty(orderid)) {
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


    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }


}
