package com.tellarix.app.persionchat.bean;

import java.io.Serializable;

/**
 * The conversation moved by a transfer. Only some of the sent fields are kept.
 */
public class PerformTransferItemBean implements Serializable {

    /**
     * cr_id : 182
     * customer_id : 145
     * visitor_user_id : 191
     * content : 11111
     * content_type : 1
     * is_top : 1
     * unread_count : 0
     * end_time : 0
     * create_time : 2021-09-16 11:41:36
     * update_time : 2021-09-16 14:34:46
     * visitor_name : 未知
     * visitor_img :
     * visitor_city : null
     * visitor_phone : null
     * visitor_real_province : null
     * visitor_real_city : null
     * msg_time : 1631763286
     * online_status : 0
     */

    public int cr_id;
    /**
     * cr_id is an int, but unread_count and online_status are strings, even though the sample
     * sends both as numbers.
     */
    public String content;
    public String content_type;
    public int is_top;
    public String unread_count;
    /**
     * Epoch seconds kept as a string, for example "1631763286".
     */
    public String msg_time;
    public String visitor_name;
    public String visitor_img;
    /**
     * The visitor city, phone and province fields may be null, as the sample shows.
     */
    public String visitor_city;
    public String visitor_phone;
    public String visitor_real_province;
    public String visitor_real_city;
    public String online_status;
    public String visitor_user_id;


}
