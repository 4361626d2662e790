/*
 * Holds the server's reply after a quotation is generated: code, msg, new_token, and a DataBean
 * with the quotation's id and order_sn as Strings. Both classes are Serializable with no declared
 * serialVersionUID, so changing their fields breaks reading older serialized copies.
 */
package com.tellarix.app.function.quotationorder.bean;

import java.io.Serializable;

/**
 * Answer of the quotation generate request: id and number of the saved quotation.
 */
public class GenerateSuccessBean implements Serializable {
    private int code;
    private String msg;
    private DataBean data;
    private String new_token;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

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

    public String getNew_token() {
        return new_token;
    }

    public void setNew_token(String new_token) {
        this.new_token = new_token;
    }

    public static class DataBean implements Serializable {
        /**
         * Kept as a String, so compare it with equals rather than ==, and parse it only where a
         * number is needed.
         */
        private String id;
        private String order_sn;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }
    }
}
