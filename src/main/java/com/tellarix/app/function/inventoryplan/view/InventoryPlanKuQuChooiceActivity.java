/*
 * Lets the user pick one of the active warehouses, then select storage areas in that warehouse and
 * pass the selection to a confirmation screen. initEventAndData creates the grid adapter, reads
 * the caller's extras and asks WarehousePresenter for the warehouse list. onSuccess keeps the
 * warehouses with status "1", selects the default one, builds the picker and loads that
 * warehouse's areas through getkuQu. getkuQu fills the grid and pre-checks the areas whose ids
 * came in storage_area_id. The generate button sends the checked ids on, and a sticky event from
 * the confirmation screen unchecks any area removed there.
 */
package com.tellarix.app.function.inventoryplan.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.tellarix.app.customview.gridview.ExpandableGridView;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.eventbus.function.PlanClassifyConfirmRemoveItemEvent;
import com.tellarix.app.function.inventoryplan.adapter.InventoryPlanClassifyRightGvAdapter;
import com.tellarix.app.function.purchase.bean.InventoryClassifyBean;
import com.tellarix.app.function.purchase.model.IInventoryClassifyModel;
import com.tellarix.app.function.purchase.presenter.InventoryClassifyPresenter;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.ClassifyChildTreeBean;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：盘点-------计划
 */
@BindEventBus
public class InventoryPlanKuQuChooiceActivity extends BaseTitleActivity implements IWarehouseModel {


    @Override
    protected int getLayout() {
        return R.layout.activity_inventory_plan_kuquchooice;
    }

    /**
     * Left empty because the presenters are created when needed, in getData and getkuQu.
     */
    @Override
    protected void createPresenter() {

    }

    /**
     * Shows the name of the current warehouse; tapping it opens the warehouse picker through
     * tvQihuanCk.
     */
    @BindView(R.id.tv_dangqian_ck)
    TextView tvDangqianCk;
    @BindView(R.id.tv_add_shangpin)
    TextView tvAddShangpin;
    @BindView(R.id.tv_shengcheng)
    TextView tvShengcheng;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.gv_right)
    ExpandableGridView gvRight;
    /**
     * Rebuilt from the checked grid items on every generate click, and cleared when a warehouse
     * switch is confirmed.
     */
    public List<String> catIds = new ArrayList<>();
    /**
     * Index into warehouseBeanList and mcangKuList; it stays 0 when no active warehouse has
     * is_default "1", and when several do, the last one wins.
     */
    private int defalut_position=0;

    private InventoryClassifyPresenter classifyPresenter;
    private InventoryPlanClassifyRightGvAdapter rightGridViewdapter;

    @BindView(R.id.empty_view)
    View emptyView;
    /**
     * warehouse_id and warehouse_name are set by onSuccess or by the picker, and both are passed
     * to the confirmation screen.
     */
    private String warehouse_id;
    private String warehouse_name;
    private OptionsPickerView cangKuPickerView;
    /**
     * mcangKuList and warehouseBeanList run in parallel, so a picker option index selects the
     * warehouse at the same index in both lists.
     */
    private List<String> mcangKuList;
    private List<WarehouseItemBean> warehouseBeanList;
    private WarehousePresenter warehousePresenter;
    /**
     * Area ids from the caller that start out checked; they are kept across warehouse switches, so
     * any of them that also appear in the new warehouse's area list are checked again.
     */
    private List<String> storage_area_id = new ArrayList<>();
    /**
     * Taken from the extras and forwarded to the confirmation screen unchanged.
     */
    private String id;

    @Override
    public void showError(String msg) {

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
     * setAdapter runs first so the adapter already exists when the warehouse and area responses
     * fill it.
     */
    @Override
    protected void initEventAndData() {
        setTitle("盘点计划");
        setAdapter();
        getData();
        submit();
        clickAll();

    }

    /**
     * The listener only prints the new checked state; it does not change the check state of the
     * grid items.
     */
    private void clickAll() {
        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                System.out.print("fzw-onCheckedChanged---" + b);
            }
        });
    }

    /**
     * Collects the ids of the checked grid items in grid order and joins them with commas. For
     * example, checked items "3" and "7" give "3,7," and then "3,7". It shows a toast instead when
     * nothing is checked.
     */
    private void submit() {
        tvShengcheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                catIds.clear();
                for (int i = 0; i < rightGridViewdapter.getList().size(); i++) {
                    if (rightGridViewdapter.getList().get(i).check) {
                        catIds.add(rightGridViewdapter.getList().get(i).id);

                    }
                }
                if (catIds == null || catIds.size() == 0) {
                    ToastUtil.shortShow(mContext, "请选择库区");
                } else {

                    String ids = "";
                    for (int i = 0; i < catIds.size(); i++) {
                        ids += catIds.get(i) + ",";
                    }

                    // Drops the trailing comma that the loop leaves after the last id.
                    if (!"".equals(ids)) {
                        ids = ids.substring(0, ids.length() - 1);
                    }

                    Intent intent = new Intent();
                    intent.putExtra("warehouse_id", warehouse_id);
                    intent.putExtra("warehouse_name", warehouse_name);
                    intent.putExtra("id", id);
                    // The confirmation screen is opened with type 5, together with the warehouse
                    // and the joined area ids.
                    intent.putExtra("type", 5);
                    intent.putExtra("ids", ids);
                    IntentManager.planChooiceClassifyConfirmActivity(InventoryPlanKuQuChooiceActivity.this, intent);

                }

            }
        });

    }

    /**
     * Both the warehouse label and the switch icon open the picker; nothing happens until
     * onSuccess has built it.
     */
    @OnClick({R.id.tv_dangqian_ck, R.id.tv_qihuan_ck_image})
    void tvQihuanCk() {
        if (cangKuPickerView != null) {
            cangKuPickerView.show();
        }
    }

    private void getData() {

        // storage_area_id keeps its empty-list default when no extras arrive; a bundle without
        // that key replaces it with null, which getkuQu treats as no preselected areas.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            storage_area_id = bundle.getStringArrayList("storage_area_id");
            id = bundle.getString("id");

        }
        // The activity itself is the callback, so the warehouse list comes back through onSuccess.
        warehousePresenter = new WarehousePresenter(this);
        warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(this));

    }



    private void setAdapter() {
        rightGridViewdapter = new InventoryPlanClassifyRightGvAdapter(this);
        gvRight.setAdapter(rightGridViewdapter);
        rightGridViewdapter.setImageShow(false);
    }



    /**
     * Does nothing for a null, failed or empty response. For example, A (status "1"), B (status
     * "0", is_default "1") and C (status "1", is_default "1") give the list [A, C] and default
     * index 1, which is C. B is skipped even though it is marked as the default.
     */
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
                if ("1".equals(bean.data.list.get(i).status)) {
                    warehouseBeanList.add(bean.data.list.get(i));
                    mcangKuList.add(bean.data.list.get(i).warehouse_name);
                }
            }
            for (int i = 0; i < warehouseBeanList.size(); i++) {
                if("1".equals(warehouseBeanList.get(i).is_default)){
                    defalut_position = i;
                }
            }
            // Choosing the warehouse already stored in Constants.GlobalWarehouseId only updates
            // the label and fields, because the areas shown already belong to it. Any other choice
            // first asks for confirmation, because switching clears the chosen classifications.
            cangKuPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(final int options1, int option2, int options3, View v) {
                    if ((warehouseBeanList.get(options1).warehouse_id + "").equals(Constants.GlobalWarehouseId)) {
                        tvDangqianCk.setText(mcangKuList.get(options1) + "");
                        warehouse_id = warehouseBeanList.get(options1).warehouse_id + "";
                        warehouse_name = warehouseBeanList.get(options1).warehouse_name + "";

                    } else {

                        SureConfirmDialog dialog = new SureConfirmDialog(InventoryPlanKuQuChooiceActivity.this, "切换仓库会清空已选商品分类");
                        dialog.setCancel();

                        dialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                tvDangqianCk.setText(mcangKuList.get(options1) + "");
                                warehouse_id = warehouseBeanList.get(options1).warehouse_id + "";
                                warehouse_name = warehouseBeanList.get(options1).warehouse_name + "";
                                // Reloads the areas for the newly chosen warehouse_id before the
                                // shared global id is updated.
                                getkuQu();
                                if (!warehouse_id.equals(Constants.GlobalWarehouseId
                                )) {
                                    Constants.GlobalWarehouseId = warehouse_id;
                                    // Constants.choiceIds is a shared static list, so clearing it
                                    // resets the selection for other screens as well as this one;
                                    // catIds and the select-all box are reset with it.
                                    if (Constants.choiceIds != null) {
                                        Constants.choiceIds.clear();

                                    }
                                    catIds.clear();
                                    cbAll.setChecked(false);


                                }
                            }
                        });

                        dialog.show();


                    }


                }
            }).build();
            cangKuPickerView.setPicker(mcangKuList);
            // When no warehouse is active, the label, warehouse id and area grid stay unset.
            if (mcangKuList != null && mcangKuList.size() != 0) {

                tvDangqianCk.setText(mcangKuList.get(defalut_position) + "");
                // The default warehouse also becomes the shared global warehouse, which the picker
                // compares against later.
                Constants.GlobalWarehouseId = warehouse_id = warehouseBeanList.get(defalut_position).warehouse_id + "";
                warehouse_name = warehouseBeanList.get(defalut_position).warehouse_name + "";
                getkuQu();

            }
        }
    }

    /**
     * Creates a new presenter for each call and requests the areas of the current warehouse_id.
     * The callback replaces the whole grid content, so a reload drops any checks made earlier in
     * the grid.
     */
    private void getkuQu() {

        classifyPresenter = new InventoryClassifyPresenter(new IInventoryClassifyModel() {
            @Override
            public void onSuccess(InventoryClassifyBean bean) {
                rightGridViewdapter.clear();
                List<ClassifyChildTreeBean> list = new ArrayList<>();
                for (int i = 0; i < bean.data.size(); i++) {
                    list.add(new ClassifyChildTreeBean(bean.data.get(i).storage_area_id, bean.data.get(i).storage_area_name));
                }
                // Each preselected id checks only the first area with the same id. For example,
                // storage_area_id ["12"] against areas 10 and 12 checks only area 12.
                if (storage_area_id != null && storage_area_id.size() > 0) {
                    for (int i = 0; i < storage_area_id.size(); i++) {
                        for (int j = 0; j < list.size(); j++) {
                            if (list.get(j).id.equals(storage_area_id.get(i))) {
                                list.get(j).check = true;
                                break;
                            }
                        }

                    }
                }
                rightGridViewdapter.addAll(list);
                // The empty view is shown only when the warehouse has no areas.
                if (rightGridViewdapter.getList().size() > 0) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
        classifyPresenter.requestInventoryClassifyInfoByPost(warehouse_id, GetRd3KeyUtil.getRd3Key(this), mContext);

    }

    /**
     * 事件订阅函数：确认页移除库区时，取消对应库区的选中状态
     * @param event eventbus
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(PlanClassifyConfirmRemoveItemEvent event) {
        // Guards against the sticky event being delivered before setAdapter has run. Only the
        // first area with a matching id is unchecked; catIds is rebuilt on the next generate click
        // anyway.
        if (rightGridViewdapter != null) {
            for (int i = 0; i < rightGridViewdapter.getList().size(); i++) {
                if (rightGridViewdapter.getList().get(i).id.equals(event.id)) {
                    rightGridViewdapter.getList().get(i).check = false;
                    break;
                }
            }
            rightGridViewdapter.notifyDataSetChanged();
        }

    }

}
