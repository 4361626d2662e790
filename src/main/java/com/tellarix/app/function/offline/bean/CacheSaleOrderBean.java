/*
 * Holds an order being entered as one Serializable object. Header values such as customer,
 * department, dates, shipping and account are plain strings. Separate item lists hold element
 * types from the purchase, purchase-return, warehouse, transfer and quotation modules. Every list
 * field starts as an empty ArrayList, so a fresh instance can be appended to without a null check.
 */
package com.tellarix.app.function.offline.bean;

import com.tellarix.app.function.outinwarehouse.bean.OutInWarehouseOrderAddBean;
import com.tellarix.app.function.outinwarehouse.bean.TransferreceChooseBillsBean;
import com.tellarix.app.function.purchase.bean.AddInventoryInfoItemBean;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.purchase.bean.ReceiptGoodsItemBean;
import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnChooseAddGoodsBean;
import com.tellarix.app.function.quotationorder.bean.ConfirmQuotationAddBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field makes previously serialized instances fail to deserialize. Serializing succeeds
 * only if every element in the lists is itself Serializable.
 */
public class CacheSaleOrderBean implements Serializable {
    public String account_date; // Date 的有效日期
    public String et_Currentcollection; // 回笼金额

    public String rank_name; // 客户等级
    public String business_manager_name; // 客户经理

    public String order_date; // 下单日期
    public String customer_addr; // 收货地址
    public String remark;
    public String yuntong_user_id;
    public String yuntong_user_name;
    public String department_name; // 下单部门

    public String mEtPreferential; // 其它优惠
    public String account_name;
    public String offline_name;
    public String rank_id;
    public String business_manager_id; // 客户经理id
    public String account_id;
    public List<String> imageList = new ArrayList<>();

    public String business_type;
    public String department_id; // 订单部门id
    public String customer_id; // 客户id
    public String customer_name; // 客户名称
    public String shipping_id; // 配送方式
    public String shipping_name; // 配送方式
    public String offline_id; // 下行单id

    public List<OfflineSearchGoodsItemBean> offlineSearchGoodsItemBeans = new ArrayList<>();

    public List<AddInventoryInfoItemBean> addInventoryInfoItemBeans = new ArrayList<>();
    public List<PurchaseAccountBean.DataBean> accountList = new ArrayList<>();
    public List<PurchaseReturnChooseAddGoodsBean> purchaseReturnChooseAddGoodsBeans = new ArrayList<>();
    public List<OutInWarehouseOrderAddBean.DataBean.ListBean> outInWareHouseOrderBean = new ArrayList<>();
    public List<TransferreceChooseBillsBean.DataBean.ListBean.GoodsListBean> goodsListBeans = new ArrayList<>();//调拨列表

    /**
     * These two lists share one element type, and nothing in the bean tells them apart, so callers
     * must put each item in the intended list.
     */
    public List<ReceiptGoodsItemBean> groupGoodsItemBean = new ArrayList<>();
    public List<ReceiptGoodsItemBean> childGoodsItemBean = new ArrayList<>();

    public List<ConfirmQuotationAddBean.DataBean.GoodsListBean> baojiaListBean = new ArrayList<>();
    public boolean isPanShangjia;


}
