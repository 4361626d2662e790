/*
 * Lets the user pick goods categories for an inventory plan: a left list of top-level categories
 * fills a right grid with that category's children, and a warehouse picker sets the warehouse sent
 * with every result. On start it reads the extras, wires the click handlers, and asks two
 * presenters for categories and warehouses; their onSuccess overloads fill the adapters and build
 * the picker. Check flags live on the beans inside inventoryClassifyBean, and the select-all
 * toggle, the warehouse-switch reset and the removal event all change those flags. Generating
 * collects every checked child id into a comma list for the confirm screen, while grid taps and
 * keyword search either return result code 100 or open a goods list.
 */
package com.tellarix.app.function.inventoryplan.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.tellarix.app.eventbus.function.InventoryPlanRefershEvent;
import com.tellarix.app.eventbus.function.PlanClassifyConfirmRemoveItemEvent;
import com.tellarix.app.function.inventoryplan.adapter.InventoryPlanClassifyRightGvAdapter;
import com.tellarix.app.function.inventoryplan.adapter.PlanChooiceClassifyLeftActAdapter;
import com.tellarix.app.function.purchase.bean.InventoryClassifyBean;
import com.tellarix.app.function.purchase.model.IInventoryClassifyModel;
import com.tellarix.app.function.purchase.presenter.InventoryClassifyPresenter;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.ClassifyChildTreeBean;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.ListViewClickCenterUtil;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class InventoryPlanClassifyChooiceActivity extends BaseTitleActivity implements IInventoryClassifyModel, AdapterView.OnItemClickListener, IWarehouseModel {

    /**
     * Index of the left category now shown, used by select-all, setCheck and selectAll; it is
     * static so every instance shares it, which is why initEventAndData and onDestroy both reset
     * it to 0.
     */
    public static int mPosition = 0;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.gv_right)
    ExpandableGridView gvRight;
    private PlanChooiceClassifyLeftActAdapter leftAdapter;
    private ListViewClickCenterUtil listViewClickCenterUtil;
    /**
     * Sent as the "type" extra when a grid tap or search opens the goods list; nothing in this
     * class reassigns it, so it stays 1.
     */
    private int type = 1;
    private InventoryPlanClassifyRightGvAdapter rightGridViewdapter;
    /**
     * When true, grid taps and searches return their intent with result code 100 and finish
     * instead of opening the goods list.
     */
    private boolean isGoodsChoice = false;//是否是商品选择

    @BindView(R.id.et_content)
    SearchEditText etContent;
    @BindView(R.id.tv_serach)
    TextView tvSerach;
    private InventoryClassifyPresenter classifyPresenter;
    private InventoryClassifyBean inventoryClassifyBean;
    @BindView(R.id.vp_icon)
    ViewPager vpIcon;
    @BindView(R.id.cb_all)
    TextView cbAll;
    Unbinder unbinder;
    private List<ClassifyChildTreeBean> child_tree;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_dangqian_ck)
    TextView tvDangqianCk;
    @BindView(R.id.tv_qihuan_ck)
    ImageView tvQihuanCk;
    @BindView(R.id.tv_meiyoushangpin)
    TextView tvMeiyoushangpin;
    @BindView(R.id.tv_add_shangpin)
    TextView tvAddShangpin;
    @BindView(R.id.tv_shengcheng)
    TextView tvShengcheng;

    /**
     * mcangKuList holds display names and warehouseBeanList the beans at the same indexes; the
     * picker callback relies on that pairing when it reads both with options1.
     */
    private List<String> mcangKuList;
    private List<WarehouseItemBean> warehouseBeanList;
    private OptionsPickerView cangKuPickerView;
    private WarehousePresenter warehousePresenter;
    private String warehouse_id;
    private String warehouse_name;

    /**
     * Taken from the "type" extra; when it is non-empty, grid taps are ignored.
     */
    private String pan_type;
    private String id;
    /**
     * Rebuilt from the check flags on each generate click.
     */
    public List<String> catIds;
    /**
     * Index in warehouseBeanList of the warehouse shown first; stays 0 when no entry is flagged as
     * default.
     */
    private int defalut_position = 0;

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_inventory_plan_classifychooice;
    }

    @Override
    protected void initEventAndData() {
        mPosition = 0;
        isGoodsChoice = getIntent().getBooleanExtra("choice_goods", false);
        pan_type = getIntent().getStringExtra("type");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Ids to preselect; Bundle returns null for a missing key, and with no extras at all
            // the field keeps its initial empty list.
            optionList = extras.getStringArrayList("optionList");
            id = extras.getString("id");
        }
        if (catIds == null) {
            catIds = new ArrayList<>();
        }
        catIds.clear();
        if (child_tree == null) {
            child_tree = new ArrayList<>();
        }
        child_tree.clear();

        setTitle("盘点计划");
        leftAdapter = new PlanChooiceClassifyLeftActAdapter(this);
        leftAdapter.setIsClassifyLeft(false);
        listview.setAdapter(leftAdapter);
        listview.setOnItemClickListener(this);
        listViewClickCenterUtil = new ListViewClickCenterUtil();
        rightGridViewdapter = new InventoryPlanClassifyRightGvAdapter(this);
        gvRight.setAdapter(rightGridViewdapter);
        gvRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                // With a "type" extra present the tap does nothing, so the grid is only for
                // checking items.
                if (TextUtils.isEmpty(pan_type)) {
                    ClassifyChildTreeBean itemAtPosition = (ClassifyChildTreeBean) parent.getItemAtPosition(position);
                    Intent intent = new Intent();
                    intent.putExtra("cat_id", itemAtPosition.id);
                    intent.putExtra("cat_name", itemAtPosition.name);
                    intent.putExtra("warehouse_id", warehouse_id);
                    intent.putExtra("warehouse_name", warehouse_name);
                    // Result 100 carries the tapped child's id and name plus the current
                    // warehouse, which is still null if the warehouse list has not loaded.
                    if (isGoodsChoice) {
                        setResult(100, intent);
                        finish();
                    } else {
                        intent.putExtra("type", type);
                        IntentManager.purchaseReturnGoodsListActivity(InventoryPlanClassifyChooiceActivity.this, intent);
                    }
                }
            }
        });
        tvSerach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty keyword shows a toast and stops before any intent is built.
                if (EditTextUtil.isEditTextEmpty(etContent)) {
                    ToastUtil.shortShow(InventoryPlanClassifyChooiceActivity.this, "请输入关键词");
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
                    IntentManager.purchaseReturnGoodsListActivity(InventoryPlanClassifyChooiceActivity.this, intent);
                }
            }
        });
        // Both requests are sent here; their answers arrive in the two onSuccess overloads, which
        // fill the categories and build the warehouse picker.
        classifyPresenter = new InventoryClassifyPresenter(this);
        classifyPresenter.getClassifyInfo(GetRd3KeyUtil.getRd3Key(this), mContext);
        warehousePresenter = new WarehousePresenter(this);
        warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));
        tvDangqianCk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker exists only after the warehouse response is handled, so a tap before
                // that does nothing.
                if (cangKuPickerView != null) {
                    cangKuPickerView.show();
                }
            }
        });
        tvQihuanCk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cangKuPickerView != null) {
                    cangKuPickerView.show();
                }
            }
        });
        // Both views stay hidden; no code in this class makes them visible again.
        tvMeiyoushangpin.setVisibility(View.GONE);
        tvAddShangpin.setVisibility(View.GONE);
        tvAddShangpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.commodityAddActivity(InventoryPlanClassifyChooiceActivity.this, new Intent());
            }
        });
        tvShengcheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scans the children of every category, not just the one shown, so checks made in
                // other categories are included.
                catIds.clear();
                for (int i = 0; inventoryClassifyBean != null && i < inventoryClassifyBean.data.size(); i++) {
                    for (int j = 0; j < inventoryClassifyBean.data.get(i).child_tree.size(); j++) {
                        if (inventoryClassifyBean.data.get(i).child_tree.get(j).check) {
                            catIds.add(inventoryClassifyBean.data.get(i).child_tree.get(j).id);
                        }
                    }
                }
                if (catIds == null || catIds.size() == 0) {
                    ToastUtil.shortShow(mContext, "请选择分类");
                    return;
                }

                // Joins the ids and trims the last comma, e.g. "12" and "30" give "12,30," and
                // then "12,30".
                String ids = "";
                for (int i = 0; i < catIds.size(); i++) {
                    ids += catIds.get(i) + ",";
                }
                if (!"".equals(ids)) {
                    ids = ids.substring(0, ids.length() - 1);
                }
                Intent intent = new Intent();
                intent.putExtra("warehouse_id", warehouse_id);
                intent.putExtra("id", id);
                intent.putExtra("warehouse_name", warehouse_name);
                // The confirm screen always gets type 2 here, unlike the type field used for the
                // goods list.
                intent.putExtra("type", 2);
                intent.putExtra("ids", ids);
                IntentManager.planChooiceClassifyConfirmActivity(InventoryPlanClassifyChooiceActivity.this, intent);
            }
        });
        cbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until categories load or when mPosition is past the end of the
                // list.
                if (inventoryClassifyBean == null || inventoryClassifyBean.data.size() <= mPosition) {
                    return;
                }
                // Toggles on the category's own flag, not on whether all its children are checked,
                // so checking every child by hand still leaves the next click selecting all.
                boolean isAllCheck = inventoryClassifyBean.data.get(mPosition).check;
                if (isAllCheck) {
                    setCheck(false);
                } else {
                    setCheck(true);
                }
                rightGridViewdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Sets every child of the category at mPosition to the given state; it does not refresh the
     * grid, so callers must notify the adapter.
     */
    private void selectAll(boolean isSelectAll) {
        if (inventoryClassifyBean == null) {
            return;
        }
        if (inventoryClassifyBean.data.get(mPosition).child_tree.size() > 0) {
            for (int i = 0; i < inventoryClassifyBean.data.get(mPosition).child_tree.size(); i++) {
                inventoryClassifyBean.data.get(mPosition).child_tree.get(i).check = isSelectAll;
            }
        }
    }

    /**
     * Stores the state on the current category, pushes it to all its children and swaps the
     * select-all icon between the checked and unchecked drawables.
     */
    private void setCheck(boolean isSelectAll) {
        inventoryClassifyBean.data.get(mPosition).check = isSelectAll;
        selectAll(isSelectAll);
        Drawable nav_up = ContextCompat.getDrawable(mContext, isSelectAll ? R.drawable.icon_offline_order_check_s : R.drawable.icon_offline_order_check);
        cbAll.setCompoundDrawablesWithIntrinsicBounds(nav_up, null, null, null);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listViewClickCenterUtil != null) {
            listViewClickCenterUtil.changeTextLocation(listview, position);
        }
        mPosition = position;
        if (inventoryClassifyBean.data.get(mPosition).check) {
            Drawable nav_up = ContextCompat.getDrawable(mContext, R.drawable.icon_offline_order_check_s);
            cbAll.setCompoundDrawablesWithIntrinsicBounds(nav_up, null, null, null);
        } else {
            Drawable nav_up = ContextCompat.getDrawable(mContext, R.drawable.icon_offline_order_check);
            cbAll.setCompoundDrawablesWithIntrinsicBounds(nav_up, null, null, null);
        }
        InventoryClassifyBean.DataBean itemAtPosition = (InventoryClassifyBean.DataBean) parent.getItemAtPosition(position);
        if (itemAtPosition == null) {
            return;
        }
        tvTitle.setText("" + itemAtPosition.cat_name);
        if (rightGridViewdapter != null) {
            rightGridViewdapter.clear();
            rightGridViewdapter.addAll(itemAtPosition.child_tree);
        }

        // Preselected ids are marked in the data once when the categories load, and optionList is
        // then dropped, so later unchecking is kept when switching categories.
        refreshSelect();

        if (child_tree == null) {
            child_tree.clear();
        }
        child_tree.addAll(itemAtPosition.child_tree);
        if (leftAdapter != null) {
            leftAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(InventoryClassifyBean inventoryClassifyBean) {
        if (inventoryClassifyBean == null) {
            return;
        }
        if (inventoryClassifyBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (inventoryClassifyBean.data == null) {
                return;
            }
            this.inventoryClassifyBean = inventoryClassifyBean;
            leftAdapter.addAllData(inventoryClassifyBean.data);

            if (inventoryClassifyBean.data.size() > 0) {
                InventoryClassifyBean.DataBean dataBean = inventoryClassifyBean.data.get(0);
                if (dataBean == null) {
                    return;
                }
                tvTitle.setText("" + dataBean.cat_name);
                // Runs before the preselection loop, so the first category and its children start
                // unchecked and only optionList ids end up checked.
                setCheck(false);
                if (rightGridViewdapter != null) {
                    rightGridViewdapter.clear();
                    rightGridViewdapter.addAll(dataBean.child_tree);
                    if (child_tree == null) {
                        catIds = new ArrayList<>();
                    }
                    child_tree.clear();
                    child_tree.addAll(dataBean.child_tree);
                }

                if (optionList == null) {
                    return;
                }

                // Marks every child in every category whose id equals any optionList entry; the
                // cost is categories times children times options.
                for (int i = 0; i < inventoryClassifyBean.data.size(); i++) {
                    for (int j = 0; j < inventoryClassifyBean.data.get(i).child_tree.size(); j++) {
                        for (int k = 0; k < optionList.size(); k++) {
                            if (inventoryClassifyBean.data.get(i).child_tree.get(j).id.equals(optionList.get(k))) {
                                inventoryClassifyBean.data.get(i).child_tree.get(j).check = true;
                            }
                        }
                    }
                }

            }
            // Also runs when the data list is empty; an optionList that is already null makes it
            // return at once.
            refreshSelect();
            // After this, every later refreshSelect call returns at once.
            optionList = null;
        }
    }

    private List<String> optionList = new ArrayList<>();

    // Marks the right grid items whose ids were passed in optionList as checked
    private void refreshSelect() {
        if (optionList == null) {
            return;
        }
        // For each grid item the inner loop stops at the first matching id; items with no match
        // keep their current flag, so this only ever adds checks.
        for (int j = 0; j < rightGridViewdapter.getList().size(); j++) {
            for (int l = 0; l < optionList.size(); l++) {
                if (rightGridViewdapter.getList().get(j).id.equals(optionList.get(l))) {
                    rightGridViewdapter.getList().get(j).check = true;
                    break;
                }
            }
        }
    }

    @Override
    public void onSuccess(WarehouseBean warehouseBean) {
        if (warehouseBean == null) {
            return;
        }
        if (warehouseBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (warehouseBean.data == null) {
                return;
            }
            if (warehouseBean.data.list == null) {
                return;
            }
            if (mcangKuList == null) {
                mcangKuList = new ArrayList<>();
            }
            if (warehouseBeanList == null) {
                warehouseBeanList = new ArrayList<>();
            }
            for (int i = 0; i < warehouseBean.data.list.size(); i++) {
                // Only entries whose status is "1" appear in the picker, which keeps both lists
                // aligned index by index.
                if ("1".equals(warehouseBean.data.list.get(i).status)) {
                    warehouseBeanList.add(warehouseBean.data.list.get(i));
                    mcangKuList.add(warehouseBean.data.list.get(i).warehouse_name);
                }
            }

            // The last entry flagged as default wins, e.g. flags on entries 0 and 2 give
            // defalut_position 2.
            for (int i = 0; i < warehouseBeanList.size(); i++) {
                if ("1".equals(warehouseBeanList.get(i).is_default)) {
                    defalut_position = i;
                }
            }

            cangKuPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(final int options1, int option2, int options3, View v) {
                    // Choosing the warehouse already stored as the global one updates the label
                    // and fields with no prompt; any other choice asks for confirmation first,
                    // because switching clears the chosen categories.
                    if (("" + warehouseBeanList.get(options1).warehouse_id).equals(Constants.GlobalWarehouseId)) {
                        tvDangqianCk.setText("" + mcangKuList.get(options1));
                        warehouse_id = "" + warehouseBeanList.get(options1).warehouse_id;
                        warehouse_name = "" + warehouseBeanList.get(options1).warehouse_name;
                    } else {
                        SureConfirmDialog dialog = new SureConfirmDialog(InventoryPlanClassifyChooiceActivity.this, "切换仓库会清空已选商品分类");
                        dialog.setCancel();
                        dialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                tvDangqianCk.setText("" + mcangKuList.get(options1));
                                warehouse_id = "" + warehouseBeanList.get(options1).warehouse_id;
                                warehouse_name = "" + warehouseBeanList.get(options1).warehouse_name;
                                // The global id, the shared choiceIds, catIds and all child checks
                                // in every category are reset only when the id really
                                // changes.
                                if (!warehouse_id.equals(Constants.GlobalWarehouseId)) {
                                    // GlobalWarehouseId is a static shared with other screens, and
                                    // choiceIds is cleared along with it so the previous
                                    // warehouse's picks do not carry over.
                                    Constants.GlobalWarehouseId = warehouse_id;
                                    if (Constants.choiceIds != null) {
                                        Constants.choiceIds.clear();
                                    }
                                    catIds.clear();
                                    if (inventoryClassifyBean != null) {
                                        for (InventoryClassifyBean.DataBean dataBean : inventoryClassifyBean.data) {
                                            dataBean.check = false;
                                            for (ClassifyChildTreeBean child : dataBean.child_tree) {
                                                child.check = false;
                                            }
                                        }
                                    }
                                    selectAll(false);
                                    rightGridViewdapter.notifyDataSetChanged();
                                    setCheck(false);
                                }
                            }
                        });
                        dialog.show();
                    }

                }
            }).build();
            cangKuPickerView.setPicker(mcangKuList);
            // The first warehouse shown comes from defalut_position and is written to
            // GlobalWarehouseId without a prompt or any clearing of checks.
            if (mcangKuList != null && mcangKuList.size() != 0) {
                tvDangqianCk.setText("" + mcangKuList.get(defalut_position));
                warehouse_id = "" + warehouseBeanList.get(defalut_position).warehouse_id;
                Constants.GlobalWarehouseId = warehouse_id;
                warehouse_name = "" + warehouseBeanList.get(defalut_position).warehouse_name;
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(PlanClassifyConfirmRemoveItemEvent event) {
        if (inventoryClassifyBean != null) {
            for (int i = 0; i < inventoryClassifyBean.data.size(); i++) {
                for (int j = 0; j < inventoryClassifyBean.data.get(i).child_tree.size(); j++) {
                    if (inventoryClassifyBean.data.get(i).child_tree.get(j).id.equals(event.id)) {
                        inventoryClassifyBean.data.get(i).child_tree.get(j).check = false;
                        break;
                    }
                }
            }
            rightGridViewdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared static so the next instance starts at the first category.
        mPosition = 0;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(InventoryPlanRefershEvent event) {
        finish();
    }
}
