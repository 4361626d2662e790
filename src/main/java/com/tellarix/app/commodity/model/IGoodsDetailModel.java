/*
 * Listener for GoodsDetailPresenter's replies. The static type of each reply bean picks the
 * onSuccess overload that runs. Both tag-list requests deliver SafeguardListBean, so that overload
 * alone cannot tell which one answered.
 */
package com.tellarix.app.commodity.model;

import com.tellarix.app.commodity.bean.GetGoodsCustomBean;
import com.tellarix.app.commodity.bean.GoodsDetailBean;
import com.tellarix.app.commodity.bean.SafeguardListBean;
import com.tellarix.app.commodity.bean.WuLIuBean;
import com.tellarix.app.common.CommonSuccessBean;

public interface IGoodsDetailModel {
    void onSuccess(GoodsDetailBean elmentBean);

    void onSuccess(CommonSuccessBean elmentBean);

    void onSuccess(WuLIuBean elmentBean);

    void onSuccess(SafeguardListBean elmentBean);

    void onSuccess(GetGoodsCustomBean elmentBean);
}
