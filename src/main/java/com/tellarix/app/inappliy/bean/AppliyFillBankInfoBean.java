package com.tellarix.app.inappliy.bean;

import java.io.Serializable;
import java.util.List;

public class AppliyFillBankInfoBean implements Serializable {
    public static class DataBean implements Serializable {
    }
    public int code;
    public DataBean data;
}
