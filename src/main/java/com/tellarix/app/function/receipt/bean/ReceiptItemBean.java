/*
 * Holds one row of ReceiptBean's list. It has both receipt_order_id and paymentslip_order_id, and
 * both customer and offline supplier name and phone, so one class covers both kinds of record.
 */
package com.tellarix.app.function.receipt.bean;

import java.io.Serializable;

public class ReceiptItemBean implements Serializable{

    public String order_sn;
    public String customer_name;
    public String mobile_phone;
    public String receipt_order_id;
    public String amount;
    public String discount_amount;
    public String check_amount;
    public String account_name;
    public String account_type;
    public String add_time;
    public String paymentslip_order_id;
    public String audit_status;
    public String balance_date;

    /**
     * Set next to customer_name and mobile_phone; a row may fill either pair.
     */
    public String offline_supplier_mobile;
    public String offline_supplier_name;
    public String order_date;
}
