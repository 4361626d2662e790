/*
 * Serializable request that checks whether a visitor may browse, identified by store, customer,
 * visitor and shop ids.
 */
package com.tellarix.app.socketio.bean;

import java.io.Serializable;

/**
 * 类描述：获取浏览状态，是否有浏览权限
 */
public class UpdateAccessBean implements Serializable {

    public String store_id;
    public String customer_id;
    public String visitor_user_id;
    public String ec_shop_id;
}
