/*
 * Callback that AppliyShopCategortyPresenter calls with the shop category bean.
 */
package com.tellarix.app.inappliy.model;

import com.tellarix.app.inappliy.bean.ShopCategortyBean;

public interface IShopCategortyModel {

    void getShopCategortySuccess(ShopCategortyBean shopCategortyBean);
}
