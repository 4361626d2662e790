package com.tellarix.app.homenew.bean;

import java.io.Serializable;
import java.util.List;

public class IndexBusinessTargeBean implements Serializable {
    public static class DataBean implements Serializable {
    }
    public DataBean data;
}
