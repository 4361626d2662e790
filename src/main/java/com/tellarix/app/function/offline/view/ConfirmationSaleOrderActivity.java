/*
 * Collects and submits a new sales order. Goods come either from the intent's ids or, when a
 * quotation id and order number are given, from that quotation, and they fill
 * SaleOrderListAdapter. Customer, shipping, price rank, settlement accounts, salesperson,
 * department, dates and contact are chosen in pickers, dialogs or child screens whose results
 * return through onActivityResult. Every change to lines or discounts goes through
 * calculationPrice, which rebuilds all totals and clamps the whole-order discount.
 * Constants.cg_order_sn and Constants.choiceIds are static state shared with other screens. A
 * draft is saved to shared preferences on back and on pause, restored by getData, and removed
 * after a successful submit.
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
import android.view.KeyEvent;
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
import com.tellarix.app.analyze.bean.ConstactListBean;
import com.tellarix.app.analyze.bean.DelteContactBean;
import com.tellarix.app.base.mvp.BindEventBus;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.ChooseSupplierNewListBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.dialog.SureInputDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderAddNumberEvent;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderSuccessEvent;
import com.tellarix.app.function.offline.adapter.SaleOrderListAdapter;
import com.tellarix.app.function.offline.bean.CacheSaleOrderBean;
import com.tellarix.app.function.offline.bean.SaleOrderAddSubmitBean;
import com.tellarix.app.function.offline.model.ISaleOrderListModel;
import com.tellarix.app.function.offline.presenter.SaleOrderListPresenter;
import com.tellarix.app.function.offline.presenter.SaleOrderPresenter;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.purchase.view.PurchaseAccountListActivity;
import com.tellarix.app.function.purchase.view.PureAccountListActivity;
import com.tellarix.app.function.quotationorder.bean.QuotationSaleOrderBean;
import com.tellarix.app.function.quotationorder.model.IQuotationSaleOrderListModel;
import com.tellarix.app.function.quotationorder.presenter.QuotationSaleOrderListPresenter;
import com.tellarix.app.function.receipt.bean.ReceiptDetailBean;
import com.tellarix.app.function.receipt.model.IReceiptDetailModel;
import com.tellarix.app.function.receipt.presenter.ReceiptDetailPresenter;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.AddMemorAndTypeBean;
import com.tellarix.app.mine.bean.ClassifyBean;
import com.tellarix.app.mine.bean.EquipmentDetailsBean;
import com.tellarix.app.mine.bean.GoodsUnitsBean;
import com.tellarix.app.mine.bean.OfflineCustomerBean;
import com.tellarix.app.mine.bean.OfflineCustomerItemBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;
import com.tellarix.app.mine.bean.PriceRankBean;
import com.tellarix.app.mine.bean.PriceRankItemBean;
import com.tellarix.app.mine.model.IClassifyModel;
import com.tellarix.app.mine.model.IOfflineCustomerModel;
import com.tellarix.app.mine.model.IPriceRankModel;
import com.tellarix.app.mine.offlinecustomer.ContactListActivity;
import com.tellarix.app.mine.offlinecustomer.view.CustomerListActivity;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderAddBean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderQuery3Bean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderShippingBean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderShippingItemBean;
import com.tellarix.app.mine.offlineorder.model.IOfflineOrderAddModel;
import com.tellarix.app.mine.offlineorder.model.IOfflineOrderShippingModel;
import com.tellarix.app.mine.offlineorder.presenter.OfflineOrderShippingPresenter;
import com.tellarix.app.mine.presenter.ClassifyPresenter;
import com.tellarix.app.mine.presenter.OfflineCustomerPresenter;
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
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.util.json.JsonUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新增销货单确认页
 */
@BindEventBus
public class ConfirmationSaleOrderActivity extends BaseTitleActivity implements IOfflineOrderShippingModel, IOfflineOrderAddModel, SaleOrderListAdapter.UpdatePrice, ISaleOrderListModel, IPriceRankModel, IQuotationSaleOrderListModel {
    /**
     * Goods lines. The list behind orderAdapter.getList() is what calculationPrice totals, what
     * addSale turns into the submitted JSON and what cacheSaleOrderInfo stores in the draft, so
     * every edit to a line has to land in that list to take effect.
     */
    @BindView(R.id.lv_content)
    RecyclerView lvContent;
    @BindView(R.id.tv_djbh)
    TextView tvDjbh;
    @BindView(R.id.tv_cangku)
    TextView tvCangku;
    @BindView(R.id.tv_kehu)
    TextView tvKehu;
    @BindView(R.id.tv_peisong)
    TextView tvPeisong;
    @BindView(R.id.tv_jiagetixi)
    TextView tvJiagetixi;
    @BindView(R.id.et_remark)
    EditText etRemark;
    /**
     * 商品条数
     */
    @BindView(R.id.tv_shop_number)
    TextView mTvShopNumber;
    /**
     * 商品原价合计
     */
    @BindView(R.id.tv_original_total)
    TextView mTvOriginalTotal;
    /**
     * Shows the salesperson name (business_manager_name), filled from the draft, from either list
     * response, or from the picker result for request 200.
     */
    @BindView(R.id.tv_customer)
    TextView tv_customer;
    /**
     * 总优惠
     */
    @BindView(R.id.tv_total_preferential)
    TextView mTvTotalPreferential;
    /**
     * 实付 合计
     */
    @BindView(R.id.tv_actual_total)
    TextView mTvActualTotal;
    @BindView(R.id.tv_shop_count)
    TextView tv_shop_count;
    @BindView(R.id.tv_jiesuanzhanghu)
    TextView tvJiesuanzhanghu;
    @BindView(R.id.Referenceprice)
    TextView Referenceprice;
    @BindView(R.id.Grossprofitmargin)
    TextView tvGrossprofitmargin;
    @BindView(R.id.Grossprofit)
    TextView tvGrossprofit;
    /**
     * Shows the whole-order discount. calculationPrice rewrites it with the possibly clamped
     * WholeOrderdiscount, and both addSale and the draft read this text rather than the field
     * itself, so the two must stay in step.
     */
    @BindView(R.id.et_preferential)
    TextView mEtPreferential;
    @BindView(R.id.tv_card_date)
    TextView tv_card_date;

    /**
     * Settlement account rows driven by settlementAccountAdapter. Each row holds one account with
     * its money, transaction number and remark; the money values are summed into account_money_all
     * by getAllMoney.
     */
    @BindView(R.id.Settlementaccount)
    RecyclerView Settlementaccount;

    /**
     * Eye icon that toggles the cost-related amounts; showEye swaps its image between the open and
     * closed drawables.
     */
    @BindView(R.id.look_money)
    ImageView look_money;
    @BindView(R.id.show_maoli)
    LinearLayout show_maoli;

    /**
     * Rebuilt from zero on every calculationPrice run as the sum of goods_price times goods_num
     * over non-gift lines; a line whose price cannot be parsed adds nothing. Shown in
     * mTvOriginalTotal.
     */
    private double allmoney = 0;//商品金额合计  没有任何商品优惠
    /**
     * Sum of purchase_price times goods_num over every line, gift lines included, so a gift raises
     * the reference cost and lowers gross profit without adding to allmoney.
     */
    private double Totalreference = 0;//总参考金额
    /**
     * goods_total_price minus Totalreference; negative when the payable is below cost. Shown in
     * tvGrossprofit only while the eye is open.
     */
    private double Grossprofit = 0;//毛利
    /**
     * Gross profit as a percentage of goods_total_price. When goods_total_price is zero or
     * negative the screen shows 0 instead of this value.
     */
    private double Grosspromargin = 0;//毛利率

    private double goodsPreferentialTotal = 0;//商品优惠合计 固定的
    /**
     * Payable amount after line and whole-order discounts, forced to 0 when the discounts reach
     * allmoney. addSale submits it rounded to two decimals as the order amount.
     */
    private double goods_total_price;//商品成交合计  订单金额
    /**
     * Set by the discount dialog, the draft or a quotation. calculationPrice lowers it to allmoney
     * minus the line discounts, or to 0 when line discounts alone exceed allmoney, whenever it
     * would push the payable to zero or below.
     */
    private double WholeOrderdiscount;//整单优惠 可操作
    /**
     * Becomes true after a successful submit so cacheSaleOrderInfo stops saving; otherwise onPause
     * or the back key would write back the draft that onSuccess just removed.
     */
    private boolean isSuccess = false;

    @BindView(R.id.three_x)
    TextView three_x;
    @BindView(R.id.two_x)
    TextView two_x;
    @BindView(R.id.one_x)
    TextView one_x;
    //客户id 配送方式id 账户id 价格体系id 商品ids
    private String customer_id = "", shipping_id = "", account_id = "", rank_id = "", ids;
    //客户名称 配送方式名称 账户名称 价格体系名称
    private String customer_name = "", shipping_name = "", account_name = "", rank_name = "";
    /**
     * Remark text copied from etRemark in onPause; cacheSaleOrderInfo stores this field, not the
     * current EditText content.
     */
    private String remark;
    private String customer_addr;
    private boolean isSava = false;
    /**
     * Quotation id from the intent. Non-empty switches loading from the goods-list request to the
     * quotation request and makes the continue button open the classify screen instead of
     * finishing.
     */
    private String baojiaId = "";
    private String business_manager_id;
    private String business_manager_name;
    private String department_id;
    private String department_name;
    private String discounts;
    /**
     * Compared only with "0". Any other value, including null before a load response sets it, lets
     * look_money reveal the cost amounts.
     */
    private String is_view_cost;//是否能看成本 0 不能 1 可以

    /**
     * Lines from the restored draft. The goods-list response copies their quantity, price,
     * discount, gift flag, unit and rate onto server lines with the same wg_id, provided the price
     * rank is unchanged.
     */
    List<OfflineSearchGoodsItemBean> saveList = new ArrayList<>();
    private CacheSaleOrderBean cacheSaleOrderBean;
    private TimePickerView timePicker;
    /**
     * Created on the first delete and reused. setOk is called again on each delete so the listener
     * captures the position of the line currently being deleted.
     */
    SureConfirmDialog dialog;

    private SaleOrderPresenter orderAddPresenter;
    private OfflineOrderShippingPresenter shippingPresenter;
    private OptionsPickerView shippingPickerView;
    private OptionsPickerView rankPickerView;
    private SaleOrderListAdapter orderAdapter;
    private List<String> shippingList;
    private List<OfflineOrderShippingItemBean> shippingBeanList;
    private List<String> priceRankList;
    private List<PriceRankItemBean> priceRankBeanList;
    /**
     * Unit names from getGoos_unit, in the same order as the unit picker's options, so a picker
     * index maps straight back to a name.
     */
    private List<String> danweiList = new ArrayList<>();
    private String order_sn;
    /**
     * Line index set by ChooseUnitGoods just before the unit picker opens; the picker callback
     * writes the chosen unit name to the line at this index.
     */
    private int Goods_unit_position = -1;
    /**
     * -1 means the next account result (request 101) appends a new row; any other value is the
     * index of the row whose account id and name get overwritten.
     */
    private int selectPosition = -1;
    /**
     * Account rows from the draft. They are loaded into the adapter once the goods list arrives;
     * when empty, a single blank row is added instead.
     */
    private List<PurchaseAccountBean.DataBean> accountList = new ArrayList<>();
    private SettlementAccountAdapter settlementAccountAdapter;
    // 单位选择器
    private OptionsPickerView danweiPickerView;
    /**
     * 本次收款金额
     */
    @BindView(R.id.et_Currentcollection)
    TextView et_Currentcollection;
    @BindView(R.id.maolilv_layout)
    LinearLayout maolilv_layout;

    @BindView(R.id.click_open)
    TextView click_open;
    @BindView(R.id.auto_js)
    TextView auto_js;//自动结算

    @BindView(R.id.zhekouall_layout)
    LinearLayout zhekouall_layout;//整单折扣
    @BindView(R.id.choose_zd_yh)
    LinearLayout choose_zd_yh;//整单折扣

    @BindView(R.id.cankao_layout)
    LinearLayout cankao_layout;//参考金额
    @BindView(R.id.ck_price_layout)
    LinearLayout ck_price_layout;//参考金额

    @BindView(R.id.arrow_img)
    ImageView arrow_img;//显示小箭头

    @BindView(R.id.tv_contact)
    TextView tv_contact;//联系方式

    /**
     * True while cost amounts are masked. look_money flips it and passes the new opened state to
     * showEye; the visual state and this flag change together.
     */
    private boolean isLook = true;//默认是关眼睛
    //设置日期是单据日期还是结算日期
    private boolean isOrderDate = true;

    /**
     * Toggles the show_maoli panel, using the account_bottom drawable on the button while the
     * panel is hidden and account_top while it is shown.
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

    @OnClick(R.id.look_money)
    void look_money() {
        // Without cost permission a toast appears and the masked state is left as it is.
        if ("0".equals(is_view_cost)) {
            showToast("暂无权限查看~");
            return;
        }
        // Example: isLook true becomes false and showEye(true) reveals reference price, gross
        // profit and margin; a second tap sets it back to true and masks them again.
        if (isLook) {
            isLook = false;
            showEye(true);
        } else {
            isLook = true;
            showEye(false);
        }
    }

    @OnClick(R.id.add_account)
    void add_account() {
        // A blank row has no account_id, so convert hides its clean button and money field until
        // an account is chosen through choose_skzh.
        settlementAccountAdapter.addData(new PurchaseAccountBean.DataBean());
        settlementAccountAdapter.notifyDataSetChanged();
    }


    @OnClick(R.id.et_remark)
    void et_remark() {
        // Restores focusability that the discount and collection dialogs switch off before they
        // open.
        etRemark.setFocusable(true);
        etRemark.setFocusableInTouchMode(true);
        etRemark.requestFocus();
    }

    @OnClick({R.id.choose_zd_yh, R.id.et_preferential})
    void choose_zd_yh() {
        // Keeps the remark field from taking focus while the dialog is up; tapping the remark or
        // any call to setFouse makes it focusable again.
        etRemark.setFocusable(false);
        SureInputDialog sureInputDialog = new SureInputDialog(mContext, "整单折扣额");
        sureInputDialog.setInputHint("请输入整单折扣额");
        sureInputDialog.setOk("修改", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty or non-numeric input keeps the dialog open.
                if (TextUtils.isEmpty(sureInputDialog.getInput().getText().toString()))
                    return;
                try {
                    // Example: allmoney 100, line discounts 10, input 95 gives 105, which is at
                    // least 100, so calculationPrice lowers WholeOrderdiscount to 90, shows 100 as
                    // total discount and sets the payable to 0.
                    WholeOrderdiscount = Double.parseDouble(sureInputDialog.getInput().getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // Recalculation has to follow the assignment so the totals and the displayed
                // discount reflect the new value, clamped if needed.
                calculationPrice();
                KeyboardUtil.hideKeyboard(view);
                sureInputDialog.dismiss();
            }
        });
        sureInputDialog.show();
    }

    //本次收款金额
    @OnClick(R.id.choose_Currentcollection)
    void choose_Currentcollection() {
        //结算账户为赊欠不能填写本次收款金额
        if ("0".equals(account_id)) {
            showToast("结算账户为赊欠不能填写本次收款金额");
            return;
        }
        etRemark.setFocusable(false);
        SureInputDialog sureInputDialog = new SureInputDialog(mContext, "本次收款金额");
        sureInputDialog.setInputHint("请输入本次收款金额");
        sureInputDialog.setOk("修改", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(sureInputDialog.getInput().getText().toString()))
                    return;
                try {
                    // The amount is only displayed here and submitted later as text; nothing
                    // compares it with the payable or with the settlement account rows.
                    setDoubleText(et_Currentcollection, Double.parseDouble(sureInputDialog.getInput().getText().toString()));
                } catch (NumberFormatException e) {
                    return;
                }
                KeyboardUtil.hideKeyboard(view);
                sureInputDialog.dismiss();
            }
        });
        sureInputDialog.show();
    }

    /**
     * 商品列表变动后重新计算合计
     */
    @Override
    public void updatePrice() {
        // Also called by both list responses and the price-rank response, so each load ends with
        // freshly computed totals.
        calculationPrice();
    }


    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Order matters: getData sets customer_id before request uses it for the shipping query, and
     * both adapters exist before any response handler touches them. The first time picker is built
     * while isOrderDate is still true, so it is set up for the order date.
     */
    @Override
    protected void initEventAndData() {
        setTitle("新增销货单");
        tv_card_date.setText(DateUtils.getCurrentTime_Today(DateUtils.YMD));
        getData();
        seAdapter();
        setAccountAdapter();
        request();
        setTimePicker();
        getGoos_unit();
        // Constants.status "1" shows the reference-price section; any other value hides it.
        if ("1".equals(Constants.status)) {
            cankao_layout.setVisibility(View.VISIBLE);
        } else {
            cankao_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Restores the draft or, without one, reads customer and account from the intent, then takes
     * rank_id, baojiaId, order_sn and ids from the intent in both cases. The intent's rank_id
     * therefore replaces the cached one, and the goods-list response compares the two to decide
     * whether cached line edits still apply.
     */
    private void getData() {
        cacheSaleOrderBean = SPUtils.getCacheSaleOrderBeanInfo(mContext, Constants.cacheSaleOrderBean);
        if (cacheSaleOrderBean != null) {
            isSava = true;
            customer_id = cacheSaleOrderBean.customer_id;
            shipping_id = cacheSaleOrderBean.shipping_id;
            account_id = cacheSaleOrderBean.account_id;
            rank_id = cacheSaleOrderBean.rank_id;
            customer_name = cacheSaleOrderBean.customer_name;
            shipping_name = cacheSaleOrderBean.shipping_name;
            account_name = cacheSaleOrderBean.account_name;

            customer_addr = cacheSaleOrderBean.customer_addr;

            rank_name = cacheSaleOrderBean.rank_name;
            tvKehu.setText(cacheSaleOrderBean.customer_name);
            tvPeisong.setText(cacheSaleOrderBean.shipping_name);
            tvJiesuanzhanghu.setText(cacheSaleOrderBean.account_name);
            tvJiagetixi.setText(cacheSaleOrderBean.rank_name);
            //业务员
            tv_customer.setText(cacheSaleOrderBean.business_manager_name);
            business_manager_name = cacheSaleOrderBean.business_manager_name;
            department_name = cacheSaleOrderBean.department_name;
            tv_department.setText(cacheSaleOrderBean.department_name);

            department_id = cacheSaleOrderBean.department_id;
            business_manager_id = cacheSaleOrderBean.business_manager_id;
            etRemark.setText(cacheSaleOrderBean.remark);
            tv_card_date.setText(cacheSaleOrderBean.order_date);
            account_date.setText(cacheSaleOrderBean.account_date);
            tv_contact.setText(customer_addr);
            // An empty cached discount leaves WholeOrderdiscount at its current value, which is 0
            // on a newly created activity.
            if (!TextUtils.isEmpty(cacheSaleOrderBean.mEtPreferential))
                WholeOrderdiscount = Double.parseDouble(cacheSaleOrderBean.mEtPreferential);
            mEtPreferential.setText("" + WholeOrderdiscount);
            et_Currentcollection.setText("" + cacheSaleOrderBean.et_Currentcollection);
            saveList.clear();
            // Cached lines are not shown directly; they wait in saveList until the goods-list
            // response merges them into the server lines by wg_id.
            saveList.addAll(cacheSaleOrderBean.offlineSearchGoodsItemBeans);
            accountList.clear();
            accountList.addAll(cacheSaleOrderBean.accountList);
        } else {
            customer_id = getIntent().getStringExtra("customer_id");
            account_id = getIntent().getStringExtra("account_id");
        }
        rank_id = getIntent().getStringExtra("rank_id");
        baojiaId = getIntent().getStringExtra("baojiaId");
        order_sn = getIntent().getStringExtra("order_sn");
        ids = getIntent().getStringExtra("ids");

        if (TextUtils.isEmpty(baojiaId)) {
            // Without a quotation id the goods list is fetched here with ids and rank_id; with
            // one, request() loads the quotation instead when order_sn is also present.
            new SaleOrderListPresenter(this).getSaleOrderList(this, ids, "", rank_id, GetRd3KeyUtil.getRd3Key(this));
        }
    }

    /**
     * Creates the submit presenter, requests shipping methods for the current customer, and starts
     * the quotation load only when both baojiaId and order_sn are non-empty.
     */
    private void request() {
        orderAddPresenter = new SaleOrderPresenter(this);
        shippingPresenter = new OfflineOrderShippingPresenter(this);
        shippingPresenter.getOfflineOrderShipping(mContext, customer_id, GetRd3KeyUtil.getRd3Key(this));
        if (!TextUtils.isEmpty(baojiaId) && !TextUtils.isEmpty(order_sn)) {
            new QuotationSaleOrderListPresenter(this).getQuotationSaleOrderList(mContext, baojiaId, order_sn, GetRd3KeyUtil.getRd3Key(this));
        }
    }


    @OnClick(R.id.auto_js)
    void auto_js() {
        setOnAutoHxClick();
    }

    /**
     * 自动核销
     */
    private void setOnAutoHxClick() {
        // Requests the settle account with flag "1" and, on success, clears every row and adds a
        // single row for that account whose money is the current payable text from mTvActualTotal.
        new ReceiptDetailPresenter(new IReceiptDetailModel() {
            @Override
            public void onSuccess(ReceiptDetailBean bean) {
                settlementAccountAdapter.getData().clear();
                PurchaseAccountBean.DataBean dataBean = new PurchaseAccountBean.DataBean();
                dataBean.account_name = bean.data.account_name;
                dataBean.account_id = bean.data.account_id;
                dataBean.account_money = EditTextUtil.getTextViewContent(mTvActualTotal);
                settlementAccountAdapter.addData(dataBean);
                settlementAccountAdapter.notifyDataSetChanged();
            }
        }).get_settle_accounts(mContext, "1", GetRd3KeyUtil.getRd3Key(mContext));
    }


    /**
     * Registers this activity as the adapter's UpdatePrice callback, so line edits inside the
     * adapter end in calculationPrice, and hands the adapter the remark field.
     */
    private void seAdapter() {
        orderAdapter = new SaleOrderListAdapter(this);
        orderAdapter.setUpdatePrice(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        lvContent.setLayoutManager(manager);
        lvContent.setAdapter(orderAdapter);
        orderAdapter.setEditInput(etRemark);//给适配器传递输入框
        setInputTips(etRemark);
    }

    /**
     * Starts with no rows; the first rows come from a load response, add_account or an account
     * result.
     */
    private void setAccountAdapter() {
        settlementAccountAdapter = new SettlementAccountAdapter(new ArrayList<PurchaseAccountBean.DataBean>());
        Settlementaccount.setAdapter(settlementAccountAdapter);
        Settlementaccount.setLayoutManager(new LinearLayoutManager(this));
        Settlementaccount.setNestedScrollingEnabled(false);
        Settlementaccount.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 1f), R.color.color_E));
    }

    /**
     * Renders settlement account rows and writes edits straight back into the row beans, which
     * getAllMoney, addSale and the draft later read. The first row has no delete button, so the
     * user cannot delete it from the list.
     */
    public class SettlementAccountAdapter extends BaseQuickAdapter<PurchaseAccountBean.DataBean, BaseViewHolder> {
        public SettlementAccountAdapter(List<PurchaseAccountBean.DataBean> data) {
            super(R.layout.item_settlement_account_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, PurchaseAccountBean.DataBean item) {
            holder.setText(R.id.tv_skzh, item.account_name);
            // In this adapter library setGone switches between VISIBLE and GONE and setVisible
            // between VISIBLE and INVISIBLE, so rows after the first keep the layout space of
            // those views while hiding them.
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
            TextView textView = holder.getView(R.id.tv_skzh);
            // A row with a chosen account shows the clean button and the money field and gets 25dp
            // of right padding on its name; an empty row hides both and drops the padding.
            if (!TextUtils.isEmpty(item.account_id)) {
                holder.setGone(R.id.clean_account, true);
                holder.setVisible(R.id.account_money_x, true);
                textView.setPadding(0, 0, DisplayUtil.dip2px(mContext, 25), 0);
            } else {
                holder.setGone(R.id.clean_account, false);
                textView.setPadding(0, 0, 0, 0);
                holder.setVisible(R.id.account_money_x, false);
            }
            holder.setGone(R.id.account_zh_x, false);

            // Row label is 1-based: the first row shows 1, the second 2.
            holder.setText(R.id.count_assount, "" + (holder.getAdapterPosition() + 1));
            // Empties the row's account id, name, money, money number and remark but keeps the row
            // in the list.
            holder.setOnClickListener(R.id.clean_account, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getData().get(holder.getAdapterPosition()).account_money = "";
                    getData().get(holder.getAdapterPosition()).account_money_sn = "";
                    getData().get(holder.getAdapterPosition()).account_name = "";
                    getData().get(holder.getAdapterPosition()).account_id = "";
                    getData().get(holder.getAdapterPosition()).account_remark = "";
                    notifyDataSetChanged();
                }
            });
            // Removes the row and recomputes account_money_all from the remaining rows.
            holder.setOnClickListener(R.id.delete_account, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    remove(holder.getAdapterPosition());
                    getAllMoney();
                }
            });

            //选择结算账户
            holder.setOnClickListener(R.id.choose_skzh, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Remembers which row launched the picker so the 101 result overwrites that
                    // row instead of appending a new one.
                    selectPosition = holder.getAdapterPosition();
                    Intent intent = new Intent();
                    intent.setClass(mContext, PureAccountListActivity.class);
                    ((Activity) mContext).startActivityForResult(intent, 101);
                }
            });

            EditText editMonyText = holder.getView(R.id.et_skje);
            EditText jiaoYiText = holder.getView(R.id.et_jyh);
            EditText beiZhuText = holder.getView(R.id.et_skbz);

            // The tag holds this row's position at bind time; the watcher reads it when text
            // changes to find the bean to update.
            editMonyText.setTag(holder.getAdapterPosition());
            editMonyText.addTextChangedListener(new MyTextWatcher(holder, editMonyText, 1));

            // setText runs after the watcher is attached, so binding fires afterTextChanged, which
            // writes the same value back into the bean and, for money, recomputes the total.
            editMonyText.setText(TextUtils.isEmpty(item.account_money) ? "" : item.account_money);


            jiaoYiText.setTag(holder.getAdapterPosition());
            jiaoYiText.addTextChangedListener(new MyTextWatcher(holder, jiaoYiText, 2));

            jiaoYiText.setText(TextUtils.isEmpty(item.account_transaction_sn) ? "" : item.account_transaction_sn);

            beiZhuText.setTag(holder.getAdapterPosition());
            beiZhuText.addTextChangedListener(new MyTextWatcher(holder, beiZhuText, 3));

            beiZhuText.setText(TextUtils.isEmpty(item.account_remark) ? "" : item.account_remark);
        }


        /**
         * Copies edits into the bean at the tagged position. Only the money type triggers
         * getAllMoney; transaction number and remark are just stored.
         */
        class MyTextWatcher implements TextWatcher {
            private BaseViewHolder holder;
            private int type;//1金额2交易号3备注
            private EditText editText;

            public MyTextWatcher(BaseViewHolder holder, EditText editText, int type) {
                this.holder = holder;
                this.editText = editText;
                this.type = type;
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                switch (type) {
                    case 1:
                        getData().get((int) editText.getTag()).account_money = editable.toString();
                        getAllMoney();
                        break;
                    case 2:
                        getData().get((int) editText.getTag()).account_transaction_sn = editable.toString();
                        break;
                    case 3:
                        getData().get((int) editText.getTag()).account_remark = editable.toString();
                        break;
                }
            }
        }
    }

    /**
     * Sums the non-empty account_money values into account_money_all. A single unparseable value
     * jumps to the catch and leaves the previous total on screen. Example: rows "50", "" and
     * "30.5" give 80.5.
     */
    private void getAllMoney() {
        try {

            double money = 0;
            for (int i = 0; i < settlementAccountAdapter.getData().size(); i++) {
                if (!TextUtils.isEmpty(settlementAccountAdapter.getData().get(i).account_money)) {
                    money = money + Double.parseDouble(settlementAccountAdapter.getData().get(i).account_money);
                }
            }
            setDoubleText(account_money_all, money);
        } catch (Exception ignored) {
        }
    }


    /**
     * Handles the goods-list response: ignores null or non-success replies, records the order
     * number in Constants.cg_order_sn for addSale, fills the header, merges draft edits, loads
     * lines and adapter flags, then triggers price ranks, totals, account rows and the department
     * lookup.
     */
    @Override
    public void onSuccess(OfflineOrderQuery3Bean bean) {
        if (bean == null || bean.data == null)
            return;
        if (bean.code != Constants.RESULT_CODE_SUCCESS)
            return;
        Constants.cg_order_sn = bean.data.xh_order_sn;
        tvDjbh.setText("单据编号：" + bean.data.xh_order_sn);
        tvCangku.setText(bean.data.warehouse_name);
        is_view_cost = bean.data.is_view_cost;
        business_manager_id = bean.data.business_manager_id;
        tv_customer.setText(bean.data.business_manager_name);//业务员
        // The response's account is applied only while no account name is shown, so one restored
        // from the draft or set earlier is kept.
        if (TextUtils.isEmpty(EditTextUtil.getTextViewContent(tvJiesuanzhanghu))) {
            tvJiesuanzhanghu.setText(bean.data.account_name);//结算账户
            account_id = String.valueOf(bean.data.account_id);
        }
        if (bean.data.goods_list == null)
            return;
        for (int i = 0; i < bean.data.goods_list.size(); i++) {
            // Draft edits are reused only when the draft's price rank equals the current rank_id.
            // If several draft lines share a wg_id, the last matching one wins.
            if (cacheSaleOrderBean != null && rank_id.equals(cacheSaleOrderBean.rank_id)) {
                for (int j = 0; j < saveList.size(); j++) {
                    if (bean.data.goods_list.get(i).wg_id.equals(saveList.get(j).wg_id)) {
                        bean.data.goods_list.get(i).goods_num = saveList.get(j).goods_num;
                        bean.data.goods_list.get(i).goods_price = saveList.get(j).goods_price;
                        bean.data.goods_list.get(i).preferential = saveList.get(j).preferential;
                        bean.data.goods_list.get(i).is_zp = saveList.get(j).is_zp;
                        bean.data.goods_list.get(i).goods_unit = saveList.get(j).goods_unit;
                        bean.data.goods_list.get(i).discounts_rate = saveList.get(j).discounts_rate;
                    }
                }
            }
        }
        orderAdapter.clear();
        orderAdapter.addAllData(bean.data.goods_list);
        orderAdapter.setIsZeroStock(bean.data.is_zero_stock);//设置是否零库存
        orderAdapter.setIs_goods_discount(bean.data.is_goods_discount);//设置单品是否折扣
        orderAdapter.setIs_update_price(bean.data.is_update_price);//设置单品售价是否修改
        orderAdapter.setIs_goods_gift(bean.data.is_goods_gift);//设置是否赠品
        if (null != orderAdapter) {
            orderAdapter.setCustomerId(customer_id);
        }
        if ("0".equals(bean.data.is_goods_discount)) {
            //不允许折扣时隐藏整单折扣
            choose_zd_yh.setVisibility(View.GONE);
            zhekouall_layout.setVisibility(View.GONE);
        }
        // The price-rank response sets the rank label and calls updatePrice again, after the lines
        // loaded here are in place.
        new PriceRankPresenter(this).getPriceRankInfo(this, GetRd3KeyUtil.getRd3Key(this));
        //计算合计 参考原价 毛利 毛利率
        updatePrice();

        //初始化结算账户列表
        settlementAccountAdapter.getData().clear();
        // Restores draft rows if there are any, otherwise starts one blank row; the clear just
        // before prevents duplicated rows when the response repeats.
        if (accountList.size() > 0) {
            settlementAccountAdapter.addData(accountList);
        } else {
            settlementAccountAdapter.addData(new PurchaseAccountBean.DataBean());
        }
        //默认隐藏成本相关金额
        showEye(false);

        //请求业务员绑定部门
        Department();
    }

    //根据业务员获取部门
    private void Department() {
        // Looks up the department bound to business_manager_id. On error both the shown name and
        // department_id are cleared, so the department of a previous salesperson is not kept.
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
     * true reveals reference price, gross profit and margin and hides one_x, two_x and three_x;
     * false does the reverse and shows the closed-eye icon.
     */
    private void showEye(boolean showMing) {
        if (showMing) {
            one_x.setVisibility(View.GONE);
            three_x.setVisibility(View.GONE);
            two_x.setVisibility(View.GONE);
            ck_price_layout.setVisibility(View.VISIBLE);
            tvGrossprofit.setVisibility(View.VISIBLE);
            look_money.setImageResource(R.drawable.eye_open);
            maolilv_layout.setVisibility(View.VISIBLE);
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
     * 计算合计 参考原价 毛利 毛利率
     */
    private void calculationPrice() {
        // Recomputes every total from orderAdapter's list; gift lines add only to quantity and
        // reference cost. Example: line A price "10", qty 3, discount 2, purchase 6; gift B
        // purchase 4, qty 1; whole discount 5. allmoney 30, discount 2, Totalreference 22; 7 is
        // below 30, so payable 23, profit 1, margin about 4.35, 2 lines, quantity 4.
        try {
            float shop_num = 0;
            allmoney = 0;
            Totalreference = 0;
            Grossprofit = 0;
            Grosspromargin = 0;
            double discount = 0;
            List<OfflineSearchGoodsItemBean> list = orderAdapter.getList();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                shop_num += list.get(i).goods_num;
                if (!list.get(i).is_zp) {
                    // 售价无法解析时跳过该商品的金额
                    try {
                        allmoney = allmoney + Double.parseDouble(list.get(i).goods_price) * list.get(i).goods_num;
                        discount = discount + list.get(i).preferential;
                    } catch (Exception ignored) {
                    }
                }
                // Parsed outside the inner try: a failure here ends the whole recalculation
                // through the outer catch, leaving the displays as they were.
                Totalreference = Totalreference + Double.parseDouble(list.get(i).purchase_price) * list.get(i).goods_num;
            }
            // When discounts reach allmoney, WholeOrderdiscount shrinks to allmoney minus line
            // discounts (or 0 when that is negative), the shown total discount is capped at
            // allmoney and the payable is 0. Example: allmoney 30, line discounts 2, whole 40
            // gives whole 28, shown total 30, payable 0, profit -22.
            if ((WholeOrderdiscount + discount) >= allmoney) {
                double amountAfterLineDiscounts = allmoney - discount;
                double totalDiscount = discount + WholeOrderdiscount;
                if (amountAfterLineDiscounts < 0) {
                    WholeOrderdiscount = 0;
                } else {
                    WholeOrderdiscount = amountAfterLineDiscounts;
                }
                if (totalDiscount > allmoney) {
                    setDoubleText(mTvTotalPreferential, allmoney);
                } else {
                    setDoubleText(mTvTotalPreferential, totalDiscount);
                }
                setDoubleText(mEtPreferential, WholeOrderdiscount);
                setDoubleText(mTvActualTotal, 0);
                goods_total_price = 0;
            } else {
                double totalDiscount = discount + WholeOrderdiscount;
                setDoubleText(mTvTotalPreferential, totalDiscount);
                setDoubleText(mTvActualTotal, allmoney - totalDiscount);
                setDoubleText(mEtPreferential, WholeOrderdiscount);
                goods_total_price = allmoney - totalDiscount;
            }
            Grossprofit = goods_total_price - Totalreference;
            // With goods_total_price 0 this double division yields NaN or infinity; the check
            // below displays 0 in that case instead.
            Grosspromargin = (goods_total_price - Totalreference) / goods_total_price * 100;
            setDoubleText(Referenceprice, Totalreference);
            setDoubleCleanETextMoney(tvGrossprofit, Grossprofit);
            if (goods_total_price <= 0) {
                setDoubleText(tvGrossprofitmargin, 0.00);
            } else {
                setDoubleCleanEText(tvGrossprofitmargin, Grosspromargin);
            }
            setDoubleText(mEtPreferential, WholeOrderdiscount);
            mTvShopNumber.setText("" + size);
            tv_shop_count.setText(DoubleUtil.RoundTwoDecimalsDoubleValue(shop_num));
            setDoubleText(mTvOriginalTotal, allmoney);
        } catch (Exception e) {

        }
    }


    /**
     * 商品删除
     *
     * @param position
     */
    @Override
    public void deleteGoods(int position) {
        // Asks for confirmation, then drops the line's wg_id from the shared Constants.choiceIds,
        // removes the line, refreshes the list and totals, and posts a "刷新" string event to other
        // subscribers.
        if (null == dialog)
            dialog = new SureConfirmDialog(mContext, " 确定删除? ");
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constants.choiceIds.contains(orderAdapter.getList().get(position).wg_id + "")) {
                    Constants.choiceIds.remove(orderAdapter.getList().get(position).wg_id + "");
                }
                orderAdapter.getList().remove(position);
                orderAdapter.notifyDataSetChanged();
                calculationPrice();
                EventBusUtils.post("刷新");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 修改单位
     *
     * @param position
     */
    @Override
    public void ChooseUnitGoods(int position) {
        // The picker exists only after the unit list has loaded; before that the tap just records
        // the position.
        Goods_unit_position = position;
        if (danweiPickerView != null) {
            danweiPickerView.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.removeStickyEvent(OfflinOrderAddNumberEvent.class);
        EventBusUtils.unregister(this);
    }

    /**
     * 返回键保存
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back saves the draft before finishing; onPause then saves it once more, with the remark
        // text captured at that point.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cacheSaleOrderInfo();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({
            R.id.tv_jiagetixi, R.id.tv_peisong,
            R.id.tv_submit, R.id.tv_savesubmit,
            R.id.tv_jixu, R.id.choose_card_date, R.id.choose_department,
            R.id.tv_jiesuanzhanghu, R.id.tv_addshangpin, R.id.choose_constant,
            R.id.choose_user, R.id.tv_kehu, R.id.qiehuan_list, R.id.choose_account_date
    })
    public void onViewClicked(View view) {
        // One Intent and Bundle serve whichever branch runs. Branches that open child screens use
        // request codes 100, 101, 102, 200 and 300, all answered in onActivityResult.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.qiehuan_list://切换列表显示
                // The arrow is picked from the state before the toggle: account_top when one-line
                // mode was on, account_bottom when it was off.
                if (orderAdapter.isShowOne()) {
                    arrow_img.setImageResource(R.drawable.account_top);
                } else {
                    arrow_img.setImageResource(R.drawable.account_bottom);
                }
                orderAdapter.setShowOne(!orderAdapter.isShowOne());
                break;
            case R.id.choose_constant://选择联系方式
                // Without a customer, the customer picker opens instead, since the contact list
                // needs a customer id.
                if (TextUtils.isEmpty(customer_id)) {
                    intent.setClass(this, CustomerListActivity.class);
                    startActivityForResult(intent, 100);
                    return;
                }
                intent.setClass(this, ContactListActivity.class);
                intent.putExtra("id", customer_id);
                startActivityForResult(intent, 102);
                break;
            case R.id.choose_card_date://选择销货时间
                setFouse();
                isOrderDate = true;
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null)
                    timePicker.show();
                break;
            case R.id.choose_account_date://选择结算时间
                setFouse();
                isOrderDate = false;
                // The picker is rebuilt here because its end date depends on isOrderDate; the
                // order-date branch reuses whatever picker currently exists.
                setTimePicker();
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null)
                    timePicker.show();
                break;
            case R.id.choose_department://选择部门
                bundle.putBoolean("isChoose", true);
                gotoActivity(DepartmentManagementListActivity.class, bundle, 300);
                break;
            case R.id.choose_user://选择业务员
                bundle.putBoolean("isChoose", true);
                gotoActivity(YuKeAccountActivity.class, bundle, 200);
                break;
            case R.id.tv_jixu://继续购物
                // Without a quotation, finishing returns to the previous screen; with one, the
                // classify screen opens through IntentManager.
                if (TextUtils.isEmpty(baojiaId)) {
                    finish();
                    return;
                }
                IntentManager.offlineOrderClassifyActivity(mContext, intent);
                break;
            case R.id.tv_peisong://配送方式
                setFouse();
                KeyboardUtil.hideKeyboard(view);
                // A built picker is shown directly; otherwise shipping methods are requested
                // again, and the picker appears only on a later tap once the response has built
                // it.
                if (shippingPickerView != null) {
                    shippingPickerView.show();
                    return;
                }
                if (shippingPresenter != null) {
                    shippingPresenter.getOfflineOrderShipping(mContext, customer_id, GetRd3KeyUtil.getRd3Key(this));
                }
                break;
            case R.id.tv_savesubmit:
                submit(false);
                break;
            case R.id.tv_submit:
                submit(true);
                break;
            case R.id.tv_jiesuanzhanghu://选择结算账户
                // -1 makes the account result append a new row rather than overwrite an existing
                // one.
                selectPosition = -1;
                intent.setClass(this, PurchaseAccountListActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_kehu://选择客户
                intent.setClass(this, CustomerListActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_addshangpin:
                IntentManager.commodityAddActivity(this, new Intent());
                break;
            case R.id.tv_jiagetixi:
                setFouse();
                KeyboardUtil.hideKeyboard(view);
                // There is no fallback request here; the rank picker exists only after the
                // price-rank response has arrived.
                if (rankPickerView != null) {
                    rankPickerView.show();
                    return;
                }
        }
    }

    /**
     * Makes the remark field focusable and focuses it, taking focus from other inputs before a
     * picker opens.
     */
    private void setFouse() {
        etRemark.setFocusable(true);
        etRemark.setFocusableInTouchMode(true);
        etRemark.requestFocus();
    }

    /**
     * 提交订单
     */
    private void submit(boolean isSubmit) {
        // Customer and shipping method are required. timeCompare, inherited from
        // BaseTitleActivity, then checks tv_card_date, and addSale runs from its callback whatever
        // isAdd value it passes. isSubmit true submits the order, false saves it.
        if (TextUtils.isEmpty(customer_id)) {
            showToast("请选择客户");
            return;
        }
        if ("".equals(shipping_id)) {
            showToast("请选择配送方式");
            return;
        }
        timeCompare(isSubmit, tv_card_date, new BaseTitleActivity.OnAddOrderListen() {
            @Override
            public void addOrder(boolean isAdd) {
                addSale(isSubmit);
            }
        });
    }

    /**
     * Adds up every row's account_money and formats the sum with DoubleUtil.KeepTwoDecimals.
     */
    private String getSettleMent() {
        double money = 0;
        for (int i = 0; i < settlementAccountAdapter.getData().size(); i++) {
            money = money + Double.parseDouble(settlementAccountAdapter.getData().get(i).account_money);
        }
        return DoubleUtil.KeepTwoDecimals(money);
    }

    private void addSale(boolean isSubmit) {
        // Creates the presenter if request() has not; an empty goods list stops with a toast
        // before anything is sent.
        if (null == orderAddPresenter)
            orderAddPresenter = new SaleOrderPresenter(this);
        List<OfflineSearchGoodsItemBean> list = orderAdapter.getList();
        int size = list.size();
        if (size < 1) {
            showToast("请选择商品");
            return;
        }
        // These locals shadow the fields of the same name: the submitted account ids come from the
        // rows, not from the header account_id.
        String account_id = "";
        String account_money = "";
        String account_transaction_sn = "";
        String account_remark = "";
        // Joins each column's non-empty values with commas, then trims the trailing comma.
        // Example: rows (5, "100") and (7, "20") give "5,7" and "100,20".
        for (int j = 0; j < settlementAccountAdapter.getData().size(); j++) {
            if (!TextUtils.isEmpty(settlementAccountAdapter.getData().get(j).account_id))
                account_id = account_id + settlementAccountAdapter.getData().get(j).account_id + ",";
            if (!TextUtils.isEmpty(settlementAccountAdapter.getData().get(j).account_money))
                account_money = account_money + settlementAccountAdapter.getData().get(j).account_money + ",";
            if (!TextUtils.isEmpty(settlementAccountAdapter.getData().get(j).account_transaction_sn))
                account_transaction_sn = account_transaction_sn + settlementAccountAdapter.getData().get(j).account_transaction_sn + ",";
            if (!TextUtils.isEmpty(settlementAccountAdapter.getData().get(j).account_remark))
                account_remark = account_remark + settlementAccountAdapter.getData().get(j).account_remark + ",";
        }
        if (!"".equals(account_id))
            account_id = account_id.substring(0, account_id.length() - 1);
        if (!"".equals(account_money))
            account_money = account_money.substring(0, account_money.length() - 1);
        if (!"".equals(account_transaction_sn))
            account_transaction_sn = account_transaction_sn.substring(0, account_transaction_sn.length() - 1);
        if (!"".equals(account_remark))
            account_remark = account_remark.substring(0, account_remark.length() - 1);
        // Sends the order number from the last list response, the JSON lines from addList, the
        // displayed collection and discount as text, the rounded payable, and status "2" for
        // submit or "1" for save.
        orderAddPresenter.saleOrderAdd(this,
                Constants.cg_order_sn,
                "",
                customer_id,
                account_id,//结算账户id 逗号分隔
                rank_id,
                addList(size, list),
                EditTextUtil.getTextViewContent(et_Currentcollection),
                EditTextUtil.getTextViewContent(mEtPreferential),//整单折扣额
                shipping_id,//销货单 配送方式

                tv_card_date.getText().toString(),//自然日期
                account_date.getText().toString(),//结算日期

                business_manager_id + "",//业务员 销货单
                department_id + "",//部门 销货单
                discounts,
                "" + DoubleUtil.RoundTwoDecimals(goods_total_price),   //订单金额
                EditTextUtil.getEditTxtContent(etRemark),//备注
                customer_addr,//联系方式
                account_money,//账户金额
                account_transaction_sn,
                account_remark,
                isSubmit ? "2" : "1",//操作状态
                baojiaId,//报价单ID
                GetRd3KeyUtil.getRd3Key(this)
        );
    }

    /**
     * Converts each line to a SaleOrderAddSubmitBean. Gift lines send an empty price, discount
     * "0", rate "10" and gift flag "1"; other lines send their own price, discount and rate with
     * flag "0". JsonUtil serializes the list into a JSON array string.
     */
    private String addList(int size, List<OfflineSearchGoodsItemBean> list) {
        List<SaleOrderAddSubmitBean> bean = new ArrayList<>();
        SaleOrderAddSubmitBean itemBean;
        for (int i = 0; i < size; i++) {
            OfflineSearchGoodsItemBean item = list.get(i);
            itemBean = new SaleOrderAddSubmitBean(
                    item.goods_id,//商品id
                    item.warehouse_id,//仓库id
                    item.is_zp ? "" : item.goods_price,//成交价
                    String.valueOf(item.goods_num),//数量
                    item.is_zp ? "0" : String.valueOf(item.preferential),//折扣额
                    item.is_zp ? "10" : (item.discounts_rate),//折扣
                    item.is_zp ? "1" : "0",//是否赠品
                    item.goods_unit);
            bean.add(itemBean);
        }
        return JsonUtil.getList(bean).toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 100 is handled, for every request code, so a child screen has to return
        // 100 with a "bean" extra for its choice to apply.
        if (resultCode == 100) {
            switch (requestCode) {
                case 100:
                    if (data == null)
                        return;
                    OfflineCustomerItemBean dataBeans =
                            (OfflineCustomerItemBean) data.getSerializableExtra("bean");
                    if (dataBeans == null) {
                        return;
                    }
                    // Switching to a different customer clears the contact and the whole-order
                    // discount and recalculates; picking the first customer, or the same one
                    // again, keeps them.
                    if (!TextUtils.isEmpty(customer_id)) {
                        if (!customer_id.equals(dataBeans.customer_id)) {
                            //如果切换了客户，清空地址和优惠额
                            customer_addr = "";
                            tv_contact.setText("");
                            mEtPreferential.setText("0.00");
                            WholeOrderdiscount = 0;
                            calculationPrice();
                        }
                    }
                    customer_id = dataBeans.customer_id;
                    customer_name = dataBeans.user_name;
                    tvKehu.setText(dataBeans.user_name);
                    if (null != orderAdapter) {
                        orderAdapter.setCustomerId(customer_id);
                    }
                    // Fills the contact with the new customer's first address.
                    getConstantDefalut();
                    // gradeid is parsed as an int for showTips, which offers to switch the price
                    // rank to the customer's.
                    if (!rank_id.equals(dataBeans.gradeid)) {//客户对应的价格体系和当前的价格体系不匹配提示是否切换
                        showTips(Integer.parseInt(dataBeans.gradeid), dataBeans.gradename, dataBeans);
                    }
                    break;
                case 101:
                    if (data == null)
                        return;
                    PurchaseAccountBean.DataBean bean =
                            (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
                    if (bean == null)
                        return;
                    // A header pick (-1) appends the account with its money cleared; a row pick
                    // changes only id and name, keeping money, transaction number and remark.
                    if (selectPosition == -1) {
                        bean.account_money = "";
                        settlementAccountAdapter.addData(bean);
                    } else {
                        settlementAccountAdapter.getData().get(selectPosition).account_id = bean.account_id;
                        settlementAccountAdapter.getData().get(selectPosition).account_name = bean.account_name;
                    }

                    settlementAccountAdapter.notifyDataSetChanged();
                    break;

                case 300://选择部门
                    if (data == null)
                        return;
                    RoleBean.DataBean chooseDepartment =
                            (RoleBean.DataBean) data.getSerializableExtra("bean");
                    if (chooseDepartment == null) {
                        return;
                    }
                    tv_department.setText(chooseDepartment.getName());
                    department_name = chooseDepartment.getName();
                    department_id = chooseDepartment.getId();
                    break;
                case 200://选择业务员
                    if (data == null)
                        return;
                    YuKeAccountItemBean dataBean =
                            (YuKeAccountItemBean) data.getSerializableExtra("bean");
                    if (dataBean == null) {
                        return;
                    }
                    tv_customer.setText(dataBean.user_name);
                    business_manager_name = dataBean.user_name;
                    business_manager_id = dataBean.user_id;
                    // A new salesperson triggers a fresh department lookup.
                    Department();
                    break;
                case 102: //选择联系方式
                    if (data == null)
                        return;
                    ConstactListBean.DataBean.ListBean dataBean1 =
                            (ConstactListBean.DataBean.ListBean) data.getSerializableExtra("bean");
                    if (dataBean1 == null) {
                        return;
                    }

                    // Contact text is name, mobile, a fixed country label, province, city,
                    // district and address joined by commas, the same format getConstantDefalut
                    // and the quotation response build.
                    String addr = dataBean1.getUser_name() + "," + dataBean1.getMobile() + ",中国," + dataBean1.getProvince() + "," + dataBean1.getCity() + "," + dataBean1.getDistrict() + "," + dataBean1.getAddress();
                    customer_addr = addr;
                    tv_contact.setText(addr);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 获取客户的默认联系方式
     */
    private void getConstantDefalut() {
        // Requests the customer's addresses and uses the first as contact when the list is
        // non-empty; the other callbacks are required by the interface and do nothing.
        new OfflineCustomerPresenter(new IOfflineCustomerModel() {
            @Override
            public void onSuccess(CommonSuccessBean bean) {

            }

            @Override
            public void onSuccess(OfflineCustomerBean bean) {

            }

            @Override
            public void onSuccess(DelteContactBean bean) {

            }

            @Override
            public void onSuccess(ChooseSupplierNewListBean bean) {

            }

            @Override
            public void onSuccess(ConstactListBean bean) {
                if (bean.getData().getList().size() > 0) {
                    ConstactListBean.DataBean.ListBean list = bean.getData().getList().get(0);
                    customer_addr = list.getUser_name() + "," + list.getMobile() + ",中国," + list.getProvince() + "," + list.getCity() + "," + list.getDistrict() + "," + list.getAddress();
                    tv_contact.setText(customer_addr);
                }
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
        }).customer_addr_list(this, 1, GetRd3KeyUtil.getRd3Key(this), customer_id);
    }


    /**
     * 客户价格体系与当前价格体系不一致时提示切换
     *
     * @param priceid
     * @param name
     * @param offlineCustomerItemBean
     */
    private void showTips(int priceid, String name, OfflineCustomerItemBean offlineCustomerItemBean) {
        // On confirm, applies the customer's rank id and name, resets every line to rate "10" with
        // zero discount, then changePrice reprices the lines. With rate 10 the discount it
        // recomputes is 0. The customer bean is then posted on the event bus.
        SureConfirmDialog dialog = new SureConfirmDialog(mContext, " 客户价格体系与当前价格体系不一致，是否切换?");
        dialog.setCancel();
        dialog.setOk("切换", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                rank_name = name;
                rank_id = priceid + "";
                if (priceRankBeanList.size() > 0) {
                    for (int i = 0; i < priceRankBeanList.size(); i++) {
                        if ((priceRankBeanList.get(i).id + "").equals(rank_id)) {
                            tvJiagetixi.setText(priceRankBeanList.get(i).name);
                        }
                    }
                }

                //当客户的价格变动时 客户的折扣额也跟着变动
                for (int i = 0; i < orderAdapter.getList().size(); i++) {
                    orderAdapter.getList().get(i).discounts_rate = "10";
                    orderAdapter.getList().get(i).preferential = 0.0;
                }

                changePrice(priceid);
                EventBusUtils.post(offlineCustomerItemBean);
            }
        });
        dialog.show();
    }

    @Override
    public void onSuccess(OfflineOrderAddBean bean) {
        if (null == bean)
            return;
        // On success: marks isSuccess, clears Constants.choiceIds and the stored draft, broadcasts
        // OfflinOrderSuccessEvent, opens the success screen with the new id when present, and
        // finishes. A non-success code does nothing here.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(this, "下单成功");
            isSuccess = true;
            if (Constants.choiceIds != null)
                Constants.choiceIds.clear();
            SPUtils.remove(mContext, Constants.cacheSaleOrderBean);
            Intent intent = new Intent();
            if (bean.data != null)
                intent.putExtra("id", bean.data.id);
            EventBusUtils.post(new OfflinOrderSuccessEvent());
            IntentManager.saleOrderSuccessActivity(this, intent);
            finish();
        }
    }

    /**
     * 配送方式
     *
     * @param bean
     */
    @Override
    public void onSuccess(OfflineOrderShippingBean bean) {
        // Rebuilds the name list in the same order as shippingBeanList so picker indexes map to
        // beans. An entry flagged "1" becomes the selection; with several, the last one wins.
        if (null == bean)
            return;
        if (bean.code != Constants.RESULT_CODE_SUCCESS)
            return;
        if (null == bean.data || null == bean.data.data)
            return;
        if (null == shippingBeanList)
            shippingBeanList = new ArrayList<>();
        if (null == shippingList)
            shippingList = new ArrayList<>();
        shippingBeanList.clear();
        shippingList.clear();
        shippingBeanList.addAll(bean.data.data);
        for (int i = 0; i < shippingBeanList.size(); i++) {
            shippingList.add(shippingBeanList.get(i).shipping_name);
            if ("1".equals(shippingBeanList.get(i).defalut)) {
                shipping_id = shippingBeanList.get(i).shipping_id;
                tvPeisong.setText(shippingBeanList.get(i).shipping_name);
                shipping_name = shippingBeanList.get(i).shipping_name;
            }
        }

        // Each response builds a new picker that replaces any previous one.
        shippingPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                shipping_id = shippingBeanList.get(options1).shipping_id;
                tvPeisong.setText(shippingList.get(options1));
                shipping_name = shippingList.get(options1);
            }
        }).build();
        shippingPickerView.setPicker(shippingList);
    }

    /**
     * Lists rank names, shows the name matching rank_id, and rebuilds the picker. updatePrice also
     * runs for a non-success code, but not when bean, data or list is null.
     */
    @Override
    public void onSuccess(PriceRankBean bean) {
        if (null == bean)
            return;
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null)
                return;
            if (bean.data.list == null)
                return;
            if (null == priceRankList)
                priceRankList = new ArrayList<>();
            if (null == priceRankBeanList)
                priceRankBeanList = new ArrayList<>();
            priceRankList.clear();
            priceRankBeanList.clear();

            priceRankBeanList.addAll(bean.data.list);
            for (int i = 0; i < bean.data.list.size(); i++) {
                priceRankList.add(bean.data.list.get(i).name);
                if ((bean.data.list.get(i).id + "").equals(rank_id)) {
                    tvJiagetixi.setText(bean.data.list.get(i).name);
                }
            }
            setPicker();
        }
        updatePrice();
    }

    private void setPicker() {
        // Choosing the current rank does nothing. Another rank asks for confirmation, then sets
        // the rank, reprices through changePrice, posts a bean with the new grade, resets every
        // line to rate "10" with zero discount and recalculates, so the discounts changePrice
        // computed are replaced by zero.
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
                            changePrice(priceRankBeanList.get(options1).id);
                            OfflineCustomerItemBean customerItemBean = new OfflineCustomerItemBean();
                            customerItemBean.gradename = priceRankList.get(options1);
                            customerItemBean.gradeid = priceRankBeanList.get(options1).id + "";
                            EventBusUtils.post(customerItemBean);
                            //价格体系变动时 商品的折扣额也跟着重置
                            for (int i = 0; i < orderAdapter.getList().size(); i++) {
                                orderAdapter.getList().get(i).discounts_rate = "10";
                                orderAdapter.getList().get(i).preferential = 0.0;
                            }

                            orderAdapter.notifyDataSetChanged();
                            calculationPrice();
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }
        }).build();
        rankPickerView.setPicker(priceRankList);
    }

    /**
     * Sets each line's price from the rank: 1 shop_price, 2 agent_one_price, 3 agent_two_price, 4
     * dealer_price; other ids keep goods_price. The discount keeps the line's rate: price 20, qty
     * 2, rate "8.5" gives 40 minus 34, so preferential 6.
     */
    private void changePrice(int value) {
        List<OfflineSearchGoodsItemBean> list =
                orderAdapter.getList();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            OfflineSearchGoodsItemBean item = list.get(i);
            item.priceId = value;
            switch (item.priceId) {
                case 1:
                    item.goods_price = list.get(i).shop_price;
                    break;
                case 2:
                    item.goods_price = list.get(i).agent_one_price;
                    break;
                case 3:
                    item.goods_price = list.get(i).agent_two_price;
                    break;
                case 4:
                    item.goods_price = list.get(i).dealer_price;
                    break;
            }
            double youhuiguojine = (Double.parseDouble(item.goods_price) * item.goods_num);
            double zhehoujinge =
                    Double.parseDouble(item.discounts_rate) / 10 * youhuiguojine;
            item.preferential = youhuiguojine - zhehoujinge;
        }
        calculationPrice();
        orderAdapter.notifyDataSetChanged();
    }

    /**
     * Skipped after success. Stores ids, names, dates, the displayed discount and collection, the
     * remark captured by onPause, and the adapters' own list objects under
     * Constants.cacheSaleOrderBean.
     */
    private void cacheSaleOrderInfo() {
        if (isSuccess)
            return;
        CacheSaleOrderBean cacheSaleOrderBean = new CacheSaleOrderBean();
        cacheSaleOrderBean.customer_id = customer_id;
        cacheSaleOrderBean.customer_name = customer_name;
        cacheSaleOrderBean.shipping_id = shipping_id;
        cacheSaleOrderBean.shipping_name = shipping_name;
        cacheSaleOrderBean.account_id = account_id;
        cacheSaleOrderBean.account_name = account_name;
        cacheSaleOrderBean.rank_id = rank_id;
        cacheSaleOrderBean.rank_name = EditTextUtil.getTextViewContent(tvJiagetixi);
        cacheSaleOrderBean.business_manager_name = business_manager_name;
        cacheSaleOrderBean.business_manager_id = business_manager_id;

        cacheSaleOrderBean.department_name = department_name;
        cacheSaleOrderBean.department_id = department_id;
        cacheSaleOrderBean.remark = remark;
        cacheSaleOrderBean.order_date = EditTextUtil.getTextViewContent(tv_card_date);
        cacheSaleOrderBean.account_date = EditTextUtil.getTextViewContent(account_date);
        cacheSaleOrderBean.customer_addr = customer_addr;
        cacheSaleOrderBean.mEtPreferential = EditTextUtil.getTextViewContent(mEtPreferential);
        cacheSaleOrderBean.et_Currentcollection = EditTextUtil.getTextViewContent(et_Currentcollection);

        List<OfflineSearchGoodsItemBean> list =
                orderAdapter.getList();
        cacheSaleOrderBean.offlineSearchGoodsItemBeans = list;
        cacheSaleOrderBean.accountList = settlementAccountAdapter.getData();
        SPUtils.saveCacheSaleOrderBeanInfo(mContext, Constants.cacheSaleOrderBean, cacheSaleOrderBean);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // remark must be read before caching, because cacheSaleOrderInfo uses the field rather
        // than the EditText.
        remark = EditTextUtil.getEditTxtContent(etRemark);
        cacheSaleOrderInfo();
    }

    /**
     * Shows the sum of the rows' money, computed by getAllMoney.
     */
    @BindView(R.id.account_money_all)
    TextView account_money_all;//结算金额合计
    /**
     * Written by the time picker when isOrderDate is false; submitted and cached as its text.
     */
    @BindView(R.id.account_date)
    TextView account_date;//结算日期


    /**
     * 时间选择
     */
    private void setTimePicker() {
        // The range starts 40 years before today. It ends today for the order date, or on today's
        // month and day in a fixed future year for the settlement date. setTimeEndDate, inherited,
        // receives the end date before the picker is built.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();//起始时间
        int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH) + 1;
        int day = startDate.get(Calendar.DAY_OF_MONTH);
        //起始时间为40年前的今天
        startDate.set(year - 40, month - 1, day);
        //设置结束时间
        Calendar endDate = Calendar.getInstance();
        if (isOrderDate) {
            endDate.set(year, month - 1, day);
        } else {
            endDate.set(2030, month - 1, day);
        }
        //调用设置日期的方法
        setTimeEndDate(endDate);
        // Only year, month and day columns are shown; the chosen date is formatted with
        // DateUtils.YMD into the view selected by isOrderDate at the moment of selection.
        timePicker =
                new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        if (isOrderDate)
                            tv_card_date.setText(DateUtils.getDateStr(date, DateUtils.YMD));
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
     * Department name, set by the department lookup, the draft or the department picker.
     */
    @BindView(R.id.tv_department)
    TextView tv_department;//部门名称
    /**
     * Fills the header from a quotation, including customer, account, rank and contact, and stores
     * the order number in Constants.cg_order_sn for addSale.
     */
    @Override
    public void onSuccess(QuotationSaleOrderBean bean) {
        QuotationSaleOrderBean.DataBean data = bean.getData();
        Constants.cg_order_sn = data.getXh_order_sn();
        tvDjbh.setText("单据编号：" + data.getXh_order_sn());
        account_id = bean.getData().getAccount_id() + "";
        tvJiesuanzhanghu.setText(bean.getData().getAccount_name());
        tvCangku.setText(data.getWarehouse_name());
        tvKehu.setText(data.getCustomer_name());
        customer_name = bean.getData().getCustomer_name();
        account_name = bean.getData().getAccount_name();
        customer_id = data.getCustomer_id();
        rank_id = bean.getData().getPrice_rank();
        business_manager_id = bean.getData().getBusiness_manager_id();
        tv_customer.setText(bean.getData().getBusiness_manager_name());//业务员
        //联系方式
        String content = bean.getData().getCustomer_addr_name() + "," + bean.getData().getCustomer_mobile() + ",中国," + bean.getData().getCustomer_province() + "," + bean.getData().getCustomer_city() + "," + bean.getData().getCustomer_district() + "," + bean.getData().getCustomer_address();
        customer_addr = content;
        tv_contact.setText(customer_addr);

        if (data.getGoods_list() == null)
            return;
        for (int i = 0; i < data.getGoods_list().size(); i++) {
            // Quotation lines are added to the shared Constants.choiceIds, skipping ids already
            // present.
            if (!Constants.choiceIds.contains(bean.getData().getGoods_list().get(i).wg_id)) {
                Constants.choiceIds.add(bean.getData().getGoods_list().get(i).wg_id);
            }
            data.getGoods_list().get(i).preferential = data.getGoods_list().get(i).goods_discounts_amount;
            // The rate is derived from the line discount against shop_price: shop_price 50, qty 2,
            // discount 10 gives 100 and 10 - 10/100*10 = 9.
            double goodsTotalPrice = Double.parseDouble(data.getGoods_list().get(i).shop_price) * data.getGoods_list().get(i).goods_num;

            try {
                //显示折扣率 Discount rate
                data.getGoods_list().get(i).discounts_rate = "" + DoubleUtil.RoundeightDecimals(10 - data.getGoods_list().get(i).preferential / goodsTotalPrice * 10);
            } catch (Exception e) {
            }
        }
        orderAdapter.clear();
        orderAdapter.addAllData(data.getGoods_list());
        orderAdapter.setIsZeroStock(data.getIs_zero_stock());//设置是否零库存
        orderAdapter.setIs_goods_discount(data.getIs_goods_discount());//设置单品是否折扣
        orderAdapter.setIs_update_price(data.is_update_price);//设置单品售价是否修改
        orderAdapter.setIs_goods_gift(data.getIs_goods_gift());//设置是否赠品
        orderAdapter.setCustomerId(customer_id);
        orderAdapter.notifyDataSetChanged();
        if ("0".equals(data.getIs_goods_discount())) {
            //不允许折扣时隐藏整单折扣
            choose_zd_yh.setVisibility(View.GONE);
            zhekouall_layout.setVisibility(View.GONE);
        }

        // The quotation's whole-order discount becomes WholeOrderdiscount, which updatePrice below
        // may still clamp.
        setDoubleText(mEtPreferential, Double.parseDouble(bean.getData().getDiscounts_amount()));
        WholeOrderdiscount = Double.parseDouble(bean.getData().getDiscounts_amount());

        rank_id = bean.getData().getPrice_rank();
        new PriceRankPresenter(this).getPriceRankInfo(this, GetRd3KeyUtil.getRd3Key(this));
        is_view_cost = bean.getData().getIs_view_cost();
        // Cost amounts start masked; the price-rank request refreshes the rank label and totals
        // once it returns.
        showEye(false);
        //初始化结算账户
        settlementAccountAdapter.addData(new PurchaseAccountBean.DataBean());
        updatePrice();
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(OfflinOrderSuccessEvent event) {
        // Sticky subscriber that finishes only for an event whose value is empty; a non-empty
        // value leaves this screen open.
        if (!TextUtils.isEmpty(event.value))
            return;
        finish();
    }

    /**
     * 获取商品单位
     */
    private void getGoos_unit() {
        // Fetches unit names and builds the unit picker; a selection writes the unit name to the
        // line at Goods_unit_position and refreshes the list. On error the picker stays unset, so
        // ChooseUnitGoods then only records the position.
        ClassifyPresenter classifyPresenter = new ClassifyPresenter(new IClassifyModel() {
            @Override
            public void onSuccess(ClassifyBean bean) {

            }

            @Override
            public void onSuccess(GoodsUnitsBean bean) {
                if (bean.data == null)
                    return;
                danweiList.clear();
                for (int i = 0; i < bean.data.size(); i++) {
                    danweiList.add(bean.data.get(i).name);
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
        });
        classifyPresenter.get_goods_unit_list(mContext, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_confirmation_sales_order;
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

    @Override
    public void onExMineSuccess(CommonSuccessBean bean) {

    }

    @Override
    public void useNightMode(boolean isNightMode) {

    }

}
