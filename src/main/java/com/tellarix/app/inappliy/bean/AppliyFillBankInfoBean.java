package com.tellarix.app.inappliy.bean;

import java.io.Serializable;

/**
 * 入驻申请-结算账户: the settlement account filled in before; block_id "5" is a company account.
 */
public class AppliyFillBankInfoBean implements Serializable {
    public int code;
    public DataBean data;

    /**
     * All values are strings, block_id too, so test it with "5".equals(...) rather than as a
     * number.
     */
    public static class DataBean implements Serializable {
        public String block_id;
        public String company_bank_name;
        public String linked_bank_number;
        public String bank_name;
        public String branch_bank_name;
    }
}
