/*
 * Carries the reply to a login-validity check; data holds an int login value, and map is typed
 * Object so it accepts whatever value shape the reply sends.
 */
package com.tellarix.app.login.bean;

import java.io.Serializable;

/**
 * 检查登录是否过期信息
 */
public class CheckLoginBean implements Serializable {


    public Object map;
    public String new_token;
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        public int login;
    }
}
