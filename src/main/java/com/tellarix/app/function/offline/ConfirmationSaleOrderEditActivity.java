/*
 * Edits an existing sale order, or fills a new one from copied goods, by loading it from the
 * server into a goods list, header fields and a list of settlement-account rows, then sending the
 * edited order back. initEventAndData builds both adapters before any request, because every
 * server callback writes into them. The presenters answer through the overloaded onSuccess methods
 * this activity implements. Whenever goods, prices or discounts change, calculationPrice
 * recomputes every total from the goods adapter and WholeOrderdiscount. onPause caches the whole
 * form through SPUtils, and getSavaData later lays that cache back over the server data. The
 * static Constants.choiceIds, Constants.itemBeans and Constants.cg_order_sn are shared with other
 * screens and are cleared on success.
 */
package com.tellarix.app.function.offline;

import android.app.Activity;
import android.content.Intent;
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
import com.tellarix.app.eventbus.offlineorder.OfflinOrderSuccessEvent;
import com.tellarix.app.function.offline.adapter.SaleOrderListAdapter;
import com.tellarix.app.function.offline.bean.CacheSaleOrderBean;
import com.tellarix.app.function.offline.bean.SaleOrderAddSubmitBean;
import com.tellarix.app.function.offline.model.ISaleOrderDetailModel;
import com.tellarix.app.function.offline.model.ISaleOrderListModel;
import com.tellarix.app.function.offline.presenter.SaleOrderDetailPresenter;
import com.tellarix.app.function.offline.presenter.SaleOrderListPresenter;
import com.tellarix.app.function.offline.presenter.SaleOrderPresenter;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.purchase.view.PurchaseAccountListActivity;
import com.tellarix.app.function.purchase.view.PureAccountListActivity;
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
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderDetailBean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderDetailGoodsBean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderQuery3Bean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderShippingBean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderShippingItemBean;
import com.tellarix.app.mine.offlineorder.bean.PickBean;
import com.tellarix.app.mine.offlineorder.bean.PrintBean;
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
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements several presenter callback interfaces, so results from different presenters reach the
 * matching onSuccess overload here. It also handles the goods adapter's row callbacks and a sticky
 * EventBus subscription in receiveEventBus.
 */
@BindEventBus
public class ConfirmationSaleOrderEditActivity extends BaseTitleActivity implements IOfflineOrderShippingModel, IOfflineOrderAddModel,
        SaleOrderListAdapter.UpdatePrice, IPriceRankModel, ISaleOrderDetailModel, ISaleOrderListModel {
    private String discounts;
    @BindView(R.id.lv_content)
    RecyclerView lvContent;//仓库商品集合
    @BindView(R.id.tv_original_total)
    TextView mTvOriginalTotal;//货品总价
    @BindView(R.id.Referenceprice)
    TextView Referenceprice;//参考总价
    /**
     * Despite the Et prefix, this is a TextView. It shows the whole-order discount that
     * calculationPrice writes back after clamping, and save and cacheSaleOrderInfo read the amount
     * from its text rather than from WholeOrderdiscount.
     */
    @BindView(R.id.et_preferential)
    TextView mEtPreferential;//整单折扣额
    @BindView(R.id.tv_shop_number)
    TextView mTvShopNumber;//商品种类
    @BindView(R.id.tv_shop_count)
    TextView tv_shop_count;//商品数量
    @BindView(R.id.tv_total_preferential)
    TextView mTvTotalPreferential;//优惠合计
    @BindView(R.id.tv_actual_total)
    TextView mTvActualTotal;//实际合计
    @BindView(R.id.et_remark)
    EditText etRemark;//备注
    /**
     * Holds the amount collected now as display text. save reads it back from the text through
     * EditTextUtil and sends it as the paid amount.
     */
    @BindView(R.id.et_Currentcollection)
    TextView et_Currentcollection;//本次收款
    @BindView(R.id.Grossprofit)
    TextView tvGrossprofit;//毛利
    @BindView(R.id.Grossprofitmargin)
    TextView tvGrossprofitmargin;//毛利率
    @BindView(R.id.arrow_img)
    ImageView arrow_img;//箭头
    @BindView(R.id.tv_djbh)
    TextView tvDjbh;//编号
    @BindView(R.id.tv_kehu)
    TextView tvKehu;
    @BindView(R.id.tv_customer)
    TextView tv_customer;
    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.tv_contact)
    TextView tv_contact;

    @BindView(R.id.tv_jiesuanzhanghu)
    TextView tvJiesuanzhanghu;
    @BindView(R.id.tv_jiagetixi)
    TextView tvJiagetixi;
    @BindView(R.id.tv_peisong)
    TextView tvPeisong;
    @BindView(R.id.tv_card_date)
    TextView tv_card_date;
    @BindView(R.id.account_date)
    TextView account_date;
    /**
     * Created once and reused for every delete. deleteGoods replaces its OK listener on each call,
     * so the listener always removes the row most recently asked for.
     */
    private SureConfirmDialog dialog;
    private OfflineOrderDetailBean offlineOrderDetailBean;

    /**
     * The id fields start as empty strings so that the TextUtils.isEmpty and equals checks in
     * save, onViewClicked and onActivityResult can run before any data has arrived. An empty
     * shipping_id makes save refuse to submit.
     */
    private String customer_id = "";
    private String customer_name = "";
    private String shipping_id = "";
    private String shipping_name = "";
    private String account_id = "";
    private String account_name = "";
    private String rank_id = "";
    private String rank_name = "";
    private String business_manager_id = "";
    private String business_manager_name;
    private String department_id = "";
    private String department_name;
    /**
     * Comma-joined contact string of name, mobile, country, province, city, district and address.
     * It comes from the order detail, the contact picker (request 102) or the customer's first
     * contact, and is sent as-is in save.
     */
    private String customer_addr;
    private String remark;
    /**
     * Whole-order discount amount. It is set from the detail, the cache, the discount dialog or
     * reset to 0 on a customer change, and calculationPrice clamps it so that line and whole-order
     * discounts together never go past the goods total.
     */
    private double WholeOrderdiscount; //整单优惠

    /**
     * Kept parallel to shippingList: entry i of shippingList is the name of entry i here, so a
     * picker index maps straight back to its shipping_id.
     */
    private List<OfflineOrderShippingItemBean> shippingBeanList;
    private List<String> shippingList;
    private OptionsPickerView shippingPickerView;

    /**
     * Kept parallel to priceRankList in the same way, so the rank picker's index gives the rank
     * id.
     */
    private List<PriceRankItemBean> priceRankBeanList;
    private List<String> priceRankList;
    private OptionsPickerView rankPickerView;//价格体系

    /**
     * Built only once the unit list has loaded. Its selection is written to the goods row at
     * Goods_unit_position.
     */
    private OptionsPickerView danweiPickerView;//选择单位
    private OfflineOrderShippingPresenter shippingPresenter;
    private SaleOrderPresenter orderAddPresenter;

    /**
     * These four totals are reset and recomputed on each calculationPrice call and mean nothing
     * between calls.
     */
    private double allmoney = 0.00;
    private double Totalreference = 0.00;  //参考总价
    private double Grossprofit = 0.00;// 参考毛利
    private double Grosspromargin = 0.00; //参考毛利率
    /**
     * Comes from the extras, but becomes "copy" whenever copyIds is present. It is passed to the
     * detail request and forwarded as Copytype when more goods are added.
     */
    private String type;
    /**
     * Chosen by whichever submit button was pressed. save sends it as status "1" when true and "2"
     * when false.
     */
    private boolean isexamine = false;//是否审核
    private boolean isSuccess = true;
    private String warehouse_id = "";
    private String warehouse_name = "";
    private String orderSn; //编号
    /**
     * Id of the order being edited. When present, request() loads its detail, and success() passes
     * it on to the success screen.
     */
    private String order_id;
    /**
     * ids is the bundle's id list and copyIds the intent's. getCopyGoods prefers copyIds when both
     * are set.
     */
    private String ids; //复制
    private String copyIds; //复制 ids
    private SaleOrderListAdapter orderAdapter;

    private SettlementAccountAdapter settlementAccountAdapter;//结算账户

    @BindView(R.id.click_open)
    TextView click_open;//收起
    @BindView(R.id.show_maoli)
    LinearLayout show_maoli;//毛利布局
    @BindView(R.id.Settlementaccount)
    RecyclerView Settlementaccount;//结算账户
    @BindView(R.id.account_money_all)
    TextView account_money_all;//结算账户总额
    @BindView(R.id.tv_cangku)
    TextView tvCangku;
    /**
     * Goods rows restored from the cached form by getSavaData. The goods callbacks match them by
     * wg_id to lay cached quantities and prices over freshly fetched goods.
     */
    List<OfflineSearchGoodsItemBean> saveList = new ArrayList<>();//缓存商品数据
    private List<String> danweiList = new ArrayList<>();
    /**
     * -1 until ChooseUnitGoods records a row. The unit picker writes into the row at this index.
     */
    private int Goods_unit_position = -1;
    /**
     * -1 means the header account button opened the account picker; any other value is the
     * settlement row whose choose button was tapped. The 101 result handler branches on it.
     */
    private int selectPosition = -1;
    /**
     * Settlement rows restored from the cache. When non-empty, they take the place of the account
     * rows the server sends with the detail.
     */
    private List<PurchaseAccountBean.DataBean> accountList = new ArrayList<>();
    @BindView(R.id.one_x)
    TextView one_x;
    @BindView(R.id.two_x)
    TextView two_x;
    @BindView(R.id.three_x)
    TextView three_x;
    /**
     * True while the cost figures are hidden. look_money flips it and calls showEye with the new
     * state.
     */
    private boolean isLook = true;

    /**
     * Amount actually payable after all discounts, never below 0 after calculationPrice. It is the
     * base for the gross-profit margin and is sent, rounded to two decimals, as the order total.
     */
    private double goods_total_price;
    @BindView(R.id.look_money)
    ImageView look_money;
    @BindView(R.id.maolilv_layout)
    LinearLayout maolilv_layout;
    @BindView(R.id.ck_price_layout)
    LinearLayout ck_price_layout;
    /**
     * The one time picker serves both dates. This flag, set just before the picker is shown, picks
     * whether the order date or the account date receives the selection.
     */
    private boolean isOrderDate = true;
    @BindView(R.id.cankao_layout)
    LinearLayout cankao_layout;
    private String is_view_cost;

    /**
     * Left empty; request() and the helper methods build their presenters directly.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    /**
     * The goods and account adapters are built first because every later request callback writes
     * into them. request() must run before getCopyGoods, since the copy callback and setData both
     * use the shippingPresenter it creates.
     */
    @Override
    protected void initEventAndData() {
        setTitle("编辑销货单");
        copyIds = getIntent().getStringExtra("copyIds");
        // Replaces the empty default list with the intent's list, which can be null. Every later
        // use checks for null and for size.
        numList = getIntent().getStringArrayListExtra("numberList");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            order_id = bundle.getString("order_id");
            ids = bundle.getString("ids"); //复制的id
            type = bundle.getString("type");
        }
        // A copyIds extra forces copy mode whatever type the bundle carried.
        if (!TextUtils.isEmpty(copyIds)) {
            type = "copy";
        }
        seAdapter();//商品列表Adapter
        setAccountAdapter();//结算账户
        request();
        setTimePicker();//设置单据日期
        getGoos_unit();
        // The shared Constants.status decides whether the reference-price section is shown at all.
        if ("1".equals(Constants.status)) {
            cankao_layout.setVisibility(View.VISIBLE);
        } else {
            cankao_layout.setVisibility(View.GONE);
        }
        getCopyGoods();
    }

    /**
     * Runs only in copy mode. When the copied goods arrive, it restores the cached form, makes the
     * returned order number the shared Constants.cg_order_sn, which save uses when no detail was
     * loaded, and sets today as the order date. It lays cached quantity and price over matching
     * wg_id rows, then lets numList override quantities, recalculates, and loads shipping methods
     * for the customer.
     */
    private void getCopyGoods() {
        if (!TextUtils.isEmpty(copyIds) || "copy".equals(type)) {
            SaleOrderListPresenter orderPresenter = new SaleOrderListPresenter(new ISaleOrderListModel() {
                @Override
                public void onSuccess(OfflineOrderQuery3Bean bean) {
                    getSavaData();
                    orderAdapter.clear();
                    Constants.choiceIds.clear();
                    Constants.cg_order_sn = bean.data.xh_order_sn;
                    tv_card_date.setText(DateUtils.getCurrentTime_Today(DateUtils.YMD));
                    tvDjbh.setText("单据编号：" + bean.data.xh_order_sn);
                    for (int i = 0; i < bean.data.goods_list.size(); i++) {
                        for (int j = 0; j < saveList.size(); j++) {
                            if (saveList.get(j).wg_id.equals(bean.data.goods_list.get(i).wg_id)) {
                                bean.data.goods_list.get(i).goods_num = saveList.get(j).goods_num;
                                bean.data.goods_list.get(i).goods_price = saveList.get(j).goods_price;
                            }
                        }
                        Constants.choiceIds.add(bean.data.goods_list.get(i).wg_id);
                    }
                    // numList is read by position, so its i-th entry has to belong to the i-th
                    // returned goods row. It must hold at least as many entries as there are
                    // goods, and each entry has to parse as a float.
                    if (numList != null && numList.size() > 0) {
                        for (int i = 0; i < bean.data.goods_list.size(); i++) {
                            bean.data.goods_list.get(i).goods_num = Float.parseFloat(numList.get(i));
                        }
                    }
                    orderAdapter.addAllData(bean.data.goods_list);
                    orderAdapter.setIs_goods_gift(bean.data.is_goods_gift);
                    orderAdapter.setIs_goods_discount(bean.data.is_goods_discount);
                    orderAdapter.setIs_update_price(bean.data.is_update_price);
                    calculationPrice();
                    shippingPresenter.getOfflineOrderShipping(mContext,customer_id,
                            GetRd3KeyUtil.getRd3Key(mContext));
                }
            });
            // Copy mode with neither copyIds nor ids has nothing to fetch, so the presenter built
            // above is never used.
            if (TextUtils.isEmpty(copyIds) && TextUtils.isEmpty(ids)) {
                return;
            }
            // rank_id is sent as it stands at this point, because it may not yet have been filled
            // from the detail or the cache.
            orderPresenter.getSaleOrderList(this, TextUtils.isEmpty(copyIds) ? ids : copyIds, "",
                    rank_id, GetRd3KeyUtil.getRd3Key(this));
        }
    }

    /**
     * Price ranks are always requested. The order detail is requested only when an order_id came
     * in, so a pure copy starts from the cache and the copied goods.
     */
    private void request() {
        tvCangku.setVisibility(View.GONE);
        orderAddPresenter = new SaleOrderPresenter(this);
        shippingPresenter = new OfflineOrderShippingPresenter(this);//配送方式
        PriceRankPresenter priceRankPresenter = new PriceRankPresenter(this);
        priceRankPresenter.getPriceRankInfo(this, GetRd3KeyUtil.getRd3Key(this));
        if (!TextUtils.isEmpty(order_id)) {
            SaleOrderDetailPresenter detailPresenter = new SaleOrderDetailPresenter(this);
            detailPresenter.getSaleOrderDetail(this, order_id, "", type,
                    GetRd3KeyUtil.getRd3Key(this));
        }
    }

    /**
     * The dialogs call setFocusable(false) on the remark field; this turns focus and touch-focus
     * back on when the field is tapped.
     */
    @OnClick(R.id.et_remark)
    void et_remark() {
        etRemark.setFocusable(true);
        etRemark.setFocusableInTouchMode(true);
        etRemark.requestFocus();
    }

    /**
     * Shows or hides the gross-profit panel and points the arrow icon to match.
     */
    @OnClick(R.id.click_open)
    void click_open() {
        if (show_maoli.getVisibility() == View.VISIBLE) {
            show_maoli.setVisibility(View.GONE);
            click_open.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(R.drawable.account_bottom), null);
        } else {
            click_open.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(R.drawable.account_top), null);
            show_maoli.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing until the detail has loaded. An is_view_cost of "0" from the server blocks
     * showing the cost figures at all.
     */
    @OnClick(R.id.look_money)
    void look_money() {
        if (offlineOrderDetailBean == null) return;
        if ("0".equals(offlineOrderDetailBean.data.is_view_cost)) {
            showToast("暂无权限查看~");
            return;
        }
        if (isLook) {
            isLook = false;
            showEye(true);
        } else {
            isLook = true;
            showEye(false);
        }
    }

    /**
     * Opening hides the one_x, two_x and three_x views and shows the reference-price layout, gross
     * profit and margin. Closing does the reverse and swaps the eye icon.
     */
    private void showEye(boolean isOpen) {
        if (isOpen) {
            //眼睛睁开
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
     * A header account id of "0" blocks entry. Otherwise the parsed amount is only written into
     * et_Currentcollection's text, where save picks it up.
     */
    @OnClick(R.id.choose_Currentcollection)
    void choose_Currentcollection() {
        if ("0".equals(account_id)) {
            showToast("结算账户为赊欠不能填写本次收款金额");
            return;
        }
        // Focus is taken off the remark field while the dialog is open; et_remark() and setFouse()
        // give it back.
        etRemark.setFocusable(false);
        SureInputDialog sureInputDialog = new SureInputDialog(mContext, "本次收款金额");
        sureInputDialog.setInputHint("请输入本次收款金额");
        sureInputDialog.setOk("修改", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or non-numeric input leaves the dialog open.
                if (TextUtils.isEmpty(sureInputDialog.getInput().getText().toString())) {
                    return;
                }
                try {
                    setDoubleText(et_Currentcollection, Double.parseDouble(sureInputDialog.getInput().getText().toString()));
                } catch (NumberFormatException e) {
                    return;
                }
                KeyboardUtil.hideKeyboard(v);
                sureInputDialog.dismiss();
            }
        });
        sureInputDialog.show();
    }

    /**
     * The typed value is taken as given and calculationPrice then clamps it. With a goods total of
     * 100, line discounts of 20 and an input of 90, the sum of 110 reaches 100, so the whole
     * discount becomes 80, total discount shows 100 and the actual total shows 0.
     */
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

    /**
     * Adds a blank settlement row for the user to fill.
     */
    @OnClick(R.id.add_account)
    void add_account() {
        settlementAccountAdapter.addData(new PurchaseAccountBean.DataBean());
        settlementAccountAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.auto_js)
    void auto_js() {
        setOnAutoHxClick();
    }

    /**
     * Asks for the default settlement account, then replaces every existing row with a single row
     * for that account. Its amount is the actual total as currently shown, so the whole payable
     * amount is assigned to it.
     */
    private void setOnAutoHxClick() {
        IReceiptDetailModel model = new IReceiptDetailModel() {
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
        };
        new ReceiptDetailPresenter(model).get_settle_accounts(mContext, "1", GetRd3KeyUtil.getRd3Key(mContext));
    }

    /**
     * The adapter gets this activity as its UpdatePrice listener, so row edits come back through
     * updatePrice, deleteGoods and ChooseUnitGoods.
     */
    private void seAdapter() {
        orderAdapter = new SaleOrderListAdapter(this);
        orderAdapter.setUpdatePrice(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        lvContent.setLayoutManager(manager);
        lvContent.setAdapter(orderAdapter);
        orderAdapter.setEditInput(etRemark);
    }

    /**
     * Nested scrolling is turned off so the account list scrolls with the page, with a 1dp divider
     * between rows.
     */
    private void setAccountAdapter() {
        settlementAccountAdapter = new SettlementAccountAdapter(new ArrayList<>());
        Settlementaccount.setAdapter(settlementAccountAdapter);
        Settlementaccount.setLayoutManager(new LinearLayoutManager(this));
        Settlementaccount.setNestedScrollingEnabled(false);
        Settlementaccount.addItemDecoration
                (new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 1), R.color.color_E));
    }

    /**
     * Inner adapter for the settlement rows. It writes into the activity's selectPosition and
     * calls getAllMoney, so it only works inside this activity.
     */
    public class SettlementAccountAdapter extends BaseQuickAdapter<PurchaseAccountBean.DataBean, BaseViewHolder> {

        public SettlementAccountAdapter(List<PurchaseAccountBean.DataBean> data) {
            super(R.layout.item_settlement_account_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, PurchaseAccountBean.DataBean item) {
            holder.setText(R.id.tv_skzh, item.account_name);
            holder.setText(R.id.account_title, "结算账户");
            holder.setText(R.id.account_money_title, "结算金额");
            // The first row is laid out apart from the rest: the delete control and spacer views
            // are switched by adapter position, so row 0 is treated as the row that always stays.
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
            TextView account_name = holder.getView(R.id.tv_skzh);
            // When the row has an account, a clear control appears and the name gets 25dp of right
            // padding to leave room for it.
            if (!TextUtils.isEmpty(item.account_id)) {
                holder.setGone(R.id.clean_account, true);
                account_name.setPadding(0, 0, DisplayUtil.dip2px(mContext, 25), 0);
                holder.setVisible(R.id.account_money_x, true);
            } else {
                holder.setGone(R.id.clean_account, false);
                account_name.setPadding(0, 0, 0, 0);
                holder.setVisible(R.id.account_money_x, false);
            }
            holder.setGone(R.id.account_zh_x, false);
            // Shows the row number counting from 1.
            holder.setText(R.id.count_assount, holder.getAdapterPosition() + 1 + "");
            // Clearing keeps the row but empties all its fields.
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
            holder.setOnClickListener(R.id.delete_account, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the row and recomputes the total of all amounts.
                    remove(holder.getAdapterPosition());
                    getAllMoney();
                }
            });
            holder.setOnClickListener(R.id.choose_skzh, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records which row asked, so the 101 result updates that row's account rather
                    // than adding a new row.
                    selectPosition = holder.getAdapterPosition();
                    Intent intent = new Intent();
                    intent.setClass(mContext, PureAccountListActivity.class);//结算账户
                    ((Activity) mContext).startActivityForResult(intent, 101);
                }
            });
            EditText etskje = holder.getView(R.id.et_skje);
            EditText etjyh = holder.getView(R.id.et_jyh);
            EditText etskbz = holder.getView(R.id.et_skbz);
            // Each watcher looks its row up through the tag when the text changes, not through a
            // position captured at bind time, so a recycled EditText writes into the row it
            // currently shows. The tag is set before setText so that setText's own write-back
            // lands in this row.
            etskje.setTag(holder.getAdapterPosition());
            etskje.addTextChangedListener(new MyTextWatcher(holder, etskje, 1));
            etskje.setText(TextUtils.isEmpty(item.account_money) ? "" :
                    item.account_money);
            etjyh.setTag(holder.getAdapterPosition());
            etjyh.addTextChangedListener(new MyTextWatcher(holder, etjyh, 2));
            etjyh.setText(TextUtils.isEmpty(item.account_transaction_sn) ? ""
                    : item.account_transaction_sn);
            etskbz.setTag(holder.getAdapterPosition());
            etskbz.addTextChangedListener(new MyTextWatcher(holder, etskbz, 3));
            etskbz.setText(TextUtils.isEmpty(item.account_remark) ? "" : item.account_remark);
        }

        /**
         * Copies one edited field back into the row's bean. Type 1 is the amount and also
         * refreshes the total, type 2 the transaction number, type 3 the remark.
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
                        getData().get((Integer) editText.getTag()).account_money =
                                s.toString();
                        getAllMoney();
                        break;
                    case 2:
                        getData().get((Integer) editText.getTag()).account_transaction_sn =
                                s.toString();
                        break;
                    case 3:
                        getData().get((Integer) editText.getTag()).account_remark =
                                s.toString();
                        break;
                }
            }
        }
    }

    /**
     * Sums every non-empty row amount into the total. For amounts "12.5", "" and "7" it shows
     * 19.5. An amount that fails to parse aborts the whole update and leaves the previous total on
     * screen.
     */
    private void getAllMoney() {
        try {
            double money = 0.00;
            for (int i = 0; i < settlementAccountAdapter.getData().size(); i++) {
                if (!TextUtils.isEmpty(settlementAccountAdapter.getData().get(i).account_money)) {
                    money += Double.parseDouble(settlementAccountAdapter.getData().get(i).account_money);
                }
            }
            setDoubleText(account_money_all, money);
        } catch (Exception e) {

        }
    }

    /**
     * Called by the goods adapter after a row edit. It copies each row's quantity, discount and
     * price into the shared Constants.itemBeans entry with the same wg_id, then recalculates the
     * totals.
     */
    @Override
    public void updatePrice() {
        if (orderAdapter == null) {
            return;
        }
        List<OfflineSearchGoodsItemBean> itemBeanList = orderAdapter.getList();
        if (itemBeanList == null || itemBeanList.size() == 0) {
            return;
        }
        int gs = itemBeanList.size();
        for (int i = 0; i < gs; i++) {
            OfflineSearchGoodsItemBean item = itemBeanList.get(i);
            for (int j = 0; j < Constants.itemBeans.size(); j++) {
                if (Constants.itemBeans.get(j).wg_id.equals(item.wg_id)) {
                    Constants.itemBeans.get(j).goods_buy_nubmer = item.goods_buy_nubmer;
                    Constants.itemBeans.get(j).preferential = item.preferential;
                    Constants.itemBeans.get(j).goods_price = item.goods_price;
                }
            }

        }
        calculationPrice();

    }

    /**
     * Recomputes every total from the adapter rows. Gift rows add to the quantity and to the
     * reference total at purchase_price, but not to the goods total or line discounts. An
     * exception anywhere is swallowed, which leaves the views as they were.
     */
    private void calculationPrice() {
        try {
            allmoney = 0.00;
            Totalreference = 0.00;
            double preferential_total = 0.00;// 优惠额合计
            float goods_number = 0;//商品数量
            List<OfflineSearchGoodsItemBean> goosList = orderAdapter.getList();
            //非赠品的单价须能解析，否则不计算
            for (int i = 0; i < goosList.size(); i++) {
                if (!goosList.get(i).is_zp) {
                    Double.parseDouble(goosList.get(i).goods_price);
                }
            }
            for (int i = 0; i < goosList.size(); i++) {
                goods_number += goosList.get(i).goods_num;
                if (!goosList.get(i).is_zp) {

                    allmoney += Double.parseDouble(goosList.get(i).goods_price) * goosList.get(i).goods_num;
                    preferential_total += goosList.get(i).preferential;
                }
                Totalreference += Double.parseDouble(goosList.get(i).purchase_price) * goosList.get(i).goods_num;
            }
            // When discounts reach or pass the goods total, the whole discount is cut back to what
            // is left after line discounts, with 0 as the floor, and the payable total becomes 0.
            // For a goods total of 100, line discounts of 30 and a whole discount of 80, the whole
            // discount becomes 70 and total discount shows 100. With line discounts of 120, the
            // whole discount goes to 0 and total discount is still shown as 100.
            if (WholeOrderdiscount + preferential_total >= allmoney) {
                double total_discount = WholeOrderdiscount + preferential_total;
                WholeOrderdiscount = allmoney - preferential_total;
                if (WholeOrderdiscount < 0) {
                    WholeOrderdiscount = 0;
                }
                if (total_discount > allmoney) {
                    setDoubleText(mTvTotalPreferential, allmoney);
                } else {
                    setDoubleText(mTvTotalPreferential, total_discount);
                }
                setDoubleText(mEtPreferential, WholeOrderdiscount);
                setDoubleText(mTvActualTotal, 0.00);
                goods_total_price = 0.00;
            } else {
                double total_discount = WholeOrderdiscount + preferential_total;
                setDoubleText(mTvTotalPreferential, total_discount);
                setDoubleText(mTvActualTotal, allmoney - total_discount);
                setDoubleText(mEtPreferential, this.WholeOrderdiscount);
                goods_total_price = allmoney - total_discount;
            }
            mTvShopNumber.setText(goosList.size() + "");
            tv_shop_count.setText(DoubleUtil.RoundTwoDecimalsDoubleValue(goods_number) + "");
            // Profit is the payable total minus the reference cost, and the margin is that as a
            // percentage of the payable total: 85 payable against 60 cost gives 25 and about
            // 29.41.
            Grossprofit = goods_total_price - Totalreference;
            Grosspromargin = Grossprofit / goods_total_price * 100;
            setDoubleText(mTvOriginalTotal, allmoney);//商品货款合计
            setDoubleText(Referenceprice, Totalreference);//参考总价
            setDoubleCleanETextMoney(tvGrossprofit, Grossprofit);//毛利
            // With a payable total of 0, the margin division gives no usable number, so 0.00 is
            // shown instead.
            if (goods_total_price <= 0) {
                setDoubleText(tvGrossprofitmargin, 0.00);
            } else {
                setDoubleCleanEText(tvGrossprofitmargin, Grosspromargin);//毛利率
            }
        } catch (Exception e) {

        }
    }

    /**
     * Asks first. On confirmation it takes the row's wg_id out of the shared selection, removes
     * the row, recalculates, and posts a plain string event through EventBusUtils.
     */
    @Override
    public void deleteGoods(int position) {
        if (dialog == null) {
            dialog = new SureConfirmDialog(mContext, " 确定删除? ");
        }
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
     * Remembers the row whose unit is being changed. The picker only opens once the unit list has
     * loaded.
     */
    @Override
    public void ChooseUnitGoods(int position) {
        Goods_unit_position = position;
        if (danweiPickerView != null) {
            danweiPickerView.show();
        }
    }

    /**
     * The pickers opened here use request codes 100 customer, 101 settlement account, 102 contact,
     * 200 business manager and 300 department, which onActivityResult decodes.
     */
    @OnClick({R.id.tv_kehu, R.id.tv_jiagetixi, R.id.tv_peisong, R.id.tv_jiesuanzhanghu, R.id.tv_submit, R.id.tv_savesubmit, R.id.tv_jixu,
            R.id.tv_addshangpin, R.id.choose_user, R.id.choose_department, R.id.choose_constant, R.id.choose_card_date, R.id.qiehuan_list, R.id.choose_account_date})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.choose_account_date:
                // Only the account-date path rebuilds the picker, which resets its selection to
                // today before it opens.
                isOrderDate = false;
                setFouse();
                setTimePicker();
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            case R.id.tv_addshangpin:
                IntentManager.commodityAddActivity(this, new Intent());
                break;
            case R.id.choose_user:
                bundle.putBoolean("isChoose", true);
                gotoActivity(YuKeAccountActivity.class, bundle, 200);
                break;
            case R.id.choose_department:
                bundle.putBoolean("isChoose", true);
                gotoActivity(DepartmentManagementListActivity.class, bundle, 300);
                break;
            case R.id.choose_constant:
                if (TextUtils.isEmpty(customer_id)) {
                    showToast("请选择客户");
                    return;
                }
                intent.setClass(this, ContactListActivity.class);//联系人列表
                intent.putExtra("id", customer_id);
                startActivityForResult(intent, 102);
                break;
            case R.id.qiehuan_list:
                // The arrow is set from the state before the toggle just below.
                if (orderAdapter.isShowOne()) {
                    arrow_img.setImageResource(R.drawable.account_top);
                } else {
                    arrow_img.setImageResource(R.drawable.account_bottom);
                }
                orderAdapter.setShowOne(!orderAdapter.isShowOne());
                break;
            case R.id.tv_jiesuanzhanghu:
                // -1 makes the returned account a new settlement row.
                selectPosition = -1;
                intent.setClass(this, PurchaseAccountListActivity.class);//结算账户
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_jiagetixi:
                setFouse();
                KeyboardUtil.hideKeyboard(view);
                if (rankPickerView != null) {
                    rankPickerView.show();
                }
                break;
            case R.id.tv_kehu:
                intent.setClass(this, CustomerListActivity.class);//客户列表
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_savesubmit:
                isexamine = true;
                save();
                break;
            case R.id.tv_submit:
                isexamine = false;
                save();
                break;
            case R.id.tv_jixu:
                // Passes the order, rank and warehouse on, so the goods screen can add goods in
                // the same context.
                isSuccess = false;
                intent.putExtra("Copytype", type);
                intent.putExtra("order_id", order_id);
                intent.putExtra("rank_id", rank_id);
                intent.putExtra("warehouse_id", warehouse_id);
                intent.putExtra("warehouse_name", warehouse_name);
                IntentManager.offlineOrderClassifyActivity(mContext, intent);
                break;
            case R.id.tv_peisong:
                setFouse();
                KeyboardUtil.hideKeyboard(view);
                // A customer is needed to load shipping methods unless the order was copied. If
                // the shipping list has not arrived yet, it is fetched again instead of the picker
                // being shown.
                if (TextUtils.isEmpty(customer_id) && TextUtils.isEmpty(copyIds)) {
                    ToastUtil.shortShow(this, "请选择客户");
                    return;
                }
                if (shippingPickerView != null) {
                    shippingPickerView.show();
                } else if (shippingPresenter != null) {
                    shippingPresenter.getOfflineOrderShipping(mContext, customer_id,
                            GetRd3KeyUtil.getRd3Key(this));
                }
                break;
            case R.id.choose_card_date:
                setFouse();
                isOrderDate = true;
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
        }
    }

    /**
     * Gives the remark field focus before a picker or date dialog opens.
     */
    private void setFouse() {
        etRemark.setFocusable(true);
        etRemark.setFocusableInTouchMode(true);
        etRemark.requestFocus();
    }

    /**
     * Checks customer, shipping method and at least one goods row before anything is built. The
     * payload is built inside the timeCompare callback, and the edit request is sent only from a
     * second timeCompare on the order date.
     */
    private void save() {
        if (TextUtils.isEmpty(customer_id)) {
            showToast("请选择客户");
            return;
        }
        if ("".equals(shipping_id)) {
            showToast("请选择配送方式");
            return;
        }
        List<OfflineSearchGoodsItemBean> list = orderAdapter.getList();
        int size = list.size();
        if (size < 1) {
            showToast("请选择商品");
            return;
        }
        timeCompare(true, tv_card_date, isSave -> {
            List<SaleOrderAddSubmitBean> orderAddItemBeans = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                OfflineSearchGoodsItemBean item = list.get(i);
                // For gift rows, price and discount go out as "0", the rate as "10" and the gift
                // flag as "1"; other rows send their own values and "0".
                SaleOrderAddSubmitBean orderItemBean = new SaleOrderAddSubmitBean(item.goods_id, item.warehouse_id, item.is_zp ? "0" : item.goods_price,
                        item.goods_num + "", item.is_zp ? "0" : item.preferential + "", item.is_zp ? "10" : item.discounts_rate
                        , item.is_zp ? "1" : "0", item.goods_unit);
                orderAddItemBeans.add(orderItemBean);
            }
            String addGoodsJson = JsonUtil.getList(orderAddItemBeans).toString();
            String account_money = "";
            // This local shadows the account_id field, so only the settlement rows' account ids
            // are sent, never the header account.
            String account_id = "";
            String account_money_sn = "";
            String account_remark = "";
            // The four lists are built independently and each skips its own empty fields, so
            // positions only line up when rows fill the same fields. Rows (A, 50, no number) and
            // (B, 30, number T1) give ids "A,B", amounts "50,30" and numbers "T1".
            for (int i = 0; i < settlementAccountAdapter.getData().size(); i++) {
                if (!TextUtils.isEmpty(settlementAccountAdapter.getData().get(i).account_id)) {
                    account_id += settlementAccountAdapter.getData().get(i).account_id + ",";
                }
                if (!TextUtils.isEmpty(settlementAccountAdapter.getData().get(i).account_money)) {
                    account_money += settlementAccountAdapter.getData().get(i).account_money + ",";
                }
                if (!TextUtils.isEmpty(settlementAccountAdapter.getData().get(i).account_transaction_sn)) {
                    account_money_sn += settlementAccountAdapter.getData().get(i).account_transaction_sn + ",";
                }
                if (!TextUtils.isEmpty(settlementAccountAdapter.getData().get(i).account_remark)) {
                    account_remark += settlementAccountAdapter.getData().get(i).account_remark + ",";
                }
            }
            // Each non-empty list ends with a comma, which is cut off here.
            String account_id_str = "";
            if (!"".equals(account_id)) {
                account_id_str = account_id.substring(0, account_id.length() - 1);
            }
            String account_money_str = "";
            if (!"".equals(account_money)) {
                account_money_str = account_money.substring(0, account_money.length() - 1);
            }
            String account_money_sn_str = "";
            if (!"".equals(account_money_sn)) {
                account_money_sn_str = account_money_sn.substring(0, account_money_sn.length() - 1);
            }
            String account_remark_str = "";
            if (!"".equals(account_remark)) {
                account_remark_str = account_remark.substring(0, account_remark.length() - 1);
            }
            if (orderAddPresenter == null) {
                orderAddPresenter = new SaleOrderPresenter(this);
            }
            // The lambda below needs effectively final variables, and the *_str locals were
            // reassigned, so they are copied first.
            String finalAccount_id = account_id_str;
            String finalAccount_money = account_money_str;
            String finalAccount_money_sn = account_money_sn_str;
            String finalAccount_remark = account_remark_str;
            // The order number and id come from the loaded detail. Without a detail, as in copy
            // mode, the number is Constants.cg_order_sn and the order id is empty.
            timeCompare(isSave, tv_card_date, isS -> orderAddPresenter.saleOrderEdit(this,offlineOrderDetailBean == null ? Constants.cg_order_sn
                    : offlineOrderDetailBean.data.data.order_sn, offlineOrderDetailBean == null ? "" :
                    offlineOrderDetailBean.data.data.offline_order_id, customer_id
                    , finalAccount_id, rank_id, addGoodsJson, EditTextUtil.getTextViewContent(et_Currentcollection), EditTextUtil.getTextViewContent(mEtPreferential),
                    shipping_id, tv_card_date.getText().toString(), account_date.getText().toString(),
                    business_manager_id + "", department_id + "", discounts, DoubleUtil.RoundTwoDecimals(goods_total_price)
                    + "", customer_addr, EditTextUtil.getEditTxtContent(etRemark), finalAccount_money,
                    finalAccount_money_sn, finalAccount_remark, isexamine ? "1" : "2",
                    GetRd3KeyUtil.getRd3Key(ConfirmationSaleOrderEditActivity.this)));
        });
    }

    /**
     * Needs every row to hold a numeric amount; an empty or bad one throws NumberFormatException
     * out of this method. The sum is returned with two decimals.
     */
    private String getSettleMent() {
        double total = 0.00;
        for (int i = 0; i < settlementAccountAdapter.getData().size(); i++) {
            total += Double.parseDouble(settlementAccountAdapter.getData().get(i).account_money);
        }
        return DoubleUtil.KeepTwoDecimals(total);
    }


    /**
     * Only a success code moves on to success(); any other result is ignored silently.
     */
    @Override
    public void onSuccess(OfflineOrderAddBean bean) {
        if (null == bean) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            success();
        }
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        if (null == bean) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            success();
        }
    }

    /**
     * Goes to success() without looking at the bean.
     */
    @Override
    public void onExMineSuccess(CommonSuccessBean bean) {

        success();
    }

    /**
     * Clears the shared goods selection so that the next order starts empty. It broadcasts
     * OfflinOrderSuccessEvent, opens the success screen with this order's id marked as an edit,
     * and closes.
     */
    private void success() {
        showToast("下单成功");
        if (Constants.choiceIds != null) {
            Constants.choiceIds.clear();
        }
        if (Constants.itemBeans != null) {
            Constants.itemBeans.clear();
        }
        isSuccess = true;
        Intent intent = new Intent();
        intent.putExtra("id", order_id);
        intent.putExtra("type", "edit");
        EventBusUtils.post(new OfflinOrderSuccessEvent());
        IntentManager.saleOrderSuccessActivity(this, intent);
        finish();
    }

    /**
     * Rebuilds both shipping lists and a new picker on each response. The server default is
     * auto-selected only when a non-empty numberList came in; if several entries are marked
     * default, the last one wins.
     */
    @Override
    public void onSuccess(OfflineOrderShippingBean bean) {
        if (null == bean) {
            return;
        }
        if (bean.code != Constants.RESULT_CODE_SUCCESS) {
            return;
        }
        if (bean.data == null || bean.data.data == null) {
            return;
        }

        if (shippingBeanList == null) {
            shippingBeanList = new ArrayList<>();
        }
        if (shippingList == null) {
            shippingList = new ArrayList<>();
        }
        shippingBeanList.clear();
        shippingList.clear();

        shippingBeanList.addAll(bean.data.data);
        for (int i = 0; i < shippingBeanList.size(); i++) {
            shippingList.add(shippingBeanList.get(i).shipping_name);
            if (numList != null && numList.size() > 0) {
                if ("1".equals(shippingBeanList.get(i).defalut)) {
                    shipping_id = shippingBeanList.get(i).shipping_id;
                    tvPeisong.setText(shippingBeanList.get(i).shipping_name);
                    shipping_name = shippingBeanList.get(i).shipping_name;
                }
            }
        }

        shippingPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                shipping_id = shippingBeanList.get(options1).shipping_id;
                tvPeisong.setText(shippingList.get(options1));
                shipping_name = shippingList.get(options1);
            }
        })
                .build();
        shippingPickerView.setPicker(shippingList);

    }

    /**
     * Print and pick results are not handled on this screen.
     */
    @Override
    public void onSuccess(PrintBean bean) {

    }

    @Override
    public void onSuccess(PickBean bean) {


    }

    /**
     * Fills the rank lists and labels the current rank_id. The picker asks for confirmation only
     * when a different rank is chosen.
     */
    @Override
    public void onSuccess(PriceRankBean bean) {
        if (null == bean) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            if (bean.data.list == null) {
                return;
            }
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
                if ((bean.data.list.get(i).id + "").equals(rank_id)) {
                    tvJiagetixi.setText(bean.data.list.get(i).name);
                }
            }
            rankPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {

                    if (!rank_id.equals(priceRankBeanList.get(options1).id + "")) {
                        SureConfirmDialog sureDialog = new SureConfirmDialog(mContext, " 确认切换?");
                        sureDialog.setCancel();
                        sureDialog.setOk("切换", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                rank_id = priceRankBeanList.get(options1).id + "";
                                tvJiagetixi.setText(priceRankList.get(options1));
                                rank_name = priceRankList.get(options1);
                                // A rank switch resets every row to rate "10" with no line
                                // discount before setPrice loads the new prices.
                                for (int i = 0; i < orderAdapter.getList().size(); i++) {
                                    orderAdapter.getList().get(i).discounts_rate = "10";
                                    orderAdapter.getList().get(i).preferential = 0;
                                }
                                setPrice(priceRankBeanList.get(options1).id);
                                sureDialog.dismiss();
                            }
                        });
                        sureDialog.show();
                    }
                }

            })
                    .build();
            rankPickerView.setPicker(priceRankList);
        }
    }

    /**
     * Rank ids 1 to 4 choose which stored price becomes the row price; any other id keeps the
     * current price. The line discount is then derived from the rate on a scale of 10: price 20,
     * quantity 3 and rate "8" give 60 - 0.8 × 60 = 12, while rate "10" gives 0.
     */
    private void setPrice(int price_id) {
        List<OfflineSearchGoodsItemBean> itemBeans = orderAdapter.getList();
        int gsize = itemBeans.size();
        for (int b = 0; b < gsize; b++) {
            OfflineSearchGoodsItemBean bean = itemBeans.get(b);
            bean.priceId = price_id;
            switch (bean.priceId) {
                case 1:
                    bean.goods_price = itemBeans.get(b).shop_price;
                    break;
                case 2:
                    bean.goods_price = itemBeans.get(b).agent_one_price;
                    break;
                case 3:
                    bean.goods_price = itemBeans.get(b).agent_two_price;
                    break;
                case 4:
                    bean.goods_price = itemBeans.get(b).dealer_price;
                    break;
            }
            // A price that does not parse throws here, before the adapter is refreshed or totals
            // are recomputed.
            double goods_price = Double.parseDouble(bean.goods_price);
            double all = goods_price * bean.goods_num;
            bean.preferential = all - Double.parseDouble(bean.discounts_rate) / 10 * all;
        }
        orderAdapter.notifyDataSetChanged();
        calculationPrice();
    }

    /**
     * setData runs first so that rank_id, customer and the whole discount are set before the goods
     * are built. Every goods row is rebuilt from the detail, and choiceIds is refilled with their
     * wg_ids. Cached header fields from getSavaData then overwrite the server values, and cached
     * account rows take priority.
     */
    @Override
    public void onSuccess(OfflineOrderDetailBean bean) {
        offlineOrderDetailBean = bean;
        setData(bean);
        warehouse_id = bean.data.data.warehouse_id;
        warehouse_name = bean.data.data.warehouse_name;
        Constants.choiceIds.clear();
        orderAdapter.clear();
        double total_money = 0, total_discounts = 0;
        int goods_nunmber = 0;
        for (int i = 0; i < bean.data.data.ordergoods.size(); i++) {
            OfflineOrderDetailGoodsBean goodsBean = bean.data.data.ordergoods.get(i);
            OfflineSearchGoodsItemBean item = new OfflineSearchGoodsItemBean();
            item.goods_name = goodsBean.goods_name;
            Constants.choiceIds.add(bean.data.data.ordergoods.get(i).wg_id);
            item.goods_thumb = goodsBean.goods_thumb;
            item.wg_id = goodsBean.wg_id;
            item.warehouse_id = goodsBean.warehouse_id;
            item.goods_id = goodsBean.goods_id;
            item.goods_sn = goodsBean.goods_sn;
            item.goods_spec = goodsBean.goods_spec;
            item.brand_name = goodsBean.brand_name;
            item.goods_number = goodsBean.goods_erp_number;
            item.is_zp = "1".equals(goodsBean.is_gift);
            item.discounts_rate = goodsBean.discounts_rate;
            item.goods_unit = goodsBean.goods_unit;
            item.goods_num = goodsBean.goods_number;
            // The running count is cut to an int at each step, so quantities 1.5 and 1.5 show 2.
            // calculationPrice rewrites this count and the totals just below.
            goods_nunmber = (int) (goods_nunmber + item.goods_num);
            item.shop_price = goodsBean.shop_price;
            item.agent_one_price = goodsBean.agent_one_price;
            item.agent_two_price = goodsBean.agent_two_price;
            item.dealer_price = goodsBean.dealer_price;
            item.preferential = goodsBean.discounts;
            item.goods_price = goodsBean.goods_price;
            item.purchase_price = goodsBean.purchase_price;
            total_money = total_money + Double.parseDouble(item.goods_price) * item.goods_num;
            total_discounts = total_discounts + item.preferential;
            orderAdapter.add(item);
        }

        // Same comma layout as the contact-picker address, built here from the order's own
        // customer fields.
        customer_addr = bean.data.data.customer_name + "," + bean.data.data.customer_mobile + ","
                + bean.data.data.customer_country + "," + bean.data.data.customer_province +
                "," + bean.data.data.customer_city + "," + bean.data.data.customer_district +
                "," + bean.data.data.customer_address;
        tv_contact.setText(customer_addr);
        orderAdapter.setIsZeroStock(bean.data.data.is_zero_stock);
        orderAdapter.setIs_goods_discount(bean.data.is_goods_discount);
        orderAdapter.setIs_update_price(bean.data.is_update_price);
        orderAdapter.setIs_goods_gift(bean.data.is_goods_gift);
        orderAdapter.notifyDataSetChanged();
        mTvOriginalTotal.setText(String.format(Locale.ENGLISH, "%.2f", total_money));
        // discounts_amount has to parse as a number here, since nothing around these lines catches
        // the exception.
        mTvTotalPreferential.setText(String.format(Locale.ENGLISH, "%.2f", (total_discounts + Double.parseDouble(bean.data.data.discounts_amount))));
        mTvActualTotal.setText(String.format(Locale.ENGLISH, "%.2f", total_money - total_discounts - Double.parseDouble(bean.data.data.discounts_amount)));
        mTvShopNumber.setText(orderAdapter.getList().size() + "");
        tv_shop_count.setText(goods_nunmber + "");
        mEtPreferential.setText(bean.data.data.discounts_amount);
        goods_total_price = total_money - (total_discounts + Double.parseDouble(mEtPreferential.getText().toString()));
        calculationPrice();
        getSavaData();
        // With ids present, the goods just built are dropped and reloaded, and the cached rows are
        // laid over them in onSuccess(OfflineOrderQuery3Bean).
        if (!TextUtils.isEmpty(ids)) {
            orderAdapter.clear();
            SaleOrderListPresenter orderPresenter = new SaleOrderListPresenter(this);
            orderPresenter.getSaleOrderList(this, ids, Constants.cg_order_sn,
                    rank_id, GetRd3KeyUtil.getRd3Key(this));
        }
        settlementAccountAdapter.getData().clear();
        if (accountList.size() > 0) {
            settlementAccountAdapter.addData(accountList);
        } else {
            // Falls back to the server's account rows, and then to one blank row, so the list
            // never starts empty.
            if (bean.data.data.account_list.size() > 0) {
                settlementAccountAdapter.addData(bean.data.data.account_list);
            } else {
                settlementAccountAdapter.addData(new PurchaseAccountBean.DataBean());
            }
        }
        showEye(false);//默认隐藏成本信息
    }

    /**
     * Copies the order header into fields and views, then starts loading this customer's shipping
     * methods. The rank label comes from the first price_list entry whose id equals price_system.
     */
    private void setData(OfflineOrderDetailBean bean) {
        WholeOrderdiscount = Double.parseDouble(bean.data.data.discounts_amount);
        tvDjbh.setText("单据编号:" + bean.data.data.order_sn);
        tvKehu.setText(bean.data.data.user_name);
        customer_name = bean.data.data.user_name;
        customer_id = bean.data.data.customer_id;
        tv_card_date.setText(bean.data.data.order_date);
        tv_customer.setText(bean.data.data.business_manager_name);
        business_manager_name = bean.data.data.business_manager_name;
        business_manager_id = bean.data.data.business_manager_id;
        tv_department.setText(bean.data.data.department_name);
        department_name = bean.data.data.department_name;
        department_id = bean.data.data.department_id;
        tvJiesuanzhanghu.setText(bean.data.data.account_name);
        account_name = bean.data.data.account_name;
        account_id = bean.data.data.account_id;
        rank_id = bean.data.data.price_system;
        etRemark.setText(bean.data.data.remark);
        tvPeisong.setText(bean.data.data.shipping_name);
        shipping_name = bean.data.data.shipping_name;
        shipping_id = bean.data.data.shipping_id;
        et_Currentcollection.setText(bean.data.data.paid_amount);
        account_date.setText(bean.data.data.account_date);
        shippingPresenter.getOfflineOrderShipping(mContext,customer_id,GetRd3KeyUtil.getRd3Key(this));
        for (int i = 0; i < bean.data.data.price_list.size(); i++) {
            if (bean.data.data.price_list.get(i).id.equals(rank_id)) {
                rank_name = bean.data.data.price_list.get(i).name;
                tvJiagetixi.setText(rank_name);
                break;
            }
        }
        if (orderAdapter != null) {
            orderAdapter.setCustomerId(customer_id);
        }
    }

    /**
     * Reads the form that cacheSaleOrderInfo stored on pause. If one exists, it overwrites every
     * header field, the dates, remark, discount and collected amount. It also refills saveList and
     * accountList for the goods and account callbacks to use.
     */
    private void getSavaData() {
        CacheSaleOrderBean bean = SPUtils.getCacheSaleOrderBeanInfo(mContext
                , Constants.cacheSaleOrderBean);
        if (bean != null) {
            customer_id = bean.customer_id;
            shipping_id = bean.shipping_id;
            account_id = bean.account_id;
            rank_id = bean.rank_id;
            customer_name = bean.customer_name;
            shipping_name = bean.shipping_name;
            account_name = bean.account_name;
            rank_name = bean.rank_name;
            tvKehu.setText(bean.customer_name);
            tvPeisong.setText(bean.shipping_name);
            tvJiesuanzhanghu.setText(bean.account_name);
            tvJiagetixi.setText(bean.rank_name);
            tv_customer.setText(bean.business_manager_name);
            business_manager_name = bean.business_manager_name;
            department_name = bean.department_name;
            tv_department.setText(bean.department_name);
            department_id = bean.department_id;
            business_manager_id = bean.business_manager_id;
            customer_addr = bean.customer_addr;
            etRemark.setText(bean.remark);
            tv_contact.setText(customer_addr);
            tv_card_date.setText(bean.order_date);
            account_date.setText(bean.account_date);
            if (!TextUtils.isEmpty(bean.mEtPreferential)) {
                WholeOrderdiscount = Double.parseDouble(bean.mEtPreferential);
            }
            if (orderAdapter != null) {
                orderAdapter.setCustomerId(customer_id);
            }
            // The discount is written as the raw double text, e.g. "12.5", not as a two-decimal
            // figure.
            mEtPreferential.setText(WholeOrderdiscount + "");
            et_Currentcollection.setText(bean.et_Currentcollection + "");
            saveList.clear();
            saveList.addAll(bean.offlineSearchGoodsItemBeans);
            accountList.clear();
            accountList.addAll(bean.accountList);
        }
    }

    /**
     * Reloaded goods get more cached values than in getCopyGoods: price, quantity, discount, unit,
     * purchase price, gift flag and rate. Settlement rows are replaced only when the cache held
     * some.
     */
    @Override
    public void onSuccess(OfflineOrderQuery3Bean bean) {
        if (bean == null) {
            return;
        }
        if (bean.data == null) {
            return;
        }
        if (bean.code != Constants.RESULT_CODE_SUCCESS) {
            return;
        }
        orderAdapter.clear();
        Constants.choiceIds.clear();
        for (int i = 0; i < bean.data.goods_list.size(); i++) {
            Constants.choiceIds.add(bean.data.goods_list.get(i).wg_id);
            for (int j = 0; j < saveList.size(); j++) {
                if (bean.data.goods_list.get(i).wg_id.equals(saveList.get(j).wg_id)) {
                    bean.data.goods_list.get(i).goods_num = saveList.get(j).goods_num;
                    bean.data.goods_list.get(i).goods_price = saveList.get(j).goods_price;
                    bean.data.goods_list.get(i).preferential = saveList.get(j).preferential;
                    bean.data.goods_list.get(i).goods_unit = saveList.get(j).goods_unit;
                    bean.data.goods_list.get(i).purchase_price = saveList.get(j).purchase_price;
                    bean.data.goods_list.get(i).is_zp = saveList.get(j).is_zp;
                    bean.data.goods_list.get(i).discounts_rate = saveList.get(j).discounts_rate;
                }
            }
        }
        orderAdapter.addAllData(bean.data.goods_list);
        orderAdapter.setIs_goods_gift(bean.data.is_goods_gift);
        orderAdapter.setIs_goods_discount(bean.data.is_goods_discount);
        orderAdapter.setIs_update_price(bean.data.is_update_price);
        calculationPrice();
        if (accountList.size() > 0) {
            settlementAccountAdapter.getData().clear();
            settlementAccountAdapter.addData(accountList);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Caches the form on every pause, which includes leaving for a picker screen, so that
     * getSavaData can restore it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        remark = EditTextUtil.getEditTxtContent(etRemark);
        cacheSaleOrderInfo();
    }

    /**
     * Stores the adapters' own lists for goods and accounts alongside the header values, under the
     * shared Constants.cacheSaleOrderBean key.
     */
    private void cacheSaleOrderInfo() {
        CacheSaleOrderBean bean = new CacheSaleOrderBean();
        bean.customer_id = customer_id;
        bean.customer_name = customer_name;
        bean.shipping_id = shipping_id;
        bean.shipping_name = shipping_name;
        bean.account_id = account_id;
        bean.account_name = account_name;
        bean.rank_id = rank_id;
        bean.rank_name = rank_name;
        bean.business_manager_name = business_manager_name;
        bean.business_manager_id = business_manager_id;
        bean.department_name = department_name;
        bean.department_id = department_id;
        bean.remark = remark;
        bean.customer_addr = customer_addr;
        bean.order_date = EditTextUtil.getTextViewContent(tv_card_date);
        bean.account_date = EditTextUtil.getTextViewContent(account_date);
        bean.accountList = settlementAccountAdapter.getData();
        bean.mEtPreferential = EditTextUtil.getTextViewContent(mEtPreferential);
        bean.et_Currentcollection = EditTextUtil.getTextViewContent(et_Currentcollection);
        bean.offlineSearchGoodsItemBeans = orderAdapter.getList();
        SPUtils.saveCacheSaleOrderBeanInfo(mContext, Constants.cacheSaleOrderBean, bean);
    }

    @Override
    public void showError(String errorMsg) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every picker here has to return result code 100; anything else, including a cancel, is
        // ignored.
        if (resultCode != 100) {
            return;
        }
        switch (requestCode) {
            case 100:
                if (null == data) {
                    return;
                }
                OfflineCustomerItemBean customerBean = (OfflineCustomerItemBean) data.getSerializableExtra("bean");
                if (customerBean == null) {
                    return;
                }
                // Choosing another customer clears the address and whole discount and
                // recalculates. The default address is then loaded for the new customer.
                if (!customer_id.equals(customerBean.customer_id)) {
                    customer_addr = "";//客户不同，地址清空
                    mEtPreferential.setText("0.00");//清空优惠
                    WholeOrderdiscount = 0;
                    calculationPrice();
                    tv_contact.setText(customer_addr);
                }
                customer_id = customerBean.customer_id;
                customer_name = customerBean.user_name;
                tvKehu.setText(customerBean.user_name);
                getConstantDefalut();
                // When the customer's grade differs from the current rank, the user is offered a
                // switch. gradeid has to be numeric for parseInt.
                if (!rank_id.equals(customerBean.gradeid)) {
                    showTips(Integer.parseInt(customerBean.gradeid), customerBean.gradename, customerBean);
                }
                break;
            case 102:
                if (null == data) {
                    return;
                }
                ConstactListBean.DataBean.ListBean bean = (ConstactListBean.DataBean.ListBean) data.getSerializableExtra("bean");
                if (bean == null) {
                    return;
                }
                // Uses the same seven-part comma layout as the detail address, with a fixed
                // country.
                customer_addr = bean.getUser_name() + "," + bean.getMobile() + "," + "中国" + "," + bean.getProvince() + "," + bean.getCity() + "," + bean.getDistrict() + "," + bean.getAddress();
                tv_contact.setText(customer_addr);
                break;
            case 101:
                if (null == data) {
                    return;
                }
                PurchaseAccountBean.DataBean accountBean = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
                if (accountBean == null) {
                    return;
                }
                // selectPosition is -1 unless a row's account chooser opened the picker; -1
                // appends a new row with no amount, otherwise the chosen row's account is replaced
                // and its amount kept.
                if (selectPosition == -1) {
                    accountBean.account_money = "";
                    settlementAccountAdapter.addData(accountBean);
                } else {
                    settlementAccountAdapter.getData().get(selectPosition).account_id =
                            accountBean.account_id;
                    settlementAccountAdapter.getData().get(selectPosition).account_name = accountBean.account_name;
                }
                settlementAccountAdapter.notifyDataSetChanged();
                break;
            case 200:
                if (null == data) {
                    return;
                }
                YuKeAccountItemBean itemBean = (YuKeAccountItemBean) data.getSerializableExtra("bean");

                if (itemBean == null) {
                    return;
                }
                tv_customer.setText(itemBean.user_name);
                business_manager_id = itemBean.user_id;
                business_manager_name = itemBean.user_name;
                break;
            case 300:
                if (null == data) {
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
     * Fetches page 1 of the customer's contacts and uses the first one as the address. With no
     * contacts, the address stays as it was, which is empty after a customer change.
     */
    private void getConstantDefalut() {
        IOfflineCustomerModel customerModel = new IOfflineCustomerModel() {
            @Override
            public void onSuccess(OfflineCustomerBean bean) {

            }

            @Override
            public void onSuccess(ConstactListBean bean) {
                if (bean.getData().getList().size() > 0) {
                    ConstactListBean.DataBean.ListBean listBean = bean.getData().getList().get(0);
                    customer_addr = listBean.getUser_name() + "," + listBean.getMobile() + "," + "中国" + "," + listBean.getProvince() + "," + listBean.getCity() + "," + listBean.getDistrict() + "," + listBean.getAddress();
                    tv_contact.setText(customer_addr);
                }
            }

            @Override
            public void onSuccess(DelteContactBean bean) {

            }

            @Override
            public void onSuccess(CommonSuccessBean bean) {

            }

            @Override
            public void onSuccess(ChooseSupplierNewListBean bean) {

            }

            @Override
            public void onSuccess(EquipmentDetailsBean bean) {

            }

            @Override
            public void onSuccess(AddMemorAndTypeBean bean) {

            }

            @Override
            public void onFail() {

            }
        };
        new OfflineCustomerPresenter(customerModel).customer_addr_list
                (this, 1, GetRd3KeyUtil.getRd3Key(this), customer_id);
    }

    /**
     * On confirmation it adopts the customer's rank, relabels it from the loaded rank list, resets
     * row discounts, reprices through setPrice and posts the customer bean. The rank list has to
     * have loaded, since priceRankBeanList is created only in onSuccess(PriceRankBean).
     */
    private void showTips(int price_id, String rank_name, OfflineCustomerItemBean customerBean) {
        SureConfirmDialog sureDialog = new SureConfirmDialog(mContext, " 客户价格体系与当前价格体系不一致，是否切换?");
        sureDialog.setCancel();
        sureDialog.setOk("切换", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureDialog.dismiss();
                ConfirmationSaleOrderEditActivity.this.rank_name = rank_name;
                rank_id = price_id + "";
                if (priceRankBeanList.size() > 0) {
                    for (int i = 0; i < priceRankBeanList.size(); i++) {
                        if ((priceRankBeanList.get(i).id + "").equals(rank_id)) {
                            tvJiagetixi.setText(priceRankBeanList.get(i).name);
                        }
                    }
                }
                for (int i = 0; i < orderAdapter.getList().size(); i++) {
                    orderAdapter.getList().get(i).discounts_rate = "10";
                    orderAdapter.getList().get(i).preferential = 0;
                }
                setPrice(price_id);
                EventBusUtils.post(customerBean);
            }
        });
        sureDialog.show();
    }

    /**
     * Shared by the order date and the account date; isOrderDate picks the target.
     */
    private TimePickerView timePicker;

    /**
     * The range runs from the same day forty years back to the end date that setTimeEndDate sets.
     * (MONTH + 1) - 1 is just the current month. The picker opens on today and shows year, month
     * and day only.
     */
    private void setTimePicker() {

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(startDate.get(Calendar.YEAR) - 40, (startDate.get(Calendar.MONTH) + 1) -
                1, startDate.get(Calendar.DATE));
        Calendar endDate = Calendar.getInstance();
        setTimeEndDate(endDate);
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (isOrderDate) {
                    tv_card_date.setText(DateUtils.getDateStr(date, DateUtils.YMD));
                } else {
                    account_date.setText(DateUtils.getDateStr(date, DateUtils.YMD));
                }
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
     * Being a sticky subscriber, it also gets the last such event posted before registration. Any
     * posted event of this activity's type closes the screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(ConfirmationSaleOrderEditActivity event) {
        if (event == null) {
            return;
        }
        finish();
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Loads the unit names and builds the unit picker. The picker writes the chosen name into the
     * row that ChooseUnitGoods recorded.
     */
    private void getGoos_unit() {
        IClassifyModel iClassifyModel = new IClassifyModel() {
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
                        orderAdapter.getList().get(Goods_unit_position).goods_unit = danweiList.get(options1);
                        orderAdapter.notifyDataSetChanged();

                    }
                }).build();
                danweiPickerView.setPicker(danweiList);
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        new ClassifyPresenter(iClassifyModel).get_goods_unit_list(mContext, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Field initializers run when the activity is constructed, before initEventAndData, which may
     * then replace this empty list with the intent's list or null.
     */
    private List<String> numList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_confirmation_sales_order;
    }
}
