/*
 * Builds or edits a stock document: type "1" means an inbound order with a supplier and a cost
 * total, and any other type means an outbound order with a customer and a category.
 * initEventAndData reads the extras and restores the draft cached under
 * Constants.OutWareHouseBean. It then requests either new-order rows for the chosen ids or an
 * existing order's detail, and the onSuccess callbacks merge that data with the draft into the
 * adapter. Result pickers fill the header fields, and submit posts the rows through a presenter.
 * Until a submit succeeds, each onPause re-caches the form as a draft, and Constants.choiceIds
 * tracks the selected goods ids.
 */
package com.tellarix.app.function.outinwarehouse.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.tellarix.app.base.mvp.BindEventBus;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderSuccessEvent;
import com.tellarix.app.function.accountmanagement.bean.IncomeListBean;
import com.tellarix.app.function.accountmanagement.view.IncomeListActivity;
import com.tellarix.app.function.offline.bean.CacheSaleOrderBean;
import com.tellarix.app.function.outinwarehouse.adapter.OutWarehouseOrderAddAdapter;
import com.tellarix.app.function.outinwarehouse.bean.OutInWarehouseOrderAddBean;
import com.tellarix.app.function.outinwarehouse.bean.OutInWarehouseOrderDetailBean;
import com.tellarix.app.function.outinwarehouse.model.IConfirmOutInWarehouseOrderAddModel;
import com.tellarix.app.function.outinwarehouse.model.IOutInWarehouseOrderDetailModel;
import com.tellarix.app.function.outinwarehouse.presenter.ConfirmOutInWarehouseOrderAddPresenter;
import com.tellarix.app.function.outinwarehouse.presenter.ConfirmOutInWarehouseOrderSubmitPresenter;
import com.tellarix.app.function.outinwarehouse.presenter.OutInWarehouseOrderDetailPresenter;
import com.tellarix.app.function.purchase.rbean.RAddInventorySubimtBean;
import com.tellarix.app.function.purchase.view.PurchaseSupplieListActivity;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.ClassifyBean;
import com.tellarix.app.mine.bean.GoodsUnitsBean;
import com.tellarix.app.mine.bean.OfflineCustomerItemBean;
import com.tellarix.app.mine.bean.OfflineSupplierItemBean;
import com.tellarix.app.mine.model.IClassifyModel;
import com.tellarix.app.mine.offlinecustomer.view.CustomerListActivity;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderAddBean;
import com.tellarix.app.mine.presenter.ClassifyPresenter;
import com.tellarix.app.mine.role.bean.RoleBean;
import com.tellarix.app.mine.role.view.DepartmentManagementListActivity;
import com.tellarix.app.mine.yukeaccount.YuKeAccountActivity;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountItemBean;
import com.tellarix.app.util.ConvertUtil;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.LogUtil;
import com.tellarix.app.util.SPUtils;
import com.tellarix.app.util.SystemUtil;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.util.json.JsonUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description:出库单新增订单
 */

@BindEventBus
public class ConfirmOutWarehouseOrderActivity extends BaseTitleActivity implements IConfirmOutInWarehouseOrderAddModel, ICommonModel, IOutInWarehouseOrderDetailModel {
    /**
     * Goods rows of the order, shown by mAdapter in a vertical list.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Warehouse name, taken from the first add row or from the loaded order.
     */
    @BindView(R.id.tv_warehouse)
    TextView mTvWarehouse;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    /**
     * Shows the goods count, and for inbound orders also the cost total; cacleprice writes it.
     */
    @BindView(R.id.tv_goods_number)
    TextView mTvGoodsNumber;
    //订单编号
    @BindView(R.id.tv_receipt_number)
    TextView mTvReceiptNumber;
    /**
     * Holds the working rows; its list is what submit sends and what onPause caches as the draft.
     */
    private OutWarehouseOrderAddAdapter mAdapter;

    /**
     * Opens this screen. An empty or null orderid starts a new order and any other value edits
     * that order; type "1" selects inbound; ids carries the chosen goods ids that getData passes
     * to the add request.
     */
    public static void start(Context context, String orderid, String type, String ids) {
        Intent starter = new Intent(context, ConfirmOutWarehouseOrderActivity.class);
        starter.putExtra("ids", ids);
        starter.putExtra("id", orderid);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    /**
     * Makes the remark box take focus and keyboard input when tapped; the adapter also receives
     * this EditText through setEditInput.
     */
    @OnClick(R.id.et_remark)
    void et_remark() {
        mEtRemark.setFocusable(true);
        mEtRemark.setFocusableInTouchMode(true);
        mEtRemark.requestFocus();
    }

    /**
     * No presenter is kept; each request builds its own presenter, with this activity or an inner
     * callback as the model.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_confirm_out_warehouse_order;
    }

    /**
     * Runs setup in order: titles and visible rows by type, the cached draft, the adapter and date
     * picker, the data request, then the unit list for the unit picker. Without an Intent nothing
     * is set up.
     */
    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        if (intent == null) return;
        ids = intent.getStringExtra("ids");
        id = intent.getStringExtra("id");
        type = intent.getStringExtra("type");
        if ("1".equals(type)) {
            setTitle("新增入库单");
            title_order.setText("入库商品");
            out_warehouse_remark_title.setText("备注");
            mEtRemark.setHint("请输入");
            choose_supplie_layout.setVisibility(View.VISIBLE);
            choose_kh_layout.setVisibility(View.GONE);
        } else {
            setTitle("新增出库单");
            title_order.setText("出库商品");
            out_warehouse_remark_title.setText("备注");
            mEtRemark.setHint("请输入");
            choose_out_type.setVisibility(View.VISIBLE);
            choose_kh_layout.setVisibility(View.VISIBLE);
        }
        // getSaveData runs before getData, so saveList is already filled when the add request is
        // sent and its rows can be overlaid with draft values.
        getSaveData();
        setAdapter();
        getData();

        getGoos_unit();
    }

    /**
     * Restores the draft cached by cacheSaleOrderInfo: header ids and names, the remark and
     * saveList, which onSuccess(OutInWarehouseOrderAddBean) later uses to override rows with the
     * same wg_id. The same cache key serves inbound and outbound orders. With no cached bean
     * nothing changes.
     */
    private void getSaveData() {
        CacheSaleOrderBean outInWarehouseOrderBean = SPUtils.getCacheSaleOrderBeanInfo(mContext, Constants.OutWareHouseBean);
        if (outInWarehouseOrderBean != null) {
            tv_customer.setText(outInWarehouseOrderBean.business_manager_name);
            business_manager_id = outInWarehouseOrderBean.business_manager_id;
            tv_department.setText(outInWarehouseOrderBean.department_name);
            department_id = outInWarehouseOrderBean.department_id;
            customer_id = outInWarehouseOrderBean.customer_id;
            offline_id = outInWarehouseOrderBean.offline_id;
            customer_name = outInWarehouseOrderBean.customer_name;
            offline_name = outInWarehouseOrderBean.offline_name;
            // The clear icons are shown only for a non-empty restored name, so an empty draft
            // leaves them hidden.
            if (!TextUtils.isEmpty(customer_name)) {
                delete_customer.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(offline_name)) {
                delete_supp.setVisibility(View.VISIBLE);
            }
            mEtRemark.setText(outInWarehouseOrderBean.remark);
            tvKehu.setText(outInWarehouseOrderBean.customer_name);
            tvXuanzeGongyingshang.setText(outInWarehouseOrderBean.offline_name);
            saveList.clear();
            saveList.addAll(outInWarehouseOrderBean.outInWareHouseOrderBean);
        }
    }

    /**
     * 加载新增或编辑的单据数据
     */
    private void getData() {

        // No order id means a new order: the server builds rows from ids, with an empty second
        // argument. With an id the detail is loaded instead, and
        // onSuccess(OutInWarehouseOrderDetailBean) may then send the add request itself.
        if (TextUtils.isEmpty(id)) {
            isEdit = false;
            new ConfirmOutInWarehouseOrderAddPresenter(this).getAddOutInWarehouseOrder(type, "", ids, GetRd3KeyUtil.getRd3Key(this), mContext);
        } else {
            if ("1".equals(type)){
                setTitle("编辑入库单");
            }else
            setTitle("编辑出库单");
            isEdit = true;
            //调用订单详情
            new OutInWarehouseOrderDetailPresenter(this).getOutInWarehouseOrderDetail(mContext, id, type, GetRd3KeyUtil.getRd3Key(ConfirmOutWarehouseOrderActivity.this));
        }
        // Runs for both new and edited orders, apart from the request above.
        getIsCustomer();
    }

    /**
     * Asks the server whether a customer is required; a value of "1" shows the kehu view, and
     * otherwise its visibility stays as the layout sets it.
     */
    private void getIsCustomer() {
        new ConfirmOutInWarehouseOrderAddPresenter(new IConfirmOutInWarehouseOrderAddModel() {
            @Override
            public void onSuccess(OutInWarehouseOrderAddBean bean) {
                if ("1".equals(bean.getData().is_customer_required)) {
                    kehu.setVisibility(View.VISIBLE);
                }
            }
        }).get_is_customer_required(GetRd3KeyUtil.getRd3Key(mContext), mContext);
    }

    /**
     * Sets the date to today, binds the adapter with the order type, and hooks the row callbacks
     * for delete, price change and unit choice before building the date picker.
     */
    private void setAdapter() {
        tv_card_date.setText(DateUtils.getCurrentTime_Today(DateUtils.YMD));
        mAdapter = new OutWarehouseOrderAddAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mAdapter.setType(type);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEditInput(mEtRemark);
        mAdapter.setUpdatePrice(new OutWarehouseOrderAddAdapter.UpdatePrice() {
            @Override
            public void deleteGoods(int position) {
                // One confirm dialog is reused; its OK listener is replaced on each delete, so it
                // acts on the latest position.
                if (dialog == null) {
                    dialog = new SureConfirmDialog(mContext, " 确定删除? ");
                }

                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The wg_id is taken out of the shared selection so the goods can be
                        // chosen again; prefixing "" turns the id into the String form the set
                        // holds.
                        if (Constants.choiceIds.contains("" + mAdapter.getList().get(position).getWg_id())) {
                            Constants.choiceIds.remove("" + mAdapter.getList().get(position).getWg_id());
                        }
                        mAdapter.getList().remove(position);
                        mAdapter.notifyDataSetChanged();
                        //修改价格
                        cacleprice();
                        // Notifies listeners of OfflinOrderSuccessEvent that a row was deleted.
                        EventBusUtils.post(new OfflinOrderSuccessEvent("delete"));
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }

            @Override
            public void updatePrice() {
                //修改价格
                cacleprice();
            }

            @Override
            public void ChooseUnitGoods(int position) {
                // Remembers which row opened the picker, because the picker's select callback
                // writes the chosen unit into that row. Before the unit list has loaded,
                // danweiPickerView is null and the tap does nothing.
                Goods_unit_position = position;
                if (danweiPickerView != null) {
                    danweiPickerView.show();
                }

            }
        });
        setTimePicker();
    }

    //修改总价
    private void cacleprice() {
        // Sums number times shop_price over all rows. For example, rows of 3 at "1.5" and 2 at "4"
        // give 4.5 + 8 = 12.5. shop_price must parse as a double, or parseDouble throws. Outbound
        // orders show only the row count.
        double totalprice = 0.0d;
        for (int i = 0; i < mAdapter.getList().size(); i++) {
            OutInWarehouseOrderAddBean.DataBean.ListBean listBean = mAdapter.getList().get(i);
            double number = listBean.getNumber();
            double price = Double.parseDouble(listBean.getShop_price());
            totalprice += (number * price);
        }
        if ("1".equals(type)) {
            mTvGoodsNumber.setText("共" + mAdapter.getList().size() + "款商品，入库成本总额:¥" + ConvertUtil.formatFloatNumber(totalprice));
        } else {
            mTvGoodsNumber.setText("共" + mAdapter.getList().size() + "款商品");
        }

    }

    /**
     * Order id from the extras; empty or null means a new order, and submit sends 0 for it.
     */
    private String id;
    /**
     * Supplier id, empty for no supplier; filled from the picker, the draft or the loaded order.
     */
    private String offline_id = "";
    /**
     * Set per button just before submit: true for tv_submit, sent as status "2", and false for
     * tv_generate_out_order, sent as "1".
     */
    private boolean isSave = false;
    private boolean isEdit = false;
    private boolean isDeleteIds = true;
    private String ids;
    /**
     * Warehouse of an edited order, filled from the detail and passed on when more goods are added
     * to it.
     */
    private String warehouse_id = "";
    private String warehouse_name = "";
    @BindView(R.id.tv_kehu)
    TextView tvKehu;
    @BindView(R.id.kehu)
    TextView kehu;
    @BindView(R.id.out_type)
    TextView out_type;
    /**
     * Customer id, empty for none; delete_customer clears it together with the name.
     */
    private String customer_id = "";
    /**
     * Outbound category id from the picker or the detail; delete_type resets it to an empty
     * string.
     */
    private String cat_id;
    private String customer_name = "";
    private SureConfirmDialog dialog;
    private String offline_name = "";
    /**
     * Set only by Success; it stops cacheSaleOrderInfo from caching a submitted order again.
     */
    private boolean isSuccess = false;
    @BindView(R.id.tv_xuanze_gongyingshang)
    TextView tvXuanzeGongyingshang;
    @BindView(R.id.choose_supplie_layout)
    LinearLayout choose_supplie_layout;
    @BindView(R.id.title_order)
    TextView title_order;
    private String business_manager_id;//业务员
    private String department_id;//部门
    @BindView(R.id.tv_card_date)
    TextView tv_card_date;//开单日期
    @BindView(R.id.tv_customer)
    TextView tv_customer;//业务员
    @BindView(R.id.out_warehouse_remark_title)
    TextView out_warehouse_remark_title;
    @BindView(R.id.tv_department)
    TextView tv_department;//部门
    /**
     * Order type from the extras: "1" is inbound and anything else outbound; it is also sent on
     * submit and given to the adapter.
     */
    private String type;
    @BindView(R.id.delete_customer)
    ImageView delete_customer;
    @BindView(R.id.delete_supp)
    ImageView delete_supp;

    @BindView(R.id.choose_kh_layout)
    LinearLayout choose_kh_layout;//客户
    @BindView(R.id.choose_out_type)
    LinearLayout choose_out_type;//出库明细
    private TimePickerView timePicker;
    @BindView(R.id.delete_type)
    ImageView delete_type;

    /**
     * Handles header taps and ignores fast repeated taps. Each picker starts with its own request
     * code, which onActivityResult uses to route the result: 100 customer, 101 supplier, 200
     * salesman, 300 department, 400 outbound category.
     */
    @OnClick({R.id.choose_department, R.id.choose_user, R.id.choose_card_date, R.id.tv_submit, R.id.tv_generate_out_order, R.id.tv_choose
    , R.id.delete_customer, R.id.choose_kh_layout, R.id.tv_xuanze_gongyingshang, R.id.delete_supp, R.id.choose_out_type, R.id.delete_type})
    public void onViewClicked(View view) {
        if (SystemUtil.isFastDoubleClick()) return;
        Intent intent;
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            //删除客户
            case R.id.delete_customer:
                tvKehu.setText("");
                customer_name = "";
                customer_id = "";
                delete_customer.setVisibility(View.GONE);
                break;
            // Clearing a field resets both the id and the name, so neither a submit nor the draft
            // carries the old value.
            case R.id.delete_type:
                cat_id = "";
                out_type.setText("");
                delete_type.setVisibility(View.GONE);
                break;
            case R.id.delete_supp://删除供应商
                tvXuanzeGongyingshang.setText("");
                offline_id = "";
                offline_name = "";
                delete_supp.setVisibility(View.GONE);
                break;
            case R.id.choose_out_type://出库明细
                intent = new Intent();
                // Opens the income list in choose mode with type 3; the chosen entry comes back on
                // request code 400.
                intent.putExtra("type", 3);
                intent.putExtra("isChoose", true);
                intent.setClass(mContext, IncomeListActivity.class);
                startActivityForResult(intent, 400);
                break;
            case R.id.choose_kh_layout://客户选择
                intent = new Intent();
                intent.setClass(this, CustomerListActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_xuanze_gongyingshang://供应商
                intent = new Intent();
                intent.setClass(this, PurchaseSupplieListActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.choose_department:
                bundle.putBoolean("isChoose", true);
                gotoActivity(DepartmentManagementListActivity.class, bundle, 300);
                break;
            case R.id.choose_user:
                bundle.putBoolean("isChoose", true);
                gotoActivity(YuKeAccountActivity.class, bundle, 200);
                break;
            case R.id.choose_card_date:
                // The keyboard is hidden first so it does not cover the date picker.
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            case R.id.tv_submit:
                isSave = true;
                submit();
                break;
            case R.id.tv_generate_out_order:
                isSave = false;
                submit();
                break;
            case R.id.tv_choose:
                // In edit mode, adding goods opens the goods classification screen with this
                // order's id, warehouse and numeric type, so type must parse as an int. For a new
                // order the screen just closes.
                isDeleteIds = false;
                if (isEdit) {
                    Intent intent2 = new Intent();
                    intent2.putExtra("orderid", id);
                    intent2.putExtra("warehouse_name", warehouse_name);
                    intent2.putExtra("warehouse_id", warehouse_id);
                    intent2.putExtra("type", Integer.parseInt(type));
                    intent2.setClass(mContext, GoodsClassificationActivity.class);
                    startActivity(intent2);
                } else {
                    finish();
                }
                break;
        }
    }


    /**
     * Checks that rows exist and maps each row to wg_id, price, unit and quantity. The send then
     * goes through the inherited timeCompare together with the order date, and the presenter call
     * inside the callback uses the isSave value it receives. An empty id is sent as 0, and
     * order_sn holds whatever the last add or detail response set.
     */
    private void submit() {

        if (mAdapter == null) {
            ToastUtil.shortShow(mContext, "请选择商品");
            return;
        }
        List<OutInWarehouseOrderAddBean.DataBean.ListBean> list = mAdapter.getList();
        if (list == null || list.size() == 0) {
            ToastUtil.shortShow(mContext, "请选择商品");
            return;
        }
        int size = list.size();
        List<RAddInventorySubimtBean> submitList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            OutInWarehouseOrderAddBean.DataBean.ListBean listBean = list.get(i);
            listBean.getGoods_erp_number();//库存数量，
            RAddInventorySubimtBean bean = new RAddInventorySubimtBean();
            bean.wg_id = listBean.getWg_id();
            bean.goods_price = listBean.getShop_price();
            bean.goods_unit = listBean.getGoods_unit();
            // Quantity is numeric and is sent in its decimal string form, such as "2.0".
            bean.goods_number = listBean.getNumber() + "";
            submitList.add(bean);
        }
        LogUtil.info("jgy", JsonUtil.getList(submitList).toString());
        ConfirmOutInWarehouseOrderSubmitPresenter presenter = new ConfirmOutInWarehouseOrderSubmitPresenter(this);
        // timeCompare decides whether and when addOrder runs, passing the save flag back in.
        timeCompare(isSave, tv_card_date, new OnAddOrderListen() {
            @Override
            public void addOrder(boolean isSave) {
                presenter.OtherIncomenew_submit_order(mContext, TextUtils.isEmpty(id) ? 0 : Integer.parseInt(id), type, isSave ? "2" : "1", EditTextUtil.getTextViewContent(tv_card_date), customer_id,
                        offline_id, business_manager_id + "", department_id + "", JsonUtil.getList(submitList).toString(), order_sn, EditTextUtil.getEditTxtContent(mEtRemark), cat_id,
                        GetRd3KeyUtil.getRd3Key(ConfirmOutWarehouseOrderActivity.this));
            }
        });
    }

    /**
     * Detail of the order being edited; kept so a later add response can restore quantities,
     * prices and units for goods already on the order.
     */
    private OutInWarehouseOrderDetailBean outInWarehouseOrderDetailBean;
    /**
     * Order number shown in the header and sent on submit; the detail sets it, or the add response
     * when not editing.
     */
    private String order_sn;

    /**
     * Fills the header and rows from an existing order and marks each of its wg_ids in
     * Constants.choiceIds, skipping ids already present. The cached draft is then applied again,
     * so its header values replace the server's where a draft exists. If goods ids came in the
     * extras, the rows are cleared and an add request for those ids replaces them, and that
     * response merges quantities from this detail.
     */
    @Override
    public void onSuccess(OutInWarehouseOrderDetailBean bean) {
        //出库详情

        OutInWarehouseOrderDetailBean.DataBean data = bean.getData();
        final OutInWarehouseOrderDetailBean.DataBean.IdBean idBean = data.getId();
        outInWarehouseOrderDetailBean = bean;
        order_sn = data.getId().getOrder_sn();//订单编号
        mTvReceiptNumber.setText(String.format(Locale.ENGLISH, "单据编号：%s", order_sn));
        mTvWarehouse.setText(idBean.getWarehouse_name());
        tv_card_date.setText(idBean.getOrder_date());
        mEtRemark.setText(idBean.getRemark());
        tv_customer.setText(idBean.getBusiness_manager_name());//业务员
        business_manager_id = idBean.getBusiness_manager_id();
        tv_department.setText(idBean.getDepartment_name());//部门
        department_id = idBean.getDepartment_id();
        warehouse_name = idBean.getWarehouse_name();//仓库名称
        warehouse_id = idBean.getWarehouse_id();//仓库id
        tvKehu.setText(idBean.getCustomer_name());//客户名称
        customer_id = idBean.getCustomer_id();//客户id
        offline_id = idBean.offline_supplier_id;// 供应商id
        cat_id = idBean.cat_id;//cat_id
        if (!TextUtils.isEmpty(idBean.getCustomer_name())) {
            delete_customer.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(offline_id)) {
            delete_supp.setVisibility(View.VISIBLE);
        }
        out_type.setText(idBean.cat_name);//出库明细
        if (!TextUtils.isEmpty(cat_id)) {
            delete_type.setVisibility(View.VISIBLE);
        }
        tvXuanzeGongyingshang.setText(idBean.supplier_name);//供应商
        offline_name = idBean.supplier_name;
        customer_name = idBean.getCustomer_name();

        List<OutInWarehouseOrderDetailBean.DataBean.IdBean.GoodsListBean> idBeanList = idBean.getGoods_list();
        List<OutInWarehouseOrderAddBean.DataBean.ListBean> listBeans = new ArrayList<>();
        for (int i = 0; i < idBeanList.size(); i++) {
            OutInWarehouseOrderAddBean.DataBean.ListBean listBean = new OutInWarehouseOrderAddBean.DataBean.ListBean();
            // Server quantities are strings: Float.parseFloat turns "3" into 3.0 and throws on a
            // non-numeric value.
            listBean.setNumber(Float.parseFloat(idBeanList.get(i).getGoods_num()));
            listBean.setGoods_spec(idBeanList.get(i).getGoods_spec());
            listBean.setGoods_thumb(idBeanList.get(i).getGoods_thumb());
            listBean.setGoods_name(idBeanList.get(i).getGoods_name());
            listBean.setGoods_erp_number(idBeanList.get(i).getGoods_erp_number());
            listBean.setShop_price(idBeanList.get(i).getGoods_price());
            listBean.setWg_id(idBeanList.get(i).getWg_id());
            listBean.setGoods_unit(idBeanList.get(i).getGoods_unit());
            listBean.setBrand_name(idBeanList.get(i).getBrand_name());
            listBean.setGoods_sn(idBeanList.get(i).getGoods_sn());
            listBeans.add(listBean);
            if (!Constants.choiceIds.contains(idBeanList.get(i).getWg_id()))
                Constants.choiceIds.add(idBeanList.get(i).getWg_id());
        }
        mAdapter.addAllData(listBeans);
        cacleprice();
        getSaveData();
        if (!TextUtils.isEmpty(ids)) {
            mAdapter.deleteAllData();
            new ConfirmOutInWarehouseOrderAddPresenter(this).getAddOutInWarehouseOrder(type, "", ids, GetRd3KeyUtil.getRd3Key(ConfirmOutWarehouseOrderActivity.this), mContext);
        }
    }

    /**
     * Only results returned with result code 100 are used, and each branch ignores a missing
     * Intent or bean. A new salesman also triggers Department, so the department follows the
     * salesman.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != 100) return;
        switch (requestCode) {//客户
            case 100:
                if (data == null) return;
                OfflineCustomerItemBean offlineCustomerItemBean = (OfflineCustomerItemBean) data.getSerializableExtra("bean");
                if (offlineCustomerItemBean == null) return;
                customer_id = offlineCustomerItemBean.customer_id;
                customer_name = offlineCustomerItemBean.user_name;
                tvKehu.setText(offlineCustomerItemBean.user_name);
                delete_customer.setVisibility(View.VISIBLE);
                break;
            case 101://供应商选择
                if (data == null) return;
                OfflineSupplierItemBean supplierBean = (OfflineSupplierItemBean) data.getSerializableExtra("bean");
                if (supplierBean == null) return;
                offline_id = supplierBean.offline_id;
                offline_name = supplierBean.offline_name;
                tvXuanzeGongyingshang.setText(supplierBean.offline_name);
                delete_supp.setVisibility(View.VISIBLE);
                break;
            case 200:
                if (data == null) return;
                YuKeAccountItemBean bean = (YuKeAccountItemBean) data.getSerializableExtra("bean");
                if (bean == null) return;
                tv_customer.setText(bean.user_name);
                business_manager_id = bean.user_id;
                // Looks up the new salesman's department and overwrites the department field with
                // it.
                Department();
                break;
            case 300:
                if (data == null) return;
                RoleBean.DataBean dataBean = (RoleBean.DataBean) data.getSerializableExtra("bean");
                if (dataBean == null) return;
                tv_department.setText(dataBean.getName());
                department_id = dataBean.getId();
                break;
            case 400:
                if (data == null) return;
                IncomeListBean.DataBean.ListBean intent = (IncomeListBean.DataBean.ListBean) data.getSerializableExtra("bean");
                if (intent == null) return;
                out_type.setText(intent.cat_name);
                cat_id = intent.id;
                delete_type.setVisibility(View.VISIBLE);
                break;
            default:
                break;

        }

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Handles rows from the add request and rejects a null payload or a non-success code. For a
     * new order it also takes the order number and the default salesman; when editing, these stay
     * as loaded. Rows are overlaid with the edited order's quantities, prices and units, then with
     * the cached draft's, both matched by wg_id, before they replace the adapter contents.
     */
    @Override
    public void onSuccess(OutInWarehouseOrderAddBean bean) {


        if (bean == null || bean.getData() == null) return;
        if (bean.getCode() != Constants.RESULT_CODE_SUCCESS) return;

        OutInWarehouseOrderAddBean.DataBean data = bean.getData();

        // 编辑的时候订单编号和业务人员不刷新
        if (!isEdit) {
            order_sn = data.getOrder_sn();
            mTvReceiptNumber.setText(String.format(Locale.ENGLISH, "单据编号：%s", order_sn));
            business_manager_id = bean.getData().business_manager_id;
            tv_customer.setText(bean.getData().business_manager_name);
        }
        final List<OutInWarehouseOrderAddBean.DataBean.ListBean> list = data.getList();
        if (list == null) return;

        // The warehouse name is taken from the first row.
        OutInWarehouseOrderAddBean.DataBean.ListBean listBean = list.get(0);
        mTvWarehouse.setText(listBean.getWarehouse_name());
        if (outInWarehouseOrderDetailBean != null) {
            if (outInWarehouseOrderDetailBean.getData().getId().getGoods_list().size() > 0) {
                for (int i = 0; i < outInWarehouseOrderDetailBean.getData().getId().getGoods_list().size(); i++) {
                    OutInWarehouseOrderDetailBean.DataBean.IdBean.GoodsListBean goodsListBean = outInWarehouseOrderDetailBean.getData().getId().getGoods_list().get(i);
                    for (int j = 0; j < list.size(); j++) {
                        if (list.get(j).getWg_id().equals(goodsListBean.getWg_id())) {
                            list.get(j).setNumber(Float.parseFloat(goodsListBean.getGoods_num()));
                            // Inbound rows take the detail's purchase price, and outbound rows
                            // take its goods price.
                            if ("1".equals(type)) {
                                list.get(j).setShop_price(goodsListBean.purchase_price);
                            } else {
                                list.get(j).setShop_price(goodsListBean.getGoods_price());
                            }
                            list.get(j).setGoods_unit(goodsListBean.getGoods_unit());
                        }
                    }

                }
            }
        }

        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < saveList.size(); j++) {
                if (list.get(i).getWg_id().equals(saveList.get(j).getWg_id())) {
                    // A draft row with the same wg_id overrides the quantity, price and unit set
                    // above.
                    bean.getData().getList().get(i).setNumber(saveList.get(j).getNumber());
                    bean.getData().getList().get(i).setShop_price(saveList.get(j).getShop_price());
                    bean.getData().getList().get(i).setGoods_unit(saveList.get(j).getGoods_unit());
                }
            }
        }
        mAdapter.deleteAllData();
        // For inbound orders, each row's shop_price is then set from its purchase_price, which is
        // the value cacleprice and submit read.
        if ("1".equals(type)) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setShop_price(list.get(i).getPurchase_price());
            }
        }
        mAdapter.addAllData(list);
        cacleprice();
        // The department is refreshed from the current salesman after every add response.
        Department();
    }

    /**
     * Fetches the department of business_manager_id through the inherited getYunKeDepartment and
     * writes its name and id; errors are ignored and the field keeps its value.
     */
    private void Department() {
        getYunKeDepartment(business_manager_id, new IClassifyModel() {
            @Override
            public void onSuccess(ClassifyBean bean) {
                tv_department.setText(bean.data.name);
                department_id = bean.data.id;
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onSuccess(GoodsUnitsBean bean) {

            }
        });
    }

    /**
     * Rows restored from the draft; read only to override matching rows in an add response.
     */
    List<OutInWarehouseOrderAddBean.DataBean.ListBean> saveList = new ArrayList<>();

    /**
     * 设置时间选择器
     */
    private void setTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH);
        int day = startDate.get(Calendar.DAY_OF_MONTH);
        // The picker allows dates from 40 years back up to today: a day in year Y allows the same
        // month and day of year Y - 40 as the earliest choice.
        startDate.set(year - 40, month, day);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month, day);
        setTimeEndDate(endDate);
        // Only the year, month and day columns are shown; a choice is written in YMD form to
        // tv_card_date, which submit sends.
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv_card_date.setText(DateUtils.getDateStr(date, DateUtils.YMD));
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate).setType(new boolean[]{true, true, true, false, false, false}).isCenterLabel(false).setDividerColor(getResources().getColor(R.color.color_F3F3F3)).build();
    }

    /**
     * Built once the unit list arrives; null until then.
     */
    private OptionsPickerView danweiPickerView;//商品单位
    /**
     * Unit names in picker order; options1 indexes this list.
     */
    private List<String> danweiList = new ArrayList<>();

    /**
     * Row index for the unit picker, -1 until a row asks for a unit.
     */
    private int Goods_unit_position = -1;//选择商品单位

    /**
     * Submit result: only a success code leads to Success, and other codes or null are ignored.
     */
    @Override
    public void onSuccess(CommonSuccessBean bean) {

        if (bean == null) return;
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            Success();
        }
    }


    /**
     * After a successful submit, isSuccess blocks onPause from caching the finished order as a
     * draft, and a draft cached before the submit is removed. choiceIds is cleared so the next
     * order starts with no selection.
     */
    private void Success() {
        ToastUtil.shortShow(this, "生成成功");
        // onLoginSucEvent also receives this event and finishes a registered screen of this class.
        EventBusUtils.post(new OfflineOrderAddBean());
        isDeleteIds = true;
        isSuccess = true;
        SPUtils.remove(mContext, Constants.OutWareHouseBean);
        if (Constants.choiceIds != null) {
            Constants.choiceIds.clear();
        }
        Intent intent = new Intent();
        isSuccess = true;
        // With CLEAR_TOP, starting the list screen closes any screens above an existing instance
        // of it in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if ("1".equals(type)) {
            IntentManager.InWarehouseOrderListActivity(this, intent);
        } else {
            IntentManager.OutWarehouseOrderListActivity(this, intent);
        }
        finish();
    }

    /**
     * Saves the draft each time the screen is paused, so leaving for a picker or the background
     * keeps the form.
     */
    @Override
    protected void onPause() {
        super.onPause();
        cacheSaleOrderInfo();
    }

    /**
     * 缓存出库数据
     * </p>
     * 业务员`部门`客户`供应商`出库商品`备注
     */
    private void cacheSaleOrderInfo() {
        if (isSuccess) return;
        CacheSaleOrderBean cacheSaleOrderBean = new CacheSaleOrderBean();
        cacheSaleOrderBean.order_date = EditTextUtil.getTextViewContent(tv_card_date);
        cacheSaleOrderBean.customer_id = customer_id;
        cacheSaleOrderBean.customer_name = customer_name;
        cacheSaleOrderBean.offline_name = offline_name;
        cacheSaleOrderBean.offline_id = offline_id;
        cacheSaleOrderBean.business_manager_id = business_manager_id;
        cacheSaleOrderBean.business_manager_name = EditTextUtil.getTextViewContent(tv_customer);
        cacheSaleOrderBean.department_id = department_id;
        cacheSaleOrderBean.department_name = EditTextUtil.getTextViewContent(tv_department);
        cacheSaleOrderBean.remark = EditTextUtil.getEditTxtContent(mEtRemark);
        cacheSaleOrderBean.outInWareHouseOrderBean = mAdapter.getList();
        SPUtils.saveCacheSaleOrderBeanInfo(mContext, Constants.OutWareHouseBean, cacheSaleOrderBean);
    }


    /**
     * 获取商品单位
     */
    private void getGoos_unit() {
        new ClassifyPresenter(new IClassifyModel() {
            @Override
            public void onSuccess(GoodsUnitsBean bean) {
                // A null data list leaves the picker unbuilt, so unit taps do nothing.
                if (bean.data == null) return;
                danweiList.clear();
                for (int i = 0; i < bean.data.size(); i++) {
                    danweiList.add(bean.data.get(i).name);

                }
                //选择商品单位
                danweiPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Writes the chosen unit name into the row saved in Goods_unit_position
                        // and redraws the list.
                        mAdapter.getList().get(Goods_unit_position).setGoods_unit(danweiList.get(options1));
                        mAdapter.notifyDataSetChanged();
                    }
                }).build();

                danweiPickerView.setTitleText("请选择商品单位");
                danweiPickerView.setPicker(danweiList);
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onSuccess(ClassifyBean bean) {

            }
        }).get_goods_unit_list(mContext, GetRd3KeyUtil.getRd3Key(ConfirmOutWarehouseOrderActivity.this));
    }

    /**
     * Finishes this screen whenever an OfflineOrderAddBean event is posted, including the one
     * Success posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSucEvent(OfflineOrderAddBean event) {
        finish();
    }

    /**
     * No custom transition is applied: the mode is null and toggleOverridePendingTransition
     * returns false.
     */
    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Presenter errors are not shown to the user.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

}
