/*
 * Holds a project-detail reply whose data carries a SelectProjectItemBean under the name list.
 */
package com.tellarix.app.mine.bean;

import com.tellarix.app.login.bean.SelectProjectItemBean;

import java.io.Serializable;
import java.util.List;

//项目详情 bean
public class ProjectDetailBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public DataBean data;


    public static class DataBean implements Serializable {

        /**
         * Despite its name, this is a single object, so reading it as a collection will not
         * compile.
         */
        public SelectProjectItemBean list;

        public static class ListBean implements Serializable {
            public String is_show;
            public String project_add_time;
            public String project_detail;
            public String project_id;
            public String project_name;
            public String project_status;
            public String tips;
            public List<YuntongProjectImgBean> yuntong_project_img;

            public static class YuntongProjectImgBean {
                public String id;
                public String url;
            }
        }
    }
}
