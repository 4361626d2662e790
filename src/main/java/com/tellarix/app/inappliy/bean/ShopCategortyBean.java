package com.tellarix.app.inappliy.bean;

import java.io.Serializable;
import java.util.List;

public class ShopCategortyBean implements Serializable {
    public int code;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
    }
}
