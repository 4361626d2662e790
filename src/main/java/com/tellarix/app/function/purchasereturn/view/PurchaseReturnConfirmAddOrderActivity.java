/*
 * Builds and submits a purchase-return order on a single screen. On start it reads the chosen
 * goods and order ids from the Intent and loads the goods from one of two presenters. It then
 * merges those goods with any locally cached draft and feeds them to
 * PurchaseReturnConfirmAddAdapter, where calculationPrice turns them into counts, discounts and
 * the refund total. The user then picks the supplier, settlement accounts, manager, department,
 * dates and photos; most of these pickers come back through onActivityResult, and the date and
 * unit pickers report through their own listeners. submit and sure validate the form, flatten
 * every goods row into parallel comma-separated strings and send one edit request. onPause saves
 * the form as a draft until a successful submit sets isSuccess.
 */
package com.tellarix.app.function.purchasereturn.view;

import android.Manifest;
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
import android.widget.RelativeLayout;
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
import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.warehouse.bean.WarehouseBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseModel;
import com.tellarix.app.commodity.warehouse.presenter.WarehousePresenter;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.UpLoadImgeMultipartBean;
import com.tellarix.app.common.model.ICommonImagListModel;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.common.presenter.CommonUploadImagListPresenter;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.MyGridView;
import com.tellarix.app.customview.MyListView;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.dialog.SureInputDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderSuccessEvent;
import com.tellarix.app.function.offline.bean.CacheSaleOrderBean;
import com.tellarix.app.function.purchase.adapter.PurchaseImageAdapter;
import com.tellarix.app.function.purchase.bean.AddPurchaseInfoBean;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.purchase.bean.PurchaseDetailBean;
import com.tellarix.app.function.purchase.bean.PurchaseSalesReturnBean;
import com.tellarix.app.function.purchase.model.IAddPurchaseInfoModel;
import com.tellarix.app.function.purchase.model.IPurchaseDetailModel;
import com.tellarix.app.function.purchase.presenter.PurchaseDetailPresenter;
import com.tellarix.app.function.purchase.rbean.ConsAdjustmentDetailsBean;
import com.tellarix.app.function.purchase.rbean.PurachseOrderDetailsBean;
import com.tellarix.app.function.purchase.view.PurchaseAccountListActivity;
import com.tellarix.app.function.purchase.view.PurchaseSupplieListActivity;
import com.tellarix.app.function.purchase.view.PureAccountListActivity;
import com.tellarix.app.function.purchasereturn.adapter.PurchaseReturnConfirmAddAdapter;
import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnChooseAddBean;
import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnChooseAddGoodsBean;
import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnChooseBean;
import com.tellarix.app.function.purchasereturn.model.IPurchaseReturnChooseAddModel;
import com.tellarix.app.function.purchasereturn.model.IPurchaseReturnChooseModel;
import com.tellarix.app.function.purchasereturn.presenter.PurchaseReturnChooseAddPresenter;
import com.tellarix.app.function.purchasereturn.presenter.PurchaseReturnChoosePresenter;
import com.tellarix.app.function.purchasereturn.presenter.PurchaseReturnConfirmPresenter;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.ClassifyBean;
import com.tellarix.app.mine.bean.GoodsUnitsBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;
import com.tellarix.app.mine.bean.OfflineSupplierItemBean;
import com.tellarix.app.mine.model.IClassifyModel;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderAddBean;
import com.tellarix.app.mine.presenter.ClassifyPresenter;
import com.tellarix.app.mine.role.bean.RoleBean;
import com.tellarix.app.mine.role.view.DepartmentManagementListActivity;
import com.tellarix.app.mine.yukeaccount.YuKeAccountActivity;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountItemBean;
import com.tellarix.app.util.BitmapUtil;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.DoubleUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ListItemDecoration;
import com.tellarix.app.util.MPermissionHelper;
import com.tellarix.app.util.SPUtils;
import com.tellarix.app.util.SystemUtil;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.util.json.JsonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * des:新增确认订单【采购退货的】
 */
public class PurchaseReturnConfirmAddOrderActivity extends BaseTitleActivity implements IAddPurchaseInfoModel,
        ICommonModel, ICommonImagListModel, PurchaseImageAdapter.RefreshItem, IPurchaseReturnChooseAddModel,
        IPurchaseReturnChooseModel, IWarehouseModel {

    @BindView(R.id.tv_card_date)
    TextView tv_card_date;//单据开单日期
    @BindView(R.id.tv_shop_count)
    TextView tv_shop_count;//总数量
    @BindView(R.id.tv_customer)
    TextView tv_customer;//负责人
    @BindView(R.id.tv_department)
    TextView tv_department;//部门
    @BindView(R.id.tv_all_youhui)
    TextView tv_all_youhui;//总优惠额
    @BindView(R.id.mlv_content)
    MyListView mlvContent;
    @BindView(R.id.top_tv)
    TextView top_tv;
    @BindView(R.id.account_money_all)
    TextView account_money_all;
    @BindView(R.id.account_date)
    TextView account_date;
    /**
     * Shows the refund amount for this return. choose_tke writes it after parsing the dialog input
     * as a double, and the draft cache stores and restores it.
     */
    @BindView(R.id.et_yishoukuan_money)
    TextView etYishoukuanMoney;
    @BindView(R.id.choose_zd_yh)
    RelativeLayout choose_zd_yh;
    @BindView(R.id.tv_xuanze_gongyingshang)
    TextView tvXuanzeGongyingshang;
    @BindView(R.id.tv_xuanze_jszh)
    TextView tvXuanzeJszh;
    @BindView(R.id.gv_img)
    MyGridView gvImg;
    /**
     * Displays WholeOrderdiscount. calculationPrice rewrites it after clamping, and sure sends its
     * text as the whole-order discount.
     */
    @BindView(R.id.et_price_dan)
    TextView et_price_dan;
    @BindView(R.id.et_remark)
    EditText etRemark;
    /**
     * Holds the summed goods price set by the load callbacks. getData makes it unfocusable, so the
     * user cannot edit it by hand.
     */
    @BindView(R.id.et_price)
    EditText etPrice;
    /**
     * Lists the settlement account rows held by SettlementAccountAdapter. Each row carries an
     * account, an amount, a serial and a remark.
     */
    @BindView(R.id.Settlementaccount)
    RecyclerView Settlementaccount;
    @BindView(R.id.choose_goods)
    LinearLayout choose_goods;
    @BindView(R.id.iv_add_img)
    ImageView ivAddImg;
    @BindView(R.id.arrow_img)
    ImageView arrow_img;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_caigou_zhaopian)
    TextView tvCaigouZhaopian;
    @BindView(R.id.zhekouall_layout)
    RelativeLayout zhekouall_layout;
    @BindView(R.id.tv_ckmc)
    TextView tvCkmc;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_jixu_xuanzhe)
    TextView tvJixuXuanzhe;
    @BindView(R.id.tv_saoma_caigou)
    TextView tvSaomaCaigou;
    @BindView(R.id.tv_pan_shangping)
    TextView tvPanShangping;
    @BindView(R.id.tv_xinzen_shangping)
    TextView tvXinzenShangping;
    /**
     * Shows the gross amount, which is the sum of price times quantity over the rows that are not
     * gifts.
     */
    @BindView(R.id.tv_original_total)
    TextView mTvOriginalTotal;
    /**
     * Shows the refund total after every discount. calculationPrice sets it to 0 when the
     * discounts reach or exceed the gross amount.
     */
    @BindView(R.id.tv_all_th)
    TextView tv_all_th;
    @BindView(R.id.tv_all_moneny)
    TextView tvAllMoneny;
    /**
     * Holds the last warehouse list response. Its data.list has the same order as cangKuList, so a
     * picker index selects the same warehouse in both.
     */
    private WarehouseBean warehouseBean;
    /**
     * The whole-order discount. It is restored from the draft, set by the discount dialog or by
     * the server's discounts_amount, and calculationPrice can clamp it down.
     */
    private double WholeOrderdiscount;//整单优惠
    private PurchaseReturnConfirmAddAdapter lossAdapter;
    private PurchaseReturnConfirmPresenter confirmPresenter;
    private TimePickerView timePicker;

    private OptionsPickerView danweiPickerView;
    private MPermissionHelper permissionHelper;
    private PurchaseImageAdapter imageAdapter;
    private CommonUploadImagListPresenter uploadImagPresenter;//图片上传的
    private WarehousePresenter warehousePresenter;
    private String cg_order_sn = "";
    /**
     * The supplier id. submit refuses to run while it is null or empty. The draft, the order
     * detail lookup or the supplier picker fill it.
     */
    private String offline_id = "";
    /**
     * The settlement account id. In this class it is set only from the draft, and choose_tke
     * blocks the refund dialog when it equals "0".
     */
    private String account_id = "";
    private String business_manager_id, department_id;
    private String discounts;//商品的优惠额(多个逗号隔开)
    /**
     * The refund total after discounts, written by calculationPrice. sure sends it with seven
     * decimals.
     */
    private double goods_total_price;//商品优惠后的金额
    /**
     * The source purchase order id. getIntet replaces a missing or empty value with "0", which
     * getOrderDetails treats as "no order".
     */
    private String purchase_order_id;//采购单ID
    private String warehouse_id;
    /**
     * The return order number from the load response. It is shown in top_tv and sent back on
     * submit, and it stays empty until a response arrives.
     */
    private String th_order_sn = "";
    /**
     * The running gross amount. The load callbacks add to it, and calculationPrice resets it to 0
     * and recomputes it from the adapter rows.
     */
    private double allmoney = 0;
    /**
     * The ids string from the Intent. It is passed to whichever load presenter getData chooses.
     */
    private String ids;
    /**
     * A delete-confirmation dialog that is created once and reused. Each delete rebinds its OK
     * listener, so the listener always removes the row most recently asked for.
     */
    private SureConfirmDialog dialog;//提示框
    private String type = "";

    /**
     * The return lines already picked on the previous screen. When this list is non-empty it
     * selects the order-based loader, locks the supplier, and its values override the server
     * values for matching goods.
     */
    List<PurchaseSalesReturnBean.DataBean> dataBeen = new ArrayList<>();//选中的退货商品

    private String purchase_goods_id;//采购商品ID
    /**
     * Set after a successful submit so that the later onPause does not write the finished order
     * back into the draft cache.
     */
    private boolean isSuccess = false;
    /**
     * Goods rows restored from the draft. Load callbacks match them against server rows and copy
     * the user's quantity, price, discount, gift flag, brand and unit over the server values.
     */
    List<PurchaseReturnChooseAddGoodsBean> saveList = new ArrayList<>();
    /**
     * Unit names from the unit list request. The unit picker's option index reads back into this
     * list.
     */
    private List<String> danweiList = new ArrayList<>();
    /**
     * The adapter row whose unit the user is changing. It is -1 until ChooseUnitGoods stores a
     * position.
     */
    private int Goods_unit_position = -1;

    private SettlementAccountAdapter settlementAccountAdapter;
    /**
     * The account row being replaced by the account picker. The value -1 means the picked account
     * is appended as a new row instead.
     */
    private int selectPosition = -1;

    /**
     * Account rows restored from the draft. Only the add-path load callback copies them into the
     * settlement adapter.
     */
    private List<PurchaseAccountBean.DataBean> accountList = new ArrayList<>();
    /**
     * Selects what the date picker edits. True targets the card date with today as the end of the
     * range, and false targets account_date with a later fixed end year.
     */
    private boolean chooseTime = true;

    /**
     * The call order matters. setAdapter and setAccountAdapter must run first because the network
     * callbacks write into those adapters. getIntet must run before getData, which reads ids and
     * purchase_order_id. getData creates imageAdapter before getSaveBean fills it.
     */
    @Override
    protected void initEventAndData() {
        setAdapter();
        setAccountAdapter();
        setTitle("新增采购退货单");

        getIntet();
        getData();
        getSaveBean();
        // This runs after getSaveBean, so the card date always starts as today and replaces any
        // order_date restored from the draft.
        tv_card_date.setText(DateUtils.getCurrentTime_Today(DateUtils.YMD));
        setTimePicker();
        getGoos_unit();
        setFouse();
    }


    /**
     * 获取数据
     */
    private void getData() {
        // An unchecked cast of the serialized extra. The result is null when the caller did not
        // pass "dataBean".
        dataBeen = (List<PurchaseSalesReturnBean.DataBean>) getIntent().getSerializableExtra("dataBean");
        // With picked lines, the order-based presenter answers in
        // onSuccess(PurchaseReturnChooseBean). Otherwise the add presenter answers in
        // onSuccess(PurchaseReturnChooseAddBean). At this point th_order_sn is still empty,
        // because only those responses set it.
        if (dataBeen != null && dataBeen.size() > 0) {
            new PurchaseReturnChoosePresenter(this).getPurchaseReturnChooseInfo(this, ids,
                    purchase_goods_id, "", purchase_order_id, GetRd3KeyUtil.getRd3Key(this));
        } else {
            new PurchaseReturnChooseAddPresenter(this).
                    getPurchaseReturnChooseInfo(this, ids, th_order_sn, GetRd3KeyUtil.getRd3Key(this));
        }
        permissionHelper = new MPermissionHelper(this);
        imageAdapter = new PurchaseImageAdapter(this);
        // The image adapter calls onRefresh back so the add-photo controls can be shown or hidden
        // against the five-image limit.
        imageAdapter.setRefreshItem(this);
        gvImg.setAdapter(imageAdapter);

        uploadImagPresenter = new CommonUploadImagListPresenter(this);
        etPrice.setFocusable(false);
        // This screen offers only "continue choosing", which finishes back to the previous screen.
        // The scan entry stays hidden.
        tvSaomaCaigou.setVisibility(View.GONE);
        tvJixuXuanzhe.setVisibility(View.VISIBLE);
    }

    /**
     * 获取意图
     */
    private void getIntet() {
        ids = getIntent().getStringExtra("ids");
        purchase_order_id = getIntent().getStringExtra("purchase_order_id");
        type = getIntent().getStringExtra("type");
        purchase_goods_id = getIntent().getStringExtra("purchase_goods_id");
        // Defaulting to "0" means getOrderDetails skips the detail request and the supplier must
        // be chosen by hand.
        if (purchase_order_id == null || "".equals(purchase_order_id)) {
            purchase_order_id = "0";
        }
        if (!TextUtils.isEmpty(type)) {

        }
        getOrderDetails(purchase_order_id);
        warehousePresenter = new WarehousePresenter(this);
        // The response arrives in onSuccess(WarehouseBean), which fills cangKuList for the per-row
        // warehouse picker.
        warehousePresenter.warehouse_list_all(this, GetRd3KeyUtil.getRd3Key(this), false);
    }

    /**
     * 获取缓存
     */
    private void getSaveBean() {
        // Restores the draft that cacheSaleOrderInfo saved under the same Constants key. When no
        // draft exists the form keeps its defaults.
        CacheSaleOrderBean saveBean = SPUtils.getCacheSaleOrderBeanInfo(mContext, Constants.purchaseReturnConfirmBean);
        if (saveBean != null) {
            offline_id = saveBean.offline_id;
            tvXuanzeGongyingshang.setText(saveBean.offline_name);
            account_id = saveBean.account_id;
            tvXuanzeJszh.setText(saveBean.account_name);
            tv_card_date.setText(saveBean.order_date);
            tv_customer.setText(saveBean.business_manager_name);
            business_manager_id = "" + saveBean.business_manager_id;
            tv_department.setText(saveBean.department_name);
            department_id = "" + saveBean.department_id;
            etRemark.setText(saveBean.remark);
            imageAdapter.addAllData(saveBean.imageList);
            saveList.clear();
            // The restored rows are not shown directly. They only override server rows with a
            // matching wg_id in the load callbacks.
            saveList.addAll(saveBean.purchaseReturnChooseAddGoodsBeans);
            if (!TextUtils.isEmpty(saveBean.mEtPreferential)) {
                // The discount is parsed only when text was cached, so an empty cache keeps
                // WholeOrderdiscount at 0.
                WholeOrderdiscount = Double.parseDouble(saveBean.mEtPreferential);
            }
            et_price_dan.setText("" + WholeOrderdiscount);
            etYishoukuanMoney.setText("" + saveBean.et_Currentcollection);
            accountList.clear();
            // accountList is kept aside until the add-path response, which swaps it into the
            // settlement adapter.
            accountList.addAll(saveBean.accountList);
        }
    }


    /**
     * Runs only for a real order id. It fills the supplier name and id from the purchase order
     * detail, so submit's supplier check passes without a manual pick.
     */
    private void getOrderDetails(String ids) {
        if (!"0".equals(purchase_order_id)) {
            PurchaseDetailPresenter presenter = new PurchaseDetailPresenter(new IPurchaseDetailModel() {
                @Override
                public void onSuccess(PurchaseDetailBean bean) {
                    tvXuanzeGongyingshang.setText(bean.data.offline_name);
                    offline_id = bean.data.offline_id;
                }
            });
            presenter.getPurchaseDetail(this, ids, GetRd3KeyUtil.getRd3Key(this));
        }
    }

    /**
     * Makes the remark field focusable again and focuses it. The dialogs and pickers turn
     * focusability off.
     */
    @OnClick({2131296972})
    void et_remark() {
        etRemark.setFocusable(true);
        etRemark.setFocusableInTouchMode(true);
        etRemark.requestFocus();
    }

    @OnClick({R.id.add_account})
    void add_account() {
        // Appends a blank account row for the user to fill in. The amount total is not changed
        // until an amount is typed.
        settlementAccountAdapter.addData(new PurchaseAccountBean.DataBean());
        settlementAccountAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.choose_zd_yh, R.id.et_price_dan})
    void choose_zd_yh() {
        // Turns off the remark field's focusability while the dialog is open. setFouse and the
        // remark click turn it back on.
        etRemark.setFocusable(false);

        SureInputDialog sureInputDialog;
        sureInputDialog = new SureInputDialog(mContext, "整单折扣额");
        sureInputDialog.setInputHint("请输入整单折扣额");
        sureInputDialog.setOk("修改", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input leaves the discount unchanged and keeps the dialog open.
                if (TextUtils.isEmpty(sureInputDialog.getInput().getText().toString())) {
                    return;
                }

                // Non-numeric input keeps the dialog open.
                try {
                    WholeOrderdiscount = Double.parseDouble(sureInputDialog.getInput().getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }

                // The new discount goes through calculationPrice, which may lower it so that the
                // discounts do not exceed the gross amount. For example, with a gross of 100 and
                // item discounts of 30, an entry of 90 is shown as 70.
                calculationPrice();

                KeyboardUtil.hideKeyboard(view);
                sureInputDialog.dismiss();
            }
        });
        sureInputDialog.show();
    }


    @OnClick({R.id.choose_tke})
    void choose_tke() {
        // An account id of "0" marks an on-credit settlement, so no refund amount may be entered.
        if ("0".equals(account_id)) {
            showToast("结算账户为赊欠不能填写本次退款金额");
            return;
        }

        etRemark.setFocusable(false);

        SureInputDialog sureInputDialog;
        sureInputDialog = new SureInputDialog(mContext, "本次退款金额");
        sureInputDialog.setInputHint("请输入本次退款金额");
        sureInputDialog.setOk("修改", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(sureInputDialog.getInput().getText().toString())) {
                    return;
                }
                // Unlike the discount dialog, invalid input here is swallowed and the dialog still
                // closes, with the old amount kept.
                try {
                    etYishoukuanMoney.setText("" + Double.parseDouble(sureInputDialog.getInput().getText().toString()));
                } catch (Exception e) {
                }
                KeyboardUtil.hideKeyboard(view);
                sureInputDialog.dismiss();
            }
        });
        sureInputDialog.show();
    }

    private void setAdapter() {
        lossAdapter = new PurchaseReturnConfirmAddAdapter(this);
        mlvContent.setAdapter(lossAdapter);
        // Gives the goods adapter the remark field. The adapter's own use of it is not shown here.
        lossAdapter.setEditInput(etRemark);
        lossAdapter.setUpdatePrice(new PurchaseReturnConfirmAddAdapter.UpdatePrice() {
            @Override
            public void deleteGoods(int position) {
                // The dialog is built lazily on the first delete. Later deletes reuse it with a
                // new listener bound to the current position.
                if (dialog == null) {
                    dialog = new SureConfirmDialog(mContext, " 确定删除? ");
                }
                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the goods id from the global choice set, so the selection screen
                        // no longer treats the item as chosen. The row is then removed, the totals
                        // are recomputed and other screens are notified.
                        if (Constants.choiceIds.contains("" + lossAdapter.getList().get(position).wg_id)) {
                            Constants.choiceIds.remove("" + lossAdapter.getList().get(position).wg_id);
                        }
                        lossAdapter.getList().remove(position);
                        lossAdapter.notifyDataSetChanged();
                        calculationPrice();
                        EventBusUtils.post(new OfflinOrderSuccessEvent("delete"));
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }

            @Override
            public void updatePrice() {
                calculationPrice();
            }

            /**
             * 选择商品单位
             * @param position
             */
            @Override
            public void ChooseUnitGoods(int position) {
                // The unit picker exists only after the unit list has loaded. Before that the tap
                // only records the position.
                Goods_unit_position = position;
                if (danweiPickerView != null) {
                    danweiPickerView.show();
                }
            }

            /**
             * 选择仓库名称
             * @param position
             */
            @Override
            public void chooseWareHouseName(int position) {
                // Opens a warehouse picker for this row, using the row's goods id to look up the
                // stock.
                setPicker(position, lossAdapter.getList().get(position).goods_id);
            }
        });
    }



    // 仓库名称
    private List<String> cangKuList = new ArrayList<>();
    /**
     * The per-row warehouse picker. setPicker rebuilds it on every call so that its listener
     * captures the current row position.
     */
    private OptionsPickerView weasePickerView;

    /**
     * options1 is an index into cangKuList, which onSuccess(WarehouseBean) built in the same order
     * as warehouseBean.data.list. That is why the same index reads the warehouse name and id.
     */
    private void setPicker(int position, String goods_id) {
        weasePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                lossAdapter.getList().get(position).warehouse_name = warehouseBean.data.list.get(options1).warehouse_name;
                lossAdapter.getList().get(position).warehouse_id = warehouseBean.data.list.get(options1).warehouse_id;
                // Changing the warehouse resets the quantity to 1. The stock for the new warehouse
                // arrives later through getkcNumber.
                lossAdapter.getList().get(position).number = 1;
                getkcNumber(warehouseBean.data.list.get(options1).warehouse_id, goods_id, position);
                double price = Double.parseDouble(lossAdapter.getList().get(position).purchase_price) * 1;
                // The item discount for quantity 1 is price minus price times rate/10, where a
                // rate of 10 means no discount. For example, price "50" with rate "8" gives 50 -
                // 0.8*50 = 10.
                lossAdapter.getList().get(position).preferential = DoubleUtil.RoundeightDecimals(price - (Double.parseDouble(lossAdapter.getList().get(position).discounts_rate) / 10) * price);//商品的优惠额
                calculationPrice();
                lossAdapter.notifyDataSetChanged();
            }
        }).build();
        weasePickerView.setPicker(cangKuList);
        weasePickerView.show();
    }

    /**
     * 获取库存
     */
    private void getkcNumber(String warehouse_id, String goods_id, int position) {
        // Asynchronous. The callback writes goods_erp_number into the row at the position captured
        // when the request started, then refreshes the list.
        PurchaseDetailPresenter presenter = new PurchaseDetailPresenter(new IPurchaseDetailModel() {
            @Override
            public void onSuccess(PurchaseDetailBean bean) {
                lossAdapter.getList().get(position).goods_erp_number = bean.data.goods_erp_number;
                lossAdapter.notifyDataSetChanged();
            }
        });
        presenter.get_goods_wgid(PurchaseReturnConfirmAddOrderActivity.this, warehouse_id, goods_id, GetRd3KeyUtil.getRd3Key(PurchaseReturnConfirmAddOrderActivity.this));
    }


    private void setAccountAdapter() {
        // Starts with no rows. A load callback or the add-account button supplies the first row.
        settlementAccountAdapter = new SettlementAccountAdapter(new ArrayList<>());
        Settlementaccount.setAdapter(settlementAccountAdapter);
        Settlementaccount.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is disabled so that the list scrolls with the enclosing page instead of
        // on its own.
        Settlementaccount.setNestedScrollingEnabled(false);
        Settlementaccount.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 1), R.color.color_E));
    }

    @Override
    public void onSuccess(WarehouseBean bean) {
        // The bean is kept so that the picker index can be mapped back to a warehouse id later.
        // The names are rebuilt from scratch on each response.
        warehouseBean = bean;
        cangKuList.clear();
        for (int i = 0; i < bean.data.list.size(); i++) {
            cangKuList.add(bean.data.list.get(i).warehouse_name);
        }

    }


    /**
     * 结算弹框的金额
     */
    private void getAllMoney() {
        // Sums the amounts of the rows whose text is not empty. For example, "100" and "25.5" give
        // 125.5. Any unparsable amount skips the update and leaves the shown total unchanged.
        double money = 0;
        try {
            for (int i = 0; i < settlementAccountAdapter.getData().size(); i++) {
                if (!TextUtils.isEmpty(settlementAccountAdapter.getData().get(i).account_money)) {
                    money = money + Double.parseDouble(settlementAccountAdapter.getData().get(i).account_money);
                }
            }
            setDoubleText(account_money_all, money);
        } catch (Exception e) {

        }
    }

    /**
     * description:计算价格
     */
    private void calculationPrice() {
        // Recomputes everything from the adapter rows. num counts the quantity of every row, gifts
        // included. Gift rows add nothing to the gross amount or the discount. A row whose price
        // does not parse adds neither, because the exception is thrown before its discount is
        // added.
        try {
            double discount = 0d;//优惠
            float num = 0;

            allmoney = 0;//总价
            List<PurchaseReturnChooseAddGoodsBean> list = lossAdapter.getList();

            for (int i = 0; i < list.size(); i++) {
                num = num + list.get(i).number;
                // 单价无法解析的商品不计入总价
                try {
                    if ("1".equals(list.get(i).is_gift)) {
                        continue;
                    }
                    allmoney = allmoney + Double.parseDouble(list.get(i).purchase_price) * list.get(i).number;
                    discount = discount + list.get(i).preferential;
                } catch (Exception e) {

                }
            }

            // When the whole-order discount plus the item discounts reach the gross amount, the
            // whole discount is lowered to whatever is left. For example, gross 100, items 30 and
            // whole 80 gives whole 70, a discount display capped at 100, and a refund of 0.
            if (WholeOrderdiscount + discount >= allmoney) {
                double discountmoney = allmoney - discount;

                double discounts = WholeOrderdiscount + discount;//总优惠额

                if (discountmoney < 0) {
                    WholeOrderdiscount = 0;
                } else {
                    WholeOrderdiscount = discountmoney;
                }
                if (discounts > allmoney) {
                    setTextAndDouble(tv_all_youhui, "%.2f", allmoney);//优惠额等于退货总额
                } else {
                    setTextAndDouble(tv_all_youhui, "%.2f", discounts);//优惠额加整单的优惠额
                }

                setDoubleText(et_price_dan, WholeOrderdiscount);

                setTextAndDouble(tv_all_th, "%.2f", 0d);
                goods_total_price = 0;
            } else {
                double discounts = WholeOrderdiscount + discount;//总优惠额
                setTextAndDouble(tv_all_youhui, "%.2f", discounts);
                setTextAndDouble(tv_all_th, "%.2f", allmoney - discounts);
                setDoubleText(et_price_dan, WholeOrderdiscount);
                goods_total_price = allmoney - discounts;
            }
            // Replaces the summary text that the load callbacks wrote into tvAll with the row
            // count only.
            tvAll.setText("种数：" + list.size());//商品
            tv_shop_count.setText("数量：" + DoubleUtil.RoundTwoDecimalsDoubleValue(num));
            setDoubleText(mTvOriginalTotal, allmoney);
        } catch (Exception e) {

        }

    }

    /**
     * 点击事件
     */
    @OnClick({R.id.iv_add_img, R.id.tv_caigou_zhaopian, R.id.tv_jixu_xuanzhe, R.id.tv_xuanze_gongyingshang,
            R.id.tv_xuanze_jszh, R.id.tv_xinzen_shangping, R.id.tv_savesubmit, R.id.tv_submit, R.id.qiehuan_list,
            R.id.tv_saoma_caigou, R.id.choose_card_date, R.id.choose_account_date, R.id.choose_user,
            R.id.choose_department})
    public void onViewClicked(View view) {
        // A single Intent and Bundle serve whichever case runs. Each case sets only the target and
        // extras it needs.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_xuanze_gongyingshang://选择供应商
                //已选择退货商品时不能修改供应商
                if (dataBeen != null && dataBeen.size() > 0) {
                    showToast("供应商不能修改~");
                    return;
                }
                intent.setClass(this, PurchaseSupplieListActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_xuanze_jszh://选择结算账户
                // Resetting to -1 makes the account chosen from the top selector come back as a
                // new row rather than replace an existing one.
                selectPosition = -1;
                intent.setClass(this, PurchaseAccountListActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.choose_user://选择负责人
                bundle.putBoolean("isChoose", true);
                // Request 200 brings back a YuKeAccountItemBean. onActivityResult uses it to set
                // the manager and then refresh the department.
                gotoActivity(YuKeAccountActivity.class, bundle, 200);
                break;
            case R.id.choose_department://选择部门
                bundle.putBoolean("isChoose", true);
                gotoActivity(DepartmentManagementListActivity.class, bundle, 300);
                break;
            case R.id.tv_caigou_zhaopian://采购照片
                // Camera and storage permissions are requested before the picker opens. The
                // picker's result code 889 is handled by the image branch of onActivityResult.
                permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String... strings) {

                        Phoenix.with()
                                .theme(PhoenixOption.THEME_BLUE)// 主题
                                .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图片和视频
                                .maxPickNumber(5 - imageAdapter.getMlist().size())// 最大选择数量  图片:5
                                .minPickNumber(0)// 最小选择数量
                                .spanCount(4) //每行显示个数
                                .enablePreview(true) // 是否开启预览
                                .enableCamera(true) // 是否开启拍照
                                .enableAnimation(false)   // 选择界面图片点击效果
                                .enableCompress(true)  // 是否开启压缩
                                .compressPictureFilterSize(300) //多少kb以下不压缩
                                .compressVideoFilterSize(2018) //多少kb以下不压缩
                                .thumbnailHeight(160) //选择界面图片高度
                                .thumbnailWidth(160)  //选择界面图片宽度
                                .enableClickSound(false) // 是否开启点击声音 true or false
                                .videoFilterTime(0) //显示多少秒以内的视频or音频
                                .mediaFilterSize(0) //显示多少Kb以内的图片or视频
                                .start(PurchaseReturnConfirmAddOrderActivity.this, 1, 889);// 第二个参数为选择器类型
                    }

                    @Override
                    public void permissionRegisterError(String... permission) {

                    }
                }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.qiehuan_list://切换展示
                // The arrow icon is set from the state before the toggle, then the adapter
                // switches between its two display modes.
                if (lossAdapter.isShowOne()) {
                    arrow_img.setImageResource(R.drawable.account_top);
                } else {
                    arrow_img.setImageResource(R.drawable.account_bottom);
                }
                lossAdapter.setShowOne(!lossAdapter.isShowOne());
                break;
            case R.id.tv_submit://提交
                // A plain submit sends status "2" and the save-with-audit button sends "1"; sure
                // maps isSaveShenhe to these values.
                submit(false);
                break;
            case R.id.tv_savesubmit://保存提交
                submit(true);
                break;
            case R.id.tv_jixu_xuanzhe://继续选择
                // Finishing here triggers onPause, which saves the current form as a draft.
                finish();
                break;
            case R.id.tv_xinzen_shangping://新增商品
                IntentManager.commodityAddActivity(this, intent);
                break;
            case R.id.choose_card_date://选择单据日期
                // Reuses the picker that already exists. The field it writes to depends on
                // chooseTime at the moment setTimePicker last built it.
                setFouse();
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            case R.id.choose_account_date://选择结账日期
                 // Switches the mode and rebuilds the picker, so the chosen date goes to
                 // account_date and the range extends beyond today.
                 chooseTime=false;
                setFouse();
                setTimePicker();
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
        }
    }

    /**
     * 备注输入框获取焦点
     */
    private void setFouse() {
        // Returns focus to the remark field. This keeps other inputs from holding focus when a
        // picker opens.
        etRemark.setFocusable(true);
        etRemark.setFocusableInTouchMode(true);
        etRemark.requestFocus();
    }

    /**
     * @param isSaveShenhe true 保存审核   false  保存未审核
     */
    private void submit(boolean isSaveShenhe) {
        // Ignores rapid repeat taps. It then requires a supplier and at least one goods row before
        // the date check.
        if (SystemUtil.isFastDoubleClick()) {
            return;
        }
        if (offline_id == null || "".equals(offline_id)) {
            ToastUtil.shortShow(this, "请选择供应商");
            return;
        }
        if (lossAdapter.getMlist().size() < 1) {
            showToast("请选择退货商品");
            return;
        }
        // timeCompare receives the card date view and continues through OnAddOrderListen. sure
        // uses the captured isSaveShenhe, not the flag passed back to the callback.
        timeCompare(isSaveShenhe, tv_card_date, new OnAddOrderListen() {
            @Override
            public void addOrder(boolean isSave) {
                sure(isSaveShenhe);
            }
        });
    }

    /**
     * Sums the amount of every account row and formats the result to two decimals with
     * DoubleUtil.KeepTwoDecimals.
     */
    private String getSettleMent() {
        double money = 0;
        for (int i = 0; i < settlementAccountAdapter.getData().size(); i++) {
            money = money + Double.parseDouble(settlementAccountAdapter.getData().get(i).account_money);
        }
        return DoubleUtil.KeepTwoDecimals(money);
    }

    private void sure(boolean isSaveShenhe) {
        if (lossAdapter == null) {
            return;
        }
        String date;
        // Builds today as year-MM-dd by hand. Calendar months start at 0, hence the +1, and single
        // digits get a leading zero, so month 3 and day 7 become "03" and "07".
        Calendar c = Calendar.getInstance();
        int nowyear = c.get(Calendar.YEAR);
        int nowmonth = c.get(Calendar.MONTH) + 1;
        int nowday = c.get(Calendar.DAY_OF_MONTH);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(nowyear).append("-");
        if (nowmonth > 9) {
            stringBuilder.append(nowmonth + "");
        } else {
            stringBuilder.append("0" + nowmonth);
        }
        stringBuilder.append("-");
        if (nowday > 9) {
            stringBuilder.append(nowday + "");
        } else {
            stringBuilder.append("0" + nowday);
        }
        date = stringBuilder.toString();
        ArrayList ids = new ArrayList();
        //      退货商品
        List<PurchaseReturnChooseAddGoodsBean> mlist = lossAdapter.getMlist();
        discounts = "";
        //      退货商品ID(多个逗号隔开)
        String goodsIds = "";
        //      退货商品采购价格(多个逗号隔开)
        String prices = "";
        //      退货折扣(多个逗号隔开)
        String discount = "";
        //      退货数量(多个逗号隔开)
        String counts = "";
        //      退货仓库ID（多个逗号隔开）
        String warehouses = "";
        //      商品是否为赠品(多个逗号隔开)
        String goodsGifts = "";
        //      商品单位名称
        String units = "";
        // Each field becomes a comma-separated string with one entry per row, in the same row
        // order, so index i in every string describes the same goods. A gift row sends price 0,
        // discount 0 and rate 10, which means no discount.
        for (int i = 0; i < mlist.size(); i++) {
            if ("1".equals(mlist.get(i).is_gift)) {
                prices = prices + "0" + ",";
                discounts = discounts + "0" + ",";
                discount = discount + "10" + ",";
            } else {
                prices = prices + mlist.get(i).purchase_price + ",";
                //    选中商品的优惠额
                discounts = discounts + mlist.get(i).preferential + ",";
                //   退货折扣
                discount = discount + mlist.get(i).discounts_rate + ",";
            }
            goodsIds = goodsIds + mlist.get(i).goods_id + ",";//退货商品ID(多个逗号隔开)
            warehouses = warehouses + mlist.get(i).warehouse_id + ",";//退货仓库ID（多个逗号隔开）
            counts = counts + mlist.get(i).number + ",";//退货数量(多个逗号隔开)
            goodsGifts = goodsGifts + mlist.get(i).is_gift + ",";//商品是否为赠品(多个逗号隔开)
            units = units + mlist.get(i).goods_unit + ",";
        }
        // Each string ends with a comma and has it removed only when something was appended. Two
        // rows with ids 5 and 9 give "5,9," and then "5,9". discounts is not trimmed here; it goes
        // to subStringDou instead.
        if (!"".equals(goodsIds)) {
            goodsIds = goodsIds.substring(0, goodsIds.length() - 1);
        }
        if (!"".equals(prices)) {
            prices = prices.substring(0, prices.length() - 1);
        }
        if (!"".equals(counts)) {
            counts = counts.substring(0, counts.length() - 1);
        }
        if (!"".equals(units)) {
            units = units.substring(0, units.length() - 1);
        }
        if (!"".equals(warehouses)) {
            warehouses = warehouses.substring(0, warehouses.length() - 1);
        }
        if (!"".equals(discount)) {
            discount = discount.substring(0, discount.length() - 1);
        }
        if (!"".equals(goodsGifts)) {
            goodsGifts = goodsGifts.substring(0, goodsGifts.length() - 1);
        }
        // The image entries are joined the same way, comma-separated with the trailing comma
        // removed.
        String filePaths = "";//采购商品图片
        if (imageAdapter != null && imageAdapter.getMlist().size() > 0) {
            for (int i = 0; i < imageAdapter.getMlist().size(); i++) {
                filePaths = filePaths + imageAdapter.getMlist().get(i) + ",";
            }
        }
        if (!"".equals(filePaths)) {
            filePaths = filePaths.substring(0, filePaths.length() - 1);
        }
        Log.d("fzw---ids=", JsonUtil.getList(ids).toString());
        String postAccount;//付款付款账户
        // The accounts are sent as a JSON list. When there are no rows, a single blank account
        // bean is sent, so the list is never empty.
        if (settlementAccountAdapter.getData().size() > 0) {
            postAccount = JsonUtil.getList(settlementAccountAdapter.getData()).toString();
        } else {
            List<PurchaseAccountBean.DataBean> list = new ArrayList<>();
            list.add(new PurchaseAccountBean.DataBean());
            postAccount = JsonUtil.getList(list).toString();
        }
        if (confirmPresenter == null) {
            confirmPresenter = new PurchaseReturnConfirmPresenter(this);
        }
        // The arguments are positional and must stay in the order the presenter expects. The
        // refund amount falls back to "0" when the account total is empty. The last flag sends "2"
        // for a plain submit and "1" for save with audit. The result arrives in
        // onSuccess(CommonSuccessBean).
        confirmPresenter.recepit_return_edit(mContext, "", purchase_order_id,
                goodsIds, prices, counts, EditTextUtil.save7decimal(goods_total_price + ""), date, account_id,
                EditTextUtil.getEditTxtContent(etRemark), th_order_sn, warehouse_id, offline_id,
                EditTextUtil.isTextViewEmpty(account_money_all) ? "0" : EditTextUtil.getTextViewContent(account_money_all),tv_card_date.getText().toString(),
                account_date.getText().toString(), discount, units, goodsGifts,
                business_manager_id, department_id, EditTextUtil.subStringDou(discounts), EditTextUtil.getTextViewContent(et_price_dan), postAccount,
                warehouses, !isSaveShenhe ? "2" : "1", GetRd3KeyUtil.getRd3Key(PurchaseReturnConfirmAddOrderActivity.this));

    }

    @Override
    public void onSuccess(PurchaseReturnChooseAddBean bean) {
        if (bean == null) {
            return;
        }
        // Only a success code is processed. Failures and a missing data object leave the screen as
        // it is.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            warehouse_id = bean.data.warehouse_id;
            th_order_sn = bean.data.th_order_sn;
            business_manager_id = bean.data.business_manager_id;
            tv_customer.setText(bean.data.business_manager_name);
            top_tv.setText("单据编号:" + th_order_sn);
            if (bean.data.goods_list != null && bean.data.goods_list.size() > 0) {
                for (int i = 0; i < bean.data.goods_list.size(); i++) {
                    try {

                        // Adds each unit price without its quantity. allmoney is not reset first.
                        // It only feeds the summary text, and calculationPrice later recomputes
                        // the real gross amount.
                        allmoney = allmoney + Double.parseDouble(bean.data.goods_list.get(i).purchase_price);
                    } catch (Exception e) {

                    }
                }
                tvAll.setText("共" + bean.data.goods_list.size() + "款商品,商品退货总额" + "¥ " + DoubleUtil.KeepTwoDecimals(allmoney));
                etPrice.setText("" + DoubleUtil.KeepTwoDecimals(allmoney));
                for (int i = 0; i < bean.data.goods_list.size(); i++) {
                    if (dataBeen != null && dataBeen.size() > 0) {
                        for (int j = 0; j < dataBeen.size(); j++) {
                            // A picked line matches a server row only when both wg_id and
                            // purchase_goods_id are equal. Its quantity, price, rate, gift flag,
                            // unit and brand then replace the server values.
                            if (bean.data.goods_list.get(i).wg_id.equals(dataBeen.get(j).wg_id)
                                    && bean.data.goods_list.get(i).purchase_goods_id.equals(dataBeen.get(j).purchase_goods_id)) {
                                bean.data.goods_list.get(i).goods_number = "" + dataBeen.get(j).goods_num;
                                bean.data.goods_list.get(i).purchase_price = dataBeen.get(j).goods_price;

                                bean.data.goods_list.get(i).discounts_rate = dataBeen.get(j).discounts_rate;
                                bean.data.goods_list.get(i).is_gift = dataBeen.get(j).is_gift;
                                bean.data.goods_list.get(i).goods_unit = dataBeen.get(j).goods_unit;

                                bean.data.goods_list.get(i).brandname = dataBeen.get(j).brandname;

                                bean.data.goods_list.get(i).number = Float.parseFloat(dataBeen.get(j).goods_num);

                                double goodsprice = Double.parseDouble(dataBeen.get(j).goods_price);//单个商品的价格

                                // The item discount is computed on the quantity not yet returned.
                                // For example, goods_num 5, return_num 2, price 10 and rate "9"
                                // give pc 30 and a discount of 30 - 0.9*30 = 3. The row quantity
                                // itself stays at goods_num.
                                double pc = ((Float.parseFloat(dataBeen.get(j).goods_num) - Float.parseFloat(dataBeen.get(j).return_num)) * goodsprice);//商品数量*购买单价
                                bean.data.goods_list.get(i).preferential = DoubleUtil.RoundeightDecimals(pc - (Double.parseDouble(dataBeen.get(j).discounts_rate) / 10) * pc);//商品的优惠额
                                break;
                            }
                        }
                    }
                }

                lossAdapter.SetCheckList(dataBeen);
                // Draft rows are matched by wg_id only. A matched draft row is removed from
                // saveList, so each draft row overrides at most one server row.
                for (int i = 0; i < bean.data.goods_list.size(); i++) {
                    if (saveList.size() > 0) {
                        Iterator<PurchaseReturnChooseAddGoodsBean> iterator = saveList.iterator();
                        while (iterator.hasNext()) {
                            PurchaseReturnChooseAddGoodsBean next = iterator.next();
                            if (bean.data.goods_list.get(i).wg_id.equals(next.wg_id)) {
                                bean.data.goods_list.get(i).number = next.number;
                                bean.data.goods_list.get(i).purchase_price = next.purchase_price;
                                bean.data.goods_list.get(i).preferential = next.preferential;
                                bean.data.goods_list.get(i).discounts_rate = next.discounts_rate;
                                bean.data.goods_list.get(i).is_gift = next.is_gift;
                                bean.data.goods_list.get(i).brandname = next.brandname;
                                bean.data.goods_list.get(i).goods_unit = next.goods_unit;
                                iterator.remove();
                                break;
                            }
                        }
                    }
                }
                lossAdapter.addAllData(bean.data.goods_list);
                calculationPrice();
                lossAdapter.setIs_goods_discount(bean.data.is_goods_discount);
                lossAdapter.setIs_goods_gift(bean.data.is_goods_gift);
                lossAdapter.notifyDataSetChanged();
                // A value of "0" means goods discounts are not allowed, so the whole-order
                // discount entry and its layout are hidden.
                if ("0".equals(bean.data.is_goods_discount)) {
                    choose_zd_yh.setVisibility(View.GONE);
                    zhekouall_layout.setVisibility(View.GONE);
                }
                // A restored draft supplies the account rows; otherwise one blank row is offered.
                if (accountList.size() > 0) {
                    settlementAccountAdapter.getData().clear();
                    settlementAccountAdapter.addData(accountList);
                } else {
                    settlementAccountAdapter.addData(new PurchaseAccountBean.DataBean());
                }
            }
            // Runs on every success response, even without goods, so the department follows the
            // manager the server returned.
            Department();
        }
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(this, "生成成功");
            // Marks the order as done so that onPause skips the draft save. The return list opens
            // with CLEAR_TOP, the global warehouse id and choice ids are cleared, and the screen
            // finishes.
            isSuccess = true;
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            IntentManager.purchaseReturnActivity(this, intent);
            Constants.GlobalWarehouseId = "";
            EventBusUtils.post(new OfflineOrderAddBean());
            if (Constants.choiceIds != null) {
                Constants.choiceIds.clear();
            }
            finish();
        }
    }

    @Override
    public void onSuccess(UpLoadImgeMultipartBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            if (imageAdapter == null) {
                return;
            }
            // Appends the uploaded image entries. The add-photo controls stay visible only while
            // fewer than 5 images are held.
            imageAdapter.addAllData(bean.data);
            if (imageAdapter.getMlist().size() < 5) {
                ivAddImg.setVisibility(View.VISIBLE);
                tvCaigouZhaopian.setVisibility(View.VISIBLE);
            } else {
                ivAddImg.setVisibility(View.GONE);
                tvCaigouZhaopian.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onError(List<OfflineSearchGoodsItemBean> list) {

    }

    @Override
    public void onSuccess(AddPurchaseInfoBean bean) {
    }

    @Override
    public void onSuccess(ConsAdjustmentDetailsBean bean) {
    }

    @Override
    public void onSuccess(PurachseOrderDetailsBean bean) {
    }

    /**
     * Called by the image adapter after its list changes. It applies the same five-image rule as
     * the upload callback.
     */
    @Override
    public void onRefresh(int position) {
        if (imageAdapter == null) {
            return;
        }
        if (imageAdapter.getMlist().size() < 5) {
            ivAddImg.setVisibility(View.VISIBLE);
            tvCaigouZhaopian.setVisibility(View.VISIBLE);
        } else {
            ivAddImg.setVisibility(View.GONE);
            tvCaigouZhaopian.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFail() {
        // Closes the screen when a load reports failure through one of the implemented model
        // interfaces.
        finish();
    }

    /**
     * Left empty because presenters are created where they are used rather than here.
     */
    @Override
    protected void createPresenter() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_purchasereturn_confirm_order;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void success(CommonSuccessBean bean) {
    }

    @Override
    public void showError(String e) {
    }

    @Override
    public void useNightMode(boolean isNight) {
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private void setTimePicker() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // The start of the range is set 40 years before today. The month is shifted back by 1
        // because Calendar months start at 0.
        Calendar startDate = Calendar.getInstance();
        int nowyear = selectedDate.get(Calendar.YEAR);
        int nowmonth = selectedDate.get(Calendar.MONTH) + 1;
        int nowday = selectedDate.get(Calendar.DAY_OF_MONTH);
        //开始日期前推40年
        startDate.set(nowyear - 40, nowmonth - 1, nowday);
        //结束日期：单据日期到今天，结账日期到2030年
        Calendar endDate = Calendar.getInstance();
        // The card date cannot be later than today. The account date can go as late as a fixed
        // later year.
        if(chooseTime){
            endDate.set(nowyear, nowmonth - 1, nowday);
        }else {
            endDate.set(2030, nowmonth - 1, nowday);
        }


        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // chooseTime is read when a date is picked, so the target field follows the flag's
                // current value.
                if(chooseTime){
                    tv_card_date.setText(DateUtils.getDateStr(date, DateUtils.YMD));
                }else {
                    account_date.setText(DateUtils.getDateStr(date, DateUtils.YMD));
                }

            }
        }).setDate(selectedDate)// 当前显示日期
                .setRangDate(startDate, endDate)// 限制选择日期范围
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3)).build();
    }


    /**
     * onActivityResult
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The image branch returns early. Every other request needs result code 100, which the
        // picker screens are expected to set.
        super.onActivityResult(requestCode, resultCode, data);

        // An edited image is uploaded instead of its original, and each part name
        // gets a timestamp prefix to keep map keys distinct.
        if (requestCode == 889 && resultCode == RESULT_OK) {
            List<MediaEntity> result = Phoenix.result(data);
            Log.e("=====result==", result.toString());
            // A null result stops the upload before any parts are built.
            if (result == null) {
                return;
            }
            Map<String, RequestBody> maps = new HashMap<>();
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).getEditPath() == null || "".equals(result.get(i).getEditPath())) {
                    // Each image is compressed to a file named from its index. The map key carries
                    // the multipart field name file[] plus a filename clause, so the server sees
                    // each part as an uploaded file.
                    File file = BitmapUtil.compressImage(result.get(i).getLocalPath(), "icon_updwon_" + i);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    maps.put("file[]\"; filename=\"" + System.currentTimeMillis() + file.getName(), requestBody);
                } else {
                    File file = BitmapUtil.compressImage(result.get(i).getEditPath(), "icon_updwon_" + i);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    maps.put("file[]\"; filename=\"" + System.currentTimeMillis() + file.getName(), requestBody);
                }
            }
            if (uploadImagPresenter == null) {
                uploadImagPresenter = new CommonUploadImagListPresenter(this);
            }
            // The upload result comes back in onSuccess(UpLoadImgeMultipartBean). The string
            // argument is passed to the presenter unchanged.
            uploadImagPresenter.uploadCommonImage(this, maps, "data/offline_purchase_order", GetRd3KeyUtil.getRd3Key(this));
            return;
        }

        if (resultCode == 100) {
            switch (requestCode) {
                case 100://供应商
                    if (data == null) {
                        return;
                    }
                    OfflineSupplierItemBean itemBean = (OfflineSupplierItemBean) data.getSerializableExtra("bean");
                    if (itemBean == null) {
                        return;
                    }
                    // Sets the supplier that submit checks for.
                    offline_id = itemBean.offline_id;
                    tvXuanzeGongyingshang.setText(itemBean.offline_name);
                    break;
                case 101://结算账户
                    if (data == null) {
                        return;
                    }
                    PurchaseAccountBean.DataBean dataBean = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
                    if (dataBean == null) {
                        return;
                    }
                    // -1 means no row was chosen, so the account is appended with an empty amount;
                    // otherwise only the chosen row's account is replaced. The top account selector
                    // resets selectPosition to -1.
                    if (selectPosition == -1) {
                        dataBean.account_money = "";
                        settlementAccountAdapter.addData(dataBean);
                    } else {
                        // Only the account id and name are replaced, so the amount, serial and
                        // remark typed in that row are kept.
                        settlementAccountAdapter.getData().get(selectPosition).account_id = dataBean.account_id;
                        settlementAccountAdapter.getData().get(selectPosition).account_name = dataBean.account_name;
                    }
                    settlementAccountAdapter.notifyDataSetChanged();
                    break;
                case 200://负责人
                    if (data == null) {
                        return;
                    }
                    YuKeAccountItemBean itemBean1 = (YuKeAccountItemBean) data.getSerializableExtra("bean");
                    if (itemBean1 == null) {
                        return;
                    }
                    tv_customer.setText(itemBean1.user_name);
                    // A new manager triggers a fresh department lookup. That lookup can overwrite
                    // a department the user chose earlier.
                    business_manager_id = itemBean1.user_id;

                    Department();
                    break;
                case 300://部门
                    if (data == null) {
                        return;
                    }
                    RoleBean.DataBean bean = (RoleBean.DataBean) data.getSerializableExtra("bean");
                    if (bean == null) {
                        return;
                    }
                    tv_department.setText(bean.getName());
                    // The department id comes from the role bean and is sent with the order.
                    department_id = bean.getId();
                    break;
            }
        }
    }



    /**
     * Snapshots the form for getSaveBean. The goods and account lists are stored as the adapters'
     * current lists. It does nothing once a submit has succeeded.
     */
    private void cacheSaleOrderInfo() {
        if (isSuccess) {
            return;
        }
        CacheSaleOrderBean saleOrder = new CacheSaleOrderBean();
        saleOrder.offline_id = offline_id;
        saleOrder.offline_name = EditTextUtil.getTextViewContent(tvXuanzeGongyingshang);
        saleOrder.account_id = account_id;
        saleOrder.account_name = EditTextUtil.getTextViewContent(tvXuanzeJszh);

        saleOrder.order_date = EditTextUtil.getTextViewContent(tv_card_date);
        saleOrder.business_manager_name = EditTextUtil.getTextViewContent(tv_customer);
        saleOrder.business_manager_id = business_manager_id;
        saleOrder.department_name = EditTextUtil.getTextViewContent(tv_department);
        saleOrder.department_id = department_id;
        saleOrder.remark = EditTextUtil.getEditTxtContent(etRemark);
        saleOrder.purchaseReturnChooseAddGoodsBeans = lossAdapter.getList();

        saleOrder.accountList = settlementAccountAdapter.getData();

        // The discount is saved as displayed text, and getSaveBean parses it back into
        // WholeOrderdiscount.
        saleOrder.mEtPreferential = EditTextUtil.getTextViewContent(et_price_dan);
        saleOrder.et_Currentcollection = EditTextUtil.getTextViewContent(etYishoukuanMoney);
        SPUtils.saveCacheSaleOrderBeanInfo(mContext, Constants.purchaseReturnConfirmBean, saleOrder);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on every pause covers leaving by back, by "continue choosing" or by the app going
        // to the background.
        cacheSaleOrderInfo();
    }

    @Override
    public void onSuccess(PurchaseReturnChooseBean bean) {
        // Each returned goods id is added to the global choice set so the selection screen shows
        // these items as chosen.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {

            if (bean.data == null) {
                return;
            }
            warehouse_id = bean.data.warehouse_id;
            th_order_sn = bean.data.th_order_sn;
            business_manager_id = bean.data.business_manager_id;
            tv_customer.setText(bean.data.business_manager_name);
            top_tv.setText("单据编号:" + th_order_sn);
            if (th_order_sn == null) {
                th_order_sn = "";
            }
            if (bean.data.order_goods != null && bean.data.order_goods.size() > 0) {

                for (int i = 0; i < bean.data.order_goods.size(); i++) {
                    Constants.choiceIds.add(bean.data.order_goods.get(i).wg_id);
                    try {

                        allmoney = allmoney + bean.data.order_goods.get(i).goods_price;
                    } catch (Exception e) {

                    }
                }

                tvAll.setText("共" + bean.data.order_goods.size() + "款商品,商品退货总额" + "¥ " + DoubleUtil.KeepTwoDecimals(allmoney));
                etPrice.setText("" + DoubleUtil.KeepTwoDecimals(allmoney));

                // The server's whole-order discount replaces any value restored from the draft.
                WholeOrderdiscount = bean.data.discounts_amount;
                et_price_dan.setText("" + WholeOrderdiscount);
                for (int i = 0; i < bean.data.order_goods.size(); i++) {
                    if (dataBeen != null && dataBeen.size() > 0) {
                        for (int j = 0; j < dataBeen.size(); j++) {
                            if (bean.data.order_goods.get(i).wg_id.equals(dataBeen.get(j).wg_id)
                                    && bean.data.order_goods.get(i).purchase_goods_id.equals(dataBeen.get(j).purchase_goods_id)) {
                                bean.data.order_goods.get(i).goods_number = dataBeen.get(j).goods_num;
                                bean.data.order_goods.get(i).purchase_price = dataBeen.get(j).goods_price;
                                bean.data.order_goods.get(i).is_gift = dataBeen.get(j).is_gift;
                                bean.data.order_goods.get(i).return_num = Float.parseFloat(dataBeen.get(j).return_num);
                                bean.data.order_goods.get(i).brandname = dataBeen.get(j).brandname;

                                double goodsprice;
                                try {
                                    // The quantity is set to what can still be returned. goods_num
                                    // 5 with return_num 2 gives 3. A parse failure ends the
                                    // matching for that row, keeping only the fields copied so
                                    // far.
                                    bean.data.order_goods.get(i).number = Float.parseFloat(dataBeen.get(j).goods_num) - Float.parseFloat(dataBeen.get(j).return_num);//可退数量
                                    goodsprice = Double.parseDouble(dataBeen.get(j).goods_price);//单个商品的价格
                                } catch (Exception e) {
                                    break;
                                }
                                double pc = bean.data.order_goods.get(i).number * goodsprice;//商品数量*购买单价
                                try {
                                    // Unlike the add path, this uses the server row's own
                                    // discounts_rate, with pc taken from the returnable quantity
                                    // times the price.
                                    bean.data.order_goods.get(i).preferential = DoubleUtil.RoundeightDecimals(pc - (Double.parseDouble(bean.data.order_goods.get(i).discounts_rate) / 10) * pc);//商品的优惠额
                                } catch (Exception e) {

                                }
                                break;
                            }
                        }
                    }
                }
                lossAdapter.SetCheckList(dataBeen);
                for (int i = 0; i < bean.data.order_goods.size(); i++) {
                    for (int j = 0; j < saveList.size(); j++) {
                        // Draft rows match on wg_id and purchase_goods_id, and they are not
                        // removed when matched. If several draft rows match, the last one's values
                        // win.
                        if (bean.data.order_goods.get(i).wg_id.equals(saveList.get(j).wg_id) && bean.data.order_goods.get(i).purchase_goods_id.equals(saveList.get(j).purchase_goods_id)) {
                            bean.data.order_goods.get(i).number = saveList.get(j).number;
                            bean.data.order_goods.get(i).purchase_price = saveList.get(j).purchase_price;
                            bean.data.order_goods.get(i).preferential = saveList.get(j).preferential;
                            bean.data.order_goods.get(i).is_gift = saveList.get(j).is_gift;
                            bean.data.order_goods.get(i).discounts_rate = saveList.get(j).discounts_rate;
                            bean.data.order_goods.get(i).goods_unit = saveList.get(j).goods_unit;
                            bean.data.order_goods.get(i).return_num = saveList.get(j).return_num;
                            bean.data.order_goods.get(i).brandname = saveList.get(j).brandname;
                        }
                    }
                }

                Iterator<PurchaseReturnChooseAddGoodsBean> iterator = bean.data.order_goods.iterator();
                while (iterator.hasNext()) {
                    PurchaseReturnChooseAddGoodsBean next = iterator.next();
                    // Rows whose quantity ends up as 0, such as lines already fully returned, are
                    // removed before the list is shown.
                    if (next.number == 0) {
                        iterator.remove();
                    }
                }
                lossAdapter.addAllData(bean.data.order_goods);
                calculationPrice();
                lossAdapter.setIs_goods_discount(bean.data.is_goods_discount);
                lossAdapter.setIs_goods_gift(bean.data.is_goods_gift);
                if ("0".equals(bean.data.is_goods_discount)) {
                    choose_zd_yh.setVisibility(View.GONE);
                    zhekouall_layout.setVisibility(View.GONE);
                }
                lossAdapter.notifyDataSetChanged();

                // This path always starts with one blank account row and does not use accountList.
                settlementAccountAdapter.addData(new PurchaseAccountBean.DataBean());
            }
            Department();
        }
    }

    private void Department() {
        // Looks up the department of the current manager id through getYunKeDepartment. A failure
        // clears both the department name and its id.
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
            public void onError(Throwable e) {
                tv_department.setText("");
                department_id = "";
            }
        });
    }

    private void getGoos_unit() {
        ClassifyPresenter classifyPresenter = new ClassifyPresenter(new IClassifyModel() {
            @Override
            public void onSuccess(GoodsUnitsBean bean) {
                // The unit picker is built only after the units have loaded. Until then
                // ChooseUnitGoods can only record the position.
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
                        // Writes the picked unit into the row stored by ChooseUnitGoods.
                        lossAdapter.getList().get(Goods_unit_position).goods_unit = danweiList.get(options1);
                        lossAdapter.notifyDataSetChanged();
                    }
                }).build();
                danweiPickerView.setPicker(danweiList);
            }

            @Override
            public void onSuccess(ClassifyBean classifyBean) {

            }

            @Override
            public void onError(Throwable e) {
            }
        });
        classifyPresenter.get_goods_unit_list(mContext, GetRd3KeyUtil.getRd3Key(this));
    }


    /**
     * 付款账户信息；
     */
    public class SettlementAccountAdapter extends BaseQuickAdapter<PurchaseAccountBean.DataBean, BaseViewHolder> {


        /**
         * Binds the settlement account rows: an account, an amount, a serial and a remark. The
         * amount edits feed getAllMoney, and the account picker returns to onActivityResult with
         * request 101.
         */
        public SettlementAccountAdapter(List<PurchaseAccountBean.DataBean> data) {
            super(R.layout.item_settlement_account_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, PurchaseAccountBean.DataBean item) {
            holder.setText(R.id.tv_skzh, item.account_name);


            holder.setText(R.id.account_title, "结算账户");
            holder.setText(R.id.account_money_title, "结算金额");


            // The first row cannot be deleted, so its delete button and extra views are removed
            // from the layout. The other rows show the delete button and keep those views
            // invisible, so they still take space.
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
            TextView tv_skzh = holder.getView(R.id.tv_skzh);
            // The clear button appears only once an account is chosen. The name gets 25dp of right
            // padding so the text does not run under the button.
            if (!TextUtils.isEmpty(item.account_id)) {
                holder.setGone(R.id.clean_account, true);
                tv_skzh.setPadding(0, 0, DisplayUtil.dip2px(mContext, 25), 0);
                holder.setVisible(R.id.account_money_x, true);
            } else {
                holder.setGone(R.id.clean_account, false);
                tv_skzh.setPadding(0, 0, 0, 0);
                holder.setVisible(R.id.account_money_x, false);
            }
            holder.setGone(R.id.account_zh_x, false);

            // Rows are numbered from 1 for display.
            holder.setText(R.id.count_assount, "" + (holder.getAdapterPosition() + 1));
            holder.setOnClickListener(R.id.clean_account, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clears this row's account and entered values but keeps the row itself.
                    getData().get(holder.getAdapterPosition()).account_money = "";
                    getData().get(holder.getAdapterPosition()).account_money_sn = "";
                    getData().get(holder.getAdapterPosition()).account_name = "";
                    getData().get(holder.getAdapterPosition()).account_id = "";
                    getData().get(holder.getAdapterPosition()).account_remark = "";
                    SettlementAccountAdapter.this.notifyDataSetChanged();
                }
            });

            holder.setOnClickListener(R.id.delete_account, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the row and re-sums the amounts so the total drops the deleted
                    // value.
                    SettlementAccountAdapter.this.remove(holder.getAdapterPosition());
                    getAllMoney();
                }
            });

            holder.setOnClickListener(R.id.choose_skzh, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Records which row to replace. onActivityResult reads selectPosition under
                    // request 101 and updates only that row.
                    selectPosition = holder.getAdapterPosition();
                    Intent intent = new Intent();
                    intent.setClass(mContext, PureAccountListActivity.class);
                    ((Activity) mContext).startActivityForResult(intent, 101);
                }
            });

            EditText et_skje = holder.getView(R.id.et_skje);
            EditText et_jyh = holder.getView(R.id.et_jyh);
            EditText et_skbz = holder.getView(R.id.et_skbz);


            // The tag is set before the text so the watcher reads the current row position.
            // Setting the text below fires the watchers, which write the same value back and, for
            // the amount, re-sum the total.
            et_skje.setTag(holder.getAdapterPosition());
            et_skje.addTextChangedListener(new MyTextWatcher(holder, et_skje, 1));
            et_skje.setText(TextUtils.isEmpty(item.account_money) ? "" : item.account_money);

            et_jyh.setTag(holder.getAdapterPosition());
            et_jyh.addTextChangedListener(new MyTextWatcher(holder, et_jyh, 2));
            et_jyh.setText(TextUtils.isEmpty(item.account_transaction_sn) ? "" : item.account_transaction_sn);


            et_skbz.setTag(holder.getAdapterPosition());
            et_skbz.addTextChangedListener(new MyTextWatcher(holder, et_skbz, 3));
            et_skbz.setText(TextUtils.isEmpty(item.account_remark) ? "" : item.account_remark);


        }

        class MyTextWatcher implements TextWatcher {
            // 这是一个自定义文本监听器
            private BaseViewHolder holder;
            /**
             * The watcher looks up its row from the EditText's tag when each edit ends, not from a
             * position captured at creation. This keeps it writing to the row the view currently
             * shows.
             */
            private EditText editText;
            private int type;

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
            public void afterTextChanged(Editable charSequence) {
                // Type 1 stores the amount and refreshes the account total, type 2 stores the text
                // in account_money_sn, and type 3 stores the remark.
                switch (type) {
                    case 1:
                        getData().get((int) editText.getTag()).account_money = charSequence.toString();
                        getAllMoney();
                        break;
                    case 2:
                        getData().get((int) editText.getTag()).account_money_sn = charSequence.toString();
                        break;
                    case 3:
                        getData().get((int) editText.getTag()).account_remark = charSequence.toString();
                        break;
                }
            }
        }
    }
}
