/*
 * Holds one server answer for the price levels: a result code, a message, a token in new_token and
 * the list of levels in data.
 */
package com.tellarix.app.mine.merchant.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Price levels of the shop, each with its name and whether it is open ("1").
 */
public class PriceSettingBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Public, unlike the other fields, which are only read through getters.
     */
    public String new_token;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String id;
        private String price_name;
        private String is_open;

        public String getId() {
            return id;
        }

        public String getPrice_name() {
            return price_name;
        }

        public String getIs_open() {
            return is_open;
        }

        /**
         * is_open is the only field with a setter, so a level's open state can be changed on the
         * held object.
         */
        public void setIs_open(String is_open) {
            this.is_open = is_open;
        }
    }
}
