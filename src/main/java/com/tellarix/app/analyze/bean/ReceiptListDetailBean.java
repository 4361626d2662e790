/*
 * Holds a customer receipt statement detail response: a status code, a message and a refreshed
 * token wrapped around a DataBean with customer identity, balances, summary totals, paging figures
 * and lists of ListBean rows. As in PaymentListDetailBean, one ListBean class serves the rows, the
 * order type list, the goods lines in goods_list and the account entries in manny_account, so each
 * instance carries all of those fields. Amounts are Strings that the reader must parse, and many
 * fields have getters without setters.
 */
package com.tellarix.app.analyze.bean;

import java.util.ArrayList;
import java.util.List;

public class ReceiptListDetailBean {

    private int code;
    /**
     * data starts null and getData returns it unchanged, so readers must check for null before
     * calling any DataBean getter.
     */
    private DataBean data;
    private String msg;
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
     * Unlike PaymentListDetailBean.DataBean, the three summary totals here have setters as well as
     * getters. goods_id, customer_id_source, customer_name, mobile, user_name and the two other
     * source ids stay read-only.
     */
    public static class DataBean {

        private String mobile;
        private String offline_supplier_id_source;
        private String shop_id_source;
        private String customer_id_source;
        private String customer_name;
        /**
         * goods_id belongs to the DataBean as a whole rather than to each row, and it has a getter
         * only.
         */
        private String goods_id;
        private String opening_receivable;
        private String current_arrears;
        /**
         * page and size are ints that default to 0. total is a String, so comparing a row count
         * with it needs a parse first.
         */
        private int page;
        private int size;
        private String user_name;
        private String total;
        private String total_arrears_money;
        private String all_receipt_money;
        private String all_ac_receipt_money;
        /**
         * order_type_list uses ListBean as its element type and is null until the field is set.
         * Outside code can only read it.
         */
        private List<ListBean> order_type_list;
        /**
         * setList keeps the reference it is given, so afterwards the caller and the bean share one
         * list.
         */
        private List<ListBean> list;

        public String getGoods_id() {
            return goods_id;
        }

        public String getShop_id_source() {
            return shop_id_source;
        }

        public String getCustomer_id_source() {
            return customer_id_source;
        }

        public String getOffline_supplier_id_source() {
            return offline_supplier_id_source;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public List<ListBean> getOrder_type_list() {
            return order_type_list;
        }

        public String getAll_receipt_money() {
            return all_receipt_money;
        }

        public void setAll_receipt_money(String all_receipt_money) {
            this.all_receipt_money = all_receipt_money;
        }

        public String getAll_ac_receipt_money() {
            return all_ac_receipt_money;
        }

        public void setAll_ac_receipt_money(String all_ac_receipt_money) {
            this.all_ac_receipt_money = all_ac_receipt_money;
        }

        public String getTotal_arrears_money() {
            return total_arrears_money;
        }

        public void setTotal_arrears_money(String total_arrears_money) {
            this.total_arrears_money = total_arrears_money;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getCurrent_arrears() {
            return current_arrears;
        }

        public void setCurrent_arrears(String current_arrears) {
            this.current_arrears = current_arrears;
        }

        public String getOpening_receivable() {
            return opening_receivable;
        }

        public void setOpening_receivable(String opening_receivable) {
            this.opening_receivable = opening_receivable;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One class stands for statement rows, goods lines and account entries alike, so each
         * instance has customer, order, goods and account fields next to each other.
         */
        public static class ListBean {

            private String id;
            private String customer_id;
            private String customer_name;
            private String name;
            private String goods_name;
            private String goods_thumb;
            private String goods_sn;
            private String goods_number;
            private String goods_price;
            private String goods_unit;
            private String warehouse_name;
            private String purchase_price;
            private String shop_price;
            /**
             * goods_discounts_amount has no default here and reads null until set, whereas
             * PaymentListDetailBean.ListBean starts it at "0.00". Code shared between the two
             * classes must not assume a value.
             */
            private String goods_discounts_amount;
            private String order_sn;
            private String order_date;
            /**
             * money, receipt_money and current_arrears_money are Strings with no default, so any
             * arithmetic on them needs a null check and a parse.
             */
            private String money;
            private String original_order_noreceipt_amount;
            private String receipt_money;
            private String current_arrears_money;
            private String type;
            private String account_name;
            private String account_id;
            private String account_money;

            private String goods_brand;
            private String goods_spec;

            public String getAccount_id() {
                return account_id;
            }

            public String getAccount_name() {
                return account_name;
            }

            public String getAccount_money() {
                return account_money;
            }

            /**
             * isShow starts false on each instance and is changed only by setShow. The field being
             * declared between methods has no effect on behavior.
             */
            private boolean isShow = false;

            public void setShow(boolean show) {
                isShow = show;
            }

            public boolean isShow() {
                return isShow;
            }

            /**
             * Both lists start empty on a new instance, so a row without goods or accounts gives
             * empty lists rather than null. Their elements are ListBean as well, and each starts
             * with its own empty pair.
             */
            private List<ListBean> manny_account = new ArrayList<>();
            private List<ListBean> goods_list = new ArrayList<>();

            /**
             * The goods fields from goods_thumb through goods_unit are exposed through getters
             * only.
             */
            public String getGoods_thumb() {
                return goods_thumb;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_sn() {
                return goods_sn;
            }

            public String getGoods_number() {
                return goods_number;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getPurchase_price() {
                return purchase_price;
            }

            public String getWarehouse_name() {
                return warehouse_name;
            }

            public String getGoods_discounts_amount() {
                return goods_discounts_amount;
            }

            public String getGoods_brand() {
                return goods_brand;
            }

            public String getGoods_spec() {
                return goods_spec;
            }

            public String getGoods_unit() {
                return goods_unit;
            }

            public List<ListBean> getGoods_list() {
                return goods_list;
            }

            public List<ListBean> getManny_account() {
                return manny_account;
            }

            public String getName() {
                return name;
            }

            public String getCurrent_arrears_money() {
                return current_arrears_money;
            }

            public String getReceipt_money() {
                return receipt_money;
            }

            /**
             * customer_id has a getter and no setter, whereas customer_name has both.
             */
            public String getCustomer_id() {
                return customer_id;
            }

            public String getId() {
                return id;
            }

            /**
             * Setters exist only for id, order_sn, order_date, money,
             * original_order_noreceipt_amount, type, customer_name, money_type and type_str, plus
             * setShow for isShow. Every other row field is read-only from outside.
             */
            public void setId(String id) {
                this.id = id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public String getOrder_date() {
                return order_date;
            }

            public void setOrder_date(String order_date) {
                this.order_date = order_date;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getOriginal_order_noreceipt_amount() {
                return original_order_noreceipt_amount;
            }

            /**
             * The value is stored as given, with no check against money or receipt_money.
             */
            public void setOriginal_order_noreceipt_amount(String original_order_noreceipt_amount) {
                this.original_order_noreceipt_amount = original_order_noreceipt_amount;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getCustomer_name() {
                return customer_name;
            }

            public void setCustomer_name(String customer_name) {
                this.customer_name = customer_name;
            }

            /**
             * money_type and type_str are declared after other methods but behave like the other
             * fields and start null.
             */
            private String money_type;
            private String type_str;

            public String getMoney_type() {
                return money_type;
            }

            public void setMoney_type(String money_type) {
                this.money_type = money_type;
            }

            public String getType_str() {
                return type_str;
            }

            public void setType_str(String type_str) {
                this.type_str = type_str;
            }


        }
    }
}
