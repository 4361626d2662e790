/*
 * Holds a region-list reply where data wraps a second data list, so entries are reached as
 * data.data. Each DataBean can nest a list of AreaRegionItemBean children.
 */
package com.tellarix.app.mine.bean;

import java.io.Serializable;
import java.util.List;

//区域列表 bean
public class AreaRegionBean implements Serializable {

    public int code;
    public String msg;
    public int timestamp;
    public DataBeanA data;


    public static class DataBeanA implements Serializable {
        public List<DataBean> data;
    }

    public static class DataBean implements Serializable {

        /**
         * Sets only the name and id; list and the other fields stay null until assigned. No
         * no-argument constructor is declared.
         */
        public DataBean(String region_name, String region_id) {
            this.region_name = region_name;
            this.region_id = region_id;
        }

        public String region_name;
        public String region_id;
        public String region_first;
        public String shortname;

        public List<AreaRegionItemBean> list;
    }
}
