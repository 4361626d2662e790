/*
 * Holds a project-list reply. data.list holds ListBean projects, each with an int status and
 * string fields for name, detail, tips, meal values and end dates.
 */
package com.tellarix.app.mine.bean;

import java.io.Serializable;
import java.util.List;

//项目列表 bean
public class ProjectListBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public DataBean data;


    public static class DataBean implements Serializable {

        public List<ListBean> list;


        public static class ListBean implements Serializable {

            public int status;
            public String project_id;
            public String project_name;
            public String meal_accountnum;
            public String meal_price;
            public String project_detail;
            public String tips;
            /**
             * surplus_date and yup_end_time are strings, so date arithmetic needs parsing first.
             */
            public String surplus_date;
            public String yup_end_time;


        }
    }
}
