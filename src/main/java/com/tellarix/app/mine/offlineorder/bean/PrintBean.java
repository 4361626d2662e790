/*
 * Holds the reply to a print request: code, msg and new_token, and in data the HTML to print. The
 * fields are read only through getters, apart from new_token.
 */
package com.tellarix.app.mine.offlineorder.bean;

import java.io.Serializable;

/**
 * Print page of an order: the HTML the print screen shows.
 */
public class PrintBean implements Serializable {

    private int code;
    private String msg;
    public String new_token;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * The printable page as an HTML string; null if the reply carries no data.
         */
        private String html;

        public String getHtml() {
            return html;
        }
    }
}
