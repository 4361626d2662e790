package com.tellarix.app.homenew.bean;

import java.io.Serializable;
import java.util.List;

public class IndexScutomerDerviceBean implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public List<ListBean> list;

        public static class ListBean implements Serializable {
            public RankNumBean rank_num;
            public RankAmountBean rank_amount;
            public NameBean name;
            public String goods_num;
            public CustomerNumBean customer_num;
            public String excavator_name;
            public String number;

            public static class RankNumBean implements Serializable {
            }

            public static class RankAmountBean implements Serializable {
            }

            public static class NameBean implements Serializable {
            }

            public static class CustomerNumBean implements Serializable {
            }
        }
    }
}
