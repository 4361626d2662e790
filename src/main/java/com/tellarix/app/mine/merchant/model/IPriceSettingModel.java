/*
 * Callback that receives the price-setting list once the request succeeds.
 */
package com.tellarix.app.mine.merchant.model;

import com.tellarix.app.mine.merchant.bean.PriceSettingBean;

/**
 * 加价公式设置
 */

public interface IPriceSettingModel {
    void onSuccess(PriceSettingBean priceSettingBean);
}
