/*
 * Builds and submits an inventory surplus or loss order (type 1 is surplus, any other value is
 * loss) for goods passed in by intent. With no orderid it requests new order data for the chosen
 * ids. With an orderid it loads the saved order, fills the header and the list, and reloads the
 * rows if new ids were also passed. The adapter's item list is read and changed by cost totals,
 * unit picking, row deletion, stock-error updates and submission, while Constants.choiceIds shares
 * the chosen wg_ids with other screens. Submitting sends per-row quantity differences as a draft
 * or as a final order, and success clears the shared selection and returns to the inventory list.
 */
package com.tellarix.app.function.purchase.view;

import android.content.Intent;
import android.os.Bundle;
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
import com.tellarix.app.customview.MyListView;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderSuccessEvent;
import com.tellarix.app.function.purchase.adapter.ConfirmOfferLossAdapter;
import com.tellarix.app.function.purchase.bean.AddInventoryInfoBean;
import com.tellarix.app.function.purchase.bean.AddInventoryInfoItemBean;
import com.tellarix.app.function.purchase.bean.AddPurchaseInfoBean;
import com.tellarix.app.function.purchase.bean.AssemblyDisassemblyDetailsBean;
import com.tellarix.app.function.purchase.bean.ConfirmOrderSnBean;
import com.tellarix.app.function.purchase.bean.InventoryDetailBean;
import com.tellarix.app.function.purchase.bean.InventoryItemBean;
import com.tellarix.app.function.purchase.model.IAddInventoryInfoModel;
import com.tellarix.app.function.purchase.model.IAddPurchaseInfoModel;
import com.tellarix.app.function.purchase.model.IInventoryDetailModel;
import com.tellarix.app.function.purchase.presenter.AddInventoryInfoPresenter;
import com.tellarix.app.function.purchase.presenter.AddInventorySubmitPresenter;
import com.tellarix.app.function.purchase.presenter.InventoryDetailPresenter;
import com.tellarix.app.function.purchase.rbean.ConsAdjustmentDetailsBean;
import com.tellarix.app.function.purchase.rbean.PurachseOrderDetailsBean;
import com.tellarix.app.function.purchase.rbean.RAddInventorySubimtBean;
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
import com.tellarix.app.util.ConvertUtil;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.DoubleUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.util.json.JsonUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 盘盈、盘亏生成列表
 */
public class ConfirmOfferLossOrderActivity extends BaseTitleActivity
        implements IAddInventoryInfoModel, IAddPurchaseInfoModel, IInventoryDetailModel {
    /**
     * List view backed by lossAdapter; it shows each goods row of the order.
     */
    @BindView(R.id.mlv_content)
    MyListView mlvContent;
    @BindView(R.id.tv_jixu_xuanzhe)
    TextView tvJixuXuanzhe;
    @BindView(R.id.tv_shengcheng)
    TextView tvShengcheng;
    @BindView(R.id.et_remark)
    EditText etRemark;
    /**
     * Warehouse name, taken from the first goods row whenever a list is loaded.
     */
    @BindView(R.id.tv_ckmc)
    TextView tvCkmc;
    /**
     * Summary line written by cacleprice: the item count, plus the cost total for surplus orders
     * only.
     */
    @BindView(R.id.tv_all)
    TextView tvAll;
    /**
     * Order date in year-month-day form; it starts as today and is changed by the time picker or
     * by loaded order details.
     */
    @BindView(R.id.tv_card_date)
    TextView tv_card_date;
    @BindView(R.id.tv_customer)
    TextView tv_customer;   //业务经理
    @BindView(R.id.tv_djbh)
    TextView tvDjbh;  //单据编号
    /**
     * Section label; setTitleBar ends by giving it the same text for both order types.
     */
    @BindView(R.id.tv_pan_shangping)
    TextView tvPanShangping;
    @BindView(R.id.tv_department)
    TextView tv_department;  //部门

    /**
     * isSave picks the status sent on submit ("2" when true, "1" for a draft); isEdit is true once
     * an orderid was passed in; isShowChoosePrice is true only for surplus orders and controls
     * price display and the cost total.
     */
    private boolean isSave = false, isEdit = false, isShowChoosePrice = false;
    /**
     * department_id and business_manager_id are sent with the order and are filled from loaded
     * data or from the picker screens; ids comes from the intent and is passed as-is to the
     * add-info request.
     */
    private String department_id, business_manager_id, ids; //选择的盘盈盘亏商品id
    protected int type;   //生成类型：1-盘盈，其他-盘亏
    private ConfirmOfferLossAdapter lossAdapter;

    private InventoryDetailBean inventoryDetailBean;  //编辑时详情数据

    /**
     * Created on the first delete and reused; its OK listener is replaced on each delete, so it
     * acts on the most recent row position.
     */
    private SureConfirmDialog dialog;
    private TimePickerView timePicker;
    private AddInventorySubmitPresenter submitPresenter;
    private AddInventoryInfoPresenter infoPresenter;
    /**
     * orderid is empty for a new order and selects edit mode otherwise; order_sn comes from the
     * add-info response (pd_sn) or the loaded details and is sent back on submit.
     */
    private String orderid, order_sn;
    private InventoryDetailPresenter detailPresenter;


    /**
     * Unit picker; it stays null until the unit list has loaded, so choosing a unit before then
     * does nothing.
     */
    private OptionsPickerView danweiPickerView;
    private List<String> danweiList = new ArrayList<>();
    /**
     * Row whose unit the picker changes; it is -1 until ChooseUnitGoods sets it, which happens
     * before the picker is shown.
     */
    private int Goods_unit_position = -1;

    @Override
    protected int getLayout() {
        return R.layout.activity_confirm_offer_lossorder;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        // Order matters here: setTitleBar reads type and sets isShowChoosePrice before setAdapter
        // hands that flag to the adapter, and the adapter must exist before getData's responses
        // fill it.
        setTitleBar();
        setAdapter();
        getData();
        setTimePicker();
    }

    private void setTitleBar() {
        // Type defaults to 1, so a missing extra yields a surplus order.
        type = getIntent().getIntExtra("type", 1);
        ids = getIntent().getStringExtra("ids");
        if (type == 1) {
            setTitle("新增盘盈单");
            tvPanShangping.setText("盘盈商品");
            isShowChoosePrice = true;
        } else {
            setTitle("新增盘亏单");
            tvPanShangping.setText("盘亏商品");
            isShowChoosePrice = false;
        }
        // Replaces the label text set by either branch above.
        tvPanShangping.setText("盘点商品");
        // Starts the asynchronous unit-list load that builds danweiPickerView.
        getGoos_unit();
    }

    private void getData() {
        orderid = getIntent().getStringExtra("orderid");
        // An empty or absent orderid means a new order, so generated order data is requested for
        // the chosen ids; otherwise the saved order is loaded and onSuccess(InventoryDetailBean)
        // fills the screen.
        if (TextUtils.isEmpty(orderid)) {
            isEdit = false;
            infoPresenter = new AddInventoryInfoPresenter(this);
            infoPresenter.getAddInventoryInfo(this, type, ids, Constants.cg_order_sn, GetRd3KeyUtil.getRd3Key(this));
        } else {
            if (type == 1) {
                setTitle("编辑盘盈单");
            } else {
                setTitle("编辑盘亏单");
            }
            isEdit = true;
            //编辑获取详情数据
            detailPresenter = new InventoryDetailPresenter(this);
            detailPresenter.getInventoryDetail(this, orderid, GetRd3KeyUtil.getRd3Key(this));
        }
    }

    private void setAdapter() {
        // Today's date is the default order date.
        tv_card_date.setText(DateUtils.getCurrentTime_Today(DateUtils.YMD));
        lossAdapter = new ConfirmOfferLossAdapter(this);
        lossAdapter.setisShowChoosePrice(isShowChoosePrice);
        mlvContent.setAdapter(lossAdapter);
        lossAdapter.setUpdatePrice(new ConfirmOfferLossAdapter.UpdatePrice() {
            @Override
            public void deleteGoods(final int position) {
                // The dialog is built once; each delete swaps in a new OK listener that captures
                // the current position.
                if (dialog == null) {
                    dialog = new SureConfirmDialog(mContext, " 确定删除? ");
                }
                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the row's wg_id, as a string, from the shared selection so other
                        // screens treat it as unchosen, then drops the row, recomputes the total
                        // and posts a "delete" event to listeners.
                        if (Constants.choiceIds.contains("" + lossAdapter.getMlist().get(position).wg_id)) {
                            Constants.choiceIds.remove("" + lossAdapter.getMlist().get(position).wg_id);
                        }
                        lossAdapter.getMlist().remove(position);
                        lossAdapter.notifyDataSetChanged();
                        cacleprice();
                        EventBusUtils.post(new OfflinOrderSuccessEvent("delete"));
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }

            @Override
            public void ChooseUnitGoods(int position) {
                // Remembers the row before showing the picker; onOptionsSelect writes the chosen
                // unit into this row.
                Goods_unit_position = position;
                if (danweiPickerView != null) {
                    danweiPickerView.show();
                }
            }

            @Override
            public void updatePrice() {
                cacleprice();
            }
        });
    }

    /**
     * Sums number times purchase_price over all rows; for example, rows of 2 at "3.5" and 1 at
     * "10" give 17. purchase_price is parsed with Double.parseDouble, so a null or non-numeric
     * price throws.
     */
    private void cacleprice() {
        double allcount = 0;
        for (int i = 0; i < lossAdapter.getMlist().size(); i++) {
            double number = lossAdapter.getMlist().get(i).number;
            double purchase_price = Double.parseDouble(lossAdapter.getMlist().get(i).purchase_price);
            allcount += number * purchase_price;
        }
        if (isShowChoosePrice) {
            tvAll.setText("共" + lossAdapter.getCount() + "款商品，盘盈成本总额:¥" + ConvertUtil.formatFloatNumber(allcount));
        } else {
            tvAll.setText("共" + lossAdapter.getCount() + "款商品");
        }
    }


    @OnClick({R.id.tv_jixu_xuanzhe, R.id.tv_shengcheng, R.id.tv_submit, R.id.choose_user, R.id.choose_department, R.id.choose_card_date})
    public void onViewClicked(View view) {
        // Bundle used by the two picker cases, each of which opens its target screen in choose
        // mode.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_jixu_xuanzhe:  //继续选择
                // In edit mode this opens the classify screen with orderid and type to add more
                // goods; for a new order it just closes this screen.
                if (isEdit) {
                    Intent intent = new Intent();
                    intent.putExtra("orderid", orderid);
                    intent.putExtra("type", type);
                    intent.setClass(mContext, InventoryClassifyActivity.class);
                    startActivity(intent);
                } else {
                    finish();
                }
                break;
            case R.id.tv_shengcheng: //保存为草稿
                // Both buttons run sure() and differ only in isSave, which becomes status "1" for
                // a draft or "2" for a submitted order.
                isSave = false;
                sure();
                break;
            case R.id.tv_submit: //提交单据
                isSave = true;
                sure();
                break;
            case R.id.choose_user:  //业务员
                bundle.putBoolean("isChoose", true);
                // Request codes 200 and 300 are matched in onActivityResult.
                gotoActivity(YuKeAccountActivity.class, bundle, 200);
                break;
            case R.id.choose_department: //选择部门
                bundle.putBoolean("isChoose", true);
                gotoActivity(DepartmentManagementListActivity.class, bundle, 300);
                break;
            case R.id.choose_card_date://选择时间
                // Hides the keyboard so it doesn't cover the picker; timePicker is built during
                // initEventAndData.
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            default:
                break;
        }
    }

    //编辑时用的详情数据
    @Override
    public void onSuccess(InventoryDetailBean bean) {
        // Kept so that a later add-info response can copy the saved quantities onto matching rows.
        inventoryDetailBean = bean;
        tvDjbh.setText("单据编号:" + bean.data.id.order_sn);
        order_sn = bean.data.id.order_sn;
        etRemark.setText(bean.data.id.remark);         //赋值备注
        tv_card_date.setText(bean.data.id.order_date); //赋值日期
        tv_customer.setText(bean.data.id.business_manager_name);   //赋值业务经理
        business_manager_id = bean.data.id.business_manager_id;
        tv_department.setText(bean.data.id.department_name);    //赋值部门
        department_id = bean.data.id.department_id;

        // Converts each saved goods row into an adapter item.
        for (int i = 0; i < bean.data.id.goods_list.size(); i++) {
            AddInventoryInfoItemBean item = new AddInventoryInfoItemBean();
            item.number = bean.data.id.goods_list.get(i).goods_num;
            item.brand_name = bean.data.id.goods_list.get(i).brand_name;  //品牌
            item.goods_erp_number = bean.data.id.goods_list.get(i).goods_erp_number;
            item.before_goods_num = bean.data.id.goods_list.get(i).before_goods_num;
            // pandian_num, the counted quantity, is goods_erp_number when that differs from
            // before_goods_num; otherwise it is parsed from after_goods_num with Float.parseFloat,
            // which throws on null or non-numeric text.
            if (bean.data.id.goods_list.get(i).goods_erp_number != bean.data.id.goods_list.get(i).before_goods_num) {
                item.pandian_num = bean.data.id.goods_list.get(i).goods_erp_number;
            } else {
                item.pandian_num = Float.parseFloat(bean.data.id.goods_list.get(i).after_goods_num);
            }
            item.goods_spec = bean.data.id.goods_list.get(i).goods_spec;
            item.goods_thumb = bean.data.id.goods_list.get(i).goods_thumb;
            item.warehouse_name = bean.data.id.goods_list.get(i).warehouse_name;
            item.wg_id = bean.data.id.goods_list.get(i).wg_id;
            item.goods_name = bean.data.id.goods_list.get(i).goods_name;   //商品名
            item.goods_sn = bean.data.id.goods_list.get(i).goods_sn;       //商品编号
            // goods_price becomes purchase_price, which cacleprice later parses as a number.
            item.purchase_price = bean.data.id.goods_list.get(i).goods_price; //成本单价
            item.goods_unit = bean.data.id.goods_list.get(i).goods_unit;
            if (i == 0) {
                tvCkmc.setText("" + bean.data.id.goods_list.get(0).warehouse_name);
            }
            // Adds each loaded wg_id to the shared selection once, so repeat loads don't duplicate
            // it.
            if (!Constants.choiceIds.contains(bean.data.id.goods_list.get(i).wg_id)) {
                Constants.choiceIds.add(bean.data.id.goods_list.get(i).wg_id);
            }
            lossAdapter.addData(item);
            lossAdapter.setEdit(true);
        }
        cacleprice();
        // When new ids came with the edit intent, the rows just loaded are cleared and an add-info
        // request is sent with an empty order number; its response copies saved quantities back
        // from inventoryDetailBean.
        if (!TextUtils.isEmpty(ids)) {// 存在继续选择
            lossAdapter.clear();
            infoPresenter = new AddInventoryInfoPresenter(this);
            infoPresenter.getAddInventoryInfo(this, type, ids, "", GetRd3KeyUtil.getRd3Key(this));
        }
        // The department is looked up from the business manager. This replaces the department_name
        // just loaded, or clears it if the lookup fails.
        Department();
    }

    /**
     * 根据业务员ID获取所在部门
     */
    private void Department() {
        // getYunKeDepartment is inherited; success shows the department name and stores its id,
        // while an error blanks both so an old department is not sent.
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

    private void sure() {
        // Nothing can be submitted before setAdapter has run.
        if (lossAdapter == null) {
            return;
        }
        // This local list hides the ids field and holds the submit entries, not the intent ids.
        List<RAddInventorySubimtBean> ids = new ArrayList<>();
        List<AddInventoryInfoItemBean> list = lossAdapter.getMlist();
        for (int i = 0; i < list.size(); i++) {
            // goods_number is pandian_num minus goods_erp_number, rounded to two decimals;
            // counting 12 against a system stock of 10.5 gives 1.5, and counting 8 against 10
            // gives -2.
            RAddInventorySubimtBean bean = new RAddInventorySubimtBean();
            //盘盈、盘亏数量（盘点数量减系统库存数量）
            bean.goods_number = DoubleUtil.RoundTwoDecimalsDoubleValue(list.get(i).pandian_num - list.get(i).goods_erp_number);
            bean.wg_id = list.get(i).wg_id;
            bean.goods_price = list.get(i).purchase_price;
            bean.goods_erp_number = list.get(i).goods_erp_number;
            bean.goods_unit = list.get(i).goods_unit;
            ids.add(bean);
        }
        // Logs the JSON payload that is sent below.
        Log.d("fzw---ids=", JsonUtil.getList(ids).toString());
        if (submitPresenter == null) {
            submitPresenter = new AddInventorySubmitPresenter(this);
        }
        // timeCompare is inherited and receives the save flag and the date view; the request is
        // sent only from its addOrder callback, with the entry list as JSON and status "2" for
        // submit or "1" for draft.
        timeCompare(isSave, tv_card_date, new OnAddOrderListen() {
            @Override
            public void addOrder(boolean isSave) {
                submitPresenter.setAddInventory(ConfirmOfferLossOrderActivity.this, type, orderid,
                        EditTextUtil.getTextViewContent(tv_card_date), business_manager_id, department_id,
                        JsonUtil.getList(ids).toString(),
                        EditTextUtil.getEditTxtContent(etRemark), order_sn,
                        isSave ? "2" : "1", GetRd3KeyUtil.getRd3Key(ConfirmOfferLossOrderActivity.this));
            }
        });
    }

    //新增盘盈、盘亏单数据
    @Override
    public void onSuccess(AddInventoryInfoBean bean) {
        // Null responses, non-success codes and missing data are ignored.
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            List<AddInventoryInfoItemBean> newlist = bean.data.list;
            //新增调用，编辑不调用
            if (!isEdit) {
                // Only a new order takes its number and business manager from this response; in
                // edit mode those came from the saved details and are kept.
                order_sn = bean.data.pd_sn;
                tvDjbh.setText("单据编号：" + order_sn);
                business_manager_id = bean.data.business_manager_id;
                tv_customer.setText(bean.data.business_manager_name);
            }
            // When editing, saved goods_num values overwrite number on rows with the same wg_id,
            // so reloading keeps the quantities already entered.
            if (inventoryDetailBean != null && inventoryDetailBean.data.id.goods_list.size() > 0) {
                for (int i = 0; i < inventoryDetailBean.data.id.goods_list.size(); i++) {
                    InventoryItemBean.GoodsListBean goodsListBean = inventoryDetailBean.data.id.goods_list.get(i);
                    for (int j = 0; j < newlist.size(); j++) {
                        if (newlist.get(j).wg_id.equals(goodsListBean.wg_id)) {
                            newlist.get(j).number = goodsListBean.goods_num;
                        }
                    }
                }
            }
            // Replaces all rows, then recomputes the total and shows the first row's warehouse.
            lossAdapter.clear();
            lossAdapter.addAllData(newlist);
            cacleprice();
            if (bean.data.list != null && bean.data.list.size() > 0) {
                tvCkmc.setText("" + bean.data.list.get(0).warehouse_name);
            }
        }
    }

    /**
     * Opens the inventory list with FLAG_ACTIVITY_CLEAR_TOP, clears the shared warehouse id and
     * chosen ids, posts an empty AddInventoryInfoBean so listeners drop their selection, then
     * closes this screen.
     */
    private void Success() {
        ToastUtil.shortShow(this, "生成成功");
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        IntentManager.inventoryListActivity(this, intent);
        Constants.GlobalWarehouseId = "";
        if (Constants.choiceIds != null) Constants.choiceIds.clear();
        //清除之前选择
        EventBusUtils.post(new AddInventoryInfoBean());
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 is handled: request 200 returns a salesperson and 300 a department,
        // each as a Serializable "bean" extra; missing data is ignored.
        if (resultCode == 100) {
            switch (requestCode) {
                case 200:
                    if (data == null) {
                        return;
                    }
                    YuKeAccountItemBean beans = (YuKeAccountItemBean) data.getSerializableExtra("bean");
                    if (beans == null) {
                        return;
                    }
                    tv_customer.setText(beans.user_name);
                    business_manager_id = beans.user_id;
                    // Picking a salesperson also replaces the department with theirs.
                    Department();
                    break;
                case 300:
                    if (data == null) {
                        return;
                    }
                    RoleBean.DataBean bean1 = (RoleBean.DataBean) data.getSerializableExtra("bean");
                    if (bean1 == null) {
                        return;
                    }
                    tv_department.setText(bean1.getName());
                    department_id = bean1.getId();
                    break;
            }
        }
    }


    private void setTimePicker() {
        //控制时间范围
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();//起始时间
        int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH) + 1;
        int day = startDate.get(Calendar.DAY_OF_MONTH);
        startDate.set(year - 40, month - 1, day);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month - 1, day);
        setTimeEndDate(endDate);
        //时间选择器
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv_card_date.setText(DateUtils.getDateStr(date, DateUtils.YMD));
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }


    /**
     * Failure callback with no handling here.
     */
    @Override
    public void onFail() {
    }

    @Override
    public void success(CommonSuccessBean bean) {
        // Only a success code finishes the order; any other code leaves the screen as it is with
        // no message.
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            Success();
        }
    }

    /**
     * These interface callbacks have no use on this screen and do nothing.
     */
    @Override
    public void onSuccess(AddPurchaseInfoBean bean) {

    }

    @Override
    public void onSuccess(AssemblyDisassemblyDetailsBean bean) {

    }

    @Override
    public void onSuccess(ConfirmOrderSnBean bean) {

    }

    @Override
    public void onSuccess(ConsAdjustmentDetailsBean bean) {

    }

    @Override
    public void onSuccess(PurachseOrderDetailsBean bean) {

    }

    /**
     * Error messages from presenters are not shown here.
     */
    @Override
    public void showError(String msg) {

    }

    /**
     * Turns off the custom transition, so no transition mode is returned.
     */
    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    //库存校验不通过时，更新对应商品的库存数量
    @Override
    public void onError(List<OfflineSearchGoodsItemBean> bean) {
        // Handles a failed stock check: each returned entry with a matching wg_id sets that row's
        // goods_erp_number and error_goods_erp_num to new_goods_erp_number. The row then shows the
        // current system stock, and the next sure() computes the difference against it. An empty
        // list returns early.
        if (bean.size() < 1) {
            return;
        }
        for (int i = 0; i < lossAdapter.getMlist().size(); i++) {
            for (int j = 0; j < bean.size(); j++) {
                if (lossAdapter.getMlist().get(i).wg_id.equals(bean.get(j).wg_id)) {
                    if (!TextUtils.isEmpty(bean.get(j).goods_erp_number)) {
                        lossAdapter.getMlist().get(i).error_goods_erp_num = bean.get(j).goods_erp_number;
                    }
                    lossAdapter.getMlist().get(i).goods_erp_number = bean.get(j).new_goods_erp_number;
                    lossAdapter.getMlist().get(i).error_goods_erp_num = bean.get(j).new_goods_erp_number + "";
                }
            }
        }
        lossAdapter.notifyDataSetChanged();
    }


    /**
     * 获取商品单位
     **/
    private void getGoos_unit() {
        // ClassifyPresenter fetches the unit list; success rebuilds danweiList from the unit names
        // and builds a new picker, while an error leaves the picker as it was.
        new ClassifyPresenter(new IClassifyModel() {
            @Override
            public void onSuccess(ClassifyBean bean) {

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
                //单位选择器
                danweiPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Writes the selected unit name onto the row chosen in ChooseUnitGoods.
                        lossAdapter.getMlist().get(Goods_unit_position).goods_unit = danweiList.get(options1);
                        lossAdapter.notifyDataSetChanged();
                    }
                }).build();
                danweiPickerView.setPicker(danweiList);
            }

            @Override
            public void onError(Throwable throwable) {

            }
        }).get_goods_unit_list(mContext, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Night mode is ignored on this screen.
     */
    @Override
    public void useNightMode(boolean isNight) {

    }
}
