package com.tellarix.app.homenew.bean;

import java.io.Serializable;
import java.util.List;

public class IndexSaleDataBean implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public String business_data;
        public String sale_rank;
        public String fund_info;
        public String customer_property;
        public String business_target;
        public String customer;
        public String procure;
        public String pick;
        public String unsalable;
        public String warehouse;
        public String gross_profit;
        public ReturnDataBean return_data;
        public List<ReturnDataChartAmountBean> return_data_chart_amount;
        public List<ReturnDataChartDateBean> return_data_chart_date;
        public List<ReturnDataChartNumBean> return_data_chart_num;
        public List<ReturnDataChartDateNumberBean> return_data_chart_date_number;

        public static class ReturnDataBean implements Serializable {
            public OfflineOrderBean offline_order;
            public OfflineReturnBean offline_return;
            public MaoliBean maoli;
            public OfflineOtherexpOrderAmountBean offline_otherexp_order_amount;

            public static class OfflineOrderBean implements Serializable {
                public String amount;
                public String unit;
                public String number;
            }

            public static class OfflineReturnBean implements Serializable {
                public String amount;
                public String unit;
                public String number;
            }

            public static class MaoliBean implements Serializable {
                public String amount;
                public String unit;
            }

            public static class OfflineOtherexpOrderAmountBean implements Serializable {
                public String amount;
                public String unit;
            }
        }

        public static class ReturnDataChartAmountBean implements Serializable {
        }

        public static class ReturnDataChartDateBean implements Serializable {
        }

        public static class ReturnDataChartNumBean implements Serializable {
        }

        public static class ReturnDataChartDateNumberBean implements Serializable {
        }
    }
}
