/*
 * Shows a two-pane product category browser with a warehouse picker. Top categories from
 * InventoryClassifyPresenter fill the left list, and the selected category's child_tree fills the
 * right grid. Tapping a child category or searching a keyword opens the goods list through
 * IntentManager, carrying the current warehouse and order extras. In parallel, WarehousePresenter
 * loads all warehouses, and only those with status "1" go into a picker. Choosing a warehouse
 * other than Constants.GlobalWarehouseId needs confirmation, then updates that global and remaps
 * Constants.choiceIds through getNewWg_id. initEventAndData must run setAdapter before getData,
 * because onSuccess uses leftAdapter without a null check.
 */
package com.tellarix.app.function.purchase.view;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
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
import com.tellarix.app.function.purchase.adapter.InventClassifyLeftActAdapter;
import com.tellarix.app.function.purchase.bean.InventoryClassifyBean;
import com.tellarix.app.function.purchase.model.IInventoryClassifyModel;
import com.tellarix.app.function.purchase.presenter.InventoryClassifyPresenter;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.ClassifyChildTreeBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsBean;
import com.tellarix.app.mine.model.IOfflineSearchGoodsModel;
import com.tellarix.app.mine.offlineorder.adapter.ClassifyRightGridViewdapter;
import com.tellarix.app.mine.presenter.OfflineSearchGoodsPresenter;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.ListViewClickCenterUtil;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 组装拆卸的库存分类(跟库存分类的页面是一样的)
 */
public class AssemBlyDisassClassifyActivity extends BaseTitleActivity implements IInventoryClassifyModel, AdapterView.OnItemClickListener
        , IWarehouseModel {

    /**
     * These fields are filled by AssemBlyDisassClassifyActivity_ViewBinding, which looks each one
     * up by its id from the content view.
     */
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.vp_icon)
    ViewPager vpIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.gv_right)
    ExpandableGridView gvRight;
    Unbinder unbinder;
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
    private InventClassifyLeftActAdapter leftAdapter;
    private InventoryClassifyPresenter classifyPresenter;
    private ClassifyRightGridViewdapter rightGridViewdapter;
    /**
     * Static, so its value is shared across instances; it is reset to 0 when a new instance reads
     * its intent and again in onDestroy.
     */
    public static int mPosition = 0;
    private ListViewClickCenterUtil listViewClickCenterUtil;
    /**
     * Stays null until the warehouse list arrives, so taps on the warehouse label or arrow before
     * then do nothing.
     */
    private OptionsPickerView cangKuPickerView;

    /**
     * Parallel to warehouseBeanList: entry i here is the name of warehouse i there, and the picker
     * index options1 is used to read both.
     */
    private List<String> mcangKuList;
    private WarehousePresenter warehousePresenter;
    private List<WarehouseItemBean> warehouseBeanList;
    /**
     * Taken from the intent, or from the default warehouse when the intent has none;
     * intentGoodsList forwards it with every goods-list launch.
     */
    private String warehouse_id;
    private String warehouse_name;
    private int type = 0;
    private int goods_type = 0;
    private String order_id = "";
    private boolean isGoodsChoice = false;      //是否来分选择商品
    private String title = "";

    @Override
    protected void initEventAndData() {
        // Intent data is read first so warehouse_id is known before onSuccess(WarehouseBean)
        // decides whether to apply the default warehouse.
        getIntentData();
        setTitle("商品分类");
        etContent.setHint("订货编码/商品名称/规格");
        setAdapter();
        searchClick();
        getData();
    }

    private void getIntentData() {
        // Resets the shared static so each new screen starts on the first category, which
        // onSuccess shows by default.
        mPosition = 0;
        isGoodsChoice = getIntent().getBooleanExtra("choice_goods", false);
        // getStringExtra returns null for a missing extra, so order_id can become null despite its
        // "" initial value.
        order_id = getIntent().getStringExtra("order_id");
        warehouse_id = getIntent().getStringExtra("warehouse_id");
        warehouse_name = getIntent().getStringExtra("warehouse_name");
        title = getIntent().getStringExtra("title");
        Purchasetype = getIntent().getIntExtra("Purchasetype", 0);
        goods_type = getIntent().getIntExtra("goods_type", 0);
        type = getIntent().getIntExtra("type", 0);
        // With no name passed in, the label keeps its layout text until the warehouse list
        // supplies the default.
        if (!TextUtils.isEmpty(warehouse_name)) {
            tvDangqianCk.setText(warehouse_name);
        }
    }

    private void getData() {
        classifyPresenter = new InventoryClassifyPresenter(this);
        // The result arrives in onSuccess(InventoryClassifyBean).
        classifyPresenter.getClassifyInfo(GetRd3KeyUtil.getRd3Key(this), mContext);

        warehousePresenter = new WarehousePresenter(this);
        // The result arrives in onSuccess(WarehouseBean).
        warehousePresenter.warehouse_list_all(this, GetRd3KeyUtil.getRd3Key(this),false);
    }

    private void searchClick() {
        tvSerach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty keyword shows a toast and opens nothing; otherwise the goods list opens
                // with an empty cat_id and cat_name, so only the keyword narrows it.
                if (EditTextUtil.isEditTextEmpty(AssemBlyDisassClassifyActivity.this.etContent)) {
                    ToastUtil.shortShow(AssemBlyDisassClassifyActivity.this, "请输入关键词");
                    return;
                }
                intentGoodsList("", "", EditTextUtil.getTextViewContent(etContent));
            }
        });

        tvDangqianCk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label and the arrow icon open the same picker; the arrow animation started
                // here is stopped by the picker's dismiss listener.
                showDownAnim(tvQihuanCk);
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
        tvAddShangpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                IntentManager.commodityAddActivity(AssemBlyDisassClassifyActivity.this, intent);
            }
        });
    }

    /**
     * Reads warehouse_id and warehouse_name at call time, so a warehouse picked earlier is passed
     * to the goods list.
     */
    private void intentGoodsList(String cat_id, String cat_name, String key_words) {
        Intent intent = new Intent();
        intent.putExtra("cat_id", cat_id);
        intent.putExtra("cat_name", cat_name);
        intent.putExtra("warehouse_id", warehouse_id);
        intent.putExtra("warehouse_name", warehouse_name);
        intent.putExtra("type",type);
        intent.putExtra("goods_type",goods_type);
        intent.putExtra("keyword", key_words);
        intent.putExtra("order_id", order_id);
        IntentManager.AssemBlyGoodsListActivity(AssemBlyDisassClassifyActivity.this, intent);
    }

    private void setAdapter() {
        leftAdapter = new InventClassifyLeftActAdapter(this);
        leftAdapter.setIsClassifyLeft(false);
        listview.setAdapter(leftAdapter);
        listview.setOnItemClickListener(this);
        // Used by onItemClick to move the tapped left row.
        listViewClickCenterUtil = new ListViewClickCenterUtil();
        rightGridViewdapter = new ClassifyRightGridViewdapter(this);
        gvRight.setAdapter(rightGridViewdapter);
        gvRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Grid items are ClassifyChildTreeBean, and their id and name become cat_id and
                // cat_name with an empty keyword.
                ClassifyChildTreeBean itemAtPosition = (ClassifyChildTreeBean) parent.getItemAtPosition(position);
                intentGoodsList(itemAtPosition.id, itemAtPosition.name, "");
            }
        });
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_inventory_classify;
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
    public void showError(String msg) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //要滚动到的位置
        if (listViewClickCenterUtil != null) {
            // Moves the tapped row in the left list.
            listViewClickCenterUtil.changeTextLocation(listview, position);
        }
        mPosition = position;
        // Both statics get the same index, so PurchaseClassifyActivity's position follows this
        // screen's selection.
        PurchaseClassifyActivity.mPosition = position;
        InventoryClassifyBean.DataBean item = (InventoryClassifyBean.DataBean) parent.getItemAtPosition(position);
        // The positions are already updated when a null item stops the method here.
        if (item == null) return;
        tvTitle.setText("" + item.cat_name);
        if (rightGridViewdapter != null) {
            // Clear then addAll replaces the grid contents rather than appending to them.
            rightGridViewdapter.clear();
            rightGridViewdapter.addAll(item.child_tree);
        }
        if (leftAdapter != null) {
            // Redraws the left rows after the position fields have changed.
            leftAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(InventoryClassifyBean bean) {
        if (bean == null) return;
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) return;
            // leftAdapter has no null check here; it relies on setAdapter having run before
            // getData.
            leftAdapter.addAllData(bean.data);
            // The first category fills the title and grid, which matches mPosition starting at 0.
            if (bean.data.size() > 0) {
                InventoryClassifyBean.DataBean childBean = bean.data.get(0);
                if (childBean == null) return;
                tvTitle.setText("" + childBean.cat_name);
                if (rightGridViewdapter != null) {
                    rightGridViewdapter.clear();
                    rightGridViewdapter.addAll(childBean.child_tree);
                }
            }
        }
    }

    @Override
    public void onSuccess(WarehouseBean bean) {
        if (bean == null) return;
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) return;
            if (bean.data.list == null) return;

            if (mcangKuList == null) {
                mcangKuList = new ArrayList<>();
            }
            if (warehouseBeanList == null) {
                warehouseBeanList = new ArrayList<>();
            }
            for (int i = 0; i < bean.data.list.size(); i++) {
                // Only status "1" warehouses are kept, and both lists are appended together so
                // their indices stay aligned.
                if ("1".equals(bean.data.list.get(i).status)) {
                    warehouseBeanList.add(bean.data.list.get(i));
                    mcangKuList.add(bean.data.list.get(i).warehouse_name);
                }
            }
            // If several warehouses have is_default "1", the last one wins: defaults at indices 1
            // and 3 give defalut_position 3. If none has it, the value stays 0.
            for (int i = 0; i < warehouseBeanList.size(); i++) {
                if ("1".equals(warehouseBeanList.get(i).is_default)) {
                    defalut_position = i;
                }
            }
            cangKuPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(final int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    if (("" + warehouseBeanList.get(options1).warehouse_id).equals(Constants.GlobalWarehouseId)) {
                        tvDangqianCk.setText("" + mcangKuList.get(options1));
                        warehouse_id = warehouseBeanList.get(options1).warehouse_id + "";
                        warehouse_name = warehouseBeanList.get(options1).warehouse_name + "";
                    } else {
                        // A different warehouse is applied only when the user confirms; cancelling
                        // leaves the label, the fields and the global id unchanged.
                        final SureConfirmDialog dialog = new SureConfirmDialog(AssemBlyDisassClassifyActivity.this, getString(R.string.choose_warehouse));
                        dialog.setCancel();
                        dialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                tvDangqianCk.setText("" + mcangKuList.get(options1));
                                warehouse_id = warehouseBeanList.get(options1).warehouse_id + "";
                                warehouse_name = warehouseBeanList.get(options1).warehouse_name + "";
                                // The global id and the selected goods ids change only when the
                                // confirmed warehouse really differs from the current global one.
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
            // Picker rows come from mcangKuList, so option index i is warehouse i in
            // warehouseBeanList.
            cangKuPickerView.setPicker(mcangKuList);
            cangKuPickerView.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object O) {
                    stopDownAnim(tvQihuanCk);
                }
            });
            // With no active warehouse, the picker exists but is empty, no default is applied and
            // GlobalWarehouseId is left as it was.
            if (mcangKuList == null || mcangKuList.size() == 0) return;
            // A warehouse_id from the intent is kept; the default warehouse is used only when none
            // was passed.
            if (TextUtils.isEmpty(warehouse_id)) {
                tvDangqianCk.setText("" + mcangKuList.get(defalut_position));
                warehouse_id = warehouseBeanList.get(defalut_position).warehouse_id + "";
                warehouse_name = warehouseBeanList.get(defalut_position).warehouse_name + "";
            }
            // After this line the global id matches the shown warehouse, so picking that warehouse
            // again skips the dialog.
            Constants.GlobalWarehouseId = warehouse_id;
        }
    }

    /**
     * Turns the globally selected wg_ids into the ids for the new warehouse. For example, ids
     * [5,9] become "5,9," and then "5,9" after the trailing comma is cut. The list is cleared
     * before the request is sent and restored if the request fails.
     */
    private void getNewWg_id() {
        // With no selected ids, nothing is sent and choiceIds stays empty.
        if (Constants.choiceIds.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < Constants.choiceIds.size(); i++) {
                buffer.append(Constants.choiceIds.get(i) + ",");
            }
            // The copy is taken before clearing so that onFail can put the old ids back.
            final List<String> previousIds = new ArrayList<>(Constants.choiceIds);
            if (Constants.choiceIds != null) {
                Constants.choiceIds.clear();
            }
            OfflineSearchGoodsPresenter presenter = new OfflineSearchGoodsPresenter(new IOfflineSearchGoodsModel() {

                @Override
                public void onSuccess(OfflineSearchGoodsBean bean) {
                    // The list is replaced by the wg_ids the server returns, with duplicates
                    // dropped: a reply of 7, 7, 8 leaves [7, 8].
                    Constants.choiceIds.clear();
                    for (int i = 0; i < bean.data.list.size(); i++) {
                        if (!Constants.choiceIds.contains(bean.data.list.get(i).wg_id)) {
                            Constants.choiceIds.add(bean.data.list.get(i).wg_id);
                        }
                    }
                }

                @Override
                public void onFail() {
                    Constants.choiceIds.clear();
                    Constants.choiceIds.addAll(previousIds);
                }
            });
            // size() > 0 guarantees at least one trailing comma, so cutting the last character is
            // always in range.
            String new_wg_id = buffer.toString().substring(0, buffer.length() - 1);
            // The ids are sent with the newly chosen warehouse_id field, not read back from the
            // global.
            presenter.change_warehouse_goods(mContext, new_wg_id, warehouse_id, GetRd3KeyUtil.getRd3Key(mContext));

        }
    }

    /**
     * Index into warehouseBeanList of the default warehouse; it is 0 when none is flagged.
     */
    private int defalut_position = 0;
    private int Purchasetype;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both shared positions are reset so a later classify screen does not start on this
        // screen's last selection.
        mPosition = 0;
        PurchaseClassifyActivity.mPosition = 0;
    }
}
