/*
 * Callback for offline goods search: onSuccess with the result, otherwise onFail.
 */
package com.tellarix.app.mine.model;

import com.tellarix.app.mine.bean.OfflineSearchGoodsBean;

public interface IOfflineSearchGoodsModel {
    void onSuccess(OfflineSearchGoodsBean offlineSearchGoodsBean);
    void onFail();
}
