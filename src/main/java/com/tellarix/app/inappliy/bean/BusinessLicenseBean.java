package com.tellarix.app.inappliy.bean;

import java.io.Serializable;
import java.util.List;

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
            public List<EstablishYBean> establish_y;
            public String establish_m;
            public String establish_d;
            public List<ValidPeriodYBean> valid_period_y;
            public String valid_period_m;
            public String valid_period_d;
            public String card_num;
            public List<BankNameBean> bank_name;

            public static class EstablishYBean implements Serializable {
            }

            public static class ValidPeriodYBean implements Serializable {
            }

            public static class BankNameBean implements Serializable {
            }
        }
    }
}
