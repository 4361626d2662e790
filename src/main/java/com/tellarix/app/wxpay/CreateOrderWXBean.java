/*
 * Holds a server reply for creating a WeChat order: an envelope with code, msg and timestamp, and
 * under data the order id plus the fields an app pay call needs. Every class is Serializable, so
 * instances can travel in intents or events, and the fields are public for Gson to fill.
 */
package com.tellarix.app.wxpay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CreateOrderWXBean implements Serializable {

    public int code;
    public DataBean data;
    public String msg;
    public int timestamp;
    public List<?> map;

    public static class DataBean implements Serializable {

        public String order_id;
        public int order_main;
        public WxpayDataBean app_pay_data;

        public static class WxpayDataBean implements Serializable {
            @Override
            public String toString() {
                return "WxpayDataBean{" +
                        "appid='" + appid + '\'' +
                        ", noncestr='" + noncestr + '\'' +
                        ", packageX='" + packageX + '\'' +
                        ", prepayid='" + prepayid + '\'' +
                        ", timestamp='" + timestamp + '\'' +
                        ", partnerid='" + partnerid + '\'' +
                        ", sign='" + sign + '\'' +
                        '}';
            }

            public String appid;
            public String noncestr;
            /**
             * The JSON key is package, a Java keyword, so Gson maps it to this field.
             */
            @SerializedName("package")
            public String packageX;
            public String prepayid;
            public String timestamp;
            public String partnerid;
            public String sign;
        }
    }
}
