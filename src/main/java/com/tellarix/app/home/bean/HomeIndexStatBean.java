/*
 * Home dashboard statistics returned by the server, and the bean type of both requests in
 * HomeIndexStatPresenter. The envelope wraps one DataBean holding three status flags, online and
 * offline order counts, a per-warehouse list and two balance amounts. Counts are ints, while
 * identifiers, flags and money amounts are Strings, so an amount such as "131.04" keeps its exact
 * decimal text until a caller parses it.
 */
package com.tellarix.app.home.bean;

import java.io.Serializable;
import java.util.List;

public class HomeIndexStatBean implements Serializable {

    /**
     * code : 0
     * msg : 操作成功
     * data : {"jingguanyun_status":"1","yundian_status":"1","wapeibao_status":"1","warehouse_stat":[{"warehouse_id":"1","warehouse_name":"测试二五六","status":"1","is_default":"1","goods_number":"3110","sale_number":"73","alarm_goods_number":"22","offline_goods":"2"}],"online_order_stat":{"await_pay":0,"await_ship":1,"await_shipd":2,"order_return":3},"offline_order_stat":{"await_pay":0,"await_ship":2,"await_shipd":2,"order_return":0,"all_orders":4},"project_speed":"","wx_amount":{"available_amount":"131.04","pending_amount":"18.30"}}
     */

    public int code;
    public String msg;
    public String new_token;
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * jingguanyun_status : 1
         * yundian_status : 1
         * wapeibao_status : 1
         * warehouse_stat : [{"warehouse_id":"1","warehouse_name":"测试二五六","status":"1","is_default":"1","goods_number":"3110","sale_number":"73","alarm_goods_number":"22","offline_goods":"2"}]
         * online_order_stat : {"await_pay":0,"await_ship":1,"await_shipd":2,"order_return":3}
         * offline_order_stat : {"await_pay":0,"await_ship":2,"await_shipd":2,"order_return":0,"all_orders":4}
         * project_speed :
         * wx_amount : {"available_amount":"131.04","pending_amount":"18.30"}
         */

        public String jingguanyun_status;
        public String yundian_status;
        public String wapeibao_status;
        public OnlineOrderStatBean online_order_stat;
        public OfflineOrderStatBean offline_order_stat;
        /**
         * An empty string in the sample response.
         */
        public String project_speed;
        public WxAmountBean wx_amount;
        public List<WarehouseStatBean> warehouse_stat;

        /**
         * Counts of online orders, one int per order state.
         */
        public static class OnlineOrderStatBean implements Serializable {
            /**
             * await_pay : 0
             * await_ship : 1
             * await_shipd : 2
             * order_return : 3
             */

            public int await_pay;
            public int await_ship;
            public int await_shipd;
            public int order_return;

        }

        /**
         * Counts of offline orders with a separate all_orders total that the server supplies; in
         * the sample, 4 equals 0+2+2+0 over the states, but nothing here computes or checks that
         * sum.
         */
        public static class OfflineOrderStatBean implements Serializable {
            /**
             * await_pay : 0
             * await_ship : 2
             * await_shipd : 2
             * order_return : 0
             * all_orders : 4
             */

            public int await_ship;
            public int await_shipd;
            public int order_return;
            public int all_orders;

        }

        /**
         * Balance amounts kept as Strings, for example "131.04" and "18.30", so any parsing and
         * rounding is left to the caller.
         */
        public static class WxAmountBean implements Serializable {
            /**
             * available_amount : 131.04
             * pending_amount : 18.30
             */

            public String available_amount;
            public String pending_amount;

        }

        /**
         * One entry per warehouse; status and is_default are String flags, while the goods, sales,
         * alarm and offline figures are ints, for example 3110 goods and 22 alarm goods in the
         * sample.
         */
        public static class WarehouseStatBean implements Serializable {
            /**
             * warehouse_id : 1
             * warehouse_name : 测试二五六
             * status : 1
             * is_default : 1
             * goods_number : 3110
             * sale_number : 73
             * alarm_goods_number : 22
             * offline_goods : 2
             */

            public String warehouse_id;
            public String warehouse_name;
            public String status;
            public String is_default;
            public int goods_number;
            public int sale_number;
            public int alarm_goods_number;
            public int offline_goods;

        }
    }
}
