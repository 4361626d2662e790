/*
 * Shows a quotation order for review and submits it, either as a new order built from the goods
 * ids in the intent or as an edit of an existing order. initEventAndData starts the detail request
 * (edit mode only), the price-system and goods-unit requests and the add request (new mode), then
 * restores any saved draft into the header fields and saveList. Goods rows live in
 * ConfirmQuotationListAdapter. setPrice rewrites each row's price from the chosen price system,
 * and calculationPrice derives the totals. submit reads every row's values back from its bound
 * item view and sends them through one of two presenters. The success callbacks clear the draft
 * and the static Constants.choiceIds, and onPause saves the draft under Constants.baojiaOrderBean
 * until a submit has succeeded.
 */
package com.tellarix.app.function.quotationorder.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.tellarix.app.analyze.bean.ConstactListBean;
import com.tellarix.app.analyze.bean.DelteContactBean;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.ChooseSupplierNewListBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.dialog.SureInputDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.function.QuotationListEvent;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderSuccessEvent;
import com.tellarix.app.function.offline.bean.CacheSaleOrderBean;
import com.tellarix.app.function.offline.bean.SaleOrderAddSubmitBean;
import com.tellarix.app.function.outinwarehouse.view.GoodsClassificationActivity;
import com.tellarix.app.function.quotationorder.adapter.ConfirmQuotationListAdapter;
import com.tellarix.app.function.quotationorder.bean.ConfirmQuotationAddBean;
import com.tellarix.app.function.quotationorder.bean.GenerateSuccessBean;
import com.tellarix.app.function.quotationorder.bean.QuotationOrderDetailBean;
import com.tellarix.app.function.quotationorder.model.IConfirmQuotationAddModel;
import com.tellarix.app.function.quotationorder.model.IGenerateModel;
import com.tellarix.app.function.quotationorder.model.IQuotationOrderDetailModel;
import com.tellarix.app.function.quotationorder.presenter.ConfirmQuotationAddPresenter;
import com.tellarix.app.function.quotationorder.presenter.ConfirmQuotationGeneratePresenter;
import com.tellarix.app.function.quotationorder.presenter.ConfirmQuotationSubmitPresenter;
import com.tellarix.app.function.quotationorder.presenter.QuotationOrderDetailPresenter;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.AddMemorAndTypeBean;
import com.tellarix.app.mine.bean.ClassifyBean;
import com.tellarix.app.mine.bean.EquipmentDetailsBean;
import com.tellarix.app.mine.bean.GoodsUnitsBean;
import com.tellarix.app.mine.bean.OfflineCustomerBean;
import com.tellarix.app.mine.bean.OfflineCustomerItemBean;
import com.tellarix.app.mine.bean.PriceRankBean;
import com.tellarix.app.mine.bean.PriceRankItemBean;
import com.tellarix.app.mine.model.IClassifyModel;
import com.tellarix.app.mine.model.IOfflineCustomerModel;
import com.tellarix.app.mine.model.IPriceRankModel;
import com.tellarix.app.mine.offlinecustomer.ContactListActivity;
import com.tellarix.app.mine.offlinecustomer.view.CustomerListActivity;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderAddBean;
import com.tellarix.app.mine.offlineorder.bean.PrintBean;
import com.tellarix.app.mine.presenter.ClassifyPresenter;
import com.tellarix.app.mine.presenter.OfflineCustomerPresenter;
import com.tellarix.app.mine.presenter.PriceRankPresenter;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.LogUtil;
import com.tellarix.app.util.SPUtils;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.util.json.JsonUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

//确认报价单
public class ConfirmQuotationActivity extends BaseTitleActivity implements IConfirmQuotationAddModel, IPriceRankModel, ConfirmQuotationListAdapter.UpdatePrice, ICommonModel, IGenerateModel {
    /**
     * Shows the chosen customer's name. Tapping it opens the customer list with request code 100,
     * and the cached draft stores this label's text as the customer name.
     */
    @BindView(R.id.tv_kehu)
    TextView tvKehu;
    /**
     * Shows the current price system's name. Tapping it opens a picker over mPriceList, and the
     * draft stores this text as rank_name.
     */
    @BindView(R.id.tv_jiagetixi)
    TextView tvJiagetixi;
    /**
     * Goods rows. setPrice and submit work on each row's item view through getItemView, not only
     * on the bean list.
     */
    @BindView(R.id.lv_content)
    RecyclerView lvContent;
    /**
     * This view and the next three are written only by calculationPrice, which recomputes all four
     * from the adapter's rows on every call.
     */
    @BindView(R.id.tv_shop_number)
    TextView mTvShopNumber;
    @BindView(R.id.tv_original_total)
    TextView mTvOriginalTotal;
    @BindView(R.id.tv_total_preferential)
    TextView mTvTotalPreferential;
    @BindView(R.id.tv_actual_total)
    TextView mTvActualTotal;
    /**
     * Filled from the order detail or the draft. onPause copies it into remark, and submit sends
     * its text directly.
     */
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_cangku)
    TextView tvCangku;
    /**
     * Shows order_sn prefixed with the document number label.
     */
    @BindView(R.id.tv_djbh)
    TextView tvDjbh;
    /**
     * Shows customer_addr. It is rewritten whenever a detail, default contact or picked contact
     * arrives.
     */
    @BindView(R.id.tv_contact)
    TextView tv_contact;
    /**
     * This layout and the next are hidden together when the add response reports is_goods_discount
     * as "0".
     */
    @BindView(R.id.all_zhengdan)
    LinearLayout all_zhengdan;
    @BindView(R.id.all_zhenkou)
    LinearLayout all_zhenkou;
    /**
     * Displays the whole-order discount after calculationPrice has clamped it. submit sends and
     * the draft stores this text, not the WholeOrderdiscount field.
     */
    @BindView(R.id.et_preferential)
    TextView mEtPreferential;
    /**
     * setTimePicker fills it with today's date. The detail response writes the order's order_date
     * into it, and submit sends its text.
     */
    @BindView(R.id.tv_card_date)
    TextView tv_card_date;//业务日期
    /**
     * Created in new mode, or in edit mode when wg_ids is non-empty. Each creation sends one add
     * request.
     */
    private ConfirmQuotationAddPresenter confirmQuotationAddPresenter;
    private ConfirmQuotationListAdapter orderAdapter;
    /**
     * Names in the same order as priceRankBeanList, so the index a picker returns for this list
     * also indexes priceRankBeanList.
     */
    private List<String> mPriceList = new ArrayList<>();
    /**
     * Set by the add response in new mode or by the detail in edit mode, and sent unchanged on
     * submit.
     */
    String order_sn = "";
    /**
     * An empty value blocks both submit and the contact picker.
     */
    private String customer_id = ""; // 客户id
    private double goodsPreferentialTotal = 0.00;// 商品总优惠
    /**
     * Unit names in the order the unit request returned them. The unit picker's index selects from
     * this list.
     */
    private List<String> danweiList = new ArrayList();
    /**
     * Row index recorded by ChooseUnitGoods just before the unit picker opens. The picker callback
     * writes into the row at this index.
     */
    private int Goods_unit_position = -1;
    private PriceRankPresenter rankPresenter;
    /**
     * Stays null until the unit list arrives, so ChooseUnitGoods shows nothing before that.
     */
    private OptionsPickerView danweiPickerView;
    /**
     * Kept as text but parsed with Integer.parseInt before repricing and in the edit-mode add
     * request, so it must hold integer text whenever those paths run.
     */
    private String rank_id = ""; // 阶梯价格id
    private String rank_name = ""; //阶梯价名称id
    /**
     * Goods ids sent to the add request. In edit mode a non-empty value makes the detail callback
     * request the add data as well.
     */
    private String wg_ids;
    private TimePickerView timePicker;
    private QuotationOrderDetailPresenter presenter;
    /**
     * Empty or absent means a new quotation. Any other value puts the screen in edit mode and is
     * sent with submit.
     */
    private String order_id;
    /**
     * Captured in onPause just before the draft is written.
     */
    private String remark;
    /**
     * Set by both success callbacks before finish(). The onPause that follows then skips
     * cacheSaleOrderInfo, so the draft removed on success is not saved again.
     */
    private boolean isSuccess = false;
    /**
     * Whole-order discount. calculationPrice can lower it so that all discounts together never
     * exceed the original total.
     */
    private double WholeOrderdiscount;//整单优惠额
    /**
     * Null until the first price-system response arrives.
     */
    private List<PriceRankItemBean> priceRankBeanList;
    /**
     * This field and the next are set only by the detail. They are passed to the goods
     * classification screen when the user continues shopping in edit mode.
     */
    private String warehouse_name;
    private String warehouse_id;
    /**
     * Comma-joined as name, mobile, 中国, province, city, district, address, and sent as one string
     * on submit.
     */
    private String customer_addr;
    /**
     * One delete dialog is reused. deleteGoods replaces its OK listener on every call, so the
     * listener always holds the latest position.
     */
    private SureConfirmDialog dialog;

    /**
     * Puts the four extras that initEventAndData and getIntetData read back under the same keys.
     */
    public static void start(Context context, String order_id, String wg_ids, String rank_name, String rank_id) {
        Intent intent = new Intent(context, ConfirmQuotationActivity.class);
        intent.putExtra("wg_ids", wg_ids);
        intent.putExtra("order_id", order_id);
        intent.putExtra("rank_name", rank_name);
        intent.putExtra("rank_id", rank_id);
        context.startActivity(intent);
    }

    /**
     * Left empty. Each presenter is created where its request is sent.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_confirm_quotation;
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
    protected void initEventAndData() {
        // The title changes only when order_id is non-empty, which marks edit mode.
        setTitle("新增报价单");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            order_id = extras.getString("order_id");
            if (!TextUtils.isEmpty(order_id)) {
                //编辑状态。
                setTitle("编辑报价单");
                getDetails();
            }
        }
        // In edit mode the detail callback sends this request again after it sets rank_id, so
        // onSuccess(PriceRankBean) can match rank_id against the list.
        rankPresenter = new PriceRankPresenter(this);
        rankPresenter.getPriceRankInfo(this, GetRd3KeyUtil.getRd3Key(this));
        getGoos_unit();
        seAdaper();
        // getIntetData runs before getData, so a saved draft's rank_id and rank_name replace the
        // values from the intent.
        getIntetData();
        getData();
        // A tap on the remark makes it editable again after the whole-order discount dialog
        // (confirmed or cancelled) took its focus away.
        mEtRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtRemark.setFocusable(true);
                mEtRemark.setFocusableInTouchMode(true);
                mEtRemark.requestFocus();
            }
        });
    }

    /**
     * Registers this activity as the adapter's UpdatePrice listener, so row edits, deletions and
     * unit picks come back to the callbacks below.
     */
    private void seAdaper() {
        orderAdapter = new ConfirmQuotationListAdapter(this);
        orderAdapter.setUpdatePrice(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        lvContent.setLayoutManager(manager);
        lvContent.setAdapter(orderAdapter);
    }

    /**
     * Also builds the date picker. In new mode the add request passes 1 as its rank argument, and
     * the rows are repriced later through setPrice.
     */
    private void getIntetData() {
        Intent intent = getIntent();
        rank_id = getIntent().getStringExtra("rank_id");
        rank_name = getIntent().getStringExtra("rank_name");
        wg_ids = intent.getStringExtra("wg_ids");
        setTimePicker();
        //在新增逻辑的情况下。
        if (TextUtils.isEmpty(order_id)) {
            confirmQuotationAddPresenter = new ConfirmQuotationAddPresenter(this);
            confirmQuotationAddPresenter.getAddQuotation(mContext, wg_ids, "", 1, GetRd3KeyUtil.getRd3Key(this));
        }
    }

    /**
     * Edit mode only. The callback fills the header, turns each goods row's string fields into the
     * numeric ones calculationPrice uses, rebuilds the shared selection list, and then sends the
     * follow-up requests.
     */
    private void getDetails() {
        presenter = new QuotationOrderDetailPresenter(new IQuotationOrderDetailModel() {
            @Override
            public void onSuccess(QuotationOrderDetailBean bean) {
                customer_id = bean.getData().getCustomer().getCustomer_id();
                order_sn = bean.getData().getOrder_sn();
                tvDjbh.setText("单据编号：" + order_sn);
                tvCangku.setText(bean.getData().warehouse_name);
                tvKehu.setText(bean.getData().getCustomer().getUser_name());
                warehouse_name = bean.getData().warehouse_name;
                warehouse_id = bean.getData().warehouse_id;
                tv_card_date.setText(bean.getData().order_date);
                customer_addr = bean.getData().customer_name + "," +
                        bean.getData().customer_mobile + ",中国," +
                        bean.getData().customer_province + "," +
                        bean.getData().customer_city + "," +
                        bean.getData().customer_district + "," +
                        bean.getData().customer_address;
                tv_contact.setText(customer_addr);
                mEtRemark.setText(bean.getData().getRemark()); // 备注
                rank_id = bean.getData().price_rank;
                orderAdapter.clear();
                // Each row's discount amount and quantity arrive as strings. They are parsed here,
                // so "12.50" becomes preferential 12.5, and non-numeric text would throw.
                for (int i = 0; i < bean.getData().getGoods_list().size(); i++) {
                    bean.getData().getGoods_list().get(i).preferential =
                            Double.parseDouble(bean.getData().getGoods_list().get(i).getGoods_discounts_amount());
                    bean.getData().getGoods_list().get(i).setNumber(Float.parseFloat(bean.getData().getGoods_list().get(i).getGoods_num()));
                    bean.getData().getGoods_list().get(i).discounts_rate=bean.getData().getGoods_list().get(i).goods_discounts_rate;
                    bean.getData().getGoods_list().get(i).setGoods_number(bean.getData().getGoods_list().get(i).goods_erp_number);
                }
                orderAdapter.addAllData(bean.getData().getGoods_list());
                // Parsed before calculationPrice so that the first totals already include the
                // whole-order discount.
                WholeOrderdiscount = Double.parseDouble(bean.getData().discounts_amount);
                calculationPrice();
                // Constants.choiceIds is a static list shared with other code. It is rebuilt to
                // hold exactly the wg_ids of the rows just loaded. deleteGoods removes entries
                // from it, and onSuccess(CommonSuccessBean) clears it.
                Constants.choiceIds.clear();
                for (int i = 0; i < orderAdapter.getList().size(); i++) {
                    Constants.choiceIds.add(orderAdapter.getList().get(i).getWg_id());
                }
                //如果携带有wgids。那么就执行新接口.
                if (!TextUtils.isEmpty(wg_ids)) {
                    confirmQuotationAddPresenter = new ConfirmQuotationAddPresenter(ConfirmQuotationActivity.this);
                    confirmQuotationAddPresenter.getAddQuotation(mContext, wg_ids, "", Integer.parseInt(rank_id), GetRd3KeyUtil.getRd3Key(ConfirmQuotationActivity.this));
                }
                rankPresenter = new PriceRankPresenter(ConfirmQuotationActivity.this);
                rankPresenter.getPriceRankInfo(ConfirmQuotationActivity.this, GetRd3KeyUtil.getRd3Key(ConfirmQuotationActivity.this));
            }

            @Override
            public void onSuccess(PrintBean bean) {

            }
        });
        presenter.getQuotationOrderDetail(mContext, order_id, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Rows from the saved draft. The add response swaps them in for rows with the same wg_id.
     */
    List<ConfirmQuotationAddBean.DataBean.GoodsListBean> saveList = new ArrayList<>();

    /**
     * Restores the draft in both modes. The detail response writes the same fields again, so
     * whichever runs last decides what is shown.
     */
    private void getData() {
        CacheSaleOrderBean bean = SPUtils.getCacheSaleOrderBeanInfo(mContext, Constants.baojiaOrderBean);
        if (bean != null) {
            customer_id = bean.customer_id;
            rank_id = bean.rank_id;
            customer_addr = bean.customer_addr;
            rank_name = bean.rank_name;
            tvKehu.setText(bean.customer_name);
            tvJiagetixi.setText(bean.rank_name);
            mEtRemark.setText(bean.remark);
            tv_contact.setText(customer_addr);
            // Empty cached text keeps the current value, which is 0 on a fresh screen. Cached
            // "5.0" becomes 5.0.
            if (!TextUtils.isEmpty(bean.mEtPreferential)){
                WholeOrderdiscount=Double.parseDouble(bean.mEtPreferential);
            }
            // Shows the raw double text, such as "5.0", until calculationPrice formats it.
            mEtPreferential.setText(WholeOrderdiscount+"");
            saveList.clear();
            saveList.addAll(bean.baojiaListBean);
        }
    }

    @OnClick({R.id.choose_card_date, R.id.tv_jixu, R.id.tv_kehu, R.id.tv_jiagetixi, R.id.tv_addshangpin, R.id.tv_no_order, R.id.tv_to_order, R.id.choose_constant})
    public void onViewClicked(View view) {
        // One Intent is shared by every case, and each case sets only the extras and target it
        // needs.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.choose_card_date://业务日期
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            case R.id.tv_jixu://继续选购商品
                // In new mode, continuing to shop just closes this screen. onPause saves the draft
                // on the way out.
                if (TextUtils.isEmpty(order_id)) {
                    finish();
                    return;
                }
                intent.putExtra("orderid", order_id);
                intent.putExtra("warehouse_name", warehouse_name);
                intent.putExtra("warehouse_id", warehouse_id);
                // Type 3 together with orderid and the warehouse opens the goods classification
                // screen for this existing order.
                intent.putExtra("type", 3);
                intent.setClass(mContext, GoodsClassificationActivity.class);
                startActivity(intent);

                break;
            case R.id.tv_addshangpin://添加商品
                IntentManager.commodityAddActivity(mContext, new Intent());
                break;
            case R.id.tv_kehu://客户
                intent.setClass(this, CustomerListActivity.class);
                // onActivityResult handles this only when the customer screen also returns result
                // code 100.
                startActivityForResult(intent, 100);
                break;
            case R.id.choose_constant://选择联系人
                // Contacts are listed per customer, so a customer must be chosen first.
                if (TextUtils.isEmpty(customer_id)) {
                    showToast("请选择客户");
                    return;
                }
                intent.setClass(this, ContactListActivity.class);
                intent.putExtra("id", customer_id);
                startActivityForResult(intent, 102);
                break;
            case R.id.tv_jiagetixi://价格体系
                // The list stays empty until the price-system response arrives, so taps before
                // then do nothing.
                if (mPriceList.size() < 1) {
                    return;
                }
                OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 is an index into mPriceList, which was built from
                        // priceRankBeanList in the same order.
                        tvJiagetixi.setText(priceRankBeanList.get(options1).name);
                        rank_id = priceRankBeanList.get(options1).id + "";
                        OfflineCustomerItemBean offlineCustomerItemBean = new OfflineCustomerItemBean();
                        offlineCustomerItemBean.gradename = priceRankBeanList.get(options1).name;
                        offlineCustomerItemBean.gradeid = priceRankBeanList.get(options1).id + "";
                        // The new grade is posted on the event bus as a customer item with type
                        // "3".
                        offlineCustomerItemBean.type = "3";
                        EventBusUtils.post(offlineCustomerItemBean);
                        List<ConfirmQuotationAddBean.DataBean.GoodsListBean> list = orderAdapter.getList();
                        // With no rows there is nothing to reprice, and the picker has already
                        // updated the label and rank_id.
                        if (list == null || list.size() == 0) {
                            return;
                        }
                        int size = list.size();
                        setPrice(size, Integer.parseInt(rank_id), list);
                    }


                }).build();
                pickerView.setPicker(mPriceList);
                pickerView.show();
                break;
            case R.id.tv_no_order://生成报价单
                submit(2);
                break;
            case R.id.tv_to_order://转为报价单
                submit(1);
                break;
            default:
                break;
        }
    }

    /**
     * Sets each row's goods price from the chosen price system and highlights the matching price
     * label. Rank ids 2, 3 and 4 select the two agent prices and the dealer price. Any other id
     * falls back to the shop price. This works through the bound item views. Rows not laid out
     * are bound to a detached view.
     */
    private void setPrice(int size, int parseInt, List<ConfirmQuotationAddBean.DataBean.GoodsListBean> list) {
        RecyclerView.LayoutManager layoutManager = lvContent.getLayoutManager();
        for (int i = 0; i < size; i++) {
            ConfirmQuotationAddBean.DataBean.GoodsListBean listBean = list.get(i);
            View item = getItemView(layoutManager, i);
            TextView tv_retail_price = item.findViewById(R.id.tv_retail_price);
            TextView tv_diamond_price = item.findViewById(R.id.tv_diamond_price);
            TextView tv_one_dealers_price = item.findViewById(R.id.tv_one_dealers_price);
            TextView tv_two_dealers_price = item.findViewById(R.id.tv_two_dealers_price);
            // All four price labels are passed to reset first, and then exactly one is passed to
            // changeTextViewColorAndBg. For example, rank 3 highlights tv_two_dealers_price and
            // sets goods_price to the second agent price.
            orderAdapter.reset(tv_retail_price, tv_diamond_price, tv_one_dealers_price, tv_two_dealers_price);
            switch (parseInt) {
                case 2:
                    listBean.setGoods_price(listBean.getAgent_one_price());
                    orderAdapter.changeTextViewColorAndBg(tv_one_dealers_price, listBean);
                    break;
                case 3:
                    listBean.setGoods_price(listBean.getAgent_two_price());
                    orderAdapter.changeTextViewColorAndBg(tv_two_dealers_price, listBean);
                    break;
                case 4:
                    listBean.setGoods_price(listBean.getDealer_price());
                    orderAdapter.changeTextViewColorAndBg(tv_diamond_price, listBean);
                    break;
                default:
                    // 其余价格体系按零售价
                    listBean.setGoods_price(listBean.getShop_price());
                    orderAdapter.changeTextViewColorAndBg(tv_retail_price, listBean);
                    break;
            }
        }
    }

    // Returns the laid-out view for the position, or a detached view bound to that row.
    private View getItemView(RecyclerView.LayoutManager layoutManager, int position) {
        View item = layoutManager.findViewByPosition(position);
        if (item == null) {
            RecyclerView.Adapter adapter = lvContent.getAdapter();
            // A detached holder is bound from the row's bean. Values read from it are whatever
            // bindViewHolder wrote, and changes made to it do not reach any visible row.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(lvContent, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            item = holder.itemView;
        }
        return item;
    }

    //整单优惠
    @OnClick(R.id.tv_zd_yh)
    void choose_zd_yh() {
        // The remark loses focus so the dialog's input takes the keyboard. The remark's click
        // listener restores focus later.
        mEtRemark.setFocusable(false);
        SureInputDialog sureInputDialog = new SureInputDialog(mContext, "整单优惠额");
        sureInputDialog.setInputHint("请输入整单优惠额");
        sureInputDialog.setOk("修改", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty or non-numeric input leaves the dialog open and the discount unchanged.
                // For example, "abc" is caught here.
                if (TextUtils.isEmpty(sureInputDialog.getInput().getText().toString())) {
                    return;
                }
                try {
                    WholeOrderdiscount = Double.parseDouble(sureInputDialog.getInput().getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // May clamp the entered value. Entering 500 when the rows total 300 with no row
                // discounts stores and displays 300.
                calculationPrice();
                KeyboardUtil.hideKeyboard(view);
                sureInputDialog.dismiss();
            }
        });
        sureInputDialog.show();
    }

    private void submit(int type) {
        // Checked before any row is read, so nothing is built or sent without a customer.
        if (TextUtils.isEmpty(customer_id)) {
            ToastUtil.shortShow(this, "请选择客户");
            return;
        }
        List<ConfirmQuotationAddBean.DataBean.GoodsListBean> list = orderAdapter.getList();
        RecyclerView.LayoutManager layoutManager = lvContent.getLayoutManager();
        int size = list.size();
        List<SaleOrderAddSubmitBean> submitList = new ArrayList<>();
        // The price, quantity, discount, rate and unit are read from the bound item views
        // rather than the bean, so values typed into the rows are what get sent.
        for (int i = 0; i < size; i++) {
            View item = getItemView(layoutManager, i);
            SaleOrderAddSubmitBean saleOrderAddSubmitBean;
            TextView et_price = item.findViewById(R.id.et_price);
            TextView et_number = item.findViewById(R.id.et_number);
            TextView et_preferential = item.findViewById(R.id.et_preferential);
            TextView et_discount = item.findViewById(R.id.et_discount);
            TextView goods_unit = item.findViewById(R.id.goods_unit);
            saleOrderAddSubmitBean = new SaleOrderAddSubmitBean(list.get(i).getGoods_id(),
                    list.get(i).getWarehouse_id(),
                    EditTextUtil.getTextViewContent(et_price),
                    EditTextUtil.getTextViewContent(et_number),
                    EditTextUtil.getTextViewContent(et_preferential),
                    EditTextUtil.getTextViewContent(et_discount),
                    EditTextUtil.getTextViewContent(goods_unit)
            );
            submitList.add(saleOrderAddSubmitBean);
        }
        // Logs the same JSON array that is sent below.
        LogUtil.info("jgy", JsonUtil.getList(submitList).toString());

        switch (type) {
            case 1://转为报价单
                // Both request types send the same arguments. The discount is the displayed
                // mEtPreferential text, and the date is the text of tv_card_date.
                new ConfirmQuotationSubmitPresenter(this).getQuotationSubmit(mContext, order_id, order_sn,
                        customer_id, rank_id, JsonUtil.getList(submitList).toString(), EditTextUtil.getTextViewContent(mEtPreferential),
                        customer_addr, EditTextUtil.getEditTxtContent(mEtRemark),
                        EditTextUtil.getTextViewContent(tv_card_date),
                        GetRd3KeyUtil.getRd3Key(this));
                break;
            case 2://生成报价单
                new ConfirmQuotationGeneratePresenter(this).getQuotationSubmit(mContext, order_id, order_sn,
                        customer_id, rank_id, JsonUtil.getList(submitList).toString(), EditTextUtil.getTextViewContent(mEtPreferential),
                        customer_addr, EditTextUtil.getEditTxtContent(mEtRemark),
                        EditTextUtil.getTextViewContent(tv_card_date),
                        GetRd3KeyUtil.getRd3Key(this));
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(ConfirmQuotationAddBean bean) {
        // A null body or null data is ignored, and a non-success code is ignored as well.
        if (bean == null || bean.getData() == null) {
            return;
        }
        if (bean.getCode() == Constants.RESULT_CODE_SUCCESS) {
            ConfirmQuotationAddBean.DataBean data = bean.getData();
            // Only a new quotation takes the server's order_sn. In edit mode the number from the
            // detail stays.
            if (TextUtils.isEmpty(order_id)) {
                order_sn = data.getOrder_sn();
                tvDjbh.setText("单据编号：" + data.getOrder_sn());
            }
            tvCangku.setText(data.getWarehouse_name());
            if (data.getGoods_list() == null) {
                return;
            }
            orderAdapter.clear();
            orderAdapter.addAllData(data.getGoods_list());
            // Every row starts at the shop price. setPrice then applies the current price system
            // after the delay below.
            for (int i = 0; i < orderAdapter.getList().size(); i++) {
                orderAdapter.getList().get(i).setGoods_price(orderAdapter.getList().get(i).getShop_price());
            }
            //用缓存的商品替换同一 wg_id 的商品
            for (int i = 0; i < orderAdapter.getList().size(); i++) {
                for (int j = 0; j < saveList.size(); j++) {
                    if (orderAdapter.getList().get(i).getWg_id().equals(saveList.get(j).getWg_id())) {
                        orderAdapter.getList().set(i, saveList.get(j));
                    }
                }
            }
            //TODO 这里用表格中的最新的数据。
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        sleep(500);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //拿到第 N条内容
                                setPrice(orderAdapter.getItemCount(), Integer.parseInt(rank_id), orderAdapter.getList());
                                // Rebinds every row from the updated beans so the visible prices
                                // match goods_price, and updatePrice then recomputes the totals.
                                orderAdapter.notifyDataSetChanged();
                                updatePrice();
                            }
                        });
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }.start();

            // Only "0" hides the two whole-order rows. Any other value leaves their visibility
            // unchanged, and the adapter receives the same flag.
            if ("0".equals(bean.getData().is_goods_discount)) {
                all_zhengdan.setVisibility(View.GONE);
                all_zhenkou.setVisibility(View.GONE);
            }
            orderAdapter.setIs_goods_discount(bean.getData().is_goods_discount);
        }
    }

    @Override
    public void onSuccess(PriceRankBean bean) {
        if (bean == null || bean.data == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data.list == null) {
                return;
            }
            // Both lists are cleared and refilled on every response, so the repeated request from
            // edit mode replaces them rather than adding to them.
            if (priceRankBeanList == null) {
                priceRankBeanList = new ArrayList<>();
            }
            if (mPriceList == null) {
                mPriceList = new ArrayList<>();
            }
            priceRankBeanList.clear();
            mPriceList.clear();
            priceRankBeanList.addAll(bean.data.list);
            // In a new order with no rank_name, the first price system becomes the default.
            // Otherwise the name passed in or restored from the draft is shown.
            if (TextUtils.isEmpty(order_id)) {
                if (TextUtils.isEmpty(rank_name)) {
                    rank_id = "" + priceRankBeanList.get(0).id;
                    tvJiagetixi.setText(priceRankBeanList.get(0).name);
                } else {
                    tvJiagetixi.setText(rank_name);
                }
            } else {
                // In edit mode the entry whose id matches rank_id supplies the label and
                // rank_name, and the rows are repriced for it.
                for (int j = 0; j < bean.data.list.size(); j++) {
                    if ((bean.data.list.get(j).id + "").equals(rank_id)) {
                        tvJiagetixi.setText(bean.data.list.get(j).name);
                        rank_name = bean.data.list.get(j).name;
                        int itemCount = orderAdapter.getItemCount();
                        setPrice(itemCount, Integer.parseInt(rank_id), orderAdapter.getList());
                    }
                }
            }
            for (int i = 0; i < priceRankBeanList.size(); i++) {
                mPriceList.add(priceRankBeanList.get(i).name);
            }
        }
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        if (bean == null) {
            return;
        }
        // Finishes the flow: it shows a toast, marks success, reopens the quotation list with
        // CLEAR_TOP, clears the global warehouse id, the shared selection list and the draft,
        // posts OfflineOrderAddBean and closes this screen.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(this, "生成成功");
            Intent intent = new Intent();
            isSuccess = true;
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setClass(this, QuotationOrderListActivity.class);
            startActivity(intent);
            Constants.GlobalWarehouseId = "";
            if (Constants.choiceIds != null) Constants.choiceIds.clear();
            SPUtils.remove(mContext, Constants.baojiaOrderBean);
            EventBusUtils.post(new OfflineOrderAddBean());
            finish();

        }
    }

    //生成报价单
    @Override
    public void onSuccess(GenerateSuccessBean bean) {
        if (bean == null || bean.getData() == null) {
            return;
        }
        if (bean.getCode() == Constants.RESULT_CODE_SUCCESS) {
            // Opens the sale order confirmation with the new id and order_sn, removes the draft,
            // and posts both list-refresh events before finishing.
            GenerateSuccessBean.DataBean data = bean.getData();
            Intent intent = new Intent();
            intent.putExtra("baojiaId", data.getId());
            intent.putExtra("order_sn", data.getOrder_sn());
            isSuccess = true;
            IntentManager.confirmationSaleOrderActivity(this, intent);
            SPUtils.remove(mContext, Constants.baojiaOrderBean);
            EventBusUtils.post(new QuotationListEvent());
            EventBusUtils.post(new OfflineOrderAddBean());
            finish();
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void updatePrice() {
        calculationPrice();
    }

    @Override
    public void deleteGoods(final int position) {
        // The dialog is created once and kept for later deletions.
        if (dialog == null) {
            dialog = new SureConfirmDialog(mContext, " 确定删除? ");
        }
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //在删除逻辑中。
                //查看以后的Constants。choiceIds里面包不包含当前wg_id，如果包含则需要删除。
                if (Constants.choiceIds.contains("" + orderAdapter.getList().get(position).getWg_id())) {
                    Constants.choiceIds.remove("" + orderAdapter.getList().get(position).getWg_id());
                }
                // The row is removed by index, the whole list is rebound, the totals are
                // recomputed, and a "delete" event is posted.
                orderAdapter.getList().remove(position);
                orderAdapter.notifyDataSetChanged();
                calculationPrice();
                EventBusUtils.post(new OfflinOrderSuccessEvent("delete"));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void ChooseUnitGoods(int position) {
        // The index is kept so the unit picker's callback knows which row to update.
        Goods_unit_position = position;
        if (danweiPickerView != null) {
            danweiPickerView.show();
        }
    }

    /**
     * Worked example: rows 10×3 and 20×1 give an original total of 50. Row discounts of 5 plus a
     * whole-order discount of 10 make 15, which is below 50, so the discount shows 15 and the
     * actual total 35. A whole-order discount of 60 instead makes 65, which is at least 50, so the
     * whole-order discount is clamped to 45, the discount shows 50 and the actual total shows 0.
     */
    private void calculationPrice() {
        if (orderAdapter == null) {
            return;
        }
        List<ConfirmQuotationAddBean.DataBean.GoodsListBean> list = orderAdapter.getList();
        goodsPreferentialTotal = 0.00;
        double countPriceTotal = 0;//总原价
        double countUnitPriceTotal = 0;//商品单价总计 (精确优惠)
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // goods_price is stored as text and parsed here, so every row must hold a numeric
            // price string.
            countPriceTotal += Double.parseDouble(list.get(i).getGoods_price()) * list.get(i).getNumber();
            countUnitPriceTotal += list.get(i).getPreferential();
        }
        //判断 整单优惠额和商品的优惠之和是否能直接抵扣折后价
        double preferential_sum = countUnitPriceTotal + WholeOrderdiscount;
        if (preferential_sum >= countPriceTotal) {
            double amountAfterRowDiscounts = countPriceTotal - countUnitPriceTotal;
            double total = countUnitPriceTotal + WholeOrderdiscount;
            // Row discounts larger than the original total, such as 60 against 50, would leave a
            // negative remainder, so the whole-order discount drops to 0.
            if (amountAfterRowDiscounts < 0) {
                WholeOrderdiscount = 0;
            } else {
                WholeOrderdiscount = amountAfterRowDiscounts;
            }
            if (total > countPriceTotal) {
                setDoubleText(mTvTotalPreferential, countPriceTotal);//优惠
            } else {
                setDoubleText(mTvTotalPreferential, total);//优惠
            }
            setDoubleText(mEtPreferential, WholeOrderdiscount);//整单优惠额
            setDoubleText(mTvActualTotal, 0.00);//折后价
        } else {
            double total = countUnitPriceTotal + WholeOrderdiscount;
            setDoubleText(mTvTotalPreferential, total);//优惠
            setDoubleText(mTvActualTotal, countPriceTotal - total);//折后价
            setDoubleText(mEtPreferential, WholeOrderdiscount);//整单优惠额
        }

        // Locale.ENGLISH keeps the %d count in ASCII digits whatever the device locale is.
        mTvShopNumber.setText(String.format(Locale.ENGLISH, "共%d款商品,原价总计：¥ ", list.size()));
        setDoubleText(mTvOriginalTotal, countPriceTotal); // 原价
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both child screens must return result code 100. Any other code, such as a cancel, is
        // ignored for both requests.
        if (resultCode != 100) {
            return;
        }
        switch (requestCode) {
            case 100://选择客户
                if (data == null) {
                    return;
                }
                OfflineCustomerItemBean offlineCustomerItemBean = (OfflineCustomerItemBean) data.getSerializableExtra("bean");
                if (offlineCustomerItemBean == null) {
                    return;
                }
                customer_id = offlineCustomerItemBean.customer_id;
                tvKehu.setText(offlineCustomerItemBean.user_name);
                //设置默认联系人。然后根据用户价格体系id是否相同弹出窗口。
                getConstantDefalut();
                // The customer's grade id must parse as an integer. A mismatch asks whether to
                // switch price systems, and a match leaves the prices as they are.
                if (!rank_id.equals(offlineCustomerItemBean.gradeid)) {
                    showTips(Integer.parseInt(offlineCustomerItemBean.gradeid), offlineCustomerItemBean.gradename, offlineCustomerItemBean);
                }
                break;
            case 102://选择联系人
                //联系人地址选择。
                if (data == null) {
                    return;
                }
                ConstactListBean.DataBean.ListBean bean = (ConstactListBean.DataBean.ListBean) data.getSerializableExtra("bean");
                if (bean == null) {
                    return;
                }
                // Built in the same order as the detail and default-contact addresses, so submit
                // always receives one format.
                customer_addr = bean.getUser_name() + "," +
                        bean.getMobile() + ",中国," +
                        bean.getProvince() + "," +
                        bean.getCity() + "," +
                        bean.getDistrict() + "," +
                        bean.getAddress();
                tv_contact.setText(customer_addr);
                break;
            default:
                break;
        }
    }

    //切换阶梯价格体系提示
    private void showTips(final int priceid, final String name, final OfflineCustomerItemBean offlineCustomerItemBean) {
        // Confirming adopts the customer's price system, updates the label from priceRankBeanList,
        // posts the customer item and reprices every row. Cancelling keeps the current system.
        final SureConfirmDialog dialog = new SureConfirmDialog(mContext, " 客户价格体系与当前价格体系不一致，是否切换?");
        dialog.setCancel();
        dialog.setOk("切换", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                rank_name = name;
                rank_id = priceid + "";
                if (priceRankBeanList.size() > 0) {
                    //筛选价格
                    for (int j = 0; j < priceRankBeanList.size(); j++) {
                        if ((priceRankBeanList.get(j).id + "").equals(rank_id)) {
                            tvJiagetixi.setText(priceRankBeanList.get(j).name);
                        }
                    }
                }
                EventBusUtils.post(offlineCustomerItemBean);
                setPrice(orderAdapter.getItemCount(), priceid, orderAdapter.getList());
            }
        });
        dialog.show();
    }

    //获取联系人默认
    private void getConstantDefalut() {
        // Only the contact-list callback acts. It requests page 1 of the customer's addresses and
        // takes the first entry. An empty list leaves customer_addr as it was.
        OfflineCustomerPresenter offlineCustomerPresenter = new OfflineCustomerPresenter(new IOfflineCustomerModel() {

            @Override
            public void onSuccess(OfflineCustomerBean bean) {

            }

            @Override
            public void onSuccess(CommonSuccessBean bean) {

            }

            @Override
            public void onSuccess(ConstactListBean bean) {
                if (bean.getData().getList().size() > 0) {
                    ConstactListBean.DataBean.ListBean listBean = bean.getData().getList().get(0);
                    customer_addr = listBean.getUser_name() + "," +
                            listBean.getMobile() + ",中国," +
                            listBean.getProvince() + "," +
                            listBean.getCity() + "," +
                            listBean.getDistrict() + "," +
                            listBean.getAddress();
                    tv_contact.setText(customer_addr);
                }

            }

            @Override
            public void onSuccess(ChooseSupplierNewListBean bean) {

            }

            @Override
            public void onSuccess(DelteContactBean bean) {

            }

            @Override
            public void onSuccess(AddMemorAndTypeBean bean) {

            }

            @Override
            public void onSuccess(EquipmentDetailsBean bean) {

            }

            @Override
            public void onFail() {

            }
        });
        offlineCustomerPresenter.customer_addr_list(this, 1, GetRd3KeyUtil.getRd3Key(this), customer_id);
    }


    //数据选择器
    private void setTimePicker() {
        // Today's date is shown at once, so a submit without any date pick sends today.
        tv_card_date.setText(DateUtils.getCurrentTime_Today(DateUtils.YMD));
        Calendar currentDate = Calendar.getInstance();
        //         开始时间
        Calendar starDate = Calendar.getInstance();
        int year = starDate.get(Calendar.YEAR);
        // The month is made 1-based and then reduced by 1 again, so set receives the Calendar
        // month unchanged. The range runs from 40 years ago to today.
        int month = starDate.get(Calendar.MONTH) + 1;
        int day = starDate.get(Calendar.DAY_OF_MONTH);
        starDate.set(year - 40, month - 1, day);//开始年份
        // 结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month - 1, day);//结束年份
        setTimeEndDate(endDate);
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                tv_card_date.setText(DateUtils.getDateStr(date, DateUtils.YMD));
            }
        }).setDate(currentDate).setRangDate(starDate, endDate).setType(new boolean[]{true, true, true, false, false, false}).isCenterLabel(false).setDividerColor(getResources().getColor(R.color.color_F3F3F3)).build();
    }

    //商品单位
    private void getGoos_unit() {
        // When the unit list arrives, it builds the unit picker and stores the names in danweiList
        // in the response's order.
        ClassifyPresenter classifyPresenter = new ClassifyPresenter(new IClassifyModel() {

            @Override
            public void onError(Throwable e) {

            }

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
                danweiPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Writes the unit into the bean of the row that ChooseUnitGoods recorded,
                        // then rebinds the list so the row shows it.
                        orderAdapter.getList().get(Goods_unit_position).setGoods_unit(danweiList.get(options1));
                        orderAdapter.notifyDataSetChanged();
                    }
                }).build();
                danweiPickerView.setPicker(danweiList);
            }
        });
        classifyPresenter.get_goods_unit_list(mContext, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The remark is captured here because cacheSaleOrderInfo stores the field, not the view's
        // current text.
        remark = EditTextUtil.getEditTxtContent(mEtRemark);
        // Runs on every pause, including when a child screen opens or this screen finishes, so the
        // latest draft is always saved.
        cacheSaleOrderInfo();
    }

    private void cacheSaleOrderInfo() {
        // After a successful submit the draft has already been removed, so it is not written back.
        if (isSuccess) {
            return;
        }
        CacheSaleOrderBean bean = new CacheSaleOrderBean();
        bean.customer_id = customer_id;
        // The names are taken from the labels as displayed, which is what getData later restores.
        bean.customer_name = EditTextUtil.getTextViewContent(tvKehu);

        bean.rank_id = rank_id;
        bean.rank_name = EditTextUtil.getTextViewContent(tvJiagetixi);
        bean.remark = remark;
        bean.customer_addr = customer_addr;
        bean.mEtPreferential = EditTextUtil.getTextViewContent(mEtPreferential);
        // Stores the adapter's current row list. getData reads it back into saveList the next time
        // the screen opens.
        bean.baojiaListBean = orderAdapter.getList();
        SPUtils.saveCacheSaleOrderBeanInfo(mContext, Constants.baojiaOrderBean, bean);
    }
}
