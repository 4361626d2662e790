package com.tellarix.app.inappliy.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A city of the service-area region list, with its districts.
 */
public class ServiceAreaRegionItemBean implements Serializable {
    public String region_id;
    public String region_name;
    /**
     * Districts of this city; this is the deepest level, since ListBean holds no list.
     */
    public List<ListBean> list;

    public static class ListBean implements Serializable {
        public String region_id;
        public String region_name;
    }
}
