package com.tellarix.app.persionchat.bean;

import java.io.Serializable;

/**
 * Answer of the chat image upload: data.url.file.url is the stored image.
 */
public class UpLoadChatImageBean implements Serializable {

    public int code;
    public String msg;
    /**
     * Each level is null when the answer lacks it, so check data, url and file before reading url.
     */
    public DataBean data;

    public static class DataBean implements Serializable {
        public UrlBean url;
    }

    public static class UrlBean implements Serializable {
        public FileBean file;
    }

    public static class FileBean implements Serializable {
        public String url;
    }
}
