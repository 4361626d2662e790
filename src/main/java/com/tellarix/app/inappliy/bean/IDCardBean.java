package com.tellarix.app.inappliy.bean;

import java.io.Serializable;
import java.util.List;

public class IDCardBean implements Serializable {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        public String url;
        public OcrInfoBean ocr_info;

        public static class OcrInfoBean implements Serializable {
            public List<NameBean> name;
            public List<NumBean> num;
            public String address;
            public List<StartYBean> start_y;
            public String start_m;
            public String start_d;
            public List<EndYBean> end_y;
            public String end_m;
            public String end_d;

            public static class NameBean implements Serializable {
            }

            public static class NumBean implements Serializable {
            }

            public static class StartYBean implements Serializable {
            }

            public static class EndYBean implements Serializable {
            }
        }
    }
}
