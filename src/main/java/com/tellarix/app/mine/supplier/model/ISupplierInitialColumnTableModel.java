/*
 * Callback contract a view implements to receive a supplier initial-column table result, a generic
 * success result, or a failure.
 */
package com.tellarix.app.mine.supplier.model;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.mine.supplier.bean.SupplierInitialColumnTableBean;

public interface ISupplierInitialColumnTableModel {
    void onSuccess(SupplierInitialColumnTableBean supplierInitialColumnBean);

    void onSuccess(CommonSuccessBean commonSuccessBean);

    void onFail();

}
