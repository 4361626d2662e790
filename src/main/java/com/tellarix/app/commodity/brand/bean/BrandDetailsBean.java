/*
 * Reply object for brand details. The outer object has code, msg and new_token, and the brand
 * itself sits one level deeper under data.data. Every class is Serializable, so a reply can travel
 * in a Bundle.
 */
package com.tellarix.app.commodity.brand.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Brand detail reply; the brand record sits at data.data.
 */
public class BrandDetailsBean implements Serializable {
    public int code;
    public String msg;
    public DataBeanX data;
    public String new_token;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * Only wraps a second data field; it adds no values of its own.
     */
    public static class DataBeanX implements Serializable {
        public DataBean data;

        public DataBean getData() {
            return data;
        }

        /**
         * Flags such as is_show and audit_status are Strings.
         */
        public static class DataBean implements Serializable {
            public String brandname;
            public String bank_name_letter;
            public String link_brand_name;
            public String brand_desc;
            public String is_show;
            public String audit_status;
            /**
             * Can be read only through the public field, since no getter is defined for it here.
             */
            public List<String> qualification_image;

            public String getBrandname() {
                return brandname;
            }

            public String getBank_name_letter() {
                return bank_name_letter;
            }

            public String getLink_brand_name() {
                return link_brand_name;
            }

            public String getBrand_desc() {
                return brand_desc;
            }

            public String getIs_show() {
                return is_show;
            }
        }
    }
}
