/*
 * Callback delivering a successful ranking response as a PriceRankBean.
 */
package com.tellarix.app.mine.model;

import com.tellarix.app.mine.bean.PriceRankBean;

/**
 * 议价排行
 */
public interface IPriceRankModel {
    void onSuccess(PriceRankBean priceRankBean);
}
