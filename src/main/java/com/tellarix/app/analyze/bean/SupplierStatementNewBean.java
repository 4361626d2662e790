/*
 * Holds a statement response as public fields. DataBean carries String totals, a list of ListBean
 * entries and a list of OrderTypeListBean id and name pairs. Each ListBean has an opening balance
 * and names, but its order_list is typed Object. The nested OrderListBean type is therefore not
 * bound to it, and a caller has to check or convert the runtime value before treating it as
 * orders.
 */
package com.tellarix.app.analyze.bean;

import com.tellarix.app.function.purchase.bean.AddInventoryInfoItemBean;

import java.io.Serializable;
import java.util.List;

public class SupplierStatementNewBean implements Serializable {

    public DataBean data;
    public String msg;
    public String new_token;
    public int code;


    public static class DataBean implements Serializable {

        public String c_money_total;
        public String c_offset_amount_total;
        public String c_wait_recipt_money_total;
        public String total_inout_amount;
        public String total_beging_money;
        public List<ListBean> list;
        public List<OrderTypeListBean> order_type_list;


        public static class OrderTypeListBean implements Serializable {

            /**
             * id is an int, so an unset entry reads as 0.
             */
            public int id;
            public String name;

        }

        public static class ListBean implements Serializable {

            public String beging_money;
            public String customer_name;
            public Object order_list;
            public String supplier_name;

            public static class OrderListBean implements Serializable {
                public String id;

                public String add_time;
                public String amount_type;
                public String customer_id;
                public String discounts_amount;
                public String goods_amount;
                public String money;
                public String offline_id;
                public String offline_name;
                public String offset_amount;
                public String order_date;
                public String order_sn;
                public String original_order_noreceipt_amount;
                public String type;
                public String type_str;
                public String user_name;
                public String wait_recipt_money;
                /**
                 * Goods rows reuse AddInventoryInfoItemBean from the purchase package, so changes
                 * to that class change this shape too.
                 */
                public List<AddInventoryInfoItemBean> goods_list;

                /**
                 * inout_amount is a double, unlike the String amounts beside it, so it defaults to
                 * 0.0 and can be used in arithmetic without parsing.
                 */
                public double inout_amount;
            }
        }
    }
}
