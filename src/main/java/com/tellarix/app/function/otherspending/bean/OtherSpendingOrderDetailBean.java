/*
 * Holds the parsed reply for one order's detail: an envelope with a message, an integer code, a
 * replacement token and a DataBean payload. DataBean keeps the order's values almost entirely as
 * strings. It nests an OfflineSupplierBean for the supplier's contact and address, and can hold a
 * list of further DataBean entries. Every member is a plain accessor or a public field with no
 * checks or conversions, so readers must parse amounts and dates themselves and expect null for
 * anything that was never set.
 */
package com.tellarix.app.function.otherspending.bean;

import java.util.List;

/**
 * Top-level envelope. Because code is a primitive int, it reads as 0 when never set, while msg,
 * data and new_token stay null.
 */
public class OtherSpendingOrderDetailBean {

    private String msg;
    private DataBean data;
    private int code;
    /**
     * Token carried alongside the data; nothing in this class acts on it, so whoever reads the
     * bean decides what to do with it.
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
     * Order detail payload. Because account_list is typed as a list of DataBean, the same class
     * also describes each entry of that list, and any field an entry lacks stays null.
     */
    public static class DataBean {

        /**
         * otherexp_order_id and the other ids here (offline_supplier_id, cat_id, department_id,
         * account_id and the rest) are strings, so compare them with equals rather than ==.
         */
        private String otherexp_order_id;
        private String offline_supplier_id;
        private String order_sn;
        /**
         * order_date, add_time, audit_time, edit_time and account_date are plain strings; no date
         * type or format is enforced here, so parsing and formatting belong to the caller.
         */
        private String order_date;
        private String add_time;
        private String account_name;
        private String account_type;
        /**
         * should_amount, amount and check_amount are kept as text exactly as received. No
         * arithmetic or rounding happens here, so a caller that compares or sums them must parse
         * each one and decide how to treat null or empty text.
         */
        private String should_amount;
        private String amount;
        private String check_amount;
        /**
         * check_status and audit_status are opaque strings; this class attaches no meaning to
         * their values.
         */
        private String check_status;
        private String remark;
        private String add_user_name;
        private String cat_name;
        /**
         * Nested supplier object; it is null when never set, so callers of getOffline_supplier()
         * must check it before reading its fields.
         */
        private OfflineSupplierBean offline_supplier;
        private String audit_user_name;
        private String audit_time;
        private String edit_user_name;
        private String edit_time;
        private String cat_id;
        private String business_manager_id;
        private String business_manager_name;
        private String department_name;
        private String department_id;
        private String account_id;
        private String audit_status;
        /**
         * Self-referencing list: each entry is another DataBean, which may carry its own
         * account_list in turn. The field is null, not empty, until something sets it.
         */
        private List<DataBean> account_list;
        /**
         * The pay_ and rec_ groups each keep an id, a name and a price as unparsed strings, one
         * group per side; pay_servicecharge belongs with the pay group.
         */
        private String pay_servicecharge;
        private String pay_settacct_price;
        private String pay_settacct_id;
        private String pay_settacct_name;
        private String rec_settacct_price;
        private String rec_settacct_id;
        private String rec_settacct_name;
        private String transfer_id;
        private String transfer_account_id;
        private String account_date;
        /**
         * exp_cat_id and exp_cat_name are public and have no accessors, so they are read and
         * written directly. They are separate from cat_id and cat_name, and setting one pair
         * leaves the other untouched.
         */
        public String exp_cat_id;
        public String exp_cat_name;

        public String getAccount_date() {
            return account_date;
        }

        public void setAudit_user_name(String audit_user_name) {
            this.audit_user_name = audit_user_name;
        }

        public void setAudit_time(String audit_time) {
            this.audit_time = audit_time;
        }

        public void setEdit_user_name(String edit_user_name) {
            this.edit_user_name = edit_user_name;
        }

        public void setEdit_time(String edit_time) {
            this.edit_time = edit_time;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public void setBusiness_manager_name(String business_manager_name) {
            this.business_manager_name = business_manager_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public void setAccount_id(String account_id) {
            this.account_id = account_id;
        }

        public void setDepartment_id(String department_id) {
            this.department_id = department_id;
        }

        public void setBusiness_manager_id(String business_manager_id) {
            this.business_manager_id = business_manager_id;
        }

        /**
         * The only primitive numeric field in DataBean. As a double it defaults to 0.0, so an
         * unset value and a real zero look the same.
         */
        private double no_check_amount;

        public void setAudit_status(String audit_status) {
            this.audit_status = audit_status;
        }



        public void setTransfer_id(String transfer_id) {
            this.transfer_id = transfer_id;
        }

        public void setTransfer_account_id(String transfer_account_id) {
            this.transfer_account_id = transfer_account_id;
        }

        public void setPay_settacct_id(String pay_settacct_id) {
            this.pay_settacct_id = pay_settacct_id;
        }

        public void setPay_settacct_price(String pay_settacct_price) {
            this.pay_settacct_price = pay_settacct_price;
        }

        public void setPay_servicecharge(String pay_servicecharge) {
            this.pay_servicecharge = pay_servicecharge;
        }

        public void setRec_settacct_id(String rec_settacct_id) {
            this.rec_settacct_id = rec_settacct_id;
        }

        public void setRec_settacct_price(String rec_settacct_price) {
            this.rec_settacct_price = rec_settacct_price;
        }

        public void setPay_settacct_name(String pay_settacct_name) {
            this.pay_settacct_name = pay_settacct_name;
        }

        public void setRec_settacct_name(String rec_settacct_name) {
            this.rec_settacct_name = rec_settacct_name;
        }

        /**
         * Stores the caller's list object itself, so later changes to that list show up through
         * getAccount_list().
         */
        public void setAccount_list(List<DataBean> account_list) {
            this.account_list = account_list;
        }
        public String getTransfer_id() {
            return transfer_id;
        }
        public String getTransfer_account_id() {
            return transfer_account_id;
        }
        public String getPay_settacct_id() {
            return pay_settacct_id;
        }

        public String getPay_settacct_price() {
            return pay_settacct_price;
        }

        public String getPay_servicecharge() {
            return pay_servicecharge;
        }

        public String getRec_settacct_id() {
            return rec_settacct_id;
        }

        public String getRec_settacct_price() {
            return rec_settacct_price;
        }

        public String getPay_settacct_name() {
            return pay_settacct_name;
        }

        public String getRec_settacct_name() {
            return rec_settacct_name;
        }
        /**
         * Returns the stored reference, which may be null; changes made through it alter this
         * bean's list.
         */
        public List<DataBean> getAccount_list() {
            return account_list;
        }
        public String getAudit_user_name() {
            return audit_user_name;
        }

        public String getAudit_time() {
            return audit_time;
        }

        public String getEdit_user_name() {
            return edit_user_name;
        }

        public String getEdit_time() {
            return edit_time;
        }

        public String getAudit_status() {
            return audit_status;
        }

        public String getAccount_id() {
            return account_id;
        }

        public String getDepartment_id() {
            return department_id;
        }

        public String getBusiness_manager_id() {
            return business_manager_id;
        }

        public String getCat_id() {
            return cat_id;
        }

        public String getBusiness_manager_name() {
            return business_manager_name;
        }

        public String getDepartment_name() {
            return department_name;
        }
        public String getOtherexp_order_id() {
            return otherexp_order_id;
        }

        public void setOtherexp_order_id(String otherexp_order_id) {
            this.otherexp_order_id = otherexp_order_id;
        }

        public String getOffline_supplier_id() {
            return offline_supplier_id;
        }

        public void setOffline_supplier_id(String offline_supplier_id) {
            this.offline_supplier_id = offline_supplier_id;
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

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getAccount_name() {
            return account_name;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }

        public String getAccount_type() {
            return account_type;
        }

        public void setAccount_type(String account_type) {
            this.account_type = account_type;
        }

        public String getShould_amount() {
            return should_amount;
        }

        public void setShould_amount(String should_amount) {
            this.should_amount = should_amount;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCheck_amount() {
            return check_amount;
        }

        public void setCheck_amount(String check_amount) {
            this.check_amount = check_amount;
        }

        public String getCheck_status() {
            return check_status;
        }

        public void setCheck_status(String check_status) {
            this.check_status = check_status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAdd_user_name() {
            return add_user_name;
        }

        public void setAdd_user_name(String add_user_name) {
            this.add_user_name = add_user_name;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        /**
         * Returns the nested object itself, so edits to it change this bean's supplier data.
         */
        public OfflineSupplierBean getOffline_supplier() {
            return offline_supplier;
        }

        public void setOffline_supplier(OfflineSupplierBean offline_supplier) {
            this.offline_supplier = offline_supplier;
        }

        /**
         * Returns 0.0 when no value was ever set.
         */
        public double getNo_check_amount() {
            return no_check_amount;
        }

        public void setNo_check_amount(double no_check_amount) {
            this.no_check_amount = no_check_amount;
        }

        /**
         * Supplier contact and address as separate strings; province, city, district and address
         * are never joined into one line here.
         */
        public static class OfflineSupplierBean {

            private String offline_id;
            private String offline_name;
            private String offline_tel;
            private String province;
            private String city;
            private String district;
            private String address;

            public String getOffline_id() {
                return offline_id;
            }

            public void setOffline_id(String offline_id) {
                this.offline_id = offline_id;
            }

            public String getOffline_name() {
                return offline_name;
            }

            public void setOffline_name(String offline_name) {
                this.offline_name = offline_name;
            }

            public String getOffline_tel() {
                return offline_tel;
            }

            public void setOffline_tel(String offline_tel) {
                this.offline_tel = offline_tel;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getDistrict() {
                return district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }
    }
}
