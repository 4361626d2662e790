package com.tellarix.app.analyze.bean;

import java.io.Serializable;
import java.util.List;

public class MenuBean implements Serializable {
    public static class DataBean implements Serializable {
        public static class ChilBeanX implements Serializable {
        }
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
