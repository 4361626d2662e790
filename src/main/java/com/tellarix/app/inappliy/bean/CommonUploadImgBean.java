package com.tellarix.app.inappliy.bean;

import java.io.Serializable;
import java.util.List;

public class CommonUploadImgBean implements Serializable {
    public static class DataBean implements Serializable {
    }
    public DataBean data;
    public int code;
    public String msg;
}
