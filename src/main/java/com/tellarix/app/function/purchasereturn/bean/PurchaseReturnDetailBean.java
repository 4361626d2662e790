/*
 * Response envelope for one purchase-return order in full: header fields, goods lines, account
 * entries, write-off records and pick images. Amounts and dates are all kept as Strings, so any
 * arithmetic or date handling has to parse them first.
 */
package com.tellarix.app.function.purchasereturn.bean;

import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.receipt.bean.ReceiptDetailBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PurchaseReturnDetailBean implements Serializable {


    public int code;
    public String msg;
    public DataBean data;
    public String new_token;


    public static class DataBean implements Serializable {


        public String cg_add_time;
        public String add_time;
        public String audit_user_name;
        public String business_manager_id;
        public String business_manager_name;
        public String department_id;
        public String department_name;
        public String original_order_id;
        public String pick_user_name;
        public String pick_time;
        public String account_id;
        public String account_sn;
        public String account_name;
        public String original_order_sn;
        public String purchase_return_id;
        public String order_sn;
        public String offline_id;
        public String offline_name;
        public String purchase_return_amount;
        public String order_status;
        public String warehouse_id;
        public String warehouse_name;
        public String is_goods_discount;
        public String is_goods_gift;
        public String goods_amount;
        public String offset_amount;
        public String income_amount;
        public String account_date;
        public String order_date;
        public String remark;
        public String offline_tel;
        public String address;
        public String province;
        public String province_name;
        public String city;
        public String city_name;
        public String district;
        public String district_name;
        public String discounts_amount;
        /**
         * These two lists reuse nested types from the purchase and receipt packages, so changes to
         * those beans also change what this detail carries.
         */
        public List<PurchaseAccountBean.DataBean> account_list;
        public List<PurchaseReturnOrderGoodsBean> order_goods;
        public List<ReceiptDetailBean.DataBean> write_off_detail_list;
        /**
         * Unlike the other lists, this one starts as an empty list rather than null, so a freshly
         * constructed bean can be iterated without a null check.
         */
        public List<String> order_pick_image = new ArrayList<>();


    }


}
