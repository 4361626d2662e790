package com.tellarix.app.inappliy.bean;

import java.io.Serializable;

/**
 * An uploaded image; url is its path relative to the image host.
 */
public class CommonUploadImgBean implements Serializable {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * Relative path; prefix the image host before loading it.
         */
        public String url;
    }
}
