package com.tellarix.app.homenew.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Sales, returns, gross profit or expense chart of a period: the date series, and the totals by
 * name (return_arr_name / return_arr_amount). Amounts are text; a hidden amount contains "*".
 */
public class MaoLiDetailsBean implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * Amounts are strings: check for "*" before parsing, since a hidden amount is not a
         * number.
         */
        public List<String> return_data_chart_amount;
        public List<String> return_data_chart_date;
        public List<String> return_data_chart_num;
        public List<String> return_data_chart_date_number;
        /**
         * return_arr_name and return_arr_amount are parallel; entry i of one belongs with entry i
         * of the other.
         */
        public List<String> return_arr_name;
        public List<String> return_arr_amount;
    }
}
