package com.tellarix.app.mine.bean;

import java.io.Serializable;
import java.util.List;

//区域列表 bean
public class AreaRegionItemBean implements Serializable {

    public String region_name;
    public String region_id;
    public String region_first;
    public String shortname;
    public List<ListBean> list;


    /**
     * ListBean implements Serializable, so this tree can pass through Java serialization
     * when list is non-empty.
     */
    public static class ListBean implements Serializable {

        public String region_name;
        public String region_id;
        public String region_first;
        public String shortname;
    }


}
