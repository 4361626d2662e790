/*
 * Holds a goods-search reply. Its DataBean gives paging values (total as a string, page and size
 * as ints), the goods rows as OfflineSearchGoodsItemBean and the brand filters as
 * OfflineSearchGoodsBandBean.
 */
package com.tellarix.app.mine.bean;

import java.io.Serializable;
import java.util.List;

//列表：线下销售出库 - 配件销售 搜索
public class OfflineSearchGoodsBean implements Serializable {

    public int code;
    public String msg;
    public String new_token;
    public DataBean data;


    public static class DataBean implements Serializable {
        public String total;
        public int page;
        public int size;

        public List<OfflineSearchGoodsItemBean> list;
        public List<OfflineSearchGoodsBandBean> brand_list;
    }
}
