/*
 * Holds the response of sending products as messages; data carries a msg_ids string and the list
 * of ProductSendItemBean records.
 */
package com.tellarix.app.persionchat.bean;

import java.io.Serializable;
import java.util.List;

public class ProductSendBean implements Serializable {

    public int code;
    public DataBeanX data;
    public String msg;
    public int timestamp;
    public List<?> map;

    public static class DataBeanX implements Serializable{

        public String msg_ids;
        public List<ProductSendItemBean> data;
    }
}
