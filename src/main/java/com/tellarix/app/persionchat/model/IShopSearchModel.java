/*
 * Callback for a shop search: a ShopSearchBean on success, or an error text on failure.
 */
package com.tellarix.app.persionchat.model;

import com.tellarix.app.persionchat.bean.ShopSearchBean;

public interface IShopSearchModel {
    void onSuccess(ShopSearchBean bean);
    void onFail(String error);
}
