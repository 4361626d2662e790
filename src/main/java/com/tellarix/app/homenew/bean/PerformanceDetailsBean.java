package com.tellarix.app.homenew.bean;

import java.io.Serializable;
import java.util.List;

public class PerformanceDetailsBean implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public List<MonthDataBean> month_data;

        public static class MonthDataBean implements Serializable {
            public String month;
            public String check;
            public String amount;
            public String order_num;
            public String visit_num;
        }
    }
}
