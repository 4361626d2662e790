/*
 * Holds a server reply with a result code, message and new_token, and a data object of the same
 * class that carries an order number and business manager.
 */
package com.tellarix.app.function.receipt.bean;

import java.io.Serializable;

public class GetOrderSnBean implements Serializable{

    public int code;
    public String msg;
    public String new_token;
    public GetOrderSnBean data;
    public String order_sn;
    public String business_manager_id;
    public String business_manager_name;
}
