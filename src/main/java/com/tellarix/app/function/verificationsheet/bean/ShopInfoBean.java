/*
 * Holds a server response wrapper with a status code, a message, a new_token string and a nested
 * DataBean of shop and account details. Every value in the nested data is a String, including the
 * status flag, so callers compare text rather than numbers. Accessors sit on the wrapper and on
 * the nested class.
 */
package com.tellarix.app.function.verificationsheet.bean;

public class ShopInfoBean {

    private DataBean data;
    private String msg;
    /**
     * Plain int, so a response with no code field leaves it at 0.
     */
    private int code;
    private String new_token;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getNew_token() {
        return new_token;
    }

    public void setNew_token(String new_token) {
        this.new_token = new_token;
    }

    /**
     * Nested shop and account details. user_name, customer_name, shop_name and shop_logo have no
     * accessors here. The phone, parent id, two QR code fields and the security password status
     * each have a getter and a setter.
     */
    public static class DataBean {

        private String user_name;
        private String customer_name;
        private String shop_name;
        private String shop_logo;
        private String mobile_phone;
        private String yuntong_parent_id;
        private String shop_wechat_qrcode;
        private String shop_wxapp_qrcode;
        /**
         * Kept as a String, so any check on it must be a text comparison rather than a boolean or
         * number test.
         */
        private String security_pwd_status;

        public String getMobile_phone() {
            return mobile_phone;
        }

        public void setMobile_phone(String mobile_phone) {
            this.mobile_phone = mobile_phone;
        }

        public String getYuntong_parent_id() {
            return yuntong_parent_id;
        }

        public void setYuntong_parent_id(String yuntong_parent_id) {
            this.yuntong_parent_id = yuntong_parent_id;
        }

        public String getShop_wechat_qrcode() {
            return shop_wechat_qrcode;
        }

        public void setShop_wechat_qrcode(String shop_wechat_qrcode) {
            this.shop_wechat_qrcode = shop_wechat_qrcode;
        }

        public String getShop_wxapp_qrcode() {
            return shop_wxapp_qrcode;
        }

        public void setShop_wxapp_qrcode(String shop_wxapp_qrcode) {
            this.shop_wxapp_qrcode = shop_wxapp_qrcode;
        }

        public String getSecurity_pwd_status() {
            return security_pwd_status;
        }

        public void setSecurity_pwd_status(String security_pwd_status) {
            this.security_pwd_status = security_pwd_status;
        }
    }
}
