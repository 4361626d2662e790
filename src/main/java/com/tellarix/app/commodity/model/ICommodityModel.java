/*
 * Callback for goods-list loads: onSuccess gets the list, and onFail carries no error details.
 */
package com.tellarix.app.commodity.model;

import com.tellarix.app.commodity.bean.GoodsListBean;

public interface ICommodityModel {
    void onSuccess(GoodsListBean elmentBean);
    void onFail();
}
