package com.tellarix.app.inappliy.bean;

import java.io.Serializable;
import java.util.List;

public class AppliyInCheckSuccessBean implements Serializable {
    public int code;
    public DataBean data;

    public static class DataBean implements Serializable {
        public String merchants_audit;
        public String merchants_message;
    }
}
