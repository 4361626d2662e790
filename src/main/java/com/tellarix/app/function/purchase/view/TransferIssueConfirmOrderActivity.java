/*
 * Runs the screen that creates or edits a transfer-out order: it collects goods lines, an
 * out-warehouse and in-warehouse, a date, a business manager, a department and a remark, then
 * submits them. initEventAndData reads the "ids" and "order_id" extras and sets up the list and
 * date picker. It then restores a cached draft and starts the presenter requests; their replies
 * arrive through the overloaded onSuccess callbacks, which fill the adapter, the header fields and
 * the pickers. The adapter's list is the one source read for totals, caching and submission. The
 * static Constants.choiceIds holds the wg_ids of the chosen goods; this screen rebuilds it on load
 * and clears it after a successful submit. onPause saves the draft through SPUtils until a submit
 * succeeds.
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
import com.tellarix.app.commodity.warehouse.bean.WarehouseBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseItemBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseModel;
import com.tellarix.app.commodity.warehouse.presenter.WarehousePresenter;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.function.SwitchWarehouseEvent;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderSuccessEvent;
import com.tellarix.app.function.offline.bean.CacheSaleOrderBean;
import com.tellarix.app.function.offline.bean.SaleOrderAddSubmitBean;
import com.tellarix.app.function.outinwarehouse.bean.TransFerissUrOrderListBean;
import com.tellarix.app.function.outinwarehouse.bean.TransferIssueAddOrderBean;
import com.tellarix.app.function.outinwarehouse.bean.TransferIssueOrderDetailsBean;
import com.tellarix.app.function.outinwarehouse.bean.TransferreceChooseBillsBean;
import com.tellarix.app.function.outinwarehouse.model.TransferIssueOrderListModel;
import com.tellarix.app.function.outinwarehouse.presenter.TransferIssueOrderListPresenter;
import com.tellarix.app.function.outinwarehouse.view.TransferIssueOrderListActivity;
import com.tellarix.app.function.purchase.adapter.TransferIssAdapter;
import com.tellarix.app.function.purchase.bean.AddInventoryInfoItemBean;
import com.tellarix.app.function.purchase.bean.AddPurchaseInfoBean;
import com.tellarix.app.function.purchase.bean.TransferreceiptSuccessBean;
import com.tellarix.app.function.purchase.model.IAddPurchaseInfoModel;
import com.tellarix.app.function.purchase.presenter.PurchaseConfirmPresenter;
import com.tellarix.app.function.purchase.rbean.ConsAdjustmentDetailsBean;
import com.tellarix.app.function.purchase.rbean.PurachseOrderDetailsBean;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.ClassifyBean;
import com.tellarix.app.mine.bean.GoodsUnitsBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;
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
import com.tellarix.app.util.json.JsonUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 新增/编辑调拨出库单
 */
public class TransferIssueConfirmOrderActivity extends BaseTitleActivity implements IAddPurchaseInfoModel, ICommonModel, TransferIssAdapter.UpdatePrice ,TransferIssueOrderListModel,IWarehouseModel {


    /**
     * Shows the money total that calculationPrice sums over the adapter rows.
     */
    @BindView(R.id.tv_original_total)
    TextView mTvOriginalTotal;
    /**
     * Shows the line count and total quantity written by calculationPrice.
     */
    @BindView(R.id.tv_shop_number)
    TextView mTvShopNumber;
    @BindView(R.id.mlv_content)
    RecyclerView mlvContent;
    /**
     * Shows the order number, from either the new-order reply or the loaded order details.
     */
    @BindView(R.id.tv_djbh)
    TextView tvDjbh;
    @BindView(R.id.tv_jixu_xuanzhe)
    TextView tvJixuXuanzhe;
    @BindView(R.id.tv_xinzen_shangping)
    TextView tvXinzenShangping;
    /**
     * Loads goods for the comma-separated "ids" extra. It is created in create mode, and in edit
     * mode only when ids is non-empty.
     */
    private AddPurchaseInfoPresenter infoPresenter;
  
    /**
     * Order number returned by the server and sent back unchanged on submit. It stays empty until
     * a reply sets it.
     */
    private String order_sn = "";
    /**
     * Pricing mode. "1" (first picker option) prices rows with purchase_price; any other value
     * (the picker gives "2") uses Yjpurchase_price.
     */
    private String business_type = "1";
    /**
     * Holds the goods rows. Submission, totals and the cached draft all read its list directly.
     */
    private TransferIssAdapter lossAdapter;
    private OptionsPickerView typePicker;
    /**
     * Rebuilt on every row warehouse request so its listener captures that row's position.
     */
    private OptionsPickerView rankPickerView;
    @BindView(R.id.tv_card_date)
    TextView tv_card_date;
    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.tv_customer)
    TextView tv_customer;

    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_xuanze_gongyingshang)
    TextView tvXuanzeGongyingshang;
    /**
     * Built in setTimePicker before any other picker, because setAdapter calls it first.
     */
    private TimePickerView timePicker;
    private String business_manager_id;
    private String department_id;
    private SureConfirmDialog dialog;
    private String ids;
    /**
     * Set once a submit succeeds so the onPause that follows finish does not write the finished
     * order back as a draft.
     */
    private boolean isSuccess = false;
    /**
     * Rows from the cached draft. onSuccess(AddPurchaseInfoBean) copies their edited values onto
     * freshly fetched goods with the same wg_id.
     */
    private List<AddInventoryInfoItemBean> saveList = new ArrayList();
    /**
     * Stays null until the full warehouse list arrives, so taps on either warehouse row do nothing
     * before then.
     */
    private OptionsPickerView cangKuPickerView;
    @BindView(R.id.tv_ckmc)
    TextView tvCkmc;
    private PurchaseConfirmPresenter confirmPresenter;
    /**
     * Warehouse names kept index-aligned with warehouse_list. Both are refilled from the same
     * response, so a picker index selects the matching id.
     */
    private List<String> cangKuList = new ArrayList<>();
    @BindView(R.id.tv_diaochu_ck)
    TextView tv_diaochu_ck;
    @BindView(R.id.tv_diaoru_ck)
    TextView tv_diaoru_ck;
    private List<TransferIssueAddOrderBean.DataBean.WarehouseListBean> warehouse_list = new ArrayList<>();
    /**
     * Order id from the "order_id" extra. An empty value means a new order and also selects the
     * create path in getgoods.
     */
    private String id = "";
    private SureConfirmDialog sureConfirmDialog;
    /**
     * Always created in getgoods. It loads order details and sends the warehouse-change request.
     */
    private TransferIssueOrderListPresenter offline_return_order_lists;
    /**
     * Out-warehouse id, sent both on every submitted row and as an order-level field.
     */
    private String goods_warehouse_id;
    /**
     * In-warehouse id. It is set only by the edit details or the in-warehouse picker.
     */
    private String enter_warehouse_id;
    /**
     * Created in create mode here, or lazily in sure when editing.
     */
    private TransferIssueOrderListPresenter  transferIssueOrderListPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_transferlssue_confirm_order;
    }

    @Override
    protected void createPresenter() {

    }

    /**
     * Order matters. setAdapter must run first because every network callback writes into
     * lossAdapter. It also sets today's date, which getSaveBean then overwrites with a cached date
     * if a draft exists.
     */
    @Override
    protected void initEventAndData() {
        setTitle("新增调拨出库单");

        ids = getIntent().getStringExtra("ids");
        id = getIntent().getStringExtra("order_id");

        setAdapter();
        getSaveBean();
        getgoods();
        getGoos_unit();

    }

    /**
     * Edit mode (non-empty id) loads the saved order. Create mode fetches the chosen goods and a
     * new order number. Both modes then load all warehouses and build the pricing-type picker.
     */
    private void getgoods() {
        offline_return_order_lists = new TransferIssueOrderListPresenter(this);
        if (!TextUtils.isEmpty(id)) {
            getData();
            setTitle("编辑调拨出库单");
        } else {
            infoPresenter = new AddPurchaseInfoPresenter(this);
            infoPresenter.getPurchaseInfo(this, "", ids, GetRd3KeyUtil.getRd3Key(this));


            transferIssueOrderListPresenter = new TransferIssueOrderListPresenter(this);
            // The reply arrives in onSuccess(TransferIssueAddOrderBean) with the new order number,
            // the default manager and the warehouses.
            transferIssueOrderListPresenter.Transferdocadd_issue_order(mContext, "", GetRd3KeyUtil.getRd3Key(this));

        }

        warehousePresenter = new WarehousePresenter(this);
        // The reply arrives in onSuccess(WarehouseBean), which builds the shared out/in warehouse
        // picker.
        warehousePresenter.warehouse_list_all(this, GetRd3KeyUtil.getRd3Key(this), false);

        setPicker();

    }

    private void getData() {
        // The reply arrives in onSuccess(TransferIssueOrderDetailsBean).
        offline_return_order_lists.Transferdocadd_submit_Details(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
    }

    /**
     * Restores the header fields and rows saved by cacheSaleOrderInfo under
     * Constants.TransferIssueBean. In edit mode it runs again after the details load, so cached
     * header values replace the server's values.
     */
    private void getSaveBean() {
        CacheSaleOrderBean bean = SPUtils.getCacheSaleOrderBeanInfo(mContext, Constants.TransferIssueBean);
        if (bean != null) {
            tvXuanzeGongyingshang.setText(bean.offline_name);
            business_type = bean.business_type;

            tv_card_date.setText(bean.order_date);


            tv_customer.setText(bean.business_manager_name);
            business_manager_id = "" + bean.business_manager_id;

            tv_department.setText(bean.department_name);
            department_id = "" + bean.department_id;

            etRemark.setText(bean.remark);

            // Clearing first keeps the rows from a second call from being added on top of the
            // first.
            saveList.clear();
            saveList.addAll(bean.addInventoryInfoItemBeans);
        }
    }

    @OnClick(R.id.et_remark)
    void et_remark() {
        // Touch-mode focus must be enabled too, or requestFocus would not show the cursor when the
        // field is tapped.
        etRemark.setFocusable(true);// 获取焦点
        etRemark.setFocusableInTouchMode(true);
        etRemark.requestFocus();// 获取焦点 光标出现
    }

    /**
     * Also builds the date picker first, which sets the date field to today.
     */
    private void setAdapter() {
        setTimePicker();
        lossAdapter = new TransferIssAdapter(this);
        mlvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mlvContent.setAdapter(lossAdapter);
        // Passes the starting pricing mode. The type picker updates it later.
        lossAdapter.setType(business_type);
        lossAdapter.setUpdatePrice(this);
        lossAdapter.setEditInput(etRemark);

        // Nested scrolling is turned off so the list moves with its scrolling parent instead of
        // scrolling on its own.
        mlvContent.setNestedScrollingEnabled(false);
    }


    /**
     * The "shengcheng" and submit buttons share isNull. true sends the audit status "inAudit" and
     * false sends "notAudit". Department and user choices come back through onActivityResult with
     * request codes 300 and 200.
     */
    @OnClick({R.id.tv_xuanze_gongyingshang, R.id.choose_card_date, R.id.choose_department, R.id.choose_user, R.id.tv_shengcheng,
        R.id.diaoru_layout,R.id.choose_diaochu_layout,R.id.tv_submit, R.id.tv_xinzen_shangping,R.id.tv_jixu_xuanzhe})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_shengcheng:
                isNull(true);
                break;
            case R.id.tv_submit:
                isNull(false);

                break;
            case R.id.tv_xuanze_jszh:
                intent.setClass(this, PurchaseAccountListActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_jixu_xuanzhe:
                // In edit mode it reopens the goods classification screen with this order id, so
                // more goods can be picked for the same order. In either mode this screen then
                // closes.
                if (!TextUtils.isEmpty(id)) {
                    intent.putExtra("title", "商品分类");
                    intent.putExtra("type", 1);
                    intent.putExtra("order_id",id);
                    IntentManager.purchaseClassifyActivity(this, intent);
                } else {
                    finish();
                }

                finish();
                break;
            case R.id.tv_xinzen_shangping:
                IntentManager.commodityAddActivity(this, intent);
                break;
            case R.id.tv_xuanze_gongyingshang:
                KeyboardUtil.hideKeyboard(view);
                if (typePicker != null) {
                    typePicker.show();
                }
                break;
            case R.id.choose_card_date:
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            case R.id.choose_department: // 选择部门
                bundle.putBoolean("isChoose", true);
                gotoActivity(DepartmentManagementListActivity.class, bundle, 300);
                break;
            case R.id.choose_user:
                bundle.putBoolean("isChoose", true);
                gotoActivity(YuKeAccountActivity.class, bundle, 200);
                break;
            case R.id.choose_diaochu_layout:
                // One picker serves both warehouse rows. This flag tells its listener whether to
                // set the out-warehouse or the in-warehouse.
                isDiaochu = true;
                if (cangKuPickerView != null)
                    cangKuPickerView.show();
                break;

            case R.id.diaoru_layout:
                isDiaochu = false;
                if (cangKuPickerView != null)
                    cangKuPickerView.show();
                break;
        }
    }

    /**
     * Builds the pricing-type picker. The option index maps to business_type by adding one, so
     * index 0 gives "1" and index 1 gives "2". The adapter gets the new type and redraws so its
     * rows follow the new mode.
     */
    private void setPicker() {
        List<String> offsetList = new ArrayList<>();
        offsetList.add("同价调拨");
        offsetList.add("异价调拨");
        typePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvXuanzeGongyingshang.setText(offsetList.get(options1));
                business_type = "" + (options1 + 1);
                lossAdapter.setType(business_type);

                lossAdapter.notifyDataSetChanged();
            }
        })
                .build().setPicker(offsetList);
    }


    /**
     * Adapter callback when a row asks for a warehouse. The picker is rebuilt for that row.
     */
    @Override
    public void chooseCangku(int position) {
        setPicker(position);
    }

    /**
     * Remembers which row asked for a unit. The unit picker exists only after the unit list has
     * loaded, so earlier taps show nothing.
     */
    @Override
    public void ChooseUnitGoods(int position) {
            Goods_unit_position=position;

            if (danweiPickerView !=null){
                danweiPickerView.show();
            }
    }

    /**
     * The selected index reads both cangKuList for the name and warehouse_list for the id. This
     * works only while both lists stay filled from the same reply.
     */
    private void setPicker(int position) {
        rankPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                lossAdapter.getList().get(position).warehouse_name = cangKuList.get(options1);
                lossAdapter.getList().get(position).enter_warehouse_id = warehouse_list.get(options1).getWarehouse_id();

                lossAdapter.notifyDataSetChanged();

            }
        })
                .build();
        rankPickerView.setPicker(cangKuList);
        rankPickerView.show();

    }

    /***
     * 提交前判断空
     */
    private void isNull(boolean isShenhe) {

        // An empty list stops the submit with a toast before any date check or request.
        if (lossAdapter.getList().size() < 1) {
            showToast("请选择商品");
            return;
        }

        // timeCompare checks the chosen date, and its callback leads to sure. The callback's own
        // flag is ignored, and the outer isShenhe is passed on.
        timeCompare(isShenhe, tv_card_date, new OnAddOrderListen() {
            @Override
            public void addOrder(boolean isShenhe2) {
                sure(isShenhe);
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 200 returns a user, and the department is then looked up again for that user. Code
        // 300 returns a department. A missing intent or bean leaves the fields unchanged.
        switch (requestCode) {
            case 200:
                if (data == null) {
                    return;
                }
                YuKeAccountItemBean bean = (YuKeAccountItemBean) data.getSerializableExtra("bean");
                if (bean == null) {
                    return;
                }
                tv_customer.setText(bean.user_name);
                business_manager_id = bean.user_id;

                Department();

                break;
            case 300:
                if (data == null) {
                    return;
                }
                RoleBean.DataBean dataBean = (RoleBean.DataBean) data.getSerializableExtra("bean");
                if (dataBean == null) {
                    return;
                }
                tv_department.setText(dataBean.getName());
                department_id = dataBean.getId();

                break;
        }

    }

    /**
     * Turns each adapter row into a SaleOrderAddSubmitBean, serializes the list to JSON and sends
     * it with the header fields. Every row gets the order-level warehouse ids, not the row's own
     * enter_warehouse_id.
     */
    private void sure(boolean isShenhe) {

        List<AddInventoryInfoItemBean> list = lossAdapter.getList();

        List<SaleOrderAddSubmitBean> submitBeans = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {

            AddInventoryInfoItemBean itemBean = list.get(i);
            SaleOrderAddSubmitBean sub = new SaleOrderAddSubmitBean();
            sub.goods_id = itemBean.goods_id;
            // Float concatenation gives text such as "3.0" for a quantity of 3.
            sub.goods_number = "" + itemBean.number;
            if ("1".equals(business_type)) {
                sub.goods_price = itemBean.purchase_price;
            } else {
                sub.goods_price = itemBean.Yjpurchase_price;
            }
            sub.goods_warehouse_id = goods_warehouse_id;
            sub.goods_unit = itemBean.goods_unit;
            sub.enter_warehouse_id = enter_warehouse_id;

            submitBeans.add(sub);
        }

        Log.d("fzw---ids=", JsonUtil.getList(submitBeans).toString());
        if (transferIssueOrderListPresenter == null) {
            transferIssueOrderListPresenter = new TransferIssueOrderListPresenter(this);
        }
        // An empty id creates a new order. The reply arrives in onSuccess(String).
        transferIssueOrderListPresenter.Transferdocadd_submit_issue_order(mContext, id, isShenhe ? "inAudit" : "notAudit",
                business_type, order_sn, EditTextUtil.getTextViewContent(tv_card_date),
                business_manager_id, department_id, EditTextUtil.getEditTxtContent(etRemark), JsonUtil.getList(submitBeans).toString(),goods_warehouse_id,enter_warehouse_id,
                GetRd3KeyUtil.getRd3Key(this));

    }

    /**
     * Handles the fetched goods for ids. It drops invalid replies, then copies number, prices,
     * warehouse and unit from any cached row with the same wg_id. With n fetched and m cached rows
     * this makes n×m comparisons.
     */
    @Override
    public void onSuccess(AddPurchaseInfoBean bean) {
        if (bean == null || bean.data == null || bean.code != Constants.RESULT_CODE_SUCCESS) {
            return;
        } else {
            if (bean.data.goods_list == null) {
                return;
            }

            for (int i = 0; i < bean.data.goods_list.size(); i++) {
                for (int j = 0; j < saveList.size(); j++) {
                    if (bean.data.goods_list.get(i).wg_id.equals(saveList.get(j).wg_id)) {
                        bean.data.goods_list.get(i).number = saveList.get(j).number;
                        bean.data.goods_list.get(i).purchase_price = saveList.get(j).purchase_price;
                        bean.data.goods_list.get(i).Yjpurchase_price = saveList.get(j).Yjpurchase_price;
                        bean.data.goods_list.get(i).warehouse_name = saveList.get(j).warehouse_name;
                        bean.data.goods_list.get(i).warehouse_id = saveList.get(j).warehouse_id;
                        bean.data.goods_list.get(i).enter_warehouse_id = saveList.get(j).enter_warehouse_id;
                        bean.data.goods_list.get(i).goods_unit = saveList.get(j).goods_unit;
                    }
                }
                // Runs after the merge for each item, so Yjpurchase_price always ends equal to
                // purchase_price, even for merged items.
                bean.data.goods_list.get(i).Yjpurchase_price = bean.data.goods_list.get(i).purchase_price;
            }
            // Rebuilds the shared selection from the fetched goods. The contains check keeps a
            // repeated wg_id from being stored twice.
            Constants.choiceIds.clear();
            for (int i = 0; i < bean.data.goods_list.size(); i++) {

                // Copies the returned goods_number into goods_erp_number before the adapter sees
                // the row.
                bean.data.goods_list.get(i).goods_erp_number = bean.data.goods_list.get(i).goods_number;

                // A row with no warehouse name takes the warehouse name given for the whole reply.
                if (TextUtils.isEmpty(bean.data.goods_list.get(i).warehouse_name)) {
                    bean.data.goods_list.get(i).warehouse_name = bean.data.warehouse_name;
                }
                if (!Constants.choiceIds.contains(bean.data.goods_list.get(i).wg_id)) {
                    Constants.choiceIds.add(bean.data.goods_list.get(i).wg_id);
                }
            }


            // Replaces every row on screen, including rows loaded earlier in edit mode, with the
            // fetched list.
            lossAdapter.clear();
            lossAdapter.addAllData(bean.data.goods_list);
            updatePrice();
            tv_diaochu_ck.setText(bean.data.warehouse_name);

            // The out-warehouse defaults to the first item's warehouse. An empty list leaves it as
            // it was.
            if (bean.data.goods_list.size()>0){
                goods_warehouse_id=bean.data.goods_list.get(0).warehouse_id;
            }


        }
    }


    /**
     * Fills the screen from a saved order: header fields, the warehouse lists, the out/in labels
     * from the first line, and one adapter row per line. If ids were also passed, it then fetches
     * those goods, and that reply replaces the rows loaded here.
     */
    @Override
    public void onSuccess(TransferIssueOrderDetailsBean bean) {
        tvDjbh.setText(bean.getData().getOrder_sn());
        etRemark.setText(bean.getData().getRemark());
        tvXuanzeGongyingshang.setText(bean.getData().getBusiness_type_text());
        tv_card_date.setText(bean.getData().getOrder_date());
        tv_customer.setText(bean.getData().getBusiness_manager_name());
        tv_department.setText(bean.getData().getDepartment_name());


        business_manager_id=bean.getData().getBusiness_manager_id();
        department_id=bean.getData().getDepartment_id();
        order_sn=bean.getData().getOrder_sn();
        warehouse_list.clear();
        warehouse_list.addAll(bean.getData().getWarehouse_list());

        goods_warehouse_id= bean.getData().goods_warehouse_id;
        enter_warehouse_id=bean.getData().enter_warehouse_id;

        cangKuList.clear();
        Constants.choiceIds.clear();
        for (int i = 0; i < bean.getData().getWarehouse_list().size(); i++) {
            cangKuList.add(bean.getData().getWarehouse_list().get(i).getWarehouse_name());
        }

        if (bean.getData().getGoods_list().size()>0){
            tv_diaochu_ck.setText(bean.getData().getGoods_list().get(0).getOut_warehouse());
            tv_diaoru_ck.setText(bean.getData().getGoods_list().get(0).getEnter_warehouse());
        }
        for (int i = 0; i < bean.getData().getGoods_list().size(); i++) {

            if (!Constants.choiceIds.contains(bean.getData().getGoods_list().get(i).getWg_id())) {
                Constants.choiceIds.add(bean.getData().getGoods_list().get(i).getWg_id());
            }

            AddInventoryInfoItemBean itemBean = new AddInventoryInfoItemBean();

            itemBean.goods_sn = bean.getData().getGoods_list().get(i).getGoods_sn();
            itemBean.wg_id = bean.getData().getGoods_list().get(i).getWg_id();
            itemBean.goods_spec = bean.getData().getGoods_list().get(i).getGoods_spec();
            // Float.parseFloat throws NumberFormatException if the returned quantity is not
            // numeric.
            itemBean.number = Float.parseFloat(bean.getData().getGoods_list().get(i).getGoods_number());
            itemBean.goods_thumb = bean.getData().getGoods_list().get(i).getGoods_thumb();
            itemBean.goods_id = bean.getData().getGoods_list().get(i).getGoods_id();
            itemBean.goods_name = bean.getData().getGoods_list().get(i).getGoods_name();
            itemBean.purchase_price = bean.getData().getGoods_list().get(i).getGoods_price();
            itemBean.Yjpurchase_price = bean.getData().getGoods_list().get(i).getGoods_price();
            // A row's warehouse_name holds the in-warehouse name, while warehouse_id holds the
            // out-warehouse id.
            itemBean.warehouse_name = bean.getData().getGoods_list().get(i).getEnter_warehouse();
            itemBean.goods_erp_number = bean.getData().getGoods_list().get(i).getGoods_erp_number();
            itemBean.warehouse_id = bean.getData().getGoods_list().get(i).getOut_warehouse_id();
            itemBean.enter_warehouse_id = bean.getData().getGoods_list().get(i).getEnter_warehouse_id();
            itemBean.goods_unit = bean.getData().getGoods_list().get(i).getGoods_unit();
            lossAdapter.addData(itemBean);
        }

        calculationPrice();
        lossAdapter.notifyDataSetChanged();
        getSaveBean();

        // Both extras are present when goods were just picked for an existing order.
        if (!TextUtils.isEmpty(ids)) {
            infoPresenter = new AddPurchaseInfoPresenter(this);
            infoPresenter.getPurchaseInfo(this, "", ids, GetRd3KeyUtil.getRd3Key(this));
        }

    }

    /**
     * Rebuilds choiceIds from the reply. It updates goods_erp_number only on the first adapter row
     * whose goods_id matches each returned item, then stops searching for that item.
     */
    @Override
    public void onSuccess(TransferreceChooseBillsBean bean) {
        Constants.choiceIds.clear();
        for (int i = 0; i < bean.getData().getList().size(); i++) {
            Constants.choiceIds.add(bean.getData().getList().get(i).wg_id);
            for (int j = 0; j < lossAdapter.getList().size(); j++) {
               if ( lossAdapter.getList().get(j).goods_id.equals(bean.getData().getList().get(i).goods_id)){
                   // parseFloat fails with NumberFormatException on non-numeric text.
                   lossAdapter.getList().get(j).goods_erp_number=Float.parseFloat(bean.getData().getList().get(i).goods_erp_number);
                   lossAdapter.notifyDataSetChanged();
                   break;
               }
            }

        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Saving here keeps the draft when the user leaves or the process is stopped.
        cacheSaleOrderInfo();
    }

    /**
     * Saves the header and the adapter's list object under Constants.TransferIssueBean. It does
     * nothing once a submit has succeeded.
     */
    private void cacheSaleOrderInfo() {
        if (isSuccess) {
            return;
        }
        CacheSaleOrderBean bean = new CacheSaleOrderBean();
        bean.business_type = business_type;
        bean.offline_name = EditTextUtil.getTextViewContent(tvXuanzeGongyingshang);
        bean.order_date = EditTextUtil.getTextViewContent(tv_card_date);
        bean.business_manager_name = EditTextUtil.getTextViewContent(tv_customer);
        bean.business_manager_id = business_manager_id;
        bean.department_name = EditTextUtil.getTextViewContent(tv_department);
        bean.department_id = department_id;
        bean.remark = EditTextUtil.getEditTxtContent(etRemark);
        bean.addInventoryInfoItemBeans = lossAdapter.getList();

        SPUtils.saveCacheSaleOrderBeanInfo(mContext, Constants.TransferIssueBean, bean);
    }

    /**
     * Create-mode reply. It stores the new order number and default manager, fills the
     * index-aligned warehouse lists, then looks up that manager's department.
     */
    @Override
    public void onSuccess(TransferIssueAddOrderBean bean) {
        order_sn = bean.getData().getOrder_sn();
        tvDjbh.setText("单据编号：" + order_sn);
        business_manager_id=bean.getData().getBusiness_manager_id();
        tv_customer.setText(bean.getData().business_manager_name);
        warehouse_list.clear();
        warehouse_list.addAll(bean.getData().getWarehouse_list());

        cangKuList.clear();
        for (int i = 0; i < bean.getData().getWarehouse_list().size(); i++) {
            cangKuList.add(bean.getData().getWarehouse_list().get(i).getWarehouse_name());
        }

        Department();



    }

    /**
     * Looks up the department of the current manager through getYunKeDepartment. On failure it
     * clears both the department label and id, so an old department is not sent with a new
     * manager.
     */
    private void Department() {
        getYunKeDepartment(business_manager_id, new IClassifyModel() {
            @Override
            public void onSuccess(ClassifyBean bean) {
                tv_department.setText(bean.data.name);
                department_id=bean.data.id;
            }

            @Override
            public void onError(Throwable throwable) {
                tv_department.setText("");
                department_id="";

            }

            @Override
            public void onSuccess(GoodsUnitsBean bean) {

            }
        });
    }

    /**
     * Submit succeeded. isSuccess is set before finish so the following onPause skips caching.
     * CLEAR_TOP brings an existing list screen forward and closes the screens above it. The global
     * warehouse id and the selection set are cleared for the next order.
     */
    @Override
    public void onSuccess(String bean) {
        showToast("提交调拨出库单成功");


        Intent intent = new Intent();
        isSuccess = true;
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(mContext, TransferIssueOrderListActivity.class);
        mContext.startActivity(intent);

        Constants.GlobalWarehouseId="";
        if (Constants.choiceIds != null) {
            Constants.choiceIds.clear();
        }

        EventBusUtils.post(new PurachseOrderDetailsBean());
        finish();

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onError(List<OfflineSearchGoodsItemBean> beans) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void onSuccess(PurachseOrderDetailsBean bean) {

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
    public void onSuccess(TransFerissUrOrderListBean bean) {

    }

    @Override
    public void onSuccess(TransferreceiptSuccessBean bean) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

    @Override
    public void success(CommonSuccessBean commonSuccessBean) {

    }

    @Override
    public void onFail() {

    }

    @Override
    public void onSuccess(ConsAdjustmentDetailsBean bean) {

    }

    /**
     * Adapter callback after a row's price or quantity changes.
     */
    @Override
    public void updatePrice() {
        calculationPrice();
    }

    /**
     * Sums price times quantity over the rows, using the price field that matches business_type.
     * For example, rows 2.5×4 and 10×1 give 20.0 and a quantity of 5. A row whose price text does
     * not parse throws before its quantity is added, so it is left out of both sums but still
     * counted in list.size().
     */
    private void calculationPrice() {
        List<AddInventoryInfoItemBean> list = lossAdapter.getList();
        double price = 0;
        float number1 = 0;
        for (int i = 0; i < list.size(); i++) {
            try {
                if ("1".equals(business_type)) {
                    price += Double.parseDouble(list.get(i).purchase_price) * list.get(i).number;
                } else {
                    price += Double.parseDouble(list.get(i).Yjpurchase_price) * list.get(i).number;
                }


                number1 = number1 + list.get(i).number;

            } catch (Exception e) {

            }
        }
        setDoubleText(mTvOriginalTotal, price);
        mTvShopNumber.setText("共" + list.size() + "款商品,商品总数:" + DoubleUtil.RoundTwoDecimalsDoubleValue(number1) + ",商品总额¥ ");
    }


    /**
     * Limits the date to between 40 years ago and today. Adding 1 to the month and later
     * subtracting 1 cancels out, because Calendar months start at 0.
     */
    private void setTimePicker() { // 初始化日期选择器
        tv_card_date.setText(DateUtils.getCurrentTime_Today(DateUtils.YMD));


        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR); // 当前年
        int month = startDate.get(Calendar.MONTH); // 当前月
        int day = startDate.get(Calendar.DATE); // 当前日
        month = month + 1;
        startDate.set(year - 40, month - 1, day);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month - 1, day);
        setTimeEndDate(endDate);
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv_card_date.setText(DateUtils.getDateStr(date, DateUtils.YMD));

            }
        }).setDate(selectedDate).setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false}).isCenterLabel(false)
        .setDividerColor(getResources().getColor(R.color.color_F3F3F3)).build(); // 设置年月日显示 隐藏
    }


    /**
     * 删除商品
     *
     * @param position
     */
    @Override
    public void deleteGoods(int position) {
        // The dialog is created once and reused. Its OK listener is replaced on every call, so it
        // always removes the row at the latest position.
        if (dialog == null) {
            dialog = new SureConfirmDialog(mContext, " 确定删除? ");
        }
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the row's wg_id from the shared selection so the goods can be chosen
                // again elsewhere.
                if (Constants.choiceIds.contains("" + lossAdapter.getList().get(position).wg_id)) {
                    Constants.choiceIds.remove("" + lossAdapter.getList().get(position).wg_id);
                }
                lossAdapter.getList().remove(position);
                lossAdapter.notifyDataSetChanged();
                calculationPrice();

                //通知删除
                EventBusUtils.post(new OfflinOrderSuccessEvent("delete"));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Built only after the unit list loads, in getGoos_unit.
     */
    private OptionsPickerView danweiPickerView;
    private List<String> danweiList=new ArrayList<>();
    /**
     * Row index set by ChooseUnitGoods. It is -1 until a row asks for a unit.
     */
    private int Goods_unit_position=-1;

    /***
     * 获取商品单位数据
     */
    private void getGoos_unit() {
        // Loads the goods units and builds a picker that writes the chosen unit name into the row
        // at Goods_unit_position.
        ClassifyPresenter classifyPresenter = new ClassifyPresenter(new IClassifyModel() {
            @Override
            public void onSuccess(ClassifyBean bean) {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onSuccess(GoodsUnitsBean bean) {
                if (bean.data == null) {
                    return;
                }
                danweiList.clear();
                for (int i = 0; i < bean.data.size(); i++) {
                    danweiList.add(bean.data.get(i).name);
                }
                danweiPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {

                        lossAdapter.getList().get(Goods_unit_position).goods_unit = danweiList.get(options1);
                        lossAdapter.notifyDataSetChanged();
                    }
                }).build();
                danweiPickerView.setTitleText(getString(R.string.choose_goods_unit));
                danweiPickerView.setPicker(danweiList);
            }
        });
        classifyPresenter.get_goods_unit_list(mContext, GetRd3KeyUtil.getRd3Key(this));
    }


    //        ========================以下是切换仓库逻辑==================
    private boolean isDiaochu=true;
    /**
     * Created in getgoods to load every warehouse for the out/in picker.
     */
    private WarehousePresenter warehousePresenter;
    /**
     * Names of active warehouses, index-aligned with warehouseBeanList.
     */
    private List<String> mcangKuList = new ArrayList<>();
    private List<WarehouseItemBean> warehouseBeanList = new ArrayList<>();

    /**
     * Keeps only warehouses whose status is "1". Entries are appended without clearing, so a
     * second reply would add them again.
     */
    @Override
    public void onSuccess(WarehouseBean bean) {
        for (int i = 0; i < bean.data.list.size(); i++) {
            if (("1").equals(bean.data.list.get(i).status)) {
                warehouseBeanList.add(bean.data.list.get(i));
                mcangKuList.add(bean.data.list.get(i).warehouse_name);
            }
        }

        showWareHouse();
    }



    /**
     * Builds the shared warehouse picker. Choosing an in-warehouse only sets its id and label.
     * Choosing an out-warehouse also, when rows exist, posts a sticky SwitchWarehouseEvent and
     * sends the goods ids to order_change_warehouse.
     */
    private void showWareHouse() {
        cangKuPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(final int options1, int option2, int options3, View v) {
                if (isDiaochu) {
                    goods_warehouse_id ="" +warehouseBeanList.get(options1).warehouse_id ;
                    tv_diaochu_ck.setText(warehouseBeanList.get(options1).warehouse_name);
                    // With no rows there is nothing to re-query, and the substring below would
                    // fail on an empty string.
                    if (lossAdapter.getList().size()<1){
                        return;
                    }
                    EventBusUtils.postSticky(new SwitchWarehouseEvent(goods_warehouse_id,warehouseBeanList.get(options1).warehouse_name));

                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < lossAdapter.getList().size(); i++) {
                        sb.append(lossAdapter.getList().get(i).goods_id + ",");
                    }
                    // The ids are joined with commas and the final comma is cut, so goods 12 and
                    // 15 give "12,15".
                    offline_return_order_lists.order_change_warehouse(mContext, "14", sb.toString().substring(0, sb.toString().length() - 1), goods_warehouse_id, GetRd3KeyUtil.getRd3Key(mContext));

                } else {
                    enter_warehouse_id = "" +warehouseBeanList.get(options1).warehouse_id;
                    tv_diaoru_ck.setText(warehouseBeanList.get(options1).warehouse_name);

                }


            }
        }).build();
        cangKuPickerView.setPicker(mcangKuList);

    }



}
