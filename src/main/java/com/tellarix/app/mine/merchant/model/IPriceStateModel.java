package com.tellarix.app.mine.merchant.model;

import com.tellarix.app.mine.merchant.bean.PriceStateBean;

/**
 * 加价状态设置model
 */

public interface IPriceStateModel {
    /**
     * Receives the response after switching the markup state; the bean is passed through
     * unchecked.
     */
    void onSuccess(PriceStateBean priceStateBean);

    /**
     * Receives a failed switch request, after the base handling has shown the failure.
     */
    void onError(Throwable throwable);
}
