/*
 * Holds the outcome of adding goods: code, msg, new_token and a data object whose only field is
 * the int id.
 */
package com.tellarix.app.commodity.bean;

import java.io.Serializable;

public class GoodsAddSuccessBean implements Serializable {

    public String msg;
    public DataBean data;
    public int code;
    public String new_token;

    public static class DataBean implements Serializable {

        public int id;
    }
}
