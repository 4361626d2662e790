/*
 * Holds a reply whose data has two ints: status, and a second value also named data.
 */
package com.tellarix.app.mine.bean;

import java.io.Serializable;

//自主续费 bean
public class ReneSuccessBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public DataBean data;


    public static class DataBean implements Serializable {
        public int status;
        public int data;
    }
}
