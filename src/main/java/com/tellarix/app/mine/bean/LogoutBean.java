/*
 * Holds a reply whose data is a list of DataBean entries, each a name with an integer states
 * value.
 */
package com.tellarix.app.mine.bean;

import java.io.Serializable;
import java.util.List;

//注销账户 bean
public class LogoutBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public List<DataBean> data;


    public static class DataBean implements Serializable {
        public String name;
        public int states;
    }
}
