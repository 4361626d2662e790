/*
 * Holds a project-list reply. Its DataBean has a first_buy string and a list of ListBean projects,
 * each with status, meal pricing, end-time fields and one YunguanjiaAccountnumBean. That account
 * bean nests itself through child, so account entries form a tree that is read one level at a
 * time.
 */
package com.tellarix.app.mine.bean;

import java.io.Serializable;
import java.util.List;

//项目列表 bean
public class ProJectListNewBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public DataBean data;


    public static class DataBean implements Serializable {

        public String first_buy;
        public List<ListBean> list;


        public static class ListBean implements Serializable {

            public String project_id;
            public String project_name;
            public String project_detail;
            public int status;
            public String meal_name;
            public String meal_price_unit;
            public String order_price;
            public String tips;
            public String meal_price;
            /**
             * A single object, not a list; further entries sit in its child list.
             */
            public YunguanjiaAccountnumBean yunguanjia_accountnum;
            public String yup_end_time;
            public String yup_end_daynum;


            public static class YunguanjiaAccountnumBean implements Serializable {

                public String meal_price;
                public String validity_time;
                public String yunke_user_num;
                public String yuntong_user_num;
                public String yunke_user_validity_num;
                public String yuntong_user_validity_num;
                public String num;
                public String id;
                public String meal_price_unit;
                public String yunke_user_use_num;
                public String yuntong_user_use_num;
                public String user_name;
                public String mobile_phone;
                public int status;
                public String expiry_time;
                /**
                 * Same type as its container, so a child can have children of its own; a walk ends
                 * where child is null or empty.
                 */
                public List<YunguanjiaAccountnumBean> child;

            }
        }

    }
}
