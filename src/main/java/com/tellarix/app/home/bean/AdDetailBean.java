package com.tellarix.app.home.bean;

import java.io.Serializable;
import java.util.List;

public class AdDetailBean implements Serializable {
    public static class DataBean implements Serializable {
    }
    public int code;
    
    public int getCode() {
        return code;
    }
    public String msg;
    
    public String getMsg() {
        return msg;
    }
    public DataBean data;
    
    public DataBean getData() {
        return data;
    }
}
