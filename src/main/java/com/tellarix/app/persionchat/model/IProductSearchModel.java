/*
 * Callback for product work, with one method each for a search result, a send result and an error
 * text.
 */
package com.tellarix.app.persionchat.model;

import com.tellarix.app.persionchat.bean.ProductSearchBean;
import com.tellarix.app.persionchat.bean.ProductSendBean;

public interface IProductSearchModel {
    void onSuccess(ProductSearchBean bean);
    void onSendSuccess(ProductSendBean bean);
    void onFail(String error);
}
