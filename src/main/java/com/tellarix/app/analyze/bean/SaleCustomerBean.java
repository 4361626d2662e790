/*
 * Holds a sales analysis response whose data is a list of DataBean entries, with one DataBean
 * class covering totals, order rows, goods lines and stock movement figures. DataBean refers to
 * itself through totla, list and customer_goods_list, so entries can nest to any depth and each
 * nested entry has the full field set. Every amount and count is a String, so readers have to
 * parse it before doing arithmetic.
 */
package com.tellarix.app.analyze.bean;

import java.io.Serializable;
import java.util.List;

public class SaleCustomerBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    /**
     * data is a list rather than a single object, unlike the other response classes alongside it,
     * and it is null until filled.
     */
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        /**
         * totla holds another DataBean, so whatever it carries is read through the same field
         * names as a row.
         */
        public DataBean totla;

        /**
         * isOpen starts false on each new entry. As a public field that is not transient, it is
         * serialized along with the data fields.
         */
        public boolean isOpen = false;

        /**
         * list and customer_goods_list also hold DataBean. Neither has an initializer, so both are
         * null on a new entry until assigned.
         */
        public List<DataBean> list;
        public List<DataBean> customer_goods_list;

        public String goods_sn;
        public String order_sn;
        public String order_date;
        public String department_name;
        public String customer_id;
        public String warehouse_name;
        public String goods_number;
        public String goods_after_discounts_amount;
        public String purchase_price;
        public String gpm_price;
        public String gp_price;
        public String audit_status;

        /**
         * Paired fields such as subtotal and subtotal_total, or goods_num and goods_num_total, sit
         * on the same class, so one entry can carry both a per-row value and a total.
         */
        public String subtotal;
        public String subtotal_total;

        public String goods_name;
        public String goods_subtotal;
        public String order_goods_discounts_after_amount;
        public String order_goods_discounts_after_price;
        public String purchase_amount;

        /**
         * 进销存汇总
         **/
        public String out_warhouse_price;
        public String transfer_issue_doc_goods_allprice;
        public String out_warhouse_allprice;
        public String out_warhouse_num;
        /**
         * Movement figures come as a unit price, an allprice amount and a count. The count suffix
         * varies between _num, _number and _numbe, so code that reads them must match each name
         * exactly.
         */
        public String enter_warhouse_price;
        public String enter_warhouse_allprice;
        public String enter_warhouse_num;
        public String out_offline_otherincome_price;
        public String out_offline_otherincome_allprice;
        public String out_offline_otherincome_number;
        public String enter_offline_otherincome_price;
        public String enter_offline_otherincome_allprice;
        public String enter_offline_otherincome_number;
        public String out_offline_order_goods_price;
        public String out_offline_order_goods_allprice;
        public String out_offline_order_goods_number;
        public String enter_offline_order_goods_price;
        public String enter_offline_order_goods_allprice;
        public String enter_offline_order_goods_number;
        /**
         * The start_ and end_ fields follow the same price, allprice and num layout as the
         * movement fields.
         */
        public String start_price;
        public String start_allprice;
        public String start_num;
        public String end_price;
        public String end_allprice;
        public String end_num;
        public String out_manual_inventory_price;
        public String out_manual_inventory_allprice;
        public String out_manual_inventory_number;
        public String enter_manual_inventory_price;
        public String enter_manual_inventory_allprice;
        public String enter_manual_inventory_number;
        public String out_adjust_order_goods_price;
        public String out_adjust_order_goods_allprice;
        public String out_adjust_order_goods_number;
        public String enter_adjust_order_goods_price;
        public String enter_adjust_order_goods_allprice;
        public String enter_adjust_order_goods_number;
        public String enter_purchase_price;
        public String enter_purchase_allprice;
        public String enter_purchase_number;
        public String offline_inventory_order_goods_price;
        public String offline_inventory_order_goods_allprice;
        public String offline_inventory_order_goods_number;
        public String offline_purchase_return_goods_price;
        public String offline_purchase_return_goods_allprice;
        public String offline_purchase_return_goods_number;
        public String return_goods_price;
        public String return_goods_allprice;
        public String return_goods_number;
        public String order_after_goods_discounts;
        public String order_after_goods_discounts_total;
        public String transfer_issue_doc_goods_numbe;
        public String transfer_issue_doc_goods_price;
        public String transfer_receipt_doc_goods_price;
        public String transfer_receipt_doc_goods_allprice;
        public String transfer_receipt_doc_goods_number;

        public String goods_num;
        public String goods_num_total;

        public String user_name;
        public String add_time;
        public String order_type;
        public String order_type_text;
        public String goods_id;
        public String business_manager_name;
        public String goods_discounts_amount;
        public String offline_order_id;
        /**
         * discount_amount, goods_discounts_amount and order_goods_discounts_amount are separate
         * fields, and nothing in the class derives one from another.
         */
        public String discount_amount;

        public String order_goods_discounts;
        public String order_goods_discounts_total;
        public String goods_discounts_amount_total;
        public String order_goods_discounts_amount;
        public String goods_unit;
        public String brand_name;
        public String goods_spec;
        public String goods_price;
        public String offline_name;

        /**
         * These are Strings with no default, like every other DataBean field apart from totla,
         * isOpen and the two lists.
         */
        public String goods_after_discounts_amount_total;
        public String type;
        public String goods_thumb;

    }
}
