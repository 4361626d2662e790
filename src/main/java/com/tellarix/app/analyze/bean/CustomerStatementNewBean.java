/*
 * Holds a customer statement response with opening balances and summed totals as Strings, the
 * order type choices, and a list of statement rows. Each ListBean row carries an order_list of
 * OrderListBean entries and a goods_list of AddInventoryInfoItemBean items, and each OrderListBean
 * has a goods_list of its own. The reader has to parse the String amounts before using them.
 */
package com.tellarix.app.analyze.bean;

import com.tellarix.app.function.purchase.bean.AddInventoryInfoItemBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerStatementNewBean implements Serializable {
    public int code;
    public String msg;
    public DataBean data;
    public String new_token;

    public static class DataBean implements Serializable {
        public String opening_receivable;
        public String total_inout_amount;
        public String c_money_total;
        public String c_wait_recipt_money_total;
        public String c_offset_amount_total;
        public String total_arrears_money;
        public String customer_name;
        public String supplier_name;
        public String user_name;
        public String total_beging_money;
        public String all_receipt_money;
        public String all_ac_receipt_money;

        public List<OrderTypeListBean> order_type_list;

        public List<ListBean> list;

        public static class OrderTypeListBean implements Serializable {
            public int id;
            public String name;
        }

        public static class ListBean implements Serializable {

            public String order_sn;
            public String order_date;
            public String type_str;
            public String beging_money;
            public String money;
            public String customer_name;
            public String supplier_name;
            public String receipt_money;

            /**
             * isShow starts false on every new row and sits beside the data fields as plain row
             * state. It is not transient, so it is serialized together with the row.
             */
            public boolean isShow = false;

            public List<ListBean.OrderListBean> order_list;
            /**
             * goods_list starts as an empty list, so a row built without goods can be iterated at
             * once. The goods_list on OrderListBean has no initializer and stays null until it is
             * assigned.
             */
            public List<AddInventoryInfoItemBean> goods_list = new ArrayList<>();

            public static class OrderListBean implements Serializable {
                public String id;
                public String order_sn;
                public String original_order_noreceipt_amount;
                public String order_date;
                public String add_time;
                public String wait_recipt_money;
                public String offline_name;
                public String type;
                public String type_str;
                public String offset_amount;
                public String amount_type;
                public String money;
                public String customer_id;
                public String offline_id;
                public String user_name;
                public String business_manager_name;
                public List<AddInventoryInfoItemBean> goods_list;
                /**
                 * inout_amount is the only numeric amount in the class, so a missing value reads
                 * as 0.0 rather than null, unlike the String amounts beside it.
                 */
                public double inout_amount;
                public String goods_amount;

                public String discounts_amount;

            }
        }

    }


}
