/*
 * Carries one project's full record, which ProjectBuyModel.onSuccess(ProjectIndexBean) receives.
 * Its data combines location names and codes, owner contact, status and audit text, price figures,
 * industry segments, category entries and image lists. The category list borrows the nested
 * element type of YunKeDataListBean, so both beans depend on that class's fields.
 */
package com.tellarix.app.login.bean;

import com.tellarix.app.login.bean.YunKeDataListBean.DataBean.YunkeAdminUserListBean;

import java.io.Serializable;
import java.util.List;

public class ProjectIndexBean implements Serializable {


    public String new_token;
    public int code;
    public String msg;

    public DataBean data;

    public static class DataBean implements Serializable {

        /**
         * The default and current yundian prices and all_price are doubles, yet
         * jingguanyun_wapeibao_price below is a String; each declared type has to match the JSON
         * type the server sends for that key.
         */
        public double default_jingguanyun_yundian_price;
        public double default_jingguanyun_wapeibao_price;
        public double all_price;
        public String city_name;
        public String user_name;
        public String mobile;
        public String cat_name;
        public String province_name;
        public String use_date_num;
        /**
         * Typed Object, so its runtime class depends on the JSON value received for the key, such
         * as a map, list, string or number, and callers must check it before casting.
         */
        public Object yundian_project;
        public Object wapeibao_project;

        public List<IndustrySegmentsBean> industry_segments;
        public String district;
        public String order_price;
        public String audit_msg;

        public String city;
        public String project_id;
        public String project_name;
        public String project_status;
        public String is_show;
        public String district_name;
        public String price;
        public String status;
        public double jingguanyun_yundian_price;
        public String project_detail;
        public String yundian_audit;

        public String order_id;
        public String project_add_time;

        public String user_project_date;
        public String shop_name;
        public String jingguanyun_wapeibao_price;
        public String wpb_industry_id;

        /**
         * Reuses YunKeDataListBean.DataBean.YunkeAdminUserListBean, whose cat_id, cat_name and
         * isCheck suit category entries; any field change there alters how this list is filled.
         */
        public List<YunkeAdminUserListBean> project_category;
        public String province;
        public String cat_id;
        public String tips;

        public List<YuntongProjectImgBean> yuntong_project_img;
        public List<String> trademark_certificate_img;
        /**
         * Has no initializer, so it starts false whenever the reply omits the key.
         */
        public boolean isCheck;
        /**
         * Describes one industry segment; it links to its parent through parent_id and orders by
         * sort, both as Strings.
         */
        public static class IndustrySegmentsBean implements Serializable {
            public String parent_id;
            public String add_time;
            public String seg_status;
            public String edit_time;
            public String seg_name;
            public String logic_state;
            public String seg_id;
            public String seg_code;
            public String sort;
        }

        public static class YuntongProjectImgBean implements Serializable {
            public String id;
            public String url;
        }
    }
}
