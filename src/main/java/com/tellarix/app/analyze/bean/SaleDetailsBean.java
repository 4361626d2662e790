/*
 * Holds one response as plain data: a status code, a message, a token string and a DataBean
 * payload, with no logic beyond getters and setters. DataBean is a wide, flat record of String
 * figures. It nests itself through totla and goods_list, so one type serves both as a totals
 * holder and as each goods row. It also carries a list of SaleCustomerBean.DataBean entries and a
 * list of CustomerListBean rows. Some fields are private with accessors and many are public with
 * none, so callers mix getter calls with direct field reads. Nothing validates or converts values;
 * each numeric figure stays text until a caller parses it.
 */
package com.tellarix.app.analyze.bean;

import java.util.List;

/**
 * Envelope whose fields are reached only through the accessors below; each field keeps its Java
 * default (null, or 0 for code) until something assigns it.
 */
public class SaleDetailsBean {

    /**
     * Payload; null while unassigned, so callers need a null check before reading any figure
     * through it.
     */
    private DataBean data;
    private String msg;
    /**
     * Status held as an int; an unset value reads as 0, which callers cannot tell apart from an
     * explicit 0.
     */
    private int code;
    /**
     * Token string carried beside the payload; the class only stores and returns it.
     */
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
     * Static nested type, so it can be created without an outer SaleDetailsBean. It is used as the
     * top-level payload and also as the element type of its own totla and goods_list fields.
     */
    public static class DataBean {

        /**
         * Private figures in this run are exposed at most through a getter, never a setter, so
         * code outside the class can read them but cannot assign them.
         */
        private String goods_after_discounts_amount_total;
        private String order_after_goods_discounts_total;
        private String goods_num_total;
        private String subtotal_total;
        private String discount_amount_total;
        /**
         * Public, unlike its private neighbours. order_goods_discounts_total is read both directly
         * and through getOrder_goods_discounts_total, while order_goods_discounts_after_total has
         * no accessor and is reached only as a field.
         */
        public String order_goods_discounts_total;
        public String order_goods_discounts_after_total;
        private String order_goods_discounts_amount_total;
        private String order_goods_total;
        private String order_total;
        private String order_num;
        /**
         * Start and end triples of price, count and total are kept as text, like every figure
         * here. A caller computing with them must parse each one and handle null or non-numeric
         * values itself.
         */
        public String end_price;
        public String end_num;
        public String end_allprice;
        public String start_price;
        public String start_num;
        public String start_allprice;
        public String in_stock_all;
        /**
         * start_time and end_time are the only time fields, and each has both a getter and a
         * setter.
         */
        private String start_time;
        private String end_time;
        public String out_stock_all;
        private String all_order_goods_num;
        private String all_order_goods_price;
        public String goods_sn;
        /**
         * is_cost is a String rather than a boolean, so any flag check has to compare text.
         */
        public String is_cost;
        public String brand_name;
        public String warehouse_name;
        public String goods_name;
        public String goods_spec;
        public String goods_number_total;
        public String gp_price_total;
        public String gpm_price_total;
        public String goods_discounts_amount_total;
        public String goods_discounts_amount;
        public String goods_subtotal_total;
        public String goods_thumb;

        /**
         * From here through transfer_receipt_doc_goods_allprice, the fields come in number, price
         * and allprice triples per prefix, often split into enter and out sides. A new prefix
         * needs its whole triple added for the pattern to stay uniform.
         */
        public String enter_warhouse_num;
        public String enter_warhouse_price;
        public String enter_warhouse_allprice;
        public String out_warhouse_num;
        public String out_warhouse_price;
        public String out_warhouse_allprice;
        public String enter_purchase_number;
        public String enter_purchase_price;
        public String enter_purchase_allprice;
        public String enter_adjust_order_goods_number;
        public String enter_adjust_order_goods_price;
        public String enter_adjust_order_goods_allprice;
        public String out_adjust_order_goods_number;
        public String out_adjust_order_goods_price;
        public String out_adjust_order_goods_allprice;
        public String return_goods_number;
        public String return_goods_price;
        public String return_goods_allprice;
        public String purchase_amount_total;
        public String enter_manual_inventory_number;
        public String enter_manual_inventory_price;
        public String enter_manual_inventory_allprice;
        public String out_manual_inventory_number;
        public String out_manual_inventory_price;
        public String out_manual_inventory_allprice;
        public String enter_offline_order_goods_number;
        public String enter_offline_order_goods_price;
        public String enter_offline_order_goods_allprice;
        public String out_offline_order_goods_number;
        public String out_offline_order_goods_price;
        public String out_offline_order_goods_allprice;
        public String enter_offline_otherincome_number;
        public String enter_offline_otherincome_price;
        public String enter_offline_otherincome_allprice;
        public String out_offline_otherincome_number;
        public String out_offline_otherincome_price;
        public String out_offline_otherincome_allprice;
        public String enter_assembly_order_group_number;
        public String enter_assembly_order_group_price;
        public String enter_assembly_order_group_allprice;
        public String out_demount_order_group_number;
        public String out_demount_order_group_price;
        public String out_demount_order_group_allprice;
        public String offline_inventory_order_goods_number;
        public String offline_inventory_order_goods_price;
        public String offline_inventory_order_goods_allprice;
        public String offline_purchase_return_goods_number;
        public String offline_purchase_return_goods_price;
        public String offline_purchase_return_goods_allprice;
        public String enter_demount_order_child_number;
        public String enter_demount_order_child_price;
        public String enter_demount_order_child_allprice;
        public String out_assembly_order_child_number;
        public String out_assembly_order_child_price;
        public String out_assembly_order_child_allprice;
        public String transfer_issue_doc_goods_number;
        public String transfer_issue_doc_goods_price;
        public String transfer_issue_doc_goods_allprice;
        public String transfer_receipt_doc_goods_number;
        public String transfer_receipt_doc_goods_price;
        public String transfer_receipt_doc_goods_allprice;
        /**
         * The element type comes from SaleCustomerBean, not from this class, so each row carries
         * that bean's fields. There is no setter, so outside code only reads it through getList.
         */
        private List<SaleCustomerBean.DataBean> list;
        /**
         * Rows of the nested CustomerListBean; the only list here with both a getter and a setter.
         */
        private List<CustomerListBean> customer_list;
        /**
         * Recursive: a DataBean inside a DataBean, read directly or through getTotla, and null
         * unless assigned.
         */
        public DataBean totla;
        /**
         * Rows are DataBeans too, so each row can carry any field above. There is no accessor, so
         * callers read the public field and must allow for null.
         */
        public List<DataBean> goods_list;

        public String getGoods_after_discounts_amount_total() {
            return goods_after_discounts_amount_total;
        }

        public String getOrder_after_goods_discounts_total() {
            return order_after_goods_discounts_total;
        }


        public DataBean getTotla() {
            return totla;
        }


        public List<SaleCustomerBean.DataBean> getList() {
            return list;
        }


        public String getGoods_num_total() {
            return goods_num_total;
        }


        public String getSubtotal_total() {
            return subtotal_total;
        }

        public String getGoods_discounts_amount_total() {
            return goods_discounts_amount_total;
        }

        public String getDiscount_amount_total() {
            return discount_amount_total;
        }

        public String getOrder_goods_discounts_total() {
            return order_goods_discounts_total;
        }


        public String getOrder_goods_discounts_amount_total() {
            return order_goods_discounts_amount_total;
        }


        /**
         * Apart from the two time fields, all_order_goods_num and all_order_goods_price are the
         * only figures in DataBean with a setter.
         */
        public String getAll_order_goods_num() {
            return all_order_goods_num;
        }

        public void setAll_order_goods_num(String all_order_goods_num) {
            this.all_order_goods_num = all_order_goods_num;
        }

        public String getAll_order_goods_price() {
            return all_order_goods_price;
        }

        public void setAll_order_goods_price(String all_order_goods_price) {
            this.all_order_goods_price = all_order_goods_price;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }


        public List<CustomerListBean> getCustomer_list() {
            return customer_list;
        }

        public void setCustomer_list(List<CustomerListBean> customer_list) {
            this.customer_list = customer_list;
        }

        /**
         * Flat row type with private String fields and a getter and setter for each; like the
         * outer classes, it does no parsing or checking.
         */
        public static class CustomerListBean {

            private String customer_id;
            private String actual_return;
            private String user_name;
            private String offline_id;
            private String offline_name;
            /**
             * Count and price stay strings, so summing rows means parsing each one first.
             */
            private String num;
            private String price;

            public String getOffline_name() {
                return offline_name;
            }

            public void setOffline_name(String offline_name) {
                this.offline_name = offline_name;
            }

            public String getOffline_id() {
                return offline_id;
            }

            public void setOffline_id(String offline_id) {
                this.offline_id = offline_id;
            }


            public String getActual_return() {
                return actual_return;
            }

            public void setActual_return(String actual_return) {
                this.actual_return = actual_return;
            }

            public String getCustomer_id() {
                return customer_id;
            }

            public void setCustomer_id(String customer_id) {
                this.customer_id = customer_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
