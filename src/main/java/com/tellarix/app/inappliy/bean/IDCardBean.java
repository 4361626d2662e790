package com.tellarix.app.inappliy.bean;

import java.io.Serializable;

/**
 * An uploaded ID-card image with what OCR read from it (validity dates split into year, month and
 * day; "长期" as end year means no end).
 */
public class IDCardBean implements Serializable {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        public String url;
        public OcrInfoBean ocr_info;

        public static class OcrInfoBean implements Serializable {
            public String name;
            /**
             * The ID number as OCR read it, kept as text.
             */
            public String num;
            public String address;
            public String start_y;
            public String start_m;
            public String start_d;
            /**
             * Test end_y for "长期" before parsing it as a number, since that value means no end
             * date.
             */
            public String end_y;
            public String end_m;
            public String end_d;
        }
    }
}
