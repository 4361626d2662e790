package com.tellarix.app.inappliy.bean;

import java.io.Serializable;
import java.util.List;

public class IDCardBean implements Serializable {
    public String msg;
    public static class DataBean implements Serializable {
    }
    public DataBean data;
    public int code;
}
