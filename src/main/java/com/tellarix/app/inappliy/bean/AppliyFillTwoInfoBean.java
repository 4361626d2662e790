/*
 * Holds an int code plus one nested record of company, legal-person and licence details. Every
 * value, including coordinates and dates, is a public string, so callers parse or format them
 * themselves.
 */
package com.tellarix.app.inappliy.bean;

import java.io.Serializable;

/**
 * 入驻申请-公司与法人信息: what was filled in before; image fields are paths relative to the image
 * host.
 */
public class AppliyFillTwoInfoBean implements Serializable {
    public int code;
    public DataBean data;

    public static class DataBean implements Serializable {
        public String companyname;
        public String organization_code;
        public String legal_person;
        /**
         * Latitude and longitude are strings, so any numeric use needs parsing, which can fail on
         * empty or malformed values.
         */
        public String lat;
        public String lng;
        public String company_address;
        /**
         * Region ids as "province,city,district".
         */
        public String region_scope;
        public String region_name;
        public String establish_date;
        public String business_term;
        public String license_address;
        /**
         * The ID validity period is kept as two plain strings, a start and an end.
         */
        public String personal_start_date;
        public String personal_end_date;
        public String personalno;
        public String license_fileimg;
        public String legal_person_fileimg;
        public String legal_person_fileimg_back;
        public String hard_idcard_img;
    }
}
