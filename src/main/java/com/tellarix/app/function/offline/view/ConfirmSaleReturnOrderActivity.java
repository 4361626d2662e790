/*
 * Drives the screen that builds and submits a sales-return order. getData restores a cached draft
 * from SharedPreferences, or ids from the intent. request then starts one of two presenter loads,
 * and its response fills orderAdapter and the settlement-account list. Row edits reported by the
 * adapter, row deletion, whole-order discount entry and price-system switches all end in
 * calculationPrice, which sets the totals shown on screen and the goods_total_price that submit
 * sends. Customer, manager, department and accounts come back from child activities through
 * onActivityResult. The draft is rewritten on each onPause until the server confirms the order,
 * after which it is deleted.
 */
package com.tellarix.app.function.offline.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.dialog.SureInputDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderRefershEvent;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderSuccessEvent;
import com.tellarix.app.eventbus.offlineorder.OfflineOrderRefundGoodsEvent;
import com.tellarix.app.function.offline.adapter.ConfirmReturnListAdapter;
import com.tellarix.app.function.offline.bean.CacheSaleOrderBean;
import com.tellarix.app.function.offline.bean.SaleOrderAddSubmitBean;
import com.tellarix.app.function.offline.model.ISaleOrderListModel;
import com.tellarix.app.function.offline.presenter.SaleOrderPresenter;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.purchase.view.PurchaseAccountListActivity;
import com.tellarix.app.function.purchase.view.PureAccountListActivity;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.ClassifyBean;
import com.tellarix.app.mine.bean.GoodsUnitsBean;
import com.tellarix.app.mine.bean.OfflineCustomerItemBean;
import com.tellarix.app.mine.bean.OfflineOrderItemBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;
import com.tellarix.app.mine.bean.PriceRankBean;
import com.tellarix.app.mine.bean.PriceRankItemBean;
import com.tellarix.app.mine.model.IClassifyModel;
import com.tellarix.app.mine.model.IPriceRankModel;
import com.tellarix.app.mine.offlinecustomer.view.CustomerListActivity;
import com.tellarix.app.mine.offlineorder.SalesReturnOrdersActivity;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderAddBean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderQuery3Bean;
import com.tellarix.app.mine.offlineorder.bean.SaleOrderReturnBean;
import com.tellarix.app.mine.offlineorder.bean.SaleOrderReturnBeanSubmit;
import com.tellarix.app.mine.offlineorder.model.IOfflineOrderAddModel;
import com.tellarix.app.mine.offlineorder.model.ISalesReturnOrderModel;
import com.tellarix.app.mine.offlineorder.presenter.SalesReturnOrderPresenter;
import com.tellarix.app.mine.presenter.ClassifyPresenter;
import com.tellarix.app.mine.presenter.PriceRankPresenter;
import com.tellarix.app.mine.role.bean.RoleBean;
import com.tellarix.app.mine.role.view.DepartmentManagementListActivity;
import com.tellarix.app.mine.yukeaccount.YuKeAccountActivity;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountItemBean;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.DoubleUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ListItemDecoration;
import com.tellarix.app.util.SPUtils;
import com.tellarix.app.util.json.JsonUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 新增退货单
 */
public class ConfirmSaleReturnOrderActivity extends BaseTitleActivity implements IOfflineOrderAddModel,
        ConfirmReturnListAdapter.UpdatePrice,
        ISaleOrderListModel, ISalesReturnOrderModel, IPriceRankModel {
    /**
     * Goods rows of the return; orderAdapter's list behind it is what calculationPrice totals and
     * what submit serialises.
     */
    @BindView(R.id.lv_content)
    RecyclerView lvContent;
    @BindView(R.id.tv_kehu)
    TextView tvKehu;
    @BindView(R.id.tv_djbh)
    TextView tvDjbh;
    @BindView(R.id.tv_cangku)
    TextView tvCangku;
    /**
     * Shows goods discounts plus the whole-order discount, capped by calculationPrice at the
     * original total.
     */
    @BindView(R.id.tv_all_youhui)
    TextView mTvTotalPreferential;
    /**
     * Shows Totalreference, the sum of purchase_price times quantity over every row, gift rows
     * included.
     */
    @BindView(R.id.Referenceprice)
    TextView Referenceprice;
    /**
     * Document date; setTimePicker fills it with today and submit sends its text.
     */
    @BindView(R.id.mTvDate)
    TextView mTvDate;
    /**
     * Collection date, filled by the time picker when chooseTime is false and sent as text on
     * submit.
     */
    @BindView(R.id.account_date)
    TextView account_date;
    @BindView(R.id.tv_customer)
    TextView tv_customer;
    /**
     * Continue-adding button that just finishes this screen; onSuccess(SaleOrderReturnBeanSubmit)
     * hides it.
     */
    @BindView(R.id.tv_jixu)
    TextView tv_jixu;
    @BindView(R.id.tv_jiagetixi)
    TextView tvJiagetixi;
    @BindView(R.id.tv_original_total)
    TextView mTvOriginalTotal;
    @BindView(R.id.tv_shop_number)
    TextView mTvShopNumber;
    @BindView(R.id.tv_jiesuanzhanghu)
    TextView tvJiesuanzhanghu; // 结算账户
    @BindView(R.id.tv_card_date)
    TextView tv_card_date;
    /**
     * Sum of all settlement-row amounts written by getAllMoney; submit sends this text and the
     * draft caches it.
     */
    @BindView(R.id.account_money_all)
    TextView account_money_all; // 结算金额
    @BindView(R.id.tv_shop_count)
    TextView tv_shop_count;
    @BindView(R.id.et_remark)
    EditText etRemark; // 备注
    @BindView(R.id.tv_department)
    TextView tv_department; // 部门
    @BindView(R.id.arrow_img)
    ImageView arrow_img;
    /**
     * Return total: original total minus all discounts, or 0.00 once the discounts reach the
     * original total.
     */
    @BindView(R.id.tv_all_th)
    TextView mTvActualTotal;
    @BindView(R.id.ck_price_layout)
    LinearLayout ck_price_layout;
    @BindView(R.id.maolilv_layout)
    LinearLayout maolilv_layout;
    /**
     * Whole-order discount as shown; calculationPrice writes back the possibly lowered value, and
     * submit and the draft read this text rather than the field.
     */
    @BindView(R.id.et_price_dan)
    TextView et_price_dan; // 整单折扣
    @BindView(R.id.look_money)
    ImageView look_money;
    /**
     * Placeholder labels shown in place of cost figures while they are hidden.
     */
    @BindView(R.id.one_x)
    TextView one_x;
    @BindView(R.id.two_x)
    TextView two_x;
    @BindView(R.id.three_x)
    TextView three_x;

    @BindView(R.id.Grossprofit)
    TextView tvGrossprofit; // 毛利
    @BindView(R.id.Grossprofitmargin)
    TextView tvGrossprofitmargin; // 毛利率
    /**
     * Gross-profit panel that click_open shows and hides.
     */
    @BindView(R.id.show_maoli)
    LinearLayout show_maoli;
    /**
     * Settlement-account rows managed by SettlementAccountAdapter.
     */
    @BindView(R.id.Settlementaccount)
    RecyclerView Settlementaccount;
    @BindView(R.id.click_open)
    TextView click_open;

    /**
     * Source order passed as the "listbean" extra when Submitype is set; only its customer id and
     * name are read.
     */
    private OfflineOrderItemBean offlineOrderItemBean;
    private SaleOrderPresenter orderAddPresenter;
    /**
     * Deletion dialog created on first use and reused, with its OK listener replaced for each
     * deletion.
     */
    private SureConfirmDialog dialog;
    private OptionsPickerView weasePickerView;

    private ConfirmReturnListAdapter orderAdapter;

    /**
     * Ids and names below are restored from the draft or intent and written back into the draft by
     * cacheSaleOrderInfo.
     */
    private String customer_id = "";
    private String customer_name = "";
    private String shipping_id = "";
    private String shipping_name = "";
    private String account_id = "";
    private String warehouse_id = "";
    private String account_name = "";
    private String rank_id = "";
    private String rank_name = "";
    private String business_manager_id;
    private String department_id;

    private String business_manager_name; // 业务经理
    private String department_name; // 部门名称
    private String remark; // 备注

    /**
     * Set only after the server accepts the order, so the onPause that follows finish() deletes
     * the draft instead of saving it again.
     */
    private boolean isSuccess = false;

    /**
     * Non-empty when opened from an existing document; then request calls
     * getSaleOrderReturnPostSubmit and reads the goods lists from the intent.
     */
    private String Submitype; // 判断是不是从单据过来的

    /**
     * Return total after all discounts, 0 when the discounts reach the original total; submit
     * sends it as the order amount and uses it to reject all-gift orders.
     */
    private double goods_total_price; // 商品总售价
    private double Totalreference = 0d;  // 商品总参考价
    private double Grossprofit = 0d; // 毛利
    private double Grosspromargin = 0d; // 毛利率
    /**
     * Original total: goods_price times quantity summed over non-gift rows.
     */
    private double allmoney = 0d;
    /**
     * Whole-order discount amount; calculationPrice lowers it so goods discounts plus this value
     * never exceed the original total.
     */
    private double WholeOrderdiscount; // 整单折扣金额
    private String pattern = "yyyy-MM-dd";

    /**
     * Goods rows from the cached draft; they are never listed directly but overlay matching server
     * rows in onSuccess(SaleOrderReturnBean).
     */
    List<OfflineSearchGoodsItemBean> saveList = new ArrayList<>();
    /**
     * The value "xh_details_input" makes onSuccess(SaleOrderReturnBean) read order_goods and
     * compute remaining return quantities.
     */
    private String type;
    /**
     * Source order id from the intent, later replaced by the id in the server response; while
     * non-empty, the customer cannot be changed.
     */
    private String order_id;
    private CacheSaleOrderBean cacheSaleOrderBean;  // 缓存的对象
    private List<String> cangKuList = new ArrayList<>();
    /**
     * Document number from the server response; shown in tvDjbh and sent back on submit.
     */
    private String cg_order_sn; // 单据编号
    /**
     * Rows passed as "goodsList" when opened from a document; their quantities, prices, discount
     * rates, gift flags and units replace the server values for matching wg_id.
     */
    List<OfflineSearchGoodsItemBean> itemBeans = new ArrayList<>();
    List<OfflineSearchGoodsItemBean> warehouse_listBean = new ArrayList<>();
    private List<String> danweiList = new ArrayList<>();
    private OptionsPickerView danweiPickerView;
    /**
     * Row whose unit picker is open; ChooseUnitGoods sets it before showing the picker, and -1
     * means none yet.
     */
    private int Goods_unit_position = -1;
    /**
     * -1 means an account picked from onActivityResult is appended as a new row; a row index means
     * that row's account is replaced.
     */
    private int selectPosition = -1;
    private SettlementAccountAdapter settlementAccountAdapter;
    private List<PurchaseAccountBean.DataBean> accountList = new ArrayList<>();
    /**
     * True while cost figures are hidden, which matches showEye(false) at load; look_money flips
     * it.
     */
    private boolean isLook = true; // 眼睛状态
    /**
     * Permission flag from the order response; "0" makes look_money refuse to reveal costs.
     */
    private String is_view_cost; // 是否有权限查看成本
    /**
     * True when the picker fills the document date, false for the collection date; it also sets
     * the picker's latest selectable day.
     */
    private boolean chooseTime = true; // 判断是选择的日期
    private OptionsPickerView rankPickerView;
    /**
     * Names for the picker, kept at the same index as priceRankBeanList so one picker index
     * addresses both lists.
     */
    private List<String> priceRankList; // 价格体系的list
    private List<PriceRankItemBean> priceRankBeanList; // 价格体系的list

    /**
     * Order matters: getData restores fields before request reads them, and both adapters exist
     * before request because the responses fill them. request then replaces rank_id and rank_name
     * with the intent's values. setTimePicker runs with chooseTime still true, so the first picker
     * ends at today.
     */
    @Override
    protected void initEventAndData() {
        setTitle("新增退货单");
        getData();
        setAdapter();
        setAccountAdapter();
        request();
        tv_card_date.setText(DateUtils.getCurrentTime_Today(DateUtils.YMD));
        setTimePicker();
        getGoos_unit(); // 获取单位
    }

    /**
     * Either the saved draft or the intent supplies customer, account and price-system ids. type,
     * Submitype and order_id always come from the intent.
     */
    private void getData() {
        cacheSaleOrderBean = SPUtils.getCacheSaleOrderBeanInfo(mContext, Constants.cacheSaleReturnOrderBean);
        if (cacheSaleOrderBean != null) {
            customer_id = cacheSaleOrderBean.customer_id;
            shipping_id = cacheSaleOrderBean.shipping_id;
            account_id = cacheSaleOrderBean.account_id;
            rank_id = cacheSaleOrderBean.rank_id;

            customer_name = cacheSaleOrderBean.customer_name;
            shipping_name = cacheSaleOrderBean.shipping_name;
            account_name = cacheSaleOrderBean.account_name;
            rank_name = cacheSaleOrderBean.rank_name;

            tvKehu.setText(cacheSaleOrderBean.customer_name);
            tvJiesuanzhanghu.setText(cacheSaleOrderBean.account_name);

            // 业务经理部门
            tv_customer.setText(cacheSaleOrderBean.business_manager_name);
            business_manager_name = cacheSaleOrderBean.business_manager_name;
            department_name = cacheSaleOrderBean.department_name;
            tv_department.setText(cacheSaleOrderBean.department_name);
            department_id = cacheSaleOrderBean.department_id;
            business_manager_id = cacheSaleOrderBean.business_manager_id;

            etRemark.setText(cacheSaleOrderBean.remark);
            if (!TextUtils.isEmpty(cacheSaleOrderBean.mEtPreferential)) {
                // The cached text of et_price_dan becomes the whole-order discount; an empty value
                // leaves the field at its default 0.
                WholeOrderdiscount = Double.parseDouble(cacheSaleOrderBean.mEtPreferential);
            }
            et_price_dan.setText(WholeOrderdiscount + "");

            account_money_all.setText("" + cacheSaleOrderBean.et_Currentcollection); // 结算金额

            saveList.clear();
            // Cached goods are kept aside; onSuccess(SaleOrderReturnBean) copies their quantities,
            // prices and discounts onto server rows with the same id.
            saveList.addAll(cacheSaleOrderBean.offlineSearchGoodsItemBeans);

            accountList.clear();
            // Reused when the order response arrives, instead of a single blank account row.
            accountList.addAll(cacheSaleOrderBean.accountList);
        } else {
            // Without a draft only ids are taken from the intent, and the names keep their initial
            // empty strings.
            customer_id = getIntent().getStringExtra("customer_id");
            account_id = getIntent().getStringExtra("account_id");
            rank_id = getIntent().getStringExtra("rank_id");
        }
        type = getIntent().getStringExtra("type");
        Submitype = getIntent().getStringExtra("Submitype");
        order_id = getIntent().getStringExtra("order_id");
    }

    private void request() {
        String ids = getIntent().getStringExtra("ids");
        // Overwrites any rank_id and rank_name restored from the draft with the intent's values.
        rank_id = getIntent().getStringExtra("rank_id");
        rank_name = getIntent().getStringExtra("rank_name");
        tvJiagetixi.setText(rank_name);
        SalesReturnOrderPresenter presenter = new SalesReturnOrderPresenter(this);
        // Opened from a document: fetch the document's returnable goods and take the original
        // rows, warehouses and order from the intent. Otherwise fetch the return order by order_id
        // under the current price system.
        if (!TextUtils.isEmpty(Submitype)) {
            presenter.getSaleOrderReturnPostSubmit(this, "", cg_order_sn, ids, GetRd3KeyUtil.getRd3Key(this));
            // Unchecked casts: these extras must hold lists of OfflineSearchGoodsItemBean, and
            // onSuccess(SaleOrderReturnBeanSubmit) later matches against itemBeans.
            itemBeans = (List<OfflineSearchGoodsItemBean>) getIntent().getSerializableExtra("goodsList");
            warehouse_listBean = (List<OfflineSearchGoodsItemBean>) getIntent().getSerializableExtra("warehouse_list");
            offlineOrderItemBean = (OfflineOrderItemBean) getIntent().getSerializableExtra("listbean");
            // This branch needs the "listbean" extra; its customer fixes customer_id and the
            // customer label.
            customer_id = offlineOrderItemBean.customer_id;
            tvKehu.setText(offlineOrderItemBean.user_name);
        } else {
            presenter.getSaleOrderReturn(this, order_id, cg_order_sn, ids, rank_id, GetRd3KeyUtil.getRd3Key(this));
        }
        // Created here for submit, which also creates it if it is still null.
        orderAddPresenter = new SaleOrderPresenter(this);

        // 获取价格体系的信息
        PriceRankPresenter priceRankPresenter = new PriceRankPresenter(this);
        // Loads the price systems; onSuccess(PriceRankBean) labels the current system and builds
        // rankPickerView from them.
        priceRankPresenter.getPriceRankInfo(this, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Registers this activity as the adapter's UpdatePrice listener, so row edits come back
     * through callbacks such as updatePrice.
     */
    private void setAdapter() {
        orderAdapter = new ConfirmReturnListAdapter(this);
        orderAdapter.setUpdatePrice(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        lvContent.setLayoutManager(manager);
        orderAdapter.setEditInput(etRemark);
        lvContent.setAdapter(orderAdapter);
    }

    /**
     * Starts empty; the order response adds either the cached accounts or one blank row. Nested
     * scrolling is off so the list moves with the page around it.
     */
    private void setAccountAdapter() {
        settlementAccountAdapter = new SettlementAccountAdapter(new ArrayList<>());
        Settlementaccount.setAdapter(settlementAccountAdapter);
        Settlementaccount.setLayoutManager(new LinearLayoutManager(this));
        Settlementaccount.setNestedScrollingEnabled(false);
        ListItemDecoration itemDecoration = new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 1), R.color.color_E);
        Settlementaccount.addItemDecoration(itemDecoration);
    }

    /**
     * 计算结算金额
     */
    private void getAllMoney() {
        // Adds every non-empty account_money, e.g. rows "100", "" and "50.5" give 150.5. A
        // non-numeric amount throws inside the try, which skips the update and leaves the total
        // label unchanged.
        double allMoney = 0;
        try {
            for (int i = 0; i < settlementAccountAdapter.getData().size(); i++) {
                if (!TextUtils.isEmpty(settlementAccountAdapter.getData().get(i).account_money)) {
                    allMoney = allMoney + Double.parseDouble(settlementAccountAdapter.getData().get(i).account_money);
                }
            }
            setDoubleText(account_money_all, allMoney);
        } catch (Exception ignored) {
        }
    }

    @OnClick(R.id.click_open)
    void click_open() {
        // Toggles the gross-profit panel; the arrow drawable shows bottom while the panel is
        // closed and top while it is open.
        if (show_maoli.getVisibility() == View.VISIBLE) {
            show_maoli.setVisibility(View.GONE);
            Drawable drawable = getResources().getDrawable(R.drawable.account_bottom);
            click_open.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.account_top);
            click_open.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

            show_maoli.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.add_account)
    void add_account() {
        // Appends a blank row with no account and no amount; the user fills it through the row's
        // own controls.
        settlementAccountAdapter.addData(new PurchaseAccountBean.DataBean());
        settlementAccountAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.et_remark)
    void et_remark() {
        // Making the remark field focusable in touch mode lets a tap place the cursor in it.
        etRemark.setFocusable(true);
        etRemark.setFocusableInTouchMode(true);
        etRemark.requestFocus();
    }

    /**
     * 选择整单优惠
     */
    @OnClick({R.id.choose_zd_yh, R.id.et_price_dan})
    void choose_zd_yh() {
        // Opens an input dialog for the whole-order discount. OK with empty input leaves the
        // dialog open and the value unchanged; a valid number triggers a recalculation, hides the
        // keyboard and closes the dialog.
        SureInputDialog sureInputDialog = new SureInputDialog(mContext, "整单折扣额");
        sureInputDialog.setInputHint("请输入整单折扣额");
        sureInputDialog.setOk("修改", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(sureInputDialog.getInput().getText().toString())) {
                    return;
                } else {
                    // The entered discount is parsed as a double and then clamped by
                    // calculationPrice if it is too large. Non-numeric input keeps the dialog open.
                    try {
                        WholeOrderdiscount = Double.parseDouble(sureInputDialog.getInput().getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                }
                // calculationPrice may lower the entered value and writes the final value back
                // into et_price_dan.
                calculationPrice();
                KeyboardUtil.hideKeyboard(v);
                sureInputDialog.dismiss();
            }
        });
        sureInputDialog.show();
    }

    @OnClick(R.id.look_money)
    void look_money() {
        // Without cost permission the toast is shown and isLook stays as it is; otherwise each tap
        // flips between hidden and shown costs.
        if ("0".equals(is_view_cost)) {
            showToast("暂无权限查看~");
        } else {
            if (isLook) {
                isLook = false;
                showEye(true);
            } else {
                isLook = true;
                showEye(false);
            }
        }
    }

    /**
     * true shows the reference price, gross profit and margin and hides the placeholders; false
     * does the reverse and swaps the eye icon.
     */
    private void showEye(boolean canLook) {
        if (canLook) {
            one_x.setVisibility(View.GONE);
            three_x.setVisibility(View.GONE);
            two_x.setVisibility(View.GONE);
            ck_price_layout.setVisibility(View.VISIBLE);
            tvGrossprofit.setVisibility(View.VISIBLE);
            maolilv_layout.setVisibility(View.VISIBLE);
            look_money.setImageResource(R.drawable.eye_open);
        } else {
            one_x.setVisibility(View.VISIBLE);
            two_x.setVisibility(View.VISIBLE);
            three_x.setVisibility(View.VISIBLE);
            ck_price_layout.setVisibility(View.GONE);
            tvGrossprofit.setVisibility(View.GONE);
            maolilv_layout.setVisibility(View.GONE);
            look_money.setImageResource(R.drawable.eye_close);
        }
    }

    /**
     * 重新计算价格
     */
    @Override
    public void updatePrice() {
        // Adapter callback after a row edit; the order responses call it as well, so all totals
        // are rebuilt from the current rows.
        calculationPrice();
    }

    /**
     * 计算原价合计、折扣额、退货总额、参考价与毛利
     * <p>
     * 商品折扣额 + 整单折扣额 >= 原价合计时，整单折扣额被调整为（原价合计 - 商品折扣额），退货总额为 0
     */
    private void calculationPrice() {
        // Rebuilds every total from the adapter rows and the whole-order discount. Any parse
        // failure in a row, such as a non-numeric goods_price or purchase_price, throws inside the
        // try, so the remaining labels keep their old values.
        try {
            allmoney = 0;
            Totalreference = 0;
            // Quantity sum shown in tv_shop_count, rounded to two decimals.
            float goods_buy_nubmer = 0;
            double products_price = 0;
            List<OfflineSearchGoodsItemBean> listBeans = orderAdapter.getList();
            int size = listBeans.size();
            double productDiscountTotal = 0; // 商品总折扣额
            // Every row, gift or not, adds to the quantity sum and to Totalreference.
            for (int i = 0; i < size; i++) {
                goods_buy_nubmer += listBeans.get(i).goods_buy_nubmer;
                // Only rows whose is_gift is not "1" add price times quantity to the original
                // total and their discount to the goods discount total.
                if (!"1".equals(listBeans.get(i).is_gift)) {
                    allmoney = allmoney + Double.parseDouble(listBeans.get(i).goods_price) * listBeans.get(i).goods_buy_nubmer;
                    productDiscountTotal += listBeans.get(i).preferential;
                }
                // 计算参考价
                Totalreference = Totalreference + Double.parseDouble(listBeans.get(i).purchase_price) * listBeans.get(i).goods_buy_nubmer;
            }

            // Example: original total 30, goods discounts 5 and a whole-order discount of 30 give
            // 35 >= 30. The whole-order discount becomes 30 - 5 = 25, the discount label is capped
            // at 30 and the return total is 0.
            if ((WholeOrderdiscount + productDiscountTotal) >= allmoney) { // 整单优惠无效
                // If goods discounts alone exceed the original total, the remainder is negative
                // and the whole-order discount drops to 0.
                double true_products_price = allmoney - (productDiscountTotal);
                products_price = (productDiscountTotal + WholeOrderdiscount);
                if (true_products_price < 0) {
                    WholeOrderdiscount = 0;
                } else {
                    WholeOrderdiscount = true_products_price;
                }
                // The displayed discount never exceeds the original total.
                if (products_price > allmoney) {
                    setTextAndDouble(mTvTotalPreferential, "%.2f", allmoney);
                } else {
                    setTextAndDouble(mTvTotalPreferential, "%.2f", (products_price)); // 商品折扣额+整单折扣额
                }
                setDoubleText(et_price_dan, WholeOrderdiscount);
                setTextAndDouble(mTvActualTotal, "%.2f", 0.00);
                goods_total_price = 0;
            } else {
                // Example: original total 30, goods discounts 5 and a whole-order discount of 5
                // give a discount total of 10 and a return total of 20.
                products_price = (productDiscountTotal + WholeOrderdiscount);
                setTextAndDouble(mTvTotalPreferential, "%.2f", products_price); // 商品折扣额+整单折扣额
                setTextAndDouble(mTvActualTotal, "%.2f", allmoney - products_price);
                setDoubleText(et_price_dan, WholeOrderdiscount);
                goods_total_price = allmoney - products_price;
            }

            // 计算毛利
            Grossprofit = goods_total_price - Totalreference;
            // Example: a return total of 20 and a reference of 12 give a profit of 8 and a margin
            // of 40%. A zero return total makes this division non-finite, so the margin label
            // shows 0 whenever the total is at or below zero.
            Grosspromargin = Grossprofit / goods_total_price * 100;
            setDoubleText(mTvOriginalTotal, allmoney);
            // Counts rows, not quantities.
            mTvShopNumber.setText(listBeans.size() + "");
            tv_shop_count.setText(DoubleUtil.RoundTwoDecimalsDoubleValue(goods_buy_nubmer) + "");
            setDoubleText(Referenceprice, Totalreference);
            setDoubleCleanETextMoney(tvGrossprofit, Grossprofit);
            if (goods_total_price <= 0) {
                setDoubleText(tvGrossprofitmargin, 0);
            } else {
                setDoubleCleanEText(tvGrossprofitmargin, Grosspromargin);
            }

        } catch (Exception ignored) {
        }

    }

    /**
     * Pickers, child screens and submit actions. Each child screen is started for a result with
     * its own request code: 100 customer, 101 account, 200 manager, 300 department.
     */
    @OnClick({R.id.choose_user, R.id.choose_department, R.id.qiehuan_list, R.id.tv_addshangpin, R.id.tv_submit, R.id.tv_savesubmit, R.id.tv_jixu,
            R.id.tv_jiesuanzhanghu, R.id.choose_time, R.id.tv_kehu, R.id.choose_account_date, R.id.tv_jiagetixi})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.choose_account_date:// 收款日期
                // Rebuilds the picker so its latest day becomes the 2030 limit and its selection
                // fills account_date.
                chooseTime = false;
                setTimePicker();
                setFouse();
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            case R.id.choose_time: // 单据日期
                // Reuses the current picker with chooseTime set to true, so a selection fills
                // mTvDate.
                setFouse();
                chooseTime = true;
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null) {
                    timePicker.show();
                }
                break;

            case R.id.choose_user: // 业务经理
                // isChoose asks the list screen to return a chosen entry, which arrives in
                // onActivityResult under request code 200.
                bundle.putBoolean("isChoose", true);
                gotoActivity(YuKeAccountActivity.class, bundle, 200);
                break;
            case R.id.choose_department: // 部门
                bundle.putBoolean("isChoose", true);
                gotoActivity(DepartmentManagementListActivity.class, bundle, 300);
                break;
            case R.id.qiehuan_list:
                // The arrow reflects the state before the toggle that follows.
                if (orderAdapter.isShowOne()) {
                    arrow_img.setImageResource(R.drawable.account_top);
                } else {
                    arrow_img.setImageResource(R.drawable.account_bottom);
                }
                orderAdapter.setShowOne(!orderAdapter.isShowOne());
                break;
            case R.id.tv_addshangpin:
                // Opens the add-goods screen; no result from it is handled here.
                IntentManager.commodityAddActivity(this, new Intent());
                break;
            case R.id.tv_jiagetixi:// 客户价格体系切换
                setFouse();
                KeyboardUtil.hideKeyboard(view);

                if (rankPickerView != null) {
                    rankPickerView.show();
                }
                break;
            case R.id.tv_kehu:// 选择客户
                // A return with a source order keeps that order's customer.
                if (!TextUtils.isEmpty(order_id)) {
                    showToast("有源单的退货单不能更改客户~");
                    return;
                }
                intent.setClass(this, CustomerListActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_jiesuanzhanghu:// 选择结算账户
                // Resets selectPosition so the chosen account is appended as a new row.
                selectPosition = -1;
                intent.setClass(this, PurchaseAccountListActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_submit:// 提交审核
                // Submit for review sends status "2"; save only sends "1".
                submit(false);
                break;
            case R.id.tv_savesubmit:// 仅保存
                submit(true);
                break;
            case R.id.tv_jixu:// 继续添加
                finish();
                break;
            default:
                break;
        }
    }

    private void setFouse() {
        etRemark.setFocusable(true);
        etRemark.setFocusableInTouchMode(true);
        etRemark.requestFocus();
    }

    /**
     * 提交订单
     */
    private void submit(boolean isSaveShenhe) {
        // Checks that a customer and at least one row exist, builds one submit bean per row,
        // rejects an order with no row whose is_gift is "0" when the return total is not positive,
        // joins the account rows into comma lists and sends everything from timeCompare's
        // callback.
        if (TextUtils.isEmpty(customer_id)) {
            showToast("请选择客户");
            return;
        }
        List<OfflineSearchGoodsItemBean> orderList = orderAdapter.getList();
        int goodsSize = orderList.size();
        if (goodsSize < 1) {
            showToast("请选择商品");
            return;
        }
        List<SaleOrderAddSubmitBean> goodsBeanList = new ArrayList<>();
        SaleOrderAddSubmitBean saleOrderAddSubmitBean;
        StringBuffer preferential = new StringBuffer();
        // Stays true only when no row has is_gift equal to "0".
        boolean isContainGift = true;  // 全部赠品标识

        for (int i = 0; i < goodsSize; i++) {
            OfflineSearchGoodsItemBean orderItemBean = orderList.get(i);

            if ("0".equals(orderItemBean.is_gift)) {
                isContainGift = false;
            }

            // Gift rows go out with price "0", discount "0" and rate "10", which is the
            // no-discount rate on the 10-point scale.
            saleOrderAddSubmitBean = new SaleOrderAddSubmitBean(orderItemBean.goods_id,
                    orderItemBean.warehouse_id,
                    "1".equals(orderItemBean.is_gift) ? "0" : orderItemBean.goods_price,
                    String.valueOf(orderItemBean.goods_buy_nubmer),
                    "1".equals(orderItemBean.is_gift) ? "0" : String.valueOf(orderItemBean.preferential),
                    "1".equals(orderItemBean.is_gift) ? "10" : orderItemBean.discounts_rate,
                    orderItemBean.is_gift,
                    orderItemBean.goods_unit);

            goodsBeanList.add(saleOrderAddSubmitBean);

            // Each row's raw discount is joined with a trailing comma, gift rows included, and
            // passed through EditTextUtil.subStringDou before sending.
            preferential.append(orderItemBean.preferential + ",");
        }

        // Example: all rows are gifts, so allmoney is 0 and goods_total_price is 0, and the order
        // is refused.
        if (isContainGift && (goods_total_price <= 0)) {
            showToast("退货总额需大于0");
            return;
        }

        // The row beans are sent as one JSON list string.
        String submitList = JsonUtil.getList(goodsBeanList).toString();

        String account_id = "";
        String account_money = "";
        String account_money_sn = "";
        String account_remark = "";
        // Each account field is joined across rows, e.g. ids 3 and 7 give "3,7," and then "3,7"
        // after the trailing comma is cut below.
        for (int i = 0; i < settlementAccountAdapter.getData().size(); i++) {
            account_id = account_id + settlementAccountAdapter.getData().get(i).account_id + ",";
            account_money = account_money + settlementAccountAdapter.getData().get(i).account_money + ",";
            account_money_sn = account_money_sn + settlementAccountAdapter.getData().get(i).account_money_sn + ",";
            account_remark = account_remark + settlementAccountAdapter.getData().get(i).account_remark + ",";
        }
        if (!"".equals(account_id)) {
            account_id = account_id.substring(0, account_id.length() - 1);
        }
        if (!"".equals(account_money)) {
            account_money = account_money.substring(0, account_money.length() - 1);
        }
        if (!"".equals(account_money_sn)) {
            account_money_sn = account_money_sn.substring(0, account_money_sn.length() - 1);
        }
        if (!"".equals(account_remark)) {
            account_remark = account_remark.substring(0, account_remark.length() - 1);
        }
        // Final copies let the anonymous callback capture the joined strings.
        String finalAccount_id = account_id;
        String finalAccount_money = account_money;
        String finalAccount_money_sn = account_money_sn;
        String finalAccount_remark = account_remark;
        if (orderAddPresenter == null) {
            orderAddPresenter = new SaleOrderPresenter(this);
        }
        timeCompare(isSaveShenhe, mTvDate, new OnAddOrderListen() {
            @Override
            public void addOrder(boolean isSave) {
                // Amount fields are sent as displayed text. The last status argument is "1" for
                // save only and "2" for submit for review.
                orderAddPresenter.submit_return_order(ConfirmSaleReturnOrderActivity.this, order_id, "", warehouse_id,
                        cg_order_sn, customer_id, finalAccount_id, rank_id, submitList,
                        goods_total_price + "", EditTextUtil.getTextViewContent(account_money_all), mTvDate.getText().toString(),
                        account_date.getText().toString(), business_manager_id + "",
                        department_id + "", EditTextUtil.subStringDou(preferential.toString()), EditTextUtil.getTextViewContent(et_price_dan),
                        EditTextUtil.getEditTxtContent(etRemark), finalAccount_money, finalAccount_money_sn, finalAccount_remark, isSaveShenhe ? 1 + "" : 2 + "",
                        GetRd3KeyUtil.getRd3Key(ConfirmSaleReturnOrderActivity.this));
            }

        });
    }

    /**
     * Sums every row's account_money to two decimals; each row must hold a numeric amount, or
     * Double.parseDouble throws.
     */
    private String getSettleMent() {
        double total = 0;
        for (int i = 0; i < settlementAccountAdapter.getData().size(); i++) {
            total = total + Double.parseDouble(settlementAccountAdapter.getData().get(i).account_money);
        }
        return DoubleUtil.KeepTwoDecimals(total);
    }

    /**
     * Child screens must return result code 100; anything else, including a cancelled pick, is
     * ignored, as is missing data or a missing "bean" extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != 100) {
            return;
        }
        switch (requestCode) {
            case 100: // 选择客户
                if (data == null) {
                    return;
                }
                OfflineCustomerItemBean bean = (OfflineCustomerItemBean) data.getSerializableExtra("bean");
                if (bean == null) {
                    return;
                }
                customer_id = bean.customer_id;
                customer_name = bean.user_name;
                tvKehu.setText(bean.user_name);
                // If the customer's price system equals the current one nothing more happens;
                // otherwise showTips offers to switch, and gradeid must be numeric for parseInt.
                if (rank_id.equals(bean.gradeid)) { // 用户价格体系相同的话，不显示信息
                } else {    // 选择用户的价格体系不同， 弹出提示是否切换
                    showTips(Integer.parseInt(bean.gradeid), bean.gradename, bean);
                }
                break;
            case 101: // 选择结算账户
                if (data == null) {
                    return;
                }
                PurchaseAccountBean.DataBean bean1 = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
                if (bean1 == null) {
                    return;
                }
                // selectPosition is -1 unless a row's account chooser opened the picker. In that
                // state a picked account is appended as a new row with an empty amount. Otherwise
                // the account in that row is replaced and its amount is kept.
                if (selectPosition == -1) {
                    bean1.account_money = "";
                    settlementAccountAdapter.addData(bean1);
                } else {
                    settlementAccountAdapter.getData().get(selectPosition).account_id = bean1.account_id;
                    settlementAccountAdapter.getData().get(selectPosition).account_name = bean1.account_name;
                }
                settlementAccountAdapter.notifyDataSetChanged();
                break;
            case 200: // 业务经理
                if (data == null) {
                    return;
                }
                YuKeAccountItemBean yuKeAccountItemBean = (YuKeAccountItemBean) data.getSerializableExtra("bean");
                if (yuKeAccountItemBean == null) {
                    return;
                }
                tv_customer.setText(yuKeAccountItemBean.user_name);
                business_manager_id = yuKeAccountItemBean.user_id;
                business_manager_name = yuKeAccountItemBean.user_name;
                // Choosing a manager also looks up that manager's department, overwriting any
                // department picked before.
                Department();
                break;

            case 300: // 部门
                if (data == null) {
                    return;
                }
                RoleBean.DataBean dataBean = (RoleBean.DataBean) data.getSerializableExtra("bean");
                if (dataBean == null) {
                    return;
                }
                tv_department.setText(dataBean.getName());
                department_id = dataBean.getId();
                department_name = dataBean.getName();
                break;
        }
    }

    /**
     * Confirms a switch to the customer's price system. On OK it updates rank_id and its label,
     * clears row discounts, reprices the rows and posts the customer bean over EventBus.
     */
    private void showTips(int priceId, String gradename, OfflineCustomerItemBean bean) {
        SureConfirmDialog dialog = new SureConfirmDialog(mContext, " 客户价格体系与当前价格体系不一致，是否切换?");
        dialog.setCancel();
        dialog.setOk("切换", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                rank_name = gradename;
                rank_id = priceId + "";
                // Shows the name from the loaded price-system list whose id matches the new
                // rank_id, if that list has entries.
                if (priceRankBeanList.size() > 0) {
                    for (int i = 0; i < priceRankBeanList.size(); i++) {
                        if ((priceRankBeanList.get(i).id + "").equals(rank_id)) {
                            tvJiagetixi.setText(priceRankBeanList.get(i).name);
                        }
                    }
                }
                // Rate "10" and discount 0 make setPrice compute no row discount.
                for (int i = 0; i < orderAdapter.getList().size(); i++) { // 切换了价格体系，手动设置的优惠清空
                    orderAdapter.getList().get(i).discounts_rate = "10";
                    orderAdapter.getList().get(i).preferential = 0;
                }
                setPrice(priceId + "");
                // The "saleReturn" type tags the posted bean for its EventBus subscribers.
                bean.type = "saleReturn";
                // 切换 发消息
                EventBusUtils.post(bean);
            }
        });
        dialog.show();
    }

    /**
     * Runs only on the success code; other responses are ignored without a message.
     */
    @Override
    public void onSuccess(OfflineOrderAddBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            showToast("新增退货单成功!");
            isSuccess = true;
            // Clears the shared set of picked goods ids, since the return no longer needs them.
            if (Constants.choiceIds != null) {
                Constants.choiceIds.clear();
            }
            // Removes the draft now; isSuccess stops the next onPause from saving it again.
            SPUtils.remove(mContext, Constants.cacheSaleReturnOrderBean);
            EventBusUtils.post(new OfflineOrderAddBean());
            EventBusUtils.post(new OfflinOrderSuccessEvent());
            EventBusUtils.post(new OfflineOrderRefundGoodsEvent());
            EventBusUtils.post(new OfflinOrderRefershEvent());

            Intent intent = new Intent();
            // Opens the return-orders list with FLAG_ACTIVITY_CLEAR_TOP, so an existing instance
            // in the task has the activities above it removed.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setClass(mContext, SalesReturnOrdersActivity.class);
            mContext.startActivity(intent);
            finish();
        }
    }

    /**
     * Saves the draft each time the screen leaves the foreground, after capturing the current
     * remark.
     */
    @Override
    protected void onPause() {
        super.onPause();
        remark = EditTextUtil.getEditTxtContent(etRemark);
        cacheSaleOrderInfo();
    }

    /**
     * Snapshot of ids, names, remark, displayed discount and settlement total, plus the live
     * adapter lists, stored under the return-order draft key.
     */
    private void cacheSaleOrderInfo() {
        if (isSuccess) {
            SPUtils.remove(mContext, Constants.cacheSaleReturnOrderBean);
        } else {
            // 缓存订单信息
            CacheSaleOrderBean cacheSaleOrderBean = new CacheSaleOrderBean();
            cacheSaleOrderBean.customer_id = customer_id;
            cacheSaleOrderBean.customer_name = customer_name;
            cacheSaleOrderBean.shipping_id = shipping_id;
            cacheSaleOrderBean.shipping_name = shipping_name;
            cacheSaleOrderBean.account_id = account_id;
            cacheSaleOrderBean.account_name = account_name;
            cacheSaleOrderBean.rank_id = rank_id;
            cacheSaleOrderBean.rank_name = rank_name;

            cacheSaleOrderBean.business_manager_name = business_manager_name;
            cacheSaleOrderBean.department_name = department_name;
            cacheSaleOrderBean.department_id = department_id;
            cacheSaleOrderBean.business_manager_id = business_manager_id;

            cacheSaleOrderBean.remark = remark;
            cacheSaleOrderBean.rank_id = rank_id;
            // Amounts from these rows come back through getData and onSuccess(SaleOrderReturnBean)
            // on the next visit.
            cacheSaleOrderBean.accountList = settlementAccountAdapter.getData();
            cacheSaleOrderBean.mEtPreferential = EditTextUtil.getTextViewContent(et_price_dan);
            cacheSaleOrderBean.et_Currentcollection = EditTextUtil.getTextViewContent(account_money_all);
            cacheSaleOrderBean.offlineSearchGoodsItemBeans = orderAdapter.getList();
            SPUtils.saveCacheSaleOrderBeanInfo(mContext, Constants.cacheSaleReturnOrderBean, cacheSaleOrderBean);
        }
    }

    /**
     * Handles the normal load: sets the document number, order id, manager, warehouse and cost
     * permission, fills the goods rows, then restores the settlement rows and recomputes the
     * totals.
     */
    @Override
    public void onSuccess(SaleOrderReturnBean bean) {
        SaleOrderReturnBean.DataBean dataBean = bean.getData();
        tvDjbh.setText("单据编号：" + dataBean.getOrder_sn());
        cg_order_sn = dataBean.getOrder_sn();
        order_id = dataBean.getOrder().getId();
        business_manager_id = dataBean.business_manager_id;
        tv_customer.setText(dataBean.business_manager_name);

        tvCangku.setText(bean.getData().getOrder().getWarehouse_name());
        warehouse_id = String.valueOf(bean.getData().getOrder().getWarehouse_id());
        // Clears rows left from an earlier response so goods are not listed twice.
        orderAdapter.clear();
        is_view_cost = bean.getData().is_view_cost;
        // Detail-input mode: take the price system from the order, overlay cached edits by
        // goods_id, then limit each row to the quantity not yet returned.
        if ("xh_details_input".equals(type)) {
            rank_id = dataBean.getOrder().getPrice_system();
            orderAdapter.clear();
            for (int i = 0; i < bean.getData().getOrder().getOrder_goods().size(); i++) {
                for (int j = 0; j < saveList.size(); j++) {
                    if (bean.getData().getOrder().getOrder_goods().get(i).goods_id.equals(saveList.get(j).goods_id)) {
                        bean.getData().getOrder().getOrder_goods().get(i).goods_buy_nubmer = saveList.get(j).goods_buy_nubmer;
                        bean.getData().getOrder().getOrder_goods().get(i).goods_price = saveList.get(j).goods_price;
                        bean.getData().getOrder().getOrder_goods().get(i).preferential = saveList.get(j).preferential;
                        bean.getData().getOrder().getOrder_goods().get(i).discounts_rate = saveList.get(j).discounts_rate;
                        bean.getData().getOrder().getOrder_goods().get(i).is_gift = saveList.get(j).is_gift;
                        bean.getData().getOrder().getOrder_goods().get(i).goods_unit = saveList.get(j).goods_unit;
                    }
                }
                // Example: goods_number 5 with return_num 2 leaves 3, which replaces any cached
                // quantity for the row.
                float return_num = bean.getData().getOrder().getOrder_goods().get(i).return_num;
                float goodsNumber = Float.parseFloat(bean.getData().getOrder().getOrder_goods().get(i).goods_number);
                String jDiscount = bean.getData().getOrder().getOrder_goods().get(i).discounts_rate;
                float buyNumber = (goodsNumber - return_num);
                bean.getData().getOrder().getOrder_goods().get(i).goods_number = buyNumber + "";
                bean.getData().getOrder().getOrder_goods().get(i).goods_buy_nubmer = buyNumber;

                double goodsTotal = Double.parseDouble(bean.getData().getOrder().getOrder_goods().get(i).goods_price) * buyNumber;
                // The rate uses a 10-point scale, e.g. a total of 100 at rate "8" gives 100 - 0.8
                // * 100 = 20 discount.
                bean.getData().getOrder().getOrder_goods().get(i).preferential = DoubleUtil.RoundeightDecimals((goodsTotal) - (Double.parseDouble(jDiscount) / 10) * (goodsTotal)); // 售价减整单折扣的值
            }
            orderAdapter.addAllData(bean.getData().getOrder().getOrder_goods());
            tvKehu.setText(bean.getData().getOrder().getUser_name());
            customer_id = bean.getData().getOrder().getCustomer_id();
            // 获取价格体系的信息
            PriceRankPresenter priceRankPresenter = new PriceRankPresenter(this);
            // Fetches the price systems again so the label matches rank_id, which was just taken
            // from the order.
            priceRankPresenter.getPriceRankInfo(this, GetRd3KeyUtil.getRd3Key(this));
        } else {
            // Cached edits are overlaid by wg_id only when a draft exists and its price system
            // equals the current one; otherwise the server prices stand.
            for (int i = 0; i < bean.getData().getOrder().getGoods_list().size(); i++) {
                // 如果缓存的订单价格体系和当前单据价格体系相同， 直接显示缓存的商品信息
                if (cacheSaleOrderBean != null && rank_id.equals(cacheSaleOrderBean.rank_id)) {
                    for (int j = 0; j < saveList.size(); j++) {
                        if (bean.getData().getOrder().getGoods_list().get(i).wg_id.equals(saveList.get(j).wg_id)) {
                            bean.getData().getOrder().getGoods_list().get(i).goods_buy_nubmer = saveList.get(j).goods_buy_nubmer;
                            bean.getData().getOrder().getGoods_list().get(i).goods_price = saveList.get(j).goods_price;
                            bean.getData().getOrder().getGoods_list().get(i).preferential = saveList.get(j).preferential;
                            bean.getData().getOrder().getGoods_list().get(i).warehouse_name = saveList.get(j).warehouse_name;
                            bean.getData().getOrder().getGoods_list().get(i).discounts_rate = saveList.get(j).discounts_rate;
                            bean.getData().getOrder().getGoods_list().get(i).is_gift = saveList.get(j).is_gift;
                            bean.getData().getOrder().getGoods_list().get(i).goods_unit = saveList.get(j).goods_unit;
                        }
                    }
                }
            }
            // Every row here shows the order's warehouse name.
            orderAdapter.setWarehouse_name(bean.getData().getOrder().getWarehouse_name());
            orderAdapter.addAllData(bean.getData().getOrder().getGoods_list());
        }

        // The server flags decide whether rows allow discounts and gifts.
        orderAdapter.setIs_goods_discount(bean.getData().getIs_goods_discount());
        orderAdapter.setIs_goods_gift(bean.getData().getIs_goods_gift());
        orderAdapter.notifyDataSetChanged();
        //结算账户
        settlementAccountAdapter.getData().clear();
        // Uses the cached account rows if there are any; otherwise one blank row, so the list
        // always has a first, non-deletable row.
        if (accountList.size() > 0) {
            settlementAccountAdapter.addData(accountList);
        } else {
            settlementAccountAdapter.addData(new PurchaseAccountBean.DataBean());
        }
        // Totals are computed only after the rows are in place; costs start hidden, and the
        // department is looked up from the manager set above.
        updatePrice();
        showEye(false);
        Department();
    }

    /**
     * 选择业务经理 其对应的部门
     */
    private void Department() {
        // Looks up the department tied to business_manager_id; on error both department label and
        // id are cleared.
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

    /**
     * Handles the load from an existing document: for each intent row, the matching server row by
     * wg_id gets the remaining quantity, the intent's price, rate, gift flag and unit, and a
     * recomputed discount. Rows left at zero are then removed.
     */
    @Override
    public void onSuccess(SaleOrderReturnBeanSubmit bean) {
        SaleOrderReturnBeanSubmit.DataBean dataBean = bean.getData();
        tvDjbh.setText("单据编号：" + dataBean.getOrder_sn());
        cg_order_sn = dataBean.getOrder_sn();
        tv_jixu.setVisibility(View.GONE);
        tvCangku.setText(bean.getData().getOrder().getWarehouse_name());
        warehouse_id = String.valueOf(bean.getData().getOrder().getWarehouse_id());
        business_manager_id = bean.getData().getBusiness_manager_id();
        tv_customer.setText(bean.getData().getBusiness_manager_name());
        // Server rows without a match in itemBeans keep their server values.
        for (int i = 0; i < itemBeans.size(); i++) {
            for (int j = 0; j < bean.getData().getOrder().getGoods_list().size(); j++) {
                OfflineSearchGoodsItemBean OfflineSearchGoodsItemBean = bean.getData().getOrder().getGoods_list().get(j);
                if (itemBeans.get(i).wg_id.equals(OfflineSearchGoodsItemBean.wg_id)) {
                    bean.getData().getOrder().getGoods_list().get(j).warehouse_name = bean.getData().getOrder().getWarehouse_name();
                    // Example: goods_number "4" with return_number 1 leaves 3 to return; with
                    // return_number 4 the row reaches 0 and is removed below.
                    bean.getData().getOrder().getGoods_list().get(j).goods_buy_nubmer = (Float.parseFloat(itemBeans.get(i).goods_number) - itemBeans.get(i).return_number);
                    bean.getData().getOrder().getGoods_list().get(j).goods_number = (Float.parseFloat(itemBeans.get(i).goods_number) - itemBeans.get(i).return_number) + "";
                    bean.getData().getOrder().getGoods_list().get(j).discounts_rate = itemBeans.get(i).discounts_rate; // 折扣率
                    bean.getData().getOrder().getGoods_list().get(j).goods_price = itemBeans.get(i).goods_price; // 售价
                    bean.getData().getOrder().getGoods_list().get(j).is_gift = itemBeans.get(i).is_gift; //赠品
                    bean.getData().getOrder().getGoods_list().get(j).goods_unit = itemBeans.get(i).goods_unit; //商品单位
                    float goods_buy_nubmer = bean.getData().getOrder().getGoods_list().get(j).goods_buy_nubmer;
                    double goodsTotal = (Double.parseDouble(itemBeans.get(i).goods_price) * goods_buy_nubmer);

                    bean.getData().getOrder().getGoods_list().get(j).preferential = DoubleUtil.RoundeightDecimals((goodsTotal) - (Double.parseDouble(itemBeans.get(i).discounts_rate) / 10) * (goodsTotal)); // 售价减整单折扣的值
                }
            }
        }

        // The iterator allows removal while walking the list.
        Iterator<OfflineSearchGoodsItemBean> iterator = bean.getData().getOrder().getGoods_list().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().goods_buy_nubmer == 0) iterator.remove();
        }
        orderAdapter.setIs_goods_discount(bean.getData().getIs_goods_discount());
        orderAdapter.setIs_goods_gift(bean.getData().getIs_goods_gift());
        // Labels the row quantity as the source order's unreturned amount.
        orderAdapter.setKeTuiTv("源单未退数量：");
        orderAdapter.addAllData(bean.getData().getOrder().getGoods_list());
        is_view_cost = bean.getData().getIs_view_cost();
        showEye(false);
        calculationPrice();
        // Adds one blank account row to the adapter's list.
        settlementAccountAdapter.addData(new PurchaseAccountBean.DataBean());
    }

    /**
     * Asks for confirmation, then drops the row, removes its wg_id from the shared picked-ids set,
     * posts a "delete" event and recomputes totals. The listener is replaced each time so it uses
     * the latest position.
     */
    @Override
    public void deleteGoods(int position) {
        if (dialog == null) {
            dialog = new SureConfirmDialog(mContext, " 确定删除? ");
        }
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constants.choiceIds.contains(orderAdapter.getList().get(position).wg_id + "")) { // 选择过的ids中含有此id
                    Constants.choiceIds.remove(orderAdapter.getList().get(position).wg_id + "");
                }
                orderAdapter.getList().remove(position);
                // Tells subscribers that a picked row was removed.
                EventBusUtils.post(new OfflinOrderSuccessEvent("delete"));
                calculationPrice();
                orderAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Remembers the row, then opens the unit picker; nothing opens until getGoos_unit has built
     * it.
     */
    @Override
    public void ChooseUnitGoods(int position) {
        Goods_unit_position = position;
        if (danweiPickerView != null) {
            danweiPickerView.show();
        }
    }

    /**
     * Copies the warehouse names in list order, so picker index options1 matches the same index in
     * warehou_list.
     */
    @Override
    public void chooseWareHouseName(int position, List<OfflineSearchGoodsItemBean> warehou_list) {
        cangKuList.clear();
        for (int i = 0; i < warehou_list.size(); i++) {
            cangKuList.add(warehou_list.get(i).warehouse_name);
        }
        setPicker(position, warehou_list);
    }

    private TimePickerView timePicker;

    /**
     * Formats a picked day with the yyyy-MM-dd pattern.
     */
    private String getDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    /**
     * Builds a year-month-day picker that spans from 40 years before today to today for the
     * document date, or to the same month and day of 2030 for the collection date. Each call also
     * resets mTvDate to today.
     */
    private void setTimePicker() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CANADA);
        mTvDate.setText(sdf.format(date));

        Calendar nowCalendar = Calendar.getInstance();
        Calendar beforeCalendar = Calendar.getInstance(); // 最初时间
        // Calendar months are 0-based, so one is added here and subtracted again in each set call.
        int year01 = beforeCalendar.get(beforeCalendar.YEAR);
        int month01 = beforeCalendar.get(beforeCalendar.MONTH) + 1;
        int day01 = beforeCalendar.get(beforeCalendar.DAY_OF_MONTH);
        beforeCalendar.set(year01 - 40, month01 - 1, day01); // 将当前年份-40年

        Calendar afterCalendar = Calendar.getInstance();
        if (chooseTime) {
            afterCalendar.set(year01, month01 - 1, day01); // 单据日期最晚为今天
        } else {
            afterCalendar.set(2030, month01 - 1, day01); // 收款日期最晚到2030年
        }
        setTimeEndDate(afterCalendar);

        // The chooseTime value at selection time decides which label receives the date.
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (chooseTime) {
                    mTvDate.setText(getDate(date));
                } else {
                    account_date.setText(getDate(date));
                }
            }
        })
                .setDate(nowCalendar)
                .setRangDate(beforeCalendar, afterCalendar)// 起始终止年月日设定
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false) //是否显示为对齐样式
                .setDividerColor(this.getResources().getColor(R.color.color_F3F3F3))
                .build();
    }

    /**
     * 选择商品仓库
     *
     * @param position
     * @param warehou_list
     */
    private void setPicker(int position, List<OfflineSearchGoodsItemBean> warehou_list) {
        // Builds a fresh picker over cangKuList each time; the chosen index sets both warehouse
        // name and id on the row at position.
        weasePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                orderAdapter.getList().get(position).warehouse_name = warehou_list.get(options1).warehouse_name;
                orderAdapter.getList().get(position).warehouse_id = warehou_list.get(options1).warehouse_id;
                orderAdapter.notifyDataSetChanged();
            }
        }).build();
        weasePickerView.setPicker(cangKuList);
        weasePickerView.show();
    }

    /**
     * 价格体系列表
     *
     * @param bean
     */
    @Override
    public void onSuccess(PriceRankBean bean) {
        // Ignores failed or empty responses. Otherwise it fills the parallel name and bean lists,
        // labels the entry whose id equals rank_id and builds the price-system picker.
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            if (bean.data.list == null) {
                return;
            }
            // The lists are created on first use and cleared on later loads, since this response
            // can arrive twice.
            if (priceRankList == null) {
                priceRankList = new ArrayList<>();
            }
            if (priceRankBeanList == null) {
                priceRankBeanList = new ArrayList<>();
            }
            priceRankList.clear();
            priceRankBeanList.clear();
            priceRankBeanList.addAll(bean.data.list);
            for (int i = 0; i < bean.data.list.size(); i++) {
                priceRankList.add(bean.data.list.get(i).name);
                // Ids are compared as strings, e.g. id 2 matches rank_id "2".
                if ((bean.data.list.get(i).id + "").equals(rank_id)) {
                    tvJiagetixi.setText(bean.data.list.get(i).name);
                }
            }

            // Choosing the current system does nothing; another system needs confirmation before
            // rows are repriced.
            rankPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    if (!rank_id.equals(priceRankBeanList.get(options1).id + "")) {
                        SureConfirmDialog dialog = new SureConfirmDialog(mContext, " 确认切换?");
                        dialog.setCancel();
                        dialog.setOk("切换", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                rank_id = priceRankBeanList.get(options1).id + "";
                                tvJiagetixi.setText(priceRankList.get(options1));
                                rank_name = priceRankList.get(options1);

                                // The posted bean carries only the new price system, tagged with
                                // the "saleReturn" type.
                                OfflineCustomerItemBean bean = new OfflineCustomerItemBean();
                                bean.gradename = priceRankList.get(options1);
                                bean.gradeid = priceRankBeanList.get(options1).id + "";
                                bean.type = "saleReturn";
                                // 切换 发消息
                                EventBusUtils.post(bean);

                                // Rate "10" and discount 0 mean setPrice leaves no row discount.
                                for (int i = 0; i < orderAdapter.getList().size(); i++) { // 切换了价格体系，手动设置的优惠清空
                                    orderAdapter.getList().get(i).discounts_rate = "10";
                                    orderAdapter.getList().get(i).preferential = 0;
                                }
                                setPrice(rank_id);
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                }
            }).build();
            rankPickerView.setPicker(priceRankList);
        }
    }

    /**
     * 切换不同价格体系， 改变售价
     *
     * @param rank_id
     */
    private void setPrice(String rank_id) {
        // Applies the price field that matches rank_id to every row and recomputes each row's
        // discount from its rate, then refreshes the totals. rank_id must be numeric for parseInt.
        List<OfflineSearchGoodsItemBean> list = orderAdapter.getList();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            OfflineSearchGoodsItemBean purchaseGoodsBean = list.get(i);
            purchaseGoodsBean.priceId = (Integer.parseInt(rank_id));
            // Ids 1 to 4 pick shop_price, agent_one_price, agent_two_price or dealer_price; any
            // other id keeps the row's current goods_price.
            switch (purchaseGoodsBean.priceId) {
                case 1: // 终端客户
                    purchaseGoodsBean.goods_price = (purchaseGoodsBean.shop_price);
                    break;
                case 2: // 一代商
                    purchaseGoodsBean.goods_price = (purchaseGoodsBean.agent_one_price);
                    break;
                case 3: // 二代商
                    purchaseGoodsBean.goods_price = (purchaseGoodsBean.agent_two_price);
                    break;
                case 4: // 一级经销商
                    purchaseGoodsBean.goods_price = (purchaseGoodsBean.dealer_price);
                    break;
            }
            // 按折扣率重新计算商品的优惠金额
            double goodsTotal = (Double.parseDouble(purchaseGoodsBean.goods_price) * purchaseGoodsBean.goods_buy_nubmer);
            // Example: price 10 and quantity 3 at rate "10" give 30 - 1.0 * 30 = 0 discount.
            purchaseGoodsBean.preferential = goodsTotal - (Double.parseDouble(purchaseGoodsBean.discounts_rate) / 10) * goodsTotal;
        }

        orderAdapter.notifyDataSetChanged();
        calculationPrice();
    }

    /**
     * Loads the unit names once; the picker exists only after a successful response, which is why
     * ChooseUnitGoods checks for null.
     */
    private void getGoos_unit() {
        ClassifyPresenter classifyPresenter = new ClassifyPresenter(new IClassifyModel() {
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
                // Sets the chosen unit on the row stored in Goods_unit_position by
                // ChooseUnitGoods.
                danweiPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) { // 回调返回的 1，2，3个点击位置下标
                        //返回的分别是三个级别的选中位置
                        orderAdapter.getList().get(Goods_unit_position).goods_unit = danweiList.get(options1);
                        orderAdapter.notifyDataSetChanged();
                    }
                }).build();
                danweiPickerView.setPicker(danweiList);
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
        classifyPresenter.get_goods_unit_list(mContext, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Rows of settlement accounts, each with an account chooser, amount, transaction number and
     * remark. Amount edits update the shared total through getAllMoney.
     */
    public class SettlementAccountAdapter extends BaseQuickAdapter<PurchaseAccountBean.DataBean, BaseViewHolder> {

        public SettlementAccountAdapter(List<PurchaseAccountBean.DataBean> list) {
            super(R.layout.item_settlement_account_layout, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, PurchaseAccountBean.DataBean item) {
            holder.setText(R.id.tv_skzh, item.account_name);
            holder.setText(R.id.account_title, "结算账户");
            holder.setText(R.id.account_money_title, "结算金额");
            // The first row has no delete button and no divider views, so at least one row always
            // stays.
            if (holder.getAdapterPosition() == 0) {
                holder.setGone(R.id.delete_account, false);
                holder.setGone(R.id.view_two, false);
                holder.setGone(R.id.view_three, false);
                holder.setGone(R.id.view_four, false);

            } else {
                holder.setGone(R.id.delete_account, true);

                holder.setVisible(R.id.view_two, false);
                holder.setVisible(R.id.view_three, false);
                holder.setVisible(R.id.view_four, false);
            }
            TextView textView = (TextView) holder.getView(R.id.tv_skzh);
            // The clear button and amount marker appear only once an account is chosen; the
            // padding keeps the name clear of the button.
            if (!TextUtils.isEmpty(item.account_id)) {
                holder.setGone(R.id.clean_account, true);
                textView.setPadding(0, 0, DisplayUtil.dip2px(mContext, 25), 0);
                holder.setVisible(R.id.account_money_x, true);
            } else {
                holder.setGone(R.id.clean_account, false);
                textView.setPadding(0, 0, 0, 0);
                holder.setVisible(R.id.account_money_x, false);
            }
            holder.setGone(R.id.account_zh_x, false);
            // Rows are numbered from 1.
            holder.setText(R.id.count_assount, (holder.getAdapterPosition() + 1) + "");
            // Clearing empties the row's account and inputs but keeps the row.
            holder.setOnClickListener(R.id.clean_account, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getData().get(holder.getAdapterPosition()).account_money = "";
                    getData().get(holder.getAdapterPosition()).account_money_sn = "";
                    getData().get(holder.getAdapterPosition()).account_name = "";
                    getData().get(holder.getAdapterPosition()).account_id = "";
                    getData().get(holder.getAdapterPosition()).account_remark = "";
                    notifyDataSetChanged();
                }
            });
            // Removing a row changes the sum, so the total is recomputed.
            holder.setOnClickListener(R.id.delete_account, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    remove(holder.getAdapterPosition());
                    getAllMoney();
                }
            });

            // Records this row so the picked account replaces its account instead of adding a new
            // row.
            holder.setOnClickListener(R.id.choose_skzh, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectPosition = holder.getAdapterPosition();
                    Intent intent = new Intent();
                    intent.setClass(mContext, PureAccountListActivity.class);
                    ((Activity) mContext).startActivityForResult(intent, 101);
                }
            });

            EditText et_skje = (EditText) holder.getView(R.id.et_skje);
            EditText et_jyh = (EditText) holder.getView(R.id.et_jyh);
            EditText et_skbz = (EditText) holder.getView(R.id.et_skbz);

            // The tag holds the row position that the watcher writes into.
            et_skje.setTag(holder.getAdapterPosition());
            et_skje.addTextChangedListener(new MyTextWatcher(holder, et_skje, 1));
            // The text is set after the watcher is attached, so the watcher fires and writes the
            // same value back into the item.
            et_skje.setText(TextUtils.isEmpty(item.account_money) ? "" : item.account_money);//给EditText设置数据。


            et_jyh.setTag(holder.getAdapterPosition());
            et_jyh.addTextChangedListener(new MyTextWatcher(holder, et_jyh, 2));
            et_jyh.setText(TextUtils.isEmpty(item.account_transaction_sn) ? "" : item.account_transaction_sn);//给EditText设置数据。

            et_skbz.setTag(holder.getAdapterPosition());
            et_skbz.addTextChangedListener(new MyTextWatcher(holder, et_skbz, 3));
            et_skbz.setText(TextUtils.isEmpty(item.account_remark) ? "" : item.account_remark);//给EditText设置数据。


        }

        /**
         * Copies one input's text into the row given by the EditText's tag; the type picks the
         * field.
         */
        class MyTextWatcher implements TextWatcher {
            private BaseViewHolder holder;
            private EditText mEditText;
            private int type;

            public MyTextWatcher(BaseViewHolder holder, EditText mEditText, int type) {
                this.holder = holder;
                this.mEditText = mEditText;
                this.type = type;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 1 is the amount and also recomputes the total; 2 is the transaction number; 3 is
                // the remark.
                switch (type) {
                    case 1:
                        getData().get((Integer) mEditText.getTag()).account_money = s.toString();
                        getAllMoney();
                        break;
                    case 2:
                        getData().get((Integer) mEditText.getTag()).account_money_sn = s.toString();
                        break;
                    case 3:
                        getData().get((Integer) mEditText.getTag()).account_remark = s.toString();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Presenters are created in request and submit instead.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_confirmation_return_order;
    }

    /**
     * This and the empty callbacks below are required by the implemented interfaces and do nothing
     * here.
     */
    @Override
    public void onExMineSuccess(CommonSuccessBean bean) {

    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

    @Override
    public void onSuccess(OfflineOrderQuery3Bean bean) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Returns false and no transition mode for the base class.
     */
    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
