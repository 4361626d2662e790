/*
 * Models a sales order response for the quotation flow, with private fields behind getters and
 * setters: a status code, message and replacement token at the top, and a data block with pricing
 * and stock flags, customer and address details, warehouse, account, business manager and the
 * goods lines. Amounts, ids and the is_ flags are kept as strings, so callers parse them
 * themselves; only code and account_id are ints and read 0 when never set. A nested goods line
 * type carries per-item prices at several price levels plus a priceId that starts at 1.
 */
package com.tellarix.app.function.quotationorder.bean;

import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Does not implement Serializable, unlike the cost adjustment list bean, so it cannot go through
 * Java serialization as it stands.
 */
public class QuotationSaleOrderBean {

    private String msg;
    private DataBean data;
    /**
     * Primitive, so it reads 0 rather than null when no value was set.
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
     * Static nested class, so it can be built without an outer instance; apart from the two public
     * fields, its state is reached only through the accessors below.
     */
    public static class DataBean {
        private String price_rank;
        private String warehouse_id;
        private String xh_order_sn;
        private String discounts_amount;
        private String is_goods_discount;
        private String is_goods_gift;
        /**
         * Public and without accessors, unlike its neighbours, so it is read and written directly;
         * it stays null until assigned.
         */
        public String is_update_price;
        private String is_zero_stock;
        private String customer_name;
        private String customer_id;
        private String is_view_cost;
        private String customer_addr_name;
        private String customer_mobile;
        private String customer_country;
        private String customer_province;
        private String customer_city;
        private String customer_district;
        private String customer_address;
        private String warehouse_name;
        /**
         * An int where the other ids are strings; an unset value reads as 0, which callers cannot
         * tell apart from a real 0.
         */
        private int account_id;
        private String account_name;
        private String business_manager_id;
        private String business_manager_name;
        /**
         * Typed with the goods item bean from the mine package, not with the nested GoodsListBean
         * below; it is null until set.
         */
        private List<OfflineSearchGoodsItemBean> goods_list;
        /**
         * Starts as an empty ArrayList, so code can add to it or iterate it without a null check,
         * as long as nothing assigns null to it.
         */
        public List<String> list = new ArrayList<>();

        /**
         * This getter and the address, flag and cost-view getters after it have no matching
         * setter, so other classes can read those fields but not change them.
         */
        public String getBusiness_manager_id() {
            return business_manager_id;
        }

        public String getBusiness_manager_name() {
            return business_manager_name;
        }

        public String getIs_view_cost() {
            return is_view_cost;
        }

        public String getIs_goods_discount() {
            return is_goods_discount;
        }

        public String getIs_goods_gift() {
            return is_goods_gift;
        }

        public String getCustomer_addr_name() {
            return customer_addr_name;
        }

        public String getCustomer_mobile() {
            return customer_mobile;
        }

        public String getCustomer_country() {
            return customer_country;
        }

        public String getCustomer_province() {
            return customer_province;
        }

        public String getCustomer_city() {
            return customer_city;
        }

        public String getCustomer_district() {
            return customer_district;
        }

        public String getCustomer_address() {
            return customer_address;
        }

        /**
         * Warehouse id and name have separate setters; changing one does not touch the other, so
         * whoever sets them must keep them in step.
         */
        public String getWarehouse_id() {
            return warehouse_id;
        }

        public void setWarehouse_id(String warehouse_id) {
            this.warehouse_id = warehouse_id;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        /**
         * Kept as a string here; the add presenter takes price_rank as an int, so the value must
         * be parsed before it goes there, while the generate and submit presenters take it as a
         * string.
         */
        public String getPrice_rank() {
            return price_rank;
        }

        public void setPrice_rank(String price_rank) {
            this.price_rank = price_rank;
        }

        public String getDiscounts_amount() {
            return discounts_amount;
        }

        /**
         * Stores the string as given, with no parsing or check that it holds a number.
         */
        public void setDiscounts_amount(String discounts_amount) {
            this.discounts_amount = discounts_amount;
        }

        public String getXh_order_sn() {
            return xh_order_sn;
        }

        public void setXh_order_sn(String xh_order_sn) {
            this.xh_order_sn = xh_order_sn;
        }

        public String getWarehouse_name() {
            return warehouse_name;
        }

        public void setWarehouse_name(String warehouse_name) {
            this.warehouse_name = warehouse_name;
        }

        public String getIs_zero_stock() {
            return is_zero_stock;
        }

        public void setIs_zero_stock(String is_zero_stock) {
            this.is_zero_stock = is_zero_stock;
        }

        public int getAccount_id() {
            return account_id;
        }

        public void setAccount_id(int account_id) {
            this.account_id = account_id;
        }

        public String getAccount_name() {
            return account_name;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }

        public List<OfflineSearchGoodsItemBean> getGoods_list() {
            return goods_list;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list show through this bean.
         */
        public void setGoods_list(List<OfflineSearchGoodsItemBean> goods_list) {
            this.goods_list = goods_list;
        }

        /**
         * One goods line with ids, codes, name, spec, image, brand, warehouse and price fields,
         * all strings except priceId.
         */
        public static class GoodsListBean {
            /**
             * Public and preset to 1, so a new line starts with that value without a setter call;
             * it has no getter or setter.
             */
            public int priceId = 1;
            private String goods_id;
            private String goods_sn;
            private String goods_name;
            /**
             * Price, count, line total and line discount are separate strings; nothing here
             * derives the total from price and count, so whoever sets them keeps them consistent.
             */
            private String goods_price;
            private String goods_num;
            private String goods_total_price;
            private String goods_discounts_amount;
            private String goods_number;
            private String goods_spec;
            private String goods_thumb;
            private String brand_name;
            private String wg_id;
            private String warehouse_id;
            /**
             * Four price levels are held side by side; this class does not pick which one applies.
             */
            private String shop_price;
            private String dealer_price;
            private String agent_one_price;
            private String agent_two_price;

            public String getWg_id() {
                return wg_id;
            }

            public void setWg_id(String wg_id) {
                this.wg_id = wg_id;
            }

            public String getWarehouse_id() {
                return warehouse_id;
            }

            public void setWarehouse_id(String warehouse_id) {
                this.warehouse_id = warehouse_id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_sn() {
                return goods_sn;
            }

            public void setGoods_sn(String goods_sn) {
                this.goods_sn = goods_sn;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(String goods_num) {
                this.goods_num = goods_num;
            }

            public String getGoods_total_price() {
                return goods_total_price;
            }

            public void setGoods_total_price(String goods_total_price) {
                this.goods_total_price = goods_total_price;
            }

            public String getGoods_discounts_amount() {
                return goods_discounts_amount;
            }

            public void setGoods_discounts_amount(String goods_discounts_amount) {
                this.goods_discounts_amount = goods_discounts_amount;
            }

            public String getGoods_number() {
                return goods_number;
            }

            public void setGoods_number(String goods_number) {
                this.goods_number = goods_number;
            }

            public String getGoods_spec() {
                return goods_spec;
            }

            public void setGoods_spec(String goods_spec) {
                this.goods_spec = goods_spec;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public void setGoods_thumb(String goods_thumb) {
                this.goods_thumb = goods_thumb;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public String getShop_price() {
                return shop_price;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }

            public String getDealer_price() {
                return dealer_price;
            }

            public void setDealer_price(String dealer_price) {
                this.dealer_price = dealer_price;
            }

            public String getAgent_one_price() {
                return agent_one_price;
            }

            public void setAgent_one_price(String agent_one_price) {
                this.agent_one_price = agent_one_price;
            }

            public String getAgent_two_price() {
                return agent_two_price;
            }

            public void setAgent_two_price(String agent_two_price) {
                this.agent_two_price = agent_two_price;
            }
        }
    }
}
