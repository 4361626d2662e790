package com.tellarix.app.inappliy.bean;

import java.io.Serializable;
import java.util.List;

public class AppliyFillStoreInfoBean implements Serializable {
    public int code;
    public DataBean data;

    public static class DataBean implements Serializable {
        public String seg_id;
        public String seg_name;
        public List<OnlineShopnameBean> online_shopname;
        public List<AdminNameBean> admin_name;
        public String setmeal_catenum;
        public String company_category;
        public String company_image;
        public String trademark_certificate_img;
        public String sales_img;
        public List<CompanyCategorysBean> company_categorys;

        public static class OnlineShopnameBean implements Serializable {
        }

        public static class AdminNameBean implements Serializable {
        }

        public static class CompanyCategorysBean implements Serializable {
        }
    }
}
