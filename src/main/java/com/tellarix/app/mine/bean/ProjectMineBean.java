/*
 * Holds a project reply whose rows are ProjectMineItemBean entries, reached through data.list.
 */
package com.tellarix.app.mine.bean;

import java.io.Serializable;
import java.util.List;

//项目列表 bean
public class ProjectMineBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public DataBean data;


    public static class DataBean implements Serializable {
        public List<ProjectMineItemBean> list;
    }
}
