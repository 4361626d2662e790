package com.tellarix.app.analyze.bean;

import java.io.Serializable;
import java.util.List;

public class SaleDetailsItemBean implements Serializable {
    public static class DataBean implements Serializable {
        public static class CustomerListBean implements Serializable {
            public static class CustomerGoodsListBean implements Serializable {
            }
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
