/*
 * Serializable request for every record of a conversation with one visitor. The constructor sets
 * all four string ids; ec_shop_id and shop_id both hold a shop id.
 */
package com.tellarix.app.socketio.bean;

import java.io.Serializable;

/**
 * 类描述：获取与用户会话中所有记录（访问历史）
 */
public class KefuOnehistoryBean implements Serializable {
    public KefuOnehistoryBean(String visitor_user_id, String customer_id, String ec_shop_id, String shop_id) {
        this.visitor_user_id = visitor_user_id;
        this.customer_id = customer_id;
        this.ec_shop_id = ec_shop_id;
        this.shop_id = shop_id;
    }

    public String visitor_user_id;//用户的ID
    public String customer_id;//客服ID
    public String ec_shop_id; //商店ID
    public String shop_id;//商店ID
}
