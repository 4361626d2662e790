package com.tellarix.app.inappliy.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceAreaRegionItemBean implements Serializable {
    public static class ListBean implements Serializable {
    }
    public String region_name;
    public String region_id;
    public List<ListBean> list;
}
