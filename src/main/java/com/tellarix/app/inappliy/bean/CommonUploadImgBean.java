package com.tellarix.app.inappliy.bean;

import java.io.Serializable;
import java.util.List;

public class CommonUploadImgBean implements Serializable {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        public String url;
    }
}
