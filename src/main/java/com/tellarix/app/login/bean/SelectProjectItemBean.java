/*
 * Carries one project row from a search page: id, name, detail, visibility, status, tips, add
 * time, and a list of image id and url pairs.
 */
package com.tellarix.app.login.bean;

import java.io.Serializable;
import java.util.List;

public class SelectProjectItemBean implements Serializable {


    public String project_add_time;
    public String project_id;
    public String project_name;
    public String project_detail;
    public String is_show;
    public String project_status;
    public String tips;
    public List<YuntongProjectImgBean> yuntong_project_img;

    public static class YuntongProjectImgBean {

        public String id;
        public String url;
    }
}
