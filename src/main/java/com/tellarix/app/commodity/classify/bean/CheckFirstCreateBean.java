/*
 * Holds a result whose data carries a single int status alongside the usual code, message and
 * token.
 */
package com.tellarix.app.commodity.classify.bean;

import java.io.Serializable;

public class CheckFirstCreateBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public DataBean data;


    public static class DataBean implements Serializable {
        public int status;

    }
}
