/*
 * Holds the reply for one receipt or payment record: the result fields, plus a DataBean with
 * header data, customer or offline supplier, amounts, and the source orders it was set against.
 * Source orders come either as ReceiptChooiceBillItemBean rows or as four lists of
 * OfflineReceiptSourceBean for receipts, payments and their returns. account_list and
 * write_off_detail hold more DataBean objects, so nested entries reuse this same field set. Every
 * class is Serializable, so a whole detail tree can go into an Intent or Bundle.
 */
package com.tellarix.app.function.receipt.bean;

import java.io.Serializable;
import java.util.List;

public class ReceiptDetailBean implements Serializable{

    public int code;
    public String msg;
    public String new_token;
    public DataBean data;

    public static class DataBean implements Serializable{

        public String receipt_order_id;
        public String order_sn;
        public String business_manager_id;
        public String business_manager_name;
        /**
         * customer and offline_supplier share CustomerBean, so customer and offline supplier
         * details use the same fields.
         */
        public CustomerBean customer;
        public String customer_id;
        public String department_id;
        public String amount;
        public String discount_amount;
        public String check_amount;
        public String audit_status;
        public String remark;
        public String add_time;
        public String date;
        public String add_user_name;
        /**
         * Starts as an empty string, not null.
         */
        public String account_money = "";
        public String order_date;
        public String department_name;
        public String account_type;
        public List<ReceiptChooiceBillItemBean> list;
        public String offline_supplier_id;
        public CustomerBean offline_supplier;
        public String noreceipt_amount;
        public List<OfflineReceiptSourceBean> offline_receipt_source;
        public String transaction_sn;
        public String account_sn;
        public List<OfflineReceiptSourceBean> offline_paymentslip_source;
        public List<OfflineReceiptSourceBean> offline_paymentslip_source_return;
        public List<OfflineReceiptSourceBean> offline_receipt_source_return;
        /**
         * Each entry is another DataBean, so the same fields are nested one level down.
         */
        public List<ReceiptDetailBean.DataBean> account_list;
        public List<ReceiptDetailBean.DataBean> write_off_detail;
        public String account_transaction_sn;
        public String order_account_id;
        public String order_type_str;
        public String paymentslip_order_id;
        public String receipt_amount;
        /**
         * The only int among the detail fields; the amounts themselves are all Strings.
         */
        public int refund;


        //流水账户相关
        public String account_id;
        public String account_name;
        public String account_remark;
    }

    /**
     * Ties the record to one original order: that order's total, the amount already received, the
     * amount still open and the amount taken by this record.
     */
    public static class OfflineReceiptSourceBean implements Serializable{

        public String original_order_id;
        public String original_order_sn;
        public String type;
        public String order_date;
        public String receipt_amount;
        public String original_order_noreceipt_amount;
        public String original_order_amount;
        public String original_order_receipt_amount;
        public String source_id;
    }

    /**
     * Holds the address both as names and as ids, plus separate offline_id, offline_name and
     * offline_tel fields.
     */
    public static class CustomerBean implements Serializable {

        public String customer_id;
        public String city;
        public String province;
        public String district;
        public String province_id;
        public String city_id;
        public String district_id;
        public String address;
        public String user_name;
        public String mobile_phone;
        public String offline_id;
        public String offline_name;
        public String offline_tel;

    }
}
