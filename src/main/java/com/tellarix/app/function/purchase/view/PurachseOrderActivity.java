/*
 * Builds a new purchase order or edits an existing one, then submits it. Goods come from one of
 * two requests: receipt_goods_add, keyed by the passed ids, or PurchaseScheduleDetails, keyed by
 * order_id. Either response is merged with a draft cached under Constants.purchaseConfirmBean,
 * whose rows win by wg_id. PurchaseOrderAdapter then shows the rows, and each edit calls back into
 * calculationPrice to refresh the totals. Submitting runs isNull, then the base class timeCompare,
 * then sure, then PurchaseConfirmPresenter. The shared Constants.choiceIds set of chosen goods is
 * kept in step with the rows and cleared after a successful save.
 */
package com.tellarix.app.function.purchase.view;

import android.content.Intent;
import android.os.Bundle;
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
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.dialog.SureInputDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderSuccessEvent;
import com.tellarix.app.function.offline.bean.CacheSaleOrderBean;
import com.tellarix.app.function.offline.bean.SaleOrderAddSubmitBean;
import com.tellarix.app.function.outinwarehouse.bean.TransferIssueAddOrderBean;
import com.tellarix.app.function.outinwarehouse.presenter.TransferIssueOrderListPresenter;
import com.tellarix.app.function.purchase.adapter.PurchaseOrderAdapter;
import com.tellarix.app.function.purchase.bean.AddInventoryInfoItemBean;
import com.tellarix.app.function.purchase.bean.AddPurchaseInfoBean;
import com.tellarix.app.function.purchase.model.IAddPurchaseInfoModel;
import com.tellarix.app.function.purchase.presenter.PurchaseConfirmPresenter;
import com.tellarix.app.function.purchase.rbean.ConsAdjustmentDetailsBean;
import com.tellarix.app.function.purchase.rbean.PurachseOrderDetailsBean;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.ClassifyBean;
import com.tellarix.app.mine.bean.GoodsUnitsBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;
import com.tellarix.app.mine.bean.OfflineSupplierItemBean;
import com.tellarix.app.mine.model.IClassifyModel;
import com.tellarix.app.mine.offlineorder.presenter.AddPurchaseInfoPresenter;
import com.tellarix.app.mine.presenter.ClassifyPresenter;
import com.tellarix.app.mine.role.bean.RoleBean;
import com.tellarix.app.mine.role.view.DepartmentManagementListActivity;
import com.tellarix.app.mine.yukeaccount.YuKeAccountActivity;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountItemBean;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.DoubleUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.SPUtils;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.util.json.JsonUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PurachseOrderActivity extends BaseTitleActivity implements
        IAddPurchaseInfoModel, ICommonModel, PurchaseOrderAdapter.UpdatePrice {

    @BindView(R.id.et_remark)
    EditText etRemark;

    @BindView(R.id.tv_original_total)
    TextView mTvOriginalTotal;

    @BindView(R.id.mlv_content)
    RecyclerView mlvContent;

    @BindView(R.id.tv_shop_number)
    TextView mTvShopNumber;

    @BindView(R.id.et_preferential)
    TextView mEtPreferential;

    @BindView(R.id.tv_actual_total)
    TextView mTvActualTotal;

    @BindView(R.id.tv_xuanze_gongyingshang)
    TextView tvXuanzeGongyingshang;
    /**
     * Supplier id. While it is empty, isNull refuses to submit.
     */
    private String offline_id = "";

    @BindView(R.id.tv_card_date)
    TextView tv_card_date;
    @BindView(R.id.tv_customer)
    TextView tv_customer;
    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.tv_ckmc)
    TextView tvCkmc;
    @BindView(R.id.tv_djbh)
    TextView tvDjbh;
    @BindView(R.id.et_Currentcollection)
    TextView et_Currentcollection;
    @BindView(R.id.tv_jixu_xuanzhe)
    TextView tvJixuXuanzhe;
    @BindView(R.id.tv_xinzen_shangping)
    TextView tvXinzenShangping;

    /**
     * Sent on submit. It also drives Department(), which looks up the matching department.
     */
    private String business_manager_id;
    private String business_type = "1";
    private String department_id;
    /**
     * Set only after a successful save, so that onPause stops writing the draft back to the cache.
     */
    private boolean isSuccess = false;
    private TimePickerView timePicker;

    private SureConfirmDialog dialog;


    private List<AddInventoryInfoItemBean> saveList = new ArrayList<>();
    private PurchaseOrderAdapter purchaseSaleAdapter;
    private AddPurchaseInfoPresenter infoPresenter;

    private String warehouse_name;
    /**
     * Actual payable amount after the whole-order discount, kept up to date by calculationPrice.
     */
    private double goods_total_price;
    private List<String> cangKuList = new ArrayList<>();
    private String warehouse_id;

    private TransferIssueOrderListPresenter offline_return_order_lists;
    private List<TransferIssueAddOrderBean.DataBean.WarehouseListBean> warehouse_list = new ArrayList<>();
    /**
     * Goods ids chosen on another screen. When present, they trigger receipt_goods_add to add
     * those goods to the order.
     */
    private String ids;
    private String order_id = "";
    /**
     * Order number returned by the server. It is passed back on submit and when adding goods to an
     * existing order.
     */
    private String cg_order_sn = "";
    private String order_date;
    /**
     * When non-empty, the title stays "new" and the details response replaces order_id with
     * purchase_order_schedule_id.
     */
    private String type;
    private List<String> danweiList = new ArrayList<>();
    private OptionsPickerView danweiPickerView;
    //优惠金额
    private double WholeOrderdiscount;
    /**
     * Row whose unit picker is open. It stays -1 until ChooseUnitGoods is first called.
     */
    private int Goods_unit_position = -1;
    private PurchaseConfirmPresenter confirmPresenter;
    private SureConfirmDialog sureConfirmDialog;
    /**
     * Per-row quantities from the intent. Index i is applied to adapter row i when
     * receipt_goods_add answers.
     */
    private List<String> numList = new ArrayList<>();

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_puracher_order_order;
    }

    /**
     * The order matters. setAdapter first puts today's date in tv_card_date, then getSaveBean
     * overwrites it with any cached draft. The adapter must exist before the network callbacks
     * fill it.
     */
    @Override
    protected void initEventAndData() {
        setTitle("新增采购订单");
        ids = getIntent().getStringExtra("ids");
        order_id = getIntent().getStringExtra("order_id");
        order_date = getIntent().getStringExtra("order_date");
        type = getIntent().getStringExtra("type");
        // Null when the extra is absent. The goods response checks for null before using it.
        numList = getIntent().getStringArrayListExtra("numberList");
        setAdapter();
        getSaveBean();
        getgoods();
        getGoos_unit();
    }

    /**
     * A non-empty order_id loads the existing order; otherwise a fresh order is requested with an
     * empty order number and the passed ids.
     */
    private void getgoods() {
        infoPresenter = new AddPurchaseInfoPresenter(this);
        if (!TextUtils.isEmpty(order_id)) {
            getData();
            if (TextUtils.isEmpty(type)) {
                setTitle("编辑采购订单");
            } else {
                setTitle("新增采购订单");
            }
        } else {
            infoPresenter.receipt_goods_add(this, "", ids, GetRd3KeyUtil.getRd3Key(this));//创建采购订单的入参

        }
    }

    private void getData() {
        infoPresenter.PurchaseScheduleDetails(mContext, order_id, type, GetRd3KeyUtil.getRd3Key(mContext));
    }

    /**
     * Restores the draft saved by cacheSaleOrderInfo. saveList keeps the cached rows so that later
     * server responses can be overridden by wg_id. If the cached discount is empty, the field
     * shows the current WholeOrderdiscount, which starts at 0.0.
     */
    private void getSaveBean() {
        CacheSaleOrderBean cacheSaleOrderBeanInfo = SPUtils.getCacheSaleOrderBeanInfo(mContext, Constants.purchaseConfirmBean);
        if (cacheSaleOrderBeanInfo != null) {
            offline_id = cacheSaleOrderBeanInfo.offline_id;
            tvXuanzeGongyingshang.setText(cacheSaleOrderBeanInfo.offline_name);
            tv_card_date.setText(cacheSaleOrderBeanInfo.order_date);
            tv_customer.setText(cacheSaleOrderBeanInfo.business_manager_name);
            business_manager_id = cacheSaleOrderBeanInfo.business_manager_id + "";
            tv_department.setText(cacheSaleOrderBeanInfo.department_name);
            department_id = cacheSaleOrderBeanInfo.department_id + "";
            etRemark.setText(cacheSaleOrderBeanInfo.remark);
            if (!TextUtils.isEmpty(cacheSaleOrderBeanInfo.mEtPreferential)) {
                WholeOrderdiscount = Double.parseDouble(cacheSaleOrderBeanInfo.mEtPreferential);
            }
            mEtPreferential.setText("" + WholeOrderdiscount);
            et_Currentcollection.setText("" + cacheSaleOrderBeanInfo.et_Currentcollection);
            saveList.clear();
            saveList.addAll(cacheSaleOrderBeanInfo.addInventoryInfoItemBeans);
        }
    }

    /**
     * 点击获取焦点
     */
    @OnClick({R.id.et_remark})
    void et_remark() {
        etRemark.setFocusable(true);
        etRemark.setFocusableInTouchMode(true);
        etRemark.requestFocus();
    }

    /**
     * Also builds the date picker. The adapter reports row edits through setUpdatePrice(this),
     * which leads to calculationPrice.
     */
    private void setAdapter() {
        setTimePicker();

        purchaseSaleAdapter = new PurchaseOrderAdapter(this);
        mlvContent.setLayoutManager(new LinearLayoutManager(mContext));
        purchaseSaleAdapter.setType(1);
        mlvContent.setAdapter(purchaseSaleAdapter);
        purchaseSaleAdapter.setUpdatePrice(this);
        purchaseSaleAdapter.setEditInput(etRemark);
        // Disables nested scrolling, so the list does not scroll on its own.
        mlvContent.setNestedScrollingEnabled(false);
    }

    @OnClick({R.id.tv_xuanze_gongyingshang,
            R.id.choose_card_date, R.id.choose_user, R.id.choose_department, R.id.tv_xinzen_shangping,
            R.id.tv_shengcheng, R.id.tv_submit, R.id.tv_jixu_xuanzhe})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_xuanze_gongyingshang:  //选择供应商
                intent.setClass(this, PurchaseSupplieListActivity.class);
                startActivityForResult(intent, 100);
                break;
            // Submit sends status "2" through isNull(false); the generate button sends status "1"
            // through isNull(true).
            case R.id.tv_submit:
                isNull(false);
                break;
            case R.id.tv_shengcheng:
                isNull(true);
                break;
            case R.id.tv_jixu_xuanzhe:
                // With no order id and no preset date this is a plain new order, so closing the
                // screen returns to selection. Otherwise the classify screen opens with type 3 and
                // the current warehouse.
                if ((TextUtils.isEmpty(order_id)) && (TextUtils.isEmpty(order_date))) {
                    finish();
                } else {
                    Log.e("jgy", "" + Constants.choiceIds.size());
                    intent.putExtra("order_id", order_id);
                    intent.putExtra("warehouse_id", warehouse_id);
                    intent.putExtra("type", 3);
                    intent.putExtra("warehouse_name", warehouse_name);

                    IntentManager.purchaseClassifyActivity(this, intent);
                }

                break;
            case R.id.tv_xinzen_shangping:
                IntentManager.commodityAddActivity(this, intent);

                break;
            case R.id.choose_card_date:
                // Hides the keyboard and moves focus to the remark field before the date picker
                // shows.
                KeyboardUtil.hideKeyboard(view);
                setFouse();
                if (null != timePicker) {
                    timePicker.show();
                }
                break;
            case R.id.choose_user:
                mBundle.putBoolean("isChoose", true);
                gotoActivity(YuKeAccountActivity.class, mBundle, 200);
                break;
            case R.id.choose_department:
                mBundle.putBoolean("isChoose", true);
                gotoActivity(DepartmentManagementListActivity.class, mBundle, 300);
                break;
            case R.id.tv_xuanze_jszh:
                intent.setClass(this, PurchaseAccountListActivity.class);
                startActivityForResult(intent, 101);
                break;
        }
    }

    private void setFouse() {
        etRemark.setFocusable(true);
        etRemark.setFocusableInTouchMode(true);
        etRemark.requestFocus();
    }

    /**
     * Checks the supplier first, then that at least one goods row exists; each failure shows a
     * toast and stops. The date check runs in the base class timeCompare, and its callback ignores
     * isSave and submits using isShenhe.
     */
    private void isNull(boolean isShenhe) {
        if (TextUtils.isEmpty(offline_id)) {
            ToastUtil.shortShow(this, "请选择供应商");
            return;
        }
        if (purchaseSaleAdapter.getList().size() < 1) {
            showToast("请选择商品");
            return;
        }

        timeCompare(isShenhe, tv_card_date, new BaseTitleActivity.OnAddOrderListen() {
            @Override
            public void addOrder(boolean isSave) {
                sure(isShenhe);
            }
        });

    }

    /**
     * Turns each row into a SaleOrderAddSubmitBean holding wg_id, quantity as text, price and
     * unit. For example, number 2.5f becomes "2.5". The warehouse id is read from row 0, which
     * isNull guarantees exists. The totals, discount and payment are sent as shown in their
     * TextViews.
     */
    private void sure(boolean isShenhe) {
        List<AddInventoryInfoItemBean> list = purchaseSaleAdapter.getList();
        List<SaleOrderAddSubmitBean> submitList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            AddInventoryInfoItemBean bean = list.get(i);
            SaleOrderAddSubmitBean bean1 = new SaleOrderAddSubmitBean();
            bean1.wg_id = bean.wg_id;
            bean1.goods_number = bean.number + "";
            bean1.goods_price = bean.purchase_price;
            bean1.goods_unit = bean.goods_unit;
            submitList.add(bean1);
        }
        // The presenter is created lazily on the first submit and reused after that.
        if (confirmPresenter == null) {
            confirmPresenter = new PurchaseConfirmPresenter(this);
        }
        confirmPresenter.PurchaseScheduleAddOder(mContext, order_id,
                isShenhe ? "1" : "2", offline_id, purchaseSaleAdapter.getList().get(0).warehouse_id, EditTextUtil.getEditTxtContent(etRemark),
                JsonUtil.getList(submitList).toString(),business_manager_id,department_id,
                EditTextUtil.getTextViewContent(tv_card_date), cg_order_sn, EditTextUtil.getTextViewContent(mTvActualTotal),
                EditTextUtil.getTextViewContent(et_Currentcollection), EditTextUtil.getTextViewContent(mEtPreferential), GetRd3KeyUtil.getRd3Key(this));
        Log.d("fzw---ids=", JsonUtil.getList(submitList).toString());
    }

    @Override
    public void onError(List<OfflineSearchGoodsItemBean> beans) {

    }

    @Override
    public void onFail() {

    }

    @Override
    public void onSuccess(ConsAdjustmentDetailsBean bean) {

    }

    /**
     * Handles the goods list for a new order, or goods added to an existing one. The order number,
     * manager and warehouse are shown only when the code is the success code.
     */
    @Override
    public void onSuccess(AddPurchaseInfoBean bean) {
        //生成采购订单
        if (null != bean && null != bean.data && bean.code == Constants.RESULT_CODE_SUCCESS) {
            cg_order_sn = bean.data.cg_order_sn;
            // Stored globally as well as locally, so that other screens can read the current order
            // number.
            Constants.cg_order_sn = bean.data.cg_order_sn;
            tvDjbh.setText("单据编号：" + cg_order_sn);
            business_manager_id = bean.data.business_manager_id;
            tv_customer.setText(bean.data.business_manager_name);
            tvCkmc.setText(bean.data.warehouse_name);
            // With no goods list, the rows and totals are left untouched.
            if (null == bean.data.goods_list) {
                return;
            }
            // Cached draft rows override the server's quantity, price, unit, brand and discount
            // when wg_id matches, and oldprice is set to the cached price. brandname is copied
            // into brand_name only when there is no draft at all.
            for (int i = 0; i < bean.data.goods_list.size(); i++) {
                if (saveList.size() > 0) {
                    for (int j = 0; j < saveList.size(); j++) {
                        if (bean.data.goods_list.get(i).wg_id.equals(saveList.get(j).wg_id)) {
                            bean.data.goods_list.get(i).number = saveList.get(j).number;
                            bean.data.goods_list.get(i).purchase_price = saveList.get(j).purchase_price;
                            bean.data.goods_list.get(i).oldprice = saveList.get(j).purchase_price;
                            bean.data.goods_list.get(i).goods_unit = saveList.get(j).goods_unit;
                            bean.data.goods_list.get(i).brand_name = saveList.get(j).brand_name;
                            bean.data.goods_list.get(i).goods_discounts_amount = saveList.get(j).goods_discounts_amount;
                        }
                    }
                } else {
                    bean.data.goods_list.get(i).brand_name = bean.data.goods_list.get(i).brandname;
                }
            }
            purchaseSaleAdapter.addAllData(bean.data.goods_list);

            if (!TextUtils.isEmpty(order_date)) {
                tv_card_date.setText(order_date);
            }
            // Quantities passed by the intent replace each row's quantity, and every price is
            // reset to "0". numList needs at least as many entries as there are rows, and each
            // wg_id is recorded in Constants.choiceIds.
            if (null != numList && numList.size() > 0) {
                for (int i = 0; i < purchaseSaleAdapter.getList().size(); i++) {
                    purchaseSaleAdapter.getList().get(i).purchase_price = "0";
                    purchaseSaleAdapter.getList().get(i).number = Float.parseFloat(numList.get(i));
                    Constants.choiceIds.add(purchaseSaleAdapter.getList().get(i).wg_id + "");
                }
                purchaseSaleAdapter.setNumList(numList);
            }
            calculationPrice();
        }
    }

    //采购订单详情的接口  接口返回的数据是拿来展示的
    @Override
    public void onSuccess(PurachseOrderDetailsBean bean) {
        if (!TextUtils.isEmpty(type)) {
            order_id = bean.data.purchase_order_schedule_id;
        }
        cg_order_sn = bean.data.order_sn;
        tvDjbh.setText("单据编号：" + cg_order_sn);
        tvCkmc.setText(bean.data.warehouse_name);
        WholeOrderdiscount = Double.parseDouble(bean.data.discounts_price);
        tvXuanzeGongyingshang.setText(bean.data.offline_name);
        offline_id = bean.data.offline_id;
        tv_card_date.setText(bean.data.order_date);
        tv_customer.setText(bean.data.business_manager_name);
        business_manager_id = bean.data.business_manager_id;
        tv_department.setText(bean.data.department_name);
        department_id = bean.data.department_id;
        etRemark.setText(bean.data.remark);
        mEtPreferential.setText(bean.data.discounts_price);
        warehouse_name = bean.data.warehouse_name;
        warehouse_id = bean.data.warehouse_id;
        et_Currentcollection.setText(bean.data.purchase_amount);
        for (int i = 0; i < bean.data.order_goods.size(); i++) {
            bean.data.order_goods.get(i).purchase_price = bean.data.order_goods.get(i).goods_price;
            bean.data.order_goods.get(i).goods_number = bean.data.order_goods.get(i).goods_erp_number;
            if (!TextUtils.isEmpty(type)) {
                bean.data.order_goods.get(i).number = bean.data.order_goods.get(i).goods_num;
            } else {
                bean.data.order_goods.get(i).number = bean.data.order_goods.get(i).goods_num;
            }
            // Adds each wg_id only if it is not already there, so every id appears at most once.
            if (!Constants.choiceIds.contains(bean.data.order_goods.get(i).wg_id)) {
                Constants.choiceIds.add(bean.data.order_goods.get(i).wg_id);
            }
        }
        // Draft rows then override quantity, price, unit and discount by wg_id, so unsaved edits
        // survive a reload.
        for (int i = 0; i < bean.data.order_goods.size(); i++) {
            for (int j = 0; j < saveList.size(); j++) {
                if (bean.data.order_goods.get(i).wg_id.equals(saveList.get(j).wg_id)) {
                    bean.data.order_goods.get(i).number = saveList.get(j).number;
                    bean.data.order_goods.get(i).purchase_price = saveList.get(j).purchase_price;
                    bean.data.order_goods.get(i).goods_unit = saveList.get(j).goods_unit;
                    bean.data.order_goods.get(i).brand_name = bean.data.order_goods.get(i).brand_name;
                    bean.data.order_goods.get(i).goods_discounts_amount = saveList.get(j).goods_discounts_amount;
                }
            }
        }
        purchaseSaleAdapter.clear();
        purchaseSaleAdapter.addAllData(bean.data.order_goods);
        calculationPrice();

        // When goods ids were passed, the draft is reapplied and the rows are cleared.
        // receipt_goods_add then reloads them under this order number, and the other onSuccess
        // rebuilds the list. The draft header fields overwrite the server values just shown.
        if (!TextUtils.isEmpty(ids)) {
            getSaveBean();
            purchaseSaleAdapter.clear();
            infoPresenter.receipt_goods_add(this, cg_order_sn, ids, GetRd3KeyUtil.getRd3Key(this));
        }
        Department();
    }

    /**
     * Fetches the department for business_manager_id. On error both the name and the id are
     * cleared, so no department from a previous manager remains.
     */
    private void Department() {
        getYunKeDepartment(business_manager_id, new IClassifyModel() {
            @Override
            public void onSuccess(ClassifyBean bean) {
                tv_department.setText(bean.data.name);
                department_id = bean.data.id;
            }

            @Override
            public void onSuccess(GoodsUnitsBean bean) {

            }

            @Override
            public void onError(Throwable throwable) {
                tv_department.setText("");
                department_id = "";
            }
        });
    }

    /**
     * Save succeeded. isSuccess is set before finish so that onPause skips caching. The order list
     * is reopened with CLEAR_TOP, then the global warehouse id and choiceIds are reset and an
     * empty PurachseOrderDetailsBean is posted.
     */
    @Override
    public void onSuccess(CommonSuccessBean bean) {
        ToastUtil.shortShow(this, "生成成功");
        Intent intent = new Intent();
        isSuccess = true;
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        IntentManager.purchaseOrderActivity(this, intent);
        Constants.GlobalWarehouseId = "";
        EventBusUtils.post(new PurachseOrderDetailsBean());
        if (null != Constants.choiceIds) {
            Constants.choiceIds.clear();
        }
        finish();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void success(CommonSuccessBean commonSuccessBean) {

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
    public void useNightMode(boolean isNight) {

    }

    /**
     * Saves the form on every pause, so leaving for a picker screen or the background keeps the
     * draft.
     */
    @Override
    protected void onPause() {
        super.onPause();
        cacheSaleOrderInfo();
    }

    /**
     * Reads each value from its view rather than from fields, so the cache matches what is
     * displayed. getSaveBean reads it back on the next open.
     */
    private void cacheSaleOrderInfo() {
        if (isSuccess) {
            return;
        }
        CacheSaleOrderBean bean = new CacheSaleOrderBean();
        bean.offline_id = offline_id;
        bean.offline_name = EditTextUtil.getTextViewContent(tvXuanzeGongyingshang);
        bean.order_date = EditTextUtil.getTextViewContent(tv_card_date);
        bean.business_manager_name = EditTextUtil.getTextViewContent(tv_customer);
        bean.business_manager_id = business_manager_id;
        bean.department_name = EditTextUtil.getTextViewContent(tv_department);
        bean.department_id = department_id;
        bean.remark = EditTextUtil.getEditTxtContent(etRemark);
        bean.addInventoryInfoItemBeans = purchaseSaleAdapter.getList();
        bean.mEtPreferential = EditTextUtil.getTextViewContent(mEtPreferential);
        bean.et_Currentcollection = EditTextUtil.getTextViewContent(et_Currentcollection);
        SPUtils.saveCacheSaleOrderBeanInfo(mContext, Constants.purchaseConfirmBean, bean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Adapter callback after a row's price, quantity or unit changes.
     */
    @Override
    public void updatePrice() {
        calculationPrice();
    }

    /**
     * Sums price × quantity over the rows. A row whose price does not parse counts toward neither
     * the total nor the quantity. Example: 10.00×2 and 5.5×1 give a total of 25.5 and a count of
     * 3. A discount of 5 shows 20.5 actual; a discount of 30 is clamped to 25.5 and shows 0.00
     * actual.
     */
    private void calculationPrice() {
        List<AddInventoryInfoItemBean> list = purchaseSaleAdapter.getList();
        double total_price = 0.00;
        float actual_number = 0;
        for (int i = 0; i < list.size(); i++) {
            try {
                double price = Double.parseDouble(list.get(i).purchase_price);
                float number = list.get(i).number;
                total_price += price * number;
                actual_number += list.get(i).number;
            } catch (Exception ignored) {
            }
        }
        // An equal discount also takes this branch. If the total is negative, the discount becomes
        // 0 and the actual total still shows 0.00.
        if (WholeOrderdiscount >= total_price) {
            if (total_price < 0) {
                WholeOrderdiscount = 0;
            } else
                WholeOrderdiscount = total_price;

            setDoubleText(mEtPreferential, WholeOrderdiscount);
            setDoubleText(mTvActualTotal, 0.00);
            goods_total_price = 0.00;
        } else {
            setDoubleText(mTvActualTotal, total_price - WholeOrderdiscount);
            setDoubleText(mEtPreferential, WholeOrderdiscount);
            goods_total_price = total_price - WholeOrderdiscount;
        }
        setDoubleText(mTvOriginalTotal, total_price);
        // The summary shows the row count and the summed quantity, rounded through DoubleUtil.
        mTvShopNumber.setText("共" + list.size() + "款商品" + "," + "商品总数:" + DoubleUtil.RoundTwoDecimalsDoubleValue(actual_number) + "," + "商品总金额\u00a5 ");

    }

    /**
     * Defaults to today and allows dates from 40 years back up to today. Only year, month and day
     * columns are shown, and a selection is written in the YMD format.
     */
    private void setTimePicker() {
        String currentTime_Today = DateUtils.getCurrentTime_Today(DateUtils.YMD);
        tv_card_date.setText(currentTime_Today);
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        int y = startDate.get(Calendar.YEAR);
        int m = startDate.get(Calendar.MONTH) + 1;
        int d = startDate.get(Calendar.DAY_OF_MONTH);
        // Calendar months count from 0, so the +1 above and the -1 here cancel out.
        startDate.set(y - 40, m - 1, d);

        Calendar endDate = Calendar.getInstance();
        endDate.set(y, m - 1, d);
        setTimeEndDate(endDate);
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv_card_date.setText(DateUtils.getDateStr(date, DateUtils.YMD));
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false}).isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3)).build();
    }

    //商品删除
    @Override
    public void deleteGoods(int position) {
        if (dialog == null) {
            dialog = new SureConfirmDialog(mContext, " 确定删除? ");
        }
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constants.choiceIds.contains(purchaseSaleAdapter.getList().get(position).wg_id + "")) {
                    Constants.choiceIds.remove(purchaseSaleAdapter.getList().get(position).wg_id + "");
                }
                purchaseSaleAdapter.getList().remove(position);
                purchaseSaleAdapter.notifyDataSetChanged();
                calculationPrice();
                EventBusUtils.post(new OfflinOrderSuccessEvent("delete"));
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * The picker exists only after the unit list has loaded, so a tap before then only records the
     * position.
     */
    @Override
    public void ChooseUnitGoods(int position) {
        this.Goods_unit_position = position;
        if (null != danweiPickerView) {
            danweiPickerView.show();
        }
    }

    //整单折扣
    @OnClick({R.id.choose_zd_yh, R.id.et_preferential})
    void choose_zd_yh() {
        etRemark.setFocusable(false);
        SureInputDialog sureInputDialog = new SureInputDialog(mContext, "整单折扣额");
        sureInputDialog.setInputHint("请输入整单折扣额");
        sureInputDialog.setOk("修改", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(sureInputDialog.getInput().getText().toString())) {
                    return;
                }
                // Input that is not numeric keeps the dialog open. Any value, including one larger
                // than the total, is accepted and then clamped by calculationPrice.
                try {
                    WholeOrderdiscount = Double.parseDouble(sureInputDialog.getInput().getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                calculationPrice();
                KeyboardUtil.hideKeyboard(v);
                sureInputDialog.dismiss();
            }
        });
        sureInputDialog.show();
    }

    //本次付款
    @OnClick(R.id.choose_Currentcollection)
    void choose_Currentcollection() {
        etRemark.setFocusable(false);
        SureInputDialog sureInputDialog = new SureInputDialog(mContext, "本次付款金额");
        sureInputDialog.setInputHint("请输入本次付款金额");
        sureInputDialog.setOk("修改", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(sureInputDialog.getInput().getText().toString())) {
                    return;
                }
                try {
                    Double.parseDouble(sureInputDialog.getInput().getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                et_Currentcollection.setText(sureInputDialog.getInput().getText());
                setDoubleText(et_Currentcollection, Double.parseDouble(sureInputDialog.getInput().getText().toString()));
                KeyboardUtil.hideKeyboard(v);
                sureInputDialog.dismiss();
            }
        });
        sureInputDialog.show();
    }

    /**
     * resultCode is not checked. A missing intent or bean leaves the current values as they are.
     * Requests 100, 200 and 300 come from the supplier, manager and department pickers.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case 100: //选择供应商
                if (null == intent) {
                    return;
                }
                OfflineSupplierItemBean bean = (OfflineSupplierItemBean) intent.getSerializableExtra("bean");
                if (null == bean) {
                    return;
                }
                offline_id = bean.offline_id;
                tvXuanzeGongyingshang.setText(bean.offline_name);
                break;
            case 200: //选择人员
                if (null == intent) {
                    return;
                }
                YuKeAccountItemBean bean1 = (YuKeAccountItemBean) intent.getSerializableExtra("bean");
                if (null == bean1) {
                    return;
                }
                tv_customer.setText(bean1.user_name);
                business_manager_id = bean1.user_id;
                // Changing the manager refreshes the department from that manager; a department
                // picked with request 300 later overrides it.
                Department();
                break;
            case 300://选择部门
                if (null == intent) {
                    return;
                }
                RoleBean.DataBean department = (RoleBean.DataBean) intent.getSerializableExtra("bean");
                if (null == department) {
                    return;
                }
                tv_department.setText(department.getName());
                department_id = department.getId();
                break;
        }
    }

    /**
     * Loads unit names and builds the picker once they arrive. A selection writes the chosen name
     * into row Goods_unit_position and refreshes the list; totals are not recomputed.
     */
    private void getGoos_unit() {
        //单位选择
        new ClassifyPresenter(new IClassifyModel() {
            @Override
            public void onSuccess(ClassifyBean bean) {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onSuccess(GoodsUnitsBean bean) {
                if (null == bean.data) {
                    return;
                }
                danweiList.clear();
                for (int i = 0; i < bean.data.size(); i++) {
                    danweiList.add(bean.data.get(i).name);
                }
                danweiPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        purchaseSaleAdapter.getList().get(Goods_unit_position).goods_unit = danweiList.get(options1);
                        purchaseSaleAdapter.notifyDataSetChanged();
                    }
                }).build();
                danweiPickerView.setPicker(danweiList);
            }
        }).get_goods_unit_list(mContext, GetRd3KeyUtil.getRd3Key(this));
    }

}
