package com.tellarix.app.inappliy.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Province list of the old service-area region request; each province holds its cities.
 */
public class ServiceAreaRegionBean implements Serializable {
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public String region_id;
        public String region_name;
        /**
         * The cities of this province; each city lists its districts in turn.
         */
        public List<ServiceAreaRegionItemBean> list;
    }
}
