/*
 * Response envelope for one purchase order: header data about the order, its counterparty,
 * account, region and manager, plus its goods lines.
 */
package com.tellarix.app.function.purchasereturn.bean;

import java.io.Serializable;
import java.util.List;

public class PurchaseReturnChooseBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;
    public String new_token;


    public static class DataBean implements Serializable {

        public String purchase_order_id;
        public String order_sn;
        public String purchase_amount;
        public String offline_id;
        public String offline_name;
        public String account_sn;
        public String account_name;
        public String warehouse_id;
        public String add_time;
        public String business_manager_id;
        public String business_manager_name;
        public String add_user_name;
        public String paid_amount;
        public String order_status;
        public String remark;
        public String offline_tel;
        public String address;
        public String province;
        public String province_name;
        public String city;
        public String city_name;
        public String district;
        public String district_name;
        public String is_goods_discount;
        public String is_goods_gift;
        public String th_order_sn;
        /**
         * discounts_amount is a double here, while PurchaseReturnDetailBean holds the field of the
         * same name as a String, so values moving between the two need conversion.
         */
        public double discounts_amount;
        /**
         * order_goods uses the same line type as PurchaseReturnChooseAddBean.goods_list, so lines
         * from either response can pass through the same handling code.
         */
        public List<PurchaseReturnChooseAddGoodsBean> order_goods;

    }


}
