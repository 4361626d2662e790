package com.tellarix.app.home.bean;

import java.io.Serializable;
import java.util.List;

public class SearchBean implements Serializable {
    public static class DataBean implements Serializable {
    }
    public List<DataBean> data;
    
    public List<DataBean> getData() {
        return data;
    }
    public int code;
    
    public int getCode() {
        return code;
    }
}
