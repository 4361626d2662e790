/*
 * Holds the reply listing home page articles: a status code and a DataBean whose list gives each
 * article's title and article_id. Fields are public with getters only and no msg field; list stays
 * null until set.
 */
package com.tellarix.app.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Articles of the home page, a page of them in list.
 */
public class AdListBean implements Serializable {
    public int code;
    public DataBean data;

    public static class DataBean implements Serializable {
        public List<ListBean> list;

        public static class ListBean implements Serializable {
            public String title;
            public String article_id;

            public String getTitle() {
                return title;
            }

            public String getArticle_id() {
                return article_id;
            }
        }

        public List<ListBean> getList() {
            return list;
        }
    }

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }
}
