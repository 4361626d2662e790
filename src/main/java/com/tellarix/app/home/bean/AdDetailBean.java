/*
 * Holds the reply for one home page article: a status code, a message and a DataBean with the
 * article's content, author and time added. Fields are public and only getters exist, so values
 * are set directly on the fields.
 */
package com.tellarix.app.home.bean;

import java.io.Serializable;

/**
 * One article of the home page: content, author and date.
 */
public class AdDetailBean implements Serializable {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        public String content;
        public String author;
        public String add_time;

        public String getContent() {
            return content;
        }

        public String getAuthor() {
            return author;
        }

        public String getAdd_time() {
            return add_time;
        }
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }
}
