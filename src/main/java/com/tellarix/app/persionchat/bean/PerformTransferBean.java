/*
 * Models a chat-transfer response whose data names the customer_id and carries the conversation
 * record in socket_list as a PerformTransferItemBean.
 */
package com.tellarix.app.persionchat.bean;

import java.io.Serializable;

public class PerformTransferBean implements Serializable {
    /**
     * code : 200
     * timestamp : 1631758886
     * data : {"customer_id":"145","socket_list":{"cr_id":"182","customer_id":"145","visitor_user_id":"191","content":"11111","content_type":"1","is_top":1,"unread_count":0,"end_time":"0","create_time":"2021-09-16 11:41:36","update_time":"2021-09-16 14:34:46","visitor_name":"未知","visitor_img":"","visitor_city":null,"visitor_phone":null,"visitor_real_province":null,"visitor_real_city":null,"msg_time":"1631763286","online_status":0}}
     * msg : success
     */

    public int code;
    public int timestamp;
    public DataBean data;
    public String msg;


    public static class DataBean implements Serializable {
        /**
         * customer_id : 145
         * socket_list : {"cr_id":"182","customer_id":"145","visitor_user_id":"191","content":"11111","content_type":"1","is_top":1,"unread_count":0,"end_time":"0","create_time":"2021-09-16 11:41:36","update_time":"2021-09-16 14:34:46","visitor_name":"未知","visitor_img":"","visitor_city":null,"visitor_phone":null,"visitor_real_province":null,"visitor_real_city":null,"msg_time":"1631763286","online_status":0}
         */

        public String customer_id;
        /**
         * In the sample, socket_list holds visitor details, the latest content, is_top,
         * unread_count and msg_time. Several visitor fields there are null, and the item bean's
         * String fields simply stay null for them.
         */
        public PerformTransferItemBean socket_list;

    }
}
