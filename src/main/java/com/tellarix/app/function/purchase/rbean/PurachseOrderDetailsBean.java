/*
 * Holds the response for one purchase order's details: status code, message, new token and a data
 * object. The data object carries header fields such as dates, department, warehouse, address and
 * audit info, plus the order_goods line list. Amounts, flags and ids are all kept as Strings, so a
 * reader must parse them before any arithmetic or comparison, and a null means the value was never
 * set.
 */
package com.tellarix.app.function.purchase.rbean;

import com.tellarix.app.function.purchase.bean.AddInventoryInfoItemBean;

import java.io.Serializable;
import java.util.List;

public class PurachseOrderDetailsBean implements Serializable{

    /**
     * If this int is never assigned, it reads as 0, so a 0 cannot be told apart from a missing
     * value.
     */
    public int code;
    public String msg;
    public DataBean data;

    public String new_token;

    public static class DataBean implements Serializable {
        public String order_sn;
        public String purchase_order_schedule_id;
        public String purchase_amount;
        public String order_date;
        public String cg_order_sn;
        public String department_id;
        public String business_manager_id;
        public String warehouse_id;
        public String address;
        public String is_goods_gift;
        public String is_goods_discount;
        public String discounts_price;
        public String is_into;
        public String offline_tel;
        public String goods_amount;
        public String add_time;
        public String add_user_name;
        public String edit_time;
        public String edit_user_name;
        public String audit_time;
        public String audit_user_name;
        public String audit_status;
        public String remark;
        public String offline_name;
        public String department_name;
        public String business_manager_name;
        public String warehouse_name;
        public String city_name;
        public String district_name;
        public String province_name;
        public String offline_id;
        /**
         * The list's elements are AddInventoryInfoItemBean, and Java serialization of this bean
         * succeeds only if the list and every element in it are serializable at runtime.
         */
        public List<AddInventoryInfoItemBean> order_goods;

        public static class OrderGoodsBean implements Serializable {
            public String purchase_order_schedule_goods_id;
            public String goods_price;
            public String goods_num;
            public String goods_total_price;
            public String goods_erp_number;
            public String purchase_order_schedule_id;
            public String goods_id;
            public String wg_id;
            public String bid;
            public String goods_name;
            public String goods_spec;
            public String goods_sn;
            public String goods_thumb;
            public String brand_name;
            public String warehouse_id;
            /**
             * into_num is the only int field in this line class, so an unset value reads as 0
             * rather than null.
             */
            public int into_num;
        }

    }

}
