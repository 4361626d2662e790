/*
 * Models a paged chat-history response. The envelope carries code, timestamp and msg, and data
 * holds paging counters, the visitor's userinfo and the page's messages as MsgDataBean entries.
 * Paging values total, limit and page are strings, while totalpage and customer_online are ints,
 * so comparing page with totalpage needs a conversion first. ListBean describes a wider message
 * record with goods fields, but list uses MsgDataBean as its element type.
 */
package com.tellarix.app.persionchat.bean;

import java.io.Serializable;
import java.util.List;

public class ChatHistoryMsgBean implements Serializable {

    /**
     * code : 200
     * timestamp : 1631696552
     * msg : success
     */

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;




    public static class DataBean implements Serializable {
        /**
         * total : 4
         * limit : 20
         * page : 1
         * totalpage : 1
         * customer_online : 0
         * userinfo : {"user_id":"7","visitor_name":"未知","online_status":"离线","user_rank":"0","is_reception":0}
         */

        public String total;
        public String limit;
        public String page;
        /**
         * In the sample, total 4 with limit 20 fits on a single page, which matches totalpage 1
         * and page "1".
         */
        public int totalpage;
        public int customer_online;
        public UserinfoBean userinfo;
        public List<MsgDataBean> list;




        /**
         * is_reception is an int, while the other visitor fields, including user_rank, are
         * strings.
         */
        public static class UserinfoBean implements Serializable {
            /**
             * user_id : 7
             * visitor_name : 未知
             * online_status : 离线
             * user_rank : 0
             * is_reception : 0
             */

            public String user_id;
            public String visitor_name;
            public String online_status;
            public String user_rank;
            public int is_reception;

        }

        /**
         * Unlike the other nested classes here, it does not implement Serializable. Every field
         * except time_show is a string.
         */
        public static class ListBean {
            /**
             * msg_id : 1456
             * store_id : 21
             * customer_id : 24
             * send_type : 1
             * send_time : 2021-09-15 13:56:16
             * read_status : 1
             * send_status : 2
             * msg_content : 1231232
             * msg_type : 1
             * msg_group_id : 0
             * msg_mode : 0
             * visitor_user_id : 0
             * visitor_name :
             * visitor_img :
             * visitor_city :
             * customer_name : 测试
             * customer_icon :
             * time_show : 1
             * goods_id :
             * goods_sn :
             * goods_name :
             * goods_price :
             * goods_original_price :
             * goods_number :
             * goods_brand :
             * goods_warehouse_id :
             * goods_purchase_price :
             * goods_dealer_price :
             * goods_maintain_price :
             */

            public String msg_id;
            public String store_id;
            public String customer_id;
            public String send_type;
            public String send_time;
            public String read_status;
            public String send_status;
            public String msg_content;
            public String msg_type;
            public String msg_group_id;
            public String msg_mode;
            public String visitor_user_id;
            public String visitor_name;
            public String visitor_img;
            public String visitor_city;
            public String customer_name;
            public String customer_icon;
            public int time_show;
            public String goods_id;
            public String goods_sn;
            public String goods_name;
            public String goods_price;
            public String goods_original_price;
            public String goods_number;
            public String goods_brand;
            public String goods_warehouse_id;
            public String goods_purchase_price;
            public String goods_dealer_price;
            public String goods_maintain_price;
        }
    }
}
