/*
 * Holds a reply with the result fields and a DataBean of numbers for a new record: order_sn,
 * sk_sn, fk_sn, an is_goods_discount flag kept as text, and the business manager.
 */
package com.tellarix.app.function.receipt.bean;

import java.io.Serializable;

public class ReceiptSkSnBean implements Serializable{

    public int code;
    public String msg;
    public String new_token;
    public DataBean data;

    public static class DataBean implements Serializable{

        public String order_sn;
        public String sk_sn;
        public String fk_sn;
        public String is_goods_discount;
        public String business_manager_id;
        public String business_manager_name;
    }
}
