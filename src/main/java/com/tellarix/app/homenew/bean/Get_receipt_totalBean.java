package com.tellarix.app.homenew.bean;

import java.io.Serializable;
import java.util.List;

public class Get_receipt_totalBean implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public ReceiptTotalBean receipt_total;
        public PaymentslipTotalBean paymentslip_total;
        public CustomerNumBean customer_num;
        public OfflineNumBean offline_num;

        public static class ReceiptTotalBean implements Serializable {
        }

        public static class PaymentslipTotalBean implements Serializable {
        }

        public static class CustomerNumBean implements Serializable {
        }

        public static class OfflineNumBean implements Serializable {
        }
    }
}
