/*
 * Callback for shop-status requests. Its two overloads let one listener take either a status bean
 * or a generic success bean.
 */
package com.tellarix.app.commodity.model;

import com.tellarix.app.commodity.bean.CheckShopStatusBean;
import com.tellarix.app.common.CommonSuccessBean;

public interface ICheckShopStatusModel {
    void onSuccess(CheckShopStatusBean elmentBean);
    void onSuccess(CommonSuccessBean elmentBean);
}
