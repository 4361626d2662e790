/*
 * Serializable login payload that authenticates the client with the server.
 */
package com.tellarix.app.socketio.bean;

import java.io.Serializable;

/**
 * 类描述：登陆连接，客户端与服务段进行认证
 */
public class LoginIoBean implements Serializable {

    public String username; //商户账号
    public String customer_id;
    public String ec_shop_id;
    public String user_phone;
    public int isonline;
    public String ispresent;
    public String login_state;
    public String port_type;
    public int recid;

    public LoginIoBean(String username, String customer_id, String ec_shop_id, String user_phone, int isonline, String ispresent, String login_state) {
        this.username = username;
        this.customer_id = customer_id;
        this.ec_shop_id = ec_shop_id;
        this.user_phone = user_phone;
        this.isonline = isonline;
        this.ispresent = ispresent;
        this.login_state = login_state;
    }

    /**
     * Short form for a plain login: isonline stays 0, and ispresent and login_state stay null.
     * Neither constructor sets port_type or recid, so they stay null and 0 unless assigned
     * directly.
     */
    public LoginIoBean(String username, String customer_id, String ec_shop_id, String user_phone) {
        this.username = username;
        this.customer_id = customer_id;
        this.ec_shop_id = ec_shop_id;
        this.user_phone = user_phone;
    }
}
