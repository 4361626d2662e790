/*
 * Holds the full reply for one receipt refund: status code, message and refreshed token around a
 * DataBean. The DataBean carries the refund's header, its customer, the source documents it
 * returns against and the accounts it settles through. The nested CustomerBean and
 * OfflineReceiptSourceReturnBean are Serializable like the outer types, so a whole detail can go
 * through Java serialization as long as the elements of account_list allow it too. Most members
 * are private fields with plain accessors; account_list and the rows' order_date are public and
 * read directly. No method checks or derives anything, so a missing field or list reaches the
 * caller as null.
 */
package com.tellarix.app.function.receiptrefund.bean;

import com.tellarix.app.function.receipt.bean.ReceiptDetailBean;
import java.io.Serializable;
import java.util.List;

/**
 * Detail of one receipt refund, with its customer, source rows and settlement accounts.
 */
public class ReceiptRefundDetailBean implements Serializable {
    /**
     * Reads 0 until set, because int fields default to 0.
     */
    private int code;
    private String msg;
    private DataBean data;
    private String new_token;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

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

    public String getNew_token() {
        return new_token;
    }

    public void setNew_token(String new_token) {
        this.new_token = new_token;
    }

    public static class DataBean implements Serializable {
        /**
         * Key of this refund record, kept apart from order_sn, which holds its order number.
         */
        private String receipt_order_return_id;
        private String order_sn;
        /**
         * order_date and date are two separate text fields; the class neither parses nor compares
         * them, so their format is whatever was set.
         */
        private String order_date;
        private String date;
        /**
         * customer_id sits beside the customer object and the two are set independently, so
         * nothing here keeps them in step.
         */
        private String customer_id;
        private CustomerBean customer;
        /**
         * account_id and account_name name a single account, while account_list below holds a
         * list; the class keeps no link between them.
         */
        private String account_id;
        private String account_name;
        /**
         * The three amounts are text, not numbers; totals or comparisons need parsing by the
         * caller, with null and empty strings handled there.
         */
        private String amount;
        private String check_amount;
        private String discount_amount;
        private String transaction_sn;
        private String remark;
        private String add_user_name;
        private String add_time;
        /**
         * Each id travels with its name in a separate field, and changing one leaves the other as
         * it was.
         */
        private String business_manager_id;
        private String business_manager_name;
        private String department_id;
        private String department_name;
        /**
         * Null until set; the setter stores the list it is given, not a copy, so later changes to
         * that list show through here.
         */
        private List<OfflineReceiptSourceReturnBean> offline_receipt_source_return;
        /**
         * Public with no accessor, so callers use the field directly. Its element type is
         * ReceiptDetailBean.DataBean from the receipt module, so each entry has the same shape as
         * that bean.
         */
        public List<ReceiptDetailBean.DataBean> account_list;

        public String getReceipt_order_return_id() {
            return receipt_order_return_id;
        }

        public void setReceipt_order_return_id(String receipt_order_return_id) {
            this.receipt_order_return_id = receipt_order_return_id;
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

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public CustomerBean getCustomer() {
            return customer;
        }

        public void setCustomer(CustomerBean customer) {
            this.customer = customer;
        }

        public String getAccount_id() {
            return account_id;
        }

        public void setAccount_id(String account_id) {
            this.account_id = account_id;
        }

        public String getAccount_name() {
            return account_name;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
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

        public String getDiscount_amount() {
            return discount_amount;
        }

        public void setDiscount_amount(String discount_amount) {
            this.discount_amount = discount_amount;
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

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getBusiness_manager_id() {
            return business_manager_id;
        }

        public void setBusiness_manager_id(String business_manager_id) {
            this.business_manager_id = business_manager_id;
        }

        public String getBusiness_manager_name() {
            return business_manager_name;
        }

        public void setBusiness_manager_name(String business_manager_name) {
            this.business_manager_name = business_manager_name;
        }

        public String getDepartment_id() {
            return department_id;
        }

        public void setDepartment_id(String department_id) {
            this.department_id = department_id;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public List<OfflineReceiptSourceReturnBean> getOffline_receipt_source_return() {
            return offline_receipt_source_return;
        }

        public void setOffline_receipt_source_return(List<OfflineReceiptSourceReturnBean> offline_receipt_source_return) {
            this.offline_receipt_source_return = offline_receipt_source_return;
        }

        /**
         * Contact and address of the refund's customer. Name, mobile number, province, city,
         * district and street address are separate text fields, and this class never joins them.
         */
        public static class CustomerBean implements Serializable {
            private String user_name;
            private String mobile_phone;
            private String province;
            private String city;
            private String district;
            private String address;

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getMobile_phone() {
                return mobile_phone;
            }

            public void setMobile_phone(String mobile_phone) {
                this.mobile_phone = mobile_phone;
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
         * One source document the refund returns against: the original order's id and number, its
         * type, its date and four amounts.
         */
        public static class OfflineReceiptSourceReturnBean implements Serializable {
            private String original_order_id;
            private String original_order_sn;
            /**
             * type is text here, whereas GenerateDetailBean's OrderBean keeps its type as an int,
             * so the two cannot be compared without conversion.
             */
            private String type;
            /**
             * Public with no accessor, so it is read and written as a field.
             */
            public String order_date;
            /**
             * original_order_amount, original_order_receipt_amount and
             * original_order_noreceipt_amount are three independent strings; none is computed from
             * the others, so any sum between them is for the caller to check.
             */
            private String original_order_amount;
            private String original_order_receipt_amount;
            private String original_order_noreceipt_amount;
            /**
             * Held apart from the original-order figures above and not derived from them.
             */
            private String receipt_amount;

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

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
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
