/*
 * Holds a paged service order list reply. An instance can also be built from just rank_id and an
 * id, leaving the envelope fields empty. The page data carries size, page, total and totalpage as
 * ints, shop-level settings and address parts as Strings, a goods list and the order rows. Rows
 * are ListBean objects, a type that ServiceDetailsBean also uses for its equipment list.
 */
package com.tellarix.app.mine.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceOrderListBean implements Serializable {

    public DataBean data;
    public int code;
    public String msg;
    public String new_token;
    public String rank_id;
    public String  ids;

    /**
     * The empty constructor leaves every field at its default: null references and code 0.
     */
    public ServiceOrderListBean(){

    }
    /**
     * The id argument is stored in ids; data, code, msg and new_token stay unset.
     */
    public ServiceOrderListBean(String rank_id, String id) {
        this.rank_id = rank_id;
        this.ids = id;
    }

    public static class DataBean implements Serializable {

        /**
         * Paging counters are ints and read 0 when absent, so an empty page and a missing one both
         * give total 0.
         */
        public int size;
        public int page;
        public int total;
        public int totalpage;
        public String time;
        public int account_id;
        public String account_name;
        public String is_zero_stock;
        public String warehouse_id;
        public String warehouse_name;
        public String is_view_cost;
        public String is_goods_discount;
        public String is_goods_gift;
        public String is_update_price;
        public String business_manager_id;
        public String business_manager_name;
        public String address;
        public String country_name;
        public String city_id;
        public String country_id;
        public String district_id;
        public String province_id;
        public String province_name;
        public String city_name;
        public String district_name;
        public List<OfflineSearchGoodsItemBean> goods_list;//配件集合
        public List<ListBean> list;

        /**
         * ServiceDetailsBean.DataBean.service_equipment also holds this type, so a field added
         * here shows up in both places.
         */
        public static class ListBean implements Serializable {
            /**
             * isCheck starts false on every new row, whichever constructor made it.
             */
            public boolean isCheck = false;

            public String id;
            public String service_id;
            public String service_name;
            public String equipment_name;
            public String equipment_id;
            public String order_sn;
            public String customer_id;
            public String yuntong_user_id;
            public String business_manager_name;
            public String reservation_service_date;
            public String service_place_type;
            public String address_id;
            public String order_status;
            public String machinename;
            public String production_date;
            public String machine_number;
            public String engine_model;
            public String hydraulic_model;
            /**
             * These three fields are typed Object, so any value may land here; check the type
             * before casting.
             */
            public Object traveling_motor_model;
            public Object rotary_motor_model;
            public Object distribution_model;
            public String add_time;
            public String add_user_name;
            public String number;
            public String user_name;
            public String province_id;
            public String province_name;
            public String city_id;
            public String city_name;
            public String district_id;
            public String district_name;
            public String country_id;
            public String country_name;
            public String address;
            public String ru_id;
            public String shop_id;
            public String order_status_str;
            public String excavator_id;
            public String excavator_name;
         public ListBean(){

         }
            /**
             * Only excavator_id and excavator_name are set; every other field stays null and
             * isCheck stays false.
             */
            public ListBean(String excavator_id,String excavator_name){
                this.excavator_id = excavator_id;
                this.excavator_name = excavator_name;
            }

        }
    }
}
