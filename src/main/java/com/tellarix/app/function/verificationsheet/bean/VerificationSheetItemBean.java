/*
 * Holds one row of the write-off list: order number, date, customer or supplier name, amount and
 * audit status, plus the source lines behind it. Amounts and statuses are kept as strings.
 */
package com.tellarix.app.function.verificationsheet.bean;

import java.io.Serializable;
import java.util.List;

public class VerificationSheetItemBean implements Serializable {

    public String balance_date;
    public String check_amount;
    public String customer_name;
    public String date;
    public String type;
    public String order_sn;
    public String audit_status;
    public String offline_supplier_name;
    public String writeoff_order_id;
    /**
     * Same line type that the detail response uses in both of its lists.
     */
    public List<WriteoffSourceBean> offline_writeoff_source_list;


}
