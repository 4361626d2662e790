package com.tellarix.app.analyze.bean;

import java.io.Serializable;
import java.util.List;

public class ReceiptListBean implements Serializable {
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
    public DataBean data;
}
