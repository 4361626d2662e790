/*
 * Holds the result of an add-goods action: a message, an int code, a new_token string and a nested
 * DataBean, all behind getters and setters. DataBean carries goods_sn_pre, goods_sn and
 * goods_unit. Here goods_unit is a list of strings, while the other goods beans keep goods_unit as
 * a single string.
 */
package com.tellarix.app.commodity.bean;

import java.io.Serializable;
import java.util.List;

public class AddGoodsActionBean implements Serializable {

    private String msg;
    private DataBean data;
    private int code;
    /**
     * new_token is kept as a plain string; nothing in this class reads or checks it.
     */
    private String new_token;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getNew_token() {
        return new_token;
    }

    public void setNew_token(String new_token) {
        this.new_token = new_token;
    }

    public static class DataBean {

        private String goods_sn_pre;
        private String goods_sn;
        private List<String> goods_unit;

        public String getGoods_sn_pre() {
            return goods_sn_pre;
        }

        public void setGoods_sn_pre(String goods_sn_pre) {
            this.goods_sn_pre = goods_sn_pre;
        }

        public String getGoods_sn() {
            return goods_sn;
        }

        public void setGoods_sn(String goods_sn) {
            this.goods_sn = goods_sn;
        }

        public List<String> getGoods_unit() {
            return goods_unit;
        }

        public void setGoods_unit(List<String> goods_unit) {
            this.goods_unit = goods_unit;
        }
    }
}
