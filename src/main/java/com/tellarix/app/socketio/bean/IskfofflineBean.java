/*
 * Serializable status request pairing a customer id with a port type; the constructor sets both.
 */
package com.tellarix.app.socketio.bean;

import java.io.Serializable;

/**
 * 类描述：获取最新的状态
 */
public class IskfofflineBean implements Serializable {
    public String customer_id;
    public String port_type;

    public IskfofflineBean(String customer_id, String port_type) {
        this.customer_id = customer_id;
        this.port_type = port_type;
    }
}
