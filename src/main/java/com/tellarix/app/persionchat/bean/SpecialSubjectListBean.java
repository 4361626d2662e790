/*
 * Holds a special-subject response whose data carries an order id, image, title, page URL and
 * finishing price, plus two lists of ListBean entries, activity_log and list. Each entry keeps a
 * goods value typed Object. GoodsBean describes the fields a goods record carries, but converting
 * goods into it is up to the caller.
 */
package com.tellarix.app.persionchat.bean;

import java.io.Serializable;
import java.util.List;

public class SpecialSubjectListBean implements Serializable {

    public int code;
    public DataBean data;
    public String msg;
    /**
     * new_token is typed Object, so its content is only known by checking its runtime type.
     */
    public Object new_token;
    public int timestamp;
    public List<?> map;

    public static class DataBean implements Serializable {

        public String order_id;
        public String img_url;
        public String title;
        public String page_url;
        public String finish_goods_price;
        /**
         * activity_log and list share the ListBean type, so one set of fields covers both kinds of
         * entry; a field unused in one list simply stays null.
         */
        public List<ListBean> activity_log;
        public List<ListBean> list;

        public static class ListBean implements Serializable {

            public String add_time;
            public String add_user_id;
            public String bargain_price;
            public String edit_time;
            public String edit_user_id;
            public String id;
            public String is_first_bargain;
            public String name;
            public String sort;
            public String status;
            public String thumb;
            /**
             * type starts as "" rather than null, so calling type.equals on a fresh instance
             * returns false instead of throwing; only an explicit null assignment undoes that.
             */
            public String type="";
            public String user_id;
            public String user_name;
            public String user_picture;
            /**
             * goods is typed Object rather than GoodsBean, so callers must check its runtime type
             * before casting.
             */
            public Object goods;

            /**
             * Lists the goods fields, with audit status, audit time and prices all held as
             * Strings.
             */
            public static class GoodsBean implements Serializable {

                public String add_time;
                public String add_user_id;
                public String audit_status;
                public String audit_time;
                public String audit_user_id;
                public String goods_id;
                public String goods_name;
                public String goods_sn;
                public String goods_spec;
                public String goods_thumb;
                public String id;
                public String market_price;
                public String rt_id;
                public String shop_id;
                public String shop_price;
                public String sort;
                public String warehouse_id;
            }
        }


    }
}
