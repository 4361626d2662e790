/*
 * Callback interface that delivers a ShopSearchCityBean result to whichever object implements it.
 */
package com.tellarix.app.persionchat.model;

import com.tellarix.app.persionchat.bean.ShopSearchCityBean;

public interface IShopSearchCityModel {
    void onSuccess(ShopSearchCityBean bean);
}
