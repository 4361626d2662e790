/*
 * Holds one page of the sales return order list as sent by the server: the envelope with code, msg
 * and new_token, and in data the orders together with the user's rights on them in auth. Each
 * order is a summary with its numbers, customer, settlement account, amounts, audit and period
 * state, and the thumbnails of its goods. Scalars are strings as received, and most are read
 * through getters.
 */
package com.tellarix.app.mine.bean;

import com.tellarix.app.function.otherincome.bean.AuthBean;
import java.io.Serializable;
import java.util.List;

/**
 * Sales return order page: data.list holds the orders, data.auth the user's rights on them.
 */
public class SaleReturnOrderBean implements Serializable {

    /**
     * Read through getters only; new_token alone is public.
     */
    private int code;
    private String msg;
    public String new_token;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * auth is public and read directly, list through getList; both are null when the reply leaves
     * them out.
     */
    public static class DataBean implements Serializable {

        public AuthBean auth;
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Summary of one return order as shown in the list.
         */
        public static class ListBean implements Serializable {

            /**
             * offline_return_id identifies the order for further requests, order_sn is its own
             * number, original_order_sn the number of the order it returns goods from.
             */
            private String offline_return_id;
            private String order_sn;
            private String original_order_sn;
            private String order_date;
            private String user_name;
            private String mobile_phone;
            private String province;
            private String city;
            private String district;
            private String account_name;
            private String account_sn;
            /**
             * Amounts are kept as strings; callers parse them before any arithmetic.
             */
            private String order_amount;
            private String offset_amount;
            /**
             * "1" when the order lies in a closed accounting period and cannot be changed.
             */
            private String balance_date;
            /**
             * "0" while not audited.
             */
            public String audit_status;
            /**
             * Only the thumbnails of the goods are kept, since the list shows just their pictures.
             */
            private List<GoodsBean> goods;

            public String getOffline_return_id() {
                return offline_return_id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getOriginal_order_sn() {
                return original_order_sn;
            }

            public String getOrder_date() {
                return order_date;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getMobile_phone() {
                return mobile_phone;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getAccount_name() {
                return account_name;
            }

            public String getAccount_sn() {
                return account_sn;
            }

            public String getOrder_amount() {
                return order_amount;
            }

            public String getOffset_amount() {
                return offset_amount;
            }

            public String getBalance_date() {
                return balance_date;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            /**
             * One goods line of the summary, reduced to its thumbnail.
             */
            public static class GoodsBean implements Serializable {

                private String goods_thumb;

                public String getGoods_thumb() {
                    return goods_thumb;
                }
            }
        }
    }
}
