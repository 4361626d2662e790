/*
 * Reply object with code, msg, new_token and a nested data object holding three shop status
 * strings. The fields are public and Serializable, so the object can be filled directly or passed
 * in an Intent.
 */
package com.tellarix.app.commodity.bean;

import java.io.Serializable;

/**
 * Shop status flags; each status is compared against "1".
 */
public class CheckShopStatusBean implements Serializable {
    public int code;
    public String msg;
    public DataBean data;
    public String new_token;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The statuses are Strings, not numbers, so callers compare them as text.
     */
    public static class DataBean implements Serializable {
        public String wapeibao_status;
        public String yundian_status;
        public String jingguanyun_status;

        public String getWapeibao_status() {
            return wapeibao_status;
        }

        public String getYundian_status() {
            return yundian_status;
        }

        public String getJingguanyun_status() {
            return jingguanyun_status;
        }
    }
}
