/*
 * Holds the cost calculation of one goods item: a header naming the goods, the warehouse and
 * method_str, plus the rows the calculation went through. Every value, numbers included, is a
 * String, and the getters only return the public fields.
 */
package com.tellarix.app.function.costaccounting.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 单个商品的成本计算过程
 */
public class CostAccountDetailsBean implements Serializable {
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

    public static class DataBean implements Serializable {
        /**
         * cost_calculation_goods is a single object per response, while list holds the rows.
         */
        public CostCalculationGoodsBean cost_calculation_goods;
        public List<ListBean> list;

        public CostCalculationGoodsBean getCost_calculation_goods() {
            return cost_calculation_goods;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class CostCalculationGoodsBean implements Serializable {
            public String goods_name;
            public String warehouse_name;
            public String method_str;

            public String getGoods_name() {
                return goods_name;
            }

            public String getWarehouse_name() {
                return warehouse_name;
            }

            public String getMethod_str() {
                return method_str;
            }
        }

        /**
         * Each row pairs its own number, price and total_price with a matching balance_number,
         * balance_price and balance_total_price. It also carries type_str, date, order_sn and
         * mode.
         */
        public static class ListBean implements Serializable {
            public String type_str;
            public String date;
            public String order_sn;
            public String mode;
            /**
             * Quantities and prices arrive as strings, so any sum or comparison needs parsing, and
             * a blank value must be handled.
             */
            public String number;
            public String price;
            public String total_price;
            public String balance_number;
            public String balance_price;
            public String balance_total_price;

            public String getType_str() {
                return type_str;
            }

            public String getDate() {
                return date;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getMode() {
                return mode;
            }

            public String getNumber() {
                return number;
            }

            public String getPrice() {
                return price;
            }

            public String getTotal_price() {
                return total_price;
            }

            public String getBalance_number() {
                return balance_number;
            }

            public String getBalance_price() {
                return balance_price;
            }

            public String getBalance_total_price() {
                return balance_total_price;
            }
        }
    }
}
