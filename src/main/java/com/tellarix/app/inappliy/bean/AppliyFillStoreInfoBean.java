package com.tellarix.app.inappliy.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 入驻申请-店铺信息: what was filled in before; image fields are paths relative to the image host.
 */
public class AppliyFillStoreInfoBean implements Serializable {
    public int code;
    public DataBean data;

    public static class DataBean implements Serializable {
        public String seg_id;
        public String seg_name;
        public String online_shopname;
        public String admin_name;
        /**
         * How many business categories the package allows.
         */
        public String setmeal_catenum;
        /**
         * setmeal_catenum above is a string; parse it before comparing it with a count. For
         * example, "3" allows three categories.
         */
        public String company_category;
        public String company_image;
        public String trademark_certificate_img;
        public String sales_img;
        /**
         * The elements must be Serializable too, or serializing a non-empty list throws
         * NotSerializableException.
         */
        public List<CompanyCategorysBean> company_categorys;
    }
}
