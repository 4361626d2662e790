/*
 * Holds an image upload response; data exposes a url directly and a nested DataBean with fdcImage
 * and its own url.
 */
package com.tellarix.app.persionchat.bean;

import java.io.Serializable;
import java.util.List;

public class UpLoadImageBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBeanX data;
    public List<?> map;

    public static class DataBeanX implements Serializable {

        public DataBean data;
        /**
         * This url and DataBean.url are separate fields, so setting one does not fill the other.
         */
        public String url;

        public static class DataBean implements Serializable{

            public String fdcImage;
            public String url;
        }
    }
}
