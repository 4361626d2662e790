/*
 * One row of the purchase-return list page, as held by the list adapter in PurchaseReturnFragment.
 * Amounts and statuses are Strings.
 */
package com.tellarix.app.function.purchasereturn.bean;

import java.io.Serializable;
import java.util.List;

public class PurchaseReturnItemBean implements Serializable {

    public String purchase_return_id;
    public String cg_order_sn;
    public String order_sn;
    public String offline_id;
    public String offline_name;
    public String add_time;
    public String account_name;
    public String account_sn;
    public String order_date;
    public String order_status;
    public String purchase_return_amount;
    public String balance_date;
    /**
     * PurchaseReturnFragment overwrites audit_status in place after an audit or return_audit call
     * succeeds. A balance_date of "1" makes the fragment refuse all four row actions.
     */
    public String audit_status;
    public String goods_amount;
    public String offset_amount;
    public String income_amount;
    public String offline_tel;
    public String address;
    public String province;
    public String province_name;
    public String city;
    public String city_name;
    public String district;
    public String district_name;
    public String cg_add_time;

    public List<PurchaseReturnOrderGoodsBean> order_goods;

}
