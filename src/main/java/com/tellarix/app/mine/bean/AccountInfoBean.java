/*
 * Holds one account-information reply as a status code, message, refreshed token and one nested
 * DataBean with shop and user fields. Both levels are Serializable, so the whole object can pass
 * through Java serialization.
 */
package com.tellarix.app.mine.bean;

import java.io.Serializable;

//账号（用户信息）
public class AccountInfoBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public DataBean data;


    public static class DataBean implements Serializable {
        public String shop_name;
        public String shop_logo;
        public String shop_merchants_qrcode;
        public String shop_wxapp_qrcode;
        public String shop_wechat_qrcode;
        public String is_discover;
        public String security_pwd_status;
        public String is_master;
        public String project_start_and_end_time;
        public String default_category_image;
        public String default_goods_image;
        public String yuntong_parent_id;
        /**
         * The states in the trailing note are held as a String, so they are matched as text such
         * as "2", not as numbers.
         */
        public String lineshop_status;//0(当前为离线门店)，1(处于离线门店审核中，仅查看筛选框)，2(门店可正常使用)
        public String user_name;
        public String customer_name;
        public String mobile_phone;
    }


}
