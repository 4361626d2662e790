/*
 * Serializable request for an agent to receive a visitor again. The constructor sets the four
 * string ids but not jrstate, which stays 0 unless assigned afterwards.
 */
package com.tellarix.app.socketio.bean;

import java.io.Serializable;

/**
 * 类描述：接口地址 重新接待客服
 */
public class SocketReengageBean implements Serializable {
    public String ec_shop_id;   //店铺id
    public String customer_id; //商户id,promoters
    public String visitor_user_id;  //接待访客ID
    public int jrstate;  //是否转接,和对接
    public String user_id;//客服的ID 账户的ID

    public SocketReengageBean(String ec_shop_id, String customer_id, String visitor_user_id, String user_id) {
        this.ec_shop_id = ec_shop_id;
        this.customer_id = customer_id;
        this.visitor_user_id = visitor_user_id;
        this.user_id = user_id;
    }
}
