/*
 * Holds the server reply for one sales return order in three levels: the envelope with code, msg
 * and new_token, then DataBeanX with the shop name and the shop's settings, then DataBean with the
 * order itself. The order carries its header fields, amounts, customer confirmation and picking
 * data, and lists of goods, settlement accounts, write-off entries and price levels. Most fields
 * are read through getters, some are public and read directly. OrdergoodsBean is not read from the
 * reply: it is built through its constructor to hold one label and value row for a detail screen.
 */
package com.tellarix.app.mine.bean;

import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.receipt.bean.ReceiptDetailBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;
import java.io.Serializable;
import java.util.List;

/**
 * Sales return order detail: data.data is the order with its goods, settlement accounts and write-
 * offs; data holds the shop's flags.
 */
public class SaleReturnDetailsBean implements Serializable {

    /**
     * code and msg have getters only, so they are set when the reply is read and not changed
     * afterwards by app code.
     */
    private int code;
    private String msg;
    /**
     * Public so the caller can read the token sent back with the reply without a getter.
     */
    public String new_token;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * Shop level of the reply: the shop's name and settings that govern how the order is shown,
     * plus the order itself in data.
     */
    public static class DataBeanX implements Serializable {

        public String shop_name;
        /**
         * Public with no getter, read directly; it sits beside the order's own
         * is_customer_confirmation, which is a different field.
         */
        public String shop_is_customer_confirmation;
        /**
         * These three settings are strings as sent by the server and are exposed only through
         * getters.
         */
        private String is_view_cost;
        private String is_goods_gift;
        private String is_goods_discount;
        /**
         * The order itself; null if the reply has no order, so callers check it before reading.
         */
        private DataBean data;

        public String getIs_view_cost() {
            return is_view_cost;
        }

        public String getIs_goods_gift() {
            return is_goods_gift;
        }

        public String getIs_goods_discount() {
            return is_goods_discount;
        }

        public DataBean getData() {
            return data;
        }

        /**
         * One return order. Every scalar is kept as the server's string, so amounts and dates are
         * parsed or formatted by whoever shows them.
         */
        public static class DataBean implements Serializable {

            /**
             * Identifiers of this return and of the order it returns goods from.
             */
            private String offline_return_id;
            private String order_sn;
            private String original_order_id;
            private String original_order_sn;
            private String order_date;
            private String account_date;
            private String customer_id;
            private String user_name;
            private String mobile_phone;
            /**
             * Region of the customer's address, kept as three separate strings.
             */
            private String province;
            private String city;
            private String district;
            private String warehouse_id;
            private String warehouse_name;
            private String account_id;
            private String account_name;
            private String business_manager_id;
            private String business_manager_name;
            private String department_id;
            private String department_name;
            /**
             * Name of the user who created the order, as sent by the server.
             */
            private String add_user_name;
            private String price_system;
            private String remark;
            /**
             * "0" while not audited.
             */
            private String audit_status;
            /**
             * Return amounts are strings; any sum or difference of them has to be computed after
             * parsing.
             */
            private String should_return;
            private String actual_return;
            private String offset_amount;
            private String income_amount;
            /**
             * Public and also reachable through getDiscounts_amount, so both ways of reading it
             * give the same value.
             */
            public String discounts_amount;
            /**
             * "0" until the customer has confirmed.
             */
            public String is_customer_confirmation;
            /**
             * Public fields of the customer's confirmation, only meaningful once
             * is_customer_confirmation is no longer "0".
             */
            public String order_customer_confirmation_img;
            public String customer_confirmation_time;
            /**
             * Who picked the goods and when, with the pictures taken at picking in
             * order_pick_image_arr.
             */
            public String pick_user_name;
            public String pick_time;
            public List<String> order_pick_image_arr;
            /**
             * Private with a getter, unlike the other lists, which are public and read directly.
             */
            private List<OfflineSearchGoodsItemBean> ordergoods;
            /**
             * These lists reuse the beans of the purchase and receipt screens, so a change to
             * those beans also changes what this reply can hold.
             */
            public List<PurchaseAccountBean.DataBean> account_list;
            public List<ReceiptDetailBean.DataBean> write_off_detail;
            /**
             * Price levels, each only an id and a name.
             */
            public List<PriceListBean> price_list;

            public String getOffline_return_id() {
                return offline_return_id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getOriginal_order_id() {
                return original_order_id;
            }

            public String getOriginal_order_sn() {
                return original_order_sn;
            }

            public String getOrder_date() {
                return order_date;
            }

            public String getAccount_date() {
                return account_date;
            }

            public String getCustomer_id() {
                return customer_id;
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

            public String getWarehouse_id() {
                return warehouse_id;
            }

            public String getWarehouse_name() {
                return warehouse_name;
            }

            public String getAccount_id() {
                return account_id;
            }

            public String getAccount_name() {
                return account_name;
            }

            public String getBusiness_manager_id() {
                return business_manager_id;
            }

            public String getBusiness_manager_name() {
                return business_manager_name;
            }

            public String getDepartment_id() {
                return department_id;
            }

            public String getDepartment_name() {
                return department_name;
            }

            public String getAdd_user_name() {
                return add_user_name;
            }

            public String getPrice_system() {
                return price_system;
            }

            public String getRemark() {
                return remark;
            }

            public String getAudit_status() {
                return audit_status;
            }

            public String getShould_return() {
                return should_return;
            }

            public String getActual_return() {
                return actual_return;
            }

            public String getOffset_amount() {
                return offset_amount;
            }

            public String getIncome_amount() {
                return income_amount;
            }

            public String getDiscounts_amount() {
                return discounts_amount;
            }

            public List<OfflineSearchGoodsItemBean> getOrdergoods() {
                return ordergoods;
            }

            /**
             * One price level of the shop.
             */
            public static class PriceListBean implements Serializable {

                public String id;
                public String name;
            }

            /**
             * One label/value row of a detail screen: goods_name is the label, brand_name the
             * value, red colours the label.
             */
            public static class OrdergoodsBean implements Serializable {

                private String goods_name;
                private String brand_name;
                private boolean red;

                /**
                 * red decides only whether the label is drawn in red.
                 */
                public OrdergoodsBean(String goods_name, String brand_name, boolean red) {
                    this.goods_name = goods_name;
                    this.brand_name = brand_name;
                    this.red = red;
                }

                public boolean isRed() {
                    return red;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getBrand_name() {
                    return brand_name;
                }
            }
        }
    }
}
