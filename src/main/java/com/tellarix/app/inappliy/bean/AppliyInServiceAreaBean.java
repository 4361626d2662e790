package com.tellarix.app.inappliy.bean;

import java.io.Serializable;
import java.util.List;

public class AppliyInServiceAreaBean implements Serializable {
    public int code;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public String name;
        public String telephone;
        public String seg_id;
        public String seg_name;
    }
}
