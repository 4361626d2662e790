/*
 * Holds one chat message with its store, customer and visitor ids, send and read state, content,
 * type, optional goods details and audio length. msg_id, store_id and customer_id are ints, but
 * visitor_user_id is a string. goods_price and goods_brand are typed Object, so code reading them
 * must not assume a numeric type.
 */
package com.tellarix.app.persionchat.bean;

import java.io.Serializable;

public class MsgDataBean implements Serializable {


    /**
     * msg_id : 816
     * store_id : 21
     * customer_id : 24
     * send_type : 2
     * send_time : 2021-09-15 14:46:25
     * read_status : 0
     * send_status : 0
     * msg_source : 0
     * msg_content : 444444444444
     * msg_type : 1
     * send_time_format : 09月15日 14:46
     * visitor_user_id : 112
     * visitor_name :
     * visitor_city :
     * customer_name : 测试
     * customer_icon :
     * goods_id :
     * goods_sn :
     * goods_name :
     * goods_price :
     * audio_time : 2
     */

    public int msg_id;
    public int store_id;
    public int customer_id;
    public int send_type;
    public String send_time;
    public int read_status;
    public int send_status;
    public int msg_source;
    public String msg_content;
    public int msg_type;
    public String send_time_format;
    public String visitor_user_id;
    public String visitor_name;
    public String visitor_img;
    public String visitor_city;
    public String customer_name;
    public String customer_icon;
    public int goods_id;
    public String goods_sn;
    public String goods_name;
    public String goods_spec;
    public Object goods_price;
    public Object goods_brand;
    public String goods_number;
    public int audio_time;

}
