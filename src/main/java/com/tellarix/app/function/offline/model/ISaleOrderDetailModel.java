/*
 * Receives the results of the detail, pick and print requests through three onSuccess overloads,
 * chosen by the argument's type.
 */
package com.tellarix.app.function.offline.model;

import com.tellarix.app.mine.offlineorder.bean.OfflineOrderDetailBean;
import com.tellarix.app.mine.offlineorder.bean.PickBean;
import com.tellarix.app.mine.offlineorder.bean.PrintBean;

public interface ISaleOrderDetailModel {
    void onSuccess(OfflineOrderDetailBean id);

    void onSuccess(PickBean id);

    void onSuccess(PrintBean id);
}
