package com.tellarix.app.homenew.bean;

import java.io.Serializable;
import java.util.List;

public class GrossprofitBean implements Serializable {
    public static class DataBeanX implements Serializable {
        public static class DataBean implements Serializable {
        }
    }
    public DataBeanX data;
}
