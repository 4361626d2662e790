/*
 * Serializable payload that asks for the latest status while visitors are being quickly assigned
 * to other agents. The constructor fills every field; msg_id is an int and the ids are strings.
 */
package com.tellarix.app.socketio.bean;

import java.io.Serializable;

/**
 * 类描述：接待其他快速分配客服（获取最新的状态）
 */
public class CurrentmodifyBean implements Serializable {
    public String user_id;
    public String customer_id;
    public String is_active;
    public String ec_shop_id;
    public int msg_id;

    public CurrentmodifyBean(String user_id, String customer_id, String is_active, String ec_shop_id, int msg_id) {
        this.user_id = user_id;
        this.customer_id = customer_id;
        this.is_active = is_active;
        this.ec_shop_id = ec_shop_id;
        this.msg_id = msg_id;
    }
}
