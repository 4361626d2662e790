/*
 * Serializable socket payload naming the shop, the user and the agent. Both constructors keep
 * send_type at "0" and read_status at "2" from the field initializers.
 */
package com.tellarix.app.socketio.bean;

import java.io.Serializable;

public class SocketLoginBean implements Serializable {
    public SocketLoginBean() {

    }

    public SocketLoginBean(String ec_shop_id, String customer_id, String user_id) {

        this.ec_shop_id = ec_shop_id;
        this.customer_id = customer_id;
        this.user_id = user_id;
    }

    public String ec_shop_id; //店铺id
    public String customer_id;//用户id
    public String user_id;//客服id

    public String send_type = "0";//0推荐商品
    public String read_status = "2";//2阅读(3已回复)
}
