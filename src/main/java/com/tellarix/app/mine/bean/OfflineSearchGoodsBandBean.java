/*
 * Holds one brand entry of a goods search; both brandname and brand_name fields are present.
 */
package com.tellarix.app.mine.bean;

import java.io.Serializable;

//列表：线下销售出库 - 配件销售 搜索品牌列表
public class OfflineSearchGoodsBandBean implements Serializable {

    /**
     * Sets only bid and brandname; brand_name and the rest stay null.
     */
    public OfflineSearchGoodsBandBean(String bid, String brandname) {
        this.bid = bid;
        this.brandname = brandname;
    }

    public String bid;
    public String brandname;
    public String brandlogo;
    public String bank_name_letter;
    public String brand_name;
    public String audit_status;
}
