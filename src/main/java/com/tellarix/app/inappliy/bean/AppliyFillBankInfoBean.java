package com.tellarix.app.inappliy.bean;

import java.io.Serializable;
import java.util.List;

public class AppliyFillBankInfoBean implements Serializable {
    public int code;
    public DataBean data;

    public static class DataBean implements Serializable {
        public String block_id;
        public List<CompanyBankNameBean> company_bank_name;
        public List<LinkedBankNumberBean> linked_bank_number;
        public List<BankNameBean> bank_name;
        public List<BranchBankNameBean> branch_bank_name;
        public OcrInfoBean ocr_info;

        public static class CompanyBankNameBean implements Serializable {
        }

        public static class LinkedBankNumberBean implements Serializable {
        }

        public static class BankNameBean implements Serializable {
        }

        public static class BranchBankNameBean implements Serializable {
        }

        public static class OcrInfoBean implements Serializable {
        }
    }
}
