/*
 * Holds a paged reply listing bills that a receipt can be set against; each row becomes a
 * ReceiptChooiceBillItemBean that the submit adapter shows.
 */
package com.tellarix.app.function.receipt.bean;

import java.io.Serializable;
import java.util.List;

public class ReceiptChooiceBillBean implements Serializable{

    public int code;
    public String msg;
    public String new_token;
    public DataBean data;

    public static class DataBean implements Serializable{

        /**
         * A String here, unlike the int total in ReceiptBean.DataBean.
         */
        public String total;
        public int size;
        public int page;
        public List<ReceiptChooiceBillItemBean> list;
    }
}
