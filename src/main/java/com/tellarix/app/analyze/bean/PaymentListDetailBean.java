/*
 * Holds a supplier statement detail response: a status code, a message and a refreshed token
 * wrapped around a DataBean that has balances, paging figures and lists of ListBean rows. A single
 * ListBean class is reused at every level. Statement rows, the order type list, the goods lines in
 * goods_list and the account entries in manny_account are all ListBean, so each instance carries
 * order, goods and account fields together. Amounts are kept as Strings, and many fields expose
 * only a getter, so outside code can read them but not set them.
 */
package com.tellarix.app.analyze.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:供应商往来对帐单详情
 */
public class PaymentListDetailBean {

    /**
     * data is null until setData is called, and getData does not create one, so callers must check
     * for null before reading any balance.
     */
    private DataBean data;
    private String msg;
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
     * Mixes read-only fields with read-write ones. The identity fields and summary totals have
     * getters only, while total, current_arrears, opening_receivable, page, size and list also
     * have setters.
     */
    public static class DataBean {

        private String mobile;
        private String offline_supplier_id_source;
        private String shop_id_source;
        private String opening_receivable;
        private String current_arrears;
        /**
         * page and size are ints and read 0 when never set. total is a String, so it needs parsing
         * before it can be compared with them.
         */
        private int page;
        private int size;
        private String total;
        private String user_name;
        private String supplier_name;
        private String all_receipt_money;
        private String total_arrears_money;
        private String all_ac_receipt_money;
        /**
         * order_type_list reuses ListBean as its element type and has only a getter, so outside
         * code can read the list but cannot replace it. It stays null until something sets the
         * field.
         */
        private List<ListBean> order_type_list;
        /**
         * setList stores the reference it is given without copying it, so later changes to that
         * list show through getList.
         */
        private List<ListBean> list;

        public String getShop_id_source() {
            return shop_id_source;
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

        public String getSupplier_name() {
            return supplier_name;
        }

        public String getAll_receipt_money() {
            return all_receipt_money;
        }

        public List<ListBean> getOrder_type_list() {
            return order_type_list;
        }

        public String getTotal_arrears_money() {
            return total_arrears_money;
        }

        public String getAll_ac_receipt_money() {
            return all_ac_receipt_money;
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
         * One class serves statement rows, goods lines and account entries, so any instance has
         * order, goods and account fields side by side.
         */
        public static class ListBean {

            private String id;
            private String name;
            private String order_sn;
            private String order_date;
            private String money;
            private String original_order_noreceipt_amount;
            private String receipt_money;
            private String current_arrears_money;
            private String type;
            /**
             * Defaults to "0.00" rather than null, so a row that was never given a discount
             * reports "0.00" from getGoods_discounts_amount. The ReceiptListDetailBean counterpart
             * has no such default.
             */
            private String goods_discounts_amount = "0.00";
            private String type_str;
            private String offline_name;
            private String money_type;
            private String hx_str;
            /**
             * isShow starts false on each new instance and changes only through setShow.
             */
            private boolean isShow = false;
            /**
             * Both lists start empty rather than null on a newly built instance. Each element is
             * another ListBean that starts with its own two empty lists.
             */
            private List<ListBean> goods_list = new ArrayList<>();
            private List<ListBean> manny_account = new ArrayList<>();

            /**
             * These goods fields are read through getters only; the class has no setters for them.
             */
            private String goods_thumb;
            private String goods_name;
            private String goods_sn;
            private String goods_number;
            private String shop_price;
            private String goods_price;
            private String purchase_price;
            private String warehouse_name;

            public void setShow(boolean show) {
                isShow = show;
            }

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

            /**
             * goods_brand, goods_spec and goods_unit are returned by the getters declared above.
             * The order of declarations inside a class makes no difference to the compiler.
             */
            private String goods_brand;
            private String goods_spec;
            private String goods_unit;
            /**
             * account_name, account_id and account_money have getters but no setters.
             */
            private String account_name;


            private String account_id;

            public String getAccount_id() {
                return account_id;
            }

            public String getAccount_name() {
                return account_name;
            }

            public String getAccount_money() {
                return account_money;
            }

            private String account_money;

            public boolean isShow() {
                return isShow;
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

            public String getId() {
                return id;
            }

            /**
             * Only id, order_sn, order_date, money, original_order_noreceipt_amount, type,
             * offline_name, money_type, hx_str and type_str have setters. The other String fields,
             * such as receipt_money, current_arrears_money and name, can be read but not set from
             * outside.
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
             * The value is stored as given. Nothing checks it against money or receipt_money, so
             * any agreement between these amounts comes only from the data supplied.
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

            public String getOffline_name() {
                return offline_name;
            }

            public void setOffline_name(String offline_name) {
                this.offline_name = offline_name;
            }

            public String getMoney_type() {
                return money_type;
            }

            public void setMoney_type(String money_type) {
                this.money_type = money_type;
            }

            /**
             * hx_str and money_type are plain Strings with no default, and both read null until
             * they are set.
             */
            public String getHx_str() {
                return hx_str;
            }

            public void setHx_str(String hx_str) {
                this.hx_str = hx_str;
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
