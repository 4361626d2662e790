/*
 * Holds the reply to creating an order: a response envelope whose data carries only the new id.
 */
package com.tellarix.app.mine.offlineorder.bean;

import java.io.Serializable;

public class OfflineOrderAddBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;
    public String new_token;

    public static class DataBean implements Serializable {

        public String id;
    }
}
