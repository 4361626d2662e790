/*
 * Callback for offline supplier data. It takes a supplier list or a choose-supplier list by
 * overload, plus an onFail without details.
 */
package com.tellarix.app.mine.model;

import com.tellarix.app.common.bean.ChooseSupplierListBean;
import com.tellarix.app.mine.bean.OfflineSupplierBean;

public interface IOfflineSupplierModel {
    void onSuccess(OfflineSupplierBean bean);
    void onSuccess(ChooseSupplierListBean bean);
    void onFail();


}
