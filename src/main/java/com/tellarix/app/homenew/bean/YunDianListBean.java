/*
 * Holds a list-of-shops response: a status code, a message, a refreshed token and one entry per
 * shop.
 */
package com.tellarix.app.homenew.bean;

import java.io.Serializable;
import java.util.List;

public class YunDianListBean  implements Serializable{

    /**
     * code : 0
     * msg : success.
     * data : [{...}]
     * new_token :
     */

    public int code;
    public String msg;
    public String new_token;
    public List<DataBean> data;

    public static class DataBean  implements Serializable {
        /**
         * shop_id : 2
         * shop_name :
         * logo_thumb :
         * city_name : 东莞市
         * seg_name : 电脑数码
         * shop_wxapp_qrcode :
         * focus_number : 1
         * order_num : 0
         * company_desc

         */

        public String shop_id;
        public String shop_name;
        public String logo_thumb;
        public String city_name;
        public String seg_name;
        /**
         * Counts and flags such as order_num, is_focus and focus_number are Strings even where the
         * sample shows numbers, so callers must parse them before doing arithmetic.
         */
        public String order_num;
        public String is_focus;
        public String shop_wxapp_qrcode;
        public String focus_number;
        public String company_desc;
    }
}
