/*
 * Edits an existing sales-return order. On start it reads the order id and an optional goods-id
 * string from the intent and requests the return details and the price systems. It also builds the
 * goods and settlement-account lists, the date picker and the unit picker. The details response
 * fills the header and goods, overlays any draft cached in shared preferences and, when goods ids
 * were passed, reloads the goods and carries the cached edits onto them. calculationPrice
 * recomputes every total after any goods, discount or price-system change. onPause caches the
 * draft, and submit sends the order through SaleOrderPresenter; on success shared selections are
 * cleared, events are posted and the screen closes.
 */
package com.tellarix.app.function.offline.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.tellarix.app.base.mvp.BindEventBus;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.dialog.SureInputDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderSuccessEvent;
import com.tellarix.app.function.costaccounting.bean.ConsAccountLisDetailsBean;
import com.tellarix.app.function.costaccounting.bean.ConsAccountListBean;
import com.tellarix.app.function.costaccounting.bean.CostAccountDetailsBean;
import com.tellarix.app.function.offline.adapter.ConfirmReturnListAdapter;
import com.tellarix.app.function.offline.bean.CacheSaleOrderBean;
import com.tellarix.app.function.offline.bean.SaleOrderAddSubmitBean;
import com.tellarix.app.function.offline.model.ISaleOrderListModel;
import com.tellarix.app.function.offline.presenter.SaleOrderPresenter;
import com.tellarix.app.function.outinwarehouse.view.GoodsClassificationActivity;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.purchase.view.PurchaseAccountListActivity;
import com.tellarix.app.function.purchase.view.PureAccountListActivity;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.ClassifyBean;
import com.tellarix.app.mine.bean.GoodsUnitsBean;
import com.tellarix.app.mine.bean.OfflineCustomerItemBean;
import com.tellarix.app.mine.bean.OfflineOrderBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;
import com.tellarix.app.mine.bean.PriceRankBean;
import com.tellarix.app.mine.bean.PriceRankItemBean;
import com.tellarix.app.mine.bean.SaleReturnDetailsBean;
import com.tellarix.app.mine.bean.SaleReturnOrderBean;
import com.tellarix.app.mine.model.IClassifyModel;
import com.tellarix.app.mine.model.IOfflineOrderModel;
import com.tellarix.app.mine.model.IPriceRankModel;
import com.tellarix.app.mine.offlinecustomer.view.CustomerListActivity;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderAddBean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderQuery3Bean;
import com.tellarix.app.mine.offlineorder.bean.SaleOrderReturnBean;
import com.tellarix.app.mine.offlineorder.bean.SaleOrderReturnBeanSubmit;
import com.tellarix.app.mine.offlineorder.model.IOfflineOrderAddModel;
import com.tellarix.app.mine.offlineorder.model.ISalesReturnOrderModel;
import com.tellarix.app.mine.offlineorder.presenter.SalesReturnOrderPresenter;
import com.tellarix.app.mine.presenter.ClassifyPresenter;
import com.tellarix.app.mine.presenter.OfflineOrderPresenter;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 编辑退货单
 */
@BindEventBus
public class ConfirmSaleReturnEditOrderActivity extends BaseTitleActivity implements ConfirmReturnListAdapter.UpdatePrice, ISaleOrderListModel, IOfflineOrderModel, IPriceRankModel {


    /**
     * Goods list of the return, driven by orderAdapter; row edits, deletes, unit and warehouse
     * choices come back through the ConfirmReturnListAdapter.UpdatePrice callbacks this activity
     * implements.
     */
    @BindView(R.id.lv_content)
    RecyclerView lvContent;

    /**
     * Remark input, also handed to orderAdapter through setEditInput; its focusability is switched
     * off by choose_zd_yh and restored by et_remark and setFouse.
     */
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_shop_number)
    TextView mTvShopNumber;//商品种类；
    @BindView(R.id.tv_djbh)
    TextView tvDjbh;//单据编号.
    @BindView(R.id.tv_cangku)
    TextView tvCangku;//仓库.
    @BindView(R.id.tv_kehu)
    TextView tvKehu;//客户.
    @BindView(R.id.tv_jiesuanzhanghu)
    TextView tvJiesuanzhanghu;//结算账户
    @BindView(R.id.tv_jiagetixi)
    TextView tvJiagetixi;//价格体系
    @BindView(R.id.Grossprofit)
    TextView tvGrossprofit;//毛利
    @BindView(R.id.Settlementaccount)
    RecyclerView Settlementaccount;//结算账户列表
    @BindView(R.id.Grossprofitmargin)
    TextView tvGrossprofitmargin;//毛利率

    /**
     * Shows Totalreference, the reference cost summed in calculationPrice.
     */
    @BindView(R.id.Referenceprice)
    TextView Referenceprice;//参考成本
    @BindView(R.id.click_open)
    TextView click_open;//打开毛利

    /**
     * Profit block opened and closed by click_open.
     */
    @BindView(R.id.show_maoli)
    LinearLayout show_maoli;
    @BindView(R.id.account_date)
    TextView account_date;//付款日期
    /**
     * Total of all settlement-account amounts, rewritten by getAllMoney on each amount edit;
     * preset from the details income amount or the cached draft, and submitted as the received
     * amount.
     */
    @BindView(R.id.account_money_all)
    TextView account_money_all;//全部收款金额
    @BindView(R.id.maolilv_layout)
    LinearLayout maolilv_layout;
    @BindView(R.id.ck_price_layout)
    LinearLayout ck_price_layout;
    /**
     * Eye icon that shows or hides cost, profit and margin; blocked when is_view_cost is "0".
     */
    @BindView(R.id.look_money)
    ImageView look_money;
    @BindView(R.id.tv_card_date)
    TextView tv_card_date;
    @BindView(R.id.tv_customer)
    TextView tv_customer;
    @BindView(R.id.tv_department)
    TextView tv_department;
    /**
     * Arrow reflecting orderAdapter's single or full display mode, toggled in the qiehuan_list
     * branch.
     */
    @BindView(R.id.arrow_img)
    ImageView arrow_img;
    /**
     * one_x, two_x and three_x are visible exactly when the cost, profit and margin views are
     * hidden, as switched by showEye.
     */
    @BindView(R.id.one_x)
    TextView one_x;
    @BindView(R.id.tv_jixu)
    TextView tv_jixu;//继续添加商品按钮
    @BindView(R.id.mTvDate)
    TextView mTvDate;//日期.
    @BindView(R.id.two_x)
    TextView two_x;
    @BindView(R.id.three_x)
    TextView three_x;
    @BindView(R.id.tv_original_total)
    TextView mTvOriginalTotal;//原合计.
    @BindView(R.id.tv_shop_count)
    TextView tv_shop_count;//商品数量
    @BindView(R.id.tv_all_th)
    TextView mTvActualTotal;//实退合计.
    @BindView(R.id.tv_all_youhui)
    TextView mTvTotalPreferential;//优惠.
    /**
     * Displays WholeOrderdiscount after each calculationPrice run; its text is what gets cached
     * and submitted as the whole-order discount.
     */
    @BindView(R.id.et_price_dan)
    TextView et_price_dan;//整单优惠金额
    /**
     * Created on the first submit and reused on later submits.
     */
    private SaleOrderPresenter orderAddPresenter;
    /**
     * A single picker serves both date fields; chooseTime decides which field the selected date is
     * written to.
     */
    private TimePickerView timePicker;
    private ConfirmReturnListAdapter orderAdapter;
    /**
     * Empty until the details or a customer choice fills it; submit refuses to proceed while it is
     * empty.
     */
    private String customer_id = "";//客户id.
    private String customer_name = "";
    /**
     * Passed in the intent extras; used for the details request and when opening the goods
     * classification screen.
     */
    private String order_id;
    private String account_id = "";//结算账户ID
    private String warehouse_id = "";//仓库的ID.
    /**
     * When non-empty, the goods list from the details is replaced by a second request made with
     * these ids.
     */
    private String ids;
    private String account_name = "";//结算账户名称
    private boolean isSuccess = false;//是否成功了.
    private String order_sn;
    /**
     * From the details; "0" allows changing the customer and keeps the continue-adding button, any
     * other value blocks both.
     */
    private String original_order_id;
    /**
     * When "0", look_money only shows a toast and the cost figures stay hidden.
     */
    private String is_view_cost;
    /**
     * Delete confirmation created once and reused; each deleteGoods call installs a new OK
     * listener bound to the tapped row.
     */
    private SureConfirmDialog dialog;

    private String business_manager_id;//业务经理ID
    private String business_manager_name;//业务经理名字
    private String department_id, department_name;//部门的ID 名字
    /**
     * Set from the details, the cached draft or the discount dialog; calculationPrice lowers it
     * when it plus line discounts reaches the gross total.
     */
    private double WholeOrderdiscount;//整单优惠
    /**
     * Net return amount from calculationPrice: gross minus line and whole-order discounts, forced
     * to 0 when the discounts cover the gross; submit needs it above 0 unless all goods are gifts.
     */
    private double goods_total_price;//退货总额.
    /**
     * Gross of non-gift goods, price times quantity, rebuilt on each calculationPrice.
     */
    private double allmoney = 0.00;

    /**
     * Comma-joined per-item line discounts built in submit, trailing comma kept.
     */
    private String discounts;

    /**
     * Captured from etRemark in onPause just before the draft is cached.
     */
    private String remark;//备注.

    private double Totalreference = 0.00;//参考成本合计
    private double Grossprofit = 0.00;//毛利
    private double Grosspromargin = 0.00;//毛利率

    /**
     * Return id from the details, sent with submit to identify the order being edited.
     */
    private String offline_return_id;
    private boolean chooseTime = true;//true--业务日期  false--付款日期.

    /**
     * Names of the price systems, index-aligned with priceRankBeanList so a picker index maps to
     * both a name and an id.
     */
    private List<String> priceRankList;//梯价返回的list
    private OptionsPickerView rankTxPickerView;//价格体系选择器
    /**
     * Rebuilt for each chooseWareHouseName call from that row's warehouse list.
     */
    private OptionsPickerView rankPickerView;//仓库选择器

    /**
     * Price system id kept as a string; set from the details, the rank picker or a customer's
     * grade, and parsed as an int in setPrice.
     */
    private String rank_id = "";//价格得ID
    private String rank_name = "";//价格体系名称
    private List<PriceRankItemBean> priceRankBeanList;
    /**
     * Goods restored from the cached draft; used only in the goods-id reload to copy cached
     * per-item edits onto the refetched goods, matched by wg_id.
     */
    List<OfflineSearchGoodsItemBean> saveList = new ArrayList<>();
    /**
     * Warehouse names for the row warehouse picker, rebuilt on each chooseWareHouseName call.
     */
    private List<String> cangKuList = new ArrayList<>();
    /**
     * Unit names filled by the unit-list response, shown by danweiPickerView.
     */
    private List<String> danweiList = new ArrayList<>();
    private OptionsPickerView danweiPickerView;//选择规格单位的监听
    /**
     * Row index set by ChooseUnitGoods before the unit picker opens; the picker callback writes
     * the chosen unit to this row.
     */
    private int Goods_unit_position = -1;

    private SettlementAccountAdapter settlementAccountAdapter;

    /**
     * -1 makes an account-picker result add a new row; a row index makes it replace that row's
     * account.
     */
    private int selectPosition = -1;

    /**
     * When it has entries, the details handler uses it in place of the account list from the
     * server.
     */
    private List<PurchaseAccountBean.DataBean> accountList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_confirmation_return_order;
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
    public void useNightMode(boolean isNight) {

    }

    /**
     * Empty; each request creates its own presenter with a model callback instead (request,
     * submit, getGoos_unit).
     */
    @Override
    protected void createPresenter() {

    }

    /**
     * Reads order_id and ids, fires both network requests, then builds the goods and account
     * adapters, the date picker and the unit request.
     */
    @Override
    protected void initEventAndData() {
        setTitle("\u7f16\u8f91\u9000\u8d27\u5355");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            order_id = bundle.getString("order_id");
            ids = bundle.getString("ids");
        }
        request();
        setAdapter();
        setAccountAdapter();
        setData();
        getGoos_unit();//获取 商品单位
    }

    /**
     * Starts the return-details and price-system requests; their results arrive through this
     * activity's model callbacks, onSaleReturnDetailsSuccess and onSuccess(PriceRankBean).
     */
    private void request() {
        OfflineOrderPresenter presenter = new OfflineOrderPresenter(this);
        presenter.offline_returnorder_detail(mContext, GetRd3KeyUtil.getRd3Key(mContext), order_id);
        PriceRankPresenter presenter2 = new PriceRankPresenter(this);
        presenter2.getPriceRankInfo(this, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Binds ConfirmReturnListAdapter to the goods list and registers this activity as its price
     * and row-action callback.
     */
    private void setAdapter() {
        orderAdapter = new ConfirmReturnListAdapter(this);
        orderAdapter.setUpdatePrice(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        orderAdapter.setEditInput(etRemark);
        lvContent.setLayoutManager(linearLayoutManager);
        lvContent.setAdapter(orderAdapter);
    }

    /**
     * Account list starts empty and is filled by the details response; nested scrolling is off so
     * it scrolls with the page, with 1dp dividers.
     */
    private void setAccountAdapter() {
        settlementAccountAdapter = new SettlementAccountAdapter(new ArrayList<>());
        Settlementaccount.setAdapter(settlementAccountAdapter);
        Settlementaccount.setLayoutManager(new LinearLayoutManager(this));
        Settlementaccount.setNestedScrollingEnabled(false);
        Settlementaccount.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 1f), R.color.color_E));
    }

    /**
     * Toggles the profit block and flips the arrow drawable to match its new state.
     */
    @OnClick(R.id.click_open)
    void click_open() {
        if (show_maoli.getVisibility() == View.VISIBLE) {
            show_maoli.setVisibility(View.GONE);
            click_open.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.account_bottom), null);
        } else {
            click_open.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.account_top), null);
            show_maoli.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends a blank account row; its empty amount is skipped by getAllMoney until typed.
     */
    @OnClick(R.id.add_account)
    void add_account() {
        settlementAccountAdapter.addData(new PurchaseAccountBean.DataBean());
        settlementAccountAdapter.notifyDataSetChanged();
    }

    /**
     * Sums every non-empty account_money and shows the total; for example rows "50", "20.5" and ""
     * give 70.50. An unparsable amount throws into the empty catch and leaves the shown total
     * unchanged.
     */
    private void getAllMoney() {
        double SettlementPlusCalculation = 0.00;
        try {
            for (int i = 0; i < settlementAccountAdapter.getData().size(); i++) {
                if (!TextUtils.isEmpty(settlementAccountAdapter.getData().get(i).account_money)) {
                    SettlementPlusCalculation += Double.parseDouble(settlementAccountAdapter.getData().get(i).account_money);
                }
            }
            setDoubleText(account_money_all, SettlementPlusCalculation);
        } catch (Exception e) {

        }

    }

    /**
     * Builds the date picker with chooseTime still true, so its end date starts at today.
     */
    private void setData() {
        setTimePicker();

    }

    /**
     * Restores focusability that choose_zd_yh switched off, then focuses the remark.
     */
    @OnClick(R.id.et_remark)
    void et_remark() {
        etRemark.setFocusable(true);
        etRemark.setFocusableInTouchMode(true);
        etRemark.requestFocus();
    }

    /**
     * Opens a dialog for the whole-order discount; a valid number replaces WholeOrderdiscount and
     * triggers a recalculation, which may clamp it.
     */
    @OnClick({R.id.choose_zd_yh, R.id.et_price_dan})
    void choose_zd_yh() {

        // Stops the remark field from taking focus while the discount dialog is in use; et_remark
        // and setFouse turn it back on.
        etRemark.setFocusable(false);
        SureInputDialog sureInputDialog = new SureInputDialog(mContext, "\u6574\u5355\u6298\u6263\u989d");
        sureInputDialog.setInputHint("\u8bf7\u8f93\u5165\u6574\u5355\u6298\u6263\u989d");
        sureInputDialog.setOk("\u4fee\u6539", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or non-numeric input leaves the current discount unchanged.
                if (TextUtils.isEmpty(sureInputDialog.getInput().getText().toString()))
                    return;
                try {
                    WholeOrderdiscount = Double.parseDouble(sureInputDialog.getInput().getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // Recalculates before closing so et_price_dan shows the value after any clamping
                // in calculationPrice.
                calculationPrice();
                KeyboardUtil.hideKeyboard(v);
                sureInputDialog.dismiss();
            }
        });
        sureInputDialog.show();
    }

    /**
     * Flips isLook and shows or hides the cost figures accordingly, unless is_view_cost is "0".
     */
    @OnClick(R.id.look_money)
    void look_money() {
        if ("0".equals(is_view_cost)) {
            showToast("\u6682\u65e0\u6743\u9650\u67e5\u770b~");
            return;
        }
        if (isLook) {//可查看
            isLook = false;
            showEye(true);
        } else {
            isLook = true;
            showEye(false);
        }
    }

    /**
     * True while cost figures are hidden, matching the showEye(false) at the end of the details
     * handler, so the first tap reveals them.
     */
    private boolean isLook = true;

    /**
     * true shows reference cost, profit and margin and hides the placeholders; false does the
     * reverse and swaps the eye icon.
     */
    private void showEye(boolean b) {
        if (b) {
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
     * The empty callbacks below belong to the implemented model interfaces; on this screen only
     * onSaleReturnDetailsSuccess and onSuccess(PriceRankBean) act on a response.
     */
    @Override
    public void onSuccess(OfflineOrderBean orderBean) {

    }

    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {

    }

    @Override
    public void onSuccess(OfflineOrderQuery3Bean offlineOrderQuery3Bean) {

    }

    @Override
    public void onSuccess(ConsAccountLisDetailsBean consAccountLisDetailsBean) {

    }

    @Override
    public void onSuccess(ConsAccountListBean consAccountListBean) {

    }

    @Override
    public void onSuccess(CostAccountDetailsBean costAccountDetailsBean) {

    }

    @Override
    public void onSaleReturnSuccess(SaleReturnOrderBean saleReturnOrderBean) {

    }

    /**
     * Fills the header from the return details, loads its goods, overlays the cached draft,
     * recalculates, optionally reloads goods by ids, fills the account rows and resolves the
     * price-system name.
     */
    @Override
    public void onSaleReturnDetailsSuccess(SaleReturnDetailsBean saleReturnOrderBean) {
        // Stored in shared Constants so the goods-id reload below can pass the order number.
        Constants.cg_order_sn = saleReturnOrderBean.getData().getData().getOrder_sn();
        offline_return_id = saleReturnOrderBean.getData().getData().getOffline_return_id();
        original_order_id = saleReturnOrderBean.getData().getData().getOriginal_order_id();
        // A discounts_amount that is not a number throws here, before the remaining fields are
        // filled.
        WholeOrderdiscount = Double.parseDouble(saleReturnOrderBean.getData().getData().getDiscounts_amount());

        account_money_all.setText(saleReturnOrderBean.getData().getData().getIncome_amount());
        if (!"0".equals(original_order_id))
            tv_jixu.setVisibility(View.GONE);//是销货单生成的退货单.
        order_sn = saleReturnOrderBean.getData().getData().getOrder_sn();
        warehouse_id = saleReturnOrderBean.getData().getData().getWarehouse_id();
        tvDjbh.setText("\u5355\u636e\u7f16\u53f7:" + saleReturnOrderBean.getData().getData().getOrder_sn());
        tvCangku.setText(saleReturnOrderBean.getData().getData().getWarehouse_name());
        tvKehu.setText(saleReturnOrderBean.getData().getData().getUser_name());//名字.
        customer_name = saleReturnOrderBean.getData().getData().getUser_name();
        customer_id = saleReturnOrderBean.getData().getData().getCustomer_id();//客户的id.
        tvJiesuanzhanghu.setText(saleReturnOrderBean.getData().getData().getAccount_name());//名字
        account_id = saleReturnOrderBean.getData().getData().getAccount_id();
        account_name = saleReturnOrderBean.getData().getData().getAccount_name();//结算账户id,账户名称
        mTvDate.setText(saleReturnOrderBean.getData().getData().getOrder_date());
        tv_customer.setText(saleReturnOrderBean.getData().getData().getBusiness_manager_name());
        business_manager_id = saleReturnOrderBean.getData().getData().getBusiness_manager_id();
        business_manager_name = saleReturnOrderBean.getData().getData().getBusiness_manager_name();//业务经理的ID 名字
        tv_department.setText(saleReturnOrderBean.getData().getData().getDepartment_name());//部门的名字
        department_name = saleReturnOrderBean.getData().getData().getDepartment_name();
        department_id = saleReturnOrderBean.getData().getData().getDepartment_id();

        etRemark.setText(saleReturnOrderBean.getData().getData().getRemark());
        rank_id = saleReturnOrderBean.getData().getData().getPrice_system();
        account_date.setText(saleReturnOrderBean.getData().getData().getAccount_date());

        // Copies server fields into the fields the adapter and calculationPrice read:
        // goods_erp_number into goods_number, return_number into goods_buy_nubmer and
        // goods_discounts_amount into preferential.
        List<OfflineSearchGoodsItemBean> goods_list = saleReturnOrderBean.getData().getData().getOrdergoods();
        // The shared selection set is rebuilt with each loaded item's wg_id; deleteGoods removes
        // from it and success clears it.
        Constants.choiceIds.clear();
        for (int a = 0; a < goods_list.size(); a++) {
            goods_list.get(a).goods_number = goods_list.get(a).goods_erp_number;
            goods_list.get(a).goods_buy_nubmer = goods_list.get(a).return_number;//退货数量.
            goods_list.get(a).preferential = goods_list.get(a).goods_discounts_amount;//单个优惠额.
            goods_list.get(a).is_gift = goods_list.get(a).is_gift;//是不是赠品  0 不是  1是
            goods_list.get(a).discounts_rate = goods_list.get(a).discounts_rate;//折扣率.
            orderAdapter.add(goods_list.get(a));
            Constants.choiceIds.add(goods_list.get(a).wg_id);
        }
        // Runs after the server fields are set, so any cached draft overrides customer, account,
        // manager, department, remark, discount and received amount.
        getSavaData();
        calculationPrice();
        orderAdapter.setIs_goods_gift(saleReturnOrderBean.getData().getIs_goods_gift());//商品是否允许赠送
        orderAdapter.setIs_goods_discount(saleReturnOrderBean.getData().getIs_goods_discount());//商品是否允许打折
        orderAdapter.notifyDataSetChanged();

        // With ids, the goods list is refetched and replaced; for each returned item whose wg_id
        // matches a saveList entry, the cached goods id, warehouse, quantity, price, discount,
        // gift flag, rate and unit are copied onto it.
        if (!TextUtils.isEmpty(ids)) {
            ISalesReturnOrderModel orderModel = new ISalesReturnOrderModel() {
                @Override
                public void onSuccess(SaleOrderReturnBean saleReturnOrderBean) {
                    orderAdapter.clear();
                    Constants.choiceIds.clear();
                    // Each returned item is checked against every cached item, so if saveList
                    // holds two entries with one wg_id the later one wins.
                    for (int k = 0; k < saleReturnOrderBean.getData().getOrder().getGoods_list().size(); k++) {
                        Constants.choiceIds.add(saleReturnOrderBean.getData().getOrder().getGoods_list().get(k).wg_id);
                        for (int a = 0; a < saveList.size(); a++) {
                            if (saleReturnOrderBean.getData().getOrder().getGoods_list().get(k).wg_id.equals(saveList.get(a).wg_id)) {
                                saleReturnOrderBean.getData().getOrder().getGoods_list().get(k).goods_id = saveList.get(a).goods_id;
                                saleReturnOrderBean.getData().getOrder().getGoods_list().get(k).warehouse_id = saveList.get(a).warehouse_id;
                                saleReturnOrderBean.getData().getOrder().getGoods_list().get(k).goods_buy_nubmer = saveList.get(a).goods_buy_nubmer;
                                saleReturnOrderBean.getData().getOrder().getGoods_list().get(k).goods_price = saveList.get(a).goods_price;
                                saleReturnOrderBean.getData().getOrder().getGoods_list().get(k).preferential = saveList.get(a).preferential;
                                saleReturnOrderBean.getData().getOrder().getGoods_list().get(k).is_gift = saveList.get(a).is_gift;
                                saleReturnOrderBean.getData().getOrder().getGoods_list().get(k).discounts_rate = saveList.get(a).discounts_rate;
                                saleReturnOrderBean.getData().getOrder().getGoods_list().get(k).goods_unit = saveList.get(a).goods_unit;
                                Log.e("jgy", saleReturnOrderBean.getData().getOrder().getGoods_list().get(k).goods_buy_nubmer + "----" + saveList.get(a).goods_buy_nubmer);
                            }
                        }
                    }
                    // Sets each item's warehouse name from its own warehouse_list by matching
                    // warehouse_id; the first match is used, and with no match the returned name
                    // stays.
                    for (int k = 0; k < saleReturnOrderBean.getData().getOrder().getGoods_list().size(); k++) {
                        for (int m = 0; m < saleReturnOrderBean.getData().getOrder().getGoods_list().get(k).warehouse_list.size(); m++) {
                            if (saleReturnOrderBean.getData().getOrder().getGoods_list().get(k).warehouse_list.get(m).warehouse_id.equals(saleReturnOrderBean.getData().getOrder().getGoods_list().get(k).warehouse_id)) {
                                saleReturnOrderBean.getData().getOrder().getGoods_list().get(k).warehouse_name = saleReturnOrderBean.getData().getOrder().getGoods_list().get(k).warehouse_list.get(m).warehouse_name;
                                break;
                            }
                        }
                    }
                    orderAdapter.addAllData(saleReturnOrderBean.getData().getOrder().getGoods_list());
                    orderAdapter.setWarehouse_name(saleReturnOrderBean.getData().getOrder().getWarehouse_name());
                    orderAdapter.setIs_goods_gift(saleReturnOrderBean.getData().getIs_goods_gift());//商品是否允许赠送
                    orderAdapter.setIs_goods_discount(saleReturnOrderBean.getData().getIs_goods_discount());//商品是否允许打折
                    orderAdapter.notifyDataSetChanged();
                    // Recomputes totals for the replaced list.
                    updatePrice();
                }

                @Override
                public void onSuccess(SaleOrderReturnBeanSubmit saleReturnOrderBeanSubmit) {

                }
            };
            SalesReturnOrderPresenter salesReturnOrderPresenter = new SalesReturnOrderPresenter(orderModel);
            // Requests the return goods for the order number held in Constants and the passed ids.
            salesReturnOrderPresenter.getSaleOrderReturn(this, "", Constants.cg_order_sn, ids, "1", GetRd3KeyUtil.getRd3Key(this));
        }

        // Account rows come from accountList when it has entries, else from the server list, else
        // one blank row so the form shows a row to fill. The server-list branch adds to the
        // adapter without clearing it first.
        if (accountList.size()>0){
            settlementAccountAdapter.getData().clear();
            settlementAccountAdapter.addData(accountList);
        }else {
            if (saleReturnOrderBean.getData().getData().account_list.size() > 0)
                settlementAccountAdapter.addData(saleReturnOrderBean.getData().getData().account_list);
            else
                settlementAccountAdapter.addData( new PurchaseAccountBean.DataBean());
        }

        // Resolves the price-system name from the details' own list; the first id match wins. This
        // covers the case where the price-rank response arrived before rank_id was set and so
        // matched nothing.
        for (int g = 0; g < saleReturnOrderBean.getData().getData().price_list.size(); g++) {
            if (saleReturnOrderBean.getData().getData().price_list.get(g).id.equals(rank_id)) {
                rank_name = saleReturnOrderBean.getData().getData().price_list.get(g).name;
                tvJiagetixi.setText(rank_name);//价格体系
                break;
            }
        }
        // Starts with cost figures hidden, consistent with isLook being true.
        showEye(false);
    }

    /**
     * Loads the draft stored under Constants.cacheSaleReturnOrderBean; null means nothing is
     * cached and the server values stay. The discount is replaced only when the cached text is
     * non-empty, and saveList is replaced with the cached goods.
     */
    private void getSavaData() {
        CacheSaleOrderBean cacheSaleOrderBeanInfo = SPUtils.getCacheSaleOrderBeanInfo(mContext, Constants.cacheSaleReturnOrderBean);
        if (cacheSaleOrderBeanInfo != null) {
            customer_id = cacheSaleOrderBeanInfo.customer_id;
            customer_name = cacheSaleOrderBeanInfo.customer_name;
            account_id = cacheSaleOrderBeanInfo.account_id;
            account_name = cacheSaleOrderBeanInfo.account_name;
            tvKehu.setText(cacheSaleOrderBeanInfo.customer_name);
            tvJiesuanzhanghu.setText(cacheSaleOrderBeanInfo.account_name);
            tv_customer.setText(cacheSaleOrderBeanInfo.business_manager_name);
            business_manager_name = cacheSaleOrderBeanInfo.business_manager_name;
            department_name = cacheSaleOrderBeanInfo.department_name;
            tv_department.setText(cacheSaleOrderBeanInfo.department_name);
            department_id = cacheSaleOrderBeanInfo.department_id;
            business_manager_id = cacheSaleOrderBeanInfo.business_manager_id;
            etRemark.setText(cacheSaleOrderBeanInfo.remark);
            if (!TextUtils.isEmpty(cacheSaleOrderBeanInfo.mEtPreferential))
                WholeOrderdiscount = Double.parseDouble(cacheSaleOrderBeanInfo.mEtPreferential);
            et_price_dan.setText("" + WholeOrderdiscount);
            account_money_all.setText("" + cacheSaleOrderBeanInfo.et_Currentcollection);
            saveList.clear();
            saveList.addAll(cacheSaleOrderBeanInfo.offlineSearchGoodsItemBeans);
        }


    }

    /**
     * remark is read first because cacheSaleOrderInfo stores the field, not the view text.
     */
    @Override
    protected void onPause() {
        super.onPause();
        remark = EditTextUtil.getEditTxtContent(etRemark);
        cacheSaleOrderInfo();


    }

    /**
     * Snapshots the current header choices, goods list, discount text and received amount into a
     * CacheSaleOrderBean and saves it under the sale-return cache key, which getSavaData reads
     * back.
     */
    private void cacheSaleOrderInfo() {
        CacheSaleOrderBean cacheSaleOrderBean = new CacheSaleOrderBean();
        cacheSaleOrderBean.customer_id = customer_id;
        cacheSaleOrderBean.customer_name = customer_name;
        cacheSaleOrderBean.account_id = account_id;
        cacheSaleOrderBean.account_name = account_name;
        cacheSaleOrderBean.order_date = EditTextUtil.getTextViewContent(tv_card_date);
        cacheSaleOrderBean.business_manager_name = business_manager_name;
        cacheSaleOrderBean.business_manager_id = business_manager_id;//业务经理的ID 名字
        cacheSaleOrderBean.department_name = department_name;//部门的名字
        cacheSaleOrderBean.department_id = department_id;
        cacheSaleOrderBean.remark = remark;
        // Stores the adapter's goods list with each item's quantity, price, discount, gift flag
        // and unit; getSavaData restores it into saveList.
        cacheSaleOrderBean.offlineSearchGoodsItemBeans = orderAdapter.getList();
        cacheSaleOrderBean.mEtPreferential = EditTextUtil.getTextViewContent(et_price_dan);
        cacheSaleOrderBean.et_Currentcollection = EditTextUtil.getTextViewContent(account_money_all);
        SPUtils.saveCacheSaleOrderBeanInfo(mContext, Constants.cacheSaleReturnOrderBean, cacheSaleOrderBean);
    }

    /**
     * Called by the goods adapter after a row edit; it only recalculates.
     */
    @Override
    public void updatePrice() {
        calculationPrice();
    }

    /**
     * Rebuilds every total from the goods list and WholeOrderdiscount. Example: items "10"×2 with
     * line discount 1 and "5"×1 with 0, whole discount 3, give gross 25, discounts 4 and actual
     * 21. With a whole discount of 30 instead, 30+1 ≥ 25, so the whole discount is cut to 24,
     * preferential shown 25, actual 0.
     */
    private void calculationPrice() {
        try {
            allmoney = 0.00;
            Totalreference = 0.00;
            double discountsAmount = 0.00;//优惠总计.
            // Sums quantities of all items, gifts included, for the count label.
            float num = 0.00f;
            List<OfflineSearchGoodsItemBean> list = orderAdapter.getList();
            for (int i = 0; i < list.size(); i++) {
                num += list.get(i).goods_buy_nubmer;
                try {//价格无法解析的商品跳过
                    // Gift items ("1") add nothing to gross or discounts but still count toward
                    // quantity and reference cost.
                    if (!"1".equals(list.get(i).is_gift)) {
                        allmoney += Double.parseDouble(list.get(i).goods_price) * list.get(i).goods_buy_nubmer;
                        discountsAmount += list.get(i).preferential;
                    }
                    // Reference cost uses purchase_price times goods_num. If goods_price fails to
                    // parse, the item adds nothing; if only purchase_price fails, its gross and
                    // discount are already added.
                    Totalreference += Double.parseDouble(list.get(i).purchase_price) * list.get(i).goods_num;
                } catch (Exception e) {

                }
            }

            // When whole plus line discounts reach the gross, the whole discount is reduced to
            // gross minus line discounts, not below 0, and the actual total becomes 0.
            if (WholeOrderdiscount + discountsAmount >= allmoney) {
                goods_total_price = allmoney - discountsAmount;
                double mTotalPreferential = discountsAmount + WholeOrderdiscount;
                WholeOrderdiscount = goods_total_price;
                if (WholeOrderdiscount < 0) {
                    WholeOrderdiscount = 0;
                }
                // The shown total discount is capped at the gross.
                if (mTotalPreferential > allmoney)
                    setTextAndDouble(mTvTotalPreferential, "%.2f", allmoney);
                else
                    setTextAndDouble(mTvTotalPreferential, "%.2f", mTotalPreferential);
                setDoubleText(et_price_dan, WholeOrderdiscount);
                setTextAndDouble(mTvActualTotal, "%.2f", 0.00);
                goods_total_price = 0.00;
            } else {
                double mTotalPreferential = discountsAmount + WholeOrderdiscount;
                setTextAndDouble(mTvTotalPreferential, "%.2f", mTotalPreferential);
                setTextAndDouble(mTvActualTotal, "%.2f", allmoney - mTotalPreferential);
                setDoubleText(et_price_dan, WholeOrderdiscount);
                goods_total_price = allmoney - mTotalPreferential;
            }

            // Margin is profit as a percentage of the net total, e.g. profit 6 on 21 gives 28.57;
            // with a net of 0 the division is not finite, so the branch below shows 0 instead.
            Grossprofit = goods_total_price - Totalreference;
            Grosspromargin = Grossprofit / goods_total_price * 100;
            setDoubleText(mTvOriginalTotal, allmoney);//原合计
            mTvShopNumber.setText(list.size() + "");
            // Quantity is rounded to two decimals for display.
            tv_shop_count.setText(DoubleUtil.RoundTwoDecimalsDoubleValue(num) + "");//数量
            setDoubleText(Referenceprice, Totalreference);
            setDoubleCleanETextMoney(tvGrossprofit, Grossprofit);
            if (goods_total_price <= 0) {
                setDoubleText(tvGrossprofitmargin, 0);
            } else {
                setDoubleCleanEText(tvGrossprofitmargin, Grosspromargin);
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onFail() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    /**
     * Asks for confirmation, then drops the row's wg_id from the shared selection set, removes the
     * row, recalculates and posts a "delete" event to other subscribers.
     */
    @Override
    public void deleteGoods(int position) {
        if (dialog == null) {
            dialog = new SureConfirmDialog(mContext, " \u786e\u5b9a\u5220\u9664? ");
        }
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // wg_id is turned into text so the lookup and removal work on the string entries
                // of the set.
                if (Constants.choiceIds.contains("" + orderAdapter.getList().get(position).wg_id)) {
                    Constants.choiceIds.remove("" + orderAdapter.getList().get(position).wg_id);
                }
                orderAdapter.getList().remove(position);
                calculationPrice();
                orderAdapter.notifyDataSetChanged();
                EventBusUtils.post(new OfflinOrderSuccessEvent("delete"));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Remembers the row and opens the unit picker; before the unit-list response builds the picker
     * the tap does nothing.
     */
    @Override
    public void ChooseUnitGoods(int position) {
        Goods_unit_position = position;
        if (danweiPickerView != null) {
            danweiPickerView.show();
        }
    }

    /**
     * Collects the row's warehouse names and opens a picker for them.
     */
    @Override
    public void chooseWareHouseName(int position, List<OfflineSearchGoodsItemBean> warehouse_list) {//选择仓库的名称.
        cangKuList.clear();
        for (int i = 0; i < warehouse_list.size(); i++) {
            cangKuList.add(warehouse_list.get(i).warehouse_name);
        }
        setPicker(position, warehouse_list);
    }

    /**
     * The picker index maps straight into warehouse_list, so the chosen name and id are written to
     * the row at position.
     */
    private void setPicker(int position, List<OfflineSearchGoodsItemBean> warehouse_list) {
        rankPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                orderAdapter.getList().get(position).warehouse_name = warehouse_list.get(options1).warehouse_name;
                orderAdapter.getList().get(position).warehouse_id = warehouse_list.get(options1).warehouse_id;
                orderAdapter.notifyDataSetChanged();
            }
        }).build();
        rankPickerView.setPicker(cangKuList);
        rankPickerView.show();
    }

    /**
     * One handler for the header, date, account, manager, department and submit controls; the
     * request codes 100, 101, 200 and 300 are handled in onActivityResult.
     */
    @OnClick({R.id.tv_kehu, R.id.tv_jixu, R.id.tv_addshangpin, R.id.tv_jiesuanzhanghu, R.id.choose_time,
            R.id.tv_savesubmit, R.id.tv_submit, R.id.tv_jiagetixi, R.id.choose_user, R.id.choose_department,
            R.id.qiehuan_list, R.id.choose_account_date, R.id.choose_card_date})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_kehu://客户.
                // A return generated from a sale order keeps its customer; a toast is shown
                // instead.
                if (!"0".equals(original_order_id)) {
                    showToast("\u9500\u8d27\u5355\u751f\u6210\u7684\u9000\u8d27\u5355\uff0c\u4e0d\u80fd\u4fee\u6539\u5ba2\u6237");
                    return;
                }
                intent.setClass(this, CustomerListActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_jiesuanzhanghu://结算账户.
                // Resets the row selection so the account picked here is added as a new row.
                selectPosition = -1;
                intent.setClass(this, PurchaseAccountListActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_addshangpin://添加商品.
                IntentManager.commodityAddActivity(this, new Intent());
                break;
            // The arrow is set from the mode before the toggle, then the adapter's mode is
            // flipped.
            case R.id.qiehuan_list:
                if (orderAdapter.isShowOne())
                    arrow_img.setImageResource(R.drawable.account_top);
                else
                    arrow_img.setImageResource(R.drawable.account_bottom);

                orderAdapter.setShowOne(!orderAdapter.isShowOne());
                break;
            // Rebuilds the picker with chooseTime false so its end date reaches 2030; the picker
            // callback reads chooseTime when a date is picked, so the date lands in account_date.
            case R.id.choose_account_date://付款日期.
                chooseTime = false;
                setTimePicker();
                setFouse();
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null) {
                    timePicker.show();//选择时间弹层 .
                }
                break;
            case R.id.choose_time://业务日期.
                chooseTime = true;
                setFouse();
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null) {
                    timePicker.show();//选择时间弹层 .
                }
                break;
            // Both buttons call submit; "save and submit" sends flag "1", plain submit sends "2".
            case R.id.tv_savesubmit://保存提交.
                submit(true);
                break;
            case R.id.tv_submit://提交.
                submit(false);
                break;
            case R.id.choose_user://选择业务经理.
                bundle.putBoolean("isChoose", true);
                gotoActivity(YuKeAccountActivity.class, bundle, 200);
                break;
            case R.id.tv_jiagetixi://价格体系.
                setFouse();
                KeyboardUtil.hideKeyboard(view);
                if (rankTxPickerView != null) {
                    rankTxPickerView.show();
                }
                break;
            case R.id.choose_department://选择部门.
                bundle.putBoolean("isChoose", true);
                gotoActivity(DepartmentManagementListActivity.class, bundle, 300);
                break;
            // Opens the goods classification screen in mode 4 with this order and the current
            // price system.
            case R.id.tv_jixu:
                Log.e("jgy", Constants.choiceIds.size() + "");

                GoodsClassificationActivity.start(mContext, 4, order_id, rank_name, rank_id);
                break;
        }
    }


    /**
     * Restores focusability on the remark field and focuses it before a picker opens.
     */
    private void setFouse() {
        etRemark.setFocusable(true);
        etRemark.setFocusableInTouchMode(true);
        etRemark.requestFocus();
    }

    /**
     * Checks the customer, the business date and that goods exist, builds the goods JSON and the
     * comma-joined account strings, then submits; each failed check shows a toast and stops.
     */
    private void submit(boolean b) {
        if (TextUtils.isEmpty(customer_id)) {
            showToast("\u8bf7\u9009\u62e9\u5ba2\u6237");
            return;
        }
        if (TextUtils.isEmpty(mTvDate.getText().toString())) {
            showToast("\u8bf7\u9009\u62e9\u4ed8\u6b3e\u65e5\u671f");
            return;
        }
        List<OfflineSearchGoodsItemBean> list = orderAdapter.getList();
        int size = list.size();
        if (size < 1) {
            showToast("\u8bf7\u9009\u62e9\u5546\u54c1");
            return;
        }
        List<SaleOrderAddSubmitBean> saleOrderAddBeanList = new ArrayList<>();
        OfflineSearchGoodsItemBean itemBean;
        // Cleared only by an item whose is_gift is exactly "0"; when no such item exists, the
        // positive-total check below is skipped.
        boolean isGiftFlag = true;//是不是都是赠品
        discounts = "";
        for (int i = 0; i < size; i++) {
            itemBean = list.get(i);
            if ("0".equals(itemBean.is_gift)) {
                isGiftFlag = false;
            }
            // Gift items are sent with price "0", discount "0" and rate "10" whatever their stored
            // values.
            saleOrderAddBeanList.add(new SaleOrderAddSubmitBean(itemBean.goods_id, itemBean.warehouse_id, "1".equals(itemBean.is_gift) ? "0" : itemBean.goods_price, String.valueOf(itemBean.goods_buy_nubmer),
                    "1".equals(itemBean.is_gift) ? "0" : String.valueOf(itemBean.preferential), "1".equals(itemBean.is_gift) ? "10" : itemBean.discounts_rate, itemBean.is_gift, itemBean.goods_unit));
            // Gift items' discounts are included here too, and the trailing comma is not trimmed.
            discounts = discounts + itemBean.preferential + ",";
        }
        if (!isGiftFlag && goods_total_price <= 0) {
            showToast("\u9000\u8d27\u603b\u989d\u9700\u5927\u4e8e0");
            return;
        }
        String listJson = JsonUtil.getList(saleOrderAddBeanList).toString();
        if (orderAddPresenter == null) {
            IOfflineOrderAddModel orderAddModel = new IOfflineOrderAddModel() {
                @Override
                public void onSuccess(OfflineOrderAddBean orderBean) {
                    success();
                }

                @Override
                public void onExMineSuccess(CommonSuccessBean commonSuccessBean) {
                }

                @Override
                public void onSuccess(CommonSuccessBean commonSuccessBean) {

                }
            };
            orderAddPresenter = new SaleOrderPresenter(orderAddModel);
        }
        //结算账户
        String settlement_id = "";
        String settlement_money = "";
        String settleMent_sn = "";
        String remark = "";
        // Builds index-aligned comma lists, one entry per account row; a null field is
        // concatenated as the text null. Rows with ids "3","7" and amounts "50","" give "3,7" and
        // "50,".
        for (int i = 0; i < settlementAccountAdapter.getData().size(); i++) {
            settlement_id = settlement_id + settlementAccountAdapter.getData().get(i).account_id + ",";
            settlement_money = settlement_money + settlementAccountAdapter.getData().get(i).account_money + ",";
            settleMent_sn = settleMent_sn + settlementAccountAdapter.getData().get(i).account_money_sn + ",";
            remark = remark + settlementAccountAdapter.getData().get(i).account_remark + ",";
        }
        // Only the final comma is removed, so empty entries in the middle keep their positions.
        if (!"".equals(settlement_id))
            settlement_id = settlement_id.substring(0, settlement_id.length() - 1);
        if (!"".equals(settlement_money))
            settlement_money = settlement_money.substring(0, settlement_money.length() - 1);
        if (!"".equals(settleMent_sn))
            settleMent_sn = settleMent_sn.substring(0, settleMent_sn.length() - 1);
        if (!"".equals(remark))
            remark = remark.substring(0, remark.length() - 1);

        // goods_total_price is the value from the last calculationPrice; the date comes from
        // mTvDate and the payment date from account_date.
        orderAddPresenter.submit_return_order(this, original_order_id, offline_return_id, warehouse_id, order_sn, customer_id, settlement_id, rank_id, listJson, goods_total_price + "", EditTextUtil.getTextViewContent(account_money_all), mTvDate.getText().toString(), account_date.getText().toString(), business_manager_id + "", department_id + "", discounts, EditTextUtil.getTextViewContent(et_price_dan), EditTextUtil.getEditTxtContent(etRemark), settlement_money, settleMent_sn, remark,b ? "1" :"2",
                GetRd3KeyUtil.getRd3Key(mContext));
    }

    /**
     * Sums every row's account_money to two decimals via DoubleUtil.KeepTwoDecimals; unlike
     * getAllMoney it does not skip empty amounts, so an empty row throws NumberFormatException.
     */
    private String getSettleMent() {
        double total = 0.00;
        for (int i = 0; i < settlementAccountAdapter.getData().size(); i++) {
            total += Double.parseDouble(settlementAccountAdapter.getData().get(i).account_money);
        }
        return DoubleUtil.KeepTwoDecimals(total);
    }

    /**
     * Clears the shared goods selections, posts an OfflineOrderAddBean and an
     * OfflinOrderSuccessEvent for other screens, then closes.
     */
    private void success() {//提交成功.
        showToast("\u786e\u8ba4\u9000\u8d27\u5355\u6210\u529f!");
        isSuccess = true;
        if (Constants.choiceIds != null)
            Constants.choiceIds.clear();
        if (Constants.saleReturnitemBeans != null) {
            Constants.saleReturnitemBeans.clear();
        }
        EventBusUtils.post(new OfflineOrderAddBean());

        EventBusUtils.post(new OfflinOrderSuccessEvent());
        finish();
    }

    /**
     * Only results whose result code is 100 are handled; the request code selects customer,
     * account, manager or department.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100) {
            switch (requestCode) {
                case 100:
                    if (data == null) return;
                    OfflineCustomerItemBean customerItemBean = (OfflineCustomerItemBean) data.getSerializableExtra("bean");
                    if (customerItemBean == null)
                        return;
                    customer_id = customerItemBean.customer_id;
                    customer_name = customerItemBean.user_name;
                    tvKehu.setText(customerItemBean.user_name);
                    // When the customer's grade differs from the current price system, the user is
                    // offered a switch; gradeid is parsed with Integer.parseInt.
                    if (!rank_id.equals(customerItemBean.gradeid))
                        showTips(Integer.parseInt(customerItemBean.gradeid), customerItemBean.gradename, customerItemBean);
                    break;
                case 101:
                    if (data == null)
                        return;
                    PurchaseAccountBean.DataBean data1 = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
                    if (data1 == null)
                        return;
                    // Without a row selection the account is added with an empty amount; otherwise
                    // only the selected row's account id and name change and its amount stays.
                    if (selectPosition == -1) {
                        data1.account_money = "";
                        settlementAccountAdapter.addData(data1);
                    }else{
                        settlementAccountAdapter.getData().get(selectPosition).account_id = data1.account_id;
                        settlementAccountAdapter.getData().get(selectPosition).account_name = data1.account_name;
                    }

                    settlementAccountAdapter.notifyDataSetChanged();
                    break;
                case 200:
                    if (data == null)
                        return;
                    YuKeAccountItemBean yuKeAccountItemBean = (YuKeAccountItemBean) data.getSerializableExtra("bean");
                    if (yuKeAccountItemBean == null)
                        return;
                    tv_customer.setText(yuKeAccountItemBean.user_name);
                    // Only the manager id is updated; business_manager_name keeps its earlier
                    // value.
                    business_manager_id = yuKeAccountItemBean.user_id;
                    break;
                case 300:
                    if (data == null)
                        return;
                    RoleBean.DataBean departmentItemBean = (RoleBean.DataBean) data.getSerializableExtra("bean");
                    if (departmentItemBean == null)
                        return;
                    tv_department.setText(departmentItemBean.getName());
                    department_id = departmentItemBean.getId();
                    break;
            }
        }
    }

    /**
     * On confirm, adopts the customer's grade as price system, resets each item's rate to "10" and
     * line discount to 0, reprices, then posts the customer bean tagged "saleReturn". Cancel keeps
     * the new customer with the old price system.
     */
    private void showTips(int gradeid, String gradename, OfflineCustomerItemBean offlineCustomerItemBean) {
        SureConfirmDialog gradeDialog = new SureConfirmDialog(mContext, " \u5ba2\u6237\u4ef7\u683c\u4f53\u7cfb\u4e0e\u5f53\u524d\u4ef7\u683c\u4f53\u7cfb\u4e0d\u4e00\u81f4\uff0c\u662f\u5426\u5207\u6362?");
        gradeDialog.setCancel();
        gradeDialog.setOk("\u5207\u6362", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gradeDialog.dismiss();
                tvJiagetixi.setText(gradename);
                rank_name = gradename;
                rank_id = "" + gradeid;
                for (int k = 0; k < orderAdapter.getList().size(); k++) {
                    orderAdapter.getList().get(k).discounts_rate = "10";
                    orderAdapter.getList().get(k).preferential = 0.00;
                }
                setPrice(rank_id);
                offlineCustomerItemBean.type = "saleReturn";
                EventBusUtils.post(offlineCustomerItemBean);
            }
        });
        gradeDialog.show();
    }

    /**
     * Range runs from 40 years back to today for the business date, or to the same month and day
     * of 2030 for the payment date; only year, month and day columns are shown.
     */
    private void setTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//选中时间
        Calendar startDate = Calendar.getInstance();//起始时间
        int year = startDate.get(Calendar.YEAR);
        int month = 1 + startDate.get(Calendar.MONTH);
        int day = startDate.get(Calendar.DAY_OF_MONTH);
        startDate.set(year - 40, month - 1, day);
        Calendar endDate = Calendar.getInstance();//终止时间
        if (chooseTime)
            endDate.set(year, month - 1, day);
        else
            endDate.set(2030, month - 1, day);
        setTimeEndDate(endDate);
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (chooseTime)
                    mTvDate.setText(DateUtils.getDateStr(date, DateUtils.YMD));
                else
                    account_date.setText(DateUtils.getDateStr(date, DateUtils.YMD));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();

    }

    /**
     * Sticky subscription on the main thread: any delivered OfflineOrderAddBean closes this
     * screen, including the one success posts.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(OfflineOrderAddBean orderAddBean) {
        finish();
    }


    /**
     * On a success code with a list, rebuilds the parallel name and bean lists, labels the current
     * price system if its id matches, and builds the price-system picker.
     */
    @Override
    public void onSuccess(PriceRankBean priceRankBean) {
        if (priceRankBean == null)
            return;
        if (priceRankBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (priceRankBean.data == null)
                return;
            if (priceRankBean.data.list == null)
                return;
            if (priceRankList == null)
                priceRankList = new ArrayList<>();
            if (priceRankBeanList == null)
                priceRankBeanList = new ArrayList<>();
            priceRankList.clear();
            priceRankBeanList.clear();
            priceRankBeanList.addAll(priceRankBean.data.list);
            for (int i = 0; i < priceRankBean.data.list.size(); i++) {
                priceRankList.add(priceRankBean.data.list.get(i).name);
                if (("" + priceRankBean.data.list.get(i).id).equals(rank_id)) {
                    tvJiagetixi.setText(priceRankBean.data.list.get(i).name);
                }
            }
            rankTxPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Picking the current system does nothing; another one asks for confirmation
                    // first.
                    if (!rank_id.equals("" + priceRankBeanList.get(options1).id)) {
                        SureConfirmDialog confirmDialog = new SureConfirmDialog(mContext, " \u786e\u8ba4\u5207\u6362?");
                        confirmDialog.setCancel();
                        confirmDialog.setOk("\u5207\u6362", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirming resets each item's rate to "10" and discount to 0
                                // before repricing, so setPrice leaves the discounts at 0.
                                rank_id = "" + priceRankBeanList.get(options1).id;
                                tvJiagetixi.setText(priceRankList.get(options1));
                                rank_name = priceRankList.get(options1);
                                for (int k = 0; k < orderAdapter.getList().size(); k++) {
                                    orderAdapter.getList().get(k).discounts_rate = "10";
                                    orderAdapter.getList().get(k).preferential = 0.00;
                                }
                                setPrice(rank_id);
                                confirmDialog.dismiss();
                            }
                        });
                        confirmDialog.show();
                    }
                }
            }).build();
            rankTxPickerView.setPicker(priceRankList);

        }
    }

    /**
     * Sets each item's price from the price field matching the system id, 1 to 4; other ids keep
     * goods_price. Line discount becomes gross × (1 − rate/10), e.g. "20"×3 at rate "8" gives 60 −
     * 48 = 12. A non-numeric rank id throws.
     */
    private void setPrice(String rank_id) {
        List<OfflineSearchGoodsItemBean> list = orderAdapter.getList();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            OfflineSearchGoodsItemBean itemBean = list.get(i);
            itemBean.priceId = Integer.parseInt(rank_id);
            switch (itemBean.priceId) {
                case 1:
                    itemBean.goods_price = itemBean.shop_price;
                    break;
                case 2:
                    itemBean.goods_price = itemBean.agent_one_price;
                    break;
                case 3:
                    itemBean.goods_price = itemBean.agent_two_price;
                    break;
                case 4:
                    itemBean.goods_price = itemBean.dealer_price;
                    break;
            }
            double allGoods = Double.parseDouble(itemBean.goods_price) * itemBean.goods_buy_nubmer;
            double Discount_rate = Double.parseDouble(itemBean.discounts_rate);
            itemBean.preferential = allGoods - (allGoods * (Discount_rate / 10));
        }
        orderAdapter.notifyDataSetChanged();
        calculationPrice();
    }

    /**
     * Requests the goods unit list; the response fills danweiList and builds danweiPickerView,
     * whose choice sets goods_unit on the row at Goods_unit_position.
     */
    private void getGoos_unit() {
        IClassifyModel classifyModel = new IClassifyModel() {
            @Override
            public void onSuccess(ClassifyBean classifyBean) {

            }

            @Override
            public void onSuccess(GoodsUnitsBean classifyBean) {
                if (classifyBean.data == null)
                    return;
                danweiList.clear();
                for (int i = 0; i < classifyBean.data.size(); i++) {
                    danweiList.add(classifyBean.data.get(i).name);
                }
                danweiPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        orderAdapter.getList().get(Goods_unit_position).goods_unit = danweiList.get(options1);
                        orderAdapter.notifyDataSetChanged();
                    }
                }).build();
                danweiPickerView.setPicker(danweiList);
            }

            @Override
            public void onError(Throwable throwable) {

            }

        };
        ClassifyPresenter classifyPresenter = new ClassifyPresenter(classifyModel);
        classifyPresenter.get_goods_unit_list(mContext, GetRd3KeyUtil.getRd3Key(this));

    }


    /**
     * Settlement-account rows, one PurchaseAccountBean.DataBean each, holding account, amount,
     * transaction number and remark edited inline.
     */
    public class SettlementAccountAdapter extends BaseQuickAdapter<PurchaseAccountBean.DataBean, BaseViewHolder> {

        public SettlementAccountAdapter(List<PurchaseAccountBean.DataBean> data) {
            super(R.layout.item_settlement_account_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, PurchaseAccountBean.DataBean item) {
            EditText et_skje;
            EditText et_jyh;
            EditText et_skbz;
            holder.setText(R.id.tv_skzh, item.account_name);
            holder.setText(R.id.account_title, "\u7ed3\u7b97\u8d26\u6237");
            holder.setText(R.id.account_money_title, "\u7ed3\u7b97\u91d1\u989d");
            // The first row has no delete button or extra separators, so at least one row stays in
            // the list.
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

            TextView et_choose_account = holder.getView(R.id.tv_skzh);
            // With an account chosen, the clear button and amount marker are shown and right
            // padding keeps the name clear of the button.
            if (!TextUtils.isEmpty(item.account_id)) {
                holder.setGone(R.id.clean_account, true);
                et_choose_account.setPadding(0, 0, DisplayUtil.dip2px(mContext, 25), 0);
                holder.setVisible(R.id.account_money_x, true);
            } else {
                holder.setGone(R.id.clean_account, false);
                et_choose_account.setPadding(0, 0, 0, 0);
                holder.setVisible(R.id.account_money_x, false);
            }
            holder.setGone(R.id.account_zh_x, false);
            holder.setText(R.id.count_assount, (holder.getAdapterPosition() + 1) + "");
            // Clearing empties the row's account and entries but keeps the row.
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
            // Removing a row recomputes the total so account_money_all drops its amount.
            holder.setOnClickListener(R.id.delete_account, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    remove(holder.getAdapterPosition());
                    getAllMoney();
                }
            });
            // Records this row so the account picked with request code 101 replaces this row's
            // account instead of adding one.
            holder.setOnClickListener(R.id.choose_skzh, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectPosition = holder.getAdapterPosition();
                    Intent intent1 = new Intent();
                    intent1.setClass(mContext, PureAccountListActivity.class);
                    ((Activity) mContext).startActivityForResult(intent1, 101);
                }
            });

            //收款
            et_skje = holder.getView(R.id.et_skje);
            //交易号
            et_jyh = holder.getView(R.id.et_jyh);
            //收款备注
            et_skbz = holder.getView(R.id.et_skbz);

            // Each input's tag holds the row position for its watcher; setting the text after
            // adding the watcher writes the same value back, and for the amount recomputes the
            // total.
            et_skje.setTag(holder.getAdapterPosition());
            et_skje.addTextChangedListener(new MyTextWatcher(holder,et_skje, 1));
            et_skje.setText(TextUtils.isEmpty(item.account_money) ? "" : item.account_money);
            et_jyh.setTag(holder.getAdapterPosition());
            et_jyh.addTextChangedListener(new MyTextWatcher(holder,et_jyh, 2));
            et_jyh.setText(TextUtils.isEmpty(item.account_transaction_sn) ? "" : item.account_transaction_sn);
            et_skbz.setTag(holder.getAdapterPosition());
            et_skbz.addTextChangedListener(new MyTextWatcher(holder, et_skbz, 3));
            et_skbz.setText(TextUtils.isEmpty(item.account_remark) ? "" : item.account_remark);

        }

        /**
         * Writes edits back into the row given by the EditText's tag: type 1 amount plus a total
         * refresh, type 2 account_money_sn, type 3 account_remark.
         */
        class MyTextWatcher implements TextWatcher {
            private BaseViewHolder holder;
            private EditText editText;
            private int type;

            public MyTextWatcher(BaseViewHolder holder, EditText editText, int type) {
                this.holder = holder;
                this.editText = editText;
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
                switch (type) {
                    case 1:
                        getData().get((int) editText.getTag()).account_money = s.toString();
                        getAllMoney();
                        break;
                    case 2:
                        getData().get((int) editText.getTag()).account_money_sn = s.toString();
                        break;
                    case 3:
                        getData().get((int) editText.getTag()).account_remark = s.toString();
                        break;
                }
            }
        }
    }

}
