/*
 * Holds a reply with code, msg, new_token and a DataBean whose single field is an id string.
 */
package com.tellarix.app.function.purchase.bean;

import java.io.Serializable;

public class PurchaseSupplieAddBean implements Serializable {

    public DataBean data;
    public int code;
    public String msg;
    public String new_token;

    public static class DataBean implements Serializable {

        public String id;
    }
}
