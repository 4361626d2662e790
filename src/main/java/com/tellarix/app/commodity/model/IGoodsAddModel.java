/*
 * Callback for adding goods. It reports failure with its Throwable, and success with either an
 * add-specific bean or a generic success bean.
 */
package com.tellarix.app.commodity.model;

import com.tellarix.app.commodity.bean.GoodsAddSuccessBean;
import com.tellarix.app.common.CommonSuccessBean;

public interface IGoodsAddModel {
    void onFail(Throwable e);

    void onSuccess(GoodsAddSuccessBean elmentBean);

    void onSuccess(CommonSuccessBean elmentBean);
}
