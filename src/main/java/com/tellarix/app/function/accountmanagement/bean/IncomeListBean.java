/*
 * Response wrapper for paged record lists, which IAccountManagementModel delivers as the
 * income-record or other result. DataBean carries the page number, the page size, the total page
 * count and the rows. ListBean puts record, order, invoice and partner columns in one flat type
 * whose fields are all Strings.
 */
package com.tellarix.app.function.accountmanagement.bean;

import java.io.Serializable;
import java.util.List;

public class IncomeListBean implements Serializable {

    /**
     * data : {"page":1,"list":[],"size":13}
     * code : 200
     * msg : 获取成功
     * new_token :
     */


    public DataBean data;
    public int code;
    public String msg;
    public String new_token;

    public static class DataBean implements Serializable {
        /**
         * page : 1
         * list : []
         * size : 13
         */

        public int page;
        /**
         * Page metrics are ints while every ListBean column is a String, so the caller must parse
         * numeric columns such as money itself.
         */
        public int size;
        /**
         * Not in the sample above, which shows only page, list and size.
         */
        public int totalpage;
        /**
         * The sample shows an empty array alongside code 200, so callers should expect zero rows
         * in a successful reply.
         */
        public List<ListBean> list;


        public static class ListBean implements Serializable {

            public String add_time;
            public String add_user_name;
            public String is_handle;
            public String push_rule_id;
            public String push_name;
            public String push_main_id;
            public String push_type;
            public String shop_id;
            public String id;
            public String invoice_type;

            public String partner_name;
            public String partner_mobile;
            public String cat_name;
            public String cat_sn;
            public String sort;
            public String money;
            public String order_sn;
            public String order_time;
            public String order_amount;
            public String invoice_user_str;
            public String invoice_type_str;
            public String status;
            public String status_str;
            public String user_id;
            public String corporate_name;
            public String invoice_id;
            public String invoice_user;
            public String state;
            public String return_status;
            public String push_msg;

        }

    }
}
