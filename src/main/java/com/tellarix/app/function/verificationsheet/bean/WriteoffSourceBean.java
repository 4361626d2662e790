/*
 * Holds one source bill line inside a write-off, with identifiers, order number, date, type and
 * the amounts noted below. Every amount is a String, so any sum or comparison has to parse it
 * first.
 */
package com.tellarix.app.function.verificationsheet.bean;

import java.io.Serializable;

public class WriteoffSourceBean implements Serializable {
    /**
     * original_order_receipt_amount : 源单已收金额
     * original_order_noreceipt_amount : 源单未收金额
     * receipt_amount : 本次收款金额
     * money : 源单金额
     */

    public String original_order_receipt_amount;
    public String original_order_noreceipt_amount;
    public String source_id;
    public String original_order_sn;
    public String receipt_amount;
    public String money;
    public String order_date;
    public String type;
    public String original_order_id;
    /**
     * Text form of the type, kept beside the raw type code.
     */
    public String type_str;
}
