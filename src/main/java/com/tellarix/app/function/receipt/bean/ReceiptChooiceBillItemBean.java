/*
 * Holds one bill row for the submit adapter, which reads its amounts as text and writes the user's
 * write-off amount back into edit_money.
 */
package com.tellarix.app.function.receipt.bean;

import java.io.Serializable;

public class ReceiptChooiceBillItemBean implements Serializable{

    public String id;
    public String time;
    public String type;
    public String money;
    public String receipt_amount;
    public String unoffset_money;
    public String order_sn;
    public String offset_money;
    public String type_str;
    /**
     * Starts at "0", and the adapter's dialog stores "0" for empty input, so this stays non-empty.
     */
    public String edit_money = "0";
    public String is_write_off_money = "";
    public String original_order_noreceipt_amount;
    public boolean check;
    /**
     * The adapter shows this when it has text and falls back to offset_money otherwise.
     */
    public String offset_moeny;
}
