package com.tellarix.app.mine.offlineorder.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * Filter options of the online order list (search_type): data maps each option key to its label
 * for order status, pay status and pay type. The screen also keeps one option per instance as a
 * label/key pair (value, key).
 */
public class SearchBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public DataBean data;

    /**
     * value is the label and key the option key; the two-argument constructor takes the label
     * first.
     */
    public String value;
    public String key;

    public SearchBean() {
    }

    public SearchBean(String value, String key) {
        this.value = value;
        this.key = key;
    }

    public static class DataBean implements Serializable {
        /**
         * Each map goes from option key to display label.
         */
        public Map<String, String> order_status;
        public Map<String, String> pay_status;
        public Map<String, String> pay_type;
    }
}
