/*
 * Holds a pay-bill return detail response as plain mutable objects. The outer class carries the
 * status code, the message, a new_token string and one DataBean payload. DataBean keeps the
 * record's top-level values as text. It also holds a nested OfflineSupplierBean, a list of
 * OfflinePaymentslipSourceReturnBean source lines, and a public account_list that reuses
 * ReceiptDetailBean.DataBean. Nothing here validates, converts or derives values: each field
 * starts as null (code starts as 0) and holds whatever was last assigned.
 * PayBillReceiptDetailPresenter passes an instance it receives from HttpUtils to
 * IPayBillReceiptDetailModel.onSuccess.
 */
package com.tellarix.app.function.paybillrefund.bean;

import com.tellarix.app.function.receipt.bean.ReceiptDetailBean;

import java.util.List;

/**
 * Has no equals or hashCode of its own, so two instances with identical values still compare
 * unequal under Object.equals.
 */
public class PayBillReceiptDetailBean {
    /**
     * Null until set, so getData returns null whenever no payload was assigned.
     */
    private DataBean data;
    /**
     * A primitive int, so an unset code reads as 0 and cannot be told apart from an explicit 0.
     */
    private int code;
    private String msg;
    /**
     * Stored exactly as given; nothing in this class reads it, so any use of the token happens in
     * the code that calls getNew_token.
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
     * Every scalar here is a String, including amounts and dates. Sorting, comparing or summing
     * them requires the caller to parse the text, and a null means the value was never assigned.
     */
    public static class DataBean {
        private String account_id;
        private String account_name;
        private String transaction_sn;
        private String remark;
        private String add_user_name;
        private String order_sn;
        private OfflineSupplierBean offline_supplier;
        /**
         * Null until set, so an unset list and an empty list are different states here.
         */
        private List<OfflinePaymentslipSourceReturnBean> offline_paymentslip_source_return;
        private String original_order_id;
        private String add_time;
        /**
         * Kept as text exactly as received; no number format or currency scale is enforced.
         */
        private String amount;
        private String account_type;
        private String check_amount;
        private String order_date;
        private String date;
        private String offline_supplier_id;
        private String paymentslip_return_order_id;
        /**
         * business_manager_name, business_manager_id, department_name, department_id, account_id
         * and discount_amount have getters but no setters. Code outside this class can read them
         * but cannot assign them through an accessor.
         */
        private String business_manager_name;
        private String department_name;
        private String business_manager_id;
        private String department_id;

        public String getDiscount_amount() {
            return discount_amount;
        }

        /**
         * Declared after its getter; in Java a field's position in the class body has no effect on
         * access from methods.
         */
        private String discount_amount;

        public String getAccount_id() {
            return account_id;
        }

        public String getBusiness_manager_name() {
            return business_manager_name;
        }

        public String getBusiness_manager_id() {
            return business_manager_id;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public String getDepartment_id() {
            return department_id;
        }

        public String getPaymentslip_return_order_id() {
            return paymentslip_return_order_id;
        }

        public void setPaymentslip_return_order_id(String paymentslip_return_order_id) {
            this.paymentslip_return_order_id = paymentslip_return_order_id;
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

        public String getTransaction_sn() {
            return transaction_sn;
        }

        public void setTransaction_sn(String transaction_sn) {
            this.transaction_sn = transaction_sn;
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

        public String getOriginal_order_id() {
            return original_order_id;
        }

        public void setOriginal_order_id(String original_order_id) {
            this.original_order_id = original_order_id;
        }

        public String getOrder_date() {
            return order_date;
        }

        public void setOrder_date(String order_date) {
            this.order_date = order_date;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public OfflineSupplierBean getOffline_supplier() {
            return offline_supplier;
        }

        public void setOffline_supplier(OfflineSupplierBean offline_supplier) {
            this.offline_supplier = offline_supplier;
        }

        public List<OfflinePaymentslipSourceReturnBean> getOffline_paymentslip_source_return() {
            return offline_paymentslip_source_return;
        }

        public void setOffline_paymentslip_source_return(List<OfflinePaymentslipSourceReturnBean> offline_paymentslip_source_return) {
            this.offline_paymentslip_source_return = offline_paymentslip_source_return;
        }

        /**
         * Public and without a getter or setter, unlike every other field here. Its elements are
         * ReceiptDetailBean.DataBean, so a change to that class changes the shape of this list as
         * well.
         */
        public List<ReceiptDetailBean.DataBean> account_list;

        /**
         * Static nested, so it can be created without a DataBean instance; its seven fields are
         * independent strings with no derived values.
         */
        public static class OfflineSupplierBean {
            private String offline_id;
            private String offline_name;
            private String offline_tel;
            private String province;
            private String city;
            private String district;
            private String address;

            /**
             * offline_id here and DataBean.offline_supplier_id are separate fields; nothing in
             * these classes keeps them equal.
             */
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

        /**
         * One element of offline_paymentslip_source_return. Its original_order_id is separate from
         * DataBean.original_order_id, and nothing here keeps the two in step.
         */
        public static class OfflinePaymentslipSourceReturnBean {
            private String source_id;
            private String type;
            private String original_order_id;
            private String original_order_sn;
            private String original_order_amount;
            /**
             * The three original_order_* amounts and receipt_amount are plain strings; no sum,
             * difference or consistency between them is computed or checked here.
             */
            private String original_order_receipt_amount;
            private String original_order_noreceipt_amount;
            private String receipt_amount;

            public String getSource_id() {
                return source_id;
            }

            public void setSource_id(String source_id) {
                this.source_id = source_id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getOriginal_order_id() {
                return original_order_id;
            }

            public void setOriginal_order_id(String original_order_id) {
                this.original_order_id = original_order_id;
            }

            public String getOriginal_order_sn() {
                return original_order_sn;
            }

            public void setOriginal_order_sn(String original_order_sn) {
                this.original_order_sn = original_order_sn;
            }

            public String getOriginal_order_amount() {
                return original_order_amount;
            }

            public void setOriginal_order_amount(String original_order_amount) {
                this.original_order_amount = original_order_amount;
            }

            public String getOriginal_order_receipt_amount() {
                return original_order_receipt_amount;
            }

            public void setOriginal_order_receipt_amount(String original_order_receipt_amount) {
                this.original_order_receipt_amount = original_order_receipt_amount;
            }

            public String getOriginal_order_noreceipt_amount() {
                return original_order_noreceipt_amount;
            }

            public void setOriginal_order_noreceipt_amount(String original_order_noreceipt_amount) {
                this.original_order_noreceipt_amount = original_order_noreceipt_amount;
            }

            public String getReceipt_amount() {
                return receipt_amount;
            }

            public void setReceipt_amount(String receipt_amount) {
                this.receipt_amount = receipt_amount;
            }
        }
    }
}
