package com.tellarix.app.inappliy.bean;

import java.io.Serializable;
import java.util.List;

public class BusinessLicenseBean implements Serializable {
    public static class DataBean implements Serializable {
    }
    public DataBean data;
    public String msg;
    public int code;
}
