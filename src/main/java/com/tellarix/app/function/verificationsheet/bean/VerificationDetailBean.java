/*
 * Holds the response for one write-off document: the wrapper with code, msg and new_token, plus a
 * DataBean with header fields and two lists of WriteoffSourceBean source lines. Both classes are
 * Serializable, so the whole detail can be put into an Intent or Bundle.
 */
package com.tellarix.app.function.verificationsheet.bean;

import java.io.Serializable;
import java.util.List;

public class VerificationDetailBean implements Serializable {

    public String new_token;
    public int code;
    public String msg;
    public DataBean data;

    public  static class DataBean implements Serializable {

        public String business_manager_id;
        public String department_id;
        public String date;
        public String add_user_name;
        public String customer_name;
        public String remark;
        /**
         * Text fields that sit beside the two source lists, paired by their a and b suffixes.
         */
        public String offline_writeoff_source_bstr;
        public String offline_writeoff_source_astr;
        public String check_amount;
        public String offline_supplier_name;
        public String order_sn;
        public String offline_supplier_id;
        public String customer_id;
        public String writeoff_order_id;
        public String business_manager_name;
        public String type;
        public String audit_status;
        public String department_name;
        public String add_time;
        /**
         * Two separate groups of source lines; each entry carries its own amounts and type.
         */
        public List<WriteoffSourceBean> offline_writeoff_source_alist;
        public List<WriteoffSourceBean> offline_writeoff_source_blist;


    }
}
