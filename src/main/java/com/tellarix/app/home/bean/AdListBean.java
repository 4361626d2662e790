package com.tellarix.app.home.bean;

import java.io.Serializable;
import java.util.List;

public class AdListBean implements Serializable {
    public static class DataBean implements Serializable {
        public static class ListBean implements Serializable {
        }
    }
    public DataBean data;
    
    public DataBean getData() {
        return data;
    }
    public int code;
    
    public int getCode() {
        return code;
    }
}
