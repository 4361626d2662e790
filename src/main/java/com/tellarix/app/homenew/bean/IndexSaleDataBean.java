/*
 * One reply serves both the sales panel and the custom board. return_data holds four summary
 * figures, the chart lists run side by side by index, and eleven string switches decide which
 * panels show.
 */
package com.tellarix.app.homenew.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页-经营数据 and the custom board: the period's sales, returns, gross profit and expenses with
 * their chart series (one entry per date), and the board switches ("1" shows a panel).
 */
public class IndexSaleDataBean implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public ReturnDataBean return_data;
        /**
         * Amounts arrive as Double while dates, counts and axis labels arrive as text; index i of
         * each chart list describes the same chart point.
         */
        public List<Double> return_data_chart_amount;
        public List<String> return_data_chart_date;
        public List<String> return_data_chart_num;
        /**
         * Axis labels (day or month numbers) of the chart points.
         */
        public List<String> return_data_chart_date_number;

        /**
         * The switches are strings, so test them with "1".equals(...) rather than ==, which
         * compares references.
         */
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

        /**
         * Sales and returns carry amount, unit and number, while gross profit and other expenses
         * carry only amount and unit.
         */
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
    }
}
