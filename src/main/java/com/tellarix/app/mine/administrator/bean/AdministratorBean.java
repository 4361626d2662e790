/*
 * Response wrapper for a paged administrator list: a status code, a message, a refreshed token and
 * a DataBean payload holding page counters, account counts and two lists of AdministratorItemBean
 * rows.
 */
package com.tellarix.app.mine.administrator.bean;

import java.io.Serializable;
import java.util.List;

public class AdministratorBean implements Serializable {

    public int code;
    public DataBean data;
    /**
     * Same DataBean type as data, so the same paging counters and lists can be read from this key.
     */
    public DataBean map;
    public String msg;
    public String new_token;

    public static class DataBean implements Serializable {

        public int page;
        public int totalpage;
        public int chil_yuntong_user_num;
        public int yunguanjia_accountnum;
        public int no_use_num;
        public int chil_yunke_user_num;
        public int yunguanjia_yunke_num;
        public List<AdministratorItemBean> customer_list;
        public List<AdministratorItemBean> list;
    }
}
