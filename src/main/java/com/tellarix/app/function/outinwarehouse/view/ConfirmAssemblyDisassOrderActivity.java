/*
 * Builds and submits an assembly order (type 1) or a disassembly order (any other type) made of
 * group goods and child goods, each listed in its own RecyclerView behind two tab labels. On start
 * the screen reads its intent extras, loads unit names for the unit picker, restores any saved
 * draft, then either asks for a new order number or, when an order_id is given, loads that order's
 * details into both adapters. Rows are edited through each adapter's UpdatePrice callbacks, which
 * share one delete dialog and one unit picker and keep the static Constants.choiceGoods selection
 * in step. Saving or generating flattens both lists into JSON for submitPresenter; the
 * ConsAdjustmentDetailsBean callback then ends the flow, and onPause stores a draft until that
 * happens.
 */
package com.tellarix.app.function.outinwarehouse.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderSuccessEvent;
import com.tellarix.app.function.offline.bean.CacheSaleOrderBean;
import com.tellarix.app.function.purchase.adapter.AssemBlyDisassAdapter;
import com.tellarix.app.function.purchase.bean.AddInventoryInfoBean;
import com.tellarix.app.function.purchase.bean.AddPurchaseInfoBean;
import com.tellarix.app.function.purchase.bean.AssemblyDisassemblyDetailsBean;
import com.tellarix.app.function.purchase.bean.ConfirmOrderSnBean;
import com.tellarix.app.function.purchase.bean.InventoryDetailBean;
import com.tellarix.app.function.purchase.bean.ReceiptGoodsItemBean;
import com.tellarix.app.function.purchase.model.IAddInventoryInfoModel;
import com.tellarix.app.function.purchase.model.IAddPurchaseInfoModel;
import com.tellarix.app.function.purchase.model.IInventoryDetailModel;
import com.tellarix.app.function.purchase.presenter.AddInventoryInfoPresenter;
import com.tellarix.app.function.purchase.presenter.AddInventorySubmitPresenter;
import com.tellarix.app.function.purchase.presenter.InventoryDetailPresenter;
import com.tellarix.app.function.purchase.rbean.ConsAdjustmentDetailsBean;
import com.tellarix.app.function.purchase.rbean.PurachseOrderDetailsBean;
import com.tellarix.app.function.purchase.rbean.RAddInventorySubimtBean;
import com.tellarix.app.function.purchase.view.AssemBlyDisassClassifyActivity;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.ClassifyBean;
import com.tellarix.app.mine.bean.GoodsUnitsBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;
import com.tellarix.app.mine.model.IClassifyModel;
import com.tellarix.app.mine.presenter.ClassifyPresenter;
import com.tellarix.app.mine.role.bean.RoleBean;
import com.tellarix.app.mine.role.view.DepartmentManagementListActivity;
import com.tellarix.app.mine.yukeaccount.YuKeAccountActivity;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountItemBean;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.SPUtils;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.util.json.JsonUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ConfirmAssemblyDisassOrderActivity extends BaseTitleActivity implements IAddInventoryInfoModel, IAddPurchaseInfoModel, IInventoryDetailModel {


    @BindView(R.id.tv_djbh)
    TextView tvDjbh;
    @BindView(R.id.tv_shengcheng)
    TextView tvShengcheng;
    @BindView(R.id.goods_parpents)
    TextView goods_parpents;
    @BindView(R.id.goods_child)
    TextView goods_child;
    @BindView(R.id.goods_parpents_list)
    RecyclerView goods_parpents_list;
    @BindView(R.id.goods_child_list)
    RecyclerView goods_child_list;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_card_date)
    TextView tv_card_date;
    @BindView(R.id.tv_customer)
    TextView tv_customer;
    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.et_remark)
    EditText etRemark;
    /**
     * Order kind read from the intent: 1 means assembly, any other value disassembly; it is passed
     * on to both adapters and to every request.
     */
    protected int type;

    private AddInventoryInfoPresenter infoPresenter;
    private InventoryDetailPresenter detailPresenter;
    private AssemBlyDisassAdapter lossAdapter;
    private AssemBlyDisassAdapter childAdapter;
    /**
     * Ids of the chosen business manager and department; they come from the draft, the server
     * responses or the picker screens, and are sent with the order.
     */
    private String business_manager_id, department_id;
    private String orderid;
    /**
     * Date picker built by setTimePicker; it stays null until then, so the date click checks for
     * null before showing it.
     */
    private TimePickerView timePicker;
    /**
     * Order number from the new-number or details response; it is sent back unchanged on submit.
     */
    private String order_sn;
    private AddInventorySubmitPresenter submitPresenter;
    private SureConfirmDialog dialog;
    /**
     * True for the tv_submit button and false for tv_shengcheng; sure() maps it to the "0" or "1"
     * flag in the request.
     */
    private boolean isSave = false;
    private boolean isEdit = false;
    /**
     * Set only by Success, so that the onPause following finish() does not write the draft back
     * after it was removed.
     */
    private boolean isSubmitted = false;
    private boolean isZuZhuan = false;
    /**
     * Selected tab: 1 shows the group list, 2 shows the child list; it is also passed to the goods
     * chooser.
     */
    private int goods_type = 1;
    /**
     * Goods handed in through the "goodsItemBeans" extra, each tagged "1" for group or "2" for
     * child; null when the screen is opened through start().
     */
    private List<ReceiptGoodsItemBean> goodsItemBeans = new ArrayList<>();
    private OptionsPickerView danweiPickerView;
    private List<String> danweiList = new ArrayList<>();
    /**
     * Which adapter the unit picker writes to (1 group, 2 child) and which row; both are set by
     * ChooseUnitGoods just before the picker is shown.
     */
    private int Goods_unit_type = 1;
    private int Goods_unit_position = -1;

    /**
     * Only order_id and type are put in the intent, so goods_type falls back to 1 and
     * goodsItemBeans to null for screens opened this way.
     */
    public static void start(Context mContext, String order_id, int type) {
        Intent intent = new Intent(mContext, ConfirmAssemblyDisassOrderActivity.class);
        intent.putExtra("order_id", order_id);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_confirm_offerassemblydisass;
    }

    @Override
    protected void createPresenter() {
    }

    /**
     * The order matters: setTitleBar reads the extras that getData and the adapters depend on, and
     * getData fills tv_card_date before a picker can overwrite it.
     */
    @Override
    protected void initEventAndData() {
        setTitleBar();
        getData();
        setTimePicker();
    }

    private void setTitleBar() {
        // getIntExtra returns the default 1 when the extra is absent, so a missing type opens an
        // assembly order.
        type = getIntent().getIntExtra("type", 1);
        goods_type = getIntent().getIntExtra("goods_type", 1);
        goodsItemBeans = (List<ReceiptGoodsItemBean>) getIntent().getSerializableExtra("goodsItemBeans");
        if (type == 1) {
            setTitle("新增组装单");
            isZuZhuan = true;
        } else {
            setTitle("新增拆卸单");
            isZuZhuan = false;
        }
        // Unit names load asynchronously; until they arrive danweiPickerView is null and unit taps
        // do nothing.
        getGoos_unit();
        // Applies the tab colours and list visibility for the goods_type read from the intent.
        select();

    }

    private void getData() {
        // Default date is today; a restored draft in getSaveData or a loaded order replaces it.
        tv_card_date.setText(DateUtils.getCurrentTime_Today(DateUtils.YMD));
        orderid = getIntent().getStringExtra("order_id");
        // No order id means a new order: ask for a fresh order number, whose reply arrives in
        // onSuccess(ConfirmOrderSnBean).
        if (TextUtils.isEmpty(orderid)) {
            isEdit = false;
            infoPresenter = new AddInventoryInfoPresenter(this);
            infoPresenter.AssemblyDemountget_order_sn(this, type, GetRd3KeyUtil.getRd3Key(this));
        } else {
            if (type == 1) {
                setTitle("编辑组装单");
            } else {
                setTitle("编辑拆卸单");
            }
            isEdit = true;
            detailPresenter = new InventoryDetailPresenter(this);
            // Edit mode: request the stored order, whose reply arrives in
            // onSuccess(AssemblyDisassemblyDetailsBean) and refills both adapters.
            detailPresenter.AssemblyDemountget_details(this, orderid, GetRd3KeyUtil.getRd3Key(this));
        }
        // getSaveData must run before the adapters are built, because setGroupList and
        // setChildList copy quantities, units and cost rates from the draft lists it fills.
        getSaveData();
        setAdapter();
        // The child adapter is built last because its setup calls cacleprice, which reads both
        // adapters' lists.
        setChildAdapter();
    }

    @OnClick({R.id.goods_parpents})
    void goods_parpents() {
        goods_type = 1;
        select();
    }

    @OnClick({R.id.goods_child})
    void goods_child() {
        goods_type = 2;
        select();
    }

    /**
     * The active tab gets the theme colour and its list is shown; the other label turns black and
     * its list is removed from layout with GONE.
     */
    private void select() {
        if (goods_type == 1) {
            goods_parpents.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            goods_child.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            goods_parpents_list.setVisibility(View.VISIBLE);
            goods_child_list.setVisibility(View.GONE);
        } else {
            goods_child.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            goods_parpents.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            goods_child_list.setVisibility(View.VISIBLE);
            goods_parpents_list.setVisibility(View.GONE);
        }
    }

    private void setAdapter() {
        // Starts with no data; rows are added by setGroupList or by the details response.
        lossAdapter = new AssemBlyDisassAdapter(this, null);
        goods_parpents_list.setAdapter(lossAdapter);
        lossAdapter.setType(type);
        goods_parpents_list.setLayoutManager(new LinearLayoutManager(this));
        setGroupList();
        lossAdapter.notifyDataSetChanged();
        // Callbacks from the group rows: delete after confirmation, open the unit picker, or
        // refresh the counts.
        lossAdapter.setUpdatePrice(new AssemBlyDisassAdapter.UpdatePrice() {
            @Override
            public void deleteGoods(int i) {
                // One confirmation dialog is shared by both lists; setOk replaces its listener
                // each time, so the captured row index i is always the row just tapped.
                if (dialog == null) {
                    dialog = new SureConfirmDialog(mContext, " 确定删除? ");
                }
                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Drops the deleted goods from the shared Constants.choiceGoods selection,
                        // matched by wg_id, before removing the row itself.
                        for (int i1 = 0; i1 < Constants.choiceGoods.size(); i1++) {
                            if (Constants.choiceGoods.get(i1).wg_id.equals(lossAdapter.getList().get(i).wg_id)) {
                                Constants.choiceGoods.remove(i1);
                            }
                        }
                        lossAdapter.getList().remove(i);
                        lossAdapter.notifyDataSetChanged();
                        cacleprice();
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }

            @Override
            public void ChooseUnitGoods(int position) {
                Goods_unit_type = 1;
                Goods_unit_position = position;
                // Shows the picker only once unit names have loaded; its selection handler reads
                // Goods_unit_type and Goods_unit_position.
                if (danweiPickerView != null)
                    danweiPickerView.show();
            }

            @Override
            public void updatePrice() {
                cacleprice();
            }
        });
    }

    /**
     * Adds only the intent goods tagged "1", then overlays the draft values by wg_id; for example,
     * an item "A" with goods_num 1 and a draft entry "A" with goods_num 4 shows 4, along with the
     * draft's unit and cost rate.
     */
    private void setGroupList() {
        if (goodsItemBeans != null) {
            for (int i = 0; i < goodsItemBeans.size(); i++) {
                if ("1".equals(goodsItemBeans.get(i).type)) {
                    lossAdapter.addData(goodsItemBeans.get(i));
                }
            }
            for (int i = 0; i < lossAdapter.getList().size(); i++) {
                for (int i1 = 0; i1 < saveGroupList.size(); i1++) {
                    if (lossAdapter.getList().get(i).wg_id.equals(saveGroupList.get(i1).wg_id)) {
                        lossAdapter.getList().get(i).goods_num = saveGroupList.get(i1).goods_num;
                        lossAdapter.getList().get(i).goods_unit = saveGroupList.get(i1).goods_unit;
                        lossAdapter.getList().get(i).assembly_cost_rate = saveGroupList.get(i1).assembly_cost_rate;
                    }
                }

            }
        }
    }

    private void setChildAdapter() {
        // Unlike the group adapter, this one is given the group adapter as its second argument.
        childAdapter = new AssemBlyDisassAdapter(this, lossAdapter);
        goods_child_list.setAdapter(childAdapter);
        childAdapter.setType(type);
        goods_child_list.setLayoutManager(new LinearLayoutManager(this));
        setChildList();
        childAdapter.notifyDataSetChanged();
        // First count update, made only here because both adapters now exist.
        cacleprice();
        childAdapter.setUpdatePrice(new AssemBlyDisassAdapter.UpdatePrice() {
            @Override
            public void deleteGoods(int i) {
                if (dialog == null) {
                    dialog = new SureConfirmDialog(mContext, " 确定删除? ");
                }
                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        for (int i1 = 0; i1 < Constants.choiceGoods.size(); i1++) {
                            if (Constants.choiceGoods.get(i1).wg_id.equals(childAdapter.getList().get(i).wg_id)) {
                                Constants.choiceGoods.remove(i1);
                            }
                        }
                        childAdapter.getList().remove(i);
                        childAdapter.notifyDataSetChanged();
                        cacleprice();
                        // Only deletions from the child list also post an OfflinOrderSuccessEvent
                        // with "delete" on the event bus.
                        EventBusUtils.post(new OfflinOrderSuccessEvent("delete"));
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }

            @Override
            public void ChooseUnitGoods(int position) {
                Goods_unit_type = 2;
                Goods_unit_position = position;
                if (danweiPickerView != null)
                    danweiPickerView.show();
            }

            @Override
            public void updatePrice() {
                cacleprice();
            }
        });
    }

    /**
     * Same filtering and draft overlay as setGroupList, for goods tagged "2" and the saved child
     * list.
     */
    private void setChildList() {
        if (goodsItemBeans != null) {
            for (int i = 0; i < goodsItemBeans.size(); i++) {
                if ("2".equals(goodsItemBeans.get(i).type)) {
                    childAdapter.addData(goodsItemBeans.get(i));
                }
            }
        }
        for (int i = 0; i < childAdapter.getList().size(); i++) {
            for (int i1 = 0; i1 < saveChildList.size(); i1++) {
                if (childAdapter.getList().get(i).wg_id.equals(saveChildList.get(i1).wg_id)) {
                    childAdapter.getList().get(i).goods_num = saveChildList.get(i1).goods_num;
                    childAdapter.getList().get(i).goods_unit = saveChildList.get(i1).goods_unit;
                    childAdapter.getList().get(i).assembly_cost_rate = saveChildList.get(i1).assembly_cost_rate;
                }
            }

        }
    }

    /**
     * Opens the goods chooser with the current tab, the order kind and the order id (null for a
     * new order).
     */
    @OnClick(R.id.add_goods)
    void add_goods() {
        Intent intent = new Intent();
        intent.putExtra("goods_type", goods_type);
        intent.putExtra("type", type);
        intent.putExtra("order_id", orderid);
        intent.setClass(mContext, AssemBlyDisassClassifyActivity.class);
        startActivity(intent);
    }

    /**
     * Shows row counts rather than a price, for example "组件数2，子件数3" for two group rows and three
     * child rows.
     */
    private void cacleprice() {
        tvAll.setText("组件数" + lossAdapter.getList().size() + "，子件数" + childAdapter.getList().size());
    }


    /**
     * Draft rows restored by getSaveData; used only to copy saved values onto matching rows by
     * wg_id.
     */
    List<ReceiptGoodsItemBean> saveGroupList = new ArrayList<>();
    List<ReceiptGoodsItemBean> saveChildList = new ArrayList<>();

    @OnClick({R.id.choose_user, R.id.choose_department, R.id.choose_card_date, R.id.tv_shengcheng, R.id.tv_submit})
    public void onViewClicked(View view) {
        // The Bundle is used only by the two picker cases; isChoose asks those screens to return a
        // selection.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_shengcheng:
                isSave = false;
                sure();
                break;
            case R.id.tv_submit:
                isSave = true;
                sure();
                break;
            case R.id.choose_department:
                //部门选择
                bundle.putBoolean("isChoose", true);
                // Request codes 300 and 200 are matched in onActivityResult, which also requires
                // result code 100.
                gotoActivity(DepartmentManagementListActivity.class, bundle, 300);
                break;
            case R.id.choose_user:
                //用户选择
                bundle.putBoolean("isChoose", true);
                gotoActivity(YuKeAccountActivity.class, bundle, 200);
                break;
            case R.id.choose_card_date:
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null)
                    timePicker.show();
                break;
            default:
                break;
        }
    }

    /**
     * Joins group rows then child rows into one list, so two group and three child rows yield five
     * submit beans in that order, each with as_type "1" or "2" taken from the row type.
     */
    private void sure() {
        List<ReceiptGoodsItemBean> groupList = new ArrayList<>();

        // Guards against a click arriving before the adapters exist; an order with no rows at all
        // is refused with the same message.
        if (lossAdapter == null || childAdapter == null) {
            showToast("请选择商品");
            return;
        }
        groupList.addAll(lossAdapter.getList());
        groupList.addAll(childAdapter.getList());
        if (groupList.size() < 1) {
            showToast("请选择商品");
            return;
        }
        List<RAddInventorySubimtBean> rSubmit = new ArrayList<>();
        for (int i = 0; i < groupList.size(); i++) {
            RAddInventorySubimtBean bean = new RAddInventorySubimtBean();
            // Numbers are sent as strings via concatenation with an empty string.
            bean.goods_nums = groupList.get(i).goods_num + "";
            bean.wg_id = groupList.get(i).wg_id;
            bean.as_type = groupList.get(i).type;
            bean.assembly_cost_rate = groupList.get(i).assembly_cost_rate;
            bean.warehouse_id = groupList.get(i).warehouse_id;
            bean.goods_unit = groupList.get(i).goods_unit;
            bean.assembly_cost = groupList.get(i).assembly_cost + "";
            rSubmit.add(bean);
        }
        Log.d("jgy", JsonUtil.getList(rSubmit).toString());
        // Created once on first submit and reused for later attempts.
        if (submitPresenter == null)
            submitPresenter = new AddInventorySubmitPresenter(this);

        // The request is sent only from the callback timeCompare invokes; the isSave it passes
        // shadows the field and picks "0" (save) or "1" (generate).
        timeCompare(isSave, tv_card_date, new OnAddOrderListen() {
            @Override
            public void addOrder(boolean isSave) {
                submitPresenter.save_assemblyDemount(mContext, type, orderid, EditTextUtil.getTextViewContent(tv_card_date), business_manager_id, department_id,
                        JsonUtil.getList(rSubmit).toString(),
                        EditTextUtil.getEditTxtContent(etRemark), order_sn, isSave ? "0" : "1", GetRd3KeyUtil.getRd3Key(mContext));
            }
        });
    }

    @Override
    public void onError(List<OfflineSearchGoodsItemBean> goodsItemBeans) {

    }

    @Override
    public void onSuccess(AddInventoryInfoBean bean) {

    }

    @Override
    public void onSuccess(AddPurchaseInfoBean bean) {

    }

    /**
     * Fills the header from the stored order, rebuilds both lists from its group and child goods
     * and registers each in Constants.choiceGoods.
     */
    @Override
    public void onSuccess(AssemblyDisassemblyDetailsBean bean) {
        order_sn = bean.data.order_sn;
        business_manager_id = bean.data.business_manager_id;
        department_id = bean.data.department_id;
        tvDjbh.setText("单据编号：" + order_sn);
        tv_card_date.setText(bean.data.order_date);
        tv_customer.setText(bean.data.business_manager_name);
        tv_department.setText(bean.data.department_name);
        etRemark.setText(bean.data.remark);
        lossAdapter.clear();
        // Integer.parseInt throws NumberFormatException if order_type is not a decimal integer.
        lossAdapter.setType(Integer.parseInt(bean.data.order_type));
        for (int i = 0; i < bean.data.group_goods_list.size(); i++) {
            ReceiptGoodsItemBean group = bean.data.group_goods_list.get(i);
            isCunzai(group);
            // Rows from the server are re-tagged so sure() sends the right as_type: "1" for group
            // goods, "2" for child goods.
            group.type = "1";
            lossAdapter.addData(group);
        }
        childAdapter.clear();
        childAdapter.setType(Integer.parseInt(bean.data.order_type));
        for (int i = 0; i < bean.data.child_goods_list.size(); i++) {
            ReceiptGoodsItemBean child = bean.data.child_goods_list.get(i);
            isCunzai(child);
            child.type = "2";
            childAdapter.addData(child);
        }
        // When goods were handed in through the intent, they replace the server rows, with draft
        // values overlaid by wg_id.
        if (goodsItemBeans != null && goodsItemBeans.size() > 0) {
            lossAdapter.clear();
            childAdapter.clear();
            setGroupList();
            setChildList();
        }
        cacleprice();
    }

    /**
     * Adds the goods to the shared selection only when no entry has the same wg_id, so loading an
     * order twice creates no duplicates.
     */
    private void isCunzai(ReceiptGoodsItemBean receiptGoodsItemBeans) {
        boolean isCun = false;
        for (int i = 0; i < Constants.choiceGoods.size(); i++) {
            if (Constants.choiceGoods.get(i).wg_id.equals(receiptGoodsItemBeans.wg_id)) {
                isCun = true;
            }
        }
        if (!isCun)
            Constants.choiceGoods.add(receiptGoodsItemBeans);
    }

    /**
     * New order: shows the issued number and default manager, then looks up that manager's
     * department.
     */
    @Override
    public void onSuccess(ConfirmOrderSnBean bean) {
        order_sn = bean.data.order_sn;
        tvDjbh.setText("单据编号：" + bean.data.order_sn);
        business_manager_id = bean.data.business_manager_id;
        tv_customer.setText(bean.data.business_manager_name);
        Department();
    }

    /**
     * Looks up the department of business_manager_id; on error both the label and department_id
     * are cleared so no stale department is sent.
     */
    private void Department() {
        getYunKeDepartment(business_manager_id, new IClassifyModel() {
            @Override
            public void onSuccess(ClassifyBean bean) {
                tv_department.setText(bean.data.name);
                department_id = bean.data.id;
            }

            @Override
            public void onError(Throwable e) {
                tv_department.setText("");
                department_id = "";
            }

            @Override
            public void onSuccess(GoodsUnitsBean bean) {

            }
        });
    }


    @Override
    public void onSuccess(InventoryDetailBean orderDetailBean) {

    }

    @Override
    public void onSuccess(PurachseOrderDetailsBean bean) {

    }

    /**
     * Success is reached only through this callback.
     */
    @Override
    public void onSuccess(ConsAdjustmentDetailsBean bean) {
        Success();
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void success(CommonSuccessBean bean) {

    }

    @Override
    public void onFail() {

    }


    /**
     * isSubmitted is set before finish() so the resulting onPause skips the draft, and the draft
     * key is removed so the next new order starts empty.
     */
    private void Success() {
        ToastUtil.shortShow(this, "生成成功");
        Intent intent = new Intent();
        intent.putExtra("type", type);
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing list screen to the front and closes the
        // screens above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        IntentManager.AssemblydisassemblyOrderListActivity(this, intent);
        if (Constants.choiceGoods != null)
            Constants.choiceGoods.clear();
        isSubmitted = true;
        SPUtils.remove(mContext, Constants.AssemblyDisassBean);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 counts as a selection; anything else leaves the fields unchanged.
        if (resultCode == 100) {
            switch (requestCode) {
                case 200:
                    //用户选择
                    if (data == null)
                        return;
                    YuKeAccountItemBean yuKeAccountItemBean = (YuKeAccountItemBean) data.getSerializableExtra("bean");
                    if (yuKeAccountItemBean == null)
                        return;
                    tv_customer.setText(yuKeAccountItemBean.user_name);
                    business_manager_id = yuKeAccountItemBean.user_id;
                    // Picking a new manager also replaces the department with that manager's,
                    // through the same lookup as a new order.
                    Department();
                    break;
                case 300:
                    //部门选择
                    if (data == null)
                        return;
                    RoleBean.DataBean yuKeDepartmentBean = (RoleBean.DataBean) data.getSerializableExtra("bean");
                    if (yuKeDepartmentBean == null)
                        return;
                    tv_department.setText(yuKeDepartmentBean.getName());
                    department_id = yuKeDepartmentBean.getId();
                    break;
            }
        }

    }


    /**
     * Limits the picker to dates from forty years before today up to today, for example year Y
     * down to year Y-40 on the same month and day; the +1 and -1 around Calendar.MONTH cancel
     * because Calendar months start at 0.
     */
    private void setTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH) + 1;
        int day = startDate.get(Calendar.DAY_OF_MONTH);
        startDate.set(year - 40, month - 1, day);
        final Calendar endDate = Calendar.getInstance();
        endDate.set(year, month - 1, day);
        // Passes the same end date on to the base class.
        setTimeEndDate(endDate);
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tv_card_date.setText(DateUtils.getDateStr(date, DateUtils.YMD));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }


    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    /**
     * A draft is saved every time the screen pauses, except after Success has removed it.
     * getSaveData restores it when the screen is built again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (!isSubmitted)
            cacheSaleOrderInfo();
    }

    /***
     * 暂存数据
     */
    private void cacheSaleOrderInfo() {
        CacheSaleOrderBean saleOrderBean = new CacheSaleOrderBean();
        saleOrderBean.business_manager_name = EditTextUtil.getTextViewContent(tv_customer);
        saleOrderBean.business_manager_id = business_manager_id;
        saleOrderBean.department_name = EditTextUtil.getTextViewContent(tv_department);
        saleOrderBean.department_id = department_id;
        saleOrderBean.remark = EditTextUtil.getEditTxtContent(etRemark);
        saleOrderBean.order_date = EditTextUtil.getTextViewContent(tv_card_date);
        saleOrderBean.groupGoodsItemBean = lossAdapter.getList();
        saleOrderBean.childGoodsItemBean = childAdapter.getList();
        SPUtils.saveCacheSaleOrderBeanInfo(mContext, Constants.AssemblyDisassBean, saleOrderBean);
    }

    /**
     * Runs for both new and edited orders; the details response later sets the same views again,
     * so whichever runs last wins.
     */
    private void getSaveData() {
        CacheSaleOrderBean saleOrderBean = SPUtils.getCacheSaleOrderBeanInfo(mContext, Constants.AssemblyDisassBean);
        if (saleOrderBean != null) {
            tv_customer.setText(saleOrderBean.business_manager_name);
            tv_card_date.setText(saleOrderBean.order_date);
            tv_department.setText(saleOrderBean.department_name);
            department_id = saleOrderBean.department_id;
            business_manager_id = saleOrderBean.business_manager_id;
            etRemark.setText(saleOrderBean.remark);
            // Draft rows are kept apart and only copied onto rows that exist in the lists, matched
            // by wg_id.
            saveGroupList.addAll(saleOrderBean.groupGoodsItemBean);
            saveChildList.addAll(saleOrderBean.childGoodsItemBean);
        }
    }


    /**
     * Builds the unit picker from the server's unit names; a response with null data leaves the
     * picker unbuilt.
     */
    private void getGoos_unit() {
        new ClassifyPresenter(new IClassifyModel() {
            @Override
            public void onSuccess(GoodsUnitsBean bean) {
                if (bean.data == null) {
                    return;
                }

                // Clearing first keeps the names from being added twice if the request succeeds
                // again.
                danweiList.clear();
                for (int i = 0; i < bean.data.size(); i++) {
                    danweiList.add(bean.data.get(i).name);
                }
                danweiPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Writes the picked unit name into the row chosen by ChooseUnitGoods, in
                        // the group list for type 1 and the child list otherwise.
                        if (Goods_unit_type == 1) {
                            lossAdapter.getList().get(Goods_unit_position).goods_unit = danweiList.get(options1);
                            lossAdapter.notifyDataSetChanged();
                        } else {
                            childAdapter.getList().get(Goods_unit_position).goods_unit = danweiList.get(options1);
                            childAdapter.notifyDataSetChanged();
                        }
                    }
                }).build();
                danweiPickerView.setTitleText(getString(R.string.choose_goods_unit));
                danweiPickerView.setPicker(danweiList);

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSuccess(ClassifyBean bean) {

            }
        }).get_goods_unit_list(mContext, GetRd3KeyUtil.getRd3Key(this));
    }
}
