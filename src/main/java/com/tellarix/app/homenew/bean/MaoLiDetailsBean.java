package com.tellarix.app.homenew.bean;

import java.io.Serializable;
import java.util.List;

public class MaoLiDetailsBean implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public List<ReturnDataChartDateNumberBean> return_data_chart_date_number;
        public List<ReturnDataChartAmountBean> return_data_chart_amount;
        public List<ReturnDataChartDateBean> return_data_chart_date;
        public List<ReturnDataChartNumBean> return_data_chart_num;
        public List<ReturnArrAmountBean> return_arr_amount;
        public List<ReturnArrNameBean> return_arr_name;

        public static class ReturnDataChartDateNumberBean implements Serializable {
        }

        public static class ReturnDataChartAmountBean implements Serializable {
        }

        public static class ReturnDataChartDateBean implements Serializable {
        }

        public static class ReturnDataChartNumBean implements Serializable {
        }

        public static class ReturnArrAmountBean implements Serializable {
        }

        public static class ReturnArrNameBean implements Serializable {
        }
    }
}
