/*
 * Serializable row of the refund list that holds every field, amounts and dates included, as a
 * String, so the code that reads it does any parsing or formatting.
 */
package com.tellarix.app.function.receiptrefund.bean;

import java.io.Serializable;

public class ReceiptRefundItemBean implements Serializable {

    public String receipt_order_return_id;
    public String order_sn;
    public String amount;
    public String order_date;
    public String discount_amount;
    public String customer_name;
    public String balance_date;
    public String check_amount;
    public String audit_status;

    public String account_type;//收付款方式
    public String mobile_phone;//手机号码
    public String add_time;//添加日期
    public String account_name;

}
