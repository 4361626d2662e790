/*
 * Holds a response with code, msg, new_token and a DataBean carrying its own msg and an order_sn;
 * every field here is private.
 */
package com.tellarix.app.function.purchase.bean;

import java.io.Serializable;

public class TransferreceiptSuccessBean implements Serializable {


    private int code;
    private String msg;
    private String new_token;
    private DataBean data;

    public static class DataBean implements Serializable {

        private String msg;
        private String order_sn;
    }
}
