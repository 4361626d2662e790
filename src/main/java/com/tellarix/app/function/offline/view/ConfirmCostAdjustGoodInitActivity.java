/*
 * Builds a new stock cost adjustment order or edits an existing one. Goods are listed with their
 * adjusted prices, the summary line shows the running total, and the order is submitted through
 * AddPurchaseInfoPresenter. getData reads the intent extras. If an order id is present, it fetches
 * that order's details; otherwise it loads the goods for the passed ids. The presenter callbacks
 * (the onSuccess overloads) fill lossAdapter and recompute the total with jisuan. The screen
 * shares the global Constants.choiceIds list of selected wg_ids. It also shares a cached header
 * and goods list in SPUtils, which onPause writes and the edit path reads back through
 * getSavaData.
 */
package com.tellarix.app.function.offline.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderSuccessEvent;
import com.tellarix.app.function.commodityinitial.bean.CommodityInitialDetailBean;
import com.tellarix.app.function.commodityinitial.model.ICommodityInitialDetailModel;
import com.tellarix.app.function.commodityinitial.presenter.CommodityInitialDetailPresenter;
import com.tellarix.app.function.offline.bean.CacheSaleOrderBean;
import com.tellarix.app.function.purchase.adapter.PurchaseAdjuseAdapter;
import com.tellarix.app.function.purchase.adapter.PurchaseSaleAdapter;
import com.tellarix.app.function.purchase.bean.AddInventoryInfoItemBean;
import com.tellarix.app.function.purchase.bean.AddPurchaseInfoBean;
import com.tellarix.app.function.purchase.model.IAddPurchaseInfoModel;
import com.tellarix.app.function.purchase.rbean.ConsAdjustmentDetailsBean;
import com.tellarix.app.function.purchase.rbean.PurachseOrderDetailsBean;
import com.tellarix.app.function.quotationorder.view.CostAdjustmentOrderListActivity;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.ClassifyBean;
import com.tellarix.app.mine.bean.GoodsUnitsBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;
import com.tellarix.app.mine.model.IClassifyModel;
import com.tellarix.app.mine.offlineorder.presenter.AddPurchaseInfoPresenter;
import com.tellarix.app.mine.role.bean.RoleBean;
import com.tellarix.app.mine.role.view.DepartmentManagementListActivity;
import com.tellarix.app.mine.yukeaccount.YuKeAccountActivity;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountItemBean;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.DoubleUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.SPUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Describe: 库存成本调整
 */
public class ConfirmCostAdjustGoodInitActivity extends BaseTitleActivity implements PurchaseAdjuseAdapter.UpdatePrice, IAddPurchaseInfoModel, PurchaseSaleAdapter.UpdatePrice, ICommodityInitialDetailModel {

    @BindView(R.id.lv_content)
    RecyclerView lvContent;
    @BindView(R.id.tv_djbh)
    TextView tvDjbh;
    @BindView(R.id.tv_cangku)
    TextView tvCangku;
    /**
     * Holds the order date as year-month-day text. setTimePicker sets it to today, the picker and
     * the edit-order response overwrite it, and save sends it as the order date.
     */
    @BindView(R.id.tv_card_date)
    TextView tv_card_date;
    @BindView(R.id.et_remark)
    EditText etRemark;
    /**
     * Summary line written by jisuan, and without a total by the CommodityInitialDetailBean
     * callback.
     */
    @BindView(R.id.tv_shop_number)
    TextView tv_shop_number;
    @BindView(R.id.tv_customer)
    TextView tv_customer;
    @BindView(R.id.tv_department)
    TextView tv_department;
    /**
     * Created in getData. It serves both the goods-add load (cost_adjust_goods_add) and the final
     * cost_adjust_edit submission.
     */
    AddPurchaseInfoPresenter infoPresenter;
    private PurchaseAdjuseAdapter lossAdapter;
    private SureConfirmDialog dialog;
    private TimePickerView timePicker;
    /**
     * Used only to fetch an existing order's details when an order_id extra is present.
     */
    private CommodityInitialDetailPresenter detailPresenter;
    /**
     * Read from the "ids" intent extra. When it is non-empty, goods are loaded through
     * cost_adjust_goods_add, in both new and edit mode.
     */
    private String ids;
    /**
     * These names are set only by the picker results and the SPUtils cache. The server responses
     * update the matching ids and text views but not these fields, so the cached names can differ
     * from what is shown.
     */
    private String business_manager_name, department_name;
    /**
     * The "" defaults let a submission made before any picker or response send empty strings.
     * getData may overwrite id with null from getStringExtra, which is why save checks id == null.
     */
    private String business_manager_id = "", department_id = "", warehouse_id = "", id = "", order_sn = "";
    private String goods_id;
    private AddPurchaseInfoBean addPurchaseInfoBean;
    /**
     * Goods restored from the cache. Their updatePrice values are copied onto the freshly loaded
     * goods list in onSuccess(AddPurchaseInfoBean), matched by wg_id.
     */
    List<AddInventoryInfoItemBean> saveList = new ArrayList<>();
    @Override
    protected int getLayout() {
        return R.layout.activity_goodadjustinit;
    }

    @Override
    protected void createPresenter() {

    }


    /**
     * getData issues the load requests before seAdapter creates lossAdapter. Every response
     * callback writes into lossAdapter, so the adapter only exists once this method has run.
     */
    @Override
    protected void initEventAndData() {
        setTitle("新增成本调整单");
        getData();
        seAdapter();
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
     * An empty or missing order_id means a new order, loaded from the selected ids. Otherwise the
     * existing order is fetched and the title switches to the edit wording.
     */
    private void getData() {
        ids = getIntent().getStringExtra("ids");
        id = getIntent().getStringExtra("order_id");
        warehouse_id = getIntent().getStringExtra("warehouse_id");
        detailPresenter = new CommodityInitialDetailPresenter(this);
        infoPresenter = new AddPurchaseInfoPresenter(this);
        if (!TextUtils.isEmpty(id)) {
            getDetails();
            setTitle("编辑成本调整单");
        } else {
            request();
        }
        // This runs after the request is issued and sets the date text to today. In edit mode, the
        // details response replaces it with the stored order date.
        setTimePicker();
    }
    /**
     * Restores the header fields, remark and cached goods into saveList. It is called only from
     * the edit-details callback, after the rows are built, so saveList prices reach the list only
     * through a later goods-add load.
     */
    private void getSavaData() {
        CacheSaleOrderBean cacheSaleOrderBeanInfo = SPUtils.getCacheSaleOrderBeanInfo(mContext, Constants.cacheSaleOrderBean);
        if(cacheSaleOrderBeanInfo!=null){
            tv_customer.setText(cacheSaleOrderBeanInfo.business_manager_name);
            business_manager_name=cacheSaleOrderBeanInfo.business_manager_name;
            department_name=cacheSaleOrderBeanInfo.department_name;
            tv_department.setText(cacheSaleOrderBeanInfo.department_name);
            department_id=cacheSaleOrderBeanInfo.department_id;
            business_manager_id=cacheSaleOrderBeanInfo.business_manager_id;
            etRemark.setText(cacheSaleOrderBeanInfo.remark);
            saveList.clear();
            saveList.addAll(cacheSaleOrderBeanInfo.addInventoryInfoItemBeans);
        }
    }
    private void request() {
        infoPresenter.cost_adjust_goods_add(this, ids, GetRd3KeyUtil.getRd3Key(this));
    }

    private void getDetails() {
        detailPresenter.cost_adjust_info(this, id, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Registers this activity as the adapter's UpdatePrice listener, so editing a row's price
     * calls updatePrice and refreshes the total.
     */
    private void seAdapter() {
        lossAdapter = new PurchaseAdjuseAdapter(this);
        lvContent.setLayoutManager(new LinearLayoutManager(mContext));
        lvContent.setAdapter(lossAdapter);
        lossAdapter.setUpdatePrice(this);
    }

    @Override
    public void updatePrice() {
        jisuan();
    }

    @Override
    public void ChooseUnitGoods(int pos) {

    }


    /**
     * Request codes 200 (salesperson) and 300 (department) must match the cases handled in
     * onActivityResult, which also requires resultCode 100.
     */
    @OnClick({R.id.tv_xinzen_shangping, R.id.tv_jixu_xuanzhe, R.id.tv_savesubmit, R.id.tv_submit, R.id.choose_card_date, R.id.choose_user, R.id.choose_department})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_xinzen_shangping:
                IntentManager.commodityAddActivity(this, intent);
                break;
            case R.id.tv_jixu_xuanzhe:
                // For a new order, this button just closes the screen. For an existing order, it
                // opens the classify screen with type "2" and the order id so more goods can be
                // chosen.
                if (TextUtils.isEmpty(id)) {
                    finish();
                } else {
                    intent.putExtra("title", "选择商品");
                    intent.putExtra("type", "2");
                    intent.putExtra("order_id", id);
                    IntentManager.offlineOrderClassifyActivity(mContext, intent);
                }

                break;
            case R.id.tv_savesubmit:
                save(true);
                break;
            case R.id.tv_submit:
                save(false);
                break;
            case R.id.choose_card_date:
                // The soft keyboard is hidden before the picker is shown. The picker is built in
                // setTimePicker, so the null check covers clicks before that.
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null)
                    timePicker.show();
                break;
            case R.id.choose_user:
                bundle.putBoolean("isChoose", true);
                gotoActivity(YuKeAccountActivity.class, bundle, 200);
                break;
            case R.id.choose_department:
                bundle.putBoolean("isChoose", true);
                gotoActivity(DepartmentManagementListActivity.class, bundle, 300);
                break;

        }
    }
    /**
     * isSh chooses the audit state: true sends "inAudit" and false sends "noAudit". Row wg_ids and
     * adjusted prices are joined with commas, and the trailing comma is cut off. For example, rows
     * (11, "3.5") and (12, "-1") give "11,12" and "3.5,-1". The empty-list check above keeps the
     * substring end from reaching -1.
     */
    private void save(boolean isSh) {
        if (lossAdapter.getList().size() < 1) {
            showToast("请选择商品");
            return;
        }
        StringBuffer wg_id = new StringBuffer();
        StringBuffer price = new StringBuffer();
        for (int i = 0; i < lossAdapter.getList().size(); i++) {
            wg_id.append(lossAdapter.getList().get(i).wg_id + ",");
            price.append(lossAdapter.getList().get(i).updatePrice + ",");
        }
        // The request is not sent directly; it goes from the OnAddOrderListen callback passed to
        // BaseTitleActivity.timeCompare together with the date view.
        timeCompare(isSh, tv_card_date, new BaseTitleActivity.OnAddOrderListen() {
            @Override
            public void addOrder(boolean isSave) {
                // A new order has a null or empty id and sends "". order_sn comes from whichever
                // load response arrived last.
                infoPresenter.cost_adjust_edit(mContext, id == null ? "" : id, order_sn, EditTextUtil.getTextViewContent(tv_card_date), isSh ? "inAudit" : "noAudit", warehouse_id, business_manager_id, department_id, EditTextUtil.getTextViewContent(etRemark), wg_id.toString().substring(0, wg_id.toString().length() - 1), price.toString().substring(0, price.toString().length() - 1), GetRd3KeyUtil.getRd3Key(mContext));
            }
        });
    }

    /**
     * One dialog is reused, but its OK listener is replaced on every call so it captures the
     * current pos. Removing the row's wg_id from Constants.choiceIds keeps the global selection in
     * step with the list. The event tells other listeners that a good was deleted.
     */
    @Override
    public void deleteGoods(int pos) {
        if (dialog == null) {
            dialog = new SureConfirmDialog(mContext, " 确定删除? ");
        }
        dialog.setOk(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // wg_id + "" turns the id into the string form stored in choiceIds. It is removed
                // only if present.
                if (Constants.choiceIds.contains(lossAdapter.getList().get(pos).wg_id + "")) {
                    Constants.choiceIds.remove(lossAdapter.getList().get(pos).wg_id + "");
                }
                lossAdapter.getList().remove(pos);
                lossAdapter.notifyDataSetChanged();
                jisuan();
                EventBusUtils.post(new OfflinOrderSuccessEvent("delete"));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Back finishes immediately and skips the superclass key handling. onPause still caches the
     * draft.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Response to cost_adjust_goods_add. It replaces the list and resets Constants.choiceIds to
     * exactly this response's wg_ids. Cached prices are carried over by wg_id: if the response has
     * wg_id "7" and saveList holds "7" with price "2.00", that row shows 2.00. Only a new order
     * (empty id) takes the order number and salesperson from here and looks up the department.
     */
    @Override
    public void onSuccess(AddPurchaseInfoBean bean) {
        addPurchaseInfoBean = bean;
        order_sn = bean.data.order_sn;
        lossAdapter.clear();
        Constants.choiceIds.clear();
        for(int i=0;i<bean.data.goods_list.size();i++){
            if(!Constants.choiceIds.contains(bean.data.goods_list.get(i).wg_id)){
                Constants.choiceIds.add(bean.data.goods_list.get(i).wg_id);
            }
            // Every saveList entry is checked, so if a wg_id appears more than once in saveList,
            // the last match wins.
            for(int j=0;j<saveList.size();j++){
                if(bean.data.goods_list.get(i).wg_id.equals(saveList.get(j).wg_id)){
                    bean.data.goods_list.get(i).updatePrice=saveList.get(j).updatePrice;
                }
            }
        }
        lossAdapter.addAllData(bean.data.goods_list);
        jisuan();
        if (TextUtils.isEmpty(id)){
            tvDjbh.setText("单据编号:" + bean.data.order_sn);
            business_manager_id=bean.data.business_manager_id;
            tv_customer.setText(bean.data.business_manager_name);
            Department();
        }
        tvCangku.setText(bean.data.warehouse_name);

    }

    /**
     * Looks up the department of the current business_manager_id. On error, both the text and
     * department_id are cleared so a stale department is not submitted.
     */
    private void Department() {
        //根据业务员查询部门
        getYunKeDepartment(business_manager_id, new IClassifyModel() {
            @Override
            public void onSuccess(ClassifyBean bean) {
                tv_department.setText(bean.data.name);
                department_id = bean.data.id;
            }

            @Override
            public void onError(Throwable throwable) {
                tv_department.setText("");
                department_id = "";
            }

            @Override
            public void onSuccess(GoodsUnitsBean bean) {

            }
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onError(List<OfflineSearchGoodsItemBean> beans) {

    }

    @Override
    public void onFail() {

    }

    @Override
    public void onSuccess(PurachseOrderDetailsBean bean) {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Response to cost_adjust_info for editing. It fills the header and takes the warehouse from
     * the first goods row when there is one. Each row is mapped with goods_erp_number as
     * goods_number and adjust_price as updatePrice. Afterwards getSavaData can overwrite the
     * header from the cache. If ids is non-empty, the rows are cleared and reloaded through
     * cost_adjust_goods_add, whose callback resets choiceIds and applies the cached prices.
     */
    @Override
    public void onSuccess(ConsAdjustmentDetailsBean bean) {
        order_sn=bean.data.order_sn;
        business_manager_id = bean.data.business_manager_id;
        tv_customer.setText(bean.data.business_manager_name);
        department_id = bean.data.department_id;
        tv_department.setText(bean.data.department_name);
        tv_card_date.setText(bean.data.order_date);
        etRemark.setText(bean.data.remark);
        tvDjbh.setText("单据编号:" + bean.data.order_sn);
        if (bean.data.order_goods.size() > 0) {
            tvCangku.setText(bean.data.order_goods.get(0).warehouse_name);
            warehouse_id = bean.data.order_goods.get(0).warehouse_id;
        }
        lossAdapter.clear();
        for (int i = 0; i < bean.data.order_goods.size(); i++) {
            // Unlike the goods-add path, choiceIds is not cleared first here. The ids are only
            // appended when missing.
            if(!Constants.choiceIds .contains(bean.data.order_goods.get(i).wg_id)){
                Constants.choiceIds .add(bean.data.order_goods.get(i).wg_id);
            }
            ConsAdjustmentDetailsBean.DataBean.OrderGoodsBean bean1 = bean.data.order_goods.get(i);
            AddInventoryInfoItemBean addInventoryInfoItemBean = new AddInventoryInfoItemBean();
            addInventoryInfoItemBean.wg_id = bean1.wg_id;
            addInventoryInfoItemBean.goods_name = bean1.goods_name;
            addInventoryInfoItemBean.brandname = bean1.brandname;
            addInventoryInfoItemBean.goods_thumb = bean1.goods_thumb;
            addInventoryInfoItemBean.goods_sn = bean1.goods_sn;
            addInventoryInfoItemBean.goods_spec = bean1.goods_spec;
            addInventoryInfoItemBean.goods_number = bean1.goods_erp_number;
            addInventoryInfoItemBean.purchase_price = bean1.purchase_price;
            addInventoryInfoItemBean.purchase_price_total = bean1.purchase_price_total;
            addInventoryInfoItemBean.updatePrice = bean1.adjust_price;
            lossAdapter.addData(addInventoryInfoItemBean);
        }
        jisuan();
        getSavaData();
        if(!TextUtils.isEmpty(ids)){
            lossAdapter.clear();
            infoPresenter.cost_adjust_goods_add(this,ids,GetRd3KeyUtil.getRd3Key(this));
        }
    }

    /**
     * Sums the updatePrice strings of all rows and skips empty ones, but every row counts toward
     * the goods number. For example, "1.5", "" and "2.25" give 3 goods and a sum of 3.75, which is
     * passed through DoubleUtil.KeepTwoDecimals.
     */
    private void jisuan() {
        double pric=0.00;
        for (int i = 0; i < lossAdapter.getList().size(); i++) {
            if (!TextUtils.isEmpty(lossAdapter.getList().get(i).updatePrice)) {
                pric += Double.parseDouble(lossAdapter.getList().get(i).updatePrice);
            }
        }
        tv_shop_number.setText("共" + lossAdapter.getList().size() +"款商品"+",调整金额合计￥"+ DoubleUtil.KeepTwoDecimals(pric));
    }
    /**
     * Called after cost_adjust_edit succeeds. It opens the order list with CLEAR_TOP, then resets
     * the global warehouse id and choiceIds so the next order starts with no selection.
     */
    @Override
    public void success(CommonSuccessBean commonSuccessBean) {
        showToast("生成成功");
        Intent intent=new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        CostAdjustmentOrderListActivity.start(mContext,intent);
        Constants.GlobalWarehouseId = "";
        if (Constants.choiceIds != null) {
            Constants.choiceIds.clear();
        }
    }

    /**
     * Appends a single goods row built from the initial-inventory fields (initial purchase price
     * and initial number). The summary here shows only the count, without the adjustment total.
     */
    @Override
    public void onSuccess(CommodityInitialDetailBean bean) {
        tvDjbh.setText("单据编号:" + bean.data.order_sn);
        tvCangku.setText(bean.data.warehouse_name);
        warehouse_id = bean.data.warehouse_id;
        goods_id = bean.data.goods_id;
        AddInventoryInfoItemBean addInventoryInfoItemBean = new AddInventoryInfoItemBean();
        addInventoryInfoItemBean.goods_sn = bean.data.goods_sn;
        addInventoryInfoItemBean.goods_name = bean.data.goods_name;
        addInventoryInfoItemBean.brand_name = bean.data.brandname;
        addInventoryInfoItemBean.goods_spec = bean.data.goods_spec;
        addInventoryInfoItemBean.goods_id = bean.data.goods_id;
        addInventoryInfoItemBean.purchase_price = bean.data.init_purchase_price;
        addInventoryInfoItemBean.wg_id = bean.data.wg_id;
        addInventoryInfoItemBean.goods_thumb = bean.data.goods_thumb;
        // init_goods_number is parsed as a float into number, not into goods_number as in the edit
        // path.
        addInventoryInfoItemBean.number = Float.parseFloat(bean.data.init_goods_number);
        lossAdapter.addData(addInventoryInfoItemBean);
        lossAdapter.notifyDataSetChanged();
        tv_shop_number.setText("共" + lossAdapter.getList().size() + "款商品");
    }

    /**
     * The picker offers only year, month and day. The range runs from the same day 40 years back
     * up to today. The +1 and -1 on Calendar.MONTH cancel out, so both bounds keep the current
     * 0-based month.
     */
    private void setTimePicker(){
        tv_card_date.setText(DateUtils.getCurrentTime_Today(DateUtils.YMD));

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH) + 1;
        int day = startDate.get(Calendar.DAY_OF_MONTH);
        startDate.set(year - 40, month - 1, day);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month - 1, day);
        // Passes today as the end date to the BaseTitleActivity helper of the same name.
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
    public void useNightMode(boolean isNight) {

    }

    /**
     * Only resultCode 100 is handled. Choosing a salesperson (200) triggers a new department
     * lookup, which overwrites any department chosen earlier. Choosing a department (300) sets it
     * directly.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100) {
            switch (requestCode) {
                case 200:
                    if(data == null){
                        return;
                    }
                    YuKeAccountItemBean yuKeAccountItemBean = (YuKeAccountItemBean) data.getSerializableExtra("bean");
                    if(yuKeAccountItemBean == null){
                        return;
                    }
                    tv_customer.setText(yuKeAccountItemBean.user_name);
                    business_manager_id = yuKeAccountItemBean.user_id;
                    business_manager_name = yuKeAccountItemBean.user_name;
                    Department();
                    break;
                case 300:
                    if(data == null){
                        return;
                    }
                    RoleBean.DataBean department = (RoleBean.DataBean) data.getSerializableExtra("bean");
                    if (department == null) {
                        return;
                    }
                    tv_department.setText(department.getName());
                    department_id = department.getId();
                    department_name=department.getName();
                    break;
            }
        }
    }

    /**
     * The draft is cached every time the screen pauses, including when leaving after a successful
     * submit.
     */
    @Override
    protected void onPause() {
        super.onPause();
        cacheSaleOrderInfo();
    }

    private void cacheSaleOrderInfo() {
        CacheSaleOrderBean cacheSaleOrderBean = new CacheSaleOrderBean();
        cacheSaleOrderBean.business_manager_name=business_manager_name;
        cacheSaleOrderBean.business_manager_id=business_manager_id;
        cacheSaleOrderBean.department_name=department_name;
        cacheSaleOrderBean.department_id=department_id;
        cacheSaleOrderBean.remark = EditTextUtil.getEditTxtContent(etRemark);
        // The adapter's own list object is stored in the bean, so the saved goods reflect the rows
        // at the moment this is called.
        cacheSaleOrderBean.addInventoryInfoItemBeans=lossAdapter.getList();
        SPUtils.saveCacheSaleOrderBeanInfo(mContext, Constants.cacheSaleOrderBean, cacheSaleOrderBean);

    }
}
