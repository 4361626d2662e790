/*
 * Holds one cost-accounting response: code, msg, a data block with total, time and the goods rows,
 * and a new_token string. The fields are public and the getters only return them, with no checks
 * or conversion.
 */
package com.tellarix.app.function.costaccounting.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一次成本核算的商品列表
 */
public class ConsAccountLisDetailsBean implements Serializable {
    public int code;
    public String msg;
    public DataBean data;
    /**
     * new_token has no getter, so read the field directly.
     */
    public String new_token;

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
     * total and time are kept as strings, so callers parse them if they need numbers.
     */
    public static class DataBean implements Serializable {
        public String total;
        public String time;
        public List<ListBean> list;

        public String getTotal() {
            return total;
        }

        public String getTime() {
            return time;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One goods line of the run, identified by id and goods_sn.
         */
        public static class ListBean implements Serializable {
            public String id;
            public String goods_sn;
            public String goods_thumb;
            public String goods_name;
            public String goods_spec;
            public String brand_name;
            public String warehouse_name;
            /**
             * error_status is the only int in a row; every other row value is a String.
             */
            public int error_status;

            public String getId() {
                return id;
            }

            public String getGoods_sn() {
                return goods_sn;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_spec() {
                return goods_spec;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public String getWarehouse_name() {
                return warehouse_name;
            }

            public int getError_status() {
                return error_status;
            }
        }
    }
}
