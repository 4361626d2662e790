/*
 * Holds a reply carrying one shop's feature settings: the outer class is the code, msg, new_token
 * and data envelope, and DataBean holds flags and price fields, all as Strings. Most DataBean
 * fields are private with a getter and setter, five are public with no accessors, and four private
 * ones have only getters. Unlike the beans in the mine.bean package, neither class implements
 * Serializable.
 */
package com.tellarix.app.mine.merchant.bean;

public class FunctionInfoBean {

    /**
     * Envelope fields start null and code starts 0; check getData() for null before reading
     * settings.
     */
    private String msg;
    private DataBean data;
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
     * Every value here, flags and prices alike, is a String, so comparisons are string
     * comparisons, and each getter returns null for a field that was never set.
     */
    public static class DataBean {

        private String id;
        private String shop_id;
        /**
         * The flag fields from here on hold whatever string the reply sends; nothing in this class
         * checks or converts them.
         */
        private String is_retail_price_notice;
        private String is_cost_adjustment;
        private String is_manual_issue_receipt;
        private String is_multi_warehouse;
        private String is_synchro_multi_warehouse_price;
        private String is_professional_model;
        private String is_goods_discount;
        private String is_goods_gift;
        private String is_zero_number;
        private String add_time;
        private String is_synchro_goods_status;
        private String is_bill_purchase_previous;
        private String is_bill_sale_previous;
        private String is_bill_customer_previous;
        private String is_bill_approval;
        /**
         * These five price fields are Strings; parse them before any arithmetic, and expect null
         * when unset.
         */
        private String sale_price;
        private String purchase_price;
        private String inventory_price;
        private String manual_price;
        private String other_price;
        /**
         * is_costing_tail_autoadjust has a getter but no setter, so only code that writes the
         * field directly can fill it.
         */
        private String is_costing_tail_autoadjust;
        /**
         * These five fields are public with no accessors; read and write them directly, e.g.
         * dataBean.is_update_price.
         */
        public String is_update_price;
        public String is_customer_confirmation;
        public String is_examine_online_order;
        public String is_audit_other_order;
        public String order_is_goods_discount;
        /**
         * Getter only, like is_costing_tail_autoadjust.
         */
        private String is_otherout_customer_required;

        public String getIs_otherout_customer_required() {
            return is_otherout_customer_required;
        }

        public String getIs_costing_tail_autoadjust() {
            return is_costing_tail_autoadjust;
        }

        /**
         * is_goods_discount and is_goods_gift have getters only; the setters below skip them.
         */
        public String getIs_goods_discount() {
            return is_goods_discount;
        }

        public String getIs_goods_gift() {
            return is_goods_gift;
        }

        /**
         * From here on, each remaining private field has a plain getter and setter with no checks,
         * so setting null is allowed.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getIs_manual_issue_receipt() {
            return is_manual_issue_receipt;
        }

        public void setIs_manual_issue_receipt(String is_manual_issue_receipt) {
            this.is_manual_issue_receipt = is_manual_issue_receipt;
        }

        /**
         * Setters store the value as given, so an empty string and null stay different values.
         */
        public String getIs_zero_number() {
            return is_zero_number;
        }

        public void setIs_zero_number(String is_zero_number) {
            this.is_zero_number = is_zero_number;
        }

        public String getIs_multi_warehouse() {
            return is_multi_warehouse;
        }

        public void setIs_multi_warehouse(String is_multi_warehouse) {
            this.is_multi_warehouse = is_multi_warehouse;
        }

        public String getIs_synchro_multi_warehouse_price() {
            return is_synchro_multi_warehouse_price;
        }

        public void setIs_synchro_multi_warehouse_price(String is_synchro_multi_warehouse_price) {
            this.is_synchro_multi_warehouse_price = is_synchro_multi_warehouse_price;
        }

        public String getIs_professional_model() {
            return is_professional_model;
        }

        public void setIs_professional_model(String is_professional_model) {
            this.is_professional_model = is_professional_model;
        }

        public String getIs_cost_adjustment() {
            return is_cost_adjustment;
        }

        public void setIs_cost_adjustment(String is_cost_adjustment) {
            this.is_cost_adjustment = is_cost_adjustment;
        }

        public String getIs_retail_price_notice() {
            return is_retail_price_notice;
        }

        public void setIs_retail_price_notice(String is_retail_price_notice) {
            this.is_retail_price_notice = is_retail_price_notice;
        }

        /**
         * Each is_bill_* accessor touches only its own field; changing the approval flag never
         * updates the three is_bill_*_previous flags.
         */
        public String getIs_bill_approval() {
            return is_bill_approval;
        }

        public void setIs_bill_approval(String is_bill_approval) {
            this.is_bill_approval = is_bill_approval;
        }

        public String getIs_bill_customer_previous() {
            return is_bill_customer_previous;
        }

        public void setIs_bill_customer_previous(String is_bill_customer_previous) {
            this.is_bill_customer_previous = is_bill_customer_previous;
        }

        public String getIs_bill_sale_previous() {
            return is_bill_sale_previous;
        }

        public void setIs_bill_sale_previous(String is_bill_sale_previous) {
            this.is_bill_sale_previous = is_bill_sale_previous;
        }

        public String getIs_bill_purchase_previous() {
            return is_bill_purchase_previous;
        }

        public void setIs_bill_purchase_previous(String is_bill_purchase_previous) {
            this.is_bill_purchase_previous = is_bill_purchase_previous;
        }

        public String getIs_synchro_goods_status() {
            return is_synchro_goods_status;
        }

        public void setIs_synchro_goods_status(String is_synchro_goods_status) {
            this.is_synchro_goods_status = is_synchro_goods_status;
        }

        /**
         * add_time is kept as the String that was sent; nothing here parses it as a date.
         */
        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        /**
         * Price getters return the stored String unchanged, so "12.50" stays text until the caller
         * parses it.
         */
        public String getSale_price() {
            return sale_price;
        }

        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
        }

        public String getPurchase_price() {
            return purchase_price;
        }

        public void setPurchase_price(String purchase_price) {
            this.purchase_price = purchase_price;
        }

        public String getInventory_price() {
            return inventory_price;
        }

        public void setInventory_price(String inventory_price) {
            this.inventory_price = inventory_price;
        }


        public String getManual_price() {
            return manual_price;
        }

        public void setManual_price(String manual_price) {
            this.manual_price = manual_price;
        }

        public String getOther_price() {
            return other_price;
        }

        /**
         * The last setter, like the rest, stores without validation and returns nothing.
         */
        public void setOther_price(String other_price) {
            this.other_price = other_price;
        }
    }
}
