package com.tellarix.app.homenew.bean;

import java.io.Serializable;
import java.util.List;

public class IndexGoodsListBean implements Serializable {
    public static class DataBean implements Serializable {
        public static class ListBean implements Serializable {
        }
    }
    public DataBean data;
}
