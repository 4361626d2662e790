/*
 * Receives the decoded order-list response from a list request.
 */
package com.tellarix.app.function.offline.model;

import com.tellarix.app.mine.offlineorder.bean.OfflineOrderQuery3Bean;

public interface ISaleOrderListModel {
    void onSuccess(OfflineOrderQuery3Bean offlineOrderQuery3Bean);
}
