package com.tellarix.app.homenew.bean;

import java.io.Serializable;
import java.util.List;

public class PerformanceListBean implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public List<ListBean> list;

        public static class ListBean implements Serializable {
            public String amount_total;
            public String order_num_total;
            public String visit_num_total;
            public String business_amount_total;
            public String business_order_num_total;
            public String business_visit_num_total;
            public String amount_percent;
            public String order_num_percent;
            public String visit_num_percent;
            public String order_name_tv;
            public String business_manager_name;
            public String business_manager_id;
        }
    }
}
