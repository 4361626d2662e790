package com.tellarix.app.inappliy.bean;

import java.io.Serializable;
import java.util.List;

public class AppliyInServiceAreaBean implements Serializable {
    public static class DataBean implements Serializable {
    }
    public List<DataBean> data;
    public int code;
}
