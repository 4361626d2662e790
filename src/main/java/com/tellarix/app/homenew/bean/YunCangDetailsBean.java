package com.tellarix.app.homenew.bean;

import com.tellarix.app.function.purchase.bean.GoodsGalleryBean;

import java.io.Serializable;
import java.util.List;

/**
 * Response for one cloud-warehouse goods detail; the payload sits two levels deep, under
 * data.data.
 */
public class YunCangDetailsBean implements Serializable {

    /**
     * code : 0
     * msg : success.
     * data : {"data":{...}}
     * new_token :
     */

    public int code;
    public String msg;
    /**
     * May be null when the request fails; check code before reading it.
     */
    public DataBeanX data;
    public String new_token;

    public static class DataBeanX  implements Serializable{

        public DataBean data;

        public static class DataBean implements Serializable {
            /**
             * goods_sn : 3
             * goods_name : aaaa
             * goods_spec : bbb
             * goods_price : 2999.00
             * goods_unit : 台
             * goods_thumb : /public/goods/17/image/2022/depart.png
             * img_url :
             * goods_origin_sn : ccc
             * warranty : 1年
             * goods_erp_number :
             * is_main : 0
             * gallery : [{"goods_thumb":"...","img_url":"..."}]
             * shop_name :
             * brand_name : c8888
             * country : 中国
             * province : 广东省
             * city : 广州市
             * district : 荔湾区
             * shop_address :
             */

            public String goods_sn;
            public String goods_name;
            public String goods_spec;
            /**
             * Kept as a string, as in the sample "2999.00", so parse it before doing arithmetic.
             */
            public String goods_price;
            public String goods_unit;
            public String goods_thumb;
            public String img_url;
            public String goods_origin_sn;
            public String warranty;
            public String goods_erp_number;
            /**
             * Carried as a string, so compare it with "0" or "1" rather than as a number.
             */
            public String is_main;
            public String shop_name;
            public String brand_name;
            public String country;
            public String mobile;
            public String province;
            public String city;
            public String district;
            public String shop_address;
            /**
             * Each element carries its own goods_thumb and img_url, as shown in the sample above.
             */
            public List<GoodsGalleryBean> gallery;

        }
    }
}
