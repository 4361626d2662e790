package com.tellarix.app.inappliy.bean;

import java.io.Serializable;

/**
 * An uploaded licence or bank-card image with what OCR read from it (dates split into year, month
 * and day; "长期" as year means no end).
 */
public class BusinessLicenseBean implements Serializable {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        public String url;
        public OcrInfoBean ocr_info;

        public static class OcrInfoBean implements Serializable {
            public String address;
            public String reg_num;
            public String establish_y;
            public String establish_m;
            public String establish_d;
            /**
             * Test the year for "长期" before parsing it as a number, since that value means no end
             * date.
             */
            public String valid_period_y;
            public String valid_period_m;
            public String valid_period_d;
            /**
             * card_num and bank_name come from a bank-card image, the other fields from a licence.
             */
            public String card_num;
            public String bank_name;
        }
    }
}
