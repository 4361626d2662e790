package com.tellarix.app.inappliy.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Service areas (seg_id, seg_name) of the application; the delivery dialog reads name and telephone.
 */
public class AppliyInServiceAreaBean implements Serializable {
    public int code;
    /**
     * One entry per service area of the application.
     */
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public String name;
        public String telephone;
        /**
         * seg_id identifies the area; seg_name is its display label.
         */
        public String seg_id;
        public String seg_name;
    }
}
