/*
 * Carries one page of project search results. total is a String while page and size are ints, and
 * list holds SelectProjectItemBean rows; ISelectProjectModel.onSuccess receives it.
 */
package com.tellarix.app.login.bean;

import java.io.Serializable;
import java.util.List;

public class SelectProjectBean implements Serializable {


    public String new_token;
    public int code;
    public String msg;
    public DataBean data;


    public static class DataBean implements Serializable {

        public String total;
        public int page;
        public int size;

        public List<SelectProjectItemBean> list;

    }
}
