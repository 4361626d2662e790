/*
 * Loads an existing purchase return order by id, fills the header fields and goods rows from the
 * server response, then overlays any draft saved in shared preferences. When goods ids arrive in
 * the intent, a second request replaces the rows, and each new row takes its values from a cached
 * draft line with the same wg_id. calculationPrice recomputes counts, gross total, discounts and
 * the net refund whenever rows, prices or the whole-order discount change, and the inner
 * SettlementAccountAdapter writes each account row's edits back into its bean. onPause stores the
 * form as a draft, and submit validates the form before passing the order date to timeCompare,
 * whose callback runs sure(). sure() flattens the rows into comma-joined parallel strings for the
 * edit request; a successful response clears the shared chosen-id set, posts refresh events and
 * finishes.
 */
package com.tellarix.app.function.purchasereturn.view;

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
import com.tellarix.app.commodity.warehouse.bean.WarehouseBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseModel;
import com.tellarix.app.commodity.warehouse.presenter.WarehousePresenter;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.MyGridView;
import com.tellarix.app.customview.MyListView;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.dialog.SureInputDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.function.PurchaseReturnConfirmAddRefershEvent;
import com.tellarix.app.eventbus.function.PurchaseReturnRefershEvent;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderSuccessEvent;
import com.tellarix.app.function.offline.bean.CacheSaleOrderBean;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.purchase.bean.PurchaseDetailBean;
import com.tellarix.app.function.purchase.model.IPurchaseDetailModel;
import com.tellarix.app.function.purchase.presenter.PurchaseDetailPresenter;
import com.tellarix.app.function.purchase.view.PurchaseAccountListActivity;
import com.tellarix.app.function.purchase.view.PurchaseSupplieListActivity;
import com.tellarix.app.function.purchase.view.PureAccountListActivity;
import com.tellarix.app.function.purchasereturn.adapter.PurchaseReturnConfirmAddAdapter;
import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnChooseAddBean;
import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnChooseAddGoodsBean;
import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnDetailBean;
import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnOrderGoodsBean;
import com.tellarix.app.function.purchasereturn.model.IPurchaseReturnChooseAddModel;
import com.tellarix.app.function.purchasereturn.model.IPurchaseReturnDetailModel;
import com.tellarix.app.function.purchasereturn.presenter.PurchaseReturnChooseAddPresenter;
import com.tellarix.app.function.purchasereturn.presenter.PurchaseReturnConfirmPresenter;
import com.tellarix.app.function.purchasereturn.presenter.PurchaseReturnDetailPresenter;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.ClassifyBean;
import com.tellarix.app.mine.bean.GoodsUnitsBean;
import com.tellarix.app.mine.bean.OfflineSupplierItemBean;
import com.tellarix.app.mine.model.IClassifyModel;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderAddBean;
import com.tellarix.app.mine.presenter.ClassifyPresenter;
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
import com.tellarix.app.util.SystemUtil;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.util.json.JsonUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class PurchaseReturnConfirmEditOrderActivity extends BaseTitleActivity implements ICommonModel, IWarehouseModel {

    @BindView(R.id.top_tv)
    TextView top_tv;
    @BindView(R.id.tv_caigou_zhaopian)
    TextView tvCaigouZhaopian;
    @BindView(R.id.tv_saoma_caigou)
    TextView tvSaomaCaigou;
    /**
     * setTimePicker makes this field non-focusable.
     */
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.iv_add_img)
    ImageView ivAddImg;
    @BindView(R.id.gv_img)
    MyGridView gvImg;
    @BindView(R.id.mlv_content)
    MyListView mlvContent;
    @BindView(R.id.tv_xuanze_gongyingshang)
    TextView tvXuanzeGongyingshang;
    @BindView(R.id.tv_xuanze_jszh)
    TextView tvXuanzeJszh;
    /**
     * Holds the refund amount for this return; choose_tke writes it, and sure() sends "0" when it
     * is empty.
     */
    @BindView(R.id.et_yishoukuan_money)
    TextView etYishoukuanMoney;
    /**
     * Shows the combined line and whole-order discount, capped at the gross total by
     * calculationPrice.
     */
    @BindView(R.id.tv_all_youhui)
    TextView tv_all_youhui;
    /**
     * Shows the whole-order discount after calculationPrice has clamped it; sure() and the draft
     * read this text rather than the field.
     */
    @BindView(R.id.et_price_dan)
    TextView et_price_dan;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_ckmc)
    TextView tvCkmc;
    @BindView(R.id.account_date)
    TextView account_date;
    @BindView(R.id.tv_jixu_xuanzhe)
    TextView tvJixuXuanzhe;
    /**
     * Holds one row per settlement account, bound to SettlementAccountAdapter.
     */
    @BindView(R.id.Settlementaccount)
    RecyclerView Settlementaccount;
    /**
     * Shows the sum of the non-empty account amounts, refreshed by getAllMoney.
     */
    @BindView(R.id.account_money_all)
    TextView account_money_all;
    @BindView(R.id.arrow_img)
    ImageView arrow_img;
    @BindView(R.id.tv_card_date)
    TextView tv_card_date;
    @BindView(R.id.tv_customer)
    TextView tv_customer;
    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.choose_goods)
    LinearLayout choose_goods;
    @BindView(R.id.tv_shop_count)
    TextView tv_shop_count;
    /**
     * Shows the net refund, which is the gross total minus all discounts, or 0 when the discounts
     * reach the gross.
     */
    @BindView(R.id.tv_all_th)
    TextView tv_all_th;
    /**
     * Shows the gross total of the non-gift rows before any discount.
     */
    @BindView(R.id.tv_original_total)
    TextView mTvOriginalTotal;

    /**
     * Created on the first delete and reused after that; each deleteGoods call replaces its OK
     * listener, so the confirmed position is always the most recently tapped row.
     */
    private SureConfirmDialog dialog;
    private SureConfirmDialog sureConfirmDialog;
    private PurchaseReturnConfirmAddAdapter lossAdapter;

    private PurchaseReturnConfirmPresenter confirmPresenter;

    private PurchaseReturnDetailBean purchaseReturnDetailBean;
    /**
     * id is the order being edited (extra "order_id"). ids, when non-empty, is a goods selection
     * that replaces the loaded rows. warehouse_id and warehouse_name are the header warehouse from
     * the detail response.
     */
    private String id, order_sn, warehouse_id, warehouse_name, ids, purchase_order_id, original_order_id;
    /**
     * allmoney is the gross of the non-gift rows, recomputed from scratch in calculationPrice.
     * WholeOrderdiscount is the whole-order discount, which calculationPrice may lower so that
     * discounts never exceed the gross.
     */
    private double allmoney = 0, WholeOrderdiscount;
    /**
     * An empty offline_id (supplier) blocks submit, and an account_id of "0" blocks entering a
     * refund amount.
     */
    private String offline_id = "", account_id = "";
    private PurchaseReturnConfirmAddRefershEvent purchaseBean;
    /**
     * Chooses the last argument of the edit request: "1" for save-and-approve, "2" for plain
     * submit.
     */
    private boolean isSaveShenHe = false;

    /**
     * Draft goods lines restored by getSavaData; the ids branch of getDetails consumes them,
     * removing each one once it has matched a returned row.
     */
    List<PurchaseReturnChooseAddGoodsBean> saveList = new ArrayList<>();

    @Override
    protected void initEventAndData() {
        // The adapters are created before getDetails so its callbacks can write into them.
        setAdapter();
        setAccountAdapter();
        setTitle("编辑采购退货单");
        getIntet();
        getDetails();
        // setTimePicker writes today's date into the order date field; the detail and draft
        // callbacks write their own date into the same field whenever they run.
        setTimePicker();
        getGoos_unit();
        setFouse();
    }


    /**
     * 获取详情
     */
    private void getDetails() {
        // The request is made with id and the fixed argument "1"; everything below runs in the
        // success callback.
        new PurchaseReturnDetailPresenter(new IPurchaseReturnDetailModel() {
            @Override
            public void onSuccess(PurchaseReturnDetailBean bean) {
                purchaseReturnDetailBean = bean;
                // A non-empty original_order_id later stops the supplier from being changed in
                // onViewClicked.
                original_order_id = purchaseReturnDetailBean.data.original_order_id;
                top_tv.setText("单据编号:" + bean.data.order_sn);
                order_sn = bean.data.order_sn;
                warehouse_id = bean.data.warehouse_id;
                warehouse_name = bean.data.warehouse_name;
                tvXuanzeGongyingshang.setText(bean.data.account_name);
                etRemark.setText(bean.data.remark);
                tv_card_date.setText(bean.data.order_date);
                account_date.setText(bean.data.account_date);
                tv_customer.setText(bean.data.business_manager_name);
                tv_department.setText(bean.data.department_name);
                tvXuanzeJszh.setText(bean.data.account_name);
                tvXuanzeGongyingshang.setText(bean.data.offline_name);
                // Starts from the server's discount; getSavaData replaces it when the draft holds
                // a non-empty value.
                WholeOrderdiscount = Double.parseDouble(bean.data.discounts_amount);
                offline_id = bean.data.offline_id;
                account_id = bean.data.account_id;
                etYishoukuanMoney.setText(bean.data.income_amount);
                business_manager_id = bean.data.business_manager_id;
                department_id = bean.data.department_id;
                // Constants.choiceIds is a shared set of chosen wg_ids, rebuilt here from the
                // loaded rows; deleteGoods and clean remove entries from it.
                Constants.choiceIds.clear();
                lossAdapter.clear();
                // Each server order line becomes one adapter row of the chooser bean type. Rows
                // that repeat a wg_id are all kept, but the id enters choiceIds only once.
                for (int i = 0; i < bean.data.order_goods.size(); i++) {
                    PurchaseReturnOrderGoodsBean goodsBean1 = bean.data.order_goods.get(i);
                    PurchaseReturnChooseAddGoodsBean goodsBean = new PurchaseReturnChooseAddGoodsBean();
                    goodsBean.goods_name = goodsBean1.goods_name;

                    if (!Constants.choiceIds.contains(bean.data.order_goods.get(i).wg_id)) {
                        Constants.choiceIds.add(bean.data.order_goods.get(i).wg_id);
                    }
                    goodsBean.goods_thumb = goodsBean1.goods_thumb;
                    // The server sends the quantity as a string; rows store it as a float, which
                    // sure() later prints as for example "2.0".
                    goodsBean.number = Float.parseFloat(goodsBean1.goods_num);
                    goodsBean.goods_number = goodsBean1.goods_erp_number;
                    goodsBean.wg_id = goodsBean1.wg_id;
                    goodsBean.warehouse_id = goodsBean1.warehouse_id;
                    goodsBean.warehouse_name = goodsBean1.warehouse_name;
                    goodsBean.goods_id = goodsBean1.goods_id;
                    goodsBean.goods_sn = goodsBean1.goods_sn;
                    goodsBean.goods_spec = goodsBean1.goods_spec;
                    goodsBean.brandname = goodsBean1.brandname;
                    goodsBean.purchase_price = goodsBean1.goods_price;
                    // preferential is the line discount amount, and discounts_rate is the rate on
                    // a ten-point scale (gift rows are submitted with 10).
                    goodsBean.preferential = goodsBean1.goods_discounts_amount;
                    goodsBean.discounts_rate = goodsBean1.discounts_rate;
                    goodsBean.is_gift = goodsBean1.is_gift;

                    goodsBean.goods_unit = goodsBean1.goods_unit;
                    Double.parseDouble(goodsBean.purchase_price);
                    float number = goodsBean.number;
                    double preferential = goodsBean.preferential;
                    // A running gross total; calculationPrice resets allmoney and recomputes it
                    // from the adapter rows.
                    allmoney = allmoney + (Double.parseDouble(goodsBean.purchase_price)) * (double) (goodsBean.number);
                    lossAdapter.addData(goodsBean);
                }

                //回显缓存
                getSavaData();

                // Without an ids selection the loaded rows are final, so totals are computed now;
                // otherwise they are computed after the chooser response replaces the rows.
                if (TextUtils.isEmpty(ids)) {
                    calculationPrice();
                }

                lossAdapter.setIs_goods_discount(bean.data.is_goods_discount);
                lossAdapter.setIs_goods_gift(bean.data.is_goods_gift);
                lossAdapter.notifyDataSetChanged();
                //回显结算账户 有缓存  优先使用缓存
                if (accountList.size() > 0) {
                    settlementAccountAdapter.getData().clear();
                    settlementAccountAdapter.addData(accountList);
                } else {
                    settlementAccountAdapter.getData().clear();
                    if (bean.data.account_list.size() > 0) {
                        settlementAccountAdapter.addData(bean.data.account_list);
                    } else {
                        settlementAccountAdapter.addData(new PurchaseAccountBean.DataBean());
                    }
                }

                if (!TextUtils.isEmpty(ids)) {
                    // Fetches the goods for the ids selection together with order_sn; the response
                    // clears and replaces every row loaded above.
                    new PurchaseReturnChooseAddPresenter(new IPurchaseReturnChooseAddModel() {
                        @Override
                        public void onSuccess(PurchaseReturnChooseAddBean bean) {
                            lossAdapter.clear();
                            // For each returned row, a draft line with the same wg_id supplies
                            // quantity, goods id, warehouse, discount, price, gift flag, rate and
                            // unit. For example, a draft line for wg_id A with number 3 turns the
                            // returned A row into quantity 3, and rows without a match keep the
                            // server's values.
                            for (int i = 0; i < bean.data.goods_list.size(); i++) {
                                if (!Constants.choiceIds.contains(bean.data.goods_list.get(i).wg_id)) {
                                    Constants.choiceIds.add(bean.data.goods_list.get(i).wg_id);
                                }
                                if (saveList.size() > 0) {
                                    for (PurchaseReturnChooseAddGoodsBean mbean : saveList) {
                                        if (bean.data.goods_list.get(i).wg_id.equals(mbean.wg_id)) {
                                            bean.data.goods_list.get(i).number = mbean.number;
                                            bean.data.goods_list.get(i).goods_id = mbean.goods_id;
                                            bean.data.goods_list.get(i).warehouse_id = mbean.warehouse_id;
                                            bean.data.goods_list.get(i).warehouse_name = mbean.warehouse_name;
                                            bean.data.goods_list.get(i).preferential = mbean.preferential;
                                            bean.data.goods_list.get(i).purchase_price = mbean.purchase_price;
                                            bean.data.goods_list.get(i).is_gift = mbean.is_gift;
                                            bean.data.goods_list.get(i).discounts_rate = mbean.discounts_rate;
                                            bean.data.goods_list.get(i).goods_unit = mbean.goods_unit;
                                            // Removing the matched draft line means it can match
                                            // only one returned row; the break right after it
                                            // stops the for-each from going on over the changed
                                            // list.
                                            saveList.remove(mbean);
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

                            //回显结算账户 有缓存  优先使用缓存
                            if (accountList.size() > 0) {
                                settlementAccountAdapter.getData().clear();
                                settlementAccountAdapter.addData(accountList);
                            }
                        }
                    }).getPurchaseReturnChooseInfo(mContext, ids, order_sn, GetRd3KeyUtil.getRd3Key(mContext));
                }
            }
        }).getPurchaseDetail(this, id, "1", GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Restores the draft stored under Constants.purchaseReturnConfirmBean; a null result means
     * there is no draft and the server values stay.
     */
    private void getSavaData() {
        CacheSaleOrderBean cacheSaleOrderBean = SPUtils.getCacheSaleOrderBeanInfo(mContext, Constants.purchaseReturnConfirmBean);
        if (cacheSaleOrderBean != null) {
            offline_id = cacheSaleOrderBean.offline_id;
            account_id = cacheSaleOrderBean.account_id;
            tv_customer.setText(cacheSaleOrderBean.business_manager_name);
            tvXuanzeJszh.setText(cacheSaleOrderBean.account_name);
            tv_department.setText(cacheSaleOrderBean.department_name);
            department_id = cacheSaleOrderBean.department_id;
            business_manager_id = cacheSaleOrderBean.business_manager_id;
            tv_customer.setText(cacheSaleOrderBean.business_manager_name);
            tv_department.setText(cacheSaleOrderBean.department_name);
            etRemark.setText(cacheSaleOrderBean.remark);
            tv_card_date.setText(cacheSaleOrderBean.order_date);
            saveList.clear();
            saveList.addAll(cacheSaleOrderBean.purchaseReturnChooseAddGoodsBeans);
            // An empty cached discount leaves the server's WholeOrderdiscount in place, and the
            // value is then shown either way.
            if (!TextUtils.isEmpty(cacheSaleOrderBean.mEtPreferential)) {
                WholeOrderdiscount = Double.parseDouble(cacheSaleOrderBean.mEtPreferential);
            }
            et_price_dan.setText(WholeOrderdiscount + "");
            etYishoukuanMoney.setText(cacheSaleOrderBean.et_Currentcollection + "");
            // accountList is read by getDetails right after this call to decide which account rows
            // to show.
            accountList.clear();
            accountList.addAll(cacheSaleOrderBean.accountList);
        }
    }


    private void getIntet() {
        // ids comes from the "ids" extra and may be null, which TextUtils.isEmpty treats the same
        // as empty.
        ids = getIntent().getStringExtra("ids");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("order_id");
        }
        // Loads every warehouse; the result arrives in onSuccess(WarehouseBean) and fills
        // cangKuList, so the per-row warehouse picker has no options until then.
        warehousePresenter = new WarehousePresenter(this);
        warehousePresenter.warehouse_list_all(this, GetRd3KeyUtil.getRd3Key(this), false);
    }

    @OnClick(R.id.et_remark)
    void et_remark() {
        // Restores focusability that choose_zd_yh and choose_tke switch off.
        etRemark.setFocusable(true);
        etRemark.setFocusableInTouchMode(true);
        etRemark.requestFocus();
    }

    private void setAdapter() {
        lossAdapter = new PurchaseReturnConfirmAddAdapter(this);
        mlvContent.setAdapter(lossAdapter);
        lossAdapter.setEditInput(etRemark);

        // The adapter calls back here for row deletion, price edits, unit choice and warehouse
        // choice.
        lossAdapter.setUpdatePrice(new PurchaseReturnConfirmAddAdapter.UpdatePrice() {
            @Override
            public void deleteGoods(int position) {
                if (dialog == null) {
                    dialog = new SureConfirmDialog(mContext, " 确定删除? ");
                }
                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The wg_id is removed from the shared set as a string, so the goods are
                        // no longer counted among the chosen ids.
                        if (Constants.choiceIds.contains("" + lossAdapter.getList().get(position).wg_id)) {
                            Constants.choiceIds.remove("" + lossAdapter.getList().get(position).wg_id);
                        }
                        // The row is removed by its position at the moment of confirmation, and
                        // the totals are then recomputed.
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

            @Override
            public void ChooseUnitGoods(int position) {
                // Remembers the row for the unit picker's callback; danweiPickerView stays null
                // until the unit list has loaded, so a tap before that does nothing.
                Goods_unit_position = position;
                if (danweiPickerView != null) {
                    danweiPickerView.show();
                }
            }

            @Override
            public void chooseWareHouseName(int position) {
                setPicker(position,lossAdapter.getList().get(position).goods_id);
            }

        });
    }

    private OptionsPickerView weasePickerView;

    /**
     * Builds a new picker on each call. Option indices line up with warehouseBean.data.list
     * because onSuccess(WarehouseBean) fills cangKuList in the same order.
     */
    private void setPicker(int position,String goods_id) {
        weasePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                lossAdapter.getList().get(position).warehouse_name = warehouseBean.data.list.get(option1).warehouse_name;
                lossAdapter.getList().get(position).warehouse_id = warehouseBean.data.list.get(option1).warehouse_id;
                // Changing warehouse resets the quantity to 1 and requests that warehouse's stock
                // figure for the row.
                lossAdapter.getList().get(position).number = 1;
                getkcNumber(warehouseBean.data.list.get(option1).warehouse_id,  goods_id,  position);
                double shopsCount = 1;
                double deprecedPrice = Double.parseDouble(lossAdapter.getList().get(position).purchase_price);
                double allprice = deprecedPrice * shopsCount;
                double discountrate = Double.parseDouble(lossAdapter.getList().get(position).discounts_rate);
                // The line discount is recomputed for quantity 1 as price minus rate/10 of price.
                // For example, price 20 at rate 8 gives 20 - 0.8 * 20 = 4, rounded by
                // DoubleUtil.RoundeightDecimals.
                lossAdapter.getList().get(position).preferential = DoubleUtil.RoundeightDecimals(allprice - discountrate / 10.0 * allprice);
                calculationPrice();
                lossAdapter.notifyDataSetChanged();
            }
        }).build();
        weasePickerView.setPicker(cangKuList);
        weasePickerView.show();
    }

    /**
     * Writes the returned goods_erp_number into the row at the captured position when the response
     * arrives, then refreshes the list.
     */
    private void getkcNumber(String warehouse_id, String goods_id, int position) {
        new PurchaseDetailPresenter(new IPurchaseDetailModel() {
            @Override
            public void onSuccess(PurchaseDetailBean bean) {
                lossAdapter.getList().get(position).goods_erp_number = bean.data.goods_erp_number;
                lossAdapter.notifyDataSetChanged();
            }
        }).get_goods_wgid(this, warehouse_id, goods_id, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * 结算账户adapter设置
     */
    private void setAccountAdapter() {
        settlementAccountAdapter = new SettlementAccountAdapter(new ArrayList<>());
        Settlementaccount.setAdapter(settlementAccountAdapter);
        Settlementaccount.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the account list scrolls together with the page; each row
        // gets a 1dp divider.
        Settlementaccount.setNestedScrollingEnabled(false);
        Settlementaccount.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 1), R.color.color_E));
    }

    /**
     * 结算账户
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
            // The first row has no delete button and hides the extra views, so it cannot be
            // removed; the other rows show delete.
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
            holder.setOnClickListener(R.id.delete_account, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the row at its current adapter position and re-sums the amounts.
                    remove(holder.getAdapterPosition());
                    getAllMoney();
                }
            });
            TextView tv_skzh = holder.getView(R.id.tv_skzh);
            // A row with a chosen account shows a clear button, pads the name to make room for it,
            // and shows the amount marker.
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
            // Row numbers shown to the user start at 1.
            holder.setText(R.id.count_assount, (holder.getAdapterPosition() + 1) + "");
            // Clearing blanks the row's account fields but keeps the row itself.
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
            holder.setOnClickListener(R.id.choose_skzh, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row position is kept so that onActivityResult (request 101) updates this
                    // row instead of appending a new one.
                    selectPosition = holder.getAdapterPosition();
                    Intent intent = new Intent();
                    intent.setClass(mContext, PureAccountListActivity.class);
                    ((Activity) mContext).startActivityForResult(intent, 101);
                }
            });

            EditText tv_skje = holder.getView(R.id.et_skje);
            EditText et_jyh = holder.getView(R.id.et_jyh);
            EditText et_skbz = holder.getView(R.id.et_skbz);
            // Each field's tag holds the row position, and the watchers read the tag when text
            // changes. Because of this, a watcher left on a recycled view writes into the row the
            // view is currently bound to.
            tv_skje.setTag(holder.getAdapterPosition());
            tv_skje.addTextChangedListener(new MyTextWatcher(holder, tv_skje, 1));
            // setText runs after the watcher is attached, so binding writes the same value back
            // and, for the amount, re-sums the total.
            tv_skje.setText(TextUtils.isEmpty(item.account_money) ? "" : item.account_money);
            et_jyh.setTag(holder.getAdapterPosition());
            et_jyh.addTextChangedListener(new MyTextWatcher(holder, et_jyh, 2));
            et_jyh.setText(TextUtils.isEmpty(item.account_transaction_sn) ? "" : item.account_transaction_sn);
            et_skbz.setTag(holder.getAdapterPosition());
            et_skbz.addTextChangedListener(new MyTextWatcher(holder, et_skbz, 3));
            et_skbz.setText(TextUtils.isEmpty(item.account_remark) ? "" : item.account_remark);
        }

        /**
         * type selects which bean field gets the text: 1 is the amount (which also refreshes the
         * total), 2 is account_money_sn, and 3 is the remark.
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
                        getData().get((Integer) editText.getTag()).account_money = s.toString();
                        getAllMoney();
                        break;
                    case 2:
                        getData().get((Integer) editText.getTag()).account_money_sn = s.toString();
                        break;
                    case 3:
                        getData().get((Integer) editText.getTag()).account_remark = s.toString();
                        break;
                }
            }
        }
    }

    private SettlementAccountAdapter settlementAccountAdapter;
    /**
     * -1 means the next account result (request 101) is appended as a new row; any other value
     * names the row to update.
     */
    private int selectPosition = -1;
    /**
     * Draft account rows filled by getSavaData and preferred over the server's list in getDetails.
     */
    private List<PurchaseAccountBean.DataBean> accountList = new ArrayList<>();

    /**
     * Sums only the non-empty amounts. For example, "10", "" and "5.5" give 15.5, shown through
     * setDoubleText.
     */
    private void getAllMoney() {
        double account_money = 0;
        for (int i = 0; i < settlementAccountAdapter.getData().size(); i++) {
            if (!TextUtils.isEmpty(settlementAccountAdapter.getData().get(i).account_money)) {
                account_money += Double.parseDouble(settlementAccountAdapter.getData().get(i).account_money);
            }
        }
        setDoubleText(account_money_all, account_money);
    }

    @OnClick({R.id.choose_zd_yh, R.id.et_price_dan})
    void choose_zd_yh() {
        // The remark is made non-focusable while the dialog is open; et_remark and setFouse
        // restore it.
        etRemark.setFocusable(false);
        SureInputDialog sureInputDialog = new SureInputDialog(mContext, "整单折扣额");
        sureInputDialog.setInputHint("请输入整单折扣额");
        sureInputDialog.setOk("修改", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty or unparsable input returns early, so the dialog stays open and the
                // discount is unchanged.
                if (TextUtils.isEmpty(sureInputDialog.getInput().getText().toString())) {
                    return;
                }
                try {
                    WholeOrderdiscount = Double.parseDouble(sureInputDialog.getInput().getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // calculationPrice may lower the entered value, so the displayed discount can
                // differ from what was typed.
                calculationPrice();
                KeyboardUtil.hideKeyboard(v);
                sureInputDialog.dismiss();
            }
        });
        sureInputDialog.show();
    }

    @OnClick({R.id.add_account})
    void add_account() {
        // Appends a blank account row for the user to fill in.
        settlementAccountAdapter.addData(new PurchaseAccountBean.DataBean());
        settlementAccountAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.choose_tke})
    void choose_tke() {
        // When the account is "0", no refund amount may be entered.
        if ("0".equals(account_id)) {
            showToast("结算账户为赊欠不能填写本次退款金额");
            return;
        }
        etRemark.setFocusable(false);
        SureInputDialog sureInputDialog = new SureInputDialog(mContext, "本次退款金额");
        sureInputDialog.setInputHint("请输入本次退款金额");
        sureInputDialog.setOk("修改", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(sureInputDialog.getInput().getText().toString())) {
                    return;
                }
                try {

                    // The text is normalised through double parsing, so "12" is shown as "12.0";
                    // unparsable input leaves the field unchanged, but the dialog still closes.
                    etYishoukuanMoney.setText(Double.parseDouble(sureInputDialog.getInput().getText().toString()) + "");
                } catch (Exception e) {
                }
                KeyboardUtil.hideKeyboard(v);
                sureInputDialog.dismiss();
            }
        });
        sureInputDialog.show();
    }

    /**
     * Set from the detail response or the draft, and replaced by the picker results for request
     * codes 200 and 300.
     */
    private String business_manager_id;
    private String department_id;

    @OnClick({R.id.iv_add_img, R.id.tv_caigou_zhaopian, R.id.tv_jixu_xuanzhe, R.id.tv_xuanze_gongyingshang,
            R.id.tv_xuanze_jszh, R.id.tv_xinzen_shangping, R.id.tv_savesubmit, R.id.tv_submit, R.id.qiehuan_list,
            R.id.choose_account_date, R.id.tv_saoma_caigou, R.id.choose_card_date, R.id.choose_user,
            R.id.choose_department})
    public void onViewClicked(View view) {
        // Ignores rapid repeat taps, so one tap cannot open two screens or submit twice.
        if (SystemUtil.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.choose_user://选择负责人
                bundle.putBoolean("isChoose", true);
                // The request codes used here (200, 300, 100, 101) must match the cases in
                // onActivityResult.
                gotoActivity(YuKeAccountActivity.class, bundle, 200);
                break;
            case R.id.choose_department://选择部门
                bundle.putBoolean("isChoose", true);
                gotoActivity(DepartmentManagementListActivity.class, bundle, 300);
                break;
            case R.id.tv_xinzen_shangping://新增商品
                IntentManager.commodityAddActivity(this, intent);
                break;
            case R.id.tv_submit:
                isSaveShenHe = false;
                submit();
                break;
            case R.id.qiehuan_list:
                // The arrow image is chosen from the state before it is toggled.
                if (lossAdapter.isShowOne()) {
                    arrow_img.setImageResource(R.drawable.account_top);
                } else {
                    arrow_img.setImageResource(R.drawable.account_bottom);
                }
                lossAdapter.setShowOne(!lossAdapter.isShowOne());
                break;
            case R.id.tv_savesubmit://保存并审核
                isSaveShenHe = true;
                submit();
                break;
            case R.id.tv_xuanze_gongyingshang:
                // An order with a source order keeps its supplier.
                if (!TextUtils.isEmpty(original_order_id)) {
                    showToast("有源单的采购退货单不能修改供应商");
                    return;
                }
                intent.setClass(this, PurchaseSupplieListActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_xuanze_jszh:
                // -1 makes the returned account be appended as a new row rather than replace an
                // existing one.
                selectPosition = -1;
                intent.setClass(this, PurchaseAccountListActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_jixu_xuanzhe:
                // Opens the goods chooser with this order's id and header warehouse.
                intent.putExtra("title", "采购退货");
                intent.putExtra("order_id", id);
                intent.putExtra("warehouse_id", warehouse_id);
                intent.putExtra("warehouse_name", warehouse_name);
                IntentManager.purchaseReturnClassifyActivity(this, intent);
                break;
            case R.id.choose_account_date:
                // Rebuilding with chooseTime false extends the range end to 2030; setTimePicker
                // also writes today's date into the order date field.
                chooseTime = false;
                setTimePicker();
                setFouse();
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null)
                    timePicker.show();
                break;
            case R.id.choose_card_date://选择单据日期
                // The picker is not rebuilt here, so it keeps the range from the last
                // setTimePicker call; its callback reads chooseTime when a date is picked and
                // writes the order date.
                chooseTime = true;
                setFouse();
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null)
                    timePicker.show();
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
     * Requires a supplier and at least one row, then passes the order date to timeCompare, whose
     * callback runs sure().
     */
    private void submit() {
        if (offline_id == null || "".equals(offline_id)) {
            ToastUtil.shortShow(this, "请选择供应商");
            return;
        }
        if (lossAdapter.getMlist().size() < 1) {
            showToast("请选择退货商品");
            return;
        }
        timeCompare(isSaveShenHe, tv_card_date, new OnAddOrderListen() {
            @Override
            public void addOrder(boolean isSaveShenHe) {
                sure();
            }
        });
    }

    /**
     * Sums every account row's amount and formats it with DoubleUtil.KeepTwoDecimals; for example,
     * "10" and "5.5" add up to 15.5 before formatting.
     */
    private String getSettleMent() {
        double account_money = 0;
        for (int i = 0; i < settlementAccountAdapter.getData().size(); i++) {
            account_money += Double.parseDouble(settlementAccountAdapter.getData().get(i).account_money);
        }
        return DoubleUtil.KeepTwoDecimals(account_money);
    }

    /**
     * Gift rows ("1") add to the quantity but not to the gross or the line discounts. A row whose
     * price fails to parse is left out of the money, but its quantity still counts.
     */
    private void calculationPrice() {//计算 金额 数量等价格
        try {
            float shopCount = 0;
            allmoney = 0;
            List<PurchaseReturnChooseAddGoodsBean> list = lossAdapter.getList();
            double sumOffDis = 0;
            for (int i = 0; i < list.size(); i++) {
                shopCount += list.get(i).number;
                if (!"1".equals(list.get(i).is_gift)) {
                    try {
                        allmoney += Double.parseDouble(list.get(i).purchase_price) * list.get(i).number;
                        Log.e("jgy", allmoney + "");
                        sumOffDis += list.get(i).preferential;
                    } catch (Exception e) {
                    }
                }
            }
            if (WholeOrderdiscount + sumOffDis >= allmoney) {
                double goods_t_price = allmoney - sumOffDis;
                // Computed before the clamp, so the displayed discount is capped at the gross
                // instead of using the new value.
                double x_allmoney = sumOffDis + WholeOrderdiscount;
                if (goods_t_price < 0) {
                    WholeOrderdiscount = 0;
                } else {
                    WholeOrderdiscount = goods_t_price;
                }
                if (x_allmoney > allmoney) {
                    setTextAndDouble(tv_all_youhui, "%.2f", allmoney);
                } else {
                    setTextAndDouble(tv_all_youhui, "%.2f", x_allmoney);
                }
                setDoubleText(et_price_dan, WholeOrderdiscount);
                setTextAndDouble(tv_all_th, "%.2f", 0.0);
                goods_total_price = 0;
            } else {
                double all = WholeOrderdiscount + sumOffDis;
                setTextAndDouble(tv_all_youhui, "%.2f", all);
                setTextAndDouble(tv_all_th, "%.2f", allmoney - all);
                setDoubleText(et_price_dan, WholeOrderdiscount);
                goods_total_price = allmoney - all;
            }
            // Shows the row count from the adapter next to the summed quantity, rounded to two
            // decimals.
            tvAll.setText("种数：" + lossAdapter.getCount());
            tv_shop_count.setText("数量：" + DoubleUtil.RoundTwoDecimalsDoubleValue(shopCount));
            setDoubleText(mTvOriginalTotal, allmoney);
        } catch (Exception e) {

        }
    }

    /**
     * The net refund from the last calculationPrice, sent as the total in sure().
     */
    private double goods_total_price;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 is handled; each branch returns when the intent or its "bean" extra
        // is missing.
        if (resultCode == 100) {
            switch (requestCode) {
                case 100://选择供应商
                    if (data == null) {
                        return;
                    }
                    OfflineSupplierItemBean offlineSupplierItemBean = (OfflineSupplierItemBean) data.getSerializableExtra("bean");
                    if (offlineSupplierItemBean == null) {
                        return;
                    }
                    offline_id = offlineSupplierItemBean.offline_id;
                    tvXuanzeGongyingshang.setText(offlineSupplierItemBean.offline_name);
                    break;
                case 101://选择结算账户
                    if (data == null) {
                        return;
                    }
                    PurchaseAccountBean.DataBean accountBean = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
                    if (accountBean == null) {
                        return;
                    }
                    // Appended accounts start with a blank amount, while an existing row keeps its
                    // amount and takes only the new id and name.
                    if (selectPosition == -1) {
                        accountBean.account_money = "";
                        settlementAccountAdapter.addData(accountBean);
                    } else {
                        settlementAccountAdapter.getData().get(selectPosition).account_id = accountBean.account_id;
                        settlementAccountAdapter.getData().get(selectPosition).account_name = accountBean.account_name;
                    }
                    settlementAccountAdapter.notifyDataSetChanged();
                    break;
                case 200:
                    if (data == null) {
                        return;
                    }
                    YuKeAccountItemBean yuKeAccountItemBean = (YuKeAccountItemBean) data.getSerializableExtra("bean");
                    if (yuKeAccountItemBean == null) {
                        return;
                    }
                    tv_customer.setText(yuKeAccountItemBean.user_name);
                    business_manager_id = yuKeAccountItemBean.user_id;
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
    }

    private String discounts;

    /**
     * Builds parallel comma-joined strings with one entry per row in list order, so the i-th entry
     * of each string belongs to the same row.
     */
    private void sure() {//提交数据
        if (this.lossAdapter == null) {
            return;
        }
        List<PurchaseReturnChooseAddGoodsBean> ids = new ArrayList<>();
        List<PurchaseReturnChooseAddGoodsBean> list = this.lossAdapter.getMlist();
        String goods_id = "";
        String goods_price = "";
        String goods_num = "";
        String goods_remark = "";
        discounts = "";
        String units = "";
        String warehouse_id = "";
        String  discounts_rate = "";
        String is_gift = "";
        for (int i = 0; i < list.size(); i++) {
            // Gift rows are sent with price 0, discount 0 and rate 10, whatever values the row
            // holds.
            if ("1".equals(list.get(i).is_gift)) {
                goods_price += "0" + ",";
                discounts += "0" + ",";
                discounts_rate += "10" + ",";
            } else {
                goods_price += list.get(i).purchase_price + ",";
                discounts += list.get(i).preferential + ",";
                discounts_rate += list.get(i).discounts_rate + ",";
            }
            goods_id += list.get(i).goods_id + ",";
            // number is a float, so quantities appear as for example "2.0,1.0".
            goods_num += list.get(i).number + ",";
            is_gift += list.get(i).is_gift + ",";
            units += list.get(i).goods_unit + ",";
            warehouse_id += list.get(i).warehouse_id + ",";
        }

        // Drops the trailing comma; with no rows the string stays empty.
        if (!"".equals(goods_id)) {
            goods_id = goods_id.substring(0, goods_id.length() - 1);
        }
        if (!"".equals(goods_price)) {
            goods_price = goods_price.substring(0, goods_price.length() - 1);
        }
        if (!"".equals(goods_num)) {
            goods_num = goods_num.substring(0, goods_num.length() - 1);
        }
        if (!"".equals(units)) {
            units = units.substring(0, units.length() - 1);
        }
        if (!"".equals(warehouse_id)) {
            warehouse_id = warehouse_id.substring(0, warehouse_id.length() - 1);
        }
        Log.d("fzw---ids=", JsonUtil.getList(ids).toString());

        // Accounts are sent as JSON; with no rows, a single blank account is sent instead.
        String accountList;
        if (settlementAccountAdapter.getData().size() > 0) {
            accountList = JsonUtil.getList(settlementAccountAdapter.getData()).toString();
        } else {
            List<PurchaseAccountBean.DataBean> listAccount = new ArrayList<>();
            listAccount.add(new PurchaseAccountBean.DataBean());
            accountList = JsonUtil.getList(listAccount).toString();
        }

        // Built once with this activity as its callback, so the result arrives in
        // onSuccess(CommonSuccessBean).
        if (confirmPresenter == null) {
            confirmPresenter = new PurchaseReturnConfirmPresenter(this);
        }
        // this.warehouse_id is the header warehouse, while the local warehouse_id near the end is
        // the per-row comma list. discounts is passed through EditTextUtil.subStringDou, and the
        // whole-order discount is read from the displayed et_price_dan text.
        confirmPresenter.recepit_return_edit(mContext, id, purchase_order_id,
                goods_id, goods_price, goods_num, goods_total_price + "", "", account_id, EditTextUtil.getEditTxtContent(etRemark),
                "", this.warehouse_id, offline_id, EditTextUtil.isTextViewEmpty(etYishoukuanMoney) ? "0" : EditTextUtil.getTextViewContent(etYishoukuanMoney)
                , tv_card_date.getText().toString(), account_date.getText().toString(), discounts_rate,
                units, is_gift, business_manager_id, department_id, EditTextUtil.subStringDou(discounts),EditTextUtil.getTextViewContent(et_price_dan), accountList,
                 warehouse_id, isSaveShenHe ? "1" : "2", GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {//提交结果
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            clean();
        }
    }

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
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }


    /**
     * The draft is saved on every pause, including when another screen opens for a result, so a
     * later open of this screen restores it through getSavaData.
     */
    @Override
    protected void onPause() {
        super.onPause();
        cacheSaleOrderInfo();
    }

    /**
     * Takes the whole-order discount and refund from their displayed text, and stores the
     * adapters' current goods and account lists.
     */
    private void cacheSaleOrderInfo() {
        CacheSaleOrderBean cacheSaleOrderBean = new CacheSaleOrderBean();
        cacheSaleOrderBean.offline_id = offline_id;
        cacheSaleOrderBean.offline_name = EditTextUtil.getTextViewContent(tvXuanzeGongyingshang);
        cacheSaleOrderBean.account_id = account_id;
        cacheSaleOrderBean.account_name = EditTextUtil.getTextViewContent(tvXuanzeJszh);
        cacheSaleOrderBean.business_manager_name = EditTextUtil.getTextViewContent(tv_customer);
        cacheSaleOrderBean.business_manager_id = business_manager_id;
        cacheSaleOrderBean.department_name = EditTextUtil.getTextViewContent(tv_department);
        cacheSaleOrderBean.department_id = department_id;
        cacheSaleOrderBean.remark = EditTextUtil.getEditTxtContent(etRemark);
        cacheSaleOrderBean.order_date = EditTextUtil.getTextViewContent(tv_card_date);
        cacheSaleOrderBean.purchaseReturnChooseAddGoodsBeans = lossAdapter.getList();
        cacheSaleOrderBean.accountList = settlementAccountAdapter.getData();
        cacheSaleOrderBean.mEtPreferential = EditTextUtil.getTextViewContent(et_price_dan) ;
        cacheSaleOrderBean.et_Currentcollection = EditTextUtil.getTextViewContent(etYishoukuanMoney) ;
        SPUtils.saveCacheSaleOrderBeanInfo(mContext, Constants.purchaseReturnConfirmBean, cacheSaleOrderBean);
    }


    /**
     * Clears the shared chosen-id set so the chooser starts empty, then posts the refresh events.
     * EditSuccess here also receives OfflineOrderAddBean events.
     */
    private void clean() {
        ToastUtil.shortShow(this, "生成成功");
        if (Constants.choiceIds != null)
            Constants.choiceIds.clear();
        EventBusUtils.post(new OfflineOrderAddBean());
        EventBusUtils.post(new PurchaseReturnRefershEvent());
        finish();
    }


    //////////////////时间选择器//////////////////
    private TimePickerView timePicker;

    /**
     * Also makes etPrice non-focusable, hides the scan button, shows the continue-choosing button
     * and writes today's date into the order date field.
     */
    private void setTimePicker() {
        etPrice.setFocusable(false);
        tvSaomaCaigou.setVisibility(View.GONE);
        tvJixuXuanzhe.setVisibility(View.VISIBLE);
        tv_card_date.setText(DateUtils.getCurrentTime_Today(DateUtils.YMD));
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH) + 1;
        int day = startDate.get(Calendar.DATE);
        // The range starts on the same day and month 40 years back.
        startDate.set(year - 40, month - 1, day);
        Calendar endDate = Calendar.getInstance();
        // For the order date the range ends today; for the account date it ends on the same month
        // and day in 2030.
        if (chooseTime) {
            endDate.set(year, month - 1, day);
        } else {
            endDate.set(2030, month - 1, day);
        }
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Which field gets the date depends on chooseTime at the moment of selection, not
                // when the picker was built.
                if (chooseTime) {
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
     * true targets the order date and false the account date; onViewClicked sets it before showing
     * the picker.
     */
    private boolean chooseTime = true;

    /**
     * Loads unit names and builds the unit picker once they arrive; if the data is null, the
     * picker stays null.
     */
    private void getGoos_unit() {
        new ClassifyPresenter(new IClassifyModel() {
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
                        // Writes the chosen unit name into the row saved by ChooseUnitGoods.
                        lossAdapter.getList().get(Goods_unit_position).goods_unit = danweiList.get(options1);
                        lossAdapter.notifyDataSetChanged();
                    }
                })
                        .build();
                danweiPickerView.setPicker(danweiList);
            }

            @Override
            public void onSuccess(ClassifyBean bean) {
            }

            @Override
            public void onError(Throwable e) {
            }
        }).get_goods_unit_list(mContext, GetRd3KeyUtil.getRd3Key(this));
    }

    private OptionsPickerView danweiPickerView;
    private List<String> danweiList = new ArrayList<>();
    /**
     * -1 until a row asks for a unit.
     */
    private int Goods_unit_position = -1;


    private WarehouseBean warehouseBean;
    private WarehousePresenter warehousePresenter;

    /**
     * Names are added in the same order as bean.data.list, so picker option i maps to
     * warehouseBean.data.list.get(i).
     */
    @Override
    public void onSuccess(WarehouseBean bean) {
        warehouseBean = bean;
        cangKuList.clear();
        for (int i = 0; i < bean.data.list.size(); i++) {
            cangKuList.add(bean.data.list.get(i).warehouse_name);
        }
    }

    /**
     * Marked sticky, so an OfflineOrderAddBean already held by EventBus as sticky is delivered
     * when subscribing, and any such event closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void EditSuccess(OfflineOrderAddBean noticeListBean) {
        finish();
    }

    /**
     * Warehouse names for setPicker, in the same order as warehouseBean.data.list.
     */
    private List<String> cangKuList = new ArrayList<>();
}
