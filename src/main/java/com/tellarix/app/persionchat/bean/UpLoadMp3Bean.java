/*
 * Holds an audio upload response, where data.data carries audio_url and audio_time, an int.
 */
package com.tellarix.app.persionchat.bean;

import java.io.Serializable;

public class UpLoadMp3Bean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBeanX data;

    public static class DataBeanX implements Serializable {

        public DataBean data;

        public static class DataBean {

            public String audio_url;
            /**
             * audio_time reads 0 when unset, the int default.
             */
            public int audio_time;
        }
    }
}
